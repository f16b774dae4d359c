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
                // While a load thread is set, further messages of this kind are ignored, along
                // with their content.
                if (LogWriter.getLoadThread(logWriter) == null) {
                    LogWriter.setLoadThread(logWriter, new Thread(new WriteTask(this, content)));
                    LogWriter.getLoadThread(logWriter).start();
                }
                break;

            // Marks the data ready, then shows the picker if it was asked for while parsing.
            case 2:
                LogWriter.setDataReady(logWriter, true);
                if (LogWriter.isParsing(logWriter)) {
                    logWriter.showPicker();
                }
                break;

            // A parse error: the data is not ready.
            case 3:
                LogWriter.setDataReady(logWriter, false);
                break;

            default:
                break;
        }
    }

}
