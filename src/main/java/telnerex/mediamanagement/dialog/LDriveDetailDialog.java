/*
 * Modal dialog that shows a library drive's properties and saves edits to its name, enabled state,
 * description, maintenance and read-only flags, and drive controller enabled states. Showing the
 * dialog for the first time asks the GUI server for the drive's properties and blocks in
 * loadProperties until update handles the completion message. Meanwhile update copies each
 * incoming item into the drive node and builds the failover controller rows. init then builds
 * every tab from that loaded state, so the panel builders must not run before loading. Pressing OK
 * calls saveChanges, which compares the widgets with the node and sends only changed values in a
 * single setLDriveStatus request.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.DriveControllerObj;
import telnerex.mediamanagement.LibraryController;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Registers as an ObserverEx so the GUI server can deliver property replies to update. The same
 * instance is the action listener for the Details and Reset buttons and for the popup menu items.
 */
public class LDriveDetailDialog extends PDialog implements ObserverEx{
    /**
     * Drive tree node the dialog reads from and writes into. update fills it from server items,
     * the panel builders read it, and saveChanges compares the widgets against it.
     */
    LDriveNode ldrive;
    /**
     * Table model behind the Odometers tab. It is either the drive node's model or an empty
     * three-column model built in getOdometersPanel.
     */
    MyAbstractTableModel odometerProperties; 
    NameTextField nameField; 

    private boolean isOnline;
    protected boolean propertiesLoaded;

    private int leftIndent = 20;
    private int leftValueIndent = 5;
    private int bottomIndent = 0;
    int dcpStatus = 0;
    /**
     * Edits the drive description. saveChanges compares its text with the node's description,
     * ignoring case, to decide whether to send it.
     */
    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    /**
     * Reflects bit 0x100 of the drive's maintenance flag. saveChanges sets or clears that bit in
     * the attribute flag it sends.
     */
    private JCheckBox maintenanceCB = new JCheckBox(DialogStringBank.Mark_Drive_Offline_for_Maintenance.getI18n());
    private JCheckBox readOnlyCB = new JCheckBox(DialogStringBank.Mark_Drive_as_Read_Only_Mode.getI18n());


    /**
     * Only stores the node and the edit permission. Nothing is fetched here: loading and building
     * the tabs wait until setVisible(true) or populateProperties.
     */
    public LDriveDetailDialog(LDriveNode ldnode, boolean editAllowed) {
        super(ldnode,BaseFrame.instance(), DialogStringBank.Drive_Properties.getI18n(), true);
        ldrive = ldnode;
        setEditable(editAllowed);
    }

    /**
     * Opens the dialog with editing allowed.
     */
    public LDriveDetailDialog(LDriveNode ldnode) {
        this(ldnode, true);
    }

    /**
     * Builds all tabs from the state loaded by loadProperties. It must run after loading, because
     * the panels read the drive node, the failover rows and the active controller once and keep
     * those values.
     */
    protected void init() 
    {	

    	// UIManager defaults are shared by the whole look and feel, so this background applies to
    	// every panel created after this point, not only to this dialog's panels.
    	UIManager.getDefaults().put("Panel.background", Utilities.darkerShade);
      
        JScrollPane scrollPane = new JScrollPane(getGeneralPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        tabbedPane.addTab(StringBank.GENERAL.getI18n(), scrollPane);
        scrollPane = new JScrollPane(getStatusPanel(), JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(BorderFactory.createEmptyBorder());
        tabbedPane.addTab(StringBank.STATUS.getI18n(), scrollPane);      
        tabbedPane.addTab(DialogStringBank.Drive_Controller.getI18n(), getDriveControllerPanel());
        tabbedPane.addTab(DialogStringBank.Odometers.getI18n(), getOdometersPanel());
        tabbedPane.addTab(DialogStringBank.Hardware_Info.getI18n(), getHardwareInfoPanel());  
        
        // Help IDs are keyed by tab index, so they must follow the order in which the tabs were
        // added above. Inserting a tab means renumbering these calls.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties(General)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties(State)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties(DriveController)");
        addIDForTab(3, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties(Odometers)");
        addIDForTab(4, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties(Hardware Info)");
        // The Job Information tab is added only while a job ID is present, as tab 5. An empty job
        // ID leaves the dialog with five tabs.
        if (ldrive.getJobId().length() > 0) {
            tabbedPane.add(StringBank.JOB_INFORMATION.getI18n(), getJobInfoPanel());
            addIDForTab(5, "english-en-us-main-nt-NO_TOCHEADINGS.txt-DriveProperties(JobInformation)");
        }
        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);

        // Packing after every tab exists sizes the dialog to its largest tab before it is centred
        // over the main frame.
        pack();
		setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * One label and value row per job attribute, with spare space pushed below the rows. Media and
     * operation phase are turned into text without a null check. Media agent and storage policy
     * fall back to an empty string.
     */
    private JPanel getJobInfoPanel() 
    {
        JPanel jobInfoPanel = new JPanel(new GridBagLayout());

        Utils.addRow(jobInfoPanel, new JSLabel(DialogStringBank.Media_Barcode7.getI18n()), new JSLabel(ldrive.getMedia().toString()), false);
        Utils.addRow(jobInfoPanel, new JSLabel(StringBank.JOB_ID2.getI18n() + " "), new MultilineLabel(ldrive.getJobId()), false);
        Utils.addRow(jobInfoPanel, new JSLabel(DialogStringBank.Mount_Status7.getI18n() + " "), new JSLabel(ldrive.getMountStatusStr()), false);
        Utils.addRow(jobInfoPanel, new JSLabel(DialogStringBank.Operation_Phase7.getI18n() + " "), new JSLabel(ldrive.getOpPhase().toString()), false);
        Utils.addRow(jobInfoPanel, new JSLabel(StringBank.MEDIA_AGENT_1.getI18n() + " "), 
            new JSLabel(ldrive.getMediaAgent()!=null ? ldrive.getMediaAgent().toString() : UTF8String.emptyString), false);
        Utils.addRow(jobInfoPanel, new JSLabel(StringBank.STORAGE_POLICY2.getI18n() + " "), 
            new JSLabel(ldrive.getStoragePolicyItem()!=null ? ldrive.getStoragePolicyItem().toString() : UTF8String.emptyString), false);

        Utils.fillRemainingRows(jobInfoPanel);

        return jobInfoPanel;
    }

    /**
     * Shows the drive's odometer table in a single cell that stretches in both directions with a
     * 20-pixel margin.
     */
    private JPanel getOdometersPanel() 
    {
        JPanel odometersPanel = new JPanel(new GridBagLayout());
        
		odometerProperties = ldrive.getOdometerProperties();
		   // When loading left the node without an odometer model, an empty model with the same
		   // three column headings keeps the tab usable.
		   if (odometerProperties == null) {
		    	odometerProperties = new MyAbstractTableModel();
		    	odometerProperties.addColumn(StringBank.PROPERTY_1.getI18n());
				odometerProperties.addColumn(DialogStringBank.Threshold.getI18n());
				odometerProperties.addColumn(DialogStringBank.Actual_Value.getI18n());
			}
        odometerTable = new NTable(odometerProperties);
        // The width lookup finds the column by its header text. Any model the drive returns
        // therefore needs a column headed with the same PROPERTY_1 string.
        odometerTable.getTable().getColumn(StringBank.PROPERTY_1.getI18n()).setPreferredWidth(200);
        odometersPanel.add(odometerTable, Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(20, 20, 20, 20)));

        return odometersPanel;
    }

    JPanel JPanel2;
    NTable odometerTable;
    /**
     * Read-only, word-wrapped reason text. update may write it while items arrive, and
     * getStatusPanel then sets it from the node's offline reason item.
     */
    JTextArea offlineReason = 
        new JTextArea(StringBank.NOT_APPLICABLE_SQB_1.getI18n());

    /**
     * The enabled box is editable. The broken box only displays the node's state, since
     * getStatusPanel disables it.
     */
    JCheckBox drEnabledOption;
    JCheckBox drBrokenOption;
    /**
     * Builds the Status tab as stacked sections: status line, enable box, broken line, offline
     * reason, cleaning (non-PnP drives only), maintenance, read-only, and finally the active drive
     * controller panel below the status border.
     */
    private JPanel getStatusPanel() 
    {
        drEnabledOption = new JCheckBox(DialogStringBank.Enable_Drive.getI18n());
        drBrokenOption = new JCheckBox(DialogStringBank.Broken.getI18n());

		JTextField softState = new JTextField(50);
		softState.setText(ldrive.getOfflineReason().getName());
		softState.setEditable(false);

        JPanel statusPanel = new JPanel(new GridBagLayout());

        statusPanel.setBorder(new TitledBorder(StringBank.STATUS.getI18n()));

        // The boxes start from the node's values. saveChanges sends an enable or broken option
        // only when a box differs from these values.
        drEnabledOption.setSelected(ldrive.getDriveEnabled());
        drEnabledOption.setMnemonic('E');
        drBrokenOption.setSelected(ldrive.getDriveBroken());
        // Because this box is disabled, saveChanges normally finds no broken-state change to send.
        drBrokenOption.setEnabled(false);

		JPanel p21 = new JPanel(new FlowLayout());
		p21.add(new JSLabel(StringBank.STATUS2.getI18n()));
		p21.add(new JSLabel(ldrive.getDriveStatusPropertyItem()));
		GridBagConstraints constraints = new GridBagConstraints();
		// One constraints object is reused for each row. Each call resets it to full-row width,
		// west anchor and the same insets, so the rows stack vertically.
		statusPanel.add(p21, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 10)));
		statusPanel.add(drEnabledOption, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 10)));

