/*
 * Holds the settings of one restore or browse request. It turns them into job summaries and into
 * the request sent to the GUI server. Wizard code fills the public fields and setters, either
 * directly or through the constructors and setRestoreOptionsItem. generateTaskDesc packs a few of
 * those values into the inherited task description, and getDisplayComponent reads them back to
 * build the summary panel. getOptionText decodes the options bit mask into labels that depend on
 * the application type, and both the panel and getJobDetails use it. submit copies the
 * identifiers, paths and credentials into a BrowseRequestHeaderItem and hands them, with an
 * observer, to restoreOrBrowse.
 */
package telnerex.wizard;

import telnerex.components.ADPath;
import telnerex.components.RenameFileObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.XPBStringPath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ProgressDialog;
import telnerex.features.remotebrowse.RemoteBrowse;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.nas.ERNasOptions;
import telnerex.ida.notes.db.NotesDBInstanceNode;
import telnerex.ida.sharepoint.SharePointDocStringPath;
import telnerex.ida.sharepointV2.remotebrowse.RemoteBrowseRestoreDestinationData;
import telnerex.msgs.EVGui.VMRestoreDest;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.oldschedule.ida.common.restore.RestorePrePostDialog;
import telnerex.oldschedule.ida.common.restore.net.TimeBasedIndexFreeRestoreOption;
import telnerex.oldschedule.ida.xChange.mailbox.restore.XmbRestoreOverwritePanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observer;
import java.util.Properties;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * Implements the RestoreTaskInterface getters (source, destination, application, instance, backup
 * set, options) over plain fields. Most other members are independent properties that wizard pages
 * set and read.
 */
public class RestoreTaskItem extends TaskItem implements RestoreTaskInterface
{

	/**
	 * Resolved once when the class loads. It serves as both the job-type value in the panel and
	 * the toString result whenever the media prediction bit is set.
	 */
	private static final String MEDIA_PREDICTION = StringBank.MEDIA_PREDICTION.getI18n();
	/**
	 * Insets for the label column of every addRow row; valueInsets below indents the value column
	 * 40 pixels further.
	 */
	protected static final Insets nameInsets = new Insets(5, 10, 5, 0);
	protected static final Insets valueInsets = new Insets(5, 40, 5, 10);

	/**
	 * Bit mask of restore flags; getOptionText, getDisplayComponent, getJobDetails and toString
	 * test single bits of it, and submit and getRestoreOptionsItem pass it on unchanged.
	 */
	public long options;	
	public IdNameItem domain = new IdNameItem(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, "");
	public IdNameItem srcClientNode;
	public IdNameItem dstClientNode;
	public IdNameItem backupSet;
	public IdNameItem subclient;
	public IdNameItem application;
	public IdNameItem instance;
	/**
	 * Sent as preserveOrStripLevel by submit; it stays 1 unless a constructor or setLevelOfSOP
	 * changes it.
	 */
	public int levelOfSOP = 1;	
	public int refTime = 0;
	public int fromTime = 0;
	public String dstPath = "";
	public Vector srcPaths;
	public Vector filterPaths;
	public String NTUserId;
	public String NTUserPassword;
	public int appTypeId;
	public long jobId;
	public int userId;
	public int taskId;
	public String sToTime;
	public String sFromTime;
	IdNameItem m_prepostUser = new IdNameItem(0, "");
	String m_prepostPassword = UTF8String.emptyString;
	public int destClientAppId = 0;

	/**
	 * -1 marks the stream count as unset: generateTaskDesc writes RST_STREAM_COUNT only when the
	 * value is zero or more, so 0 is recorded but -1 is not.
	 */
	public int restoreStreamCount = -1; 
	
	public  String m_targetMailBox = null ;
	public  String m_searchCriteria = null ;
	private String targetCommserveFile = null;

	// rename file settings
	private RenameFileObject renameFileObject = null;
	private boolean useExactIndex;
	private int mediaAgentId= 0;
	private boolean deviceNodeFlag;
	private int library;
	private int drivePool;
	private IdNameItem m_mapFile = null;
	private TimeBasedIndexFreeRestoreOption indexFreeRestoreOptions;
	private String wordCriteria;
	private String phraseCriteria;

	private String exceptionCriteria;
	private String summaryDescription;
	private IdIdItem timeRangeItem;

	public void setTargetMailBox(String targetMailBox)
	{
		this.m_targetMailBox = targetMailBox;
	}
    
	public String getTargetMailBox()
	{
		return this.m_targetMailBox;
	}
	
	public void setSearchCriteria(String searchCriteria)
	{
		this.m_searchCriteria = searchCriteria;
	}
	
	public String getSearchCriteria()
	{
		return this.m_searchCriteria;
	}
	
	public void setSuperSearchCriteria(String superSearchCriteria) {
		this.superSearchCriteria = superSearchCriteria;
	}
		
	public String getSuperSearchCriteria() {
		return superSearchCriteria;
	}
	
	public void setRenameFileObject(RenameFileObject renameFileObject )
	{
		this.renameFileObject = renameFileObject;
	}
	
	public RenameFileObject getRenameFileObject()
	{
		return renameFileObject;
	}
    
	public void setRestoreStreamCount(int restoreStreamCount)
	{
	   this.restoreStreamCount = restoreStreamCount;
	}

	public int getRestoreStreamCount()
	{
		return this.restoreStreamCount;
	}

	private IdNameItem preItem = null;
	private IdNameItem postItem = null;

	public IdNameItem getPreItem()
	{
		return preItem;
	}
	public IdNameItem getPostItem()
	{
		return postItem;
	}
	public void setPreItem(IdNameItem preItem)
	{
		this.preItem = preItem;
	}
	public void setPostItem(IdNameItem postItem)
	{
		this.postItem = postItem; 
	}
	/**
	 * Copy precedence. A value of 0 is left out of the task description by generateTaskDesc, so
	 * the panel then shows no copy precedence row.
	 */
	public int copyRef = 0;
	/**
	 * Leaves every field at its declared default; callers fill the item through setters before
	 * submit or summary methods, which read the application, clients, instance and backup set.
	 */
	public RestoreTaskItem()
	{
	}

	/**
	 * Delegates to the full constructor with copy precedence 0.
	 */
	public RestoreTaskItem
	(
		long options,
		IdNameItem srcClientNode,
		IdNameItem backupSet,
		IdNameItem dstClientNode,
		int refTime,
		int fromTime,
		IdNameItem application,
		IdNameItem instance,
		int levelOfSOP,
		String dstPath,
		Vector srcPaths,
		Vector filterPaths,
		String NTUserId,
		String NTUserPassword
	)
	{
		this(options,srcClientNode,backupSet,dstClientNode,refTime,fromTime,application,instance,levelOfSOP,dstPath,srcPaths,filterPaths,NTUserId,NTUserPassword,0);
	}

