/*
 * Renders one of several composable bodies, or works out grid column sizes, depending on the
 * variant fixed at construction. The three Object fields hold that variant's inputs, and each
 * branch casts them to the types it needs. The two-argument l is the entry point: variant 0 turns
 * density and constraints into four column sizes and positions, and every other variant calls
 * Content with the composer and change flags. Content's layout branches follow one pattern: an
 * early skip check, a modifier chain, a measure policy, node creation, policy, locals and key hash
 * setup, then the child content and four closing calls. The default branch builds a menu card with
 * a title and two clickable rows.
 */
package app.ui.upload;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.chat2.AppColors;
import app.chat2.DialogButtons;
import app.chat2.DialogDismissAction;
import app.chat2.SettingsViewModel;

import app.tasks.e1_2;
import app.tasks.p3_2;
import app.tasks.q1_2;

import d0.g1_2;
import d0.s1_2;

import java.util.ArrayList;

import l1.j1_2;

import app.jobs.v2_2;

import r.r0_2;

public final class FileUploadContent extends p4.i_2 implements o4.e_2 {
    /**
     * Selects the branch in both l and Content. Value 0 is handled only by l. Values 1 to 5 have
     * their own Content branches, and any other value falls through to Content's default menu
     * branch.
     */
    public final int variant;
    public final Object second;
    public final Object first;
    public final Object third;

    /**
     * Fixes variant at 3, which is the drawn container branch. The state goes into second and the
     * padding into first, the reverse of the parameter order, because branch 3 reads them that
     * way.
     */
    public FileUploadContent(g1_2 colorState, r0_2 padding, o4.e_2 content) {
        super(2);
        variant = 3;
        second = colorState;
        first = padding;
        third = content;
    }

