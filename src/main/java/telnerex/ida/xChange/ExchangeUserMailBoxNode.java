/*
 * Shows one mailbox that is tied to an Exchange subclient as a tree node and lets the user manage
 * it. The constructor copies the mailbox info, discovery type, status and assigned policies out of
 * an EmailAssociation and builds this node's table row. getPopupStrings builds the context menu
 * from the backupset kind (user, journal or content store), the mailbox status and whether the
 * client is Office 365, and menuAction sends the chosen item to a policy dialog, a browse, or a
 * status update sent to the server. The fields set in the constructor feed every later menu,
 * dialog and request. After each dialog or update, the invisible parent node refreshes or reloads
 * its mailbox list.
 */
package telnerex.ida.xChange;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DateSortedWrapper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.dialog.PipelineObserverNew;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangeContentStorePolicyAssociationDialog;
import telnerex.ida.xChange.op.ExchangeOnePassContentStoreThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassUIContants;
import telnerex.ida.xChange.op.ExchangeOnePassUserThinMailBoxNode;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailAssociation;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.UpdateEmailPolicyAssociationReq;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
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
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.Icon;

public class ExchangeUserMailBoxNode extends XmbSubClientNode implements ObserverEx, PipelineObserverNew, ExchangeOnePassUIContants
{
	/**
	 * Backupset this mailbox belongs to; the three backupset-kind checks, getAppTypeId and
	 * getParentNode all read it.
	 */
	private ExchangeOnePassBackupSetNode backupsetNode;
	CommNetTreeNode subclientNode;
	ExchangeUserMailBoxesNode invisibleParentNode;
	private String name;
	/**
	 * Id and name of the subclient, read from subclientNode once in the constructor;
	 * getSubClientIdForBrowse returns this copy, while getSubClientId asks subclientNode each
	 * time.
	 */
	IdNameItem subclientIdItem;
	UserMailBoxInfo userMailBoxInfo;
	ContentStoreMailboxInfo contentStoreMailBoxInfo;
	/**
	 * Policies found in the association by type, one per field. Each stays null when the
	 * association lists no policy of that type, and the edit and association dialogs receive them
	 * as given.
	 */
	ConfigurationPolicy backupPolicy;
	ConfigurationPolicy archPolicy;
	ConfigurationPolicy retPolicy;
	ConfigurationPolicy journalPolicy;
	private boolean enableAutoDiscover;
	private ExchangeOnePassBackupsetType backupsetType;
	/**
	 * Discovery type and status from the association. modify and the edit dialogs reuse the
	 * discovery type, and the status decides which menu items appear.
	 */
	EmailDiscoverByType discoverType;
	EmailStatusType emailStatusType;
	ClientNode cNode;    
	
	/**
	 * Tells the policy dialogs which part to edit. All comes from Edit or Properties; every other
	 * value comes from one item of the Assign submenu.
	 */
	public static enum EditType
	{
		Bkp_Policy,
		Arch_Policy,
		Ret_Policy,
		AutoDiscovery, 
		All,
		Jounral_Policy,
	}
	
	/**
	 * Set only in the constructor, when the owning client reports Office 365; getPopupStrings then
	 * leaves out most management items.
	 */
	boolean isOffice365Client = false;
	
	static String[] popupStrings = {StringBank.BACKUP.getI18n(), StringBank.RESTORE.getI18n(),
			Utilities.getFindMediaMenuStringForSubClient(), "", Utilities.VIEW_BACKUP_HISTORY, Utilities.VIEW_SCHEDULES,
			Utilities.getOperationWindowsMenu(), "", StringBank.FIND.getI18n(), Utilities.DELETE, "",
			Utilities.PROPERTIES};
	