	/**
	 * Takes the source client, backup set, application type and instance from one CvEntity and
	 * passes them to the full constructor in the order it expects.
	 */
	public RestoreTaskItem
	(
		long options,
		CvEntity appTypeIdNameItem,
		IdNameItem dstClientNode,
		int refTime,
		int fromTime,
		int levelOfSOP,
		String dstPath,
		Vector srcPaths,
		Vector filterPaths,
		String NTUserId,
		String NTUserPassword,
		int copyRef
	)
	{
		this(options,
		appTypeIdNameItem.getClientIdNameItem(),
		appTypeIdNameItem.getBackupSetIdNameItem(),
		dstClientNode,
		refTime,
		fromTime,
		appTypeIdNameItem.getAppTypeIdNameItem(), 
		appTypeIdNameItem.getInstanceIdNameItem(), 
		levelOfSOP,dstPath,
		srcPaths,
		filterPaths,
		NTUserId,
		NTUserPassword,
		copyRef);
	}

	/**
	 * Stores the given references as they are, including the two vectors, so later changes the
	 * caller makes to srcPaths or filterPaths show up in this item.
	 */
	public RestoreTaskItem
	(
		long options,
		IdNameItem srcClientNode,
		IdNameItem backupSet,
		IdNameItem dstClientNode,
		int refTime,
		int fromTime,
		IdNameItem application,
		IdNameItem instance,
		int levelOfSOP,
		String dstPath,
		Vector srcPaths,
		Vector filterPaths,
		String NTUserId,
		String NTUserPassword,
		int copyRef
	)
	{
		this.options = options;
		this.srcClientNode = srcClientNode;
		this.backupSet = backupSet;
		this.dstClientNode = dstClientNode;
		this.refTime = refTime;
		this.fromTime = fromTime;
		this.application = application;
		this.instance = instance;
		this.levelOfSOP = levelOfSOP;
		this.dstPath = dstPath;
		this.srcPaths = srcPaths;
		this.filterPaths = filterPaths;
		this.NTUserId = NTUserId;
		this.NTUserPassword = NTUserPassword;
		this.copyRef = copyRef;
	}

	/**
	 * Sets only the job, user and task ids, the options, the level and the two time strings; the
	 * client, application and path fields stay null, so summary and submit methods need them set
	 * before use.
	 */
	public  RestoreTaskItem(long jobId,int userId,int taskId,long options,int levelOfSOP,String sToTime,String sFromTime)
	{
		this.jobId = jobId;
		this.userId = userId;
		this.taskId = taskId;
		this.options = options;
		this.levelOfSOP = levelOfSOP;	
		this.sFromTime = sFromTime;
		this.sToTime = sToTime;
	}

	@Override
	public IdNameItem getSrcClient()
	{
		return srcClientNode;
	}

	@Override
	public IdNameItem getDstClient()
	{
		return dstClientNode;
	}

	@Override
	public IdNameItem getApplication()
	{
		return application;
	}

	@Override
	public IdNameItem getInstance()
	{
		return instance;
	}

	/**
	 * Returns an empty string when there is no instance. For Notes database or document agents the
	 * name goes through NotesDBInstanceNode.trimInstanceName, so application must be set whenever
	 * instance is.
	 */
	@Override
	public String getInstanceStr()
	{
		if (instance == null)
		{
			return UTF8String.emptyString;
		}
		if (GUIMessage.isNotesDb(application.getId()) || GUIMessage.isNotesDoc(application.getId()))
		{
			return NotesDBInstanceNode.trimInstanceName(instance.getName());
		}
		return instance.getName();
	}

	@Override
	public IdNameItem getBackupSet()
	{
		return backupSet;
	}

	@Override
	public String getBackupSetStr()
	{
		if (backupSet == null)
		{
			return UTF8String.emptyString;
		}
		return backupSet.getName();
	}

	@Override
	public long getOptions()
	{
	   return options;
	}
	
	public void setOptions(long opt)
	{
	   options = opt;
	}

	public void setSrcClient(IdNameItem srcClient)
	{
		srcClientNode = srcClient;
	}

	public void setDstClient(IdNameItem dstClient)
	{
		dstClientNode = dstClient;
	}

	public void setBackupSet(IdNameItem backupSet)
	{
		this.backupSet = backupSet;
	}

	public int getDstClientId()
	{
		return (dstClientNode.getId());
	}

	public int getRefTime()
	{
		return refTime;
	}

	public void setRefTime(int refTime)
	{
		this.refTime = refTime;
	}

	public int getFromTime()
	{
		return fromTime;
	}
	public void setInstance(IdNameItem instance)
	{
		this.instance = instance;
	}
	public void setDomain(IdNameItem domain)
	{
		this.domain = domain;
	}
	public IdNameItem getDomain()
	{
		return domain;
	}
	public void setApplication(IdNameItem application)
	{
		this.application = application;
	}

	public int getLevelOfSOP()
	{
		return levelOfSOP;
	}

	public void setLevelOfSOP(int levelOfSOP)
	{
		this.levelOfSOP = levelOfSOP;
	}

	public String getDstPath()
	{
		return dstPath;
	}

	public void setDstPath(String dstPath)
	{
		this.dstPath = dstPath;
	}

	/**
	 * Optional override for the paths that getRealSrcPaths reports; while it is null, the getter
	 * falls back to srcPaths.
	 */
	Vector realSrcPaths = null;
	public void setRealSrcPaths(Vector realSrcPaths)
	{
		this.realSrcPaths = realSrcPaths;
	}
	public Vector getRealSrcPaths()
	{ 
		if(realSrcPaths == null)
			return getSrcPaths() ;
		return realSrcPaths; 
	}
	public Vector getSrcPaths()
	{
		return srcPaths;
	}

	public void setSrcPaths(Vector asrcPaths)
	{
		this.srcPaths = asrcPaths;
	}

	public Vector getFilterPaths()
	{
		return filterPaths; 
	}

	public void setFilterPaths(Vector asrcPaths)
	{
		this.filterPaths = asrcPaths;
	}

	public void setCopyId(int copyId)
	{
		this.copyRef = copyId;
	}

	public int getCopyId()
	{
		return copyRef;
	}

	public String getNTUserId()
	{
		return NTUserId;
	}

