/*
 * An empty class marked deprecated, with no fields or behavior.
 */
package telnerex.web.reports;

@Deprecated
public class ExportParams {
}
