/*
 * Collects the options for a combined file-system and system-state restore and submits them as one
 * restore request. Construction stores the restore options and blocks in loadData until the server
 * reply, delivered through update, has set the available-components mask. The form is then built,
 * and the state of several controls depends on that mask. Checkbox events pass through
 * actionPerformed to checkList, which keeps each dependent control enabled only while its parent
 * box is checked. On OK the choices are checked, folded into a bit mask by getRestoreOption and
 * sent with a browse request header to the GUI server.
 */
package telnerex.dialog;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SystemDatabaseRestorePanel;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.net.BrowseItem;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.systemstate.restore.SystemDatabaseBrowseOptionDialog2;
import telnerex.oldschedule.ida.systemstate.restore.SystemStateDataRestoreDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Dialog for getting the restore details for the System state restores.
 */
public class TTFullSystemRestoreDialog extends RegistryRestoreDialog implements ObserverEx
{

  JCheckBox                                                 systemStateCheck       = new JCheckBox(
                                                                                       StringBank.SYSTEM_STATE_1.getI18n());

  JCheckBox                                                 fileSystemCheck        = new JCheckBox(
                                                                                       DialogStringBank.File_System.getI18n());

  JCheckBox                                                 clusterRestoreCheck    = new JCheckBox(
                                                                                       DialogStringBank.Forced_Cluster_DB_Restore.getI18n());

  JCheckBox                                                 recreateMPCheck        = new JCheckBox(
                                                                                       DialogStringBank.Recreate_Mount_Points.getI18n());

  JSLabel                                               sysVolLabel            = new JSLabel(
                                                                                       DialogStringBank.Restore_option_for_SYSVOL7.getI18n());

  /**
   * Created in arrangePosistion from restoreOptionsItem; its getOption bits are always ORed into
   * the final restore option.
   */
  SystemDatabaseRestorePanel                                rstPanel               = null;

  /**
   * Enabled only while systemStateCheck is selected; clicking it opens
   * SystemStateDataRestoreDialog on the shared restore data.
   */
  JButton                                                 viewButton             = new Utilities.NonDefaultButton(
                                                                                       StringBank.ADVANCED
                                                                                           .getI18n());

  /**
   * Filled in arrangePosistion with three IdNameItems; the id of the selected one is ORed into the
   * restore option when system state is selected.
   */
  JComboBox<IdNameItem>                                               fileSystemType         = new JComboBox<IdNameItem>();

  JButton                                                 excludeButton          = new Utilities.NonDefaultButton(
                                                                                       DialogStringBank.Exclude_Files26Folders666
                                                                                           .getI18n());

  RestoreOptionsItem                                        restoreOptionsItem     = null;

  SystemStateDataRestoreDialog                              systemStateDataDialog  = null;

  /**
   * State shared with SystemStateDataRestoreDialog and filled by update; a non-empty
   * destinationPath switches the system-state part from in-place to a restore into a file
   * location.
   */
  SystemStateDataRestoreDialog.SystemStateRestoreData       m_systemStateRestoreData = null;

  /**
   * Holds only the clients that createDestinationClient keeps; getDestClientId reads its
   * selection.
   */
  private JComboBox<ClientNode>                                           restoreClients;

  public void advancedAction()
  {
    // Only a non-null result from the browse-options dialog rebuilds this dialog; otherwise the
    // current one stays open unchanged.
    if(new SystemDatabaseBrowseOptionDialog2(restoreOptionsItem).getRstOptions() != null)
    {
      setVisible(false);
      // Picks the constructor by which node is set, so the new dialog gets the same title and help
      // setup as this one.
      if(this.bkNode != null) {

      new TTFullSystemRestoreDialog(this.bkNode, this.restoreOptionsItem)
          .setVisible(true);

      } else {

        new TTFullSystemRestoreDialog(this.bbkNode, this.restoreOptionsItem)
            .setVisible(true);

      }
      // Disposed after the replacement is shown, so only one instance stays in use.
      dispose();
    }
  }

  protected int getRefTime()
  {
    return restoreOptionsItem.refTime;
  }

  protected int getFromTime()
  {
    return restoreOptionsItem.fromTime;
  }

  private void setRestoreOptionsItem(RestoreOptionsItem roi)
  {
    // Must run before arrangePosistion, because the panel, loadData and createDestinationClient
    // all read restoreOptionsItem.
    this.restoreOptionsItem = roi;
    copyPrecedence = roi.copyPrecedence;

  }

