/*
 * Click handler that hands one stored exchange, the user request and the assistant response from
 * its ArcDetailDto, to the owning ChatViewModel's formatExchange and returns Unit.
 */
package app.chat2;

import com.brimelix.cloud.ArcDetailDto;

public final class ArcDetailAction extends lambda.LambdaBase implements functions.ClickHandler {

	public final int kind;
	public final ChatViewModel owner;
	public final ArcDetailDto detail;

	public ArcDetailAction(ChatViewModel owner, ArcDetailDto detail, int kind) {
		super(0);
		this.kind = kind;
		this.owner = owner;
		this.detail = detail;
	}

	@Override
	public final Object invoke() {
		kotlin.Unit unit = core.Unit.INSTANCE;
		ArcDetailDto detail = this.detail;
		ChatViewModel owner = this.owner;
		int kind = this.kind;
		// Both outer branches and both inner branches make the same formatExchange call, so every
		// value of kind behaves the same and kind only tags the instance.
		switch (kind) {
			case 0:
				switch (kind) {
				case 0:
					owner.formatExchange(detail.userRequest, detail.assistantResponse);
					break;
				default:
					owner.formatExchange(detail.userRequest, detail.assistantResponse);
					break;
				}
				return unit;
			default:
				switch (kind) {
				case 0:
					owner.formatExchange(detail.userRequest, detail.assistantResponse);
					break;
				default:
					owner.formatExchange(detail.userRequest, detail.assistantResponse);
					break;
				}
				return unit;
		}
	}

}
