/*
 * Its kinds act as a regex replacer, a Canvas drawing block, a graphicsLayer block,
 * AnimatedContent transitions, key selectors for files, search hits and sessions, and integer
 * offset functions. invoke casts its one argument to the type its kind expects and returns a value
 * or Unit. adjust and sessionKey hold the bodies several kinds share, and the kind 7 transition
 * reuses ACTION_5 and ACTION_6 as its offset functions.
 */
package app.chat2;

import kotlin.text.MatchResult;
import com.brimelix.cloud.FileRefDto;
import com.brimelix.cloud.SearchHit;
import com.brimelix.cloud.SessionDto;

// One class for many small lambdas; kind selects the body that runs.
public final class SessionLambda extends lambda.LambdaBase implements functions.Color {

	/**
	 * Each constant is one shared instance fixed to its kind, so using ACTION_n allocates nothing.
	 */
	public static final SessionLambda ACTION_0 = new SessionLambda(0),
		ACTION_1 = new SessionLambda(1),
		ACTION_2 = new SessionLambda(2),
		ACTION_3 = new SessionLambda(3),
		ACTION_4 = new SessionLambda(4),
		ACTION_5 = new SessionLambda(5),
		ACTION_6 = new SessionLambda(6);
	public static final SessionLambda ACTION_7 = new SessionLambda(7),
		ACTION_8 = new SessionLambda(8),
		ACTION_9 = new SessionLambda(9),
		ACTION_10 = new SessionLambda(10),
		ACTION_11 = new SessionLambda(11),
		ACTION_12 = new SessionLambda(12),
		ACTION_13 = new SessionLambda(13);
	public static final SessionLambda ACTION_14 = new SessionLambda(14),
		ACTION_15 = new SessionLambda(15),
		ACTION_16 = new SessionLambda(16),
		ACTION_17 = new SessionLambda(17),
		ACTION_18 = new SessionLambda(18),
		ACTION_19 = new SessionLambda(19),
		ACTION_20 = new SessionLambda(20);

	public final int kind;

	public SessionLambda(int kind) {
		super(1);
		this.kind = kind;
	}

	/**
	 * Kinds 5 and 6 give an eighth of n, plain and negated; 9 and 10 return n; every other kind
	 * negates it. Division truncates toward zero: n 100 gives 12 and -12, n -7 gives 0 for both.
	 */
	public final Integer adjust(int n) {
		switch (kind) {
			case 5:
				return n / 8;
			case 6:
				return -n / 8;
			case 9:
				return n;
			case 10:
				return n;
			case 11:
				return -n;
			case 12:
				return -n;
			case 15:
				return -n;
			default:
				return -n;
		}
	}

	/**
	 * Kind 17 prefixes the id with "p_", so id "abc" becomes "p_abc"; any other kind returns the
	 * id unchanged.
	 */
	public final String sessionKey(SessionDto dto) {
		switch (kind) {
			case 17:
				extensions.ComposeExtensions.checkParameterNotNull(dto, "it");
				return "p_" + dto.id;
			default:
				extensions.ComposeExtensions.checkParameterNotNull(dto, "it");
				return dto.id;
		}
	}

	@Override
	public Object invoke(Object p1) {
		kotlin.Unit unit = core.Unit.INSTANCE;
		switch (kind) {
			case 0:
				MatchResult it = (MatchResult) p1;
				extensions.ComposeExtensions.checkParameterNotNull(it, "it");
				// Replaces the match with its first capture group wrapped in angle brackets and
				// spaces, so the pattern needs a group 1 for get(1) to succeed.
				return " ⟨" + it.getGroupValues().get(1) + " ⟩ ";
			case 1:
				androidx.compose.ui.graphics.drawscope.DrawScope $this$Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) p1;
				extensions.ComposeExtensions.checkParameterNotNull($this$Canvas, "$this$Canvas");
				float size = geometry.SizeUtils.getWidth(drawing.DrawScope.getSize($this$Canvas));
				float size2 = geometry.SizeUtils.getHeight(drawing.DrawScope.getSize($this$Canvas));
				// Draws a cross: two diagonals from 10% to 90% of the canvas in the accent color,
				// stroke 1.3 converted to pixels; on a 100x50 canvas the first line runs from
				// (10,5) to (90,45).
				float strokeWidth = drawing.DrawScope.toPx($this$Canvas, (float)1.3);
				long accent = graphics.ColorSpec.ACCENT;
				drawing.DrawScope.drawLine($this$Canvas, accent, helpers.ComposeHelper.offsetOf(size * 0.1F, size2 * 0.1F), helpers.ComposeHelper.offsetOf(size * 0.9F, size2 * 0.9F), strokeWidth, 1, 480);
				drawing.DrawScope.drawLine($this$Canvas, accent, helpers.ComposeHelper.offsetOf(size * 0.9F, size2 * 0.1F), helpers.ComposeHelper.offsetOf(size * 0.1F, size2 * 0.9F), strokeWidth, 1, 480);
				return unit;
			case 2:
				FileRefDto it1 = (FileRefDto) p1;
				extensions.ComposeExtensions.checkParameterNotNull(it1, "it");
				return it1.name;
			case 3:
				androidx.activity.result.ActivityResult res = (androidx.activity.result.ActivityResult) p1;
				extensions.ComposeExtensions.checkParameterNotNull(res, "res");
				// The activity result is only null-checked; nothing is read from it.
				return unit;
			case 4:
				androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer = (androidx.compose.ui.graphics.GraphicsLayerScope) p1;
				extensions.ComposeExtensions.checkParameterNotNull($this$graphicsLayer, "$this$graphicsLayer");
				graphics.LayerScopeImpl.setLayerValue($this$graphicsLayer, 1);
				return unit;
			case 5:
				return adjust(((Number) p1).intValue());
			case 6:
				return adjust(((Number) p1).intValue());
			case 7:
				extensions.ComposeExtensions.checkParameterNotNull((androidx.compose.animation.AnimatedContentScope) p1, "$this$AnimatedContent");
				// Enter and exit each combine a base transition with one that takes ACTION_5 (n/8)
				// or ACTION_6 (-n/8), and togetherWith pairs them.
				androidx.compose.animation.EnterTransition enter = androidx.compose.animation.a_2.b(null, 3).plus(androidx.compose.animation.a_2.e(ACTION_5));
				androidx.compose.animation.ExitTransition exit = androidx.compose.animation.a_2.c(null, 3).plus(androidx.compose.animation.a_2.f(ACTION_6));
				return androidx.compose.animation.AnimatedContentKt.togetherWith(enter, exit);
			case 8:
				extensions.ComposeExtensions.checkParameterNotNull((androidx.compose.runtime.DisposableEffectScope) p1, "$this$DisposableEffect");
				return new effects.DisposeResult(1);
			case 9:
				return adjust(((Number) p1).intValue());
			case 10:
				return adjust(((Number) p1).intValue());
			case 11:
				return adjust(((Number) p1).intValue());
			case 12:
				return adjust(((Number) p1).intValue());
			case 13:
				SearchHit it2 = (SearchHit) p1;
				extensions.ComposeExtensions.checkParameterNotNull(it2, "it");
				return it2.id;
			case 15:
				return adjust(((Number) p1).intValue());
			case 16:
				return adjust(((Number) p1).intValue());
			case 17:
				return sessionKey((SessionDto) p1);
			case 18:
				return sessionKey((SessionDto) p1);
			// Kinds 14, 19 and 20 reach this branch and return null.
			default:
				return null;
		}
	}

}
