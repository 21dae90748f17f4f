/*
 * Serves the schedule editing page for an existing task and for a new schedule. Both paths put a
 * WcSchedule and a list of frequency radio entries into request attributes and then forward to the
 * schedule JSP. The attributes must be set before forwardTo, since the page reads them during the
 * forward.
 */
package telnerex.web.summary.handlers;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.tag.CvRadioGroup;
import telnerex.web.summary.ScheduleHelper;
import telnerex.web.summary.model.WcSchedule;
import telnerex.web.summary.model.WcScheduleFreqType;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LoadScheduleHandler extends DefaultHandler {
    /**
     * Request attribute names; whatever reads the schedule and the radio list must use these same
     * strings.
     */
    private static final String SCHEDULE = "SCHEDULE";
    private static final String SCHEDULE_FREQTYPE = "SCHEDULE_FREQTYPE";
    private static Logger logger = LoggerFactory.getLogger(LoadScheduleHandler.class);
    @Inject
    private RequestUtil reqUtil;
    
    @RequestHandlerMethod(url="loadSchedule.do", requestMethod=RequestMethod.GET)
    public void handleLoadSchedule() {
        final HttpServletRequest request = RequestContext.getRequest();
        try {
        	// Both ids are optional and default to null; what retrieveWcSchedule does with a null
        	// id is left to ScheduleHelper.
        	Integer taskId = reqUtil.getIntegerParameter(request, "taskId", null);
            Integer subtaskId = reqUtil.getIntegerParameter(request, "subtaskId", null);
            
            WcSchedule sched = ScheduleHelper.retrieveWcSchedule(taskId, subtaskId, getBaseURL(), request.getSession());
            setRequestScheduleObjects(sched);            
            forwardTo("/clientDetails/schedule.jsp");
        } catch (Exception e) {
        	logger.error("Attempt to load schedule failed", e);
        	throw new RuntimeException(e);
        }
    }
    @RequestHandlerMethod(url="newSchedule.do", requestMethod=RequestMethod.GET)
    public void handleNewSchedule() {
        // A fresh WcSchedule starts as AUTOMATIC_SCHEDULE with its defaults, so the Automatic
        // radio button is the one pre-selected.
        WcSchedule sched = new WcSchedule();
        setRequestScheduleObjects(sched);
        forwardTo("/clientDetails/schedule.jsp");
    }
    private void setRequestScheduleObjects(WcSchedule sched) {
        final HttpServletRequest request = RequestContext.getRequest();
        request.setAttribute(SCHEDULE, sched);
        
        // Only three choices are offered, so a schedule whose type is ONE_TIME, MONTHLY or
        // MONTHLY_RELATIVE renders with no radio selected; for the three listed types exactly one
        // entry is checked.
        ArrayList<CvRadioGroup.Entry> entries = new ArrayList<CvRadioGroup.Entry>();
        entries.add(new CvRadioGroup.Entry("freqAutomatic", "AUTOMATIC_SCHEDULE", 
        		getString("schedule.option.automatic"), sched.getFreqType()==WcScheduleFreqType.AUTOMATIC_SCHEDULE));
        entries.add(new CvRadioGroup.Entry("freqDaily", "DAILY", 
        		getString("schedule.option.daily"), sched.getFreqType()==WcScheduleFreqType.DAILY));
        entries.add(new CvRadioGroup.Entry("freqWeekly", "WEEKLY", 
        		getString("schedule.option.weekly"), sched.getFreqType()==WcScheduleFreqType.WEEKLY));
        request.setAttribute(SCHEDULE_FREQTYPE, entries);
        
    }
    /**
     * Names the message bundle used for this handler's strings, such as the radio labels.
     */
    protected String getBaseBundleName() {
        return "localization.ScheduleMessages";
    }
}
