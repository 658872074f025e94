/*
 * Builds coloured price text for orders in a SpannableStringBuilder: a price part followed by an
 * optional score part, each with its own colour resource.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class ShopUtils {
    /**
     * "¥12.50" in the price colour and, when there is a score, " + 30" and the unit in the score colour.
     *
     * @param amount the price in cents
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long amount, long score, String scoreUnitName,
                                                                    int priceColorRes, int scoreColorRes) {
        SpannableStringBuilder price = new SpannableStringBuilder();
        // Cents are divided by 100.0 and printed with two decimals under Locale.US, so the
        // separator is always a dot: 1999 gives ¥19.99 and 5 gives ¥0.05. Exclusive spans do not
        // stretch over text appended later, so each part keeps only its own colour.
        price.append(String.format(Locale.US, "¥%.2f", amount / 100.0),
                new ForegroundColorSpan(ContextCompat.getColor(context, priceColorRes)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A score of zero or less adds nothing. A score of 7 with unit "pts" appends " + 7pts",
        // with no space before the unit.
        if (score > 0) {
            price.append(" + " + score + scoreUnitName,
                    new ForegroundColorSpan(ContextCompat.getColor(context, scoreColorRes)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return price;
    }
}
