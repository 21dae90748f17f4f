/*
 * Declares an empty interface with no constants or members.
 */
package telnerex.web.cvAccounts;

public interface CvAccountsConstants {
}
