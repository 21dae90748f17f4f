/*
 * Declares a public class in the rss package with no members.
 */
package telnerex.features.rss;

public class ItemDateComparator
{
}
