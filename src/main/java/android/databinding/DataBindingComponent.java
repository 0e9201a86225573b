package android.databinding;

/**
 * The component that carries the app's binding adapters, as the data binding compiler generates it
 * into the app. This app declares no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
