package telnerex.smartfolder;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.SmartFolder;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.SmartFolderRequest;

import java.util.List;

/**
 * The smart folders of the CommCell as the CommServe gives them.
 */
public final class SmartFolderModel
{
    private SmartFolderModel()
    {
    }

    /** The smart folders of the entity type; null when the CommServe could not give them. */
    public static List<SmartFolder> getSmartFolderList(IContext context, EntityType type)
    {
        return new SmartFolderRequest(context).getSmartFolders(type);
    }
}
