/*
 * Holds a RelativeLayout root, an icon image and a RecyclerView for an icon list screen.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class IconListBinding {
    public final ImageView iconView;
    public final RelativeLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * recyclerView is the fourth argument; the RelativeLayout third and the trailing TextView are
     * not kept.
     */
    public IconListBinding(RelativeLayout rootView, ImageView iconView, RelativeLayout linearIigs, RecyclerView recyclerView,
            TextView textView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

}
