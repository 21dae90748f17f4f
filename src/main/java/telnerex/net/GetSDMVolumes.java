/*
 * Builds a list of display strings for a client's drives or volumes, choosing the source by
 * application type. getSDMVolumes sends non-image types other than 76 and 87 to the SNR volume
 * path. That path enumerates SNRVolume objects, sorts them and maps each one to its display text.
 * Image types go to getVolumesForImageLevel, which uses the client tree browse for Windows image
 * types and types 76 and 87, and a ReplicationClientVolumes vector otherwise.
 */
package telnerex.net;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.snrconfig.ReplicationClientVolumes;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SNRVolumesSortComparator;
import telnerex.snrconfig.net.EnumSNRVolumes;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

/**
 * Driver for fetching the list of drives and volumes
 * 
 */

public class GetSDMVolumes implements CommCellAware
{
	private IContext context;
	
    public GetSDMVolumes( IContext context )
    {
    	this.context = context; 
    }
    
    public Vector getSDMVolumes(int clientId, int appTypeId)
    {
    	Vector retVector = new Vector();
    			 
    	// Types 76 and 87 are routed as image level here and again as Windows in
    	// getVolumesForImageLevel, so they always end up in the tree browse.
    	if(!GUIMessage.isImageIDA(appTypeId) 
				&& !(appTypeId == 76) 
				&& !(appTypeId == 87)
				)
		{	    		
			retVector = getVolumesForSDM(clientId);
		}
		else
		{
			retVector = getVolumesForImageLevel(clientId, appTypeId);
		}
    	
    	return retVector;
    }
    
    public synchronized Vector getVolumesForUnixImageLevel(int clientId, int appTypeId)
  	{
    	// The ReplicationClientVolumes object is itself the returned Vector, built from the
    	// context and the client id.
    	Vector retVector = new ReplicationClientVolumes(this.getContext(), clientId );
    	
    	return retVector;
  	}
    
    public synchronized Vector getVolumesForWindowsImageLevel(int clientId)
    {        	    	    	
    	Vector retVector = new Vector();
    	
    	// Loads the client list once if it is still empty, so the lookup by id below has children
    	// to search.
    	if(ClientsNode.instance( this.getContext() ).getChildCount() ==0)
    		ClientsNode.instance( this.getContext() ).refresh(false);
    	
    	ClientNode clientNode = (ClientNode)ClientsNode.instance(this.getContext()).getChildOfId(clientId);
    	
    	 // An unknown client id gives an empty vector.
    	 if(clientNode == null)
    		 return new Vector();
    	 
         ClientRootNode crn = new ClientRootNode( clientNode, 1 );
         crn.setOptions(1025, 0, 0, 0, true, true, true);
  	    	    	    	    	    	
		int nChildCount = crn.getChildCount();
		Object[] logInfo = {"Image level drive count=" +nChildCount};
		Logger.instance().println(logInfo);
		
		for (int index = 0; index < nChildCount ; index++)
		{
			CommNetTreeNode currentNode = (CommNetTreeNode)crn.getChildAt(index);
			// Each child of the browse root contributes its toString text.
			retVector.add(currentNode.toString());
		}
		Object[] logInfo2 = {"Image level drives ="+retVector};
		Logger.instance().println(logInfo2);
		return retVector;
    }
    
    public synchronized Vector getVolumesForImageLevel(int clientId, int appTypeId)
  	{
    	Vector retVector = new Vector();
    	if(GUIMessage.isWindowsImageIDA(appTypeId) 
    			|| (appTypeId == 76) 
    			|| (appTypeId == 87)
    			)
    		retVector = getVolumesForWindowsImageLevel(clientId);
    	else
    		retVector = getVolumesForUnixImageLevel(clientId, appTypeId);
    	return retVector;
  	}
    
    public synchronized Vector getVolumesForSDM(int clientId)
    {
    	Vector retVector = new Vector(); 
    	Vector snrVolumes = getSNRVolumesForSDM(clientId);
    	Iterator iterator = snrVolumes.iterator();
    	while(iterator.hasNext()){
    	    SNRVolume snrVolShow = (SNRVolume) iterator.next();
    	    // Display text is computed for this client id, in the sorted order produced by
    	    // getSNRVolumesForSDM.
    	    retVector.add( snrVolShow.getDisplayText(clientId));
    	}
    	return retVector;
    }//end of method
    
    public synchronized Vector getSNRVolumesForSDM(int clientId)
    {
    	Vector retVector = new Vector();        	    	    	
    	ArrayList arrayList = new ArrayList();
    	
    	EnumSNRVolumes enumSNRVolumes = null;
    	// Fills arrayList and reports success; when this is false the method returns an empty
    	// vector.
    	boolean condition = EnumSNRVolumes.getSNRVolumes(context, clientId, arrayList);
        
        if (condition) 
        {    
        	enumSNRVolumes = null;
        	// The returned host object is discarded.
        	SNRHost.getInstance(context, clientId);
           
        	retVector.ensureCapacity(arrayList.size());
            
        	for (Iterator iter = arrayList.iterator(); iter.hasNext();) 
        	{
            	 SNRVolume snrVolume = (SNRVolume) iter.next();
            	 retVector.add(snrVolume);
            }
        	
        	// Sorted with a comparator built for this client id; the sorted order is the order
        	// getVolumesForSDM returns.
        	Collections.sort(retVector,new SNRVolumesSortComparator(clientId));
        } 
        return retVector;       
    }//end of method
    /* (non-Javadoc)
     * @see telnerex.commcell.CommCellAware#getContext()
     */
    public IContext getContext()
    {
        return context;
    }

    
}
