/*
 * Saves a set subclient by placing the node's own send between begin and end calls on the GUI
 * server, then blocking until the inherited response flag is set. send turns the outcome into an
 * IdIdNameItem carrying the message timestamp.
 */
package telnerex.ida.recdir.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageConstants;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;

import java.util.ArrayList;
import java.util.Observer;

public class MsgSaveSetSubclient extends MsgSaveSubClient implements Observer, GUIMessageConstants, CommCellAware 
{
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	private SetSubClientNode setSubNode;

	public MsgSaveSetSubclient(CommNetTreeNode lockNode, SetSubClientNode setSubNode, ArrayList errorMessages)
	{
		this.context = lockNode.getContext();
		this.lockNode = lockNode;
		this.setSubNode = setSubNode;
		this.subclientId = setSubNode.getSubClientId();
		setErrorMessages(errorMessages);
	}

	public static final IdIdNameItem send(CommNetTreeNode lockNode, SetSubClientNode setSubNode, ArrayList errorMessages)
	{
		MsgSaveSetSubclient message = new MsgSaveSetSubclient(lockNode, setSubNode, errorMessages);
		message.sendRequest();
		// A response id of 0 returns the response item itself with the timestamp; any other value
		// returns the subclient id, the timestamp and an empty name.
		return message.m_responseId.getId() == 0 ? new IdIdNameItem(message.m_responseId, message.getTimeStamp()) : 
				new IdIdNameItem(message.subclientId, message.getTimeStamp(), UTF8String.emptyString);
	}


	protected boolean sendRequest()
	{
		// Begin receives this object before the node sends, end is called after the send, and the
		// wait starts only after end.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientBegin(lockNode, this);
		setSubNode.send();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setSubClientEnd(lockNode);
		synchronized(this)
		{
			while ( ! responseReceived)
			{
				try
				{
					this.wait();
				}
				catch (InterruptedException e)
				{
				}
			}
		}
		return result;
	}

}
