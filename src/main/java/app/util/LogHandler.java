package app.util;

import android.os.Handler;
import android.os.Message;

// 日志处理器
public class LogHandler extends Handler {
    public final LogWriter logWriter;

    /**
     * Handler() binds to the Looper of the constructing thread, which must have one.
     */
    public LogHandler(LogWriter logWriter) {
        this.logWriter = logWriter;
    }

    @Override
    public void handleMessage(Message msg) {
        // obj is cast for every message but used only by case 1.
        String content = (String) msg.obj;
        switch (msg.what) {
            case 1: // 尚无写入线程时启动新的写入线程
                // While a write thread is set, further messages of this kind are ignored, along
                // with their content.
                if (LogWriter.getWriteThread(logWriter) == null) {
                    LogWriter.setWriteThread(logWriter, new Thread(new WriteTask(this, content)));
                    LogWriter.getWriteThread(logWriter).start();
                }
                break;

            // Marks writing as done, then flushes anything pending.
            case 2:
                LogWriter.setWriteDone(logWriter, true);
                if (LogWriter.hasPending(logWriter)) {
                    logWriter.writePending();
                }
                break;

            // Marks a write as in progress.
            case 3:
                LogWriter.setWriteDone(logWriter, false);
                break;

            default:
                break;
        }
    }

}
