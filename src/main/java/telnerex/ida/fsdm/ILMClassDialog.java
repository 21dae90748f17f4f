/*
 * Shows and saves the property dialog of an archiving subclient held by an ILMSubClientNode. The
 * constructor builds the tabs in a fixed order: General, Rules (query builder, stub rules and the
 * General panel's advanced query tab), Storage Device, Pre/Post Process, Encryption (only when
 * licensed) and Activity Control. The constructor then enables the rule tabs and wires help
 * topics. On OK, okButtonActionPerformed validates the tabs, copies their values into a
 * SetSubClientNode message and sends it between setSubClientBegin and setSubClientEnd on the GUI
 * server for the parent backup set node. The inner panels read their starting values from the
 * shared subClientNode, and the rules tab reads the checkbox state of the General panel.
 */
package telnerex.ida.fsdm;

import telnerex.commcell.EncryptionPanel;
import telnerex.components.StringBank;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.ValidationException;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * PDialog supplies tabbedPane, goToTab, the help hooks and the default OK handling that
 * okButtonActionPerformed calls once the subclient has been sent.
 */
public class ILMClassDialog extends PDialog
{
  private static final String ILM_CLASS_PROPERTY_OF_ =  FsdmStringBank.DataClass_property_of_10012.getI18n();
  private static final String STUB_RULES = StringBank.STUB_RULE_1.getI18n();
  private static final String USE_QUERY_STRING = FsdmStringBank.Use_query_string_as_rule.getI18n();
  private static final String SELECTED_QUERY_MSG = FsdmStringBank.ida_fsdm_ILMClassDialog_key6.getI18n();
  private static final String DESELECTED_QUERY_MSG = FsdmStringBank.ida_fsdm_ILMClassDialog_key7.getI18n() + " ";
  private static final String MODIFIED_QUERY_MSG = FsdmStringBank.ida_fsdm_ILMClassDialog_key8.getI18n();
  
  
  
  //shared with the stub rules panel, grouped there with the "do not create stub" option
  private JRadioButton replaceFileWithStub = new JRadioButton(FsdmStringBank.ReplaceFileWithStub.getI18n());
  /**
   * Node being edited; it supplies every starting value shown in the tabs, and its parent backup
   * set node receives the begin and end calls around each send.
   */
  ILMSubClientNode subClientNode;
  
  /**
   * Always built by createRulesTab, even when it is not shown, so its value is read on OK whenever
   * it is non-null.
   */
  IndexRule indexRule=null;
  /**
   * Tabbed rule editor that also hosts the stub rules and advanced query tabs; the General panel
   * enables or disables its first three tabs.
   */
  ILMClassRulePanel queryBuilder=null;
  /**
   * Kept in a field because newHelp and the client-side dedup check on OK use it directly rather
   * than looking it up by tab title.
   */
  NewStorageDevicePanel newstoragepanel=null;
    
