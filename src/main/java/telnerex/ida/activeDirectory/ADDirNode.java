/*
 * Represents an Active Directory object as a folder in the client browse tree. It creates
 * ADDirNode and ADFileNode children whose display text is the result of
 * ADPath.replacecvgxCommaWithComma, while the raw path is kept for getSourcePath. Source paths are
 * comma-joined from the root down, so names "A" then "B" give ",A,B".
 */
package telnerex.ida.activeDirectory;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.DirNode;
import telnerex.client.clientbrowse.FileNode;
import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.treenode.CommNetTreeNode;

public class ADDirNode extends DirNode
{
    /**
     * stores the original, unconverted string. This is used to
     * generate the sourcePath, which differs from the displayed name.
     */
    protected String m_originalString = UTF8String.emptyString;

    public ADDirNode(IContext context, boolean unix, String path, String originalString,
            long refTime, String lastModified, int size, boolean displayType)
    {
        this(context, path, originalString, refTime, lastModified, size, displayType);
    }

    public ADDirNode(IContext context, String path, String originalString, long refTime,
            String lastModified, int size, boolean displayType)
    {
        super(context, path, refTime, lastModified, size, displayType, false);
        m_originalString = originalString;
        // Index 3 is removed before index 1 in both lists so the lower index stays valid after the
        // first removal.
        properties.removeElementAt(3);
        properties.removeElementAt(1);
        columnNames.removeElementAt(3);
        columnNames.removeElementAt(1);
    }

    public int[] getColumnSizeMap()
    {
        int[] columns =
        { 250, 170 };
        return columns;
    }

    public String getSourcePath()
    {
        if (getParent() instanceof ClientRootNode)
        {
            // Top-level nodes start with a comma, and their children then extend that path.
            return "," + m_originalString;
        }
        // Any other parent is assumed to be a CommNetTreeNode; a parent of another type fails the
        // cast.
        return ((CommNetTreeNode) getParent()).getSourcePath() + ","
                + m_originalString;
    }

    protected DirNode newDirNode(String path, long refTime, String lastModified, int size,
            boolean displayType)
    {
        // The raw path is passed as the original string, so the source path is built from it and
        // not from the converted text.
        return new ADDirNode(getContext(), ADPath.replacecvgxCommaWithComma(path), path, refTime,
                lastModified, size, displayType);
    }

    protected FileNode newFileNode(String path, long refTime, String lastModified, int size)
    {
        return new ADFileNode(getContext(), ADPath.replacecvgxCommaWithComma(path), path, refTime,
                lastModified, size);
    }

    protected String getDirString()
    {
        return StringBank.OBJECT.getI18n();
    }

    protected String getDDirString()
    {
        return "Deleted_Object";
    }

    protected String getFileString()
    {
        return StringBank.ATTRIBUTE_1.getI18n();
    }
    protected String getDFileString()
    {
        return "Deleted_Attribute";
    }
}
