/*
 * Static id-to-task map. register stores a task under its getId and replaces any earlier task with
 * the same id. runTask ignores unknown ids, and unregister removes an entry.
 */
package app.frame.adapter.item;

import java.util.HashMap;

public class TaskRegistry {

    public static HashMap<String, KeyedTask> tasks = new HashMap<>();

    public static void register(KeyedTask task) {
        if (task == null) {
            return;
        }
        tasks.put(task.getId(), task);
    }

    public static void runTask(String id) {
        KeyedTask task = tasks.get(id);
        if (task == null) {
            return;
        }
        task.run();
    }

    public static void unregister(String id) {
        tasks.remove(id);
    }
}
