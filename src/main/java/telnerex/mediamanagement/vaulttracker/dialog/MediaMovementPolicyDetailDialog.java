/*
 * Shows a modal dialog for creating or editing a media movement policy, with a
 * MovementPolicyTaskPanel above OK, Cancel and Help buttons. OK has the panel check and collect
 * its data through makeMin and getPolicyData, then sends it to VaultrackerGUIServer with this
 * dialog as observer. update handles the reply, either showing the error text or hiding the dialog
 * and calling the refresh listener. The schedule path instead builds a MediaMovementPolicyTaskItem
 * from the same data and hands it to ScheduleDetailDialog.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.TabListenerForHelp;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.components.MovementPolicyTaskPanel;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPolicyNode;
import telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.sys.RuntimeContext;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.border.EmptyBorder;

public class MediaMovementPolicyDetailDialog extends PDialog implements
                ObserverEx, TabListenerForHelp
{
    /** Policy node data being editted. */
    MediaMovementPolicyData m_policyData = null;
    /** Node of the policy being edited. */
    MovementPolicyNode m_policyNode = null;
    /** All the library locations defined on the system. */
    Vector m_availableLibraryLocations = null;
    /** All the export locations defined on the system. */
    Vector m_availableExportLocations = null;
    /**
     * A single constraints object kept for layout calls.
     */
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    /** Defines if the policy is new or an edit. True is new. */
    boolean isNewPolicy = false;
    /** The policy data panel. */
    MovementPolicyTaskPanel m_policyTaskPanel = null;
    /** Listener refreshed after the policy is saved. */
    RefreshListener m_refreshListener = null;
    /** Schedule job button. */
    JButton m_scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());
    /** Edit mode. */
    boolean m_editable = true;

    /**
     * Creator.
     * 
     * @param node Node that the dialog is to be editting or creating.
     */
    public MediaMovementPolicyDetailDialog(MediaMovementPolicyData policyData, RefreshListener my_refreshListener,  MovementPolicyNode node)
    {
        // node.getContext() is read before any field is set, so node must not be null.
        super(node.getContext(), BaseFrame.instance(), MediamanagementStringBank.Tracking_Policy_Details.getI18n(), true);
        
        m_policyData = policyData;
        m_refreshListener = my_refreshListener;
        m_policyNode = node;
        // A policy id of -1 marks a new policy; any other id means an existing one is being
        // edited.
        isNewPolicy = m_policyData.getPolicyId().getId() == -1;
        getContentPane().removeAll();

        // getContext here reads m_refreshListener, so the listener must already be set and not
        // null.
        m_policyTaskPanel = new MovementPolicyTaskPanel(getContext(), this,
            m_policyData, true, m_policyNode);

        // The inherited button pane is rebuilt so it holds OK, Cancel and Help, right-aligned with
        // a 5-pixel margin.
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        buttonPane.removeAll();
        buttonPane.setBorder(new EmptyBorder(5, 5, 5, 5));
        buttonPane.add(okButton);
        buttonPane.add(cancelButton);
        buttonPane.add(helpButton);
        
        m_scheduleButton.addActionListener(this);
        m_scheduleButton.setMnemonic('S');

        getContentPane().add(m_policyTaskPanel,  java.awt.BorderLayout.CENTER);
        getContentPane().add(buttonPane, java.awt.BorderLayout.SOUTH);

        // Module to display for help
        int moduleId = 0;
        // Module id 0 gives the help module title used to build the help broker.
        String helpModuleTitle = Utilities.getHelpModuleTitle(moduleId);
        Utilities.getHelpModuleExtension(moduleId);
        createHelpBroker(helpModuleTitle);

        // The panel supplies the starting help topic, and registering this dialog lets it change
        // the topic later through setHelpId.
        setCurrentID(m_policyTaskPanel.getDefaultHelpId());  
        m_policyTaskPanel.setTabListenerForHelp(this);

        // The dialog is sized and centred but not shown; the caller makes it visible.
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Handle the actions on the dialog.
     * 
     * @param e Event value.
     */
    public void actionPerformed(ActionEvent e)
    {
        // The schedule button is handled here and every other source goes to PDialog's own
        // handling.
        if(e.getSource() == m_scheduleButton)
        {
            schedulePolicyAction();
        }
        else
        {
            super.actionPerformed(e);
        }
    }

    /**
     * Schedules the policy using the schedule job detail dialog
     */
    public void schedulePolicyAction()
    {
        // If makeMin returns false the dialog stays open and nothing is scheduled.
        if(m_policyTaskPanel.makeMin() == false)
        {
            return;
        }
        // The dialog is hidden before the schedule dialog opens and is not reshown by this method.
        setVisible(false);
        MediaMovementPolicyData policyData = m_policyTaskPanel.getPolicyData();
        MediaMovementPolicyTaskItem item = new MediaMovementPolicyTaskItem(policyData, false);
        item.setRefreshListener(m_refreshListener);
        // The task item is set as its own observer and carries the refresh listener for the
        // schedule dialog.
        item.setObserver(item);
        new ScheduleDetailDialog(item).setVisible(true);
    }

    /**
     * Unlike scheduling, the dialog stays open while the save is pending; update hides it only
     * when the server reports success.
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
        // Have the panel update it's data.
        if (m_policyTaskPanel.makeMin() == false)
        {
            return;
        }
        MediaMovementPolicyData policyData = m_policyTaskPanel.getPolicyData();

        // Send the policy to the server.
        setFullBusyCursor();
        // The busy cursor set above is reset by update on a type 8 message or on the response
        // item.
        VaultrackerGUIServer.instance(getContext()).setMediaMovementPolicy(policyData, this);

    }

    /**
     * This method receives the messages from the CVObservable interface
     * and specifically handles the responses from the commserv.
     *
     * @param observable The CVObservation being updated.
     * @param object The object calling update.
     */
    public synchronized void update(Observable observable, Object object)
    {
        GUIMessageIterator it = (GUIMessageIterator)object;

        int mask = it.getSubType();
        // Only subtype 1024 is handled; any other message is ignored.
        if(mask == 1024)
        {
            switch(it.getType())
            {    
                case 8 :
                {
                    RuntimeContext.instance().setProgress(0);
                    resetFullBusyCursor();                    
                }
                break;
                
                case 9 :
                {
                    try
                    {
                        while(it.next())
                        {
                            int itemType = it.getItemType();
                            int itemSize = it.getItemSize();
                            Logger.instance().println("Item Type = " + itemType + " Size = " + itemSize);
                            switch (itemType)
                            {
                                // server response
                                case 2051:
                                {
                                    IdNameItem response = it.getIdNameItem();
                                    Logger.instance().println("RESPONSE_ITEM Id = " + response.getId() + " Name = " + response.getName());
                                    resetFullBusyCursor();
                                    // Id 0 is an error: the name text is shown with this dialog as
                                    // parent and the dialog stays open for correction.
                                    if(response.getId() == 0) //error
                                    {
                                        Utilities.showErrorMessage(this, response.getName());
                                    }
                                    else //success
                                    {
                                        // On success the dialog is hidden before the listener
                                        // refreshes its view.
                                        this.setVisible(false);
                                        m_refreshListener.refresh();
                                    }
                                    break;
                                }
                                default:
                                {
                                    // Unrecognized item types are logged and discarded before the
                                    // loop reads the next item.
                                    Logger.instance().println("Unrecognized item = " + itemType);
                                    it.discard();
                                }
                            }
                        }
                    }
                    catch(Exception e)
                    {
                    }
                }
                break;
            }
        }
    }

    /**
     * Called through TabListenerForHelp when the panel changes tabs, so help follows the visible
     * tab.
     */
    public void setHelpId(String helpId)
    {
        setCurrentID(helpId);
    }
    
    public IContext getContext() {
    	// The context comes from the refresh listener rather than the node, which only the
    	// constructor's super call reads.
    	return m_refreshListener.getContext();
    }    
}
