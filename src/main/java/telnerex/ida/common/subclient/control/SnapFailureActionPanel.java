/*
 * Shows a subclient's open file failure action as three radio buttons in a titled box, backed by
 * SnapFailureActionData taken from an ISCompositeData. initData must run first, because postInit,
 * isModified and submission all read data. updateDataForSubmission passes modified data to the
 * IFSDataHandler. getPanelState greys the panel out unless the general panel data uses shadow
 * copy.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SnapFailureActionData;
import telnerex.components.ComponentsStringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.msgs.App.OpenFileFailureAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;

public class SnapFailureActionPanel extends SubclientGenericPanel
{
    protected JRadioButton uiFailTheJobRb;
    protected JRadioButton uiContAndResetRb;
    protected JRadioButton uiContAndDonNotResetRb;
    /**
     * Set in initData and cleared in releaseUIResources; every method that reads it in between
     * assumes it is non-null.
     */
    protected SnapFailureActionData data;

    public SnapFailureActionPanel(Object controllerSrvProvider)
    {
        super(controllerSrvProvider);
    }

    public SnapFailureActionPanel(Enum pName, Object controllerSrvProvider)
    {
        super(pName, controllerSrvProvider);
    }

    public SnapFailureActionPanel(ICContext context, Enum panelName, Trigger trigger)
    {
        // The composite in the context must be an ISCompositeData, and the trigger is passed on to
        // the base panel.
        super(context.getContext(), panelName,
                ((ISCompositeData)context.getCompositeData()).getSnapFailureActionData(),
                (ISCompositeData)context.getCompositeData(), trigger);
    }

    public void initData()
    {
        data = getCompositeData().getSnapFailureActionData();
        data.addDataChangeListener(this);
        // The view listener is registered under the panel's enum name, which is the same key
        // releaseUIResources removes.
        compositeData.addViewListener(getPanelName().name(), this);
    }

    public void preInit()
    {
        // All three buttons share one property name and each carries its own OpenFileFailureAction
        // value; the visible text is set separately after creation.
        uiFailTheJobRb = createRadioButton("openFileFailureAction", OpenFileFailureAction.FAIL_JOB);
        uiFailTheJobRb.setText(ComponentsStringBank.Fail_the_job.getI18n());
        uiContAndResetRb = createRadioButton("openFileFailureAction", OpenFileFailureAction.CONTINUE_AND_RESET_ACCESS_TIME);
        uiContAndResetRb.setText(ComponentsStringBank.Continue_and_reset_access_time.getI18n());
        uiContAndDonNotResetRb = createRadioButton("openFileFailureAction", OpenFileFailureAction.CONTINUE_AND_DONOT_RESET_ACCESS_TIME);
        uiContAndDonNotResetRb.setText(ComponentsStringBank.Continue_and_do_not_reset_access_time.getI18n());
    }

    public void postInit()
    {
        data.fireUpdate = true;
    }

    public void constructUI()
    {
        JPanel openFailPanel = new JPanel(new GridBagLayout());
        openFailPanel.setBorder(BorderFactory.createTitledBorder(ComponentsStringBank.Open_files_failure_actions
                .getI18n()));
        GridBagConstraints constraints = new GridBagConstraints();

        // Rows stack from top to bottom: an explanatory label, then the three choices. The first
        // and last choices get 10 pixels of space above and below to pad the titled box.
        openFailPanel.add(new JSLabel(ComponentsStringBank.components_SnapFailureActionPanel_key5.getI18n()),
                Utilities.getConstraints(constraints, -1, -1, 0, 1, 1f, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.NONE, new Insets(10, 5, 0, 5)));
        openFailPanel.add(uiFailTheJobRb, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1f, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));
        openFailPanel.add(uiContAndResetRb, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1f, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));
        openFailPanel.add(uiContAndDonNotResetRb, Utilities.getConstraints(constraints, -1, -1, 0, 1, 1f, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 20, 10, 5)));

        GridbagHelper.addPanel(this, openFailPanel);
        
        // Builds an HTML label with an asterisk marker and the not-applicable-for-Snap text,
        // placed right aligned on its own row below the box.
        String notApplicableForSnap = "<html>"
        		+ "<font color='#ff000000'>*</font>"
        		+ ComponentsStringBank.This_tab_is_not_applicable_for_Snap.getI18n()
        		+ "</html>";
        JSLabel notApplicableLabel = new JSLabel(notApplicableForSnap, SwingConstants.RIGHT);
        Utils.addRowRightAlign(this, null, notApplicableLabel, true);
        
        // An empty stretched panel is added last, below the note.
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    public boolean isModified()
    {
        return data.isModified();
    }

    public void releaseUIResources()
    {
        if (compositeData != null)
        {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;

        if (data != null)
        {
            data.removeDataChangeListener(this);
        }
        // From here on, isModified, fireDataChange and getPanelState can no longer be used,
        // because data and compositeData are null.
        data = null;

        uiFailTheJobRb = null;
        uiContAndResetRb = null;
        uiContAndDonNotResetRb = null;

        super.dispose();
    }

    public void releaseData()
    {
        if (data != null)
        {
            data.clear();
        }
    }

    public void postInitPanel()
    {
    }

    public GenericPanelData getData()
    {
        return data;
    }

    public void fireDataChange(boolean isModify)
    {
        // A false argument is ignored, so setIsModified is the way to clear the flag.
        if (isModify)
        {
            this.isModified = isModify;
            data.setIsModified(isModify);
        }
    }

    public void updateDataForSubmission(Object updateRequest)
    {
        // Unmodified data is not passed to the data handler.
        if (data.isModified())
        {
            ((IFSDataHandler)controllerServiceProvider.getDataHandler()).setSnapFailureActionData(getCompositeData(), updateRequest);
        }
    }

    public void stateChanged(String property, Object value)
    {
    }

    // Panel is disabled unless shadow copy is used
    public GenericTabState.TabState getPanelState() {
        // The state field is reset to Visible on every call, even when VisibleAndDisabled is
        // returned, so the field never records the disabled case.
        state = GenericTabState.TabState.Visible;
        if (!compositeData.getGeneralPanelData().getUseShadowCopy())
            return GenericTabState.TabState.VisibleAndDisabled;
        return state;
    }

    public void setIsModified(boolean modified)
    {
        this.isModified = modified;
        data.setIsModified(modified);
    }

    public Object getUiState(String uiControl, Object selectedValue)
    {
        return null;
    }

    private ISCompositeData getCompositeData()
    {
        // Narrows the base panel's composite; it must be an ISCompositeData or the cast throws
        // ClassCastException.
        return (ISCompositeData)compositeData;
    }
}
