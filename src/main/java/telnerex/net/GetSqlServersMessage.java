/*
 * Builds a request for the list of SQL servers as a GUIMessage of type 6993. Its payload is the
 * default domain id, the application type and the database type, written as three ints. The
 * constructor attaches the caller's observer to a new message queue whose id becomes the sequence
 * number. send registers that queue with the network thread and then sends the message.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observer;

/**
 * Class Description:
 * <br>Implements Get Sql Servers protocol and sends it through the network thread
 */
public class GetSqlServersMessage extends GUIMessage
{

    public void initCommCellAwareFields()
    {
        messageQueue     = new MessageQueue( getContext() );
    }



    protected MessageQueue messageQueue            =  null;

    public GetSqlServersMessage( IContext context, int appTypeId, int dbType, Observer observer )
    {
        super(context,  6993, 0, (byte[]) null  );
        initCommCellAwareFields();
        // get new message queue and observer
      	sqn = messageQueue.getId();

      	messageQueue.addObserver( observer );
		CXByteArrayOutputStream bo = new CXByteArrayOutputStream();
		UTFOuputStream out = new UTFOuputStream(bo);
		try
		{
            out.writeInt( CommCellRuntimeContext.DEFAULT_DOMAIN_ID );
            out.writeInt( appTypeId );
            out.writeInt( dbType );
            Object[] logInfo = {"Get SQL Servers Message sent: CommCellId=" + CommCellRuntimeContext.DEFAULT_DOMAIN_ID + " appTypeId = " +appTypeId + "dbType = " + dbType};
            Logger.instance().println(logInfo);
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
        // Registering first lets replies with this sqn reach the observer.
        CommCellRuntimeContext.instance( getContext() ).getNetworkThread().addMessageQueue( messageQueue );
		super.send();
    }



}
