/*
 * Declares a class with no members; only its name exists.
 */
package telnerex.web.core;

public class KeepLoggedInFilter {

}
