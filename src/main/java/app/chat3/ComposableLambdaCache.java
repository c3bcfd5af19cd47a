/*
 * Builds one shared composable lambda when the class loads, wrapping the empty
 * SkipToGroupEndLambda body under a fixed key.
 */
package app.chat3;

public abstract class ComposableLambdaCache {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl skipToEndLambda;

    static {
        SkipToGroupEndLambda skipToGroupEndLambda = SkipToGroupEndLambda.INSTANCE;
        skipToEndLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1156423045, false, skipToGroupEndLambda);
    }
}
