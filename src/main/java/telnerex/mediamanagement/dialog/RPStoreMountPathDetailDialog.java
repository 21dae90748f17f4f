/*
 * Declares an empty mount-path dialog class with no members.
 */
package telnerex.mediamanagement.dialog;

public class RPStoreMountPathDetailDialog
{
}
