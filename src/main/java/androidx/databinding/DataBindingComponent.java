package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler. It lists the binding adapters that
 * need an instance; every adapter of this app is static, so it has no members.
 */
public interface DataBindingComponent {
}
