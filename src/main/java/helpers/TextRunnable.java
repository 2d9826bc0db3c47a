/*
 * Runnable that delivers one text to MainActivity. Because run checks state only when it executes,
 * a text that arrives before the screen is built is stored, and a later text overwrites an earlier
 * one.
 */
package helpers;

import com.example.jojobaiboly.MainActivity;

/**
 * Shows text read by MainActivity; before the screen exists, the text waits in pendingText.
 */
public final class TextRunnable implements Runnable {
    public final MainActivity activity;
    public final String text;

    public TextRunnable(MainActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        if (activity.state != null) {
            activity.state.setText(text);
        } else {
            activity.pendingText = text;
        }
    }
}
