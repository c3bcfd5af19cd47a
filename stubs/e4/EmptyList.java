package e4;

/** Another name of e4.s_2 (kotlin.collections.EmptyList). */
public class EmptyList extends s_2 {
}
