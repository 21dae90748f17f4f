package telnerex.ida.filesystem;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyType;
import telnerex.msgs.Ida.GetConfigurationPolicyReq;
import telnerex.msgs.Ida.GetConfigurationPolicyResp;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * An instance of this class represents the root policy node
 * This node populates a list of all policies which exist in the DB.
 * The node identifies the menu string (PBS) according to the right click action performed by the user
 *  and calls the correct dialog 
 */
public class FileSystemManagementPoliciesNode extends CommNetTreeRootNode
{
	private static final long serialVersionUID = -6378497692227428637L;
	
	/**
	 * The vector of policies
	 */
	private Vector<FileSystemPolicyNode> policies = new Vector<FileSystemPolicyNode>();
	
	/**
	 * Internal representation of the context for the node object
	 */
	private IContext context;
	
	/**
	 * The policy object
	 */
	private ConfigurationPolicy policy;
	
	/**
	 * String representing the add new file retention policy option
	 */
	private static final String RET_NEW = FsdmStringBank.FileSystem_New_Retention_Policy.getI18n();
	/**
	 * String representing the add new CI policy option
	 */
	private static final String CI_NEW = FsdmStringBank.File_New_CI_Policy.getI18n();
	
	/**
	 * The constructor of the class
	 * @param context the context of the current instance
	 * @see IContext
	 */
	private FileSystemManagementPoliciesNode(IContext context)
	{
		// The table has Name and Type columns and shows one property row.
		super(context, FsdmStringBank.File_Policies.getI18n(), false);
		this.context = context;
		this.columnNames.add(StringBank.NAME.getI18n());
		this.columnNames.add(StringBank.TYPE.getI18n());
		this.properties.add(FsdmStringBank.File_Policies.getI18n());
		// When retention is disabled the retention entry is null, so only the content indexing
		// entry is offered.
		String[] popupStrs = new String[]{
									Utilities.isFilePolicyRetentionEnabled() ? RET_NEW : null,
									CI_NEW
										};
		
		this.setPopupStrings(popupStrs);
		this.setTreeIcon(ImageManager.getInstance().getIcon("File_Policies"));
	}
	
	/**
	 * Method used to instantiate a class using the factory class - CommCellFactory
	 * @param context the context of the instance
	 * @return the node instance
	 */
	public static FileSystemManagementPoliciesNode getInstance(IContext context)
	{
		// Built through the factory with no arguments, so the private constructor is reached by
		// the factory and not called directly.
		return ((FileSystemManagementPoliciesNode)(CommCellFactory.instance(context).createInstance(FileSystemManagementPoliciesNode.class, new Object[0])));
	}
	
	/**
	 * overrides the base class's menuAction, and calls the right dialog by the string passed to a menu action
	 * @see telnerex.treenode.CommNetTreeRootNode#menuAction(String)
	 */
	@Override
	public void menuAction(String menuLabel)
	{
		if (menuLabel == null)
		{
			return;
		}

		// the policy object will be populated according to the menu string.
		this.policy = getConfigurationPolicy(menuLabel);

		// if the new retention policy menu item was pressed
		if (menuLabel.equals(RET_NEW))
		{
			actionRetentionNew();
		}
		
		// if the content indexing policy menu item was pressed
		if (menuLabel.equals(CI_NEW))
		{
			actionContentIndexingNew();
		}
	}

	/**
	 * Method used to generate an ConfigurationPolicy object, and set some common objects.
	 * @param menuLabel string used to set the type of the policy object to be build.
	 * @return an ConfigurationPolicy object
	 */
	private ConfigurationPolicy getConfigurationPolicy(String menuLabel)
	{
		// The new policy is always a file policy with application type 33 and flags 0; a label
		// matching neither entry leaves the file policy type unset.
		this.policy = new ConfigurationPolicy();
		this.policy.setPolicyType(ConfigurationPolicyType.FILE_POLICY_TYPE);
		this.policy.getAgentType().setAppTypeId(33);
		this.policy.setFlags(0);
		
		if (menuLabel.equals(RET_NEW))
		{
			this.policy.getDetail().getFilePolicy().setFilePolicyType(IDAConfigurationPolicyType.RETENTION);
		}
		
		if (menuLabel.equals(CI_NEW))
		{
			this.policy.getDetail().getFilePolicy().setFilePolicyType(IDAConfigurationPolicyType.CONTENT_INDEXING);
		}
		
		return this.policy;
	}

