/*
 * Declares an unchecked exception that adds nothing to RuntimeException.
 */
package telnerex.web.backupbrowse.fs;

public class BrowseException extends RuntimeException {

}
