/*
 * Stand-in for the androidx.databinding runtime (not served by the registry). The app binds only through
 * static adapters, so its component declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
