/*
 * Builds and runs the properties dialog for one DB2 backup set. The constructor reads the node's
 * DB2BackupSetData into read-only labels, a locked backup-set combo, a log storage-policy combo
 * and a toggle for connecting as another user, then adds a security tab. The change button opens a
 * ChangeSiteAccountDialog, which reads and writes the account and password through this dialog's
 * XChangeSiteAccountInterface getters and setters. On OK the security panel saves first.
 * sendChange then packs the user, password, description and chosen log policy into a fresh
 * DB2BackupSetData and sends it to the GUI server under the node's lock handle.
 */
package telnerex.ida.db2;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollector;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountDialog;
import telnerex.dialog.CursorInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.xChange.mailbox.XChangeSiteAccountInterface;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/** Property dialog for a DB2 backup set */


public class DB2BackupSetPropertyDialog extends PDialog
                              implements XChangeSiteAccountInterface, ListCollectorListener, CursorInterface
{

 /**
  * Node the dialog edits; it supplies the context, the backup-set data, the entity used for
  * security and the lock handle used when saving.
  */
 DB2BackupSetNode m_node;
 /**
  * Read once in the constructor to fill the controls; sendChange copies only its SelfAppIdItem
  * into the outgoing data, and every other field comes from the controls.
  */
 DB2BackupSetData data = null;


 /**
  * Set only through setPassword by the change-account dialog, so it stays null until that dialog
  * supplies one; sendChange forwards whatever value it holds.
  */
 String password = null;

 /**
  * General tab; every row of the form is added to this panel in GridBag order.
  */
 JPanel panel1= new JPanel();


 private JSLabel clientLb = new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()+" ");
 private JSLabel clientTf = new JSLabel("");

 private JSLabel iDALb = new JSLabel(StringBank.IDATAAGENT2.getI18n()+" ");
 private JSLabel iDATf = new JSLabel("");

 private JSLabel instanceLb = new JSLabel(StringBank.INSTANCE2.getI18n()+" ");
 private JSLabel instanceTf = new JSLabel("");

 private JSLabel backupSetLb = new JSLabel(StringBank.BACKUP_SET2.getI18n()+" ");
 /**
  * Starts with only the current backup-set name and is disabled by the constructor;
  * receivedEndOfList can append further names to it.
  */
 private SortedComboBoxModel comboModel  = new SortedComboBoxModel();
 private SComboBox backupSetTf = new SComboBox(comboModel);

 private JSLabel storageTypeLb = new JSLabel(Db2StringBank.DatabaseStorageType.getI18n()+" ");

 private JSLabel storageTypeValueLb = new JSLabel();


 private JCheckBox useUserCb = new JCheckBox(Db2StringBank.Connect_as_a_Different_User.getI18n());

 /**
  * Toggle panel driven by useUserCb; the user label, account text and change button are laid out
  * inside it near the end of the constructor.
  */
 private TogglePanel userPane = new TogglePanel(useUserCb);
 JSLabel userLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());

 /**
  * Shows the account name and is also its only store: getSiteAccount reads this label and
  * setAccount writes it.
  */
 JSLabel userTf= new JSLabel();

 JButton userBt = new JButton(StringBank.CHANGE_DOT_1.getI18n());

 JSLabel logLb = new JSLabel(Db2StringBank.Storage_Policy_for_All_Log_Files7.getI18n());

 /**
  * Filled with the standard storage-policy devices; sendChange casts the selected item back to
  * CommNetTreeNode to get its id and name.
  */
 SortedComboBoxModel logComboModel = new SortedComboBoxModel();
 SComboBox logCombo =new SComboBox(logComboModel);

 /**
  * Given text only for app type 103, as NODE followed by the partition id padded to four digits.
  */
 JSLabel catalogPartion = new JSLabel();
 DB2StatusPanel statusPanel = null;
 DescriptionPanel descriptionPanel = new DescriptionPanel();
 private SecurityPanel securityPanel;
 private SecurityPanelNew securityPanelNew;

 /**
  * Only the change button is handled here; any other source goes to PDialog's handler.
  */
 public void actionPerformed(ActionEvent ae)
 {

  if(ae.getSource() == userBt)
  {
   changeAccountAction();
  }
  else
  {
   super.actionPerformed(ae);
  }
 }

 /**
  * Passing this dialog as the owner lets the change-account dialog call setAccount and
  * setPassword; once it returns, the panel is revalidated and repainted so the new account text
  * shows.
  */
 private void changeAccountAction()
 {

  ChangeSiteAccountDialog tDia =new ChangeSiteAccountDialog(getContext(),this,false);
  tDia.setPopupWarningEnabled(false);

  tDia.setTitle(Db2StringBank.Set_DB2_User_Account.getI18n());
  tDia.setUserString(Db2StringBank.DB2_User_Account7.getI18n());
  tDia.setVisible(true);
  panel1.validate();
  panel1.repaint(10);
 }

 /**
  * Account accessor for the change-account dialog; it returns the text currently shown in userTf.
  */
 public String getSiteAccount()
 {
   return userTf.getText();
 }

 public String getPassword()
 {
  return password;
 }

 public void setAccount(String incoming)
 {
  userTf.setText(incoming);
 }

 public void setPassword(String incoming)
 {
  password = incoming;
 }

 /**
  * Lays out the General tab as label/value pairs, each constraint chained from the previous one
  * through Utilities.getConstraints. Value constraints use weight 1 and HORIZONTAL fill so values
  * stretch across the row.
  */
 public DB2BackupSetPropertyDialog(DB2BackupSetNode m_node0, boolean edit)
 {
  super(m_node0.getContext());
  m_node = m_node0;
  data = m_node.getDB2BackupSetData();
  // The same edit flag is passed on to whichever security panel is created below.
  setEditable(edit);

  GridBagLayout layout = new GridBagLayout();
  panel1.setLayout(layout);


  GridBagConstraints gridCons = new GridBagConstraints();

  panel1.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));

  GridBagConstraints gridCons0 = Utilities.getConstraints(gridCons, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15));

  panel1.add(clientLb,gridCons0);

  clientTf.setText(data.getClientIdName().getName());

  GridBagConstraints gridCons1 = Utilities.getConstraints(gridCons0, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0));

  panel1.add(clientTf,gridCons1);
  // The billing row sits between the client and agent rows only when billing display is on, and
  // its constraints are built directly instead of being chained.
  if(RuntimeContext.showBilling())
  {
   GridBagConstraints billing = new GridBagConstraints();
   billing.anchor = GridBagConstraints.WEST;
   billing.insets = new Insets(5,0,0,15);
   panel1.add(new JSLabel(Db2StringBank.Billing_Department.getI18n()), billing);

   billing = new GridBagConstraints();
   billing.gridwidth = GridBagConstraints.REMAINDER;
   billing.weightx = 1;
   billing.anchor = GridBagConstraints.WEST;
   billing.fill = GridBagConstraints.HORIZONTAL;
   billing.insets = new Insets(5,0,0,0);

   panel1.add(new JSLabel(m_node.getDepartmentString()), billing);

  }

  // Chains from gridCons1 rather than from the billing constraints, so the billing row does not
  // change the settings of the rows after it.
  GridBagConstraints gridCons2 = Utilities.getConstraints(gridCons1, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15));
  panel1.add(iDALb, gridCons2);
  iDATf.setText(data.getAppTypeIdItem().getName());
  GridBagConstraints gridCons3 = Utilities.getConstraints(gridCons2, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
  panel1.add(iDATf,gridCons3);
  GridBagConstraints gridCons4 = Utilities.getConstraints(gridCons3, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15));
  panel1.add(instanceLb, gridCons4);
  GridBagConstraints gridCons5 = Utilities.getConstraints(gridCons4, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
  panel1.add(instanceTf, gridCons5);
  instanceTf.setText(data.getInstanceIdItem().getName());
  GridBagConstraints gridCons6 = Utilities.getConstraints(gridCons5, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15));
  panel1.add(backupSetLb, gridCons6);

  GridBagConstraints gridCons7 = Utilities.getConstraints(gridCons6, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
  panel1.add(backupSetTf, gridCons7);
  GridBagConstraints gridCons8 = Utilities.getConstraints(gridCons7, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15));
  panel1.add(storageTypeLb, gridCons8);

  GridBagConstraints gridCons9 = Utilities.getConstraints(gridCons8, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

  panel1.add(storageTypeValueLb, gridCons9);

  GridBagConstraints gridCons10 = Utilities.getConstraints(gridCons9, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15));
  panel1.add(logLb, gridCons10);


  GridBagConstraints gridCons11 = Utilities.getConstraints(gridCons10, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

  panel1.add(logCombo, gridCons11);
  // catalog partition is shown only for the partitioned (DPF) app type
  if(data.getAppTypeIdItem().getId() == 103)
  {
   GridBagConstraints gridCons12 = Utilities.getConstraints(gridCons11, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 15));
   panel1.add(new JSLabel(Db2StringBank.Catalog_Partition_No7.getI18n()), gridCons12);

   // gridCons11 is reassigned to the partition value's constraints so the user pane below chains
   // from whichever row was added last.
   gridCons11 = Utilities.getConstraints(gridCons12, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));

   // Pads the id to four digits: 7 gives NODE0007, 42 gives NODE0042 and 1234 gives NODE1234,
   // while a negative id or one above 9999 shows BadPartition.
   if(data.getCatalogPartitionId() >= 0 && data.getCatalogPartitionId() <= 9)
   {
    catalogPartion.setText("NODE000"+data.getCatalogPartitionId());
   }
   else if(data.getCatalogPartitionId() > 9 && data.getCatalogPartitionId() <= 99 )
   {
    catalogPartion.setText("NODE00"+data.getCatalogPartitionId());
   }
   else if(data.getCatalogPartitionId() > 99 && data.getCatalogPartitionId() <= 999 )
   {
    catalogPartion.setText("NODE0"+data.getCatalogPartitionId());
   }
   else if(data.getCatalogPartitionId() > 999 && data.getCatalogPartitionId() <= 9999 )
   {
    catalogPartion.setText("NODE"+data.getCatalogPartitionId());
   }
   else
    catalogPartion.setText("BadPartition");

   panel1.add(catalogPartion, gridCons11);

  }

  // The user pane gets weighty 1 and BOTH fill, so it absorbs extra vertical space in the tab.
  GridBagConstraints gridCons13 = Utilities.getConstraints(gridCons11, -1, -1, 0, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));

  panel1.add(userPane, gridCons13);


  userBt.addActionListener(this);

  // Registering the dialog as the status panel's CursorInterface lets that panel call
  // SetBusyCursor and ResetBusyCursor, which toggle this dialog's glass pane.
  statusPanel = new DB2StatusPanel(CvEntity.getAppIdItem(m_node));
  statusPanel.setCursorInterface(this);

  GridBagConstraints gridCons14 = Utilities.getConstraints(gridCons13, -1, -1, 0, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
  panel1.add(statusPanel, gridCons14);
  descriptionPanel.setDescription(m_node.getDB2BackupSetData().getDescription());
  GridBagConstraints descriptionPanelCons = Utilities.getConstraints(gridCons14, -1, -1, 0, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0));
  panel1.add(descriptionPanel,descriptionPanelCons);

  JSLabel tLb= new JSLabel();


  // Filler label with weight in both directions and BOTH fill, placed after the description panel
  // to take any leftover space.
  GridBagConstraints gridCons15 = Utilities.getConstraints(descriptionPanelCons, -1, -1, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new   Insets(5, 0, 0, 0));
  panel1.add(tLb,gridCons15);


  // General is tab 0 and Security, when added, is tab 1; the help ids registered at the end are
  // tied to these indices.
  tabbedPane.add(StringBank.GENERAL.getI18n(),panel1);


  // Exactly one of the two security panels is created, chosen by isNewSecurityEnabled, and
  // okButtonActionPerformed checks the same flag to pick which one saves. Under the little-Q OEM
  // the panel is still created and set editable but is not added as a tab.
  if(Utilities.isNewSecurityEnabled()) {
   securityPanelNew = new SecurityPanelNew(getContext(), m_node.getEntity(), this);
   if(!OEMType.isLittleQOem()){
    addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);

   }

   securityPanelNew.setEditable(edit);

  } else {
   securityPanel=new SecurityPanel(m_node);
   if(!OEMType.isLittleQOem())
    addPanel(StringBank.SECURITY.getI18n(),securityPanel);
   securityPanel.setEditable(edit);

  }

  GridBagLayout userlayout = new GridBagLayout();

  userPane.setLayout(userlayout);


  GridBagConstraints userCons1 = Utilities.getConstraints(new GridBagConstraints(), -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(15, 10, 0, 15));
  userPane.add(userLb,userCons1);

  GridBagConstraints userCons3 = Utilities.getConstraints(userCons1, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(15, 0, 0, 10));
  userPane.add(userTf,userCons3);
  GridBagConstraints userCons4 = Utilities.getConstraints(userCons3, -1, -1, 0, 1, 1, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 10, 10));
  userPane.add(userBt,userCons4);

  userBt.setMnemonic('C');

  useUserCb.setMnemonic('O');

  setTitle(m_node.toString()+" " +StringBank.PROPERTIES.getI18n());

  // The combo is filled and then disabled, so in this dialog it only displays the backup set's own
  // name.
  comboModel.addElement(data.getIdName().getName());

  backupSetTf.setEnabled(false);

  useUserCb.setSelected(data.isUseConnect());
  userTf.setText(data.getUser());
  // A true auto-storage flag shows Automatic; false shows NonAutomatic.
  storageTypeValueLb.setText(data.getAutoStorageEnabled() ? Db2StringBank.Automatic.getI18n():Db2StringBank.NonAutomatic.getI18n());
  IdNameItem tNi = data.getLogSP();
  CommNetTreeNode comm = null;

  // Adds every standard device to the log combo and remembers the one whose id matches the saved
  // log policy. If data has no log policy or no device matches, null is passed as the selection.
  Vector v = DevicesNode.instance(getContext()).getStandardDevices();
  for(int i = 0;i < v.size(); i++)
  {
   CommNetTreeNode n0 = (CommNetTreeNode)v.elementAt(i);
   if(tNi != null && n0.getId() == tNi.getId())
   {
    comm = n0;
   }
   logComboModel.addElement(n0);
  }
  logComboModel.setSelectedItem(comm);

  // Help ids are registered per tab index, matching the General-then-Security tab order.
  this.createHelpBroker(Utilities.DB2HELPMODULE);
  String hfile = Utilities.getHelpModuleExtension(37);
  addIDForTab(0, "english-en-us-" + hfile + "-NO_TOCHEADINGS.txt-BackupSetProperty(General)");
  addIDForTab(1, "english-en-us-" + hfile + "-NO_TOCHEADINGS.txt-BackupSetProperty(Security)");
  this.pack();

 }

 /**
  * Called when the ListCollector finishes. On error the message is shown and the combo becomes
  * editable; an empty list also makes it editable so a name can be typed; otherwise each name is
  * added by its toString. In every case notify wakes a thread waiting on this dialog's monitor.
  */
 public void receivedEndOfList(ListCollector listcoll)
 {
  if(listcoll.isErrorReceived())
  {
   Utilities.showErrorMessage(listcoll.getErrorText());
   backupSetTf.setEditable(true);
  }
  else
  {
   Vector namesVector = null;
   namesVector = new Vector(listcoll.getListNames());
   if(namesVector.size() == 0)
   {
    backupSetTf.setEditable(true);
   }
   else
   {
    for(int i = 0; i < namesVector.size(); i++)
    {
     comboModel.addElement(namesVector.elementAt(i).toString());
    }

   }
  }

  synchronized(this)
  {
   notify();
  }

 }

 private boolean makeMin()
 {
  return true;
 }

 /**
  * Security changes are saved before the backup-set data. makeMin returns true, so control
  * continues to sendChange, hides the dialog and then lets PDialog finish the OK handling.
  */
 public void okButtonActionPerformed(ActionEvent ae)
 {
  if(Utilities.isNewSecurityEnabled()) {
   securityPanelNew.saveChanges(m_node.getEntity());
  } else {
   securityPanel.saveChanges();
  }
  if(!makeMin())
  {
   return;
  }
  sendChange();
  setVisible(false);
  super.okButtonActionPerformed(ae);
 }

 /**
  * Builds a new DB2BackupSetData instead of editing the loaded one. The log combo must have a
  * selected item, because getIdNameItem is called on it; the server call receives the node's lock
  * handle and the node itself.
  */
 protected void sendChange()
 {
  DB2BackupSetData data0 = new DB2BackupSetData();

  data0.setSelfAppIdItem(data.getSelfAppIdItem());

  data0.setUseConnect(useUserCb.isSelected());

  data0.setUser(userTf.getText());

  data0.setPassword(password);
  data0.setDescription(descriptionPanel.getDescription());
  CommNetTreeNode comm = (CommNetTreeNode)logComboModel.getSelectedItem();
  data0.setLogSP(comm.getIdNameItem());
  CommCellRuntimeContext.instance(getContext()).getGUIServer().setDB2BackupSetData(m_node.getLockHandle(), data0, m_node);

 }

 /**
  * Delegates to the node, so this dialog, its child dialogs and the GUI server lookup all use the
  * node's context.
  */
 public IContext getContext()
 {
  return m_node.getContext();
 }




 /**
  * The busy state is shown by making the glass pane visible over the dialog; this method hides it
  * again.
  */
 public void ResetBusyCursor()
 {
  getGlassPane().setVisible(false);
 }

 public void SetBusyCursor()
 {
  getGlassPane().setVisible(true);
 }


}
