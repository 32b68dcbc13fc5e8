package com.syrirel.objectivegeneralenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PDFOpenerTest {

    /** Hosts the screen for the title as its launcher does, and lets the main looper run. */
    static PDFOpener open(String title, boolean network) {
        Context context = RuntimeEnvironment.getApplication();
        // The InterstitialAd stub reads this same ConnectivityManager when its posted task runs,
        // so its load fails too.
        if (!network) {
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
        }
        Intent intent = new Intent(context, PDFOpener.class).putExtra("pdfFileName", title);
        PDFOpener screen = Robolectric.buildActivity(PDFOpener.class, intent).setup().get();
        // Without this, the stub's posted load answer would not yet have reached the screen when
        // callers inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void aTitleOpensItsOwnFile() {
        open("1. Paronyms And Homonyms", true);
        open("Answers 1 To 6", true);
        // Each open logs one "Loaded <asset>, <n> bytes" line, in order. Only the asset prefix is
        // checked, so the file sizes may change.
        List<String> loaded = logs("PDFView");
        assertEquals(2, loaded.size());
        assertTrue(loaded.get(0).startsWith("Loaded 19.pdf, "));
        assertTrue(loaded.get(1).startsWith("Loaded A9.pdf, "));
    }

    @Test
    public void aTitleThatMatchesNoneLoadsNothing() {
        open("1.", true);
        // The stub logs for a found asset and for a missing one alike, so an empty log means load
        // was never called.
        assertTrue(logs("PDFView").isEmpty());
    }

    @Test
    public void withANetworkTheScreenToastsAndShowsNoDialog() {
        open("Example", true);
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutANetworkTheErrorDialogsCloseFinishesTheScreen() {
        PDFOpener screen = open("Example", false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        assertEquals("You Cannot Use This App Without Internet Connection.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(screen.isFinishing());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler message, so the listener, and with
        // it the finish, runs only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theBannerIsAskedToLoad() {
        open("Example", true);
        assertEquals(List.of("Banner ad loaded"), logs("Ads"));
    }

    @Test
    public void closingShowsTheLoadedInterstitialOnce() {
        PDFOpener screen = open("Example", true);
        screen.finish();
        // The online load finished during open, so finish() shows the ad and the stub dismisses it
        // at once. Counting the entries guards against a second show.
        assertEquals(1, logs("TAG").stream().filter("The ad was shown."::equals).count());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void closingAfterAFailedLoadShowsNoInterstitial() {
        PDFOpener screen = open("Example", false);
        screen.finish();
        // Offline, the load failed during open, so finish() holds no ad and this is the only TAG
        // message.
        assertEquals(List.of("The interstitial ad wasn't ready yet."), logs("TAG"));
        assertTrue(screen.isFinishing());
    }
}
