package telnerex.scp;

import telnerex.bizdata.scp.ISubclientPolicy;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.SubclientPolicyInfo;
import telnerex.msgs.Common.OperationType;

/**
 * The properties dialog of the policy a SubclientPolicyInfo names. After OK with changes the
 * edited policy is saved: getActionCommand() is then OK and getResponseValue() tells whether the
 * save succeeded.
 */
public class SubclientPolicyPropertiesDialogXML extends SubclientPolicyPropertiesDialog
{
    private final SubclientPolicyInfo policyInfo;
    private String actionCommand = null;
    private boolean responseValue = false;

    public SubclientPolicyPropertiesDialogXML(IContext context, BaseFrame parent, SubclientPolicyInfo policyInfo)
    {
        super(context, parent, SubclientPolicyUtils.getSubclientPolicy(context, policyInfo));
        this.policyInfo = policyInfo;
    }

    public void setVisible(boolean visible)
    {
        super.setVisible(visible);
        ISubclientPolicy edited = getSubclientPolicy();
        if (visible && edited != null && actionCommand == null)
        {
            actionCommand = OK;
            responseValue = SubclientPolicyUtils.performSubclientOperation(getContext(), policyInfo,
                OperationType.MODIFY, edited.getName(), edited, new SubclientPolicyUtils.UpdateState());
        }
    }

    /** OK once an edit was accepted, else null (cancelled or nothing changed). */
    public String getActionCommand()
    {
        return actionCommand;
    }

    public boolean getResponseValue()
    {
        return responseValue;
    }
}
