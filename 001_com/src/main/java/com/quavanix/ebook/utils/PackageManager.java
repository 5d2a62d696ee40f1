/*
 * Reads this app's own PackageInfo once, in the constructor, and exposes its version name, version
 * code and package name. The class name hides Android's PackageManager, so that type is written
 * fully qualified here.
 */
package com.quavanix.ebook.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageManager {
    private Context mContext;
    android.content.pm.PackageManager packageManager;
    PackageInfo packageInfo;
    public PackageManager(Context context){
       super();
        mContext=context;
        packageManager=mContext.getPackageManager();
        try {
            // Flags 0 request only the basic fields; on NameNotFoundException the trace is printed
            // and packageInfo stays null.
            packageInfo=packageManager.getPackageInfo(mContext.getPackageName(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
    public String getVersionName(){
        return packageInfo.versionName;
    }
    public int getVersionCode(){
        return packageInfo.versionCode;
    }
    public String getPackageName(){
        return packageInfo.packageName;
    }
}
