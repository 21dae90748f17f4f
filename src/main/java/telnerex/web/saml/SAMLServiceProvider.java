/*
 * Declares an empty class in the SAML package, with no members.
 */
package telnerex.web.saml;

public class SAMLServiceProvider {
}
