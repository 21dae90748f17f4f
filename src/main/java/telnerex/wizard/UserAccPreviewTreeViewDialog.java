/*
 * Builds a modal dialog that previews a list of credential changes as a read-only tree. The
 * constructor stores the list, then layoutComponents calls getTreeDisplayComponent to build the
 * tree and rearranges the buttons inherited from PDialog around it. getTreeDisplayComponent gives
 * each CredentialChange its own node and walks that change's entity list, placing each entity
 * under the nearest existing ancestor in a commcell or client, application, instance, backup set,
 * subclient chain. It also files policies, schedules, storage policies, media agents, libraries
 * and alerts under per-change category nodes. setApptyIcon chooses the icon for each application
 * node from its numeric application id.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.CompositeIcon;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.CommNetTreeNode;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.GuiServer.CredentialChange;
import telnerex.msgs.GuiServer.CredentialEntityChange;
import telnerex.net.GUIMessage;
import telnerex.schedule.ScheduleStringBank;
import telnerex.scp.ScpStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.TableStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;

/**
 * Modal preview dialog, since true is passed to the PDialog constructor; the only tree it shows is
 * the one built from the list given to the constructor.
 */
public class UserAccPreviewTreeViewDialog extends PDialog implements CommCellAware
{

	private JTextPane textPane;
	private IContext context;
    public IContext getContext() {return context;}
	/**
	 * Supplied by the caller and read only when the tree is built; each element becomes one
	 * top-level node under root, in list order.
	 */
	private List<CredentialChange> previewCredChanges;
	/**
	 * Assigned on every call to getTreeDisplayComponent, so it always refers to the most recently
	 * built tree.
	 */
	private CommNetBrowseBaseNode root;
	/**
	 * Created in getTreeDisplayComponent around a holder node that wraps root.
	 */
	private EntityTree entityTree = null;
	
	/**
	 * The list must be stored before layoutComponents runs, because layoutComponents builds the
	 * tree from it; a null list fails at its size() call in getTreeDisplayComponent.
	 */
	public UserAccPreviewTreeViewDialog(IContext context, List<CredentialChange> previewCredChanges)
	{
	    // The owner frame is BaseFrame.instance(), the title comes from the string bank, and true
	    // makes the dialog modal.
	    super(context, BaseFrame.instance(), TableStringBank.User_Preview.getI18n(), true);
	    this.previewCredChanges = previewCredChanges;
	    getDisplayComponent();
	    initComponents();
	    layoutComponents();
	}
	
	/**
	 * Does nothing. The constructor calls it between getDisplayComponent and layoutComponents, so
	 * it is the place for setup that must run before layout.
	 */
	public void initComponents()
    {
    	
    }
	
	/**
	 * Reuses the inherited btnHolder, buttonPane, buttons and tabbedPane, and replaces the default
	 * content with a single panel holding the tree above the buttons.
	 */
	private void layoutComponents()
    {
        setLayout(new  GridBagLayout());
        JPanel panel = new JPanel();
        JPanel contentPanel = new JPanel(new  GridBagLayout());

        btnHolder.setLayout(new  FlowLayout(FlowLayout.CENTER));

        // One row with any number of columns and an 8-pixel horizontal gap, so the buttons that
        // are re-added sit side by side.
        buttonPane.setLayout(new  GridLayout(1, 0, 8, 0));

        btnHolder.add(buttonPane);

        // All three buttons are removed and only cancel and help are added back. The result is
        // Close followed by Help, with no OK button in the dialog.
        buttonPane.remove(okButton);
        buttonPane.remove(helpButton);
        buttonPane.remove(cancelButton);

        okButton.setMnemonic('O');
        cancelButton.setMnemonic('C');
        helpButton.setMnemonic('H');

        buttonPane.add(cancelButton);
        // Relabelled because the dialog only displays the preview, so the cancel action simply
        // closes it.
        cancelButton.setText(StringBank.CLOSE.getI18n());
        buttonPane.add(helpButton);
        panel.setLayout(new  GridBagLayout());
        // Rows are added top to bottom: the tree panel first, then the button holder. The two
        // fillRemaining calls pad the rest of the grid-bag panel.
        Utils.addRow(contentPanel, getTreeDisplayComponent(), true);
        Utils.addRow(contentPanel, btnHolder, true);
        Utils.fillRemaining(contentPanel);
        Utilities.fillRemaining((JPanel)contentPanel);
        
        // The inherited tabbed pane is dropped and the content pane switches to BorderLayout, so
        // contentPanel alone fills the dialog.
        getContentPane().remove(tabbedPane);
        getContentPane().setLayout(new  BorderLayout());
        getContentPane().add(contentPanel, BorderLayout.CENTER);

        // Sizes the dialog from its preferred sizes, mainly the 500x500 preferred size given to
        // the tree panel.
        pack();
    }
	
