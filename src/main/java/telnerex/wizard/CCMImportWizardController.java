/*
 * Drives a seven-page Swing wizard that builds a commcell import task and submits it to the
 * server. The constructor creates the pages in a fixed order. doNext and back switch on
 * currentIndex to run each page's server round trip and to skip pages. The question-file check on
 * page 0 picks one of two paths: an agentless path through the client group page, or a commcell
 * path through commcell selection and library mapping. doNext and back read and write the common
 * and merge options of the task's first subtask, so that subtask must exist. finish commits the
 * shared trigger and then sends a create or modify task request.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.GetServerListReq;
import telnerex.msgs.App.GetServerListResp;
import telnerex.msgs.App.ServerGroup;
import telnerex.msgs.Common.CCMImportFileType;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.EVGui.CCMClientComputerGroups;
import telnerex.msgs.EVGui.CCMClientQuestions;
import telnerex.msgs.EVGui.CCMCommCell;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.msgs.EVGui.CCMProcessQuestionFileReq;
import telnerex.msgs.EVGui.CCMProcessQuestionFileResp;
import telnerex.msgs.EVGui.CCMReadQuestionFileReq;
import telnerex.msgs.EVGui.CCMReadQuestionFileResp;
import telnerex.msgs.EVGui.CCMSetAnswersReq;
import telnerex.msgs.MediaManager.DataPathInfo;
import telnerex.msgs.MediaManager.Deduplication;
import telnerex.msgs.MediaManager.SPCopyDetails;
import telnerex.msgs.MediaManager.defaultDataPath;
import telnerex.msgs.TMMsg.CCMCommmonOptions;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.ModifyTaskReq;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Also listens for the wizard's side links, whose action commands are one-based page numbers.
 */
public class CCMImportWizardController extends DefaultWizardController implements CommCellAware, ActionListener
{

	/**
	 * Taken from the task in the constructor, and used for every server request made from doNext.
	 */
	private IContext context;
	private CCMCommonMergeOptionsWP		commonMergeOptionsWP;
	private CCMClientGroupSelectionWP	clientGroupSelectionWP;
	private CCMCommcellSelectionWP		commcellSelectionWP;
	private CCMAdvancedOptionsWP		advancedOptionsWP;
	private CCMAdvancedOptions_2WP advancedOptions_2WP;
	private CCMJobInitiationWP			jobInitiationWP;
	private CCMLibraryMappingWP			libraryMappingWP;

	/**
	 * One flag per page. doNext sets the flag of the page it ends on and page 0 clears the rest;
	 * actionPerformed allows jumps only to flagged pages.
	 */
	private boolean[] visited;
	private CVTask task;
	/**
	 * Handed to the advanced options, second advanced options and job initiation pages; finish
	 * fires its commit before submitting.
	 */
	private Trigger trigger = new Trigger();
	/**
	 * Kept from page 2's read request so that page 4 can send answers for the same commcell, which
	 * means page 4 depends on page 2 having succeeded.
	 */
	private CCMReadQuestionFileResp readQuestionFileResp;
	/**
	 * Set in the constructor when the task already has a positive id; submitTask then sends a
	 * modify request instead of a create request.
	 */
	private boolean isEditImportSchedule = false;
	

	/**
	 * When roboJob is false, the flag is read from the first subtask's common options instead, so
	 * the task must already contain a subtask here.
	 */
	public CCMImportWizardController(CVTask task, boolean roboJob){
		this(null,task, new Wizard3(task.getContext(),false,false), (roboJob ? roboJob : ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getBRoboJob()));		
	}

	/**
	 * Uses roboJob exactly as passed, unlike the other public constructor.
	 */
	public CCMImportWizardController(CommNetBrowserRootNode node, CVTask task, boolean roboJob)
	{
		this(node, task, new Wizard3(task.getContext(),false,false), roboJob);	
	}

