/*
 * Builds the report output page: the user picks a report format, an optional copy location on a
 * local drive or network share with an account for it, a text delimiter and a locale, plus extra
 * panels for throughput and size units, job time zone, data-size change and retention.
 * initOutputPanel lays out different format controls depending on the concrete ReportController
 * class. The ActionListener and ItemListener callbacks keep dependent controls enabled and
 * selected in step with the user's choices. Saved settings come in through setters such as
 * setReportTaskItem, and getters hand them back as format codes, delimiter strings or bit flags
 * packed in a long. Customer IDs and style sheets are requested from server objects with this page
 * as the observer, and update parses the replies into the widgets.
 */
package telnerex.reports;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.frame.BaseFrame;
import telnerex.i18n.CVLocales;
import telnerex.i18n.CVResourceBundle;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The page is passed as the callback target to ClientBrowseDialog, which reaches setSrcPath, and
 * to the server requests answered in update; it is also the listener for most of its own buttons.
 */
public class ReportOutputWP extends WizardPage implements ActionListener, NetBrowseString, ItemListener, ObserverEx{

	/**
	 * html and text are the top-level format choices. fullHtml, summaryHtml, fullText and
	 * shortText are the finer choices, and they are laid out only for
	 * AllJobsHistoryReportController and ScratchPoolReportController.
	 */
	JRadioButton 	html			= new JRadioButton(ReportsStringBank.HTML.getI18n());
	JRadioButton 	text			= new JRadioButton(ReportsStringBank.Text.getI18n());
	JRadioButton	fullHtml		= new JRadioButton(StringBank.FULL.getI18n());
	JRadioButton	summaryHtml		= new JRadioButton(ReportsStringBank.Summary_Only.getI18n());
	JRadioButton	fullText		= new JRadioButton(StringBank.FULL.getI18n());
	JRadioButton	shortText		= new JRadioButton(ReportsStringBank.Short_3_Pager_4.getI18n());
	JRadioButton	localDrive		= new JRadioButton(ReportsStringBank.Use_Local_Drive.getI18n());
	JRadioButton 	networkDrive	= new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
	/**
	 * Holds html and text from the constructor; initOutputPanel then also adds them to a second,
	 * branch-specific group.
	 */
	ButtonGroup 	formatGroup 	= new ButtonGroup();
	ButtonGroup		browseOptionGroup	= new ButtonGroup();
	JCheckBox	 	saveReportCb	= new JCheckBox(ReportsStringBank.Output_To7.getI18n());
	ReportController controller = null;
	JPanel	m_outputPanel;
	JSLabel userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
	JSLabel userAccountLabelValue = new JSLabel();
	JButton changeUserButton = new JButton(ReportsStringBank.User_Name26Password.getI18n() );
	/**
	 * For a network share the raw text is used as the copy path; for a local drive
	 * getOutputLocation reads it through getPath.
	 */
	FSTextField	outputLocation			= FSTextField.getTextField(0);
	JButton		browseButton 			= new JButton(StringBank.BROWSE_DOTS_1.getI18n());
	JButton 	styleSheetBrowseButton 	= new JButton(StringBank.BROWSE_DOTS_1.getI18n());
	/**
	 * setSrcPath reads this flag to decide whether a browse result fills the style sheet field or
	 * the copy location field; styleSheetbrowseAction sets it to true.
	 */
	private boolean isStyleSheetBrowseButtonClicked = false;

	JRadioButton	ironMountain	= new JRadioButton(ReportsStringBank.Iron_Mountain.getI18n());
	SComboBox		textDelimiterCombo	= new SComboBox();
	JSLabel			textDelimiterLabel	= new JSLabel(ReportsStringBank.Text_Delimiter7.getI18n());
	SComboBox 		throughPutUnitCombo;
	JPanel	 		throughPutPanel		= new JPanel();
	JRadioButton	CommserverTimeZone;
	JRadioButton	ClientTimeZone;
	ButtonGroup 	group = new ButtonGroup();

	JPanel	 		JobTimePanel	= new JPanel();
	SComboBox 		localeCombo;
	SComboBox 		sizeUnitCombo;
	JCheckBox 		sizeUnitCB		= new JCheckBox(ReportsStringBank.Size_Unit.getI18n());
	TogglePanel		sizeUnitPanel	= new TogglePanel(sizeUnitCB);

	SComboBox		ironMountainIDCombo = new SComboBox();
	JSLabel			ironMountainIDLabel	= new JSLabel(ReportsStringBank.Iron15Mountain_ID7.getI18n());

	public static final int HTML = 0;
	public static final int TEXT = 1;
	
	/**
	 * Format codes shared by getSelectedFormat and setOutputFormat; setReportTaskItem passes the
	 * stored report format straight to setOutputFormat.
	 */
	public static final int RPT_FORMAT_HTML				= 0;
	public static final int RPT_FORMAT_TEXT				= 1;
	public static final int RPT_FORMAT_TEXT_CONDENSED	= 2;
	public static final int RPT_FORMAT_HTML_SUMMARY		= 3;
	public static final int RPT_FORMAT_IRON_MOUNTAIN	= 4;
	
	/**
	 * Each constant is a separate bit, so they can be ORed into one flags value: both retention
	 * flags together give 0x0030000000000000L, and adding the client time zone flag gives
	 * 0x0034000000000000L.
	 */
	public static final long JOB_TIME_IN_CLIENT_TZ		= 0x0004000000000000L;
	public static final long EXTENDED_RETENTION			= 0x0010000000000000L;
	public static final long BASIC_RETENTION			= 0x0020000000000000L;

	/**
	 * Account for writing to a network share, filled by changeNTUserAction, setUserInfo or
	 * setReportTaskItem and read back through getUserName and getUserPassword.
	 */
	private String ntPassword;
	private String ntUser;
	
	JSLabel			copyLocationLb	= new JSLabel(ReportsStringBank.Report_Copy_Location7.getI18n());
	/**
	 * Set by enableDisableNewOutPutFormats; when false, itemStateChanged disables summaryHtml or
	 * shortText again after every html or text change, so a later selection cannot re-enable them.
	 */
	boolean shouldNewFormatsBeEnabled = true;

	JRadioButton 	useStyleSheets 	= new JRadioButton(ReportsStringBank.Use_style_sheet.getI18n());
	JTextField		comboStyleSheets= new JTextField();
	JSLabel 		lbStyleSheets	= new JSLabel(ReportsStringBank.Select_style_sheet.getI18n()+":");

	TogglePanel 		styleSheetPanel		= new TogglePanel(useStyleSheets);
	JCheckBox			increaseInDataSize; 
	JCheckBox			decreaseInDataSize;
	JCheckBox			retentionAllCb;
	JCheckBox			extRetentionCb;
	JCheckBox			basicRetentionCb;
	/**
	 * Percentages are typed here; each field is enabled only while its matching checkbox is
	 * selected, which itemStateChanged enforces.
	 */
	JNumericTextField	increaseInDataSizetf; 
	JNumericTextField	decreaseInDataSizetf;
	
