/* Stand-in for the event bus library org.simple.eventbus, which no registry serves: written from the app's calls. */
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a one-parameter method that receives the events posted with its tag. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    /**
     * Empty by default here, unlike the library's non-empty default tag.
     */
    String tag() default "";

    ThreadMode mode() default ThreadMode.MAIN;
}
