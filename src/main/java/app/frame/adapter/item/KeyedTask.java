/*
 * Runnable work with a string id, the key TaskRegistry stores it under.
 */
package app.frame.adapter.item;

public interface KeyedTask {

    String getId();

    void run();
}
