/*
 * Factory for Oracle Cloud Infrastructure client and instance dialogs that reuses the Oracle
 * service factory for every tab except connection details. That tab gets an
 * OracleInfraAccountSettingPanel bound to the instance's OCI record. When a new instance is being
 * created, the record is first pre-filled from the same client's VSA instance, which getVSAEntity
 * locates through the client tree. Validation checks this panel before deferring to the parent,
 * which checks the general and storage panels.
 */
package telnerex.ida.cloudConnector;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.OracleCloudInfrastructure;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.net.CvEntity;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Objects;

import javax.swing.JComponent;
import javax.swing.tree.TreeNode;

public class OracleInfraCloudAppFactory extends OracleServiceCloudAppFactory {

    private OracleInfraAccountSettingPanel accountSettingsPanel;

    public OracleInfraCloudAppFactory(IContext context, InstanceInformation instInfo) {
        super(context, instInfo);

    }

    @Override
    public List<Enum> getMainTabs() {
        return super.getMainTabs();
    }

    @Override
    public JComponent createPanel(Enum tabType) {

        if (tabType == CloudConnectorStringBank.Connection_Details) {

            // The panel is bound to this record, so values copied into it below appear as the
            // form's initial values.
            OracleCloudInfrastructure oracleCloudInfrastructure = getInstanceInfo().getCloudAppsInstance(true).getOracleCloudInfra(true);

            if (isCreateInstanceCase()) {

                try {
                    telnerex.msgs.EVGui.OracleCloudInfrastructure CVOracleCloudInfra = VMWIDAContext.getInstanceProperty(getVSAEntity())
                            .getOracleCloudInfrastructure(true);

                    List<BinaryFieldDef> allFieldDefs = (List) oracleCloudInfrastructure.getAllFieldDefs();
                    List<BinaryFieldDef> cvFields = (List) CVOracleCloudInfra.getAllFieldDefs();

                    // copy the VSA instance's values into the matching fields by name
                    for (BinaryFieldDef cloudInfraField: cvFields) {

                        // Fields are matched by name rather than hash id because the two records
                        // are different message types; each name in the VSA record must also exist
                        // here, or findFirst().get() throws. On RemoteException the trace is
                        // printed and the panel is still built with whatever was copied so far.
                        oracleCloudInfrastructure.setFieldValue(
                                allFieldDefs.stream().filter(fieldDef -> Objects.equals(fieldDef.getName(), cloudInfraField.getName()))
                                        .findFirst().get().getHashId(), CVOracleCloudInfra.getFieldValue(cloudInfraField.getHashId())
                        );
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            accountSettingsPanel = new OracleInfraAccountSettingPanel(oracleCloudInfrastructure);
            return accountSettingsPanel;
        }

        return super.createPanel(tabType);
    }

    @Override
    public String getTitle() {
        // Any instance type that isn't an Oracle Cloud Infrastructure type gets an empty title.
        if (CloudAppClientUtils.isOracleCloudInfraType(getInstanceInfo().getCloudAppsInstance().getInstanceType())) {
            if (isCreateClientCase()) {
                return CloudConnectorStringBank.New_Oracle_Infrastructure_Client.getI18n();
            } else if (isCreateInstanceCase()) {
                return CloudConnectorStringBank.New_Oracle_Infrastructure_Instance.getI18n();
            }
            else {
                return CloudConnectorStringBank.Oracle_Infrastructure_Instance_Properties.getI18n();
            }
        }

        return "";
    }

    @Override
    public boolean isUserInputValid() {
        // For Client validation
        if (accountSettingsPanel != null && !accountSettingsPanel.isUserInputValid()) {
            if (getDialog() != null)
                getDialog().goToTab(CloudConnectorStringBank.Connection_Details.getI18n());
            return false;
        }
        return super.isUserInputValid();

    }

    @Override
    public void updateWithUserInput() {

        super.updateWithUserInput();
        if (accountSettingsPanel != null)
            accountSettingsPanel.updateCVTask();
    }

    /**
     * Builds an instance entity under the client's VSA application. The instance id is set only
     * when the client's tree node is a VSApplicationNode that has children and its first child is
     * a VSInstanceNode; otherwise the entity carries no instance id. Only child 0 is read, so a
     * client with several VSA instances resolves to the first.
     */
    public CvEntity getVSAEntity() {
        InstanceEntity instanceEntity = getInstanceInfo().getInstance();

        CvEntity entity = new CvEntity(getContext());
        entity.set_type_(EntityType.INSTANCE_ENTITY);
        entity.setCommCellId(instanceEntity.getCommCellId());
        entity.setClientId(instanceEntity.getClientId());
        entity.setApplicationId(106); // VSA app id

        GenericEntity genericEntity = new GenericEntity(); //Generic Entity representing parent entity (application)
        genericEntity.setClientId(instanceEntity.getClientId());
        genericEntity.setApplicationId(106);

        // look up the VSA application node of this client
        CommNetTreeNode instanceNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(genericEntity);

        if ((instanceNode instanceof VSApplicationNode) &&  instanceNode.getTotalChildCount() > 0) {
            TreeNode childNode = instanceNode.getChildAt(0);
            if (childNode instanceof VSInstanceNode) {
                VSInstanceNode vsInstanceNode = (VSInstanceNode) childNode;
                entity.setInstanceId(vsInstanceNode.getInstanceId());
            }
        }

        return entity;


    }
}
