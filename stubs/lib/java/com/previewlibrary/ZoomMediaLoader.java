// Stand-in for the ImagePreview library's com.previewlibrary.ZoomMediaLoader (not served here).
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

/**
 * 保存预览用的图片加载器。
 */
public class ZoomMediaLoader {

    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    IZoomMediaLoader getLoader() {
        return loader;
    }
}
