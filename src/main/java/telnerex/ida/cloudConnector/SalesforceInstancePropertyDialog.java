/*
 * Declares an empty public class with no members or behavior.
 */
package telnerex.ida.cloudConnector;

public class SalesforceInstancePropertyDialog   {
}
