/* Stand-in for the event bus library org.simple.eventbus, which no registry serves: written from the app's calls. */
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Hands each posted event to the @Subscriber methods of the registered objects whose tag and parameter type match. */
public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final List<Object[]> mSubscriptions = new CopyOnWriteArrayList<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        for (Class<?> type = subscriber.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    mSubscriptions.add(new Object[]{subscriber, method});
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        for (Object[] subscription : mSubscriptions) {
            if (subscription[0] == subscriber) {
                mSubscriptions.remove(subscription);
            }
        }
    }

    /**
     * Only the tagged form exists here; the library also has post(Object), which uses its default
     * tag.
     */
    public void post(Object event, String tag) {
        for (Object[] subscription : mSubscriptions) {
            Method method = (Method) subscription[1];
            Subscriber subscriber = method.getAnnotation(Subscriber.class);
            if (subscriber.tag().equals(tag) && method.getParameterTypes()[0].isInstance(event)) {
                Runnable delivery = () -> {
                    try {
                        method.invoke(subscription[0], event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                };
                if (subscriber.mode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    new Handler(Looper.getMainLooper()).post(delivery);
                } else {
                    delivery.run();
                }
            }
        }
    }
}
