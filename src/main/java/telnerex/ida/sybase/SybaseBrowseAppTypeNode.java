/*
 * Browse-tree node for a Sybase application that builds one browse-instance child for each
 * instance under the wrapped application node. The constructor casts that node to
 * SybaseApplicationNode, takes the application id from its data, and resets the inherited
 * properties and columnNames. It then refills them and fills the children. For application id 5
 * each child is a Sybase browse node, or a table-browse node when oracleTableBrowse is set; other
 * ids yield Sybase IQ browse nodes.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

public class SybaseBrowseAppTypeNode extends BrowseAppTypeNode {
    CvEntity m_appId;
    SybaseApplicationNode m_applicationNode = null;
    
    private boolean oracleTableBrowse = false;
    public SybaseBrowseAppTypeNode(CommNetTreeNode node){
        this(node,false);
    }
    
    public SybaseBrowseAppTypeNode(CommNetTreeNode node, boolean oracleTableBrowse ){

        super(node, oracleTableBrowse);
        this.oracleTableBrowse = oracleTableBrowse;
        
        // Throws ClassCastException if the node is not a SybaseApplicationNode.
        m_applicationNode = (SybaseApplicationNode)node;
        
        m_appId = m_applicationNode.getApplicationData().getAppId();
        Id = m_appId.getApplicationId();
        // Emptied so that only the column names and the single property added below remain.
        properties.removeAllElements(); 
        columnNames.removeAllElements();
        createColumnNames();
        addPC(m_applicationNode);
        populateChildren(m_applicationNode);        
    }
    
    protected void populateChildren(CommNetTreeNode applicationNode) {
    	// Populated first so the row count and logical children read below are filled.
    	applicationNode.populate();
    	
        // application id 5: Sybase; otherwise Sybase IQ
        if(applicationNode.getEntity().getApplicationId()==5 ){
	    	// Every logical child must be a SybaseInstanceNode here, and a SybaseIQInstanceNode in
	    	// the other branch, or the cast fails.
	    	for (int i=0; i<applicationNode.getRowCount(); i++) {
	            SybaseInstanceNode instanceNode = 
	                (SybaseInstanceNode) applicationNode.getLogicalChildAt(i);
	            if(oracleTableBrowse)
	            {
	            	add(new SybaseTableBrowseInstanceNode(getContext(),instanceNode.getInstanceData()));
	            }
	            else
	            	add(new SybaseBrowseInstanceNode(getContext(),instanceNode.getInstanceData()));
	        }
        } else {
        	for (int i=0; i<applicationNode.getRowCount(); i++) {
	            SybaseIQInstanceNode instanceNode = 
	            	(SybaseIQInstanceNode) applicationNode.getLogicalChildAt(i);
                // The IQ branch ignores oracleTableBrowse.
                add(new SybaseIQBrowseInstanceNode(instanceNode));
	        }
        }
        // Marks the children as filled.
        isVirgin = false;
    }

    private void createColumnNames(){
        columnNames.addElement(StringBank.INSTANCE_NAME_1.getI18n());
        columnNames.addElement(SybaseStringBank.Database_Count.getI18n());

    }
 
    public void addPC(SybaseApplicationNode node){
        properties.addElement(node.toString());
    }

    
    public String getSeparator(){
        return "/";
    }
    
    public void changeTimeAction() {
        ((ClientRootNode2)getRoot()).changeTimeAction();
    }  
    
    public int [] getColumnSizeMap() {
            // One column width only, though two column names are defined.
            int [] map =  new int [] {500};
            return map;
    }
    
    public int getAppTypeId(){
        return m_appId.getApplicationId();
    }
    
    public int getInstanceId(){
    	return m_appId.getInstanceId();
    }
    
    public int getBackupSetId(){
    	return m_appId.getBackupsetId();
    }
    
    /**
     * The source path is the node's display text.
     */
    public String getSourcePath() {
    	return this.toString();    	
    }
    
    /**
     * Changing the flag after construction does not rebuild the children already added.
     */
    public void setOracleTableBrowse(boolean oracleTableBrowse) {
		this.oracleTableBrowse = oracleTableBrowse;
	}

	public boolean isOracleTableBrowse() {
		return oracleTableBrowse;
	}

}
