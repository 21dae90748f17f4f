/*
 * Declares an empty class with no fields, constructors or methods.
 */
package telnerex.schedule.restore.vm;

public class VSBlockLevelBrowseSubclientNode 
{
}
