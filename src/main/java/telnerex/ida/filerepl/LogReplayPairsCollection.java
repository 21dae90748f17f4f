/*
 * Keeps a list of log replay pairs built from ReplicationPairData, where each new pair starts
 * excluded. Callers read the pairs by row index, toggle inclusion per row or for all rows, and
 * collect the included pairs or their ids. Every inclusion change notifies one optional listener,
 * so setAllIncluded fires it once per row. The timestamp, app type id, replication set and action
 * to take are plain values stored beside the list.
 */
package telnerex.ida.filerepl;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LogReplayPairsCollection {
	
	private int timeStamp;
	private int apptypeId;
    private IdNameItem replSet;
	private List pairs = new ArrayList();
	private int actionToTake = 1;
    private IncludeChangeListener includeChangeListener;
	
    private void add(final LogReplayPairData pair) {
    	pairs.add(pair);
    }

    /**
     * Callers get a read-only view; pairs can only be added through addPair.
     */
    public List getPairs() {
        return Collections.unmodifiableList(pairs);
    }
    
    public int getActionToTake() {
        return actionToTake;
    }

    public void setActionToTake(int actionToTake) {
        this.actionToTake = actionToTake;
    }

    public IdNameItem getReplSet() {
        return replSet;
    }

    public void setReplSet(IdNameItem replSet) {
        this.replSet = replSet;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }
    
    public int size() {
    	return pairs.size();
    }
    
    /**
     * Rows follow insertion order; an out-of-range row makes the list throw
     * IndexOutOfBoundsException.
     */
    private LogReplayPairData getPair(final int row) {
    	return (LogReplayPairData) pairs.get(row);
    }

    public int getPairId(final int row) {
    	return getPair(row).pairId;
    }
    
    public String getSourcePath(final int row) {
        return getPair(row).sourcePath;
    }
    
    public String getDestPath(final int row) {
        return getPair(row).destPath;
    }
    
    public String getStateDesc(final int row) {
        return FLRStates.getStateDescription(getPair(row).state);
    }
    
    public boolean isIncluded(final int row) {
        return getPair(row).isIncluded;
    }
 
    /**
     * The listener fires even when the value does not change.
     */
    public void setIncluded(final int row, final boolean newValue) {
        getPair(row).isIncluded = newValue;
        fireIncludeChangeListener();
    }
    
    public void setAllIncluded() {
    	for (int i=0; i<size(); i++) {
    		setIncluded(i, true);
    	}
    }
    
    public void setAllExcluded() {
    	for (int i=0; i<size(); i++) {
    		setIncluded(i, false);
    	}
    }

    public void addPair(final ReplicationPairData data) {
    	// New pairs start excluded until setIncluded or setAllIncluded is called.
    	final LogReplayPairData pair = new LogReplayPairData( );
    	pair.pairId = data.getId();
    	pair.sourcePath = data.getSourcePath();
    	pair.destPath = data.getDestinationPath();
    	pair.state = data.getState();
    	pair.isIncluded = false;
    	add(pair);
	}
    
    /**
     * The ids come from getIncludedPairs in row order; for example, rows with ids 7, 9 and 12
     * where only the first and last are included give {7, 12}.
     */
    public int[] getIncludedPairIds() {
        int[] result;    
        final List includedPairs = getIncludedPairs();
        result = new int[includedPairs.size()];
        int index = 0;
        for (final Iterator it = includedPairs.iterator(); it.hasNext(); index++) {
            LogReplayPairData pair = (LogReplayPairData) it.next();
            result[index] = pair.pairId;
        }
        return result;   
    }
    
    public List getIncludedPairs() {
        final List result = new ArrayList();
        for (int i=0; i<size(); i++) {
            LogReplayPairData pair = getPair(i);
            if (pair.isIncluded) {
                result.add(pair);
            }
        }
        return result;
    }

    public void setIncludeChangeListener(IncludeChangeListener includeChangeListener) {
        this.includeChangeListener = includeChangeListener;
    }

    private void fireIncludeChangeListener () {
        // Only one listener is held; setting another replaces it, and null turns notifications
        // off.
        if (includeChangeListener!=null) {
            includeChangeListener.includeStateChanged();
        }
    }

	public int getApptypeId() {
		return apptypeId;
	}

	public void setApptypeId(int apptypeId) {
		this.apptypeId = apptypeId;
	}
	
    /**
     * Called after each single-row inclusion change, without saying which row changed.
     */
    public interface IncludeChangeListener {
        public void includeStateChanged();
    }

}
