/*
 * Shows three right-aligned buttons that delete cache contents, test credentials or commit the
 * software cache, and turns each click into a SetUpdateAgentInfoReq sent to the server. The cache
 * path, impersonation and agent name come from the info last passed to setSoftwareCacheInfo.
 * actionPerformed picks the operation from the clicked button and sends it through
 * sofwateAgentCacheAction, which then shows the server's result. A delete first runs
 * deleteCacheAction, which fills cacheContentsToDelete. It then asks the user to type the
 * localized delete word before sending.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.SetUpdateAgentInfoReq;
import telnerex.msgs.EVGui.SwAgentOpType;
import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.msgs.EVGui.utf8IdName;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.net.XMLServerObject;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class SoftwareCacheButtonPanel extends JPanel implements ActionListener {

    private JButton deleteContentBtn;

    private JButton commitCacheBtn;

    private JButton testCacheBtn;

    /**
     * Replaced by setSoftwareCacheInfo and read on each click; requests copy fields from it rather
     * than sending it.
     */
    private UpdateAgentInfo swAgentInfo = new UpdateAgentInfo();

    private IContext context;

    /**
     * CLIENT or COMMCELL decides the agent name sent, whether commit syncs all agents, and whether
     * delete offers a content picker.
     */
    private InvokedFrom invokeFrom;
    
    /**
     * Owns the content picker dialog, and its glass pane shows the wait cursor during a delete.
     */
    JDialog parent = null;

    /**
     * Sent as the media delete list; stays empty for client invocation, for delete-all, or when
     * nothing is deletable.
     */
    private List<String> cacheContentsToDelete = new ArrayList<String> (); // Delete contents full path to delete.

    public  SoftwareCacheButtonPanel(IContext context,InvokedFrom invokeFrom,JDialog parent) {
        this.context = context;
        this.invokeFrom = invokeFrom;
        this.parent = parent;
        // initComponents must run first so the buttons exist before addComponents adds them.
        initComponents();
        addComponents();
    } // End : Constructor

    /**
     * To add the components on this panel
     */
    private void addComponents(){
        setLayout(new FlowLayout(FlowLayout.RIGHT));
        add(deleteContentBtn);
        add(testCacheBtn);
        add(commitCacheBtn);
    } // End : addComponents()

    /**
     * To initialize the UI components
     */
    private void initComponents(){
        deleteContentBtn = new JButton(ComponentsStringBank.DeleteCacheContents.getI18n());
        testCacheBtn = new JButton(ComponentsStringBank.TestCredentials.getI18n());
        commitCacheBtn = new JButton(ComponentsStringBank.CommitCache.getI18n());

        // All three buttons share this listener; actionPerformed tells them apart by event source.
        testCacheBtn.addActionListener(this);
        commitCacheBtn.addActionListener(this);
        deleteContentBtn.addActionListener(this);
    } // End : initComponents()

    /**
     * {@inheritDoc}
     */
    public void actionPerformed(ActionEvent e) {        
        // NONE remains only when the source is none of the three buttons.
        SwAgentOpType opType = SwAgentOpType.NONE;
        if (e.getSource() == deleteContentBtn) {
            opType = SwAgentOpType.DELETE_SYNC;
        } else if (e.getSource() == testCacheBtn) {
            opType = SwAgentOpType.TEST_CACHE;
        } else if (e.getSource() == commitCacheBtn) {
            opType = SwAgentOpType.SYNC_CACHE;            
        }

        // From the commcell, commit syncs all software agents instead of the single cache sync.
        if (e.getSource() == commitCacheBtn && invokeFrom == InvokedFrom.COMMCELL) {
            opType = SwAgentOpType.SYNC_ALL_SW_AGENTS;        
        }

        // A fresh request per click, so only the operation type, path and, for shares,
        // impersonation come from swAgentInfo.
        UpdateAgentInfo requestInfo = new UpdateAgentInfo();
        requestInfo.setSwAgentOpType(opType);                
        requestInfo.setUaCachePath(swAgentInfo.getUaCachePath());

        // A path that begins with two backslashes, such as \\server\cache, is a network share, and
        // only then are impersonation details sent.
        if (swAgentInfo.getUaCachePath().startsWith("\\\\")) {
            requestInfo.setUaImpersonate(swAgentInfo.getUaImpersonate());
        }

        if(opType == SwAgentOpType.DELETE_SYNC ) {
            // False means the user cancelled the picker, so nothing is sent.
            if (!deleteCacheAction()) {
                return;
            }

            String delAllString = "";
            String selectedDelString = "";

            String msg =UTF8String.emptyString;
            // The commcell prompt lists the chosen contents when there are any and otherwise uses
            // the general message; a client prompt names the agent.
            if (invokeFrom == InvokedFrom.COMMCELL) {
                msg = MessageFormat.format(ComponentsStringBank.Do_you_wish_to_delete_CacheContents.getI18n(), StringBank.DELETE.getI18n());
                if(cacheContentsToDelete.size() > 0) {
                    msg = MessageFormat.format(ComponentsStringBank.Do_you_wish_to_delete_following_CacheContents.getI18n(), String.join(", ", cacheContentsToDelete),StringBank.DELETE.getI18n());
                }
            } else {
                msg = MessageFormat.format(ComponentsStringBank.Do_you_wish_to_delete_CacheContentsFor.getI18n(), swAgentInfo.getUaName().getName(),StringBank.DELETE.getI18n());
            }

            // Keep asking until the user types the confirmation word or cancels
            while (delAllString.length() == 0 && selectedDelString.length() == 0) {
                String userInput = Utilities.showInputDialog(context, BaseFrame.instance(), msg , ComponentsStringBank.DeleteCacheContents.getI18n(), -1, 0);

                // Null means the input dialog was cancelled, which aborts the whole delete.
                if (userInput == null){
                    return;
                } 

                // Input must match the localized DELETE word, ignoring case and surrounding
                // spaces; if that word is "Delete", " delete " passes, and anything else shows an
                // error and asks again.
                if(userInput.length() == 0 || !userInput.trim().equalsIgnoreCase(StringBank.DELETE.getI18n())) {
                    Utilities.showErrorMessage(ComponentsStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                    continue;
                }

                Object[] params = {"Delete cache confirmed by user : " +  userInput};
                Logger.instance().println(params);

                selectedDelString = userInput;

                break;
            }

            // Both caches are flagged on every delete, whichever contents were picked.
            requestInfo.setDeletePackageCache(true);
            requestInfo.setDeleteUpdateCache(true);

            // Delete cache button will be pressed display waiting cursor
            parent.getGlassPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // Shows the wait cursor over the parent dialog while the request runs on this thread,
            // and resets it afterwards.
            parent.getGlassPane().setVisible(true);
           
            sofwateAgentCacheAction(requestInfo);
            
            parent.getGlassPane().setVisible(false);
            parent.getGlassPane().setCursor(Cursor.getDefaultCursor());

            return;
        }
        
        // Test and commit go straight to the server without confirmation.
        sofwateAgentCacheAction(requestInfo);
    } // End : actionPerformed()

    /**
     * Sends the request on the calling thread and reports the outcome in a message box.
     */
    private void sofwateAgentCacheAction(UpdateAgentInfo requestInfo) {
        utf8IdName uaName = new utf8IdName();
        // A client uses the agent's own name; otherwise the name carries only the id.
        if (invokeFrom == InvokedFrom.CLIENT) {
            uaName = swAgentInfo.getUaName();
        } else {
            uaName.setId(2L); // fpId will always be 2 for commcell.
        }

        requestInfo.setUaName(uaName);

        // To display waiting cursor for operations
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));        
        SetUpdateAgentInfoReq request = new SetUpdateAgentInfoReq();
        request.setUaInfo(requestInfo);
        // The delete list is attached whatever the operation type.
        request.setMediaDeleteList(cacheContentsToDelete);

        GenericResp response;
        try {
            // The reply is cast to GenericResp.
            response = (GenericResp) XMLServerObject.getInstance(context).requestServer(request);
        } catch (RemoteException rex) {
            Utilities.showErrorMessage(rex.getMessage());
            // Restores the cursor before returning, because the normal reset below is skipped.
            setCursor(Cursor.getDefaultCursor()); // To come back to default cursor after operations
            return;
        }

        setCursor(Cursor.getDefaultCursor()); // To come back to default cursor after operations

        // Error code 0 is success; a non-empty server message is shown as is, otherwise the
        // operation's localized name plus "successful" or "failed".
        if (response.getErrorCode() == 0) {
            if (response.getErrorMessage().length() > 0) {
                Utilities.showInfoMessage(this, response.getErrorMessage(), StringBank.INFORMATION.getI18n());
            } else {
                Utilities.showInfoMessage(this, EnumUtil.getI18n(requestInfo.getSwAgentOpType()) + " " + StringBank.SUCCESSFUL_2.getI18n(), StringBank.INFORMATION.getI18n());
            }
        } else {
            if (response.getErrorMessage().length() > 0) {
                Utilities.showErrorMessage(this, response.getErrorMessage(), StringBank.ERROR.getI18n());
            } else {
                Utilities.showErrorMessage(this, EnumUtil.getI18n(requestInfo.getSwAgentOpType()) + " " + StringBank.FAILED.getI18n(), StringBank.ERROR.getI18n());
            }
        }
    }
    /**
     * Returns true to go on with the delete and false on cancel; a client skips the picker with an
     * empty list, and the commcell repeats it until something is selected.
     */
    private boolean deleteCacheAction() {

        cacheContentsToDelete.clear();

        if (invokeFrom == InvokedFrom.CLIENT) {
            return true;
        }

        while(true) {
            PropertyDialog2 pd = new PropertyDialog2(context, parent, ComponentsStringBank.DeleteCacheContents.getI18n(), true);
            // Each pass builds a new dialog and panel from the current cache contents.
            CacheDetailsPanel cacheContenPanel = new CacheDetailsPanel(swAgentInfo.getCacheContents(),true,true,swAgentInfo.getApplianceType());

           // With nothing deletable, the delete proceeds at once with an empty list.
           if (cacheContenPanel.getAvailableDeleteMediaList() == 0) {
               return true;
           }

            pd.getCenterPanel().add(cacheContenPanel);      
            pd.getOkButton().setText(StringBank.DELETE.getI18n()); 
            pd.setHelpButtonVisible(false);
            pd.pack();
            pd.setVisible(true);

            // Cancel or closing the dialog aborts the delete.
            if (!pd.isOkButtonClicked()) {
                return false;
            }

            if (cacheContenPanel.getSelectedList().size() > 0) {

                // Delete-all leaves the list empty, so no individual items are sent.
                if(!cacheContenPanel.isDeleteAllCache()) {
                    cacheContentsToDelete = cacheContenPanel.getSelectedList();
                }

                return true;

            } else {
                // An empty selection shows an error and the loop shows the picker again.
                Utilities.showErrorMessage(ComponentsStringBank.Error_Select_FR_to_delete_from_CS_cache.getI18n());
            }
        }

    } // End : deleteCacheAction()

    /**
     * To set the current UpdateAgentInfo into this panel for Node operations
     *
     * @param  updateInfo  UpdateAgentInfo  The UpdateAgentInfo object to be set
     */
    public void setSoftwareCacheInfo(UpdateAgentInfo updateInfo) {
        // Kept by reference and read when a button is clicked, so it must be set before the
        // buttons are used.
        swAgentInfo = updateInfo;
    } // End : setSoftwareCacheInfo()

    /**
     * To set the Button panel enable
     */
    public void disableActions(boolean delBtn, boolean testCacheBtn, boolean commitCacheBtn) {
        // Despite the method name, true enables a button.
        deleteContentBtn.setEnabled(delBtn);
        this.testCacheBtn.setEnabled(testCacheBtn);
        this.commitCacheBtn.setEnabled(commitCacheBtn);
    } // End : disableActions()

    /**
     *  Returns the testCacheBtn property value.
     *
     * @return The testCacheBtn
     */
    public JButton getTestCacheButton() {
        return this.testCacheBtn;
    }

    /**
     *  Returns the commitCacheBtn property value.
     *
     * @return The commitCacheBtn
     */
    public JButton getCommitCacheButton() {
        return this.commitCacheBtn;
    }

    /**
     * Returns the deleteCacheBtn property value.
     *
     * @return The deleteCacheBtn
     */
    public JButton getDeleteCacheButton() {
        return this.deleteContentBtn;
    }
}
