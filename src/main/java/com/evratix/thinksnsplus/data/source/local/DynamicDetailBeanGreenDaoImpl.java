/*
 * Keeps dynamics in a local SQLite table and reads one user's page of them. feed_mark is the key
 * that rows are ordered and paged by, while id may be empty for dynamics the server has not
 * published. A returned page fills only id and commodity's mall_order_id.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.shop.CommodityInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The dynamics kept on this device, among them those still sending or failed to send (no positive id yet).
 */
public class DynamicDetailBeanGreenDaoImpl extends SQLiteOpenHelper {
    public static final String TABLE = "dynamic_detail";

    @Inject
    public DynamicDetailBeanGreenDaoImpl(Application application) {
        super(application, "dynamic.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // feed_mark as INTEGER PRIMARY KEY aliases SQLite's rowid, so a row inserted without it
        // gets a value larger than any existing one.
        db.execSQL("CREATE TABLE " + TABLE + " (feed_mark INTEGER PRIMARY KEY, id INTEGER, user_id INTEGER, mall_order_id INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The user's dynamics, newest first; with a maxId other than 0, only those before it.
     */
    public List<DynamicDetailBean> getUserDynamicList(Long userId, Long maxId) {
        List<DynamicDetailBean> dynamics = new ArrayList<>();
        // Paging compares feed_mark, not id. A maxId of 50 returns rows marked 49 and below, and a
        // maxId of 0 becomes Long.MAX_VALUE, so every row of the user qualifies.
        // try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, mall_order_id FROM " + TABLE
                        + " WHERE user_id = ? AND feed_mark < ? ORDER BY feed_mark DESC",
                new String[]{String.valueOf(userId), String.valueOf(maxId == 0 ? Long.MAX_VALUE : maxId)})) {
            while (cursor.moveToNext()) {
                DynamicDetailBean dynamic = new DynamicDetailBean();
                // A NULL id maps to a null Long rather than 0, which keeps unpublished dynamics
                // apart from published ones.
                dynamic.id = cursor.isNull(0) ? null : cursor.getLong(0);
                // commodity stays null unless an order id is stored. When it is created, only
                // mall_order_id is set.
                if (!cursor.isNull(1)) {
                    dynamic.commodity = new CommodityInfoBean();
                    dynamic.commodity.mall_order_id = cursor.getLong(1);
                }
                dynamics.add(dynamic);
            }
        }
        return dynamics;
    }
}
