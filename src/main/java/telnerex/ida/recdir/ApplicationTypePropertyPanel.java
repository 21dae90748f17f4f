/*
 * Edits the fields of one ApplicationTypeData: the client shown read-only, then name, tag, and
 * suspend and resume script paths. validateInput reports every empty required field in a single
 * message, and saveInput writes the trimmed texts back into the same data object. Each Browse
 * button opens a client browse dialog on a background thread. The dialog gets this panel as its
 * BrowseString callback and returns the chosen path through setSrcPath, which uses
 * sourceIdForBrowse to pick the target field.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ApplicationTypePropertyPanel extends JPanel implements BrowseString
{
    private ApplicationTypeData data;
    
    private final static String STR_CLIENT = StringBank.CLIENT.getI18n();
    private final static String STR_APP_NAME = RecdirStringBank.Application_Name.getI18n();
    private final static String STR_APP_TAG = RecdirStringBank.Application_Tag.getI18n();
    private final static String STR_RESUME_SCRIPT = RecdirStringBank.Resume_Script_Pathname.getI18n();
    private final static String STR_SUSPEND_SCRIPT = RecdirStringBank.Suspend_Script_Pathname.getI18n();
        
    /**
     * This shared field decides which text field setSrcPath fills; BrowseAction sets it just
     * before opening the browse dialog, so the most recently started browse wins.
     */
    private int sourceIdForBrowse = 0;

    private final static int BROWSE_RESUME_SCRIPT = 0;
    private final static int BROWSE_SUSPEND_SCRIPT = 1;

    private JSLabel clientLb;
    private JSLabel appNameLb;
    private JSLabel appTagLb;
    private JSLabel resumeLb;
    private JSLabel suspendLb;
    
    private JTextField clientTf;
    private JTextField appNameTf;
    private JTextField appTagTf;
    private JTextField resumeTf;
    private JTextField suspendTf;
    
    private JButton resumeBrowseBt;
    private JButton suspendBrowseBt;
    
    public ApplicationTypePropertyPanel( ApplicationTypeData data_ )
    {
        super( new BorderLayout() );
        data = data_;
        initPanel();
    }

    private void initPanel()
    {
        clientLb = new JSLabel( STR_CLIENT + ":" );
        // The client is shown only; saveInput never writes it back.
        clientTf = new JTextField( data.getClient().getName(), 25 );
        clientTf.setEditable( false );
        
        appNameLb = new JSLabel( STR_APP_NAME + ":" );
        appNameTf = new JTextField( data.getApplicationType().getName(), 25 );
                
        appTagLb = new JSLabel( STR_APP_TAG + ":" );
        appTagTf = new JTextField( data.getApplicationTag(), 25 );
                
        resumeLb = new JSLabel( STR_RESUME_SCRIPT + ":" );
        resumeTf = new JTextField( data.getResumeScriptPath(), 25 );
        resumeBrowseBt = new JButton( new BrowseAction( BROWSE_RESUME_SCRIPT ) );
        
        suspendLb = new JSLabel( STR_SUSPEND_SCRIPT + ":" );
        suspendTf = new JTextField( data.getSuspendScriptPath(), 25 );
        suspendBrowseBt = new JButton( new BrowseAction( BROWSE_SUSPEND_SCRIPT ) );
        
        JPanel panel = new JPanel( new GridBagLayout() );
        add( panel, BorderLayout.NORTH );        
        
        // c1 places the label at the start of a row; c2's REMAINDER width makes each text field
        // end its row and stretch horizontally.
        GridBagConstraints c1 = new GridBagConstraints();
        c1.anchor = GridBagConstraints.WEST;
        c1.insets = new Insets( 12, 15, 6, 10 );
        GridBagConstraints c2 = new GridBagConstraints();
        c2.gridwidth = GridBagConstraints.REMAINDER;
        c2.weightx = 1.0;
        c2.fill = GridBagConstraints.HORIZONTAL;
        c2.insets = new Insets( 12, 10, 6, 20 );

        panel.add( clientLb, c1 );
        panel.add( clientTf, c2 );

        // Only the first row gets the larger top inset of 12; the rows after it use 6.
        c1.insets = new Insets( 6, 15, 6, 10 );
        c2.insets = new Insets( 6, 10, 6, 20 );

        panel.add( appNameLb, c1 );
        panel.add( appNameTf, c2 );

        panel.add( appTagLb, c1 );
        panel.add( appTagTf, c2 );

        // For the script rows c2 no longer ends the row, so the c3 Browse button can close it.
        // Suspend is laid out above resume.
        c2 = new GridBagConstraints();
        c2.weightx = 1.0;
        c2.fill = GridBagConstraints.HORIZONTAL;
        c2.insets = new Insets( 6, 10, 6, 10 );

        GridBagConstraints c3 = new GridBagConstraints();
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.fill = GridBagConstraints.HORIZONTAL;
        c3.insets = new Insets( 6, 10, 6, 20 );
        
        panel.add( suspendLb, c1 );
        panel.add( suspendTf, c2 );
        panel.add( suspendBrowseBt, c3 );

        panel.add( resumeLb, c1 );
        panel.add( resumeTf, c2 );
        panel.add( resumeBrowseBt, c3 );
    }
    
    public boolean validateInput()
    {                        
        ArrayList list = new ArrayList();
                        
        // Fields are checked bottom-up and each empty one requests focus, so focus ends on the
        // empty field checked last. For example, with name and suspend empty the list becomes
        // [Suspend, Name], is reversed to [Name, Suspend], and focus lands on the name field.
        if( suspendTf.getText().trim().length() == 0 )
        {
            list.add( STR_SUSPEND_SCRIPT );
            suspendTf.requestFocus();
        }
        
        if( resumeTf.getText().trim().length() == 0 )
        {
            list.add( STR_RESUME_SCRIPT );
            resumeTf.requestFocus();
        }
        
        if( appTagTf.getText().trim().length() == 0 )
        {
            list.add( STR_APP_TAG );
            appTagTf.requestFocus();
        }
        
        if( appNameTf.getText().trim().length() == 0 )
        {
            list.add( STR_APP_NAME );
            appNameTf.requestFocus();
        }
                            
        if( list.size() > 0 )
        {
            Collections.reverse( list );
            // The list is added through ArrayList.toString, so the missing labels show in
            // brackets, separated by commas, on an indented line.
            String msg = RecdirStringBank.The_following_required_fields_are_missing7.getI18n() + "\n\t" + list;
            Utilities.showErrorMessage( appNameTf, msg );
            return false;
        }
        
        return true;
    }

    public void saveInput()
    {
        // Only these four values are stored, all trimmed; nothing is saved unless validateInput
        // passed first, through the dialog.
        data.getApplicationType().setName( appNameTf.getText().trim() );
        data.setApplicationTag( appTagTf.getText().trim() );
        data.setResumeScriptPath( resumeTf.getText().trim() );
        data.setSuspendScriptPath( suspendTf.getText().trim() );
    }

    public void setSrcPath( Object path )
    {
        String path2 = path.toString();
        if( path2 == null )
            return;
        
        // An id other than the two browse constants leaves both fields unchanged.
        switch( sourceIdForBrowse )
        {
            case BROWSE_RESUME_SCRIPT:
                resumeTf.setText( path2 );
                return;

            case BROWSE_SUSPEND_SCRIPT:
                suspendTf.setText( path2 );
                return;
        }
    }

    /**
     * Each button keeps its own target id and copies it into the shared sourceIdForBrowse only
     * when clicked.
     */
    private class BrowseAction extends AbstractAction
    {
    	private int browseSourceId;
    	
    	public BrowseAction( int id )
    	{
			super( StringBank.BROWSE.getI18n() );
			browseSourceId = id;
		}

		public void actionPerformed( ActionEvent e )
    	{
		    // The browse dialog blocks, so it runs off the calling thread.
		    new Thread() 
		    {
		        public void run() 
		        {
		        	actionPerformedInNewThread();
		        }
		    }.start();    	    
    	}
    	
        public void actionPerformedInNewThread()
		{
			// Set before the dialog opens, so the callback to setSrcPath goes to this button's
			// field.
			sourceIdForBrowse = browseSourceId;
			                        
            IdNameItem client = data.getClient();
            // With no client on the data, no browse dialog opens.
            if( client == null )
                return;
            
            ClientsNode clientsNode = ClientsNode.instance( getContext() );
            // Assumes the ClientsNode child with the client's id exists and is a ClientNode.
            ClientNode clientNode = ( ClientNode ) clientsNode.getChildOfId( client.getId() );
            // browse option differs between Windows and non-Windows clients
            int backupSet;
            if( clientNode.isWindowsOS() )
                backupSet = 1;
            else
                backupSet = 19;
            
            String title = MessageFormat.format(
                    RecdirStringBank.Browsing_client_10012.getI18n(), 
                    new Object[]{ clientNode.getIdNameItem().getName() } );            

            // Passing this panel as the BrowseString is what routes the selected path back into
            // setSrcPath.
            ClientBrowseDialog dlg = new ClientBrowseDialog( false, ApplicationTypePropertyPanel.this, 
                clientNode, 
                0, 
                1025,
                0,
                title, false, backupSet );
            dlg.setVisible( true );            
		}
    }
    
    /**
     * The panel takes its context from the data object; BrowseAction uses it to find the
     * ClientsNode.
     */
    public IContext getContext()
    {
        return data.getContext();
    }
}
