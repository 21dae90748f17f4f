/*
 * Represents one file-system configuration policy as a tree node and carries out its context-menu
 * actions against the server. The constructor stores the policy, adds its name and localized type
 * as node properties and picks the tree icon from the type. getPopupStrings offers Edit and Delete
 * for every policy, plus run-job, schedule and job-history entries for content indexing policies.
 * menuAction routes the chosen label back to the matching handler. Editing first refetches the
 * full policy from the server and then opens the dialog for its type. Editing and deleting both
 * refresh the parent node on success so the tree is rebuilt.
 */
package telnerex.ida.filesystem;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.jobmanager.AdminJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.DeleteConfigurationPolicyReq;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.GetConfigurationPolicyReq;
import telnerex.msgs.Ida.GetConfigurationPolicyResp;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class FileSystemPolicyNode extends CommNetTreeNode{
	 private static final long serialVersionUID = -8357660975817751411L;
	/**
	 * Replaced by the server copy in fetchPolicyDetails, so the getters that read through it
	 * reflect the latest fetch.
	 */
	private ConfigurationPolicy policy;
	/**
	 * Read once in the constructor and not updated when policy is refetched; it drives the icon,
	 * the popup menu and which edit dialog opens.
	 */
	private IDAConfigurationPolicyType filePolicyType;

	/**
	 * The id, name and type are read straight from the policy, so it must carry a policy entity
	 * and a file-policy detail.
	 */
	public FileSystemPolicyNode(final ConfigurationPolicy policy, IContext context)
	{
		super(context, policy.getPolicyEntity().getPolicyId(), policy.getPolicyEntity().getPolicyName(), false);
		this.policy=policy;
		
		// Properties hold the display columns in order: the name first, then the localized policy
		// type.
		properties.add(policy.getPolicyEntity().getPolicyName());
		this.filePolicyType=policy.getDetail().getFilePolicy().getFilePolicyType();
		properties.add(EnumUtil.getI18n(this.filePolicyType));
		setIcon();
	}
	private void setIcon()
	{
		
		// Only retention and content indexing types get a dedicated icon; any other type keeps the
		// node's default icon.
		switch(this.filePolicyType)
		{
		case RETENTION:
			setTreeIcon(ImageManager.getInstance().getIcon("File_Retention_Policies"));
			break;
		case CONTENT_INDEXING :
			setTreeIcon(ImageManager.getInstance().getIcon("File_Content_Indexing_Policies"));
			break;
			default:
				break;
		}
	}
	public ConfigurationPolicy getPolicy() {
		return policy;
	}
	@Override
	public int getId() {
		
		// Read from the current policy rather than stored, so the id follows a refetch.
		return getPolicyEntity().getPolicyId();
	}
	public IDAConfigurationPolicyType getIdaConfigurationPolicyType() {
		return this.filePolicyType;
	}

	public String getName() {
		
		return getPolicyEntity().getPolicyName();
	}

	public ConfigurationPolicyEntity getPolicyEntity() {
		return policy.getPolicyEntity();
	}

	public int getFlags() {
		
		return policy.getFlags();
	}
	/**
	 * Labels are built in display order; for a content indexing policy the schedule and job
	 * entries sit between a View label ending in "->" and a closing "<-" entry.
	 */
	public String[] getPopupStrings() {
		List<String> actions = new ArrayList<String>();
		actions.add(StringBank.EDIT.getI18n());
		actions.add(StringBank.DELETE.getI18n());
		if (this.filePolicyType == IDAConfigurationPolicyType.CONTENT_INDEXING) {
			actions.add(FsdmStringBank.File_Run_CI_Job.getI18n());
			actions.add(StringBank.VIEW_1.getI18n() +"->");
			actions.add(Utilities.VIEW_SCHEDULES);
			actions.add(StringBank.JOBS_1.getI18n());
			actions.add("<-");
		}

		return actions.toArray(new String[0]);
	}


	public String getDefaultString() {
		return StringBank.EDIT.getI18n();
	}
	/**
	 * Compares cmd with the same localized labels that getPopupStrings produces, so both must use
	 * the same string bank entries.
	 */
	@Override
	public void menuAction(String cmd) {
		  if (cmd.equals(StringBank.EDIT.getI18n()))
		   {
			   editAction();
		   }
		   else if (cmd.equals(StringBank.DELETE.getI18n())) {
			   deleteAction();
		   } else if (cmd.equals(FsdmStringBank.File_Run_CI_Job.getI18n())) {
			   runJobAction();
		   } else if (cmd.equals(StringBank.JOBS_1.getI18n())) {
			   viewJobs();
		   }
	}


	/**
	 * Only retention and content indexing types open a dialog; any other type falls through the
	 * switch and nothing happens.
	 */
	private void editAction() {
		switch (this.filePolicyType) {
		case RETENTION:
			retentionEditAction();
			break;
		case CONTENT_INDEXING:
			contentIndexingEditAction();
			break;
		}
	}


	private void retentionEditAction() {
		 // Refetching first means the dialog receives the policy with all properties from the
		 // server, not the copy this node was created with.
		 fetchPolicyDetails();
		 FileSystemRetentionPolicyDialog dlg = new FileSystemRetentionPolicyDialog(getContext(), BaseFrame.instance(), this.policy, PolicyOperation.MODIFY);
		   dlg.setVisible(true);
		   // Only a confirmed dialog refreshes the parent; cancelling leaves the tree untouched.
		   if (dlg.getActionCommand() == BasicJDialog.OK)
		   {
			   this.getParentNode().refresh(null);
		   }
		
	}
	private void contentIndexingEditAction() {
		fetchPolicyDetails();
		FileContentIndexingPolicyDialog dlg = new FileContentIndexingPolicyDialog(getContext(), BaseFrame.instance(), this.policy, PolicyOperation.MODIFY);
		   dlg.setVisible(true);
		   if (dlg.getActionCommand() == BasicJDialog.OK)
		   {
			   this.getParentNode().refresh(null);
		   }
		
	}

	/**
	 * Requests this node's entity at the AllProperties level and swaps this.policy for the
	 * returned entry with the same id. On a server error, a remote failure, an unexpected response
	 * type or no matching id, the current policy stays as it was.
	 */
	private void fetchPolicyDetails() {
		GetConfigurationPolicyReq ppReq=new GetConfigurationPolicyReq();
		ppReq.setPropertyLevel(ListPropertyLevels.AllProperties);
		ppReq.getPolicy().setPolicyEntity(this.policy.getPolicyEntity());
		GetConfigurationPolicyResp resp = null;
		try {
		 Object response =XMLServerObject.getInstance(getContext()).requestSPFromServer(ppReq);
		 // An error is shown only when the code is non-zero and the message non-empty; a non-zero
		 // code with an empty message falls through, and because that reply is not a
		 // GetConfigurationPolicyResp, resp stays null.
		 if(response instanceof GenericResp && ((GenericResp)response).getErrorCode() != 0 && ((GenericResp)response).getErrorMessage().length()>0){
	    		telnerex.cte.component.Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)response).getErrorMessage()); 
	    		return ;
	       	}
		 if (response instanceof GetConfigurationPolicyResp) {
			 resp = (GetConfigurationPolicyResp)response;
		 }
		} catch (RemoteException e) {
			telnerex.cte.component.Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			return ;
		}
		if (resp == null) {
			return;
		}
		// Takes the first returned policy whose id equals this one; for example, if the server
		// returns ids 7 and 12 and this node is 12, policy becomes the second entry.
		for (ConfigurationPolicy oldpolicy : resp.getPolicies()) {
			if (oldpolicy.getPolicyEntity().getPolicyId() == this.policy.getPolicyEntity().getPolicyId()){
				this.policy=oldpolicy;
				break;
			}
			
		}

	}
	
	private void deleteAction() {
		// The node's toString fills the placeholder in the confirmation text.
		int yesno = telnerex.cte.component.Utilities.showYesNoMessage(MessageFormat.format(StringBank.ARE_YOU_SURE_4.getI18n(), toString()), StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE);
		
		if (yesno == JOptionPane.YES_OPTION) {
			DeleteConfigurationPolicyReq req=new DeleteConfigurationPolicyReq();
			req.setPolicyEntity(this.policy.getPolicyEntity());
			
			try
			{
				Object response = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
				if (response instanceof GenericResp)
				{
					if(((GenericResp)response).getErrorCode() != 0 && ((GenericResp)response).getErrorMessage().length()>0){
						telnerex.cte.component.Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)response).getErrorMessage()); 
						return ;
					}
				}
			} catch (RemoteException e)
			{
				telnerex.cte.component.Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
				return ;
			}
			// Reached on success and also when the reply is not a GenericResp, so any reply of
			// another type is treated as a completed delete.
			this.getParentNode().refresh(null);
		}
		
	}
	
	private void runJobAction() {
		// The action is given this node and run at once with a null event instead of being
		// triggered by a UI event.
		new ContentIndexingAction(this).actionPerformed(null);
	}

	
	private void viewJobs() {
		new AdminJobHistoryFilterDialog(this, false, false, false).setVisible(true);
	}
}
