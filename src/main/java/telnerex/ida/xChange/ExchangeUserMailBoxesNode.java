/*
 * Shows, as a tree node, the mailboxes associated with one Exchange subclient and lets the user
 * change those associations. The constructor works out the backupset kind and whether the client
 * is an Office 365 client, and these choose the table columns and menus. loadChildren asks the
 * server for the subclient's policy associations and adds one mailbox child per association.
 * Single-node menu actions open association dialogs, and refreshMailBoxesNode reloads the list
 * after a dialog is confirmed. Multi-select actions either open edit dialogs or call modify, which
 * sends a status update to the server and then reloads the children.
 */
package telnerex.ida.xChange;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.op.ExchangeContentStorePolicyAssociationDialog;
import telnerex.ida.xChange.op.ExchangeOnePassContentStoreThinMailBoxNode;
import telnerex.ida.xChange.op.ExchangeOnePassUIContants;
import telnerex.ida.xChange.op.ExchangeOnePassUserThinMailBoxNode;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.ContentStoreMailboxInfo;
import telnerex.msgs.Ida.EmailAdditionalOptions;
import telnerex.msgs.Ida.EmailAssociation;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoverInfo;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.EmailStatusType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.GetEmailAssociationsResp;
import telnerex.msgs.Ida.GetEmailPolicyAssociationReq;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.msgs.Ida.UpdateEmailPolicyAssociationReq;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ContentIndexingAction;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.SwingUtilities;

@SuppressWarnings("unchecked")
public class ExchangeUserMailBoxesNode extends XmbSubClientNode implements ObserverEx, ExchangeOnePassUIContants {

	/**
	 * Backupset this node belongs to; getParentNode returns it in place of the tree parent.
	 */
	private ExchangeOnePassBackupSetNode backupsetNode;
	/**
	 * Subclient whose entity identifies every association request, and whose delete mark this node
	 * follows.
	 */
	private CommNetTreeNode  subclientNode;
	/**
	 * Decides the discover type that loadChildren asks for; when the backupset reports none it
	 * falls back to user mailboxes.
	 */
	ExchangeOnePassBackupsetType backupsetType;
	EmailDiscoverByType discoverType;
	/**
	 * When true, loadChildren also asks for do-not-archive and inactive mailboxes; set through
	 * setShowAllMailboxes.
	 */
	boolean showAllMailboxes;
	ClientNode cNode;
	/**
	 * Set once in the constructor; when true, getPopupStrings and getAssocMenus return empty
	 * menus.
	 */
	boolean isOffice365Client = false;
	
	/**
	 * The Office 365 lookup needs the backupset entity's client id, so it is skipped when there is
	 * no entity. The superclass columns are cleared before addColumns so that only the layout
	 * chosen here is shown.
	 */
	public ExchangeUserMailBoxesNode(IContext context, int id,String name,
			ExchangeOnePassBackupSetNode backupsetNode, CommNetTreeNode subclientNode) {
		super(context, id, name, backupsetNode,null);
		this.backupsetNode = backupsetNode;
		this.subclientNode = subclientNode;
		backupsetType = this.backupsetNode.getBackupsetType();
		if(backupsetType == null)
			backupsetType = ExchangeOnePassBackupsetType.USER_MAILBOXES;
		if(this.backupsetNode != null && this.backupsetNode.getEntity() != null) {
			cNode = ClientsNode.instance(getContext()).getClientForId(this.backupsetNode.getEntity().getClientId());
			if(cNode != null && cNode.isOffice365Client()) {
				isOffice365Client = true;
			}
		}
		showAllMailboxes = false;
		columnNames.clear();
		addColumns();
	}

