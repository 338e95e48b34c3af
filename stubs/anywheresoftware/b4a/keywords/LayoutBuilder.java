// Small working replacement, written for this project, of the designer tool's layout loader. A
// layout is the asset <name>.json: a JSON list of views, each with a name, a type (Panel, Label,
// Button, EditText, CheckBox, ProgressBar, ListView, WebView), an optional parent (a panel named
// before it), left, top, width and height in dip, or right and bottom instead of width and height
// to keep that distance from the parent's edge, and optionally text, color, textColor and visible.
// Each view is bound to the module's field _<name> where there is one, its name is its event name,
// then the layout's designer script runs.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final View view;
		/** Distances in pixels kept from the parent's right and bottom edges, or -1 for none. */
		final int right, bottom;

		ViewWrapperAndAnchor(View view, int right, int bottom) {
			this.view = view;
			this.right = right;
			this.bottom = bottom;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales every view's position, size and text by 1 + rate * ((width + height) / (320 + 430 dip) - 1),
	 * since layouts are drawn for a screen of 320 x 480 dip.
	 */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double s = 1 + scaleRate * ((width + height) / Common.Density / (320 + 430) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.view.getLayoutParams();
			lp.left = (int) (lp.left * s);
			lp.top = (int) (lp.top * s);
			lp.width = (int) (lp.width * s);
			lp.height = (int) (lp.height * s);
			if (v.view instanceof TextView)
				((TextView) v.view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v.view).getTextSize() * s));
		}
	}

	public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
		JSONArray items = new JSONArray(Common.File.GetText(Common.File.getDirAssets(), file + ".json"));
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = 0; i < items.length(); i++) {
			JSONObject o = items.getJSONObject(i);
			String name = o.getString("name");
			View view = create(o.getString("type"), ba.context);
			view.setId(++ViewWrapper.lastId);
			if (o.has("text"))
				((TextView) view).setText(o.getString("text"));
			if (o.has("textColor"))
				((TextView) view).setTextColor(Color.parseColor(o.getString("textColor")));
			if (o.has("color"))
				view.setBackgroundColor(Color.parseColor(o.getString("color")));
			if (!o.optBoolean("visible", true))
				view.setVisibility(View.GONE);
			ViewGroup into = o.has("parent") ? (ViewGroup) views.get(o.getString("parent")).view : parent;
			into.addView(view, new BALayout.LayoutParams(dip(o, "left"), dip(o, "top"), dip(o, "width"), dip(o, "height")));
			views.put(name, new ViewWrapperAndAnchor(view, o.has("right") ? dip(o, "right") : -1, o.has("bottom") ? dip(o, "bottom") : -1));
			ViewWrapper wrapper;
			try {
				wrapper = (ViewWrapper) ba.activity.getClass().getField("_" + name).get(ba.activity);
			} catch (NoSuchFieldException e) {
				wrapper = new ConcreteViewWrapper(); // a view that the module only handles events of, or a title
			}
			wrapper.setObject(view);
			wrapper.innerInitialize(ba, name);
		}
		width = parent.getLayoutParams().width;
		height = parent.getLayoutParams().height;
		Class.forName(ba.packageName + ".designerscripts.LS_" + file)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
		for (ViewWrapperAndAnchor v : views.values()) {
			BALayout.LayoutParams lp = (BALayout.LayoutParams) v.view.getLayoutParams();
			ViewGroup.LayoutParams outer = ((View) v.view.getParent()).getLayoutParams();
			if (v.right >= 0)
				lp.width = outer.width - lp.left - v.right;
			if (v.bottom >= 0)
				lp.height = outer.height - lp.top - v.bottom;
		}
	}

	private static int dip(JSONObject o, String key) {
		return Common.DipToCurrent(o.optInt(key));
	}

	private static View create(String type, Context context) {
		switch (type) {
		case "Panel": return new BALayout(context);
		case "Label": return new TextView(context);
		case "Button": return new Button(context);
		case "EditText": return new EditText(context);
		case "CheckBox": return new CheckBox(context);
		case "ProgressBar": return new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		case "ListView": return new ListView(context);
		case "WebView": return new WebView(context);
		default: throw new IllegalArgumentException("Unknown view type " + type);
		}
	}
}
