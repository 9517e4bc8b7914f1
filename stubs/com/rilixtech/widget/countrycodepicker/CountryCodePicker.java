/*
 * Stand-in for the CountryCodePicker widget, which no registry serves: a field holding the
 * selected country calling code, at first the code of the device's region as libphonenumber gives
 * it; the user can type another.
 */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

public class CountryCodePicker extends EditText {

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setText(String.valueOf(PhoneNumberUtil.getInstance().getCountryCodeForRegion(Locale.getDefault().getCountry())));
    }

    /**
     * The calling code, digits only, such as "1" or "91".
     */
    public String getSelectedCountryCode() {
        return getText().toString().replaceAll("[^0-9]", "");
    }
}
