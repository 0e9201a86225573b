/*
 * Exposes LinearGradientView to React Native as BVLinearGradient. Each @ReactProp setter turns a
 * JS array into a Java array and passes it to the view. A null array stays null, points with too
 * few entries fall back to defaults, and border radii are converted from dp to pixels first.
 */
package com.dravano.widget.react_native_linear_gradient;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * View manager of the JS component BVLinearGradient.
 */
public class LinearGradientManager extends SimpleViewManager<LinearGradientView> {

    /**
     * getName returns this name, and the JS side has to require the same one.
     */
    public static final String REACT_CLASS = "BVLinearGradient";

    /**
     * These prop names must match the keys the JS component sends.
     */
    public static final String PROP_COLORS = "colors";
    public static final String PROP_LOCATIONS = "locations";
    public static final String PROP_START_POS = "startPoint";
    public static final String PROP_END_POS = "endPoint";
    public static final String PROP_BORDER_RADII = "borderRadii";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    protected LinearGradientView createViewInstance(ThemedReactContext context) {
        return new LinearGradientView(context);
    }

    @ReactProp(name = PROP_COLORS)
    public void setColors(LinearGradientView view, ReadableArray colors) {
        // A null JS value gives null colours, and the view then draws nothing.
        int[] result = null;
        if (colors != null) {
            result = new int[colors.size()];
            for (int i = 0; i < result.length; i++) {
                // Colours arrive as packed int colour values.
                result[i] = colors.getInt(i);
            }
        }
        view.setColors(result);
    }

    @ReactProp(name = PROP_LOCATIONS)
    public void setLocations(LinearGradientView view, ReadableArray locations) {
        float[] result = null;
        if (locations != null) {
            result = new float[locations.size()];
            for (int i = 0; i < result.length; i++) {
                // The view uses these only when their count equals the number of colours.
                result[i] = (float) locations.getDouble(i);
            }
        }
        view.setLocations(result);
    }

    @ReactProp(name = PROP_START_POS)
    public void setStartPosition(LinearGradientView view, ReadableArray startPos) {
        // The default start is (0, 0), the top-left corner.
        view.setStartPosition(toPoint(startPos, 0f, 0f));
    }

    @ReactProp(name = PROP_END_POS)
    public void setEndPosition(LinearGradientView view, ReadableArray endPos) {
        // The default end is (0, 1), so by default the gradient runs from top to bottom.
        view.setEndPosition(toPoint(endPos, 0f, 1f));
    }

    @ReactProp(name = PROP_BORDER_RADII)
    public void setBorderRadii(LinearGradientView view, ReadableArray borderRadii) {
        float[] radii = null;
        if (borderRadii != null) {
            radii = new float[borderRadii.size()];
            for (int i = 0; i < radii.length; i++) {
                // Converted from dp to pixels. For example, 8 at density 3 becomes 24px.
                radii[i] = PixelUtil.toPixelFromDIP((float) borderRadii.getDouble(i));
            }
        }
        view.setBorderRadii(radii);
    }

    private static float[] toPoint(ReadableArray array, float defX, float defY) {
        // Fewer than two entries fall back to the defaults, and any entries after the second are
        // ignored. For example, [0.5] gives the default point.
        if (array == null || array.size() < 2) {
            return new float[]{defX, defY};
        }
        return new float[]{(float) array.getDouble(0), (float) array.getDouble(1)};
    }
}
