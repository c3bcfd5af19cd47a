package app.chat2

// Runs the gesture detector with a callback that holds the three states.
suspend inline fun GestureScrollCoroutine(
    chatVM: f1.a0_2, dragState: d0.g1_2<Any?>, scrollState: d0.g1_2<Any?>, flingState: d0.g1_2<Any?>
) {
    // dragState, scrollState and flingState go to SearchHitItemContent in that order.
    androidx.compose.foundation.gestures.b_2.f(
        chatVM,
        p.d4_2(false, SearchHitItemContent(dragState, scrollState, flingState, 0), null)
    )
}
