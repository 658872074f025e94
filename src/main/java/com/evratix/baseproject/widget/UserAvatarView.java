/*
 * An ImageView with only the constructor that layout inflation uses, passing the XML attributes
 * through unchanged.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UserAvatarView extends ImageView {
    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
