// Stand-in for the PDF viewer: it reads the bundled PDF and logs it, and renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {

        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Runs at once on the calling thread, whereas the library decodes the document in the
         * background.
         */
        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                Log.i(TAG, "Loaded " + assetName + ", " + in.readAllBytes().length + " bytes");
            } catch (IOException e) {
                Log.e(TAG, "Cannot load " + assetName, e);
            }
        }
    }
}
