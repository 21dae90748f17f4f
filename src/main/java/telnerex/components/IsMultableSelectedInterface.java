/*
 * Declares one boolean query, isMultableSelected, for implementers to answer.
 */
package telnerex.components;

public interface IsMultableSelectedInterface
{
    public boolean isMultableSelected();
}
