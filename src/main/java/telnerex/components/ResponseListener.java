package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.net.GUIMessage;

import java.util.Observable;

/**
 * An interface to be implemented by any class that want to perform 
 * certain actions when the response for a request come to the GUI.
 */
public interface ResponseListener extends CommCellAware
{
    /**
     * Constant declaration for a response item not received. 
     */
    public static final int RESPONSE_ITEM_NOT_RECEIVED = -100;
    
    /**
     * Called when a response is received, so that the implementor can fill its
     * data from the response.
     *
     * @param jobId         The job id that the client should look at.
     * @param respInfo 		generic response indication
     * @param responseObject response object
     * @param requestSource source of this request
     * @param msg           the message received
     */
    public void responseReceived(int jobId, int respInfo, Object responseObject, 
                    Observable requestSource, GUIMessage msg);
}
