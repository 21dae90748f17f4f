/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.ida.cloudConnector;

public class CCBackupSetConfigPanel
{
}
