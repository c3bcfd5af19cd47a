package e;

/** Stand-in: R8's name for androidx.activity's ActivityResult: i the result code, h the data. */
public class b_2 {
    public int i;
    public android.content.Intent h;
}
