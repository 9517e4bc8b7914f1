/*
 * Holds the views of a screen with a LinearLayout root, an ad container and five images, taken
 * from a constructor whose argument order differs from the field numbering.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class GalleryBinding {
    public final FrameLayout adContainer;
    public final ImageView imageFive;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout rootView;

    /**
     * adContainer comes fifth, between imageThree and imageFour, and imageFive comes from the last
     * argument, imgVideo. The four layouts between imageFour and imgVideo are not stored.
     */
    public GalleryBinding(LinearLayout rootView, ImageView imageOne, ImageView imageTwo, ImageView imageThree, FrameLayout adContainer,
            ImageView imageFour, LinearLayout linearLayoutMe, LinearLayout linearLayoutYou, RelativeLayout relativeMe, RelativeLayout relativeMine,
            ImageView imgVideo) {
        this.rootView = rootView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.adContainer = adContainer;
        this.imageFour = imageFour;
        this.imageFive = imgVideo;
    }

}
