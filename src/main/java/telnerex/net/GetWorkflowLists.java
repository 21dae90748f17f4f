package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.SchemaLocationEntity;
import telnerex.msgs.Workflow.Activity;
import telnerex.msgs.Workflow.SchemaLocation;
import telnerex.msgs.Workflow.SchemaLocationType;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists of the CommCell's workflow set-up read from the CommServe: the workflow engines, the
 * activities and the schema locations (no Workflow message carries them).
 * inferred: an engine comes as an id and name (its name shown as its display name too); an activity as its schema namespace, name and activity set name; a
 * schema location as its id and URL, its type and the time it was modified.
 */
public class GetWorkflowLists extends ResponseReturnHandler
{
    private final int subType;
    private final List<Object> items = new ArrayList<Object>();
    private String error;

    private GetWorkflowLists(IContext context, int subType)
    {
        super(context);
        this.subType = subType;
    }

    private List<Object> ask(Object... args) throws CvGuiCommError
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(subType, this, args);
        waitForResponse();
        if (error != null)
        {
            throw new CvGuiCommError(error);
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    public static List<ClientEntity> getEngines(IContext context) throws CvGuiCommError
    {
        List<?> list = new GetWorkflowLists(context, GUIMessageConstants.MSG_WORKFLOW_GET_ENGINES).ask();
        return (List<ClientEntity>) list;
    }

    @SuppressWarnings("unchecked")
    public static List<Activity> getActivities(IContext context) throws CvGuiCommError
    {
        List<?> list = new GetWorkflowLists(context, GUIMessageConstants.MSG_WORKFLOW_GET_ACTIVITIES).ask();
        return (List<Activity>) list;
    }

    @SuppressWarnings("unchecked")
    public static List<SchemaLocation> getSchemaLocations(IContext context, SchemaLocationType[] types)
        throws CvGuiCommError
    {
        int[] typeValues = new int[types == null ? 0 : types.length];
        for (int i = 0; i < typeValues.length; i++)
        {
            typeValues[i] = types[i].getEnumValue();
        }
        List<?> list = new GetWorkflowLists(context, GUIMessageConstants.MSG_WORKFLOW_GET_SCHEMA_LOCATIONS).ask(typeValues);
        return (List<SchemaLocation>) list;
    }

    protected void onResponseReturn(GUIMessageIterator it)
    {
        String failure = null;
        try
        {
            while (it.next())
            {
                if (it.getItemType() == GUIMessageConstants.RESPONSE_ITEM)
                {
                    if (it.getResponseID() == 0)
                    {
                        failure = it.getString();
                    }
                }
                else if (subType == GUIMessageConstants.MSG_WORKFLOW_GET_ENGINES)
                {
                    IdNameItem item = it.getIdNameItem();
                    ClientEntity engine = new ClientEntity(item.getId());
                    engine.setClientName(item.getName());
                    engine.setDisplayName(item.getName());
                    items.add(engine);
                }
                else if (subType == GUIMessageConstants.MSG_WORKFLOW_GET_ACTIVITIES)
                {
                    Activity definition = new Activity();
                    definition.setSchemaNamespace(it.getUTFString());
                    definition.setActivityName(it.getUTFString());
                    Activity activity = new Activity();
                    activity.setActivity(definition);
                    telnerex.msgs.Workflow.ActivitySet set = new telnerex.msgs.Workflow.ActivitySet();
                    set.setActivitySetName(it.getUTFString());
                    activity.setActivitySet(set);
                    items.add(activity);
                }
                else
                {
                    SchemaLocationEntity entity = new SchemaLocationEntity();
                    entity.setSchemaLocationId(it.readInt());
                    entity.setSchemaLocationUrl(it.getUTFString());
                    SchemaLocation location = new SchemaLocation();
                    location.setLocation(entity);
                    int type = it.readInt();
                    for (SchemaLocationType t : SchemaLocationType.values())
                    {
                        if (t.getEnumValue() == type)
                        {
                            location.setLocationType(t);
                        }
                    }
                    location.setModified(it.readLong());
                    items.add(location);
                }
            }
        }
        catch (IOException e)
        {
            failure = e.toString();
        }
        error = failure;
        notifyResponseReceieved();
    }
}
