/*
 * Wraps one image URL so the preview library can read it through IThumbViewInfo.getUrl; it has the
 * same shape as ImageViewInfo.
 */
package com.belvovio.lehuiyuan.entity;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览的图片项 (GPreviewBuilder.setData)
 */
public class ImageViewEntity implements IThumbViewInfo {

    private String url;

    public ImageViewEntity(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }
}
