/*
 * Provides a one-argument callback that calls onFinished in one of two cases, as chosen by
 * classId.
 */
package app.chat2;

import d0.MutableState;
import d4.Unit;
import o4.Function0;
import o4.Function1;
import p4.Lambda;
import u0.Offset;

public final class ScaleChangeHandler extends Lambda implements Function1 {
    public final int classId;
    public final Function0 onFinished;
    public final MutableState state;

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // classId 0 takes a Boolean: on true it clears state before calling onFinished; a
                // null argument fails when it is unboxed.
                if ((Boolean) obj) {
                    this.state.setValue(Boolean.FALSE);
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Other ids take an Offset whose value is read but not used; onFinished runs when
                // the float in state is at or below 1.001, the same reset threshold
                // PinchZoomHandler uses.
                final long unsafeCast = ((Offset) obj).packedValue;
                if (((Number) this.state.getValue()).floatValue() <= 1.001f) {
                    this.onFinished.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ScaleChangeHandler(Function0 onFinished, MutableState state, int classId) {
        super(1);
        this.classId = classId;
        this.onFinished = onFinished;
        this.state = state;
    }
}
