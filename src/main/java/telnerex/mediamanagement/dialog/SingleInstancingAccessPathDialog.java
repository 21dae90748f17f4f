/*
 * Declares an empty public class with no fields or methods of its own.
 */
package telnerex.mediamanagement.dialog;

public class SingleInstancingAccessPathDialog {}
