/*
 * Builds a modal configuration dialog whose tabs depend on a dialog type. One type shows the
 * media, drive and library threshold tables and the SCSI and Windows error translators. Another
 * shows one parameter table per configuration subsystem, plus chunk sizes and barcode patterns. A
 * third shows SAN switches. The tables and lists are loaded from a StorageAdminsNode shared per
 * context, and edits go through child dialogs and cell editors that write back into the table
 * models or the node. saveChanges hands this dialog to the GUI server as the data collector for
 * writeData, then has the ChunkSize panel send its own request and block on selfLock until its
 * update handler calls release.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.MMConfigCatagoryReq;
import telnerex.msgs.EVGui.MMConfigCatagoryResp;
import telnerex.msgs.EVGui.MMConfigSubSystem;
import telnerex.net.AbstractGUIServer;
import telnerex.net.BarcodePatternItem;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.DataCollector;
import telnerex.net.DriveCleanUpItem;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LibraryCleanUpItem;
import telnerex.net.MMConfigurationItem;
import telnerex.net.MediaExpirationItem;
import telnerex.net.MessageQueue;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.table.ConfigurationDBTableModel;
import telnerex.table.DriveCleanupTableModel;
import telnerex.table.LibraryCleanupTableModel;
import telnerex.table.MyAbstractTableModel;
import telnerex.table.ReadOnlyTableModel;
import telnerex.treenode.StorageAdminsNode;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/** Global Params Dialog for MediaManager*/

public class MManagerGlobalParamsDialog extends PDialog implements ListSelectionListener, ActionListener, DataCollector, MouseListener,CommCellAware {

    /**
     * Node that holds the current thresholds, barcode patterns, switches and configuration
     * parameters. The constructor loads its properties before any table is filled and registers
     * this dialog with it. writeData reads the switch list and the pending barcode pattern from
     * it.
     */
    StorageAdminsNode storageAdminsNode;

    /**
     * Dialog types, used only by the constructor to decide which tabs are added; the nested
     * MMParameter, HardwareMaintenance and SanSwitches classes each pass one of them.
     */
    private static final int MM_PARAM = 1;
    private static final int MM_HARDWARE_MAINT = 2;
    private static final int MM_SAN_SWITCH = 3;
    
    /**
     * Subsystem ids compared with getNConfigSubSystemId to pick a tab title. A category whose id
     * matches none of these still gets a table, filled and sent by writeData, but no tab.
     */
    private static final int MM_CONFIG_SUBSYSTEM_MEDIAMANAGER = 1;
    private static final int MM_CONFIG_SUBSYSTEM_DATAAGING = 2;
    private static final int MM_CONFIG_SUBSYSTEM_AUXCOPY = 3;
    private static final int MM_CONFIG_SUBSYSTEM_SILO = 4;
    private static final int MM_CONFIG_SUBSYSTEM_VAULTTRACKER = 5;
    private static final int MM_CONFIG_SUBSYSTEM_RESOURCEMANAGER = 6;
    private static final int MM_CONFIG_SUBSYSTEM_CCM = 7;
    private static final int MM_CONFIG_SUBSYSTEM_DEDUPLICATION = 8;
    private static final int MM_CONFIG_SUBSYSTEM_SNAPMANAGER = 9;
    private static final Dimension standardDim = new Dimension(60, 24);
    /**
     * Preferred and minimum size given to each Edit button that createMediaThresholdPanel places
     * beside a threshold table.
     */
    private static final Dimension editButtonDim = new Dimension(70, 24);
    /**
     * Monitor shared by ChunkSize.saveChanges, which waits on it, and release, which notifies it
     * after ChunkSize.update has handled a reply.
     */
    private final Object selfLock = new Object();
    /**
     * Supplies the SCSI and Windows error translator panels. okButtonActionPerformed compares the
     * selected tab with the panels returned here by identity, so the test only matches when the
     * same panel object was added as the tab.
     */
    private SCSIErrorDialog scsiErrDialog = new SCSIErrorDialog();
    /**
     * Subsystem list returned by the server in the constructor. Entry i corresponds to
     * configurationDBTable_ entry i, an alignment that populateConfigurationDBTable and the tab
     * titles both rely on.
     */
    List<MMConfigSubSystem> configCategories = null;

    /**
     * Barcode pattern list. Its sorted model holds BarcodePatternItem objects, and
     * editBarCodePattern replaces the entry at the current selection index.
     */
    SList availableList = new SList(new SortedListModel());
    JTextField patternTF = new JTextField();
    JButton addButton = new JButton(telnerex.components.StringBank.ADD.getI18n());
    JButton removeButton = new JButton(telnerex.components.StringBank.REMOVE.getI18n());
    JButton editButton = new JButton(telnerex.components.StringBank.EDIT.getI18n());
    /**
     * SAN switch list. Its model holds only friendly-name strings; the full switch records stay in
     * the node's switch list and are looked up by that name when editing or removing.
     */
    SList switchList = new SList(new SortedListModel());
    JButton addSwitchButton = new JButton(telnerex.components.StringBank.ADD_DOT_1.getI18n());
    JButton removeSwitchButton = new JButton(telnerex.components.StringBank.REMOVE.getI18n());
    JButton editSwitchButton = new JButton(telnerex.dialog.DialogStringBank.Edit666.getI18n());
    /**
     * Created only for the MM_PARAM dialog type, which is why saveChanges checks it for null.
     */
    private ChunkSize chunkSize;
    /**
     * Read by getEditableColumnNames to strip bracketed modifiers from column names.
     * editDriveCleanupParams sets it and clears it on each of its three exit paths, so other
     * editors see it false.
     */
    private boolean isDriveCleaning = false;
    /**
     * Set by addBarCodePattern to 1 when the node accepts a new pattern and 0 otherwise. The Add
     * handler pumps data to the server only when it is 1.
     */
    private int returnVal = 0;
    /**
     * Context returned by the getContext override; every server request in this class goes through
     * it.
     */
    private IContext context = null;

