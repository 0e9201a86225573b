/*
 * Stand-in for com.noober.background.BackgroundLibrary (the "BackgroundLibrary" layout helper).
 * inject(Context) installs a LayoutInflater factory on the context's inflater. The factory lets
 * AppCompat create the view (so appcompat widgets keep working) and, when the layout gives
 * bl_solid_color / bl_corners_radius / bl_stroke_color / bl_stroke_width attributes, sets a
 * matching GradientDrawable as the view's background.
 */
package com.noober.background;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

public class BackgroundLibrary {

    private static final String TAG = "BackgroundLibrary";

    public static LayoutInflater inject(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory2() == null && inflater.getFactory() == null) {
            inflater.setFactory2(new BackgroundFactory(context));
        } else {
            Log.w(TAG, "LayoutInflater already has a factory; backgrounds are not injected");
        }
        return inflater;
    }

    private static class BackgroundFactory implements LayoutInflater.Factory2 {
        private final Context mContext;

        BackgroundFactory(Context context) {
            mContext = context;
        }

        @Override
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            View view = null;
            if (mContext instanceof AppCompatActivity) {
                view = ((AppCompatActivity) mContext).getDelegate().createView(parent, name, context, attrs);
            }
            if (view == null) {
                view = createPlainView(name, context, attrs);
            }
            if (view != null) {
                applyBackground(view, context, attrs);
            }
            return view;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }

        /**
         * Returning null lets the LayoutInflater create the view itself; only views with bl_
         * attributes are created here, so their background can be set.
         */
        private View createPlainView(String name, Context context, AttributeSet attrs) {
            if (!hasBackgroundAttrs(attrs)) {
                return null;
            }
            try {
                LayoutInflater inflater = LayoutInflater.from(context);
                if (name.indexOf('.') == -1) {
                    String prefix = "View".equals(name) || "ViewStub".equals(name) ? "android.view." : "android.widget.";
                    return inflater.createView(name, prefix, attrs);
                }
                return inflater.createView(name, null, attrs);
            } catch (Exception e) {
                return null;
            }
        }
    }

    private static boolean hasBackgroundAttrs(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).startsWith("bl_")) {
                return true;
            }
        }
        return false;
    }

    private static void applyBackground(View view, Context context, AttributeSet attrs) {
        GradientDrawable drawable = null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            if (!attrName.startsWith("bl_")) {
                continue;
            }
            if (drawable == null) {
                drawable = new GradientDrawable();
            }
            String value = attrs.getAttributeValue(i);
            // Only solid colour, corner radius and stroke are read here; the library's other bl_
            // attributes, such as gradients, per-corner radii, state colours and ripple, are
            // skipped, yet any bl_ attribute still gives the view a new drawable as its
            // background.
            switch (attrName) {
                case "bl_solid_color":
                    drawable.setColor(parseColor(context, value));
                    break;
                case "bl_corners_radius":
                    drawable.setCornerRadius(parseDimension(context, value));
                    break;
                default:
                    // the stroke is set below, once both of its attributes are known
                    break;
            }
        }
        if (drawable == null) {
            return;
        }
        String strokeColor = findValue(attrs, "bl_stroke_color");
        String strokeWidth = findValue(attrs, "bl_stroke_width");
        if (strokeColor != null || strokeWidth != null) {
            int width = strokeWidth != null ? Math.round(parseDimension(context, strokeWidth)) : 1;
            int color = strokeColor != null ? parseColor(context, strokeColor) : Color.TRANSPARENT;
            drawable.setStroke(width, color);
        }
        view.setBackground(drawable);
    }

    private static String findValue(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * A colour is a literal (#RGB, #ARGB, #RRGGBB, #AARRGGBB) or a resource reference (@id).
     */
    private static int parseColor(Context context, String value) {
        try {
            if (value.startsWith("@")) {
                return context.getResources().getColor(Integer.parseInt(value.substring(1)));
            }
            return Color.parseColor(value);
        } catch (Exception e) {
            return Color.TRANSPARENT;
        }
    }

    /**
     * A dimension is a literal such as "8.0dip", "8dp", "4px" or "12sp", or a resource reference.
     */
    private static float parseDimension(Context context, String value) {
        try {
            if (value.startsWith("@")) {
                return context.getResources().getDimension(Integer.parseInt(value.substring(1)));
            }
            int unit = TypedValue.COMPLEX_UNIT_PX;
            String number = value;
            if (value.endsWith("dip")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
                number = value.substring(0, value.length() - 3);
            } else if (value.endsWith("dp")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
                number = value.substring(0, value.length() - 2);
            } else if (value.endsWith("sp")) {
                unit = TypedValue.COMPLEX_UNIT_SP;
                number = value.substring(0, value.length() - 2);
            } else if (value.endsWith("px")) {
                number = value.substring(0, value.length() - 2);
            }
            return TypedValue.applyDimension(unit, Float.parseFloat(number), context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            return 0;
        }
    }
}
