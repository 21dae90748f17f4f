/*
 * Shows a properties dialog for one disk library node and sends the user's edits to the server
 * when OK is pressed. The constructor reads every starting value from the MagneticLibraryNode,
 * builds the tabs in a fixed order and wires the listeners; the Disk Usage and Audit tabs fetch
 * their data only when they are first selected. okButtonActionPerformed compares each control with
 * the node's stored value and replaces unchanged values with sentinels, mostly -1. It folds
 * checkbox changes into two attribute bit masks and makes one setMagneticLibraryProperties call,
 * but only when something differs. The nested SpaceUsagePanel and its two chart panels draw a pie
 * chart, a stacked bar chart and a bar chart from the node's space figures.
 */
package telnerex.mediamanagement.dialog;

import com.jidesoft.chart.Legend;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ComponentsStringBank;
import telnerex.components.EntityAuditPanel;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.ByteDataSizeEnum;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MessagePanel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.chart.ChartLabelGenerator;
import telnerex.cte.component.chart.ChartMainPanel;
import telnerex.cte.component.chart.PieChartSeriesData;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.reports.util.CapacityFormatter;
import telnerex.cte.util.Application;
import telnerex.cte.util.ChartUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.ReportUtilities;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.SPCopysPanel;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.EVGui.GetLibraryListWCReq;
import telnerex.msgs.EVGui.GetLibraryListWCResp;
import telnerex.msgs.EVGui.LibraryInfoWC;
import telnerex.msgs.EVGui.LibraryListRequestType;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.oem.OEMType;
import telnerex.reports.components.DateToDisplayNone;
import telnerex.reports.util.Capacity;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultTreeModel;

/**
 * Represents the properties of Magnetic or Disk Library.
 */


public class MagneticLibraryDetailDialog extends PDialog implements ItemListener, ActionListener, ListSelectionListener
{

