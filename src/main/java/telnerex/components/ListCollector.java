package telnerex.components;

import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

/**
 * Class ListCollector
 */
public class ListCollector
	implements ObserverEx ,
			   telnerex.cte.component.ListCollector
{
	private IContext context;
	
	public IContext getContext()
	{
		return context;
	}

  /**
   * The *_ITEM values choose the reader in getItemOfType; any unknown value is read as a UTF
   * string.
   */
  public final static int NAME_ITEM 	= 1;
  public final static int ID_NAME_ITEM 	= 2;
  public final static int ID_ID_NAME_ITEM = 3; // for entity with id, id_link and name.
  public final static int ID_ID_ITEM = 4; // for entity with id and id_link.
  public final static int LONG_ID_NAME_ITEM 		= 5; // entity id is long instead of int.
  public final static int LONG_ID_ITEM 				= 6; // entity id is long instead of int.
  public final static int LONG_LONG_NAME_ITEM = 7; // entity with long level values.

  protected int itemClass = NAME_ITEM;
  protected Vector listeners = null;
  protected UnknownItemListener unknownItemListener = null;


  /** Constructor */
  public ListCollector( IContext context, int itemType )
  {
	  this.context = context;
	  setItemType( itemType );
  }

  public ListCollector( IContext context, int itemType, int itemClass )
  {
	  this.context = context;
	  setItemType( itemType );
	  setItemClass( itemClass );
  }

  protected int itemType = 0;
  protected int responseId = -1;
  protected String responseText = null;
  protected ArrayList newListNames = new ArrayList();
  /**
   * Set once the end of the list arrives and never cleared, so a ListCollector serves one request
   * only.
   */
  protected boolean resposeReceived = false;

  public void addListener( ListCollectorListener listener )
  {
	if( listeners == null )
		listeners = new Vector();

	listeners.add( listener );
  }

		/** Constructor */
		public ListCollector( IContext context, int itemType, ListCollectorListener listener )
		{
			this.context = context;
			addListener( listener );
			setItemType( itemType );
		}


	  protected boolean displayMsgOnError = false;
	  public void setDisplayMsgOnError(boolean b) { displayMsgOnError = b; }
	  public boolean getDisplayMsgOnError() { return displayMsgOnError; }

		public ListCollector(  IContext context, int itemType, int itemClass, ListCollectorListener listener )
		{
			this.context = context;
			addListener( listener );
            setItemClass( itemClass );
			setItemType( itemType );
		}
		public ListCollectorListener getListCollectorListener()
		{
			// When several listeners exist, only the first is returned.
			if( listeners == null || listeners.size() == 0 )
				return null;
			return (ListCollectorListener)listeners.get( 0 );
		}
 /** Sets the message item type that is collected into the list.
  */
		public void setItemType( int itemType_ )
		{
			itemType = itemType_;
		}
		public int getItemType(){ return itemType; }
  /** Sets how each collected item is read (one of the *_ITEM constants).
  */
        public void setItemClass(int itemClass_)
        {
            itemClass = itemClass_;
        }
		public int getItemClass(){ return itemClass; }
  /** setListCollectorListener
  * Make the listener that will receive the collected list.
  */
		public void setListCollectorListener( ListCollectorListener listener )
		{
			if( listeners == null )
				listeners = new Vector();
			// Replaces every listener with this one; addListener adds to them instead.
			listeners.clear();
			addListener( listener );
		}

  /** Allow the listener of unknown items to register itself
  *
  */
		public void setUnknownItemListener( UnknownItemListener listener )
		{
			unknownItemListener = listener;
		}
		public UnknownItemListener getUnknownItemListener(){ return unknownItemListener; }
  /** update
  * each returned item is stored in the listNames.
  * The actual list is retrieved from the ListCollectorListener calling the getListNames method.
  */
    public void update( Observable o, Object arg )
    {
        GUIMessageIterator msgIter = (GUIMessageIterator) arg;
		int type = msgIter.getType();
		int itemType,itemSize;
		switch(type)
		{
			// Message type 8 ends the list: waiters are woken and listeners called. Type 9 carries
			// items. Other types are ignored.
			case 8: // end of server list
				informListener();
				// Reset the progress when finished
				if (RuntimeContext.instance().getStatusBar() != null) {
					RuntimeContext.instance().getStatusBar().setProgress(0);
				}
				break;
			case 9: // server list data
				try
				{
					Logger.instance().println("noOfItems=",msgIter.getNoOfItems());
					while( msgIter.next() )
					{
						itemType = msgIter.getItemType();
						itemSize = msgIter.getItemSize();
						Logger.instance().println("type=",itemType,", size=",itemSize);
						// Item type 2051 is the server response: an int status followed by its
						// text.
						if( itemType == 2051 ) // response item
						{
							Logger.instance().println("ResponseItem");
							responseId = msgIter.readInt();
							responseText = msgIter.getUTFString();
							Logger.instance().println("responseText=",responseText);

							// The message is shown for any status other than 1, but
							// isErrorReceived is true only for 0.
							if (responseId != 1) { // 1 is success
								if (displayMsgOnError == true)
								Utilities.showErrorMessage( responseText);
							}
						}
						else if( itemType == this.itemType )
						{
							Object newItem = getItemOfType( msgIter, itemClass);
							newListNames.add( newItem );
							Logger.instance().println("newItem=",newItem);
						}
						else if( unknownItemListener != null )
						{
							unknownItemListener.unknownItemReceived( msgIter );
						}
						try
						{
							// Update the progress in percent
							RuntimeContext.instance().getStatusBar().setProgress(
								msgIter.getCurrentItemNo() * 100 / msgIter.getNoOfItems());
						}catch(Exception e) { }
					}
				}
				catch (IOException ie)
				{
					ie.printStackTrace();
				}

				// Reset the progress when finished
				if (RuntimeContext.instance().getStatusBar() != null) {
					RuntimeContext.instance().getStatusBar().setProgress(0);
				}
				break;
		}
	}

	protected synchronized void informListener()
	{
		// The flag is set before notifyAll so a waiter that checks it afterwards does not block.
		resposeReceived = true;
		notifyAll();
		if( listeners != null )
			for (ListCollectorListener listener: (Vector<ListCollectorListener>) listeners) {
				listener.receivedEndOfList( this );
			}
	}

	/**
	 * @see telnerex.cte.component.ListCollector#isErrorReceived()
	 */
	public boolean isErrorReceived()
	{
		if( responseId == 0) // 0 is error
			return true;
		else
			return false;
	}
	/**
	 * @see telnerex.cte.component.ListCollector#getErrorText()
	 */
	public String getErrorText()
	{
		return responseText;
	}
	public ArrayList getListNames()
    {
        // Gives the live list that collects items, not a copy.
        return newListNames;
    }
	protected static Object getItemOfType( GUIMessageIterator msgIter, int itemClass_ ) throws IOException
	{
		switch( itemClass_ )
		{
			case NAME_ITEM:
			{
				return msgIter.getUTFString();
			}
			case ID_NAME_ITEM:
			{
				return msgIter.getIdNameItem();
			}
			case ID_ID_NAME_ITEM:
			{
				return msgIter.getIdIdNameItem();
			}
			case LONG_LONG_NAME_ITEM:
			{
				return msgIter.getLongLongNameItem();
			}
			case LONG_ID_NAME_ITEM:
			{
				return msgIter.getLongIdNameItem();
			}
			case LONG_ID_ITEM:
			{
				return new Long( msgIter.readLong() );
			}
			case ID_ID_ITEM:
			{
				return msgIter.getIdIdItem();
			}
			default:
				return msgIter.getUTFString();
		}
	}

	public synchronized void waitForReturn()
	{
		// Waits only once with no timeout, and may return early if the wait is interrupted.
		if( !resposeReceived )
		{
			try
			{
				wait();
			}
			catch( Exception e ){}
		}
	}
  } // end ListCollector
