package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fixed view references for a search screen: input, clear and back buttons, result list and ad
 * slot.
 */
public final class SearchBinding {
    public final ImageView backButton;
    public final FrameLayout adContainer;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final LinearLayout rootView;

    /**
     * Arguments follow layout order, not field order: searchEditText is fifth, recyclerView ninth.
     * Both ConstraintLayouts, linearInner and both RelativeLayouts are not kept.
     */
    public SearchBinding(LinearLayout rootView, ImageView backButton, ConstraintLayout searchBar, ConstraintLayout background, EditText searchEditText,
            FrameLayout adContainer, ImageView clearButton, LinearLayout linearInner, RecyclerView recyclerView, RelativeLayout relativeAc, RelativeLayout relativeNoRecordLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.searchEditText = searchEditText;
        this.adContainer = adContainer;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
    }

}
