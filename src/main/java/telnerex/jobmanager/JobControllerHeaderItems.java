/*
 * Holds the decoded header items of job controller messages. Some classes are plain field holders
 * for job summary, backup, restore, admin and counter data. Five classes parse themselves from a
 * GUIMessageIterator: stream, admin attempt, restore attempt, attempt and media-not-copied. Each
 * of those five first reads a fixed run of primitive values in exact wire order, then loops over
 * tagged sub-items with next() and getItemType(), storing the items it knows and logging any other
 * type as a warning. On the end item each one skips the item's remaining size, logs it through
 * printEndItem with the job id and returns. The three attempt classes implement IJobAttempt and
 * turn their fields into Vector table rows whose cell positions are fixed by the order of the add
 * calls.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.StatusWithReason;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SortedIdIdNameItem;

import java.io.IOException;
import java.util.Vector;

/**
 * Header items of the job controller messages; the attempt, stream and media items read themselves from a GUIMessageIterator.
 */
public class JobControllerHeaderItems
{

    /**
     * A job summary header with no reading code of its own. Callers set and read the public fields
     * directly, so the values mean whatever the code filling them puts there. Times are held as
     * ints and the elapsed time is held as a ready-made string.
     */
    public static class JobSummaryHeaderNewItem
    {
        public long eightByteAlignment;    //eight byte alignment

        public int priority;

        /* job id */
        public long jobId;

        /* elapsed time */
        public String elapsedTime;

        /* time updated */
        public int updateTimeStamp;

        /* attempt start time */
        public int attemptStartTime;

        public String name;

        public int startTime;
    }

    /**
     * The smallest admin detail holder: a 64-bit job id and an int job type, both public and set
     * directly, with no parsing or validation.
     */
    public static class JobDetailAdminHeaderNewItem
    {
        /*JOBID item*/
        public long jobID;

        //job type
        public int jobType;
    }

    /*------------------------------------------------------------
    JobDetailBackupHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailBackupHeaderNewItem
    {
        /**
         * The backup detail holder has no parsing code. Its counters and byte totals are declared
         * long, while percent done, stream count, attempt count, backup level and client start
         * time are ints. Any code copying wire values into it must respect those widths to avoid
         * truncation.
         */
        public long eightByteAlignment;    //eight byte alignment
        /*JOBID item*/
        public long jobId;

        // total files
        public long filesTotal;
        // files copied
        public long filesCopied;
        // folders copied
        public long foldersCopied;
        // file failures
        public long filesError;
        // bytes uncompressed
        public long bytesUncompressed;
        // bytes compressed
        public long bytesCompressed;
        //current bytes uncompressed
        public long currentBytesUncompressed;
        //current bytes compressed
        public long currentBytesCompressed;
        // percent done
        public int percentDone;
        // number of streams
        public int numberOfStreams;
        // number of attempts
        public int numberOfAttempts;
        // backup level
        public int backupLevel;
        //start time
        public int clientStartTime;
        //transfer size
        public long transferSize;

