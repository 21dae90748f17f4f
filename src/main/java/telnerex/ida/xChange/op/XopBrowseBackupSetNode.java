/*
 * Builds the mailbox children of a backup-set tree node and gives the node its own four display
 * columns. When the tree root is a ClientRootNode2 browsing from an individual mailbox,
 * loadChildren adds one mailbox child locally instead of deferring to the base class, and
 * getSourcePath appends that user's GUID in braces. Before loading or building a browse request,
 * addOrUpdateParentGUId edits the root's shared criteria list so it carries a ParentObjectGUID
 * filter with a fixed value. handleItem2 turns each returned BrowseItem into an
 * XopBrowseMailBoxNode.
 */
package telnerex.ida.xChange.op;

import telnerex.components.StringBank;
import telnerex.databrowse.ClientRootNode2;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.ida.xChange.mailbox.XmbBrowseBackupSetNode;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.databrowse.BrowseRequest;
import telnerex.msgs.databrowse.Criteria;
import telnerex.msgs.databrowse.FilteredBrowseCriteriaValue;
import telnerex.msgs.databrowse.FilteredBrowseField;
import telnerex.net.BrowseItem;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreeNode;

public class XopBrowseBackupSetNode extends XmbBrowseBackupSetNode
{

    public XopBrowseBackupSetNode(CommNetTreeNode context)
    {
        super(context);
        //
        // replace the column names inherited from the base class.
        //
        columnNames.clear();
        columnNames.addElement(StringBank.SELECTED.getI18n());
        columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
        columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
        columnNames.addElement(StringBank.MODIFIED.getI18n());
    }

    @Override
    protected void handleItem2(BrowseItem item)
    {
        // Prefers the indexed folder size when indexing metadata exists, otherwise falls back to
        // the item's own size.
        Long size;
        if(item.getBrowseMetaData() != null && item.getBrowseMetaData().getIndexing() != null)
            size = item.getBrowseMetaData().getIndexing().getFolderSize();
        else
            size = item.getSize();
        // The mailbox name pairs the item's exchange data with its browse path, and the indexed
        // object GUID identifies the child.
        XopBrowseMailBoxNode mailBoxNode = new XopBrowseMailBoxNode(getContext(), new XmbMailboxName(item.getBrowseMetaData().getExchDataV2(), item.getPath()), size,
            StringBank.MAILBOX_1.getI18n(), item.getModificationTime(), item.getBrowseMetaData().getIndexing().getObjectGUID());
        mailBoxNode.setBrowseItem(item);
        add(mailBoxNode);
    }

    @Override
    public void loadChildren()
    {
        TreeNode root = this.getRoot();
        // The instanceof test is false for null, so the null check adds nothing; getSourcePath
        // uses the same condition so path and children agree.
        if (root != null && root instanceof ClientRootNode2 && ((ClientRootNode2) root).isBrowseFromIndividualMailbox())
        {
            ClientRootNode2 clientRootNode2 = (ClientRootNode2) root;
            // Updates the filter here too, because this branch does not go through
            // getBrowseRequestXML.
            addOrUpdateParentGUId(clientRootNode2);//filter on parentguid of the mailbox
            UserMailBoxInfo mailBox = clientRootNode2.getUserMailbox();
            // Calls super deliberately: the overridden getSourcePath would already append the
            // GUID, giving the suffix twice.
            String path = super.getSourcePath();
            StringBuilder sb = new StringBuilder(path);
            // For a source path "P" and user GUID "G", the child path becomes "P\{G}".
            sb.append("\\{").append(mailBox.getUser().getUserGUID()).append('}');
            // The single child gets size 0 and modification time 0, since no browse item supplies
            // them.
            add(new XopBrowseMailBoxNode(getContext(), new XmbMailboxName(mailBox,sb.toString()), 0, StringBank.MAILBOX_1.getI18n(), 0, mailBox.getUser().getUserGUID()));
            isVirgin = false;
            notifyAllExplorers(-1);
        }
        else
        {
            super.loadChildren();
        }
    }

    @Override
    public String getSourcePath()
    {
        TreeNode root = this.getRoot();
        if (root != null && root instanceof ClientRootNode2 && ((ClientRootNode2) root).isBrowseFromIndividualMailbox())
        {
            ClientRootNode2 clientRootNode2 = (ClientRootNode2) root;
            // Mirrors the child path built in loadChildren, so callers see the mailbox-level path.
            StringBuilder sb = new StringBuilder(super.getSourcePath());
            sb.append("\\{").append(clientRootNode2.getUserMailbox().getUser().getUserGUID()).append('}');
            return sb.toString();
        }
        return super.getSourcePath();
    }

    @Override
    protected BrowseRequest getBrowseRequestXML(ClientRootNode2 root, long noOfPages)
    {
        // The filter must be in the root's list before the base class builds the request from it.
        addOrUpdateParentGUId(root);//filter on parentguid
        return super.getBrowseRequestXML(root, noOfPages);
    }

    private void addOrUpdateParentGUId(ClientRootNode2 root)
    {
        String parentGUID = "00000000000000000000000000000001";
        boolean criteriaExist = false;
        // The list is the root's own list, so an appended criterion persists; that is why an
        // existing entry is overwritten rather than added again.
        List<Criteria> criteiaList = (List<Criteria>) (List) root.getCriteiaList();
        // Only the first ParentObjectGUID criterion found is replaced; the loop stops there.
        for (Criteria criteria : criteiaList)
        {
            FilteredBrowseCriteriaValue criteria1 = criteria.getCriteria();
            if ( criteria1.getField() == FilteredBrowseField.ParentObjectGUID)
            {
                criteriaExist = true;
                List<String> values = new ArrayList<>();
                values.add(parentGUID);
                criteria1.setValues(values);
                break;
            }
        }
        // With an empty list or no matching field, a new criterion is appended.
        if (!criteriaExist)
        {
            FilteredBrowseCriteriaValue val = new FilteredBrowseCriteriaValue();
            val.setField(FilteredBrowseField.ParentObjectGUID);
            List<String> values = new ArrayList<>();
            values.add(parentGUID);
            val.setValues(values);
            Criteria criteria = new Criteria();
            criteria.setCriteria(val);
            criteiaList.add(criteria);
        }
    }
}
