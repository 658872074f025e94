/*
 * A process-wide registry that BaseActivity pushes into on create and removes from on destroy.
 */
package com.evratix.common.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, the latest on top.
 */
public class ActivityHandler {
    private static final ActivityHandler INSTANCE = new ActivityHandler();
    private final Stack<Activity> mActivities = new Stack<>();

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.push(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes by identity wherever the activity sits, so activities that finish out of order
        // leave the rest in order.
        mActivities.remove(activity);
    }

    public Activity currentActivity() {
        // Returns null when no activity is registered.
        return mActivities.isEmpty() ? null : mActivities.peek();
    }
}
