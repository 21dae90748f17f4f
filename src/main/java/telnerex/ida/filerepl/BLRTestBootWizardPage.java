/*
 * Builds the pages of a wizard that boots a replicated virtual machine, either as a time-limited
 * test boot or as a permanent one, plus the page that extends a running test boot's lifetime. The
 * title passed to a constructor decides which layout is built, and activated, checkValid and
 * getWizardPageInstance branch on the same localized titles. On the recovery-type page the user
 * picks live recovery or a point in time from three restore-point categories. Each category has a
 * chart plus date and time drop-downs, kept in step through per-day timestamp maps, chart
 * callbacks and item listeners. The additional-information page collects the new VM name,
 * lifetime, destination host and a network per adapter, querying the server for the replicated VM
 * and the host's networks; callers read the results through the public getters.
 */
package telnerex.ida.filerepl;

import com.jgoodies.binding.value.ValueHolder;
import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.util.Application;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.BlockReplication.BlockReplicationBootType;
import telnerex.msgs.BlockReplication.BlockReplicationInfo;
import telnerex.msgs.BlockReplication.BlrRestorePoint;
import telnerex.msgs.BlockReplication.GetVMScaleResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.DiscoverVMDiskReq;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkCard;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualGuestHostList;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialogEx;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance is one page, and the widgets that exist depend on the title it was built with, so
 * fields that belong to other pages stay null or keep their initial values. The page is its own
 * item, change, action and document listener. It receives chart clicks and time-zone changes
 * through BLRTestBootUpdateSelections, and the host picked in the browse popup through BrowsePath.
 */
public class BLRTestBootWizardPage extends AbstractWizardPage implements DocumentListener, ItemListener, BLRTestBootUpdateSelections, ChangeListener, ActionListener, BrowsePath {

    /**
     * Bold 16-point font applied to the title label at the top of the additional-information and
     * recovery-type layouts.
     */
    final Font TITLE_FONT = new Font("Frame", Font.BOLD, 16);
    private IContext context;

    //Recover type panel
    private JRadioButton liveRecoveryRb = new JRadioButton();
    private JRadioButton granularRecoveryRb = new JRadioButton();
    /*
     * Granular Recovery panel
     */
    private TogglePanel granularRecoveryPanel = null;

    /**
     * Groups the live and granular radio buttons so that only one boot kind is selected;
     * initRecoveryTypeUI replaces it with a fresh group before adding both buttons.
     */
    private ButtonGroup bootTypeGroup = new ButtonGroup();
    /**
     * Response holding the restore points; only the first constructor sets it.
     * prepareGranularPanel treats null as an empty list, and initAdditionalInfoUI treats null or
     * an empty list as "no granular points" and shows a note.
     */
    private GetVMScaleResp vmScale = null;
    /**
     * Set by checkValid whenever it returns false and handed out by getErrorMessage; a later
     * successful check does not clear it.
     */
    private String errorMsg = "";
    
    /*
     * Recovery selection
     */
    private JRadioButton granularSnapshotRb = null;
    private JRadioButton granularRestorePointRb = null;
    private JRadioButton granularAppRestorePointRb = null;
    /**
     * Groups the three category radios so at most one category's chart is shown and at most one
     * pair of drop-downs is enabled.
     */
    private ButtonGroup granulargroup = null;
    /**
     * Holds the selected category's chart: itemStateChanged empties it when a category radio is
     * deselected and asks the newly selected chart to add itself and its legend.
     */
    private JPanel granularGraphPanel = new JPanel(new GridBagLayout());
    private JLabel currentSelection = new JLabel(IdasStringBank.Block_Level_Replication_Boot_Selection.getI18n());
    /**
     * Restore point that matches the time currently chosen in the selected category, looked up in
     * that chart by updateCurrentSelectionStr and returned by getCurrentSelectedRecoveryPoint.
     */
    private BlrRestorePoint currentSelectionRestorePoint = null;
    
    /**
     * Each chart draws one category's points and calls back updateChartSelections when clicked;
     * its isEmpty result decides whether the category gets a radio with drop-downs or a not-found
     * label.
     */
    private BLRRestoreChartBase granularSnapshotChart = null;
    private BLRRestoreChartBase granularRestorePointChart = null;
    private BLRRestoreChartBase granularAppRestorePointChart = null;
    
    /**
     * Maps a day string in DATE_FORMAT, formatted in the chart time zone, to the epoch-millisecond
     * timestamps of snapshot points on that day. The date drop-down lists the keys, and the time
     * drop-down lists the values of the chosen key.
     */
    private Map<String, Set<Long>> granularSnapshotTimeSet = new HashMap<String, Set<Long>>();
    /**
     * Same per-day layout for the RP category.
     */
    private Map<String, Set<Long>> granularRestorePointTimeSet = new HashMap<String, Set<Long>>();
    /**
     * Same per-day layout for the APP_CONSISTENT category.
     */
    private Map<String, Set<Long>> granularAppRestorePointTimeSet = new HashMap<String, Set<Long>>();
    
    /**
     * These initial sorted models are replaced by plain DefaultComboBoxModel instances built from
     * chronologically sorted day strings every time loadAllTimeStamps runs.
     */
    private DefaultComboBoxModel granularSnapshotComboModel = new SortedComboBoxModel(true);
    private DefaultComboBoxModel granularRestorePointComboModel = new SortedComboBoxModel(true);
    private DefaultComboBoxModel granularAppRestorePointComboModel = new SortedComboBoxModel(true);
    
    /**
     * Date drop-downs hold day strings; the matching time drop-downs hold Long epoch milliseconds
     * for the chosen day, shown through the timeComboList renderer.
     */
    private JComboBox granularSnapshotDateCombo = null;
    private JComboBox granularSnapshotTimeCombo = null;
    private JComboBox granularRestorePointDateCombo = null;
    private JComboBox granularRestorePointTimeCombo = null;
    private JComboBox granularAppRestorePointDateCombo = null;
    private JComboBox granularAppRestorePointTimeCombo = null;
    
    /**
     * They start as empty arrays so that the enable loop in itemStateChanged does nothing when a
     * category radio is preselected inside addChartAndControls, before the drop-downs exist.
     * prepareGranularPanel then fills each one with radio, date combo and time combo, but only for
     * a category whose chart has points.
     */
    JComponent[] granularSnapshotComps = new JComponent[0];
    JComponent[] granularRestorePointComps = new JComponent[0];
    JComponent[] granularAppRestorePointComps = new JComponent[0];

    /*
     * Recovery Point Details
     */
    public static enum LocalRecoveryPoints
    {
        /**
         * Category of restore point; each chart is built for one constant and passes it back in
         * updateChartSelections, so the page knows which pair of drop-downs to move.
         */
        SNAP(1), RP(2), APP_CONSISTENT(3);
        int value = 0;

        LocalRecoveryPoints(int value) {
           this.value = value;
        }
    }
    
    /*
     * DateFormat to show some details
     */
    private static final String DATE_FORMAT = "dd MMM yyyy";
    /**
     * The pattern gives a 12-hour clock with an AM/PM marker, so the time drop-down shows values
     * such as 02:05:09 PM.
     */
    private static final String TIME_FORMAT = "hh:mm:ss a";
    /**
     * Full date and time pattern used for the current-selection label and both expiry labels.
     */
    private static final String DATE_TIME_FORMAT = DATE_FORMAT + " " + TIME_FORMAT;
    /**
     * Extra entry appended to every adapter's network drop-down; it is chosen when no listed
     * network equals the adapter's name.
     */
    private static final String NETWORK_NOT_CONNECTED = IdasStringBank.Networl_Not_Connected.getI18n();

    /*
     * Associated VM Machine details
     */
    private JTextField newVMNameTxt = null;
    /**
     * One row made of a label, the day spinner, a days label, the hour spinner and an hours label;
     * it is built only on the test-boot additional page and on the extend-duration page.
     */
    private JComponent[] newVMExpiryTimeComps = null; 
    private JComponent[] newVMNameComps = null;
    private JSpinner vmExpiryDaySpin = null;
    private JSpinner vmExpiryHourSpin = null;
    private static final int MIN_DAY = 0;
    private static final int MAX_DAY = 30;
    private static final int MIN_HOUR = 0;
    private static final int MAX_HOUR = 23;
    private static final int DEFAULT_HOUR = 2;
    /**
     * Day spinner allows 0 to 30 in steps of 1 and starts at 0.
     */
    SpinnerNumberModel vmExpiryDayModel = new SpinnerNumberModel(MIN_DAY, MIN_DAY, MAX_DAY, 1);
    /**
     * Hour spinner allows 0 to 23 and starts at 2, so an untouched page gives 0 days and 2 hours,
     * which is 7200 seconds from getVMExpiryDuration.
     */
    SpinnerNumberModel vmExpiryHourModel = new SpinnerNumberModel(DEFAULT_HOUR, MIN_HOUR, MAX_HOUR, 1);
    
    /*
     * Extend Duration controls
     */
    private JLabel currentExpiryDurationDetails = null;
    /**
     * Shows currentExpiryTime plus the chosen extension; stateChanged rewrites it whenever either
     * spinner moves.
     */
    private JLabel newExtendedExpiryDurationDetails = null;
    /**
     * Current expiry in epoch seconds, as getEpochToTime multiplies its input by 1000; the
     * new-expiry label adds getVMExpiryDuration seconds to it.
     */
    private long currentExpiryTime = 0;
    
    /*
     * it is test or permanent boot VM name
     */
    private String testBootVMName = new String();

    /*
     * TestBoot or PermanentBoot flag
     */
    private BlockReplicationBootType bootType = BlockReplicationBootType.TESTBOOT;

    /*
     * Selected time zone
     */
    private TimeZone currentSelectedTimeZone = null;
    /**
     * Lists the values of the application's time-zone map. Selecting an entry re-times all three
     * charts and rebuilds the date and time drop-downs.
     */
    private JComboBox timeZoneCombo = new JComboBox();
    private DefaultComboBoxModel<Object> timeZoneModel = new DefaultComboBoxModel<Object>();
    
    /*
     * Select ESX host
     */
    private JLabel esxHostSelectionLbl = new JLabel(IdasStringBank.Host.getI18n());
    /**
     * Holds the host text field in the centre and the browse button on the east side.
     */
    JPanel esxHostSelectionLblServerPanel = new JPanel(new BorderLayout(0, 5));
    /**
     * Starts with the ESX host of the replicated VM. setSrcPath overwrites it with the host picked
     * in the browse popup, and getNewHostName reads it.
     */
    private JTextField esxHostSelectionLblTxt = new JTextField("");
    private JButton esxHostSelectionButton = null;
    /**
     * Popup opened by the browse button; setSrcPath hides it once the browser reports a pick.
     */
    private JidePopup popup = null;

