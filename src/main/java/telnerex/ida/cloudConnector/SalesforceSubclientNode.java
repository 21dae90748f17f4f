/*
 * Empty public class with no fields or methods; nothing in it runs.
 */
package telnerex.ida.cloudConnector;

public class SalesforceSubclientNode {
}
