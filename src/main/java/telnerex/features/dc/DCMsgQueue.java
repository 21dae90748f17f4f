/*
 * Passes messages first-in, first-out between threads. putMessage appends a message and wakes one
 * waiter. getMessage blocks while the queue is flagged empty and then removes the oldest entry.
 */
package telnerex.features.dc;

import java.util.Vector;

/**
 * store all the request/response in the order
 * if there is one, always return that msg
 * block when there is none
 */
public class DCMsgQueue
{
    final int MAX_SIZE = 100 ;
    private Vector msgQ_ = null ;
    boolean isEmpty_ = true ;
    
    public DCMsgQueue() 
    {
	msgQ_ = new Vector();
    }

    public synchronized Object getMessage()
    {
        Object msg = null ;
        
        if ( isEmpty_ )
        {
            try
            {
                wait() ;
            }
            catch( InterruptedException ex )
            {
                ex.printStackTrace() ;
            }
        }
        // If the wait ends with nothing queued, for example after an interrupt, getMessage returns
        // null.
        if ( msgQ_.size() > 0 )
        {
            msg = msgQ_.remove( 0 ) ;
            
            // The flag is set again only when the last element is taken, so the next caller
            // blocks.
            if( msgQ_.isEmpty() )
                isEmpty_ = true ;
        }
        return msg ;
    }

    public synchronized void putMessage( Object o )
    {
        msgQ_.addElement( o ) ;
        isEmpty_ = false ;
        notify() ;
    }

 	public synchronized void removeAllMessages()
 	{
 		msgQ_.removeAllElements();
 		isEmpty_ = true ;
 	}
}
