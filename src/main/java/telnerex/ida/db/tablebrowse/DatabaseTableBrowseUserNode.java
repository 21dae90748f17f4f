/*
 * Represents a schema user under a database browse node and builds, from each browse item, a table
 * node plus links between tables. handleItem creates or reuses the table child and decodes the
 * item's dependency XML. For each dependency it adds an adapter under the table's Depends On node
 * and a matching adapter under the other table's Referenced By node. The map from getTableMap
 * makes sure each pair's Referenced By entry is added only once. Tables of other users are linked
 * only if those user nodes already exist under the same database ancestor. Popup commands select
 * or deselect across all child tables, and source paths come from this user or from its fully
 * selected tables.
 */
package telnerex.ida.db.tablebrowse;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.db2.tablebrowse.DB2TableBrowseBackupSetNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.sybase.SybaseTableBrowseDatabaseNode;
import telnerex.msgs.IdxMetadata.DatabaseDepTable;
import telnerex.msgs.IdxMetadata.ListDatabaseDepTable;
import telnerex.net.BrowseItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;

public class DatabaseTableBrowseUserNode extends AbstractBrowseNode{

    /**
     * User name, compared with each dependency's user so that links within the same user show the
     * bare table name.
     */
    String user;
    /**
     * Class of the database ancestor. It is used to find that ancestor with getParent and to mark
     * tables under a Sybase database as special.
     */
    private Class parentClass;
    public DatabaseTableBrowseUserNode(IContext context,String user, Class parentClass){
        super( context, user, true );
        this.user = user;
        this.parentClass = parentClass;
        loadChildrenIfNotPresent = false;

        // The inherited column list is replaced with a single Table column.
        columnNames.removeAllElements();
        columnNames.add( StringBank.TABLE_1.getI18n() );

        this.properties.add(user);
    }

