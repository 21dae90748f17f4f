/*
 * Declares a request that holds a provider, a request object, a message queue and an action
 * message, reports whether it was cancelled, and has a no-argument setResponse.
 */
package telnerex.components;

import telnerex.net.IProvider;
import telnerex.net.MessageQueue;

public interface IRequest
{
    public abstract IProvider getProvider();

    public abstract void setProvider(IProvider iprovider);
    
    public abstract boolean isCancelled();
    
    public abstract void setResponse();

    public abstract void setRequest(Object obj);

    public abstract void setMesageQue(MessageQueue messagequeue);

    public abstract void setActionMessage(String s);
    
}
