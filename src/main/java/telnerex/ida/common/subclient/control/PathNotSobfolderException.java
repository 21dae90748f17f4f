/*
 * Checked exception that adds nothing to Exception.
 */
package telnerex.ida.common.subclient.control;

public class PathNotSobfolderException extends Exception {

	}
