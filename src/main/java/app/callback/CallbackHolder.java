/*
 * Holds one value callback and passes each dispatched result to it; with a null callback, dispatch
 * does nothing.
 */
package app.callback;

public class CallbackHolder<T> {
    public ValueCallback2 callback;

    public CallbackHolder(ValueCallback2<T> callback) {
        this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    public void dispatch(T result) {
        if (callback != null) {
            callback.accept(result);
        }
    }
}
