/*
 * Holds five composable lambdas as static constants, so each is built once and shared by every
 * use. Each wraps a SettingsTextContent or ButtonSet body under a fixed numeric key, and the false
 * argument creates it untracked.
 */
package app.chat2;

public abstract class ComposableCache {

	/**
	 * The key identifies this lambda's group to Compose, so each constant keeps its own distinct
	 * value.
	 */
	public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableA = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1183991390, false, SettingsTextContent.ContentOneLineTitle);
	public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableB = new androidx.compose.runtime.internal.ComposableLambdaImpl(-835742709, false, SettingsTextContent.ContentDetailedNote);
	public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableC = new androidx.compose.runtime.internal.ComposableLambdaImpl(1586011050, false, SettingsTextContent.ContentContactHint);
	public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableD = new androidx.compose.runtime.internal.ComposableLambdaImpl(1785383948, false, ButtonSet.SUBMIT);
	public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1498453157, false, ButtonSet.LIST_ITEM);
}
