/*
 * Lays out the general tab of a cloud-app subclient: read-only rows for the client, an optional
 * billing department, the agent and the instance, then the editable subclient-name field. It
 * validates that name when asked.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.control.FSGeneralPanel;
import telnerex.sys.RuntimeContext;

public class CloudApplicationGeneralPanel extends FSGeneralPanel {
    public CloudApplicationGeneralPanel(ICContext context, Enum tabEnum) {
        super(context, tabEnum);
    }


    @Override
    protected void addNamesPanel() {

        Utils.addRow(this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
                new JSLabel(compositeData.getGenericData().getSubClientEntity().getClientName()));
        // The billing-department row appears only when RuntimeContext.showBilling is true, so the
        // rows below shift up otherwise.
        if (RuntimeContext.showBilling())  {
            Utils.addRow(this, new JSLabel(CommonStringBank.Billing_Department.getI18n()),
                    new JSLabel(compositeData.getGenericData().getDepartmentString()));
        }
        Utils.addRow(this, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                new JSLabel(compositeData.getGenericData().getSubClientEntity().getAppName()));
        Utils.addRow(this, new JSLabel(StringBank.INSTANCE2.getI18n()),
                new JSLabel(compositeData.getGenericData().getSubClientEntity().getInstanceName()));
        JSLabel subclientNameLbl = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
        Utils.addRow(this, subclientNameLbl, subClientNameTF, true);
        // setLabelFor links the label to the text field, so the S mnemonic moves focus to the
        // subclient-name field.
        subclientNameLbl.setDisplayedMnemonic('S');
        subclientNameLbl.setLabelFor(subClientNameTF);
    }

    @Override
    public boolean isValid(String component) {
        boolean retVal = true;
        // Only "subclientName" is checked; any other component name returns true, and a null name
        // throws NullPointerException at equals.
        if (component.equals("subclientName")) {
            if (!subClientNameTF.isValidText()) {
                // The message depends on the last rule that failed: NoSpaceRule shows the
                // leading-space message, while NameRule or any other rule shows the generic
                // invalid-name message. All three paths then return false.
                if (subClientNameTF.getLastRuleIdentifier().equals("NameRule")) {
                    Utilities.showErrorMessage(StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
                } else if (subClientNameTF.getLastRuleIdentifier().equals("NoSpaceRule")) {
                    Utilities.showErrorMessage(StringBank.NO_LEADING_2.getI18n());
                } else {
                    Utilities.showErrorMessage(StringBank.PLEASE_ENTER_VALID_SUBCLIENT.getI18n());
                }

                retVal = false;
            }
        }
        return retVal;
    }
}
