/*
 * Builds a property dialog titled Failed Files that shows a scrollable list of file names, with
 * the OK and Help buttons removed and Cancel relabeled Close. The constructor lays out and packs
 * the dialog, then places it over the parent frame. setListData and setViewOrphanFiles fill and
 * retitle it, and packAndShow displays it.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This class shows the View Failed Files dialog
 */
public class ViewFailedFilesDuringReplicationDialog extends PropertyDialog2
{
    private SList uiFilesLst;
    private JScrollPane uiFilesScrl;
    
    private static final String ORPHAN_FILES = FilereplStringBank.Orphan_Files.getI18n();
    private static final String FAILED_FILES = StringBank.FAILED_FILES.getI18n();

    public ViewFailedFilesDuringReplicationDialog( IContext context, JFrame parentFrame )
    {
        super( context, parentFrame, FAILED_FILES, true );
        
        initDialog();
        setLocationRelativeTo( parentFrame );
    }

    private void initDialog()
    {
        initComponents();
        layoutDialog();
        pack();
    }

    private void initComponents()
    {
        uiFilesLst = new SList();
        // With a prototype value, the list sizes every cell from this one string instead of
        // measuring each entry, which fixes the list's preferred width; together with 16 visible
        // rows, this sets the packed size of the dialog.
        uiFilesLst.setPrototypeCellValue( "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA" );
        uiFilesLst.setVisibleRowCount( 16 );
        uiFilesScrl = new JScrollPane( uiFilesLst );
        
        m_buttonPanel.remove( okButton );
        m_buttonPanel.remove( helpButton );
        cancelButton.setText( StringBank.CLOSE.getI18n() );
    }
    
    private void layoutDialog()
    {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout( new BorderLayout() );
        
        centerPanel.add( uiFilesScrl );
    }

    /* Presenter specific methods */
    public void packAndShow()
    {
        pack();
        setVisible( true );
    }

    public void setListData( String[] data )
    {
        uiFilesLst.setListData( data );
    }
    
    public void setViewOrphanFiles( boolean isOrphan )
    {
        // Only a true flag changes the title; false keeps the failed-files title set in the
        // constructor.
        if ( isOrphan )
        {
            setTitle( ORPHAN_FILES );
        }
    }
}
