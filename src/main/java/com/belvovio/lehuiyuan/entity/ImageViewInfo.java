/*
 * Immutable holder of one image URL, exposed to the preview library through IThumbViewInfo.getUrl.
 */
package com.belvovio.lehuiyuan.entity;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览的图片项 (GPreviewBuilder.setData)
 */
public class ImageViewInfo implements IThumbViewInfo {

    private String url;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