	public ExchangeUserMailBoxNode(IContext c,
							int id, 
							String name,
							ExchangeOnePassBackupSetNode backupsetNode,
							CommNetTreeNode subclientNode,
							ExchangeUserMailBoxesNode invisibleParentNode,
							EmailAssociation association)
	{
		// The superclass gets backupsetNode as its parent and null as its last argument; the
		// subclient node is kept separately in this class.
		super(c, id, name, backupsetNode, null);
		this.name = name;
		this.backupsetNode = backupsetNode;
		this.subclientNode = subclientNode;
		subclientIdItem = subclientNode.getIdNameItem();
		this.invisibleParentNode = invisibleParentNode;
		this.userMailBoxInfo = association.getUserMailBoxInfo();
		this.contentStoreMailBoxInfo = association.getContentStoreMailbox();
		this.discoverType = association.getDiscoverType();
		this.emailStatusType = association.getEmailStatus();
		this.enableAutoDiscover = association.getAdditionalOptions().getEnableAutoDiscovery();
		
		// The instanceof test is false when backupsetNode is null, so backupsetType stays null and
		// the USER_MAILBOXES default below applies.
		if(backupsetNode instanceof ExchangeOnePassBackupSetNode) 
			backupsetType = ((ExchangeOnePassBackupSetNode)backupsetNode).getBackupsetType();
		
		if(backupsetType == null) 
			backupsetType = ExchangeOnePassBackupsetType.USER_MAILBOXES;
		
		// The client node is looked up by the client id of the subclient entity; without a
		// subclient entity the node is never treated as Office 365.
		if(subclientNode != null && subclientNode.getEntity() != null)
		{
			cNode = ClientsNode.instance(getContext()).getClientForId(subclientNode.getEntity().getClientId());
			if(cNode != null && cNode.isOffice365Client()) isOffice365Client = true;
		}
		
		// Dropping any values already in properties makes the list hold only the values added
		// below, in their fixed order.
		properties.clear();
		List<ConfigurationPolicy> list = association.getPolicies().getEmailPolicies();
		String bkupName = "";
		String archName = ""; 
		String retName = "";
		String journalName = "";
		// Sorts each policy by its email policy type. An ARCHIVE policy goes to backupPolicy,
		// CLEANUP to archPolicy, RETENTION to retPolicy and JOURNAL to journalPolicy; other types
		// are skipped. If two policies share a type, the later one wins. With an empty list, every
		// name stays "" and every policy stays null.
		for(ConfigurationPolicy cp : list)
		{
			if (cp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.ARCHIVE)
			{
				backupPolicy = cp;
				bkupName = (backupPolicy != null)? backupPolicy.getPolicyEntity().getPolicyName() : "";	
				continue;
			}
			
			if (cp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.CLEANUP)
			{
				archPolicy = cp;
				archName = (archPolicy != null)? archPolicy.getPolicyEntity().getPolicyName() : "";	
				continue;
			}
			
			if (cp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.RETENTION)
			{
				retPolicy = cp;
				retName = (retPolicy != null)? retPolicy.getPolicyEntity().getPolicyName() : "";	
				continue;
			}
			
			if (cp.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.JOURNAL)
			{
				journalPolicy = cp;
				journalName = (journalPolicy != null)? journalPolicy.getPolicyEntity().getPolicyName() : "";	
				continue;
			}
			
		}
		
		// The name, address and policy-name columns come first; the branches below then add the
		// columns for each backupset kind. A user mailbox row ends up with 13 values, a journal
		// row with 10 and a content store row with 8.
		addProperties(bkupName, archName, retName, journalName);
		// last archive job times are in seconds
		if (isUserMailboxBackupset())
		{
			properties.addElement(userMailBoxInfo.getExchangeVersion());
			properties.addElement(userMailBoxInfo.getMsExchRecipientTypeDetails());
			properties.addElement(EnumUtil.getI18n(association.getEmailStatus()));
			properties.addElement(userMailBoxInfo.getIsAutoDiscoveredUser() ?
					XChangeStringBank.Auto.getI18n() : XChangeStringBank.Manual.getI18n());
			properties.addElement(userMailBoxInfo.getDatabaseName());
			// A stored time of 0 shows the default placeholder. Any other value is in seconds and
			// is scaled by 1000L to milliseconds for Date, so 1,500 becomes 1,500,000 ms; the long
			// multiply avoids int overflow.
			properties.addElement((userMailBoxInfo.getLastArchiveJobRanTime().getTime()==0)?DateSortedWrapper.DEFAULT : new DateSortedWrapper(new java.util.Date(userMailBoxInfo.getLastArchiveJobRanTime().getTime()*1000L)));
			properties.addElement(new Capacity(userMailBoxInfo.getMailboxSize()));
			properties.addElement(userMailBoxInfo.getNumberOfEmails());
			
			
		}
		else if(isJournalMailboxBackupset())
		{
			properties.addElement(userMailBoxInfo.getExchangeVersion());
			properties.addElement(EnumUtil.getI18n(association.getEmailStatus()));
			properties.addElement(userMailBoxInfo.getDatabaseName());
			properties.addElement((userMailBoxInfo.getLastArchiveJobRanTime().getTime()==0)?DateSortedWrapper.DEFAULT : new DateSortedWrapper(new java.util.Date(userMailBoxInfo.getLastArchiveJobRanTime().getTime()*1000L)));
			properties.addElement(new Capacity(userMailBoxInfo.getMailboxSize()));
			properties.addElement(userMailBoxInfo.getNumberOfEmails());
		}
		else
		{
			// If the backupset is none of the three kinds, nothing more is added, and the row
			// keeps only the five values from addProperties' user branch.
			if (isContentStoreMailboxBackupset())
			{
				properties.addElement(EnumUtil.getI18n(association.getEmailStatus()));
				properties.addElement((contentStoreMailBoxInfo.getLastArchiveJobRanTime().getTime()==0)?DateSortedWrapper.DEFAULT : new DateSortedWrapper(new java.util.Date(contentStoreMailBoxInfo.getLastArchiveJobRanTime().getTime()*1000L)));
				properties.addElement(new Capacity(contentStoreMailBoxInfo.getMailboxSize()));
				properties.addElement(contentStoreMailBoxInfo.getNumberOfEmails());
				
			}
		}
		
	}
	
