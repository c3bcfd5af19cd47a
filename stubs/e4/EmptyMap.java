package e4;

/** Another name of e4.t_2 (kotlin.collections.EmptyMap). */
public class EmptyMap extends t_2 {
}
