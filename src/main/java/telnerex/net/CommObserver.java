package telnerex.net;

/**
 * An observer of CommServe replies whose wait TimeoutController times: the timeout, its start and
 * the error shown when it passes are held in timeoutObject.
 */
public interface CommObserver
{
    TimeoutObject timeoutObject = new TimeoutObject();
}
