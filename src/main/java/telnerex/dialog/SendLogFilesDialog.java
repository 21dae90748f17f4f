/*
 * Declares an empty class with no fields, methods or behavior.
 */
package telnerex.dialog;

public class SendLogFilesDialog {

}
