package app.ui;

/** Another R8 name of the holder h4.h_2. */
public class ComposeHelper extends h4.h_2 {
}
