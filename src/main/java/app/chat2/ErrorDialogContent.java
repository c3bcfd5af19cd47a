/*
 * Composable body that forwards a title, a subtitle and a content lambda, with its change flags,
 * to one of three composable functions chosen by kind: 0, 1, or any other value. invoke casts its
 * two arguments to the Composer and the flags int, calls showDialog, and returns Unit.
 */
package app.chat2;

public final class ErrorDialogContent extends lambda.LambdaBase implements functions.SuspendFunction2 {

	public final int kind;
	public final String title;
	public final String subtitle;
	public final functions.Color content;
	public final int flags;

	public ErrorDialogContent(String title, String subtitle, functions.Color content, int p4, int kind) {
		super(2);
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
		this.content = content;
		this.flags = p4;
	}

	public final void showDialog(runtime.Composer composer, int i) {
		int kind = this.kind;
		functions.Color content = this.content;
		String subtitle = this.subtitle;
		String title = this.title;
		int flags = this.flags;
		switch (kind) {
			case 0:
				// flags | 1 sets the lowest bit of the captured flags before
				// Effects.updateChangedFlags adjusts them for this call; every branch passes the
				// flags the same way.
				androidx.lifecycle.m0_2.g(title, subtitle, content, composer, runtime.Effects.updateChangedFlags(flags | 1));
				return;
			case 1:
				androidx.lifecycle.m0_2.h(title, subtitle, content, composer, runtime.Effects.updateChangedFlags(flags | 1));
				return;
			default:
				androidx.lifecycle.m0_2.A(title, subtitle, content, composer, runtime.Effects.updateChangedFlags(flags | 1));
				return;
		}
	}

	@Override
	public final Object invoke(Object composable, Object composer) {
		core.Unit unit = core.Unit.INSTANCE;
		switch (kind) {
			case 0:
				showDialog((runtime.Composer) composable, ((Number) composer).intValue());
				return unit;
			case 1:
				showDialog((runtime.Composer) composable, ((Number) composer).intValue());
				return unit;
			default:
				showDialog((runtime.Composer) composable, ((Number) composer).intValue());
				return unit;
		}
	}

}
