/*
 * Represents one table in the browse, remembering its PDB and schema, with browsed items turned
 * into tablespace nodes held as logical children rather than tree children. Its menu, offered only
 * when is90OrMoreRecentClient is true for the client, selects or deselects tables under its
 * "Depends On" and "Referenced By" child nodes through Utilities helpers, and toggles the table
 * itself depending on the other side's state. For restore it contributes its own wildcard path,
 * either when fully selected or when a logical tablespace child is fully selected.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

public class OracleTableBrowseTableNode extends AbstractBrowseNode
{
	private String pdbName;
	private String schema;
	private boolean isOracleApptype;

	/**
	 * @param context
	 * @param pdbName
	 * @param schema
	 * @param nodeName
	 * @param isOracleApptype
	 */
	public OracleTableBrowseTableNode(IContext context, String pdbName, String schema, String nodeName, boolean isOracleApptype)
	{
		super(context, nodeName, true);
		String displayName=nodeName;
		this.isOracleApptype = isOracleApptype;
		if(isOracleApptype)
		{
			// restore the slashes that are substituted in the browsed name
			displayName = displayName.replace("~cv#", "/");
			displayName = displayName.replace("^cv#", "\\");
			setDisplayName(displayName);
		}
		this.pdbName = pdbName;
		this.schema = schema;
		// Unlike the PDB and tablespace nodes, the inherited columns are kept and the tablespace
		// header is appended.
		columnNames.add(OracleStringBank.Tablespace.getI18n());
		properties.removeAllElements();
		properties.add(displayName);
		loadChildrenIfNotPresent = false;
	}

	/**
	 * @see telnerex.databrowse.AbstractBrowseNode#handleItem(telnerex.net.BrowseItem)
	 */
	protected void handleItem(BrowseItem browseItem)
	{
		OracleTableBrowseTableSpaceNode insNode = new OracleTableBrowseTableSpaceNode(
				getContext(), browseItem.getName());
		insNode.setIsRestricted(true);
		// Tablespaces go into the logical children, which are what addSourcePaths reads.
		addLogicalChild(insNode);
	}

	/**
	 * @see telnerex.cte.component.tree.BaseNode#getPopupStrings()
	 */
	public String[] getPopupStrings()
	{
		if (!ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(getClientId()))
			return new String[] {};
		return new String[]{OracleStringBank.Select_All_Tables.getI18n(),
				OracleStringBank.DeSelect_All_Tables.getI18n(),
				OracleStringBank.Select_Dependent_Recursive.getI18n(),
				OracleStringBank.Select_All_Referenced_Tables.getI18n(),
				OracleStringBank.Deselect_All_Referenced_Tables.getI18n(),
				OracleStringBank.Select_Referenced_Recursive.getI18n()		};
	}

	@Override
	public void menuAction(String menuText)
	{
		// Both helper nodes are found by localized name and may be null; each action needs one of
		// them and does nothing when it is missing.
		CommNetTreeNode dependsNode = getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
		CommNetTreeNode referredNode = getNodeChildOfName(OracleStringBank.Referenced_By.getI18n());

		if ((menuText.equals(OracleStringBank.Select_All_Tables.getI18n()))
				|| (menuText.equals(OracleStringBank.DeSelect_All_Tables.getI18n())))
		{
			boolean selectAll = menuText.equals(OracleStringBank.Select_All_Tables
					.getI18n());
			HashSet set = new HashSet();
			if (referredNode != null)
			{
				// Non-recursive pass (last argument false) over the tables that refer to this one.
				Utilities.selectAllDependents(set, referredNode, selectAll, false);
				// now check the tables this one depends on before changing this node
				boolean hasMoreReferrences = false;
				// When deselecting, this table is toggled only if the checked depended-on tables
				// are not still selected.
				if( !selectAll)
				{
					if( dependsNode != null)
					{
						Enumeration enum1 = dependsNode.children();
						while (enum1.hasMoreElements())
						{
							CommNetTreeNode dependedOn = (CommNetTreeNode) enum1.nextElement();
							if(dependedOn instanceof CommNetBrowseTreeNode)
							{
								CommNetBrowseTreeNode cntnDependencyNode =
									(CommNetBrowseTreeNode) CommNetBrowseTreeAdapter.getActualNode(dependedOn);
								hasMoreReferrences = cntnDependencyNode.getTriState() >= 1;
							}
						}
						if( ! hasMoreReferrences)
							toggleRestoreCheck();
					}
					else if( !(selectAll ^ (getTriState() == 0)) )
						toggleRestoreCheck();
				}
				else if( !(selectAll ^ (getTriState() == 0)) )
					toggleRestoreCheck();
			}
		}
		else if (menuText.equals(OracleStringBank.Select_Dependent_Recursive.getI18n()))
		{
			HashSet set = new HashSet();
			// Always true here, so the check below toggles the node only while its state is 0.
			boolean selectAll = menuText.equals(OracleStringBank
					.Select_Dependent_Recursive.getI18n());
			if (referredNode != null)
			{
				if(!(selectAll ^ (getTriState() == 0))) // not selected yet, so select it
					toggleRestoreCheck();
				// Recursive pass (both flags true) that selects the dependents.
				Utilities.selectAllDependents(set, referredNode, true, true);
			}
		}
		else if ((menuText.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n()))
				|| (menuText.equals(OracleStringBank.Deselect_All_Referenced_Tables.getI18n())))
		{
			boolean selectAll = menuText.equals(OracleStringBank
					.Select_All_Referenced_Tables.getI18n());

			HashSet set = new HashSet();
			if (dependsNode != null)
			{
				// Mirror of the dependents branch: tables this one depends on are processed first,
				// and the referring tables then decide whether this one is deselected.
				Utilities.selectAllReferenced(set, dependsNode, selectAll, false);
				// now check the tables referring to this one before changing this node
				boolean hasMoreReferrences = false;
				if( !selectAll)
				{
					if( referredNode != null)
					{
						Enumeration enum1 = referredNode.children();
						while (enum1.hasMoreElements())
						{
							CommNetTreeNode referredBy = (CommNetTreeNode) enum1.nextElement();
							if(referredBy instanceof CommNetBrowseTreeNode)
							{
								CommNetBrowseTreeNode treeNode = (CommNetBrowseTreeNode) CommNetBrowseTreeAdapter
										.getActualNode(referredBy);
								hasMoreReferrences = treeNode.getTriState() >= 1;
							}
						}
						if( ! hasMoreReferrences)
							toggleRestoreCheck();
					}
					else
					{
						// if the node selected then deselect
						if(!(selectAll ^ (getTriState() == 0)))
							toggleRestoreCheck();
					}
				}
				else if(!(selectAll ^ (getTriState() == 0)))
					toggleRestoreCheck();
			}
		}
		else if (menuText.equals(OracleStringBank.Select_Referenced_Recursive.getI18n()))
		{
			HashSet set = new HashSet();
			boolean selectAll = menuText.equals(OracleStringBank
					.Select_Referenced_Recursive.getI18n());
			if (dependsNode != null)
			{
				if(!(selectAll ^ (getTriState() == 0))) // not selected yet, so select it
					toggleRestoreCheck();
				// Recursive selection of every table reached through the depends-on node.
				Utilities.selectAllReferenced(set, dependsNode, true, true);
			}
		}
		else
			super.menuAction(menuText);
	}

	/**
	 * @see telnerex.databrowse.AbstractBrowseNode#getSourcePath()
	 */
	@Override
	public String getSourcePath()
	{
		CommNetBrowseTreeNode treeNode = (CommNetBrowseTreeNode) getParent();
		if(isOracleApptype)
			return  treeNode.getSourcePath() + getSeparator() + getUserObject();
		return  treeNode.getSourcePath() + getSeparator() + toString();
	}

	/**
	 * @see telnerex.cte.component.tree.BaseNode#getSeparator()
	 */
	@Override
	public String getSeparator()
	{
		return ((CommNetBrowseTreeNode) getParent()).getSeparator();
	}

	public void addSourcePaths(Vector fullPaths)
	{
		final int model = getTriState();
		if (model == 2)
			fullPaths.add(OracleTableBrowseInstanceNode.getModifiedSourcePath(this));
		else
		{
			// select parts
			for (int i = 0; i < getLogicalChildCount(); i++)
			{
				// A table is never split into per-tablespace paths: whenever a logical tablespace
				// child is fully selected, the whole table's wildcard path is added.
				CommNetBrowseTreeNode child = (CommNetBrowseTreeNode) getLogicalChildAt(i);
				// if child fully selected then add this table
				if (child.getTriState() == 2)
					fullPaths.add(OracleTableBrowseInstanceNode.getModifiedSourcePath(this));
			}
		}
	}

	/**
	 * Adds the node as a tree child and drops it from the logical children.
	 */
	public void addNodeOnly(CommNetTreeNode child)
	{
		// Once a child is in the tree and removed from the logical children, addSourcePaths no
		// longer considers it.
		add(child);
		removeLogicalChild(child, false);
	}

	/**
	 * @return the pdbName
	 */
	public String getPdbName()
	{
		return pdbName;
	}

	/**
	 * @param pdbName the pdbName to set
	 */
	public void setPdbName(String pdbName)
	{
		this.pdbName = pdbName;
	}

	public String getSchema()
	{
		return schema;
	}
}
