/*
 * Schedules VersionCountMapInspectorService on a named Timer, 5000 ms after start and then every
 * 2,400,000 ms (40 minutes). It also exposes the 1,800,000 ms (30 minute) age limit the service
 * uses. All state is static and shared by every caller.
 */
package telnerex.web.api.jive.esf.util;

import java.util.Timer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VersionCountMapInspector{
	private static final Logger logger = LoggerFactory.getLogger(VersionCountMapInspector.class);
	private static final long delay = 5000;
	private static Timer timer= new Timer("VersionCountMapInspectorForJive");;
	private static Boolean isRunning=false;
	private static long versionCountTimestampAgeLimit = 1800000;
	private static long versionCountMapInspectorInterval =  2400000;

	// A cancelled Timer cannot be reused, so a fresh one is created on each start
	public static void start(){
		// Cancelling first means a repeated start leaves only one schedule running.
		timer.cancel();
		logger.debug("Started Map Inspector");
		timer = new Timer("VersionCountMapInspectorForJive");
		isRunning = true;
		timer.scheduleAtFixedRate(new VersionCountMapInspectorService(), delay,versionCountMapInspectorInterval);
	}
	
	public static void stop(){
		isRunning=false;
		logger.info("Stopping Map Inspector");
		timer.cancel();
	}
	
	public static Boolean isRunning(){
		return isRunning;
	}
	
	public static long getVersionCountTimestampAgeLimit(){
		return versionCountTimestampAgeLimit;
	}
	
}
