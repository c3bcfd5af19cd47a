/*
 * Owns a grid's item nodes and row state, and lets a content function fill them through GridHost
 * during construction.
 */
package app.ui.upload;

import u.u0_2;

public final class LazyGridHolder extends h4.h_2 implements GridHost {
    public final GridItemState grid = new GridItemState(this);
    public final u0_2 nodes = new u0_2();

    public LazyGridHolder(o4.c_2 content) {
        // The field initializers have already run, so grid and nodes exist when content receives
        // this.
        content.m(this);
    }

    @Override
    public final u0_2 w1() {
        return nodes;
    }
}
