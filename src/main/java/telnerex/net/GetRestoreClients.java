/*
 * Fetches a list of restore clients for a client, an application type and an instance or proxy. It
 * sends one request to the server and blocks until the reply has been handled. A single shared
 * instance observes a fresh message queue for each request, writes the request payload, and sends
 * it as three messages that share that queue's sequence number. The network side calls update,
 * which fills the static retVector from the reply items. On the closing reply, update calls
 * releaseLock to wake the caller waiting in getRestoreClients.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

public class GetRestoreClients implements ObserverEx
{
	/**
	 * @return Returns the context.
	 */
	public IContext getContext()
	{
		return context;
	}
	private IContext context;
	
	static GetRestoreClients self = null;
	
	private GetRestoreClients(IContext context)
	{
		this.context = context;
	}
	
	/**
	 * Creates the shared object on first use; later calls return it unchanged and ignore their
	 * context argument.
	 */
	public synchronized static GetRestoreClients instance(IContext context)
	{
		if (self == null)
		{
			self = new GetRestoreClients(context);			
		}
				
		return self;
	}
	public synchronized Vector getRestoreClients(int clientId, int appTypeId, String instanceName)
	{
		// Delegates with options 0; the string overload then wraps instanceName as an IdNameItem
		// with id 0.
		return getRestoreClients( clientId, appTypeId, instanceName, 0 );
	}
	
	public synchronized Vector getRestoreClients(int clientId, int appTypeId, String instanceName, int options)
	{
	    return getRestoreClients( clientId, appTypeId, new IdNameItem(0, instanceName), options );
	}
	
	public synchronized Vector getRestoreClients(int clientId, int appTypeId, IdNameItem proxy, int options)
	{
		
		// Marks the distributed client data as modified before anything else, even in debug mode
		// where no request is made.
		DistributedClientUtils.setClientsModified(true);
		retVector = new Vector();;
		
		// In debug mode no server traffic happens and the caller gets an empty vector.
		if ( AbstractGUIServer.debug )
		{
			return retVector;
		}
		
		MessageQueue messageQueue = new MessageQueue( getContext() );
		int sqn = messageQueue.getId();
		// The queue is observed and handed to the network thread before anything is sent, so
		// replies carrying sqn reach update.
		messageQueue.addObserver( this );
		CommCellRuntimeContext.instance( getContext() ).getNetworkThread().addMessageQueue( messageQueue );
		
		CXByteArrayOutputStream byteOutputStream = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(byteOutputStream);
		try
		{
			// The payload is a count, then type-tagged id items for application type, client,
			// proxy and options, closed by an end item.
			out.writeInt(5); // nofItems
			out.writeIDItem( 2230, appTypeId);
			out.writeIDItem( 4105, clientId);
			
			out.writeIDNameItem( 2011, proxy );
            out.writeIDItem( 2430, options );
			out.writeEndItem();
			
			Object[] info = {"appTypeId=" + appTypeId + ", clientId=" + clientId + ", instanceName=" + proxy + ", flag=" + options};
			Logger.instance().println(info);
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}
		
		// send iMessage 
		new GUIMessage( getContext(), 46, 
				2642, sqn, new byte[0]).sendSub();
		
		// The payload travels in the type 47 message, between type 46 and 48 messages with empty
		// bodies under the same subtype and sequence number.
		new GUIMessage( getContext(), 47, 
				2642, sqn, byteOutputStream.toByteArray() ).sendSub();
		
		new GUIMessage( getContext(), 48, 
				2642, sqn, new byte[0]).sendSub();
		
		try
		{
			synchronized( this ) 
			{
				// Blocks until releaseLock notifies; wait gives up this object's monitor, so
				// update can enter the synchronized releaseLock while the caller is parked here.
				this.wait();	
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
		
		return retVector;
	}
	
	/**
	 * Shared by all calls: each request replaces it with a new vector, and update appends to
	 * whichever one is current.
	 */
	static Vector retVector = null;
	synchronized void releaseLock()
	{
		try
		{
			synchronized( this ) 
			{
				this.notify();	
			}
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
		}
	}
	public void update(Observable arg0, Object arg1)
	{
		GUIMessageIterator msgIt = (GUIMessageIterator) arg1;
		// Only replies with subtype 2643 are handled; all others are ignored.
		switch (msgIt.getSubType())	
		{	
			case 2643 :
				try
				{
					switch (msgIt.getType())
					{
						// Type 8 ends the exchange: progress and status are reset and the waiting
						// caller is woken.
						case 8:
							RuntimeContext.instance();
							RuntimeContext.setProgress( 0 );
							RuntimeContext.resetStatusMessage();
							releaseLock();
							break;
							
						case 9:
							int noOfItems = msgIt.getNoOfItems();
							IdNameItem currIDName = null;
							Object[] objArr1 = {"noOfItems=" + noOfItems};
							Logger.instance().println(objArr1);
							RuntimeContext.setResponseStatusMessage();
							while( msgIt.next() )
								{
									switch (msgIt.getItemType())
									{
										// Remembers this id-name pair so that the 2641 items after
										// it are paired with it.
										case 2640:
											currIDName = msgIt.getIdNameItem();
											Object[] objArr = {"RESTORE_CLIENT_ITEM=2640, id=" + currIDName.getId() + ", name=" + currIDName.getName() };
											
											Logger.instance().println(objArr);
											break;
											
										case 2641:
											int id = 0;
											id = msgIt.readInt();
											
											Object[] objArr2 = {"RESTORE_APP_ITEM=2641, id=" + id };
											Logger.instance().println(objArr2);
											// Each 2641 item yields an IdIdNameItem of the read
											// id, the id of the last 2640 item and that item's
											// text.
											retVector.addElement( new IdIdNameItem( id,currIDName.getId(),currIDName.toString() ) );
											break;

										case 9015:
											String appname =msgIt.getUTFString();
											// Item 9015 adds a plain String, so the result vector
											// can hold both IdIdNameItem and String entries.
											retVector.addElement(appname);
											break;
										default:
											break;
									}
									RuntimeContext.instance();
									// Progress as a percentage, e.g. item 3 of 12 gives 300 / 12 =
									// 25.
									RuntimeContext.setProgress( (msgIt.getCurrentItemNo() * 100) / msgIt.getNoOfItems() );
								}
							
							break;

						default:
							break;
					}
				}
				catch (IOException ex)
				{
					ex.printStackTrace();
				}
				break;

			default:
				break;
		}
		
	}
}
