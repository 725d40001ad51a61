/*
 * Application class whose startup work is all in MyApplicationHelper.
 */
package com.example.hrcm;

import my.function_library.HelperClass.MyApplicationHelper;

/**
 * 继承自MyApplicationHelper
 */
public class MyApplication extends MyApplicationHelper {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
