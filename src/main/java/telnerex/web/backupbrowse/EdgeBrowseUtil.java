/*
 * Declares an empty class in this package with no fields or methods.
 */
package telnerex.web.backupbrowse;

public class EdgeBrowseUtil {
}