	JPanel 				JobPercentageChangePanel = new JPanel(new GridBagLayout());
	JPanel 				retentionPanel 		= new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));

	/**
	 * The localized tab label, used both as a combo entry and as the value setTexDelimiterItem
	 * selects for any delimiter other than a comma.
	 */
	private static final String		TAB			= ReportsStringBank.Tab.getI18n();
	/**
	 * The controller must be set before initOutputPanel runs, because the layout branches on its
	 * concrete class. The wizard argument decides whether the panel goes into the wizard's layout
	 * or fills this page directly.
	 */
	public ReportOutputWP(ReportController controller,Wizard wizard) {
		
		super(wizard);
		this.controller = controller;
		html.setMnemonic('h');
		text.setMnemonic('t');
		localDrive.setMnemonic('l');
		networkDrive.setMnemonic('n');
		ironMountain.setMnemonic('I');
		// Starts with the local drive and HTML selected, so a fresh page describes an HTML report
		// saved locally.
		localDrive.setSelected(true);
		html.setSelected(true);
		formatGroup.add(html);
		formatGroup.add(text);

		// Both format buttons start disabled; enableFormatOption or enableHtmlFormatOption must be
		// called to make them selectable.
		html.setEnabled(false);
		text.setEnabled(false);

		browseOptionGroup.add(localDrive);
		browseOptionGroup.add(networkDrive);

		//set action listeners
		changeUserButton.addActionListener(this);
		browseButton.addActionListener(this);
		localDrive.addActionListener(this);
		networkDrive.addActionListener(this);
		saveReportCb.addItemListener(this);
		// This call has to come before the branch below, because m_outputPanel is created inside
		// initOutputPanel and is added directly when there is no wizard.
		initOutputPanel();

		// With a wizard, the header text is set and addComponents is left to place the panel;
		// without one, m_outputPanel fills this page through a BorderLayout.
		if(wizard != null)
		{
			helpUtil.setHeaderText( ReportsStringBank.Do_you_want_to_select_output_format_and_location9.getI18n() );
			helpUtil.setFooterText("");
			this.addComponents();
		}
		else
		{
			setLayout(new BorderLayout());
			add(m_outputPanel);
		}
		// Error text attached to the copy location field; validatePath shows the same text when a
		// network path is rejected.
		outputLocation.setErrorString( ReportsStringBank.You_need_to_enter_a_valid_Report_Copy_Location6.getI18n());
	}

	/**
	 * Builds every sub-panel. The format area takes one of two layouts depending on the controller
	 * class, and the save, throughput, size unit, job time, locale, data-size and retention panels
	 * are built for every controller. Only the format, save and locale rows are added to
	 * m_outputPanel; the other panels are handed out through their getters.
	 */
	public void initOutputPanel()
	{
		JPanel		formatPanel;
		// Layout for the two controllers that use the finer sub-formats, with the HTML and text
		// choices each built around their own TogglePanel.
		if((controller instanceof AllJobsHistoryReportController) || (controller instanceof ScratchPoolReportController))
		{
			Insets reportType   = new Insets(0,0,4,0);
			Insets reportType1  = new Insets(0,0,4,0);
		    formatPanel = new JPanel(new FlowLayout(FlowLayout.LEFT , 10, 0));
			GridBagConstraints gbc2 = new GridBagConstraints();
			TogglePanel htmlPanel = new TogglePanel(html);
			htmlPanel.setLayout(new GridBagLayout());
			TogglePanel textPanel = new TogglePanel(text);
			textPanel.setLayout(new GridBagLayout());
			
			html.setText(ReportsStringBank.Output_Format_7_HTML.getI18n());
			text.setText(ReportsStringBank.Output_Format_7_Text.getI18n());
			
			// html, text and ironMountain are made mutually exclusive here, and the four
			// sub-format buttons share a second group so that only one of them is selected across
			// both panels.
			ButtonGroup formatGroup1 = new ButtonGroup();
			formatGroup1.add(html);
			formatGroup1.add(text);
			formatGroup1.add(ironMountain);
			
			ButtonGroup internalFormatGroup1 = new ButtonGroup();
			internalFormatGroup1.add(fullHtml);
			internalFormatGroup1.add(summaryHtml);
			internalFormatGroup1.add(fullText);
			internalFormatGroup1.add(shortText);

			// fullHtml starts selected to match html, which the constructor selected.
			fullHtml.setSelected(true);
			html.addItemListener(this);
			text.addItemListener(this);
			shortText.addItemListener(this);
			fullText.addItemListener(this);

			htmlPanel.add(fullHtml, Utilities.getConstraints(gbc2, 0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, reportType1));
			htmlPanel.add(summaryHtml, Utilities.getConstraints(gbc2, 1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, reportType));
			htmlPanel.add(new JSLabel("                 "), Utilities.getConstraints(gbc2, 0, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,10,0)));
			htmlPanel.add(new JSLabel("                  "), Utilities.getConstraints(gbc2, 1, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,10,0)));
			textPanel.add(fullText, Utilities.getConstraints(gbc2, 0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, reportType1));
			textPanel.add(shortText, Utilities.getConstraints(gbc2, 1, 0, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, reportType));

			textDelimiterCombo.setEditable(false);
			textDelimiterCombo.setPrototypeDisplayValue("XXX  XXX");
            SortedComboBoxModel scb= (SortedComboBoxModel)textDelimiterCombo.getModel();
			// In this branch the delimiter combo is filled with Tab and Comma. It is not disabled
			// here, unlike in the other branch.
			scb.addElement(ReportsStringBank.Tab.getI18n());
			scb.addElement(StringBank.COMMA_1.getI18n());
	
			textPanel.add(textDelimiterLabel,	Utilities.getConstraints(gbc2, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,4,0)));
			textPanel.add(textDelimiterCombo,	Utilities.getConstraints(gbc2, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,4,0)));
			
			formatPanel.add(htmlPanel);
			formatPanel.add(new JSLabel("   "));
			formatPanel.add(textPanel);
			
			// ScratchPoolReportController offers no summary HTML; itemStateChanged disables it
			// again whenever html is selected.
			if(controller instanceof ScratchPoolReportController)
				summaryHtml.setEnabled(false);
		}
		else
		{
			// Layout for every other controller: a titled grid with the format buttons in row 0,
			// the delimiter controls in row 1 and optional extras.
			formatPanel = new JPanel(new GridBagLayout());
			
			GridBagConstraints gbc2 = new GridBagConstraints();
			formatPanel.setBorder(new TitledBorder(ReportsStringBank.Output_Format.getI18n()));
			formatPanel.add(html,
					Utilities.getConstraints(gbc2, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 3, 3, 2)));
			formatPanel.add(text,
					Utilities.getConstraints(gbc2, 1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 3, 3, 2)));

			// useStyleSheets shares this group, so choosing it deselects html, text and
			// ironMountain. getSelectedFormat then matches none of them and returns 0.
			ButtonGroup formatGroup2 = new ButtonGroup();
			formatGroup2.add(html);
			formatGroup2.add(text);
			formatGroup2.add(ironMountain);
			formatGroup2.add(useStyleSheets);
			text.addItemListener(this);
		
		// Only media information, tracking and media export reports show the ironMountain format;
		// for other controllers a blank label fills that grid cell.
		if((controller instanceof MediaInformationReportController) || (controller instanceof TrackingReportController) || (controller instanceof MediaExportReportController)) 
		{
				formatPanel.add(ironMountain,
						Utilities.getConstraints(gbc2, 2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 3, 3, 5)));	
				ironMountain.addItemListener(this);
		} else {
			formatPanel.add(new JSLabel("                                  "),
					Utilities.getConstraints(gbc2, 2, 0, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 3, 3, 5)));
		}
		// The style sheet row exists only for tracking reports, so only then does useStyleSheets
		// get a listener and a browse button.
		if (controller instanceof TrackingReportController) 
		{
			formatPanel.add(getUseStyleSheetPanel(),
				Utilities.getConstraints(gbc2, 0, 2, 0, 1, 0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 1, 5, 1)));
				useStyleSheets.addItemListener(this);
			styleSheetBrowseButton.addActionListener(this);
		} 

		// The delimiter stays disabled until text is selected; itemStateChanged turns it on and
		// off as the text choice changes.
		textDelimiterLabel.setEnabled(false);
		textDelimiterCombo.setEnabled(false);
		textDelimiterCombo.setEditable(false);
		textDelimiterCombo.setPrototypeDisplayValue("XXX  XXX");
		SortedComboBoxModel scb= (SortedComboBoxModel)textDelimiterCombo.getModel();
		scb.addElement(StringBank.COMMA_1.getI18n());
		scb.addElement(TAB);		
		textDelimiterCombo.setPreferredSize (new Dimension(80,23));

		formatPanel.add(textDelimiterLabel,
			Utilities.getConstraints(gbc2, 0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 5, 1)));
		formatPanel.add(textDelimiterCombo,
			Utilities.getConstraints(gbc2, 1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 1, 5, 1)));
	
		if ( (controller instanceof MediaInformationReportController) || (controller instanceof TrackingReportController) || (controller instanceof MediaExportReportController)) {
			// The customer ID combo starts disabled and is filled from the server reply; it is
			// enabled only while ironMountain is selected.
			ironMountainIDCombo.setEnabled(false);
			ironMountainIDLabel.setEnabled(false);
			ironMountainIDCombo.setEditable(false);
			ironMountainIDCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
			
			formatPanel.add(ironMountainIDLabel,
				Utilities.getConstraints(gbc2, 2, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 10, 5, 1)));
			formatPanel.add(ironMountainIDCombo,
				Utilities.getConstraints(gbc2, 3, 1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 1, 5, 1)));
			
			// For tracking reports the ironMountain choice is disabled when the vault tracker
			// license is missing but the lite license is present.
			if((controller instanceof TrackingReportController) &&
					(!LicenseType.instance(getContext()).isVaultTrackerLicensed()) &&
					(LicenseType.instance(getContext()).isVaultTrackerLiteLicense()))
			{
				ironMountain.setEnabled(false);
			}
			
			// Sets a busy cursor and asks the server for customer IDs with this page as observer.
			// update handles the reply under subtype 8114 and resets the cursor there.
			RuntimeContext.setRequestStatusMessage();
			BaseFrame.instance().setFullBusyCursor();
			VaultrackerGUIServer.instance(getContext()).getCustomerId(this);
			
		}
		// For tracking reports the style sheet controls start disabled until useStyleSheets is
		// selected.
		if (controller instanceof TrackingReportController) 
			{
				styleSheetBrowseButton.setEnabled(false);
			lbStyleSheets.setEnabled(false);
				comboStyleSheets.setEnabled(false);
			}
		}

		// Groups every copy-location control under saveReportCb. The account row comes first, then
		// the drive choice, then the path with its browse button.
		TogglePanel saveTogglePanel = new TogglePanel(saveReportCb);
		saveTogglePanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc3 = new GridBagConstraints();
		// Inside a wizard the top insets shrink from 10 to 0 to keep the rows tighter.
		int top = 10;
		if(wizard != null)
			top = 0;
		saveTogglePanel.add(userAccountLabel,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(top, 0, 0, 0)));
		saveTogglePanel.add(userAccountLabelValue,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 10, 0, 0)));
		saveTogglePanel.add(changeUserButton,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
		saveTogglePanel.add(localDrive,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 0, 0, 0)));
		saveTogglePanel.add(networkDrive,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(wizard==null?5:0, 0, 0, 0)));
		saveTogglePanel.add(copyLocationLb,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 0, 0, 0)));
		saveTogglePanel.add(outputLocation,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(top, 10, 0, 0)));
		saveTogglePanel.add(browseButton,
				Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		
		/* Through Put Unit items */
		m_outputPanel = new JPanel(new GridBagLayout());

		// Throughput unit choices; getThroughPutUnit and setThroughPutUnit work only with the
		// combo index, 0 or 1.
		throughPutUnitCombo = new SComboBox();
		throughPutUnitCombo.setEditable(false); 
		throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
		SortedComboBoxModel scb= (SortedComboBoxModel)throughPutUnitCombo.getModel();
		scb.addElement(StringBank.GB_PER_HOUR_1.getI18n());
		scb.addElement(StringBank.MB_PER_SECOND_1.getI18n());
		throughPutPanel.setLayout(new FlowLayout(FlowLayout.LEFT , 10, 0));
		throughPutPanel.add(new JSLabel(StringBank.THROUGHPUT_UNIT_1.getI18n()+ "                  "));
		throughPutPanel.add(throughPutUnitCombo);
		
	
		// Size unit choices behind sizeUnitCB; getSizeUnit and setSizeUnit map index 0 and 1 to
		// separate bits.
		sizeUnitCombo = new SComboBox();
		sizeUnitCombo.setEditable(false);
		sizeUnitCombo.setPrototypeDisplayValue("XXX  XXX");
		scb= (SortedComboBoxModel)sizeUnitCombo.getModel();
		scb.addElement(StringBank.GB_1.getI18n());
		scb.addElement(StringBank.MB_1.getI18n());
		sizeUnitPanel.setLayout(new FlowLayout(FlowLayout.LEFT , 10, 0));
		sizeUnitPanel.add(new JSLabel(ReportsStringBank.Show_size_in7.getI18n() + " "));
		sizeUnitPanel.add(sizeUnitCombo);
		
		/* Job Time Items*/
		CommserverTimeZone  = new JRadioButton(StringBank.COMMSERVE_1.getI18n());
		ClientTimeZone 			= new JRadioButton(StringBank.CLIENT.getI18n());
		CommserverTimeZone.setMnemonic('m');
		ClientTimeZone.setMnemonic('l');

		// The commserve time zone is the default, which getJobTimeSelection reports as 0.
		CommserverTimeZone.setSelected(true);
		group.add(CommserverTimeZone);
		group.add(ClientTimeZone);
		
		JobTimePanel.setBorder(BorderFactory.createTitledBorder(ReportsStringBank.Job_Time.getI18n()));
		JobTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT , 10, 0));
		JobTimePanel.add(new JSLabel(ReportsStringBank.Show_Time_In_TimeZone7.getI18n() + "         "));
		JobTimePanel.add(CommserverTimeZone);
		JobTimePanel.add(new JSLabel("    "));
		JobTimePanel.add(ClientTimeZone);

		/*
		 * Add item to layout. 
		 */
		Utils.addRow(m_outputPanel, null, formatPanel, true);
		Utils.addRow(m_outputPanel, null, saveTogglePanel, true);

		/* Locale items*/
		Vector<IdNameItem> reportLocaleCombo = new Vector<IdNameItem>(ReportsUtil.getLocaleList(getContext()));
		// Items are IdNameItem objects, which getSelectedLocale and setLocaleInfo depend on.
		localeCombo 	= new SComboBox(reportLocaleCombo,true);
		localeCombo.setMinimumSize (new Dimension(120,20));
		localeCombo.setPreferredSize (new Dimension(120,20));
		localeCombo.setEditable(false);
		// Preselects the default locale only when ReportsUtil supplies one; otherwise the combo
		// keeps its initial selection.
		if (ReportsUtil.getDefaultLocale(getContext())!=null)
			localeCombo.setSelectedItem(ReportsUtil.getDefaultLocale(getContext()));
		Utils.addRow(m_outputPanel, new JSLabel(ReportsStringBank.Choose_Locale_7.getI18n()), localeCombo);

		m_outputPanel.add(new JSLabel(""),Utilities.getConstraints(gbc3, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(wizard==null?5:0, wizard==null?0:10, 0, wizard==null?0:10)));

		JobPercentageChangePanel.setBorder(new TitledBorder(ReportsStringBank.Data_Size.getI18n()+" "));
		increaseInDataSize = new JCheckBox(ReportsStringBank.Increase_In_Data_Size_By.getI18n());
		decreaseInDataSize = new JCheckBox(ReportsStringBank.Decrease_In_Data_Size_By.getI18n());
		// Both percentage fields start at 10 and use NumericDocument(1,65535); they stay disabled
		// until their checkboxes are ticked.
		increaseInDataSizetf = new JNumericTextField("10", 5, new NumericDocument(1,65535));
		decreaseInDataSizetf = new JNumericTextField("10", 5, new NumericDocument(1,65535));
		//disables tf
		increaseInDataSizetf.setEnabled(false);
		decreaseInDataSizetf.setEnabled(false);
		JobPercentageChangePanel.add(increaseInDataSize);
		JobPercentageChangePanel.add(increaseInDataSizetf);
		JobPercentageChangePanel.add(new JSLabel("%"));
		JobPercentageChangePanel.add(new JSLabel("          "));
		JobPercentageChangePanel.add(decreaseInDataSize);
		JobPercentageChangePanel.add(decreaseInDataSizetf);
		JobPercentageChangePanel.add(new JSLabel("%"));
		//associates listeners
		increaseInDataSize.addItemListener(this);
		decreaseInDataSize.addItemListener(this);

		//check boxes for retention data
		retentionAllCb 		= new JCheckBox(StringBank.ALL.getI18n());
		extRetentionCb 		= new JCheckBox(ReportsStringBank.Extended_Retention.getI18n());
		basicRetentionCb 	= new JCheckBox(ReportsStringBank.Basic_Retention.getI18n());
		// The All box is kept in step with the two specific boxes by actionPerformed and
		// setRetentionInfo.
		retentionPanel.add(retentionAllCb);
		retentionPanel.add(basicRetentionCb);
		retentionPanel.add(extRetentionCb);
		retentionPanel.setBorder(new TitledBorder(ReportsStringBank.Jobs_Retained_By.getI18n()+" "));

		//associates listener
		retentionAllCb.addActionListener(this);
		extRetentionCb.addActionListener(this);
		basicRetentionCb.addActionListener(this);

	}
	
	/**
	 * Sets the panel's minimum size to its preferred size plus 200 pixels of width before
	 * returning it. For example, a preferred width of 400 gives a minimum width of 600.
	 */
	public JPanel getComponentsPanel() {
		Dimension size = m_outputPanel.getPreferredSize();
		size.width +=200;
		m_outputPanel.setMinimumSize(size);
		return m_outputPanel;
	}

	public void setFocus() {
	}

	/**
	 * Called with the browse dialog's result. It goes to the style sheet field when the style
	 * sheet browse button started the browse, and to the copy location otherwise.
	 */
	public void setSrcPath(Object path) {
		if ( isStyleSheetBrowseButtonClicked)
			comboStyleSheets.setText(path.toString());
		else
			outputLocation.setText(path.toString());
	}

	/**
	 * For the two sub-format controllers the code comes from the sub-format buttons, so html with
	 * summaryHtml gives 3 and text with shortText gives 2. Otherwise it comes from the top-level
	 * buttons. If nothing matches, the result stays 0, the same as RPT_FORMAT_HTML.
	 */
	public int getSelectedFormat() {
		int format = 0;
		if((controller instanceof AllJobsHistoryReportController) || (controller instanceof ScratchPoolReportController))
		{
			if( fullHtml.isSelected() )
				format  = (int)RPT_FORMAT_HTML;
			else if( summaryHtml.isSelected() )
				format  = (int)RPT_FORMAT_HTML_SUMMARY;
			else if( fullText.isSelected() )
				format = (int) RPT_FORMAT_TEXT;
			else if( shortText.isSelected() )
				format  = (int)RPT_FORMAT_TEXT_CONDENSED;
		}
		else
		{
			// This branch cannot produce 2 or 3, because the sub-formats are not laid out here.
			if( html.isSelected() )
					format = (int)RPT_FORMAT_HTML;
			else if( text.isSelected() )
					format = (int)RPT_FORMAT_TEXT;
			else if( ironMountain.isSelected() )
					format = (int)RPT_FORMAT_IRON_MOUNTAIN;
			}
			return format;
	}

	/*  gets delimiter for text format or null for others */
	public String getTexDelimiterItem()
	{
		// Returns null unless the text choice (fullText in the sub-format layout) is selected and
		// the delimiter combo is enabled. So a text report whose combo is disabled yields no
		// delimiter.
		String delimiter = null;
		if( (controller instanceof AllJobsHistoryReportController) || (controller instanceof ScratchPoolReportController))
		{
			if( fullText.isSelected() && textDelimiterCombo.isEnabled() )
			{
				// The selected label is compared with the localized comma label: a match gives
				// ",", and anything else, such as the Tab label, gives a tab character.
				if( ((String)textDelimiterCombo.getSelectedItem()).compareTo(StringBank.COMMA_1.getI18n())==0 )
				 delimiter = ",";
				else
				 delimiter = "\t";
			}
		}
		else
		{
			if(text.isSelected() && textDelimiterCombo.isEnabled())
			{
				if( ((String)textDelimiterCombo.getSelectedItem()).compareTo(StringBank.COMMA_1.getI18n())==0 )
					delimiter = ",";
				else
					delimiter = "\t";
			}
		}
		return delimiter;
	}

	/* sets the delimiter to the text format widget */
	public void setTexDelimiterItem(String deli)
	{
		// Only an exact "," selects the comma label; every other string selects the tab label. A
		// null argument would throw NullPointerException, and setReportTaskItem checks for null
		// before calling.
		if(deli.compareTo(",") == 0)
			textDelimiterCombo.setSelectedItem(StringBank.COMMA_1.getI18n());
		else
			textDelimiterCombo.setSelectedItem(TAB);

	}

	/**
	 * A network copy path must start with two backslashes, so "\\\\host\\share" passes and
	 * "D:\\out" fails with a message. A local path fails without a message when getOutputLocation
	 * returns null. The style sheet check runs only when the local-drive branch was not taken.
	 */
	public boolean validatePath() {
		if( saveReportCb.isSelected() && networkDrive.isSelected() && !outputLocation.getText().startsWith("\\\\"))
		{
			Utilities.showErrorMessage(this,ReportsStringBank.You_need_to_enter_a_valid_Report_Copy_Location6.getI18n(),StringBank.ERROR.getI18n());
			return false;
		}
		if( saveReportCb.isSelected() && localDrive.isSelected() )
		{
			if(getOutputLocation() == null)
				return false;
		}
		else if (useStyleSheets.isSelected() && comboStyleSheets.getText().trim().length() == 0)
		{
			Utilities.showErrorMessage(this,ReportsStringBank.You_need_to_select_stylesheet_location6.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Returns null when saving is off, when the local path cannot be read, or when the text is
	 * empty. Otherwise it returns the network text as typed or the local path as a string.
	 */
	public String getOutputLocation() {
		String loc = null;
		if( !saveReportCb.isSelected()){ return null;}
		if( networkDrive.isSelected() )
		{
			loc = outputLocation.getText();
		}
		else
		{
			StringPath path = outputLocation.getPath();
			if(path != null)
				loc = path.toString();
		}
		// An empty string is returned as null, so callers test for a single "no location" value.
		if(loc != null && loc.length() == 0)
		{
			return null;
		}
		return loc;
	}
	
	/* changes the backup account information of the local client */
	public void changeNTUserAction()
	{
		// Opens the account dialog with the current user and reads its outcome right after
		// setVisible returns. Cancelling keeps the old user and password; the no-user option
		// clears both.
		ChangeBackupAccountDialog dlg;
		dlg = new ChangeBackupAccountDialog( getContext(), ntUser );
		dlg.setVisible(true);
		//check if cancel option is selected, do not change the old data
		if(dlg.isCancelled()) 			return;

		// Here only two options possible : "No User Option selected" or "User Name returned"
		// In case of  "No User Option", set old user name to null.
		if(dlg.isNoUserOptionSelected())
		{
			this.ntUser = null;
			userAccountLabelValue.setText(UTF8String.emptyString);
			this.ntPassword = null;
		}
		else	//user name option selected
		{
			this.ntUser = dlg.getUserName();
			userAccountLabelValue.setText(dlg.getUserName());
			this.ntPassword = dlg.getPassword();
		}
	}

	/**
	 * The local and network cases use different ClientBrowseDialog constructors; the network one
	 * also passes 1024, the same number update handles as a subtype, and a title for the report
	 * output.
	 */
	private void browseAction()
	{
		ClientBrowseDialog cfd;
		if( localDrive.isSelected() )
		{
			cfd = new ClientBrowseDialog(getContext(), false, 0, 0, ReportsStringBank.Browsing_for_Report_Copy_Location.getI18n(), true, this );
		}
		else
		{
			cfd = new ClientBrowseDialog(getContext(), false, 0, 1024, ReportsStringBank.Browsing_for_Report_Copy_Location.getI18n(), true, this, ReportsStringBank.Report_Output1.getI18n(), 0);
		}
		// Write mode is switched on for both browse kinds, since the chosen folder receives the
		// report copy.
		cfd.enableWriteMode();
		cfd.setVisible(true);	
	}

	private void styleSheetbrowseAction()
	{
		// Must be set before the dialog opens, because the dialog's result arrives in setSrcPath,
		// which reads this flag.
		isStyleSheetBrowseButtonClicked = true;
		ClientBrowseDialog cfd = new ClientBrowseDialog(getContext(), false, 0, 0, ReportsStringBank.Browse_for_Style_Sheet_Location.getI18n(), false, this );
		cfd.enableWriteMode();
		cfd.setVisible(true);
	}
	
	/**
	 * The first chain handles buttons and the drive radio buttons; the retention boxes are handled
	 * by a separate check afterwards. Choosing the local drive disables the account controls, and
	 * choosing a network share enables them.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource() == browseButton)
			browseAction();
		else if(ae.getSource() == changeUserButton)
			changeNTUserAction();
		else if(ae.getSource() == localDrive)
		{
			userAccountLabel.setEnabled(false);
			userAccountLabelValue.setEnabled(false);
			changeUserButton.setEnabled(false);
		}
		else if(ae.getSource() == networkDrive)
		{
			userAccountLabel.setEnabled(true);
			userAccountLabelValue.setEnabled(true);
			changeUserButton.setEnabled(true);
		}
			else if(ae.getSource() == styleSheetBrowseButton)
			styleSheetbrowseAction();

		// processing for retention check boxes
		if ( ae.getSource() == retentionAllCb )
		{
			// Ticking All ticks both specific boxes, and clearing it clears both.
			if ( retentionAllCb.isSelected() ) {
				extRetentionCb.setSelected(true);
				basicRetentionCb.setSelected(true);
			} else {
				extRetentionCb.setSelected(false);
				basicRetentionCb.setSelected(false);
			}
		}
		else if ( ae.getSource() == extRetentionCb || ae.getSource() == basicRetentionCb )
		{
			// All follows the pair: it is ticked only when both basic and extended are ticked, so
			// clearing either one also clears All.
			if ( extRetentionCb.isSelected() && basicRetentionCb.isSelected() )
				retentionAllCb.setSelected(true);
			else
				retentionAllCb.setSelected(false);
		}
	}

	/**
	 * Stores the account without a dialog and shows the user name in the label.
	 */
	public void setUserInfo( String user, String password )
	{
		ntUser = user;
		userAccountLabelValue.setText(ntUser);
		ntPassword = password;
	}
	/**
	 * Returns null when saving is off. An empty stored name is replaced with null in the field, so
	 * both "" and null come back as null.
	 */
	public String getUserName()
	{
		if( !saveReportCb.isSelected() )	return null;
		if(ntUser != null && ntUser.length() == 0)
			ntUser = null;
			return this.ntUser;
	}

	/**
	 * Same rule as getUserName: null when saving is off, and an empty password is stored back and
	 * returned as null.
	 */
	public String getUserPassword()
	{
		if( !saveReportCb.isSelected() )	return null;
			if( ntPassword != null && ntPassword.length() == 0 )
				ntPassword = null;
			return this.ntPassword;
	}

	/**
	 * A non-empty location is shown, and one starting with two backslashes also selects the
	 * network share. Saving is turned on if it was off. An empty or null location clears the field
	 * and turns saving off.
	 */
	public void setOutputLocation( String loc )
	{
		if(loc != null && loc.length() > 0)
		{
			outputLocation.setText(loc);
			if(loc.startsWith("\\\\"))
				networkDrive.setSelected(true);
			// doClick toggles the checkbox as a user click would, so its item listener runs as
			// well.
			if(!saveReportCb.isSelected())
				saveReportCb.doClick();
		}
		else 
		{
			outputLocation.setText(UTF8String.emptyString);
			if(saveReportCb.isSelected())
				saveReportCb.doClick();
		}
	}

	/**
	 * Only the label changes; ntUser is not touched, which is why setReportTaskItem assigns ntUser
	 * separately.
	 */
	public void setUserName(String name)
	{
		if(name != null)
			userAccountLabelValue.setText(name);
	}

	/* Format is passed as an integer expression as follows 
	 * 0 - fullHtml
	 * 1 - fullText
	 * 2 - shortText
	 * 3 - summaryHtml
	 * 4 - Iron Mountain
	 */
	public void setOutputFormat(int format)
	{
		// For the top-level layout, codes 2 and 3 (condensed text, summary HTML) and any unknown
		// value fall to the default and select html.
		if(!((controller instanceof AllJobsHistoryReportController) || (controller instanceof ScratchPoolReportController))) {
			switch( format )
			{
				case RPT_FORMAT_HTML:
					html.setSelected(true);
					break;
					
				case RPT_FORMAT_TEXT:
					text.setSelected(true);
					break;

				case RPT_FORMAT_IRON_MOUNTAIN:
					ironMountain.setSelected(true);
					break;
			
				default:
					html.setSelected(true);
					break;
			}
		}	else {
			switch( format )
			{
				// Order matters: selecting html fires itemStateChanged, which selects fullHtml;
				// the following sub-format call then overrides that where needed. For code 3, html
				// is selected first and summaryHtml last, so summaryHtml wins.
				case RPT_FORMAT_HTML:
					html.setSelected(true);
					fullHtml.setSelected(true);
					break;

				case RPT_FORMAT_TEXT:
					text.setSelected(true);
					fullText.setSelected(true);
					break;
			
				case RPT_FORMAT_TEXT_CONDENSED:
					text.setSelected(true);
					shortText.setSelected(true);
					break;
					
				case RPT_FORMAT_HTML_SUMMARY:
					html.setSelected(true);
					summaryHtml.setSelected(true);
					break;
					
				default:
					html.setSelected(true);
					fullHtml.setSelected(true);
					break;
			}
		}
	}

	/**
	 * Tests one bit of the flags: when it is set, index 1 is selected, otherwise index 0.
	 * getThroughPutUnit turns index 1 back into that same bit.
	 */
	public void setThroughPutUnit(long throughPutUnit)
	{
		if ((throughPutUnit & 0x2000000000L) != 0)
			throughPutUnitCombo.setSelectedIndex(1);
		else
			throughPutUnitCombo.setSelectedIndex(0);
	}
	
	/**
	 * The first bit is checked first, so if both bits are set, index 0 wins. If neither is set,
	 * the checkbox and the combo keep their current state.
	 */
	public void setSizeUnit(long sizeUnit)
	{
		if ((sizeUnit & 0x40000000000L) != 0)
		{
			sizeUnitCombo.setSelectedIndex(0);
			sizeUnitCB.setSelected(true);
		}
		else if ((sizeUnit & 0x20000000000L) != 0)
		{
				sizeUnitCombo.setSelectedIndex(1);
				sizeUnitCB.setSelected(true);
		}
	}

	/**
	 * Index 1 gives 0x2000000000L and any other index gives 0, mirroring setThroughPutUnit.
	 */
	public long getThroughPutUnit()
	{
		long throughPutUnit = 0;

		if (throughPutUnitCombo.getSelectedIndex() == 1)
			throughPutUnit |= 0x2000000000L;
		return throughPutUnit;
	}
	
	/**
	 * Returns 0 while sizeUnitCB is cleared. Otherwise index 0 gives 0x40000000000L and index 1
	 * gives 0x20000000000L, the same bits setSizeUnit reads.
	 */
	public long getSizeUnit()
	{	
		long sizeUnit = 0;
		if (sizeUnitCB.isSelected())
		{
			if (sizeUnitCombo.getSelectedIndex() == 0)
				sizeUnit |= 0x40000000000L;
			else if (sizeUnitCombo.getSelectedIndex() == 1)
				sizeUnit |= 0x20000000000L;
		}
		
		return sizeUnit;
	}
	
	
	public boolean isSaveReportSelected()
	{
		return saveReportCb.isSelected();
	}

	/**
	 * Undoes the constructor's disabling of both format buttons; enableHtmlFormatOption enables
	 * only html.
	 */
	public void enableFormatOption() {
		html.setEnabled(true);
		text.setEnabled(true);
	}

	public void enableHtmlFormatOption() {
		html.setEnabled(true);
	}
	
	/**
	 * Keeps dependent controls consistent with the format, save, style sheet and data-size
	 * choices. After any event the customer ID controls are disabled unless ironMountain is
	 * selected.
	 */
	public void itemStateChanged(ItemEvent ae)
	{
		if((ae.getSource() == html))
		{	
			if(ae.getStateChange() == ItemEvent.DESELECTED)
			{
				if(fullHtml.isSelected())
					fullHtml.setSelected(false);
				if(summaryHtml.isSelected())
					summaryHtml.setSelected(false);
			}
			else 
					{
					// Selecting html selects fullHtml and turns off the delimiter controls, which
					// apply only to text output.
					fullHtml.setSelected(true);
				if( (controller instanceof ScratchPoolReportController) )					
					summaryHtml.setEnabled(false);
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);
			}
			if(!shouldNewFormatsBeEnabled)
				summaryHtml.setEnabled(false);
		}
		else if((ae.getSource() == text))
		{
			if(ae.getStateChange() == ItemEvent.DESELECTED)
			{
				if(fullText.isSelected())
					fullText.setSelected(false);
				if(shortText.isSelected())
					shortText.setSelected(false);
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);
			}
			else
			{
				// Selecting text selects fullText and turns on the delimiter controls.
				fullText.setSelected(true);
				textDelimiterLabel.setEnabled(true);
				textDelimiterCombo.setEnabled(true);
			}
			if(!shouldNewFormatsBeEnabled)
				shortText.setEnabled(false);
		}
		else if (ae.getSource() == saveReportCb)
		{
			// Only disables the account controls when saving to a local drive; re-enabling them
			// happens in actionPerformed when the network share is chosen.
			if(saveReportCb.isSelected() && localDrive.isSelected())
			{
				userAccountLabel.setEnabled(false);
				userAccountLabelValue.setEnabled(false);
				changeUserButton.setEnabled(false);
			}
		}
	
		else if (ae.getSource() == ironMountain)
		{
			// While ironMountain is selected, the delimiter is off, the customer ID controls are
			// on, and a media information controller has its option checkbox disabled; deselecting
			// re-enables that checkbox.
			if(ironMountain.isSelected()) {
				if(controller instanceof MediaInformationReportController)
					((MediaInformationReportController)controller).enableDisableOptionCheckBox(false);
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);
				ironMountainIDCombo.setEnabled(true);
				ironMountainIDLabel.setEnabled(true);
			} else if(controller instanceof MediaInformationReportController)
				((MediaInformationReportController)controller).enableDisableOptionCheckBox(true);
		}
			else if (ae.getSource() == shortText)
			{
				// The short text format uses no delimiter, so the delimiter controls are turned
				// off.
				if(shortText.isSelected()) {
					textDelimiterLabel.setEnabled(false);
					textDelimiterCombo.setEnabled(false);	
				}
			}
			else if (ae.getSource() == fullText)
			{
				if(fullText.isSelected()) {
					textDelimiterLabel.setEnabled(true);
					textDelimiterCombo.setEnabled(true);	
				} else {
					textDelimiterLabel.setEnabled(false);
					textDelimiterCombo.setEnabled(false);
				}
			}
		else if (ae.getSource() == useStyleSheets)
		{
				// The browse button and label follow the toggle. Selecting it also requests the
				// style sheet list, which update writes into comboStyleSheets under subtype 7671.
				styleSheetBrowseButton.setEnabled( useStyleSheets.isSelected() );
				comboStyleSheets.setToolTipText( useStyleSheets.isSelected() ? ReportsStringBank.Select_style_sheet.getI18n() : "");
				lbStyleSheets.setEnabled( useStyleSheets.isSelected() );
				
				if ( useStyleSheets.isSelected() ) {
					getStyleSheets();
				// The field stays disabled, so its text changes only through browsing,
				// setStyleSheet or the server reply.
				comboStyleSheets.setEnabled(false);
				}
		}
		else if (ae.getSource() == increaseInDataSize)
		{
			// Each percentage field is enabled exactly while its checkbox is ticked.
			increaseInDataSizetf.setEnabled(increaseInDataSize.isSelected());
		}
		else if (ae.getSource() == decreaseInDataSize)
		{
			decreaseInDataSizetf.setEnabled(decreaseInDataSize.isSelected());
		}
		// Runs for every item event, so a change to any other control also switches off the
		// customer ID controls when ironMountain is not selected.
		if(!ironMountain.isSelected()) {
			ironMountainIDCombo.setEnabled(false);
			ironMountainIDLabel.setEnabled(false);
		}
	}

	/**
	 * An empty field is reported as null, so callers get either a path or null.
	 */
	public String getSelectedStyleSheet() {
		if (comboStyleSheets.getText().length() > 0)
			return comboStyleSheets.getText();
		else
			return null;
	}

	/**
	 * Asks the server for the style sheets of the current report task type in the GUI locale,
	 * after setting a busy cursor. controller.getReportTaskItem() must already hold a task item.
	 */
	private void getStyleSheets() {
		// The GUI locale's string form is looked up in CVLocales to get its numeric ID for the
		// request.
		int localeId = new CVLocales().getLocaleAsIdName(CVResourceBundle.instance().getGUILocale().toString()).getId();
		BaseFrame.instance().setFullBusyCursor();
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getStyleSheets( controller.getReportTaskItem().getTaskType(), localeId, this);
	}

	public void setStyleSheet(String stylesheet) {
		comboStyleSheets.setText(stylesheet);
	}
	
	/**
	 * Loads saved settings in a fixed order. The format comes first, so its listeners set the
	 * delimiter state before the delimiter is applied. The account comes before the location, and
	 * the location call may toggle saving on or off. The stored locale item must not be null.
	 */
	public void setReportTaskItem(ReportTaskItem rpt) {
		setOutputFormat( rpt.getReportFormatItem() );
		setUserName(rpt.getUserNameItem());
		// setUserName changes only the label, so the account fields are assigned here directly.
		ntUser     = rpt.getUserNameItem();
		ntPassword = rpt.getPasswordItem();
		setOutputLocation(rpt.getReportCopyLocation());
		if(rpt.getTextDelimiterItem()!=null)
			setTexDelimiterItem(rpt.getTextDelimiterItem());
		setSelectedIronMountainID(rpt.getIronMountainFormatID());
		setStyleSheet(rpt.getStyleSheet());
		setLocaleInfo(rpt.getLocaleItem().getId());
	}

	/**
	 * Enables or disables the summary HTML and short text choices and remembers the choice, so
	 * itemStateChanged keeps applying it.
	 */
	public void enableDisableNewOutPutFormats( boolean enable )
	{
		summaryHtml.setEnabled( enable );
		shortText.setEnabled( enable );
		shouldNewFormatsBeEnabled = enable;
	}

	public boolean isSaveReportCheckBoxSelected()
	{
		return saveReportCb.isSelected();
	}
	
	public JPanel getThroughPutPanel()
	{
		return throughPutPanel;
	}
	public TogglePanel getSizeUnitPanel()
	{
		return sizeUnitPanel;
	}
	public JPanel getJobTimePanel()
	{
		return JobTimePanel;
	}
	
	/**
	 * Returns the selected customer ID only while ironMountain is selected, and null otherwise.
	 */
	public String getSelectedIronMountainID()
	{
		if(ironMountain.isSelected()) {
			return (String)ironMountainIDCombo.getSelectedItem();
		} else 
		return null;
	}
	
	/**
	 * Null leaves the current selection unchanged.
	 */
	public void setSelectedIronMountainID(String id)
	{
		 if(id != null) {
			ironMountainIDCombo.setSelectedItem(id);
		 }
	}
	
	/**
	 * Handles server replies by subtype. For each subtype, message type 8 clears the busy cursor,
	 * status message and progress. Message type 9 walks the items in the message, fills the
	 * matching widget and logs each item. An exception while reading is logged and also clears the
	 * cursor, status and progress.
	 */
	public void update(Observable o, Object rpc)
	{
		// The reply object is cast without a check, so only GUIMessageIterator replies may arrive
		// here.
		GUIMessageIterator msg = (GUIMessageIterator ) rpc;				
		int sub = msg.getSubType();
		// 8114: Iron Mountain customer ids, 7671: style sheets, 1024: browse for path
		if( sub == 8114 )
		{
			switch(msg.getType())
			{
			case 8:
                BaseFrame.instance().resetFullBusyCursor();
                RuntimeContext.resetStatusMessage();
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				break;

			case 9:
				int type=0;
				try {
					
					SortedComboBoxModel comboItems = (SortedComboBoxModel)ironMountainIDCombo.getModel();				
					// Each 8115 item adds one customer name to the ID combo; end items and unknown
					// items are discarded and logged.
					while( msg.next() )
						{
							type=msg.getItemType();
							int size = msg.getItemSize();
							// Every item's type and size are logged before it is dispatched.
							Object eObject [] = {  "Item Type = " + type + " Size = " + size};
							Logger.instance().println(eObject);							
							
							switch ( type )
			        		{
								case 8115:
									IdNameItem item = msg.getIdNameItem();
									Object eObject1 [] = { "IRON_MOUNTAIN_CUST_ID = " + item};
									Logger.instance().println(eObject1);
									comboItems.addElement(item.getName());
					        		break;
					        		
								case 2052:
					            msg.discard();
								Object eObject2 [] = { "END_ITEM"};
								Logger.instance().println(eObject2);									
					        	break;
					        	
								default:
									Object eObject3 [] = { "Unrecognized item = " + type};
									Logger.instance().println(eObject3);										
					        		msg.discard();
					        		break;
			        		}   						
							// Progress is updated from the message after each item.
							RuntimeContext.setProgress(msg);
					}	
				}catch( Exception e)	{
					Object eObject [] = { e };
					Logger.instance().println(eObject);
					BaseFrame.instance().resetFullBusyCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
				}
				break;
			default:
				break;
			}			
		}	
		else if( sub == 7671 )
		{
			// Style sheet replies follow the same type 8 and type 9 handling as the customer ID
			// branch.
			switch( msg.getType() ){
				case 8:
					BaseFrame.instance().resetFullBusyCursor();
					RuntimeContext.resetStatusMessage();
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					break;
					
				case 9:
					int type				= 0;
					try {
						while( msg.next() )
						{
							type = msg.getItemType();
							int size = msg.getItemSize();
							
							Object eObject[] = {"Item Type = "+type+" Size = "+ size};
							Logger.instance().println(eObject);
							
							switch ( type )
							{
								case 7778:
									// Each 7778 item replaces the field's text, so when several
									// arrive the last one stays.
									String stylesheet = msg.getString();
									Object eObject2[] = {"RPT_STYLESHEET_ITEM = "+stylesheet};
									Logger.instance().println(eObject2);
									comboStyleSheets.setText( stylesheet );
									break;
					
								case 2052:
									msg.discard();
									Object eObject3[] = {"END_ITEM"};
									Logger.instance().println(eObject3);
									break;

								default:
									Object eObject4[] = {"Unrecognized item = "+type};
									Logger.instance().println(eObject4);
									msg.discard(); 
									break;
							}
							RuntimeContext.setProgress(msg);
						}
					} catch( Exception e ) {
						Object eObject[] = { e };
						Logger.instance().println(eObject);
						BaseFrame.instance().resetFullBusyCursor();
						RuntimeContext.resetStatusMessage();
						RuntimeContext.instance();
						RuntimeContext.setProgress(0);
					}
					break;
					default:
					break;
			}
		}
		else if(sub == 1024 )
		{
			// For this subtype, type 8 resets progress and the cursor. Type 9 items are only
			// logged, and read errors are ignored.
			switch( msg.getType() ){
				case 8:
					RuntimeContext.instance();
					RuntimeContext.setProgress(0);
					BaseFrame.instance().resetFullBusyCursor();
				break;

			case 9:
				try {
					while( msg.next() )
					{
						int type = msg.getItemType();
						int size = msg.getItemSize();
						
						Object eObject[] = {"Item Type = "+type+" Size = "+ size};
						Logger.instance().println(eObject);
					}
				} catch( Exception e ) {
				}
			break;
				default:
				break;
		}
		}
		
	}

	/**
	 * Places the label, the style sheet field and the browse button in one row inside
	 * styleSheetPanel, with the field stretching horizontally, and returns the panel.
	 */
	private JPanel getUseStyleSheetPanel() {
		styleSheetPanel.setLayout(new GridBagLayout());
		comboStyleSheets.setMinimumSize (new Dimension(200,20));
		comboStyleSheets.setMaximumSize (new Dimension(200,20));
		styleSheetPanel.add(lbStyleSheets, 
			Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		styleSheetPanel.add(comboStyleSheets, 
			Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
		styleSheetPanel.add(styleSheetBrowseButton, 
			Utilities.getConstraints(gridBagConstraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
		return styleSheetPanel;
	}
	
	// returns selection of job time, in client timezone, or the one in commserver timezone
	public long getJobTimeSelection() {
		// Returns JOB_TIME_IN_CLIENT_TZ when the client zone is chosen and 0 for the commserve
		// zone.
		if( ClientTimeZone.isSelected() )
			return JOB_TIME_IN_CLIENT_TZ;
			else
			return  0;
	}
	
	/* selects the client or commserver timezone option from the given flags */
	public void setJobTimeSelection( long flags ) {
		// Only the client time zone bit is tested. For example, flags 0x0024000000000000L select
		// the client zone, and 0x0020000000000000L selects the commserve zone.
		if( JOB_TIME_IN_CLIENT_TZ == ( flags & JOB_TIME_IN_CLIENT_TZ ) )
			ClientTimeZone.setSelected( true );
			else
			CommserverTimeZone.setSelected( true ); 
	}
	
	/**
	 * Returns the selected IdNameItem, whose ID is what setLocaleInfo matches when settings are
	 * loaded.
	 */
	public IdNameItem getSelectedLocale() {
		return (IdNameItem)localeCombo.getSelectedItem(); 	
	}
	
	/**
	 * Every item is checked, so if IDs repeat, the last match is selected; if none matches, the
	 * selection stays as it was.
	 */
	private void setLocaleInfo(int localeID) {
		for( int i=0; i<localeCombo.getItemCount(); i++)
			if( ((IdNameItem)localeCombo.getItemAt(i)).getId() == localeID )
				localeCombo.setSelectedIndex(i);
	}
	
	public  JPanel	getRetentionPanel() {
		return retentionPanel;
	}
	
	/**
	 * When All is ticked, both flags are returned together (0x0030000000000000L); otherwise each
	 * ticked box adds its own flag, and no ticks give 0.
	 */
	public long getRetentionInfo() {
		long flags = 0;
		if ( retentionAllCb.isSelected() )
			flags |= ( EXTENDED_RETENTION | BASIC_RETENTION );
		else {
			if ( extRetentionCb.isSelected() )
				flags |= EXTENDED_RETENTION;
			if ( basicRetentionCb.isSelected() )
				flags |= BASIC_RETENTION;
		}
		return flags;
	}
	
	/**
	 * Each box is set from its own bit, and All is derived from both, so flags holding only
	 * BASIC_RETENTION leave All cleared.
	 */
	public void setRetentionInfo(long flags) {
		extRetentionCb.setSelected(((flags & EXTENDED_RETENTION) == EXTENDED_RETENTION));
		basicRetentionCb.setSelected(((flags & BASIC_RETENTION) == BASIC_RETENTION));
		retentionAllCb.setSelected(extRetentionCb.isSelected() && basicRetentionCb.isSelected() );
	}
	
	public JPanel getJobPercentageChangePanel() {
		return JobPercentageChangePanel;
	}
	
	/**
	 * Returns the field's value while its checkbox is ticked and 0 otherwise, so 0 means no
	 * increase threshold.
	 */
	public int getIncreasedDataSizeValue() {
		if(increaseInDataSize.isSelected())
			 return increaseInDataSizetf.getInt();
		else return 0;
	}
	
	public int getDecreasedDataSizeValue() {
		if(decreaseInDataSize.isSelected())
			return decreaseInDataSizetf.getInt();
		else return 0;
	}
	
	/**
	 * Positive values tick the checkbox, whose listener enables the field, and set the value. Zero
	 * or negative values leave both unchanged.
	 */
	public void setIncreasedDataSizeValue(int value) {
		if(value>0)
		{
			increaseInDataSize.setSelected(true);
			increaseInDataSizetf.setInt(value);
		}
	}
	
	/**
	 * Same rule as setIncreasedDataSizeValue: only positive values tick the checkbox and set the
	 * field.
	 */
	public void setDecreasedDataSizeValue(int value) {
		if(value>0)
		{
			decreaseInDataSize.setSelected(true);
			decreaseInDataSizetf.setInt(value);
		}
	}
}
