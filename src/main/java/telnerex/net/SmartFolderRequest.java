package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.SmartFolder;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Smart folder requests: the folders of an entity type (MSG_GET_SMART_FOLDERS; each folder comes
 * back as a SmartFolder in a XML_MESSAGE_ITEM), and the creation or change of a folder with the ids
 * of the entities in it (MSG_SET_SMART_FOLDER). A RESPONSE_ITEM with id 0 carries the reason of a
 * failure.
 */
public class SmartFolderRequest extends ResponseReturnHandler
{
    private final List<SmartFolder> folders = new ArrayList<SmartFolder>();

    public SmartFolderRequest(IContext context)
    {
        super(context);
    }

    /** The smart folders of the type; null when the CommServe could not give them. */
    public List<SmartFolder> getSmartFolders(EntityType type)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_GET_SMART_FOLDERS, this, type.getEnumValue());
        waitForResponse();
        return isErrorReceived() ? null : folders;
    }

    /** Creates or changes the folder holding the entities of the given ids; false on failure (see getResponseText). */
    public boolean setSmartFolder(SmartFolder folder, int[] entityIds)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_SET_SMART_FOLDER, this, folder, entityIds);
        waitForResponse();
        return !isErrorReceived();
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.XML_MESSAGE_ITEM)
                {
                    Object folder = XMLServerObject.getMessage(it.getUTFString());
                    if (folder instanceof SmartFolder)
                    {
                        folders.add((SmartFolder) folder);
                    }
                }
                else if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    setResponseId(it.getResponseID());
                    setResponseText(it.getString());
                    setErrorReceived(getResponseId() == 0);
                }
            }
        }
        catch (IOException e)
        {
            setErrorReceived(true);
            setResponseText(e.toString());
        }
        notifyResponseReceieved();
    }
}
