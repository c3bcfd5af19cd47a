package o5;

import java.security.cert.Certificate;
import java.util.List;

/** Stand-in: R8's name for okhttp's CertificatePinner: b its certificate chain cleaner, or null. */
public abstract class f_2 {
    public Cleaner b;

    /** okhttp's CertificateChainCleaner: y1(host, chain) is its clean(chain, host). */
    public abstract static class Cleaner {
        public abstract List<Certificate> y1(String hostname, List<Certificate> chain);
    }
}
