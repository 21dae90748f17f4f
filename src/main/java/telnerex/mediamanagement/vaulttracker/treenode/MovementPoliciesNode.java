/*
 * Tree node for vault-tracker movement policies, reached through CommCellFactory for a context.
 * loadFromServer sets the busy cursor and status message, then asks VaultrackerGUIServer for the
 * policies with this node as observer. update receives the replies: item batches of topic 1115
 * become MovementPolicyNode children, and the completion message releases the lock, sorts,
 * notifies explorers and resets the cursor. Replies of topic 1024 either show an error or trigger
 * a reload. The popup menu starts the new-policy wizard or the schedule view.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.wizard.MovementPolicyController;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.Wizard3;

import java.util.Observable;

@Singleton
public class MovementPoliciesNode extends CommNetTreeNode implements ObserverEx, RefreshListener {
    /**
     * menuAction compares the selected string against these same entries without regard to case,
     * so the two must stay in step.
     */
    private String[] m_popupStrings = {MediamanagementStringBank.New_Tracking_Policy.getI18n(), Utilities.VIEW_SCHEDULES};
    private IContext context;
    public MovementPoliciesNode(IContext context) {
        super(context, MediamanagementStringBank.VaultTracker_Policies.getI18n(),false);
        this.context = context;

        setTreeIcon(ImageManager.getInstance().getIcon("VaultTracker"));
        // The column order name, destination, enabled fixes the header order for the policy rows
        // shown under this node.
        columnNames.addElement(StringBank.NAME.getI18n());
        columnNames.addElement(StringBank.DESTINATION_1.getI18n());
        columnNames.addElement(StringBank.ENABLED_1.getI18n());         
    }

    /**
     * Callers such as MovementHistoryFilterNode get the node through this factory lookup rather
     * than by calling the constructor; the constructor's context argument is not passed here.
     */
    public static MovementPoliciesNode instance(IContext context) {
        return  (MovementPoliciesNode)CommCellFactory.instance(context).createInstance(MovementPoliciesNode.class, new Object[]{});
    }

    public String[] getPopupStrings() {
        return m_popupStrings;
    }

    /**
     * The busy cursor and status message set here are cleared only when update receives the
     * completion message for topic 1115, so the two steps form a pair.
     */
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        VaultrackerGUIServer.instance(getContext()).getMediaMovementPolicies(this);
    }

    public void refresh(Object something) {
        reloadChildren();
    }

    public void refresh() {
        reloadChildren();
    }

    /**
     * Strings that match neither entry are ignored.
     */
    public void menuAction(String popupString) {
        if (popupString.equalsIgnoreCase(MediamanagementStringBank.New_Tracking_Policy.getI18n())) {
            addMovementPolicyAction();
        }
        else if (popupString.equalsIgnoreCase(Utilities.VIEW_SCHEDULES)) {
            scheduledJobAction();
        }
    }

    /**
     * A new policy starts with ids of -1 and empty names and description. The policy type is 1
     * under a VaultTracker Lite license and 0 otherwise, and it is set the same way for rows
     * loaded from the server.
     */
    public void addMovementPolicyAction() {
        MediaMovementPolicyData data = new MediaMovementPolicyData();
        data.setPolicyType(LicenseType.instance(getContext()).isVaultTrackerLiteLicense() 
                                                ? 1
                                                : 0);
        data.setPolicyId(new IdNameItem(-1, UTF8String.emptyString));
        data.setPolicyRuleId(new IdNameItem(-1, UTF8String.emptyString));
        data.setDescription(UTF8String.emptyString);

        BaseFrame.instance().setFullBusyCursor();

        Wizard3 wizard = new Wizard3(this.context, StringBank.TRACKING_POLICY_1.getI18n(), false);
        new MovementPolicyController(wizard, data, this  );

        // The busy cursor is reset once the controller has been constructed around the wizard and
        // data.
        BaseFrame.instance().resetFullBusyCursor();
    }

    /**
     * The topic comes from the message subtype and the reply kind from the message type. The
     * method is synchronized, so two replies never interleave while children are being added.
     */
    public synchronized void update(Observable o, Object arg) {
        GUIMessageIterator msg = (GUIMessageIterator)arg;
        int topic = msg.getSubType();
        // 1115: tracker policy list, 1024: enable tracker policy; response type 8: complete, 9: set of items
        switch (topic) {
            case 1115:
                switch (msg.getType()) {
                    case 9: {
                        try {

                            // These locals live across loop iterations, so each destination item
                            // is combined with the most recently read policy, rule and flag items.
                            // If a destination arrives before any policy item, a null policy id is
                            // stored.
                            IdIdNameItem destinationItem;
                            IdNameItem policyItem = null;
                            IdNameItem ruleItem = null;
                            int policyFlags = 0;
                            boolean enabled = true;
                            String description = UTF8String.emptyString;
                            while (msg.next()) {
                                int itemType = msg.getItemType();
                                int size = msg.getItemSize();
                                Object [] args = new Object[] {"Item Type = " + itemType + " Size = " + size};
                                Logger.instance().println(args);
                                if (itemType == 8462) {
                                    policyItem = msg.getIdNameItem();
                                    Object [] args1 = new Object[] {"TM_POLICY_ITEM Id = " + policyItem.getId() + " Name = " + policyItem.getName()};
                                    Logger.instance().println(args1);
                                } else if (itemType == 8475) {
                                    ruleItem = msg.getIdNameItem();
                                    Object [] args2 = new Object[] {"TM_POLICY_RULE_ITEM Id = " + ruleItem.getId() + " Name = " + ruleItem.getName()};
                                    Logger.instance().println(args2);
                                } else if (itemType == 8466) {
                                    IdNameItem flagItem = msg.getIdNameItem();
                                    Object [] args3 = new Object[] {"TM_POLICY_FLAG_DESCRIPTION_ITEM  id = " + flagItem.getId() + " Name = " + flagItem.getName()};
                                    Logger.instance().println(args3);
                                    policyFlags = flagItem.getId();
                                    // Only the lowest bit decides enabled: a flag id of 5 gives 5
                                    // & 1 = 1, so the policy is enabled, while an id of 4 gives 0,
                                    // so it is disabled.
                                    enabled = (flagItem.getId() & 1) == 1;
                                    int disabledInt = (flagItem.getId() & 1) == 1 ? 1 : 0;
                                } else if (itemType == 8464) {
                                    destinationItem = msg.getIdIdNameItem();
                                    Object [] args4 = new Object[] {"TM_DESTINATION_ITEM Id1 = " + destinationItem.getFirstId() + " Id2 = " + destinationItem.getSecondId() + " Name = " + destinationItem.getName()};
                                    Logger.instance().println(args4);
                                    Object [] args5 = new Object[] {"***********Adding Row****************"};
                                    Logger.instance().println(args5);
                                // create the data object for the Model
                                    MediaMovementPolicyData data = new MediaMovementPolicyData();

                                    data.setPolicyId(policyItem);
                                    data.setDestination(destinationItem);
                                    data.setEnabled(enabled);
                                    data.setPolicyRuleId(ruleItem);
                                    data.setPolicyType(LicenseType.instance(getContext()).isVaultTrackerLiteLicense() 
                                                            ? 1
                                                            : 0);

                                    // Each destination item adds one row, so a policy with two
                                    // destinations produces two child nodes.
                                    this.addLogicalChild(new MovementPolicyNode(getContext(), data));
                                } else if (itemType == 2052) {
                                    Object [] args6 = new Object[] {"END_ITEM"};
                                    Logger.instance().println(args6);
                                }
                            }
                        } catch (Exception e) {
                            Object [] exceptionParm = new Object[]{e};
                            Logger.instance().println(exceptionParm);
                        }
                        break;
                    }
                    case 8: {
                        // Runs after all the item batches. The lock is released first, then the
                        // children are sorted before explorers are told to redraw.
                        releaseLock();
                        sortChildren();
                        notifyAllExplorers(-1);
                        BaseFrame.instance().resetFullBusyCursor();
                        RuntimeContext.resetStatusMessage();
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);

                        int count = getLogicalChildCount();
                        // The count message is skipped when nothing was loaded. For example, three
                        // policies show as "3 " followed by the localized objects string.
                        if (count > 0) {
                            RuntimeContext.instance().getStatusBar().setStatusMessage(count + " " + StringBank.OBJECTS_1.getI18n());
                        }
                        break;
                    }
                }
                // Without this break, control would fall through into the handling of topic 1024.
                break;
            case 1024:
                switch (msg.getType()) {
                    case 8:
                        RuntimeContext.instance();
                        RuntimeContext.setProgress(0);
                        break;
                    case 9:
                        try {
                            while (msg.next()) {
                                int itemType = msg.getItemType();
                                int size = msg.getItemSize();
                                Object [] args = new Object[] {"Item Type = " + itemType + " Size = " + size};
                                Logger.instance().println(args);
                                if (itemType == 2051) {
                                    IdNameItem responseItem = msg.getIdNameItem();
                                    Object [] args1 = new Object[] {"RESPONSE_ITEM Id = " + responseItem.getId() + " Name = " + responseItem.getName()};
                                    Logger.instance().println(args1);
                                    // A response id of 0 means failure, and its name is shown as
                                    // the error text; any other id reloads the children so the
                                    // changed policy appears.
                                    if (responseItem.getId() == 0) {
                                        Utilities.showErrorMessage(responseItem.getName());
                                    } else {
                                        refresh();
                                    }
                                } else {
                                    Object [] args1 = new Object[] {"Unrecognized item = " + itemType};
                                    Logger.instance().println(args1);
                                    // Unknown items are discarded so that the loop can move on to
                                    // the next item.
                                    msg.discard();
                                }
                            }
                        } catch (Exception e) {
                            
                        }
                        break;
                    default:
                        break;
                }
        }
    }
    
    /**
     * The stored context is used for the license, server and factory lookups made by this node.
     */
    public IContext getContext() {
        return context;
    }
}
