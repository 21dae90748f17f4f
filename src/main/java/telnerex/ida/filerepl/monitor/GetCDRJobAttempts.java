/*
 * Fetches the attempt history of one replication job over the network connection and stores it in
 * that job's monitor entry. sendRequest registers this object for real-time messages and sends the
 * job id. update then clears the entry's attempt list, fills it from the items of each data
 * message, and fires the entry's completion notice. One shared instance serves all entries, and
 * responses go to whichever entry the latest request named.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Random;

public class GetCDRJobAttempts implements ObserverEx, FileReplicationMessageConstants {
    private IContext context;
    public IContext getContext() {
        return context;
    }
    private MonitorTableEntry pair;
    
    /**
     * Created on the first call; the context given then is kept for all later calls.
     */
    private static GetCDRJobAttempts instance;
    public static GetCDRJobAttempts getInstance(IContext context) {
        if (instance == null) {
            instance = new GetCDRJobAttempts(context);
        }
        return instance;
    }
    
    private GetCDRJobAttempts(IContext context) {
        this.context = context;
    }
   
    public void sendRequest(MonitorTableEntry pair) {
        this.pair = pair;
        // The listener is registered before the request goes out, so a reply that arrives quickly
        // is still delivered to update.
        CommCellRuntimeContext.instance(getContext()).getNetworkThread()
            .addRealTimeMessageListener(15447, this);
        CXByteArrayOutputStream bs = new CXByteArrayOutputStream();
        UTFOuputStream us = new UTFOuputStream(bs);
        try {
			// The request body is only the job id, written as a long.
			us.writeLong(pair.getJobId());
            CommCellRuntimeContext.instance(getContext()).getGUIServer().send(
	                15445, this, 15445, bs);
	        CommCellRuntimeContext.instance(getContext()).getNetworkThread()
	            .removeOutStanding(15445);
		} catch (Exception e) {
		}        
    }
    
    /**
     * This method stops the attempts here on only the monitor entry which is sent.
     * */
    public void stopAttempts(MonitorTableEntry pair){
        try{
			CXByteArrayOutputStream bs = new CXByteArrayOutputStream();
			UTFOuputStream us = new UTFOuputStream(bs);
			us.writeLong(pair.getJobId());
            // A random command id seeded from the current time is used for this send and then
            // removed from the outstanding set.
            Random ran = new Random(System.currentTimeMillis());
            int commandId = ran.nextInt();
            CommCellRuntimeContext.instance(getContext()).getGUIServer().send(commandId, this, 15446, bs);
            CommCellRuntimeContext.instance(getContext()).getNetworkThread().removeOutStanding(commandId);
        } catch (Exception e) {
        }
    }

    private CDRAttempt attempt;
    public void update(Observable o, Object obj) {
        GUIMessageIterator iter = (GUIMessageIterator) obj;
        int cmdID = iter.getSubType();
        Logger.instance().println(new Object[] { this.getClass() + ": update called"});
        // Messages with other subtypes are ignored. For 15447, type 7 empties the list, type 9
        // appends parsed items, and type 8 tells the entry its attempts are complete.
        if (cmdID == 15447) {
            switch (iter.getType()) {
            case 7:
                pair.getAttempts().clear();
                break;
            case 8:
                updateListeners();
                break;
                
            case 9:
                try {
					processData(iter);
				} catch (IOException e) {
					e.printStackTrace();
				}
                break;
			default:
				break;
            }
            
        }
    }

	private void updateListeners() {
	    pair.fireAttemptsUpdateComplete();
	}

	private void processData(GUIMessageIterator iter) throws IOException {
		while (iter.next()) {
			if (iter.getItemType() == 15444) {
				// The new attempt is also kept in attempt, so the items that follow it annotate
				// this latest attempt.
				pair.getAttempts().add(attempt = iter.getCDRAttemptItem());
			} else if (iter.getItemType() == 2029){
				// Setting the failure cause for JPR.
				attempt.setPendingCause(iter.getIdNameItem().getName());
			} else if (iter.getItemType() == 2071){
				// Setting the parameter information of the selected failure args.
				attempt.setJPRParameter(iter.getIdNameItem());
			}
		}
	}
}
