/*
 * Reports the default display's size in pixels as a two-element array, with width at index 0 and
 * height at index 1. getScreenSize tries three display queries in turn, and isScreenSizeRetrieved
 * decides whether to fall through to the next one.
 */
package app.dranevik.coreui.customview.tablayout;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class Utils {

    private static final int WIDTH_INDEX = 0;
    private static final int HEIGHT_INDEX = 1;

    public static int[] getScreenSize(Context context) {
        int[] widthHeight = new int[2];
        widthHeight[WIDTH_INDEX] = 0;
        widthHeight[HEIGHT_INDEX] = 0;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        widthHeight[WIDTH_INDEX] = point.x;
        widthHeight[HEIGHT_INDEX] = point.y;
        // A pair counts as retrieved only when both entries are nonzero, so {1080, 0} still falls
        // back and both values are overwritten.
        if (!isScreenSizeRetrieved(widthHeight)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            widthHeight[WIDTH_INDEX] = displayMetrics.widthPixels;
            widthHeight[HEIGHT_INDEX] = displayMetrics.heightPixels;
        }
        // The last query's values are returned as they are, even if still zero.
        if (!isScreenSizeRetrieved(widthHeight)) {
            widthHeight[WIDTH_INDEX] = display.getWidth();
            widthHeight[HEIGHT_INDEX] = display.getHeight();
        }
        return widthHeight;
    }

    private static boolean isScreenSizeRetrieved(int[] widthHeight) {
        return widthHeight[WIDTH_INDEX] != 0 && widthHeight[HEIGHT_INDEX] != 0;
    }

}
