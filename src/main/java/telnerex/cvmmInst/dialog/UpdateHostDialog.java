/*
 * Lets the user move a library controller or drive pool to a different MediaAgent and, when the
 * object has an NDMP server host, to a different NDMP server. Each constructor records the current
 * MediaAgent name, server name and object address, then init builds the form and setUpdated fills
 * both combo boxes. Media agents come from the root node's selected MediaAgent nodes, while NDMP
 * servers arrive asynchronously through ndmpServerListener and receivedEndOfList. OK sends
 * GUIMMServer.updateHost only the values that changed, with null for an unchanged field. update
 * handles the server's reply, closing the dialog and reloading the tree on success or showing the
 * error text.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMDrivePoolNode;
import telnerex.cvmmInst.treenode.MMLibraryControllerNode;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class UpdateHostDialog extends MMPropertyDialog implements ListCollectorListener, ActionListener, ObserverEx
{
    MMRootNode rootNode;
    ListCollector ndmpServerListener;
    ListCollector mediaAgentListener;
    SComboBox mediaAgentsComboBox = new SComboBox();
    SComboBox ndmpServersComboBox = new SComboBox();
    JButton updateNDMPServerButton = new JButton("...");
    /**
     * Current MediaAgent name; OK compares the selection against it to decide whether the
     * MediaAgent changed.
     */
    String sMediaAgent = UTF8String.emptyString;
    /**
     * Current NDMP server host; when empty, the server row is hidden, no server list is requested
     * and OK skips the server checks.
     */
    String sServerName = UTF8String.emptyString;
    private int leftIndent = 20;
    private int rightIndent = 10;
    
    /**
     * Identifies the library controller or drive pool to the server in the updateHost request.
     */
    long objectAddress = 0;

    /**
     * Adds a label and its component as one row of host_. The label gets a 15-pixel left inset and
     * the component a 15-pixel right inset, both share the given top and bottom insets, and fill_
     * picks BOTH or NONE for the component.
     */
    private void addRow( 
                Container host_,
                GridBagConstraints gbc_, 
                JSLabel label_,
                JComponent pComp_,
                int topInset_, 
                int bottomInset_,
                boolean fill_
     ) {
         host_.add(label_, Utilities.getConstraints(gbc_, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1,
                                                            0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 
                                                            new Insets(topInset_, 15, bottomInset_, 10)));
         host_.add(pComp_, Utilities.getConstraints(gbc_, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                                                            1.0, 0.0, GridBagConstraints.WEST, 
                                                            (fill_ ? GridBagConstraints.BOTH :
                                                            GridBagConstraints.NONE), 
                                                            new Insets(topInset_, 0, bottomInset_, 15)));
   }

    public UpdateHostDialog(MMRootNode rootNode_, MMLibraryControllerNode libCtrlNode_)
    { 
        super(rootNode_, CVMMInstDialog.instance(rootNode_.getContext()), CvmmInstStringBank.Change_Host.getI18n(), true);
        rootNode = rootNode_;
        sMediaAgent = libCtrlNode_.getMediaAgentName();
        // Only NDMP-connected controllers get a server name, so other controllers show no NDMP
        // server row.
        if (libCtrlNode_.getConnectionType() == MMLibraryNode.connection_NDMP)
            sServerName = libCtrlNode_.getServerName();
        this.objectAddress = libCtrlNode_.getObjectAddress();
        // init runs after rootNode is assigned because it calls getContext, which reads rootNode.
        init();
    }

    public UpdateHostDialog(MMRootNode rootNode_, MMDrivePoolNode drivePoolNode_)
    { 
        super(rootNode_, CVMMInstDialog.instance(rootNode_.getContext()), CvmmInstStringBank.Change_Host.getI18n(), true);
        rootNode = rootNode_;
        sMediaAgent = drivePoolNode_.getMediaAgentName();
        // A drive pool always takes its NDMP server host; an empty value still hides the server
        // row.
        sServerName = drivePoolNode_.getNDMPServerHost();
        this.objectAddress = drivePoolNode_.getObjectAddress();
        init();
    }
    
    public void init() 
    {
        setResizable(false);        
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        
        GridBagConstraints c = new GridBagConstraints();
        JSLabel label;
        JPanel panel;
        Dimension box = null;
        
        /* Media Agent */
        box = new Dimension(200, 24);
        label = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
        mediaAgentsComboBox.setPreferredSize(box);        
        label.setLabelFor(mediaAgentsComboBox);
        label.setDisplayedMnemonic('M');
        addRow(contentPane, c, label, mediaAgentsComboBox, 20, 0, true);
       

        label = new JSLabel(CvmmInstStringBank.NDMP_Server_Hostname7.getI18n());        
        label.setLabelFor(ndmpServersComboBox);
        label.setDisplayedMnemonic('N');
        
        /* Combo box inside a panel, so we can place an ellipsis button close to it */
        panel = new JPanel(new GridBagLayout());            
        
        panel.add(ndmpServersComboBox, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1,
                                                          1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0,0,0,0)));
        
        
        // Clicking it reaches actionPerformed, which opens the NDMP host editor and fetches the
        // server list again.
        updateNDMPServerButton.setPreferredSize(new Dimension(20, 24));
        updateNDMPServerButton.addActionListener(this);
        panel.add(updateNDMPServerButton, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
                                                          0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));
        
        // With no current NDMP server, the label and panel are built but never added, so the
        // dialog shows only the MediaAgent row.
        if(sServerName.length() > 0) {
            addRow(contentPane, c, label, panel, 0, 0, true);        
        }

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));        
        buttonPanel.add(okButton);      
        buttonPanel.add(cancelButton);
        buttonPanel.add(helpButton);       
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(buttonPanel, Utilities.getConstraints(c, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,
                                                       1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);

        // media agent list and NDMP server list collectors
        mediaAgentListener = new ListCollector(getContext(), 2048, 2, this);
        // Both collectors report to receivedEndOfList on this dialog, which tells them apart with
        // equals and fills the matching combo box.
        ndmpServerListener = new ListCollector(getContext(), 11058, 1, this);        
        // Fills the MediaAgent combo box now and starts the NDMP server request before the dialog
        // is packed.
        setUpdated();
        pack(); 
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeHost");
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
    }

    public void receivedEndOfList(telnerex.cte.component.ListCollector listCollector_) 
    {
        // On an error the text is shown here only when the collector's getDisplayMsgOnError is
        // false.
        if (listCollector_.isErrorReceived()) 
        {            
            if (listCollector_.getDisplayMsgOnError() == false)
                Utilities.showErrorMessage(this, listCollector_.getErrorText(), StringBank.ERROR.getI18n()); 
            return;
        } 
        else {
            if (listCollector_.equals(mediaAgentListener)) {
                ArrayList nameList = listCollector_.getListNames();
                SortedComboBoxModel mediaAgentComboBoxModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();
                for( int ii = 0; ii < nameList.size(); ii++ ) {
                    mediaAgentComboBoxModel.addElement((IdNameItem) nameList.get(ii));
                }
            } else if (listCollector_.equals(ndmpServerListener)) {
                ArrayList nameList = listCollector_.getListNames();
                SortedComboBoxModel mndmpServersComboBoxModel = (SortedComboBoxModel) ndmpServersComboBox.getModel();
                String selectName = null;
                for( int ii = 0; ii < nameList.size(); ii++ ) {
                     mndmpServersComboBoxModel.addElement((String) nameList.get(ii));
                    // Remembers the entry equal to the current server name so it can be
                    // preselected after the loop; if none matches, no selection call is made.
                    if(sServerName.equals((String) nameList.get(ii))) {
                    selectName = (String) nameList.get(ii);
                    }
                }
                if(null != selectName) {
                    ndmpServersComboBox.setSelectedItem(selectName);
                }
            }        
        }
        // Clears the busy cursor, the progress and the request status that setUpdated set before
        // asking for the server list.
        resetFullBusyCursor();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();            
    }

    /**
     * Called from init and again after the NDMP host editor closes. The server request is
     * asynchronous, with results landing in receivedEndOfList, so the busy cursor set here stays
     * until that callback.
     */
    public synchronized void setUpdated() {
        if(sServerName.length() > 0) {
            setFullBusyCursor();
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            // Clears names left over from an earlier fetch so the new results are not added on top
            // of them.
            ndmpServerListener.getListNames().clear();
            GUIMMServer.instance(getContext()).getMMNDMPServers(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 0, ndmpServerListener);
        }
        
        // Rebuilds the list from scratch, so a repeat call also resets the selection to the
        // original MediaAgent when that MediaAgent is present.
        mediaAgentsComboBox.removeAllItems();
        
        Iterator iter = rootNode.getSelectedMediaAgents().iterator();
        SortedComboBoxModel mediaAgentComboBoxModel = (SortedComboBoxModel) mediaAgentsComboBox.getModel();        
        IdNameItem selectMA = null;
        while( iter.hasNext()) {
            MMMediaAgentNode mediaAgentNode =  (MMMediaAgentNode) iter.next();
            mediaAgentComboBoxModel.addElement(mediaAgentNode.getIdNameItem());
            // Matches by name; if no selected MediaAgent node has the current name, nothing is
            // preselected here.
            if(mediaAgentNode.getIdNameItem().getName().equals(sMediaAgent)) {
                selectMA = mediaAgentNode.getIdNameItem();
            }
        }
        if(null != selectMA) {
                mediaAgentsComboBox.setSelectedItem(selectMA);
        }
    }
    
    /**
     * Opens the NDMP host editor, then empties the server combo box and the collected names and
     * calls setUpdated to fetch the list again. setUpdated also rebuilds the MediaAgent combo box,
     * which drops any MediaAgent choice the user made.
     */
    public void UpdateNDMPHostList() {        
        (new NDMPHostsDialog(this.getContext(), CVMMInstDialog.instance(getContext()))).setVisible(true);         
         SortedComboBoxModel mndmpServersComboBoxModel = (SortedComboBoxModel) ndmpServersComboBox.getModel();
         mndmpServersComboBoxModel.removeAllElements();
         ndmpServerListener.getListNames().clear();
        setUpdated();        
    }

    public void actionPerformed(ActionEvent ae) 
    {
        if (ae.getSource().equals(updateNDMPServerButton))
        {
            UpdateNDMPHostList();
        }  else 
            super.actionPerformed(ae);
    }

    public void okButtonActionPerformed(ActionEvent ae)
    {
        // -1 means no MediaAgent is selected.
        if (mediaAgentsComboBox.getSelectedIndex() == -1) {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_MediaAgent6.getI18n());
            return;
        }
        // A server selection is required only when the NDMP row is shown.
        if(sServerName.length() > 0 && ndmpServersComboBox.getSelectedItem() == null) {
        Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_NDMP_Server6.getI18n());
            return;
        }

        // null means the media agent is unchanged
        String selectedMediaAgentName = ((IdNameItem)mediaAgentsComboBox.getSelectedItem()).getName();
        if(selectedMediaAgentName.equals(sMediaAgent)) {
            selectedMediaAgentName = null;
        }
        
        // null means the NDMP host is unchanged
        String selectedNDMPHostname = null;
            
        if(sServerName.length() > 0 ) {
            selectedNDMPHostname = (String) ndmpServersComboBox.getSelectedItem();
            // The null check above guarantees a selected server here.
            if(selectedNDMPHostname.equals(sServerName)) {
                selectedNDMPHostname = null;
            }
        }
        
        // A request goes out only if at least one value changed; otherwise the else branch hands
        // straight to the base OK handler.
        if(null != selectedMediaAgentName || null != selectedNDMPHostname) {
        if (Utilities.showYesNoMessage(this, 
                                       CvmmInstStringBank.cvmmInst_dialog_UpdateHostDialog_key5.getI18n(), 
                                       CvmmInstStringBank.Confirm_Update_Host.getI18n(),
                                       JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
            // Declining the confirmation also ends in the base OK handler, without sending the
            // update.
            super.okButtonActionPerformed(ae);
            return;
        }

            // The dialog stays open while the request is pending; update hides it on success.
            setFullBusyCursor();
            RuntimeContext.setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
            GUIMMServer mmserver = GUIMMServer.instance(getContext());
            // 118: update host operation
            mmserver.updateHost(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, selectedMediaAgentName, selectedNDMPHostname, objectAddress, 118, this);
        } else {
            super.okButtonActionPerformed(ae);
        }
    }

    /**
     * Receives GUIMMServer replies to the updateHost request, with arg_ being a
     * GUIMessageIterator. Type 8 only clears the busy state; in type 9, subtype 1024 carries the
     * result and subtype 11055 carries status notifications.
     */
    public void update(Observable o_, Object arg_)
    {
        GUIMessageIterator iter = (GUIMessageIterator) arg_;
        switch(iter.getType()) {
            case 8: // response
                resetFullBusyCursor();
                RuntimeContext.instance().getStatusBar().setProgress(0);
                CVMMInstDialog.instance(getContext()).resetStatusMessage(); 
                break;
            case 9: // data by iterator
            Object[] msg = {"noOfItems=" + iter.getNoOfItems()};
            Logger.instance().println(msg);
                if(iter.getSubType() == 1024){
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                try {
                    // Stays -1 unless an item of type 4001 comes before the result item. The
                    // success path needs it to equal 118, the operation code sent by
                    // okButtonActionPerformed.
                    int operationId = -1;    
                    while(iter.next() == true)
                            {
                                if(iter.getItemType() == 4001)
                                {
                                    operationId = iter.readInt();
                                    Object[] o = {"operationId=" + operationId};
                                    Logger.instance().println(o);
                                }
                                else if(iter.getItemType() == 2051)
                                {
                                    // The result item holds an int and then a UTF string, read in
                                    // that order. Result 1 with operation 118 hides the dialog and
                                    // shows the tokenized text as information, result 0 shows it
                                    // as an error, and any other value only clears the busy state.
                                    int result = iter.readInt();
                                    Object[] r = {"responseId=" + result};
                                    Logger.instance().println(r);
                                    String responseText = iter.getUTFString();
                                    Object[] o = {"responseText=" + responseText};
                                    Logger.instance().println(o);
                                    String msgText = Utilities.tokenize(responseText);                                     
                                    resetFullBusyCursor();
                                    RuntimeContext.instance().getStatusBar().setProgress(0);
                                    if ((operationId == 118) && (result == 1)) {
                                        setVisible(false);
                                        // Reloads the root node's children so the tree reflects
                                        // the update.
                                        rootNode.reloadChildren();
                                        Utilities.showInfoMessage(this, msgText, StringBank.INFORMATION.getI18n());
                                    }
                                    else if ( result == 0)
                                        Utilities.showErrorMessage(this, msgText);
                                }                    
                            }
                }
                catch(IOException e_)
                {
                    // A read failure is printed and the rest of the message is dropped.
                    e_.printStackTrace();
                }
                }
                else if(iter.getSubType() == 11055) { // notification
                try {
                 while(iter.next() == true)
                 {
                     // Each item of type 11102 holds an int and then a status string; the int is
                     // read first and not used further, and the string becomes the main dialog's
                     // status message.
                     if(iter.getItemType() == 11102) {
                        int operationType = iter.readInt();
                        String status = iter.getUTFString();
                        Object[] failureMsg = {"Status= " + status};
                        RuntimeContext.instance();
                        Logger.instance().println(failureMsg);
                        CVMMInstDialog.instance(getContext()).setStatusMessage(status);
                    }
                 }
                }
                catch(IOException e_)
                {
                    e_.printStackTrace();
                }
                }                
                break;
        }
    }
    /**
     * The context comes from the root node, so rootNode must be set before any caller uses this;
     * both constructors assign it before init.
     */
    public IContext getContext() 
    {
        return rootNode.getContext();
    }    
}
