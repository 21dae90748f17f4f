/*
 * Builds and runs a modal dialog in which the user picks a media agent for a device and enters a
 * folder, either a local folder or a network share with a user name and password, and then passes
 * the result to a caller panel. Each public constructor stores its caller-specific fields and then
 * calls the private builder method named like the class. The builder lays out the rows, fills the
 * media agent combo box and finally calls mediaAgentChangeAction, which sets osType from the
 * selected agent's operating system and decides which fields are enabled and which ones setSrcPath
 * and okButtonActionPerformed use. The browse buttons open ClientBrowseDialog with this dialog as
 * the browse callback. okButtonActionPerformed validates the active fields, sets bOKPressed and a
 * busy cursor, and hands media agent, path, user name and password to one of three targets. update
 * later reads server replies, clears the busy cursors and bOKPressed, and either reloads the tree
 * or shows the error text.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.MMPropertyDialog;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.CCMDeviceController;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own listener for the browse buttons and the combo box, as the browse-result callback
 * through BrowseString and NetBrowseString, and as an observer of server replies through
 * ObserverEx.
 */
public class CCMAddNetworkSharingFolderDialog extends MMPropertyDialog    implements ActionListener, BrowseString, NetBrowseString, ObserverEx 
  {
  /**
   * Assigned first thing in the builder because getContext reads it, and the builder calls
   * getContext soon after.
   */
  MMDDDeviceNode deviceNode;

  /**
   * The four FSTextField fields stay null until the builder creates them with
   * FSTextField.getTextField, so no method that reads them may run before the builder.
   */
  FSTextField unixMountPathTextField = null;
  JButton unixBrowseButton = new JButton( "..." );
  NameTextField userNameTextField = new NameTextField(255.0);
  JPasswordField userPasswordTextField = new JPasswordField();
  JPasswordField userVerifyPasswordTextField = new JPasswordField();

  FSTextField networkMountPathTextField = null;
  JButton networkBrowseButton = new JButton( "..." );
	
  FSTextField localMountPathTextField = null;
  JButton localBrowseButton = new JButton( "..." );

  SComboBox mediaAgentComboBox = new SComboBox();

  FSTextField netwareMountPathTextField = null;
  JButton netwareBrowseButton = new JButton( "..." );

	
  /**
   * These three panel instances are replaced by new GridBagLayout panels in the builder, and only
   * the replacements are laid out and toggled.
   */
  javax.swing.JPanel theUNIXPanel = new javax.swing.JPanel();
  javax.swing.JPanel theNetwareLocalPanel = new javax.swing.JPanel();

  javax.swing.JPanel theWindowsPanel = new javax.swing.JPanel();

  //This is the folder
  private String    sFolderString = CvmmInstStringBank.Folder7.getI18n();
  //Pleae enter valid folder
  private String    sEnterFolderString = CvmmInstStringBank.Please_enter_a_valid_folder6.getI18n();
  	 
  /** The operating system type. 1=UNIX, 2=NetWare, 0=Windows	***/
  int osType = 0;

  /**
   * Set once the OK input passes validation, so a second OK click returns at once; update clears
   * it after it processes a reply.
   */
  boolean bOKPressed       = false;
  /**
   * True when osType is 1 or 2; it sends okButtonActionPerformed down the folder-only branch
   * whatever the radio buttons show.
   */
  boolean bLocalOnly       = false;
  /**
   * m_bRestoreOnly and bConfig are only copied from the constructor arguments in the code shown
   * here.
   */
  boolean m_bRestoreOnly   = false;
  boolean bConfig          = false;
  /**
   * isForGRC and isFromCntrlPanel pick the target that okButtonActionPerformed hands the result
   * to, and isForGRC is checked first.
   */
  boolean isFromCntrlPanel = false;
  boolean isForGRC         = false;
  
  /**
   * The next three fields are set only by the GRC constructor; grcMAItem preselects the media
   * agent and accePathObj supplies the path to prefill and is passed back on OK.
   */
  CCMLibraryPanel    ccmLibMappingPanel;
  IdNameItem         grcMAItem;
  CCMDeviceController accePathObj;
	
  /**
   * Created selected here, but the builder selects the network button instead, so network path is
   * the starting choice unless the GRC constructor changes it.
   */
  JRadioButton localPathRadionButton = 
    new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(), true);
  /**
   * Each TogglePanel is bound to its radio button; mediaAgentChangeAction depends on the panels
   * reacting to selection changes.
   */
  TogglePanel  toggleLocalPanel = new TogglePanel( localPathRadionButton );

  JRadioButton networkPathRadionButton = 
      new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
  TogglePanel  toggleNetworkPanel = new TogglePanel( networkPathRadionButton );
  
  /**
   * The control-panel constructor sets both of these fields to the same panel, and the other
   * non-GRC constructor sets only devicePathPanel.
   */
  CCMDevicePathSettingsPanel devicePathPanel;
  CCMDevicePathSettingsPanel cntrlPanDevicePath;
  
  /**
   * Enables or disables a whole component subtree, the container last. For example, disabling
   * theWindowsPanel also greys out the radio buttons, text fields and browse buttons nested inside
   * its toggle panels.
   */
  public final static void setChildState( Container p , boolean bState )
  {
    Component[] children = p.getComponents();
    for ( int i = (children.length-1); i >= 0; i-- )
    {
      if ( children[i] instanceof Container )
      {
        // Recurses before setting the child itself, so containers at any depth are covered.
        setChildState( (Container)children[i] , bState );
      }
      children[i].setEnabled( bState );
    }
	// The container is set after all its descendants.
	p.setEnabled( bState );
  }


  /**
   * Constructor for editing a GRC access path; the fields are assigned before the builder runs so
   * the builder can preselect grcMAItem.
   */
  public CCMAddNetworkSharingFolderDialog(
      MMDDDeviceNode mmDeviceNode, boolean m_bRestoreOnly, boolean bConfig, 
      CCMLibraryPanel ccmLibMappingPanel, IdNameItem grcMAItem,
      CCMDeviceController accePathObj) 
    {
    super(mmDeviceNode, CVMMInstDialog.instance( mmDeviceNode.getContext() ), 
        WizardStringBank.GRC_Edit_Access_Path.getI18n(), true);
    
    isForGRC = true;
    this.ccmLibMappingPanel = ccmLibMappingPanel;
    this.grcMAItem = grcMAItem;
    this.accePathObj = accePathObj;
    
    // The builder ends by running mediaAgentChangeAction, so osType is already known when
    // setSrcPath below chooses a field.
    CCMAddNetworkSharingFolderDialog(mmDeviceNode, m_bRestoreOnly, bConfig);
    
    if(accePathObj != null)
      {
      // An access path id of -1 forces the local choice and disables the network button, so only a
      // local folder can be entered.
      if(accePathObj.getAccessPathId() == -1)
        {
          localPathRadionButton.setSelected(true);
          networkPathRadionButton.setEnabled(false);
        }

      else if(accePathObj.getAccessPath().startsWith("\\")) {//nw shared path
          // A path that begins with a backslash is treated as a network share, which leaves the
          // network button selected.
          localPathRadionButton.setSelected(false);
        } 
      else { //local path
          localPathRadionButton.setSelected(true);
        }
			
      // Runs after the radio selection is settled, so on Windows the path lands in the local or
      // network field to match it.
      setSrcPath(accePathObj.getAccessPath());
      if((accePathObj.getAccessPathCredentials()) != null)
        {
          // Only the user name is restored; password and verify password are cleared, so the user
          // must type the password again.
          setUserInfo(accePathObj.getAccessPathCredentials().getUserName(), "");
        }
      }
    }

  
  /**
   * Constructor for adding a sharing folder; OK passes the result to devicePathPanel.
   */
  public CCMAddNetworkSharingFolderDialog(
      MMDDDeviceNode mmDeviceNode, boolean m_bRestoreOnly, boolean bConfig, 
      CCMDevicePathSettingsPanel devicePathPanel) 
    {
    super(mmDeviceNode, CVMMInstDialog.instance( mmDeviceNode.getContext() ), 
        CvmmInstStringBank.Add_Sharing_Folder.getI18n(), true);
    this.devicePathPanel = devicePathPanel;
    
    		
    CCMAddNetworkSharingFolderDialog(mmDeviceNode, m_bRestoreOnly, bConfig);
    }

  /**
	 	CCMAddNetworkSharingFolderDialog
	 	@param mmDeviceNode - the media management device node.
	*/
  public CCMAddNetworkSharingFolderDialog( MMDDDeviceNode mmDeviceNode, boolean m_bRestoreOnly, boolean bConfig,
  		CCMDevicePathSettingsPanel cntrlPanDevicePath, boolean fromCntrlPanel ) 
    {
    // Constructor used from the control panel; fromCntrlPanel chooses whether OK reports to
    // cntrlPanDevicePath or devicePathPanel, and here both hold the same panel.
    super(	mmDeviceNode, CVMMInstDialog.instance( mmDeviceNode.getContext() ), 
        	CvmmInstStringBank.Add_Sharing_Folder.getI18n(), true );
    
    isFromCntrlPanel = fromCntrlPanel;
    this.cntrlPanDevicePath = cntrlPanDevicePath;
    this.devicePathPanel = cntrlPanDevicePath;
    CCMAddNetworkSharingFolderDialog( mmDeviceNode, m_bRestoreOnly, bConfig );
    }
  
  /**
   * A private void method that shares the class name; every constructor calls it after super to
   * build the whole UI.
   */
  private void CCMAddNetworkSharingFolderDialog(	MMDDDeviceNode mmDeviceNode, boolean m_bRestoreOnly, boolean bConfig ) 
    {
    this.deviceNode = mmDeviceNode;
    this.bConfig = bConfig;
    setResizable(false);
    this.m_bRestoreOnly = m_bRestoreOnly;	
		// Clears whatever the parent dialog placed in contentPane so this layout fully replaces
		// it.
		contentPane.removeAll();
		contentPane.setLayout( new GridBagLayout() );
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		// Shared preferred size for the combo box and the credential fields, so they line up in
		// one column.
		Dimension textFieldDimension = new Dimension( 150, 24 );

		JSLabel theDeviceLabel = 
		    new JSLabel( StringBank.DEVICE_NAME_1.getI18n() );
		JSLabel theDeviceName  = 
		    new JSLabel( mmDeviceNode.getDeviceName() );
		
		// The device name row gets a larger top gap of 20, and later rows pass 10 or 0.
		addRow( contentPane, gridBagConstraints, theDeviceLabel, theDeviceName, 20 );

		mediaAgentComboBox.setPreferredSize( textFieldDimension );
		JSLabel mediaAgentLabel = 
		    new JSLabel( StringBank.MEDIA_AGENT_1.getI18n() );

		addRow( contentPane, gridBagConstraints, mediaAgentLabel, mediaAgentComboBox, 10 );

		// The combo lists only agents that findMediaAgent does not report for this device. If no
		// agent qualifies the combo stays empty and mediaAgentChangeAction leaves OK disabled.
		Iterator mediaAgentNodeIterator = 
			MediaAgentsNode.instance( getContext() ).getAllMediaAgents().iterator();

		// The cast relies on SComboBox using a SortedComboBoxModel, so agents are added in sorted
		// order rather than iteration order.
		SortedComboBoxModel mediaAgentComboBoxModel =  
			(SortedComboBoxModel)mediaAgentComboBox.getModel();

		while ( mediaAgentNodeIterator.hasNext() ) 
		  {
			MediaAgentNode mediaAgentNode = (MediaAgentNode)mediaAgentNodeIterator.next();
			if ( !mmDeviceNode.findMediaAgent( mediaAgentNode.getIdNameItem().getName(), 
                                         false ) ) 
			  {
				mediaAgentComboBoxModel.addElement( mediaAgentNode.getIdNameItem() );
			  }
		  }
    
    // grcMAItem is non-null only in the GRC constructor; the other two skip this step.
    if(grcMAItem != null)
      {
        mediaAgentComboBox.setSelectedItem(grcMAItem);
      }
		
		// The replacement panels get GridBagLayout so addRow can place label and field pairs in
		// them.
		theUNIXPanel = new JPanel( new GridBagLayout() );
		theNetwareLocalPanel = new JPanel( new GridBagLayout() );

		toggleLocalPanel.setLayout( new GridBagLayout() );
   		toggleNetworkPanel.setLayout( new GridBagLayout() );
		theWindowsPanel = new JPanel( new GridBagLayout() );

		theUNIXPanel.setBorder( new TitledBorder( CvmmInstStringBank.Unix_Sharing_Folder.getI18n() ) );
		theNetwareLocalPanel.setBorder( new TitledBorder( 
                CvmmInstStringBank.Netware_Sharing_Folder.getI18n() ) );

		// The number given to getTextField for each field is the same number its browse method
		// passes last to ClientBrowseDialog: 19 for UNIX, 12 for NetWare, 1 for local.
		unixMountPathTextField = FSTextField.getTextField( 19 );
		unixMountPathTextField.setMaximumChars( 200 );
		JSLabel mountPathLabel  = new JSLabel( sFolderString );

		// Each folder label takes the preferred width of a Verify Password label, so it lines up
		// with the credential labels in the Windows section.
		mountPathLabel.setPreferredSize(  (new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n())).
             getPreferredSize());
		mountPathLabel.setLabelFor( unixMountPathTextField );
		mountPathLabel.setDisplayedMnemonic( 'M' );
		
		// Field and browse button sit in their own panel so they share the single cell that addRow
		// gives the field.
		JPanel mountPathPanel = new JPanel( new GridBagLayout() );
		
		mountPathPanel.add( unixMountPathTextField, Utilities.getConstraints( gridBagConstraints,
												-1, -1, -1, 1, 1.0, 0.0,
												GridBagConstraints.WEST,
												GridBagConstraints.HORIZONTAL, new Insets( 0,0,0,0 )
												) );

		// The browse buttons are kept at 20 by 22 pixels so the text field takes the rest of the
		// row.
		unixBrowseButton.setPreferredSize( new Dimension( 20, 22 ) );
		unixBrowseButton.addActionListener( this );
		
		mountPathPanel.add( unixBrowseButton, Utilities.getConstraints( gridBagConstraints,
									-1,
									-1,
									0,
									1,
									0.0,
									0.0,
									GridBagConstraints.WEST,
									GridBagConstraints.NONE,
										new Insets( 0, 0, 0, 0 )
									) );
		// Adds the UNIX folder row to the UNIX panel, which is then placed in the dialog below the
		// media agent row.
		addRow( theUNIXPanel, gridBagConstraints, mountPathLabel, mountPathPanel, 0 );

	 contentPane.add( theUNIXPanel, Utilities.getConstraints( gridBagConstraints,
										-1,
										-1,
										0,
										1,
										1.0,
										0.0,
										GridBagConstraints.WEST,
										GridBagConstraints.BOTH,
									   new Insets(10,5,0,5 ) ) );
				
		// The NetWare field is built with its own browse button, as the UNIX one is.
		netwareMountPathTextField = FSTextField.getTextField( 12 );
		netwareMountPathTextField.setMaximumChars( 200 );

		JSLabel netwareMountPathLabel = new JSLabel( sFolderString );

		netwareMountPathLabel.setPreferredSize( (new JSLabel( StringBank.VERIFY_PASSWORD_1.getI18n() )).getPreferredSize() );
		
		netwareMountPathLabel.setLabelFor( netwareMountPathTextField );
		netwareMountPathLabel.setDisplayedMnemonic( 'N' );

		JPanel netwareSharingFolderPanel = new JPanel( new GridBagLayout() );
		netwareSharingFolderPanel.add( netwareMountPathTextField,Utilities.getConstraints( gridBagConstraints,
												-1,
												-1,
												-1,
												1,
												1.0,
												0.0,
												GridBagConstraints.WEST,
												GridBagConstraints.HORIZONTAL,
												new Insets( 0,0,0,0 ) ) );

		netwareBrowseButton.setPreferredSize( new Dimension( 20, 22 ) );
		netwareBrowseButton.addActionListener( this );

		netwareSharingFolderPanel.add( netwareBrowseButton, Utilities.getConstraints( gridBagConstraints,
														-1,
														-1,
														0,
														1,
														0.0,
														0.0,
														GridBagConstraints.WEST,
														GridBagConstraints.NONE,
														new Insets( 0,0,0,0 ) ) );

		// Add radio buttons

		ButtonGroup group = new ButtonGroup();
		// Grouping the two buttons makes local and network mutually exclusive.
		group.add( localPathRadionButton );
		group.add( networkPathRadionButton );
		// Overrides the initial selection so network path is the starting choice; the GRC
		// constructor may change this after the builder returns.
		localPathRadionButton.setSelected(false);
		networkPathRadionButton.setSelected(true);

		// for windows !

		theWindowsPanel.setBorder( new TitledBorder( CvmmInstStringBank.Windows_Sharing_Folder.getI18n() ) );
		
		
		// The local folder row goes into toggleLocalPanel, and the credential and network folder
		// rows go into toggleNetworkPanel.
		localMountPathTextField = FSTextField.getTextField( 1 );
		localMountPathTextField.setMaximumChars( 200 );

		JSLabel localMountPathLabel = new JSLabel( sFolderString );

		localMountPathLabel.setPreferredSize( (new JSLabel( StringBank.VERIFY_PASSWORD_1.getI18n() )).getPreferredSize() );
		
		localMountPathLabel.setLabelFor( localMountPathTextField );
		localMountPathLabel.setDisplayedMnemonic( 'L' );

		JPanel localSharingFolderPanel = new JPanel( new GridBagLayout() );
		localSharingFolderPanel.add( localMountPathTextField,Utilities.getConstraints( gridBagConstraints,
												-1,
												-1,
												-1,
												1,
												1.0,
												0.0,
												GridBagConstraints.WEST,
												GridBagConstraints.HORIZONTAL,
												new Insets( 0,0,0,0 ) ) );

		localBrowseButton.setPreferredSize( new Dimension( 20, 22 ) );
		localBrowseButton.addActionListener( this );

		localSharingFolderPanel.add( localBrowseButton, Utilities.getConstraints( gridBagConstraints,
														-1,
														-1,
														0,
														1,
														0.0,
														0.0,
														GridBagConstraints.WEST,
														GridBagConstraints.NONE,
														new Insets( 0,0,0,0 ) ) );
									
		addRow( toggleLocalPanel, gridBagConstraints, localMountPathLabel, localSharingFolderPanel, 0 );

		// The user name, password and verify password fields start disabled.
		userNameTextField.setPreferredSize( textFieldDimension );
		userNameTextField.setEnabled( false );

		JSLabel userNameLabel = 
		    new JSLabel( StringBank.CONNECT_AS_1.getI18n() );
		userNameLabel.setLabelFor( userNameTextField );
		userNameLabel.setDisplayedMnemonic( 'C' );

		// Row order in the network section: user name, password, verify password, then the network
		// folder with its browse button.
		addRow( toggleNetworkPanel, gridBagConstraints, userNameLabel, userNameTextField, 0 );

		

		
		userPasswordTextField.setPreferredSize( textFieldDimension );		
		userPasswordTextField.setEnabled( false );

		
		JSLabel userPasswordLable = 
		    new JSLabel( StringBank.PASSWORD.getI18n() );

		userPasswordLable.setLabelFor( userPasswordTextField );
		userPasswordLable.setDisplayedMnemonic( 'P' );

		addRow( toggleNetworkPanel, gridBagConstraints, userPasswordLable, userPasswordTextField,10);
			 
		userVerifyPasswordTextField.setPreferredSize( textFieldDimension );
		userVerifyPasswordTextField.setEnabled( false );

		
		JSLabel verifyPasswordTextFieldLabel = 
		    new JSLabel( StringBank.VERIFY_PASSWORD_1.getI18n());

		verifyPasswordTextFieldLabel.setLabelFor( userVerifyPasswordTextField );
		verifyPasswordTextFieldLabel.setDisplayedMnemonic( 'V' );
		addRow( toggleNetworkPanel, gridBagConstraints, verifyPasswordTextFieldLabel, userVerifyPasswordTextField,10 );

		// The network folder field gets no label width adjustment, unlike the other folder labels.
		networkMountPathTextField = FSTextField.getTextField( 1 );
		networkMountPathTextField.setMaximumChars( 200 );

		JSLabel networkMountPathLabel = new JSLabel( sFolderString );

		networkMountPathLabel.setLabelFor( networkMountPathTextField );
		networkMountPathLabel.setDisplayedMnemonic( 'M' );

		JPanel networkSharingFolderPanel = new JPanel( new GridBagLayout() );
		networkSharingFolderPanel.add( networkMountPathTextField,Utilities.getConstraints( gridBagConstraints,
												-1,
												-1,
												-1,
												1,
												1.0,
												0.0,
												GridBagConstraints.WEST,
												GridBagConstraints.HORIZONTAL,
												new Insets( 0,0,0,0 ) ) );

		networkBrowseButton.setPreferredSize( new Dimension( 20, 22 ) );
		networkBrowseButton.addActionListener( this );

		networkSharingFolderPanel.add( networkBrowseButton, Utilities.getConstraints( gridBagConstraints,
														-1,
														-1,
														0,
														1,
														0.0,
														0.0,
														GridBagConstraints.WEST,
														GridBagConstraints.NONE,
														new Insets( 0,0,0,0 ) ) );
									
		addRow( toggleNetworkPanel, gridBagConstraints, networkMountPathLabel, networkSharingFolderPanel, 10 );

		// Local section above network section, both inside theWindowsPanel, which
		// mediaAgentChangeAction enables as a whole.
		theWindowsPanel.add( toggleLocalPanel, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
				    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0,0,0,0 ) ) );

		theWindowsPanel.add( toggleNetworkPanel, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
				    GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0,0,0,0 ) ) );

	// The Windows panel gets the same outer insets as the UNIX panel, 10 on top and 5 on each
	// side.
	contentPane.add( theWindowsPanel, Utilities.getConstraints( gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0,
										GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,5,0,5) ) );

		// OK, Cancel and Help come from the parent dialog; here they are only placed in a row and
		// given the standard size.
		JPanel theButtonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 5, 0 ) );

		theButtonPanel.add( okButton );
		theButtonPanel.add( cancelButton );
		theButtonPanel.add( helpButton );

		okButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
		cancelButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
		helpButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );

		contentPane.add( theButtonPanel, Utilities.getConstraints( gridBagConstraints,
															   -1,-1,
															    0,0,
																1.0,1.0,
																GridBagConstraints.CENTER,
																GridBagConstraints.BOTH,
																new Insets( 15, 5, 5, 5 ) ) );

		// Makes OK the default button of the dialog.
		okButton.setDefaultOn( true );

		// pack runs before setLocationRelativeTo so the dialog is centred using its final size.
		pack();
		
		// Help is registered against the main help module with this dialog's topic id.
		createHelpBroker( Utilities.MAINHELPMODULE );
		setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-CCMAddNetworkSharingFolder" );
		setLocationRelativeTo( CVMMInstDialog.instance( getContext() ) );

		// The listener is attached only after the combo is filled and preselected, so those
		// changes fire no event. The explicit call then sets osType and enablement once for the
		// initial selection.
		mediaAgentComboBox.addActionListener( this );
		mediaAgentChangeAction();
	}
	
	/**
	 * Adds one label and component pair to a GridBagLayout container with the given top gap.
	 */
	private void addRow( Container parentPanel, GridBagConstraints gridBagConstraints, 
			JSLabel theLabel, JComponent theTextBox, final int TOP_INSETS ) {

		// Label: anchored west, not stretched, 15 pixels from the left and 10 before the
		// component.
		parentPanel.add( theLabel, Utilities.getConstraints( 
									gridBagConstraints,
									-1, -1,
									1, 1,
									0.0, 0.0,
									GridBagConstraints.WEST,
									GridBagConstraints.NONE,
									new Insets( TOP_INSETS, 15, 0, 10 ) ) );

		
		// Component: anchored west and filling its cell, with a 15 pixel right margin.
		parentPanel.add( theTextBox, Utilities.getConstraints( gridBagConstraints,
							-1, -1,
							0, 1,
							1.0, 0.0,
							GridBagConstraints.WEST,
							GridBagConstraints.BOTH,
							new Insets( TOP_INSETS, 0, 0, 15 ) ) );
	}

	
	/**
	 * Maps the selected agent's OS to osType: UNIX gives 1, NetWare 2 and anything else 0, then
	 * enables the matching section. With no selection, or an id that MediaAgentsNode does not
	 * know, osType keeps its previous value and only OK enablement is updated.
	 */
	public void mediaAgentChangeAction() 
    {
		IdNameItem theItem = 
			(IdNameItem)mediaAgentComboBox.getSelectedItem();
		if ( null != theItem ) 
      {
			// Looks up the full agent node by the id stored in the combo item in order to get its
			// OS type.
			MediaAgentNode theNode = 
				(MediaAgentNode)MediaAgentsNode.instance( getContext() ).getChildOfId( theItem.getId() );

			if ( null != theNode )
        {
				if ( GUIMessage.isUnixOS( theNode.getOSType().getId() ) ) 
                    {
					osType = 1;
                    }
				else if ( GUIMessage.isNetwareOS( theNode.getOSType().getId() ) ) 
                    {
					osType = 2;
                    } 
                else 
                    {
					osType = 0;
                    }
					
				// For example, a UNIX agent gives osType 1 and bLocalOnly true, so the UNIX panel
				// is enabled and the Windows panel is disabled.
				bLocalOnly = ( 1 == osType ) || ( 2 == osType );
				setChildState( theUNIXPanel, 1 == osType );
				setChildState( theNetwareLocalPanel, 2 == osType );
				setChildState( theWindowsPanel, !bLocalOnly ); 
				   
					
                // Re-enabling theWindowsPanel enables every child, including the fields of the
                // unselected toggle section, so the selection is toggled to let the toggle panels
                // set their own state again.
                if ( !bLocalOnly )
                {
					
					boolean bselected = localPathRadionButton.isSelected();
                    //invert the selection and restore it so the toggle panels update
                    localPathRadionButton.setSelected( !bselected );
                    networkPathRadionButton.setSelected( bselected );

                    localPathRadionButton.setSelected( bselected );
                    networkPathRadionButton.setSelected( !bselected );

                }
                else {
			   		// Disables the Windows panel again; it was already disabled a few lines above.
			   		setChildState( theWindowsPanel, !bLocalOnly );
					}
			}
		}

		// OK is enabled only when the combo has items and one is selected.
		okButton.setEnabled( mediaAgentComboBox.getModel().getSize() != 0 && 
				mediaAgentComboBox.getSelectedItem() != null );
	}

	/**
	 * Puts a path into the field that matches osType and, for Windows, the selected radio button.
	 * The GRC constructor uses it to prefill the access path.
	 */
	public void setSrcPath( Object vPath ) 
    {
		if ( 1 == osType ) 
        {
			unixMountPathTextField.setText( vPath.toString() );
        } 
        else if ( 2 == osType ) 
        {
			netwareMountPathTextField.setText( vPath.toString() );
        } 
        else 
        {
				if (localPathRadionButton.isSelected())
				{
					localMountPathTextField.setText(vPath.toString());
				}
				else
				{
					networkMountPathTextField.setText( vPath.toString() );
				}
        }
	}


	/**
	 * Password and verify password get the same value, so the password match check passes right
	 * away.
	 */
	public void setUserInfo( String userName, String userPwd ) 
  {
	    userNameTextField.setText( userName );
			userPasswordTextField.setText( userPwd );
			userVerifyPasswordTextField.setText( userPwd );
	}


  /**
   * Returns the untrimmed text; okButtonActionPerformed trims its own copy.
   */
  public String getUserName() 
  {
		return userNameTextField.getText();
	}

	public String getUserPassword() 
  {
		// Builds a String from the char array that JPasswordField returns.
		return new String( userPasswordTextField.getPassword() );
	}


  /**
   * Dispatches on the event source; any other source, such as the OK, Cancel and Help buttons,
   * goes to the parent handler.
   */
  public void actionPerformed( ActionEvent e ) 
  {
		Object source = e.getSource();
		
		if ( source.equals( unixBrowseButton ) ) 
		  {
			unixBrowseActionPerfromed();
		  } 
		else
			if ( source.equals( mediaAgentComboBox ) ) 
			  {
				mediaAgentChangeAction();
			  } 
			else
				if ( source.equals( netwareBrowseButton ) ) 
				  {
					netwareBrowseActionPerfromed();
				  } 
				else
					if ( source.equals( networkBrowseButton ) ) 
				  	{
					networkBrowseActionPerfromed();
					
				  	} 
			else
				if ( source.equals( localBrowseButton ) ) 
				  {
					localBrowseActionPerfromed();
					
				  } 

				else
				  {
					super.actionPerformed( e );
				  }
	}


    /**
     * Opens a folder browser on the selected agent for the NetWare field, with write mode enabled
     * and this dialog as the callback. The UNIX and local versions below differ only in the last
     * argument.
     */
    public void netwareBrowseActionPerfromed() 
    {
		IdNameItem theItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
		ClientNode node = new ClientNode( getContext(), theItem.getName(), theItem.getId() );
		// A ClientNode is built from the selected agent's name and id so the browser lists that
		// agent's file system.
		ClientBrowseDialog browseDialog = new ClientBrowseDialog( false, this, node, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 12 );
		browseDialog.enableWriteMode();
		browseDialog.setVisible( true );
	}


    public void unixBrowseActionPerfromed() 
    {
		IdNameItem theItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
		ClientNode node = new ClientNode( getContext(), theItem.getName(), theItem.getId() );
		ClientBrowseDialog browseDialog = new ClientBrowseDialog( false, this, node, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 19 );
		browseDialog.enableWriteMode();
		browseDialog.setVisible( true );
	}
	

	public void localBrowseActionPerfromed() 
    {
		IdNameItem theItem = (IdNameItem)mediaAgentComboBox.getSelectedItem();
		ClientNode node = new ClientNode( getContext(), theItem.getName(), theItem.getId() );
		ClientBrowseDialog browseDialog = new ClientBrowseDialog( false, this, node, 0, 1025, 0, CvmmInstStringBank.Browse_for_Folder.getI18n(), false, 1 );
		browseDialog.enableWriteMode();
		browseDialog.setVisible( true );
	}
   /**
	 	networkBrowseActionPerfromed
	 	If the Netork Path radiobutton is selected & the Browse button is 
	 	pressed for USERID, PASSWORD, VERIFY PASSWORD, it checks the validity
	 	of text stored, if valid it invokes the clientBrowseDlg, else thows
	 	appropriate error message
	*/



  public void networkBrowseActionPerfromed()
  {

    if ( userNameTextField.getText().length() <= 0 )
    {
      Utilities.showErrorMessage( this,
          StringBank.PLEASE_ENTER_USER_NAME_1.getI18n() );
      userNameTextField.requestFocus();
      return;
    }

    if ( !( new String( userPasswordTextField.getPassword() ).equals
            ( new String( userVerifyPasswordTextField.getPassword() ) ) ) )
    {
      Utilities.showErrorMessage( this,
          StringBank.THE_PASSWORD_ENTRIES_1.getI18n() );
      return;
    }

    
    // Browses the share through the agent's name rather than a ClientNode, using the other
    // ClientBrowseDialog constructor. The passwords are compared untrimmed here, unlike on OK.
    IdNameItem selectedMediaAgent = (IdNameItem)mediaAgentComboBox.getSelectedItem();
    ClientBrowseDialog browseDialog = new ClientBrowseDialog( deviceNode.getContext(), false, 0, 1024, 
    		CvmmInstStringBank.Browse_for_Folder.getI18n(), true, this, selectedMediaAgent.getName(), 0 );
    browseDialog.enableWriteMode();
    browseDialog.setVisible( true );
  }
  /**
   * Accepts a UNC path with a server and a non-empty share part. For example, \\srv\share becomes
   * srv\share after the first two characters are dropped, then \share, which is 6 characters, so
   * it is accepted. \\srv has no further backslash and \\srv\ leaves only a single backslash, so
   * both are rejected.
   */
  boolean validateNetworkMountPath( String strPath )
    {
    // Guards the substring call below against paths shorter than two characters.
    if ( strPath.length() < 2 )
    {
      return false;
    }
    String strDuplicate = strPath.toString().substring( 2 ); // strip of \\

    if ( strDuplicate.indexOf( "\\" ) < 0 )
    {
      return false;
    }
    // Keeps the text from the first backslash after the server name onward, backslash included,
    // hence the check for more than one character.
    strDuplicate = strDuplicate.substring( strDuplicate.indexOf( "\\" ) );
    if ( ( strDuplicate.length() ) > 1 )
    {
      return true;
    }

    return false;
  }
	/**
	 * Validates the active path field, collects path, user name and password, and hands them to
	 * the chosen target. Each failed check puts focus on the faulty field and returns without
	 * setting bOKPressed, so the user can correct it and press OK again.
	 */
	public void okButtonActionPerformed( ActionEvent e ) 
  {
		String sUserName = null;
		String sPassword = null;

		String sFolderName = null;
		
		// Local choices send an empty user name and password, and only the network branch reads
		// the credential fields.
		String sMediaPath = UTF8String.emptyString;

		// Ignores OK while an earlier submission is still waiting for its reply in update.
		if ( bOKPressed ) {
			return;
		}

		// Unix and NetWare agents always use their single folder field; Windows agents use the
		// local field only when the local radio button is selected.
		if ( bLocalOnly || localPathRadionButton.isSelected())
    {
				if ( 1 == osType ) 
				{
					if ( unixMountPathTextField.getText().length() == 0 ) 
					{
						Utilities.showErrorMessage( this, sEnterFolderString );
						unixMountPathTextField.requestFocus();
						return;
					} 
					else if ( unixMountPathTextField.getPath() == null )
					{
						// A non-empty field whose getPath returns null stops OK here with focus on
						// the field and no message from this method.
						unixMountPathTextField.requestFocus();
						return;
					}
						sMediaPath    = unixMountPathTextField.getPath().toString();
				    sUserName     = UTF8String.emptyString;
				    sPassword     = UTF8String.emptyString;
			} 
			else if ( 2 == osType ) 
			{
				if ( netwareMountPathTextField.getText().length() == 0 ) 
				{
					Utilities.showErrorMessage( this, sEnterFolderString );
					netwareMountPathTextField.requestFocus();
					return;
				} 
				else if ( netwareMountPathTextField.getPath() == null )
				{
					netwareMountPathTextField.requestFocus();
					return;
				}
					sMediaPath    = netwareMountPathTextField.getPath().toString();
					sUserName     = UTF8String.emptyString;
			    	sPassword     = UTF8String.emptyString;
			}
			else if ( 0 == osType ) 
				{
					// A Windows agent with the local radio button selected uses the local folder
					// field and no credentials.
					if ( localMountPathTextField.getText().length() == 0 ) 
					{
						Utilities.showErrorMessage( this, sEnterFolderString);
						localMountPathTextField.requestFocus();
						return;
					} 
						else if ( localMountPathTextField.getPath() == null )
						{
							localMountPathTextField.requestFocus();
							return;
						}
							sMediaPath    = localMountPathTextField.getPath().toString();
							sUserName     = UTF8String.emptyString;
							sPassword     = UTF8String.emptyString;
				} 

		} 
		else 
		  { //windows
				// Network share branch: checks in order that the path is non-empty, parses, has a
				// share part, has a user name, and that the two passwords match.
				if ( networkMountPathTextField.getText().length() == 0 ) 
				{
					Utilities.showErrorMessage( this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n() );
					networkMountPathTextField.requestFocus();
					return;
				} 
				else if ( networkMountPathTextField.getPath() == null )
				{
					networkMountPathTextField.requestFocus();
					return;
				}
					sMediaPath    = networkMountPathTextField.getPath().toString();
					// For example, \\srv without a share name fails here even though getPath
					// accepted it.
					if (!validateNetworkMountPath(sMediaPath))
      		{
		        Utilities.showErrorMessage( this,CvmmInstStringBank.
                                    Please_enter_a_valid_folder6.getI18n());
		        networkMountPathTextField.requestFocus();
		        return;
		      }
					if( userNameTextField.getText().length() <= 0 ) 
					{
						Utilities.showErrorMessage(this,
                                      StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
						userNameTextField.requestFocus();
						return;
					}

					String sUserName1     = userNameTextField.getText();
					String sPassword1     = new String( userPasswordTextField.getPassword() );
					String sPassword1ver  = new String( userVerifyPasswordTextField.getPassword() );

					// Values are trimmed before they are compared and sent, so passwords that
					// differ only in leading or trailing spaces are treated as equal.
					sUserName = sUserName1.trim();
					sPassword = sPassword1.trim();
					sPassword1ver = sPassword1ver.trim();
					
					if ( !( sPassword.equals(	sPassword1ver ) ) )
      		{
			    	Utilities.showErrorMessage(this,
                    StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
			      return;
			    }
		  } 	   

		// Set only after every check passes; update resets it when the reply arrives.
		bOKPressed = true;
		
		// The busy cursor stays on until update processes a reply item of type 2051.
		setFullBusyCursor();

		IdNameItem selectedMediaAgent = (IdNameItem)mediaAgentComboBox.getSelectedItem();
		
		// isForGRC is checked before isFromCntrlPanel. The GRC target also receives accePathObj so
		// it can tell which access path is being edited.
		if(isForGRC)
		  {
		    ccmLibMappingPanel.setDestinationLocation( 
		        selectedMediaAgent, sMediaPath, sUserName, sPassword, accePathObj);
		  }

	  
	  else if(isFromCntrlPanel)
      {
        cntrlPanDevicePath.setDestinationPath(selectedMediaAgent, sMediaPath, sUserName, sPassword );        
      }
	  else
      {
      // The add-folder constructor stores its panel in devicePathPanel.
      devicePathPanel.setDestinationPath(selectedMediaAgent, sMediaPath, sUserName, sPassword );
      }
	
		// Runs the parent's OK handling after the target panel has been updated.
		super.okButtonActionPerformed( e );
		
	}
	
	/**
	 * Handles server messages for this dialog; arg must be a GUIMessageIterator or the cast fails.
	 * Only message type 9 is handled, and within it subtypes 1024 and 11055.
	 */
	public void update( Observable obj, Object arg ) {
		GUIMessageIterator theIterator = (GUIMessageIterator)arg;
		
		switch( theIterator.getType() )
		{
		case 9:
			{
				// The item count is logged for every type 9 message, whatever the subtype.
				Object[] logMsg = new Object[1];
				logMsg[0] = "noOfItems=" + theIterator.getNoOfItems();
				Logger.instance().println( logMsg );

				if ( theIterator.getSubType() == 1024 ) {
				    
				    CVMMInstDialog.instance( getContext() ).setResponseStatusMessage();
				    // operationId stays -1 until an item of type 4001 is read, so a 2051 item that
				    // comes first can only reach the responseId == 0 error branch.
				    int operationId = -1;
				    try {
                        // Reads items in stream order; each readInt or getUTFString call takes the
                        // next value, so values must be read in the order the item holds them.
                        while ( theIterator.next() ) {
                            if ( theIterator.getItemType() == 4001 ) {
                                operationId = theIterator.readInt();
                                Object[] message = new Object[1];
                                message[0] = "operationId=" + operationId;
                                Logger.instance().println( message );
                            } else if ( theIterator.getItemType() == 2051 ) {
                                // A 2051 item holds a response id followed by a message string,
                                // and reading it ends the busy state in this dialog, the parent
                                // dialog and the status bar.
                                int responseId = theIterator.readInt();
                                Object[] message = new Object[1];
                                message[0] = "responseId=" + responseId;
                                Logger.instance().println( message );
                                String strMessage = Utilities.tokenize( theIterator.getUTFString() );
                                resetFullBusyCursor();
                                CVMMInstDialog.instance( getContext() ).resetFullBusyCursor();
                                RuntimeContext.instance().getStatusBar().setProgress( 0 );
                                // With operation 1 or 16 and a positive response the tree is
                                // reloaded and the dialog hidden. A response of 0 shows the server
                                // message for any operation id. A negative response only ends the
                                // busy state.
                                if ( ( operationId == 1 || operationId == 16 ) &&
                                     responseId > 0 )
                                {
                                    // A device with no children yet is reloaded through the root
                                    // node; otherwise only the device node reloads.
                                    if ( deviceNode.getChildCount() == 0 )
                                    {
                                        CVMMInstDialog.instance( getContext() ).getDDRootNode().reloadChildren();
                                    }
                                    else
                                    {
                                        deviceNode.reloadChildren();
                                    }
                                    setVisible( false );
                                    // dispose is called only when the parent dialog's
                                    // disposeOnClose flag is set, otherwise the dialog is just
                                    // hidden.
                                    if ( disposeOnClose )
                                        dispose();
                                }
                                else if ( ( operationId == 1 || operationId == 16 ) &&
                                     responseId == 0 )
                                {
                                    Utilities.showErrorMessage( this, strMessage );
                                }
                                else if ( responseId == 0 )
                                {
                                    Utilities.showErrorMessage( this, strMessage );
                                }
                            }
                        }
                        // Cleared after all items are read, so OK works again whether the
                        // operation succeeded or failed.
                        bOKPressed = false;
                    } catch ( IOException e ) {
                        e.printStackTrace();
                    }
				    
				}
                else if ( theIterator.getSubType() == 11055 )
                {
                    // Status messages of subtype 11055 only update the parent dialog's status text
                    // and do not touch the busy state or bOKPressed.
                    try
                    {
                        while( theIterator.next() )
                        {
                            if ( theIterator.getItemType() == 11102 )
                            {
                                // The leading int is read to move past it to the status string,
                                // and its value is not used.
                                int indexName = theIterator.readInt();
                                String theName = theIterator.getUTFString();
                                Object[] message = new Object[1];
                                message[0] = "Status= " + theName;
                                RuntimeContext.instance();
                                Logger.instance().println( message );
                                CVMMInstDialog.instance( getContext() ).setStatusMessage( theName );
                            }
                        }
                    }
                    catch( IOException ie )
                    {
                        ie.printStackTrace();
                    }
                }
			}

		// Every message type other than 9 is ignored.
		default:
		}
		
	}


	/** Return the context this dialog is used in
	 */
	public IContext getContext() {
		// Throws if called before the builder assigns deviceNode, which is why the constructors
		// pass mmDeviceNode.getContext() to super directly.
		return deviceNode.getContext();
	}

}
