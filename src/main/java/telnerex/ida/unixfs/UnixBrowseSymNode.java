/*
 * Represents a symbolic-link entry in a Unix browse tree. It reuses the file-node constructors and
 * always reports the localized symbolic-link type name. Its source path is built from the link's
 * own name, which is the user-object text before any "->" marker, not from the whole displayed
 * string.
 */
package telnerex.ida.unixfs;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.TreenodeStringBank;

public class UnixBrowseSymNode extends UnixBrowseFileNode {

   // I18N
   public static final String SYMLINK = TreenodeStringBank.Symbolic_Link.getI18n();

   public UnixBrowseSymNode(IContext context, String s, long l, String s1, int i, int i1) {
      super(context, s, l, s1, i, i1);
   }

   public UnixBrowseSymNode(IContext context, boolean flag, String s, long l, String s1, int i, boolean flag1, int i1) {
      super(context, flag, s, l, s1, i, flag1, i1);
   }

   public UnixBrowseSymNode(IContext context, String s, long l, boolean flag, int i, boolean flag1, int i1) {
      super(context, s, l, flag, i, flag1, i1);
   }

   public UnixBrowseSymNode(IContext context, BrowseFileInfoHolder instanceHolder) {
      super(context, instanceHolder);
   }

   @Override
   public String getSourcePath() {
      return parent.getSourcePath() + "/" + getSymbolicString(getUserObject().toString());
   }

   /**
    * Returns the text before the first "->", trimmed, so "a -> b" gives "a". Text with no "->" is
    * returned as is, without trimming.
    */
   public static String getSymbolicString(String s) {
      int i = s.indexOf("->");
      if (i < 0) {
         return s;
      } else {
         return s.substring(0, i).trim();
      }
   }

   @Override
   protected String getTypeName(boolean deleted) {
      return SYMLINK;
   }
}
