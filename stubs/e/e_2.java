package e;

/**
 * Stand-in: R8's name for androidx.activity's ActivityResultRegistry, whose maps are private there:
 * a request code to key, b key to request code, e key to callback, f and g the pending results.
 */
public class e_2 {
    public final java.util.HashMap a = new java.util.HashMap();
    public final java.util.HashMap b = new java.util.HashMap();
    public final java.util.HashMap e = new java.util.HashMap();
    public final java.util.HashMap f = new java.util.HashMap();
    public final android.os.Bundle g = new android.os.Bundle();
}