	/**
	 * Picks one of three column layouts. Content store backupsets get 8 columns, journal
	 * backupsets get 10, and all other backupsets get 13. The content store test comes first, so
	 * it wins over the journal test.
	 */
	private void addColumns() {
		if(isContentStoreMailboxBackupset()) {
			columnNames.addElement(XChangeStringBank.User_Display_Name.getI18n());
			columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
			columnNames.addElement(XChangeStringBank.Journal_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Retention_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Status.getI18n());
			columnNames.addElement(XChangeStringBank.Processed_Untill.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Size.getI18n());
			columnNames.addElement(XChangeStringBank.Number_Emails.getI18n());
		}
		else if(backupsetNode.isJournalMailboxBackupset())
		{
			columnNames.addElement(XChangeStringBank.User_Display_Name.getI18n());
			columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
			columnNames.addElement(XChangeStringBank.Journal_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Retention_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Exchange_Version_Col.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Status.getI18n());
			columnNames.addElement(StringBank.MAILBOX_STORE_1.getI18n());
			columnNames.addElement(XChangeStringBank.Processed_Untill.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Size.getI18n());
			columnNames.addElement(XChangeStringBank.Number_Emails.getI18n());
		}else{
			columnNames.addElement(XChangeStringBank.User_Display_Name.getI18n());
			columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
			columnNames.addElement(XChangeStringBank.Backup_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Archiving_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Retention_Policy.getI18n());
			columnNames.addElement(XChangeStringBank.Exchange_Version_Col.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Type.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Status.getI18n());
			columnNames.addElement(XChangeStringBank.Discovery_Type.getI18n());
			columnNames.addElement(StringBank.MAILBOX_STORE_1.getI18n());
			columnNames.addElement(XChangeStringBank.Processed_Untill.getI18n());
			columnNames.addElement(XChangeStringBank.Mailbox_Size.getI18n());
			columnNames.addElement(XChangeStringBank.Number_Emails.getI18n());
		}
	}
	/**
	 * Returns false instead of throwing when there is no backupset node; isJournalMailboxBackupset
	 * below follows the same pattern.
	 */
	public boolean isContentStoreMailboxBackupset() {
		if(backupsetNode != null && backupsetNode.isContentStoreMailboxBackupset())
			return true;
		
		return false;
	}
	public boolean isJournalMailboxBackupset() {
		if(backupsetNode != null && backupsetNode.isJournalMailboxBackupset())
			return true;
		
		return false;
	}
	/**
	 * When a subclient node is present, its delete mark is used in place of this node's own.
	 */
	@Override
	public boolean isMarkedForDelete() {
		if(subclientNode != null){
			return subclientNode.isMarkedForDelete();
		}
		return super.isMarkedForDelete();
	}
	/**
	 * Office 365 clients get an empty menu. A node marked for delete offers only Restore, plus
	 * Find for index-based apps. Otherwise the menu has add or discover SMTP items for a content
	 * store, or a New Association submenu for other backupsets, followed by Restore, Find and the
	 * mailbox report.
	 */
	@Override
	public String[] getPopupStrings() {
		ArrayList l = new ArrayList();
		if(!isOffice365Client) {
		if(isMarkedForDelete()){
			l.add(StringBank.RESTORE.getI18n());		
			if(GUIMessage.isIndexBasedIDA(this.getAppType().getId()))
				l.add(StringBank.FIND.getI18n());
		}
		else{
			List assocMenus = getAssocMenus();
			if(isContentStoreMailboxBackupset()) {
				l.add(ADD_SMTP);
				if(Utilities.isOnePassIntegration())
					l.add(DISCOVER_SMTP);
					
			} else {
				addMenuItems(l, assocMenus,XChangeStringBank.New_Association.getI18n());
			}
			l.add(StringBank.RESTORE.getI18n());
			if(GUIMessage.isIndexBasedIDA(this.getAppType().getId()))
				l.add(StringBank.FIND.getI18n());
	
			if(Utilities.isOnePassIntegration())
				l.add(XChangeStringBank.Show_Mailbox_Report.getI18n());
		}
		}
		return (String[]) (String[]) l.toArray(new String[l.size()]);
	}
	
