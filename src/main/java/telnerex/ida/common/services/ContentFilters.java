/*
 * Declares an empty public class with no fields or methods.
 */
package telnerex.ida.common.services;

public class ContentFilters {
}
