/*
 * Swing dialog that shows one job's details in tabs and refreshes them whenever updateFrame is
 * called. The constructor picks tabs and rows from the job's type id and then calls updateFrame
 * once. Each caption label is a single EntityLabel instance. addEntityLabel pairs each shown
 * caption with a value component and records the pair in generalJobInfo. Later updateFrame calls
 * push the job's current values through setValue, which ignores captions no tab shows. The same
 * calls rebuild the streams and attempts tables while keeping their selected row. Closing detaches
 * the dialog from the job, and OK sends an edited description as a job control request before
 * closing.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.AlertLeveImageRenderer;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.MediaForJobInfoDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.StatusReasonRowDetailProvider;
import telnerex.dialog.TableWithRowDetailsPanel;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.SendLogFilesOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.table.AlertSeverity;
import telnerex.table.AttemptDetailTableModel;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * This class implements a dialog which displays job detailed information.
 */

public class JobDetailDialog extends PDialog implements JobObserverInterface
{

    /**
     * Replacement caption text that getProgressPanelDisplayProperties puts on FILES_TRANSFERRED
     * when the job type id is 36.
     */
    private final String NUMBER_OF_FILES_DOWNLOADED = JobmanagerStringBank.Number_of_Files_Downloaded.getI18n();
    private final String UPDATE_STATUS = StringBank.STATUS.getI18n();
    /**
     * The caption labels below also serve as keys. addEntityLabel maps each shown caption to its
     * value component in generalJobInfo, and updateFrame passes the same objects to setValue.
     * Because of this they are compared by identity, not by text.
     */
    public final EntityLabel JOB_ID = new EntityLabel(StringBank.JOB_ID2.getI18n());
    public final EntityLabel PRIORITY = new EntityLabel(StringBank.PRIORITY_COLON_1.getI18n());
    public final EntityLabel START_TIME = new EntityLabel(StringBank.START_TIME_COLON.getI18n());
    /**
     * These entity captions stay null until initEntities runs. initislise calls it before any
     * panel is built, because addEntityLabel would fail on label.isEntity() for a null caption.
     */
    public EntityLabel CLIENT_NAME;
    public EntityLabel AGENT_TYPE;
    public EntityLabel BACKUP_SET;
    public EntityLabel SUBCLIENT;
    public EntityLabel STORAGE_POLICY;
    public EntityLabel MEDIA_AGENT;
    public EntityLabel USER_NAME;
    public EntityLabel MONITORING_POLICY;
    public final EntityLabel JOB_STARTED_FROM = new EntityLabel(StringBank.JOB_STARTED_FROM_COLON_1.getI18n());
    public final EntityLabel JOB_SCHEDULE_NAME = new EntityLabel(StringBank.Schedule_Name.getI18n());
    public final EntityLabel TOTAL_FILES_DOWNLOAD = new EntityLabel(JobmanagerStringBank.Total_Files_to_Download7.getI18n());
    public final EntityLabel FILES_DOWNLOADED = new EntityLabel(JobmanagerStringBank.Files_Downloaded7.getI18n());
    public final EntityLabel FILES_SIZE_DOWNLOADED = new EntityLabel(JobmanagerStringBank.Size_of_Files_Downloaded7.getI18n());
    public final EntityLabel REPORT_TYPE = new EntityLabel(JobmanagerStringBank.Report_Type.getI18n());
    public final EntityLabel ACTIVE_FILE = new EntityLabel(JobmanagerStringBank.Active_File_Name.getI18n());
    public final EntityLabel CURRENT_PHASE = new EntityLabel(JobmanagerStringBank.Current_Phase7.getI18n());
    public final EntityLabel ELAPSED_TIME = new EntityLabel(StringBank.ELAPSED_TIME_COLON_1.getI18n());
    public final EntityLabel FILES_TRANSFERRED = new EntityLabel(JobmanagerStringBank.Number_of_files_transferred7.getI18n());
    public final EntityLabel FAILURES = new EntityLabel(JobmanagerStringBank.Failures7.getI18n());
    public final EntityLabel DATA_TRANSFERRED = new EntityLabel(StringBank.SIZE_OF_APPLICATION_COLON.getI18n());
    public final EntityLabel TRANSFER_TIME = new EntityLabel(JobmanagerStringBank.Transfer_Time7.getI18n());
    public final EntityLabel LAST_JOB_UPDATE_TIME = new EntityLabel(StringBank.LAST_TIME_COLON_1.getI18n());
    public final EntityLabel PERCENTAGE_COMPLETE = new EntityLabel(StringBank.PERCENT_COMPLETE_COLON_1.getI18n());
    public final EntityLabel REASON_FOR_JOBDELAY = new EntityLabel(StringBank.REASON_FOR_DELAY_1.getI18n());
    public final EntityLabel JOB_STATUS = new EntityLabel(StringBank.STATE_2.getI18n());
    public final EntityLabel ATTEMPT_START_TIME = new EntityLabel(JobmanagerStringBank.Attempt_Start_Time7.getI18n());
    public final EntityLabel USER_DESCRIPTION = new EntityLabel(StringBank.DESCRIPTION_1.getI18n());
    public final EntityLabel JOB_CURRENT_STATUS = new EntityLabel(CommcellStringBank.Current_Status.getI18n() + ":");
    public EntityLabel CLIENTS = new EntityLabel(StringBank.CLIENTS.getI18n() + ":");
    public EntityLabel BYJOBID = new EntityLabel(DialogStringBank.Job_Id.getI18n() + ":");
    public EntityLabel SEARCH_CONTENT = new EntityLabel(StringBank.Search_Content.getI18n() + ":");
    public EntityLabel OPTIONS = new EntityLabel(AdminStringBank.Options.getI18n() + ":");
    /**
     * Filled only for job type id 92, in getGeneralPanelDisplayProperties. While it is null,
     * updateFrame skips all send-log rows.
     */
    public SendLogFilesOption sendLogFilesOptions;
    public final EntityLabel MAXIMUM_NUMBER_STREAM = new EntityLabel(JobmanagerStringBank.Maximum_number_of_Readers7.getI18n());
    private NumberFormat numberFormatter = NumberFormat.getInstance();
    JButton viewMediaBt = new javax.swing.JButton(StringBank.VIEW_MEDIA.getI18n());
    JButton viewEventsBt = new javax.swing.JButton(StringBank.VIEW_EVENTS.getI18n());
    /**
     * Maps each caption label to its value component: a JSLabel, an EntityLabel or the
     * delay-reason pane. A caption with no entry is silently skipped by setValue.
     */
    private Map generalJobInfo = new HashMap();
    private JPanel general = new JPanel(new GridBagLayout());
    private JPanel progress = new JPanel(new GridBagLayout());
    /**
     * Stays null when the job type id is 62, because addPanelsForJobType then adds no Attempts
     * tab. updateFrame, updateAttempts and setAttemptTableColSizes all test for null.
     */
    protected TableWithRowDetailsPanel attemptsPanel;
    /**
     * Null for the job type ids that addPanelsForJobType excludes from the Streams tab.
     * updateFrame and updateStreams test it before use.
     */
    private TableWithRowDetailsPanel streamsPanel;
    /**
     * Created only for job type ids 35, 67, 68, 79, 86 or 92 whose getJmQinetix() is non-null.
     * Otherwise updatePatchStatus does nothing.
     */
    UpdateStatusPanel initUpdateStatusPanel;
    /**
     * Cached app type id, used by supportsViewMediaButton and by the files-transferred choice in
     * updateFrame.
     */
    private int jobAppTypeId;
    protected CXJob aJob;
    /**
     * Assigned only in createQUpdatePanel, so updateQuinetixUpdateList does nothing until that has
     * run.
     */
    private QUpdateModel qUpdateModel;
    /**
     * Header text of the first streams column, whose header renderer in initStreamPanel draws the
     * flag icon.
     */
    public final String ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();

