/*
 * Opens Android trace sections, cutting long names to 124 characters plus "..." before SharedBase
 * converts them.
 */
package tracing;

import android.os.Trace;

import common.SharedBase;

public abstract class TraceSections implements AutoCloseable {
    public static String truncate(String message) {
        // Names shorter than 124 characters pass unchanged; a 130-character name becomes its first
        // 124 characters plus "...", 127 in all.
        return message.length() < 124 ? message : message.substring(0, 124).concat("...");
    }

    public static void begin(String sectionName) {
        Trace.beginSection(SharedBase.toSectionName(truncate(sectionName)));
    }
}
