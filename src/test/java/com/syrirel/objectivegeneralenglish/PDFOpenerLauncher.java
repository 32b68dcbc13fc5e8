/*
 * Starts the screen through PDFOpenerTest.open, so it is hosted exactly as in the tests, then
 * branches on whether a dialog appeared. With none, it prints the latest toast and calls the
 * screen's finish(); with one, it prints the dialog's title and message and clicks the positive
 * button. Idling the main looper last lets the close run before isFinishing() is printed.
 */
package com.syrirel.objectivegeneralenglish;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: Robolectric hosts PDFOpener for the title in -Dtitle (network off with -Dnetwork=off),
 * prints what the screen shows, then closes it as a user would. Run with -Dtest=PDFOpenerLauncher.
 */
@RunWith(RobolectricTestRunner.class)
public class PDFOpenerLauncher {

    @Test
    public void launch() {
        // Routes android.util.Log, including the stubs' PDFView and Ads lines, to the console
        // beside the printed lines.
        ShadowLog.stream = System.out;
        // Any network property other than "off", including none at all, runs the screen online.
        PDFOpener screen = PDFOpenerTest.open(System.getProperty("title", "Example"),
                !"off".equals(System.getProperty("network")));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            // Robolectric's back marks the screen finished without calling its finish(), which is
            // the close that the screen itself handles.
            System.out.println("Closing the screen");
            screen.finish();
        } else {
            TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: " + title.getText() + ": " + message.getText());
            System.out.println("Closing with " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen finishing: " + screen.isFinishing());
    }
}
