package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.util.Observable;
import java.util.Observer;

/**
 * The replies to one request: the network thread passes each frame carrying this queue's id to
 * the observers as a GUIMessageIterator.
 */
public class MessageQueue extends Observable implements CommCellAware
{
    /** Ids up to this one are the job manager's fixed ones (JobUpdateObserver.JmSequenceNumbers). */
    private static final int LAST_FIXED_ID = telnerex.jobmanager.JobUpdateObserver.JmSequenceNumbers.CDR_EVMGRS_UPDATE;

    private static int lastId = LAST_FIXED_ID;

    private final IContext context;
    private final int id;
    private Observer observer;

    public MessageQueue(IContext context)
    {
        this(context, nextId());
    }

    /** Ids are positive, past the fixed ones, and unique within a run; they wrap before they could turn negative. */
    private static synchronized int nextId()
    {
        lastId = (lastId == Integer.MAX_VALUE) ? LAST_FIXED_ID + 1 : lastId + 1;
        return lastId;
    }

    public MessageQueue(IContext context, int id)
    {
        this.context = context;
        this.id = id;
    }

    public int getId()
    {
        return id;
    }

    public synchronized void addObserver(Observer o)
    {
        super.addObserver(o);
        if (observer == null)
        {
            observer = o;
        }
    }

    /** Adds o and then the others, in order. */
    public synchronized void addObserver(Observer o, Observer[] others)
    {
        addObserver(o);
        for (Observer other : others)
        {
            addObserver(other);
        }
    }

    public synchronized void deleteObserver(Observer o)
    {
        super.deleteObserver(o);
        if (observer == o)
        {
            observer = null;
        }
    }

    /** The observer added first (the one a request's replies are meant for). */
    public Observer getObserver()
    {
        return observer;
    }

    public IContext getContext()
    {
        return context;
    }

    /** Hands one frame to every observer. */
    public void post(GUIMessage message)
    {
        setChanged();
        notifyObservers(new GUIMessageIterator(message));
    }
}
