/*
 * Holds the views of a screen with a RelativeLayout root, an ad FrameLayout and a left and right
 * image.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class DualImageBinding {
    public final FrameLayout adContainer;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final RelativeLayout rootView;

    /**
     * Only the first four arguments are stored; the two RelativeLayouts after imageRight are not
     * kept.
     */
    public DualImageBinding(RelativeLayout rootView, FrameLayout adContainer, ImageView imageLeft, ImageView imageRight,
            RelativeLayout linearBgLayout, RelativeLayout linearBgLayout1) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

}
