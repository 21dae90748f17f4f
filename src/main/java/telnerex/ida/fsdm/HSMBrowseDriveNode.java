/*
 * Drive node of the HSM browse tree whose factories return HSM file and directory nodes, so
 * children built beneath it stay in the HSM family and can reach the backup set through their
 * parents. On the Unix branch its source path is the separator followed by its name.
 */
package telnerex.ida.fsdm;

import telnerex.components.UnknownBrowseInfoHolder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseDriveNode;
import telnerex.treenode.BrowseFileNode;

import java.util.Vector;

public class HSMBrowseDriveNode extends BrowseDriveNode
{
  private Vector unknownChildren;

  private UnknownBrowseInfoHolder pendingUnknown;

  public HSMBrowseDriveNode(IContext ctx, String unixDirPath, long unixSize, String unixTypeName,
      int ttTime, int backupTime)
  {
    super(ctx, unixDirPath, unixSize, unixTypeName, ttTime, backupTime);
  }

  /**
   * Column index 2 is rendered as a Capacity value; other columns follow the superclass.
   */
  public Class getColumnClass(int colIndex)
  {
    if (colIndex == 2) return Capacity.class;
    return super.getColumnClass(colIndex);
  }

  /**
   * The mountPoint flag is dropped; the node is built from path, size, type name and the two
   * times.
   */
  protected BrowseFileNode newBrowseFileNode(String unixFilePath, long unixSize,
      String unixTypeName, int unixTt, boolean mountPoint, int backupTime)
  {
    return new HSMBrowseFileNode(getContext(), unixFilePath, unixSize, unixTypeName, unixTt, backupTime);
  }

  protected BrowseDirNode newBrowseDirNode(String unixDirPath, long unixSize, String unixTypeName,
      int unixTt, boolean mountPoint, int backupTime)
  {
    return new HSMBrowseDirNode(getContext(), unixDirPath, unixSize, unixTypeName, unixTt, backupTime);
  }

  /**
   * Assumes the parent is the backup set node; any other parent throws ClassCastException.
   */
  final public HSMBrowseBackupSetNode getHSMBrowseBackupSetNode()
  {
    return (HSMBrowseBackupSetNode) getParent();
  }

  /**
   * Unix branch: roots the drive at the separator, so a drive named home gives /home and child
   * directories join beneath it.
   */
  public String getSourcePath()
  {
    if (getAppTypeId() == 66)
    {
      return getSeparator() + toString();
    }
    return super.getSourcePath();
  }
}
