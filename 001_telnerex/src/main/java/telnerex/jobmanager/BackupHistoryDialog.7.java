package telnerex.jobmanager;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.CVContentViewer;
import telnerex.components.CXFocusManager;
import telnerex.components.ComponentsStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Base64;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.PruneJobDialog;
import telnerex.features.supersearch.SearchContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.cloudConnector.CCDummyInstanceNode;
import telnerex.ida.cloudConnector.CloudAppSubclientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sap.HanaBackupsetNode;
import telnerex.ida.xChange.db.W2KXdbApplicationNode;
import telnerex.ida.xChange.db.W2KXdbSubClientNode;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetActiveGuiSessionReq;
import telnerex.msgs.App.GetActiveGuiSessionResp;
import telnerex.msgs.EVGui.FASTCloudGetPropsReq;
import telnerex.msgs.EVGui.FASTCloudGetPropsResp;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.msgs.databrowse.LogicalOperator;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.XMLServerObject;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.BackupHistoryTableModel;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

public class BackupHistoryDialog extends BasicJDialog implements ShowPopupInterface, ActionListener, FilterChangeListener, CXFocusManager.FocusManagerListener, ObserverEx
{
	NTable		historyTable;
	BackupHistoryTableModel model;
	private int deselectOption = 0;
	private int markBadOrGoodOption = 0;
	private int operationType = 0;
	private String eDiscoveryReportUrl = "cireports/cistates.jsp?type=eDiscovery&cloudId={0}&engine={1}";
	private String eDiscoveryReportUrlFilter = "&filters-0-filterName=CISTATE&filters-0-filterValue={0}";
	private String BackupJobDetail = "&showDataTable=true&pageSize=15&q=jid:{0}";
   	RestoreOptionsItem restoreOptions = null;
   	private String Solr = "Solr";
	JMenuItem deselectJob;

	JMenuItem pruneJob;
	
	JMenuItem restoreJobs = new JMenuItem(
			JobmanagerStringBank.Restore_Selected_Jobs.getI18n());

	JMenuItem browseData = new JMenuItem(StringBank.RESTORE.getI18n());

	public void deselectJob()
	{
		int[] selected = this.historyTable.getUnsortedSelectedRows();
		if(selected != null && selected.length == 0)
			return;
		// For these option values, no dependent-job question is asked and the copy-job action runs
		// straight away.
		if(deselectOption == 5 || deselectOption == 4 || deselectOption == 7)
		{
			this.operationType = 102;
			copyJobOptionAction(this.operationType,0);
		}
		
        else
		{
			JRadioButton rb1 = new JRadioButton(JobmanagerStringBank.Yes6_3Recommended4.getI18n());
			JRadioButton rb2 = new JRadioButton(JobmanagerStringBank.No6_Recovery_from_partial_cycles_is_not_reliable.getI18n());
			ButtonGroup jobs = new ButtonGroup();
			jobs.add(rb1);
			jobs.add(rb2);
			rb1.setSelected(true);
			Object[] options =
				{
			        rb1,
			        rb2,
					StringBank.OK.getI18n(),
					StringBank.CANCEL.getI18n()
				};
			// With more than one row selected, the question is skipped and the second choice is
			// forced. The code after the dialog then takes the non-dependent path for the whole
			// selection.
			if (selected.length > 1)
				rb2.setSelected(true);
			else {
				Object n =
					Utilities.showCustomMessage(BaseFrame.instance(), JobmanagerStringBank.Do_you_want_dependent_jobs_to_be_computed9.getI18n(), deselectJob.getText(), JOptionPane.OK_CANCEL_OPTION, options, new Dimension(350,190));
				if (!n.toString().equals(StringBank.OK.getI18n()))
					return;
				if (rb1.isSelected() && (deselectOption == 3 || deselectOption == 6)) {
					operationType = 134;
					// The prune dialog is built on a shared pool thread. The busy cursor must be
					// reset on both the failure return and the success path, or it stays stuck.
					ThreadPoolManager.runJobInSharedInstance(new Runnable()
					{
						public void run()
						{
							setFullBusyCursor();
							Object[] temp =
								{ "deselectJob" };
							Logger.instance().println(temp);
							// Only the first selected row is used. This branch runs only after the
							// dialog path, which is taken when exactly one row is selected.
							int selectedRow = selected[0];
							CXJob job = model.getJob(selectedRow);
							PruneJobDialog pruneDlg = null;
							try
							{
								pruneDlg =
									new PruneJobDialog(getContext(), job.getDataArchiveGroup().getId(), job.getCopyId(), job, deselectOption, operationType, model, new ArrayList<>());
							} 
							catch (Exception error)
							{
								resetFullBusyCursor();
								return;
							}
							resetFullBusyCursor();
							pruneDlg.setVisible(true);
							if (pruneDlg.isRefreshNeeded())
								refreshAction();
						}
					});
				}
			}
			// This is reached both after the dialog and directly from the multi-row case above. In
			// the multi-row case, rb2 is already selected without asking.
			if (rb2.isSelected() && (deselectOption == 3 || deselectOption == 6)) {
				operationType = 133;
				copyJobOptionAction(this.operationType,0);
			}
        }
	}

