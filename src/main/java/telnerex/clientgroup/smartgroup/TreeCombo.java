/*
 * Builds a tree combo whose root holds one child per given element, in list order, and then ticks
 * the children whose data key equals a preselected element's key. The nested data class compares
 * and hashes entries by name without regard to case and exposes its numeric id as the primary key.
 */
package telnerex.clientgroup.smartgroup;

import telnerex.components.GenericTreeCombo;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

public class TreeCombo extends GenericTreeCombo
{

	public TreeCombo(	String 									title		, 
						java.util.List<TreeComboNodeData>		elements	, 
						java.util.List<TreeComboNodeData>		preselected ) 
	{
		super( title, elements, preselected );
	}

	public void populate(	java.util.List<TreeComboNodeData> 	elements	, 
						 	java.util.List<TreeComboNodeData>	preselected )
	{
		// A null element list adds no children. Each node keeps its data object so that
		// preselection can compare keys afterwards.
		if( elements != null ) {
			Iterator 	it 	= elements.iterator();
			while( it.hasNext() ) {
				TreeComboNodeData nodeData = (TreeComboNodeData)it.next();
				TreeComboNode node = new TreeComboNode( nodeData.id, nodeData.name );
				node.data = nodeData;
				rootNode.add( node );
			}
		}
		if( preselected != null ) {
			Iterator 		it = preselected.iterator();
			while( it.hasNext() ) {
				TreeComboNodeData selection = (TreeComboNodeData)it.next();
				// Only the first child with a matching key is marked; null selections and keys
				// with no matching child are ignored.
				for( Enumeration e = rootNode.children(); e.hasMoreElements(); ) {
					TreeComboNode node = (TreeComboNode)e.nextElement();
					if( selection != null && node.data != null && selection.getKey( ).equals( node.data.getKey() ) ) {
						// mark the node as selected
						node.setTriState( 2 );
						break;
					}
				}
			}
		}
	}

	public static class GroupRuleTreeComboNodeData extends TreeComboNodeData
	{
		public GroupRuleTreeComboNodeData( Object ucdb, String name, int id ) 
		{
			super( ucdb, name, id );
		}

		public int compare( TreeComboNodeData data )
		{
			// Returns -1 when the other entry or its name is null; otherwise it compares the other
			// name against this one, ignoring case.
			return data != null && data.name != null ? data.name.compareToIgnoreCase( name ) : -1;
		}
			
		public boolean isEqual( Object o )
		{
			if( o instanceof TreeComboNodeData ) {
				TreeComboNodeData ucdb = (TreeComboNodeData)object;
				return ( ucdb.name != null && ucdb.name.equalsIgnoreCase( this.name ) );
			}
			return false;
		}
	
		public int hashValue()
		{
			return name != null && name != null ? this.name.hashCode(): -1;
		}
	
	
		/**
		 * The int id is boxed as an Integer.
		 */
		public Object getPrimaryKey()
		{
			return new Integer( id );
		}
	}
	
}
