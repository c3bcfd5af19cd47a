/*
 * Exposes a composition local for a ViewModelStoreOwner and a lookup that prefers whatever value
 * the composition provides. The local's default comes from NullValueProvider, so when nothing is
 * provided the lookup reads null and derives an owner from the view in LocalView instead.
 */
package lifecycle;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;

import extensions.ComposeExtensions;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewModelStoreOwnerHolder {
    public static final DynamicProvidableCompositionLocal LocalOwnerProvider;

    static {
        NullValueProvider nullValueProvider = NullValueProvider.NULL_INSTANCE;
        // Values provided for this local are compared using the policy held in d0.k3_2.a.
        SnapshotMutationPolicy structuralEqualityPolicy = d0.k3_2.a;
        LocalOwnerProvider = new DynamicProvidableCompositionLocal(structuralEqualityPolicy, nullValueProvider);
    }

    public static ViewModelStoreOwner resolveViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The lookup runs inside a replaceable group whose start and end must pair. The group is
        // entered on every call, so its structure never depends on which branch is taken.
        composerImpl.startReplaceableGroup(-584162872);
        ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) composerImpl.consume(LocalOwnerProvider);
        if (viewModelStoreOwner2 == null) {
            // Fall back to the owner attached to the hosting view
            viewModelStoreOwner = ComposeExtensions.createViewModelStoreOwner((View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView()));
        } else {
            viewModelStoreOwner = viewModelStoreOwner2;
        }
        composerImpl.endReplaceableGroup();
        return viewModelStoreOwner;
    }
}
