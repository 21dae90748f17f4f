/*
 * Property dialog that shows a filter panel with one Close button: init hides OK, relabels Cancel
 * as Close and turns dispose-on-close off. Only the constructor taking a Frame, title and modal
 * flag runs init and pack; the other constructors leave the inherited buttons as they are.
 * setContenPanel adds the given panel to the center and repacks.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.Dialog;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class FilterDialog extends PropertyDialog2 {
	JobControllerFilterPanel m_controllerFilterPanel = null;

	public FilterDialog(IContext context) {
		super(context);
	}

	public FilterDialog(IContext context, boolean modal) {
		super(context, modal);
	}

	public FilterDialog(IContext context, Frame parent) {
		super(context, parent);
	}

	public FilterDialog(IContext context, Frame parent, String title, boolean modal) {
		super(context, parent, title, modal);
		init();
		pack();
	}

	public FilterDialog(IContext context, Dialog parent) {
		super(context, parent);
	}

	public FilterDialog(IContext context, JDialog parent) {
		super(context, parent);
	}

	public FilterDialog(IContext context, JDialog parent, String title, boolean modal) {
		super(context, parent, title, modal);
	}

	protected void init() {
		okButton.setVisible(false);
		cancelButton.setText(StringBank.CLOSE.getI18n());
		setDisposeOnClose(false);
	}

	public void setContenPanel(JPanel panel) {
		getCenterPanel().add(panel);
		pack();
	}
}
