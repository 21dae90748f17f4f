/*
 * Maps pipe IDs to DCMsgRegistration objects so that replies reach their listeners and timeouts
 * are tracked. Every method is synchronized on the table. A duplicate add, a null add or an
 * unknown ID is logged instead of raising an error. Listener-based methods scan all entries using
 * equals, and checkForTimeout is meant to be called repeatedly, advancing the counter of each
 * eligible registration once per call.
 */
package telnerex.features.dc;

import java.util.Enumeration;
import java.util.Hashtable;

public class DCRegistrationTable implements DCSessionEnums
{
	private Hashtable table_ = null ;
	
     DCRegistrationTable()
    {
    	table_ = new Hashtable() ;
    }
    
    public synchronized boolean addRegistration( DCMsgRegistration regis )
    {
    	boolean success = false ;
    	
    	if ( regis != null )
    	{
    		int pipeID = regis.getPipeID() ;
    		// Keys are boxed pipe IDs, the same value DCMsgRegistration uses for equals and
    		// hashCode.
    		Integer key = new Integer( pipeID ) ; 
            // A second registration with the same pipe ID is refused and false is returned; the
            // first one stays in place.
            if ( table_.get( key ) != null )
    		{
    			Object msg[] = { "Registration already exists " +
    			                 "for the PipeID : " + pipeID } ;
    			telnerex.cte.util.Logger.instance().println( msg ) ;
    		}
    		else
    		{
    		    table_.put( key, regis ) ;
    		    success = true ;
    		}
    	}
    	else
    	{
    		Object msg[] = { " Received a NULL registration." } ;
    		telnerex.cte.util.Logger.instance().println( msg ) ;
    	}
    	
    	return success ;
    }
    
    public synchronized DCMsgRegistration getRegistration( int pipeID )
    {
    	DCMsgRegistration regis = null ;
    	regis = ( DCMsgRegistration )table_.get( new Integer( pipeID ) ) ;
    	
    	if ( regis == null )
    	{
    		Object msg[] = { " Registration NOT found for the PipeID : " + pipeID } ;
    		telnerex.cte.util.Logger.instance().println( msg ) ;
    	}
    	
    	return regis ;
    }
    
    //retrieves and removes
    public synchronized DCMsgRegistration removeRegistration( int pipeID )
    {
    	DCMsgRegistration regis = null ;
    	// The entry is returned and removed in one step; an unknown ID gives null after a log
    	// line.
    	regis = ( DCMsgRegistration )table_.remove( new Integer( pipeID ) ) ;
    	
    	if ( regis == null )
    	{
    		Object msg[] = { " Registration NOT found for the PipeID : " + pipeID } ;
    		telnerex.cte.util.Logger.instance().println( msg ) ;
    	}
    	
    	return regis ;
    }
    
    //cancells all registrations of this listener
    public synchronized void cancelRegistration( DCMsgListener listener )
    {
    	DCMsgRegistration regis = null ;
    	Enumeration regContent = table_.elements( ) ;
    	
    	if( listener != null )
    	{
    		while( regContent.hasMoreElements( ) )
    		{
    		  regis = ( DCMsgRegistration )regContent.nextElement( ) ;
    		  // Every registration whose listener equals the argument is removed, not only the
    		  // first; a null listener cancels nothing.
    		  if( listener.equals( regis.getListener( ) ) )
    		  {
    			int pipeID = regis.getPipeID( ) ;
    			Object msg[] = { "Found a registration to be cancelled with pipe ID : " + pipeID } ;
    			telnerex.cte.util.Logger.instance().println( msg ) ;  
    			//there is no check for return value in below removal,
    			//as we are removing elements found in the first place.  	
    			removeRegistration( pipeID ) ;
    		  }
    		}
    	}
    }
    
		public synchronized boolean isRegistered( DCMsgListener listener )
		{
    	DCMsgRegistration regis = null ;
    	Enumeration regContent = table_.elements( ) ;
    	
    	if( listener != null )
    	{
    		while( regContent.hasMoreElements( ) )
    		{
    		  regis = ( DCMsgRegistration )regContent.nextElement( ) ;
    		  if( listener.equals( regis.getListener( ) ) )
    		  {
    			int pipeID = regis.getPipeID( ) ;
    			Object msg[] = { "Found a registration with pipe ID : " + pipeID } ;
    			telnerex.cte.util.Logger.instance().println( msg ) ;  
    			// Unlike cancelRegistration, this scan stops at the first match.
    			return true;
    		  }
    		}
    	}

    	return false;
		}
    
    public synchronized Enumeration getAllRegistrations( ) 
    {
    	return table_.elements( ) ;
    }  
    
    //checks for timeout for all registration. Listeners of timed out registrations are notified.
    //Usually called at specific interval, synchronized
    public synchronized void checkForTimeout( )
    {
    	Enumeration regContent = table_.elements( ) ;
    	Object element;
    	while(regContent.hasMoreElements()) 
    	{
    		element = regContent.nextElement();
    		if( element instanceof DCMsgRegistration )
    	  {
    	  	DCMsgRegistration regis = ( DCMsgRegistration ) element;
    		// Only single-response GUI_REQUEST registrations with a finite timeout are counted.
    		if( regis.isTimeoutCheckReqd( ) ) 
    		{
    			// With DEFAULT_TIMEOUT 120 and an interval of 5, the total count is 24, so the
    			// 24th call reports a timeout. The counter then resets and the registration stays
    			// in the table, so the listener is notified again every 24 calls until the
    			// registration is removed.
    			if( regis.isTimedOut( ) )
    			{
    				//send time-out error message to notify about the failure
    				DCMsgListener listener = regis.getListener( ) ;
    				if( listener != null )
    					listener.update( new DCErrorMessage( 69 ) ) ;
    			}//if isTimedOut	    			
    		}//if isTimeoutCheckReqd
      }
    }//while
    }
    
}
