/*
 * Opens the rule edit dialog for the rule and owner set beforehand and hands both to a presenter.
 * It keeps the dialog so the caller can ask afterwards whether OK was pressed.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class ThrottlingRuleEditAction extends AbstractAction implements CommCellAware {

	private IContext context;
	public ThrottlingRuleEditAction(IContext context) { this.context = context; }
	public IContext getContext() {	return context;	}
	
	private Window owner;
	private ThrottlingRule throttlingRule;
	
	private ThrottlingRuleEditDialog dialog; 

	public void actionPerformed(ActionEvent e) {
		dialog = null;
		// Any owner that is not a JFrame is cast to JDialog.
		if ( owner instanceof JFrame ) {
			dialog = new ThrottlingRuleEditDialog(getContext(), (javax.swing.JFrame) owner);
		}
		else {
			dialog = new ThrottlingRuleEditDialog(getContext(), (javax.swing.JDialog) owner);
		}
		new ThrottlingRuleEditPresenter( throttlingRule, dialog );
	}
	
	
	/**
	 * This accepts either a JDialog or a JFrame as the 'owner'
	 */
	public void setOwner(Window owner) {
		this.owner = owner;
		
	}
	public void setThrottlingRule( ThrottlingRule rule ){
		this.throttlingRule = rule;
	}
	
	/**
	 * Only valid after actionPerformed has run, since dialog is null until then; it reports on the
	 * latest dialog.
	 */
	public boolean isOkClicked() {
		return dialog.isOkClicked();
	}

}
