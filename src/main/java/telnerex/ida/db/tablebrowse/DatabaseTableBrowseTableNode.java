/*
 * Represents one database table in a browse tree, with a name column and, for tables that are not
 * special, a Tablespace column. Its popup commands select or deselect the tables linked under its
 * Depends On and Referenced By children through Utilities, and may also toggle this table's own
 * check. Other commands go to the base menu. Browse items for the table become tablespace child
 * nodes, and only fully selected children give source paths. The link children are attached with
 * addNodeOnly, so they show in the tree but are not logical children.
 */
package telnerex.ida.db.tablebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.oracle.tablebrowse.OracleTableBrowseTableSpaceNode;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

public class DatabaseTableBrowseTableNode extends AbstractBrowseNode {

    /**
     * Schema name given at construction. The user node uses it to build dependency-map keys and to
     * decide whether a reference label needs a schema prefix.
     */
    private String schema;
    /**
     * When true, the constructor skips the Tablespace column. The user node sets this for tables
     * created under a Sybase database node.
     */
    private boolean isSpecialTableNode = false;

    public DatabaseTableBrowseTableNode(IContext context,String schema, String tableName){
        this( context, schema, tableName, false );
    }

    public DatabaseTableBrowseTableNode(IContext context,String schema, String tableName, boolean isSpecialTableNode){
        super( context, tableName, true );
        this.schema = schema;
        this.isSpecialTableNode = isSpecialTableNode;
        loadChildrenIfNotPresent = false;

        if (!isSpecialTableNode ){
            columnNames.add( OracleStringBank.Tablespace.getI18n() );
        }

        //add table name in first column
        this.properties.removeAllElements();
        // The property list is cleared first, so the table name is its only entry whatever the
        // base constructor added.
        this.properties.add(tableName);
    }

    public String[] getPopupStrings() {
        ClientsUtil clientsUtils = ClientsUtil.getInstance(getContext());
        // Clients that fail this check get an empty menu, so none of the selection commands below
        // can be issued from this node.
        if ( !clientsUtils.is90OrMoreRecentClient(getClientId()) ){
            return new String[]{};
        }

        return new String[] { OracleStringBank.Select_All_Tables.getI18n(),OracleStringBank.DeSelect_All_Tables.getI18n(),
                              OracleStringBank.Select_Dependent_Recursive.getI18n(),
                              OracleStringBank.Select_All_Referenced_Tables.getI18n(),OracleStringBank.Deselect_All_Referenced_Tables.getI18n(),
                              OracleStringBank.Select_Referenced_Recursive.getI18n() };
    }

    @Override
    public void menuAction(String command) {
        // Never reassigned, so each shouldSelectClick ^ !isClickSelected() test reduces to
        // !isClickSelected(): the table is toggled only when it is not already click-selected.
        boolean shouldSelectClick = false;

        DatabaseTableBrowseTableNode thisTable = this;
        // Either link child may be null; each branch below does nothing when the child it works on
        // is missing.
        CommNetTreeNode dependsOn = thisTable.getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
        CommNetTreeNode referencedBy = thisTable.getNodeChildOfName(OracleStringBank.Referenced_By.getI18n());
        if ( command.equals(OracleStringBank.Select_All_Tables.getI18n()) || command.equals(OracleStringBank.DeSelect_All_Tables.getI18n())   ){
            boolean selectAll = command.equals(OracleStringBank.Select_All_Tables.getI18n())?true:false;

            HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();
            if ( referencedBy!= null ){
                Utilities.selectAllDependents(metaCNode, referencedBy, selectAll,false);    //no recursion

                // Set when a Depends On table still has a tri-state of 1 or more, which keeps this
                // table's check as it is.
                boolean resetThisTable = false;
                if ( !selectAll ){
                    //the dependents are deselected; unless a table under Depends On is still selected,
                    //this table is reset as well
                    if ( dependsOn != null ){
                        Enumeration children = dependsOn.children();
                        while ( children.hasMoreElements() ){
                            CommNetTreeNode childNode = (CommNetTreeNode)children.nextElement();
                            if ( childNode instanceof CommNetBrowseTreeNode ){
                                // Link children can be adapters around the real table, so
                                // getActualNode is used to read the tri-state of the wrapped node.
                                int selectedTriState = ((CommNetBrowseTreeNode)CommNetBrowseTreeAdapter.getActualNode(childNode)).getTriState();
                                if ( selectedTriState >= 1 ){
                                    resetThisTable = true;
                                    break;
                                }
                            }
                        }
                        if ( !resetThisTable ){
                            toggleRestoreCheck();
                        }
                    } else if ( isClickSelected() ){
                        toggleRestoreCheck();
                    }

                } else if ( shouldSelectClick ^ !isClickSelected() ){
                    toggleRestoreCheck();
                }
            }
        }else if ( command.equals(OracleStringBank.Select_Dependent_Recursive.getI18n()) ){
            // The command was just matched, so selectAll is always true here; the recursive call
            // below passes true directly.
            boolean selectAll = command.equals(OracleStringBank.Select_Dependent_Recursive.getI18n())?true:false;

            HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();
            if ( referencedBy!= null ){
                // This table is checked first, then every dependent reachable through Referenced
                // By is selected recursively.
                if ( shouldSelectClick ^ !isClickSelected() ){
                    toggleRestoreCheck();
                }
                Utilities.selectAllDependents(metaCNode, referencedBy, true, true);     //recursive, select all dependents
            }
        }else if ( command.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n()) || command.equals(OracleStringBank.Deselect_All_Referenced_Tables.getI18n())   ){
            boolean selectAll = command.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n())?true:false;

            HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();
            if ( dependsOn!= null ){
                // Mirror of the dependents branch above: the Depends On tables are handled, and on
                // deselect a still-selected Referenced By table keeps this table's check.
                Utilities.selectAllReferenced(metaCNode, dependsOn, selectAll,false);   //no recursion

                boolean resetThisTable = false;
                if ( !selectAll ){
                    //the referenced tables are deselected; unless a table under Referenced By is still selected,
                    //this table is reset as well
                    if ( referencedBy != null ){
                        Enumeration children = referencedBy.children();
                        while ( children.hasMoreElements() ){
                            CommNetTreeNode childNode = (CommNetTreeNode)children.nextElement();
                            if ( childNode instanceof CommNetBrowseTreeNode ){
                                int selectedTriState = ((CommNetBrowseTreeNode)CommNetBrowseTreeAdapter.getActualNode(childNode)).getTriState();
                                if ( selectedTriState >= 1 ){
                                    resetThisTable = true;
                                    break;
                                }
                            }
                        }
                        if ( !resetThisTable ){
                            toggleRestoreCheck();
                        }
                    } else if ( isClickSelected() ){
                        toggleRestoreCheck();
                    }

                } else if ( shouldSelectClick ^ !isClickSelected() ){
                    toggleRestoreCheck();
                }
            }
        }else if ( command.equals(OracleStringBank.Select_Referenced_Recursive.getI18n()) ){
            // Always true here, as in the recursive dependents branch.
            boolean selectAll = command.equals(OracleStringBank.Select_Referenced_Recursive.getI18n())?true:false;

            HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();
            if ( dependsOn!= null ){
                if ( shouldSelectClick ^ !isClickSelected() ){
                    toggleRestoreCheck();
                }
                Utilities.selectAllReferenced(metaCNode, dependsOn, true,true);         //recursive
            }
        }else{
            super.menuAction(command);  //default for commnetbrowsenode
        }
    }

    @Override
    public String getSourcePath(){
        // The path is the parent's path, the separator and this table's name; a detached node
        // returns just its name, e.g. parent path "db/U1" and separator "/" give "db/U1/T1".
        CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParent();
        if(parent == null ){
            return toString();
        }else{
            return parent.getSourcePath() + getSeparator() + toString();
        }
    }

    @Override
    public String getSeparator(){
        // The separator is taken from the parent, so this call needs the node to be attached.
        CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParent();
        return parent.getSeparator();
    }

    /**
     * adds a table space child for each item except the table space info markers
     */
    protected void handleItem(BrowseItem bItem){
        String tableSpace = bItem.getName();
        // Items with either marker name, compared without case, are skipped; every other item name
        // becomes a tablespace child.
        if ( tableSpace.equalsIgnoreCase( "+TBLSPCINFO+" ) || tableSpace.equalsIgnoreCase( "+TABLESPACE+" ) ){
            return;
        }
        
        OracleTableBrowseTableSpaceNode tableSpaceNode = new OracleTableBrowseTableSpaceNode(getContext(), tableSpace, true);
        addLogicalChild(tableSpaceNode);
    }

    @Override
    public void addSourcePaths(Vector sourcePaths){
        //add the source paths of the fully selected logical children
        for (int i=0;i<getLogicalChildCount();i++){
            CommNetBrowseTreeNode child = (CommNetBrowseTreeNode)(getLogicalChildAt(i));
            // Only children with tri-state 2 are added; partly selected or unselected children,
            // and this node's own path, give nothing.
            if ( child.getTriState() == 2 ){
                sourcePaths.add( child.getSourcePath());
            }
        }
    }

    /**
     * The node is added to the tree and then dropped from the logical child list, so link groups
     * show under the table but addSourcePaths does not see them.
     */
    public void addNodeOnly(CommNetTreeNode node){
        add(node);
        removeLogicalChild(node,false);
    }

    public String getSchema(){
        return schema;
    }

    public boolean isSpecialTableNode() {
        return isSpecialTableNode;
    }
}
