/*
 * Shows a message as a coloured TextView added to a parent view, and removes it after a delay
 * unless it is kept.
 */
package utils;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

/** Shows a short message as a bar inside a parent view. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /**
     * Adds the message to parent at gravity (e.g. Gravity.TOP) and removes it after duration ms,
     * unless keep is set; isError shows it in the error colour.
     */
    public static void showMessage(FragmentActivity activity, String message, ViewGroup parent, int duration,
                                   boolean keep, boolean isError, int gravity) {
        TextView bar = new TextView(activity);
        bar.setText(message);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(isError ? Color.rgb(176, 0, 32) : Color.rgb(50, 50, 50));
        bar.setPadding(32, 24, 32, 24);
        // The gravity travels in FrameLayout params, so it places the bar only in a parent that
        // honours them, such as the window's decor view.
        parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        if (!keep) {
            // The removal is posted on the bar itself and runs on the UI thread after duration ms.
            // A kept bar stays until something else removes it.
            bar.postDelayed(() -> parent.removeView(bar), duration);
        }
    }
}
