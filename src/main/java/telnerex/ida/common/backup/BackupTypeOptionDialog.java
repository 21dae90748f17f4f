/*
 * Assembles a dialog that pairs an application-specific backup type panel with a job initiation
 * panel and, when the panel supports it, an alert panel, then acts on the OK press according to
 * the chosen initiation mode. Each constructor that does the work follows the same order: create
 * the alert panel, wrap the ids in a CvEntity, build the schedule panel, obtain or build the
 * backup type panel, record the subclient id, and call init to lay everything out. The schedule
 * panel reports the user's choice through selectionChanged, which stores it in selection and
 * updates the OK button icon. okButtonActionPerformed later reads that value to run, schedule,
 * script or auto-schedule the job through the backup type panel. Setters such as setOnDemand and
 * setSiloOnDemand reshape the dialog after it is built, and most other setters forward to the
 * backup type panel.
 */
package telnerex.ida.common.backup;

import telnerex.alert.AlertJobPanel;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.BrowseStringImpl;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.ScheduleSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.CursorInterface;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.informix.InfBackupTypeOptionPanel;
import telnerex.ida.informix.InfSubClientData;
import telnerex.ida.oracle.OSubClientInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.OBackupTypeOptionPanel;
import telnerex.oldschedule.backup.DB2BackupTypeOptionPanel;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

/**
 * Dialog for choosing the backup type and how the backup job is initiated.
 * 
 */
public class BackupTypeOptionDialog extends PropertyDialog2 implements ScheduleSelectionListener, CursorInterface, CommCellAware {

    /**
     * Assigned only in the constructors that take a prebuilt panel or replication data; getContext
     * returns this field rather than anything held by the superclass.
     */
    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    /**
     * Called in every working constructor before init, so configureAlertC exists by the time init
     * adds it and okButtonActionPerformed reads its alert id.
     */
    public void initCommCellAwareFields() {
        configureAlertC = new AlertJobPanel(getContext(), 3);
    }

	/**
	 * Warning text shown by okButtonActionPerformed when a SharePoint document job has synthetic
	 * full selected.
	 */
	private static final String VERSION_HISTORY_MESSAGE = BackupStringBank.ida_common_backup_BackupTypeOptionDialog_key5.getI18n();

    /**
     * Job initiation panel on the right side of the dialog; it notifies this dialog of selection
     * changes and is asked for the despool interval on auto schedule.
     */
    ScheduleOptionPanel scheduleOptionPanel;
    /**
     * Application-specific panel that owns the backup type and options and performs the actual
     * run, schedule and script actions; set to null by dispose.
     */
    protected BackupTypeOptionPanel backupTypeOptionPanel;
    /**
     * Stays null until setOnDemand creates it; while non-null, OK requires a directive file path
     * before anything else runs.
     */
    private InputFilePanel inputFilePanel;

    /**
     * Application type item; its id drives layout choices in init, the SharePoint warning and
     * getDialogClassName.
     */
    IdNameItem appId;
    IdNameItem clientIdItem;

    /**
     * Current job initiation choice as reported by the schedule panel; starts at 1 so the first OK
     * follows the schedule path and matches the icon set in init.
     */
    int selection = 1;

    public static final Dimension SCH_OPTION_PANEL_SIZE = new Dimension(135, 129);
    public static final Dimension SCH_MAIN_PANEL_SIZE = new Dimension(319, 282);

    //============================================================================================
    // Informix
    //============================================================================================
    InfSubClientData            m_infSubData;
    /**
     * Status item handed to the Informix and Oracle panels and exposed through getStatus and
     * setStatus.
     */
    IdNameItem                  status;
    
    /**
     * Read by createScheduleOptionPanel, so constructors that use it must assign it before
     * building the schedule panel; stays null in the Informix, Oracle, prebuilt-panel and
     * replication constructors.
     */
    IdNameItem                  m_subClientType;
    
    /**
     * Entity holding client, application, instance, backup set and subclient ids; used to
     * configure the schedule panel and passed to saveSP when OK falls through to the default
     * branch.
     */
    CvEntity appIdItem = null;
    
    /**
     * Remains 0 when no subclient item is given; init enables the sync-running option only when
     * this is positive, with an extra backup-set test for some applications.
     */
    int subclientId = 0;
    
    /**
     * When false, init leaves the backup type panel out for applications that GUIMessage.isDMA
     * reports; only the constructor that takes this flag sets it.
     */
    private boolean showBackupOptionsForLNDM = false;
    
    /**
     * Passed to the ScheduleOptionPanel constructor; only the copy-id constructor sets it, and it
     * does so before the schedule panel is built.
     */
    private int m_copyId = 0;
    
    private AlertJobPanel configureAlertC = null;

