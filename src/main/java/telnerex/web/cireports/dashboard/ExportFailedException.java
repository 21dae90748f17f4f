/*
 * Checked exception that adds no fields or constructors of its own.
 */
package telnerex.web.cireports.dashboard;

public class ExportFailedException extends Exception {
}
