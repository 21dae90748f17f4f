/*
 * Builds a restore options request as a GUIMessage of type 47 and subtype 6117. Its payload holds
 * a time value and one or more CvEntity items, and the third constructor can add an item for a
 * subclient id. Each constructor creates its own message queue, takes the queue's id as the
 * sequence number and attaches the caller's observer, so replies go straight to that observer.
 * send must then be called: it registers the queue with the network thread and sends the message
 * between a type 46 start message and a type 48 end message with the same sequence number.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Observer;
import java.util.Vector;

/**
 * Class Description:
 * <br>Implements Get Restore Options Message protocol
 */

public class GetSqlRstOptionMessage extends GUIMessage implements CommCellAware
{

  
    /**
     * Must run in the constructor body: the messageQueue field initializer sets the field to null
     * after the superclass constructor returns, and sqn is read from the queue right after this
     * call.
     */
    public void initCommCellAwareFields()
    {
        messageQueue     = new MessageQueue( getContext() );
    }
    /**
        * @return Returns the context.
        */
       public IContext getContext()
       {
           return context;
       }
       
       private IContext context;

    protected MessageQueue messageQueue            =  null;

    public GetSqlRstOptionMessage( IContext context, Vector clientList, int time, Observer observer )
    {
        // The message data starts as null and is set from the built payload at the end of the
        // constructor.
        super(context, 47, 6117, 0, (byte[]) null  );
        this.context = context;
        initCommCellAwareFields();
        // get new message queue and observer
      	this.context = context;
      	sqn = messageQueue.getId();
		
      	messageQueue.addObserver( observer );
		CXByteArrayOutputStream bo = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(bo);
		try
		{
            // One item for the time value plus two per client (its own item and an end item); for
            // 3 clients, 1 + 6 = 7.
            int noOfItems = 1 + 2*clientList.size(); 
            out.writeInt(noOfItems);
            Object[] logInfo = {"noOfItems=" + noOfItems};
            Logger.instance().println(logInfo);

            out.writeInt( 6995 );
			// The time item is written as tag, then a length counting the four value bytes plus
			// the padding, then the value, then the padding.
			int padding = UTFOuputStream.getPaddedLength( 4 );
	        out.writeInt( 4 + padding );
	        out.writeInt( time );
	        out.writePadding( padding );
            Object[] logInfo0 = {"time=" + time};
            Logger.instance().println(logInfo0);

	        Enumeration elements = clientList.elements();
			CvEntity clientItem;
			while (  elements.hasMoreElements() )
			{
				clientItem = (CvEntity)(elements.nextElement());
				clientItem.writeToStream(out);
                out.writeEndItem();
			}
            // clientList must be non-empty: get(0) on an empty Vector throws
            // ArrayIndexOutOfBoundsException, which the IOException handler does not catch.
            Object[] logInfo1 = {"Get SQL Db Files sent:" + clientList.get(0) + " time=" + time};
            Logger.instance().println(logInfo1);
		}
		catch (IOException ex )
		{
            Object[] logInfo = {ex};
            Logger.instance().println(logInfo);
        } 
		super.setData(bo.toByteArray());
    
    }
    
    
    
    public GetSqlRstOptionMessage( CvEntity clientItem, int time, Observer observer )
    {
        super(clientItem.getContext(), 47, 6117, 0, (byte[]) null  );
        this.context = clientItem.getContext();
        initCommCellAwareFields();
        // get new message queue and observer
      	this.context = clientItem.getContext();
      	sqn = messageQueue.getId();
		
      	messageQueue.addObserver( observer );
		CXByteArrayOutputStream bo = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(bo);
		try
		{
            // Same layout as the list constructor for a single client: 1 + 2 = 3 items.
            int noOfItems = 1 + 2 * 1; 
            out.writeInt(noOfItems);
            Object[] logInfo = {"noOfItems=" + noOfItems};
            Logger.instance().println(logInfo);

            out.writeInt( 6995 );
			int padding = UTFOuputStream.getPaddedLength( 4 );
	        out.writeInt( 4 + padding );
	        out.writeInt( time );
	        out.writePadding( padding );
            Object[] logInfo0 = {"time=" + time};
            Logger.instance().println(logInfo0);

	        clientItem.writeToStream(out);
            out.writeEndItem();
            
            Object[] logInfo1 = {"Get SQL Restore Options Sent:" + clientItem.toString() + " time=" + time};
            Logger.instance().println(logInfo1);
		}
		catch (IOException ex )
		{
            Object[] logInfo = {ex};
            Logger.instance().println(logInfo);
        } 
		super.setData(bo.toByteArray());
    
    }
    
    
    
    public GetSqlRstOptionMessage( IContext context, Vector clientList, int time,int subclientId, Observer observer )
    {
        super(context, 47, 6117, 0, (byte[]) null  );
        this.context = context;
        initCommCellAwareFields();
        // get new message queue and observer
      	this.context = context;
      	sqn = messageQueue.getId();
		
      	messageQueue.addObserver( observer );
		CXByteArrayOutputStream bo = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(bo);
		try
		{
            int noOfItems = 1 + 2*clientList.size(); 
            // A subclient id above 1000 adds one more item, so the count grows by one; e.g. 2
            // clients and subclient 1005 give 1 + 4 + 1 = 6.
            if( subclientId > 1000 )
            	noOfItems++;
            out.writeInt(noOfItems);
			Object[] logInfo = {"noOfItems=" + noOfItems};
			Logger.instance().println(logInfo);

	        out.writeInt( 6995 );
	        
	        // Here the time item is written with length 4 and no padding, unlike the other two
	        // constructors.
	        out.writeInt( 4 );
            out.writeInt( time );
            Object[] logInfo0 = {"time=" + time};
            Logger.instance().println(logInfo0);

            if( subclientId > 1000 )
            {
            	// Item 4155 carries subclientId with a padded length, and the log labels it as a
            	// copy number.
            	out.writeInt( 4155 );
            	int padding = UTFOuputStream.getPaddedLength( 4 );
            	out.writeInt( 4 + padding );
            	out.writeInt( subclientId );
            	out.writePadding( padding );
	            Object[] logInfo2 = {"copyNumber=" + subclientId};
	            Logger.instance().println(logInfo2);	        	
            }
	        Enumeration elements = clientList.elements();
			CvEntity clientItem;
			while (  elements.hasMoreElements() )
			{
				clientItem = (CvEntity)(elements.nextElement());
				clientItem.writeToStream(out);
				out.writeEndItem();
			}
			Object[] logInfo1 = {"Get SQL Db Files sent:" + clientList.get(0) + " time=" + time};
			Logger.instance().println(logInfo1);
		}
		catch (IOException ex )
		{
			Object[] logInfo = {ex};
			Logger.instance().println(logInfo);
		} 
		super.setData(bo.toByteArray());
    
    }
    
    
	public void send()
	{
        // The queue is registered before anything is sent, so replies carrying sqn can be routed
        // to the observer.
        CommCellRuntimeContext.instance( getContext() ).getNetworkThread().addMessageQueue( messageQueue );
        byte[] data= new byte[1];
	    GUIMessage guiMessageStart = new GUIMessage( getContext(), 46, 6117, sqn , data );
	    guiMessageStart.sendSub();
	    // Sends this message with the payload built in the constructor, between the start and end
	    // messages.
	    super.sendSub();
	    GUIMessage guiMessageEnd = new GUIMessage( getContext(), 48, 6117, sqn, data );
        guiMessageEnd.sendSub();
    }

    

}
