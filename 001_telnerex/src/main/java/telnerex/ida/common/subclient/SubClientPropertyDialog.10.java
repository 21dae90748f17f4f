package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.imagelevel.ConfigureCxbfDeviceContent;
import telnerex.ida.xChange.pb.XPBBackupSetNode;
import telnerex.msgs.App.SharepointBackupSetType;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.net.AppToDataPathItems;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ActionEvent;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener
{
  /**
   * Symbolic link discover button
   */
  private JButton symbolicLinkDiscover = new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());

  private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());

  protected PrePostUserPanel impersonationPanel = null;

  protected JRadioButton useChangeJournalRB = new JRadioButton(DialogStringBank.Use_Change_Journal.getI18n());
  protected JRadioButton useDataClassificationRB = new JRadioButton(DialogStringBank.scan_for_prepopulate_database.getI18n(), true);
  protected JRadioButton m_selectOptionsRB = new JRadioButton(DialogStringBank.scan_for_FAT_voulme.getI18n());

  /**
   * check if the parent backup set is a SharePoint site collection backup set
   *
   * @return
   */
  private boolean is100SharepointSiteCollecBackupset()
  {
    boolean isSiteCollection = false;
    IdNameItem clientId = subClientNode.getEntity().getClientIdNameItem();
    ClientsUtil idaUtil = ClientsUtil.getInstance(getContext());
    idaUtil.is10OrMoreRecentClient(clientId.getId());

    // Reads the backup set type only when the application is a SharePoint document type and the
    // parent node is an XPBBackupSetNode. Any other parent leaves the result false.
    if (GUIMessage.isSharePointDoc(subClientNode.getEntity().getApplicationId()) && subClientNode != null && subClientNode.getParent() instanceof XPBBackupSetNode)
    {
      isSiteCollection = ((XPBBackupSetNode) subClientNode.getParent()).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.SITE_COLLECTION;
    }

    return isSiteCollection;
  }

  /**
   * returns true if the parent backup set is a SharePoint document backup set
   */
  private boolean is100SharepointDocumentBackupset() {
    boolean isDocument = false;
    IdNameItem clientId = subClientNode.getEntity().getClientIdNameItem();
    ClientsUtil idaUtil = ClientsUtil.getInstance(getContext());
    // A DOCUMENT backup set is recognized only when the client passes the version 10 check and the
    // parent node is an XPBBackupSetNode.
    if (idaUtil.is10OrMoreRecentClient
        (clientId.getId()) && subClientNode != null && subClientNode.getParent() instanceof XPBBackupSetNode) {
      if (((XPBBackupSetNode) subClientNode.getParent()).getBackupsetInfo().getSharepointBackupSet().getSharepointBackupSetType() == SharepointBackupSetType.DOCUMENT) {
        isDocument = true;
      }
    }
    return isDocument;
  }

  private void initIncludeGlobalFiltersCb()
  {
    // The node's global filter state is used directly as the combo index. It must be 0, 1 or 2,
    // matching OFF, ON and the cell level policy in commcellFilterValues.
    includeCommcellFiltersCombo.setSelectedIndex(subClientNode.getGlobalFilterStateItem());
    // Runs after the index is set so that the dependent controls reflect the loaded state.
    includeOrExcludeCommCellFilters();
  }

  protected NewStorageDevicePanel createStorageDevicePanel()
  {
    NewStorageDevicePanel newStrDev = new NewStorageDevicePanel(this);
    // When snap is not enabled, data replication is switched off explicitly, whatever engine
    // number the node reports.
    if(subClientNode.isSnapOptionEnabled())
    {
        // snap engine 15 uses data replication
        newStrDev.setSnapEngineDataReplication(subClientNode.getSnapEngine() == 15);
    }
    else
    {
        newStrDev.setSnapEngineDataReplication(false);
    }
    // Turbo mode is copied from the node in both branches.
    newStrDev.setTurboSubClient(subClientNode.isTurboSubClient());
    return newStrDev;
  }

  /**
   * perform subclient specific tasks when subclient is editaable/non-editable
   *
   * @param bState editable state
   */
  @Override
  protected void setEditable(boolean bState)
  {
    isEditable = bState;
    addContentButton.setEnabled(isEditable);
    deleteBtn.setEnabled(isEditable);
    editContentButton.setEnabled(isEditable);
    symbolicLinkDiscover.setEnabled(isEditable);
    browseContentButton.setEnabled(isEditable);
    // The name field's editability is changed only while the field is enabled. A disabled name
    // field keeps whatever editable state it already had.
    if (subClientNameTF.isEnabled())
    {
      subClientNameTF.setEditable(isEditable);
    }
    useVssCb.setEnabled(isEditable);
    useQsnapCb.setEnabled(isEditable);
    txtContent.setEditable(isEditable);
    // Records the state for the filter panels so it stays in step with isEditable.
    panelEditable = isEditable;
    eAddButton.setEnabled(isEditable);
    eEditButton.setEnabled(isEditable);
    eBrowseButton.setEnabled(isEditable);
    eDeleteButton.setEnabled(isEditable);
    eeAddButton.setEnabled(isEditable);
    eeEditButton.setEnabled(isEditable);
    eeBrowseButton.setEnabled(isEditable);
    eeDeleteButton.setEnabled(isEditable);
    preBackupBrowseButton.setEnabled(isEditable);
    postBackupBrowseButton.setEnabled(isEditable);
    preScanBrowseButton.setEnabled(isEditable);
    postScanBrowseButton.setEnabled(isEditable);
    useChangeJournalRB.setEnabled(isEditable);
    useDataClassificationRB.setEnabled(isEditable);
    m_selectOptionsRB.setEnabled(isEditable);

    // The parent class is called last, with the value already applied to this dialog's controls.
    super.setEditable(isEditable);
  }

  /*
   * Method to determine whether to set exceptions to filters panel visible or not
   */
  protected void setExceptionsToFiltersVisible(boolean blnVisible)
  {
    // Only visibility is toggled. The exceptions list contents are kept.
    exceptionToFiltersPanel.setVisible(blnVisible);
  }


  protected boolean removeExcludeFilters()
  {
    boolean blnListHasEntries = false;
    // Returns true only if entries were actually removed. An already empty list is left alone and
    // returns false, so callers can tell whether anything was dropped.
    if (exludeFiltersListModel.size() > 0)
    {
      blnListHasEntries = true;
      exludeFiltersListModel.clear();
    }
    return blnListHasEntries;
  }


  protected boolean removeExceptionToExcludeFilters()
  {
    boolean blnListHasEntries = false;
    // This clears the exceptions list, which is held in includeFiltersListModel. It returns true
    // only when that list had entries.
    if( includeFiltersListModel.size() > 0 )
    {
      blnListHasEntries = true;
      includeFiltersListModel.clear();
    }
    return blnListHasEntries;
  }


  /*
   * Method to validate the exclude filter paths specified for vmWare backup
   */
  protected boolean validateExcludeFiltersForVMWareVolumeLevel()
  {
    boolean isExcludePathRawDisk = true;

    // Walks the exclude filters from last to first and stops at the first StringPath whose path is
    // longer than 3 characters. For example, "C:\" (length 3) still counts as a raw disk entry,
    // but "C:\a" (length 4) makes the result false. Entries that are not StringPath are ignored,
    // so an empty list or one with no StringPath entries returns true.
    for (int i = exludeFiltersListModel.size() - 1; i >= 0; i--)
    {
      Object obj = exludeFiltersListModel.get(i);
      if (obj instanceof StringPath)
      {
        if (((StringPath) obj).getPath().length() > 3)
        {
          isExcludePathRawDisk = false;
          break;
        }
      }
    }
    return isExcludePathRawDisk;
  }



  protected SubClientNode subClientNode = null;

  protected boolean isEditable = false;
  boolean panelEditable = false;

  protected NameTextField subClientNameTF = new NameTextField(128.0d, "");
  protected static final String STR_USE_QSNAP = CommonStringBank.Use_QSnap_to_handle_backup_of_locked_files.getI18n();

  protected ConfigureCxbfDeviceContent configureCxbfDeviceContent;

  private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);

  private final JSLabel svuLb = new JSLabel(CommonStringBank.SVU7.getI18n());

  private final JTextField svuTf = new JTextField();


  ///////////***********  Content Tab ###########/
  protected JPanel contentPanel = new JPanel();
  protected JPanel localContentPanel = new JPanel();
  JScrollPane JScrollPane1 = new JScrollPane();
  /**
   * Content lists use ContentListModel, while the original copy uses a plain SortedListModel.
   */
  protected SortedListModel contentListModel = new ContentListModel();
  protected SortedListModel originallistModel = new SortedListModel();

  protected SList contentList = new SList(contentListModel);

  protected JButton addContentButton = new Utilities.NonDefaultButton();

  protected JButton editContentButton = new Utilities.NonDefaultButton();
  protected JButton deleteBtn = new Utilities.NonDefaultButton();


  JSLabel JLabel4 = new JSLabel();
  FSTextField txtContent = null;
  protected JButton browseContentButton = new Utilities.NonDefaultButton();


  //include
  protected SortedListModel localContentistModel = new ContentListModel();
  protected SList localContentList = new SList(localContentistModel);
  //end
  JPanel JPanel3 = new JPanel();
  JScrollPane JScrollPane2 = new JScrollPane();
  JSLabel JLabel2 = new JSLabel();
  JSLabel JLabel6 = new JSLabel();
  JPanel JPanel33 = new JPanel();
  JScrollPane JScrollPane32 = new JScrollPane();
  JButton JButton35 = new Utilities.NonDefaultButton();
  JSLabel JLabel32 = new JSLabel();
  JSLabel JLabel36 = new JSLabel();
  JButton JButton38 = new Utilities.NonDefaultButton();
  JPanel JPanel4 = new JPanel();
  JTable JTable1 = new JTable();
  ///////////////////////end of content panel/////////////////
