package telnerex.net;

/**
 * Interface required to be implemented by all XML Response Receiver classes.
 */

public interface XMLResponseReceiver
{
    /**
     * returns the sequence number for this request.
     * 
     * @return The sequence number associated with this class.
     */
    public int getSeqNumber(); 
    
    /**
     * sets the sequence number for this request.
     * 
     * @param seqnumber
     *            The sequence number.
     */
    public void setSeqNumber(final int seqnumber); 
    
    /** This method will be called before a response arrives. */
    public void preProcessResponse();
    
    /**
     * This method will be called when a XML response has arrived for the request. The object passed
     * in here is the XML being converted to a Java object.
     * 
     * @param object
     *            The object to be processed.
     */
    public void processResponse(Object object);
    
    /** This is called after the response has been processed. */
    public void responseComplete();
    
}
