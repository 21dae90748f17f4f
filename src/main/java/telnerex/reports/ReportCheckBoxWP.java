/*
 * Shows one check box for a single report option, chosen by the bit flag passed to the
 * constructor. `init` maps that flag to a label, a default checked state, a mnemonic and a help
 * caption, then lays the box out. For the two last-job flags it wraps the box in a toggle panel
 * that also holds a pair of radio buttons. `getOptionValue` returns the flag, switched to match
 * whichever radio button is chosen, when the box is checked, and 0 otherwise. The inherited wizard
 * field decides where the controls go: straight onto this page, or onto an inner panel that gets a
 * help header.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ReportCheckBoxWP extends WizardPage implements ActionListener  {  
	
	/**
	 * Resolved once when the class loads and used as the title for the content indexing failure
	 * option.
	 */
	private static final String	CONTENT_INDEXING_FAILURES =ReportsStringBank.Content_Indexing_Failures.getI18n();
	/**
	 * Each flag is a single-bit mask; the int ones widen to long when compared with `reportType`.
	 * Values above bit 31 carry the L suffix, since as int literals they would not compile or
	 * would go negative.
	 */
	public static final int DETAIL_REPORT				= 0x1000;
	public static final int WITH_EVENTS_FLAG		   	= 0x4000;  
	public static final int INCLUDE_JOB_ID				= 0x0040;  
	public static final int DRIVE_DETAIL_FLAG		   	= 0x0400;  
	public static final int WITH_MEDIA_FLAG				= 0x10000;
	public static final int WITH_FAIL_REASON_FLAG  		= 0x00040000;  
	public static final int WITH_FIX_FLAG			   	= 0x0100;  
	public static final int WITH_ACTIVE_FLAG	   		= 0x00100000;
	public static final int VIEW_FAILED_FILE_LIST	   	= 0x00020000;
	public static final int VIEW_INITIATING_USER	   	= 0x20000000;
	public static final int WITH_CONTENTS_FLAG	   		= 0x40000000;
	public static final int WITH_AG_FLAG				= 0x0010;
	public static final int	WITH_ADVANCE_OPT	   		= 0x00100000;
	public static final long WITH_SUCCESS_FILES_FLAG  	= 0x200000000L;  
	public static final long WITH_DRIVE_FLAG  			= 0x80000000L;  
	public static final long VIEW_MA_FLAG  				= 0x100000000L;  
	public static final long MEDIA_STATUS_SHOWEMPTY_SLOTS  = 0x800000000L;  
	public static final long WITH_ARCH_MSG	   		= 0x1000000000L;	
	public static final long WITH_AGED_DATA	   		= 0x8000000000L;
	public static final long EXTENDED_RETAINED_JOBS_ONLY = 0x4000000L;	
	public static final long WITH_JOB_ATTEMPTS	   		= 0x4000000000L;
	public static final long	WITH_PREVIOUS_UNSUCCESSFUL_JOBS = 0x10000000000L;
	public static final long WITH_SHOW_LAST_JOB_ONLY = 0x800000000000L;
	public static final long WITH_CONTENT_INDEXING_FAILURE = 0x80000000000L;
	public static final long CONSISTENCY_POINT = 0x200000000000L;
	public static final long REPLIC_STATISTICS = 0x400000000000L;
	public static final long JOB_ATTEMPTS_FLAG = 0x1000000000000L;
	public static final long APPLICATION_VOLUMES	   		= 0x40000000L;
	public static final long WITH_JOB_DESC_FLAG	   		= 0x8000000000000L;
	public static final long INCLUDE_BKP_COPY_JOBS  = 0x40000000000000L;
	/**
	 * The one check box whose checked state decides whether `getOptionValue` returns the flag or
	 * 0.
	 */
	JCheckBox optionBox = new JCheckBox();    
	/**
	 * The flag this page stands for; `getOptionValue` can rewrite it between the two last-job
	 * flags.
	 */
	private long reportType;
	/**
	 * Holds the controls: this page itself when there is no wizard, otherwise a fresh panel that
	 * `getComponentsPanel` later wraps.
	 */
	JPanel mainPanel;
	/**
	 * Created only for the two last-job types and left null for every other type.
	 */
	JRadioButton coverage;
	JRadioButton latestTrend;
	
	public ReportCheckBoxWP(long type) {
		// With this constructor, `init` places the controls on the page itself only if the
		// inherited wizard field is null.
		super(CommCellAware.OLD_SCHEDULE, true); 
		init(type);
	}
	
	public ReportCheckBoxWP(Wizard wizard, long type) {
		super(wizard);
		init(type);
	}
	
	/**
	 * Branches test exact equality, so a combined mask matches none of them. For example,
	 * `DETAIL_REPORT | INCLUDE_JOB_ID` = 0x1040 keeps the defaults: an empty title, checked,
	 * mnemonic 'N' and an empty caption.
	 */
	protected void init(long type) {
		this.reportType = type;

		// Every type gets the same action command, so listeners cannot tell the options apart by
		// command.
		optionBox.setActionCommand(StringBank.ALL_CAPITAL.getI18n());
		String title = UTF8String.emptyString;
		boolean selected = true;
		char mnemonic = 'N';
		String description = UTF8String.emptyString;
		// The first matching branch wins and sets all four display values before they are applied
		// below.
		if (reportType == DETAIL_REPORT) {
			title = ReportsStringBank.Include_Event_Details.getI18n();
			selected = true;
			description = ReportsStringBank.Should_event_details_appear_in_this_report9.getI18n();
			mnemonic = 'D';
		}
		else if (reportType == WITH_EVENTS_FLAG) {
			title = ReportsStringBank.Associated_Events.getI18n();
			selected = false;
			description = ReportsStringBank.Would_you_like_to_view_associated_events9.getI18n();
			mnemonic = 'V';
		}
		else if (reportType == INCLUDE_JOB_ID) {
			title = StringBank.JOB_ID.getI18n();
			selected = false;
			description = ReportsStringBank.Should_the_report_include_the_Job_ID9.getI18n();
			mnemonic = 'J';
		}
		else if (reportType == WITH_MEDIA_FLAG) {
			title = ReportsStringBank.Associated_Media.getI18n();
			selected = false;
			description = ReportsStringBank.Please_select_to_view_associated_media6.getI18n();
			mnemonic = 'M';
		}
		else if (reportType == DRIVE_DETAIL_FLAG) {
			title = ReportsStringBank.Show_Drive_Usage_Details.getI18n();
			selected = false;
			description = ReportsStringBank.Would_you_like_to_view_drive_usage_details9.getI18n();
			mnemonic = 'U';
		}
		else if (reportType == WITH_FAIL_REASON_FLAG) {
			title = ReportsStringBank.Failure_Reason.getI18n();
			selected = true;
			description = ReportsStringBank.reports_ReportCheckBoxWP_key23.getI18n();
			ReportsStringBank.did_not_complete9.getI18n();
			mnemonic = 'L';
		}
		else if (reportType == WITH_FIX_FLAG) {
			title = ReportsStringBank.Fix_License_Discrepancies.getI18n();
			selected = false;
			description = ReportsStringBank.Would_you_like_to_fix_license_discrepancies9.getI18n();
			mnemonic = 'L';
		}
		else if (reportType == VIEW_FAILED_FILE_LIST) {
			title = ReportsStringBank.Failed_Objects.getI18n();
			selected = false;
			description = ReportsStringBank.Please_select_View_Failed_Files6.getI18n();
			mnemonic = 'A';
		}
		else if (reportType == JOB_ATTEMPTS_FLAG) {
			title = StringBank.ATTEMPTS_1.getI18n();
			selected = false;
			description = ReportsStringBank.Please_select_Attempts6.getI18n();
			mnemonic = 'T';
		}
		else if (reportType == VIEW_INITIATING_USER) {
			title = ReportsStringBank.Initiating_User.getI18n();
			selected = false;
			description = ReportsStringBank.Would_you_like_to_select_initiate_user_option9.getI18n();
			mnemonic = 'I';
		}
		else if (reportType == WITH_CONTENTS_FLAG) {
			title = ReportsStringBank.Subclient_Content_and_Filters.getI18n();
			selected = false;
			description = ReportsStringBank.Would_you_like_to_view_contents9.getI18n();
			mnemonic = 'T';
		}else if (this.reportType == WITH_AG_FLAG) {
			title = StringBank.STORAGE_POLICY.getI18n();
			selected = false;
			description = (ReportsStringBank.Would_you_like_to_include_Storage_Policy9.getI18n());
			mnemonic = 'S';
		}else if (this.reportType == WITH_DRIVE_FLAG) {
			title = StringBank.DRIVE.getI18n();
			title = StringBank.DRIVE.getI18n();
			selected = false;
			mnemonic = 'R';
		}else if (this.reportType == VIEW_MA_FLAG) {
			title = StringBank.MEDIA_AGENTS_1.getI18n();
			title = StringBank.MEDIA_AGENTS_1.getI18n();
			selected = false;
			mnemonic = 'D';
		}else if (this.reportType == WITH_ARCH_MSG) {
			title = StringBank.PROTECTED_OBJECTS_1.getI18n();
			selected = false;
			mnemonic = 'E';
			// Only this option registers the page as its own listener, so the confirmation in
			// `actionPerformed` fires for protected objects alone.
			this.optionBox.addActionListener(this);			
		}else if (this.reportType == WITH_ADVANCE_OPT) {
			title = new String(StringBank.BACKUP_OPTIONS_1.getI18n());
			selected = false;
			mnemonic = 'N';

		}else if (this.reportType == WITH_ACTIVE_FLAG) {
			title = (ReportsStringBank.Active_Jobs.getI18n());
			selected = false;
			description = (ReportsStringBank.Would_you_like_to_view_active_jobs9.getI18n());
			mnemonic = 'A';
		}else if (this.reportType == WITH_SUCCESS_FILES_FLAG) {
			title = (ReportsStringBank.Successful_Files.getI18n());
			selected = false;
			description = (ReportsStringBank.Please_select_View_Successful_Files6.getI18n());
			mnemonic = 'S';
		}else if (this.reportType == WITH_AGED_DATA) {
			title = StringBank.AGED_DATA_1.getI18n();
			selected = false;
			mnemonic = 'G';

		}else if (this.reportType == EXTENDED_RETAINED_JOBS_ONLY) {
			title = (ReportsStringBank.Retained_by_Extended_Retention_Only.getI18n());
			selected = false;
			mnemonic = 'E';		
		}else if (this.reportType == WITH_JOB_ATTEMPTS) {
			title = StringBank.JOB_ATTEMPTS_1.getI18n();
			selected = false;
			mnemonic = 'P';
		}else if (this.reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS) {
			title = ReportsStringBank.For_each_subclient_show_only7.getI18n();
			selected = false;
			mnemonic = 'C';
		}else if (this.reportType == WITH_CONTENT_INDEXING_FAILURE) {
			title = CONTENT_INDEXING_FAILURES;
			selected = false;
			mnemonic = 'T';
		}else if (this.reportType == WITH_JOB_ATTEMPTS) {
			title = StringBank.JOB_ATTEMPTS_1.getI18n();
			selected = false;
			mnemonic = 'P';
		}else if (this.reportType == WITH_JOB_DESC_FLAG) {
			title = StringBank.DESCRIPTION_1.getI18n();
			selected = true;
			mnemonic = 'D';
		}else if (reportType == INCLUDE_BKP_COPY_JOBS) {
			title = ReportsStringBank.Include_Backup_Copy_Jobs.getI18n();
			selected = false;
			mnemonic = 'O';
		}
		// Applied after the chain so that unmatched types still receive the defaults declared
		// above.
		optionBox.setText(title);
		optionBox.setSelected(selected);

		optionBox.setMnemonic(mnemonic);

		// Without a wizard the page is its own container; with one, the controls go on a separate
		// panel that `getComponentsPanel` places.
		mainPanel = this;
		if (wizard != null)
			mainPanel = new JPanel();
	
		GridBagConstraints gbc = new GridBagConstraints();
		mainPanel.setLayout(new GridBagLayout());

		// `NONE` fill keeps the check box at its natural size, anchored to the west edge.
		mainPanel.add(optionBox, 
			Utilities.getConstraints(gbc, 
				-1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,  
				GridBagConstraints.NONE));  


		// The check box toggles a choice between the two last-job variants
		if(reportType==WITH_PREVIOUS_UNSUCCESSFUL_JOBS || reportType==WITH_SHOW_LAST_JOB_ONLY) {

			// Removed so the check box shows only inside the toggle panel built around it, not
			// also directly on `mainPanel`.
			mainPanel.remove(optionBox);

			TogglePanel panel = new TogglePanel(this.optionBox);
			panel.setLayout(new GridBagLayout());
			// The initial radio choice follows the flag passed in. For example,
			// `WITH_SHOW_LAST_JOB_ONLY` starts with `latestTrend` selected, and the `ButtonGroup`
			// keeps only one of the two selected.
			coverage = new JRadioButton(ReportsStringBank.Coverage.getI18n(), reportType==WITH_PREVIOUS_UNSUCCESSFUL_JOBS);
			latestTrend = new JRadioButton(ReportsStringBank.Latest_Trend.getI18n(), reportType==WITH_SHOW_LAST_JOB_ONLY);
			ButtonGroup group = new ButtonGroup();
			group.add(coverage);
			group.add(latestTrend);
			Utils.addRow (panel, coverage, latestTrend, true);

			mainPanel.add(panel, Utilities.getConstraints(gbc, 
					-1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
					GridBagConstraints.HORIZONTAL));
		}


		// In a wizard the inner panel gets a fixed 500 by 26 size and the option's description
		// becomes the help header. The footer is left empty before the inherited `addComponents`
		// runs.
		if (wizard != null) {
			mainPanel.setPreferredSize(new Dimension (500, 26));
			mainPanel.setMinimumSize(new Dimension (500, 26));
			String captionText = description;
			String footer = "";
			helpUtil = new HelpUtility();
			helpUtil.setHeaderText(captionText);
			helpUtil.setFooterText(footer);	
			addComponents();
		}
	}
	
	/**
	 * Wraps `mainPanel` in a new panel with a 24-pixel empty border, filling both directions with
	 * extra top and left insets. It relies on `init` having already set `mainPanel`.
	 */
	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		panel.setLayout(gbl);
		GridBagConstraints gbc = new GridBagConstraints();
		panel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
		gbc = Utilities.getConstraints(gbc, -1, -1, 0,
		1, 1.0, 1.0, GridBagConstraints.CENTER,
		GridBagConstraints.BOTH, new Insets (24, 24, 0, 0));

		gbl.setConstraints(mainPanel, gbc);
		panel.add(mainPanel);
		return panel;
	}
	
	/**
	 * For the last-job types, the radio choice first overwrites `reportType`, and that change
	 * persists even when the box is unchecked. For example, a page built with
	 * `WITH_SHOW_LAST_JOB_ONLY` where the user picks coverage and checks the box returns
	 * 0x10000000000L. Unchecked, it returns 0.
	 */
	public final long getOptionValue() {
		if (reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS || 
				reportType == WITH_SHOW_LAST_JOB_ONLY) {
			if (coverage.isSelected()) 
				reportType = WITH_PREVIOUS_UNSUCCESSFUL_JOBS;
			else if (latestTrend.isSelected())
				reportType = WITH_SHOW_LAST_JOB_ONLY;
		}
		return optionBox.isSelected() ? reportType:0;
	}
	
	/**
	 * Any nonzero value checks the box and zero clears it. The value itself is not stored and does
	 * not pick a radio button.
	 */
	public void setOptionValue(long val) {
		optionBox.setSelected(val != 0);
	}
	
	public void setOptionText(String label) {
		optionBox.setText(label);
	}    
	
	/**
	 * Disabling also clears the box, so a disabled option makes `getOptionValue` return 0.
	 * Re-enabling does not restore the earlier checked state.
	 */
	public void enableDisableOptionCheckBox(boolean val) {
		optionBox.setEnabled(val);
		if(!val) {
			optionBox.setSelected(false);
		}
	}
	
	/**
	 * Reacts only when the box becomes checked. It detects the protected-objects option by
	 * comparing label text, so a label changed by `setOptionText` skips the prompt. Any dialog
	 * result other than 0 unchecks the box again.
	 */
	@Override
	public void actionPerformed (ActionEvent evt) {
		if (evt.getSource() == optionBox && optionBox.isSelected()) {
			if (optionBox.getText().compareTo(new String(StringBank.PROTECTED_OBJECTS_1.getI18n()))==0) {
				if(Utilities.showYesNoMessage(this, 
					Utilities.wrapStringInHtml((ReportsStringBank.reports_ReportCheckBoxWP_key50.getI18n() + "<br>" +
						ReportsStringBank._16_The_report_may_get_to_be_very_large6.getI18n() + "<br>" +
						ReportsStringBank.reports_ReportCheckBoxWP_key52.getI18n() + "<br>" +
						ReportsStringBank.Are_you_sure_you_want_to_do_this9.getI18n())),
						StringBank.CONFIRM.getI18n())!=0){
					optionBox.setSelected(false);
				}
			}
		}
	}    
	
	/**
	 * Adds listeners alongside the page's own, which is registered only for the protected-objects
	 * option.
	 */
	public void addActionListener (ActionListener l) {
		optionBox.addActionListener(l);
	}
	
	/**
	 * Returns the raw checked state for any type, without the flag or the radio-button rewrite
	 * done by `getOptionValue`.
	 */
	public boolean isSelected() {
		return optionBox.isSelected();
	}


	
}
