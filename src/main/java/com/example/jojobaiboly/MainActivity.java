/*
 * Receives text that other apps share with or open in this activity. On creation and on each new
 * intent, it resolves a URI from the intent and reads the whole stream as text in
 * TextCharsets.DEFAULT. It then posts that text to the UI thread in a TextRunnable. onCreate runs
 * readSharedText before it builds the StateHolder from pendingText.
 */
package com.example.jojobaiboly;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import base.BaseActivity;
import checks.Checks;
import common.SharedBase;
import helpers.Api33Helper;
import helpers.TextRunnable;
import text.TextCharsets;
import uistate.StateHolder;

public final class MainActivity extends BaseActivity {
    public static final int DEFAULT = 0;
    public StateHolder state;
    public String pendingText;

    public static Uri extractStreamUri(Intent intent) {
        // Before API 33, EXTRA_STREAM is read directly from the intent; from 33 on, the lookup
        // goes through Api33Helper.
        Uri streamUri = (Build.VERSION.SDK_INT >= 33)
                ? Api33Helper.getStreamUri(intent)
                : intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (streamUri != null) return streamUri;

        // When there is no EXTRA_STREAM URI, this falls back to the first clip item that carries a
        // URI, skipping items without one.
        ClipData clip = intent.getClipData();
        if (clip == null) return null;
        for (int i = 0; i < clip.getItemCount(); i++) {
            Uri itemUri = clip.getItemAt(i).getUri();
            if (itemUri != null) return itemUri;
        }
        return null;
    }

    public final void readSharedText(Intent intent) {
        String text = null;
        Uri uri = null;

        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                // Only SEND, VIEW and SEND_MULTIPLE produce a URI; VIEW uses the data URI and both
                // send actions use the stream URI. Any other action leaves uri null, so nothing is
                // read.
                switch (action) {
                    case Intent.ACTION_SEND: uri = extractStreamUri(intent); break;
                    case Intent.ACTION_VIEW: uri = intent.getData(); break;
                    case Intent.ACTION_SEND_MULTIPLE: uri = extractStreamUri(intent); break;
                }
            }

            if (uri != null) {
                try {
                    InputStream stream = getContentResolver().openInputStream(uri);
                    // If the resolver returns no stream, only a file-scheme URI with a path is
                    // read, straight from disk.
                    if (stream != null) {
                        BufferedReader br = new BufferedReader(new InputStreamReader(stream, TextCharsets.DEFAULT), 8192);
                        String content;
                        // On failure the reader is closed together with the pending Throwable,
                        // which is then rethrown; on success it is closed explicitly, as
                        // try-with-resources would do.
                        try {
                            content = SharedBase.readText(br);
                        } catch (Throwable th) {
                            SharedBase.closeFinally(br, th);
                            throw th;
                        }
                        br.close();
                        text = content;
                    } else if (Checks.areEqual(uri.getScheme(), "file") && uri.getPath() != null) {
                        File file = new File(uri.getPath());
                        InputStreamReader reader = new InputStreamReader(new FileInputStream(file), TextCharsets.DEFAULT);
                        String content;
                        try {
                            content = SharedBase.readText(reader);
                        } catch (Throwable th) {
                            SharedBase.closeFinally(reader, th);
                            throw th;
                        }
                        reader.close();
                        text = content;
                    }
                } catch (Exception ignored) {
                    // Unreadable input is ignored.
                }
            }
        }

        // text stays null when no URI was found, no stream could be opened or reading threw; in
        // those cases nothing is posted.
        if (text == null) return;
        // Hands the text to a TextRunnable built with this activity and runs it on the UI thread.
        runOnUiThread(new TextRunnable(this, text));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readSharedText(getIntent());
        state = new StateHolder(this, pendingText);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Checks.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launch
        // intent.
        setIntent(intent);
        readSharedText(intent);
    }
}
