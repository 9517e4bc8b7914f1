/*
 * Holds the views of a phone-entry screen: a RelativeLayout root, a CountryCodePicker from the
 * rilixtech countrycodepicker library, phone and message inputs, an ad container and back and
 * close buttons.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

public final class PhoneInputBinding {
    public final FrameLayout adContainer;
    public final ImageView backButton;
    /**
     * Stored from the second argument, directly after the root.
     */
    public final CountryCodePicker countryCodePicker;
    public final ImageView closeButton;
    public final EditText messageInput;
    public final EditText phoneInput;
    public final RelativeLayout rootView;

    /**
     * The first seven arguments fill the seven fields in order, phoneInput before messageInput.
     * The three LinearLayouts and two RelativeLayouts at the end are not stored.
     */
    public PhoneInputBinding(RelativeLayout rootView, CountryCodePicker countryCodePicker, EditText phoneInput, EditText messageInput,
            FrameLayout adContainer, ImageView backButton, ImageView closeButton, LinearLayout linearEnterNumber, LinearLayout linearInputRound,
            LinearLayout linearRegisterHeader, RelativeLayout relativeCyan, RelativeLayout relativeCreamCard) {
        this.rootView = rootView;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.messageInput = messageInput;
        this.adContainer = adContainer;
        this.backButton = backButton;
        this.closeButton = closeButton;
    }

}