  public ILMClassDialog(ILMSubClientNode subClientNode,boolean nodeEditable)
  {
    super( subClientNode.getContext());
    setEditable(nodeEditable);
    setTitle(MessageFormat.format(ILM_CLASS_PROPERTY_OF_, subClientNode.getName()));
    this.subClientNode = subClientNode;
    subClientNode.getILMQueryString();
    GeneralPanel generalPage =   new GeneralPanel();
    
    tabbedPane.add(StringBank.GENERAL.getI18n(),generalPage);
    // General must already be in tabbedPane at this point, because createRulesTab looks up the
    // General panel by its tab title to borrow its advanced query tab.
    tabbedPane.add(TabNames.RULES, createRulesTab(subClientNode));
    newstoragepanel = createNewStorageDevicePanel();
    tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(),newstoragepanel);
    tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(),createPrePostDialog());
    createEncryptionPanel();
    createActivityPanel();
    // Runs after the rules tab exists, because it enables or disables queryBuilder tabs according
    // to the saved manual-query flag.
    generalPage.setRuleTabsEnabled();
    // Must follow the creation of queryBuilder and newstoragepanel, since newHelp adds change
    // listeners to both.
    newHelp();
    pack();
  }
  
  
   /**
    * Maps tab indices 0 to 4 of tabbedPane to help topics whose names embed the help module chosen
    * from the entity's application id; the listeners re-register a topic when an inner tab
    * changes.
    */
   private void newHelp()
  {
      final String moduleName = Utilities.getHelpModuleExtension(subClientNode.getEntity().getApplicationId());
      createHelpBroker(Utilities.getHelpModuleTitle(subClientNode.getEntity().getApplicationId()));
      addIDForTab(0,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(General)");
      addIDForTab(1,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
      addIDForTab(2,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
      addIDForTab(3,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
      addIDForTab(4,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
      // When inner tab 1 of the storage panel is selected, the Storage tab's help switches to the
      // pipeline topic; any other inner tab restores the storage topic.
      final JTabbedPane newspPanel = newstoragepanel.getTabbedPanel();
      newspPanel.addChangeListener(new  ChangeListener(){
          public void stateChanged(ChangeEvent e) {            
              switch (newspPanel.getSelectedIndex())
              {
                case 0:                    
                    addIDForTab(2,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                    break;
                case 1:
                    addIDForTab(2,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                    break;                
                default:                    
                    addIDForTab(2,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                    break;
              }
          }});  
      queryBuilder.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e) {
            switch (queryBuilder.getSelectedIndex())
              {
                case 3:                    
                    addIDForTab(1,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
                    break;
                case 4:                    
                    addIDForTab(1,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
                    break;
                default:                    
                    addIDForTab(1,"english-en-us-"+moduleName+"-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
                    
                    break;
              }
          }});
        // Enables the help key with the topic of the first tab, which is the General tab.
        enableHelpKey(0);
  }
  
  private void createActivityPanel()
    {
      SubclientActivityControlPanel activityControlPanel = new SubclientActivityControlPanel(subClientNode.getEntity() ,subClientNode.getActivityControll());
      tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(),activityControlPanel);
    }
  
  /**
   * The tab is added only when the Encryption license is present; okButtonActionPerformed then
   * finds it through getTabPanel and skips it when it returns null.
   */
  private void createEncryptionPanel()
  {
    LicenseType licensetype =    LicenseType.instance(getContext());
    if (licensetype.isEncryptionLicensed())
    {
      EncryptionPanel encryptiontab = new EncryptionPanel(subClientNode.getEntity() ,subClientNode.getEncryptionType());
            
      tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), encryptiontab);
      // When the client does not have encryption enabled, the tab stays in the dialog but is
      // disabled, so its current selection is still read and sent on OK.
      if (!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(subClientNode.getEntity().getClientId()))
      {
        int index = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
        tabbedPane.setEnabledAt(index, false);
      }
    }
    
  }
  @Override
  public IContext getContext()
  {
      return subClientNode.getContext();
  }

  /**
   * Builds the Rules tab: an optional index-cycle row above the query builder, which receives two
   * extra tabs (stub rules and the General panel's advanced query tab) and fills the remaining
   * space.
   */
  private JComponent createRulesTab(ILMSubClientNode subClientNode)
  {
    JPanel rulesTab = new JPanel(new GridBagLayout());
    {
      indexRule = new IndexRule();
      // The row appears only when the runtime context allows it, while indexRule is created either
      // way.
      if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex())
      {
        Utils.addRow(rulesTab, null, indexRule, true);
      }
    }
    
    queryBuilder = new ILMClassRulePanel(subClientNode);
    
    queryBuilder.add(STUB_RULES,new StubRules());
    // The advanced tab's components belong to the General panel, which reads the manual-query
    // checkbox and text area from them on OK.
    queryBuilder.add(StringBank.ADVANCED.getI18n(),getGeneralPanel().getAdvancedTab());
    Utils.fillRemaining(rulesTab, queryBuilder);
    return rulesTab;
  }

  /**
   * Looks up the General panel by its localized tab title, so the title used here must match the
   * one used when the tab was added.
   */
  private GeneralPanel getGeneralPanel()
  {
    return (GeneralPanel)tabbedPane.getComponentAt(tabbedPane.indexOfTab(
        StringBank.GENERAL.getI18n()));
  }

  /**
   * Only a false value spreads down to every tab through Utils.setEditable; a true value is passed
   * only to PDialog.
   */
  protected void setEditable(boolean b)
  {
    super.setEditable(b);
    if (b == false)
    {
      Utils.setEditable(tabbedPane, b);
    }
  }
  private PrePostBackupPanel createPrePostDialog()
  {

    // Pre/Post panel filled from the node's pre and post scan and backup commands, with the two
    // remaining command slots passed as null.
    PrePostBackupPanel panel = new PrePostBackupPanel((CommNetTreeNode) subClientNode, 15, 50, subClientNode.getUserNameItem());
    panel.populate(subClientNode.getPreIfind(),subClientNode.getPostIfind(),subClientNode.getPreBackup(),subClientNode.getPostBackup(),null,null);
    panel.setSubClientPropertiesFlag(subClientNode.getSubClientPropertiesFlags());
    return panel;
  }
    
  /**
   * Storage device panel seeded with the client id and name, the application, the data path items,
   * the standard devices and the node's storage, compression, network agent, throttle and
   * single-instancing settings.
   */
  private NewStorageDevicePanel createNewStorageDevicePanel()
  {
   
    NewStorageDevicePanel newStorageDevicePanel = new NewStorageDevicePanel(this);
    CvEntity entity = subClientNode.getEntity();
    newStorageDevicePanel.setClientIdNameItem(new IdNameItem(entity.getClientId(),entity.getClientName()));
    newStorageDevicePanel.setAppTypeId(entity.getApplicationId());
    newStorageDevicePanel.setAppId(entity);
    newStorageDevicePanel.setAppToDataPathsItemsFromServer(subClientNode.getAppToDataPathItemsFromServer());
    newStorageDevicePanel.setStorageDevicePanelData(
        DevicesNode.instance(subClientNode.getContext()).getStandardDevices(), 
        subClientNode.getDataArchiveGroup(), 
        subClientNode.getCompressionWhere(), 
        subClientNode.getNetworkAgents(), 
        subClientNode.getNetworkThrottle(), true);
    newStorageDevicePanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
    newStorageDevicePanel.setDisplayWarning(true);
    newStorageDevicePanel.enableNetworkAgent(true);
    newStorageDevicePanel.addDummyComponent();
    return newStorageDevicePanel;
  }
  /**
   * Returns null for a tab that was never added, for example Encryption without a license, so the
   * callers null-check the optional panels before using them.
   */
  private Object getTabPanel(String tabName)
  {
    int i = tabbedPane.indexOfTab(tabName);
    if (i < 0)
    {
      return null;
    }
    return tabbedPane.getComponentAt(i);
  }

  /**
   * Validates the tabs in order, stopping at the first failure and switching to the offending tab,
   * then builds and sends the update message and finally closes the dialog through the superclass.
   */
  public void okButtonActionPerformed(ActionEvent e)
  {
    NewStorageDevicePanel storageDevPanel = (NewStorageDevicePanel)getTabPanel(StringBank.STORAGE_DEVICE.getI18n());
    PrePostBackupPanel prepostTab = (PrePostBackupPanel) getTabPanel(StringBank.PRE_POST_PROCESS.getI18n());
    EncryptionPanel encryptionPanel = (EncryptionPanel) getTabPanel(StringBank.ENCRYPTION_1.getI18n());
    SubclientActivityControlPanel subclientActivityControlPanel = (SubclientActivityControlPanel) getTabPanel(StringBank.ACTIVITY_CONTROL.getI18n());
    // A missing data storage policy blocks saving and switches the view to the Storage Device tab.
    if (storageDevPanel.getSelectedDataStoragePolicy() == null)
    {
      Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
      goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
      return;
    }
    // When VerifyClientSideDedup returns true, the software compression setting is reported as
    // invalid and nothing is sent.
    if (newstoragepanel.VerifyClientSideDedup())
    {
      Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
      super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
      return;
    }
    GeneralPanel generalTab = getGeneralPanel();
    //validate general Panel.
    if (!generalTab.isValidData())
    {
      // The General panel has already shown its own error message, so this step only switches to
      // that tab.
      goToTab(0);
      return;
    }
    String queryString = generalTab.getQueryString();
    // In builder mode the typed text is replaced by the query that the rule panel builds; a
    // ValidationException from the builder shows its message and switches to the Rules tab.
    if (!generalTab.isManualQueryString())
    {
       ILMClassRulePanel queryBuilderRuleTab = getRulePanel();
      //Update the queryString
      try
      {
        queryString = queryBuilderRuleTab.getQueryString();
      }
      catch (ValidationException ex)
      {
        Utilities.showErrorMessage(this,ex.getMessage());
        goToTab(1);
        return;
      }
    }
    // A null or empty query blocks saving, and the dialog stays on the current tab.
    if (queryString == null || queryString.equals(""))
    {
      Utilities.showErrorMessage(FsdmStringBank.Empty_query_string_is_not_valid.getI18n());
      return;
    }    
    // The selected policy is the label of both the data and the index container nodes; the
    // recovery tree holds five children in a fixed order: data container, index container, content
    // node and two empty nodes.
    DefaultMutableTreeNode selectedStoragePolicy = (DefaultMutableTreeNode)storageDevPanel.getSelectedDataStoragePolicy();    
    DefaultMutableTreeNode dataPolicyNode = new DefaultMutableTreeNode(selectedStoragePolicy.toString());
    DefaultMutableTreeNode indexPolicyNode = new DefaultMutableTreeNode(selectedStoragePolicy.toString());
    DefaultMutableTreeNode beforeStartTime = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
    DefaultMutableTreeNode MMRecoveryNode = new DefaultMutableTreeNode(subClientNode.toString());
    DefaultMutableTreeNode storagePolicyDataContainer = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_DATA_1.getI18n());
    DefaultMutableTreeNode storagePolicyIndexContainer = new DefaultMutableTreeNode(StringBank.STORAGE_POLICY_INDEX_1.getI18n());
    storagePolicyDataContainer.add(dataPolicyNode);
    storagePolicyIndexContainer.add(indexPolicyNode);
    
    MMRecoveryNode.add(storagePolicyDataContainer);
    MMRecoveryNode.add(storagePolicyIndexContainer);
    MMRecoveryNode.add(beforeStartTime);
    MMRecoveryNode.add(new DefaultMutableTreeNode());
    MMRecoveryNode.add(new DefaultMutableTreeNode());
    // Operation type 3 is used unless the node id is -1, in which case the type is 1 and the
    // node's user object takes the entered name.
    int operationtype = 3;
    HSMSubClientNode backupSet = (HSMSubClientNode)subClientNode;
    ((BackupSetNode)backupSet.getParent()).setUserObject(generalTab.getSubClientName());
    if (subClientNode.getId() == -1 )
    {
      operationtype = 1;
      subClientNode.setUserObject(generalTab.getSubClientName());
    }
    SetSubClientNode newEntity;
    // The instanceof branch picks the SetSubClientNode constructor that takes an HSMSubClientNode
    // or the one that takes a plain SubClientNode.
    if (subClientNode  instanceof HSMSubClientNode)
    {
      newEntity = new SetSubClientNode(operationtype,(HSMSubClientNode)subClientNode, MMRecoveryNode);
    }
    else
    {
      newEntity = new SetSubClientNode(operationtype,(SubClientNode)subClientNode, MMRecoveryNode);
    }
      // Only the data path changes computed by the storage panel are attached, not the full list.
      newEntity.setAppToDataPathItemsToServer(storageDevPanel.getDiffAppToDataPathsItemsToServer());
      // The new name goes into the message only when it differs from the node's current label.
      if (!subClientNode.toString().equals(generalTab.getSubClientName()))
      {
        newEntity.setChangedName(generalTab.getSubClientName());
      }
     
     // The stub rules panel is found in the rule panel by its STUB_RULES title, which must match
     // the title used in createRulesTab.
     StubRules stubRules = (StubRules) getRulePanel().getComponentAt(getRulePanel().indexOfTab(STUB_RULES));
      newEntity.setSubClientPropertiesFlags(prepostTab.getSubClientPropertiesFlags());
      // Bit 0x400000000 of the flags from the Pre/Post tab follows the rule panel's disable-all
      // state. Setting it with OR and then toggling it with XOR clears it whatever its prior
      // value; for example, 0x400000005 becomes 0x5.
      if (getRulePanel().isDisableAllRules())
      {
        newEntity.setSubClientPropertiesFlags(newEntity.getSubClientPropertiesFlags() | 0x400000000l);
      }
      else
      {
        newEntity.setSubClientPropertiesFlags(newEntity.getSubClientPropertiesFlags() | 0x400000000l);
        newEntity.setSubClientPropertiesFlags(newEntity.getSubClientPropertiesFlags() ^ 0x400000000l );
      }
 
      // The not-create-stub flag is the inverse of isStubCreating, and the retention value carries
      // the prune or preserve choice in its sign.
      newEntity.setDonotCreateStub(!stubRules.isStubCreating());
      newEntity.setStubRetentionTime(stubRules.getStubRetentionDaysOld());
      newEntity.setPreIfind(prepostTab.getPreScan());
      newEntity.setPostIfind(prepostTab.getPostScan());
      newEntity.setPreBackup(prepostTab.getPreBackup());
      newEntity.setPostBackup(prepostTab.getPostBackup());
      newEntity.setPrePostUser(prepostTab.getUserIdNameItem());
      newEntity.setPrePostPassword(prepostTab.getUserPassword());
      // indexRule is set in createRulesTab, so the index cycle is sent even when its row is
      // hidden.
      if (indexRule != null)
      {
         newEntity.setCreateIndexAfter(indexRule.getCreateIndexAfter());
      }
      newEntity.setCompressionWhere(storageDevPanel.getSoftwareCompression());
      newEntity.setSingleInstancingWhere(storageDevPanel.getSingleInstancingWhere());
      newEntity.setNetworkAgents(storageDevPanel.getNetworkAgent());
      newEntity.setNetworkThrottle(storageDevPanel.getNetworkThrottle());
      // The storage-policy reference time flag is sent only when the utility's
      // popup-on-policy-change setting is on.
      if (Utilities.isPopUpMessageDuringStoragePolicyChange())
      {
         newEntity.setDataSPRefTimeChanged(storageDevPanel.isDataSPRefTimeMarkedChanged());
      }
      // The query is sent as an IdNameItem whose id is 1 for a manually typed query and 0 for a
      // query built from rules.
      newEntity.setILMQueryString(new IdNameItem((generalTab.isManualQueryString()?1:0),queryString));
      if (encryptionPanel != null)
      {
        newEntity.setEncryptionType(encryptionPanel.getSelectedEncryption());
      }
      if (subclientActivityControlPanel != null)
      {
        newEntity.setActivityControll(subclientActivityControlPanel.getActivityControll());
      }
      // The parent backup set node supplies the timestamp sent with the message and brackets the
      // send with the GUI server's begin and end calls.
      BackupSetNode backupSetNode = (BackupSetNode)((HSMSubClientNode) subClientNode).getParent();
      newEntity.setTimeStamp(backupSetNode.getTimeStamp());
      
      CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(backupSetNode, backupSetNode);
      newEntity.send();
      CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(backupSetNode);
      
      // Authentication info from the rule panel is saved only in builder mode and only after the
      // send has returned.
      if (!generalTab.isManualQueryString())
      {
        getRulePanel().saveADAuthenticationInfo();
      }
      
      // Reached only after the message has been sent; every validation failure above returns
      // before this point and leaves the dialog open.
      super.okButtonActionPerformed(e);
 
  }

  protected ILMClassRulePanel getRulePanel()
  {
    return queryBuilder;
  }

  /**
   * Sends an externally built update message with the same begin and end bracketing on the parent
   * backup set node that okButtonActionPerformed uses.
   */
  public void send(SetSubClientNode updateMessage)
  {
    BackupSetNode backupSetNode = (BackupSetNode) ((telnerex.cte.component.tree.CommNetTreeNode) subClientNode).
        getParent();
    CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(backupSetNode, backupSetNode);
    updateMessage.send();
    CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(backupSetNode);

  }

  /**
   * Stub management panel. The outer radio pair chooses between archiving without a stub and
   * replacing the file with a stub, and the inner pair chooses between preserving stubs and
   * pruning them after a number of days. itemStateChanged keeps the enabled states consistent with
   * these choices.
   */
  class StubRules extends JPanel implements ItemListener
  {

    private JRadioButton donotCreateStub = new JRadioButton(FsdmStringBank.Archive_files_only5_do_not_create_a_stub.getI18n());
    private JRadioButton preserveStub = new JRadioButton(StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n(),true);
    private JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());
    /**
     * Holds the day count, limited by NumericDocument to 0 through Integer.MAX_VALUE.
     */
    private JNumericTextField stubRetentionDaysOldTf = new JNumericTextField("0",new NumericDocument(0,Integer.MAX_VALUE),StringBank.DAYS.getI18n());
            
    public StubRules()
    {
      super(new GridBagLayout());
      initGUI();
      init();
    }

    private void initGUI()
    {
      Utils.addRow(this, getStubRulePanelNewLayout());
      Utils.fillRemaining(this);
    }
    private JSLabel stubRetentionTime = new JSLabel(StringBank.STUB_RETENTION_TIME_1.getI18n());
    private JSLabel days2 = new JSLabel(StringBank.DAYS2.getI18n());

    public JPanel getStubRulePanelNewLayout()
    {
     GridBagConstraints gridbag1;
      GridBagLayout layout = new GridBagLayout();
      gridbag1 = new GridBagConstraints();
      JPanel stubRulePanelT = new JPanel(layout);
      stubRulePanelT.setBorder(new TitledBorder(FsdmStringBank.Stub_Management.getI18n()));
      stubRetentionTime.setMinimumSize(new Dimension(115,24));
      stubRetentionTime.setMaximumSize(new Dimension(115,24));
      stubRetentionDaysOldTf.setMinimumSize(new Dimension(100,24));
      stubRetentionDaysOldTf.setMaximumSize(new Dimension(100,24));
      stubRetentionDaysOldTf.setPreferredSize(new Dimension(100,24));
      days2.setMinimumSize(new Dimension(30,24));
      days2.setMaximumSize(new Dimension(30,24));
 
  
      preserveStub.setMinimumSize(new Dimension(300,24));
      preserveStub.setMaximumSize(new Dimension(300,24));
    
   
      pruneStub.setMinimumSize(new Dimension(160,24));
      pruneStub.setMaximumSize(new Dimension(160,24));
    
      
      // Two separate groups keep each pair exclusive on its own, and replaceFileWithStub is the
      // field declared on the enclosing dialog.
      ButtonGroup innerbuttongroup = new ButtonGroup();
      ButtonGroup outerbuttongroup = new ButtonGroup();
      innerbuttongroup.add(preserveStub);
      innerbuttongroup.add(pruneStub);
      outerbuttongroup.add(donotCreateStub);
      outerbuttongroup.add(replaceFileWithStub);
      
      JPanel stubPruning = new JPanel(new GridBagLayout());
      stubPruning.setBorder(new TitledBorder(FsdmStringBank.StubPruning.getI18n()));

      // Listeners are attached before init runs, so the setSelected calls in init also fire
      // itemStateChanged; init then sets the enabled states directly anyway.
      preserveStub.addItemListener(this);
      pruneStub.addItemListener(this);
      donotCreateStub.addItemListener(this);
      
      JPanel radioButtons = new JPanel(new GridBagLayout());
      radioButtons.setBorder(new TitledBorder(FsdmStringBank.After_successfully_archiving_file.getI18n()));
      Utils.addRow(radioButtons, donotCreateStub);
      Utils.addRow(radioButtons, replaceFileWithStub);
      Utils.addRow(stubRulePanelT, radioButtons);
      Utils.addRow(stubPruning, preserveStub);
      Utils.addRow(stubPruning, new JComponent[]{pruneStub, stubRetentionDaysOldTf}, false);
      Utils.addRow(stubRulePanelT, stubPruning);
      JSLabel sampleLabel = new JSLabel("");//Dummy label for making panels look better
      layout.setConstraints(sampleLabel, Utilities.getConstraints(gridbag1,
              GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
              1.0, 1.0, GridBagConstraints.WEST,
              GridBagConstraints.BOTH,new Insets(0, 0, 0, 0)
              ));
      stubRulePanelT.add(sampleLabel);
      return stubRulePanelT;
    }

    /**
     * Decodes the stored signed retention value. Its absolute value fills the day field, a
     * positive value selects prune, and zero or a negative value selects preserve; for example,
     * -30 shows 30 days with preserve selected.
     */
    private void init()
    {
      stubRetentionDaysOldTf.setInt(Math.abs(subClientNode.getStubRetentionDaysOld()));
      donotCreateStub.setSelected(subClientNode.getDoNotCreateStub());
      replaceFileWithStub.setSelected(!donotCreateStub.isSelected());
      // A value of 0 selects preserve, matching getStubRetentionDaysOld, which returns 0 for zero
      // days under either choice.
      pruneStub.setSelected(subClientNode.getStubRetentionDaysOld() > 0);
      preserveStub.setSelected(subClientNode.getStubRetentionDaysOld() <= 0);
      stubRetentionDaysOldTf.setEnabled(pruneStub.isSelected() && !donotCreateStub.isSelected());
      pruneStub.setEnabled(!donotCreateStub.isSelected());
      preserveStub.setEnabled(!donotCreateStub.isSelected());
    }

    public boolean isStubCreating()
    {
      return ! donotCreateStub.isSelected();
    }

    /**
     * Encodes the choice in the sign: pruning after 30 days gives 30, and preserving with 30 in
     * the field gives -30, which init reads back as preserve.
     */
    public int getStubRetentionDaysOld()
    {
      return (pruneStub.isSelected()?1:-1) * stubRetentionDaysOldTf.getInt();
    }

    public void actionPerformed(ActionEvent e)
    {
    }

    /**
     * The day field is enabled only while pruning is selected. Choosing do-not-create-stub also
     * disables both pruning options and the day field, and clearing it re-enables them according
     * to the current prune selection.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getSource() == preserveStub)
      {
        stubRetentionDaysOldTf.setEnabled(pruneStub.isSelected());
      }
      else if (e.getSource() == pruneStub)
      {
        stubRetentionDaysOldTf.setEnabled(pruneStub.isSelected());
        days2.setEnabled(pruneStub.isSelected());
      }
      else if (e.getSource() == donotCreateStub)
      {
        if (donotCreateStub.isSelected())
        {
          stubRetentionDaysOldTf.setEnabled(!donotCreateStub.isSelected());
          days2.setEnabled(!donotCreateStub.isSelected());
        }
        else 
        {
          stubRetentionDaysOldTf.setEnabled(pruneStub.isSelected());
          days2.setEnabled(pruneStub.isSelected());
        }
        pruneStub.setEnabled(!donotCreateStub.isSelected());
        preserveStub.setEnabled(!donotCreateStub.isSelected());
      }
    }

  }

  /**
   * Panel for the index cycle, an archive-job count from 0 to 9999 that starts at the node's
   * value, with the override panel handling the default.
   */
  private class IndexRule extends JPanel
  {

    JNumericTextField createIndexTf = new JNumericTextField("0000",new NumericDocument(0, 9999));
    public IndexRule()
    {
      super(new FlowLayout(FlowLayout.LEFT));
      JSLabel setIndexCycleEvery = new JSLabel(FsdmStringBank.Set_index_cycle_to_every.getI18n());
      JSLabel jobs = new JSLabel(FsdmStringBank.archive_jobs.getI18n());
      OverrideIndexCyclesPanel panel = new OverrideIndexCyclesPanel(setIndexCycleEvery, 
                                                 createIndexTf, jobs, HSMSubClientNode.CREATE_INDEX_AFTER_DEFAULT);
      add(panel);
      // The field and the override panel both start from the node's stored value, and
      // getCreateIndexAfter reads the field back on OK.
      createIndexTf.setInt(subClientNode.getCreateIndexAfter());
      panel.initDefaults(subClientNode.getCreateIndexAfter());
    }

    public int getCreateIndexAfter()
    {
      return createIndexTf.getInt();
    }
  }

  /**
   * General tab showing the client, optional billing department, agent and editable subclient
   * name. It also owns the manual-query checkbox and text area that getAdvancedTab places on the
   * Rules tab, and its actionPerformed handles both the checkbox and the view-as-query button.
   */
  class GeneralPanel extends JPanel implements ActionListener
  {
    private final String VIEW_RULES_AS_QUERY = FsdmStringBank.View_Rules_as_Query.getI18n();
    private NameTextField subClientNameTF = new NameTextField(32.0, "");
    /**
     * The checkbox action is wired to this panel's actionPerformed through the USE_QUERY_STRING
     * command; a second listener added in getAdvancedTab asks for confirmation.
     */
    private JCheckBox useQuesryCh =new JCheckBox(new CTEAction(USE_QUERY_STRING,this));
    private JTextArea queryTextArea = new JTextArea(4,50);
    
    public GeneralPanel()
    {
      super(new GridBagLayout());
      JComponent client = new JSLabel(subClientNode.getEntity().getClientName());      
      Utils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), client);
      if (RuntimeContext.showBilling())
      {
        Utils.addRow(this, new JSLabel(FsdmStringBank.Billing_Department.getI18n()),
                       new JSLabel(subClientNode.getDepartmentString()));
      }
      Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(subClientNode.getEntity().getAppName()));
      Utils.addRow(this, new JSLabel(StringBank.NAME.getI18n()), subClientNameTF, true, 30);
      subClientNameTF.setText(subClientNode.getName());
      Utils.fillRemaining(this);
      
    }
    
    /**
     * Builds the advanced query tab: a toggle panel driven by the checkbox around the query text
     * area, with a button above it that shows the current query.
     */
    public JComponent getAdvancedTab()
    {
      TogglePanel togglePanel = new TogglePanel(useQuesryCh);
      useQuesryCh.setSelected(subClientNode.isManualQueryString());
      // Passes the platform's exclusion clause to String.replaceAll as the pattern to replace with
      // a space before display; getQueryString appends the clause again when it is missing.
      if (isUnixFileArchiver())
      {
    	  queryTextArea.setText(subClientNode.getILMQueryString()!=null?subClientNode.getILMQueryString().replaceAll("\nAND (ANAME NOT LIKE '/usr' \nAND ANAME NOT LIKE '/kernel' \nAND ANAME NOT LIKE '/etc'  \nAND ANAME NOT LIKE '/tmp')"," "):""); 
      }
      else
      {
    	  queryTextArea.setText(subClientNode.getILMQueryString()!=null?subClientNode.getILMQueryString().replaceAll(" AND Exfilter in (\"GALAXY_DIR\",\"WINDOWS_DIR\",\"DC_DIR\",\"SYSTEM_DIR\")"," "):""); 
      }
      queryTextArea.setLineWrap(true);
      queryTextArea.setWrapStyleWord(true);
      // Every toggle asks for confirmation with the message for the new state; choosing Cancel
      // flips the checkbox back to its previous state.
      useQuesryCh.addActionListener(new java.awt.event.ActionListener(){
          public void actionPerformed(ActionEvent evt)
          {
            int choice = Utilities.showOKCancelMessage(queryTextArea,
                                                        useQuesryCh.isSelected()
                                                        ?SELECTED_QUERY_MSG
                                                        :DESELECTED_QUERY_MSG,
                                                        StringBank.WARNING.getI18n(),
                                                        JOptionPane.OK_CANCEL_OPTION);
            if (choice == JOptionPane.CANCEL_OPTION)
            {
              useQuesryCh.setSelected(!useQuesryCh.isSelected());
            }
          }
        });
      togglePanel.setLayout(new BorderLayout());
      
      togglePanel.add(new JScrollPane( queryTextArea));
      JPanel queryPanel = new JPanel(new BorderLayout());
      JPanel queryViewPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      queryViewPanel.add(new JButton(new CTEAction(VIEW_RULES_AS_QUERY,this)));
      
      queryPanel.add(togglePanel);
      queryPanel.add(queryViewPanel,"North");
      return queryPanel;
    }
    public boolean isManualQueryString()
    {
      return useQuesryCh.isSelected();
    }
    /**
     * Trims the typed query and appends the platform's exclusion clause when the text lacks it.
     * Only one of the two clauses is checked, chosen by isUnixFileArchiver, so an empty text area
     * yields just the clause.
     */
    public String getQueryString()
    {
        String str = queryTextArea.getText().trim();
      if (str.indexOf(" AND Exfilter in (\"GALAXY_DIR\",\"WINDOWS_DIR\",\"DC_DIR\",\"SYSTEM_DIR\")")<0 && !isUnixFileArchiver())
      {
        str += " AND Exfilter in (\"GALAXY_DIR\",\"WINDOWS_DIR\",\"DC_DIR\",\"SYSTEM_DIR\")";
      }
      else if (str.indexOf("\nAND (ANAME NOT LIKE '/usr' \nAND ANAME NOT LIKE '/kernel' \nAND ANAME NOT LIKE '/etc'  \nAND ANAME NOT LIKE '/tmp')")<0 && isUnixFileArchiver())
      {
        str += "\nAND (ANAME NOT LIKE '/usr' \nAND ANAME NOT LIKE '/kernel' \nAND ANAME NOT LIKE '/etc'  \nAND ANAME NOT LIKE '/tmp')";
      }
        return str;
    }
    public String getSubClientName()
    {
      return subClientNameTF.getText();
    }
  
    /**
     * Manual-query mode disables tabs 0 to 2 of the query builder. The view button shows either
     * the typed text or the built query, and a ValidationException from the builder aborts with
     * its message.
     */
    public void actionPerformed(ActionEvent e)
    {
      if (e.getActionCommand() == USE_QUERY_STRING)
      {
        for (int i = 0; i < 3; i++)
        {
          //disable other tabs
          queryBuilder.setEnabledAt(i,!useQuesryCh.isSelected());
        }
      }
      else if (e.getActionCommand() == VIEW_RULES_AS_QUERY)
      {
        String queryString="";
        if (useQuesryCh.isSelected())
        {
          queryString=queryTextArea.getText();
        }
        else
        {
          try
          {
            queryString = getRulePanel().getQueryString();
          }
          catch(ValidationException ex)
          {
            Utilities.showErrorMessage(this,ex.getMessage());
            return;
          }   
        }
        // The preview is read-only and breaks lines at characters, not words, so long query tokens
        // wrap.
        final JTextArea queryTA = new JTextArea(queryString);
        queryTA.setEditable(false);
        queryTA.setLineWrap(true);
        queryTA.setWrapStyleWord(false);
        // Local dialog that only sets the help topic for the query preview before packing.
        class ILPropertyDialog extends PropertyDialog
        {

          public ILPropertyDialog(JDialog dialog)
          {
            super(dialog);
            initHelp(Utilities.UNIVERSALHELPMODULE);            
            createHelpLink();
            pack();            
          }
          private void createHelpLink()
          {
            helpId = "english-en-us-universl-NO_TOCHEADINGS.txt-ViewRulesasQuery";
          }
        }
        ILPropertyDialog  dlg = new ILPropertyDialog(ILMClassDialog.this);
        dlg.setTitle(VIEW_RULES_AS_QUERY);
        dlg.getContentPane().setLayout(new GridBagLayout());
        Utils.addRow(dlg.getContentPane(), (JComponent) null, new JSLabel(FsdmStringBank.Query_String7.getI18n()));
        Utils.fillRemaining(dlg.getContentPane(), new JScrollPane(queryTA));
        Utils.addRow(dlg.getContentPane(), (JComponent) null, 
          new JButton(new CTEAction(FsdmStringBank.Save_to_File.getI18n(),new ActionListener()
          {

            // Save loop: it ends when the chooser is not approved, when Cancel is chosen on the
            // overwrite prompt, or after a successful write. If the file already exists, OK
            // overwrites it, and any other answer reopens the chooser.
            public void actionPerformed(ActionEvent e)
            {
              File file;
              JFileChooser fileChooser = new JFileChooser();
              int retValue = fileChooser.showSaveDialog(ILMClassDialog.this);
              while (retValue == JFileChooser.APPROVE_OPTION)
              {
                file  = fileChooser.getSelectedFile();
                BufferedWriter fw = null;
                try
                {
                  // createNewFile returns false when the file already exists, which is the only
                  // case that shows the overwrite confirmation.
                  if (!file.createNewFile())
                  {
                    int userOption = JOptionPane.showConfirmDialog(ILMClassDialog.this,FsdmStringBank.table_NTable_key13.getI18n());
                    if (userOption == JOptionPane.CANCEL_OPTION)
                    {
                      break;
                    }
                    else if (userOption != JOptionPane.OK_OPTION)
                    {
                      retValue = fileChooser.showSaveDialog(ILMClassDialog.this);
                      continue;
                    }
                  }
                  fw = new BufferedWriter(new FileWriter(file));
                  fw.write(queryTA.getText());
                  fw.flush();
                  fw.close();
                  break;
                }
                catch (IOException ex)
                {
                  // On a write failure the error is shown, the writer is closed if it was opened,
                  // and the chooser reopens for another attempt.
                  ex.printStackTrace();
                  Utilities.showErrorMessage(ex.getMessage());
                  if (fw != null)
                  {
                    try
                    {
                      fw.close();
                    }
                    catch (IOException ex1)
                    {
                      ex1.printStackTrace();
                    }
                  }
                  retValue = fileChooser.showSaveDialog(ILMClassDialog.this);
                }
              }
            }
            
          })));
            // The fixed size is applied after layout; setVisible then shows the preview.
            dlg.setSize(400, 400);
            dlg.setVisible(true);
        } 
      }

    /**
     * Called once from the constructor so the rule tabs match the stored manual-query flag; in
     * manual mode it also selects index 4 of the query builder.
     */
    public void setRuleTabsEnabled()
    {
      for (int i = 0; i < 3; i++)
        {
          //disable other tabs
          queryBuilder.setEnabledAt(i,!useQuesryCh.isSelected());
        }
        if (useQuesryCh.isSelected())
        {
          queryBuilder.setSelectedIndex(4);
        }
    }

    /**
     * The name must pass the NameTextField rules, and the error message depends on which rule
     * failed last. A manually typed query that differs from the stored one, including any appended
     * clause, only triggers a warning and does not block saving.
     */
    public boolean isValidData()
    {
      if (!subClientNameTF.isValidText())
      {
        if (subClientNameTF.getLastRuleIdentifier().equals("NameRule"))
        {
          Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
        }
        else if (subClientNameTF.getLastRuleIdentifier().equals("NoSpaceRule"))
        {
          Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
        }
        else
        {
          Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_VALID_BACKUP_SET_1.getI18n());
              
        }
        return false;
      }
      if (useQuesryCh.isSelected() && subClientNode.isManualQueryString())
      {
        if (!getQueryString().equals(subClientNode.getILMQueryString()))
        {
          Utilities.showWarningMessage(this,MODIFIED_QUERY_MSG);
        }
      }
      return true;
    }
    
  }
  /**
   * The only test that chooses between the two exclusion clauses, based on the entity's
   * application id.
   */
  private boolean isUnixFileArchiver()
  {
	  return subClientNode.getEntity().getApplicationId() == 66 ;
  }
}
