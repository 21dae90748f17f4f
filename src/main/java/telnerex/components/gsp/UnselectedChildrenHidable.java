package telnerex.components.gsp;

/**
 * A node whose unselected children can be hidden from a tree model.
 */
public interface UnselectedChildrenHidable {
    /**
     * @param index position among the selected children
     * @return the selected child at that position
     */
    public Object getSelectedChildAt(int index);

    /**
     * @return the number of selected children
     */
    public int getSelectedChildCount();

    /**
     * @param child the child to look up
     * @return its position among the selected children, or -1
     */
    public int getIndexOfSelectedChild(Object child);

    /**
     * reset the associated UnselectedChildrenHidable
     */
    public void resetSelectedIndex();
}