    /** Global Params Dialog for MediaManager */
    public MManagerGlobalParamsDialog(IContext context, int dialogType, boolean editable) {

        // Modal dialog owned by the main frame and titled for media management configuration;
        // subclasses may replace the title afterwards.
        super(context, BaseFrame.instance(), telnerex.dialog.DialogStringBank.Media_Management_Configuration.getI18n(), true);
        // Centering is queued on the event thread so it runs after the constructor has added every
        // tab and packed the dialog; the constructor also centers directly at its end.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                setLocationRelativeTo(BaseFrame.getInstance());
            }
        });
        this.context = context;

        // The node must be loaded before populateFields and the list-filling loops below read from
        // it.
        storageAdminsNode = StorageAdminsNode.instance(this.context);
        storageAdminsNode.loadProperties();
        storageAdminsNode.setMManagerGlobalParams(this);

        setEditable(editable);

        // Index of the next tab, passed to addIDForTab to attach a help topic. It must advance
        // once for each tab added, in the order the tabs are added.
        int row = 0;
        Insets insets = new Insets(5, 20, 5, 0);
        Insets padding = new Insets(0, 40, 10, 0);
        GridBagConstraints constraints = new GridBagConstraints();
        JPanel tempPanel;

        // One constraints object is reused for every component placed by
        // createMediaThresholdPanel; each placement passes it through Utilities.getConstraints
        // with its own values.
        GridBagConstraints gridBag = new GridBagConstraints();

        // All four threshold panels are built whatever the dialog type, so their tables exist for
        // populateFields, setColumnsWidths and writeData even when no tab shows them. Only the
        // hardware maintenance type adds them as tabs.
        tempPanel = this.createMediaThresholdPanel(this.expireMediaTable, this.expireMEditButton, telnerex.dialog.DialogStringBank.Media_Retirement_Thresholds.getI18n(), gridBag);
        ((JTable) this.expireMediaTable.getTable()).setDefaultRenderer(Object.class, new NACellRenderer());
        ((JTable) this.expireMediaTable.getTable()).getTableHeader().setReorderingAllowed(false);
        if (dialogType == MM_HARDWARE_MAINT) {
            tabbedPane.add(telnerex.dialog.DialogStringBank.Media_Retirement.getI18n(), tempPanel);
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-StorageResourcesProperties(MediaExpiration)");
            row++;
        }
        // Drive cleaning thresholds also render -1 cells as N/A and keep their column order fixed.
        tempPanel = this.createMediaThresholdPanel(this.expireDriveTable, this.expireDEditButton, telnerex.dialog.DialogStringBank.Drive_Cleaning_Thresholds.getI18n(), gridBag);
        ((JTable) this.expireDriveTable.getTable()).setDefaultRenderer(Object.class, new NACellRenderer());
        ((JTable) this.expireDriveTable.getTable()).getTableHeader().setReorderingAllowed(false);
        if (dialogType == MM_HARDWARE_MAINT) {
        	tabbedPane.add(telnerex.components.StringBank.DRIVE_CLEANING.getI18n(), tempPanel);
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-StorageResourcesProperties(DriveCleaning)");
            row++;
        }
        // The maintenance tables get no N/A renderer, so any -1 value in them is shown as the
        // number itself.
        tempPanel = this.createMediaThresholdPanel(this.maintainanceDriveTable, this.mainatinaceDEditButton, telnerex.dialog.DialogStringBank.Drive_Maintenance_Thresholds.getI18n(), gridBag);
        ((JTable) this.maintainanceDriveTable.getTable()).getTableHeader().setReorderingAllowed(false);
        if (dialogType == MM_HARDWARE_MAINT) {
            tabbedPane.addTab(telnerex.dialog.DialogStringBank.Drive_Maintenance.getI18n(), tempPanel);
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-StorageResourcesProperties(DriveMaintenance)");
            row++;
        }
        tempPanel = this.createMediaThresholdPanel(this.maintainanceLibraryTable, this.mainatinaceLEditButton, telnerex.dialog.DialogStringBank.Library_Maintenance_Thresholds.getI18n(), gridBag);        
        ((JTable) this.maintainanceLibraryTable.getTable()).getTableHeader().setReorderingAllowed(false);
        if (dialogType == MM_HARDWARE_MAINT) {
            tabbedPane.addTab(telnerex.dialog.DialogStringBank.Library_Maintenance.getI18n(), tempPanel);
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-StorageResourcesProperties(LibraryMaintenance)");
            row++;
        }
        // Blocking request for the configuration subsystems. The exception is only printed, and
        // the response is used right after the catch.
        MMConfigCatagoryReq mmConfigCatagoryReq = new MMConfigCatagoryReq();
        MMConfigCatagoryResp mmConfigCatagoryResp = null;
        try{
          mmConfigCatagoryResp = (MMConfigCatagoryResp)(XMLServerObject.getInstance(getContext())).requestServer(mmConfigCatagoryReq);
        }
        catch (Exception e){
          e.printStackTrace();
        }
        configCategories = mmConfigCatagoryResp.getSubSytems();

        // One parameter table per subsystem, in response order, which keeps configurationDBTable_
        // index-aligned with configCategories.
        for (int i = 0; i < configCategories.size(); i++) {
            configurationDBTable_.add(new NTable(new ConfigurationDBTableModel()));
        }

        // Unlike the threshold tables, the parameter tables allow column reordering.
        for (int i = 0; i < configurationDBTable_.size(); i++) {
            NTable parameterTable = configurationDBTable_.elementAt(i);
            parameterTable.getTable().setDefaultRenderer(Object.class, new NACellRenderer());
            parameterTable.getTable().getTableHeader().setReorderingAllowed(true);
        }
        // For the parameter dialog each subsystem table becomes a tab whose title comes from its
        // id. For example, a category with id 2 becomes the Data Aging tab. These tabs get no help
        // id.
        if (dialogType == MM_PARAM) {

            for (int i = 0; i < configurationDBTable_.size(); i++) {
                tempPanel = this.createMediaThresholdPanel(this.configurationDBTable_.elementAt(i), null, telnerex.dialog.DialogStringBank.Configuration_Parameters_Values.getI18n(), gridBag);
                if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_MEDIAMANAGER) {
                    tabbedPane.addTab(ComponentsStringBank.Service_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_DATAAGING) {
                    tabbedPane.addTab(ComponentsStringBank.Data_Aging, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_AUXCOPY) {
                    tabbedPane.addTab(telnerex.dialog.DialogStringBank.Auxiliary_Copy_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_SILO) {
                    tabbedPane.addTab(telnerex.dialog.DialogStringBank.SILO_Archive_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_VAULTTRACKER) {
                    tabbedPane.addTab(telnerex.dialog.DialogStringBank.Vault_Tracker_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_RESOURCEMANAGER) {
                    tabbedPane.addTab(telnerex.dialog.DialogStringBank.Resource_Manager_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_CCM) {
                    tabbedPane.addTab(telnerex.dialog.DialogStringBank.CommCell_Migration_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_DEDUPLICATION) {
                    tabbedPane.addTab(telnerex.dialog.DialogStringBank.Deduplication_Configuration, tempPanel);
                } else if (configCategories.get(i).getNConfigSubSystemId() == MM_CONFIG_SUBSYSTEM_SNAPMANAGER) {
                    tabbedPane.addTab(telnerex.dialog.Dialog2StringBank.Snap_Manager_Configuration, tempPanel);
                }
                // The tab index advances once per subsystem table, whether or not its id matched a
                // title.
                row++;
            }
            // Constructing ChunkSize immediately sends its load request; rows arrive later through
            // its update handler.
            tabbedPane.addTab(telnerex.components.StringBank.CHUNK_SIZE_1.getI18n(), (chunkSize = new ChunkSize()));
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ChunkSize");
            row++;
        }
        // Both error translator panels come from scsiErrDialog, and their identity matters to
        // okButtonActionPerformed.
        if (dialogType == MM_HARDWARE_MAINT) {
            tabbedPane.addTab(TabNames.SCSI_ERROR_TRANSLATOR, scsiErrDialog.scsiPanelForMediaManagerParamsDialog());
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-SCSIErrorTranslator");
            row++;
            tabbedPane.addTab(TabNames.WIN_ERROR_TRANSLATOR, scsiErrDialog.winPanelForMediaManagerParams());
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-WinErrorTranslator");
            row++;
        }

        // The barcode panel is built for every dialog type but added as a tab only for the
        // parameter dialog.
        JPanel barcodePanel = new JPanel();
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        buttonPanel.add(addButton);
        buttonPanel.add(editButton);
        buttonPanel.add(removeButton);

        barcodePanel.setLayout(new GridBagLayout());
        GridBagConstraints cnts = new GridBagConstraints();

        JScrollPane scrollPane = new JScrollPane(availableList);
        scrollPane.setPreferredSize(new Dimension(400, 150));
        scrollPane.setMinimumSize(new Dimension(400, 150));

        // Selection changes reach valueChanged, which calls updateGUI to enable or disable Edit
        // and Remove. Single selection keeps getSelectedIndex meaningful for those buttons.
        availableList.addListSelectionListener(this);
        availableList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        
        this.removeButton.addActionListener(this);
        this.addButton.addActionListener(this);
        this.editButton.addActionListener(this);

        // add available panel to parameter panel
        JPanel localParametersPanel = new JPanel();
        localParametersPanel.setLayout(new GridBagLayout());
         localParametersPanel.setBorder(new TitledBorder(telnerex.dialog.DialogStringBank.Add_26_Edit_26_Remove_Pattern.getI18n()));
         localParametersPanel.add(scrollPane,		        Utilities.getConstraints(cnts, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,		 GridBagConstraints.NONE,   new Insets(5, 5, 0, 5)));
         localParametersPanel.add(buttonPanel,              Utilities.getConstraints(cnts, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,		 GridBagConstraints.NONE,   new Insets(5, 5, 0, 5)));

        // Fills the list with the node's pattern items themselves, so later edits and removals
        // pass the same objects back to the node.
        SortedListModel sortedListModel = (SortedListModel) availableList.getModel();
        Vector barcodes = storageAdminsNode.getBarCodePatternList();
        for (int i = 0; i < barcodes.size(); i++) {
            BarcodePatternItem pattern = (BarcodePatternItem) barcodes.elementAt(i);
            sortedListModel.addElement(pattern);
            Object parms[] = {"pattern ... " + pattern.getName() + " ... added to list "};
            Logger.instance().println(parms);
        }

        // An empty panel in row 1 sits below the pattern panel.
        barcodePanel.add(localParametersPanel, Utilities.getConstraints(cnts, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
        barcodePanel.add(new JPanel(),         Utilities.getConstraints(cnts, 0, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5)));
        if (dialogType == MM_PARAM) {
            tabbedPane.addTab(telnerex.dialog.DialogStringBank.BarCode_Patterns.getI18n(), barcodePanel);
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-StorageResourcesProperties(BarCodePatterns)");
            row++;
        }
        // The switch panel mirrors the barcode panel: a scrolling list with Add, Edit and Remove
        // buttons, all wired to this dialog.
        JPanel tempSwitchPanel = new JPanel();
        tempSwitchPanel.setLayout(new GridBagLayout());
        JPanel switchButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
        switchButtonPanel.add(addSwitchButton);
        switchButtonPanel.add(editSwitchButton);
        switchButtonPanel.add(removeSwitchButton);
        GridBagConstraints cns = new GridBagConstraints();
        scrollPane = new JScrollPane(switchList);
        scrollPane.setPreferredSize(new Dimension(400, 150));
        scrollPane.setMinimumSize(new Dimension(400, 150));
        switchList.addListSelectionListener(this);
        switchList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        addSwitchButton.addActionListener(this);
        editSwitchButton.addActionListener(this);
        removeSwitchButton.addActionListener(this);
        tempSwitchPanel.add(scrollPane,          Utilities.getConstraints(cns, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,		 GridBagConstraints.NONE,   new Insets(5, 5, 0, 5)));
        tempSwitchPanel.add(switchButtonPanel,   Utilities.getConstraints(cns, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.NORTH,		 GridBagConstraints.NONE,   new Insets(5, 5, 0, 5)));

        sortedListModel = (SortedListModel) switchList.getModel();
        // Each switch entry is a Vector whose element 0 is an IdIdNameItem; only its name is
        // shown. writeData later sends elements 1 to 3 of the same Vector.
        Vector switches = storageAdminsNode.getSwitchList();
        for (int i = 0; i < switches.size(); i++) {
           Vector vec = ((Vector) switches.elementAt(i));
           IdIdNameItem idItem = (IdIdNameItem) vec.elementAt(0);
           sortedListModel.addElement(idItem.getName());
           Object[] parms = {"Switch " + idItem.getName() + " is added to list "};
           Logger.instance().println(parms);
        }
        // The switch tab appears only for the SAN switch dialog type.
        if (dialogType == MM_SAN_SWITCH) {
            tabbedPane.addTab(DialogStringBank.SAN_Switches.getI18n(), tempSwitchPanel);
            addIDForTab(row, "english-en-us-main-nt-NO_TOCHEADINGS.txt-StorageResourcesProperties(SANSwitches)");
            row++;
        }

        JPanel selectionPanel = new JPanel(new GridBagLayout());
        JPanel buttonPanelHelp = new JPanel(new GridBagLayout());

        // Registers the main help module; the help ids attached per tab above choose the topic for
        // each tab.
        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);

        // updateGUI runs before any selection exists, so every Edit and Remove button starts
        // disabled. Column widths are set after populateFields because they are looked up by the
        // column names the new models supply.
        updateGUI();
        populateFields();
        setColumnsWidths();

        // Packing happens after all tabs are added, so the dialog is sized to the largest tab
        // before it is centered.
        setResizable(true);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    // mouseListener Interface methods
    public void mouseClicked(MouseEvent e) {
        // A double click on one of the four threshold tables opens the same editor as that table's
        // Edit button. Clicks on the parameter tables are ignored here; those tables edit in place
        // through their cell editors.
        if (e.getClickCount() == 2) {
            if (e.getSource() == this.expireMediaTable.getTable()) {
                this.editMediaExpirationParams();
            } else if (e.getSource() == this.expireDriveTable.getTable()) {
                this.editDriveCleanupParams();
            } else if (e.getSource() == this.maintainanceDriveTable.getTable()) {
                this.editDriveMaintainanceParams();
            } else if (e.getSource() == this.maintainanceLibraryTable.getTable()) {
                this.editLibraryMaintainanceParams();
            }
        }
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }

    /** ActionListener Interface methods */
    public void actionPerformed(ActionEvent evt) {
        // Dispatches on the event source: threshold Edit buttons, barcode Add, Remove and Edit,
        // and switch Add, Edit and Remove. Anything else goes to PDialog.
        if (evt.getSource() == this.expireMEditButton) {
            this.editMediaExpirationParams();
        } else if (evt.getSource() == this.expireDEditButton) {
            this.editDriveCleanupParams();
        } else if (evt.getSource() == this.mainatinaceDEditButton) {
            this.editDriveMaintainanceParams();
        } else if (evt.getSource() == this.mainatinaceLEditButton) {
            this.editLibraryMaintainanceParams();
        } else if (evt.getSource() == this.addButton) {
            	
        	// The pattern dialog gets this dialog so it can report back; addBarCodePattern records
        	// acceptance in returnVal. Data is pumped only when the user confirmed and the node
        	// accepted the pattern.
        	BarcodePatternDialog brp = new BarcodePatternDialog(getContext(), this, null, true);
            brp.setVisible(true);
            if (brp.getOkFlag()&& returnVal == 1){
               CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 9190, storageAdminsNode);
            }                   
        } else if (evt.getSource() == this.removeButton) {
            // Removing requires a selection and a Yes answer. The node removes the item, and the
            // change is pumped at once rather than waiting for OK.
            if (availableList.getSelectedIndex() != -1) {
                int userInput = Utilities.showYesNoMessage(telnerex.dialog.DialogStringBank.Do_you_want_to_remove_this_Barcode_Patterns9.getI18n(), telnerex.components.StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
                if (userInput == JOptionPane.YES_OPTION) {
                    Object barcodePattern = availableList.getSelectedValue();
                    storageAdminsNode.removeBarCodePatternItem((BarcodePatternItem)barcodePattern);
                    SortedListModel srList = (SortedListModel) availableList.getModel();
                    Object parms[] = {"Pattern ..." + barcodePattern + " ... removed from list "};
                    Logger.instance().println(parms);                    
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 9190, storageAdminsNode);                    
                }
            }

        } else if (evt.getSource() == this.editButton) {
            // Edit passes the selected item and false to the pattern dialog. The pattern dialog
            // itself, not this dialog, is the data collector for the pump, and nothing is sent
            // when it asks to skip the request.
            BarcodePatternItem selectedBarcodePattern = (BarcodePatternItem) availableList.getSelectedValue();
            BarcodePatternDialog bpi = new BarcodePatternDialog(getContext(), this, selectedBarcodePattern, false);
            bpi.setVisible(true);
            if(bpi.getOkFlag() && !bpi.isSkipEditBarcodeRequest()){
               CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 9190, bpi);
            }
        } else if (evt.getSource() == this.addSwitchButton) {
        	
            // Index -1 opens the login dialog for a new switch. On confirm the switch is added to
            // the node with first id -1 and second id 1, and its friendly name goes into the
            // visible list.
            MMSANSwitchLoginDialog switchDlg = new MMSANSwitchLoginDialog(getContext(), this, storageAdminsNode.getSwitchList(), -1);
            switchDlg.setVisible(true);
            if (!switchDlg.isCancelled()) {
                storageAdminsNode.addSwitchItem(-1, 1, switchDlg.getFriendlyName(), switchDlg.getHostName(), switchDlg.getUserName(), switchDlg.getPassword());
                SortedListModel sortedListModel = (SortedListModel) switchList.getModel();
                sortedListModel.addElement(switchDlg.getFriendlyName());
            }
        } else if (evt.getSource() == removeSwitchButton) {
            // Switches are removed by friendly name from both the node and the list model without
            // a confirmation prompt. Nothing is sent until OK.
            if (switchList.getSelectedIndex() != -1) {
                String friendlyName = (String) switchList.getSelectedValue();
                storageAdminsNode.removeSwitchItem(friendlyName);
                SortedListModel sortedListModel = (SortedListModel) switchList.getModel();
                sortedListModel.removeElement(friendlyName);
                Object[] parms = {"Switch " + friendlyName + " is removed from list "};
                Logger.instance().println(parms);
            }
        } else if (evt.getSource() == editSwitchButton) {
            // The dialog is opened on the node's index for the selected name. After confirm, the
            // node record is updated by its old name, and the list entry at the old name's
            // position is replaced. For example, renaming sw1 to sw2 puts sw2 where sw1 stood.
            String friendlyName = (String) switchList.getSelectedValue();
            MMSANSwitchLoginDialog switchDlg = new MMSANSwitchLoginDialog(getContext(), this, storageAdminsNode.getSwitchList(), 
            StorageAdminsNode.findSwitchItem(friendlyName, storageAdminsNode.getSwitchList()));
            switchDlg.setVisible(true);
            if (!switchDlg.isCancelled()) {
                storageAdminsNode.editSwitchItem(friendlyName, switchDlg.getFriendlyName(), switchDlg.getHostName(), switchDlg.getUserName(), switchDlg.getPassword());
                SortedListModel sortedListModel = (SortedListModel) switchList.getModel();
                int index = sortedListModel.indexOf(friendlyName);
                sortedListModel.setElementAt(switchDlg.getFriendlyName(), index);
            }


        } else{
            // Remaining sources, such as the dialog's own buttons, are handled by PDialog.
            super.actionPerformed(evt);
        }
    }

    //edit the selected row's column details..
    protected void editMediaExpirationParams() {
        // Column 0 holds the MediaExpirationItem and columns 1 onward its numbers. The child
        // dialog, in mode 0, edits those numbers. A cancel leaves both the item and the table
        // untouched.
        int selectedRow = this.expireMediaTable.getTable().getSelectedRow();
        if (selectedRow < 0) {
            return; }

        MediaExpirationItem mei = (MediaExpirationItem) this.expireMediaTable.getTable().getModel().getValueAt(selectedRow, 0);

        String[] colNames = this.getEditableColumnNames(this.expireMediaTable.getTable());
        Integer[] values = this.getEditableColumnValues(this.expireMediaTable.getTable(), selectedRow);

        MediaExpireParamsDialog mdDialog = new MediaExpireParamsDialog(getContext(), mei.toString(), colNames, values, 0);
        mdDialog.setVisible(true);
        if (mdDialog.isCancelled()) {
            return;
        }
        // let the selected row item have reference to new col values..
        Integer[] newValues = mdDialog.getNewValues();
        // writeData sends only the column 0 item for each media row, so this update is what
        // carries the edit to the server; the table update below only refreshes what is shown.
        mei.setValues(newValues);

        // let the jtable have new column values for selected row..
        this.setTableValues(this.expireMediaTable, newValues, selectedRow);
    }

    /**
     * Requires an entry to be selected in the list. The node replaces the selected item with the
     * new one, and the same position in the sorted model is overwritten.
     */
    public void editBarCodePattern(BarcodePatternItem barcodePattern) {
        int selectedIndex = availableList.getSelectedIndex();
        SortedListModel sortedListModel = (SortedListModel) availableList.getModel();
        storageAdminsNode.editBarCodePatternItem(barcodePattern, (BarcodePatternItem)sortedListModel.getElementAt(selectedIndex));
        sortedListModel.setElementAt(barcodePattern, selectedIndex);
    }
    
    /**
     * returnVal is reset first so a rejected add leaves it 0. Only a result of 1 adds the item to
     * the visible list.
     */
    public void addBarCodePattern(BarcodePatternItem barcodePattern) {
        returnVal = 0;
        int result = storageAdminsNode.addBarCodePatternItem(barcodePattern);
            if(result == 1){
            SortedListModel sortedListModel = (SortedListModel) availableList.getModel();
            sortedListModel.addElement(barcodePattern);
            returnVal = result;
            Object parms[] = {"New Pattern ..." + barcodePattern + " ... added to list "};
             Logger.instance().println(parms);    
        }
    }
    
   
    /**
     * Writes edited values back starting at model column 1, since column 0 holds the row item. The
     * view row is mapped to the model row because the table may be sorted. For example, values [5,
     * 10] for view row 2 go to columns 1 and 2 of getUnsortedRow(2).
     */
    private void setTableValues(NTable nTable, Integer[] colValues, int rowSelection) {

        DefaultTableModel model = (DefaultTableModel) nTable.getModel();
        int row = nTable.getUnsortedRow(rowSelection);
        for (int index = 0; index < colValues.length; index++) {
            model.setValueAt(colValues[index], row, index + 1);
        }
    }

 // returns column names from selected row except the media types..
    private String[] getEditableColumnNames(JTable fileTable) {
        TableModel model = fileTable.getModel();
        String colNames[] = new String[model.getColumnCount() - 1];
        String strColName = null;
        int index = 0;
        for (int i = 0; i < colNames.length; i++) {
            strColName = model.getColumnName(i + 1);
            if (isDriveCleaning && (i + 1) != (model.getColumnCount() - 1)) {
                //remove the modifier from column Name..
                index = strColName.lastIndexOf("(");
                if (index != -1) {
                    strColName = strColName.substring(0, index).trim(); }

            }
            colNames[i] = strColName;
        }
        return colNames;
    }

 // returns values from selected row except the media types..
    private Integer[] getEditableColumnValues(JTable nTable, int rowSelection) {
        Integer[] colValues;
        if (rowSelection == -1) {
            return null; }

        TableModel model = nTable.getModel();
        colValues = new Integer[model.getColumnCount() - 1];
        for (int index = 0; index < colValues.length; index++) {
            colValues[index] = (Integer) model.getValueAt(rowSelection, index + 1);
        }
        return colValues;
    }

    /**
     * The flag is set before the names are built so getEditableColumnNames strips the modifiers
     * for this table only.
     */
    protected void editDriveCleanupParams() {
        this.isDriveCleaning = true;
        int selectedRow = this.expireDriveTable.getTable().getSelectedRow();
        if (selectedRow < 0) {
            this.isDriveCleaning = false;
            return;
        }
        	
        IdNameItem item1 = (IdNameItem) this.expireDriveTable.getTable().getModel().getValueAt(selectedRow, 0);        
        String[] colNames = this.getEditableColumnNames(this.expireDriveTable.getTable());
        Integer[] values = this.getEditableColumnValues(this.expireDriveTable.getTable(), selectedRow);
        
        //drive maintenance values are passed so the cleaning values can be checked against them
        Integer[] maintParams = this.getEditableColumnValues(this.maintainanceDriveTable.getTable(), selectedRow);
        
        // Mode 1 is given the maintenance values alongside the cleaning values. Only the table
        // model is updated on OK; there is no separate item update here.
        MediaExpireParamsDialog mdDialog = new MediaExpireParamsDialog(getContext(), item1.toString(), colNames, values, 1,maintParams );
        mdDialog.setVisible(true);
        if (mdDialog.isCancelled()) {
            this.isDriveCleaning = false;
            return;
        }
        Integer[] newValues = mdDialog.getNewValues();
        this.setTableValues(this.expireDriveTable, newValues, selectedRow);
        this.isDriveCleaning = false;
    }

    /**
     * Mode 2 edits the lifetime drive thresholds and is given the cleaning row at the same index.
     */
    public void editDriveMaintainanceParams() {
        int selectedRow = this.maintainanceDriveTable.getTable().getSelectedRow();
        if (selectedRow < 0) {
            return;
        }

        IdNameItem item = (IdNameItem) this.maintainanceDriveTable.getTable().getModel().getValueAt(selectedRow, 0);
        String[] colNames = this.getEditableColumnNames(this.maintainanceDriveTable.getTable());
        Integer[] values = this.getEditableColumnValues(this.maintainanceDriveTable.getTable(), selectedRow);

        //drive cleaning values are passed so the maintenance values can be checked against them
        Integer[] cleanParams = this.getEditableColumnValues(this.expireDriveTable.getTable(), selectedRow);
                
        MediaExpireParamsDialog mdDialog = new MediaExpireParamsDialog(getContext(), item.toString(), colNames, values, 2,cleanParams);
        mdDialog.setVisible(true);
        if (mdDialog.isCancelled()) {
            return; }

        Integer[] newValues = mdDialog.getNewValues();
        this.setTableValues(this.maintainanceDriveTable, newValues, selectedRow);
    }

    /**
     * Mode 3 edits library thresholds. The same row's values are passed both as the values to edit
     * and as the comparison values.
     */
    public void editLibraryMaintainanceParams() {
        int selectedRow = this.maintainanceLibraryTable.getTable().getSelectedRow();
        if (selectedRow < 0) {
            return; }

        IdNameItem item = (IdNameItem) this.maintainanceLibraryTable.getTable().getModel().getValueAt(selectedRow, 0);

        String[] colNames = this.getEditableColumnNames(this.maintainanceLibraryTable.getTable());
        Integer[] values = this.getEditableColumnValues(this.maintainanceLibraryTable.getTable(), selectedRow);
        
        //passed library params to check consistency w.r.to itself.
        Integer[] libVals = this.getEditableColumnValues(this.maintainanceLibraryTable.getTable(), selectedRow);
        		
        MediaExpireParamsDialog mdDialog = new MediaExpireParamsDialog(getContext(), item.toString(), colNames, values, 3,libVals);
        mdDialog.setVisible(true);
        if (mdDialog.isCancelled()) {
            return; }
        
        Integer[] newValues = mdDialog.getNewValues();
        this.setTableValues(this.maintainanceLibraryTable, newValues, selectedRow);        	
    }

    public void editConfigurationDBParams() {
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        // While a translator tab has focus in its number field, OK applies that panel's pending
        // entry and keeps the dialog open. Only a press of the real OK button elsewhere saves and
        // closes.
        if(tabbedPane.getSelectedComponent() == scsiErrDialog.scsiPanelForMediaManagerParamsDialog() && getFocusOwner() instanceof HexNumberField){
                scsiErrDialog.scsiErrorPanelOKButtonAction();
        }
        else if (tabbedPane.getSelectedComponent() == scsiErrDialog.winPanelForMediaManagerParams() && getFocusOwner() instanceof NumericTextField){
                scsiErrDialog.winErrorPanelOKButtonAction();
        }
        else if (e.getSource().equals(this.okButton)) {
            // The dialog is disposed only when saveChanges returns true.
            if (!saveChanges()) return;
                    this.dispose();
        	}
       }
    /**
     * Wakes one thread waiting in ChunkSize.saveChanges. ChunkSize.update calls this after every
     * reply it handles, including the initial load replies that no thread is waiting on.
     */
    public void release() {
        synchronized (selfLock) {
            try {
                selfLock.notify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each column gets a fixed preferred width chosen by its position, with 90 for any position
     * that has no case. Columns are found by their header names.
     */
    public void setColumnsWidths() {
        int width;

        for (int i = 0; i < this.expireMediaTable.getTable().getColumnCount(); i++) {
            width = 90;

            switch (i) {
                case 0:
                    width = 108;
                    break;
                case 1:
                    width = 96;
                    break;
                case 2:
                    width = 108;
                    break;
                case 3:
                    width = 90;
                    break;
                case 5:
                    width = 95;
                    break;

                case 7:
                    width = 110;
                    break;
            }

            this.expireMediaTable.getTable().getColumn(this.expireMediaTable.getTable().getColumnName(i)).setPreferredWidth(width);
        }

        for (int i = 0; i < this.expireDriveTable.getTable().getColumnCount(); i++) {
            width = 90;
            switch (i) {
                case 0:
                    width = 92;
                    break;
                case 1:
                    width = 89;
                    break;
                case 2:
                    width = 107;
                    break;
                case 3:
                    width = 114;
                    break;
                case 4:
                    width = 100;
                    break;

                case 5:
                    width = 95;
                    break;
                case 6:
                    width = 125;
                    break;
                case 7:
                    width = 120;
                    break;
            }
            this.expireDriveTable.getTable().getColumn(this.expireDriveTable.getTable().getColumnName(i)).setPreferredWidth(width);
        }

        for (int i = 0; i < this.maintainanceDriveTable.getTable().getColumnCount(); i++) {
            width = 90;
            switch (i) {
                case 0:
                    width = 95;
                    break;
                case 1:
                    width = 89;
                    break;
                case 2:
                    width = 106;
                    break;
                case 3:
                    width = 113;
                    break;
                case 4:
                    width = 100;
                    break;

                case 5:
                    width = 95;
                    break;
                case 6:
                    width = 125;
                    break;
            }
            this.maintainanceDriveTable.getTable().getColumn(this.maintainanceDriveTable.getTable().getColumnName(i)).setPreferredWidth(width);

        }

        for (int i = 0; i < this.maintainanceLibraryTable.getTable().getColumnCount(); i++) {
            width = 90;
            switch (i) {
                case 0:
                    width = 100;
                    break;
                case 1:
                    width = 150;
                    break;
                case 2:
                    width = 150;
                    break;

            }

            this.maintainanceLibraryTable.getTable().getColumn(this.maintainanceLibraryTable.getTable().getColumnName(i)).setPreferredWidth(width);
        }

        // The parameter column is made wide, at 350, to fit long parameter names, and each value
        // column gets 80.
        for (int i = 0; i < configurationDBTable_.size(); i++) {
            NTable parameterTable = configurationDBTable_.elementAt(i);
            for (int colNum = 0; colNum < parameterTable.getTable().getColumnCount(); colNum++) {
                width = 90;
                switch (colNum) {
                    case 0:
                        width = 350;
                        break;
                    case 1:
                        width = 80;
                        break;
                    case 2:
                        width = 80;
                        break;

                }
                parameterTable.getTable().getColumn(parameterTable.getTable().getColumnName(colNum)).setPreferredWidth(width);
            }
        }

    }  


    /** send the changes to the server..
      Always return true. */
    public boolean saveChanges() {
        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this, 8250, storageAdminsNode);

        if (chunkSize != null)
            chunkSize.saveChanges();

        return true;
    }

    /** pumpData implementation inherited */
    public void writeData(int msgType, UTFOuputStream os, int type) {
        int count = 0;

        try {
            DefaultTableModel mediatableModel = (DefaultTableModel) expireMediaTable.getModel();
            Vector drivelist = ((DefaultTableModel) expireDriveTable.getModel()).getDataVector();
            Vector librarylist = ((DefaultTableModel) maintainanceLibraryTable.getModel()).getDataVector();
            // Any open cell edit in a parameter table is committed first, so a value still being
            // typed reaches the model before it is counted and sent.
            for (int i = 0; i < configurationDBTable_.size(); i++) {
                NTable parameterTable = configurationDBTable_.elementAt(i);
                if(parameterTable.getTable().getCellEditor()!= null)
                        parameterTable.getTable().getCellEditor().stopCellEditing();
            }

            Vector switches = storageAdminsNode.getSwitchList();

            Vector barcodePatterns = new Vector();
            BarcodePatternItem barcodePattern = storageAdminsNode.getBarcodePatternItem();
            // A barcode pattern is sent only when the node has one with a nonzero operationId, and
            // it counts as one item.
            if(barcodePattern != null && barcodePattern.operationId != 0 )
             {
            	count += 1;
            	barcodePatterns.addElement(barcodePattern);
            }
            int numberOfAttributesForSwitchItems = 0;
            for (int i = 0; i < switches.size(); i++) {
                Vector vec = ((Vector) switches.elementAt(i));
                IdIdNameItem idItem = (IdIdNameItem) vec.elementAt(0);
                // Only switches whose second id is nonzero are sent. Each one counts as four
                // items, matching the four writes in the send loop below.
                if(idItem.getSecondId() != 0 ){
                    numberOfAttributesForSwitchItems += 4;
                }
            }

            Object[] parms = {"Adding Size : " + count + " To total size  "};
            Logger.instance().println(parms);         
                        
            int parameterTableDataVectorSize = 0;
            for(int i=0;i<configurationDBTable_.size();i++) {
                parameterTableDataVectorSize += ((DefaultTableModel)configurationDBTable_.elementAt(i).getModel()).getDataVector().size();
            }
            
            
            int numberOfAttributes = mediatableModel.getRowCount() + drivelist.size() + librarylist.size() + count +numberOfAttributesForSwitchItems + parameterTableDataVectorSize;

            os.writeInt(numberOfAttributes);

            // Media rows are sent as the MediaExpirationItem held in column 0, which
            // editMediaExpirationParams keeps current.
            for (int i = 0, num = mediatableModel.getRowCount(); i < num; i++) {
                os.writeMediaExpirationItem((MediaExpirationItem) mediatableModel.getValueAt(i, 0));
            }

            DriveCleanUpItem item = null;
            // The drive cleanup data vector's elements are sent directly as DriveCleanUpItem
            // objects, and null entries are skipped.
            for (int i = 0; i < drivelist.size(); i++) {
                item = (DriveCleanUpItem) drivelist.elementAt(i);
                if(item != null)
                   os.writeDriveCleanUpItem(item);
           }

            LibraryCleanUpItem lMItem = null;
            for (int i = 0; i < librarylist.size(); i++) {
                lMItem = (LibraryCleanUpItem) librarylist.elementAt(i);
                Object[] params = {"Soft Error = " + lMItem.m_numberOfSoftErrorSinceClean};
                Logger.instance().println(params);
                params = new Object[]{"Hard Error = " + lMItem.m_numberOfHardErrorSinceClean};
                Logger.instance().println(params);
                params = new Object[]{"Library Id  = " + lMItem.m_libraryType.getId()};
                Logger.instance().println(params);
                if(lMItem != null)
                    os.writeLibraryCleanUpItem(lMItem);
            }
            for(int i=0;i<barcodePatterns.size() ;i++){
                BarcodePatternItem barcodePatternItem = (BarcodePatternItem)barcodePatterns.elementAt(i);
                os.writeBarcodePatternItem(barcodePatternItem);
                Object parms1[] = {" Sent BARCODE_PATTERN_ITEM : id : " + barcodePatternItem.getId()+ " operationId: " + barcodePatternItem.operationId + " Name : " + barcodePatternItem.getName() };
                Logger.instance().println(parms1);
             }
            for (int i = 0 ; i < switches.size(); i++) {
                Vector vec = ((Vector) switches.elementAt(i));
                IdIdNameItem idItem = (IdIdNameItem) vec.elementAt(0);
                if(idItem.getSecondId() != 0 ){
                    // Each changed switch is written as its IdIdNameItem, then elements 1 and 2 of
                    // its Vector as name items, then element 3 as a password item.
                    os.writeIDIDNameItem(8904, idItem);
                    Object parms1[] = {" Sent Switch SET_ITEM : id1 : " + idItem.getFirstId() + " id2: " + idItem.getSecondId() + " Name : " +idItem.getName()};
                    Logger.instance().println(parms1);
                    os.writeNameItem(8901, (String)vec.elementAt(1));
                    os.writeNameItem(8902,(String)vec.elementAt(2));
                    os.writePasswordItem(8903, (String)vec.elementAt(3));
                 }
            }
            
            for(int i=0;i<configurationDBTable_.size();i++) {
                NTable parameterTable = configurationDBTable_.elementAt(i);
                IdNameItem attribItem = null;
                MMConfigurationItem mmConfigurationItem = null;
                
                Vector mmConfigurationItems = ((DefaultTableModel)parameterTable.getModel()).getDataVector();
                
                for(int j=0;j<mmConfigurationItems.size();j++) {
                    mmConfigurationItem = (MMConfigurationItem) mmConfigurationItems.elementAt(j);
                    // Each parameter is sent as an IdNameItem whose id is the item's value at
                    // index 2 and whose name is its paramIDString, one per row across all
                    // subsystem tables.
                    attribItem = new IdNameItem(mmConfigurationItem.getValue(2),mmConfigurationItem.paramIDString);
                    os.writeIDNameItem(9137, attribItem);
                    Object parms2[] = {"Sent CONFIGURATION_SET_ITEM: ID: " + attribItem.getId() + "Name: " + attribItem.getName()};
                    Logger.instance().println(parms2);
                }
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

 // populate all the tables with values..
    public void populateFields() {
        populateMediaExpirationTable(storageAdminsNode.getMediaExpirationParams());
        populateDriveCleanupTable(storageAdminsNode.getDriveCleanupParams());
        populateDriveMaintainanceTable(storageAdminsNode.getDriveMaintainanceParams());
        populateLibraryMaintainanceTable(storageAdminsNode.getLibraryMaintainanceParams());
        populateConfigurationDBTable(storageAdminsNode.getConfigurationDBParams());
    }

    /**
     * populate the media expiration table with values..
     */
    public void populateMediaExpirationTable(Vector data){
        // Six column names: the media type, then five counters edited through
        // MediaExpireParamsDialog.
        Vector colNames = new Vector();
        colNames.addElement(telnerex.components.StringBank.MEDIA_TYPE_2.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No6_of_Read5_Write_Errors.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No6_of_Years.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No6_of_Reuses.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No6_of_Media_Label_Errors.getI18n());
        colNames.addElement(telnerex.dialog.Dialog2StringBank.No6_of_Read5_Write_Sessions.getI18n());
        ReadOnlyTableModel mTableModel = new ReadOnlyTableModel(data, colNames);
        this.expireMediaTable.setModel(mTableModel);
    }

    /** populate the drive cleanup table with values.. */
    public void populateDriveCleanupTable(Vector params) {
        Vector colNames = new Vector();
        colNames.addElement(telnerex.components.StringBank.DRIVE_TYPE_1.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No_of_Read5_Write_Errors3Since_Cleanup4.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No_of_Mount5_Unmount_Errors3Since_Cleanup4.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.Time_3Hours4_Used3Since_Cleanup4.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.Cleaning_Duration_3Seconds4.getI18n());
        // Five column type codes are given for the five column names, in the same order.
        DriveCleanupTableModel dtableModel = new DriveCleanupTableModel(colNames, params);
        dtableModel.addColumnType(14);
        dtableModel.addColumnType(3);
        dtableModel.addColumnType(5);
        dtableModel.addColumnType(11);
        dtableModel.addColumnType(13);
        this.expireDriveTable.setModel(dtableModel);
    }
    /** populate the drive Maintainance table with values.. */
    public void populateDriveMaintainanceTable(Vector params) {
        // Lifetime drive thresholds use the same model class as the cleaning table, with four
        // columns and four type codes.
        Vector colNames = new Vector();
        colNames.addElement(telnerex.components.StringBank.DRIVE_TYPE_1.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No_of_Read5_Write_Errors3Lifetime4.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.No_of_Mount5_Unmount_Errors3Lifetime4.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.Time_3Hours4_Used3Lifetime4.getI18n());
        DriveCleanupTableModel dmTableModel = new DriveCleanupTableModel(colNames, params);
        dmTableModel.addColumnType(14);
        dmTableModel.addColumnType(4);
        dmTableModel.addColumnType(6);
        dmTableModel.addColumnType(12);
        this.maintainanceDriveTable.setModel(dmTableModel);
    }

 // populate the library maintainance table with values..
    public void populateLibraryMaintainanceTable(Vector params) {
        Vector colNames = new Vector();
        colNames.addElement(telnerex.dialog.DialogStringBank.Library_Type.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.Connectivity5_Status_Check_Errors_Since_Fix.getI18n());
        colNames.addElement(telnerex.dialog.DialogStringBank.Mount5_Unmount_Errors_Since_Fix.getI18n());
        LibraryCleanupTableModel lmTableModel = new LibraryCleanupTableModel(colNames, params);
        lmTableModel.addColumnType(1);
        lmTableModel.addColumnType(2);
        lmTableModel.addColumnType(3);
        this.maintainanceLibraryTable.setModel(lmTableModel);
    }

    /** populate the configuration parameter tables with values, one table per subsystem.. */
    public void populateConfigurationDBTable(Vector params) {
       MMConfigurationItem mmConfigurationItem = null;
       Vector colNames = new Vector();
       colNames.addElement(DialogStringBank.Parameter.getI18n());
       colNames.addElement(StringBank.VALUE_1.getI18n());
       for(int i=0; i < configCategories.size();i++) {
            int nConfigSubSystemId = configCategories.get(i).getNConfigSubSystemId();
            Vector newParams = new Vector();
            NTable parameterTable = configurationDBTable_.elementAt(i);
            for(int j=0; j < params.size();j++) {
                mmConfigurationItem = (MMConfigurationItem) params.elementAt(j);
                if(nConfigSubSystemId == mmConfigurationItem.sysId) {
                    newParams.add(mmConfigurationItem);
                }
            }
            ConfigurationDBTableModel pTableModel = new ConfigurationDBTableModel(colNames, newParams);
            pTableModel.addColumnType(1);
            pTableModel.addColumnType(2);
            pTableModel.addColumnType(3);
            pTableModel.addColumnType(4);
            pTableModel.addColumnType(5);
            pTableModel.addColumnType(6);
             
            parameterTable.setModel(pTableModel);
       }

        // Each parameter table gets a tooltip renderer on the name column and a bounded numeric
        // editor on the value column, and is then sorted by name.
        for (int i = 0; i < configurationDBTable_.size(); i++) {
            final NTable parameterTable = configurationDBTable_.elementAt(i);
            parameterTable.getTable().setRowSelectionAllowed(true);
            tableColumn = parameterTable.getTable().getColumn(parameterTable.getTable().getColumnName(0));
            // The renderer finds which NTable owns the JTable being painted by comparing
            // getActualTable, maps the view row to the model row, and shows that row's description
            // as the tooltip.
            tableColumn.setCellRenderer(new DefaultTableCellRenderer() {
                String description = UTF8String.emptyString;
                NTable tempConfigTable;
                
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
               
                JLabel c = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column); 
                for(int i=0;i<configurationDBTable_.size();i++) {
                    if(configurationDBTable_.elementAt(i).getActualTable() == table) {
                        tempConfigTable = configurationDBTable_.elementAt(i);
                        break;
                    }
                }
                //the table may be sorted, so map the view row to the model row
                int row1 = tempConfigTable.getUnsortedRow(row);
                description = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramDescription;
                c.setToolTipText(description);
                return c;
            }
        });
     
            tableColumn = parameterTable.getTable().getColumn(parameterTable.getTable().getColumnName(1));
            // The JCheckBox only satisfies the DefaultCellEditor constructor. The component
            // actually returned for editing is a numeric text field whose limits come from the row
            // being edited.
            tableColumn.setCellEditor(new DefaultCellEditor(new JCheckBox()) {
                NumericDocument validator = new NumericDocument(0, (long)Integer.MAX_VALUE);
                JNumericTextField fieldEditor = new JNumericTextField("0",validator);
                int parameterMin = 0;
                int parameterMax = 0;
                NTable tempConfigTable;
                public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected,int row,int column) {
                for(int i=0;i<configurationDBTable_.size();i++) {
                    if(configurationDBTable_.elementAt(i).getActualTable() == table) {
                        tempConfigTable = configurationDBTable_.elementAt(i);
                        break;
                    }
                }
                //the table may be sorted, so map the view row to the model row
                int row1 = tempConfigTable.getUnsortedRow(row);
                parameterMin = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramMin;
                parameterMax = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramMax;
                // A row with both minimum and maximum 0 is treated as having no upper limit, so
                // the field accepts any value from 0 to Integer.MAX_VALUE.
                if (parameterMin == 0 && parameterMax == 0)
                {
                   parameterMax = Integer.MAX_VALUE;
                }  
                fieldEditor.setMinValue(parameterMin);
                fieldEditor.setMaxValue(parameterMax);
                // The cell value must be an Integer, or this cast fails when editing starts.
                fieldEditor.setInt(((Integer)value).intValue());
                return fieldEditor;
            }
    
                // Uses tempConfigTable as set by the last getTableCellEditorComponent call, so it
                // reads the row of the table currently being edited.
                public Object getCellEditorValue() {
                    
                    
                    int newValue = 0;
                    int oldValue = 0;
                    String paramName = null;
                    int paramValue = 0;
                    int paramMin = 0;
                    int paramMax = 0;
                    int row1 = 0;

                    newValue = ((JNumericTextField)this.fieldEditor).getInt();
                    int row = tempConfigTable.getTable().getEditingRow(); 
                    row1 = tempConfigTable.getUnsortedRow(row);
                    paramName = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramName;
                    paramValue = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramValue;
                    paramMin = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramMin;
                    paramMax = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramMax;
                    
                    // Turning the prune-all-logs parameter on, from any other value to 1, asks for
                    // confirmation; a No answer returns 0 instead of the typed value.
                    if(paramName != null && paramName.equalsIgnoreCase(DialogStringBank.Prune_All_Database_Agent_Logs.getI18n())){
                    	if(paramValue != newValue && newValue == 1){
                    		int res = Utilities.showYesNoMessage(DialogStringBank.Warning_Message_For_Prune_All_Database_Agent_Logs.getI18n(), telnerex.components.StringBank.WARNING.getI18n(),JOptionPane.WARNING_MESSAGE);
                    		if (res != JOptionPane.YES_OPTION)
                                return new Integer(0);
                    	}                    	
                    }
                    // The same 0/0 rule as the editor applies. A value outside the row's range
                    // reverts to the stored paramValue. For example, with min 1 and max 10, typing
                    // 15 keeps the old value, while with 0/0, typing 500 returns 500.
                    if (paramMin == 0 && paramMax == 0)
                    {
                       paramMax = Integer.MAX_VALUE;
                    }                    
                    if ((newValue < paramMin)||(newValue > paramMax))
                       newValue = ((ConfigurationDBTableModel)tempConfigTable.getModel()).getRow(row1).paramValue;
                    return new Integer(newValue);
                }
            });
            // Sorting happens after the editors are installed. Because the rows may be sorted,
            // both the renderer and the editor map view rows back to model rows.
            parameterTable.sortByColumn(0, true);
        }
}
   
    /**
     * Each threshold Edit button is enabled only while its table has a selected row, and the list
     * Edit and Remove buttons only while their list has a selection.
     */
    public void updateGUI() {
        if (this.expireMediaTable.getTable().getSelectedRowCount() == 0)
            this.expireMEditButton.setEnabled(false);
        else
            this.expireMEditButton.setEnabled(true);

        if (this.expireDriveTable.getTable().getSelectedRowCount() == 0)
            this.expireDEditButton.setEnabled(false);
        else
            this.expireDEditButton.setEnabled(true);

        if (this.maintainanceDriveTable.getTable().getSelectedRowCount() == 0)
            this.mainatinaceDEditButton.setEnabled(false);
        else
            this.mainatinaceDEditButton.setEnabled(true);

        if (this.maintainanceLibraryTable.getTable().getSelectedRowCount() == 0)
            this.mainatinaceLEditButton.setEnabled(false);
        else
            this.mainatinaceLEditButton.setEnabled(true);

        this.removeSwitchButton.setEnabled( (switchList.getSelectedIndex() != -1));
        this.editSwitchButton.setEnabled( (switchList.getSelectedIndex() != -1));
        this.editButton.setEnabled( (availableList.getSelectedIndex() != -1));
        this.removeButton.setEnabled( (availableList.getSelectedIndex() != -1));
    }

    /** ListSelectionListener interface implementation */
    public void valueChanged(ListSelectionEvent e) {
        if (this.configurationDBTable_.elementAt(0).getTable().getSelectedRowCount() <= 0)
            updateGUI();
    }

    /**
     * Places a title label on row 0 and the table, filling the space, on row 1, with an optional
     * Edit button at column 1 whose mnemonic is E. The parameter tables pass null and get no
     * button. Registering this dialog as the table's selection and mouse listener is what routes
     * double clicks and selections to mouseClicked and valueChanged.
     */
    private JPanel createMediaThresholdPanel(NTable nTable, JButton editButton, String title, GridBagConstraints c){

        JPanel panel = new JPanel(new GridBagLayout());

        JSLabel label = new JSLabel(title);

        nTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);

        panel.add(label,           Utilities.getConstraints(c, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,    new Insets(6, 10, 7, 5)));
        panel.add(nTable,        Utilities.getConstraints(c, 0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,     GridBagConstraints.BOTH,    new Insets(0, 10, 12, 0)));
        if (editButton != null){
            editButton.setMnemonic('E');
            editButton.setPreferredSize(editButtonDim);
            editButton.setMinimumSize(editButtonDim);
            editButton.addActionListener(this);
            panel.add(editButton,  Utilities.getConstraints(c, 1, 1, 0, 1, 0.0, 1.0, GridBagConstraints.NORTH,   GridBagConstraints.HORIZONTAL,   new Insets(10, 7, 5, 7)));
        }
        nTable.getSelectionModel().addListSelectionListener(this);
        nTable.addMouseListener(this);
        return panel;
    }

    /**
     * Each timeout field starts at 1, and its document limits input to the range 1 to
     * Integer.MAX_VALUE.
     */
    JNumericTextField mITimeoutFieldTape = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mETimeoutFieldTape = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mITimeoutFieldSATape = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mETimeoutFieldSATape = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mMTimeoutFieldSATape = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mUTimeoutFieldSATape = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mITimeoutFieldOptical = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mETimeoutFieldOptical = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mITimeoutFieldSAOptical = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mETimeoutFieldSAOptical = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mMTimeoutFieldSAOptical = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));
    JNumericTextField mUTimeoutFieldSAOptical = new JNumericTextField("1",new NumericDocument(1,(long)Integer.MAX_VALUE));

    JTabbedPane mediaThresholdsLibPane = new JTabbedPane();
    JTabbedPane subTabbedPane = new JTabbedPane();

    /**
     * Placeholder tables with empty models; the populate methods replace the models, and
     * setColumnsWidths reads the new columns.
     */
    NTable expireMediaTable = new NTable(new ReadOnlyTableModel());
    NTable expireDriveTable = new NTable(new DriveCleanupTableModel());
    NTable maintainanceDriveTable = new NTable(new DriveCleanupTableModel());
    NTable maintainanceLibraryTable  = new NTable(new LibraryCleanupTableModel());
    /**
     * Index-aligned with configCategories; the renderer and the editor search it to find the
     * NTable that owns a JTable.
     */
    Vector<NTable> configurationDBTable_ = new Vector<NTable>();

    int INITIAL_THREAD_COUNT_VLAUE, MAX_THREADS_VALUE, MIN_THREADS_VALUE;
    /**
     * Scratch column reference reused by populateConfigurationDBTable while installing the
     * renderer and the editor.
     */
    TableColumn tableColumn;
    SpinnerNumberModel spinner_Model;
    Component spinnerComponent;
    JNumericTextField tempSpinner;
    JButton expireMEditButton = new JButton(telnerex.components.StringBank.EDIT.getI18n());
    JButton expireDEditButton = new JButton(telnerex.components.StringBank.EDIT.getI18n());
    JButton mainatinaceDEditButton = new JButton(telnerex.components.StringBank.EDIT.getI18n());
    JButton mainatinaceLEditButton = new JButton(telnerex.components.StringBank.EDIT.getI18n());
    JButton configurationDBEditButton = new JButton(telnerex.components.StringBank.EDIT.getI18n());

    static class NACellRenderer extends DefaultTableCellRenderer
    {
        /**
         * Any cell whose string form is exactly -1 is shown as the localized N/A text; every other
         * value renders unchanged.
         */
        public Component getTableCellRendererComponent(JTable table, Object row, boolean selected, boolean focused, int r, int c)
        {
            if(row != null && row.toString().equals("-1"))
                    row = telnerex.components.StringBank.N_SLASH_A.getI18n();

            return super.getTableCellRendererComponent(table, row, selected, focused, r, c);
        }

    }

    /**
     * Panel listing an agent type and a chunk size in megabytes per row. It loads its rows and
     * receives the save reply asynchronously through update, since it registers itself as the
     * observer.
     */
    class ChunkSize extends JPanel implements ObserverEx{

        private NTable table;
        private MyAbstractTableModel defaultTableModel;

        public ChunkSize(){
            super(new GridBagLayout());
            GridBagConstraints c = new GridBagConstraints();

            // The busy cursor stays on until update receives a reply of type 8.
            setFullBusyCursor();
            CXByteArrayOutputStream cs = new CXByteArrayOutputStream();
                       // Sends the load request, message 5787, with an empty body; the rows are
                       // added later in update.
                       CommCellRuntimeContext.instance(getContext()).getGUIServer().send(this, 5787, cs);

            add(new JSLabel(telnerex.dialog.DialogStringBank.ChunkSize_Values.getI18n()), Utilities.getConstraints(c, 0, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 0, 5)));
            Object []name = new Object[]{
                                            StringBank.AGENT_TYPE.getI18n(),
                                            telnerex.dialog.DialogStringBank.Chunk_size_3MB4.getI18n()
                                            };
            // The model gets two column names, editable columns 1 to 3, and a four-entry class
            // array whose column 0 entry is null while the rest are Integer, which routes the
            // Integer editor below to the size column.
            defaultTableModel = new MyAbstractTableModel(name, 0);
            int nonEditColumns[] = {1,2,3};
            defaultTableModel.setEditableColumns(nonEditColumns);
            Class c1 [] = new Class[]{
                                        null, 
                                        Integer.class, 
                                        Integer.class, 
                                        Integer.class
                                    };
                                    
            defaultTableModel.setColumnClassArray(c1);                                    
            table = new NTable(defaultTableModel);
            table.sortByColumn(0, true);
            table.getTable().getTableHeader().setReorderingAllowed(false);
            table.getTable().setDefaultEditor(Integer.class,new DefaultCellEditor(new JTextField())
            {
              NumericDocument validator = new NumericDocument(1, (long)Integer.MAX_VALUE);
              JNumericTextField fieldEditor = new JNumericTextField("0",validator);            
                
              public Component getTableCellEditorComponent(JTable table, Object value,boolean isSelected,int row,int column)
              {
                  // Only column 1 gets the power-of-two settings: stepping mode 1 with increment
                  // 2, and limits 8 to 32768.
                  if(column == 1){
                      this.fieldEditor.setIncrementalValue(2);
                      this.fieldEditor.setIncrementalMode(1);
                      this.fieldEditor.getTextField().setMaxValue(32768);
                      this.fieldEditor.getTextField().setMinValue(8);
                    }
                  fieldEditor.setInt(((Integer)value).intValue());
                  return fieldEditor;
               }

                 // chunk sizes must be powers of two between 8 and 32768
                 public Object getCellEditorValue(){

                     int col = ChunkSize.this.table.getTable().getEditingColumn();
                     int row = ChunkSize.this.table.getTable().getEditingRow();

                     // Whole-number log2 of the typed value decides the result. Exponents outside
                     // 3 to 15 revert to the model value, and in-range values that are not powers
                     // of two round down. For example, 100 gives exponent 6 and becomes 64, 7
                     // gives 2 and reverts, and 40000 gives 15 and becomes 32768. An input of 0
                     // gives negative infinity, which the int cast makes Integer.MIN_VALUE, so it
                     // reverts.
                     if(ChunkSize.this.table.getUnsortedColumn( ChunkSize.this.table.getTable().getEditingColumn()) == 1)
                     {
                        int value =((JNumericTextField)this.fieldEditor).getInt();
                        int value1 = (int)(Math.log(value)/Math.log(2));
                        if(((value1 < 3) | (value1 > 15))) {
                            return ChunkSize.this.defaultTableModel.getValueAt(ChunkSize.this.table.getUnsortedRow(row),ChunkSize.this.table.getUnsortedColumn(col));

                          }else if(value != Math.pow(2, value1)) {
                                return new Integer((int)Math.pow(2,(value1)));
                            }
                          }
                         return new Integer(((JNumericTextField)this.fieldEditor).getInt());
                    }

             });
            Utils.fillRemaining(this, table);
        }

        /**
         * Commits any open edit, then registers a message queue observed by this panel. It sends a
         * CDR-framed message 7802 with one 7809 item per row, carrying the chunk size, the agent
         * id and its name. It then blocks on selfLock until update calls release, so the calling
         * thread waits for the server's reply.
         */
        public void saveChanges() {
            if(table.getTable().getCellEditor() != null)
                table.getTable().getCellEditor().stopCellEditing();

            final AbstractGUIServer server = CommCellRuntimeContext.instance(getContext()).getGUIServer();
            final MessageQueue q = new MessageQueue(getContext());
            q.addObserver(this);
            int msgID = q.getId();
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(q, msgID);
            server.sendCDRBeginMessage(7802, msgID);
            try{
                CXByteArrayOutputStream dataCollectorOutputStream = new CXByteArrayOutputStream();
                UTFOuputStream utfOutputStream =new UTFOuputStream(dataCollectorOutputStream);
                for(int i=0;i<defaultTableModel.getRowCount();i++){
                    Vector vec = (Vector)defaultTableModel.getDataVector().get(i);
                    IdNameItem idNameItem = (IdNameItem)vec.get(0);
                    int chunkSize =((Integer)vec.get(1)).intValue();
                    utfOutputStream.writeNIDNameItem(7809, new int[]{chunkSize, idNameItem.getId()}, idNameItem.getName());                    
                }
                // The end item and the item count are written after all rows, closing the body
                // before it is wrapped in the GUIMessage.
                utfOutputStream.writeEndItem();
                utfOutputStream.writeItemCount();
                GUIMessage msg = new GUIMessage(getContext(), 47, 7802, msgID, dataCollectorOutputStream);
                msg.sendSub();
            } catch(Exception ex) {
                Object[] parms = { ex };
                Logger.instance().println(parms);
            }
            server.sendCDREndMessage(7802, msgID);

            // wait until the response has been handled in update()
            synchronized (selfLock) {
                try {
                    selfLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Subtype 7803 carries the load results, where type 9 adds one row per 7809 item and type
         * 8 clears the busy cursor. Subtype 1024 carries the save reply, where a 2051 item with id
         * 0 shows its name as an error message. Every call that gets past the first cast ends with
         * release.
         */
        public void update(Observable observable, Object arg) {
            GUIMessageIterator iter = (GUIMessageIterator)arg;
            int guiType = iter.getSubType();
            if (guiType == 7803) {

                switch (iter.getType()) {

                    case 8: {
                        resetFullBusyCursor();
                         break;
                         
                        }
                    case 9:
                        {
                                    try {
                                        while (iter.next()) {
                                            int type = iter.getItemType();
                                            int size = iter.getItemSize();
                                            Object[] params = { "Item Type = " + type + " Size = " + size };
                                            Logger.instance().println(params);

                                            switch (type) {

                                                case 7809: {
                                                    Vector attributes = new Vector();
                                                    // The integer is read before the IdNameItem because
                                                    // the item's fields arrive in that order; the row is
                                                    // stored as the agent item followed by the size.
                                                    int sizeValue =((int) iter.readInt());
                                                    attributes.add(iter.getIdNameItem());
                                                    attributes.add(new Integer(sizeValue));
                                                    Object[] params1 = { "JOB_UPDATE_ITEM = " + attributes };
                                                    Logger.instance().println(params1);
                                                    defaultTableModel.addRow(attributes);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    catch (Exception e) {
                                        e.printStackTrace(); }

                                break;
                        }

                }
            }
            else if (guiType == 1024) {

                switch (iter.getType()) {

                    case 8: {
                        resetFullBusyCursor();
                        break;
                    }
                    case 9: {
                        try {
                            while (iter.next()) {
                                int type = iter.getItemType();
                                int size = iter.getItemSize();

                                Object[] params = { "Item Type = " + type + " Size = " + size };
                                Logger.instance().println(params);
                                switch (type) {

                                    case 2051: {
                                        IdNameItem response = iter.getIdNameItem();
                                        Object[] params1 = { "RESPONSE_ITEM Id = " + response.getId() + " Name = " + response.getName() };
                                        Logger.instance().println(params1);
                                        resetFullBusyCursor();
                                        if (response.getId() == 0){
                                            Utilities.showErrorMessage(response.getName());
                                        }

                                        break;
                                    }
                                    default: {
                                        Object[] params1 = { "Unrecognized item = " + type };
                                        Logger.instance().println(params1);
                                        // Unknown items are discarded so the iterator can move on
                                        // to the next item.
                                        iter.discard();
                                    }
                                }
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    }
                }
            }
            // Called whichever branch ran, which is what lets ChunkSize.saveChanges stop waiting.
            MManagerGlobalParamsDialog.this.release();
        }

        private void resetFullBusyCursor() {
            setCursor(Cursor.getDefaultCursor());
        }

        private void setFullBusyCursor() {
            setCursor(BasicJDialog.WAIT_CURSOR);
        }

        /**
         * Delegates to the outer dialog so the constructor's request and saveChanges use the
         * dialog's context.
         */
        public IContext getContext() {
            return MManagerGlobalParamsDialog.this.getContext();
        }
    }

    /**
     * The parameter dialog keeps the default title.
     */
    public static class MMParameter extends MManagerGlobalParamsDialog{
        public MMParameter(IContext context, boolean isEditable){
            super(context,MM_PARAM,isEditable);
        }
    }

    public static class HardwareMaintenance extends MManagerGlobalParamsDialog{
        public HardwareMaintenance(IContext context, boolean isEditable){
            super(context,MM_HARDWARE_MAINT,isEditable);
            // The title is replaced after the shared constructor has built the tabs.
            super.setTitle(telnerex.dialog.DialogStringBank.Hardware_Maintenance_Thresholds.getI18n());
        }
    }

    public static class SanSwitches extends MManagerGlobalParamsDialog{
        public SanSwitches(IContext context, boolean isEditable){
            // Shows only the SAN switch tab, under the switch title.
            super(context,MM_SAN_SWITCH,isEditable);
            super.setTitle(DialogStringBank.SAN_Switches.getI18n());
        }
    }

    /**
     * Gets the AvailableList attribute of the MManagerGlobalParamsDialog class
     *
     * @return The AvailableList value
     */
    public SList getAvailableList() {
        return availableList;
    }

    /**
     * Confirm and accept pending changes for the last-focused editor.
     * A tabbed pane is always accepted; other components are left to the superclass.
     */
    public boolean acceptChanges(Component startingComponent) {
        // Returning true for a tabbed pane lets focus leave the tab strip without the superclass
        // check.
        if (startingComponent instanceof JTabbedPane) {
            return true;
        }
        return super.acceptChanges(startingComponent);
    }

    @Override
    public IContext getContext() {
        return context;
    }

    

} // end of class
