/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.mediamanagement.dialog;

public class AuxCopyWarningDialog
{
}
