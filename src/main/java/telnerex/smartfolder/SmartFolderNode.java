package telnerex.smartfolder;

import telnerex.bizdata.IClientGroup;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.GroupNode;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.SmartFolder;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SmartFolderEntity;
import telnerex.treenode.CommNetTreeRootNode;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A smart folder of client groups: its children are the groups that belong to the folder. The
 * folder with id -1 stands for all groups.
 */
public class SmartFolderNode extends CommNetTreeRootNode
{
    private final SmartFolder smartFolder;

    public SmartFolderNode(IContext context, SmartFolder smartFolder)
    {
        super(context, smartFolder.getFolderEntity().getSmartFolderName());
        this.smartFolder = smartFolder;
    }

    public SmartFolder getSmartFolder()
    {
        return smartFolder;
    }

    public int getSmartFolderId()
    {
        return smartFolder.getFolderEntity().getSmartFolderId();
    }

    /** True when the group belongs to this folder (every group for the all-groups folder). */
    public boolean contains(IClientGroup group)
    {
        return contains(smartFolder, group);
    }

    /** True when the group belongs to the folder (every group for the all-groups folder, id -1). */
    public static boolean contains(SmartFolder smartFolder, IClientGroup group)
    {
        int folderId = smartFolder.getFolderEntity().getSmartFolderId();
        if (folderId == -1)
        {
            return true;
        }
        for (SmartFolderEntity folder : group.getFolders())
        {
            if (folder.getSmartFolderId() == folderId)
            {
                return true;
            }
        }
        return false;
    }

    public void loadFromServer()
    {
        if (smartFolder.getFolderType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
        {
            IClientGroup[] groups = DataService.getInstance(getContext()).getDataService().getAllGroups();
            if (groups != null)
            {
                Arrays.sort(groups, new Comparator<IClientGroup>()
                {
                    public int compare(IClientGroup first, IClientGroup second)
                    {
                        return first.getName().compareToIgnoreCase(second.getName());
                    }
                });
                for (IClientGroup group : groups)
                {
                    if (contains(group))
                    {
                        addUnsorted(new GroupNode(getContext(), group));
                    }
                }
            }
        }
        notifyAllExplorers(-1);
        releaseLock();
    }
}
