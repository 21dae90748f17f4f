/*
 * Top node of the PostgreSQL browse tree: it copies name, icon and application id from an existing
 * application node, then eagerly builds one PostgresBrowseInstanceNode child per instance row,
 * passing the table-level and volume flags down. Its single column shows instance names, and the
 * Explore and new-browse menu commands go to exploreAction or to the root's changeTimeAction.
 */
package telnerex.ida.postgresql;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.databrowse.ClientRootNode2;
import telnerex.treenode.CommNetTreeNode;

public class PostgresBrowseAppTypeNode extends CommNetTreeNode {

    private String separator;

    /**
     * PostgresBrowseAppTypeNode constructor
     *
     * @param pgAppTypeNode the PostgreSQL application node to browse.
     */
	public PostgresBrowseAppTypeNode(CommNetTreeNode pgAppTypeNode, boolean isTableLevel, boolean isVolumeBrowse) {
        super(pgAppTypeNode.getContext(), pgAppTypeNode.toString());
        Id = pgAppTypeNode.getEntity().getApplicationId();
        // The separator is looked up once for the client and cached for getSeparator.
        separator = Utilities.getPgBrowseSeparator(pgAppTypeNode.getContext(), pgAppTypeNode.getEntity().getClientId());
        createColumnNames();
        setTreeIcon(pgAppTypeNode.getTreeIcon());
        populateChildren(pgAppTypeNode, isTableLevel, isVolumeBrowse);
        properties.addElement(pgAppTypeNode.toString());
    }

    /**
     * Gets the PostgreSQL Instances for the associated application.
     *
     * @param pgAppTypeNode
     */
    protected void populateChildren(CommNetTreeNode pgAppTypeNode, boolean isTableLevel, boolean isVolumeBrowse) {
        for (int i = 0; i < pgAppTypeNode.getRowCount(); i++) {
            // The cast requires every logical child of the application node to be an instance
            // node; any other type throws ClassCastException.
            PostgreSQLInstanceNode pgInstanceNode = (PostgreSQLInstanceNode) pgAppTypeNode.getLogicalChildAt(i);
            add(new PostgresBrowseInstanceNode(pgInstanceNode, isTableLevel, isVolumeBrowse));
        }
        // Marks the node as already populated once the eager build is done.
        isVirgin = false;
    }

	public int[] getColumnSizeMap() {
        // One width entry, matching the single column that createColumnNames sets.
        int[] columnSizeMap = new int[1];
        columnSizeMap[0] = 80;

        return columnSizeMap;
    }

    @Override
	public void menuAction(String s) {
        if (s.equals(Utilities.EXPLORE)) {
            exploreAction();
        } else if (s.equals(StringBank.NEW_BROWSE.getI18n())) {
            changeTimeAction();
        }
    }

    /**
     * Creates the column names
     */
    private void createColumnNames() {
        columnNames.clear();
        columnNames.addElement(StringBank.INSTANCE_NAME_1.getI18n());
    }

    /**
     * Provides the browse path separator for the client
     *
     * @return
     */
    public String getSeparator() {
        return separator;
    }

	public int getAppTypeId() {
    	// 125 is the app type id that every PostgreSQL browse node returns; the scope checks in
    	// acrossAppTypeOrBackupSet compare these ids.
    	return 125;
	}

	public void changeTimeAction() {
        ((ClientRootNode2) getRoot()).changeTimeAction();
    }

	public String[] getPopupStrings() {
        // The popup holds one empty string, not an empty array.
        String[] strs = {""};
        return strs;
    }

	public String getDefaultString() {
        return StringBank.EXPLORE.getI18n();
    }

    public String getSourcePath() {
        return toString();
    }

}
