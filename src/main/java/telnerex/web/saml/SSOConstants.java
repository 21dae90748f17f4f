/*
 * Declares an empty interface in the SAML package, without any constants.
 */
package telnerex.web.saml;

public interface SSOConstants {
}
