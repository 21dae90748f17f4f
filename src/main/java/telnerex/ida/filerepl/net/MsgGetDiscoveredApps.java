/*
 * Requests the applications discovered on one client and adds each application, with its paths, to
 * the supplied AddAppApplications object. That object also supplies the context, so no separate
 * context parameter is needed. sendRequest registers an observing MessageQueue, writes the domain
 * id then the client id, sets return message 11801, sends command 11800 with the queue id, and
 * waits. populateData builds one application per record: a name item starts it, path items add to
 * it, and the end item stores it.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.AddAppApplication;
import telnerex.ida.filerepl.AddAppApplications;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.List;

/**
 * This is our message object for getting a list of the discovered applications.
 */
public class MsgGetDiscoveredApps  extends AbstractMsgGetData implements FileReplicationMessageConstants
{
	/** Our data object */
	private AddAppApplications data;

	/** Constructor */
	private MsgGetDiscoveredApps(AddAppApplications data, List errors)
	{
		// The context for messaging comes from the data object, so data must not be null when the
		// constructor runs.
		super(data.getContext(), errors);
		this.data = data;
	}
	
	/** Static factory method for generating the message object */
	public static void send(AddAppApplications data, List errors)
	{
		new MsgGetDiscoveredApps(data, errors).sendRequest();
	}
	
	/**
	 * Sends the discover apps request for the client and waits for the response
	 */
	private void sendRequest()
	{
		MessageQueue queue = new MessageQueue(this.getContext());
		queue.addObserver(this);
		
		CommCellRuntimeContext.instance(this.getContext())
			.getNetworkThread().addMessageQueue(queue);

		CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
		UTFOuputStream uos = new UTFOuputStream(baos);

		try
		{
			// The domain id always goes first and the client id second. The receiver reads them by
			// position.
			uos.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);

			uos.writeInt(data.getClientId());
			Object args[] = {"clientId=" + data.getClientId() };
			Logger.instance().println(args);			

			setReturnMessageId(11801);
			setReturnMessageName("FLR_SUPPORTED_APPS_RETURN");			
			
			new GUIMessage(this.getContext(), 11800, 
				queue.getId(), baos).send();
			
			MessageLogger.logMessage(true, "MSG_FLR_DISCOVER_APPS_CMD", 11800);
			
		}
		catch (IOException e)
		{
			Object args[] = { e };
			Logger.instance().println(args);
		}

		waitForResponse();
	}

	/*
	 * @see telnerex.net.AbstractMsgGetData#populateData(telnerex.net.GUIMessageIterator)
	 */
	protected void populateData(GUIMessageIterator iter)
	{
		int type;
		AddAppApplication app = null;
		try
		{
			while (iter.next())
			{
				type = iter.getItemType();
				iter.getItemSize();
				switch (type)
				{	
					case 11802:
						String name = iter.getString();
						MessageLogger.logNameItem("FLR_SUPPORTED_APP_NAME_ITEM", 11802, name);
						// Each name item starts a new application. Any application still open from
						// a record without an end item is dropped.
						app = new AddAppApplication();
						app.setApplication(name);
						break;
					case 11803:
						String path = iter.getString();
						MessageLogger.logNameItem("FLR_APP_PATH_ITEM", 11803, path);
						// A path is attached to the current application, so a name item must have
						// come earlier in the same record.
						app.addPath(path);
						break;
					case 2052:
						MessageLogger.logEndItem();
						data.addApp(app);
						// Clearing app after it is stored ends the record, and the next name item
						// begins a fresh application.
						app = null;
						break;
					default:
						Object args[] = { "Unknown Item." + type };
						Logger.instance().println(args);
				}
			}
		}
		catch (IOException e)
		{
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}
}
