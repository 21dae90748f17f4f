/*
 * Declares an empty public class with no fields or methods.
 */
package telnerex.newreports;

public class CommonJobSummaryOptions {
}
