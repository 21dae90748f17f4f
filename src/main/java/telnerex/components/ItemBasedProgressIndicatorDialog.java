/*
 * A progress dialog driven by observed GUIMessageIterator events. Each update is ignored once the
 * dialog is cancelled; otherwise it is passed to any parent observer and then used to change the
 * status text. A type 8 event also wakes one thread waiting on this dialog's monitor.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.net.GUIMessageIterator;

import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingUtilities;

public abstract class ItemBasedProgressIndicatorDialog extends ProgressIndicatorDialog
{

    public ItemBasedProgressIndicatorDialog(IContext context)
    {
        super(context);
    }
    
	public synchronized void update(Observable listener, Object source)
	{

		if( isCancelled())
		{
			return;
		}
		
		Observer parentObserver = this.getParentObserver();
        if( parentObserver != null)
        {
            parentObserver.update(listener, source);
        }
		GUIMessageIterator iterator = (GUIMessageIterator) source;
		// 7: data received, 8: data populated
		switch (iterator.getType())
		{
			case 7:
				hideCancelButton();
				setActionMessage("Data Received.");
				break;
			case 8:
				setActionMessage("Data Populated.");
				// notify() needs this object's monitor, which the synchronized update method
				// holds; without it the call would throw IllegalMonitorStateException.
				notify();
				break;
			default:
				break;
		}
	}

	/**
	 * Removes the components registered under key from the progress bar view on the event thread;
	 * it does nothing when progressPanel is null.
	 */
	private void hideCancelButton()
	{
		if(progressPanel!=null)
		{
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					progressBarView.removeComponents(key);
				}
			});	
		}
	}	
}