	/**
	 * The submenu offers a single journal mailbox entry for journal backupsets, and user, database
	 * and AD group entries for the others. It is empty for Office 365 clients, and addMenuItems
	 * then adds no submenu at all.
	 */
	protected List getAssocMenus() {
		
		List l = new ArrayList();
		if(!isOffice365Client) {
			if(backupsetType == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
				l.add(XChangeStringBank.Journal_Mailbox.getI18n());
			} 
			else {
				l.add(StringBank.USER_1.getI18n());
				l.add(StringBank.DATABASE.getI18n());
				l.add(XChangeStringBank.AD_Groups.getI18n());
			}
		}
		return l;
		
	}
	/**
	 * For subclient requests this takes the parent node's entity, sets its type and stamps it with
	 * the subclient's id and name. It returns null when there is no parent or the parent has no
	 * entity. All other entity types go to the superclass.
	 */
	@Override
	protected CvEntity getEntity(EntityType t) {
		if(t == EntityType.SUBCLIENT_ENTITY) {
			if(getParent() == null) return null;
			CvEntity ce = ((CommNetTreeNode)getParent()).getEntity();

			if(ce == null) return null;
			
			ce.set_type_(t);
			
			switch(t) {
			case SUBCLIENT_ENTITY:
				ce.setSubclientIdNameItem(subclientNode.getIdNameItem());
				break;
			default: break;
			}
			return ce;
		}
		return super.getEntity(t);
	}
	
	/**
	 * Removes null entries from coll in place, so the caller's list is changed. It then wraps the
	 * remaining items in a "label->" … "<-" pair, which marks a submenu. For example, label Assign
	 * with [A, null, B] appends "Assign->", A, B, "<-", while a list that is empty after filtering
	 * adds nothing.
	 */
	private void addMenuItems(List l, List coll, String label) {
		if(coll == null) return;
		
		Iterator it = coll.iterator();
		while(it.hasNext()) {
			if(it.next() == null)
				it.remove();
		}
		
		if(coll.size() > 0 ) {
			l.add(label+"->");
			l.addAll(coll);
			l.add("<-");
		}
	}
	
	/**
	 * Builds a policy-association query for this subclient and turns each returned association
	 * into an ExchangeUserMailBoxNode child.
	 */
	@Override
	public void loadChildren() {

		removeAll();
		GetEmailPolicyAssociationReq r= new GetEmailPolicyAssociationReq();
		// USER is the default; journal and content store backupsets override it below.
		r.setDiscoverType(EmailDiscoverByType.USER);
		if(backupsetType == ExchangeOnePassBackupsetType.JOURNAL_MAILBOXES) {
			r.setDiscoverType(EmailDiscoverByType.MICROSOFT_JOURNAL);
		}
		else if(backupsetType == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
			r.setDiscoverType(EmailDiscoverByType.CONTENTSTORE);
		}
		r.setLevel(ListPropertyLevels.AllProperties);
		EmailPolicyAssociation emailAssoc = new EmailPolicyAssociation();
		EmailAdditionalOptions additionalOptions = emailAssoc.getAdvanceOptions();
		if(isShowAllMailboxes()) {	
			additionalOptions.setIsSelectDoNotArchiveMailboxes(true);
			additionalOptions.setIsSelectInactiveMailboxes(true);	
		}
		
		// The request carries a SubClientEntity built field by field from the subclient node's
		// entity, so the subclient node must have an entity here.
		CvEntity ce = subclientNode.getEntity();
		SubClientEntity sce = new SubClientEntity();
		sce.setClientId(ce.getClientId());
		sce.setClientName(ce.getClientName());
		sce.setApplicationId(ce.getApplicationId());
		sce.setAppName(ce.getAppName());
		sce.setInstanceId(ce.getInstanceId());
		sce.setInstanceName(ce.getInstanceName());
		sce.setBackupsetId(ce.getBackupsetId());
		sce.setBackupsetName(ce.getBackupsetName());
		sce.setSubclientId(ce.getSubclientId());
		sce.setSubclientName(ce.getSubclientName());
		
		emailAssoc.setSubclientEntity(sce);
		r.setEmailAssociation(emailAssoc);

		Object o=null;
		// On a RemoteException the error is only logged and o stays null. The instanceof check
		// then fails, and the node ends up with no children, while the steps from releaseLock
		// onward still run.
		try{
			o = XMLServerObject.getInstance(getContext()).requestSPFromServer(r);
		}catch (RemoteException ex) {
			telnerex.cte.util.Logger.instance().println(new Object[]{ex});
			ex.printStackTrace();
		}
		if (o instanceof GetEmailAssociationsResp){
			GetEmailAssociationsResp resp = (GetEmailAssociationsResp) o;
			List<EmailAssociation> associations = (List<EmailAssociation>) (List) resp.getAssociations();
			for (EmailAssociation association : associations){
				// Content store associations keep their mailbox data in a different structure from
				// user and journal associations, so the child's id and display name come from
				// different places.
				if(backupsetType == ExchangeOnePassBackupsetType.CONTENTSTORE_MAILBOX) {
					ContentStoreMailboxInfo contentStoreMailbox = association.getContentStoreMailbox();
					this.addLogicalChild(new ExchangeUserMailBoxNode(this.getContext(), contentStoreMailbox.getUser().getUserId(),contentStoreMailbox.getDisplayName(), backupsetNode, subclientNode,this, association));
				}
				else {
					UserMailBoxInfo mailboxInfo = association.getUserMailBoxInfo();
					this.addLogicalChild(new ExchangeUserMailBoxNode(this.getContext(), mailboxInfo.getUser().getUserId(),mailboxInfo.getDisplayName(), backupsetNode, subclientNode,this, association));
				}
			}
		}
		releaseLock();
		sortChildren();
		// Runs after every child has been added and sorted, so explorers redraw the complete list
		// once; the progress bar is then reset to 0.
		notifyAllExplorers(-1);
		RuntimeContext.instance().getStatusBar().setProgress(0);
	}

