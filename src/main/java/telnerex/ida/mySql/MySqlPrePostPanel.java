/*
 * A Swing panel that edits a MySQL subclient's pre-backup and post-backup commands and a checkbox
 * for running the post-backup process on all attempts. On clients that are not Unix it also shows
 * the user the commands run as. The constructor reads the starting values from the subclient data,
 * builds the widgets, then lays them out in a GridBagLayout. Each Browse button opens a client
 * browse dialog, which sends the chosen path back to this panel through setSrcPath; the source id
 * the pressed button stored decides which text field receives it. Callers read the results through
 * the command and user getters, validatePrePost and getSubClientFlag.
 */
package telnerex.ida.mySql;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 Panel for the pre/post backup process commands of a MySQL subclient.
 */
public class MySqlPrePostPanel
    extends JPanel
    implements BrowseString, CommCellAware
{
    
	/**
	 * Must be set before initComponents runs, because building the impersonation panel reads it
	 * through getContext.
	 */
	private IContext context ;
	
	/**
	 * @return  Returns the context.
	 */
	public IContext getContext() {
		return context;
	}
   
    JSLabel m_preBackupLabel;
    JSLabel m_postBackupLabel;
    
    FSTextField m_preBackupTf;
    FSTextField m_postBackupTf;
    PrePostUserPanel m_impersonationPanel;
    MySqlsubClientData m_subClientData;
    
    JButton m_preBackupBrowseButton;
    JButton m_postBackupBrowseButton;
    JButton m_changeUserButton;
    /**
     * These ids are written into m_sourceIdForBrowse by BrowseAction. Its starting value 0 matches
     * neither, so setSrcPath ignores any path that arrives before a Browse button has been
     * pressed.
     */
    final int BROWSE_SOURCE_PREBACKUP  = 1;
    final int BROWSE_SOURCE_POSTBACKUP  = 2;
	
	private int m_sourceIdForBrowse = 0;
    JSLabel m_runAsLb;
    JSLabel m_impersonationModeLb;
    
    /**
     * Its label comes from the MySQL string bank; initComponents sets its starting state, and
     * getSubClientFlag reads it back.
     */
    JCheckBox runPostBackup = new JCheckBox(MySqlStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());
    /**
     * One constraints object is reused for every add through Utilities.getConstraints; this works
     * because GridBagLayout keeps its own copy of the constraints for each component.
     */
    GridBagConstraints gbc = new GridBagConstraints();

    public MySqlPrePostPanel( IContext context, MySqlsubClientData subClientData )
    {
    	// Context and subclient data are stored first, then widgets are built, then laid out;
    	// layoutComponents adds the fields initComponents creates, so the two calls cannot be
    	// swapped.
    	this.context = context;
        m_subClientData = subClientData;
        initComponents();
        layoutComponents();
    }

    public void initComponents()
    {
        m_preBackupLabel = new JSLabel(MySqlStringBank.Pre15Backup_Process7.getI18n());
        m_postBackupLabel = new JSLabel(MySqlStringBank.Post15Backup_Process7.getI18n());

        // The text field type argument is chosen from the subclient's Unix flag, the same flag
        // that picks the browse dialog's last argument.
        m_preBackupTf = FSTextField.getTextField(m_subClientData.getIsUnixOS() ? 19 : 0 );
        m_postBackupTf = FSTextField.getTextField( m_subClientData.getIsUnixOS() ? 19 : 0 );
        m_preBackupTf.setColumns( 32 );
        m_postBackupTf.setColumns( 32 );

        m_preBackupTf.setText(  m_subClientData.getPreBackupCommand() );
        m_postBackupTf.setText(  m_subClientData.getPostBackupCommand() );
        
        // The subclient's name is the single format argument for both browse dialog titles.
        Object[] titleArgs = new Object[] {m_subClientData.getAppId().getSubclientIdNameItem().getName()};
        String title = MessageFormat.format( StringBank.BROWSING_FOR_PREBACKUP_1.getI18n(), titleArgs);
        m_preBackupBrowseButton = new JButton( new BrowseAction( title, BROWSE_SOURCE_PREBACKUP ) );
        title = MessageFormat.format(  StringBank.BROWSING_FOR_POSTBACKUP_1.getI18n(), titleArgs);
        m_postBackupBrowseButton = new JButton( new BrowseAction( title, BROWSE_SOURCE_POSTBACKUP ) );
        
        // Built on every OS, because getImpersonateUser and the password getter read from it, even
        // though its widgets are only added to the panel when the client is not Unix.
        m_impersonationPanel = new PrePostUserPanel( getContext(), m_subClientData.getImpersonateUser(), 152, 7);
        m_runAsLb = m_impersonationPanel.getRunAsLabel();
        m_impersonationModeLb = m_impersonationPanel.getImpersonationModeLabel();
	    m_changeUserButton = m_impersonationPanel.getChangeUserButton();
	    // Checked only when bit 0x4000 of the properties flag is set: 0x4001 gives checked and
	    // 0x0001 gives unchecked.
	    runPostBackup.setSelected( (m_subClientData.getPropertiesFlag()&0x4000) == 0x4000 );
    }

    public void layoutComponents()
    {
        setLayout( new GridBagLayout() );
        
        // A width of REMAINDER ends the grid row, so each label sits on its own row and each text
        // field shares the next row with its Browse button.
        add( m_preBackupLabel, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 10 )));
        add( m_preBackupTf, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 20, 0, 0 )));
        add( m_preBackupBrowseButton, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 10 )));
        
        add( m_postBackupLabel, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 10 )));
        add( m_postBackupTf, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 20, 0, 0 )));
        add( m_postBackupBrowseButton, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 10 )));

        add( runPostBackup, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,10,0,10)));
        // Unix clients get no run-as row, which matches validatePrePost skipping the user check
        // for them.
        if( !m_subClientData.getIsUnixOS() ) {
            addImpersonationPanel();
        }   
        
        // This empty filler panel takes weight 1 in both directions with BOTH fill, so it absorbs
        // the spare space and keeps the rows above packed at the top.
        add( new JPanel(), Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 )));
    }

	public void addImpersonationPanel()
	{
		add( m_runAsLb, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 0 )));
		add( m_impersonationModeLb, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 0 )));
		add( m_changeUserButton, Utilities.getConstraints( gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets( 10, 10, 0, 10 )));
	}

	/**
	 * {@inheritDoc}
	 */
    @Override
    public void setSrcPath(Object path) 
    {
        // Puts the browsed path into whichever field matches the last pressed Browse button; an
        // unknown source id changes nothing.
        String szPath = path.toString();
        if( szPath == null )
            return;

        switch( m_sourceIdForBrowse ) {

        case BROWSE_SOURCE_PREBACKUP:
            m_preBackupTf.setText( szPath );
            break;
        case BROWSE_SOURCE_POSTBACKUP:
            m_postBackupTf.setText( szPath );
            break;
        default:
            break;
        }
    }

    public StringPath getPreBackupCommand()
    {
        // Empty text is reported as null rather than an empty path, so callers test for null;
        // otherwise the field's own getPath result is returned.
        if( m_preBackupTf.getText() == null || m_preBackupTf.getText().length() <= 0 )
            return null;
        return m_preBackupTf.getPath();
    }
    
    public StringPath getPostBackupCommand()
    {
        if( m_postBackupTf.getText() == null || m_postBackupTf.getText().length() <= 0 )
            return null;
        return m_postBackupTf.getPath();
    }
    
    public IdNameItem getImpersonateUser()
    {
        return m_impersonationPanel.getUserIdNameItem();
    }
    
    public String getImpersonateUserPassword()
    {
        return m_impersonationPanel.getUserPassword();
    }

    private class BrowseAction extends AbstractAction
    {
        /**
         * Each action carries its own dialog title and source id, so one class serves both Browse
         * buttons.
         */
        private String title;
        private int browseSourceId;

        public BrowseAction( String title, int sourceId ) 
        { 
            super( StringBank.BROWSE.getI18n() );
            this.title = title;
            this.browseSourceId = sourceId;
        }

        @Override
        public void actionPerformed( ActionEvent e ) 
        {
        	// The source id is recorded before the dialog opens, so the setSrcPath callback can
        	// tell which field the path belongs to.
        	MySqlPrePostPanel.this.m_sourceIdForBrowse = browseSourceId;
	        
	        ClientNode clientNode;
	        // The client node is looked up by the client id from the subclient's app id and cast
	        // to ClientNode for the dialog.
	        clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId( m_subClientData.getAppId().getClientId());
	        ClientBrowseDialog browseDialog;
	        // The panel itself is passed as the BrowseString target; the dialog's last argument is
	        // chosen from the Unix flag.
	        browseDialog = new ClientBrowseDialog( false,
	                                               MySqlPrePostPanel.this,
	                                               clientNode,
	                                               0,
	                                               1025,
	                                               0,
	                                               title,
	                                               false,
	                                               m_subClientData.getIsUnixOS() ? 19 : 1 );
	        
	        browseDialog.setVisible( true );
        }
    }
    
    public boolean validatePrePost()
    {
        // Unix clients always pass, since they have no impersonation user to check.
        if( m_subClientData.getIsUnixOS() )
            return true;
        String preBackupCommand = getPreBackupCommand() == null ? "" : getPreBackupCommand().toString();
        String postBackupCommand = getPostBackupCommand() == null ? "" : getPostBackupCommand().toString();
        
        // With neither command entered there is nothing to run, so no user is required.
        if( preBackupCommand.length() == 0 && postBackupCommand.length() == 0 )
            return true;
        
        IdNameItem increItem = m_impersonationPanel.getUserIdNameItem();
	    // Fails only when the user has id 0 and an empty name: (0, "") gives false, while (0,
	    // "admin") or (5, "") gives true.
	    if( ((increItem.getId()==0) && (increItem.getName().length()==0))) {
	        return false;
	    }
	    return true;
    }

    public int getSubClientFlag()
    {
        // Starts with bit 0x4000 set, and the XOR clears it when the checkbox is off, so the
        // result is either 0x4000 or 0.
        int flag = 0x4000;
        
        if( !runPostBackup.isSelected() )
            flag = flag^0x4000;
            
        return flag;
    }
}
