package org.priromex.sec2.logging;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import org.priromex.sec2.sdk.ConnectionThread;

/**
 * Captures the adapter logs to be forwarded to the agent which, in turn, passes it on to SEC.
 * 
 */
public class AgentLogHandler extends Handler {

    /**
     * Each entry is {level name, text}. The list keeps growing until drained by whoever reads
     * getLogs.
     */
    private List<String[]> logs;

    public AgentLogHandler() {
        this.logs = new LinkedList<String[]>();
        setFormatter(new SimpleFormatter());
    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#publish(java.util.logging.LogRecord)
     */
    @Override
    public void publish(LogRecord record) {
        // While the agent is connected, every record is kept. Without a connection, records are
        // dropped once the list holds the offline limit.
        if (canBePassedToAgent()) {
            StringBuilder sb = new StringBuilder();
            sb.append(new Date(record.getMillis()));
            sb.append(" ");
            sb.append(record.getLoggerName());
            sb.append(" ");
            sb.append(record.getLevel());
            sb.append(" : ");
            // Uses the record's own thread ID, so the ID belongs to the thread that logged.
            String correlationId = CorrelationIdCollector.get(record.getThreadID());
            if (correlationId != null) {
                sb.append(" (");
                sb.append(correlationId);
                sb.append(") ");
            }
            sb.append(getFormatter().formatMessage(record));
            if (isException(record)) {
                Throwable throwable = record.getThrown();
                sb.append(getStackTrace(throwable));
            }
            String logLevel = record.getLevel().getName();
            String logContent = sb.toString();
            // Locks on the class object, so all instances share one lock; getLogs hands out this
            // list itself, not a copy.
            synchronized (AgentLogHandler.class) {
                this.logs.add(new String[]{logLevel, logContent});
            }
        }
    }

    private boolean canBePassedToAgent() {
        // Scans all live threads for one named exactly "ConnectionThread"; a thread of that name
        // must be a ConnectionThread or the cast throws.
        ConnectionThread connectionThread = (ConnectionThread) getThreadByName("ConnectionThread");
        if (connectionThread != null && connectionThread.isConnected()) {
            return true;
        }
        return !isOfflineLogsSizeReached(connectionThread); //In case there is no connection to agent, check if the memory size for logging is reached
    }

    private boolean isOfflineLogsSizeReached(ConnectionThread connectionThread) {
        //If offline logs size configuration does not exist
        //size will be default to 100 log entries
        //else customized limit will be applied
        int offlineLogsMaxSize = 100;
        if (connectionThread != null) {
            offlineLogsMaxSize = connectionThread.getAgentConfig().getOfflineLogsMaxSize("100");
        }

        // Checked before adding, so with a limit of 100 the list stops accepting records once it
        // holds 100 entries.
        if (this.logs.size() >= offlineLogsMaxSize) {
            return true;
        }
        return false;
    }

    private boolean isException(LogRecord record) {
        if (record.getThrown() != null) {
            return true;
        }
        return false;
    }

    public Thread getThreadByName(String threadName) {
        // Snapshots every live thread on each published record; the cost grows with the thread
        // count.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals(threadName)) {
                return t;
            }
        }
        return null;
    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#flush()
     */
    @Override
    public void flush() {

    }

    /* (non-Javadoc)
     * @see java.util.logging.Handler#close()
     */
    @Override
    public void close() throws SecurityException {

    }

    private String getStackTrace(Throwable e) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * @return the list of logs captured
     */
    public List<String[]> getLogs() {
        return this.logs;
    }
}
