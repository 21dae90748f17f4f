/*
 * Tree adapter that reuses the OApplicationNode, OInstanceNode and OSubClientNode classes. It
 * hides OApplicationNode levels, fills the table rows and columns for client and OInstanceNode
 * rows, and decides which child adapters can expand.
 */
package telnerex.ida.sap;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.treenode.CommNetTreeAdapter;
import telnerex.treenode.CommNetTreeNode;

public class SAPHANATreeNode extends CommNetTreeAdapter {

	public SAPHANATreeNode(CommNetTreeNode cNode, boolean expand) {
		super (cNode, expand);
	}

	public SAPHANATreeNode(CommNetTreeNode cNode) {
		super(cNode);
	}
	
	protected void setProperties()
	{
		CommNetTreeNode cNode 		= getSourceData();
		if( cNode instanceof ClientNode )
		{
			// A client row is its name followed by three N/A cells, and the client's column list
			// is reset to a single Instance heading.
			properties.addElement(cNode.toString());
			properties.addElement(StringBank.N_SLASH_A.getI18n());
			properties.addElement(StringBank.N_SLASH_A.getI18n());
			properties.addElement(StringBank.N_SLASH_A.getI18n());
			
			cNode.getColumnNames().removeAllElements();
			cNode.getColumnNames().addElement(StringBank.INSTANCE.getI18n());
		}
		else if( cNode instanceof OInstanceNode)
		{
			OInstanceNode instNode = (OInstanceNode)cNode;	

			properties.add(instNode.toString());

			columnNames.removeAllElements();
			columnNames.addAll( instNode.getColumnNames()  );
			
		}
		else
			super.setProperties();			
	}

	protected boolean isLevelVisible(CommNetTreeNode cNode) 
	{
		// OApplicationNode levels are reported as not visible; every other node uses the adapter
		// default.
		if( cNode instanceof OApplicationNode )        	
			return false;

		return super.isLevelVisible(cNode);
	}

	protected CommNetTreeAdapter createAdapterChildNode(CommNetTreeNode cNode) 
	{
		boolean leaf = false;
		// OInstanceNode children on clients where is11OrMoreRecentClient is false, and every
		// OSubClientNode, are created as non-expandable leaves; all other children are created
		// expandable.
		if(cNode instanceof OInstanceNode ) {
			int clientId = ((OInstanceNode)cNode).getClientId(); 

			if( !ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(clientId) )
			{
				leaf = true;
			}
		}
		
		if ( cNode instanceof OSubClientNode)
		{
			leaf = true;
		}

		return new SAPHANATreeNode(cNode, (!leaf));
	}

}
