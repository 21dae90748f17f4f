/*
 * Wraps one auto-discover email association from the server (a database, an AD group, or an
 * all-users, all-Office 365 groups or all-public-folders rule) as a tree node under a subclient.
 * The constructor reads the association once into fields and into the properties row that the node
 * shows as columns. Menu commands either open the association dialog, start a browse on a pooled
 * thread, run content indexing, or send a changed email status back to the server through modify.
 * After a successful modify, and after the dialog closes, the node asks its invisible parent
 * associations node to refresh, so the tree shows the server state again.
 */
package telnerex.ida.xChange.op;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.PipelineObserverNew;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeUserPolicyAssociationDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.EmailAssociation;
import telnerex.msgs.Ida.EmailAssociationsResp;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailDiscoveryCommonInfo;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.SetEmailPolicyAssociationReq;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JOptionPane;

public class ExchangeOnePassAutoDiscoverNode extends XmbSubClientNode implements ObserverEx, PipelineObserverNew {

	/**
	 * Tree node of the backupset; it serves as this node's logical parent, and its parent supplies
	 * the application type id.
	 */
	private CommNetTreeNode backupsetNode;
	/**
	 * Subclient that owns the association; its entity, id and delete state are used in place of
	 * this node's own.
	 */
	CommNetTreeNode subclientNode;
	/**
	 * Associations node that reloads or refreshes its children after this node changes the
	 * association on the server.
	 */
	ExchangeAutoDiscoverAssociationsNode invisibleParentNode;
	private String name;
	IdNameItem subclientIdItem;
	ExchangeDatabaseInfo databaseInfo;
	ADGroupsInfo adInfo;
	/**
	 * Decides which info object (databaseInfo, adInfo or disocoveryCommonInfo) carries the
	 * association's name and discovery state.
	 */
	EmailDiscoverByType discoverType;
	/**
	 * Holds the policy whose email policy type is ARCHIVE; the constructor assigns it and its name
	 * fills the first policy column.
	 */
	ConfigurationPolicy backupPolicy;
	/**
	 * Holds the policy whose email policy type is CLEANUP; its name fills the second policy
	 * column.
	 */
	ConfigurationPolicy archPolicy;
	ConfigurationPolicy retPolicy;

	/**
	 * Taken from the association's additional options, except for the three all-items types, where
	 * it is true unless the status is DISABLED.
	 */
	boolean enableAutoDiscover;
	boolean discoverInProgress=false;

	EmailDiscoveryCommonInfo disocoveryCommonInfo;
	EmailStatusType emailStatus;
	ClientNode cNode;
	boolean isOffice365Client = false;

	/**
	 * @return the emailStatus
	 */
	public EmailStatusType getEmailStatus() {
		return this.emailStatus;
	}

	static String[] popupStrings = { StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(), Utilities.getFindMediaMenuStringForSubClient(), "", Utilities.VIEW_BACKUP_HISTORY,
			Utilities.VIEW_SCHEDULES, Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(), Utilities.DELETE, "", Utilities.PROPERTIES };

