/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.web.cloud.survey;

public class DBManager
{
}
