/*
 * Fetches the source paths of a subclient by sending one request and blocking until update has
 * processed the reply. A single shared instance observes a new message queue for each request.
 * getSrcPaths writes eight ints, sends them and waits. Meanwhile update collects paths into the
 * static retVector and wakes the caller on a type 8 reply or on an error item.
 */
package telnerex.net;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

/**
 * Driver for fetching the source path from subclient CF
 * 
 */

public class GetSrcPathFromSubClientCf implements ObserverEx
{
	/**
	 * @return Returns the context.
	 */
	public IContext getContext()
	{
		return context;
	}
	private IContext context;
	
	static GetSrcPathFromSubClientCf self = null;
	
	private GetSrcPathFromSubClientCf(IContext context)
	{
		this.context = context;
	}
	
	/**
	 * Later calls return the first instance and ignore their context.
	 */
	public synchronized static GetSrcPathFromSubClientCf instance(IContext context)
	{
		if (self == null)
		{
			self = new GetSrcPathFromSubClientCf(context);			
		}
				
		return self;
	}
	
	public synchronized Vector getSrcPaths(int ClientId, int appId, int instanceId, int backupsetId, int subclientId)
	{
		
		retVector = new Vector();
		
		MessageQueue messageQueue = new MessageQueue( getContext() );
		int sqn = messageQueue.getId();
		messageQueue.addObserver( this );
		CommCellRuntimeContext.instance( getContext() ).getNetworkThread().addMessageQueue( messageQueue );
		
		CXByteArrayOutputStream byteOutputStream = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(byteOutputStream);
		
		try
		{
			// A fixed order of eight ints; the last two are always 0.
			out.writeInt( subclientId ); //subclient id
			out.writeInt( CommCellRuntimeContext.DEFAULT_DOMAIN_ID ); //CC Id
			out.writeInt( ClientId ); //client id
			out.writeInt( appId ); //appId
			out.writeInt( instanceId ); //instance id
			out.writeInt( backupsetId ); //backupset id
			out.writeInt(0); //startBackup
			out.writeInt(0); //copy number
		}
		catch(IOException ex)
		{
			ex.printStackTrace();
		}
		
		//send iMessage 
		new GUIMessage( getContext(),
						570425376, 
						sqn, 
						byteOutputStream.toByteArray() ).send();
		
		try
		{
			synchronized( this ) 
			{
				// wait releases this object's monitor, so update can call the synchronized
				// releaseLock while the caller waits here.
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
	 * Replaced on each request; getSrcPaths returns it once woken.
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
		switch (msgIt.getType())
		{
			case 8:
				RuntimeContext.instance();
				RuntimeContext.setProgress( 0 );
				RuntimeContext.resetStatusMessage();
				releaseLock();
				break;
				
			case 9:
				try
				{
					int noOfItems = msgIt.getNoOfItems();
					int count = 0;
					// Paths are held here and copied into retVector only when a 2052 item arrives,
					// so paths after the last 2052 item are dropped.
					Vector tempVec = new Vector();
	
					while( msgIt.next() )
					{
						int itemType = msgIt.getItemType();
						int itemLength = msgIt.getItemSize();
		
						Object[] objArr5 = {"Received type=" + itemType + "; size=" + itemLength};
						Logger.instance().println(objArr5);
		
						if (itemType == 8539)
						{
							// The item is a count int followed by the path bytes, so itemLength -
							// 4 bytes are read; empty paths are not kept.
							msgIt.readInt(); // total number of src-path
							byte[] byteArr = new byte[itemLength-4];
							msgIt.readFully( byteArr );
							
							String srcPath = UTF8String.newString( byteArr );
							if( srcPath.length() != 0 )
							{
								tempVec.addElement( srcPath );
							}
						}
						else if(itemType == 2051)
						{
							String errorMessage = null;
							int errorLevel = -1;
							// An error item ends the exchange at once. The message is shown only
							// for level 0, progress is reset, and the caller is woken with the
							// paths committed so far.
							errorLevel = msgIt.readInt();
							byte[] byteArr = new byte[itemLength-4];
							msgIt.readFully( byteArr );
							errorMessage = UTF8String.newString( byteArr, 0, itemLength-4 );
							if( errorLevel == 0 )
								Utilities.showErrorMessage( errorMessage );
							RuntimeContext.instance().getStatusBar().setProgress( 0 );
							releaseLock();
							return;
						} 
						else if( itemType == 2052 )
						{
							retVector.addAll(tempVec);
							tempVec = new Vector();
						}
						else if(itemType == 7501)
						{
							msgIt.readInt(); // copynumber
						}
						else
						{
							// Unknown items are skipped by their size so the iterator stays
							// aligned.
							msgIt.skip( itemLength );
						}
						
						// Progress uses the counter before it is incremented, e.g. the fifth item
						// of 20 gives 4 * 100 / 20 = 20.
						RuntimeContext.instance().getStatusBar().setProgress( (count++ * 100) / noOfItems  );
					}// while iter.next()
					
				}
				catch (IOException ex)
				{
					Object[] objArr6 = {ex};
					Logger.instance().println(objArr6);
				}
				break;

			default:
				break;
		}
		
	}
}
