package androidx.databinding;

// Written by the data-binding compiler in an app; this app binds no adapters of its own.
public interface DataBindingComponent {
}
