package telnerex.ida.filerepl;

import telnerex.components.StringBank;

/** FLR pair states
 */
public class FLRStates
{
	// Substate
	private static final String MAX_SUBSTATES = FilereplStringBank.Max_Substates.getI18n();

	/**
	 * These labels are resolved once at class load, so they keep the locale in effect at that
	 * time.
	 */
	private static final String PENDING = StringBank.PENDING.getI18n();
	private static final String SMART_SYNCH_DONE = FilereplStringBank.Replication.getI18n();
	private static final String SMART_SYNCH = FilereplStringBank.SmartSynch.getI18n();
	private static final String CHECK_SUM_CALCULATION = FilereplStringBank.CheckSum_Calculation.getI18n();
	private static final String SMART_SYNCH_SCAN = FilereplStringBank.SmartSynch_Scan.getI18n();
	private static final String BASELINE = FilereplStringBank.Baseline.getI18n();
	private static final String BASELINE_SCAN_PHASE = FilereplStringBank.Baseline_Scan_phase.getI18n();

	//state
	/** the pair has not been started since being created */       
    public static final int STATE_UNKNOWN = 0;
    /** the pair is being started by the services */
    public static final int STATE_START_PENDING = 1;
    /** the pair is actively running */
    public static final int STATE_STARTED = 2;
    /** the pair has been paused */
    public static final int STATE_PAUSED = 3;
    /** the pair is in the process of pausing */
    public static final int STATE_PAUSEPENDING = 4;
    /** the pair is in the process of resuming */
    public static final int STATE_RESUMEPENDING = 5;
    /** the pair has been stopped */
    public static final int STATE_STOPPED = 6;
    /** the pair is in the process of stopping */
    public static final int STATE_STOPPENDING = 7;
	/** pair is done with the initial synch phase */
    public static final int STATE_DONE = 8;
    /** pair has failed */
    public static final int STATE_FAILED = 9;
	/**
	 * STATE_DONE and STATE_LOG_REPLICATION share the same description, so users see both as
	 * replicating.
	 */
	public static final int STATE_LOG_REPLICATION = 10;

	/** The system is aborting a pair */
	public static final int STATE_SYSTEM_ABORTING = 11;
	/** The system has aborted the pair */
	public static final int STATE_SYSTEM_ABORTED = 12;
	/**
	 * STATE_MAXSTATE is 14 and sits above the private STATE_PHASE_SUCCESS of 13, so the numbers
	 * are not contiguous with the public constants.
	 */
	public static final int STATE_MAXSTATE = 14;

	public static final String DESC_UNKNOWN = FilereplStringBank.New_Pair.getI18n();
	public static final String DESC_START_PENDING = FilereplStringBank.Preparing_for_Replication.getI18n();
	public static final String DESC_STARTED = FilereplStringBank.Initial_Sync.getI18n();
	public static final String DESC_PAUSED = FilereplStringBank.Paused.getI18n();
	public static final String DESC_PAUSEPENDING = FilereplStringBank.Pause_Pending.getI18n();
	public static final String DESC_RESUMEPENDING = FilereplStringBank.Resume_Pending.getI18n();
	public static final String DESC_STOPPED = FilereplStringBank.Stopped.getI18n();
	public static final String DESC_STOPPENDING = FilereplStringBank.Stop_Pending.getI18n();
	public static final String DESC_DONE = FilereplStringBank.Replicating.getI18n();
	public static final String DESC_FAILED = StringBank.FAILED.getI18n();
	public static final String DESC_LOG_REPLICATION = FilereplStringBank.Replicating.getI18n();
	public static final String DESC_SYSTEM_ABORTING = FilereplStringBank.System_Aborting.getI18n();
	public static final String DESC_SYSTEM_ABORTED = FilereplStringBank.System_Aborted.getI18n();
	public static final String DESC_MAXSTATE = FilereplStringBank.Last_Valid_State.getI18n();
	private static final int STATE_PHASE_SUCCESS = 13;
	private static final String DESC_PHASE_SUCCESS = StringBank.SUCCESS_1.getI18n();

	//sub state descriptions
	private static final String SUB_STATE_SO = FilereplStringBank.Processing_Orphan_Files.getI18n();
	private static final String SUB_STATE_SU = FilereplStringBank.Updating_Smart_Sync.getI18n();

	/** Returns string to describe given state/substate pair.
     */
	public static String getStateDescription(StateSubState state)
	{
		String stateDescription = "";
		// For a running pair the substate describes progress, replacing the generic state text.
		if (state.state == STATE_STARTED)
			stateDescription = getSubState(state.substate);
		else
			stateDescription = getState(state.state);

		// The not-verifiable marker is appended after a space to whichever description was chosen.
		if (!state.isVerifiable)
		{
			stateDescription += " " + FilereplStringBank._3Not_verifiable4.getI18n();
		}
		return stateDescription;
	}

