/*
 * Uploads a license file to the server and, when the server's reply calls for it, walks the user
 * through an agreement dialog and the conversion of evaluation licenses to permanent ones. The
 * path comes from a local-disk chooser, from a network-share browser (credentials are set with the
 * change-account button), or, when the context records a downloaded license, straight from that
 * stored path. Apply sends the update in a background thread through a SwingWorker. It then
 * reports the outcome, fetches the license data again to rebuild the login status message and
 * reloads the registration panel. The fields licenseFilePath, downloadedLicenseAvailable and
 * netBrowseStr carry state between these steps.
 */
package telnerex.features.licensing;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.BrowserControl;
import telnerex.components.ClientIdToNameMap;
import telnerex.components.ServerFileSystemView;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.component.filechooser.CVFileChooser;
import telnerex.cte.component.filechooser.ServerFile;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.dialog.PDialog;
import telnerex.features.licensing.net.MsgConvertEvalToPermanent;
import telnerex.features.licensing.net.MsgGetConversionDetailsOfEvalToPermanent;
import telnerex.features.licensing.net.MsgGetLicenseData;
import telnerex.features.licensing.net.MsgUpdateLicense;
import telnerex.features.licensing.net.UpdateLicenseResponseReturnHandler;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.TMMsg.CapacityBasedLicUsageInfo;
import telnerex.msgs.TMMsg.SetMetallicEulaInfoReq;
import telnerex.net.IdIdItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ApplyLicensePanel extends JPanel{

	private static final long serialVersionUID = 1L;
	/**
	 * These localized strings are resolved once, when the class loads, and stored as plain
	 * Strings.
	 */
	private static final String USE_NETWORK_SHARE = StringBank.USE_NETWORK_SHARE_1.getI18n();
	private static final String CLICK_CONVERT_TO_PERMANENT_LICENSES = LicensingStringBank.features_licensing_LicenseDialog_key13.getI18n();
	private static final String USE_LOCAL_DISK = LicensingStringBank.Use_Local_Disk.getI18n();
	private static final String CONVERT_SUCCESS_MESSAGE = LicensingStringBank.The_license_has_been_successfully_activated6.getI18n();
	private static final String LICENSE_HAS_BEEN_UPDATED_SUCCESSFULLY_ = LicensingStringBank.features_licensing_LicenseDialog_key43.getI18n();
	private static final String LICENSE_HAS_BEEN_UPDATED_PARTIAL_SUCCESSFULLY_ = LicensingStringBank.features_licensing_LicenseDialog_key45.getI18n();
	private static final String SUCCESS = StringBank.SUCCESS_1.getI18n();
	private static final String CONVERSION_TO_PERMANENT_LICENSES = LicensingStringBank.License_Activation.getI18n();
	private static final String CONVERT = StringBank.CONVERT_1.getI18n();
	
	private JRadioButton uiUseLocalDiskRb = new JRadioButton(USE_LOCAL_DISK);
	private JRadioButton uiUseNetworkShareRb = new JRadioButton(USE_NETWORK_SHARE);
	
	private JSLabel uiLicenseFileLb = new JSLabel(LicensingStringBank.License_File7.getI18n());
	private JTextField uiLicenseFileTf = new JTextField(25);
	private JButton uiBrowseForLicenseFileButton = new JButton(new BrowseForLicenseFileAction());
	
	/**
	 * Used for every server request, for the file chooser's file-system view and for the
	 * downloaded-license lookup.
	 */
	private IContext context = null;
	/**
	 * Filled by ClientBrowseDialog with the chosen network path and by ChangeAccountAction with
	 * user name and password; apply reads both when the network-share option is selected.
	 */
	private LicenseDialog.NetBrowseStringImpl netBrowseStr = new LicenseDialog.NetBrowseStringImpl();
	private PDialog parent = null;
	private RegistrationAndOrderingPanel registrationAndOrderingPanel = null;
	/**
	 * Not placed in this panel's layout; showConvertMessage fires it with doClick, so conversion
	 * runs through the same ActionInNewThread path as a user click.
	 */
	JButton uiConvertBt = new JButton(new ConvertToPermanentAction());
	/**
	 * Created lazily by initClientNameMap on the first conversion and reused after that.
	 */
	private ClientIdToNameMap clientNameMap = null;


	private JSLabel uiUserLb = new JSLabel(StringBank.USER_ACCOUNT_1.getI18n());
	private JTextField uiUserTf = new LabelLikeTextField(25, true);
	private JButton uiChangeAccountBt = new JButton(new ChangeAccountAction());

	private JButton uiUpdateLicenseBt = null;
	/**
	 * Read from Utilities at construction; cleared after a successful apply, which hides the
	 * downloaded-license controls and re-enables the file controls.
	 */
	private boolean downloadedLicenseAvailable;	
	/**
	 * Starts as the downloaded license path; apply overwrites it with the text field's content
	 * unless the downloaded-license checkbox is selected.
	 */
	private String licenseFilePath;
	/**
	 * Created only when a downloaded license exists, otherwise null, so every use below checks for
	 * null first.
	 */
	private JLabel uiLicenseAvailableLabel;
	private JCheckBox applyDownloadedLicenseCB;
	

	
	/**
	 * Collaborators are stored before initComponents runs, because building the UI already queries
	 * the context for a downloaded license.
	 */
	public ApplyLicensePanel(IContext context, PDialog parent, RegistrationAndOrderingPanel registrationAndOrderingPanel) {
		this.context = context;
		this.parent = parent;
		this.registrationAndOrderingPanel = registrationAndOrderingPanel;
		initComponents();
	}
	
	/**
	 * Runs the license-data fetch on a plain thread so the caller does not block; called after
	 * each apply and each conversion.
	 */
	private void loadData() {
		new Thread() {
			public void run() {
				loadDataInNewThread();
			}
		}.start();
	}

	/**
	 * Rows are laid out in a GridBagLayout, where a REMAINDER gridwidth ends a row: an optional
	 * note and checkbox, the two source radio buttons, the file row, the account row, then the
	 * Apply button.
	 */
	private void initComponents() {
		setLayout(new GridBagLayout());
		setOpaque(false);
		
		
		uiUseLocalDiskRb.setOpaque(false);
		uiUseNetworkShareRb.setOpaque(false);
				
		ButtonGroup radioButtonGroup = new ButtonGroup();
		
		radioButtonGroup.add(uiUseLocalDiskRb);
		radioButtonGroup.add(uiUseNetworkShareRb);
		
		// Local disk is the default source; the ButtonGroup keeps the two options exclusive.
		uiUseLocalDiskRb.setSelected(true);
		
		// Checked before any row is added so the note and checkbox end up at the top of the panel.
		downloadedLicenseAvailable = Utilities.isDownloadedLicenseAvailable(context);
		if(downloadedLicenseAvailable)		
		{
			licenseFilePath = Utilities.getDownloadedLicensePath(context);
			// Starts checked, which matches the final
			// setFileUploadOptionsState(downloadedLicenseAvailable) call that disables the manual
			// file controls.
			applyDownloadedLicenseCB = new JCheckBox(LicensingStringBank.UseDownloadedLicense.getI18n(),true);
			applyDownloadedLicenseCB.setOpaque(false);
			// Checking disables the manual file controls and unchecking enables them, so exactly
			// one path source is active.
			applyDownloadedLicenseCB.addActionListener(event -> {
				setFileUploadOptionsState(applyDownloadedLicenseCB.isSelected());
			});
			
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill=GridBagConstraints.HORIZONTAL;
			// REMAINDER puts the note and the checkbox each on a full row of their own, and ipady
			// adds 10 pixels of height.
			gbc.gridwidth=GridBagConstraints.REMAINDER;
			gbc.ipady=10;
			
			uiLicenseAvailableLabel = new JLabel(LicensingStringBank.LicenseAvailableNote.getI18n());
			uiLicenseAvailableLabel.setForeground(Color.RED);
			
			add(uiLicenseAvailableLabel,gbc);
			add(applyDownloadedLicenseCB,gbc);


		}

		// GridLayout(1,0) places both radio buttons in a single row, one column per component.
		JPanel jpanel = new JPanel(new GridLayout(1,0,5,5));
		
		
		jpanel.setOpaque(false);
		jpanel.add(uiUseLocalDiskRb);
		jpanel.add(uiUseNetworkShareRb);
		
		GridBagConstraints gridBagConstraints;
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(12,0 , 6,20);

		add(jpanel,gridBagConstraints);
		
		
		
		// Three constraint sets build each row: a left-anchored label, a text field that takes the
		// spare width (weightx 1.0), and a button that ends the row.
		GridBagConstraints gridBagConstraintsForLabels = new GridBagConstraints();
		gridBagConstraintsForLabels.anchor = GridBagConstraints.WEST;
		gridBagConstraintsForLabels.insets = new Insets(4, 5, 6, 10);
		
		GridBagConstraints gridBagConstraintsForText = new GridBagConstraints();
		gridBagConstraintsForText.weightx = 1.0;
		gridBagConstraintsForText.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsForText.insets = new Insets(4, 10, 6, 10);
		
		
		
		GridBagConstraints gridBagConstraintsForButtons = new GridBagConstraints();
		gridBagConstraintsForButtons.gridwidth=GridBagConstraints.REMAINDER;
		gridBagConstraintsForButtons.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsForButtons.insets = new Insets(4, 10, 6, 20);

		
		add(uiLicenseFileLb, gridBagConstraintsForLabels);
		add(uiLicenseFileTf, gridBagConstraintsForText);
		add(uiBrowseForLicenseFileButton, gridBagConstraintsForButtons);
		
		
		add(uiUserLb, gridBagConstraintsForLabels);
		add(uiUserTf, gridBagConstraintsForText);
		add(uiChangeAccountBt, gridBagConstraintsForButtons);
		

		// The constraints object is reused for the Apply button; GridBagLayout copies constraints
		// on add, so the radio-button row keeps its earlier anchor and insets.
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.insets = new Insets(6,5,6,20);
		
		uiUpdateLicenseBt = new JButton(new ApplyLicenseAction(context));
		add(uiUpdateLicenseBt,gridBagConstraints);

		// Must run after every control exists; with a downloaded license the file controls start
		// disabled, otherwise enabled.
		setFileUploadOptionsState(downloadedLicenseAvailable);

	}

	/**
	 * true disables the source radios, file label, field and browse button; the account row is
	 * never touched. Visibility of the note and checkbox follows downloadedLicenseAvailable rather
	 * than the argument, so after a successful apply clears that flag, calling with false enables
	 * the file controls and hides both.
	 */
	private void setFileUploadOptionsState(boolean selected) {
		uiUseLocalDiskRb.setEnabled(!selected);
		uiUseNetworkShareRb.setEnabled(!selected);
		uiLicenseFileLb.setEnabled(!selected);
		uiLicenseFileTf.setEnabled(!selected);
		uiBrowseForLicenseFileButton.setEnabled(!selected);
		if(applyDownloadedLicenseCB!=null)
		{
			applyDownloadedLicenseCB.setVisible(downloadedLicenseAvailable);
		}
		if(uiLicenseAvailableLabel!=null)
		{
			uiLicenseAvailableLabel.setVisible(downloadedLicenseAvailable);
		}

	}

	/**
	 * The busy cursor spans only the fetch. The data goes to registrationAndOrderingPanel even
	 * when errors came back. A non-blank usage XML string is then decoded: a decode failure is
	 * only logged, and a result of another type leaves the local null.
	 */
	private void loadDataInNewThread() {
		LicenseData licenseData = new LicenseData(context);
		ArrayList errors = new ArrayList();
		parent.setBusyCursor();
		MsgGetLicenseData.send(context, licenseData, errors);
		parent.resetCursor();
		showErrorMessage(errors);
		registrationAndOrderingPanel.loadData(licenseData);
		
				
		CapacityBasedLicUsageInfo resFrmSerialize = null;
		
		if((licenseData.getUsageXmlString() != null) && (licenseData.getUsageXmlString().trim().length() > 0)) {
		
			Object obj = null;
            
            try {
                   obj = XMLDecoder.decode(licenseData.getUsageXmlString());
            }
            catch (Exception ex) {
                   Logger.instance().println("Unable to unserialize: " + licenseData.getUsageXmlString());
            }
                            
            if (obj instanceof CapacityBasedLicUsageInfo) {
                   resFrmSerialize = (CapacityBasedLicUsageInfo)obj;
            }			
		}
	}

	/**
	 * Only the first error is shown; an empty list shows nothing.
	 */
	private void showErrorMessage(List errors) {
		if(errors.size() > 0) {
			Utilities.showErrorMessage(this, (String)errors.get(0));
		}
	}
	
	/**
	 * The handler's response text is shown only when the handler flagged an error.
	 */
	private void showErrorMessage(UpdateLicenseResponseReturnHandler errHandler) {
		if(errHandler.isErrorReceived()) {
			Utilities.showErrorMessage(this, errHandler.getResponseText());
		}
	}
	
	private void showLicenseUpdateSuccessMessage() {
		Utilities.showInfoMessage(this, LICENSE_HAS_BEEN_UPDATED_SUCCESSFULLY_, SUCCESS);
	}
	
	/**
	 * Shown when some of the licenses in the uploaded file were not applied.
	 */
	private void showLicenseUpdatePartialSuccessMessage() {
		Utilities.showInfoMessage(this, LICENSE_HAS_BEEN_UPDATED_PARTIAL_SUCCESSFULLY_, SUCCESS);
	}
	
	private void showLicenseConvertedSuccessMessage() {
		Utilities.showInfoMessage(this, CONVERT_SUCCESS_MESSAGE, SUCCESS);
	}
	
	/**
	 * When the server reports convertible licenses, the user is told first, then the conversion
	 * flow starts as if Convert had been clicked.
	 */
	private void showConvertMessage(UpdateLicenseResponseReturnHandler errHandler) {
		if(errHandler.canConvert()) {
			Utilities.showInfoMessage(this, CLICK_CONVERT_TO_PERMANENT_LICENSES, CONVERSION_TO_PERMANENT_LICENSES);
			uiConvertBt.doClick();
		}
	}
	
	/**
	 * Fills the license-file field from one of two choosers, chosen by the selected source radio
	 * button.
	 */
	private class BrowseForLicenseFileAction extends AbstractAction {
		
		public BrowseForLicenseFileAction() {
			super(StringBank.BROWSE.getI18n());
		}
		
		public void actionPerformed(ActionEvent evt) {
			// The network browser writes its result into netBrowseStr; a null or empty path leaves
			// the field unchanged.
			if(uiUseNetworkShareRb.isSelected()) {
			//Select .xml/.txt file to upload:
			String title = LicensingStringBank.Select_license_file.getI18n();
			
			ClientBrowseDialog bCDlg = new ClientBrowseDialog(context, false,
				 0, 1024,
				 title, false,
				 netBrowseStr,
				 LicensingStringBank.Report_Output1.getI18n(),
				 8);
			bCDlg.setVisible(true);
			
			Logger.instance().println("License File Selected: " + netBrowseStr.getSrcPath());
			System.out.println( "License File Selected: " + netBrowseStr.getSrcPath());
			
			if((netBrowseStr.getSrcPath()!=null)&&(!netBrowseStr.getSrcPath().equals(""))) {
				uiLicenseFileTf.setText(netBrowseStr.getSrcPath());
			} 

			} else {
				// The local-disk branch opens a server-side file chooser whose view follows that
				// client's isUnixOS; both .txt and .xml filters are offered, with .xml
				// preselected.
				boolean clientIsUnix = ClientsNode.instance(context).getClientForId(2).isUnixOS();
				CVFileChooser chooser1 = new CVFileChooser(null, new ServerFileSystemView(context, clientIsUnix), false, clientIsUnix, false);
				CVFileChooser.ExtensionFileFilter filter = new CVFileChooser.ExtensionFileFilter("*.txt", LicensingStringBank.Text_License_file_3236txt4.getI18n());
				CVFileChooser.ExtensionFileFilter filter1 = new CVFileChooser.ExtensionFileFilter("*.xml", LicensingStringBank.XML_License_file_3236xml4.getI18n());

				chooser1.addChoosableFileFilter(filter);
				chooser1.addChoosableFileFilter(filter1);
				chooser1.setCurrentFilter(filter1);
				chooser1.showOpenFileDialog(StringBank.OPEN_1.getI18n());

				int res = chooser1.getResponse();
				// Focus is handed back to the panel after the chooser closes.
				requestFocus();

				// cancelled or failed
				if(res == 1 || res == -1) {
					return;
				}
				// A null selection also returns and leaves the field as it was.
				ServerFile file = chooser1.getSelectedFile();
				if(file == null) {
					return;
				}
				Logger.instance().println("License File Selected: " + file);
				
				uiLicenseFileTf.setText(file.toString());
			}
		}
	}
	
	/**
	 * Keeps its own context, exposed through getContext for CommCellAware and used for the handler
	 * and the refresh requests.
	 */
	private class ApplyLicenseAction extends ActionInNewThread implements CommCellAware {
		
		private IContext context;
		
		public IContext getContext() {
			return context;
		}

		public ApplyLicenseAction(IContext context) {
			super(StringBank.APPLY_1.getI18n());
			
			this.context = context;
		}
		
		public void actionPerformedInNewThread(ActionEvent evt) {
			actualAction();
		}
		
		private void actualAction() {
			// Without a checked downloaded-license checkbox the path comes from the trimmed field,
			// so a field of only spaces trims to length 0 and returns before any request.
			if(applyDownloadedLicenseCB==null || !applyDownloadedLicenseCB.isSelected()) {
				licenseFilePath = uiLicenseFileTf.getText().trim();
			}
			if(licenseFilePath.length() == 0) {
				return;
			}
			
			final UpdateLicenseResponseReturnHandler errHAndler = new UpdateLicenseResponseReturnHandler(getContext());
			
			// The busy cursor is set before the worker starts and reset first thing in finished,
			// whatever the outcome.
			Utilities.setBusyCursor(parent);
			
			SwingWorker worker = new SwingWorker() {
				
				// Runs in the worker thread; waitForResponse blocks until the server replies, so
				// finished always receives a completed handler through get().
				public Object construct() {
					UpdateLicenseResponseReturnHandler handler = new UpdateLicenseResponseReturnHandler(getContext());
					
					// The radio button is read at send time; while the downloaded-license checkbox
					// is checked the radios are disabled, but the one selected still decides, by
					// default the upload without credentials.
					if(uiUseNetworkShareRb.isSelected()) {
						MsgUpdateLicense.updateLicenseFileWithUserCredentials(licenseFilePath, netBrowseStr.getUserName(), netBrowseStr.getUserPassword(), handler);
					} else {
						MsgUpdateLicense.updateLicenseFile(licenseFilePath, handler);
					}
					
					handler.waitForResponse();
					return handler;
				}
				
				public void finished() {
					Utilities.resetBusyCursor(parent);                        	

					UpdateLicenseResponseReturnHandler handler = (UpdateLicenseResponseReturnHandler)get();
					showErrorMessage(handler);

					// On success the stored downloaded path is cleared first, so later applies
					// read the text field. The agreement dialog is shown before the full or
					// partial success message, and the joined-master notice comes last.
					if (!handler.isErrorReceived()) {
						// Clears the stored downloaded license path
						if(downloadedLicenseAvailable)
						{
							Utilities.clearDownloadedLicensePath(context);
							downloadedLicenseAvailable = false;
							setFileUploadOptionsState(false);
						}
						if(handler.showEulaAgreement()) setEulaAgreement();
						if(handler.hasUnappliedLicense()) {
							showLicenseUpdatePartialSuccessMessage();
						} else {
							showLicenseUpdateSuccessMessage();
						}
						if(handler.hasJoinedMasterCommCell()){
							Utilities.showInfoMessage(parent,LicensingStringBank.License_Configuration_Change_Text.getI18n(),
									 CONVERSION_TO_PERMANENT_LICENSES);
						}
					}
					// Runs whether or not an error was flagged, so the conversion offer depends
					// only on canConvert.
					showConvertMessage(handler);

					//load license data
					LicenseData licenseData = new LicenseData(getContext());
					MsgGetLicenseData.send(getContext(), licenseData, new ArrayList());	

					// update license status
					updateLiceseStatus(licenseData);
					
					loadData();
				}
			};
			worker.start();
		}
	}
	
	/**
	 * OK stays disabled until the checkbox is checked, and the checkbox stays disabled until the
	 * user activates a link in the agreement text, so the user must open a link, tick the box,
	 * then press OK.
	 */
	private void setEulaAgreement() {
        final JCheckBox eulaAgreementCB = new JCheckBox();
        JEditorPane eulaAgreementTextArea = new JEditorPane("text/html", LicensingStringBank.Eula_Agreement.getI18n());
        final PropertyDialog dialog = new PropertyDialog(parent, LicensingStringBank.MetallicUserAgreement.getI18n(), true) {
            public void okButtonActionPerformed(java.awt.event.ActionEvent evt) {
                // Acceptance is sent only from OK. An error is shown only when the code is
                // non-zero and the message non-empty, or when a RemoteException occurs; the dialog
                // closes in every case through super.
                SetMetallicEulaInfoReq set = new SetMetallicEulaInfoReq();
                set.setEulaAccepted(true);
                try {
                    Object o = XMLServerObject.getInstance(ApplyLicensePanel.this.context).requestServer(set);
                    if (o instanceof GenericResp) {
                        GenericResp resp = (GenericResp) o;
                        if (resp.getErrorCode() != 0 && !resp.getErrorMessage().isEmpty()) {
                            Utilities.showErrorMessage(resp.getErrorMessage());
                        }
                    }
                } catch (RemoteException ex) {
                    Utilities.showErrorMessage(ex.getMessage());
                }
                super.okButtonActionPerformed(evt);
            }
            
            // Cancel sends nothing to the server; it shows the not-accepted error, then closes.
            public void cancelButtonActionPerformed(java.awt.event.ActionEvent evt)
            {
                Utilities.showErrorMessage(ApplyLicensePanel.this.parent, LicensingStringBank.EULA_Not_Accepted.getI18n());
                super.cancelButtonActionPerformed(evt);
            }
        };
        eulaAgreementCB.setEnabled(false);        
        // honorDisplayProperties makes the HTML pane use the component's own font and colors.
        eulaAgreementTextArea.putClientProperty("JEditorPane.honorDisplayProperties", Boolean.TRUE);
        eulaAgreementTextArea.setEditable(false);
        eulaAgreementTextArea.setOpaque(false);
        eulaAgreementTextArea.addHyperlinkListener(new HyperlinkListener()  {
 
            public void hyperlinkUpdate(HyperlinkEvent he) {
                // Only a click (ACTIVATED) counts; hover events (ENTERED or EXITED) do not enable
                // the checkbox.
                if(he.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                {
                    BrowserControl.instance(context);
					BrowserControl.displayURL(he.getURL().toString());                
                    eulaAgreementCB.setEnabled(true);                 
                }
            }
        });
        
        eulaAgreementCB.addItemListener(new ItemListener() {
           @Override
           public void itemStateChanged(ItemEvent ie){
               // Unticking the box disables OK again.
               dialog.getOKButton().setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
           }});
        JPanel jp = new JPanel(new GridBagLayout());
        jp.add(eulaAgreementCB, LayoutUtils.getLeftConstraints(15, 20, false));
        GridBagConstraints temp = LayoutUtils.getLeftConstraints(14, 5, true);
        temp.insets.right = 10;
        temp.insets.bottom = 8;
        jp.add(eulaAgreementTextArea, temp);

        // The panel is held at 430 by 60 pixels so pack does not size the dialog to the HTML
        // text's natural width.
        jp.setPreferredSize(new Dimension(430, 60));
        jp.setMaximumSize(new Dimension(430, 60));
        dialog.getOKButton().setEnabled(false);        
        dialog.getHelpButton().setVisible(false);        
        dialog.getContentPane().add(jp);        
        dialog.pack();        
        dialog.setVisible(true);
	}
	
	/**
	 * Builds an HTML fragment, one warning per line ended by <br>, and stores it both in
	 * RuntimeContext and on the registration panel; with no warnings it is an empty string. The
	 * evaluation and permanent expiry warnings are skipped when end-user mode is enabled, and
	 * capacity-expired takes precedence over over-limit.
	 */
	private void updateLiceseStatus(LicenseData licenseData) {
					StringBuilder licStatusLogin = new StringBuilder(); 

					if(licenseData.isEvalLicense() && !RuntimeContext.instance().isEndUserEnabled()) {
							licStatusLogin.append(ReportsUtil.getEvaluationLicenseExpirationWarning(
									licenseData.getLicenseExpired(), licenseData.getExpiryDateUnixTime())).
											append("<br>");
							}

				// A permanent license gets a warning only if it has an expiry time above 0 and the
				// generated warning is not empty.
				if(!licenseData.isEvalLicense() && licenseData.getExpiryDateUnixTime() > 0 && !RuntimeContext.instance().isEndUserEnabled()) {
					String licExpirationWarning = ReportsUtil.getPermanentLicenseExpirationWarning(licenseData.getExpiryDateUnixTime());
					if (!licExpirationWarning.isEmpty()){
						licStatusLogin.append(licExpirationWarning).append("<br>");
					}
				}
				if(licenseData.isCapacityLicenseExpired()) {
					licStatusLogin.append(LicensingStringBank.Capacity_License_Expired_Login_Warning.getI18n())
								.append("<br>");
				} else if(licenseData.isCapacityLicenseOverLimit()) {
					String docUrl = CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext())
               				.getDocumentationURL();

					if (docUrl != null) {
       					// Drops the last path segment: a/b/c becomes a/b, while /c (slash at index
       					// 0) or a value without a slash stays unchanged.
       					int index = docUrl.lastIndexOf("/");
            			if (index > 0) {
               				docUrl = docUrl.substring(0, index);
						}
					}

					// Both article links hang off the trimmed base and fill the {0} and {1} slots
					// of the localized pattern through MessageFormat.
					String overCapacityUrl = docUrl + "/article?p=features/license/r_capacity_license_over_capacity.htm#Addressing_Over_Capacity_Situations";
					String usageBasedOverCapacityUrl = docUrl + "/article?p=features/license/r_cal_license_over_usage.htm#Addressing_Over_Usage_Situations";
					licStatusLogin.append(MessageFormat.format(LicensingStringBank.Over_Capacity_login_warning2.getI18n(), overCapacityUrl, usageBasedOverCapacityUrl))
									.append("<br>");
				}
				RuntimeContext.instance().setLicenseStatusMessage(licStatusLogin.toString());
				registrationAndOrderingPanel.setLicenseWarningMessage(licStatusLogin.toString());
	}
	

	/**
	 * Builds the map at most once; later calls reuse it.
	 */
	private void initClientNameMap() {
	  if (clientNameMap == null) {
		clientNameMap = new ClientIdToNameMap(context,true);
	  }
	}
	/**
	 * Cancel changes nothing. The no-user option clears the stored credentials and the field;
	 * otherwise the name and password are kept for the network-share upload, and only the name is
	 * shown.
	 */
	private class ChangeAccountAction extends AbstractAction {
		
		public ChangeAccountAction() {
			super(StringBank.CHANGE_DOT_1.getI18n());
		}
		
		public void actionPerformed(ActionEvent evt) {
			ChangeBackupAccountDialog chBUADlg = new ChangeBackupAccountDialog(context, netBrowseStr.getUserName());
			chBUADlg.setVisible(true);
			if (chBUADlg.isCancelled()) {
				return;
			}
			if (chBUADlg.isNoUserOptionSelected()) {
				netBrowseStr.setUserInfo(null, null);
				uiUserTf.setText(UTF8String.emptyString);
			} else {
				netBrowseStr.setUserInfo(chBUADlg.getUserName(), chBUADlg.getPassword());
				uiUserTf.setText(chBUADlg.getUserName());
			}
		}
	}

    /**
     * The busy cursor covers the whole flow, including the modal steps, and loadData refreshes the
     * panel afterwards whether or not conversion happened.
     */
    private class ConvertToPermanentAction extends ActionInNewThread {
		
		public ConvertToPermanentAction() {
			super(CONVERT);
		}
		
		public void actionPerformedInNewThread(ActionEvent evt) {
			parent.setBusyCursor();
			actualAction();
			loadData();
			parent.resetCursor();
		}
		
		private void actualAction() {
			ConversionDetailsOfEvalToPermanent data = new ConversionDetailsOfEvalToPermanent(context);
			List errors = new ArrayList();
			
			// Any error while fetching the convertible details is shown (first one only) and ends
			// the flow.
			MsgGetConversionDetailsOfEvalToPermanent.send(context, data, errors);
			showErrorMessage(errors);
			
			if(errors.size() > 0) {
				return;
			}
			
		  // Client names are attached before the dialog opens so the dialog can show names rather
		  // than ids.
		  initClientNameMap();
		  
		  data.setClientNameMap(clientNameMap);
		  data.updateWithClientNames();
			
			ConvertFromEvalToPermanentDialog convertToPermanentLicenseDialog = new ConvertFromEvalToPermanentDialog(parent, data);
			convertToPermanentLicenseDialog.setVisible(true);

	
			// Closing the dialog without OK, or confirming with nothing selected, ends the flow
			// without a conversion request.
			if(!convertToPermanentLicenseDialog.isOkClicked()) {
				return;
			}
			
			IdIdItem[] permanentLicenseData = data.getConvertedLicenseCumClients();
			if(permanentLicenseData.length == 0) {
				return;
			}
			List errors2 = new ArrayList();
			// The success message appears only when the conversion request returned no errors.
			MsgConvertEvalToPermanent.send(context, permanentLicenseData, errors2);
			showErrorMessage(errors2);
			
			if(errors2.size() == 0) {
				showLicenseConvertedSuccessMessage();
			}
		}
	}
}
