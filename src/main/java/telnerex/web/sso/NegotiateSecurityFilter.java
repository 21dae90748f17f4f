/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.web.sso;

public class NegotiateSecurityFilter
{
}
