/*
 * Turns a drag delta into a target item index and launches a coroutine in scope that moves there.
 * Kind 0 works on a ListScrollState and consumes the pointer change; any other kind works on an
 * ItemRepository and leaves the change unconsumed. invoke only unpacks its two arguments and calls
 * onDrag.
 */
package app.chat2;

import app.compose.ScrollableState;
import app.ui.ItemRepository;
import app.ui.upload.ListScrollState;

public final class DragHandler extends lambda.LambdaBase implements functions.SuspendFunction2 {

	public final int kind;
	public final concurrency.SelectionState scope;
	public final units.Density density;
	public final int total;
	public final ScrollableState scrollState;
	public final float fraction;

	/**
	 * p2 is the item count, used both as the scale and as the upper clamp; p6 is converted to
	 * pixels with density.toPx.
	 */
	public DragHandler(int p2, units.Density density, ScrollableState scrollState, concurrency.SelectionState scope, float p6, int kind) {
		super(2);
		this.kind = kind;
		this.total = p2;
		this.density = density;
		this.scrollState = scrollState;
		this.scope = scope;
		this.fraction = p6;
	}

	public final void onDrag(pointer.PointerChange change, float f) {
		int i;
		concurrency.SelectionState scope = this.scope;
		int kind = this.kind;
		ScrollableState scrollState = this.scrollState;
		float scrollAmount = this.fraction;
		units.Density density = this.density;
		int total = this.total;
		switch (kind) {
			case 0:
				extensions.ComposeExtensions.checkParameterNotNull(change, "change");
				change.consume();
				// Items per pixel is total divided by the pixel length floored at 1, so a zero
				// length can't divide by zero; e.g. total 100, length 400px and a 40px drag give
				// 100/400*40 = 10, so index 5 becomes 15, clamped to 0..100.
				i = helpers.ComposeHelper.coerceIn(((ListScrollState) scrollState).getCurrentIndex() + (int) (f * (total / helpers.ComposeHelper.coerceAtLeast(density.toPx(scrollAmount), 1.0F))), 0, total);
				extensions.ComposeExtensions.launchCoroutine(scope, null, 0, new ScrollToItemCoroutine((ListScrollState) scrollState, i, null), 3);
				return;
			default:
				extensions.ComposeExtensions.checkParameterNotNull(change, "<anonymous parameter 0>");
				i = helpers.ComposeHelper.coerceIn(((ItemRepository) scrollState).getCurrentIndex() + (int) (f * (total / helpers.ComposeHelper.coerceAtLeast(density.toPx(scrollAmount), 1.0F))), 0, total);
				extensions.ComposeExtensions.launchCoroutine(scope, null, 0, new ItemLoadCoroutine((ItemRepository) scrollState, i, null), 3);
				return;
		}
	}

	@Override
	public final Object invoke(Object f4, Object f5) {
		core.Unit unit = core.Unit.INSTANCE;
		switch (kind) {
			case 0:
				onDrag((pointer.PointerChange) f4, ((Number) f5).floatValue());
				return unit;
			default:
				onDrag((pointer.PointerChange) f4, ((Number) f5).floatValue());
				return unit;
		}
	}

}
