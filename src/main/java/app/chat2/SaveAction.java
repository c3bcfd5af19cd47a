/*
 * Submit handler for a contact form: if the text in nameState is blank it writes a fixed prompt
 * into messageState and stops; otherwise it launches SubmitContactCoroutine in scope, handing it
 * the client and all five states.
 */
package app.chat2;

import com.brimelix.cloud.net.CloudApi;
import app.regex.StringUtils;

public final class SaveAction extends lambda.LambdaBase implements functions.ClickHandler {

	public final CloudApi client;
	public final kotlinx.coroutines.CoroutineScope scope;
	public final androidx.compose.runtime.MutableState nameState;
	public final androidx.compose.runtime.MutableState messageState;
	public final androidx.compose.runtime.MutableState stateM;
	public final androidx.compose.runtime.MutableState stateN;
	public final androidx.compose.runtime.MutableState stateO;

	public SaveAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState p3, androidx.compose.runtime.MutableState p4, CloudApi client, androidx.compose.runtime.MutableState p6, androidx.compose.runtime.MutableState p7, androidx.compose.runtime.MutableState p8) {
		super(0);
		this.scope = scope;
		this.nameState = p3;
		this.messageState = p4;
		this.client = client;
		this.stateM = p6;
		this.stateN = p7;
		this.stateO = p8;
	}

	@Override
	public final Object invoke() {
		// The blank check runs before any launch, so no request starts for empty or
		// whitespace-only text; the coroutine also receives messageState.
		if (StringUtils.isBlank((String) nameState.getValue())) {
			messageState.setValue("请填写详细说明");
		} else {
			extensions.ComposeExtensions.launchCoroutine(scope, null, 0, new SubmitContactCoroutine(client, stateM, stateN, nameState, stateO, messageState, null), 3);
		}
		return core.Unit.INSTANCE;
	}

}
