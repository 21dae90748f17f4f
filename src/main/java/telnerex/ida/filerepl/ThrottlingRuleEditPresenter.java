/*
 * Connects a ThrottlingRule to a ThrottlingRuleEditDialog. The constructor attaches listeners,
 * copies the rule's name, days and intervals into the dialog, and then packs and shows it.
 * Intervals are edited in place: Add, Modify and Delete change the rule's own interval collection
 * at once, and the table is refreshed after each change. The name and day choices go back into the
 * rule only when OK passes validation. After that the dialog is marked as OK-clicked and hidden.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ThrottlingRuleEditPresenter implements CommCellAware {

    private IContext context;
    private ThrottlingRule rule;
    private ThrottlingRuleEditDialog dialog;

	public IContext getContext() {
		return context;
	}

    public ThrottlingRuleEditPresenter(ThrottlingRule rule, ThrottlingRuleEditDialog dialog) {
        this.rule = rule;
        this.dialog = dialog;
        initView();
    }

    /**
     * Listeners are attached and the view is filled before packAndShow, so the dialog is complete
     * when it appears.
     */
    private void initView() {
        attachListeners();
        loadViewFromModel();
        packAndShow();
    }

    private void attachListeners() {
        dialog.setTableRowSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Skips the events fired while a selection is still changing, so the buttons are
                // updated once for each final selection.
                if (e.getValueIsAdjusting())
                    return;
                actionTableRowSelectionChanged();
            }
        });

        dialog.setAddListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // An index of -1 tells actionAddOrModifyClicked to add a new interval rather than
                // edit one.
                actionAddOrModifyClicked(-1);
            }
        });
        dialog.setModifyListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                int row = dialog.getSelectedRow();
                // Without a selected row, Modify does nothing.
                if (row > -1)
                    actionAddOrModifyClicked(row);
            }
        });
        dialog.setDeleteListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionDeleteClicked();
            }
        });

        // Any change reported by the interval collection, including changes made by the edit
        // action, redraws the table.
        rule.getIntervals().setIntervalModificationListener(new ThrottlingIntervalsCollection.IntervalModificationListener() {
            public void intervalModified() {
                actionThrottlingIntervalsModified();
            }
        });

        dialog.setOkActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionOkClicked();
            }
        });

    }

	/**
	 * If validation fails, the dialog stays open and the rule is left unchanged. Otherwise the
	 * view is copied into the rule before the dialog is marked and hidden.
	 */
	private void actionOkClicked() {
		if(!isInputValid())
			return;

		updateModelWithView();

		dialog.setOkClicked(true);
		dialog.closeDialog();
	}

	/**
	 * Checks run in order and stop at the first failure, so only one error is shown. A name of
	 * only spaces fails the trimmed check. Interval checks read the rule's collection directly,
	 * because edits there are already applied.
	 */
	private boolean isInputValid() {
		// name
		if (dialog.getRuleName().trim().length() == 0) {
            dialog.showErrorForNoName();
            return false;
		}

		// day selection
		if (!(isAtLeastOneDaySelected())) {
            dialog.showErrorForNoDaySelected();
            return false;
		}

        // intervals
        if (rule.getIntervals().size() == 0) {
            dialog.showErrorForNoInterval();
            return false;
        }

		// interval overlap
        if (rule.getIntervals().isOverlappingIntervals()) {
            dialog.showErrorForOverlappingIntervals();
            return false;
        }

		return true;
	}

	private void actionThrottlingIntervalsModified() {
        dialog.refreshTable();
    }

    /**
     * The table is refreshed even when no row was selected and nothing was removed.
     */
    private void actionDeleteClicked() {
        int index = dialog.getSelectedRow();
        if (index > -1) {
            rule.removeIntervalAtIndex(index);
        }
        dialog.refreshTable();
    }

    /**
     * The edit action works on the rule's own interval collection. Add passes -1, giving
     * setEditInterval(false) and index -1. Modify on row 2 gives setEditInterval(true) and index
     * 2.
     */
    private void actionAddOrModifyClicked(int index) {
        ThrottlingIntervalEditAction action = new ThrottlingIntervalEditAction(getContext());
        action.setIntervals(this.rule.getIntervals());
        action.setOwnerDialog(dialog);
        action.setEditInterval(index > -1);
        action.setIndex(index);
        action.actionPerformed(null);
        dialog.refreshTable();
    }

    private void actionTableRowSelectionChanged() {
        // Modify and Delete are both enabled only while a row is selected.
        boolean enable = (dialog.getSelectedRow() > -1);
        dialog.setEnabledModifyBt(enable);
        dialog.setEnabledDeleteBt(enable);
    }

    private void packAndShow() {
        dialog.packAndShow();
    }

    private void loadViewFromModel() {
        dialog.setRuleName(rule.getRuleName());
        boolean[] daysOfWeek = rule.getDaysOfWeek();
        // Walks the rule's day array by index and sets the dialog box with the same index,
        // starting at 0.
        for (int i = 0; i < daysOfWeek.length; i++) {
            dialog.setDaySelected(i, daysOfWeek[i]);
        }
        dialog.setIntervalsTableData(rule.getIntervals());
        dialog.setTitleForEdit();
    }

    /**
     * Each day box is written into the array from getDaysOfWeek at the same index.
     * initDaysOfWeekDesc is then called once all days are set.
     */
    private void updateModelWithView() {
        rule.setRuleName(dialog.getRuleName());
        boolean[] daysOfWeek = rule.getDaysOfWeek();
        for (int i = 0; i < daysOfWeek.length; i++) {
            daysOfWeek[i] = dialog.isDaySelected(i);
        }
        rule.initDaysOfWeekDesc();
    }

    /**
     * Counts by the rule's day array length but reads the dialog's boxes, returning at the first
     * checked one.
     */
    private boolean isAtLeastOneDaySelected() {
        boolean[] daysOfWeek = rule.getDaysOfWeek();
        for (int i = 0; i < daysOfWeek.length; i++) {
            if (dialog.isDaySelected(i))
                return true;
        }
        return false;
    }

}
