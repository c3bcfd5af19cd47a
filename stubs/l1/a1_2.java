package l1;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** R8's holder of the Android composition locals: {@code a} LocalConfiguration, {@code f} LocalView. */
public final class a1_2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final androidx.compose.runtime.ProvidableCompositionLocal f = AndroidCompositionLocals_androidKt.getLocalView();
}
