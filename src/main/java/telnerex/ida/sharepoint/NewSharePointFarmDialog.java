/*
 * Shows a small dialog that offers two mutually exclusive ways to set up a SharePoint farm client,
 * manual or auto-configured, and opens the matching creation dialog on OK. The constructor lays
 * the radio buttons into the center panel inherited from PropertyDialog2 and drops the help
 * button. getOptionValue maps the selected button to MANUAL_CONFIG or AUTO_CONFIG, and
 * okButtonActionPerformed switches on that value before letting the base class finish the OK
 * handling.
 */
package telnerex.ida.sharepoint;

import telnerex.client.ClientStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *  GUI to distribute the new SharePoint Farm Client type based on the method of configuration.
 */


public class NewSharePointFarmDialog extends PropertyDialog2 implements CommCellAware 
{
    
    
    String message = ClientStringBank.Share_FARM_Client.getI18n();
    /**
     * Grouping the two radio buttons keeps at most one selected at a time; both are added to the
     * group in initComponents.
     */
    ButtonGroup m_buttonGroup = new ButtonGroup();


    JRadioButton manual = new JRadioButton( ClientStringBank.Manual.getI18n() );
    JRadioButton auto = new JRadioButton( ClientStringBank.Auto_Configured.getI18n() );
    
    /**
     * Field initializers run after the PropertyDialog2 constructor returns, so this holds whatever
     * center panel that constructor set up, and initComponents adds its rows to it.
     */
    final JPanel infoPanel = getCenterPanel();
    
    /**
     * These are the values getOptionValue returns and okButtonActionPerformed switches on.
     */
    public static final int MANUAL_CONFIG = 1;
    public static final int AUTO_CONFIG = 2;

    public NewSharePointFarmDialog( IContext context )
    {
        super( context );
        
        initComponents();
        setSize( new Dimension( 400, 200 ) );
        setLocationRelativeTo( BaseFrame.instance() );
        
        // Removes the help button inherited from PropertyDialog2's button panel, so this dialog
        // offers no help action.
        m_buttonPanel.remove( helpButton );
        

    }

    /**
     * The dialog itself is registered as the listener, which requires it to be an ActionListener
     * through PropertyDialog2.
     */
    protected void setActionListeners()
    {
        manual.addActionListener( this );
        auto.addActionListener( this );
    }

    public void initComponents()
    {
        setTitle( message );
        m_buttonGroup.add( manual );
        m_buttonGroup.add( auto );
        setActionListeners();
        // Manual is preselected, so getOptionValue yields MANUAL_CONFIG unless the user picks the
        // other option.
        manual.setSelected( true );

        JPanel panel = new JPanel();
        panel.setBorder( BorderFactory.createTitledBorder( ClientStringBank.Config_options.getI18n() ) );
        panel.setLayout( new GridBagLayout() );
        
        // The two option rows go into a titled GridBagLayout panel, and that panel is then placed
        // as a single row of the center panel; fillRemaining is called after that last row.
        LayoutUtils.addRow( panel, new JComponent[] { manual }, 10, false );
        LayoutUtils.addRow( panel, new JComponent[] { auto }, 10, true );

        LayoutUtils.addRow( infoPanel, new JComponent[] { panel }, 5, true );
        LayoutUtils.fillRemaining( infoPanel );
        
    }
    
    public int getOptionValue()
    {
        // Starts at MANUAL_CONFIG, so a valid option is still returned if neither button reports
        // itself selected.
        int value = MANUAL_CONFIG;
        if( manual.isSelected() )
        {
            value = MANUAL_CONFIG;
        }
        else if( auto.isSelected() )
        {
            value = AUTO_CONFIG;
        }
        return value;
    }
    
    public void okButtonActionPerformed( ActionEvent e )
    {
        // MANUAL_CONFIG sets the title on the pseudo-client creation dialog and shows it.
        // AUTO_CONFIG only constructs the UX creation dialog and makes no setVisible call here.
        switch( getOptionValue() )
        {
            case MANUAL_CONFIG:
               
                SharePointPseudoClientCreationDialog pCDlg = new SharePointPseudoClientCreationDialog( getContext() );
                pCDlg.setTitle(IdaStringBank.Create_SP_Pseudo_Client.getI18n());
                pCDlg.setVisible( true );
               
                break;
            case AUTO_CONFIG:                
               
                new SharePointUXPseudoClientCreationDialog( getContext() );
                                        
                break;
        }
        // The base OK handling runs after the switch, once the call for whichever creation dialog
        // was chosen has returned.
        super.okButtonActionPerformed( e );
        
    }
    
    public void cancelButtonActionPerformed( ActionEvent e )
    {
        super.cancelButtonActionPerformed( e );
    }
    
}
