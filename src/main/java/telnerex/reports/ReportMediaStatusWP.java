/*
 * Shows one checkbox per media status and turns the ticked boxes into a bit mask of MEDIA_STATUS_*
 * flags, and back. init ticks a default set of boxes, hides several others and sets mnemonics. It
 * then lays the boxes out as a compact grid behind a label when dialogMode is 0, or as a titled
 * single column for any other mode. On a wizard page the boxes go into a separate panel sized by
 * report type, which getComponentsPanel wraps with side padding. setReportTaskItem loads the boxes
 * from a task item's report flags, getMediaStatus reads them back, setStatusVisible hides or shows
 * one box, and validateInput rejects a state with nothing ticked.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The panel views the Media Status.
 */
public class ReportMediaStatusWP extends WizardPage {
	// The Media checkboxes
	JCheckBox activeCheck = new JCheckBox(StringBank.ACTIVE_1.getI18n());
	JCheckBox fullCheck = new JCheckBox(StringBank.FULL.getI18n());
	JCheckBox spareCheck = new JCheckBox(ReportsStringBank.Spare.getI18n());
	JCheckBox unidentifiedCheck = new JCheckBox(ReportsStringBank.Unidentified.getI18n());

	JCheckBox readOnlyCheck = new JCheckBox(StringBank.READ_ONLY_1.getI18n());
	JCheckBox badMediaCheck = new JCheckBox(StringBank.BAD_1.getI18n());
	JCheckBox expiredMediaCheck = new JCheckBox(StringBank.RETIRED.getI18n());
	JCheckBox cleaningMediaCheck = new JCheckBox(ReportsStringBank.Cleaning.getI18n());
	JCheckBox partialFullCheck = new JCheckBox(ReportsStringBank.Appendable.getI18n());
	JCheckBox unDiscoveredMediaCheck = new JCheckBox(new String(ReportsStringBank.Undiscovered.getI18n()));
	JCheckBox foreignCheck = new JCheckBox(ReportsStringBank.Foreign.getI18n());
	JCheckBox savedCheck = new JCheckBox(StringBank.OVERWRITE_PROTECTED.getI18n());

	/**
	 * This variable is used to represent the ALL Media's option.
	 */
	public static final int MEDIA_STATUS_ALL = 0;
	/**
	 * This variable is used to represent the Active Media.
	 */
	public static final int MEDIA_STATUS_ACTIVE = 1;
	/**
	 * This variable is used to represent the Full Media.
	 */
	public static final int MEDIA_STATUS_FULL = 2;
	/**
	 * This variable is used to represent the Spare Media.
	 */
	public static final int MEDIA_STATUS_SPARE = 4;
	/**
	 * This variable is used to represent the Unidentified Media.
	 */
	public static final int MEDIA_STATUS_UNIDENTIFIED = 32;

	/**
	 * This variable is used to represent the ReadOnly Media.
	 */
	public static final int MEDIA_STATUS_READONLY = 128;
	/**
	 * This variable is used to represent the Bad Media.
	 */
	public static final int MEDIA_STATUS_BAD = 256;
	/**
	 * This variable is used to represent the Expired Media.
	 */
	public static final int MEDIA_STATUS_EXPIRED = 4096;
	/**
	 * This variable is used to represent the Cleaning Media.
	 */
	public static final int MEDIA_STATUS_CLEANING = 2048;
	/**
	 * This variable is used to represent the Partial Full Media.
	 */
	public static final int MEDIA_STATUS_PARTIALFULL = 0x8000;

	/**
	 * option to show the undiscovered Media.
	 */
	public static final int MEDIA_STATUS_UNDISCOVERED = 0x2000000;

	/**
	 * To hold Media Status overwrite protected check.
	 */
	public static final int MEDIA_STATUS_SAVED = 0x20000000;

	/**
	 * This variable is used to represent the foreign Media.
	 */
	public static final int MEDIA_STATUS_FOREIGN = 0x40000000;

	/**
	 * Media that is prevented from export.
	 */
	public static final long MEDIA_STATUS_PREVENT_EXPORT = 0x400000000L;

	/**
	 * Only read in init, where on a wizard page it picks the panel size: types -1, 7755, 7760 and
	 * 7780 get fixed sizes, and any other type leaves the size to the layout.
	 */
	private int reportType;

