package o5;

import java.security.cert.Certificate;
import java.util.List;

/** Stand-in: R8's name for okhttp's Handshake: a() its peer certificates. */
public abstract class o_2 {
    public abstract List<Certificate> a();
}
