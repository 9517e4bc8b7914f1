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
    public final EditText inputText;
    public final TextView outputText;
    public final ImageView resultContainer;
    public final ImageView firstOptionCheck;
    public final ImageView checkIcon;
    public final ImageView secondOptionCheck;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final RelativeLayout rootView;
    public final EditText repeatCountInput;
    public final EditText otherCharInput;

    /**
     * The EditTexts fill inputText, repeatCountInput, otherCharInput and outputText in argument
     * order, and ivUsername to ivPhoneImage fill the three option checks and resultContainer. imageOne and imageTwo are tvGLTitle and reserved3. getTop, linearForm,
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
        this.inputText = editText;
        this.repeatCountInput = etGLVideoType;
        this.otherCharInput = etVideoName;
        this.outputText = etRetypePassword;
        this.firstOptionCheck = ivUsername;
        this.secondOptionCheck = ivPassword;
        this.checkIcon = ivPersonImage;
        this.resultContainer = ivPhoneImage;
    }

}
