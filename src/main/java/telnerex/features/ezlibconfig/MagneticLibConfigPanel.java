/*
 * Swing panel where the user picks the storage location for a magnetic library: either a folder on
 * the media agent's local disk or a network share with a user account. The owner fills and locks
 * the controls with loadPanelWithData, can check the entry with isUserInputValid, and copies the
 * path and credentials back with updateDataFromPanel. The Browse button runs BrowseAction, which
 * opens either a media agent folder browser or a network browser depending on the selected radio
 * button. The Edit button runs EditUserAccountAction. One NetBrowseStringImpl instance holds the
 * network path and credentials, and the actions and the data methods all read and write through
 * it.
 */
package telnerex.features.ezlibconfig;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.UncFSTextField;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeUserPasswordDomainDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.GUIMessage;
import telnerex.wizard.WizardStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This panel is displayed to get mount path information for magnetic library.
*/

public class MagneticLibConfigPanel extends JPanel implements CommCellAware {
    private static final String USE_LOCAL_DISK = EzlibconfigStringBank.Use_Local_Disk.getI18n();
    private static final String NETWORK_SHARE_USER_ACCOUNT = EzlibconfigStringBank.Network_share_user_account.getI18n();
    private static final String ENTER_MOUNT_PATH = EzlibconfigStringBank.Enter_backup_destination_folder.getI18n();
    private static final String USER_ACCOUNT_INFORMATION = EzlibconfigStringBank.features_ezlibconfig_MagneticLibConfigPanel_key11.getI18n();
    private static final String ENTER_USER_ACCOUNT_INFORMATION = EzlibconfigStringBank.Enter_User_Account_Information.getI18n();
    private static final String SELECT_MOUNT_PATH = EzlibconfigStringBank.Select_backup_destination_folder.getI18n();
    private static final String MEDIA_AGENT_COULD_NOT_BE_LOADED = EzlibconfigStringBank.MediaAgent_could_not_be_loaded6.getI18n();
    private static final String BROWSE_MEDIA_AGENT_0 = EzlibconfigStringBank.Browse_MediaAgent_10012.getI18n();
    
    
    /**
     * This object is handed to the network browse dialog, and networkBrowseAction reads the chosen
     * path from it afterwards. It also carries the user name and password, so one instance keeps
     * the credentials across browsing, account editing and data transfer.
     */
    private class NetBrowseStringImpl implements NetBrowseString
    {
   	 public NetBrowseStringImpl()
   	 {
   		 
   	 }
   	
   	/**
   	  * @return Returns the srcPath.
   	  */
   	public String getSrcPath() {
   		return srcPath;
   	}
   	
   	/**
   	  * Set the source path.
   	  */
   	 public void setSrcPath(Object object) {
   		
   			// A null selection is stored as an empty string, which networkBrowseAction treats as
   			// nothing chosen; before any call srcPath is null, and that check handles it too.
   			if(object == null)
   			{
   				this.srcPath = "";
   			}
   			else
   			this.srcPath = object.toString();
   		
   	}
   	 
   	 
   	 /**
   	  * Either value may be null; EditUserAccountAction passes null for both when no account is to
   	  * be used.
   	  */
   	 public void setUserInfo( String userName, String userPassword )
   	 {
   		 this.userName = userName;
   		 this.userPassword = userPassword;
   	 }
   	 
   	 public String getUserName( )
   	 {
   		 return userName;
   	 }
   	 public String getUserPassword( )
   	 {
   		 return userPassword;
   	 }
   	 
   	 public void repaint( )
   	 {
   		
   	 }
   	 private String userName;
   	 private String userPassword;
    	private String srcPath;
    }
    
