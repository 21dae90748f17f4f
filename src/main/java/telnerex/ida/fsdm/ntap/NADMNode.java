/*
 * Application node for the filer data migrator. It makes its backup set nodes and property dialog
 * through factory overrides, and builds its popup menu from delete state and client version.
 * update reads server messages of subtype 1008 and type 9 to fill in the filer name, user name and
 * stubs location. The getters expose those values to callers.
 */
package telnerex.ida.fsdm.ntap;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.supersearch.Util;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.fsdm.HSMApplicationNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JDialog;

public final class NADMNode extends HSMApplicationNode {

    /**
     * Stays null until an update message carries an item of type 4118.
     */
    private String stubsLocation;
    /**
     * A single instance is kept for the node's lifetime and overwritten in place by update, so a
     * reference from getFilerProperties sees later changes.
     */
    private FilerProperties filerProperties = new FilerProperties();

    public NADMNode(IContext context, String accesspoint) {
        super(context, accesspoint, 73, 0);
    }

    /**
     * These overrides make the superclass build NADMBackupSetNode instances instead of its default
     * type.
     */
    protected BackupSetNode newBackupSetNode(IContext context, String strName, int id) {
        return new NADMBackupSetNode(context, strName, id);
    }

    protected BackupSetNode newBackupSetNode(IContext context, String strName, int id, CommNetTreeNode node) {
        return new NADMBackupSetNode(context, strName, id,node);
    }

    protected JDialog newApplicationPropertyDialog(ApplicationNode node, boolean bIsNew) {
        // A null node or one of another class raises IllegalArgumentException. The second message
        // names the actual class.
        if (node == null) {
            throw new IllegalArgumentException("Application node cannot be null.");
        } else if (!(node instanceof NADMNode)) {
            final String errorMessage = FsdmStringBank.Application_node_type_is_100125_expected_10112.getI18n();
            throw new IllegalArgumentException(MessageFormat.format(errorMessage,
                new Object[] {node.getClass().getName(),
                              "telnerex.dma.ntap.NADMNode"}));
        }

        return new NADMPropertyDialog((NADMNode) node, bIsNew);
    }

    public String[] getPopupStrings() {

        // Special users get no popup menu. For others, the "->" entries and "<-" markers bracket
        // the All Tasks and View groups in one flat array.
        if (GUIMessage.isSpecialUser()) {
            return null;
        }
        else {
            return (String [])new ArrayList() {
                {
                    add(StringBank.ALL_TASKS.getI18n() + "->");
                    add(isMarkedForDelete() ? Utilities.DELETE : null);
                    add(isMarkedForDelete() ? Utilities.RECONFIGURE : null);
                    add(Util.isCIFindMenu(NADMNode.this));

                    if (!isMarkedForDelete()) {
                        // The parent must be a ClientNode, or this cast fails. The on-demand
                        // migration set entry is added only when its actual id passes
                        // is70OrMoreRecentClient.
                        if(ClientsUtil.getInstance(getContext()).
                        is70OrMoreRecentClient(((ClientNode)getParent()).getActualId())) {
                            add(MI_NEW_ONDEMAND_MIGRATION_SET);
                        }
                        add(Utilities.CLEANCLIENT);
                        add(Utilities.getOperationWindowsMenu());
                    }
                    add("<-");

                    add(StringBank.VIEW_1.getI18n() + "->");
                    add(StringBank.MIGRATION_HISTORY.getI18n());
                    add(StringBank.RECOVERY_HISTORY.getI18n());
                    if (!isMarkedForDelete()) {
                        add(Utilities.VIEW_SCHEDULES);
                    }
                    add("<-");

                    add(Utilities.PROPERTIES);
                }
            }.toArray(new String[0]);                
        }
    }
    

    public void update(Observable obs, Object arg) {
        // Every arg is cast to GUIMessageIterator, so any other argument type fails here.
        final GUIMessageIterator newMessage = (GUIMessageIterator) arg;

        // Subtype 1008: NetApp data migrator message
        if (newMessage.getSubType() == 1008) {
            switch (newMessage.getType()) {
                case 9: {
                    try {
                        newMessage.getNoOfItems();
                        while (newMessage.next()) {
                            int itemType = newMessage.getItemType();
                            int itemSize = newMessage.getItemSize();
                            Object [] obj = new Object[] {"Type = " + itemType + " Size = " + itemSize};
                            // Each item's type and size is logged before it is interpreted.
                            Logger.instance().println(obj);

                            if(itemType == 9012) { // filer name
                                IdNameItem nodeAssociation = newMessage.getIdNameItem();
                                filerProperties.setFilerName(nodeAssociation.getName());
                            } else if(itemType == 8534) { // user name
                                // The user name is read through the decrypting accessor, unlike
                                // the filer name.
                                IdNameItem nodeAssociation = newMessage.getDecryptedIdNameItem();
                                filerProperties.setUserName(nodeAssociation.getName());
                            } else if(itemType == 4118) { // stubs location
                                stubsLocation = newMessage.getUTFString();
                            }

                            // Progress is the current item times 100, divided by the item count
                            // with integer division. For example, item 3 of 8 gives 37.
                            RuntimeContext.instance().getStatusBar().setProgress((newMessage.getCurrentItemNo() * 100) / newMessage.getNoOfItems());
                       }
                    } catch (IOException ie) {
                        Object [] obj = new Object[] {ie};
                        Logger.instance().println(obj);
                    }
                    break;
                }
            }
        }
        // The superclass sees every message, including the subtype 1008 ones handled above.
        super.update(obs, arg);
    }

    public FilerProperties getFilerProperties() {
        return filerProperties;
    }


	public String getStubsLocation() {
		return stubsLocation;
	}

}