	// ////////////// Using The Panel in Dialog or Wizard Constructors
	// ///////////////////

	JPanel mainPanel;

	/**
	 * Constructor For the PopUpDialog....
	 */
	public ReportMediaStatusWP(int type, int dialogMode) {
		super(CommCellAware.OLD_SCHEDULE, true);
		// The mode is passed to init unchanged; 0 gives the compact grid and any other value the
		// titled column.
		init(type, dialogMode);
	}

	/**
	 * Constructor For the PopUpDialog....
	 */
	public ReportMediaStatusWP(int type) {
		// Mode 0 gives the compact grid with a leading label.
		this(type, 0);
	}

	/**
	 * Constructor for the wizard...
	 */
	public ReportMediaStatusWP(Wizard dialog, int type) {
		super(dialog);
		// The inherited wizard field is read after super(dialog) has run: null gives mode 0,
		// anything else mode 1.
		init(type, wizard == null ? 0 : 1);
	}

	/**
	 * set the status check visible or not
	 */
	public void setStatusVisible(int status, boolean bVis) {
		JCheckBox box = null;

		// Matches only a single flag value. MEDIA_STATUS_ALL or a mask of several bits, such as 3,
		// leaves box null, and the call does nothing.
		switch (status) {
		case MEDIA_STATUS_ACTIVE:
			box = activeCheck;
			break;

		case MEDIA_STATUS_FULL:
			box = fullCheck;
			break;

		case MEDIA_STATUS_SPARE:
			box = spareCheck;
			break;

		case MEDIA_STATUS_UNIDENTIFIED:
			box = unidentifiedCheck;
			break;

		case MEDIA_STATUS_READONLY:
			box = readOnlyCheck;
			break;

		case MEDIA_STATUS_BAD:
			box = badMediaCheck;
			break;

		case MEDIA_STATUS_CLEANING:
			box = cleaningMediaCheck;
			break;

		case MEDIA_STATUS_EXPIRED:
			box = expiredMediaCheck;
			break;

		case MEDIA_STATUS_PARTIALFULL:
			box = partialFullCheck;
			break;

		case MEDIA_STATUS_UNDISCOVERED:
			box = unDiscoveredMediaCheck;
			break;

		case MEDIA_STATUS_FOREIGN:
			box = foreignCheck;
			break;

		case MEDIA_STATUS_SAVED:
			box = savedCheck;
			break;
		}

		if (box != null) {
			box.setVisible(bVis);
			// Unticking a hidden box keeps it out of getMediaStatus and stops it from satisfying
			// validateInput, since both read every box whether it is visible or not.
			if (!bVis)
				box.setSelected(false);
		}
	}

