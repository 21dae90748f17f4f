/*
 * Defines what the presenter needs from the data side: load pairs into a collection with error
 * lists, read that collection back, clear it, and send an action for it.
 */
package telnerex.ida.filerepl;

import java.util.List;

///////////////////////////////////////////////////////////////////////////////////
// class LogReplayPairsGetter
///////////////////////////////////////////////////////////////////////////////////
public interface LogReplayPairsGetter
{
	public LogReplayPairsCollection getLogReplayPairs();
	public void loadLogReplayPairs(List errors, List tableErrors);
	public void refresh();
	public void executeLogReplayAction(LogReplayPairsCollection logReplayPairs, java.util.List errors);
}
