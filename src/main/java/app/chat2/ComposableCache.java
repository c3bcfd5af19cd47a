package app.chat2;

/**
 * Each instance is built once when the class loads and is then reused. Every entry passes false
 * and an int key of its own.
 */
public abstract class ComposableCache {

	public static final composition.LayoutApplier composableA = new composition.LayoutApplier(SettingsTextContent.ContentOneLineTitle,
			false, -1183991390);
	public static final composition.LayoutApplier composableB = new composition.LayoutApplier(SettingsTextContent.ContentDetailedNote,
			false, -835742709);
	public static final composition.LayoutApplier composableC = new composition.LayoutApplier(SettingsTextContent.ContentContactHint,
			false, 1586011050);
	public static final composition.LayoutApplier composableD = new composition.LayoutApplier(ButtonSet.SUBMIT, false, 1785383948);
	public static final composition.LayoutApplier composableE = new composition.LayoutApplier(ButtonSet.LIST_ITEM, false, 1498453157);
}