        /* total elapsed time */
        public String elapsedTime;
        /* backpack name */
        public String backpack;

    }

    /*------------------------------------------------------------
    JobDetailStreamHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailStreamHeaderNewItem
    {
        /**
         * The constructor reads these five longs first and in exactly this order. After them come
         * streamNumber and status, then totalToCopy and dataTransferredOnNetwork, then the five
         * throughput floats.
         */
        public long bytesUncompressed;
        public long bytesCompressed;
        public long filesCopied;
        public long filesFailed;
        public long mediaUsageTime;

        /**
         * Status codes used as case labels in formatStatus. Codes 1 to 9 there are written as
         * literals and only these two are named.
         */
        private static final int INSYNC = 10;
        private static final int OUTOFSYNC = 11;

        /* source media agent */
        private String srcMA;

        /* source drive */
        private String srcDrive;

        /* destination media agent */
        private String destMA;

        /* destination drive */
        private String destDrive;

        /* storage policy */
        private IdNameItem storagePolicy = new IdNameItem(0, "");

        /* source storage policy copy */
        private IdNameItem srcCopyName = new IdNameItem(0, "");

        /* storage policy copy */
        private IdNameItem copyName = new IdNameItem(0, "");

        /* active file */
        private String activeFile = "";

        /* stream compression */
        private String streamCompression = "";

        /* alert level */
        private int alertLevel = 0;

        /*** floats floats**/
        public float throughput;

        /**
         * Like throughput, each of these arrives as a raw 32-bit int and is turned into a float
         * with Float.intBitsToFloat. They hold the exact IEEE 754 value sent, not a scaled
         * integer: the bits 0x3F800000 become 1.0f.
         */
        public float readThroughput;

        public float writeThroughput;

        public float networkThroughput;

        public float sidbThroughput;

        /*client/entity name for Client Level Stream View*/
        private String clientName = UTF8String.emptyString;
        /* total to copy, for calculating progress in client level multiple streams view*/
        public long totalToCopy;


        /* data transferred on the network */
        public long dataTransferredOnNetwork;

        //STREAM_NUMBER
        public int streamNumber;
        
        //status
        public int status;

        /**
         * Holds only the name part of the failure reason item. It stays null when no such item
         * arrives, unlike activeFile and streamCompression, which start as empty strings.
         */
        public String failureReason;

        //copy streams
        int destStremNo;
        /**
         * Package-private and null until their tagged items arrive. Callers reading them through
         * the getters must allow for null when the message carried no such item.
         */
        String destMedia;
        String sourceMedia;
        /* Aux Copy Batch Number and Stream Number */
        private String copyStreamJobId;

        /*JOBID item*/
        private long jobId;

        /**
         * Parses one stream header. It reads the fixed values in wire order, then the client name
         * string, then tagged items until the end item or until the iterator has no more items.
         * The jobId is not taken from the message. It is passed in, stored, and handed to the
         * end-item log. An IOException is logged and caught here, so the caller gets a possibly
         * half-filled object either way.
         */
        public JobDetailStreamHeaderNewItem(GUIMessageIterator guiMessageIterator, long jobId)
        {
            this.jobId = jobId;
            try
            {
                // Each read consumes the next value from the iterator. Inserting, removing or
                // swapping any call here shifts every later field, including the client name
                // string read after the floats.
                bytesUncompressed = guiMessageIterator.readLong();
                bytesCompressed = guiMessageIterator.readLong();
                filesCopied = guiMessageIterator.readLong();
                filesFailed = guiMessageIterator.readLong();
                mediaUsageTime = guiMessageIterator.readLong();
                streamNumber = guiMessageIterator.readInt();
                status = guiMessageIterator.readInt();
                totalToCopy = guiMessageIterator.readLong();
                dataTransferredOnNetwork = guiMessageIterator.readLong();
                // Float.intBitsToFloat reinterprets the int bits rather than converting the
                // number, so an int read of 1065353216 yields 1.0f, not 1.06e9f.
                throughput = Float.intBitsToFloat(guiMessageIterator.readInt());
                readThroughput = Float.intBitsToFloat(guiMessageIterator.readInt());
                writeThroughput = Float.intBitsToFloat(guiMessageIterator.readInt());
                networkThroughput = Float.intBitsToFloat(guiMessageIterator.readInt());
                sidbThroughput = Float.intBitsToFloat(guiMessageIterator.readInt());

                // The client name sits between the fixed values and the first tagged item. It must
                // be read before the loop starts, because next() would otherwise move past it.
                setClientName(guiMessageIterator.getUTFString());
                // next() advances to the following tagged item and getItemType() reports its type.
                // Returning from the end-item case is the normal exit. If next() returns false
                // first, the loop simply ends and the object keeps what was read.
                while(guiMessageIterator.next())
                {
                    // Tagged items can come in any order and any of them may be absent. A repeated
                    // item overwrites the earlier value, so the last one wins.
                    switch(guiMessageIterator.getItemType())
                    {
                    case 2061: // source media agent, optionally followed by '\022' and the drive
                        // For the string ma1\022drive2 the index is 3, giving srcMA ma1 and
                        // srcDrive drive2. Without the separator srcDrive is left untouched, which
                        // is null on a fresh object. A trailing separator gives an empty drive
                        // string.
                        String srcMA1 = guiMessageIterator.getUTFString();
                        int i = srcMA1.indexOf('\022');
                        if(i == -1){
                            srcMA = srcMA1;
                        }else{
                           srcMA = srcMA1.substring(0,i);
                           srcDrive = srcMA1.substring(i + 1);
                        }
                        break;
                    case 2062: // destination media agent, optionally followed by '\022' and the drive
                        // Same split as the source media agent. destDrive is assigned only when
                        // the '\022' character is present, so it stays null otherwise.
                        String destMA1 = guiMessageIterator.getUTFString();
                        int j = destMA1.indexOf('\022');
                        if(j == -1){
                            destMA = destMA1;
                        }else{
                           destMA = destMA1.substring(0,j);
                           destDrive = destMA1.substring(j + 1);
                        }
                        break;
                    case 2231:
                		// The whole IdNameItem replaces the (0, "") default, and its string form
                		// is logged under the JC category.
                		storagePolicy = guiMessageIterator.getIdNameItem();
                		String nvd = "storagePolicy: " + storagePolicy;
                		Logger.instance().println(Logger.JC, nvd);
                        break;
                    case 8130:
                		// Replaces the (0, "") default for the source copy. It is logged the same
                		// way as the storage policy.
                		srcCopyName = guiMessageIterator.getIdNameItem();
                		String WC2NVD = "srcCopyName: " + srcCopyName;
                		Logger.instance().println(Logger.JC, WC2NVD);
                        break;
                    case 8015:
                		copyName = guiMessageIterator.getIdNameItem();
                		String WCNVD = "copyName: " + copyName;
                		Logger.instance().println(Logger.JC, WCNVD);
                        break;
                    case 2033:
                        // Stored as the raw string from the message with no logging. It overwrites
                        // the empty-string default.
                        streamCompression = guiMessageIterator.getUTFString();
                        break;
                    case 2064:
                        activeFile = guiMessageIterator.getUTFString();
                		String actFileNVD = "activeFile: " + activeFile;
                		Logger.instance().println(Logger.JC, actFileNVD);
                        break;
                    case 2029:
                        // getIdNameItem reads the full reason item, but its id is discarded here
                        // and only the name reaches failureReason.
                        failureReason = guiMessageIterator.getIdNameItem().getName();
                		String nvp = "failureReason: " + failureReason;
                	    Logger.instance().println(Logger.JC, nvp);
                        break;
                    case 2052: // end item
                        // Skipping getItemSize() consumes the end item's body, so the iterator
                        // stands past this header when control returns to the caller. printEndItem
                        // then logs the class, job id and subtype.
                        guiMessageIterator.skip(guiMessageIterator.getItemSize());
                        printEndItem(this, guiMessageIterator, jobId);
                        return;

                    // These three cases assign to nvp, which is declared in the failure-reason
                    // case above. Java switch cases share one block scope, so removing or moving
                    // that declaration stops these cases from compiling.
                    case 2072:
                        destStremNo = guiMessageIterator.readInt();
                        nvp = "destStremNo: " + destStremNo;
            	        Logger.instance().println(Logger.JC, nvp);
                        break;
                    case 2073:
                    	sourceMedia = guiMessageIterator.getUTFString();
                        nvp = "sourceMedia: " + sourceMedia;
            	        Logger.instance().println(Logger.JC, nvp);
                        break;

                    case 2074:
                    	destMedia = guiMessageIterator.getUTFString();
                        nvp = "destMedia: " + destMedia;
            	        Logger.instance().println(Logger.JC, nvp);
                        break;

                    case 2070:
                    	// Read as a raw int straight from the item body and not logged, unlike
                    	// most other items here.
                    	alertLevel = guiMessageIterator.readInt();
                        break;
                    case 9709:
                    	// Stored through setCopyStreamJobId. The log call here omits the JC
                    	// category that every other log line in this parser passes.
                    	String bkpStrJobIds = guiMessageIterator.getUTFString();
                        setCopyStreamJobId(bkpStrJobIds);
                        Logger.instance().println("JOB_DETAIL_STREAM_BKP_JObIDS(JobId) = " + bkpStrJobIds);
                        break;
                    default:
                		// An unrecognized item type changes no field. It is only reported between
                		// two banner lines, and the loop goes on to the next item.
                		Logger.instance().println(Logger.JC, "################################");
            			String wrnStr = "WARNING: Unprocessed Item " + guiMessageIterator.getItemType();
                		Logger.instance().println(Logger.JC, wrnStr);
                		Logger.instance().println(Logger.JC, "################################");
                    }
                }
            }catch(IOException e)
            {
                // The exception is wrapped in an array for the logger and not rethrown. A parse
                // that failed midway looks the same to the caller as a complete one.
                Object args[] = { e };
                Logger.instance().println(Logger.JC, args);
            }
        }
        public int getStreamNumber() {
            return streamNumber;
        }
        public void setStreamNumber(int streamNumber) {
            this.streamNumber = streamNumber;
        }
        public String getFailureReason() {
            return failureReason;
        }
        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }
        public void setBytesCompressed(long bytesCompressed) {
            this.bytesCompressed = bytesCompressed;
        }

        public long getBytesUncompressed() {
            return bytesUncompressed;
        }
        public void setBytesUncompressed(long bytesUncompressed) {
            this.bytesUncompressed = bytesUncompressed;
        }

        public long getFilesCopied() {
            return filesCopied;
        }
        public void setFilesCopied(long filesCopied) {
            this.filesCopied = filesCopied;
        }

        public long getFilesFailed() {
            return filesFailed;
        }
        public void setFilesFailed(long filesFailed) {
            this.filesFailed = filesFailed;
        }

        public long getMediaUsageTime() {
            return mediaUsageTime;
        }

        public void setMediaUsageTime(long mediaUsageTime) {
            this.mediaUsageTime = mediaUsageTime;
        }

        public int getStatus() {
            return status;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        /**
         * Maps a numeric stream status to a localized label and returns it paired with the same
         * number as the id. For example, 7 gives (7, the COMPLETED label) and 10 gives (10, the
         * Synchronized label). Any code outside 1 to 11, including 0 and negative values, gives an
         * empty label rather than null. Labels come from StringBank and JobmanagerStringBank.
         */
        public static IdNameItem formatStatus(int status){
            int statusId;
            String statusStr;
            statusId = status;
            switch(statusId){
            case 1 : 	statusStr = StringBank.ACTIVE_1.getI18n(); break;
            case 2:	statusStr = StringBank.FAILED.getI18n(); break;
            case 3: statusStr = JobmanagerStringBank.Partial_Success.getI18n(); break;
            case 4 : 	statusStr = StringBank.KILLED.getI18n(); break;
            case 5:	statusStr = JobmanagerStringBank.Stopped.getI18n(); break;
            case 6: statusStr = StringBank.INTERRUPTED.getI18n(); break;
            case 7 : 	statusStr = StringBank.COMPLETED.getI18n(); break;
            case 8 : 	statusStr = JobmanagerStringBank.Failed_to_Start.getI18n(); break; //failed to start
            case 9 : 	statusStr = StringBank.WAITING_1.getI18n(); break;
            case INSYNC : 	statusStr = JobmanagerStringBank.Synchronized.getI18n(); break;
            case OUTOFSYNC : 	statusStr = JobmanagerStringBank.Not_Synchronized.getI18n(); break;
            // The empty string keeps the returned IdNameItem usable for display even when the code
            // is unknown.
            default: statusStr = "";
            }


            // A new IdNameItem is built on every call. Its id is the input status, not the local
            // copy, though both hold the same value.
            return new IdNameItem(status, statusStr);

        }
        public String getActiveFile() {
            return activeFile;
        }
        public void setActiveFile(String activeFile) {
            this.activeFile = activeFile;
        }
        public IdNameItem getCopyName() {
            return copyName;
        }
        public void setCopyName(IdNameItem copyName) {
            this.copyName = copyName;
        }
        public String getDestDrive() {
            return destDrive;
        }
        public void setDestDrive(String destDrive) {
            this.destDrive = destDrive;
        }
        public String getDestMA() {
            return destMA;
        }
        public void setDestMA(String destMA) {
            this.destMA = destMA;
        }
        public IdNameItem getSrcCopyName() {
            return srcCopyName;
        }
        public void setSrcCopyName(IdNameItem srcCopyName) {
            this.srcCopyName = srcCopyName;
        }
        public String getSrcDrive() {
            return srcDrive;
        }
        public void setSrcDrive(String srcDrive) {
            this.srcDrive = srcDrive;
        }
        public String getSrcMA() {
            return srcMA;
        }
        public void setSrcMA(String srcMA) {
            this.srcMA = srcMA;
        }
        public IdNameItem getStoragePolicy() {
            return storagePolicy;
        }
        public void setStoragePolicy(IdNameItem storagePolicy) {
            this.storagePolicy = storagePolicy;
        }
        public String getStreamCompression() {
            return streamCompression;
        }
        public void setStreamCompression(String streamCompression) {
            this.streamCompression = streamCompression;
        }
        public int getAlertLevel() {
            return alertLevel;
        }
        public void setAlertLevel(int alertLevel) {
            this.alertLevel = alertLevel;
        }
        public float getThroughput() {
            return throughput;
        }
        public void setThroughput(float throughput) {
            this.throughput = throughput;
        }
        public long getTotalToCopy() {
            return totalToCopy;
        }
        public void setTotalToCopy(long totalToCopy) {
            this.totalToCopy = totalToCopy;
        }
        public int getDestStremNo() {
            return destStremNo;
        }
        public void setDestStremNo(int destStremNo) {
            this.destStremNo = destStremNo;
        }
        public String getDestMedia() {
            return destMedia;
        }
        public void setDestMedia(String destMedia) {
            this.destMedia = destMedia;
        }
        public String getSourceMedia() {
            return sourceMedia;
        }
        public void setSourceMedia(String sourceMedia) {
            this.sourceMedia = sourceMedia;
        }
        /**
         * Wraps the raw count in a new Capacity on every call, while the setter takes a raw long.
         * Two calls return different objects holding the same value.
         */
        public Capacity getDataTransferredOnNetwork()
        {
            return new Capacity(dataTransferredOnNetwork);
        }
        public void setDataTransferredOnNetwork(long dataTransferredOnNetwork)
        {
            this.dataTransferredOnNetwork = dataTransferredOnNetwork;
        }
        public float getReadThroughput() {
            return readThroughput;
        }
        public void setReadThroughput(float readThroughput) {
            this.readThroughput = readThroughput;
        }
        public float getWriteThroughput() {
            return writeThroughput;
        }
        public void setWriteThroughput(float writeThroughput) {
            this.writeThroughput = writeThroughput;
        }
		public float getNetworkThroughput() {
			return networkThroughput;
		}
		public void setNetworkThroughput(float networkThroughput) {
			this.networkThroughput = networkThroughput;
		}

        public float getSidbThroughput() {
			return sidbThroughput;
		}

		public void setSidbThroughput(float sidbThroughput) {
			this.sidbThroughput = sidbThroughput;
		}

        public long getBytesCompressed() {
            return bytesCompressed;
        }
        /**
         * Returns the value set from the string read right after the fixed fields. It starts as
         * UTF8String.emptyString until the constructor or the setter replaces it.
         */
        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

		public String getCopyStreamJobId() {
			return copyStreamJobId;
		}
		public void setCopyStreamJobId(String copyStreamJobId) {
			this.copyStreamJobId = copyStreamJobId;
		}

    }
    /*------------------------------------------------------------
    JobDetailIndexRstHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailIndexRstHeaderNewItem
    {
        /*JOBID item*/
        public long jobId;

        /**
         * A plain holder for index restore detail: job id, an int start time and a name, all
         * public and set directly.
         */
        public int startTime;

        public String name;

    }
    /*------------------------------------------------------------
    JobDetailArchivePruneHeaderNewItem
   -------------------------------------------------------------*/
    public static class JobDetailArchivePruneHeaderNewItem
    {
        /*JOBID item*/
        public long jobId;
        /*int*/
        public int state;

        /**
         * The archive prune holder keeps state, forecast and start time as ints beside the job id
         * and name. No reading code fills them here.
         */
        public int forecast;

        public int startTime;

        public String name;

    }
    /*------------------------------------------------------------
JobDetailDRBackupHeaderNewItem
-------------------------------------------------------------*/
    public static class JobDetailDRBackupHeaderNewItem
    {
        /*JOBID item*/
        public long jobId;
        /*int*/
        public int state;

        /**
         * The DR backup holder carries level, set count and start time as ints. Like the other
         * plain holders it has no constructor logic.
         */
        public int level;

        /* set number */
        public int setCnt;

        /*    not used.*/
        public int notused;

        public int startTime;

        public String name;

    }

    /*------------------------------------------------------------
JobDetailRestoreHeaderNewItem
-------------------------------------------------------------*/
    public static class JobDetailRestoreHeaderNewItem
    {
        /**
         * The restore detail holder keeps success, failure, skip and byte counters as longs, and
         * client ids, percent done and attempt count as ints. The elapsed time arrives already
         * formatted as a string.
         */
        public long eightByteAlignment;    //eight byte alignment
        /*JOBID item*/
        public long jobId;

        // number of successes
        public long numSuccess;

        // total success
        public long totalSuccess;

        // total failures
        public long totalFailures;

        // skipped
        public long totalSkipped;
        // number of bytes compressed
        public long bytesCompressed;
        // total number of bytes compressed
        public long totalBytesCompressed;
        // number of bytes uncompressed
        public long bytesUncompressed;
        // total number of bytes uncompressed
        public long totalBytesUncompressed;
        // total files to xfer
        public long totalFilesToXfer;

        // source client
        public int srcClientId;

        // destination client
        public int destClientId;

        //percent done
        public int percentDone;

        //number of attempts
        public int numberOfAttempts;
        /* total elapsed time */
        public String elapsedTime;

    }
    /*------------------------------------------------------------
    JobDetailCommonAdminHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailCommonAdminHeaderNewItem
    {
        /*JOBID item*/
        public long jobId;
        /*int*/
        public int updateTimeStamp;

        /*  AttemptStartTime */
        public int attemptStartTime;

        /**
         * The common admin holder pairs int timestamps (update, attempt start, start) with name
         * and elapsed time strings. It is filled and read through public fields only.
         */
        public int startTime;

        public String name;

        /* elapsed time */
        public String elapsedTime;
    }
    /*------------------------------------------------------------
   JobDetailBackupFailuresItem
-------------------------------------------------------------*/
    public static class JobDetailBackupFailuresItem
    {

        /*scan file failures*/
        public int scanFileFailures;

        /*scan folder failures*/
        public int scanFolderFailures;

        /*backup file failures*/
        public int backupFileFailures;

        /*backup folder failures*/
        public int backupFolderFailures;
    }
    /*------------------------------------------------------------
    JobDetailContentIdxCountersItem
 -------------------------------------------------------------*/
    public static class JobDetailContentIdxCountersItem
    {

        /*Content Indexing-Files Indexed:int*/
        public int ciFilesIndexed;

        /*Content Indexing-Files Failed to Index:int*/
        public int ciFilesFailedToIndex;

        /*Content Indexing-Files Skipped For Indexing:int*/
        public int ciFilesSkippedForIndex;

        //Just for alignement
        public int dummy;
        /*Content Indexing-Content Index database Size:long*/
        public long ciCntIdxDbSize;

    }
    /*------------------------------------------------------------
    JobDetailAdminAttemptHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailAdminAttemptHeaderNewItem implements IJobAttempt
    {

        //  attempt phase
        private String attemptPhase = "";

        //  attempt number
        public int attemptNumber;

        //  server start time
        public int serverStartTime;

        //  server end time
        public int serverEndTime;

        //  JOB STATUS
        public int state;

        //  failure reason
        private String failureReason = "";

        /**
         * Elapsed time and media usage time arrive as strings read with getUTFString(12). The
         * getters return them exactly as read, with no formatting.
         */
        public String elapsedTime;

        public String mediaUsageTime;

        /**
         * The status text read from the message. getStatus pairs it with the numeric state.
         */
        public String status;

        //JOBID item
        private long jobId;

        //getElapsedTime()
        public String getElapsedTime()
        {
            return elapsedTime;
        }
        //setElapsedTime()
        public void setElapsedTime(String elapsedTimeStr)
        {
            elapsedTime = elapsedTimeStr;
        }

        //getMediaUsageTime()
        public String getMediaUsageTime()
        {
            return mediaUsageTime;
        }
        //setMediaUsageTime()
        public void setMediaUsageTime(String mediaUsageTimeStr)
        {
            mediaUsageTime = mediaUsageTimeStr;
        }

        /**
         * Parses one admin attempt. It reads attempt number, server start and end times and state
         * as ints, then elapsed time, media usage time and status strings, then tagged items. Only
         * failure reason and attempt phase are recognized. Any other type is logged as a warning.
         * An IOException is logged and the partly filled object is kept.
         */
        public JobDetailAdminAttemptHeaderNewItem(GUIMessageIterator guiMessageIterator, long jobId)
        {
            this.jobId = jobId;
            try {
                // The four int reads must stay in this order ahead of the strings. Each read
                // consumes the next value, and a swap would silently exchange times and state.
                attemptNumber = guiMessageIterator.readInt();
                serverStartTime = guiMessageIterator.readInt();
                serverEndTime = guiMessageIterator.readInt();
                state = guiMessageIterator.readInt();

                // The first two strings are read with the argument 12 and the status with the
                // no-argument form. The three are consumed back to back, so changing either form
                // shifts the later reads.
                elapsedTime = guiMessageIterator.getUTFString(12);
                mediaUsageTime = guiMessageIterator.getUTFString(12);
                status = guiMessageIterator.getUTFString();

                while(guiMessageIterator.next())
                {
                    switch(guiMessageIterator.getItemType())
                    {

                    case 2029: // failure reason
                        // Only the name of the reason item is kept, replacing the empty-string
                        // default. That name later becomes the reason half of the StatusWithReason
                        // cell.
                        failureReason = guiMessageIterator.getIdNameItem().getName();
                		String nvp = "failureReason: " + failureReason;
                	    Logger.instance().println(Logger.JC, nvp);
                        break;

                    case 2035: // attempt phase
                        // The phase string replaces the empty default and fills the first cell of
                        // the table row.
                        attemptPhase = guiMessageIterator.getUTFString();
                		String nvd = "attemptPhase: " + attemptPhase;
                		Logger.instance().println(Logger.JC, nvd);
                        break;

                    case 2052: // end item
                        // Consumes the end item's body before logging and returning, which leaves
                        // the iterator past this attempt for whatever reads next.
                        guiMessageIterator.skip(guiMessageIterator.getItemSize());
                        printEndItem(this, guiMessageIterator, jobId);
                        return;

                    default:
                		// Unrecognized items are reported and otherwise ignored. No field changes
                		// and the loop continues.
                		Logger.instance().println(Logger.JC, "################################");
            			String wrnStr = "WARNING: Unprocessed Item " + guiMessageIterator.getItemType();
                		Logger.instance().println(Logger.JC, wrnStr);
                		Logger.instance().println(Logger.JC, "################################");
                    }
                }

            }catch( IOException e) {
                // The exception is logged under JC and swallowed, so the constructor always
                // completes.
                Object args[] = { e };
                Logger.instance().println(Logger.JC, args);
            }

        }

        //getAttemptNumber()
        public int getAttemptNumber()
        {
            return attemptNumber;
        }

        //setAttemptNumber()
        public void setAttemptNumber(int myAttemptString)
        {
            attemptNumber = myAttemptString;
        }

        //getServerEndTime()
        public int getServerEndTime()
        {
            return serverEndTime;
        }
        //setServerEndTime()
        public void setServerEndTime(int serverEndTimeStr)
        {
            serverEndTime = serverEndTimeStr;
        }

        //Returns the start time of the server
        public int  getServerStartTime()
        {
            return serverStartTime;
        }

        //setServerStartTime()
        public void setServerStartTime(int serverStartTimeStr)
        {
            serverStartTime = serverStartTimeStr;
        }

        //Returns the state of the server
        public int getState()
        {
            return state;
        }

        //Set the state
        public void setState(int stateStr)
        {
            state = stateStr;
        }

        /** Returns the Status IdNameItem*/
        public IdNameItem getStatus()
        {
            // Builds a fresh IdNameItem on each call, pairing the numeric state as the id with the
            // status text as the name.
            return new IdNameItem(state,status);

        }

        //Set the status
        public void setStatus(String statusStr)
        {
            status = statusStr;
        }

        //Returns the failure reason
        public String getFailureReason()
        {
            return failureReason;
        }

        /**
         * Builds one row of five cells in positional order: phase, start date item, end date item,
         * elapsed time, and a StatusWithReason combining status and failure reason. Reordering the
         * add calls moves values to different column positions.
         */
        public Vector getTableRow()
        {
            Vector row = new Vector();
            row.add(this.getAttemptPhase());                             // 0
            // Utilities.getDateNameItem receives an empty name and the raw int time. The start and
            // end cells are therefore built from the ints, not from formatted strings.
            row.add(Utilities.getDateNameItem("",this.getServerStartTime()));   //time start 1
            row.add(Utilities.getDateNameItem("",this.getServerEndTime()));
            row.addElement(this.getElapsedTime());
            //Status with reason
            row.addElement(new StatusWithReason(this.getStatus(),this.getFailureReason()));

            return row;
        }

        /**
         * @return Returns the attemptPhase.
         */
        public String getAttemptPhase() {
            return attemptPhase;
        }
        /**
         * @param attemptPhase The attemptPhase to set.
         */
        public void setAttemptPhase(String attemptPhase) {
            this.attemptPhase = attemptPhase;
        }

		public IdNameItem getJPRParameters() {			
			return null;
		}
    }

    /*------------------------------------------------------------
    JobDetailRestoreAttemptHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailRestoreAttemptHeaderNewItem implements IJobAttempt
    {

        //  attempt phase
        private String attemptPhase = "";

        //  attempt number
        public int attemptNumber;

        //  phase number
        public int phaseNumber;

        //  job start time
        public int startTime;

        //  job end time
        public int endTime;

        // total success
        public long numSuccess;

        // total failures
        public long numFailures;

        // skipped
        public long numSkipped;

        // number of bytes uncompressed
        public long bytesUncompressed;

        // number of bytes compressed
        public long bytesCompressed;

        //status of the attempt
        public int state;

        //eight byte alignment.
        public long eightByteAlignment;

        /**
         * Starts empty rather than null, so the StatusWithReason cell always gets a string even
         * when no reason item arrives.
         */
        private String failureReason = "";

        public String status;

        /**
         * Read as a string with getUTFString(12) after the throughput values. It is shown as-is in
         * the table row.
         */
        public String elapsedTime;

        private long jobId;

        /** 4 float: thruput **/
        public String formattedThroughput = UTF8String.emptyString;
        /**
         * These four are filled by formatting the raw floats as they are read. The floats
         * themselves are not kept.
         */
        public String formattedReadThroughput = UTF8String.emptyString;
        public String formattedWriteThroughput = UTF8String.emptyString;
        public String formattedNetworkThroughput = UTF8String.emptyString;
        public String formattedSidbThroughput = UTF8String.emptyString;

        /**
         * Parses one restore attempt. It reads five longs of counts and bytes, five ints of
         * attempt number, phase number, start and end times and state, and four throughput floats
         * that are formatted immediately. Then come the elapsed time and status strings, then
         * tagged items. Only failure reason and attempt phase are recognized among the tagged
         * items.
         */
        public JobDetailRestoreAttemptHeaderNewItem(GUIMessageIterator guiMessageIterator, long jobId)
        {
            this.jobId = jobId;
            try
            {

                // Each read consumes the next value, so this order must match the message layout
                // exactly. A swapped pair would exchange counts silently rather than fail.
                numSuccess = guiMessageIterator.readLong();
                numFailures = guiMessageIterator.readLong();
                numSkipped = guiMessageIterator.readLong();
                bytesUncompressed = guiMessageIterator.readLong();
                bytesCompressed = guiMessageIterator.readLong();
                attemptNumber = guiMessageIterator.readInt();
                phaseNumber = guiMessageIterator.readInt();
                startTime = guiMessageIterator.readInt();
                endTime = guiMessageIterator.readInt();
                state = guiMessageIterator.readInt();
                // Each raw int is reinterpreted with Float.intBitsToFloat and formatted at once,
                // with null as the first argument to Utilities.getFormattedThroughput.
                formattedReadThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
                formattedWriteThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
                formattedNetworkThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
                formattedSidbThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));

                elapsedTime = guiMessageIterator.getUTFString(12);
                status = guiMessageIterator.getUTFString();
                // The overall throughput is derived locally from uncompressed bytes and the
                // duration endTime minus startTime. With start 1000 and end 1600, the value passed
                // is 600. This line must come after bytesUncompressed, startTime and endTime are
                // read. A negative difference is passed through unchanged.
                formattedThroughput = Utilities.getFormattedThroughput(bytesUncompressed, endTime-startTime);


                // The same tagged-item loop as the other parsers. It returns on the end item and
                // otherwise ends when next() reports no more items.
                while(guiMessageIterator.next())
                {
                    switch(guiMessageIterator.getItemType())
                    {

                    case 2029: // failure reason
                        // Only the reason's name is stored. Its id is dropped.
                        failureReason = guiMessageIterator.getIdNameItem().getName();
                		String nvp = "failureReason: " + failureReason;
                	    Logger.instance().println(Logger.JC, nvp);
                        break;

                    case 2035: // attempt phase
                        attemptPhase = guiMessageIterator.getUTFString();
                		String nvd = "attemptPhase: " + attemptPhase;
                		Logger.instance().println(Logger.JC, nvd);
                        break;

                    case 2052: // end item
                        // Skips the end item's body so the iterator is past this attempt, logs
                        // through printEndItem, then returns.
                        guiMessageIterator.skip(guiMessageIterator.getItemSize());
                        printEndItem(this, guiMessageIterator, jobId);
                        return;

                    default:
                		Logger.instance().println(Logger.JC, "################################");
            			String wrnStr = "WARNING: Unprocessed Item " + guiMessageIterator.getItemType();
                		Logger.instance().println(Logger.JC, wrnStr);
                		Logger.instance().println(Logger.JC, "################################");
                    }
                }

            }catch(IOException e) {
            }
        }

        /**
         * @return Returns the bytesCompressed.
         */
        public long getBytesCompressed() {
            return bytesCompressed;
        }
        /**
         * @param bytesCompressed The bytesCompressed to set.
         */
        public void setBytesCompressed(long bytesCompressed) {
            this.bytesCompressed = bytesCompressed;
        }
        /**
         * @return Returns the bytesUncompressed.
         */
        public long getBytesUncompressed() {
            return bytesUncompressed;
        }
        /**
         * @param bytesUncompressed The bytesUncompressed to set.
         */
        public void setBytesUncompressed(long bytesUncompressed) {
            this.bytesUncompressed = bytesUncompressed;
        }
        /**
         * @return Returns the elapsedTime.
         */
        public String getElapsedTime() {
            return elapsedTime;
        }
        /**
         * @param elapsedTime The elapsedTime to set.
         */
        public void setElapsedTime(String elapsedTime) {
            this.elapsedTime = elapsedTime;
        }
        /**
         * @return Returns the endTime.
         */
        public int getEndTime() {
            return endTime;
        }
        /**
         * @param endTime The endTime to set.
         */
        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }
        /**
         * @return Returns the failureReason.
         */
        public String getFailureReason() {
            return failureReason;
        }
        /**
         * @param failureReason The failureReason to set.
         */
        public void setFailureReason(String failureReason) {
            this.failureReason = failureReason;
        }
        /**
         * @return Returns the numFailures.
         */
        public long getNumFailures() {
            return numFailures;
        }
        /**
         * @param numFailures The numFailures to set.
         */
        public void setNumFailures(long numFailures) {
            this.numFailures = numFailures;
        }
        /**
         * @return Returns the numSkipped.
         */
        public long getNumSkipped() {
            return numSkipped;
        }
        /**
         * @param numSkipped The numSkipped to set.
         */
        public void setNumSkipped(long numSkipped) {
            this.numSkipped = numSkipped;
        }
        /**
         * @return Returns the numSuccess.
         */
        public long getNumSuccess() {
            return numSuccess;
        }
        /**
         * @param numSuccess The numSuccess to set.
         */
        public void setNumSuccess(long numSuccess) {
            this.numSuccess = numSuccess;
        }
        /**
         * @return Returns the phaseNumber.
         */
        public int getPhaseNumber() {
            return phaseNumber;
        }
        /**
         * @param phaseNumber The phaseNumber to set.
         */
        public void setPhaseNumber(int phaseNumber) {
            this.phaseNumber = phaseNumber;
        }
        /**
         * @return Returns the startTime.
         */
        public int getStartTime() {
            return startTime;
        }
        /**
         * @param startTime The startTime to set.
         */
        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        //Returns the state of the attempt
        public int getState()
        {
            return state;
        }

        //Set the state
        public void setState(int stateStr)
        {
            state = stateStr;
        }

        /**
         * @return Returns the attemptNumber.
         */

        public int getAttemptNumber() {
            return attemptNumber;
        }
        /**
         * @param attemptNumber The attemptNumber to set.
         */
        public void setAttemptNumber(int attemptNumber) {
            this.attemptNumber = attemptNumber;
        }
        /**
         * @return Returns the attemptPhase.
         */
        public String getAttemptPhase() {
            return attemptPhase;
        }
        /**
         * @param attemptPhase The attemptPhase to set.
         */
        public void setAttemptPhase(String attemptPhase) {
            this.attemptPhase = attemptPhase;
        }

        /**
         * Builds ten cells: phase, attempt number, success, failure and skipped counts, start and
         * end times, elapsed time, status with reason, and the derived throughput. The int attempt
         * number is boxed as a Long like the three counts, so all numeric cells share one type.
         */
        public Vector getTableRow()
        {
            Vector row = new Vector();
            row.add(this.getAttemptPhase());                                //0
            row.add(new Long(this.getAttemptNumber()));                     //1
            row.add(new Long(this.getNumSuccess()));                        //2
            row.add(new Long(this.getNumFailures()));                       //3
            row.add(new Long(this.getNumSkipped()));                        //4
            // Both times are formatted from the raw ints by TimeChooser.formatUnixTimeInHour when
            // the row is built. The row holds strings, not the original numbers.
            row.add( TimeChooser.formatUnixTimeInHour(this.getStartTime()));   //5
            row.add( TimeChooser.formatUnixTimeInHour(this.getEndTime()));     //6
            row.add(this.getElapsedTime());                                 //7
            row.add(new StatusWithReason(this.getStatus(),this.getFailureReason()));
            row.add(this.getFormattedThroughput());

            return row;


        }

        /**
         * Returns a new item on every call, with the numeric state as the id and the status text
         * as the name.
         */
        public IdNameItem getStatus()
        {
            return new IdNameItem(state,status);
        }

        /**
         * @param status The status to set.
         */
        public void setStatus(String status) {
            this.status = status;
        }

		public IdNameItem getJPRParameters()
		{			
			return null;
		}
		/** 4 float: thruput
		 * @return
		 */
		public String getFormattedReadThroughput() {
			return formattedReadThroughput;
		}
		public void setFormattedReadThroughput(String formattedReadThroughput) {
			this.formattedReadThroughput = formattedReadThroughput;
		}
		public String getFormattedWriteThroughput() {
			return formattedWriteThroughput;
		}
		public void setFormattedWriteThroughput(String formattedWriteThroughput) {
			this.formattedWriteThroughput = formattedWriteThroughput;
		}
		public String getFormattedNetworkThroughput() {
			return formattedNetworkThroughput;
		}
		public void setFormattedNetworkThroughput(String formattedNetworkThroughput) {
			this.formattedNetworkThroughput = formattedNetworkThroughput;
		}
		public String getFormattedSidbThroughput() {
			return formattedSidbThroughput;
		}
		public void setFormattedSidbThroughput(String formattedSidbThroughput) {
			this.formattedSidbThroughput = formattedSidbThroughput;
		}
		
		public String getFormattedThroughput() {
			return formattedThroughput;
		}

		public void setFormattedThroughput(String formattedThroughput) {
			this.formattedThroughput = formattedThroughput;
		}
    }

    /*------------------------------------------------------------
    JobDetailAttemptHeaderNewItem
    -------------------------------------------------------------*/
    public static class JobDetailAttemptHeaderNewItem implements IJobAttempt
    {

        //  attempt number
        public int attemptNumber;

        //  server start time
        public int serverStartTime;

        //  server end time
        public int serverEndTime;

        //  client start time
        public int clientStartTime;

        //  client end time
        public int clientEndTime;

        // bytes uncompressed
        public long bytesUncompressed;

        // bytes compressed
        public long bytesCompressed;

        // files copied
        public long filesCopied;

        // folders copied
        public long foldersCopied;

        // status of the attempt
        public int state;

        // maximum streams used by a given attempt
        public long maxStreamsUsed;

        /**
         * Starts as UTF8String.emptyString. It is replaced only when a failure reason item
         * arrives, and then holds only the item's name.
         */
        public String failureReason = UTF8String.emptyString;

        /** Four Floats: thruputs */
        public String formattedThroughput = UTF8String.emptyString;
        /**
         * The four formatted throughputs come from raw floats in the fixed part of the message.
         * They are formatted as they are read and the floats are not stored.
         */
        public String formattedReadThroughput = UTF8String.emptyString;
        public String formattedWriteThroughput = UTF8String.emptyString;
        public String formattedNetworkThroughput = UTF8String.emptyString;
        public String formattedSidbThroughput = UTF8String.emptyString;

        public String attemptPhase = UTF8String.emptyString;

        /**
         * These five start as (0, "") placeholders. Until a tagged item or a setter replaces them,
         * the getters and the table row get a non-null item with an empty name.
         */
        private IdNameItem storagePolicy = new IdNameItem(0, "");

        private IdNameItem copyName = new IdNameItem(0, "");

        private IdNameItem library = new IdNameItem(0, "");

        private IdNameItem drivePool = new IdNameItem(0, "");

        private IdNameItem mediaAgent = new IdNameItem(0, "");

        public String status;

        public String elapsedTime;

        /**
         * Raw long from the fixed part of the message. It is the duration behind
         * formattedThroughput, and getMediaUsageTime returns it formatted by
         * Utilities.formatInHrsMinsSecs.
         */
        public long mediaUsageTime;

        /*JOBID item*/
        private long jobId;
        
        /* JPR Parameters */
        private IdNameItem jprParams;
        
        /**
         * @return Returns the formattedReadThroughput.
         */
        public String getFormattedReadThroughput() {
            return formattedReadThroughput;
        }
        /**
         * @param formattedReadThroughput The formattedReadThroughput to set.
         */
        public void setFormattedReadThroughput(String formattedReadThroughput) {
            this.formattedReadThroughput = formattedReadThroughput;
        }
        /**
         * @return Returns the formattedWriteThroughput.
         */
        public String getFormattedWriteThroughput() {
            return formattedWriteThroughput;
        }
        /**
         * @param formattedWriteThroughput The formattedWriteThroughput to set.
         */
        public void setFormattedWriteThroughput(String formattedWriteThroughput) {
            this.formattedWriteThroughput = formattedWriteThroughput;
        }
        /**
         * @return Returns the formattedNetworkThroughput.
         */
        public String getFormattedNetworkThroughput() {
            return formattedNetworkThroughput;
        }
        /**
         * @param formattedNetworkThroughput The formattedNetworkThroughput to set.
         */
        public void setFormattedNetworkThroughput(String formattedNetworkThroughput) {
            this.formattedNetworkThroughput = formattedNetworkThroughput;
        }
        /**
         * @return Returns the formattedSidbThroughput.
         */
        public String getFormattedSidbThroughput() {
            return formattedSidbThroughput;
        }
        /**
         * @param formattedSidbThroughput The formattedSidbThroughput to set.
         */
        public void setFormattedSidbThroughput(String formattedSidbThroughput) {
            this.formattedSidbThroughput = formattedSidbThroughput;
        }
        /**
         * @return Returns the jPRParams.
         */
        public IdNameItem getJprParams() {
            return jprParams;
        }
        /**
         * @param params The jPRParams to set.
         */
        public void setJprParams(IdNameItem params) {
            jprParams = params;
        }

        /**
         * Unlike the other parsers, this constructor declares IOException and lets it reach the
         * caller, so a failed read produces no object at all. It reads six longs, six ints, four
         * throughput floats formatted on the spot, and one long that is discarded. Then come the
         * elapsed time and status strings, followed by tagged items until the end item.
         */
        public JobDetailAttemptHeaderNewItem(GUIMessageIterator guiMessageIterator, long jobId) throws IOException
        {
            this.jobId = jobId;
            // The order of these reads is the message layout. Each call consumes the next value,
            // so moving one shifts every later field.
            bytesUncompressed = guiMessageIterator.readLong();
            bytesCompressed = guiMessageIterator.readLong();
            filesCopied = guiMessageIterator.readLong();
            foldersCopied = guiMessageIterator.readLong();
            mediaUsageTime = guiMessageIterator.readLong();
            maxStreamsUsed = guiMessageIterator.readLong();
            attemptNumber = guiMessageIterator.readInt();
            serverStartTime = guiMessageIterator.readInt();
            serverEndTime = guiMessageIterator.readInt();
            clientStartTime = guiMessageIterator.readInt();
            clientEndTime = guiMessageIterator.readInt();
            state = guiMessageIterator.readInt();

            // Each float arrives as raw int bits, is reinterpreted by Float.intBitsToFloat, and is
            // formatted with a null first argument to Utilities.getFormattedThroughput.
            formattedReadThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
            formattedWriteThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
            formattedNetworkThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
            formattedSidbThroughput = Utilities.getFormattedThroughput(null,Float.intBitsToFloat(guiMessageIterator.readInt()));
            
            // value not used
            guiMessageIterator.readLong(); 

            elapsedTime = guiMessageIterator.getUTFString(12);
            status = guiMessageIterator.getUTFString();

            // Uses mediaUsageTime as the duration, not the server or client times. For example,
            // bytesUncompressed 1,000,000 and mediaUsageTime 100 are passed as they are, and the
            // returned string becomes the throughput cell. It must run after both values are read.
            formattedThroughput = Utilities.getFormattedThroughput(bytesUncompressed,mediaUsageTime);

            // Items may arrive in any order and any may be missing. A repeated item overwrites the
            // earlier value, and the loop also ends silently if next() runs out before an end
            // item.
            while(guiMessageIterator.next())
            {
            	switch(guiMessageIterator.getItemType())
            	{
                case 2029: // failure reason
                    failureReason = guiMessageIterator.getIdNameItem().getName();
            		String nvp = "failureReason: " + failureReason;
            	    Logger.instance().println(Logger.JC, nvp);
            		break;
                case 2035: // attempt phase
                    attemptPhase = guiMessageIterator.getUTFString();
            		String nvd = "attemptPhase: " + attemptPhase;
            		Logger.instance().println(Logger.JC, nvd);
                    break;
                // Media agent, library and drive pool replace their placeholders as whole
                // IdNameItems and are not logged.
                case 2048: // media agent
            		mediaAgent = guiMessageIterator.getIdNameItem();
            		break;
                case 2049: // library
            		library = guiMessageIterator.getIdNameItem();
            		break;
                case 8061: // drive pool
                	drivePool = guiMessageIterator.getIdNameItem();
            		break;

                case 2231: // storage policy
            		// The storage policy item replaces the placeholder, and its string form is
            		// logged under JC.
            		storagePolicy = guiMessageIterator.getIdNameItem();
            		String WCNVD = "storagePolicy: " + storagePolicy;
            		Logger.instance().println(Logger.JC, WCNVD);
                    break;
                case 8015: // storage policy copy
            		copyName = guiMessageIterator.getIdNameItem();
            		String WC2NVD = "copyName: " + copyName;
            		Logger.instance().println(Logger.JC, WC2NVD);
                    break;
                case 2052: // end item
                    // Consumes the end item's body before logging and returning, so the caller's
                    // iterator is positioned after this attempt.
                    guiMessageIterator.skip(guiMessageIterator.getItemSize());
                    printEndItem(this, guiMessageIterator, jobId);
                    return;
                case 2071: // JPR parameters
                	// The only place jprParams is set during parsing.
                	jprParams = guiMessageIterator.getIdNameItem();
                	break;
                default:
            		// Unknown types leave every field unchanged and are only reported, after which
            		// the loop takes the next item.
            		Logger.instance().println(Logger.JC, "################################");
        			String wrnStr = "WARNING: Unprocessed Item " + guiMessageIterator.getItemType();
            		Logger.instance().println(Logger.JC, wrnStr);
            		Logger.instance().println(Logger.JC, "################################");
            	}
             }
        }

        public int getAttemptNumber() {
            return attemptNumber;
        }

        public long getBytesCompressed() {
            return bytesCompressed;
        }

        public void setBytesCompressed(long bytesCompressed) {
            this.bytesCompressed = bytesCompressed;
        }

        public long getBytesUncompressed() {
            return bytesUncompressed;
        }

        public void setBytesUncompressed(long bytesUncompressed) {
            this.bytesUncompressed = bytesUncompressed;
        }

        //Returns the client end time
        public int getClientEndTime() {
            return clientEndTime;
        }

        public void setClientEndTime(int clientEndTime) {
            this.clientEndTime = clientEndTime;
        }

        //Returns the client start time
        public int getClientStartTime() {
            return clientStartTime;
        }

        public void setClientStartTime(int clientStartTime) {
            this.clientStartTime = clientStartTime;
        }

        public IdNameItem getCopyName() {
            return copyName;
        }

        public void setCopyName(IdNameItem copyName) {
            this.copyName = copyName;
        }

        public IdNameItem getDrivePool() {
            return drivePool;
        }

        public void setDrivePool(IdNameItem drivePool) {
            this.drivePool = drivePool;
        }

        public IdNameItem getLibrary() {
            return library;
        }

        public void setLibrary(IdNameItem library) {
            this.library = library;
        }

        //Returns the max streams used
        public long getMaxStreamsUsed() {
            return maxStreamsUsed;
        }

        public void setMaxStreamsUsed(long maxStreamsUsed) {
            this.maxStreamsUsed = maxStreamsUsed;
        }

        public IdNameItem getMediaAgent() {
            return mediaAgent;
        }

        public void setMediaAgent(IdNameItem mediaAgent) {
            this.mediaAgent = mediaAgent;
        }

        //Returns the state of the attempt
        public int getState() {
            return state;
        }

        public IdNameItem getStoragePolicy() {
            return storagePolicy;
        }

        public void setStoragePolicy(IdNameItem storagePolicy) {
            this.storagePolicy = storagePolicy;
        }

        //setAttemptNumber()
        public void setAttemptNumber(int myAttemptString) {
            attemptNumber = myAttemptString;
        }
        //setAttemptPhase()
        public void setAttemptPhase(String attemptPhase) {
            this.attemptPhase = attemptPhase;
        }
        //setElapsedTime()
        public void setElapsedTime(String elapsedTimeStr) {
            elapsedTime = elapsedTimeStr;
        }
        //setMediaUsageTime()
        public void setMediaUsageTime(long mediaUsageTime) {
            this.mediaUsageTime = mediaUsageTime;
        }
        //setServerEndTime()
        public void setServerEndTime(int serverEndTimeStr) {
            serverEndTime = serverEndTimeStr;
        }
        //setServerStartTime()
        public void setServerStartTime(int serverStartTimeStr) {
            serverStartTime = serverStartTimeStr;
        }
        //setState()
        public void setState(int stateStr) {
            state = stateStr;
        }
        //setStatus()
        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Formats the raw int with TimeChooser.formatUnixTimeInHour on each call. The raw value
         * stays reachable through the public serverStartTime field, while the setter takes an int.
         */
        public String getServerStartTime()
        {
            return TimeChooser.formatUnixTimeInHour(serverStartTime);
        }

        public String getServerEndTime()
        {
            return TimeChooser.formatUnixTimeInHour(serverEndTime);
        }

        /**
         * Returns a formatted string while setMediaUsageTime takes the raw long. Getter and setter
         * deal in different types.
         */
        public String getMediaUsageTime()
        {
            return Utilities.formatInHrsMinsSecs(mediaUsageTime);
        }

        public String getElapsedTime()
        {
            return elapsedTime;
        }


        public String getFormattedThroughput() {
            return this.formattedThroughput;
        }

        public void setFormattedThroughput(String formattedThroughput) {
            this.formattedThroughput = formattedThroughput;
        }

        /**
         * Builds fifteen cells in this fixed order: phase, start, end, elapsed time, media usage,
         * uncompressed bytes, throughput, status with reason, library, media agent, drive pool,
         * storage policy, copy, max streams, and JPR parameters. Reordering the add calls moves
         * values between column positions.
         */
        public Vector getTableRow() {
            Vector row = new Vector();

            row.add(this.getAttemptPhase());                                
            row.add(this.getServerStartTime());                             
            row.add(this.getServerEndTime());                               
            row.add(this.getElapsedTime());                                 
            row.add(this.getMediaUsageTime());      
            // Bytes go through Utilities.getUnitDisplayString, so this cell is a display string,
            // not a number.
            row.add(Utilities.getUnitDisplayString(this.getBytesUncompressed()));  
            row.add(this.getFormattedThroughput());
            //Status with reason
            row.add(new StatusWithReason(this.getStatus(),this.getFailureReason()));       
            row.add(this.getLibrary());               
            row.add(this.getMediaAgent());                                  
            row.add(this.getDrivePool());                                   
            row.add(this.getStoragePolicy());       
            row.add(this.getCopyName());            
            // Boxed as a Long so the cell holds an object. The value comes from the long read in
            // the fixed part.
            row.add(new Long(this.getMaxStreamsUsed()));                    
            // Added as the raw field, which may be null when the message had no JPR parameters
            // item.
            row.add(jprParams);
            return row;
        }

        /**
         * @return Returns the status.
         */
        public IdNameItem getStatus() {
            return new IdNameItem(0,status);                      
        }

        /**
         * @return Returns the attemptPhase.
         */
        public String getAttemptPhase() {
            return attemptPhase;
        }

		public String getFailureReason() {
			return failureReason;
		}
		
		public void setFailureReason(String failureReason) {
			this.failureReason = failureReason;
		}
		
		public long getFilesCopied() {
			return filesCopied;
		}
		
		public void setFilesCopied(long filesCopied) {
			this.filesCopied = filesCopied;
		}
		
		public long getFoldersCopied() {
        	return foldersCopied;
        }
         
        public void setFoldersCopied(long foldersCopied) {
            this.foldersCopied = foldersCopied;
        }

        public IdNameItem getJPRParameters() {
            return null;
        }
   }

    /*------------------------------------------------------------
    JobDetailMediaNotCopiedItem
    -------------------------------------------------------------*/
    public static class JobDetailMediaNotCopiedItem
    {
        /**
         * These package-private fields default to values that mark absence: 0 for bytes, null for
         * library, copy, storage policy, media id item and unique item, -1 for the media and mount
         * path ids, and empty strings for the sequence and barcode text.
         */
        long bytesCompressed = 0L;
        IdNameItem theLibrary =  null;
        IdNameItem copyItem = null;
        String  storagePolicy = null;
        /**
         * Starts as a new empty IdIdIdItem, so sequenceItem is non-null even when no sequence item
         * arrives.
         */
        IdIdIdItem sequenceItem = new IdIdIdItem();
        String sequenceStr = UTF8String.emptyString;
        int mediaID = -1;
        IdNameItem mediaIdName = null;
        int mountpathID = -1;
        int attributeFlag = 0;
        String barcode = UTF8String.emptyString;
        String mediabarcode = UTF8String.emptyString;
        /**
         * Refers to the Utilities constant until a media location item replaces the reference.
         */
        SortedIdIdNameItem mediaLocation = Utilities.EMPTY_SORTED_ID_ID_NAME_ITEM;
        IdNameItem mediaUniqueItem =  null;
        private long jobId;

        /**
         * Parses one media-not-copied entry. It reads a single int attribute flag, then tagged
         * items until the end item. An IOException is logged and the partly filled object kept.
         * Here the end-item case is listed first, which changes nothing, since switch cases match
         * by value and not by position.
         */
        public JobDetailMediaNotCopiedItem(GUIMessageIterator guiMessageIterator, long jobId)
        {
            this.jobId = jobId;
            try{
                // The attribute flag is the only fixed value before the tagged items. It is read
                // and logged before the loop starts.
                attributeFlag = guiMessageIterator.readInt();
                Object[]  args = { "media attribute flag=" , attributeFlag};
                Logger.instance().println(Logger.JC,args);


                while(guiMessageIterator.next())
                {
                    switch(guiMessageIterator.getItemType()) {
                    case 2052: // end item
                        guiMessageIterator.skip(guiMessageIterator.getItemSize());
                        printEndItem(this, guiMessageIterator, jobId);
                        return;
                    case 4160: // bytes compressed
                        // Bytes compressed arrive as the body of a tagged item, not in the fixed
                        // part, so the field stays 0 when the item is absent.
                        bytesCompressed = guiMessageIterator.readLong();
                        Object[]  args1 = { "BYTES_COMPRESSED_ITEM : " , bytesCompressed};
                        Logger.instance().println(Logger.JC,args1);
                        break;

                        //copy name
                    case 8015:
                    	// The copy item is stored whole, and its string form is logged.
                    	copyItem = guiMessageIterator.getIdNameItem();
                        Object[]  args2 = { "ARCHIVE_GROUP_COPY_ITEM: " , copyItem.toString()};
                        Logger.instance().println(Logger.JC,args2);                         
                        break;

                    case 8028: // storage policy
                        // Here the storage policy is a plain string, not an IdNameItem as in the
                        // stream and attempt headers.
                        storagePolicy = guiMessageIterator.getUTFString();
                        String str = "storagePolicy: " + storagePolicy;
                        Logger.instance().println(Logger.JC,str);                             
                        break;

                    // Listing this type keeps it out of the default branch, so it produces no
                    // warning. Its body is not read.
                    case 8085: // ignored
                        break;

                        //sequence number information
                    case 9151:
                        sequenceItem = guiMessageIterator.getIdIdIdItem();
                        // Built from the second and third ids: second 3 and third 7 give 3 / 7.
                        // The log line below prints the first and second ids instead.
                        sequenceStr = sequenceItem.getSecondId() + " / " + sequenceItem.getThirdId();
                        String argsi = "MEDIA_SEQUENCE_ITEM: id1: " + sequenceItem.getFirstId() + " id2: " + sequenceItem.getSecondId();
                        Logger.instance().println(Logger.JC,argsi);
                        break;

                    case 8262: // library
                    	// The whole library item is stored, and only its name is logged.
                    	theLibrary =  guiMessageIterator.getIdNameItem();
                        Object[]  args3 = { "media library name=" , theLibrary.getName()};
                        Logger.instance().println(Logger.JC,args3);                         

                        break;

                    case 2250: // media id and barcode
                        // The full id and name item is kept in mediaIdName, and its name is also
                        // copied into barcode.
                        mediaIdName = guiMessageIterator.getIdNameItem();
                        barcode = mediaIdName.getName();
                        Object[]  args5 = { "barcode=" , barcode};
                        Logger.instance().println(Logger.JC,args5);


                        break;

                    case 8217: // media unique id
                        String strHashedMediaId = guiMessageIterator.getUTFString();
                        // The string is wrapped in an IdNameItem with id 0, so it can sit where an
                        // id and name item is expected.
                        mediaUniqueItem = new IdNameItem(0,strHashedMediaId);
                        Object[]  args6 = { "MEDIA_UNIQUE_ID_ITEM "  + strHashedMediaId};
                        Logger.instance().println(Logger.JC,args6);                         
                        break;

                    case 2254: // media location
                        // Replaces the Utilities default reference. The log shows both ids and the
                        // item's string form.
                        mediaLocation = guiMessageIterator.getSortedIdIdNameItem();
                        Object[]  args7 = { "mediaLocation first id=" + mediaLocation.getFirstId() + " mediaLocation second id= " + mediaLocation.getSecondId() + ";name=" + mediaLocation};
                        Logger.instance().println(Logger.JC,args7);                         
                        break;

                    default:
            			// Unknown types are reported between two banner lines and otherwise
            			// ignored. Parsing continues with the next item.
            			Object[] args8 = {"################################"};
                		Logger.instance().println(Logger.JC,args8);
            			Object[] args9 = {"WARNING: Unprocessed Item " + guiMessageIterator.getItemType()};
                		Logger.instance().println(Logger.JC,args9);
            			Object[] args10 = {"################################"};
                		Logger.instance().println(Logger.JC,args10);
                    }
                }

            }catch (IOException e) {
                // Logged and swallowed, so the constructor always completes. The fields read
                // before the failure keep their values.
                Object[]  args = { e };
                Logger.instance().println(Logger.JC,args);
            }
        }

    }

    /*------------------------------------------------------------
                Prints the end item
    -------------------------------------------------------------*/
    private static void printEndItem(Object typeItem, GUIMessageIterator guiMessageIterator, long jobId)
    {

        // Builds one log line naming the runtime class of the item being parsed, the job id and
        // the iterator's subtype. Each of the five parsers calls it after skipping the end item
        // and just before returning, so the subtype is read at that point in the stream.
        Object[]  args = {"END_ITEM in " + typeItem.getClass() + ", jobId=" + jobId + ", subtype=" + guiMessageIterator.getSubType()};
        Logger.instance().println(Logger.JC,args);

    }

}
