/*
 * A dialog that holds a DatabaseConfigurationPanel built from SQL subclient objects, with an added
 * Discover button that refreshes the panel. OK first asks the panel to validate through makeMin.
 * It then writes the database lists into the caller's subclient configuration map and closes the
 * dialog. Cancel sets isCancelClicked so the caller can tell how the dialog was closed. dispose
 * clears the panel's table and combo box references before the base class disposes the window.
 */
package telnerex.ida.common.GUIComponents;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.sql.SqlSubclientObject;
import telnerex.net.SelfAppIdItem;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JPanel;

public class DatabaseConfigDialog extends PropertyDialog2 implements CommCellAware
{
	@Override
	public IContext getContext() {
		return context;
	}
		
	private IContext context;
	DatabaseConfigurationPanel m_configPanel = null;
    protected Utilities.DefaultCapableButton configureButton = new Utilities.DefaultCapableButton(StringBank.DISCOVER_1.getI18n());
    /**
     * Read by the caller after the dialog closes: set true on cancel and false after a successful
     * OK.
     */
    public boolean isCancelClicked = false;
    /**
     * The caller's map, updated in place through the panel when OK succeeds.
     */
    HashMap m_subclientConfiguration;
    
    public DatabaseConfigDialog( IContext context, Vector vector, HashMap subclientConfig, SelfAppIdItem oIdaItem )
    {
        super( context  );
        this.context = context;
        setTitle( CommonStringBank.Database_Configuration.getI18n() );
        m_subclientConfiguration = subclientConfig;
        // Rebuilds the button row so Discover sits between Cancel and Help; the dialog handles
        // Discover clicks itself in actionPerformed.
        m_buttonPanel.removeAll();
		m_buttonPanel.add( okButton );		
		m_buttonPanel.add( cancelButton );
		m_buttonPanel.add( configureButton );
		configureButton.addActionListener( this ); 		 
		m_buttonPanel.add( helpButton );
		
		// Merges the content of every subclient into one list. Each element must be a
		// SqlSubclientObject or the cast fails, and a null or empty vector gives an empty list.
		Vector vList = new Vector();
		if(vector != null && vector.size() > 0)
		{
			int size = vector.size();
			for(int i = 0 ; i<size ; i++)
			{
				vList.addAll(((SqlSubclientObject)vector.get(i)).m_content.getSubclientContent());
			}
		}

		m_configPanel = new DatabaseConfigurationPanel(getContext(), this , vList , vector , oIdaItem );
		JPanel panel = getCenterPanel();        
		panel.setLayout( new BorderLayout() );
		panel.add( m_configPanel );
		
		createHelpLink();
		pack();
    }
	
	private void createHelpLink( )
	{
		// Both the help broker title and the topic id come from the help module of app id 4.
		int appId = 4;
		String stHelpExtension = Utilities.getHelpModuleExtension(appId);		
		createHelpBroker( Utilities.getHelpModuleTitle(appId) );	
		setCurrentID( "english-en-us-" + stHelpExtension + "-NO_TOCHEADINGS.txt-AddDatabasetoGalaxy"); 
	}
		
    /** 
     * Invoked when an action occurs. 
     */
    public void actionPerformed( ActionEvent ev )
    {
        //Discover button clicked
        if( ev.getSource() == configureButton )
        {
            m_configPanel.refresh( );
        }
        else
        {
            super.actionPerformed( ev );
        }
    }

    /**
     * Validates the panel and applies the database associations to the subclients
     * @param ae
     */
    public void okButtonActionPerformed( ActionEvent ae )    
    {	   
       // If validation fails, the dialog stays open and the map is left unchanged.
       if(!m_configPanel.makeMin())
       {
    	   return;
       }

       m_configPanel.updateDatabaseListForSubClients(m_subclientConfiguration);
       isCancelClicked = false;
      
       super.okButtonActionPerformed(ae);	
    }
    
    public void cancelButtonActionPerformed(ActionEvent e)
    {
    	isCancelClicked = true;
		super.cancelButtonActionPerformed(e);		
    }
            
    public void dispose( )
    {
        // Removes the components and drops the panel's combo boxes, table data, label and model
        // before the base class disposes the window.
        removeAll( );
        m_configPanel.m_subclientComboBox = null;
        m_configPanel.m_multipleAssocComboBox = null;
        m_configPanel.m_tableData = null;
        m_configPanel.m_multiSelectionLabel = null;
        m_configPanel.m_tableModel = null;
		super.dispose( );
    }
    
}
