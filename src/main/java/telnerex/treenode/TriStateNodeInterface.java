package telnerex.treenode;

/**
 * A tree node with a three-state check box: unchecked (0), checked (1), partly checked (2).
 */
public interface TriStateNodeInterface
{
    public byte getTriState();

    public void setTriState(byte state);

    /** Checks an unchecked node, unchecks a checked one. */
    public void toggleCheck();

    public boolean isClick();

    /** Whether the node is checked or partly checked. */
    public boolean isClickSelected();

    /** A child changed its check state; the node's own state follows. */
    public void notifyFromChild();
}
