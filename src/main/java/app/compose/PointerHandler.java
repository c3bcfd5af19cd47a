package app.compose;

public final class PointerHandler extends p4.i_2 implements o4.c_2 {
  public final Object tracker;
  public final Object channel;
  public final boolean reverse;

  public PointerHandler(Object tracker, b5.b_2 channel, boolean reverse) {
    super(1);
    this.tracker = tracker;
    this.channel = channel;
    this.reverse = reverse;
  }

  // Records the change and, unless it was already consumed, consumes it and sends its (optionally negated) delta.
  @Override
  public final Object m(Object input) {
    f1.u_2 change = (f1.u_2) input;
    // The tracker sees every change, including ones already consumed, before the consumed check
    // below.
    g1.e_2.a((g1.d_2) tracker, change);
    if (!f4.b_2.o1(change)) {
      long delta = f4.b_2.J2(change, false);
      change.a();
      ((b5.q_2) channel).h(new OffsetValue(reverse ? u0.c_2.h(-1.0f, delta) : delta));
    }
    return d4.v_2.a;
  }
}
