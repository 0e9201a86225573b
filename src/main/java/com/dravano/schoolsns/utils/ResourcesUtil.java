/*
 * Looks up string, drawable and mipmap resources in the app's own package by resource name at run
 * time, turning each name into an id through getIdentifier before reading the resource.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

public class ResourcesUtil {

    public static String getString(Context context, String strname) {

        int id = context.getResources().getIdentifier(strname, "string", context.getPackageName());
        Log.i("STRING REFLECT", id + "");

        // getIdentifier returns 0 for an unknown name, so a missing string resource yields an
        // empty string.
        if (id <= 0) {
            return "";
        }

        return context.getString(id);
    }

    public static Drawable getDrawable(Context context, String drawName) {

        Resources res = context.getResources();

        int draw = res.getIdentifier(drawName, "drawable", context.getPackageName());

        return res.getDrawable(draw);
    }

    public static Drawable getMipmap(Context context, String drawName) {

        Resources res = context.getResources();

        int draw = res.getIdentifier(drawName, "mipmap", context.getPackageName());

        return res.getDrawable(draw);
    }
}
