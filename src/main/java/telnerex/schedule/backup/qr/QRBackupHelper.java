package telnerex.schedule.backup.qr;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.snrconfig.MultipleIncrementalUpdateData;
import telnerex.snrconfig.QrUtilities;
import telnerex.snrconfig.RVScratchPool;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.net.EnumScratchVolumes;
import telnerex.snrconfig.net.GetIncrementalUpdateSourceDestMapMsg;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

/**
* Helper class for creating,updating and setting QR backups. Some helper
* functions do not apply to QR snapshots.
*
*/
public class QRBackupHelper implements CommCellAware {

    private IContext context;

    /**
     * Get context
     *
     * @return context
     */
    public IContext getContext() {
        return context;
    }
    
    public QRBackupHelper(IContext context)
    {
        this.context = context;
    	this.context = context;
    }

    private MultipleIncrementalUpdateData multipleIncrementalUpdateData = null;
    private boolean isMultipleIncrementalUpdateDataInitialized = false;
    private boolean bIsSnapMirror = false;

    public ReplicationPolicy getQRPolicy() {
        return qrSubclientData.getReplicationPolicyDetails();
    }

	/**
	* Get QR subclientData
	*
	* @return qrSubclientData
	*/
    public ReplicationSubClientData getQRSubclientData() {
        return qrSubclientData;
    }

	/**
	* Check if IncrementalUpdates exist
	*
	* @return true/false
	*/
    public boolean isIncrementalUpdatesExist()
    {
        return (getMultipleIncrementalUpdateData() != null);
    }

	/**
	* Get QR with VSS SnrHosts
	*
	* @param snrhosts
	*/
    public void getQraWithVssSnrHosts(Window p, List<SNRHost> snrhosts)
    {
    	QrUtilities.getQraWithVssSnrHosts(Utilities.getActiveWindow(), snrhosts, getQRPolicy().getContext());
    }


    /**
     * Lazy load/instantiation of multipleIncremental update data
     * 
     * @return
     */
    public MultipleIncrementalUpdateData getMultipleIncrementalUpdateData()
    {
    	//Note that multipleIncrementalUpdateData can be null if no incremental update data was found for this subclient
    	//Dont call the API every time if we already know there are no multiple completed snapshots for this subclient
        if (!isMultipleIncrementalUpdateDataInitialized) 
        {
            initMultipleIncrementalUpdateData();
            isMultipleIncrementalUpdateDataInitialized = true;
        }
        return multipleIncrementalUpdateData;
    }

    
    /**
     * Initialize MultipleIncrementalUpdateData.
     */
    private void initMultipleIncrementalUpdateData()
    {
				Window selectedWindow = Utilities.getActiveWindow();
				Utilities.setBusyCursor(selectedWindow);
		        List<byte[]> bytesArrList = new ArrayList<byte[]>();
		 		List<String> errorStrings = new ArrayList<String>();
		 		
		        // Only the first error string is shown when the call fails, and
		        // multipleIncrementalUpdateData stays null.
		        boolean bDone = GetIncrementalUpdateSourceDestMapMsg.send(getContext(), qrSubclientData.getSubClientId(), bytesArrList, errorStrings);
		        
		        if (!bDone)
		        {
		        	if (errorStrings.size() > 0)
		            	Utilities.showErrorMessage(selectedWindow,errorStrings.get(0));
		        	
		        }
	        
		       	//if we do not get anything, it means there are no multiple completed snaps for this subclient, just return
                if (bDone && bytesArrList.size() == 0) 
                     {
		            // no incremental updates found; nothing to show
		        }
		        else if (bDone && bytesArrList.size() > 0) 
		        {
		        	// Only the first byte array returned is used.
		        	byte[] bytesArrayForScanIncremental = (byte[]) bytesArrList.get(0);
		        	
		            MultipleIncrementalUpdateData mrecd = new MultipleIncrementalUpdateData(getContext());
		            mrecd.setSrcDestBytesArr(bytesArrayForScanIncremental);
		            mrecd.initSrcDestEntries();
		            multipleIncrementalUpdateData = mrecd;
		        }
		        
		        //clear wait cursor
				Utilities.resetBusyCursor(selectedWindow);
		}

   
    /**
     * Get scratch volumes
     *
     * @return scratch volumes
     */
    public List getScratchVolumes() {
        // A missing replication policy throws IllegalArgumentException, but a missing scratch pool
        // just gives an empty list.
        ReplicationPolicy rpolicy = qrSubclientData.getReplicationPolicyDetails();

        if (rpolicy == null)
            throw new IllegalArgumentException("An illegal QR policy is associated with this QR subclient.");

        RVScratchPool scratchPool = rpolicy.getScratchPool();

        if (scratchPool == null)
            return new ArrayList();

        // isSnapMirror reports this value only after getScratchVolumes has reached this line;
        // until then it returns false.
        bIsSnapMirror = scratchPool.isSnapmirrorOnly();
        ArrayList scrVols = new ArrayList();
        boolean ret = EnumScratchVolumes.getScratchVolumes(getQRPolicy().getContext(),scrVols, scratchPool);
        // A failed lookup is only logged; the caller gets whatever was collected, which may be an
        // empty list.
        if (ret == false)
        {
        	Object args[] = new Object[]{"Error cannot get scratch volumes for scratch volume pool: ",scratchPool.getScratchPoolName()};
        	Logger.instance().println(args);	
        }
        return (scrVols);
    }

	/**
	* Set QR subclientData
	*
	* @param qrSubclientData
	*/
  
    public void setQrSubclientData(ReplicationSubClientData qrSubclientData) {
        this.qrSubclientData = qrSubclientData;
    }
 
    private ReplicationSubClientData qrSubclientData;

	/**
	* Get SNRHost from backend
	*
	* @param id
	* @return SNRHost
	*/
	public SNRHost getSNRHostFromBackend(int id)
	{
	    SNRHost host = null;
	    host = SNRHost.getInstance(getQRPolicy().getContext(),id);
	    
	    return host;
	}
    

	public boolean isSnapMirror() {

		return bIsSnapMirror;
	}

}
