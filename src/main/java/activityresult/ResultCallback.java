/*
 * Callback receiving a permission request's outcome as an untyped object.
 */
package activityresult;

public interface ResultCallback {
    void onRequestPermissionsResult(Object result);
}
