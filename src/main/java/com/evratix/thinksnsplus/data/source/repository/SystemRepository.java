/*
 * Reads display strings from app resources through any Context that has them.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.content.Context;

import com.evratix.thinksnsplus.R;

public class SystemRepository {
    /**
     * The name that scores are shown in.
     */
    public static String getScoreUnitName(Context context) {
        return context.getString(R.string.score_unit);
    }
}