	@Override
	public synchronized void reloadChildren() {
		removeAll();
		notifyAllExplorers(-1);
		super.reloadChildren();
	}
	
	@Override
	public void refresh() {
		super.refresh();
	}
	
	@Override
	public CommNetTreeNode getParentNode() {
		return backupsetNode;
	}

	/**
	 * Observer notifications are ignored; the list is refreshed only by explicit reloads.
	 */
	@Override
	public void update(Observable o, Object arg) {
	}
	
	@Override
	public void menuAction(String label) {
		if (label.equals(StringBank.USER_1.getI18n()))
			createAssocDialog(this, EmailDiscoverByType.USER);
		else if (label.equals(StringBank.DATABASE.getI18n()))
			createAssocDialog(this,EmailDiscoverByType.DATABASE);
		else if (label.equals(XChangeStringBank.AD_Groups.getI18n()))
			createAssocDialog(this,EmailDiscoverByType.ADGROUPS);
		else if (label.equals(XChangeStringBank.Journal_Mailbox.getI18n()))
			createAssocDialog(this,EmailDiscoverByType.MICROSOFT_JOURNAL);
		else if(label.equals(XChangeStringBank.SMTP_gateway.getI18n()) || label.equals(DISCOVER_SMTP))
			createAddDialogForContentStore(this,EmailDiscoverByType.CONTENTSTORE, true);
		else if(label.equals(ADD_SMTP))
			createAddDialogForContentStore(this,EmailDiscoverByType.CONTENTSTORE, false);
		else if (label.equalsIgnoreCase(TreenodeStringBank.Run_Content_Indexing.getI18n())){
			new ContentIndexingAction(this, false).actionPerformed(null);
		}
		else
			super.menuAction(label);
	}
	
