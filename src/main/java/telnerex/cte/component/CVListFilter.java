/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.cte.component;

public class CVListFilter {
}
