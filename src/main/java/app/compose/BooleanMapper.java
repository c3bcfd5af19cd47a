/*
 * Maps a pointer change to a Boolean using the owner, with variant choosing the test: 0 returns
 * owner.canDrag's answer, and any other variant casts owner to LayoutOwner, so those variants need
 * that type. The m entry casts its argument and calls evaluate on both paths.
 */
package app.compose;

public final class BooleanMapper extends p4.i_2 implements o4.c_2 {
  public final int variant;
  public final OwnerHolder owner;

  public BooleanMapper(OwnerHolder owner, int variant) {
    super(1);
    this.variant = variant;
    this.owner = owner;
  }

  public final Boolean evaluate(f1.u_2 change) {
    int variant = this.variant;
    OwnerHolder owner = this.owner;
    switch (variant) {
      case 0:
        return (Boolean) owner.canDrag.m(change);
      default:
        // True when the pointer movement has a component along the owner's axis.
        return !(((LayoutOwner) owner).scrollLogic.toAxisValue(f4.b_2.J2(change, true)) == 0.0f);
    }
  }

  @Override
  public final Object m(Object obj) {
    switch (this.variant) {
      case 0:
        return evaluate((f1.u_2) obj);
      default:
        return evaluate((f1.u_2) obj);
    }
  }
}
