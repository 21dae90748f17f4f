package telnerex.treenode;

import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;

/**
 * Browse node for a UNC share ("UNC-NT_" entries of a Windows file system browse). The node is
 * shown under the share's display text and keeps the parsed path it was made from.
 */
public class UncClientNode extends BrowseDirNode
{
    private final StringPath stringPath;

    public UncClientNode(IContext context, StringPath stringPath, long size, String type, int modificationTime)
    {
        super(context, stringPath.toString(), size, type, modificationTime, 0);
        this.stringPath = stringPath;
    }

    /** The parsed UNC path this node stands for. */
    public StringPath getStringPath()
    {
        return stringPath;
    }
}
