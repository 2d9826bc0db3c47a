/*
 * Robolectric tests of how MainActivity takes in text. A launcher start shows an empty screen, and
 * SEND, SEND_MULTIPLE and VIEW intents show the text behind their Uri, whether the Uri comes from
 * EXTRA_STREAM, from ClipData or from the intent's data. The shadow content resolver serves
 * content Uris from in-memory UTF-8 bytes, and file Uris are read from a temp file. A later intent
 * delivered through newIntent replaces both the text and the activity's intent, and an unreadable
 * Uri leaves the current text in place.
 */
package com.example.jojobaiboly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static Uri served(String name, String text) {
        // Each test registers its own Uri, and the supplier builds a new stream from the text each
        // time it is called.
        Uri uri = Uri.parse("content://com.example.sharer/" + name);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                uri, () -> new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return uri;
    }

    private static Intent send(Uri uri) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri);
    }

    private static ActivityController<MainActivity> launch(Intent intent) {
        // setup takes the activity through create, start and resume, so the screen is built from
        // the intent before the test reads it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    // The text the screen shows, found in the activity's content view.
    private static String shown(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup scroll = (ViewGroup) content.getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void launcherOpensEmptyScreenAndSendResolvesToActivity() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // The launcher start yields an empty string rather than a missing view, so the screen is
        // built even when no text arrives.
        assertEquals("", shown(launch(main).get()));

        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("text/plain"), 0);
        // Exactly one activity answers a plain-text SEND, and it is MainActivity.
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);
    }

    @Test
    public void sendShowsStreamText() {
        // The non-ASCII text checks that the bytes are decoded as UTF-8.
        assertEquals("Grüße", shown(launch(send(served("a.txt", "Grüße"))).get()));
    }

    @Test
    public void sendShowsClipDataText() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        // There is no EXTRA_STREAM here, so the text must come from the Uri of the ClipData item.
        intent.setClipData(ClipData.newRawUri("", served("clip.txt", "from clip")));
        assertEquals("from clip", shown(launch(intent).get()));
    }

    @Test
    public void viewShowsFileText() throws Exception {
        File file = File.createTempFile("view", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "on disk".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "text/plain");
        assertEquals("on disk", shown(launch(intent).get()));
    }

    @Test
    public void sendMultipleShowsFirstText() {
        // Both the stream list and the ClipData hold two Uris, yet only the first text is expected
        // on screen.
        Uri first = served("one.txt", "first");
        Uri second = served("two.txt", "second");
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(first);
        uris.add(second);
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.setClipData(clip);
        assertEquals("first", shown(launch(intent).get()));
    }

    @Test
    public void newIntentReplacesText() {
        ActivityController<MainActivity> controller = launch(send(served("old.txt", "old")));
        Intent next = send(served("new.txt", "new"));
        controller.newIntent(next);
        assertEquals("new", shown(controller.get()));
        // newIntent must also replace the activity's intent, so getIntent returns the latest one.
        assertSame(next, controller.get().getIntent());
    }

    @Test
    public void unreadableUriKeepsText() {
        ActivityController<MainActivity> controller = launch(send(served("kept.txt", "kept")));
        // Reading the missing file fails, and that failure must neither clear nor replace the text
        // already shown.
        controller.newIntent(send(Uri.fromFile(new File("/nonexistent/missing.txt"))));
        assertEquals("kept", shown(controller.get()));
    }
}
