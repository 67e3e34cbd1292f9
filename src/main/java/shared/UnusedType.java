package shared;

/**
 * A type no value is ever made of.
 */
public final class UnusedType {
}