	/**
	 * Scales a byte count by the largest Capacity format whose minimum factor it reaches. It walks
	 * the formats from last to first and prints value divided by factor with at most two fraction
	 * digits, followed by that format's units. A value below every factor is printed unscaled with
	 * the units of the first format.
	 */
	private final String formatValue(long orgValue)
	{
		double nfd = 0d;
		String units = null;
		String value = null;
		NumberFormat nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(2);

		for (int i = Capacity.Formatter._formats.length - 1; i >= 0; i--)
		{
			Capacity.Formatter f = Capacity.Formatter._formats[i];
			long factor = f.getMinFactor();
			if (orgValue >= factor)
			{
				nfd = (double) orgValue / (double) factor;
				units = f.getUnits();
				value = nf.format(nfd);
				return value + " " + units;
			}
		}
		units = Capacity.Formatter._formats[0].getUnits();
		return nf.format(orgValue) + " " + units;
		
	}

	@Override
	public Icon getTreeIcon()
	{
		// The gray icon follows isMarkedForDelete, which asks the subclient node when there is
		// one.
		if(isMarkedForDelete())
			return ImageManager.getInstance().getIcon("usersNodeGrayIcon");
		else
			return ImageManager.getInstance().getIcon("usersNodeIcon");
	}
	
	/**
	 * Adds the leading columns. Content store and journal rows show the journal and retention
	 * policy names, while user rows show the backup, archiving and retention names. Only the
	 * content store branch reads contentStoreMailBoxInfo; the others read userMailBoxInfo.
	 */
	private void addProperties(String bkupName, String archName, 
								String retName, String jounalName) 
	{
		if (isContentStoreMailboxBackupset())
		{
			properties.addElement(contentStoreMailBoxInfo.getDisplayName());
			properties.addElement(contentStoreMailBoxInfo.getSmtpAdrress());
			properties.addElement(jounalName);
			properties.addElement(retName);
		}
		else 
		{
			if(isJournalMailboxBackupset())
			{
				properties.addElement(userMailBoxInfo.getDisplayName());
				properties.addElement(userMailBoxInfo.getSmtpAdrress());
				properties.addElement(jounalName);
			    properties.addElement(retName);
			}
			else 
			{
				properties.addElement(userMailBoxInfo.getDisplayName());
				properties.addElement(userMailBoxInfo.getSmtpAdrress());
				properties.addElement(bkupName);	
				properties.addElement(archName);
				properties.addElement(retName);
			}
		}
	}

	public ExchangeUserMailBoxesNode getInvisibleParentNode()
	{
		return invisibleParentNode;
	}

	public UserMailBoxInfo getUserMailBoxInfo()
	{
		return userMailBoxInfo;
	}
	
	public ContentStoreMailboxInfo getContentStoreMailBoxInfo()
	{
		return contentStoreMailBoxInfo;
	}
	
	/**
	 * Builds a new info object holding only the mailbox type and user of this mailbox; no other
	 * field is carried over.
	 */
	public ContentStoreMailboxInfo getContentStoreMailBoxInfoForBackup()
	{
		ContentStoreMailboxInfo info = new ContentStoreMailboxInfo();
		info.setMailBoxType(contentStoreMailBoxInfo.getMailBoxType());
		info.setUser(contentStoreMailBoxInfo.getUser());
		return info;
	}
	
