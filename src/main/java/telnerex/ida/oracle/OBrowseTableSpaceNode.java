/*
 * Shows one tablespace in a browse tree and loads its data files as OBrowseDataFileNode children.
 * For app type 61, loading and reply handling use the base class versions, and handleItem builds
 * children from item metadata. For other types, loadChildren asks the GUI server for data files
 * and update parses the streamed reply. A tablespace under an OBrowsePDBNode is named
 * "pdb:tablespace" in requests and restore paths. For CDB or ASM instances, a check on this node
 * is passed up to its parent.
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
import telnerex.ida.common.subclient.PrePostString;
import telnerex.msgs.IdxMetadata.SapOracleData;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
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

public class OBrowseTableSpaceNode extends AbstractBrowseNode implements ObserverEx
{
  private static String[] popupStrings = new String[] {
      StringBank.RESTORE_ALL_SELECTED.getI18n()};

  private static String defaultString =StringBank.EXPLORE.getI18n();

  /**
   * Set only by the four-argument constructor, and only when the parent is an OInstanceNode;
   * otherwise both stay false and toggleRestoreCheck acts on this node.
   */
  private boolean isSapOracleCDB = false;
  private boolean isSapOracleASMInst = false;

  /**
   * Shows name and type columns, which fits a node listed as a tablespace row.
   */
  public OBrowseTableSpaceNode(IContext context, String tableSpaceName)
  {
    super(context, tableSpaceName, true);

    columnNames.addElement(StringBank.SELECTED.getI18n());
    columnNames.addElement(StringBank.NAME.getI18n());
    columnNames.addElement(StringBank.TYPE.getI18n());


    properties.addElement(tableSpaceName);
    properties.addElement(TreenodeStringBank.Tablespace.getI18n());

  }

  public int [] getColumnSizeMap()
  {
    return new int[] {20} ;
  }

  /**
   * Builds the id, size and OS-path layout first, then copies the CDB and ASM flags from an
   * OInstanceNode parent.
   */
  public OBrowseTableSpaceNode(IContext context, CommNetTreeNode parent, String tableSpaceName, int type)
  {
    this(context,tableSpaceName,type);
    if (parent instanceof OInstanceNode) {
      OInstanceNode curInstance = (OInstanceNode)parent;    
      isSapOracleCDB = curInstance.getSapOracleCDB();
      isSapOracleASMInst = curInstance.getSapOracleASM();
    }
  }

  /**
   * Sets up the id, size and OS-path columns that match the children handleItem creates.
   */
  public OBrowseTableSpaceNode(IContext context, String tableSpaceName, int type)
  {
    super(context, tableSpaceName, true);

    columnNames.addElement(StringBank.SELECTED.getI18n());
    columnNames.addElement(StringBank.Id.getI18n());
    columnNames.addElement(StringBank.SIZE.getI18n());
    columnNames.addElement(StringBank.OS_PAth.getI18n());


    properties.addElement(tableSpaceName);
    properties.addElement(TreenodeStringBank.Tablespace.getI18n());

  }

  public void loadChildren()
  {
    if (this.getAppTypeId() == 61)
    {
      super.loadChildren();
    }
    else
    {
      int flags = 0;
      flags |= 1;
      String dataFile = toString();
      // Under a PDB the requested name is qualified, for example PDB "PDB1" and tablespace "USERS"
      // give "PDB1:USERS".
      if (getParent() instanceof OBrowsePDBNode)
        dataFile = ((OBrowsePDBNode)getParent()).toString() + ":" + toString();

      CommCellRuntimeContext.instance(getContext()).getGUIServer()
         .getODataFiles(getClientId(), getAppTypeId(), getInstanceId(),
            flags, ((ClientRootNode2)getRoot()).getActualRefTime(), dataFile, this);
    }
  }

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
        // dialog.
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
    // An unchecked tablespace is checked first, so restoring it with nothing selected restores it
    // whole.
    if (this.triState == 0)
      toggleRestoreCheck();
    // collect all selected files.
    Vector sourcePaths = new Vector();
    addSourcePaths(sourcePaths);

    // The Documentum branch returns at once, so the app type 61 path replacement below applies
    // only to options built by OBrowseInstanceNode.
    if ((Object) ((ClientRootNode2) getRoot()).getCurrentScopeNode() instanceof DocumentumBrowseInstanceNode)
      return ((DocumentumBrowseInstanceNode) (Object) ((ClientRootNode2) getRoot()).getCurrentScopeNode()).restoreAction(sourcePaths);
    RestoreOptionsArgument roa = ((OBrowseInstanceNode)((ClientRootNode2) getRoot()).getCurrentScopeNode()).restoreAction(sourcePaths);

    // For app type 61, the paths from addSourcePaths are used only to build the options. Its
    // source paths are then replaced by those from addRealSourcePaths.
    if (this.getAppTypeId() == 61) {
      sourcePaths = new Vector();
      addRealSourcePaths(sourcePaths);
      roa.setSrcPaths(sourcePaths);
    }

    return roa;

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

    // App type 61 gets the separator-based "+BROWSE+" path. Under a PDB, the grandparent is shown
    // as the SID and the tablespace as "pdb:name". Otherwise the parent is shown as the SID.
    if (this.getAppTypeId() == 61) {
      return (getSeparator() + "+BROWSE+" +
             getSeparator() + TreenodeStringBank.Tablespace.getI18n() + getSeparator() + toString());
    }
    if (getParent() instanceof OBrowsePDBNode) {
      return (StringBank.SID_1.getI18n() + " " + getParent().getParent().toString() + "  " +
        TreenodeStringBank.Tablespace7.getI18n() + " " + getParent().toString() + ":" + toString());
    }
    return (StringBank.SID_1.getI18n() + " " + getParent().toString() + "  " +
            TreenodeStringBank.Tablespace7.getI18n() + " " + toString());
  }

  /**
   * Follows the same tri-state rules as the PDB node. The only difference is that a fully checked
   * tablespace under a PDB adds "pdb:name" instead of its bare name.
   */
  public void addSourcePaths(Vector vector) {

    if (getParent() instanceof OBrowsePDBNode) {
      if (getTriState() == 0) {
        return;
      }
      else if (getTriState() == 2) {
        vector.addElement(getParent().toString() + ":" + toString());
      }
      else {
        for (int i = 0; i < getRowCount2(); i++)
          ((CommNetBrowseTreeNode) getLogicalChildAt2(i)).addSourcePaths(vector);
      }

      return;
    }
    if (getTriState() == 0) {
      return;
    } else if (getTriState() == 2) {
      vector.addElement(toString());
    } else {
      for (int i = 0; i < getRowCount2(); i++)
        ((CommNetBrowseTreeNode) getLogicalChildAt2(i)).addSourcePaths(vector);
    }
  }

  /**
   * With either flag set, the tablespace cannot be checked on its own, and the parent, which must
   * be an AbstractBrowseNode, toggles instead.
   */
  public void toggleRestoreCheck() {
    if (!isSapOracleCDB && !isSapOracleASMInst)
      super.toggleRestoreCheck();
    else
       ((AbstractBrowseNode)getParent()).toggleRestoreCheck();
  }

  public void update(Observable arg0, Object message) {
    if (this.getAppTypeId() == 61) {
      super.update(arg0,message);
      return;
    }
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
            // Reads exactly size bytes as a UTF-8 name, which later 2052 items use until another
            // name item arrives.
            if (type == 10005)
            {
              byte[] bytes = new byte[size]; // do not close this force reading even this a UTF8Readed or Buff reader
              iter.readFully(bytes);
              dataFile = UTF8String.newString(bytes);
              Logger.instance().println("\tdataFile = " + dataFile);
            }
            else if (type == 2052)
            {
              iter.skip(4);
              String dispName = dataFile;
              // For Documentum app types, the display name stops at the first delimiter, but only
              // when the delimiter is not at position 0. For example, "abc<delimiter>xyz" displays
              // as "abc", while the full string is kept as the node's path.
              if (GUIMessage.isDocumentumIda(this.getAppTypeId()) && (dataFile.indexOf(PrePostString.DELIMITER) > 0)) {
                dispName = dataFile.substring(0, dataFile.indexOf(PrePostString.DELIMITER));
              }
              addLogicalChild(new OBrowseDataFileNode(getContext(), dataFile, dispName));
              Logger.instance().println("\tEndItem");
            }
            else
            {
              Logger.instance().println("Unreconized type = " + type);
              // Skipping by the declared size keeps the stream aligned, and an IOException below
              // ends parsing with earlier children kept.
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

  protected void handleItem(BrowseItem item)
  {
    SapOracleData sapOracleData = item.getBrowseMetaData().getSap();
    // The item name is parsed as a Long, so a name that is not a number throws
    // NumberFormatException. The OS path comes from the item's SAP metadata.
    addLogicalChild(new OBrowseDataFileNode(
        getContext(),
        new Long(item.getName()),
        sapOracleData.getOsPath(),item.getSize(),true));
  }

  public boolean isClick()
  {
    // Only for DB2 app types in a cloned browser, this node's check state is copied onto its
    // parent. A fully checked node sets the parent to 2, and any other state, including partial,
    // sets it to 0. Every case then returns the base class result.
    if (GUIMessage.isDB2AppType(getAppTypeId())) {
      if (getRoot() != null) {
        if (((ClientRootNode2)(ClientRootNode2)getRoot()).getBrowser() != null) {          
          if (((ClientRootNode2)(ClientRootNode2)getRoot()).getBrowser().isClone()) {              
            CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode) getParent();

            if (this.getTriState() == 2) {
              parent.setTriState((byte) 2);
            }
            else {
              parent.setTriState((byte) 0);
            }
          }
        }
      }
    }

    return super.isClick();
   
  }
}
