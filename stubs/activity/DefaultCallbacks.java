package activity;

/** androidx.activity's EdgeToEdgeApi29 (API 29 and up); the set-up is SystemBarsStyler's. */
public final class DefaultCallbacks extends SystemBarsStyler {
}
