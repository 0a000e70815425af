/*
 * Stand-in for com.blankj.utilcode.util.ScreenUtils: the served package is an Android AAR with
 * resources and AndroidX dependencies that plain Maven cannot put on a class path.
 * Written for this project with only the members it calls; it reads the same facts
 * from the running application.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The height the app's window is given, in pixels. */
    public static int getAppScreenHeight() {
        return AppUtils.getApp().getResources().getDisplayMetrics().heightPixels;
    }

    /** The width the app's window is given, in pixels. */
    public static int getAppScreenWidth() {
        return AppUtils.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /** The whole screen's height, in pixels. */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) AppUtils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // This stub falls back to the app window height here, where the library returns -1.
            return getAppScreenHeight();
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return size.y;
    }
}
