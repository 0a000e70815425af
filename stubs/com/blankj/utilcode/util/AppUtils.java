/*
 * Stand-in for com.blankj.utilcode.util.AppUtils: the served package is an Android AAR with
 * resources and AndroidX dependencies that plain Maven cannot put on a class path.
 * Written for this project with only the members it calls; it reads the same facts
 * from the running application.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class AppUtils {

    private AppUtils() {
    }

    static Application getApp() {
        return ActivityThread.currentApplication();
    }

    public static String getAppPackageName() {
        return getApp().getPackageName();
    }

    public static String getAppName() {
        Application app = getApp();
        CharSequence label = app.getApplicationInfo().loadLabel(app.getPackageManager());
        return label == null ? "" : label.toString();
    }
}
