package telnerex.net;

/**
 *  Callback for canceling running requests on client objects that call a request queue manager
 *  
 */
public interface IProvider 
{
    /**
     * Called with the id of the request to cancel.
     */
    public void notifyCancel( Object requestId ); 
    public MessageQueue getMessageQueue();

}
