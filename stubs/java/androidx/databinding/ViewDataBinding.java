package androidx.databinding;

import android.view.View;

/**
 * Stand-in for the data binding runtime's ViewDataBinding, which is not served: a binding made by
 * a DataBinderMapper for one inflated layout, holding its root view. Generated bindings set their
 * variables in setVariable; this runtime registers no observable fields, so unbind has nothing to
 * release beyond what a subclass adds.
 */
public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the layout variable with the given BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    public void unbind() {
    }
}
