/*
 * Holds the views of a share screen: a LinearLayout root, back and share buttons, an ad container
 * and a title TextView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class ShareBinding {
    public final ImageView backButton;
    public final FrameLayout adContainer;
    public final LinearLayout rootView;
    public final ImageView shareButton;
    public final TextView titleView;

    /**
     * backButton is second, adContainer seventh and shareButton eighth; titleView comes from the
     * last argument, textView. The two ConstraintLayouts, the other layouts and the
     * NestedScrollView are not stored.
     */
    public ShareBinding(LinearLayout rootView, ImageView backButton, ConstraintLayout assetSquare, ConstraintLayout linearBannerAdsContainer, RelativeLayout linearDrawingArea, LinearLayout linearBottomAd, FrameLayout adContainer, ImageView shareButton, LinearLayout linearBottomRow, RelativeLayout relativeShareToGrid, RelativeLayout relativeShareTwitterCamera, NestedScrollView scrollView, TextView textView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.shareButton = shareButton;
        this.titleView = textView;
    }

}
