package telnerex.ida.wfs;

import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.treenode.TTSubClientNode;

/**
 * Property dialog of a Windows file system subclient: the file system subclient dialog as it is
 * (its composite context already names itself after this dialog).
 */
public class TTSubClientPropertyDialog extends SubClientPropertyDialog
{
    public TTSubClientPropertyDialog(TTSubClientNode node, boolean enabled)
    {
        super(node, enabled);
    }
}
