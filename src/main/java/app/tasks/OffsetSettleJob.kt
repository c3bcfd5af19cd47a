/*
 * Moves a sheet's stored offset toward a target, comparing offsets through d2.e_2.a and reading
 * the current value from sheet.e.
 */
package app.tasks

// 已在目标值时不做任何事；否则直接跳到目标，或按当前值对应的交互类型动画过去
internal suspend fun OffsetSettleJob(sheet: n.d_2, targetOffset: Float, animate: Boolean, anchors: b0.x_2, flingBehavior: q.k_2?) {
    if (!d2.e_2.a((sheet.e.value as d2.e_2).h, targetOffset)) {
        if (!animate) {
            sheet.e(d2.e_2(targetOffset))
            return
        }
        val currentOffset = (sheet.e.value as d2.e_2).h
        // Anchors b, d and c are checked in that order, so an offset equal to several anchors
        // takes b's case.
        b0.t0_2.a(sheet, targetOffset, when {
            d2.e_2.a(currentOffset, anchors.b) -> q.o_2(u0.c_2.b)
            d2.e_2.a(currentOffset, anchors.d) -> q.h_2()
            d2.e_2.a(currentOffset, anchors.c) -> q.d_2()
            else -> null
        }, flingBehavior)
    }
}
