/*
 * Wraps an ApplicationTypePropertyPanel in a modal property dialog for one ApplicationTypeData. On
 * OK it validates the panel, writes the fields into the data object it was given and records that
 * OK was clicked, then lets the superclass close it. Callers read isOkClicked after setVisible
 * returns to decide whether to save.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class ApplicationTypePropertyDialog extends PropertyDialog2
{
    private ApplicationTypeData data;
    /**
     * Stays false when the dialog is cancelled or closed, so callers treat those cases as "no
     * change".
     */
    private boolean okClicked = false;
    
    private ApplicationTypePropertyPanel propPanel;
        
    public ApplicationTypePropertyDialog( JDialog frame, String title, ApplicationTypeData data_ )
    {
        super( data_.getContext(), frame, title, true );
        data = data_;
        
        initDialog();
        this.setLocationRelativeTo( frame );
    }
    
    public ApplicationTypePropertyDialog( JFrame frame, String title, ApplicationTypeData data_ )
    {
        super( data_.getContext(), frame, title, true );
        data = data_;
        
        initDialog();
        this.setLocationRelativeTo( frame );
    }

    private void initDialog()
    {
        JPanel contentPanel = getCenterPanel();
        contentPanel.setLayout( new BorderLayout() );
        propPanel = new ApplicationTypePropertyPanel( data );
        contentPanel.add( propPanel, BorderLayout.NORTH );
        
        createHelpLink();
        pack();
    }

    public void okButtonActionPerformed( ActionEvent e )
    {
        // On failed validation the panel has already shown its error, and returning here keeps the
        // dialog open.
        if( ! propPanel.validateInput() )
            return;
            
        // This writes straight into the data object passed to the constructor, which is why the
        // edit path hands in a copy.
        propPanel.saveInput();
        okClicked = true;
        super.okButtonActionPerformed( e );
    }
    
    public boolean isOkClicked()
    {
        return okClicked;
    }
    
    public void setMarkedForDelete( boolean v )
    {
        if( v )
        {
            // With OK removed and Cancel relabelled Close, the dialog cannot set okClicked.
            m_buttonPanel.remove( okButton );
            cancelButton.setText( StringBank.CLOSE.getI18n() );
        }
    }
    
    private void createHelpLink()
    {
        // The help topic ID is built from the extension that Utilities reports for this module
        // number.
        int moduleId = 72;
        String extension = Utilities.getHelpModuleExtension( moduleId );
        createHelpBroker( Utilities.getHelpModuleTitle( moduleId ) );
        setCurrentID( "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-ApplicationTypedialog" );
    }
}
