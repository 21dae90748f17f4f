/*
 * File leaf of the HSM browse tree whose constructors pass straight to BrowseFileNode. On the Unix
 * branch, chosen when the app type id is 66, its source path is built from the parent's path the
 * same way HSMBrowseDirNode builds it.
 */
package telnerex.ida.fsdm;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseFileNode;

public class HSMBrowseFileNode extends BrowseFileNode
{

  public HSMBrowseFileNode(IContext ctx, String unixFilePath, long unixSize, String unixTypeName,
      int unixTt, int backupTime)
  {
    super(ctx, unixFilePath, unixSize, unixTypeName, unixTt, backupTime);
  }

  public HSMBrowseFileNode(IContext ctx, boolean archived, String unixFilePath, long size,
      String mode, int unixTt, boolean hasError, int backupTime)
  {
    super(ctx, archived, unixFilePath, size, mode, unixTt, hasError, backupTime);
  }

  public HSMBrowseFileNode(IContext ctx, String unixFilePath, long size, boolean archived,
      int modTime, boolean hasError, int backupTime)
  {
    super(ctx, unixFilePath, size, archived, modTime, hasError, backupTime);
  }

  public HSMBrowseFileNode(IContext ctx, BrowseFileInfoHolder fileInfoHolder)
  {
    super(ctx, fileInfoHolder);
  }

  /**
   * Four properties mean the name alone is the path. Otherwise the parent's path is joined with
   * the name, with a separator only when that path does not already end in one, so /bin plus ls
   * gives /bin/ls.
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

  public boolean isUnixDataMigrator()
  {
    if (getAppTypeId() == 66)
    {
      return true;
    }
    return false;
  }

}
