/*
 * Holds one replication pair's monitoring data for a table row and turns raw numbers into values
 * ready for display. Setters take raw inputs such as epoch seconds, byte counts, log numbers and
 * state objects, and build wrapped forms (DateSortedWrapper, Capacity, IntegerWrapper,
 * InitSyncPhaseValue) that the table reads through getters. Several derived values are cached,
 * cleared or rebuilt by the setters they depend on, and recomputed lazily on the next read.
 * updateFrom copies a freshly filled entry into this one through those setters, then notifies the
 * single UpdateListener. Staleness is computed from the clock on every read and drawn as an icon
 * by StaleStateTableCellRenderer.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.DateSortedWrapper;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.util.UTF8String;
import telnerex.ida.filerepl.FLRStates;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.StateSubState;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class MonitorTableEntry implements CommCellAware
{
    
    /**
     * Assigned once in the constructor; updateFrom leaves it untouched, so an entry keeps its own
     * context when refreshed from another entry.
     */
    private IContext context;
    /**
     *  Nested classes 
     */
    
    /**
     * Data structure to store log information. The numbers are compared numerically; negative values are shown as an empty string.
     */
    public static class IntegerWrapper implements Comparable
    {
        /**
         * Raw log number; compareTo subtracts it directly, so comparing two wrappers yields the
         * gap between their numbers.
         */
        private int value;
        /**
         * Shared zero-valued instance used as the starting log value of new entries; it prints
         * "0", not an empty string.
         */
        public static final IntegerWrapper DEFAULT = new IntegerWrapper(0);
        /**
         * Built once in the constructor because value never changes afterwards.
         */
        private String asString;
        
        public IntegerWrapper(int value)
        {
            this.value = value;
            initString();
        }
        
        private void initString()
        {
            // Example: 42 gives "42", 0 gives "0", and -1 or any lower value gives "", so an unset
            // log shows a blank cell.
            if (value > -1)
                asString = "" + value;
            else
                asString = "";
        }
        
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;
            // Requires exactly the same runtime class, so a subclass instance holding the same
            // value is not equal.
            if (!o.getClass().equals(this.getClass()))
                return false;
            IntegerWrapper other = (IntegerWrapper)o;
            return (this.value == other.value);
        }

        @Override
        public int hashCode()
        {
            // Consistent with equals: equal values give equal hash codes.
            return this.value;
        }
        
        @Override
        public String toString()
        {
            return asString;
        }
        
        @Override
        public int compareTo(Object o)
        {
            IntegerWrapper other = (IntegerWrapper)o;
            // Returns the signed difference rather than just -1, 0 or 1; for 120 against 100 it
            // returns 20, which getLogLag uses directly as the lag.
            return value - other.value;
        }
        
        
    }
    
    /**
     * Wraps a table value; compareTo defers to the compareTo of the wrapped object.
     * Prints N/A when the statistic is not applicable.
     *
     */
    public static class InitSyncPhaseValue implements Comparable
    {
        /**
         * The value used for sorting, equality and hashing; it is also the displayed text whenever
         * the N/A flag is off.
         */
        private Object originalValue;
        /**
         * Wraps an empty string with the N/A flag off, so a fresh entry shows a blank cell until
         * its table values are rebuilt.
         */
        public static InitSyncPhaseValue DEFAULT = new InitSyncPhaseValue("", false);
        /**
         * Consulted only by toString; compareTo, equals and hashCode ignore it, so a cell showing
         * N/A still sorts by its underlying value.
         */
        private boolean isInitSyncStatisticsNotApplicable;
        
        public  InitSyncPhaseValue(Object originalValue, boolean isInitSyncStatisticsNotApplicable)
        {
            this.originalValue = originalValue;
            this.isInitSyncStatisticsNotApplicable = isInitSyncStatisticsNotApplicable;
        }
        
        @Override
        public int compareTo(Object o)
        {
            InitSyncPhaseValue other = (InitSyncPhaseValue)o;
            // When both wrapped values are Comparable their own ordering is used, e.g.
            // IntegerWrapper sorts numerically; otherwise the two toString texts are compared.
            if (originalValue instanceof Comparable && other.originalValue instanceof Comparable)
            {
                return ((Comparable)originalValue).compareTo(((Comparable)other.originalValue));
            }
            else
                return originalValue.toString().compareTo(other.originalValue.toString());
                
        }
        
        @Override
        public boolean equals(Object o)
        {
            if (this == o)
                return true;
            if (!(o instanceof InitSyncPhaseValue))
                return false;
            InitSyncPhaseValue other = (InitSyncPhaseValue)o;
            return originalValue.equals(other.originalValue);
        }
        
        @Override
        public int hashCode()
        {
            return originalValue.hashCode();
        }
        
        @Override
        public String toString()
        {
            // The N/A text replaces the wrapped value only for display.
            if (isInitSyncStatisticsNotApplicable)
                return StringBank.N_SLASH_A.getI18n();
            else
                return originalValue.toString();
        }
    }
    
    /**
     * This class maintains necessary information and abstractions to display a stale state.
     *
     */
    public static class StaleState 
    {
        /**
         * Starting false means a new StaleState renders with the good status icon.
         */
        private boolean isStale = false;
        /**
         * Checked before isStale by the renderer, so a partially replicated pair shows its own
         * icon even when it is also stale.
         */
        private boolean isPartiallyReplicatedPairState = false;
        
        public StaleState()
        {
            
        }
        public void setStaleState(boolean isStale)
        {
            this.isStale = isStale;
        }
        
        public boolean isStale()
        {
            return this.isStale ;
        }
        
        public void setPartiallyReplicatedPairState(boolean isPartiallyReplicatedPairState)
        {
            this.isPartiallyReplicatedPairState = isPartiallyReplicatedPairState;    
        }
        
        public boolean isPartiallyReplicatedPairState()
        {
            return isPartiallyReplicatedPairState;
        }
    }
    
    /**
     * Single callback per entry, fired after updateFrom and by the two fire...Complete methods.
     */
    public interface UpdateListener
    {
        void updateCalled();
    }
    
    public static class StaleStateTableCellRenderer extends DefaultTableCellRenderer
    {
        @Override
        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            // super applies the default look, including selection and focus colours; only
            // StaleState values then get an icon in place of text.
            super.getTableCellRendererComponent(table, value,isSelected,hasFocus,row,column);
            if (value instanceof StaleState)
            {
                StaleState state = (StaleState)value;
                // Precedence is partially replicated first, then stale, then good.
                if  (state.isPartiallyReplicatedPairState())
                    setIcon(ImageManager.getInstance().getIcon("PartiallyReplicatedPair"));
                else if ((state.isStale()))
                    setIcon(ImageManager.getInstance().getIcon("badStatusIcon"));
                else
                    setIcon(ImageManager.getInstance().getIcon("goodStatusIcon"));
                
                // Clears the text super set from the value's toString, leaving only the icon in
                // the cell.
                setText("");
                
            }
            return this;
        }
    }
    
    /**
     * Fields
     */
    private IdNameItem client = IdNameItem.DEFAULT;
    /**
     * Starts as IdNameItem.DEFAULT so getReplicationSetName can be called before any set is
     * assigned.
     */
    private IdNameItem replicationSet = IdNameItem.DEFAULT;
    /**
     * Used by toString; updateFrom does not copy it, so an entry keeps its own id.
     */
    private int pairId;
    /**
     * Stored by reference in setPairState, so after updateFrom this entry and the source entry
     * share one StateSubState object, and setStateToVerifiable on either affects both.
     */
    private StateSubState pairState = new StateSubState();
    /**
     * Cleared by setPairState, but getPairStateDescription recomputes and overwrites it on every
     * call.
     */
    private String pairStateDesc = "";
    /**
     * Seconds since the Unix epoch; setStartTime multiplies by 1000 because java.util.Date takes
     * milliseconds.
     */
    private long startTimeAsInt;
    /**
     * Seconds since the epoch; createStaleState compares it directly with the current time in
     * seconds.
     */
    private long lastUpdateTimeAsInt;
    private DateSortedWrapper lastUpdateTime = DateSortedWrapper.DEFAULT;
    private DateSortedWrapper startTime = DateSortedWrapper.DEFAULT;
    /**
     * Read only by getLogLag and its getter; updateFrom does not copy it.
     */
    private int lastLogPlayed = 0;
    /**
     * Stays as it was when setLastLogPlayedTime receives 0; only the displayed wrapper is reset
     * then.
     */
    private long lastLogPlayedTimeAsInt;
    private DateSortedWrapper lastLogPlayedTime = DateSortedWrapper.DEFAULT;
    /**
     * The long overload of setDataTransferred wraps a new Capacity; the Capacity overload stores
     * the given object.
     */
    private Capacity dataTransferred = Capacity.ZERO_CAPACITY;
    private String sourcePath   = UTF8String.emptyString;
    private String destPath     = UTF8String.emptyString;
    private IdNameItem destHost = IdNameItem.DEFAULT;
    private String lastErrorString = UTF8String.emptyString;
    private String currentFile = UTF8String.emptyString;
    /**
     * Denominator of the percentage in getPercentTransferredAsProgressValue; at zero the division
     * is skipped.
     */
    private long   totalBytesToBeTransferredDuringInitSync = 0;
    /**
     * Rebuilt by the matching setter before the table value, because the table value reads it
     * through its getter.
     */
    private Capacity totalBytesToBeTransferredDuringInitSyncAsCapacity = Capacity.ZERO_CAPACITY;
    
    /**
     * Numerator of the init-sync percentage.
     */
    private long   totalBytesAlreadyTransferredDuringInitSync = 0;
    private Capacity totalBytesAlreadyTransferredDuringInitSyncAsCapacity = Capacity.ZERO_CAPACITY;;
    
    /**
     * File counts are copied and exposed but take no part in the percentage, which uses bytes
     * only.
     */
    private int    totalFilesToBeTransferredDuringInitSync = 0;
    private int    totalFilesAlreadyTransferredDuringInitSync = 0;
    
    private Capacity replicatedData = Capacity.ZERO_CAPACITY;
    /**
     * Compared with lastLogPlayed by getLogLag and wrapped for the table by
     * initLatestSourceLogForTable.
     */
    private IntegerWrapper latestSourceLog = IntegerWrapper.DEFAULT;
    private IntegerWrapper latestDestinationLog = IntegerWrapper.DEFAULT;
    /**
     * Raw abort code; getPairAbortReason turns it into text lazily.
     */
    private int pairAbortReason = 0;
    /**
     * null means the text must be looked up again; the empty starting value is returned as is
     * until setPairAbortReason clears it.
     */
    private String pairAbortReasonAsString = UTF8String.emptyString;
    /**
     * Starts as DEFAULT and is returned unchanged until one of the two byte-total setters sets it
     * to null; the next read then computes it.
     */
    private InitSyncProgressValue percentTransferred = InitSyncProgressValue.DEFAULT;
    /**
     * With the 10-minute margin, the default makes an entry stale after 25 minutes without an
     * update.
     */
    private int stateUpdateIntervalInMinutes = 15; 
    private static final int MARGIN_FOR_STALE_IN_MINUTES = 10;
    
    /**
     * When null, fireUpdateListener does nothing.
     */
    private UpdateListener listener;
    
    // Table display fields
    private InitSyncPhaseValue latestSourceLogForTable = InitSyncPhaseValue.DEFAULT;
    /**
     * Built with isReplicatingStateStatisticsNotApplicable, so it shows N/A unless FLRStates
     * reports the pair as replicating.
     */
    private InitSyncPhaseValue latestDestinationLogForTable = InitSyncPhaseValue.DEFAULT;
    /**
     * Built with isInitSyncStatisticsNotApplicable, so it shows N/A once init sync is finished or
     * the pair is new, aborted or failed.
     */
    private InitSyncPhaseValue totalBytesAlreadyTransferredDuringInitSyncForTable = InitSyncPhaseValue.DEFAULT;
    private InitSyncPhaseValue totalBytesToBeTransferredDuringInitSyncForTable  = InitSyncPhaseValue.DEFAULT;
    private long jobId;
    private long messageRecieveTime;
    private int currentAttempt;
    private float currentThroughput;
    /**
     * Never replaced and not touched by updateFrom; getAttempts hands out this same list.
     */
    private List<CDRAttempt> attempts = new ArrayList<CDRAttempt>();
    /**
     * Placeholder item with id 0 and an empty name until setAgentType is called.
     */
    private IdNameItem agentType = new IdNameItem(0,"");
    /**
     * Bit flags tested with Utilities.isFlagSet by getReplicationTypeDesc,
     * isSyncFinishedForDDROrSDR and isWorkstationOrDDR.
     */
    private int replicationType;
    /**
     * Any positive value counts as partially replicated; updateFrom does not copy it.
     */
    private int partiallyReplicatedPairState;
    
    /**
     * Constructor
     * @param argContext The context within which this entry resides.
     */
    public MonitorTableEntry(IContext argContext)
    {
        context = argContext;
    }
    
    /**
     * @return The context within which this entry resides.
     */
    public IContext getContext()
    {
        return context;
    }
    
    /**
     * Get the name of the client
     */
    public String getClientName()
    {
        // Works before setClient because client starts as IdNameItem.DEFAULT.
        return client.getName();
    }

    /**
     * Set the client
     */
    public void setClient(IdNameItem client)
    {
        this.client = client;
    }

    /**
     * Get the data transferred so far
     */
    public Capacity getDataTransferred()
    {
        return dataTransferred;
    }

    /**
     * Set datatransferred
     */
    public void setDataTransferred(Capacity dataTransferredToSet)
    {
        this.dataTransferred  = dataTransferredToSet; 
    }
    
    /**
     *  Set data transferred
     */
    public void setDataTransferred(long dataTransferredToSet)
    {
        this.dataTransferred  = new Capacity(dataTransferredToSet); 
    }
    

    /**
     * Get the pair's id
     * @return int
     */
    public int getPairId()
    {
        return pairId;
    }

    /**
     * Set the pair's id
     */
    public void setPairId(int pairId)
    {
        this.pairId = pairId;
    }

    /**
     * Get the pair's state
     */
    public StateSubState getPairState()
    {
        return pairState;
    }

    /**
     * Set the pair state
     */
    public void setPairState(StateSubState stateSubState)
    {
        this.pairState = stateSubState;
        // The description is recomputed on the next getPairStateDescription call.
        this.pairStateDesc = null;
        // The four table values take their N/A flag from the state, so they are rebuilt here
        // against the new state using the byte and log values held at this moment.
        resetInitSyncStatisticsValues();
    }
    
    /**
     * Set whether the pair state is verifiable
     */
    public void setStateToVerifiable(boolean isVerifiable)
    {
        // Changes the StateSubState object itself; the next getStaleState reports stale when this
        // is false, however recent the last update.
        this.pairState.isVerifiable = isVerifiable;
    }
    
    
    /**
     * Get the state description
     */
    public String getPairStateDescription()
    {
        // Looks up the text from FLRStates on every call and keeps the result in pairStateDesc.
        return pairStateDesc = FLRStates.getStateDescription(pairState);
    }

    /**
     * Get the replication set's name
     * @return String
     */
    public String getReplicationSetName()
    {
        return replicationSet.getName();
    }

    /**
     * Set the replication set
     */
    public void setReplicationSet(IdNameItem replicationSet)
    {
        this.replicationSet = replicationSet;
    }
    
    /**
     * Get the start time
     */
    public DateSortedWrapper getStartTime()
    {
        return startTime;
    }
    
    /**
     * Get the time of the last update
     */
    public DateSortedWrapper getLastUpdateTime()
    {
        return lastUpdateTime;
    }


    /**
     * Set the start time
     */
    public void setStartTime(long startTimeAsInt)
    {
        this.startTimeAsInt = startTimeAsInt;
        //Note that longs need to be multiplied by 1000 as milliseconds are passed as parameters to
        //the java.util.Date constructor
        Date date = new Date( startTimeAsInt * 1000);
        startTime  = new DateSortedWrapper(date);
    }
    
    /**
     * Set the time of the last update
     */
    public void setLastUpdateTime(long lastUpdateTimeAsInt)
    {
        this.lastUpdateTimeAsInt = lastUpdateTimeAsInt;
        //Note that longs need to be multiplied by 1000 as milliseconds are passed as parameters to
        //the java.util.Date constructor
        Date date = new Date( lastUpdateTimeAsInt * 1000);
        lastUpdateTime  = new DateSortedWrapper(date);
    }

    /**
     * @param lastLogPlayedTimeAsInt The last log played time to set.
     */
    public void setLastLogPlayedTime(long lastLogPlayedTimeAsInt)
    {
        // Zero means no log has been played; it maps to DEFAULT instead of a Date at the epoch.
        if (lastLogPlayedTimeAsInt == 0)
            this.lastLogPlayedTime  = DateSortedWrapper.DEFAULT;
        else
        {
            this.lastLogPlayedTimeAsInt = lastLogPlayedTimeAsInt;
            //Note that longs need to be multiplied by 1000 as milliseconds are passed as parameters to
            //the java.util.Date constructor
            Date date = new Date( lastLogPlayedTimeAsInt * 1000);
            this.lastLogPlayedTime  = new DateSortedWrapper(date);
        }
    }

    /**
     * @return Returns the lastLogPlayedTime.
     */
    public DateSortedWrapper getLastLogPlayedTime()
    {
        return lastLogPlayedTime;
    }

    /**
     * Set the last log played
     */
    public void setLastLogPlayed(int lastLogPlayedInt)
    {
        this.lastLogPlayed = lastLogPlayedInt;
    }
    
    /**
     * @return Returns the lastLogPlayed.
     */
    public int getLastLogPlayed()
    {
        return lastLogPlayed;
    }
    
    /**
     * Gets the difference between latest logs and log played
     * @return String (Log difference)
     */
    public String getLogLag()
    {
        // Wrapping lastLogPlayed lets IntegerWrapper.compareTo produce the numeric difference.
        IntegerWrapper wrper = new IntegerWrapper(this.lastLogPlayed); 
        int logDiff = this.latestSourceLog.compareTo(wrper);
        // Example: latest source log 120 and last played 100 give "20"; latest source log 90 gives
        // -10 and therefore N/A.
        if (logDiff < 0)
            return StringBank.N_SLASH_A.getI18n() ;
        else
            return Integer.toString(logDiff);
    }

    /**
     * Get the pair as a string
     */
    @Override
    public String toString()
    {
        // Identifies the entry only by pairId, so two entries for the same pair print alike.
        return "pairId=" + pairId;
    }


    /**
     * @return Returns the destPath.
     */
    public String getDestPath()
    {
        return destPath;
    }

    /**
     * @param destPath The destPath to set.
     */
    public void setDestPath(String destPath)
    {
        this.destPath = destPath;
    }


    /**
     * @return Returns the lastErrorString.
     */
    public String getLastErrorString()
    {
        return lastErrorString;
    }

    /**
     * @param lastErrorString The lastErrorString to set.
     */
    public void setLastErrorString(String lastErrorString)
    {
        this.lastErrorString = lastErrorString;
    }


    /**
     * @return Returns the sourcePath.
     */
    public String getSourcePath()
    {
        return sourcePath;
    }

    /**
     * @param sourcePath The sourcePath to set.
     */
    public void setSourcePath(String sourcePath)
    {
        this.sourcePath = sourcePath;
    }


    /**
     * @return IdNameItem Returns the client.
     */
    public IdNameItem getClient()
    {
        return client;
    }

    /**
     * @return IdNameItem  Returns the replicationSet.
     */
    public IdNameItem getReplicationSet()
    {
        return replicationSet;
    }


    /**
     * Update the instance from a wrapper
     * @param wrapper This wrapper has been fully populated and wants to propagate his 
     * values to the instance.
     */
    public void updateFrom(MonitorTableEntry wrapper)
    {
        // Every copy goes through a setter so caches and table values are rebuilt; pairId,
        // lastLogPlayed, partiallyReplicatedPairState, stateUpdateIntervalInMinutes, attempts,
        // listener and context are not copied.
        setClient(wrapper.client);
        setDestHost(wrapper.destHost);
        setReplicationSet(wrapper.replicationSet);
        // Also rebuilds the four table values and shares the source's StateSubState object.
        setPairState(wrapper.pairState);
        setStartTime(wrapper.startTimeAsInt);
        setLastUpdateTime(wrapper.lastUpdateTimeAsInt);
        // A zero in the source maps to DEFAULT here; a non-zero value is converted as a time in
        // seconds.
        setLastLogPlayedTime(wrapper.lastLogPlayedTimeAsInt);
        setDataTransferred(wrapper.dataTransferred);
        setSourcePath(wrapper.sourcePath);
        setDestPath(wrapper.destPath);
        setLastErrorString(wrapper.lastErrorString);
        setTotalBytesAlreadyTransferredDuringInitSync(wrapper.totalBytesAlreadyTransferredDuringInitSync);
        setTotalBytesToBeTransferredDuringInitSync(wrapper.totalBytesToBeTransferredDuringInitSync);
        setTotalFilesAlreadyTransferredDuringInitSync(wrapper.totalFilesAlreadyTransferredDuringInitSync);
        setTotalFilesToBeTransferredDuringInitSync(wrapper.totalFilesToBeTransferredDuringInitSync);
        setCurrentFile(wrapper.currentFile);
        setReplicatedData(wrapper.replicatedData);
        // Passes the raw int so a new IntegerWrapper and a new table value are built for this
        // entry.
        setLatestSourceLog(wrapper.latestSourceLog.value);
        setLatestDestinationLog(wrapper.latestDestinationLog.value);
        // Clears the cached abort text so it is looked up for the new code.
        setPairAbortReason(wrapper.pairAbortReason);
        setCurrentAttempt(wrapper.currentAttempt);
        setJobId(wrapper.jobId);
        setMessageTimeStamp(wrapper.messageRecieveTime);
        setCurrentThroughput(wrapper.currentThroughput);
        setAgentType(wrapper.agentType);
        setReplicationType(wrapper.replicationType);
        
        // Fired only after all fields are copied, so the listener sees the complete update.
        fireUpdateListener();
    }

    public void setUpdateListener(UpdateListener listener)
    {
        // Replaces any previous listener; only one is kept.
        this.listener  = listener;
    }
    
    public void resetUpdateListener()
    {
        setUpdateListener(null);
    }
    
    private void fireUpdateListener()
    {
        if (listener != null)
        {
            // Runs synchronously on the caller's thread.
            listener.updateCalled();
        }
    }

    public void setDestHost(IdNameItem destHost)
    {
        this.destHost = destHost;
    }
    

    public IdNameItem getDestHost()
    {
        return destHost;
    }

    public String getDestHostName()
    {
        // The destination host may be missing, so guard against an NPE.
        return (destHost != null  ? destHost.getName() : ""); 
    }

    public String getCurrentFile()
    {
        return currentFile;
    }

    public void setCurrentFile(String currentFile)
    {
        this.currentFile = currentFile;
    }

    public InitSyncProgressValue getPercentTransferredAsProgressValue()
    {
        // Null only after a byte-total setter ran; otherwise the cached value, initially DEFAULT,
        // is returned without recomputation.
        if (percentTransferred == null)
        {
            int percentValue = 0;
            if (totalBytesToBeTransferredDuringInitSync  >  0)
            {
                // Example: 250 of 1,000 bytes gives 25000/1000 = 25; integer division truncates,
                // so 999 of 1,000 gives 99.
                percentValue =  (int) ((totalBytesAlreadyTransferredDuringInitSync * 100)/totalBytesToBeTransferredDuringInitSync);
            }
            // If more bytes were transferred than expected, the overall % is taken as 100%
            if (totalBytesAlreadyTransferredDuringInitSync > totalBytesToBeTransferredDuringInitSync)
            {
                percentValue = 100;
            }
            // A finished init sync shows 100 regardless of the byte counts.
            if (isInitSyncPhaseFinished())
                percentValue = 100;
            
            // Checked last so -1 overrides every earlier result, including 100.
            if (isSyncFinishedForDDROrSDR())
                percentValue = -1;
            
            ProgressValue progVal = new ProgressValue(percentValue);
            percentTransferred = new InitSyncProgressValue(progVal);
            
        }
        return percentTransferred;
    }
    
    public boolean isSyncFinishedForDDROrSDR()
    {
        // True when either of the two flags is set and the state is exactly 6 with substate
        // exactly 8.
        if ((Utilities.isFlagSet(this.replicationType, 65536L) || 
                Utilities.isFlagSet(this.replicationType, 8192L))
                && this.pairState.state == 6 
                    && this.pairState.substate == 8)
        {
            return true;
        }
        
        return false;
    }
    
    private boolean isInitSyncPhaseFinished()
    {
        return FLRStates.isInitSyncFinished(pairState);
    }
    
    public boolean  isInNewOrAbortedOrFailedState()
    {
        return FLRStates.isInNewOrAbortedOrFailedState(this.pairState);
    }
    
    private boolean isInitSyncStatisticsNotApplicable()
    {
        // Byte statistics are N/A once init sync is finished or the pair is new, aborted or
        // failed.
        return (isInitSyncPhaseFinished() || isInNewOrAbortedOrFailedState());
    }
    
    private boolean isReplicatingStateStatisticsNotApplicable()
    {
        // Log statistics apply only while FLRStates reports the pair as replicating.
        return !FLRStates.isInReplicatingState(this.pairState);
    }

    
    public void setTotalBytesAlreadyTransferredDuringInitSync(long totalBytesAlreadyTransferredDuringInitSync)
    {
        this.totalBytesAlreadyTransferredDuringInitSync = totalBytesAlreadyTransferredDuringInitSync;
        // Forces the percentage to be recomputed on its next read.
        percentTransferred = null;
        // The Capacity must be rebuilt before the table value, which wraps it through the getter.
        initTotalBytesAlreadyTransferredDuringInitSyncAsCapacity();
        initTotalBytesAlreadyTransferredDuringInitSyncForTable();
    }
    
    public Capacity getTotalBytesAlreadyTransferredDuringInitSync()
    {
        // Fallback for a null Capacity; the setter and the initial value normally keep it filled.
        if (totalBytesAlreadyTransferredDuringInitSyncAsCapacity == null)
        {
            initTotalBytesAlreadyTransferredDuringInitSyncAsCapacity();
        }
        return totalBytesAlreadyTransferredDuringInitSyncAsCapacity;
    }
    
    private void initTotalBytesAlreadyTransferredDuringInitSyncAsCapacity()
    {
        totalBytesAlreadyTransferredDuringInitSyncAsCapacity = new Capacity(totalBytesAlreadyTransferredDuringInitSync);
    }
    

    public void setTotalBytesToBeTransferredDuringInitSync(long totalBytesToBeTransferredDuringInitSync)
    {
        this.totalBytesToBeTransferredDuringInitSync = totalBytesToBeTransferredDuringInitSync;
        percentTransferred = null;
        // The Capacity is rebuilt first because
        // initTotalBytesToBeTransferredDuringInitSyncForTable reads it through the getter.
        initTotalBytesToBeTransferredDuringInitSyncAsCapacity();
        initTotalBytesToBeTransferredDuringInitSyncForTable();
    }
    
    private void initTotalBytesToBeTransferredDuringInitSyncAsCapacity()
    {
        totalBytesToBeTransferredDuringInitSyncAsCapacity = new Capacity(totalBytesToBeTransferredDuringInitSync);
    }

    public Capacity getTotalBytesToBeTransferredDuringInitSync()
    {
        if (totalBytesToBeTransferredDuringInitSyncAsCapacity == null)
        {
            initTotalBytesToBeTransferredDuringInitSyncAsCapacity();
        }
        return totalBytesToBeTransferredDuringInitSyncAsCapacity;
    }

   
    /**
     * Set the expected interval between state updates. An entry whose last update is older than
     * this interval plus MARGIN_FOR_STALE_IN_MINUTES is considered stale.
     * @param stateUpdateIntervalInMinutes interval in minutes.
     */
    public void setStateUpdateIntervalInMinutes(int stateUpdateIntervalInMinutes)
    {
        // Takes effect on the next getStaleState call, since staleness is never cached.
        this.stateUpdateIntervalInMinutes = stateUpdateIntervalInMinutes;
    }
    
    /**
     * Gets the stale state of this entry.
     * @return the stale state used to show a marker in the row.
     */
    public StaleState getStaleState()
    {
        // Builds a new StaleState on each call, so the result reflects the clock at the moment of
        // the call.
        return createStaleState();
    }

    /**
     * Builds the stale state: stale if the last update is older than the update interval plus margin,
     * or if the pair is not verifiable. Also carries the partially replicated flag.
     */
    private StaleState createStaleState()
    {
        StaleState st = new StaleState();
        // Multiply by 60 to get seconds.
        int secondsBeforeWhichMessageReceivedWouldBeDeemedStale = (stateUpdateIntervalInMinutes + MARGIN_FOR_STALE_IN_MINUTES) * 60;  
        long currentTimeInSeconds = System.currentTimeMillis()/1000;
        
        // Example: current time 1,000,000 s gives a threshold of 998,500; a last update at 998,400
        // is stale, one at 998,600 is not.
        long timeWhenMessageReceivedWouldBeDeemedStale = currentTimeInSeconds - secondsBeforeWhichMessageReceivedWouldBeDeemedStale;
        boolean isStale = false;
        boolean dataModelSetToNotVerifiable = !this.pairState.isVerifiable;
        // True when the last update is older than the threshold.
        boolean hasTimeUpdated = lastUpdateTimeAsInt < timeWhenMessageReceivedWouldBeDeemedStale;
        isStale = hasTimeUpdated;
        
        // A recent update is still shown as stale when the pair is marked not verifiable.
        if (!hasTimeUpdated)
        {
            if (dataModelSetToNotVerifiable)
                isStale = true;
        }
        st.setStaleState(isStale);
        // Set independently of isStale; the renderer gives it precedence.
        boolean partiallyReplicated = getPartiallyReplicatedPairState();
        st.setPartiallyReplicatedPairState(partiallyReplicated);
        return st;
    }
    
    /**
     * @return Returns the replicatedData.
     */
    public Capacity getReplicatedData()
    {
        return replicatedData;
    }

    
    /** 
     * @param repDataInLong The replicatedData to set.
     */
    public void setReplicatedData(long repDataInLong)
    {
        this.replicatedData = new Capacity(repDataInLong);
    }
    
    /**
     * @param replicatedData The replicatedData to set.
     */
    public void setReplicatedData(Capacity replicatedData)
    {
        this.replicatedData = replicatedData;
    }

    /**
     * @return Returns the latestDestinationLog.
     */
    public IntegerWrapper getLatestDestinationLog()
    {
        return latestDestinationLog;
    }

    /**
     * @param logint The latestDestinationLog to set.
     */
    public void setLatestDestinationLog(int logint)
    {
        // A negative log number shows as a blank; the table value is rebuilt with the current
        // state.
        this.latestDestinationLog = new IntegerWrapper(logint);
        initLatestDestinationLogForTable();
    }

    /**
     * @return Returns the latestSourceLog.
     */
    public IntegerWrapper getLatestSourceLog()
    {
        return latestSourceLog;
    }

    /**
     * @param logint The latestSourceLog to set.
     */
    public void setLatestSourceLog(int logint)
    {
        this.latestSourceLog = new IntegerWrapper(logint);
        // Also changes getLogLag, which compares this number with lastLogPlayed.
        initLatestSourceLogForTable();
    }

    /**
     * @return Returns the pairAbortReason.
     */
    public String getPairAbortReason()
    {
        // Looked up once per code and kept until setPairAbortReason clears it.
        if (pairAbortReasonAsString == null)
            pairAbortReasonAsString = PairAbortErrorMessageMapping.getErrorString(pairAbortReason);

        return pairAbortReasonAsString;
    }

    /**
     * @param pairAbortReasonIntEncoded The pairAbortReason to set.
     */
    public void setPairAbortReason(int pairAbortReasonIntEncoded)
    {
        this.pairAbortReason =  pairAbortReasonIntEncoded;
        // Clearing forces the next getPairAbortReason to look up the text for the new code.
        pairAbortReasonAsString = null;
     }

    /**
     * @return Returns the totalFilesAlreadyTransferredDuringInitSync.
     */
    public int getTotalFilesAlreadyTransferredDuringInitSync()
    {
        return totalFilesAlreadyTransferredDuringInitSync;
    }

    /**
     * @param totalFilesAlreadyTransferredDuringInitSync The totalFilesAlreadyTransferredDuringInitSync to set.
     */
    public void setTotalFilesAlreadyTransferredDuringInitSync(int totalFilesAlreadyTransferredDuringInitSync)
    {
        this.totalFilesAlreadyTransferredDuringInitSync = totalFilesAlreadyTransferredDuringInitSync;
    }

    /**
     * @return Returns the totalFilesToBeTransferredDuringInitSync.
     */
    public int getTotalFilesToBeTransferredDuringInitSync()
    {
        return totalFilesToBeTransferredDuringInitSync;
    }

    /**
     * @param totalFilesToBeTransferredDuringInitSync The totalFilesToBeTransferredDuringInitSync to set.
     */
    public void setTotalFilesToBeTransferredDuringInitSync(int totalFilesToBeTransferredDuringInitSync)
    {
        this.totalFilesToBeTransferredDuringInitSync = totalFilesToBeTransferredDuringInitSync;
    }

    
    /**
     * @return Returns the latestDestinationLogForTable.
     */
    public InitSyncPhaseValue getLatestDestinationLogForTable()
    {
        // Fallback for a null value; the setters and the initial DEFAULT normally keep it filled.
        if (this.latestDestinationLogForTable == null)
        {
            initLatestDestinationLogForTable();
        }
        return latestDestinationLogForTable;
    }

    private void initLatestDestinationLogForTable()
    {
        // Wraps the IntegerWrapper so the column sorts numerically while showing N/A outside the
        // replicating state.
        this.latestDestinationLogForTable = new InitSyncPhaseValue(getLatestDestinationLog(), isReplicatingStateStatisticsNotApplicable());
    }
    

    /**
     * @return Returns the latestSourceLogForTable.
     */
    public InitSyncPhaseValue  getLatestSourceLogForTable()
    {
        if (this.latestSourceLogForTable == null)
        {
            initLatestSourceLogForTable();
        }
        return latestSourceLogForTable;
    }

    private void initLatestSourceLogForTable()
    {
        // Same rule as the destination log: N/A unless replicating, sorting by log number.
        this.latestSourceLogForTable = new InitSyncPhaseValue(getLatestSourceLog(), isReplicatingStateStatisticsNotApplicable());
    }

    
    /**
     * @return Returns the totalBytesAlreadyTransferredDuringInitSyncForTable.
     */
    public InitSyncPhaseValue getTotalBytesAlreadyTransferredDuringInitSyncForTable()
    {
        if (this.totalBytesAlreadyTransferredDuringInitSyncForTable == null)
        {
            initTotalBytesAlreadyTransferredDuringInitSyncForTable();
        }
        return totalBytesAlreadyTransferredDuringInitSyncForTable;
    }
    
    private void initTotalBytesAlreadyTransferredDuringInitSyncForTable()
    {
        // Wraps the Capacity; shows N/A when init-sync statistics do not apply.
        this.totalBytesAlreadyTransferredDuringInitSyncForTable = new InitSyncPhaseValue(getTotalBytesAlreadyTransferredDuringInitSync(), isInitSyncStatisticsNotApplicable());
    }
    


    /**
     * @return Returns the totalBytesToBeTransferredDuringInitSyncForTable.
     */
    public InitSyncPhaseValue getTotalBytesToBeTransferredDuringInitSyncForTable()
    {
        if (this.totalBytesToBeTransferredDuringInitSyncForTable == null)
        {
            initTotalBytesToBeTransferredDuringInitSyncForTable();
        }
        return totalBytesToBeTransferredDuringInitSyncForTable;
    }
    
    private void initTotalBytesToBeTransferredDuringInitSyncForTable()
    {
        // Uses the same applicability rule as the already-transferred value, so both byte columns
        // switch to N/A together.
        this.totalBytesToBeTransferredDuringInitSyncForTable = new InitSyncPhaseValue(getTotalBytesToBeTransferredDuringInitSync(), isInitSyncStatisticsNotApplicable());
    }
    
    private void resetInitSyncStatisticsValues()
    {
        // The order of the four calls does not matter; each reads only its own source field and
        // the pair state.
        initLatestDestinationLogForTable();
        initLatestSourceLogForTable();
        initTotalBytesAlreadyTransferredDuringInitSyncForTable();
        initTotalBytesToBeTransferredDuringInitSyncForTable();
    }

    /** FLR CDR metrics **/
    public void setJobId(long jobId)
    {
        this.jobId = jobId;
    }
    
    public void setMessageTimeStamp(long messageRecieveTime)
    {
        // Copied by updateFrom alongside jobId.
        this.messageRecieveTime = messageRecieveTime;
    }
    
    public void setCurrentAttempt(int attempt)
    {
        currentAttempt = attempt;
    }
    
    public void setCurrentThroughput(float currentThroughput)
    {
        this.currentThroughput = currentThroughput;
    }
    
    public long getJobId()
    {
        return jobId;
    }

    public int getCurrentAttempt()
    {
        return currentAttempt;
    }

    public float getCurrentThroughput()
    {
        return currentThroughput;
    }

    public List<CDRAttempt> getAttempts()
    {
        // Returns the live list, so a caller's changes land in this entry;
        // fireAttemptsUpdateComplete then notifies the listener.
        return attempts;
    }
    
    public void fireAttemptsUpdateComplete()
    {
        // Changes no fields; only tells the listener that the attempts list has been updated.
        fireUpdateListener();
    }

    public String getPhaseDescription()
    {
        // Uses only the substate code, not the main state.
        return FLRStates.getSubState(pairState.substate);
    }
    
    public void fireUpdateCompleteFromObserver()
    {
        // Lets an external observer trigger the same notification as updateFrom without copying
        // any fields.
        fireUpdateListener();
    }

    public IdNameItem getAgentType()
    {
        return agentType;
    }

    public void setAgentType(IdNameItem agentType)
    {
        this.agentType = agentType;
    }

    public void setReplicationType(int replicationType)
    {
        this.replicationType = replicationType;
    }
    
    public String getReplicationTypeDesc()
    {
        // Flag 32768 is checked first, so it wins over any other flag that is set.
        if (Utilities.isFlagSet(replicationType, 32768L))
            return FilereplStringBank.Continuous.getI18n();
        // Example: 65536 alone gives the Remote_Backup text, while 65536 | 8192 = 73728 falls
        // through to the Media_Agent_Replication text.
        if (Utilities.isFlagSet(replicationType, 65536L) && 
                !Utilities.isFlagSet(replicationType, 8192L))
            return FilereplStringBank.Remote_Backup.getI18n();
        if (Utilities.isFlagSet(replicationType, 8192L))
            return FilereplStringBank.Media_Agent_Replication.getI18n();
        if (Utilities.isFlagSet(replicationType, 131072L))
            return FilereplStringBank.Workstation.getI18n();
        // Empty when none of the four flags is set.
        return "";
    }
    
    
    protected boolean isWorkstationOrDDR()
    {
        // True for flag 65536 or 131072; flag 8192 alone gives false.
        return Utilities.isFlagSet(replicationType, 65536L) || Utilities.isFlagSet(replicationType, 131072L);
    }

    
    public void setPartiallyReplicatedPairState(int partiallyReplicatedPairState)
    {
        this.partiallyReplicatedPairState = partiallyReplicatedPairState;
    }
    
    public boolean getPartiallyReplicatedPairState()
    {
        // Zero or any negative value gives false.
        if (this.partiallyReplicatedPairState > 0)
            return true;
        else
            return false;
    }

    /**
     * @return the startTimeAsInt
     */
    public long getStartTimeAsInt()
    {
        // Raw seconds as last passed to setStartTime, before conversion to a Date.
        return startTimeAsInt;
    }

    /**
     * @return the lastUpdateTimeAsInt
     */
    public long getLastUpdateTimeAsInt()
    {
        // Raw seconds as last passed to setLastUpdateTime; the same value createStaleState
        // compares with the clock.
        return lastUpdateTimeAsInt;
    }
    
}
