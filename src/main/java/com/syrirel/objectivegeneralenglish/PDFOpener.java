/*
 * Shows one bundled PDF lesson, chosen by a title passed in the launching Intent, with a banner ad
 * and an interstitial ad around it. onCreate loads the banner, starts loading the interstitial,
 * warns and offers to close when no network is active, then compares the title against a fixed
 * list of names, each tied to an asset file. The interstitial reference is shared across loadAD's
 * callbacks and the overridden finish(): it is set when loading succeeds and cleared once shown or
 * on failure, so finish() shows an ad only if one is ready and not yet shown.
 */
package com.syrirel.objectivegeneralenglish;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PDFOpener extends AppCompatActivity {

    PDFView myPDFViewer;
    private final String TAG = "Admob";
    /**
     * Null until loadAD's callback delivers an ad, and null again after the ad is shown or fails
     * to load; finish() uses this as its only check.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);

        // The completion listener is empty, and the ad loads below are issued right away rather
        // than waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView); //Find the banner AdView in the layout
        final AdRequest adRequest = new AdRequest.Builder().build(); //Build the ad request
        mAdView.loadAd(adRequest); //Loading the Ad

        // Loading is asynchronous, so mInterstitialAd is still null when onCreate returns; closing
        // the screen before the load completes skips the ad.
        loadAD();

        ConnectivityManager cManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE); //Internet Connected or not code
        // getActiveNetworkInfo returns null when no network is active, which is why the null test
        // comes before isConnectedOrConnecting.
        NetworkInfo nInfo = cManager.getActiveNetworkInfo(); //Internet Connected or not
        // A network that is still connecting counts as connected here, so only a missing or fully
        // disconnected network reaches the error dialog.
        if(nInfo != null && nInfo.isConnectedOrConnecting()) //If Internet Connected Then
        {
            Toast.makeText(this, "Internet Connected", Toast.LENGTH_SHORT).show();
        }
        else //If Internet Not Connected Then
        {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

            dialogBuilder.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // This goes through the overridden finish() below, so a loaded interstitial is
                    // shown as the screen closes.
                    finish(); //Finish Current Activity
                }
            });
            // With cancelling disabled, Back and outside taps don't dismiss the dialog, so "Close"
            // is the only way out of it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setMessage("You Cannot Use This App Without Internet Connection.");
            dialogBuilder.setTitle("Error");
            dialogBuilder.show();
        }

        myPDFViewer = findViewById(R.id.pdfViewer);

        Intent intent = getIntent();
        // The title chosen on the launching screen; it must match one of the strings below
        // exactly, including case and spacing, or nothing is loaded.
        String pdfFileName = intent.getStringExtra("pdfFileName");

        // Each test is a separate if, but every title in the list is distinct, so at most one
        // asset loads; "Example" and the first tense lesson both open 1.pdf. A title with no match
        // leaves the viewer empty.
        if (pdfFileName.equals("Example")) {
            myPDFViewer.fromAsset("1.pdf").load();
        };

        if (pdfFileName.equals("1. The Function Of Tense")) {
            myPDFViewer.fromAsset("1.pdf").load();
        };

        if (pdfFileName.equals("2. Voice")) {
            myPDFViewer.fromAsset("2.pdf").load();
        };

        if (pdfFileName.equals("3. Modals")) {
            myPDFViewer.fromAsset("3.pdf").load();
        };

        // Files named A1 to A9 hold the answers for the group of lessons just before them; for
        // example "1 To 3 Answers" covers the lessons in 1.pdf, 2.pdf and 3.pdf.
        if (pdfFileName.equals("1 To 3 Answers")) {
            myPDFViewer.fromAsset("A1.pdf").load();
        };

        if (pdfFileName.equals("4. Kinds Of Sentences & Clauses")) {
            myPDFViewer.fromAsset("4.pdf").load();
        };

        if (pdfFileName.equals("5. Clause Analysis")) {
            myPDFViewer.fromAsset("5.pdf").load();
        };

        if (pdfFileName.equals("6. Non - Finite Verbs")) {
            myPDFViewer.fromAsset("6.pdf").load();
        };

        if (pdfFileName.equals("7. Verbs")) {
            myPDFViewer.fromAsset("7.pdf").load();
        };

        if (pdfFileName.equals("4 To 7 Answers")) {
            myPDFViewer.fromAsset("A2.pdf").load();
        };

        if (pdfFileName.equals("8. Articles")) {
            myPDFViewer.fromAsset("8.pdf").load();
        };

        if (pdfFileName.equals("9. Nouns")) {
            myPDFViewer.fromAsset("9.pdf").load();
        };

        if (pdfFileName.equals("10. Pronouns")) {
            myPDFViewer.fromAsset("10.pdf").load();
        };

        if (pdfFileName.equals("8 To 10 Answers")) {
            myPDFViewer.fromAsset("A3.pdf").load();
        };

        if (pdfFileName.equals("11. Adjectives")) {
            myPDFViewer.fromAsset("11.pdf").load();
        };

        if (pdfFileName.equals("12. Adverbs")) {
            myPDFViewer.fromAsset("12.pdf").load();
        };

        if (pdfFileName.equals("13. Prepositions")) {
            myPDFViewer.fromAsset("13.pdf").load();
        };

        if (pdfFileName.equals("11 To 13 Answers")) {
            myPDFViewer.fromAsset("A4.pdf").load();
        };

        if (pdfFileName.equals("14. Phrasal Verbs")) {
            myPDFViewer.fromAsset("14.pdf").load();
        };

        if (pdfFileName.equals("15. Idioms And Phrases")) {
            myPDFViewer.fromAsset("15.pdf").load();
        };

        if (pdfFileName.equals("14 To 15 Answers")) {
            myPDFViewer.fromAsset("A5.pdf").load();
        };

        if (pdfFileName.equals("16. Spotting Errors Exercises")) {
            myPDFViewer.fromAsset("16.pdf").load();
        };

        if (pdfFileName.equals("17. Sentences Improvement Exercises")) {
            myPDFViewer.fromAsset("17.pdf").load();
        };

        if (pdfFileName.equals("18. Selecting The Correct Sentences Exercises")) {
            myPDFViewer.fromAsset("18.pdf").load();
        };

        if (pdfFileName.equals("16 To 18 Answers")) {
            myPDFViewer.fromAsset("A6.pdf").load();
        };

        // Lesson numbering restarts in this section while the file numbers keep counting, so "1.
        // Paronyms And Homonyms" opens 19.pdf, and "7. Cloze Test" below opens 25.pdf.
        if (pdfFileName.equals("1. Paronyms And Homonyms")) {
            myPDFViewer.fromAsset("19.pdf").load();
        };

        if (pdfFileName.equals("2. One Word Substitutions")) {
            myPDFViewer.fromAsset("20.pdf").load();
        };

        if (pdfFileName.equals("3. Words With Meanings")) {
            myPDFViewer.fromAsset("21.pdf").load();
        };

        if (pdfFileName.equals("4. Synonyms And Antonyms")) {
            myPDFViewer.fromAsset("22.pdf").load();
        };

        if (pdfFileName.equals("5. Foreign Words And Expressions")) {
            myPDFViewer.fromAsset("23.pdf").load();
        };

        if (pdfFileName.equals("6. The Sentence Completion")) {
            myPDFViewer.fromAsset("24.pdf").load();
        };

        if (pdfFileName.equals("7. Cloze Test")) {
            myPDFViewer.fromAsset("25.pdf").load();
        };

        if (pdfFileName.equals("1 To 7 Answer")) {
            myPDFViewer.fromAsset("A7.pdf").load();
        };

        // The numbering restarts again: "1. Sequence Of Sentences" opens 26.pdf and its answers
        // are in A8.pdf.
        if (pdfFileName.equals("1. Sequence Of Sentences")) {
            myPDFViewer.fromAsset("26.pdf").load();
        };

        if (pdfFileName.equals("2. Objective Compression")) {
            myPDFViewer.fromAsset("27.pdf").load();
        };

        if (pdfFileName.equals("Q. 1 To 2 Answers")) {
            myPDFViewer.fromAsset("A8.pdf").load();
        };

        // The last group runs from 28.pdf to 33.pdf, with its answers in A9.pdf.
        if (pdfFileName.equals("1. Narration")) {
            myPDFViewer.fromAsset("28.pdf").load();
        };

        if (pdfFileName.equals("2. Synthesis")) {
            myPDFViewer.fromAsset("29.pdf").load();
        };

        if (pdfFileName.equals("3. Transformation")) {
            myPDFViewer.fromAsset("30.pdf").load();
        };

        if (pdfFileName.equals("4. Punctuation")) {
            myPDFViewer.fromAsset("31.pdf").load();
        };

        if (pdfFileName.equals("5. Spelling Rules")) {
            myPDFViewer.fromAsset("32.pdf").load();
        };

        if (pdfFileName.equals("6. Contractions")) {
            myPDFViewer.fromAsset("33.pdf").load();
        };

        if (pdfFileName.equals("Answers 1 To 6")) {
            myPDFViewer.fromAsset("A9.pdf").load();
        };
    }

    /**
     * Requests one interstitial and, on success, stores it and registers its full-screen callback
     * before it can be shown, so that dismissal and showing update the shared field.
     */
    public void loadAD() {
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                // The callback must be set here, before finish() can call show(), or the clearing
                // and closing steps below would not run.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        // By now onAdShowedFullScreenContent has set mInterstitialAd to null, so
                        // this second finish() skips the ad and goes straight to super.finish().
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                Log.i(TAG, loadAdError.getMessage());
                // Keeps finish() on its no-ad branch after a failed load; no retry is made, so
                // this screen shows no interstitial.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Shows the interstitial when one is ready, then finishes the activity in the same call either
     * way; the ad's own dismiss callback calls finish() once more after the user closes it.
     */
    @Override
    public void finish() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
        super.finish();
    }
}
