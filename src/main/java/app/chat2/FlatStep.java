/*
 * Immutable value holding one guide step with its chapter label, its position idx and a total
 * count, compared and hashed by all four fields.
 */
package app.chat2;

import com.brimelix.cloud.GuideStepDto;

public final class FlatStep {

    public final String chap;

    public final int idx;

    public final int total;

    public final GuideStepDto step;

    public FlatStep(String chap, int idx, int total, GuideStepDto step) {
        f4.b_2.t1(chap, "chap");
        f4.b_2.t1(step, "step");
        this.chap = chap;
        this.idx = idx;
        this.total = total;
        this.step = step;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlatStep)) return false;
        FlatStep o = (FlatStep) other;
        if (!f4.b_2.c1(this.chap, o.chap)) return false;
        if (this.idx != o.idx) return false;
        if (this.total != o.total) return false;
        if (!f4.b_2.c1(this.step, o.step)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The chapter hash is multiplied by 31, idx and total are folded in through m.j1_2.a with
        // the same multiplier, and the step hash is added last.
        int h = chap.hashCode() * 31;
        h = m.j1_2.a(idx, h, 31);
        h = m.j1_2.a(total, h, 31);
        return step.hashCode() + h;
    }

    @Override
    public String toString() {
        return "FlatStep(chap=" + chap + ", idx=" + idx + ", total=" + total + ", step=" + step + ")";
    }
}
