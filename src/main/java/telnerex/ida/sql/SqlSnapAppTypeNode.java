package telnerex.ida.sql;

import telnerex.components.SnapShotBrowseData;
import telnerex.components.StringBank;
import telnerex.ida.xChange.db.W2KXdbSnapAppTypeNode;
import telnerex.snrconfig.ReplicationApplicationNode;
import telnerex.treenode.SnapDataTreeLeafNode;
import telnerex.treenode.SnapDataTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Snapshot browse node for SQL Server: shows instance, database and file levels with snapshot and
 * creation time columns.
 */
public class SqlSnapAppTypeNode
    extends W2KXdbSnapAppTypeNode
{

    /**
     *  SqlSnapAppTypeNode parameterized constructor.
     *  @param replicationAppNode Replication application.
     */
    public SqlSnapAppTypeNode(ReplicationApplicationNode replicationAppNode)
    {
        super( replicationAppNode);        
        // The inherited columns are dropped so that only these two show, in this order.
        columnNames.clear(); // clear the inherited columns and overwrite them
        columnNames.addElement( StringBank.SNAPSHOT_1.getI18n() );
        columnNames.addElement( StringBank.CREATION_TIME_1.getI18n() );

    }//end of parameterized constructor SqlSnapAppTypeNode    


    /**
     *  Creates database instance node.
     *  @param strInstance Instance name.
     *  @param snapTime Snap time as a string.
     *  @return Instance node.
     */
    protected SnapDataTreeNode newTopNode( String strInstance
                                         , String snapTime )
    {
        // Create new instance node.
        return( new SnapDataTreeNode(this.getContext(), strInstance, TreenodeStringBank.Instance_Name.getI18n(), true, snapTime, 47) );
    }


    /**
     *  Adds snap data to the top node.
     *  @param topNode Snap data is added to this node.
     *  @param snapBrowseDataList Snap browse data objects are in this list.
     */
    protected void handleContent( SnapDataTreeNode topNode
                                , Vector snapBrowseDataList )
    {
        // loop through all rows of incoming data
        for ( int i = 0; i < snapBrowseDataList.size(); i++ )
        {
            SnapShotBrowseData snapBrowseData = (SnapShotBrowseData) snapBrowseDataList.elementAt(i);
            // Set replication node.
            snapBrowseData.setRepNode(replicationAppNode);
            String namePath = snapBrowseData.getObjectPath();
            // The object path is split on backslashes; the last part becomes the leaf and
            // everything before it is rejoined as the parent. For "A\B\C" the parent is "A\B" and
            // the leaf is "C". A path with fewer than two parts makes nextToken throw.
            StringTokenizer st = new StringTokenizer( namePath, "\\" );
            String parentStr = st.nextToken();
            String leafStr = st.nextToken();
            while ( st.hasMoreTokens() )
            {
                parentStr += "\\" + leafStr;
                leafStr = st.nextToken();
            }           

            // Parent nodes are looked up by their joined name, so rows that share a path prefix go
            // under one database node.
            SnapDataTreeNode parentNode = (SnapDataTreeNode) topNode.getChildOfName( parentStr );
            // Add database node if does not exist.
            if ( null == parentNode )
            {
               // Volume role, snapvault flag, engine type and snap time come only from the first
               // row that creates the node; later rows do not change them.
               parentNode = new SnapDataTreeNode( this.getContext()
                                                  , parentStr
                                             	  , StringBank.DATABASE_NAME_2.getI18n()
                                              	  , true
                                              	  , snapBrowseData.getSnapTime().toString()
                                                  , 47 );
               topNode.addUnsorted( parentNode );
               // The first column is removed right after the node is added to the tree.
               parentNode.removeColumnName( 0 );
               parentNode.setVolumeRole( snapBrowseData.getVolumeRole() );
			   parentNode.setSnapvaultVolume( snapBrowseData.isSnapvaultVolume() );
               parentNode.setSnapEngineType(snapBrowseData.getSnapEngineType());
               
            }            
            SnapDataTreeNode leafNode = (SnapDataTreeNode)parentNode.getChildOfName( leafStr );
            // Add leaf node if does not exist.
            if (leafNode == null)
            {
                // A new leaf is always a SnapDataTreeLeafNode. A leaf that already exists is cast
                // to that type below, so every child found by name under a parent must be one.
                leafNode = new SnapDataTreeLeafNode( this.getContext()
                                            , leafStr
                                    		, true
                                    		, snapBrowseData.getSnapTime().toString()
                                            , 47);
                parentNode.addUnsorted( leafNode );
                leafNode.setVolumeRole( snapBrowseData.getVolumeRole() );            
                leafNode.setSnapvaultVolume( snapBrowseData.isSnapvaultVolume() );
                leafNode.setSnapEngineType(snapBrowseData.getSnapEngineType());                
            }
            ((SnapDataTreeLeafNode)leafNode).addBrowseData( snapBrowseData );
        }        
    }
    
}