	public void markJobBadOrGood()
	{
		int [] selected = this.historyTable.getUnsortedSelectedRows();
		if(selected != null && selected.length == 0)
			return;
		// Only options 9 and 8 map to an operation. Any other value leaves operationType unchanged
		// and does nothing.
		if(markBadOrGoodOption == 9)
		{
			operationType = 147;
		}
		else if(markBadOrGoodOption == 8)
		{
			operationType = 66;
		}
		else
			return;
		copyJobOptionAction(this.operationType,0);
	}

	public void pruneJob()
	{
		int [] selected = this.historyTable.getUnsortedSelectedRows();
		if(selected != null && selected.length == 0)
			return;
		JRadioButton rb1 = new JRadioButton(JobmanagerStringBank.Yes6_3Recommended4.getI18n());
		JRadioButton rb2 = new JRadioButton(JobmanagerStringBank.No6_Recovery_from_partial_cycles_is_not_reliable.getI18n());
		ButtonGroup jobs = new ButtonGroup();
		jobs.add(rb1);
		jobs.add(rb2);
		rb1.setSelected(true);
		Object[] options =
			{ 
			  rb1, 
			  rb2, 
			  StringBank.OK.getI18n(),
			  StringBank.CANCEL.getI18n()
			};
		if(selected.length > 1)
			rb2.setSelected(true);
		else {
			Object n = Utilities.showCustomMessage(BaseFrame.instance(),
					JobmanagerStringBank.Do_you_want_dependent_jobs_to_be_computed9.getI18n(),
					StringBank.PRUNE_JOB_1.getI18n(), JOptionPane.OK_CANCEL_OPTION,
					options);
			if (!n.toString().equals(StringBank.OK.getI18n()))
				return;
			// The dependent-job path opens PruneJobDialog synchronously on the calling thread,
			// unlike the pool-thread variant in deselectJob.
			if (rb1.isSelected() && deselectOption == 1) {
				operationType = 2;
				Object[] temp =
					{ "pruneJob" };
				Logger.instance().println(temp);
				int selectedRow = selected[0];
				CXJob job = model.getJob(selectedRow);
				PruneJobDialog pruneDlg = null;
				try {
					pruneDlg =
						new PruneJobDialog(getContext(), job.getDataArchiveGroup().getId(), job.getCopyId(), job, deselectOption, operationType, model, new ArrayList<>());
				} catch (Exception error) {
					return;
				}
				pruneDlg.setVisible(true);
				if (pruneDlg.isRefreshNeeded())
					refreshAction();
			}
		}
		// This also runs for multi-row selections, where rb2 was preselected and no dialog was
		// shown.
		if (rb2.isSelected() && deselectOption == 1) {
			operationType = 2;
			copyJobOptionAction(this.operationType,0);
		}
	}
	
