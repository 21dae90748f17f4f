/*
 * The background service that looks up where clients are (geo location): one worker thread,
 * created on first use; the application stops it when it is destroyed.
 */
package telnerex.web.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocationManager {
    private static ExecutorService locationService;

    static synchronized ExecutorService getLocationService() {
        if (locationService == null) {
            locationService = Executors.newSingleThreadExecutor();
        }
        return locationService;
    }

    public static synchronized void shutDownLocationService() {
        if (locationService != null) {
            locationService.shutdownNow();
            locationService = null;
        }
    }
}
