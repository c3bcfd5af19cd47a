/*
 * Prepares the main screen in onCreate. It styles the system bars through a SystemBarsStyler
 * picked by API level, creates the CloudPreferences and the CloudApi built on them, fills a static
 * preference slot in ComposeHelper if that slot is empty, and installs MainContentLambda as
 * Compose content. The content goes into a ComposeView already at the top of the content frame
 * when one is there; otherwise a new ComposeView is created, the decor view gets its view-tree
 * owners where missing, and setContentView attaches it. Both public fields stay null until
 * onCreate has run.
 */
package com.brimelix.cloud;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.m0_2;

import activity.BaseActivity;
import activity.DefaultActions;
import activity.DefaultCallbacks;
import activity.SystemBarDefaults;
import activity.SystemBarScrims;
import activity.SystemBarStyle;
import activity.SystemBarsStyler;

import app.chat3.CloudPreferences;
import app.chat3.MainContentLambda;

import com.brimelix.cloud.net.CloudApi;
import com.shiyi.memory.R;

import compose.ContentLayoutParams;

import functions.Color;

import helpers.ComposeHelper;

import intrinsics.ComposeExtensions;

import androidx.compose.ui.platform.ComposeView;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MainActivity extends BaseActivity {
    public CloudPreferences activityState;
    public CloudApi cloudClient;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SystemBarsStyler styler;
        super.onCreate(savedInstanceState);
        // Edge-to-edge setup: transparent status bar, scrimmed navigation bar.
        int lightScrimValue = SystemBarScrims.lightScrim;
        int defaultMode = SystemBarStyle.defaultMode;
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, SystemBarDefaults.detectDarkMode);
        int lightScrim = SystemBarScrims.lightScrim;
        int darkScrim = SystemBarScrims.darkScrim;
        Color navigationScrim = SystemBarDefaults.detectDarkMode;
        SystemBarStyle navigationBarStyleDark = new SystemBarStyle(lightScrim, darkScrim, navigationScrim);
        View view = getWindow().getDecorView();
        ComposeExtensions.checkExpressionValue(view, "window.decorView");
        Resources resources = view.getResources();
        ComposeExtensions.checkExpressionValue(resources, "view.resources");
        // Both booleans come from resolving the same SystemBarDefaults.detectDarkMode value
        // against the decor view's resources, and apply receives them as two separate arguments.
        boolean lightThemeSystemBars = (Boolean) navigationScrim.resolve(resources);
        Resources resources2 = view.getResources();
        ComposeExtensions.checkExpressionValue(resources2, "view.resources");
        boolean statusBarLightThemeSystemBars = (Boolean) navigationScrim.resolve(resources2);
        // API 29 is the cutoff between the two styler implementations; both are driven through the
        // same apply call below, so nothing after this branch depends on which one was picked.
        if (Build.VERSION.SDK_INT >= 29) {
            styler = new DefaultCallbacks();
        } else {
            styler = new DefaultActions();
        }
        Window window = getWindow();
        ComposeExtensions.checkExpressionValue(window, "window");

        styler.apply(statusBarStyle, navigationBarStyleDark, window, view, lightThemeSystemBars, statusBarLightThemeSystemBars);

        // The preferences are created first because CloudApi takes them in its constructor, and
        // both fields are set before any content is built from this activity.
        CloudPreferences cloudPreferences = new CloudPreferences(this);
        this.activityState = cloudPreferences;
        CloudApi cloudApi = new CloudApi(cloudPreferences);
        this.cloudClient = cloudApi;

        // The file is opened only while the static slot is empty, so later onCreate calls reuse
        // the first instance. The application context is used so that the static field does not
        // hold this activity, and mode 0 is Context.MODE_PRIVATE.
        if (ComposeHelper.docIndexPrefs == null) {
            ComposeHelper.docIndexPrefs = getApplicationContext().getSharedPreferences("jarvis_doc_index", 0);
        }

        MainContentLambda mainContent = new MainContentLambda(this, 2);
        ComposeView host;
        kotlin.jvm.functions.Function2 layoutApplierArchived = new ComposableLambdaImpl(102134281, true, mainContent);

        ViewGroup.LayoutParams layoutParams = ContentLayoutParams.defaultParams;

        // Reuse an existing compose host, otherwise attach a new one with the view tree owners set.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the first child of android.R.id.content is inspected, so a ComposeView at any other
        // position is not reused, and the new host then replaces the frame's content through
        // setContentView.
        View topChildSelected = viewGroup.getChildAt(0);

        if (topChildSelected instanceof ComposeView) {
            host = (ComposeView) topChildSelected;
        } else {
            host = null;
        }
        if (host != null) {
            host.setParentCompositionContext(null);
            host.setContent(layoutApplierArchived);
        } else {
            ComposeView composeViewArchived = new ComposeView(this);
            composeViewArchived.setParentCompositionContext(null);
            composeViewArchived.setContent(layoutApplierArchived);
            View decorView = getWindow().getDecorView();

            if (m0_2.d0(decorView) == null) {
                m0_2.o0(decorView, this);
            }
            // This check and the next make the activity the ViewModelStore owner and
            // SavedStateRegistry owner of the decor view only when none is found, so owners
            // already present are kept; both run before setContentView attaches the new host.
            if (ComposeExtensions.findViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ComposeExtensions.findSavedStateRegistryOwner(decorView) == null) {
                ComposeExtensions.setSavedStateRegistryOwner(decorView, this);
            }

            setContentView(composeViewArchived, layoutParams);
        }

    }
}