	/**
	 * Each column is added to the inherited properties vector in a fixed order: association name,
	 * localized type, the three policy names, and then the email status, but only for a user
	 * mailbox backupset.
	 */
	public ExchangeOnePassAutoDiscoverNode(IContext context, int applicationId, String name, CommNetTreeNode backupsetNode, CommNetTreeNode subClientNode,
			ExchangeAutoDiscoverAssociationsNode invisibleParentNode, EmailAssociation emailAssoc) {
		super(context, applicationId, name, backupsetNode, null);
		this.name = name;
		this.backupsetNode = backupsetNode;
		this.subclientNode = subClientNode;
		if (this.backupsetNode != null && this.backupsetNode.getEntity() != null) {
			// The owning client is looked up by the backupset entity's client id, only to learn
			// whether it is an Office 365 client, which limits the popup menu later.
			this.cNode = ClientsNode.instance(getContext()).getClientForId(this.backupsetNode.getEntity().getClientId());
			if (this.cNode != null && this.cNode.isOffice365Client()) {
				this.isOffice365Client = true;
			}
		}
		this.invisibleParentNode = invisibleParentNode;

		// The subclient node must be non-null here; nearly every later method depends on it.
		this.subclientIdItem = this.subclientNode.getIdNameItem();

		this.databaseInfo = emailAssoc.getDatabaseInfo();
		this.adInfo = emailAssoc.getAdGroupsInfo();

		// The properties inherited from the super constructor are cleared, so the columns start
		// with this association's name.
		properties.clear();
		this.discoverType = emailAssoc.getDiscoverType();

		this.emailStatus = emailAssoc.getEmailStatus();

		this.enableAutoDiscover = emailAssoc.getAdditionalOptions().getEnableAutoDiscovery();

		this.disocoveryCommonInfo = emailAssoc.getGenericAssociationInfo();

		if (this.discoverType == EmailDiscoverByType.DATABASE) {
			String dbName = this.databaseInfo.getDatabaseName();
			properties.addElement(dbName);
			// add the type to properties
			properties.addElement(EnumUtil.getI18n(EmailDiscoverByType.DATABASE));
			discoverInProgress = this.databaseInfo.getDiscoveryInProgress();

		} else if (this.discoverType == EmailDiscoverByType.ALL_USERS) {
			properties.addElement(this.disocoveryCommonInfo.getAssociationName());
			// add the type to properties
			properties.addElement(EnumUtil.getI18n(EmailDiscoverByType.ALL_USERS));
			this.enableAutoDiscover = (emailAssoc.getEmailStatus() != EmailStatusType.DISABLED);
			discoverInProgress = this.disocoveryCommonInfo.getDiscoveryInProgress();

		} else if (this.discoverType == EmailDiscoverByType.ALL_OFFICE365_GROUPS) {
			properties.addElement(this.disocoveryCommonInfo.getAssociationName());
			// add the type to properties
			properties.addElement(EnumUtil.getI18n(EmailDiscoverByType.ALL_OFFICE365_GROUPS));
			this.enableAutoDiscover = (emailAssoc.getEmailStatus() != EmailStatusType.DISABLED);
			discoverInProgress = this.disocoveryCommonInfo.getDiscoveryInProgress();
		} else if (this.discoverType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
			properties.addElement(this.disocoveryCommonInfo.getAssociationName());
			// add the type to properties
			properties.addElement(EnumUtil.getI18n(EmailDiscoverByType.ALL_PUBLIC_FOLDERS));
			this.enableAutoDiscover = (emailAssoc.getEmailStatus() != EmailStatusType.DISABLED);
			discoverInProgress = this.disocoveryCommonInfo.getDiscoveryInProgress();
		} else {
			properties.addElement(this.adInfo.getAdGroupName());
			// add the type to properties
			properties.addElement(EnumUtil.getI18n(EmailDiscoverByType.ADGROUPS));
			discoverInProgress = this.adInfo.getDiscoveryInProgress();
		}

		// init param null to start with
		String backupPolicyName = null;
		String archPolicyName = null;
		String retPolicyName = null;

		// If more than one policy has the same type, the last one wins; a type that is absent
		// leaves its field and name null, and the null is still added to keep the column
		// positions.
		List policyList = emailAssoc.getPolicies().getEmailPolicies();
		for (Iterator itr = policyList.iterator(); itr.hasNext();) {
			ConfigurationPolicy tmpcp = (ConfigurationPolicy) itr.next();
			if (tmpcp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.ARCHIVE) {
				this.backupPolicy = tmpcp;
				backupPolicyName = tmpcp.getPolicyEntity().getPolicyName();
			} else if (tmpcp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.CLEANUP) {
				this.archPolicy = tmpcp;
				archPolicyName = tmpcp.getPolicyEntity().getPolicyName();
			} else if (tmpcp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.RETENTION) {
				this.retPolicy = tmpcp;
				retPolicyName = tmpcp.getPolicyEntity().getPolicyName();
			}
		}
		properties.addElement(backupPolicyName);
		properties.addElement(archPolicyName);
		properties.addElement(retPolicyName);
		
		//set email status for user mailbox
		if(this.isUserMailboxBackupset()) {
			properties.addElement(EnumUtil.getI18n(emailAssoc.getEmailStatus()));
		}

	}

