/*
 * Holds the views of a media screen: a LinearLayout root, an ad container, four ImageViews and an
 * ExoPlayer PlayerView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerBinding {
    public final FrameLayout adContainer;
    public final ImageView imageFour;
    public final ImageView imageOne;
    public final ImageView imageThree;
    public final ImageView imageTwo;
    /**
     * The ExoPlayer UI view; this class only stores it and attaches no player.
     */
    public final PlayerView playerView;
    public final LinearLayout rootView;

    /**
     * The third argument, relativeOuter, is skipped; imageOne to imageFour come from the fourth to
     * seventh and playerView from the eighth. The last two RelativeLayouts are not stored.
     */
    public PlayerBinding(LinearLayout rootView, FrameLayout adContainer, RelativeLayout relativeOuter, ImageView one, ImageView two,
                          ImageView three, ImageView four, PlayerView playerView, RelativeLayout black, RelativeLayout relativeMediaLayer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageOne = one;
        this.imageTwo = two;
        this.imageThree = three;
        this.imageFour = four;
        this.playerView = playerView;
    }

}
