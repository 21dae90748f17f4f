package telnerex.net;

/**
 * Writes the body of a request that AbstractGUIServer.pumpData sends: the item count and the
 * items. requestId is the lock handle the request is made under (or the request's sequence id
 * when there is none); messageId is the request's message id.
 */
public interface DataCollector
{
    void writeData(int requestId, UTFOuputStream out, int messageId);
}
