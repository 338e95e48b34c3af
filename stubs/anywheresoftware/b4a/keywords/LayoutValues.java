// Small working replacement, written for this project, of the designer tool's screen values.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width, Height;
	public float Scale;

	/** The screen's diagonal in inches, taking Scale * 160 pixels to the inch. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / (Scale * 160);
	}
}
