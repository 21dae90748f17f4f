/*
 * Declares an empty AppStoreHandler class with no members or behavior defined.
 */
package telnerex.web.cloud.store.server;

public class AppStoreHandler {
}
