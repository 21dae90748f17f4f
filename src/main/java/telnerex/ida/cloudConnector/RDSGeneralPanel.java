/*
 * Builds the general tab for an RDS cloud instance from the bound InstanceInformation. The
 * constructor works out the array name, init creates the widgets from the model's
 * "cloudAppsInstance" and "instance" values, and initLayout arranges them, so init must run first.
 * A new instance (id <= 0) shows a fixed name and has no Amazon account panel; an existing one
 * also shows the array name and an AmazonInstancePanel. Validation and updateWithUserInput pass
 * through to that panel when it exists, and updateWithUserInput then copies the region endpoints
 * back into the instance.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.PresentationModel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.App.AmazonInstanceInfo;
import telnerex.msgs.App.CloudAppsInstance;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.VSInstanceNode;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RDSGeneralPanel extends BindingPanel {
    private JLabel instanceNameLb, arrayNameLb;
    private JSLabel instanceNameText, arrayNameText;
    private NameTextField instanceNameNtf;
    IContext context;
    private String arrayName = "";
    private InstanceInformation instInfo;
    private AmazonInstanceInfo amazonInst;
    private AmazonInstancePanel amazonPanel;

    public RDSGeneralPanel(IContext context, InstanceInformation inst) {
        super(inst);
        this.instInfo = inst;
        this.context = context;
        if (!isNewInstance()) {
            arrayName = instInfo.getCloudAppsInstance().getRdsInstance().getArrayEntity().getArrayName();
            // An empty stored array name falls back to "aws-<client name>-<client id>", e.g.
            // client "srv1" with id 7 gives "aws-srv1-7".
            if (instInfo.getCloudAppsInstance().getRdsInstance().getArrayEntity().getArrayName().equals("")) {
                InstanceEntity rdsInstEntity = instInfo.getInstance();
                arrayName = "aws" + "-" + rdsInstEntity.getClientName() + "-" + rdsInstEntity.getClientId();
            }
        }
        init();
        initLayout();

    }

    public void init() {

        CloudAppsInstance appInstance = ((CloudAppsInstance) this.model.getModel("cloudAppsInstance").getValue());

        new PresentationModel(appInstance.getRdsInstance());
        InstanceEntity rdsInstEntity = ((InstanceEntity) this.model.getModel("instance").getValue());

        instanceNameLb = new JLabel(StringBank.INSTANCE_NAME_1.getI18n());
        instanceNameNtf = UIFactory.createNameTextField(rdsInstEntity, "instanceName", 128, "");

        instanceNameText = new JSLabel(rdsInstEntity.getInstanceName());

        arrayNameLb = new JLabel(CloudConnectorStringBank.Array_Name.getI18n());
        arrayNameText = new JSLabel(arrayName);
        amazonInst = instInfo.getCloudAppsInstance().getGeneralCloudProperties().getAmazonInstanceInfo();
        // A new instance gets the fixed, non-editable name "RDS" and returns before the Amazon
        // panel is built, so amazonPanel stays null.
        if (isNewInstance()) {

            instanceNameNtf.setText("RDS");
            instanceNameNtf.setEnabled(false);

            instanceNameText.setText(instanceNameNtf.getText());
            return;
        }

        // With no access key stored, the account is switched to IAM role authentication.
        if (amazonInst.getAccessKey().isEmpty()) {
            amazonInst.setUseIamRole(true);
        }
        // Region endpoints are copied in before the panel is built, and updateWithUserInput copies
        // them back after the user edits.
        amazonInst.setRegionEndPoints(instInfo.getCloudAppsInstance().getGeneralCloudProperties().getRegionEndPoints());
        amazonPanel = new AmazonInstancePanel(amazonInst, true, true, instInfo);
    }

    private void initLayout() {
        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, instanceNameLb, instanceNameText, true);
        if (!isNewInstance()) {
            LayoutUtils.addRow(panel, arrayNameLb, arrayNameText, true);
        }
        LayoutUtils.addRow(this, new JComponent[] { panel }, 15);
        if (!isNewInstance()) {
            LayoutUtils.addRow(this, amazonPanel, true);
        }
        LayoutUtils.addRow(this, UIFactory.createDescriptionUI(this.model.getModel("description")));
        LayoutUtils.fillRemaining(this);
    }

    @Override
    public boolean isUserInputValid() {
        // With no Amazon panel (a new instance) the input counts as valid.
        if (amazonPanel != null && !amazonPanel.isUserInputValid()) {

            return false;
        }
        return true;
    }

    private boolean isNewInstance() {
        InstanceEntity rdsInstEntity = ((InstanceEntity) this.model.getModel("instance").getValue());

        // Any positive instance id means the instance already exists.
        return (rdsInstEntity.getInstanceId() > 0) ? false : true;
    }

    private boolean isEditEnable() {
        // Edit stays allowed unless some VSApplicationNode under the instance's client has a
        // VSInstanceNode child.
        boolean isEditable = true;
        InstanceEntity rdsInstEntity = ((InstanceEntity) this.model.getModel("instance").getValue());
        ClientNode node = ClientsNode.instance(context).getClientForId(rdsInstEntity.getClientId());

        List<CommNetTreeNode> childrens = node.getChildrens();

        for (CommNetTreeNode commNetTreeNode : childrens) {
            if (commNetTreeNode instanceof VSApplicationNode) {
                List<CommNetTreeNode> children = commNetTreeNode.getChildrens();
                for (CommNetTreeNode commNetTreeNode2 : children) {
                    if (commNetTreeNode2 instanceof VSInstanceNode) {
                        isEditable = false;
                    }
                }
            }
        }
        return isEditable;
    }

    public void updateWithUserInput() {
        if (amazonPanel != null) {
            // The panel writes its edits first, so the endpoints copied next are the updated ones.
            amazonPanel.updateCVTask();
            instInfo.getCloudAppsInstance().getGeneralCloudProperties().setRegionEndPoints(amazonInst.getRegionEndPoints());
            // Credentials are cleared unless the "enableCloudAccountCredentialManager" console
            // setting is true; true is the value passed as its default.
            if (!((boolean) Utilities.getConsoleSettingKeyValue("enableCloudAccountCredentialManager", true))) {
                instInfo.getCloudAppsInstance().getGeneralCloudProperties().setCredentials(null);
            }
        }
    }
}
