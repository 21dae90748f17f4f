/*
 * Represents a file entry in a Unix file-system browse tree and builds the full source path for
 * that entry. The path comes from the parent node's path joined to this node's own string, with a
 * separator added only where one is needed.
 */
package telnerex.ida.unixfs;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseFileNode;

public class UnixBrowseFileNode extends BrowseFileNode {
   public UnixBrowseFileNode(IContext context, String s, long l, String s1, int i, int i1) {
      super(context, s, l, s1, i, i1);
   }

   public UnixBrowseFileNode(IContext context, boolean flag, String s, long l, String s1, int i, boolean flag1, int i1) {
      super(context, flag, s, l, s1, i, flag1, i1);
   }

   public UnixBrowseFileNode(IContext context, String s, long l, boolean flag, int i, boolean flag1, int i1) {
      super(context, s, l, flag, i, flag1, i1);
   }

   public UnixBrowseFileNode(IContext context, BrowseFileInfoHolder instanceHolder) {
      super(context, instanceHolder);
   }

   /**
    * A node whose properties vector holds exactly four entries returns its own string unchanged.
    * Otherwise the parent path is used as the prefix, and getSeparator() is inserted only when
    * that prefix does not already end with it. For example, parent "/" gives "/etc", while parent
    * "/usr" gives "/usr" + separator + "bin".
    */
   public String getSourcePath() {
      if (properties.size() == 4) {
         return toString();
      }
      if (parent.getSourcePath().endsWith(getSeparator())) {
         return parent.getSourcePath() + toString();
      } else {
         return parent.getSourcePath() + getSeparator() + toString();
      }
   }
}
