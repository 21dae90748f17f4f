/*
 * Saves a replication subclient and blocks until the reply. The constructor copies the lock node's
 * handle onto the subclient node and reads the subclient id, then sendRequest hands this object to
 * the data's save call and waits on the inherited response flag.
 */
package telnerex.ida.recdir.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.Observer;

public class MsgSaveQrSubclient extends MsgSaveSubClient implements Observer, GUIMessageConstants, CommCellAware 
{
	private IContext context;
	public IContext getContext()
	{
		return context;
	}
	
	private CommNetTreeNode lockNode;
	private ReplicationSubClientNode replSubNode;
	private ReplicationSubClientData replSubData;

	public MsgSaveQrSubclient(CommNetTreeNode lockNode, ReplicationSubClientNode replSubNode, ArrayList errorMessages)
	{
		this.context = lockNode.getContext();
		this.lockNode = lockNode;
		this.replSubNode = replSubNode;
		this.replSubNode.setLockHandle(lockNode.getLockHandle());
		replSubData = replSubNode.getSubclientData();
		subclientId = replSubData.getSubClientId();
		setErrorMessages(errorMessages);
	}

	public static final int send(CommNetTreeNode lockNode, ReplicationSubClientNode replSubNode, ArrayList errorMessages)
	{
		MsgSaveQrSubclient message = new MsgSaveQrSubclient(lockNode, replSubNode, errorMessages);
		message.sendRequest();
		// Returns the id field, not the boolean result of the save.
		return message.subclientId;
	}


	protected boolean sendRequest()
	{
		// A positive id alters an existing subclient; zero or less creates a new one.
		boolean isAlter = (subclientId > 0);
		replSubData.save(this, isAlter);

		synchronized(this)
		{
			// Interrupts are swallowed and the loop waits again until the flag is true.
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
