package telnerex.oldschedule;

import java.rmi.RemoteException;
import java.util.Vector;

import telnerex.commcell.CommCellAware;
import telnerex.cte.util.Logger;
import telnerex.msgs.TMMsg.GetTaskDetailReq;
import telnerex.msgs.TMMsg.GetTaskDetailResp;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

/**
 * A schedule policy (template) of the old scheduler: its id and name, the agent type it is for,
 * its kind (type bits: 2 = backup actions, 4 = auxiliary copy actions), the actions it runs
 * (TemplateAction / AuxCopyTemplateAction), the subclients it is associated with and its alert.
 * status tells the CommServe what to do with it when saved (1 = new, 3 = modified).
 */
public class TemplateItem
{
    public int status = 0;
    public IdNameItem templateIdName = new IdNameItem(0, "");
    public IdNameItem appTypeIdName = new IdNameItem(0, "");
    public String description = "";
    public Vector associations = new Vector();
    public Vector actions = new Vector();

    private int type = 0;
    private int schedulePolicyFlag = 0;
    private Vector clientGroupAssociations = null;
    private IdNameItem alert = new IdNameItem(0, "");
    private boolean enabled = true;

    /** Type bit of the policies that run SRM data collection. */
    public static final int SRM_DC_TEMPLATE = 0x10;

    /** Whether a policy of the given type runs SRM data collection. */
    public static boolean isSrmDCTemplate(int type)
    {
        return (type & SRM_DC_TEMPLATE) == SRM_DC_TEMPLATE;
    }

    /**
     * Loads the policy's details from the CommServe: its description, enabled state and the
     * entities it is associated with.
     */
    public void getDetail()
    {
        GetTaskDetailReq req = new GetTaskDetailReq();
        req.setTaskId(templateIdName.getId());
        try
        {
            Object resp = XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestServer(req);
            if (resp instanceof GetTaskDetailResp)
            {
                TaskInfo info = ((GetTaskDetailResp) resp).getTaskInfo();
                if (info.getTask().getDescription() != null)
                    description = info.getTask().getDescription();
                setEnabled(!info.getTask().getTaskFlags().getDisabled());
                associations = new Vector(info.getAssociations());
            }
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[]{e});
        }
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getSchedulePolicyFlag()
    {
        return schedulePolicyFlag;
    }

    public void setSchedulePolicyFlag(int schedulePolicyFlag)
    {
        this.schedulePolicyFlag = schedulePolicyFlag;
    }

    /**
     * The client groups the policy is associated with (null = none).
     */
    public void setClientGroupAssociations(Vector clientGroupAssociations)
    {
        this.clientGroupAssociations = clientGroupAssociations;
    }

    public Vector getClientGroupAssociations()
    {
        return clientGroupAssociations;
    }

    /**
     * The alert of the policy; id 0 = none.
     */
    public IdNameItem getAlert()
    {
        return alert;
    }

    public void setAlert(IdNameItem alert)
    {
        this.alert = alert == null ? new IdNameItem(0, "") : alert;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public String toString()
    {
        return templateIdName == null ? "" : templateIdName.getName();
    }
}
