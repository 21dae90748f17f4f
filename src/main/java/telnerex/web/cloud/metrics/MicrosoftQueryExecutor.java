/*
 * Declares a public class in this package with no fields or methods.
 */
package telnerex.web.cloud.metrics;

public class MicrosoftQueryExecutor {
}
