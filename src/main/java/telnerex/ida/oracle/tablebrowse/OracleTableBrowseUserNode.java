/*
 * Builds the user (schema) level of an Oracle table browse tree and links tables by their
 * dependencies. For each browse item, handleItem finds or creates a table node under this user
 * node, decodes the item's dependency XML and adds a Depends-On group of adapters under that
 * table. For each link it also adds a back-link under the other table's Referenced-By group, once
 * per table pair. A map held by the instance node, guarded by its own lock, records which pairs
 * already have a back-link. Popup actions on the user node, on Depends-On and on Referenced-By
 * nodes toggle the clicked table and hand bulk selection to the Utilities select helpers.
 */
package telnerex.ida.oracle.tablebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.msgs.IdxMetadata.ListOracleDepTable;
import telnerex.msgs.IdxMetadata.OracleDepTable;
import telnerex.net.BrowseItem;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;

public class OracleTableBrowseUserNode extends AbstractBrowseNode {
	String user;
	boolean isPDBInstance;
	
	/**
	 * Replaces the inherited column headers with the single table column and stores the user name
	 * as this node's only property value.
	 */
	public OracleTableBrowseUserNode(IContext context, String user, boolean isPDBInstance) {
		super(context, user, true);
		this.user = user;
		this.isPDBInstance = isPDBInstance;
		columnNames.removeAllElements();
		columnNames.add(StringBank.TABLE_1.getI18n());
		properties.add(user);
		loadChildrenIfNotPresent = false;
	}

	/**
	 * The six entries are offered only when is90OrMoreRecentClient holds for this node's client;
	 * otherwise the empty array adds no entries, and menuAction can only be reached through the
	 * superclass.
	 */
	public String[] getPopupStrings() {
		if (ClientsUtil.getInstance(getContext())
				.is90OrMoreRecentClient(getClientId()))
			return new String[] {
					OracleStringBank.Select_All_Tables.getI18n(),
					OracleStringBank.DeSelect_All_Tables.getI18n(),
					OracleStringBank.Select_Dependent_Recursive.getI18n(),
					OracleStringBank.Select_All_Referenced_Tables.getI18n(),
					OracleStringBank.Deselect_All_Referenced_Tables.getI18n(),
					OracleStringBank.Select_Referenced_Recursive.getI18n() };
		return new String[0];
	}

	/**
	 * Actions are matched by their translated text: the three table actions walk each child's
	 * Referenced-By group and the three referenced actions walk its Depends-On group. Anything
	 * unmatched goes to the superclass.
	 */
	public void menuAction(String action) {
		if (action.equals(OracleStringBank.Select_All_Tables.getI18n())) {
			selectDeselectAll(OracleStringBank.Referenced_By.getI18n(), true, false);
		} else if (action
				.equals(OracleStringBank.Select_Dependent_Recursive.getI18n())) {
			selectDeselectAll(OracleStringBank.Referenced_By.getI18n(), true, true);
		} else if (action.equals(OracleStringBank.DeSelect_All_Tables.getI18n())) {
			selectDeselectAll(OracleStringBank.Referenced_By.getI18n(), false, true);
		}
		else if(action.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n()))
			selectDeselectAll(OracleStringBank.Depends_On.getI18n(), true, false);
		
		else if(action.equals(OracleStringBank.Select_Referenced_Recursive.getI18n()))
		selectDeselectAll(OracleStringBank.Depends_On.getI18n(), true, true);
		
		else if (action.equals(OracleStringBank.Deselect_All_Referenced_Tables.getI18n()))
		selectDeselectAll(OracleStringBank.Depends_On.getI18n(), false,true);
		