	/**
	 * The three kind checks give the backupset's answer and return false when there is no
	 * backupset node. Callers test content store first, then journal, then user.
	 */
	public boolean isContentStoreMailboxBackupset()
	{
		if(backupsetNode != null && backupsetNode.isContentStoreMailboxBackupset()) 
			return true;
		return false;
	}
	
	public boolean isJournalMailboxBackupset()
	{
		if(backupsetNode != null && backupsetNode.isJournalMailboxBackupset()) 
			return true;
		return false;
	}
	@Override
	public boolean isUserMailboxBackupset()
	{
		if(backupsetNode != null && backupsetNode.isUserMailboxBackupset()) 
			return true;
		return false;
	}
	
	/**
	 * Relies on getEntity(EntityType) returning an entity, which needs a parent node that has one.
	 * It then adds the instance, backupset and client ids where they are available.
	 */
	@Override
	public CvEntity getEntity() 
	{
		CvEntity entity = getEntity(EntityType.SUBCLIENT_ENTITY);
		entity.setInstanceId(getInstanceId());
		if (getBackupSet() != null)
			entity.setBackupsetId(getBackupSet().getId());
		if (getClient() != null)
			entity.setClientIdNameItem(getClient());
		return entity;
	}
	
	@Override
	public boolean isMarkedForDelete()
	{
		if(subclientNode != null)
			return subclientNode.isMarkedForDelete();
		else
			return super.isMarkedForDelete();
	}
	
	@Override
	public int getSubClientIdForBrowse()
	{
		return subclientIdItem.getId();
	}
	
	@Override
	public int getId()
	{
		return super.getId();
	}
	
	/**
	 * For a subclient request, this takes the parent node's entity, changes its type in place and
	 * sets the subclient id and name from subclientNode. It returns null when there is no parent
	 * or the parent has no entity. Every other type is left to the superclass.
	 */
	@Override
	protected CvEntity getEntity(EntityType forType) 
	{
		if (forType == EntityType.SUBCLIENT_ENTITY)
		{
			if (getParent() == null)
				return null;
			CvEntity entity = ((CommNetTreeNode) getParent()).getEntity();
			if (entity == null)
				return null;
			entity.set_type_(forType);
			switch (forType)
			{
				case SUBCLIENT_ENTITY:
					entity.setSubclientIdNameItem(subclientNode.getIdNameItem());
					break;
			}
			return entity;
		}
		else
			return super.getEntity(forType);
	}

	/**
	 * When the node is marked for delete and the client is not Office 365, the menu offers only
	 * Restore, plus Find for index-based agents. In every other case, Run Content Indexing is
	 * always present, and Migrate and Cleanup appear only while the status is NONE. An Office 365
	 * node stops there, even if it is marked for delete.
	 */
	@Override
	public String[] getPopupStrings()
	{
		List<String> list = new ArrayList<String>();
		if(this.isMarkedForDelete() && !isOffice365Client)
		{
			list.add(StringBank.RESTORE.getI18n());
			if (GUIMessage.isIndexBasedIDA(getAppType().getId()))
				list.add(StringBank.FIND.getI18n());
		}
		else
		{
			if(emailStatusType == EmailStatusType.NONE)
			{
				list.add(StringBank.MIGRATE_1.getI18n());
				list.add(XChangeStringBank.CLEANUP.getI18n());
			}
			list.add(TreenodeStringBank.Run_Content_Indexing.getI18n());
			
			if (!isOffice365Client)
			{
				// A DO_NOT_ARCHIVE mailbox offers Enable Archiving in place of Edit; menuAction
				// turns that into a status change back to NONE.
				if(emailStatusType == EmailStatusType.DO_NOT_ARCHIVE)
					list.add(XChangeStringBank.ENABLE_ARCHIVING.getI18n());
				else
					list.add(StringBank.EDIT.getI18n());
				
				// The Assign and New Association submenus depend on the backupset kind. Only
				// content store mailboxes get the SMTP entries, and the discover entry also needs
				// OnePass integration.
				if (isContentStoreMailboxBackupset())
				{
					addMenuItems(list, getEditMenusForContentStore(), StringBank.ASSIGN.getI18n());
					list.add(ADD_SMTP);
					if(Utilities.isOnePassIntegration())
						list.add(DISCOVER_SMTP);
				}
				else if(isJournalMailboxBackupset())
				{
					addMenuItems(list, getEditMenusForContentStore(), StringBank.ASSIGN.getI18n());
					addMenuItems(list, getAssocMenusForJournal(), XChangeStringBank.New_Association.getI18n());
				}
				else 
				{
					addMenuItems(list, getEditMenus(), StringBank.ASSIGN.getI18n());
					addMenuItems(list, getAssocMenus(), XChangeStringBank.New_Association.getI18n());
				}
				// A mailbox already in DELETED status is not offered for removal again, because
				// removal sets that same status.
				if(emailStatusType != EmailStatusType.DELETED)
					list.add(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n());
				
				if(isUserMailboxBackupset())
				{
					if(emailStatusType == EmailStatusType.NONE)
						list.add(XChangeStringBank.DISABLE_ARCHIVING.getI18n());
				}
			
				list.add(StringBank.RESTORE.getI18n());
				if (GUIMessage.isIndexBasedIDA(getAppType().getId()))
					list.add(StringBank.FIND.getI18n());
				
				if(Utilities.isOnePassIntegration())
					list.add(XChangeStringBank.Show_Mailbox_Report.getI18n());
			}
		}
		
		// The list is copied into a String array sized to it; submenus are marked inline as
		// "name->" ... "<-".
		String[] strings = new String[list.size()];
		return (String[]) list.toArray(strings);
	}
	
