package app.binding;

/**
 * A binding command that hands a value on.
 */
public interface BindingConsumer<T> {

    void publishView(T value);
}