	/**
	 * Resolves "images/" plus filename on the classpath through the class loader of
	 * CVFrame.instance()'s class. If resolving or building the icon throws, the path is logged at
	 * INFO level and null is returned, so callers must accept a null icon.
	 */
	public static ImageIcon getIcon(String filename)
	{

		ImageIcon imageLabelIcon;

		try
		{
			imageLabelIcon = new ImageIcon(CVFrame.instance().getClass().getClassLoader().getResource("images/" + filename));
		}
		catch (Exception ex)
		{
			Logger.write(Logger.INFO, "", "getIcon", "images/" + filename);
			return null;
		}
		return imageLabelIcon;
	}

	/**
	 * Loaded once during class initialisation through getIcon, so it is null if that lookup threw.
	 */
	public static final Icon	EMPTY_ICON	= getIcon("16px_empty.png");
	/**
	 * Builds the tree and returns it in a 500x500 scroll panel. Nodes are deduplicated only within
	 * their chosen parent, so two entities that name the same client under one change share one
	 * client node.
	 */
	public JPanel getTreeDisplayComponent()
    {
		JPanel treePanel = new JPanel(new BorderLayout());
		// Id 0 with the preview-group label; it becomes the single child of the holder node handed
		// to EntityTree.
		root = new CommNetBrowseBaseNode(0, TableStringBank.PassPreviewGroup.getI18n());
		root.setTreeIcon(ImageManager.getInstance().getIcon("commCellIcon"));
		// The loop index is used as the change node's id, so the change nodes carry ids 0 to
		// size-1 in list order.
		for(int i = 0; i < previewCredChanges.size(); i++){
			CredentialChange cc = (CredentialChange)previewCredChanges.get(i);
			CommNetBrowseBaseNode claim = new CommNetBrowseBaseNode(i, cc.getChanges(), true);
			claim.setTreeIcon(ImageManager.getInstance().getIcon("reportViewerIcon12"));
			root.add(claim);
		
			// These counters are per change and only ever go from 0 to 1. They act as once-only
			// flags, so each category node is attached to the change node the first time an entity
			// needs it. For example, three storage-policy entities give one storage-policy node
			// holding three children.
			int TaskGrpCount = 0;
			int SPGrpCount = 0;

			int SubTaskGrpCount = 0;
				int AlertsGrpCount = 0;
			int SCPGrpCount = 0;
			int MediaAgentGrpCount = 0;
			int LibraryGrpCount = 0;


			// The category nodes are created fresh for every change, so categories never mix
			// entities from different changes. All of them use id 1.
			CommNetBrowseBaseNode SubTaskGrp = new CommNetBrowseBaseNode(1, (StringBank.VIEW_SCHEDULES.getI18n()), true);
			CommNetBrowseBaseNode claimTasks = new CommNetBrowseBaseNode(1, (ScheduleStringBank.schedulePolicy.getI18n()), true);
			CommNetBrowseBaseNode claimSP = new CommNetBrowseBaseNode(1, (StringBank.STORAGE_POLICIES_1.getI18n()), true);
			CommNetBrowseBaseNode claimAlerts = new CommNetBrowseBaseNode(1, (ControlpanelStringBank.Alerts.getI18n()), true);
			CommNetBrowseBaseNode claimSCP = new CommNetBrowseBaseNode(1, (ScpStringBank.Subclient_Policies.getI18n()), true);
			CommNetBrowseBaseNode claimMediaAgent = new CommNetBrowseBaseNode(1, StringBank.MEDIA_AGENTS_1.getI18n(), true);
			CommNetBrowseBaseNode claimLibraries = new CommNetBrowseBaseNode(1, (StringBank.LIBRARIES_1.getI18n()), true);

		// Processes one entity change at a time; the variables and presence flags below are reset
		// for each entity.
		for(int k = 0; k < cc.getEntities().size(); k++){
			StringBuffer nodeKey = new StringBuffer();
				String commCellName = null;
				String clientGrpName = null;
				String clientName = null;
				String appName = null;
				String instanceName = null;
				String backupSet = null;
				String subclientName = null;
				String storagePolicyName = null;
				String copyName = null;
				String taskName = null;
				String subTaskName = null;
				String mediaAgentName = null;
				String libraryName = null;
				String mountPathName = null;
				
				int commCellId = 0;
				int clientGrpId = 0;
				int clientId = 0;
				int appId = 0;
				int instanceId = 0;
				int backupsetId = 0;
				int subclientId = 0;
				int storagePolicyId = 0;
				int copyId = 0;
				int taskId = 0;
				int subtaskId = 0;
				int mediaAgentId = 0;
				int libraryId = 0;
				int mountPathId = 0;

				CredentialEntityChange cec = (CredentialEntityChange)cc.getEntities().get(k);
			// the commcell, client group and client nodes all act as the parent for the application level
			CommNetBrowseBaseNode cell = null, app = null, instance = null, backupset = null, subclient = null, storagePolicy = null;
			// Presence flags record whether a matching child already existed under the chosen
			// parent, in which case the new node is discarded or replaced by the existing one.
			boolean appPresence = false;
				boolean instancePresence = false;
				boolean backupSetPresence = false;
				boolean subclientPresence = false;
				boolean libraryPresence = false;
			
			// A commcell node is created only when the entity's type is COMMCELL_ENTITY and it has
			// a non-empty name. An existing child of the change node with the same id is reused
			// instead, so later levels of several entities merge beneath it.
			if(cec.getEntity().get_type_() == EntityType.COMMCELL_ENTITY && (cec.getEntity().getCommCellName().length() > 0)){
				commCellName = cec.getEntity().getCommCellName();
				commCellId = cec.getEntity().getCommCellId();
				cell =  new CommNetBrowseBaseNode(commCellId, commCellName,true);
				cell.setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
				boolean commCellPresence = false;
				for(int m = 0; m < claim.getChildCount(); m++){
					if(((CommNetTreeNode)claim.getChildAt(m)).getId() == cec.getEntity().getCommCellId()){
						commCellPresence = true;
						cell = (CommNetBrowseBaseNode)claim.getChildAt(m);
						break;
					}
				}
				if(!commCellPresence){
				claim.add(cell);
			}
			}

			// The same pattern for client groups. It reuses the cell variable, so a client group
			// found here becomes the parent for the application level.
			if(cec.getEntity().get_type_() == EntityType.CLIENT_GROUP_ENTITY && (cec.getEntity().getClientGroupName().length() > 0)){
				clientGrpName = cec.getEntity().getClientGroupName();
				clientGrpId = cec.getEntity().getClientGroupId();
				cell =  new CommNetBrowseBaseNode(clientGrpId,clientGrpName,true);
				cell.setTreeIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
				boolean clientGrpPresence = false;
				for(int m = 0; m < claim.getChildCount(); m++){
					if(((CommNetTreeNode)claim.getChildAt(m)).getId() == cec.getEntity().getClientGroupId()){
						clientGrpPresence = true;
						cell = (CommNetBrowseBaseNode)claim.getChildAt(m);
						break;
					}
				}
				if(!clientGrpPresence){
					claim.add(cell);
				}
			}

			// This level is gated only on a non-empty client name, not on the entity type. When a
			// client name is present, cell ends up pointing at the client node, which then parents
			// the levels below. Any commcell or group node added above stays a direct child of the
			// change node.
			if(cec.getEntity().getClientName().length() > 0){
				clientName = cec.getEntity().getClientName();
				clientId = cec.getEntity().getClientId();
				cell =  new CommNetBrowseBaseNode(clientId,clientName,true);
				cell.setTreeIcon(ImageManager.getInstance().getIcon("clientsNodeIcon"));
				boolean clientPresence = false;
				for(int m = 0; m < claim.getChildCount(); m++){
					if(((CommNetTreeNode)claim.getChildAt(m)).getId() == cec.getEntity().getClientId()){
						clientPresence = true;
						cell = (CommNetBrowseBaseNode)claim.getChildAt(m);
						break;
					}
				}
				if(!clientPresence){
					claim.add(cell);
				}
			}
			
			// Under an existing cell the application is matched by id only. Without a cell it goes
			// straight under the change node with no duplicate check.
			if(cec.getEntity().getAppName().length() > 0){
				appName = cec.getEntity().getAppName();
				appId = cec.getEntity().getApplicationId();
				app =  new CommNetBrowseBaseNode(appId, appName, true);
				app.setTreeIcon(setApptyIcon(appId));
				if(cell != null){
					for(int m = 0; m < cell.getChildCount(); m++){
					if(((CommNetTreeNode)cell.getChildAt(m)).getId() == app.getId()){
						appPresence = true;
						app = (CommNetBrowseBaseNode)cell.getChildAt(m);
						break;
					}
				}
					if(!appPresence){
						cell.add(app);
					}
				}
				else
				claim.add(app);
			}
			
			// The parent is the nearest level already found: the application, otherwise the cell,
			// otherwise the change node. Under the application a match needs only the same id,
			// while under the cell it needs both id and name.
			if(cec.getEntity().getInstanceName().length() > 0){
				instanceName = cec.getEntity().getInstanceName();
				instanceId = cec.getEntity().getInstanceId();
				instance =  new CommNetBrowseBaseNode(instanceId, instanceName, true);
				instance.setTreeIcon(ImageManager.getInstance().getIcon("sqlInstanceIcon"));
				if(app != null){
					for(int m = 0; m < app.getChildCount(); m++){
					if(((CommNetTreeNode)app.getChildAt(m)).getId()== instance.getId()){
						instancePresence = true;
						instance = (CommNetBrowseBaseNode)app.getChildAt(m);
						break;
					}
				}
					if(!instancePresence){
						app.add(instance);
				}
				}
				else if(cell != null){
					for(int m = 0; m < cell.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)cell.getChildAt(m));
						if(child.getId()== instance.getId() && child.getName().equals(instance.getName())){
							instancePresence = true;
							instance = (CommNetBrowseBaseNode)cell.getChildAt(m);
							break;
				}
			}
					if(!instancePresence){
						cell.add(instance);
		}
				}
				else{
					claim.add(instance);
				}
			}
			
			// The fallback order is instance, application, cell, then the change node. Every match
			// needs both the same id and the same name.
			if(cec.getEntity().getBackupsetName().length() > 0){
				backupSet = cec.getEntity().getBackupsetName();
				backupsetId = cec.getEntity().getBackupsetId();
				backupset =  new CommNetBrowseBaseNode(backupsetId, backupSet, true);
				backupset.setTreeIcon(ImageManager.getInstance().getIcon("backupSetNodeIcon"));
				if(instance != null){
					for(int m = 0; m < instance.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)instance.getChildAt(m));
						if(child.getId()== backupset.getId() && child.getName().equals(backupset.getName())){
						backupSetPresence = true;
						backupset = (CommNetBrowseBaseNode)instance.getChildAt(m);
						break;
					}
				}
					if(!backupSetPresence){
						instance.add(backupset);
					}
				}
				else if(app != null){
					for(int m = 0; m < app.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)app.getChildAt(m));
						if(child.getId()== backupset.getId() && child.getName().equals(backupset.getName())){
						backupSetPresence = true;
						backupset = (CommNetBrowseBaseNode)app.getChildAt(m);
						break;
					}
				}
					if(!backupSetPresence){
						app.add(backupset);
					}
				}
				else if(cell != null){
					for(int m = 0; m < cell.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)cell.getChildAt(m));
						if(child.getId()== backupset.getId() && child.getName().equals(backupset.getName())){
							backupSetPresence = true;
							backupset = (CommNetBrowseBaseNode)cell.getChildAt(m);
							break;
				}
			}
					if(!backupSetPresence){
						cell.add(backupset);
					}
				}
				else{
					claim.add(backupset);
				}
				}
			
			// The subclient is the deepest level, so a match only prevents a duplicate and the
			// existing node is not needed afterwards. The fallback parent order is backup set,
			// instance, application, cell, then the change node.
			if(cec.getEntity().getSubclientName().length() > 0){
				subclientName = cec.getEntity().getSubclientName();
				subclientId = cec.getEntity().getSubclientId();
				subclient =  new CommNetBrowseBaseNode(subclientId, subclientName, false);
				subclient.setTreeIcon(ImageManager.getInstance().getIcon("subClientIcon"));
				if(backupset != null){
					for(int m = 0; m < backupset.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)backupset.getChildAt(m));
						if(child.getId()== subclient.getId() && child.getName().equals(subclient.getName())){
						subclientPresence = true;
						break;
					}
				}
					if(!subclientPresence){
						backupset.add(subclient);
					}
				}
				else if(instance != null){
					for(int m = 0; m < instance.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)instance.getChildAt(m));
						if(child.getId()== subclient.getId() && child.getName().equals(subclient.getName())){
						subclientPresence = true;
						break;
					}
				}
					if(!subclientPresence){
						instance.add(subclient);
					}
				}
				else if(app != null){
					for(int m = 0; m < app.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)app.getChildAt(m));
						if(child.getId()== subclient.getId() && child.getName().equals(subclient.getName())){
						subclientPresence = true;
						break;
					}
				}
					if(!subclientPresence){
						app.add(subclient);
					}
				}
				else if(cell != null){
					for(int m = 0; m < cell.getChildCount(); m++){
						CommNetTreeNode child = ((CommNetTreeNode)cell.getChildAt(m));
						if(child.getId()== subclient.getId() && child.getName().equals(subclient.getName())){
						subclientPresence = true;
						break;
					}
				}
					if(!subclientPresence){
						cell.add(subclient);
					}
				}
				else{
					claim.add(subclient);
				}
			}
			
			// Subclient policy names go under the subclient-policy category node; each matching
			// entity adds a new child, with no check by id.
			if(cec.getEntity().getSubclientPolicyName().length() > 0){
				claimSCP.setTreeIcon(ImageManager.getInstance().getIcon("subClientPolicyIcon"));
				if(SCPGrpCount == 0){
					claim.add(claimSCP);
					SCPGrpCount++;
				}
				taskName = cec.getEntity().getSubclientPolicyName();
				taskId = cec.getEntity().getSubclientPolicyId();
				CommNetBrowseBaseNode task =  new CommNetBrowseBaseNode(taskId, taskName, true);
				claimTasks.setTreeIcon(ImageManager.getInstance().getIcon("subClientPolicyIcon"));
				claimSCP.add(task);
			}


			// Task names come from the entity change's sub-task, not from its entity, and are
			// grouped under the schedule-policy category node.
			if(cec.getSubTask().getTaskName().length() > 0){
				claimTasks.setTreeIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
				taskName = cec.getSubTask().getTaskName();
				taskId = cec.getSubTask().getTaskId();
				CommNetBrowseBaseNode task =  new CommNetBrowseBaseNode(taskId, taskName, true);
				task.setTreeIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
				if(TaskGrpCount == 0){
					claim.add(claimTasks);
					TaskGrpCount++;
				}
				claimTasks.add(task);
			}
			
			// Subtask names go under the schedules category node, which is attached the first time
			// a subtask appears in this change.
			if(cec.getSubTask().getSubtaskName().length() > 0){
				SubTaskGrp.setTreeIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
				subTaskName = cec.getSubTask().getSubtaskName();
				subtaskId = cec.getSubTask().getSubtaskId();
				CommNetBrowseBaseNode subTask =  new CommNetBrowseBaseNode(subtaskId, subTaskName, false);
				subTask.setTreeIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
				if(SubTaskGrpCount == 0){
					claim.add(SubTaskGrp);
					SubTaskGrpCount++;
				}
				SubTaskGrp.add(subTask);
			}
			
			// Kept in storagePolicy so that a copy named by the same entity can be attached
			// beneath it on the following step.
			if(cec.getEntity().getStoragePolicyName().length() > 0){
				claimSP.setTreeIcon(ImageManager.getInstance().getIcon("devicesNodeIcon"));
				storagePolicyName = cec.getEntity().getStoragePolicyName();
				storagePolicyId = cec.getEntity().getStoragePolicyId();
				storagePolicy =  new CommNetBrowseBaseNode(storagePolicyId, storagePolicyName, true);
				storagePolicy.setTreeIcon(ImageManager.getInstance().getIcon("devicesNodeIcon"));
				if(SPGrpCount == 0){
					claim.add(claimSP);
					SPGrpCount++;
				}
				claimSP.add(storagePolicy);
			}
			
			// The copy is attached to the storage policy created for this same entity. If the
			// entity names no storage policy, the copy is attached directly to the change node.
			if(cec.getEntity().getCopyName().length() > 0){
				copyName = cec.getEntity().getCopyName();
				copyId = cec.getEntity().getCopyId();
				CommNetBrowseBaseNode copy =  new CommNetBrowseBaseNode(copyId, copyName, false);
				copy.setTreeIcon(ImageManager.getInstance().getIcon("StoragePolicyCopyNodeIcon"));
				if(storagePolicy != null){
					storagePolicy.add(copy);
				}
				else
				claim.add(copy);
			}
			

			
			// Each media agent becomes a new child of the media-agent category node, with no check
			// by id.
			if(cec.getEntity().getMediaAgentName().length() > 0){
				claimMediaAgent.setTreeIcon(ImageManager.getInstance().getIcon("mediaAgentsNodeIcon"));
				mediaAgentName = cec.getEntity().getMediaAgentName();
				mediaAgentId = cec.getEntity().getMediaAgentId();
				CommNetBrowseBaseNode mediaAgent =  new CommNetBrowseBaseNode(mediaAgentId, mediaAgentName, false);
				mediaAgent.setTreeIcon(ImageManager.getInstance().getIcon("mediaAgentsNodeIcon"));
				if(MediaAgentGrpCount == 0){
					claim.add(claimMediaAgent);
					MediaAgentGrpCount++;
				}
				claimMediaAgent.add(mediaAgent);
			}
			
			// A library with the same id as an existing child of the libraries category node is
			// reused. Its mount paths therefore accumulate: two entities with one library id and
			// mount paths A and B give one library node with children A and B.
			if(cec.getEntity().getLibraryName().length() > 0){
				claimLibraries.setTreeIcon(ImageManager.getInstance().getIcon("librariesIcon"));
				libraryName = cec.getEntity().getLibraryName();
				libraryId = cec.getEntity().getLibraryId();
				CommNetBrowseBaseNode library =  new CommNetBrowseBaseNode(libraryId, libraryName, true);
				library.setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
				if(LibraryGrpCount == 0){
					claim.add(claimLibraries);
					LibraryGrpCount++;
				}

				for(int m = 0; m < claimLibraries.getChildCount(); m++){
					if(((CommNetTreeNode)claimLibraries.getChildAt(m)).getId() == cec.getEntity().getLibraryId()){
						libraryPresence = true;
						library = (CommNetBrowseBaseNode)claimLibraries.getChildAt(m);
						break;
					}
				}
				
				// The mount path is attached before the library is placed, so it lands on either
				// the reused node or the new one.
				if(cec.getEntity().getMountPathName().length() > 0){
					mountPathName = cec.getEntity().getMountPathName();
					mountPathId = cec.getEntity().getMountPathId();
					CommNetBrowseBaseNode mountpath =  new CommNetBrowseBaseNode(mountPathId, mountPathName, false);
					mountpath.setTreeIcon(ImageManager.getInstance().getIcon("MountpathNodeIcon"));
					library.add(mountpath);
				}
				// Only a newly created library is attached; a reused one is already in the tree.
				if(!libraryPresence)				
				claimLibraries.add(library);
			}
			
			// Alert nodes all use id 0 and carry only the alert name, under the alerts category
			// node.
			if(cec.getEntity().getAlertName().length() > 0){
				claimAlerts.setTreeIcon(ImageManager.getInstance().getIcon("securityIcon"));
				if(AlertsGrpCount == 0){
					claim.add(claimAlerts);
					AlertsGrpCount++;
				}
				CommNetBrowseBaseNode alert = new CommNetBrowseBaseNode(0, cec.getEntity().getAlertName(), false);
				alert.setTreeIcon(ImageManager.getInstance().getIcon("securityIcon"));
				claimAlerts.add(alert);
			}
		}
		

		}
		
		// The holder wraps root as its only child and is the node handed to EntityTree.
		CommNetBrowseBaseNode holderNode= new CommNetBrowseBaseNode(0,(StringBank.ALL_COPIES_1.getI18n()));
		holderNode.removeAll();	
		holderNode.add(root);
		entityTree = new EntityTree(holderNode, false, null);
		treePanel.add(new JScrollPane(entityTree));
		// Called after the tree is built so that the children of its root are expanded.
		entityTree.expandRootChilds();
		// Minimum and preferred sizes are both 500x500, so pack gives the tree area that size.
		treePanel.setMinimumSize(new Dimension(500, 500));
		treePanel.setPreferredSize(new Dimension(500, 500));
        return treePanel;
    }
	
	/**
	 * Tests the id against each condition in order and returns the icon of the first one that
	 * matches, falling back to "appTypeNodeIcon". For example, 47 yields
	 * "QRappTypeNodeIconAllActivity", provided none of the earlier predicates accepts 47.
	 */
	public ImageIcon setApptyIcon(int appId)
	{

		ImageIcon appicon = null;

		CompositeIcon appIdIcon = null;

		// Ids in this first group get a composite icon: a base image overlaid with "TickMark".
		if (appId == 69 || GUIMessage.isXPublicFolderAppType(appId) || GUIMessage.isExchangeMailboxAppType(appId)
				|| (GUIMessage.isXchangeDataMigrator(appId)|| GUIMessage.isSharePointDoc(appId) || GUIMessage.isSharePointDB(appId)))
		{
			// Within the first group, ids in the APPGRP_DBS group use the database base image; all
			// others use the generic one.
			if (GUIMessage.APPGRP_DBS.isIdExists(appId))
			{
				appIdIcon = new CompositeIcon(ImageManager.getInstance().getIcon("DBappTypeNodeBackupIcon"), ImageManager.getInstance().getIcon(
						"TickMark"));
			}
			else
			{

				appIdIcon = new CompositeIcon(ImageManager.getInstance().getIcon("appTypeNodeBackupIcon"), ImageManager.getInstance()
						.getIcon("TickMark"));
			}
			// The composite is returned through the ImageIcon variable, so the cast succeeds only
			// when CompositeIcon is an ImageIcon.
			appicon = (ImageIcon) appIdIcon;
		}
		else if (GUIMessage.isExchangeMailboxArchiver(appId))
		{
			appIdIcon = new CompositeIcon(ImageManager.getInstance().getIcon("DAappTypeNodeBackupIcon"), ImageManager.getInstance()
					.getIcon("TickMark"));
			appicon = (ImageIcon) appIdIcon;

		}
		else if (GUIMessage.isExchangeComplainceArchiver(appId))
		{
			appIdIcon = new CompositeIcon(ImageManager.getInstance().getIcon("CA_BE_RD_16x16"), ImageManager.getInstance().getIcon("TickMark"));
			appicon = (ImageIcon) appIdIcon;

		}
		else if (appId == 47 || appId == 50)
		{
			appicon = ImageManager.getInstance().getIcon("QRappTypeNodeIconAllActivity");

		}

		else if (appId == 72)
		{
			appicon = ImageManager.getInstance().getIcon("qrdInstalledIconAllActivity");

		}
		else if (appId == 80)
		{
			appicon = ImageManager.getInstance().getIcon("racInstalledIconAllActivity");

		}
		else if (appId == 103)
		{
			appicon = ImageManager.getInstance().getIcon("db2DPFInstalledIconAllActivity");

		}
		else if (GUIMessage.isFileReplicationAgent(appId))
		{
			appicon = ImageManager.getInstance().getIcon("FLRInstalledIconAllActivity");

		}
		else if (GUIMessage.isWorkstationAgent(appId))
		{
			appicon = ImageManager.getInstance().getIcon("Work_Station_BE_RE_16X16");

		}

		else if (GUIMessage.isExchangeMailboxArchiver(appId))
		{
			appicon = ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity");
		}
		else if (appId == 82)
		{
			appicon = ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity");
		}
		else if (GUIMessage.isExchangeComplainceArchiver(appId))
		{
			appicon = ImageManager.getInstance().getIcon("CA_BE_RE_16x16");
		}
		else if (GUIMessage.isFSDMA(appId))
		{
			appicon = ImageManager.getInstance().getIcon("DAappTypeNodeIconAllActivity");
		}
		else if (GUIMessage.isDMA(appId))
		{
			appicon = ImageManager.getInstance().getIcon("DA_BE_RE_16x16");
		}

		else if (GUIMessage.isDMA(appId))
		{
			appicon = ImageManager.getInstance().getIcon("DMappTypeNodeIcon");
		}
		else if (GUIMessage.APPGRP_DBS.isIdExists(appId))
		{
			appicon = ImageManager.getInstance().getIcon("DBappTypeNodeIcon");
		}
		
		else
		{
			appicon = ImageManager.getInstance().getIcon("appTypeNodeIcon");
		}

		return appicon;
	}
	
	
}
