/*
 * Shows a text view in the chosen font and turns touches on it into scrolling or zooming. onCreate
 * first publishes this activity and its asset manager through static Constants fields, then uses
 * that asset manager to apply the font. It then feeds every touch into the static Zooming state:
 * one finger drags from the saved offset, a second finger switches to zoom, and lifting any finger
 * stops both.
 */
package com.cyneno.psychology_success.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cyneno.psychology_success.R;
import com.cyneno.psychology_success.utils.Constants;
import com.cyneno.psychology_success.utils.ViewUtils;
import com.cyneno.psychology_success.utils.ViewZoom.Mode;
import com.cyneno.psychology_success.utils.ViewZoom.Zooming;

public class ToastsContainerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toasts_container);
        // These static fields are shared with other code, and assetManager must be set before the
        // setFonts call below reads it.
        Constants.contextContainer = this;
        Constants.assetManager = getAssets();
        TextView text = findViewById(R.id.text);
        ViewUtils.setFonts(text, Constants.assetManager, "fonts/" + Constants.fontsList.get(Constants.currentFontSelected));
        // один палец - прокрутка, два - увеличение
        text.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    Zooming.tvPos0.set(0, (int) event.getY());
                    // Starting from the saved offset lets a new drag continue where the last one
                    // stopped instead of jumping back to the top.
                    Zooming.tvPos1.set(0, Zooming.tvPosSave.y);
                    Zooming.mode = Mode.DRAG;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    Zooming.oldDist = Zooming.spacing(event);
                    // If the two fingers are 10 px apart or less, the mode stays DRAG as
                    // ACTION_DOWN left it.
                    if (Zooming.oldDist > 10f) Zooming.mode = Mode.ZOOM;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Zooming.mode == Mode.DRAG) Zooming.doScroll(event, text);
                    else if (Zooming.mode == Mode.ZOOM) Zooming.doZoom(event, text);
                    break;
                case MotionEvent.ACTION_UP:
                // Lifting either finger ends the gesture, so the remaining finger does nothing
                // until a new ACTION_DOWN.
                case MotionEvent.ACTION_POINTER_UP:
                    Zooming.mode = Mode.NONE;
                    break;
            }
            // Consuming every event keeps the following move and up events coming to this
            // listener.
            return true;
        });
    }
}
