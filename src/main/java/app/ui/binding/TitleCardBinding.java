/*
 * Holds a ConstraintLayout root with a title and a subtitle TextView.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleCardBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * titleView comes from the fifth argument, linearLayout, and subtitleView from the last,
     * textView1. textView and the other non-root arguments are not stored.
     */
    public TitleCardBinding(ConstraintLayout rootView, LinearLayout linearBannerAdsContainer, TextView tvAdsPlaceHolder, CardView card, TextView linearLayout, TextView textView, TextView textView1) {
        this.rootView = rootView;
        this.titleView = linearLayout;
        this.subtitleView = textView1;
    }

}
