/*
 * Asks the server whether a class id exists and blocks until a reply arrives. The id is written as
 * one int and sent as request 15523 with a ResponseItemObserver that holds an empty IdNameItem.
 * The calling thread waits on that item's monitor, then treats any id above 0 as existing.
 */
package telnerex.net;

import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

public class ILMClassChecker
{

	public static boolean isILMClassExists(IContext context, int classId)
	{
		CXByteArrayOutputStream cXByteArrayOutputStream = new CXByteArrayOutputStream();
		UTFOuputStream uTFOuputStream = new UTFOuputStream(cXByteArrayOutputStream);
		IdNameItem IDName = null;
		try
		{
			uTFOuputStream.writeInt(classId);
		}
		catch (IOException e)
		{
			Object[] logArguments2 =
			{e};
			Logger.instance().println(logArguments2);
		}
		IDName = new IdNameItem();
		ResponseItemObserver resItemObserver = new ResponseItemObserver(context, IDName);

		CommCellRuntimeContext.instance(context).getGUIServer().send(resItemObserver,
				15523,
				cXByteArrayOutputStream);

		synchronized (IDName)
		{
			try
			{
				IDName.wait();
			}
			catch (InterruptedException e)
			{
				// An interrupt ends the wait early, and the result is read from whatever id the
				// item holds at that point.
				e.printStackTrace();
			}
		}

		if (IDName.getId() > 0)
		{
			return true;
		}
		else
		{
			return false;
		}

	}

}
