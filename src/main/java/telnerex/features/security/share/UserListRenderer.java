/*
 * Declares a public class with no fields or methods.
 */
package telnerex.features.security.share;

public class UserListRenderer {

}
