/*
 * Gathers download statistics in static counters and logs them on a background timer. Download
 * code adds byte counts and sets the download time through the static methods, while the single
 * instance from createInstance starts a task that logs the totals, clears them, and reschedules
 * itself when the configured interval changes. Since the counters are cleared at every tick, each
 * log line covers one interval.
 */
package telnerex.web.downloadcenter.model;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.downloadcenter.DownloadCenterPackageDownloadHandler;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.time.DurationFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class responsible for monitoring downloads from the Download Center.
 *
 */
public class DownloadCenterMonitor {
	
	private static Logger logger = LoggerFactory.getLogger(DownloadCenterPackageDownloadHandler.class);
    private static long totalBytesTranferred = 0;
    private static long totalTimetakenToDownload = 0;
    private static int downloadInterval;
     
    private static Timer timer;
    private static TimerTask oTimerTask;
    private static DownloadCenterMonitor dcMonitor;
    private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
    
   
    /**
     * Calculate the bytes that has been transferred on each request when the data is received from the server.
     * 
     * @param bytesTransferred
     */
    public synchronized static void calculateTotalBytesTransferred(long bytesTransferred){
	
	  // Running sum for the current interval: calls with 4096 and 8192 give 12288 bytes, which is
	  // logged as 12 KB because integer division drops any remainder below 1 KB.
	  totalBytesTranferred = totalBytesTranferred + bytesTransferred;
	
    }
    
    /**
     * Set the time taken to fetch the data from the back end.
     * 
     * @param timeTaken
     */
    public synchronized static void totalTimetakenToDownload(long timeTaken){
	
	  // Overwrites rather than adds, so the logged time is the last value set during the interval.
	  totalTimetakenToDownload = timeTaken;
   }
    
    /**
     * Format the time to the given pattern.
     * 
     * @param timeInMillis
     * @return
     */
    public static String formatTime(long timeInMillis) {
    	return DurationFormatUtils.formatDuration(timeInMillis, "HH:mm:ss");
    }
      
    /**
     * The null checks make repeated calls reuse the existing timer and build a task only when none
     * is scheduled.
     */
    private synchronized void init() {
    	if (timer == null) {
    		// The true argument makes the timer thread a daemon, so it does not keep the JVM
    		// running.
    		timer = new java.util.Timer(true);	
    	}
    	
        if (oTimerTask == null) {
        	oTimerTask = new TimerTask() {
        		public void run() {
        			
        			if(totalBytesTranferred > 0){	
        			logger.info("Stats: Total bytes trasferred : " + (totalBytesTranferred / 1024) + " KB. Total time taken to finish Download : " + formatTime(totalTimetakenToDownload));
        			 }
        			
        			//reset the values for the next interval
        			totalBytesTranferred = 0;
        	    	totalTimetakenToDownload = 0;
        	    	
        	    	//if the interval is changed, replace this task with one on the new interval
        			if (downloadInterval != cvConfig.getDownloadCenterMonitorLogInterval()) {
        				cancel();
        				oTimerTask = null;
        				init();
        				logger.info("Download Center download monitor timer rescheduled for " + downloadInterval + " minutes.");
        			}
        		}
        	};

        	downloadInterval = cvConfig.getDownloadCenterMonitorLogInterval();
        		// Runs at once and then every interval minutes: 5 becomes 300000 ms. Timer rejects
        		// a period that is not positive, so the interval must be at least 1.
        		timer.schedule(oTimerTask, 0, downloadInterval * 60 * 1000);
        		logger.debug("Download Center download monitor timer scheduled for " + downloadInterval + " minutes.");	
        		}
       }
  
  private DownloadCenterMonitor(){
		init();
	}
	
    public synchronized static DownloadCenterMonitor createInstance(){
		if(dcMonitor == null){
			dcMonitor = new DownloadCenterMonitor();
		}
		return dcMonitor;
	}

}
