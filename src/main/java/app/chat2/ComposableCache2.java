package app.chat2;

/**
 * Label content instances are built once when the class loads. Each carries false and its own int
 * key.
 */
public abstract class ComposableCache2 {

	public static final composition.LayoutApplier cachedLambda5 = new composition.LayoutApplier(SettingsTextContent.ContentPhoneLabel,
			false, 227253746);
	public static final composition.LayoutApplier cachedLambda6 = new composition.LayoutApplier(SettingsTextContent.ContentCodeLabel,
			false, -1262806616);
	public static final composition.LayoutApplier cachedLambda7 = new composition.LayoutApplier(
			SettingsTextContent.ContentNicknameLabel, false, 1652851526);
}