	/**
	 * refreshMailBoxesNode is called after setVisible returns, and it reads the dialog's action
	 * command to decide whether to reload.
	 */
	private void createAddDialogForContentStore(CommNetTreeNode node, EmailDiscoverByType discoverType, boolean fromSMTP) {
		ExchangeContentStorePolicyAssociationDialog dlg = new ExchangeContentStorePolicyAssociationDialog
					(this,discoverType,false,false,false, null, subclientNode, null, null, fromSMTP);
		dlg.setVisible(true);
		refreshMailBoxesNode(dlg);
	}
	@Override
	public void refresh(Object userData) {
		super.refresh(userData);
	}
	
	/**
	 * The dialog is opened with no mailboxes preselected, which makes it a new association instead
	 * of an edit.
	 */
	void createAssocDialog(CommNetTreeNode node, EmailDiscoverByType discoverType) {
		ExchangeUserPolicyAssociationDialog dlg = new ExchangeUserPolicyAssociationDialog(
					node, discoverType, subclientNode, null, null, null, null, false);
		dlg.setVisible(true);
		refreshMailBoxesNode(dlg);
	}
	
	/**
	 * Shows the busy cursor, then hands off to a shared pool job that posts the real work back
	 * onto the Swing event thread. If the dialog ended with OK, this node is reloaded, along with
	 * the backupset's auto-discover node when there is one, and the cursor is reset. If scheduling
	 * throws, the error is logged and the node is reloaded anyway.
	 */
	public void refreshMailBoxesNode(PDialog dlg){
		final PDialog dialog = dlg;
		Runnable r = new Runnable(){
			@Override
			public void run() {
				try{
					SwingUtilities.invokeLater(new Runnable(){
						@Override
						public void run() {
							if(dialog.getActionCommand() == BasicJDialog.OK){
								reloadChildren();
								CommNetTreeNode parent = getParentNode();
								if(parent != null && parent.getAutoDiscoverNode() != null){
									parent.getAutoDiscoverNode().reloadChildren();
								}
								BaseFrame.instance().resetFullBusyCursor();
							}
						}
					});
				}
				catch(Exception e){
					Object[] loggableMessage = {e};
					Logger.instance().println(loggableMessage);
					SwingUtilities.invokeLater(new Runnable(){
						@Override
						public void run() {
							reloadChildren();
							BaseFrame.instance().resetFullBusyCursor();
						}
					});
				}
			}
		};
		BaseFrame.instance().setFullBusyCursor();
		ThreadPoolManager.runJobInSharedInstance(r);;
	}

	/**
	 * Content store backupsets go to their own dialog. For other backupsets each selected node is
	 * wrapped as a preselected, associated thin node. Every selected mailbox must share one email
	 * status. For example, statuses NONE, NONE, DO_NOT_ARCHIVE make the set size 2 at the third
	 * node, so an error is shown and no dialog opens.
	 */
	void editUserAssocDialog(ExchangeUserMailBoxNode.EditType editType, Vector<ExchangeUserMailBoxNode> mbxNodes) {
		if(isContentStoreMailboxBackupset()) {
			editAssocDialogForContentStore(editType, mbxNodes);
		}
		else {
			boolean enableDiscoverProp = true;
			EmailDiscoverByType discoverType = EmailDiscoverByType.USER;
			if(backupsetNode.isJournalMailboxBackupset())
				discoverType = EmailDiscoverByType.MICROSOFT_JOURNAL;

			Vector<ExchangeOnePassUserThinMailBoxNode> selected = new Vector<ExchangeOnePassUserThinMailBoxNode>();
			HashSet<EmailStatusType> statusType = new HashSet<EmailStatusType>();
			for (ExchangeUserMailBoxNode thickMailBoxNode : mbxNodes) {
				ExchangeOnePassUserThinMailBoxNode n = new ExchangeOnePassUserThinMailBoxNode(
							thickMailBoxNode.getUserMailBoxInfo());
				statusType.add(thickMailBoxNode.emailStatusType);
				if(statusType.size() > 1) {
					Utilities.showErrorMessage(XChangeStringBank.Multiple_Mailbox_Status_ErrMsg.getI18n());
					return;
				}
				n.setEmailStatusType(thickMailBoxNode.emailStatusType);
				n.setSelected(true);
				n.setAssociated(true);
				selected.addElement(n);
			}
	
			ExchangeUserPolicyAssociationDialog dlg = new ExchangeUserPolicyAssociationDialog(
						this, discoverType, enableDiscoverProp, true, editType,subclientNode, null, null, null, null, false);
			dlg.refreshContent(selected);
			dlg.setVisible(true);
			refreshMailBoxesNode(dlg);
		}
	}

