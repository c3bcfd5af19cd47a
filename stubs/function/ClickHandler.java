package function;

/** Another R8 name for kotlin.jvm.functions.Function0 (o4.a_2). */
public interface ClickHandler extends o4.a_2 {
}