	public String getNTUserPassword()
	{
		return NTUserPassword;
	}
	/**
	 * Builds the "task details" panel as rows of label and value in a two-column GridBagLayout.
	 * The impersonated user, destination path, stream count and copy precedence are parsed back
	 * from the task description written by generateTaskDesc, not taken from the fields. The
	 * preferred height starts at 250 and grows by 24 for most optional rows and by 30 for Notes
	 * documents. For example, a stream count plus an impersonated user gives 250 + 24 + 24 = 298.
	 */
	public JPanel getDisplayComponent()
    {
		int height = 250;
		String taskDetails = getTaskDesc();
		// The description holds key and value pairs, so this only reflects what generateTaskDesc
		// last stored; if it has not run, the lookups below return null and those rows are
		// skipped.
		Properties prop = TaskItem.convertToProperties(taskDetails);

		JPanel jobSummaryTabPanel = new JPanel(new GridBagLayout());

        int iAgentType = this.application.getId();
	
        GridBagConstraints gbc = new GridBagConstraints();
		// Empty label in row 0 that reserves the top of the grid, so the later rows, placed with
		// RELATIVE y, stack below it.
		jobSummaryTabPanel.add(new JSLabel(""), Utilities.getConstraints(gbc, 0, 0, 0, 1, 1, 0.1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        
        // Job-type label: the default restore text, replaced by the volume recovery text for
        // application types 47 and 50, and for isDMA types by the retrieve text for archivers or
        // the recovery text otherwise.
        String jobTypeStr = StringBank.RESTORE.getI18n();
        if (iAgentType == 47 || iAgentType == 50)
        {
        	jobTypeStr = StringBank.QR_VOLUME_RECOVERY_1.getI18n();
        }
        else if (GUIMessage.isDMA(iAgentType))
        {
        	if (GUIMessage.isArchiver(iAgentType))
        	{
        		jobTypeStr = StringBank.RETRIEVE.getI18n();
        	}
        	else
        	{
        		jobTypeStr = StringBank.RECOVERY_1.getI18n();
        	}
        }

        // With the media prediction bit set, the panel shows only the job type. Options, stream
        // count and copy precedence are skipped, but the impersonation, pre and post rows and
        // everything after the separator are still added.
        if ((options & 0x4000000000L) > 0)
		{
			addRow(jobSummaryTabPanel, gbc, StringBank.JOB_TYPE.getI18n(), MEDIA_PREDICTION);
		}
		else
		{
			addRow(jobSummaryTabPanel, gbc, StringBank.JOB_TYPE.getI18n(),	jobTypeStr);

			JSLabel constlblOptions = new JSLabel(StringBank.OPTIONS_2.getI18n());
			constlblOptions.setVerticalAlignment(SwingConstants.TOP);
			jobSummaryTabPanel.add(constlblOptions,	Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, nameInsets));

			JSLabel lblOptions = new JSLabel(getOptionText());
			lblOptions.setVerticalAlignment(SwingConstants.TOP);
			// Keeps the label's preferred width but fixes its height at 50, so a long option list
			// does not stretch the row.
			Dimension d = lblOptions.getPreferredSize();
			d.height = 50;
			lblOptions.setPreferredSize(d);
			jobSummaryTabPanel.add(lblOptions, Utilities.getConstraints(gbc, 1, GridBagConstraints.RELATIVE, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 40, 5, 10)));

			String temp = prop.getProperty("RST_STREAM_COUNT");
			if (temp != null && temp.length() > 0)
			{
				addRow(jobSummaryTabPanel, gbc, WizardStringBank.Restore_Stream_Count7.getI18n(), temp);
				height += 24;
			}

			try
			{
				temp = prop.getProperty("ER_COPY_PRECEDENCE");
				if (temp != null && temp.length() > 0)
				{
					int cpId = Integer.parseInt(temp.trim());
					// For a sparse precedence the value shown has 1000 taken off and is marked
					// selective; for example, a stored 1003 judged sparse is shown as 3. Any other
					// value is shown as stored and marked synchronous.
					if (Utilities.isSparseCopyPrecedence(cpId))
					{
						addRow(jobSummaryTabPanel, gbc, WizardStringBank.Copy_Precedence7.getI18n(),	Integer.toString(cpId - 1000) + " " + StringBank.SELECTIVE_BRACKET_1.getI18n() + "");
					}
					else
					{
						addRow(jobSummaryTabPanel, gbc, WizardStringBank.Copy_Precedence7.getI18n(), Integer.toString(cpId) + " " + StringBank.SYNCHRONOUS_BRACKET_1.getI18n() + "");
					}
					height += 24;
				}
			}
			catch (Exception e)
			{
				// an unreadable copy precedence is not shown
			}
		}

		String temp = prop.getProperty("IMP_USER_NAME");
		if (temp != null && temp.length() > 0)
		{
			addRow(jobSummaryTabPanel, gbc,	StringBank.IMPERSONATE_USER_COLON.getI18n(), temp);
			height += 24;
		}

		// Pre and post rows appear only when the item exists and has a non-empty name; the "always
		// run post" note is tied to option bit 0x1000000000 and appears only beneath a post row.
		if (this.preItem != null && (this.preItem.getName()).length() > 0)
		{
			addRow(jobSummaryTabPanel, gbc, RestorePrePostDialog.PRERESTORE + ":", this.preItem.getName());
			height += 24;
		}
		if (this.postItem != null && (this.postItem.getName()).length() > 0)
		{
			addRow(jobSummaryTabPanel, gbc, RestorePrePostDialog.POSTRESTORE + ":", this.postItem.getName());
			height += 24;
			if ((options & 0x1000000000L) != 0)
			{
				addRow(jobSummaryTabPanel, gbc,"", "(" + RestorePrePostDialog.RUN_POST_RESTORE_ALWAYS + ")");
				height += 24;
			}
		}

        // The separator spans every column (REMAINDER width) and splits the restore settings above
        // from the client, agent and job-control rows below.
        JSeparator sep = new JSeparator();
        jobSummaryTabPanel.add(sep, Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 5, 0)));

	// The source and destination rows show only non-empty names, and neither adds to the height.
	if(srcClientNode.getName()!=null && srcClientNode.getName().length() > 0)
        addRow( jobSummaryTabPanel, gbc, StringBank.SOURCE_CLIENT_2.getI18n(),srcClientNode.getName());
        if(dstClientNode.getName()!=null && dstClientNode.getName().length() > 0)
        addRow( jobSummaryTabPanel, gbc, StringBank.DESTINATION_CLIENT_2.getI18n(),dstClientNode.getName());

        temp = prop.getProperty("ER_DEST_PATH");
        if (temp != null && temp.length() > 0)
        {
        	addRow(jobSummaryTabPanel, gbc, StringBank.DESTINATION_PATH_2.getI18n(), temp);
        	height += 24;
		}

        if(application.getName()!=null && application.getName().length() > 0)
        addRow( jobSummaryTabPanel, gbc, StringBank.IDATAAGENT2.getI18n(),application.getName());

        // For Notes database or document agents, the instance is shown as a partition, trimmed the
        // same way as getInstanceStr.
        if (GUIMessage.isNotesDb(iAgentType) || GUIMessage.isNotesDoc(iAgentType))
        {
        	addRow(jobSummaryTabPanel, gbc, StringBank.PARTITION2.getI18n(), NotesDBInstanceNode.trimInstanceName(instance.getName()));
        }

        if (Utilities.isBackupsetSupported(iAgentType))
        {
        	if (backupSet.getName() != null && backupSet.getName().length() > 0)
        	{
        		addRow(jobSummaryTabPanel, gbc, StringBank.BACKUP_SET2.getI18n(), backupSet.getName());
        	}
		}

		// The priority and suspended-state rows come from the inherited job-control settings and
		// appear only when they differ from the defaults.
		if (!useDefaultPriority())
		{
			addRow(jobSummaryTabPanel, gbc, StringBank.JOB_PRIORITY_COLON_1.getI18n(), String.valueOf(getNewPriority()));
		}

		if( startJobInSuspendedState() )
		{
			addRow(jobSummaryTabPanel, gbc, StringBank.START_JOB_IN_SUSPENDED_STATE_1.getI18n(), String.valueOf(startJobInSuspendedState()));
		}

        // A trailing filler with weights of 1 on both axes takes up the spare space, so the rows
        // above stay packed at the top left.
        JSLabel lblSpace = new JSLabel("");
        jobSummaryTabPanel.add(lblSpace, Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1, 1, GridBagConstraints.WEST, GridBagConstraints.NONE));

        jobSummaryTabPanel.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));

        if (GUIMessage.isNotesDoc(iAgentType))
        {
        	height+=30;
        }

        // The width is fixed at 490; only the height follows the rows counted above.
        jobSummaryTabPanel.setPreferredSize(new Dimension(490, height));

		return jobSummaryTabPanel;
	}

	/**
	 * Adds one row: the name label sits in column 0 and keeps its width, while the value label
	 * fills the rest of the row and stretches horizontally. Both are aligned to the top, so a tall
	 * value does not centre the name.
	 */
	protected void addRow(JPanel p, GridBagConstraints g, String n, String v)
	{
		JSLabel constlbl = new JSLabel(n);
		constlbl.setVerticalAlignment(SwingConstants.TOP);
		p.add(constlbl, Utilities.getConstraints(g, 0, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.VERTICAL, nameInsets));

		JSLabel lbl = new JSLabel(v);
		lbl.setVerticalAlignment(SwingConstants.TOP);
		p.add(lbl, Utilities.getConstraints(g, 1, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, valueInsets));
	}

	/**
	 * Joins the option labels with " , " for single-line display.
	 */
	public String getOptionText()
	{
		return getOptionText( " , " );
	}
	/**
	 * When set, this replaces the decoded text, and getOptionText returns it as it is for any
	 * separator.
	 */
	private String optionString = null;
	public void setOptionString(String optionString)
	{
		this.optionString = optionString;
	}
	/**
	 * Decodes options into labels. The branch is chosen by application type: Notes database, Notes
	 * document, types 35, 44 and 55, or everything else. Each label is normally preceded by sep,
	 * and the buffer then goes through TaskItem.removeSeparatorIfExists with that same sep. For a
	 * plain file-system type with options 0x1040, the result reads the ACL label, then sep, then
	 * the unconditional overwrite label.
	 */
	public String getOptionText(String sep)
	{
		if(optionString != null)
			return optionString;
		int appType = application.getId();
		StringBuffer sb = new StringBuffer();
		
		String optionStr = null;
		
		// Notes database: one label for each set bit, from 0x40 (unconditional overwrite) through
		// 0x80000000, added in the order of the tests.
		if (GUIMessage.isNotesDb(appType))
		{
			if ((options & 0x40L) != 0)
			{
				sb.append(sep);
				optionStr = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();
				sb.append(optionStr);
			}
			if ((options & 0x8000L) != 0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Wait_for_resources.getI18n();
				sb.append(optionStr);
			}
			if ((options & 0x10000L) != 0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Change_database_instance_ID_3DBIID4.getI18n();
				sb.append(optionStr);
			}
			if ((options & 0x20000L) != 0)
			{
				sb.append(sep);
				sb.append(WizardStringBank.DB_Recover_Refresh_Backup.getI18n());
			}
			if ((options & 0x40000L) != 0)
			{
				sb.append(sep);
				sb.append(WizardStringBank.DB_Recover_point_in_time.getI18n());
			}
			if ((options & 0x80000L) != 0)
			{
				sb.append(sep);
				sb.append(WizardStringBank.Change_database_replica_id.getI18n());
			}
			if ((options & 0x100000L) != 0)
			{
				sb.append(sep);
				sb.append(WizardStringBank.Change_database_instance_id_if_necessary.getI18n());
			}
			if((options & 0x80000000L) !=0)
			{
				sb.append(sep);
				sb.append(WizardStringBank.wizard_RestoreTaskItem_key20.getI18n());
			}
		}
		
		else if(GUIMessage.isNotesDoc(appType))
		{

			// Notes document: bits 0x800000, 0x400000 and 0x200000 select the three overwrite
			// labels; bit 0x8000000 is tested for both of the last two labels.
			if((options & 0x800000L) !=0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Overwrite_data_documents.getI18n();
				sb.append(optionStr);
			}
			if((options & 0x400000L) !=0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Overwrite_design_documents.getI18n();
				sb.append(optionStr);
			}
			if((options & 0x200000L) !=0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Overwrite_database_links.getI18n();
				sb.append(optionStr);
			}

			if((options & 0x8000000L) !=0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Design_documents_only.getI18n();
				sb.append(optionStr);
			}
			if((options & 0x8000000L) !=0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Database_links_only.getI18n();
				sb.append(optionStr);
			}
			
		}
		
		else if ((appType == 35) || (appType == 44) || (appType == 55))
		{
		     // For these three types one separator is always added, followed by at most one
		     // overwrite-mode label. Bit 0x40 wins over bit 0x800000000 (skip). With neither bit
		     // set, only type 35 gets the append label, which leaves the others with a bare
		     // separator.
		     sb.append(sep);
			if ((options & 0x40L) == 64)
			{
				optionStr = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();
				sb.append(optionStr);
			}
			else if ((options & 0x800000000L) != 0)
			{
				optionStr =  XmbRestoreOverwritePanel.SKIP;
                sb.append(optionStr);			   
			}  
			else
			{
				 if (appType == 35)
				  {
					 optionStr =  XmbRestoreOverwritePanel.APPEND;
					 sb.append(optionStr);  
				  }
			}
		}
		else
		{
			// Any other type: the permissions label reads "trustees" for NetWare or Linux OES file
			// systems and "ACLs" otherwise, and it is shown only when bit 0x1000 is set.
			String RestoreTextLabel;
			if (GUIMessage.isNetwareOrLinuxOesFileSystem(appType))
				RestoreTextLabel = StringBank.RESTORE_TRUSTEES_1.getI18n();
			else
				RestoreTextLabel = StringBank.RESTORE_ACLS_1.getI18n();

			if ((options & 0x1000L) != 0)
			{
				sb.append(sep);
				sb.append(RestoreTextLabel);
			}
			if((options & 0x8L) !=0)
			{
				sb.append(sep);
				optionStr = WizardStringBank.Restore_all_versions.getI18n();
				sb.append(optionStr);
			}

			// For types 8, 14, 54 and DMA agents, exactly one overwrite mode is always shown:
			// unconditional overwrite (0x40), skip (0x800000000) or append otherwise. The raw mask
			// is logged in binary and hex for tracing.
			if (appType == 8 || appType == 14 || appType == 54 ||(GUIMessage.isDMA(appType)))
			{
				Logger.instance().println(new Object[] {"RestoreOrBrowse option(Binary) = " + Long.toBinaryString(options), "\n\t\toption(hex) = " + Long.toHexString(options)});
				sb.append(sep);
				if ((options & 0x40L) != 0)
				{
					optionStr = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();
					sb.append(optionStr);
				}
				else if ((options & 0x800000000L) != 0)
				{
					optionStr = XmbRestoreOverwritePanel.SKIP;
					sb.append(optionStr);
				}
				else
				{
					optionStr = XmbRestoreOverwritePanel.APPEND;
					sb.append(optionStr);
				}
			}
			else if (GUIMessage.isSharePointDoc(appType))
			{
				// For SharePoint documents the overwrite mode is unconditional overwrite for 0x40,
				// and skip in every other case.
				Logger.instance().println(new Object[] {"RestoreOrBrowse option(Binary) = " + Long.toBinaryString(options), "\n\t\toption(hex) = " + Long.toHexString(options)});
				sb.append(sep);
				if ((options & 0x40L) != 0)
				{
					optionStr = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();
					sb.append(optionStr);
				}
				else if ((options & 0x800000000L) != 0)
				{
					optionStr = XmbRestoreOverwritePanel.SKIP;
					sb.append(optionStr);
				}
				else
				{
					optionStr = XmbRestoreOverwritePanel.SKIP;
					sb.append(optionStr);
				}

				// The version state is joined with a literal ", " instead of sep, and only the
				// first of bits 0x10000000000, 0x20000000000 and 0x40000000000 that is set is
				// reported.
				if((options & 0x10000000000L) !=0)
				{
					sb.append(", ");
					optionStr = WizardStringBank.Created.getI18n();
					sb.append(optionStr);
				}
				else if((options & 0x20000000000L) != 0)
				{
					sb.append(", ");
					optionStr = WizardStringBank.Checked_In.getI18n();
					sb.append(optionStr);				
				}
				else if((options & 0x40000000000L) != 0)
				{
					sb.append(", ");
					optionStr = WizardStringBank.Published.getI18n();
					sb.append(optionStr);				
				}
			}
			else
			{
				// Any other type reports only unconditional overwrite, and only when bit 0x40 is
				// set.
				if ((options & 0x40L) != 0)
				{
					sb.append(sep);
					optionStr = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();
					sb.append(optionStr);
				}

			}
			// Direct access restore is reported only for types 13 and 88; the same bit means
			// nothing for other types.
			if ((options & 0x800L) != 0 && (appType == 13 || appType == 88))
			{
				sb.append(sep);
				optionStr = StringBank.USE_DIRECT_ACCESS_RESTORE.getI18n();
				sb.append(optionStr);
			}
			// Any positive NAS option value adds the text built by ERNasOptions; that text is
			// appended without a separator in front from this method.
			if( erNasOptions > 0 )
			{
				sb.append(new ERNasOptions(erNasOptions).getDescriptionForJobSummary(sep));
			}
			
	        // Bit 0x8000 is shown here as a no-loss restore, while in the Notes database branch
	        // above the same bit means wait for resources.
	        if ((options & 0x8000L) != 0)
	        {
	        	sb.append(sep);
	        	optionStr = StringBank.NO_LOSS_RESTORE_1.getI18n();
	        	sb.append(optionStr);
	        }
			// The mount-database label is tied to bit 0x8000000, and only for types 15, 53 and 31.
			if((appType == 15) || (appType == 53) || (appType == 31) )
			{
				if ((options & 0x8000000L) != 0)
				{
					sb.append(sep);
					optionStr = StringBank.MOUNT_DATABASE_1.getI18n();
					sb.append(optionStr);
				}
			}
		}
		return TaskItem.removeSeparatorIfExists(sb, sep);
	}
	/**
	 * Returns a fixed task type code that identifies restore items.
	 */
	public int getTaskType()
	{
		return 2343;
	}

	/**
	 * Builds a plain-text summary with one "label<TAB>: value" line per item. Media prediction
	 * returns a single job-type line. Otherwise the client and agent names are taken from the
	 * ClientsNode tree for the current context, so the source client and its agent node must exist
	 * there.
	 */
	@Override
	public String getJobDetails()
	{
		if ((options & 0x4000000000L) > 0)
		{
			return (StringBank.JOB_TYPE_1.getI18n() + "\t" + WizardStringBank._7_Media_Prediction.getI18n());
		}
		else
		{
			int appType = getApplication().getId();
			// The job-type text here never uses the retrieve label; every DMA type shows the
			// recovery label.
			String jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.RESTORE.getI18n();
			
			if (appType == 47 || appType == 50)
			{
				jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.QR_VOLUME_RECOVERY_1.getI18n();
			}
			else if (GUIMessage.isDMA(appType))
			{
				jobType = StringBank.JOB_TYPE_1.getI18n() + "\t: " + StringBank.RECOVERY_1.getI18n();

			}

			StringBuffer result = new StringBuffer(jobType);
			
			CommNetTreeNode clientNode = ClientsNode.instance(getContext()).getChildOfId(srcClientNode.getId());
			String sourceClient = StringBank.SOURCE_CLIENT_1.getI18n() + "\t: " + clientNode.toString();
			String destClient = null;
			
			// A destination line appears only when the destination id differs from the source id.
			// If the destination is not in the client tree, it reads "not applicable".
			if (srcClientNode.getId() != dstClientNode.getId())
			{
				CommNetTreeNode destNode = ClientsNode.instance(getContext()).getChildOfId(dstClientNode.getId());
				destClient = StringBank.DEST_CLIENT_1.getI18n() + "\t: " + StringBank.NOT_APPLICABLE.getI18n();
				if (destNode != null)
				{
					destClient = StringBank.DEST_CLIENT_1.getI18n() + "\t: " + destNode.toString();
				}
			}

			String destPath = null;
			if (this.dstPath != null && this.dstPath.length() > 0)
			{
				destPath = WizardStringBank.Dest_Path.getI18n() + "\t: " + this.dstPath;
			}

			CommNetTreeNode idaNode = clientNode.getChildOfId(appType);
			String app = StringBank.IDATAAGENT.getI18n() + "\t: " + idaNode.toString();

			// The backup set line uses the stored name for types 9, 15, 53, 27, 31, 32 and Notes
			// agents, and for all others the node found under the agent node. It is printed only
			// when isBackupsetSupported allows it.
			String backupset = StringBank.BACKUP_SET.getI18n() + "\t: " + backupSet.getName();
           if (!( appType == 9 || appType == 15  || appType == 53 || appType == 27 || appType == 31 || appType == 32 || GUIMessage.isNotesDb(appType) || GUIMessage.isNotesDoc(appType)))
            {
             CommNetTreeNode backupSetNode = idaNode.getChildOfId(backupSet.getId());
              backupset = StringBank.BACKUP_SET.getI18n() + "\t: " + backupSetNode;
            }
			
			String appInstance = null;
			// The instance line uses the partition label for Notes agents and is left out when the
			// type has no instances.
			if (Utilities.isInstanceSupported(getContext(), appType))
			{
				if (GUIMessage.isNotesDb(appType) || GUIMessage.isNotesDoc(appType))
				{
					appInstance = StringBank.PARTITION.getI18n() + "\t: " + getInstance().getName();
				}
				else
				{
					appInstance = StringBank.INSTANCE.getI18n() + "\t\t: " + getInstance().getName();
				}
			}
			
			String source_path = StringBank.SOURCE_PATHS_1.getI18n() + "\t: ";
			String filter_path = WizardStringBank.Filter_Paths.getI18n() + "\t: ";

			Vector source = this.srcPaths;
			Vector filter = this.filterPaths;

			StringBuffer sSource = getPaths(source, appType);
			StringBuffer sFilter = getPaths(filter, appType);

			String optionsString = UTF8String.emptyString;
			// Types 8, 14, 54, 41 and DMA agents get no options line. For the rest, options are
			// listed one per line, indented under the label by the "\n\t\t  " separator.
			if (!(appType == 8 || appType == 14 || appType == 54 || (GUIMessage.isDMA(appType))  || appType==41))
			{
				optionsString = StringBank.RESTORE_OPTIONS_1.getI18n() + "\t: " + getOptionText("\n\t\t  ");
			}
			result.append("\n");
			result.append(sourceClient);
			result.append("\n");
			if (destClient != null)
			{
				result.append(destClient);
				result.append("\n");
			}
			if (destPath != null)
			{
				result.append(destPath);
				result.append("\n");
			}
			result.append(app);
			result.append("\n");
			// The lines are added in this order: source client, destination client, destination
			// path, agent, instance, backup set, pre, post, source paths, filter paths and
			// options. Each optional line carries its own newline, so a skipped line leaves no
			// blank.
			result.append(appInstance != null ? appInstance + "\n" : "");
			if (Utilities.isBackupsetSupported(appType))
			{
				result.append(backupset);
				result.append("\n");
			}
			if (preItem != null)
			{
				result.append(RestorePrePostDialog.PRERESTORE + "\t: " + preItem.getName());
				result.append("\n");
			}
			if (postItem != null)
			{
				result.append(RestorePrePostDialog.POSTRESTORE + "\t: " + postItem.getName());
				result.append("\n");
			}
			// getPaths ends each path with a newline, so no extra newline is needed after the
			// source paths.
			result.append(source_path);
			result.append(sSource.toString());

			String tmp = sFilter.toString();
			if (tmp.length() > 0)
			{
				result.append(filter_path);
				result.append(tmp);
				result.append("\n");
			}

			tmp = optionsString;
			if (tmp.length() > 0)
			{
				// The trim removes leading and trailing whitespace left by the separators.
				tmp = optionsString.trim();
				result.append(tmp);
			}

			return result.toString();
		}
	}

	/**
	 * Turns each path element into readable text, one per line. Every element after the first is
	 * indented by "\t\t  " so it lines up under the label on the first line. Elements whose type
	 * has no converter, or whose converter returns null, are added as their toString value.
	 */
	private StringBuffer getPaths(Vector v, int appType)
	{
		StringBuffer sb = new StringBuffer();
		int len = v.size();
		for (int i = 0; i < len; i++)
		{
			if (i != 0)
				sb.append("\t\t  ");
			String obj = v.elementAt(i).toString();
			String sOut = null;
			switch (appType)
			{
			case 24 :
			case 48 :
			case 65 :
			case 75 :
				{
					// Keeps only the text before ServerlessStringPath.DELIMITER; for example,
					// "A<DELIMITER>B" becomes "A", and a path without the delimiter is kept whole.
					int delimPos = obj.indexOf(ServerlessStringPath.DELIMITER);
					if (delimPos != -1)
					{
						sOut = obj.substring(0, delimPos);
					}
					else
					{
						sOut = obj;
					}
					break;
				}
			case 35 :
			case 44 :
			case 55 :
				{
					// Types 35, 44 and 55 share the XPBStringPath conversion used in the options
					// branch for the same types.
					sOut = XPBStringPath.getReadableString(obj);
				}
				break;
			case 41 :
				{
					// Type 41 turns its encoded commas back into commas.
					sOut = ADPath.replacecvgxCommaWithComma(obj);
					break;
				}
			case 46 : // SharePoint Doc
			case 78 :
			case 89 :
				{	                   
					// Types 46, 78 and 89 use the SharePoint document path conversion.
					sOut = SharePointDocStringPath.getReadableString(obj);
					break;
				}
		}
			sb.append(sOut != null ? sOut : obj);
			sb.append("\n");
		}
		return sb;
	}

	/**
	 * Short job name: media prediction first, then extended option 6 as search and retrieve, then
	 * the same type tests as the panel's job type. A null application is treated as type 0 and run
	 * through the same tests.
	 */
	@Override
	public String toString()
	{
		if ((options & 0x4000000000L) > 0)
		{
			return MEDIA_PREDICTION;
		}
		else
		{
			if (isExtendedOptionSet(6))
			{
				return WizardStringBank.Search_and_Retrieve.getI18n();
			}
			String retString = "";
			int appType = 0;
			if (this.application != null) 
			{
				appType = this.application.getId();
			}
			
			if (appType == 47 || appType == 50)
			{
				retString = StringBank.QR_VOLUME_RECOVERY_1.getI18n();
			}
			else if (GUIMessage.isDMA(appType))
			{
				if (GUIMessage.isArchiver(appType))
				{
					retString = StringBank.RETRIEVE.getI18n();
				}
				else
				{
					retString = StringBank.RECOVERY_1.getI18n();
				}
			}
			else
			{
				retString = StringBank.RESTORE.getI18n();
			}
			
			return retString;
		}
	}

	/**
	 * Rebuilds the task description from the current fields: destination path if non-empty,
	 * impersonation user if non-null, copy precedence if non-zero, and stream count if zero or
	 * more. getDisplayComponent reads these keys, so call this after changing any of them and
	 * before building the panel.
	 */
	@Override
	public void generateTaskDesc()
	{
		StringBuffer sb = new StringBuffer();

		if (this.dstPath != null && dstPath.length() > 0)
		{
			TaskItem.addToBuffer(sb, "ER_DEST_PATH", this.dstPath);
		}
		
		if(this.NTUserId!=null)
		{
			TaskItem.addToBuffer(sb, "IMP_USER_NAME", this.NTUserId);
		}
		
		if(this.copyRef!=0)
		{
			TaskItem.addToBuffer(sb, "ER_COPY_PRECEDENCE", Integer.toString(copyRef));
		}
		
		if(this.getRestoreStreamCount()>=0)
		{
			TaskItem.addToBuffer(sb, "RST_STREAM_COUNT", Integer.toString(getRestoreStreamCount()));
		}
		
		// Passes the character with code 19 to removeSeparatorIfExists before the result is stored
		// with setTaskDesc.
		char imp=(char)19;		
		setTaskDesc(TaskItem.removeSeparatorIfExists(sb, imp));
	}
	
	/**
	 * The fifth argument is an empty id and name item with id 0; the other entity parts come from
	 * this item's fields.
	 */
	public CvEntity getAppIdItem()
	{	
		return new CvEntity(
					getContext(), 
					srcClientNode, 
					application, 
					instance, 
					backupSet, 
					new IdNameItem(0,UTF8String.emptyString));	
	}
	
	/**
	 * Copies the ids, options, times and copy precedence into a new RestoreOptionsItem. The
	 * client, application, instance and backup set must all be non-null, because each id is read
	 * directly. setRestoreOptionsItem reads most of these fields back, but not the instance.
	 */
	public RestoreOptionsItem getRestoreOptionsItem()
	{
		RestoreOptionsItem restoreOptions = new RestoreOptionsItem(getContext());
		restoreOptions.srcClientId = srcClientNode.getId();
		restoreOptions.appTypeId  = application.getId();
		restoreOptions.instanceId = instance.getId();
		restoreOptions.backupSetId  = backupSet.getId(); 
		restoreOptions.option = options;
		restoreOptions.refTime = refTime;
		restoreOptions.fromTime = fromTime;
		restoreOptions.copyPrecedence = this.copyRef;
		return restoreOptions;
	}

	@Override
	public boolean submit()
	{
		return submit(null);
	}

	/**
	 * Sends the restore or browse request to the GUI server. When no observer is given, a
	 * ProgressDialog is made for the destination client, or for the source client if there is
	 * none. The method returns true as soon as restoreOrBrowse returns.
	 */
	public boolean submit(Observer observer)
	{
		if(observer == null)
		{
		observer = new ProgressDialog(getContext(), StringBank.RESTORE_PROGRESS.getI18n(),StringBank.SEARCHING_FOR_FILES.getI18n(), false, dstClientNode == null ? srcClientNode.getId() : dstClientNode.getId());
		}
		BrowseRequestHeaderItem value = new BrowseRequestHeaderItem();
		value.sourceClientId = srcClientNode.getId();
		// With no destination client, the restore targets the source client itself.
		value.destClientId = dstClientNode == null ? srcClientNode.getId() : dstClientNode.getId();
		value.destPath = this.dstPath;
		value.option = this.options;
		value.refTime = this.refTime;
		value.appTypeId = application.getId();
		value.instanceId = instance.getId();
		value.backupSetId = backupSet.getId();
		value.fromTime = fromTime;
		value.preserveOrStripLevel = this.levelOfSOP;
		value.setMediaAgentId(mediaAgentId);
		value.setDrivePoolId(drivePool);
		// A subclient id is sent only when one is set; otherwise the header keeps its own default.
		if(subclient != null)
			value.subclientIdForBrowse = subclient.getId();

		// Besides the header, this passes the path vectors, the credentials, copy precedence,
		// stream count, priority, exact-index flag and suspended-start flag, so all of them must
		// be set before submitting.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().restoreOrBrowse(value, this.srcPaths, this.filterPaths, this.NTUserId, this.NTUserPassword, this.copyRef, this.getRestoreStreamCount(),useDefaultPriority(), getNewPriority(), useExactIndex,	startJobInSuspendedState(), observer);
		return true;
	}
	 
	public void setPrePostUser(IdNameItem user)
	{
		m_prepostUser = user;
	} 

	public void setPrePostPassword(String password)
	{
		m_prepostPassword = password;
	}

	public IdNameItem getPrePostUser()
	{
		return m_prepostUser;
	}

	public String getPrePostPassword()
	{
		return m_prepostPassword;
	}
	public String getHelpIdForJobSummaryTab()
	{
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforRestore";
	}

	public void setUseExactIndex( boolean useExactIndex )
	{
		this.useExactIndex = useExactIndex;
	}

	public boolean isUseExactIndex()
	{
		return useExactIndex;
	}

	public int getMediaAgentId()
	{
		return mediaAgentId;
	}

	public void setMediaAgentId( int mediaAgentId )
	{
		this.mediaAgentId = mediaAgentId;
	}

	public void setDeviceNodeFlag(boolean deviceNodeFlag)
	{
		this.deviceNodeFlag = deviceNodeFlag;
	}

	public boolean isDeviceNodeFlag()
	{
		return deviceNodeFlag;
	}

	public void setDrivePool( int drivePool )
	{
		this.drivePool = drivePool;
	}

	public int getDrivePool()
	{
		return this.drivePool;
	} 

	public int getLibrary()
	{
		return library;
	}

	public void setLibrary( int library )
	{
		this.library = library;
	}

	public void setMapFile(IdNameItem mapFile)
	{
		m_mapFile = mapFile;
	}

	public IdNameItem getMapFile()
	{
		return m_mapFile;
	}
	public IdIdItem getTimeRangeItem() {
		return timeRangeItem;
	}

	public void setTimeRangeItem(IdIdItem timeRangeItem) {
		this.timeRangeItem = timeRangeItem;
	}

	/**
	 * This getter and the three criteria getters after it return an empty string instead of null,
	 * so callers can append the result directly.
	 */
	public String getWordCriteria() {
		return null != wordCriteria ? wordCriteria : "";
	}

	public void setWordCriteria(String wordCriteria) {
		this.wordCriteria = wordCriteria;
	}

	public String getPhraseCriteria() {
		return null != phraseCriteria ? phraseCriteria : "";
	}

	public void setPhraseCriteria(String phraseCriteria) {
		this.phraseCriteria = phraseCriteria;
	}

	public String getExceptionCriteria() {
		return null != exceptionCriteria ? exceptionCriteria : "";
	}

	public void setExceptionCriteria(String exceptionCriteria) {
		this.exceptionCriteria = exceptionCriteria;
	}

	public String getSummaryDescription() {
		return null != summaryDescription ? summaryDescription : "";
	}

	public void setSummaryDescription(String summaryDescription) {
		this.summaryDescription = summaryDescription;
	}
	
	public TimeBasedIndexFreeRestoreOption getIndexFreeRestoreOptions() {
		return indexFreeRestoreOptions;
	}

	public void setIndexFreeRestoreOptions(TimeBasedIndexFreeRestoreOption indexFreeRestoreOptions) {
		this.indexFreeRestoreOptions = indexFreeRestoreOptions;
	}

	private String mediaPredictLocation;
	public void setMediaPrdictLoaction(String m_mediaPredictLocation)
	{
		this.mediaPredictLocation = m_mediaPredictLocation;
	}

 	/**
    * Returns the specified  media prediction destination path
    */

    public String getMediaPrdictLoaction()
    {
        return this.mediaPredictLocation;
    }
    
	/**
	 * Kept apart from options; setRestoreOptionsItem copies the RestoreOptionsItem restoreOptions
	 * value here.
	 */
	public long restoreOptions = 0L;
	public long searchOptions = 0L;
	Vector searchPaths = new Vector(); 
	
	public long getRestoreOptions()
	{
		return restoreOptions;	
	}

	public void setRestoreOptions(long options)
	{
		this.restoreOptions = options;	
	}

	public long getSearchOptions()
	{
		return searchOptions;
	}

	public void setSearchOptions(long options)
	{
		this.searchOptions = options;
	}

	public Vector getSearchPaths()
	{
		return searchPaths;
	}
	
	public void setSearchPaths(Vector v)
	{
		searchPaths = v;
	}	
	
	/**
	 * Rebuilds the source client, backup set and application from ids only, with empty names. Text
	 * built from these names, such as the panel rows or getBackupSetStr, comes out blank until the
	 * names are set again. Neither instance nor destination client is touched.
	 */
	public void setRestoreOptionsItem(RestoreOptionsItem options) {

		this.srcClientNode = new IdNameItem(options.srcClientId,"");
		this.appTypeId = options.appTypeId;
		this.backupSet = new IdNameItem(options.backupSetId,"");
		this.application = new IdNameItem(options.appTypeId,"");
		this.options = options.option;				
		this.refTime = options.refTime;
		this.fromTime = options.fromTime;
		this.useExactIndex = options.useExactIndex;
		this.mediaAgentId = options.mediaAgentId;
		this.library = options.library;
		this.drivePool = options.drivePoolId;
   		this.copyRef = options.copyPrecedence;
        	this.restoreOptions = options.restoreOptions ;
		
	}

	/**
	 * A positive value makes getOptionText add the NAS option description.
	 */
	private int erNasOptions = 0;
	public String getEncryptionPass() 
	{
		return encryptionPass;
	}
	public void setEncryptionPass(String encryptionPass) 
	{
		this.encryptionPass = encryptionPass;
	}
	public String encryptionPass = null;
	
	ScheduleViewItem scheduleViewItem;
	private Vector srcPathsFromFind = null;
	public ScheduleViewItem getScheduleViewItem() 
	{

		return scheduleViewItem;
	}

	public void setScheduleViewItem( ScheduleViewItem scheduleViewItem )
	{
		this.scheduleViewItem = scheduleViewItem;
	}
	public Vector getSrcPathsFromFind()
	{
		return srcPathsFromFind;
	}
	public void setSrcPathsFromFind(Vector srcPathsFromFind)
	{
		this.srcPathsFromFind = srcPathsFromFind;
	}
	public void setFromTime(int fromTime) {
		this.fromTime = fromTime;
	}
	
	/**
	 * Creates the source path vector on first use, so paths can be added one at a time starting
	 * from a null srcPaths.
	 */
	public void addToSrcPaths(Object selectedPathsObject){
		if(srcPaths==null){
			srcPaths = new Vector(); 
		}
		srcPaths.addElement(selectedPathsObject);
	}

	public int getErNasOptions() {
		return erNasOptions;
	}
	public void setErNasOptions(int options) {
		this.erNasOptions = options;
		
	}
    public String getTargetCommserveFile()
    {
        return targetCommserveFile;
    }

  public void setTargetCommserveFile( String targetCommserveFile )
  {
      this.targetCommserveFile = targetCommserveFile;
  }
  
  private String powerSearchPath;
  public String getPowerSearchPath()
  {
	  return powerSearchPath;
  }
  public void setPowerSearchPath(String path)
  {
	  this.powerSearchPath = path;
  }
  private IdNameItem client;
  private IdNameItem restoreApplication;
  
  public IdNameItem getClient() {
	return client;
}
public void setClient(IdNameItem client) {
	this.client = client;
}
public IdNameItem getRestoreApplication() {
	return restoreApplication;
}
public void setRestoreApplication(IdNameItem restoreApplication) {
	this.restoreApplication = restoreApplication;
}
private String optionsSummary;
public String getOptionsSummary() {
	return optionsSummary;
}
public void setOptionsSummary(String optionsSummary) {
	this.optionsSummary = optionsSummary;
}