		JPanel p212 = new JPanel(new FlowLayout());
		p212.add(new JSLabel(DialogStringBank.Broken7.getI18n()));
		p212.add(new JSLabel(ldrive.getDriveBroken() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()));
		statusPanel.add(p212, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
			GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 15, 0, 10)));

        // Three rows of 25 columns inside a scroll pane. Longer reasons wrap at word boundaries
        // and scroll.
        offlineReason.setColumns(25);
        offlineReason.setRows(3);
        JScrollPane offlineReasonSP = new JScrollPane(offlineReason);
        offlineReason.setLineWrap(true);
        offlineReason.setWrapStyleWord(true);
        offlineReason.setEditable(false);
        offlineReason.setText(ldrive.getOfflineReason().getName());
        JPanel offlinePanel = new JPanel(new GridBagLayout());
        offlinePanel.setBorder(new TitledBorder(DialogStringBank.Offline_Reason.getI18n()));
        Utils.addRowLeftAlign(offlinePanel, null, offlineReasonSP, 
            GridBagConstraints.WEST, true, 0, 0);

        JPanel driveCleaningPanel = new JPanel(new GridBagLayout());
        driveCleaningPanel.setBorder(new TitledBorder(DialogStringBank.Cleaning.getI18n()));
        Utils.addRowLeftAlign(driveCleaningPanel, 
            new JSLabel(DialogStringBank.Cleaning_Required7.getI18n()), 
            new JSLabel(ldrive.isCleaningRequired() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()), 
            GridBagConstraints.WEST, true, 0, 5);
        Utils.addRowLeftAlign(driveCleaningPanel, 
            new JSLabel(DialogStringBank.Last_Clean_Time7.getI18n()), 
            new JSLabel(Utilities.getDateString(ldrive.getLastCleanTime())), 
            GridBagConstraints.WEST, true, 0, 10);

		Utils.addRowLeftAlign(statusPanel, null, offlinePanel, GridBagConstraints.WEST, true, 0, 0);
		// Non-PnP drives get the cleaning section. PnP drives skip it.
		if(!ldrive.isPNPDrive()) {
			Utils.addRowLeftAlign(statusPanel, null, driveCleaningPanel,
					GridBagConstraints.WEST, true, 0, 0);
		}

		JPanel maintenancePanel = new JPanel(new GridBagLayout());
		maintenancePanel.setBorder(new TitledBorder(DialogStringBank.Maintenance.getI18n() + "  "));
		maintenanceCB.setMnemonic('M');
		maintenanceCB.addActionListener(selfActionListener);
		// Flag bit 256 (0x100) drives the maintenance box. saveChanges writes the same bit.
		maintenanceCB.setSelected(Utilities.isFlagSet(ldrive.getMaintenanceFlag(), 256L));
		Utils.addRowLeftAlign(maintenancePanel, null, maintenanceCB, GridBagConstraints.WEST, true, 0, 0);
		Utils.addRowLeftAlign(statusPanel, null, maintenancePanel, GridBagConstraints.WEST, true, 0, 0);

		JPanel readOnlyPanel = new JPanel(new GridBagLayout());
		readOnlyPanel.setBorder(new TitledBorder(DialogStringBank.Read_Only_Mode.getI18n() + "  "));
		readOnlyCB.setMnemonic('R');
		readOnlyCB.addActionListener(selfActionListener);
		// Flag bit 128 (0x80) drives the read-only box. saveChanges writes the same bit.
		readOnlyCB.setSelected(Utilities.isFlagSet(ldrive.getReadOnlyModeFlag(), 128L));
		Utils.addRowLeftAlign(readOnlyPanel, null, readOnlyCB, GridBagConstraints.WEST, true, 0, 0);
		Utils.addRowLeftAlign(statusPanel, null, readOnlyPanel, GridBagConstraints.WEST, true, 0, 0);


        // Add remaining components to panel.
		JPanel p = new JPanel(new GridBagLayout());
		// The status section and the active controller section are stacked in an outer panel.
		// fillRemainingRows pushes them to the top of the scroll pane.
		Utils.addRowLeftAlign(p, null, statusPanel, GridBagConstraints.WEST, true, 5, 5);
		Utils.addRowLeftAlign(p, null, getActiveDriveControllPanel(), GridBagConstraints.WEST, true, 5, 5);
		Utils.fillRemainingRows(p);

        return p;
    }
    
    /**
     * Builds the General tab with three sections: the editable name, read-only identification
     * rows, and the description panel.
     */
    private JPanel getGeneralPanel() 
    {
        JPanel nameDescPanel = new JPanel(new GridBagLayout());
        nameField = new NameTextField(63.0, "");
        nameField.setColumns(25);
        // The field starts with the node's name. saveChanges treats the name as unchanged while
        // the text equals ldrive.toString().
        nameField.setText(ldrive.getName());
        Utils.addRowNoFillLeftAligned(nameDescPanel, new JSLabel(StringBank.NAME_1.getI18n()), nameField);

        JPanel driveInfoPanel = new JPanel(new GridBagLayout());
        driveInfoPanel.setBorder(new TitledBorder(DialogStringBank.Identification.getI18n()));

        Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(StringBank.TYPE_COLON_1.getI18n()), 
            new JSLabel(ldrive.getDriveType().getName()));
        Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(StringBank.MANUFACTURER_1.getI18n()), 
            new JSLabel(ldrive.getMake()));
        Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(StringBank.MODEL_1.getI18n()), 
            new JSLabel(ldrive.getModel()));
        
        // Address, firmware and serial rows are shown only for non-PnP drives.
        if(!ldrive.isPNPDrive()) {
			// The same row is labelled as an access path for NDMP drives and as a SCSI ID
			// otherwise. Both show the node's getScsiId value.
			Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel((ldrive.isNDMPDrive() ? StringBank.ACCESS_PATH_1.getI18n() : DialogStringBank.SCSI_ID7.getI18n())), new JSLabel(ldrive.getScsiId()));

            Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(DialogStringBank.Firmware_Version7.getI18n()), new JSLabel(ldrive.getFirmwareVersion()));
         	Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(StringBank.SERIAL_NUMBER_1.getI18n()), new JSLabel(ldrive.getSerialNo()));

        }
		Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), new JSLabel(ldrive.getMediaAgentName()));
		Utils.addRowNoFillLeftAligned(driveInfoPanel, new JSLabel(StringBank.LIBRARY2.getI18n()), new JSLabel(ldrive.getLibraryNode().toString()));

		// The panel starts with the description that update assembled from description chunks.
		// saveChanges compares against that text.
		descriptionPanel.setDescription(ldrive.getDescription());

		JPanel p = new JPanel(new GridBagLayout());
		Utils.addRowLeftAlign(p, null, nameDescPanel, GridBagConstraints.WEST, true, 5, 5);
		Utils.addRowLeftAlign(p, null, driveInfoPanel, GridBagConstraints.WEST, true, 5, 5);
		Utils.addRowLeftAlign(p, null, descriptionPanel, GridBagConstraints.WEST, true, 5, 5);
		Utils.fillRemainingRows(p);
		return p;
	}

	
	/**
	 * Builds the Hardware Info tab with two sections: the list of compatible media formats and the
	 * read and write throughput for the last hour.
	 */
	private JPanel getHardwareInfoPanel()
	{
		JPanel hardwareInfoPanel = new JPanel(new GridBagLayout());
		JPanel compatibleMediaPanel = new JPanel(new GridBagLayout());
		compatibleMediaPanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Compatible_Media7.getI18n()));

        SortedListModel comptibleFormats = ldrive.getCompatibleFormats();
		// When loading left no format model, an empty sorted model keeps the list usable.
		if (comptibleFormats == null) {
			comptibleFormats = new SortedListModel();
		}
		SList compatibleFormatList = new SList(comptibleFormats);
		// The prototype value only fixes the list cell width. With four visible rows, longer lists
		// scroll.
		compatibleFormatList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
		compatibleFormatList.setVisibleRowCount(4);
		Utils.addRowLeftAlign(compatibleMediaPanel, null, new JScrollPane(compatibleFormatList), GridBagConstraints.WEST, true, 5, 5);
		Utils.addRowNoFillLeftAligned(compatibleMediaPanel, null, new JPanel());

        JPanel throughputPanel = new JPanel(new GridBagLayout());
        throughputPanel.setBorder(new TitledBorder(DialogStringBank.Throughput.getI18n()));

		IdIdItem idIdItem = ldrive.getDefaultThroughPut();
		// Exactly four fraction digits, grouped by the default locale. For example, 12.5 is
		// formatted as 12.5000.
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(4);
		format.setMinimumFractionDigits(4);

		// MB/sec to GB/hr
		double mbpsToGbphFactor = 3.515625;
		// The second ID of the throughput item is shown on the read row and the first ID on the
		// write row.
		double mbpsInProgress = idIdItem.getSecondId();
		double mbpsEffective = idIdItem.getFirstId();
		// The factor is 3600 seconds per hour divided by 1024 MB per GB: 3600 / 1024 = 3.515625.
		// For example, 10 MB/sec becomes 35.15625 GB/hr before formatting.
		double gbphInProgress = mbpsInProgress * mbpsToGbphFactor;
		double gbphEffective = mbpsEffective * mbpsToGbphFactor;

		String mbpsInProgressStr = format.format(mbpsInProgress);
		String mbpsEffectiveStr = format.format(mbpsEffective);
		String gbphInProgressStr = format.format(gbphInProgress);
		String gbphEffectiveStr = format.format(gbphEffective);

		// Each line gives the MB/sec figure followed by the GB/hr figure.
		String readThroughput = mbpsInProgressStr + " " + DialogStringBank.MB26Sec5.getI18n() + "  " + gbphInProgressStr + " " + StringBank.GB_PER_HR_1.getI18n();
		String writeThroughput = mbpsEffectiveStr + " " + DialogStringBank.MB26Sec5.getI18n() + "  " + gbphEffectiveStr + " " + StringBank.GB_PER_HR_1.getI18n();


		Utils.addRowNoFillLeftAligned(throughputPanel, new JSLabel(DialogStringBank.Read_Throughput_for_last_Hour7.getI18n()), new JSLabel(readThroughput));
		Utils.addRowNoFillLeftAligned(throughputPanel, new JSLabel(DialogStringBank.Write_Throughput_for_last_Hour7.getI18n()), new JSLabel(writeThroughput));

		Utils.addRowLeftAlign(hardwareInfoPanel, null, compatibleMediaPanel, GridBagConstraints.WEST, true, 5, 5);
		Utils.addRowLeftAlign(hardwareInfoPanel, null, throughputPanel, GridBagConstraints.WEST, true, 5, 5);
		Utils.fillRemainingRows(hardwareInfoPanel);

		return hardwareInfoPanel;
	}

    /**
     * The first show loads properties synchronously under a busy cursor and then builds the tabs.
     * Later shows reuse them, because update sets propertiesLoaded when the completion message
     * arrives.
     */
    @Override
    public void setVisible(boolean b) {
        if (b && !propertiesLoaded) 
        {
            BaseFrame.instance().setFullBusyCursor();
            loadProperties();
            init();
            BaseFrame.instance().resetFullBusyCursor();
        }
        super.setVisible(b);
    }

    
    /**
     * Both Details buttons open a DriveControllerDetailDialog. Reset (forceDetect) and the Reset
     * menu item both run forceDetectAction.
     */
    JButton activeControllerDetail = new JButton(StringBank.DETAILS_DOT_1.getI18n());
    JButton failoverDetail = new JButton(StringBank.DETAILS_DOT_1.getI18n());
    JButton forceDetect = new JButton(DialogStringBank.Reset666.getI18n());
    /**
     * Popup menu items for the failover table. setMenuState decides which of them are shown for
     * the current selection.
     */
    JMenuItem resetMenu = new JMenuItem(DialogStringBank.Reset666.getI18n());
    JMenuItem enableMenu = new JMenuItem(StringBank.ENABLE_1.getI18n());
    JMenuItem disableMenu = new JMenuItem(StringBank.DISABLE_1.getI18n());
    

    /**
     * Wraps the failover controller panel with a 10-pixel margin for the Drive Controller tab.
     */
    public JPanel getDriveControllerPanel()
    {
    	JPanel failoverTablePanel = getFailOverControllPanel();
        // Full panel
        JPanel fullPanel = new JPanel(new GridBagLayout());
        
        fullPanel.add(failoverTablePanel, Utilities.getConstraints(new GridBagConstraints(), GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10)));
        return fullPanel;
    }

    /**
     * Layout the components for the "active driveController" panel.
     */
    public JPanel getActiveDriveControllPanel()
    {
        JPanel activeControllerPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        activeControllerPanel.setLayout(gridbag);
        activeControllerPanel.setBorder(new TitledBorder(DialogStringBank.Active_Drive_Controller.getI18n()));

        JSLabel MediaAgentLB = new JSLabel(DialogStringBank.On_MediaAgent7.getI18n());
        // activeDriveController is set by update only when a controller item arrives marked
        // active. Without one, the label shows a placeholder and Details stays disabled.
        if (activeDriveController == null)
        {
            driveControllerValue.setText(DialogStringBank.No_Active_Drive_Controller.getI18n());
            activeControllerDetail.setEnabled(false);
        }
        else
        {
            driveControllerValue.setText(activeDriveController.m_hostName);
            activeControllerDetail.setEnabled(true);
        }

        // Clicks reach actionPerformed, which opens the detail dialog for activeDriveController.
        activeControllerDetail.addActionListener(this);
        activeControllerDetail.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        activeControllerDetail.setMaximumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        activeControllerDetail.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

        // Now set up the layout constraints object for the first row.
        GridBagConstraints rowConstraints = Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                                            GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                                            GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                            new Insets(10, 20, 0, 0));
        gridbag.setConstraints(MediaAgentLB, rowConstraints);
        activeControllerPanel.add(MediaAgentLB);
        
        rowConstraints = Utilities.getConstraints(rowConstraints, GridBagConstraints.RELATIVE,
                                            GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                                            GridBagConstraints.WEST, GridBagConstraints.NONE,
                                            new Insets(10, 10, 0, 0));

        gridbag.setConstraints(driveControllerValue, rowConstraints);
        activeControllerPanel.add(driveControllerValue);
        
        rowConstraints = Utilities.getConstraints(rowConstraints, GridBagConstraints.RELATIVE,
                                            GridBagConstraints.RELATIVE, 0, 1, 0, 0,
                                            GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                            new Insets(10, 10, 0, 0));

        gridbag.setConstraints(activeControllerDetail, rowConstraints);
        activeControllerPanel.add(activeControllerDetail);
    
      // The empty label takes weight in both directions and fills the remaining space, keeping the
      // real row at the top left of the border.
      JSLabel lb = new JSLabel("");
        gridbag.setConstraints(lb, Utilities.getConstraints(rowConstraints, GridBagConstraints.RELATIVE,
                                            GridBagConstraints.RELATIVE, 0, 1, 1, 1,
                                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0))
        );
        activeControllerPanel.add(lb);



        return activeControllerPanel;
    }   
    

    /**
     * Returns the m_tableData field itself, the row vectors that back the failover table.
     */
    public Vector<Vector<Object>> getFailoverControllers()
    {
        return m_tableData;
    }

    /**
     * Layout the components for the "failover controller" panel.
     */
    public JPanel getFailOverControllPanel()
    {
        // Builds the failover controller table from rows that update already collected, together
        // with the Details and Reset buttons and their selection-driven enabling.
        JPanel failoverPanel = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();
        failoverPanel.setLayout(gridbag);

        //----------------------------
        // Create the Table Data
        // used by AbstractTableModel
        //----------------------------
        //COLUMNS = List of column names
        m_columnNames.addElement(DialogStringBank.Drive_Controller.getI18n());
        m_columnNames.addElement(StringBank.MEDIA_AGENT_2.getI18n());
        m_columnNames.addElement(DialogStringBank.Access_Path.getI18n());
       	// The SCSI ID column exists only for non-PnP drives, matching update, which adds a SCSI
       	// value to each row only in that case.
       	if(!ldrive.isPNPDrive()) {
       		m_columnNames.addElement(DialogStringBank.SCSI_ID.getI18n());
       	}
        m_columnNames.addElement(StringBank.ENABLED_1.getI18n());
        m_columnNames.addElement(DialogStringBank.Drive_Accessible.getI18n());


        //DATA = List of Vectors of Objects
        if (m_tableData.size() == 0)
        {
            // With no failover rows there is nothing to select, so both buttons start disabled.
            failoverDetail.setEnabled(false);
            forceDetect.setEnabled(false);
        }
        
        
		// Create a new table model and set our Model as table model
		m_model = new DriveControllerTableModel(m_tableData, m_columnNames);
		// Any change to the model marks the controller states as changed. saveChanges then sends a
		// request even if nothing else changed, and each change is logged with its row, column and
		// new value.
		m_model.addTableModelListener(new TableModelListener() {
			@Override
			public void tableChanged(TableModelEvent e) {
				drvcontrollersStatesHasChanged = true;
				int row = e.getFirstRow();
				int column = e.getColumn();
				Object data = m_model.getValueAt(e.getFirstRow(), e.getColumn());
				StringBuffer sb = new StringBuffer(100);
				sb.append(DialogStringBank.drivecontrollers_table_changed7.getI18n());
				sb.append(" " + DialogStringBank.column_8.getI18n() + " " + column);
				sb.append(" " + DialogStringBank.row_8.getI18n() + " " + row);
				sb.append(" " + DialogStringBank.new_value8.getI18n() + " " + data);
				sb.append("\n");
				Logger.instance().println(sb.toString());

			}
		});

        failoverTable = new NTable(m_model);
        failoverPanel.setBorder(new TitledBorder(DialogStringBank.Failover_Controllers.getI18n()));
        // Multiple selection lets the Enable and Disable menu items change several rows at once.
        // Reset and Details reject more than one selected row.
        failoverTable.getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        failoverTable.getTable().setPreferredScrollableViewportSize(new Dimension(390, 300));
        failoverTable.getTable().addMouseListener(new MouseAdapter(){
            @Override
            public void mouseReleased(MouseEvent e)
            {
            	// Only a popup-trigger release opens the menu. Ordinary clicks are ignored.
            	if(!e.isPopupTrigger() ) {
            		return;
            	} 

    			JPopupMenu menu = new JPopupMenu();

				resetMenu.addActionListener(LDriveDetailDialog.this);
				menu.add(resetMenu);
				menu.add(enableMenu);
				menu.add(disableMenu);
				enableMenu.addActionListener(LDriveDetailDialog.this);
				disableMenu.addActionListener(LDriveDetailDialog.this);

				// A selection of more than one row switches the menu to the Enable and Disable
				// items.
				setMenuState(failoverTable.getSelectedRowCount() > 1);

    			menu.show(e.getComponent(), e.getX(), e.getY());            	
            }
            // For one row, Reset is enabled only when that controller is not accessible, and
            // Enable and Disable are hidden. For several rows, Reset is hidden and Enable and
            // Disable are shown.
            private void setMenuState(boolean multiselect) {
            	if(!multiselect) {
					int selectedRow = failoverTable.getUnsortedSelectedRow();
					if(selectedRow < 0) return;
					// The selected row index is used directly on m_driveControllers, which update
					// fills in the same order as the table rows.
					LibraryController dcObj = m_driveControllers.elementAt(selectedRow);
					resetMenu.setEnabled(!dcObj.m_accessible);
					enableMenu.setVisible(false);
					disableMenu.setVisible(false);
				}
				else {
					resetMenu.setVisible(false);
					enableMenu.setVisible(true);
					disableMenu.setVisible(true);
				}
			}
        });
		// Reset is enabled only while the selected row's controller is not accessible. A change
		// that leaves no selection keeps the previous state.
		failoverTable.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				int selectedRow = failoverTable.getUnsortedSelectedRow();
				if(selectedRow < 0) return;
				LibraryController dcObj = m_driveControllers.elementAt(selectedRow);
				if(!dcObj.m_accessible) {
					forceDetect.setEnabled(true);
				} else {
					forceDetect.setEnabled(false);
				}
			}
		});

		JScrollPane itemScrollPane = new JScrollPane(failoverTable);
		itemScrollPane.setMinimumSize(new Dimension(390, 300));
		failoverDetail.addActionListener(this);
		failoverDetail.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		failoverDetail.setMaximumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		failoverDetail.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

		forceDetect.addActionListener(this);
		forceDetect.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		forceDetect.setMaximumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		forceDetect.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// Reset stays disabled until a selection of an inaccessible controller enables it.
		forceDetect.setEnabled(false);

        Utils.addRow(failoverPanel, itemScrollPane, true);
        // Details and Reset share a row anchored to the east, under the table.
        Utils.addRow(failoverPanel, failoverDetail, forceDetect, GridBagConstraints.EAST);
        JSLabel lb = new JSLabel("");
        gridbag.setConstraints(lb, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                                            GridBagConstraints.RELATIVE, 0, 1, 1, 1,
                                            GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0))
        );
        failoverPanel.add(lb);
        failoverPanel.setBackground(tabbedPane.getBackground());
        return failoverPanel;
    }

    /**
     * Collects the Boolean in column 4, the only column the model allows editing, for every row in
     * order. getChangedControllers pairs this array with m_drivecontrollerObjs by index.
     */
    public boolean[] getEnabledStates() {
        int rowCount = m_model.getRowCount();
        boolean[] enabledStates = new boolean[rowCount];
        for (int i = 0; i < rowCount; i++) {
            enabledStates[i] = (Boolean) m_model.getValueAt(i, 4);
        }
        return enabledStates;
    }

    /**
     * Writes the value into column 4 of each selected row. Each write fires the model listener,
     * which marks the controller states as changed.
     */
    public void setControllerStates(boolean enabled) {
        int[] selectedRows = failoverTable.getTable().getSelectedRows();
        for (int i = 0; i < selectedRows.length; i++) {
            m_model.setValueAt(enabled, selectedRows[i], 4);
        }
    }

    /**
     * Table model over the failover rows. It decides column classes from the first row and
     * restricts editing to one column.
     */
    class DriveControllerTableModel extends DefaultTableModel {
        public DriveControllerTableModel(Vector<Vector<Object>> tableData, Vector<String> columns) {
            super(tableData, columns);
        }

	@SuppressWarnings("unchecked")
        @Override
        public Class getColumnClass(int column)
        {
            // The class of each column comes from row 0's value, so a Boolean column gets a
            // checkbox and an icon column an image. A null cell is treated as String.
            Vector v = (Vector)this.getDataVector().elementAt(0);
            Object o = v.elementAt(column);

            if (o == null)
            {
                return " ".getClass();
            }
            return o.getClass();
        }
        /**
         * Only column 4 is editable. Every other cell is display-only.
         */
        @Override
        public boolean isCellEditable(int r, int c) { return c == 4; }
    }

	public NTable getFailoverTable() {
		return failoverTable;
	}

    /**
     * Model that wraps m_tableData and m_columnNames. It is created in getFailOverControllPanel,
     * so getEnabledStates and setControllerStates need that panel built first.
     */
    TableModel m_model;
    NTable failoverTable;
    /**
     * One row per non-active controller, built in update. Index i here, in m_drivecontrollerObjs
     * and in m_driveControllers refers to the same controller.
     */
    Vector<Vector<Object>> m_tableData = new Vector<Vector<Object>>();
    Vector<String> m_columnNames = new Vector<String>();
    /**
     * Full controller records parallel to the table rows. Reset and Details look up the selected
     * row here.
     */
    Vector<LibraryController> m_driveControllers = new Vector<LibraryController>();

    /**
     * Shows the active controller's host name, or a placeholder when there is none.
     */
    JSLabel driveControllerValue = new JSLabel();
    /**
     * Set by update when a controller item arrives flagged active. It stays null otherwise, and
     * that null disables the active Details button.
     */
    LibraryController activeDriveController;

    /**
     * Each drive pool item from update adds a one-element row holding the pool name.
     */
    Vector<Vector<String>> drivePoolDataVector = new Vector<Vector<String>>();
    Vector drivePoolColumnVector = new Vector();
    /**
     * Set by the table model listener. saveChanges treats it as a reason to send the request.
     */
    boolean drvcontrollersStatesHasChanged = false;
    
    /**
     * Holds the enabled state of each failover row as received. getChangedControllers updates
     * these in place when the table differs, and sends only those.
     */
    Vector<DriveControllerObj> m_drivecontrollerObjs = new Vector<DriveControllerObj>();

   
    /**
     * loadProperties() causes status property values to be retrieved from the server.
     */
    public synchronized void loadProperties() 
    {
		// Odometer and format models are cleared before the request. The Odometers and Hardware
		// Info tabs build empty models when they are still null after loading.
		ldrive.setOdometerProperties(null);
		ldrive.setCompatibleFormats(null);
		RuntimeContext.setRequestStatusMessage();
		// This dialog is passed as the observer, so the server's replies arrive in update.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getLDriveProperties(0, ldrive.getLibraryID(), ldrive.getMasterDrivePoolID(), ldrive.getDrivePoolID(),
				ldrive.getId(), this);
		try {
			// Holds this object's monitor, which wait releases, until update's completion case
			// calls notifyAll inside a synchronized block. Any exception, including an interrupt,
			// is only printed, and the method returns.
			this.wait();
		} catch (Exception e) {
			System.err.println("Handled Exception: " + e);
            e.printStackTrace();
		}
    }

    /**
     * Dispatches by event source. Reset button and Reset menu share forceDetectAction. The Enable
     * and Disable items change the selected rows' enabled cells.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // failover details action - triggered from the details button
        if (ae.getSource() == failoverDetail)	
        {
            failoverDetailAction();
        }

        if (ae.getSource() == activeControllerDetail)	
        {
            activeControllerDetailAction();
        }

        // force detect action
        else if (ae.getSource() == forceDetect)
        {
            forceDetectAction();
        }
        // force detect action
        else if (ae.getSource() == resetMenu) {
        	forceDetectAction();
        }

        else if (ae.getSource() == enableMenu) {
        	enableControllerAction();
        }
        else if (ae.getSource() == disableMenu) {
        	disableControllerAction();
        }

        else super.actionPerformed(ae);
    }

    /**
     * While the description panel has focus the accept path does nothing. The overload below
     * returns false in the same case.
     */
    @Override
    public void acceptChanges() {
        if(descriptionPanel.hasFocus()) return;
        super.acceptChanges();
    }
    @Override
    public boolean acceptChanges(Component focusComponent) {
        if(descriptionPanel.hasFocus()) return false;
        return super.acceptChanges(focusComponent);
    }

    /**
     * The dialog closes through the superclass only when saveChanges accepts the input. Validation
     * failures keep it open on the General tab.
     */
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        if(!saveChanges()) return;
        super.okButtonActionPerformed(e);
    }
    /**
     * Ticks the enabled cell of every selected failover row. The change is saved only when OK is
     * pressed.
     */
    public void enableControllerAction() {
    	setControllerStates(true);
    }
    public void disableControllerAction() {
    	setControllerStates(false);
	}

	/**
	 * Asks the server to reset detection of the drive through the selected failover controller.
	 * Exactly one row must be selected, and the user must confirm.
	 */
	public void forceDetectAction()
    {
        int rowNumber = failoverTable.getUnsortedSelectedRow();

        // Several selected rows produce an error and send nothing. No selection returns silently.
        if(failoverTable.getSelectedRowCount() > 1) {
        	Utilities.showErrorMessage(this, MediamanagementStringBank.mediamanagement_dialog_LDriveDialog_Warning1.getI18n());
			return;
		}

        if (rowNumber < 0)
            return;
        LibraryController selectedDriveControllerObj = m_driveControllers.elementAt(rowNumber);
        // A result of 1 from the confirmation returns without contacting the server.
        if(Utilities.showYesNoMessage(DialogStringBank.dialog_LDriveDetailDialog_key57.getI18n(), StringBank.CONFIRM.getI18n(), 3) == 1) {
			return;
		}

        // The selected controller's ID and name are sent as the parent drive pool, together with
        // the drive's library, pool and drive IDs.
        IdNameItem parentDrivePool = new IdNameItem(selectedDriveControllerObj.m_id, selectedDriveControllerObj.m_name);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().performForceDetectOperation(ldrive.getLibraryID(), parentDrivePool, ldrive.getDrivePoolID(), 
        ldrive.getId(), 131, this);
    }

    /**
     * Opens the detail dialog for the single selected failover controller. It shows an error for
     * multiple rows and does nothing when no row is selected.
     */
    public void failoverDetailAction()
    {
        int rowNumber = failoverTable.getUnsortedSelectedRow();

        if(failoverTable.getSelectedRowCount() > 1) {
        	Utilities.showErrorMessage(this, MediamanagementStringBank.mediamanagement_dialog_LDriveDialog_Warning2.getI18n());
			return;
		}
        if (rowNumber < 0) return;
        LibraryController selectedDriveControllerObj = m_driveControllers.elementAt(rowNumber);
        new DriveControllerDetailDialog(getContext(), selectedDriveControllerObj);
    }


    /**
     * Opens the detail dialog for activeDriveController. The button that triggers this is disabled
     * while that field is null.
     */
    public DriveControllerDetailDialog activeControllerDetailAction()
    {
        DriveControllerDetailDialog dlg = new DriveControllerDetailDialog(getContext(), activeDriveController);
        return dlg;
    }

    /**
     * Drops references to the widgets and models before the superclass disposes the window.
     */
    @Override
    public void dispose() {
        odometerProperties = null;
        nameField = null;
	JPanel2 = null;
	odometerTable= null;
        drEnabledOption = null;
        drBrokenOption = null;
        super.dispose();
    }

    /**
     * This method saves changes to the server.
     */
    public boolean saveChanges() {

        // The name counts as changed unless the field text equals the node's toString(). Only a
        // changed name is validated, checked for duplicates and sent.
        boolean nameUpdated = true;
        /*
         * Before making the RPC to set the name, check to see that a valid name
         * has been entered for this drive.
         */

		if(nameField.getText().equals(ldrive.toString())) {
			nameUpdated = false;
		}
        // An invalid name switches to the General tab, focuses the field and keeps the dialog
        // open.
        if(nameUpdated && ! Utilities.isNameValid(nameField, StringBank.DRIVE.getI18n())) 
        {
        	goToTab(0);
            nameField.requestFocus();
            return false;
        }
        // The check runs against the parent node's children, with this drive's ID passed alongside
        // the new name. A match shows an error and keeps the dialog open.
        if(nameUpdated && Utilities.isChildWithNameExists((CommNetTreeNode) ldrive.getParent(), ldrive.getId(), nameField.getText()))
        {
            Utilities.showErrorMessage(this, DialogStringBank.A_drive_with_this_name_already_exists6.getI18n());
            goToTab(0);
            nameField.requestFocus();
            return false;
        }

		// Tri-state options: -1 means unchanged, and 1 or 0 is the new checkbox state. For
		// example, enabling a drive that was disabled gives enableOption = 1.
		int enableOption = -1;
		int brokenOption = -1;
        if(drEnabledOption.isSelected() != ldrive.getDriveEnabled()) 
        {
            enableOption = drEnabledOption.isSelected() ? 1 : 0;
        }
        if(drBrokenOption.isSelected() != ldrive.getDriveBroken()) 
        {
            brokenOption = drBrokenOption.isSelected() ? 1 : 0;
        }
        // descLines stays null when the description matches ignoring case, so a case-only edit is
        // not sent. Otherwise the text goes as one element or as several chunks.
        Vector descLines = null;
        if (!ldrive.getDescription().equalsIgnoreCase(descriptionPanel.getDescription()))
        {
            descLines = new Vector();
            String tmpStr = descriptionPanel.getDescription();
            int tmpLen = tmpStr.length();
            Logger.instance().println("Description LEN IS: " + tmpLen);
            // long descriptions are sent in chunks
            if (tmpLen < 4088)
            {
                descLines.addElement(tmpStr);
            }
            else
            {
                // Chunk ii starts at ii × 4088. For a 5000-character description, 5000 / 4088 =
                // 1.223, plus 0.5 gives 1.723, which rounds to 2 chunks starting at 0 and 4088.
                int numItems = Math.round((float)(tmpLen/4088.0 + 0.5));
                Logger.instance().println("NUM ITEMS IS: " + numItems);
                for (int ii = 0; ii < numItems; ii++)
                {
                    Logger.instance().println("Begin Index is: " + ii * 4088);
                    Logger.instance().println("End Index is: " + ((tmpLen <= (ii * 4088 + 4088+1)) ? tmpLen : ii * 4088 + 4088+1));
                    descLines.addElement(tmpStr.substring(ii * 4088, (tmpLen <= (ii * 4088 + 4088+1)) ? tmpLen : ii * 4088 + 4088+1));
                }
            }
        }

		int newFlag;
        // The new flag starts from the current attribute flag, and only bits 0x100 and 0x80 are
        // changed from the checkboxes. For example, a current 0x80 with maintenance ticked and
        // read-only still ticked gives 0x180.
        int currFlag = ldrive.getAttributePropertyFlag();
        newFlag = currFlag;
        // 0x100: offline for maintenance, 0x80: read only mode
        if(maintenanceCB.isSelected()) {
        	if(!Utilities.isFlagSet(newFlag, 256L)) newFlag|=0x100;
        } else {
        	if(Utilities.isFlagSet(newFlag, 256L)) newFlag = Utilities.removeFlagFromOption(newFlag, 256);
        }
		if(readOnlyCB.isSelected()) {
			if(!Utilities.isFlagSet(newFlag, 128L)) newFlag|=0x80;
		} else {
			if(Utilities.isFlagSet(newFlag, 128L)) newFlag = Utilities.removeFlagFromOption(newFlag, 128);
		}
		// An unchanged flag becomes -1, the value the later check reads as nothing to send.
		if(newFlag == currFlag) newFlag = -1;
        // When nothing differs, the method returns true without a server call, so OK simply closes
        // the dialog.
        if (enableOption == -1 && brokenOption == -1 && !nameUpdated
        		&& !drvcontrollersStatesHasChanged && descLines == null
        		&& newFlag == -1
		) return true;
        String name = null;

        if(nameUpdated) {
            name = nameField.getText();
        }
		RuntimeContext.setRequestStatusMessage();
        // A single request carries every change. A null name, -1 options, a null description and a
        // -1 flag mark the parts left unchanged.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setLDriveStatus(ldrive.getLibraryID(), 0, 
            ldrive.getId(), name, enableOption, brokenOption, getChangedControllers(), descLines, newFlag, ldrive);

        return true;
    }

    /**
     * Compares each received enabled state with the table's current checkbox by index. It updates
     * each differing DriveControllerObj in place and returns those objects.
     */
    private Vector<DriveControllerObj> getChangedControllers() {
    	boolean[] enabledStates = getEnabledStates();
		Vector<DriveControllerObj> changedControllers = null;
		for(int i = 0; i < m_tableData.size(); ++i) {
			DriveControllerObj dcObj = m_drivecontrollerObjs.elementAt(i);
			// A stored enabled value of 1 means enabled. Any other value counts as disabled.
			if((dcObj.getEnabled() == 1) != enabledStates[i]) {
				dcObj.setEnabled(enabledStates[i] ? 1 : 0);
				if(changedControllers == null) changedControllers = new Vector<DriveControllerObj>();
				changedControllers.addElement(dcObj);
			}
		} if(changedControllers == null) {
			Logger.instance().println("NO CHANGE IN DRIVE CONTROLLER");
			changedControllers = new Vector<DriveControllerObj>();
		}
		return changedControllers;
	}


    private void addRow(Container panel, GridBagConstraints constraints,
        JSLabel label, JComponent component)
    {
        addRow(panel, constraints, label, component, 5, true);
    }
    private void addRow(Container panel, GridBagConstraints constraints,
        JSLabel label, JComponent component, int topGap, boolean fillRow)
    {
        panel.add(label, Utilities.getConstraints(constraints, 
            GridBagConstraints.RELATIVE,
            GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, 
            new Insets(topGap, leftIndent, bottomIndent, 5))
        );
        panel.add(component, Utilities.getConstraints(constraints, 
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
            GridBagConstraints.WEST, (fillRow ? GridBagConstraints.BOTH : GridBagConstraints.NONE),
            new Insets(topGap, leftValueIndent, bottomIndent, 5))
        );
    }

	
	/**
	 * Handles the server's replies to getLDriveProperties. Type 9 carries the property items, and
	 * type 8 signals that loading is complete and wakes loadProperties.
	 */
	@Override
	public void update(Observable o, Object arg) 
    {
		// The argument is expected to be a GUIMessageIterator. Other message types fall through
		// the default case untouched.
		GUIMessageIterator messageIter = (GUIMessageIterator)arg;
        try 
        {

			switch (messageIter.getType()) 
            {
              // Completion: resets progress and the status message, then marks properties as
              // loaded and wakes the thread blocked in loadProperties.
              case 8:
			{
				RuntimeContext.instance().setProgress(0);
				RuntimeContext.resetStatusMessage();
				// notifyAll needs this object's monitor, the same one loadProperties waits on.
				synchronized (this) 
                {
					propertiesLoaded = true;
					this.notifyAll();
				}
				break;
			}
		
		// Reads every item in the message and stores each value on the drive node or in the
		// dialog's controller collections, by item type.
		case 9:
			{
				
				Logger.instance().println("noOfItems=", messageIter.getNoOfItems());
				

				LibraryController driveControllerObj;
				// A fresh controller list is started here. The table rows and DriveControllerObj
				// vectors added below are appended to the existing vectors.
				m_driveControllers = new Vector<LibraryController>();
				// Controller values read below persist across items. A controller item (9177)
				// combines whatever host, active flag, SCSI ID, access path and enabled values
				// arrived before it, and falls back to these defaults when none did.
				IdNameItem driveControllHostId = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
				int isActive=0;
				String scsiId=UTF8String.emptyString;
				String accessPath=UTF8String.emptyString;
				
				RuntimeContext.setResponseStatusMessage();
		        Vector<Object> driveCont;
		        // The description is cleared first because description items append to it, so
		        // several chunks rebuild the full text.
		        ldrive.setDescription(UTF8String.emptyString);
		        int enabled = 0;
				// Each pass handles one item by type. Any type not listed is left unread and only
				// updates progress.
				while (messageIter.next())
				{
					final int msgType = messageIter.getItemType();

					if (msgType == 8294) 
					{
						int attributeFlag = messageIter.readInt();
						ldrive.setAttributeFlag(attributeFlag);
						Logger.instance().println("attributeFlag=", attributeFlag);
					} else

					if(msgType == 9208 )
					{
						// The same integer is stored as both the maintenance flag and the
						// read-only flag. getStatusPanel reads bit 0x100 from the first and bit
						// 0x80 from the second.
						int maintenanceFlag = messageIter.readInt();
						ldrive.setMaintenanceFlag(maintenanceFlag);
						ldrive.setReadOnlyFlag(maintenanceFlag);
						Logger.instance().println("attributeFlag=", maintenanceFlag);
					} else

					if(msgType == 8022 )
					{
						int isActivee = messageIter.readInt();
						ldrive.setEnabled(isActivee != 0);
						dcpStatus = isActivee;
						// Besides the integer, this log statement also calls getUTFString on the
						// iterator.
						Logger.instance().println("isActive=", isActivee,";dcpStatus=",messageIter.getUTFString());
					} else
					if (msgType == 8341)
					{
						String driveControllerOfflineReason = messageIter.getUTFString();
						// For an online drive, the received reason is replaced by a fixed online
						// message before it is shown.
						if(ldrive.isOnline()) driveControllerOfflineReason = DialogStringBank.The_drive_is_currently_online6.getI18n();
						offlineReason.setText(driveControllerOfflineReason);
						Logger.instance().println("driveControllerOfflineReason=", driveControllerOfflineReason);
					} else

					if (msgType == 8047)
					{
						int isBroken = messageIter.readInt();
						ldrive.setDriveBroken(isBroken);
						Logger.instance().println("driveBroken=" + ldrive.getDriveBroken());
					} 
					else if (msgType == 2280)
					{
						int isEnabled = messageIter.readInt();
						ldrive.setDriveEnabled(isEnabled);
						Logger.instance().println("driveEnabled=" + ldrive.getDriveEnabled());
					} 
					else if (msgType == 8291)
					{
						int softState = messageIter.readInt();
						ldrive.setSoftState(softState);
						Logger.instance().println("softState=" + ldrive.getSoftState());
					} 
					else if (msgType == 2281)
					{
						ldrive.setMake(messageIter.getUTFString());
					} 
					else if (msgType == 2282)
					{
						ldrive.setSerialNo(messageIter.getUTFString());
					} 
					else if (msgType == 2283)
					{
						ldrive.setModel(messageIter.getUTFString());
					} 
					else if (msgType == 2284)
					{
						ldrive.setScsiId(messageIter.getUTFString());
					} 
					else if (msgType == 2285)
					{
						// Four bytes ahead of the format name are skipped before the string is
						// read.
						messageIter.skip(4);
						String compatibleFormat = messageIter.getUTFString();
						ldrive.addCompatibleFormat(compatibleFormat);
						Logger.instance().println("compatibleFormat=",compatibleFormat);
					} 
					else if (msgType == 2286)
					{
						// Odometer rows arrive as separate property, threshold and actual-value
						// items, added to the node one by one.
						String odometerPropertyItem = messageIter.getUTFString();
						ldrive.addOdometerProperty(odometerPropertyItem);
						Logger.instance().println("odometerPropertyItem=",odometerPropertyItem);
					} 
					else if (msgType == 2287)
					{
						String odometerThresholdValue = messageIter.getUTFString();
						ldrive.addOdometerThresholdValue(odometerThresholdValue);
						Logger.instance().println("odometerThresholdValue=",odometerThresholdValue);
					}

					else if (msgType == 2288)
					{
						String odometerActualValue = messageIter.getUTFString();
						ldrive.addOdometerActualValue(odometerActualValue);
						Logger.instance().println("odometerActualValue=",odometerActualValue);
					} 
					else if (msgType == 8134)
					{
						boolean isNDMP = messageIter.readInt() == 1;
						ldrive.setNDMP(isNDMP);
						Logger.instance().println("NDMP =" , isNDMP);
					} 
					else if (msgType == 8200)
					{
						boolean cleaningRequired = messageIter.readInt() == 1;
						ldrive.setCleaningRequired(cleaningRequired);
						Logger.instance().println("cleaningRequired=" + cleaningRequired);
					}
					else if (msgType == 8201)
					{
						ldrive.setLastCleanTime(messageIter.readInt());
					} 
					else if (msgType == 8202)
					{
						ldrive.setFirmwareVersion(messageIter.getUTFString());
					} 
					else if ((msgType == 8203)) 
					{
						IdNameItem item = messageIter.getIdNameItem();
						ldrive.setDriveType(item);
						Logger.instance().println("driveType=",item);
					} else if(msgType == 8365) 
					{
						IdNameItem item = messageIter.getIdNameItem();
						ldrive.setActiveDriveController(item);
						Logger.instance().println("Active driveController=",item);
					}
					else if (msgType == 8364)
					{
						String item = messageIter.getUTFString();
						ldrive.setDriveStatusNewPropertyItem(item);
						Logger.instance().println("driveStatusPropertyItem=",item);
					} 
					else if (msgType == 8369)
					{
						// The host item's name is replaced by its client display name before being
						// stored, so the table and labels show that name.
						driveControllHostId = messageIter.getIdNameItem();
						driveControllHostId.setName(Utilities.getClientDisplayName(getContext(), driveControllHostId));
						ldrive.setDriveControllHostId(driveControllHostId);
						Logger.instance().println("DRIVE_CONTROLLER_HOSTID_ITEM ="+driveControllHostId);
					}
					else if (msgType == 8370 )
					{
						isActive = messageIter.readInt();
						ldrive.setDriveActiveControllId(isActive);
						Logger.instance().println("DRIVE_CONTROLLER_HOSTID_ITEM ="+isActive);
					}
					else if (msgType == 8372 )
					{
						scsiId = messageIter.getUTFString();
						ldrive.setDriveControllSCSII(scsiId);
						Logger.instance().println("DRIVE_CONTROL_SCSIID_ITEM ="+scsiId);
					}
					else if (msgType == 8373 )
					{
						accessPath = messageIter.getUTFString();
						ldrive.setDriveControllAcessPath(accessPath);
						Logger.instance().println("DRIVE_CONTROL_ACCESS_PATH_ITEM ="+accessPath);
					}
					 else if (msgType == 8133)
					{
						
						enabled = messageIter.readInt();
						Logger.instance().println("DC ENABLED : ", enabled);
						
					}
					else if (msgType == 9177) 
					{
						// This item completes one controller. It builds a LibraryController from
						// the latest active controller, host, active flag, SCSI ID, access path
						// and enabled values, plus this item's accessible flag.
						int accessible =  messageIter.readInt();

                        driveControllerObj = new LibraryController();
                        driveControllerObj.m_id = ldrive.getActiveDriveController().getId();
                        driveControllerObj.m_name =  ldrive.getActiveDriveController().getName();
                        driveControllerObj.m_hostID = driveControllHostId.getId();
                        driveControllerObj.m_hostName = driveControllHostId.getName();
                        driveControllerObj.m_active = isActive == 1 ? true :false;
                        driveControllerObj.m_scsiID = scsiId;
                        driveControllerObj.m_accessPath = accessPath;
                        driveControllerObj.m_enabled = enabled == 1;
                        driveControllerObj.m_accessible = accessible == 1;
                        driveControllerObj.m_libType = ldrive.getLibraryType();
                        driveControllerObj.m_isPNP = ldrive.isPNPDrive();

                        // The active controller is kept only in activeDriveController and gets no
                        // table row. Each other controller adds one entry to each of the three
                        // parallel vectors.
                        if(driveControllerObj.m_active)
                        {
                        	activeDriveController = driveControllerObj;
                        }
                        else
                        {
                            // Row cells follow the column order built in getFailOverControllPanel:
                            // controller, host, access path, SCSI ID for non-PnP drives, Boolean
                            // enabled, then an accessibility icon.
                            driveCont = new Vector<Object>();
                            driveCont.add(ldrive.getActiveDriveController());
                            driveCont.add(driveControllHostId);
                            driveCont.add(accessPath);
                            if(!ldrive.isPNPDrive()) {
                            	driveCont.add(scsiId);
                            }

                            driveCont.add(enabled == 1);
                            // An accessible controller gets the success icon, any other value the
                            // critical icon.
                            if(accessible == 1) driveCont.add(ImageManager.getInstance().getIcon("p_suceedJobIcon"));
                            else driveCont.add(ImageManager.getInstance().getIcon("criticalIcon"));
                            m_tableData.add(driveCont);

                            //create objects to keep driveController enabled states
                            DriveControllerObj dcObj = new DriveControllerObj(ldrive.getActiveDriveController(), enabled);
                            // These two additions keep m_drivecontrollerObjs and
                            // m_driveControllers aligned with m_tableData by index.
                            m_drivecontrollerObjs.addElement(dcObj);
                          m_driveControllers.addElement(driveControllerObj);
                        }
                    } 
                    else if(msgType == 8151 )
                    { 
						int elementAddrress = messageIter.readInt();
						ldrive.setElementAddress(elementAddrress);
						Logger.instance().println("DRIVE_ELEMENT_ADDRESS_ITEM: "  , elementAddrress);
                        } else if(msgType == 9584 )
                        {
						IdNameItem item = messageIter.getIdNameItem();
						ldrive.setOfflineReason(item);
						Logger.instance().println("DRIVE_OFFLINE_REASON_ITEM=",ldrive.getOfflineReason());
                        } else if(msgType == 8157)
                        {
						String item = messageIter.getUTFString();
						// Description chunks are appended in arrival order to the text cleared
						// before the loop.
						ldrive.appendToDescription(item);
						Logger.instance().println("\nDRIVE_DESCRIPTION_ITEM= " +  item);
					} 

					else if(msgType == 8276)
					{
						ldrive.setMediaAgentName(messageIter.getUTFString());					
					}
					else if(msgType == 8488 	)
					{
						IdIdItem item = messageIter.getIdIdItem();
						ldrive.setDefaultThroughPut(item);
						Logger.instance().println("DRIVE_READ_WRITE_THROUGHPUT_ITEM : id1=",item.getFirstId()," id2=",item.getSecondId());
					}
					else if (msgType == 8061)
					{
						// Each pool item adds a one-element row holding the pool name to
						// drivePoolDataVector.
						IdNameItem item = messageIter.getIdNameItem();
						Vector<String> poolDataVector = new Vector<String>();
						poolDataVector.add(item.getName());
						drivePoolDataVector.add(poolDataVector);

						Logger.instance().println("DRIVE_POOL_ITEM : id1=",item.getId()," name=",item.getName());
					} else

					if(msgType == 2051) {
						// A permission value of 0 shows the accompanying server message as an
						// error. Other values are read and ignored.
						int permission = messageIter.readInt();
						String msg = messageIter.getUTFString();
						if(permission == 0) {
							Utilities.showErrorMessage(msg);
						}
					}
                   // Progress is advanced once per item, whatever its type.
                   RuntimeContext.setProgress(messageIter);
				}     	//end while					
				break;
			}
		  default:
		}
		}catch(IOException e) {
			// A read failure is printed and the rest of the message is abandoned. Completion still
			// depends on a separate type-8 message.
			e.printStackTrace();
		}
	}

    /**
     * Loads properties and builds the tabs without showing the dialog, under a busy cursor.
     * Nothing happens once properties are loaded.
     */
    public void populateProperties() {
        if (!propertiesLoaded) 
        {
            BaseFrame.instance().setFullBusyCursor();
            loadProperties();
            init();
            BaseFrame.instance().resetFullBusyCursor();
        }
    }

	/**
	 * The drive node's context selects the CommCell runtime used for server requests and client
	 * display names.
	 */
	@Override
	public IContext getContext() {
		return ldrive.getContext();
	}

}
