package telnerex.net;

/**
 * Default implementation of XMLResponseReceiver with no-op callbacks. Subclasses override only the
 * stages they need.
 */
public class AbstractXmlResponseReceiver implements XMLResponseReceiver
{
    /**
     * Sequence number used to match this receiver with its response. It starts at 0 until set.
     */
    protected int seqNumber = 0;

    public AbstractXmlResponseReceiver()
    {
        
    }

    public void preProcessResponse()
    {

    }

    public void processResponse(Object xmlResponse)
    {
    }

    public void responseComplete()
    {
    }

    /**
     * Returns the seqNumber.
     * @return int
     */
    public int getSeqNumber()
    {
        return seqNumber;
    }

    /**
     * Sets the seqNumber.
     * @param seqNumber The seqNumber to set
     */
    public void setSeqNumber(int seqNumber)
    {
        this.seqNumber = seqNumber;
    }

}
