package android.databinding;

/**
 * The component that DataBindingUtil hands to each binding. This app declares no instance binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