private String superSearchCriteria;
private int superSearchPathsId;
public void setSuperSearchPathsId(int id)
{
	this.superSearchPathsId = id;
}
public int getSuperSearchPathsId()
{
	return superSearchPathsId;
}
	/**
	 * Always returns false for restore items.
	 */
	public boolean isAllowModificationInScheduleDetails() 
	{
		return false;
	}
	private String restoreSqlDBtoLocation;

	public String getRestoreSqlDBtoLocation() {
		return restoreSqlDBtoLocation;
	}

	public void setRestoreSqlDBtoLocation(String restoreSqlDBtoLocation) {
		this.restoreSqlDBtoLocation = restoreSqlDBtoLocation;
	}

	private String xMLItem;
	public void setXMLItem(String item){
		this.xMLItem = item;
	}
	public String getXMLItem(){
		return this.xMLItem;
	}
	private VMRestoreDest vmRestoreDest;
	public void setVirtualServerOptions(VMRestoreDest vmRestoreDest){
		this.vmRestoreDest = vmRestoreDest;
	}
	public VMRestoreDest getVMRestoreDest(){
		return this.vmRestoreDest;
	}
	private String browseSession;
	private RemoteBrowse remoteBrowse;
	private RemoteBrowseRestoreDestinationData remoteBrowseRestoreDestinationData;
	/**
	 * This accessor and the three after it lock on this item, so a browse object or destination
	 * set on one thread is visible to another that reads it through these methods.
	 */
	public synchronized RemoteBrowse getRemoteBrowse() 
	{
		return remoteBrowse;
	}
	public synchronized void setRemoteBrowse(RemoteBrowse remoteBrowse) 
	{
		this.remoteBrowse = remoteBrowse;
	}
	public synchronized RemoteBrowseRestoreDestinationData getRemoteBrowseRestoreDestinationData() 
	{
		return remoteBrowseRestoreDestinationData;
	}
	public synchronized void setRemoteBrowseRestoreDestinationData(RemoteBrowseRestoreDestinationData remoteBrowseRestoreDestinationData) 
	{
		this.remoteBrowseRestoreDestinationData = remoteBrowseRestoreDestinationData;
	}
	public IdNameItem getSubclient() 
	{
		return subclient;
	}
	public void setSubclient(IdNameItem subclient) 
	{
		this.subclient = subclient;
	}
	public void setBrowseSession(String session)
	{
		this.browseSession = session;
	}
	public String getBrowseSession()
	{
		return browseSession;
	}
	public boolean restoreVersionInOlderWay;
	
}
