package app.util;

import java.io.File;
import java.io.FilenameFilter;

// 文件过滤器，只接受.txt文件
public class TxtFileFilter implements FilenameFilter {

    public final LogManager logManager;

    /**
     * 构造函数
     * @param logManager 日志管理器实例
     */
    public TxtFileFilter(LogManager logManager) {
        this.logManager = logManager;
    }

    /**
     * 实现FilenameFilter接口的accept方法
     * @param dir 文件所在的目录
     * @param name 文件名
     * @return 如果文件是.txt文件，则返回true；否则返回false
     */
    @Override
    public boolean accept(File dir, String name) {
        // The match is case-sensitive, so ".TXT" is rejected. dir is not consulted.
        return name.endsWith(".txt");
    }
}
