/*
 * Builds a titled panel with two list editors, one for restore source paths and one for filter
 * paths, each backed by a SelectionInList that wraps a list held in the task's restore file
 * option. The Add and Delete buttons all route through actionPerformed, which either opens a path
 * input dialog or removes the selected entry. It changes the wrapped list directly and then
 * refreshes the matching JList. isPathUnique guards additions against exact string duplicates. The
 * list models must exist before the sub-panels are built, and the buttons must exist before their
 * visibility is set from whether the source application allows path editing.
 */
package telnerex.schedule.restore;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.msgs.TMMsg.FileRstOption;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A UI component for editing restore source paths and filters.
 */
public class RestorePathsFiltersPanel extends BindingPanel implements FileRstOption.Fields,
		ActionListener, CommCellAware {

	/**
	 * {@inheritDoc}
	 */
	public IContext getContext() {
		return context;
	}

	private IContext context;

	private JList srcLst = null;

	private JList filtersLst = null;

	private JButton addSrcsBtn = null;

	private JButton deleteSrcBtn = null;

	private JButton addFiltersBtn = null;

	private JButton deleteFiltersBtn = null;

	/**
	 * Wraps the file option's source item list, so adds and deletes made through getList() edit
	 * the task's own option list.
	 */
	private SelectionInList sourceList = null;

	private SelectionInList filterList = null;

	private CVTask task = null;

	/** A UI component for source paths/filters manipulation.
	 * @param task the corresponding task
	 * @param pcl the trigger passed to the binding panel
	 */
	public RestorePathsFiltersPanel(CVTask task, Trigger pcl) {
		super(task.getRestoreOptions().getFileOption(), pcl);
		this.task = task;
		initUI();
		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Initialize UI.
	 */
	private void initUI() {
		// The SelectionInList models are created first because getSourcePathsPanel and
		// getFilterPathsPanel build their JLists from them.
		sourceList = new SelectionInList(task.getRestoreOptions()
				.getFileOption().getSourceItem());
		filterList = new SelectionInList(task.getRestoreOptions()
				.getFileOption().getFilterItem());
		JPanel bigPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(bigPanel, getSourcePathsPanel());
		LayoutUtils.addRow(bigPanel, getFilterPathsPanel());
		// This must come after both sub-panels are built, since setVisibleButtons dereferences the
		// four buttons they create. When editing is not allowed, the lists still show but have no
		// add or delete controls.
		setVisibleButtons(RestoreTaskUtil.isPathEditable(task.getSourceAppId()
				.getApplicationId()));
		LayoutUtils.addRow(this, bigPanel);
		bigPanel.setBorder(BorderFactory
				.createTitledBorder(RestoreStringBank.Modify_Paths26Filters.getI18n()));
	}

	private JPanel getSourcePathsPanel() {
		JPanel sourcePanel = new JPanel(new BorderLayout(0, 10));
		// The list view and buttons are kept in fields because actionPerformed identifies events
		// by comparing the event source with these button references, and it reads the selection
		// from srcLst.
		srcLst = UIFactory.createList(sourceList);
		addSrcsBtn = new JButton(StringBank.ADD.getI18n());
		deleteSrcBtn = new JButton(StringBank.DELETE.getI18n());
		addSrcsBtn.addActionListener(this);
		deleteSrcBtn.addActionListener(this);

		JPanel rightSrcPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(rightSrcPanel, addSrcsBtn, true);
		LayoutUtils.addRow(rightSrcPanel, deleteSrcBtn, true);

		JPanel pnl = new JPanel(new BorderLayout());

		JScrollPane sp = new JScrollPane(srcLst);
		// Fixes the scroll pane's preferred size at 200 by 100 pixels, however many paths the list
		// holds.
		sp.setPreferredSize(new Dimension(200, 100));
		pnl.add(sp);
		pnl.add(rightSrcPanel, BorderLayout.EAST);
		sourcePanel.add(new JSLabel(getLabel("sourceItem")), BorderLayout.NORTH);
		sourcePanel.add(pnl);
		return sourcePanel;
	}

	private JPanel getFilterPathsPanel() {
		JPanel filterPanel = new JPanel(new BorderLayout(0, 10));

		// Same layout as the source panel, but bound to the filter list model.
		filtersLst = UIFactory.createList(filterList);
		addFiltersBtn = new JButton(StringBank.ADD.getI18n());
		deleteFiltersBtn = new JButton(StringBank.DELETE.getI18n());
		addFiltersBtn.addActionListener(this);
		deleteFiltersBtn.addActionListener(this);

		JPanel rightFilterPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(rightFilterPanel, addFiltersBtn, true);
		LayoutUtils.addRow(rightFilterPanel, deleteFiltersBtn, true);

		JPanel pnlFltr = new JPanel(new BorderLayout());
		JScrollPane spFltr = new JScrollPane(filtersLst);
		spFltr.setPreferredSize(new Dimension(200, 100));

		pnlFltr.add(spFltr);
		pnlFltr.add(rightFilterPanel, BorderLayout.EAST);

		filterPanel
				.add(new JSLabel(getLabel("filterItem")), BorderLayout.NORTH);

		filterPanel.add(pnlFltr);
		return filterPanel;
	}

	/**
	 * Override implementation to implement the buttons.
	 * 
	 * @param ae
	 *            Event information
	 */
	public void actionPerformed(ActionEvent ae) {
		// Each branch matches one of the four buttons by identity; an event from any other source
		// falls through with no effect.
		if (ae.getSource() == addSrcsBtn) {
			StringPathInputDialog ipDglg = StringPathInputDialog.getDialog(
					getContext(), task.getSourceAppId().getApplicationId(),
					StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ae);
			// Only for application id 91 is the dialog given an allowed-path pattern, plus an
			// error text for input that does not match it; other applications get no pattern.
			if (91 == task.getSourceAppId()
					.getApplicationId()) {
				ipDglg.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
				ipDglg.setAllowedPatternError(RestoreStringBank.Path_should_follow_12929computername29drive291
						.getI18n());
			}
			// Wildcards are accepted in both source and filter entries.
			ipDglg.setWildCardEnabled(true);
			StringPath str_path = ipDglg.getPath();
			// A null path leaves the list unchanged.
			if (str_path == null) {
				return;
			}
			// isPathUnique rejects duplicates and shows the error itself; only the path string is
			// stored, not the StringPath object.
			if (isPathUnique(str_path.getPath(), sourceList.getList())) {
				sourceList.getList().add(str_path.getPath());
				// The raw list was changed behind the JList, so updateUI is called to make it
				// redraw with the new entry.
				srcLst.updateUI();
			}

		} else if (ae.getSource() == deleteSrcBtn) {
			Object obj = srcLst.getSelectedValue();
			// With no selection an error is shown and the list is left as it is.
			if (obj == null) {

				Utilities
						.showErrorMessage(
								this,
								RestoreStringBank.Please_select_a_file26folder_from_the_list6
										.getI18n());
				return;
			}
			// remove(Object) deletes the first entry equal to the selected value.
			sourceList.getList().remove(obj);
			srcLst.updateUI();

		} else if (ae.getSource() == addFiltersBtn) {
			StringPathInputDialog ipDglg = StringPathInputDialog.getDialog(
					getContext(), task.getSourceAppId().getApplicationId(),
					StringBank.PLEASE_ENTER_FILE_FOLDER.getI18n(), ae);
			// Filter entries get the same allowed pattern as sources for application id 91.
			if (91 == task.getSourceAppId()
					.getApplicationId()) {
				ipDglg.setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?.*");
			}
			ipDglg.setWildCardEnabled(true);
			StringPath str_path = ipDglg.getPath();
			if (str_path == null) {
				return;
			}
			if (isPathUnique(str_path.getPath(), filterList.getList())) {
				filterList.getList().add(str_path.getPath());
				filtersLst.updateUI();
			}

		} else if (ae.getSource() == deleteFiltersBtn) {
			// Mirrors the source delete branch: an error is shown if nothing is selected,
			// otherwise the selected filter is removed.
			Object obj = filtersLst.getSelectedValue();
			if (obj == null) {
				Utilities
						.showErrorMessage(
								this,
								RestoreStringBank.Please_select_a_file26folder_from_the_list6
										.getI18n());
				return;
			}
			filterList.getList().remove(obj);
			filtersLst.updateUI();
		}
	}

	/**
	 * Compares path against every entry, reading String entries directly and StringPath entries
	 * through getPath; an entry of any other type compares as the empty string. Example: with
	 * entries "/data/a" and a StringPath for "/data/b", and path "/data/b", the second entry
	 * matches, an error is shown and false is returned. The loop does not stop at a match, so one
	 * error is shown per duplicate entry.
	 */
	private boolean isPathUnique(String path, List lst) {
		boolean isUnique = true;
		Iterator itSrc = lst.iterator();
		while (itSrc.hasNext()) {
			Object src_path = itSrc.next();
			String existing_path = "";
			if (src_path instanceof String) {
				existing_path = (String) src_path;
			} else if (src_path instanceof StringPath)
				existing_path = ((StringPath) src_path).getPath();

			if (existing_path.equals(path)) {
				Utilities.showErrorMessage(RestoreStringBank.Path_already_exists6.getI18n());
				isUnique = false;
			}
		}

		return isUnique;
	}

	/**
	 * Shows or hides all four edit buttons together; initUI calls it once.
	 */
	private void setVisibleButtons(boolean b) {
		addSrcsBtn.setVisible(b);
		deleteSrcBtn.setVisible(b);
		addFiltersBtn.setVisible(b);
		deleteFiltersBtn.setVisible(b);
	}
}