	/**
	 * Builds an AND criteria with a single FileName wildcard "*", so the browse matches every file
	 * in the job.
	 */
	private Criteria getViewBackupItemsCriteria() 
	{
		Criteria rootCriteria = new Criteria();
		rootCriteria.setConnector(LogicalOperator.AND);
		FilteredBrowseCriteriaValue childCriteria = new FilteredBrowseCriteriaValue();
		childCriteria.setField(FilteredBrowseField.FileName);
		List<String> wildcardCriteriaFileName = new ArrayList<String>();
		wildcardCriteriaFileName.add("*");
		childCriteria.setValues(wildcardCriteriaFileName);
		rootCriteria.setCriteria(childCriteria);
		return rootCriteria;
	}
	
	public void viewArchivedMessagesAction()
	{
		int sel = this.historyTable.getUnsortedSelectedRow();
	    if(sel < 0)
	    	return;
	    CXJob job = this.model.getJob(sel);
	    	    
	    // These app types, and app type id 41, browse through the filtered-browse criteria rather
	    // than the content viewer.
	    if (GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(job.getAppType().getId()) 
	    				|| AppTypes.APPGRP_UnixAppType.isIdExists(job.getAppType().getId()) || GUIMessage.isCloudConnectorAppType(job.getAppType().getId()) || GUIMessage.isNasAppType(job.getAppType().getId())
	    				 || 41 == job.getAppType().getId())
	    {
	    	browseData(false, false, false, getViewBackupItemsCriteria(),true);
	    	return;		    	
	    }
	
	  String viewBuffer = Utilities.getViewProtectedDataOptionTitle(job.getAppType().getId());
	  int contentViewerFlags = 0;
	  // A flags value of 1 is set only for mailbox-like and public-folder app types. The job null
	  // check comes after job has already been dereferenced above.
	  if(job != null && (GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || GUIMessage.isXPublicFolderAppType(job.getAppType().getId())))
	    	contentViewerFlags = 1;
	    
		// The extra bit 4 is ORed in only for the archived-messages view, not for the backup-copy
		// file list.
		CVContentViewer cv = new CVContentViewer(viewBuffer + " " + job.getJobId(), contentViewerFlags | 4, job, false);			
			cv.getArchivedMessagesByJobId((job.getCommcell() == null) ? 0: job.getCommcell().getId(), job.getJobId(), job.getAppType().getId(), (job.getInstance() == null) ? 0 : job.getInstance().getId(), false);
		return;
	}
	
	public void viewIndexAction()
	{
		int sel = this.historyTable.getUnsortedSelectedRow();
	    if(sel < 0)
	    	return;
	    CXJob job = this.model.getJob(sel);
	    String viewBuffer = JobmanagerStringBank.Indexed_Files7.getI18n() + " ";
	    // The localized text carries a {0} placeholder that is filled with the job id.
	    viewBuffer = MessageFormat.format(viewBuffer,new Object[]{job.getJobId()});
	    long jobId = job.getJobId();
	    int clientId = job.getClient().getId();
	    if(job.isChildJobInfoApplicable() == true)
	    {
	    	jobId = job.getChildJobInfoJobId();
	    	// The child job's results are not tied to one client, so 0 is passed in place of the
	    	// parent job's client id.
	    	clientId = 0; // no specific client for child job info
	    }
	    new JobResultDialog(job, viewBuffer, jobId, 16,clientId);
	}
	
