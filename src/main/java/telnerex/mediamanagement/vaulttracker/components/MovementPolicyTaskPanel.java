/*
 * Builds and drives a tabbed Swing editor for one media movement policy: general settings, storage
 * policy associations, source locations, media filters, selection criteria, destination and, when
 * a policy node is supplied, security. The constructor works on the copy returned by getCopy. For
 * an existing policy it blocks in loadPolicyDetails until update() has filled that copy from the
 * server reply, then builds the tabs and pushes the copy into the widgets through
 * setComponentValues. itemStateChanged and actionPerformed keep dependent widgets enabled while
 * the user edits. A caller validates with makeMin and reads the result with getPolicyData, which
 * packs the widgets into the same bit masks setComponentValues decodes.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.TabListenerForHelp;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.ControlledDocument;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRChangeListener;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.dialog.ContainerDefinitionDialog;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPolicyNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Acts as its own listener for most widgets and as the ObserverEx that VaultrackerGUIServer calls
 * back with reply messages. The synchronized load methods and update() share this object's
 * monitor, which is how a request waits for its reply.
 */
public class MovementPolicyTaskPanel extends JPanel
implements ActionListener, ItemListener, ObserverEx, ChangeListener
{
    JSLabel m_policyLabel = new JSLabel(MediamanagementStringBank.Policy_Name7.getI18n());
    /**
     * Policy name field, capped at 128 characters by the constructor; makeMin rejects a value that
     * is empty after trimming, and getPolicyData stores it trimmed.
     */
    ControlledTextField	m_policyValue = new NameTextField(32, "");
    JSLabel m_descriptionLabel = new JSLabel(StringBank.DESCRIPTION_2.getI18n());
    JTextArea m_descriptionValue = new JTextArea();
    final JSLabel m_destinationLabel = new JSLabel(StringBank.DESTINATION_COLON_1.getI18n());
    final JRadioButton m_libraryChkBox = new JRadioButton(StringBank.LIBRARY.getI18n());
    /**
     * Backing vectors for the library, export, transit, shelf and container choices.
     * loadPolicyDetails appends the lists fetched by m_policyLocationList to them during init,
     * before any tab is laid out.
     */
    Vector m_libraryListVector = new Vector();
    Vector m_exportListVector = new Vector();
    SortedComboBoxModel m_libraryListModel = new SortedComboBoxModel(m_libraryListVector);
    /**
     * Library destination combo, enabled only while m_libraryChkBox is selected; when that radio
     * is chosen, makeMin requires a non-null item with non-empty text.
     */
    final SComboBox m_libraryList = new SComboBox(m_libraryListModel);
    final JRadioButton m_exportChkBox = new JRadioButton(StringBank.EXPORT_1.getI18n());
    final JRadioButton m_selfLibrary = new JRadioButton(MediamanagementStringBank.Return_to_any_library.getI18n());
    SortedComboBoxModel m_exportListModel = new SortedComboBoxModel(m_exportListVector);
    /**
     * Export destination combo. init makes it editable, so its selection can be a typed String
     * rather than an IdIdNameItem; getPolicyData turns such a String into a new item with second
     * id 6.
     */
    final SComboBox m_exportList = new SComboBox(m_exportListModel);

    /**
     * Transit tracking switch. Its item listener enables m_transitList, and getPolicyData stores
     * it as options bit 2.
     */
    final JCheckBox m_inTransitChkBox = new JCheckBox(StringBank.TRACK_TRANSIT_1.getI18n());
    Vector m_inTransitListVector = new Vector();
    SortedComboBoxModel m_inTransitListModel = new SortedComboBoxModel(m_inTransitListVector);
    /**
     * Transit location combo, also made editable in init. A typed name is saved as an IdIdNameItem
     * with second id 10, and the combo is enabled only while m_inTransitChkBox is checked.
     */
    final SComboBox m_transitList = new SComboBox(m_inTransitListModel);
    /**
     * Set to false for new policies and disabled in read-only mode; the VMS bit that getPolicyData
     * saves is taken from the Source tree instead.
     */
    final JCheckBox m_vms = new JCheckBox(MediamanagementStringBank.components_MovementPolicyTaskPanel_key8.getI18n());
    /**
     * Saved as options bit 1 and restored from it.
     */
    final JCheckBox m_enabledChkBox = new JCheckBox(StringBank.ENABLE_1.getI18n());
    /**
     * Storage Policy tab, built in addComponentsToPanel. Its selected items count toward the
     * source requirement in makeMin and become the selected policy copies of an export-media
     * policy.
     */
    StoragePolicyAssociationPanel m_storagePolicyList = null;
    JRadioButton m_retentionDaysRb = new JRadioButton(MediamanagementStringBank.By_Range.getI18n());
    /**
     * Toggle for the three export limit kinds. The slot and percent limits are saved only while it
     * is checked.
     */
    JCheckBox m_limitCountCB = new JCheckBox(MediamanagementStringBank.Limit_media_count_for_export.getI18n());
    JCheckBox m_eraseBeforExportChkBk = new JCheckBox(MediamanagementStringBank.Erase_before_export.getI18n());
    /**
     * Toggle for the due-back media limit. Its field value is saved only while this box is checked
     * and the due-back type is selected.
     */
    private JCheckBox m_limitCountDuebackCB  = new JCheckBox(MediamanagementStringBank.Limit_media_count_for_dueback.getI18n());
    /**
     * All boxes for the status and group sections. actionPerformed keeps each in step with its
     * members, and in getMediaStatus their bits 0x20000 and 0x40000 replace the individual member
     * bits.
     */
    JCheckBox allMediaStatus = new JCheckBox(StringBank.ALL.getI18n());
    JCheckBox allMediaGroups = new JCheckBox(StringBank.ALL.getI18n());
    JCheckBox activeCheck = new JCheckBox(StringBank.ACTIVE_1.getI18n());
    JCheckBox fullCheck = new JCheckBox(StringBank.FULL.getI18n());
    JCheckBox partialFullCheck = new JCheckBox(MediamanagementStringBank.Appendable.getI18n());
    JCheckBox spareCheck = new JCheckBox(MediamanagementStringBank.NEW.getI18n());
    JCheckBox m_excludeAgedMedia = new JCheckBox(StringBank.AGED_1.getI18n());
    JCheckBox scratchMediaCheck = new JCheckBox(MediamanagementStringBank.Scratch.getI18n());
    JCheckBox readOnlyCheck = new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());
    JCheckBox catalogMediaCheck = new JCheckBox(StringBank.CATALOG.getI18n());
    JCheckBox expiredMediaCheck = new JCheckBox(StringBank.RETIRED.getI18n());
    JCheckBox cleaningMediaCheck = new JCheckBox(MediamanagementStringBank.Cleaning.getI18n());
    JCheckBox m_excludeForeignMedia = new JCheckBox(MediamanagementStringBank.Foreign.getI18n());
    JRadioButton good_badMedia = new JRadioButton(StringBank.ALL.getI18n());
    JRadioButton goodMedia = new JRadioButton(MediamanagementStringBank.Good.getI18n());
    JRadioButton badMedia = new JRadioButton(MediamanagementStringBank.Bad.getI18n());
    /**
     * Stored as bit 0x10000. While it is checked, getMediaStatus returns -1 unless at least one
     * group box is checked.
     */
    JCheckBox combineGroupWithStatus = new JCheckBox(MediamanagementStringBank.Combine_Group_Status.getI18n());
    /**
     * Library and location dual lists, built in getSourceLocationPanel. The policy type handlers
     * call into m_sourceLibraryList, so that panel must exist before setComponentValues clicks a
     * policy type radio.
     */
    CXFilterDnDPanel m_sourceLibraryList = null;
    CXFilterDnDPanel m_sourceLocationList = null;
    SList m_associatedPolicies = new SList();
    JSLabel m_associatedPolicyLabel = new JSLabel(MediamanagementStringBank.Associated_Policies7.getI18n());
    /**
     * Range retention amount, held to 0..9999 by its document. makeMin refuses 0 when the range
     * radio is both enabled and selected.
     */
    JNumericTextField m_retentionInDays = new JNumericTextField("0", new NumericDocument(0, 9999));
    JNumericTextField m_limitCountNumMedia = new JNumericTextField("0", new NumericDocument(0, 9999));
    private JNumericTextField m_limitCountNumMedia_dueback = new JNumericTextField("0", new NumericDocument(0, 9999));
    /**
     * When false, the constructor runs setComponentsEditable, which disables or locks every input.
     * The value is also passed to the storage policy tab.
     */
    boolean m_editable = true;
    Vector m_availableLibraryLocations = null;
    Vector m_availableExportLocations = null;
    JRadioButton m_regularPolicyType = new JRadioButton(StringBank.EXPORT_MEDIA.getI18n());
    JRadioButton m_dueBackPolicyType = new JRadioButton(StringBank.DUE_BACK_FOR_REUSE.getI18n());
    JNumericTextField m_dueBackDays = new JNumericTextField("0", new NumericDocument(0, 9999));
    /**
     * Working copy of the caller's policy. update() fills it from the server reply,
     * setComponentValues reads it, and getPolicyData writes the widgets back into it and returns
     * it.
     */
    MediaMovementPolicyData m_policyData = null;
    /**
     * True when the policy id is -1. A new policy skips the details request, hides the offline
     * reason row and asks the storage policy list for id 0.
     */
    boolean isNewPolicy = false;
    /**
     * When false, an existing policy's details are not requested from the server. For a new policy
     * it also sends setComponentValues down the decoding path instead of the defaults path.
     */
    boolean m_loadPolicyDetails = true;
    /**
     * Time criteria boxes, encoded by getPolicyData as 0x80 first write, 2 last write, 1 last read
     * and 0x100 due back, only while time selection is on.
     */
    JCheckBox m_retentionDaysCriteriaLastWriteCb = new JCheckBox(MediamanagementStringBank.Last_write.getI18n());
    JCheckBox m_retentionDaysCriteriaLastReadCb = new JCheckBox(MediamanagementStringBank.Last_read.getI18n());
    JCheckBox m_retentionDaysCriteriaFirstWriteCb = new JCheckBox(MediamanagementStringBank.First_Write.getI18n());
    private JCheckBox m_dueBackCb = new JCheckBox(StringBank.DUE_BACK_FOR_REUSE.getI18n());

    /**
     * Retention unit and older-than/within combos. Their items are added in getRetentionPanel and
     * getTimeSelectionPanel, and getPolicyData ORs the selected item ids straight into the rule
     * flag.
     */
    SComboBox m_retentionUnit = new SComboBox(false);
    SComboBox comboOlderWithin = new SComboBox(false);
    JTabbedPane m_tabbedPane = new JTabbedPane();
    JSLabel    m_offlineLabel = new JSLabel(StringBank.OFFLINE_REASON_1.getI18n());
    JTextArea  m_offlineValue = new JTextArea();
    Hashtable  m_hashTable = new Hashtable();
    /**
     * One constraints object shared by every Utilities.getConstraints call. GridBagLayout copies
     * the constraints when a component is added, so reusing the object does not alter components
     * already added.
     */
    GridBagConstraints gridBagConstraints =  new GridBagConstraints();
    /**
     * Fetches and caches the library, export, transit, shelf, container and storage policy copy
     * lists. It is created in the constructor and shared with the Source tree and the container
     * dialog.
     */
    MovementPolicyLocationsList m_policyLocationList;
    /**
     * Source tab tree. makeMin counts its selected locations, getPolicyData saves them as source
     * locations, and it also holds the VMS selection saved as options bit 4.
     */
    MovementHistoryTreeFilterPanel m_locationsPanel = null;
    BasicJDialog m_sourceDialog = null;
    Vector m_shelvesListVector = new Vector();
    SortedComboBoxModel m_shelvesListModel = new SortedComboBoxModel(m_shelvesListVector);
    JRadioButton m_shelfDestinationRb = new JRadioButton(StringBank.MEDIA_REPOSITORY_1.getI18n());
    SComboBox m_shelvesList = new SComboBox(m_shelvesListModel);
    /**
     * Auto acknowledge is options bit 0x10 and separate SILO containers is bit 0x20, both restored
     * from and saved to the options mask.
     */
    final JCheckBox m_autoAcknowledgeChkBox = new JCheckBox(StringBank.AUTO_ACKNOWLEDGE_1.getI18n());
    final JCheckBox m_seperateContainerForSiloChkBox =  new JCheckBox(MediamanagementStringBank.Separate_Containers_for_SILO.getI18n());
    /**
     * Use-container box. itemStateChanged enables it only while export is the destination and
     * clears it when export is left.
     */
    JCheckBox m_useContainerChkBox = new JCheckBox(StringBank.IN_CONTAINER_1.getI18n());
    SComboBox  m_containerList = null;
    JCheckBox    m_preserveMediaNotCopiedCb = new JCheckBox(StringBank.EXCLUDE_MEDIA_NOT_COPIED_1.getI18n());
    JCheckBox    m_preserveMediaNotVerifiedCb = new JCheckBox(MediamanagementStringBank.Exclude_media_not_verified.getI18n());
    JCheckBox    m_preserveMediaInDriveCb = new JCheckBox(MediamanagementStringBank.Exclude_media_in_drive.getI18n());

    JSLabel      m_percentAppendableMediaLabel = new JSLabel(MediamanagementStringBank.Exclude_Appendable_Media_Usage.getI18n());
    JSLabel      percentageLabel = new JSLabel(MediamanagementStringBank.Percentage.getI18n());
    /**
     * Appendable media usage percentage, held to 0..100 by its document.
     */
    private JNumericTextField m_ExcludePercentAppendableMedia = new JNumericTextField("0",new NumericDocument(0,100));
    SortedComboBoxModel m_containerListModel = null;
    Vector       m_containerVector = new Vector();
    JButton      m_containerButton = new JButton(StringBank.CONTAINER_1.getI18n());
    /**
     * Container chosen for export destinations. getContainer and getContainerData return these
     * only while the export radio is selected.
     */
    IdNameItem m_container = null;
    MediaContainerData m_containerData = null;
    JSLabel      m_containerLabelValue = new JSLabel(StringBank.NONE_1.getI18n());
    JSLabel      m_ContainerLabel = new JSLabel(MediamanagementStringBank.Selected_Container7.getI18n()+" ");
    /**
     * Toggle for the retention filter. With it off, getExtendedRule returns 0 whichever radio is
     * selected.
     */
    JCheckBox    m_allRetention = new JCheckBox(MediamanagementStringBank.Filter_Media_By_Retention.getI18n());
    JRadioButton m_extendedRetention = new JRadioButton(StringBank.MEDIA_WITH_EXTENDED_RETENTION_JOBS.getI18n());
    JRadioButton m_basicRetention = new JRadioButton(StringBank.MEDIA_WITH_NO_EXTENDED_RETENTION_JOBS.getI18n());
    JSLabel lbSince = new JSLabel(MediamanagementStringBank.Since.getI18n());
    /**
     * Master switch for the time filter. getPolicyData stores retention 0 and no criteria bits
     * while it is off.
     */
    JCheckBox cbTimeSelection = new JCheckBox(MediamanagementStringBank.Time_Selection.getI18n());
    JRadioButton rbBrowse = new JRadioButton(MediamanagementStringBank.By_Time.getI18n()+":");
    SComboBox comboBeforeAfter = new SComboBox(false);
    TimeChooser timeChooser = new TimeChooser(0);
    private JCheckBox m_delayExportCB = new JCheckBox(MediamanagementStringBank.Start_exporting_media.getI18n() + " ");
    /**
     * Delay in minutes before exporting starts, 5 by default; a stored value replaces the default
     * only when it is positive.
     */
    private JNumericTextField m_delayTimeIntervalField = new JNumericTextField("5", new NumericDocument(0, 9999));
    private JSLabel m_delayTimeIntervalLabel = new JSLabel(" " + StringBank.MINUTE3S4.getI18n() + " "+MediamanagementStringBank.from_the_execution_time_of_the_policy.getI18n());
    private JCheckBox m_actionQuitCB = new JCheckBox(MediamanagementStringBank.Abort_exports5_if_not_completed_within.getI18n() + " ");
    /**
     * Abort time in minutes, 120 by default; it is overwritten only by a positive stored value.
     */
    private JNumericTextField m_actionQuitTimeField = new JNumericTextField("120", new NumericDocument(0, 9999));
    private JSLabel m_actionQuitTimeLabel = new JSLabel(" " + StringBank.MINUTE3S4.getI18n() );
    /**
     * Percent of slots to free, 0..100. This is one of three mutually exclusive limit kinds, the
     * others being a slot count and a media count.
     */
    private JNumericTextField m_limitCountPercentSlots = new JNumericTextField("0", new NumericDocument(0, 100));
    private JNumericTextField m_limitCountNumSlots = new JNumericTextField("0", new NumericDocument(0, 9999));
    private JRadioButton     m_limitCountNumMediaRB = new JRadioButton(MediamanagementStringBank.move.getI18n() + " ");
    private JRadioButton    m_limitCountNumSlotsRB = new JRadioButton(StringBank.MAKE.getI18n()+ " ");
    private JRadioButton    m_limitCountPercentSlotsRB = new JRadioButton(StringBank.MAKE.getI18n() + " ");
    private JSLabel m_limitCountNumMediaLabel = new JSLabel(" " + StringBank.MEDIA.getI18n());
    private JSLabel m_fromEachSourceLabel = new JSLabel(MediamanagementStringBank.From_each_source_library7.getI18n() + " ");
    private JSLabel m_limitCountNumSlotsLabel = new JSLabel(" " + MediamanagementStringBank.slots_free.getI18n());
    private JSLabel m_limitCountPercentSlotsLabel = new JSLabel(" " + MediamanagementStringBank._21_of_slots_free.getI18n());
    /**
     * Saved as options bit 0x40 and restored from it.
     */
    JCheckBox m_Exclude_Non_Encrypt_MediaCb = new JCheckBox(MediamanagementStringBank.Exclude_media_with_non_encrypted_data.getI18n());
    
    /**
     * Tree node of the policy. When present it supplies the context and causes a Security tab to
     * be added.
     */
    MovementPolicyNode m_policyNode = null;
    SecurityPanel securityPanel;
    SecurityPanelNew securityPanelNew = null;

    IContext  context;

    /**
     * Backup level filter defaults: include mode with full, incremental and differential all
     * checked. They are read only while backupLevelCB is checked.
     */
    private JRadioButton includeRB = new JRadioButton(StringBank.INCLUDE_1.getI18n(), true);
    private JRadioButton excludeRB = new JRadioButton(StringBank.Exclude.getI18n());
    private JCheckBox fullCB = new JCheckBox(StringBank.FULL.getI18n(), true);
    private JCheckBox incrementalCB = new JCheckBox(StringBank.INCREMENTAL.getI18n(), true);
    private JCheckBox differentialCB = new JCheckBox(StringBank.DIFFERENTIAL.getI18n(), true);
    private JCheckBox backupLevelCB = new JCheckBox(StringBank.BACKUP_LEVEL.getI18n());
    /**
     * Holder for the Criteria tab. initializeSourceCriteriaPanel empties and refills it whenever
     * the policy type changes, so the tab component itself stays the same.
     */
    private JPanel        sourceCriteriaPanel = new JPanel (new GridBagLayout());

    /**
     * Receives help topic ids from the listener installed in setHelpLinks. It may stay null, in
     * which case tab changes set no help id.
     */
    private TabListenerForHelp    m_tabListener;

    /**
     * Builds the editor in a fixed order: state fields, the location list loader, init (which
     * fetches data and may block on the server), the tabs, the widget values, the read-only
     * lock-down and finally the help wiring.
     */
    public MovementPolicyTaskPanel(IContext context, BasicJDialog sourceDialog, MediaMovementPolicyData policyData, boolean loadPolicyDetails, boolean editable, MovementPolicyNode policyNode)
    {
        this.context = context ;

        // Works on the object returned by getCopy rather than on the argument itself.
        m_policyData = policyData.getCopy();
        m_loadPolicyDetails = loadPolicyDetails;
        m_editable = editable;
        m_sourceDialog = sourceDialog;
        m_policyNode = policyNode;
        // Must follow the assignment of m_policyNode, because getContext prefers the node's
        // context when a node is given.
        m_policyLocationList = new MovementPolicyLocationsList(getContext());

        // An id of -1 marks a policy that does not exist on the server yet.
        isNewPolicy = (m_policyData.getPolicyId().getId()==-1);

        m_policyValue.setMaximumChars(128);
        m_tabbedPane.addChangeListener(new WRChangeListener(this));
        setLayout(new BorderLayout());
        // init must come first because it loads the lists and details that the later steps read.
        // setComponentValues needs the tabs, since it clicks radios whose handlers use
        // m_sourceLibraryList and m_locationsPanel.
        init();
        addComponentsToPanel();
        setComponentValues(m_policyData);
        if (!editable)
        {
            // Runs only for read-only use. It comes after setComponentValues, so the values shown
            // come from the policy while the controls end up disabled.
            setComponentsEditable();
        }
        setHelpLinks();

    }

    /**
     * Editable panel with no owning dialog and no node, hence no Security tab.
     */
    public MovementPolicyTaskPanel(IContext context, MediaMovementPolicyData policyData, boolean loadPolicyDetails)
    {
        this(context, null, policyData, loadPolicyDetails, true, null);
    }

    /**
     * Editable panel; a non-null node adds a Security tab.
     */
    public MovementPolicyTaskPanel(IContext context, BasicJDialog sourceDialog, MediaMovementPolicyData policyData, boolean loadPolicyDetails, MovementPolicyNode policyNode)
    {
        this(context, sourceDialog, policyData, loadPolicyDetails, true, policyNode);
    }

    /**
     * Panel with no dialog or node, whose editability the caller chooses.
     */
    public MovementPolicyTaskPanel(IContext context, MediaMovementPolicyData policyData, boolean loadPolicyDetails, boolean editable)
    {
        this(context, null, policyData, loadPolicyDetails, editable, null);
    }

    /**
     * Fills the combo vectors from m_policyLocationList. For an existing policy, when details are
     * wanted, it also requests them and blocks. wait releases this object's monitor so the
     * synchronized update() can run; update() fills m_policyData from the reply data and calls
     * notifyAll on the reply-done message.
     */
    public synchronized void loadPolicyDetails()
    {
        // These loads run before the vectors are read. The storage policy list is keyed by the
        // policy id, which is -1 for a new policy.
        m_policyLocationList.loadMovementPolicyLocations();
        m_policyLocationList.loadStoragePolicyList(m_policyData.getPolicyId().getId());
        m_libraryListVector.addAll(m_policyLocationList.getLibraryList());
        m_exportListVector.addAll(m_policyLocationList.getStationaryExportList());
        m_inTransitListVector.addAll(m_policyLocationList.getTransitLocationList());
        m_shelvesListVector.addAll(m_policyLocationList.getShelfLibraryList());
        m_containerVector.addAll(m_policyLocationList.getContainerList());
        // A new policy has nothing on the server to fetch, and callers can opt out through
        // m_loadPolicyDetails.
        if (!isNewPolicy&&m_loadPolicyDetails)
        {
            VaultrackerGUIServer.instance(getContext()).getMediaMovementPolicyDetails(m_policyData.getPolicyId().getId(), this);
            // Any exception from wait, interruption included, is only logged, and the method
            // returns with whatever update() has filled so far.
            try{this.wait();}catch(Exception exp){Object[] params={exp};Logger.instance().println(params);}
        }
    }

    /**
     * Same request-and-wait pattern as loadPolicyDetails, for the comprehensive dropdown list. It
     * returns once notifyAll is called on this object or wait throws.
     */
    public synchronized void loadDropDownList()
    {
        VaultrackerGUIServer.instance(getContext()).getComprehensiveDropdownList(this);
        try{this.wait();}catch(Exception exp){Object[] params={exp};Logger.instance().println(params);}
    }

    /**
     * Requests the storage policy list for this policy, using id 0 when the policy is new, and
     * blocks the same way until notified.
     */
    public synchronized void loadStoragePolicyList()
    {
        VaultrackerGUIServer.instance(getContext()).getStoragePolicyList( isNewPolicy ? 0 : m_policyData.getPolicyId().getId(),this);
        try{this.wait();}catch(Exception exp){Object[] params={exp};Logger.instance().println(params);}
    }

    /**
     * Wires listeners and button groups, creates the container combo, then loads data and applies
     * the lite-mode visibility. It runs from the constructor before any panel is built.
     */
    public void init()
    {
        // Item listeners are attached before policyTypeInitialization changes selections, so those
        // changes also enable or disable the matching combos.
        m_libraryChkBox.addItemListener(this);
        m_inTransitChkBox.addItemListener(this);
        m_exportChkBox.addItemListener(this);
        m_shelfDestinationRb.addItemListener(this);
        // Every destination combo starts disabled; itemStateChanged enables the one whose radio
        // becomes selected.
        m_libraryList.setEnabled(false);
        m_transitList.setEnabled(false);
        m_exportList.setEnabled(false);
        m_shelvesList.setEnabled(false);
        // Library is the default destination. Because the listener is already attached, this also
        // enables m_libraryList.
        m_libraryChkBox.setSelected(true);
        m_containerButton.addActionListener(this);
        // The library, export, any-library and repository radios are mutually exclusive, so
        // selecting one sends DESELECTED for the previous one to itemStateChanged.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_libraryChkBox);
        buttonGroup.add(m_exportChkBox);
        buttonGroup.add(m_selfLibrary);
        buttonGroup.add(m_shelfDestinationRb);
        // The container model and combo are created here rather than at declaration.
        // m_containerList stays null until init runs, and it starts editable with no selection.
        m_containerListModel = new SortedComboBoxModel(m_containerVector);
        m_containerList = new SComboBox(m_containerListModel);
        m_containerList.setEditable(true);
        m_containerList.setSelectedItem(null);
        m_useContainerChkBox.addItemListener(this);
        ((JTextField)m_transitList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63));
        ((JTextField)m_exportList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63));
        ((JTextField)m_containerList.getEditor().getEditorComponent()).setDocument(new ControlledDocument(63));

        // The export-media and due-back types form one group. Their changes are handled in
        // actionPerformed, which also swaps the Criteria tab content.
        ButtonGroup button1Group = new ButtonGroup();
        button1Group.add(m_regularPolicyType);
        button1Group.add(m_dueBackPolicyType);
        m_regularPolicyType.addActionListener(this);
        m_dueBackPolicyType.addActionListener(this);
        m_descriptionValue.setLineWrap(true);
        m_exportList.setEditable(true);
        m_transitList.setEditable(true);

        // Include and exclude for the backup level filter are exclusive, and includeRB starts
        // selected.
        ButtonGroup filterBtnGroup = new ButtonGroup();
        filterBtnGroup.add(includeRB);
        filterBtnGroup.add(excludeRB);

        // Must follow the listener setup, because loadPolicyDetails may block until the server
        // replies.
        loadPolicyDetails();
        policyTypeInitialization();//show or hide elements depending on the policy type
    }

    /**
     * Keeps each destination combo, the transit combo and the container controls enabled only
     * while their own radio or check box is selected. A ButtonGroup switch arrives here twice, the
     * old button as DESELECTED and the new one as SELECTED, so one change disables one combo and
     * enables another.
     */
    public void itemStateChanged(ItemEvent e)
    {
        Object obj = e.getSource();

        if (e.getStateChange() == ItemEvent.SELECTED)
        {
            if (obj == m_libraryChkBox)
            {
                m_libraryList.setEnabled(true);
                // Choosing library, transit tracking or repository disables the container button,
                // which applies only to export destinations.
                m_containerButton.setEnabled(false);
            }
            else if (obj == m_inTransitChkBox)
            {
                m_transitList.setEnabled(true);
                m_containerButton.setEnabled(false);
            }
            else if(obj == m_exportChkBox)
            {
                // Export is the only destination that enables the use-container box and the
                // container button.
                m_exportList.setEnabled(true);
                m_useContainerChkBox.setEnabled(true);
                m_containerButton.setEnabled(true);
            }
            else if(obj == m_shelfDestinationRb)
            {
                m_shelvesList.setEnabled(true);
                m_containerButton.setEnabled(false);
            }
            else if(obj == m_dueBackPolicyType)
            {

                // A due-back type disables the Storage Policy, Media and Criteria tabs and clears
                // the source library list. isSelected is true inside this branch, so the delay and
                // abort controls are switched off.
                m_dueBackDays.setEnabled(true);
                m_tabbedPane.setEnabledAt(m_tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n()),false);
	            m_tabbedPane.setEnabledAt(m_tabbedPane.indexOfTab(StringBank.MEDIA_1.getI18n()),false);
	            m_tabbedPane.setEnabledAt(m_tabbedPane.indexOfTab(StringBank.CRITERIA.getI18n()),false);
	            m_sourceLibraryList.setAllSelected(false,false);
	            m_delayExportCB.setEnabled(!m_dueBackPolicyType.isSelected());
	            m_delayTimeIntervalField.setEnabled(!m_dueBackPolicyType.isSelected());
	            m_delayTimeIntervalLabel.setEnabled(!m_dueBackPolicyType.isSelected());
	            m_actionQuitCB.setEnabled(!m_dueBackPolicyType.isSelected());
	            m_actionQuitTimeField.setEnabled(!m_dueBackPolicyType.isSelected());
	            m_actionQuitTimeLabel.setEnabled(!m_dueBackPolicyType.isSelected());

            }
            else if(obj == m_useContainerChkBox)
            {
                m_containerList.setEnabled(true);
            }

        } else if(e.getStateChange() == ItemEvent.DESELECTED)
        {
            if (obj == m_libraryChkBox)
            {
                m_libraryList.setEnabled(false);
            }
            else if (obj == m_inTransitChkBox)
            {
                m_transitList.setEnabled(false);
            }
            else if(obj == m_exportChkBox)
            {
                // Leaving export also unchecks the use-container box, so makeMin no longer
                // requires a container entry.
                m_exportList.setEnabled(false);
                m_useContainerChkBox.setEnabled(false);
                m_useContainerChkBox.setSelected(false);
                m_containerButton.setEnabled(false);
            }
            else if(obj == m_shelfDestinationRb)
            {
                m_shelvesList.setEnabled(false);
            }
            else if(obj == m_dueBackPolicyType)
            {
                m_dueBackDays.setEnabled(false);
                // Restores the three tabs and selects every source library again.
                m_tabbedPane.setEnabledAt(m_tabbedPane.indexOfTab(StringBank.STORAGE_POLICY.getI18n()),true);
                m_tabbedPane.setEnabledAt(m_tabbedPane.indexOfTab(StringBank.MEDIA_1.getI18n()),true);
	            m_tabbedPane.setEnabledAt(m_tabbedPane.indexOfTab(StringBank.CRITERIA.getI18n()),true);
	            m_sourceLibraryList.setAllSelected(true,true);

            }
            else if(obj == m_useContainerChkBox)
            {
                m_containerList.setEnabled(false);
            }
        }
    }

    /**
     * Builds the General tab: name, description, enable, auto acknowledge, separate SILO
     * containers, the delay and abort rows, the offline reason for existing policies and the
     * policy type group. It also registers the delay and abort check boxes with actionPerformed.
     */
    public JPanel getGeneralPanel()
    {
        m_descriptionValue.setLineWrap(true);
        m_descriptionValue.setRows(2);
        m_offlineValue.setRows(2);
        // The offline reason is shown read-only. It comes from the server's disabled-reason item,
        // and getPolicyData writes it back unchanged.
        m_offlineValue.setEditable(false);
        m_offlineValue.setLineWrap(true);
        JScrollPane desckScrollPane =  new JScrollPane(m_descriptionValue);
        JScrollPane offlineReasonScrollPane =  new JScrollPane(m_offlineValue);
        JPanel generalPanel = new JPanel();
        generalPanel.setBorder(new EmptyBorder(10 , 10 , 10 , 10));
        generalPanel.setLayout(new GridBagLayout());
        
        generalPanel.add(m_policyLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        generalPanel.add(m_policyValue, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0)));
        generalPanel.add(m_descriptionLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
        generalPanel.add(desckScrollPane, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 0)));
        generalPanel.add(m_enabledChkBox,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,0.0D,0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5,0)));
        generalPanel.add(m_autoAcknowledgeChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0)));
        generalPanel.add(m_seperateContainerForSiloChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0)));

        m_delayExportCB.addActionListener(this);
        // A fixed 55x24 size keeps the numeric field from collapsing inside the left-aligned flow
        // row; the abort field below gets the same size.
        m_delayTimeIntervalField.setPreferredSize(new Dimension(55, 24));
        m_delayTimeIntervalField.setMinimumSize(new Dimension(55, 24));
        JPanel delayExportPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        delayExportPanel.add(m_delayExportCB);
        delayExportPanel.add(m_delayTimeIntervalField);
        delayExportPanel.add(m_delayTimeIntervalLabel);
        generalPanel.add(delayExportPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0)));
        m_actionQuitCB.addActionListener(this);
        m_actionQuitTimeField.setPreferredSize(new Dimension(55, 24));
        m_actionQuitTimeField.setMinimumSize(new Dimension(55, 24));
        JPanel actionQuitPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        actionQuitPanel.add(m_actionQuitCB);
        actionQuitPanel.add(m_actionQuitTimeField);
        actionQuitPanel.add(m_actionQuitTimeLabel);
        generalPanel.add(actionQuitPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0)));

        // A new policy has no offline reason, so its label and text area are left out.
        if(!isNewPolicy)
        {
          generalPanel.add(m_offlineLabel, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
          generalPanel.add(offlineReasonScrollPane, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 15, 0, 0)));

        }
        JPanel policyTypePanel = new JPanel(new GridLayout(2,1));
        policyTypePanel.setBorder(new TitledBorder(MediamanagementStringBank.Policy_Type.getI18n()));
        policyTypePanel.add(m_regularPolicyType);
        policyTypePanel.add(m_dueBackPolicyType);
        generalPanel.add(policyTypePanel, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 0)));
        // An empty label given both weights and BOTH fill takes up the spare space, keeping the
        // rows above it at the top.
        generalPanel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,1D,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0,0,0,0)));
        return generalPanel;

    }

    /**
     * Builds the tabs in a fixed order: General, Storage Policy, Source, Media, Criteria,
     * Destination and, when a node is given, Security. Tab lookups elsewhere use indexOfTab with
     * the same localized titles, and the help listener maps selected indices, so reordering the
     * adds changes both.
     */
    public void addComponentsToPanel()
    {
        JPanel generalPanel = getGeneralPanel();
        // The criteria holder must be filled before its preferred size is copied to the source
        // locations panel below.
        initializeSourceCriteriaPanel();
        JPanel locationsPanel = getSourceLocationPanel();
        JPanel policiesPanel = getMediaStatusPanel();
        locationsPanel.setPreferredSize(sourceCriteriaPanel.getPreferredSize());
        JPanel destinationPanel = getDestinationPanel();
        // The Source tab is a location tree. Its flags are set before init, so lite policies get
        // no export location or media repository nodes.
        m_locationsPanel = new MovementHistoryTreeFilterPanel(m_sourceDialog, true, m_policyLocationList);
        m_locationsPanel.addSourceTree = true;//location tree
        m_locationsPanel.addExportLocationsNode = !m_policyData.isVaultTrackerLite();
        m_locationsPanel.addMediaRepositoryNode = !m_policyData.isVaultTrackerLite();
        m_locationsPanel.setOptionsVisible(false);
        m_locationsPanel.init();
        m_locationsPanel.setEnabled(true);
        m_tabbedPane.add(generalPanel,StringBank.GENERAL.getI18n());
        // Receives the storage policy copies loaded by loadPolicyDetails, along with whether the
        // policy is new and whether it is editable.
        m_storagePolicyList = new StoragePolicyAssociationPanel(getContext(), isNewPolicy, m_policyLocationList.getStoragePolicyCopyList(),m_editable);
        m_tabbedPane.add(m_storagePolicyList,StringBank.STORAGE_POLICY.getI18n());
        m_tabbedPane.add(m_locationsPanel, StringBank.SOURCE_1.getI18n());
        m_tabbedPane.add(policiesPanel, StringBank.MEDIA_1.getI18n());
        m_tabbedPane.add(sourceCriteriaPanel, StringBank.CRITERIA.getI18n());
        m_tabbedPane.add(destinationPanel, StringBank.DESTINATION_1.getI18n());
        if (m_policyNode != null)
        {
	        // Under the new security model, the panel gets an entity describing this tracking
	        // policy by id and name; otherwise the node-based panel is used. getPolicyData saves
	        // through whichever one exists.
	        if (Utilities.isNewSecurityEnabled()){
                GenericEntity  entity = new GenericEntity();
                entity.set_type_(EntityType.TRACKING_POLICY_ENTITY);
                entity.setTrackingPolicyId(m_policyData.getPolicyId().getId());
                entity.setTrackingPolicyName(m_policyData.getPolicyId().getName());
                securityPanelNew = new SecurityPanelNew(getContext(), entity, m_sourceDialog);
                m_tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanelNew);
	        }else {
                securityPanel = new SecurityPanel(m_policyNode);
                m_tabbedPane.add(StringBank.SECURITY.getI18n(), securityPanel);
	        }
        }
        add(m_tabbedPane);

    }

    /* The policyTypeInitialization shows or hides the transit, destination and
    due back elements. For vault tracker lite policies they are hidden.
    */
    private void policyTypeInitialization(){
        // Lite policies yield false here, which hides transit tracking, the library, repository
        // and any-library destinations, the container button and the due-back type, and passes
        // false to the transit box and library radio. Otherwise they are shown and set selected.
        // Because item listeners are already attached, the selection changes also switch the
        // combos.
        final boolean selectTransitCheckBox = !m_policyData.isVaultTrackerLite();
        m_inTransitChkBox.setSelected(selectTransitCheckBox);
        m_inTransitChkBox.setVisible(selectTransitCheckBox);
        m_transitList.setVisible(selectTransitCheckBox);
        m_libraryChkBox.setSelected(selectTransitCheckBox);
        m_libraryChkBox.setVisible(selectTransitCheckBox);
        m_libraryList.setVisible(selectTransitCheckBox);
        m_containerButton.setVisible(selectTransitCheckBox);
        m_shelfDestinationRb.setVisible(selectTransitCheckBox);
        m_shelvesList.setVisible(selectTransitCheckBox);
        m_selfLibrary.setVisible(selectTransitCheckBox);
        m_dueBackPolicyType.setVisible(selectTransitCheckBox);
    }
    /**
     * Lays out the transit row above a titled group of the four destination choices, with the
     * container label, value and button on the line after the export row. The widgets are fields,
     * so state set elsewhere appears here unchanged.
     */
    public JPanel getDestinationPanel()
    {
       JPanel destinationPanel = new JPanel();
       destinationPanel.setBorder(new EmptyBorder(10 , 10 , 10 , 10));
       destinationPanel.setLayout(new GridBagLayout());
       JPanel mediaDestinationPanel = new JPanel(new GridBagLayout());
       mediaDestinationPanel.setBorder(new TitledBorder(StringBank.DESTINATION_1.getI18n()));
       mediaDestinationPanel.add(m_libraryChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1,  1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
       mediaDestinationPanel.add(m_libraryList, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0)));
       mediaDestinationPanel.add(m_exportChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1,  1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
       mediaDestinationPanel.add(m_exportList, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0)));
       mediaDestinationPanel.add(m_ContainerLabel, Utilities.getConstraints(gridBagConstraints, -1, -1,  1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 0)));
       mediaDestinationPanel.add(m_containerLabelValue, Utilities.getConstraints(gridBagConstraints, -1, -1,  1, 1, 0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 10)));
       mediaDestinationPanel.add(m_containerButton, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
       mediaDestinationPanel.add(m_shelfDestinationRb, Utilities.getConstraints(gridBagConstraints, -1, -1, 1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
       mediaDestinationPanel.add(m_shelvesList, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 10, 0, 0)));
       mediaDestinationPanel.add(m_selfLibrary, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 0)));
       
       destinationPanel.add(m_inTransitChkBox, Utilities.getConstraints(gridBagConstraints, -1, -1,  1, 1, 0D, 0D, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
       destinationPanel.add(m_transitList, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0)));
       destinationPanel.add(mediaDestinationPanel, Utilities.getConstraints(gridBagConstraints, -1, -1,  0, 1, 1.0D, 0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 0, 0, 0)));
       destinationPanel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,1D,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0,0,0,0)));
       return destinationPanel;
    }


    /**
     * Creates the two dual lists of libraries and locations in a two-row grid.
     * addComponentsToPanel uses the returned panel for sizing, and the policy type handlers select
     * or clear every item of the library list and lock it for due-back policies.
     */
    public JPanel getSourceLocationPanel()
    {
        JPanel sourceLocationsPanel = new JPanel(new GridBagLayout());
        m_sourceLibraryList = new CXFilterDnDPanel(MediamanagementStringBank.Available_Libraries.getI18n(),MediamanagementStringBank.Selected_Libraries.getI18n(), true);
        m_sourceLocationList = new CXFilterDnDPanel(MediamanagementStringBank.Available_Locations.getI18n(),MediamanagementStringBank.Selected_Locations.getI18n(), true);
        m_sourceLibraryList.setBorder(new TitledBorder(StringBank.LIBRARIES_1.getI18n()));
        m_sourceLocationList.setBorder(new TitledBorder(StringBank.LOCATIONS_1.getI18n()));
        sourceLocationsPanel.add(m_sourceLibraryList, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        sourceLocationsPanel.add(m_sourceLocationList, Utilities.getConstraints(gridBagConstraints, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
        return sourceLocationsPanel;


    }

    /**
     * Groups the extended and non-extended retention radios under the m_allRetention toggle.
     * getExtendedRule turns the three widgets into 0, 1 or 2, and setExtendedRule does the
     * reverse; only non-lite policies add this panel.
     */
    public JPanel getIncludeRetentionPanel(){
        ButtonGroup mediaRetentionGroup=new ButtonGroup();
        mediaRetentionGroup.add(m_extendedRetention);
        mediaRetentionGroup.add(m_basicRetention);
        TogglePanel filterByRetentionPanel=new TogglePanel(m_allRetention);
        filterByRetentionPanel.setLayout(new GridLayout(2,1));
        filterByRetentionPanel.add(m_extendedRetention);
        filterByRetentionPanel.add(m_basicRetention);
        return filterByRetentionPanel;
    }
    /**
     * Lays out three limit choices under the m_limitCountCB toggle: move N media, make N slots
     * free, and make N percent of slots free. The radios are grouped and wired in
     * getRetentionPanel, and getPolicyData keeps only the value belonging to the chosen radio.
     */
    public JPanel getLimitCountPanel()
    {
      TogglePanel limitCountPanel = new TogglePanel(m_limitCountCB);
      limitCountPanel.setLayout(new GridBagLayout());

      JPanel limitOptionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
      limitOptionsPanel.add(m_limitCountNumMediaRB);
      limitOptionsPanel.add(m_limitCountNumMedia);
      limitOptionsPanel.add(m_limitCountNumMediaLabel);

      JPanel limitSlotsOptionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
      limitSlotsOptionsPanel.add(m_limitCountNumSlotsRB);
      limitSlotsOptionsPanel.add(m_limitCountNumSlots);
      limitSlotsOptionsPanel.add(m_limitCountNumSlotsLabel);

      JPanel limitPercentSlotsOptionsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
      limitPercentSlotsOptionsPanel.add(m_limitCountPercentSlotsRB);
      limitPercentSlotsOptionsPanel.add(m_limitCountPercentSlots);
      limitPercentSlotsOptionsPanel.add(m_limitCountPercentSlotsLabel);
      limitCountPanel.add(limitOptionsPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10)));
      limitCountPanel.add(m_fromEachSourceLabel, Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 17, 5, 10)));
      limitCountPanel.add(limitSlotsOptionsPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 10)));
      limitCountPanel.add(limitPercentSlotsOptionsPanel, Utilities.getConstraints(gridBagConstraints, -1, -1,0, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 10)));
      return limitCountPanel;
    }

    /**
     * Builds the time filter: criteria check boxes, a range row (older than or within N days or
     * hours) and a browse row (before or after a chosen time). The two row radios are exclusive,
     * and the combo item ids are the rule flag bits that getPolicyData ORs in.
     */
    public JPanel getTimeSelectionPanel(){
        ButtonGroup bgroup = new ButtonGroup();
        bgroup.add(m_retentionDaysRb);

        bgroup.add(rbBrowse);
        cbTimeSelection.addActionListener(this);
        rbBrowse.addActionListener(this);
        timeChooser.setMinimumSize(new Dimension(300, 20));
        comboOlderWithin.setMinimumSize(new Dimension(100, 20));
        comboBeforeAfter.setMinimumSize(new Dimension(100, 20));
        // After carries id 64 and Before id 32, the same 0x40 and 0x20 bits that
        // setComponentValues maps back to indexes 0 and 1 of this combo.
        comboBeforeAfter.addItem(new IdNameItem(64, MediamanagementStringBank.After.getI18n()));
        comboBeforeAfter.addItem(new IdNameItem(32, MediamanagementStringBank.Before.getI18n() ) );
        // Older than is id 32 at index 0 and Within is id 64 at index 1. The same bits drive both
        // combos, so one flag value restores whichever row is active.
        comboOlderWithin.addItem(new IdNameItem(32, MediamanagementStringBank.Older_than.getI18n() ) );
        comboOlderWithin.addItem(new IdNameItem(64, MediamanagementStringBank.Within.getI18n() ) );
        TogglePanel timeSelectionPanel = new TogglePanel(cbTimeSelection);
        timeSelectionPanel.setLayout(new GridBagLayout());
        JPanel criteriaPanel = new JPanel(new GridBagLayout());
        criteriaPanel.add(lbSince, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 3, 0, 0)));
        criteriaPanel.add(m_retentionDaysCriteriaFirstWriteCb, Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
        criteriaPanel.add(m_retentionDaysCriteriaLastWriteCb, Utilities.getConstraints(gridBagConstraints, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
        criteriaPanel.add(m_retentionDaysCriteriaLastReadCb, Utilities.getConstraints(gridBagConstraints, 3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));
        criteriaPanel.add(m_dueBackCb, Utilities.getConstraints(gridBagConstraints, 4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));


        JPanel daysInBetweenPanel = new JPanel(new GridBagLayout());
        daysInBetweenPanel.add(m_retentionDaysRb, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        daysInBetweenPanel.add(comboOlderWithin, Utilities.getConstraints(gridBagConstraints, 1, 0,  1,  1,  0.0,  0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        daysInBetweenPanel.add(m_retentionInDays , Utilities.getConstraints(gridBagConstraints, 2, 0,  1,  1,  0.0,  0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 10, 0, 5)));
        daysInBetweenPanel.add(m_retentionUnit, Utilities.getConstraints(gridBagConstraints, 3, 0,  1,  1,  1.0,  0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,  new Insets( 5, 0, 0, 0)));

        JPanel browsePanel = new JPanel(new GridBagLayout());
        browsePanel.add(rbBrowse, Utilities.getConstraints(gridBagConstraints, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0)));
        browsePanel.add(comboBeforeAfter , Utilities.getConstraints(gridBagConstraints, 1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));
        browsePanel.add(timeChooser , Utilities.getConstraints(gridBagConstraints, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 10)));

        timeSelectionPanel.add(criteriaPanel, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 1, 0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        timeSelectionPanel.add(daysInBetweenPanel, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 1, 0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        timeSelectionPanel.add(browsePanel, Utilities.getConstraints(gridBagConstraints, 0, -1, 1, 1, 1, 0,  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        // Without a Vault Tracker license only the range row is shown, and setComponentsEditable
        // also disables the hidden widgets in that case.
        criteriaPanel.setVisible(LicenseType.instance(getContext()).isVaultTrackerLicensed());
        browsePanel.setVisible(LicenseType.instance(getContext()).isVaultTrackerLicensed());

        return timeSelectionPanel;

    }

    /**
     * Builds the Criteria content for export-media policies: backup levels, time selection, limit
     * count, the exclusion boxes and the appendable usage row, plus the retention filter for
     * non-lite policies. It also groups the limit radios and registers the range radio and limit
     * widgets with actionPerformed.
     */
    public JPanel getRetentionPanel()
    {
        JPanel retentionPanel = new JPanel(new GridBagLayout());
        m_retentionInDays.setPreferredSize(new Dimension(55, 24));
        m_retentionInDays.setMinimumSize(new Dimension(55, 24));
        m_retentionUnit.setPreferredSize(new Dimension(65, 24));
        m_retentionUnit.setMinimumSize(new Dimension(65, 24));
        // Days is id 4 at index 0 and Hours is id 8 at index 1. setComponentValues selects index 1
        // for flag bit 8 and index 0 for bit 4.
        m_retentionUnit.addItem(new IdNameItem(4,    StringBank.DAYS.getI18n()));
        m_retentionUnit.addItem(new IdNameItem(8,   StringBank.HOURS.getI18n()));

        m_limitCountNumMedia.setPreferredSize(new Dimension(45, 20));
        m_limitCountNumMedia.setMinimumSize(new Dimension(45, 20));
        m_limitCountPercentSlots.setPreferredSize(new Dimension(45, 20));
        m_limitCountPercentSlots.setMinimumSize(new Dimension(45, 20));
        m_limitCountNumSlots.setPreferredSize(new Dimension(45, 20));
        m_limitCountNumSlots.setMinimumSize(new Dimension(45, 20));

        // Only one limit kind can be chosen. actionPerformed enables the field next to the chosen
        // radio and disables the other two.
        ButtonGroup limitCountBtnGroup = new ButtonGroup();
        limitCountBtnGroup.add(m_limitCountNumMediaRB);
        limitCountBtnGroup.add(m_limitCountNumSlotsRB);
        limitCountBtnGroup.add(m_limitCountPercentSlotsRB);

        m_retentionDaysRb.addActionListener(this);
        m_limitCountCB.addActionListener(this);
        m_limitCountNumMediaRB.addActionListener(this);
        m_limitCountNumSlotsRB.addActionListener(this);
        m_limitCountPercentSlotsRB.addActionListener(this);

        retentionPanel.add(getBackupLevelsPanel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0)));
        retentionPanel.add(getTimeSelectionPanel(),Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0)));
        retentionPanel.add(getLimitCountPanel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));
        retentionPanel.add(m_preserveMediaNotCopiedCb, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));
        retentionPanel.add(m_preserveMediaNotVerifiedCb, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));
        retentionPanel.add(m_preserveMediaInDriveCb, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));
        retentionPanel.add(m_Exclude_Non_Encrypt_MediaCb,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,0.0,0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,0,10)));
        JPanel ExclueAppendableMediaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,2));
        ExclueAppendableMediaPanel.add(m_percentAppendableMediaLabel);
        ExclueAppendableMediaPanel.add(m_ExcludePercentAppendableMedia);
        ExclueAppendableMediaPanel.add(percentageLabel);
        retentionPanel.add(ExclueAppendableMediaPanel, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));

        // Lite policies get no retention filter panel.
        if (!m_policyData.isVaultTrackerLite()){
            retentionPanel.add(getIncludeRetentionPanel(), Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 10)));
        }

        return retentionPanel;
    }

    // extended rule: 0 = default, 1 = extended retention, 2 = no extended retention
    public void setExtendedRule(){
        // Each known value sets the toggle and one radio. Unknown values are shown like 0: filter
        // off with the extended radio preselected.
        switch(m_policyData.getExtendedRule()){
            case 0:
                m_allRetention.setSelected(false);
                m_extendedRetention.setSelected(true);
                break;
            case 1:
                m_allRetention.setSelected(true);
                m_extendedRetention.setSelected(true);
                break;
            case 2:
                m_allRetention.setSelected(true);
                m_basicRetention.setSelected(true);
                break;
            default:
                m_allRetention.setSelected(false);
                m_extendedRetention.setSelected(true);
                break;
        }
    }


    /**
     * Reverse of setExtendedRule: 0 whenever the toggle is off, otherwise 1 for extended and 2 for
     * no extended retention. For example, toggle on with the basic radio gives 2, which
     * setExtendedRule shows again as toggle on plus basic.
     */
    private int getExtendedRule(){
        int returnValue=0;
        if (m_allRetention.isSelected()){
            if(m_extendedRetention.isSelected()) {
                returnValue=1;
            }
            else if (m_basicRetention.isSelected()){
                returnValue=2;
            }
        }

        return returnValue;
    }

    /**
     * Decodes the media status mask into the Media tab check boxes and radios, using the same bits
     * getMediaStatus produces. It only ever selects and never clears, so the result depends on the
     * widgets still holding their initial unchecked state.
     */
    public void setMediaStatus(int status)
    {
        if ((status & 0x20000) == 0x20000) // all statuses
        {
            allMediaStatus.setSelected(true);
        }else{

            // With the all-status bit clear, bits 1, 2, 4, 0x100 and 0x80 select full, appendable,
            // active, aged and new one by one.
            if((status & 1) == 1)
            {
                fullCheck.setSelected(true);
            }
            if((status & 2) == 2)
            {
                partialFullCheck.setSelected(true);
            }
            if((status & 4) == 4)
            {
                activeCheck.setSelected(true);
            }
            if((status & 0x100) == 0x100)
            {
                m_excludeAgedMedia.setSelected(true);
            }
            if((status & 0x80) == 0x80)
            {
                spareCheck.setSelected(true);
            }

        }
        if ((status & 0x40000) == 0x40000) // all groups
        {
           allMediaGroups.setSelected(true);
        }else{

            // Bits 8, 0x20, 0x40, 0x200, 0x400 and 0x800 select overwrite protected, retired,
            // cleaning, foreign, catalog and scratch.
            if((status & 8) == 8)
            {
                readOnlyCheck.setSelected(true);
            }
            if((status & 0x20) == 0x20)
            {
                expiredMediaCheck.setSelected(true);
            }
            if((status & 0x40) == 0x40)
            {
                cleaningMediaCheck.setSelected(true);
            }
            if((status & 0x200) == 0x200)
            {
                m_excludeForeignMedia.setSelected(true);
            }
            if((status & 0x400) == 0x400)
            {
                catalogMediaCheck.setSelected(true);
            }
            if((status & 0x800) == 0x800)
            {
                scratchMediaCheck.setSelected(true);
            }

        }
        // The media state radios are tested in the order all, bad, good; if none of the three bits
        // is set, no radio is selected.
        if ((status & 0x10) == 0x10)
        {
            good_badMedia.setSelected(true);
        }else if((status & 0x80000) == 0x80000)
        {
            badMedia.setSelected(true);
        }else if ((status & 0x100000) == 0x100000)
        {
            goodMedia.setSelected(true);
        }
        
        if((status & 0x10000) == 0x10000)
        {
            combineGroupWithStatus.setSelected(true);
        }
        // Normalises in both directions: all five status boxes set turns All on, and All set turns
        // all five boxes on, matching what actionPerformed maintains during clicks. For example,
        // status 0x187 (full, appendable, active, new, aged) checks All as well.
        if ((activeCheck.isSelected() && fullCheck.isSelected() && m_excludeAgedMedia.isSelected() && spareCheck.isSelected() && partialFullCheck.isSelected()) || allMediaStatus.isSelected())
        {
            allMediaStatus.setSelected(true);
            activeCheck.setSelected(true);
            fullCheck.setSelected(true);
            spareCheck.setSelected(true);
            partialFullCheck.setSelected(true);
            m_excludeAgedMedia.setSelected(true);
        }
        // Same normalisation for the six media group boxes and the All groups box.
        if ((readOnlyCheck.isSelected() && expiredMediaCheck.isSelected() && cleaningMediaCheck.isSelected()&& m_excludeForeignMedia.isSelected() && scratchMediaCheck.isSelected() && catalogMediaCheck.isSelected()) || allMediaGroups.isSelected())
        {
            allMediaGroups.setSelected(true);
            readOnlyCheck.setSelected(true);
            catalogMediaCheck.setSelected(true);
            expiredMediaCheck.setSelected(true);
            cleaningMediaCheck.setSelected(true);
            scratchMediaCheck.setSelected(true);
            m_excludeForeignMedia.setSelected(true);
        }
    }
    
    /**
     * Refills the Criteria holder with either the due-back limit panel or the full retention
     * panel, according to the due-back radio. It runs once from addComponentsToPanel, while
     * neither type radio is selected, so the retention panel is used, and again from each policy
     * type action.
     */
    public void initializeSourceCriteriaPanel()
    {
        sourceCriteriaPanel.removeAll();
        JPanel tempPanel = new JPanel();
        if (m_dueBackPolicyType.isSelected())
        {
           tempPanel = getDuebackCriteriaPanel();
        }
        else
        {
           tempPanel = getRetentionPanel();
        }
        sourceCriteriaPanel.add(tempPanel,Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,new Insets(0,5,0,0)));
        sourceCriteriaPanel.add(new JSLabel(), Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,1D,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0,5,0,0)));
        // Revalidating the tabbed pane lays out and repaints the swapped content at once.
        m_tabbedPane.revalidate();
        m_tabbedPane.repaint();
    }
    
    /**
     * Due-back criteria are a single toggled "move N media" row. Its value is saved as the media
     * limit only while m_limitCountDuebackCB is checked.
     */
    private JPanel getDuebackCriteriaPanel()
    {
        TogglePanel limitCountPanel = new TogglePanel(m_limitCountDuebackCB);
        limitCountPanel.setLayout(new GridBagLayout());
  
        JPanel limitCountNumMedia = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 2));
        limitCountNumMedia.add(new JSLabel(MediamanagementStringBank.move.getI18n()));
        limitCountNumMedia.add(m_limitCountNumMedia_dueback);
        limitCountNumMedia.add(new JSLabel(" " + StringBank.MEDIA.getI18n()));
 
        LayoutUtils.addRow(limitCountPanel, limitCountNumMedia);
        return limitCountPanel;
    }


    /**
     * Backup level filter toggled by backupLevelCB, with an include/exclude row and a row of level
     * boxes. getPolicyData encodes them as rule bit 0x200 or 0x400 and cycle bits 1, 2 and 4.
     */
    private JPanel getBackupLevelsPanel() {

        TogglePanel backupLevelPanel = new TogglePanel(backupLevelCB);
        backupLevelPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRowLeftAlign(backupLevelPanel, includeRB, excludeRB, GridBagConstraints.NORTHWEST, false, 0, 5);

        LayoutUtils.addRow(backupLevelPanel, new JComponent[]{fullCB, incrementalCB, differentialCB}, false);
        return backupLevelPanel;
    }
    /**
     * Builds the Media tab: the status group with All, new, aged, active, appendable and full; the
     * combine box; the group box with All and six groups; and the good/bad state radios. Every
     * status and group box reports to actionPerformed, which keeps each All box in step with its
     * members.
     */
    public JPanel getMediaStatusPanel()
    {
        JPanel mediaStatusPanel = new JPanel(new GridBagLayout());
        JPanel mediaStatusPanel1 = new JPanel(new GridBagLayout());
        JPanel mediaStatusPanel2  = new JPanel(new GridBagLayout());
        JPanel mediaGroupPanel = new JPanel(new GridBagLayout());
        JPanel mediaTypePanel  = new JPanel(new GridBagLayout());
        GridBagConstraints  constraints =  new GridBagConstraints();
        mediaStatusPanel1.setBorder(new TitledBorder(""));
        mediaStatusPanel2.setBorder(new TitledBorder(StringBank.MEDIA_STATUS_1.getI18n()));
        mediaGroupPanel.setBorder(new TitledBorder(MediamanagementStringBank.Media_Groups.getI18n()));
        mediaTypePanel.setBorder(new TitledBorder(""));

        mediaStatusPanel2.add(allMediaStatus, Utilities.getConstraints(gridBagConstraints,0,0,0,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(5,10,0,0)));
        mediaStatusPanel2.add(new JLabel(MediamanagementStringBank.Spare_Media_Colon.getI18n()), Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(10,10,0,0)));
        mediaStatusPanel2.add(spareCheck, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaStatusPanel2.add(m_excludeAgedMedia, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaStatusPanel2.add(new JLabel(MediamanagementStringBank.Assigned_Media_Colon.getI18n()), Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(10,10,0,0)));
        mediaStatusPanel2.add(activeCheck, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaStatusPanel2.add(partialFullCheck, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaStatusPanel2.add(fullCheck, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));

        mediaGroupPanel.add(allMediaGroups, Utilities.getConstraints(gridBagConstraints,0,0,0,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(5,10,0,0)));
        mediaGroupPanel.add(scratchMediaCheck, Utilities.getConstraints(constraints,-1,-1,1,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(10,10,0,0)));
        mediaGroupPanel.add(cleaningMediaCheck, Utilities.getConstraints(constraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaGroupPanel.add(m_excludeForeignMedia, Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaGroupPanel.add(catalogMediaCheck, Utilities.getConstraints(constraints,-1,-1,1,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(10,10,0,0)));
        mediaGroupPanel.add(expiredMediaCheck, Utilities.getConstraints(constraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaGroupPanel.add(readOnlyCheck, Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));

        mediaTypePanel.add(new JLabel(MediamanagementStringBank.Media_State.getI18n()), Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,new Insets(10,10,0,0)));
        mediaTypePanel.add(good_badMedia, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaTypePanel.add(goodMedia, Utilities.getConstraints(gridBagConstraints,-1,-1,1,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));
        mediaTypePanel.add(badMedia, Utilities.getConstraints(gridBagConstraints,-1,-1,0,1,1D,0D,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(10,0,0,0)));

        good_badMedia.setMnemonic('A');
        goodMedia.setMnemonic('D');
        badMedia.setMnemonic('B');
        // All, good and bad are exclusive; getMediaStatus writes 0x10, 0x100000 or 0x80000 for
        // them.
        ButtonGroup mediaTypeGroup = new ButtonGroup();
        mediaTypeGroup.add(good_badMedia);
        mediaTypeGroup.add(goodMedia);
        mediaTypeGroup.add(badMedia);

        activeCheck.setMnemonic('C');
        fullCheck.setMnemonic('U');
        spareCheck.setMnemonic('M');
        m_excludeAgedMedia.setMnemonic('G');
        partialFullCheck.setMnemonic('P');
        readOnlyCheck.setMnemonic('V');
        expiredMediaCheck.setMnemonic('E');
        cleaningMediaCheck.setMnemonic('L');
        m_excludeForeignMedia.setMnemonic('O');
        scratchMediaCheck.setMnemonic('R');
        catalogMediaCheck.setMnemonic('A');
        activeCheck.addActionListener(this);
        fullCheck.addActionListener(this);
        spareCheck.addActionListener(this);
        m_excludeAgedMedia.addActionListener(this);
        partialFullCheck.addActionListener(this);
        readOnlyCheck.addActionListener(this);
        expiredMediaCheck.addActionListener(this);
        cleaningMediaCheck.addActionListener(this);
        m_excludeForeignMedia.addActionListener(this);
        scratchMediaCheck.addActionListener(this);
        catalogMediaCheck.addActionListener(this);
        good_badMedia.addActionListener(this);
        goodMedia.addActionListener(this);
        badMedia.addActionListener(this);
        allMediaStatus.addActionListener(this);
        allMediaGroups.addActionListener(this);

        mediaStatusPanel1.add(mediaStatusPanel2,Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,new Insets(0,5,0,5)));
    
        mediaStatusPanel1.add(combineGroupWithStatus, Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5)));
        mediaStatusPanel1.add(mediaGroupPanel,Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5)));
        mediaStatusPanel.add(mediaStatusPanel1,Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5)));
        mediaStatusPanel.add(mediaTypePanel,Utilities.getConstraints(constraints,-1,-1,0,1,1D,0D,GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL,new Insets(5,5,0,5)));
        mediaStatusPanel.add(new JSLabel(), Utilities.getConstraints(constraints,-1,-1,0,1,1D,1D,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(0,5,0,0)));
        return mediaStatusPanel;
    }

    /**
     * Pushes a policy into the widgets. Many steps use doClick instead of setSelected so that
     * actionPerformed runs and the dependent fields, tabs and Criteria content follow the new
     * state. A new policy gets defaults, and an existing one has its option, destination, rule and
     * limit bits decoded.
     */
    public void setComponentValues(MediaMovementPolicyData policyData)
    {
        m_policyValue.setText(policyData.getPolicyId().getName());
        m_descriptionValue.setText(policyData.getDescription());
        m_offlineValue.setText(policyData.getOfflineReason());
        combineGroupWithStatus.setToolTipText(MediamanagementStringBank.Media_Status_In_Media_Group.getI18n());
        // A due-back day count of -1 marks an export-media policy. Clicking the radio also
        // rebuilds the Criteria tab for that type.
        if (policyData.getDueBackDays()==-1)
        {
            m_regularPolicyType.doClick();
        }else{
            m_dueBackPolicyType.doClick();
            m_dueBackDays.setInt(policyData.getDueBackDays());
        }
        // Defaults for a new policy: library destination with nothing chosen, enabled, every
        // source added, and each dependent field enabled to match its controlling box.
        if (isNewPolicy&&m_loadPolicyDetails)
        {
            m_libraryChkBox.setSelected(true);
            m_libraryList.setSelectedItem(null);
            m_enabledChkBox.setSelected(true);
            m_exportList.setSelectedItem(null);
            m_shelvesList.setSelectedItem(null);
            m_descriptionValue.setText(UTF8String.emptyString);
            m_vms.setSelected(false);
            m_sourceLibraryList.setAddAll(true);
            m_sourceLocationList.setAddAll(true);
            m_retentionInDays.setEnabled(m_retentionDaysRb.isSelected());
            m_retentionDaysCriteriaLastWriteCb.setEnabled(m_retentionDaysRb.isSelected());
            m_retentionDaysCriteriaLastReadCb.setEnabled(m_retentionDaysRb.isSelected());
            m_retentionDaysCriteriaFirstWriteCb.setEnabled(m_retentionDaysRb.isSelected());
            m_dueBackCb.setEnabled(m_retentionDaysRb.isSelected());
            m_retentionUnit.setEnabled(m_retentionDaysRb.isSelected());
            m_limitCountNumMedia.setEnabled(m_limitCountCB.isSelected());
            m_limitCountPercentSlots.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumSlots.setEnabled(m_limitCountCB.isSelected());
            m_limitCountPercentSlotsRB.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumSlotsRB.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumMediaRB.setEnabled(m_limitCountCB.isSelected());
            m_limitCountPercentSlotsLabel.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumSlotsLabel.setEnabled(m_limitCountCB.isSelected());
            m_limitCountNumMediaLabel.setEnabled(m_limitCountCB.isSelected());

            m_delayTimeIntervalField.setEnabled(m_delayExportCB.isSelected());
            m_delayTimeIntervalLabel.setEnabled(m_delayExportCB.isSelected());
            m_actionQuitTimeField.setEnabled(m_actionQuitCB.isSelected());
            m_actionQuitTimeLabel.setEnabled(m_actionQuitCB.isSelected());
        }else{
            // Decodes an existing policy. Option bits are 1 enabled, 2 transit tracking, 4 VMS,
            // 0x10 auto acknowledge, 0x20 separate SILO containers and 0x40 exclude non-encrypted
            // media, the same bits getPolicyData sets.
            IdIdNameItem destinationItem = policyData.getDestination();
            int options = policyData.getPolicyOptions().getId();
            if ((options & 2) == 2) // in transit tracking enabled
            {
                // Clicking only when the state differs fires the item listener that enables or
                // disables the transit combo.
                if (!m_inTransitChkBox.isSelected())
                {
                    m_inTransitChkBox.doClick();
                }
                m_inTransitListModel.setSelectedItem(policyData.getInTransitOption());
            }else{
                if (m_inTransitChkBox.isSelected())
                {
                    m_inTransitChkBox.doClick();
                }
                m_inTransitListModel.setSelectedItem(policyData.getInTransitOption());
            }
            // The destination's second id is a kind mask and its first id names the target.
            // Library and repository need a non-zero first id, export needs bits 2 and 4, and
            // any-library is bit 1 with first id 0. For example, the (0, 1, empty) that
            // getPolicyData writes for any library selects m_selfLibrary, and a typed export name
            // saved with second id 6 selects the export radio.
            int primaryDestId = destinationItem.getFirstId();
            int secondDestId   = destinationItem.getSecondId();
            if ((secondDestId & 0x10) == 0x10
                                                    && primaryDestId != 0)
            {
                m_libraryChkBox.doClick();
                m_libraryListModel.setSelectedItem(destinationItem);
            }
            if((secondDestId & 0x20) == 0x20
                                                    && primaryDestId != 0)
            {
                m_shelfDestinationRb.doClick();
                m_shelvesListModel.setSelectedItem(destinationItem);
            }else if ((secondDestId & 2) == 2)
            {
                    if((secondDestId & 4) == 4)
                    {
                        m_exportChkBox.doClick();
                        m_exportListModel.setSelectedItem(destinationItem);
                    }
            }else if((secondDestId & 1) == 1
                                                    && primaryDestId == 0)
            {
                m_selfLibrary.doClick();
            }
            // The VMS selection lives in the Source tree rather than in a check box on this panel.
            m_locationsPanel.setVMSSelection((options & 4) == 4);
            m_enabledChkBox.setSelected((options & 1) == 1);
            m_autoAcknowledgeChkBox.setSelected((options & 0x10) == 0x10);
            m_seperateContainerForSiloChkBox.setSelected((options & 0x20) == 0x20);
            // Preserve flags are stored as 1 or 0; any value other than 1 reads as unchecked.
            m_preserveMediaNotCopiedCb.setSelected(policyData.getPreserveMediaNotCopied() == 1);
            m_preserveMediaNotVerifiedCb.setSelected(policyData.getPreserveMediaNotVerified() == 1);
            m_preserveMediaInDriveCb.setSelected(policyData.getPreserveMediaInDrive() == 1);
            m_ExcludePercentAppendableMedia.setInt(policyData.getPercentSpaceUseForAppendableMedia());
            m_Exclude_Non_Encrypt_MediaCb.setSelected((options & 0x40) == 0x40);
            // The container is kept in fields so getContainer can return it while export stays
            // selected, and the label shows its name.
            if (policyData.getContainer()!=null)
            {
                m_container = policyData.getContainer();
                if (policyData.getContainerData()!=null)
                {
                    m_containerData = policyData.getContainerData();
                }
                m_containerLabelValue.setText(m_container.getName());
            }
            
        }
        
        int retentionVal = policyData.getRetentionDays();
        int limitCount = policyData.getLimitCountNumMedia();
        int limitCountNumSlots = policyData.getLimitCountNumSlots();
        int limitCountPercentSlots = policyData.getLimitCountPercentSlots();
        int mediaStatus = policyData.getMediaStatus();
        Vector locations = policyData.getSourceLocations();
        int eraseBeforExport = policyData.getEraseBeforExport();

        // The stored retention value is copied into the range field before the rule flag decides
        // which row is active.
        m_retentionInDays.setInt(retentionVal);

        int delayTimeValue = policyData.getDelayTime();
        // A value of zero or less keeps the field default of 5 minutes; the abort time works the
        // same way with its default of 120.
        if (delayTimeValue > 0) {
            m_delayTimeIntervalField.setInt(delayTimeValue);
        }

        int actionQuitTimeValue = policyData.getActionQuitTime();
        if (actionQuitTimeValue > 0) {
            m_actionQuitTimeField.setInt(actionQuitTimeValue);
        }

        // For due-back policies, a positive media limit checks the due-back limit toggle and fills
        // its field.
        if (m_dueBackPolicyType.isSelected() && (limitCount > 0)) {
            if (!m_limitCountDuebackCB.isSelected()) {
                m_limitCountDuebackCB.doClick();
            }
            m_limitCountNumMedia_dueback.setInt(limitCount > 0 ? limitCount : 0);
        }

        int policyRuleFlag = policyData.getRuleFlag();
        // Time selection is restored only when a retention value is stored. Clicking off and then
        // on leaves cbTimeSelection checked and runs its handler, which activates the range radio.
        if(retentionVal >0){
            if (cbTimeSelection.isSelected()) {
                cbTimeSelection.doClick();
            }
            cbTimeSelection.doClick();

            // Criteria bits are 0x80 first write, 1 last read, 2 last write and 0x100 due back.
            if ((policyRuleFlag & 0x80) == 0x80)
                m_retentionDaysCriteriaFirstWriteCb.setSelected(true);

            if ((policyRuleFlag & 1) == 1)
                m_retentionDaysCriteriaLastReadCb.setSelected(true);

            if ((policyRuleFlag & 2) == 2)
                m_retentionDaysCriteriaLastWriteCb.setSelected(true);

            if ((policyRuleFlag & 0x100) == 0x100)
                m_dueBackCb.setSelected(true);

            // 8 = hours, 4 = days
            if(((policyRuleFlag & 8) != 0) || ((policyRuleFlag & 4) != 0))
            {
                // Leaves the range radio selected and runs its handler twice, which enables the
                // range widgets and disables the browse ones.
                if(!m_retentionDaysRb.isSelected()){
                    m_retentionDaysRb.doClick();
                }
                m_retentionDaysRb.doClick();


                // Bit 0x20 means Older than and 0x40 means Within. For example, flag 0x26 restores
                // Older than, Days and the last write criterion.
                if((policyRuleFlag & 0x20) != 0){
                    comboOlderWithin.setSelectedIndex(0);
                } else if((policyRuleFlag & 0x40) != 0){
                    comboOlderWithin.setSelectedIndex(1);
                }

                if((policyRuleFlag & 8) ==  8){
                    m_retentionUnit.setSelectedIndex(1);
                } else if((policyRuleFlag & 4) ==  4){
                    m_retentionUnit.setSelectedIndex(0);
                }

            }

            // Bit 0x10 marks the browse row. Here 0x20 selects Before at index 1 and 0x40 selects
            // After at index 0, and the stored retention value is the chosen time.
            if((policyRuleFlag & 0x10) != 0){
                if(!rbBrowse.isSelected()){
                    rbBrowse.doClick();
                }
                rbBrowse.doClick();

                if((policyRuleFlag & 0x20) != 0){
                    comboBeforeAfter.setSelectedIndex(1);
                } else if((policyRuleFlag & 0x40) != 0){
                    comboBeforeAfter.setSelectedIndex(0);
                }

                timeChooser.setTime(retentionVal);
            }
        }

        // 0x200 = include backup levels, 0x400 = exclude backup levels
        if((policyRuleFlag & 0x200) != 0 || (policyRuleFlag & 0x400) != 0 )
        {
            backupLevelCB.setSelected(true);
            if ((policyRuleFlag & 0x200) != 0){
                includeRB.setSelected(true);
            }
            else if((policyRuleFlag & 0x400) != 0){
                excludeRB.setSelected(true);
            }

            // Reads the retention cycles from m_policyData rather than from the argument; the
            // constructor passes m_policyData, so both are the same object there. Bits 1, 2 and 4
            // are full, incremental and differential.
            int retentionCycles  = m_policyData.getRetentionCycles();
            fullCB.setSelected((retentionCycles & 1) == 1);
            incrementalCB.setSelected((retentionCycles & 2) == 2);
            differentialCB.setSelected((retentionCycles & 4) == 4);

        }

        // Any positive limit checks the toggle and selects the radio of the first positive value,
        // testing media count, then free slots, then percent.
        if (limitCount > 0 || limitCountNumSlots > 0 || limitCountPercentSlots > 0) {
            if (!m_limitCountCB.isSelected()) {
                m_limitCountCB.doClick();
            }
            m_limitCountNumMediaRB.setSelected(limitCount > 0);
            m_limitCountNumSlotsRB.setSelected(limitCountNumSlots > 0);
            m_limitCountPercentSlotsRB.setSelected(limitCountPercentSlots > 0);

            m_limitCountNumMedia.setInt(limitCount > 0 ? limitCount : 0);
            m_limitCountNumSlots.setInt(limitCountNumSlots > 0 ? limitCountNumSlots : 0);
            m_limitCountPercentSlots.setInt(limitCountPercentSlots > 0 ? limitCountPercentSlots : 0);
            if (limitCount > 0) {
                m_limitCountNumMediaRB.doClick();
            } else if (limitCountNumSlots > 0) {
                m_limitCountNumSlotsRB.doClick();
            } else if (limitCountPercentSlots > 0) {
                m_limitCountPercentSlotsRB.doClick();
            }
        }else{
            // With no limit stored, two clicks leave m_limitCountCB as it was but run its handler
            // twice, which syncs the enabled state of the limit fields.
            m_limitCountCB.doClick();
            m_limitCountCB.doClick();
        }

        m_eraseBeforExportChkBk.setSelected(eraseBeforExport > 0);
        setExtendedRule();
        // Source locations are taken from m_policyData and handed to the Source tree.
        setSourceLocations(m_policyData);
        setMediaStatus(mediaStatus);

        // Delay and abort follow the same pattern: a positive stored value ends with the box
        // checked, and otherwise a double click keeps the box state and only refreshes its field
        // and label.
        if (delayTimeValue > 0) {
            if (!m_delayExportCB.isSelected()) {
                m_delayExportCB.doClick();
            }
        } else {
            m_delayExportCB.doClick();
            m_delayExportCB.doClick();
        }

        if (actionQuitTimeValue > 0) {
            if (!m_actionQuitCB.isSelected()) {
                m_actionQuitCB.doClick();
            }
        } else {
            m_actionQuitCB.doClick();
            m_actionQuitCB.doClick();
        }

    }

    /**
     * Applies m_editable to every input; the constructor calls this only when editing is off.
     * Without a Vault Tracker license, the time criteria and browse widgets are disabled whatever
     * m_editable says.
     */
    public void setComponentsEditable()
    {
        m_policyLabel.setEnabled(m_editable);
        m_policyValue.setEditable(m_editable);
        m_descriptionLabel.setEnabled(m_editable);
        m_descriptionValue.setEnabled(m_editable);
        m_offlineLabel.setEnabled(m_editable);
        m_offlineValue.setEnabled(m_editable);

        m_regularPolicyType.setEnabled(m_editable);
        m_dueBackPolicyType.setEnabled(m_editable);
        m_dueBackDays.setEnabled(m_editable);
        m_enabledChkBox.setEnabled(m_editable);
        m_vms.setEnabled(m_editable);
        cbTimeSelection.setEnabled(m_editable);
        if(LicenseType.instance(getContext()).isVaultTrackerLicensed()) {
            rbBrowse.setEnabled(m_editable);
            comboOlderWithin.setEnabled(m_editable);
            comboBeforeAfter.setEnabled(m_editable);
            timeChooser.setEnabled(m_editable);
            lbSince.setEnabled(m_editable);
            m_retentionDaysCriteriaFirstWriteCb.setEnabled(m_editable);
            m_retentionDaysCriteriaLastWriteCb.setEnabled(m_editable);
            m_retentionDaysCriteriaLastReadCb.setEnabled(m_editable);
            m_dueBackCb.setEnabled(m_editable);
         }
        else {
            rbBrowse.setEnabled(false);
            comboOlderWithin.setEnabled(false);
            comboBeforeAfter.setEnabled(false);
            timeChooser.setEnabled(false);
            lbSince.setEnabled(false);
            m_retentionDaysCriteriaFirstWriteCb.setEnabled(false);
            m_retentionDaysCriteriaLastWriteCb.setEnabled(false);
            m_retentionDaysCriteriaLastReadCb.setEnabled(false);
            m_dueBackCb.setEnabled(false);
        }
        m_retentionDaysRb.setEnabled(m_editable);
        m_limitCountCB.setEnabled(m_editable);
        m_retentionInDays.setEnabled(m_editable);
        m_retentionUnit.setEnabled(m_editable);
        m_limitCountNumMedia.setEnabled(m_editable);
        m_limitCountNumSlots.setEnabled(m_editable);
        m_limitCountPercentSlots.setEnabled(m_editable);

        m_sourceLocationList.setEditable(m_editable);
        m_sourceLibraryList.setEditable(m_editable);
        m_associatedPolicyLabel.setEnabled(m_editable);
        m_associatedPolicies.setEnabled(m_editable);
        m_eraseBeforExportChkBk.setEnabled(m_editable);
        allMediaStatus.setEnabled(m_editable);
        activeCheck.setEnabled(m_editable);
        fullCheck.setEnabled(m_editable);
        spareCheck.setEnabled(m_editable);
        partialFullCheck.setEnabled(m_editable);
        m_excludeAgedMedia.setEnabled(m_editable);
        allMediaGroups.setEnabled(m_editable);
        m_excludeForeignMedia.setEnabled(m_editable);
        readOnlyCheck.setEnabled(m_editable);
        expiredMediaCheck.setEnabled(m_editable);
        cleaningMediaCheck.setEnabled(m_editable);
        catalogMediaCheck.setEnabled(m_editable);
        scratchMediaCheck.setEnabled(m_editable);
        good_badMedia.setEnabled(m_editable);
        goodMedia.setEnabled(m_editable);
        badMedia.setEnabled(m_editable);
        combineGroupWithStatus.setEnabled(m_editable);
        m_libraryChkBox.setEnabled(m_editable);
        m_inTransitChkBox.setEnabled(m_editable);
        m_libraryList.setEnabled(m_editable);
        m_exportChkBox.setEnabled(m_editable);
        m_selfLibrary.setEnabled(m_editable);
        m_exportList.setEnabled(m_editable);
        m_transitList.setEnabled(m_editable);
        m_locationsPanel.setEnabled(m_editable);
        m_shelfDestinationRb.setEnabled(m_editable);
        m_shelvesList.setEnabled(m_editable);
        m_autoAcknowledgeChkBox.setEnabled(m_editable);
        m_seperateContainerForSiloChkBox.setEnabled(m_editable);
        m_useContainerChkBox.setEnabled(m_editable);
        m_containerList.setEnabled(m_editable);
        m_containerButton.setEnabled(m_editable);
        m_preserveMediaNotCopiedCb.setEnabled(m_editable);
        m_preserveMediaNotVerifiedCb.setEnabled(m_editable);
        m_allRetention.setEnabled(m_editable);
        m_basicRetention.setEnabled(m_editable);
        m_extendedRetention.setEnabled(m_editable);
        m_Exclude_Non_Encrypt_MediaCb.setEnabled(m_editable);
        m_delayExportCB.setEnabled(m_editable);
        m_delayTimeIntervalField.setEnabled(m_editable);
        m_actionQuitCB.setEnabled(m_editable);
        m_actionQuitTimeField.setEnabled(m_editable);
        m_actionQuitTimeLabel.setEnabled(m_editable);
    }

    /**
     * Checks the entries in order and stops at the first problem, showing an error and returning
     * false; true means getPolicyData can follow. It covers the name, sources, media status,
     * destination combos, and the numbers that must be above zero for the chosen policy type.
     */
    public boolean makeMin()
    {
        if (m_policyValue.getText().trim().length() == 0)
        {
             Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_enter_the_policy_name6.getI18n());
             return false;
        }
        if(m_dueBackPolicyType.isSelected()) {
          // Due-back policies need at least one source location from the Source tree.
          if (m_locationsPanel.getSelectedLocations().size() == 0) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key31.getI18n());
            return false;
          }
        }
        else {
          // Export-media policies need at least one storage policy copy or source location in
          // total; for example, one storage policy and no locations passes.
          if (m_storagePolicyList.getSelectedItems().size()+m_locationsPanel.getSelectedLocations().size() == 0) {
            Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key32.getI18n());
            return false;
          }
          // 0 means no status box is checked and -1 means the combine box is on with no group
          // checked, as returned by getMediaStatus.
          if (getMediaStatus() == 0)
          {
               Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_the_media_status6.getI18n());
               return false;
          }
          else if (getMediaStatus() == -1)
          {
               Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_the_media_group.getI18n());
               return false;
          }
        }
        // && binds tighter than ||, so each test reads: radio selected and (no item, or item text
        // empty). When the item is null the first half is already true, so the toString call is
        // never reached.
        if(m_libraryChkBox.isSelected() && m_libraryList.getSelectedItem()==null
                                            || m_libraryChkBox.isSelected() && m_libraryList.getSelectedItem().toString().length()==0)
        {
             Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key33.getI18n());
             return false;
        }else if(m_exportChkBox.isSelected() && m_exportList.getSelectedItem()==null
                                            || m_exportChkBox.isSelected() && m_exportList.getSelectedItem().toString().length()==0)
        {
             Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key34.getI18n());
             return false;
        }else if(m_shelfDestinationRb.isSelected() && m_shelvesList.getSelectedItem()==null
                                            || m_shelfDestinationRb.isSelected() && m_shelvesList.getSelectedItem().toString().length()==0)
        {
             Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_the_shelf.getI18n());
             return false;
        }else if(m_inTransitChkBox.isSelected() && m_transitList.getSelectedItem()==null
                                            || m_inTransitChkBox.isSelected() && m_transitList.getSelectedItem().toString().length()==0)
        {
             Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key35.getI18n());
             return false;
        }else if(m_useContainerChkBox.isSelected() && m_containerList.getSelectedItem()==null
                                            || m_useContainerChkBox.isSelected() && m_containerList.getSelectedItem().toString().length()==0)
        {
             Utilities.showErrorMessage(this, StringBank.YOU_NEED_TO_SELECT_2.getI18n());
             return false;
        }
        // Range retention needs a value above 0 and at least one criterion, but only when the
        // range radio is both enabled and selected.
        if (m_regularPolicyType.isSelected()) {
          if(m_retentionDaysRb.isEnabled() && m_retentionDaysRb.isSelected()) {
            if (m_retentionInDays.getInt() == 0) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.components_MovementPolicyTaskPanel_key36.getI18n());
              return false;
            } else if (!m_retentionDaysCriteriaFirstWriteCb.isSelected() && !m_retentionDaysCriteriaLastWriteCb.isSelected() && !m_retentionDaysCriteriaLastReadCb.isSelected() && !m_dueBackCb.isSelected()) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_retention_days_criteria6.getI18n());
              return false;
            }
          }
          // Each limit kind is checked only when its own radio is selected.
          if (m_limitCountCB.isSelected()) {
            if (m_limitCountNumMediaRB.isSelected() && m_limitCountNumMedia.getInt() == 0) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6.getI18n());
              return false;
            }
            if (m_limitCountNumSlotsRB.isSelected() && m_limitCountNumSlots.getInt() == 0) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6.getI18n());
              return false;
            }
            if (m_limitCountPercentSlotsRB.isSelected() && m_limitCountPercentSlots.getInt() == 0) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6.getI18n());
              return false;
            }
          }
          if (m_delayExportCB.isSelected()) {
            if (m_delayTimeIntervalField.getInt() == 0) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.Please_specify_a_delay_time_greater_than_zero6.getI18n());
              return false;
            }
          }
          if (m_actionQuitCB.isSelected()) {
            if (m_actionQuitTimeField.getInt() == 0) {
              Utilities.showErrorMessage(this, MediamanagementStringBank.mediamanagement_vaulttracker_components_MovementPolicyTaskPanel_key23.getI18n());
              return false;
            }
          }
        } else if(m_dueBackPolicyType.isSelected()) {
          // The Criteria tab is brought to the front before the message so the empty field is
          // visible.
          if (m_limitCountDuebackCB.isSelected()) {
            if (m_limitCountNumMedia_dueback.getInt() == 0) {
              m_tabbedPane.setSelectedIndex(m_tabbedPane.indexOfTab(StringBank.CRITERIA.getI18n()));
              Utilities.showErrorMessage(this, MediamanagementStringBank.You_need_to_select_limit_count_greater_than_zero6.getI18n());
              return false;
            }
        }
      }
        return true;
    }

    /**
     * Writes every widget back into m_policyData and returns that same object, so callers run
     * makeMin first. The rule flag is built from the time and backup level widgets and the options
     * mask from the check boxes; saving the Security tab happens here as a side effect.
     */
    public MediaMovementPolicyData getPolicyData()
    {
        m_policyData.getPolicyId().setName(m_policyValue.getText().trim());
        m_policyData.setDescription(m_descriptionValue.getText());
        m_policyData.setOfflineReason(m_offlineValue.getText());

        // Due-back policies store their day count and a single default copy entry instead of
        // storage policy selections; export-media policies store -1 days.
        if (m_dueBackPolicyType.isSelected())
        {
            m_policyData.setDueBackDays(m_dueBackDays.getInt());
            Vector<IdIdItem> policyCopies = new Vector<IdIdItem>();
            policyCopies.add(new IdIdItem(0, 0));     //set default policy.
            m_policyData.setSelectedPolicyCopies(policyCopies);
        }else{
            m_policyData.setDueBackDays(-1);
            Vector<IdIdItem> selectedPolicyCopies = m_storagePolicyList.getSelectedItems();
            m_policyData.setSelectedPolicyCopies(selectedPolicyCopies);
        }
        m_policyData.setPreserveMediaNotCopied(m_preserveMediaNotCopiedCb.isSelected() ? 1 : 0);
        m_policyData.setPreserveMediaNotVerified(m_preserveMediaNotVerifiedCb.isSelected() ? 1 : 0);
        m_policyData.setPreserveMediaInDrive(m_preserveMediaInDriveCb.isSelected() ? 1 : 0);
        m_policyData.setPercentSpaceUseForAppendableMedia(m_ExcludePercentAppendableMedia.getIntValue());
        //Add the destination information
        if(m_libraryChkBox.isSelected())
        {
            // A library item whose name matches the any-library text and whose first id is 0 is
            // saved as the any-library destination (0, 1, empty), the same value m_selfLibrary
            // writes.
            if(((IdIdNameItem)m_libraryList.getSelectedItem()).getName().equalsIgnoreCase(MediamanagementStringBank.Return_to_any_library.getI18n())
                    && (((IdIdNameItem)m_libraryList.getSelectedItem()).getFirstId()==0))
            {
                  m_policyData.setDestination(new IdIdNameItem(0, 1, UTF8String.emptyString));
            }else{
                m_policyData.setDestination((IdIdNameItem)m_libraryList.getSelectedItem());
            }
        }else if(m_exportChkBox.isSelected())
        {
            IdIdNameItem  selectedLocation = null;
            // The editable export combo yields either a listed item or a typed String. A typed
            // name becomes (0, 6, name), whose second id has bits 2 and 4, which
            // setComponentValues reads back as an export destination.
            Object selectedObj = m_exportList.getSelectedItem();
            if (selectedObj instanceof IdIdNameItem)
            {
                selectedLocation = (IdIdNameItem)selectedObj;
            }else if (selectedObj instanceof String)
            {
                selectedLocation = new IdIdNameItem(0, 6, (String)selectedObj);
            }

            m_policyData.setDestination(selectedLocation);
        }else if(m_shelfDestinationRb.isSelected())
        {
            m_policyData.setDestination((IdIdNameItem)m_shelvesList.getSelectedItem());
        }else if(m_selfLibrary.isSelected())
        {
            m_policyData.setDestination(new IdIdNameItem(0, 1, UTF8String.emptyString));
        }

        // Options mask. For example, enabled plus transit plus auto acknowledge gives 1 | 2 | 0x10
        // = 0x13.
        int policyOptions = 0;
        if (m_inTransitChkBox.isSelected())
        {
            policyOptions |= 2;
            // The transit combo is editable too, so a typed name becomes (0, 10, name). With
            // tracking off, the transit option is cleared.
            Object intransitObj = m_transitList.getSelectedItem();

            IdIdNameItem transitLoc = null;
            if (intransitObj instanceof IdIdNameItem)
            {
                transitLoc = (IdIdNameItem)intransitObj;
            }else if (intransitObj instanceof String)
            {
                transitLoc = new IdIdNameItem(0, 10, (String)intransitObj);
            }
            m_policyData.setInTransitOption(transitLoc);
        }else{
            m_policyData.setInTransitOption(null);
        }
        if (m_locationsPanel.isVMSSelected()){
        	policyOptions |= 4;
        }
        if(m_enabledChkBox.isSelected())
        {
            policyOptions |= 1;
        }

        if (m_autoAcknowledgeChkBox.isSelected())
        {
            policyOptions |= 0x10;
        }
        if (m_seperateContainerForSiloChkBox.isSelected())
        {
            policyOptions |= 0x20;
        }

        if (m_Exclude_Non_Encrypt_MediaCb.isSelected())
        {
            policyOptions |= 0x40;
        }
        
        // Rule flag: criteria bits, then the combo item ids. For example, Older than, Days and
        // last write give 2 | 0x20 | 4 = 0x26 with the day count as retention, and Before on the
        // browse row gives 0x10 | 0x20 = 0x30 with the chosen time as retention.
        int policyRuleFlag = 0;
        if(cbTimeSelection.isSelected()){
            if (m_retentionDaysCriteriaFirstWriteCb.isSelected())
                policyRuleFlag |= 0x80;

            if (m_retentionDaysCriteriaLastWriteCb.isSelected())
                policyRuleFlag |= 2;

            if (m_retentionDaysCriteriaLastReadCb.isSelected())
                policyRuleFlag |= 1;

            if (m_dueBackCb.isSelected())
                policyRuleFlag |= 0x100;

            if(m_retentionDaysRb.isSelected())
            {
                policyRuleFlag |= (((IdNameItem)comboOlderWithin.getSelectedItem()).getId()) | (((IdNameItem)m_retentionUnit.getSelectedItem()).getId());
                m_policyData.setRetentionDays(m_retentionInDays.getInt());
            }else if (rbBrowse.isSelected())
            {
                policyRuleFlag |= ((0x10) | (((IdNameItem)comboBeforeAfter.getSelectedItem()).getId()));
                m_policyData.setRetentionDays(timeChooser.getReportsUnixTime());
            }
        } else{
            // With time selection off the retention value is 0, which setComponentValues reads as
            // no time filter.
            m_policyData.setRetentionDays(0);
        }

        // Backup levels add 0x200 for include or 0x400 for exclude, and the level boxes form the
        // cycle mask; for example, full and differential give 1 | 4 = 5.
        if(backupLevelCB.isSelected()){
            if(includeRB.isSelected()) {
                policyRuleFlag |= 0x200;
            }
            else if(excludeRB.isSelected()){
                policyRuleFlag |= 0x400;
            }
            int fullSelected = fullCB.isSelected() ? 1 : 0;
            int incrSelected = incrementalCB.isSelected() ? 2 : 0;
            int diffSelected = differentialCB.isSelected() ? 4 : 0;
            int retentionCycle = 0;
            retentionCycle |= fullSelected;
            retentionCycle |= incrSelected;
            retentionCycle |= diffSelected;

            m_policyData.setRetentionCycles(retentionCycle);
        } else{
            // With the filter off, both backup level bits are removed from the flag and the cycle
            // mask is 0.
            policyRuleFlag  = Utilities.removeFlagFromOption(policyRuleFlag, 0x200);
            policyRuleFlag  = Utilities.removeFlagFromOption(policyRuleFlag, 0x400);
            m_policyData.setRetentionCycles(0);
        }

        m_policyData.setRuleFlag(policyRuleFlag);

        m_policyData.setContainer(getContainer());
        m_policyData.setContainerData(getContainerData());

        // Options travel as an IdNameItem whose name is the description text; update() reads the
        // description back from the name of the same item.
        m_policyData.setPolicyOptions(new IdNameItem(policyOptions, m_descriptionValue.getText()));
        m_policyData.setMediaStatus(getMediaStatus());
        // The media limit comes from the due-back field for due-back policies. The slot and
        // percent limits are kept only while the limit toggle and their own radio are selected,
        // and are 0 otherwise.
        if (m_dueBackPolicyType.isSelected()) {
            m_policyData.setLimitCountNumMedia(m_limitCountDuebackCB.isSelected() ? m_limitCountNumMedia_dueback.getInt() : 0);
        } else {
            m_policyData.setLimitCountNumMedia(m_limitCountCB.isSelected() && m_limitCountNumMediaRB.isSelected() ? m_limitCountNumMedia.getInt() : 0);
        }
        m_policyData.setLimitCountNumSlots(m_limitCountCB.isSelected() && m_limitCountNumSlotsRB.isSelected() ? m_limitCountNumSlots.getInt() : 0);
        m_policyData.setLimitCountPercentSlots(m_limitCountCB.isSelected() && m_limitCountPercentSlotsRB.isSelected() ? m_limitCountPercentSlots.getInt() : 0);
        m_policyData.setEraseBeforExport(m_eraseBeforExportChkBk.isSelected() ? 1 : 0);
        m_policyData.setExtendedRule(getExtendedRule());        
        Vector sourceLocations = m_locationsPanel.getSelectedLocations();
        m_policyData.setSourceLocations(sourceLocations);
        // Delay and abort times are 0 when their box is off, which setComponentValues reads back
        // as off.
        m_policyData.setDelayTime(m_delayExportCB.isSelected() ? m_delayTimeIntervalField.getInt() : 0);
        m_policyData.setActionQuitTime(m_actionQuitCB.isSelected() ? m_actionQuitTimeField.getInt() : 0);

        m_policyData.dumpPolicyData();
        // Saves security through whichever panel addComponentsToPanel created; with no node
        // neither exists and nothing is saved.
        if (Utilities.isNewSecurityEnabled()) {
            if (securityPanelNew != null) {
                GenericEntity entity = new GenericEntity();
                entity.set_type_(EntityType.TRACKING_POLICY_ENTITY);
                entity.setTrackingPolicyId(m_policyData.getPolicyId().getId());
                entity.setTrackingPolicyName(m_policyData.getPolicyId().getName());
                securityPanelNew.saveChanges(entity);
            }
        } else {
            if (securityPanel != null) {
                securityPanel.saveChanges();
            }
        }
        return m_policyData;
    }

    /**
     * A container applies only to export destinations, so any other destination returns null even
     * when a container was picked.
     */
    public IdNameItem getContainer()
    {
        IdNameItem container = null;
        if (m_exportChkBox.isSelected()&&m_container!=null) 
        {
            container = m_container;
        }
        return container;
    }

    /**
     * Same export-only rule for the container data, which is also null when no container is set.
     */
    public MediaContainerData getContainerData()
    {
        MediaContainerData containerData = null;
        if (m_exportChkBox.isSelected()&&m_container!=null)
        {
            containerData = m_containerData;
        }
        return containerData;
    }

    
    /**
     * Method to add mask of selected status, groups and property properly
     * @return the mask, 0 if no status is selected, -1 if groups are combined with the status but no group is selected
     */
    public int getMediaStatus()
    {
        // Builds the mask that setMediaStatus decodes. For example, active and full checked, All
        // groups checked, the all-state radio and no combine give 4 | 1 | 0x40000 | 0x10 =
        // 0x40015.
        int status = 0;
        // With no status box checked, 0 is returned before any group is examined.
        if(!(activeCheck.isSelected() || fullCheck.isSelected() || m_excludeAgedMedia.isSelected() || spareCheck.isSelected() || partialFullCheck.isSelected()))
        {
            return status;
        }
        else if(combineGroupWithStatus.isSelected() && !(readOnlyCheck.isSelected() || scratchMediaCheck.isSelected() || cleaningMediaCheck.isSelected()
                    || expiredMediaCheck.isSelected() || catalogMediaCheck.isSelected() || m_excludeForeignMedia.isSelected()))
        {
            return -1;
        }
        // The All bit replaces the individual status bits, and setMediaStatus then checks every
        // status box.
        if(allMediaStatus.isSelected())
        {
            status |= 0x20000;
        }
        else
        {
            if(activeCheck.isSelected())
            {
                status |= 4;
            }
            if(fullCheck.isSelected())
            {
                status |= 1;
            }
            if(spareCheck.isSelected())
            {
                status |= 0x80;
            }
            if(m_excludeAgedMedia.isSelected())
            {
                status |= 0x100;
            }
            if(partialFullCheck.isSelected())
            {
                status |= 2;
            }

        }
        
        if(allMediaGroups.isSelected())
        {
            status |= 0x40000;
        }
        else
        {
            if(readOnlyCheck.isSelected())
            {
                status |= 8;
            }
            if(expiredMediaCheck.isSelected())
            {
                status |= 0x20;
            }
            if(cleaningMediaCheck.isSelected())
            {
                status |= 0x40;
            }
            if(m_excludeForeignMedia.isSelected())
            {
                status |= 0x200;
            }
            if(catalogMediaCheck.isSelected())
            {
                status |= 0x400;
            }
            if(scratchMediaCheck.isSelected())
            {
                status |= 0x800;
            }

        }
        
        // Only one state bit is set, tested in the order all, bad, good; none is set if no radio
        // is selected.
        if(good_badMedia.isSelected())
        {
            status |= 0x10;
        }
        else if (badMedia.isSelected())
        {
            status |= 0x80000;
        }
        else if (goodMedia.isSelected())
        {
            status |= 0x100000;
        }
        
        if(combineGroupWithStatus.isSelected())
        {
            status |= 0x10000;
        }
        
        return status;
    }

    /**
     * Passes the stored source locations to the Source tree, which builds its nodes from them.
     */
    public void setSourceLocations(MediaMovementPolicyData policyData)
    {
        Vector locations = policyData.getSourceLocations();
        m_locationsPanel.initializeTreeNodes(locations);
    }

    /**
     * Central click handler. It keeps the All boxes in step with their members, switches the time
     * rows, limit fields, policy type tabs and delay or abort fields, and opens the container
     * dialog. setComponentValues relies on it, triggering it through doClick.
     */
    public void actionPerformed(ActionEvent e)
    {
	Object source = e.getSource();
	// Checking or clearing All status sets all five status boxes the same way; All groups does the
	// same for its six boxes.
	if (source == allMediaStatus) {
	    if (allMediaStatus.isSelected()) {
		activeCheck.setSelected(true);
		fullCheck.setSelected(true);
		spareCheck.setSelected(true);
		partialFullCheck.setSelected(true);
		m_excludeAgedMedia.setSelected(true);
	    } else {
		activeCheck.setSelected(false);
		fullCheck.setSelected(false);
		spareCheck.setSelected(false);
		partialFullCheck.setSelected(false);
		m_excludeAgedMedia.setSelected(false);
	    }
	}
	if (source == allMediaGroups) {
	    if (allMediaGroups.isSelected()) {
		readOnlyCheck.setSelected(true);
		catalogMediaCheck.setSelected(true);
		scratchMediaCheck.setSelected(true);
		expiredMediaCheck.setSelected(true);
		cleaningMediaCheck.setSelected(true);
		m_excludeForeignMedia.setSelected(true);
	    } else {
		readOnlyCheck.setSelected(false);
		catalogMediaCheck.setSelected(false);
		scratchMediaCheck.setSelected(false);
		expiredMediaCheck.setSelected(false);
		cleaningMediaCheck.setSelected(false);
		m_excludeForeignMedia.setSelected(false);
	    }
	} else if (source == activeCheck || source == fullCheck
		|| source == spareCheck || source == partialFullCheck
		|| source == m_excludeAgedMedia) {
	    // A member box change turns All on only when all five members are checked, and turns it
	    // off otherwise.
	    if (activeCheck.isSelected() && fullCheck.isSelected()
		    && m_excludeAgedMedia.isSelected()
		    && spareCheck.isSelected()
		    && partialFullCheck.isSelected()) {
		allMediaStatus.setSelected(true);
		activeCheck.setSelected(true);
		fullCheck.setSelected(true);
		spareCheck.setSelected(true);
		partialFullCheck.setSelected(true);
		m_excludeAgedMedia.setSelected(true);
	    } else {
		allMediaStatus.setSelected(false);
	    }
	}
	if (source == readOnlyCheck || source == expiredMediaCheck
		|| source == cleaningMediaCheck
		|| source == m_excludeForeignMedia
		|| source == catalogMediaCheck || source == scratchMediaCheck) {
	    if (readOnlyCheck.isSelected() && expiredMediaCheck.isSelected()
		    && cleaningMediaCheck.isSelected()
		    && m_excludeForeignMedia.isSelected()
		    && scratchMediaCheck.isSelected()
		    && catalogMediaCheck.isSelected()) {
		allMediaGroups.setSelected(true);
		readOnlyCheck.setSelected(true);
		catalogMediaCheck.setSelected(true);
		expiredMediaCheck.setSelected(true);
		cleaningMediaCheck.setSelected(true);
		scratchMediaCheck.setSelected(true);
		m_excludeForeignMedia.setSelected(true);
	    } else {
		allMediaGroups.setSelected(false);
	    }
	} else if (source == m_retentionDaysRb || source == rbBrowse) {
	    // Enables the range row or the browse row to match whichever radio of the pair is
	    // selected.
	    boolean sourceRbSelected = m_retentionDaysRb.isSelected();
	    comboOlderWithin.setEnabled(sourceRbSelected);
	    m_retentionInDays.setEnabled(sourceRbSelected);
	    m_retentionUnit.setEnabled(sourceRbSelected);
	    boolean browseRbSelected = rbBrowse.isSelected();
	    timeChooser.setEnabled(browseRbSelected);
	    comboBeforeAfter.setEnabled(browseRbSelected);
	} else if (source == m_limitCountCB) {
	    m_limitCountNumMediaRB.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountNumMedia.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountNumMediaLabel.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountNumSlotsRB.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountNumSlots.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountNumSlotsLabel.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountPercentSlotsRB
		    .setEnabled(m_limitCountCB.isSelected());
	    m_limitCountPercentSlots.setEnabled(m_limitCountCB.isSelected());
	    m_limitCountPercentSlotsLabel.setEnabled(m_limitCountCB
		    .isSelected());
	    // Turning the limit on with no kind chosen clicks the media count radio, so its handler
	    // enables that field.
	    if (m_limitCountCB.isSelected()
		    && !m_limitCountNumMediaRB.isSelected()
		    && !m_limitCountNumSlotsRB.isSelected()
		    && !m_limitCountPercentSlotsRB.isSelected()) {
		m_limitCountNumMediaRB.doClick();
	    }
	} else if (source == m_regularPolicyType) {
	    // The export-media type enables the Storage Policy, Media and Criteria tabs and the delay
	    // and abort controls, selects and unlocks every source library, and rebuilds the Criteria
	    // content for the new type.
	    m_dueBackDays.setEnabled(!m_regularPolicyType.isSelected());
	    m_tabbedPane
		    .setEnabledAt(
			    m_tabbedPane
				    .indexOfTab(StringBank.STORAGE_POLICY
					    .getI18n()), m_regularPolicyType
				    .isSelected());
	    m_tabbedPane.setEnabledAt(
		    m_tabbedPane.indexOfTab(StringBank.MEDIA_1.getI18n()),
		    m_regularPolicyType.isSelected());
	    m_tabbedPane.setEnabledAt(
		    m_tabbedPane.indexOfTab(StringBank.CRITERIA.getI18n()),
		    m_regularPolicyType.isSelected());
	    m_sourceLibraryList.setAllSelected(
		    !m_dueBackPolicyType.isSelected(),
		    !m_dueBackPolicyType.isSelected());
	    m_sourceLibraryList.setEditable(!m_dueBackPolicyType.isSelected());
	    m_delayExportCB.setEnabled(m_regularPolicyType.isSelected());
	    m_delayTimeIntervalField.setEnabled(m_regularPolicyType.isSelected());
	    m_delayTimeIntervalLabel.setEnabled(m_regularPolicyType.isSelected());
	    m_actionQuitCB.setEnabled(m_regularPolicyType.isSelected());
	    m_actionQuitTimeField.setEnabled(m_regularPolicyType.isSelected());
	    m_actionQuitTimeLabel.setEnabled(m_regularPolicyType.isSelected());
	    initializeSourceCriteriaPanel();

	} else if (source == m_dueBackPolicyType) {
	    // The due-back type disables the Storage Policy and Media tabs but leaves Criteria
	    // enabled, since initializeSourceCriteriaPanel puts the due-back limit panel there. Source
	    // libraries are cleared and locked.
	    m_dueBackDays.setEnabled(m_dueBackPolicyType.isSelected());
	    m_tabbedPane
		    .setEnabledAt(
			    m_tabbedPane
				    .indexOfTab(StringBank.STORAGE_POLICY
					    .getI18n()), !m_dueBackPolicyType
				    .isSelected());
	    m_tabbedPane.setEnabledAt(
		    m_tabbedPane.indexOfTab(StringBank.MEDIA_1.getI18n()),
		    !m_dueBackPolicyType.isSelected());
	    m_sourceLibraryList.setAllSelected(
		    !m_dueBackPolicyType.isSelected(),
		    !m_dueBackPolicyType.isSelected());
	    m_sourceLibraryList.setEditable(!m_dueBackPolicyType.isSelected());
	    m_delayExportCB.setEnabled(!m_dueBackPolicyType.isSelected());
	    m_delayTimeIntervalField.setEnabled(!m_dueBackPolicyType.isSelected());
	    m_delayTimeIntervalLabel.setEnabled(!m_dueBackPolicyType.isSelected());
	    m_actionQuitCB.setEnabled(!m_dueBackPolicyType.isSelected());
	    m_actionQuitTimeField.setEnabled(!m_dueBackPolicyType.isSelected());
	    m_actionQuitTimeLabel.setEnabled(!m_dueBackPolicyType.isSelected());
	    initializeSourceCriteriaPanel();
	} else if (source == m_containerButton) {
	    // The dialog receives the current container, its data and the policy options. Once
	    // setVisible returns, the label is refreshed from m_container when one is set.
	    new ContainerDefinitionDialog(getContext(), m_sourceDialog,
		    m_policyLocationList, m_container, m_containerData,
		    m_policyData.getPolicyOptions()).setVisible(true);
	    if (m_container != null) {
		m_containerLabelValue.setText(m_container.getName());
	    }
	} else if (source == cbTimeSelection) {
	    // Turning time selection on makes the range radio the selected one and runs its handler;
	    // turning it off leaves the radios as they are.
	    if (cbTimeSelection.isSelected()) {
		if (m_retentionDaysRb.isSelected()) {
		    m_retentionDaysRb.doClick();
		}
		m_retentionDaysRb.doClick();
	    }
	} else if (source == m_delayExportCB) {
	    m_delayTimeIntervalField.setEnabled(m_delayExportCB.isSelected());
	    m_delayTimeIntervalLabel.setEnabled(m_delayExportCB.isSelected());
	} else if (source == m_actionQuitCB) {
	    m_actionQuitTimeField.setEnabled(m_actionQuitCB.isSelected());
	    m_actionQuitTimeLabel.setEnabled(m_actionQuitCB.isSelected());
	} else if (source == m_limitCountNumMediaRB) {
	    // Each of the three limit radios enables its own field and label and disables the other
	    // two.
	    m_limitCountNumMedia.setEnabled(m_limitCountNumMediaRB.isSelected());
	    m_limitCountNumMediaLabel.setEnabled(m_limitCountNumMediaRB.isSelected());
	    m_limitCountNumSlots.setEnabled(!m_limitCountNumMediaRB.isSelected());
	    m_limitCountNumSlotsLabel.setEnabled(!m_limitCountNumMediaRB.isSelected());
	    m_limitCountPercentSlots.setEnabled(!m_limitCountNumMediaRB.isSelected());
	    m_limitCountPercentSlotsLabel.setEnabled(!m_limitCountNumMediaRB.isSelected());
	} else if (source == m_limitCountNumSlotsRB) {
	    m_limitCountNumSlots.setEnabled(m_limitCountNumSlotsRB.isSelected());
	    m_limitCountNumSlotsLabel.setEnabled(m_limitCountNumSlotsRB.isSelected());
	    m_limitCountNumMedia.setEnabled(!m_limitCountNumSlotsRB.isSelected());
	    m_limitCountNumMediaLabel.setEnabled(!m_limitCountNumSlotsRB.isSelected());
	    m_limitCountPercentSlots.setEnabled(!m_limitCountNumSlotsRB.isSelected());
	    m_limitCountPercentSlotsLabel.setEnabled(!m_limitCountNumSlotsRB.isSelected());
	} else if (source == m_limitCountPercentSlotsRB) {
	    m_limitCountPercentSlots.setEnabled(m_limitCountPercentSlotsRB.isSelected());
	    m_limitCountPercentSlotsLabel.setEnabled(m_limitCountPercentSlotsRB.isSelected());
	    m_limitCountNumSlots.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
	    m_limitCountNumSlotsLabel.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
	    m_limitCountNumMedia.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
	    m_limitCountNumMediaLabel.setEnabled(!m_limitCountPercentSlotsRB.isSelected());
	}

    }

    /**
     * Registered on the tabbed pane through WRChangeListener in the constructor, and takes no
     * action; help ids are set by the listener from setHelpLinks.
     */
    public void stateChanged(ChangeEvent e)
    {
        Object source = e.getSource();
        if (source == m_tabbedPane)
        {

        }
    }

    /**
     * Handles server replies with subtype 1116. Reply data is parsed item by item into locals and
     * copied into m_policyData only when closing item 2052 arrives. Reply done resets the progress
     * display and wakes the thread blocked in a load method; since this method is synchronized, it
     * runs while that thread is inside wait.
     */
    public synchronized void update(Observable o, Object arg)
    {
        GUIMessageIterator msg = (GUIMessageIterator)arg;
        if(msg.getSubType()==1116)
        {
            switch(msg.getType())
            {
                case 8: // reply done
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    // Wakes the wait in loadPolicyDetails or in the other load methods.
                    this.notifyAll();
                    break;
                case 9: // reply data
                        try{
                        int itemType, itemSize;
                        IdNameItem policyInfo = null;
                        IdIdNameItem destLocation = null;
                        IdNameItem policyOptions = null;
                        IdNameItem policyAssociations = null;
                        IdIdNameItem intransitOptions = null;
                        Vector policyAssociationsVector = new Vector();
                        Vector locationsVector = new Vector();
                        int policyRuleId = -1;
                        String policyRuleName = UTF8String.emptyString;
                        int policyRuleFlags = 0;
                        int policyRuleMediaStatus = 0;
                        int policyRuleRetentionDays = 0;
                        int policyRuleRetentionCycles =0;
                        int policyRuleCountNumMedia = 0;
                        int policyRuleCountNumSlots = 0;
                        int policyRuleCountPercentSlots = 0;
                        int dueBackDays = 0, eraseBeforExport = 0, extendedRule = 0,
                        preserveMediaNotCopied = 0,preserveMediaNotVerified = 0,preserveMediaInDrive = 0;
                        int percentAppendableMedia = 0;
                        // The offline reason defaults to the not-applicable text when the reply
                        // carries no disabled-reason item.
                        String offlineReason = StringBank.NOT_APPLICABLE.getI18n();
                        IdNameItem container = null;
                        MediaContainerData containerData = null;
                        int delayTime = 0;
                        int actionQuitTime = 0;

                            // The item type decides what is read next. Unknown types are discarded
                            // so the iterator moves on to the following item.
                            while(msg.next())
                            {
                                itemType = msg.getItemType();
                                itemSize = msg.getItemSize();
                                Object debugItem[] = {"Item Type = "+itemType+" Size = "+itemSize};
                                Logger.instance().println(debugItem);
                                if(itemType==8462)
                                {
                                    policyInfo = msg.getIdNameItem();
                                    Object debugItem1[] = {"TM_POLICY_ITEM Id = "+policyInfo.getId()+" Name = "+policyInfo.getName()};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8466)
                                {
                                    policyOptions = msg.getIdNameItem();
                                    Object debugItem1[] = {"TM_POLICY_FLAG_DESCRIPTION_ITEM  id = "+policyOptions.getId()+" Name = "+policyOptions.getName()};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8493)
                                {
                                    offlineReason = msg.getUTFString();
                                    Object debugItem1[] = {"TM_POLICY_DISBLED_REASON_ITEM  id = "+offlineReason};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8463)
                                {
                                    IdIdNameItem srcLocation = msg.getIdIdNameItem();
                                    Object debugItem1[] = {"TM_SOURCE_ITEM Id1 = "+srcLocation.getFirstId()+" Id2 = "+srcLocation.getSecondId()+" Name = "+srcLocation.getName()};
                                    Logger.instance().println(debugItem1);
                                    locationsVector.add(srcLocation);
                                }
                                else if(itemType==8464)
                                {
                                    destLocation = msg.getIdIdNameItem();
                                    Object debugItem1[] = {"TM_DESTINATION_ITEM Id1 = "+destLocation.getFirstId()+" Id2 = "+destLocation.getSecondId()+" Name = "+destLocation.getName()};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8467)
                                {
                                    intransitOptions = msg.getIdIdNameItem();
                                    Object debugItem1[] = {"TM_POLICY_INTRANSIT_ITEM Id1 = "+intransitOptions.getFirstId()+" Id2 = "+intransitOptions.getSecondId()+" Name = "+intransitOptions.getName()};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8468)
                                {
                                    IdIdItem association = msg.getIdIdItem();
                                    Object debugItem1[] = {"TM_POLICY_ASSOCIATIONS_ITEM Id1 = "+association.getFirstId()+" Id2 = "+association.getSecondId()};
                                    Logger.instance().println(debugItem1);
                                    policyAssociationsVector.add(association);
                                }
                                else if(itemType==8475)
                                {
                                    IdNameItem rule = msg.getIdNameItem();
                                    Object debugItem1[] = {"TM_POLICY_RULE_ITEM Id = "+rule.getId()+" Name = "+rule.getName()};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8465) // policy details
                                {
                                    // Policy details are fifteen ints in this fixed order followed
                                    // by the rule name. Every value is read by position, so the
                                    // order must match the sender.
                                    policyRuleId = msg.readInt();
                                    policyRuleFlags = msg.readInt();
                                    policyRuleMediaStatus = msg.readInt();
                                    policyRuleRetentionDays = msg.readInt();
                                    policyRuleRetentionCycles = msg.readInt();
                                    policyRuleCountNumMedia = msg.readInt();
                                    eraseBeforExport= msg.readInt();
                                    extendedRule = msg.readInt();
                                    preserveMediaNotCopied = msg.readInt();
                                    preserveMediaNotVerified = msg.readInt();
                                    preserveMediaInDrive = msg.readInt();
                                    percentAppendableMedia = msg.readInt();
                                    dueBackDays = msg.readInt();
                                    policyRuleCountPercentSlots = msg.readInt();
                                    policyRuleCountNumSlots = msg.readInt();
                                    policyRuleName = msg.getUTFString();
                                }
                                else if(itemType==8107)
                                {
                                    container = msg.getIdNameItem();
                                    Object debugItem1[] = {"CONTAINER_ITEM Id = "+container.getId()+" Name = "+container.getName()};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==8108)
                                {
                                    // The capacity item creates the container data on first use
                                    // and records the size.
                                    int size = msg.readInt();
                                    if (containerData == null)
                                    {
                                        containerData = new MediaContainerData();
                                    }
                                    containerData.setContainerSize(size);
                                    Object debugItem1[] = {"CONTAINER_CAPACITY_ITEM = "+size};
                                    Logger.instance().println(debugItem1);
                                } else if (itemType == 9203)
                                {
                                   delayTime = msg.readInt();
                                    Object debugItem1[] = {"TM_ACTION_DELAY_TIME_ITEM Id = "+delayTime};
                                    Logger.instance().println(debugItem1);
                                } else if (itemType == 9204)
                                {
                                   actionQuitTime = msg.readInt();
                                    Object debugItem1[] = {"TM_ACTION_QUIT_TIME_ITEM Id = "+actionQuitTime};
                                    Logger.instance().println(debugItem1);
                                }
                                else if(itemType==2052) // end of the policy details, apply the collected values
                                {
                                    // Values the reply did not send keep the defaults set before
                                    // the loop, such as 0 for delay time and null for the
                                    // container.
                                    m_policyData.setPolicyId(policyInfo);
                                    m_policyData.setPolicyRuleId(new IdNameItem(policyRuleId, policyRuleName));

                                    // The description is carried as the name of the options item,
                                    // mirroring getPolicyData.
                                    m_policyData.setDescription(policyOptions.getName());
                                    m_policyData.setOfflineReason(offlineReason);
                                    m_policyData.setDestination(destLocation);
                                    m_policyData.setInTransitOption(intransitOptions);
                                    m_policyData.setPolicyOptions(policyOptions);
                                    m_policyData.setMediaStatus(policyRuleMediaStatus);
                                    m_policyData.setRetentionDays(policyRuleRetentionDays);
                                    m_policyData.setRetentionCycles(policyRuleRetentionCycles);
                                    m_policyData.setLimitCountNumMedia(policyRuleCountNumMedia);
                                    m_policyData.setEraseBeforExport(eraseBeforExport);
                                    m_policyData.setExtendedRule(extendedRule);
                                    m_policyData.setPreserveMediaNotCopied(preserveMediaNotCopied);
                                    m_policyData.setPreserveMediaNotVerified(preserveMediaNotVerified);
                                    m_policyData.setPreserveMediaInDrive(preserveMediaInDrive);
                                    m_policyData.setPercentSpaceUseForAppendableMedia(percentAppendableMedia);
                                    m_policyData.setDueBackDays(dueBackDays);
                                    m_policyData.setSourceLocations(locationsVector);
                                    m_policyData.setRuleFlag(policyRuleFlags);
                                    m_policyData.setContainer(container);
                                    m_policyData.setContainerData(containerData);
                                    m_policyData.setDelayTime(delayTime);
                                    m_policyData.setActionQuitTime(actionQuitTime);
                                    m_policyData.setLimitCountPercentSlots(policyRuleCountPercentSlots);
                                    m_policyData.setLimitCountNumSlots(policyRuleCountNumSlots);

                                }
                                else
                                {
                                        Object debugItem1[] = {"Unrecognized item = "+itemType};
                                        Logger.instance().println(debugItem1);
                                        msg.discard();
                                }
                            }

                    }
                    catch(Exception exp)
                    {
                        // A parse failure prints the stack trace, and the rest of the message is
                        // not applied.
                        exp.printStackTrace();
                    }

                    break;
            }
        }
    }
    
    public JTabbedPane getTabbedPane()
    {
        return m_tabbedPane;
    }
    
    /**
     * Set by the caller to receive help ids; the listener from setHelpLinks reads it on every tab
     * change.
     */
    public void setTabListenerForHelp(TabListenerForHelp tabListener)
    {
        m_tabListener = tabListener;
    }
    
    public TabListenerForHelp getTabListenerForHelp()
    {
        return m_tabListener;
    }
    
    /**
     * Help topic for the General tab, built from the module extension returned for 0.
     */
    public String getDefaultHelpId()
    {
        String moduleExt = Utilities.getHelpModuleExtension(0);
        return "english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)";//NO I18N
    }
    
    /**
     * Installs a listener that maps the selected tab index to a help topic. Indices 0 to 4 pick
     * the General, StoragePolicy, Source, Criteria and Destination topics in that order, and any
     * other index falls back to General.
     */
    private void setHelpLinks()
    {
        final String moduleExt = Utilities.getHelpModuleExtension(0);
        final JTabbedPane tabbedPane = getTabbedPane();
        if (tabbedPane != null)
        {
            tabbedPane.addChangeListener(new ChangeListener()
            {
                public void stateChanged(ChangeEvent e)
                {
                    TabListenerForHelp tabListener = getTabListenerForHelp();
                    // The listener is looked up on every change, so a help listener set after
                    // construction still takes effect.
                    if (tabListener == null)
                    {
                        return;
                    }
                    switch(tabbedPane.getSelectedIndex())
                    {
                        case 0:
                            tabListener.setHelpId("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)");//NO I18N
                            break;
                        case 1:
                            tabListener.setHelpId("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(StoragePolicy)");//NO I18N
                            break;
                        case 2:
                            tabListener.setHelpId("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(Source)");//NO I18N
                            break;
                        case 3:
                            tabListener.setHelpId("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(Criteria)");//NO I18N
                            break;
                        case 4:
                            tabListener.setHelpId("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(Destination)");//NO I18N
                            break;
                        default:
                            tabListener.setHelpId("english-en-us-" + moduleExt + "-NO_TOCHEADINGS.txt-TrackingPolicyDetails(General)");//NO I18N
                    }
                }
            });
        }
    }

   /**
    * The node's context is used when a node was given; otherwise the context passed to the
    * constructor is used.
    */
   public IContext getContext(){
       return m_policyNode!=null?m_policyNode.getContext():context;
   }

}
