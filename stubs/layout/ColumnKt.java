package layout;

/** Another R8 name of r.t_2 (foundation-layout's ColumnKt): columnMeasurePolicy is its {@code a}. */
public class ColumnKt extends r.t_2 {
    public static androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer) {
        return a(arrangement, alignment, composer);
    }
}