    /*
     * Some destination VM details
     */
    private CvEntity destVSAEntity = null;
    /**
     * These destination lookups are made once in initAdditionalInfoUI from the first vmList entry,
     * then reused by the browse button and by the network query after a host change.
     */
    private ApplicationProp destAppProperties = null;
    private VirtaulServerInstanceInfo destInstInfo = null;
    /**
     * Destination copy of the replicated VM. Its ESX server name fills the host field, and its
     * network cards become the rows of the network panel.
     */
    private VirtualGuestHost replicatedVM = null;
    private WizardDialog wizardDialog;
    
    /*
     * New VM -> Network Adapter to Network Mapping
     */
    private List<BlockReplicationInfo> vmList = null;
    /**
     * Keyed by the adapter label objects themselves, which compare by identity, so two adapters
     * with the same name still get separate entries. Callers read each combo's selected network
     * through getNetworkMap.
     */
    private HashMap<JLabel, JComboBox<String>> newAdapterToNetworkMap = new HashMap<JLabel, JComboBox<String>>();
    
    /**
     * Builds the recovery-type page or the additional-information page, depending on which
     * localized title the given title equals; any other title leaves the page without content.
     */
    public BLRTestBootWizardPage(final WizardDialog wizardDialog, String title, GetVMScaleResp vmScale,
                                  IContext context, BlockReplicationBootType bootType, List<BlockReplicationInfo> vmList) {
        super(wizardDialog);
        setTitle(title);
        this.wizardDialog = wizardDialog;
        this.vmScale = vmScale;
        this.context = context;
        this.bootType  = bootType;
        this.vmList = vmList;
        
        if(title.equals(IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n())) {
            // Must run before initRecoveryTypeUI, because the charts created there are given
            // currentSelectedTimeZone, which this method sets.
            setTimeZoneList();
            initRecoveryTypeUI();
        }
        if(title.equals(IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n())) {
            initAdditionalInfoUI();
        }
    }
    
    /**
     * Builds the extend-duration page. Context, vmScale and bootType are not assigned, so bootType
     * keeps TESTBOOT, and this page relies only on the spinners, the two expiry labels and
     * validation.
     */
    public BLRTestBootWizardPage(final WizardDialog wizardDialog, String title, IContext context,
                                     long currentExpiryTime, String testBootVMName, List<BlockReplicationInfo> vmList) {
        super(wizardDialog);
        setTitle(title);
        this.wizardDialog = wizardDialog;
        this.vmList = vmList;
        
        if(title.equals(IdaStringBank.Block_Level_Replication_Boot_Extend_Duration_Menu.getI18n())) {
             currentExpiryDurationDetails = null;
             newExtendedExpiryDurationDetails = null;
             this.currentExpiryTime = currentExpiryTime;
             this.testBootVMName = testBootVMName;
             initExtendDurationInfoUI();
        }
    }
    
    /**
     * Shows a TimeZone entry by its ID instead of its toString text; values of any other type keep
     * the default rendering.
     */
    class TimeZoneCellRenderer implements ListCellRenderer{
        protected DefaultListCellRenderer defaultRenderer;

        public TimeZoneCellRenderer() {
            defaultRenderer = new DefaultListCellRenderer();
        }

        public Component getListCellRendererComponent(JList list, Object value, int index,
                                                          boolean isSelected, boolean cellHasFocus) {
            final JLabel listCellRendererComponent = (JLabel)defaultRenderer.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

            if (value instanceof TimeZone) {
                listCellRendererComponent.setText(((TimeZone) value).getID());
            }
            return listCellRendererComponent;
        }
    }
    
    /**
     * Adds the values of the application's time-zone map in iteration order. The entry whose
     * Integer key equals getCSTimezoneId is preselected and, if it is a TimeZone, stored as
     * currentSelectedTimeZone. If no key matches, that field stays null and
     * updateCurrentSelectionStr formats in the JVM default zone.
     */
    private void setTimeZoneList() {
        Application application = Application.instance();
        Map timezones = application.getTimezones();
        int csTimezoneId = application.getCSTimezoneId();
        timezones.forEach((integer, o) -> {
            timeZoneModel.addElement(o);
            if (integer instanceof Integer) {
                if ((Integer)integer == csTimezoneId) {
                    timeZoneModel.setSelectedItem(o);
                    if (o instanceof TimeZone)
                        currentSelectedTimeZone = (TimeZone)o;
                }
            }
        });
        timeZoneCombo.setModel(timeZoneModel);
        // The listener is attached after the preselection, so choosing the initial entry does not
        // trigger a chart reload.
        timeZoneCombo.addItemListener(new ItemChangeListener());
        timeZoneCombo.setRenderer(new TimeZoneCellRenderer());
        application.getCSTimezoneId();
    }
    /**
     * Builds the additional-information page: a note when there are no restore points, the VM name
     * field, the lifetime spinners for a test boot, and, when the destination VM can be
     * discovered, the host chooser and the adapter-to-network mapping.
     */
    private void  initAdditionalInfoUI() {
        mtc();
        setLayout(new GridBagLayout());
        GridbagHelper.addGapBetweenRows(this);
        JPanel wrapper = new JPanel(new BorderLayout());

        JLabel title = new JLabel(IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n());
        title.setFont(TITLE_FONT);
        wrapper.add(title, BorderLayout.NORTH);

        JPanel rowPanel = new JPanel(new GridBagLayout());
        // The note is worded for a test boot unless bootType is PERMANENT.
        if(vmScale == null || vmScale.getVmScale() == null || vmScale.getVmScale().getRestorePoints() == null ||
           vmScale.getVmScale().getRestorePoints().isEmpty()) {
            String message = IdaStringBank.Block_Level_Replication_Test_Boot_Granular_Not_Avail.getI18n();
            if(bootType ==  BlockReplicationBootType.PERMANENT) {
                message = IdaStringBank.Block_Level_Replication_Permanent_Boot_Granular_Not_Avail.getI18n();
            }
            LayoutUtils.addRow(rowPanel, new JLabel(message));
            LayoutUtils.addRow(rowPanel, new JLabel());
        }
        // The placeholder string is also what checkValid and the key listener below treat as no
        // name.
        newVMNameTxt = UIFactory.createPlaceHolderTextField(new ValueHolder(), IdasStringBank.Block_Level_Replication_Boot_New_VM_Name_Example.getI18n());
        newVMNameTxt.setColumns(20);
        newVMNameTxt.setEnabled(true);
        newVMNameTxt.addKeyListener(new KeyAdapter() {
            /*
             * The name itself is not validated here; NEXT is disabled on backspace
             * when the name is blank or still shows the placeholder text
             */
            @Override
            public void keyTyped(KeyEvent ke) {
                // Any typed key other than backspace re-enables the button at index 2, even if the
                // text still equals the placeholder; checkValid rejects such a name later.
                if (ke.getKeyChar() == KeyEvent.VK_BACK_SPACE
                    && (newVMNameTxt.getText().trim().isEmpty() ||
                        newVMNameTxt.getText().equals(IdasStringBank.Block_Level_Replication_Boot_New_VM_Name_Example.getI18n()))) {
                    wizard.setEnableButton(2, false);
                } else {
                    wizard.setEnableButton(2, true);
                    }
                }
        });
        
        /*
         * VM Name
         */
        newVMNameComps = new JComponent[2];
        newVMNameComps[0] = new JLabel(IdasStringBank.Block_Level_Replication_Boot_New_VM_Name_html.getI18n());
        newVMNameComps[1] = newVMNameTxt;
        LayoutUtils.addRow(rowPanel, newVMNameComps, 15, false, 0);
        LayoutUtils.addRow(rowPanel, new JLabel());
        
        // For a permanent boot the spinners are not shown, but their models keep 0 days and 2
        // hours, so the lifetime check in checkValid passes.
        if(bootType ==  BlockReplicationBootType.TESTBOOT) {
            /*
             * Add expiry time
             */
            vmExpiryDaySpin = new JSpinner(vmExpiryDayModel);
            vmExpiryHourSpin = new JSpinner(vmExpiryHourModel);
                              newVMExpiryTimeComps = new JComponent[5];
                              newVMExpiryTimeComps[0] = new JLabel(IdasStringBank.Block_Level_Replication_Boot_New_VM_Life_Time_html.getI18n());
                              newVMExpiryTimeComps[1] = vmExpiryDaySpin;
                              newVMExpiryTimeComps[2] = new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n());
                              newVMExpiryTimeComps[3] = vmExpiryHourSpin;
                              newVMExpiryTimeComps[4] = new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());
                              
