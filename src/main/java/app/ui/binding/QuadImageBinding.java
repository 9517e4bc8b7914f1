/*
 * Holds a LinearLayout root, an ad container and four ImageViews numbered imageOne to imageFour.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class QuadImageBinding {
    public final FrameLayout adContainer;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout rootView;

    /**
     * The ImageViews ivCyanCenter and ivPlaceholder, third and fourth, are not stored; imageOne to
     * imageFour come from the fifth to eighth arguments. The four RelativeLayouts and the TextView
     * at the end are not kept either.
     */
    public QuadImageBinding(LinearLayout rootView, FrameLayout adContainer, ImageView ivCyanCenter, ImageView ivPlaceholder,
                             ImageView one,
                             ImageView two, ImageView three, ImageView four,
                             RelativeLayout relativeSheet, RelativeLayout relativeSheetCommon, RelativeLayout relativeSheetEdit,
                             RelativeLayout relativeSheetPasswordChange, TextView tvSelectText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageOne = one;
        this.imageTwo = two;
        this.imageThree = three;
        this.imageFour = four;
    }

}