    private JDialog containingDialog;
    private MediaAgentNode mediaAgentNode;
    private JSLabel uiEnterMountPathLb;
    private FSTextField uiMountPathTf;
    private JButton uiBrowseBt;
    private MultilineLabel uiExplanationMll;
    private JSLabel uiUserAccountLb;
    /**
     * Display only. isUserInputValid checks its text for network share credentials, and every
     * change to it also updates the user name held in netBrowseStr.
     */
    public JTextField uiUserAccountTf;
    private JButton uiEditBt;
    private JRadioButton uiUseLocalDiskRb;
    private JRadioButton uiUseNetworkShareRb;
        
    
    /**
     * Single holder shared by the whole panel; replacing it would cut the browse and edit actions
     * off from the credentials that updateDataFromPanel copies out.
     */
    private NetBrowseStringImpl netBrowseStr = new NetBrowseStringImpl();

    /**
     * Instantiates a new maglib path selection panel.
     * 
     * @param containingDialog
     *            the containing dialog
     * @param selectedMediaAgent
     *            the selected media agent
     */
    public MagneticLibConfigPanel( JDialog containingDialog, MediaAgentNode selectedMediaAgent ) {
        // selectedMediaAgent must be non-null here, because createMountPathField reads its OS type
        // while the components are built.
        super(new GridBagLayout( ));

        this.containingDialog = containingDialog;
        this.mediaAgentNode = selectedMediaAgent;
        initPanel( );
    }

    private void initPanel( ) {
        initComponents( );
        layoutPanel( );
    }

