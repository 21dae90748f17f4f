/*
 * Maps each subscription type to the message-queue topic name its notifications use.
 */
package telnerex.web.core.push;

import telnerex.msgs.web.Api.SubscriptionType;

public final class QListenerType 
{
	 /**
	  * Message queue topic names per subscription type
	  */
	    
	    public static final String JOBS_TOPIC = "WebConsole.Job";
	    public static final String ALERTS_TOPIC = "WebConsole.LiveFeeds";  
            public static final String EVENTS_TOPIC = "WebConsole.Events";
            public static final String EDGE_DRIVE_TOPIC = "WebConsole.EdgeDrive";
	    private QListenerType(){};
          
            public static String getQListenerType(final SubscriptionType type ) 
 {        
        // FOLDER_UPDATE and DISCUSSION yield an empty topic, and a null type throws
        // NullPointerException at the switch.
        switch(type ) {
            case JOB:
                return JOBS_TOPIC;
            case ALERT:
                return ALERTS_TOPIC;
             case EVENT:
                return EVENTS_TOPIC;  
            case EDGE_DRIVE:
                return EDGE_DRIVE_TOPIC;
            case FOLDER_UPDATE:
                return "";
            case DISCUSSION:
                return "";    

        }
        // Reached for any enum value that has no case above.
        throw new IllegalArgumentException();
    }
}
