/*
 * Robolectric tests that start the activity and check that it registers itself in Constants,
 * applies the selected font and style, and scrolls or zooms its text on synthetic touches.
 * Constants and Zooming hold static state that lives across tests, so it is reset before each one.
 */
package com.cyneno.psychology_success.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

import com.cyneno.psychology_success.R;
import com.cyneno.psychology_success.utils.Constants;
import com.cyneno.psychology_success.utils.ViewZoom.Zooming;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToastsContainerActivityTest {

    @Before
    public void resetSettings() {
        Constants.currentFontSelected = 0;
        Constants.currentFontStyleSelected = 0;
        // Without this reset, a drag in one test would start from the offset left by an earlier
        // test.
        Zooming.tvPosSave.set(0, 0);
    }

    private static TextView start() {
        return Robolectric.buildActivity(ToastsContainerActivity.class).setup().get().findViewById(R.id.text);
    }

    /** An event with one pointer per (x, y) pair. */
    private static void touch(TextView text, int action, float... xy) {
        // Coordinates come as x, y pairs, so two pairs make a two-pointer event, and an odd
        // trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The event goes through dispatchTouchEvent, so it reaches the listener onCreate
        // installed; down and event times are 0 and x and y precision are 1.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void startShowsTextInSystemFontAndRegistersItself() {
        TextView text = start();
        assertSame(text.getContext(), Constants.contextContainer);
        assertSame(Constants.contextContainer.getAssets(), Constants.assetManager);
        assertTrue(text.getText().length() > 0);
        // Font index 0 is expected to leave the system default typeface in place.
        assertEquals(Typeface.DEFAULT, text.getTypeface());
    }

    @Test
    public void listedFontAndStyleReachTheText() {
        Constants.currentFontSelected = Constants.fontsList.indexOf("dejavusansmono.ttf");
        int[] styles = {Typeface.BOLD, Typeface.NORMAL, Typeface.ITALIC};
        // Style indexes 1, 2 and 3 are expected to give BOLD, NORMAL and ITALIC, as the styles
        // array lists.
        for (int selected = 1; selected <= 3; selected++) {
            Constants.currentFontStyleSelected = selected;
            Typeface typeface = start().getTypeface();
            assertNotEquals(Typeface.DEFAULT, typeface);
            assertEquals(styles[selected - 1], typeface.getStyle());
        }
    }

    @Test
    public void twoFingersZoomWithinLimits() {
        TextView text = start();
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        touch(text, MotionEvent.ACTION_DOWN, 100, 100);
        // The pointer index 1 is packed into the action bits; the two fingers start 100 px apart.
        touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        touch(text, MotionEvent.ACTION_MOVE, 100, 100, 250, 100);
        // Spreading the fingers from 100 to 150 px grows 40 px to 44, and pinching to 50 px
        // shrinks 44 to 41.8, so each move steps the size up by 10% or down by 5%.
        assertEquals(44f, text.getTextSize(), 0.01f);
        touch(text, MotionEvent.ACTION_MOVE, 100, 100, 150, 100);
        assertEquals(41.8f, text.getTextSize(), 0.01f);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 110);
        touch(text, MotionEvent.ACTION_MOVE, 100, 100, 250, 100);
        // At 110 px growth is refused, and at 21 px shrinking is refused.
        assertEquals(110f, text.getTextSize(), 0.01f);
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, 21);
        touch(text, MotionEvent.ACTION_MOVE, 100, 100, 150, 100);
        assertEquals(21f, text.getTextSize(), 0.01f);
    }

    @Test
    public void oneFingerDragScrollsAndGoesOnFromTheLastOffset() {
        TextView text = start();
        int line = text.getLineHeight();
        touch(text, MotionEvent.ACTION_DOWN, 0, 300);
        touch(text, MotionEvent.ACTION_MOVE, 0, 300 - 2 * line);
        assertEquals(2 * line, text.getScrollY());
        touch(text, MotionEvent.ACTION_UP, 0, 300 - 2 * line);
        // The second drag starts at the same y but goes on from the kept offset of 2 lines,
        // reaching 3.
        touch(text, MotionEvent.ACTION_DOWN, 0, 300);
        touch(text, MotionEvent.ACTION_MOVE, 0, 300 - line);
        assertEquals(3 * line, text.getScrollY());
        touch(text, MotionEvent.ACTION_MOVE, 0, -10000);
        // A huge upward move is clamped to the line height times two fewer than the line count.
        assertEquals(line * (text.getLineCount() - 2), text.getScrollY());
    }
}
