/*
 * Keeps three more untracked composable lambdas, for the phone, code and nickname labels of
 * SettingsTextContent, as static constants with fixed keys so every caller shares one instance of
 * each.
 */
package app.chat2;

public abstract class ComposableCache2 {

	public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(227253746,
			false, SettingsTextContent.ContentPhoneLabel);
	public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1262806616,
			false, SettingsTextContent.ContentCodeLabel);
	public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(
			1652851526, false, SettingsTextContent.ContentNicknameLabel);
}
