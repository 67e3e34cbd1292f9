/*
 * Empty final class with no fields or methods; an instance carries only its type.
 */
package camera2;

public final class CameraSession {
}
