/*
 * Maps an upload reply: a String status, compared with equals, and a map bean that holds the
 * stored file name; getMap returns null if map is absent.
 */
package com.belvovio.lehuiyuan.entity;

/**
 * 图片上传结果 (UploadServlet); status "0" = 成功
 */
public class UploadBean {

    private String status;
    private MapBean map;

    public String getStatus() {
        return status;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {

        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
