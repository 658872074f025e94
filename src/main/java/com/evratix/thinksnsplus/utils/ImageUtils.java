/*
 * Loads images into views with Picasso. loadImageDefault fetches a URL into an ImageView in the
 * background, and loadUserHead routes a user's avatar URL through it.
 */
package com.evratix.thinksnsplus.utils;

import android.widget.ImageView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.squareup.picasso.Picasso;

public class ImageUtils {
    public static void loadImageDefault(ImageView imageView, String url) {
        Picasso.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadUserHead(UserInfoBean userInfoBean, UserAvatarView imageView, boolean withBorder) {
        loadImageDefault(imageView, userInfoBean.avatar);
    }
}
