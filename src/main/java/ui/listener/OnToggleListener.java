/*
 * Callback pair for a boolean state, reported through onToggle and onStateChange.
 */
package ui.listener;

public interface OnToggleListener {
    void onToggle(boolean state);
    void onStateChange(boolean state);
}