	/*
	 * Opens the dialog to create a new file retention policy
	 */
	private void actionRetentionNew()
	{
		if (policy != null)
		{
			// Create the properties dialog.
			final FileSystemRetentionPolicyDialog propertiesDialog =
					new FileSystemRetentionPolicyDialog(getContext(),
							BaseFrame.instance(), policy, PolicyOperation.CREATE);

			// Show the properties dialog.
			propertiesDialog.setVisible(true);

			Runnable op = new Runnable()
			{
				public void run()
				{
					try
					{
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								// The list is refreshed only when the user confirmed with OK;
								// cancel leaves the tree as it is.
								if (propertiesDialog.getActionCommand() == BasicJDialog.OK)
								{
									FileSystemManagementPoliciesNode.this.refresh(null);
								}
							}
						});
					}
					// Log any exception that may occur and reload the children.
					catch (Exception x)
					{
						// On failure the children are reloaded and the busy cursor cleared here;
						// on success it is cleared by refresh, or not at all on cancel.
						Object[] params =
						{ x };
						Logger.instance().println(params);
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								FileSystemManagementPoliciesNode.this.reloadChildren();
								BaseFrame.instance().resetFullBusyCursor();
							}
						});
					}
				}
			};
			// The busy cursor is set before the job starts, so it is visible while the refresh
			// runs.
			BaseFrame.instance().setFullBusyCursor();
			ThreadPoolManager.runJobInSharedInstance(op);
		}
	}

	/*
	 * Opens the dialog to create a new Content Indexing policy
	 */
	private void actionContentIndexingNew()
	{
		if (policy != null)
		{
			// Create the properties dialog.
			final FileContentIndexingPolicyDialog propertiesDialog =
					new FileContentIndexingPolicyDialog(getContext(),
							BaseFrame.instance(), policy, PolicyOperation.CREATE);

			// Show the properties dialog.
			propertiesDialog.setVisible(true);

			Runnable op = new Runnable()
			{
				public void run()
				{
					try
					{
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								if (propertiesDialog.getActionCommand() == BasicJDialog.OK)
								{
									FileSystemManagementPoliciesNode.this.refresh(null);
								}
							}
						});
					}
					// Log any exception that may occur and reload the children.
					catch (Exception x)
					{
						Object[] params =
						{ x };
						Logger.instance().println(params);
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								FileSystemManagementPoliciesNode.this.reloadChildren();
								BaseFrame.instance().resetFullBusyCursor();
							}
						});
					}
				}
			};
			BaseFrame.instance().setFullBusyCursor();
			ThreadPoolManager.runJobInSharedInstance(op);
		}
	}
	
	/**
	 * Refresh the root node of the policies, to present the list of policies in the DB
	 */
	@Override
	public void refresh(Object obj)
	{
		Logger.instance().log(Logger.INFO, this, "refresh",
				new Object[] { "Refreshing file policies node" });
		BaseFrame.instance().setFullBusyCursor();
		// Clearing and marking the node unpopulated makes populate fetch the list from the server
		// again.
		removeAll();
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
		BaseFrame.instance().resetFullBusyCursor();
	}
	
	/**
	 * calls the server's function to get all the policies from the server, and sets each one
	 * of them as a node in the tree
	 */
	public void loadFromServer()
	{
		// Both the tree children and the cached vector are cleared so a reload never keeps stale
		// entries.
		removeAll();
		this.policies.clear();

		Object resp = null;
		
		// The request policy only carries the file policy type, so the server returns every file
		// policy, with basic properties only.
		ConfigurationPolicy policy = new ConfigurationPolicy();
		policy.setPolicyType(ConfigurationPolicyType.FILE_POLICY_TYPE);
		
		try
		{
			GetConfigurationPolicyReq req = new GetConfigurationPolicyReq();
			req.setPropertyLevel(ListPropertyLevels.BasicProperties);
			req.setPolicy(policy);
			resp = XMLServerObject.getInstance(context).requestSPFromServer(req);
		}
		catch (RemoteException x)
		{
			Object[] params = new Object[] { x };
			Logger.instance().println(params);
			x.printStackTrace();
		}

		if (resp instanceof GetConfigurationPolicyResp)
		{
			List<ConfigurationPolicy> list = (List<ConfigurationPolicy>) (List) ((GetConfigurationPolicyResp)resp).getPolicies();
			for (ConfigurationPolicy pol : list)
			{
				boolean addIt = true;
				// Retention policies are hidden when retention is disabled, matching the menu that
				// omits the retention entry.
				if (pol.getDetail().getFilePolicy().getFilePolicyType()
						== IDAConfigurationPolicyType.RETENTION)
				{
					addIt = Utilities.isFilePolicyRetentionEnabled();
				}
				if (addIt)
				{
					FileSystemPolicyNode singlePolicy = new FileSystemPolicyNode(pol,getContext());
					this.policies.addElement(singlePolicy);
					this.addLogicalChild(singlePolicy);
				}
			}
		}
		sortChildren();
		notifyAllExplorers(-1);
		// The flags are cleared after the children are added, so populate will not load again
		// until refresh marks the node unpopulated.
		isLoading=false;
		isVirgin=false;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Table rows are announced on the Swing thread, since this method may run off it.
				fireTableRowsInserted(0, getRowCount());

			}
		});

	}

	/**
	 * Get the Vector of FileSystemPolicyNodes
	 * @return the policy nodes
	 */
	public Vector<FileSystemPolicyNode> getPoliciesList()
	{
		// Loads the list on first use, so the returned vector is filled before use.
		populate();
		return this.policies;
	}
}
