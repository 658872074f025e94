/* Stand-in for the event bus library org.simple.eventbus, which no registry serves: written from the app's calls. */
package org.simple.eventbus;

/**
 * The library also has ASYNC.
 */
public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posts. */
    POST
}
