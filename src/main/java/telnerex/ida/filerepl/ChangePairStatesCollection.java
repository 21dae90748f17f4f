package telnerex.ida.filerepl;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * this class holds the pairs of a replication set whose state is to be changed. 
 */
public class ChangePairStatesCollection {
	/**
	 * Stored and returned as given; this class never reads or checks it.
	 */
	private int timeStamp;
	private IdNameItem replSet;
	/**
	 * Holds ChangePairStateData objects, not the ReplicationPairData passed to addPair.
	 */
	private List pairs = new ArrayList();
	private int actionToTake = 0;
	
	//C'tor
	public ChangePairStatesCollection() {
		super();
	}
	
	/**
	 * get the Repl Set
	 * @return Returns the Repl Set.
	 */
	public IdNameItem getReplSet() {
		return replSet;
	}

	/**
	 * set the Repl Set
	 * @param replSet The Repl Set to set.
	 */
	public void setReplSet(IdNameItem replSet) {
		this.replSet = replSet;
	}

	/**
	 * get the time stamp
	 * @return Returns the timeStamp.
	 */
	public int getTimeStamp() {
		return timeStamp;
	}

	/**
	 * set the time stamp
	 * @param timeStamp The timeStamp to set.
	 */
	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}
	
	/**
	 * Add a pair to the collection 
	 */
	public void addPair(ReplicationPairData pair) {
		// Each pair starts unselected, so included pairs come only from later edits such as the
		// table's check box.
		ChangePairStateData data = new ChangePairStateData();
		data.include = false;
		data.pairId = pair.getId();
		data.sourcePath = pair.getSourcePath();
		data.destPath = pair.getDestinationPath();
		data.state = pair.getStateDesc();
		// The numeric state is taken from the state object's state field, next to its text
		// description.
		data.stateId = pair.getState().state;
		data.apps = pair.getAppsDesc();

		pairs.add(data);
	}
	
	/**
	 * get collection size
	 */
	public int getSize() {
		return pairs.size();
	}
	
	/**
	 * return the pair at specific index
	 */
	public ChangePairStateData getPair(int index) {
		return (ChangePairStateData)pairs.get(index);
	}
	
	/**
	 * return an array containing the selected pair ids
	 */
	public int[] getIncludedPairIds() {
		// Ids come out in list order; when nothing is included the result is an empty array, not
		// null.
		List list = new ArrayList();
		
		for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
			ChangePairStateData pair = (ChangePairStateData) iterator.next();
			
			if (pair.include) {
				list.add(new Integer(pair.pairId));
			}
		}
		
		int arr[] = new int[list.size()]; 
		
		int i = 0;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			Integer id = (Integer) iterator.next();
			arr[i++] = id.intValue();
		}
		
		return arr;
	}
	
	/**
	 * return an array containing the selected pairs with their data 
	 */
	public ChangePairStateData[] getIncludedPairsData() {
		List list = new ArrayList();
		
		for (Iterator iterator = pairs.iterator(); iterator.hasNext();) {
			ChangePairStateData pair = (ChangePairStateData) iterator.next();
			
			if (pair.include) {
				list.add(pair);
			}
		}
		
		// The returned array holds the same objects as the list, so edits to them show up in this
		// collection.
		return (ChangePairStateData[])list.toArray(new ChangePairStateData[0]);
	}

	/**
	 * get the action to take
	 * 
	 * @return Returns the actionToTake.
	 */
	public int getActionToTake() {
		return actionToTake;
	}

	/**
	 * set the action to take
	 * 
	 * @param actionToTake The actionToTake to set.
	 */
	public void setActionToTake(int actionToTake) {
		this.actionToTake = actionToTake;
	}

	/**
	 * get the list of the pairs 
	 * @return Returns the pairs.
	 */
	public List getPairs() {
		// The list itself is returned, so ChangePairStateTableModel can share it and its edits are
		// seen here.
		return pairs;
	}
}
