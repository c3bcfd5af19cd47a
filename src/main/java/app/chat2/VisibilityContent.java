/*
 * Content of an AnimatedVisibility block that lays out the panel for viewModel inside one layout
 * node measured by BoxLayout's policy. It builds a modifier from ContentDimens.contentWidth,
 * colors.surface and the default shape, adds a remembered ScrollState and
 * SlotContent.CLICK_HANDLER, then emits the node through the composer by hand and places
 * PanelContent in it. Each group start has its matching end in this order, which the composer's
 * slot table needs to stay in step.
 */
package app.chat2;

import app.chat.ChatUtils;
import app.filehistory.AnimatedVisibilityScope;

public final class VisibilityContent extends lambda.LambdaBase implements functions.Function3 {

	public final ChatViewModel viewModel;
	public final JarvisColors colors;
	public final functions.ClickHandler onDismiss;

	public VisibilityContent(JarvisColors colors, ChatViewModel viewModel, functions.ClickHandler onDismiss) {
		super(3);
		this.colors = colors;
		this.viewModel = viewModel;
		this.onDismiss = onDismiss;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		AnimatedVisibilityScope $this$AnimatedVisibility = (AnimatedVisibilityScope) p1;
		runtime.Composer composer = (runtime.Composer) p2;
		((Number) p3).intValue();
		extensions.ComposeExtensions.checkParameterNotNull($this$AnimatedVisibility, "$this$AnimatedVisibility");
		ui.Modifier wrapModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.p(ui.ModifierCompanion.EMPTY, ContentDimens.contentWidth), 1.0F), colors.surface, graphics.ShapeDefaults.DEFAULT);
		runtime.ComposerImpl c = (runtime.ComposerImpl) composer;
		c.startReplaceableGroup(208776995);
		// The ScrollState is created only when the slot still holds EMPTY, on first composition,
		// and is reused afterwards, so the scroll position survives recomposition.
		Object remembered = c.rememberedValue();
		if (remembered == runtime.ComposerDefaults.EMPTY) {
			remembered = new interaction.ScrollState();
			c.updateRememberedValue(remembered);
		}
		c.end(false);
		ui.Modifier withContent = androidx.compose.foundation.a_2.j(wrapModifier, (interaction.ScrollState) remembered, null, false, null, SlotContent.CLICK_HANDLER, 28);
		ChatViewModel viewModel = this.viewModel;
		functions.ClickHandler onDismiss = this.onDismiss;
		c.startReplaceableGroup(733328855);
		measure.MeasurePolicyResult measurePolicy = boxlayout.BoxLayout.rememberMeasurePolicy(ui.AlignmentCompanion.DEFAULT, false, c);
		c.startReplaceableGroup(-1323940314);
		int currentComposer = c.compoundKeyHash;
		runtime.CompositionContext compositionLocals = c.currentCompositionLocalMap();
		node.LayoutNodeCompanion.INSTANCE.getClass();
		node.LayoutNodeFactory constructor = node.LayoutNode.CONSTRUCTOR;
		composition.LayoutApplier n = androidx.compose.ui.layout.a_2.i(withContent);
		// The node can only be emitted into a runtime.Applier; any other applier throws before a
		// node is started.
		if (!(c.applier instanceof runtime.Applier)) {
			helpers.ComposeHelper.throwInvalidApplier();
			throw null;
		}
		c.startReusableNode();
		// While inserting, a new node is built from LayoutNode.CONSTRUCTOR; on recomposition the
		// existing node is reused.
		if (c.inserting) {
			c.createNode(constructor);
		} else {
			c.useNode();
		}
		extensions.ComposeExtensions.updateNode(c, measurePolicy, node.LayoutNode.SET_MEASURE_POLICY);
		extensions.ComposeExtensions.updateNode(c, compositionLocals, node.LayoutNode.SET_LOCALS);
		// The composite key hash is written on insert or when it differs from the remembered
		// value, so an unchanged node skips that update.
		if (c.inserting || !extensions.ComposeExtensions.areEqual(c.rememberedValue(), currentComposer)) {
			ChatUtils.emitWithCallback(currentComposer, c, currentComposer, node.LayoutNode.SET_COMPOSITE_KEY_HASH);
		}
		ChatUtils.emitLambdaAndInt(0, n, new runtime.ComposeContent(c), c, 2058660585);
		extensions.ComposeExtensions.PanelContent(viewModel, onDismiss, false, androidx.compose.foundation.layout.c_2.c, c, 3464, 0);
		ChatUtils.emitBooleans(c, false, true, false, false);
		return core.Unit.INSTANCE;
	}

}
