/*
 * Shows a modal dialog listing the given applications for multi-selection. OK is accepted only
 * when at least one row is selected. It then gathers the selected elements from the original list,
 * in the order the indices come back, and closes. Callers read getSelectedApps after the dialog
 * returns; it stays null if OK never succeeded.
 */
package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ToolTipListBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DeleteAppsFromUnitDialog extends PropertyDialog2
{
    private List appList;
    /**
     * Stays null until a successful OK, so a cancelled dialog returns null from getSelectedApps.
     */
    private List selectedApps;
    
    private JSLabel selectLb;
    
    private ToolTipListBox appLst;
    private AppListModel appModel;
        
    public DeleteAppsFromUnitDialog( IContext context, JDialog frame, List appList_, String title )
    {
        super( context, frame, title, true );
        appList = appList_;
        
        initDialog();
        this.setLocationRelativeTo( frame );
    }
    
    public DeleteAppsFromUnitDialog( IContext context, JFrame frame, List appList_, String title )
    {
        super( context, frame, title, true );
        appList = appList_;
        
        initDialog();
        this.setLocationRelativeTo( frame );
    }

    private void initDialog()
    {
        selectLb = new JSLabel(RecdirStringBank.ida_recdir_DeleteAppsFromUnitDialog_key1.getI18n() );
        
        // The model reads the caller's list directly, so row indices are positions in appList.
        appModel = new AppListModel( appList );
        appLst = new ToolTipListBox( appModel );
        
        JPanel contentPanel = getCenterPanel();
        contentPanel.setLayout( new BorderLayout() );
        
        JPanel panel = new JPanel( new GridBagLayout() );
        contentPanel.add( panel, BorderLayout.NORTH );
        // c1 is reused for both rows: first the left-aligned label, then the scroll pane, which is
        // set to fill both directions.
        GridBagConstraints c1 = new GridBagConstraints();
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.weightx = 1.0;
        c1.anchor = GridBagConstraints.WEST;
        c1.insets = new Insets( 12, 15, 2, 20 );
        panel.add( selectLb, c1 );
        c1.fill = GridBagConstraints.BOTH;
        c1.insets = new Insets( 2, 15, 6, 20 );
        panel.add( new JScrollPane( appLst ), c1 );

        createHelpLink();
        
        pack();
    }
    
    private void createHelpLink()
    {
        // The help topic ID is built from the extension that Utilities reports for module 47.
        int moduleId = 47;
        String extension = Utilities.getHelpModuleExtension( moduleId );
        createHelpBroker( Utilities.getHelpModuleTitle( moduleId ) );
        setCurrentID( "english-en-us-" + extension + "-NO_TOCHEADINGS.txt-AddVolAppdialog" );
    }

    public void okButtonActionPerformed( ActionEvent e )
    {
        int[] rows = appLst.getSelectedIndices();
        // With no selection an error is shown and the dialog stays open.
        if( rows.length == 0 )
        {
            Utilities.showErrorMessage( this, RecdirStringBank.You_must_select_at_least_one_app6.getI18n() );
            return;
        }
        
        // A fresh list on each successful OK replaces any earlier result.
        selectedApps = new ArrayList();
        for( int i = 0; i < rows.length; i++ )
        {
            // Valid only because the list box model is backed by this same list, so each selected
            // row maps to the same index.
            Object app = appList.get( rows[i] );
            selectedApps.add( app );
        }
        
        super.okButtonActionPerformed( e );
    }
    
    public List getSelectedApps()
    {
        return selectedApps;
    }
    
    private class AppListModel extends AbstractListModel
    {
        private List apps;
        private List appDesc;
        
        public AppListModel( List apps )
        {
            this.apps = apps;
        }
        
        public Object getElementAt( int index )
        {
            // Out-of-range indices give an empty string instead of throwing; for example, with 3
            // apps an index of 3 or -1 returns "".
            if( index < 0 ||  index >= apps.size() )
                return "";
            return apps.get( index );
        }
        
        public int getSize()
        {
            return apps.size();            
        }
    }
}
