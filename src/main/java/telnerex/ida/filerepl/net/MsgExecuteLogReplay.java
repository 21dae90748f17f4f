package telnerex.ida.filerepl.net;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.LogReplayPairsCollection;
import telnerex.ida.filerepl.LogReplayPairsGetterImpl;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.List;

/**
 * This handles the sending of an execute replication pair command to the CommServer
 */
public class MsgExecuteLogReplay extends AbstractMsgSendData implements FileReplicationMessageConstants
{
	/**
	 * This is a data structure used for managing/tracking information about our
	 * pair to be manipulated
	 */
	private LogReplayPairsCollection pairsCollection;

	/**
	 * Used to communicate the case where we get a comm failure back, so that
	 * we can handle doing a forced abort
	 */
	private boolean isCommunicationError = false;

	/**
	 * Constructor
	 * @param context	 - our context
	 * @param data		 - the replication pair data object identifying the action we are about to take
	 * @param failureExe - flag, not used here
	 * @param errors	 - the set of failure messages from the UI
	 */
	protected MsgExecuteLogReplay(IContext context, LogReplayPairsCollection data, boolean failureExe, List errors)
	{
		super(context, errors);
		pairsCollection = data;
		setMessageId(15370);
		setMessageName("MSG_REPLICATION_PAIR_ACTION");
	}

	/**
	 * Method to allow us to send a forceful abort command
	 * @param context		- our context
	 * @param pairData		- the replication pair data object identifying the action we are about to take
	 * @param errors		- the set of failure messages from the UI
	 */
	private static final void sendForcefulAbortCommand(IContext context, LogReplayPairsCollection pairData, List errors)
	{
		// action 4 is the forced abort
		pairData.setActionToTake(4);
		// The caller's action is overwritten, so pairData reports 4 afterwards; the forced abort
		// reuses the same collection, timestamp and pairs.
		new MsgExecuteLogReplay(context, pairData, false, errors).sendRequest();
	}

	/**
	 * Method to send the normal case execution. We will set the LogReplayPairsCollection.
	 * @param context		- our context
	 * @param pairData		- the replication pair data object identifying the action we are about to take
	 * @param errors		- the set of failure messages from the UI
	 */
	public static final void sendChangePairStatesCommand(IContext context, LogReplayPairsCollection pairData, List errors)
	{
		MsgExecuteLogReplay command = new MsgExecuteLogReplay(context, pairData, false, errors);
		command.sendRequest();
		// if an abort failed with a communication error, ask the user whether to do a forced abort
		if (pairData.getActionToTake() == 3 &&
			errors.size() > 0 && command.isCommunicationError)
		{
			String msg = MessageFormat.format(LogReplayPairsGetterImpl.ABORT_UNSUCCESSFUL_MESSAGE, errors.get(0));
			// The result is compared with 0 below; any other answer leaves the errors cleared and
			// sends nothing.
			int result = Utilities.showYesNoMessage(BaseFrame.instance(), msg, StringBank.CONFIRMATION_1.getI18n());
			// clear errors before the forced abort is sent
			errors.clear();
			if (result == 0)
			{
				sendForcefulAbortCommand(context, pairData, errors);
			}
		}
	}

	/*
	 * @see telnerex.net.AbstractMsgSendData#getRequestData()
	 */
	protected byte[] getRequestData()
	{

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream data = new UTFOuputStream(baos);

		try
		{
			int[] pairIDs = pairsCollection.getIncludedPairIds();
			// six items are written per pair
			data.writeInt(6 * pairIDs.length);

			for(int i = 0; i < pairIDs.length; i++)
			{
				// Every pair carries the same timestamp, app type, set and action; only the pair
				// id differs between groups.
				data.writeIDItem(15978, pairsCollection.getTimeStamp());
				MessageLogger.logIdItem("BACKUPSET_TIMESTAMP_ITEM",
					15978, pairsCollection.getTimeStamp());

				// This item is written but not passed to MessageLogger, so it is absent from the
				// message log.
				data.writeIDItem(4004, pairsCollection.getApptypeId());

				data.writeIDNameItem(8500, pairsCollection.getReplSet());
				MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM",
					8500, pairsCollection.getReplSet());

				data.writeIDItem(4009, pairIDs[i]);
				MessageLogger.logIdItem("SUB_CLIENT_SET_ITEM", 4009, pairIDs[i]);

				data.writeIDItem(15371, pairsCollection.getActionToTake());
				MessageLogger.logIdItem("FLR_ACTION_ID_ITEM", 15371, pairsCollection.getActionToTake());
				data.writeEndItem();
				MessageLogger.logEndItem();
			}
		}
		catch (IOException e)
		{
			Object[] args = { e };
			Logger.instance().println(args);
		}
		// On an IOException the partly written bytes are still returned and sent.
		return baos.toByteArray();
	}

	@Override
	protected void onResponseReturn(GUIMessageIterator messageIterator)
	{
		// If no 2051 item arrives, id stays 0, so an empty response counts as a failure with an
		// empty name added to errors.
		int id = 0;
		String name = "";
		try
		{
			while (messageIterator.next())
			{
				switch (messageIterator.getItemType())
				{
					case 2051:
						id = messageIterator.getResponseID();
						name = messageIterator.getString();

						Object[] args = { "RESPONSE_ITEM=2051" + ", id=" + id + ", name=" + name };
						Logger.instance().println(args);
						break;
					default:
						Object[] args2 =
							{ "Unknown item received: type=" + messageIterator.getItemType() };
						Logger.instance().println(args2);
				}
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		// check for error; 1 is success, 4 is a communication failure
		if (id != 1)
		{
			errors.add(name);
		}
		if (id == 4)
		{
			isCommunicationError = true;
		}
		// Must run last so the sender sees errors and isCommunicationError already set when it
		// resumes.
		notifyResponseReceieved();
	}

}
