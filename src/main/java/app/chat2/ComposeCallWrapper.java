/*
 * Holds a ChatViewModel, three long values, a flag and two change ints so that l can call
 * f4.b_2.r0 again with exactly those values and the composer it is given.
 */
package app.chat2;

public final class ComposeCallWrapper extends p4.i_2 implements o4.e_2 {
  public final ChatViewModel $viewModel;
  public final long $text2$inlined;
  public final long $border$inlined;
  public final long $bottomBg$inlined;
  public final boolean $canSend$inlined;
  public final int $changed;
  public final int $changed1;

  public ComposeCallWrapper(ChatViewModel viewModel, long text2, long border, long bottomBg, boolean canSend, int changed, int changed1) {
    super(2);
    this.$viewModel = viewModel;
    this.$text2$inlined = text2;
    this.$border$inlined = border;
    this.$bottomBg$inlined = bottomBg;
    this.$canSend$inlined = canSend;
    this.$changed = changed;
    this.$changed1 = changed1;
  }

  @Override
  public final Object l(Object composer, Object changedFlags) {
    ((Number) changedFlags).intValue();
    // changedFlags is unboxed only as a cast check and is otherwise ignored. The low bit (value 1)
    // is forced on in $changed before it goes through d0.s_2.m, while $changed1 is passed as
    // stored.
    f4.b_2.r0(this.$viewModel, this.$text2$inlined, this.$border$inlined, this.$bottomBg$inlined, this.$canSend$inlined, (d0.m_2) composer, d0.s_2.m(this.$changed | 1), this.$changed1);
    return d4.v_2.a;
  }
}
