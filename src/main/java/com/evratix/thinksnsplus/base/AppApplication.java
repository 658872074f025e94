/*
 * Sets up the app-wide component at start. AppComponentHolder holds an AppComponent that exposes
 * this Application and one ServiceManager, built on the first request. getMyUserId reads the
 * stored user id through that component.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.preference.PreferenceManager;

import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

public class AppApplication extends Application {
    /**
     * The setting that holds the API server's base URL.
     */
    public static final String API_HOST_PROPERTY = "api.host";

    /**
     * The signed-in user's id, as stored in the default preferences.
     */
    public static final String PREFERENCE_USER_ID = "user_id";

    private ServiceManager mServiceManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // getAppComponent returns null until this assignment runs.
        AppComponentHolder.sAppComponent = new AppComponent() {
            @Override
            public Application Application() {
                return AppApplication.this;
            }

            @Override
            public ServiceManager serviceManager() {
                // Built on the first call and reused afterwards, so every caller shares one set of
                // API clients.
                if (mServiceManager == null) {
                    // A JVM system property with this key overrides the built-in default base URL.
                    mServiceManager = new ServiceManager(System.getProperty(API_HOST_PROPERTY, "http://localhost:8080/"));
                }
                return mServiceManager;
            }
        };
    }

    public static long getMyUserId() {
        // Returns 0 when no id is stored. It needs onCreate to have run, because the component is
        // null before then.
        return PreferenceManager.getDefaultSharedPreferences(AppComponentHolder.getAppComponent().Application())
                .getLong(PREFERENCE_USER_ID, 0);
    }

    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
