package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds a LinearLayout root, a back button, an ad container and the main image of an image preview
 * screen.
 */
public final class ImagePreviewBinding {
    public final FrameLayout adContainer;
    public final ImageView backButton;
    public final ImageView imageView;
    public final LinearLayout rootView;

    /**
     * Only the first four arguments are kept, with backButton second and adContainer third. The
     * ImageViews tvCopyrightText and vp1 and every layout after them are not stored.
     */
    public ImagePreviewBinding(LinearLayout rootView, ImageView backButton, FrameLayout adContainer, ImageView imageView,
                                ImageView tvCopyrightText,
                                ImageView vp1, LinearLayout reserved2, RelativeLayout reserved0, RelativeLayout button, RelativeLayout reserved1) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.imageView = imageView;
    }

}
