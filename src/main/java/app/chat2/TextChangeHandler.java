/*
 * Acts as a one-argument callback bound to one ChatViewModel and one ChatMessage. m casts its
 * argument to String, passes it to b_2.t1 with the label "text", then hands the message and text
 * to sendMessage and returns the Unit value from v_2.a.
 */
package app.chat2;

import d4.v_2;
import f4.b_2;
import o4.c_2;
import p4.i_2;

public final class TextChangeHandler extends i_2 implements c_2 {
	public final int caseIndex;
	public final  ChatViewModel pickerState;
	public final  ChatMessage item;

	public TextChangeHandler(ChatViewModel chatViewModel, ChatMessage chatMessage, int i) {
		super(1);
		this.caseIndex = i;
		this.pickerState = chatViewModel;
		this.item = chatMessage;
	}

	@Override
	public final Object m(Object obj) {
		Object unitValue = v_2.a;
		// Callers must supply a String. Any other type fails this cast before sendMessage runs.
		String str = (String) obj;
		ChatViewModel chatViewModel = this.pickerState;
		ChatMessage chatMessage = this.item;
		// Both cases are identical: the text and the bound message go to sendMessage.
		switch (this.caseIndex) {
			case 0:
				b_2.t1(str, "text");
				chatViewModel.sendMessage(chatMessage, str);
				return unitValue;
			default:
				b_2.t1(str, "text");
				chatViewModel.sendMessage(chatMessage, str);
				return unitValue;
		}
	}
}
