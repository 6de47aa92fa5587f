package com.belvovio.lehuiyuan.utils;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 文件扩展名(不带点, 小写), 给 MimeTypeMap 用; 没有扩展名时返回 ""
     */
    public static String getExtensionByFilePath(String path) {
        int dot = path.lastIndexOf('.');
        // A dot in a directory, as in /a.b/file, is no extension; "file." gives "".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase();
    }
}
