/*
 * Builds a row or box of two checkboxes for media prune report options and turns their state into
 * a bit mask of the SHOW_* flags, and back. Every constructor sets up the inherited page and then
 * calls init. init places the boxes in one left-aligned row after a leading label when dialogMode
 * is 0, or in a titled column for any other mode. On a wizard page the boxes go into a separate
 * panel of fixed minimum size, which getComponentsPanel wraps with padding; otherwise the page
 * itself holds them. getOptionValue and setOptions convert between the boxes and the flag bits.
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
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Page with the media prune options of a report.
 */
public class ReportMediaPruneOptionWP extends WizardPage {
	// The checkboxes in the dialog
	JCheckBox showUnprunedMedia = new JCheckBox(ReportsStringBank.Media_that_cannot_be_recycled.getI18n());
	JCheckBox showDataOnMedia = new JCheckBox(ReportsStringBank.Data_on_each_media.getI18n());

	/**
	 * option to show the data on each media.
	 */
	public static final int SHOW_DATA_ON_MEDIA = 0x2000;
	/**
	 * option to show the media that cannot be pruned.
	 */
	public static final int SHOW_MEDIA_CANNOT_PRUNED = 0x4000;

	/**
	 * Only read in init, where type 7760 gives the row layout a horizontal gap of 0 instead of 5.
	 */
	private int reportType;

	/**
	 * Receives the checkboxes: the page itself, or a new panel when the inherited wizard field is
	 * set.
	 */
	JPanel mainPanel;

	/**
	 * Constructor for the dialog.
	 */
	public ReportMediaPruneOptionWP(int type, int dialogMode) {
		super(CommCellAware.OLD_SCHEDULE, true);
		init(type, dialogMode);
	}

	/**
	 * Constructor for the dialog.
	 */
	public ReportMediaPruneOptionWP(int type) {
		// Mode 0 selects the single-row flow layout in init.
		this(type, 0);
	}

	/**
	 * Constructor for the wizard...
	 */
	public ReportMediaPruneOptionWP(Wizard dialog, int type) {
		super(dialog);
		// The inherited wizard field is read after super(dialog) has run: null gives mode 0 (row),
		// anything else mode 1 (titled column).
		init(type, wizard == null ? 0 : 1);
	}

	private void init(int type, int dialogMode) {
		reportType = type;
		mainPanel = this;
		showDataOnMedia.setMnemonic('S');
		showUnprunedMedia.setMnemonic('P');
		// Must follow mainPanel = this so that a wizard page swaps in its own panel before any
		// layout or child is added.
		if (wizard != null) {
			mainPanel = new JPanel();
		}
		if (dialogMode == 0) {
			mainPanel.setLayout(new FlowLayout(FlowLayout.LEFT, reportType == 7760 ? 0 : 5, 0));
			mainPanel.add(new JSLabel(StringBank.INCLUDE_2.getI18n() + " "));
			mainPanel.add(showDataOnMedia);
			mainPanel.add(showUnprunedMedia);
		} else {
			mainPanel.setLayout(new GridBagLayout());
			int gap = 30;
			Insets insets1 = new Insets(0, gap, 5, 10);
			Insets insets2 = new Insets(5, gap, 5, 10);
			GridBagConstraints gbc = new GridBagConstraints();

			mainPanel.add(showDataOnMedia, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets2));
			mainPanel.add(showUnprunedMedia, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, 17, 0,
					insets1));
			mainPanel.add(new JSLabel(" "), Utilities.getConstraints(gbc, -1, -1, 0, 0, 1, 1, 10, 0));
			mainPanel.setBorder(new TitledBorder(ReportsStringBank.Media_Prune_Option.getI18n()));

		}

		if (wizard != null) {
			// Preferred and minimum size are set to the same 260 by 100, so the layout will not
			// shrink the panel below that.
			mainPanel.setPreferredSize(new Dimension(260, 100));
			mainPanel.setMinimumSize(new Dimension(260, 100));

			String s1 = ReportsStringBank.reports_ReportMediaPruneOptionWP_key7.getI18n();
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
		panel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));

		// The single cell holding mainPanel gets a 10-pixel top inset inside the 24-pixel empty
		// border.
		gbl.setConstraints(mainPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 1, 10, 1,
				new Insets(10, 0, 0, 0)));
		panel.add(mainPanel);
		return panel;
	}

	public int getOptionValue() {
		// Bits are ORed in, so both boxes ticked gives 0x2000 | 0x4000 = 0x6000, and none ticked
		// gives 0.
		int option = 0;
		if (showDataOnMedia.isSelected()) {
			option |= SHOW_DATA_ON_MEDIA;
		}
		if (showUnprunedMedia.isSelected()) {
			option |= SHOW_MEDIA_CANNOT_PRUNED;
		}

		return option;
	}

	/**
	 * set the selection to the right option.
	 */
	public void setOptions(long option) {
		// A box is ticked only if its own bit is set and other bits are ignored, so 0x6000 ticks
		// both boxes and 0x2001 ticks only showDataOnMedia.
		showDataOnMedia.setSelected(SHOW_DATA_ON_MEDIA == (option & SHOW_DATA_ON_MEDIA));
		showUnprunedMedia.setSelected(SHOW_MEDIA_CANNOT_PRUNED == (option & SHOW_MEDIA_CANNOT_PRUNED));
	}

	/**
	 * Validates the input; any selection is valid.
	 */
	@Override
	public boolean validateInput() {
		return true;
	}

	/**
	 * Changes only the data-on-media box; showUnprunedMedia keeps its state.
	 */
	public void setShowDataOnMediaSelection(boolean val) {
		showDataOnMedia.setSelected(val);
	}
}
