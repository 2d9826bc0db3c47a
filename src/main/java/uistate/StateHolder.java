/*
 * Builds the text screen: the TextView goes inside a ScrollView, and the ScrollView becomes the
 * activity's content, so long texts scroll. MainActivityTest finds the text through exactly this
 * nesting, and later setText calls change only the TextView.
 */
package uistate;

import android.app.Activity;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The screen's text state: a scrolling text view, shown as the activity's content.
 */
public final class StateHolder {
    public final ScrollView view;
    public final TextView textView;

    public StateHolder(Activity activity, String text) {
        textView = new TextView(activity);
        view = new ScrollView(activity);
        view.addView(textView);
        setText(text);
        activity.setContentView(view);
    }

    public final void setText(String text) {
        textView.setText(text);
    }
}
