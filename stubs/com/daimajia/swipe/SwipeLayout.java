/* Stand-in for the swipe-layout library com.daimajia.swipe, which no registry serves: written from the app's calls. */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) slides left, by a horizontal swipe or open(), to show its first child (the
 * bottom view, laid out at the end, where it lies still) and slides back on close().
 */
public class SwipeLayout extends FrameLayout {
    public enum ShowMode {
        LayDown
    }

    public enum Status {
        Open, Close
    }

    /**
     * Only opening and closing are reported here; the library's listener also gets start, update
     * and hand-release calls.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mListeners = new ArrayList<>();
    private boolean mOpen;
    private float mDownX;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The mode is ignored here; the library uses it to choose how the bottom view is laid out
     * while the surface moves.
     */
    public void setShowMode(ShowMode showMode) {
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public Status getOpenStatus() {
        return mOpen ? Status.Open : Status.Close;
    }

    public void open() {
        move(true);
    }

    public void close() {
        move(false);
    }

    /**
     * Moves the surface at once, while the library's open() and close() animate by default.
     */
    private void move(boolean open) {
        getChildAt(getChildCount() - 1).setTranslationX(open ? -getChildAt(0).getWidth() : 0);
        if (mOpen != open) {
            mOpen = open;
            for (SwipeListener listener : new ArrayList<>(mListeners)) {
                if (open) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private boolean isSwipe(MotionEvent event) {
        return Math.abs(event.getX() - mDownX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        }
        return isSwipe(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && isSwipe(event)) {
            move(event.getX() < mDownX);
        }
        return true;
    }
}
