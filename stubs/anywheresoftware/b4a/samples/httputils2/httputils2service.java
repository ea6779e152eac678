// Replacement, written for this project, of the HttpUtils2 service: this part of the app only
// names its type.
package anywheresoftware.b4a.samples.httputils2;

/**
 * Empty in this stub, unlike the library's HttpUtils2 service, which runs the app's HTTP jobs.
 */
public class httputils2service {
}
