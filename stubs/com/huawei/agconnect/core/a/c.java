/*
 * Stand-in for com.huawei.agconnect.core.a.c, the AppGallery Connect core's service
 * loader, which no package registry serves. Written for this project from its one
 * caller (ServiceInstance): it reads the services that the app declares in its
 * manifest meta-data, each as a service type's class name mapped to the class name
 * of its implementation, and hands them back as AdNodeBuilder nodes.
 */
package com.huawei.agconnect.core.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdNodeBuilder;

public class c {

    private final Context context;

    public c(Context context) {
        this.context = context;
    }

    public List<AdNodeBuilder> a() {
        List<AdNodeBuilder> nodes = new ArrayList<>();
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return nodes;
        }
        if (metaData == null) {
            return nodes;
        }
        for (String key : metaData.keySet()) {
            Object value = metaData.get(key);
            if (!(value instanceof String)) {
                continue;
            }
            try {
                Class<?> type = Class.forName(key, true, context.getClassLoader());
                Class<?> impl = Class.forName((String) value, true, context.getClassLoader());
                if (type.isAssignableFrom(impl)) {
                    nodes.add(AdNodeBuilder.of(type, impl.getDeclaredConstructor().newInstance()).build());
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // 不是服务声明的 meta-data
            }
        }
        return nodes;
    }
}