	/**
	 * The auto-discovery item appears only while the status is NONE, so the Assign submenu holds 3
	 * or 4 entries.
	 */
	private List getEditMenus() {
		List list = new ArrayList();
		
		list.add(XChangeStringBank.Backup_Policy.getI18n());
		list.add(XChangeStringBank.Archiving_Policy.getI18n());
		list.add(XChangeStringBank.Retention_Policy.getI18n());
		if(emailStatusType == EmailStatusType.NONE)
		 list.add(XChangeStringBank.Auto15discovery.getI18n());
		return list;
	}
	
	private List getEditMenusForContentStore() {
		List list = new ArrayList();
		
		list.add(XChangeStringBank.Journal_Policy.getI18n());
		list.add(XChangeStringBank.Retention_Policy.getI18n());
		return list;
	}
	
	protected List getAssocMenus()
	{
		List list = new ArrayList();
		list.add(StringBank.USER_1.getI18n());
		list.add(StringBank.DATABASE.getI18n());
		list.add(XChangeStringBank.AD_Groups.getI18n());
		return list;
	}
	
	protected List getAssocMenusForJournal()
	{
		List list = new ArrayList();
		list.add(XChangeStringBank.Journal_Mailbox.getI18n());
		
		return list;
	}

	/**
	 * Removes null entries from items in place, which changes the caller's list. A submenu is
	 * added only if entries remain: for example, four edit items give "Assign->", the four items,
	 * then "<-". A null or emptied list adds nothing, not even the header.
	 */
	private void addMenuItems(List list, List items, String menuName)
	{
		if (items == null)
			return;
		
		Iterator i = items.iterator();
		while (i.hasNext())
		{
			Object element = (Object) i.next();
			if (element == null)
				i.remove();
		}
		if (items != null && items.size() > 0)
		{
			list.add(menuName + "->");
			list.addAll(items);
			list.add("<-");
		}
	}