    /**
     * Library being edited. The constructor reads every starting control value from it,
     * okButtonActionPerformed compares the controls against it to detect changes, and getContext
     * hands out its context for server requests and singletons.
     */
    private MagneticLibraryNode libraryNode;
    /**
     * Only one of securityPanel and securityPanelNew is created, chosen by
     * Utilities.isNewSecurityEnabled; okButtonActionPerformed repeats that test to pick which
     * panel saves, so the two places must agree.
     */
    private SecurityPanel securityPanel;
    private SecurityPanelNew securityPanelNew = null;
    /**
     * Low water mark, loaded by setValuesForDiskSpaceCriteria. The document allows any
     * non-negative int until getSpaceManagementPanel sets its maximum to 100. The status icon
     * tests treat it as a free-space percentage: a used fraction of (100 - value) / 100 or more
     * gets the error icon.
     */
    private JNumericTextField lowWaterMark = new JNumericTextField("0", new NumericDocument(0, 2147483647));
    /**
     * Warning water mark, tested like lowWaterMark: a used fraction of (100 - value) / 100 or more
     * leaves the good icon. When the days option is not in use, setValuesForDiskSpaceCriteria
     * raises its minimum to the stored low water mark.
     */
    private JNumericTextField warningWaterMark = new JNumericTextField("0", new NumericDocument(0,
            2147483647));
    private JNumericTextField reserveSpace = new JNumericTextField("50",
            new NumericDocument(50, 2147483647));
    private JNumericTextField dataAgingThreshold = new JNumericTextField("90",
            new NumericDocument(1, 100));
    /**
     * Relative help page path; getURL substitutes it for default.htm in the documentation base
     * address.
     */
    private String url = new String(
            "english_us/features//disk_library/online_help.htm#Library_Properties__General_");
    NameTextField nameField = new NameTextField(128, "");
    /**
     * Starts from libraryNode.isOnline. On OK a difference is sent as bOnline 1 or 0, and no
     * difference as -1.
     */
    private JCheckBox online = new JCheckBox(DialogStringBank.Enable_Library.getI18n());
    private JLabel statusLabel = new JLabel();
    boolean editable = true;
    /**
     * Grouped with specifyWriters in buttonGroup. It starts selected when the node's writer limit
     * is -1, and on OK it decides whether the limit sent is -1 or the number in maxSwitchField.
     */
    private JRadioButton maxAllowedWriters = new JRadioButton(
            StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    private JRadioButton specifyWriters = new JRadioButton(
            Dialog2StringBank.Writers_Allowed_across_mount_paths.getI18n());
    private ButtonGroup buttonGroup = new ButtonGroup();
    /**
     * Created in getDriveAllocaitonPolicyPanel rather than here, so it stays null until the Mount
     * Paths tab is built. It accepts 1 to 1000 and is read on OK whenever specifyWriters is
     * chosen.
     */
    JNumericTextField maxSwitchField;
    private JLabel hardwareWORMStatusLabel = new JSLabel();
    /**
     * This class only reads this field and resets it to null. A non-null value has to come from
     * code that holds this dialog, such as the cost category editor, which is given this dialog as
     * a reference.
     */
    public Object newlySelectedCategory;

    /**
     * Single instance option. It is placed on the Mount Paths tab only for non-cloud libraries
     * with a CAS license, yet okButtonActionPerformed compares its state with the node's in every
     * case. actionPerformed asks for confirmation when it is the event source.
     */
    JCheckBox supportSingleInstance = new JCheckBox(
            DialogStringBank.dialog_MagneticLibraryDetailDialog_key11.getI18n() + " ");

    /**
     * fillSpillMountPathsRB and spillFillMountPathsRB share roundRobinGroup. Spill-and-fill
     * selected means the node's round robin flag is on, and OK mirrors that into bit 0x1 of the
     * extended attribute.
     */
    JRadioButton fillSpillMountPathsRB = new JRadioButton(
            DialogStringBank.Fill_and_spill_mount_paths.getI18n());

    JRadioButton spillFillMountPathsRB = new JRadioButton(
            DialogStringBank.Spill_and_fill_mount_paths.getI18n());

    ButtonGroup roundRobinGroup = new ButtonGroup();

    JCheckBox enableDelayedMagPruningCB = new JCheckBox(
            DialogStringBank.Enable_Managed_Disk_Space.getI18n());
    JLabel startPruningLabel = new JLabel(
            DialogStringBank.Start_aging_when_data_occupied_on_disk_is.getI18n() + " ");
    JLabel startPruningLabel2 = new JLabel("%");
    /**
     * Start-aging level, 10 to 100, shown straight from getThresholdPercentage.
     */
    JNumericTextField thresholdPercentageField = new JNumericTextField("85",
            new NumericDocument(10, 100));
    JLabel stopPruningLabel = new JLabel(
            DialogStringBank.Stop_aging_when_data_occupied_on_disk_is.getI18n() + " ");
    /**
     * Stop-aging level, 5 to 100. The node stores a variation instead, so the field shows
     * threshold percentage minus threshold variation and OK converts it back. Example: a stored 85
     * and 15 show as 70 here.
     */
    JNumericTextField thresholdVariationField = new JNumericTextField("70",
            new NumericDocument(5, 100));
    JLabel stopPruningLabel2 = new JLabel("%");
    private DescriptionPanel descriptionPanel;
    private Dimension prefSize = new Dimension(60, 23);

    /**
     * Mount and unmount timeouts accept 1 to 35791394. Both are loaded from the node in the
     * constructor and are sent as -1 on OK when unchanged.
     */
    private JNumericTextField mountTimeoutField = new JNumericTextField("1", new NumericDocument(1,
            35791394), JSLabel.LEFT);
    private JNumericTextField unmountTimeoutField = new JNumericTextField("1",
            new NumericDocument(1, 35791394), JSLabel.LEFT);

    /**
     * Prevent accidental deletes option. It is placed on the tab only for some non-cloud setups
     * and is disabled when archive files are marked read-only, but OK compares its state with the
     * node's in every case.
     */
    private JCheckBox m_preventAccidentalDeletesCB = new JCheckBox(
            DialogStringBank.dialog_LibraryDetailDialog_key178.getI18n());

    /**
     * diskFreeSpaceCapacityRB and libRunOutOfSpaceAfterXDaysRB are grouped in
     * getSpaceManagementPanel. On OK only the selected option's fields are read: the water marks
     * for the first, afterXDaysTF for the second; the other values stay 0.
     */
    private JRadioButton diskFreeSpaceCapacityRB = new JRadioButton(
            MediamanagementStringBank.DiskFreeSpacePercentage.getI18n());
    private JRadioButton libRunOutOfSpaceAfterXDaysRB = new JRadioButton(
            MediamanagementStringBank.LibraryWillRunOutOfSpaceAfterXDays.getI18n());
    /**
     * Days before the library runs out of space, 0 to 9999. It defaults to 90 when the node has no
     * positive day count.
     */
    private JNumericTextField afterXDaysTF = new JNumericTextField(90, new NumericDocument(0, 9999),
            JSLabel.CENTER);
    /**
     * Fullness text and status icon, both set by setValuesForDiskSpaceCriteria. The label is added
     * to the General tab only for non-cloud libraries with a percentage low water mark.
     */
    private JLabel currentFullPercLabel = new JSLabel();

    private JCheckBox m_autoAddDataPathsCB = new JCheckBox(
            DialogStringBank.dialog_LibraryDetailDialog_key143.getI18n());
    private JCheckBox preferMPwithFreeSpaceCB = new JCheckBox(
            MediamanagementStringBank.PreferMountpathWithMoreFreeSpace.getI18n());
    private JCheckBox preferMASettingCB = new JCheckBox(
            MediamanagementStringBank.MountpathForMaPrefferedSetting.getI18n());
    private JCheckBox hiddenLibraryCB = new JCheckBox(
            MediamanagementStringBank.hideLibrary.getI18n());

    /**
     * The hybrid cloud controls are built only for cloud libraries when showHybridCloudOption is
     * true. Checking the box enables hybridCloudDiskLibCombo and loads candidate disk libraries
     * into it.
     */
    private JCheckBox hybridCloudCB = new JCheckBox(
            MediamanagementStringBank.Hybrid_Cloud_Library.getI18n());
    private SComboBox hybridCloudDiskLibCombo = new SComboBox();
    private JCheckBox markForMaintenanceCB = new JCheckBox(
            DialogStringBank.Mark_Library_Offline_for_Maintenance.getI18n());

    private EntityAuditPanel entityAuditPanel = null;
    /**
     * Replaced with a new model on every load in loadSuitableDiskLibraries.
     */
    private SortedComboBoxModel hybridDiskLibModel;
    /**
     * Disk library linked to this cloud library when the dialog opened. The code here treats an id
     * of -1 as nothing linked. In that case the combo gets a blank first entry, and an empty
     * server list unchecks the hybrid box.
     */
    private LibraryEntity diskLibSelected;

    MyAbstractTableModel costCategoryTableModel;
    NTable costCategoryTable;
    JButton detailButton = new JButton(DialogStringBank.Detail66.getI18n());
    /**
     * Every cost category on offer. okButtonActionPerformed finds the chosen item here by its
     * display name.
     */
    Vector costCategoryItemList = new Vector();
    /**
     * drivePoolList and drivePoolCostCategoryList are read as parallel vectors: index i of the
     * second holds the cost category of drive pool i. Table rows are matched back to that index by
     * drive pool id.
     */
    Vector drivePoolList = new Vector();
    Vector drivePoolCostCategoryList = new Vector();
    /**
     * Read once in the constructor. okButtonActionPerformed checks it again, so hybrid changes are
     * sent only when the hybrid controls were built.
     */
    private boolean showHybridCloudOption = false;

    /**
     * Builds every tab and loads every control from libraryNode. editable is passed to setEditable
     * for the shared components and is also kept in the field.
     */
    public MagneticLibraryDetailDialog(MagneticLibraryNode libraryNode, boolean editable)
    {
        super(libraryNode, BaseFrame.instance(), true);
        this.libraryNode = libraryNode;
        setEditable(editable); // set the editability for nodes in cte components like basecompanel
        this.editable = editable;
        setTitle(MessageFormat.format(DialogStringBank.Library_Properties.getI18n(),
                this.libraryNode.getName()));
        // Loads the node's details before any getter below runs, unless they are already loaded or
        // a load is under way.
        if (this.libraryNode.isVirgin() && !libraryNode.isLoading())
        {
            this.libraryNode.populate();
        }
        JPanel p1 = new JPanel(new GridBagLayout());
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        nameField.setColumns(25);
        nameField.setText(libraryNode.toString());
        reserveSpace.setMinimumSize(prefSize);
        reserveSpace.setPreferredSize(prefSize);
        JLabel label;
        // The name row has a 15-pixel top gap, and the field keeps its own size because flag is
        // false.
        addRow(p1, c, label = new JLabel(StringBank.LIBRARY_NAME.getI18n()), nameField, 15, false);
        // Cloud libraries get an extra row that names the vendor for the node's device type; one
        // device type gets a different label text.
        if(libraryNode.isCloudStorage()) {
            // 59 is the HPE device type
            if(libraryNode.getDeviceType()==59) {
                label= new JLabel(MediamanagementStringBank.Hpe_Vendor_Type.getI18n());
            }
            else{
                label = new JLabel(MediamanagementStringBank.Cloud_Vendor_Type.getI18n());
            }
            addRow(p1,c,label, new JSLabel(MMDDDeviceNode.getDeviceTypeString(libraryNode.getDeviceType())));
        }


        label.setLabelFor(nameField);
        label.setDisplayedMnemonic('L');
        addRow(p1, c, new JLabel(StringBank.AssociatedMediaagents.getI18n() + ":"),
                new MultilineLabel(this.libraryNode.getAssociatedMAs()));
        addRow(
                p1,
                c,
                new JLabel(DialogStringBank.No6_of_Mount_Paths7.getI18n()),
                new JLabel(Integer.toString(this.libraryNode.getLogicalChildCount())));
        addRow(p1, c, new JLabel(StringBank.STATUS2.getI18n()), statusLabel, 5, false);
        // The status text is the name of the node's library status item.
        statusLabel.setText(this.libraryNode.getLibraryStatusItem().getName());
        hiddenLibraryCB.setSelected(libraryNode.isHiddenLibrary());
        addRow(p1,c,new JLabel(MediamanagementStringBank.Hardware_Worm_Colon.getI18n()),hardwareWORMStatusLabel,5,false);
        hardwareWORMStatusLabel.setText(getHardwareWORMStatus(this.libraryNode.getMarkArchivefilesReadOnly()));

        if(libraryNode.isCloudStorage() == false && libraryNode.isLowWaterMarkPercentage()){
            addRow( p1, c, new JSLabel(MediamanagementStringBank.DiskSpace_Colon.getI18n()),
                    currentFullPercLabel,5,false);
        }
        // Runs before getSpaceManagementPanel further down, so the water mark, day count and
        // fullness controls already hold their values when that panel is laid out.
        if(isSpaceManagementTabApplicable()){
            setValuesForDiskSpaceCriteria();
        }

        online.setSelected(libraryNode.isOnline());
        online.setMnemonic('E');
        p1.add(online, Utilities.getConstraints(c, 0, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));
        p1.add(hiddenLibraryCB, Utilities.getConstraints(c, 0, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));

        showHybridCloudOption = LibrariesNode.instance(getContext()).isHybridCloudOptionAvailable();
        diskLibSelected = libraryNode.getHybridCloudDiskLib();
        // The hybrid row is added only for cloud libraries. The combo starts disabled, and
        // setHybridCloudData enables and fills it when a disk library is already linked.
        if (this.libraryNode.isCloudStorage() && showHybridCloudOption) {
            GridBagConstraints c1 = new GridBagConstraints();
            c1.anchor = GridBagConstraints.WEST;
            c1.insets = new Insets(5, 5, 0, 10);
            hybridCloudCB.setMnemonic('D');
            p1.add(hybridCloudCB, c1);
            hybridCloudCB.addActionListener(this);
            c1.gridwidth = GridBagConstraints.REMAINDER;
            c1.weightx = 1;
            c1.anchor = GridBagConstraints.WEST;
            c1.fill = GridBagConstraints.NONE;
            c1.insets = new Insets(5, 5, 0, 0);
            label.setDisplayedMnemonic('S');
            // Sizes the combo from this sample text, so its width does not depend on the library
            // names that load later.
            hybridCloudDiskLibCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU VWX ");
            p1.add(hybridCloudDiskLibCombo, c1);
            hybridCloudDiskLibCombo.setEnabled(false);
            setHybridCloudData();
        }
        // On OK this box maps to bit 0x200 of the extended attribute.
        markForMaintenanceCB.setSelected(libraryNode.getMaintenanceEnabled());
        p1.add(markForMaintenanceCB, Utilities.getConstraints(c, 0, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 0, 10)));

        telnerex.cte.component.Utilities.addRow(p, p1);

        // Timeouts panel with two labelled fields on one row. init wires each label's mnemonic to
        // its field and sizes the field from prefSize.
        int timeoutInset = 15;
        JPanel timeoutPanel = new JPanel(new GridBagLayout());
        timeoutPanel.setBorder(new TitledBorder(DialogStringBank.Timeouts_3in_minutes4.getI18n()));
        mountTimeoutField.setInt(libraryNode.getMountTimeout());
        unmountTimeoutField.setInt(libraryNode.getUnmountTimeout());
        timeoutPanel.add(init(mountTimeoutField, DialogStringBank.Mount7.getI18n(), 'M'), Utilities
                .getConstraints(
                        c,
                        -1,
                        -1,
                        1,
                        0,
                        0.0,
                        0.0,
                        GridBagConstraints.WEST,
                        GridBagConstraints.NONE,
                        new Insets(0, timeoutInset + 5, 5, 0)));
        timeoutPanel.add(mountTimeoutField, Utilities.getConstraints(c, -1, -1, 1, 0, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5)));
        timeoutPanel.add(init(unmountTimeoutField, DialogStringBank.Unmount7.getI18n(), 'U'),
                Utilities.getConstraints(c, -1, -1, 1, 0, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(0, 30, 5, 0)));
        timeoutPanel.add(unmountTimeoutField, Utilities.getConstraints(c, -1, -1, 1, 0, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 5, 5)));
        // The filler label takes the remaining width and height, which keeps the timeout fields at
        // the left.
        timeoutPanel.add(new JLabel(" "), Utilities.getConstraints(c, -1, -1, GridBagConstraints.REMAINDER,
                0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));
        telnerex.cte.component.Utilities.addRow(p, timeoutPanel);

        descriptionPanel = new DescriptionPanel(libraryNode.getDescription());
        // The offline reason is read-only. It is shown for information and is not sent on OK.
        JTextArea txtOfflineReason = new JTextArea();
        txtOfflineReason.setText(libraryNode.getOfflineReason());
        txtOfflineReason.setPreferredSize(new Dimension(350, 70));
        JScrollPane scrollPane = new JScrollPane(txtOfflineReason);
        txtOfflineReason.setEditable(false);
        txtOfflineReason.setLineWrap(true);
        txtOfflineReason.setWrapStyleWord(true);

        JPanel pOfflineReason = new JPanel(new BorderLayout());
        pOfflineReason.setBorder(BorderFactory.createTitledBorder(StringBank.OFFLINE_REASON_1
                .getI18n()));
        pOfflineReason.add(scrollPane);
        telnerex.cte.component.Utilities.addRow(p, pOfflineReason);
        // The description panel fills the rest of the General tab; OK compares its text with the
        // node's description.
        telnerex.cte.component.Utilities.fillRemaining(p, descriptionPanel);

        JScrollPane scrollpane1 = new JScrollPane(p, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Scrolls 20 pixels per unit step; the same setting is used for the Mount Paths tab.
        scrollpane1.getVerticalScrollBar().setUnitIncrement(20);
        scrollpane1.setBorder(BorderFactory.createEmptyBorder());
        tabbedPane.addTab(StringBank.GENERAL.getI18n(), scrollpane1);

        JScrollPane scrollpane2 = new JScrollPane(getMountPathsPanel(),
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollpane2.getVerticalScrollBar().setUnitIncrement(20);
        scrollpane2.setBorder(BorderFactory.createEmptyBorder());
        tabbedPane.addTab(DialogStringBank.Mount_Paths.getI18n(), scrollpane2);

        // The Associations tab gets an entity keyed by getActualId, while the security entity here
        // and in okButtonActionPerformed uses getId.
        GenericEntity entity = new GenericEntity();
        entity.set_type_(EntityType.LIBRARY_ENTITY);
        entity.setLibraryId(this.libraryNode.getActualId());
        entity.setLibraryName(this.libraryNode.getName());
        final SPCopysPanel panel = new SPCopysPanel(entity, getContext());
        tabbedPane.add(TabNames.ASSOCIATIONS, panel);

        // Exactly one security panel is built, using the same test that okButtonActionPerformed
        // uses to pick which panel saves. For one OEM the tab is not added, but the panel is still
        // created and still saves on OK.
        if (Utilities.isNewSecurityEnabled())
        {
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.set_type_(EntityType.LIBRARY_ENTITY);
            genericEntity.setLibraryId(libraryNode.getId());
            securityPanelNew = new SecurityPanelNew(getContext(), genericEntity,this);
            if(!OEMType.isLittleQOem())
            tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanelNew);
        }
        else
        {
            securityPanel = new SecurityPanel(libraryNode);
            if(!OEMType.isLittleQOem())
            tabbedPane.addTab(StringBank.SECURITY.getI18n(), securityPanel);
        }

        

        // The cost category data must be set before initDynamicMountPathPanelComponents, which
        // builds the table rows from it. That call must come before getCostCategoryTablePanel,
        // which lays out the table it creates; okButtonActionPerformed also reads that table.
        costCategoryItemList = this.libraryNode.getCostCategoryItemList();
        drivePoolList = this.libraryNode.getDrivePoolList();
        drivePoolCostCategoryList = this.libraryNode.getDrivePoolCostCategoryList();
        initDynamicMountPathPanelComponents();
        JPanel mountPanel = getCostCategoryTablePanel();
        JScrollPane scrollPane2 = new JScrollPane(mountPanel,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane2.setBorder(BorderFactory.createEmptyBorder());



        // The Disk Usage tab starts empty. SpaceUsagePanel fills it the first time the tab is
        // selected, through the change listener registered below.
        SpaceUsagePanel spUsagePanel = new SpaceUsagePanel(this.getContext());
        JScrollPane tabPane = new JScrollPane(spUsagePanel, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        tabPane.setBorder( (BorderFactory.createEmptyBorder()));
        tabPane.setMinimumSize(new Dimension(400, 400));
        tabPane.setPreferredSize(new Dimension(400, 400));
        tabbedPane.addTab(MediamanagementStringBank.Disk_Usage.getI18n(), tabPane);
        // The Space Management tab is added only for non-cloud libraries, and for cloud libraries
        // that report both free space and capacity.
        if (isSpaceManagementTabApplicable())
        {
            tabbedPane.addTab(MediamanagementStringBank.SpaceManagement.getI18n(), getSpaceManagementPanel());
        }

        tabbedPane.addChangeListener(spUsagePanel);


        /*
         * Audit Panel
         */
        entityAuditPanel = new EntityAuditPanel(getContext(), libraryNode.getEntity());
        // The audit tab loads lazily. The listener below fetches its data when the tab titled
        // Audit is selected while the panel reports nothing loaded, and shows a busy cursor during
        // the fetch.
        addPanel(ComponentsStringBank.Audit, entityAuditPanel);
        tabbedPane.addChangeListener(new ChangeListener()
        {
            public void stateChanged(ChangeEvent e)
            {
                int index = tabbedPane.getSelectedIndex();
                if (index >= 0)
                {
                    // The tab is matched by its title because its index depends on which of the
                    // optional Security and Space Management tabs were added.
                    if (tabbedPane.getTitleAt(index).equalsIgnoreCase(ComponentsStringBank.Audit.getI18n()))
                    {
                        if (!entityAuditPanel.isDataLoaded())
                        {
                            setBusyCursor();
                            entityAuditPanel.loadDataFromServer();
                            resetCursor();
                        }
                    }
                }
            }
        });

        // Help topics are attached to tab indexes 0 to 4 in the order written here, so they depend
        // on the order of the addTab calls above.
        int ind = 0;

        this.createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);

        this.addIDForTab(
                ind++,
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-MagneticLibraryProperties(General)");
        this.addIDForTab(
                ind++,
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-MagneticLibraryProperties(MountPaths)");
        this.addIDForTab(
                ind++,
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(Associations)");
        this.addIDForTab(
                ind++,
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-MagneticLibraryProperties(Security)");
        this.addIDForTab(
                ind++,
                "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryProperties(CostCategory)");

        this.enableHelpKey(0);
        pack();
        // pack sizes the dialog to its contents before it is centred on the main frame.
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Returns Enabled plus the suffix from getWORMLockType, or Disabled. Example: a cloud-only
     * library with bucket-level WORM gives the Enabled string followed by the bucket-level string,
     * while a disk library gives Enabled alone.
     */
    public String getHardwareWORMStatus( boolean freezeEnabled ) {
        return freezeEnabled ?
                MediamanagementStringBank.Enabled.getI18n() + getWORMLockType() :
                MediamanagementStringBank.Disabled.getI18n();
    }

    /**
     * The suffix is empty when there is no node or the node is not cloud-only storage. Otherwise
     * it is the bucket-level text when bucket WORM is set, and the object-level text when it is
     * not.
     */
    private String getWORMLockType() {

        if(libraryNode == null) {
            return "";
        }

        if(libraryNode.isCloudOnlyStorage() && libraryNode.isBucketLevelWORM())
            return MediamanagementStringBank.WORM_Bucket_Level.getI18n();
        else if(libraryNode.isCloudOnlyStorage())
            return MediamanagementStringBank.WORM_Object_Level.getI18n();


        return "";

    }

    /**
     * True for every non-cloud library, and for a cloud library only when
     * isCloudLibrarySupportsCapacity holds. It decides whether the disk space values are loaded
     * and whether the Space Management tab appears; SpaceUsagePanel repeats the same test for the
     * Free slice and the estimate lines.
     */
    private  boolean isSpaceManagementTabApplicable()
    {
        return (!libraryNode.isCloudStorage()) || isCloudLibrarySupportsCapacity();

    }

    /**
     * A cloud library counts as reporting capacity when both its free space and its capacity are
     * above -1. For example, free 0 with capacity 500 passes, while a capacity of -1 fails.
     */
    private boolean isCloudLibrarySupportsCapacity(){
        return  (libraryNode.isCloudStorage()
                && libraryNode.getFreeSpaceOnLibrary() > -1
                && libraryNode.getLibraryCapacity() > -1) ;

    }

    /**
     * Opens the dialog in editable mode.
     */
    public MagneticLibraryDetailDialog(MagneticLibraryNode libraryNode)
    {
        this(libraryNode, true);
    }

    /**
     * Loads the Mount Paths tab. This tab has the mount path usage and allocation policy panels.
     * 
     * @return The Panel
     */
    private JPanel getMountPathsPanel()
    {
        JPanel p = new JPanel(new GridBagLayout());

        GridBagConstraints c1 = new GridBagConstraints();
        GridBagConstraints c2 = Utilities.getPanelConstraints();

        JPanel p1 = new JPanel(new GridBagLayout());
        // On OK this box maps to bit 0x80000000 of the attribute mask.
        m_autoAddDataPathsCB.setSelected(libraryNode.getAutoAddDataPathFlag());
        p1.add(m_autoAddDataPathsCB, Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 10)));

        // The single instance and accidental-delete options are offered only for non-cloud
        // libraries.
        if(libraryNode.isCloudStorage() == false){
            if (LicenseType.instance(getContext()).isCASLicensed())
            {
                p1.add(supportSingleInstance, Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0,
                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));

                supportSingleInstance.setSelected(libraryNode.getSupportSingleInstance());
                supportSingleInstance.addActionListener(selfActionListener);
                // Single instance can be changed only while no data has been written to the
                // library.
                supportSingleInstance.setEnabled(!libraryNode.isAnyDataWritten());
            }
            supportSingleInstance.setMnemonic('S');

            int libraryOSType = libraryNode.getMediaAgentOSType();

            // On NetWare and Unix MediaAgents the accidental-delete option appears only for shared
            // libraries; for other operating systems it is added in every case.
            if (GUIMessage.isNetwareOS(libraryOSType) || GUIMessage.isUnixOS(libraryOSType))
            {
                if (libraryNode.isSharedStatic() || libraryNode.isShared())
                {
                    m_preventAccidentalDeletesCB.setSelected(libraryNode
                            .getPreventAccidentalDeletesEnabled());
                    p1.add(
                            m_preventAccidentalDeletesCB,
                            Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0,
                                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,
                                            0, 0, 0)));
                    m_preventAccidentalDeletesCB.setMnemonic('P');
                }
            }
            else
            {
                m_preventAccidentalDeletesCB.setSelected(libraryNode
                        .getPreventAccidentalDeletesEnabled());
                p1.add(m_preventAccidentalDeletesCB,
                        Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
                m_preventAccidentalDeletesCB.setMnemonic('P');
            }   
        }

        // Disabled whenever archive files are marked read-only, the same flag that drives the
        // hardware WORM label. This runs even when the box was not added to the panel.
        m_preventAccidentalDeletesCB.setEnabled(!libraryNode.getMarkArchivefilesReadOnly());

        p.add(p1, c2);

        // ********* MountPath usage
        JPanel panelMPU = new JPanel(new GridBagLayout());
        panelMPU.setBorder(new TitledBorder(DialogStringBank.Mount_Path_Usage.getI18n()));
        TitledComponent spillFillMPCompo = new TitledComponent(spillFillMountPathsRB,
                preferMPwithFreeSpaceCB, true);
        roundRobinGroup.add(fillSpillMountPathsRB);
        roundRobinGroup.add(spillFillMountPathsRB);

        // Both radio buttons are set from the one round robin flag, so exactly one of them starts
        // selected.
        spillFillMountPathsRB.setSelected(libraryNode.getRoundRobinEnabled());
        fillSpillMountPathsRB.setSelected(!libraryNode.getRoundRobinEnabled());

        preferMPwithFreeSpaceCB.setSelected(libraryNode.isPreferMPWithMoreFreeSpaceEnabled());

        preferMASettingCB.setSelected(libraryNode.isPrefferedSettingForMA());
        
        // Leaving spill-and-fill clears the prefer-more-free-space box, which the TitledComponent
        // groups with that radio button.
        spillFillMountPathsRB.addItemListener((new ItemListener()
        {
            public void itemStateChanged(ItemEvent e)
            {
                if(e.getStateChange()==ItemEvent.DESELECTED)
                 {
                        preferMPwithFreeSpaceCB.setSelected(false); 
                 }
            }       
        }));
        panelMPU.add(fillSpillMountPathsRB, Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));

        panelMPU.add(spillFillMPCompo,Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
        
        panelMPU.add(preferMASettingCB,Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0, 
                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));
             
        p.add(panelMPU, c2);

        //Panel for Mount path allocation

        JPanel aPolicyPanel = getDriveAllocaitonPolicyPanel();

        // The writer limit panel also creates maxSwitchField, which okButtonActionPerformed reads.
        p.add(aPolicyPanel, c2);

        p.add(new JLabel(" "), Utilities.getConstraints(c1, 0, 10, GridBagConstraints.REMAINDER, 0, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));

        return p;
    }

    /**
     * Shorthand for a row with a 5-pixel top gap whose second component stretches.
     */
    private void addRow(JPanel parent, GridBagConstraints c, JComponent component1,
            JComponent component2)
    {
        addRow(parent, c, component1, component2, 5, true);
    }

    /**
     * Adds component1 and component2 to parent using the shared constraints c. inset becomes the
     * top gap of both, and flag chooses whether component2 fills its cell (BOTH) or keeps its
     * preferred size (NONE).
     */
    private void addRow(
            JPanel parent,
            GridBagConstraints c,
            JComponent component1,
            JComponent component2,
            int inset,
            boolean flag)
    {
        parent.add(component1, Utilities.getConstraints(c, 0, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(inset, 10, 0, 10)));
        parent.add(component2,
                Utilities.getConstraints(c, 1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        ((flag) ? GridBagConstraints.BOTH : GridBagConstraints.NONE), new Insets(
                                inset, 5, 0, 10)));
    }

    /**
     * Handles the cost category Detail button, the single instance confirmation and the hybrid
     * cloud box. Any other source is passed to the base dialog.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == detailButton)
        {
            editCostCategoryAction();
        }
        else if (e.getSource() == supportSingleInstance)
        {
            // The box has already toggled when this runs. Any answer other than 0 flips it back,
            // which undoes the click.
            if (0 != Utilities.showYesNoMessage(DialogStringBank.dialog_MagneticLibraryDetailDialog_key16
                    .getI18n(), StringBank.CONFIRM.getI18n()))
            {
                if (supportSingleInstance.isSelected())
                {
                    supportSingleInstance.setSelected(false);
                }
                else
                {
                    supportSingleInstance.setSelected(true);
                }
            }
        }
        else if (e.getSource() == hybridCloudCB) {
            // Checking the box enables the combo and loads the candidates from the server again
            // each time. Clearing it only disables the combo, and OK ignores the combo while the
            // box is clear.
            if (hybridCloudCB.isSelected()) {
                hybridCloudDiskLibCombo.setEnabled(true);
                
                loadSuitableDiskLibraries();
            }
            else {
                hybridCloudDiskLibCombo.setEnabled(false);
            }            
        }
       
        else
           super.actionPerformed(e);
    }

    /**
     * Opens the cost category editor for the selected row and writes the chosen display name into
     * column 1 of that row. Nothing is saved here; okButtonActionPerformed later compares the
     * table with drivePoolCostCategoryList.
     */
    public void editCostCategoryAction()
    {
        // Nothing happens when no row is selected.
        int row = costCategoryTable.getUnsortedSelectedRow();
        if (row < 0)
        {
            return;
        }
        IdNameItem idName = (IdNameItem) costCategoryTable.getModel().getValueAt(row, 0);

        MagneticLibraryNode.CostCategoryItem costCategoryItem = null;
        int i = 0;
        // Finds the row's current category by matching the drive pool id in column 0 against
        // drivePoolList. If no id matches, the editor is opened with a null item.
        for (i = 0; i < drivePoolList.size(); i++)
        {
            if (idName.getId() == ((IdNameItem) drivePoolList.elementAt(i)).getId())
            {
                costCategoryItem = (MagneticLibraryNode.CostCategoryItem) drivePoolCostCategoryList
                        .elementAt(i);
                break;
            }
        }
        EditCostCategoryForMagLib dlg = new EditCostCategoryForMagLib(costCategoryItemList,
                costCategoryItem, this);
        dlg.setVisible(true);
        // Read after setVisible returns; a null value leaves the row as it was. Resetting the
        // field to null stops one edit's choice from being applied again on the next edit.
        if (newlySelectedCategory != null)
        {
            costCategoryItem = (MagneticLibraryNode.CostCategoryItem) newlySelectedCategory;
            costCategoryTable.getModel().setValueAt(costCategoryItem.DisplayName, row, 1);
            newlySelectedCategory = null;
        }
    }

    /**
     * method to apply on ok button action
     */
    public void okButtonActionPerformed(ActionEvent ae)
    {
        // Both water marks and the day count start at 0. Whichever option is not selected keeps
        // its 0, and further down each value becomes -1 when it equals the node's stored value.
        int newLow = 0;
        int newHigh = 0;
        int daysCount = 0;
        if(diskFreeSpaceCapacityRB.isSelected()){
            newLow = lowWaterMark.getInt();
            newHigh  = warningWaterMark.getInt();
        }

        if (libRunOutOfSpaceAfterXDaysRB.isSelected()){
            daysCount = afterXDaysTF.getInt();
        }

        Vector descriptionValues;
        boolean nameChanged = true;

        // The name counts as changed only when the text differs from the node's current name.
        // Validity and uniqueness are checked next, and either failure returns to the General tab
        // with nothing saved.
        if (nameField.getText().equals(libraryNode.toString()))
        {
            nameChanged = false;
        }

        if (nameChanged && !Utilities.isNameValid(nameField, StringBank.LIBRARY.getI18n()))
        {
            goToTab(0);
            nameField.requestFocus();
            return;
        }

        // Uniqueness is checked among the children of LibrariesNode, with this library's id passed
        // so its own entry can be told apart.
        if (nameChanged && Utilities.isChildWithNameExists(LibrariesNode.instance(getContext()),
                libraryNode.getId(), nameField.getText()))
        {
            Utilities.showErrorMessage(this,
                    DialogStringBank.A_library_with_this_name_already_exists6.getI18n());
            goToTab(0);
            nameField.requestFocus();
            return;
        }

        // Security changes are saved here, before the threshold check and the server call below,
        // through whichever panel the constructor built.
        if (Utilities.isNewSecurityEnabled())
        {
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.set_type_(EntityType.LIBRARY_ENTITY);
            genericEntity.setLibraryId(libraryNode.getId());
            securityPanelNew.saveChanges(genericEntity);
        }
        else
        {
            securityPanel.saveChanges();
        }

        // From here on, -1 means unchanged for each value sent. Example: a stored low water mark
        // of 15 with 15 in the field gives newLow -1. If the days option is selected, newLow stays
        // 0 and is sent only when the stored value is not 0.
        if (newLow == libraryNode.getLowWaterMark())
        {
            newLow = -1;
        }
        if (newHigh == libraryNode.getWarningWaterMark())
        {
            newHigh = -1;
        }
        if (daysCount == libraryNode.getLibraryRunOutOfSpaceAfterXDays())
        {
            daysCount = -1;
        }

        // Both threshold values start as -1, meaning unchanged. A stop level at or above the start
        // level shows an error and returns before the request is built.
        int thresholdPercentage = -1;
        int thresholdVariation = -1;

        int nThresPercentage = thresholdPercentageField.getInt();
        int nThresVariation = thresholdVariationField.getInt();

        if (nThresVariation >= nThresPercentage)
        {
            Utilities.showErrorMessage(DialogStringBank.dialog_MagneticLibraryDetailDialog_key31
                    .getI18n());
            return;
        }

        // Example: a stored percentage of 85 and variation of 15 show as 85 and 70. Changing only
        // the start to 90 gives thresholdPercentage 90. The next check sees 70 equal to 85 - 15,
        // but the block after it sees 70 differ from 90 - 15 = 75 and sends a variation of 90 - 70
        // = 20, which keeps the stop level at 70.
        if (nThresPercentage != libraryNode.getThresholdPercentage())
        {
            thresholdPercentage = nThresPercentage;
        }
        // When the stop level changed, the new variation (start minus stop) is sent even if the
        // start level did not change.
        if (nThresVariation != (libraryNode.getThresholdPercentage() - libraryNode.getThresholdVariation()))
        {
            thresholdVariation = (nThresPercentage - nThresVariation);
        }
        // When the start level changed, the variation is recomputed against the new start so that
        // the stop level shown to the user is kept.
        if (thresholdPercentage > 0)
        {
            if (nThresVariation != (thresholdPercentage - libraryNode.getThresholdVariation()))
            {
                thresholdVariation = (thresholdPercentage - nThresVariation);
            }
        }

        int mntTimeout = mountTimeoutField.getIntValue();
        if (mntTimeout == libraryNode.getMountTimeout())
        {
            mntTimeout = -1;
        }

        int unmntTimeout = unmountTimeoutField.getIntValue();
        if (unmntTimeout == libraryNode.getUnmountTimeout())
        {
            unmntTimeout = -1;
        }

        // bOnline is -1 for unchanged, 1 to bring the library online and 0 to take it offline.
        int bOnline = -1;
        if (libraryNode.isOnline() != online.isSelected())
        {
            bOnline = online.isSelected() ? 1 : 0;
        }
        // Both masks start from the node's current flags, so bits that no control touches are sent
        // back unchanged. Either mask is replaced by -1 before sending if none of its bits
        // changed.
        int attribute = libraryNode.getAttributeFlag();
        int extendedAttribute = libraryNode.getExtendedAttributeFlag();

        boolean isAttributeChanged = false;
        boolean isExtendedAttributeChanged = false;

        boolean multiplexChecked = supportSingleInstance.isSelected();
        boolean roundRobinChecked = spillFillMountPathsRB.isSelected();
        boolean preventAccidentalDeletesChecked = m_preventAccidentalDeletesCB.isSelected();

        boolean autoAddDPChecked = m_autoAddDataPathsCB.isSelected();
        boolean markForMaintenance = markForMaintenanceCB.isSelected();
        // single instance support attribute
        if (libraryNode.getSupportSingleInstance() != multiplexChecked)
        {
            // Each block below compares a control with the node's flag. Only on a difference does
            // it OR the bit in, or remove it with removeFlagFromOption, and mark its mask as
            // changed. Example: an attribute of 0x00000001 with single instance newly checked
            // becomes 0x10000001.
            attribute = multiplexChecked ? (attribute | 0x10000000)
                    : Utilities
                            .removeFlagFromOption(attribute, 0x10000000);
            isAttributeChanged = true;
        }

        // round robin (spill and fill) extended attribute
        if (libraryNode.getRoundRobinEnabled() != roundRobinChecked)
        {
            extendedAttribute = roundRobinChecked ? (extendedAttribute | 0x1)
                    : Utilities.removeFlagFromOption(extendedAttribute,
                            0x1);
            isExtendedAttributeChanged = true;
        }
        // prefer mount path with more free space extended attribute
        if(libraryNode.isPreferMPWithMoreFreeSpaceEnabled() != preferMPwithFreeSpaceCB.isSelected()){
            extendedAttribute = preferMPwithFreeSpaceCB.isSelected() ? (extendedAttribute | 0x400000)
                    :Utilities.removeFlagFromOption(extendedAttribute,
                            0x400000);

            isExtendedAttributeChanged = true;
        }
        // preferred mount path setting for MediaAgent extended attribute
        if(libraryNode.isPrefferedSettingForMA() != preferMASettingCB.isSelected()){
            extendedAttribute = preferMASettingCB.isSelected() ? (extendedAttribute | 0x1000000) 
            		:Utilities.removeFlagFromOption(extendedAttribute,
                            0x1000000);

            isExtendedAttributeChanged = true;

        }
        
        
        
        
        // prevent accidental deletes extended attribute
        if (libraryNode.getPreventAccidentalDeletesEnabled() != preventAccidentalDeletesChecked)
        {
            extendedAttribute = preventAccidentalDeletesChecked ? (extendedAttribute | 0x40000)
                    : Utilities.removeFlagFromOption(extendedAttribute,
                            0x40000);
            isExtendedAttributeChanged = true;
        }
        // maintenance mode extended attribute
        if (libraryNode.getMaintenanceEnabled() != markForMaintenance)
        {
            extendedAttribute = markForMaintenance ? (extendedAttribute | 0x200)
                    : Utilities.removeFlagFromOption(extendedAttribute,
                            0x200);
            isExtendedAttributeChanged = true;
        }
        // auto add data paths attribute
        if (autoAddDPChecked != libraryNode.getAutoAddDataPathFlag())
        {
            // 0x80000000 is the sign bit of an int, so setting it makes attribute negative.
            attribute = autoAddDPChecked ? (attribute | 0x80000000)
                    : Utilities.removeFlagFromOption(attribute,
                            0x80000000);
            isAttributeChanged = true;
        }
        
        // hidden library extended attribute
        if (hiddenLibraryCB.isSelected() != libraryNode.isHiddenLibrary())
        {
        	extendedAttribute = hiddenLibraryCB.isSelected() ? (extendedAttribute | 0x2000000)
                    : Utilities.removeFlagFromOption(extendedAttribute,
                            0x2000000);
            isExtendedAttributeChanged = true;        
        }

        // maxWriters uses -2 for unchanged and -1 for maximum allowed. Stored -1 with maximum
        // selected gives -2. Stored 10 with 10 typed gives -2, and with 20 typed gives 20. Stored
        // 10 with maximum selected gives -1, and stored -1 with 8 typed gives 8.
        int maxWriters = -2;
        if ((libraryNode.getMagLibMaxWritersItem() == -1) && (maxAllowedWriters.isSelected()))
        {
            maxWriters = -2;
        }
        else if ((libraryNode.getMagLibMaxWritersItem() != -1) && !maxAllowedWriters.isSelected())
        {
            if (libraryNode.getMagLibMaxWritersItem() == maxSwitchField.getInt())
            {
                maxWriters = -2;
            }
            else
            {
                maxWriters = maxSwitchField.getInt();
            }
        }
        else
        {
            if (maxAllowedWriters.isSelected())
            {
                maxWriters = -1;
            }
            else
            {
                maxWriters = maxSwitchField.getInt();
            }
        }
        
        // -1 leaves the hybrid link alone, 0 asks for it to be removed, and any other value is the
        // id of the newly chosen disk library. Example: linked id 7 with the box checked and 7
        // still selected gives -1, while clearing the box gives 0.
        int hybridCloudLibraryId = -1;
        
        if (this.showHybridCloudOption) {
            if (this.hybridCloudCB.isSelected()) {
                hybridCloudLibraryId = ((LibraryEntity)hybridCloudDiskLibCombo.getSelectedItem()).getLibraryId();
                // Picking the library that is already linked, or the blank entry with id -1 when
                // none was linked, leaves the link as it was.
                if (libraryNode.getHybridCloudDiskLib().getLibraryId() == hybridCloudLibraryId) {
                    hybridCloudLibraryId = -1;
                }
            }
            else if (libraryNode.getHybridCloudDiskLib().getLibraryId() != -1){
                hybridCloudLibraryId = 0;
            }
        }
        
        
        

        // Each table row whose category name differs from the stored one adds its drive pool to
        // costCategoryDrivePoolChangedList. The category item with that display name, marked with
        // isSelected 1, goes to costCategoryItemChangedList; a name with no matching item adds
        // only the drive pool.
        boolean writetoDB = false;
        int costCatChanged = -1;
        int rowCount = costCategoryTable.getTable().getRowCount();
        Vector costCategoryDrivePoolChangedList = new Vector();
        Vector costCategoryItemChangedList = new Vector();

        for (int i = 0; i < rowCount; i++)
        {
            IdNameItem idName = (IdNameItem) costCategoryTable.getModel().getValueAt(i, 0);
            String costCatName = (String) costCategoryTable.getModel().getValueAt(i, 1);
            for (int j = 0; j < drivePoolList.size(); j++)
            {
                if (idName.getId() == ((IdNameItem) drivePoolList.elementAt(j)).getId())
                {
                    MagneticLibraryNode.CostCategoryItem item = (MagneticLibraryNode.CostCategoryItem) drivePoolCostCategoryList
                            .elementAt(j);
                    if (item.DisplayName.compareTo(costCatName) != 0)
                    {
                        costCatChanged = 1;
                        costCategoryDrivePoolChangedList.addElement(drivePoolList.elementAt(j));
                        for (int k = 0; k < costCategoryItemList.size(); k++)
                        {
                            item = (MagneticLibraryNode.CostCategoryItem) costCategoryItemList.elementAt(k);
                            if (item.DisplayName.compareTo(costCatName) == 0)
                            {
                                // isSelected is set on the item object held in
                                // costCategoryItemList itself, not on a copy made here.
                                item.isSelected = 1;
                                costCategoryItemChangedList.addElement(item);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The description is compared without regard to case; descriptionValues left as null means
        // it is unchanged.
        Vector multipleDescriptionValues = null;
        if (!libraryNode.getDescription().equalsIgnoreCase(descriptionPanel.getDescription()))
        {
            multipleDescriptionValues = new Vector();
            String libraryDesc = descriptionPanel.getDescription();

            int len = libraryDesc.length();
            if (len == 0)
            {
                // An empty description is still sent as one element, UTF8String.emptyString.
                multipleDescriptionValues.addElement(UTF8String.emptyString);
            }
            else if (len < 4088)
            {
                multipleDescriptionValues.addElement(libraryDesc);
            }
            else
            {
                // long descriptions are sent to the server in several parts
                int numberOfSplits = (int) Math.round((len / (double) 4088)
                        + 0.5);
                // Descriptions of 4088 characters or more are split. The part count is len / 4088
                // plus 0.5, rounded; for example, 5000 characters give 1.22 + 0.5, which rounds to
                // 2 parts.
                for (int i = 0; i < numberOfSplits; i++)
                {
                    // Part i starts at 4088 * i and ends at len or at 4088 * i + 4089, whichever
                    // is smaller.
                    int nLimit = ((len <= (4088 * i)
                            + (4088 + 1)) ? len
                            : (4088 * i) + (4088 + 1));

                    String partialDescription = libraryDesc.substring(
                            4088 * i, nLimit);
                    multipleDescriptionValues.addElement(partialDescription);
                }
            }
        }

        descriptionValues = multipleDescriptionValues;
        if (descriptionValues == null)
        {
            Object[] oA = { "No Changes in description" };
            Logger.instance().println(oA);
        }
        
        
       
        // Any single difference triggers the server call. When nothing differs, no request is made
        // and the method goes straight on to the description check and the base OK handling.
        writetoDB = ((newLow != -1) || (newHigh != -1) || (bOnline != -1) || nameChanged
                || (maxWriters != -2) || (costCatChanged != -1) || isAttributeChanged
                || isExtendedAttributeChanged || (descriptionValues != null)
                || (thresholdPercentage != -1) || (thresholdVariation != -1) || (mntTimeout != -1)
                || (unmntTimeout != -1) || (hybridCloudLibraryId != -1));

        if (writetoDB)
        {
        	String libName = null;
        	// libName stays null unless the name changed.
        	if (nameChanged)
        	{
        		libName = nameField.getText();
        	}
            RuntimeContext.setRequestStatusMessage();
            // A mask with no changed bit is sent as -1, the same marker as the other unchanged
            // values.
            if (!isAttributeChanged)
            {
                attribute = -1;
            }

            if (!isExtendedAttributeChanged)
            {
                extendedAttribute = -1;
            }

            
            // All settings go in one request together with the node. Unchanged fields carry the
            // sentinels worked out above: -1 in general, -2 for maxWriters and null for the name
            // and description.
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setMagneticLibraryProperties(
                    0,
                    libraryNode.getId(),
                    libraryNode.getLibraryType(),
                    libName, bOnline,
                    newLow,
                    newHigh,
                    maxWriters,
                    -1,
                    costCategoryDrivePoolChangedList,
                    costCategoryItemChangedList,
                    attribute,
                    extendedAttribute,
                    descriptionValues,
                    thresholdPercentage,
                    thresholdVariation,
                    mntTimeout,
                    unmntTimeout,
                    daysCount,
                    hybridCloudLibraryId,
                    libraryNode);
        }
        // Any description validation message is shown after the request, and the method then
        // continues to the base OK handling.
        String descValidationMessage = descriptionPanel.validateDescription();
        if ( descValidationMessage != null ) {
            Utilities.showErrorMessage( this, descValidationMessage );
        }

        super.okButtonActionPerformed(ae);
    }

    /**
     * Only the General tab has a first focus target; other indexes leave the focus where it is.
     */
    public void setFirstFocusForTab(int tabIndex)
    {
        switch (tabIndex)
        {
        case 0:
            nameField.requestFocus();
            break;

        case 1:
            break;
        }

    }

    /**
     * Lays out the Space Management tab using controls already loaded by
     * setValuesForDiskSpaceCriteria. With a percentage low water mark it offers the two criteria;
     * otherwise it shows only the low water mark field.
     */
    private JPanel getSpaceManagementPanel()
    {
        JPanel p = new JPanel(new GridBagLayout());
        JPanel pnlThreshold = new JPanel(new GridBagLayout());
        // set size of Fields
        Dimension prefSize = new Dimension(60, 20);
        lowWaterMark.setMinimumSize(prefSize);
        lowWaterMark.setPreferredSize(prefSize);
        warningWaterMark.setMinimumSize(prefSize);
        warningWaterMark.setPreferredSize(prefSize);

        // set max values

        lowWaterMark.setMaxValue(100);
        // Both water marks now have a maximum of 100, in line with their use as percentages.
        warningWaterMark.setMaxValue(100);
        


        ButtonGroup group = new ButtonGroup();
        group.add(diskFreeSpaceCapacityRB);
        group.add(libRunOutOfSpaceAfterXDaysRB);
        afterXDaysTF.setColumns(6);

        final JPanel freeSpacePanel  = new JPanel(new GridBagLayout());
        pnlThreshold.setBorder(new TitledBorder(MediamanagementStringBank.Space_Thresholds.getI18n()));
        LayoutUtils.addRowWithoutInsets(pnlThreshold, null, diskFreeSpaceCapacityRB, true);

        LayoutUtils.addRow(freeSpacePanel,new JLabel(DialogStringBank.Low_Watermark_32147.getI18n() + " "),
                lowWaterMark, GridBagConstraints.NORTHWEST, false, 10, 1, 20);
        LayoutUtils.addRow(freeSpacePanel,new JLabel(DialogStringBank.Warning_Watermark.getI18n() + " "),
                warningWaterMark, GridBagConstraints.NORTHWEST, false, 10, 1, 20);
        LayoutUtils.addRow(pnlThreshold, null, freeSpacePanel, GridBagConstraints.NORTHWEST, false, 0 , 5, 10);

        Box hButtonBox = Box.createHorizontalBox();
        hButtonBox.add(libRunOutOfSpaceAfterXDaysRB);
        hButtonBox.add(afterXDaysTF);
        hButtonBox.add(new JLabel(" "));
        hButtonBox.add(new JSLabel(StringBank.DAYS2.getI18n()));

        LayoutUtils.addRowWithoutInsets(pnlThreshold, null, hButtonBox, false);
        // Neither radio button is selected yet at this point, so the water mark fields start
        // disabled until the selection below fires the listeners.
        Utilities.disableComponent(freeSpacePanel,!diskFreeSpaceCapacityRB.isSelected());

        // The listeners are attached before the initial setSelected calls below, so selecting the
        // starting option fires them and sets which fields are enabled. Free space enables the
        // water marks and disables the day count; days does the reverse.
        diskFreeSpaceCapacityRB.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) {
                boolean selected = diskFreeSpaceCapacityRB.isSelected();
                Utilities.disableComponent(freeSpacePanel, !selected);
                afterXDaysTF.setEnabled(!selected);
            }
        });
        libRunOutOfSpaceAfterXDaysRB.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) {
                boolean selected = libRunOutOfSpaceAfterXDaysRB.isSelected();
                afterXDaysTF.setEnabled(selected);
                Utilities.disableComponent(freeSpacePanel, selected);
            }
        });

        // A positive stored day count starts on the days option; zero or less starts on free
        // space.
        if(libraryNode.getLibraryRunOutOfSpaceAfterXDays() > 0){
            libRunOutOfSpaceAfterXDaysRB.setSelected(true);
        }
        else{
            diskFreeSpaceCapacityRB.setSelected(true);
        }


        if(libraryNode.isLowWaterMarkPercentage()){
            LayoutUtils.addRow(p, null, pnlThreshold, GridBagConstraints.NORTHWEST, true, 0 , 5, 10);
        }else{
            // Without a percentage low water mark the panel is cleared and rebuilt with only the
            // low water mark field. Neither radio button nor the warning field is shown, and the
            // field is reloaded from the node.
            pnlThreshold.removeAll();

            LayoutUtils.addRowLeftAlign(pnlThreshold, new JLabel(DialogStringBank.Low_Watermark_32147
                    .getI18n()
                    + " "), lowWaterMark, GridBagConstraints.NORTHWEST, false, 10, 5);
            LayoutUtils.addRow(p, null, pnlThreshold, GridBagConstraints.NORTHWEST, true, 0 , 5, 10);
            lowWaterMark.setInt(libraryNode.getLowWaterMark());
        }
        // Filler that takes the remaining space in the threshold panel.
        LayoutUtils.fillRemaining(pnlThreshold, new JPanel());


        JPanel threshold = new JPanel(new GridBagLayout());
        threshold
        .setBorder(new TitledBorder(DialogStringBank.Thresholds_for_Managed_Disk_Space.getI18n()));


        thresholdPercentageField.setMinimumSize(prefSize);
        thresholdPercentageField.setPreferredSize(prefSize);
        thresholdVariationField.setMinimumSize(prefSize);
        thresholdVariationField.setPreferredSize(prefSize);
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel.add(startPruningLabel);
        panel.add(thresholdPercentageField);
        panel.add(startPruningLabel2);
        JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        panel2.add(stopPruningLabel);
        panel2.add(thresholdVariationField);
        panel2.add(stopPruningLabel2);
        // The stop field shows percentage minus variation, which is the form
        // okButtonActionPerformed expects when it converts back.
        thresholdPercentageField.setInt(libraryNode.getThresholdPercentage());
        thresholdVariationField
        .setInt((libraryNode.getThresholdPercentage() - libraryNode.getThresholdVariation()));

        GridBagConstraints c1 = new GridBagConstraints();
        threshold.add(panel, Utilities.getConstraints(c1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));

        threshold.add(panel2, Utilities.getConstraints(c1, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 0, 0)));

        LayoutUtils.addRow(p, null, threshold, GridBagConstraints.NORTHWEST, true, 0 , 5, 10);

        LayoutUtils.fillRemaining(p, new JPanel());

        return p;
    }

    /**
     * Loads the water marks, the day count and the fullness display. With no positive stored day
     * count, the stored water marks are used, the days field defaults to 90, and a warning mark of
     * 0 or less becomes low + 15 (15 gives 30). With a stored day count the water marks show 15
     * and 30 instead.
     */
    private void setValuesForDiskSpaceCriteria(){
        if(libraryNode.getLibraryRunOutOfSpaceAfterXDays() <=0){
            afterXDaysTF.setInt(90);
            warningWaterMark.setMinValue((int)libraryNode.getLowWaterMark());
            lowWaterMark.setInt((int)libraryNode.getLowWaterMark());
            if(libraryNode.getWarningWaterMark() <=0){
                warningWaterMark.setInt((int)libraryNode.getLowWaterMark() + 15);
            }
            else{
                warningWaterMark.setInt((int)libraryNode.getWarningWaterMark());
            }
        }
        else{
            afterXDaysTF.setInt(libraryNode.getLibraryRunOutOfSpaceAfterXDays());
            lowWaterMark.setInt(15);
            warningWaterMark.setInt(30);
        }


        // Cloud libraries with capacity figures show the stored low water mark here, even when the
        // day count branch put 15 in the field.
        if (isCloudLibrarySupportsCapacity()){
            lowWaterMark.setInt((int)libraryNode.getLowWaterMark());
        }




        // fullPercentage is a fraction, which the percent formatter shows with exactly two
        // decimals; in an English locale 0.7534 becomes 75.34%.
        double fullPercentage = getFullSpacePercentage();
        java.text.NumberFormat percentFormat = java.text.NumberFormat.getPercentInstance(telnerex.cte.util.RuntimeContext
                .instance().getLoggedInLocale());
        percentFormat.setMaximumFractionDigits(2);
        percentFormat.setMinimumFractionDigits(2);


        currentFullPercLabel.setText(MessageFormat.format(MediamanagementStringBank
                .Currently_Full_Param2.getI18n(), percentFormat.format(fullPercentage)));

        // The icon test compares the used fraction with limits taken from the free-space water
        // marks. Example: low 15 and warning 30 give limits 0.70 and 0.85, so 0.60 used shows the
        // good icon, 0.80 the bad icon and 0.90 the error icon.
        double warning = (100 - warningWaterMark.getInt())/100.0; // warning threshold
        if(fullPercentage < warning)
            currentFullPercLabel.setIcon(ImageManager.getInstance().getIcon("goodStatusIcon"));
        else if(fullPercentage < (100 - lowWaterMark.getInt())/100.0 )
            currentFullPercLabel.setIcon(ImageManager.getInstance().getIcon("badStatusIcon"));
        else
            currentFullPercLabel.setIcon(ImageManager.getInstance().getIcon("errorStatusIcon"));



    }
    /**
     * Used fraction of capacity, (total - available) / total; the 1024 * 1024 scaling cancels in
     * the ratio. Example: a total of 1000 with 250 available gives 0.75.
     */
    private double getFullSpacePercentage(){

        double totalCapMB = libraryNode.getTotalCapacitySize() * 1024.0 * 1024.0;
        double freeCapMB = libraryNode.getTotalAvailableSize() * 1024.0 * 1024.0;

        return (totalCapMB-freeCapMB)/totalCapMB;
    }

    /**
     * Builds the writer limit panel and creates maxSwitchField. A stored limit of -1 selects the
     * maximum-allowed option and pre-fills the field with 5, so switching to a specific number
     * starts from 5. Any other stored value selects the specific option and shows that value.
     */
    public JPanel getDriveAllocaitonPolicyPanel()
    {
        buttonGroup.add(maxAllowedWriters);
        buttonGroup.add(specifyWriters);

        int maxWritterValue = libraryNode.getMagLibMaxWritersItem();
        if (maxWritterValue == -1)
        {
            maxWritterValue = 5;
        }
        Integer ovalue;
        ovalue = maxWritterValue;
        maxSwitchField = new JNumericTextField(ovalue.toString(), new NumericDocument(1, 1000));
        prefSize = new Dimension(60, 23);
        maxSwitchField.setMinimumSize(prefSize);
        maxSwitchField.setPreferredSize(prefSize);

        if ((libraryNode.getMagLibMaxWritersItem()) == -1)
        {
            maxAllowedWriters.setSelected(true);
        }
        else
        {
            specifyWriters.setSelected(true);
        }

        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel pnlDrivePool = new JPanel(gbl);
        pnlDrivePool.setBorder(new TitledBorder(DialogStringBank.Mount_Path_Allocation_Policy.getI18n()));

        GridBagConstraints c = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, -1, 0,
                1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gbl.setConstraints(maxAllowedWriters, c);
        pnlDrivePool.add(maxAllowedWriters);

        GridBagConstraints c1 = Utilities.getConstraints(c, GridBagConstraints.RELATIVE, -1, 1, 1, 0.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0));
        gbl.setConstraints(specifyWriters, c1);
        pnlDrivePool.add(specifyWriters);

        GridBagConstraints c2 = Utilities.getConstraints(c1, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0,
                0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0));
        gbl.setConstraints(maxSwitchField, c2);
        pnlDrivePool.add(maxSwitchField);

        JLabel _label = new JLabel();
        // The trailing empty label takes the leftover width and height, which keeps the controls
        // at the top.
        GridBagConstraints c3 = Utilities.getConstraints(c2, GridBagConstraints.RELATIVE, -1, 0, 1, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0));
        gbl.setConstraints(_label, c3);
        pnlDrivePool.add(_label);
        return pnlDrivePool;
    }

    /**
     * Lays out costCategoryTable and the Detail button, and registers this dialog for table
     * selection and button clicks. The button starts disabled until valueChanged sees a selection,
     * and costCategoryTable must already exist when this runs.
     */
    private JPanel getCostCategoryTablePanel()
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel pnlMountPathTable = new JPanel(gbl);
        pnlMountPathTable.setLayout(gbl);

        GridBagConstraints c = Utilities.getConstraints(constraints, 0, 0, 0, GridBagConstraints.RELATIVE,
                1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 12,
                        10));
        gbl.setConstraints(costCategoryTable, c);
        pnlMountPathTable.add(costCategoryTable);

        GridBagConstraints c1 = Utilities.getConstraints(constraints, 1, 1, 1, 1, 0.0, 0.0,
                GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(10, 7, 5, 7));
        gbl.setConstraints(detailButton, c1);
        pnlMountPathTable.add(detailButton);

        costCategoryTable.getSelectionModel().addListSelectionListener(this);
        detailButton.addActionListener(this);

        detailButton.setEnabled(false);

        return pnlMountPathTable;
    }

    /**
     * Detail is enabled only while at least one row is selected.
     */
    public void valueChanged(ListSelectionEvent e)
    {
        if (costCategoryTable.getSelectedRowCount() == 0)
        {
            detailButton.setEnabled(false);
        }
        else
        {
            detailButton.setEnabled(true);
        }
    }

    /**
     * Creates costCategoryTable with two columns, library name and cost category, of which only
     * column 1 is editable, and fills it from getTableData.
     */
    void initDynamicMountPathPanelComponents()
    {
        Vector vColumn = new Vector(2);
        vColumn.add(StringBank.MAGNETIC_LIBRARY.getI18n());
        vColumn.add(StringBank.COST_CATEGORY_1.getI18n());

        costCategoryTableModel = new MyAbstractTableModel(vColumn, 0);
        Class[] classArr = { String.class, String.class };

        costCategoryTableModel.setColumnClassArray(classArr);
        costCategoryTable = new NTable(costCategoryTableModel);
        TableColumn column = costCategoryTable.getTable().getColumnModel().getColumn(1);
		column.setPreferredWidth(200);
		column.setMaxWidth(300);
        int[] editableColumn = new int[] { 1 };

        costCategoryTableModel.setEditableColumns(editableColumn);
        costCategoryTable.setPreferredSize(new Dimension(375, 250));
        costCategoryTable.setMaximumSize(new Dimension(375, 250));
        costCategoryTable.setMinimumSize(new Dimension(375, 250));

        Vector vRowData = getTableData();
        costCategoryTableModel.setDataVector(vRowData, vColumn);
    }

    /**
     * One row per drive pool. Column 0 is an IdNameItem carrying the drive pool id with the
     * library name as its text, and column 1 is the category display name at the same index. When
     * either list is empty, no rows are returned.
     */
    public Vector<Vector<Object>> getTableData()
    {
        Vector vRowData = new Vector();
        if (drivePoolList.size() == 0 || drivePoolCostCategoryList.size() == 0) // sanity check
        {
            return vRowData;
        }
        for (int i = 0; i < drivePoolList.size(); i++)
        {
            Vector vData = new Vector();
            MagneticLibraryNode.CostCategoryItem item = (MagneticLibraryNode.CostCategoryItem) drivePoolCostCategoryList
                    .elementAt(i);
            vData.addElement(new IdNameItem(((IdNameItem) drivePoolList.elementAt(i)).getId(),
                    libraryNode.toString()));
            vData.addElement(item.DisplayName);
            vRowData.addElement(vData);
        }

        return vRowData;
    }

    /**
     * Makes the label for a numeric field: it centres the text, sets the mnemonic and points the
     * label at the field's inner text field so the mnemonic moves focus there. It also sizes the
     * field from prefSize.
     */
    private JLabel init(JNumericTextField cb, String label, char mneumnic)
    {
        JLabel jLabel = new JLabel(label);
        jLabel.setHorizontalAlignment(JSLabel.CENTER);
        jLabel.setDisplayedMnemonic(mneumnic);
        jLabel.setLabelFor(cb.getTextField());
        cb.setPreferredSize(prefSize);
        cb.setMinimumSize(prefSize);
        return jLabel;
    }

    /**
     * The same context is used by the security panels, the associations panel and the server
     * requests.
     */
    public IContext getContext()
    {
        return libraryNode.getContext();
    }

    /**
     * Uses the alternate documentation base when useRemoteIISOptionForBooksOnline is above 0, and
     * the default base otherwise. It logs that base and returns it with default.htm replaced by
     * this dialog's help path; only the name of the returned item is set.
     */
    public IdNameItem getURL()
    {
        IdNameItem id = new IdNameItem();
        String url = null;

        if (CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).useRemoteIISOptionForBooksOnline > 0)
        {
            url = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).alternateDocumentationURL;
        }
        else
        {
            url = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).defaultDocumentationURL;
        }
        Object[] oA = { "URL : " + url };
        Logger.instance().println(oA);
        id.setName(url.replace("default.htm", this.url));

        return id;
    }

    /**
     * When this listener receives an item change from the hybrid box, the combo's enabled state is
     * set to match the box.
     */
    public void itemStateChanged(ItemEvent e) {
        if(e.getSource() == hybridCloudCB) {
            boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
            hybridCloudDiskLibCombo.setEnabled(selected);
        }
    }

    /**
     * Builds the combo model later, on the event thread. The server request in
     * getSuitableDiskLibraries runs inside that queued task.
     */
    private void loadSuitableDiskLibraries() {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                Vector diskLibsList = getSuitableDiskLibraries();
                // An empty list with nothing linked shows a message and clears the box. If a disk
                // library is already linked, that library is kept as the only choice.
                if (diskLibsList.isEmpty()) {
                    if (diskLibSelected.getLibraryId() == -1) {
                        Utilities.showInfoMessage(MediamanagementStringBank.Hybrid_Cloud_No_Disk_Libraries.getI18n());
                        hybridCloudDiskLibCombo.setEnabled(false);
                        hybridCloudCB.setSelected(false);
                        return;
                    }
                    else {
                        diskLibsList.add(diskLibSelected);
                    }
                }
                hybridDiskLibModel = new SortedComboBoxModel(diskLibsList);
                // With nothing linked, a blank entry (id -1, empty name) goes first and no item is
                // selected; otherwise the linked library is preselected.
                if (diskLibSelected.getLibraryId() == -1) {
                    LibraryEntity element = new LibraryEntity();
                    element.setLibraryId(-1);
                    element.setLibraryName("");
                    hybridDiskLibModel.insertElementAt(element, 0);
                    hybridDiskLibModel.setSelectedItem(null);
                }
                else {
                    hybridDiskLibModel.setSelectedItem(diskLibSelected);
                }
                hybridCloudDiskLibCombo.setModel(hybridDiskLibModel);
            }
        });
    }

    /**
     * Asks the server for disk libraries that suit this cloud library, identified by its id and
     * name. A null or unexpected response, or any exception, yields an empty vector, and the
     * status bar progress is reset in every case.
     */
    private Vector<LibraryEntity> getSuitableDiskLibraries() {
        try 
        {
            GetLibraryListWCReq wcReq = new GetLibraryListWCReq();
            LibraryEntity lib = new LibraryEntity();
            lib.setLibraryId(libraryNode.getId());
            lib.setLibraryName(libraryNode.getName());
            wcReq.setLibrary(lib);
            wcReq.setRequestType(LibraryListRequestType.HYBRID_CLOUD_DISK_LIB_LIST);
            Object obj = XMLServerObject.getInstance(getContext()).requestServer(wcReq);
            if ((obj == null) || !(obj instanceof GetLibraryListWCResp)) {
                return new Vector<LibraryEntity>();
            }
            Vector<LibraryEntity> libListVct = new Vector<LibraryEntity>();
            GetLibraryListWCResp wcResp = null;
            wcResp = (GetLibraryListWCResp) obj;
            if (wcResp != null) {
                List<LibraryInfoWC> libWcList = wcResp.getLibraryList();
                if ((libWcList != null) && (libWcList.size() > 0)) {
                    for (final LibraryInfoWC wc : libWcList) {
                        libListVct.add(wc.getLibrary());
                    }
                }
            }              
            return libListVct;
        }
        catch (final Exception exp) {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
            exp.printStackTrace();
            return new Vector<LibraryEntity>();
        }
        finally {
            RuntimeContext.instance().getStatusBar().setProgressAsIndeterminate(false);
        }
    }
    
    /**
     * If a disk library is already linked, checks the box, enables the combo and loads the list so
     * the current link is shown.
     */
    private void setHybridCloudData() {
        if (diskLibSelected.getLibraryId() != -1) {
            hybridCloudCB.setSelected(true);
            hybridCloudDiskLibCombo.setEnabled(true);
            loadSuitableDiskLibraries();
        }
    }
    
    /**
     * Content of the Disk Usage tab: a summary tree that, once loaded, holds a space utilization
     * chart, a space savings chart and an average daily consumption chart. It listens to
     * tabbedPane and loads the first time its tab is selected.
     */
    public class SpaceUsagePanel extends JPanel implements ChangeListener
    {

        // this panel will contain panel for pie, bar and line graph
        private IContext	context;
        protected CNTreePanel							reportTree = new CNTreePanel();
        protected CNSummaryTreeNode						topLevelNode = null;
        protected CVJScrollpane			 				scrollPane = new CVJScrollpane(reportTree);
        private Font		 							boldFont = null;
        /**
         * Set after the first load, so later tab switches do not add the charts again.
         */
        private boolean isDataLoaded = false;

        public SpaceUsagePanel(IContext context)
        {
            this.context = context;
            this.setOpaque(false);
            this.setLayout(new BorderLayout());

            // Invisible root of the tree; loadData adds one child per chart.
            topLevelNode = new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));		
            scrollPane.getCVJViewPort().setView(reportTree);
            scrollPane.setPreferredSize(new Dimension(100, 300));
            boldFont = new JSLabel().getFont().deriveFont(Font.BOLD);	
            this.add(scrollPane,BorderLayout.CENTER);
        }

        public void stateChanged(ChangeEvent e)
        {
            if(e.getSource() == tabbedPane){
                if( tabbedPane.getTitleAt(tabbedPane.getSelectedIndex()).equals(
                        MediamanagementStringBank.Disk_Usage.getI18n() ) && !isDataLoaded){
                    // refresh only if user selects this tab
                    libraryNode.loadSpaceInformation();
                    // Runs only when the tab titled Disk Usage is selected and nothing has been
                    // loaded yet. The node's space data is refreshed first, and the charts are
                    // built from the refreshed values.
                    loadData(libraryNode);
                    isDataLoaded = true;

                }
            }
        }


        /**
         * Builds the three chart nodes from libNode's space figures and installs the tree model;
         * sizes are scaled by 1024 * 1024 before charting. Each call adds another set of charts to
         * topLevelNode.
         */
        public void loadData(MagneticLibraryNode libNode){

            final Vector reportList;
            ByteDataSizeEnum unit = null;
            // sizeMax picks the unit for the pie labels and is normally the larger of data written
            // and available space.
            long sizeMax = (libNode.getTotalDataWritten() > libNode.getTotalAvailableSize())?
                    libNode.getTotalDataWritten(): libNode.getTotalAvailableSize();
            // Cloud libraries with free space and capacity both below 1 use data written alone.
            if (libraryNode.isCloudStorage() 
                && (libraryNode.getFreeSpaceOnLibrary() < 1)
                && (libraryNode.getLibraryCapacity() < 1)
                )
                sizeMax = libNode.getTotalDataWritten();
            else if((libNode.getTotalCapacitySize()-libNode.getTotalDataWritten()-libNode.getTotalAvailableSize()) > 0)
            {
                // When capacity is larger than written plus available, capacity is used. Example:
                // capacity 1000, written 300 and available 500 leave 200, so sizeMax becomes 1000.
                sizeMax = libNode.getTotalCapacitySize();
            }
            // The formatter may be null, in which case both series get a null unit.
            CapacityFormatter formatter = ReportUtilities.getCapacityFormatter(sizeMax*1024*1024);
            if(formatter !=null)
                unit = ReportUtilities.getDataSizeUnit(formatter);
            reportList = new Vector();

            PieChartSeriesData series1 = new PieChartSeriesData(1,MediamanagementStringBank.Consumed.getI18n());
            series1.setSeriesColor(new Color(0,140,210));
            series1.setDataSizeChart(true);
            series1.setDataSizeUnit(unit);
            series1.setAutomaticSizeConversion(true);
            // The consumed slice is capacity minus available space, not data written.
            double consumedSpace = (libNode.getTotalCapacitySize()-libNode.getTotalAvailableSize())*1024.0*1024.0;
            series1.addValue(consumedSpace);
            series1.createCounter();
            reportList.add(series1);

            // The Free slice appears only where capacity is known: non-cloud libraries and cloud
            // libraries that pass isCloudLibrarySupportsCapacity.
            if((libraryNode.isCloudStorage() == false) || isCloudLibrarySupportsCapacity()){
                PieChartSeriesData series2 = new PieChartSeriesData(1,MediamanagementStringBank.Free
                        .getI18n());
                series2.setSeriesColor(new Color(207,245,252));
                series2.setDataSizeChart(true);
                series2.setDataSizeUnit(unit);
                series2.setAutomaticSizeConversion(true);
                series2.addValue(libNode.getTotalAvailableSize()*1024.0*1024.0);
                series2.createCounter();
                reportList.add(series2);
            }
            JPanel pieChartPanel = ChartUtilities.getPieChart("", reportList, true);
            JPanel utilizationPanel = new JPanel(new GridBagLayout());
            utilizationPanel.setOpaque(false);

            this.setBorder(BorderFactory.createLineBorder(telnerex.reports.util.ReportUtilities.BANNER_COLOR));
            utilizationPanel.setBorder(BorderFactory.createTitledBorder(
                    this.getBorder(), MediamanagementStringBank.Disk_Space_Utilization.getI18n(),
                    TitledBorder.LEFT, TitledBorder.TOP, boldFont));


            GridBagConstraints gbc = new GridBagConstraints();

            // A cloud library with nothing consumed shows a message instead of the pie.
            if( consumedSpace == 0.0 && libraryNode.isCloudStorage() )
            {
                utilizationPanel.add(new MessagePanel(MediamanagementStringBank.No_space_consumed_or_released_recently.getI18n() + ".",
                        UIManager.getIcon("OptionPane.informationIcon")), 
                        Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE , new Insets(10, 0, 10, 0)));
            }
            else{
                utilizationPanel.add(pieChartPanel,
                        Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0,
                                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH));
            }
            // Cloud libraries without capacity figures replace whatever was added above with a
            // single line giving the total data size.
            if(libraryNode.isCloudStorage() && !isCloudLibrarySupportsCapacity()){
                utilizationPanel.removeAll();
                utilizationPanel.setLayout(new GridBagLayout());
                Capacity capacity = new Capacity(libNode.getTotalDataWritten(),Capacity.Formatter.MBYTES );
                LayoutUtils.addRow(utilizationPanel,new JSLabel(MediamanagementStringBank.Total_data_size_on_media7
                        .getI18n()),new JSLabel(capacity.toString()),true);
                LayoutUtils.fillRemaining(utilizationPanel,new JLabel());

            }

            JPanel wrapper = new JPanel(new GridBagLayout());
            wrapper.setOpaque(false);
            wrapper.add(utilizationPanel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0)));


            // The tree children are added in display order: utilization, then savings, then
            // average consumption.
            topLevelNode.add(new CNSummaryTreeNode(wrapper));


            // ChartPanel takes its figures from libraryNode directly.
            ChartPanel chartPanel1 = new ChartPanel(libNode.getTotalDataWritten(),libNode.getTotalApplicationSize());
            chartPanel1.drawChart();
            wrapper = new JPanel(new GridBagLayout());
            wrapper.setOpaque(false);
            wrapper.add(chartPanel1, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0)));
            topLevelNode.add(new CNSummaryTreeNode(wrapper));

            AvgChartPanel avgDataChartPanel = new AvgChartPanel(
                    libNode.getAvgDataWrittenMB(),
                    libNode.getAvgDataFreedMB(),
                    libNode.getLastNumDaysForAvg(),
                    libNode.getEstimatedSpaceOutageDays());

            avgDataChartPanel.drawChart();
            wrapper = new JPanel(new GridBagLayout());
            wrapper.setOpaque(false);
            wrapper.add(avgDataChartPanel, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0, 0)));
            topLevelNode.add(new CNSummaryTreeNode(wrapper));

            // Installs a new tree model over topLevelNode and revalidates, so the tree shows the
            // nodes just added.
            reportTree.initComponents(new DefaultTreeModel(topLevelNode));
            reportTree.revalidate();
        }



        public IContext getContext()
        {
            return context;
        }

        /**
         * Horizontal bar chart of the average daily space consumed and freed, with text estimates
         * of when the library reaches its low water mark and when it becomes full. The constructor
         * stores every size before init and layoutComponents, which read them.
         */
        public class AvgChartPanel extends ChartMainPanel{

            long m_avgDataConsumed =0; 
            long m_avgDataFreed = 0;
            long m_avgForLastNumDays = 0;
            long m_estimatedSpaceOutageDays = 0;
            long m_totalCapaciy = 0;
            long m_totalFreeSpace = 0;
            long m_totalReserveSpace = 0;
            public AvgChartPanel(
                    long avgDataConsumed,
                    long avgDataFreed,
                    long avgForLastNumDays,
                    long estimatedSpaceOutageDays ) 
            {
                super( ChartType.BAR );

                // Averages and library totals are all multiplied by 1024 * 1024, so every size in
                // this panel uses that scale.
                m_avgDataConsumed = avgDataConsumed *1024*1024 ;
                m_avgDataFreed = avgDataFreed*1024*1024;
                m_avgForLastNumDays = avgForLastNumDays;
                m_estimatedSpaceOutageDays = estimatedSpaceOutageDays;
                m_totalCapaciy = libraryNode.getTotalCapacitySize()*1024*1024;
                m_totalFreeSpace = (long)libraryNode.getTotalAvailableSize()*1024*1024;
                m_totalReserveSpace = (long)libraryNode.getTotalReserveSpaceMB() * 1024 * 1024;

                this.setShowToolTip(true);
                init();
                layoutComponents();
            }

            protected void layoutComponents() {

                GridBagConstraints gc = new GridBagConstraints();
                JPanel chartArea = new JPanel();
                chartArea.setLayout(new GridBagLayout());
                chartArea.setOpaque(false);

                this.setOpaque(false);
                this.setBorder(BorderFactory.createLineBorder(telnerex.reports.util.ReportUtilities.BANNER_COLOR));
                // The title shows the averaging period, using 30 when the node reports 0 days.
                this.setBorder( BorderFactory.createTitledBorder(
                        this.getBorder(),
                        MessageFormat.format(MediamanagementStringBank.Average_Daily_Disk_Consumption.getI18n(), 
                                ( m_avgForLastNumDays == 0 ) ? 30 : m_avgForLastNumDays),
                                TitledBorder.LEFT, TitledBorder.TOP, boldFont));

                this.setLayout( new GridBagLayout());

                // With a positive averaging period the chart, legend and estimates are shown;
                // otherwise a no-activity message takes their place.
                if( m_avgForLastNumDays > 0 ){
                    this.chart.setPreferredSize(new Dimension(300, 125));

                    chartArea.add(chart, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE));

                    Legend legend = createLegend(2);
                    legend.setBorder(BorderFactory.createEmptyBorder());
                    legend.setOpaque(false);
                    chartArea.add(legend,Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE , new Insets(0,15,0,0)));

                    this.add(chartArea, 
                            Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(10,10,0,10)));
                    // The estimates need capacity figures, so cloud libraries without them skip
                    // these lines.
                    if( !libraryNode.isCloudStorage() || isCloudLibrarySupportsCapacity() ){
                        double currPer =(m_totalCapaciy-m_totalFreeSpace)/(double)m_totalCapaciy;

                        // Both values are the current time in seconds since the epoch.
                        // tentativeDays then moves ahead by the estimated outage days times 86400.
                        long currentDays = Calendar.getInstance(Application.commServerTimeZone).
                                getTimeInMillis()/1000;
                        long tentativeDays = Calendar.getInstance(Application.commServerTimeZone).
                                getTimeInMillis()/1000;
                        tentativeDays += m_estimatedSpaceOutageDays*24*3600;


                        Locale loggedInLocale = telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale();
                        DateFormat localizedDFmt = DateFormat.getDateInstance(DateFormat.MEDIUM, loggedInLocale);
                        
                        // lwm is the free space that remains at the low water mark, in the same
                        // scale as m_totalFreeSpace; a capacity of 1000 with a low water mark of
                        // 15 gives 150.
                        double lwm = m_totalCapaciy * (lowWaterMark.getInt()/100.0);
                        String textToDisplay = MediamanagementStringBank.Disk_Library_is_estimated_to_be_Full_on_Param
                        .getI18n();
                        String lwmDate,indexDate;
                        // A non-negative outage estimate gives dates for both lines; a negative
                        // one falls back to Never, Reached or Now.
                        if (m_estimatedSpaceOutageDays > -1)
                        {
                            if (lwm < m_totalFreeSpace)
                            {
                                // Now plus (free - lwm) divided by the net daily consumption,
                                // using whole-day integer division, times 86400 seconds. Example:
                                // free 500, lwm 150, 60 consumed and 10 freed per day give 350 /
                                // 50 = 7 days.
                                lwmDate = DateToDisplayNone.toString((currentDays+(long)(m_totalFreeSpace-lwm)/(m_avgDataConsumed-m_avgDataFreed)*24*3600),
                                                                localizedDFmt,
                                                                (SimpleTimeZone)Application.commServerTimeZone);
                            }
                            else
                            {
                                lwmDate=MediamanagementStringBank.Reached.getI18n();
                            }
                            indexDate = DateToDisplayNone.toString(tentativeDays, 
                                                                    localizedDFmt,
                                                                    (SimpleTimeZone)Application.commServerTimeZone);
                        }
                        else
                        {
                            // Without an estimate, the low water mark line says Never while the
                            // used fraction is below (100 - low) / 100, and Reached otherwise.
                            if( currPer < (100-lowWaterMark.getInt())/100.0)
                            {
                                lwmDate=TreenodeStringBank.Never.getI18n();
                            }
                            else{
                                lwmDate=MediamanagementStringBank.Reached.getI18n();    
                            }
                            // Free space at or below the reserve switches to the full-now wording;
                            // otherwise the full date is Never.
                            if(m_totalFreeSpace <= m_totalReserveSpace )
                            {
                                textToDisplay = MediamanagementStringBank.Disk_Library_is_estimated_to_be_Full_Param.getI18n();
                                indexDate=MediamanagementStringBank.Now.getI18n();
                            }
                            else
                            {
                                indexDate=TreenodeStringBank.Never.getI18n();
                            }
                        }
                        this.add(new JSLabel(MessageFormat.format(MediamanagementStringBank.
                                Disk_Library_is_estimated_to_be_below_low_watermark_on_Param.getI18n(), lwmDate)), 
                                Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(5,10,5,10)));


                        JPanel fullPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
                        fullPanel.setOpaque(false);

                        JSLabel diskFullLabel = new JSLabel(MessageFormat.format(textToDisplay,indexDate));	
                        fullPanel.add(diskFullLabel);
                        Locale lc = telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale(); 
                        NumberFormat percentFormat = NumberFormat.getPercentInstance(lc);
                        percentFormat.setMaximumFractionDigits(2);
                        percentFormat.setMinimumFractionDigits(2);

                        JLabel fullLabel = new JSLabel(MessageFormat.format(MediamanagementStringBank.
                                Currently_Full_Param.getI18n(), percentFormat.format(currPer)));

                        // Same icon test as in setValuesForDiskSpaceCriteria, here using the used
                        // fraction computed in this panel.
                        if( currPer < (100-warningWaterMark.getInt())/100.0)
                            fullLabel.setIcon(ImageManager.getInstance().getIcon("goodStatusIcon"));
                        else if(currPer < (100-lowWaterMark.getInt())/100.0)
                            fullLabel.setIcon(ImageManager.getInstance().getIcon("badStatusIcon"));
                        else
                            fullLabel.setIcon(ImageManager.getInstance().getIcon("errorStatusIcon"));

                        // Both labels turn red when freeing does not exceed writing and the
                        // library is at least 80 percent used or down to its reserve. At the
                        // reserve, the fullness text is replaced by the reserve message and its
                        // icon is removed.
                        if((libraryNode.getAvgDataFreedMB() <= libraryNode.getAvgDataWrittenMB()) && (currPer >= 0.8 || m_totalFreeSpace <= m_totalReserveSpace))
                        {
							if(m_totalFreeSpace <= m_totalReserveSpace)
	                        {
	                                fullLabel.setText(MediamanagementStringBank.Reserve_space_criteria_has_been_met
	                                        .getI18n() + ")"); 
	                                fullLabel.setIcon(null);
	                        }
                                diskFullLabel.setForeground(Color.RED);
                                fullLabel.setForeground(Color.RED);
                        }
                        fullPanel.add(fullLabel);
                        
                        this.add(fullPanel, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(5,10,5,10)));
                    }

                    // The note about what the average includes is shown whenever the chart is
                    // shown, including for cloud libraries without estimates.
                    this.add(new JSLabel(MediamanagementStringBank.Note_Average_Disk_usage_includes_SILO_data.getI18n()), 
                            Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,
                                    new Insets(5,10,5,10)));

                }
                else{
                    this.add(new MessagePanel(MediamanagementStringBank.No_space_consumed_or_released_recently.getI18n(), 
                            UIManager.getIcon("OptionPane.informationIcon")), Utilities.getConstraints(gc, -1,
                            -1, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(20,0,20,0)));
                }

                this.add(new JSLabel(""),Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH ));

                removeChartMouseMotionAdapter();
                this.revalidate();

            }

            /**
             * Fills one bar each for consumed and freed space, with labels carrying the formatted
             * sizes, and picks the display unit from the larger of the two values.
             */
            protected void drawChart()
            {
                int CONSUMED_INDEX = 0;
                int FREED_INDEX = 1;


                float[][] values = new float[2][1];

                // i18n for vaiables:barLabels, categoryLabels, seriesLabels
                String barLabels[][] = new String[2][1];
                String categoryLabels[] = new String[2];

                long maxDataSize = m_avgDataConsumed > m_avgDataFreed ? m_avgDataConsumed : m_avgDataFreed;
                // Axis headroom is the largest value plus 25 percent, rounded up; 400 gives 500.
                // After the unit conversion, another 20 percent is added.
                long adjustedDataSize = maxDataSize + (long) Math.ceil(maxDataSize * 0.25);

                String yAxisLabelName = StringBank.SIZE.getI18n();

                barLabels[CONSUMED_INDEX][0]= MessageFormat.format(
                        MediamanagementStringBank.Space_Consumed_Param.getI18n(), 
                        Utilities.getSizeString(m_avgDataConsumed)+"");

                barLabels[FREED_INDEX][0]= MessageFormat.format(
                        MediamanagementStringBank.Space_Freed_Param.getI18n(), 
                        Utilities.getSizeString(m_avgDataFreed)+"");

                categoryLabels[CONSUMED_INDEX] = MediamanagementStringBank.Space_Consumed.getI18n();
                categoryLabels[FREED_INDEX] = MediamanagementStringBank.Space_Freed.getI18n();


                Color[] seriesColor = new Color[2];// one color for Consumed and other for Freed

                for (int i = 0; i < seriesColor.length; i++)
                {
                    // Colours are taken in order from SERIES_COLORS, wrapping around if it has
                    // fewer than two entries.
                    seriesColor[i] = SERIES_COLORS[i % SERIES_COLORS.length];
                }

                // Keeps the size passed to the formatter positive when both averages are 0.
                if (adjustedDataSize <= 0)
                {
                    adjustedDataSize = 1;
                }

                // try to display a nice label in Byte, GB, MB, etc depending on
                // the data size of the largest bar
                ByteDataSizeEnum unit = null;
                ChartLabelGenerator labelFormat = new ChartLabelGenerator(0);

                CapacityFormatter formatter = ReportUtilities.getCapacityFormatter(adjustedDataSize);
                if (formatter != null)
                {
                    unit = ReportUtilities.getDataSizeUnit(formatter);
                }

                labelFormat.set(unit.getUnitValue(),0);

                String sUnit = " " + unit.getUnitString();

                values[CONSUMED_INDEX][0] = labelFormat.getConvertedValue(m_avgDataConsumed);
                values[FREED_INDEX][0] = labelFormat.getConvertedValue(m_avgDataFreed);

                float maxDataSize1 = labelFormat.getConvertedValue(adjustedDataSize);



                // Example: a converted 500 becomes 500 + 100 = 600 as the axis maximum.
                maxDataSize1 += Math.ceil(maxDataSize1 * 0.20);

                // include unit in label
                String sValueLabelName = yAxisLabelName;

                if (unit.getDisplayName().length() > 0)
                {                    
                    sValueLabelName += " (" + unit.getDisplayName() + ")";
                }

                String[] categories = { "1", "2" };

                drawChart(	values, categories, barLabels, categoryLabels, seriesColor, sValueLabelName,
                        (long) maxDataSize1, ChartType.BAR, ChartOrientation.Horizontal,
                        (int) labelFormat.getNumberSpacing(maxDataSize1, 5));
                setYAxisPointLabelVisible(false);
                setShowGridLine(false);
            }
        }
        

        /**
         * Stacked horizontal chart comparing data written with application size, each split into
         * deduplicated and non-deduplicated parts, followed by savings percentages.
         */
        public class ChartPanel extends ChartMainPanel {
            //data generation related vars
            long m_DataWritten = 0;
            long m_ApplicationSize = 0;
            long m_dedupeApplicationSize = 0;
            long m_dedupeDataWritten = 0;
            long m_nonDedupeApplicationSize = 0;
            long m_nondedupeDataWritten = 0;

            public ChartPanel(long dataWritten,long applicationSize) {
                super( ChartType.STACK );

                // Totals are read from libraryNode and scaled by 1024 * 1024. The non-deduplicated
                // parts are the totals minus the deduplicated parts; an application size of 1000
                // with 600 deduplicated leaves 400.
                m_DataWritten = libraryNode.getTotalDataWritten()*1024*1024 ;
                m_ApplicationSize = libraryNode.getTotalApplicationSize()*1024*1024;

                m_dedupeApplicationSize = libraryNode.getDedupeApplicationSize() * 1024*1024;
                m_dedupeDataWritten = libraryNode.getDedupeDataWritten() * 1024*1024;
                m_nonDedupeApplicationSize = m_ApplicationSize - m_dedupeApplicationSize;
                m_nondedupeDataWritten = m_DataWritten - m_dedupeDataWritten;

                init();
                layoutComponents();

            }

            protected void layoutComponents(){
                GridBagConstraints gc = new GridBagConstraints();

                JPanel chartArea = new JPanel();
                chartArea.setLayout(new GridBagLayout());
                chartArea.setOpaque(false);

                this.chart.setPreferredSize(new Dimension(300, 125));
                this.setOpaque(false);
                this.setBorder(BorderFactory.createLineBorder(telnerex.reports.util.ReportUtilities.BANNER_COLOR));
                this.setBorder( BorderFactory.createTitledBorder(
                        this.getBorder(),
                        MediamanagementStringBank.Disk_Space_Savings.getI18n(),
                        TitledBorder.LEFT, TitledBorder.TOP,  boldFont));
                this.setLayout( new GridBagLayout());
                // With no data written and no application size, only a message is shown.
                if((m_DataWritten<=0) && (m_ApplicationSize<=0) )
                {
                    this.add(new MessagePanel(MediamanagementStringBank.No_data_found.getI18n(),
                            UIManager.getIcon("OptionPane.informationIcon")),Utilities.getConstraints(gc, -1,-1, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, 
                                    GridBagConstraints.NONE ,new Insets(20,0,20,0)));
                }
                else
                {

                    chartArea.add(this.chart,
                            Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0,
                                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE)); 
                    Legend legend = createLegend(2);
                    legend.setBorder(BorderFactory.createEmptyBorder());
                    legend.setOpaque(false);
                    chartArea.add(legend,Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE , new Insets(0,15,0,0)));

                    this.add(chartArea, Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0,
                            GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,10,0,10)));

                    // The savings lines appear only when less was written than the application
                    // size; otherwise a note suggests compression or deduplication.
                    if(m_DataWritten<m_ApplicationSize){
                        Locale lc = telnerex.cte.util.RuntimeContext.instance().getLoggedInLocale(); 
                        NumberFormat percentFormat = NumberFormat.getPercentInstance(lc);
                        percentFormat.setMaximumFractionDigits(2);
                        percentFormat.setMinimumFractionDigits(2);
                        // Overall savings are (application - written) / application; 1000 and 400
                        // give 60.00%.
                        String str = MessageFormat.format(MediamanagementStringBank.Space_Savings
                        		.getI18n(), percentFormat.format((m_ApplicationSize - m_DataWritten)/ (double)m_ApplicationSize));
                        this.add(new JSLabel(str), Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(5,10,5,10)));

                        // Each split shows 0% when its part saved nothing or grew.
                        long dedupeDelta = m_dedupeApplicationSize - m_dedupeDataWritten;
                        String dedupeDisktext = MessageFormat.format(MediamanagementStringBank.
                                SavingsOnDeduplicationData.getI18n(),dedupeDelta>0?(percentFormat.format((double)dedupeDelta/m_dedupeApplicationSize)):percentFormat.format(0));
                        this.add(new JSLabel(dedupeDisktext), Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(5,10,5,10)));

                        long nondedupeDelta = m_nonDedupeApplicationSize - m_nondedupeDataWritten;
                        String nondedupeDisktext = MessageFormat.format(MediamanagementStringBank.SavingsOnNonDeduplicationData
                        		.getI18n(),nondedupeDelta>0?(percentFormat.format((double)nondedupeDelta/m_nonDedupeApplicationSize)):percentFormat.format(0));                        
                        this.add(new JSLabel(nondedupeDisktext), Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(5,10,5,10)));
                    }
                    else
                        this.add(new JSLabel(MediamanagementStringBank.Note_Enable_compression_or_dedupe_to_reduce_the_data_written_size
                        .getI18n()), Utilities.getConstraints(gc, -1, -1, 0, 1, 0.0, 1.0, 
                                GridBagConstraints.NORTHWEST, GridBagConstraints.NONE ,new Insets(5,10,5,10)));
                }
                this.add(new JSLabel(""),Utilities.getConstraints(gc, -1, -1, 0, 0, 1.0, 1.0, 
                        GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH ));

                removeChartMouseMotionAdapter();
                this.revalidate();

            }

            /**
             * values[row][column] has row 0 for deduplicated and row 1 for non-deduplicated data,
             * and column 0 for data written and column 1 for application size, in the same order
             * as the categories array. The axis maximum is the larger total plus 25 percent,
             * rounded up and converted to the chosen unit.
             */
            protected void drawChart()
            {
                float[][] values = new float[2][2];
                String[][] valueLabels = new String[2][2];
                String[] categoryLabels = new String[2];

                long maxDataSize = m_DataWritten > m_ApplicationSize ? m_DataWritten : m_ApplicationSize;
                long adjustedDataSize = maxDataSize + (long) Math.ceil(maxDataSize * 0.25);

                String yAxisLabelName = StringBank.SIZE.getI18n();


                valueLabels[0][0]= MessageFormat.format(
                        MediamanagementStringBank.DeduplicationDataWritten.getI18n(),
                                Utilities.getSizeString(m_dedupeDataWritten)+"");
                valueLabels[1][0]= MessageFormat.format(
                        MediamanagementStringBank.NonDeduplicationDataWritten.getI18n(),
                                Utilities.getSizeString(m_nondedupeDataWritten)+"");

                valueLabels[0][1]= MessageFormat.format(
                        MediamanagementStringBank.DeduplicationApplicationSize.getI18n(),
                       		 Utilities.getSizeString(m_dedupeApplicationSize)+"");
                valueLabels[1][1]= MessageFormat.format(
                        MediamanagementStringBank.NonDeduplicationApplicationSize.getI18n(),
                        Utilities.getSizeString(m_nonDedupeApplicationSize)+"");

                // The categoryLabels indexes must follow the row order of values: 0 is
                // deduplicated, 1 is non-deduplicated.
                categoryLabels[1] = MediamanagementStringBank.NonDeduplicated.getI18n();
                categoryLabels[0] = MediamanagementStringBank.Deduplicated.getI18n();

                String[] categories = { MediamanagementStringBank.Data_Written.getI18n(),
                        MediamanagementStringBank.Application_Size.getI18n()};

                if (adjustedDataSize <= 0)
                {
                    adjustedDataSize = 1;
                }

                // try to display a nice label in Byte, GB, MB, etc depending on
                // the data size of the largest bar

                ByteDataSizeEnum unit = null;
                ChartLabelGenerator labelFormat = new ChartLabelGenerator(0);

                CapacityFormatter formatter = ReportUtilities.getCapacityFormatter(adjustedDataSize);
                if (formatter != null)
                {
                    unit = ReportUtilities.getDataSizeUnit(formatter);
                }

                labelFormat.set(unit.getUnitValue(),0);       
                float maxDataSize1 = labelFormat.getConvertedValue(adjustedDataSize);

                // include unit in label
                String sValueLabelName = yAxisLabelName;

                if (unit.getDisplayName().length() > 0)
                {
                    sValueLabelName += " (" + unit.getDisplayName() + ")";
                }


                Color seriesColor[] = new Color[2];
                seriesColor[0] = new Color(0,140,210);
                seriesColor[1] = new Color(159,207,255);
                // Each segment is converted with the same label format as the axis maximum, so the
                // bars and the axis share one unit.
                values[0][0] = labelFormat.getConvertedValue(m_dedupeDataWritten);
                values[1][0] = labelFormat.getConvertedValue(m_nondedupeDataWritten);
                values[0][1] = labelFormat.getConvertedValue(m_dedupeApplicationSize);
                values[1][1] = labelFormat.getConvertedValue(m_nonDedupeApplicationSize);
                drawChart(values, categories,valueLabels, categoryLabels, seriesColor,
                        new  Color[0], sValueLabelName, maxDataSize1, ChartType.STACK, 
                        ChartOrientation.Horizontal,
                        (int) labelFormat.getNumberSpacing(maxDataSize1, 5));
                setShowGridLine(false);
            }
        }        
    }
}
