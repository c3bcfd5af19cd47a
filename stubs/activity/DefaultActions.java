package activity;

/** androidx.activity's EdgeToEdgeApi26 (below API 29); the set-up is SystemBarsStyler's. */
public final class DefaultActions extends SystemBarsStyler {
}