	/**
	 * Dispatches by comparing val with the same localized strings that getPopupStrings adds, so a
	 * menu label and its branch must come from the same string source. Labels that match no branch
	 * go to the superclass.
	 */
	@Override
	public void menuAction(String val)
	{
		if (val.equals(StringBank.RESTORE.getI18n()))
		{
			// Restore and Find both open the browse dialog on a pooled thread; the flag chooses
			// restore mode.
			executeBrowseActionInNewThread(true);
		}
		else if (val.equals(StringBank.FIND.getI18n()))
		{
			executeBrowseActionInNewThread(false);
		}
		else if (val.equals(StringBank.EDIT.getI18n()) || val.equals(Utilities.PROPERTIES))
				{
			// Edit and Properties open the full edit dialog with isSP false; the items of the
			// Assign submenu pass true.
			editAssocDialog(EditType.All, false);
			}
		else
			if (val.equals(StringBank.USER_1.getI18n()))
			{
				createAssocDialog(this, EmailDiscoverByType.USER);
			}
			else if (val.equals(StringBank.DATABASE.getI18n()))
			{
				createAssocDialog(this, EmailDiscoverByType.DATABASE);
			}
			else if (val.equals(XChangeStringBank.AD_Groups.getI18n()))
			{
				createAssocDialog(this, EmailDiscoverByType.ADGROUPS);
			}
			else if (val.equals(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n()))
			{
				deleteAction(this);
			}
			else if(val.equals(XChangeStringBank.DISABLE_ARCHIVING.getI18n()))
			{
				// Disable and Enable Archiving send a status change of DO_NOT_ARCHIVE or NONE
				// through modify; no confirmation is asked.
				modify(this, EmailStatusType.DO_NOT_ARCHIVE);
			}
			else if(val.equals(XChangeStringBank.ENABLE_ARCHIVING.getI18n()))
			{
				modify(this, EmailStatusType.NONE);
			}
			else if (val.equals(XChangeStringBank.Backup_Policy.getI18n()))
			{
				editAssocDialog(EditType.Bkp_Policy, true);
			}
			else if (val.equals(XChangeStringBank.Archiving_Policy.getI18n()))
			{
				editAssocDialog(EditType.Arch_Policy, true);
			}
			else if (val.equals(XChangeStringBank.Retention_Policy.getI18n()))
			{
				editAssocDialog(EditType.Ret_Policy, true);
			}
			else if (val.equals(XChangeStringBank.Auto15discovery.getI18n()))
			{
				editAssocDialog(EditType.AutoDiscovery, true);
			}
			else if (val.equals(XChangeStringBank.Journal_Policy.getI18n()))
			{
				editAssocDialog(EditType.Jounral_Policy, true);
			}
			else if (val.equals(XChangeStringBank.Journal_Mailbox.getI18n()))
			{
				createAssocDialog(this, EmailDiscoverByType.MICROSOFT_JOURNAL);
			}
			else if(val.equals(XChangeStringBank.SMTP_gateway.getI18n()) || val.equals(DISCOVER_SMTP))
			{
				createAddDialogForContentStore(this, EmailDiscoverByType.CONTENTSTORE, true);
			}
			else if(val.equals(ADD_SMTP))
			{
				createAddDialogForContentStore(this, EmailDiscoverByType.CONTENTSTORE, false);
			}
			else if (val.equalsIgnoreCase(TreenodeStringBank.Run_Content_Indexing.getI18n()))
			{
				new ContentIndexingAction(this, false).actionPerformed(null);
			}
			
        else
			super.menuAction(val);
	}
	
