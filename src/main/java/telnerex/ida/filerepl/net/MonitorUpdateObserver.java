/*
 * Turns monitor messages into a list of MonitorTableEntry rows, one per pair id, and hands that
 * list to registered listeners. update dispatches on the message type: type 7 clears the list when
 * it starts an initial response, and type 9 routes data items to processData and pair-complete
 * items to processPairCompleteReturn. Type 8 pushes the list to every listener. processData keeps
 * the entry being filled in the pair field, which a SUB_CLIENT_SET_ITEM must set before any later
 * item in the stream writes to it; that field also carries over between messages. The pairs list
 * and that field are shared by every call.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.monitor.MonitorTableEntry;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.ObserverEx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

/**
 * This class is used to analyze CDR monitor messages.
 * <p>
 * Note: CDR messages can come in several times.  Initially when the monitor window is opened
 * and all data for all pairs is being received.  Second, CDR data updates are sent later on.
 * And Third, when a Pair is complete CDR closes the window
 * for that pair so we should remove it from any further updates.
 * </p>
 * 
 */
public class MonitorUpdateObserver implements ObserverEx, FileReplicationMessageConstants, GUIMessageConstants
{
	/**
	 * Passed to each MonitorTableEntry that processData creates, through getContext.
	 */
	private IContext					context			= null;
	
	public IContext getContext()
	{
		return context;
	}
	/** List of objects that are listening for monitor updates */
	private List<MonitorUpdateListener> listeners		= new ArrayList<MonitorUpdateListener>(); 
	
	/** List of CDR Pair created from the monitor return */
	private List<MonitorTableEntry> pairs				= new ArrayList<MonitorTableEntry>();
	
	/** Current Pair that is being updated */
	private MonitorTableEntry		pair				= null;
	
	public MonitorUpdateObserver(IContext context)
	{
		this.context	= context;
	}
	
	/**
	 * The argument is cast straight to GUIMessageIterator, so any other kind of object raises
	 * ClassCastException here. The sequence number and subtype are read once and used only by the
	 * type 9 branch.
	 */
	public void update(Observable observable, Object obj)
	{		
		GUIMessageIterator iter			= (GUIMessageIterator) obj;
		int sqNo						= iter.getSqn();
		int subType						= iter.getSubType();
		
		switch ( iter.getType() )
		{
			case 7:
				// Only the start of an initial response, with sqn 5 and subtype 15390, clears the
				// list. Clearing drops pairs that the new full response no longer reports, because
				// getPair would otherwise keep reusing the old entries.
				if ( isInitialUpdateForFLRMonitorReturn(iter) )
				{
					pairs.clear();
				}				
				break;
				
			case 8:								
				// Listeners receive the pairs list itself rather than a copy, so later changes
				// made by processData or removePair are visible to them.
				updateListeners();
				break;
				
			case 9:
				printSequenceNumberType(sqNo, subType);
				
				// Subtype 15390 carries pair field items and 15449 carries pair-complete ids. Any
				// other subtype is only logged and its items are not read.
				if ( subType == 15390 )
				{
					processData(iter);
				}				
				else if ( subType == 15449 )
				{
					processPairCompleteReturn(iter);
				}
				else
				{
					Object[] args = 
					{
						"Unknown message subtype received; subtype=" + subType
					};
					
					Logger.instance().println(args);
				}
				
				break;
				
			default:
				break;			
		}
	}
	
	/**
	 * @param iter	GUIMessageIterator containing the CDR data
	 * @return true if this is the initial message from a return to a FLR Monitor Command,
	 * otherwise false.
	 */
	private boolean isInitialUpdateForFLRMonitorReturn(GUIMessageIterator iter)
	{
		// Both tests are needed: for example, sqn 6 with subtype 15390 is a later update and must
		// not clear the list.
		return ( iter.getSqn() == 5 && 
			     iter.getSubType() == 15390 );	
	}
	