	protected void init(int type, int dialogMode) {
		reportType = type;
		// Defaults tick active, full, spare, unidentified and partial full, so a fresh page
		// reports 1|2|4|32|0x8000 = 32807 until setReportTaskItem or the user changes the boxes.
		activeCheck.setSelected(true);
		fullCheck.setSelected(true);
		spareCheck.setSelected(true);
		unidentifiedCheck.setSelected(true);
		partialFullCheck.setSelected(true);
		// These statuses are hidden by default.
		readOnlyCheck.setVisible(false);
		badMediaCheck.setVisible(false);
		expiredMediaCheck.setVisible(false);
		cleaningMediaCheck.setVisible(false);
		// partialFullCheck is hidden but stays ticked, so its bit is still reported unless
		// setStatusVisible(MEDIA_STATUS_PARTIALFULL, false) or flags without that bit clear it.
		partialFullCheck.setVisible(false);
		activeCheck.setMnemonic('C');
		fullCheck.setMnemonic('F');
		spareCheck.setMnemonic('P');
		unidentifiedCheck.setMnemonic('U');
		readOnlyCheck.setMnemonic('E');
		badMediaCheck.setMnemonic('B');
		expiredMediaCheck.setMnemonic('X');
		cleaningMediaCheck.setMnemonic('G');
		partialFullCheck.setMnemonic('N');
		unDiscoveredMediaCheck.setMnemonic('O');
		foreignCheck.setMnemonic('R');
		savedCheck.setMnemonic('S');

		// Receives the boxes: the page itself, or on a wizard page a separate panel whose size is
		// set below.
		mainPanel = this;

		if (wizard != null) {
			mainPanel = new JPanel();
		}

		// The same constraints object is passed to every getConstraints call in both layouts.
		GridBagConstraints gbc = new GridBagConstraints();
		if (dialogMode == 0) {
			// Mode 0 puts the label and a subset of the boxes in a grid of several rows, with an
			// empty label as a spacer cell.
			mainPanel.setLayout(new GridBagLayout());
			JSLabel label = new JSLabel(ReportsStringBank.Media_Status_7.getI18n() + " ");
			mainPanel.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(0, 0, 0, 0)));
			mainPanel.add(activeCheck, Utilities
					.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(0, 0, 0, 0)));
			mainPanel.add(spareCheck, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0,
					new Insets(0, 0, 0, 0)));
			mainPanel.add(readOnlyCheck, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(0, 0,
					0, 0)));
			mainPanel.add(badMediaCheck, Utilities
					.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(0, 0, 0, 0)));
			mainPanel.add(expiredMediaCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17,
					0, new Insets(0, 0, 0, 0)));
			// space
			mainPanel.add(new JSLabel(), Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(0, 0,
					0, 0)));

			mainPanel.add(cleaningMediaCheck, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(
					0, 0, 0, 0)));
			mainPanel.add(fullCheck, Utilities
					.getConstraints(gbc, -1, -1, 1, 1, 0, 0, 17, 0, new Insets(0, 0, 0, 0)));
			mainPanel.add(partialFullCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17,
					0, new Insets(0, 0, 0, 0)));
		} else {
			// In the column layout every box gets a 30-pixel left and 10-pixel right inset and a
			// 5-pixel bottom inset; only the first box, activeCheck, also gets a 5-pixel top
			// inset.
			mainPanel.setLayout(new GridBagLayout());
			int gap = 30;
			Insets insets1 = new Insets(0, gap, 5, 10);
			Insets insets2 = new Insets(5, gap, 5, 10);

			mainPanel.add(activeCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets2));
			mainPanel.add(fullCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(spareCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(unidentifiedCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(readOnlyCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(badMediaCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(expiredMediaCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(cleaningMediaCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17,
					0, insets1));
			mainPanel.add(fullCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(partialFullCheck, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1, 10, 0));
			mainPanel.setBorder(new TitledBorder(StringBank.MEDIA_STATUS_1.getI18n()));
		}

		if (wizard != null) {
			// Preferred and minimum size are set to the same value, so the panel keeps that
			// height, for example 215 pixels for type 7760.
			switch (reportType) {
			case -1:
				mainPanel.setPreferredSize(new Dimension(240, 170));
				mainPanel.setMinimumSize(new Dimension(240, 170));
				break;
			case 7755:
				mainPanel.setPreferredSize(new Dimension(240, 171));
				mainPanel.setMinimumSize(new Dimension(240, 171));
				break;
			case 7760:
				mainPanel.setPreferredSize(new Dimension(240, 215));
				mainPanel.setMinimumSize(new Dimension(240, 215));
				break;
			case 7780:
				mainPanel.setPreferredSize(new Dimension(240, 170));
				mainPanel.setMinimumSize(new Dimension(240, 170));
				break;
			default:
				break;
			}

			String s1 = ReportsStringBank.reports_ReportMediaStatusWP_key14.getI18n();
			String s2 = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(s1);
			helpUtil.setFooterText(s2);

			addComponents();
		}

	}

	/**
	 * Get the actual panel that should be displayed.
	 */
	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		panel.setLayout(gbl);

		GridBagConstraints gbc = new GridBagConstraints();
		// The empty border pads only the left and right sides by 24 pixels; top and bottom stay 0.
		panel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));

		gbl.setConstraints(mainPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, 10, 1,
				new Insets(0, 0, 0, 0)));
		panel.add(mainPanel);
		return panel;
	}

	/**
	 * Sets the check boxes from the report flags of the given task item.
	 * 
	 * @param reportTaskItem
	 *            Report Task Item
	 */

	public void setReportTaskItem(ReportTaskItem reportTaskItem) {
		// A task item of any other type, or null, leaves the mask at 0, which unticks every box
		// below.
		long mediaStatusType = 0;
		if (reportTaskItem instanceof MediaInformationReportTaskItem) {
			mediaStatusType = ((MediaInformationReportTaskItem) reportTaskItem).getReportFlags();
		} else if (reportTaskItem instanceof BackupsOnMediaRptTaskItem) {
			mediaStatusType = ((BackupsOnMediaRptTaskItem) reportTaskItem).getReportFlags();
		}
		// Each box is ticked exactly when its own bit is present; for example, flags 0x8003 tick
		// active, full and partial full and untick the rest.
		activeCheck.setSelected(MEDIA_STATUS_ACTIVE == (mediaStatusType & MEDIA_STATUS_ACTIVE));
		fullCheck.setSelected(MEDIA_STATUS_FULL == (mediaStatusType & MEDIA_STATUS_FULL));
		spareCheck.setSelected(MEDIA_STATUS_SPARE == (mediaStatusType & MEDIA_STATUS_SPARE));
		unidentifiedCheck.setSelected(MEDIA_STATUS_UNIDENTIFIED == (mediaStatusType & MEDIA_STATUS_UNIDENTIFIED));
		readOnlyCheck.setSelected(MEDIA_STATUS_READONLY == (mediaStatusType & MEDIA_STATUS_READONLY));
		badMediaCheck.setSelected(MEDIA_STATUS_BAD == (mediaStatusType & MEDIA_STATUS_BAD));
		expiredMediaCheck.setSelected(MEDIA_STATUS_EXPIRED == (mediaStatusType & MEDIA_STATUS_EXPIRED));
		cleaningMediaCheck.setSelected(MEDIA_STATUS_CLEANING == (mediaStatusType & MEDIA_STATUS_CLEANING));
		partialFullCheck.setSelected(MEDIA_STATUS_PARTIALFULL == (mediaStatusType & MEDIA_STATUS_PARTIALFULL));
		unDiscoveredMediaCheck.setSelected(MEDIA_STATUS_UNDISCOVERED == (mediaStatusType & MEDIA_STATUS_UNDISCOVERED));
		savedCheck.setSelected(MEDIA_STATUS_SAVED == (mediaStatusType & MEDIA_STATUS_SAVED));
		foreignCheck.setSelected(MEDIA_STATUS_FOREIGN == (mediaStatusType & MEDIA_STATUS_FOREIGN));
	}

	/**
	 * Get the media status values based on the selections.
	 * 
	 * @return The media status
	 */
	public long getMediaStatus() {
		// Each ticked box ORs in its flag. With nothing ticked the result is 0, which
		// validateInput rejects.
		long mediaStatusType = 0;

		if (activeCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_ACTIVE;
		}
		if (fullCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_FULL;
		}
		if (spareCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_SPARE;
		}
		if (unidentifiedCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_UNIDENTIFIED;
		}
		if (readOnlyCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_READONLY;
		}
		if (badMediaCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_BAD;
		}
		if (expiredMediaCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_EXPIRED;
		}
		if (cleaningMediaCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_CLEANING;
		}
		if (partialFullCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_PARTIALFULL;
		}
		if (unDiscoveredMediaCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_UNDISCOVERED;
		}
		if (savedCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_SAVED;
		}
		if (foreignCheck.isSelected()) {
			mediaStatusType |= MEDIA_STATUS_FOREIGN;
		}
		return mediaStatusType;
	}

	/**
	 * Validates that at least one media status is selected.
	 */
	@Override
	public boolean validateInput() {
		// All twelve boxes are tested, hidden ones included, so a hidden box that is still ticked,
		// such as partialFullCheck after init, makes the page valid.
		if (!(activeCheck.isSelected() || fullCheck.isSelected() || spareCheck.isSelected()
				|| unidentifiedCheck.isSelected() || readOnlyCheck.isSelected() || expiredMediaCheck.isSelected()
				|| cleaningMediaCheck.isSelected() || badMediaCheck.isSelected() || partialFullCheck.isSelected()
				|| unDiscoveredMediaCheck.isSelected() || foreignCheck.isSelected() || savedCheck.isSelected())) {
			Utilities.showErrorMessage(ReportsStringBank.Please_select_at_least_one_media_status6.getI18n());
			return false;
		}
		return true;
	}
}