    private void initComponents( ) {
        uiEnterMountPathLb = new JSLabel( ENTER_MOUNT_PATH + ":" );

        createMountPathField( );

        uiBrowseBt = new JButton( StringBank.BROWSE.getI18n() );
        uiBrowseBt.addActionListener( new ActionListener( ) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The event is not used, so null is passed; BrowseAction has no fields, so a fresh
				// instance per click carries nothing over.
				new BrowseAction( ).actionPerformed( null );
			}
        } );

        uiExplanationMll = new MultilineLabel( USER_ACCOUNT_INFORMATION );
        uiExplanationMll.setColumns( 20 );
        uiExplanationMll.setLineWrap( true );

        uiUserAccountLb = new JSLabel( NETWORK_SHARE_USER_ACCOUNT + ":" );
        uiUserAccountTf = new JTextField( 25 );

        uiEditBt = new JButton( StringBank.EDIT.getI18n() );
        uiEditBt.addActionListener( new ActionListener( ) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The context is read at click time, so a media agent set later through
				// setMediaAgent is the one used.
				new EditUserAccountAction(getContext( )).actionPerformed( e );
			}
        } );
        uiUserAccountTf.setEditable( false );

        uiUseLocalDiskRb = new JRadioButton( USE_LOCAL_DISK );
        uiUseNetworkShareRb = new JRadioButton( StringBank.USE_NETWORK_SHARE_1.getI18n() );

        ButtonGroup btGroup = new ButtonGroup( );
        btGroup.add( uiUseLocalDiskRb );
        btGroup.add( uiUseNetworkShareRb );

        // Local disk is selected by default, and this choice decides the branch taken by
        // BrowseAction and isUserInputValid until the user switches.
        uiUseLocalDiskRb.setSelected( true );

        String msg = EzlibconfigStringBank.features_ezlibconfig_MagneticLibConfigPanel_key14.getI18n();
        uiMatadorWarningMll = new MultilineLabel( msg );
        uiMatadorWarningMll.setColumns( 20 );
        uiMatadorWarningMll.setLineWrap( true );
    }

    private void createMountPathField( ) {
        uiMountPathTf = new FSTextField( );

        // The separator follows the media agent's OS family, and isUserInputValid reuses it when
        // validating a network share path.
        if ( GUIMessage.isUnixOS( mediaAgentNode.getOSType( ).getId( ) ) ) {
            uiMountPathTf.setSeparator( "/" );
        } else {
            uiMountPathTf.setSeparator( "\\" );
        }

        uiMountPathTf.setErrorString( WizardStringBank.Please_provide_valid_backup_destination_folder.getI18n() );
    }

    private void layoutPanel( ) {
        JPanel centralPanel = new JPanel( new GridBagLayout( ) );
        // Rows are added top to bottom in this order: radio buttons, mount path label with field
        // and Browse, a gap, the explanation, account label with field and Edit, then the warning.
        JPanel radioButtonPanel = GridbagHelper.createHorizontalBox( new JComponent [] { uiUseLocalDiskRb, uiUseNetworkShareRb } );
        GridbagHelper.addPanel( centralPanel, radioButtonPanel );

        JPanel mountPathEntryPanel = GridbagHelper.createPanelWithTextFieldAndButton( uiMountPathTf, uiBrowseBt );
        GridbagHelper.addTwoRows( centralPanel, uiEnterMountPathLb, mountPathEntryPanel );

        GridbagHelper.addGapBetweenRows( centralPanel );
        GridbagHelper.addPanel( centralPanel, uiExplanationMll );

        JPanel panelWithUserAccount = GridbagHelper.createPanelWithTextFieldAndButton( uiUserAccountTf, uiEditBt );
        GridbagHelper.addTwoRows( centralPanel, uiUserAccountLb, panelWithUserAccount );

        GridbagHelper.addPanel( centralPanel, uiMatadorWarningMll );

        GridbagHelper.addGapOnTop( this );
        GridbagHelper.addPanel( this, centralPanel );
        // A bit of filler to force the panel to remain at the top
        GridbagHelper.addPanelStretched( this, new JPanel( ) );
    }

    public void loadPanelWithData( MagLibConfigData magLibConfigData ) {
        if ( magLibConfigData.isMatador( ) ) {
            disableControlsForMatador( );
        }
        if(magLibConfigData.isMatador( ))
        {
        	uiMountPathTf.setText( magLibConfigData.getLibraryName( ) );
        }
        else
        {
	        if(!magLibConfigData.isEntryPtFromCDR())
	        {
	        	// A non-zero library id means an existing library is being edited, so the path is
	        	// locked and firstTimeEZ is cleared on the data object; with id 0 the path stays
	        	// open to choose.
	        	if(magLibConfigData.getLibraryId( ) != 0)
	        	{
	        		uiMountPathTf.setEnabled(false);
	    	        uiBrowseBt.setEnabled(false);
	        		magLibConfigData.setFirstTimeEZ(false);
	        	}
	        	else
	        	{
	        		uiMountPathTf.setEnabled(true);
	    	        uiBrowseBt.setEnabled(true);
	    	        magLibConfigData.setFirstTimeEZ(true);
	        	}
	        	
	        	uiMountPathTf.setText( magLibConfigData.getMountPathForMagLib( ) );
	        }
	        else
	        {
	        	// Only the text field is enabled in this branch; the Browse button keeps whatever
	        	// enabled state it already had.
	        	uiMountPathTf.setEnabled(true);
	        	uiMountPathTf.setText("");
	        	//if the entry pt is from CDR start with an empty mount path
	        }
        }
        // Credentials go into both the visible field and netBrowseStr, so an account the user
        // leaves alone is written back unchanged by updateDataFromPanel.
        uiUserAccountTf.setText( magLibConfigData.getUserNameForMagLib() );
    	netBrowseStr.setUserInfo( magLibConfigData.getUserNameForMagLib(), magLibConfigData.getPasswordForMagLib() );
        // The warning is hidden unless a new library is being created in Matador mode; nothing in
        // this class shows it again once it is hidden.
        if ( !magLibConfigData.isCreatingLibraryForMatador( ) ) {
            uiMatadorWarningMll.setVisible( false );
        }
    }

    /**
     * Only the relabelled, read-only field remains visible, showing the library name.
     */
    private void disableControlsForMatador( ) {
        uiUseLocalDiskRb.setVisible( false );
        uiUseNetworkShareRb.setVisible( false );
        uiEnterMountPathLb.setText( EzlibconfigStringBank.Magnetic_Library7.getI18n() );
        uiMountPathTf.setEditable( false );
        uiBrowseBt.setVisible( false );
        uiExplanationMll.setVisible( false );
        uiUserAccountLb.setVisible( false );
        uiUserAccountTf.setVisible( false );
        uiEditBt.setVisible( false );
    }

    /**
     * Populate the specified <code>MagnLibConfigData</code> object with selection from this panel.
     */
    public void updateDataFromPanel( MagLibConfigData magLibConfigData ) {
        // In Matador mode the field holds the library name, so it must not be written back as the
        // mount path.
        if ( !magLibConfigData.isMatador( ) ) {
            magLibConfigData.setMountPathForMagLib( uiMountPathTf.getText( ) );
        }
        // Credentials come from netBrowseStr, not from the visible field, and are null after the
        // user chose not to use an account.
        magLibConfigData.setUserNameForMagLib( netBrowseStr.getUserName() );
        magLibConfigData.setPasswordForMagLib( netBrowseStr.getUserPassword() );
    }

    /**
     * Returns the raw field text without any validation.
     */
    public String getMouthPath( ) {
        return uiMountPathTf.getText( );
    }

    @Override
    public IContext getContext( ) {
        return mediaAgentNode.getContext( );
    }

    /**
     * Sets the media agent.
     */
    public void setMediaAgent( MediaAgentNode mediaAgentNode  ) {
        this.mediaAgentNode = mediaAgentNode;
    }
    
    public MediaAgentNode getMediaAgent( ) {
        return this.mediaAgentNode;
    }
    

    /**
     * This is action opens browse dialog and display Media Agent folders.
     * 
     */
    private class BrowseAction extends AbstractAction {
        public void actionPerformed( ActionEvent e ) {
            // The constructor cannot finish with a null node, so this case only arises after
            // setMediaAgent(null); it is reported instead of opening a dialog.
            if ( mediaAgentNode == null ) {
                Utilities.showErrorMessage( uiBrowseBt, MEDIA_AGENT_COULD_NOT_BE_LOADED );
                return;
            }

            if ( uiUseLocalDiskRb.isSelected( ) ) {
                mediaAgentBrowseAction( );
            } else {
                networkBrowseAction( );
            }
        }

        private void networkBrowseAction( ) {
        	String dlgTitle = SELECT_MOUNT_PATH;
            boolean selectFiles = false;
            int dlgOptions = 0;
            int browseOptions = 1024;

            // The dialog receives netBrowseStr, and the chosen path comes back through it.
            ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog( mediaAgentNode.getContext( ), selectFiles, dlgOptions, browseOptions, dlgTitle, false, netBrowseStr, EzlibconfigStringBank.Report_Output1.getI18n(), 8 );
            clientBrowseDialog.setVisible( true );
            Object args [] = { "File Selected: " + netBrowseStr.getSrcPath() };
            Logger.instance( ).println( args );
            System.out.println( "File Selected: " + netBrowseStr.getSrcPath() );
            // A null or empty path means nothing was chosen, so the current field text is kept.
            if(netBrowseStr.getSrcPath( ) != null && !netBrowseStr.getSrcPath( ).equals( "" ))
            {
            	uiMountPathTf.setText(  netBrowseStr.getSrcPath()  );
            }
        }

        private void mediaAgentBrowseAction( ) {
            ClientNode clientNode = new ClientNode( getContext( ), mediaAgentNode.toString( ), mediaAgentNode.getId( ) );

            // The OS type passed to the dialog depends on the media agent: Unix is checked first,
            // then Netware, and any other OS keeps 1.
            int OSType = 1;

            if ( GUIMessage.isUnixOS( mediaAgentNode.getOSType( ).getId( ) ) ) {
                OSType = 19;
            } else if ( GUIMessage.isNetwareOS( mediaAgentNode.getOSType( ).getId( ) ) ) {
                OSType = 12;
            }

            String dlgTitle = MessageFormat.format( BROWSE_MEDIA_AGENT_0, mediaAgentNode.toString( ) );
            // This callback writes the chosen path, trimmed, straight into the field; a null
            // selection leaves the field untouched.
            BrowseString rtnBrowse = new BrowseString( ) {
				public void repaint() {
				}

				@Override
				public void setSrcPath(Object object) {
					if(object != null)
					{
						String srcPath = object.toString().trim();
						uiMountPathTf.setText(srcPath);
					}

				}
            };

            int dlgOptions = 1025;

            ClientBrowseDialog browseDialog = new ClientBrowseDialog( false, rtnBrowse, clientNode, 0, dlgOptions, 0, dlgTitle, false, OSType );

            browseDialog.enableWriteMode( );			
            browseDialog.setVisible( true );

        }

    }

    /**
     * Keeps the context captured when the button was clicked instead of reading it again from the
     * media agent.
     */
    private class EditUserAccountAction extends AbstractAction implements CommCellAware  {
		
		 private IContext context;
		 public EditUserAccountAction( IContext context ) {
		        this.context = context;
		    }

		    @Override
		    public IContext getContext() {
		        return context;
		    }
        public void actionPerformed( ActionEvent e ) {
            // The dialog starts with the current user name and an empty password; the account
            // option starts on only when a user name is already set.
            ChangeUserPasswordDomainDialog dialog = new ChangeUserPasswordDomainDialog( this.getContext( ), containingDialog, netBrowseStr.getUserName(), "", isUseAccount( ), true );

            dialog.setVisible( true );
            // Cancelling leaves both netBrowseStr and the visible field unchanged.
            if ( !dialog.isOkButtonClicked( ) ) {
                return;
            }
            if ( dialog.isUseUserAccount( ) ) {
            	netBrowseStr.setUserInfo( dialog.getUserName( ), dialog.getPassword( ) );
                uiUserAccountTf.setText( dialog.getUserName( ) );
            } else {
            	// Choosing no account clears both values to null, so updateDataFromPanel then
            	// writes null credentials.
            	netBrowseStr.setUserInfo( null, null );
                uiUserAccountTf.setText( "" );
            }
        }

        private boolean isUseAccount( ) {
            return (netBrowseStr.getUserName() != null && netBrowseStr.getUserName().length( ) > 0);
        }
    }

    /**
     * Checks if is user input valid.
     * 
     * @return true, if is user input valid
     */
    public boolean isUserInputValid( ) {            	
        // For a network share, the path is checked by a UncFSTextField that uses the field's
        // separator, and an empty account field then fails with a message. For local disk, the
        // entry fails only when getPath returns null.
        if ( uiUseNetworkShareRb.isSelected( ) ) 
        {
            UncFSTextField mountPathWithAccess = new UncFSTextField( uiMountPathTf.getSeparator( ), 1 );
            mountPathWithAccess.setErrorString( WizardStringBank.Please_provide_valid_backup_destination_folder.getI18n() );
            boolean ret = mountPathWithAccess.validatePath( uiMountPathTf.getText( ),uiMountPathTf.getSeparator( ) );
            if ( !ret ) {            	
                return ret;
            }
            // Only reached once the path has passed validation.
            if ( uiUserAccountTf.getText( ).length( ) == 0 ) {
                Utilities.showErrorMessage( WizardStringBank.PleaseProvideNetworkShareCredentials.getI18n() );
                return false;
            }
        } else if(uiMountPathTf.getPath() == null)
    	{
    		return false;
    	}

        return true;
    }
    
    /**
     * Created in initComponents; its visibility is the only one that depends on
     * isCreatingLibraryForMatador.
     */
    private MultilineLabel uiMatadorWarningMll;
}