	/**
	 * @return the disocoveryCommonInfo
	 */
	public EmailDiscoveryCommonInfo getDisocoveryCommonInfo() {
		return this.disocoveryCommonInfo;
	}

	public boolean isDiscoverInProgress() {
		return discoverInProgress;
	}

	/*
	 * The subclient node as well as This node is just a wrapper to the
	 * AutoDiscoverAssociation info that's stored at server and does not have a
	 * corresponding CVEntity at client side. The CvEntity will be built using the
	 * backupset & subclient node to maintain the hierarchy
	 * 
	 * @see telnerex.treenode.CommNetTreeNode#getEntity()
	 */
	@Override
	public CvEntity getEntity() {

		// The association has no entity of its own on the client side, so one is built from the
		// parent's entity, and this node's instance, backupset and client are then added to it.
		CvEntity subclientEntity;

		subclientEntity = getEntity(EntityType.SUBCLIENT_ENTITY);
		subclientEntity.setInstanceId(this.getInstanceId());
		if (getBackupSet() != null) {
			subclientEntity.setBackupsetId(getBackupSet().getId());
		}
		if (getClient() != null) {
			subclientEntity.setClientIdNameItem(getClient());
		}
		return subclientEntity;
	}

	@Override
	public Icon getTreeIcon() {
		// Database associations use database icons; all others use user group icons. In both cases
		// the gray or uninstalled icon marks a subclient flagged for delete.
		if (this.discoverType != null && this.discoverType == EmailDiscoverByType.DATABASE) {
			if (this.isMarkedForDelete())
				return ImageManager.getInstance().getIcon("DBappTypeNodeUninstalledIcon");
			else
				return ImageManager.getInstance().getIcon("DBappTypeNodeIcon");
		} else {
			if (this.isMarkedForDelete())
				return ImageManager.getInstance().getIcon("userGroupsNodeGrayIcon");
			else
				return ImageManager.getInstance().getIcon("userGroupsNodeIcon");
		}
	}

	public EmailDiscoverByType getDiscoverType() {
		return discoverType;
	}

	public ExchangeAutoDiscoverAssociationsNode getInvisibleParentNode() {
		return invisibleParentNode;
	}

	public int getSubClientIdForBrowse() {
		return subclientIdItem.getId();
	}

	public int getId() {
		return super.getId();
	}

	/**
	 * For SUBCLIENT_ENTITY the parent tree node's entity is retyped and given the wrapped
	 * subclient's id and name. Null is returned when there is no parent or the parent has no
	 * entity; every other type goes to the superclass.
	 */
	protected CvEntity getEntity(EntityType type) {
		EntityType entitytype = type;
		if (entitytype == EntityType.SUBCLIENT_ENTITY) {
			CvEntity subclientEntity;
			if (getParent() == null)
				return null;
			subclientEntity = ((CommNetTreeNode) getParent()).getEntity();
			if (subclientEntity == null)
				return null;
			subclientEntity.set_type_(entitytype);
			switch (entitytype) {
			case SUBCLIENT_ENTITY:
				subclientEntity.setSubclientIdNameItem(subclientNode.getIdNameItem());
				break;
			}
			return subclientEntity;
		} else {
			return super.getEntity(type);
		}
	}

	/**
	 * Delete state comes from the wrapped subclient whenever there is one, so the node grays out
	 * along with it.
	 */
	public boolean isMarkedForDelete() {
		if (this.subclientNode != null)
			return this.subclientNode.isMarkedForDelete();
		else
			return super.isMarkedForDelete();
	}

