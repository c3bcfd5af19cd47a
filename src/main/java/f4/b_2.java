package f4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.chat3.AppRootKt;
import app.chat3.CloudPreferences;
import app.chat3.ComposableContent;
import com.brimelix.cloud.net.CloudApi;

/**
 * Static holder that R8 merged from Kotlin's Intrinsics, the coroutine builders, Compose helpers and
 * the app's own composables. Each library member hands on to the real function; the other names
 * of this holder (ComposeExtensions in several packages) are subclasses of it.
 */
public class b_2 {
    protected b_2() {
    }

    // region Intrinsics
    public static void d3() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static long l0(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    public static long Q(float x, float y) {
        return androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(x, y);
    }

    public static void t1(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void s1(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** kotlin.io.readBytes: the rest of the stream. */
    public static byte[] readAllBytes(java.io.InputStream stream) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }

    public static byte[] L2(java.io.InputStream stream) throws java.io.IOException {
        return readAllBytes(stream);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Not-null check on a value a platform call returned. */
    public static void q1(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean c1(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** lateinit/property check: throws for the named property that is not initialized. */
    public static void e3(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
    // endregion

    // region Compose: Updater.set(value, block) writes a new value to the node
    public static void X2(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static void setNodeProperty(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        X2(composer, value, block);
    }
    // endregion

    // region Collections
    public static java.util.Set b3(Object... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static int b2(java.util.List list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
    // endregion

    // region Coroutines: launch(scope, context, start, block), R8 passes start as an int and a mask
    public static Job v2(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return v2(scope, context, start, block, mask);
    }

    public static Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return v2(scope, context, start, block, mask);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return v2(scope, context, start, block, mask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return v2(scope, context, start, block, mask);
    }
    // endregion

    // region Compose
    /** The delegated-state setter of a MutableState<Boolean>. */
    public static void A0(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static Function2 A1(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static void N(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** The outlined write to a delegated state ({@code state.value = value}). */
    public static void setStateValue(androidx.compose.runtime.MutableState state, Object value) {
        state.setValue(value);
    }

    public static ViewModelStoreOwner findViewModelStoreOwner(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static ViewModelStoreOwner createViewModelStoreOwner(View view) {
        return findViewModelStoreOwner(view);
    }

    public static SavedStateRegistryOwner findSavedStateRegistryOwner(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    /** The pooling-container listeners that a view keeps in its tag. */
    public static c.b_2.Holder f2(View view) {
        int tag = androidx.customview.poolingcontainer.R.id.pooling_container_listener_holder_tag;
        if (!(view.getTag(tag) instanceof c.b_2.Holder)) {
            view.setTag(tag, new c.b_2.Holder());
        }
        return (c.b_2.Holder) view.getTag(tag);
    }
    // endregion

    // region io
    public static byte[] readBytes(java.io.InputStream stream) {
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
    // endregion

    // region App composables
    /** The app's root: picks the screen (AppRoot); ComposableContent is its restart lambda. */
    /** One row of the session list (app composable; the Kotlin body is app.chat2.ChatSidebarKt.SessionItem). */
    public static void SessionItem(com.brimelix.cloud.SessionDto session, String title, boolean current, kotlin.jvm.functions.Function0 onOpen,
            kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onConfirmDelete, boolean pinned, kotlin.jvm.functions.Function0 onPin,
            kotlin.jvm.functions.Function0 onShare, boolean selecting, boolean checked, kotlin.jvm.functions.Function0 onStartSelecting,
            kotlin.jvm.functions.Function0 onToggle, Composer composer, int changed, int changed1, int defaults) {
        app.chat2.ChatSidebarKt.SessionItem(session, title, current, onOpen, onDelete, onConfirmDelete, pinned, onPin, onShare, selecting, checked,
                onStartSelecting, onToggle, composer, changed, changed1, defaults);
    }

    public static void u0(CloudPreferences prefs, CloudApi api, Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1618227434);
        AppRootKt.AppRoot(prefs, api, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ComposableContent(prefs, api, changed, 0));
        }
    }

    /** The root's chat load (a Java coroutine body, which Kotlin can't name for its two Function supertypes). */
    public static Function2 chatLoad(app.chat2.ChatViewModel viewModel) {
        return new app.chat3.ChatLoadCoroutine(viewModel, null);
    }

    /** The chat screen's share sink (InstallHandlerEffect), for the same reason. */
    public static Function2 installHandler(app.chat2.ChatViewModel viewModel, android.content.Context context) {
        return new app.chat2.InstallHandlerEffect(viewModel, context, null);
    }

    /** The guide's opening effect (ResetSessionLambda), for the same reason. */
    public static Function2 guideOpen(boolean active, app.chat2.ChatViewModel viewModel, callbacks.ClickHandler onDone) {
        return new app.chat2.ResetSessionLambda(active, viewModel, onDone, null);
    }
    // endregion

    // region Feedback screen (FeedbackScreen): A2 is listOf, I is material3's Button
    public static java.util.List A2(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOf(Object[] elements) {
        return A2(elements);
    }

    public static void I(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /** material3's OutlinedButton (AvatarCropScreen's reset). */
    public static void d0(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation,
            androidx.compose.foundation.BorderStroke border, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }
    // endregion

    // region ToggleAction: R8 outlines of a Boolean MutableState write
    public static void setFlagState(androidx.compose.runtime.MutableState state, boolean value) {
        A0(state, value);
    }

    public static void setSwitchState(androidx.compose.runtime.MutableState state, boolean value) {
        A0(state, value);
    }
    // endregion
}
