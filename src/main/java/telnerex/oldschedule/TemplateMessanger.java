package telnerex.oldschedule;

import telnerex.commcell.CommCellAware;
import telnerex.cte.util.Logger;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.CvEntities.SubtaskEntity;
import telnerex.msgs.TMMsg.GetAppTypesReq;
import telnerex.msgs.TMMsg.GetAppTypesResp;
import telnerex.msgs.TMMsg.GetTaskListReq;
import telnerex.msgs.TMMsg.GetTaskListResp;
import telnerex.msgs.TMMsg.OperationEntity;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOpType;
import telnerex.msgs.TMMsg.TaskOperationReq;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * The old scheduler's access to the schedule policies (templates) of the CommServe the console is
 * connected to: the policies as TemplateItems, running a policy, and the agent types policies can
 * be made for.
 */
public class TemplateMessanger
{
    /** Agent group ids are the agent type id times this factor plus a sub id (106023 is type 106). */
    private static final int GROUP_FACTOR = 1000;
    private static final int FIRST_GROUP_ID = 100000;

    private static TemplateMessanger instance;

    private final IContext context;

    private TemplateMessanger(IContext context)
    {
        this.context = context;
    }

    public static synchronized TemplateMessanger instance()
    {
        if (instance == null)
            instance = new TemplateMessanger(CommCellAware.ASSIGNED);
        return instance;
    }

    /**
     * The agent type of an agent group id; ids that are no group ids are agent types already.
     */
    public static int getIdFromGroup(int groupId)
    {
        if (groupId > FIRST_GROUP_ID)
            return groupId / GROUP_FACTOR;
        return groupId;
    }

    /**
     * The agent types of the CommServe as IdNameItems (id and name of the type). The kind tells
     * what the list is for; every kind lists the same types.
     */
    public static ArrayList<IdNameItem> getAvailableTypes(IContext context, int kind)
    {
        ArrayList<IdNameItem> types = new ArrayList<IdNameItem>();
        try
        {
            Object resp = XMLServerObject.getInstance(context).requestServer(new GetAppTypesReq());
            if (resp instanceof GetAppTypesResp)
            {
                for (Object obj : ((GetAppTypesResp) resp).getAppTypes())
                {
                    IdName idName = (IdName) obj;
                    types.add(new IdNameItem(idName.getId(), idName.getName()));
                }
            }
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[]{e});
        }
        return types;
    }

    /** The agent types schedule policies can be made for. */
    public ArrayList<IdNameItem> getSupportedApptypesForSchedule()
    {
        return getAvailableTypes(context, 0);
    }

    /**
     * The schedule policies of the CommServe, one TemplateItem each (id, name, description,
     * enabled state and, from its first association, the agent type it is for).
     */
    public Vector<TemplateItem> getTemplates()
    {
        Vector<TemplateItem> templates = new Vector<TemplateItem>();
        GetTaskListReq req = new GetTaskListReq();
        req.getFilter().setPolicy(true);
        try
        {
            Object resp = XMLServerObject.getInstance(context).requestServer(req);
            if (resp instanceof GetTaskListResp)
            {
                for (TaskInfo info : ((GetTaskListResp) resp).getTaskDetail())
                {
                    Task task = info.getTask();
                    TemplateItem item = new TemplateItem();
                    item.templateIdName = new IdNameItem(task.getTaskId(), task.getTaskName());
                    if (task.getDescription() != null)
                        item.description = task.getDescription();
                    item.setEnabled(!task.getTaskFlags().getDisabled());
                    if (info.getAssociations().size() > 0)
                    {
                        GenericEntity entity = info.getAssociations().get(0);
                        item.appTypeIdName = new IdNameItem(entity.getApplicationId(), "");
                    }
                    item.associations.addAll(info.getAssociations());
                    templates.add(item);
                }
            }
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[]{e});
        }
        return templates;
    }

    /**
     * The schedule policies for the agent type (its group id may be given), together with those
     * for all agent types (type 0).
     */
    public List<TemplateItem> getTemplatesOfAppId(int appTypeId, int flags)
    {
        int appType = getIdFromGroup(appTypeId);
        List<TemplateItem> templates = new ArrayList<TemplateItem>();
        for (TemplateItem item : getTemplates())
        {
            int itemType = item.appTypeIdName.getId();
            if (itemType == 0 || itemType == appType || itemType == appTypeId)
                templates.add(item);
        }
        return templates;
    }

    /**
     * Runs the schedule policy now; with actions selected (TemplateActions or ScheduleViewItems),
     * only the schedules of those actions run.
     */
    /** Adds the schedule policy; the observer is told the reply (RESPONSE_ITEM id 1 on success, else the error). */
    public int addTemplate(TemplateItem item, java.util.Observer observer)
    {
        return telnerex.sys.CommCellRuntimeContext.instance(context).getGUIServer().addTemplate(item, observer);
    }

    /** Saves the changed schedule policy; the observer is told the reply as for addTemplate. */
    public int setTemplate(TemplateItem item, java.util.Observer observer)
    {
        return telnerex.sys.CommCellRuntimeContext.instance(context).getGUIServer().setTemplate(item, observer);
    }

    public void runScheduleTemplate(TemplateItem item, Vector selectedActions)
    {
        TaskOperationReq req = new TaskOperationReq();
        req.setOpType(TaskOpType.RUN);
        req.getTaskIds().add(item.templateIdName.getId());
        if (selectedActions != null)
        {
            for (Object action : selectedActions)
            {
                ScheduleViewItem schedule = (action instanceof TemplateAction) ? ((TemplateAction) action).scheduleItem
                        : (action instanceof ScheduleViewItem) ? (ScheduleViewItem) action : null;
                if (schedule == null)
                    continue;
                SubtaskEntity subtask = new SubtaskEntity();
                subtask.setTaskId(item.templateIdName.getId());
                subtask.setSubtaskId(schedule.getId());
                OperationEntity opEntity = new OperationEntity();
                opEntity.setSubTaskEntity(subtask);
                req.getOperationEntities().add(opEntity);
            }
        }
        try
        {
            XMLServerObject.getInstance(context).requestServer(req);
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[]{e});
        }
    }
}
