/*
 * Adds no members; it only gives BasicJDialog another type name.
 */
package telnerex.cte.component;

public class PDialog extends BasicJDialog
{
}