    public String[] getPopupStrings() {
        ClientsUtil clientsUtils = ClientsUtil.getInstance(getContext());
        // Clients that fail this check get an empty menu, so selectDeselectAll is only reached
        // through the commands below.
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
        // Each command maps to a link-child name, a select flag and a recursion flag. The two
        // deselect commands pass recursive true, while the non-recursive select commands pass
        // false.
        if ( command.equals(OracleStringBank.Select_All_Tables.getI18n()) ){
            selectDeselectAll(OracleStringBank.Referenced_By.getI18n(), true, false);
        }else if ( command.equals(OracleStringBank.Select_Dependent_Recursive.getI18n()) ){
            selectDeselectAll(OracleStringBank.Referenced_By.getI18n(), true, true);
        }else if ( command.equals(OracleStringBank.DeSelect_All_Tables.getI18n()) ){
            selectDeselectAll(OracleStringBank.Referenced_By.getI18n(), false, true);
        }else if ( command.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n()) ){
            selectDeselectAll(OracleStringBank.Depends_On.getI18n(), true, false);
        }else if ( command.equals(OracleStringBank.Select_Referenced_Recursive.getI18n()) ){
            selectDeselectAll(OracleStringBank.Depends_On.getI18n(), true, true);
        }else if ( command.equals(OracleStringBank.Deselect_All_Referenced_Tables.getI18n()) ){
            selectDeselectAll(OracleStringBank.Depends_On.getI18n(), false, true);
        }
        else{
            super.menuAction( command );
        }
    }

    /**
     * Walks the direct children and, for each table that has the named link child, may toggle the
     * table's check, then selects or deselects the tables under that link. A Referenced By name
     * leads to selectAllDependents, and any other name to selectAllReferenced.
     */
    void selectDeselectAll(String bindToColumn, boolean selectAll, boolean recursive){
        HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();

        int triState;
        if( this instanceof CommNetBrowseTreeNode ){
            triState = ((CommNetBrowseTreeNode)this).getTriState();
        }

        Enumeration children = children();
        while ( children.hasMoreElements() ){
            CommNetTreeNode tableNode = (CommNetTreeNode)children.nextElement();
            if ( tableNode instanceof CommNetBrowseTreeNode ){
                triState = ((CommNetBrowseTreeNode)this).getTriState();
                // Select clicks when the tri-state is 0, and deselect clicks when it is nonzero;
                // e.g. Select All with tri-state 0 gives true, with tri-state 2 gives false.
                boolean shouldSelectClick = selectAll?(triState==0):(triState!=0);  //both ~ -> select, +/x -> deselect

                CommNetTreeNode dependOn = tableNode.getNodeChildOfName(bindToColumn);
                // Tables without the named link child are left untouched, including their own
                // check.
                if ( dependOn!=null ){

                    if ( shouldSelectClick ){
                        ((CommNetBrowseTreeNode)tableNode).toggleRestoreCheck();
                    }

                    if ( bindToColumn.equals( OracleStringBank.Referenced_By.getI18n() ) ){
                        Utilities.selectAllDependents(metaCNode, tableNode.getNodeChildOfName(bindToColumn), selectAll,recursive);
                    }else{
                        Utilities.selectAllReferenced(metaCNode, tableNode.getNodeChildOfName(bindToColumn), selectAll,recursive);
                    }
                }
            }
        }
    }

    @Override
    public String getSourcePath(){
        CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParent();
        // Joins the parent's path, the parent's separator and this user name, so a parent is
        // required.
        return parent.getSourcePath() + parent.getSeparator() + toString();
    }

    @Override
    public String getSeparator(){
        CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParent();
        return parent.getSeparator();
    }

    /**
     * adds the table to this node and links it with the tables it depends on and is referenced by
     */
    protected void handleItem( BrowseItem bItem){
        // A child with the same name is reused, so a repeated item for one table only adds links.
        // A newly created table that reports tri-state 2 is toggled once.
        DatabaseTableBrowseTableNode thisTable = (DatabaseTableBrowseTableNode) getNodeChildOfName(bItem.getName());
        if ( thisTable == null ){
            if( this.parentClass == SybaseTableBrowseDatabaseNode.class ){
                thisTable = new DatabaseTableBrowseTableNode( getContext(),this.toString(), bItem.getName(), true );
            }else{
                thisTable = new DatabaseTableBrowseTableNode( getContext(),this.toString(), bItem.getName());
            }
            add( thisTable );
            if ( thisTable.getTriState() == 2 ){
                thisTable.toggleRestoreCheck();
            }
        }

        // When no Depends On node is found here, a new one is made below and attached to the table
        // with addNodeOnly.
        CommNetTreeNode dependsOn = getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
        DatabaseTableBrowseUserNode dependsUserNode;
        DatabaseTableBrowseTableNode dependentTable;

        // The database ancestor of the configured class; other users' nodes are found through it
        // by name.
        CommNetBrowseTreeNode database = (CommNetBrowseTreeNode)getParent(parentClass);

        // Without dependency data, processing stops here and the table keeps no new link nodes.
        ListDatabaseDepTable dependencies = getDependency(bItem);
        
        if(dependencies == null )
        {
            return;
        }

        if (dependsOn == null){
            dependsOn = new DependsOnNode(getContext());
            thisTable.addNodeOnly(dependsOn);
        }

        // Tables this one depends on. Names are trimmed, an entry whose user node is missing is
        // skipped, and a missing table is created under that user so the link has a target.
        Iterator dependentTables = dependencies.getDepTables().iterator();
        while ( dependentTables.hasNext() ){
            DatabaseDepTable dependentNode = (DatabaseDepTable)dependentTables.next();
            dependsUserNode = (DatabaseTableBrowseUserNode) database.getNodeChildOfName(dependentNode.getUser().trim());
            if ( dependsUserNode == null ){
                continue;
            }
            dependentTable = (DatabaseTableBrowseTableNode) dependsUserNode.getNodeChildOfName(dependentNode.getTableName().trim());
            if ( dependentTable == null ){
                dependentTable = new DatabaseTableBrowseTableNode( getContext(),dependentNode.getUser().trim(), dependentNode.getTableName().trim());
                dependsUserNode.add(dependentTable);
            }

            // The adapter shows a check icon that follows the target's click state and reports
            // tri-state -1. Its label gets a user prefix when the target belongs to another user,
            // e.g. U2.T1 under user U1.
            CommNetBrowseTreeAdapter reference = new CommNetBrowseTreeAdapter(dependentTable, true){
                @Override
                public Icon getTreeIcon(){
                    if ( getSourceData() instanceof CommNetBrowseTreeNode){
                        if ( ((CommNetBrowseTreeNode)getSourceData()).isClickSelected() ){
                            return ImageManager.getInstance().getIcon( "check3Icon" );
                        }else{
                            return ImageManager.getInstance().getIcon( "emptyIcon" );
                        }
                    }
                    else
                        return ImageManager.getInstance().getIcon( "emptyIcon" );
                }

                public byte getTriState(){
                    return -1;
                }

                public String toString(){
                    if (DatabaseTableBrowseUserNode.this.user.equals(dependentNode.getUser().trim())){
                        return super.toString();
                    }else{
                        return  dependentNode.getUser().trim() + "." + super.toString();
                    }
                }
            };
            dependsOn.add(reference);
            // Only the first time this pair is seen does the other table get a Referenced By entry
            // for this one.
            if  ( addToMapIfNotExist(thisTable, dependentTable) ){
                DatabaseTableBrowseUserNode.addToReferenceNode(getContext(),thisTable, dependentTable);
            }
        }

        // Tables that reference this one: only a table that did not exist yet is created here and
        // given a Referenced By entry. The map key matches the one built when that table's own
        // item later lists this table, so the entry is added once.
        Iterator refTables = dependencies.getRefTables().iterator();
        while ( refTables.hasNext() ){
            DatabaseDepTable refdTable = (DatabaseDepTable)refTables.next();
            dependsUserNode = (DatabaseTableBrowseUserNode) database.getNodeChildOfName(refdTable.getUser().trim());
            if ( dependsUserNode == null ){
                continue;
            }

            dependentTable = (DatabaseTableBrowseTableNode) dependsUserNode.getNodeChildOfName(refdTable.getTableName().trim());

            if ( dependentTable == null ){
                dependentTable = new DatabaseTableBrowseTableNode( getContext(),refdTable.getUser().trim(), refdTable.getTableName().trim() );
                dependsUserNode.add(dependentTable);

                if  ( addToMapIfNotExist(dependentTable, thisTable) ){
                    DatabaseTableBrowseUserNode.addToReferenceNode(getContext(), dependentTable, thisTable);
                }
            }
        }

        // A Depends On node with no children, e.g. when every dependency user was missing, is
        // removed; a failure during removal is printed and ignored.
        if ( dependsOn.getChildCount() <= 0 ){
            try{
                thisTable.remove(dependsOn);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    /**
     * The key joins the referenced table's schema and name, then the referencing table's, e.g. S1
     * B S1 A for A referencing B. Both loops in handleItem thus build the same key for one pair.
     * It returns true only on first insertion, checked and stored under the map's lock.
     */
    public boolean addToMapIfNotExist(DatabaseTableBrowseTableNode tableNode, DatabaseTableBrowseTableNode refTableNode){
        Map tableMap = getTableMap();
        String key = refTableNode.getSchema() + refTableNode.toString() +  tableNode.getSchema() + tableNode.toString();
        synchronized (tableMap){
            if ( tableMap.containsKey(key) ){
                return false;
            }else{
                tableMap.put( key, tableNode );
                return true;
            }
        }
    }
    /**
     * Subclasses supply the shared map that addToMapIfNotExist locks and fills; this default gives
     * none.
     */
    public Map<String,DatabaseTableBrowseTableNode> getTableMap(){
        //default returns null
        return null;
    }

    /**
     * Reads the dependency XML from the item's metadata and decodes it. Null or empty text, or any
     * exception, yields null, which handleItem treats as no dependencies.
     */
    private static ListDatabaseDepTable getDependency(BrowseItem bItem){
        ListDatabaseDepTable dbDepListTable;
        try{
            String depTables = bItem.getBrowseMetaData().getDb2().getDepTables();

            if(depTables != null && !depTables.equals(UTF8String.emptyString)){
                dbDepListTable = (ListDatabaseDepTable) XMLDecoder.decode(depTables);
            }else{
                dbDepListTable = null;
            }

        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return dbDepListTable;
    }

    /**
     * Gives childTableName a Referenced By node the first time it is needed, with its own menu and
     * icon, then adds an adapter for tableNode beneath it.
     */
    private static void addToReferenceNode(IContext context, final DatabaseTableBrowseTableNode tableNode, final DatabaseTableBrowseTableNode childTableName){
        CommNetTreeNode refNode = childTableName.getNodeChildOfName(OracleStringBank.Referenced_By.getI18n());
        if (refNode == null){
            refNode = new CommNetTreeNode(context,OracleStringBank.Referenced_By.getI18n()){
                boolean isSelected = false;

                public String[] getPopupStrings() {
                    ClientsUtil clientsUtils = ClientsUtil.getInstance(getContext());
                    if ( !clientsUtils.is90OrMoreRecentClient(tableNode.getClientId()) ){
                        return new String[]{};
                    }

                    return new String[] { OracleStringBank.Select_All_Tables.getI18n(),OracleStringBank.DeSelect_All_Tables.getI18n(),
                                          OracleStringBank.Select_Dependent_Recursive.getI18n() };
                }

                public void menuAction(String command) {
                    if ( command.equals(OracleStringBank.Select_All_Tables.getI18n()) || command.equals(OracleStringBank.DeSelect_All_Tables.getI18n())   ){
                        isSelected = command.equals(OracleStringBank.Select_All_Tables.getI18n())?true:false;

                        HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();

                        CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParentNode();
                        // True exactly when isSelected differs from the parent's click state, e.g.
                        // Select with the table unchecked toggles it, while Select with it checked
                        // does not.
                        if ( !(isSelected ^ !parent.isClickSelected()) ){
                            parent.toggleRestoreCheck();
                        }

                        Utilities.selectAllDependents(metaCNode, this, isSelected, false);
                    }else if ( command.equals(OracleStringBank.Select_Dependent_Recursive.getI18n()) ){
                        HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();
                        // Always true here, because the command was just matched.
                        isSelected = command.equals(OracleStringBank.Select_Dependent_Recursive.getI18n())?true:false;

                        CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParentNode();
                        if ( !(isSelected ^ !parent.isClickSelected()) ){
                            parent.toggleRestoreCheck();
                        }
                        Utilities.selectAllDependents(metaCNode, this, true, true);
                    }
                    else{
                        super.menuAction( command );
                    }
                }

                @Override
                public Icon getTreeIcon(){
                    return ImageManager.getInstance().getIcon( "referencedByIcon" );
                }
            };
            childTableName.addNodeOnly(refNode);
        }
        // The adapter's icon follows tableNode's click state, and its tri-state is fixed at -1.
        refNode.add(new CommNetBrowseTreeAdapter(tableNode, true){
                        @Override
                        public String[] getPopupStrings() {
                            return super.getPopupStrings();
                        }

                        @Override
                        public Icon getTreeIcon(){
                            if ( tableNode.isClickSelected() ){
                                return ImageManager.getInstance().getIcon( "check3Icon" );
                            }else{
                                return ImageManager.getInstance().getIcon( "emptyIcon" );
                            }
                        }

                        public byte getTriState(){
                            return -1;
                        }

                        public String toString(){
                            String refdTableSchema = childTableName.getSchema();
                            // The label omits the schema when both tables share it, otherwise it
                            // is prefixed with tableNode's schema.
                            if(refdTableSchema.equals(tableNode.getSchema())){
                                return super.toString();
                            }else{
                                return tableNode.getSchema() + "." + super.toString();
                            }
                        }

                        public void menuAction( String command ){
                            super.menuAction(command);
                        }

                        // Toggles the node if it is a browse node, then recurses into every child,
                        // depth first.
                        private void selectorDeselectAll(CommNetTreeNode selectNode){
                            if ( selectNode instanceof CommNetBrowseTreeNode ){
                                ((CommNetBrowseTreeNode)selectNode).toggleRestoreCheck();
                            }
                            for (Enumeration children=selectNode.children();children.hasMoreElements();){
                                selectorDeselectAll((CommNetTreeNode)children.nextElement());
                            }
                        }
            });
    }

    @Override
    public void addSourcePaths(Vector sourcePaths){
        // A fully checked user gives one path for itself. Otherwise each fully checked table gives
        // its own path, both built by DB2TableBrowseBackupSetNode.getModifiedSourcePath.
        if ( getTriState() == 2 ){
            sourcePaths.add(DB2TableBrowseBackupSetNode.getModifiedSourcePath(this));
        }
        else{
            //otherwise add only the fully selected logical children
            for (int i=0;i<getLogicalChildCount();i++){
                CommNetBrowseTreeNode child = (CommNetBrowseTreeNode)(getLogicalChildAt(i));
                if ( child.getTriState() == 2 ){
                    sourcePaths.add(DB2TableBrowseBackupSetNode.getModifiedSourcePath(child));
                }
            }
        }
    }

    /**
     * Depends On group under a table; its menu mirrors the Referenced By node but walks referenced
     * tables with selectAllReferenced.
     */
    private static class DependsOnNode extends CommNetTreeNode{

        DependsOnNode( IContext context ){
            super( context, OracleStringBank.Depends_On.getI18n());
        }

        boolean isSelected = false;

        public String[] getPopupStrings() {

            ClientsUtil clientsUtils = ClientsUtil.getInstance(getContext());
            // The parent browse node's client id gates the menu, so this node must be attached to
            // one.
            CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParentNode();
            if ( !clientsUtils.is90OrMoreRecentClient(parent.getClientId()) ){
                return new String[]{};
            }

            return new String[] { OracleStringBank.Select_All_Referenced_Tables.getI18n(),OracleStringBank.Deselect_All_Referenced_Tables.getI18n(),
                                  OracleStringBank.Select_Referenced_Recursive.getI18n() };
        }

        public void menuAction(String command) {
            if ( command.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n()) || command.equals(OracleStringBank.Deselect_All_Referenced_Tables.getI18n())   ){
                isSelected = command.equals(OracleStringBank.Select_All_Referenced_Tables.getI18n())?true:false;

                HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();

                CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParentNode();
                // Toggles the owning table only when isSelected differs from its click state.
                if ( !(isSelected ^ !parent.isClickSelected()) ){
                    parent.toggleRestoreCheck();
                }

                Utilities.selectAllReferenced(metaCNode, this, isSelected, false);
            }else if ( command.equals(OracleStringBank.Select_Referenced_Recursive.getI18n()) ){
                HashSet<CommNetBrowseTreeNode> metaCNode = new HashSet<CommNetBrowseTreeNode>();
                // Always true here; the recursive call below passes true directly.
                isSelected = command.equals(OracleStringBank.Select_Referenced_Recursive.getI18n())?true:false;

                CommNetBrowseTreeNode parent = (CommNetBrowseTreeNode)getParentNode();
                if ( !(isSelected ^ !parent.isClickSelected()) ){
                    parent.toggleRestoreCheck();
                }
                Utilities.selectAllReferenced(metaCNode, this, true, true);
            }
            else{
                super.menuAction( command );
            }
        }

        @Override
        public Icon getTreeIcon(){
            return ImageManager.getInstance().getIcon("dependsOnIcon");
        }
    }
}
