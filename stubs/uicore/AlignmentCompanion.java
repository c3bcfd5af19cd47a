package uicore;

/** Another R8 name of p0.b_2 (Alignment.Companion's constants): {@code Start} is its {@code s}. */
public class AlignmentCompanion extends p0.b_2 {
    public static final androidx.compose.ui.Alignment.Horizontal Start = s;
}
