package collection;

/** Another name of e4.s_2 (kotlin.collections.EmptyList). */
public class DefaultActions extends e4.s_2 {
}
