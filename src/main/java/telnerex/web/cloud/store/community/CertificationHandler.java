/*
 * Declares an empty CertificationHandler class without any fields, methods or logic.
 */
package telnerex.web.cloud.store.community;

public class CertificationHandler {
}
