/*
 * Holds a LinearLayout root, an ad container and five ImageViews, whose fields are numbered
 * imageOne to imageFive in argument order.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class ImageGridBinding {
    public final FrameLayout adContainer;
    public final ImageView imageFive;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    public final LinearLayout rootView;

    /**
     * imageOne to imageFour come from the third to sixth arguments, and imageFive from the eighth,
     * tvEmailId, skipping the RelativeLayout in seventh place. The three LinearLayouts and the
     * last RelativeLayout are not stored.
     */
    public ImageGridBinding(LinearLayout rootView, FrameLayout adContainer, ImageView ukAdminUserName, ImageView etEditName, ImageView tvNickName, ImageView tvAppName, RelativeLayout relativeUserNameEditText, ImageView tvEmailId, LinearLayout linearDobSex, LinearLayout linearEmail, LinearLayout linearAppContent, RelativeLayout relativeAdmin) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageOne = ukAdminUserName;
        this.imageTwo = etEditName;
        this.imageThree = tvNickName;
        this.imageFour = tvAppName;
        this.imageFive = tvEmailId;
    }

}
