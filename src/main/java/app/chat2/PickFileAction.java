package app.chat2;

import base.Unit;
import androidx.compose.runtime.MutableState;
import function.ClickHandler;
import lambda.Lambda;
import androidx.activity.compose.ManagedActivityResultLauncher;
import util.ComposeExtensions;

public final class PickFileAction extends Lambda implements ClickHandler {
    // Selects which of the merged lambdas this instance stands for.
    public final int classId;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState state;

    public PickFileAction(ManagedActivityResultLauncher launcherResultHolder, MutableState mutableState, int i) {
        super(0);
        this.classId = i;
        this.launcher = launcherResultHolder;
        this.state = mutableState;
    }

    public final void launchFilePicker() {
        switch (this.classId) {
            case 0:
                // The state is reset before the launcher runs, so it is already false when the
                // picker opens.
                this.state.setValue(Boolean.FALSE);
                this.launcher.launch(new String[]{"*/*"});
                return;
            default:
                ComposeExtensions.setStateValue(this.state, false);
                this.launcher.launch(new String[]{"*/*"});
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                launchFilePicker();
                return Unit.INSTANCE;
            default:
                launchFilePicker();
                return Unit.INSTANCE;
        }
    }
}
