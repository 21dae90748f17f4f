package telnerex.dialog;

import telnerex.components.MediaMovementPolicyData;
import telnerex.components.RefreshListener;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.wizard.MovementPolicyController;
import telnerex.wizard.Wizard3;

/**
 * Adds or edits a tracking policy of the policy list: the tracking policy wizard over the policy's
 * data. Finishing it sends the policy to the CommServe, and the list is told to refresh.
 */
public class MediaMovementPolicyDetailDialog extends Wizard3
{
    private static final long serialVersionUID = 1L;

    public MediaMovementPolicyDetailDialog(IContext context, MediaMovementPolicyData policyData,
            RefreshListener refreshListener)
    {
        super(context, StringBank.TRACKING_POLICY_1.getI18n(), false);
        new MovementPolicyController(this, policyData, refreshListener);
    }
}