    /**
     * Holds the job description for editing. okButtonActionPerformed reads its text and its
     * modified flag.
     */
    private DescriptionPanel descriptionPanel = new DescriptionPanel();
    /**
     * Value-side EntityLabels created by addEntityLabel for entity captions. updateFrame passes
     * the whole list to setEntityLabelJob on every refresh.
     */
    ArrayList<EntityLabel> entityLabels = new ArrayList<>();
    
    /**
     * Returns instance of this object
     * 
     * @param aJob CXJob object
     * @param jobID Displayed title for the dialog
     */
    public JobDetailDialog(CXJob aJob, String jobID)
    {
        // The job supplies the context and the main frame is the owner.
        super(aJob.getContext(), BaseFrame.instance(), false);
        this.jobAppTypeId = aJob.getAppType().getId();
        this.aJob = aJob;
        setTitle(MessageFormat.format(JobmanagerStringBank._10012_Job_Details_for_Job_ID7_10112.getI18n(),
                jobID,
                aJob.getJobIdDisplayString()));
        // Panels must exist before updateFrame, because setValue only reaches components that
        // initislise registered in generalJobInfo. pack runs after the first fill so the size fits
        // the values, and setLocationRelativeTo comes after pack so it positions the final size.
        initislise();
        updateFrame(1);
        createHelpLink();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Creates Help URL
     */
    private void createHelpLink()
    {

        // Help ids are tied to tab positions 0 to 2. Those are General, Progress and whichever tab
        // addPanelsForJobType placed at index 2.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EraseMediaJobDetails(General)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EraseMediaJobDetails(Progress)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EraseMediaJobDetails(Attempts)");

        createHelpBroker(Utilities.MAINHELPMODULE);
        enableHelpKey(0);
    }

    
    /**
     * Initialises components of this object
     */
    protected void initislise()
    {
        // Order matters. initEntities creates the entity captions that the general panel lists,
        // and setAttemptTableColSizes needs the attempts table that addPanelsForJobType may
        // create.
        initEntities();
        addPanelsForJobType();
        initButtons();
        setAttemptTableColSizes();
    }

    
    /**
     * Initialises entities that used in this dialog
     */
    private void initEntities()
    {
        CLIENT_NAME = new EntityLabel(StringBank.CLIENT_COMPUTER.getI18n(), true, EntityType.CLIENT_ENTITY);
        AGENT_TYPE = new EntityLabel(StringBank.AGENT_TYPE_1.getI18n(), true, EntityType.APPTYPE_ENTITY);
        BACKUP_SET = new EntityLabel(StringBank.BACKUP_SET2.getI18n(), true, EntityType.BACKUPSET_ENTITY);
        SUBCLIENT = new EntityLabel(StringBank.SUBCLIENT2.getI18n(), true, EntityType.SUBCLIENT_ENTITY);
        STORAGE_POLICY = new EntityLabel(StringBank.STORAGE_POLICY2.getI18n(), true, EntityType.STORAGE_POLICY_ENTITY);
        MEDIA_AGENT = new EntityLabel(StringBank.MEDIA_AGENT_1.getI18n(), true, EntityType.MEDIAAGENT_ENTITY);
        USER_NAME = new EntityLabel(StringBank.USER_NAME.getI18n(), true, EntityType.USER_ENTITY);
        MONITORING_POLICY = new EntityLabel(LMStringBank.Monitoring_Policy.getI18n() + ":", true, EntityType.LM_MONITORING_POLICY_ENTITY);        
    }
    
    
    /**
     * Add necessary panel to dialog
     */
    protected void addPanelsForJobType()
    {
        int jobType = aJob.getJobTypeName().getId();

        // General and Progress are always the first two tabs, whatever the job type.
        tabbedPane.add(StringBank.GENERAL.getI18n(), initGeneralPanel());
        tabbedPane.add(StringBank.PROGRESS_1.getI18n(), initProgressPanel());

        // The Streams tab is skipped for these job type ids. setStreamTableColSizes is called only
        // here because streamsPanel exists only in this branch.
        if (jobType != 38
                && jobType != 44
                && jobType != 36
                && jobType != 35
                && jobType != 67
                && jobType != 68
                && jobType != 62
                && jobType != 79
                && jobType != 89
                && jobType != 80
                && jobType != 131
                && jobType != 86
                && jobType != 92
                && jobType != 120
                && jobType != 121
                && jobType != 122
                )
        {
            tabbedPane.add(JobmanagerStringBank.Streams.getI18n(), initStreamPanel()); // add stream panel
            setStreamTableColSizes();
        }

        if (jobType != 62)
        {
            tabbedPane.add(StringBank.ATTEMPTS_1.getI18n(), initAttemptsPanel());
        }        
        // The Update Status tab needs the job's JmQinetix data, which updatePatchStatus pushes
        // into it on every refresh.
        if ((jobType == 35
                || jobType == 67
                || jobType == 68
                || jobType == 79
                || jobType == 86
                || jobType == 92)
                && aJob.getJmQinetix() != null)
        {
            initUpdateStatusPanel = initUpdateStatusPanel();
            tabbedPane.add(StringBank.UPDATE_STATUS.getI18n(), initUpdateStatusPanel);
            tabbedPane.setSelectedComponent(initUpdateStatusPanel);
        }  
        
        // This runs last, so the Progress tab ends up selected even when the Update Status tab was
        // selected just above.
        tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.PROGRESS_1.getI18n()));
    }

    
    private UpdateStatusPanel initUpdateStatusPanel()
    {
        // Builds the Update Status tab content for this dialog's job.
        return new UpdateStatusPanel(aJob);
    }

    private JPanel createQUpdatePanel()
    {
        // Sets qUpdateModel and returns an NTable over it, so later updateQuinetixUpdateList calls
        // have a model to fill.
        qUpdateModel = new QUpdateModel();
        return new NTable(qUpdateModel);
    }

    /**
     * Initialise streams panel
     */
    private JPanel initStreamPanel()
    {
        // An anonymous Vector subclass whose initializer block adds the ten header names in column
        // order. setStreamTableColSizes sizes columns by these same indexes.
        Vector headers = new Vector()
        {

            {
                add(ALERT_LEVEL);
                add(JobmanagerStringBank.No6.getI18n());
                add(StringBank.STATUS.getI18n());
                add(StringBank.SIZE_OF_APPLICATION.getI18n());
                add(JobmanagerStringBank.Compressed_Data.getI18n());
                add(StringBank.MEDIA_AGENT.getI18n());
                add(JobmanagerStringBank.Drive26Mount_Path.getI18n());
                add(StringBank.STORAGE_POLICY.getI18n());
                add(StringBank.COPY_1.getI18n());
                add(JobmanagerStringBank.Alert_Level.getI18n());
            }
        };

        streamsPanel = new TableWithRowDetailsPanel(getContext(), headers, new StatusReasonRowDetailProvider(),
                null, false);
        
        // The header cell of the "Flag" column shows the flag icon.
        streamsPanel.getTable().getTableHeader().getColumnModel().getColumn(0).setHeaderRenderer(new DefaultTableCellRenderer(){
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value,
                boolean isSelected, boolean hasFocus, int row, int column) {
                // The renderer ignores value and returns itself, so the column-0 header shows only
                // the flag icon, top aligned, with the standard header border.
                setVerticalAlignment(JLabel.TOP);
                setIcon(ImageManager.getInstance().getIcon("flag"));
                setBorder(UIManager.getBorder("TableHeader.cellBorder"));
                return this;
            }
      });
        
        // Cells whose column class is AlertSeverity are drawn as images by AlertLeveImageRenderer.
        streamsPanel.getTable().setDefaultRenderer(AlertSeverity.class, new AlertLeveImageRenderer());
        JPanel panel = new JPanel(new GridBagLayout());
        // The streams table takes the remaining space. The maximum-streams row goes below it, and
        // addEntityLabel also registers that row in generalJobInfo so updateFrame can fill it.
        Utils.fillRemaining(panel,streamsPanel);
        addEntityLabel(panel, MAXIMUM_NUMBER_STREAM);
        
        return panel;
    }

    /**
     * Initialise dialog buttons.
     */
    protected void initButtons()
    {
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));

        // Each button is inserted at index 1, so View Events, added second, lands before View
        // Media. Index 1 requires buttonPane to already hold a component, or Container.add throws
        // IllegalArgumentException.
        if (supportsViewMediaButton())
        {
            viewMediaBt.setMnemonic('V');
            viewMediaBt.addActionListener(this);
            buttonPane.add(viewMediaBt, 1);
        }
        viewEventsBt.setMnemonic('I');
        viewEventsBt.addActionListener(this);
        buttonPane.add(viewEventsBt, 1);

        // Cancel is relabelled Close; cancelButtonActionPerformed disposes the dialog.
        cancelButton.setText(StringBank.CLOSE.getI18n());
    }

    /**
     * Check if the "view media" button is supported.
     * 
     * return True - supported
     *            False - not supported
     */
    protected boolean supportsViewMediaButton()
    {
        int jobType = aJob.getJobTypeName().getId();
        // False when the app type id is 47 or 50 or the job type id is 62, and true otherwise.
        return (!(jobAppTypeId == 47
                || jobAppTypeId == 50
                || jobType == 62));
    }

    
    /**
     * Initialise attempts panel.
     */
    protected JPanel initAttemptsPanel()
    {
        // The attempts table gets an AttemptDetailTableModel whose column names are replaced by
        // the five below. Row details come from StatusReasonRowDetailProvider, as for the streams
        // table.
        attemptsPanel = new TableWithRowDetailsPanel(getContext(), new AttemptDetailTableModel()
        {

            protected Vector createColumnNames()
            {
                // Names are built on the first call and cached in columnNames, so later calls
                // return the same vector.
                if (columnNames == null)
                {
                    columnNames = new Vector()
                    {

                        {
                            add(StringBank.PHASE_1.getI18n());
                            add(StringBank.START_TIME.getI18n());
                            add(StringBank.END_TIME.getI18n());
                            add(StringBank.ELAPSED_TIME_1.getI18n());
                            add(StringBank.STATUS.getI18n());
                        }
                    };
                }
                return columnNames;
            }
                     
        }, new StatusReasonRowDetailProvider());

        return attemptsPanel;
    }
    

    /**
     * Initialise general panel.
     */
    protected JPanel initGeneralPanel()
    {
        initialisePanel(general, getGeneralPanelDisplayProperties());
        return general;
    }

    
    /**
     * Get array of Entity lavels that needs to be displayed in general panel
     *
     * @return Array of EntityLable
     */
    protected EntityLabel[] getGeneralPanelDisplayProperties()
    {
        
        ArrayList<EntityLabel> generalPanelDisplayProperties = new ArrayList<>();        
        int jobType = aJob.getJobTypeName().getId();

        // The list order becomes the row order on the General tab.
        generalPanelDisplayProperties.add(JOB_ID);
        
        // Priority is omitted only for job type ids 35 and 36.
        if ((jobType != 36)
                && (jobType != 35))
        {
            generalPanelDisplayProperties.add(PRIORITY);
        }
        
        generalPanelDisplayProperties.add(START_TIME);
        
        // These checks are the same static methods updateFrame uses. That keeps the CLIENT_NAME
        // and MEDIA_AGENT map lookups there in step with the rows added here.
        if (isClientNamePropertyApplicable(jobType))
        {
            generalPanelDisplayProperties.add(CLIENT_NAME);
        }
        
        if (isAgentTypePropertyApplicable(jobType))
        {
            generalPanelDisplayProperties.add(AGENT_TYPE);
        }
        
        if (isBackupSetPropertyApplicable(jobType))
        {
            generalPanelDisplayProperties.add(BACKUP_SET);
        }
        
        if (isSubclientPropertyApplicable(jobType))
        {
            generalPanelDisplayProperties.add(SUBCLIENT);
        }
        
        if (isStoragePolicyPropertyApplicable(jobType))
        {
            generalPanelDisplayProperties.add(STORAGE_POLICY);
        }
        
        if (isMediaAgentPropertyApplicable(jobType))
        {
            generalPanelDisplayProperties.add(MEDIA_AGENT);
        }
        
        generalPanelDisplayProperties.add(USER_NAME);
        generalPanelDisplayProperties.add(JOB_STARTED_FROM);
        
        // A schedule name row appears only when getInitiatedBy() returns 3, and updateFrame
        // applies the same test before filling it.
        if (aJob.getInitiatedBy() == 3)
        {
            generalPanelDisplayProperties.add(JOB_SCHEDULE_NAME);
        }
        
        if (jobType == 62)
        {
            generalPanelDisplayProperties.add(REPORT_TYPE);
        }
        
        if (jobType == 86)
        {
            generalPanelDisplayProperties.add(MONITORING_POLICY);
        }
        
        if (jobType == 92)
        {
            // The options are fetched once here and kept in sendLogFilesOptions, which every
            // updateFrame reads. When the fetch returns null, no send-log rows are added.
            sendLogFilesOptions = AdminTaskUtil.getSendLogsDetails(getContext(), aJob.getJobId());
            if (sendLogFilesOptions != null)
            {
                // A positive job id selects the By Job Id row; zero or below shows the Clients row
                // instead. For example, getJobid() of 0 lists client names.
                if (sendLogFilesOptions.getJobid() > 0)
                {
                    generalPanelDisplayProperties.add(BYJOBID);
                }
                else
                {
                    generalPanelDisplayProperties.add(CLIENTS);
                }
                if (sendLogFilesOptions.getSearchContentSelected())
                {
                    generalPanelDisplayProperties.add(SEARCH_CONTENT);
                }
                generalPanelDisplayProperties.add(OPTIONS);
            }
        }
        
        generalPanelDisplayProperties.add(USER_DESCRIPTION);

        return (EntityLabel[]) generalPanelDisplayProperties.toArray(new EntityLabel[0]);
    }

    /**
     * Get array of Entity lavels that needs to be displayed in progress panel
     * 
     * @return array of EntityLabel
     */
    protected EntityLabel[] getProgressPanelDisplayProperties() 
    {
        ArrayList<EntityLabel> progressPanelDisplayProperties = new ArrayList<>();

        // Worked example for job type id 35. The rows are Current Phase, State, Attempt Start
        // Time, Elapsed Time and Reason for Delay. The four transfer rows and Percent Complete are
        // all left out.
        int jobType = aJob.getJobTypeName().getId();

        progressPanelDisplayProperties.add(CURRENT_PHASE);
        progressPanelDisplayProperties.add(JOB_STATUS);

        //suppress the display of this info for these jobtypes
        if (jobType != 62
                && jobType != 120
                && jobType != 121
                && jobType != 122)
        {
            progressPanelDisplayProperties.add(ATTEMPT_START_TIME);
        }
        
        progressPanelDisplayProperties.add(ELAPSED_TIME);
        
        // The outer test drops all four transfer rows for these eight types. The four inner tests
        // share one list and drop the same rows for six more types.
        if (!(jobType == 38
                || jobType == 44
                || jobType == 80
                || jobType == 131
                || jobType == 86
                || jobType == 120
                || jobType == 121
                || jobType == 122)) // not applicable for these jobs
        {
            if (jobType != 36
                    && jobType != 35
                    && jobType != 62
                    && jobType != 89
                    && jobType != 79
                    && jobType != 92)
            {
                progressPanelDisplayProperties.add(FILES_TRANSFERRED);
            }
            
            if (jobType != 36
                    && jobType != 35
                    && jobType != 62
                    && jobType != 89
                    && jobType != 79
                    && jobType != 92)
            {
                progressPanelDisplayProperties.add(FAILURES);
            }
            
            if (jobType != 36
                    && jobType != 35
                    && jobType != 62
                    && jobType != 89
                    && jobType != 79
                    && jobType != 92)
            {
                progressPanelDisplayProperties.add(DATA_TRANSFERRED);
            }
            
            if (jobType != 36
                    && jobType != 35
                    && jobType != 62
                    && jobType != 89
                    && jobType != 79
                    && jobType != 92)
            {
                progressPanelDisplayProperties.add(TRANSFER_TIME);
            }
        }        
        // For job type id 36, the three download rows appear only when getInstallType() is not 1.
        // The active file row is added either way.
        if (jobType == 36)
        {
            if (aJob.getInstallType() != 1)
            {
                progressPanelDisplayProperties.add(TOTAL_FILES_DOWNLOAD);
                progressPanelDisplayProperties.add(FILES_DOWNLOADED);
                progressPanelDisplayProperties.add(FILES_SIZE_DOWNLOADED);
            }    
            progressPanelDisplayProperties.add(ACTIVE_FILE);
            FILES_TRANSFERRED.setText(NUMBER_OF_FILES_DOWNLOADED);
        }        
        
        if (jobType != 35) //suppress the display of this info for this jobtype
        {
            progressPanelDisplayProperties.add(PERCENTAGE_COMPLETE);
        }
        
        if (jobType == 89)
        {
            progressPanelDisplayProperties.add(JOB_CURRENT_STATUS);
        }      
        
        progressPanelDisplayProperties.add(REASON_FOR_JOBDELAY);
        
        return (EntityLabel[]) progressPanelDisplayProperties.toArray(new EntityLabel[0]);
    }
    
    /**
     * Initialise progress panel
     */
    protected JPanel initProgressPanel()
    {
        initialisePanel(progress, getProgressPanelDisplayProperties());
        return progress;
    }

    /**
     * Intialise panel with given entity labels
     *
     * @param panel
     * @param entityLabels
     */
    protected void initialisePanel(JPanel panel, EntityLabel[] entityLabels)
    {
        // Each label becomes one row, in array order; fillRemaining is called only after the last
        // row.
        for (int index = 0; index < entityLabels.length; index++)
        {
            addEntityLabel(panel, entityLabels[index]);
        }
        Utils.fillRemaining(panel);
    }

    
    /**
     * Add an entity that needs to be display in this panel
     *
     * @param panel
     * @param label
     */
    protected void addEntityLabel(JPanel panel, EntityLabel label)
    {
        JSLabel labelComponent;
        // An entity caption gets an EntityLabel value component of the same entity type, also
        // remembered in entityLabels. Any other caption gets a plain JSLabel.
        if (label.isEntity())
        {
            labelComponent = new EntityLabel(getContext(), true, label.getEntityType());
            entityLabels.add((EntityLabel) labelComponent);
        }
        else
        {
            labelComponent = new JSLabel();
        }

        // The delay reason is shown as a scrolling DelayReasonPane below its caption row. The
        // pane, not labelComponent, is registered under the caption, so setValue targets the pane.
        if (label == REASON_FOR_JOBDELAY)
        {
            DelayReasonPane delayReasonPane = new DelayReasonPane(getContext());
            delayReasonPane.setJob(aJob);
            JScrollPane jscrollPane = new JScrollPane(delayReasonPane);
            jscrollPane.setPreferredSize(DelayReasonPane.PREFERRED_DIM);
            jscrollPane.setMinimumSize(DelayReasonPane.PREFERRED_DIM);
            generalJobInfo.put(label, delayReasonPane);
            Utils.addRow(panel, null, label);
            Utils.addRow(panel, null, jscrollPane, true);
        }
        else
        {
            if (label == USER_DESCRIPTION)
            {
                // The description goes into descriptionPanel and gets no generalJobInfo entry.
                // okButtonActionPerformed later reads it back from that panel.
                descriptionPanel.setDescription(aJob.getDescription());
                Utils.addRow(panel, descriptionPanel, true);
            }
            else
            {
                generalJobInfo.put(label, labelComponent);
                Utils.addRow(panel, label, labelComponent, true);
            }
        }
    }

    
    /**
     * Initialise table column sizes for attempts panel
     */
    private void setAttemptTableColSizes()
    {
        // Returns at once when there is no Attempts tab, which happens for job type id 62.
        if (attemptsPanel == null)
        {
            return;
        }        
        TableColumnModel cm = attemptsPanel.getTable().getColumnModel();
        TableColumn col = null;

        // Widths are set by column index, and any index from 12 up gets 50.
        for (int i = 0; i < cm.getColumnCount(); i++)
        {
            col = cm.getColumn(i);
            switch (i)
            {
                case 0: //phase
                    col.setPreferredWidth(76);
                    break;
                case 1: //start time
                    col.setPreferredWidth(120);
                    break;
                case 2: //end time
                    col.setPreferredWidth(120);
                    break;
                case 3: // elapsed time
                    col.setPreferredWidth(80);
                    break;
                case 4:
                    col.setPreferredWidth(120);
                    break;
                case 5:
                    col.setPreferredWidth(120);
                    break;
                case 6:
                    col.setPreferredWidth(120);
                    break;
                case 7:
                    col.setPreferredWidth(120);
                    break;
                case 8:
                    col.setPreferredWidth(120);
                    break;
                case 9:
                    col.setPreferredWidth(120);
                    break;
                case 10:
                    col.setPreferredWidth(120);
                    break;
                case 11:
                    col.setPreferredWidth(100);
                    break;
                default:
                    col.setPreferredWidth(50);
                    break;
            }
        }    
    }

    
    /**
     * Initialise table column sizes for stream panels
     */
    private void setStreamTableColSizes()
    {
        TableColumnModel cm = streamsPanel.getTable().getColumnModel();
        TableColumn col = null;

        for (int i = 0; i < cm.getColumnCount(); i++)
        {
            col = cm.getColumn(i);
            switch (i)
            {
                // Column 0 holds only the flag icon and is capped at 25 pixels. Columns from 6 up
                // keep their default widths.
                case 0: //alert level
                    col.setPreferredWidth(25);
                    col.setMaxWidth(25);
                    break;
                case 1: //stream no
                    col.setPreferredWidth(51);
                    break;
                case 2: //status
                    col.setPreferredWidth(115);
                    break;
                case 3: //Application Size
                    col.setPreferredWidth(128);
                    break;
                case 4: //Compressed Size
                    col.setPreferredWidth(164);
                    break;
                case 5: //Media Agent
                    col.setPreferredWidth(100);
                    break;
                default:
                    break;
            }
        }    
    }

    
    /**
     * Set value of associated EntityLabel to be used as key.
     * 
     * @param key
     * @param value 
     */
    protected void setValue(EntityLabel key, String value)
    {
        // A caption that no panel added has no entry, so obj is null, no instanceof branch matches
        // and the call does nothing. updateFrame relies on this when it sets every caption
        // regardless of job type.
        Object obj = generalJobInfo.get(key);
        if (obj instanceof JSLabel)
        {
            ((JLabel) obj).setText(value);
        }
        else if (obj instanceof JTextComponent)
        {
            ((JTextComponent) obj).setText(value);
        }
        else if (obj instanceof JTextArea)
        {
            ((JTextArea) obj).setText(value);
        }
        else if (obj instanceof EntityLabel)
        {
            ((EntityLabel) obj).setText(value);
        }
    }

    @Override
    public void updateFrame(int reason)
    {

        // Reason 0 closes the dialog; any other value, such as the 1 passed by the constructor,
        // refreshes every field from aJob.
        if (reason == 0)
        {
            dispose();
            return;
        }     
        // Once attempt loading has finished, this blanks the no-items text on both tables and
        // clears the busy cursor.
        if (!aJob.isJobAttemptLoading())
        {
            if (streamsPanel != null)
            {
                streamsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            }
            if (attemptsPanel != null)
            {
                attemptsPanel.getNTable().setNoItemsToDisplayStringOnViewport("");
            }
            resetFullBusyCursor();
        }        
        setEntityLabelJob(entityLabels, aJob);        

        setValue(JOB_ID, aJob.getJobIdDisplayString());
        setValue(PRIORITY, Integer.toString(aJob.getPriority()));
        setValue(START_TIME, aJob.getStartedTime());
        setValue(CLIENT_NAME, aJob.getClientName());
        // This is the same test that added CLIENT_NAME to the General tab, so the map lookup finds
        // the component created for it.
        if (isClientNamePropertyApplicable(aJob.getJobTypeName().getId()))
        {
            ((EntityLabel) generalJobInfo.get(CLIENT_NAME)).setJob(aJob, EntityLabel.entityType.CLIENT);
        }
        setValue(AGENT_TYPE, aJob.getAppType().getName());
        setValue(BACKUP_SET, aJob.getBackupSet().getName());
        setValue(SUBCLIENT, aJob.getSubClient().getName());
        setValue(STORAGE_POLICY, aJob.getDataArchiveGroup().getName());
        setValue(MEDIA_AGENT, aJob.getMAName());
        if (isMediaAgentPropertyApplicable(aJob.getJobTypeName().getId()))
        {
            ((EntityLabel) generalJobInfo.get(MEDIA_AGENT)).setJob(aJob, EntityLabel.entityType.MEDIA_AGENT);
        }
        setValue(USER_NAME, aJob.getUser());
        setValue(JOB_STARTED_FROM, aJob.getInitiatedByName());
        if (aJob.getInitiatedBy() == 3)
        {
            setValue(JOB_SCHEDULE_NAME, aJob.getPolicyName());
        }
        setValue(CURRENT_PHASE, aJob.getCurrentPhase());
        setValue(ELAPSED_TIME, aJob.getDuration());
        numberFormatter.setMaximumFractionDigits(2);
        numberFormatter.setMinimumFractionDigits(2);

        // Not Applicable replaces the file count for app types accepted by isSDMLikeIDA and for
        // app type id 48.
        if (GUIMessage.isSDMLikeIDA(jobAppTypeId) || jobAppTypeId == 48)
        {
            setValue(FILES_TRANSFERRED, StringBank.NOT_APPLICABLE.getI18n());
        }
        else
        {
            setValue(FILES_TRANSFERRED, Utilities.addCommasToNumber(aJob.getNumOfSuccess()));
        }        
        long size = aJob.getBytesUncompressed();
        int time = aJob.getTransferTime();
        setValue(DATA_TRANSFERRED, Utilities.getUnitDisplayString(size));
        setValue(TRANSFER_TIME, Utilities.formatInHrsMinsSecs(time));
        setValue(LAST_JOB_UPDATE_TIME, aJob.getFormattedLastJobUpdateTime());
        setValue(PERCENTAGE_COMPLETE, Integer.toString(aJob.getPercentDone()) + '%');
        setValue(MAXIMUM_NUMBER_STREAM, Integer.toString(aJob.getNumOfStreams()));
        setValue(REASON_FOR_JOBDELAY, aJob.getPendingCause());
        setValue(TOTAL_FILES_DOWNLOAD, Long.toString(aJob.getTotalFileDownload()));
        setValue(FILES_DOWNLOADED, Long.toString(aJob.getFileDownloaded()));
        setValue(FILES_SIZE_DOWNLOADED, Utilities.getUnitDisplayString(aJob.getFileSizeDownloaded()));
        setValue(ACTIVE_FILE, aJob.getActiveFileName());
        setValue(JOB_STATUS, aJob.getJobStatus().getName());
        // An attempt start time of 0 or below is shown as an empty string.
        setValue(ATTEMPT_START_TIME, aJob.getAttemptStartTime() > 0 ? TimeChooser.formatUnixTimeInHour(aJob.getAttemptStartTime()) : "");
        setValue(USER_DESCRIPTION, aJob.getDescription());
        // Guarded because getReportTypeIdName() may return null, and getName() would then throw.
        if (aJob.getReportTypeIdName() != null)
        {
            setValue(REPORT_TYPE, aJob.getReportTypeIdName().getName());
        }
        setValue(USER_DESCRIPTION, aJob.getDescription());

        // Tables and the Update Status tab are refreshed after the labels; each method skips its
        // part when its panel is null.
        updateStreams(aJob);
        updateAttempts(aJob);
        updatePatchStatus(aJob);
        if (aJob.getJmQinetix() != null)
        {
            setValue(MONITORING_POLICY, aJob.getJmQinetix().getMonitoringPolicyName());
        }
        setValue(JOB_CURRENT_STATUS, aJob.getCurrentStatus().getName());
        String result;
        // Set only for job type id 92, and only if the options fetch succeeded.
        if (sendLogFilesOptions != null)
        {
            if (sendLogFilesOptions.getJobid() > 0)
            {
                setValue(BYJOBID, String.valueOf(sendLogFilesOptions.getJobid()));
            }
            else
            {
                // Names are joined with ", " and the trailing separator is cut. For example,
                // clients A and B give "A, B, " and then "A, B", while an empty list leaves "".
                result = "";
                for (ClientEntity client : sendLogFilesOptions.getClients())
                {
                    result += client.getClientName() + ", ";
                }
                if (result.length() >= 2)
                {
                    result = result.substring(0, result.length() - 2);
                }
                setValue(CLIENTS, result);
            }
            if (sendLogFilesOptions.getSearchContentSelected())
            {
                setValue(SEARCH_CONTENT, sendLogFilesOptions.getSearchContent());
            }
            result = AdminTaskUtil.getSendLogFilesSelectedOptions(sendLogFilesOptions);
            setValue(OPTIONS, result);
        }
    }

    private void updatePatchStatus(CXJob newJob)
    {
        // Pushes the job's JmQinetix data and client reason map into the Update Status tab, but
        // only when that tab was created.
        if (initUpdateStatusPanel != null)
        {
            initUpdateStatusPanel.setJMQinetix(aJob.getJmQinetix());
            initUpdateStatusPanel.setReasonMap(aJob.getClientReasonMap());
        }
    }

    /**
     * Update attempts for a given job.
     *
     * @param newJob CXJob object
     */
    protected void updateAttempts(CXJob newJob)
    {
        JTable table = null;
        // row stays -1 when there is no Attempts tab, so the range check below never touches the
        // null table.
        int row = -1;
        if (attemptsPanel != null)
        {
            table = attemptsPanel.getTable();
            row = table.getSelectedRow();
            ((AttemptDetailTableModel) attemptsPanel.getNTable().getModel()).setJob(newJob.getAttemptVector());
        }

        // The previous selection is reapplied only if that index still exists after the new
        // attempt vector is set. For example, row 4 with three attempts stays unselected.
        if (row >= 0 && row < table.getRowCount())
        {
            table.getSelectionModel().setSelectionInterval(row, row);
        }
    }

    
    /**
     * Update streams for a give CXJob job.
     * 
     * @param newJob CXJob object
     */
    private void updateStreams(CXJob newJob)
    {
        StatusReasonRowDetailProvider statusReasonRDProvider = null;
        int row = -1; // -1 means no row was selected
        if (streamsPanel != null)
        {
            JTable table = streamsPanel.getTable();
            row = table.getSelectedRow();
            // Rows are cleared and re-added, one vector per stream, in the order getStreamVector
            // returns them.
            streamsPanel.clearData();

            List data = newJob.getStreamVector();
            for (int i = 0; i < data.size(); i++)
            {
                streamsPanel.getTableModel().addRow((Vector) data.get(i));
            }

            // As in updateAttempts, the old index is reselected only if it is still in range.
            if (row >= 0 && row < table.getRowCount())
            {
                table.getSelectionModel().setSelectionInterval(row, row);
            }
        }
    }

    
    /**
     * Update quinetix update list for a given job.
     * 
     * @param job CXJob object
     */
    private void updateQuinetixUpdateList(CXJob job)
    {
        if (qUpdateModel != null)
        {
            qUpdateModel.update(job);
        }
    }

    
    /* (non-Javadoc)
     * @see javax.swing.Window#dispose()
     */
    public void dispose()
    {
        // Detaches this dialog as the job's observer before the window is released.
        aJob.setObserver((JobObserverInterface) null);
        // Tells the GUI server to stop job attempts for this job, but only when the job has a
        // commcell to identify it.
        if (aJob.getCommcell() != null)
        {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().stopJobAttempts(
                    aJob.getCommcell().getId(), aJob.getJobId());
        }
        super.dispose();
    }

    
    /**
     * Cancel button action
     * 
     * @param e ActionEvent object
     */
    public void cancelButtonActionPerformed(ActionEvent e)
    {
        dispose();
        // Repaints the main frame once the dialog is gone.
        BaseFrame.instance().repaint();
    }

    
    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {

        // Buttons are told apart by event source. Any source other than the two view buttons goes
        // to PDialog's handling.
        if (e.getSource() == viewEventsBt)
        {
            viewEventsForJob();
        }
        else if (e.getSource() == viewMediaBt)
        {
            viewMediaForJob();
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    
    /**
     * Show events for a given job.
     */
    public void viewEventsForJob()
    {
        aJob.showEvents();
    }

    
    /**
     * Show medias for a given job.
     */
    public void viewMediaForJob()
    {
        // Passes this single job id, plus true while the job is not yet complete.
        new MediaForJobInfoDialog(getContext(), new long[]{aJob.getJobId()}, !aJob.isJobComplete()).setVisible(true);
    }

    
    /**
     * Get JobControllerData object
     * 
     * @return JobControlData object
     */
    private SendMessageJobControl.JobControlData getJobControllerData()
    {
        // The request carries the job id, its type and the current text of descriptionPanel, with
        // the remaining numbers passed as they stand.
        return new SendMessageJobControl.JobControlData(getContext(), aJob.getJobId(), aJob.getJobType(), 149, descriptionPanel.getDescription(), 0);
    }

    
    public void okButtonActionPerformed(ActionEvent e)
    {
        SendMessageJobControl.JobControlData jobContollerData = getJobControllerData();
        // With no edit to the description, nothing is sent and the usual OK handling runs.
        if (!descriptionPanel.isModified())
        {
            super.okButtonActionPerformed(e);
            return;
        }
        ArrayList errorMessages = new ArrayList();
        SendMessageJobControl sendMessageJobControl = new SendMessageJobControl(jobContollerData, errorMessages);
        sendMessageJobControl.sendRequest();
        // Only the first collected error is shown. The superclass OK handling runs whether or not
        // the request failed.
        if (errorMessages.size() > 0)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), (String) errorMessages.get(0), sendMessageJobControl.getErrorMessageTitle());
        }
        super.okButtonActionPerformed(e);
    }

    
    /**
     * Enable a button.
     * 
     * @param button
     * @param enabled 
     */
    public void setEnabled(String button, boolean enabled)
    {
        // Compares against the localized View Media caption; any other button name is ignored, and
        // the same holds in setVisible.
        if (button.equals(StringBank.VIEW_MEDIA.getI18n()))
        {
            viewMediaBt.setEnabled(enabled);
        }
    }

    
    /**
     * Make the given button visible
     * 
     * @param button
     * @param visible 
     */
    public void setVisible(String button, boolean visible)
    {
        if (button.equals(StringBank.VIEW_MEDIA.getI18n()))
        {
            viewMediaBt.setVisible(visible);
        }
    }

    
    /**
     * get dialog class name used for context-sensitive help
     * @return 
     */
    @Override
    public String getDialogClassName()
    {
        String className = super.getDialogClassName();
        // A title containing the erase-backup-data text wins over job type. Otherwise job types 36
        // and 62 get their own help names, and any other job keeps the superclass name.
        if (getTitle().indexOf(StringBank.ERASE_BACKUP_DATA_1.getI18n()) >= 0)
        {
            className = "EraseBackupDataDetailDialog";
        }
        else if (aJob.getJobType() == 36)
        {
            className = "DownloadUpdatesJobDetailDialog";
        }
        else if (aJob.getJobType() == 62)
        {
            className = "SRMReportsJobDetailDialog";
        }

        return className;
    }

    /**
     * Table model listing the update status of each client.
     */

    public static class QUpdateModel extends DefaultTableModel
    {

        public QUpdateModel()
        {
            // Two columns, client and status, starting with no rows.
            Vector colNames = new Vector();
            colNames.add(StringBank.CLIENT.getI18n());
            colNames.add(StringBank.STATUS.getI18n());
            setDataVector(new Vector(), colNames);
        }

        public void update(CXJob job)
        {
            // Replaces all rows with the job's update list, one vector per row; a null list leaves
            // the table empty. A full data-changed event then tells views to redraw.
            dataVector.clear();
            List list = job.getQuinetxUpdateList();
            for (int i = 0; list != null && i < list.size(); i++)
            {
                dataVector.add((Vector) list.get(i));
            }
            fireTableDataChanged();
        }

        public boolean isCellEditable(int row, int col)
        {
            // Cells are never editable, whatever the row or column.
            return false;
        }
    }

    /**
     * Returns false for the listed job type ids and true for any other.
     * getGeneralPanelDisplayProperties and updateFrame both use it.
     */
    public static boolean isClientNamePropertyApplicable(int jobType)
    {
        switch (jobType)
        {
            case 35:
            case 36:
            case 62:
            case 67:
            case 68:
            case 79:
            case 80:
            case 86:
            case 92:
            case 120:
            case 121:
            case 122:
            case 131:
                return false;
        }
        return true;
    }

    /**
     * The same list as isClientNamePropertyApplicable plus 89. For example, job type 89 shows a
     * client name but no agent type.
     */
    public static boolean isAgentTypePropertyApplicable(int jobType)
    {
        switch (jobType)
        {
            case 35:
            case 36:
            case 62:
            case 67:
            case 68:
            case 79:
            case 80:
            case 86:
            case 89:
            case 92:
            case 120:
            case 121:
            case 122:
            case 131:
                return false;
        }
        return true;
    }

    /**
     * Adds 38 and 44 to the agent type list, so those job types show a client and agent type but
     * no backup set. isSubclientPropertyApplicable lists the same ids.
     */
    public static boolean isBackupSetPropertyApplicable(int jobType)
    {
        switch (jobType)
        {
            case 35:
            case 36:
            case 38:
            case 44:
            case 62:
            case 67:
            case 68:
            case 79:
            case 80:
            case 86:
            case 89:
            case 92:
            case 120:
            case 121:
            case 122:
            case 131:
                return false;
        }
        return true;
    }

    public static boolean isSubclientPropertyApplicable(int jobType)
    {
        switch (jobType)
        {
            case 35:
            case 36:
            case 38:
            case 44:
            case 62:
            case 67:
            case 68:
            case 79:
            case 80:
            case 86:
            case 89:
            case 92:
            case 120:
            case 121:
            case 122:
            case 131:
                return false;
        }
        return true;
    }

    /**
     * Unlike the client and agent lists, 80 and 131 are missing here, so those job types still
     * show a storage policy.
     */
    public static boolean isStoragePolicyPropertyApplicable(int jobType)
    {
        switch (jobType)
        {            
            case 35:
            case 36:
            case 62:
            case 67:
            case 68:
            case 79:
            case 86:
            case 89:
            case 92:
            case 120:
            case 121:
            case 122:
                return false;
        }
        return true;
    }

    /**
     * Lists the same ids as isAgentTypePropertyApplicable. updateFrame uses it to decide whether
     * the MEDIA_AGENT component exists before casting it.
     */
    public static boolean isMediaAgentPropertyApplicable(int jobType)
    {
        switch (jobType)
        {
            case 35:
            case 36:
            case 62:
            case 67:
            case 68:
            case 79:
            case 80:
            case 86:
            case 89:
            case 92:
            case 120:
            case 121:
            case 122:
            case 131:
                return false;
        }
        return true;
    }

    public Map getMap()
    {
        // Returns the field itself, so callers see and can change the same map that setValue
        // reads.
        return generalJobInfo;
    }

}
