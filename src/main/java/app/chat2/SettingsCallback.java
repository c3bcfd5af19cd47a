/*
 * Routes one argument to a SettingsViewModel update. Kinds 0–3, 5, 6, 10–13 and every value
 * outside 0–13 pass a String to onTextChanged, and kinds 8 and 9 pass a Number to onSliderChanged.
 * Kind 4 reacts to a Boolean result, and kind 7 applies a PersonaPreset. Slider changes and preset
 * selection also write to viewModel.prefs.prefs with apply(), while kinds 1, 2, 3 and 5 only set a
 * value holder.
 */
package app.chat2;

import app.chat3.CloudPreferences;

import com.brimelix.cloud.net.PersonaPreset;

import java.util.LinkedHashMap;

// kind selects which setting of the view model this callback updates
public final class SettingsCallback extends p4.i_2 implements o4.c_2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public SettingsCallback(SettingsViewModel viewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    public final void onSliderChanged(float value) {
        int kind = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 8:
                {
                    viewModel.getClass();
                    // The float is truncated toward zero by the int cast before it reaches t0 with
                    // bounds 0 and 100, and the result goes through t0 again before being stored
                    // as bubble_opacity. Example: 42.9 becomes 42.
                    int opacity = h4.h_2.t0((int) value, 0, 100);
                    viewModel.bubbleOpacity.setValue(opacity);
                    viewModel.prefs.prefs.edit().putInt("bubble_opacity", h4.h_2.t0(opacity, 0, 100)).apply();
                    return;
                }
            default:
                {
                    viewModel.getClass();
                    // Any kind other than 8 lands here, which from m means kind 9. The bounds are
                    // 0 and 95 instead of 100, and the value is saved under wallpaper_dim.
                    int dim = h4.h_2.t0((int) value, 0, 95);
                    viewModel.wallpaperDim.setValue(dim);
                    viewModel.prefs.prefs.edit().putInt("wallpaper_dim", h4.h_2.t0(dim, 0, 95)).apply();
                    return;
                }
        }
    }

    public final void onTextChanged(String value) {
        int kind = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                f4.b_2.t1(value, "it");
                viewModel.setDisplayName(value);
                return;
            case 1:
                {
                    f4.b_2.t1(value, "it");
                    viewModel.getClass();
                    viewModel.personaTags.setValue(value);
                    return;
                }
            case 2:
                {
                    f4.b_2.t1(value, "it");
                    viewModel.getClass();
                    viewModel.personaDescription.setValue(value);
                    return;
                }
            case 3:
                {
                    f4.b_2.t1(value, "it");
                    viewModel.getClass();
                    viewModel.personaAuthor.setValue(value);
                    return;
                }
            case 5:
                {
                    f4.b_2.t1(value, "it");
                    viewModel.getClass();
                    viewModel.avatarPath.setValue(value);
                    return;
                }
            case 6:
                {
                    f4.b_2.t1(value, "it");
                    viewModel.setPersonaName(value);
                    CloudPreferences prefs = viewModel.prefs;
                    // Keep the edit as a draft of the active persona
                    if (!x4.m_2.A3(prefs.getPersonaActive())) {
                        LinkedHashMap drafts = e4.z_2.E0(viewModel.loadPersonaDrafts());
                        drafts.put(prefs.getPersonaActive(), value);
                        viewModel.saveDrafts(drafts);
                    }
                    return;
                }
            case 10:
                f4.b_2.t1(value, "it");
                viewModel.setDisplayName(value);
                viewModel.sendMessage("怎么称呼你");
                return;
            case 11:
                f4.b_2.t1(value, "it");
                viewModel.setAiName(value);
                viewModel.sendMessage("它叫什么");
                return;
            case 12:
                f4.b_2.t1(value, "it");
                viewModel.setStatusMessage(value);
                return;
            case 13:
                f4.b_2.t1(value, "it");
                viewModel.setBio(value);
                return;
            // Reached from m for kind 14 and above or any negative kind; these kinds call
            // setNickname.
            default:
                f4.b_2.t1(value, "it");
                viewModel.setNickname(value);
                return;
        }
    }

    @Override
    public final Object m(Object value) {
        kotlin.Unit unit = d4.v_2.a;
        int kind = this.kind;
        SettingsViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                onTextChanged((String) value);
                return unit;
            case 1:
                onTextChanged((String) value);
                return unit;
            case 2:
                onTextChanged((String) value);
                return unit;
            case 3:
                onTextChanged((String) value);
                return unit;
            case 4:
                // Kind 4 expects a Boolean: false sets the draft title to 导出失败 ("export failed"),
                // true does nothing, and null throws when it is unboxed.
                if (!(Boolean) value) {
                    viewModel.setDraftTitle("导出失败");
                }
                return unit;
            case 5:
                onTextChanged((String) value);
                return unit;
            case 6:
                onTextChanged((String) value);
                return unit;
            case 7:
                {
                    PersonaPreset preset = (PersonaPreset) value;
                    f4.b_2.t1(preset, "p");
                    viewModel.getClass();
                    String key = preset.key;
                    f4.b_2.t1(key, "key");
                    String name = preset.name;
                    f4.b_2.t1(name, "name");
                    String text = preset.text;
                    f4.b_2.t1(text, "text");
                    LinkedHashMap drafts = e4.z_2.E0(viewModel.loadPersonaDrafts());
                    CloudPreferences prefs = viewModel.prefs;
                    prefs.getClass();
                    // Selecting a preset persists its key as persona_active and also puts the key
                    // into themeName and subtitle.
                    prefs.prefs.edit().putString("persona_active", key).apply();
                    viewModel.themeName.setValue(key);
                    viewModel.subtitle.setValue(key);
                    // A saved draft for this preset wins over the preset text
                    String savedDraft = (String) drafts.get(key);
                    // Example: if drafts holds "x" under the preset key, the persona name becomes
                    // "x" and the message adds "(your earlier changes were restored)"; otherwise
                    // preset.text is used with the shorter "applied, remember to tap save"
                    // message.
                    viewModel.setPersonaName(savedDraft != null ? savedDraft : text);
                    viewModel.saveDrafts(drafts);
                    viewModel.setDraftBody(savedDraft != null
                            ? a4.p_2.h("已套用「", name,
                            "」（已恢复你之前的改动），记得点保存")
                            : a4.p_2.h("已套用「", name, "」，记得点保存"));
                    return unit;
                }
            case 8:
                // Both slider kinds accept any Number and read it as a float before
                // onSliderChanged truncates it.
                onSliderChanged(((Number) value).floatValue());
                return unit;
            case 9:
                onSliderChanged(((Number) value).floatValue());
                return unit;
            case 10:
                onTextChanged((String) value);
                return unit;
            case 11:
                onTextChanged((String) value);
                return unit;
            case 12:
                onTextChanged((String) value);
                return unit;
            case 13:
                onTextChanged((String) value);
                return unit;
            default:
                onTextChanged((String) value);
                return unit;
        }
    }
}
