package telnerex.net;

import telnerex.cte.util.Logger;

/**
 * Writes the requests and replies of the network layer, item by item, to the console's log.
 */
public final class MessageLogger
{
    private MessageLogger()
    {
    }

    private static void log(String text)
    {
        Object[] msg = {text};
        Logger.instance().println(msg);
    }

    /** sent is true for a request, false for a reply. */
    public static void logMessage(boolean sent, String name, int id)
    {
        log((sent ? "Sending " : "Received ") + name + "=" + id);
    }

    public static void logIdItem(String name, int type, int id)
    {
        log(name + "=" + type + ", id=" + id);
    }

    public static void logIdItem(String name, int type, long id)
    {
        log(name + "=" + type + ", id=" + id);
    }

    public static void logIdItemAsHex(String name, int type, int id)
    {
        log(name + "=" + type + ", id=0x" + Integer.toHexString(id));
    }

    public static void logIdNameItem(String name, int type, Object item)
    {
        log(name + "=" + type + ", " + item);
    }

    public static void logIdIdItem(String name, int type, Object item)
    {
        log(name + "=" + type + ", " + item);
    }

    public static void logIdIdIdItem(String name, int type, Object item)
    {
        log(name + "=" + type + ", " + item);
    }

    public static void logObjectItem(String name, int type, Object item)
    {
        log(name + "=" + type + ", " + item);
    }

    public static void logNameItem(String name, int type, String value)
    {
        log(name + "=" + type + ", name=" + value);
    }

    /** For items whose value stays out of the log (passwords, keys). */
    public static void logItemWithoutValue(String name, int type)
    {
        log(name + "=" + type);
    }

    public static void logItem(String name, int type)
    {
        log(name + "=" + type);
    }

    public static void logEndItem()
    {
        log("END_ITEM=" + GUIMessageConstants.END_ITEM);
    }
}
