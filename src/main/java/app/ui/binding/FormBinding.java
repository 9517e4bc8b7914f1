package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * Fixed view references for a form with four text fields, four field icons, two header images and
 * an ad slot.
 */
public final class FormBinding {
    public final FrameLayout adContainer;
    public final EditText firstEditText;
    public final EditText fourthEditText;
    public final ImageView iconFour;
    public final ImageView iconOne;
    public final ImageView iconThree;
    public final ImageView iconTwo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final RelativeLayout rootView;
    public final EditText secondEditText;
    public final EditText thirdEditText;

    /**
     * The EditTexts fill first to fourth in argument order, and ivUsername to ivPhoneImage fill
     * iconOne to iconFour. imageOne and imageTwo are tvGLTitle and reserved3. getTop, linearForm,
     * relativeBg, scrollView and both TextViews are not kept.
     */
    public FormBinding(RelativeLayout rootView, FrameLayout adContainer, ImageView tvGLTitle, ImageView reserved3,
            RelativeLayout getTop, EditText editText, EditText etGLVideoType, EditText etVideoName, EditText etRetypePassword, ImageView ivUsername,
            ImageView ivPassword, ImageView ivPersonImage, ImageView ivPhoneImage, LinearLayout linearForm, RelativeLayout relativeBg,
            NestedScrollView scrollView, TextView txtForget, TextView tvContinue) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageOne = tvGLTitle;
        this.imageTwo = reserved3;
        this.firstEditText = editText;
        this.secondEditText = etGLVideoType;
        this.thirdEditText = etVideoName;
        this.fourthEditText = etRetypePassword;
        this.iconOne = ivUsername;
        this.iconTwo = ivPassword;
        this.iconThree = ivPersonImage;
        this.iconFour = ivPhoneImage;
    }

}