	private CCMImportWizardController(CommNetBrowserRootNode node, final CVTask task, Wizard3 wizard, boolean roboJob)
	{
		super(wizard);
		this.task = task;
		this.context = task.getContext();
		// An existing schedule is recognised by having a subtask and a task id above zero. Its
		// report option is cleared and its first subtask becomes the task's job.
		if(task.getTaskInfo().getSubTasks().size()>0 && task.getTaskInfo().getTask(true).getTaskId() > 0){
			isEditImportSchedule = true;
			((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().setReportOption(null);
			task.setJob(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)));
		}
		wizard.setWizardController(this);

		wizard.setTitle(WizardStringBank.Import_Wizard.getI18n());

		Dimension size = new Dimension(800, 600);
		wizard.setSize(size);
		
		this.commonMergeOptionsWP = new CCMCommonMergeOptionsWP(wizard, task);
		this.clientGroupSelectionWP = new CCMClientGroupSelectionWP(wizard);
		this.commcellSelectionWP = new CCMCommcellSelectionWP(wizard);
		this.libraryMappingWP = new CCMLibraryMappingWP(wizard, task);
		this.advancedOptionsWP = new CCMAdvancedOptionsWP(wizard, task, trigger);
		this.advancedOptions_2WP = new CCMAdvancedOptions_2WP(wizard, task, trigger, roboJob);
		this.jobInitiationWP = new CCMJobInitiationWP(wizard, task, trigger, roboJob);
		
		// The order here fixes the page indexes used by doNext and back: 0 common options, 1
		// client group, 2 commcell, 3 library mapping, 4 advanced, 5 second advanced, 6 job
		// initiation.
		controllers.addElement(commonMergeOptionsWP);
		controllers.addElement(clientGroupSelectionWP);
		controllers.addElement(commcellSelectionWP);
		controllers.addElement(libraryMappingWP);
		controllers.addElement(advancedOptionsWP);
		controllers.addElement(advancedOptions_2WP);
		controllers.addElement(jobInitiationWP);
		
		wizard.setSize(size);
		wizard.refreshLinksPanel(controllers, this);
		wizard.resetLinkFont(0);

		start(this, this);
		// Created after start, using the final count of seven pages.
		visited = new boolean[controllers.size()];
		wizard.setVisible(true);
	}

