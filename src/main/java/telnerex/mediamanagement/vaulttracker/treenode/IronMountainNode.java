/*
 * Lists customer IDs as CustomerIdNode children under a single customer ID column. loadFromServer
 * shows a busy cursor and asks VaultrackerGUIServer for the IDs, with this node as the observer.
 * In update, subtype 8114 packets stream the customer records, where each end item adds one child
 * and a type 8 packet finishes the load. Subtype 1024 packets carry a response item: an id of 0
 * shows its name as an error, and any other id reloads the children. The popup offers one command,
 * which opens CustomerIdDialog with this node passed along.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.commcell.CommCellFactory;
import telnerex.components.RefreshListener;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.dialog.CustomerIdDialog;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.util.Observable;

public class IronMountainNode extends CommNetTreeNode implements ObserverEx, RefreshListener {

    /**
     * Constructor
     */
    public IronMountainNode(IContext context) {
        // The node uses id 0, a localized label and no override, and has one column for the
        // customer ID.
        super(context, 0, MediamanagementStringBank.Iron15Mountain_ID.getI18n(), false);
        columnNames.addElement(MediamanagementStringBank.Customer_ID.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("IronMountainNodeIcon"));
    }

    /**
     * loadFromServer
     */
    @Override
    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();
        BaseFrame.instance().setFullBusyCursor();
        // This node is the observer, so the customer records and the end-of-data packet come back
        // through update.
        VaultrackerGUIServer.instance(getContext()).getCustomerId(this);
    }

    public void loadChildren() {
        loadFromServer();
    }

    public String[] getPopupStrings() {
        return new String[] { MediamanagementStringBank.New_Customer15ID.getI18n() };
    }

    /**
     * menuAction
     */
    @Override
    public void menuAction(String cmd) {
        // The comparison is case-sensitive against the localized label, so the command must come
        // from the same string bank entry as getPopupStrings.
        if (cmd.equals(MediamanagementStringBank.New_Customer15ID.getI18n())) {
            newCustomerIdAction();
        }

    }

    /**
     * newCustomerIdAction
     */
    public void newCustomerIdAction() {
        // The dialog gets an empty IdNameItem, an empty string and this node; as a
        // RefreshListener, this node reloads its children when refresh() is called.
        new CustomerIdDialog(getContext(), new IdNameItem(), "", this);
    }

    @Override
    public void refresh() {
        // The no-argument refresh delegates to refresh(Object), which ignores its argument and
        // reloads the children.
        refresh(null);
    }

    /**
     * Refreshes Iron15Mountain ID tree node.
     */
    @Override
    public void refresh(Object type) {
        reloadChildren();
    }

    @Override
    public void update(Observable o, Object packet) {

        GUIMessageIterator gumi = (GUIMessageIterator) packet;
        int req = gumi.getSubType();
        String containerDescription = UTF8String.emptyString;
        if (req == 8114) {
            int numberOfItems = 0;
            switch (gumi.getType()) {
            case 9:
                int item;
                // Stays null until a customer item arrives; the end item adds a child only when it
                // is non-null, then resets it, so a record without a customer item adds nothing.
                IdNameItem customerItem = null;
                try {

                    while (gumi.next()) {
                        item = gumi.getItemType();
                        numberOfItems = gumi.getItemSize();
                        Logger.instance().println("Item Type = " + item + " Size = " + numberOfItems);
                        if (item == 8115) {
                            customerItem = gumi.getIdNameItem();
                            Logger.instance().println("IRON_MOUNTAIN_CUST_ID = " + customerItem.getName());
                        } else if (item == 9703) {
                            containerDescription = gumi.getUTFString();
                            Logger.instance().println("CONTAINER_DESCRIPTION_ITEM  = " + containerDescription);
                        } else if (item == 2052) {
                            gumi.discard();
                            if (customerItem != null) {
                                // Each child gets the customer's id and name plus the container
                                // description read for this packet, with override disabled.
                                addLogicalChild(new CustomerIdNode(getContext(), customerItem.getId(), customerItem.getName(), containerDescription, false));
                            }
                            customerItem = null;
                            Logger.instance().println("END_ITEM");
                        } else {
                            Logger.instance().println("Unrecognized item = " + item);
                            gumi.discard();
                        }

                        RuntimeContext.setProgress(gumi);
                    }
                } catch (Exception e) {
                    Logger.instance().println(e);
                    // On a read failure the lock is released and explorers are notified, so the
                    // tree still finishes loading with the children added so far.
                    releaseLock();
                    notifyAllExplorers(-1);
                    BaseFrame.instance().resetFullBusyCursor();
                    RuntimeContext.resetStatusMessage();
                    RuntimeContext.instance().setProgress(0);
                }
                break;
            // The end of the customer stream: the lock is released before sorting and notifying,
            // then the cursor, status and progress are reset.
            case 8:
                releaseLock();
                sortChildren();
                notifyAllExplorers(-1);
                BaseFrame.instance().resetFullBusyCursor();
                RuntimeContext.resetStatusMessage();
                RuntimeContext.instance().setProgress(0);
                getLogicalChildCount();
                break;
            }
        } else if (req == 1024) {
            int numberOfItems = 0;

            switch (gumi.getType()) {
            case 8:
                RuntimeContext.instance().setProgress(0);
                BaseFrame.instance().resetFullBusyCursor();
                break;

            case 9:
                try {
                    while (gumi.next()) {
                        int item = gumi.getItemType();
                        numberOfItems = gumi.getItemSize();
                        Logger.instance().println("Item Type = " + item + " Size = " + numberOfItems);
                        if (item == 2051) {
                            IdNameItem response = gumi.getIdNameItem();
                            Logger.instance().println("RESPONSE_ITEM Id = " + response.getId() + " Name = " + response.getName());
                            BaseFrame.instance().resetFullBusyCursor();
                            // A response id of 0 means failure and its name holds the message; any
                            // other id triggers refresh(), which reloads every customer ID.
                            if (response.getId() == 0) {
                                Utilities.showErrorMessage(response.getName());
                            } else {
                                refresh();
                            }

                        } else {
                            Logger.instance().println("Unrecognized item = " + item);
                            gumi.discard();
                        }
                    }
                } catch (Exception ie) {

                }
                break;
            }
        }
    }

    /**
     * get instance
     */
    public static IronMountainNode instance(IContext context) {
        // The instance comes from CommCellFactory, created with an empty argument array and cast
        // to this class.
        return (IronMountainNode) CommCellFactory.instance(context).createInstance(IronMountainNode.class, new Object[] {});
    }

}
