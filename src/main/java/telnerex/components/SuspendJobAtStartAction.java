/*
 * Provides an action that opens a small modal dialog with one checkbox, where the user chooses
 * whether a job starts suspended. The action keeps no copy of that choice; it reads it from and
 * writes it to a SuspendJobAtStartListener. Each trigger builds a fresh dialog and seeds the
 * checkbox from the listener's current value. Only the OK handler pushes the new value back to the
 * listener.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class SuspendJobAtStartAction extends AbstractAction implements CommCellAware {
	private IContext context;
	@Override
	public IContext getContext() {
		return context;
	}

	public static final String DEFAULT_TITLE = ComponentsStringBank.Enter_Option.getI18n();
	private JDialog owner;
	private String title;
	private SuspendJobAtStartListener listener;
	
	public SuspendJobAtStartAction(IContext context, JDialog owner,String title, SuspendJobAtStartListener listener) {
		super(ComponentsStringBank.Start_Suspended.getI18n());
		this.context = context;
		this.owner = owner;
		this.title = title;
		this.listener = listener;
	}
	
	/**
	 * Picks a parent for the modal dialog: the owner given to the constructor, otherwise the
	 * active window when it is a JDialog, otherwise a new unattached JDialog, so the dialog never
	 * gets a null parent.
	 */
	public void actionPerformed(ActionEvent e) {
		JDialog owner = this.owner;

		if (owner == null) {
			Window w = Utilities.getActiveWindow();

			if (w instanceof JDialog) {
				owner = (JDialog) w;
			} else {
				owner = new JDialog();
			}
		}

		new OptionDialog(getContext(),owner).setVisible(true);
	}

	private class OptionDialog extends PropertyDialog2 {
		private JCheckBox startSuspendedCb;
		public OptionDialog(IContext context, JDialog dialog) {
			super(context, dialog, title, true);
			initDialog();
			setLocationRelativeTo(owner);
		}

		private void initDialog() {
			this.startSuspendedCb = new JCheckBox(ComponentsStringBank.Start_job_in_suspended_state.getI18n());
			// Seeding from the listener makes the dialog show the value the listener holds now,
			// not a default.
			startSuspendedCb.setSelected(listener.startJobInSuspendedState());
			
			JPanel cp = getCenterPanel();
			cp.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
			cp.add(startSuspendedCb);
			createHelpBroker(Utilities.MAINHELPMODULE);
			setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-EnterOption");
			pack();
		}

		@Override
		public void okButtonActionPerformed(ActionEvent e) {
			// The listener gets the checkbox value before the base OK handling runs, so the choice
			// is stored at confirm time.
			listener.setStartJobInSuspendedState(startSuspendedCb.isSelected());
			super.okButtonActionPerformed(e);
		}
	}
}
