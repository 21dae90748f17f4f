/*
 * Registry of the two job controller column views. It turns each view into a menu action, tells
 * whether a command belongs to one of the views, and opens job controller frames with the matching
 * view. openJobController shows the frame first. When table preferences are being saved and some
 * are stored, it then applies the stored ones. While saving is enabled, it also listens to the
 * column model and writes the table's current layout back to the preferences after every column
 * change.
 */
package telnerex.jobmanager.columnsview;

import com.jidesoft.grid.TableUtils;

import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.table.CVGroupableTableModel;
import telnerex.features.FeatureFactory;
import telnerex.jobmanager.JobControllerFrame;
import telnerex.menu.MainMenuBar;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;

public class JobControllerColumnsViews {
	/**
	 * Array order sets the order of the actions from getActions; every view needs a distinct
	 * action command for the lookups below.
	 */
	private JobControllerColumnsView views[] = {
			new DefaultJobControllerColumnsView(),
			new SRMJobControllerColumnsView()
	};

	public List<AbstractAction> getActions() {
		List<AbstractAction> abstractActions = new ArrayList<>();
		for (JobControllerColumnsView view : views) {
			AbstractAction action = new AbstractAction(view.getName()) {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Every action shares this one handler; when the action is attached to a
					// button or menu item, the event's command comes from the ACTION_COMMAND_KEY
					// value set below, which is what tells the views apart.
					MainMenuBar.instance().jobControllerAction.actionPerformed(e);
				}
			};
			action.putValue(Action.ACTION_COMMAND_KEY, view.actionCommand());
			abstractActions.add(action);
		}
		return abstractActions;
	}

	public boolean isJobControllerActionCommand(String command) {
		for (JobControllerColumnsView view : views) {
			// A null command throws a NullPointerException here, whereas createJobControllerFrame
			// checks for null first.
			if (command.equals(view.actionCommand())) {
				return true;
			}
		}

		return false;
	}

	public void openJobController(String defaultFilter, String actionCommand) {

		final JobControllerFrame frame = createJobControllerFrame(defaultFilter, actionCommand);

		// The frame is shown before any stored preferences are applied to its table.
		FeatureFactory.getFactory().showFeature(frame.createFeature(), true);
		if (UserPreferences.instance().isSaveTablePreferences()&&!UserPreferences.instance().getJobControllerTablePreferences().isEmpty()) {
			
			// Keep-column-order is switched off only while the stored preferences are applied,
			// then set back to true, so the stored layout is applied without that setting in
			// force.
			if(frame.getTable().getTableModel() instanceof CVGroupableTableModel){
				CVGroupableTableModel model=(CVGroupableTableModel) frame.getTable().getTableModel();
						model.setKeepColumnOrder(false);
			}
			
			TableUtils.setTablePreferenceByName(frame.getTable().getTable(), UserPreferences.instance()
					.getJobControllerTablePreferences());
			
			if(frame.getTable().getTableModel() instanceof CVGroupableTableModel){
				CVGroupableTableModel model=(CVGroupableTableModel) frame.getTable().getTableModel();
						model.setKeepColumnOrder(true);
			}
			
		}

		if (UserPreferences.instance().isSaveTablePreferences()) {
			// The listener is added only if saving was enabled when the frame opened. Each column
			// add, remove, move or margin change overwrites the whole stored preference with the
			// table's current state, while column selection changes are ignored.
			frame.getTable().getTable().getColumnModel().addColumnModelListener(new TableColumnModelListener() {

				@Override
				public void columnSelectionChanged(ListSelectionEvent e) {

				}

				@Override
				public void columnRemoved(TableColumnModelEvent e) {
					UserPreferences.instance().setJobControllerTablePreferences(
							TableUtils.getTablePreferenceByName(frame.getTable().getTable()));

				}

				@Override
				public void columnMoved(TableColumnModelEvent e) {
					UserPreferences.instance().setJobControllerTablePreferences(
							TableUtils.getTablePreferenceByName(frame.getTable().getTable()));

				}

				@Override
				public void columnMarginChanged(ChangeEvent e) {
					UserPreferences.instance().setJobControllerTablePreferences(
							TableUtils.getTablePreferenceByName(frame.getTable().getTable()));

				}

				@Override
				public void columnAdded(TableColumnModelEvent e) {
					UserPreferences.instance().setJobControllerTablePreferences(
							TableUtils.getTablePreferenceByName(frame.getTable().getTable()));

				}
			});
		}

	}

	public JobControllerFrame createJobControllerFrame(String defaultFilter, String actionCommand) {

		JobControllerColumnsView selectedView = null;
		// A null or unmatched command leaves selectedView null, and the frame receives that null.
		// With no break in the loop, the last matching view would win if two views shared a
		// command.
		if (actionCommand != null) {
			for (JobControllerColumnsView view : views) {
				if (actionCommand.equals(view.actionCommand())) {
					selectedView = view;
				}
			}
		}
		return new JobControllerFrame(defaultFilter, selectedView);
	}
}
