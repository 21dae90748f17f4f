/*
 * Holds the Performance tab settings as plain fields with getters and setters, starting from
 * defaults such as two network agents, a data-stream count of -1 and a folder thread count of 15.
 * resetData loads the pipeline, look-ahead, multiplexing and CRC values either from a
 * PerformanceMode or from built-in defaults, then marks the object as reset. Most setters store
 * the value and then pass the inherited fireUpdate value to the inherited fireUpdate method. The
 * setters for buffer size, network agents, network throttle, multiplexing validity, CRC details
 * and the retrieved flag only store the value. The nested Fields interface names each field as a
 * string constant.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.PerfCRCDetails;
import telnerex.msgs.App.PerformanceMode;

import java.util.List;

/**
 * Used to set/get values from the Performance tab
 */
public class PerformancePanelData extends GenericPanelData
{
   private int bufferSize;
   private int networkAgents=2;
   private int numberOfDataStreams=-1;
   private boolean allowMultipleDataReaders;
   private boolean enableMultiplexing=false;
   private int muxFactor;
   private boolean streamsOverMux=false;
   private int lookAheadReaderSlots;
   private int numOfPipelineBuffers;
   private int pipelineBufferSize;
   private List<PerfCRCDetails> perfCRCDetails = null;
   /**
    * Package-private, unlike its neighbours, so code in the same package can read or write it
    * without going through the accessors.
    */
   boolean multiplexingValid=false;
   /**
    * Starts false and is set true by resetData; no method here sets it back to false.
    */
   private boolean isResetData;
   /**
    * Defaults to true and changes only through setIsPerformanceDataRetrieved.
    */
   private boolean isPerformanceDataRetrieved=true; 
   private boolean enableFolderLevelMultiThread = false;
   private int folderLevelThreadCount = 15;
   private int networkThrottle; 
    
    /**
     * Covers only seven values: CRC details, pipeline buffer size and count, look-ahead slots, the
     * multiplexing flag, mux factor and multiplexing validity. Buffer size, agents, data streams,
     * multiple readers, streams over mux, folder threading and throttle keep their current values.
     */
    public void   resetData(PerformanceMode performanceMode)
   {
	   // With no mode, the defaults are CRC details null, buffer size 64, zero pipeline buffers, 4
	   // look-ahead slots, and multiplexing off with factor 0 and not valid.
	   if(performanceMode==null){
		   setPerfCRCDetails(null);
		   setPipelineBufferSize(64);
		   setNumOfPipelineBuffers(0);
		   setlookAheadReaderSlots(4);
		   setEnableMultiplexing(false);
		   setMuxFactor(0);
		   setMultiplexingValid(false);
	   }
	   else
	   {
		   // Each value is copied as the mode returns it, with no range check, and the CRC list
		   // reference is stored as it is.
		   setPerfCRCDetails(performanceMode.getPerfCRCDetails());
		   setPipelineBufferSize(performanceMode.getPipelineBufferSize());
		   setNumOfPipelineBuffers(performanceMode.getNumOfPipelineBuffers());
		   setlookAheadReaderSlots(performanceMode.getLookAheadReaderSlots());
		   setEnableMultiplexing(performanceMode.getEnableMultiplexing());
		   setMuxFactor(performanceMode.getMuxFactor());
		   setMultiplexingValid(performanceMode.getMultiplexingValid());
	   }
	   // Set in both branches, so isResetData reports that resetData ran, not whether a mode was
	   // given.
	   isResetData=true;
   }
    
    
   public boolean isResetData(){
	   return isResetData;
   }
   
   public void setIsPerformanceDataRetrieved(boolean isPerformanceDataRetrieved){
	   this.isPerformanceDataRetrieved = isPerformanceDataRetrieved;
   }
   
   public boolean isPerformanceDataRetrieved(){
	   return this.isPerformanceDataRetrieved;
   }
   public boolean getMultiplexingValid(){
       return multiplexingValid;
   }
   public void setMultiplexingValid(boolean valid){
       this.multiplexingValid = valid;
   }
   
   public List<PerfCRCDetails> getPerfCRCDetails() {
       return perfCRCDetails; 
   }
   
   /**
    * Stores the given reference without copying it and without calling fireUpdate, so later
    * changes to the list show through getPerfCRCDetails.
    */
   public void setPerfCRCDetails(List<PerfCRCDetails> perfCRCDetails) {
       this.perfCRCDetails = perfCRCDetails; 
   }
 
