/*
 * Builds a white licensing panel with an optional red warning message, a license header, a
 * registration section and a license-management section, plus an apply-license section when it is
 * opened from login. The constructor stores its arguments, then initComponents wires the listeners
 * and starts a background registration request, and layoutComponents creates the header and stacks
 * the sections. loadData must be called afterwards to fill the header, the expiration line and the
 * registration link that the link label opens or copies. The export buttons write commcell id, IP
 * address, GUID and brand ids to a user-chosen XML file, and the register button opens the
 * register dialog.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.BrowserControl;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.RegisterCommServerDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetRegistrationInfoReq;
import telnerex.msgs.EVGui.RegistrationInformation;
import telnerex.net.XMLServerObject;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.text.html.HTMLEditorKit;

public class RegistrationAndOrderingPanel extends JPanel
{
	/**
	 * context of operation  
	 */
	private  IContext context = CommCellAware.ASSIGNED;
	private static final String REGISTRATION_ORDERING = LicensingStringBank.Registration.getI18n();
	/**
	 * Both export buttons use the same action command, so each RegistrationListener instance takes
	 * the export branch.
	 */
	private JButton exportRegInfoButton = new JButton(LicensingStringBank.Export.getI18n());
	private JButton exportRegInfoButton2 = new JButton(LicensingStringBank.Export.getI18n());
	/**
	 * Compared against the action command in RegistrationListener to pick the export branch.
	 */
	private final String EXPORT_REGISTRATION_DETAILS = "EXPORT_REGISTRATION_DETAILS";
	private LicenseHeaderPanel headerPanel = null;
	/**
	 * Stays null until loadData runs; the export listener reads the commcell id and IP address
	 * from it.
	 */
	private LicenseData licenseData = null;
	/**
	 * O/p Display for Url required for product registration.
	 */
	private JSLabel displayUrl = new JSLabel() ;
	/**
	 * O/p Display for product registration info
	 */
	private JSLabel productRegisteredLabel = new JSLabel();
	/**
	 * Registration online button. This Btn allows user to register CS
	 * to the cloud.
	 */
	private JButton registerBtn = new JButton(LicensingStringBank.RegisterOnline.getI18n());
	/**
	 * Compared in RegisterButtonListener before the register dialog is opened.
	 */
	private final String REGISTER ="register";
	/**
	 * display label for expiration info.
	 */
	private JSLabel expirationLabel = new JSLabel();
	/**
	 * display label for Orders info.
	 */
	private JSLabel orderLicenseLabel = new JSLabel() ;
	/**
	 * Panel for Ordering/displaying expiration detail.
	 */
	private JPanel orderPanel = new JPanel( new GridBagLayout());
	/**
	 * Holds the registration link built by loadData and is read when the link label is clicked or
	 * copied; its text is empty until loadData runs.
	 */
	private JSLabel registrationLinkLabel = new JSLabel(); 
	/**
	 * flag to know whether this panel is called from login frame.
	 */
	private boolean fromLogin = false;
	/**
	 * to display warning messages
	 */
	private JEditorPane messagePane=createEditorPane() ;
	/**
	 * Holds the message pane and a separator, and stays hidden until setLicenseWarningMessage
	 * receives non-empty text.
	 */
	private JPanel messagePanel = new JPanel(new GridBagLayout()) ;
	/**
	 * Parent dialog.
	 */
	private PDialog parent = null;
	

	/**
	 *Constructor to call from the commcell context.
	 *@param context Context of commcell where we are looking at the license info.
	 */
	public RegistrationAndOrderingPanel(IContext context)
	{
		// Delegates with fromLogin false and no parent dialog, so the apply-license section is not
		// added.
		this(context,false, null);
	}//end constructor(IContext)
	
	/**
	 *Constructor to call from the commcell context.
	 *@param context Context of commcell where we are looking at the license info.
	 */
	public RegistrationAndOrderingPanel(IContext context, boolean fromLogin, PDialog parent)
	{
		super(new BorderLayout(5,5));
		this.context = context;
		this.fromLogin = fromLogin;
		this.parent = parent;
		// initComponents must run first: it configures the export and register buttons and the URL
		// label that layoutComponents places.
		initComponents();
		// layoutComponents creates headerPanel, so loadData can only be called after construction.
		layoutComponents();
	}//end constructor(IContext, boolean, PDialog)
	
	/**
	 * initalize all required components.
	 */
	private void initComponents()
	{
		exportRegInfoButton.setActionCommand(EXPORT_REGISTRATION_DETAILS);
		exportRegInfoButton.addActionListener(new RegistrationListener());

		exportRegInfoButton2.setActionCommand(EXPORT_REGISTRATION_DETAILS);
		exportRegInfoButton2.addActionListener(new RegistrationListener());

		displayUrl.setForeground(Color.BLUE);
		displayUrl.addMouseListener(new MouseAdapter()
		{
			// Saved on mouse enter and restored on exit, so the underline is removed without
			// rebuilding the font.
			Font original;
			public void mouseEntered(MouseEvent e)
			{
				original = e.getComponent().getFont();
				// The attribute map returned by getAttributes is modified and used to derive an
				// underlined copy of the saved font.
				Map attributes = original.getAttributes();
				attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
				e.getComponent().setFont(original.deriveFont(attributes));
				displayUrl.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			
			public void mouseExited(MouseEvent e)
			{
				e.getComponent().setFont(original);
				displayUrl.setCursor(Cursor.getDefaultCursor());
			}
			
			public void mouseClicked(MouseEvent e)
			{
				BrowserControl.displayURL("https://portal.vendor.example/Support/ProductRegistration");
			}
		});
		registerBtn.setActionCommand(REGISTER);
		registerBtn.addActionListener(new RegisterButtonListener());
		orderPanel.setOpaque(false);
		// Starts the server request on its own thread so building the panel does not wait for the
		// response.
		loadRegistrationData();
	}//end initComponents
	
	private void layoutComponents()
	{
		setOpaque(true);
		setBackground(Color.white);
		// Replaces the BorderLayout set by the constructor, because every row below is added with
		// GridbagHelper or LayoutUtils.
		setLayout( new GridBagLayout() );
		
		JPanel panel = new JPanel( new GridBagLayout() );
		panel.setOpaque( false );
		
		headerPanel = new LicenseHeaderPanel(context,fromLogin);
		
		messagePanel.setVisible(false) ;
		messagePanel.setOpaque(false);
		// The message pane and a separator are stacked in messagePanel, so hiding that panel hides
		// both.
		GridbagHelper.addLastInRowComponent(messagePanel, messagePane, new Insets(0,20,5 , 0), GridBagConstraints.HORIZONTAL);

		JSeparator messageSeparator = new JSeparator();
		messageSeparator.setBackground(Color.BLUE.darker());
		messageSeparator.setPreferredSize(new Dimension(1,1));
		messageSeparator.setOpaque(true);
		
		GridbagHelper.addLastInRowComponent(messagePanel, messageSeparator, new Insets(5, 0,0,0), GridBagConstraints.HORIZONTAL);
		
		GridbagHelper.addLastInRowComponent(this, messagePanel, new Insets(0, 0, 5, 0), GridBagConstraints.HORIZONTAL);
		// A status message already present in the runtime context at build time is shown
		// immediately; null or empty leaves the panel hidden.
		if(RuntimeContext.instance().getLicenseStatusMessage() != null 
		&& !RuntimeContext.instance().getLicenseStatusMessage().isEmpty() ) {
			setLicenseWarningMessage(RuntimeContext.instance().getLicenseStatusMessage()) ;
		}

		LayoutUtils.addRow(this, headerPanel);
		
		JSeparator separator = new JSeparator();
		separator.setBackground(Color.BLUE.darker());
		separator.setPreferredSize(new Dimension(1,1));
		separator.setOpaque(true);
		
		GridbagHelper.addLastInRowComponent(this, separator, new Insets(5, 0,0,0), GridBagConstraints.HORIZONTAL);
		
		// Registration comes before ordering; the larger 30-pixel top inset on the following rows
		// separates the sections.
		GridbagHelper.addLastInRowComponent(this, getRegistrationPanel(), new Insets(10,15,0,0), GridBagConstraints.HORIZONTAL);
		GridbagHelper.addLastInRowComponent(this, getOrderingPanel(), new Insets(30, 15, 0, 0), GridBagConstraints.HORIZONTAL);
		
		if(fromLogin ){		//add update license info panel
			// Only in the login case does the panel offer applying a license, and it passes the
			// parent dialog and this panel to ApplyLicensePanel.
			GridbagHelper.addLastInRowComponent(this, getUpdateLicensePanel(), new Insets(30, 15, 0, 0), GridBagConstraints.HORIZONTAL);
		}
		
		// Fills the leftover space with an empty label so the rows stay at the top when the panel
		// is taller than its content.
		LayoutUtils.fillRemaining(this, new JSLabel(""));
	}//end layoutComponents
	
	private JEditorPane createEditorPane() {
        JEditorPane editorPane = new JEditorPane();
        // HTML content type lets setLicenseWarningMessage wrap text in markup and lets links in
        // that text be activated.
        editorPane.setEditorKitForContentType("text/html", new HTMLEditorKit());
        editorPane.setContentType("text/html");
        editorPane.setEditable( false ) ;
        editorPane.addHyperlinkListener(new HyperlinkListener()
		{
			public void hyperlinkUpdate( final HyperlinkEvent event )
			{
				// Only ACTIVATED events open the browser; ENTERED and EXITED hover events are
				// ignored.
				if( HyperlinkEvent.EventType.ACTIVATED.equals( event.getEventType() ) )
				{
					BrowserControl.displayURL(event.getURL().toString());
				}
			}
		});

        return editorPane;
	}

	public void setLicenseWarningMessage(String str) {
		// Empty text hides the message panel but the pane text is still replaced below; the
		// argument must not be null, because isEmpty is called on it.
		if(str.isEmpty() ) {
			messagePanel.setVisible(false) ;
		}else {
			messagePanel.setVisible(true) ;
		}
		// The text is inserted without escaping, so markup inside it, such as a link, is rendered
		// in red and its links respond to the hyperlink listener.
		String message=	"<html><body color=#ff0000>"+str+"</body></html>";
	
		messagePane.setText(message) ;
	}
	
	/**
	 * It reads license info passed to this component and populates the components with that info. 
	 * @param licenseData Object for license related information.
	 */
	public void loadData(LicenseData licenseData)
	{
		String amp = "&";
		
		this.licenseData = licenseData;
		headerPanel.loadData(licenseData);
		// The expiration line is shown only in evaluation mode and only when the expiry time is
		// positive; otherwise it stays hidden.
		if(licenseData.isEvaluationOperatingMode()){
		expirationLabel.setText(MessageFormat.format(LicensingStringBank.LicenseExpireMessage.getI18n(), licenseData.getFormattedExpiryDate()));
		expirationLabel.setVisible ( licenseData.getExpiryDateUnixTime() > 0);
		}
		else{			
			expirationLabel.setVisible ( false );
		}

		StringBuilder serialNumberbuilder = new StringBuilder();
		StringBuilder regCodeBuilder = new StringBuilder();

		String ccguid = RuntimeContext.getCommserveGUID();
		// With a null or blank GUID both builders stay empty and the link gets empty regcode and
		// serialnum values.
		if(ccguid != null && !ccguid.trim().isEmpty()) {
			// After the dashes are removed the GUID must have at least 32 characters: characters 0
			// to 21 become a serial in groups of 4, 4, 4, 4 and 6, and characters 22 to 31 become
			// a registration code in groups of 3, 3 and 4.
			ccguid= ccguid.replace("-", "");
			serialNumberbuilder.append(ccguid.substring(0, 4)).append("-");
			serialNumberbuilder.append(ccguid.substring(4, 8)).append("-");
			serialNumberbuilder.append(ccguid.substring(8, 12)).append("-");
			serialNumberbuilder.append(ccguid.substring(12, 16)).append("-");
			serialNumberbuilder.append(ccguid.substring(16, 22));

			regCodeBuilder.append(ccguid.substring(22, 25)).append("-");
			regCodeBuilder.append(ccguid.substring(25, 28)).append("-");
			regCodeBuilder.append(ccguid.substring(28, 32));	
		}

		// Query values are appended as they are, without URL encoding, separated by the amp
		// string.
		StringBuilder sb = new StringBuilder("https://cloud.vendor.example/commcellregistration-form.jsp?");
		sb.append("ccid").append("=").append(licenseData.getCommcellIdString()).append(amp);
		sb.append("ccip").append("=").append(licenseData.getCommserveIpAddress()).append(amp);
		sb.append("regcode").append("=").append(regCodeBuilder.toString()).append(amp);
		sb.append("serialnum").append("=").append(serialNumberbuilder.toString());
		registrationLinkLabel.setText(sb.toString());
		
	}//end loadData
	
	private void loadRegistrationData(){
		// Runs off the event thread; error messages are shown directly from this thread.
		new Thread(){
			public void run(){
				GetRegistrationInfoReq req = new GetRegistrationInfoReq();
				// The request names the commcell of the current context by id.
				req.getCommCell().setCommCellId(CommCellRuntimeContext.instance(context).getCommCell().getId());
				try{
					Object response = XMLServerObject.getInstance(context).requestServer(req);
					// A null response shows an error and then also leaves at the next check,
					// because null is not a GenericResp.
					if(response == null ){
						Utilities.showErrorMessage(DialogStringBank.RegistrationInfoGetError.getI18n());
					}
					if(!(response instanceof GenericResp)){
						return;
					}
					GenericResp genResp = (GenericResp)response;
					// A positive error code shows the server's message; any other GenericResp ends
					// the thread without further action.
					if( genResp.getErrorCode() > 0 )
					{
						Utilities.showErrorMessage(genResp.getErrorMessage());
						return;
					}
					
				 
				}catch(Exception e)
				{
					// Any exception, including from the request, is only logged and shown to no
					// one.
					Logger.instance().println(Level.SEVERE,"Failed to get registration data.");
				}
				
			}
		}.start();
	}

	
	/**
	 * Creates Panel with components for product registration.
	 * @return Panel
	 * @see RegistrationAndOrderingPanel#getOrderingPanel()
	 */
	private JPanel getRegistrationPanel( )
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		// Italic fonts are applied to the notes only when the default language is neither Japanese
		// nor Simplified Chinese.
		boolean isEnglishVersion = true; 
		String language = Locale.getDefault().getLanguage();

		if(language.equals( Locale.JAPANESE.getLanguage()) ||
		language.equals( Locale.SIMPLIFIED_CHINESE.getLanguage()) ){
			isEnglishVersion = false;
		}

		Insets indent2 = new Insets(5, 10, 5, 5);		
		JSLabel title = new JSLabel( REGISTRATION_ORDERING);
		title.setFont(new Font("Dialog", Font.BOLD, 14));
		
		JSLabel registrationNote = new JSLabel ( LicensingStringBank.RegistrationNote .getI18n());
		if(isEnglishVersion){
		Font f = registrationNote.getFont();
		registrationNote.setFont(new Font(f.getName(), Font.ITALIC, f.getSize()));
		}
		
		GridbagHelper.addLastInRowComponent(panel, title, new Insets(0,10,0,0), GridBagConstraints.HORIZONTAL);
		GridbagHelper.addLastInRowComponent(panel, registrationNote, new Insets(0,10,10,0), GridBagConstraints.HORIZONTAL);
		
		JPanel  registerOnlinePanel = new JPanel( new GridBagLayout() );
		registerOnlinePanel.setOpaque(false);
		// The online register row with its button appears only while the CommServe is not
		// registered, decided once when the panel is built.
		if(!RuntimeContext.isCSRegistered()){	
			productRegisteredLabel.setText(LicensingStringBank.RegisterToCloud.getI18n());
			GridbagHelper.addComponent(registerOnlinePanel, productRegisteredLabel, new Insets(5, 0,0,5)) ;
			GridbagHelper.addComponent(registerOnlinePanel, registerBtn, new Insets(0, 10,5,5));
			GridbagHelper.addLastInRowComponent(registerOnlinePanel, new JSLabel(""), null, GridBagConstraints.HORIZONTAL);

			GridbagHelper.addLastInRowComponent(panel, registerOnlinePanel, indent2);
		}
		
		// Acts as a link: a left click opens the link text stored by loadData, a right click
		// offers copying it.
		JSLabel clickHere = new JSLabel(LicensingStringBank.CommCellRegistration.getI18n());
		clickHere.setForeground(Color.BLUE);
		
		
		JSLabel pleaseUseURL = new JSLabel(LicensingStringBank.CopyLinkMessage.getI18n());
		if(isEnglishVersion){
		Font f = pleaseUseURL.getFont();
		pleaseUseURL.setFont(new Font(f.getName(), Font.ITALIC, f.getSize()));
		}
		
		JSLabel noNetWorkConnectivity = new JSLabel(LicensingStringBank.NoNetworkConnectivity.getI18n());
		noNetWorkConnectivity.setIcon(ImageManager.getInstance().getIcon("bullet"));
		// The bullet icon marks the offline registration option; the step text and link label
		// follow on their own indented row.
		GridbagHelper.addLastInRowComponent(panel, noNetWorkConnectivity, new Insets(15,10, 0, 0));
		
		JPanel orStepLinkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT ));
		orStepLinkPanel.setOpaque(false);
		orStepLinkPanel.add(new JSLabel(LicensingStringBank.RegistrationStep2.getI18n()));
		orStepLinkPanel.add(clickHere);
		
		GridbagHelper.addLastInRowComponent(panel, orStepLinkPanel, new Insets(0,40, 0, 0 ));
		
		GridbagHelper.addLastInRowComponent(panel, pleaseUseURL, new Insets(0,45, 5, 0), GridBagConstraints.HORIZONTAL);

		clickHere.addMouseListener(new MouseAdapter()
		{
			Font original;
			public void mouseEntered(MouseEvent e)
			{
				original = e.getComponent().getFont();
				Map attributes = original.getAttributes();
				attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
				e.getComponent().setFont(original.deriveFont(attributes));
				clickHere.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			}
			
			public void mouseExited(MouseEvent e)
			{
				e.getComponent().setFont(original);
				clickHere.setCursor(Cursor.getDefaultCursor());
			}
			
			public void mouseClicked(MouseEvent e)
			{
				// A right click builds a fresh popup each time with a single copy action, shown at
				// the click position.
				if(SwingUtilities.isRightMouseButton(e))
				{
					JPopupMenu popMenu = new JPopupMenu();
					popMenu.add(new CTEAction(LicensingStringBank.CopyLink.getI18n()) {
						public void actionPerformed(ActionEvent e)	
						{
							// The clipboard copy runs inside doPrivileged so it can use the
							// permissions of this code.
							AccessController.doPrivileged( new PrivilegedAction<Object>()
							{
								public Object run()
								{                       
									DescriptionPanel.Clipboard.copy(
											registrationLinkLabel.getText());
									return null;
								};
							});
						}
					});
					popMenu.show(clickHere, e.getX(), e.getY());
				}else{
					// Any click that is not a right click opens the link, which is empty until
					// loadData has run.
					BrowserControl.displayURL(registrationLinkLabel.getText()) ;
				}
			}
		});
		return panel;
	}
	
	/**
	 * Creates Panel with components for ordering license(s).
	 * with components from this panel.
	 * @return Panel
	 * @see RegistrationAndOrderingPanel#getRegistrationPanel()
	 */
	private JPanel getOrderingPanel( )
	{
		Insets indent2 = new Insets(0, 10, 5, 5);
		JSLabel title = new JSLabel(LicensingStringBank.LicenseManagement.getI18n());
		title.setFont(new Font("Dialog", Font.BOLD, 14));

		JSLabel exportRegInfoLabel = new JSLabel(LicensingStringBank.ExportNote.getI18n());
		// The ordering row and the export row both start with the same bullet icon.
		orderLicenseLabel.setIcon(ImageManager.getInstance().getIcon("bullet"));
		exportRegInfoLabel.setIcon(ImageManager.getInstance().getIcon("bullet"));
		orderLicenseLabel.setText(LicensingStringBank.MaintenanceAdvantageNote.getI18n());

		GridbagHelper.addLastInRowComponent(orderPanel, title, new Insets(0,10, 10, 0), GridBagConstraints.HORIZONTAL);
		
		// Added here even when hidden, so loadData only needs to toggle visibility and text.
		GridbagHelper.addLastInRowComponent(orderPanel, expirationLabel, indent2, GridBagConstraints.HORIZONTAL);

		JPanel  uRLPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT) ) ;
		uRLPanel.setOpaque(false);
		uRLPanel.add(orderLicenseLabel) ;
		// The URL label text comes from the string bank while its click handler opens a fixed
		// page.
		displayUrl.setText(LicensingStringBank.RegistrationLink.getI18n()) ;
		uRLPanel.add(displayUrl) ;
		GridbagHelper.addLastInRowComponent(orderPanel, uRLPanel, new Insets(0,5, 5, 5), GridBagConstraints.HORIZONTAL);
		
		JPanel  expTokenPanel = new JPanel ( new FlowLayout(FlowLayout.LEFT) ) ;
		expTokenPanel.setOpaque(false);
		expTokenPanel.add(exportRegInfoLabel) ;
		// Only the second export button is placed, on the export row.
		expTokenPanel.add(exportRegInfoButton2) ;
		
		GridbagHelper.addLastInRowComponent(orderPanel, expTokenPanel, new Insets(0,5, 5, 5), GridBagConstraints.HORIZONTAL);
		return orderPanel;
	}
	
	private JPanel getUpdateLicensePanel( )
	{
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setOpaque(false);
		Insets indent2 = new Insets(0, 10, 5, 5);
		JSLabel title = new JSLabel(LicensingStringBank.Apply_License.getI18n());
		title.setFont(new Font("Dialog", Font.BOLD, 14));

		GridbagHelper.addLastInRowComponent(panel, title, new Insets(0,10, 10, 0), GridBagConstraints.HORIZONTAL);
		
		// ApplyLicensePanel receives this panel as well as the parent dialog and the context.
		GridbagHelper.addLastInRowComponent(panel, new ApplyLicensePanel(context, parent, this), new Insets(0,10, 10, 0), GridBagConstraints.HORIZONTAL);	
		return panel;
	}
	
	class RegistrationListener implements ActionListener
	{
		public void actionPerformed( ActionEvent e )
		{
			// Only the export command is handled; other commands do nothing.
			if(e.getActionCommand().equals( EXPORT_REGISTRATION_DETAILS ))
			{
				JFileChooser filec = new JFileChooser();
				// Proposes commcellinfo.xml in the chooser's current directory, with an XML
				// filter.
				filec.setSelectedFile(new File("commcellinfo.xml"));
				FileNameExtensionFilter filter = new FileNameExtensionFilter(LicensingStringBank.XMLFiles.getI18n(), "xml" );
				filec.setFileFilter(filter);
				int status = -1;
				status = filec.showSaveDialog( RegistrationAndOrderingPanel.this );
				// Loops while the user approves a file, so a declined overwrite or a failed write
				// shows the dialog again; cancelling the chooser ends the loop.
				while ( status == JFileChooser.APPROVE_OPTION )
				{
					File file = filec.getSelectedFile();
					String fileName = file.getName();
					// A name with no dot gets the extension, so info becomes info.xml while
					// info.txt is kept as it is.
					if(fileName.indexOf(".") == -1)
					{
						fileName = fileName + ".xml";
					}

					// Rebuilds the file from the parent directory and the possibly extended name.
					file = new File( file.getParent() + File.separator + 
							fileName );
					
					BufferedWriter bufferedWriter = null;
					try
					{
						// createNewFile returns false when the file already exists, which triggers
						// the overwrite question.
						if(!file.createNewFile())
						{
							int choice = JOptionPane.showConfirmDialog( 
									RegistrationAndOrderingPanel.this,
									LicensingStringBank.table_NTable_key13.getI18n() ); 
							// No, or closing the question dialog, shows the chooser again; Cancel
							// ends the export; Yes falls through and overwrites the file.
							if(choice != JOptionPane.YES_OPTION && choice != JOptionPane.CANCEL_OPTION)
							{
								status = filec.showSaveDialog( RegistrationAndOrderingPanel.this );
								continue;
							}
							else if(choice == JOptionPane.CANCEL_OPTION)
							{
								return;
							}
						}
						
						bufferedWriter = new BufferedWriter(
									new FileWriter(file));

						// The exported XML carries the commcell id, CommServe IP address, GUID and
						// the major and mini brand ids; licenseData must already be set by
						// loadData.
						RegistrationInformation regInfo = new RegistrationInformation();
						regInfo.setCommcellId(licenseData.getCommcellId());
						regInfo.setIpAddress(licenseData.getCommserveIpAddress());
						regInfo.setCcguid(RuntimeContext.getCommserveGUID());
						
						regInfo.setMajorbrandid( OEMType.getOemType() );
						regInfo.setMinibrandid( OEMType.getOemMiniType() );
						String xml = "";
						try {
							xml = XMLEncoder.encode( regInfo );
						}catch(Exception ex) {
							ex.printStackTrace();
						}
						// If encoding threw, xml is still the empty string written here.
						bufferedWriter.write( xml );
						bufferedWriter.flush();
						bufferedWriter.close();
						// A successful write ends the export without showing the chooser again.
						return;
					}
					catch(IOException ex)
					{
						ex.printStackTrace();
						Utilities.showErrorMessage(ex.getMessage());
						if(bufferedWriter != null){
							try
							{
								bufferedWriter.close();
							}
							catch ( IOException e1 )
							{
								e1.printStackTrace();
							}
						}
						// After an I/O error is shown and the writer closed, the chooser opens
						// again so another file can be tried.
						status = filec.showSaveDialog( RegistrationAndOrderingPanel.this );
					}
				}
			}
		}
	}
	class RegisterButtonListener implements ActionListener{

		@Override
		public void actionPerformed( ActionEvent e )
		{
			if(e.getActionCommand().equals(REGISTER)){
				// The busy cursor covers only the dialog's construction and is reset before
				// setVisible, so it is not shown while the dialog is open.
				BaseFrame.instance().setFullBusyCursor(true);
				RegisterCommServerDialog	regComCellDialog =  new RegisterCommServerDialog(context);
				BaseFrame.instance().resetFullBusyCursor();
				regComCellDialog.setVisible(true);
			}
		}		

	}
}//end class RegistrationAndOrderingPanel
