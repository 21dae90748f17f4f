/*
 * Holds the shared timeout state: the duration, the start time in milliseconds and the error
 * message to show. It starts with a zero duration, for which TimeoutController schedules nothing,
 * and the default localized message.
 */
package telnerex.net;

public class TimeoutObject
{
    
        public static final String DEFAULT_TIME_OUT_ERROR = NetStringBank.net_TimeoutObject_key1.getI18n();
	    public long timeout;
	    public long startTimeout;
        public String errorString;
        
        public TimeoutObject()
        {
        	timeout = 0;
        	startTimeout = 0 ;
        	errorString = DEFAULT_TIME_OUT_ERROR;
        }
};
