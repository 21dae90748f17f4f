/*
 * Empty placeholder class with no fields, methods or behaviour.
 */
package telnerex.features.security.activedir;

public class SSOServerAccountData {
}
