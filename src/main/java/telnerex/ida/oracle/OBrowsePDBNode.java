/*
 * Shows the tablespaces under one PDB node in a browse tree. loadChildren asks the GUI server for
 * them, naming the PDB by this node's toString and passing this node as the observer. update then
 * parses the streamed reply into OBrowseTableSpaceNode children. handleItem offers a second path
 * that builds tablespace children from BrowseItems. Restore menu actions gather the checked paths
 * through addSourcePaths and hand them to the current scope instance node, which builds the
 * restore options.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DocumentumBrowseInstanceNode;
import telnerex.treenode.TreenodeStringBank;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class OBrowsePDBNode extends AbstractBrowseNode implements ObserverEx {

  /**
   * getPopupStrings hides this menu entirely when the root is in EZ operation mode.
   */
  private static String[] popupStrings = new String[] { StringBank.RESTORE_ALL_SELECTED.getI18n()};

  private static String defaultString =StringBank.EXPLORE.getI18n();


  /**
   * The two properties fill the name and type columns, so the node appears in its parent's table
   * as a tablespace-typed row.
   */
  public OBrowsePDBNode(IContext context,String pdbName) {
    super(context, pdbName, true);
    columnNames.addElement(StringBank.SELECTED.getI18n());
    columnNames.addElement(StringBank.NAME.getI18n());
    columnNames.addElement(StringBank.TYPE.getI18n());
    properties.addElement(pdbName);
    properties.addElement(TreenodeStringBank.Tablespace.getI18n());

  }


  public int [] getColumnSizeMap()
  {
    return new int[] {20} ;
  }

  /**
   * The result is not returned here; it arrives later through update.
   */
  public void loadChildren() {
    int flags = 0;
    flags |= 1;
    flags |= 1;
    CommCellRuntimeContext.instance(getContext()).getGUIServer().
    getOTableSpacesForPDB(getClientId(), getAppTypeId(), getInstanceId(), flags, ((ClientRootNode2)getRoot()).getActualRefTime(),toString(), this);
  }

  /**
   * Every check runs, not just the first match, and each compares against a localized label.
   */
  public void menuAction(String action) {
    if (action.equals(StringBank.EXPLORE.getI18n()))
      exploreAction();

   if (action.equals(StringBank.RESTORE.getI18n()))
   {
      RestoreOptionsArgument restoreOptionsArg = restoreAction();
      if (restoreOptionsArg != null)
      {
        RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsArg).setVisible(true);
      }
    }

    if (action.equals(StringBank.RESTORE_CURRENT_SELECTED.getI18n()))
    {
      RestoreOptionsArgument restoreOptionsArg = restoreAction();
      if (restoreOptionsArg != null)
      {
        // Under the newer scheduler, app type 128 builds the RestoreAction from the current scope
        // node, and other types build it from the context. The older scheduler opens the options
        // dialog, as RESTORE does.
        if (!UserPreferences.instance().isOldRestoreScheduler())
        {
          if (this.getAppTypeId() == 128)
          {
            ClientRootNode2 standardTree = (ClientRootNode2) getRoot();
            CommNetTreeNode instanceNode = standardTree.getCurrentScopeNode();
            new RestoreAction(instanceNode, restoreOptionsArg).actionPerformed(null);
          }
          else
            new RestoreAction(getContext(), restoreOptionsArg).actionPerformed(null);
        }
        else{
          RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreOptionsArg).setVisible(true);
         
        }
      }
    }

    if (action.equals(StringBank.RESTORE_ALL_SELECTED.getI18n()))
      restoreAll();
  }

  /**
   * Returns the ROS for any selected data files.
   */
  public RestoreOptionsArgument restoreAction() {
    // An unchecked node is checked first, so asking to restore a node with nothing selected
    // restores it whole.
    if (this.triState == 0)
      toggleRestoreCheck();
    // collect all selected files.
    Vector sourcePaths = new Vector();
    addSourcePaths(sourcePaths);

    // A Documentum scope node builds the restore options itself; any other scope node is cast to
    // OBrowseInstanceNode.
    if ((Object) ((ClientRootNode2) getRoot()).getCurrentScopeNode() instanceof DocumentumBrowseInstanceNode)
      return ((DocumentumBrowseInstanceNode) (Object) ((ClientRootNode2) getRoot()).getCurrentScopeNode()).restoreAction(sourcePaths);
    return ((OBrowseInstanceNode)((ClientRootNode2) getRoot()).getCurrentScopeNode()).restoreAction(sourcePaths);



  }

  public String[] getPopupStrings() {
    TreeNode root = getRoot();
    if (root instanceof CommNetTreeNode && ((CommNetTreeNode) root).isEZOperation())
      return null;
    else
      return popupStrings;
  }

  /**
   * Returns the source path for the file source paths.
   */
  public String getSourcePath() {
    // Produces "SID <parent>  Tablespace <name>", with the parent's label used as the SID.
    return (StringBank.SID_1.getI18n()+" " + getParent().toString() + "  " + TreenodeStringBank.Tablespace7.getI18n()+" "  + toString());
  }

  /**
   * Tri-state 0 adds nothing and 2 adds this node's name. Any other state recurses so that each
   * logical child adds its own paths. For example, a partly checked PDB with one fully checked
   * tablespace adds only that tablespace.
   */
  public void addSourcePaths(Vector vector) {

    if (getTriState() == 0) {
      return;
    } else if (getTriState() == 2) {
      vector.addElement(toString());
    } else {
      for (int i = 0; i < getRowCount2(); i++)
        ((CommNetBrowseTreeNode) getLogicalChildAt2(i)).addSourcePaths(vector);
    }
  }

  public void update(Observable arg0, Object message) {
    GUIMessageIterator iter = (GUIMessageIterator)message;
    switch(iter.getType())
    {

      // Resets the progress bar, releases the load lock and tells the explorers to refresh.
      case 8:
        RuntimeContext.instance().getStatusBar().setProgress(0);
        releaseLock();
        notifyAllExplorers(-1);
        break;

      case 9:
        String dataFile = "";
        try
        {
          // Progress is 100 * cnt / noOfItems before cnt is incremented, so with 4 items the bar
          // shows 0, 25, 50 and 75.
          final int noOfItems = iter.getNoOfItems();
          Logger.instance().println("noOfItems=" + noOfItems);

          // parse data
          int cnt = 0;
          while (iter.next())
          {
            final int type = iter.getItemType();
            final int size = iter.getItemSize();
            Logger.instance().println("Received type=" + type + "; size=" + size);
            // Reads exactly size bytes as a UTF-8 name. The name stays in dataFile until the next
            // such item, so each 2052 item uses the most recent name.
            if (type == 10004)
            {
              byte[] bytes = new byte[size]; // do not close this force reading even this a UTF8Readed or Buff reader
              iter.readFully(bytes);
              dataFile = UTF8String.newString(bytes);
              Logger.instance().println("\tdataFile = " + dataFile);
              System.out.println("*********************TABLE SPACE");
            }
            else if (type == 2052)
            {
              // Skips the 4-byte payload, then adds the child with add, unlike handleItem, which
              // uses addLogicalChild.
              iter.skip(4);
              add(new OBrowseTableSpaceNode(getContext(), dataFile));
              Logger.instance().println("\tEndItem");
            }
            else
            {
              Logger.instance().println("Unreconized type = " + type);
              // Skipping by the declared size keeps the stream aligned for the next item.
              iter.skip(size);
            }
            RuntimeContext.instance().getStatusBar()
                .setProgress(100 * cnt / noOfItems);
            cnt++;
          }

        } catch (IOException e)
        {
          Logger.instance().println(e);
        }


        break;

    }
  }

  /**
   * Passes the app type, so these children use the id, size and OS-path columns, not the name and
   * type columns used by children built in update.
   */
  protected void handleItem(BrowseItem item)
  {
    addLogicalChild(new OBrowseTableSpaceNode(getContext(), item.getName(),getAppTypeId()));
  }
}
