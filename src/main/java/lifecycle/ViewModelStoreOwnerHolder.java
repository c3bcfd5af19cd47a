package lifecycle;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.ProvidedLocal;
import runtime.StructuralEqualityPolicy;

import extensions.ComposeExtensions;

import platform.ComposeLocals;

public abstract class ViewModelStoreOwnerHolder {
    public static final ProvidedLocal LocalOwnerProvider;

    static {
        NullValueProvider nullValueProvider = NullValueProvider.NULL_INSTANCE;
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        // With no value provided, the local yields null, and resolveViewModelStoreOwner falls back
        // to the hosting view.
        LocalOwnerProvider = new ProvidedLocal(structuralEqualityPolicy, nullValueProvider);
    }

    public static ViewModelStoreOwner resolveViewModelStoreOwner(Composer composer) {
        ViewModelStoreOwner viewModelStoreOwner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group is closed just before the single return below. Keep any new early exit after
        // endReplaceableGroup so the start and end calls stay paired.
        composerImpl.startReplaceableGroup(-584162872);
        // A provided owner takes precedence over the view-based one; the view is consumed only
        // when this is null.
        ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) composerImpl.consume(LocalOwnerProvider);
        if (viewModelStoreOwner2 == null) {
            // Fall back to the owner attached to the hosting view
            viewModelStoreOwner = ComposeExtensions.createViewModelStoreOwner((View) composerImpl.consume(ComposeLocals.LocalView));
        } else {
            viewModelStoreOwner = viewModelStoreOwner2;
        }
        composerImpl.endReplaceableGroup(false);
        return viewModelStoreOwner;
    }
}
