/*
 * Declares an empty public class with no fields or methods.
 */
package telnerex.jobmanager;

public class AdminJobOptions {
}