    /**
     * Wraps clientId in an item with an empty name, passes an id-0 item as the subclient type and
     * delegates to the constructor ending in a boolean.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType,
                                  IdNameItem appTypeIdItem, IdNameItem clientIdItemName, 
                                  int clientId, IdNameItem clientIdItemAppType, IdNameItem instanceItem,
                                  boolean nLMBYOption) {
        
        // The arguments are passed on by position, so each one lands in the slot of the target
        // constructor at the same place regardless of its name here.
        this(context, title, backupType, appTypeIdItem, clientIdItemName, 
            new IdNameItem(clientId, UTF8String.emptyString), 
            clientIdItemAppType, instanceItem, new IdNameItem(0, UTF8String.emptyString), 
            nLMBYOption);
    }
    
    /**
     * Wraps dummyAppId in an empty-named item, supplies an id-0 subclient type and false for the
     * boolean, and delegates to the constructor ending in a boolean.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType,
                                  IdNameItem appTypeIdItem, IdNameItem clientIdItem, 
                                  int dummyAppId, IdNameItem instanceItem,
                                  IdNameItem backupSetItem) {

        this(context, title, backupType, appTypeIdItem, clientIdItem, 
            new IdNameItem(dummyAppId, UTF8String.emptyString), instanceItem, backupSetItem,
            new IdNameItem(0, UTF8String.emptyString), false);
    }
    
    /**
     * Wraps instanceId in an empty-named item and delegates to the constructor ending in a boolean
     * with the caller's flag.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType,
                                  IdNameItem clientIdItem, IdNameItem appTypeIdItem,
                                  int instanceId, IdNameItem backupSetItem,
                                  IdNameItem subClientIdItem, IdNameItem subClientType,
                                  boolean nLMBYOption) {
    
        this(context, title, backupType, clientIdItem, appTypeIdItem,
            new IdNameItem(instanceId, UTF8String.emptyString), 
            backupSetItem, subClientIdItem, subClientType, 
            nLMBYOption);
        
    }
    
    /**
     * Same as the previous delegate but always passes false as the final flag.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType,
                                  IdNameItem clientIdItem, IdNameItem appTypeIdItem,
                                  int instanceId, IdNameItem backupSetItem,
                                  IdNameItem subClientIdItem, IdNameItem subClientType) {
    
        this(context, title, backupType, clientIdItem, appTypeIdItem,
            new IdNameItem(instanceId, UTF8String.emptyString), 
            backupSetItem, subClientIdItem, subClientType, 
            false);
        
    }
    
    /**
     * Supplies an id-0 subclient type and false, then delegates to the constructor ending in a
     * boolean; with app id 16 or 70 and a nonzero subclient, that id-0 type makes the schedule
     * filter Integer.MIN_VALUE.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem,
            IdNameItem appTypeIdItem, IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem) {
        
        this(context, title, backupType, clientIdItem, appTypeIdItem, instanceIdItem, 
            clientIdItemAppType, subClientIdItem, new IdNameItem(0, UTF8String.emptyString), false);
    }
    
    /**
     * Delegates with the caller's subclient type and false as the final flag.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem,
            IdNameItem appTypeIdItem, IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem, IdNameItem subClientType) {
        
        this(context, title, backupType, clientIdItem, appTypeIdItem, instanceIdItem, 
            clientIdItemAppType, subClientIdItem, subClientType, false);
    }
    
    /**
     * Delegates with an id-0 subclient type and the caller's flag.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem,
            IdNameItem appTypeIdItem, IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem, boolean nLMBYOption) {
        
        this(context, title, backupType, clientIdItem, appTypeIdItem, instanceIdItem, 
            clientIdItemAppType, subClientIdItem, new IdNameItem(0, UTF8String.emptyString), nLMBYOption);
    }
    
    /**
     * Wraps instanceId in an empty-named item and delegates to the constructor that also takes a
     * copy id.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType,
                                  IdNameItem clientIdItem, IdNameItem appTypeIdItem,
                                  int instanceId, IdNameItem backupSetItem,
                                  IdNameItem subClientIdItem, IdNameItem subClientType,
                                  boolean nLMBYOption, int copyId) {
    
        this(context, title, backupType, clientIdItem, appTypeIdItem,
            new IdNameItem(instanceId, UTF8String.emptyString), 
            backupSetItem, subClientIdItem, subClientType, 
            nLMBYOption, copyId);
        
    }
    
    /**
     * Main constructor: the backup type panel comes from BackupOptionPanelFactory, and the
     * subclient type is stored before the schedule panel is built because
     * createScheduleOptionPanel reads it.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem, IdNameItem appTypeIdItem,
            IdNameItem instanceIdItem, IdNameItem clientIdItemAppType, IdNameItem subClientIdItem, IdNameItem subClientType,
            boolean nLMBYOption) {
        super(context);
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType,
            subClientIdItem);

        setTitle(title);
        
        appId = appTypeIdItem;
        this.clientIdItem = clientIdItem;
        
        // Must precede createScheduleOptionPanel; moving it later would leave the app 16 and 70
        // filter at 0.
        m_subClientType = subClientType;

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);
        
        backupTypeOptionPanel =
            BackupOptionPanelFactory.getBackupTypeOptionPanel(context, backupType,
                                                              clientIdItem, appTypeIdItem,
                                                              instanceIdItem, clientIdItemAppType,
                                                              subClientIdItem, subClientType, nLMBYOption,
                                                              null,
                                                              null);
        
        // Only the DB2 panel is given this dialog as its cursor interface here, so it can switch
        // the busy cursor through SetBusyCursor and ResetBusyCursor.
        if(backupTypeOptionPanel instanceof DB2BackupTypeOptionPanel) {
            ((DB2BackupTypeOptionPanel)backupTypeOptionPanel).setCursorInterface(this);
        }

        // A null subclient item leaves subclientId at 0, which disables the sync-running option in
        // init.
        if (subClientIdItem != null) {
            subclientId = subClientIdItem.getId();
        }
        init();
    }
    
    /**
     * Informix constructor: the context comes from the subclient data and the backup type panel is
     * always an InfBackupTypeOptionPanel built with that data and status.
     */
    public BackupTypeOptionDialog(String title,
            int backupType, IdNameItem clientIdItem, IdNameItem appTypeIdItem,
            IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem,
            InfSubClientData subClientData, IdNameItem status) {
        // subClientData must not be null, since its context is read before anything else.
        super(subClientData.getContext());
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType,
            subClientIdItem);
        
