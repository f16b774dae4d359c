/*
 * Runnable that passes its TaskHelper to TaskHelper.execute on whichever thread runs it.
 */
package app.util;

public class TaskRunnable implements Runnable {
    private final TaskHelper task;

    public TaskRunnable(TaskHelper task) {
        this.task = task;
    }

    @Override
    public void run() {
        TaskHelper.execute(this.task);
    }
}
