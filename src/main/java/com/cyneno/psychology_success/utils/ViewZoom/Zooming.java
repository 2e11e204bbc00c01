/*
 * Static helpers and shared state for pinch-resizing and drag-scrolling a TextView. doZoom reads
 * the distance between two pointers against oldDist, and doScroll adds the saved tvPos values and
 * records the result in tvPosSave.
 */
package com.cyneno.psychology_success.utils.ViewZoom;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.TextView;

// методы и переменные для "демонстрации" собственно увеличения
public class Zooming {

    // НАСТРОЙКИ
    // минимальный и максимальный возможный размер шрифта
    public static final int MIN_FONT_SIZE=20;
    public static final int MAX_FONT_SIZE=120;

    public static Mode mode = Mode.NONE;
    public static int scrWidth, scrHeight;
    public static PointF start = new PointF();
    public static Point tvPos0 = new Point();
    public static Point tvPos1 = new Point();
    public static Point tvPosSave = new Point();
    public static float oldDist = 1f;

    /**
     * Straight-line distance between pointers 0 and 1, so the event must carry at least two
     * pointers.
     */
    public static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);
    }

    public static void doZoom(MotionEvent event, TextView tv) {
        float newDist = spacing(event);
        // Spreads of 10 px or less are ignored, so fingers close together do not change the size.
        if (newDist > 10f) {
            float scale = (newDist / oldDist);
            // Any growth becomes a fixed 1.1 step and any shrink a fixed 0.95 step; an unchanged
            // distance keeps 1. oldDist is never updated here.
            if (scale>1f) scale=1.1f;
            else if (scale<1f) scale=0.95f;
            // ограничение максимального и минимального размера шрифта
            float curTextSize=tv.getTextSize();
            float reqTextSize=curTextSize*scale;
            // A size inside the limits is applied, and so is one outside them only when it moves
            // back inward. At 115 px, 1.1 gives 126.5, which is not below 120 while scale exceeds
            // 1, so nothing changes.
            if ((reqTextSize<MAX_FONT_SIZE && reqTextSize>MIN_FONT_SIZE) ||
                    (reqTextSize>=MAX_FONT_SIZE && scale<1f) ||
                    (reqTextSize<=MIN_FONT_SIZE && scale>1f))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,reqTextSize);
        }
    }

    public static void doScroll(MotionEvent event, TextView tv) {
        int curY=(int)event.getY();
        // The lowest allowed offset. With a line height of 40 and 12 lines it is 40 × 10 = 400.
        int tvLastY=tv.getLineHeight()*(tv.getLineCount()-2);
        int scrollFactor=tvPos1.y+tvPos0.y-curY;
        // With tvPos sums of 500 and a touch at y 50, the offset is 450 and is clamped to 400.
        if (scrollFactor<-tv.getBottom())
            scrollFactor=-tv.getBottom()+tv.getLineHeight();
        else if (scrollFactor>tvLastY) scrollFactor=tvLastY;
        tv.scrollTo(0,scrollFactor);
        tvPosSave.set(0,scrollFactor);
    }
}