	/**
	 * Used only for logging and has no effect on how the message is handled.
	 */
	private void printSequenceNumberType(int sqNo, int subType)
	{
		switch ( sqNo )
		{
			case 5:
			{
				Object[] args = 
				{
						"Receiving CDR initial response; subtype=" + subType
				};
				Logger.instance().println(args);
			
				break;
			}
			case 6:
			{
				Object[] args = 
				{
					"Receiving CDR update response; subtype=" + subType
				};
				
				Logger.instance().println(args);
				
				break;
			}
			default:
			{
				Object[] args = 
				{
					"Unknown Sequence number received; " + "sqn=" + sqNo + "; subtype=" + subType
				};
				
				Logger.instance().println(args);
				
				break;	
			}
		}
	}

	public void processPairCompleteReturn(GUIMessageIterator iter)
	{
		int		pairId		= 0;	
		
		try
		{
			// Each item of type 15448 names one pair to drop. Other item types are logged and
			// skipped, and the loop goes on to the next item.
			while ( iter.next() )
			{
				int itemType	= iter.getItemType();
				
				switch ( itemType )
				{
					case 15448:
					{
						pairId		= iter.readInt();
						
						// A pair id that is not in the list only produces a log line. This can
						// happen if the list was cleared by a newer initial response.
						if ( removePair(pairId) == false )
						{
							Object obj[] =
							{
								"Error: pair not found, pairId=" + pairId
							};
							
							Logger.instance().println(obj);
						}												
						break;
					}
					default:
					{
						Object obj[] =
						{
							"Unknown Item: type=" + itemType
						};
						
						Logger.instance().println(obj);
						break;
					}					
				}
			}
		}				
		catch ( Exception e )
		{	
			// Any exception ends the loop, but pairs removed before it stay removed.
			e.printStackTrace();
		}		
	}
	
	
	/**
	 * Processes a GUIMessageIterator containing CDR data
	 * @param iter	GUIMessageIterator containing the CDR data
	 */
	public void processData(GUIMessageIterator iter)
	{
		// The error text parts are locals, so both parts must arrive in the same message as the
		// 2052 item that stores them. Anything not yet stored is lost when the method returns.
		int		pairId			= 0;
		String	errorMsg		= "";
		String	errorsFound		= "";
		
		try
		{			
			while ( iter.next() )
			{		
				int itemType	= iter.getItemType();
				
				switch ( itemType )
				{					
					case  2009:		// Client
					{
						IdNameItem client		= iter.getIdNameItem();
						
						MessageLogger.logIdNameItem("CLIENT_ITEM", 2009, client);
						
						// This and every later setter writes to whichever entry the most recent
						// SUB_CLIENT_SET_ITEM selected, even if that was done in an earlier
						// message.
						pair.setClient(client);
						
						break;
					}
					
					case FLR_DESTINATION_HOST_ID_ITEM:
					{
						IdNameItem destHost			= iter.getIdNameItem();
						
						MessageLogger.logIdNameItem("FLR_DESTINATION_HOST_ID_ITEM", FLR_DESTINATION_HOST_ID_ITEM, destHost);
						
						pair.setDestHost(destHost);
						
						break;
					}
					
					case FLR_SOURCE_PATH_ITEM:
					{
						String sourcePath			= iter.getString();
						
						MessageLogger.logNameItem("FLR_SOURCE_PATH_ITEM", FLR_SOURCE_PATH_ITEM, sourcePath);
						
						pair.setSourcePath(sourcePath);
						
						break;
					}
					
					case FLR_DESTINATION_PATH_ITEM:
					{
						String destPath				= iter.getString();
						
						MessageLogger.logNameItem("FLR_DESTINATION_PATH_ITEM", FLR_DESTINATION_PATH_ITEM, destPath);
						
						pair.setDestPath(destPath);
						
						break;
					}			
										
					case FLR_LAST_ERROR_STRING_ITEM:
						// Held until the 2052 item instead of being stored at once, so that it can
						// be joined with the text from item 2029.
						errorsFound				= iter.getString();						
						
						MessageLogger.logNameItem("FLR_LAST_ERROR_STRING_ITEM", FLR_LAST_ERROR_STRING_ITEM, errorsFound);
						
						break;
						
					
					/*************************************************************
					 * 
					 * Begin Update Fields
					 * 
					 ************************************************************/
					case FLR_LAST_LOGGED_PLAYED_NUMBER_ITEM:
					{
						int lastLog = iter.readInt();
						
						MessageLogger.logIdItem("FLR_LAST_LOGGED_PLAYED_NUMBER_ITEM", FLR_LAST_LOGGED_PLAYED_NUMBER_ITEM, lastLog);
						
						pair.setLastLogPlayed(lastLog);
						
						break;
					}								
					case 2029:
					{
						// Only the name part of the item is kept; its id is discarded.
						errorMsg = iter.getIdNameItem().getName();
						break;
					}
					case 2052:
					{
						// End of the current pair's data: store the collected error text and notify
						MessageLogger.logEndItem();
						
						// The two parts are always joined with a space. For example, "disk full"
						// and "" give "disk full " and two empty parts give " ".
						pair.setLastErrorString(errorsFound + " " + errorMsg);
						// Reset so that the next pair in the same message does not inherit this
						// pair's error text.
						errorsFound		= "";
						errorMsg		= "";
						
						pair.fireUpdateCompleteFromObserver();
						break;
					}
					case FLR_STATE_ITEM:
					{
						int state = iter.readInt();
						
						MessageLogger.logIdItem("FLR_STATE_ITEM", FLR_STATE_ITEM, state);
						
						// Written straight into the state object returned by getPairState rather
						// than through a setter.
						pair.getPairState().state = state;
						break;
					}
					
					case FLR_SUB_STATE_ITEM:
					{
						int substate = iter.readInt();
						
						MessageLogger.logIdItem("FLR_SUB_STATE_ITEM", FLR_SUB_STATE_ITEM, substate);
						
						pair.getPairState().substate = substate;
						break;
					}
					
					case 15372:
					{
						int verifiable = iter.readInt();
						
						// The flag is inverted: a received 1 sets false, and 0, 2 or any other
						// value sets true.
						pair.setStateToVerifiable(verifiable != 1);
						break;
					}
						
					case FLR_LAST_UPDATE_TIME_ITEM:
					{
						int lastUpdateTime 	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_LAST_UPDATE_TIME_ITEM", FLR_LAST_UPDATE_TIME_ITEM, lastUpdateTime);
					
						pair.setLastUpdateTime(lastUpdateTime);
						
						break;
					}
					
					case FLR_LAST_LOG_PLAYED_TIME_ITEM:
					{
						int lastLogPlayedTime	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_LAST_LOG_PLAYED_TIME_ITEM", FLR_LAST_LOG_PLAYED_TIME_ITEM, lastLogPlayedTime);
						
						pair.setLastLogPlayedTime(lastLogPlayedTime);						
						
						break;
					}
					
					case FLR_REPLICATION_START_TIME_ITEM:
					{
						int startTime	= iter.readInt();
						MessageLogger.logIdItem("FLR_REPLICATION_START_TIME_ITEM", FLR_REPLICATION_START_TIME_ITEM, startTime);
												
						pair.setStartTime(startTime);
						break;
					}						

					case FLR_CURRENT_FILE_ITEM:
					{
						String currentFile	= iter.getString();
						
						MessageLogger.logNameItem("FLR_CURRENT_FILE_ITEM", FLR_CURRENT_FILE_ITEM, currentFile);
						
						pair.setCurrentFile(currentFile);
						break;
					}
					
					case FLR_PAIR_ABORT_REASON_ITEM:
					{
						int abortReason	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_PAIR_ABORT_REASON_ITEM", FLR_PAIR_ABORT_REASON_ITEM, abortReason);
						
						pair.setPairAbortReason(abortReason);
						
						break;
					}

					
					case FLR_UPDATE_INTERVAL_ITEM:
					{
						int logItemType		= itemType;
						// The interval is read, to move past it, and logged, but it is not stored
						// on the entry.
						int updateInterval	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_UPDATE_INTERVAL_ITEM", logItemType, updateInterval);
						
						break;
					}
						
					case FLR_INITIAL_TOTAL_TO_BE_TRANSFERRED_ITEM:
					{		
						long totalToBeTransferred		= iter.readLong();
						
						MessageLogger.logIdItem("FLR_INITIAL_TOTAL_TO_BE_TRANSFERRED_ITEM", FLR_INITIAL_TOTAL_TO_BE_TRANSFERRED_ITEM, totalToBeTransferred);
						
						// A negative count such as -1 becomes 0 before it is stored.
						totalToBeTransferred 							= removeMinusOne(totalToBeTransferred);
						pair.setTotalBytesToBeTransferredDuringInitSync(totalToBeTransferred);
						
						break;
					}
					
					case FLR_INITIAL_TOTAL_TRANSFERRED_ITEM:
					{						
						long totalTransferred	= iter.readLong();
						
						MessageLogger.logIdItem("FLR_INITIAL_TOTAL_TRANSFERRED_ITEM", FLR_INITIAL_TOTAL_TRANSFERRED_ITEM, totalTransferred);
						
						totalTransferred      = removeMinusOne(totalTransferred);
						pair.setTotalBytesAlreadyTransferredDuringInitSync(totalTransferred);
						
						break;
					}
					
					case FLR_TOTAL_DATA_TRANSFERRED_ITEM:
					{		
						// Sent as an int and widened to long. The log call casts it back to int.
						long totalFileData	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_TOTAL_DATA_TRANSFERRED_ITEM", FLR_TOTAL_DATA_TRANSFERRED_ITEM, (int)totalFileData);
						
						totalFileData				= removeMinusOne(totalFileData);
						// The value is clamped first and then scaled by 1024, so 5 is stored as
						// 5120 and -1 as 0. The 1024L literal keeps the multiplication in long
						// arithmetic.
						pair.setDataTransferred(totalFileData*1024L);
						
						break;	
					}
					
					case FLR_FILES_TO_BE_TRANSFERRED_ITEM:
					{
						// File counts are stored as received, without the negative clamp used for
						// the byte totals.
						int totalToBeTransferred		= iter.readInt();
						
						MessageLogger.logIdItem("FLR_FILES_TO_BE_TRANSFERRED_ITEM", FLR_FILES_TO_BE_TRANSFERRED_ITEM, totalToBeTransferred);
						
						pair.setTotalFilesToBeTransferredDuringInitSync(totalToBeTransferred);
						
						break;
					}
					
					case FLR_FILES_TRANSFERRED_ITEM:
					{
						int totalTransferred	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_FILES_TRANSFERRED_ITEM", FLR_FILES_TRANSFERRED_ITEM, totalTransferred);
						
						pair.setTotalFilesAlreadyTransferredDuringInitSync(totalTransferred);
						
						break;
					}
										    
					case FLR_LATEST_SOURCE_LOG_ITEM:
					{
						int lastSourceLog	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_LATEST_SOURCE_LOG_ITEM", FLR_LATEST_SOURCE_LOG_ITEM, lastSourceLog);
						
						pair.setLatestSourceLog(lastSourceLog);
						
						break;
					}
					
					case FLR_LATEST_DEST_LOG_ITEM:
					{
						int lastDestLog	= iter.readInt();
						
						MessageLogger.logIdItem("FLR_LATEST_DEST_LOG_ITEM", FLR_LATEST_DEST_LOG_ITEM, lastDestLog);
						
						pair.setLatestDestinationLog(lastDestLog);
						
						break;
					}
					
					case 15438:
					{
						// Matched so that it is not logged as unknown; nothing is read or stored.
						break;
					}
					
					case 15394:
					{
						int replicationType	= iter.readInt();
						
						pair.setReplicationType(replicationType);
						
						break;
					}
					case FLR_DATA_REPLICATED_ITEM:	
					{
                        long			dataReplicated	= iter.readLong();

                        MessageLogger.logIdItem("FLR_DATA_REPLICATED_ITEM", FLR_DATA_REPLICATED_ITEM, dataReplicated);

                        dataReplicated = removeMinusOne(dataReplicated);

                        pair.setReplicatedData(dataReplicated);
						
						break;
					}
					
					/*************************************************************
                     * 
                     * Partial Replicated Copy Information
                     * 
                     ************************************************************/
					case 15542:
					    int state           = iter.readInt();
                        
                        pair.setPartiallyReplicatedPairState(state);
					    
					    break;

						
					/*************************************************************
					 * 
					 * End Update Fields
					 * 
					 ************************************************************/	
					
	                case SUB_CLIENT_SET_ITEM:
					{
	                	// Selects the entry that all following items write to, reusing an existing
	                	// one with this id or creating one.
	                	pairId	= iter.readInt();
						
						MessageLogger.logIdItem("SUB_CLIENT_SET_ITEM", SUB_CLIENT_SET_ITEM, pairId);
						
						pair = getPair(pairId);
						
						if ( pair == null )
						{
							// A new entry is appended to the shared list and gets its id at once,
							// so later lookups by getPair and removePair find it.
							pair 	= new MonitorTableEntry(getContext());
	                		pairs.add(pair);
	                		pair.setPairId(pairId);	                		
						}
						
						break;
					}
										
					case 8500: 
					{
						IdNameItem replicationSet = iter.getIdNameItem();
						MessageLogger.logIdNameItem("SET_BACKUP_SET_ITEM", 8500, replicationSet);
						
						pair.setReplicationSet(replicationSet);
						break;
						
					}
					
					case 2230:
					{							
						IdNameItem agent = iter.getIdNameItem();
						pair.setAgentType(agent);
						
						break;
					}

					case 2771:
	                {
	                    // The float arrives as its raw 32-bit pattern inside an int and is
	                    // reinterpreted with Float.intBitsToFloat, not converted numerically.
	                    float throughput    = Float.intBitsToFloat(iter.readInt());
	                    
	                    pair.setCurrentThroughput(throughput);
	                    
	                    break;
	                }
	                
	                case 15442:
	                {
	                    int attempt = iter.readInt();
	                        
	                    pair.setCurrentAttempt(attempt);
	                    
	                    break;  
	                }
	                
	                case 28566:
	                {
	                    // The item holds two longs that must be read in this order: the job id
	                    // first, then the message time stamp.
	                    long jobId   = iter.readLong();
	                    
	                    pair.setJobId(jobId);
	                    pair.setMessageTimeStamp(iter.readLong());
	                    break;
	                }
	                
					default:
					{
						Object obj[] =
						{
							"Unknown Item: type=" + itemType
						};
						
						// Unknown items are only logged and the loop continues with the next item.
						Logger.instance().println(obj);
						break;
					}
				}
			}
		}				
		catch ( Exception e )
		{	
			// An exception stops the rest of this message. Fields already set on entries keep
			// their new values, and pair still points at the last selected entry.
			e.printStackTrace();
		}
	}
	