  private void arrangePosistion()
  {
    // loadData must finish before availableComponentsForRestore is read below, since that mask is
    // only set by update while loadData waits.
    rstPanel = new SystemDatabaseRestorePanel(restoreOptionsItem);
    setUseDefaultPriority(true);
    loadData();
    JPanel panel = getCenterPanel();
    panel.removeAll();
    TogglePanel p1 = new TogglePanel(fileSystemCheck);
    p1.setLayout(new GridBagLayout());
    LayoutUtils.addRow(panel, new JSLabel(StringBank.DESTINATION_CLIENT_1.getI18n()),
        createDestinationClient(), true);
    LayoutUtils.addRow(panel, null, p1, true);
    LayoutUtils.addRow(p1, deletedFilesCheck, overwriteCheck);
    LayoutUtils.addRow(p1, aclsCheck, recreateMPCheck);
    LayoutUtils.addRow(p1, null, excludeButton);

    TogglePanel p2 = new TogglePanel(systemStateCheck);
    p2.setLayout(new GridBagLayout());
    LayoutUtils.addRow(panel, null, p2, true);
    LayoutUtils.addRow(p2, sysVolLabel, fileSystemType);
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.fill = 1;
    gbc.gridheight = GridBagConstraints.REMAINDER;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    panel.add(rstPanel, gbc);
    advancedButton.setText((StringBank.NEW_BROWSE.getI18n()));
    // The listener is added before the doClick below, so that click fires checkList just as a user
    // click would.
    systemStateCheck.addActionListener(this);
    systemStateCheck.setMnemonic('S');
    fileSystemCheck.addActionListener(this);
    fileSystemCheck.setMnemonic('F');
    excludeButton.setMnemonic('X');
    viewButton.setMnemonic('V');
    clusterRestoreCheck.setMnemonic('O');
    viewButton.addActionListener(this);
    excludeButton.addActionListener(this);
    recreateMPCheck.setSelected(true);
    recreateMPCheck.setMnemonic('P');
    sysVolLabel.setDisplayedMnemonic('O');
    sysVolLabel.setLabelFor(fileSystemType);
    sysVolLabel.setEnabled(isSelectionEnabled());
    fileSystemType.setEnabled(isSelectionEnabled());
    // Starts checked and is then cleared again when the server reported a zero mask, leaving the
    // box unchecked and disabled.
    systemStateCheck.setSelected(true);
    rstPanel.setSelected(true);
    if(m_systemStateRestoreData.availableComponentsForRestore == 0)
    {
      if(systemStateCheck.isSelected())
      {
        systemStateCheck.doClick();
      }
      systemStateCheck.setEnabled(false);
      rstPanel.setSelected(false);
    }
    DefaultComboBoxModel<IdNameItem> model = new DefaultComboBoxModel<IdNameItem>();
    fileSystemType.setModel(model);
    model.addElement(new IdNameItem(2097152,
        DialogStringBank.Primary.getI18n()));
    model.addElement(new IdNameItem(4194304,
        DialogStringBank.Authoritative.getI18n()));
    model.addElement(new IdNameItem(8388608,
        DialogStringBank.Non_15_Authoritative.getI18n()));
    // Index 2 selects the third entry, the one built from DialogStringBank.Non_15_Authoritative.
    fileSystemType.setSelectedIndex(2);
    fileSystemCheck.setSelected(true);
    // Runs after the combo is filled so the enabled states reflect the final checkbox values.
    checkList();
    setLocationRelativeTo(BaseFrame.instance());
    getAppId();
    pack();

  }

  private JComponent createDestinationClient()
  {
    // The client list is filtered in place before it backs the combo box.
    Vector rc = ClientsNode.instance(getContext()).getRestoreClients(getAppId(), getClientId(),
        new Integer(2));
    Iterator iter = rc.iterator();
    while(iter.hasNext())
    {
      ClientNode cn = (ClientNode) iter.next();
      // only Windows clients that are not the CommServe are offered
      if(cn.getIsClientAlsoCommServer() || !cn.isWindowsOS())
      {
        iter.remove();
      }
    }
    restoreClients = new JComboBox(rc);
    ComboBoxModel m = restoreClients.getModel();
    // Preselects the source client when it survived the filter. Otherwise the combo keeps its
    // default selection, which is none for an empty list, and getDestClientId then returns -1.
    for(int i=0; i < m.getSize(); i++)
    {
      ClientNode cn = (ClientNode) m.getElementAt(i);
      if(cn.getId() == restoreOptionsItem.srcClientId)
      {
        restoreClients.setSelectedIndex(i);
        break;
      }
    }
    return restoreClients;
  }

