package org.priromex.sec2.logging;

import java.io.IOException;
import java.util.logging.FileHandler;

/**
 * This logger handler is used for writing the logs to a file.
 * 
 */
public class FileLogHandler extends FileHandler {

    public FileLogHandler() throws IOException {
        // Only the formatter changes; file settings come from the FileHandler defaults.
        setFormatter(new AdapterLogFormat());
    }
}
