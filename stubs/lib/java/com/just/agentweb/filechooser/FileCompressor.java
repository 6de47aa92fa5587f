// Stand-in for the AgentWeb library's com.just.agentweb.filechooser.FileCompressor (not served here).
package com.just.agentweb.filechooser;

import android.net.Uri;
import android.webkit.ValueCallback;

/**
 * 保存页面选择文件后的压缩引擎。
 */
public class FileCompressor {

    public interface FileCompressEngine {
        void compressFile(String type, Uri[] uris, ValueCallback<Uri[]> callback);
    }

    private static final FileCompressor INSTANCE = new FileCompressor();

    private FileCompressEngine engine;

    public static FileCompressor getInstance() {
        return INSTANCE;
    }

    /**
     * Only stored; nothing here ever calls the engine, while AgentWeb runs it on chosen files.
     */
    public void registerFileCompressEngine(FileCompressEngine engine) {
        this.engine = engine;
    }
}
