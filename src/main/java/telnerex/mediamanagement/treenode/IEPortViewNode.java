package telnerex.mediamanagement.treenode;

import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

/**
 * This treenode represents the i/e (import/export) view folder
 **/

public class IEPortViewNode extends SlotViewNode implements ObserverEx, RefreshListener {

    public IEPortViewNode(IContext context) {
        super(context);
        // The node label comes from a localized string rather than from server data.
        setUserObject(TreenodeStringBank.I26E_Ports.getI18n());
        setTreeIcon(ImageManager.getInstance().getIcon("iePortsNodeIcon"));
    }

    /**
     * Initializes the column names
     */
    void setColumnNames() {
        // Column order here must match the order of the values in each child row.
        columnNames.add(TreenodeStringBank.I26E_Port.getI18n());
        columnNames.add(StringBank.BARCODE_1.getI18n());
    }

    /**
     * Parent library node
     */
    public CommNetTreeNode getLibraryNode() {
        // Assumes this folder is always attached directly under its library node; the cast fails
        // otherwise.
        return (CommNetTreeNode) getParent();
    }

    /**
     * No popup items for this folder
     */
    public String[] getPopupStrings() {
        // A null array means this folder shows no popup menu.
        return null;
    }

    /**
     * The default action is explore
     */
    public String getDefaultString() {
        return Utilities.EXPLORE;
    }

    /**
     * Loads the children from the server
     */

    public void loadChildren() {
        loadFromServer();
    }

    public void loadFromServer() {
        RuntimeContext.setRequestStatusMessage();

        // The request type 6 asks the server for the import/export port slots of the parent
        // library.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getSlotViewList(
                getLibraryNode().getId(), 6, this);
    }

    public void refresh() {
        reloadChildren();
    }

    /**
     * Indicates that multiselect popup menu items are different
     */
    public String[] getMultiSelectPopupString() {
        // When several ports are selected, only Import is offered.
        String[] multiSelPopupStrings = new String[1];
        multiSelPopupStrings[0] = StringBank.IMPORT_1.getI18n();
        return multiSelPopupStrings;
    }
}
