package com.belvovio.lehuiyuan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belvovio.lehuiyuan.base.WDApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩
 */
public class BitmapUtil {

    private static final int MAX_SIDE = 1280;

    /**
     * Scales the image so its long side is at most 1280 px and writes it as a JPEG (quality 80)
     * into the cache dir. Returns the new path, or the given path when it cannot be read or written.
     */
    public static String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the size, no pixels are allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles until the long side fits: 4000x3000 needs 4 (4000/4 = 1000 <= 1280). An
        // unreadable file reports -1, so the loop stops at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        // nanoTime keeps the names apart between calls.
        File file = new File(WDApplication.getContext().getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return path;
        } finally {
            // Runs on every path, including a failed write, so the bitmap is freed either way.
            bitmap.recycle();
        }
        return file.getPath();
    }
}
