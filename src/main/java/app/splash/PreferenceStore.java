/*
 * Wraps one named SharedPreferences file holding two URI strings and a few flags, plus a static
 * helper that hides the soft keyboard.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PreferenceStore {
	public SharedPreferences.Editor editor;
	public SharedPreferences prefs;


	/**
	 * Uses the focused view's window token, or a new unattached view when nothing has focus. Any
	 * exception is ignored.
	 */
	public static void hideKeyboard(Activity activity) {
		try {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			View view = activity.getCurrentFocus();
			if (view == null) {
				view = new View(activity);
			}
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}

	/**
	 * Opens the file with MODE_MULTI_PROCESS and keeps one editor that both setters reuse.
	 */
	public PreferenceStore(Context context) {
		prefs = context.getSharedPreferences("NewGbPrefs_2022",
				Context.MODE_MULTI_PROCESS);
		editor = prefs.edit();
	}

	/**
	 * Returns an empty string when no URI has been saved.
	 */
	public String getWaUri() {
		return this.prefs.getString("wa_uri", "");
	}

	public String getWbUri() {
		return this.prefs.getString("wb_uri", "");
	}

	/**
	 * Returns false when the "ser" key is absent.
	 */
	public boolean isServerEnabled() {
		return this.prefs.getBoolean("ser", false);
	}

	/**
	 * Whether the shake service was turned on; false when the key is absent.
	 */
	public boolean getShakeEnabled() {
		return this.prefs.getBoolean("shake_enabled", false);
	}

	public void setWaUri(String uri) {
		this.editor.putString("wa_uri", uri);
		// commit writes synchronously, so the value is stored before this returns.
		this.editor.commit();
	}

	public void setWbUri(String uri) {
		this.editor.putString("wb_uri", uri);
		this.editor.commit();
	}

}
