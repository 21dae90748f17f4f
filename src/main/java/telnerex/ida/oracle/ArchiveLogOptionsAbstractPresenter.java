/*
 * Keeps an archive-log options panel and its selection panel in step with an ArchiveLogOptions
 * model. The constructor loads the model into both panels, wires the listeners and sets which
 * controls are enabled. Last, it locks selection to "all" when the database version does not
 * support these options. The add and delete buttons change the model's destinations list directly
 * and redraw the list from it, while other edits reach the model only when updateOptions is
 * called.
 */
package telnerex.ida.oracle;

import telnerex.components.Utilities;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ArchiveLogOptionsAbstractPresenter {
	protected ArchiveLogBackupDeleteOptionsPanel view;

	private static final String ENTER_AN_ARCHIVE_LOG_FILE_DESTINATION = OracleStringBank.
			Select_an_ArchiveLog_file_destination.getI18n();

	protected ArchiveLogOptions options;

	private ArchiveLogSelectionPanel archiveLogSelectionPanel;

	private List<String> logDestinations;

	private OraVersion oraVersion;

	private boolean isOracleRAC;
	
	public ArchiveLogOptionsAbstractPresenter(ArchiveLogBackupDeleteOptionsPanel view, ArchiveLogOptions options,
			ArchiveLogSelectionPanel archiveLogSelectionPanel, List<String> logDestinations, OraVersion oraVersion,
			boolean isOracleRAC) {
		this.view = view;
		this.options = options;
		this.archiveLogSelectionPanel = archiveLogSelectionPanel;
		this.logDestinations = logDestinations;
		this.oraVersion = oraVersion;
		this.isOracleRAC = isOracleRAC;
		// Loading before addListeners means the listeners do not run for values set during
		// loading. The version check runs last, so its forced "all" selection and disabled
		// controls are what remain.
		setupView();
	}
	
	private void setupView() {
		loadViewFromModel();
		addListeners();
		enableStateBasedOnMainOption();
		enableStateBasedOnOracleVersion();
	}

	/**
	 * Applies only to delete options, and only when the main option is selected.
	 */
	private void showWarningForDeleteArchiveLogCase() {
		if(!options.isBackupOptions()) {
			if(archiveLogSelectionPanel.isMainOptionSelected()) {
				archiveLogSelectionPanel.showWarningForDeleteArchiveLog();
			}
		}
	}

	/**
	 * Destinations are enabled only when the main option is on and "all" is not chosen. The
	 * delete-files option follows the main option alone.
	 */
	private void enableStateBasedOnMainOption() {
		if(archiveLogSelectionPanel.isMainOptionSelected()) {
			view.enableArchiveLogDestinationsOptions(!isAllOptionSelected());
			view.enableDeleteArchiveLogOption(true);
		} else {
			view.enableArchiveLogDestinationsOptions(false);
			view.enableDeleteArchiveLogOption(false);
		}		
	}

	private void enableStateBasedOnOracleVersion() {
		// A null version skips this restriction.
		if(oraVersion != null && !oraVersion.isArchiveLogOptionsApplicable()) {
			archiveLogSelectionPanel.selectAllOption();
			archiveLogSelectionPanel.disableAllControls();
		}
	}

	private void addListeners() {
		view.setAddListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionAddClicked();
			}
		});

		view.setDeleteListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actionDeleteClicked();
			}
		});

		archiveLogSelectionPanel.addMainOptionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showWarningForDeleteArchiveLogCase();
				enableStateBasedOnMainOption();
			}
		});
		
		archiveLogSelectionPanel.addAllOptionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				enableStateBasedOnMainOption();
			}
		});

		view.addSelectArcLogChkListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				view.enableSelectArcLogList(view.isSelectArcLogSelected());
			}
		});
		
		view.addDeleteArchiveLogFilesOptionListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				enableStateBasedOnMainOption();
			}
		});
	}

	/**
	 * Removes by the index selected in the view, which matches the model because this presenter
	 * rebuilds the view list from the model list after each change. An index below 0 means nothing
	 * is selected.
	 */
	protected void actionDeleteClicked() {
		int index = view.getSelectedArchiveLogDestinationsIndex();
		if (index < 0)
			return;

		options.getArchiveLogDestinations().remove(index);
		view.setArchiveLogFileDestinations(options.getArchiveLogDestinations().toArray(new String[0]));
	}

	/**
	 * Offers the known destinations in an editable combo so that a new path can also be typed. The
	 * choice is trimmed and added only if not already present, so " /arch1 " is stored as
	 * "/arch1".
	 */
	protected void actionAddClicked() {
		JPanel panel = new JPanel();
		JComboBox destinationCombo = new JComboBox(logDestinations.toArray(new String[0]));
		destinationCombo.setEditable(true);

		panel.setLayout(new BorderLayout(5, 5));
		panel.add(destinationCombo, BorderLayout.NORTH);

		// -1 is JOptionPane.PLAIN_MESSAGE, so the dialog shows no icon.
		int returnVal = JOptionPane.showConfirmDialog(view, panel, ENTER_AN_ARCHIVE_LOG_FILE_DESTINATION,
				JOptionPane.OK_CANCEL_OPTION, -1);

		if (returnVal != JOptionPane.OK_OPTION)
			return;

		String userString = (String) destinationCombo.getSelectedItem();
		if ((userString == null) || (userString.trim().length() <= 0))
			return;

		if (!options.getArchiveLogDestinations().contains(userString.trim()))
			options.getArchiveLogDestinations().add(userString.trim());

		view.setArchiveLogFileDestinations(options.getArchiveLogDestinations().toArray(new String[0]));
	}

	/**
	 * Call this before reading options, since only add and delete change the model while the user
	 * works.
	 */
	public void updateOptions() {
		updateModelWithView();
	}

	protected void loadViewFromModel() {
		view.updateViewWithArchiveLogOptions(options);
		archiveLogSelectionPanel.loadOptionsInView(options);
		if(!isOracleRAC) {
			view.hideBackupInstanceLogOption();
		}
	}

	protected void updateModelWithView() {
		view.updateArchiveLogOptions(options);
		archiveLogSelectionPanel.updateOptionsWithView(options);
	}
	
	private boolean isAllOptionSelected() {
		return archiveLogSelectionPanel.isAllOptionSelected();
	}

	@SuppressWarnings("unused")
	private boolean isDeleteArchiveLogOptionSelected() {
		return view.isDeleteArchiveLogOptionSelected();
	}

	public void disableAllOptions() {
		Utilities.disableComponent(archiveLogSelectionPanel, true);
		Utilities.disableComponent(view, true);
	}

	/**
	 * Returns the model's not-backed-up selected flag, as loaded or as last written by
	 * updateOptions.
	 */
	public boolean getBackupArchiveLogExtendedOption() {
		return options.isNotBackupSelected();
	}
	
	/**
	 * Returns the model's backed-up selected flag, as loaded or as last written by updateOptions.
	 */
	public boolean getDeleteArchiveLogExtendedOption() {
		return options.isBackupSelected();
	}
}
