package telnerex.jobmanager;

import telnerex.components.TickerListener;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.util.Logger;
import telnerex.sys.RuntimeContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.Timer;

/**
 * This class is a scheduler of TickerListeners, used as a singleton.
 *
 *<br> Each registered listener is sent timeUp with its parameter once its
 * time has passed. Listeners are held weakly, so a listener that is no
 * longer referenced elsewhere can be garbage collected.
 */
public class JobCompleteDialogAutoCloser implements ActionListener, RuntimeContext.ExitApplicationListener {
    /**
     * Cleared by appExit so the next instance() call builds a fresh closer.
     */
    private static JobCompleteDialogAutoCloser self = null;
    /**
     * Delay 0 is a placeholder; restartClock sets the real initial delay before each start.
     */
    private Timer timerClock = new Timer(0, this);
    /**
     * Milliseconds; the preference value is in seconds, so 300 seconds gives 300000.
     */
    private int POPUP_LAST_TIME = 300000;
    private static final Vector currentPopups = new Vector();

    private JobCompleteDialogAutoCloser() {
        POPUP_LAST_TIME = UserPreferences.instance().getJobRetentionTime() * 1000;
        //seconds to retain;
        timerClock.setCoalesce(true);
        //if true, this coalesces all queued events of one type in one batch
        timerClock.setRepeats(false);
        //not repeating, the clock is restarted for the next entry
        RuntimeContext.instance().addExitApplicationListener(this);
        //so that we can delete static pointer
    }

    /**Single access point to one and only JobCompleteDialogAutoCloser object*/
    public static synchronized JobCompleteDialogAutoCloser instance() {
        if (self == null)
            self = new JobCompleteDialogAutoCloser();
        //allows changes from preferences to affect the current instance
        self.POPUP_LAST_TIME = UserPreferences.instance().getJobRetentionTime() * 1000;
        return self;
    }

    public synchronized void addTickerListener(TickerListener popup, Object parameter) {
        addTickerListener(POPUP_LAST_TIME, popup, parameter);
    }

    /**
     * Add the TickerListener popup to the ticker list with the given parameter.
     * The parameter will also be the one sent to popup.timeUp.
     */
    public synchronized void addTickerListener(int lastTime, TickerListener popup, Object parameter) {
        if (parameter instanceof CXJob &&
            Utilities.isEnableCompletedJobLogInfo()) {
            System.out.println("Jobcompletedstatus_Test=> In addTickerListener" + ((CXJob) parameter).getJobId());
            Logger.instance().println("Jobcompletedstatus_Test=> In addTickerListener" + ((CXJob) parameter).getJobId());
        }
        // The list is kept sorted by ascending remaining time, so element 0 is always the next to
        // expire.
        synchronized (currentPopups) {
            TickerHolder th = new TickerHolder(lastTime, popup, parameter);
            if (currentPopups.size() != 0) {
                boolean done = false;
                // Scans from the end and inserts just after the last holder expiring no later than
                // the new one, so equal times keep insertion order; e.g. times 100, 200, 300 with
                // new 250 inserts at index 2.
                for (int i = currentPopups.size() - 1; i >= 0; i--) {
                    if (((TickerHolder) currentPopups.get(i)).getSleepTime() <= th.getSleepTime()) {
                        i = i + 1;
                        if (i >= currentPopups.size()) {
                            currentPopups.addElement(th);
                            done = true;
                            break;
                        } else {
                            currentPopups.insertElementAt(th, i);
                            done = true;
                            break;
                        }
                    }
                }
                // No holder expires sooner than the new one, so it goes to the front.
                if (!done) {
                    currentPopups.insertElementAt(th, 0);
                }
            } else {
                currentPopups.addElement(th);
            }
            // Needed because the new holder may now be the earliest, which needs a shorter delay
            // than the one running.
            restartClock();
        }
    }

    /**Restarts timerclock so it will send its actionPerformed when the
     * topmost item on the list is ready to be waken.
     */
    protected void restartClock() {
        if (Utilities.isEnableCompletedJobLogInfo()) {
            System.out.println("Jobcompletedstatus_Test=> In restartClock");
            Logger.instance().println("Jobcompletedstatus_Test=> In restartClock");
        }
        if (currentPopups.size() == 0) {
            //nothing exists, stop and return;
            timerClock.stop();
            return;
        }
        // Only the head is checked since the list is sorted; remaining time is clamped at 0, so an
        // overdue head fires at once.
        long sleepTime = ((TickerHolder) currentPopups.elementAt(0)).getSleepTime();
        timerClock.stop();
        // The long is cast to int; this is fine for delays up to about 24 days.
        timerClock.setInitialDelay((int) sleepTime);
        timerClock.start();
    }

