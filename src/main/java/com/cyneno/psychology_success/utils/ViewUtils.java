/*
 * Applies the chosen typeface and style to a TextView, taking the style index from the shared
 * Constants state.
 */
package com.cyneno.psychology_success.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.widget.TextView;

public class ViewUtils {

    public static final void setFonts(TextView tv, AssetManager assetManager, String fontName){
        // Only the exact string "fonts/default" selects the system font; any other name is loaded
        // from the given assets.
        if("fonts/default".equals(fontName)){
            tv.setTypeface(Typeface.DEFAULT, getFontStyle());
        } else {
            Typeface font = Typeface.createFromAsset(assetManager, fontName);
            tv.setTypeface(font, getFontStyle());
        }
    }


    public static int getFontStyle(){
        // 0 gives normal, 1 bold, 3 italic, and every other value normal.
        switch(Constants.currentFontStyleSelected){
            case 0:
                return Typeface.NORMAL;
            case 1:
                return Typeface.BOLD;
            case 3:
                return Typeface.ITALIC;
            default:
                return Typeface.NORMAL;
        }
    }
}
