package e;

/** Stand-in: R8's name for ActivityResultRegistry's CallbackAndContract. */
public class d_2 {
    public final Object a;
    public final androidx.activity.result.contract.ActivityResultContract b;

    public d_2(Object callback, androidx.activity.result.contract.ActivityResultContract contract) {
        this.a = callback;
        this.b = contract;
    }
}
