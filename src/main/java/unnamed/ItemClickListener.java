/*
 * One click listener class serves several lists: type decides what target and payload are, and the
 * click goes to that target's callback or request queue. target and payload must match the type,
 * or the casts throw ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener{

	public final int type;
	public final Object target;
	public final Object payload;


	public ItemClickListener(Object target, Object payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				ProfilesView profilesView = (ProfilesView) this.target;
				Profile profile = (Profile) this.payload;
				profilesView.requests.offer(new ProfilesView.Action.Select(profile));
				break;
			case 1:
				EditableTextListAdapter editableTextListAdapter =
						(EditableTextListAdapter) this.target;
				Object item = this.payload;
				int indexOf = editableTextListAdapter.items.indexOf(item);
				// Removes the first equal item only if it is still present, so a second click
				// after the removal does nothing.
				if (indexOf >= 0) {
					editableTextListAdapter.items.remove(indexOf);
					editableTextListAdapter.notifyItemRangeRemoved(indexOf, 1);
				}
				break;
			case 2:
				// The row's "more" button: the row itself goes to onItemClick through ClickHandler.
				FileAdapter fileAdapter = (FileAdapter) this.target;
				FileEntry fileEntry = (FileEntry) this.payload;
				fileAdapter.onMoreClick.convert(fileEntry);
				break;
			case 3:
				ProfileAdapter profileAdapter = (ProfileAdapter) this.target;
				Profile profile1 = (Profile) this.payload;
				profileAdapter.onItemAction.convert(profile1);
				break;
			default:
				// Any type other than 0 to 3 lands here and passes the card's profile to
				// onCardClick.
				CardListAdapter cardListAdapter = (CardListAdapter) this.target;
				CardDrawState cardDrawState = (CardDrawState) this.payload;
				cardListAdapter.onCardClick.convert(cardDrawState.card.profile);
				break;
		}
	}
}
