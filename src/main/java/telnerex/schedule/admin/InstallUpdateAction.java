/*
 * Builds a software deploy, update or uninstall task for a CommServe context, a client, a media
 * agent or a client group, and then lets the user review and submit it. Each constructor fills a
 * GenericEntity for its target and asks AdminTaskUtil for the matching task. updateTask then sets
 * the job-type flags from the action name, and for clients and media agents the same-version flag
 * is set by comparing version strings. actionPerformed shows the task dialog or a retire
 * confirmation, asks again before updates are removed, and submits the task. A static flag set by
 * the getting-started page makes a successful submission show the new job id and offer the job
 * controller; actionPerformed clears that flag at its end.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.FeatureFactory;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.columnsview.JobControllerColumnsViews;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CVInstallManager.SIMOperationType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.InstallUpdatesJobType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PatchInstallType;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.SoftwareInstallation;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * This command is used to act on the nodes and deploy/ undo the deployment of software
 */
 public class InstallUpdateAction extends XMLAction {

	/**
	 * Set only by the client and media agent constructors; it chooses the single-target branch of
	 * actionPerformed instead of the client-group branch.
	 */
	private boolean isForClientOrMediaAgent = false;

	/**
	 * Set only by the group constructor and handed to the panel factory, so the options panel
	 * knows which group it is editing; it stays -1 for the other targets.
	 */
	private int groupID =  -1;

	/**
	 * Built once in the constructor and reused by every actionPerformed call; if AdminTaskUtil
	 * returns null, updateTask is skipped and the field stays null.
	 */
	private CVTask task = null;
	
	/**
	 * Kept so that DataService lookups in actionPerformed query the same CommCell as the node that
	 * created this action.
	 */
	private IContext context;

	
	/**
	 * TRIGGERED FROM GETTINGSTARTED PAGE
	 */	
	private static boolean triggeredFromGettingStarted = false;
	
	/**
	 * @return the triggeredFromGettingStarted
	 */
	public static boolean isTriggeredFromGettingStarted() {
		// Static, so one flag is shared by all instances; the getting-started page sets it before
		// it triggers an action, and actionPerformed reads it after submission.
		return triggeredFromGettingStarted;
	}

	/**
	 * @param triggeredFromGettingStarted the triggeredFromGettingStarted to set
	 */
	public static void setTriggeredFromGettingStarted(boolean triggeredFromGettingStarted) {
		InstallUpdateAction.triggeredFromGettingStarted = triggeredFromGettingStarted;
	}
     
    public IContext getContext() {
    	return context;
    }
    
	/**
	 * 
	 * This constructor is used to handle deploy software/ undo deployment of
	 * software for commserve. The appropriate task is created in the
	 * constructor itself.
	 * 
	 * @param context
	 * @param name
	 */
	public InstallUpdateAction(IContext context,String name) {
		// The CommServe entity carries only the CommCell id and no entity type or client fields.
		super(name);
		this.context = context;
		GenericEntity entity = new GenericEntity();
		entity.setCommCellId(context.getCommCellId());
		// Only the exact uninstall name picks the uninstall task; every other name, including
		// upgrade, reinstall and remove-update names, gets the install-updates task, which
		// updateTask then narrows.
		if (name.equals(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
			task = AdminTaskUtil.createUnInstallUpdatesTaskForCommServ(context, entity);
		} else { // Deploy Software
			task = AdminTaskUtil.createInstallUpdatesTaskForCommServ(context, entity);
		}
		if (task != null) {
			updateTask(name);
		}
	}

	/**
	 * 
	 * This constructor is used to handle deploy software/ undo deployment of
	 * software for client. The appropriate task is created in the constructor
	 * itself.
	 * 
	 * @param client
	 * @param name
	 */
	public InstallUpdateAction(ClientNode client, String name) {
		super(name);
		this.context = client.getContext();
		isForClientOrMediaAgent = true;
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_ENTITY);
		entity.setClientId(client.getIdNameItem().getId());
		entity.setClientName(client.getIdNameItem().getName());
		entity.setCommCellId(client.getContext().getCommCellId());
		// Retire shares the uninstall task; actionPerformed later switches it to a forced client
		// uninstall when the retire command arrives.
		if (name.equals(SoftwareInstallation.UNINSTALL_SOFTWARE) || name.equals(SoftwareInstallation.RETIRE))
			task = AdminTaskUtil.createUnInstallUpdatesTaskForClient(client, entity);
		else
			task = AdminTaskUtil.createInstallUpdatesTaskForClient(client, entity);
		
		// Runs before the null check on task, so it reads the task created just above.
		disableUpgradeClientsForSameVersion(client);

		if (task != null) {
			updateTask(name);
		}
	}

	/**
	 * 
	 * This constructor is used to handle deploy software/ undo deployment of
	 * software for mediaagent. The appropriate task is created in the
	 * constructor itself.
	 * 
	 * @param mediaAgent
	 * @param name
	 */
	public InstallUpdateAction(MediaAgentNode mediaAgent, String name) {
		super(name);
		this.context = mediaAgent.getContext();
		isForClientOrMediaAgent = true;
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_ENTITY);
		entity.setClientId(mediaAgent.getIdNameItem().getId());
		entity.setClientName(mediaAgent.getIdNameItem().getName());
		entity.setCommCellId(mediaAgent.getContext().getCommCellId());
		if (name.equals(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
			task = AdminTaskUtil.createUnInstallUpdatesTaskForMediaAgent(mediaAgent, entity);
		} else { // Deploy Software
			task = AdminTaskUtil.createInstallUpdatesTaskForMediaAgent(mediaAgent, entity);
		}
		
		// Media agents are sent as client entities, so the same version check applies to them as
		// to clients.
		disableUpgradeClientsForSameVersion(mediaAgent);

		if (task != null) {
			updateTask(name);
		}
	}

	/**
	 * 
	 * This constructor is used to handle deploy software/ undo deployment of
	 * software for clientgroup. The appropriate task is created in the
	 * constructor itself.
	 * 
	 * @param group
	 * @param name
	 */
	public InstallUpdateAction(GroupNode group, String name) {
		super(name);
		this.context = group.getContext();
		GenericEntity entity = new GenericEntity();
		entity.set_type_(EntityType.CLIENT_GROUP_ENTITY);
		entity.setClientGroupId(group.getIdNameItem().getId());
		// Stored separately from the entity so actionPerformed can pass it to the panel factory.
		groupID = group.getIdNameItem().getId();
		entity.setClientGroupName(group.getIdNameItem().getName());
		entity.setCommCellId(group.getContext().getCommCellId());

		if (name.equals(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
			task = AdminTaskUtil.createUnInstallUpdatesTaskForClientGroup(group, entity);
		} else { // else Deploy Software
			task = AdminTaskUtil.createInstallUpdatesTaskForClientGroup(group, entity);
		}

		if (task != null) {
			updateTask(name);
		}
	}

	/**
	 * Turns the action name into the install, upgrade and undo flags; exactly one flag is true for
	 * install-update, upgrade and remove-update, all three are false for reinstall and uninstall,
	 * and reinstall also sets the reinstall install type. The names are compared without case, and
	 * a name that matches none of the branches leaves the flags as the task was created.
	 */
	private void updateTask(String name) {
		InstallUpdatesJobType installUpdatesJobType = (task.getJob().getOptions().getAdminOpts().getUpdateOption())
				.getInstallUpdatesJobType();
		if (name.equalsIgnoreCase(SoftwareInstallation.INSTALL_UPDATE)) {
			installUpdatesJobType.setInstallUpdates(true);
			installUpdatesJobType.setUpgradeClients(false);
			installUpdatesJobType.setUndoUpdates(false);
		} else if (name.equalsIgnoreCase(SoftwareInstallation.UPGRADE_SOFTWARE)) {
			installUpdatesJobType.setInstallUpdates(false);
			installUpdatesJobType.setUpgradeClients(true);
			installUpdatesJobType.setUndoUpdates(false);
		} else if (name.equalsIgnoreCase(SoftwareInstallation.REINSTALL_SOFTWARE)) {
			installUpdatesJobType.setInstallUpdates(false);
			installUpdatesJobType.setUpgradeClients(false);
			installUpdatesJobType.setUndoUpdates(false);
			installUpdatesJobType.setInstallType(PatchInstallType.RE_INSTALL_CLIENT);
		} else if (name.equalsIgnoreCase(SoftwareInstallation.REMOVE_UPDATE)) {
			installUpdatesJobType.setInstallUpdates(false);
			installUpdatesJobType.setUpgradeClients(false);
			installUpdatesJobType.setUndoUpdates(true);
		} else if (name.equalsIgnoreCase(SoftwareInstallation.UNINSTALL_SOFTWARE)) {
			installUpdatesJobType.setInstallUpdates(false);
			installUpdatesJobType.setUpgradeClients(false);
			installUpdatesJobType.setUndoUpdates(false);
		}
	}

	public void actionPerformed(ActionEvent e) {
		String ret = null;
		Object response = null;

		if (isForClientOrMediaAgent) {
			// for commserve client/media agent and for client node
			if (e != null && e.getActionCommand() != null && e.getActionCommand().equals(SoftwareInstallation.RETIRE)) {

				if (Utilities.showConfirmMessage(StringBank.Retire_Client_Confirmation.getI18n(),
						StringBank.Retire_Client_Text.getI18n(), JOptionPane.INFORMATION_MESSAGE,
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					// Retire reuses the uninstall task but switches the installer operation to a
					// client uninstall and sets force uninstall before it submits.
					ClientInstallOption InstallOption = (task.getJob().getOptions().getAdminOpts()
							.getClientInstallOption());
					InstallOption.getInstallerOption().setOperationtype(SIMOperationType.UNINSTALL_CLIENT);
					InstallOption.setForceUninstall(true);
					try {
						response = submitTask(task);

					} catch (RemoteException e1) {
						e1.printStackTrace();
					}
				}

			} else {

				// The dialog writes the user's choices back into task, so the undo flag is read
				// only after OK.
				ret = TaskDialog.showDialog(TaskPanelFactory.createFactory(task, true));
				if (ret != null && ret.equalsIgnoreCase(TaskDialog.OK)) {
					try {

						// A remove-updates job needs a second OK or Cancel confirmation; Cancel
						// returns without submitting.
						boolean undoUpdate = (task.getJob().getOptions().getAdminOpts().getUpdateOption())
								.getInstallUpdatesJobType().getUndoUpdates();

						if (undoUpdate) {
							String message = ScheduleStringBank.removeUpdatesConfirmationMessage.getI18n();

							if (Utilities.showOKCancelMessage(Utilities.wrapStringInHtml(message),
									StringBank.INFORMATION.getI18n(),JOptionPane.QUESTION_MESSAGE) == JOptionPane.CANCEL_OPTION) {
								return;
							}

						}

						response = submitTask(task);
					} catch (RemoteException e1) {
						Utilities.showErrorMessage(e1.getMessage());
						// Clearing the flag here stops the getting-started popup after a failed
						// submission, even though response would already be null.
						triggeredFromGettingStarted = false;
					}
				}
			}
		} else {
			// for client group .invokefrom != client
			InstallUpdatesTaskPanelFactory factory = (InstallUpdatesTaskPanelFactory)TaskPanelFactory.createFactory(task, false);
			factory.setGroupID(this.groupID);
			ret = TaskDialog.showDialog(factory);

			if (ret != null && ret.equalsIgnoreCase(TaskDialog.OK)) {
				try {
					boolean undoUpdate = (task.getJob().getOptions().getAdminOpts().getUpdateOption())
							.getInstallUpdatesJobType().getUndoUpdates();

					if (undoUpdate) {
						String message = ScheduleStringBank.removeUpdatesConfirmationMessage.getI18n();

						if (Utilities.showOKCancelMessage(Utilities.wrapStringInHtml(message),
								StringBank.INFORMATION.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.CANCEL_OPTION) {
							return;
						}
					}
					// Counts distinct client ids across all selected entities, so a client that is
					// picked directly and also through a group is counted once; for example client
					// 5 plus a group holding 5 and 7 gives 2.
					int clientCount = 0;
					Set myclientSet = new HashSet();
					List clientGroups = (task.getJob().getOptions().getAdminOpts().getUpdateOption())
							.getClientAndClientGroups();

					for (Iterator allCGs = clientGroups.iterator(); allCGs.hasNext();) {
						GenericEntity thisClientGroup = (GenericEntity) allCGs.next();
						switch (thisClientGroup.get_type_()) {
						case CLIENT_ENTITY: {
							myclientSet.add(thisClientGroup.getClientId());
							break;
						}

						case ROOT_ENTITY: {
							// A root entity with a non-zero client id counts as that client; with
							// id 0 there is no break, so control falls through into the
							// client-group case and its group members are added.
							if (thisClientGroup.getClientId() != 0) {
								myclientSet.add(thisClientGroup.getClientId());
								break;
							}
						}

						case CLIENT_GROUP_ENTITY: {
							IClient[] clients = (DataService.getInstance(this.getContext())
									.getDataService())
									.getClientsForGroup(thisClientGroup.getClientGroupId());
							if (clients != null) {
								for (int i = 0; i < clients.length; i++) {

									myclientSet.add(clients[i].getId());
								}
							}
							break;
						}

						// Every client known to the data service is added; unlike the group case,
						// there is no null check on the returned array.
						case ALL_CLIENTS: {
							IClient[] allClients = (DataService.getInstance(this.getContext())
									.getDataService()).getAllClients();
							for (int i = 0; i < allClients.length; i++) {
								myclientSet.add(allClients[i].getId());
							}
							break;
						}
						}
					}
					clientCount = myclientSet.size();
					// a single client invoked at client level is submitted directly;
					// otherwise removing updates needs confirmation text
					if ((clientCount == 1) && ((task.getJob().getOptions().getAdminOpts().getUpdateOption())

					.getInvokeLevel()).equals(InvokedFrom.CLIENT)) {
						// Returns right after submitting, so response stays null and the
						// getting-started popup is skipped for this path.
						submitTask(task);
						return;
					}
					// The localized confirm word, which the user must type back without regard to
					// case or surrounding spaces.
					String confirmText = new String(StringBank.CONFIRM.getI18n());

					if (undoUpdate) {
						String message = ScheduleStringBank.remove_updates_key.getI18n();

						// The client count and the confirm word are passed as format arguments 0
						// and 1 of the localized warning.
						message = MessageFormat.format(message, new String[] { String.valueOf(clientCount),
								confirmText });

						while ((UTF8String.emptyString).length() == 0) {

							String userInputText = Utilities.showInputDialog(this.getContext(),BaseFrame.instance(), message,
									StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
									JOptionPane.WARNING_MESSAGE, JOptionPane.YES_NO_OPTION);

							// A null input means the dialog was dismissed, so nothing is
							// submitted; text that is empty or does not match shows an error and
							// prompts again, and only the matching word leaves the loop.
							if (userInputText == null) {
								return;
							} else if (userInputText.trim().length() == 0
									|| !(userInputText.trim().equalsIgnoreCase(confirmText))) {
								Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
								continue;
							} else {
								Logger
								.instance()
								.println("User is now willing to perform Remove Updates operation" + userInputText);
								break;
							}
						}
					}

					response = submitTask(task);

				} catch (RemoteException e1) {
					e1.printStackTrace();
				}

			}
		}
		
		
		// INVOKED FROM GETTINGSTARTED PAGE
			if(triggeredFromGettingStarted) {
				// Only a submission in this call sets response, so the popup shows only when a job
				// was actually created.
				if (response != null) {
					CreateTaskResp resp = (CreateTaskResp)response;
					
					if(resp.getJobIds().size() > 0) {
						// Only the first job id is shown, and it is used later as an integer job
						// number for the job controller selection.
						final String scheduleId = (String)resp.getJobIds().get(0);
						// Deferred to the Swing event thread so the popup opens after the current
						// action has finished.
						SwingUtilities.invokeLater(new Runnable() {

							public void run() {
								try{
									// OPEN JOBCONTROLLER
			                        Object [] options = {StringBank.OK.getI18n()};
									// The single OK button is option index 0, which equals
									// YES_OPTION, so pressing OK opens the job controller; closing
									// the dialog returns CLOSED_OPTION and nothing else happens.
									if (JOptionPane.showOptionDialog(BaseFrame.instance(), FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG1_STARTUP_PAGE.getI18n()+scheduleId+FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_MSG2_STARTUP_PAGE.getI18n(), FeatureStringBank.GALAXY_GALAXYPUSHINSTALL_DIALOG_TITLE_STARTUP_PAGE.getI18n(),JOptionPane.DEFAULT_OPTION, 
			                        		JOptionPane.INFORMATION_MESSAGE,null,options,options[0]) == JOptionPane.YES_OPTION) {
			                        	  JobControllerFrame jc = new JobControllerColumnsViews().createJobControllerFrame(JobmanagerStringBank.Show_All_Jobs.getI18n(), null);
			                        	  FeatureFactory.getFactory().showFeature(jc.createFeature(), true);
			                        	  jc.setSelectedJob(Integer.parseInt(scheduleId));
			                          }
								}
								catch (Exception e2) {
									// Any failure, such as a job id that Integer.parseInt cannot
									// parse, is swallowed and the shared flag is cleared.
									triggeredFromGettingStarted = false;
								}
							}});
					}
				}
		}
		// Runs after invokeLater has queued the popup but before the popup runs; the Runnable has
		// already captured the job id, so clearing the flag now does not stop it.
		triggeredFromGettingStarted = false;

	}

	/*
	 * Marks the task as same version when the client and the server share the
	 * same base version
	 */
	private void disableUpgradeClientsForSameVersion(Object client) {

		// Reads the node's version and, when the node's base version matches the CommServe's,
		// marks the task's update option as same-version. The base version is the text before "("
		// (for a client, before the first space if there is no "("). For example, "11.20 (B80)"
		// against "11.20 (B90)" gives "11.20 " on both sides, so the flag is set. A server version
		// without "(" never matches.
		if (client == null)
			return;

		CommNetBrowserRootNode rootNode = null;
		String clientVersion = "";

		if (client instanceof ClientNode) {
			rootNode = CommNetBrowserRootNode.instance(((ClientNode) client).getContext());

			clientVersion = ((ClientNode) client).getVersion();
			// An empty version means the node's properties have not been loaded yet; the property
			// refresh fills in the version, which is then read again.
			if (clientVersion == null || clientVersion.trim().length() == 0) {
				((ClientNode) client).getSelfProperty();
				clientVersion = ((ClientNode) client).getVersion();
			}
		} else if (client instanceof MediaAgentNode) {
			rootNode = CommNetBrowserRootNode.instance(((MediaAgentNode) client).getContext());
			clientVersion = ((MediaAgentNode) client).getSWVersion();
			if (clientVersion == null || clientVersion.trim().length() == 0) {
				((MediaAgentNode) client).updateProperties2();
				clientVersion = ((MediaAgentNode) client).getSWVersion();
			}
		}

		// Any argument that is neither a client nor a media agent node leaves rootNode null and
		// returns here.
		if (rootNode == null)
			return;

		// server
		String serverVersion = rootNode.version;
		String shortClientVersion = null;
		String shortServerVersion = null;

		if (clientVersion != null && clientVersion.trim().length() > 0 && serverVersion != null
				&& serverVersion.trim().length() > 0) {
			if (clientVersion.indexOf("(") != -1) {
				shortClientVersion = clientVersion.substring(0, clientVersion.indexOf("("));
			} else if (clientVersion.indexOf(" ") != -1) {
				shortClientVersion = clientVersion.substring(0, clientVersion.indexOf(" "));
			}

			if (serverVersion.indexOf("(") != -1) {
				shortServerVersion = serverVersion.substring(0, serverVersion.indexOf("("));
			}

			if (shortClientVersion != null && shortServerVersion != null && shortClientVersion.equals(shortServerVersion)) {
				task.getJob().getOptions().getAdminOpts().getUpdateOption().setSameVersion(true);
			}
		}
	}
}
