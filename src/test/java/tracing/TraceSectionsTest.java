/*
 * Tests how TraceSections truncates names, and that begin accepts an over-long name.
 */
package tracing;

import static org.junit.Assert.assertEquals;

import android.os.Trace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TraceSectionsTest {
    @Test
    public void truncateBoundsLongNames() {
        String short123 = "s".repeat(123);
        assertEquals(short123, TraceSections.truncate(short123));
        // A name of 123 chars passes unchanged; from 124 chars on, the first 124 are kept and ...
        // is appended, so a 200-char name becomes 127 chars.
        assertEquals("l".repeat(124) + "...", TraceSections.truncate("l".repeat(124)));
        assertEquals(127, TraceSections.truncate("l".repeat(200)).length());
    }

    @Test
    public void beginTakesLongName() {
        TraceSections.begin("n".repeat(200));
        // begin opened a section, so it is closed here to keep the trace balanced.
        Trace.endSection();
    }
}