//Storage policy
  JPanel storagePolicyPanel = new JPanel();
  JSLabel storagePolicyLb = new JSLabel();
  public NewStorageDevicePanel newspPanel;
  /**
   * Application to data path items of the client.
   */
  protected AppToDataPathItems appToDataPathItemsToServer;
  protected SortedComboBoxModel storagePolicyCM = new SortedComboBoxModel();
  protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);

  protected JButton advanceBut = new Utilities.NonDefaultButton();

  protected JPanel JPanel41 = new JPanel();
  protected JSLabel JLabel41 = new JSLabel();
  protected JSLabel JLabel44 = new JSLabel();
  protected JSLabel JLabel42 = new JSLabel();
  protected JSLabel JLabel43 = new JSLabel();
  protected JSLabel JLabel45 = new JSLabel();
  protected JSLabel JLabel46 = new JSLabel();
  protected FSTextField txtPreScan;
  protected FSTextField txtPostBackup;
  protected FSTextField txtPostScan;
  protected FSTextField txtPreBackup;
  protected FSTextField txtPostSnap;
  protected FSTextField txtPreSnap;
  //Library synchronization programs
  protected JSLabel libSyncCheckPointLb = new JSLabel(StringBank.ProgramsToBbeRunWhenLibrariesSynchronized.getI18n());
  protected FSTextField txtlibSyncCheckPoint;
  protected NewBackupSetDialog newBackupSetDialog = null;

  JSLabel cOfS = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());
  protected JSLabel eNewC = new JSLabel();

  protected JCheckBox wildCards = new JCheckBox(CommonStringBank.Treat_characters_as_regular_expressions.getI18n());
  protected JCheckBox runPostScan = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
  protected JCheckBox runPostBackup = new JCheckBox(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());

  protected JPanel filterPanel = new JPanel();
  protected JPanel exceptionToFiltersPanel = new JPanel();
  protected JPanel filtersContentPanel = new JPanel();
  protected JSLabel eLabel = new JSLabel();
  protected JScrollPane eScrollPane = new JScrollPane();
  protected SortedListModel exludeFiltersListModel = new SortedListModel();
  protected SList excludeFiltersList = new SList(exludeFiltersListModel);
  String[] windowsGlobalFiltersList = new String[0];
  String[] vmWareGlobalFiltersList = new String[0];
  String[] IBMiGlobalFiltersList = new String[0];
  String[] OpenVMSGLobalFilterList = new String[0];
  String[] unixGlobalFiltersList = new String[0];
  String[] netwareGlobalFiltersList = new String[0];
  String [] totalGroupWindowsFiltersList  = new String[0];
  String [] totalGroupUnixFiltersList  = new String[0];
  String [] subclientApplicableGroupWindowsFilterList = new String[0];
  String [] subclientApplicableGroupUnixFilterList = new String[0];
  protected JButton eAddButton = new Utilities.NonDefaultButton();
  protected JButton eEditButton = new Utilities.NonDefaultButton();
  protected JButton eBrowseButton = new Utilities.NonDefaultButton();
  protected JButton eDeleteButton = new Utilities.NonDefaultButton();
  protected JSLabel eeLabel = new JSLabel();
  JScrollPane eeScrollPane = new JScrollPane();

  SortedListModel includeFiltersListModel = new SortedListModel();
  SList includeFiltersList = new SList(includeFiltersListModel);

  protected JButton eeAddButton = new Utilities.NonDefaultButton();
  protected JButton eeEditButton = new Utilities.NonDefaultButton();
  protected JButton eeBrowseButton = new Utilities.NonDefaultButton();
  protected JButton eeDeleteButton = new Utilities.NonDefaultButton();

  //CommCell filters
  private final String[] commcellFilterValues = {CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n(),
      CommonStringBank.Use_Cell_level_policy.getI18n()};

  /**
   * These values match the positions of the entries in commcellFilterValues: 0 is OFF, 1 is ON and
   * 2 is the cell level policy. Changing the array order changes what each index means.
   */
  public static final int DO_NOT_USE = 0;
  public static final int ALWAYS_USE = 1;
  public static final int AUTO = 2;

  JComboBox<String> includeCommcellFiltersCombo = new JComboBox<>(commcellFilterValues);

  /*
   * TogglePanel to configure media retention Settings
   */
  TogglePanel spRetentionPanel = null;

  /**
   * Panel for file versioning settings
   */
  private spFileVersionPanel fileVersionPanel;
  private JCheckBox backupRetentionCb =
   new JCheckBox(StringBank.BackupRetention.getI18n());
  private PeriodPanel backupPeriodPanel;
  private JRadioButton afterDeleteKeepItems;
  private JRadioButton keepitemsInde;
  private boolean defaultRetainItemsValue;
  private JCheckBox extendStoragePolicyRetentionChk;
  JTable retentionTable = null;
  Vector copyRetention = null;
  Vector pipelineVector = null;
  /**
   * Stays -1 until a real id is assigned, so -1 means no id is known yet.
   */
  int subClientId = -1;
  int backupSetId = -1;
  int instanceId = -1;

  protected JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
  protected JButton libSyncCheckPointBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

  /**
   * Checks of the path for UNC host names and wildcards
   */

  private boolean isUNCpath = false;
  private boolean isWildCardsAllowed = false;

  /**
   * Radio button to set Presnap on source
   */
  protected JRadioButton preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());

  /**
   * Radio button to set PreSnap on proxy
   */
  protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

  /**
   * Radio button to set Post PostSnap on Source
   */
  protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());

  /**
   * Radio button to set Post PostSnap on proxy
   */
  protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
  /**
   * Holds the rule settings shown in rulesPanel.
   */
  private RulesInformation rulesInfo;
  protected RulesPanel rulesPanel;

  protected Vector<IdNameItem> filers = new Vector<IdNameItem>();
  /**
   * create Filer jbutton for create filer action
   */

  protected JButton createFilerBut = new JButton(CommonStringBank.Create_Filer.getI18n());

  /**
   *
   * @param e
   */
  @Override
  public void cancelButtonActionPerformed(ActionEvent e)
  {
    // Clears the flag before sending, so the node's send(null) runs at most once per edit session.
    // A dialog that was never editable closes without sending anything.
    if (isEditable)
    {
      isEditable = false;

      subClientNode.send(null);
    }
    // The parent's cancel handling runs before the window is disposed.
    super.cancelButtonActionPerformed(e);
    dispose();
  }


  /**
   * @param str String to be checked
   * @return true if the string is 32 characters or longer
   */
  public static boolean isTooLong(String str)
  {
    // The limit is inclusive: 31 characters pass and 32 or more fail. The error is shown against
    // the main frame rather than this dialog. str must not be null, or length() throws.
    if (str.length() >= 32)
    {
      Utilities.showErrorMessage(BaseFrame.instance(), telnerex.ida.common.CommonStringBank.dialog_SubClientPropertyDialog_key18.getI18n());
      return true;
    }
    return false;
  }


  /**
   * @return
   */
  protected boolean hasNoStoragePolicy()
  {
    // Reports the error only when no data storage policy is selected in the panel and none is
    // already defined. Either one alone is enough to pass.
    if (newspPanel.getSelectedDataStoragePolicy() == null && !hasStoragePolicyDefined())
    {
      Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
      return true;
    }
    return false;
  }

  /**
   * @return
   */
  protected String getSubClientName()
  {
    // Surrounding whitespace is dropped, so a name made only of spaces comes back empty.
    return subClientNameTF.getText().trim();
  }




  public boolean validatePrePost()
  {
    // For application types without pre/post impersonation support, validation always passes and
    // none of the command fields are checked.
    if ( Utilities.isPrePostImpersonationSupported( ((ClientApplicationTypeNode) subClientNode.getApplicationNode()).getId()) == false )
    {
      return true;
    }
    String strPre     = getPreIfind();
    String strPost    = getPostIfind();
    String strPreBkp  = getPreBackup();
    String strPostBkp = getPostBackup();

    // When all four pre/post commands are empty, no impersonation user is needed, so validation
    // passes before the impersonation panel is read.
    if ( strPre.length() == 0 &&
         strPost.length() == 0 &&
         strPreBkp.length() == 0 &&
         strPostBkp.length() == 0 )
    {
      return true;
    }

    IdNameItem usernameIdNamePair = impersonationPanel.getUserIdNameItem();
    // Logs only the user id and the length of the name, not the name itself.
    Object[] debug = {"User id = " + usernameIdNamePair.getId() + " NameLength = " + usernameIdNamePair.getName().length()};
    Logger.instance().println(debug);
    // Fails only when the user has both id 0 and an empty name. A user with a name but id 0, or
    // with an id but no name, passes.
    if ( usernameIdNamePair.getId() == 0 &&
         usernameIdNamePair.getName().length() == 0 )
    {
      return false;
    }
    return true;
  }

}
