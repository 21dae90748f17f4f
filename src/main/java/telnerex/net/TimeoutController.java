/*
 * Schedules timeout checks for communication observers with one static Timer. The timeout
 * duration, start time and message live in the static CommObserver.timeoutObject, so every caller
 * shares them. setTimeout stores the duration and then calls startTimeout, which records the start
 * time before startCheck schedules the supplied task. isTimeout compares the current time against
 * start plus duration. showError displays the shared message.
 */
package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.ThreadPoolManager;

import java.util.Timer;
import java.util.TimerTask;

public class TimeoutController implements CommCellAware
{

    private IContext context;
    
    /*
     * (non-Javadoc)
     * @see telnerex.commcell.CommCellAware#getContext()
     */
    public IContext getContext()
    {
        return context;
    }

    /**
     * Creates a new instance of this class.
     */
    public TimeoutController(final IContext c)
    {
        context = c;
        context = c;
    }

    /**
     * Executes the set timeout.
     */
    public static final void setTimeout(final long timeoutnew, final CommObserver inObj, final TimerTask tmpTask, final int timerDelay)
    {

        CommObserver.timeoutObject.timeout = timeoutnew;
        startTimeout(inObj, tmpTask, timerDelay);
    }

    /**
     * Executes the start timeout.
     */
    public static final void startTimeout(final CommObserver inObj, final TimerTask tmpTask, final int timerDelay)
    {

        // The start time is recorded even when startCheck then schedules nothing.
        CommObserver.timeoutObject.startTimeout = System.currentTimeMillis();
        startCheck(inObj, tmpTask, timerDelay);

    }

    /**
     * Executes the start check.
     */
    private static final void startCheck(final CommObserver inObj, final TimerTask tmpTask, final int timerDelay)
    {
        // A null observer or a non-positive timeout means no task is scheduled.
        if (inObj == null)
            return;

        if (CommObserver.timeoutObject.timeout <= 0)
            return;

        // The Timer is created on the first schedule and reused by all later calls.
        if (timer == null)
        {
            timer = new Timer();
        }

        // Example: a 30000 ms timeout first runs the task after 30500 ms. By then isTimeout, which
        // uses a strict comparison, already reports true.
        long interval = CommObserver.timeoutObject.timeout + DIFF;

        if (timerDelay != 0)
        {
            // A nonzero delay repeats the task every timerDelay ms. A TimerTask can be scheduled
            // only once; passing it again makes Timer throw IllegalStateException.
            timer.schedule(tmpTask, interval, timerDelay);
        }

        else
        {
            timer.schedule(tmpTask, interval);
        }

    }

    public static final long DIFF = 500; // 500ms

    /**
     * Two minutes in milliseconds, 120000.
     */
    public static final long ER_CLIENTBROWSE = (2 * 60 * 1000);

    private static Timer timer = null;

    /**
     * Checks whether it is time out.
     */
    public static boolean isTimeout(final CommObserver inObj)
    {
        long tm = System.currentTimeMillis();

        // inObj is not consulted. Example: start 1000 and timeout 500 report true from time 1501
        // onward.
        if (tm > (CommObserver.timeoutObject.startTimeout + CommObserver.timeoutObject.timeout))
        {
            return true;
        }
        return false;
    }

    /**
     * Executes the show error.
     */
    public static void showError(final CommObserver inObj)
    {
        // The message is shown from the shared thread pool, so the caller returns without waiting
        // for the dialog.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {

            public void run()
            {
                Utilities.showErrorMessage(CommObserver.timeoutObject.errorString);
            }
        });
    }

}
