/*
 * Static helpers for screen sizing, warning dialogs and device model lookups. getScaleValue scales
 * a value by how far the screen's short or long side exceeds a 320 by 480 base. It gets those
 * sides from getDisplayWidth and getDisplayHeight, which return the shorter and the longer pixel
 * dimension in either orientation. Model codes map through one shared table to a name and a screen
 * height.
 */
package com.TelnoVel.RedHerring;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public class Utils {

    public static int getScaleValue( int inputValue )
    {
        float w = getDisplayWidth();
        float h = getDisplayHeight();
        // Short side over long side, so the ratio is never above 1.
        float ratio = w / h;
        int ratio2 = Math.round( ratio * 100 );
        double perc = 0;

        // Below 67, which is narrower than 2:3, the width drives the scale; otherwise the height
        // does. For 720x1280, the ratio rounds to 56 and perc = (720-320)/320 = 1.25, so 10
        // becomes 22. For 768x1024, the ratio rounds to 75 and perc = (1024-480)/480 ≈ 1.133, so
        // 10 becomes 21.
        if ( ratio2 < 67 )
        {
            perc = ( w - 320 ) * 100.0 / 320;
            perc = perc / 100;
        }
        else
        {
            perc = ( h - 480 ) * 100.0 / 480;
            perc = perc / 100;
        }

        // The cast truncates toward zero. A screen smaller than the base gives a negative perc and
        // shrinks the value.
        return (int) ( inputValue * ( 1 + perc ) );

    }

    public static int getDisplayHeight()
    {
        Resources rs = App.res;
        DisplayMetrics met = rs.getDisplayMetrics();
        int h = 0;
        int w = 0;
        int retHeight = 0;

        h = met.heightPixels;
        w = met.widthPixels;
        retHeight = h;
        // Takes the larger side, so the result stays the same when the device rotates.
        if ( w > h )
        {
            retHeight = w;
        }
        return retHeight;

    }

    public static int getDisplayWidth() {
        Resources rs = App.res;
        DisplayMetrics met = rs.getDisplayMetrics();
        int h = 0;
        int w = 0;
        int retWidth = 0;

        h = met.heightPixels;
        w = met.widthPixels;
        retWidth = w;
        // Takes the smaller side, the counterpart of getDisplayHeight.
        if ( h < w )
        {
            retWidth = h;
        }
        return retWidth;
    }

    //Reduce font size for very large devices.
    public static float getScaledFontSize(float fontSize) {
        // Scales before clamping, so any result above 277 becomes exactly 277; smaller results
        // pass through unchanged.
        float fontScaleValue = fontSize * App.it.fontScalingFactor;

        //Limit it to 277.
        if (fontScaleValue > 277) {
            return 277.0f;
        }
        return fontScaleValue;

    }

    public static void createDialog(String title, String message, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The dialog cannot be cancelled and the OK button has no listener, so OK is the only way
        // to close it, and it only dismisses.
        builder.setTitle(title)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null);

        builder.show();
    }

    public static void createDialog(String title, String message, Activity activity) {
        // Same dialog as the Context overload; passing an Activity selects this overload at
        // compile time.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setIcon(android.R.drawable.stat_sys_warning)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, null);

        builder.show();
    }

    // Kindle model codes (Build.MODEL) -> { model name, the screen's actual height in pixels }
    private static final String[][] KINDLE_MODELS = {
            { "Kindle Fire", "Kindle Fire (1st Gen)",            "1024" },
            { "KFOT",        "Kindle Fire (2nd Gen)",            "1024" },
            { "KFTT",        "Kindle Fire HD 7 (2nd Gen)",       "1280" },
            { "KFJWI",       "Kindle Fire HD 8.9 WiFi (2nd Gen)", "1920" },
            { "KFJWA",       "Kindle Fire HD 8.9 WAN (2nd Gen)",  "1920" },
            { "KFSOWI",      "Kindle Fire HD 7 (3rd Gen)",       "1280" },
            { "KFTHWI",      "Kindle Fire HDX 7 WiFi (3rd Gen)",  "1920" },
            { "KFTHWA",      "Kindle Fire HDX 7 WAN (3rd Gen)",   "1920" },
            { "KFAPWI",      "Kindle Fire HDX 8.9 WiFi (3rd Gen)", "2560" },
            { "KFAPWA",      "Kindle Fire HDX 8.9 WAN (3rd Gen)",  "2560" },
    };

    /**
     * The Kindle's name for a known model code, else "" (Analytics appends it to the model).
     */
    public static String getKindleModelName(String model) {
        // Linear scan with an exact, case-sensitive match on the first column; a null model
        // matches no row.
        for (String[] kindle : KINDLE_MODELS) {
            if (kindle[0].equals(model)) return kindle[1];
        }
        return "";
    }

    /**
     * The screen's actual height for a known Kindle model, whose reported metrics leave out its
     * soft key bar; any other model gives value back.
     */
    public static int getAmazonDeviceActualHeight(String model, int value) {
        for (String[] kindle : KINDLE_MODELS) {
            // Parses the third column of the matching row, so "KFTT" returns 1280 whatever value
            // was passed in.
            if (kindle[0].equals(model)) return Integer.parseInt(kindle[2]);
        }
        return value;
    }

    public static String generateIABKey() {
        return "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    }

    public static String generatePhonyIABKey() {
        return "YOUR_PHONY_BASE64_ENCODED_PUBLIC_KEY";
    }
}
