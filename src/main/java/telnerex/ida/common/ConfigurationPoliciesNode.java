/*
 * Tree node for the configuration policies branch, showing a single Name column. The constructor
 * is private, so instances are obtained through getInstance and the context's CommCellFactory. The
 * refresh method clears the children and repopulates them under a full busy cursor. The
 * loadFromServer method rebuilds the same children as the constructor, sorts them, clears the
 * loading and virgin flags and announces the rows to the table.
 */
package telnerex.ida.common;

import telnerex.commcell.CommCellFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.filesystem.FileSystemManagementPoliciesNode;
import telnerex.ida.xChange.ExchangeManagementPoliciesNode;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeRootNode;

import javax.swing.SwingUtilities;

/**
 * Tree node grouping the configuration policy nodes: Exchange management policies
 * and, when file policies are enabled, file system management policies.
 */
public class ConfigurationPoliciesNode extends CommNetTreeRootNode 
{
	private static final long serialVersionUID = -2550125548869306694L;
	private IContext context;
	
	private ConfigurationPoliciesNode(IContext context)
	{
		super(context, IdaStringBank.Configuration_Policies.getI18n(), true);
		this.context = context;
		
		columnNames.add(StringBank.NAME.getI18n());
		
		setTreeIcon(ImageManager.getInstance().getIcon("Config_Policy_icon"));
		
		add(ExchangeManagementPoliciesNode.getInstance(getContext()));
		if(Utilities.isFilePolicyEnabled()){
			add(FileSystemManagementPoliciesNode.getInstance(getContext()));
		}
		
	}

	public static ConfigurationPoliciesNode getInstance(IContext context)
	{
		return (ConfigurationPoliciesNode)CommCellFactory.instance(context).createInstance(ConfigurationPoliciesNode.class, new Object[]{});
	}

	@Override
	public void refresh(Object o)
	{
		Logger.instance().log(Logger.INFO, this, "refresh", new Object[]{"Refreshing Configuration Policies node"});
		BaseFrame.instance().setFullBusyCursor();
		
		// Children are removed and the node is marked virgin before populate runs, so it starts
		// from an empty node instead of adding to the old children.
		removeAll();
		setVirgin(true);
		populate();
		notifyAllExplorers(-1);
		
		// The busy cursor set above is reset only after the explorers have been notified.
		BaseFrame.instance().resetFullBusyCursor();
	}

    public void loadFromServer()
	{
		// The children are rebuilt by the same rule as in the constructor, so isFilePolicyEnabled
		// is checked again on every load.
		removeAll();
		add(ExchangeManagementPoliciesNode.getInstance(getContext()));
		if(Utilities.isFilePolicyEnabled())
			add(FileSystemManagementPoliciesNode.getInstance(getContext()));
		sortChildren();
		
		notifyAllExplorers(-1);
		
		isLoading = false;
		isVirgin = false;
		
		// The row-inserted event is queued with invokeLater, so it runs on the Swing
		// event-dispatch thread after the flags above are set, covering rows 0 through
		// getRowCount().
		SwingUtilities.invokeLater ( new Runnable() {
	        public void run() {
	        	fireTableRowsInserted(0, getRowCount());
	        }
	        });
	}
	
}
