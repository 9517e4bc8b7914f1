/*
 * Holds the views of a search screen: a LinearLayout root, a back button, a text input, an ad
 * container, an arrow image and the RecyclerView for results.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding {
    /**
     * Second argument, right after the root.
     */
    public final ImageView backButton;
    /**
     * Sixth argument, directly after inputText.
     */
    public final FrameLayout adContainer;
    /**
     * Seventh argument, between adContainer and linearInner.
     */
    public final ImageView arrowImage;
    public final RecyclerView recyclerView;
    public final EditText inputText;
    public final LinearLayout rootView;

    /**
     * Arguments follow layout order, not field order: inputText is fifth, recyclerView ninth.
     * Both ConstraintLayouts, linearInner and both RelativeLayouts are not kept.
     */
    public SearchBinding(LinearLayout rootView, ImageView backButton, ConstraintLayout searchBar, ConstraintLayout background, EditText inputText,
            FrameLayout adContainer, ImageView arrowImage, LinearLayout linearInner, RecyclerView recyclerView, RelativeLayout relativeAc, RelativeLayout relativeNoRecordLayout) {
        // Fields are assigned in argument order, so a new view belongs at its layout position
        // rather than next to a related field.
        this.rootView = rootView;
        this.backButton = backButton;
        this.inputText = inputText;
        this.adContainer = adContainer;
        this.arrowImage = arrowImage;
        this.recyclerView = recyclerView;
    }

}
