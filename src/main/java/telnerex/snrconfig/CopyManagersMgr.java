package telnerex.snrconfig;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageConstants;
import telnerex.snrconfig.net.EnumQrResourceCommand;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * The copy managers of a CommCell (MSG_ENUM_COPY_MANAGERS), kept per context until a refresh.
 */
public class CopyManagersMgr
{
    private static Map lists = new HashMap();

    /**
     * The copy managers (CopyManager).
     *
     * @param refresh true to ask the server again
     */
    public static synchronized Vector getCopyManagerList(IContext context, boolean refresh)
    {
        Vector managers = (Vector) lists.get(context);
        if (managers == null || refresh)
        {
            List records = EnumQrResourceCommand.enumerate(context, GUIMessageConstants.MSG_ENUM_COPY_MANAGERS,
                    GUIMessageConstants.COPY_MANAGER_ITEM, 2, 2, "Copy managers", null);
            if (records != null)
            {
                managers = new Vector();
                for (Iterator it = records.iterator(); it.hasNext();)
                {
                    EnumQrResourceCommand.Record r = (EnumQrResourceCommand.Record) it.next();
                    managers.add(new CopyManager(r.ints[0], r.names[0], r.names[1]));
                }
                lists.put(context, managers);
            }
            else if (managers == null)
            {
                managers = new Vector();
            }
        }
        return new Vector(managers);
    }
}