	/**
	 * A node marked for delete gets an empty menu. Office 365 clients get only Migrate, Cleanup
	 * and, if enabled, Content Indexing. The other clients also get Edit, Remove, the New
	 * Association submenu, and Enable Archiving, Disable Archiving or the mailbox report,
	 * depending on status and settings.
	 */
	public String[] getPopupStrings() {
		List menus = new ArrayList();

		if (!isMarkedForDelete()) {
			menus.add(StringBank.MIGRATE_1.getI18n());
			
			menus.add(XChangeStringBank.CLEANUP.getI18n());
			
			if (Utilities.isSubclientCIJobEnabled()) {
				menus.add(TreenodeStringBank.Run_Content_Indexing.getI18n());
				}

			if (!isOffice365Client) {
				menus.add(StringBank.EDIT.getI18n());
				if (EmailStatusType.DO_NOT_ARCHIVE == this.getEmailStatus()) {
					menus.add(XChangeStringBank.ENABLE_ARCHIVING.getI18n());
				}

				menus.add(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n());
				addMenuItems(menus, getAssocMenus(), XChangeStringBank.New_Association.getI18n());
				// Disable Archiving appears only on a user mailbox backupset, for a status of NONE
				// and a type that is not one of the three all-items types.
				if ((this.isUserMailboxBackupset()) && (getDiscoverType() != EmailDiscoverByType.ALL_USERS) && (EmailStatusType.NONE == this.getEmailStatus())
						&& (getDiscoverType() != EmailDiscoverByType.ALL_OFFICE365_GROUPS) && (getDiscoverType() != EmailDiscoverByType.ALL_PUBLIC_FOLDERS)) {
					// add "Disable Archiving" menu item to those ExchangeOnePassAutoDiscoverNode that have an Email Status: None
					// but not to ones that have Enable Archiving/All Mailboxes/All Office 365 Groups/All Public Folders
					menus.add(XChangeStringBank.DISABLE_ARCHIVING.getI18n());
				}
				if (Utilities.isOnePassIntegration()) {
					menus.add(XChangeStringBank.Show_Mailbox_Report.getI18n());
				}
			}

		}

		return (String[]) (String[]) menus.toArray(new String[menus.size()]);

	}

	/**
	 * Each entry names an association kind that menuAction maps to a new-association dialog of
	 * that type.
	 */
	protected List getAssocMenus() {
		List menus = new ArrayList();
		menus.add(StringBank.USER_1.getI18n());
		menus.add(StringBank.DATABASE.getI18n());
		menus.add(XChangeStringBank.AD_Groups.getI18n());
		return menus;
	}

	/**
	 * Null entries are removed from items in place. A submenu is written only if more than one
	 * entry is left: the header gets "->" appended, and a "<-" entry closes it. For example, three
	 * entries give five menu strings, and a single entry adds nothing.
	 */
	private void addMenuItems(List menus, List items, String addNewI18n) {
		if (items == null)
			return;

		Iterator itr = items.iterator();
		while (itr.hasNext()) {
			if (itr.next() == null)
				itr.remove();
		}

		if (items.size() > 1) {
			menus.add(addNewI18n + "->");

			menus.addAll(items);
			menus.add("<-");
		}
	}

	/**
	 * Edit, Properties and Enable Archiving all open the dialog in edit mode for this node's own
	 * type. The user, database and AD group entries open it in create mode for that type. Restore
	 * browses, and Find runs the same dialog with the browse flag false.
	 */
	public void menuAction(String command) {
		if (command.equals(StringBank.RESTORE.getI18n())) {
			executeBrowseActionInNewThread(true);
		} else if (command.equals(StringBank.FIND.getI18n())) {
			executeBrowseActionInNewThread(false);
		} else if (command.equals(StringBank.EDIT.getI18n()) || command.equals(Utilities.PROPERTIES) || command.equals(XChangeStringBank.ENABLE_ARCHIVING.getI18n())) {
			createAssocDialog(this, discoverType, true);
		} else if (command.equals(StringBank.USER_1.getI18n())) {
			createAssocDialog(this, EmailDiscoverByType.USER, false);
		} else if (command.equals(StringBank.DATABASE.getI18n())) {
			createAssocDialog(this, EmailDiscoverByType.DATABASE, false);
		} else if (command.equals(XChangeStringBank.AD_Groups.getI18n())) {
			createAssocDialog(this, EmailDiscoverByType.ADGROUPS, false);
		} else if (command.equals(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n())) {
			deleteAction(this);
		} else if (command.equals(XChangeStringBank.DISABLE_ARCHIVING.getI18n())) {
			modify(this, EmailStatusType.DO_NOT_ARCHIVE);
		} else if (command.equalsIgnoreCase(TreenodeStringBank.Run_Content_Indexing.getI18n())){
			ContentIndexingAction csAction = new ContentIndexingAction(this, false);
			csAction.actionPerformed(null);
		}else {
			super.menuAction(command);
		}
	}

