package telnerex.cte.component.tree;

/**
 * Check-box states of a tree node, each tied to an icon file. States that look the same differ in
 * whether the choice was made on the node itself or came from its parent.
 */
public enum NodeState
{
    Selected("16px_fullyselected.png"),
    SelectedBecauseParentIsSelected("16px_fullyselected.png"),
    SelectedWithExclusionsBecOfParent("16px_partialselection.png"),
    SelectedWithExclusions("16px_partialselection.png"),
    PartiallySelected("16px_partialselectionlight.png"),
    NotSelected("16px_empty.png"),
    Excluded("16px_excluded.png"),
    ExcludedBecauseParentIsExcluded("16px_excluded.png"),
    Null("16px_empty.png");//-- Null means this node did not get a chance for getting evaluated for its proper selection.
    private String icon;
    private NodeState(String ic)
    {
        icon = ic;
    }
    public String getIcon()
    {
        return icon;
    }
}
