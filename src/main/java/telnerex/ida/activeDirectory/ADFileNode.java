/*
 * Represents an Active Directory attribute as a leaf in the client browse tree. It keeps the raw
 * name in m_originalString for a comma-joined source path and drops the inherited columns at
 * indexes 3 and 1.
 */
package telnerex.ida.activeDirectory;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.FileNode;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.treenode.CommNetTreeNode;

public class ADFileNode extends FileNode
{
    /**
     * stores the original, unconverted string. This is used to
     * generate the sourcePath, which differs from the displayed name.
     */
    protected String m_originalString = UTF8String.emptyString;

    public ADFileNode(IContext context, String path, String originalString, long refTime,
            String lastModified, int size)
    {
        super(context, false, path, refTime, lastModified, size, false);
        m_originalString = originalString;
        // Index 3 is removed before index 1 so the lower index is not shifted.
        properties.removeElementAt(3);
        properties.removeElementAt(1);
        columnNames.removeElementAt(3);
        columnNames.removeElementAt(1);
    }

    public String getSourcePath()
    {
        if (getParent() instanceof ClientRootNode)
        {
            // Under the client root the path is just a comma and the name, e.g. ",X".
            return "," + m_originalString;
        }

        return ((CommNetTreeNode) getParent()).getSourcePath() + ","
                + m_originalString;
    }
}