	/**
	 * Unlike the user mailbox path, this one does not check that the mailboxes share a status, and
	 * the journal, retention and other property sections are all enabled.
	 */
	private void editAssocDialogForContentStore(ExchangeUserMailBoxNode.EditType editType,
			Vector<ExchangeUserMailBoxNode> mbxNodes) {
		boolean enableJournalProps = true;
		boolean enableRetentionProps = true;
		boolean enableOtherProps = true;
		EmailDiscoverByType discoverType = EmailDiscoverByType.CONTENTSTORE;
		
		Vector<ExchangeOnePassContentStoreThinMailBoxNode> selected = new Vector<ExchangeOnePassContentStoreThinMailBoxNode>();
		for (ExchangeUserMailBoxNode thickMailBoxNode : mbxNodes) {
			ExchangeOnePassContentStoreThinMailBoxNode n = new ExchangeOnePassContentStoreThinMailBoxNode(
						thickMailBoxNode.getContentStoreMailBoxInfo());
			n.setSelected(true);
			n.setAssociated(true);
			selected.addElement(n);
		}

		ExchangeContentStorePolicyAssociationDialog dlg = new ExchangeContentStorePolicyAssociationDialog(
					this, discoverType, enableJournalProps, enableRetentionProps,enableOtherProps, editType,subclientNode, null, null, false);
		dlg.refreshContent(selected);
		dlg.setVisible(true);
		refreshMailBoxesNode(dlg);		
	}
	/**
	 * The confirmation text is filled with this node's toString. On yes, the selected mailboxes
	 * are sent to the server with status DELETED.
	 */
	private void deleteAction(Vector<ExchangeUserMailBoxNode> columnsToDelete) {
		Object[] args = {toString()};
		String msg = MessageFormat.format(XChangeStringBank.ARE_YOU_SURE_4.getI18n(), args);
		// 0 is the "yes" answer
		if (Utilities.showYesNoMessage(msg, 
					StringBank.CONFIRM_DELETE.getI18n(),
					3) == 0) {
			modify(columnsToDelete, EmailStatusType.DELETED);
		}
	}

