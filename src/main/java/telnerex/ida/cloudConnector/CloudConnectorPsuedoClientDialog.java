/*
 * Declares a public class that has no fields or methods.
 */
package telnerex.ida.cloudConnector;

public class CloudConnectorPsuedoClientDialog {
}