	/**
	 * The confirmation text takes its name from toString. Only a Yes answer sends the DELETED
	 * status.
	 */
	private void deleteAction(ExchangeOnePassAutoDiscoverNode eDBNode) {
		String message = MessageFormat.format(XChangeStringBank.ARE_YOU_SURE_1.getI18n(), this.toString());
		if (Utilities.showYesNoMessage(message, StringBank.CONFIRM_DELETE.getI18n(), JOptionPane.QUESTION_MESSAGE) == JOptionPane.YES_OPTION) {
			modify(eDBNode, EmailStatusType.DELETED);
		}
	}

	/**
	 * The whole association is sent back with the given status. It carries only the info list that
	 * matches discoverType, the auto-discover flag, the three policy fields as they are (null or
	 * not), and a subclient entity built field by field from the subclient node's entity.
	 */
	private void modify(ExchangeOnePassAutoDiscoverNode eDBNode, EmailStatusType emailStatus) {
		SetEmailPolicyAssociationReq req = new SetEmailPolicyAssociationReq();
		EmailPolicyAssociation emailPolicyAssociation = new EmailPolicyAssociation();
		req.setEmailAssociation(emailPolicyAssociation);
		EmailDiscoverInfo de = new EmailDiscoverInfo();
		de.setDiscoverByType(this.discoverType);
		if (this.discoverType == EmailDiscoverByType.DATABASE) {
			List dbList = new ArrayList();
			dbList.add(this.databaseInfo);
			de.setDatabases(dbList);
		} else if (this.discoverType == EmailDiscoverByType.ADGROUPS) {
			List adGroupList = new ArrayList();
			adGroupList.add(this.adInfo);
			de.setAdGroups(adGroupList);
		} else if (this.discoverType == EmailDiscoverByType.ALL_USERS || this.discoverType == EmailDiscoverByType.ALL_OFFICE365_GROUPS
				|| this.discoverType == EmailDiscoverByType.ALL_PUBLIC_FOLDERS) {
			List allUserList = new ArrayList();
			allUserList.add(this.disocoveryCommonInfo);
			de.setGenericAssociations(allUserList);
		}
		emailPolicyAssociation.getAdvanceOptions().setEnableAutoDiscovery(this.enableAutoDiscover);
		emailPolicyAssociation.setEmailDiscoverinfo(de);
		emailPolicyAssociation.setEmailStatus(emailStatus);
		CvEntity subClientEntity = this.subclientNode.getEntity();
		List pList = emailPolicyAssociation.getPolicies().getEmailPolicies();
		pList.add(this.backupPolicy);
		pList.add(this.archPolicy);
		pList.add(this.retPolicy);
		SubClientEntity subEntity = new SubClientEntity();
		subEntity.setClientId(subClientEntity.getClientId());
		subEntity.setClientName(subClientEntity.getClientName());
		subEntity.setApplicationId(subClientEntity.getApplicationId());
		subEntity.setAppName(subClientEntity.getAppName());
		subEntity.setInstanceId(subClientEntity.getInstanceId());
		subEntity.setInstanceName(subClientEntity.getInstanceName());
		subEntity.setBackupsetId(subClientEntity.getBackupsetId());
		subEntity.setBackupsetName(subClientEntity.getBackupsetName());
		subEntity.setSubclientId(subClientEntity.getSubclientId());
		subEntity.setSubclientName(subClientEntity.getSubclientName());
		emailPolicyAssociation.setSubclientEntity(subEntity);
		Object obj = null;
		try {
			// A RemoteException shows the message and returns before the parent is reloaded, so
			// the tree keeps its old state.
			obj = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		} catch (RemoteException re) {
			Utilities.showErrorMessage(BaseFrame.instance(), re.getMessage());
			Logger.instance().println(re);
			re.printStackTrace(); // for debugging
			return;
		}
		if (obj instanceof EmailAssociationsResp) {
			GenericResp resp = ((EmailAssociationsResp) obj).getResp();
			int er = resp.getErrorCode();
			// The error is shown and the reload skipped only when the code is nonzero and the
			// message is not empty. A nonzero code with an empty message still goes on to reload
			// the parent.
			if (er != 0 && resp.getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), resp.getErrorMessage());
				return;
			}
		}
		if (this.invisibleParentNode instanceof ExchangeAutoDiscoverAssociationsNode)
			this.invisibleParentNode.reloadChildren();
	}

	/**
	 * The browse dialog is opened from a shared pool job, not on the calling thread.
	 */
	public void executeBrowseActionInNewThread(final boolean isBrowse) {
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				browseAction(isBrowse);
			}
		});
	}

	public void browseAction(boolean isBrowse) {
		BrowseOptionDialogBeta d = new BrowseOptionDialogBeta(this, false, isBrowse);
		d.setAppID(getAppTypeId());
		d.setSubClientIdForBrowse(getSubClientId());
		d.setVisible(true);
	}

	private IdNameItem getSubClientId() {
		return this.subclientNode.getIdNameItem();
	}

	/**
	 * The application type id is the id of the backupset node's parent, not of this node or the
	 * subclient.
	 */
	@Override
	public int getAppTypeId() {
		return ((CommNetTreeNode) backupsetNode.getParent()).getIdNameItem().getId();
	}

	/**
	 * The branch tests this node's own discoverType, not the type argument. Only a database or AD
	 * group association supplies a preselected, associated thin node, and only in edit mode;
	 * otherwise the dialog is refreshed with an empty list.
	 */
	void createAssocDialog(CommNetTreeNode node, EmailDiscoverByType type, boolean editBoolean) {
		Vector nodeList = new Vector();
		if (this.discoverType == EmailDiscoverByType.DATABASE) {
			ExchangeOnePassDBThinMailBoxNode eNode = new ExchangeOnePassDBThinMailBoxNode(this.databaseInfo);
			eNode.setSelected(true);
			eNode.setAssociated(true);
			if (editBoolean)
				nodeList.addElement(eNode);
		} else if (this.discoverType == EmailDiscoverByType.ADGROUPS) {
			ExchangeOnePassADThinMailBoxNode aNode = new ExchangeOnePassADThinMailBoxNode(this.adInfo);
			aNode.setSelected(true);
			aNode.setAssociated(true);
			if (editBoolean)
				nodeList.addElement(aNode);
		}

		ExchangeUserPolicyAssociationDialog d = new ExchangeUserPolicyAssociationDialog(node, type, editBoolean, false, null, this.subclientNode, this.backupPolicy,
				this.archPolicy, this.retPolicy, null, this.enableAutoDiscover);

		d.refreshContent(nodeList);
		d.setVisible(true);

		// The refresh runs after setVisible returns and is given the dialog, so the parent can
		// pick up what was edited in it.
		if (this.invisibleParentNode instanceof ExchangeAutoDiscoverAssociationsNode) {
			this.invisibleParentNode.refreshMailBoxesNode(d);// refresh parent node subclient in thin node panel
		}
	}

	public ExchangeDatabaseInfo getDatabaseInfo() {
		return this.databaseInfo;
	}

	public ADGroupsInfo getADInfo() {
		return this.adInfo;
	}

	@Override
	public CommNetTreeNode getParentNode() {
		return backupsetNode;
	}

	/**
	 * Observer and pipeline callbacks are empty for this node; notifications reaching it are
	 * ignored.
	 */
	@Override
	public void update(Observable o, Object msg) {
	}

	@Override
	public void setPipelineVector(Vector nodeVect) {
	}

	@Override
	public void sendPipelineInfo(int batchNum, int totalBatches, int dest) {
	}

	@Override
	public void sendPipelineInfo(int flags, int mediaId, int appType, boolean isCopy) {
	}

	/**
	 * The label is the database name or the AD group name. All other types get an empty string,
	 * including in the delete confirmation text.
	 */
	@Override
	public String toString() {
		String dbName = "";
		if (this.discoverType == EmailDiscoverByType.DATABASE) {
			dbName = this.databaseInfo.getDatabaseName();
		} else if (this.discoverType == EmailDiscoverByType.ADGROUPS) {
			dbName = this.adInfo.getAdGroupName();
		}
		return dbName;
	}
}
