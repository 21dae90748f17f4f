/*
 * A modal dialog that gathers a media agent, Symmetrix host, Symmetrix ID, Fastrax ID and library,
 * then asks GUIMMServer to detect a Fastrax device. The choices cascade. Picking a media agent
 * requests its hosts through a ListCollector. The answer arrives in receivedEndOfList, which fills
 * the next combo box. Picking a host then requests IDs, and so on. Each change clears every
 * downstream collector and combo box first. The media agent and library lists are filled locally
 * from the root node, and the OK handler checks each field in order before starting detection.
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
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMLibraryNode;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.cvmmInst.treenode.MMRootNode;
import telnerex.cvmmInst.treenode.MMTreeNode;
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

/**
 * Acts as the ActionListener for its own combo boxes and as the ListCollectorListener for all four
 * collectors, so one object both triggers the server requests and receives their results.
 */
public class AddFastraxDeviceDialog extends MMPropertyDialog implements ActionListener, ListCollectorListener, CommCellAware
{
    /**
     * Supplies the library children, the selected media agents and the context; getContext() and
     * every GUIMMServer or CVMMInstDialog lookup depend on it.
     */
    MMRootNode rootNode;
    
    SComboBox mediaAgentComboBox = new SComboBox();         // stores Media Agent list
    SComboBox symmetrixHostComboBox = new SComboBox();      // stores symmetrix host list
    SComboBox symmetrixIdComboBox = new SComboBox();        // stores symmetrix id list
    SComboBox fastraxIdComboBox = new SComboBox();          // stores fastrax id list
    SComboBox libraryComboBox = new SComboBox();            // stores library this fastrax device will belong to
    
    /**
     * Each collector belongs to one combo box, and receivedEndOfList tells them apart by equality
     * with these fields.
     */
    private ListCollector mediaAgentListener;
    private ListCollector symmetrixHostListener;
    private ListCollector symmetrixIdListener;
    private ListCollector fastraxIdListener;
    
