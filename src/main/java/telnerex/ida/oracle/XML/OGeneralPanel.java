/*
 * Lays out the General tab for Oracle-family subclients as label/value rows: client, optional
 * billing department, agent name, instance, and then the editable subclient name. These are
 * followed by an optional default-subclient note, an optional exclude-from-SLA checkbox and the
 * inherited description. preInit must run before constructUI, because constructUI adds the
 * checkbox that preInit creates.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.common.subclient.control.GeneralPanel;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.net.GUIMessage;
import telnerex.sys.RuntimeContext;

import javax.swing.JCheckBox;

/**
 * Displays the General Panel of the Subclient properties for an Oracle
 * subclient.
 */
public class OGeneralPanel extends GeneralPanel {

    protected JCheckBox excludeSLA;

    public OGeneralPanel(ICContext context, Enum panelName) {
        super(context, panelName);
    }


    public void preInit() {
        super.preInit();

        excludeSLA = createCheckBox("excludeFromSLA");
        excludeSLA.setText(ClientStringBank.ExcludeFromSLA.getI18n());
    }

    protected void addNamesPanel() {

        Utils.addRow(OGeneralPanel.this, new JSLabel(StringBank.CLIENT_COMPUTER.getI18n()),
                new JSLabel(compositeData.getGenericData().getSubClientEntity().getClientName()));

        if (RuntimeContext.showBilling()) {
            Utils.addRow(OGeneralPanel.this, new JSLabel(CommonStringBank.Billing_Department.getI18n()),
                    new JSLabel(compositeData.getGenericData().getDepartmentString()));
        }

        // This is a local value read from the entity. The instance check below uses the inherited
        // this.applicationId field instead.
        int applicationId = compositeData.getGenericData().getSubClientEntity().getApplicationId();

        if (applicationId == 64) {
            String appName = "";
            DistributedClusterType lType = compositeData.getGenericData().getSubClientNode().getType();
            // A subclient id of 0 or less means the subclient is not saved yet. Its app name is
            // overwritten with the distributed-client label before display.
            if (compositeData.getGenericData().getSubClientEntity().getSubclientId() <= 0) {
                compositeData.getGenericData().getSubClientEntity().setAppName(IdaStringBank.Distributed_Client.getI18n());
            }
            // With a cluster type, the row shows the app name, then " / ", then the type's label;
            // for example, name A and type T give "A / T".
            if (lType != null) {
                appName = compositeData.getGenericData().getSubClientEntity().getAppName() + " / " + EnumUtil.getI18n(lType);
            } else {
                appName = compositeData.getGenericData().getSubClientEntity().getAppName();
            }
            Utils.addRow(OGeneralPanel.this, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                    new JSLabel(appName));

        } else {
            Utils.addRow(OGeneralPanel.this, new JSLabel(StringBank.IDATAAGENT2.getI18n()),
                    new JSLabel(compositeData.getGenericData().getSubClientEntity().getAppName()));
        }
        if (Utilities.isInstanceSupported(this.getContext(), this.applicationId)) {
            // On-demand subclients and application 135 label the instance row as an instance name;
            // all others label it as an Oracle SID.
            if (SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
                    || applicationId == 135) {
                Utils.addRow(OGeneralPanel.this, new JSLabel(StringBank.INSTANCE_NAME_1.getI18n()),
                        new JSLabel(compositeData.getGenericData().getSubClientEntity().getInstanceName()));
            } else {
                Utils.addRow(OGeneralPanel.this, new JSLabel(StringBank.INSTANCE_ORACLE_SID_1.getI18n()),
                        new JSLabel(compositeData.getGenericData().getSubClientEntity().getInstanceName()));
            }
        }

        JSLabel subclientNameLAbelForAligned = new JSLabel(StringBank.SUBCLIENT_NAME2.getI18n());
        // The label is linked to the name field so that the label's mnemonic moves focus to the
        // field.
        Utils.addRow(OGeneralPanel.this, subclientNameLAbelForAligned, subClientNameTF, true);
        subclientNameLAbelForAligned.setLabelFor(subClientNameTF);

    }

    public void constructUI() {
        addNamesPanel();
        if (compositeData.getGenericData().isDefault()) {

            Utils.addRow(this, null, new JSLabel(WfsStringBank.Note7_This_is_a_default_subclient6.getI18n()));

        }
        // The exclude-from-SLA row appears only for SAP application types, on-demand subclients or
        // DBARCHIVE subclients. This test uses the inherited applicationId field.
        if (GUIMessage.isSAPApptype(applicationId)
                || SubClientDataHelper.isOnDemand(compositeData.getGenericData().getSubClientNode())
                || compositeData.getGenericData().getSubClientType() == SubClientType.DBARCHIVE) {
            Utils.addRow(this, excludeSLA, new JSLabel(""));
        }
        addDescriptionPanel();
        Utils.fillRemaining(this);
    }


    public boolean isUserInputValid() {
        boolean val = super.isUserInputValid();
        // On failure, the General tab is selected before false is returned.
        if (!val) {
            selectTab(SubClientFactory.General, false);
        }
        return val;
    }

    /**
     * Narrows the inherited composite data to the Oracle type; the cast fails for any other
     * composite type.
     */
    private IOCompositeData getCompositeData() {
        return (IOCompositeData) compositeData;
    }
}
