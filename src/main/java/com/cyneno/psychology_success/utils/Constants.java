/*
 * Holds app-wide settings: where the database lives and how big it is, SQL statements with
 * positional placeholders, preference keys, notification channel values, and font and colour
 * defaults. It also keeps mutable static state that any class can read or change, such as the
 * consent flags and the chosen colours and fonts. The two helpers re-decode text and turn a
 * consent status name into the personalized-ads flag.
 */
package com.cyneno.psychology_success.utils;

import android.content.res.AssetManager;

import com.cyneno.psychology_success.activity.ToastsContainerActivity;
import com.google.ads.consent.ConsentStatus;

import java.util.Arrays;
import java.util.List;

public class Constants {
   public static ToastsContainerActivity contextContainer;
   public static final String DB_PATH = "/data/data/com.cyneno.psychology_success/databases/";
   public static final String DB_NAME = "psychology_success.db";
   /**
    * Byte length of the bundled database, 3094528, just under 3 MB (3 × 1048576 = 3145728).
    */
   public static final int DB_SIZE = 3094528;
   public static final int JOKES_AMOUNT_ON_PAGE = 1;
   /**
    * A single portion covers the whole database size.
    */
   public static final int DB_BYTES_PORTION = DB_SIZE;

   public static final String GET_COMPETITION_CATEGORIES = "Select _id, title, is_read from category;";
   /**
    * Bind order is category _id for the title subquery, then the row _id to start after, then the
    * row limit. With JOKES_AMOUNT_ON_PAGE, binding (5, 10, 1) returns at most one items row with
    * _id above 10, tagged with category 5's title.
    */
   public static final String GET_COMPETITIONS_PORTION_FROM_POINTER = "Select text,_id, (Select title from category where category._id=?) as title from items where _id>? limit ?;";
   /**
    * Has no placeholders and returns every articles row with favorite = 1.
    */
   public static final String GET_FAVORITE_COMPETITIONS_PORTION_FROM_POINTER = "Select text,_id, favorite, title from articles where favorite=1;";
   public static final String GET_FAVORITE_TOASTS_AMOUNT = "Select count(*) from articles where favorite=?;";

   /**
    * Bind the new value first and the target _id second.
    */
   public static final String SET_CATEGORIES_AMOUNT = "Update article Set timeToRead=? where _id=?;";
   /**
    * Sets is_read on one category row; bind the flag first and the category _id second.
    */
   public static final String UPDATE_FAVORITE_TOAST = "update category set is_read=? where _id=?;";

   public static final int FAVORITE_CATEGORY_ID = 24;
   public static final String ADVERTISE_TYPE = "advertiseType";
   public static final String CONSENT_FORM_REQUIRED_TO_SHOW = "consentFormShows";
   public static final String SHOW_CONSENT_BUTTON = "showConsentButton";
   public static final String NIGHT_MODE = "nightMode";
   public static final String BACKGROUND_COLOR = "backgroundColor";
   public static final String TEXT_COLOR = "textColor";
   public static final String NIGHT_BACKGROUND_COLOR = "nightBackgroundColor";
   public static final String NIGHT_TEXT_COLOR = "nightTextColor";
   public static final String FONT_SETTING = "fontType";
   public static final String FONT_STYLE_SETTING = "fontStyle";
   public static final String CHANNEL_ID = "channel1";
   public static final String CHANNEL_NAME = "Simplified Notification";
   public static final String CHANNEL_DESCRIPTION = "test";
   public static final String appKey = "YOUR_APP_KEY";
   public static final String TOPIC_NAME = "psychology_success_topic";
   public static final String CHECK_MARK = "\u2714";
   /**
    * Static mutable flags, so a change made anywhere is seen by every reader in the process.
    */
   public static boolean isConsentLoaded;
   public static boolean isConsentButtonVisible;
   /**
    * Starts true and changes only when setAdvType runs.
    */
   public static boolean isPersonalizedAdv = true;


    public static final String CACHE_NAME = "categoryPointers";
    public static final String CURRENT_CATEGORY_LIST_POINTER = "fisrtVisiblePointer";

    public static final int TOTAL_FACTS_AMOUNT = 230;

    public static AssetManager assetManager;
    /**
     * Colours are "#RRGGBB" strings; the night text default is green and the other three are
     * black.
     */
    public static String backgroundColor = "#000000";
    public static String nightBackgroundColor = "#000000";
    public static String textColor = "#000000";
    public static String nightTextColor = "#20c829";
    public static int currentFontSelected;
    public static int currentFontStyleSelected;
    /**
     * Entry 0, "default", is a name, not a file; the other entries are font asset file names.
     */
    public static List<String> fontsList = Arrays.asList("default", "anonymouspro.ttf", "azoftsans.ttf", "caviardreams.ttf", "dejavusansmono.ttf",
            "opensansondlight.ttf", "sansation.ttf", "robotolight.ttf", "newscycle.ttf", "poiretone.ttf", "raleway.ttf");
    // Re-decodes text read as ISO-8859-1 into UTF-8; falls back to defaultString on failure
    public static String getString(String text, String defaultString){
        try {
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so Latin-1-decoded text
            // gives back its raw bytes before UTF-8 decoding.
            byte[] bytes = text.getBytes("ISO-8859-1");
            String returnedString = new String(bytes, "UTF-8");
            return returnedString;
        } catch (Exception e){
            // Also reached when text is null, because getBytes then throws and the catch takes any
            // Exception.
            return defaultString;
        }
    }
    public static void setAdvType(String type){
        // PERSONALIZED or UNKNOWN sets the flag true and any other name sets it false; type must
        // not be null, since equals is called on it.
        if(type.equals(ConsentStatus.PERSONALIZED.name()) || type.equals(ConsentStatus.UNKNOWN.name())) {
            isPersonalizedAdv=true;
        } else{
            isPersonalizedAdv=false;
        }
    }
}
