package androidx.lifecycle;

/** R8's name for androidx.lifecycle.ViewModel, as a base class. */
public abstract class q0_2 extends ViewModel {
}
