package telnerex.cte.component;

import telnerex.cte.CteStringBank;

/**
 * The message line of the console's status bar, for code that has no frame at hand; does nothing
 * until the frame is created.
 */
public class StatusMessage
{
    public static void setStatusMessage(String message)
    {
        if (CVFrame.isCreated())
        {
            CVFrame.instance().getStatusBar().setStatusMessage(message);
        }
    }

    public static void resetStatusMessage()
    {
        if (CVFrame.isCreated())
        {
            CVFrame.instance().getStatusBar().resetStatusMessage();
        }
    }

    /** Tells the user that a request went to the server and its answer is awaited. */
    public static void setRequestStatusMessage()
    {
        setStatusMessage(CteStringBank.Sent_request_to_server5_waiting_for_response666.getI18n());
    }
}
