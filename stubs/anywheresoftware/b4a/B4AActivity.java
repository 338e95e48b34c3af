// Small working replacement, written for this project, of the designer tool's activity interface.
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