  public void checkList()
  {
    // The SYSVOL label and combo are only changed when both mask bits tested by isSelectionEnabled
    // are set; otherwise they keep the disabled state set in arrangePosistion.
    if(isSelectionEnabled())
    {
      // Enabled only for an in-place system-state restore on a non-XP app type, and then only
      // while systemStateCheck is selected.
      if(m_systemStateRestoreData.destinationPath == null
          || m_systemStateRestoreData.destinationPath.length() <= 0)
      {
        if(!GUIMessage.isXPAppType(getAppId()))
        {
          sysVolLabel.setEnabled(systemStateCheck.isSelected());
          fileSystemType.setEnabled(systemStateCheck.isSelected());
        }
        else
        {
          sysVolLabel.setEnabled(false);
          fileSystemType.setEnabled(false);
        }
      }
      else
      {
        sysVolLabel.setEnabled(false);
        fileSystemType.setEnabled(false);
      }
    }
    viewButton.setEnabled(systemStateCheck.isSelected());
    // Each file-system option and the exclude controls follow fileSystemCheck, so unchecking it
    // disables all of them at once.
    boolean enabled = fileSystemCheck.isSelected();
    deletedFilesCheck.setEnabled(enabled);
    overwriteCheck.setEnabled(enabled);
    aclsCheck.setEnabled(enabled);
    excludeLabel.setEnabled(enabled);
    addButton.setEnabled(enabled);
    deleteButton.setEnabled(enabled);
    recreateMPCheck.setEnabled(enabled);
    excludeButton.setEnabled(enabled);

  }

  // constructors
  public TTFullSystemRestoreDialog(BackupSetNode node, RestoreOptionsItem node2)
  {
    super(node);
    // Both constructors set the options and create the restore data before arrangePosistion,
    // because update writes into m_systemStateRestoreData while loadData waits.
    setRestoreOptionsItem(node2);
    m_systemStateRestoreData = new SystemStateDataRestoreDialog.SystemStateRestoreData(); // initalize
    // the
    // restore
    // data.
    m_systemStateRestoreData.destinationClientId = node2.srcClientId;
    setTitle(MessageFormat.format(StringBank.FULL_IDATAAGENT_RESTORE_OPTIONS_1.getI18n(), node
        .getClientName()));
    arrangePosistion();

  }

