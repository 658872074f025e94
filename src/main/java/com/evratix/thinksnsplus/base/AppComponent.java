/*
 * Built once in AppApplication.onCreate. Screen components such as BindPhoneComponent depend on it
 * for app-wide objects.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

/**
 * What the app gives every screen's component.
 */
public interface AppComponent {
    Application Application();

    ServiceManager serviceManager();
}