	public void viewBackupCopyFileListAction()
	{
		int sel = this.historyTable.getUnsortedSelectedRow();
	    if(sel < 0)
	    	return;
	    CXJob job = this.model.getJob(sel);
	    // check the Snap to Tape status flag bits
	    if((job.getSnapToTapeStatusFlag()&0x64) !=100) 
	    {
	    	String title=JobmanagerStringBank.dialog_BackupHistoryDialog_key90.getI18n();	
	    	Utilities.showErrorMessage(title,StringBank.ERROR_MESSAGE.getI18n());
	    	return;
	    }
	    // for File System IDA, use a new viewer to show the files for this job
	    if(GUIMessage.isFileSystemIDA(job.getAppType().getId()) && ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(job.getClient().getId())){
	    	browseData(false, false, false, getViewBackupItemsCriteria(), true, true);
	    	return;		    	
	    }
	    String viewBuffer = Utilities.getViewProtectedDataOptionTitle(job.getAppType().getId());
	    int contentViewerFlags = 0;
	    if(job != null && (GUIMessage.isW2KXmbLikeAppType(job.getAppType().getId()) || GUIMessage.isXPublicFolderAppType(job.getAppType().getId())))
	    	contentViewerFlags = 1;
		    CVContentViewer cv = new CVContentViewer(viewBuffer + " " + job.getJobId(), contentViewerFlags, job, false);
			cv.getArchivedMessagesByJobId((job.getCommcell() == null) ? 0: job.getCommcell().getId(), job.getJobId(), job.getAppType().getId(), (job.getInstance() == null) ? 0 : job.getInstance().getId(), true);
	
		return;
	}
	
	public void viewStubbedFilesAction() {

		CXJob job = getSelectedJob();
		String viewBuffer = ComponentsStringBank.Stubbed_file_List.getI18n();
		CVContentViewer cv =
			new CVContentViewer(getContext(), viewBuffer, 0 | 4);
		// Integer.MAX_VALUE as the page size means the whole stubbed-file list is shown on one
		// page.
		cv.setPageSize(Integer.MAX_VALUE);
		cv.setToolBarVisible(false);
		cv.setDoNotSendRequestOnClosing(true);
		cv.getJobResultList(job.getJobId(), job.getClient().getId(),
			21, 1);

	}
	
	private void restoreJobs(CXJob[] jobs)
	{
		 System.out.println("Calling from BackupHistoryDialog...............................restoreJobs(CXJob[] jobs) restoreOptions= "+restoreOptions.appTypeId);
		// restoreOptions must be set before this call, because its appTypeId is read in the log
		// line above.
		RestoreOptionsArgument restOptArg = new RestoreOptionsArgument(this.restoreOptions);
		restOptArg.setPathEditable(true);
		restOptArg.setSrcPaths(new Vector<>(Arrays.asList(jobs)));
		restOptArg.setFilterPaths(new Vector<>());
		restOptArg.setRestoringFromJob(true);
		// The user preference selects between the old restore option dialog and RestoreAction.
		// Both receive the same jobs.
		if(UserPreferences.instance().isOldRestoreScheduler())
		{
		RestoreOptionDialog rOpt = RestoreOptionFactory.getRestoreOptionDialog(getContext(), restOptArg);
		rOpt.createHelpBroker(Utilities.UNIVERSALHELPMODULE);
		rOpt.addIDForTab(0, "english-en-us-universl-NO_TOCHEADINGS.txt-RestoreOptions(General)");
		rOpt.addIDForTab(1, "english-en-us-universl-NO_TOCHEADINGS.txt-RestoreOptions(JobInitiation)");
		rOpt.setVisible(true);
		}
		else
		{
			RestoreAction restore = new RestoreAction(this.restoreOptions, jobs);
			restore.actionPerformed(null);
		}
	}