    /**
     * Send timeUp to all entries that have timed out in the current
     * popup list and remove them from the list.
     */
    protected void loopThrough() {
        synchronized (currentPopups) {
            Iterator i = currentPopups.iterator();
            while (i.hasNext()) {
                TickerHolder t = (TickerHolder) i.next();
                // Every expired holder is fired and removed, not just the head, since several may
                // share an expiry time.
                if (t.getSleepTime() == 0) {
                    t.checkTime();
                    i.remove();
                }
            }
        }
    }

    /**Removes the entry of the given listener, without exposing
     * TickerHolder to classes outside*/
    public void removeTickerListener(TickerListener popup) {
        // Unlike removeTickerWithObject, a null listener is rejected with an exception rather than
        // ignored.
        if (Utilities.isEnableCompletedJobLogInfo()) {
            System.out.println("Jobcompletedstatus_Test=> In removeTickerListener1");
            Logger.instance().println("Jobcompletedstatus_Test=> In removeTickerListener1");
        }
        if (popup == null) {
            throw new NullPointerException("TickerListener cannot be null");
        }
        synchronized (currentPopups) {
            Iterator i = currentPopups.iterator();
            while (i.hasNext()) {
                TickerHolder th = (TickerHolder) i.next();
                // Only the first matching holder is removed; a listener registered twice keeps its
                // other entries.
                if (popup.equals(th.getListener())) {
                    th.clear();
                    i.remove();
                    // Restart is safe inside the loop because the loop breaks right after.
                    restartClock();
                    //after the listener is removed, we need to restart since we
                    //lost our track
                    break;
                }
            }
        }
    }

    /**deletes already added timer with given parameter Object*/
    public void removeTickerWithObject(Object parameter) {
        if (Utilities.isEnableCompletedJobLogInfo()) {
            System.out.println("Jobcompletedstatus_Test=> In removeTickerListener2");
            Logger.instance().println("Jobcompletedstatus_Test=> In removeTickerListener2");
        }
        if (parameter == null) {
            return;
        }
        synchronized (currentPopups) {
            Iterator i = currentPopups.iterator();
            while (i.hasNext()) {
                TickerHolder th = (TickerHolder) i.next();
                // Matching uses the parameter's equals, and only the first match is removed.
                if (parameter.equals(th.getParameter())) {
                    th.clear();
                    i.remove();
                    restartClock();
                    //after the listener is removed, we need to restart since we
                    //lost our track
                    break;
                }
            }
        }
    }

    public void actionPerformed(ActionEvent ae) {
        // Fire expired entries first, then arm the clock for the new head or stop it if the list
        // is empty.
        loopThrough();
        restartClock();
    }

    public void appExit() {
        // The timer is not stopped here; a pending tick would find an empty list and stop itself.
        currentPopups.clear();
        self = null;
    }

    /**
     * Holds the listener weakly and stores an absolute close time, so remaining time shrinks as
     * the clock advances.
     */
    private class TickerHolder {
        WeakReference listener;
        Object parameter;
        long closeTime;

        public TickerHolder(TickerListener l, Object parameter) {
            this(JobCompleteDialogAutoCloser.this.POPUP_LAST_TIME, l, parameter);
        }

        public TickerHolder(int lastTime, TickerListener l, Object parameter) {
            this.listener = new WeakReference(l);
            this.parameter = parameter;
            this.closeTime = lastTime + System.currentTimeMillis();
        }

        public TickerListener getListener() {
            if (listener == null)
                return null;
            TickerListener l = (TickerListener) listener.get();
            if (l == null) {
                // Drops the dead reference once it has been collected, so later calls return null
                // without dereferencing it.
                listener = null;
            }
            return l;
        }

        public Object getParameter() {
            return parameter;
        }

        public long getSleepTime() {
            long time = (closeTime - System.currentTimeMillis());
            if (time < 0)
                return 0;
            return time;
        }

        /**Notifies the listener and returns true once the time is up,
         * otherwise returns false*/
        public boolean checkTime() {
            if (getSleepTime() <= 0) {
                TickerListener l = getListener();
                if (l != null) {
                    // Exceptions from a listener are swallowed so one failing listener cannot stop
                    // the others in loopThrough.
                    try {
                        l.timeUp(parameter);
                    } catch (Exception ex) {
                    }
                }
                //we deallocate both
                listener = null;
                parameter = null;
                return true;
            }
            return false;
        }


        /**Gets rid of the listener and parameter avoiding future use.
         * Possible out of use TickerHolder should be cleared*/
        public void clear() {
            listener = null;
            parameter = null;
        }
    }


}