  public TTFullSystemRestoreDialog(FsBrowseBackupSetNode node, RestoreOptionsItem node2)
  {
    super(node);
    setRestoreOptionsItem(node2);
    m_systemStateRestoreData = new SystemStateDataRestoreDialog.SystemStateRestoreData(); // initalize
    // the
    // restore
    // data.
    m_systemStateRestoreData.destinationClientId = node2.srcClientId;
    // The client name is taken from the node's grandparent in the browse tree.
    String clientName = node.getParent().getParent().toString();
    setTitle(MessageFormat.format(StringBank.FULL_IDATAAGENT_RESTORE_OPTIONS_1.getI18n(),
        clientName));
    arrangePosistion();
    createHelpBroker(Utilities.getHelpModuleTitle(getAppId()));
    // The help topic id is built from the help module extension of the current app type.
    setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(getAppId()) + "-"
        + "NO_TOCHEADINGS" + ".txt-" + "FullSystemRestoreDialog");

  }

  // end of constructors
  public Vector<String> getFilterPaths()
  {
    // Fills the result from the last model element down, so the order is reversed: a model [a, b,
    // c] gives [c, b, a], and an empty model gives an empty vector.
    int size = listModel.getSize();
    Vector<String> vector = new Vector<String>(size);
    int ii = size;
    while(--ii >= 0)
    {
      vector.addElement((String) listModel.getElementAt(ii));
    }

    return vector;

  }

  int getDestClientId()
  {
    // -1 signals that no destination is selected; okButtonActionPerformed refuses to continue on
    // any negative id.
    if(restoreClients.getSelectedItem()==null) {
      return -1;
    }
    return ((ClientNode)restoreClients.getSelectedItem()).getId();
  }
  public void okButtonActionPerformed(ActionEvent e)
  {
    if(getDestClientId()<0)
    {
      Utilities.showErrorMessage(this, DialogStringBank.Please_select_destination_client.getI18n());
      return;
    }
    // A restore back onto the same client is rejected when the backup set node is on the CommCell.
    if (bkNode.isOnCommcell() && getClientId() == getDestClientId()) {
      Utilities.showErrorMessage(this, DialogStringBank.dialog_TTFullSystemRestoreDialog_key19
          .getI18n());
      return;

    }
    if(systemStateCheck.isSelected())
    {
      // The extra confirmation appears only for an in-place system-state restore whose mask passes
      // showPopupWarning; a result of 2 from the OK/Cancel prompt aborts.
      if(showPopupWarning() && (m_systemStateRestoreData.destinationPath == null || m_systemStateRestoreData.destinationPath
          .length() == 0))
      {
        if(Utilities
            .showOKCancelMessage(DialogStringBank.dialog_TTFullSystemRestoreDialog_key18.getI18n(),
                StringBank.NOTE.getI18n(), 1) == 2)
        {
          return;
        }
      }

    }
    // Every restore needs this final confirmation; a result of 2 returns and leaves the dialog
    // open.
    if(Utilities.showOKCancelMessage(DialogStringBank.dialog_TTFullSystemRestoreDialog_key22
        .getI18n(), StringBank.NOTE.getI18n(), 1) == 2)
    {
      return;
    }
    long restoreOption = getRestoreOption();
    Vector<String> selected = new Vector<String>();
    // The only selected path is the app type's separator, so the request covers everything from
    // the root down.
    selected.addElement(StringPath.getSeparator(getAppId()));
    Vector<String> excludeList = new Vector<String>();
    // Every element of listModel is cast to StringPath here. getFilterPaths casts the same elements
    // to String, so the two only agree if the model holds one type.
    for(int i = 0; i < listModel.size(); i++)
    {
      excludeList.addElement(((StringPath) listModel.elementAt(i)).getPath());
    }
    ProgressDialog pd = new ProgressDialog(getContext(), StringBank.RESTORE_PROGRESS.getI18n(),
        StringBank.SEARCHING_FOR_FILES.getI18n(), false, getDestClientId());
    RestoreAdditionalField raf = new RestoreAdditionalField();
    raf.encrytionPass = additionButtonPane.getEncrytionPass();
    pd.setRestoreAdditionalField(raf);
    // The same empty destination path goes into the header and into both path arguments of
    // restoreOrBrowse.
    String destPath = UTF8String.emptyString;
    BrowseRequestHeaderItem browseReqHeader = new BrowseRequestHeaderItem();
    browseReqHeader.sourceClientId = getClientId();
    browseReqHeader.destClientId = getDestClientId();
    browseReqHeader.destPath = destPath;
    browseReqHeader.option = restoreOption;
    browseReqHeader.refTime = getRefTime();
    browseReqHeader.appTypeId = getAppId();
    browseReqHeader.instanceId = 0;
    browseReqHeader.backupSetId = getBackupSetId();
    browseReqHeader.fromTime = getFromTime();
    browseReqHeader.preserveOrStripLevel = 1;
    browseReqHeader.setMediaAgentId(mediaAgent);
    browseReqHeader.setDrivePoolId(drivePool);
    CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(
        browseReqHeader, selected, getFilterPaths(), destPath, destPath, copyPrecedence,
        -1, m_useDefaultPriority, m_newPriority,
        restoreOptionsItem.useExactIndex, startJobInSuspendedState(), pd);
    // Disposed right after the request is handed to the GUI server; progress is then reported
    // through pd.
    dispose();
  }

  protected long getRestoreOption()
  {
    // Builds an OR of flags. Example: file system with deleted files and overwrite gives
    // 0x4000000|0x10|0x40 = 0x4000050. Adding an in-place system state with the third combo entry
    // (8388608 = 0x800000) gives 0x4000050|0x1000000|0x800000 = 0x5800050, before rstPanel's bits
    // are added.
    long bitmap = 0;
    if(fileSystemCheck.isSelected())
    {
      bitmap |= 0x4000000L;
      if(deletedFilesCheck.isSelected())
      {
        bitmap |= 0x10L;
      }
      if(aclsCheck.isSelected())
      {
        bitmap |= 0x1000L;
      }
      if(overwriteCheck.isSelected())
      {
        bitmap |= 0x40L;
      }
      if(recreateMPCheck.isSelected())
      {
        bitmap |= 0x8000000L;
      }

    }
    if(systemStateCheck.isSelected())
    {
      // With a destination path set, the options chosen in the system-state data dialog are used
      // in place of the in-place flag.
      if(m_systemStateRestoreData.destinationPath != null
          && m_systemStateRestoreData.destinationPath.length() != 0) // do restore to file location.
      {
        bitmap |= m_systemStateRestoreData.options;
      }
      else
      // in place restore.
      {
        bitmap |= 0x1000000L;
      }
      // The combo's selected id is ORed in whenever system state is selected, even when the combo
      // is disabled.
      bitmap |= ((IdNameItem) ((DefaultComboBoxModel<IdNameItem>) fileSystemType.getModel())
          .getSelectedItem()).getId();
    }
    bitmap |= rstPanel.getOption();

    return bitmap;

  }

  /**
   * A cancelled filter dialog leaves listModel unchanged. Otherwise the model is replaced by the one
   * the dialog returns.
   */
  public void excludeAction()
  {
    TTExcludeFileFilterDialog ss = new TTExcludeFileFilterDialog(getContext(), listModel);
    ss.setVisible(true);
    if(ss.isCancelled())
    {
      return;
    }
    listModel = ss.getModel();
  }

  public void actionPerformed(ActionEvent ae)
  {
    // Toggling either main checkbox only needs the enabled states recomputed.
    if(ae.getSource() == systemStateCheck || (ae.getSource() == fileSystemCheck))
    {
      checkList();

    }
    else if(ae.getSource() == excludeButton)
    {
      excludeAction();

    }
    else if(ae.getSource() == viewButton)
    {
      // Choices are saved before the dialog opens, because a destination path set there makes
      // reinitiliazeBasedOnsystemStateRestore clear them.
      rememberLastSelections();
      systemStateDataDialog = new SystemStateDataRestoreDialog(this, restoreOptionsItem,
          m_systemStateRestoreData);
      systemStateDataDialog.setVisible(true);
      // Runs after the dialog closes and reads the shared restore data passed to it.
      reinitiliazeBasedOnsystemStateRestore();

    }
    else
    {
      super.actionPerformed(ae);
    }
  }

  /**
   * Remembered checkbox states, all true at first. JCheckBox1Selected holds deletedFilesCheck,
   * JCheckBox2Selected holds overwriteCheck and JCheckBox4Selected holds aclsCheck.
   */
  public boolean fileSystemCheckSelected        = true;
  public boolean clusterRestoreCheckSelected    = true;
  public boolean JCheckBox1Selected             = true;
  public boolean JCheckBox2Selected             = true;
  public boolean JCheckBox4Selected             = true;
  public boolean recreateMPCheckSelected        = true;

  public void rememberLastSelections()
  {
    // Skipped while a destination path is set, because the boxes were then cleared on purpose;
    // saving them would replace the earlier choices with false.
    if((m_systemStateRestoreData.destinationPath != null)
        && (m_systemStateRestoreData.destinationPath.length() > 0))
    {
      return;
    }
    fileSystemCheckSelected = fileSystemCheck.isSelected();
    clusterRestoreCheckSelected = clusterRestoreCheck.isSelected();
    JCheckBox1Selected = deletedFilesCheck.isSelected();
    JCheckBox2Selected = overwriteCheck.isSelected();
    JCheckBox4Selected = aclsCheck.isSelected();
    recreateMPCheckSelected = recreateMPCheck.isSelected();
  }

  public void reinitiliazeBasedOnsystemStateRestore()
  {
    // A restore to a file location excludes the file-system part, so its boxes are cleared and
    // disabled along with the SYSVOL combo.
    if((m_systemStateRestoreData.destinationPath != null && m_systemStateRestoreData.destinationPath
        .length() > 0))
    {
      fileSystemCheck.setSelected(false);
      deletedFilesCheck.setSelected(false);
      aclsCheck.setSelected(false);
      overwriteCheck.setSelected(false);
      clusterRestoreCheck.setSelected(false);
      recreateMPCheck.setSelected(false);

      fileSystemCheck.setEnabled(false);
      deletedFilesCheck.setEnabled(false);
      aclsCheck.setEnabled(false);
      overwriteCheck.setEnabled(false);
      recreateMPCheck.setEnabled(false);
      excludeButton.setEnabled(false);
      fileSystemType.setEnabled(false);
    }
    else
    {
      // Without a destination path, the boxes are enabled again and the values saved by
      // rememberLastSelections are restored.
      fileSystemCheck.setEnabled(true);
      clusterRestoreCheck.setEnabled(true);
      recreateMPCheck.setEnabled(true);
      excludeButton.setEnabled(true);
      deletedFilesCheck.setEnabled(true);
      aclsCheck.setEnabled(true);
      overwriteCheck.setEnabled(true);
      clusterRestoreCheck.setSelected(clusterRestoreCheckSelected);
      fileSystemCheck.setSelected(fileSystemCheckSelected);
      deletedFilesCheck.setSelected(JCheckBox1Selected);
      aclsCheck.setSelected(JCheckBox4Selected);
      overwriteCheck.setSelected(JCheckBox2Selected);
      recreateMPCheck.setSelected(recreateMPCheckSelected);
    }
    // checkList runs last so controls that depend on fileSystemCheck and systemStateCheck end up
    // consistent with the restored values.
    checkList();
  }


  public void update(Observable arg0, Object reply)
  {
    // Each reply is read as a GUIMessageIterator; message types other than 8 and 9 are ignored.
    GUIMessageIterator eachResponse = (GUIMessageIterator) reply;
    BrowseItem browseItem = null;
    int msgType = eachResponse.getType();

    switch (msgType)
    {
      case 8:
        // Type 8 wakes the thread blocked in loadData.
        notifyEnd();
        break;
      case 9:
        try
        {
          eachResponse.getNoOfItems();
          // An exception while reading stops processing of the rest of that reply.
          while(eachResponse.next())
          {
            int itemType = eachResponse.getItemType();
            if(itemType == 2051)
            {
              // For item type 2051, a zero value means the next UTF string is shown as an error;
              // the item is then skipped.
              int paramVal = eachResponse.readInt();
              if(paramVal == 0)
              {
                Utilities.showErrorMessage(eachResponse.getUTFString());
              }
              continue;
            }

            if(itemType == 2004)
            {
              browseItem = eachResponse.getBrowseItem();
              // Item types 2004 and 2001 are handled alike. Each one overwrites the mask, so the
              // last such item in the reply decides it.
              addDatabase(browseItem);
            }
            else if(itemType == 2001)
            {
              browseItem = eachResponse.getBrowseItem();
              addDatabase(browseItem);
            }

          }
        }
        catch(Exception ex)
        {

        }
        break;
    }
  }

  /**
   * Synchronized on the dialog so notifyAll can wake the wait in loadData, which holds the same
   * monitor.
   */
  private synchronized void notifyEnd()
  {
    try
    {
      notifyAll();
    }
    catch(Exception ex)
    {
    }
  }

  private void addDatabase(BrowseItem bi)
  {
    // The item's size is used as the bit mask of restorable components that the checks below test.
    m_systemStateRestoreData.availableComponentsForRestore = bi.getSize();
  }

  public boolean showPopupWarning()
  {
    // Both clauses need the 0x100000000000000 bit, so that bit alone decides the result. Example:
    // a mask of just 0x100000000000000 gives true here but false from isSelectionEnabled.
    if((m_systemStateRestoreData.availableComponentsForRestore & 0x20000000000000L) == 0x20000000000000L
        && (m_systemStateRestoreData.availableComponentsForRestore & 0x100000000000000L) == 0x100000000000000L
        || (m_systemStateRestoreData.availableComponentsForRestore & 0x100000000000000L) == 0x100000000000000L)
    {
      return true;
    }
    return false;
  }

  public boolean isSelectionEnabled()
  {
    // True only when both bits are set, which is what lets checkList manage the SYSVOL controls.
    if((m_systemStateRestoreData.availableComponentsForRestore & 0x20000000000000L) == 0x20000000000000L
        && (m_systemStateRestoreData.availableComponentsForRestore & 0x100000000000000L) == 0x100000000000000L)
    {
      return true;
    }
    return false;
  }

  private synchronized void loadData()
  {
    // The dialog registers itself as the observer of the request, so replies reach update.
    CommCellRuntimeContext.instance(getContext()).getGUIServer()
        .getSystemStateData(restoreOptionsItem, this);
    try
    {
      // wait releases the monitor, which lets notifyEnd take it and wake this thread once message
      // type 8 arrives.
      wait();
    }
    catch(Exception ex)
    {

    }
  }

  @Override
  public IContext getContext()
  {
    // The context always comes from bkNode, which getContext assumes is set.
    return bkNode.getContext();
  }
}