    public AddFastraxDeviceDialog(MMRootNode rootNode)
    {
        // Calls rootNode.getContext() directly rather than getContext(), because the rootNode
        // field is assigned only on the next line.
        super(rootNode, CVMMInstDialog.instance(rootNode.getContext()), CvmmInstStringBank.Add_Fastrax_Device.getI18n(), true);
        this.rootNode = rootNode;
        setResizable(false);
        
        // Empties the content pane supplied by the base dialog so that the grid-bag rows below
        // replace its layout.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        JSLabel label;
        // Every combo box shares this 275 by 24 preferred size, so the second column lines up.
        Dimension dimension = new Dimension(275,24);
        
        // Media Agent combo box
        label = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
        mediaAgentComboBox.setPreferredSize(dimension);
        label.setLabelFor(mediaAgentComboBox);
        label.setDisplayedMnemonic('M');
        // The first row gets a top inset of 20 and later rows get 10, which leaves extra space
        // only above the first row.
        addRow(contentPane, constraints, label, mediaAgentComboBox,20);
        
        // Symmetrix Host combo box
        label = new JSLabel(CvmmInstStringBank.Symmetrix_Host_Name7.getI18n());
        symmetrixHostComboBox.setPreferredSize(dimension);
        label.setLabelFor(symmetrixHostComboBox);
        label.setDisplayedMnemonic('H');
        addRow(contentPane, constraints, label, symmetrixHostComboBox,10);
        
        // Symmetrix ID combo box
        label = new JSLabel(CvmmInstStringBank.Symmetrix_ID7.getI18n());
        symmetrixIdComboBox.setPreferredSize(dimension);
        label.setLabelFor(symmetrixIdComboBox);
        label.setDisplayedMnemonic('S');
        addRow(contentPane, constraints, label, symmetrixIdComboBox,10);

        // Fastrax ID combo Box
        label = new JSLabel(CvmmInstStringBank.Fastrax_ID7.getI18n());
        fastraxIdComboBox.setPreferredSize(dimension);
        label.setLabelFor(fastraxIdComboBox);
        label.setDisplayedMnemonic('F');
        addRow(contentPane, constraints, label, fastraxIdComboBox,10);
        
        // library combo box
        label = new JSLabel(StringBank.LIBRARY2.getI18n());
        libraryComboBox.setPreferredSize(dimension);
        label.setLabelFor(libraryComboBox);
        label.setDisplayedMnemonic('L');
        addRow(contentPane, constraints, label, libraryComboBox, 10);
        
        // populate the library combo box
        for(int i=0; i<rootNode.getChildCount(); i++)
        {
            // Only direct children of the root are scanned, and only library nodes that are not
            // stand-alone, not RSM-enabled and of SCSI connection type are offered.
            MMTreeNode treeNode = (MMTreeNode)rootNode.getChildAt(i);
            if (treeNode instanceof MMLibraryNode)
            {
                MMLibraryNode libraryNode = (MMLibraryNode)treeNode;
                // if the library is not standAlone, not RSM enabled, and connection type SCSI
                if (!libraryNode.isStandAloneLibrary() && !libraryNode.isRSMEnabled() && 
                        libraryNode.getConnectionType() == MMLibraryNode.connection_SCSI)
                    libraryComboBox.addItem(libraryNode.getLibraryAliasName());
            }
        }        
        
        // Holds the OK, Cancel and Help buttons inherited from the base dialog, centred with
        // 5-pixel gaps.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        panel.add(okButton);
        panel.add(cancelButton);
        panel.add(helpButton);
        
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        contentPane.add(panel, Utilities.getConstraints(constraints, -1, -1, 0, 0, 1, 1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);
        // Only the first three combo boxes drive fetches; a Fastrax ID or library selection starts
        // no request.
        mediaAgentComboBox.addActionListener(this);
        symmetrixHostComboBox.addActionListener(this);
        symmetrixIdComboBox.addActionListener(this);
        
        // Each collector is given this dialog as its listener, so end-of-list results and errors
        // all come back through receivedEndOfList.
        mediaAgentListener = new ListCollector(getContext(), 2048, 2, this);
        symmetrixHostListener = new ListCollector(getContext(), 11107, 1, this);
        symmetrixIdListener = new ListCollector(getContext(), 11110, 1, this);
        fastraxIdListener = new ListCollector(getContext(), 11113, 1, this);        
  
        
        // Runs after the action listeners are attached, so any action event fired while the media
        // agent model fills reaches mediaAgentSelectionChanged.
        setUpdated();
        pack();        
        
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddFastraxDevice");      
        
        setLocationRelativeTo(BaseFrame.instance());
    }
        
    /**
     * Puts the label and the component on the same grid-bag row, with the label on the left; top
     * sets the space above the row.
     */
    private void addRow(Container c, GridBagConstraints g, JSLabel l, JComponent comp, int top)
    {
        c.add(l, Utilities.getConstraints(g, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 15, 0, 10)));
        c.add(comp, Utilities.getConstraints(g, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 0, 0, 15)));
    }    
    
    /**
     * Checks the five selections in screen order. The first null one shows its error, takes focus
     * and ends the handler, so the server is contacted only when all five are set.
     */
    public void okButtonActionPerformed(ActionEvent evt)
    {
        String mediaAgentName = (String)mediaAgentComboBox.getSelectedItem();
        if (mediaAgentName == null)
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_MediaAgent6.getI18n());
            mediaAgentComboBox.requestFocus();
            return;            
        }
        
        String symmetrixHost = (String)symmetrixHostComboBox.getSelectedItem();
        if (symmetrixHost == null)
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_Symmetrix_Host6.getI18n());
            symmetrixHostComboBox.requestFocus();
            return;            
        }
        
        String symmetrixId = (String)symmetrixIdComboBox.getSelectedItem();
        if (symmetrixId == null)
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_Symmetrix_ID6.getI18n());
            symmetrixIdComboBox.requestFocus();
            return;            
        }
        
        String fastraxId = (String)fastraxIdComboBox.getSelectedItem();
        if (fastraxId == null)
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_Fastrax_ID6.getI18n());
            fastraxIdComboBox.requestFocus();
            return;            
        }
        String libraryAliasName = (String)libraryComboBox.getSelectedItem();
        if (libraryAliasName == null)
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_library6.getI18n());
            libraryComboBox.requestFocus();
            return;            
        }
        
        // Zero marks "not found". The alias is matched against the root's library children, and
        // the first equal alias wins. If no child matches, or the match reports address 0, the
        // user is sent back to the library box.
        long libraryAddress = 0;
        for(int i=0; i<rootNode.getChildCount(); i++)
        {
            MMTreeNode newNode = (MMTreeNode)rootNode.getChildAt(i);
            if (newNode instanceof MMLibraryNode)
            {
                MMLibraryNode libraryNode = (MMLibraryNode)newNode;
                if (libraryNode.getLibraryAliasName().equals(libraryAliasName))
                {
                    libraryAddress = libraryNode.getObjectAddress();
                    break;
                }
            }
        }
        if (libraryAddress == 0)
        {
            Utilities.showErrorMessage(this, CvmmInstStringBank.Please_select_the_valid_library6.getI18n());
            libraryComboBox.requestFocus();
            return;            
        }
        
        // Prepares the parent dialog before the request: busy cursor, status bar progress reset to
        // 0, request status message and a cleared log. The progress dialog is shown only after
        // fastraxDetect is issued.
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        CVMMInstDialog.instance(getContext()).clearLogText();
        GUIMMServer.instance(getContext()).fastraxDetect(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mediaAgentName, symmetrixHost, symmetrixId, fastraxId, libraryAddress, rootNode);
        CVMMInstDialog.instance(getContext()).showProgressDialog(47);
        // Reached only after the request has been issued; the base handler finishes the OK action.
        super.okButtonActionPerformed(evt);        
    }
    
    /**
     * Clears all three downstream collector lists and combo boxes. Without this, hosts, IDs or
     * Fastrax IDs from a previously chosen agent would stay listed or be re-added when the next
     * list ends.
     */
    public void mediaAgentSelectionChanged()
    {        
        String mediaAgentName = (String)mediaAgentComboBox.getSelectedItem();
        if (mediaAgentName != null)   
        {
            symmetrixHostListener.getListNames().clear();
            symmetrixHostComboBox.removeAllItems();
            symmetrixIdListener.getListNames().clear();
            symmetrixIdComboBox.removeAllItems();
            fastraxIdListener.getListNames().clear();
            fastraxIdComboBox.removeAllItems();
            setFullBusyCursor();
            // The busy cursor and status message set here are undone in receivedEndOfList once the
            // host list ends.
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage(); 
            GUIMMServer.instance(getContext()).getMMSymmetrixHosts(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mediaAgentName, symmetrixHostListener);
        }
    }
    
    /**
     * Uses the currently selected agent with the new host. Only the ID and Fastrax stages are
     * cleared, so the host list itself survives.
     */
    public void symmetrixHostComboBoxSelectionChanged()
    {
        String mediaAgentName = (String)mediaAgentComboBox.getSelectedItem();
        String symmetrixHost = (String)symmetrixHostComboBox.getSelectedItem();
        
        if (symmetrixHost != null)   
        {
            symmetrixIdListener.getListNames().clear();
            symmetrixIdComboBox.removeAllItems();
            fastraxIdListener.getListNames().clear();
            fastraxIdComboBox.removeAllItems();
            
            setFullBusyCursor();
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage(); 
            GUIMMServer.instance(getContext()).getMMSymmetrixIds(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mediaAgentName, symmetrixHost, symmetrixIdListener);
        }
    }
    
    /**
     * Sends all three earlier selections; only the Fastrax stage is cleared because it is the one
     * being reloaded.
     */
    public void symmetrixIdComboBoxSelectionChaged()
    {
        String mediaAgentName = (String)mediaAgentComboBox.getSelectedItem();
        String symmetrixHost = (String)symmetrixHostComboBox.getSelectedItem();
        String symmetrixId = (String)symmetrixIdComboBox.getSelectedItem();
        
        if (symmetrixId != null)   
        {
            fastraxIdListener.getListNames().clear();
            fastraxIdComboBox.removeAllItems();
            
            setFullBusyCursor();
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage(); 
            GUIMMServer.instance(getContext()).getMMFastraxIds(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, mediaAgentName, symmetrixHost, symmetrixId, fastraxIdListener);
        }
    }
    
    /**
     * Routes events by source: the three cascading combo boxes go to their handlers, and anything
     * else, such as the buttons, goes to the base dialog.
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();
        if (source.equals(mediaAgentComboBox))
            mediaAgentSelectionChanged();
        else if (source.equals(symmetrixHostComboBox))
            symmetrixHostComboBoxSelectionChanged();
        else if (source.equals(symmetrixIdComboBox))
            symmetrixIdComboBoxSelectionChaged();
        else
            super.actionPerformed(evt);    
    }  
    
    /**
     * On error, shows the collector's error text only when getDisplayMsgOnError() is false. The
     * early return leaves the busy cursor and status message as they were set.
     */
    public void receivedEndOfList(telnerex.cte.component.ListCollector obj)
    {
        if (obj.isErrorReceived())
        {
            if (!obj.getDisplayMsgOnError())
                Utilities.showErrorMessage(this,obj.getErrorText(), StringBank.ERROR.getI18n());
            return;
        }
        if (obj.equals(mediaAgentListener))
        {
            // Media agent entries arrive as IdNameItem objects, and only their names go into the
            // combo box.
            ArrayList nameList =  obj.getListNames();
            SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentComboBox.getModel();
            for (int i = 0;  i< nameList.size(); i++)
                model.addElement(((IdNameItem)nameList.get(i)).getName());
        }
        else if (obj.equals(symmetrixHostListener))
        {
            // Host names are added exactly as received, with no duplicate check, unlike the ID
            // stages below.
            ArrayList nameList =  obj.getListNames();
            SortedComboBoxModel model = (SortedComboBoxModel)symmetrixHostComboBox.getModel();
            for (int i = 0;  i< nameList.size(); i++)
                model.addElement(nameList.get(i));
        }
        else if (obj.equals(symmetrixIdListener))
        {
            ArrayList nameList =  obj.getListNames();
            SortedComboBoxModel model = (SortedComboBoxModel)symmetrixIdComboBox.getModel();
            boolean found;
            // Adds each received ID only if the model does not already hold an equal string. For
            // example, receiving A, B, A into an empty model adds A and B and skips the second A.
            // The check is a linear scan, so the cost grows with list size times model size.
            for (int i = 0;  i< nameList.size(); i++)
            {
                found = false;
                for (int j = 0; (j<model.getSize()) && !found; j++)
                {
                    if (((String)nameList.get(i)).equals((String)model.getElementAt(j)))
                        found = true;
                }
                if (!found)
                    model.addElement(nameList.get(i));
            }    
        }
        else if (obj.equals(fastraxIdListener))
        {
            ArrayList nameList =  obj.getListNames();
            SortedComboBoxModel model = (SortedComboBoxModel)fastraxIdComboBox.getModel();
            boolean found;
            for (int i = 0;  i< nameList.size(); i++)
            {
                found = false;
                for (int j = 0; (j<model.getSize()) && !found; j++)
                {
                    if (((String)nameList.get(i)).equals((String)model.getElementAt(j)))
                        found = true;
                }
                if (!found)
                    model.addElement(nameList.get(i));
            }
            
        }
        // Reached after any non-error list, restoring the cursor, progress and status changed by
        // the selection handlers.
        resetFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        CVMMInstDialog.instance(getContext()).resetStatusMessage();     
    }
    
    /**
     * Rebuilds the media agent list from the root node's selected media agents, adding only their
     * names through the sorted model; synchronized so two refreshes do not interleave their clear
     * and add steps.
     */
    public synchronized void setUpdated()
    {       
        mediaAgentComboBox.removeAllItems();
        Iterator itr = rootNode.getSelectedMediaAgents().iterator();
        SortedComboBoxModel model = (SortedComboBoxModel)mediaAgentComboBox.getModel();
        while(itr.hasNext())
            model.addElement(((MMMediaAgentNode)itr.next()).getIdNameItem().getName());
    }
    
    /**
     * Every singleton lookup in this dialog (CVMMInstDialog, GUIMMServer) and each ListCollector
     * is keyed by this context.
     */
    public IContext getContext()
    {
        return rootNode.getContext();
    }
}
