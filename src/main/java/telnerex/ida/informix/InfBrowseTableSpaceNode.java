/*
 * Browse-tree leaf for one Informix tablespace, showing its name and type. Its menu either
 * restores it through the instance node that is the root's current scope or restores everything
 * selected. addSourcePaths contributes its name only when fully checked, which
 * InfBrowseInstanceNode uses to build a partial restore.
 */
package telnerex.ida.informix;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.tree.TreeNode;

public class InfBrowseTableSpaceNode extends CommNetBrowseTreeNode
{
  private static String[] popupStrings =
  {
    StringBank.EXPLORE.getI18n(),
    "",
    StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
    StringBank.RESTORE_ALL_SELECTED.getI18n()
  };

  private static String defaultString = StringBank.EXPLORE.getI18n();

  public InfBrowseTableSpaceNode(IContext context, String instanceName)
  {
  	super(context, instanceName, false);
    // Column names and property values are added in matching order, name then type.
    columnNames.addElement(StringBank.NAME.getI18n());
    columnNames.addElement(StringBank.TYPE.getI18n());
    properties.addElement(instanceName);
    properties.addElement(InformixStringBank.Tablespace.getI18n());
  }

  /**
   * The command is compared against each localized label in turn without else, so every matching
   * branch runs; Restore and Restore Current Selected both open the restore options dialog.
   */
  public void menuAction(String cmd)
  {
    if (cmd.equals(StringBank.EXPLORE.getI18n()))
    {
      exploreAction();
    }
    if (cmd.equals(StringBank.RESTORE.getI18n()))
    {
      RestoreOptionsArgument restoreOptionsArgs = restoreAction();
      if (restoreOptionsArgs != null)
      {
        RestoreOptionFactory.getRestoreOptionDialog(
				      getContext(),
				      restoreOptionsArgs).setVisible(true);
      }
    }

    if (cmd.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
    {
      RestoreOptionsArgument restoreOptionsArgs = restoreAction();
      if (restoreOptionsArgs != null)
      {
        RestoreOptionFactory.getRestoreOptionDialog(
				      getContext(),
				      restoreOptionsArgs).setVisible(true);
      }
    }
    if (cmd.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
    {
      restoreAll();
    }

  }

  public RestoreOptionsArgument restoreAction()
  {
    // An unchecked node is checked first, so that its own name gets into the path list passed to
    // the instance node.
    if (triState == 0)
    {
      toggleRestoreCheck();
    }
    Vector spv = new Vector();
    addSourcePaths(spv);
    // The root must be a ClientRootNode2 whose current scope node is an InfBrowseInstanceNode, or
    // the casts fail.
    return ( (InfBrowseInstanceNode) ( (ClientRootNode2) getRoot()).
      getCurrentScopeNode()).restoreAction(spv);
  }

  public String[] getPopupStrings()
  {
    TreeNode root = getRoot();
    if (root instanceof CommNetTreeNode
      && ( (CommNetTreeNode) root).isEZOperation())
    {
      return null;
    }
    return popupStrings;
  }

  public String getDefaultString()
  {
    return defaultString;
  }

  public String getSourcePath()
  {
    return StringBank.SID_1.getI18n() + " " + getParent().toString()
        + "  " + InformixStringBank.Tablespace7.getI18n() + " " + toString();
  }

  public void addSourcePaths(Vector vect)
  {
    // Only a fully checked node (state 2) adds its name; state 0 and any other state add nothing.
    if (getTriState() == 0)
    {
      return;
    }

    if (getTriState() == 2)
    {
      vect.addElement(toString());
    }
  }

}
