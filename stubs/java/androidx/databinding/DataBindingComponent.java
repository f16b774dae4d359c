package androidx.databinding;

/**
 * Stand-in for the data binding runtime's DataBindingComponent, which is not served: the
 * (generated) holder of instance binding adapters. The project declares none, so it is empty.
 */
public interface DataBindingComponent {
}
