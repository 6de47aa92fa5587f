// Stand-in for the AgentWeb library's com.just.agentweb.AgentWebUtils (not served here).
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;

public class AgentWebUtils {

    public static Uri getUriFromFile(Context context, File file) {
        return Uri.fromFile(file);
    }

    public static void runInUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    /** file:// 直接取路径，content:// 查 MediaStore；取不到的为 null */
    public static String[] uriToPath(Activity activity, Uri[] uris) {
        String[] paths = new String[uris.length];
        for (int i = 0; i < uris.length; i++) {
            if ("file".equals(uris[i].getScheme())) {
                paths[i] = uris[i].getPath();
                continue;
            }
            try (Cursor cursor = activity.getContentResolver().query(uris[i],
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    paths[i] = cursor.getString(0);
                }
            }
        }
        return paths;
    }

    public static String getAgentWebFilePath(Context context) {
        File dir = new File(context.getCacheDir(), "agentweb-cache");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