	/**
	 * Resolves the tree node in steps: first the full entity, then the entity without the
	 * subclient id, then also without the backupset id. If none of these match, it returns null.
	 */
	private CommNetTreeNode getSelectedSubclietNode(CXJob job)
	{
		CommNetTreeNode nodeToRefresh = null;
		CvEntity cvEntity = new CvEntity(getContext(), job.getClient(), job.getAppType(), job.getInstance(), job.getBackupSet(), job.getSubClient());
		nodeToRefresh = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
		if (nodeToRefresh == null)
		{
			// try to resolve the node without the subclient id
			cvEntity.setSubclientId(0);
			CommNetTreeNode treeNodeTillInstance = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
			if (treeNodeTillInstance == null)
			{
				// try to resolve the node without the backupset id
				CommNetTreeNode ntnBackupSet = new CommNetTreeNode(getContext(), job.getBackupSet().getId(), job.getBackupSet().getName(), false);
				cvEntity.setBackupsetId(0);
				treeNodeTillInstance = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(cvEntity);
				if (treeNodeTillInstance == null)
				{
					return null;
				}
				else
				{
					// node found
					ntnBackupSet.setParent(treeNodeTillInstance);
				}
			}
			if (treeNodeTillInstance instanceof HanaBackupsetNode)
			{
				nodeToRefresh = new OSubClientNode(getContext(), job.getSubClient().getName(), job.getSubClient().getId());
			}
			else if (treeNodeTillInstance instanceof W2KXdbApplicationNode)
			{
				nodeToRefresh = new W2KXdbSubClientNode(getContext(), job.getSubClient().getId(), job.getSubClient().getName());
			}
			else if (treeNodeTillInstance instanceof CCDummyInstanceNode)
			{
				nodeToRefresh = new CloudAppSubclientNode(getContext(), job.getSubClient().getName(), job.getSubClient().getId());
				((CloudAppSubclientNode)nodeToRefresh).setBackupSetId(job.getBackupSet().getId());
				((CloudAppSubclientNode)nodeToRefresh).setCloudAppsInstanceType(((CCDummyInstanceNode)treeNodeTillInstance).getInstanceInfo().getCloudAppsInstance().getInstanceType());
			}
			else
			{
				nodeToRefresh = new CommNetTreeNode(getContext(), job.getSubClient().getId(), job.getSubClient().getName(), false);
			}
			nodeToRefresh.setParent(treeNodeTillInstance);
		}
		return nodeToRefresh;
	}

	/**
	 * This function takes care of the restore from v1 job.Since client id, subclient id, instance id for a v2vm job will be of the destination
	 * client on which restore is been performed,using original client id(id of client from which backup was performed),get the node info of
	 * v1 job.
	 */
	private CommNetTreeNode getSelectedSubclientNodeForV2VmWithV1Job(CXJob job)
	{
		// The copy shares the job's client object, so setting the id on the next line also changes
		// job.getClient().
		CXJob v1Job = new CXJob(getContext());
		v1Job.setClient(job.getClient());
		v1Job.getClient().setId(job.getOriginalClientId());
		v1Job.setAppType(job.getAppType());
		v1Job.setInstance(job.getInstance());
		v1Job.setBackupSet(job.getBackupSet());
		v1Job.setSubClient(job.getSubClient());
		return getSelectedSubclietNode(v1Job);
	}

	private void searchAction(String searchValue, SearchContext.SearchByJobOptions searchBy)
	{
		CXJob job = getSelectedJob();
		if(job == null)
		{
			return;
		}
		boolean isCloudApp = false;
		// A job type of 53 sets isCloudApp, but the value is not read later in this method.
		if(job.getJobType() == 53)
		{
			isCloudApp = true;
		}
		String view = null;
		if (SearchContext.SearchByJobOptions.BACKUP_CI_SUCCESS == searchBy) {
			view = StringBank.SUCCESS_1.getI18n();
		}
		else if (SearchContext.SearchByJobOptions.BACKUP_CI_ERROR == searchBy) {
			view = StringBank.FAILURE.getI18n();
		}
		else if (SearchContext.SearchByJobOptions.BACKUP_CI_SKIPPED == searchBy) {
			view = StringBank.SKIPPED.getI18n();
		}
		else {
			view = StringBank.ALL.getI18n();
		}
			
		// Engines whose version string does not contain "Solr" get only an info message, and no
		// browser is opened.
		if (!isSolr(job.getCIEnigine().getId()))
		{
			Utilities.showInfoMessage(JobmanagerStringBank.FastCIJobInfoMsg.getI18n());
		}
		else
		{
          try {
			// The engine name is URL-encoded as UTF-8 before it is placed into the report URL
			// query.
			String engineName =URLEncoder.encode(job.getCIEnigine().getName(),"utf-8");
        	String url = getCIUrl(job.getJobId(),job.getCIEnigine().getId(),engineName,view);
			if(url != null)
				Desktop.getDesktop().browse(URI.create(url));
		} catch (IOException e) {
			e.printStackTrace();
		}
		}
	}

