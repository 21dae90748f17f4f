/*
 * Shows a modal dialog for a task, with its content supplied by a TaskPanelFactory built from that
 * task. The main pane holds only the backup-options tab. An Advanced button, placed before Help,
 * opens a second property dialog with the factory's advanced tabs. When that dialog returns OK,
 * the factory's trigger commits the edits. Help ids for tabs come from TabNameToHelpIdMap, and a
 * tab without one falls back to its index.
 */
package telnerex.schedule.common;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.TabNameToHelpIdMap;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.backup.BackupStringBank;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;

public class CDRBackupDialog extends PDialog {

	/** The task. */
	private CVTask task;

	/** The factory. */
	private TaskPanelFactory factory = null;

	/**
	 * Instantiates a new backup dialog.
	 * 
	 * @param owner
	 *            the owner
	 * @param task
	 *            the task
	 */
	public CDRBackupDialog(JFrame owner, CVTask task) {
		// The third argument makes the dialog modal, so showDialog blocks until it closes.
		super(task.getContext(), owner, true);
		init(task);
	}

	/**
	 * Instantiates a new backup dialog.
	 * 
	 * @param owner
	 *            the owner
	 * @param task
	 *            the task
	 */
	public CDRBackupDialog(JDialog owner, CVTask task) {
		super(task.getContext(), owner, true);
		init(task);
	}

	/**
	 * Initializes.
	 */
	private void init(CVTask task) {
		// The factory must exist before the title is set and before initUI runs, because both read
		// from it.
		factory = TaskPanelFactory.createFactory(task);
		this.task = task;

		setTitle(factory.getMainTitle());
		initUI();
		// pack runs after the tabs are added so the size fits them.
		pack();
	}

	/**
	 * Initializes the ui.
	 */
	private void initUI() {
		// Only one tab goes into the main pane; the other panels are reached through Advanced.
		List<Enum> coll = new ArrayList<Enum>();
		coll.add(BACKUP_OPTIONS);

		for (Enum idx : coll) {
			tabbedPane.addTab(factory.getTitle(idx), factory.createPanel(idx));
		}

		/* Replace help button with advanced button */
		JComponent pane = (JComponent) helpButton.getParent();
		// Help is removed and added back so the new Advanced button comes before it.
		pane.remove(helpButton);
		pane.add(new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this)));
		pane.add(helpButton);

		okButton.setDefaultOn(true);
	}

	/**
	 * Show dialog.
	 * 
	 * @param task
	 *            the task
	 */
	public static void showDialog(CVTask task) {
		// The owner is the active window. Any window that is not a JDialog is cast to JFrame.
		CDRBackupDialog dlg = null;
		Window window = Utilities.getActiveWindow();

		if (window instanceof JDialog) {
			JDialog jdialog = (JDialog) window;
			dlg = new CDRBackupDialog(jdialog, task);
		} else {
			dlg = new CDRBackupDialog((JFrame) window, task);
		}
		dlg.setVisible(true);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * telnerex.cte.component.PropertyDialog#actionPerformed(java.awt.event
	 * .ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand() == StringBank.ADVANCED.getI18n()) {
			Trigger trigger = factory.getTrigger();
			CVTabbedPane tabbedPane = new CVTabbedPane();
			Hashtable htHelpIds = new Hashtable();
			// tabIdx is the position of the tab just added, so htHelpIds keys match tab positions.
			// Tabs with no help id are left out of the table.
			int tabIdx = 0;

			for (Enum idx : factory.getAdvancedTabs()) {
				tabbedPane.addTab(factory.getTitle(idx), factory
						.createPanel(idx));
				String helpId = TabNameToHelpIdMap.getInstance().getHelpId(
						tabbedPane.getTitleAt(tabIdx));
				if (helpId != null)
					htHelpIds.put(tabIdx, helpId);
				tabIdx++;
			}

			String status = PropertyDialog.showInDialog(contentPane,
								tabbedPane, factory
										.getAdvancedTitle(), null, htHelpIds);
			// Only OK commits. On any other status, the edits held by the trigger are not
			// committed.
			if (status == PropertyDialog.OK) {
				trigger.triggerCommit();
			}
		}

		// The base handler still runs for every action, including Advanced.
		super.actionPerformed(e);
	}

	public String getHelpIdExtensionForTab(int tabIndex) {
		String tabName = tabbedPane.getTitleAt(tabIndex);
		String helpId = null;
		if (tabName != null)
			helpId = TabNameToHelpIdMap.getInstance().getHelpId(tabName);
		// If a tab has no title or no mapping, an error is logged and the index text is returned;
		// for example, tab 2 returns "2".
		if (helpId == null) {
			Logger.instance().println(new Object[] {
							"Error: In " + this.getClass()
									+ ", tabId=" + tabIndex
									+ " does not have help id" });
			helpId = "" + tabIndex;
		}
		return helpId;
	}

	/** The backup options tab. */
	protected static final Enum BACKUP_OPTIONS = BackupStringBank.backupOptions;
}