	public void actionPerformed(ActionEvent e)
	{
		final String actionCmd = e.getActionCommand();
		// Link commands are one-based, so command "3" gives index 2.
		int index = Integer.parseInt(actionCmd) - 1;
		if (index != currentIndex)
		{
			// Jumps reuse back(): currentIndex is set one past the target so that a single back
			// lands there. back()'s own cases for that faked index still run; for example, jumping
			// to index 5 sets currentIndex to 6, so case 6 of back runs too.
			if (index == 0)
			{
				currentIndex = 1;
				back();
			}
			else if (visited[index])
			{
				currentIndex = index + 1;
				back();
			}
			else
			{
				Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupWizard_key11.getI18n());
			}
		}
	}
	
	public IContext getContext(){
		return context;
	}

	public void next()
	{
		// doNext runs off the event thread through the shared pool. Busy is cleared after it
		// returns, which also covers its early returns that leave busy set.
		ThreadPoolManager.runJobInSharedInstance(new Runnable()
		{
			public void run()
			{
				doNext();
				setBusy(false);
			}
		});
	}

	public void doNext()
	{
		try
		{			
			switch (currentIndex)
			{
			case 0:
				setBusy(true);
				// Returning to page 0 forgets later pages, so pages reached with an earlier
				// question file can't be jumped to.
				for (int i = 1; i < visited.length; i++)
					visited[i] = false;
	
				if (commonMergeOptionsWP.getCommonMergeOptionsPanel().isUserInputValid())
				{
					//This part of the code validates the path entered by user by processing the same via Browse and 
					//Returns a list of Commcell objects which will populated in CCMCommcellSelectionPanel itself.

					CCMCommmonOptions cOptions = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
					// The dump folder and account from the first page go to the server, which
					// answers with the file type and, for non-agentless files, the commcells
					// found.
					CCMProcessQuestionFileReq req = new CCMProcessQuestionFileReq();
					req.setQuestionFilePath(cOptions.getDumpFolder(false));					
					req.getUserAccount().setUserName(cOptions.getUserAccount().getUserName(false));
					req.getUserAccount().setPassword(cOptions.getUserAccount().getPassword(false));
					CCMProcessQuestionFileResp clientComputerGroups = (CCMProcessQuestionFileResp)XMLServerObject.getInstance(context).requestServer(req);
					// Agentless files use the server's client groups instead: each ServerGroup id
					// and name is copied into a CCMClientComputerGroups for the client group page.
					// If the server list response is null, that page is not initialised but the
					// wizard still advances to index 1.
					if(clientComputerGroups.getImportFileType() == CCMImportFileType.AGENTLESS){
						
						setBusy(false);
						cOptions.setImportFileType(CCMImportFileType.AGENTLESS);
						List<CCMClientComputerGroups> agentlessClientGroups = new ArrayList<CCMClientComputerGroups>();
						GetServerListResp groupResp = (GetServerListResp)XMLServerObject.getInstance(getContext()).requestServer(new GetServerListReq());
						if(groupResp != null){
							List<ServerGroup> groups = groupResp.getGroups();
							for (ServerGroup serverGroup : groups) {
								CCMClientComputerGroups clientGroup = new CCMClientComputerGroups();
								clientGroup.setClientGroupId(serverGroup.getId());
								clientGroup.setClientGroupName(serverGroup.getName());
								agentlessClientGroups.add(clientGroup);
							}
							clientGroupSelectionWP.init(agentlessClientGroups);
						}
					}else{
						setBusy(false);
						List<CCMCommCell> commCellList = clientComputerGroups.getCommCellList();
						// An empty list stops here with an error and skips the visited update.
						// Otherwise super.next() runs here and again below, so the commcell path
						// moves from 0 to 2, passing over the client group page.
						if (commCellList.size() == 0)
						{
							Utilities.showErrorMessage(commonMergeOptionsWP, StringBank.Invalid_Shared_Path.getI18n(), StringBank.ERROR.getI18n());
							setBusy(false);
							return;
						}else{
							super.next();
							commcellSelectionWP.init(commCellList);
						}
					}
					wizard.setBackBtnEnabled(true);
					setBusy(false);
					super.next();
				}

				break;
			case 1:
				CCMCommmonOptions cOptions = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
				// Only the agentless path reaches index 1 by way of next. The chosen group, if
				// any, is stored as a ClientGroupEntity in the common options.
				if(cOptions.getImportFileType() == CCMImportFileType.AGENTLESS){
					CCMClientComputerGroups selectedClientGroup  = clientGroupSelectionWP.getSelectedClientGroup();
					if(selectedClientGroup != null){
						ClientGroupEntity clientGroup = new ClientGroupEntity();
						clientGroup.setClientGroupId(selectedClientGroup.getClientGroupId());
						clientGroup.setClientGroupName(selectedClientGroup.getClientGroupName());
						cOptions.setClientGroup(clientGroup);
					}		
					// Six super.next() calls pass the remaining pages without running their cases
					// here. No question file read, answers or fallback data path are sent on the
					// agentless path, and Finish becomes the only forward button.
					super.next();	
					super.next();	
					super.next();	
					super.next();	
					super.next();	
					super.next();	
					wizard.setBackBtnEnabled(true);
					wizard.setNextBtnEnabled(false);
					wizard.setFinishBtnEnabled(true);
				}else{
					super.next();	
				}
				break;
				
			case 2:
	
				// Page 2 asks the server to read the question file for the chosen commcell. The
				// request is built before the null check, and on a null choice the break still
				// reaches the link font and visited updates below.
				setBusy(true);
				CCMReadQuestionFileReq req = new CCMReadQuestionFileReq();
	
				CCMCommCell selectedCommCell = commcellSelectionWP.getSelectedCommCell();			
				CCMCommmonOptions cOpts = ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions();
	
				req.setCommCell(selectedCommCell);
				req.setQuestionFilePath(cOpts.getDumpFolder(false));
				req.getUserAccount().setUserName(cOpts.getUserAccount().getUserName(false));
				req.getUserAccount().setPassword(cOpts.getUserAccount().getPassword(false));
	
				if (selectedCommCell == null)
				{
					Utilities.showErrorMessage(WizardStringBank.Select_a_commcell.getI18n());
					break;
				}
	
				readQuestionFileResp = (CCMReadQuestionFileResp) XMLServerObject.getInstance(context).requestServer(req);
				// An invalid file returns with the wizard still busy; next() clears busy
				// afterwards.
				if(readQuestionFileResp.getIsQuestionFileInValid()){
					Utilities.showErrorMessage(WizardStringBank.Question_file_Invalid.getI18n());
					return;
				}
				// The response feeds the library mapping page and is also kept for page 4.
				libraryMappingWP.init(readQuestionFileResp);
				setBusy(false);	
				super.next();	
				break;
	
			// Index 3 has no case and advances through default. Here the library answers from page
			// 3 are sent with the commcell from page 2's response; a RemoteException is only
			// printed and the wizard moves on.
			case 4:
				CCMSetAnswersReq cmReq = new CCMSetAnswersReq();
	
				cmReq.setCommCell(readQuestionFileResp.getCommCell());
			
				//LibraryQuestions set in library screen.
				cmReq.setLibraryAnswers(libraryMappingWP.getLibraryAnswers());
			
				try {
					XMLServerObject.getInstance(context).requestServer(cmReq);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				super.next();	
				break;
	
			case 5:
				setBusy(true);
				// An invalid page returns before any fallback data is sent, leaving the wizard on
				// index 5.
				if (!this.advancedOptions_2WP.isUserInputValid())
				{
					return;
				}
	
				// A fallback media agent chosen on the library page is sent as an SPCopyDetails.
				// It holds a Deduplication (enable 1 when always-fallback is set, else 0, plus the
				// media agent) and a default data path of library, drive pool and spare group. The
				// same values are then copied into the merge options.
				CCMMergeMediaEntity mediaEntity = libraryMappingWP.getSelectedFallBackMediaAgentEntity();		
				if(mediaEntity != null){
					Deduplication dDeduplication = new Deduplication();
					if(advancedOptions_2WP.getIsAlwaysFallBack()){
						dDeduplication.setDedupEnable(1);
					}else{
						dDeduplication.setDedupEnable(0);
					}
					
					dDeduplication.setMediaAgent(mediaEntity.getMediaAgent());
					defaultDataPath defaultDataPath = new defaultDataPath();
					defaultDataPath.setLibrary(mediaEntity.getLibrary());
					defaultDataPath.setDrivePool(mediaEntity.getDrivePool());
					defaultDataPath.setSpareGroup(mediaEntity.getSpareGroup());
		
					DataPathInfo gDPInfo = new DataPathInfo();
					gDPInfo.setDefaultDP(defaultDataPath);			
					SPCopyDetails sPCopyDetails = new SPCopyDetails();
					sPCopyDetails.setDedup(dDeduplication);
					sPCopyDetails.setDPInfo(gDPInfo);
					try {
						XMLServerObject.getInstance(context).requestServer(sPCopyDetails);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setAlwaysUseFallbackDataPath(advancedOptions_2WP.getIsAlwaysFallBack());
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackMediaAgent(dDeduplication.getMediaAgent());
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackLibrary(defaultDataPath.getLibrary());
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackDrivePool(defaultDataPath.getDrivePool());
					((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().setFallbackSpareGroup(defaultDataPath.getSpareGroup());
					
				}
				
				((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getMergeOptions().getPruneImportedDump(true);
				((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().setBRoboJob(false);	
				// The robo job flag in the common options has just been cleared; Next is disabled
				// and Finish enabled because index 6 is the last page.
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);					
				setBusy(false);	
				super.next();
				break;
	
			default:
				super.next();	
			}
			((Wizard3) wizard).resetLinkFont(currentIndex);
		}catch (Exception e) {
			e.printStackTrace();
		}
		// Marks the page now shown. The early returns above skip this, so failed steps leave no
		// mark.
		visited[currentIndex] = true;
	}

	public void back()
	{
		// Each case adds extra super.back() calls before the final one below, to undo the pages
		// next() skipped.
		switch (currentIndex)
		{
		case 1:
			wizard.setBackBtnEnabled(false);
			break;
		case 2:
			// On the commcell path page 1 was never shown, so the extra step goes from 2 straight
			// to 0.
			if(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getImportFileType() != CCMImportFileType.AGENTLESS){
				super.back();
			}
			wizard.setBackBtnEnabled(false);
			break;
		case 6:
			// On the agentless path this adds five extra super.back() calls, six steps in all,
			// against the six super.next() calls doNext made from page 1. Next and Finish are then
			// swapped back.
			if(((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getImportFileType() == CCMImportFileType.AGENTLESS){
				super.back();
				super.back();
				super.back();
				super.back();
				super.back();				
			}
			wizard.setNextBtnEnabled(true);
			wizard.setFinishBtnEnabled(false);
			break;
		}
		super.back();
		((Wizard3) wizard).resetLinkFont(currentIndex);
	}

	public void finish()
	{	
		// Commit all the objects here
		trigger.triggerCommit();
		
		try {
			submitTask(task);			
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		wizard.setVisble(false);
	}

	// utility method to get the header panel for the dialogs
	public static JPanel getHeaderPanel(String text)
	{
		// Builds a bold 16 point centred label on a gradient panel with a grid bag layout. The
		// footer variant below keeps the default font and anchors its label to the west.
		JSLabel exLabel1 = new JSLabel(text);

		exLabel1.setFont(new Font("Frame", Font.BOLD, 16));
		exLabel1.setHorizontalAlignment(JSLabel.CENTER);

		GradientPanel headerPanel = new GradientPanel();
		headerPanel.setLayout(new GridBagLayout());

		headerPanel.add(exLabel1, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, (double) 0, (double) 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		return headerPanel;
	}

	// utility method to get the footer panel for the dialog
	public static JPanel getFooterPanel(String text)
	{
		JSLabel footerLabel = new JSLabel(text);

		GradientPanel headerPanel = new GradientPanel();
		headerPanel.setLayout(new GridBagLayout());
		headerPanel.add(footerLabel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, (double) 0, (double) 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
		return headerPanel;
	}

	/**
	 * Picks a modify request for an edited schedule and a create request otherwise, both carrying
	 * the whole task info, and logs the server's response. A RemoteException is shown to the user
	 * rather than thrown, so the catch in finish doesn't see it.
	 */
	private void submitTask(CVTask task) throws RemoteException{
		Object taskResponse = null;
		
		try
		{
			if(isEditImportSchedule){
				ModifyTaskReq modifytaskReq = new ModifyTaskReq();	
				modifytaskReq.setTaskInfo(task.getTaskInfo());					
				taskResponse = XMLServerObject.getInstance(task.getContext()).requestServer(modifytaskReq);
			}else{			
				CreateTaskReq createtaskReq = new CreateTaskReq();
				createtaskReq.setTaskInfo(task.getTaskInfo());		
				taskResponse = XMLServerObject.getInstance(task.getContext()).requestServer(createtaskReq);
			}
			Object[] utilresp = new Object[] {"Response :: "+ taskResponse};
			Logger.instance().println(utilresp);
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(e.getMessage());
		}
	}
	
	private boolean isClientAnswersValid(List<CCMClientQuestions> clientQuestions){
		// Checks each client question in order and stops at the first failure after showing its
		// message; an empty list passes. Whitespace-only values are written back as empty strings
		// first, so a name of three spaces counts as not given.
		for (int i = 0; i < clientQuestions.size(); i++)
		{
			String newClientName = clientQuestions.get(i).getNewClientName(false);
			String newClientHostName = clientQuestions.get(i).getNewClientHostName(false);
			if (newClientName != null && newClientName.matches("\\s*")){
				newClientName = "";
				clientQuestions.get(i).setNewClientName(newClientName);
			}
			if (newClientHostName != null && newClientHostName.matches("\\s*")){
				newClientHostName = "";
				clientQuestions.get(i).setNewClientHostName(newClientHostName);
			}
			// Name given and host name blank
			if (newClientName != null && newClientName.length() > 0 && (newClientHostName == null || newClientHostName.length() <= 0))
			{
				// The message is formatted with the new name and the old client name; the opposite
				// case below uses the new host name and the old host name.
				Object[] arg = { newClientName, clientQuestions.get(i).getOldClientName() };
				String message = MessageFormat.format(WizardStringBank.New_Client_HostName_Not_Given.getI18n(), arg);
				Utilities.showErrorMessage(message);
				return false;
			}
			// Host name given and client name blank
			else if (newClientHostName != null && newClientHostName.length() > 0 && (newClientName == null || newClientName.length() <= 0))
			{
				Object[] arg = { newClientHostName, clientQuestions.get(i).getOldClientHostName() };
				String message = MessageFormat.format(WizardStringBank.New_Client_Name_Not_Given.getI18n(), arg);
				Utilities.showErrorMessage(message);
				return false;
			}

			// Both values then go to Utilities.isValidString with "-_.:" as the extra characters;
			// a question whose name and host name are both empty or null also reaches these
			// checks.
			if (!Utilities.isValidString(newClientName, "-_.:", false, false))
			{
				Utilities.showErrorMessage(WizardStringBank.Special_character_Client.getI18n());
				return false;
			}
			if (!Utilities.isValidString(newClientHostName, "-_.:", false, false))
			{
				Utilities.showErrorMessage(WizardStringBank.Special_character_Host.getI18n());
				return false;
			}
		}		
		return true;
	}
	
}