	/** Returns string to describe given state.
     */
	private static String getState(int state)
	{
		switch (state)
		{
		case STATE_UNKNOWN:
			return DESC_UNKNOWN;

		case STATE_START_PENDING:
			return DESC_START_PENDING;

		case STATE_STARTED:
			return DESC_STARTED;

		case STATE_PAUSED:
			return DESC_PAUSED;
            
		case STATE_PAUSEPENDING:
			return DESC_PAUSEPENDING;
            
		case STATE_RESUMEPENDING:
			return DESC_RESUMEPENDING;
            
		case STATE_STOPPED:
			return DESC_STOPPED;
            
		case STATE_STOPPENDING:
			return DESC_STOPPENDING;
            
		case STATE_DONE:
			return DESC_DONE;
            
		case STATE_FAILED:
			return DESC_FAILED;

		case STATE_LOG_REPLICATION:
			return DESC_LOG_REPLICATION;

		case STATE_SYSTEM_ABORTING:
			return DESC_SYSTEM_ABORTING;

		case STATE_SYSTEM_ABORTED:
			return DESC_SYSTEM_ABORTED;

		case STATE_PHASE_SUCCESS:
			return DESC_PHASE_SUCCESS;

		case STATE_MAXSTATE:
			return DESC_MAXSTATE;
		}

		// Any state value not listed falls back to a generic unknown label instead of throwing.
		return StringBank.UNKNOWN_1.getI18n();
	}

	/**
    * Get descriptive substate string.
	 */
	public static String getSubState(int substate)
	{
		// The substate indexes the array directly, so a value outside 0 to 9 throws
		// ArrayIndexOutOfBoundsException; substate 0 gives an empty string.
		return m_subStates[substate];
	}

	/**
	* Returns true if the pair is new or stopped.
	*/
	public static boolean isInNewOrAbortedState(StateSubState state)
	{
		// Stopped here covers both never-started and stopped pairs; failed pairs are excluded.
		switch (state.state)
		{
		case STATE_UNKNOWN:
		case STATE_STOPPED:
			return true;
		default:
			return false;
		}
	}

	/**
	* Returns true if state is "new" pair. Such pair was never running.
	*/
	public static boolean isInNewState(StateSubState state)
	{
		switch (state.state)
		{
		case STATE_UNKNOWN:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns true if state is a new, stopped or failed pair
	 */
	public static boolean isInNewOrAbortedOrFailedState(StateSubState state)
	{
		switch (state.state)
		{
		case STATE_UNKNOWN:
		case STATE_STOPPED:
		case STATE_FAILED:
			return true;
		default:
			return false;
		}
	}
	/**
	* Returns true if the pair is paused or in the process of pausing.
	*/
	public static boolean isInSuspendedState(StateSubState state)
	{
		switch (state.state)
		{
		case STATE_PAUSED:
		case STATE_PAUSEPENDING:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns true if the pair is currently being replicated.
	 */
	public static boolean isInReplicatingState(StateSubState state)
	{
		switch (state.state)
		{
		// A pending start counts as replicating, while paused and resume-pending states do not.
		case STATE_START_PENDING:
		case STATE_STARTED:
		case STATE_DONE:
		case STATE_LOG_REPLICATION:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Returns true if state indicates that pair is in or still before the initial sync state.
	 */
	public static boolean isInOrBeforeInitSyncState(StateSubState state)
	{
		switch (state.state)
		{
		case STATE_START_PENDING:
		case STATE_STARTED:
			return true;

		default:
			return false;
		}
	}

	/**
	 * The initial sync is finished once the pair has reached either the done state or log
	 * replication.
	 */
	public static boolean isInitSyncFinished(StateSubState state)
	{
		return 	state.state == STATE_DONE ||
				state.state == STATE_LOG_REPLICATION;
	}

	/**
	* Returns true if state indicates that pair in system abortion state.
	*/
	public static boolean isInSystemAbortedState(int state)
	{
		return state == STATE_SYSTEM_ABORTING ||
			state == STATE_SYSTEM_ABORTED;
	}

	/**
	* Returns true if the pair is new or stopped.
	*/
	public static boolean isStoppedState(StateSubState state)
	{
		// This returns the same result as isInNewOrAbortedState; isStoppedPair is the check that
		// excludes new pairs.
		switch (state.state)
		{
		case STATE_UNKNOWN:
		case STATE_STOPPED:
			return true;

		default:
			return false;
		}
	}

	/** Returns true if state of the pair is stopped.
	*/
	public static boolean isStoppedPair(StateSubState state)
	{
		switch (state.state)
		{
		case STATE_STOPPED:
			return true;

		default:
			return false;
		}
	}

	/**
	 * The order must match the substate numbers reported for running pairs: position 1 is the
	 * baseline scan phase, position 9 the substate limit.
	 */
	private static String[] m_subStates =
		new String[]{
			"",
			BASELINE_SCAN_PHASE,
			BASELINE,
			SMART_SYNCH_SCAN,
			SUB_STATE_SO,
			CHECK_SUM_CALCULATION,
			SMART_SYNCH,
			SUB_STATE_SU,
			SMART_SYNCH_DONE,
			MAX_SUBSTATES,
		};
}
