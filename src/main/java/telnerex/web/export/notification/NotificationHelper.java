/*
 * Tracks one export's Notification and, after each change, pushes it as JSON to the web clients
 * subscribed under its subscription id. initializeHelper must succeed first; until then every
 * update method only logs at trace level and returns. Each change (start, percent, failure,
 * finished file) updates the same Notification object and sends the full current snapshot.
 */
package telnerex.web.export.notification;

import telnerex.web.config.CVAppContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CVGson;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 
 * This Class Is Used to store various parameters corresponding to
 * progress of export task and push into push service for browser to 
 * consume.
 *
 */
public class NotificationHelper {

    private static final Logger logger = LoggerFactory.getLogger(NotificationHelper.class);
    private Notification notification = null;
    
    /**
     * Returns false without creating a notification when the subscription id or export type is
     * null or empty. A missing prefix becomes "Report" and the type is lowercased, so PDF becomes
     * pdf. The first push carries percent 0.
     */
    public boolean initializeHelper (String filePrefix, String subscriptionID, String exportType) throws IOException { 
        if(CVCoreUtil.isNullOrEmpty(subscriptionID)) {
            logger.error("Invalid subscription id");
            return false;
        }
        if(CVCoreUtil.isNullOrEmpty(exportType)) {
            logger.error("Invalid exportType");
            return false;
        }
        exportType = exportType.toLowerCase();
        if(CVCoreUtil.isNullOrEmpty(filePrefix)) {
            filePrefix = "Report";
        }
        notification = new Notification();
        notification.setReportName(filePrefix);
        notification.setExportType(exportType);
        notification.setSubscriptionID(subscriptionID);

        pushCurrentStatus();
        return true;
    }

    public boolean isInitialized() {
        return notification != null;
    }
    
    public void reportExportFailure() {
        reportExportFailure(null);
    }
    
    public void reportExportFailure(String errorMsg) {         
        if (notification == null) {
            logger.trace("Export Push Service not initialized");
            return;
        }        
        notification.setExportFailed(true);
        notification.setErrorMessage(errorMsg);
        pushCurrentStatus();
    }

    private void pushCurrentStatus(){
        addToPushService(CVGson.buildGson().toJson(notification));
    }
    
    /**
     * Values are clamped first, so 150 becomes 100 and -5 becomes 0. A value below the current
     * one, such as 40 after 60, is then rejected and nothing is pushed. A null argument throws at
     * the first comparison.
     */
    public void updateProcessingPercent(Integer percent) {
        if (notification == null) {
            logger.trace("Export Push Service not initialized");
            return;
        }
        
        if (percent < 0) {
            percent = 0;
        } else if (percent > 100) {
            percent = 100;
        }  
        if (percent < notification.getPercent()) {
            logger.error("New percentage " + percent + " is less than existing percentage " + notification.getPercent()  + " . Retaining current value.");
            return;
        }
        notification.setPercent(percent);
        pushCurrentStatus();
    }
    
    public void addFileNameToDownload(String sessionId, String fileNameToDownload) throws Exception {
        if (notification == null) {
            logger.trace("Export Push Service not initialized");
            return;
        }        
        // Marks completion at 100 regardless of earlier progress, then pushes the snapshot that
        // carries the download file name.
        notification.setPercent(100);
        notification.setFileToDownload(fileNameToDownload);
        pushCurrentStatus();
    }

    private void addToPushService(String infoToPush){
        if (notification == null) {
            logger.trace("Export Push Service not initialized");
            return;
        }
        try{
            logger.debug("Pushing Export status First Trial Info: " + infoToPush);
            // Delivery failures are logged and not rethrown, so export progress continues even
            // when the push fails.
            CVCoreUtil.<CVAppContext>lookup(CVAppContext.class).sendToWebClients(notification.getSubscriptionID(), infoToPush);
        } catch (Exception e) {
          logger.error("Pushing Export status Exception. Download will be tried on next pageload, Info: " + infoToPush);                  
        }
    }

    public Notification getNotification() {
        return notification;
    }
}