	private void updateListeners()
	{
		// Runs on the calling thread, in the order the listeners were added.
		for ( MonitorUpdateListener listener: listeners )
		{
			listener.update(pairs);
		}		
	}
	
	public void addListener(MonitorUpdateListener listener)
	{
		// Duplicates are not checked, so a listener added twice is notified twice.
		listeners.add(listener);
	}
	
	public void removeListener(MonitorUpdateListener listener)
	{
		// Removes only the first matching registration.
		listeners.remove(listener);
	}
	
	/**
	 * Negative values (such as -1) are replaced with zeros so the math will work right.
	 */
	private long removeMinusOne(long value)
	{
		// For example, -1 gives 0 and 42 gives 42; zero passes through unchanged.
		if (value < 0)
			value = 0;
		
		return value;
	}
	
	private MonitorTableEntry getPair(int pairId)
	{
		// A linear search that returns the first entry with the id, or null if there is none.
		for ( MonitorTableEntry pair: pairs )
		{
			if ( pair.getPairId() == pairId )
			{
				return pair;
			}
		}
		
		return null;
	}
	
	/**
	 * Removes the pair from internal pair
	 * @param pairId	pairId of pair to remove
	 * @return true if the pair was removed, false otherwise.
	 */
	private boolean removePair(int pairId)
	{
		Iterator iter = pairs.iterator();
		
		while ( iter.hasNext() )
		{
			MonitorTableEntry pair		= (MonitorTableEntry) iter.next();
			
			if ( pair.getPairId() == pairId )
			{
				// Removes through the iterator so that the list is not changed during its own
				// iteration, and stops after the first match.
				iter.remove();
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Interface that notifies listeners that an update was received
	 */
	public static interface MonitorUpdateListener
	{
		/**
		 * Receives the observer's live list of MonitorTableEntry objects.
		 */
		public void update(java.util.List pairs);
	}	
}
