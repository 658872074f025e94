/* Stand-in for the swipe-layout library com.daimajia.swipe, which no registry serves: written from the app's calls. */
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Keeps which positions are open, and the shown rows with the position each is bound to. */
public abstract class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    private Attributes.Mode mMode = Attributes.Mode.Single;
    private final Set<Integer> mOpenPositions = new LinkedHashSet<>();
    private final Map<SwipeLayout, Integer> mShownLayouts = new HashMap<>();
    private final SwipeAdapterInterface mSwipeAdapterInterface;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        mSwipeAdapterInterface = swipeAdapterInterface;
    }

    /** Binds a row: its swipe layout reports opening and closing here, and takes its position's state. */
    public void bind(View view, int position) {
        SwipeLayout layout = view.findViewById(mSwipeAdapterInterface.getSwipeLayoutResourceId(position));
        if (!mShownLayouts.containsKey(layout)) {
            layout.addSwipeListener(new SimpleSwipeListener() {
                @Override
                public void onOpen(SwipeLayout swipeLayout) {
                    if (mMode == Attributes.Mode.Single) {
                        closeAllExcept(swipeLayout);
                        mOpenPositions.clear();
                    }
                    mOpenPositions.add(mShownLayouts.get(swipeLayout));
                }

                @Override
                public void onClose(SwipeLayout swipeLayout) {
                    mOpenPositions.remove(mShownLayouts.get(swipeLayout));
                }
            });
        }
        mShownLayouts.put(layout, position);
        if (isOpen(position)) {
            layout.open();
        } else {
            layout.close();
        }
    }

    /**
     * In the library, openItem and closeItem only record the position and then call the adapter's
     * notifyDatasetChanged so that rows rebind. This stub calls no adapter method: it opens or
     * closes, at once, each shown row that is bound to that position.
     */
    @Override
    public void openItem(int position) {
        if (mMode == Attributes.Mode.Single) {
            closeAllItems();
        }
        mOpenPositions.add(position);
        moveShown(position, true);
    }

    @Override
    public void closeItem(int position) {
        mOpenPositions.remove(position);
        moveShown(position, false);
    }

    private void moveShown(int position, boolean open) {
        for (Map.Entry<SwipeLayout, Integer> shown : mShownLayouts.entrySet()) {
            if (shown.getValue() == position) {
                if (open) {
                    shown.getKey().open();
                } else {
                    shown.getKey().close();
                }
            }
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(mShownLayouts.keySet())) {
            if (shown != layout) {
                shown.close();
            }
        }
    }

    @Override
    public void closeAllItems() {
        mOpenPositions.clear();
        closeAllExcept(null);
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(mOpenPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout shown : mShownLayouts.keySet()) {
            if (shown.getOpenStatus() == SwipeLayout.Status.Open) {
                open.add(shown);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mShownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mOpenPositions.contains(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mMode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mMode = mode;
        closeAllItems();
    }
}
