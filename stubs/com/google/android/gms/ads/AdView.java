// Stand-in for the ad service: a banner that shows one solid placeholder colour.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private static final int BANNER_HEIGHT_DP = 50;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always succeeds at once and fetches nothing, unlike the library, which makes a network
     * request.
     */
    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (BANNER_HEIGHT_DP * getResources().getDisplayMetrics().density));
        Log.i("Ads", "Banner ad loaded");
    }
}
