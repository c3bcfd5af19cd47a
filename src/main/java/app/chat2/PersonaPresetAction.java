/*
 * Provides a no-argument callback that hands its fixed preset to onPick. Both classId branches
 * make the same call, so the id passed to the constructor does not change what happens.
 */
package app.chat2;

import com.brimelix.cloud.net.PersonaPreset;
import d4.Unit;
import o4.Function0;
import o4.Function1;
import p4.Lambda;

public final class PersonaPresetAction extends Lambda implements Function0 {
    public final int classId;
    public final Function1 onPick;
    public final PersonaPreset preset;

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onPick.invoke(this.preset);
                return Unit.INSTANCE;
            default:
                this.onPick.invoke(this.preset);
                return Unit.INSTANCE;
        }
    }

    public PersonaPresetAction(Function1 onPick, PersonaPreset preset, int classId) {
        super(0);
        this.classId = classId;
        this.onPick = onPick;
        this.preset = preset;
    }
}
