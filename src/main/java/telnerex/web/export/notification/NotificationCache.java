/*
 * Keeps a cached list of export notifications per session that are still waiting to be downloaded,
 * stored under the key sessionId + "_pushServiceFilesLeftToDownload". Instances append their one
 * notification. The static methods either read the list filtered by subscription id as JSON, or
 * rewrite it without the entries whose download file matches a decoded name. When the CacheManager
 * lookup yields null, adding and reading do nothing.
 */
package telnerex.web.export.notification;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.CVGson;
import telnerex.web.export.retro.cache.CacheManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationCache {

    private static final Logger logger = LoggerFactory.getLogger(NotificationCache.class);
    private static final String EXPORT_FILES_CREATED = "pushServiceFilesLeftToDownload";
    /**
     * Resolved once when the class loads and shared by all instances and static methods.
     */
    private static CacheManager cacheManager = CVCoreUtil.lookup(CacheManager.class);
    private Notification notification; 
    
    public NotificationCache (Notification notification) {
        this.notification = notification;
    }
    
    @SuppressWarnings("unchecked")
    public void addToExportList(String sessionId) throws Exception {
        if (cacheManager != null) {
            if (notification == null) {
                logger.trace("Export Push Service not initialized");
                return;
            }
            // For session abc the key is abc_pushServiceFilesLeftToDownload; getActiveExportFiles
            // and removeFromActiveExportFiles build the same key.
            String key = sessionId + "_" + EXPORT_FILES_CREATED;
            List<Notification> exportPushDataList = (List<Notification>) cacheManager.get(key);
            if(exportPushDataList == null) {
                exportPushDataList = new ArrayList<Notification>();
            }
            // Appends without a duplicate check, then puts the whole list back so the cache holds
            // the updated copy.
            exportPushDataList.add(notification);
            cacheManager.put(key, exportPushDataList);
        }
    }

    @SuppressWarnings("unchecked")
    public static String getActiveExportFiles(String sessionId, String subsId) throws Exception{
        String finalResult = "";
        String key = sessionId + "_" + EXPORT_FILES_CREATED;
        List<Notification> exportPushDataList = new ArrayList<Notification>();
        List<Notification> matchingDataList = new ArrayList<Notification>();
        if (cacheManager != null && cacheManager.get(key) != null) {
            exportPushDataList = (List<Notification>) cacheManager.get(key);        
            for (int i = 0; i < exportPushDataList.size(); i++) {
                if (subsId.equals(exportPushDataList.get(i).getSubscriptionID())) {
                        matchingDataList.add(exportPushDataList.get(i));
                }
            }
            finalResult = CVGson.buildGson().toJson(matchingDataList);
        }
        return finalResult;
    }
    @SuppressWarnings("unchecked")
    //
    // Removes the entries whose file to download matches the given
    // URL-encoded file name from the session's list of files to download.
    public static void removeFromActiveExportFiles (String sessionId, String fName) {
        if (CVCoreUtil.isNullOrEmpty(fName)) {
            logger.trace("FileName is invalid");
            return;
        }
        String key = sessionId + "_" + EXPORT_FILES_CREATED;
        try {
            // A name such as a%20b.csv decodes to a b.csv. An input that decodes to empty leaves
            // the list unchanged, and decoding or cache errors are logged, not thrown.
            String fileName = URLDecoder.decode(fName, "UTF-8");
            if (fileName.isEmpty()) {
                return ;
            }
            if (cacheManager != null) {
                    if (cacheManager.get(key) != null){
                        List<Notification> exportPushDataList = (List<Notification>) cacheManager.get(key);
                        exportPushDataList = exportPushDataList.stream().filter(f -> !fileName.equals(f.getFileToDownload())).collect(Collectors.toList());
                        cacheManager.put(key, exportPushDataList);
                    }
            }
        } catch (Exception e){
            logger.error("Error removing export file from list", e);
        }
    }   
    
}
