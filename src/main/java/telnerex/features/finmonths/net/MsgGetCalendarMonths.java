/*
 * Fetches the months of one calendar and appends them to a caller-supplied MonthsCollection.
 * sendRequest registers a reply queue with the network thread, sends the calendar id under
 * MSG_GET_FINANCIAL_CALENDAR_MONTHS, names MSG_RET_FINANCIAL_CALENDAR_MONTHS as the expected reply
 * and then blocks in waitForResponse. populateData gathers the reply's month items into tempList.
 * processResponseData then turns each one into a CustomMonth, so the collection is filled only
 * once the reply has been handled.
 */
package telnerex.features.finmonths.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.MfDate;
import telnerex.features.finmonths.CustomMonth;
import telnerex.features.finmonths.MonthsCollection;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observer;

public class MsgGetCalendarMonths extends AbstractMsgGetData implements CalendarMessageConstants {
    
    /**
     * Protected so that callers go through submit. The collection passed in is the one
     * processResponseData appends to.
     */
    protected MsgGetCalendarMonths(IContext context,
                                   int calendarId,
                                   MonthsCollection months,
                                   List listeners) {
        super(context, listeners);
        this.calendarId = calendarId;
        monthsCollection = months;
    }
    
    public static final void submit(IContext context,
                                    int calendarId,
                                    MonthsCollection months,
                                    List listeners) {
        new MsgGetCalendarMonths(context, calendarId, months, listeners).sendRequest();
    }
    
    protected void sendRequest() {
        
        // The queue is added to the network thread before the message is sent, and its id goes
        // into the message, so the reply can be delivered to this object.
        MessageQueue queue = new MessageQueue(getContext());
        queue.addObserver(this, new Observer[] { });
        CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);
        
        CXByteArrayOutputStream baos = new CXByteArrayOutputStream();
        UTFOuputStream u = new UTFOuputStream(baos);
        
        try {
            // The request body is just the calendar id.
            u.writeInt(calendarId);
            
            Object[] na = new Object[] {
                "calendarId=" + calendarId
            };
            Logger.instance().println(na);
            
            // Specify the expected reply
            setReturnMessageId(MSG_RET_FINANCIAL_CALENDAR_MONTHS);
            setReturnMessageName("MSG_RET_FINANCIAL_CALENDAR_MONTHS");
            
            // Issue the command!
            GUIMessage msg = new GUIMessage(getContext(), MSG_GET_FINANCIAL_CALENDAR_MONTHS,
                queue.getId(), baos);
            msg.send();
        }
        catch ( IOException ioe ) {
            Object[] naerror = new Object[] { ioe };
            Logger.instance().println(naerror);
        }
        // Runs whether or not the send raised an IOException. Conversion into the collection
        // happens only after this wait returns.
        waitForResponse();
        processResponseData();
    }
    
    private MonthsCollection monthsCollection;
    private int calendarId;
    /**
     * Holds the raw month records in reply order between populateData and processResponseData.
     */
    private ArrayList tempList = new ArrayList();
    
    /**
     * Collects the month items of the reply.
     */
    protected void populateData(GUIMessageIterator mi) {
        try {
            while ( mi.next() ) {
                int itemType = mi.getItemType();
                // The item size is read but not used. CalendarMonthData.read consumes the item's
                // six ints.
                mi.getItemSize();
                switch ( itemType ) {
                    case FINANCIAL_CALENDAR_MONTH_ITEM:
                        CalendarMonthData cmd = new CalendarMonthData();
                        cmd.read(mi);
                        cmd.log("FINANCIAL_CALENDAR_MONTH_ITEM", itemType);
                        tempList.add(cmd);
                        break;
                    default:
                        // Unknown item types are logged and the loop moves on to the next item.
                        Object[] na = new Object[] { "Unknown Item." + itemType };
                        Logger.instance().println(na);
                }
            }
        }
        catch ( IOException ioe ) {
            Object[] na = new Object[] { ioe };
            Logger.instance().println(na);
            ioe.printStackTrace();
        }
    }
    
    /**
     * Appends to the collection without clearing it first, so entries already present are kept and
     * the months follow them in reply order.
     */
    private void processResponseData() {
        for(Iterator iter = tempList.iterator(); iter.hasNext(); ) {
            CalendarMonthData dataCxMonth = (CalendarMonthData) iter.next();
            CustomMonth newMonth = new CustomMonth();
            newMonth.setMonth(dataCxMonth.month);
            newMonth.setYear(dataCxMonth.year);
            newMonth.setDaysInMonth(dataCxMonth.daysInMonth);
            // The wire order is month, day, year, while MfDate takes year, month, day.
            newMonth.setStartDate(
                    new MfDate(dataCxMonth.monthStartYear, dataCxMonth.monthStartMonth, dataCxMonth.monthStartDay));
            monthsCollection.add(newMonth);
        }
    }
}