   public int getPipelineBufferSize()                        { return pipelineBufferSize; }
   public void setPipelineBufferSize(int pipelineBufferSize) { this.pipelineBufferSize = pipelineBufferSize; fireUpdate(fireUpdate); }
   public int getNumOfPipelineBuffers()                      { return numOfPipelineBuffers; }
   public void setNumOfPipelineBuffers(int numOfPipelineBuffers) { this.numOfPipelineBuffers = numOfPipelineBuffers; fireUpdate(fireUpdate); }
   public int getlookAheadReaderSlots()                      { return lookAheadReaderSlots; }
   public void setlookAheadReaderSlots(int lookAheadReaderSlots) { this.lookAheadReaderSlots = lookAheadReaderSlots; fireUpdate(fireUpdate); }
   public boolean getEnableMultiplexing()                    { return enableMultiplexing; }
   public void setEnableMultiplexing(boolean enableMultiplexing) { this.enableMultiplexing = enableMultiplexing; fireUpdate(fireUpdate); }
   public int getMuxFactor()                                 { return muxFactor; }
   public void setMuxFactor(int muxFactor)                   { this.muxFactor = muxFactor; fireUpdate(fireUpdate); }
   public boolean getStreamsOverMux()                        { return streamsOverMux; }
   public void setStreamsOverMux(boolean streamsOverMux)     { this.streamsOverMux = streamsOverMux; fireUpdate(fireUpdate); }
   public int getBufferSize()                                { return bufferSize; }
   /**
    * Unlike most setters here, this one and the network agents and throttle setters do not call
    * fireUpdate.
    */
   public void setBufferSize(int bufferSize)                 { this.bufferSize = bufferSize; }
   public void setNetworkAgents(int networkAgents)           { this.networkAgents = networkAgents; }
   public int getNetworkAgents()                             { return networkAgents; }
   /**
    * Stays at -1 until a caller assigns a value, because resetData never touches it.
    */
   public int getNumberOfDataStreams()                       { return numberOfDataStreams; }
   public void setNumberOfDataStreams(int numberOfDataStreams) { this.numberOfDataStreams = numberOfDataStreams; fireUpdate(fireUpdate); }
   public boolean getAllowMultipleDataReaders()              { return allowMultipleDataReaders; }
   public void setAllowMultipleDataReaders(boolean allowMultipleDataReaders) { this.allowMultipleDataReaders = allowMultipleDataReaders; fireUpdate(fireUpdate); }
   public boolean isEnableFolderLevelMultiThread() {
	return enableFolderLevelMultiThread;
   }
   public void setEnableFolderLevelMultiThread(boolean enableFolderLevelMultiThread) {
      this.enableFolderLevelMultiThread = enableFolderLevelMultiThread;
      this.fireUpdate(fireUpdate);
   }
   /**
    * Starts at 15 and, like the folder multi-thread flag, is left alone by resetData.
    */
   public int getFolderLevelThreadCount() {
	return folderLevelThreadCount;
   }
   public void setFolderLevelThreadCount(int folderLevelThreadCount) {
      this.folderLevelThreadCount = folderLevelThreadCount;
      this.fireUpdate(fireUpdate);
   }
   
   public int getNetworkThrottle() {
      return networkThrottle;
   }
   public void  setNetworkThrottle(int networkThrottle) {
      this.networkThrottle = networkThrottle;
   }

   @Override
   public void clear()
   {
      // Only delegates to the inherited clear; the override itself resets none of the fields
      // declared in this class.
      super.clear();
   }

   /**
    * Field names used internally, but declared public for use OUTSIDE of
    * this class as far as the data model.  For example, the UI layer.
    *
    */
   public interface Fields
   {
      /**
       * Allow Multiple Data Readers Field Name
       */
      String ALLOW_MULTIPLE_DATA_READERS = "allowMultipleDataReaders";

      /**
       * Enable Multiplexing Field Name
       */
      String ENABLE_MULTIPLEXING = "enableMultiplexing";

      /**
       * Streams To Multiplex value Field Name
       */
      String MUX_FACTOR = "muxFactor";

      /**
       * Streams Over Mux Field Name
       */
      String STREAMS_OVER_MUX = "streamsOverMux";

      /**
       * Look Ahead Reader Slots Field Name
       */
      String LOOK_AHEAD_LINK_READER_SLOTS = "lookAheadReaderSlots";

      /**
       * Number Of Pipeline Buffers Field Name
       */
      String NUM_OF_PIPELINE_BUFFERS = "numOfPipelineBuffers";

      /**
       * Pipeline Buffer Size Field Name
       */
      String PIPELINE_BUFFER_SIZE = "pipelineBufferSize";

      /**
       * Called as an event after performance data is updated
       */
      String UPDATEPERFORMANCEDATA = "UPDATEPERFORMANCEDATA";

      /**
       * Number Of Data Streams Field Name
       */
      String NUMBER_OF_DATA_STREAMS = "numberOfDataStreams";
      
      /** 
       * Folder level multi-thread
       * */
      String ENABLE_FOLDER_LEVEL_MULTI_THREADING = "enableFolderLevelMultiThread";
      
      /** 
       * Folder level thread count 
       * */
      String FOLDER_LEVEL_THREADING_COUNT = "folderLevelThreadCount";
   }
}
