/*
 * Lets the user choose one media agent in a combo box and, on OK, asks GUIMMServer to add a drive
 * pool under the given master drive pool node for that agent. At construction setUpdated fills the
 * combo with the IdNameItems of the root node's selected media agents. A ListCollector that
 * reports back to receivedEndOfList can then append more items to the same model. OK sets the busy
 * cursor and request status, sends the request with the node as its last argument, clears myNode
 * and then runs the superclass handling.
 */
package telnerex.cvmmInst.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMasterDrivePoolNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.frame.BaseFrame;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class SelectMediaAgentDialog extends MMPropertyDialog 
    implements ActionListener, ListCollectorListener, CommCellAware
{
    //  UI Components
    //
    SComboBox       mediaAgentComboBox     = new SComboBox();

    //  Non UI Components
    //
    private ListCollector             listener;
    /**
     * Supplies the context, the object address and the last argument of the add-drive-pool
     * request; it is set to null once that request has been sent.
     */
    private MMMasterDrivePoolNode   myNode;
   

    public SelectMediaAgentDialog( MMMasterDrivePoolNode node )
    {
        // The context is read from the argument because myNode is not yet assigned while super
        // runs.
        super( node, CVMMInstDialog.instance(node.getContext()), StringBank.SELECT_MEDIAAGENT.getI18n(), true );
        setResizable( false );

        myNode = node;

        contentPane.removeAll();
        contentPane.setLayout( new GridBagLayout() );

        GridBagConstraints  gbc     = new GridBagConstraints();

        // A fixed preferred size of 225 by 24 for the combo; because addRow uses fill NONE, the
        // combo keeps this width when the dialog is laid out.
        Dimension   dim             = new Dimension( 225, 24 );

        JSLabel     mediaAgentLabel      = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
        mediaAgentComboBox.setPreferredSize( dim );
        mediaAgentLabel.setLabelFor( mediaAgentComboBox );
        // Together with setLabelFor, the M mnemonic moves focus to the combo box.
        mediaAgentLabel.setDisplayedMnemonic( 'M' );
        addRow( contentPane, gbc, mediaAgentLabel, mediaAgentComboBox, 20 );

        JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 5, 0 ) );
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
        cancelButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );
        helpButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION );

        contentPane.add( buttonPanel, Utilities.getConstraints(
            gbc,
            -1,
            -1,
            GridBagConstraints.REMAINDER,
            GridBagConstraints.REMAINDER,
            1.0,1.0,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
            new Insets(15,5,5,5)) );
        okButton.setDefaultOn(true);

        // getContext works here because myNode is already set; this dialog is the listener that
        // gets receivedEndOfList when the collector finishes.
        listener = new ListCollector(
            getContext(),
            2048, 
            2, 
            this );

        // Fills the combo from the root node before pack so the layout includes its items.
        setUpdated();
        
        pack();

        createHelpBroker( Utilities.MAINHELPMODULE );
        setCurrentID( "english-en-us-main-nt-NO_TOCHEADINGS.txt-NewDrivePool" );
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Same row layout as the properties dialog except that the component uses fill NONE, so it
     * keeps its own preferred size and does not stretch.
     */
    private void addRow( Container parent, GridBagConstraints gbc, JSLabel label, JComponent comp, int topInset )
    {
        parent.add( label, Utilities.getConstraints(
            gbc,
            -1,
            -1,
            1,1,
            0.0,0.0,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            new Insets( topInset, 15, 0, 10 ) ) );

        parent.add( comp, Utilities.getConstraints(
            gbc,
            -1,
            -1,
            GridBagConstraints.REMAINDER,1,
            1.0,0.0,
            GridBagConstraints.WEST,
            GridBagConstraints.NONE,
            new Insets( topInset, 0, 0, 15 ) ) );
    }

    public void okButtonActionPerformed( ActionEvent ace )
    {
        // An item must be selected; getId is called on the result below without a null check.
        IdNameItem idNameItem= (IdNameItem)mediaAgentComboBox.getSelectedItem();
        
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
 
       
		RuntimeContext.instance();
		RuntimeContext.setProgress(0);
 
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        // The domain id, the node's object address and the chosen agent id make up the request,
        // and myNode is passed as the last argument.
        GUIMMServer.instance(getContext()).addDrivePool(
        		CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
                myNode.getObjectAddress(), 
                idNameItem.getId(),
                myNode );

        // From here on getContext must not be called on this dialog, since it reads myNode.
        myNode = null;
        super.okButtonActionPerformed( ace );
    }

    public void actionPerformed( ActionEvent e )
    {
        Object obj = e.getSource();
        super.actionPerformed( e );
    }

    /**
     * On error, a message box appears only when getDisplayMsgOnError is false, and the method
     * returns before the cursor, progress and status are reset below.
     */
    public void receivedEndOfList( telnerex.cte.component.ListCollector l )
    {
        if( l.isErrorReceived() )
        {
            if( l.getDisplayMsgOnError() == false )
                Utilities.showErrorMessage( SelectMediaAgentDialog.this, l.getErrorText(), StringBank.ERROR.getI18n() );
            return;
        }

        ArrayList nameList = l.getListNames();
        SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentComboBox.getModel();

        // Each collected IdNameItem is added to the combo model next to the entries setUpdated
        // already put there.
        for( int i = 0; i < nameList.size(); i++ )
            model.addElement( (IdNameItem)nameList.get(i) );

        this.resetFullBusyCursor();
        RuntimeContext.instance();
		RuntimeContext.setProgress(0);
        
        CVMMInstDialog.instance(getContext()).resetStatusMessage();
    }

    /**
     * Synchronized and clears the combo first, so each call rebuilds it from the root node's
     * current selection. Every element must be an MMMediaAgentNode for the cast to succeed.
     */
    public synchronized void setUpdated()
    {
        MMRootNode rootNode = CVMMInstDialog.instance(getContext()).getRootNode();

        mediaAgentComboBox.removeAllItems();
        ArrayList mediaAgents = rootNode.getSelectedMediaAgents();
        Iterator it = mediaAgents.iterator();
        SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentComboBox.getModel();
        while( it.hasNext() )
        {
            MMMediaAgentNode node = (MMMediaAgentNode)it.next();
            model.addElement( node.getIdNameItem() );
        }

    }


	/**
	 * Dereferences myNode, so it throws once okButtonActionPerformed has cleared that field.
	 */
	public IContext getContext() {
		return this.myNode.getContext();
	}
}
