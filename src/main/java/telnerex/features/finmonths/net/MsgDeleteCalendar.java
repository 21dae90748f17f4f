/*
 * Builds and sends a calendar request under the MSG_SET_FINANCIAL_CALENDAR id. The request carries
 * the calendar's id and name as an id-name item, an operation item and an end marker. Callers use
 * the static submit, which creates the message and calls sendRequest, while getRequestData builds
 * the payload.
 */
package telnerex.features.finmonths.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.finmonths.CustomCalendar;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Sends a request to the CommServe to delete a custom calendar.
 */
public class MsgDeleteCalendar extends AbstractMsgSendData implements CalendarMessageConstants {

    /**
     * Protected so that callers go through submit. The message id and name are fixed here for
     * every instance.
     */
    protected MsgDeleteCalendar(IContext context, 
                                CustomCalendar cc,
                                List listeners) {
        super(context, listeners);
        calendar = cc;
        setMessageId(MSG_SET_FINANCIAL_CALENDAR);
        setMessageName("MSG_SET_FINANCIAL_CALENDAR");
    }

    /**
     * Sends the delete request for the given calendar.
     * @param listeners
     */
    public static final void submit(IContext context, 
                                    CustomCalendar cc,
                                    List listeners) {
        new MsgDeleteCalendar(context, cc, listeners).sendRequest();
    }

    private CustomCalendar calendar;

    protected byte[] getRequestData() {
        byte[] data = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        UTFOuputStream u = new UTFOuputStream(baos);

        try {
            u.writeInt(3);

            // The calendar is identified by both its id and its name, as read from the
            // CustomCalendar at send time.
            IdNameItem item = new IdNameItem(calendar.getId(), calendar.getName());
            u.writeIDNameItem(FINANCIAL_CALENDAR_ITEM, item);
            MessageLogger.logIdNameItem("FINANCIAL_CALENDAR_ITEM", FINANCIAL_CALENDAR_ITEM, item);

            int value = 2;
            u.writeIDItem(4001, value);      // OPERATION_ITEM
            MessageLogger.logIdItem("OPERATION_ITEM", 4001, value);

            // The end item closes the list of items in the payload.
            u.writeEndItem();
        }
        catch ( IOException ioe ) {
            Object[] na = new Object[] { ioe };
            Logger.instance().println(na);
        }

        data = baos.toByteArray();

        return data;
    }
}
