package telnerex.cte.component.tree;

/**
 * A tree node that can show only its selected (checked) children: a tree model that hides
 * unselected children asks it for the selected ones by index. A child whose selection changes
 * calls resetSelectedIndex on its parent, so that the index is built again.
 */
public interface UnselectedChildrenHidable
{
    public Object getSelectedChildAt(int i);

    public int getSelectedChildCount();

    public int getIndexOfSelectedChild(Object child);

    public void resetSelectedIndex();
}
