/*
 * Tree node that lists the Exchange configuration policies fetched from the server and offers
 * popup actions to create new backup, archiving, retention and journal policies. Each create
 * action builds an email-type ConfigurationPolicy, opens the matching dialog in CREATE mode and,
 * on OK, calls refresh, which clears the children, marks the node unloaded and repopulates it.
 * loadFromServer requests policies at basic property level and wraps each one in an
 * ExchangePolicyNode. Each node is kept both as a logical child and in the shared policies vector,
 * and then the children are sorted and the explorers notified. Instances come from getInstance,
 * since the constructor is private.
 */
package telnerex.ida.xChange;

import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyType;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.GetConfigurationPolicyReq;
import telnerex.msgs.Ida.GetConfigurationPolicyResp;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.scp.ScpStringBank;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

public class ExchangeManagementPoliciesNode extends
		CommNetTreeRootNode {

	/**
	 * Context given to the constructor; loadFromServer uses it to reach the XML server object.
	 */
	private IContext context;

	/**
	 * Popup labels are localized once at class load, and menuAction compares the chosen operation
	 * against these same strings, so the popup entries and the dispatch stay in step.
	 */
	private static final String BKP_NEW = XChangeStringBank.New_Backup_Policy
	   .getI18n();

	private static final String ARCH_NEW = XChangeStringBank.New_Archiving_Policy
	   .getI18n();

	private static final String RET_NEW = XChangeStringBank.New_Retention_Policy
	   .getI18n();
	
	private static final String JOURNAL_NEW = XChangeStringBank.New_Journal_Policy
	   .getI18n();

	/**
	 * Passed to each policy dialog to say whether it creates a new policy or edits an existing
	 * one; this node only passes CREATE.
	 */
	public static enum PolicyOperation {
		CREATE, MODIFY
	}

	/**
	 * Sets up two columns, name and type, a single property label, and four popup entries in the
	 * order backup, archiving, retention, journal.
	 */
	private ExchangeManagementPoliciesNode(IContext context) {
		super(context,
		   XChangeStringBank.Exchange_Policies.getI18n(),
		   false);

		this.context = context;
		columnNames.add(StringBank.NAME.getI18n());
		columnNames.add(StringBank.TYPE.getI18n());
		properties
		   .add(XChangeStringBank.Exchange_Policies
		      .getI18n());
		setPopupStrings(new String[] { BKP_NEW,
		                              ARCH_NEW,
		                              RET_NEW,JOURNAL_NEW });
		setTreeIcon(ImageManager.getInstance().getIcon(
		   "Exchange_Policy_icon"));
	}

	/**
	 * Built through the CommCell factory for this context with an empty argument array, not by
	 * calling the private constructor directly.
	 */
	public static ExchangeManagementPoliciesNode getInstance(
	   IContext context) {
		return (ExchangeManagementPoliciesNode) CommCellFactory
		   .instance(context).createInstance(
		      ExchangeManagementPoliciesNode.class, new Object[0]);
	}

	@Override
	public void menuAction(String operation) {

		// A null operation is ignored, and a label matching none of the four entries also falls
		// through without any action.
		if (operation == null) {
			return;
		}

		if (operation.equals(RET_NEW)) {
			actionRetentionNew();
		} else if (operation.equals(ARCH_NEW)) {
			actionArchivingNew();
		} else if (operation.equals(BKP_NEW)) {
			actionBackupNew();
		} else if (operation.equals(JOURNAL_NEW)){
			actionJournalNew();
		}
	}

	/**
	 * Only an OK result from the dialog triggers a refresh; any other result leaves the tree as it
	 * is.
	 */
	private void actionJournalNew() {
		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
		policy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.JOURNAL);
		policy.getAgentType().setAppTypeId(137);
		ExchangeJournalPolicyDialog propertiesDialog = new ExchangeJournalPolicyDialog(
				  getContext(), BaseFrame.instance(),
				  policy, PolicyOperation.CREATE);

		propertiesDialog.setVisible(true);
				if (propertiesDialog.getActionCommand() == BasicJDialog.OK) {
					refresh(null);
				}		
	}

	/**
	 * The archiving menu entry builds a CLEANUP email policy and opens the cleanup dialog, not the
	 * archive one.
	 */
	private void actionArchivingNew() {
		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
		policy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.CLEANUP);
		policy.getAgentType().setAppTypeId(137);
		
		ExchangeCleanupPolicyDialog propertiesDialog = new ExchangeCleanupPolicyDialog(
			  getContext(), BaseFrame.instance(),
			  policy, PolicyOperation.CREATE);

		
		propertiesDialog.setVisible(true);

		if( propertiesDialog.getActionCommand() == BasicJDialog.OK) {
		
			refresh( null );
		}
		
		
	
		
	}
	
	/**
	 * The backup menu entry maps to the ARCHIVE email policy type and the archive dialog.
	 */
	private void actionBackupNew()
	{
		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
		policy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.ARCHIVE);
		policy.getAgentType().setAppTypeId(137);
		ExchangeArchivePolicyDialog propertiesDialog = new ExchangeArchivePolicyDialog(getContext(), 
																BaseFrame.instance(), policy, PolicyOperation.CREATE);
		propertiesDialog.setVisible(true);
		if( propertiesDialog.getActionCommand() == BasicJDialog.OK ) {
			refresh( null );
		}
		
		
	}

	/**
	 * Unlike the other create actions, the OK check here runs from a pooled job that hands it back
	 * to the Swing event thread through invokeLater, and the full busy cursor is set before the
	 * job is queued.
	 */
	private void actionRetentionNew() {

		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
		policy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.RETENTION);
		policy.getAgentType().setAppTypeId(137);

		final ExchangeRetentionPolicyDialog propertiesDialog = new ExchangeRetentionPolicyDialog(
		   getContext(), BaseFrame.instance(),
		   policy, PolicyOperation.CREATE);

		propertiesDialog.setVisible(true);

		Runnable runnable = new Runnable() {
			public void run() {
				try {
					SwingUtilities
					   .invokeLater(new Runnable() {
						 public void run() {
							if (propertiesDialog
							   .getActionCommand() == BasicJDialog.OK) {
								refresh(null);
							 }
						}
					});

				} catch (Exception ex) {
					// If scheduling throws, the exception is logged, and the children are reloaded
					// and the busy cursor reset on the event thread.
					Object msgLog[] = { ex };
					Logger.instance().println(msgLog);
					SwingUtilities
					   .invokeLater(new Runnable() {
						 public void run() {
							ExchangeManagementPoliciesNode.this
							   .reloadChildren();
							BaseFrame.instance()
							   .resetFullBusyCursor();
						}
					});
				}
			}

		};

		BaseFrame.instance().setFullBusyCursor();
		ThreadPoolManager.runJobInSharedInstance(runnable);
	}

	/**
	 * The server's error text replaces the localized default as the message pattern when it is
	 * non-empty; either way MessageFormat fills argument 0 with the policy name.
	 */
	private synchronized void policyCreateFailed(
	   ISubclientPolicy schedulePolicy, String errmsg) {
		String msgTxt = ScpStringBank.Failed_to_create_policy_241001225
		   .getI18n();
		if (errmsg != null && errmsg.length() > 0) {
			msgTxt = errmsg;
		}
		Utilities.showErrorMessage(MessageFormat.format(
		   msgTxt, schedulePolicy.getName()));
	}

	@Override
	public void refresh(Object args) {
		Logger.instance()
		   .log(Logger.INFO, this, "refresh",
		      new Object[] { "Refreshing Exchange Policies node" });
		// The busy cursor wraps the clear, mark-unloaded and repopulate steps; setVirgin(true)
		// comes before populate so the node counts as not yet loaded.
		BaseFrame.instance().setFullBusyCursor();
		removeAll();
		setVirgin(true);
		populate();
		// -1 to notify all columns
		notifyAllExplorers(-1);
		BaseFrame.instance().resetFullBusyCursor();
	}

	/**
	 * Holds the ExchangePolicyNode children from the last load in the order the server returned
	 * them, since only the tree children are sorted; it is cleared at the start of every load.
	 */
	Vector policies = new Vector();
	
	public void loadFromServer() {// this method is used to populate the tree
			// with all the configuration policies

		removeAll();
		policies.clear();

		// msg stays null if the remote call throws, so the instanceof check below adds no children
		// and the node ends up empty but still marked loaded.
		Object msg = null;
		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
		try {
			GetConfigurationPolicyReq request =
			   new GetConfigurationPolicyReq();

			request
			   .setPropertyLevel(ListPropertyLevels.BasicProperties);

			request.setPolicy(policy);

			msg = XMLServerObject.getInstance(context)
			   .requestSPFromServer(request);

		} catch (RemoteException ex) {
			Logger.instance().println(new Object[] { ex });
			ex.printStackTrace();
		}

		if (msg instanceof GetConfigurationPolicyResp) {// adding each policy as a child
			// The raw policy list is cast to ConfigurationPolicy elements; each element becomes
			// exactly one child node.
			for (ConfigurationPolicy configPolicy : (List<ConfigurationPolicy>) (List) ((GetConfigurationPolicyResp) msg)
			   .getPolicies()) {
				ExchangePolicyNode policyNode = new ExchangePolicyNode(configPolicy, getContext());
			policies.addElement(policyNode);
						addLogicalChild(policyNode);
			}
		}
		sortChildren();
		notifyAllExplorers(-1);

		// Clearing these flags marks the node as loaded, and the table is told about all rows
		// later on the event thread.
		isLoading = false;
		isVirgin = false;
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
                fireTableRowsInserted(0, getRowCount());//row inserted informed to the table
			}
		});
	}

	public Vector getPoliciesList(){
		// Populates first so the vector holds the loaded policies before it is returned; the
		// returned vector is the field itself, not a copy.
		populate();
		return policies;
	}

}
