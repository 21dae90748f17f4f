/*
 * Callback fired whenever a time-category interval editor's content changes.
 */
package telnerex.reports;

public interface TimeCategoryChangeListener {
    public void categoryChanged ();
}
