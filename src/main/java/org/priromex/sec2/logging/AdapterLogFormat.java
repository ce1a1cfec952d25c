package org.priromex.sec2.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import org.springframework.util.StringUtils;

/**
 * Defines the log format for the Adapter logs.
 * 
 */
public class AdapterLogFormat extends SimpleFormatter {

    /*
     * %1$tF - date format as yyyy-mm-dd
     * %1$tT - time format as 24-hour clock
     */
    private static final String LOG_FORMAT = "%1$tF %1$tT|%2$-4s|correlationId=%3$s|%4$s %5$s %n";

    /* (non-Javadoc)
     * @see java.util.logging.SimpleFormatter#format(java.util.logging.LogRecord)
     */
    // This method is called for every log records
    @Override
    public synchronized String format(LogRecord lr) {
        // Looks up the ID of the thread calling format. For the console and file handlers, this is
        // the thread that logged. Null or empty prints as blank, not "null".
        String correlationId = CorrelationIdCollector.get(Thread.currentThread().getId());
        //following logs should be presented
        //1. current date/time
        //2. log level of the record
        //3. correlation ID of the current thread
        //4. log message
        //5. stack trace, if any
        return String.format(LOG_FORMAT, new Date(lr.getMillis()), lr.getLevel().getLocalizedName(), StringUtils.isEmpty(correlationId) ? "" : correlationId,
                formatMessage(lr), lr.getThrown() != null ? getStackTrace(lr.getThrown()) : "");
    }

    /**
     * Utility method used to prepare a stack trace from the input exception
     * @param t error/exception object
     * @return corresponding stack trace
     */
    protected String getStackTrace(Throwable t) {
        // printStackTrace also writes the chain of causes, so nested failures appear in the log
        // line.
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        t.printStackTrace(pw);
        return sw.toString();
    }
}
