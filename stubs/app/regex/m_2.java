package app.regex;

/** Another name of x4.m_2 (kotlin.text.StringsKt functions). */
public class m_2 extends x4.m_2 {
}
