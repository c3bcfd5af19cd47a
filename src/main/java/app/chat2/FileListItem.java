/*
 * Renders one row of a lazy file list for the file at the given index: an icon, a weighted column
 * with the file name and a size · date line, and a trailing arrow box. h receives the item scope,
 * the index, the composer and a change mask, and may skip the whole body. The row modifier carries
 * a FileStateSetter in mode 0 plus an ActionRunnable built with the context, 18 and the file,
 * while the arrow box carries its own FileStateSetter in mode 1, both sharing selectedState. Row,
 * column and box each repeat the same node-emission sequence on one composer.
 */
package app.chat2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.jobs.ActionRunnable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FileListItem extends p4.i_2 implements o4.g_2 {
    public final List<File> files;
    public final d0.g1_2 selectedState;
    public final Context context;
    public final long nameColor;
    public final long detailColor;

    public FileListItem(List<File> files, d0.g1_2 selectedState, Context context, long nameColor, long detailColor) {
        super(4);
        this.files = files;
        this.selectedState = selectedState;
        this.context = context;
        this.nameColor = nameColor;
        this.detailColor = detailColor;
    }

    @Override
    public final Object h(Object scope, Object index, Object composer, Object changed) {
        s.b_2 itemScope = (s.b_2) scope;
        int position = ((Number) index).intValue();
        d0.m_2 composerHandle = (d0.m_2) composer;
        int changedFlags = ((Number) changed).intValue();
        f4.b_2.t1(itemScope, "$this$items");
        d0.q_2 skippingComposer;
        // If bits 0x70 of the mask are clear, e(position) chooses between 32 and 16 for them. The
        // masked value (0x2d1 = 0x200|0x80|0x40|0x10|0x1) equals 144 = 0x80|0x10 only when bits
        // 0x80 and 0x10 are set and 0x200, 0x40 and 0x1 are clear; only then, and only if G() is
        // true, is U() called instead of emitting the row.
        if ((((changedFlags & 0x70) == 0 ? changedFlags | (((d0.q_2) composerHandle).e(position) ? 32 : 16) : changedFlags) & 0x2d1) == 144
                && (skippingComposer = (d0.q_2) composerHandle).G()) {
            skippingComposer.U();
        } else {
            // position must be a valid index into files; List.get throws IndexOutOfBoundsException
            // otherwise.
            File file = (File) files.get(position);
            p0.n_2 baseModifier = p0.n_2.b;
            p0.q_2 fullWidth = androidx.compose.foundation.layout.c_2.f(baseModifier, 1.0F);
            // The same 8 is passed to w.f_2.a for both the row and the arrow box, used as the
            // spacedBy gap between children, and given to the arrow modifier's final layout call.
            float spacing = 8;
            p0.q_2 rowModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.l(androidx.compose.ui.draw.a_2.b(fullWidth,
                    w.f_2.a(spacing)), new FileStateSetter(file, selectedState, 0), new ActionRunnable(context, 18, file)), 6, 7);
            p0.h_2 verticalAlignment = p0.b_2.q;
            r.d_2 horizontalArrangement = r.i_2.a;
            r.f_2 spacedBy = new r.f_2(spacing);
            long nameColor = this.nameColor;
            long detailColor = this.detailColor;
            d0.q_2 composerImpl = (d0.q_2) composerHandle;

            // Row: icon, name and details, open button
            composerImpl.Z(693286680);
            i1.k0_2 rowPolicy = r.y0_2.a(spacedBy, verticalAlignment, composerImpl);
            composerImpl.Z(-1323940314);
            int rowHash = composerImpl.P;
            d0.s1_2 rowLocals = composerImpl.p();
            k1.l_2.e.getClass();
            k1.j_2 nodeFactory = k1.k_2.b;
            l0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
            // validApplier is computed once and reused for the column and the box, because all
            // three layouts emit through the same composerImpl.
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
            // The measure-policy, locals and hash setters fetched here are reused in the same
            // order for the column and the box, so any change to this sequence has to be mirrored
            // in all three places.
            k1.i_2 setMeasurePolicy = k1.k_2.e;
            f4.b_2.X2(composerImpl, rowPolicy, setMeasurePolicy);
            k1.i_2 setLocals = k1.k_2.d;
            f4.b_2.X2(composerImpl, rowLocals, setLocals);
            k1.i_2 setHash = k1.k_2.f;
            // The hash setter is invoked when O is true or when c1 reports a mismatch between P()
            // and the hash read before the node was started.
            if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), rowHash)) {
                a4.p_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            a4.p_2.u(0, rowContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            // The leading icon is a fixed emoji text at size G1(16), with no colour argument.
            b0.p3_2.b("📄", null, 0L, h4.h_2.G1(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 3078, 0, 131062);
            // The weight has to be positive; with the literal 1.0 the check always passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
            }
            // The weight value comes from h4.h_2.q0(1.0F, Float.MAX_VALUE), and true is the fill
            // flag, so the column takes the width left over after the icon and the arrow box.
            LayoutWeightElement weightElement = new LayoutWeightElement(h4.h_2.q0(1.0F, Float.MAX_VALUE), true);

            // Column: file name and size/date line
            composerImpl.Z(-483455358);
            i1.k0_2 columnPolicy = r.t_2.a(r.i_2.c, p0.b_2.s, composerImpl);
            composerImpl.Z(-1323940314);
            int columnHash = composerImpl.P;
            d0.s1_2 columnLocals = composerImpl.p();
            l0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(weightElement);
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
            f4.b_2.X2(composerImpl, columnPolicy, setMeasurePolicy);
            f4.b_2.X2(composerImpl, columnLocals, setLocals);
            if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), columnHash)) {
                a4.p_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            a4.p_2.u(0, columnContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            String name = file.getName();
            long nameSize = h4.h_2.G1(12);
            f4.b_2.q1(name);
            // The name is drawn at size G1(12) in nameColor; the 2 and 1 arguments sit in the
            // slots that the detail line leaves at 0.
            b0.p3_2.b(name, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072,
                    3120, 120818);
            // Detail line: f4.b_2.U0 formats the byte length, then " · ", then the last-modified
            // time as MM-dd HH:mm in the default time zone. File.length and File.lastModified both
            // return 0 for a missing file, so such a file shows the epoch instant (for example
            // 01-01 08:00 in a UTC+8 zone).
            b0.p3_2.b(f4.b_2.U0(file.length()) + " · "
                    + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(file.lastModified())), null, detailColor,
                    h4.h_2.G1(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0,
                    131058);
            // Each layout opened with Z(-1323940314) is paired with one a4.p_2.x call: this one is
            // for the column, and the two at the end are for the box and the row.
            a4.p_2.x(composerImpl, false, true, false, false);

            // Box: trailing arrow button
            p0.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.r(androidx.compose.foundation.a_2.k(androidx.compose.ui.draw.a_2.b(baseModifier,
                    w.f_2.a(spacing)), false, new FileStateSetter(file, selectedState, 1), 7), spacing, 4);
            composerImpl.Z(733328855);
            // The box content is aligned with p0.b_2.h and holds only the "›" glyph in detailColor
            // at size 16.
            i1.k0_2 boxPolicy = r.n_2.c(p0.b_2.h, false, composerImpl);
            composerImpl.Z(-1323940314);
            int boxHash = composerImpl.P;
            d0.s1_2 boxLocals = composerImpl.p();
            l0.b_2 boxContent = androidx.compose.ui.layout.a_2.i(buttonModifier);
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
            f4.b_2.X2(composerImpl, boxPolicy, setMeasurePolicy);
            f4.b_2.X2(composerImpl, boxLocals, setLocals);
            if (composerImpl.O || !f4.b_2.c1(composerImpl.P(), boxHash)) {
                a4.p_2.t(boxHash, composerImpl, boxHash, setHash);
            }
            a4.p_2.u(0, boxContent, new d0.l2_2(composerImpl), composerImpl, 2058660585);
            b0.p3_2.b("›", null, detailColor, h4.h_2.G1(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 3078, 0, 131058);
            // The first of these two calls pairs with the box, and the second with the row opened
            // by Z(693286680); removing either one unbalances the groups.
            a4.p_2.x(composerImpl, false, true, false, false);
            a4.p_2.x(composerImpl, false, true, false, false);
        }
        return d4.v_2.a;
    }
}
