/*
 * Shows a resizable list of the root node's selected media agents, drawn by IconListRenderer with
 * a tooltip for each row, above Change (the relabelled OK button) and Help buttons. The list is
 * rebuilt from getSelectedMediaAgents in init, each time the dialog is made visible, and after a
 * MediaAgentSelectDialog is shown. If the list is empty on showing, the selection dialog opens
 * straight away. Disposal on close is turned off, so the instance survives being closed.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cvmmInst.components.IconListRenderer;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;

public class SelectedMediaAgentsDialog extends MMPropertyDialog
{

    SList       mediaAgentList  = null;
    MMRootNode  rootNode        = null;

    public SelectedMediaAgentsDialog( MMRootNode node )
    {
        super( node, CVMMInstDialog.instance(node.getContext()), StringBank.MEDIAAGENTS_1.getI18n(), false );

        rootNode = node;

        // The tooltip comes from the renderer component for the row under the pointer.
        // locationToIndex returns the nearest row, so a point below the last row gives that row's
        // tooltip, and it returns -1 only for an empty model, which leads to null.
        mediaAgentList = new SList( new SortedListModel()) 
        {
            public String getToolTipText()
            {
            	return super.getToolTipText();
            }

            public String getToolTipText( MouseEvent e )
            {
                if( e != null )
                {
                    Point p = e.getPoint();
                    ListCellRenderer renderer = getCellRenderer();
                    int index = locationToIndex( p );
                    if( index != -1 )
                    {
                        JComponent comp = (JComponent)renderer.getListCellRendererComponent(this, getModel().getElementAt( index ), index, isSelectedIndex( index ), true );
                        return comp.getToolTipText();
                    }
                }
                return null;
            }
        };

     
        // The list sets no tooltip text of its own, so it is registered by hand; otherwise
        // ToolTipManager would never call getToolTipText(MouseEvent).
        ToolTipManager.sharedInstance().registerComponent( mediaAgentList );

        init();
        // Keeps the dialog alive after it is closed so later setVisible calls can refresh and show
        // the same instance.
        setDisposeOnClose(false);
    }

    public void init()
    {
        setResizable( true );

        contentPane.removeAll();
        BorderLayout borderLayout = new BorderLayout( 10, 10 );
        contentPane.setLayout( borderLayout );

        SortedListModel model = (SortedListModel)mediaAgentList.getModel();
        // Clears the model before refilling so repeated calls do not duplicate entries.
        model.removeAllElements();

        ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();
        Iterator it = selectedMediaAgents.iterator();
        while( it.hasNext() )
        {
            model.addElement( ((MMMediaAgentNode)it.next()) );
        }

        mediaAgentList.setCellRenderer( new IconListRenderer() );
        JScrollPane scroll = new JScrollPane( mediaAgentList );
        scroll.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        contentPane.add( scroll, BorderLayout.CENTER );

        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 5, 0 ) );
        buttonPanel.add(okButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
        // The OK button is relabelled as Change; okButtonActionPerformed opens agent selection
        // rather than confirming.
        okButton.setText( StringBank.CHANGE.getI18n() );
        helpButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );

        contentPane.add( buttonPanel, BorderLayout.SOUTH );
        okButton.setDefaultOn(true);

        pack();

        createHelpBroker( Utilities.MAINHELPMODULE );
        setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-LibraryandDriveConfigurationInformation" );
        setLocationRelativeTo( CVMMInstDialog.instance(rootNode.getContext()) );
    }

    public void setVisible( boolean visible )
    {
        // The list is refreshed after the superclass shows the window, so the selection is re-read
        // on every show.
        super.setVisible( visible );
        if( visible == true )
        {
            SortedListModel model = (SortedListModel)mediaAgentList.getModel();
            model.removeAllElements();

            ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();
            Iterator it = selectedMediaAgents.iterator();
            while( it.hasNext() )
            {
                model.addElement( ((MMMediaAgentNode)it.next()) );
            }

            // An empty selection opens the selection dialog right away, so the user is never left
            // looking at an empty list without a prompt.
            if( mediaAgentList.getModel().getSize() <= 0 )
            {
                selectMediaAgent();
            }
        }
    }

    public void selectMediaAgent()
    {
        // The list is rebuilt right after this setVisible call returns, so it shows whatever
        // selection the root node holds at that moment.
        MediaAgentSelectDialog dlg = new MediaAgentSelectDialog( rootNode, 2 );
        dlg.setVisible( true );

        SortedListModel model = (SortedListModel)mediaAgentList.getModel();
        model.removeAllElements();

        ArrayList selectedMediaAgents = rootNode.getSelectedMediaAgents();
        Iterator it = selectedMediaAgents.iterator();
        while( it.hasNext() )
        {
            model.addElement( ((MMMediaAgentNode)it.next()) );
        }
    }

    public void okButtonActionPerformed( ActionEvent ae )
    {
        // The superclass OK handling is not called, so pressing Change leaves this dialog open.
        selectMediaAgent();
    }
}
