/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package telnerex.dialog;

public class ValidateMountPathDialog {
    }
