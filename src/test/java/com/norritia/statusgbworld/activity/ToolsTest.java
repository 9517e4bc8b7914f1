/*
 * Checks the screens reached from More tools. The main screen opens the tools list, and each tool
 * button opens its screen. Fancy text shows the input in seven styles and shares one through its
 * preview. The text repeater checks its fields and joins copies by new line, space or another
 * character. Both the repeater and the empty message send plain text to the app package picked in
 * a dialog. Helpers click and idle, type into fields, read texts and list rows, and press a dialog
 * button and then check the ACTION_SEND intent that follows.
 */
package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialManager;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.R;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class ToolsTest extends AppTest {

    private static void click(Activity activity, int id) {
        // Zeroing the interstitial's lastShownTime before every click gives each click the same ad
        // timing, whatever earlier clicks did.
        InterstitialManager.getInstance().lastShownTime = 0;
        activity.findViewById(id).performClick();
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads txtTExt from a child view, so the list must already have been laid out far enough to
     * hold that position.
     */
    private static String row(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.txtTExt)).getText().toString();
    }

    /**
     * Presses the dialog button, then checks that the next started activity is a text/plain
     * ACTION_SEND and returns it; the caller checks its package.
     */
    private static Intent chooseAndSend(Activity activity, int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        return send;
    }

    @Test
    public void mainScreenOpensMoreToolsWhereEachToolOpens() {
        loadConfig();
        MSD_MainActivity main = Robolectric.buildActivity(MSD_MainActivity.class).setup().get();
        click(main, R.id.btnMoreTools);
        assertEquals(MSD_MoreToolsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MSD_MoreToolsActivity tools = Robolectric.buildActivity(MSD_MoreToolsActivity.class).setup().get();
        // buttons and screens are parallel arrays, so each index must pair a button with the
        // screen it opens.
        int[] buttons = {R.id.btnFancyText, R.id.btnTextRepeater, R.id.btnEmptyMessage, R.id.btnShake};
        Class<?>[] screens = {MSD_FancyTextActivity.class, MSD_TextRepeaterActivity.class, MSD_EmptyMessageActivity.class,
                MSD_ShakeToOpenWAActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(tools, buttons[i]);
            assertEquals(screens[i].getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void fancyTextShowsTheTextInEveryFontAndItsPreviewShares() {
        MSD_FancyTextActivity fancy = Robolectric.buildActivity(MSD_FancyTextActivity.class).setup().get();
        RecyclerView list = fancy.findViewById(R.id.recyclerView);
        idle();
        // Before any input, the first row already shows a default text in the first style.
        assertEquals("𝐬𝐚𝐦𝐩𝐥𝐞 𝐭𝐞𝐱𝐭.", row(list, 0));
        click(fancy, R.id.btnArrow);
        // An empty field sets the "Enter Text" error instead of changing the list.
        assertEquals("Enter Text", error(fancy, R.id.inputText));

        type(fancy, R.id.inputText, "Ab 1");
        click(fancy, R.id.btnArrow);
        // A tall 1000x10000 layout lets all seven rows be created at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        // Rows 0 and 1 are checked exactly; rows 2 to 6 must keep " 1" at the end but must not
        // begin with the plain letter A.
        assertEquals(7, list.getChildCount());
        assertEquals("𝐀𝐛 1", row(list, 0));
        assertEquals("𝐴𝑏 1", row(list, 1));
        for (int i = 2; i < 7; i++) {
            assertTrue(row(list, i).endsWith(" 1") && !row(list, i).startsWith("A"));
        }

        Intent open = clickThrough(fancy, list.getChildAt(0));
        assertEquals(MSD_FontPreviewActivity.class.getName(), open.getComponent().getClassName());
        MSD_FontPreviewActivity preview = Robolectric.buildActivity(MSD_FontPreviewActivity.class, open).setup().get();
        assertEquals("𝐀𝐛 1", text(preview, R.id.txtText));
        preview.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("𝐀𝐛 1", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void textRepeaterRepeatsOnNewLinesAndSendsToTheChosenApp() {
        installApps("com.whatsapp", "com.whatsapp.w4b");
        MSD_TextRepeaterActivity repeater = Robolectric.buildActivity(MSD_TextRepeaterActivity.class).setup().get();
        type(repeater, R.id.inputText, "hi");
        type(repeater, R.id.repeatCountInput, "3");
        // The expected text uses System.lineSeparator, matching the join the screen makes when
        // checkNewLine is on.
        click(repeater, R.id.checkNewLine);
        click(repeater, R.id.btnRepeat);
        String nl = System.lineSeparator();
        assertEquals("hi" + nl + "hi" + nl + "hi", text(repeater, R.id.outputText));
        assertEquals(View.VISIBLE, repeater.findViewById(R.id.btnSend).getVisibility());
        click(repeater, R.id.btnSend);
        // The negative button of the app choice targets "com.whatsapp.w4b".
        Intent send = chooseAndSend(repeater, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("com.whatsapp.w4b", send.getPackage());
        assertEquals("hi" + nl + "hi" + nl + "hi", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void repeaterChecksInputCapsAt200AndJoinsBySpaceOrOtherChar() {
        MSD_TextRepeaterActivity repeater = Robolectric.buildActivity(MSD_TextRepeaterActivity.class).setup().get();
        // Each click stops at the first failing field, in the order text, count, then range.
        click(repeater, R.id.btnRepeat);
        assertEquals("Please Enter Text", error(repeater, R.id.inputText));
        type(repeater, R.id.inputText, "hi");
        click(repeater, R.id.btnRepeat);
        assertEquals("Please Enter Repeating Number", error(repeater, R.id.repeatCountInput));
        // 201 is over the cap, while 200 further down is still accepted.
        type(repeater, R.id.repeatCountInput, "201");
        click(repeater, R.id.btnRepeat);
        assertEquals("Number should <200", error(repeater, R.id.repeatCountInput));
        type(repeater, R.id.repeatCountInput, "99999999999"); // past an int
        click(repeater, R.id.btnRepeat);
        assertEquals("Number should <200", error(repeater, R.id.repeatCountInput));
        // Failed checks leave the output hidden.
        assertEquals(View.GONE, repeater.findViewById(R.id.outputText).getVisibility());

        type(repeater, R.id.repeatCountInput, "200");
        click(repeater, R.id.checkSpace);
        click(repeater, R.id.btnRepeat);
        // 200 copies are joined by single spaces, with none at the end.
        assertEquals(String.join(" ", Collections.nCopies(200, "hi")), text(repeater, R.id.outputText));

        // With space off and other on, an empty other-char field stops the repeat with its own
        // error.
        click(repeater, R.id.checkSpace);
        click(repeater, R.id.checkOther);
        click(repeater, R.id.btnRepeat);
        assertEquals("Please Enter Other Char", error(repeater, R.id.otherCharInput));
        type(repeater, R.id.otherCharInput, "*");
        type(repeater, R.id.repeatCountInput, "3");
        click(repeater, R.id.btnRepeat);
        // With "*" each copy is followed by a space and the char, so three copies give "hi *hi *hi
        // *"; turning space on as well adds a space between copies but not after the last one.
        assertEquals("hi *hi *hi *", text(repeater, R.id.outputText));
        click(repeater, R.id.checkSpace);
        click(repeater, R.id.btnRepeat);
        assertEquals("hi * hi * hi *", text(repeater, R.id.outputText));
    }

    @Test
    public void emptyMessageSendsABlankCharacterToTheChosenApp() {
        installApps("com.whatsapp", "com.whatsapp.w4b");
        MSD_EmptyMessageActivity empty = Robolectric.buildActivity(MSD_EmptyMessageActivity.class).setup().get();
        // The action button opens the app choice, and its positive button picks "com.whatsapp".
        click(empty, R.id.btnAction);
        Intent send = chooseAndSend(empty, DialogInterface.BUTTON_POSITIVE);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("\u2800", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
