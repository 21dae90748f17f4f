/*
 * Shows and edits the properties of a Notes database agent node in a tabbed dialog: general
 * details, version and patches, index options, security, activity control and, when licensed, a
 * storage policy for index data. The constructor builds every tab from the node's current values.
 * Selecting the version tab starts a pool job that sends a remote-properties request and blocks in
 * wait() until update() parses the reply and calls notify(); both methods synchronize on the
 * dialog. Pressing OK saves security and activity control, then sendChange() passes the dialog as
 * DataCollector to the server, writeData() serializes the choices, and responseReceived()
 * refreshes the node and closes the dialog.
 */
package telnerex.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.ActivityControlPanel;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.UTFOuputStream;
import telnerex.oem.OEMType;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class NotesDBPropertyDialog extends PDialog implements
        DataCollector, ResponseListener, ChangeListener, ObserverEx
{
    protected SecurityPanel     securityPanel;
    protected SecurityPanelNew     securityPanelNew;
    protected ActivityControlPanel  controlPanel;

    JSLabel versionField = new JSLabel("");
    SList patchesList = new SList(new SortedListModel(false));
    /**
     * Comma-separated version string taken from the server's version item by update(); null means
     * not yet loaded, which is the condition stateChanged() checks before fetching.
     */
    String version = null;
    protected JCheckBox indexOnFullOption = new JCheckBox(DialogStringBank.Create_new_index_on_full_backup.getI18n());
    protected JCheckBox indexIfUnavailableOption = new JCheckBox(DialogStringBank.Convert_to_full_backup_on_indexing_failures.getI18n());
    protected NotesDBApplicationNode appNode;
    protected JCheckBox recallItems = new JCheckBox(DialogStringBank.RecallItemsToRecoveredItemsFolder.getI18n());


    JSLabel m_indexSubClientSPLabel = new JSLabel (CommonStringBank.Filter_Storage_Policy7.getI18n());
    /**
     * Filled by constructStorageDevicePanel() with the standard storage devices; its selection is
     * sent by writeData() for type 90 and Notes document agents.
     */
    SComboBox m_indexSubClientSPList = new SComboBox(new SortedComboBoxModel());



    public NotesDBPropertyDialog(NotesDBApplicationNode inode, boolean iAllowModify)
    {
        // appNode, which getContext() reads, is only assigned after this call, so the context
        // comes straight from inode.
        super(inode.getContext());
        appNode = inode;
        setTitle(DialogStringBank.NotesDB_Properties.getI18n());


        GridBagConstraints cnst = new GridBagConstraints();
        // Build gen panel
        JPanel genTab = new JPanel(new GridBagLayout());
        indexOnFullOption.setMnemonic('C');
        // Hidden, but still loaded from the node, compared in isModified() and sent by
        // writeData(), so its value round-trips unchanged.
        indexOnFullOption.setVisible(false);
        
        indexIfUnavailableOption.setMnemonic('R');

        addRow(genTab, cnst, 0, new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), new JSLabel(appNode.getClientComputerName()), 20);
        // Rows after the client row shift down by one when billing is shown: with billing, client
        // 0, department 1, agent 2, installed date 3; without it, client 0, agent 1, installed
        // date 2.
        int plusOneRowForBilling = 0;
        if (RuntimeContext.showBilling())
        {
        	plusOneRowForBilling ++;
        	addRow (genTab, cnst, plusOneRowForBilling, new JSLabel (DialogStringBank.Billing_Department.getI18n()), new JSLabel (this.appNode.getDepartmentString()));
        }
        
        addRow(genTab, cnst, plusOneRowForBilling+ 1, new JSLabel(StringBank.IDATAAGENT2.getI18n()), new JSLabel(inode.toString()));
        addRow(genTab, cnst, plusOneRowForBilling +2, new JSLabel(DialogStringBank.Installed_Date7.getI18n()), new JSLabel(inode.getInstalledDate()));
        
        // The recall option is loaded only for type 90 agents on clients of 9.0 or newer;
        // otherwise it stays unselected and writeData() sends 0 for it.
        if (this.appNode.getActualId() == 90  &&  ClientsUtil.getInstance(appNode.getContext()).is90OrMoreRecentClient( appNode.getClientID() )   ) 
        {
        	recallItems.setSelected( appNode.isRecallRecovered() );
        }
        
        
        addRow(genTab, cnst, plusOneRowForBilling +2, new JSLabel(DialogStringBank.Installed_Date7.getI18n()), new JSLabel(inode.getInstalledDate()));

        // An empty label with full weight in both directions takes all spare space, keeping the
        // rows packed at the top left.
        genTab.add(new JSLabel(),Utilities.getConstraints(cnst,-1,-1,GridBagConstraints.REMAINDER,GridBagConstraints.REMAINDER,1.0,1.0,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,0,0,0)));

        // Build index panel
        JPanel indexTab = new JPanel(new GridBagLayout());
        GridBagConstraints indexCnst = new GridBagConstraints();
        indexTab.add(indexOnFullOption, Utilities.getConstraints(indexCnst,0,0,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(25,20,5,5)));
        // Only the second checkbox carries vertical weight, so both checkboxes stay at the top of
        // the index tab.
        indexTab.add(indexIfUnavailableOption, Utilities.getConstraints(indexCnst,0,1,0,0,1.0,1.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,new Insets(25,20,5,5)));

        // Both checkboxes start from the node's values, the same values isModified() compares
        // against.
        indexOnFullOption.setSelected(appNode.getCreatIndex());
        indexIfUnavailableOption.setSelected(appNode.getCreatFailIndex());

        // Build patches panel
        GridBagConstraints cnstVersion = new GridBagConstraints();
        cnstVersion.anchor = GridBagConstraints.WEST;
        cnstVersion.insets = new Insets(12,15,12,10);
        GridBagConstraints cnstVersion1 = new GridBagConstraints();
        cnstVersion1.gridwidth = GridBagConstraints.REMAINDER;
        cnstVersion1.weightx = 1.0;
        cnstVersion1.anchor = GridBagConstraints.WEST;
        cnstVersion1.insets = new Insets(12,5,12,20);
        JPanel versionTab = new JPanel(new GridBagLayout());

        versionTab.add(new JSLabel(StringBank.VERSION2.getI18n()), cnstVersion);
        versionTab.add(versionField,cnstVersion1);

        JSLabel patchesLabel = new JSLabel(StringBank.PATCHES.getI18n());
        JScrollPane scrollPatches = new JScrollPane(patchesList);
        // The prototype value fixes the cell width and four visible rows set the list height,
        // without measuring the real patch names.
        patchesList.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
        patchesList.setVisibleRowCount(4);
        cnstVersion.anchor = GridBagConstraints.NORTHWEST;
        cnstVersion.anchor = GridBagConstraints.WEST;

        cnstVersion1.weighty = 1.0;
        cnstVersion1.fill = GridBagConstraints.BOTH;
        // An empty panel absorbs the extra vertical space so the version row stays at the top; the
        // weights are reset right after.
        versionTab.add(new JPanel(),cnstVersion1);
        cnstVersion1.weighty = 0.0;
        cnstVersion1.fill = GridBagConstraints.NONE;

        // The order of these calls fixes the tab indexes: General 0, Version 1, Index 2;
        // stateChanged() relies on Version being index 1.
        addPanel(StringBank.GENERAL.getI18n(), genTab);
        addPanel(StringBank.VERSION.getI18n(), versionTab);
        addPanel(StringBank.INDEX_1.getI18n(), indexTab);

        // Build security panel
        if(Utilities.isNewSecurityEnabled())
        {
	        // Only one of the two security panels is built, chosen by the same
	        // isNewSecurityEnabled() test that init() and okButtonActionPerformed() use; for that
	        // OEM type the tab is left out but the panel is still built, made editable and saved.
	        securityPanelNew = new SecurityPanelNew(getContext(),inode.getEntity(), this);
	        if (!OEMType.isLittleQOem())
	            addPanel(StringBank.SECURITY.getI18n(), securityPanelNew);
        }
        else
        {
        	securityPanel = new SecurityPanel(inode);
	        if (!OEMType.isLittleQOem())
	            addPanel(StringBank.SECURITY.getI18n(), securityPanel);
        }

        // Added object controlling panel
        controlPanel = new ActivityControlPanel(appNode.getController());
        addPanel(StringBank.ACTIVITY_CONTROL.getI18n(), controlPanel);

        // The storage device tab needs the selective deletion license, a type 90 or Notes document
        // agent, and a client of 5.9 or newer.
        if (LicenseType.instance (getContext()).isSelectiveDeletionLicensed() && 
        		(this.appNode.getActualId() == 90 || GUIMessage.isNotesDoc(this.appNode.getActualId()))
        		&&     ClientsUtil.getInstance(getContext()).is59OrMoreRecentClient(this.appNode.getClientID()) )
        {
        	JPanel storageDevicePanel = constructStorageDevicePanel ();
        	addPanel (StringBank.STORAGE_DEVICE.getI18n(), storageDevicePanel);
        }
        
        // Create help
        String helpModKey = Utilities.getHelpModuleExtension(appNode.getId());
        createHelpBroker (Utilities.getHelpModuleTitle(appNode.getId()));

        // Each tab index gets a help topic ID built from the help module extension of the node's
        // id plus that tab's topic name.
        addIDForTab(0, "english-en-us-" + helpModKey +
                       "-NO_TOCHEADINGS.txt-" + "NotesDatabaseProperty(General)");
        addIDForTab(1, "english-en-us-" + helpModKey +
                       "-NO_TOCHEADINGS.txt-" + "NotesDatabaseProperty(Version)");
        addIDForTab(2, "english-en-us-" + helpModKey +
                       "-NO_TOCHEADINGS.txt-" + "NotesDatabaseProperty(Index)");
        addIDForTab(3, "english-en-us-" + helpModKey +
                       "-NO_TOCHEADINGS.txt-" + "NotesDatabaseProperty(Security)");
        addIDForTab(4, "english-en-us-" + helpModKey +
                       "-NO_TOCHEADINGS.txt-" + "NotesDatabaseProperty(Control)");
        addIDForTab(5, "english-en-us-" + helpModKey +
                       "-NO_TOCHEADINGS.txt-" + "NotesDatabaseProperty(Window)");
        enableHelpKey(0);

        // init() calls into the security and control panels, so it must run after they are
        // created.
        init(iAllowModify);

        pack();
    }



    /**
     * Builds the storage device tab: a label and combo box filled with every standard device from
     * DevicesNode, preselecting the one whose id matches the node's current index storage policy.
     */
    protected JPanel constructStorageDevicePanel ()
    {
    	JPanel panel = new JPanel (new GridBagLayout ());
    	
    	panel.setBorder(new EmptyBorder(10, 10, 10, 10) );

        Utils.addRow (panel, m_indexSubClientSPLabel, m_indexSubClientSPList);
        Utils.fillRemaining (panel);

    	m_indexSubClientSPList.setPrototypeDisplayValue("XXX XXX XXX XXX XXX XXX");

    	// The busy cursor covers the device load, which runs on the calling thread because the
    	// Runnable is invoked through run() directly rather than started on a thread.
    	setBusyCursor();


    	new Runnable ()
    	{
    		public void run ()
    		{
    			Vector v = DevicesNode.instance(getContext()).getStandardDevices();
    			IdNameItem item = appNode.getIndexSubClientSP();
    			IdNameItem selectedItem = null;
    			
    			SortedComboBoxModel model = (SortedComboBoxModel) m_indexSubClientSPList.getModel();
    			
    			for (int i=0; i < v.size(); i++)
    			{
    				CommNetTreeNode node = (CommNetTreeNode) v.elementAt(i);
    				
    				// The id match picks the entry to preselect; with no current policy or no
    				// matching device, selectedItem stays null and null is passed to
    				// setSelectedItem().
    				if ((null != item) && (item.getId() == node.getId()))
    				{
    					selectedItem = node.getIdNameItem();
    				}
    				
    				model.addElement(node.getIdNameItem());
    			}
    			
    			m_indexSubClientSPList.setSelectedItem(selectedItem);
    			resetCursor();
    		}
    	}.run();
    	
    	
    	return panel;
    }

    // Requests the remote properties and waits until update() has processed the reply
    public synchronized void getVersionInfoProperty()
    {
        // The client id comes from the parent node, which must be a ClientNode or the cast fails.
        int clientId = ((ClientNode)appNode.getParent()).getId();
        // The request is sent while this method holds the dialog's monitor, so a reply handled on
        // another thread blocks in the synchronized update() until wait() releases it, and its
        // notify() cannot come too early.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAppTypeRemoteProperties(clientId, appNode.getId(),this);

        try
        {
            wait();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Only the Version tab, index 1, triggers a load, and only while version is null; the fetch
     * runs on a shared pool thread because getVersionInfoProperty() blocks.
     */
    public void stateChanged(ChangeEvent evt)
    {
        int tabNumber = tabbedPane.getSelectedIndex();
        Object source = evt.getSource();

        if (tabNumber == 1 && version == null)
        {
            ThreadPoolManager.runJobInSharedInstance(new Runnable()
            {
                public void run()
                {
                    setBusyCursor();
                    getVersionInfoProperty();

                    try
                    {
                        // The first field is the version and the rest are patches: "9.0,P1,P2"
                        // shows 9.0 with patches P1 and P2, while a lone "9.0" leaves the list
                        // empty, so the no-patches entry is added.
                        StringTokenizer tokens = new StringTokenizer(version,",");
                        versionField.setText(tokens.nextToken());

                        SortedListModel model = (SortedListModel)patchesList.getModel();

                        while (tokens.hasMoreTokens())
                            model.addElement(tokens.nextToken());

                        if (model.getSize() == 0)
                            model.addElement(StringBank.NO_PATCHES.getI18n());
                    }
                    catch (Exception e)
                    {
                        // A null version makes the StringTokenizer constructor throw and an empty
                        // one makes nextToken() throw, so both show N/A.
                        versionField.setText(StringBank.N_SLASH_A.getI18n());
                    }

                    resetCursor();
                }
            });
        }
    }

    /**
     * Uses a 10-pixel top inset; the first General row calls the other overload with 20 to leave
     * more space above it.
     */
    private void addRow(JPanel iPanel, GridBagConstraints iCnst, int iRow, JSLabel iLabel, JSLabel iField)
    {
        addRow(iPanel, iCnst, iRow, iLabel, iField, 10);
    }

    /**
     * Puts the label in column 0 and the field in column 1, spanning the rest of the row, both
     * anchored west; iIndent is the top inset.
     */
    private void addRow(JPanel iPanel, GridBagConstraints iCnst, int iRow, JSLabel iLabel, JSLabel iField, int iIndent)
    {
        iPanel.add(iLabel,Utilities.getConstraints(iCnst,0,iRow,1,1,0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(iIndent,20,0,10)));
        iPanel.add(iField,Utilities.getConstraints(iCnst,1,iRow,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(iIndent,10,0,10)));

    }

    /**
     * Applies the modify flag to whichever security panel was built, the control panel, the
     * index-on-failure checkbox and the dialog itself; the hidden index checkbox is not toggled.
     */
    private void init(boolean iAllowModify)
    {
        if(Utilities.isNewSecurityEnabled())
        	securityPanelNew.setEditable(iAllowModify);
        else
        	securityPanel.setEditable(iAllowModify);
        controlPanel.setEditable(iAllowModify);
        indexIfUnavailableOption.setEnabled(iAllowModify);
        setEditable(iAllowModify);
    }

    public void setVisible(boolean iFlag)
    {
        super.setVisible(iFlag);
        // Hiding releases the node's lock; once responseReceived() has cleared appNode,
        // cancelLock() is no longer called.
        if (!iFlag && appNode != null)
        {
            appNode.cancelLock();
        }
    }

    // Function to be called when ok button is pressed
    public void okButtonActionPerformed(ActionEvent e) {
        // Save security changes
        if(Utilities.isNewSecurityEnabled())
        	securityPanelNew.saveChanges(appNode.getEntity());
        else 
        	securityPanel.saveChanges();
        
        // Initiate object control
        controlPanel.controlActivity();
        controlPanel = null;
        // Send changes to GUMServer
        sendChange();

        super.okButtonActionPerformed(e);
    }
    /**
     * Reports a change only for the two index checkboxes; the recall option, storage policy,
     * security and control edits are not compared here.
     */
    public boolean isModified() {
        if(appNode.getCreatIndex() != indexOnFullOption.isSelected())
            return true;
        if(appNode.getCreatFailIndex() != indexIfUnavailableOption.isSelected())
            return true;
        return false;
    }
    private void sendChange() {
        // Sends under the lock handle the node holds, with the dialog as DataCollector and a
        // ResponseReceiver that reports back through responseReceived().
        int lockHandle = appNode.getLockHandle();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData(this,45, new ResponseReceiver(this),lockHandle);
    }
    public void writeData(int transactionId, UTFOuputStream stream,int iWtype) {
        try {
            // Writes a fixed header with the domain, client and agent ids and the transaction id,
            // then each checkbox as 1 or 0, then the storage policy for type 90 or Notes document
            // agents.
            stream.writeInt(7);
            // APIDS
            stream.writeIDItem(8529,8002);
            stream.writeInt(8515);
            stream.writeInt(12);
            stream.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
            stream.writeInt(appNode.getClientID());
            stream.writeInt(appNode.getId());
            stream.writeIDItem(8528,transactionId);

            stream.writeIDItem(8517,indexOnFullOption.isSelected() ? 1:0);  // 8517 -- Create_Index
            stream.writeIDItem(8518,indexIfUnavailableOption.isSelected() ? 1:0);   // 8518 -- Create_Fail_Index
            stream.writeIDItem(9247,recallItems.isSelected() ? 1:0);   // 9247 -- Recall Recovered Items
            
            if (appNode.getActualId() == 90 || GUIMessage.isNotesDoc(appNode.getActualId()) )
            {
            	IdNameItem item = (IdNameItem)this.m_indexSubClientSPList.getSelectedItem();
            	// If the storage device tab was never built the combo was never filled, so nothing
            	// can be selected and the policy item is omitted.
            	if (null != item)
            	{
	            	stream.writeIDNameItem(2231,item);
            	}
            }
        }
        catch (IOException e)
        {
            // An IOException is only printed, so the stream may end partway through the items.
            e.printStackTrace();
        }

    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        super.cancelButtonActionPerformed(e);
    }


    /**
         * responseReceived
         *
         * @param comType int
         * @param status int
         * @param obj Object
         * @param observable Observable
         * @param iMessage GUIMessage
         */
        public void responseReceived(int comType, int status, Object obj, Observable observable, GUIMessage iMessage)
        {
            // comType -100 is ignored entirely, leaving appNode in place.
            if (comType == -100)
            {
                return;
            }
            if (comType != 0)
            {
                // Any other non-zero comType refreshes the node and disposes the dialog;
                // gumRefresh() reads appNode, so it must run before appNode is cleared.
                gumRefresh();
            }
            // With appNode null, a later setVisible(false) no longer calls cancelLock().
            appNode = null;
        }


    protected void gumRefresh()
    {
        appNode.gumRefresh();
        dispose();

    }

    public void windowOpened(WindowEvent iE) {
        super.windowOpened(iE);
    }



    // Desc: This function is called when an update is recieved from the GUM server
    //       It displays error responses to the user.
    public synchronized void update(Observable o, Object obj)
    {
        // Subtype 1024 marks the reply to sendChange(); any other subtype is treated as the reply
        // to getAppTypeRemoteProperties().
        GUIMessageIterator iterator = (GUIMessageIterator)obj;
        int responseId = 0;
        int length = 0;
        int type = 0;

        // Response to the submitted changes
        if (iterator.getSubType() == 1024)
        {
            switch (iterator.getType())
            {
                // Type 8 carries no items and goes straight to notify(); type 9 is read item by
                // item; any other type returns without notify().
                case 8:
                    break;

                case 9:
                    try
                    {
                        Object[] temp = {"noOfItems=", iterator.getNoOfItems()};
                        Logger.instance().println(temp);
                        while (iterator.next())
                        {
                            type = iterator.getItemType();
                            length = iterator.getItemSize();
                            Object[] temp0 = {"type=", type, ", size=", length};
                            Logger.instance().println(temp0);

                            // Response item
                            if (type == 2051)
                            {
                                Object[] temp1 = {"ResponseItem"};
                                Logger.instance().println(temp1);

                                responseId = iterator.readInt();
                                String responseText = iterator.getUTFString();

                                Object[] temp2 = {"responseId=" + responseId};
                                Logger.instance().println(temp2);
                                Object[] temp3 = {"responseText=" + responseText};
                                Logger.instance().println(temp3);
                                // Response id 0 or 4 shows its text as an error; any response item
                                // then refreshes the node and disposes the dialog.
                                if (responseId == 0)
                                {
                                    Utilities.showErrorMessage(responseText);
                                }
                                else if (responseId == 4)
                                {
                                    Utilities.showErrorMessage(responseText);
                                }
                                appNode.gumRefresh();
                                dispose();
                            }
                            // Update Progress Bar
                            RuntimeContext.instance().getStatusBar().setProgress((100 * iterator.getCurrentItemNo() / iterator.getNoOfItems()));
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                default:
                    return;
            }

            // Wakes any thread waiting on the dialog, then clears the progress bar.
            notify();
            // reset progress bar
            RuntimeContext.instance().getStatusBar().setProgress(0);

        }
        //Response for getAppTypeRemoteProperties
        else
        {
            switch (iterator.getType())
            {
                case 8:
                    break;

                case 9:
                    try
                    {
                        Object[] temp = {"noOfItems=", iterator.getNoOfItems()};
                        Logger.instance().println(temp);
                        while (iterator.next())
                        {
                            type = iterator.getItemType();
                            length = iterator.getItemSize();
                            Object[] temp0 = {"type=", type, ", size=", length};
                            Logger.instance().println(temp0);

                            // Response item
                            if (type == 2051)
                            {
                                Object[] temp1 = {"ResponseItem"};
                                Logger.instance().println(temp1);

                                responseId = iterator.readInt();
                                String responseText = iterator.getUTFString();

                                Object[] temp2 = {"responseId=" + responseId};
                                Logger.instance().println(temp2);
                                Object[] temp3 = {"responseText=" + responseText};
                                Logger.instance().println(temp3);
                                // Unlike the change reply, an error response here returns at once,
                                // leaving the remaining items unread and the progress bar as last
                                // set.
                                if (responseId == 0)
                                {
                                    Utilities.showErrorMessage(responseText);
                                    return;
                                }
                                else if (responseId == 4)
                                {
                                    Utilities.showErrorMessage(responseText);
                                    return;
                                }
                            }
                            // Version item
                            else if (type == 8510)
                            {
                                Object[] temp1 = {"Version Item"};
                                Logger.instance().println(temp1);
                                // The leading int of the version item is read and discarded; the
                                // string after it becomes version for stateChanged() to parse.
                                iterator.readInt();
                                version = iterator.getUTFString();
                                Object[] temp2 = {"Version = " + version};
                                Logger.instance().println(temp2);
                            }
                            else
                            {
                                Object[] temp1 = {"type = " + type};
                                Logger.instance().println(temp1);
                                // Unknown items are skipped by their size so that reading resumes
                                // at the next item.
                                iterator.skip(length);
                            }

                            // Update Progress Bar
                            RuntimeContext.instance().getStatusBar().setProgress((100 * iterator.getCurrentItemNo() / iterator.getNoOfItems()));

                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    break;
                default:
                    return;
            }

            // This notify() releases getVersionInfoProperty(), whose pool job then parses version.
            notify();
            // reset progress bar
            RuntimeContext.instance().getStatusBar().setProgress(0);


        }
    }
    public IContext getContext()
    {
    	// Depends on appNode, which responseReceived() sets to null.
    	return this.appNode.getContext();
    }
}
