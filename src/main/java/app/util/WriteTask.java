package app.util;

public class WriteTask implements Runnable {
    public final LogHandler handler;
    public final String content;

    public WriteTask(LogHandler handler, String content) {
        this.handler = handler;
        this.content = content;
    }

    @Override
    public void run() {
        // Runs on the thread started by LogHandler and parses the cities from the content captured
        // when the task was created.
        LogWriter.parseCities(handler.logWriter, content);
    }
}
