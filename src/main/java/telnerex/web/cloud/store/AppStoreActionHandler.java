/*
 * Declares an empty public class with no fields or methods.
 */
package telnerex.web.cloud.store;

public class AppStoreActionHandler {
}
