// Small working replacement, written for this project, of the dialogs library: a modal list.
package com.maximus.id;

import android.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;

public class id {
	/** Shows the items and returns the index picked, or DialogResponse.CANCEL when none is. */
	public int InputList1(List items, CharSequence title, BA ba) {
		CharSequence[] texts = new CharSequence[items.getSize()];
		for (int i = 0; i < texts.length; i++)
			texts[i] = String.valueOf(items.Get(i));
		Msgbox box = new Msgbox();
		AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setItems(texts, box);
		if (title.length() > 0)
			builder.setTitle(title);
		return box.show(builder);
	}
}
