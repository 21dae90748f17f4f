/*
 * Loads the pairs of one replication set from a FileReplicationCache into a new
 * LogReplayPairsCollection and sends the action chosen for that collection through
 * MsgExecuteLogReplay. getLogReplayPairs returns whatever the last loadLogReplayPairs built.
 * Because refresh resets the cache and drops that collection, callers must load again after
 * refresh before reading the pairs.
 */
package telnerex.ida.filerepl;

import telnerex.ida.filerepl.net.MsgExecuteLogReplay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LogReplayPairsGetterImpl
	implements LogReplayPairsGetter
{
	private int replSetId;
	private FileReplicationCache cache;
	private boolean isLogReplay;
	private LogReplayPairsCollection lrPairsCollection;
	
	/**
	 * Wrapped in html tags so Swing renders any markup in the translated text.
	 */
	public static final String ABORT_UNSUCCESSFUL_MESSAGE = "<html>" + 
		FilereplStringBank.ida_filerepl_LogReplayPairsGetterImpl_key2.getI18n() + "</html>";
	
	public LogReplayPairsGetterImpl(int replSetId, FileReplicationCache cache, boolean isLogReplay)
	{
		this.replSetId = replSetId;
		this.cache = cache;
		this.isLogReplay = isLogReplay;
	}

	///////////////////////////////////////////////////////////////////////////////
	public LogReplayPairsCollection getLogReplayPairs() 
	{
		return lrPairsCollection;
	}

	///////////////////////////////////////////////////////////////////////////////
	public void loadLogReplayPairs(List errors, List tableErrors)
	{
		// A fresh collection is built on every load, so listeners attached to the previous one no
		// longer receive include changes.
		lrPairsCollection = new LogReplayPairsCollection();
		// Called before getReplicationSet so the cache is filled first; set-level problems go to
		// errors and pair-level problems go to tableErrors.
		cache.getReplicationSets(errors);
		ReplicationSetData replSet = cache.getReplicationSet(replSetId);
		lrPairsCollection.setTimeStamp(replSet.getTimeStamp());
		lrPairsCollection.setReplSet(replSet.getIdName());
		lrPairsCollection.setApptypeId(cache.getAppTypeId());
		
		ArrayList pairs = cache.getReplicationPairs(replSetId, tableErrors);
		for (Iterator it = pairs.iterator(); it.hasNext(); )
		{
			ReplicationPairData pairData = (ReplicationPairData)it.next();
			lrPairsCollection.addPair(pairData);
		}
	}

	///////////////////////////////////////////////////////////////////////////////
	public void refresh()
	{
		cache.reset();
		// getLogReplayPairs returns null from here until the next loadLogReplayPairs.
		lrPairsCollection = null;
	}

	///////////////////////////////////////////////////////////////////////////////
	public void executeLogReplayAction(LogReplayPairsCollection logReplayPairs, List errors)
	{
		MsgExecuteLogReplay.sendChangePairStatesCommand(cache.getContext(), logReplayPairs, errors);
	}
}
