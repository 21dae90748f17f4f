/*
 * Shows the splash.gif icon in an undecorated dialog centred on the screen. setVisibleFor shows it
 * unless end-user mode is on or a relogin is in progress. A background thread then waits two
 * seconds, which is skipped for end users, and on the event thread hides and disposes the dialog
 * unless nologinprompt is set. Last, it notifies the listener.
 */
package telnerex.frame;

import telnerex.CX;
import telnerex.cte.component.JSLabel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class SplashScreen2 extends JDialog
{
    public SplashScreen2()
    {
        // The image is loaded before getIcon fetches it for the label.
        RuntimeContext.instance().loadSplashScreenImage();

        setUndecorated(true);
        getContentPane().setLayout(new BorderLayout());
        JSLabel label = new JSLabel(RuntimeContext.instance().getIcon("splash.gif")); //$NON-NLS-1$
        getContentPane().add(label, BorderLayout.CENTER);
        pack();
        // A null reference centres the packed dialog on the screen.
        setLocationRelativeTo(null);
    }

    public void setVisibleFor(final long time, final SplashListener listener)
    {
    	// the splash is not shown for end users or on a relogin attempt
    	if (RuntimeContext.instance().isEndUserEnabled() == false && CommCellRuntimeContext.reloginAttempt == false)
    	{ 
    		setVisible(true);
    	}
        new Thread()
        {
            public void run()
            {
            	// The two-second wait applies only when end-user mode is off; end users get the
            	// callback without delay.
            	if (RuntimeContext.instance().isEndUserEnabled() == false)
            	{
	                try
	                {
	                    Thread.sleep(2000);
	                }
	                catch (InterruptedException e)
	                {
	                    e.printStackTrace();
	                }
            	}
                // Hiding, disposing and the callback run on the event dispatch thread, not on the
                // waiting thread.
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                    	// With nologinprompt set, the dialog is left as it is, but the listener is
                    	// still notified.
                    	if(CX.ConsoleParams.nologinprompt == false)
                    	{
	                        setVisible(false);
	                        // dispose frees the window resources
	                        dispose();
                    	}
                        // A null listener is allowed and simply receives no notification.
                        if (listener != null)
                        {
                            listener.splashExpired(SplashScreen2.this);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * An user that implements this listener will be notified
     * when time comes for the splash screen to leave
     */
    public interface SplashListener
    {
        void splashExpired(SplashScreen2 splashScreen);
    }
}
