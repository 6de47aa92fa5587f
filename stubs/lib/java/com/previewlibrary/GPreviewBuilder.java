// Stand-in for the ImagePreview library's com.previewlibrary.GPreviewBuilder (not served here).
package com.previewlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.List;

/**
 * 全屏预览当前那张图（页码如 "1/3"），点一下关闭；图片由 ZoomMediaLoader 的加载器显示。
 */
public class GPreviewBuilder {

    public enum IndicatorType { Number }

    private final Activity activity;
    private List<? extends IThumbViewInfo> data;
    private int currentIndex;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<? extends IThumbViewInfo> data) {
        this.data = data;
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * This method, setDrag and setType ignore their arguments in this stub, while the library uses
     * them for tap-to-close, drag-to-close and the indicator style.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        return this;
    }

    public GPreviewBuilder setDrag(boolean drag) {
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        return this;
    }

    /**
     * Shows only the current image and cannot page to the others, unlike the library's swipeable
     * preview.
     */
    public void start() {
        if (data == null || data.isEmpty()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(activity);
        image.setOnClickListener(v -> dialog.dismiss());
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        TextView number = new TextView(activity);
        number.setTextColor(Color.WHITE);
        number.setText((currentIndex + 1) + "/" + data.size());
        root.addView(number, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        ZoomMediaLoader.getInstance().getLoader().displayImage(activity, data.get(currentIndex).getUrl(), image);
        dialog.show();
    }
}