	/**
	 * Returns false on a non-matching response type, on null props, or after a RemoteException has
	 * been shown to the user.
	 */
	private boolean isSolr(long CIEnigineid)
	{
		FASTCloudGetPropsReq fastCloudGetPropsReq = new FASTCloudGetPropsReq();
		FASTCloudGetPropsResp resp = new FASTCloudGetPropsResp();
		fastCloudGetPropsReq.setFastCloudId(CIEnigineid);
		try
		{
			Object obj = XMLServerObject.getInstance(getContext()).requestServer(fastCloudGetPropsReq);
			if (obj instanceof FASTCloudGetPropsResp)
			{
				resp = (FASTCloudGetPropsResp) obj;
				if (resp != null && resp.getFastCloudProps() != null)
				{
					if (resp.getFastCloudProps().getVersion().contains(Solr))
						return true;
					else
						return false;
				}
			}
		}
		catch (RemoteException e1)
		{
			Utilities.showErrorMessage(e1.getMessage());
		}
		return false;
	}
	/**
	 * Example for job 123, engine 5, view "Success": the URL is the web console URL followed by
	 * cireports/cistates.jsp?type=eDiscovery&cloudId=5&engine=<name>&filters-0-filterName=CISTATE&filters-0-filterValue=Success&showDataTable=true&pageSize=15&q=jid:123,
	 * then &session= when a session exists.
	 */
	private String getCIUrl(long jobId, int engineId, String engineName, String view) {
		StringBuilder url = new StringBuilder();
		try {
			url.append(RuntimeContext.getWebConsoleURL());
			String session = getSession();
			// Ids are passed as strings so MessageFormat does not add digit grouping separators,
			// for example 1,234.
			url.append(MessageFormat.format(eDiscoveryReportUrl, Long.toString(engineId), engineName));
				if(!view.equals(StringBank.ALL.getI18n()))
				{
					url.append(MessageFormat.format(eDiscoveryReportUrlFilter, view));
				}
				url.append(MessageFormat.format(BackupJobDetail, Long.toString(jobId)));
				if (null != session && !session.isEmpty()) {
					url.append("&session=" + session);
				}
		} catch (Exception e) {
			// Any failure leaves a partially built URL, which is still returned and browsed.
			e.printStackTrace();
		}
		return url.toString();
	}
	/**
	 * Returns the Base64 of the session GUID only when the response carries an error object with
	 * code 0. Otherwise it returns an empty string and no session parameter is added.
	 */
	private String getSession() {
		String sessionId = "";
		try {
			GetActiveGuiSessionReq getActiveGuiSessionReq = new GetActiveGuiSessionReq();
			GetActiveGuiSessionResp getActiveGuiSessionResp = null;
			try {
				getActiveGuiSessionReq.setHostName(Utilities.getHostAddress(true));

				getActiveGuiSessionResp = (GetActiveGuiSessionResp) XMLServerObject.getInstance(getContext()).requestServer(getActiveGuiSessionReq);

				if (null != getActiveGuiSessionResp && null != getActiveGuiSessionResp.getError()) {
					GenericEntityResponse reponse = getActiveGuiSessionResp.getError();
					if (reponse.getErrorCode() == 0L) {
						if (null != getActiveGuiSessionResp.getSessionGuid()
								&& !getActiveGuiSessionResp.getSessionGuid().isEmpty()) {
							sessionId = Base64.encodeToString(getActiveGuiSessionResp.getSessionGuid().getBytes());
						}
					} else
						Logger.instance().println(new Object[] { "Error: " + reponse.getErrorString() });
				}
			} catch (Exception e) {
				Logger.instance().println(new Object[] { e });
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sessionId;
	}
	
}
