/*
 * Shows the tablespace nodes of a container database grouped under one DB2PartitionNode per
 * data-file partition name. Selection, content listing and table-row lookups are routed through
 * those partitions. cdrEnd rebuilds the children once the flat tablespace nodes are in place.
 * After that, the row-based methods treat every child as a partition and map a global row to a
 * partition by subtracting the row counts of the partitions before it.
 */
package telnerex.ida.oracle;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.db2.DB2PartitionNode;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class Oracle12cPDBRootNode extends OInstanceRootNode {

	public Oracle12cPDBRootNode(IContext context, IdNameItem client, IdNameItem appType, IdNameItem instance,
			String pointInTime) {
		super(context, client, appType, instance, pointInTime);
	}

	@Override
	public String getSeparator() {
		return "/";
	}
	
	

	@Override
	protected void cdrEnd() {
		// The grouping key is the partition name of each tablespace node's ODataFile, and every
		// child at this point must be an OTableSpaceNode or the cast fails.
		Map<String, List<OTableSpaceNode>> tableSpaceGroups = new HashMap<String, List<OTableSpaceNode>>();
		for (int i = 0; i < this.getChildCount(); i++) {
			OTableSpaceNode tablespaceNode = (OTableSpaceNode) getChildAt(i);
			ODataFile oDataFile = (ODataFile) tablespaceNode.getUserObject();
			List<OTableSpaceNode> groupNodes = tableSpaceGroups.get(oDataFile.getPartitionName());
			if(groupNodes == null) {
				groupNodes = new ArrayList<OTableSpaceNode>();
				tableSpaceGroups.put(oDataFile.getPartitionName(), groupNodes);
			}
			groupNodes.add(tablespaceNode);
		}
		// Children are cleared only after all of them are grouped, since removing while reading
		// getChildAt by index would shift positions.
		removeAllChildren();
		// The TreeSet puts partition names in natural String order, so partitions appear sorted
		// whatever order the HashMap holds.
		for(String partitionName : new TreeSet<String>(tableSpaceGroups.keySet())) {
			DB2PartitionNode partitionNode = new DB2PartitionNode(partitionName);
			// Each partition carries the root's client, app type, instance, context, point in time
			// and browse option, and is flagged for 12c handling.
			partitionNode.isOracle12C = true;
			partitionNode.client = this.client;
			partitionNode.appType = this.appType;
			partitionNode.instance = this.instance;
			partitionNode.context = this.getContext();
			partitionNode.pointInTime = this.pointInTime;
            partitionNode.browseOption = this.browseOption;
			for(OTableSpaceNode nodes : tableSpaceGroups.get(partitionName)) {
				partitionNode.add(nodes);
				// State is refreshed after each added tablespace, so the last call reflects the
				// partition's full set.
				partitionNode.updateStateFromChildren(this.subClient);
			}
			add(partitionNode);
		}
		
		// Refreshables are notified once, after the whole tree has been rebuilt.
		notifyAllRefreshables(this);
	}
	
	@Override
	public synchronized void releaseLock(){
		try{
			// notify needs this node's monitor, which the synchronized modifier provides; it wakes
			// one thread waiting on this node.
			this.notify();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected OTableSpaceNode newOTableSpaceNode(ODataFile dataFile, IContext context, IdNameItem client, IdNameItem appType,
			 IdNameItem instance, int browseOption, int filesOnly) {
		OTableSpaceNode oTableSpaceNode = super.newOTableSpaceNode(dataFile, context, client, appType, instance, browseOption, filesOnly);
		oTableSpaceNode.setAllowsChildren(true);
		return oTableSpaceNode;
	}

	@Override
    public void setAllSelected(boolean b) {
    	// The root uses 1 for all selected and -1 for none, while partitions are passed 2 or 0 as
    	// their own selected and cleared values.
    	if(b) { triState = 1; } else { triState = -1; }
    	
    	oldData=null;
    	
    	
    	for(int i = 0; i < getChildCount(); i ++) {
    		int triSt = 0;
    		if (triState == 1) {
    			triSt = 2;
    		}
    		
    		// Children may be partitions after cdrEnd or plain tablespace nodes before it, so both
    		// kinds are handled.
    		if(this.getChildAt(i) instanceof DB2PartitionNode) {
    			((DB2PartitionNode)this.getChildAt(i)).setTriStateAndInformChildren(triSt);
    		} else if(this.getChildAt(i) instanceof OTableSpaceNode) {
    			((OTableSpaceNode)this.getChildAt(i)).setAllSelected(b);
    		}
    	}
    }

	@Override
	public Vector getContentList(String appType) {
		Vector ret = new Vector();
		
		for (int i  = 0; i < this.getChildCount(); i ++) {
			TreeNode childNode = this.getChildAt(i);
			if(childNode instanceof DB2PartitionNode) {
			    ((DB2PartitionNode)childNode).isOracle12C = true;
				// A fully selected partition is listed by its name alone rather than by each
				// tablespace; a partial one contributes its children's entries.
				if(((DB2PartitionNode)childNode).isFullSelected()) {
					ret.add(((DB2PartitionNode)childNode).toString());
				} else {
					ret.addAll(((DB2PartitionNode)childNode).getContentList(appType));
				}
			} else if(childNode instanceof OTableSpaceNode) {
				ret.addAll(((OTableSpaceNode)childNode).getContentList(appType));
			}
		}    			
		
		return ret;
	}

	@Override
	public void synTreeLook(TreeNode[] nodes, String appType) {
		// Children that are not partitions fail the cast and are passed over by the empty catch.
		for (int i = 0; i < this.getChildCount(); i++) {
			try {
				 ((DB2PartitionNode)this.getChildAt(i)).synTreeLook(nodes, appType);
				 ((DB2PartitionNode)this.getChildAt(i)).updateStateFromChildren(appType);
			} catch (Exception e) { }
		}
		
		
		triState = 0;
		int numCheckedChildren = 0;
		int numPartialChildren = 0;
		int numUncheckedChildren = 0;
		
		// The roll-up gives 1 only when every partition is full and -1 only when every partition
		// is clear. Any mix, or no partitions at all, gives 0.
		for (int i = 0; i < this.getChildCount(); i++) {
			if(this.getChildAt(i) instanceof DB2PartitionNode) {
				if (((DB2PartitionNode)this.getChildAt(i)).isFullSelected()){
					numCheckedChildren++;
				} else if (((DB2PartitionNode)this.getChildAt(i)).isPartiallySelected()) {
					numPartialChildren++;
				} else {
					numUncheckedChildren++;
				}
			}
		}
		
		if (numCheckedChildren > 0 && numPartialChildren == 0 && numUncheckedChildren == 0) { 
			triState = 1;
		} else if (numCheckedChildren == 0 && numUncheckedChildren > 0 && numPartialChildren == 0){
			triState = -1;
		} else {
			triState = 0;
		}
	}
	

	@Override
    public int getRowCount() {
    	int row = 0;
    	
		// Only partition rows are counted; tablespace nodes sitting directly under the root add
		// nothing.
		for (int i = 0; i < this.getChildCount(); i++) {
			if (this.getChildAt(i) instanceof DB2PartitionNode) {
				row += ((DB2PartitionNode) this.getChildAt(i)).getRowCount();
			}
		}
        
    	return row;
    }

    @Override
	public ORedirectItem getItemAt(int row) {
 		int pos = 0;
    	
    	for (int i = 0; i < this.getChildCount(); i++) {
    		DB2PartitionNode parProNode = (DB2PartitionNode) this
    				.getChildAt(i);

    		// A partition returns null for rows past its range, so the offset grows by its row
    		// count. Example: with partitions of 3 and 4 rows, row 5 gets null from the first and
    		// then row 2 of the second.
    		ORedirectItem item = parProNode.getItemAt(row - pos);
    		if (item != null)
    			return item;
    		else
    			pos += parProNode.getRowCount();
    	}    	

    	return null;
    }


    @Override
	public int toggle(int row) {
 		int pos = 0;
    	
    	for (int i = 0; i < this.getChildCount(); i++) {
    		DB2PartitionNode parProNode = (DB2PartitionNode )this.getChildAt(i);
 	    		
    		// Only a row that falls exactly on a partition's first row toggles it; any other row
    		// returns 0.
    		if (row - pos == 0)
    			return parProNode.toggle();
    		else
    			pos += parProNode.getRowCount();
    	}    	
 
    	return 0;
    }	
    
    @Override
	public int toggleTableSpaceForPDb(int row, String dbName, String containerName) {
    	int pos = 0;
	    	
	        	for (int i = 0; i < this.getChildCount(); i++) {
	        		DB2PartitionNode parProNode = (DB2PartitionNode )this.getChildAt(i);
 
	        		// pos counts one row for each partition's own line before its tablespaces.
	        		// Example: a non-matching first partition of 3 rows leaves pos at 4, so the
	        		// matching second partition's first tablespace is row 5.
	        		pos++;
	        	
	        		if(parProNode.toString().equals(dbName)) {
	        			for(int j = 0; j < parProNode.getChildCount(); j++) {
	        				OTableSpaceNode makeContainerNode = (OTableSpaceNode )parProNode.getChildAt(j);
	        		
	        				if(row - pos == 0)
	        					return makeContainerNode.toggle();
	        				else
	        					pos += makeContainerNode.getRowCount();
						}
	        			// A matching partition whose tablespaces don't cover the row returns 0
	        			// without looking at later partitions.
	        			return 0;
		    		} else {
		    			pos+=parProNode.getRowCount();
		    		}
	        	}    	
	 
	        	return 0;
	}	
     
    
    @Override
	public void getRedirectItems(Vector aItems) {

    	for (int i = 0; i < this.getChildCount(); i++) {
    		DB2PartitionNode parProNode = (DB2PartitionNode )this.getChildAt(i);
    		// Each partition appends its own items to the caller's vector, in child order.
    		parProNode.getRedirectItems(aItems);
    	}
    }
    
    
    @Override
	public void populateTableSpaceNode(int row) {
    	int pos = 0;
    	
    	for (int i = 0; i < this.getChildCount(); i++) {
    		DB2PartitionNode parProNode = (DB2PartitionNode) this
    				.getChildAt(i);

    		if (row - pos == 0)
    			break;
    		else
    			pos += parProNode.getRowCount();
    	}
		
    }
}
