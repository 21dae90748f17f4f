/*
 * Builds the NAS browse tree under an app type by creating one browse child per backup set of the
 * parent node. Volume-browse backup sets get an image-level node only if they are image backup
 * sets. All other backup sets get a NAS file-system browse node, which is also appended to a
 * static list that every instance shares. The volume-browse constructor pushes its flag onto every
 * node in that list, including nodes created by earlier instances.
 */
package telnerex.ida.nas;

import telnerex.ida.imagelevel.ImageFSBrowseAppTypeNode;
import telnerex.net.CvEntity;
import telnerex.treenode.BrowseAppTypeNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;

public class NasBrowseAppTypeNode extends BrowseAppTypeNode
{
    private CvEntity appIdItem;
    /**
     * Static, so it is shared by all instances; populateChildren appends to it, and nothing here
     * removes entries.
     */
    private static List<NasFsBrowseBackupSetNode> nodes=new ArrayList<NasFsBrowseBackupSetNode>();

    public NasBrowseAppTypeNode( CommNetTreeNode parent )
    {
        super( parent );
        appIdItem = parent.getEntity();
    }

    /**
     * Applies the flag to browse nodes already in the static list; nodes created later by this
     * instance are not affected.
     */
    public NasBrowseAppTypeNode(CommNetTreeNode parent, boolean volumeBrowse) {
        this(parent);
        for (NasFsBrowseBackupSetNode node : nodes) {
            node.setVolumeBrowse(volumeBrowse);
        }
    }

    protected void populateChildren( CommNetTreeNode parent )
    {
        NasFsBrowseBackupSetNode backupSetNode;

        // The parent's children are loaded first, so its row count below reflects its backup sets.
        parent.populate();

        for( int index = 0; index < parent.getRowCount(); index++ )
        {
            // Each child is cast to NasBackupSetNode; the parent must hold only NAS backup sets.
            NasBackupSetNode obj = (NasBackupSetNode)parent.getLogicalChildAt(index);
            if(obj.isVolumeBrowse()){
                if (obj.getImageBackupSet()) add(new ImageFSBrowseAppTypeNode(obj));
            } else {
                backupSetNode = new NasFsBrowseBackupSetNode(obj);

                nodes.add(backupSetNode);
                add(backupSetNode);
            }
        }

        sortChildren();

        // Cleared once the children have been added and sorted.
        isVirgin = false;
    }

    @Override
    public String getSeparator()
    {
        return "/";
    }

    /**
     * Uses the entity taken from the parent at construction and falls back to the inherited entity
     * when that was null.
     */
    @Override
    public CvEntity getEntity()
    {
        if(appIdItem == null)
        {
            return super.getEntity();
        }
        return appIdItem;

    }
}