		else
			super.menuAction(action);
	}

	/**
	 * One HashSet is shared by the helper calls for every child in a single invocation. Children
	 * without a group named referenceName are left untouched.
	 */
	void selectDeselectAll(String referenceName, boolean select, boolean recursive) {
		HashSet set = new HashSet();
		boolean userSelect;
		byte triState;
		
		if (this instanceof CommNetBrowseTreeNode)
			((CommNetBrowseTreeNode) this).getTriState();

		for (Enumeration enumeration = children(); enumeration.hasMoreElements();) {
			CommNetTreeNode node = (CommNetTreeNode) enumeration.nextElement();
			
			if (!(node instanceof CommNetBrowseTreeNode))
				continue;
			
			triState = ((CommNetBrowseTreeNode) this).getTriState();
			//use click select for these buttons
			userSelect = select ? (triState == 0)
					: (triState != 0);

			if (node.getNodeChildOfName(referenceName) != null) {
				// if the state of item has not yet changed change it.
				if (userSelect) // select
					((CommNetBrowseTreeNode) node).toggleRestoreCheck();

				if (referenceName.equals(OracleStringBank.Referenced_By
						.getI18n()))
					Utilities.selectAllDependents(set, node
							.getNodeChildOfName(referenceName), select,
							recursive);
				else
					Utilities.selectAllReferenced(set, node
							.getNodeChildOfName(referenceName), select,
							recursive);
			}
		}
	}

	/**
	 * Appends this user name to the parent's path. For example, a parent path "inst" with
	 * separator "/" and user "HR" gives "inst/HR".
	 */
	public String getSourcePath() {
		CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode) getParent();
		return parent.getSourcePath() + parent.getSeparator() + this.toString();
	}

	public String getSeparator() {
		return ((CommNetBrowseTreeNode) getParent()).getSeparator();
	}

	/**
	 * In PDB mode the parent's name becomes the PDB name of every table node created here, and the
	 * parent is also where sibling user nodes are looked up.
	 */
	protected void handleItem(BrowseItem item) {
		String pdbName = null;
		if(isPDBInstance)
			pdbName = this.getParent().toString();
		// This flag comes from GUIMessage.isOracleAppType for this node's app type and is only
		// passed on to each table node created below.
		boolean isOracle11gR2 = GUIMessage.isOracleAppType(this.getAppTypeId());
		// The lookup is case-sensitive, so table names that differ only by case get separate
		// nodes.
		OracleTableBrowseTableNode oracleBrowseTableNode = ((OracleTableBrowseTableNode) this
				.getNodeChildCaseSensitiveOfName(item.getName()));
		if (oracleBrowseTableNode == null) {
			oracleBrowseTableNode = new OracleTableBrowseTableNode(getContext(), pdbName,
					this.toString(), item.getName(), isOracle11gR2);
			this.add(oracleBrowseTableNode);
			// A newly added table node whose tri-state is 2 is toggled once right after it is
			// attached.
			if (oracleBrowseTableNode.getTriState() == 2)
				((CommNetBrowseTreeNode) oracleBrowseTableNode)
						.toggleRestoreCheck();
		}
		CommNetTreeNode dependsOnNode = this
				.getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
		AbstractBrowseNode instanceNode = null;
		if(isPDBInstance)
			instanceNode = (AbstractBrowseNode) this.getParent();
		else
			instanceNode = (AbstractBrowseNode) this
			.getParent(OracleTableBrowseInstanceNode.class);
		// A null result means the item has no dependency data or its data failed to decode. The
		// table node added above stays in place either way.
		ListOracleDepTable depTables = getDependency(item);
		
		if(depTables == null)
			return;

		List<OracleDepTable> dependentTables = depTables.getDepTables();
		for (OracleDepTable depTable : dependentTables) {
			// The Depends-On group is created on the first listed dependency, so a table with an
			// empty dependency list gets no group.
			if (dependsOnNode == null) {
				dependsOnNode = new DependsOnNode();
				oracleBrowseTableNode.addNodeOnly(dependsOnNode);
			}

			// Dependencies are resolved by trimmed user and table names. A user without a node
			// under the instance node is skipped. A missing table node is created under its user,
			// so the adapter always has a target.
			OracleTableBrowseUserNode oracleBrowseUserNodeParent = (OracleTableBrowseUserNode) instanceNode
					.getNodeChildOfName(depTable.getUser().trim());
			if (oracleBrowseUserNodeParent == null)
				continue;

			OracleTableBrowseTableNode oracleBrowseTableNodeDep = (OracleTableBrowseTableNode) oracleBrowseUserNodeParent
					.getNodeChildCaseSensitiveOfName(depTable.getTableName().trim());
			if (oracleBrowseTableNodeDep == null) {
				oracleBrowseTableNodeDep = new OracleTableBrowseTableNode(getContext(), pdbName,
						depTable.getUser().trim(), depTable.getTableName()
								.trim(), isOracle11gR2);
				oracleBrowseUserNodeParent.add(oracleBrowseTableNodeDep);
			}
			dependsOnNode.add(new CommNetBrowseTreeAdapter(
					oracleBrowseTableNodeDep, true) {
				// The icon mirrors the target table's check state: check3Icon when its tri-state
				// is nonzero, emptyIcon otherwise.
				public Icon getTreeIcon() {
					if (getSourceData() instanceof CommNetBrowseTreeNode
							&& ((CommNetBrowseTreeNode) getSourceData())
									.getTriState() != 0)
						return ImageManager.getInstance().getIcon("check3Icon");
					return ImageManager.getInstance().getIcon("emptyIcon");
				}

				public byte getTriState() {
					return -1;
				}

				// The label gets a schema prefix only for another user's table. For user HR, a
				// dependency on SCOTT.EMP shows "SCOTT." before the adapter's own label, while
				// HR.DEPT shows the plain label.
				public String toString() {
					return OracleTableBrowseUserNode.this.user.equals(depTable
							.getUser().trim()) ? super.toString() : depTable
							.getUser().trim()
							+ "." + super.toString();
				}
			});
			// The back-link under the dependency's Referenced-By group is added only the first
			// time this pair is recorded in the shared map.
			if(addToMapIfNotExist(oracleBrowseTableNode, oracleBrowseTableNodeDep))
				addToReferenceNode(oracleBrowseTableNode, oracleBrowseTableNodeDep);
		}
		List<OracleDepTable> referencedTables = depTables.getRefTables();
		// For each referencing table, a Referenced-By entry pointing to it is added under this
		// table. That happens only when the referencing table's node is created here, and only if
		// the pair is new in the map.
		for (OracleDepTable refTable : referencedTables) {
			OracleTableBrowseUserNode oracleBrowseUserNodeParent = (OracleTableBrowseUserNode) instanceNode
					.getNodeChildOfName(refTable.getUser().trim());
			if (oracleBrowseUserNodeParent == null)
				continue;

			OracleTableBrowseTableNode oracleBrowseTableNodeRef = (OracleTableBrowseTableNode) oracleBrowseUserNodeParent
					.getNodeChildCaseSensitiveOfName(refTable.getTableName().trim());
			if (oracleBrowseTableNodeRef == null) {
				oracleBrowseTableNodeRef = new OracleTableBrowseTableNode(getContext(), pdbName,
						refTable.getUser().trim(), refTable.getTableName()
								.trim(), isOracle11gR2);
				oracleBrowseUserNodeParent.add(oracleBrowseTableNodeRef);
				if(addToMapIfNotExist(oracleBrowseTableNodeRef, oracleBrowseTableNode))
					addToReferenceNode(oracleBrowseTableNodeRef,
						oracleBrowseTableNode);
			}
		}
		//removing the empty depends-on node
		if((dependsOnNode != null) && (dependsOnNode.getChildCount() <= 0)){  
			try {
				oracleBrowseTableNode.remove(dependsOnNode);
			} catch (Exception e) {
				// NOt a critical error
				e.printStackTrace();
			}
		}
	}

	/**
	 * 
	 * @param tableNode
	 * @param childTableName
	 * @return true if it was nor present and added false in other case
	 */
	public boolean addToMapIfNotExist(OracleTableBrowseTableNode tableNode,
			OracleTableBrowseTableNode childTableName) {
		
		// The key joins both nodes' schema and name, child first, and adds each PDB name in PDB
		// mode. For example, child HR.EMP under table SCOTT.DEPT gives "HREMPSCOTTDEPT".
		String childName = null;
		if(isPDBInstance) {
			childName = (childTableName.getPdbName() + childTableName.getSchema() + childTableName
					.toString()  + tableNode.getPdbName() + tableNode.getSchema() + tableNode.toString());
		}
		else
			childName = (childTableName.getSchema() + childTableName
					.toString() + tableNode.getSchema() + tableNode.toString());
		
		Map<String,OracleTableBrowseTableNode> tableMap = getTableMap();
		// Holding the map's lock makes the containsKey check and the put a single step, so two
		// concurrent calls can't both add the same key.
		synchronized (tableMap) {
			if (tableMap.containsKey(childName)) {
				return false;
			}

			tableMap.put(childName,tableNode);
			return true;
		}
	}

	/**
	 * In PDB mode the grandparent is cast to the instance node; otherwise the nearest ancestor of
	 * that class is used. If the tree has another shape, the cast throws ClassCastException.
	 */
	private Map<String,OracleTableBrowseTableNode> getTableMap() {
		/**
		 * we need the instance node as it stores the map
		 */
		OracleTableBrowseInstanceNode instanceNode = null;
		
		if(isPDBInstance)
			instanceNode = (OracleTableBrowseInstanceNode) this.getParent().getParent();
		else
			instanceNode = (OracleTableBrowseInstanceNode) this
				.getParent(OracleTableBrowseInstanceNode.class);
		return instanceNode.getTableMap();
	}

	/**
	 * tableNode is the target of the new entry; the Referenced-By group is created on
	 * childTableName when it does not exist yet.
	 */
	private static void addToReferenceNode(
			final OracleTableBrowseTableNode tableNode,
			final OracleTableBrowseTableNode childTableName) {
		CommNetTreeNode referencedByNode = childTableName
				.getNodeChildOfName(OracleStringBank.Referenced_By.getI18n());
		if (referencedByNode == null) {
			referencedByNode = new CommNetTreeNode(
					OracleStringBank.Referenced_By.getI18n()) {
				boolean isSelected = false;

				public String[] getPopupStrings() {
					if (ClientsUtil.getInstance(getContext())
							.is90OrMoreRecentClient(tableNode.getClientId()))
						return new String[] {
								OracleStringBank.Select_All_Tables.getI18n(),
								OracleStringBank.DeSelect_All_Tables.getI18n(),
								OracleStringBank.Select_Dependent_Recursive
										.getI18n() };
					return new String[0];
				}

				public void menuAction(String action) {
					if (action.equals(OracleStringBank.Select_All_Tables
							.getI18n())
							|| action
									.equals(OracleStringBank.DeSelect_All_Tables
											.getI18n())) {
						isSelected = action
								.equals(OracleStringBank.Select_All_Tables
										.getI18n());
						HashSet set = new HashSet();
						CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode) getParentNode();
						//use click select for these buttons
						if (!(isSelected ^ (parent.getTriState() == 0)))
							parent.toggleRestoreCheck();
						Utilities.selectAllDependents(set, this, isSelected,
								false);
					} else if (action
							.equals(OracleStringBank.Select_Dependent_Recursive
									.getI18n())) {
						// isSelected is always true in this branch, and the helper is always
						// called with select and recursive set.
						HashSet set = new HashSet();
						isSelected = action
								.equals(OracleStringBank.Select_Dependent_Recursive
										.getI18n());
						CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode) getParentNode();
						if (!(isSelected ^ (parent.getTriState() == 0)))
							parent.toggleRestoreCheck();
						Utilities.selectAllDependents(set, this, true, true);
					} else
						super.menuAction(action);
				}

				public Icon getTreeIcon() {
					return ImageManager.getInstance().getIcon(
							"referencedByIcon");
				}
			};
			childTableName.addNodeOnly(referencedByNode);
		}

		referencedByNode.add(new CommNetBrowseTreeAdapter(tableNode, true) {
			public String[] getPopupStrings() {
				return super.getPopupStrings();
			}

			// The icon reflects the referencing table's own tri-state, read when the icon is
			// drawn, so it follows later changes to that table.
			public Icon getTreeIcon() {
				if (tableNode.getTriState() != 0)
					return ImageManager.getInstance().getIcon("check3Icon");
				return ImageManager.getInstance().getIcon("emptyIcon");
			}

			public byte getTriState() {
				return -1;
			}

			// The schema prefix is added only when the referencing table's schema differs from the
			// schema of the table that owns this group.
			public String toString() {
				return childTableName.getSchema().equals(tableNode.getSchema()) ? super
						.toString()
						: tableNode.getSchema() + "." + super.toString();
			}

			public void menuAction(String action) {
				super.menuAction(action);
			}

			private void selectorDeselectAll(CommNetTreeNode node) {
				if (node instanceof CommNetBrowseTreeNode)
					((CommNetBrowseTreeNode) node).toggleRestoreCheck();
				for (Enumeration enumeration = node.children(); enumeration
						.hasMoreElements();) {
					selectorDeselectAll((CommNetTreeNode) enumeration
							.nextElement());
				}
			}
		});
	}

	/**
	 * Reads the Oracle metadata's dependency string and decodes it as XML. A null or empty string
	 * gives null. Any exception, including a failed cast, is printed and also gives null.
	 */
	private static ListOracleDepTable getDependency(BrowseItem item) {
		try {
			String depTables = item.getBrowseMetaData().getOracle()
					.getDepTables();
			if (depTables == null || depTables.equals(UTF8String.emptyString))
				return null;
			return (ListOracleDepTable) XMLDecoder.decode(depTables);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * At tri-state 2 the whole user contributes one modified path. Otherwise only children whose
	 * tri-state is nonzero add their own paths, in logical-child order.
	 */
	public void addSourcePaths(Vector paths) {
		if (getTriState() == 2)
			paths.add(OracleTableBrowseInstanceNode.getModifiedSourcePath(this));
		else {
			for (int i = 0; i < getLogicalChildCount(); i++) {
				CommNetBrowseTreeNode childAt = (CommNetBrowseTreeNode) getLogicalChildAt(i);
				if (childAt.getTriState() != 0) {
					childAt.addSourcePaths(paths);
				}
			}
		}
	}

	/**
	 * Group node under a table that holds adapters for the tables it depends on. Its menu is gated
	 * on the parent table's client id.
	 */
	private static class DependsOnNode extends CommNetTreeNode {
		DependsOnNode() {
			super(OracleStringBank.Depends_On.getI18n());
			
		}

		boolean isSelected = false;

		public String[] getPopupStrings() {
			if (ClientsUtil.getInstance(getContext())
					.is90OrMoreRecentClient(
							((CommNetBrowseTreeNode) getParentNode())
									.getClientId()))
				return new String[] {
						OracleStringBank.Select_All_Referenced_Tables.getI18n(),
						OracleStringBank.Deselect_All_Referenced_Tables
								.getI18n(),
						OracleStringBank.Select_Referenced_Recursive
								.getI18n() };
			return new String[0];
		}

		public void menuAction(String action) {
			if (action
					.equals(OracleStringBank.Select_All_Referenced_Tables
							.getI18n())
					|| action.equals(OracleStringBank.Deselect_All_Referenced_Tables
							.getI18n())) {
				isSelected = action
						.equals(OracleStringBank.Select_All_Referenced_Tables
								.getI18n());
				HashSet set = new HashSet();
				CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode) getParentNode();
				//use clickselect instead of restore
				if (!(isSelected ^ !(parent.isClickSelected())))
					parent.toggleRestoreCheck();
				Utilities.selectAllReferenced(set, this, isSelected, false);
			} else if (action
					.equals(OracleStringBank.Select_Referenced_Recursive
							.getI18n())) {
				HashSet set = new HashSet();
				isSelected = action
						.equals(OracleStringBank.Select_Referenced_Recursive
								.getI18n());
				CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode) getParentNode();
				if (!(isSelected ^ !(parent.isClickSelected())))
					parent.toggleRestoreCheck();
				Utilities.selectAllReferenced(set, this, true, true);
			} else{
				
				super.menuAction(action);
			}
		}

		public Icon getTreeIcon() {
			return ImageManager.getInstance().getIcon("dependsOnIcon");
		}

	}
}