	/**
	 * Opens the content store dialog in add mode for the subclient, with no policies filled in;
	 * isDiscover separates the discover SMTP item from the plain add item.
	 */
	private void createAddDialogForContentStore(CommNetTreeNode node, EmailDiscoverByType type, boolean isDiscover)
	{
		ExchangeContentStorePolicyAssociationDialog dialog = new ExchangeContentStorePolicyAssociationDialog(this,
				type, false, false, false, null,
				subclientNode, null, null, isDiscover);
	
		dialog.setVisible(true);
		// The instanceof test also skips the refresh when there is no invisible parent.
		if(invisibleParentNode instanceof ExchangeUserMailBoxesNode)
			invisibleParentNode.refreshMailBoxesNode(dialog);
	}
	/**
	 * Asks for confirmation with this node's text in the message. Only a return of 0 goes on to
	 * mark the mailbox DELETED through modify.
	 */
	private void deleteAction(ExchangeUserMailBoxNode node) {

		
		int opt = Utilities.showYesNoMessage(MessageFormat.format(XChangeStringBank.ARE_YOU_SURE_3.getI18n(), this
				.toString()), StringBank.CONFIRM_DELETE.getI18n(),
				3);
		
		if (opt == 0)
		{			
			modify(node, EmailStatusType.DELETED);
		}
	}
	/**
	 * Sends one status update for this single mailbox. The request carries the discovery type, a
	 * one-item list (content store or user mailbox, by backupset kind), the new status and a
	 * subclient entity copied field by field from subclientNode. The children are reloaded only
	 * when the call succeeds.
	 */
	private void modify(ExchangeUserMailBoxNode node, EmailStatusType emailstatusType) {

		EmailPolicyAssociation emailAssociation = new EmailPolicyAssociation();
		EmailDiscoverInfo emailDiscoverInfo = new EmailDiscoverInfo();
		emailDiscoverInfo.setDiscoverByType(this.discoverType);
		if(isContentStoreMailboxBackupset())
		{
			List<ContentStoreMailboxInfo> MBoxesList = new ArrayList<ContentStoreMailboxInfo>();
			MBoxesList.add(contentStoreMailBoxInfo);
			emailDiscoverInfo.setContentStoreMailboxes(MBoxesList);
		}
		else
		{
			List<UserMailBoxInfo> MBoxesList = new ArrayList<UserMailBoxInfo>();
			MBoxesList.add(userMailBoxInfo);
			emailDiscoverInfo.setMailBoxes(MBoxesList);
		}
		emailAssociation.setEmailDiscoverinfo(emailDiscoverInfo);
		emailAssociation.setEmailStatus(emailstatusType);
		CvEntity subClientEntity = subclientNode.getEntity();
		SubClientEntity subClEntity = new SubClientEntity();
		subClEntity.setClientId(subClientEntity.getClientId());
		subClEntity.setClientName(subClientEntity.getClientName());
		subClEntity.setApplicationId(subClientEntity.getApplicationId());
		subClEntity.setAppName(subClientEntity.getAppName());
		subClEntity.setInstanceId(subClientEntity.getInstanceId());
		subClEntity.setInstanceName(subClientEntity.getInstanceName());
		subClEntity.setBackupsetId(subClientEntity.getBackupsetId());
		subClEntity.setBackupsetName(subClientEntity.getBackupsetName());
		subClEntity.setSubclientId(subClientEntity.getSubclientId());
		subClEntity.setSubclientName(subClientEntity.getSubclientName());
		emailAssociation.setSubclientEntity(subClEntity);
		Object object = null;
		try
		{

			UpdateEmailPolicyAssociationReq req = new UpdateEmailPolicyAssociationReq();
			req.setEmailAssociation(emailAssociation);

			object = XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		}
		catch (RemoteException re)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), re.getMessage());
			Logger.instance().println(re);
			re.printStackTrace();
			return;
		}
		
		// A reply counts as an error only if it is a GenericResp with a nonzero code and a
		// non-empty message. A nonzero code with an empty message still leads to the reload below.
		if (object instanceof GenericResp && ((GenericResp)object).getErrorCode() != 0 && ((GenericResp)object).getErrorMessage().length() > 0)
		{
			Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)object).getErrorMessage());
			return;
		}
		if(invisibleParentNode instanceof ExchangeUserMailBoxesNode)
			invisibleParentNode.reloadChildren();
	}
	/**
	 * Runs browseAction on the shared thread pool, so the calling menu handler returns at once.
	 */
	public void executeBrowseActionInNewThread(final boolean restore) {
		Runnable run = new Runnable() {
			public void run() {
				browseAction(restore);
			}
		};
		ThreadPoolManager.runJobInSharedInstance(run);
	}
	
	/**
	 * Sets the agent id and subclient, then hands over the mailbox info that matches the backupset
	 * kind. User and journal backupsets share userMailBoxInfo. If none of the three kinds applies,
	 * no single mailbox is set.
	 */
	@Override
	public void browseAction(boolean restore)
	{
		BrowseOptionDialogBeta beta = new BrowseOptionDialogBeta(this, false, restore);
		beta.setAppID(this.getAppTypeId());
		beta.setSubClientIdForBrowse(this.getSubClientId());
		if(isUserMailboxBackupset() || isJournalMailboxBackupset())
		{
			beta.setBrowseFromIndividualMailbox(true);
			beta.setUserMailbox(this.userMailBoxInfo);
		}
		else if(isContentStoreMailboxBackupset())
		{
			beta.setBrowseFromIndividualMailbox(true);
			beta.setUserMailbox(this.contentStoreMailBoxInfo);
		}
		beta.setVisible(true);
	}
	
	private IdNameItem getSubClientId()
	{
		return subclientNode.getIdNameItem();
	}

	/**
	 * The agent id is the id of the node above the backupset. This needs a backupset node whose
	 * parent is a CommNetTreeNode.
	 */
	@Override
	public int getAppTypeId() {
		CommNetTreeNode tn = (CommNetTreeNode) backupsetNode.getParent();
		IdNameItem i = tn.getIdNameItem();
	      int id = i.getId();
	        return id;
	}

	/**
	 * Content store mailboxes use their own dialog, and isSP matters only on that path. Otherwise
	 * the dialog is given a preselected, already-associated thin node for this mailbox with the
	 * current status. findPolicy is always true here, so the vector always holds that node, and
	 * persist is false.
	 */
	void editAssocDialog(EditType editType, boolean isSP)
	{
		if(isContentStoreMailboxBackupset())
			editAssocDialogForContentStore(editType, isSP);
		else
		{
			boolean findPolicy = true;
			
			EmailDiscoverByType eType = this.discoverType;
			boolean persist = false;
			ExchangeUserPolicyAssociationDialog dialog = null;
			ExchangeOnePassUserThinMailBoxNode node = new ExchangeOnePassUserThinMailBoxNode(userMailBoxInfo);
			node.setEmailStatusType(this.emailStatusType);
			node.setSelected(true);
			node.setAssociated(true);
			Vector vector = new Vector();
			if (findPolicy)
				vector.addElement(node);
		
		
			if (editType == EditType.Bkp_Policy)
				dialog = new ExchangeUserPolicyAssociationDialog(this, eType,
						findPolicy, persist, editType, subclientNode, backupPolicy, archPolicy,
						retPolicy, journalPolicy, false);
			else if (editType == EditType.Arch_Policy)
				dialog = new ExchangeUserPolicyAssociationDialog(this, eType,
						findPolicy, persist, editType, subclientNode, backupPolicy, archPolicy,
						retPolicy, journalPolicy, false);
			else if (editType == EditType.Ret_Policy)
				dialog = new ExchangeUserPolicyAssociationDialog(this, eType,
						findPolicy, persist, editType, subclientNode, backupPolicy, archPolicy,
						retPolicy, journalPolicy, false);
			else if(editType == EditType.AutoDiscovery)
				dialog = new ExchangeUserPolicyAssociationDialog(this, eType,
						findPolicy, persist, editType, subclientNode, null, null,
						null, null, this.enableAutoDiscover);
			else
				dialog = new ExchangeUserPolicyAssociationDialog(this, eType,
						findPolicy, persist, editType, subclientNode, backupPolicy, archPolicy,
						retPolicy,journalPolicy, false);
		
		
			// The refresh after setVisible expects the dialog to block until it is closed, so its
			// result is ready when the parent reads it.
			dialog.refreshContent(vector);
			dialog.setVisible(true);
			if(invisibleParentNode instanceof ExchangeUserMailBoxesNode)
				invisibleParentNode.refreshMailBoxesNode(dialog);
		}
	}
	
	/**
	 * The dialog gets the journal and retention policies and is filled from
	 * contentStoreMailBoxInfo. A thin node for this mailbox is preloaded only when isSP is true,
	 * which happens for the Assign submenu items, not for Edit or Properties.
	 */
	void editAssocDialogForContentStore(EditType editType, boolean isSP)
	{
		boolean findPolicy = true;
		EmailDiscoverByType eType = this.discoverType;
		boolean persist = false;
		ExchangeContentStorePolicyAssociationDialog dialog = new ExchangeContentStorePolicyAssociationDialog(this, eType,
						findPolicy, isSP, persist, editType, subclientNode, 
						journalPolicy, retPolicy,	 	false);
		dialog.setValues(contentStoreMailBoxInfo);
		if(isSP)
		{
			ExchangeOnePassContentStoreThinMailBoxNode node = new ExchangeOnePassContentStoreThinMailBoxNode(contentStoreMailBoxInfo);
			node.setSelected(true);
			node.setAssociated(true);
			Vector vector = new Vector();
			if (findPolicy)
				vector.addElement(node);
			
			dialog.refreshContent(vector);
		}
		dialog.setVisible(true);
		if(invisibleParentNode instanceof ExchangeUserMailBoxesNode)
			invisibleParentNode.refreshMailBoxesNode(dialog);
		
	}
	/**
	 * Opens a new association of the given discovery type, starting from an empty mailbox list,
	 * with this node's current policies passed along.
	 */
	void createAssocDialog(CommNetTreeNode node, EmailDiscoverByType eType)
	{
		Vector vector = new Vector();
		ExchangeUserPolicyAssociationDialog dialog = new ExchangeUserPolicyAssociationDialog(node, eType, subclientNode, backupPolicy,
											archPolicy, retPolicy, journalPolicy, false);
		dialog.refreshContent(vector);
		dialog.setVisible(true);
		if(invisibleParentNode instanceof ExchangeUserMailBoxesNode)
			invisibleParentNode.refreshMailBoxesNode(dialog);									
	}

	/**
	 * Returns the backupset node given at construction, not the invisible parent node that holds
	 * the mailbox list.
	 */
	@Override
	public CommNetTreeNode getParentNode() {
		return backupsetNode;
	}

	/**
	 * The observer and pipeline callbacks have empty bodies, so notifications sent to this node
	 * change nothing.
	 */
	@Override
	public void update(Observable arg0, Object arg1) {
		
	}

	@Override
	public void setPipelineVector(Vector v) {
		
	}

	@Override
	public void sendPipelineInfo(int woked, int total, int errors) {
		
	}

	@Override
	public void sendPipelineInfo(int status, int woked, int total,
			boolean action) {
		
	}
}
