package telnerex.oldschedule;

import java.util.Vector;

import telnerex.net.IdNameItem;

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
