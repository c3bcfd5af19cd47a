/*
 * Runs a message-related action against a ChatViewModel for one ChatMessage, chosen by caseIndex;
 * c calls runAction and returns Unit. Case 0 and the default write the message id into
 * workspaceName. Case 1 toggles the id's group, taken from exchangeIds, in selectableIds. Cases 2
 * and 3 turn selectionMode on and replace selectableIds with that group, or with u_2.h when m_2.A3
 * accepts the id.
 */
package app.chat2;

import d4.v_2;
import e4.q_2;
import e4.u_2;
import f4.b_2;
import o4.a_2;
import p4.i_2;
import app.regex.m_2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SelectionActionHandler extends i_2 implements a_2 {
	public final int caseIndex;
	public final  ChatViewModel pickerState;
	public final  ChatMessage item;

	public SelectionActionHandler(ChatViewModel chatViewModel, ChatMessage chatMessage, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.pickerState = chatViewModel;
		this.item = chatMessage;
	}

	public final void runAction() {
		// set starts as u_2.h. Case 1 always replaces it before storing. Cases 2 and 3 keep it
		// when m_2.A3 accepts the id.
		Set set = u_2.h;
		int i = this.caseIndex;
		ChatMessage chatMessage = this.item;
		ChatViewModel chatViewModel = this.pickerState;
		switch (i) {
			case 0:
				String id = chatMessage.id;
				chatViewModel.workspaceName.setValue(id);
				return;
			case 1:
				String id2 = chatMessage.id;
				chatViewModel.getClass();
				b_2.t1(id2, "id");
				// When m_2.A3 accepts the id, nothing changes and exchangeIds is not called.
				if (m_2.A3(id2)) {
					return;
				}
				// Only whether the tapped id is selected decides the direction. If it is selected,
				// the whole group is subtracted, including members that were not selected.
				// Otherwise the current set and the group go to e4.m_2.B3.
				Set<String> findNeighborIds = chatViewModel.exchangeIds(id2);
				// Toggle: remove the group if the id is already selected, otherwise add it
				if (chatViewModel.getSelectableIds().contains(id2)) {
					Set selectableIds = chatViewModel.getSelectableIds();
					b_2.t1(selectableIds, "<this>");
					Iterable iterable = findNeighborIds;
					// The difference has three paths. An empty group yields q_2.f4 of the current
					// set. A Set group is filtered in iteration order into a LinkedHashSet. Any
					// other collection is copied and removed with removeAll. Example: a selection
					// of {a,b,c} with group {b,c} leaves {a}.
					Collection collection = iterable instanceof Collection ? (Collection) iterable : q_2.d4(iterable);
					if (collection.isEmpty()) {
						set = q_2.f4(selectableIds);
					} else if (collection instanceof Set) {
						Set set2 = (Set) collection;
						Iterable<Object> iterable2 = selectableIds;
						LinkedHashSet linkedHashSet = new LinkedHashSet();
						for (Object obj : iterable2) {
							if (!set2.contains(obj)) {
								linkedHashSet.add(obj);
							}
						}
						set = linkedHashSet;
					} else {
						LinkedHashSet linkedHashSet2 = new LinkedHashSet(selectableIds);
						linkedHashSet2.removeAll(collection);
						set = linkedHashSet2;
					}
				} else {
					set = e4.m_2.B3(chatViewModel.getSelectableIds(), findNeighborIds);
				}
				// Both the subtract path and the B3 path end by storing their result here.
				chatViewModel.selectableIds.setValue(set);
				return;
			case 2:
				String id3 = chatMessage.id;
				chatViewModel.getClass();
				b_2.t1(id3, "initialId");
				// Cases 2 and 3 are identical. selectionMode is set to TRUE before the selection is
				// replaced with the id's group.
				chatViewModel.selectionMode.setValue(Boolean.TRUE);
				if (!m_2.A3(id3)) {
					set = chatViewModel.exchangeIds(id3);
				}
				chatViewModel.selectableIds.setValue(set);
				return;
			case 3:
				String id4 = chatMessage.id;
				chatViewModel.getClass();
				b_2.t1(id4, "initialId");
				chatViewModel.selectionMode.setValue(Boolean.TRUE);
				if (!m_2.A3(id4)) {
					set = chatViewModel.exchangeIds(id4);
				}
				chatViewModel.selectableIds.setValue(set);
				return;
			// Behaves the same as case 0.
			default:
				String id5 = chatMessage.id;
				chatViewModel.workspaceName.setValue(id5);
				return;
		}
	}

	@Override
	public final Object c() {
		kotlin.Unit unitValue = v_2.a;
		runAction();
		return unitValue;
	}
}
