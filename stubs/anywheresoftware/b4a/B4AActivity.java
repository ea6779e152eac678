// Replacement, written for this project, of the tool's runtime interface for its activities.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
