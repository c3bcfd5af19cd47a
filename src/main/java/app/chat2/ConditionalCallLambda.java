/*
 * Composable callback that picks between two calls on androidx.lifecycle.m0_2 by variant: 0 calls
 * l and any other value calls F. Each call gets the captured CloudApi, the onResult callback, the
 * composer, and flags with the low bit set through d0.s_2.m. The outer and inner switches test the
 * same field, so the outer one only repeats the casts.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;

public final class ConditionalCallLambda extends p4.i_2 implements o4.e_2 {
    public final int variant;
    public final CloudApi client;
    public final kotlin.jvm.functions.Function0 onResult;
    public final int flags;

    public ConditionalCallLambda(CloudApi client, kotlin.jvm.functions.Function0 onResult, int flags, int variant) {
        super(2);
        this.variant = variant;
        this.client = client;
        this.onResult = onResult;
        this.flags = flags;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        kotlin.Unit result = d4.v_2.a;
        int flags = this.flags;
        CloudApi client = this.client;
        kotlin.jvm.functions.Function0 onResult = this.onResult;
        int variant = this.variant;
        switch (variant) {
            case 0: {
                // The changed value is unboxed and dropped, so only its type is checked.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                switch (variant) {
                    case 0:
                        androidx.lifecycle.m0_2.l(client, onResult, composer, d0.s_2.m(flags | 1));
                        break;
                    default:
                        androidx.lifecycle.m0_2.F(client, onResult, composer, d0.s_2.m(flags | 1));
                        break;
                }
                return result;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
                ((Number) changedValue).intValue();
                // For example, variant 1 takes the outer default branch and then the inner
                // default, ending in m0_2.F, while variant 0 ends in m0_2.l.
                switch (variant) {
                    case 0:
                        androidx.lifecycle.m0_2.l(client, onResult, composer, d0.s_2.m(flags | 1));
                        break;
                    default:
                        androidx.lifecycle.m0_2.F(client, onResult, composer, d0.s_2.m(flags | 1));
                        break;
                }
                return result;
            }
        }
    }
}
