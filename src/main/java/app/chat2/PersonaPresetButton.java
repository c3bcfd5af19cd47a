/*
 * Draws the label inside a button row by showing the preset's name as text, using the
 * filled-button branch for classId 0 and the outlined-button branch for any other id. invoke
 * unpacks the row scope, the composer and the change flags and passes them to renderButton.
 */
package app.chat2;

import app.tasks.TextKt;
import com.brimelix.cloud.net.PersonaPreset;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import d4.Unit;
import f4.ComposeExtensions;
import h4.ComposeHelper;
import o4.Function3;
import p4.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;

public final class PersonaPresetButton extends Lambda implements Function3 {
    public final int classId;
    public final PersonaPreset preset;

    public PersonaPresetButton(PersonaPreset preset, int classId) {
        super(3);
        this.classId = classId;
        this.preset = preset;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.classId) {
            case 0:
                this.renderButton((RowScope) object, (Composer) object2, ((Number) object3).intValue());
                return Unit.INSTANCE;
            default:
                this.renderButton((RowScope) object, (Composer) object2, ((Number) object3).intValue());
                return Unit.INSTANCE;
        }
    }

    public final void renderButton(RowScope rowScope, Composer composer, int i3) {
        switch (this.classId) {
            case 0:
                ComposeExtensions.checkNotNullParameter(rowScope, "$this$Button");
                // When the flags masked with 0x51 equal 16 and the composer reports that it is
                // skipping, the whole group is skipped and the earlier drawing stays.
                if ((i3 & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Only this branch supplies a font weight. Its last flag word, 122838, differs
                // from the outlined branch's 122870 by 32, which is bit 5 and lines up with the
                // sixth argument, the weight; the first flag word likewise grows from 3072 to
                // 199680. Change these numbers together with the arguments.
                TextKt.b(this.preset.name, null, 0L, ComposeHelper.F1(12.5), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, null, composer, 199680, 3072, 122838);
                return;
            default:
                ComposeExtensions.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((i3 & 0x51) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Same text and the same ComposeHelper.F1(12.5) value as the filled branch, but
                // with no weight, so the weight argument is left at its default.
                TextKt.b(this.preset.name, null, 0L, ComposeHelper.F1(12.5), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        null, composer, 3072, 3072, 122870);
                return;
        }
    }
}
