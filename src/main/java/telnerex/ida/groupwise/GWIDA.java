/*
 * GroupWise variants of the generic Xdb application, subclient, configuration and browse classes,
 * built by overriding their factory and hook methods. An application node opens a
 * GWConfigurationDialog, or creates a new GWSubClientNode and shows the property dialog from
 * createSubClientPropDialog. That dialog opens the same configuration dialog in turn. The
 * configuration dialog loads the do-not-backup subclient and its contents from the server into a
 * GWContentConfigTableModel. The application's general page saves through GWCommNet.setProperty.
 * The browse node and its database children build restore arguments from source and filter path
 * vectors.
 */
package telnerex.ida.groupwise;

import telnerex.commcell.CommCellAware;
import telnerex.components.IsMultableSelectedInterface;
import telnerex.components.ResponseReceiver;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.dialog.PDialog;
import telnerex.ida.common.AppGeneralPanel;
import telnerex.ida.common.ApplicationPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.ida.xChange.db.XDatabaseNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbBrowseAppTypeNode;
import telnerex.ida.xChange.db.XdbConfigurationDialog;
import telnerex.ida.xChange.db.XdbContentConfigTableModel;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.treenode.BrowseXdbDatabaseNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class GWIDA
{
	
  public static GWApplicationNode createAppNode(IContext context, String appName)
  {
    return new GWApplicationNode(context, appName);
  }
  

  /**
   * Shared by new and existing subclients. The anonymous dialog swaps in a GroupWise pre/post
   * panel, a content renderer and the GroupWise configuration dialog.
   */
  public static XdbSubClientPropertyDialog createSubClientPropDialog(XdbSubClientNode subClientNode, boolean isEditable)
  {
    return new XdbSubClientPropertyDialog(subClientNode, isEditable)
    {
      protected PrePostBackupPanel createPrePostBackupPanel(CommNetTreeNode treeNode, IdNameItem item)
      {
        PrePostBackupPanel prePostPanel = new PrePostBackupPanel(treeNode, 63, 50, item);
        // Fills the panel from the six pre/post scan, backup and snap commands held on the
        // subclient node, then hides the impersonation controls.
        prePostPanel.populate(this.subClientNode.getPreScan(), this.subClientNode.getPostScan(), this.subClientNode.getPreBackup(), this.subClientNode.getPostBackup(), this.subClientNode.getPreSnap(), this.subClientNode.getPostSnap());
        prePostPanel.hideImpersonation();
        return prePostPanel;
      }
      
      protected void init(boolean editable)
      {
        super.init(editable);
        this.newspPanel.setDisplayWarning(true);
        this.contentList.setCellRenderer(new DefaultListCellRenderer()
        {
          // shows only the part after the first backslash
          public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
          {
            if (value != null)
            {
              String str = value.toString();
              // Example: a value "vol\db1" is shown as "db1". Without a backslash, indexOf returns
              // -1, so substring(0) keeps the whole text.
              value = str.substring(str.indexOf('\\') + 1);
              return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }
            return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
          }
        });
      }
      
      protected XdbConfigurationDialog newXdbConfigurationDialog(XdbApplicationNode appNode, XdbSubClientNode subClient)
      {
        // Passes this property dialog as the panel and true for the flag, unlike configureAction,
        // which passes null and the lock result.
        return new GWConfigurationDialog(appNode, subClient, this, true);
      }
    };
  }
  

  /**
   * Application node built with type id 71; its actions open the GroupWise dialogs and create
   * GroupWise subclient nodes.
   */
  public static class GWApplicationNode extends XdbApplicationNode
  {
    public GWApplicationNode(IContext context, String appName)
    {
      super(context, appName, 71);
    }
    
    protected void configureAction()
    {
      // Opened with no subclient and no panel; the boolean is whatever getLock() returned.
      new GWConfigurationDialog(this, null, null, getLock()).setVisible(true);
    }
    
    protected void newAction()
    {
      // A placeholder subclient with id -1 and an empty name. If its lock cannot be taken, the
      // method returns and no dialog is shown.
      GWIDA.GWSubClientNode newSubClientNode = new GWIDA.GWSubClientNode(-1, "", this);
      if (!newSubClientNode.getLock()) return;
      GWIDA.createSubClientPropDialog(newSubClientNode, true).setVisible(true);
    }
    
    /**
     * Overrides the base factory, so subclients created through this hook are GWSubClientNode
     * instances with the behaviour below.
     */
    protected XdbSubClientNode newXdbSubClientNode(IContext context, int id, String name)
    {
      return new GWIDA.GWSubClientNode(context, id, name);
    }
    
    protected JDialog createPropertyDailog(XdbApplicationNode appNode, boolean isEditable)
    {
      return new ApplicationPropertyDialog(appNode, isEditable)
      {
        protected AppGeneralPanel createGeneralPanel()
        {
          return new GWIDA.GWAppGeneralPage(this.m_applicationNode, this.m_editable);
        }
        
        public String getDialogClassName()
        {
          return "GroupWiseIDAPropertyDialog";
        }
      };
    }
    
    protected BackupTypeOptionDialog createBackupTypeOptionDialog(String title, int options)
    {
      // The base dialog is always requested with 256, whatever options value was passed in.
      BackupTypeOptionDialog backupTypeDialog = super.createBackupTypeOptionDialog(title, 256);
      // With id 71, which is the value the constructor hands to the base class, options 7 are
      // enabled and type 2 is preselected. Any other id gets options 3 and type 1.
      if (getId() == 71)
      {
        backupTypeDialog.setBackOptionsEnabled(7);
        backupTypeDialog.setBackupTypeSelected(2);
      }
      else
      {
        backupTypeDialog.setBackOptionsEnabled(3);
        backupTypeDialog.setBackupTypeSelected(1);
      }
      return backupTypeDialog;
    }
  }
  

  public static class GWSubClientNode extends XdbSubClientNode
  {
    public GWSubClientNode(IContext context, int id, String name)
    {
      super(context, id, name);
    }
    
    public GWSubClientNode(int id, String name, CommNetTreeNode parent)
    {
      super(id, name, parent);
    }
    
    /**
     * Adds a database child with id 0 unless the name is empty or a child whose toString equals it
     * already exists. Calling it twice with "db1" leaves one child.
     */
    protected void addNewChild(String name)
    {
      if (name.length() == 0) return;
      XDatabaseNode existing = null;
      for (int i = 0; i < getRowCount(); i++)
      {
        XDatabaseNode child = (XDatabaseNode)getLogicalChildAt(i);
        if (child.toString().equals(name))
        {
          existing = child;
          break;
        }
      }
      if (existing == null) addLogicalChild(new XDatabaseNode(getContext(), 0, name));
    }
    
    protected BackupTypeOptionDialog createBackTypeOptionDialog()
    {
      BackupTypeOptionDialog backupTypeDialog = super.createBackTypeOptionDialog();
      // Type 71 enables options 7 and anything else enables 3. Either way type 2 is selected,
      // unlike the application node, which picks 1 for a non-71 id.
      if (getAppType().getId() == 71) backupTypeDialog.setBackOptionsEnabled(7); else
        backupTypeDialog.setBackOptionsEnabled(3);
      backupTypeDialog.setBackupTypeSelected(2);
      return backupTypeDialog;
    }
    
    protected PDialog createSubClientPropertyDialog(boolean isEditable)
    {
      return GWIDA.createSubClientPropDialog(this, isEditable);
    }
  }
  

  public static class GWConfigurationDialog extends XdbConfigurationDialog
  {
    /**
     * The do-not-backup subclient returned by the server request. Every loaded content row points
     * at it, and both combo models receive it.
     */
    IdNameItem doNotBackupSubclient = null;
    
    public GWConfigurationDialog(XdbApplicationNode appNode, XdbSubClientNode subClientNode, XdbSubClientPropertyDialog panel, boolean b)
    {
      super(appNode, subClientNode, panel, b);
      // Kept hidden while being filled; pack() runs last and the caller shows it, as
      // configureAction does.
      setVisible(false);
      setTitle(GroupwiseStringBank.Add26Modify_Subclients_for_NetWare_GroupWise.getI18n());
      this.JLabel1.setText(GroupwiseStringBank.Change_all_selected_GroupWise_databases_to7.getI18n());
      // The request entity is built from the application's client, app, instance and backup-set
      // ids, plus 0.
      GetDoNotBackupSubclient doNotBackupRequest = new GetDoNotBackupSubclient(new CvEntity(getContext(), appNode.getClientId(), appNode.getId(), appNode.getInstanceId(), appNode.getBackupSetId(), 0));
      this.doNotBackupSubclient = doNotBackupRequest.getDoNotBackupSubClient();
      Vector doNotBackupContents = doNotBackupRequest.getDoNotBackupContents();
      // Copies the server timestamp onto the application node.
      appNode.setTimeStamp(doNotBackupRequest.getTimeStamp());
      // A null contents vector skips the loop. Each item becomes a row of its name and the
      // do-not-backup subclient.
      for (int i = 0; (doNotBackupContents != null) && (i < doNotBackupContents.size()); i++)
      {
        IdNameItem item = (IdNameItem)doNotBackupContents.get(i);
        Vector vector = new Vector();
        vector.add(item.getName());
        vector.add(this.doNotBackupSubclient);
        addFullContentString(vector);
      }
      ((GWIDA.GWContentConfigTableModel)tableModel).fireTableDataChanged();
      
      this.comboBoxModel.addElement(this.doNotBackupSubclient);
      this.dummyComboBoxModel.addElement(this.doNotBackupSubclient);
      SList1.getTable().getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
      {
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
          Object obj = value;
          // Drops only the first character when the text contains a backslash anywhere, so "\db1"
          // is shown as "db1".
          if ((value != null) && (value.toString().indexOf("\\") >= 0)) obj = value.toString().substring(1);
          return super.getTableCellRendererComponent(table, obj, isSelected, hasFocus, row, column);
        }
      });
      int id = appNode.getId();
      String helpExtension = Utilities.getHelpModuleExtension(id);
      String helpTitle = Utilities.getHelpModuleTitle(id);
      createHelpBroker(helpTitle);
      // The help topic id is assembled from the module extension looked up by application id.
      setCurrentID("english-en-us-" + helpExtension + "-NO_TOCHEADINGS.txt-Add/ModifySubclients");
      pack();
    }
    

    /**
     * Empty names are ignored. The name is added to contents at most once. A table row is added
     * only if no existing row has the same name in column 0, so the first subclient given for a
     * name is kept. For example, "db1" with A and then "db1" with B leaves one row with A.
     */
    protected void addFullContentString(Vector contentRow)
    {
      String str = contentRow.elementAt(0).toString();
      if (str.equals("")) return;
      
      if (!this.contents.contains(str)) this.contents.addElement(str);
      
      int found = 0;
      for (int i = 0; i < this.data.size(); i++) if (((Vector)this.data.elementAt(i)).elementAt(0).toString().equals(str))
        {
          found = 1;
          break;
        }
      if (found == 0)
      {
        Vector newRow = new Vector();
        newRow.addElement(str);
        newRow.addElement(contentRow.elementAt(1));
        this.data.addElement(newRow);
      }
    }
    
    protected XdbContentConfigTableModel newXdbContentConfigTableModel(Vector v)
    {
      return new GWIDA.GWContentConfigTableModel(getContext(), v, this);
    }
    
    protected String getLeaveUnconfigWarning()
    {
      return GroupwiseStringBank.ida_netwaregw_NetwareGWConfigurationDialog_LeaveUnconfigWarning.getI18n();
    }
  }
  

  /**
   * General page whose context is taken from the application type node at construction.
   */
  static class GWAppGeneralPage extends AppGeneralPanel implements CommCellAware
  {
	  private IContext context;

	  public IContext getContext() {
			return context;
		}
    
    public GWAppGeneralPage(ClientApplicationTypeNode appTypeNode, boolean editable)
    {
      super(appTypeNode, editable);
      
      this.context = appTypeNode.getContext();
    }
    
    protected void initialiseUserAccount()
    {
      // Fills the user name from the application node's site account.
      setUserName(((XdbApplicationNode)this.m_applicationNode).getSiteAccount());
    }
    
    public void saveChanges()
    {
      // Does nothing unless the page reports a change. Otherwise it sends the user name, password,
      // description and a response observer titled with the General Property text.
      if (!isChanged()) return;
      GWCommNet.setProperty(this.m_applicationNode, getUserName(), getPassWord(), getDescription(), new ResponseReceiver(getContext(), GroupwiseStringBank.General_Property.getI18n(), true));
    }
  }
  

  /**
   * Browse node for GroupWise databases. It removes entry 1 from its column names, and each child
   * node removes entry 1 from its properties.
   */
  public static class GWAppTypeBrowseNode extends XdbBrowseAppTypeNode
  {
    public GWAppTypeBrowseNode(CommNetTreeNode node)
    {
      super(node);
      this.columnNames.remove(1);
    }
    
    protected BrowseXdbDatabaseNode createChildNode(LongIdNameItem item, String name, int id)
    {
      BrowseXdbDatabaseNode childNode = new BrowseXdbDatabaseNode(this.getContext(), item, name, id)
      {
        // The child builds its restore argument from its own restore options item, in the same way
        // as the parent's method below.
        public RestoreOptionsArgument doXdbNewRestore(Vector srcPaths, Vector filterPaths)
        {
          RestoreOptionsArgument restoreArgument = new RestoreOptionsArgument(this.getRestoreOptionsItem());
          restoreArgument.setSrcPaths(srcPaths);
          restoreArgument.setFilterPaths(filterPaths);
          return restoreArgument;
        }
      };
      childNode.getProperties().remove(1);
      return childNode;
    }
    
    public RestoreOptionsArgument doXdbNewRestore(Vector v1, Vector v2)
    {
      RestoreOptionsArgument restoreArgument = new RestoreOptionsArgument(getRestoreOptionsItem());
      restoreArgument.setSrcPaths(v1);
      restoreArgument.setFilterPaths(v2);
      return restoreArgument;
    }
    
    public void addLogicalChild(CommNetBrowseTreeNode b)
    {
      super.addLogicalChild(b);
      // Runs after the base add, so every child added through this node allows single selection.
      b.setAllowSingleSelection(true);
    }
    
    /**
     * Appends to and returns the caller's vector itself. Tri-state 0 returns it untouched. A click
     * adds each direct child in tri-state 1 or 2. Otherwise each child's getBrowseNodes is called
     * in turn, threading the same vector through.
     */
    public Vector getBrowseNodes(Vector nodes)
    {
      Vector result = nodes;
      if (this.triState == 0) return result;
      if (isClick())
      {
        Object unused = null;
        for (int i = 0; i < getRowCount(); i++)
        {
          CommNetBrowseTreeNode child = (CommNetBrowseTreeNode)getLogicalChildAt(i);
          if ((child.getTriState() == 2) || (child.getTriState() == 1)) result.addElement(child);
        }
        return result;
      }
      Object unused = null;
      for (int j = 0; j < getRowCount(); j++) result = ((CommNetBrowseTreeNode)getLogicalChildAt(j)).getBrowseNodes(result);
      return result;
    }
  }
  

  /**
   * Table model whose first column header is replaced with the localised GroupWise Databases text.
   */
  static class GWContentConfigTableModel extends XdbContentConfigTableModel
  {
  
    public GWContentConfigTableModel(IContext context, Vector v, IsMultableSelectedInterface s)
    {
      super(context, v, s);
      this.columns[0] = GroupwiseStringBank.GroupWise_Databases.getI18n();
    }
    
   
    /**
     * Called by GWConfigurationDialog after it loads the do-not-backup rows; it delegates to the
     * base class.
     */
    public void fireTableDataChanged()
    {
      super.fireTableDataChanged();
    }
  }
}
