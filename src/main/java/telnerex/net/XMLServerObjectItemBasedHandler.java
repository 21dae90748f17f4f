package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Items of a given type that come in the replies of XMLServerObject's requests (beside the reply's
 * XML), handed to the notifiers that asked for that type, e.g. the restore progress dialog for the
 * reboot item (2323). One per CommCell.
 */
public class XMLServerObjectItemBasedHandler implements CommCellAware
{
    /** Told of each item of the types it was added for. */
    public interface XMLServerObjectItemBasedHandlerNotifier
    {
        void updateData(Integer key, GUIMessageIterator gmi);
    }

    private static final Map<IContext, XMLServerObjectItemBasedHandler> instances = new HashMap<IContext, XMLServerObjectItemBasedHandler>();

    private final IContext context;
    private final Map<Integer, List<XMLServerObjectItemBasedHandlerNotifier>> notifiers = new HashMap<Integer, List<XMLServerObjectItemBasedHandlerNotifier>>();

    private XMLServerObjectItemBasedHandler(IContext context)
    {
        this.context = context;
    }

    public static synchronized XMLServerObjectItemBasedHandler instance(IContext context)
    {
        XMLServerObjectItemBasedHandler handler = instances.get(context);
        if (handler == null)
        {
            handler = new XMLServerObjectItemBasedHandler(context);
            instances.put(context, handler);
        }
        return handler;
    }

    public IContext getContext()
    {
        return context;
    }

    public synchronized void addObservers(int itemType, XMLServerObjectItemBasedHandlerNotifier notifier)
    {
        List<XMLServerObjectItemBasedHandlerNotifier> list = notifiers.get(itemType);
        if (list == null)
        {
            list = new ArrayList<XMLServerObjectItemBasedHandlerNotifier>();
            notifiers.put(itemType, list);
        }
        list.add(notifier);
    }

    public synchronized void removeObservers(int itemType)
    {
        notifiers.remove(itemType);
    }

    /** Hands the iterator's current item to the notifiers of its type; false when none listens. */
    public boolean notifyItem(GUIMessageIterator it)
    {
        List<XMLServerObjectItemBasedHandlerNotifier> listening;
        synchronized (this)
        {
            List<XMLServerObjectItemBasedHandlerNotifier> list = notifiers.get(it.getItemType());
            if (list == null)
            {
                return false;
            }
            listening = new ArrayList<XMLServerObjectItemBasedHandlerNotifier>(list);
        }
        for (XMLServerObjectItemBasedHandlerNotifier notifier : listening)
        {
            notifier.updateData(it.getItemType(), it);
        }
        return true;
    }
}
