/*
 * Shows one PST ingestion task as a tree node under a PST archive associations node, with a row
 * holding the task name and a localized label for its task type. getPopupStrings offers actions
 * only while the node is not marked for delete, and menuAction handles edit, content indexing, new
 * association and remove. Any other command, including Run PST Ingestion, goes to the superclass.
 * Remove asks for confirmation, then delete() sends a request marking the association DELETED and
 * reloads the parent's children on success. The entity used for requests and indexing always comes
 * from the parent's subclient node.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.PSTArchiveAssociationsNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.msgs.Ida.SetEmailPolicyAssociationReq;
import telnerex.net.CvEntity;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.Icon;

public class PSTArchiveNode
		extends XmbSubClientNode
		implements ObserverEx
{		
	private IContext context;
	private PSTIngestion pstIngestion;
	private PSTArchiveAssociationsNode parentNode;
	private PSTArchiveAssociationsNode invisibleParentNode;

	public PSTArchiveNode(IContext context, String pstName, PSTIngestion pstIngestion, PSTArchiveAssociationsNode parentNode)
	{		
		super(context, 0, pstName);
		this.context = context;
		this.pstIngestion = pstIngestion;
		// The inherited properties are cleared so the row holds only the name plus the task type
		// label; a task type other than the two handled cases leaves just the name.
		properties.removeAllElements();
		properties.addElement(pstName);
		switch (pstIngestion.getTaskType())
		{
			case byFileSystemBackup:
				properties.addElement(XChangeStringBank.By_File_System_Backup.getI18n());
				break;
			case byFolderLocation:
				properties.addElement(XChangeStringBank.By_Folder_Location.getI18n());
				break;
			default:
				break;
		}
		this.parentNode = parentNode;
		// Both parent fields hold the same node; only parentNode is read inside this class.
		this.invisibleParentNode = parentNode;
	}	
	
	public PSTIngestion getPstIngestion()
	{
		return pstIngestion;
	}

    @Override
	public Icon getTreeIcon()
	{
		Icon icon = ImageManager.getInstance().getIcon("subclient_pst");		
		return icon;
	}

	@Override
	public String[] getPopupStrings()
	{
		ArrayList<String> menuList = new ArrayList<String>();
		if (!isMarkedForDelete())
		{			
			menuList.add(XChangeStringBank.Run_PST_Ingestion.getI18n());
			if (Utilities.isSubclientCIJobEnabled())
			{				
				menuList.add(TreenodeStringBank.Run_Content_Indexing.getI18n());
			}
			menuList.add(StringBank.EDIT.getI18n());
			menuList.add(StringBank.REMOVE.getI18n());
			menuList.add(XChangeStringBank.New_Association.getI18n());
		}
		return menuList.toArray(new String[menuList.size()]);
	}
	
	@Override
	public void menuAction(String command)
	{
		// EDIT is matched case-sensitively while the other commands use equalsIgnoreCase.
		if (command.equals(StringBank.EDIT.getI18n()) || command.equals(Utilities.PROPERTIES))
		{
			// The dialog gets a new PSTIngestion built from this node's task rather than the task
			// object itself, with parentNode as its owner.
			new PSTIngestionDialog(parentNode, context, new PSTIngestion(pstIngestion), StringBank.EDIT.getI18n());			
		}
		else if (command.equalsIgnoreCase(TreenodeStringBank.Run_Content_Indexing.getI18n()))
		{
			ContentIndexingAction ciAction = new ContentIndexingAction(parentNode.getSubclientNode(), false);
			ciAction.actionPerformed(null);
		}
		else if (command.equalsIgnoreCase(XChangeStringBank.New_Association.getI18n()))
		{
			// New Association opens the same dialog in Create mode with an empty PSTIngestion.
			new PSTIngestionDialog(parentNode, context, new PSTIngestion(), StringBank.Create.getI18n());			
		}
		else if (command.equalsIgnoreCase(StringBank.REMOVE.getI18n()))
		{
			int ret = Utilities.showYesNoMessage(MessageFormat.format(XChangeStringBank.ARE_YOU_SURE_1.getI18n(), this.toString()), StringBank.CONFIRM_DELETE.getI18n(), 3);
			// delete() runs only when the confirmation dialog returns 0.
			if (ret == 0)
			{
				delete();
			}
		}
		else
		{
			super.menuAction(command);
		}
	}	
	
	private void delete()
	{
		SetEmailPolicyAssociationReq req = new SetEmailPolicyAssociationReq();			
		EmailPolicyAssociation emailpolicyAsoc = new EmailPolicyAssociation();
		emailpolicyAsoc.setEmailStatus(EmailStatusType.DELETED);
		emailpolicyAsoc.getEmailDiscoverinfo().setDiscoverByType(EmailDiscoverByType.PST_INGESTION);
		emailpolicyAsoc.getEmailDiscoverinfo().setPstIngestion(this.pstIngestion);
		// entity updated with right values
		CvEntity entity = parentNode.getSubclientNode().getEntity();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(entity.getClientId());
		subClientEntity.setClientName(entity.getClientName());
		subClientEntity.setApplicationId(entity.getApplicationId());
		subClientEntity.setAppName(entity.getAppName());
		subClientEntity.setInstanceId(entity.getInstanceId());
		subClientEntity.setInstanceName(entity.getInstanceName());
		subClientEntity.setBackupsetId(entity.getBackupsetId());
		subClientEntity.setBackupsetName(entity.getBackupsetName());
		subClientEntity.setSubclientId(entity.getSubclientId());
		subClientEntity.setSubclientName(entity.getSubclientName());
		emailpolicyAsoc.setSubclientEntity(subClientEntity);
		req.setEmailAssociation(emailpolicyAsoc);

		Object resp = null;
		try
		{
			// The request is sent synchronously; on RemoteException the error is shown and logged,
			// and the method returns without reloading.
			resp = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		}
		catch (RemoteException e)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			Logger.instance().println(e);
			e.printStackTrace();
			return;
		}
		// An error is shown only for a GenericResp with a nonzero code and a non-empty message;
		// any other response, including a nonzero code with an empty message, reloads the parent's
		// children.
		if (resp instanceof GenericResp && ((GenericResp) resp).getErrorCode() != 0 && ((GenericResp) resp).getErrorMessage().length() > 0)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) resp).getErrorMessage());
		}
		else
		{
			parentNode.reloadChildren();
		}
	}
	
	public boolean isDiscoverInProgress()
	{
		return false;
	}

	@Override
	public CvEntity getEntity()
	{
		return this.parentNode.getSubclientNode().getEntity();
	}
	
	public PSTArchiveAssociationsNode getInvisibleParentNode()
	{
		return invisibleParentNode;
	}
}
