/*
 * Lazy-list item body that renders one session row from sessions at the given index. It runs
 * Compose's skip check on the scope and index, picks the row title, and passes SessionItem action
 * lambdas bound to the view model and that session. Kind 0 and any other kind differ in the
 * handler kinds they build, in whether the pinned flag is fixed true or read from the session, in
 * the extra action object, and in the final flags word.
 */
package app.chat2;

import app.chat3.ChatActions;
import androidx.compose.foundation.lazy.LazyItemScope;
import com.brimelix.cloud.SessionDto;

import java.util.List;

public final class SessionListContent extends lambda.LambdaBase implements functions.ComposeFunction {

	public final int kind;
	public final List sessions;
	public final ChatViewModel viewModel;
	public final functions.ClickHandler onSelect;

	public SessionListContent(List sessions, ChatViewModel viewModel, functions.ClickHandler onSelect, int kind) {
		super(4);
		this.kind = kind;
		this.sessions = sessions;
		this.viewModel = viewModel;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(Object scope, Object i, Object p4, Object p5) {
		renderItem((LazyItemScope) scope, ((Number) i).intValue(), (androidx.compose.runtime.Composer) p4, ((Number) p5).intValue());
		return kotlin.Unit.INSTANCE;
	}

	public final void renderItem(LazyItemScope scope, int i, androidx.compose.runtime.Composer composer, int flags) {
		androidx.compose.runtime.MutableState titleState;
		int kind = this.kind;
		functions.ClickHandler onSelect = this.onSelect;
		ChatViewModel viewModel = this.viewModel;
		List sessions = this.sessions;
		int defaultBits = 16;
		int stableBits = 2;
		switch (kind) {
			case 0: {
				// Compose change bits for the item scope and index
				int $dirty = flags;
				// A zero field in bits 1-3 means the caller gave no state for scope, so it is
				// compared here: 4 when changed, 2 when the same; bits 4-6 do the same for the
				// index with 32 or 16.
				if (($dirty & 0xe) == 0) {
					$dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(scope) ? 4 : 2;
				}
				if (($dirty & 0x70) == 0) {
					$dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(i) ? 32 : defaultBits;
				}
				// 146 is 2 + 16 + 128: scope and index both unchanged and bit 0x80 set, with the
				// other masked bits clear; e.g. flags 0x80 with nothing changed gives 0x80|2|16 =
				// 146, so a skipping composer jumps past the row.
				if (($dirty & 0x2db) == 146) {
					androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				Object s = sessions.get(i);
				androidx.compose.runtime.Composer composer2 = composer;
				// Only the row whose id equals getLastSession is marked current, and only that row
				// takes viewModel.sessionTitle, and only when it is not blank; a blank live title
				// falls back to the session's stored title.
				boolean isLastSession = extensions.ComposeExtensions.areEqual(((SessionDto) s).id, viewModel.getLastSession());
				String title;
				if (!extensions.ComposeExtensions.areEqual(((SessionDto) s).id, viewModel.getLastSession()) || app.regex.StringUtils.isBlank((String) (titleState = viewModel.sessionTitle).getValue())) {
					title = ((SessionDto) s).title;
				} else {
					title = (String) titleState.getValue();
				}
				// The last term masks to at most 14, shifts to 0 or 1 and masks with 14 again, so
				// it adds nothing and the flags word is 0x180000.
				extensions.ComposeExtensions.SessionItem((SessionDto) s, title, isLastSession, new SessionSaveAction(viewModel, (SessionDto) s, onSelect, 0), new SessionActionLambda(viewModel, (SessionDto) s, 0), new SessionActionLambda(viewModel, (SessionDto) s, 1), true, new SessionActionLambda(viewModel, (SessionDto) s, 2), new SessionActionLambda(viewModel, (SessionDto) s, 3), (Boolean) viewModel.micEnabled.getValue(), viewModel.getSelectedIds().contains(((SessionDto) s).id), new ChatActions(viewModel, 29), new SessionActionLambda(viewModel, (SessionDto) s, 4), composer2, ((($dirty & 0xe) >> 3) & 14) | 0x180000, 0, 0);
				return;
			}
			default: {
				int $dirty = flags;
				if (($dirty & 0xe) == 0) {
					$dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(scope) ? 4 : stableBits;
				}
				if (($dirty & 0x70) == 0) {
					$dirty |= ((androidx.compose.runtime.ComposerImpl) composer).changed(i) ? 32 : defaultBits;
				}
				if (($dirty & 0x2db) == 146) {
					androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
					if (composerImpl.getSkipping()) {
						composerImpl.skipToGroupEnd();
						return;
					}
				}
				Object s = sessions.get(i);
				androidx.compose.runtime.Composer composer2 = composer;
				boolean isLastSession = extensions.ComposeExtensions.areEqual(((SessionDto) s).id, viewModel.getLastSession());
				String title;
				if (!extensions.ComposeExtensions.areEqual(((SessionDto) s).id, viewModel.getLastSession()) || app.regex.StringUtils.isBlank((String) (titleState = viewModel.sessionTitle).getValue())) {
					title = ((SessionDto) s).title;
				} else {
					title = (String) titleState.getValue();
				}
				// Unlike kind 0, this row shows the session's own pinned value and passes
				// ResetActions instead of ChatActions, with a flags word of 0.
				extensions.ComposeExtensions.SessionItem((SessionDto) s, title, isLastSession, new SessionSaveAction(viewModel, (SessionDto) s, onSelect, 1), new SessionActionLambda(viewModel, (SessionDto) s, 5), new SessionActionLambda(viewModel, (SessionDto) s, 6), ((SessionDto) s).pinned, new SessionActionLambda(viewModel, (SessionDto) s, 7), new SessionActionLambda(viewModel, (SessionDto) s, 8), (Boolean) viewModel.micEnabled.getValue(), viewModel.getSelectedIds().contains(((SessionDto) s).id), new ResetActions(viewModel, 0), new SessionActionLambda(viewModel, (SessionDto) s, 9), composer2, (($dirty & 0xe) >> 3) & 14, 0, 0);
				return;
			}
		}
	}

}
