/*
 * Periodic task that drops version count entries older than the inspector's age limit and stops
 * the inspector once the map is empty.
 */
package telnerex.web.api.jive.esf.util;

import telnerex.web.api.jive.esf.model.VersionCountValueEntity;
import telnerex.web.api.jive.esf.services.EdgeDriveNotificationServices;

import java.time.Instant;
import java.util.Iterator;
import java.util.Map;
import java.util.TimerTask;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VersionCountMapInspectorService extends TimerTask{
	private static final Logger logger = LoggerFactory.getLogger(VersionCountMapInspectorService.class);
	
	@Override
	public void run() {
		logger.debug("Running Version Count Map Inspector Service");
		try{	
			Iterator<Map.Entry<String, VersionCountValueEntity>> iter = EdgeDriveNotificationServices.getVersionCountMap().entrySet().iterator();
		
			// Drop entries older than the age limit
			while (iter.hasNext()){
				Map.Entry<String, VersionCountValueEntity> entry = iter.next();
				// An entry stamped 31 minutes ago gives 1,860,000 ms, which is above 1,800,000, so
				// it is removed through the iterator.
				long timeElapsed = (Instant.now().toEpochMilli() - entry.getValue().getTimestamp());
				if(timeElapsed > VersionCountMapInspector.getVersionCountTimestampAgeLimit()){
					logger.info("Removing Entry for "+entry.getKey());
					iter.remove();
				}
			}
			if(EdgeDriveNotificationServices.getVersionCountMap().isEmpty()){
				// Cancels the timer running this task; the current run still finishes.
				VersionCountMapInspector.stop();
			}
		}
		catch(Exception e){
			// Catching here keeps an exception from ending the Timer thread.
			logger.error("Version Count Map inspector Service fails due to Exception: ",e);
		}
	}
}
