package org.priromex.sec2.logging;

import java.util.logging.ConsoleHandler;

/**
 * Defines the console log handler to dump the logs to the console.
 * 
 */
public class ConsoleLogHandler extends ConsoleHandler {

    public ConsoleLogHandler() {
        // Replaces the default console formatter so lines carry the correlation ID.
        setFormatter(new AdapterLogFormat());
    }
}
