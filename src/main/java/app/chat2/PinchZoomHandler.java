/*
 * Handles one gesture update made of a zoom factor, a pan offset and a rotation. It clamps the new
 * scale, works out a new offset, stores both in shared MutableStates, and then launches
 * AnimateFloatSequence1 with the three Animatables and the new values. The states are written
 * before the launch, so readers see the new targets at once.
 */
package app.chat2;

import d0.MutableState;
import d4.Unit;
import f4.ComposeExtensions;
import h4.ComposeHelper;
import app.tasks2.Animatable;
import o4.Function3;
import p4.Lambda;
import u0.Offset;
import z4.CoroutineScope;

public final class PinchZoomHandler extends Lambda implements Function3 {
    public final CoroutineScope scope;
    public final MutableState scaleState;
    public final MutableState offsetState;
    public final MutableState durationState;
    public final Animatable scaleAnim;
    public final Animatable offsetAnim;
    public final Animatable zoomAnim;

    public PinchZoomHandler(Animatable animatable, Animatable animatable2, Animatable animatable3, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope selectionState) {
        super(3);
        this.scope = selectionState;
        this.scaleState = mutableState;
        this.offsetState = mutableState2;
        this.durationState = mutableState3;
        this.scaleAnim = animatable;
        this.offsetAnim = animatable2;
        this.zoomAnim = animatable3;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object rotationArg) {
        float zoom = ((Number) zoomArg).floatValue();
        long pan = ((Offset) panArg).packedValue;
        ((Number) rotationArg).floatValue();
        long nextOffset;
        // The new scale is the current scale times zoom, held in [1, 6]. Example: 2.0 × 4 = 8
        // becomes 6; 1.2 × 0.5 = 0.6 becomes 1.
        final float coerceIn = ComposeHelper.coerceIn(((Number) this.scaleState.getValue()).floatValue() * zoom, 1.0f, 6.0f);
        // At or below 1.001 the offset snaps to Offset.Zero; ScaleChangeHandler uses the same
        // 1.001 threshold, so change both together.
        if (coerceIn <= 1.001f) {
            nextOffset = Offset.Zero;
        } else {
            // Above the threshold, the pan is combined with the stored offset through Offset.g,
            // and the result is passed with durationState and the new scale to
            // ComposeExtensions.calcOffset.
            nextOffset = Offset.g(((Offset) this.offsetState.getValue()).packedValue, pan);
            nextOffset = ComposeExtensions.calcOffset(this.durationState, nextOffset, coerceIn);
        }
        this.scaleState.setValue(Float.valueOf(coerceIn));
        this.offsetState.setValue(new Offset(nextOffset));
        final AnimateFloatSequence1 animateFloatSequence1 = new AnimateFloatSequence1(this.scaleAnim, coerceIn, this.offsetAnim, nextOffset, this.zoomAnim, null);
        ComposeExtensions.launch$default(this.scope, null, 0, animateFloatSequence1, 3);
        return Unit.INSTANCE;
    }
}
