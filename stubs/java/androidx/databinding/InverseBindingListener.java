package androidx.databinding;

/**
 * Stand-in for the data binding runtime's InverseBindingListener, which is not served: told by a
 * view that its bound attribute changed, so a two-way binding reads the value back.
 */
public interface InverseBindingListener {
    void onChange();
}
