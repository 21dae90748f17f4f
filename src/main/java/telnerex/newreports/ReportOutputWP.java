/*
 * Builds a Swing wizard page on which a report's output is configured: format, whether and where a
 * copy is saved (a client's local drive, a network share or an FTP upload), share credentials,
 * locale, date and time overrides and a custom file name. The constructor registers listeners and
 * calls initOutputPanel, which picks a layout from the controller's concrete class.
 * setCVReportTaskItem pushes a stored ReportOption into the widgets, the getters read the choices
 * back, and itemStateChanged and actionPerformed keep dependent widgets enabled or disabled.
 * Server replies arrive in update, which fills the ironMountain ID list and the default style
 * sheet path that getStyleSheets waits for.
 */
package telnerex.newreports;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.ReportSettingsDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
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
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LocaleEntity;
import telnerex.msgs.TMMsg.BooleanLongValue;
import telnerex.msgs.TMMsg.LocaleInfo;
import telnerex.msgs.TMMsg.MultiFileReport;
import telnerex.msgs.TMMsg.OverrideDateTime;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptDataSizeUnit;
import telnerex.msgs.TMMsg.RptEmailType;
import telnerex.msgs.TMMsg.RptFtpDetails;
import telnerex.msgs.TMMsg.RptJobRetentionType;
import telnerex.msgs.TMMsg.RptOutputType;
import telnerex.msgs.TMMsg.RptProtocolType;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

/**
 * Implements NetBrowseString so that browse dialogs can hand a chosen path back through setSrcPath
 * and credentials through setUserInfo, and ObserverEx so that GUI server replies reach update. The
 * throughput, error count, job time, retention and data size change panels are built here but are
 * never added to m_outputPanel; they are handed out only through their getters.
 */
public class ReportOutputWP extends WizardPage implements ActionListener, NetBrowseString, ItemListener, ObserverEx
{
	JRadioButton html = new JRadioButton(NewreportsStringBank.HTML.getI18n());
	JRadioButton text = new JRadioButton(NewreportsStringBank.Text.getI18n());
	JRadioButton pdfRb = new JRadioButton(NewreportsStringBank.PDF.getI18n());
	/**
	 * The two summary boxes are placed only in the layout for the all-jobs, scratch pool, archive
	 * summary and FLA controllers. getSelectedFormat1 uses them to turn HTML into SUMMARY_HTML and
	 * PDF into SUMMARY_PDF.
	 */
	JCheckBox summaryHtml = new JCheckBox(NewreportsStringBank.Summary_Only.getI18n());
	JCheckBox summaryPDF = new JCheckBox(NewreportsStringBank.Summary_Only.getI18n());
	/**
	 * fullText and shortText refine the text format. fullText is selected automatically whenever
	 * text becomes selected, and shortText maps to SHORT_TEXT in getSelectedFormat1.
	 */
	JRadioButton fullText = new JRadioButton(StringBank.FULL.getI18n());
	JRadioButton shortText = new JRadioButton(NewreportsStringBank.Short_3_Pager_4.getI18n());
	JRadioButton endUser = new JRadioButton(StringBank.END_USER.getI18n());
	
	JRadioButton displayAllRows = new JRadioButton(StringBank.ALL.getI18n());
	JRadioButton limitDisplay = new JRadioButton();
	/**
	 * The spinner starts at 1000 rows, accepts 1 up to Integer.MAX_VALUE and steps by 1. It is
	 * laid out only for FLA controllers, next to the limitDisplay and displayAllRows radios.
	 */
	SpinnerModel outputLimitModel = new SpinnerNumberModel(1000, 1, Integer.MAX_VALUE, 1);
	JSpinner outputLimitSpinner = new JSpinner(outputLimitModel);
	
	JLabel outputLimitLabel = new JLabel(NewreportsStringBank.Rows_Displayed.getI18n());
	JPanel outputLimitPanel = new JPanel(new GridBagLayout());
	/**
	 * The three destination radios share browseOptionGroup, so only one can be on at a time. The
	 * constructor preselects localDrive, and actionPerformed enables the matching widgets for each
	 * one.
	 */
	JRadioButton localDrive = new JRadioButton(NewreportsStringBank.Use_Local_Drive.getI18n());
	JRadioButton networkDrive = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
	JRadioButton ftpRb = new JRadioButton(NewreportsStringBank.FtpUpload.getI18n());
	
	ButtonGroup formatGroup = new ButtonGroup();
	ButtonGroup browseOptionGroup = new ButtonGroup();
	/**
	 * Gates every save destination. getOutputLocation, getUserName, getUserPassword and
	 * getProtocolType all return null while this box is unchecked.
	 */
	JCheckBox saveReportCb = new JCheckBox(NewreportsStringBank.Output_To7.getI18n());
    /**
     * The constructor accepts null here; every instanceof test is then false, so initOutputPanel
     * builds its general layout.
     */
    ReportController controller = null;
    JPanel m_outputPanel;  
    JSLabel userAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
    JSLabel styleSheetuserAccountLabel = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
    JSLabel styleSheetuserAccountLabelValue = new JSLabel();
	JSLabel  userAccountLabelValue = new JSLabel();
	

	JButton changeUserButton = new JButton(NewreportsStringBank.User_Name26Password.getI18n());
	JButton styleSheetchangeUserButton = new JButton(NewreportsStringBank.User_Name26Password.getI18n());
	/**
	 * Holds either a local path, read through getPath, or a network path, read as raw text. Which
	 * one is used depends on whether localDrive or networkDrive is selected.
	 */
	FSTextField outputLocation = FSTextField.getTextField(0);
	JTextField ftpLocationTft = new JTextField(NewreportsStringBank.SimpanaReports.getI18n());
	JButton browseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
	JButton reportSettingsButton = new JButton(StringBank.SETTINGS.getI18n());
	JButton styleSheetBrowseButton = new JButton(StringBank.BROWSE_DOTS_1.getI18n());
	/**
	 * Set by browseAction (false) and styleSheetbrowseAction (true), so that the shared setSrcPath
	 * callback writes the chosen path into the right field.
	 */
	private boolean isStyleSheetBrowseButtonClicked = false;
    JRadioButton ironMountain = new JRadioButton(NewreportsStringBank.Iron_Mountain.getI18n());
    /**
     * Enabled only while a full text format is active. getTexDelimiterItem returns null whenever
     * the combo is disabled.
     */
    SComboBox textDelimiterCombo = new SComboBox();
    JSLabel textDelimiterLabel = new JSLabel(NewreportsStringBank.Text_Delimiter7.getI18n());
    /**
     * Unchecked means single-file output: getTexDelimiterItem then appends a space to the
     * delimiter.
     */
    JCheckBox multiFileFormatChk = new JCheckBox (NewreportsStringBank.MultiFileOutput.getI18n());
    JCheckBox uploadAsCabinetFile = new JCheckBox(NewreportsStringBank.uploadAsCabinetFile.getI18n());
	SComboBox throughPutUnitCombo;	
	SComboBox clientCombo;
	SComboBox styleSheetCombo = new SComboBox();
	JRadioButton CommserverTimeZone;
	JRadioButton ClientTimeZone;
	ButtonGroup group = new ButtonGroup();
	JPanel JobTimePanel = new JPanel();
	JPanel throughPutPanel = new JPanel();
	/**
	 * Declared as JComboBox because initOutputPanel assigns either an SComboBox or a plain
	 * JComboBox, depending on the controller.
	 */
	JComboBox sizeUnitCombo;
	SComboBox localeCombo;
	SComboBox sortCombo;
	SComboBox sortDirection;
	JCheckBox sizeUnitCB = new JCheckBox(NewreportsStringBank.Size_Unit.getI18n());
	JPanel sizeUnitPanel = new JPanel();
	JCheckBox showErrorsCB = new JCheckBox(NewreportsStringBank.showMostFrequentErrors.getI18n());
    /**
     * Holds the error count read by getShowErrorsSelection and written by setShowErrorsOption. The
     * field starts at "0" with 3 columns.
     */
    JNumericTextField numOfErrors = new JNumericTextField("0", 3, new NumericDocument(0L, 100L));
	TogglePanel  showErrorsPanel = new TogglePanel(showErrorsCB);
    SComboBox ironMountainIDCombo = new SComboBox();
    JCheckBox mediaBarCode = new JCheckBox(NewreportsStringBank.MediaBarcode.getI18n());
    JSLabel ironMountainIDLabel = new JSLabel(NewreportsStringBank.Iron15Mountain_ID7.getI18n());
	/**
	 * Network share credentials. They are set by changeNTUserAction, setUserInfo and
	 * setCVReportTaskItem; getUserName and getUserPassword turn empty strings into null.
	 */
	private String ntPassword;
    private String ntUser;
    /**
     * Separate credentials for a style sheet on a network share. They are also copied into
     * netBrowseStr, so that the network browse dialog can use them.
     */
    private String styleSheetNtPassword;
    private String styleSheetNtUser;
    private final JSLabel copyLocationLb = new JSLabel(NewreportsStringBank.Report_Copy_Location7.getI18n());
    /**
     * Cleared by enableDisableNewOutPutFormats(false). itemStateChanged then disables the summary
     * and short text options again after every format change.
     */
    private boolean shouldNewFormatsBeEnabled = true;
    JRadioButton useStyleSheets = new JRadioButton(NewreportsStringBank.Use_style_sheet.getI18n());
    JTextField comboStyleSheets = new JTextField();
    JSLabel lbStyleSheets = new JSLabel(NewreportsStringBank.Select_style_sheet.getI18n() + ":");
    
    JRadioButton localDriveStyleSheet = new JRadioButton(NewreportsStringBank.Use_Local_Drive.getI18n());
    JRadioButton networkDriveStyleSheet = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
    TogglePanel  styleSheetPanel = new TogglePanel(useStyleSheets);
    JCheckBox increaseInDataSize,decreaseInDataSize;
    JCheckBox retentionAllCb,extRetentionCb,basicRetentionCb,manualRetentionCB;
    JNumericTextField increaseInDataSizetf, decreaseInDataSizetf;
    JPanel JobPercentageChangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel retentionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
    /**
     * Localized tab label, used both as a combo entry and by setTexDelimiterItem to select tab
     * when a stored delimiter has no comma.
     */
    private static final String TAB = NewreportsStringBank.Tab.getI18n();
	/**
	 * Once setCVReportTaskItem has set this, the custom name key listener and the PDF item
	 * listener write straight into its common options.
	 */
	private ReportOption rptTask;
	private RptEmailType rptEmailType;
	
	//Override Date Format
	private final JCheckBox enableDateCb = new JCheckBox(NewreportsStringBank.Date.getI18n());
	private final SComboBox dateFormatCb = new SComboBox();
	private final JCheckBox enableTimeCb = new JCheckBox(NewreportsStringBank.Time.getI18n());
	private final SComboBox timeFormatCb = new SComboBox();
	/**
	 * Cached default style sheet path from the server. When it is non-null, getStyleSheets uses it
	 * without asking the server again.
	 */
	private String defaultStleSheetPath = null;
	
	/**
	 * Stays true until update receives a style sheet item or the end item. getStyleSheets loops on
	 * it while waiting for that reply.
	 */
	private boolean isLoading = true;
	private JCheckBox chbSummary;
	/**
	 * Callback handed to the network style sheet browse dialog. actionPerformed reads its source
	 * path once the dialog call returns.
	 */
	final NetBrowseStringImpl netBrowseStr = 
	    new NetBrowseStringImpl();
	
	JSLabel customNameLabel = new JSLabel(NewreportsStringBank.ReportCustomName.getI18n());
	JTextField customNameField = new JTextField(30);
	
	private ReportSettingsDialog rptSettingsDialog;
	/**
	 * Cached FTP settings, either loaded by setCVReportTaskItem or taken from the settings dialog
	 * in getRptFtpDetails.
	 */
	private RptFtpDetails ftpDetails;
	
	// XML Output type
	private JRadioButton xmlRb;
	
