package b;

/** R8's name for androidx.activity's Cancellable. */
public interface c_2 extends androidx.activity.Cancellable {
}
