/*
 * Holds the views of a tabbed screen: a LinearLayout root, an ad container, two ImageViews, a
 * Material TabLayout and a ViewPager.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final FrameLayout adContainer;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TabLayout tabLayout;
    public final LinearLayout rootView;
    public final ViewPager viewPager;

    /**
     * imageOne and imageTwo come from the third and fourth arguments and tabLayout from the
     * eighth, tvAppDescription; viewPager is last. The LinearLayout and two RelativeLayouts in
     * between are not stored.
     */
    public TabPagerBinding(LinearLayout rootView, FrameLayout adContainer, ImageView tvAppTitle, ImageView tvAppName,
            LinearLayout linearMAin, RelativeLayout relativeAppNameIcon, RelativeLayout relativeUserName, TabLayout tvAppDescription, ViewPager viewPager) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageOne = tvAppTitle;
        this.imageTwo = tvAppName;
        this.tabLayout = tvAppDescription;
        this.viewPager = viewPager;
    }

}
