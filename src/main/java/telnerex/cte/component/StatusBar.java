package telnerex.cte.component;

import java.awt.Cursor;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import com.jidesoft.status.LabelStatusBarItem;
import com.jidesoft.status.ProgressStatusBarItem;

import telnerex.cte.CteStringBank;

/**
 * The status bar at the bottom of the console's frame: a message, the progress of the request
 * being run (with a busy indicator while the console waits), the CommServe and the user logged in,
 * the CommServe's time, the unread console alerts, and buttons to lock the console and to save the
 * user's preferences. Its methods may be called from any thread; the bar changes on the event
 * dispatch thread.
 */
public class StatusBar extends com.jidesoft.status.StatusBar
{
    private final LabelStatusBarItem messageItem = new LabelStatusBarItem("message");
    private final ProgressStatusBarItem progressItem = new ProgressStatusBarItem("progress");
    private final JLabel progressViewButton = new JLabel();
    private final LabelStatusBarItem commServerItem = new LabelStatusBarItem("commserve");
    private final LabelStatusBarItem userItem = new LabelStatusBarItem("user");
    private final JLabel activeAlertButton = new JLabel();
    private final JLabel saveUserPreferenceButton = new JLabel(CteStringBank.Save.getI18n());
    private final JLabel lockButton = new JLabel(CteStringBank.LockApplication.getI18n());
    private TimeZoneLabelStatusBarItem timeZoneItem;
    private int hourGlassCount;

    public StatusBar()
    {
        add(messageItem);
        add(progressItem);
        add(progressViewButton);
        add(commServerItem);
        add(userItem);
        add(activeAlertButton);
        add(saveUserPreferenceButton);
        add(lockButton);
        progressItem.setVisible(false);
        progressViewButton.setVisible(false);
        lockButton.setVisible(false);
        for (JComponent button : new JComponent[] {progressViewButton, activeAlertButton, saveUserPreferenceButton, lockButton})
            button.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        setConsoleAlertUnreadCount(0);
    }

    private static void onEventThread(Runnable r)
    {
        if (SwingUtilities.isEventDispatchThread())
            r.run();
        else
            SwingUtilities.invokeLater(r);
    }

    public void setStatusMessage(final String message)
    {
        onEventThread(() -> messageItem.setText(message));
    }

    public void resetStatusMessage()
    {
        setStatusMessage("");
    }

    /** Shows the progress bar at percent (0 to 100). */
    public void setProgress(final int percent)
    {
        onEventThread(() -> {
            JProgressBar bar = progressItem.getProgressBar();
            bar.setIndeterminate(false);
            bar.setValue(Math.max(0, Math.min(100, percent)));
            progressItem.setVisible(true);
        });
    }

    public void setProgressAsIndeterminate(final boolean indeterminate)
    {
        onEventThread(() -> {
            progressItem.getProgressBar().setIndeterminate(indeterminate);
            if (indeterminate)
                progressItem.setVisible(true);
        });
    }

    public void hideProgressBar()
    {
        onEventThread(() -> {
            progressItem.getProgressBar().setIndeterminate(false);
            progressItem.getProgressBar().setValue(0);
            progressItem.setVisible(false);
        });
    }

    /**
     * Marks the console busy; calls nest, so the indicator stays until every setHourGlass has
     * had its resetHourGlass.
     */
    public synchronized void setHourGlass()
    {
        hourGlassCount++;
        if (hourGlassCount == 1)
            setProgressAsIndeterminate(true);
    }

    public synchronized void resetHourGlass()
    {
        if (hourGlassCount == 0)
            return;
        hourGlassCount--;
        if (hourGlassCount == 0)
            hideProgressBar();
    }

    /** Released on the progress area, the listener opens the view of the running requests. */
    public void setCancelListener(MouseListener listener)
    {
        progressItem.addMouseListener(listener);
        progressViewButton.addMouseListener(listener);
    }

    /** Shows the progress view button while requests run (idle false) and hides it when none do. */
    public void changeProgressViewIcon(final boolean idle)
    {
        onEventThread(() -> progressViewButton.setVisible(!idle));
    }

    public void setCommServerName(final String name)
    {
        onEventThread(() -> commServerItem.setText(name));
    }

    public void setUserName(final String name)
    {
        onEventThread(() -> userItem.setText(name));
    }

    /** Shows the CommServe's time zone and time, updated every second. */
    public void showTimeZoneLabel()
    {
        onEventThread(() -> {
            if (timeZoneItem == null)
            {
                timeZoneItem = new TimeZoneLabelStatusBarItem("timezone");
                add(timeZoneItem, getComponentZOrder(userItem) + 1);
                revalidate();
            }
            timeZoneItem.startTime();
        });
    }

    public void setConsoleAlertUnreadCount(final int count)
    {
        onEventThread(() -> activeAlertButton.setText(CteStringBank.Live_Feeds.getI18n() + " (" + count + ")"));
    }

    public JComponent getActiveAlertButton()
    {
        return activeAlertButton;
    }

    public JComponent getSaveUserPreferenceButton()
    {
        return saveUserPreferenceButton;
    }

    public JComponent getLockButton()
    {
        return lockButton;
    }

    /** While the console is locked its buttons are shown disabled. */
    public void setLocked(final boolean locked)
    {
        onEventThread(() -> {
            for (JComponent button : new JComponent[] {progressViewButton, activeAlertButton, saveUserPreferenceButton, lockButton})
                button.setEnabled(!locked);
        });
    }
}
