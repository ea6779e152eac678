// Replacement, written for this project, of the reveal layout's inner panel object.
package reveallayout;

import anywheresoftware.b4a.objects.PanelWrapper;

public class Hi_PanelWrapper extends PanelWrapper {
}
