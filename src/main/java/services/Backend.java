/*
 * Declares an interface without methods, so it acts as a type alone.
 */
package services;

public interface Backend {
}
