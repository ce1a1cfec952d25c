/*
 * Checks the line AdapterLogFormat makes: date and time, level, the correlationId that
 * CorrelationIdCollector holds for the current thread's id, the message, then any stack trace.
 */
package org.priromex.sec2.logging;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.jupiter.api.Test;

class AdapterLogFormatTest {

    private static final String DATE_TIME = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";

    @Test
    void linesCarryDateLevelCorrelationIdMessageAndStackTrace() {
        AdapterLogFormat format = new AdapterLogFormat();
        String outside = format.format(new LogRecord(Level.INFO, "outside a request"));
        // With no id registered for the thread, the correlationId field is empty.
        assertTrue(outside.matches(DATE_TIME + "\\|INFO\\|correlationId=\\|outside a request\\s*"), outside);

        // Registers c-7 for this thread's id; the finally removes it so later code on the thread
        // sees no id.
        CorrelationIdCollector.put(Thread.currentThread().getId(), "c-7");
        try {
            LogRecord failed = new LogRecord(Level.SEVERE, "inside a request");
            failed.setThrown(new IllegalStateException("boom"));
            String inside = format.format(failed);
            // (?s) lets .* cross lines; the exception follows the message after a space and its
            // frames start on the next line with a tab.
            assertTrue(inside.matches("(?s)" + DATE_TIME + "\\|SEVERE\\|correlationId=c-7\\|inside a request "
                    + "java.lang.IllegalStateException: boom\\R\\tat .*"), inside);
        } finally {
            CorrelationIdCollector.remove(Thread.currentThread().getId());
        }
    }
}
