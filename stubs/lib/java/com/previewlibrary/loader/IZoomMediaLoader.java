// Stand-in for the ImagePreview library's com.previewlibrary.loader.IZoomMediaLoader (not served here).
package com.previewlibrary.loader;

import android.content.Context;
import android.widget.ImageView;

public interface IZoomMediaLoader {

    /** 把 path 的图片显示到 imageView */
    void displayImage(Context context, String path, ImageView imageView);
}
