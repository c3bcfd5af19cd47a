package a4;

/** R8's outline holder: the app's own outlined helpers, handing on to app.chat.ChatUtils. */
public class p_2 {
    public static String h(String first, String second, String third) {
        return app.chat.ChatUtils.concatThreeStrings(first, second, third);
    }

    protected p_2() {
    }
}
