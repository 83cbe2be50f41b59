package androidx.databinding;

/**
 * Stand-in for the class the data-binding compiler generates per app: the component that would
 * carry instance binding adapters. The sources declare none, so it is empty.
 */
public interface DataBindingComponent {
}
