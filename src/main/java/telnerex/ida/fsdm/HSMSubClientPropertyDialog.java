/*
 * Edits one HSM subclient node in a tabbed Swing dialog. The constructor reads the node into
 * widgets and list models, adds tabs by app type, client version and licence, and loads storage
 * devices on a shared background job. Add, browse and multi-path actions set retListModel before
 * opening a dialog, and the setSrcPath or setSrcPaths callbacks use it to route each path into
 * content, filters or a command field. Path containment is decided by the static isSubFolder,
 * which reads the static separator and case flag that each constructor overwrites. OK runs
 * makeMin, rebuilds the subclient tree in the child order init reads and sends it through the
 * node; Cancel sends null.
 */
package telnerex.ida.fsdm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.EncryptionPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.SnapProxyDTO;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SubclientActivityControlPanel;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FilterPathListCellRenderer;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineConfigDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.RulesPanel;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ConflictContentUtils;
import telnerex.ida.common.subclient.InvalidFilters;
import telnerex.ida.common.subclient.NewStorageDevicePanel;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.StringPathsInputDialog;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * This is the PropertyDialog for the File System Agent
 */

public class HSMSubClientPropertyDialog extends PDialog
        implements PipelineObserver, BrowseString, ChangeSiteAccountInterface,
        TFStringPathInputDialog.BrowseContentInterface, ExBrowseString, GetBrowseClientInterface
{

    /**
     * Creates the storage device panel. The constructor calls this before it builds any tab,
     * because the constructor body and the background device loader both call setters on spPanel,
     * which starts as null.
     */
    public void initCommCellAwareFields()
    {
        spPanel = new NewStorageDevicePanel(this);
    }

    JButton alternateAddBt = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());

    JButton alternateEditBt = new Utilities.NonDefaultButton(StringBank.EDIT.getI18n());

    /**
     * Created by getPrePostPanel, which the constructor always calls. validatePrePost,
     * getPrePostUser and getPrePostPassword read it, so they depend on that tab having been built.
     */
    PrePostUserPanel impersonationPanel = null;

    /**
     * Only one of the two security panels is created, chosen by Utilities.isNewSecurityEnabled().
     * okButtonActionPerformed asks the same question to decide which one to read, so the other
     * stays null.
     */
    private SecurityPanel securityPanel;

    private SecurityPanelNew securityPanelNew;

    /**
     * Taken from impersonationPanel in getPrePostPanel and placed on the Pre/Post tab only when
     * the app type supports pre/post impersonation.
     */
    JSLabel runAsLb;
    JSLabel impersonationModeLb;
    JButton changeUserButton;

    /**
     * Static, so every open dialog shares it. Each constructor overwrites it with its node's
     * trimmed separator, and addEEFilter, addEFilter, addContentAction, checkDependency and
     * cleanDelete pass it to isSubFolder, while isPattern reads it directly.
     */
    static String separator = "\\";

    /**
     * Also static and overwritten by each constructor. The static isSubFolder methods read it to
     * choose equals or equalsIgnoreCase for path tokens, and checkContents receives it as its
     * csens argument.
     */
    static boolean isCaseSensitive = false;

    JCheckBox systemState = null;

    /**
     * Opens the account dialog for UNC content. getContentPanel enables it only when the node
     * already has an account name, handleUncContent enables and clicks it, and deleteContentAction
     * disables it again once no content path starts with UNC-NT_.
     */
    JButton uncUserBt = new Utilities.NonDefaultButton(FsdmStringBank.As_User.getI18n());

    JButton advancedButton = new Utilities.NonDefaultButton(StringBank.ADVANCED.getI18n());

    NewStorageDevicePanel spPanel = null;

    SubclientActivityControlPanel m_activityControllPanel = null;

    /**
     * Built in the constructor even when there is no encryption licence and no Encryption tab,
     * because okButtonActionPerformed always reads the selected encryption from it.
     */
    EncryptionPanel m_encryptionPanel = null;

    /**
     * Mirrors bit 0x2000 of the subclient properties flags: init sets it from the node's flags,
     * and getSubClientPropertiesFlags sets or clears that bit from it.
     */
    JCheckBox runPostScan = new JCheckBox(FsdmStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());

    /**
     * Same pairing as runPostScan, for bit 0x4000.
     */
    JCheckBox runPostBackup = new JCheckBox(
            FsdmStringBank.Run_Post_Archive_Process_for_all_attempts6.getI18n());

    /**
     * Set only when the Encryption tab is actually added, so the constructor registers an
     * encryption help id only in that case.
     */
    private boolean m_isEncryptionPanelAdded = false;

    /**
     * Starts empty and is replaced in okButtonActionPerformed by the storage panel's diff before
     * validation runs, so getSubClientPropertiesFlags folds the current data path changes into the
     * flags it builds.
     */
    private AppToDataPathItems appToDataPathItemsToServer = new AppToDataPathItems();

    /**
     * Added to the General tab by setGenaralPane only for on-demand subclients that are not CDR
     * subclients.
     */
    JSLabel onDemandWarningLabel = new JSLabel(
            FsdmStringBank.dialog_SubClientPropertyDialog_key179.getI18n());

    /**
     * Toggle panel headed by filerPropCk. setGenaralPane creates it only for app type 73 on
     * clients at 7.0 or later; otherwise it stays null.
     */
    TogglePanel togPanel = null;

    /**
     * Mirrors bit 0x80000000 of the properties flags. Unchecking it blanks the filer name, user
     * and password fields, and okButtonActionPerformed then sends empty filer values.
     */
    JCheckBox filerPropCk = new JCheckBox(FsdmStringBank.FPolicy_Subclient.getI18n());

    /**
     * Made read-only by setGenaralPane; its text comes from the node in setFilerProp or from
     * FilerPropDialog through the Change button, as does the user name field below.
     */
    JTextField filerNameTf = new JTextField();

    JTextField filerUserNameTf = new JTextField();

    /**
     * Not placed in any panel; it holds the password returned by FilerPropDialog until makeMin
     * checks it and okButtonActionPerformed sends it.
     */
    JPasswordField filerPasswdTf = new JPasswordField();

    JButton filerPropBtn = new JButton(StringBank.CHANGE.getI18n());

    /**
     * Turns true once the Change button has copied values back from FilerPropDialog. makeMin
     * demands a password only while it is true, and okButtonActionPerformed sends filer name, user
     * and password only when it is true and the filer box is selected.
     */
    private boolean filerPropChgFlg = false;

    /**
     * Opens the multi-line path entry dialog of addMultipleContent; actionPerformed recognises it
     * by identity.
     */
    JButton addContentButton = new Utilities.NonDefaultButton();

    /**
     * Recreated by each addMultipleContent call. processData reads every line from it and, when
     * some lines fail, replaces its text with only those lines for the user to correct.
     */
    private JTextArea multipleContentTextArea;
    /**
     * Heading of the multi-path dialog. processData switches its text to the correction prompt,
     * and addMultipleContent resets it to the entry prompt the next time.
     */
    private JSLabel headerLabel = new JSLabel();
    /**
     * The multi-path dialog that is open at the moment; processData disposes it once every entered
     * line was accepted.
     */
    private PDialog c_dialog;
    /**
     * Conflicts found by checkContents and added through addConflictingContent. ShowInfoDialog
     * lists them and clears the vector, so each summary shows only conflicts gathered since the
     * previous one.
     */
    private Vector Conflictingcontent = new Vector(50, 10);
    /**
     * Starts true, so a single browsed content path shows its conflict summary at once.
     * setSrcPaths sets it false so a batch shows one summary at the end; nothing in this class
     * sets it back to true.
     */
    private boolean showConflictDialog = true;
    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    /**
     * Combo entries in index order 0, 1, 2, which must stay aligned with DO_NOT_USE, ALWAYS_USE
     * and AUTO below, because includeOrExcludeCommCellFilters compares the selected index to those
     * constants and okButtonActionPerformed saves the raw index.
     */
    private String[] commcellFilterValues = { FsdmStringBank.OFF.getI18n(),
            FsdmStringBank.ON.getI18n(), FsdmStringBank.Use_Cell_level_policy.getI18n() };

    /**
     * Selected-index values of includeCommcellFiltersCombo: 0 strips global filters from the
     * exclude list, 1 merges them in, 2 follows the cell-level setting.
     */
    public static final int DO_NOT_USE = 0;

    public static final int ALWAYS_USE = 1;

    public static final int AUTO = 2;

    JComboBox includeCommcellFiltersCombo = new JComboBox(commcellFilterValues);

    /**
     * Global exclude filter strings, fetched in getFilterPanel for Windows clients only. It stays
     * an empty array when the fetch fails or the client is not Windows, and merging then adds
     * nothing.
     */
    private String[] WinFSDMGlobalFiltersList = new String[0];

    /**
     * Rejected filter paths with their messages. actionPerformed clears it before each typed
     * batch, setFilters and checkDependency append to it, and ShowFiltersErrorInfoDialog shows the
     * result as a table.
     */
    private Vector<InvalidFilters> invalidFilters = new Vector<InvalidFilters>();
    /**
     * True when the filter path came from a browse dialog; checkDependency then shows its error at
     * once, while typed entries only gather in invalidFilters for one table at the end. It keeps
     * its value until the next add or browse action sets it.
     */
    private boolean fromFilterBrowse = false;

    /*
     * check whether it is on-demand or CDR
     */
    private boolean isCdrFsdmSubclient;

    /*
     * The following variables are for Snap backup panel.
     */
    protected JRadioButton preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());

    protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

    protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());

    protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

    protected JSLabel spareSnapLabel = new JSLabel();

    protected FSTextField txtPreSnap;

    protected FSTextField txtPostSnap;

    protected JButton preSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    protected JButton postSnapBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    /**
     * Created only when the constructor's snap version and licence checks pass. While it is null,
     * makeMin skips snap validation, okButtonActionPerformed sends no snap settings and
     * isSnapCheckEnabled returns false.
     */
    private SnapProxyPanel snapProxyPanel;

    /**
     * Built in the constructor before setGenaralPane, because initNasPanel, reached from there,
     * already pushes the NAS state into it.
     */
    private RulesPanel rulesPanel;

    /**
     * Shared rules state: getRulesInformation fills it from the node, the NAS check box updates
     * its NAS flag, and okButtonActionPerformed replaces it with the panel's edited values before
     * copying them into the SetSubClientNode.
     */
    private RulesInformation rulesInfo = new RulesInformation();

    private CvEntity cvEntity;

    /**
     * Bit 1 of the subclient scan flags, read by init and written by getSubclientScanFlags. For
     * local instances the constructor attaches a listener that ties the rules panel's DC query
     * option to it.
     */
    protected JRadioButton useDataClassificationRB = new JRadioButton(
            DialogStringBank.Use_Data_Classification.getI18n());

    /**
     * Bit 4 of the scan flags. It becomes mutually exclusive with useDataClassificationRB only
     * once getJobOptionsPanel puts both into a ButtonGroup, which happens only for app type 58 on
     * clients at version 10 or later.
     */
    protected JRadioButton m_selectOptionsRB = new JRadioButton(
            DialogStringBank.Use_Classic_File_Scan.getI18n(), true);

    /**
     * Bit 0x10 of the scan flags; it appears on the General tab under the same condition as the
     * job options panel.
     */
    protected JCheckBox archiveBackupBitCB = new JCheckBox(
            DialogStringBank.Check_archive_bit_during_backups.getI18n());

    /**
     * Builds the whole dialog for an existing node or a new one (id -1). Order matters: the node
     * is stored before anything reads it through getContext or newTextField, text fields exist
     * before setEditable touches them, rulesPanel exists before setGenaralPane reaches
     * initNasPanel, and init fills the list models before the Filters tab is built, so the global
     * filter combo works on the saved exclude list. The busy cursor set here is reset by the
     * background device job.
     */
    public HSMSubClientPropertyDialog(HSMSubClientNode subClientNode, boolean editable)
    {
        super(subClientNode, BaseFrame.instance());
        this.subClientNode = subClientNode;
        initCommCellAwareFields();
        setBusyCursor();
        isEditable = editable;
        // Overwrites the static separator and case flag for every open dialog, so the path helpers
        // follow the node opened most recently.
        separator = this.subClientNode.getSeparator().trim();
        isCaseSensitive = this.subClientNode.isCaseSensitive();
        // newTextField reads the node's app id, so these calls must follow the assignment above,
        // and they must run before setEditable sets newContentTf editable or read-only.
        newContentTf = newTextField();
        preScanTf = newTextField();
        postBackupTf = newTextField();
        postScanTf = newTextField();
        preBackupTf = newTextField();
        setEditable(isEditable);
        // Identifies the subclient for the rules panel by context, client, app, instance, backup
        // set and subclient ids, plus its name and client group id.
        cvEntity = new CvEntity(this.subClientNode.getContext(),
                this.subClientNode.getClientId(), this.subClientNode.getAppId(),
                this.subClientNode.getInstanceId(), this.subClientNode.getBackupSetId(),
                this.subClientNode.getId());
        cvEntity.setSubclientName(this.subClientNode.getName());
        cvEntity.setClientGroupIdForGUI(this.subClientNode.getEntity().getClientGroupIdForGUI());
        // getRulesInformation runs while ckNasClient is still null, so the NAS flag starts false
        // here; initNasPanel corrects it later when the node is a proxy subclient.
        rulesPanel = new RulesPanel(getRulesInformation(this.subClientNode), cvEntity,
                getContext());
        // Switching all rules is disabled in the rules panel when
        // disableEnableAllRulesForSecodaryServer reports the parent backup set's
        // isFpolicySecodaryServer as true.
        rulesPanel.setEnableAllRules(!disableEnableAllRulesForSecodaryServer());
        // Only a brand-new subclient (id -1) on a client at version 10 or later gets the rules
        // panel's default file-size high-water mark; existing subclients keep the value
        // getRulesInformation loaded.
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
                this.subClientNode.getClientId()) && this.subClientNode.getId() == -1)
        {
            rulesPanel.setDefaultForFileSizeHighWaterMark();
        }
        // Cached in the field because isContentCompatible and makeMin read the field, while
        // setGenaralPane and getRulesInformation call the method again.
        isCdrFsdmSubclient = isCdrFsdmSubclient();
        init();
        setTitle(MessageFormat.format("Subclient Properties of {0}", this.subClientNode.toString()));
        // Adds the General tab before any other tab this constructor adds; makeMin jumps to tab 0
        // for name errors.
        setGenaralPane("");
        subClientNameTf.setFocusAccelerator('L');

        // Three cases: a normal subclient gets an editable Content tab, a CDR subclient gets one
        // whose components are all disabled, and an on-demand subclient that is not CDR gets none.
        if (!isOnDemand() && !isCdrFsdmSubclient)
        {
            tabbedPane.add(StringBank.CONTENT.getI18n(), getContentPanel());
        }

        if (isCdrFsdmSubclient)
        {
            tabbedPane.add(StringBank.CONTENT.getI18n(), getContentPanel());
            int tabIndex = tabbedPane.indexOfTab(StringBank.CONTENT.getI18n());
            Utilities.disableComponent(tabbedPane.getComponentAt(tabIndex), true);
        }

        // The DC query option starts enabled only when init loaded Data Classification scanning as
        // selected.
        tabbedPane.add(TabNames.RULES, rulesPanel);
        rulesPanel.dcQueryRb.setEnabled(useDataClassificationRB.isSelected());

        // The Data Classification scan option drives the DC query rule only for local instances.
        if (isLocalInstance())
        {
            // Turning Data Classification off also clears and disables the DC query choice and
            // selects the archive rule, so the rules panel does not keep a selected DC query rule
            // after the scan mode is switched away.
            useDataClassificationRB.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    if (rulesPanel != null)
                    {
                        if (useDataClassificationRB.isSelected())
                        {
                            rulesPanel.dcQueryRb.setEnabled(true);
                        }
                        else
                        {
                            // Deselect dcQueryRb if unchecked
                            rulesPanel.dcQueryRb.setSelected(false);
                            rulesPanel.dcQueryRb.setEnabled(false);
                            // Select archive button by default else User can't put rules from DC UI.
                            rulesPanel.archiveRuleRb.setSelected(true);
                        }
                    }
                }

            });
        }

        // On-demand subclients get no Filters tab, so their filter lists keep only what init
        // loaded.
        if (!isOnDemand())
        {
            tabbedPane.add(StringBank.FILTERS_1.getI18n(), getFilterPanel());
        }

        // Added unconditionally, which also creates impersonationPanel for validation and OK.
        tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), getPrePostPanel());

        // The client item carries only the id with an empty name. The panel's warning display is
        // switched on only for subclients that are neither on-demand nor reported by
        // GUIMessage.isDMA, and Unix app types get their own network agent attributes.
        spPanel.setClientIdNameItem(new IdNameItem(this.subClientNode.getClientId(), ""));
        spPanel.setAppId(CvEntity.getAppIdItem(this.subClientNode));
        spPanel.setAppToDataPathsItemsFromServer(this.subClientNode.getAppToDataPathItemsFromServer());
        spPanel.setDisplayWarning(!isOnDemand() && !GUIMessage.isDMA(subClientNode.getAppType().getId()));
        spPanel.setNetworkAgent(this.subClientNode.getNetworkAgents());
        spPanel.setNetworkThrottle(this.subClientNode.getNetworkThrottle());
        if (GUIMessage.isUnixAppType(this.subClientNode.getAppId()))
        {
            spPanel.setNetworkAgentAttributesForUnix();
        }
        tabbedPane.add(StringBank.STORAGE_DEVICE.getI18n(), spPanel);

        // Activity control and encryption panels are seeded from the node's stored values;
        // okButtonActionPerformed reads both back.
        m_activityControllPanel = new SubclientActivityControlPanel(CvEntity.getAppIdItem(this.subClientNode),
                this.subClientNode.getActivityControll(),
                this.subClientNode.isExcludeFromSLA());
        m_encryptionPanel = new EncryptionPanel(CvEntity.getAppIdItem(this.subClientNode),
                this.subClientNode.getEncryptionType());
        if (Utilities.isNewSecurityEnabled())
        {
            securityPanelNew = new SecurityPanelNew(getContext(), this.subClientNode.getEntity(),
                    this);
            tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
        }

        else
        {
            securityPanel = new SecurityPanel(this.subClientNode);
            tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
        }

        tabbedPane.add(StringBank.ACTIVITY_CONTROL.getI18n(), m_activityControllPanel);

        // With an encryption licence the tab is always added, but it is disabled when the client
        // itself does not have encryption enabled; the flag set here drives the encryption help id
        // below.
        if (LicenseType.instance(getContext()).isEncryptionLicensed())
        {
            tabbedPane.add(StringBank.ENCRYPTION_1.getI18n(), m_encryptionPanel);
            setEncryptionPanelAdded(true);
            if (false == ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(
                    this.subClientNode.getClient().getId()))
            {
                int encTabIndex = tabbedPane.indexOfTab(StringBank.ENCRYPTION_1.getI18n());
                tabbedPane.setEnabledAt(encTabIndex, false);
            }
        }

        // CDR subclients cannot be renamed and open directly on the Rules tab, since their content
        // tab is disabled.
        if (isCdrFsdmSubclient)
        {
            subClientNameTf.setEditable(false);
            subClientNameTf.setEnabled(false);
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(TabNames.RULES));
        }

        // Snap Backups
        if ((GUIMessage.isSnapBackupSupported(this.subClientNode.getAppId())
                || (this.subClientNode.getAppId() == 106 && (ClientsUtil
                .getInstance(getContext()).is90OrMoreRecentClient(this.subClientNode.getClientId()))))
                && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
                this.subClientNode.getClientId()))
        {
            // Reached only when the app supports snap backups, or is app type 106 on a
            // 9.0-or-later client, and the client is 8.0 or later. The panel is then created only
            // for a nonzero client id whose client record reports getEnableSnapBackups() as 1 or
            // when the snap licence check passes, and it becomes a tab only when array management
            // is shown in this GUI.
            IDataService dataService = DataService.getInstance(getContext()).getDataService();

            if (this.subClientNode.getClientId() != 0
                    && (dataService.getClient(this.subClientNode.getClientId())
                    .getEnableSnapBackups() == 1 || LicenseType.isNetAppSnapPresent()))
            {
                snapProxyPanel = new SnapProxyPanel(new SnapProxyDTO(), this.subClientNode);
                if (true == Utilities.showArrayManagementOnJavaGUI())
                {
                    tabbedPane.add(CommonStringBank.Snap_Backups.getI18n(), snapProxyPanel);
                }
            }
        }

        // Help ids are registered under a running index buttonId. Without on-demand the sequence
        // is General 0, Content 1, Archive 2, Filters 3, Pre/Post 4, Storage 5, Activity Control 6
        // and Encryption 7 when added; on-demand skips the three middle entries, giving General 0,
        // Pre/Post 1, Storage 2.
        String tempModule = Utilities.getHelpModuleExtension(this.subClientNode.getAppId());
        createHelpBroker(Utilities.getHelpModuleTitle(this.subClientNode.getAppId()));
        int buttonId = 0;

        addIDForTab(buttonId++, "english-en-us-" + tempModule
                + "-NO_TOCHEADINGS.txt-SubClientProperty(General)");
        if (!isOnDemand())
        {
            addIDForTab(buttonId++, "english-en-us-" + tempModule
                    + "-NO_TOCHEADINGS.txt-SubClientProperty(Content)");
            addIDForTab(buttonId++, "english-en-us-" + tempModule
                    + "-NO_TOCHEADINGS.txt-SubClientProperty(Archive)");
            addIDForTab(buttonId++, "english-en-us-" + tempModule
                    + "-NO_TOCHEADINGS.txt-SubClientProperty(Filters)");
        }
        addIDForTab(buttonId++, "english-en-us-" + tempModule
                + "-NO_TOCHEADINGS.txt-SubClientProperty(Pre/PostCommand)");
        // Remembers the Storage help index so the storage panel's inner tab listener can replace
        // that one entry later; it is 5 without on-demand and 2 with it.
        final int storageDeviceTabIndex = buttonId;
        addIDForTab(buttonId++, "english-en-us-" + tempModule
                + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
        addIDForTab(buttonId++, "english-en-us-" + tempModule
                + "-NO_TOCHEADINGS.txt-SubclientProperties(ActivityControl)");
        if (isEncryptionPanelAdded())
            addIDForTab(buttonId++, "english-en-us-" + tempModule
                    + "-NO_TOCHEADINGS.txt-SubclientProperties(Encryption)");
        enableHelpKey(0);
        setLocationRelativeTo(BaseFrame.instance());

        // Device loading runs on the shared thread pool, so the constructor returns without
        // waiting. The job adds every standard device to comboModel, selects the one matching the
        // node's saved data archive group, pushes the same list and saved settings into spPanel,
        // and only then attaches the storage policy listener, resets the cursor and packs the
        // dialog.
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                Vector v = DevicesNode.instance(getContext()).getStandardDevices();
                IdNameItem savedDeviceItem = null;
                CommNetTreeNode savedDevice = null;
                // A failure while reading the saved group is swallowed; savedDevice then stays
                // null and no device is preselected.
                try
                {
                    savedDeviceItem = subClientNode.getDataArchiveGroup();
                }
                catch (Exception e)
                {
                }

                // Every device is added and the one whose id matches the saved group is
                // remembered. With no match, setSelectedItem(null) leaves the combo without a
                // selection.
                for (int i = 0; i < v.size(); i++)
                {
                    CommNetTreeNode node = (CommNetTreeNode) v.elementAt(i);
                    if (savedDeviceItem != null && node.getId() == savedDeviceItem.getId())
                    {
                        savedDevice = node;
                    }
                    comboModel.addElement(node);
                }
                Object[] args = { "5" };
                Logger.instance().println(args);

                comboModel.setSelectedItem(savedDevice);
                spPanel.setAppTypeId(subClientNode.getAppId());

                spPanel.setStorageDevicePanelData(v, savedDevice,
                        subClientNode.getCompressionWhere(), subClientNode.getNetworkAgents(),
                        subClientNode.getNetworkThrottle(), true);
                spPanel.setAppToDataPathsItemsFromServer(subClientNode
                        .getAppToDataPathItemsFromServer());
                spPanel.addDummyComponent();
                spPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
                spPanel.enableDisableSingleInstancing(subClientNode.getAppId());
                spPanel.setBufferSize(subClientNode.getBufferSize());
                // Attached only after the initial setSelectedItem, so filling the combo does not
                // reach the storage policy warning in actionPerformed, while later user changes
                // do.
                addStoragePolicyActionListener();
                resetCursor();
                JTabbedPane storPolTP = spPanel.getTabbedPanel();
                // Keeps the help id at storageDeviceTabIndex in step with the storage panel's
                // inner tabs: inner tab 1 maps to the pipeline configuration topic, and inner tab
                // 0 or any other index maps back to the Storage topic.
                storPolTP.addChangeListener(new ChangeListener()
                {
                    public void stateChanged(ChangeEvent e)
                    {
                        String tempModule = Utilities.getHelpModuleExtension(subClientNode
                                .getAppId());
                        int buttonId = storageDeviceTabIndex;
                        switch (storPolTP.getSelectedIndex())
                        {
                            case 0:
                                addIDForTab(
                                        buttonId,
                                        "english-en-us-" + tempModule
                                                + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                                break;
                            case 1:
                                addIDForTab(
                                        buttonId,
                                        "english-en-us-" + tempModule
                                                + "-NO_TOCHEADINGS.txt-PipelineConfigurationDialog");
                                break;
                            default:
                                addIDForTab(
                                        buttonId,
                                        "english-en-us-" + tempModule
                                                + "-NO_TOCHEADINGS.txt-SubClientProperty(Storage)");
                                break;
                        }
                    }
                });
                // Packs again so the dialog size takes in the components this job filled.
                pack();
            }
        });
    }

    /**
     * True only when the subclient's parent is an HSMBackupSetNode whose isFpolicySecodaryServer
     * returns true; any other parent yields false.
     */
    public boolean disableEnableAllRulesForSecodaryServer()
    {
        CommNetTreeNode obj = (CommNetTreeNode) subClientNode.getParent();
        if (obj instanceof HSMBackupSetNode)
        {
            HSMBackupSetNode node = (HSMBackupSetNode) obj;
            return node.isFpolicySecodaryServer();
        }
        return false;
    }

    /**
     * Builds the Pre/Post Process tab: four command fields with their browse buttons, the two
     * run-for-all-attempts check boxes and, when the app type supports impersonation, the run-as
     * row. Each browse button goes through actionPerformed to a browse action that sets
     * retListModel, and the chosen path lands in the matching field through setSrcPath.
     */
    public JPanel getPrePostPanel()
    {
        preScanLabel.setText(FsdmStringBank.PreScan_process7.getI18n());
        preScanLabel.setLabelFor(preScanTf);
        preScanBrowseButton.addActionListener(this);
        preScanTf.setColumns(25);

        postScanLabel.setText(FsdmStringBank.PostScan_process7.getI18n());
        postScanLabel.setLabelFor(postScanTf);
        postScanTf.setColumns(25);
        postScanBrowseButton.addActionListener(this);

        preBackupLabel.setText(FsdmStringBank.Pre15Archive7.getI18n());
        preBackupLabel.setLabelFor(preBackupTf);
        preBackupTf.setColumns(25);
        preBackupBrowseButton.addActionListener(this);

        postBackupLabel.setText(FsdmStringBank.Post15Archive7.getI18n());
        postBackupLabel.setLabelFor(postBackupTf);
        postBackupTf.setColumns(25);
        postBackupBrowseButton.addActionListener(this);
        // Created even when the run-as row is left out below, so getPrePostUser and
        // getPrePostPassword still have a panel to read on OK.
        impersonationPanel = new PrePostUserPanel(getContext(), subClientNode.getUserNameItem());
        runAsLb = impersonationPanel.getRunAsLabel();
        impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
        changeUserButton = impersonationPanel.getChangeUserButton();

        preScanLabel.setDisplayedMnemonic('P');
        postScanLabel.setDisplayedMnemonic('S');
        preBackupLabel.setDisplayedMnemonic('U');
        postBackupLabel.setDisplayedMnemonic('A');
        runPostScan.setMnemonic('E');
        runPostBackup.setMnemonic('M');

        GridBagConstraints gc = new GridBagConstraints();
        JPanel prePostPanel = new JPanel(new GridBagLayout());
        prePostPanel.add(preScanLabel, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 0)));
        prePostPanel.add(preScanTf, Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 25, 0, 0)));
        prePostPanel.add(preScanBrowseButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 20)));
        prePostPanel.add(postScanLabel, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 0)));
        prePostPanel.add(postScanTf, Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 25, 0, 0)));
        prePostPanel.add(postScanBrowseButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        prePostPanel.add(runPostScan, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0)));

        prePostPanel.add(preBackupLabel, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 0)));
        prePostPanel.add(preBackupTf, Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 25, 0, 0)));
        prePostPanel.add(preBackupBrowseButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        prePostPanel.add(postBackupLabel, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 15, 0, 0)));
        prePostPanel.add(postBackupTf, Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 25, 0, 0)));
        prePostPanel.add(postBackupBrowseButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0,
                0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        prePostPanel.add(runPostBackup, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 0)));

        // App types without pre/post impersonation stop here with no run-as row; validatePrePost
        // then accepts any commands without a user.
        if (false == Utilities.isPrePostImpersonationSupported(subClientNode.getAppId()))
            return prePostPanel;

        prePostPanel.add(runAsLb, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(15, 15, 0, 0)));
        impersonationModeLb.setPreferredSize(new Dimension(180, 16));
        impersonationModeLb.setMinimumSize(new Dimension(180, 16));
        prePostPanel.add(impersonationModeLb, Utilities.getConstraints(gc, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 25, 0, 0)));
        prePostPanel.add(changeUserButton, Utilities.getConstraints(gc, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        return prePostPanel;
    }

    /**
     * Builds the Filters tab with the exclude and include lists, each with Add, Browse and Delete
     * buttons routed through actionPerformed. For Windows clients it also fetches the global
     * exclude filters and adds the combo that merges them into or strips them from the exclude
     * list.
     */
    public JPanel getFilterPanel()
    {
        excludeLabel.setText(StringBank.EXCLUDE_THESE_FILES_1.getI18n());
        excludeAddButton.setText(StringBank.ADD.getI18n());
        excludeAddButton.addActionListener(this);
        excludeBrowseButton.setText(StringBank.BROWSE.getI18n());
        excludeBrowseButton.addActionListener(this);
        excludeDeleteButton.setText(StringBank.DELETE.getI18n());
        excludeDeleteButton.addActionListener(this);

        excludeScrollPane.setPreferredSize(new Dimension(254, 96));
        excludeScrollPane.getViewport().add(excludeList);

        includeLabel
                .setText(FsdmStringBank.Include_these_files26folders_with_every_archive7.getI18n());
        includeScrollPane.setPreferredSize(new Dimension(254, 96));
        includeScrollPane.getViewport().add(includeList);
        includeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        includeAddButton.setText(StringBank.ADD.getI18n());
        includeAddButton.addActionListener(this);
        includeBrowseButton.setText(StringBank.BROWSE.getI18n());
        includeBrowseButton.addActionListener(this);
        includeDeleteButton.setText(StringBank.DELETE.getI18n());
        includeDeleteButton.addActionListener(this);
        excludeAddButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        excludeBrowseButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        excludeDeleteButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        includeAddButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        includeBrowseButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        includeDeleteButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        excludeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        excludeList.setCellRenderer(new FilterPathListCellRenderer());
        // Enables exclude Delete only while the selection is a StringPath; any other entry or an
        // empty selection disables it. Events fired while the selection is still adjusting are
        // ignored.
        excludeList.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                if (e.getValueIsAdjusting())
                    return;
                if (false == (excludeList.getSelectedValue() instanceof StringPath))
                {
                    excludeDeleteButton.setEnabled(false);
                }
                else
                {
                    excludeDeleteButton.setEnabled(true);
                }
            }

        });
        GridBagConstraints g = new GridBagConstraints();
        JPanel p1 = new JPanel(new GridBagLayout());
        JPanel p2 = new JPanel(new GridBagLayout());
        JPanel p3 = new JPanel(new GridBagLayout());
        p2.add(excludeAddButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        p2.add(excludeBrowseButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        p2.add(excludeDeleteButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        p3.add(includeAddButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        p3.add(includeBrowseButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        p3.add(includeDeleteButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        // Global filters are only offered for Windows clients
        if (ClientsNode.instance(getContext()).getClientForId(subClientNode.getClientId())
                .isWindowsOS())
        {
            // A communication error is only printed; WinFSDMGlobalFiltersList keeps its empty
            // array and merging has nothing to add.
            try
            {
                WinFSDMGlobalFiltersList = GetGlobalFilters.getGlobalFilters(getContext())
                        .getFileArchiverExcludeFilters();
            }
            catch (CvGuiCommError e)
            {
                System.err.println("Error in getting Global Filters");
                e.printStackTrace();
            }

            GridBagConstraints c = new GridBagConstraints();
            c.gridwidth = GridBagConstraints.REMAINDER;
            c.weightx = 0.0d;
            c.anchor = GridBagConstraints.NORTHWEST;
            c.insets = new Insets(15, 10, 5, 20);
            JPanel filterListPanel = new JPanel();
            filterListPanel.add(new JSLabel(FsdmStringBank.Include_Global_Filters.getI18n()));
            filterListPanel.add(includeCommcellFiltersCombo);
            // Restores the saved combo index and applies it at once, so the exclude list loaded by
            // init gains or loses the global filters before the user sees the tab; the listener
            // added afterwards handles later changes.
            includeCommcellFiltersCombo.setSelectedIndex(subClientNode.getGlobalFilterStateItem());
            includeOrExcludeCommCellFilters();
            p1.add(filterListPanel, c);
            includeCommcellFiltersCombo.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    includeOrExcludeCommCellFilters();
                }
            });
        }
        p1.add(excludeLabel, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 0)));
        p1.add(excludeScrollPane, Utilities.getConstraints(g, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 25, 0, 0)));
        p1.add(p2, Utilities.getConstraints(g, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        p1.add(includeLabel, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 0)));
        p1.add(includeScrollPane, Utilities.getConstraints(g, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 25, 0, 0)));
        p1.add(p3, Utilities.getConstraints(g, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        p1.add(new JPanel(), Utilities.getConstraints(g, -1, -1, 0, 0, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));
        return p1;
    }

    /**
     * Builds the Content tab around contentList, with Delete, Add Paths and, for local instances,
     * Browse buttons routed through actionPerformed. The UNC account button is added only when the
     * app type handles UNC content and supportsUserNameAndPasswordAtSC returns true.
     */
    public JPanel getContentPanel()
    {
        deleteContentButton.setText(StringBank.DELETE.getI18n());
        deleteContentButton.addActionListener(this);
        btnBrowseContent.setText(StringBank.BROWSE.getI18n());
        btnBrowseContent.addActionListener(this);
        contentList.setVisibleRowCount(6);
        btnAdd.setText(StringBank.ADD.getI18n());
        btnAdd.addActionListener(this);
        newContentLabel.setDisplayedMnemonic('E');
        newContentLabel.setLabelFor(newContentTf);
        newContentTf.setColumns(25);
        contentScrollPane.setPreferredSize(new Dimension(200, 150));
        addContentButton.setText(FsdmStringBank.Add_Paths.getI18n());
        addContentButton.addActionListener(this);

        GridBagConstraints g = new GridBagConstraints();

        JPanel p2 = new JPanel(new GridBagLayout());
        p2.add(deleteContentButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5)));

        // Browse Content is only offered for local instances
        if (isLocalInstance())
        {
            p2.add(btnBrowseContent, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 0, 5)));
        }

        p2.add(addContentButton, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5)));

        // ntUser starts from the node's saved account, and the UNC button starts enabled only when
        // that account is non-empty.
        if (handlesUncContent() && supportsUserNameAndPasswordAtSC())
        {
            ntUser = subClientNode.ntUser;
            uncUserBt.addActionListener(this);
            uncUserBt.setEnabled(ntUser.length() != 0 ? true : false);
            GridBagConstraints c = new GridBagConstraints();
            c.insets = new Insets(10, 5, 0, 5);
            p2.add(uncUserBt, c);
        }

        JPanel p1 = new JPanel(new GridBagLayout());
        p1.add(contentsLabel, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(20, 15, 0, 0)));
        p1.add(contentScrollPane, Utilities.getConstraints(g, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 25, 0, 0)));
        contentScrollPane.setViewportView(contentList);

        p1.add(p2, Utilities.getConstraints(g, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 0)));
        Utils.addRow(p1, null, new JPanel());
        p1.add(new JPanel(), Utilities.getConstraints(g, -1, -1, 0, 0, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 0, 0)));

        return p1;
    }

    /**
     * True for app type 1 and for any app type GUIMessage reports as a W2K file system type.
     */
    protected boolean handlesUncContent()
    {
        int appTypeId = getAppTypeId();
        return (appTypeId == 1)
                || GUIMessage.isW2KFileSystemAppType(appTypeId);
    }

    /**
     * For app types that handle UNC content: the first time, it enables the UNC account button and
     * clicks it so the account dialog opens; when the button is already enabled, an information
     * message is shown instead.
     */
    protected void handleUncContent()
    {
        if (handlesUncContent() == true)
        {
            if (uncUserBt.isEnabled() == false)
            {
                uncUserBt.setEnabled(true);
                uncUserBt.doClick();
            }
            else
            {
                Utilities.showInfoMessage(
                        FsdmStringBank.dialog_HSMSubClientPropertyDialog_key19.getI18n(),
                        StringBank.WARNING.getI18n());
            }
        }
    }

    /**
     * Overridable source of the app type used by the UNC, browse, filer and job option checks;
     * here it is the node's app id.
     */
    protected int getAppTypeId()
    {
        return subClientNode.getAppId();
    }

    protected void setContentPane(JPanel panel)
    {
    }

    /**
     * Registers this dialog as the combo's listener; the background device job calls it after the
     * combo is filled.
     */
    protected void addStoragePolicyActionListener()
    {
        storagePolicyCombo.addActionListener(this);
    }

    /**
     * Text field for the node's app id; processData also makes a fresh one per entered line to
     * validate that line through getValidPath.
     */
    protected FSTextField newTextField()
    {
        return FSTextField.getTextField(subClientNode.getAppId());
    }

    /**
     * Builds the General tab in row order: client, billing department when billing is shown, agent
     * type, name field, on-demand warning, filer box for app type 73 on 7.0-or-later clients, NAS
     * proxy panel for other app types on 7.0 clients or when isCelleraInstance() holds, job
     * options for app type 58 on 10-or-later clients, then the description.
     */
    protected void setGenaralPane(String Title)
    {
        JPanel p1 = new JPanel(new GridBagLayout());
        Utils.addRow(p1, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()), new JSLabel(
                subClientNode.getClientName()));
        if (RuntimeContext.showBilling())
        {
            Utils.addRow(p1,
                    new JSLabel(
                            FsdmStringBank.Billing_Department.getI18n()),
                    new JSLabel(subClientNode.getDepartmentString()));
        }
        Utils.addRow(p1, new JSLabel(StringBank.AGENT_TYPE_1.getI18n()), new JSLabel(
                subClientNode.getAppTypeName()));
        JSLabel label = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
        Utils.addRow(p1, label, subClientNameTf, GridBagConstraints.WEST,
                true, 12, 10);
        if (isOnDemand() && !isCdrFsdmSubclient())
        {
            Utils.addRow(p1, null, onDemandWarningLabel);
        }
        label.setDisplayedMnemonic('S');
        label.setLabelFor(subClientNameTf);

        if (ClientsUtil.getInstance(getContext()).is70OrMoreRecentClient(
                subClientNode.getClientId())
                && subClientNode.getAppId() == 73)
        {
            togPanel = new TogglePanel(filerPropCk);
            togPanel.setLayout(new GridBagLayout());

            filerNameTf.setEditable(false);
            filerUserNameTf.setEditable(false);

            Utils.addRow(togPanel, new JSLabel(FsdmStringBank.Filer_Name.getI18n()), filerNameTf,
                    true);
            Utils.addRow(togPanel, new JSLabel(StringBank.USER_NAME_1.getI18n()), filerUserNameTf,
                    true);
            Utils.addRow(togPanel, new JSLabel(""));
            Utils.addRow(togPanel, new JSLabel(""), filerPropBtn, GridBagConstraints.EAST);

            // Unchecking the filer box blanks the three filer fields; checking it again leaves
            // them empty until the Change button refills them.
            filerPropCk.addItemListener(new ItemListener()
            {
                public void itemStateChanged(ItemEvent e)
                {
                    if (e.getStateChange() != ItemEvent.SELECTED)
                    {
                        filerNameTf.setText("");
                        filerUserNameTf.setText("");
                        filerPasswdTf.setText("");
                    }
                }
            });

            // Opens FilerPropDialog pre-filled with the current name and user, copies back name,
            // user and password right after constructing it, and sets filerPropChgFlg so
            // validation and OK treat the filer settings as changed.
            filerPropBtn.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    if (e.getSource() == filerPropBtn)
                    {
                        FilerPropDialog fd = new FilerPropDialog(getContext(), filerNameTf
                                .getText(), filerUserNameTf.getText());
                        filerNameTf.setText(fd.getFilerName());
                        filerUserNameTf.setText(fd.getFilerUserName());
                        String passwd = new String(fd.getFilerPasswd());
                        filerPasswdTf.setText(passwd);
                        filerPropChgFlg = true;
                    }
                }
            });

            Utils.addRow(p1, null, togPanel, true);
            Utils.fillRemaining(p1);
        }

        if (subClientNode.getAppId() != 73
                && (ClientsUtil.getInstance(getContext()).is70Client(subClientNode.getClientId()) || isCelleraInstance()))
        {
            initNasPanel();
            GridbagHelper.addPanel(p1, pnlNasProxy);
        }

        // job options panel
        if (ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(subClientNode.getClientId()) && getAppTypeId() == 58)
        {
            // archive bit
            LayoutUtils.addRow(p1, this.archiveBackupBitCB);
            // Adds the archive bit check box and the scan options panel; getJobOptionsPanel also
            // groups the two scan radio buttons so only one can be selected.
            LayoutUtils.addRow(p1, getJobOptionsPanel());
        }

        Utils.addRow(p1, null, descriptionPanel, true);
        Utils.fillRemaining(p1);
        tabbedPane.add(StringBank.GENERAL.getI18n(), p1);
    }

    private JPanel getBrowsePanel()
    {
        return new JPanel(
                new GridBagLayout());
    }

    /**
     * NAS proxy widgets stay null unless setGenaralPane calls initNasPanel;
     * okButtonActionPerformed checks ckNasClient for null before reading it.
     */
    JPanel pnlNasProxy;

    JSLabel txtNasPortNo;

    JTextField txtOfflinePath;

    JTextField txtProxyStubPath;

    JCheckBox ckNasClient;

    JButton btnBrowse;

    /**
     * Builds the proxy stub panel. When isCelleraInstance() holds, the panel is a plain titled
     * panel and the check box is preselected without being placed on it; otherwise the panel is a
     * TogglePanel driven by the check box. Fields start from the node's stub path, stub address
     * and port number.
     */
    private void initNasPanel()
    {
        ckNasClient = new JCheckBox(
                FsdmStringBank.File_Share_Archiver_Proxy_Stub_Subclient.getI18n());

        if (isCelleraInstance())
        {
            pnlNasProxy = new JPanel();
            ckNasClient.setSelected(true);
            pnlNasProxy
                    .setBorder(BorderFactory.createTitledBorder(FsdmStringBank.Celerra_Proxy_Stub_Subclient.getI18n()));
        }
        else
        {
            pnlNasProxy = new TogglePanel(ckNasClient);
        }

        txtProxyStubPath = new JTextField(subClientNode.getDmProxyStubPath(), 15);
        txtOfflinePath = new JTextField(subClientNode.getDmProxyStubAddress());
        txtNasPortNo = new JSLabel(subClientNode.getDmNasPortNo() + "");
        btnBrowse = new JButton(StringBank.BROWSE.getI18n());
        // Stub path browse: retListModel 7 is the NAS_PATH code, so setSrcPath writes the chosen
        // path into txtProxyStubPath.
        btnBrowse.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                retListModel = 7;// NAS_PATH;
                ClientNode node = getBrowseClientNode(4);
                if (node == null)
                {
                    return;
                }
                int appId = subClientNode.getAppId();
                String title = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(),
                        subClientNode.toString());
                ClientBrowseDialog cbd = new ClientBrowseDialog(false,
                        HSMSubClientPropertyDialog.this, node, 0, 1025,
                        0,
                        0, title, false, appId);
                cbd.setRepeatAddedPaths(true);
                cbd.setVisible(true);
            }
        });
        pnlNasProxy.setLayout(new GridBagLayout());
        // The saved proxy state is restored with doClick before the action listener below is
        // attached, so it does not raise the content compatibility prompt; the rules panel is then
        // told the resulting NAS state directly.
        if (subClientNode.isDmProxySubClient())
            ckNasClient.doClick();
        rulesInfo.setIsNasClient(ckNasClient.isSelected());
        rulesPanel.enableDisableComponents(rulesInfo);
        // On a user toggle the rules panel and the content Browse button follow the new NAS state.
        // If content exists and no longer fits, the user is asked; any answer but Yes clicks the
        // box back, which runs this listener again for the restored state and resets the rules
        // panel and Browse button.
        ckNasClient.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                rulesInfo.setIsNasClient(ckNasClient.isSelected());
                rulesPanel.enableDisableComponents(rulesInfo);
                rulesPanel.setDataOnNasClientCheck(subClientNode);
                btnBrowseContent.setEnabled(!ckNasClient.isSelected());

                if (0 < listModel.getSize() && false == isContentCompatible(ckNasClient.isSelected()))
                {
                    if (JOptionPane.showConfirmDialog(
                            HSMSubClientPropertyDialog.this,
                            FsdmStringBank.dialog_HSMSubClientPropertyDialog_key103.getI18n(),
                            FsdmStringBank.Incompatible_Content.getI18n(),
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
                    {
                        ckNasClient.doClick();
                    }
                }
            }
        });

        // Stub path field and Browse share one flow row; the port number is a label, so the port
        // sent on OK is the value initNasPanel loaded from the node.
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p.add(txtProxyStubPath);
        p.add(new JSLabel(" "));
        p.add(btnBrowse);
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        p1.add(txtNasPortNo);
        GridbagHelper.addLabelTextField(pnlNasProxy, new JSLabel(FsdmStringBank.Proxy_Stub_Path.getI18n()),
                p);
        GridbagHelper.addLabelTextField(pnlNasProxy, new JSLabel(
                FsdmStringBank.HTTP26CIFS_Address.getI18n()), txtOfflinePath);
        GridbagHelper.addLabelTextField(pnlNasProxy, new JSLabel(
                FsdmStringBank.NAS_HTTP_Port_No6.getI18n()), p1);
    }

    /**
     * True when the subclient's grandparent is not an HSMInstanceNode. Under an HSMInstanceNode it
     * is true only for a client at 8.0 or later whose instance type is LOCAL_DM, so older clients
     * count as non-local there.
     */
    private boolean isLocalInstance()
    {
        if ((subClientNode.getParent().getParent()) instanceof HSMInstanceNode)
            return (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
                    subClientNode.getClientId()) && (((HSMInstanceNode) subClientNode.getParent()
                    .getParent()).getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM));
        else
            return true;
    }

    /**
     * Same tree test as isLocalInstance, but for the CELERRA_DM instance type, and false when the
     * grandparent is not an HSMInstanceNode.
     */
    private boolean isCelleraInstance()
    {
        if ((subClientNode.getParent().getParent()) instanceof HSMInstanceNode)
            return (ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
                    subClientNode.getClientId()) && (((HSMInstanceNode) subClientNode.getParent()
                    .getParent()).getProperty().getInstanceType() == HSMInstanceType.CELERRA_DM));
        else
            return false;
    }

    public static final void addLabelTextFieldButton(JPanel panel, JComponent c1,
                                                     GridBagConstraints g1)
    {
        panel.add(c1, g1);
    }

    /**
     * Checks content against the NAS mode, where a NAS path is one starting with two backslashes.
     * Example: with NAS selected an entry whose text is \\srv\share passes but C:\data fails; with
     * NAS cleared the reverse holds. Empty entries are skipped, and on-demand or CDR subclients
     * always pass.
     */
    private boolean isContentCompatible(boolean isNasClient)
    {
        if (!isOnDemand() && !isCdrFsdmSubclient)
        {
            ListModel m = contentList.getModel();
            for (int i = 0; i < m.getSize(); i++)
            {
                String content = String.valueOf(m.getElementAt(i));

                if (!(content == null || content.equals("")))
                {
                    // incompatible if Client == NAS and content != NAS path
                    if (isNasClient && !content.startsWith("\\\\"))
                        return false;
                    // incompatible if Client == Windows and content == NAS path
                    if (!isNasClient && content.startsWith("\\\\"))
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Opens the pipeline configuration dialog for the selected storage policy. The dialog is
     * cached and not disposed on close, so reopening for the same device reuses it, while choosing
     * a different device drops it. Example: open for device 5, close, open again and the same
     * dialog returns; switch to device 7 and a new one is built.
     */
    protected void advancedAction()
    {
        DeviceNode dev = (DeviceNode) storagePolicyCombo.getSelectedItem();
        if (dev == null)
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_STORAGE_POLICY.getI18n());
            return;
        }
        setFullBusyCursor();
        dev.populate();
        if (tempDev != null)
        {
            if (tempDev.getId() != dev.getId())
            {
                pipelineConfigDialog = null;
                tempDev = dev;
            }
        }
        else
        {
            tempDev = dev;
        }

        if (pipelineConfigDialog == null)
        {
            pipelineConfigDialog = new PipelineConfigDialog(dev, subClientNode, this);
            pipelineConfigDialog.setDisposeOnClose(false);
        }
        resetFullBusyCursor();
        pipelineConfigDialog.setVisible(true);
    }

    /**
     * Cached pipeline dialog and the device it was built for; dispose releases the dialog.
     */
    PipelineConfigDialog pipelineConfigDialog = null;

    DeviceNode tempDev = null;

    public HSMSubClientPropertyDialog(HSMSubClientNode subClientNode)
    {
        this(subClientNode, true);
    }

    /**
     * Row helper with the default top inset of 20.
     */
    protected void addRow(JPanel panel, GridBagConstraints g, int r, JComponent c1, JComponent c2)
    {
        addRow(panel, g, r, c1, c2, 20);
    }

    /**
     * Places c1 and c2 as a pair on row r, with s as the top inset of both.
     */
    protected void addRow(JPanel panel, GridBagConstraints g, int r, JComponent c1, JComponent c2,
                          int s)
    {
        panel.add(
                c1,
                Utilities.getConstraints(g, 0, r, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(s, 15, 0, 10)));
        panel.add(
                c2,
                Utilities.getConstraints(g, 1, r, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(s, 10, 0, 10)));
    }

    /**
     * Copies the node's saved values into the widgets. It reads the tree from Utils.deepClone,
     * whose children at indexes 2, 3 and 4 hold content paths, included filters and excluded
     * filters, the same order okButtonActionPerformed builds. For a new subclient it also seeds
     * default exclude patterns by app type, and it decodes the properties and scan flag bits into
     * the check boxes and radio buttons.
     */
    public void init()
    {
        if (subClientNode == null)
            return;
        subClientNameTf.setText(subClientNode.toString());
        DefaultMutableTreeNode node = subClientNode.getContent();
        node = (DefaultMutableTreeNode) Utils.deepClone(node);
        Object[] args = { "1" };
        Logger.instance().println(args);
        int count;
        DefaultMutableTreeNode cont = (DefaultMutableTreeNode) node.getChildAt(2);
        count = cont.getChildCount();
        args = new Object[1];
        args[0] = "2";
        Logger.instance().println(args);
        for (int i = 0; i < count; i++)
        {
            DefaultMutableTreeNode c = (DefaultMutableTreeNode) cont.getChildAt(i);
            Object o = c.getUserObject();
            listModel.addElement(o);
        }

        // filters included
        DefaultMutableTreeNode inc = (DefaultMutableTreeNode) node.getChildAt(3);
        count = inc.getChildCount();
        for (int i = 0; i < count; i++)
        {
            DefaultMutableTreeNode c = (DefaultMutableTreeNode) inc.getChildAt(i);
            Object o = c.getUserObject();
            includeListModel.addElement(o);
        }

        args = new Object[1];
        args[0] = "3";
        Logger.instance().println(args);

        // filters excluded
        DefaultMutableTreeNode ex = (DefaultMutableTreeNode) node.getChildAt(4);
        count = ex.getChildCount();
        for (int i = 0; i < count; i++)
        {
            DefaultMutableTreeNode c = (DefaultMutableTreeNode) ex.getChildAt(i);
            Object o = c.getUserObject();
            excludeListModel.addElement(o);
        }

        // Each command field is filled only when the node has a value; otherwise it stays empty.
        if (subClientNode.getPreIfind() != null)
            preScanTf.setText(subClientNode.getPreIfind());
        if (subClientNode.getPostIfind() != null)
            postScanTf.setText(subClientNode.getPostIfind());
        if (subClientNode.getPreBackup() != null)
            preBackupTf.setText(subClientNode.getPreBackup());
        args = new Object[1];
        args[0] = "6";
        Logger.instance().println(args);
        if (subClientNode.getPostBackup() != null)
            postBackupTf.setText(subClientNode.getPostBackup());

        /*
         * This portion is executed only when a new sub client id created.
         */
        if (subClientNode.getId() == -1)
        {
            // Default exclude patterns depend on the app type: 58 and 73 share one set, 83 and 66
            // have their own, and 66 adds *.sl when isHPClient holds for the client.
            if (subClientNode.getAppId() == 58
                    || subClientNode.getAppId() == 73)
            {
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.bat", "*.bat"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.cur", "*.cur"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.dll", "*.dll"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.exe", "*.exe"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.ico", "*.ico"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.lnk", "*.lnk"));
            }
            else if (subClientNode.getAppId() == 83)
            {
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.ini", "*.ini"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.nlm", "*.nlm"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.ncf", "*.ncf"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.cfg", "*.cfg"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.bat", "*.bat"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.cur", "*.cur"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.exe", "*.exe"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.ico", "*.ico"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.lnk", "*.lnk"));
            }
            else if (subClientNode.getAppId() == 66)
            {
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.a", "*.a"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.csh", "*.csh"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.ksh", "*.ksh"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.lib", "*.lib"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.sh", "*.sh"));
                excludeListModel.addElement(StringPath.getWildCardStringPath("*.so", "*.so"));
                if (ClientsUtil.getInstance(getContext()).isHPClient(subClientNode.getClientId()))
                {
                    excludeListModel.addElement(StringPath.getWildCardStringPath("*.sl", "*.sl"));
                }
            }
        }
        btnAdd.setMnemonic('A');
        deleteContentButton.setMnemonic('D');
        btnBrowseContent.setMnemonic('B');
        pipelineButton.setMnemonic('A');
        excludeAddButton.setMnemonic('A');
        excludeBrowseButton.setMnemonic('B');
        excludeDeleteButton.setMnemonic('E');
        includeAddButton.setMnemonic('D');
        includeBrowseButton.setMnemonic('R');
        includeDeleteButton.setMnemonic('L');
        preScanBrowseButton.setMnemonic('B');
        postScanBrowseButton.setMnemonic('R');
        preBackupBrowseButton.setMnemonic('O');
        postBackupBrowseButton.setMnemonic('W');
        storagePolicyLabel.setDisplayedMnemonic('S');
        storagePolicyLabel.setLabelFor(storagePolicyCombo);

        // Configure Post Scan / Post Backup runs for all attempts
        long flags = subClientNode.getSubClientPropertiesFlags();
        // Bits 0x2000 (8192) and 0x4000 (16384) drive the two run-for-all-attempts boxes. Example:
        // stored flags 0x6000 select both; 0x2000 selects only the post scan box.
        runPostScan.setSelected((flags & 0x2000L) == 8192);
        runPostBackup.setSelected((flags & 0x4000L) == 16384);

        // Filer property check box
        filerPropCk.setSelected((flags & 0x80000000L) == 2147483648l);
        // The filer box was just set from bit 0x80000000 (2147483648); setFilerProp then fills the
        // name and user fields when the node has a filer name.
        setFilerProp();

        // When init runs from the constructor it follows setEditable, so for app type 73 or
        // non-local instances the three Browse buttons stay disabled even in an editable dialog.
        if (getAppTypeId() == 73 || (false == isLocalInstance()))
        {
            excludeBrowseButton.setEnabled(false);
            includeBrowseButton.setEnabled(false);
            btnBrowseContent.setEnabled(false);
        }

        // Scan flag bits: 4 for classic scanning, 1 for Data Classification, 0x10 for the archive
        // bit. Example: 0x15 (21) selects all three widgets; 0x04 selects only classic scanning
        // and clears the other two. getSubclientScanFlags rebuilds the same bits on OK.
        int subclientScanOptions = subClientNode.getSubclientScanFlags();
        m_selectOptionsRB.setSelected((subclientScanOptions & 4) == 4);
        useDataClassificationRB.setSelected((subclientScanOptions & 1) == 1);

        archiveBackupBitCB.setSelected((subclientScanOptions & 0x10) == 16);

        descriptionPanel.setDescription(subClientNode.getDescription());
    }

    /**
     * Loads filer name and user only when the node has a filer name; otherwise the fields keep
     * their current text.
     */
    protected void setFilerProp()
    {
        if (subClientNode.getFilerName() != null)
        {
            filerNameTf.setText(subClientNode.getFilerName());
            filerUserNameTf.setText(subClientNode.getFilerUserName());
        }
    }

    /**
     * Switches the content, filter and pre/post buttons and the edit fields to the given state and
     * stores it in isEditable, which Cancel and the storage policy warning read. The name field
     * changes only while it is enabled, so a disabled name field stays as it is.
     */
    protected void setEditable(boolean bl)
    {
        isEditable = bl;
        btnAdd.setEnabled(isEditable);
        deleteContentButton.setEnabled(isEditable);
        btnBrowseContent.setEnabled(isEditable);
        if (subClientNameTf.isEnabled())
            subClientNameTf.setEditable(isEditable);

        newContentTf.setEditable(isEditable);
        panelEditable = isEditable;

        excludeAddButton.setEnabled(isEditable);
        excludeBrowseButton.setEnabled(isEditable);
        excludeDeleteButton.setEnabled(isEditable);
        includeAddButton.setEnabled(isEditable);
        includeBrowseButton.setEnabled(isEditable);
        includeDeleteButton.setEnabled(isEditable);
        preBackupBrowseButton.setEnabled(isEditable);
        postBackupBrowseButton.setEnabled(isEditable);
        preScanBrowseButton.setEnabled(isEditable);
        postScanBrowseButton.setEnabled(isEditable);

        super.setEditable(isEditable);
    }

    /**
     * The node this dialog edits; nearly every method reads it, and getContext forwards to it.
     */
    protected HSMSubClientNode subClientNode = null;

    boolean isEditable = false;

    boolean panelEditable = false;

    /**
     * Subclient name field; makeMin reads its rule checks (NameRule, NoSpaceRule) to choose the
     * error message.
     */
    NameTextField subClientNameTf = new NameTextField(128.0, "");

    JPanel mainPanel = new JPanel();

    JScrollPane contentScrollPane = new JScrollPane();

    /**
     * Content paths shown in contentList; addContentAction, deleteContentAction and setSrcPath
     * edit it, and okButtonActionPerformed copies it into the content branch of the sent tree.
     */
    SortedListModel listModel = new SortedListModel();

    SList contentList = new SList(listModel);

    JButton btnAdd = new Utilities.NonDefaultButton();

    JButton deleteContentButton = new Utilities.NonDefaultButton();

    JSLabel spareLabel = new JSLabel();

    FSTextField newContentTf = null;

    JButton btnBrowseContent = new Utilities.NonDefaultButton();

    JPanel spacerPanel = new JPanel();

    JScrollPane spacerScrollPane = new JScrollPane();

    JSLabel spacerLabel = new JSLabel();

    JSLabel spacerLabel2 = new JSLabel();

    JPanel unusedPanel = new JPanel();

    JScrollPane unusedScrollPane = new JScrollPane();

    JButton spareButton = new Utilities.NonDefaultButton();

    JSLabel spareLabelA = new JSLabel();

    JSLabel spareLabelB = new JSLabel();

    JButton spareButtonB = new Utilities.NonDefaultButton();

    JPanel spareTablePanel = new JPanel();

    JTable spareTable = new JTable();

    JPanel spareComboPanel = new JPanel();

    JSLabel storagePolicyLabel = new JSLabel();

    /**
     * Standard devices filled by the background job in the constructor; storagePolicyCombo shows
     * it and advancedAction reads its selection.
     */
    SortedComboBoxModel comboModel = new SortedComboBoxModel();

    SComboBox storagePolicyCombo = new SComboBox(comboModel);

    JButton pipelineButton = new Utilities.NonDefaultButton();

    JPanel spareFieldPanel = new JPanel();

    JSLabel preScanLabel = new JSLabel();

    JSLabel postBackupLabel = new JSLabel();

    JSLabel postScanLabel = new JSLabel();

    JSLabel preBackupLabel = new JSLabel();

    JSLabel spareLabelC = new JSLabel();

    FSTextField preScanTf;

    FSTextField postBackupTf;

    FSTextField postScanTf;

    FSTextField preBackupTf;

    JSLabel contentsLabel = new JSLabel(StringBank.CONTENTS_OF_SUBCLIENT_1.getI18n());

    JSLabel newContentLabel = new JSLabel(FsdmStringBank.Enter_new_content7.getI18n());

    JPanel filterPanel = new JPanel();

    JSLabel excludeLabel = new JSLabel();

    JScrollPane excludeScrollPane = new JScrollPane();

    /**
     * Exclude filters, holding StringPath entries and, for Windows clients, GlobalFilterPath
     * entries added by the global filter combo.
     */
    SortedListModel excludeListModel = new SortedListModel();

    SList excludeList = new SList(excludeListModel);

    JButton excludeAddButton = new Utilities.NonDefaultButton();

    JButton excludeBrowseButton = new Utilities.NonDefaultButton();

    JButton excludeDeleteButton = new Utilities.NonDefaultButton();

    JSLabel includeLabel = new JSLabel();

    JScrollPane includeScrollPane = new JScrollPane();

    /**
     * Include filters, the list setSrcPath fills for the E_EXCLUDE_RETURN code.
     */
    SortedListModel includeListModel = new SortedListModel();

    SList includeList = new SList(includeListModel);

    JButton includeAddButton = new Utilities.NonDefaultButton();

    JButton includeBrowseButton = new Utilities.NonDefaultButton();

    JButton includeDeleteButton = new Utilities.NonDefaultButton();

    JScrollPane retentionPanel = null;

    JTable retentionTable = null;

    Vector copyRetention = null;

    /**
     * Pipeline settings appended by setPipelineVector; it stays null until one is reported, and OK
     * hands it to the node only when non-null.
     */
    Vector pipelineVector = null;

    int subClientId = -1;

    int backupSetId = -1;

    int instanceId = -1;

    JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    JButton postScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

    /**
     * Cancel in an editable dialog sends null through the node before closing; isEditable is
     * cleared first so a repeated cancel does not send again. dispose then cancels the node lock
     * and any cached pipeline dialog.
     */
    public void cancelButtonActionPerformed(ActionEvent ae)
    {
        if (isEditable)
        {
            isEditable = false;
            subClientNode.send(null);
        }
        super.cancelButtonActionPerformed(ae);
        dispose();
    }

    /**
     * Shows an error and returns true for strings of 32 characters or more. Example: a
     * 31-character string passes, a 32-character one fails.
     */
    public static boolean isTooLong(String s)
    {
        if (s.length() >= 32)
        {
            Utilities.showErrorMessage(BaseFrame.instance(),
                    FsdmStringBank.dialog_HSMSubClientPropertyDialog_key22.getI18n());
            return true;
        }
        return false;
    }

    /**
     * Shows an error and returns true when the storage panel has no data storage policy selected;
     * makeMin and getStoragePolicyIdName stop on it.
     */
    protected boolean hasNoStoragePolicy()
    {
        if (spPanel.getSelectedDataStoragePolicy() == null)
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_SELECT_SP_FOR_SUBCLIENT_1.getI18n());
            return true;
        }
        return false;
    }

    private String getSubClientName()
    {
        return subClientNameTf.getText().trim();
    }

    /**
     * Pre/post commands need a run-as user only where impersonation is supported. Blank commands,
     * which the trimming getters report as empty, need nothing; otherwise the check fails only
     * when the chosen user has id 0 and an empty name. Example: a post-backup command with no user
     * chosen returns false.
     */
    public boolean validatePrePost()
    {
        if (false == Utilities.isPrePostImpersonationSupported(subClientNode.getAppId()))
            return true;

        String preScanVal = getPreIfind();
        String postScanVal = getPostIfind();
        String preBkpVal = getPreBackup();
        String postBkpVal = getPostBackup();

        if (preScanVal.length() == 0 && postScanVal.length() == 0 && preBkpVal.length() == 0
                && postBkpVal.length() == 0)
            return true;

        IdNameItem uNamePwd = impersonationPanel.getUserIdNameItem();
        Object[] args = { "User id = " + uNamePwd.getId() + " NameLength = "
                + uNamePwd.getName().length() };
        Logger.instance().println(args);
        if (uNamePwd.getId() == 0 && uNamePwd.getName().length() == 0)
            return false;
        return true;
    }

    /**
     * Validates in a fixed order and stops at the first failure, showing its message and, for most
     * checks, switching to the tab with the bad value: name rules, name clash with a sibling,
     * storage policy, content, snap settings, pre/post user, stub path, filer fields, description,
     * then client-side deduplication against software compression.
     */
    protected boolean makeMin()
    {
        String subClientName = getSubClientName();
        /*
         * If the name of the Sub Client is not valid then dont let from the GUI to progress
         */
        if (subClientNameTf.isValidText() == false)
        {
            // The failing rule's identifier picks the message: NoSpaceRule gets the leading-space
            // message and every other rule the generic one.
            if (subClientNameTf.getLastRuleIdentifier().equals("NameRule"))
            {
                Utilities.showErrorMessage(this,
                        StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            }
            else if (subClientNameTf.getLastRuleIdentifier().equals("NoSpaceRule"))
            {
                Utilities.showErrorMessage(this, StringBank.NO_LEADING_2.getI18n());
            }
            else
            {
                Utilities.showErrorMessage(this,
                        StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
            }
            super.goToTab(0);
            return false;
        }
        // A sibling with the same name blocks saving unless it is this node or carries the same
        // id.
        CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();
        CommNetTreeNode s = parent.getChildOfName(subClientName);
        if (s != null && s != subClientNode && subClientNode.getId() != s.getId())
        {
            Utilities.showErrorMessage(this, StringBank.NAME_CONFLICTED_1.getI18n());
            super.goToTab(0);
            return false;
        }
        if (hasNoStoragePolicy())
        {
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        // CDR subclients may have no content; all others need at least one path. Tab index 1 is
        // the Content tab when that tab was added.
        if (listModel.size() == 0 && !isCdrFsdmSubclient)
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_CHOOSE_CONTENT_2.getI18n());
            super.goToTab(1);
            return false;
        }
        // SnapProxyPanel Validation
        if (snapProxyPanel != null && !snapProxyPanel.validateData())
        {
            super.goToTab(tabbedPane.indexOfTab(CommonStringBank.Snap_Backups.getI18n()));
            return false;
        }

        if (validatePrePost() == false)
        {
            Utilities.showErrorMessage(Utilities.getUserPrePostWarningString(),
                    StringBank.ERROR.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.PRE_POST_PROCESS.getI18n()));
            return false;
        }
        // Applies only when isCelleraInstance() holds: a stub address without a stub path is
        // rejected.
        if (isCelleraInstance() && txtProxyStubPath.getText().trim().equals("")
                && (!txtOfflinePath.getText().trim().equals("")))
        {
            Utilities.showErrorMessage(this, FsdmStringBank.Enter_Proxy_Stub_Path.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            return false;
        }
        boolean status = true;
        // Filer settings are checked only while the filer box is selected; the password is
        // demanded only after the Change button was used, since the dialog never loads a stored
        // password into filerPasswdTf.
        if ((filerPropCk.isSelected()) == true)
        {
            if (filerNameTf.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, FsdmStringBank.Enter_Filer_Name.getI18n());
                return status = false;
            }
            else if (filerUserNameTf.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, FsdmStringBank.Enter_User_Name.getI18n());
                return status = false;
            }
            else if (filerPropChgFlg)
            {
                if (new String(filerPasswdTf.getPassword()).length() == 0)
                {
                    Utilities.showErrorMessage(this, StringBank.ENTER_PASSWORD.getI18n());
                    return status = false;
                }
            }
            if (status == false)
            {
                return false;
            }
        }
        // validateDescription returns null when the text is acceptable, or else the message to
        // show.
        String errorMessage = descriptionPanel.validateDescription();
        if (errorMessage != null)
        {
            Utilities.showErrorMessage(this, errorMessage);
            return false;
        }

        // A true result from VerifyClientSideDedup is reported as invalid software compression on
        // the Storage Device tab.
        if (spPanel.VerifyClientSideDedup())
        {
            Utilities.showErrorMessage(CommonStringBank.Invalid_software_compression.getI18n());
            super.goToTab(tabbedPane.indexOfTab(StringBank.STORAGE_DEVICE.getI18n()));
            return false;
        }

        return true;
    }

    public IdNameItem getPrePostUser()
    {
        return impersonationPanel.getUserIdNameItem();
    }

    public String getPrePostPassword()
    {
        return impersonationPanel.getUserPassword();
    }

    /**
     * Saves the dialog. It takes the storage panel's data path diff before validating so
     * getSubClientPropertiesFlags sees it, then rebuilds the subclient tree in the child order
     * init reads, fills a SetSubClientNode with every tab's values and hands it to the node. When
     * makeMin fails the method returns and the dialog stays open.
     */
    public void okButtonActionPerformed(ActionEvent ae)
    {
        appToDataPathItemsToServer = spPanel.getDiffAppToDataPathsItemsToServer();

        if (makeMin() == false)
            return;

        // create contents

        DefaultMutableTreeNode dataDevice = (DefaultMutableTreeNode) spPanel
                .getSelectedDataStoragePolicy();
        // Both storage children carry only the selected policy's display string.
        DefaultMutableTreeNode spStorage = new DefaultMutableTreeNode(dataDevice.toString());
        DefaultMutableTreeNode spIndex = new DefaultMutableTreeNode(dataDevice.toString());
        DefaultMutableTreeNode contents = new DefaultMutableTreeNode(StringBank.CONTENT.getI18n());
        // Content entries are copied in list order, each wrapped in its own tree node.
        int contentCount = listModel.size();
        for (int i = 0; i < contentCount; i++)
        {
            Object obj = listModel.get(i);
            contents.add(new DefaultMutableTreeNode(obj));
        }

        // create included files

        DefaultMutableTreeNode filesIncluded = new DefaultMutableTreeNode(
                StringBank.FILTER_INCLUDED_1.getI18n());
        // Filters are walked from the last index down, so the tree holds them in reverse list
        // order, and only StringPath entries are kept. Example: include list [a, b] gives tree
        // children b, a.
        for (int i = includeListModel.size(); i > 0; i--)
        {
            Object obj = includeListModel.get(i - 1);

            if (obj instanceof StringPath)
            {
                filesIncluded.add(new DefaultMutableTreeNode(obj));
            }
        }

        // create excluded files

        DefaultMutableTreeNode filesExcluded = new DefaultMutableTreeNode(
                StringBank.FILTER_EXCLUDED_1.getI18n());
        for (int i = excludeListModel.size(); i > 0; i--)
        {
            Object obj = excludeListModel.get(i - 1);
            if (obj instanceof StringPath)
                filesExcluded.add(new DefaultMutableTreeNode(obj));
        }

        // create stuff for tree node

        DefaultMutableTreeNode stuffTreeNode = new DefaultMutableTreeNode(subClientNode.toString());

        DefaultMutableTreeNode storageData = new DefaultMutableTreeNode(
                StringBank.STORAGE_POLICY_DATA_1.getI18n());
        DefaultMutableTreeNode storageIndex = new DefaultMutableTreeNode(
                StringBank.STORAGE_POLICY_INDEX_1.getI18n());

        storageData.add(spStorage);
        storageIndex.add(spIndex);

        // Child order 0 data policy, 1 index policy, 2 content, 3 included, 4 excluded must match
        // the indexes init and checkContents read.
        stuffTreeNode.add(storageData);
        stuffTreeNode.add(storageIndex);
        stuffTreeNode.add(contents);
        stuffTreeNode.add(filesIncluded);
        stuffTreeNode.add(filesExcluded);

        IdNameItem prePostUser = getPrePostUser();
        String prePostPassword = getPrePostPassword();
        // Status 1 is sent for a node with id -1, which init treats as a new subclient, and such a
        // node takes the trimmed name as its user object; an existing node is sent with status 3.
        int status = 3;
        if (subClientNode.getId() == -1)
        {
            status = 1;
            subClientNode.setUserObject(getSubClientName());
        }

        SetSubClientNode setObject = new SetSubClientNode(status, subClientNode, stuffTreeNode);
        setObject.setPreIfind(getPreIfind());
        setObject.setPostIfind(getPostIfind());
        setObject.setPreBackup(getPreBackup());
        setObject.setPostBackup(getPostBackup());
        setObject.setPrePostUser(prePostUser);
        setObject.setPrePostPassword(prePostPassword);
        // Hook for subclasses to add fields to the request; empty here.
        setSubClientNodeSetNewField(setObject);
        setObject.setAppToDataPathItemsToServer(appToDataPathItemsToServer);
        // The new name is attached only when the trimmed text differs from the node's current
        // name.
        if (subClientNameChanged())
        {
            setObject.setChangedName(getSubClientName());
        }
        if (isDefault())
        {
            setObject.setDefault();
        }
        if (pipelineVector != null)
            subClientNode.setPipelineVector(pipelineVector);
        if (Utilities.isNewSecurityEnabled())
        {
            subClientNode.setSecurtiyAssociationsNew(securityPanelNew.getSecurityAssociations());
        }
        else
        {
            subClientNode.setSecurtiyAssociations(securityPanel.getSelectedAssociations());
        }
        // password stays null until the UNC account dialog or deleteContentAction assigns it, so
        // the account and password are sent only after one of them ran in this session.
        if (password != null)
        {
            setObject.setUserPassword(ntUser, password);
        }
        // Proxy fields are sent when isCelleraInstance() holds or the NAS box is checked; the port
        // is parsed from the label initNasPanel filled with the node's stored number.
        if (isCelleraInstance() || ((ckNasClient != null) && ckNasClient.isSelected()))
        {
            setObject.setProxySubClient(true);
            setObject.setNasPortNo(Integer.parseInt(txtNasPortNo.getText()));
            setObject.setProxyStubAddress(txtOfflinePath.getText());
            setObject.setProxyStubPath(txtProxyStubPath.getText());
        }

        // Replaces the shared rulesInfo with the panel's edited values before each rule is copied
        // into the request.
        rulesInfo = rulesPanel.getRulesInformation();
        setObject.setMessageSize(rulesInfo.getFileSizeHW());
        setObject.setFileAccessTime(rulesInfo.getAccessDaysOld());
        setObject.setFileCreateTime(rulesInfo.getCreatedTimeOlderThanDays());
        setObject.setFileModifyTime(rulesInfo.getModifyDaysOld());
        setObject.setDonotCreateStub(rulesInfo.getDoNotCreateStub());
        setObject.setStubRetentionTime(rulesInfo.getStubRetentionDaysOld());
        setObject.setLowDiskSpace(rulesInfo.getLowDiskSpace());
        setObject.setHighDiskSpace(rulesInfo.getHighDiskSpace());
        setObject.setCreateIndexAfter(rulesInfo.getCreateIndexAfter());
        setObject.setDisableAllRules(rulesInfo.getDisableAllRules());
        setObject.setIncludeSRMAction(false);
        setObject.setMaximumFileSize(rulesInfo.getMaximumFileSize());

        // The properties flags combine the check-box bits and data path updates from
        // getSubClientPropertiesFlags with the rules panel's own property bits, joined by OR.
        long flags = getSubClientPropertiesFlags();

        flags = flags | rulesInfo.getPropertiesFlags();
        setObject.setSubClientPropertiesFlags(flags);
        setObject.setCompressionWhere(spPanel.getSoftwareCompression());
        setObject.setSingleInstancingWhere(spPanel.getSingleInstancingWhere());
        setObject.setNetworkAgents(spPanel.getNetworkAgent());
        setObject.setNetworkThrottle(spPanel.getNetworkThrottle());
        // The storage policy reference-time change is forwarded only when the
        // pop-up-on-policy-change option is on.
        if (Utilities.isPopUpMessageDuringStoragePolicyChange())
        {
            setObject.setDataSPRefTimeChanged(spPanel.isDataSPRefTimeMarkedChanged());
        }
        setObject.setBufferSize(spPanel.getBufferSize());
        setObject.setActivityControll(m_activityControllPanel.getActivityControll());
        setObject.setExcludeFromSLA(m_activityControllPanel.getExcludeFromSLA());
        setObject.setEncryptionType(m_encryptionPanel.getSelectedEncryption());
        setObject.setGlobalFilterStateItem(includeCommcellFiltersCombo.getSelectedIndex());
        // Three filer outcomes: box checked and changed sends new name, user and password; checked
        // but unchanged sets no filer fields; unchecked sends empty strings.
        if ((filerPropCk.isSelected()) == true)
        {
            if (filerPropChgFlg == true)
            {
                setObject.setFilerName(filerNameTf.getText());
                setObject.setFilerUserName(filerUserNameTf.getText());
                setObject.setFilerPasswd(new String(filerPasswdTf.getPassword()));
            }
        }
        else
        {
            setObject.setFilerName("");
            setObject.setFilerUserName("");
            setObject.setFilerPasswd("");
        }

        // updateHSMData writes the panel's choices into the node, and the request then copies them
        // from the node.
        if (snapProxyPanel != null)
        {
            snapProxyPanel.updateHSMData();
            setObject.setSnapEnabledOption(subClientNode.isSnapOptionEnabled());
            setObject.setSelectedSnapEngineId(subClientNode.getSnapEnagine());
            setObject.setUseSourceForSnap(subClientNode.getUseSourceForSnap());
            setObject.setSnapProxyIdName(subClientNode.getSnapProxyIdName());
        }

        setObject.setDescription(descriptionPanel.getDescription());
        setObject.setSubclientScanFlags(getSubclientScanFlags());

        // Hands the request to the node's send, then closes through the superclass and dispose,
        // which also cancels the node lock.
        subClientNode.send(setObject);
        super.okButtonActionPerformed(ae);
        dispose();
    }

    /**
     * Builds the dialog's share of the properties flags from zero: each box sets its bit or clears
     * it with (bits | b) ^ b. Example: post scan on, post backup off, filer on gives 0x2000, then
     * 0x2000 again, then 0x80002000; the storage panel's data path diff may then update further
     * bits.
     */
    protected long getSubClientPropertiesFlags()
    {
        long subClientPropertiesBits = 0;
        if (runPostScan.isSelected())
            subClientPropertiesBits |= 0x2000L;
        else
            subClientPropertiesBits = (subClientPropertiesBits | 0x2000L)
                    ^ 0x2000L;
        if (runPostBackup.isSelected())
            subClientPropertiesBits |= 0x4000L;
        else
            subClientPropertiesBits = (subClientPropertiesBits | 0x4000L)
                    ^ 0x4000L;
        if (filerPropCk.isSelected())
            subClientPropertiesBits |= 0x80000000L;
        else
            subClientPropertiesBits = (subClientPropertiesBits | 0x80000000L)
                    ^ 0x80000000L;

        if (appToDataPathItemsToServer != null)
        {
            subClientPropertiesBits = appToDataPathItemsToServer
                    .updatePropertiesFlag(subClientPropertiesBits);
        }
        return subClientPropertiesBits;
    }

    protected void subClientNodeSetNewField()
    {
    }

    protected void setSubClientNodeSetNewField(SetSubClientNode setNode)
    {
    }

    protected boolean isDefault()
    {
        return subClientNode.isDefault();
    }

    /**
     * True when the given retention cycle differs from the node's stored one.
     */
    protected boolean subClientRetentionCycleChanged(int retentionCycle)
    {
        boolean subClientRetentionCycleChanged = false;
        if (retentionCycle != subClientNode.getRetentionCycle())
            subClientRetentionCycleChanged = true;
        return subClientRetentionCycleChanged;
    }

    /**
     * True when the given retention time differs from the node's stored one.
     */
    protected boolean subClientRetentionTimeChanged(int retentionTime)
    {
        boolean subClientRetentionTimeChanged = false;
        if (retentionTime != subClientNode.getRetentionTime())
            subClientRetentionTimeChanged = true;
        return subClientRetentionTimeChanged;
    }

    /**
     * Compares the trimmed name field with the node's current display name; any difference,
     * including letter case, counts as a change.
     */
    protected boolean subClientNameChanged()
    {
        boolean subClientNameChanged = false;
        if (!subClientNode.toString().equals(getSubClientName()))
            subClientNameChanged = true;
        return subClientNameChanged;
    }

    /**
     * Cancels the node lock, disposes the cached pipeline dialog when one was built, then closes
     * this dialog.
     */
    public void dispose()
    {
        subClientNode.cancelLock();
        if (pipelineConfigDialog != null)
            pipelineConfigDialog.dispose();
        super.dispose();
    }

    protected boolean prePostUnChanged()
    {
        if (getPreIfind().equals(subClientNode.getPreIfind()))
            return true;
        else
            return false;
    }

    /**
     * The four command getters return trimmed text, so a field holding only spaces reads as empty
     * in validatePrePost.
     */
    protected String getPreIfind()
    {
        return preScanTf.getText().trim();
    }

    protected String getPostIfind()
    {
        return postScanTf.getText().trim();
    }

    protected String getPreBackup()
    {
        return preBackupTf.getText().trim();
    }

    protected String getPostBackup()
    {
        return postBackupTf.getText().trim();
    }

    /**
     * Adds an include filter while keeping the list free of nested paths. An existing entry that
     * already contains the new path makes the call a no-op; existing entries inside the new path
     * are removed first, with r pulling the index back after each removal. Example: with C:\a
     * listed, adding C:\a\b does nothing; with C:\a\b listed, adding C:\a replaces it.
     */
    protected void addEEFilter(StringPath sp)
    {
        if (sp == null)
            return;
        String str = sp.getPath();
        int count = includeListModel.getSize();
        int r = 0;
        for (int j = 0; j < count; j++)
        {
            StringPath existingStringPath = (StringPath) includeListModel.getElementAt(j - r);
            String existingPath = existingStringPath.getPath();

            // Only an existing path no longer than the new one can contain it; equal paths count
            // as contained, so a duplicate is not added.
            if (str.length() >= existingPath.length())
                if (isSubFolder(existingPath, str, separator))
                    return;
                else
                    continue;
            if (isSubFolder(str, existingPath, separator))
            {
                includeListModel.removeElement(existingStringPath);
                r++;
            }
        }
        includeListModel.addElement(sp);

    }

    /**
     * Same nesting rules as addEEFilter, applied to the exclude list.
     */
    protected void addEFilter(StringPath sp)
    {
        if (sp == null)
            return;
        String str = sp.getPath();
        int count = excludeListModel.getSize();
        int r = 0;
        for (int j = 0; j < count; j++)
        {
            StringPath existingStringPath = (StringPath) excludeListModel.getElementAt(j - r);
            String existingPath = existingStringPath.getPath();
            if (str.length() >= existingPath.length())
                if (isSubFolder(existingPath, str, separator))
                    return;
                else
                    continue;
            if (isSubFolder(str, existingPath, separator))
            {
                excludeListModel.removeElement(existingStringPath);
                r++;
            }
        }
        excludeListModel.addElement(sp);
    }

    /**
     * True for a three-character drive root such as C:\; anything longer, such as C:\x, is not a
     * drive.
     */
    protected boolean isDrive(String str)
    {
        if (str.length() > 3)
            return false;
        else if (Character.isLetter(str.charAt(0)) && str.charAt(1) == ':' && str.charAt(2) == '\\')
        {
            return true;
        }
        return false;
    }

    /**
     * Adds one content path after checking the other subclients: checkContents rejects a path
     * identical to another subclient's content. Inside this list a path already covered by a wider
     * entry is dropped, and entries it covers are removed. Example: with C:\a listed, adding
     * C:\a\b is ignored, adding C:\ removes C:\a, and adding C:\a again replaces the equal entry.
     */
    protected void addContentAction(StringPath sp)
    {
        if (sp == null)
            return;
        Object[] args = { "string = " + sp.toString() + "  path = " + sp.getPath() };
        Logger.instance().println(args);

        String str = sp.getPath();

        if (checkDependency(str, AGANST_OTHER_SUBCLIENTS) == false)
            return;
        int count = listModel.getSize();
        int r = 0;
        for (int j = 0; j < count; j++)
        {
            StringPath existingStringPath = (StringPath) listModel.getElementAt(j - r);
            String existingPath = existingStringPath.getPath();
            // With isSpecialCase false an equal path is not treated as covered, so it falls to the
            // next test, which removes the equal entry before the new one is added.
            if (isSubFolder(existingPath, str, separator, false))
            {
                return;
            }
            if (isSubFolder(str, existingPath, separator))
            {
                listModel.removeElement(existingStringPath);
                r++;
            }
        }

        listModel.addElement(sp);
        if (listModel.size() >= 1
                || (isDefault() && !((StringPath) listModel.get(0)).getPath().equals(separator)))
        {
            deleteContentButton.setEnabled(true);
        }
    }

    /**
     * Removes the selected content and, through cleanDelete, the exclude filters under each
     * removed path and the include filters under those. When the UNC button is enabled and no
     * remaining path starts with UNC-NT_, the button is disabled and account and password become
     * empty strings, which OK then sends.
     */
    protected void deleteContentAction()
    {
        Object obj[] = contentList.getSelectedValues();
        if (obj == null)
            return;

        for (int i = 0; i < obj.length; i++)
        {
            listModel.removeElement((StringPath) obj[i]);
            cleanDelete((StringPath) obj[i], CONTENT_RETURN);
        }

        if (listModel.size() == 0)
        {
            deleteContentButton.setEnabled(false);
        }

        if (!uncUserBt.isEnabled())
        {
            return;
        }
        else
        {
            boolean uncContentExist = false;

            for (int i = 0; i < listModel.size(); i++)
            {
                String path = ((StringPath) listModel.elementAt(i)).getPath();
                if (path.startsWith("UNC-NT_"))
                {
                    uncContentExist = true;
                    break;
                }
            }

            if (!uncContentExist)
            {
                uncUserBt.setEnabled(false);
                password = "";
                ntUser = "";
            }
        }
    }

    /**
     * Wraps a raw path string as a StringPath for the node's app id.
     */
    protected StringPath newStringPath(String str)
    {
        return StringPath.getStringPath(subClientNode.getAppId(), str, false);
    }

    /**
     * Which target setSrcPath writes to. Each add or browse action sets it before opening its
     * dialog; the initial -1 matches no case, so a callback arriving first changes nothing.
     */
    protected int retListModel = -1;

    public static final int PROXY_HOST = -1;

    public static final int NON_PROXY_HOST = -2;

    /**
     * Codes stored in retListModel: content, exclude filters, include filters (E_EXCLUDE_RETURN),
     * the four command fields, and NAS_PATH for the proxy stub path.
     */
    public static final int CONTENT_RETURN = 0;

    public static final int EXCLUDE_RETURN = 1;

    public static final int E_EXCLUDE_RETURN = 2;

    public static final int PRE_BACKUP_RETURN = 3;

    public static final int POST_BACKUP_RETURN = 4;

    public static final int POST_SCAN_RETURN = 5;

    public static final int PRE_SCAN_RETURN = 6;

    /**
     * initNasPanel uses the literal 7 for this code.
     */
    private static final int NAS_PATH = 7;

    /**
     * Targets for checkDependency: inside the content list, inside the exclude list, or against
     * other subclients.
     */
    public static final int AGANST_CONTENT = 0;

    public static final int AGANST_EX_FILTER = 1;

    public static final int AGANST_OTHER_SUBCLIENTS = 2;

    /**
     * Opens a content browser whose picks go to handlerObject instead of this dialog, so
     * retListModel is left unchanged; the instance id and app id come from the node.
     */
    public void browseContentAction(BrowseString handlerObject, boolean fsdFilter,
                                    int fetchFlags, BasicJDialog parent)
    {
        ClientNode node = getBrowseClientNode(NON_PROXY_HOST);
        if (node == null)
        {
            return;
        }
        Object[] args = { "subClientNode.getAppId() = " + subClientNode.getAppId() };
        Logger.instance().println(args);
        String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(),
                subClientNode.toString());
        ClientBrowseDialog cbd = new ClientBrowseDialog(false, handlerObject, node,
                0, 1025, subClientNode
                .getInstanceId(), 0, title, false, subClientNode
                .getAppId(), true);
        cbd.setVisible(true);
    }

    /**
     * Sets the content target, then opens a browser of the client with this dialog as handler, so
     * picks arrive through setSrcPath or setSrcPaths.
     */
    protected void browseContentAction()
    {
        retListModel = CONTENT_RETURN;
        ClientNode node = getBrowseClientNode(CONTENT_RETURN);
        if (node == null)
        {
            return;
        }
        Object[] args = { "subClientNode.getAppId() = " + subClientNode.getAppId() };
        Logger.instance().println(args);
        String title = MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(),
                subClientNode.toString());
        ClientBrowseDialog cbd = new ClientBrowseDialog(true, this, node, 0,
                1025, subClientNode.getInstanceId(),
                0, title, true, subClientNode.getAppId(), false, true);

        cbd.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        cbd.setVisible(true);
    }

    /**
     * Looks for the candidate's display text among the exclude filters and then the include
     * filters, ignoring letter case. Returns id 1 with the message for the list where it was
     * found, or id 0 with an empty name. Example: a candidate that differs from an exclude filter
     * only in case is reported as an exclude duplicate.
     */
    public IdNameItem checkForDuplication(Object o)
    {
        boolean isDuplicate = false;
        String filter = "";
        for (int i = 0; i < excludeListModel.size(); i++)
        {
            if (excludeListModel.get(i) instanceof GlobalFilterPath)
            {
                filter = (((GlobalFilterPath) excludeListModel.get(i)).toString());
            }
            else
            {
                filter = (((StringPath) excludeListModel.get(i)).toString());
            }
            if (((StringPath) o).toString().equalsIgnoreCase(filter))
            {
                isDuplicate = true;
                break;
            }
        }
        if (isDuplicate)
        {
            return new IdNameItem(isDuplicate ? 1 : 0,
                    FsdmStringBank.This_filter_already_present_in_exclude_filters.getI18n());
        }

        for (int i = 0; i < includeListModel.size(); i++)
        {
            filter = (((StringPath) includeListModel.get(i)).toString());
            if (((StringPath) o).toString().equalsIgnoreCase(filter))
            {
                isDuplicate = true;
                break;
            }
        }
        if (isDuplicate)
        {
            return new IdNameItem(isDuplicate ? 1 : 0,
                    FsdmStringBank.This_filter_already_present_in_include_filters.getI18n());
        }

        return new IdNameItem(isDuplicate ? 1 : 0, "");
    }

    /**
     * Single-path callback from browse dialogs. Null is ignored; otherwise retListModel picks the
     * target. Content goes through addContentAction; filters must pass the content check unless
     * they start with *. and must not duplicate an existing filter, with EXCLUDE_RETURN filling
     * the exclude list and E_EXCLUDE_RETURN the include list; the command and stub codes only set
     * text fields.
     */
    public void setSrcPath(Object o)
    {
        if (o == null)
            return;

        String path = ((StringPath) o).getPath();

        switch (retListModel)
        {
            case CONTENT_RETURN:
                addContentAction((StringPath) o);
                // A lone pick shows its conflicts at once; during setSrcPaths the flag is false
                // and the summary waits until the batch ends.
                if (showConflictDialog && !Conflictingcontent.isEmpty())
                {
                    ShowInfoDialog();
                }
                break;
            case EXCLUDE_RETURN:
            {
                // checkContainment
                if (!path.startsWith("*.") && !checkDependency(path, AGANST_CONTENT))
                    return;

                IdNameItem duplicateCheck = checkForDuplication(o);
                if (duplicateCheck.getId() != 0)
                {
                    Utilities.showErrorMessage(duplicateCheck.getName());
                }
                else
                {
                    excludeListModel.addElement((StringPath) o);
                }
            }
            break;
            case E_EXCLUDE_RETURN:
            {
                // checkContainment
                if (!path.startsWith("*.") && !checkDependency(path, AGANST_CONTENT))
                    return;

                IdNameItem duplicateCheck = checkForDuplication(o);
                if (duplicateCheck.getId() != 0)
                {
                    Utilities.showErrorMessage(duplicateCheck.getName());
                }
                else
                {
                    includeListModel.addElement((StringPath) o);
                }
            }
            break;

            case POST_BACKUP_RETURN:
                postBackupTf.setText(o.toString());
                break;
            case PRE_BACKUP_RETURN:
                preBackupTf.setText(o.toString());

                break;
            case PRE_SCAN_RETURN:
                preScanTf.setText(o.toString());
                break;
            case POST_SCAN_RETURN:
                postScanTf.setText(o.toString());
                break;
            case NAS_PATH:
                txtProxyStubPath.setText(o.toString());
                break;
        }
    }

    /**
     * True when str is non-empty and does not contain pat. Example: *.tmp with pattern / gives
     * true, a/b with / gives false, and an empty str gives false.
     */
    public static boolean isPattern(String str, String pat)
    {
        if (str.length() == 0)
            return false;

        if (str.indexOf(pat) >= 0)
            return false;
        return true;
    }

    /**
     * True for a non-empty string that StringPath.hasWildCard accepts.
     */
    public static boolean isWildCardE(String str)
    {

        if (str.length() == 0)
            return false;
        if (StringPath.hasWildCard(str))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * True when str does not contain the static separator. Example: with a backslash separator,
     * *.tmp is a pattern and C:\tmp is not.
     */
    public static boolean isPattern(String str)
    {
        if (str.indexOf(separator) >= 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    /**
     * Checks a path against one target and returns false on failure. AGANST_CONTENT accepts
     * anything when the first content entry is the separator itself, and otherwise needs a content
     * entry that strictly contains the path; AGANST_EX_FILTER does the same against the exclude
     * list. Failures are recorded in invalidFilters and shown at once only for browse picks.
     * AGANST_OTHER_SUBCLIENTS defers to checkContents, and any other code fails.
     */
    protected boolean checkDependency(String str, int j)
    {
        boolean patternExist = false;
        switch (j)
        {
            case AGANST_CONTENT:
                // An empty content list makes elementAt throw; the catch lets the loop below run
                // with nothing to match, so every filter is rejected until content exists.
                try
                {
                    if (((StringPath) listModel.elementAt(0)).getPath().equals(separator))
                        return true;
                }
                catch (Exception ex)
                {
                    // empty content list
                }
                for (int i = 0; i < listModel.size(); i++)
                {
                    // Strict containment: a filter equal to a content path is rejected. Example:
                    // content C:\data accepts C:\data\tmp but rejects C:\data and D:\x.
                    if (isSubFolder(((StringPath) listModel.get(i)).getPath(), str, separator, false))
                    {
                        patternExist = true;
                        break;
                    }
                }
                if (patternExist == false)
                {
                    if (fromFilterBrowse)
                        Utilities.showErrorMessage(this, FsdmStringBank.Invalid_exclude_path_from_content6.getI18n());
                    invalidFilters.add(new InvalidFilters(str, FsdmStringBank.Invalid_exclude_path_from_content6.getI18n(), 0));
                    return false;
                }
                break;

            case AGANST_EX_FILTER:
                for (int i = 0; i < excludeListModel.size(); i++)
                {
                    if (isSubFolder(((StringPath) excludeListModel.get(i)).getPath(), str,
                            separator, false))
                    {
                        patternExist = true;
                    }
                }

                if (patternExist == false)
                {
                    if (fromFilterBrowse)
                        Utilities.showErrorMessage(this, StringBank.INVALID_EXCEPTION_1.getI18n());
                    invalidFilters.add(new InvalidFilters(str,
                            StringBank.INVALID_EXCEPTION_1.getI18n(), 0));
                    return false;
                }
                break;

            case AGANST_OTHER_SUBCLIENTS:
                CommNetTreeNode allClients = (CommNetTreeNode) subClientNode.getParent();
                Object[] args = { "Separator = " + subClientNode.getSeparator() };
                Logger.instance().println(args);
                // Compares against siblings using the first character of the node's separator and
                // the static case flag.
                return checkContents(newStringPath(str), allClients, subClientNode.toString(),
                        subClientNode.getSeparator().charAt(0), isCaseSensitive);

            default:
                return false;
        }
        return true;
    }

    /**
     * Scans the other subclients under the same parent, reading each one's content branch at child
     * index 2 and skipping root entries. An exact match, compared in lower case when csens is
     * false, is recorded and makes the result false, so the path is not added. When csens is true
     * a second pass records paths that contain or lie inside the new one but still returns true,
     * so such content is added and listed in the conflict summary.
     */
    public boolean checkContents(StringPath sp, CommNetTreeNode allClients, String ownName,
                                 char sep, boolean csens)
    {
        String str = sp.getPath();
        if (!csens)
            str = str.toLowerCase();
        int spl = str.length();
        DefaultMutableTreeNode clone = Utils.deepClone(allClients);
        DefaultMutableTreeNode content = new DefaultMutableTreeNode();
        for (int i = 0; i < clone.getChildCount(); i++)
        {
            if (!clone.getChildAt(i).toString().equals(ownName))
            {
                content = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) clone
                        .getChildAt(i)).getChildAt(2);
                int gcc = content.getChildCount();

                for (int k = 0; k < gcc; k++)
                {
                    if (((StringPath) ((DefaultMutableTreeNode) content.getChildAt(k))
                            .getUserObject()).isRoot())
                        continue;
                    String exist = ((StringPath) ((DefaultMutableTreeNode) content.getChildAt(k))
                            .getUserObject()).getPath();
                    if (!csens)
                        exist = exist.toLowerCase();
                    if (exist.equals(str))
                    {
                        String conflictClient = FsdmStringBank.wizard_CfFsSubController_key27.getI18n();
                        String scName = content.getParent().toString();
                        addConflictingContent(scName, exist, str);
                        return false;
                    }
                }
            }
        }

        for (int i = 0; i < clone.getChildCount(); i++)
        {
            if (!(clone.getChildAt(i).toString().equals(ownName)))
            {
                content = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) clone
                        .getChildAt(i)).getChildAt(2);
                int gcc = content.getChildCount();
                for (int k = 0; k < gcc; k++)
                {
                    if (((StringPath) ((DefaultMutableTreeNode) content.getChildAt(k))
                            .getUserObject()).isRoot())
                        continue;
                    String conflict = ((StringPath) ((DefaultMutableTreeNode) content.getChildAt(k))
                            .getUserObject()).getPath();
                    String conflicting = str;
                    if (!csens)
                    {
                        conflict.toLowerCase();
                        continue;
                    }

                    if (SubClientPropertyDialog.isSubFolder(conflict, str, String.valueOf(sep)))
                    {
                        String scName = content.getParent().toString();
                        addConflictingContent(scName, conflict, conflicting);

                    }
                    else if (SubClientPropertyDialog.isSubFolder(conflicting, conflict, String
                            .valueOf(sep)))
                    {
                        String scName = content.getParent().toString();
                        addConflictingContent(scName, conflict, conflicting);
                    }

                }
            }
        }
        return true;
    }

    /**
     * Cascading removal after a delete: removing content removes every exclude filter inside it
     * and recurses for each, and removing an exclude filter removes every include filter inside
     * it. j pulls the read index back after each removal. Example: deleting content C:\a removes
     * exclude C:\a\tmp and then include C:\a\tmp\keep.
     */
    protected void cleanDelete(StringPath sp, int r)
    {
        if (r == CONTENT_RETURN)
        {
            int count = excludeListModel.getSize();
            int j = 0;
            for (int i = 0; i < count; i++)
            {
                StringPath existingStringPath = (StringPath) excludeListModel
                        .getElementAt(i - j);
                if (isSubFolder(sp.getPath(), existingStringPath.getPath(), separator))
                {
                    excludeListModel.removeElement(existingStringPath);
                    j++;
                    cleanDelete(existingStringPath, EXCLUDE_RETURN);
                }
            }
        }
        else if (r == EXCLUDE_RETURN)
        {
            int count = includeListModel.getSize();
            int j = 0;
            for (int i = 0; i < count; i++)
            {
                StringPath existingStringPath = (StringPath) includeListModel
                        .getElementAt(i - j);
                if (isSubFolder(sp.getPath(), existingStringPath.getPath(), separator))
                {
                    includeListModel.removeElement(existingStringPath);
                    j++;
                }
            }
        }
    }

    /**
     * With isSpecialCase false, identical paths under the static case flag are not treated as
     * subfolders; all other input goes to the three-argument test.
     */
    public static boolean isSubFolder(String existingPath, String proposedPath, String separator,
                                      boolean isSpecialCase)
    {
        if (!isSpecialCase)
        {
            if (!isCaseSensitive)
            {
                if (existingPath.equalsIgnoreCase(proposedPath))
                    return false;
            }
            else if (isCaseSensitive)
            {
                if (existingPath.equals(proposedPath))
                    return false;
            }

        }
        return isSubFolder(existingPath, proposedPath, separator);
    }

    /**
     * Token test of containment. An existing path longer than the proposed one fails outright.
     * StringTokenizer treats each separator character as a delimiter and drops empty tokens;
     * tokens are then compared pairwise until either side runs out, and the result is true when no
     * compared pair differs. Example: C:\a against C:\a\b gives true, C:\ab against C:\abc gives
     * false.
     */
    public static boolean isSubFolder(String existingPath, String proposedPath, String separator)
    {
        Object[] args = { "Parent = " + existingPath + " Child = " + proposedPath + " Separator = "
                + separator };
        Logger.instance().println(args);

        if (existingPath.length() > proposedPath.length())
        {
            return false;
        }
        // When the existing path starts with two backslashes, a proposed path prefixed UNC-NT_ is
        // rewritten to the double-backslash form before comparing. Example: UNC-NT_srv\share
        // becomes \\srv\share.
        if (existingPath.startsWith("\\\\"))
        {
            if (proposedPath.startsWith("UNC-NT_"))
                proposedPath = new String("\\\\" + proposedPath.substring(7));
        }

        StringTokenizer stth = new StringTokenizer(existingPath, separator);
        StringTokenizer st = new StringTokenizer(proposedPath, separator);

        boolean valid = true;

        while (valid && stth.hasMoreTokens() && st.hasMoreTokens())
        {
            if (!isCaseSensitive)
            {
                if (!stth.nextToken().equalsIgnoreCase(st.nextToken()))
                    valid = false;
            }
            else
            {
                if (!stth.nextToken().equals(st.nextToken()))
                    valid = false;
            }
            if (!valid)
                break;
        }
        Object[] resultArgs = { "Result = " + valid };
        Logger.instance().println(resultArgs);
        return valid;
    }

    /**
     * The four command browse actions share one shape: set retListModel to their field's code,
     * find the client node, and open a browser with this dialog as handler that allows re-adding a
     * path; the pick lands in the field through setSrcPath.
     */
    protected void postScanBrowseAction()
    {
        retListModel = POST_SCAN_RETURN;
        ClientNode node = getBrowseClientNode(POST_SCAN_RETURN);
        if (node == null)
            return;
        int appId = subClientNode.getAppId();
        String title = MessageFormat.format(StringBank.BROWSING_FOR_POSTSCAN_1.getI18n(),
                subClientNode.toString());

        ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, node, 0,
                1025, 0, 0,
                title, false, appId);
        cbd.setRepeatAddedPaths(true);
        cbd.setVisible(true);
    }

    /**
     * Returns the great-grandparent when it is a ClientNode, otherwise the next ancestor up cast
     * to ClientNode; the result depends only on where the subclient sits in the tree.
     */
    public ClientNode getBrowseClientNode(int m)
    {
        if (subClientNode.getParent().getParent().getParent() instanceof ClientNode)
            return (ClientNode) (subClientNode.getParent().getParent().getParent());
        else
            return (ClientNode) subClientNode.getParent().getParent().getParent().getParent();
    }

    /**
     * Returns the selected data policy's id and name, or null after an error message when none is
     * selected.
     */
    public IdNameItem getStoragePolicyIdName(int m)
    {
        if (hasNoStoragePolicy())
            return null;
        DeviceNode node = ((DeviceNode) spPanel.getSelectedDataStoragePolicy());
        return node.getIdNameItem();
    }

    protected void preScanBrowseAction()
    {
        ClientNode node = null;
        retListModel = PRE_SCAN_RETURN;
        node = getBrowseClientNode(PRE_SCAN_RETURN);
        if (node == null)
            return;
        int appId = subClientNode.getAppId();
        String title = MessageFormat.format(StringBank.BROWSING_FOR_PRESCAN_1.getI18n(),
                subClientNode.toString());

        ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, node, 0,
                1025, 0, 0,
                title, false, appId);
        cbd.setRepeatAddedPaths(true);
        cbd.setVisible(true);
    }

    protected void postBackupBrowseAction()
    {
        retListModel = POST_BACKUP_RETURN;
        ClientNode node = null;
        node = getBrowseClientNode(POST_BACKUP_RETURN);
        if (node == null)
            return;
        int appId = subClientNode.getAppId();
        String title = MessageFormat.format(
                FsdmStringBank.Browsing_for_PostArchive_process_of_10012.getI18n(),
                subClientNode.toString());
        ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, node, 0,
                1025, 0, 0,
                title, false, appId);
        cbd.setRepeatAddedPaths(true);
        cbd.setVisible(true);
    }

    protected void preBackupBrowseAction()
    {
        retListModel = PRE_BACKUP_RETURN;
        ClientNode node = getBrowseClientNode(PRE_BACKUP_RETURN);
        if (node == null)
            return;
        int appId = subClientNode.getAppId();
        String title = MessageFormat.format(
                FsdmStringBank.Browsing_for_PreArchive_process_of_10012.getI18n(),
                subClientNode.toString());
        ClientBrowseDialog cbd = new ClientBrowseDialog(false, this, node, 0,
                1025, 0, 0,
                title, false, appId);
        cbd.setRepeatAddedPaths(true);
        cbd.setVisible(true);
    }

    /**
     * Browse for include filters: sets E_EXCLUDE_RETURN and fromFilterBrowse, so content check
     * errors are shown as each pick arrives.
     */
    protected void filterBrowseAction()
    {
        retListModel = E_EXCLUDE_RETURN;
        fromFilterBrowse = true;
        ClientNode node = getBrowseClientNode(E_EXCLUDE_RETURN);
        if (node == null)
            return;
        String title = MessageFormat.format(
                FsdmStringBank.dialog_HSMSubClientPropertyDialog_key59.getI18n(),
                subClientNode.toString());
        ClientBrowseDialog cbd = new ClientBrowseDialog(true, this, node, 0,
                1025, subClientNode.getInstanceId(),
                0, title, true, subClientNode.getAppId());

        cbd.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        cbd.setVisible(true);
    }

    /**
     * Browse for exclude filters, with EXCLUDE_RETURN as target and the same immediate error
     * display.
     */
    protected void filterEBrowseAction()
    {
        retListModel = EXCLUDE_RETURN;
        fromFilterBrowse = true;
        ClientNode node = getBrowseClientNode(EXCLUDE_RETURN);
        if (node == null)
            return;
        String title = MessageFormat.format(
                FsdmStringBank.Browsing_for_file26folder_to_be_excluded_from_10012.getI18n(),
                subClientNode.toString());
        ClientBrowseDialog cbd = new ClientBrowseDialog(true, this, node, 0,
                1025, subClientNode.getInstanceId(),
                0, title, true, subClientNode.getAppId());

        cbd.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        cbd.setVisible(true);
    }

    /**
     * Pipeline observer callback: each reported vector is appended as one element of
     * pipelineVector, which is created on first use.
     */
    public void setPipelineVector(Vector v)
    {
        if (pipelineVector == null)
        {
            pipelineVector = new Vector();
        }

        pipelineVector.addElement(v);
    }

    public void sendPipelineInfo(int a, int b, int c)
    {
    }

    /**
     * Single-path input dialog for the node's app id; with acceptW true it also calls
     * setAcceptW(true) and registers this dialog as caller before reading the path.
     */
    protected StringPath showStringPathDialog(String title, EventObject newValue, boolean acceptW)
    {
        if (!acceptW)
            return StringPathInputDialog.getDialog(getContext(), subClientNode.getAppId(), title,
                    newValue).getPath();
        else
        {
            StringPathInputDialog sd = StringPathInputDialog.getDialog(getContext(), subClientNode
                    .getAppId(), title, newValue);
            sd.setAcceptW(true);
            sd.setCaller(this);
            return sd.getPath();
        }
    }

    protected String getETitle()
    {
        return StringBank.PLEASE_ENTER_FILE_1.getI18n();
    }

    protected String getEETitle()
    {
        return FsdmStringBank.Please_enter_file26folder6.getI18n();
    }

    /**
     * Opens the UNC account dialog with this dialog as its ChangeSiteAccountInterface, through
     * which it can call setAccount and setPassword.
     */
    protected void uncAction()
    {
        new UncChangeSiteAccountDialog(getContext(), this).setVisible(true);
        mainPanel.validate();
        mainPanel.repaint(10);
    }

    /**
     * UNC account name, loaded from the node in getContentPanel and cleared by
     * deleteContentAction.
     */
    String ntUser = "";

    /**
     * Stays null until setPassword or deleteContentAction assigns it; okButtonActionPerformed
     * sends account and password only when it is non-null.
     */
    String password = null;

    public void setAccount(String user)
    {
        this.ntUser = user;
    }

    public void setPassword(String pass)
    {
        this.password = pass;
    }

    public String getSiteAccount()
    {
        return ntUser;
    }

    protected boolean supportsUserNameAndPasswordAtSC()
    {
        return true;
    }

    /**
     * Central button dispatcher: each branch compares the event source by identity, and sources it
     * does not know go to the superclass.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if (ae.getSource() == addContentButton)
        {
            addMultipleContent();
        }
        else if (ae.getSource() == uncUserBt)
        {
            uncAction();
        }
        else if (ae.getSource() == deleteContentButton)
        {
            deleteContentAction();
        }
        else if (ae.getSource() == btnBrowseContent)
        {
            browseContentAction();
        }
        else if (ae.getSource() == excludeAddButton)
        {
            // Typed exclude filters: setFilters validates the batch and rejected lines gather in
            // invalidFilters for one table. A null result from the path dialog leaves both lists
            // unchanged.
            retListModel = EXCLUDE_RETURN;
            fromFilterBrowse = false;
            Vector<StringPath> m_vPaths = showStringPathsDialog(
                    StringBank.PLEASE_ENTER_FILE_FOLDER_PATTERNS_WITH_NEW_LINE_AS_A_SEPERATOR
                            .getI18n(), ae, true);
            if (m_vPaths == null)
                return;
            invalidFilters.clear();
            setFilters(m_vPaths, true);
            if (invalidFilters.size() > 0)
            {
                ShowFiltersErrorInfoDialog();
            }
        }
        else if (ae.getSource() == excludeBrowseButton)
        {
            filterEBrowseAction();
        }
        else if (ae.getSource() == excludeDeleteButton)
        {
            // Deletes only the selected exclude entry; unlike content deletion, nothing cascades
            // to the include list.
            Object val = excludeList.getSelectedValue();
            if (val == null)
                return;
            excludeListModel.removeElement(val);
        }
        else if (ae.getSource() == includeAddButton)
        {
            // Typed include filters, the same flow as excludes with false passed to setFilters.
            retListModel = E_EXCLUDE_RETURN;
            fromFilterBrowse = false;
            Vector<StringPath> m_vPaths = showStringPathsDialog(
                    FsdmStringBank.dialog_HSMSubClientPropertyDialog_key110.getI18n(), ae, true);
            if (m_vPaths == null)
                return;
            invalidFilters.clear();
            setFilters(m_vPaths, false);
            if (invalidFilters.size() > 0)
            {
                ShowFiltersErrorInfoDialog();
            }
        }
        else if (ae.getSource() == includeBrowseButton)
        {
            filterBrowseAction();
        }
        else if (ae.getSource() == includeDeleteButton)
        {
            Object val = includeList.getSelectedValue();
            if (val == null)
                return;
            includeListModel.removeElement(val);
        }
        else if (ae.getSource() == preScanBrowseButton)
        {
            preScanBrowseAction();
        }
        else if (ae.getSource() == postBackupBrowseButton)
        {
            postBackupBrowseAction();
        }
        else if (ae.getSource() == postScanBrowseButton)
        {
            postScanBrowseAction();
        }
        else if (ae.getSource() == preBackupBrowseButton)
        {
            preBackupBrowseAction();
        }
        else if (ae.getSource() == storagePolicyCombo)
        {
            // Warns when an existing, editable subclient's selected policy differs by name from
            // its saved data archive group; new subclients (id -1) and read-only dialogs get no
            // warning.
            if (!storagePolicyCombo.getSelectedItem().toString().equals(
                    subClientNode.getDataArchiveGroup().getName())
                    && isEditable && subClientNode.getId() > 0)
                Utilities.showMessage(
                        this,
                        FsdmStringBank.dialog_HSMSubClientPropertyDialog_key45.getI18n(),
                        StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
        }
        else if (ae.getSource() == pipelineButton)
        {
            advancedAction();
        }
        else if (ae.getSource() == advancedButton)
        {
            advancedOptionAction();
        }
        else
            super.actionPerformed(ae);
    }

    public void advancedOptionAction()
    {
    }

    /**
     * Focuses the first field of the General, Content or Pre/Post tab; the name field is skipped
     * for the default subclient.
     */
    public void setFirstFocusForTab(int tabIndex)
    {
        switch (tabIndex)
        {
            case 0:
                if (subClientNode != null && subClientNode.isDefault() == false)
                    subClientNameTf.requestFocus();
                break;
            case 1:
                newContentTf.requestFocus();
                break;
            case 2:
                preScanTf.requestFocus();
                break;
        }
    }

    public boolean isEncryptionPanelAdded()
    {
        return m_isEncryptionPanelAdded;
    }

    public void setEncryptionPanelAdded(boolean encryptionPanelAdded)
    {
        m_isEncryptionPanelAdded = encryptionPanelAdded;
    }

    /**
     * True only when the parent is an HSMBackupSetNode that reports on-demand; any other parent
     * yields false.
     */
    protected boolean isOnDemand()
    {
        CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();
        if (parent instanceof HSMBackupSetNode)
        {
            HSMBackupSetNode setNode = (HSMBackupSetNode) parent;
            return setNode.isOnDemand();
        }
        else
        {
            return false;
        }
    }

    /*
     * check whether it is FS (on-demand or CDR component)
     */
    protected boolean isCdrFsdmSubclient()
    {
        // Same parent test as isOnDemand, against the backup set's CDR flag.
        CommNetTreeNode parent = (CommNetTreeNode) subClientNode.getParent();
        if (parent instanceof HSMBackupSetNode)
        {
            HSMBackupSetNode setNode = (HSMBackupSetNode) parent;
            return setNode.isCdrFsdmBackupset();
        }
        else
        {
            return false;
        }
    }

    /**
     * Shows the gathered conflicts as a table of icon, sibling subclient, its conflicting path and
     * the added path, clearing the vector before the dialog opens so the next summary starts
     * empty. The icon starts as information and switches to critical at the first entry whose
     * conflicting and added paths are equal.
     */
    private void ShowInfoDialog()
    {
        Vector vCC = Conflictingcontent;
        GridBagLayout gb = new GridBagLayout();
        PDialog confcontentdialog = new PDialog(getContext(), this, FsdmStringBank.Conflicting_Contents_with_Other_Subclients.getI18n(), true);
        JSeparator s = new JSeparator();
        s.setMinimumSize(new Dimension(10, 2));
        s.setPreferredSize(new Dimension(10, 2));
        JPanel iPnlconf = new JPanel(gb);
        confcontentdialog.add(iPnlconf);
        Object[] obj = new Object[]{
                " ", FsdmStringBank.Conflicting_SubClient.getI18n(),
                FsdmStringBank.Conflicting_Content.getI18n(),
                FsdmStringBank.Added_Path.getI18n()};
        MyAbstractTableModel confcontentModel = new MyAbstractTableModel(obj, 0);
        confcontentModel.setColumnClassArray(new Class[]{ImageIcon.class, String.class, String.class, String.class});
        NTable confcontentTable = new NTable(confcontentModel);
        // The icon column's header shows a flag icon; the column is fixed at 22 pixels and columns
        // cannot be reordered.
        confcontentTable.getTable().getTableHeader().getColumnModel().getColumn(0)
                .setHeaderRenderer(new DefaultTableCellRenderer()
                {
                    public Component getTableCellRendererComponent(JTable table, Object value,
                                                                   boolean isSelected, boolean hasFocus, int row, int column)
                    {
                        this.setVerticalAlignment(TOP);
                        this.setIcon(ImageManager.getInstance().getIcon("flag"));
                        this.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                        return this;
                    }
                });
        confcontentTable.getTable().getTableHeader().setReorderingAllowed(false);
        confcontentTable.getTable().getTableHeader().getColumnModel().getColumn(0).setMaxWidth(22);
        confcontentTable.getTable().getTableHeader().getColumnModel().getColumn(0).setMinWidth(22);

        confcontentTable.setMinimumSize(new Dimension(300, 120));
        confcontentTable.setPreferredSize(new Dimension(300, 120));

        if (!vCC.isEmpty())
        {
            ImageIcon icon = (ImageIcon) ImageManager.getInstance().getIcon("infoIcon");
            for (int i = 0; i < vCC.size(); i++)
            {
                String ExConflictpath = ((ConflictContentUtils) vCC.get(i)).getConflictPath();
                String EcAddedpath = ((ConflictContentUtils) vCC.get(i)).getAddedPath();
                if (ExConflictpath.equals(EcAddedpath))
                {
                    icon = (ImageIcon) ImageManager.getInstance().getIcon("criticalIcon");
                }
                Vector rows = new Vector(4);
                rows.add(icon);
                rows.add(((ConflictContentUtils) vCC.get(i)).getSubclientName());
                rows.add(((ConflictContentUtils) vCC.get(i)).getConflictPath());
                rows.add(((ConflictContentUtils) vCC.get(i)).getAddedPath());
                confcontentModel.addRow(rows);
            }
        }
        Conflictingcontent.clear();
        GridBagConstraints g = new GridBagConstraints();
        iPnlconf.add(new JSLabel(FsdmStringBank.dialog_HSMSubClientPropertyDialog_key115.getI18n()),
                Utilities.getConstraints(g, 0, 1, 0, 1, 1, 0, GridBagConstraints.WEST,
                        GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        iPnlconf.add(confcontentTable, Utilities.getConstraints(g, 0, 2, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        iPnlconf.add(s, Utilities.getConstraints(g, 0, 3, 0, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        confcontentdialog.removeHelpButton();
        confcontentdialog.setSize(500, 250);

        confcontentdialog.setVisible(true);
    }

    /*
     * This method is called when user select Add Multiple Contents Button Multiple Content panel
     * with multi-line text area is displayed and any valid number of paths can be added.
     */
    private void addMultipleContent()
    {
        // Opens the multi-path dialog. Its OK closes it when the text is blank and otherwise runs
        // processData, which closes it only when every line was accepted. Once it closes by OK or
        // Cancel, any conflicts gathered from the added paths are shown in one summary.
        multipleContentTextArea = new JTextArea();
        JScrollPane pathScrollPane = new JScrollPane(multipleContentTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        GridBagLayout gb = new GridBagLayout();
        c_dialog = new PDialog(getContext(), this, FsdmStringBank.Add_Multiple_Contents.getI18n(), true)
        {
            public void okButtonActionPerformed(ActionEvent ae)
            {
                if (multipleContentTextArea.getText().trim().length() == 0)
                {
                    super.setVisible(false);
                    if (this.disposable)
                        dispose();
                }
                else
                {
                    processData();
                }
            }
        };
        JSeparator s = new JSeparator();
        s.setMinimumSize(new Dimension(10, 2));
        s.setPreferredSize(new Dimension(10, 2));
        JPanel iPnlContent = new JPanel(gb);
        c_dialog.add(iPnlContent);
        pathScrollPane.setMinimumSize(new Dimension(300, 120));
        pathScrollPane.setPreferredSize(new Dimension(300, 120));
        GridBagConstraints g = new GridBagConstraints();
        headerLabel.setText(FsdmStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
        iPnlContent.add(headerLabel, Utilities.getConstraints(g, 0, 1, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        iPnlContent.add(pathScrollPane, Utilities.getConstraints(g, 0, 2, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        iPnlContent.add(s, Utilities.getConstraints(g, 0, 3, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10)));
        c_dialog.removeHelpButton();
        c_dialog.pack();
        multipleContentTextArea.requestFocus();
        multipleContentTextArea.setColumns(1024);
        c_dialog.setResizable(false);
        c_dialog.setVisible(true);
        if (c_dialog.getActionCommand() == PDialog.OK || c_dialog.getActionCommand() == PDialog.CANCEL)
        {
            if (!Conflictingcontent.isEmpty())
                ShowInfoDialog();
        }
    }

    /*
     * This method tokenize the String on basis of "\n" Separator and validate the paths using the
     * currently selected subclient filestextfield Paths which fail the validation rule, are kept
     * into invalidLines vector and user is shown this vector to correct then the paths are kept
     * into vPath vector and content is added into the content box.
     */
    private void processData()
    {
        // Each line is validated by a fresh app-specific text field, whose getValidPath gives null
        // for a line it refuses.
        StringTokenizer addContentString = new StringTokenizer(multipleContentTextArea.getText(), "\n");
        Vector vPath = new Vector();
        Vector invalidLines = new Vector();
        StringPath path = null;
        // For filer clients, meaning neither local nor isCelleraInstance(), each line must be the
        // filer's root or lie under it, compared case-insensitively; the first bad line shows an
        // error and abandons the whole batch, including lines already accepted. Example with filer
        // fs1: \\fs1\vol passes, \\fs1 becomes \\fs1\, and C:\x stops the batch.
        boolean isFiler = !(isLocalInstance() || isCelleraInstance());
        while (addContentString.hasMoreTokens())
        {
            FSTextField textFiled = newTextField();
            textFiled.setText(addContentString.nextToken());
            path = textFiled.getValidPath();
            if (isFiler) // Filer Client
            {
                String filerName = ((HSMInstanceNode) subClientNode.getParent()
                        .getParent()).getProperty().getFilerName();
                boolean checkToken = path == null || !((path.toString().toLowerCase())
                        .startsWith(("\\\\" + filerName.toLowerCase()) + "\\")
                        || (path.toString().toLowerCase()).equals(("\\\\"
                        + filerName.toLowerCase())));
                if (path == null || checkToken)
                {
                    Utilities
                            .showErrorMessage(MessageFormat
                                    .format(
                                            FsdmStringBank.dialog_HSMSubClientPropertyDialog_key118
                                                    .getI18n(), filerName, textFiled.getText()));
                    return;
                }
                if (path.toString().equals("\\\\" + filerName))
                {
                    path = new StringPath("\\\\" + filerName + "\\", "\\\\" + filerName + "\\");
                }
            }
            else
            // non Filer Client
            {
                // For other clients, a double-backslash path on a local instance, or any
                // triple-backslash path, is refused unless the app type is 73; on clients older
                // than 8.0 with app type 58 it is accepted again when the NAS box is checked.
                if (((path != null) && isLocalInstance() && path.toString().startsWith("\\\\"))
                        || ((path != null) && (path.toString().startsWith("\\\\\\"))))
                {
                    path = ((getAppTypeId() == 73) ? path : null);

                    if (subClientNode != null
                            && !ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(
                            subClientNode.getClientId()))
                    {
                        if (getAppTypeId() == 58)
                        {
                            if (ckNasClient.isSelected())
                            {
                                path = textFiled.getValidPath();
                            }
                            else
                            {
                                path = null;
                            }
                        }
                    }
                }
            }
            // When isCelleraInstance() holds, a path gets a trailing backslash unless it already
            // ends with one or has a backslash after the second character. Example: \\srv becomes
            // \\srv\ while \\srv\share is kept.
            if (isCelleraInstance() && path != null)
            {
                if (((path.toString().toLowerCase()).endsWith(("\\")) || path.toString()
                        .toLowerCase().indexOf("\\", 2) > 0))
                {

                }
                else
                    path = new StringPath(path.toString() + "\\", path.toString() + "\\");
            }

            // Accepted paths are collected; refused lines are kept once each, so a repeated bad
            // line appears once in the correction list.
            if ((path != null) && (path.toString().length() != 0))
            {
                vPath.add(path);
            }
            else if (path == null && !invalidLines.contains(textFiled.getText()))
            {
                invalidLines.add(textFiled.getText());
            }
            path = null;
        }
        // add valid paths to content
        StringPath trripleBackSlashPath = null;
        // Nothing reaches the content list until every line has been checked; then each accepted
        // path goes through addContentAction, which still applies the nesting and sibling checks.
        Iterator iter = vPath.iterator();
        while (iter.hasNext())
        {
            trripleBackSlashPath = (StringPath) iter.next();
            addContentAction(trripleBackSlashPath);
        }

        // With any refused lines the dialog stays open showing only them under the correction
        // prompt; otherwise it is disposed.
        if (invalidLines.size() > 0)
        {
            StringBuilder invalidPathsBuilder = new StringBuilder();
            for (int i = 0; i < invalidLines.size(); i++)
            {
                invalidPathsBuilder.append((String) invalidLines.get(i));
                invalidPathsBuilder.append("\n");
            }
            headerLabel.setText(FsdmStringBank.Please_correct_following_paths_and_click_Ok.getI18n());
            multipleContentTextArea.setText(invalidPathsBuilder.toString());
        }
        else
        {
            c_dialog.dispose();
            invalidLines.removeAllElements();
            vPath.removeAllElements();
        }
    }

    /**
     * Lower-cases both paths and records the conflict unless the sibling is the subclient named
     * default and the added path is a single backslash or All Folders.
     */
    private void addConflictingContent(String conflictClientname, String conflictpath, String addedpath)
    {
        conflictpath = conflictpath.toLowerCase();
        addedpath = addedpath.toLowerCase();
        if (isDefSubClientWithDefContent(conflictClientname, addedpath) == false)
        {
            ConflictContentUtils con = new ConflictContentUtils(conflictClientname, conflictpath, addedpath);
            Conflictingcontent.add(con);
        }
    }

    /**
     * True for the subclient named exactly default paired with a single backslash or the text All
     * Folders.
     */
    private static boolean isDefSubClientWithDefContent(String subcName, String conflictContent)
    {
        boolean explictDeny = false;
        if ((subcName.equals("default")) && (conflictContent.equals("\\") || conflictContent.equals("All Folders")))
        {
            explictDeny = true;
        }
        return explictDeny;
    }

    /**
     * Multi-path callback: feeds each path through setSrcPath with per-path conflict dialogs
     * suppressed, then shows one summary when any conflict was found. A null or empty vector does
     * nothing.
     */
    public void setSrcPaths(Vector vPaths)
    {
        if (vPaths == null || vPaths.size() == 0)
            return;
        showConflictDialog = false;
        for (int i = 0; i < vPaths.size(); i++)
        {
            StringPath path = (StringPath) vPaths.elementAt(i);
            setSrcPath(path);
        }
        if (!Conflictingcontent.isEmpty())
            ShowInfoDialog();
    }

    /**
     * Returns a new StringPathInputDialog to input a whole Paths in A single Browse.
     */
    private Vector<StringPath> showStringPathsDialog(String title, EventObject newValue,
                                                     boolean acceptW)
    {
        // Multi-line path dialog for the node's app id; returns its valid paths, and with acceptW
        // it also calls setAcceptW(true) and registers this dialog as caller.
        if (!acceptW)
            return StringPathsInputDialog.getDialog(subClientNode.getAppId(), title, newValue)
                    .getValidPaths();
        else
        {
            StringPathsInputDialog sd = StringPathsInputDialog.getDialog(subClientNode
                    .getAppId(), title, newValue);
            sd.setAcceptW(true);
            sd.setCaller(this);
            return sd.getValidPaths();
        }
    }

    /**
     * This method takes vector and assigns into exclude / include filter list.
     * @param bExFilter False = Include Filter True = Exclude Filter
     */
    private void setFilters(Vector<StringPath> vPaths, boolean bExFilter)
    {
        // bExFilter = True: Exclude False: Include
        StringPath path = null;
        // A path starting with *. skips the content check; any other path must lie strictly inside
        // some content entry. Passing paths that duplicate an existing filter are recorded in
        // invalidFilters with the duplicate message, and the rest go to the exclude list when
        // bExFilter is true, else to the include list. Example: content C:\d and input *.tmp,
        // C:\d\x, E:\y give two additions and one recorded error.
        int count = vPaths.size();
        for (int i = 0; i < count; i++)
        {
            path = (StringPath) vPaths.get(i);
            if (path.toString().startsWith("*.") || checkDependency(path.getPath(), AGANST_CONTENT))
            {
                IdNameItem duplicateCheck = checkForDuplication(path);
                if (duplicateCheck.getId() != 0)
                    invalidFilters.add((new InvalidFilters(path.getPath(), duplicateCheck.getName(), duplicateCheck.getId())));
                else if (bExFilter)
                    excludeListModel.addElement(path);
                else
                    includeListModel.addElement(path);
            }
        }
    }

    /*
     * This fuction shows the Dialog if error get collected while adding Filters.
     */
    private void ShowFiltersErrorInfoDialog()
    {
        // Table of filter and error text taken from invalidFilters; its cells cannot be edited.
        Object[] obj = new Object[]{
                StringBank.FILTER.getI18n(),
                StringBank.ERROR.getI18n()};
        MyAbstractTableModel hotFixTableModel = new MyAbstractTableModel(obj, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        hotFixTableModel.setColumnClassArray(new Class[]{String.class, String.class});
        NTable fixListTable = new NTable(hotFixTableModel);
        fixListTable.setPreferredSize((new Dimension(400, 100)));
        fixListTable.getTable().getTableHeader().setReorderingAllowed(false);
        for (int i = 0; i < invalidFilters.size(); i++)
        {
            InvalidFilters iFilter = (InvalidFilters) invalidFilters.get(i);
            Vector data = new Vector(2);
            data.add(iFilter.getFilter());
            data.add(iFilter.getErrorStr());
            hotFixTableModel.addRow(data);
        }
        String title = "";
        String styledHeaderStr = "";
        // retListModel still holds the code of the add action that produced the errors, so it
        // picks exclude or include wording.
        if (retListModel == EXCLUDE_RETURN) // Exclude Filters
        {
            title = StringBank.ADD_FILTER_PATH_WARNING.getI18n();
            styledHeaderStr = Utilities.wrapStringInHtml(Utilities
                    .insertHtmlBreaks(FsdmStringBank.Following_errors_are_found_during_adding_filters6
                            .getI18n()));
        }
        else
        {
            title = StringBank.ADD_EXCEPT_FILTER_PATH_WARNING.getI18n();
            styledHeaderStr = Utilities
                    .wrapStringInHtml(Utilities
                            .insertHtmlBreaks(FsdmStringBank.dialog_HSMSubClientPropertyDialog_key125
                                    .getI18n()));
        }

        PDialog errDialog = new PDialog(getContext(), this, title, true);
        JPanel p0 = new JPanel(new GridBagLayout());
        errDialog.add(p0);
        LayoutUtils.addRow(p0, new JSLabel(styledHeaderStr), true);
        LayoutUtils.addRow(p0, fixListTable, true);
        LayoutUtils.addRow(p0, new JSeparator(), true);
        errDialog.removeHelpButton();
        errDialog.setSize(400, 300);
        errDialog.pack();
        errDialog.setVisible(true);
    }

    /**
     * This method shall handle the including and excluding commcell backup filters according to the
     * includeCommcellBackupFiltersCombo values.
     */
    private void includeOrExcludeCommCellFilters()
    {
        // Applies the combo: ALWAYS_USE merges the cached global filters into the exclude list,
        // DO_NOT_USE strips them, and AUTO asks the cell-level setting whether to merge or strip.
        // A communication error leaves the list as it was.
        try
        {
            if (includeCommcellFiltersCombo.getSelectedIndex() == ALWAYS_USE)
            {
                addGlobalFiltersToLocalFilters(subClientNode.getAppId());
            }
            else if (includeCommcellFiltersCombo.getSelectedIndex() == DO_NOT_USE)
            {
                removeGlobalFiltersFromLocalFilters();
            }
            else if (includeCommcellFiltersCombo.getSelectedIndex() == AUTO)
            {
                if (GetGlobalFilters.getGlobalFilters(getContext())
                        .isUseGlobalFilterForAllSubClients())
                {
                    addGlobalFiltersToLocalFilters(subClientNode.getAppId());
                }
                else
                {
                    removeGlobalFiltersFromLocalFilters();
                }
            }
        }
        catch (CvGuiCommError e)
        {
            // Silently return
        }
    }

    /**
     * This method shall add Global Filters to the Local Filters(i.e Excluded Files Not the
     * Included).
     * @param appID app ID for the instance selected.
     */
    protected void addGlobalFiltersToLocalFilters(int appID)
    {
        // Wraps each cached global filter string in a GlobalFilterPath and adds it unless
        // excludeListModel.contains reports it present, so repeated merges do not stack copies.
        GlobalFilterPath gf = null;
        String filterList[] = WinFSDMGlobalFiltersList;
        if (filterList != null)
        {
            for (int i = 0; i < filterList.length; i++)
            {
                gf = new GlobalFilterPath(filterList[i]);
                if (!excludeListModel.contains(gf))
                    excludeListModel.addElement(gf);
            }
        }
    }

    /**
     * This method shall remove Global Filters from Local Filters(i.e Excluded Files Not the
     * Included).
     */
    protected void removeGlobalFiltersFromLocalFilters()
    {
        // Walks from the end so each removal does not shift indexes still to be visited. Example:
        // with [g1, p, g2], index 2 removes g2, index 1 keeps p, index 0 removes g1.
        for (int i = (excludeListModel.size() - 1); i >= 0; i--)
        {
            if ((excludeListModel.elementAt(i) instanceof GlobalFilterPath))
            {
                excludeListModel.removeElementAt(i);
            }
        }
    }

    /**
     * Every service lookup in the dialog goes through the node's context, so the node must be set
     * before any call.
     */
    public IContext getContext()
    {
        return subClientNode.getContext();
    }

    public IContext getIContext()
    {
        return getContext();
    }

    /**
     * Copies the node's stored rule values into the shared rulesInfo and returns it. Most values
     * come from the subClientNode field and the last three from node; the constructor passes the
     * same node, so both agree. The NAS flag stays false until ckNasClient exists.
     */
    public RulesInformation getRulesInformation(HSMSubClientNode node)
    {
        rulesInfo.setFileSizeHW(subClientNode.getFileSizeHW());
        rulesInfo.setAccessDaysOld(subClientNode.getAccessDaysOld());
        rulesInfo.setModifyDaysOld(subClientNode.getModifyDaysOld());
        rulesInfo.setDoNotCreateStub(subClientNode.getDoNotCreateStub());
        rulesInfo.setStubRetentionDaysOld(subClientNode.getStubRetentionDaysOld());
        rulesInfo.setLowDiskSpace(subClientNode.getLWVolumeFreePercent());
        rulesInfo.setHighDiskSpace(subClientNode.getVolumeFreePercent());
        rulesInfo.setCreateIndexAfter(subClientNode.getCreateIndexAfter());
        rulesInfo.setIsNasClient(ckNasClient != null && ckNasClient.isSelected());
        rulesInfo.setPropertiesFlags(getPropertiesFlag(subClientNode.getSubClientPropertiesFlags()));
        rulesInfo.setIsOnDemand(isOnDemand());
        rulesInfo.setIsCdrFsdmSubclient(isCdrFsdmSubclient());
        rulesInfo.setIncludeSRMAction(node.isIncludeSRMAction());
        rulesInfo.setMaximumFileSize(node.getMaxFileSize());
        rulesInfo.setCreatedTimeOlderThanDays(node.getFileCreateTime());
        return rulesInfo;
    }

    /**
     * Example: flags 0x6800 give 0x800, because bit 0x800 is in the mask while the
     * run-for-all-attempts bits 0x2000 and 0x4000 are not.
     */
    private long getPropertiesFlag(long flags)
    {
        long res = 0;
        // keep only the property bits handled by the rules panel
        long propFlags = (flags & 0x2000000400050a00L);
        res = flags ^ propFlags;
        return propFlags;
    }

    /**
     * Groups the two scan choices so only one can be selected and frames them under the scan
     * options title; Data Classification is disabled for non-local instances.
     */
    protected JPanel getJobOptionsPanel()
    {
        JPanel scanPanel = new JPanel(new GridBagLayout());
        ButtonGroup scan = new ButtonGroup();
        scan.add(m_selectOptionsRB);
        scan.add(useDataClassificationRB);
        LayoutUtils.addRow(scanPanel, this.m_selectOptionsRB, true);
        LayoutUtils.addRow(scanPanel, this.useDataClassificationRB, true);
        scanPanel.setBorder(new TitledBorder(DialogStringBank.scan_options.getI18n()));

        if (!isLocalInstance())
        {
            this.useDataClassificationRB.setEnabled(false);
        }
        return scanPanel;
    }

    /**
     * Inverse of the scan flag decoding in init. Example: classic scanning selected with the
     * archive bit checked gives 4 | 0x10 = 0x14 (20).
     */
    private int getSubclientScanFlags()
    {
        int optionsFlags = 0;
        if (m_selectOptionsRB.isSelected() == true)
        {
            optionsFlags |= 4;
        }
        if (this.useDataClassificationRB.isSelected() == true)
        {
            optionsFlags |= 1;
        }

        if (archiveBackupBitCB.isSelected() == true)
        {
            optionsFlags |= 0x10;
        }

        return optionsFlags;
    }

    /*
     * check whether Snap Check Box is enabled or not, and SnapProxyPanel is null or not.
     */
    public boolean isSnapCheckEnabled()
    {
        return snapProxyPanel == null ? false : snapProxyPanel.isSnapCheckEnabled();
    }
}
