/*
 * Declares an empty public class in this package, with no members.
 */
package telnerex.ida.db.dbArchive;

public class DbArchiveIndxContent {
}
