/*
 * Represents a Unix file-system subclient node. It keeps boot-server details, a flag set through
 * setBMRSubClient, and a long of property flags whose low bits are read as the mtime-only and
 * ctime-only options. It also opens UnixSubClientPropertyDialog for its properties, adds bit 0x400
 * to the inherited default option, and decides whether the Unix mtime/ctime option applies.
 */
package telnerex.ida.unixfs;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import javax.swing.JDialog;

public class UnixSubClientNode extends SubClientNode {
   private boolean isSRSubclient;
   /**
    * Starts as an IdNameItem with id 0 and an empty name, so getBootServerName is non-null until
    * setBootServerInfo stores another value. bootServerDir stays null until then.
    */
   private IdNameItem bootServerName = new IdNameItem(0, "");
   private String bootServerDir;
   private long unixFsSubclientPropertyFlags;

   public UnixSubClientNode(IContext context, String s, int i) {
      // Delegates with a null parent and a null app type name.
      this(context, s, i, null, null);
   }

   public UnixSubClientNode(IContext context, String s, int i, CommNetTreeNode parent, String appTypeName) {
      super(context, s, i, parent, appTypeName);
   }

   protected JDialog createPropertyDialog(boolean flag) {
      return new UnixSubClientPropertyDialog(this, flag);
   }

   public void setBMRSubClient(boolean isSRSubclient) {
      this.isSRSubclient = isSRSubclient;
   }

   public boolean isSRSubclient() {
      return isSRSubclient;
   }

   public void setBootServerInfo(IdNameItem bootServerName, String bootServerDir) {
      this.bootServerName = bootServerName;
      this.bootServerDir = bootServerDir;
   }

   public IdNameItem getBootServerName() {
      return bootServerName;
   }

   public String getBootServerDir() {
      return bootServerDir;
   }

   @Override
   public int getDefaultOption() {
       // Keeps every bit of the inherited default option and also sets bit 0x400.
       return super.getDefaultOption() | 0x400;
   }

    @Override
    public boolean isUnixMtimeOrCtimeApplicable() {
        // Returns true, and logs, only when the client passes is90OrMoreRecentClient, the app id
        // is a Unix file system, and the backup is not a ref copy. In every other case the
        // superclass decides.
        if (ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientId()) && GUIMessage.isUnixFileSystem(getAppId()) && !isRefCopyBackup())  {
            Logger.instance().println("AppType is a  Unix File System file's mtime option is applicable.");
            return true;
        }

        return super.isUnixMtimeOrCtimeApplicable();
    }

    // bit 0x1 of the property flags
    public boolean isFilesmtimeOnly() {
        return((unixFsSubclientPropertyFlags & 1L) ==  1L);
    }

    public long getUnixFsSubclientPropertyFlags() {
        return unixFsSubclientPropertyFlags;
    }

    public void setUnixFsSubclientPropertyFlags(long unixFsSubclientPropertyFlags) {
        this.unixFsSubclientPropertyFlags = unixFsSubclientPropertyFlags;
    }

    // bit 0x2 of the property flags
    public boolean isCtimeOnly() {
        return((unixFsSubclientPropertyFlags & 2L) ==  2L);
    }

}