    /**
     * General constructor. Callers must give each variant arguments that match the casts in its
     * branch, or a ClassCastException surfaces when the branch runs.
     */
    public FileUploadContent(Object first, Object second, Object third, int variant) {
        super(2);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Emits the body for the current variant. A branch returns without emitting anything when its
     * mask test on changed yields 2 and skipComposer.G() is true; in that case skipComposer.U() is
     * called instead.
     */
    public final void Content(d0.m_2 composer, int changed) {
        p0.i_2 boxAlignment = p0.b_2.h;
        p0.g_2 startAlignment = p0.b_2.s;
        Integer zero = 0;
        p0.n_2 modifierCompanion = p0.n_2.b;
        switch (variant) {
            case 1:
                {
                    // Masking with 3 keeps the two low bits. For example, changed 6 gives 2, so
                    // skipping is possible, while 7 gives 3 and the branch always runs.
                    if ((changed & 3) == 2) {
                        d0.q_2 skipComposer = (d0.q_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return;
                        }
                    }
                    // first must be an r.v_2, since it is cast to r.u_2 and then to r.v_2. The
                    // getClass call throws NullPointerException at once if first is null.
                    r.u_2 columnScope = (r.u_2) first;
                    p0.q_2 padded = androidx.compose.foundation.layout.b_2.p(modifierCompanion, b0.h_2.e);
                    // second is only tested for null here. A non-null value selects p0.b_2.t as
                    // the horizontal alignment, and null keeps the start alignment.
                    p0.g_2 horizontalAlignment = second != null ? p0.b_2.t : startAlignment;
                    ((r.v_2) columnScope).getClass();
                    p0.q_2 aligned = padded.i(new HorizontalAlignElement(horizontalAlignment));
                    o4.e_2 content = (o4.e_2) third;
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    composerImpl.Z(733328855);
                    // Box policy built from the shared boxAlignment. This branch and the default
                    // rows pass false, while branch 3 passes true.
                    i1.k0_2 measurePolicy = r.n_2.c(boxAlignment, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int keyHash = composerImpl.P;
                    s1_2 locals = composerImpl.p();
                    k1.l_2.e.getClass();
                    k1.j_2 nodeFactory = k1.k_2.b;
                    l0.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(aligned);
                    // The composer's a field must be a d0.d_2. Otherwise h4.h_2.O1 is called, and
                    // throw null raises a NullPointerException if O1 returns.
                    if (!(composerImpl.a instanceof d0.d_2)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    // One path covers both states of the O flag: a node is created from
                    // nodeFactory when O is true, and o0 is called when it is false.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, measurePolicy, k1.k_2.e);
                    f4.b_2.X2(composerImpl, locals, k1.k_2.d);
                    k1.i_2 setKeyHash = k1.k_2.f;
                    // The key hash is written when O is true or when c1 on P() and keyHash returns
                    // false, so an unchanged hash is not rewritten.
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), keyHash)) {
                        a4.p_2.t(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    a4.p_2.w(composerImpl, skippableContent, composerImpl, zero, 2058660585);
                    // The child lambda runs only after the policy, locals and key hash have been
                    // set. It receives the composer and 0 as its flags.
                    content.l(composerImpl, zero);
                    // Branches 1, 2 and 3 all close with the sequence false, true, false, false,
                    // and the default branch passes the same sequence to a4.p_2.x. Any added
                    // nesting must keep these calls in step with the openings above.
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return;
                }
            case 2:
                {
                    // Same low-two-bit skip test as branch 1.
                    if ((changed & 3) == 2) {
                        d0.q_2 skipComposer = (d0.q_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return;
                        }
                    }
                    // Builds the modifier from the caller's modifier in first. b_2.s receives
                    // e1_2.c, then b_2.y is applied, then foundation a_2.q receives second, so
                    // second must be a v2_2 here.
                    p0.q_2 scrolled = androidx.compose.foundation.a_2.q(androidx.compose.foundation.layout.b_2.y(androidx.compose.foundation.layout.b_2.s((p0.q_2) first,
                            0.0F, e1_2.c, 1)), (v2_2) second);
                    o4.f_2 content = (o4.f_2) third;
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    composerImpl.Z(-483455358);
                    // Uses the same column policy, built from r.i_2.c and the start alignment, as
                    // the default branch's outer column.
                    i1.k0_2 measurePolicy = r.t_2.a(r.i_2.c, startAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int keyHash = composerImpl.P;
                    s1_2 locals = composerImpl.p();
                    k1.l_2.e.getClass();
                    k1.j_2 nodeFactory = k1.k_2.b;
                    l0.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(scrolled);
                    if (!(composerImpl.a instanceof d0.d_2)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, measurePolicy, k1.k_2.e);
                    f4.b_2.X2(composerImpl, locals, k1.k_2.d);
                    k1.i_2 setKeyHash = k1.k_2.f;
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), keyHash)) {
                        a4.p_2.t(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    a4.p_2.w(composerImpl, skippableContent, composerImpl, zero, 2058660585);
                    // Unlike branches 1 and 3, the content is an o4.f_2. It is called through k
                    // with r.v_2.a as receiver and 6 as flags.
                    content.k(r.v_2.a, composerImpl, 6);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return;
                }
            case 3:
                {
                    if ((changed & 3) == 2) {
                        d0.q_2 skipComposer = (d0.q_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return;
                        }
                    }
                    // The "Container" tag from a_2.h is applied first, and the drawing modifier is
                    // added on top of the tagged modifier.
                    p0.q_2 tagged = androidx.compose.ui.layout.a_2.h(modifierCompanion, "Container");
                    // getValue is called each time this branch runs, so the color passed on to the
                    // drawing is the state's value at that moment. Its long field a goes into
                    // m.u_2 together with the padding.
                    long color = ((u0.f_2) ((g1_2) second).getValue()).a;
                    r0_2 padding = (r0_2) first;
                    float defaultDimension = q1_2.a;
                    p0.q_2 drawn = androidx.compose.ui.draw.a_2.f(tagged, new m.u_2(color, padding, 3));
                    o4.e_2 content = (o4.e_2) third;
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    composerImpl.Z(733328855);
                    // Passes true here, where branch 1 and the default rows pass false.
                    i1.k0_2 measurePolicy = r.n_2.c(boxAlignment, true, composerImpl);
                    composerImpl.Z(-1323940314);
                    int keyHash = composerImpl.P;
                    s1_2 locals = composerImpl.p();
                    k1.l_2.e.getClass();
                    k1.j_2 nodeFactory = k1.k_2.b;
                    l0.b_2 skippableContent = androidx.compose.ui.layout.a_2.i(drawn);
                    if (!(composerImpl.a instanceof d0.d_2)) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, measurePolicy, k1.k_2.e);
                    f4.b_2.X2(composerImpl, locals, k1.k_2.d);
                    k1.i_2 setKeyHash = k1.k_2.f;
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), keyHash)) {
                        a4.p_2.t(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    a4.p_2.w(composerImpl, skippableContent, composerImpl, zero, 2058660585);
                    // The child content receives the composer and 0, the same as in branch 1.
                    content.l(composerImpl, zero);
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return;
                }
            case 4:
                // Branches 4, 5 and the default mask with 0xb, so bit 3 also counts. For example,
                // changed 2 may skip, but 10 gives 10 and always runs.
                if ((changed & 0xb) == 2) {
                    d0.q_2 skipComposer = (d0.q_2) composer;
                    if (skipComposer.G()) {
                        skipComposer.U();
                        return;
                    }
                }
                // Forwards all three fields to l1.s1_2.a with flags 72 and emits no layout of its
                // own.
                l1.s1_2.a((l1.y_2) first, (j1_2) second, (o4.e_2) third, composer, 72);
                return;
            case 5:
                if ((changed & 0xb) == 2) {
                    d0.q_2 skipComposer = (d0.q_2) composer;
                    if (skipComposer.G()) {
                        skipComposer.U();
                        return;
                    }
                }
                // Builds a DialogDismissAction from the view model in first and the state in
                // second. It also wraps a DialogButtons built from the colors in third with
                // f4.b_2.A1, then passes both to f4.b_2.m0 with the remaining arguments null or
                // false.
                f4.b_2.m0(new DialogDismissAction((SettingsViewModel) first, (g1_2) second, 1), null, false, null, null, null, null, null, null,
                        f4.b_2.A1(composer, -397062612, new DialogButtons((AppColors) third, 4)), composer, 805306368, 510);
                return;
            default:
                {
                    if ((changed & 0xb) == 2) {
                        d0.q_2 skipComposer = (d0.q_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return;
                        }
                    }
                    // The menu card fills the full width. It is clipped by w.f_2.a(14), filled
                    // with colors.surface and padded through b_2.s with 8 before the column policy
                    // applies.
                    p0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                    // 14 serves both as the clip size and as the second padding value of each row.
                    float largeSpacing = 14;
                    p0.q_2 clipped = androidx.compose.ui.draw.a_2.b(fullWidth, w.f_2.a(largeSpacing));
                    AppColors colors = (AppColors) first;
                    p0.q_2 withBackground = androidx.compose.foundation.a_2.e(clipped, colors.surface, v0.f0_2.a);
                    // 8 pads the column and is also the second padding value of the title.
                    float smallSpacing = 8;
                    p0.q_2 columnModifier = androidx.compose.foundation.layout.b_2.s(withBackground, 0.0F, smallSpacing, 1);
                    // second and third must be o4.a_2 handlers, for the upload row and the history
                    // row in that order.
                    o4.a_2 onUpload = (o4.a_2) second;
                    o4.a_2 onHistory = (o4.a_2) third;
                    d0.q_2 composerImpl = (d0.q_2) composer;
                    composerImpl.Z(-483455358);
                    i1.k0_2 columnPolicy = r.t_2.a(r.i_2.c, startAlignment, composerImpl);
                    composerImpl.Z(-1323940314);
                    int columnKeyHash = composerImpl.P;
                    s1_2 columnLocals = composerImpl.p();
                    k1.l_2.e.getClass();
                    k1.j_2 nodeFactory = k1.k_2.b;
                    l0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // The applier check is done once here, and the result is reused before opening
                    // each nested row.
                    boolean validApplier = composerImpl.a instanceof d0.d_2;
                    if (!validApplier) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    // The setter keys are held in locals so the two nested rows reuse the same
                    // ones.
                    k1.i_2 setMeasurePolicy = k1.k_2.e;
                    f4.b_2.X2(composerImpl, columnPolicy, setMeasurePolicy);
                    k1.i_2 setLocals = k1.k_2.d;
                    f4.b_2.X2(composerImpl, columnLocals, setLocals);
                    k1.i_2 setKeyHash = k1.k_2.f;
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), columnKeyHash)) {
                        a4.p_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    a4.p_2.w(composerImpl, columnContent, composerImpl, zero, 2058660585);
                    // h4.h_2.G1 gives a size of 12 for the title and 14 for each row. The title
                    // uses hintText, and both rows use actionText.
                    long titleSize = h4.h_2.G1(12);
                    long titleColor = colors.hintText;
                    // 18 is the first padding value for the title and for both rows, so their text
                    // starts at the same inset.
                    float horizontalPadding = 18;
                    p3_2.b("添加附件", androidx.compose.foundation.layout.b_2.r(modifierCompanion, horizontalPadding, smallSpacing), titleColor, titleSize,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3126, 0, 131056);

                    // "Upload file" row
                    p0.q_2 uploadWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                    composerImpl.Z(1145804382);
                    boolean uploadChanged = composerImpl.i(onUpload);
                    Object uploadSlot = composerImpl.P();
                    a0.b0_2 emptySlot = d0.l_2.h;
                    // A new handler is built by a4.p_2.q from onUpload and 25 only when
                    // composerImpl.i(onUpload) is true or P returns d0.l_2.h. Otherwise the object
                    // already stored in the slot is reused.
                    o4.a_2 uploadClick = (o4.a_2) (uploadChanged || uploadSlot == emptySlot ? a4.p_2.q(onUpload, 25, composerImpl) : uploadSlot);
                    composerImpl.t(false);
                    p0.q_2 uploadRow = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.k(uploadWidth, false,
                            uploadClick, 7), horizontalPadding, largeSpacing);
                    composerImpl.Z(733328855);
                    // Each row is its own box with the shared boxAlignment, nested inside the
                    // outer column.
                    i1.k0_2 uploadPolicy = r.n_2.c(boxAlignment, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int uploadKeyHash = composerImpl.P;
                    s1_2 uploadLocals = composerImpl.p();
                    l0.b_2 uploadContent = androidx.compose.ui.layout.a_2.i(uploadRow);
                    if (!validApplier) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, uploadPolicy, setMeasurePolicy);
                    f4.b_2.X2(composerImpl, uploadLocals, setLocals);
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), uploadKeyHash)) {
                        a4.p_2.t(uploadKeyHash, composerImpl, uploadKeyHash, setKeyHash);
                    }
                    // The row's text receives the composer and 0 in the same way the column
                    // content does.
                    a4.p_2.w(composerImpl, uploadContent, composerImpl, zero, 2058660585);
                    long uploadTextSize = h4.h_2.G1(14);
                    p3_2.b("上传文件", null, colors.actionText, uploadTextSize, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 3078, 0, 131058);
                    // Closes the upload row before the history row opens, so the two rows are
                    // siblings rather than nested.
                    a4.p_2.x(composerImpl, false, true, false, false);

                    // "History file cabinet" row
                    p0.q_2 historyWidth = androidx.compose.foundation.layout.c_2.f(modifierCompanion, 1.0F);
                    composerImpl.Z(1145804596);
                    boolean historyChanged = composerImpl.i(onHistory);
                    Object historySlot = composerImpl.P();
                    // Same handler caching as the upload row, using onHistory and 26.
                    o4.a_2 historyClick = (o4.a_2) (historyChanged || historySlot == emptySlot ? a4.p_2.q(onHistory, 26, composerImpl) : historySlot);
                    composerImpl.t(false);
                    p0.q_2 historyRow = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.k(historyWidth, false,
                            historyClick, 7), horizontalPadding, largeSpacing);
                    composerImpl.Z(733328855);
                    i1.k0_2 historyPolicy = r.n_2.c(boxAlignment, false, composerImpl);
                    composerImpl.Z(-1323940314);
                    int historyKeyHash = composerImpl.P;
                    s1_2 historyLocals = composerImpl.p();
                    l0.b_2 historyContent = androidx.compose.ui.layout.a_2.i(historyRow);
                    if (!validApplier) {
                        h4.h_2.O1();
                        throw null;
                    }
                    composerImpl.c0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    f4.b_2.X2(composerImpl, historyPolicy, setMeasurePolicy);
                    f4.b_2.X2(composerImpl, historyLocals, setLocals);
                    if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), historyKeyHash)) {
                        a4.p_2.t(historyKeyHash, composerImpl, historyKeyHash, setKeyHash);
                    }
                    a4.p_2.w(composerImpl, historyContent, composerImpl, zero, 2058660585);
                    long historyTextSize = h4.h_2.G1(14);
                    p3_2.b("历史文件柜", null, colors.actionText, historyTextSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composerImpl, 3078, 0, 131058);
                    // Closes the history row.
                    a4.p_2.x(composerImpl, false, true, false, false);
                    // Closes the outer column opened at the start of this branch.
                    a4.p_2.x(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    @Override
    public final Object l(Object receiver, Object argument) {
        d4.v_2 unit = d4.v_2.a;
        switch (variant) {
            case 0:
                {
                    d2.b_2 density = (d2.b_2) receiver;
                    long constraints = ((d2.a_2) argument).a;
                    // An unbounded width of Integer.MAX_VALUE cannot be split into four columns,
                    // so it is rejected with the message shown.
                    if (d2.a_2.h(constraints) == Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent."
                                .toString());
                    }
                    r0_2 paddingValues = (r0_2) first;
                    d2.l_2 layoutDirection = d2.l_2.Ltr;
                    // The b_2.h and b_2.g values are summed for left-to-right direction, and
                    // density.l of that sum is subtracted from the width.
                    float firstPadding = androidx.compose.foundation.layout.b_2.h(paddingValues, layoutDirection);
                    float horizontalPadding = androidx.compose.foundation.layout.b_2.g(paddingValues, layoutDirection) + firstPadding;
                    int availableWidth = d2.a_2.h(constraints) - density.l(horizontalPadding);
                    GridSpanScope gridSpanScope = (GridSpanScope) second;
                    r.e_2 arrangement = (r.e_2) third;
                    int spacing = density.l(arrangement.a());
                    ((GridSpanConfig) gridSpanScope).getClass();
                    // four fixed columns separated by three gaps
                    int widthWithoutSpacing = availableWidth - 3 * spacing;
                    // For example, with an available width of 1000 and spacing 10: 1000 - 30 =
                    // 970, cell width 242, remainder 2.
                    int cellWidth = widthWithoutSpacing / 4;
                    int remainder = widthWithoutSpacing % 4;
                    ArrayList list = new ArrayList<>(4);
                    for (int column = 0; column < 4; column++) {
                        // The first remainder columns get one extra pixel, giving 243, 243, 242,
                        // 242, which sum to 970. If the spacing exceeds the width, the quotient is
                        // negative, the remainder is zero or less, and no column gets the extra
                        // pixel.
                        list.add(Integer.valueOf((column < remainder ? 1 : 0) + cellWidth));
                    }
                    int[] sizes = e4.q_2.c4(list);
                    int[] positions = new int[sizes.length];
                    // positions has the same length as sizes. It is passed to arrangement.b
                    // together with density, availableWidth, sizes and direction, and is then
                    // returned with sizes.
                    arrangement.b(density, availableWidth, sizes, layoutDirection, positions);
                    return new ColumnPositions(sizes, positions);
                }
            case 1:
                Content((d0.m_2) receiver, ((Number) argument).intValue());
                return unit;
            case 2:
                Content((d0.m_2) receiver, ((Number) argument).intValue());
                return unit;
            case 3:
                Content((d0.m_2) receiver, ((Number) argument).intValue());
                return unit;
            case 4:
                Content((d0.m_2) receiver, ((Number) argument).intValue());
                return unit;
            case 5:
                Content((d0.m_2) receiver, ((Number) argument).intValue());
                return unit;
            default:
                // Any variant outside 0 to 5 routes here, which draws Content's default menu.
                Content((d0.m_2) receiver, ((Number) argument).intValue());
                return unit;
        }
    }
}
