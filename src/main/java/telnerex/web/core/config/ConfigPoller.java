/*
 * Keeps a CVCoreConfig refreshed on one background thread. startPollingThread schedules a one-shot
 * task that reschedules itself after every run, so the delay is read from the configuration again
 * each time and never drops below five seconds. Each run also decides whether global parameters,
 * which have their own interval, are due for a reload. After shutdown, a run that starts returns
 * at once without refreshing or scheduling again.
 */
package telnerex.web.core.config;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigPoller {
            
    private Logger    logger = LoggerFactory.getLogger(ConfigPoller.class);
    private ScheduledExecutorService      monitorScheduler;    
    /**
     * Epoch milliseconds of the last run that read global parameters. Starting at 0 makes the
     * first run's elapsed time huge, so that run reads them.
     */
    private long lastGlobalParamRefresh = 0; 
    
    private CVCoreConfig cvConfig;
               
    public ConfigPoller(CVCoreConfig cvConfig)  {
        
        monitorScheduler = Executors.newScheduledThreadPool(1);
        this.cvConfig=cvConfig;
        
    }
    
    /**
     * scheduling thread to refresh configuration values periodically  
     */
    public void startPollingThread () {
        
        Runnable configRefresher = new Runnable() {
            
            @Override
            public void run() {
                
                int minGlobalParamRefreshInterval=cvConfig.getConfigurationPollIntervalForGlobalParams();
                
                if (! monitorScheduler.isShutdown()) {
                                        
                    try {
                        
                        // Whole seconds since the last global read, truncated. For example, 59,900
                        // ms gives 59, so with a 60-second interval global parameters wait for the
                        // next poll.
                        long elapsedSeconds = (System.currentTimeMillis() - lastGlobalParamRefresh) / 1000;
                        boolean readGlobalParams = elapsedSeconds >= minGlobalParamRefreshInterval;
                        if (readGlobalParams) {
                            // Stamped only when global parameters are read, so their interval
                            // counts from the last global read, not from the last poll.
                            lastGlobalParamRefresh = System.currentTimeMillis();
                        }
                        
                        cvConfig.refreshConfigValues(readGlobalParams);
                        
                    } catch (Exception e) {
                        logger.error("Exception occurred while polling for configuration changes", e);
                    } finally {
                        
                        // Rescheduling sits in finally so a refresh that throws does not end the
                        // cycle. A failure to schedule is only logged, and polling then stops.
                        try {
                            
                            int interval = cvConfig.getConfigurationPollInterval();
                            minGlobalParamRefreshInterval=cvConfig.getConfigurationPollIntervalForGlobalParams();
                            if (! monitorScheduler.isShutdown()) {
                                // An interval of 0, 3 or a negative value becomes 5 seconds.
                                monitorScheduler.schedule(this, Math.max(5,interval), TimeUnit.SECONDS);
                            }
                        } catch (Exception e) {
                            logger.error("Failed to scheduling polling for configuration changes", e);
                        }                        
                    }
                }
            }
        };
                
        // The first run waits the same clamped interval; nothing is refreshed at start.
        int firstPollTime = Math.max(5, cvConfig.getConfigurationPollInterval());
        monitorScheduler.schedule(configRefresher, firstPollTime, TimeUnit.SECONDS);                        
    }
    
    public void shutdown() {             
        monitorScheduler.shutdown();
    }    
}
