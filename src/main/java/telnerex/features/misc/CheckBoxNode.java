package telnerex.features.misc;

/**
 * The user object of a capability leaf: its name and whether its box is checked.
 */
class CheckBoxNode
{
    private final String text;
    private boolean selected;

    public CheckBoxNode(String text, boolean selected)
    {
        this.text = text;
        this.selected = selected;
    }

    public String getText()
    {
        return text;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public String toString()
    {
        return text;
    }
}
