// Stand-in for the ImagePreview library's com.previewlibrary.enitity.IThumbViewInfo (not served here).
package com.previewlibrary.enitity;

public interface IThumbViewInfo {

    /** 要预览的图片地址 */
    String getUrl();
}