            LayoutUtils.addRow(rowPanel, newVMExpiryTimeComps, 15, false, 0);
        }
        
        // Only the first vmList entry is used, for the destination client, the tail client and the
        // destination VM identity. Any step below that yields null silently leaves the host and
        // network rows out.
        if ((vmList != null) && (vmList.size() > 0)) {
             BlockReplicationInfo blrInfo =vmList.get(0);
             ClientNode dClientNode = ClientsNode.instance(context).getClientForId(blrInfo.getDestClientId());
             if(dClientNode != null) {
            /* Get Destination Instance info */
                   destVSAEntity = ClientsUtil.getInstance(context).getVSAEntity(dClientNode);
                       // An exception from either lookup is printed. It leaves that field, and any
                       // field not yet assigned, null, which skips discovery below.
                       try {
                           destInstInfo = VMWIDAContext.getInstanceProperty(destVSAEntity);
                           destAppProperties = VMWIDAContext.getApplicationProperty(destVSAEntity);
                          } catch (Exception e) {
                           e.printStackTrace();
                       }
                 
                 if(destAppProperties != null && destInstInfo != null) {
                    // Synchronous server request made while the page is being built, under a busy
                    // cursor.
                    replicatedVM = getDestinationVMESX(blrInfo,destAppProperties, destInstInfo);
                    if(replicatedVM != null &&
                       !replicatedVM.getEsxServer().isEmpty()) {
                        /*
                         * Select ESX host UI
                         */
                        esxHostSelectionLblTxt.setText(replicatedVM.getEsxServer());
                        esxHostSelectionLblTxt.setEnabled(true);
                        esxHostSelectionLblTxt.setToolTipText(IdasStringBank.Host.getI18n());
                        esxHostSelectionLblServerPanel.add(esxHostSelectionLblTxt);                    
                        esxHostSelectionButton = new JButton("...");
                        esxHostSelectionLblServerPanel.add(esxHostSelectionButton, BorderLayout.EAST);
                        esxHostSelectionButton.addActionListener(this);
                        LayoutUtils.addRow(rowPanel, new JComponent[] {esxHostSelectionLbl,esxHostSelectionLblServerPanel},  20, true, 0);
                        // Network rows are added only if the VM has adapters and the host reports
                        // at least one network; getNetworkPanel would also return null for empty
                        // input.
                        if(replicatedVM.getNetworkCards() != null && !replicatedVM.getNetworkCards().isEmpty()) {
                            ArrayList<String> newVMDestinationESXNetworks = getNetworksOnDestinationESX(replicatedVM.getEsxServer(), blrInfo, destVSAEntity,
                                                                                                            destAppProperties, destInstInfo);
                            if(newVMDestinationESXNetworks != null && !newVMDestinationESXNetworks.isEmpty()) {
                                JPanel networkPnl = getNetworkPanel(replicatedVM.getNetworkCards(), newVMDestinationESXNetworks);
                                if(networkPnl != null) {
                                    LayoutUtils.addRow(rowPanel, networkPnl);
                                }
                            }
                        }
                    }
                 }
            }
        }
               rowPanel.setBorder(BorderFactory.createEmptyBorder());
                     LayoutUtils.fillRemaining(rowPanel);
  
        wrapper.add(rowPanel, BorderLayout.CENTER);
        // The wrapper fills the page in both directions, with 6-pixel top and bottom and 10-pixel
        // side insets.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(6, 10, 6 ,10);
        add(wrapper, gridBagConstraints);
    }
    
    /**
     * Builds the recovery-type page: a live option with its notes, and a granular option whose
     * panel holds the time-zone chooser, the chart area and the per-category date and time
     * drop-downs, all inside a 400 by 400 scroll pane.
     */
    private void initRecoveryTypeUI() {
        mtc();
        
        setLayout(new GridBagLayout());
        GridbagHelper.addGapBetweenRows(this);
        JPanel innerPanel = null;
        bootTypeGroup = new ButtonGroup();
        liveRecoveryRb.setText(IdaStringBank.Block_Level_Replication_Boot_Live_Note.getI18n());
        liveRecoveryRb.setFocusable(false);
        granularRecoveryRb.setText(IdaStringBank.Block_Level_Replication_Boot_Granular_Note.getI18n());
        granularRecoveryRb.setFocusable(false);
        // The panel is created before prepareGranularPanel runs, because preselecting a category
        // radio during chart setup revalidates and repaints it.
        granularRecoveryPanel = new TogglePanel(granularRecoveryRb);
        prepareGranularPanel(granularRecoveryPanel);
        bootTypeGroup.add(liveRecoveryRb);
        bootTypeGroup.add(granularRecoveryRb);

        setLayout(new GridBagLayout());
        JPanel wrapper = new JPanel(new BorderLayout());
        innerPanel = new JPanel(new GridBagLayout());
         
        JLabel title = new JLabel(IdaStringBank.Block_Level_Replication_Boot_Recovery_Type_Title.getI18n());
        title.setFont(TITLE_FONT);
        wrapper.add(title, BorderLayout.NORTH);

        TogglePanel livePnl = new TogglePanel(liveRecoveryRb);
        LayoutUtils.addRow(livePnl, new JLabel(IdaStringBank.Block_Level_Replication_Boot_Live_Notes.getI18n()));
        LayoutUtils.addRow(innerPanel, livePnl);

        LayoutUtils.addRow(innerPanel, granularRecoveryPanel);

        LayoutUtils.fillRemaining(innerPanel);
        JScrollPane scrPnl = new JScrollPane();
        scrPnl.setPreferredSize(new Dimension(400, 400));
        scrPnl.setViewportView(innerPanel);
        wrapper.add(scrPnl, BorderLayout.CENTER);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(6, 10, 6 ,10);
        add(wrapper, gridBagConstraints);

        // Registered last, so nothing above fires this page's item handler for the two boot
        // radios; disableLiveBoot later relies on this listener to enable the button.
        liveRecoveryRb.addItemListener(this);
        granularRecoveryRb.addItemListener(this);        
    }
    
    /*
     * Display UI for "Extend Duration of Test Boot" dialog box
     */
    private void initExtendDurationInfoUI() {
        // Only the lifetime spinners and two labels are built here. Both spinners report to
        // stateChanged, which rewrites the new-expiry label as they move.
        mtc();

        setLayout(new GridBagLayout());
        GridbagHelper.addGapBetweenRows(this);
        JPanel rowPanel = new JPanel(new GridBagLayout());
        JPanel wrapper = new JPanel(new BorderLayout());
        
        vmExpiryDaySpin = new JSpinner(vmExpiryDayModel);
        vmExpiryHourSpin = new JSpinner(vmExpiryHourModel);
                              newVMExpiryTimeComps = new JComponent[5];
                              newVMExpiryTimeComps[0] = new JLabel(IdasStringBank.Block_Level_Replication_Boot_Extend_Time_By.getI18n());
                              newVMExpiryTimeComps[1] = vmExpiryDaySpin;
                              newVMExpiryTimeComps[2] = new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Days.getI18n());
                              newVMExpiryTimeComps[3] = vmExpiryHourSpin;
                              newVMExpiryTimeComps[4] = new JLabel(IdasStringBank.Block_Level_Replication_Time_Duration_Hours.getI18n());

        vmExpiryHourSpin.addChangeListener(this);
        vmExpiryDaySpin.addChangeListener(this);

        LayoutUtils.addRow(rowPanel, newVMExpiryTimeComps, 15, false, 0);
        LayoutUtils.addRow(rowPanel, new JLabel());
        // Example: with currentExpiryTime T and the default 0 days 2 hours, the first label shows
        // T and the second shows T + 7200 seconds, both formatted by getEpochToTime.
        currentExpiryDurationDetails = new JLabel(java.text.MessageFormat.format(IdaStringBank.Block_Level_Replication_Test_Boot_Current_Expiry_Time.getI18n(),
                                    getEpochToTime(currentExpiryTime)));
        newExtendedExpiryDurationDetails = new JLabel(java.text.MessageFormat.format(IdaStringBank.Block_Level_Replication_Test_Boot_Changed_Expiry_Time.getI18n(),
                                    getEpochToTime(currentExpiryTime + getVMExpiryDuration())));
        LayoutUtils.addRow(rowPanel, new JLabel());
        LayoutUtils.addRow(rowPanel, currentExpiryDurationDetails);
        LayoutUtils.addRow(rowPanel, new JLabel());
        LayoutUtils.addRow(rowPanel, newExtendedExpiryDurationDetails);
        rowPanel.setBorder(BorderFactory.createEmptyBorder());
        LayoutUtils.fillRemaining(rowPanel);
        wrapper.add(rowPanel, BorderLayout.CENTER);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(6, 10, 6 ,10);
        add(wrapper, gridBagConstraints);
        
    }

    /**
     * Returns the controller field whose title matches, or null for any other title; the
     * controller must be a BLRTestBootWizardController, otherwise the cast throws.
     */
    BLRTestBootWizardPage getWizardPageInstance(String title) {
        if (title.equals(IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n())) {
            return ((BLRTestBootWizardController) getWizardController()).recoveryType;
        } if (title.equals(IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n())) {
            return ((BLRTestBootWizardController) getWizardController()).recoveryAdditional;
        } if (title.equals(IdaStringBank.Block_Level_Replication_Boot_Extend_Duration_Menu.getI18n())) {
            return ((BLRTestBootWizardController) getWizardController()).extendDurationOfTestBoot;
        }
        return null;
    }
    
    /**
     * Returns an empty string when the name field was never built; otherwise it returns the raw
     * text, which may still be the placeholder.
     */
    public String getNewVMName() {
           if(newVMNameTxt == null) {
              return "";
           }
           return newVMNameTxt.getText();
    }
    
    /**
     * The host field is created with the page object, so this returns its text, which is empty
     * when no host was discovered.
     */
    public String getNewHostName() {
           if(esxHostSelectionLblTxt == null) {
              return "";
           }
           return esxHostSelectionLblTxt.getText();
    }
    
    /**
     * Returns the live map, not a copy; each combo's selected item is a destination network name
     * or NETWORK_NOT_CONNECTED.
     */
    public HashMap<JLabel, JComboBox<String>> getNetworkMap() {
           return newAdapterToNetworkMap;
    }
    
    /**
     * False on the other pages, where the live radio exists but is never selected.
     */
    public boolean isLiveRecovery() {
          if(liveRecoveryRb == null) {
             return false;
          }
          return liveRecoveryRb.isSelected();
    }
    
    /**
     * Null until a granular time has been chosen and found in a chart; choosing live recovery
     * afterwards does not clear it.
     */
    public BlrRestorePoint getCurrentSelectedRecoveryPoint() {
        return currentSelectionRestorePoint;
    }
    
    /**
     * Reads the models rather than the spinners, so it gives a defined result even on pages that
     * never showed the spinners.
     */
    public int getVMExpiryDuration() {
         int expiryDay = 0;
         int expiryHour = 0;
         if(vmExpiryDayModel != null) {
            expiryDay = vmExpiryDayModel.getNumber().intValue();
         }
         if(vmExpiryHourModel != null) {
            expiryHour = vmExpiryHourModel.getNumber().intValue();
         }
         return getDayHourToSeconds(expiryDay, expiryHour);
    }
    
    /*
     * converts days and hours to seconds
     */
    private int getDayHourToSeconds(int day, int hour) {
        // Example: 1 day and 3 hours gives 1*24+3 = 27 hours, then 27*3600 = 97200 seconds; the
        // spinner maxima of 30 days and 23 hours give 743 hours, or 2674800 seconds.
        int seconds = (day * 24) + hour;
        seconds = seconds * 60 * 60;
        return seconds;
    }
    
    /**
     * Dispatches on the title like the constructors do, but all three handlers are empty, so
     * activation only runs the thread check.
     */
    public void activated() {
        mtc();
                  if (getTitle().equals(IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n())) {
                      recoveryTypeAction();
                  }
                  else if (getTitle().equals(IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n())) {
                      recoveryAdditionalAction();
                  }
                  else if (getTitle().equals(IdaStringBank.Block_Level_Replication_Boot_Extend_Duration_Menu.getI18n())) {
                      extendDurationOfTestBootAction();
                  }
    }
    
    private void recoveryAdditionalAction() {
    }

    private void extendDurationOfTestBootAction() {
    }

    private void recoveryTypeAction() {
    }

    /**
     * Places an optional label in the next grid cell, anchored west, then the component spanning
     * the rest of the row, stretched horizontally with insets of 6, 10, 6 and 20 pixels.
     */
    public static final void addRow(JPanel panel, JComponent component) {
        addRow(panel, null, component);
    }

    public static final void addRow(JPanel panel, JComponent label, JComponent component) {
        mtc();
        GridBagConstraints gridBagConstraints;

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        if (label != null) {
            label.setAlignmentX(60);
            panel.add(label, gridBagConstraints);
        }

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(6, 10, 6 ,20); 
        if (component != null) {
            panel.add(component, gridBagConstraints);   
        }    
    }

    /**
     * Sorts the restore points by time and builds the three charts with their controls. It then
     * lays out the time-zone row, help text and selection label, the chart area, and one row per
     * category.
     */
    private void prepareGranularPanel(JPanel panel) {
        granularGraphPanel.setLayout(new BorderLayout());
        granularGraphPanel.setPreferredSize(new Dimension(300, 300));
        List<BlrRestorePoint> restorePoints = new ArrayList<BlrRestorePoint>();
        if(vmScale != null && vmScale.getVmScale() != null) {
            restorePoints = vmScale.getVmScale().getRestorePoints();
        }
        // Sorted in ascending time order before any chart sees the points; when vmScale carries no
        // data, an empty list is sorted.
        Collections.sort(restorePoints, new BlrTimeComparator());
        
        JPanel bottomPanel = new JPanel(new GridBagLayout());
        bottomPanel.setBorder(BorderFactory.createTitledBorder(""));
        
        addChartAndControls(restorePoints);
        /*
        * TimeZone
        */
        JPanel timeZonePnl = new JPanel(new GridBagLayout());
        // The time-zone, help and current-selection rows are added only if at least one category
        // has points; otherwise only the not-found rows and the empty chart area remain.
        if(granularSnapshotChart.isEmpty() == false || granularRestorePointChart.isEmpty() == false ||
            granularAppRestorePointChart.isEmpty() == false) {
            LayoutUtils.addRow(timeZonePnl, new JComponent[] {
               new JLabel(IdaStringBank.Block_Level_Replication_Change_TimeZone_To.getI18n()),
               timeZoneCombo}, 0, true, 0);
        LayoutUtils.addRow(panel, timeZonePnl);
        LayoutUtils.addRow(panel, new JComponent[] {new JLabel(IdasStringBank.Block_Level_Replication_Boot_Graph_Help.getI18n())},
                                   15, true, 0);
        LayoutUtils.addRow(panel, new JComponent[] {currentSelection}, 15, true, 0);
        }
        // Each category gets either a not-found label or its radio with date and time drop-downs;
        // only in the latter case is its component array filled for the enable loop.
        if(granularSnapshotChart.isEmpty() == true) {
           LayoutUtils.addRow(bottomPanel, new JComponent[] {new JLabel(IdaStringBank.Block_Level_Replication_Boot_granular_Snapshot_Not_Found.getI18n())},
                              35, true, 0);
        } else {
            granularSnapshotComps = new JComponent[3];
            granularSnapshotComps[0] = granularSnapshotRb;
            granularSnapshotComps[1] = granularSnapshotDateCombo;
            granularSnapshotComps[2] = granularSnapshotTimeCombo;
           LayoutUtils.addRow(bottomPanel, granularSnapshotComps, 0, false, 0);
        }
        if(granularRestorePointChart.isEmpty() == true) {
           LayoutUtils.addRow(bottomPanel, new JComponent[] {new JLabel(IdaStringBank.Block_Level_Replication_Boot_granular_RP_Not_Found.getI18n())},
                                   35, true, 0);
        } else {
           granularRestorePointComps = new JComponent[3];
           granularRestorePointComps[0] = granularRestorePointRb;
           granularRestorePointComps[1] = granularRestorePointDateCombo;
           granularRestorePointComps[2] = granularRestorePointTimeCombo;
           LayoutUtils.addRow(bottomPanel, granularRestorePointComps, 0, false, 0);
        }
        if(granularAppRestorePointChart.isEmpty() == true) {
           LayoutUtils.addRow(bottomPanel, new JComponent[] {new JLabel(IdaStringBank.Block_Level_Replication_Boot_granular_CRP_Not_Found.getI18n())},
                                   35, true, 0);
        } else {
           granularAppRestorePointComps = new JComponent[3];
           granularAppRestorePointComps[0] = granularAppRestorePointRb;
           granularAppRestorePointComps[1] = granularAppRestorePointDateCombo;
           granularAppRestorePointComps[2] = granularAppRestorePointTimeCombo;
          LayoutUtils.addRow(bottomPanel, granularAppRestorePointComps, 0 ,  false, 0);
        }                                                                                                   
                            
        granularGraphPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
        LayoutUtils.addRow(panel, granularGraphPanel);
        LayoutUtils.addRow(panel, bottomPanel);
        LayoutUtils.fillRemaining(panel);
    }
    
    /**
     * Creates each category's chart and radio and preselects the first non-empty category in the
     * order RP, APP_CONSISTENT, SNAP. It then creates the six drop-downs and fills them through
     * loadAllTimeStamps.
     */
    private void addChartAndControls(List<BlrRestorePoint> restorePoints) {
        granulargroup = new ButtonGroup();
        granularSnapshotChart = new BLRRestoreChartBase(LocalRecoveryPoints.SNAP, restorePoints, this,
                                                     IdaStringBank.Block_Level_Replication_Boot_Snapshot_Legend.getI18n(), currentSelectedTimeZone);
        granularSnapshotRb = new JRadioButton(IdaStringBank.Block_Level_Replication_Boot_granular_Snapshot.getI18n());
        granularSnapshotRb.setFocusable(false);
        granularSnapshotRb.addItemListener(this);
        granulargroup.add(granularSnapshotRb);
       
        granularRestorePointChart = new BLRRestoreChartBase(LocalRecoveryPoints.RP, restorePoints, this,
                                                     IdaStringBank.Block_Level_Replication_Boot_RP_Legend_1.getI18n(), currentSelectedTimeZone);
        granularRestorePointRb = new JRadioButton(IdaStringBank.Block_Level_Replication_Boot_granular_RP_1.getI18n());
        granularRestorePointRb.setFocusable(false);
        granularRestorePointRb.addItemListener(this);
        granulargroup.add(granularRestorePointRb);
        
        granularAppRestorePointChart = new BLRRestoreChartBase(LocalRecoveryPoints.APP_CONSISTENT, restorePoints, this,
                                                     IdaStringBank.Block_Level_Replication_Boot_RP_Legend_1.getI18n(), currentSelectedTimeZone);
        granularAppRestorePointRb = new JRadioButton(IdaStringBank.Block_Level_Replication_Boot_granular_CRP.getI18n());
        granularAppRestorePointRb.setFocusable(false);
        granularAppRestorePointRb.addItemListener(this);
        granulargroup.add(granularAppRestorePointRb);

        // The preselection fires itemStateChanged, which puts that chart into the graph panel. The
        // combos do not exist yet, but the empty component arrays and the unselected granular
        // radio keep the handler from touching them.
        if(granularRestorePointChart.isEmpty() == false) {
           granularRestorePointRb.setSelected(true);
        } else if(granularAppRestorePointChart.isEmpty() == false) {
           granularAppRestorePointRb.setSelected(true);
        } else if(granularSnapshotChart.isEmpty() == false) {
           granularSnapshotRb.setSelected(true);
        }
        /*
         * Prepare for drop down boxes
         */
        granularSnapshotDateCombo = new JComboBox();
        granularRestorePointDateCombo = new JComboBox();
        granularAppRestorePointDateCombo = new JComboBox();
        
        granularSnapshotTimeCombo = new JComboBox();
        granularRestorePointTimeCombo = new JComboBox();
        granularAppRestorePointTimeCombo = new JComboBox();
        
        // Time items are Long epoch milliseconds; this renderer shows only their clock time.
        granularSnapshotTimeCombo.setRenderer(new timeComboList());
        granularRestorePointTimeCombo.setRenderer(new timeComboList());
        granularAppRestorePointTimeCombo.setRenderer(new timeComboList());
        
        /*
         * Set Items in drop down boxes
        */
        loadAllTimeStamps();
        
        granularSnapshotDateCombo.setPreferredSize(new Dimension(90, 20));
        granularSnapshotTimeCombo.setPreferredSize(new Dimension(90, 20));
        
        granularRestorePointDateCombo.setPreferredSize(new Dimension(90, 20));
        granularRestorePointTimeCombo.setPreferredSize(new Dimension(90, 20));
        
        granularAppRestorePointDateCombo.setPreferredSize(new Dimension(90, 20));
        granularAppRestorePointTimeCombo.setPreferredSize(new Dimension(90, 20));
        
        granularSnapshotDateCombo.setFocusable(false);
        granularSnapshotTimeCombo.setFocusable(false);
        granularRestorePointDateCombo.setFocusable(false);
        granularRestorePointTimeCombo.setFocusable(false);
        granularAppRestorePointDateCombo.setFocusable(false);
        granularAppRestorePointTimeCombo.setFocusable(false);
        
        // One shared listener tells the combos apart by event source. It is attached after
        // loadAllTimeStamps, so the initial fill does not run populateTime a second time through
        // events.
        ItemChangeListener itemChangeListenersListener = new ItemChangeListener();
        granularSnapshotDateCombo.addItemListener(itemChangeListenersListener);
        granularRestorePointDateCombo.addItemListener(itemChangeListenersListener);
        granularAppRestorePointDateCombo.addItemListener(itemChangeListenersListener);
        
        granularSnapshotTimeCombo.addItemListener(itemChangeListenersListener);
        granularRestorePointTimeCombo.addItemListener(itemChangeListenersListener);
        granularAppRestorePointTimeCombo.addItemListener(itemChangeListenersListener);
    }
    
    /**
     * Rebuilds all date and time drop-downs from the charts' timestamps. It keeps the user's
     * current time when its day is still listed and otherwise chooses the latest point; it also
     * runs after every time-zone change.
     */
    public void loadAllTimeStamps() {
        Long snapLatest = new Long(0);
        Long rpLatest = new Long(0);
        Long crpLatest = new Long(0);
        /*
         * Time Stamp First
         */
        snapLatest = loadTimeStampSets(granularSnapshotChart.getTimeStamps(), granularSnapshotTimeSet);
        rpLatest = loadTimeStampSets(granularRestorePointChart.getTimeStamps(), granularRestorePointTimeSet);
        crpLatest = loadTimeStampSets(granularAppRestorePointChart.getTimeStamps(), granularAppRestorePointTimeSet);
        
        // The time selections are captured before the date models are replaced, because
        // populateTime below empties the time combos.
        Object snapCurrent = null;
        Object rpCurrent = null;
        Object crpCurrent = null;
        
        if(granularSnapshotTimeCombo != null) {
           snapCurrent = granularSnapshotTimeCombo.getSelectedItem();
        }
        if(granularRestorePointTimeCombo != null) {
           rpCurrent = granularRestorePointTimeCombo.getSelectedItem();
        }
        if(granularAppRestorePointTimeCombo != null) {
           crpCurrent = granularAppRestorePointTimeCombo.getSelectedItem();
        }
        // Days are ordered chronologically by getSortedDateStrings. A non-empty model starts with
        // its first, earliest, day selected.
        granularSnapshotComboModel = new DefaultComboBoxModel<>(getSortedDateStrings(granularSnapshotTimeSet.keySet()));
        granularRestorePointComboModel = new DefaultComboBoxModel<>(getSortedDateStrings(granularRestorePointTimeSet.keySet()));
        granularAppRestorePointComboModel = new DefaultComboBoxModel<>(getSortedDateStrings(granularAppRestorePointTimeSet.keySet()));
        
        granularSnapshotDateCombo.setModel(granularSnapshotComboModel);
        granularRestorePointDateCombo.setModel(granularRestorePointComboModel);
        granularAppRestorePointDateCombo.setModel(granularAppRestorePointComboModel);
        
        String snapCurrentDate = "";
        String rpCurrentDate = "";
        String crpCurrentDate = "";
        // The day to show comes from the previous time choice if there is one, else from the
        // latest timestamp. On first load, for example, the day of the newest point is chosen over
        // the earliest day the model selected by default.
        if(snapCurrent != null) {
           snapCurrentDate = getDate(snapCurrent);
        } else if ((snapLatest != null) && (snapLatest > 0)) {
           snapCurrentDate = getDate(snapLatest);
        }
        if(rpCurrent != null) {
           rpCurrentDate = getDate(rpCurrent);
        } else if ((rpLatest != null) && (rpLatest > 0)) {
           rpCurrentDate = getDate(rpLatest);
        }
        if(crpCurrent != null) {
           crpCurrentDate = getDate(crpCurrent);
        } else if ((crpLatest != null) && (crpLatest > 0)) {
           crpCurrentDate = getDate(crpLatest);
        }
        // A day is selected only if it appears in the rebuilt list; otherwise the model keeps its
        // earliest day.
        if(snapCurrentDate != "") {
           if(granularSnapshotComboModel.getIndexOf(snapCurrentDate) >= 0) {
              granularSnapshotComboModel.setSelectedItem(snapCurrentDate);
           }
        }
        if(rpCurrentDate != "") {
           if(granularRestorePointComboModel.getIndexOf(rpCurrentDate) >= 0) {
              granularRestorePointComboModel.setSelectedItem(rpCurrentDate);
           }
        }
        if(crpCurrentDate != "") {
           if(granularAppRestorePointComboModel.getIndexOf(crpCurrentDate) >= 0) {
              granularAppRestorePointComboModel.setSelectedItem(crpCurrentDate);
           }
        }
        
        /*
         * Populate Time based on date stamps
         */
           populateTime(granularSnapshotTimeSet, granularSnapshotDateCombo.getSelectedItem(), granularSnapshotTimeCombo);
           populateTime(granularRestorePointTimeSet, granularRestorePointDateCombo.getSelectedItem(), granularRestorePointTimeCombo);
           populateTime(granularAppRestorePointTimeSet, granularAppRestorePointDateCombo.getSelectedItem(), granularAppRestorePointTimeCombo);

        // The old time is reselected only if that exact Long value is among the chosen day's
        // timestamps; otherwise the first time of the day stays selected after populateTime.
        if(snapCurrent != null) {
           if(granularSnapshotTimeCombo.getModel() instanceof DefaultComboBoxModel) {
              if(((DefaultComboBoxModel) granularSnapshotTimeCombo.getModel()).getIndexOf(snapCurrent) >= 0) {
                 ((DefaultComboBoxModel) granularSnapshotTimeCombo.getModel()).setSelectedItem(snapCurrent);
              }
           }
        } else if((snapLatest != null) && (snapLatest > 0)) {
              if(granularSnapshotTimeCombo.getModel() instanceof DefaultComboBoxModel) {
                 if(((DefaultComboBoxModel) granularSnapshotTimeCombo.getModel()).getIndexOf(snapLatest) >= 0) {
                    ((DefaultComboBoxModel) granularSnapshotTimeCombo.getModel()).setSelectedItem(snapLatest);
                 }
           }
        }
        
        if(rpCurrent != null) {
           if(granularRestorePointTimeCombo.getModel() instanceof DefaultComboBoxModel) {
              if(((DefaultComboBoxModel) granularRestorePointTimeCombo.getModel()).getIndexOf(rpCurrent) >= 0) {
                 ((DefaultComboBoxModel) granularRestorePointTimeCombo.getModel()).setSelectedItem(rpCurrent);
              }
           }
        } else if((rpLatest != null) && (rpLatest > 0)) {
              if(granularRestorePointTimeCombo.getModel() instanceof DefaultComboBoxModel) {
                 if(((DefaultComboBoxModel) granularRestorePointTimeCombo.getModel()).getIndexOf(rpLatest) >= 0) {
                    ((DefaultComboBoxModel) granularRestorePointTimeCombo.getModel()).setSelectedItem(rpLatest);
                 }
           }
        }
        
        if(crpCurrent != null) {
           if(granularAppRestorePointTimeCombo.getModel() instanceof DefaultComboBoxModel) {
              if(((DefaultComboBoxModel) granularAppRestorePointTimeCombo.getModel()).getIndexOf(crpCurrent) >= 0) {
                 ((DefaultComboBoxModel) granularAppRestorePointTimeCombo.getModel()).setSelectedItem(crpCurrent);
              }
           }
        } else if((crpLatest != null) && (crpLatest > 0)) {
              if(granularAppRestorePointTimeCombo.getModel() instanceof DefaultComboBoxModel) {
                 if(((DefaultComboBoxModel) granularAppRestorePointTimeCombo.getModel()).getIndexOf(crpLatest) >= 0) {
                    ((DefaultComboBoxModel) granularAppRestorePointTimeCombo.getModel()).setSelectedItem(crpLatest);
                 }
           }
        }
    }
    
    /*
     * Date string set, needs to be sorted
     */
    Vector<String> getSortedDateStrings (Set<String> datelist) {
        // Day strings compared as text would order by day number first, so each one is parsed back
        // to a Date in the chart time zone, the Dates are sorted and then reformatted. Strings
        // that fail to parse are printed and dropped, and null or empty input gives an empty
        // vector.
        Vector sorted = new Vector();
        if(datelist == null || datelist.isEmpty()) {
           return sorted;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
        if(BLRRestoreChartBase.getCurrentTimezone() != null) {
           formatter.setTimeZone(BLRRestoreChartBase.getCurrentTimezone());
        }
        
        Vector unsorted = new Vector();
        datelist.forEach(dateStr -> {
        try {
           unsorted.add(formatter.parse(dateStr));
        } catch (Exception e) {
              e.printStackTrace();
          }
        });
        // Date is Comparable by instant, so this sort is chronological.
        Collections.sort(unsorted);
        unsorted.forEach(date -> {
           try {
              sorted.add(formatter.format(date));
            } catch (Exception e) {
                 e.printStackTrace();
              }
        });
        return sorted;
   }
    
    /**
     * Handles selections in the three date drop-downs and in the time-zone drop-down; the time
     * drop-downs use it only to refresh the selection label.
     */
    class ItemChangeListener implements ItemListener{
        public void itemStateChanged(ItemEvent itemEvent) {
            // Only SELECTED events change data, but updateCurrentSelectionStr at the end also runs
            // for DESELECTED events; a SELECTED event with a null item returns before reaching it.
            if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                Object item = itemEvent.getItem();
                if(item == null) {
                   return;
                }
                /*
                 * Repopulate the times for the newly selected date
                 */
                if(itemEvent.getSource() == granularSnapshotDateCombo) {
                    populateTime(granularSnapshotTimeSet, item, granularSnapshotTimeCombo);
                } else if (itemEvent.getSource() == granularRestorePointDateCombo) {
                         populateTime(granularRestorePointTimeSet, item, granularRestorePointTimeCombo);
                } else if (itemEvent.getSource() == granularAppRestorePointDateCombo) {
                         populateTime(granularAppRestorePointTimeSet, item, granularAppRestorePointTimeCombo);
                } else if(itemEvent.getSource() == timeZoneCombo) {
                    // The order matters: the charts are re-timed first, then updateTimeZone
                    // rebuilds the per-day maps and drop-downs using
                    // BLRRestoreChartBase.getCurrentTimezone.
                    if(timeZoneModel.getSelectedItem() != null) {
                       if(timeZoneModel.getSelectedItem() instanceof TimeZone) {
                         currentSelectedTimeZone = (TimeZone) timeZoneModel.getSelectedItem();
                                      if(granularSnapshotChart != null) {
                                          granularSnapshotChart.changeTimeZone(currentSelectedTimeZone);
                                      }
                                      if(granularRestorePointChart != null) {
                                          granularRestorePointChart.changeTimeZone(currentSelectedTimeZone);
                                      }
                                      if(granularAppRestorePointChart != null) {
                                          granularAppRestorePointChart.changeTimeZone(currentSelectedTimeZone);
                                      }
                                      updateTimeZone();
                       }
                    }
                }
            }
            updateCurrentSelectionStr();
        }
    }
    
    /*
     * to show what user has currently selected
     */
    private void updateCurrentSelectionStr() {
       // Builds the label text from the selected category's time drop-down, moves that chart's
       // crosshair to the timestamp and records the matching restore point; with live recovery
       // chosen, the label shows the none text.
       String selectionStr = IdasStringBank.Block_Level_Replication_Boot_Selection_None.getI18n();
       Object timeStamp = null;
       if(granularRecoveryRb.isSelected()) {                 
           // The category radios share a button group, so at most one branch below runs; any parse
           // or chart error is printed, and the label keeps the text built up to that point.
           try {
               if(granularSnapshotRb.isSelected()) {
                       timeStamp = granularSnapshotTimeCombo.getSelectedItem();
                       if(timeStamp != null) {
                          // Time items are Long epoch milliseconds, so their string form parses
                          // back to the same value.
                          Date selectedDate = new Date(Long.parseLong(timeStamp.toString()));
                                 SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
                                 if(currentSelectedTimeZone != null) {
                                    formatter.setTimeZone(currentSelectedTimeZone);
                                 }
                          selectionStr = java.text.MessageFormat.format(IdasStringBank.Block_Level_Replication_Boot_Selection.getI18n(),
                                                                        IdasStringBank.Block_Level_Replication_Boot_SnapShot.getI18n(),
                                                                        formatter.format(selectedDate));
                           /*
                            * update chart to show that we have selected this value
                            */
                           granularSnapshotChart.setCrossHairPoint(Long.parseLong(timeStamp.toString()));
                           currentSelectionRestorePoint = granularSnapshotChart.getItemDetails(Long.parseLong(timeStamp.toString()));
                       }
                   }
                   if(granularRestorePointRb.isSelected()) {
                           timeStamp = granularRestorePointTimeCombo.getSelectedItem();
                           if(timeStamp != null) {
                              Date selectedDate = new Date(Long.parseLong(timeStamp.toString()));
                                    SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
                                    if(currentSelectedTimeZone != null) {
                                      formatter.setTimeZone(currentSelectedTimeZone);
                                    }
                              selectionStr = java.text.MessageFormat.format(IdasStringBank.Block_Level_Replication_Boot_Selection.getI18n(),
                                                                              IdasStringBank.Block_Level_Replication_Boot_Rp.getI18n(),
                                                                              formatter.format(selectedDate));
                               granularRestorePointChart.setCrossHairPoint(Long.parseLong(timeStamp.toString()));
                               currentSelectionRestorePoint = granularRestorePointChart.getItemDetails(Long.parseLong(timeStamp.toString()));
                           }
                   }
                   if(granularAppRestorePointRb.isSelected()) {
                           timeStamp = granularAppRestorePointTimeCombo.getSelectedItem();
                           if(timeStamp != null) {
                              Date selectedDate = new Date(Long.parseLong(timeStamp.toString()));
                                    SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
                                    if(currentSelectedTimeZone != null) {
                                        formatter.setTimeZone(currentSelectedTimeZone);
                                    }
                              selectionStr = java.text.MessageFormat.format(IdasStringBank.Block_Level_Replication_Boot_Selection.getI18n(),
                                                                              IdasStringBank.Block_Level_Replication_Boot_Rp.getI18n(),
                                                                              formatter.format(selectedDate));
                                granularAppRestorePointChart.setCrossHairPoint(Long.parseLong(timeStamp.toString()));
                                currentSelectionRestorePoint = granularAppRestorePointChart.getItemDetails(Long.parseLong(timeStamp.toString()));
                           }
                   }
           } catch (Exception exp) {
               exp.printStackTrace();
           }
       }     
       currentSelection.setText(selectionStr);
    }
    
    /*
     * Populate time based on date
     */
    private void  populateTime(Map<String, Set<Long>> timeSet, Object selection, JComboBox timeCombo)
    {
        // Empties the time drop-down first so days never mix, and adds nothing when the day or map
        // is null or the day is unknown. The day's timestamps are copied, sorted in ascending
        // order and added as Long items.
        if(timeCombo == null) {
           return;
        }
        timeCombo.removeAllItems();
        if((selection == null) || (timeSet == null)) {
           return;
        }
        // Date drop-down items are Strings, so the containsKey lookup on the object and the get on
        // its string form hit the same key.
        if (timeSet.containsKey(selection)) {
            Vector<Long> sortedTimeSet = new Vector<Long>(timeSet.get(selection.toString()));
            Collections.sort(sortedTimeSet);
            /*default combo will be filled each time when date selection changes*/
            ComboBoxModel existingModel = timeCombo.getModel();  
            if(existingModel  instanceof DefaultComboBoxModel) {
                sortedTimeSet.forEach(timeStamp -> {
                try {
                    ((DefaultComboBoxModel<Object>) existingModel).addElement(timeStamp);
                } catch (Exception e) {
                       e.printStackTrace();
                }
                });
            }
        }          
    }

    /*
     * Select the date picked on the chart
     */
    private void setDateFromChart(Map<String, Set<Long>> timeSet, String chartDate, JComboBox timeCombo , double x) {
        // Selects chartDate in the given date drop-down when that day exists in timeSet and in the
        // drop-down's model. The selection fires the item listener, which refills the time
        // drop-down for that day.
        if(timeCombo == null) {
           return;
        }
        if((chartDate == null)) {
           return;
        }
        if (timeSet.containsKey(chartDate)) {
            /*
             * select given value
             */
              try {
                 if(timeCombo.getModel() instanceof DefaultComboBoxModel) {
                    if(((DefaultComboBoxModel) timeCombo.getModel()).getIndexOf(chartDate) >= 0) {
                       ((DefaultComboBoxModel) timeCombo.getModel()).setSelectedItem(chartDate);
                    }
                 }
              } catch (Exception expt) {}
         }
      }
   /*
    * Select the time picked on the chart
    */
   private void setTimeFromChart(Map<String, Set<Long>> timeSet, String chartDate, JComboBox timeCombo, double x) {
       // Rounds the chart's x value to whole milliseconds through "%.0f", so 12345.6 becomes
       // 12346. The time is selected only if that exact value is in the day's set and in the time
       // drop-down that setDateFromChart has just refilled.
       if(timeCombo == null) {
          return;
       }
       if((chartDate == null) || (timeSet == null)){
          return;
      }
       if (timeSet.containsKey(chartDate)) {
           try {
               Long chartValue = Long.parseLong(String.format("%.0f", x));
                     /*
                      * select given value
                      */
               if(new Vector<Long>(timeSet.get(chartDate)).contains(chartValue)) {
                 if(timeCombo.getModel() instanceof DefaultComboBoxModel) {
                    if(((DefaultComboBoxModel) timeCombo.getModel()).getIndexOf(chartValue) >= 0) {
                       ((DefaultComboBoxModel) timeCombo.getModel()).setSelectedItem(chartValue);
                    }
                 }
               }
          } catch (Exception expt) {}
       }
    }
   
   private String getDate(Object selection)
   {
       // Turns an epoch-millisecond value, given as any object whose string form parses as a long,
       // into its DATE_FORMAT day in the chart time zone; it returns an empty string for null or
       // unparseable input.
       if(selection == null) {
          return "";
       }
       try {
              Long dateTime = Long.parseLong(selection.toString());
              Date selectedDate = new Date(dateTime);
        
              SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT);
              if(BLRRestoreChartBase.getCurrentTimezone() != null) {
                 dateFormatter.setTimeZone(BLRRestoreChartBase.getCurrentTimezone());
              }
              return dateFormatter.format(selectedDate);
           } catch (Exception e) {
                 return "";
             }
   }
   
   /*
    * Time Stamp
    */
   private Long loadTimeStampSets(Vector<Long> timeStamps, Map<String, Set<Long>> timeSet) {
       // Sorts the timestamps in place, adds each one to the set for its day in the chart time
       // zone, and returns the last, and therefore latest, timestamp, or 0 when there are none.
       // Example: three timestamps, two on one day and one on the next, give two keys holding sets
       // of two and one, and the method returns the timestamp on the later day.
       if((timeStamps == null) || (timeSet == null)) {
          return new Long(0);
       }
       
        Collections.sort(timeStamps);
        Iterator<Long> itr = timeStamps.iterator();  
        while(itr.hasNext()) {
            Long timeStamp = itr.next();
            Date date = new Date(timeStamp.longValue());
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                if(BLRRestoreChartBase.getCurrentTimezone() != null) {
                   dateFormat.setTimeZone(BLRRestoreChartBase.getCurrentTimezone());
                }
            
            if (timeSet.containsKey(dateFormat.format(date))) {
                timeSet.get(dateFormat.format(date)).add(timeStamp);
            } else {
                Set<Long> timeSetForDate = new HashSet<Long>();
                timeSetForDate.add(timeStamp);
                timeSet.put(dateFormat.format(date), timeSetForDate);
            }
        }
        if(timeStamps.isEmpty()) {
           return new Long(0);
        } else {
           return timeStamps.lastElement();
        }
   }
    
    /**
     * Renders a Long epoch-millisecond item as its TIME_FORMAT clock time in the chart time zone;
     * if the value cannot be parsed, the default text set by the superclass stays.
     */
    static class timeComboList extends DefaultListCellRenderer {

        /*
         * Display only time in list
         */
        @Override 
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) { 
            JLabel label = (JLabel)super.getListCellRendererComponent(list,value,index,isSelected,cellHasFocus); 
            Date selectedDate = null;
            try {
                    Long dateTime = Long.parseLong(value.toString());
                    selectedDate = new Date(dateTime);
                    SimpleDateFormat dateFormatter = new SimpleDateFormat(TIME_FORMAT);
                    if(BLRRestoreChartBase.getCurrentTimezone() != null) {
                       dateFormatter.setTimeZone(BLRRestoreChartBase.getCurrentTimezone());
                    }
                    label.setText(dateFormatter.format(selectedDate));
                } catch (Exception e) {
               }
            return label; 
        }
    }
    
    /**
     * Prints a warning when called from any thread whose name is not AWT-EventQueue-0; it does not
     * stop the caller.
     */
    public static void mtc() {
        if (!Thread.currentThread().getName().equals("AWT-EventQueue-0")) {
            System.out.println("Multithreaded access to Swing is illegal! "
                    + Thread.currentThread().getName());
        }
    }
    
    @Override
    public void deactivated() {
        
    }

    /**
     * On the recovery-type page, one of the two boot radios must be selected. On the additional
     * page, the name must be non-blank and differ from the placeholder ignoring case, and the
     * lifetime must be nonzero. On the extend page, the extension must be nonzero; any other title
     * is invalid.
     */
    @Override
    public boolean checkValid() {
        if (getTitle().equals(IdasStringBank.Block_Level_Replication_Boot_Recovery_Type.getI18n())) {
            if((liveRecoveryRb == null) || (granularRecoveryRb == null) ||
                 (liveRecoveryRb.isSelected() == false && granularRecoveryRb.isSelected() == false)) {
                errorMsg = IdasStringBank.Block_Level_Replication_Select_Valid_Boot_Recovery_Type.getI18n();
                return false;
            }
        } else if (getTitle().equals(IdasStringBank.Block_Level_Replication_Boot_Additional.getI18n())) {
                 // newVMNameTxt exists only on the additional page, the only branch that reads it.
                 if(newVMNameTxt.getText() == null || newVMNameTxt.getText().trim().isEmpty() ||
                    newVMNameTxt.getText().equalsIgnoreCase(IdasStringBank.Block_Level_Replication_Boot_New_VM_Name_Example.getI18n())){
                     errorMsg = IdasStringBank.Block_Level_Replication_Enter_Valid_New_VM_Name.getI18n();
                     return false;
                 }
                  // Example: 0 days and 0 hours fails; 0 days and 1 hour passes, giving 3600
                  // seconds.
                  if(vmExpiryDayModel.getNumber().intValue() == 0 && vmExpiryHourModel.getNumber().intValue() == 0){
                     errorMsg = IdasStringBank.Block_Level_Replication_Enter_Valid_Expiry_For_New_VM.getI18n();
                     return false;
             } 
        } else if (getTitle().equals(IdaStringBank.Block_Level_Replication_Boot_Extend_Duration_Menu.getI18n())) {
                            if(vmExpiryDayModel.getNumber().intValue() == 0 && vmExpiryHourModel.getNumber().intValue() == 0){
                               errorMsg = IdasStringBank.Block_Level_Replication_Enter_Valid_Expiry_For_New_VM.getI18n();
                               return false;
                           }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Never returns null, so callers can show the result directly.
     */
    public String getErrorMessage() {
        if (errorMsg == null) {
            return "";
        }
        return errorMsg;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
    }

    /**
     * Only runs the thread check before changedUpdate fires the state change.
     */
    void setNextReload() {
        mtc();
    }

    /**
     * Of the three document callbacks, only attribute changes notify the wizard; insert and remove
     * events are ignored.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        setNextReload();
        fireStateChanged();
    }

    /**
     * Drives both levels of radios: a boot-kind choice enables the button at index 2, a category
     * choice swaps the chart in the graph panel, and every event then re-applies the drop-down
     * enablement and refreshes the selection label.
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        if((e.getSource() == granularRecoveryRb) && (e.getStateChange() == ItemEvent.SELECTED)) {
            wizard.setEnableButton(2, true);
         }
        if((e.getSource() == liveRecoveryRb) && (e.getStateChange() == ItemEvent.SELECTED)) {
            wizard.setEnableButton(2, true);
         }

        // ButtonGroup deselects the old button before selecting the new one, so the old category's
        // DESELECTED event empties the graph panel before the new chart is added.
        if(e.getSource() == granularSnapshotRb) {
           if(e.getStateChange() == ItemEvent.SELECTED) {
              granularSnapshotChart.addChartAndLegend(granularGraphPanel);
              granularRecoveryPanel.revalidate();
              granularRecoveryPanel.repaint();
           } else {
              granularGraphPanel.removeAll();
              granularGraphPanel.updateUI();
              granularRecoveryPanel.revalidate();
              granularRecoveryPanel.repaint();
           }
        }
        if(e.getSource() == granularRestorePointRb) {
           if(e.getStateChange() == ItemEvent.SELECTED) {
              granularRestorePointChart.addChartAndLegend(granularGraphPanel);
              granularRecoveryPanel.revalidate();
              granularRecoveryPanel.repaint();
           } else {
              granularGraphPanel.removeAll();
              granularGraphPanel.updateUI();
              granularRecoveryPanel.revalidate();
              granularRecoveryPanel.repaint();
           }
        }
        if(e.getSource() == granularAppRestorePointRb) {
           if(e.getStateChange() == ItemEvent.SELECTED) {
              granularAppRestorePointChart.addChartAndLegend(granularGraphPanel);
              granularRecoveryPanel.revalidate();
              granularRecoveryPanel.repaint();
           } else {
              granularGraphPanel.removeAll();
              granularGraphPanel.updateUI();
              granularRecoveryPanel.revalidate();
              granularRecoveryPanel.repaint();
           }
        }
        /*
         * handle if sub radio button selected changes
         */
        boolean isGranularSelected = granularRecoveryRb.isSelected();
        // A category's date and time drop-downs are enabled only when its radio and granular
        // recovery are both selected; the radio itself is skipped so it stays clickable.
        JComponent comp = null;
        if(granularSnapshotComps != null) {
           for(int index = 0; index < granularSnapshotComps.length; index ++) {
               comp = granularSnapshotComps[index];
               if(comp.equals(granularSnapshotRb)) {
                  continue;
               }
               comp.setEnabled(granularSnapshotRb.isSelected() && isGranularSelected);
            }
        }
        if(granularRestorePointComps != null) {
           for(int index = 0; index < granularRestorePointComps.length; index ++) {
               comp = granularRestorePointComps[index];
               if(comp.equals(granularRestorePointRb)) {
                  continue;
               }
               comp.setEnabled(granularRestorePointRb.isSelected() && isGranularSelected);
            }
        }
        if(granularAppRestorePointComps != null) {
           for(int index = 0; index < granularAppRestorePointComps.length; index ++) {
               comp = granularAppRestorePointComps[index];
               if(comp.equals(granularAppRestorePointRb)) {
                  continue;
               }
               comp.setEnabled(granularAppRestorePointRb.isSelected() && isGranularSelected);
            }
        }
        updateCurrentSelectionStr();
    }
    
    /**
     * Orders by timestamp in ascending order; a null on either side counts as equal.
     */
    class BlrTimeComparator implements Comparator<BlrRestorePoint>{
        @Override
        public int compare(BlrRestorePoint restorePoint1, BlrRestorePoint restorePoint2) {
            if((restorePoint1  == null) || (restorePoint2 == null)) {
               return 0;
            }
            return Long.compare(restorePoint1.getTimeStamp(), restorePoint2.getTimeStamp());
        }
     }

    /**
     * Called by a chart when a point is clicked. The double x value is rounded to milliseconds and
     * turned into a day string, then the category's date and time drop-downs are pointed at it,
     * with the date first so the time list is refilled before the time is chosen.
     */
    @Override
    public void updateChartSelections(double selectedTimeStamp, LocalRecoveryPoints rpType) {
         Date selectedDate = new Date(Long.parseLong(String.format("%.0f", selectedTimeStamp)));
             // This day string is formatted in the JVM default time zone.
             SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT);
         String dateStr =   formatter.format(selectedDate);
         if(rpType == LocalRecoveryPoints.SNAP) {
            setDateFromChart(granularSnapshotTimeSet, dateStr, granularSnapshotDateCombo, selectedTimeStamp);
            setTimeFromChart(granularSnapshotTimeSet, dateStr, granularSnapshotTimeCombo, selectedTimeStamp);
         } else if(rpType == LocalRecoveryPoints.RP) {
                  setDateFromChart(granularRestorePointTimeSet, dateStr, granularRestorePointDateCombo, selectedTimeStamp);
                  setTimeFromChart(granularRestorePointTimeSet, dateStr, granularRestorePointTimeCombo, selectedTimeStamp);
              }
         setDateFromChart(granularAppRestorePointTimeSet, dateStr, granularAppRestorePointDateCombo, selectedTimeStamp);
         setTimeFromChart(granularAppRestorePointTimeSet, dateStr, granularAppRestorePointTimeCombo, selectedTimeStamp);
    }
    
     /**
      * Finishing is allowed under the same per-title rules as checkValid.
      */
     @Override
     public boolean isFinishAllowed() {
        mtc();
        return checkValid();
    }
    
     /**
      * Formats epoch seconds as DATE_TIME_FORMAT in the JVM default zone. The multiplication uses
      * 1000L, so it is done in long arithmetic and large second counts do not wrap; on failure it
      * prints and returns an empty string.
      */
     public String getEpochToTime(long timeinSec) {
        try {
                 Date date = new Date(timeinSec * 1000L);
                 SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT);
                 return formatter.format(date);
        } catch (Exception exp){
                exp.printStackTrace();
                return "";
        }
     }
     
     /**
      * Example: with currentExpiryTime T and the spinners at 1 day and 3 hours, the label shows T
      * + 97200 seconds.
      */
     @Override
     public void stateChanged(ChangeEvent e) {
         if((e.getSource() == vmExpiryDaySpin) || (e.getSource() == vmExpiryHourSpin)) {
            if(newExtendedExpiryDurationDetails != null) {
               newExtendedExpiryDurationDetails.setText(java.text.MessageFormat.format(IdaStringBank.Block_Level_Replication_Test_Boot_Changed_Expiry_Time.getI18n(),
                                                        getEpochToTime(currentExpiryTime + getVMExpiryDuration())));
            }
         }
    }

    /**
     * Called from the time-zone listener after the charts are re-timed; it rebuilds the drop-downs
     * from the same per-day maps.
     */
    @Override
    public void updateTimeZone() {
        loadAllTimeStamps();
    }
    
    /*
     * Choose Existing network panel
     */
    private JPanel getNetworkPanel(List<VMNetworkCard> replicatedVMNetworkList,ArrayList<String> networkListOnDest) {
         // Returns null when either list is null or empty. Otherwise it adds one row per adapter,
         // with its name as the label and a drop-down of the host's networks plus
         // NETWORK_NOT_CONNECTED. The drop-down is preselected to the network equal to the
         // adapter's name, or else to not connected; an adapter named net0 on a host offering net0
         // and net1 starts on net0.
         if((replicatedVMNetworkList == null  || replicatedVMNetworkList.isEmpty()) || (networkListOnDest == null  || networkListOnDest.isEmpty())) {
           return null;
         }
        JPanel networkSelectionPanel = new JPanel(new GridBagLayout());
        for(VMNetworkCard vmNetworkCard : replicatedVMNetworkList) {
               JLabel adapterLbl = new JLabel(vmNetworkCard.getName());
               JComboBox networkCombo = new JComboBox<>();
               networkCombo.setMinimumSize(new Dimension(120, 20));
               networkCombo.setPreferredSize(new Dimension(120, 20));
               networkCombo.setModel(new DefaultComboBoxModel<>(networkListOnDest.toArray()));
               /*
                * add no network option
                */
               ((DefaultComboBoxModel) networkCombo.getModel()).addElement(NETWORK_NOT_CONNECTED);
               // Set when an entry equals the adapter name, so the not-connected default below is
               // skipped.
               boolean found = false;
               /*
                * if network currently connected to destination ESX array then set it as default mapping
                */
               for(int index = 0; index < ((DefaultComboBoxModel) networkCombo.getModel()).getSize(); index++) {
               if(((DefaultComboBoxModel) networkCombo.getModel()).getElementAt(index).equals(vmNetworkCard.getName())) {
                   ((DefaultComboBoxModel) networkCombo.getModel()).setSelectedItem(vmNetworkCard.getName());
                    found = true;
                    break;
                }
             }
            /*
             * network adapter could be not connected
              */
             if(found == false) {
                ((DefaultComboBoxModel) networkCombo.getModel()).setSelectedItem(NETWORK_NOT_CONNECTED);
             }
         // The row and map entry use the same label object, which getNetworkMap callers use to
         // pair adapters with networks.
         LayoutUtils.addRow(networkSelectionPanel, adapterLbl, networkCombo);
         /*
         * add to map for later lookup
         */
            newAdapterToNetworkMap.put(adapterLbl, networkCombo);
        }
        networkSelectionPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Block_Level_Replication_Boot_Network_Setting.getI18n()));
        return networkSelectionPanel;
      }
    
    /**
     * After a host change, refills each existing adapter drop-down with the new host's networks
     * and reapplies the name match against the label text. Rows are neither added nor removed, so
     * the adapter set from the first build is kept.
     */
    private void updateNetworkPanel(List<VMNetworkCard> replicatedVMNetworkList,ArrayList<String> networkListOnDest) {
        if((replicatedVMNetworkList == null  || replicatedVMNetworkList.isEmpty()) || (networkListOnDest == null  || networkListOnDest.isEmpty())) {
          return;
        }
        
        // Iterating the map while re-putting the same key only replaces a value, which does not
        // disturb the iterator.
        Iterator<Entry<JLabel, JComboBox<String>>> iterator = newAdapterToNetworkMap.entrySet().iterator();
        while(iterator.hasNext()){
              Entry<JLabel, JComboBox<String>> entry = iterator.next();
              JLabel adapterLbl = entry.getKey();
              JComboBox networkCombo = entry.getValue();
              networkCombo.removeAllItems();
              networkCombo.setModel(new DefaultComboBoxModel<>(networkListOnDest.toArray()));
              /*
               * add no network option
               */
              ((DefaultComboBoxModel) networkCombo.getModel()).addElement(NETWORK_NOT_CONNECTED);
              boolean found = false;   
             /*
              * if network currently connected to destination ESX array then set it as default mapping
              */
             for(int index = 0; index < ((DefaultComboBoxModel) networkCombo.getModel()).getSize(); index++) {
                 if(((DefaultComboBoxModel) networkCombo.getModel()).getElementAt(index).equals(adapterLbl.getText())) {
                     ((DefaultComboBoxModel) networkCombo.getModel()).setSelectedItem(adapterLbl.getText());
                     found = true;
                     break;
                 }
               }
            /*
             * network adapter could be not connected
              */
             if(found == false) {
                ((DefaultComboBoxModel) networkCombo.getModel()).setSelectedItem(NETWORK_NOT_CONNECTED);
             }
             /*
              * update map
              */
             newAdapterToNetworkMap.put(adapterLbl, networkCombo);
        }
    }

    /*
     * Get Destination VM details
     */
    private VirtualGuestHost getDestinationVMESX(BlockReplicationInfo info, ApplicationProp destAppProperties, VirtaulServerInstanceInfo destInstInfo) {
        // Asks the server to discover the destination copy of the replicated VM, identified by
        // destination GUID and name, with the tail client as proxy; it returns the first VM in the
        // reply or null. Only RemoteException is caught, and the busy cursor is reset in finally
        // in every case.
        DiscoverVMDiskReq discoverRequest = new DiscoverVMDiskReq();
        InstanceEntity instanceEntity = new InstanceEntity();
                   instanceEntity.setInstanceId(destAppProperties.getAppId().getInstanceId());
                   instanceEntity.setInstanceName(destAppProperties.getAppId().getInstanceName());
                   instanceEntity.setClientName(destAppProperties.getAppId().getClientName());
                   instanceEntity.setClientId(destAppProperties.getAppId().getClientId());
            
               discoverRequest.setInstanceEntity(instanceEntity);
               discoverRequest.setProxyClientId(info.getTailClientId());
              
             List<VirtualGuestHost> vms= new ArrayList<>();
                VirtualGuestHost vm = new VirtualGuestHost();
                           vm.setGuid(info.getDestinationGuid());
                           vm.setName(info.getDestinationName());
                vms.add(vm);
            discoverRequest.setVms(vms);
            Utilities.setBusyCursor(BaseFrame.instance());
            try {
            Object resp = XMLServerObject.getInstance(context).requestServer(discoverRequest);
            if(resp instanceof VirtualGuestHostList) {
               VirtualGuestHostList replicatedVMsOnDestination = (VirtualGuestHostList)resp;
               if(replicatedVMsOnDestination.getScList() !=null  && !replicatedVMsOnDestination.getScList().isEmpty()) {
                return (VirtualGuestHost)replicatedVMsOnDestination.getScList().get(0);
                }
            }
        } catch (RemoteException exp) {
                exp.printStackTrace();
            } finally {
                Utilities.resetBusyCursor(BaseFrame.instance());
            }
        return null;
    }

    /*
     * Get Networks on new ESX selected
     */
    private ArrayList<String> getNetworksOnDestinationESX(String esxServer, BlockReplicationInfo info, CvEntity destVSAEntity, ApplicationProp destAppProperties, VirtaulServerInstanceInfo destInstInfo) {
    
        // Lists the networks on the given ESX host through VMWIDAContext, using the host name and
        // password stored in the destination application properties; it returns null when the
        // reply lacks a host or networks.
        Utilities.setBusyCursor(BaseFrame.instance());
            try {
            VirtualMachineDestination brResp = VMWIDAContext.getVirtualMachineDestinations(destVSAEntity, context, info.getTailClientId(),
                                                                                              destAppProperties.getVirtualServerInfo().getHostName(), destAppProperties.getVirtualServerInfo().getVcPassword(), 
                                                                                              VMBrowseReqType.NETWORKS_ON_HOST, esxServer, false);
            // Only the first host in the reply is read; its network names are returned in reply
            // order.
            if(brResp != null && brResp.getHostInfo() != null && !brResp.getHostInfo().isEmpty() && brResp.getHostInfo().get(0) != null &&
                brResp.getHostInfo().get(0).getNetworkSettings() != null && !brResp.getHostInfo().get(0).getNetworkSettings().isEmpty()) {
                ArrayList<String> networkNames = new ArrayList<String>();
                for (VMNetworkInfo vmNetwork : brResp.getHostInfo().get(0).getNetworkSettings()) {
                    networkNames.add(vmNetwork.getNetworkName());
                }
                return networkNames;
            }
        } catch (RemoteException e1) {
             e1.printStackTrace();
            } finally {
                Utilities.resetBusyCursor(BaseFrame.instance());
            }
            return null;
    }

  /**
   * Greys out live recovery and selects granular recovery. The selection fires itemStateChanged,
   * which enables the button and the current category's drop-downs.
   */
  void disableLiveBoot() {
       if(liveRecoveryRb != null) {
          liveRecoveryRb.setEnabled(false);
       }
       if(granularRecoveryRb != null) {
          granularRecoveryRb.setSelected(true);
       }
   }
  
  @Override
   public void actionPerformed(ActionEvent e) {
       // Opens the inventory browser in a popup anchored to the button, passing this page as
       // BrowsePath so the chosen host comes back through setSrcPath. The browser uses
       // destAppProperties, and the button exists only when discovery succeeded.
       if(e.getSource() == esxHostSelectionButton) {
          DiskLevelVMRestoreOption restoreoptions = new DiskLevelVMRestoreOption();
                     restoreoptions.setEsxServerName(destAppProperties.getVirtualServerInfo().getHostName());
                     restoreoptions.setUserPassword(destAppProperties.getVirtualServerInfo().getVcPassword());
          VMInfoCacheHandler vmInfoCacheHandler = new VMInfoCacheHandler(null, destVSAEntity, context);
        
        popup = new JidePopup();
        popup.getContentPane().setLayout(new BorderLayout());
        VMWBrowseDestinationDialogEx dBrowseDest = new VMWBrowseDestinationDialogEx(destVSAEntity,  context, StringBank.BROWSE.getI18n(), this, destAppProperties.getAppId().getClientId(), 
                                              false, restoreoptions, VMBrowseReqType.INVENTORY, false, 0, 0, null, true, this, vmInfoCacheHandler,  VSVendor.VMW);
        popup.setOwner(esxHostSelectionButton);
        dBrowseDest.getContentPane().setPreferredSize(new Dimension(300,300));
        popup.getContentPane().add(dBrowseDest.getContentPane());
        popup.setResizable(true);
        popup.setMovable(false);
        popup.setTransient(true);
        popup.showPopup();
    }
  }

  /**
   * Receives the browse result. A VMHostInfo whose name differs from the field, ignoring case,
   * replaces the host and refreshes the network drop-downs for that host.
   */
  @Override
    public void setSrcPath(Object srcPath) {
      if (srcPath instanceof VMHostInfo) {
            VMHostInfo selectedESX = (VMHostInfo)srcPath;
                if(selectedESX.getEsxServerName() != null && !selectedESX.getEsxServerName().equalsIgnoreCase(esxHostSelectionLblTxt.getText())) {
                  esxHostSelectionLblTxt.setText(selectedESX.getEsxServerName());
                   if(replicatedVM.getNetworkCards() != null && !replicatedVM.getNetworkCards().isEmpty()) {
                      if(vmList.size() > 0) {
                         ArrayList<String> newVMDestinationESXNetworks = getNetworksOnDestinationESX(selectedESX.getEsxServerName(), vmList.get(0), destVSAEntity,
                                                                                                         destAppProperties, destInstInfo);
                         if(newVMDestinationESXNetworks != null && !newVMDestinationESXNetworks.isEmpty()) { 
                            updateNetworkPanel(replicatedVM.getNetworkCards(), newVMDestinationESXNetworks);
                         }
                      }
                   }
                }
            }
            // The popup is hidden whatever was passed, including a non-host result or an unchanged
            // host.
            popup.setVisible(false);
            popup.hidePopup();  
    }
}
