/*
 * Tests the direct-chat screen through its buttons. send builds a fresh screen, types a phone
 * number and a message, and presses send. The tests then check the field errors, the toast, or the
 * view intent that opens the chat in an installed messenger.
 */
package com.norritia.statusgbworld.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.norritia.statusgbworld.AppTest;
import com.norritia.statusgbworld.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DirectChatTest extends AppTest {

    private static MSD_DirectChatActivity send(String phone, String message) {
        // setup runs the activity through create, start and resume, so its views and listeners
        // exist before any text is entered.
        MSD_DirectChatActivity chat = Robolectric.buildActivity(MSD_DirectChatActivity.class).setup().get();
        ((EditText) chat.findViewById(R.id.phoneInput)).setText(phone);
        ((EditText) chat.findViewById(R.id.messageInput)).setText(message);
        chat.findViewById(R.id.btnSend).performClick();
        return chat;
    }

    @Test
    public void mainScreenOpensDirectChatWhichOpensTheChatInTheChosenApp() {
        loadConfig();
        MSD_MainActivity main = Robolectric.buildActivity(MSD_MainActivity.class).setup().get();
        // The main screen's button goes through the interstitial path, so clickThrough is what
        // returns the intent for the screen it starts.
        assertEquals(MSD_DirectChatActivity.class.getName(), clickThrough(main, main.findViewById(R.id.btnDirectChat)).getComponent().getClassName());

        installApps("com.whatsapp", "com.whatsapp.w4b");
        MSD_DirectChatActivity chat = send("555 123-4567", "Hi & bye");
        // With both messengers installed, a dialog asks which one to use; pressing its negative
        // button is expected to choose com.whatsapp.w4b.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        Intent intent = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The expected number 15551234567 is the digits of "555 123-4567" with 1 in front. The
        // message is percent-encoded, so the space becomes %20 and & becomes %26.
        assertEquals("https://api.whatsapp.com/send?phone=15551234567&text=Hi%20%26%20bye", intent.getDataString());
        assertEquals("com.whatsapp.w4b", intent.getPackage());
    }

    @Test
    public void sendChecksEmptyNumberThenEmptyMessageThenLength7To15() {
        // A blank number fails first and stops the checks, so the message field gets no error.
        MSD_DirectChatActivity chat = send(" ", "");
        assertEquals("Enter Phone Number", error(chat, R.id.phoneInput));
        assertNull(error(chat, R.id.messageInput));
        // "123" is too short, yet only the message error appears, which shows that the
        // empty-message check runs before the length check.
        chat = send("123", " ");
        assertEquals("Enter msg", error(chat, R.id.messageInput));
        assertNull(error(chat, R.id.phoneInput));
        // "+1 555" and a 16-digit number both fall outside the accepted length of 7 to 15.
        assertEquals("Enter Valid Number", error(send("+1 555", "hi"), R.id.phoneInput));
        assertEquals("Enter Valid Number", error(send("1234567890123456", "hi"), R.id.phoneInput));

        // A 7-digit number passes, which shows the lower bound is inclusive; with no messenger
        // installed, the send starts nothing and only shows a toast.
        chat = send("1234567", "hi");
        assertNull(error(chat, R.id.phoneInput));
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertEquals("App not Installed!", ShadowToast.getTextOfLatestToast());
        // With a single messenger installed, no choice dialog is involved and the intent goes
        // straight to that app; the 15-digit number confirms the inclusive upper bound.
        installApps("com.whatsapp");
        chat = send("123456789012345", "hi");
        assertEquals("com.whatsapp", shadowOf(chat).getNextStartedActivity().getPackage());
    }
}
