package telnerex.ida.sybase;

/**
 * Property dialog of a Sybase subclient: the database subclient dialog of the Sybase agents
 * (streams, pre/post, storage, encryption, activity), which SybaseIQSubClientPropertyDialog builds
 * for any database subclient node.
 */
public class SybaseSubClientPropertyDialog extends SybaseIQSubClientPropertyDialog
{
    public SybaseSubClientPropertyDialog(SybaseSubClientNode subClientNode, boolean isEditable)
    {
        super(subClientNode, isEditable);
    }
}