        setTitle(title);

        appId = appTypeIdItem;
        this.clientIdItem = clientIdItem;

        // Stored before the panel is built because the panel receives m_infSubData rather than the
        // parameter.
        m_infSubData = subClientData;
        this.status = status;

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);

        backupTypeOptionPanel =
            new InfBackupTypeOptionPanel(backupType,
                                         clientIdItem, appTypeIdItem,
                                         instanceIdItem, clientIdItemAppType,
                                         subClientIdItem,
                                         m_infSubData, status);

        ((InfBackupTypeOptionPanel)backupTypeOptionPanel).setCursorInterface(this);

        if (subClientIdItem != null) {
            subclientId = subClientIdItem.getId();
        }

        init();
    }
    
    /**
     * Constructor to create the Backup Option dialog around an already built option panel
     * 
     * @param title
     * @param clientIdItem
     * @param appTypeIdItem
     * @param instanceIdItem
     * @param clientIdItemAppType
     * @param subClientIdItem
     * @param backupOptionPane
     */
    
    public BackupTypeOptionDialog(String title, IdNameItem clientIdItem, IdNameItem appTypeIdItem,
            IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem, BackupTypeOptionPanel backupOptionPane) {
        // The context is taken from the prebuilt panel and also stored in this.context so
        // getContext returns it.
        super(backupOptionPane.getContext());
        this.context = backupOptionPane.getContext();
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType,
            subClientIdItem);
        
        setTitle(title);

        appId = appTypeIdItem;
        this.clientIdItem = clientIdItem;

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);

        // The panel is used as given; unlike the factory constructors, no cursor interface is
        // attached to it.
        backupTypeOptionPanel = backupOptionPane;

        if (subClientIdItem != null) {
            subclientId = subClientIdItem.getId();
        }
        
        init();
    }

    /**
     * Used for Oracle
     */
    
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem, IdNameItem appTypeIdItem,
            IdNameItem instanceIdItem, IdNameItem clientIdItemAppType, IdNameItem subClientIdItem,
            OSubClientInfo subClientInfo, IdNameItem status) {
        // Oracle constructor: the panel is always an OBackupTypeOptionPanel and is given this
        // dialog as its cursor interface.
        super(context);
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType,
            subClientIdItem);
        
        setTitle(title);

        appId = appTypeIdItem;
        this.clientIdItem = clientIdItem;

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);

        backupTypeOptionPanel = new OBackupTypeOptionPanel(backupType, clientIdItem, appTypeIdItem, instanceIdItem,
                clientIdItemAppType, subClientIdItem, subClientInfo, status);
        ((OBackupTypeOptionPanel)backupTypeOptionPanel).setCursorInterface(this);

        if (subClientIdItem != null) {
            subclientId = subClientIdItem.getId();
        }

        init();
    }
    
    /**
     * Used for replication subclients
     */
    public BackupTypeOptionDialog(String title, ReplicationSubClientData data) {
        // Replication constructor: the CvEntity is built from raw ids in the data, and the client
        // and application items come from the data too.
        super(data.getContext());
        this.context = data.getContext();
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), data.getClientId(), data.getAppType().getId(),
            data.getInstanceId(), data.getBackupSetId(), data.getSubClientId());
        
        setTitle(title);

        clientIdItem = data.getClient();
        appId = data.getAppType();

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);

        // The replication panel receives the schedule panel so it can react to initiation changes;
        // selectionChanged also forwards each change to it.
        backupTypeOptionPanel = new ReplicationBackupTypeOptionPanel(data);
        
        ((ReplicationBackupTypeOptionPanel)backupTypeOptionPanel)
                    .addSchedulePane(scheduleOptionPanel);

        // Taken straight from the data as an int, so no null check is needed here.
        subclientId = data.getSubClientId();
        
        init();
    }
    
    /**
     * Copy-id constructor: stores copyId before createScheduleOptionPanel so the schedule panel is
     * built with it, and asks the panel to add the verify synthetic full extended option.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem,
            IdNameItem appTypeIdItem, IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem, IdNameItem subClientType, boolean nLMBYOption,
            int copyId) {
        super(context);
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType,
            subClientIdItem);
 
        setTitle(title);

        appId = appTypeIdItem;
        this.clientIdItem = clientIdItem;
        
        m_subClientType = subClientType;
        
        // Must precede createScheduleOptionPanel, which passes m_copyId to the ScheduleOptionPanel
        // constructor.
        m_copyId = copyId;

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);

        backupTypeOptionPanel =
                BackupOptionPanelFactory.getBackupTypeOptionPanel(context, backupType,
            clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType, subClientIdItem, subClientType, 
            nLMBYOption, null, null);

        //include verify synthetic full extended option if supported
        backupTypeOptionPanel.initVerifySynFullExtendedOption();
        
        if(backupTypeOptionPanel instanceof DB2BackupTypeOptionPanel) {
            ((DB2BackupTypeOptionPanel)backupTypeOptionPanel).setCursorInterface(this);
        }

        if (subClientIdItem != null) {
            subclientId = subClientIdItem.getId();
        }

        init();
    }
    
    /**
     * Constructor carrying the showBackupOptionsForLNDM flag, which is both passed to the panel
     * and stored for init.
     */
    public BackupTypeOptionDialog(IContext context, String title, int backupType, IdNameItem clientIdItem,
            IdNameItem appTypeIdItem, IdNameItem instanceIdItem, IdNameItem clientIdItemAppType,
            IdNameItem subClientIdItem, IdNameItem subClientType, boolean nLMBYOption,
            boolean showBackupOptionsForLNDM) {
        super(context);
        
        initCommCellAwareFields();
        
        this.appIdItem = new CvEntity(getContext(), clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType,
            subClientIdItem);
 
        setTitle(title);

        appId = appTypeIdItem;
        this.clientIdItem = clientIdItem;
        
        m_subClientType = subClientType;

        scheduleOptionPanel = createScheduleOptionPanel(this.appIdItem);

        backupTypeOptionPanel =
                BackupOptionPanelFactory.getBackupTypeOptionPanel(context, backupType,
            clientIdItem, appTypeIdItem, instanceIdItem, clientIdItemAppType, subClientIdItem, subClientType, 
            nLMBYOption, null, null);
        
        if(backupTypeOptionPanel instanceof DB2BackupTypeOptionPanel) {
            ((DB2BackupTypeOptionPanel)backupTypeOptionPanel).setCursorInterface(this);
        }

        if (subClientIdItem != null) {
            subclientId = subClientIdItem.getId();
        }

        // Must be set before init, because init reads it to decide whether the backup type panel
        // is added at all.
        this.showBackupOptionsForLNDM = showBackupOptionsForLNDM;
        backupTypeOptionPanel.showBackupOptionsForLNDM(this.showBackupOptionsForLNDM);

        init();
    }
    
    
    /**
     * Picks a schedule type filter from the entity and builds the schedule panel with it and the
     * copy id. A filter of 0 means nothing is filtered. For application ids 16 and 70, a nonzero
     * subclient whose stored type id is not 1 gives Integer.MIN_VALUE; for example app 16,
     * subclient 5, type id 0 yields MIN_VALUE, while type id 1 keeps 0. For Notes databases whose
     * subclient is named "transaction logs", ignoring case, the filter is 8192.
     */
    private ScheduleOptionPanel createScheduleOptionPanel(CvEntity entity)
    {
        // schedule types to filter out of the schedule option panel
        int csTypeToFilter = 0;
        if (entity.getApplicationId() == 16 ||
            entity.getApplicationId() == 70) 
            
        {
            // A null m_subClientType, as in the Informix, Oracle, prebuilt-panel and replication
            // constructors, keeps the filter at 0.
            if(entity.getSubclientId() != 0 && m_subClientType != null && m_subClientType.getId() != 1) {
                csTypeToFilter = Integer.MIN_VALUE;
            }
        }
        else if (GUIMessage.isNotesDb(entity.getApplicationId()) && 
                entity.getSubclientIdNameItem().getName().equalsIgnoreCase("transaction logs"))
        {
            csTypeToFilter = 8192;
        }
        
        return new ScheduleOptionPanel(entity.getApplicationId(), csTypeToFilter, m_copyId);
    }
    
    /**
     * Set the Informix Sub Client Data
     * 
     * @param infSubData
     *         Informix subclient data
     */
    public void setInformixSubClientData(InfSubClientData infSubData) {
        m_infSubData = infSubData;
    }
    
    public InfSubClientData getInformixSubClientData() {
        return m_infSubData;
    }
    
    public void setStatus (IdNameItem status) {
        this.status = status;
    }

    public IdNameItem getStatus() {
        return status;
    }

    /**
     * CursorInterface callback used by the database panels; it forwards to the dialog's own busy
     * cursor.
     */
    public void SetBusyCursor() {
        setBusyCursor();
    }

    /**
     * CursorInterface callback that restores the normal cursor.
     */
    public void ResetBusyCursor() {
        resetCursor();
    }
    
    /**
     * Sets the Backup type available/unavailable
     *
     * @param backupType :
     *            one of backup type defined in BackupTypeOptionPanel
     */
    public void setBackupTypeSelected(int backupType) {
        backupTypeOptionPanel.setBackupType(backupType);
    }

    /**
     * Sets the Backup Options available or not-available
     *
     * @param options :
     *            backup options to enable
     */
    public void setBackOptionsEnabled(int options) {
       backupTypeOptionPanel.setOptionsEnabled(options);
    }

    /**
     * Lays out the dialog and finishes setup; every working constructor calls it last, after the
     * backup type and schedule panels exist. It enables the sync-running option, places the backup
     * type panel on the left and the schedule panel on the right, adds the alert panel when
     * supported, puts the panel's advanced button before help, hides the auto-schedule controls,
     * and then packs and centres the dialog on the main frame.
     */
    public void init() {

        // Sync running is enabled only when a subclient is present.
        backupTypeOptionPanel.setSycRunningEnabled(subclientId > 0);

        // For application ids 4, 16 and 70 a positive backup set id also enables it; for example
        // subclientId 0 with backup set id 3 enables it, while both 0 disables it.
        if(appId.getId() == 4 || 
        		appId.getId() == 16 || 
        		appId.getId() == 70) {
            backupTypeOptionPanel.setSycRunningEnabled(subclientId > 0 
                                                       || backupTypeOptionPanel.getBackupSetId() > 0);  
        }

        getCenterPanel().setLayout(new GridBagLayout());

        GridBagConstraints centerPanelConstraints =
            Utils.getLeftConstraints();

        centerPanelConstraints.gridx = GridBagConstraints.RELATIVE;
        centerPanelConstraints.gridy = GridBagConstraints.RELATIVE;
        centerPanelConstraints.weightx = 0.1;
        centerPanelConstraints.weighty = 0;

        centerPanelConstraints.fill = GridBagConstraints.BOTH;

        // For DMA applications the backup type panel is left out unless the LNDM flag was set, so
        // only the schedule and alert panels appear.
        if (!showBackupOptionsForLNDM && GUIMessage.isDMA(appId.getId())) {
            // DO Nothing
        } else {
            getCenterPanel().add(backupTypeOptionPanel, centerPanelConstraints);
        }

        centerPanelConstraints =
            Utils.getRightConstraints();

        centerPanelConstraints.gridx = GridBagConstraints.RELATIVE;
        centerPanelConstraints.gridy = GridBagConstraints.RELATIVE;
        centerPanelConstraints.weightx = 0.1;
        centerPanelConstraints.weighty = 0;
        centerPanelConstraints.fill = GridBagConstraints.BOTH;

        getCenterPanel().add(scheduleOptionPanel, centerPanelConstraints);

        if(!GUIMessage.isArchiver(appId.getId()) && !GUIMessage.isXchangeDataMigrator(appId.getId()) && 
                appId.getId() == 58) {
        }
        

        centerPanelConstraints.gridx = GridBagConstraints.RELATIVE;
        centerPanelConstraints.gridy = GridBagConstraints.RELATIVE;

        // The alert panel is added only when the backup type panel reports alert support.
        if (backupTypeOptionPanel.supportsAlerts()) {
        	getCenterPanel().add(configureAlertC, centerPanelConstraints);
        }
        
        centerPanelConstraints.gridx = 1;
        centerPanelConstraints.gridy = 2;
        centerPanelConstraints.fill = GridBagConstraints.HORIZONTAL;

        // The border title and listener are set here, after the panel has been built, so later
        // selection changes reach selectionChanged.
        scheduleOptionPanel.setBorder(BorderFactory.createTitledBorder(StringBank.JOB_INITATION.getI18n()));
        scheduleOptionPanel.addScheduleSelectionListener(this);

        // Shows the icon for the default selection of 1, the schedule icon.
        okButton.setIcon(getIcon(1));

		// The help button is removed and re-added so that the panel's advanced button, when
		// present, sits before it in the same button row.
		JComponent comp = (JComponent) helpButton.getParent();
		comp.remove(helpButton);

		JButton advButton = backupTypeOptionPanel.getAdvanceButton();
		if (advButton != null) {
			comp.add(advButton);
			// The backup type panel itself handles the advanced button's clicks.
			advButton.addActionListener(backupTypeOptionPanel);
		}

		comp.add(helpButton);

        okButton.setDefaultOn(true);
        // isSilo is still false when constructors call init, so these controls start hidden;
        // setSiloOnDemand shows them again later.
        if(!isSilo)
        {
            scheduleOptionPanel.autoSch.setVisible(false);            
            scheduleOptionPanel.deSpoolInterval.setVisible(false);
            
        }
        setHelpId();
        pack();
        setResizable(true);
        
        // Centred on the main frame's single instance.
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Schedule panel callback: records the new initiation mode, updates the OK icon, and forwards
     * the change to a replication panel when one is in use.
     */
    public void selectionChanged(int selection) {
        this.selection = selection;
        okButton.setIcon(getIcon(selection));
        
        if(backupTypeOptionPanel instanceof ReplicationBackupTypeOptionPanel)
            ((ReplicationBackupTypeOptionPanel)backupTypeOptionPanel).selectionChanged(selection);
    }

    // selection bits: 2 immediate, 4 advanced, 1 schedule, 8 save as script, 0x10 auto schedule
    static public ImageIcon getIcon(int selection) {

        // Bits are tested in the order 2, 4, 1, 8, 0x10 and the first set bit picks the icon; for
        // example selection 3 gives the backup icon because bit 2 is tested before bit 1, and 0 or
        // any value without these bits returns null.
        ImageIcon icon = null;

        if ((selection & 2) != 0) {
            icon = ImageManager.getInstance().getIcon("backupIcon12");

        }
        else if ((selection & 4) != 0) {
            icon = ImageManager.getInstance().getIcon("backupTemplateIcon12");

        }
        else if ((selection & 1) != 0) {
            icon = ImageManager.getInstance().getIcon("schedulerIcon12");
        }
        else if ((selection & 8) != 0) {
            icon = ImageManager.getInstance().getIcon("saveAsScript");

        }
        else if ((selection & 0x10) != 0) {
            icon = ImageManager.getInstance().getIcon("schedulerIcon12");
        }

        return icon;
    }

    /**
     * Handles OK. It may warn first about SharePoint synthetic full, then requires the directive
     * file path in on-demand mode, then runs the action that matches selection. Selection is
     * compared by equality: 1 schedules, 8 saves as a script, 2 runs immediately, 16
     * auto-schedules with the despool interval, and any other value saves through the schedule
     * panel. The dialog closes only when the chosen action returns true or the default branch
     * runs; any false return keeps it open.
     */
    public void okButtonActionPerformed(ActionEvent e) {

        if(GUIMessage.isSharePointDoc(appId.getId())
        		&& backupTypeOptionPanel.isSyntheticFullSelected()) {
        	
        int answer = Utilities.showOKCancelMessage (
        					Utilities.wrapStringInHtml(VERSION_HISTORY_MESSAGE), 
        					StringBank.WARNING.getI18n(), 1);
        	
        	// A return of 2 is treated as cancel: the main frame's busy cursor is cleared and the
        	// dialog stays open without running anything.
        	if (answer == 2) {
        		BaseFrame.instance().resetFullBusyCursor(); 
        		return;
        	}
        }
        
        if (inputFilePanel != null) {
            //Get the input file name
            StringPath path = inputFilePanel.getInputFilePath();
            // A null path aborts OK silently and leaves the dialog open for correction.
            if (path == null)
                return;
            backupTypeOptionPanel.setInputFileName(path.getPath());
        }
        
        // Read once up front so every branch below passes the same alert id.
        long alertId = configureAlertC.getAlertId();

        // Closing disposes by default; the schedule and script branches turn this off because they
        // hand this dialog to work on a new thread.
        setDisposeOnClose(true);
        if (selection == 1) {
            setDisposeOnClose(false);
            // A false return means the action did not start, so the dialog stays open.
            if(!backupTypeOptionPanel.executeScheduleActionInNewThread(this, alertId))
                return;
        }
        else if (selection == 8) {
            setDisposeOnClose(false);
            if(!backupTypeOptionPanel.executeSaveAsScriptActionInNewThread(this, alertId))
                return;
        }
        else if (selection == 2) {
            if(!backupTypeOptionPanel.okButtonActionPerformed(e, alertId))
              return;
        } else if(selection == 16) {
            // The despool interval comes from the schedule panel control that setSiloOnDemand
            // makes visible.
            int days = scheduleOptionPanel.getDespoolInterval();
            if(! backupTypeOptionPanel.executeAutoScheduleAction(e, alertId, days))
                return;
        } else {            
            scheduleOptionPanel.saveSP(appIdItem);
        }
        
        // Reached only after a successful action or the default branch; the superclass performs
        // the actual close.
        super.okButtonActionPerformed(e);

    }

    public void setDefault(boolean makeDefault) {
        backupTypeOptionPanel.setDefault(makeDefault);
    }
    
    public void setCurrentSelection(int currentSelection) {
        backupTypeOptionPanel.setCurrentSelection(currentSelection);
    }
    
    /**
     * Stored here and also pushed to the backup type panel by the setter, which applies the Notes
     * transaction log behaviour.
     */
    private boolean isNotesTransactionLog = false;
    public boolean isNotesTransactionLog() {
        return isNotesTransactionLog;
    }

    public void setNotesTransactionLog(boolean isNotesTransactionLog) {
        this.isNotesTransactionLog = isNotesTransactionLog;
        backupTypeOptionPanel.setNotesTransactionLog(isNotesTransactionLog);
    }
    
    
    public void setAvailableBackupOptions(int optiontoDisable) {
        backupTypeOptionPanel.setAvailableBackupOptions(optiontoDisable);
    }
    
    public void setBorderTitle(String borderTitle) {
        backupTypeOptionPanel.setBorderTitle(borderTitle);
    }
    
    public void setNewPriority(int priority) {
        backupTypeOptionPanel.setNewPriority(priority);
    }
    
    public void setUseDefaultPriority(boolean value) {
        backupTypeOptionPanel.setUseDefaultPriority(value);
    }
    
    public void setIncrementalLevel(int level) {
        backupTypeOptionPanel.setIncrementalLevel(level);
    }
    
    public void setCummulativeOption(int option) {
        backupTypeOptionPanel.setCummulativeOption(option);
    }
    
    /**
     * Recorded by setOnDemand; the on-demand layout change itself happens inside that setter.
     */
    private boolean onDemand = false;
    
    
        
    /**
     * False until setSiloOnDemand sets it; init reads it to hide the auto-schedule controls, and
     * at that point it is always false.
     */
    private boolean isSilo=false;
    private int siloCopyId=0;
    
    /**
     * Turning on-demand on forces backup type 1 and option set 1, adds a directive file panel when
     * the panel reports replication volume id 0, retitles the dialog and repacks it. Passing false
     * only records the flag and changes nothing in the layout. Because the file panel is appended
     * to the centre panel, this must run after the constructor has finished init.
     */
    public void setOnDemand(boolean onDemand) {
        this.onDemand = onDemand;
        if(onDemand) {

            backupTypeOptionPanel.setBackupType(1);
            backupTypeOptionPanel.setOptionsEnabled(1);
            // With a nonzero replication volume no file panel is added, so inputFilePanel stays
            // null and OK skips the path check.
            if(backupTypeOptionPanel.getReplicationVolumeId() == 0) {
                inputFilePanel = new InputFilePanel(getContext(), appId.getId(), clientIdItem);
                GridbagHelper.addPanel(getCenterPanel(), inputFilePanel);
            }
            setTitle(BackupStringBank.On_Demand_Backup_Options.getI18n());
            pack();
        }
    }
    
    
    
    /**
     * Silo on-demand mode reveals the auto-schedule controls that init hid, forces backup type 1
     * and option set 1, adds option 16 and passes the copy id to the panel. Option 16 matches the
     * selection value that OK sends to executeAutoScheduleAction. Passing false stores the flag
     * and copy id but does not hide the controls again.
     */
    public void setSiloOnDemand(boolean onDemand, int copyId) {
       
        this.isSilo   = onDemand;
        this.siloCopyId=copyId;
        if(isSilo) {
            scheduleOptionPanel.autoSch.setVisible(true);            
            scheduleOptionPanel.deSpoolInterval.setVisible(true);
            backupTypeOptionPanel.setBackupType(1);
            backupTypeOptionPanel.setOptionsEnabled(1);
            backupTypeOptionPanel.addOption(16);
            backupTypeOptionPanel.setSiloCopyId(siloCopyId);
            
        }
        
        
    }
    
    /**
     * This class converts Netware object to a browse string element
     */
    private static class NetBrowseStringImpl implements NetBrowseString
    {
        /**
         * Credentials are kept in plain fields only as long as this browse helper lives and are
         * read back through the getters.
         */
        private String userName;
        private String userPassword;
        private String srcPath;

        Component           m_dialog = null;
        JTextComponent         m_field = null;

        /**
         * Keeps the owning component for repaint and the text field that receives the chosen path.
         */
        public NetBrowseStringImpl (Component dialog, JTextComponent field)
        {
            m_dialog = dialog;
            m_field = field;
        }

        public String getSrcPath()
        {
            return srcPath;
        }

        public void setUserInfo (String name, String password)
        {
            userName = name;
            userPassword = password;
        }

        public String getUserName()
        {
            return userName;
        }

        public String getUserPassword()
        {
            return userPassword;
        }

        public void repaint ()
        {
            // Repaints the owning component after the browse updates the field.
            m_dialog.repaint ();
        }

        /**
         * Writes the chosen path straight into the shared text field through its toString; the
         * srcPath field is not touched here.
         */
        public void setSrcPath(Object path)
        {
            m_field.setText (path.toString ());
        }
    }

    
    /**
     * Panel for entering or browsing the directive (input) file.
     */
    public static class InputFilePanel extends JPanel implements CommCellAware {
        /**
         * Context used to build the browse dialogs and client nodes; set from the constructor
         * argument.
         */
        private IContext context;
        private FSTextField txtInputFileName;
        /**
         * Result sink for the client browse dialog; it writes into the same text field as
         * netBrowseString.
         */
        private BrowseString browsingResultConsumer;
        private NetBrowseStringImpl netBrowseString;
        private int apptypeId;
        private IdNameItem clientIdNameItem;
        
        public IContext getContext() {
            return context;
        }
        
        /**
         * Constructor for InputFilePanel.
         * @param context
         * @param apptypeId
         * @param clientIdNameItem
         */
        public InputFilePanel(IContext context, int apptypeId, IdNameItem clientIdNameItem) {
            // Builds one row with the directive file label, a 40-column text field that stretches
            // horizontally, and a browse button. Application ids 13 and 88 get a plain FSTextField
            // and a network browse; others get the field FSTextField picks for the application and
            // browse the client given by clientIdNameItem.
            this.context = context;
            
            this.apptypeId = apptypeId;
            this.clientIdNameItem = clientIdNameItem;
            
            this.setLayout(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridy = 0;
            gbc.anchor = GridBagConstraints.EAST;
            gbc.insets.right = 5;
            gbc.insets.left = 5;
            
            this.add(new JSLabel(BackupStringBank.Directive_File7.getI18n()), gbc);
            
            gbc.anchor = GridBagConstraints.CENTER;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.weightx = 1;
            if (apptypeId == 13 || apptypeId == 88) {
                txtInputFileName = new FSTextField();
            } else {
                txtInputFileName = FSTextField.getTextField(apptypeId);
            }
            txtInputFileName.setColumns(40);
            this.add(txtInputFileName, gbc);
            
            gbc.fill = GridBagConstraints.NONE;
            gbc.weightx = 0;
            
            JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
            browseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    browse();
                }
            });
            
            this.add(browseButton, gbc);
            
            // Both result sinks share txtInputFileName, so whichever browse runs fills the same
            // field that getInputFilePath reads.
            browsingResultConsumer = new BrowseStringImpl(this, txtInputFileName);
            netBrowseString = new NetBrowseStringImpl(this, txtInputFileName);
        }
        
        /**
         * Opens the browse dialog that suits the application type; ids 13 and 88 use the network
         * browse string, others browse the client node built from the client item's name and id.
         */
        private void browse() {
            ClientBrowseDialog cbd = null;
            
            if (apptypeId == 13 || apptypeId == 88) {
                cbd = new ClientBrowseDialog(getContext(), false,
                    0, 0, BackupStringBank.Select_Directive_File.getI18n(),
                    false, netBrowseString);
            }
            else {
                ClientNode node = new ClientNode(getContext(),clientIdNameItem.getName(), clientIdNameItem.getId());
                cbd = new ClientBrowseDialog(false,
                    browsingResultConsumer, node, 0,
                    1025, 0,
                    BackupStringBank.Select_Directive_File.getI18n(),
                    false, apptypeId);
            }
            if (cbd != null) {
                cbd.setVisible(true);
            }
        }
        
        /**
         * Returns the field's current path; a null result makes the dialog's OK handler stop
         * without running the job.
         */
        public StringPath getInputFilePath() {
            return txtInputFileName.getPath();
        }
        
        /**
         * Replaces the field text directly, for example to prefill a directive file.
         */
        public void setInputFilePath(String path) {
            txtInputFileName.setText(path);
        }
    }
    
    private void setHelpId() {
        
    }

    public void setExtendedOption( int optionID, boolean optionValue ) {
      backupTypeOptionPanel.setExtendedOption( optionID, optionValue );
    }

    /**
     * Returns null after dispose, since dispose clears the reference.
     */
    public BackupTypeOptionPanel getBackupTypeOptionPanel() {
        return backupTypeOptionPanel;
    }
    
    public String getDescription() {
        return "";
    }
    
    /**
     * Builds an identifier from the simple names of this class and the panel, joined by an
     * underscore, for example "BackupTypeOptionDialog_InfBackupTypeOptionPanel" for the Informix
     * constructor. Certain application ids then replace it with a fixed name; the branches are
     * tested in order and the first match wins, for example app 37 yields
     * "DB2BackupTypeOptionDialog".
     */
    public String getDialogClassName() {
        String className = this.getClass().getSimpleName()+"_"+backupTypeOptionPanel.getClass().getSimpleName();

        if(appId.getId() == 73) {
            className = "NTAPDataArchiverBackupTypeOptionDialog";
        }
        else if(appId.getId() == 90) {
            className = "NotesDocDataArchiverBackupTypeOptionDialog";
        }
        else if(appId.getId() == 67) {
            className = "ExComplianceArchiverBackupTypeOptionDialog";
        } else if(appId.getId() == 56) {
            className = "MailBoxArchiverBackupTypeOptionDialog";
        } else if(appId.getId() == 82) {
            className = "ExchangePFArchiverBackupTypeOptionDialog";
        } else if(appId.getId() == 89) {
            className = "SharePointArchiverBackupTypeOptionDialog";
        } else if(appId.getId() == 66) {
            className = "UnixFileArchiverBackupTypeOptionDialog";
        } else if(appId.getId() == 37) {
            className = "DB2BackupTypeOptionDialog";
        } else if(appId.getId() == 2) {
            className = "OracleBackupTypeOptionDialog";
        } else if(appId.getId() == 22) {
            className = "Oracle8BackupTypeOptionDialog";
        } else if(appId.getId() == 23) {
            className = "Oracle8iBackupTypeOptionDialog";
        } else if(appId.getId() == 11) {
            className = "Win2000FSBackupTypeOptionDialog";
        } else if(appId.getId() == 42 || appId.getId() == 43) {
            className = "WinDotNetFSBackupTypeOptionDialog";
        } else if(appId.getId() == 81) {
            className = "SQLServer2005BackupTypeOptionDialog";
        } else if(appId.getId() == 16) {
            className = "SQLServer2000BackupTypeOptionDialog";
        } else if(appId.getId() == 69) {
            className = "SharePointDBBackupTypeOptionDialog";
        } else if(appId.getId() == 78) {
            className = "SharePointDocBackupTypeOptionDialog";
        } else if(appId.getId() == 5) {
            className = "SybaseBackupTypeOptionDialog";
        } else if(appId.getId() == 3) {
            className = "InformixBackupTypeOptionDialog";
        } else if(appId.getId() == 12) {
            className = "NetWareFSBackupTypeOptionDialog";
        } else if(appId.getId() == 53) {
            className = "ExDBBackupTypeOptionDialog";
        } else if(appId.getId() == 13) {
            className = "NASFSBackupTypeOptionDialog";
        } else if(appId.getId() == 58) {
            className = "FileArchiverBackupTypeOptionDialog";
        } else if(appId.getId() == 51) {
            className = "UnixLotusNotesDBBackupTypeOptionDialog";
        } else if(appId.getId() == 52) {
            className = "UnixLotusNotesDocBackupTypeOptionDialog";
        } else if(appId.getId() == 6) {
            className = "LotusNotesDBBackupTypeOptionDialog";
        } else if(appId.getId() == 7) {
            className = "LotusNotesDocBackupTypeOptionDialog";
        } else if(appId.getId() == 59) {
            className = "NotesDBBackupTypeOptionDialog";
        } else if(appId.getId() == 60) {
            className = "NotesDocBackupTypeOptionDialog";
        } else if(appId.getId() == 83) {
            className = "NWFSDMBackupTypeOptionDialog";
        } else if(appId.getId() == 90) {
            className = "NotesDocDMBackupTypeOptionDialog";
        } else if(appId.getId() == 89) {
            className = "SharePointDMBackupTypeOptionDialog";
        } else if(appId.getId() == 58) {
            className = "WinFSDMBackupTypeOptionDialog";
        } else if(GUIMessage.isXchangeDataMigrator(appId.getId())) {
            className = "XchangeDMBackupTypeOptionDialog";
        } else if(appId.getId() == 93 || GUIMessage.isExMbContentIndexAppType(appId.getId())) {
            className = "ContentIndexingBackupTypeOptionDialog";
        }
        
        return className;
    }
    
    /**
     * After the superclass disposes the dialog, the schedule listener registration is called with
     * null and the panel reference is dropped, so the forwarding setters must not be called after
     * dispose.
     */
    public void dispose() {
        super.dispose();
        
        scheduleOptionPanel.addScheduleSelectionListener(null);
        backupTypeOptionPanel = null;
    }
}
