/*
 * Factory for Oracle service cloud app dialogs that lists the tabs, builds and keeps the panel for
 * each, and then checks and applies those panels in a fixed order. Each panel is stored in a field
 * when it is created, and isUserInputValid and updateWithUserInput act only on panels already
 * built. The general panel is used without a null check, so createPanel(GENERAL) must run before
 * validation or update.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class OracleServiceCloudAppFactory extends CloudAppFactory {

    private CloudAppGeneralPanel cloudAppGeneralPanel;
    private OracleServiceAccountSettingsPanel accountSettingsPanel;
    private OracleStorageClientSPPanel storageDevicePanel;

    public OracleServiceCloudAppFactory(IContext context, InstanceInformation instInfo) {
        super(context, instInfo);
    }

    //Client Property Tabs
    @Override
    public List<Enum> getMainTabs() {

        // General and connection tabs are always present, and the storage tab is added only when a
        // client is being created, so a new client shows three tabs and other cases show two.
        List<Enum> tabList = new ArrayList<Enum>();
        tabList.add(StringBank.GENERAL);
        tabList.add(CloudConnectorStringBank.Connection_Details);
        if(isCreateClientCase())
            tabList.add(StringBank.STORAGE_DEVICE);
        return tabList;
    }

    @Override
    public JComponent createPanel(Enum tabType) {

        if (tabType == CloudConnectorStringBank.Connection_Details) {
            this.accountSettingsPanel = new OracleServiceAccountSettingsPanel(getContext(), getInstanceInfo().getCloudAppsInstance());
            return accountSettingsPanel;
        }
        else if (tabType == StringBank.GENERAL) {
            // The general tab uses the Oracle-specific subclass, held through its
            // CloudAppGeneralPanel type.
            this.cloudAppGeneralPanel = new OracleCloudGeneralPanel(getContext(), getInstanceInfo());
            return cloudAppGeneralPanel;
        }
        else if (tabType == StringBank.STORAGE_DEVICE) {
            this.storageDevicePanel = new OracleStorageClientSPPanel(getContext(), getInstanceInfo().getCloudAppsInstance());
            return storageDevicePanel;
        }

        return super.createPanel(tabType);
    }

    @Override
    public String getTitle() {
        // Titles are given only for the Oracle database type; every other type gets an empty
        // string.
        if (getInstanceInfo().getCloudAppsInstance().getInstanceType() == CloudAppsInstanceType.ORACLE_DATABASE) {
            if (isCreateClientCase()) {
                return CloudConnectorStringBank.New_Oracle_Service_Client.getI18n();
            } else if (isCreateInstanceCase()) {
                return CloudConnectorStringBank.New_Oracle_Service_Instance.getI18n();
            }
            else {
                return CloudConnectorStringBank.Oracle_Service_Instance_Properties.getI18n();
            }
        }

        return "";
    }

    @Override
    public boolean isUserInputValid() {

        // Checks stop at the first failing panel, and the dialog, if there is one, switches to
        // that panel's tab so the user sees the field behind the error; if general passes and
        // connection fails, for example, storage is not checked.
        if (!cloudAppGeneralPanel.isUserInputValid()) {
            if (getDialog() != null)
                getDialog().goToTab(StringBank.GENERAL.getI18n());
            return false;
        }
        // For Client validation
        if (accountSettingsPanel != null && !accountSettingsPanel.isUserInputValid()) {
            if (getDialog() != null)
                getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
            return false;
        }
        // For Client Storage Device details
        if (storageDevicePanel != null && !storageDevicePanel.isUserInputValid()) {
            if (getDialog() != null)
                getDialog().goToTab(StringBank.STORAGE_DEVICE.getI18n());
            return false;
        }
        return super.isUserInputValid();
    }

    @Override
    public void updateWithUserInput() {
        // General panel data is applied before the parent's update, then the connection and
        // storage panels are applied only if they were built.
        cloudAppGeneralPanel.updateWithUserInput();
        super.updateWithUserInput();
        if (accountSettingsPanel != null)
            accountSettingsPanel.updateCVTask();
        if (storageDevicePanel != null)
            storageDevicePanel.updateWithUserInput();
    }
}
