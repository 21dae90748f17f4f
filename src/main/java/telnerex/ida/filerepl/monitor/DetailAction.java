package telnerex.ida.filerepl.monitor;

import telnerex.components.StringBank;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Show Details Dialog
 *
 */
public class DetailAction extends AbstractAction {
	private static final String DETAILS = StringBank.DETAILS_1.getI18n();

	private MonitorTableSelectionGetter selectionGetter;

	/**
	 * Create a DetailAction object.
	 * @param selectionGetter The MonitorTableSelectionGetter object that this action will get the MonitorTableEntry object
	 * from that the detail dialog will be for.
	 */
	public DetailAction(MonitorTableSelectionGetter selectionGetter) {
		super(DETAILS);
		this.selectionGetter = selectionGetter;
	}

	/**
	 * This method will create and show the details dialog for the selected entry in the monitor.
	 * @param e the event that invoked the action
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// The entry is read when the action fires, not when it is built, so it follows the current
		// selection.
		MonitorTableEntry pair = selectionGetter.getSelectedEntry();

		DetailView view = new DetailDialog(selectionGetter.getContext());
		// The presenter fills and shows the view from its constructor, so the instance need not be
		// kept.
		new DetailPresenter(pair, view);
	}
}
