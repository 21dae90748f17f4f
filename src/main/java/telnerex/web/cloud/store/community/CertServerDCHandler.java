/*
 * Declares an empty CertServerDCHandler class holding no fields or methods at all.
 */
package telnerex.web.cloud.store.community;

public class CertServerDCHandler {
}