	/**
	 * Sends one UpdateEmailPolicyAssociationReq that sets statusType on every listed mailbox.
	 * Content store backupsets send content store mailbox info; all others, journal included, send
	 * user mailbox info under the USER discover type.
	 */
	private void modify(Vector<ExchangeUserMailBoxNode> mailboxes, EmailStatusType statusType) {
		EmailPolicyAssociation req = new EmailPolicyAssociation();
		EmailDiscoverInfo di = new EmailDiscoverInfo();
		if(isContentStoreMailboxBackupset()) {
			di.setDiscoverByType(EmailDiscoverByType.CONTENTSTORE);
			List<ContentStoreMailboxInfo> columns = new ArrayList<ContentStoreMailboxInfo>();
			for (ExchangeUserMailBoxNode thin : mailboxes) {
				columns.add(thin.getContentStoreMailBoxInfo());
			}
			di.setContentStoreMailboxes(columns);
		}
		else {
			di.setDiscoverByType(EmailDiscoverByType.USER);
			List<UserMailBoxInfo> columns = new ArrayList<UserMailBoxInfo>();
			for (ExchangeUserMailBoxNode thin : mailboxes) {
				columns.add(thin.getUserMailBoxInfo());
			}
			di.setMailBoxes(columns);
		}
		req.setEmailDiscoverinfo(di);
		req.setEmailStatus(statusType);
		
		CvEntity ce = subclientNode.getEntity();
		SubClientEntity sce = new SubClientEntity();
		sce.setClientId(ce.getClientId());
		sce.setClientName(ce.getClientName());
		sce.setApplicationId(ce.getApplicationId());
		sce.setAppName(ce.getAppName());
		sce.setInstanceId(ce.getInstanceId());
		sce.setInstanceName(ce.getInstanceName());
		sce.setBackupsetId(ce.getBackupsetId());
		sce.setBackupsetName(ce.getBackupsetName());
		sce.setSubclientId(ce.getSubclientId());
		sce.setSubclientName(ce.getSubclientName());
		req.setSubclientEntity(sce);
		Object resp;

		// If the call fails, the error is shown and logged and the method returns without
		// reloading, so the list keeps its old rows.
		try {
			UpdateEmailPolicyAssociationReq req2 = new UpdateEmailPolicyAssociationReq();
			req2.setEmailAssociation(req);
			resp = XMLServerObject.getInstance(this.getContext())
							.requestSPFromServer(req2);
		} catch (RemoteException e1) {
			Utilities.showErrorMessage(BaseFrame.instance(), e1.getMessage());
			telnerex.cte.util.Logger.instance().println(new Object[]{e1});
			e1.printStackTrace();
			return;
		}
		// The server error is shown and the reload skipped only when the error code is non-zero
		// and the message is non-empty. A non-zero code with an empty message, or any other kind
		// of response, still leads to reloadChildren.
		if (resp instanceof GenericResp) {
			GenericResp r = (GenericResp) resp;
			if (r.getErrorCode() != 0) {
				if (r.getErrorMessage().length() > 0) {
					Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) resp).getErrorMessage());
					return;
				}
			}
		}
		reloadChildren();
	}
	
	/*************************************
	 *  Methods for supporting multi select
	 ************************************/
	public String[] getMultiSelectPopupString() {
		// Migrate, cleanup and content indexing are always offered. The Assign submenu holds
		// journal and retention policies for content store and journal backupsets, and four user
		// policy items otherwise. Content store backupsets also get the SMTP items.
		// Remove-from-subclient is always offered, and the archiving toggles only for user mailbox
		// backupsets.
		ArrayList l = new ArrayList();
		l.add(StringBank.MIGRATE_1.getI18n());
		l.add(XChangeStringBank.CLEANUP.getI18n());
		l.add(TreenodeStringBank.Run_Content_Indexing.getI18n());
		if(isContentStoreMailboxBackupset()) {
			addMenuItems(l, getEditMenusForContentStore(),StringBank.ASSIGN.getI18n());
			l.add(ADD_SMTP);
			if(Utilities.isOnePassIntegration())
				l.add(DISCOVER_SMTP);
		} else if(isJournalMailboxBackupset()) {
			addMenuItems(l, getEditMenusForContentStore(),StringBank.ASSIGN.getI18n());
		} else {
			addMenuItems(l, getEditMenus(),StringBank.ASSIGN.getI18n());
		}
		l.add(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n());
		if(isUserMailboxBackupset()) {
			l.add(XChangeStringBank.DISABLE_ARCHIVING.getI18n());
			l.add(XChangeStringBank.ENABLE_ARCHIVING.getI18n());
		}
		
		return (String[]) l.toArray(new String[l.size()]);
	}

	/**
	 * Each label here is matched again in menuActionForAllSelectedMailboxes, so the two must stay
	 * in step.
	 */
	private List getEditMenus() {
		List l= new ArrayList();
		l.add(XChangeStringBank.Backup_Policy.getI18n());
		l.add(XChangeStringBank.Archiving_Policy.getI18n());
		l.add(XChangeStringBank.Retention_Policy.getI18n());
		l.add(XChangeStringBank.Auto15discovery.getI18n());
		return l;
	}
	/**
	 * Used for both content store and journal backupsets; journal backupsets therefore edit
	 * through the user association dialog with the journal policy edit type.
	 */
	private List getEditMenusForContentStore() {
		List l= new ArrayList();
		l.add(XChangeStringBank.Journal_Policy.getI18n());
		l.add(XChangeStringBank.Retention_Policy.getI18n());
		return l;
	}

	@SuppressWarnings("rawtypes")
	public void menuActionForAllSelectedMailboxes(String label, Vector mailboxes) {
		if (label.equals(XChangeStringBank.Backup_Policy.getI18n()))
			editUserAssocDialog(ExchangeUserMailBoxNode.EditType.Bkp_Policy,mailboxes);
		else if (label.equals(XChangeStringBank.Archiving_Policy.getI18n()))
			editUserAssocDialog(ExchangeUserMailBoxNode.EditType.Arch_Policy,mailboxes);
		else if (label.equals(XChangeStringBank.Retention_Policy.getI18n()))
			editUserAssocDialog(ExchangeUserMailBoxNode.EditType.Ret_Policy,mailboxes);
		else if (label.equals(XChangeStringBank.Auto15discovery.getI18n()))
			editUserAssocDialog(ExchangeUserMailBoxNode.EditType.AutoDiscovery,mailboxes);
		else if (label.equals(XChangeStringBank.Journal_Policy.getI18n()))
			editUserAssocDialog(ExchangeUserMailBoxNode.EditType.Jounral_Policy,mailboxes);
		else if (label.equals(XChangeStringBank.REMOVE_FROM_SUBCLIENT.getI18n()))
			deleteAction(mailboxes);
		else if (label.equals(XChangeStringBank.DISABLE_ARCHIVING.getI18n()))
			modify( mailboxes, EmailStatusType.DO_NOT_ARCHIVE);
		else if (label.equals(XChangeStringBank.ENABLE_ARCHIVING.getI18n()))
			modify( mailboxes, EmailStatusType.NONE);
		else {
			setSelectedMailboxesForBackup(mailboxes);
			menuAction(label);
		}
	}
	
	/**
	 * Selection cache filled by setSelectedMailboxesForBackup. Only one of the two lists is
	 * filled, depending on the backupset kind, and the getters return the lists themselves.
	 */
	List<UserMailBoxInfo> selectedMailboxesForBackup = new ArrayList<UserMailBoxInfo>();
	List<ContentStoreMailboxInfo> selectedContentStoreForBackup = new ArrayList<ContentStoreMailboxInfo>();
	public List<UserMailBoxInfo> getSelectedMailboxesForBackup() {
		return selectedMailboxesForBackup;
	}
	public List<ContentStoreMailboxInfo> getSelectedContentStoreForBackup() {
		return selectedContentStoreForBackup;
	}
	/**
	 * Both lists are cleared first, so the entries from an earlier selection never mix with the
	 * current one. Content store nodes supply their backup-specific info, while other nodes supply
	 * their user mailbox info.
	 */
	public void setSelectedMailboxesForBackup(Vector mbxs) {
		selectedMailboxesForBackup.clear();
		selectedContentStoreForBackup.clear();
		for (ExchangeUserMailBoxNode thickMailBoxNode : (Vector<ExchangeUserMailBoxNode>)mbxs) {
			if(isContentStoreMailboxBackupset()) {
				ContentStoreMailboxInfo contentStoreMailboxInfo = thickMailBoxNode.getContentStoreMailBoxInfoForBackup();
				selectedContentStoreForBackup.add(contentStoreMailboxInfo);
			}
			else {
				UserMailBoxInfo mailboxesInfo = thickMailBoxNode.getUserMailBoxInfo();
				selectedMailboxesForBackup.add(mailboxesInfo);
			}
		}
	}
	public boolean isShowAllMailboxes() {
		return showAllMailboxes;
	}
	/**
	 * Reloads straight away, because loadChildren reads this flag to decide whether to ask for
	 * do-not-archive and inactive mailboxes.
	 */
	public void setShowAllMailboxes(boolean showAllMailboxes) {
		this.showAllMailboxes = showAllMailboxes;
		this.reloadChildren();
		
	}
}
