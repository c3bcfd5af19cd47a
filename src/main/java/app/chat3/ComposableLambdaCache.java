package app.chat3;

public abstract class ComposableLambdaCache {

    /**
     * Built once when the class loads and reused by every caller.
     */
    public static final l0.b_2 skipToEndLambda;

    static {
        SkipToGroupEndLambda skipToGroupEndLambda = SkipToGroupEndLambda.INSTANCE;
        skipToEndLambda = new l0.b_2(skipToGroupEndLambda, false, 1156423045);
    }
}
