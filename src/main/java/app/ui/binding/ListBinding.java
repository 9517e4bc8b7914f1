/*
 * Holds the views of a list screen: LinearLayout root, ad container, icon, RecyclerView and a
 * title TextView.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding {
    public final FrameLayout adContainer;
    public final ImageView iconView;
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * adContainer and iconView are second and third, recyclerView eighth and titleView last.
     * linearBgLayout and the three RelativeLayouts in between are not stored.
     */
    public ListBinding(LinearLayout rootView, FrameLayout adContainer, ImageView iconView, LinearLayout linearBgLayout,
            RelativeLayout linearSkyBar, RelativeLayout relativeCyanBanner, RelativeLayout relativeHeader, RecyclerView recyclerView,
            TextView titleView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
