/*
 * Directory node of the HSM browse tree that keeps its subtree in the same node family, because
 * its factories return HSMBrowseDirNode and HSMBrowseFileNode. On the Unix branch, chosen when the
 * app type id is 66, it replaces the superclass type names with the UnixBrowseDirNode ones and
 * builds source paths by joining the parent's path with a separator; otherwise it defers to
 * BrowseDirNode.
 */
package telnerex.ida.fsdm;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.ida.unixfs.UnixBrowseDirNode;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

public class HSMBrowseDirNode extends BrowseDirNode
{
  public HSMBrowseDirNode(IContext ctx, boolean hasError, String dirPath, long size, String movedTo,
      int modTime)
  {
    super(ctx, hasError, dirPath, size, movedTo, modTime);
  }

  protected HSMBrowseDirNode(IContext ctx, String dirPath, long size, boolean hasError, int modTime,
      int backupTime)
  {
    super(ctx, dirPath, size, hasError, modTime, backupTime);
  }

  /**
   * Walks up through directory and drive parents to the owning backup set node, and returns null
   * if the chain meets any other parent type.
   */
  final public HSMBrowseBackupSetNode getHSMBrowseBackupSetNode()
  {
    if (getParent() instanceof HSMBrowseBackupSetNode) return (HSMBrowseBackupSetNode) getParent();
    if (getParent() instanceof HSMBrowseDriveNode)
      return ( (HSMBrowseDriveNode) getParent()).getHSMBrowseBackupSetNode();
    if (getParent() instanceof HSMBrowseDirNode)
      return ( (HSMBrowseDirNode) getParent()).getHSMBrowseBackupSetNode();
    return null;
  }

  public HSMBrowseDirNode(IContext ctx, String unixDirPath, long unixSize, String unixTypeName,
      int ttTime, int backupTime)
  {
    super(ctx, unixDirPath, unixSize, unixTypeName, ttTime, backupTime);
  }

  /**
   * hasError is not passed on; the new node is built with the type-name constructor.
   */
  protected BrowseDirNode newBrowseDirNode(String dirName, long size, String typeName,
      int modTime, boolean hasError, int backupTime)
  {
    return new HSMBrowseDirNode(getContext(), dirName, size, typeName, modTime, backupTime);
  }

  public HSMBrowseDirNode(IContext ctx, String unixFilePath, long unixSize, boolean isDir,
      int unixTt, boolean hasError, int backupTime)
  {
    super(ctx, unixFilePath, unixSize, isDir, unixTt, hasError, backupTime);
  }

  protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder fileInfoHolder)
  {
    return new HSMBrowseFileNode(getContext(), fileInfoHolder);
  }

  /**
   * On the Unix branch, true gives DIR and false gives D_DIR, the type that handleItem2 gives
   * deleted directories.
   */
  protected String getTypeName(boolean isDirectory)
  {
    if (isUnixDataMigrator())
    {
      if (isDirectory)
        return UnixBrowseDirNode.DIR;
      else
        return UnixBrowseDirNode.D_DIR;
    }
    else
    {
      return super.getTypeName(isDirectory);
    }
  }

  protected String getFolderNameBasedOnFileType(BrowseItem itemToBrowse)
  {
    if (isUnixDataMigrator())
    {
      return UnixBrowseDirNode.DIR;
    }
    else
    {
      return super.getFolderNameBasedOnFileType(itemToBrowse);
    }
  }

  protected String dFolderName()
  {
    if (isUnixDataMigrator())
    {
      return UnixBrowseDirNode.D_DIR;
    }
    return super.dFolderName();
  }

  public boolean isUnixDataMigrator()
  {
    if (getAppTypeId() == 66)
    {
      return true;
    }
    return false;
  }

  /**
   * With four properties, the node's own name is the whole path. Otherwise the name is appended to
   * the parent's path, with a separator added only when that path lacks one: parent / plus usr
   * gives /usr, and parent /usr plus bin gives /usr/bin.
   */
  public String getSourcePath()
  {
    if (!isUnixDataMigrator()) return super.getSourcePath();
    if (properties.size() == 4) return toString();

    if (parent.getSourcePath().endsWith(getSeparator()))
    {
      return parent.getSourcePath() + toString();
    }

    return parent.getSourcePath() + getSeparator() + toString();
  }

}
