/*
 * A cancellable wait dialog built on PropertyDialog, showing a message with an icon, a Cancel
 * button and an optional status bar. It removes the inherited OK, Help and Cancel buttons and then
 * adds back only Cancel, laid out in a GridBag with the message above it and the status bar below.
 * Pressing Cancel calls the ProgressDialogObserver given at construction. Callers can show or hide
 * the status bar and set its text.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;
import telnerex.toolbar.ProgressStatusBar;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.SwingConstants;

public class ProgressDialog2 extends PropertyDialog
{
    JSLabel messageLabel;
    ProgressDialogObserver observer;

	/**
	 * Created per instance and hidden by the constructor until showStatusBar(true) is called.
	 */
	ProgressStatusBar statusBar = new ProgressStatusBar();
    
    public ProgressDialog2(IContext context)
    {
    	super(context);
    }

    public ProgressDialog2(IContext context, ProgressDialogObserver observer,
						   String dialogTitle, String mesg)
    {
		// Uses the "findIcon" image and makes the dialog modal.
		this(context, observer,
			 dialogTitle, mesg,
			 ImageManager.getInstance().getIcon("findIcon"), true);
    }

	public ProgressDialog2(IContext context, ProgressDialogObserver observer,
						   String dialogTitle, String mesg,
						   Icon image )
	{
		this(context, observer, dialogTitle, mesg, image, true);
	}

    public ProgressDialog2(IContext context, ProgressDialogObserver observer,
						   String dialogTitle, String mesg,
						   Icon image, boolean isModal)
    {
		this(context);
		this.observer = observer;
		int w, h;
		messageLabel = new JSLabel(mesg, image, SwingConstants.CENTER);
		setTitle(dialogTitle);
		setModal(isModal);
		// All three buttons are removed before the layout is replaced; Cancel is added back below
		// so it is the only button left.
		getContentPane().remove(okButton);
		getContentPane().remove(helpButton);
		getContentPane().remove(cancelButton);
		getContentPane().setLayout(new GridBagLayout());
		
		GridBagConstraints c = new GridBagConstraints();
		Dimension d = new Dimension(80, 24);
		cancelButton.setPreferredSize(d);
		cancelButton.setMinimumSize(d);

		getContentPane().add
		    (messageLabel,
			 Utilities.getConstraints(c, 0, 0, 0, 1, 1.0, 0.0,
									  GridBagConstraints.CENTER,
									  GridBagConstraints.BOTH,
									  new Insets(15, 10, 5, 10)));

		getContentPane().add
		    (cancelButton,
			 Utilities.getConstraints(c, 0, 1, 0, 1, 1.0, 0.0,
									  GridBagConstraints.SOUTH,
									  GridBagConstraints.NONE,
									  new Insets(0, 10, 10, 10)));
		// RELATIVE places the bar after the earlier cells, and weighty 1.0 gives it any extra
		// vertical space.
		getContentPane().add
		    (statusBar,
			 Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0,
									  GridBagConstraints.SOUTH,
									  GridBagConstraints.BOTH,
									  new Insets(0, 0, 0, 0)));
		w = messageLabel.getPreferredSize().width+20;
		h = messageLabel.getPreferredSize().height;
		if (w < 320)
			w = 320;
		if (h < 25)
			h = 120;
		else h += 96;
		Dimension sbarSize = getSize();
		// Fixes the bar at 26 pixels high, taking its width from the dialog's size at this point,
		// before pack().
		sbarSize.height = 26;
		statusBar.setPreferredSize(sbarSize);
		// A zero minimum width lets the layout shrink the bar horizontally.
		statusBar.setMinimumSize(new Dimension(0,sbarSize.height));
		statusBar.setVisible(false);
		pack();
	}

	public void cancelButtonActionPerformed(ActionEvent event)
    {
		// With no observer, pressing Cancel does nothing here.
		if(observer!= null)
			observer.cancelJobAction();
    }

	public void setStatusMessage(String message) {
		statusBar.setStatusMessage(message);
	}

	public void showStatusBar(boolean bVisible){
		statusBar.setVisible(bVisible);
	}
}
