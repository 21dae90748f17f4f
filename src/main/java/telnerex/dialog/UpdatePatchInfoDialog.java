/*
 * Presents a modal dialog with three tabs: the CommServe update cache panel, the update-agent
 * cache panel and the blacklisted-client panel. Pressing OK validates the patch panel, then sends
 * any deleted update agents, saves the blacklist and submits the patch configuration
 * asynchronously, passing this dialog as the observer. The server's reply reaches update(), which
 * either shows the returned error and keeps the dialog open, or disposes it. For a user who is not
 * a master user, only the update-agent cache tab stays enabled and selected, and the dialog is set
 * non-editable.
 */
package telnerex.dialog;

import com.jidesoft.comparator.ObjectComparatorManager;

import telnerex.commcell.PatchConfigPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.updateAgentConfigPanel;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.pushinstall.InstallerBlackListClientSelectionPanel;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.SetDeletedUAsReq;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.SoftwareInstallation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.Observable;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class UpdatePatchInfoDialog extends PDialog implements ObserverEx {
   
    /**
     * The three panels are built in init() and are read again when OK is pressed, so they live as
     * long as the dialog does.
     */
    PatchConfigPanel m_configPanel = null;
    updateAgentConfigPanel updateAgentConfigPanel = null;
    InstallerBlackListClientSelectionPanel blackListClientSelectionPanel = null;
    private IContext context;

    public UpdatePatchInfoDialog(IContext context, JDialog JDialog, String s) {
        super(context, JDialog, s, true);
        this.context = context;
        init();
        initHelp();
        pack();
        // Positioning is deferred to the event queue and centred on the main frame instead of the
        // owning dialog.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                UpdatePatchInfoDialog.this.setLocationRelativeTo(BaseFrame.getInstance());
            }
        });
    }

    /**
     * Uses the main frame as owner and the software-configuration title constant.
     */
    public UpdatePatchInfoDialog(IContext context) {
        this(context, BaseFrame.instance(), SoftwareInstallation.ADD_REMOVE_SOFTWARE_CONFIG);
    }

    public UpdatePatchInfoDialog(IContext context, Frame frame, String s) {
        super(context, frame, s, true);
        this.context = context;
        init();
        initHelp();
        pack();
        setLocationRelativeTo(frame);
    }

    private void init() {
        m_configPanel = new PatchConfigPanel(context, this);
        updateAgentConfigPanel = new updateAgentConfigPanel(context, this);
        blackListClientSelectionPanel = new InstallerBlackListClientSelectionPanel(context);
        // The tab titles added here are also used to look up tab indexes below, so each title
        // passed to indexOfTab must match the one it was added under.
        tabbedPane
                .add(
                        DialogStringBank.Commserve_Update_Cache
                                .getI18n(),
                        m_configPanel.getCommserveCachePanel());

        tabbedPane.add(StringBank.UPDATE_CACHES.getI18n(), updateAgentConfigPanel);
        tabbedPane.add(StringBank.BlackListClient.getI18n(), blackListClientSelectionPanel);

        getContentPane().add(tabbedPane, BorderLayout.CENTER);
        // For a user who is not a master user, only the update-agent cache tab stays enabled, and
        // it is also selected so the dialog does not open on a disabled tab.
        if(!RuntimeContext.instance().isMasterUser()) {
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(DialogStringBank.Commserve_Update_Cache.getI18n()), false);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.UPDATE_CACHES.getI18n()), true);
            tabbedPane.setEnabledAt(tabbedPane.indexOfTab(StringBank.BlackListClient.getI18n()), false);
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.UPDATE_CACHES.getI18n()));
            setEditable(false);
        }
    }

    private void initHelp() {
       createHelpBroker(Utilities.getHelpModuleTitle(0));
       setCurrentID("english-en-us-" + Utilities.getHelpModuleExtension(0)
             + "-NO_TOCHEADINGS.txt-QiNETixUpdateConfiguration");
    }
    
    /**
     * Returns false for ControlledTextField components outright, without handing them to the base
     * check; every other component is handed to the base class.
     */
    public boolean acceptChanges( Component comp ) {
        if( comp instanceof ControlledTextField )
            return false;
        return super.acceptChanges( comp );
    }

    public void okButtonActionPerformed(ActionEvent actionevent) {
        // If makeMin() returns false, the dialog stays open and nothing is sent to the server.
        if (!m_configPanel.makeMin())
            return;

        UpdateConfig updateconfig = m_configPanel.getPatchConfigData();
        // Order of steps: the deleted update agents are sent and the blacklist is saved
        // synchronously. The patch configuration is submitted last, and its reply arrives later
        // through update().
        sendUpdateAgentInfo();
        blackListClientSelectionPanel.saveBlacklistedClients();
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setPatchConfiguration(updateconfig, this);
    }

    /**
     * Acts only on messages of subtype 1024. Type 8 resets progress and the busy cursor. Type 9
     * walks every item in the message. Any other type or subtype is ignored.
     */
    public synchronized void update(Observable observable, Object obj) {
        GUIMessageIterator guimessageiterator = (GUIMessageIterator)obj;
        switch(guimessageiterator.getSubType()) {
        case 1024:
        	Object itemLog[];
            Object responseLog[];
            switch(guimessageiterator.getType()) {
	            case 8:
		            RuntimeContext.instance();
		            RuntimeContext.setProgress(0);
		            resetFullBusyCursor();
		            break;
		
	            case 9:
		            try {
		            	while (guimessageiterator.next()) {
		            		int itemType = guimessageiterator.getItemType();
		                    int itemSize = guimessageiterator.getItemSize();
		                    itemLog = (new Object[] {
		                        "Item Type = " + itemType + " Size = " + itemSize
		                    });
		                    Logger.instance().println(itemLog);
		                    // 2051 is the response item
		                    if (itemType == 2051) {
		                        IdNameItem idnameitem = guimessageiterator.getIdNameItem();
		                        responseLog = (new Object[] {
		                            "RESPONSE_ITEM Id = " + idnameitem.getId() + " Name = "
		                            + idnameitem.getName()
		                        });
		                        Logger.instance().println(responseLog);
		                        resetFullBusyCursor();
		                        // An id of 0 means failure here: the item's name is shown as the
		                        // error text and the dialog stays open. Any other id closes the
		                        // dialog.
		                        if (idnameitem.getId() == 0) {
		                        	Utilities.showErrorMessage(this, idnameitem.getName());
		                        } 
		                        else {
		                            // Disposal is posted to the event thread because this observer
		                            // callback may be running on another thread.
		                            SwingUtilities.invokeLater(() -> dispose());
		                        }
		                    } else {
		                        responseLog = (new Object[] {
		                            "Unrecognized item = " + itemType
		                        });
		                        Logger.instance().println(responseLog);
		                        // Skips past an item type that is not handled, so the loop can
		                        // move on to the next item.
		                        guimessageiterator.discard();
		                    }
		            	}
		            } catch(Exception exception) {
		                exception.printStackTrace();
		            }
		         }
            }	
        }

    /**
     * Sends a request only when the panel reports at least one deleted update agent.
     * callGarbageCollector() runs even when the list is empty.
     */
    private void sendUpdateAgentInfo() {
        SetDeletedUAsReq deletedUaReq = new SetDeletedUAsReq();
        deletedUaReq.setDeletedUAs(updateAgentConfigPanel.getDeletedUAList());
        updateAgentConfigPanel.callGarbageCollector();
        
        if( deletedUaReq.getDeletedUAs().size() > 0 ) {
            GenericResp resp = null;
            try {
                resp = (GenericResp)XMLServerObject.getInstance(getContext()).requestServer(deletedUaReq);
            } catch(RemoteException re) {
                // A RemoteException is shown and the method returns. The caller still goes on to
                // save the blacklist and submit the configuration.
                Utilities.showErrorMessage(re.getMessage());
                return;
            }
            // An empty error message in the response means success, so nothing is shown.
            if( resp.getErrorMessage().length() > 0)
                Utilities.showErrorMessage(this, resp.getErrorMessage(), StringBank.ERROR.getI18n());
        }
      
    }

    public IContext getContext()
    {
        return context;
    } 
    
    @Override
    public void dispose() {
        // Removes the comparator registered for LongIdNameItem before the base class tears the
        // window down.
        ObjectComparatorManager.unregisterComparator(LongIdNameItem.class);
        super.dispose();
    }
}