	public ReportOutputWP(ReportController ctlr, Wizard parent)
	{
		super(parent);
		// The context is taken from the controller only when one is given. initOutputPanel relies
		// on getContext for the locale list, the client list and the license checks.
		if(ctlr!=null)
		this.context=ctlr.getContext();
		this.controller = ctlr;
		html.setMnemonic('h');
		text.setMnemonic('t');
		localDrive.setMnemonic('l');
		networkDrive.setMnemonic('n');
		ironMountain.setMnemonic('I');
		pdfRb.setMnemonic('P');
		// This PDF listener is registered for every layout. The listeners for html, text and the
		// others are added later, per layout, in initOutputPanel.
		pdfRb.addItemListener(this);
		localDrive.setSelected(true);
		localDriveStyleSheet.setSelected(true);
		// HTML is the initial format, and the local drive is the initial destination for both the
		// report copy and the style sheet.
		html.setSelected(true);
		formatGroup.add(html);
		formatGroup.add(text);
		// html and text start disabled; enableFormatOption and enableHtmlFormatOption turn them on
		// from outside.
		html.setEnabled(false);
		text.setEnabled(false);
		browseOptionGroup.add(localDrive);
		browseOptionGroup.add(networkDrive);
		browseOptionGroup.add(ftpRb);
		// update runs on every key press, keystroke and key release, so the name is re-checked and
		// copied up to three times per keystroke.
		customNameField.addKeyListener(new KeyListener(){
			public void keyPressed (final KeyEvent e){
				update();
			}
			public void keyReleased (final KeyEvent e){
				update();
			}
			public void keyTyped (final KeyEvent e){
				update();
			}
			public void update(){
				if(rptTask != null){
					// With end-user security on, any custom name is rejected: the field is cleared
					// and an error is shown. Otherwise the current text goes into the task's
					// common options.
					if(rptTask.getCommonOpt().getEndUserSecurity() && getReportCustomName()!=null && !getReportCustomName().isEmpty()){
						customNameField.setText("");
						Utilities.showErrorMessage(NewreportsStringBank.Check_ReportCustomName_Input.getI18n(), StringBank.ERROR.getI18n());
					}else
						rptTask.getCommonOpt().setReportCustomName(getReportCustomName());
				}
			}
		});
		
		changeUserButton.addActionListener(this);
		styleSheetchangeUserButton.addActionListener(this);
		browseButton.addActionListener(this);
		reportSettingsButton.addActionListener(this);
		localDrive.addActionListener(this);
		networkDrive.addActionListener(this);
		localDriveStyleSheet.addActionListener(this);
		networkDriveStyleSheet.addActionListener(this);
		ftpRb.addActionListener(this);
		saveReportCb.addItemListener(this);
		// initOutputPanel must run before the scroll pane is built, because it is what creates
		// m_outputPanel.
		initOutputPanel();
		setLayout(new BorderLayout());
		JScrollPane  scrollPane = new JScrollPane(m_outputPanel);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());
		this.add(scrollPane);
		outputLocation.setErrorString(NewreportsStringBank.You_need_to_enter_a_valid_Report_Copy_Location6.getI18n());
	}
	
	/**
	 * Lays out the page in one of two ways. The first layout covers the all-jobs, scratch pool,
	 * archive summary and FLA controllers, with summary, short text, delimiter and multi-file
	 * options. The second layout covers every other controller, with optional ironMountain and
	 * style sheet sections. The save location section, the locale row, the date and time override
	 * panel and the hidden extra panels are then added for all controllers.
	 */
	public void initOutputPanel() 
	{		
		m_outputPanel = new JPanel(new GridBagLayout());		
		// Fetched once and shared by whichever branch later creates localeCombo.
		Vector localeList = new Vector(ReportsUtil.getLocaleList(getContext())) ;
		if ((controller instanceof AllJobsHistoryReportController) ||
		   (controller instanceof ScratchPoolReportController) ||
		   (controller instanceof ArchiveSummaryReportController) ||
		   (controller instanceof FLAReportController)) {
			
			// summaryTopDistance is 1 only for the archive summary controller and is read only
			// inside the all-jobs branch, where it is always 0.
			int summaryTopDistance=0;
			if (controller instanceof ArchiveSummaryReportController) {
				summaryTopDistance=1;
			}
			Insets insets=new Insets(0, 0, 4, 0);
			Insets insets1=new Insets(0, 0, 4, 0);
			// Each format radio is wrapped in a TogglePanel built around it, so that sub-options
			// such as the summary boxes sit beneath their radio.
			TogglePanel panelTwo = new TogglePanel(html);
			panelTwo.setLayout(new GridBagLayout());
			TogglePanel TextTogglePanel = new TogglePanel(text);
			TextTogglePanel.setLayout(new GridBagLayout());
			
			TogglePanel pdfTogglePanel = new TogglePanel(pdfRb);
			pdfTogglePanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();			
			JPanel outputFormatPanel1 = new JPanel(new GridBagLayout());			
			outputFormatPanel1.setBorder(new TitledBorder(NewreportsStringBank.Output_Format.getI18n()));
			outputFormatPanel1.add(panelTwo, Utilities.getConstraints(gbc,0,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(5,3,3,2)));   
			outputFormatPanel1.add(TextTogglePanel, Utilities.getConstraints(gbc,1,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(5,3,3,2)));
			outputFormatPanel1.add(pdfTogglePanel, Utilities.getConstraints(gbc,2,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5,3,3,2))); 
			if (controller instanceof AllJobsHistoryReportController) {
				// The XML radio exists only for the all-jobs report, and its label is the enum
				// constant's name. It joins the format group at 352.
				xmlRb = new JRadioButton(RptOutputType.XML.name());
				outputFormatPanel1.add(xmlRb, Utilities.getConstraints(gbc,3,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(5,3,3,2)));
			}
			// This local group hides the group field within this block. html, text and pdf become
			// mutually exclusive here, while the field is kept for the time zone radios.
			final ButtonGroup group = new ButtonGroup();
			group.add(html);
			group.add(text);			
			group.add(pdfRb);    
			final ButtonGroup group1 = new ButtonGroup();
			group1.add(fullText);
			group1.add(shortText);  
			summaryPDF.addItemListener(this);  
			html.addItemListener(this);
			text.addItemListener(this);
			shortText.addItemListener(this);

			//listener for endUser option
			endUser.addItemListener(this);
			fullText.addItemListener(this);  
			// FLA reports get a row limit in place of summary options, and a limited row count is
			// the default.
			if (controller instanceof FLAReportController) {
				outputLimitPanel.add(outputLimitLabel, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 0,1));
				outputLimitLabel.setBorder(BorderFactory.createEmptyBorder(0,0,5,0));
				outputLimitPanel.add(limitDisplay, LayoutUtils.getLeftConstraints(1, 15, false));
				outputLimitPanel.add(outputLimitSpinner, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 1, 0, 1));
				outputLimitPanel.add(displayAllRows, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, true, 0, 1));
				final ButtonGroup group2 = new ButtonGroup();
				group2.add(limitDisplay);
				group2.add(displayAllRows);    		
				limitDisplay.setSelected(true);
			} else {
				panelTwo.add(summaryHtml, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
				pdfTogglePanel.add(summaryPDF, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
				// For the all-jobs report the shortText radio is relabeled for the mobile device
				// format, but it is not placed in the text panel. The scratch pool report gets no
				// short text option at all.
				if(controller instanceof AllJobsHistoryReportController){
					shortText.setText(NewreportsStringBank.MobileDeviceFormat.getI18n());
				}
				else if (!(controller instanceof ScratchPoolReportController)) {
					TextTogglePanel.add(shortText, Utilities.getConstraints(gbc,1,0, 0, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, insets));    		
				}
			}	
			// The delimiter combo is filled with the two localized entries, tab and comma.
			// getTexDelimiterItem compares the selection with the comma label.
			textDelimiterCombo.setEditable(false);
			textDelimiterCombo.setPrototypeDisplayValue("XXX  XXX");
			SortedComboBoxModel sBoxModel =(SortedComboBoxModel)textDelimiterCombo.getModel();
			sBoxModel.addElement(NewreportsStringBank.Tab.getI18n());
			sBoxModel.addElement(StringBank.COMMA_1.getI18n());
			multiFileFormatChk.setSelected(false);	
		    JPanel multiPanel = new JPanel();		    
			// The scratch pool report disables both summary boxes and adds the three format panels
			// directly as one row, without the titled border.
			if (controller instanceof ScratchPoolReportController) {
				multiPanel.add(textDelimiterLabel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
				multiPanel.add(textDelimiterCombo, Utilities.getConstraints(gbc,1,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));		
				TextTogglePanel.add(multiPanel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
				TextTogglePanel.add(multiFileFormatChk, Utilities.getConstraints(gbc,0,2, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,-4,0)));
				summaryHtml.setEnabled(false);
				summaryPDF.setEnabled(false);
				// added output format
				LayoutUtils.addRow(m_outputPanel, new JComponent[]{panelTwo,TextTogglePanel,pdfTogglePanel},true);
			}
			else if (controller instanceof AllJobsHistoryReportController) {
				multiPanel.add(textDelimiterLabel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
				multiPanel.add(textDelimiterCombo, Utilities.getConstraints(gbc,1,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));			
				TextTogglePanel.add(multiPanel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
				TextTogglePanel.add(multiFileFormatChk, Utilities.getConstraints(gbc,0,2, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,-4,0)));
				group.add(xmlRb);				
				if(summaryTopDistance==0){
					LayoutUtils.addRow(m_outputPanel, null, outputFormatPanel1, true);
				}
			}
			else if (controller instanceof FLAReportController) {
				multiPanel.add(textDelimiterLabel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(1,1,1,0)));
				multiPanel.add(textDelimiterCombo, Utilities.getConstraints(gbc,1,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(1,1,1,0)));
				TextTogglePanel.add(multiPanel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,1,4,0)));
				JPanel outputFormatTopPanel = new JPanel(new GridBagLayout());
				outputFormatTopPanel.add(new JLabel(NewreportsStringBank.Output_Format.getI18n()), LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				outputFormatTopPanel.add(html, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				outputFormatTopPanel.add(TextTogglePanel, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 5, 1,1));
				JPanel localePanel=new JPanel(new GridBagLayout());
				// localeCombo is created here for FLA controllers; every other controller creates
				// it after the save location panel.
				localeCombo = new SComboBox(localeList, true);
				localeCombo.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXX");
				localeCombo.setEditable(false);
				if(ReportsUtil.getDefaultLocale(getContext())!=null)
					localeCombo.setSelectedItem(ReportsUtil.getDefaultLocale(getContext()));
				localePanel.add(new JSLabel(NewreportsStringBank.Locale.getI18n()), LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				localePanel.add(localeCombo, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				JPanel sortPanel=new JPanel(new GridBagLayout());
				sortCombo = new SComboBox(true);
				sortCombo.setPrototypeDisplayValue("XXXXXXXXXXXX");
				sortCombo.setEditable(false);
				sortDirection = new SComboBox(true);
				sortDirection.setEditable(false);
				sortDirection.setPrototypeDisplayValue("XXXXXXXXXXXX");	
				sortDirection.addItem(CommonStringBank.Ascending.getI18n());
				sortDirection.addItem(CommonStringBank.Descending.getI18n());
				ArrayList encodingList = new ArrayList();
				encodingList.add(CommonStringBank.Size.getI18n());
				encodingList.add(CommonStringBank.File_Date_Modified.getI18n());
				encodingList.add(StringBank.NAME.getI18n());
				sortCombo.addAllItems(encodingList.toArray());
				sortCombo.setSelectedItem(CommonStringBank.Size.getI18n());
				sortDirection.setSelectedItem(CommonStringBank.Descending.getI18n());
				sortPanel.add(new JSLabel(NewreportsStringBank.Sort_By.getI18n()), LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				sortPanel.add(sortCombo, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				sortPanel.add(new JSLabel(CommonStringBank.Direction.getI18n()), LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,5));
				sortPanel.add(sortDirection, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 10, 1,1));
				// sizeUnitPanel is added to the row while still empty. It is filled at 535, which
				// works because FLA controllers keep this same panel instance.
				Utils.addRow(m_outputPanel, new JComponent[]{outputFormatTopPanel,outputLimitPanel,sizeUnitPanel,sortPanel,localePanel}, -1, true); 
			}		
		}
		else {
			// General layout for all remaining controllers. The user capability report also gets a
			// link panel at the top.
			if (controller instanceof UserCapabilityReportController) {
	            m_outputPanel.add(new DepreciatedReportLinkPanel(getContext(), ReportType.USER_CAPABILITY_REPORT), 
	            		        Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, -13, 0, 0)));
			}
			JPanel outputFormatPanel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();       
			outputFormatPanel.setBorder(new TitledBorder(NewreportsStringBank.Output_Format.getI18n()));      
			// Only the jobs-in-copy report gets a Summary Only box, under HTML; getSummaryOnly
			// returns false for all other controllers.
			if (controller instanceof JobsInCopyReportController){
				TogglePanel pTwo = new TogglePanel(html);
				chbSummary = new JCheckBox(NewreportsStringBank.Summary_Only.getI18n(), false);
				pTwo.add(chbSummary, Utilities.getConstraints(gbc,0,2,1,1,1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(2, 5, 5, 1))); 
				outputFormatPanel.add(pTwo, Utilities.getConstraints(gbc,0,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(5,3,3,2)));
			}
			else{
				outputFormatPanel.add(html, Utilities.getConstraints(gbc,0,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(5,3,3,2)));
			}
			outputFormatPanel.add(text, Utilities.getConstraints(gbc,1,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(5,3,3,2)));       
			outputFormatPanel.add(pdfRb, Utilities.getConstraints(gbc,2,0,1, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(5,3,3,2)));
			// ironMountain and useStyleSheets join this group, so choosing a style sheet or the
			// ironMountain format deselects HTML, text and PDF.
			final ButtonGroup group = new ButtonGroup();
			group.add(html);
			group.add(text);
			group.add(pdfRb);      
			group.add(ironMountain);
			group.add(useStyleSheets);
			text.addItemListener(this);
			TogglePanel pTwo =null;
			// The ironMountain option is built only for the media information and tracking
			// reports; other reports get a blank spacer label in its place.
			if(controller instanceof MediaInformationReportController || controller instanceof TrackingReportController){
				pTwo = new TogglePanel(ironMountain);
				ironMountain.addItemListener(this);
			}
			else{
				outputFormatPanel.add(new JSLabel("                                  "), Utilities.getConstraints(gbc,2,0, 0, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5,3,3,5)));
			}
			// The tracking report also gets the style sheet section. Its browse button is wired
			// here, and the section is enabled only once useStyleSheets is selected.
			if (controller instanceof TrackingReportController) {
				outputFormatPanel.add(getUseStyleSheetPanel(), Utilities.getConstraints(gbc,0,2, 0, 1, 0.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(2,1,5,1)));
				useStyleSheets.addItemListener(this);
				styleSheetBrowseButton.addActionListener(this);
			}
			TogglePanel pOne = new TogglePanel(text);
			pOne.setLayout(new GridBagLayout());	
			// The delimiter starts disabled; itemStateChanged enables it when text or fullText
			// becomes selected.
			textDelimiterLabel.setEnabled(false);
			textDelimiterCombo.setEnabled(false);		
			textDelimiterCombo.setEditable(false);
			textDelimiterCombo.setPrototypeDisplayValue("XXX  XXX");
			SortedComboBoxModel sBoxModel =(SortedComboBoxModel)textDelimiterCombo.getModel();
			sBoxModel.addElement(StringBank.COMMA_1.getI18n());
			sBoxModel.addElement(TAB);
		    JPanel multiPanel = new JPanel();
			multiPanel.add(textDelimiterLabel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
			multiPanel.add(textDelimiterCombo, Utilities.getConstraints(gbc,1,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));		
			pOne.add(multiPanel, Utilities.getConstraints(gbc,0,1, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,4,0)));
			pOne.add(multiFileFormatChk, Utilities.getConstraints(gbc,0,2, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,10,-4,0)));
			outputFormatPanel.add(pOne, Utilities.getConstraints(gbc,1,0, 1, 1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(2,1,5,1)));		
			if(controller instanceof MediaInformationReportController || controller instanceof TrackingReportController){																				
				// The ID combo, its label and the barcode box stay disabled until ironMountain is
				// selected.
				ironMountainIDCombo.setEnabled(false);
				ironMountainIDLabel.setEnabled(false);
				mediaBarCode.setEnabled(false);		
				ironMountainIDCombo.setEditable(false);
				ironMountainIDCombo.setPrototypeDisplayValue("XXX XXX XXX XXX XXX");
				JPanel p = new JPanel();
				p.add(mediaBarCode);
				p.add(ironMountainIDLabel);
				p.add(ironMountainIDCombo);
				pTwo.add(p);
				outputFormatPanel.add(pTwo, Utilities.getConstraints(gbc,3, 0, 0, 1, 1.0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(2,1,5,1)));
				if (controller instanceof TrackingReportController) {
					// With only the lite license and not the full license, the ironMountain format
					// is disabled for the tracking report.
					if (!LicenseType.instance(getContext()).isVaultTrackerLicensed() && LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) {
						ironMountain.setEnabled(false);
					}
					styleSheetBrowseButton.setEnabled(false);
					lbStyleSheets.setEnabled(false);
					comboStyleSheets.setEnabled(false);
				}
				// The customer ID list is requested without waiting, with this page as observer.
				// update adds each returned ID to ironMountainIDCombo and then resets the busy
				// cursor and the status message.
				RuntimeContext.setRequestStatusMessage();
				BaseFrame.instance().setFullBusyCursor();
				VaultrackerGUIServer.instance(getContext()).getCustomerId(ReportOutputWP.this);
			}
            LayoutUtils.addRow(m_outputPanel, null, outputFormatPanel,true);      			
		}
		// Client selection combo
		uploadAsCabinetFile.setSelected(false);
		// The combo is created empty; fillClientList fills it on a pool thread, so it may have no
		// entries for a short time after construction.
		clientCombo = new SComboBox();
		fillClientList();
		// save report in location panel
		TogglePanel saveReportInLocationPanel = new TogglePanel(saveReportCb);
		saveReportInLocationPanel.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// Inside a wizard the rows get no top inset; a standalone page gets 10 pixels.
		int topInset=10;
		if(wizard!=null){
			topInset=0;
		}
		saveReportInLocationPanel.add(userAccountLabel, Utilities.getConstraints(gbc,-1,-1,1,1, 0, 0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(topInset,5,0,0)));
		saveReportInLocationPanel.add(userAccountLabelValue, Utilities.getConstraints(gbc,-1,-1,0,1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(topInset,10,0,0)));
		saveReportInLocationPanel.add(changeUserButton, Utilities.getConstraints(gbc,-1,-1,0,1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10,5,0,5)));
		saveReportInLocationPanel.add(localDrive, Utilities.getConstraints(gbc,-1,-1,1,1, 0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(topInset,0,0,0)));
		saveReportInLocationPanel.add(clientCombo, Utilities.getConstraints(gbc,-1,-1 ,0,1,1, 0, GridBagConstraints.EAST,GridBagConstraints.HORIZONTAL, new Insets(10,10,0,5)));			
		saveReportInLocationPanel.add(networkDrive, Utilities.getConstraints(gbc,-1,-1,0,1, 1.0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(wizard == null?5:0,0,0,0)));
		saveReportInLocationPanel.add(copyLocationLb, Utilities.getConstraints(gbc,-1,-1,1,1, 0, 0,GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(topInset,5,0,0)));
		saveReportInLocationPanel.add(outputLocation, Utilities.getConstraints(gbc,-1,-1, 0,1,1, 0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL , new Insets(topInset,10,0,0)));
		saveReportInLocationPanel.add(browseButton, Utilities.getConstraints(gbc,-1,-1,0,1, 0, 0, GridBagConstraints.EAST , GridBagConstraints.NONE, new Insets(10,0,0,0)));
		
		ftpRb.setMnemonic('f');
		// Sizes the settings button to match the browse button, so that both line up at the right
		// edge.
		reportSettingsButton.setPreferredSize(browseButton.getPreferredSize());
		saveReportInLocationPanel.add(ftpRb, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topInset,5,0,0)));
		saveReportInLocationPanel.add(ftpLocationTft, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(topInset, 10, 0, 0)));
		saveReportInLocationPanel.add(uploadAsCabinetFile, 
		        Utilities.getConstraints(gbc, ftpLocationTft.getX(), -1, 2, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(topInset, 0, 0, 0)));
		saveReportInLocationPanel.add(reportSettingsButton, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10,0,0,0)));
		
		// When the CommServe runs a Unix OS, the network share option and the change-user button
		// are hidden.
		if (ReportsUtil.isUnixOSCommServer(getContext())) {
			networkDrive.setVisible(false);
			changeUserButton.setVisible(false);
		}
		
		// This is false at this point, because the constructor preselected localDrive.
		reportSettingsButton.setEnabled(ftpRb.isSelected());
		
		// The throughput unit combo is filled with its two localized entries.
		// getThroughPutUnitSelection reports whether the entry at index 1 is selected.
		throughPutUnitCombo = new SComboBox();
		throughPutUnitCombo.setEditable(false);
		throughPutUnitCombo.setPrototypeDisplayValue("XXX  XXX XXX XX");
		SortedComboBoxModel sortedComboBoxModel = (SortedComboBoxModel) throughPutUnitCombo.getModel();
		sortedComboBoxModel.addElement(StringBank.GB_PER_HOUR_1.getI18n());
		sortedComboBoxModel.addElement(StringBank.MB_PER_SECOND_1.getI18n());
		
		throughPutPanel.setLayout(new FlowLayout(FlowLayout.LEFT,10,0));
		throughPutPanel.add(new JSLabel(StringBank.THROUGHPUT_UNIT_1.getI18n()+"                  "));		
		throughPutPanel.add(throughPutUnitCombo);
		// The FLA list runs from bytes to PB. Index 3 is the GB entry, which becomes the default.
		if(controller instanceof FLAReportController){			
			sizeUnitCombo = new SComboBox(false);
			sizeUnitCombo.setEditable(false);

			DefaultComboBoxModel comboBoxModel1 = (DefaultComboBoxModel) sizeUnitCombo.getModel();
			comboBoxModel1.addElement(StringBank.BYTES.getI18n());
			comboBoxModel1.addElement(StringBank.KB.getI18n());
			comboBoxModel1.addElement(StringBank.MB_1.getI18n());
			comboBoxModel1.addElement(StringBank.GB_1.getI18n());
			comboBoxModel1.addElement(StringBank.TB.getI18n());
			comboBoxModel1.addElement(StringBank.PB.getI18n());
			sizeUnitCombo.setSelectedIndex(3);
			sizeUnitPanel.setLayout(new GridBagLayout());
			sizeUnitPanel.add(new JSLabel(NewreportsStringBank.Size_Unit.getI18n()), LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 15, 1,1));
			sizeUnitPanel.add(sizeUnitCombo, LayoutUtils.getRightConstraints(GridBagConstraints.WEST, false, 15, 1,1));
		}
		else if(controller instanceof LicenseSummaryReportController){
			sizeUnitCombo = new JComboBox();
			sizeUnitCombo.setEditable(false);
			sizeUnitCombo.setPrototypeDisplayValue("XXX  XXX");
			DefaultComboBoxModel comboBoxModel = (DefaultComboBoxModel) sizeUnitCombo.getModel();
			comboBoxModel.addElement(StringBank.MB_1.getI18n());
			comboBoxModel.addElement(StringBank.GB_1.getI18n());
			comboBoxModel.addElement(StringBank.TB.getI18n());
			comboBoxModel.addElement(StringBank.PB.getI18n());
			sizeUnitCombo.setSelectedItem(StringBank.TB.getI18n());
		}
		else{
			sizeUnitCombo = new SComboBox();
			sizeUnitCombo.setEditable(false);
			sizeUnitCombo.setPrototypeDisplayValue("XXX  XXX");
			SortedComboBoxModel comboBoxModel = (SortedComboBoxModel) sizeUnitCombo.getModel();
			comboBoxModel.addElement(StringBank.GB_1.getI18n());
			comboBoxModel.addElement(StringBank.MB_1.getI18n());
		}
		// For every controller except FLA, the size unit combo is placed in a panel built around
		// sizeUnitCB, which getSizeUnitSelection checks first. For FLA controllers sizeUnitCB is
		// not placed anywhere, so it changes only through setSizeUnitOption.
		if(!(controller instanceof FLAReportController)){
			sizeUnitPanel = new TogglePanel(sizeUnitCB);
			sizeUnitPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
			sizeUnitPanel.add(new JSLabel(NewreportsStringBank.Show_size_in7.getI18n() + " "));
			sizeUnitPanel.add(sizeUnitCombo);
		}
	      showErrorsPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
	      showErrorsPanel.add(new JSLabel(NewreportsStringBank.numberOfErrors.getI18n()));
	      showErrorsPanel.add(numOfErrors);
	      
	      CommserverTimeZone = new JRadioButton(StringBank.COMMSERVE_1.getI18n());
	      ClientTimeZone = new JRadioButton(StringBank.CLIENT.getI18n());
	      
	      CommserverTimeZone.setMnemonic('m');
	      ClientTimeZone.setMnemonic('l');
	      CommserverTimeZone.setSelected(true);
	    
	      // Outside the earlier blocks, group refers to the field again, so the two time zone
	      // radios get a group of their own.
	      group.add(CommserverTimeZone);
	      group.add(ClientTimeZone);
	      JobTimePanel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.Job_Time.getI18n()));
	      JobTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT,10,0));
	      JobTimePanel.add(new JSLabel(NewreportsStringBank.Show_Time_In_TimeZone7.getI18n()+"         "));
	      JobTimePanel.add(CommserverTimeZone);
	      JobTimePanel.add(new JSLabel("    "));
	      JobTimePanel.add(ClientTimeZone);
	      // For every controller except FLA, the save location panel takes a full row and a locale
	      // combo is created here. The stored default locale is selected only if it has a name.
	      if(!(controller instanceof FLAReportController)){
				LayoutUtils.addRow(m_outputPanel, null, saveReportInLocationPanel, true);
				localeCombo = new SComboBox(localeList, true);
				localeCombo.setPreferredSize(new Dimension(150, 20));
				localeCombo.setEditable(false);
				if((ReportsUtil.getDefaultLocale(getContext())!=null)&&(ReportsUtil.getDefaultLocale(getContext()).getName()!=null))
				     localeCombo.setSelectedItem(ReportsUtil.getDefaultLocale(getContext()));
				LayoutUtils.addRow(m_outputPanel, new JSLabel(NewreportsStringBank.Choose_Locale_7.getI18n()), localeCombo);
	      }else{
	    	  // FLA places the save location panel with west anchoring and does not create a
	    	  // second locale combo.
	    	  LayoutUtils.addRow(m_outputPanel, null, saveReportInLocationPanel,GridBagConstraints.WEST,true,0,1);
	      }
	      
	      // Override Date And Time Format
			{
				// The date and time combos start disabled; the checkbox listeners below enable
				// them when the boxes are ticked.
				dateFormatCb.addItem("dd/mm/yyyy");
				dateFormatCb.addItem("mm/dd/yyyy");
				dateFormatCb.addItem("yyyy/mm/dd");
				dateFormatCb.setSelectedItem("mm/dd/yyyy");
				dateFormatCb.setEditable(false);
				dateFormatCb.setEnabled(false);
				
				timeFormatCb.addItem("hh:mm:ss am/pm");
				timeFormatCb.addItem("hh:mm:ss");
				timeFormatCb.addItem("hh:mm am/pm");
				timeFormatCb.addItem("hh:mm");
				timeFormatCb.setSelectedItem("hh:mm:ss am/pm");
				timeFormatCb.setEditable(false);
				timeFormatCb.setEnabled(false);
				
				JPanel panel = new JPanel(new GridBagLayout());
				panel.setBorder(BorderFactory.createTitledBorder(NewreportsStringBank.OverrideDateTime.getI18n()));
				LayoutUtils.addRow(panel, enableDateCb, dateFormatCb);
				LayoutUtils.addRow(panel, enableTimeCb, timeFormatCb);		
				// The custom name row is added before the date and time override panel.
				LayoutUtils.addRow(m_outputPanel, customNameLabel,customNameField,true);
				
				LayoutUtils.addRow(m_outputPanel, panel, false);		
				
				// These listeners fire only on user clicks. setSelected does not fire ActionEvent,
				// so setCVReportTaskItem enables the combos itself.
				enableDateCb.addActionListener(new ActionListener() {
					public void actionPerformed (ActionEvent e) {
						dateFormatCb.setEnabled(enableDateCb.isSelected());
					}			
				} );
				
				enableTimeCb.addActionListener(new ActionListener() {
					public void actionPerformed (ActionEvent e) {
						timeFormatCb.setEnabled(enableTimeCb.isSelected());
					}			
				} );
			}
	      
	      LayoutUtils.fillRemaining(m_outputPanel);
			
			//percentage change in data property
			JobPercentageChangePanel.setBorder(new TitledBorder(NewreportsStringBank.DataSize.getI18n()));
			increaseInDataSize = new JCheckBox(NewreportsStringBank.IncreaseInDataSizeBy.getI18n());
			decreaseInDataSize = new JCheckBox(NewreportsStringBank.DecreaseInDataSizeBy.getI18n());
			// Both percentage fields start at "10" and are disabled until their checkboxes are
			// ticked; itemStateChanged toggles them.
			increaseInDataSizetf =  new JNumericTextField("10"   ,5, new NumericDocument(1L,65535L));
			decreaseInDataSizetf =  new JNumericTextField("10"   ,5, new NumericDocument(1L,65535L));
			increaseInDataSizetf.setEnabled(false);
			decreaseInDataSizetf.setEnabled(false);
			JobPercentageChangePanel.add(increaseInDataSize);
			JobPercentageChangePanel.add(increaseInDataSizetf);
			JobPercentageChangePanel.add(new JSLabel("%"));
			JobPercentageChangePanel.add(new JSLabel("          "));
			JobPercentageChangePanel.add(decreaseInDataSize);
			JobPercentageChangePanel.add(decreaseInDataSizetf);
			JobPercentageChangePanel.add(new JSLabel("%"));
			increaseInDataSize.addItemListener(this);
			decreaseInDataSize.addItemListener(this);
			
			//Retentions Criteria Property
			retentionAllCb = new JCheckBox(StringBank.ALL.getI18n());
			extRetentionCb = new JCheckBox(NewreportsStringBank.ExtendedRetention.getI18n());
			basicRetentionCb = new JCheckBox(NewreportsStringBank.BasicRetention.getI18n());
			manualRetentionCB = new JCheckBox(NewreportsStringBank.ManualRetention.getI18n());
			retentionPanel.add(retentionAllCb);
			retentionPanel.add(basicRetentionCb);
			retentionPanel.add(extRetentionCb);
			retentionPanel.add(manualRetentionCB);
			retentionPanel.setBorder(new TitledBorder(NewreportsStringBank.JobsRetainedBy.getI18n()+" "));
			// The retention boxes use action listeners, so only user clicks keep "All" in step
			// with the other three.
			retentionAllCb.addActionListener(this);
			extRetentionCb.addActionListener(this);
			basicRetentionCb.addActionListener(this);
			manualRetentionCB.addActionListener(this);
			
	}	
	
	/**
	 * @return the reportOption
	 */
	private ReportOption getReportOption()
	{	
		CVTask cvTask = null;
		if (controller instanceof CommCellSummaryReportController) {
			cvTask = ((CommCellSummaryReportController)controller).getCvTask();
		} else if (controller instanceof CommCellReadynessReportController) {
			cvTask = ((CommCellReadynessReportController)controller).getCvTask();
		} else if (controller instanceof CommCellGrowthReportController) {
			cvTask = ((CommCellGrowthReportController)controller).getCvTask();
		} else if (controller instanceof EventReportController) {
			cvTask = ((EventReportController)controller).getCvTask();
		} else if (controller instanceof AuditTrailReportController) {
			cvTask = ((AuditTrailReportController)controller).getCvTask();
		} else if (controller instanceof LicenseSummaryReportController) {
			cvTask = ((LicenseSummaryReportController)controller).getCvTask();
		} else if (controller instanceof UserCapabilityReportController) {
			cvTask = ((UserCapabilityReportController)controller).getCvTask();
		} else if (controller instanceof DiscoveryReportController) {
			cvTask = ((DiscoveryReportController)controller).getCvTask();
		} else if (controller instanceof ScheduleReportController) {
			cvTask = ((ScheduleReportController)controller).getCvTask();
		} else if (controller instanceof ScheduleSummaryReportController) {
			cvTask = ((ScheduleSummaryReportController)controller).getCvTask();
		} else if (controller instanceof AllJobsHistoryReportController) {
			cvTask = ((AllJobsHistoryReportController)controller).getCvTask();
		} else if (controller instanceof JobsInCopyReportController) {
			cvTask = ((JobsInCopyReportController)controller).getCvTask();
		} else if (controller instanceof NASBackupArchiveReportController) {
			cvTask = ((NASBackupArchiveReportController)controller).getCvTask();
		} else if (controller instanceof CommonReportController){
			cvTask = ((CommonReportController)controller).getCvTask();
		} else if (controller instanceof DRFCReportController) {
			cvTask = ((DRFCReportController)controller).getCvTask();
		} else if (controller instanceof ScratchPoolReportController) {
			cvTask = ((ScratchPoolReportController)controller).getCvTask();
		} else if (controller instanceof CommonReportController){
			cvTask = ((CommonReportController)controller).getCvTask();
		} else if (controller instanceof MediaInformationReportController) {
			cvTask = ((MediaInformationReportController)controller).getCvTask();
		} else if (controller instanceof MediaForRecoveryReportController) {
			cvTask = ((MediaForRecoveryReportController)controller).getCvTask();
		} else if (controller instanceof ScratchPoolReportController) {
			cvTask = ((ScratchPoolReportController)controller).getCvTask();
		} else if (controller instanceof TrackingReportController) {
			cvTask = ((TrackingReportController)controller).getCvTask();
		}
		ReportOption reportOption = null;
		if(cvTask!=null)reportOption = cvTask.getReportOption();
		return reportOption;
	}
	
	/**
	 * Looks up the client node whose id matches the CommServe's id. It returns an IdNameItem built
	 * from the node's id and name, or null when no node is found.
	 */
	private IdNameItem getCommserveEntity() {
		ClientNode client;
		ClientsNode clientsNode = ClientsNode.instance(getContext());
		client = clientsNode.getClientForId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
		if (client != null) {
			return new IdNameItem(client.getActualId(), client.getName());
		}
		return null;
	}

	public JPanel getComponentsPanel() 
	{
		// The minimum width is 200 pixels wider than the preferred width; a preferred width of 500
		// gives a minimum width of 700.
		Dimension d = m_outputPanel.getPreferredSize();
		d.width += 200;
		m_outputPanel.setMinimumSize(d);
		return m_outputPanel;
	}
	
	public void setFocus(){}

	public void setSrcPath(Object object)
	{
		// The path goes to the style sheet field or to the output location, depending on which
		// browse button opened the dialog.
		if(isStyleSheetBrowseButtonClicked)
			comboStyleSheets.setText(object.toString());	
		else
			outputLocation.setText(object.toString());
	}
	
	/**
	 * Reads the selected radios and returns an output type. For all controllers except the
	 * all-jobs, scratch pool and archive summary ones, including FLA, the radio maps to its type,
	 * with HTML as the fallback. For those three controllers, sub-options refine the result.
	 */
	public RptOutputType getSelectedFormat1()
	{
		if (!(controller instanceof AllJobsHistoryReportController) &&
		    !(controller instanceof ScratchPoolReportController) &&
		    !(controller instanceof ArchiveSummaryReportController)) {
		    // The order of the tests matters: a selected HTML radio is found before ironMountain
		    // or the style sheet.
		    RptOutputType retValue = RptOutputType.HTML;
		    if(html.isSelected())
			    retValue = RptOutputType.HTML;
		    else if(text.isSelected())
			    retValue = RptOutputType.FULL_TEXT;	
		    else if(ironMountain.isSelected())
			    retValue = RptOutputType.IRON_MOUNTAIN;	
		    else if(pdfRb.isSelected())
			    retValue = RptOutputType.PDF;
		    else if(useStyleSheets.isSelected())
			    retValue = RptOutputType.STYLE_SHEET;
		    else if (xmlRb != null && xmlRb.isSelected())
		    	retValue = RptOutputType.XML;
		    return retValue;
		} else {
		    // For example, text with shortText selected gives SHORT_TEXT, and PDF with summaryPDF
		    // checked gives SUMMARY_PDF. When no radio is selected, the result is FULL_TEXT.
		    RptOutputType retValue = RptOutputType.FULL_TEXT;
		    if(html.isSelected()) {
			    retValue = RptOutputType.HTML;
			    if (summaryHtml.isSelected())
				    retValue = RptOutputType.SUMMARY_HTML;
		    } else if(text.isSelected()) {
			    retValue = RptOutputType.FULL_TEXT;
			    if (shortText.isSelected()) {
				    retValue = RptOutputType.SHORT_TEXT;
			    }
		    } else if(pdfRb.isSelected()) {
			retValue = RptOutputType.PDF;
			if (summaryPDF.isSelected())
			    retValue = RptOutputType.SUMMARY_PDF;
		    } else if (xmlRb != null && xmlRb.isSelected()) {
		    	retValue = RptOutputType.XML;
		    }
		    return retValue;
		}
	}
	    
	public String getTexDelimiterItem()
	{
		String retValue = null;
		if(!(controller instanceof AllJobsHistoryReportController) &&
			   !(controller instanceof ScratchPoolReportController)){
			// For example, for the general layout with text selected and the comma label chosen,
			// the result is ","; with tab chosen, it is "\t".
			if(text.isSelected() && textDelimiterCombo.isEnabled()) {
				if(((String)textDelimiterCombo.getSelectedItem()).compareTo(StringBank.COMMA_1.getI18n())==0) {
					retValue = ",";
				} else {
					retValue = "\t";
				}
			}	
		}
		else{
			// The all-jobs and scratch pool layouts key off fullText rather than text, because
			// text only selects the text family of formats there.
			if(fullText.isSelected() && textDelimiterCombo.isEnabled()) {
				if(((String)textDelimiterCombo.getSelectedItem()).compareTo(StringBank.COMMA_1.getI18n())==0) {
					retValue = ",";
				} else {
					retValue = "\t";
				}
			}			
		}
		// A trailing space marks single-file output
		if ((multiFileFormatChk.isSelected()==false) && (retValue != null)) {
			// For example, comma with multi-file unchecked gives ", ", and with multi-file checked
			// gives ",".
			retValue=retValue+" ";
		}
		return retValue;
	}
	
	public void setTexDelimiterItem(String item)
	{
		// This reverses the encoding of getTexDelimiterItem. A one-character delimiter means
		// multi-file output, so "," checks the box and ", " unchecks it.
		multiFileFormatChk.setSelected((item != null)&&(item.length()==1)?true:false);
		// Any delimiter containing a comma selects the comma entry; everything else falls back to
		// tab.
		if(item.contains(","))
			textDelimiterCombo.setSelectedItem(StringBank.COMMA_1.getI18n());
		else
			textDelimiterCombo.setSelectedItem(TAB);
	}
	
	public boolean validatePath()
	{
		// Path checks run only when a copy is saved somewhere other than FTP. A network path must
		// start with two backslashes, like \\host\share, and a local path must resolve to a
		// non-empty path.
		if(saveReportCb.isSelected() && !ftpRb.isSelected()){
			if(networkDrive.isSelected() && !(outputLocation.getText().startsWith("\\\\"))){
				Utilities.showErrorMessage(this, NewreportsStringBank.You_need_to_enter_a_valid_Report_Copy_Location6.getI18n(), StringBank.ERROR.getI18n());
				return false;
			}
			else if(localDrive.isSelected() && (getOutputLocation()==null))
				return false;
		}
		// Writes the network drive flag into the loaded task. When saving is off, the flag is
		// cleared through Utilities.setNull instead of being left behind.
		if (rptTask != null) {
			// set the savedTo.isNetworkDrive property only when save is selected.
			if (saveReportCb.isSelected())
				rptTask.getCommonOpt().getSavedTo().setIsNetworkDrive(networkDrive.isSelected());
			else Utilities.setNull("isNetworkDrive", rptTask.getCommonOpt().getSavedTo());
		}
		// Choosing the style sheet format requires a non-blank style sheet path.
		if (useStyleSheets.isSelected() && comboStyleSheets.getText().trim().length() == 0) {
			Utilities.showErrorMessage(this,
					NewreportsStringBank.You_need_to_select_stylesheet_location6.getI18n());
			return false;
		}
		return true;		
	}
	
	public boolean getSummaryOnly() {
		if (chbSummary != null) {
			return chbSummary.isSelected();
		}
		return false;
	}
	
	public String getOutputLocation()
	{
		String retValue = null;
		// A network location is returned as typed, and a local location is returned through the
		// field's parsed path. FTP and unchecked saving return null.
		if(saveReportCb.isSelected() && !ftpRb.isSelected()) {
			if(networkDrive.isSelected())
				retValue = outputLocation.getText();
			else {
				StringPath strPath = outputLocation.getPath();
				if (strPath!=null) {
					retValue = strPath.toString();
				}
			}
		}
		// An empty result becomes null, so callers only have to check for null.
		if(retValue!=null && retValue.length()==0)
			retValue=null;
		return retValue;
	}
	
	public String getReportCustomName() {
		return customNameField.getText();
	}
	
	public String getFtpUploadLocation(){
		return ftpLocationTft.getText();
	}
	
	public boolean getUploadAsCabinetFile() {
		// The cabinet file option counts only while it is enabled, which actionPerformed allows
		// only for FTP with saving checked.
		if (uploadAsCabinetFile.isEnabled()) {
			return uploadAsCabinetFile.isSelected();
		} else {
			return false;
		}
	}
	
	public RptFtpDetails getRptFtpDetails(){
		// When FTP is active and the settings dialog has been opened, its custom details are used,
		// or fresh details when custom FTP is off. Otherwise the cached details are used, created
		// empty if none exist. When FTP is not active, fresh empty details are returned.
		if (ftpRb.isEnabled() && ftpRb.isSelected()) {
			if (ftpDetails == null){
				ftpDetails = new RptFtpDetails();
			}
			if ((rptSettingsDialog != null) && (rptSettingsDialog.getRptSettingsPanel() != null)) {
				if (rptSettingsDialog.getRptSettingsPanel().isCustomFTPEnabled()) {
					ftpDetails = rptSettingsDialog.getRptSettingsPanel().getFtpDetails();
				} else {
					ftpDetails = new RptFtpDetails();
				}
			}
			return ftpDetails;
		} else {
			return new RptFtpDetails();
		}
	}
	
	/*
	 *  Action to get NT userName & password for network output.
	 */
	public void changeNTUserAction()
	{
		// The dialog is seeded with the current user. Cancelling leaves both the user and the
		// password unchanged, and choosing no user clears both along with the label.
		ChangeBackupAccountDialog userActDialog = 
		    new ChangeBackupAccountDialog(getContext(), ntUser);
		userActDialog.setVisible(true);
		if(userActDialog.isCancelled())
			return;
		if(userActDialog.isNoUserOptionSelected()) {
		    ntUser = null;
		    userAccountLabelValue.setText(UTF8String.emptyString);
		    ntPassword = null;
		}
		else {
			ntUser = userActDialog.getUserName();
			userAccountLabelValue.setText(userActDialog.getUserName());
		    ntPassword = userActDialog.getPassword();
		}	
	}
	public void styleSheetChangeNTUserAction()
	{
		ChangeBackupAccountDialog userActDialog = 
		    new ChangeBackupAccountDialog(getContext(), styleSheetNtUser);
		userActDialog.setVisible(true);
		if(userActDialog.isCancelled())
			return;
		if(userActDialog.isNoUserOptionSelected()) {
			styleSheetNtUser = null;
			styleSheetuserAccountLabelValue.setText(UTF8String.emptyString);
			styleSheetNtPassword = null;
		}
		else {
			styleSheetNtUser = userActDialog.getUserName();
			styleSheetuserAccountLabelValue.setText(userActDialog.getUserName());
			styleSheetNtPassword = userActDialog.getPassword();
			// The credentials are also handed to netBrowseStr, so that the network style sheet
			// browse uses them.
			netBrowseStr.setUserInfo(userActDialog.getUserName(), userActDialog.getPassword());
		}	
	}
	
	private void browseAction(){
		isStyleSheetBrowseButtonClicked = false;
		ClientBrowseDialog cbd;
		// A local browse opens the file system of the client chosen in clientCombo. The library
		// level passed to the dialog differs between Unix clients and other clients.
		if(localDrive.isSelected()) {
			ClientNode client;
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			client = clientsNode.getClientForId(((IdNameItem)clientCombo.getSelectedItem()).getId());
			client.populate();
			int libraryLevel = 1; 
			if (GUIMessage.isUnixOS(client.getOSType())) {
				libraryLevel = 0x13; 
			}
			cbd = new ClientBrowseDialog(false,this,client, 0, 1025,0, 0, NewreportsStringBank.Browsing_for_Report_Copy_Location.getI18n(),true,libraryLevel);
		} else {
			// A network browse has no fixed client: the dialog gets the context and this page as
			// the callback for the path and the credentials.
			cbd = new ClientBrowseDialog(getContext(), false, 0, 1024, NewreportsStringBank.Browsing_for_Report_Copy_Location.getI18n(), true, this, NewreportsStringBank.Report_Output1.getI18n(),0);
		}
		// Both dialogs run in write mode, because the chosen folder receives the report copy.
		cbd.enableWriteMode();
		cbd.setVisible(true);
	}
	
	private void styleSheetbrowseAction(){
		isStyleSheetBrowseButtonClicked = true;
		ClientBrowseDialog cbd;
		if(localDriveStyleSheet.isSelected()) {
			ClientNode client;
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			client = clientsNode.getClientForId(((IdNameItem)styleSheetCombo.getSelectedItem()).getId());
			client.populate();
			int libraryLevel = 1; 
			if (GUIMessage.isUnixOS(client.getOSType()))
			{
				libraryLevel = 0x13; 
			}
			cbd = new ClientBrowseDialog(false,this,client, 0, 1025,0, 0, NewreportsStringBank.Browse_for_Style_Sheet_Location.getI18n(),false,libraryLevel);
		} else {
			cbd = new ClientBrowseDialog(getContext(), false, 0, 1025, NewreportsStringBank.Browse_for_Style_Sheet_Location.getI18n(), false, netBrowseStr);
		}
		cbd.enableWriteMode();
		cbd.setVisible(true);
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource() == browseButton)
			browseAction();
		else if(e.getSource() == changeUserButton) 
			changeNTUserAction();
		else if(e.getSource() == styleSheetchangeUserButton)
			styleSheetChangeNTUserAction();
		else if(e.getSource() == reportSettingsButton){
			// The settings dialog is seeded with the current FTP details. getRptFtpDetails later
			// reads the dialog's panel for the edited values.
			rptSettingsDialog = new ReportSettingsDialog(getContext(), RptProtocolType.FTP,getRptFtpDetails());
    		rptSettingsDialog.setVisible(true);
		}
		else if (e.getSource() == localDrive) {
		    // A local drive needs a client but no share account; the FTP controls are disabled.
		    userAccountLabel.setEnabled(false);
		    userAccountLabelValue.setEnabled(false);
		    changeUserButton.setEnabled(false);
		    clientCombo.setEnabled(true);
		    outputLocation.setEnabled(true);
		    ftpLocationTft.setEnabled(false);
		    reportSettingsButton.setEnabled(false);
		    browseButton.setEnabled(true);		    
		    uploadAsCabinetFile.setEnabled( enableUploadAsCabinetFile());
		}
		else if (e.getSource() == networkDrive) {
		    // A network share needs the account controls but no client.
		    userAccountLabel.setEnabled(true);
		    userAccountLabelValue.setEnabled(true);
		    changeUserButton.setEnabled(true);
		    clientCombo.setEnabled(false);

		    outputLocation.setEnabled(true);
		    ftpLocationTft.setEnabled(false);
		    reportSettingsButton.setEnabled(false);
		    browseButton.setEnabled(true);		    
		    uploadAsCabinetFile.setEnabled( enableUploadAsCabinetFile());
		}
		else if(e.getSource() == ftpRb) {
			// FTP disables the path, client and account controls and enables the FTP location and
			// settings. The cabinet option follows enableUploadAsCabinetFile.
			userAccountLabel.setEnabled(false);
			userAccountLabelValue.setEnabled(false);
			changeUserButton.setEnabled(false);
			clientCombo.setEnabled(false);
			outputLocation.setEnabled(false);
			ftpLocationTft.setEnabled(true);
			reportSettingsButton.setEnabled(true);
			browseButton.setEnabled(false);
			copyLocationLb.setEnabled(false);
			uploadAsCabinetFile.setEnabled( enableUploadAsCabinetFile());
		}
		else if (e.getSource() == styleSheetBrowseButton) {
            // For a network browse, the path is copied from netBrowseStr after the browse call
            // returns; a local browse fills the field through setSrcPath instead.
            styleSheetbrowseAction();
            if(networkDriveStyleSheet.isSelected())
            {	
            	comboStyleSheets.setText(netBrowseStr.getSrcPath());
            }	
		}
		else if(e.getSource() == retentionAllCb){
			// Ticking or clearing "All" sets each of the three retention types the same way.
			extRetentionCb.setSelected(retentionAllCb.isSelected());
			basicRetentionCb.setSelected(retentionAllCb.isSelected());
			manualRetentionCB.setSelected(retentionAllCb.isSelected());
		}else if(e.getSource() == extRetentionCb || e.getSource() == basicRetentionCb || e.getSource() == manualRetentionCB){
			// "All" is checked only when each of the three types is checked; clearing any one of
			// them clears it.
			if(extRetentionCb.isSelected() && basicRetentionCb.isSelected()&& manualRetentionCB.isSelected())
				retentionAllCb.setSelected(true);
			else
				retentionAllCb.setSelected(false);
		}else if(e.getSource() == localDriveStyleSheet){
			// The style sheet radios are not in a ButtonGroup, so each handler clears the other
			// radio itself and switches between the client combo and the account controls.
			networkDriveStyleSheet.setSelected(false);
			styleSheetCombo.setEnabled(true);
			styleSheetuserAccountLabel.setEnabled(false);
			styleSheetuserAccountLabelValue.setEnabled(false);
			styleSheetchangeUserButton.setEnabled(false);
		}
		else if (e.getSource() == networkDriveStyleSheet) {
			styleSheetCombo.setEnabled(false);
			localDriveStyleSheet.setSelected(false);
			
			styleSheetuserAccountLabel.setEnabled(true);
			styleSheetuserAccountLabelValue.setEnabled(true);
			styleSheetchangeUserButton.setEnabled(true);
		}
	}
	
	public void setUserInfo(String name, String pwd)
	{
		// Called back by the network browse dialog; it stores the credentials and shows the user
		// name.
		ntUser = name;
		userAccountLabelValue.setText(ntUser);
		ntPassword = pwd;
	}
	public String getUserName()
	{
		// With saving off there are no credentials to report, so null is returned whatever is
		// stored.
		if (!saveReportCb.isSelected())
		  return null;
		if(ntUser!=null && ntUser.length()==0)
			ntUser=null;
		return ntUser;
	}
	public String getUserPassword()
	{
		if (!saveReportCb.isSelected())
		  return null;
		if(ntPassword!=null && ntPassword.length()==0)
			ntPassword=null;		
		return ntPassword;
	}
	
	public void setOutputLocation(String path)
	{
		// A non-empty path turns saving on through doClick, so that the listeners enable the
		// section's widgets. A path starting with two backslashes also clicks networkDrive, unless
		// FTP is selected.
		if (path != null && path.length() > 0) {
			if (!saveReportCb.isSelected())
				saveReportCb.doClick();
			outputLocation.setText(path);
			if(!ftpRb.isSelected() && path.startsWith("\\\\"))
				networkDrive.doClick();
			}
		else {
			outputLocation.setText(UTF8String.emptyString);
			// An empty or null path clears the field and clicks the checkbox. That turns saving
			// off when it was on; with FTP selected but saving off, it turns saving on.
			if (saveReportCb.isSelected() || ftpRb.isSelected())
				saveReportCb.doClick();
		}
	}
	
	/**
	 * Shows the given user name.
	 */
	public void setUserName(String userName) {
		// A null name leaves the label unchanged.
		if (userName!=null) {
			userAccountLabelValue.setText(userName);
		}
	}
	
	public void setOutputFormat(RptOutputType type)
	{
		// For All Jobs Report, the screen fields and its logic are little different. 
		// It has more number of options
		if ((controller instanceof AllJobsHistoryReportController) ||
		    (controller instanceof ScratchPoolReportController) ||
		    (controller instanceof ArchiveSummaryReportController)) {
		    // The all-jobs, scratch pool and archive summary layouts map each type to its radio
		    // plus a sub-option. For example, SHORT_TEXT selects text and shortText. Unknown types
		    // fall back to HTML.
		    switch(type)
		    {
				case HTML:
					html.setSelected(true);
					break;
				case FULL_TEXT:
					text.setSelected(true);
					fullText.setSelected(true);
					break;
				case SHORT_TEXT:
					text.setSelected(true);
					shortText.setSelected(true);
					break;
				case SUMMARY_HTML:
					html.setSelected(true);
					summaryHtml.setSelected(true);
					break;
				case PDF:
					pdfRb.setSelected(true);
					break;
				case SUMMARY_PDF:
					pdfRb.setSelected(true);
					summaryPDF.setSelected(true);
				    break;
				case XML:
					xmlRb.setSelected(true);
					break;
				case END_USER:
					endUser.setSelected(true);
					break;
                default:
                	html.setSelected(true);
			}
		} else {
		    // The other layouts have no summary or short text options, but do have the
		    // ironMountain and style sheet formats.
		    switch(type)
		    {
			    case HTML:
					html.setSelected(true);
					break;
				case FULL_TEXT:
					text.setSelected(true);
					break;
				case PDF:
					pdfRb.setSelected(true);
					break;
				case IRON_MOUNTAIN:
					ironMountain.setSelected(true);
					break;
				case XML:
					xmlRb.setSelected(true);
					break;
				case STYLE_SHEET:
					useStyleSheets.setSelected(true);
					break;
                default:
                	html.setSelected(true);
			}
		}
	}
	// Get the selected through put volume
	public boolean getThroughPutUnitSelection()	{
		// True means the entry at index 1 of the throughput combo is selected;
		// setThroughPutUnitOption writes the same mapping back.
		if(throughPutUnitCombo.getSelectedIndex()==1){
			return true;
		}else{ 
			return false;
		}		
	}
		
	// Get the selected size unit
	public RptDataSizeUnit getSizeUnitSelection(){
		// Maps the localized label of the selected unit to an enum value. It returns NONE when
		// sizeUnitCB is unchecked or when the label matches no unit.
		if(sizeUnitCB.isSelected()){
			if(sizeUnitCombo.getSelectedItem().equals(StringBank.BYTES.getI18n())){
				return RptDataSizeUnit.SIZE_IN_BYTES;
			}else if(sizeUnitCombo.getSelectedItem().equals(StringBank.KB.getI18n())){
				return RptDataSizeUnit.SIZE_IN_KB;
			}else if(sizeUnitCombo.getSelectedItem().equals(StringBank.MB_1.getI18n())){
				return RptDataSizeUnit.SIZE_IN_MB;
			}else if(sizeUnitCombo.getSelectedItem().equals(StringBank.GB_1.getI18n())){
				return RptDataSizeUnit.SIZE_IN_GB;
			}else if(sizeUnitCombo.getSelectedItem().equals(StringBank.TB.getI18n())){
				return RptDataSizeUnit.SIZE_IN_TB;
			}else if(sizeUnitCombo.getSelectedItem().equals(StringBank.PB.getI18n())){
				return RptDataSizeUnit.SIZE_IN_PB;
		    }else{ 
		    	return RptDataSizeUnit.NONE;
		    }
		}else{
			return RptDataSizeUnit.NONE;			
		}
	}
	
	// Set the selected through put volume
	public void setThroughPutUnitOption(boolean value){
		if(value){
			throughPutUnitCombo.setSelectedIndex(1);
		}else{
			throughPutUnitCombo.setSelectedIndex(0);
		}
	}	
	// Set the selected size unit
	public void setSizeUnitOption(RptDataSizeUnit value){
		
		// NONE only unchecks sizeUnitCB and leaves the combo selection alone; any other value
		// checks it and selects the matching localized label.
		if(value==RptDataSizeUnit.NONE){
			sizeUnitCB.setSelected(false);
		}else {
			sizeUnitCB.setSelected(true);
			if(value==RptDataSizeUnit.SIZE_IN_BYTES ){
				sizeUnitCombo.setSelectedItem(StringBank.BYTES.getI18n());
			}else if(value==RptDataSizeUnit.SIZE_IN_KB){
				sizeUnitCombo.setSelectedItem(StringBank.KB.getI18n());
			}else if(value==RptDataSizeUnit.SIZE_IN_MB){
				sizeUnitCombo.setSelectedItem(StringBank.MB_1.getI18n());
			}else if(value==RptDataSizeUnit.SIZE_IN_GB){
				sizeUnitCombo.setSelectedItem(StringBank.GB_1.getI18n());
			}else if(value==RptDataSizeUnit.SIZE_IN_TB){
				sizeUnitCombo.setSelectedItem(StringBank.TB.getI18n());
			}else if(value==RptDataSizeUnit.SIZE_IN_PB){
				sizeUnitCombo.setSelectedItem(StringBank.PB.getI18n());
			}
		}	
	}
	
	//get option for how much errors to show
	public int getShowErrorsSelection()
	{
		// Zero stands for "don't show errors": an unchecked box yields 0, and
		// setShowErrorsOption(0) unchecks the box.
		return showErrorsCB.isSelected()?numOfErrors.getInt():0;	
	}
	
	public void setShowErrorsOption(int value)
	{
		if (value == 0) {
			showErrorsCB.setSelected(false);
		}else {
			showErrorsCB.setSelected(true);
		}
		numOfErrors.setInt(value);
	}
	
	public boolean isSaveReportSelected()
	{
		return saveReportCb.isSelected();
	}
	
	public boolean isStyleSheetSelected()
	{
		return useStyleSheets.isSelected();
	}
	
	public RptProtocolType getProtocolType(){
		// FTP is reported only while saving is checked and the FTP radio is selected; otherwise
		// null.
		if(this.isSaveReportSelected() && ftpRb.isSelected()) {
			return RptProtocolType.FTP;
		}
		return null;
	}
	
	public void enableFormatOption() 
	{
		html.setEnabled(true);
		text.setEnabled(true);
	}
	
	public void enableHtmlFormatOption() 
	{
		html.setEnabled(true);
	}
    	
	/**
	 * Loads a stored ReportOption into the page and keeps it as rptTask for the listeners. The
	 * format is set first, then the destination, the delimiter, the ironMountain, style sheet,
	 * locale and date/time settings, and finally the custom name.
	 */
	public void setCVReportTaskItem(ReportOption rptOption)
	{
		rptTask=rptOption;
		rptEmailType = rptOption.getCommonOpt().getEmailType();
		setOutputFormat(rptOption.getCommonOpt().getOutputFormat().getOutputType());
		if (chbSummary != null) {
			chbSummary.setSelected(rptOption.getCommonOpt().getSummaryOnly());
		}
		if (rptOption.getCommonOpt().getProtocolType() == RptProtocolType.FTP) {
			ftpRb.setSelected(true);
		}
		if(rptOption.getCommonOpt().getSavedTo(false)!=null) {
			// The stored FTP details are copied only when the site, the user name and a non-empty
			// password are all present.
			if ( (rptOption.getCommonOpt().getSavedTo().getFtpDetails().getSiteLocation(false) !=null) &&
			     !rptOption.getCommonOpt().getSavedTo().getFtpDetails().getSiteLocation().isEmpty() &&
			     (rptOption.getCommonOpt().getSavedTo().getFtpDetails().getUserPassword().getUserName(false) != null) &&
				 !rptOption.getCommonOpt().getSavedTo().getFtpDetails().getUserPassword().getUserName().isEmpty() &&
				 (rptOption.getCommonOpt().getSavedTo().getFtpDetails().getUserPassword().getPassword(false) != null) &&
				 (rptOption.getCommonOpt().getSavedTo().getFtpDetails().getUserPassword().getPassword().length > 0)) {
				ftpDetails = new RptFtpDetails();
				ftpDetails.setSiteLocation(rptOption.getCommonOpt().getSavedTo().getFtpDetails().getSiteLocation());
				UserPassword userPwd = new UserPassword();
				userPwd.setUserName(rptOption.getCommonOpt().getSavedTo().getFtpDetails().getUserPassword().getUserName());
				userPwd.setPassword(rptOption.getCommonOpt().getSavedTo().getFtpDetails().getUserPassword().getPassword());
				ftpDetails.setUserPassword(userPwd);
			}	 
			// The saved share account fills the label and ntUser; the password is taken only when
			// one is stored.
			if (rptOption.getCommonOpt().getSavedTo().getUserName(false)!=null) {
				setUserName(rptOption.getCommonOpt().getSavedTo().getUserName());
				ntUser=rptOption.getCommonOpt().getSavedTo().getUserName();
				if (rptOption.getCommonOpt().getSavedTo().getPassword()!=null)
					ntPassword=new String(rptOption.getCommonOpt().getSavedTo().getPassword());
			}
			// Setting the location may click saveReportCb and networkDrive, so the destination
			// widgets follow the stored path.
			setOutputLocation(rptOption.getCommonOpt().getSavedTo().getLocationURL());
			ftpLocationTft.setText(rptOption.getCommonOpt().getSavedTo().getFtpUploadLocation());
			// The stored client is selected in both combos. If a local drive copy ends up under a
			// different client id, a warning is shown, both combos revert to the CommServe and the
			// default report location is loaded.
			ClientEntity savedToClient = rptOption.getCommonOpt().getSavedTo().getReportSavedToClient(false);
			if (savedToClient != null) {
				IdNameItem item = new IdNameItem(savedToClient.getClientId(), savedToClient.getClientName());
				clientCombo.getModel().setSelectedItem(item);
				styleSheetCombo.getModel().setSelectedItem(item);
				if ( (((IdNameItem)clientCombo.getSelectedItem()).getId() != item.getId()) && (localDrive.isSelected()) ) {
					Utilities.showWarningMessage(NewreportsStringBank.ReportSavedToDestClientWarningMessage.getI18n());
					clientCombo.setSelectedItem(getCommserveEntity());
					styleSheetCombo.setSelectedItem(getCommserveEntity());
					setOutputLocation(rptOption.getCommonOpt().getDefaultReportLocation());
				}
			}
		}
		// The stored delimiter also restores the multi-file flag, as decoded by
		// setTexDelimiterItem.
		if(rptOption.getCommonOpt().getOutputFormat().getTextDelimiter(false)!=null) {
			String delimiter = rptOption.getCommonOpt().getOutputFormat().getTextDelimiter();			
			setTexDelimiterItem(delimiter);
		}
		// The cabinet option can be used only with FTP and saving both on.
		uploadAsCabinetFile.setEnabled( ftpRb.isSelected() && saveReportCb.isSelected());
		if (rptOption.getCommonOpt().getSavedTo().getUploadAsCabinetFile(false)!= null) {
		    uploadAsCabinetFile.setSelected(rptOption.getCommonOpt().getSavedTo().getUploadAsCabinetFile());
		}else {
			// Without a saved value, derive it from FTP and multi-file output for multi-file reports.
			if (MultiFileReport.getEnumByValue(rptOption.getCommonOpt().getReportType().getEnumValue()) != null) {
				// With no stored cabinet flag, multi-file reports default to a cabinet upload when
				// FTP and multi-file output are both on.
				uploadAsCabinetFile.setSelected(ftpRb.isSelected() && multiFileFormatChk.isSelected());
			}	
		}
		setSelectedIronMountainID(rptOption.getCommonOpt().getOutputFormat().getIronMountainID());
		setMediaBarCode(rptOption.getCommonOpt().getOutputFormat().getMediaBarCode());
		setStyleSheet(rptOption.getCommonOpt().getOutputFormat().getStyleSheetName());
		//Locale Id
		if (rptOption.getCommonOpt().getLocale(false)!=null) {
		    // A stored locale without an LCID is converted from its locale id through ReportsUtil
		    // before being selected.
		    if (rptOption.getCommonOpt().getLocale().getLCID(false)==null)
			    setLocaleInfo(ReportsUtil.getLocaleIdForCvLocaleId(context, rptOption.getCommonOpt().getLocale().getLocaleId()));
		    else
			    setLocaleInfo(rptOption.getCommonOpt().getLocale().getLCID());
		}
				
		dateFormatCb.setSelectedItem(rptOption.getCommonOpt().getDateFormat());

		// The stored time format uses "tt"; it is rewritten to the AM/PM form used by the combo,
		// the reverse of getTimeFormat.
		String timeFormatStr = rptOption.getCommonOpt().getTimeFormat().replaceAll("tt", "AM/PM");
		timeFormatCb.setSelectedItem(timeFormatStr);

		// Both override boxes are reset first. The stored override value then re-checks them and
		// enables the matching combos, which the checkbox listeners would not do for a
		// programmatic change.
		enableDateCb.setSelected(false);
		enableTimeCb.setSelected(false);
		if(rptOption.getCommonOpt().getOverrideDateTimeFormat()==OverrideDateTime.DATE_TIME) {
			enableDateCb.setSelected(true);
			enableTimeCb.setSelected(true);
			dateFormatCb.setEnabled(true);
			timeFormatCb.setEnabled(true);
		} else if(rptOption.getCommonOpt().getOverrideDateTimeFormat()==OverrideDateTime.DATE) {
			enableDateCb.setSelected(true);
			dateFormatCb.setEnabled(true);
		} else if(rptOption.getCommonOpt().getOverrideDateTimeFormat()==OverrideDateTime.TIME) {
			enableTimeCb.setSelected(true);
			timeFormatCb.setEnabled(true);
		} 	
		
		// strip the extension from the custom report name
		String reportName = rptOption.getCommonOpt().getReportCustomName();
		// Drops the text from the last dot on: "daily.html" becomes "daily", and "a.b.c" becomes
		// "a.b".
		if(reportName.length() > 0 && reportName.contains(".")){
			reportName = reportName.substring(0, reportName.lastIndexOf("."));
		}
		customNameField.setText(reportName);
	}
	
	public void setStyleSheet(String val) {
		comboStyleSheets.setText(val);
	}
	
	/**
	 * Keeps the sub-options consistent as formats and options change. Leaving HTML or PDF clears
	 * its summary box, and choosing a non-text format disables the delimiter. Choosing text
	 * selects fullText and enables the delimiter. The checks after the main chain run for every
	 * event.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		if(ie.getSource()==html) {
			if(ie.getStateChange()==ItemEvent.DESELECTED) {
				if(summaryHtml.isSelected())
					summaryHtml.setSelected(false);
				if((controller instanceof AllJobsHistoryReportController)&&shortText.isSelected()) {
					shortText.setSelected(false);
				}				
			} else {
				if (controller instanceof ScratchPoolReportController) {
					summaryHtml.setEnabled(false);
				}
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);	
			}
			// Once the new formats are switched off, every HTML change disables the HTML summary
			// box again.
			if (!shouldNewFormatsBeEnabled) {
				summaryHtml.setEnabled(false);
			}
		} else if(ie.getSource() == pdfRb) {
			// The PDF choice is written straight into the loaded task; on deselection the type is
			// recomputed from the remaining radios.
			if(rptTask != null) {
				if(pdfRb.isSelected()) {
					rptTask.getCommonOpt().getOutputFormat().setOutputType(RptOutputType.PDF);
				}else {
					rptTask.getCommonOpt().getOutputFormat().setOutputType(getSelectedFormat1());
				}
			}
			if(ie.getStateChange()==ItemEvent.DESELECTED) {
				if(summaryPDF.isSelected())
					summaryPDF.setSelected(false);
				if((controller instanceof AllJobsHistoryReportController)&&shortText.isSelected())
					shortText.setSelected(false);	
			} else {
				if (controller instanceof ScratchPoolReportController) {
					summaryPDF.setEnabled(false);
				}
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);
			}
			if (!shouldNewFormatsBeEnabled) {
				summaryPDF.setEnabled(false);
			}
		} else if(ie.getSource()==text){
			if(ie.getStateChange()==ItemEvent.DESELECTED){
				if(fullText.isSelected())
					fullText.setSelected(false);
				if((!(controller instanceof AllJobsHistoryReportController))&&shortText.isSelected())
					shortText.setSelected(false);
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);	
			}else{
				// Selecting text always selects fullText, so getTexDelimiterItem has a sub-format
				// to read in the all-jobs and scratch pool layouts.
				fullText.setSelected(true);
				textDelimiterLabel.setEnabled(true);
				textDelimiterCombo.setEnabled(true);
			}
			if (!shouldNewFormatsBeEnabled) {
				shortText.setEnabled(false);
			}
		}else if(ie.getSource() == saveReportCb)
		{ 
			// Turning saving on replays the current destination's click, so that its widgets are
			// enabled as actionPerformed sets them.
			if (saveReportCb.isSelected()) {
				if(localDrive.isSelected()) {
					userAccountLabel.setEnabled(false);
					userAccountLabelValue.setEnabled(false);
					changeUserButton.setEnabled(false);
					localDrive.doClick();
				}
				if(ftpRb.isSelected())
					ftpRb.doClick();
			}
		}
		else if (ie.getSource() == ironMountain) {
			// For the media information report, the ironMountain format also tells the controller
			// to disable its option checkbox, and to enable it again when the format is
			// deselected.
			if (ironMountain.isSelected()) {
				if (controller instanceof MediaInformationReportController) {
					((MediaInformationReportController)controller).enableDisableOptionCheckBox(false);
				}
                textDelimiterLabel.setEnabled(false);
			    textDelimiterCombo.setEnabled(false);	
			    ironMountainIDCombo.setEnabled(true);
				ironMountainIDLabel.setEnabled(true);
				mediaBarCode.setEnabled(true);							
			} else {
				if (controller instanceof MediaInformationReportController) {
                    ((MediaInformationReportController)controller).enableDisableOptionCheckBox(true);
				}
			}
		}
		else if (ie.getSource() == shortText) {
			if (shortText.isSelected()) {
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);
			}
		}
		else if (ie.getSource() == fullText) {
			if (fullText.isSelected()) {
				textDelimiterLabel.setEnabled(true);
				textDelimiterCombo.setEnabled(true);
			}
			else {
				textDelimiterLabel.setEnabled(false);
				textDelimiterCombo.setEnabled(false);
			}
		}
		else if (ie.getSource() == useStyleSheets) {
            // The style sheet controls follow the radio. With a local drive, the account controls
            // stay disabled, and the first selection fetches the default style sheet path.
            styleSheetBrowseButton.setEnabled(useStyleSheets.isSelected());
            comboStyleSheets.setToolTipText(useStyleSheets.isSelected()?NewreportsStringBank.Select_style_sheet.getI18n():"");
            lbStyleSheets.setEnabled(useStyleSheets.isSelected());
            comboStyleSheets.setEnabled(useStyleSheets.isSelected());
            if(localDriveStyleSheet.isSelected())
            {
				styleSheetuserAccountLabel.setEnabled(false);
				styleSheetchangeUserButton.setEnabled(false);
				styleSheetuserAccountLabelValue.setEnabled(false);
			}
            if (useStyleSheets.isSelected())
            	getStyleSheets();
		}
		else if (ie.getSource() == increaseInDataSize) {
			increaseInDataSizetf.setEnabled(increaseInDataSize.isSelected());
		}
		else if (ie.getSource() == decreaseInDataSize) {
			decreaseInDataSizetf.setEnabled(decreaseInDataSize.isSelected());
		}
		//need to disable these fields when iron mountain options are not checked. 
		if(!ironMountain.isSelected()){
			ironMountainIDCombo.setEnabled(false);
			ironMountainIDLabel.setEnabled(false);
			mediaBarCode.setEnabled(false);
			}
		// selecting the End User format changes the selection tab
		if(ie.getSource() == endUser){	
			// Selecting End User for the all-jobs report makes the controller change its selection
			// tab.
			if(controller instanceof AllJobsHistoryReportController){
				((AllJobsHistoryReportController)controller).changeSelectionTab();	    	
			}
		}		
	}
	
	public String getSelectedStyleSheet() {
		// An empty path is reported as null.
		if ( (comboStyleSheets.getText().length()) > 0) {
			return comboStyleSheets.getText();
		} else {
			return null; 
		}
	}
	
	private synchronized  void getStyleSheets() {
		// A cached default is used only when the field is blank; a user-entered path is never
		// replaced.
		if (defaultStleSheetPath != null) {
			if (comboStyleSheets.getText().trim().length() == 0) {
				comboStyleSheets.setText(defaultStleSheetPath);
			}
			return;
		}
		if (comboStyleSheets.getText().trim().length() > 0) {
			return;
		}
		// The first time, the GUI server is asked for the report type's style sheets in the
		// current GUI locale, with this page as observer.
		if (isLoading) {
			int localeId = new CVLocales().getLocaleAsIdName(CVResourceBundle.instance().getGUILocale().toString()).getId();
			int reportType = controller.getCVTaskDetails().getReportOption().getCommonOpt().getReportType().getEnumValue();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getStyleSheets(
					reportType, localeId, this);
			BaseFrame.instance().setFullBusyCursor();
			try {
				// The method holds this object's monitor, as wait requires. Each wait gives up
				// after 1000 ms, so the loop re-checks isLoading about once a second until update
				// clears it.
				while (isLoading) {
					wait(1000);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			BaseFrame.instance().resetFullBusyCursor();
		}
		// Clears the status bar and shows whatever default update stored.
		BaseFrame.instance().getStatusBar().setStatusMessage("");
		comboStyleSheets.setText(defaultStleSheetPath);
	}
	
	public void enableDisableNewOutPutFormats(boolean value) {
		// Enables or disables the summary boxes, and shortText for every controller except
		// all-jobs, and remembers the choice for later format changes.
		summaryHtml.setEnabled(value);
		summaryPDF.setEnabled(value);
		if(!(controller instanceof AllJobsHistoryReportController)) {
			shortText.setEnabled(value);
		}
		shouldNewFormatsBeEnabled = value;
	}
	
	
	/**
	 * This method enables/disables EndUser option
	 * */
	public void enableDisableEndUserFormat(boolean action) {
		
		// End User is deselected before its visibility changes, so a hidden option is never left
		// selected.
		if(endUser.isSelected()){
			endUser.setSelected(false);
		}
		endUser.setVisible(action);
	}
	
	/**
	 * This method returns the selection of the End User Option
	 * */
	public boolean isEndUser() {
		return endUser.isSelected();
	}
	
	public boolean isSaveReportCheckBoxSelected(){
		return saveReportCb.isSelected();
	}
	
	/**
	 * @return the throughPutPanel
	 */
	public JPanel getThroughPutPanel() {
		return throughPutPanel;
	}
	
	public JPanel getSizeUnitPanel() {
		return sizeUnitPanel;
	}
	
	/**
	   * @return the showErrorsPanel
	   */
	public TogglePanel getShowErrorsPanel()
	{
	    return showErrorsPanel;
	}
	
	/**
	 * @return the JobTimePanel
	 */
	public JPanel getJobTimePanel() {
		return JobTimePanel;
	}
	
	/**
	 * 
	 * @return Selected Iron Mountain ID
	 */
    public String getSelectedIronMountainID()
    {
    	if(ironMountain.isSelected())
    		return (String)ironMountainIDCombo.getSelectedItem();
    	return null;
    }	
    
    public void setSelectedIronMountainID(String ironMountainID ) {
    	if (ironMountainID!=null) {
    		ironMountainIDCombo.setSelectedItem(ironMountainID);
    	}
    }
	
    /**
	 * 
	 * @return whether the media barcode option is selected
	 */
    public boolean getMediaBarCode()
    {
       // Reports whether the media barcode box is ticked, whatever the selected format.
       if(mediaBarCode.isSelected())
    	   return true;
       return false;
    }
    
	public void setMediaBarCode(boolean mediaBarCode) {
		this.mediaBarCode.setSelected(mediaBarCode);
	}
		    
	/**
	 * Builds the style sheet section row by row: account label and value, change-user button,
	 * local drive and client combo, network share, path field, and browse button.
	 */
	private JPanel getUseStyleSheetPanel() {
		styleSheetPanel.setLayout( new GridBagLayout() );
		LayoutUtils.addRow(styleSheetPanel,styleSheetuserAccountLabel,styleSheetuserAccountLabelValue,true);			
		LayoutUtils.addRowLeftAlign(styleSheetPanel, null, styleSheetchangeUserButton, GridBagConstraints.SOUTHEAST, false,  0,5);
		LayoutUtils.addRow(styleSheetPanel,localDriveStyleSheet,styleSheetCombo,true,0);
		LayoutUtils.addRow(styleSheetPanel,networkDriveStyleSheet);
		LayoutUtils.addRow(styleSheetPanel, lbStyleSheets, comboStyleSheets, true);
	    LayoutUtils.addRowLeftAlign(styleSheetPanel, null, styleSheetBrowseButton, GridBagConstraints.SOUTHEAST, false,  0,5);
		return styleSheetPanel;	
	}
	
	public boolean getJobTimeSelection()
	{
		// True means CommServe time; false means client time.
		return CommserverTimeZone.isSelected();
	}
	
	public void setJobTimeSelection(boolean value)
	{
		if(value) {
			CommserverTimeZone.setSelected(value);
		} else {		
			ClientTimeZone.setSelected(true);
		}
	}
	
	private void setLocaleInfo(int localeid) {	
		// Scans every entry and selects the one whose id matches; if several match, the last wins,
		// and with no match the selection is unchanged.
		for ( int i = 0 ; i< localeCombo.getItemCount();i++) {
			if (((IdNameItem)localeCombo.getItemAt(i)).getId()==localeid) {
				localeCombo.setSelectedIndex(i);
			}
		}
	}
	/**
	 * @return the retentionPanel
	 */
	public JPanel getRetentionPanel() {
		return retentionPanel;
	}
	
	public RptJobRetentionType getRetentionInfo() {
		// Copies the four retention checkboxes into a new RptJobRetentionType.
		RptJobRetentionType retntnType = new RptJobRetentionType();
		retntnType.setRetentionAll(retentionAllCb.isSelected());
		retntnType.setBasicRetention(basicRetentionCb.isSelected());
		retntnType.setExtendedRetention(extRetentionCb.isSelected());
		retntnType.setManualRetention(manualRetentionCB.isSelected());
		return retntnType;
	} 
	
	public void setRetentionInfo(RptJobRetentionType retentionType) {
		// setSelected fires no ActionEvent, so the "All" box is set from the stored value rather
		// than derived from the other three.
		extRetentionCb.setSelected(retentionType.getExtendedRetention());
		basicRetentionCb.setSelected(retentionType.getBasicRetention());
		manualRetentionCB.setSelected(retentionType.getManualRetention());
		retentionAllCb.setSelected(retentionType.getRetentionAll());
	}
	
	/**
	 * @return the jobPercentageChangePanel
	 */
	public JPanel getJobPercentageChangePanel() {
		return JobPercentageChangePanel;
	}
	
	/**
	 * @return the increaseInDataSizevalue
	 */
	public BooleanLongValue getIncreasedDataSizeValue() {
		// The number is always copied, even when the box is unchecked; the selected flag tells the
		// reader whether to use it.
		BooleanLongValue value = null;
		value = new BooleanLongValue();
		value.setSelected(increaseInDataSize.isSelected());
		value.setValue(increaseInDataSizetf.getLong());
		return value;
	}
	
	/**
	 * @return the decreaseInDataSizevalue
	 */
	public BooleanLongValue getDecreasedDataSizeValue() {
		BooleanLongValue value = null;
		value = new BooleanLongValue();
		value.setSelected(decreaseInDataSize.isSelected());
		value.setValue(decreaseInDataSizetf.getLong());
		return value;
	}
	
	public void setIncreasedDataSizeValue(BooleanLongValue value) {
		increaseInDataSize.setSelected(value.getSelected());
		increaseInDataSizetf.setLong(value.getValue());
	}
	
	public void setDecreasedDataSizeValue(BooleanLongValue value) {
		decreaseInDataSize.setSelected(value.getSelected());
		decreaseInDataSizetf.setLong(value.getValue());
	}
	
	public LocaleEntity getSelectedLocaleEntity() {
		// Converts the selected locale into an entity. When ReportsUtil has no info for the id,
		// only the combo item's id and name are filled in.
		IdNameItem item = (IdNameItem)localeCombo.getSelectedItem();
		LocaleInfo  info = ReportsUtil.getLocaleInfo(context,item.getId());
		LocaleEntity entity = new LocaleEntity();
		if (info!=null) {
			entity.setLocaleId(info.getCvLocaleId());
			entity.setLCID(info.getLCID());
			entity.setDisplayString(info.getDisplayString());
			entity.setLocale(info.getLocale());
			entity.setLocaleName(info.getDisplayLocaleName());
		} else {
			entity.setLocaleId(item.getId());
			entity.setLocaleName(item.getName());
		}
		entity.set_type_(EntityType.LOCALE_ENTITY);
		return entity;
	}
	
	@Override
	public void update(Observable o, Object arg)
	{
		// The reply is dispatched on its service subtype, then on its message type. Type 8 ends a
		// request and resets the cursor, status and progress; type 9 carries items, read one at a
		// time with next.
		GUIMessageIterator cvm= (GUIMessageIterator)arg;
		int service= cvm.getSubType();
		switch (service)
		{
		    // Iron Mountain customer IDs
		    case 8114: {
				int msgType= cvm.getType();
				switch(msgType)
				{	
				    // exit
				    case 8: {
						BaseFrame.instance().resetFullBusyCursor();
						RuntimeContext.resetStatusMessage();
						RuntimeContext.instance().setProgress(0);
				    }
				    break;
				    
				    // item reply
				    case 9:
				    	// Each customer ID item adds its name to the ironMountain combo. The end
				    	// item and unknown items are discarded, and progress is updated after each
				    	// item.
				    	SortedComboBoxModel model = (SortedComboBoxModel)ironMountainIDCombo.getModel();
				    	try {
				    		while (cvm.next()) {
					    		int itemType = cvm.getItemType();
					    		int size = cvm.getItemSize();
					    		Object[] msg = {"Item Type = " + itemType + " Size = " + size};
					    		Logger.instance().println(msg);
					    		switch (itemType) {
					    			case 8115: {
					    				IdNameItem obj = cvm.getIdNameItem();
					    				msg = new Object[] {"IRON_MOUNTAIN_CUST_ID = " + obj};
					    				Logger.instance().println(msg);
					    				model.addElement(obj.getName());
					    				break;
					    			}
					    			case 2052: {
					    				cvm.discard();
					    				msg = new Object[] {"END_ITEM"};
					    				Logger.instance().println(msg);
					    				break;
					    			}
					    			default: {
					    				msg = new Object[] {"Unrecognized item = " + itemType};
					    				Logger.instance().println(msg);
					    				cvm.discard();
					    			}			    			
					    		}
					    		RuntimeContext.instance().setProgress(cvm);
				    		}				    		
				    	} catch (Exception ex) {				
							Object[] msg = {ex};
							Logger.instance().println(msg);
							// A failure while reading replies is logged and resets the cursor,
							// status and progress; entries already added stay in the combo.
							BaseFrame.instance().resetFullBusyCursor();
							RuntimeContext.resetStatusMessage();
							RuntimeContext.instance().setProgress(0);
				    	}			    	
				    	break;
				}	
			}
		    break;

		    // report style sheets
		    case 7671: {
				int msgType= cvm.getType();
				switch(msgType)
				{	
				    // exit
				    case 8: {
						BaseFrame.instance().resetFullBusyCursor();
						RuntimeContext.resetStatusMessage();
						RuntimeContext.instance().setProgress(0);
				    }
				    break;
				    
				    // item reply
				    case 9:
				    	try {
				    		while (cvm.next()) {
					    		int itemType = cvm.getItemType();
					    		int size = cvm.getItemSize();
					    		Object[] msg = {"Item Type = " + itemType + " Size = " + size};
					    		Logger.instance().println(msg);
					    		switch (itemType) {
					    			case 7778: {
					    				String obj = cvm.getString();
					    				msg = new Object[] {"RPT_STYLESHEET_ITEM = " + obj};
					    				Logger.instance().println(msg);
					    				// Storing the path and clearing isLoading lets the waiting
					    				// loop in getStyleSheets finish and show this path.
					    				defaultStleSheetPath = obj;
					    				isLoading = false;
					    				break;
					    			}
					    			case 2052: {
					    				cvm.discard();
					    				msg = new Object[] {"END_ITEM"};
					    				Logger.instance().println(msg);
					    				// An end item with no style sheet also ends the wait,
					    				// leaving defaultStleSheetPath as it was.
					    				isLoading = false;
					    				break;
					    			}
					    			default: {
					    				msg = new Object[] {"Unrecognized item = " + itemType};
					    				Logger.instance().println(msg);
					    				cvm.discard();
					    			}			    			
					    		}
					    		RuntimeContext.instance().setProgress(cvm);
				    		}				    		
				    	} catch (Exception ex) {				
							Object[] msg = {ex};
							Logger.instance().println(msg);
							BaseFrame.instance().resetFullBusyCursor();
							RuntimeContext.resetStatusMessage();
							RuntimeContext.instance().setProgress(0);
				    	}			    	
				    	break;
				}	
			}
		    break;
		    
		    case 1024: {
				int msgType= cvm.getType();
				switch(msgType)
				{	
				    // exit
				    case 8: {
						RuntimeContext.instance().setProgress(0);
						BaseFrame.instance().resetFullBusyCursor();
				    }
				    break;

				    // item reply
				    case 9:
				    	// Replies of this subtype are only logged, and read errors are ignored.
				    	try {
				    		while (cvm.next()) {
					    		int itemType = cvm.getItemType();
					    		int size = cvm.getItemSize();
					    		Object[] msg = {"Item Type = " + itemType + " Size = " + size};
					    		Logger.instance().println(msg);
				    		}
				    	} catch (Exception ex) {
				    		// ignored
				    	}
				    	break;
				}	
			}
		}
	}

    public ClientEntity getSelectedClient() {
      // A client is reported only for a local drive copy, built from the combo item's id and name.
      if (localDrive.isSelected()) {
        IdNameItem item = (IdNameItem)clientCombo.getSelectedItem();
        if (item!=null) {
          return ClientsUtil.getClientEntity(item.getId(),item.getName(),"");
        }
      }
      return null;
    }
    
	public ClientEntity getStyleSheetClientEntity() {			
		// Same rule for the style sheet client: only a local drive style sheet names one.
		if (localDriveStyleSheet.isSelected()) {
			IdNameItem item = (IdNameItem) styleSheetCombo.getSelectedItem();
			if (item != null) {
				return ClientsUtil.getClientEntity(item.getId(), item.getName(), "");
			}
		}
		return null;

	}
	
	public Boolean isNetworkDrive() {
		return networkDrive.isSelected();
	}
	public Boolean isStyleSheetNetworkdrive() {
		return networkDriveStyleSheet.isSelected();
	}
	
	/**
	 * Fills the client combos with the supported clients, leaving out NetWare clients.
	 */
	private void fillClientList() {
		final Vector supportedClients = new Vector();
		// The supported clients are loaded on a shared pool thread. Clients for which isNetwareOS
		// is true are skipped, both combos get models built from the same vector, and the
		// CommServe is preselected in each.
		ThreadPoolManager.runJobInSharedInstance(new Runnable() {
			public void run() {
				CVTask cvTask = ReportsUtil.createTask(getContext());
				Vector<ClientNode> clientList = (Vector<ClientNode>) (Vector) ClientsUtil.getInstance(getContext())
						.getSupportedClients(cvTask, false, cvTask.getContext(), true);
				Iterator<ClientNode> iter = clientList.iterator();
				while (iter.hasNext()) {
					ClientNode client = iter.next();
					if (!GUIMessage.isNetwareOS(client.getOSType())) {
						IdNameItem item = new IdNameItem(client.getActualId(), client.getName());
						supportedClients.add(item);
					}
				}
				clientCombo.setModel(new DefaultComboBoxModel(supportedClients));
				styleSheetCombo.setModel(new DefaultComboBoxModel(supportedClients));

				styleSheetCombo.setSelectedItem(getCommserveEntity());
				clientCombo.setSelectedItem(getCommserveEntity());
			}
		});
	}
		
	private boolean enableUploadAsCabinetFile() {
		int size = 0;
		// The cabinet option applies only to FTP uploads with saving checked.
		if (isSaveReportSelected() && ftpRb.isSelected()) {
			return true;
		}
		else {
			return false;
		}
	}
	
	/** 
	 * Enables or disables the XML output type. 
	 * 
	 * @param value
	 **/
	public void enableDisableXMLOutputType(boolean value) {
		// Only the all-jobs layout has an XML radio. Disabling it while selected moves the
		// selection to HTML, so a disabled format is never left chosen.
		if (xmlRb != null) {
			xmlRb.setEnabled(value);
			if ((!xmlRb.isEnabled()) && (xmlRb.isSelected())) {
				html.setSelected(true);
			}	
		}
	}
	
	public OverrideDateTime getOverrideDateTime() {
		// Both boxes give DATE_TIME, one box gives DATE or TIME, and none gives NONE.
		if(enableDateCb.isSelected() && enableTimeCb.isSelected())
			return OverrideDateTime.DATE_TIME;
		else if(enableDateCb.isSelected())
			return OverrideDateTime.DATE;
		else if(enableTimeCb.isSelected())
			return OverrideDateTime.TIME;
		
		return OverrideDateTime.NONE;
	}
	
	public String getDateFormat() {
		return (String)dateFormatCb.getSelectedItem();
	}
	
	public String getTimeFormat() {
		// Rewrites "AM/PM" to "tt" for storage; setCVReportTaskItem performs the reverse rewrite
		// on load.
		return ((String)timeFormatCb.getSelectedItem()).replaceAll("AM/PM", "tt");
	}
	
	public void setVisibleOverrideDateTime(boolean value) {
		
		// Hides only the checkboxes and combos; the titled border around them stays.
		enableDateCb.setVisible(value);
		enableTimeCb.setVisible(value);
		dateFormatCb.setVisible(value);
		timeFormatCb.setVisible(value);
	}

	/**
	 * A standalone NetBrowseString that simply stores what the network browse dialog reports, for
	 * the style sheet flow.
	 */
	public static class NetBrowseStringImpl
		implements NetBrowseString {
		private String userName;
		private String userPassword;
		private String srcPath;
		
		public String getSrcPath() {
			return srcPath;
		}
		public void setSrcPath(Object objPath) {
		    // A null path is stored as an empty string, so callers reading getSrcPath never get
		    // null from this setter.
		    this.srcPath =  objPath==null?
		            "" : objPath.toString();
		}
		public void setUserInfo(String userName, String userPassword) {
			this.userName = userName;
			this.userPassword = userPassword;		
		}
		public String getUserName() {
			return userName;
		}
		public String getUserPassword() {
			return userPassword;
		}

		/**
		 * No view is attached, so repaint requests are ignored.
		 */
		@Override
		public void repaint() {
		}
	}
	
	public NetBrowseStringImpl getNetBrowseStr() {
		return netBrowseStr;	
	}
}
