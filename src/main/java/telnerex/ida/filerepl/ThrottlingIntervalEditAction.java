/*
 * Opens the add/edit dialog for one throttling interval. The caller sets the collection, index,
 * edit flag and owner first; actionPerformed then builds a fresh dialog for that owner and hands
 * all of it to a presenter.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class ThrottlingIntervalEditAction extends AbstractAction implements CommCellAware {

	private IContext context;
	public ThrottlingIntervalEditAction(IContext context) { this.context = context; }
	public IContext getContext() {	return context;	}
	
	
	protected ThrottlingIntervalsCollection intervals; 
	/**
	 * Stays -1 until setIndex is called; the presenter reads it only when isEditInterval is true.
	 */
	protected int index =-1;
	protected boolean isEditInterval;
	protected Window owner;  // Use Window instead of JDialog to support both JDialog and JFrame
	
	public void actionPerformed(ActionEvent e) {
		ThrottlingIntervalEditDialog dialog = null;
		// Any owner that is not a JDialog is cast to JFrame, so the owner should be one of the
		// two.
		if ( owner instanceof JDialog ) {
			dialog = new ThrottlingIntervalEditDialog(getContext(), (javax.swing.JDialog) owner);
		}
		else {
			dialog = new ThrottlingIntervalEditDialog(getContext(), (javax.swing.JFrame) owner);
		}
		// The presenter is not kept here; its constructor loads and shows the dialog and wires the
		// buttons to itself.
		new ThrottlingIntervalEditPresenter(
				intervals, dialog, index, isEditInterval );
	}
	
	
	public void setIntervals(ThrottlingIntervalsCollection intervals) {
		this.intervals = intervals;
	}


	public void setIndex(int index) {
		this.index = index;
	}


	public void setEditInterval(boolean editInterval) {
		this.isEditInterval = editInterval;
	}


	/**
	 *This method accepts either a JDialog or JFrame as owner.
	 * 
	 * @param owner
	 */
	public void setOwnerDialog(Window owner) {
		this.owner = owner;
	}


}
