/*
 * Builds a mailbox browse node for an archiver subclient with its own column headers and row
 * values, and turns each browse item it handles into a child mailbox node.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.net.BrowseItem;
import telnerex.treenode.BrowseMailBoxNode;

public class XmbArchiverSubclientBrowseMailBoxNode extends BrowseMailBoxNode{

    public XmbArchiverSubclientBrowseMailBoxNode(IContext context, String destName, XmbMailboxName name, long size, String sourcePath, int browseType)
    {
        super(context, name, size, sourcePath, browseType);
        // Inherited headers are cleared so that exactly these six remain, in this order.
        columnNames.removeAllElements();
        columnNames.addElement(StringBank.SELECTED.getI18n()); // index 0
        columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());  // index 1
        columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n()); // index 2
        columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n()); // index 3
        columnNames.addElement(StringBank.MODIFIED.getI18n());
        columnNames.addElement(StringBank.SIZE.getI18n());

        // Row values are rebuilt the same way; destName is used only here and is not passed to
        // super.
        properties.removeAllElements();
        properties.addElement("");
        properties.addElement((Object)destName);
        properties.addElement(new Long(size));
        properties.addElement(StringBank.MAILBOX_1.getI18n());
    }

    /**
     * Fixed, whatever sourcePath the constructor got.
     */
    public String getSourcePath(){ return "\\MB";  }

    protected void handleItem2(BrowseItem bI)
    {
        BrowseMailBoxNode mbDesc = new BrowseMailBoxNode(getContext(), new XmbMailboxName(bI.getName()), bI.getSize(),
                                                StringBank.MAILBOX_1.getI18n(), bI.getModificationTime());
        mbDesc.setBrowseItem(bI);
        add(mbDesc);

    }
}
