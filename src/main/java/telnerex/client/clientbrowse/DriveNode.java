package telnerex.client.clientbrowse;

import telnerex.cte.component.dock.IContext;

/**
 * A drive of a browsed client (e.g. "C:"): the top folder of its paths, so its source path is its
 * own name; its folders and files load as those of any DirNode.
 */
public class DriveNode extends DirNode
{
    public DriveNode(IContext context, String drive, long size, int modTime)
    {
        super(context, drive, size, null, modTime, true, false);
    }

    public String getSourcePath()
    {
        return toString();
    }
}
