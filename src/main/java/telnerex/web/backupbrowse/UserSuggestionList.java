/*
 * Declares an empty, deprecated class in this package with no members.
 */
package telnerex.web.backupbrowse;

@Deprecated
public class UserSuggestionList 
{
}
