/*
 * Declares a final class that cannot be subclassed and has no declared fields or methods.
 */
package telnerex.ida.common.subclient;

public final class SubClientPropertyBridge {
}
