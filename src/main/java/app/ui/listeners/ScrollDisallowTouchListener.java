package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

/**
 * One shared instance is enough because the listener keeps no state.
 */
public final class ScrollDisallowTouchListener implements View.OnTouchListener {
    public static final ScrollDisallowTouchListener instance = new ScrollDisallowTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        // Every touch first stops the parent from intercepting, so this view keeps the gesture.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // a scroll action hands the touch back to the parent and is consumed
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }
        // Other actions return false and stay with the view's own handling.
        return false;
    }
}
