/*
 * Models one backup task: the client, agent, instance, backup set and subclient it targets, a bit
 * mask of backup options, and media, Oracle, NAS and replication settings. getOptionText lists
 * every set option flag and toString2 picks one main backup level; both feed toString,
 * getJobDetails and the two Swing summary panels built row by row through addRow. submit packs the
 * fields into a BackupMessageOptions and hands it to the GUI server together with a progress
 * dialog. createBackupMessageOptions builds a similar message and only returns it. Both
 * setApplication overloads reset the job subtype to data protection, so an SRM subtype must be set
 * after the application.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.ida.common.backup.BackupMessageOptions;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.ida.oracle.ArchiveLogMessageItem;
import telnerex.ida.oracle.OracleAdvancedBackupOptions;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.TemplateItem;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.oldschedule.backup.DB2BackupTypeOptionPanel;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

public class BackupTaskItem extends TaskItem {
    /**
     * Starts at 0 in the default constructor. submit copies it into the outgoing message.
     * createBackupMessageOptions does not set it.
     */
    private int snapEngine;// Hold the snap engine for this Task
    /**
     * The subtype decides SRM versus data protection wording in the option text and the value of
     * getTaskType. siloCopyId starts at 0.
     */
    private JobSubType _jobSubType;private int siloCopyId;
    
    public boolean isSystemStateSelected()
    {
    	return systemStateSelected;
    }
    public void setSystemStateSelected(boolean systemStateSelected)
    {
    	this.systemStateSelected = systemStateSelected;
    }
    /**
     * SRM switches the option labels to Analysis and Discovery and makes getTaskType return 58.
     * DATA_PROTECTION is the default.
     */
    public static enum JobSubType{DATA_PROTECTION,SRM};
    public void setIsDefault(boolean isDefault)
    {
    	this.isDefault = isDefault;
    }
    public boolean isDefault()
    {
    	return isDefault;
    }
    
    /**
     * Every other constructor chains here, directly or through the six-argument one. The subtype,
     * snap engine and silo copy id therefore always start at DATA_PROTECTION, 0 and 0.
     */
    public BackupTaskItem() {
        super();
        _jobSubType = JobSubType.DATA_PROTECTION;
        snapEngine = 0;
        siloCopyId = 0;
        
    }

    /**
     * Whether an input file for an on-demand backup set has been given.
     *
     * @return boolean - true if the input file is set and not empty.
     */
    public boolean isOnDemandBackupSet() {
        // inputFile starts as an empty string, so this stays false until setInputFile stores a
        // non-empty value. A null passed to setInputFile also gives false.
        return inputFile != null && inputFile.length() != 0;
    }

    /**
     * Sees if the task is modifiable: true for agents that support schedule policies
     * and for HSM file system, image, Oracle and NAS agents.
     *
     * @return whether the task can be modified
     */
    public boolean isTaskModifiable() {
        // A task with no application yet is never modifiable. The checks below run in order, and
        // the first agent test that matches returns true.
        if (application == null) {
            return false;
        }
        if (Utilities.isSchedulePolicySupported(application.getId())) {
            return true;
        } else if(GUIMessage.isHSMFs(application.getId())){//for hsm  file system iDA
            return true;
        } else if(GUIMessage.isImageIDA(application.getId())) {
            return true;
        } else if(GUIMessage.isOracleAppType(application.getId())) {
            return true;
        } else if(GUIMessage.isNasAppType(application.getId())) {
            return true;
        }

        return false;
    }

    /**
     * Returns application entity object
     */

    public CvEntity getAppIdItem() {
        // A new CvEntity is built on every call from the current field values. Later setter calls
        // are not reflected in an entity that was obtained earlier.
        return new CvEntity(getContext(), client, application, instance, backupSet, subClient);
    }
    

    public BackupTaskItem(IdNameItem client, IdNameItem application, int instance, IdNameItem backupSet, IdNameItem subClient, int options) {
        // The instance is wrapped with an empty name. getInstanceStr therefore cannot use it and
        // falls back to the SQL "All instances" label or an empty string.
        this(client, application, new IdNameItem(instance, ""), backupSet, subClient, options);
    }

    public BackupTaskItem(IdNameItem client, IdNameItem application, IdNameItem instance, IdNameItem backupSet, IdNameItem subClient, int options) {
        this();
        this.client = client;
        this.application = application;
        this.instance = instance;
        this.backupSet = backupSet;
        this.subClient = subClient;
        this.options = options;
        // The subtype is set explicitly even though this() already chose DATA_PROTECTION.
        setJobSubType(JobSubType.DATA_PROTECTION);
        Object obj[] = {"Options=" + options};
        // Logs the raw options mask, for example "Options=5" for full plus differential.
        Logger.instance().println(obj);
    }

    public BackupTaskItem(IdNameItem client, IdNameItem application, IdNameItem instance, IdNameItem backupSet, IdNameItem subClient, int options, boolean appendKey) {
        this(client, application, instance, backupSet, subClient, options);
    }

    /**
     * Only the job id, task id and options are filled here. Client, application and the other
     * entity fields stay null until setters run. Methods such as getOptionText, toString2 and the
     * display panels read application directly, so it must be set before they are called.
     */
    public BackupTaskItem(long jobId, int taskId, int options) {
        this();
        this.jobId = jobId;
        this.taskId = taskId;
        this.options = options;
    }

    public void setDomain(int id, String name) {
        domain = new IdNameItem(id, name);
    }

    public void setClient(int clientId, String clientName) {
        this.client = new IdNameItem(clientId, clientName);
    }

    public void setApplication(int appId, String appName) {
        // Changing the agent always resets the subtype. Call setJobSubType(SRM) afterwards if SRM
        // is needed.
        application = new IdNameItem(appId, appName);
        setJobSubType(JobSubType.DATA_PROTECTION);
    }

    public void setBackupSet(int backupsetId, String backupsetName) {
        backupSet = new IdNameItem(backupsetId, backupsetName);
    }

    public void setSubClient(int subClientId, String subClientName) {
        subClient = new IdNameItem(subClientId, subClientName);
    }

    public void setInstance(int instId, String instName) {
        instance = new IdNameItem(instId, instName);
    }

    public void setDomain(IdNameItem domain) {
        this.domain = domain;
    }

    public void setClient(IdNameItem client) {
        this.client = client;
    }

    public void setInstance(IdNameItem instance) {
        this.instance = instance;
    }

    public void setApplication(IdNameItem appIdItem) {
        application = appIdItem;
        // Same reset as the int overload. copyContent goes through this setter, so a copied task
        // always ends up with DATA_PROTECTION.
        setJobSubType(JobSubType.DATA_PROTECTION);
    }

    public void setInstanceId(int id) {
        // The instance keeps only its id and gets an empty name, which getInstanceStr treats as
        // having no usable name.
        instance = new IdNameItem(id, "");
    }

    public void setBackupSet(IdNameItem idNameitem) {
        backupSet = idNameitem;
    }

    public void setSubClient(IdNameItem idNameitem) {
        subClient = idNameitem;
    }

    public IdNameItem getClient() {
        return client;
    }

    public IdNameItem getApplication() {
        return application;
    }

    public IdNameItem getInstance() {
        return instance;
    }

    public String getInstanceStr() {
        // A named instance wins. With an empty name, SQL agents show "All instances" and every
        // other agent shows an empty string. This method reads application without a null check.
        if (instance != null && instance.getName().length() != 0)
            return instance.getName();

        if (GUIMessage.isSqlAppType(application.getId()))
            return WizardStringBank.All_Instances.getI18n();

        return UTF8String.emptyString;
    }

    public IdNameItem getBackupSet() {
        return backupSet;
    }

    public String getBackupSetStr() {
        if (backupSet == null) {
            // A null backup set means all of them: "All databases" for SQL agents and "All backup
            // sets" otherwise. A missing application is treated as id 0 for the SQL test.
            if (GUIMessage.isSqlAppType(application == null ? 0 : application.getId()))
                return StringBank.ALL_DATABASES_1.getI18n();
            else
                return WizardStringBank.All_Backup_Sets.getI18n();
        } else
            return backupSet.getName();
    }

    public IdNameItem getSubClient() {
        return subClient;
    }

    public String getSubClientStr() {
        // A null subclient is shown as all subclients. Otherwise the subclient's own name is
        // returned.
        if (subClient == null)
            return StringBank.ALL_SUBCLIENTS.getI18n();
        else
            return subClient.getName();
    }

    public void setOptions(int options) {
        this.options = options;
    }

    public int getOptions() {
        return options;
    }

    /**
     * Left inset for the name column in addRow.
     */
    protected static final Insets nameInsets = new Insets(5, 10, 5, 0);

    /**
     * The 40-pixel left inset separates the value column from the name column.
     */
    protected static final Insets valueInsets = new Insets(5, 40, 5, 10);

    /**
     * Preferred size of the panel from getDisplayComponent for every agent except Notes document
     * agents, which get 490 by 300. The field is public and not final, so changing it affects all
     * later panels.
     */
    public static Dimension standardSize = new Dimension(490, 270);

    public long jobId;

    public int taskId;

    /**
     * Bit mask of backup options. The bit meanings used in this class come from getOptionText and
     * toString2: 1 full or analysis, 2 incremental, transaction log or discovery, 4 differential
     * or delta, 64 synthetic full, 512 truncate the transaction log, and so on.
     */
    public int options = 0;

    /**
     * The domain starts with the default domain id and an empty name. The other five entity fields
     * start null.
     */
    public IdNameItem domain = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, ""),
            client,
            application, instance, backupSet, subClient;
    private IdNameItem clientGroup;
    /**
     * Starts empty rather than null, so isOnDemandBackupSet is false by default.
     */
    private String inputFile = "";
    private String[] backupFileList;
    private IdNameItem[] backupContentList;
    private boolean isDefault = false;
    private IdNameItem storagePolicy;

    /**
     * Builds the compact task summary: job type, client, and then, unless the template is an SRM
     * data-collection one, agent, instance, backup set and subclient rows. Unlike
     * getDisplayComponent, it has no options row, adds a content index job type and shows instance
     * id 0 as all instances.
     */
    public JPanel getNDisplayComponent() {
        JPanel comp = new JPanel(new GridBagLayout());
        int appId = application.getId();

        GridBagConstraints gBC = new GridBagConstraints();
        // The empty leading label has a small vertical weight of 0.1, which puts a little space
        // above the first row.
        comp.add(new JSLabel(""), Utilities.getConstraints(gBC, 0, 0, 0, 1, 1.0, 0.1, GridBagConstraints.WEST,
                GridBagConstraints.NONE));

        String jobType = StringBank.BACKUP.getI18n();

        // Application ids 47 and 50 are labelled as QR volume creation. Otherwise, data migration
        // agents are labelled as archive or migration, content index agents as content index, and
        // everything else keeps the backup label.
        switch (appId) {
            case 47:
            case 50:
                jobType = StringBank.QR_VOLUME_CREATION.getI18n();
                break;
            default:
                if (GUIMessage.isDMA(appId)) {
                    if (GUIMessage.isArchiver(appId))
                        jobType = StringBank.ARCHIVE_1.getI18n();
                    else
                        jobType = StringBank.MIGRATION.getI18n();
                } else if (GUIMessage.isContentIndexAppType(appId)) {
                    jobType = WizardStringBank.Content_Index.getI18n();
                }
        }

        addRow(comp, gBC, StringBank.JOB_TYPE.getI18n(), jobType);
        addRow(comp, gBC, StringBank.CLIENT_COMPUTER2.getI18n(), client.getName());

        // SRM data-collection templates show only the job type and client rows, and return before
        // the agent row.
        if (templateItem != null && TemplateItem.isSrmDCTemplate(templateItem.getType())) {
            return comp;
        }

        addRow(comp, gBC, StringBank.IDATAAGENT2.getI18n(), application.getName());

        if (Utilities.isInstanceSupported(getContext(), appId)) {
            String name = StringBank.INSTANCE2.getI18n();
            String inst = instance.getName();
            if (instance.getId() == 0) // instance id 0 stands for all instances
                inst = WizardStringBank.All_Instances.getI18n();
            // Notes database and document agents label this row as a partition and show the name
            // trimmed by NotesDBInstanceNode.trimInstanceName.
            if (GUIMessage.isNotesDb(appId) || GUIMessage.isNotesDoc(appId)) {
                name = StringBank.PARTITION2.getI18n();
                inst = NotesDBInstanceNode.trimInstanceName(inst);
            }

            addRow(comp, gBC, name, inst);
        }

        // Backup set rows appear only for agents that support backup sets. For SQL agents the row
        // is labelled as a database, and a null backup set reads "All databases".
        if (Utilities.isBackupsetSupported(appId)) {
            String name = StringBank.BACKUP_SET2.getI18n();
            if (GUIMessage.isSqlAppType(appId))
                name = StringBank.DATABASE.getI18n();

            addRow(comp, gBC, name, getBackupSetStr());
        }

        addRow(comp, gBC, StringBank.SUBCLIENT2.getI18n(), getSubClientStr());

        // The trailing empty label carries weight 1.0 in both directions and takes up the leftover
        // space, keeping the rows packed at the top-left.
        comp.add(new JSLabel(""), Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE));
        comp.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));

        // Notes document agents get a taller fixed panel of 200 pixels instead of 170. Preferred
        // and minimum sizes are both set so the layout does not shrink the panel below that
        // height.
        if (GUIMessage.isNotesDoc(appId)) {
            comp.setPreferredSize(new Dimension(490, 200));
            comp.setMinimumSize(new Dimension(490, 200));
        } else {
            comp.setPreferredSize(new Dimension(490, 170));
            comp.setMinimumSize(new Dimension(490, 170));
        }
        return comp;
    }

    /**
     * Builds the full task summary: the job type, a top-aligned options row filled from
     * getOptionText, a separator, and then client, agent, instance, backup set and subclient rows.
     * Content index agents keep the plain backup label here.
     */
    public JPanel getDisplayComponent() {
        JPanel comp = new JPanel(new GridBagLayout());
        int appId = application.getId();

        GridBagConstraints gBC = new GridBagConstraints();
        comp.add(new JSLabel(""), Utilities.getConstraints(gBC, 0, 0, 0, 1, 1.0, 0.1, GridBagConstraints.WEST,
                GridBagConstraints.NONE));

        String jobType = StringBank.BACKUP.getI18n();

        // The same job-type choice as getNDisplayComponent, but without the content index branch.
        switch (appId) {
            case 47:
            case 50:
                jobType = StringBank.QR_VOLUME_CREATION.getI18n();
                break;
            default:
                if (GUIMessage.isDMA(appId)) {
                    if (GUIMessage.isArchiver(appId))
                        jobType = StringBank.ARCHIVE_1.getI18n();
                    else
                        jobType = StringBank.MIGRATION.getI18n();
                }
        }

        addRow(comp, gBC, StringBank.JOB_TYPE.getI18n(), jobType);

        JSLabel nameLab = new JSLabel(StringBank.OPTIONS_2.getI18n());
        nameLab.setVerticalAlignment(SwingConstants.TOP);
        comp.add(nameLab, Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.VERTICAL, nameInsets));

        // The option text comes from getOptionText with its default " , " delimiter.
        JSLabel dataLab = new JSLabel(getOptionText());
        Dimension d = dataLab.getPreferredSize();
        // The minimum height allows 34 pixels per text line, so a two-line label needs at least
        // 68. The preferred height is then fixed at 70, while the width is kept from the label's
        // natural size.
        dataLab.setMinimumSize(new Dimension(d.width, 34 * dataLab.getLineCount()));
        d.height = 70;

        dataLab.setPreferredSize(d);
        comp.add(dataLab, Utilities.getConstraints(gBC, 1, GridBagConstraints.RELATIVE, 1, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 40, 5, 10)));

        comp.add(new JSeparator(), Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, 0, 1, 1, 0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 5, 0)));

        addRow(comp, gBC, StringBank.CLIENT_COMPUTER2.getI18n(), client.getName());
        addRow(comp, gBC, StringBank.IDATAAGENT2.getI18n(), application.getName());
        if (Utilities.isInstanceSupported(getContext(), appId)) {
            String name = StringBank.INSTANCE2.getI18n();
            // Unlike getNDisplayComponent, instance id 0 is not replaced with the all-instances
            // label, so the raw instance name is shown.
            String inst = instance.getName();
            if (GUIMessage.isNotesDb(appId) || GUIMessage.isNotesDoc(appId)) {
                name = StringBank.PARTITION2.getI18n();
                inst = NotesDBInstanceNode.trimInstanceName(inst);
            }

            addRow(comp, gBC, name, inst);
        }
        if (Utilities.isBackupsetSupported(appId)) {
            String name = StringBank.BACKUP_SET2.getI18n();
            if (GUIMessage.isSqlAppType(appId))
                name = StringBank.DATABASE.getI18n();

            addRow(comp, gBC, name, getBackupSetStr());
        }
        addRow(comp, gBC, StringBank.SUBCLIENT2.getI18n(), getSubClientStr());

        comp.add(new JSLabel(""), Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE));
        comp.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));

        if (GUIMessage.isNotesDoc(appId))
            comp.setPreferredSize(new Dimension(490, 300));
        else
            comp.setPreferredSize(standardSize);

        return comp;
    }

    /**
     * Adds one two-column row. The name label uses nameInsets and no fill. The value label uses
     * valueInsets, horizontal weight and BOTH fill, so it takes the remaining width. Both labels
     * are placed with GridBagConstraints.RELATIVE as the second position argument, so each call
     * lands after the rows added before it.
     */
    protected void addRow(JPanel comp, GridBagConstraints gBC, String name, String data) {
        comp.add(new JSLabel(name), Utilities.getConstraints(gBC, 0, GridBagConstraints.RELATIVE, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, nameInsets));
        comp.add(new JSLabel(data), Utilities.getConstraints(gBC, 1, GridBagConstraints.RELATIVE, 0, 1, 1, 0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, valueInsets));
    }

    public int getTaskType() {
        // Returns 58 for SRM tasks and 2341 for all others. The value follows the subtype, which
        // setApplication resets.
        if (getJobSubType() == JobSubType.SRM)
            return 58;
        return 2341;
    }

    public String getOptionText() {
        // Uses " , " as the separator for single-line displays. getJobDetails passes a newline and
        // indent instead, which puts one option per line.
        return getOptionText(" , ");
    }


    /**
     * Each set flag appends the delimiter and then a localized label, so the buffer starts with a
     * delimiter whenever it is not empty. That buffer and the delimiter go to
     * removeSeparatorIfExists. For example, options 5 on a non-DB2 data protection task collect
     * Full and then Differential.
     */
    public String getOptionText(String delim) {
        TemplateMessanger.instance();
        // Most checks use this id, mapped through TemplateMessanger.getIdFromGroup. The DB2 test
        // below uses the raw application id.
        int appId = TemplateMessanger.getIdFromGroup(application.getId());
        
        StringBuffer str = new StringBuffer();
        if ((options & 1) != 0) {
            str.append(delim);
            if (getJobSubType() == JobSubType.SRM)
                str.append(StringBank.ANALYSIS.getI18n());
            else
                str.append(StringBank.FULL.getI18n());
        }

        if ((options & 2) != 0) {
            // For SQL agents or id 81, bit 2 means transaction log. When bit 512 is clear, "Do not
            // truncate" is added as well, so options 2 yield two labels. For data migration
            // agents, bit 2 adds nothing.
            if (GUIMessage.isSqlAppType(appId) || 81 == appId) {
                str.append(delim);
                str.append(StringBank.TRANSACTION_LOG.getI18n());
                if ((options & 512) == 0) {
                    str.append(delim);
                    str.append(StringBank.DO_NOT_TRUNCATE_1.getI18n());
                }
            } else if (!GUIMessage.isDMA(appId)) {
            	if (getJobSubType() == JobSubType.SRM) {
                    str.append(delim);
                    str.append(WizardStringBank.Discovery.getI18n());
                } else {
                    str.append(delim);
                    str.append(StringBank.INCREMENTAL.getI18n());
                }
            }
        }
        // SharePoint document and data migrator agents always get a version label, whatever the
        // mask holds. Extended option 23 selects all versions instead of the latest version.
        if (GUIMessage.isSharePointV2DocOrDataMigratorIda(appId)) {
            str.append(delim);
            if (isExtendedOptionSet(23))
                str.append(WizardStringBank.Backup_All_Version.getI18n());
            else
                str.append(WizardStringBank.Backup_Latest_Version.getI18n());
        }
        // Bit 16777216 adds the provision string.
        if ((options & 16777216) != 0) {
            str.append( delim);
            str.append(GUIMessage.PROVISION_STRING);
            
            }
        // Bit 4 reads as Delta for DB2 and as Differential for every other agent.
        if ((options & 4) != 0) {
            str.append(delim);
            if (GUIMessage.isDB2AppType(getApplication().getId()))
                str.append(DB2BackupTypeOptionPanel.DELTA);
            else
                str.append(StringBank.DIFFERENTIAL.getI18n());
        }

        if ((options & 64) != 0) {
            str.append(delim);
            str.append(StringBank.SYNTHETIC_FULL.getI18n());
        }

        if ((options & 128) != 0) {
            str.append(delim);
            
             str.append(WizardStringBank.Run_incremental_backup_after_Synthetic_Full.getI18n());
        }
        
        if ((options & 32768) != 0) {
            str.append(delim);
            str.append(StringBank.ASR_1.getI18n());
        }

        if ((options & 8) != 0) {
            str.append(delim);
            str.append(WizardStringBank.Any_backup_level.getI18n());
        }

        if ((options & 16) != 0) {
            str.append(delim);
            str.append(WizardStringBank.Create_New_Index.getI18n());
        }

        // Bit 32 is worded as a forced start of new media when the synthetic full bit 64 is also
        // set, and as a plain start of new media otherwise.
        if ((options & 32) != 0) {
            str.append(delim);
                    if ((options & 64) == 0) // 64 is synthetic full.
                    {
                str.append(StringBank.START_NEW_MEDIA_1.getI18n());
            } else {
                str.append(WizardStringBank.Forced_start_new_media.getI18n());
            }
        }
        if ((options & 67108864) != 0) {
            str.append(delim);
           str.append(WizardStringBank.Create_Content_Index.getI18n());
        }
        // The mark-media-full wording says "operation" for data migration agents and "backup" for
        // the rest.
        if ((options & 16384) != 0) {
            str.append(delim); 
            if (GUIMessage.isDMA(appId)) {
                str.append(WizardStringBank.Mark_media_full_after_successful_operation.getI18n());
            } else {
                str.append(WizardStringBank.Mark_media_full_after_successful_backup.getI18n());
            }
        }
        if ((options & 1024) != 0) {
            str.append(delim);
            str.append(WizardStringBank.Follow_Mount_Paths.getI18n());
        }
        // Bits 2048 and 4096 are only read for Windows 2000 file system agents. On other agents
        // they are ignored here.
        if (GUIMessage.isW2KFileSystemAppType(appId)) {
            if ((options & 2048) != 0) {
                str.append(delim);
                str.append(WizardStringBank.Back_up_data_in_remote_storage.getI18n());
            }
            if ((options & 4096) != 0) {
                str.append(delim);
                str.append(WizardStringBank.Back_up_Files_protected_by_system_file_protection.getI18n());
            }
        }
        return removeSeparatorIfExists(str, delim);
    }

    @Override
    public String getJobDetails() {
        // Builds a multi-line, tab-aligned text summary. Lines for instance, backup set and
        // subclient appear only when they apply to the agent. The option list comes last and is
        // left out for data migration agents.
        int appId = application.getId();

        String jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.BACKUP.getI18n();

        // The same choice as the panels, except that data migration agents always read as
        // migration here, with no archive case.
        switch (appId) {
            case 47:
            case 50:
                jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.QR_VOLUME_CREATION.getI18n();
                break;
            default:
                if (GUIMessage.isDMA(appId)) {
                    jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.MIGRATION.getI18n();
                }
        }
        StringBuffer buffer = new StringBuffer(jobType);

        String clientName = StringBank.CLIENT.getI18n() + "\t\t: " + client.getName();
        String appName = StringBank.IDATAAGENT.getI18n() + "\t: " + application.getName();
        String instName = null;
        // Instance lines are built only for agents that support instances. Notes agents call this
        // line a partition.
        if (Utilities.isInstanceSupported(getContext(), appId)) {
            if (GUIMessage.isNotesDb(appId) || GUIMessage.isNotesDoc(appId))
                instName = StringBank.PARTITION.getI18n() + "\t: " + getInstance().getName();
            else
                instName = StringBank.INSTANCE.getI18n() + "        : " + getInstance().getName();
        }

        String backupsetName = null;

        // This branch dereferences backupSet, so for agents that support backup sets it expects a
        // non-null backup set.
        if (Utilities.isBackupsetSupported(appId)) {
            if (GUIMessage.isSqlAppType(appId))
                backupsetName = StringBank.DATABASE.getI18n() + "\t: " + backupSet.getName();
            else
                backupsetName = StringBank.BACKUP_SET.getI18n() + "\t: " + backupSet.getName();
        }

        String clientsetName = null;
        // SQL agents normally get no subclient line.
        if (!GUIMessage.isSqlAppType(appId))
            clientsetName = StringBank.SUBCLIENT.getI18n() + "\t: " + subClient.getName();

        // For application id 16, the subclient line is set when the subclient id is nonzero,
        // whether or not the SQL check above skipped it.
        if (appId == 16) {
            if (subClient.getId() != 0) {
                clientsetName = StringBank.SUBCLIENT.getI18n() + "\t: " + subClient.getName();
            }
        }

        // The newline-and-indent delimiter puts each option on its own line under the "Backup
        // options" heading.
        String opts = StringBank.BACKUP_OPTIONS_1.getI18n() + "\t: " + getOptionText("\n\t\t  ");
        buffer.append("\n");
        buffer.append(clientName);
        buffer.append("\n");
        buffer.append(appName);
        buffer.append("\n");
        if (instName != null) {
            buffer.append(instName);
            buffer.append("\n");
        }
        if (backupsetName != null) {
            buffer.append(backupsetName);
            buffer.append("\n");
        }
        if (clientsetName != null) {
            buffer.append(clientsetName);
            buffer.append("\n");
        }
        if (!GUIMessage.isDMA(appId))
            buffer.append(opts);
        return buffer.toString();
    }

    /**
     * Returns one label for the main backup level, choosing the first set bit in this order: 1,
     * 32768, 2, 4, 64, 16777216. Options 5 give only Full, even though bit 4 is also set. When
     * none of these bits is set, the result is an empty string.
     */
    public String toString2() {
        TemplateMessanger.instance();
        int appId = TemplateMessanger.getIdFromGroup(application.getId());
        
        String str = UTF8String.emptyString;
        if ((options & 1) != 0) {
            if (getJobSubType() == JobSubType.SRM)
                str = StringBank.ANALYSIS.getI18n();
            else
                str = StringBank.FULL.getI18n();
        } else if ((options & 32768) != 0)
            str = StringBank.ASR_1.getI18n();
        else if ((options & 2) != 0) {
            // The SQL test uses the group-mapped id, while the 81 test uses the raw application
            // id. When bit 512 is clear, the single combined "Transaction log, no truncate" label
            // is used.
            if (GUIMessage.isSqlAppType(appId) || application.getId() == 81) {
                if ((options & 512) == 0)
                    str = WizardStringBank.Transaction_Log_No_Truncate.getI18n();
                else
                    str = StringBank.TRANSACTION_LOG.getI18n();
            } else
            	if(getJobSubType() == JobSubType.SRM) 
                {
                	str = WizardStringBank.Discovery.getI18n();
                } 
                else  str = StringBank.INCREMENTAL.getI18n();
        } else if ((options & 4) != 0) {
            if (GUIMessage.isDB2AppType(appId))
                str = DB2BackupTypeOptionPanel.DELTA;
            else
                str = StringBank.DIFFERENTIAL.getI18n();
        } else if ((options & 64) != 0) {
                    str = StringBank.SYNTHETIC_FULL.getI18n();
                } 
         else if ((options & 16777216) != 0)
        { 
        	str = GUIMessage.PROVISION_STRING;
            }
             
        return str;
    }

    @Override
    public String toString() {
        // A null application is treated as id 0 for the switch below.
        String backupType = UTF8String.emptyString;
        int appid = 0;
        if (application != null)
            appid = application.getId();
        switch (appid) {
            case 47:
            case 50:
                backupType = StringBank.QR_VOLUME_CREATION.getI18n();
                break;
            default:
                if (GUIMessage.isDMA(appid)) {
                    if (GUIMessage.isArchiver(appid))
                        backupType = StringBank.ARCHIVE_1.getI18n();
                    else
                        backupType = StringBank.MIGRATION.getI18n();
                } else if (GUIMessage.isContentIndexAppType(appid)) {
                    // Content index and ordinary agents prefix the level from toString2, which
                    // reads application without a null check.
                    backupType = WizardStringBank.Content_Index7.getI18n()
                            + toString2();
                } else {
                    backupType = WizardStringBank.Backup7.getI18n() + " "
                            + toString2();
                }
        }
        return backupType;
    }

    @Override
    public boolean submit() {
        // The dialog title includes the subclient's toString, so a subclient must be set before
        // submitting.
        String title = WizardStringBank.Backup_Progress_for_Subclient_15.getI18n() + " " + getSubClient().toString();

        //Create the progress dialog
        ProgressDialog dialog = new ProgressDialog(getContext(), title, StringBank.SCANNING_FOR_FILES.getI18n(), false);

        // Fills the message from this task's fields. It differs from createBackupMessageOptions in
        // three ways: the instance id is always sent as 0, the snap engine is included, and the
        // NAS options are forced to 0 with no Oracle settings.
        BackupMessageOptions msgOptn = new BackupMessageOptions();

        msgOptn.options = getOptions();
        msgOptn.clientId = getClient().getId();
        msgOptn.appId = getApplication().getId();
        msgOptn.instanceId = 0; //default instance id
        msgOptn.backupSetId = getBackupSet().getId();
        msgOptn.subClientId = getSubClient().getId();
        msgOptn.useDefaultPriority = useDefaultPriority();
        msgOptn.newPriority = getNewPriority();
        msgOptn.exportLocation = getExportLocation();
        msgOptn.inTransitLocation = getInTransitLocation();
        msgOptn.useVms = useVirtualMailSlots();
        msgOptn.mediaStatus = getMediaStatus();
        msgOptn.incrLevel = getIncrementalLevel();
        msgOptn.cummulative = getCummulativeOption();
        // The extended options are sent in their toString form.
        msgOptn.extendedOption = getExtendedOptions().toString();
        msgOptn.inputFile = getInputFile();
        msgOptn.alertId = getAlertId();

        // A freshly constructed JobDurationObject is sent, not one stored on this task.
        JobDurationPanel.JobDurationObject jobRetryOpts = new JobDurationPanel.JobDurationObject();
        msgOptn.jobRetryOptions = jobRetryOpts;
        msgOptn.snapEngine = getSnapEngine();
        msgOptn.ebNasOptions = 0;
        // The message and progress dialog go to the GUI server from this task's context. This
        // method returns true whatever that call does.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().backup(msgOptn, dialog);

        return true;
    }

    /**
     * Builds the message without sending it. It uses the task's real instance id and includes the
     * NAS and Oracle settings, but leaves the snap engine unset.
     */
    public BackupMessageOptions createBackupMessageOptions() {
        BackupMessageOptions msgOptn = new BackupMessageOptions();
        msgOptn.options = getOptions();
        
        msgOptn.clientId = getClient().getId();
        msgOptn.appId = getApplication().getId();
        msgOptn.instanceId = getInstance().getId();
        msgOptn.backupSetId = getBackupSet().getId();
        msgOptn.subClientId = getSubClient().getId();
        msgOptn.useDefaultPriority = useDefaultPriority();
        msgOptn.newPriority = getNewPriority();
        msgOptn.exportLocation = getExportLocation();
        msgOptn.inTransitLocation = getInTransitLocation();
        msgOptn.useVms = useVirtualMailSlots();
        msgOptn.mediaStatus = getMediaStatus();
        msgOptn.incrLevel = getIncrementalLevel();
        msgOptn.cummulative = getCummulativeOption();
        msgOptn.extendedOption = getExtendedOptions().toString();
        msgOptn.inputFile = getInputFile();
        msgOptn.alertId = getAlertId();
        JobDurationPanel.JobDurationObject jobRetryOpts = new JobDurationPanel.JobDurationObject();
        msgOptn.jobRetryOptions = jobRetryOpts;
        msgOptn.oracleAdvancedBackupOptions= getOracleAdvancedBackupOptions();
        msgOptn.ebNasOptions = getEbNasOptions();
        msgOptn.oracleArchiveLogBackupOptionsItem = getOracleArchiveLogBackupOptionsItem();
        msgOptn.oracleArchiveLogDeleteOptionsItem = getOracleArchiveLogDeleteOptionsItem();
        return msgOptn;
    }

    /**
     * Default media status is 386 until setMediaStatus is called. copyContent passes the current
     * value on.
     */
    private int m_mediaStatus = 386;
    /**
     * The export and in-transit locations may stay null. copyContent rebuilds them only when they
     * are set.
     */
    private IdIdNameItem m_exportLocation;
    private IdIdNameItem m_inTransitLocation;
    private boolean m_useVms;

    private int filterByRetentionType;


    public void setExportLocation(IdIdNameItem exportLocation) {
        this.m_exportLocation = exportLocation;
    }

    public IdIdNameItem getExportLocation() {
        return m_exportLocation;
    }

    public void setInTransitLocation(IdIdNameItem inTransitLocation) {
        this.m_inTransitLocation = inTransitLocation;
    }

    public IdIdNameItem getInTransitLocation() {
        return m_inTransitLocation;
    }

    public void setUseVirtualMailSlots(boolean useVms) {
        this.m_useVms = useVms;
    }

    public boolean useVirtualMailSlots() {
        return m_useVms;
    }

    public void setMediaStatus(int mediaStatus) {
        this.m_mediaStatus = mediaStatus;
    }

    public int getMediaStatus() {
        return m_mediaStatus;
    }


    public String getHelpIdForJobSummaryTab() {
        return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforBackup";
    }

    /***************************************************************
     * inputfile for on demand backupset
     **************************************************************
     */

    public String getInputFile() {
        return inputFile;
    }

    public void setInputFile(String inputFile) {
        this.inputFile = inputFile;
    }

    /**
     * Package-private. It is read only through the getter here and carried to the message as
     * incrLevel.
     */
    int m_incrementalLevel = 0;

    public void setIncrementalLevel(int level) {
        m_incrementalLevel = level;
    }

    public int getIncrementalLevel() {
        return m_incrementalLevel;
    }

    /**
     * Sent to the message as cummulative. It defaults to 0.
     */
    int m_cummulativeOption = 0;


    public void setCummulativeOption(int value) {
        m_cummulativeOption = value;
    }

    public int getCummulativeOption() {
        return m_cummulativeOption;
    }
    
    /**
     * Created once per task, so the getter returns a non-null object unless a setter stores null.
     * copyContent hands this same object to the copy.
     */
    private OracleAdvancedBackupOptions oracleAdvancedBackupOptions=new OracleAdvancedBackupOptions();
     
    
     public OracleAdvancedBackupOptions getOracleAdvancedBackupOptions() {
        return oracleAdvancedBackupOptions;
    }
    public void setOracleAdvancedBackupOptions(OracleAdvancedBackupOptions oracleAdvancedBackupOptions) {
        this.oracleAdvancedBackupOptions = oracleAdvancedBackupOptions;
    }
    /**
     * Sent by createBackupMessageOptions. submit always sends 0 instead.
     */
    private int ebNasOptions = 0;
    public int getEbNasOptions() {
        return ebNasOptions;
    }

    public void setEbNasOptions(int ebNasOptions) {
        this.ebNasOptions = ebNasOptions;
    }

    
    
    /**
     * The archive log backup and delete items start null and are passed through unchanged to
     * createBackupMessageOptions and copyContent.
     */
    private ArchiveLogMessageItem oracleArchiveLogBackupOptionsItem;

    public ArchiveLogMessageItem getOracleArchiveLogBackupOptionsItem() {
        return oracleArchiveLogBackupOptionsItem;
    }

    public void setOracleArchiveLogBackupOptionsItem(ArchiveLogMessageItem oracleArchiveLogBackupOptionsItem) {
        this.oracleArchiveLogBackupOptionsItem = oracleArchiveLogBackupOptionsItem;
    }

    private ArchiveLogMessageItem oracleArchiveLogDeleteOptionsItem;

    public ArchiveLogMessageItem getOracleArchiveLogDeleteOptionsItem() {
        return oracleArchiveLogDeleteOptionsItem;
    }

    public void setOracleArchiveLogDeleteOptionsItem(ArchiveLogMessageItem oracleArchiveLogDeleteOptionsItem) {
        this.oracleArchiveLogDeleteOptionsItem = oracleArchiveLogDeleteOptionsItem;
    }

    public IdNameItem getClientGroup() {
        return clientGroup;
    }

    public void setClientGroup(IdNameItem clientGroup) {
        this.clientGroup = clientGroup;
    }

    public String[] getBackupFileList() {
        return backupFileList;
    }

    public void setBackupFileList(String[] backupFileList) {
        this.backupFileList = backupFileList;
    }

    public void setBackupContentList(IdNameItem[] backupContentList) {
        this.backupContentList = backupContentList;
    }

    public IdNameItem[] getBackupContentList() {
        return backupContentList;
    }

    public IdNameItem getStoragePolicy() {
        return storagePolicy;
    }

    public void setStoragePolicy(IdNameItem storagePolicy) {
        this.storagePolicy = storagePolicy;
    }

    /**
     * Holds a replication set id and the id of the job behind the recovery point. copyContent
     * gives the copy the same instance, so changes to it are seen by both tasks.
     */
    static public class FileReplicationData {
        public int repSetId;
        public long jobIdOfRecoveryPointJob;
    }

    private FileReplicationData fileReplicationData;

    public void setFileReplicationData(FileReplicationData fileReplicationData) {
        this.fileReplicationData = fileReplicationData;
    }

    public FileReplicationData getFileReplicationData() {
        return this.fileReplicationData;
    }

    /**
     * Copies the task into target. The entity items, client group, export and in-transit
     * locations, and backup file list are rebuilt as new objects. The Oracle options, archive log
     * items and file replication data are shared by reference. The snap engine, silo copy id,
     * default flag, system state flag, replication volume id and backup content list are not
     * copied. Because setApplication runs, the target's subtype ends up as DATA_PROTECTION.
     */
    protected void copyContent(BackupTaskItem target) {
        //copy the members
        target.setJobId(jobId);
        target.setTaskId(taskId);
        target.setOptions(options);
        target.setDomain(new IdNameItem(domain));
        target.setClient(new IdNameItem(client));
        target.setApplication(new IdNameItem(application));
        target.setInstance(new IdNameItem(instance));
        target.setBackupSet(new IdNameItem(backupSet));
        target.setSubClient(new IdNameItem(subClient));
        // The backup file list is copied with System.arraycopy into a new array of the same
        // length. When it is null, target keeps its own list.
        if (backupFileList != null) {
            String tmpArr[] = new String[backupFileList.length];
            System.arraycopy(backupFileList, 0, tmpArr, 0, tmpArr.length);
            target.setBackupFileList(tmpArr);
        }
        if (clientGroup != null)
            target.setClientGroup(new IdNameItem(clientGroup));
        target.setCummulativeOption(m_cummulativeOption);
        target.setEbNasOptions(ebNasOptions);
        if (m_exportLocation != null)
            target.setExportLocation(new IdIdNameItem(m_exportLocation.getFirstId(), m_exportLocation.getSecondId(), m_exportLocation.getName()));
        target.setFileReplicationData(fileReplicationData);
        target.setIncrementalLevel(m_incrementalLevel);
        target.setInputFile(inputFile);
        if (m_inTransitLocation != null)
            target.setInTransitLocation(new IdIdNameItem(m_inTransitLocation.getFirstId(), m_inTransitLocation.getSecondId(), m_inTransitLocation.getName()));
        target.setMediaStatus(m_mediaStatus);

        target.setOracleAdvancedBackupOptions(getOracleAdvancedBackupOptions());
        // Unlike the client group and locations, the storage policy is wrapped without a null
        // check.
        target.setStoragePolicy(new IdNameItem(storagePolicy));
        target.setUseVirtualMailSlots(m_useVms);
        target.setOracleArchiveLogBackupOptionsItem(getOracleArchiveLogBackupOptionsItem());
        target.setOracleArchiveLogDeleteOptionsItem(getOracleArchiveLogDeleteOptionsItem());
    }

    /**
     * This class never reports a fan-in recovery point task, and the matching destination volume
     * below is empty.
     */
    public boolean isFanInRecoveryPointTask() {
        return false;
    }

    public String getFanInRecoveryPointDestinationVolume() {
        return "";
    }

	public int getSnapEngine() {
		return snapEngine;
	}

	public void setSnapEngine(int snapEngine) {
		this.snapEngine = snapEngine;
	}

	public JobSubType getJobSubType() {
		return _jobSubType;
	}
	
	public void setJobSubType(JobSubType value) {
		_jobSubType = value;
	}
	/**
	 * Always true for this class.
	 */
	public boolean isAllowModificationInScheduleDetails(){
        return true;
 }
	public int getSiloCopyId() {
		return siloCopyId;
	}

	public void setSiloCopyId(int siloCopyId) {
		this.siloCopyId = siloCopyId;
	}
	
	private int replicationVolumeId;

    public int getReplicationVolumeId() {
        return replicationVolumeId;
    }

    public void setReplicationVolumeId(int replicationVolumeId) {
        this.replicationVolumeId = replicationVolumeId;
    }
     /**
      * Set through setSystemStateSelected near the top of the class. copyContent does not carry it
      * over.
      */
     private boolean systemStateSelected;
    private boolean isBackUpAllVersion;
    /**
     * Stored and returned as given. Nothing else in this class reads it.
     */
    private VirtaulServerInstanceInfo virtaulServerInstanceInfo;
    public void setVirtaulServerInstanceInfo(VirtaulServerInstanceInfo virtaulServerInstanceInfo) {
        this.virtaulServerInstanceInfo = virtaulServerInstanceInfo;
    }

    public VirtaulServerInstanceInfo getVirtaulServerInstanceInfo() {
        return virtaulServerInstanceInfo;
    }



}
