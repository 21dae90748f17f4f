/*
 * Represents a cloud application under a client in the tree, rebuilding its instance children from
 * the server and shaping its popup menu around them. loadFromServer picks the child node class
 * from each instance's cloud type, and add drops instance nodes of unsupported types. Several
 * methods take the application's type from the first child: its cloud type when it is a
 * CCDummyInstanceNode, otherwise Salesforce in createNewInstanceAction and
 * getCloudAppsInstanceType. The popup renames the create new instance entry for Oracle Cloud and
 * Oracle Cloud Infrastructure, and menuAction routes those renamed entries to wizards that offer
 * only unconfigured types and reload the children afterwards.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.apps.ConfigureAppsWizard;
import telnerex.ida.idas.vmw.VSApplicationNode;
import telnerex.msgs.App.ClientAppType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTApplicationNode;
import telnerex.treenode.VSInstanceNode;
import telnerex.wizard.Wizard3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.tree.TreeNode;

/**
 * This class represents the parent node for all Cloud applications
 * e.g. Salesforce, Amazon RDS etc.
 */
public class CCApplicationNode extends TTApplicationNode {
    /**
     * 
     * @param pContext context of the node
     * @param pName name of the node
     * @param pAppId application id
     */
	public CCApplicationNode(IContext pContext, String pName, int pAppId)
	{
		super(pContext, pName, pAppId);
	}

	protected String getColumnName() {
		return StringBank.INSTANCE.getI18n();
	}
    @Override
    public String[] getPopupStrings(){
        String[] appPopupStrings = super.getPopupStrings();
        // The type stays UNKNOWN unless the first child is a CCDummyInstanceNode, and the vendor
        // stays NONE unless the node has no children, so with no children only the vendor can
        // change and with children only the type can.
        CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
        VSVendor pVsVendor =VSVendor.NONE;

        // without instances, look at the vendor of the virtualization instance
        if(getChildCount() == 0){
            pVsVendor = getVSAType();
        }else{
            if(getChildAt(0) instanceof CCDummyInstanceNode){
                CCDummyInstanceNode ccDummyInstanceNode = (CCDummyInstanceNode)getChildAt(0);
                instanceType = ccDummyInstanceNode.getCloudInstanceType();
            }
        }
        // MongoDB Atlas does not have other views
        if (instanceType == CloudAppsInstanceType.MONGODB_ATLAS){
            // An empty array means no popup entries at all for a MongoDB Atlas application.
            return new String[0];
        }
        // A mutable copy is needed because entries are removed or replaced below.
        List<String> popList = new ArrayList<>(Arrays.asList(appPopupStrings));

        // New instances cannot be created for these clients and instance types
        if ((this.getClientNode().isOffice365Client()||
                instanceType == CloudAppsInstanceType.AMAZON_RDS)||
                CloudAppClientUtils.isInstanceTypeNotSupported(instanceType)||
                instanceType == CloudAppsInstanceType.SALESFORCE){
            // For example an application whose first child is a Salesforce instance loses the
            // create new instance entry.
            popList.remove(ApplicationNode.CREATE_NEW_INSTANCE);
        }
        if(pVsVendor == VSVendor.ORACLE_CLOUD ||
            CloudAppClientUtils.isOracleCloudType(instanceType)){
            // With the Oracle Cloud vendor or type, the create new instance entry keeps its place
            // but shows the Configure Oracle Cloud text, which menuAction recognises.
            popList = popList.stream().map(e -> {
                if(e != null && e.equals(ApplicationNode.CREATE_NEW_INSTANCE)){
                    return  CloudConnectorStringBank.Configure_Oracle_Cloud.getI18n();
                }
                return e;
            }).collect(Collectors.toList());
        }

        if(pVsVendor == VSVendor.ORACLE_CLOUD_INFRASTRUCTURE ||
            CloudAppClientUtils.isOracleCloudInfraType(instanceType)){
            // Same replacement for Oracle Cloud Infrastructure; the null check lets null entries
            // pass through unchanged.
            popList = popList.stream().map(e -> {
                if(e != null && e.equals(ApplicationNode.CREATE_NEW_INSTANCE)){
                    return CloudConnectorStringBank.Configure_Oracle_Cloud_Infra.getI18n();
                }
                return e;
            }).collect(Collectors.toList());
        }
        // The result is written back into the array returned by the superclass rather than into a
        // new one.
        popList.toArray(appPopupStrings);
        return  appPopupStrings;
    }

	@Override
    public void add(CommNetTreeNode newChild){
        //instance nodes of unsupported instance types are not added
        if (newChild instanceof  CCDummyInstanceNode){
            // Unsupported types are dropped silently, so instance nodes that loadFromServer passes
            // to add never appear for those types.
            CCDummyInstanceNode instanceNode = (CCDummyInstanceNode) newChild;
            if (CloudAppClientUtils.isInstanceTypeNotSupported(instanceNode.getCloudInstanceType())) {
                return;
            }
        }
        super.add(newChild);
    }
   private VSVendor getVSAType() {
        // Looks up this client's application with id 106 in the clients tree and, when it is a
        // VSApplicationNode with children, reads the vendor of its first instance; otherwise NONE
        // is returned.
        VSVendor pVendor = VSVendor.NONE;
        GenericEntity entity = new GenericEntity();
        entity.setClientId(getClientID());
        entity.setApplicationId(106);
        CommNetTreeNode pNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(entity);
        if (pNode instanceof VSApplicationNode && pNode.getTotalChildCount() > 0) {
            TreeNode pInstance = pNode.getChildAt(0);
            if (pInstance instanceof VSInstanceNode) {
                VSInstanceNode vsApp = (VSInstanceNode) pInstance;
                pVendor = vsApp.getInstanceVendor();
                if (pVendor == null) {
                    // A null vendor triggers one load from the server followed by a second read.
                    vsApp.loadFromServer();
                    pVendor =  vsApp.getInstanceVendor();
                }
            }
        }
        return pVendor;
    }

    /*
	 * Perform the selected operation on the application node.
	 * 
	 * @param action: Selected item.
     */
    @Override
    public void menuAction(final String action)
    {
        // The action strings compared here are the renamed entries produced by getPopupStrings.
        if (action.equals(CloudConnectorStringBank.Configure_Oracle_Cloud.getI18n()))
        {
            configureOracleCloud();
        }
        else if (action.equals(CloudConnectorStringBank.Configure_Oracle_Cloud_Infra.getI18n()))
        {
            configureOracleCloudInfra();
        }
        // The inherited handler still receives every action, including the two handled above.
        super.menuAction(action);
    }

    /*
     * Configure one of the Oracle Cloud Instances.
     */
    private void configureOracleCloud() {
        // Starts with the three Oracle Cloud types that can be configured here.
        List<CloudAppsInstanceType> oracleDBTypes = new ArrayList<CloudAppsInstanceType>();
        oracleDBTypes.add(CloudAppsInstanceType.ORACLE_DATABASE);
        oracleDBTypes.add(CloudAppsInstanceType.ORACLE_JAVA);
        oracleDBTypes.add(CloudAppsInstanceType.ORACLE_MYSQL);

        // Leave out the instance types that are already configured
        for (Object child : getChildVector()) {
            if (child instanceof CCDummyInstanceNode) {
                CCDummyInstanceNode ccNode = (CCDummyInstanceNode) child;
                // Removing each child's type leaves only the types not yet configured; for example
                // with one ORACLE_JAVA child the wizard is offered ORACLE_DATABASE and
                // ORACLE_MYSQL.
                oracleDBTypes.remove(ccNode.getCloudInstanceType());
            }
        }

        // When all three are configured there is nothing to offer, so an error is shown instead of
        // the wizard.
        if (oracleDBTypes.isEmpty()) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Oracle_Service_Configured_Error.getI18n());
            return;
        }
        // show dialog with oracle classic instances
        Wizard3 oracleClassicWizard = new Wizard3(getContext(), BaseFrame.getInstance(),false);
        // The entity carries this client's and application's ids and names into the panel factory
        // along with the remaining types.
        InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.setClientId(getClientID());
        instanceEntity.setClientName(getClientName());
        instanceEntity.setApplicationId(getId());
        instanceEntity.setAppName(getName());
        ConfigureAppsWizard wizard = new ConfigureAppsWizard(getContext(),oracleClassicWizard, CloudConnectorStringBank.Configure_Oracle_Cloud.getI18n(),
                new OracleClassicAppsPanelFactory(oracleClassicWizard, oracleDBTypes, instanceEntity));
        // The callback reloads this node's children, so the tree reflects what the wizard
        // configured.
        wizard.setCallback(()-> reloadChildren());
        wizard.startWizard();
        oracleClassicWizard.setVisble(true);
    }


    /*
     * Configure one of the Oracle Cloud Infrastructure instance
     */
    private void configureOracleCloudInfra() {
        // Oracle Cloud Infrastructure offers a single type, so once an OCI_DATABASE child exists
        // the error below is shown instead of the wizard.
        List<CloudAppsInstanceType> ociDBTypes = new ArrayList<CloudAppsInstanceType>();
        ociDBTypes.add(CloudAppsInstanceType.OCI_DATABASE);

        // Leave out the instance types that are already configured
        for (Object child : getChildVector()) {
            if (child instanceof CCDummyInstanceNode) {
                CCDummyInstanceNode ccNode = (CCDummyInstanceNode) child;
                ociDBTypes.remove(ccNode.getCloudInstanceType());
            }
        }

        if (ociDBTypes.isEmpty()) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Oracle_Cloud_Infra_Service_Configured_Error.getI18n());
            return;
        }
        Wizard3 ociWizard = new Wizard3(getContext(), BaseFrame.getInstance(),false);
        InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.setClientId(getClientID());
        instanceEntity.setClientName(getClientName());
        instanceEntity.setApplicationId(getId());
        instanceEntity.setAppName(getName());
        ConfigureAppsWizard wizard = new ConfigureAppsWizard(getContext(),ociWizard, CloudConnectorStringBank.Configure_Oracle_Cloud_Infra.getI18n(),
                new OracleInfaAppsPanelFactory(ociWizard, ociDBTypes, instanceEntity));
        wizard.setCallback(()-> reloadChildren());
        wizard.startWizard();
        ociWizard.setVisble(true);
    }

    /**
     * Override additional logic for CA create new instance.
     */
    public void createNewInstanceAction()   {
        ClientNode clientNode = getClientNode();
        // A client whose app type is CLOUDDB may create an instance even with no children; the
        // instance then defaults to Amazon RDS.
        boolean isRDS = (clientNode != null && clientNode.getClient().getClientAppType() == ClientAppType.CLOUDDB);
        // do not allow creation of new instance when there is no application under
        // the client computer
		if (getChildCount () == 0 && !isRDS){
            Utilities.showErrorMessage (CloudConnectorStringBank.No_CloudApps_Found_Error.getI18n ());
            return;
        }
       try {
            // The instance information carries this client and application, with the cloud type
            // added below when it can be derived.
            InstanceEntity instanceEntity = new InstanceEntity();
            instanceEntity.setClientId(getClientID());
            instanceEntity.setClientName(getClientName());
            instanceEntity.setApplicationId(getId());
            instanceEntity.setAppName(getName());
            InstanceInformation instanceInformation = new InstanceInformation();
            instanceInformation.setInstance(instanceEntity);

            // With children, the new instance takes the first child's type, or Salesforce when
            // that child is not a CCDummyInstanceNode.
            if (getChildCount() != 0) {
                CloudAppsInstanceType type = getChildAt(0) instanceof CCDummyInstanceNode ?
                        ((CCDummyInstanceNode) getChildAt(0)).getCloudInstanceType() : CloudAppsInstanceType.SALESFORCE;
                instanceInformation.getCloudAppsInstance().setInstanceType(type);
                // Google Drive and Google Mail instances are created as enterprise instances.
                if (type == CloudAppsInstanceType.GOOGLE_DRIVE || type == CloudAppsInstanceType.GOOGLE_MAIL) {
                    instanceInformation.getCloudAppsInstance().getGInstance().setIsEnterprise(true);
                }
            } else if (isRDS) { /* Need to show AWS RDS when no instances are present */
                instanceInformation.getCloudAppsInstance().setInstanceType(CloudAppsInstanceType.AMAZON_RDS);
            }

            // The factory is constructed with the prepared instance information before
            // createFactory supplies the factory used by the property dialog.
            new GoogleCloudAppFactory(getContext(), instanceInformation);
            CloudApplicationInstancePropertyDialog.showDialog(GoogleCloudAppFactory.createFactory());
        }
        catch (Exception e)
        {
            // Any failure while preparing or showing the dialog is only printed, with no message
            // to the user.
            e.printStackTrace();
        }
    }
    public void loadFromServer()  {
            // Existing children are dropped first so the node is rebuilt entirely from the server
            // response.
            removeAllChildren();
            makeSureApplicationsAreLoadedUnderClientComputersNode();
            // Requests all properties of every instance of this application on this client.
            GetInstancePropertiesResponse gResponse = InstanceNodeList(ListPropertyLevels.AllProperties,getClientID(),Id);
            String gsErrorMessage = "";
            if (gResponse != null) {
                // When the response carries errors, their strings are joined without a separator
                // and shown once, and no instance nodes are built even if instances were returned.
                if (gResponse.getErrors(false) != null) {

                    for (GenericEntityResponse entityError : (List<GenericEntityResponse>) (List) gResponse.getErrors()) {
                        gsErrorMessage += entityError.getErrorString();
                    }
                    if (!gsErrorMessage.isEmpty()) {
                        Utilities.showErrorMessage(gsErrorMessage);
                    }

                } else if (gResponse.getInstanceProperties(false) != null) {
                    for (InstanceInformation instanceInfo : (List<InstanceInformation>) (List) gResponse.getInstanceProperties()) {

                        CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
                        // An instance without cloud apps properties is treated as UNKNOWN.
                        if (instanceInfo.getCloudAppsInstance(false) != null) {
                            instanceType = instanceInfo.getCloudAppsInstance().getInstanceType();
                        }
                        // MongoDB Atlas does not have other views
                        if (instanceType == CloudAppsInstanceType.MONGODB_ATLAS){
                            continue;
                        }
                        if (instanceType == CloudAppsInstanceType.SALESFORCE) {
                            SalesforceInstanceNode instanceNode =
                                    new SalesforceInstanceNode(getContext(), instanceInfo);
                            // Each child copies this node's marked-for-delete state before its
                            // icon is set.
                            instanceNode.setMarkedForDelete(isMarkedForDelete());
                            instanceNode.setIcon();
                            add(instanceNode);
                        }
                        else if (instanceType == CloudAppsInstanceType.AMAZON_RDS) {
                            RDSInstanceNode instanceNode =
                                    new RDSInstanceNode(getContext(), instanceInfo);
                            instanceNode.setMarkedForDelete(isMarkedForDelete());
                            instanceNode.setIcon();
                            add(instanceNode);
                        }
                        else if (CloudAppClientUtils.isOracleCloudType(instanceType)) {

                            // for oracle cloud when child compute is not present
                            // we will show properties

                            boolean computeChild = Utilities.isConsoleKeyEnabled("bEnableOPassSC");

                            // When console key bEnableOPassSC is off, the Oracle node's default
                            // action becomes Properties and it is added through
                            // addLogicalChildSorted instead of add.
                            OracleCloudInstanceNode instanceNode = new OracleCloudInstanceNode(getContext(), instanceInfo) {
                                @Override
                                public String getDefaultString() {
                                    if (!computeChild) {
                                        return Utilities.PROPERTIES;
                                    }
                                    return super.getDefaultString();
                                }
                            };
                            instanceNode.setMarkedForDelete(isMarkedForDelete());
                            instanceNode.setIcon();

                            if (computeChild) {
                                add(instanceNode);
                            } else {
                                addLogicalChildSorted(instanceNode);
                            }

                        }else if (CloudAppClientUtils.isOracleCloudInfraType(instanceType)) {
                            OCIInstanceNode instanceNode = new OCIInstanceNode(getContext(), instanceInfo);
                            instanceNode.setMarkedForDelete(isMarkedForDelete());
                            instanceNode.setIcon();
                            add(instanceNode);
                        } else if (instanceType == CloudAppsInstanceType.AZURE_COSMOS_DB_SQL_API) {
                            // Cosmos DB does not show the instance level in the tree view
                            continue;
                        } else {
                            // Every other type gets a generic CCDummyInstanceNode, which add still
                            // drops for unsupported types.
                            CCDummyInstanceNode instanceNode =
                                    new CCDummyInstanceNode(getContext(), instanceInfo);
                            instanceNode.setMarkedForDelete(isMarkedForDelete());
                            instanceNode.setIcon();
                            add(instanceNode);
                        }
                    }
                }
            }
        // The node lock is released once the children are rebuilt, including when errors were
        // shown.
        releaseLock ();
    }

    public CloudAppsInstanceType getCloudAppsInstanceType() {
        // Asks the node to populate itself when it has no children yet, then applies the
        // first-child rule; UNKNOWN is returned only when populating still leaves no children.
        CloudAppsInstanceType instanceType = CloudAppsInstanceType.UNKNOWN;
        // Trying to call populate method of application node.
        if (childVector.size() == 0) {
            populate();
        }
        // take the type from the first instance node.
        if (childVector.size() != 0) {
            instanceType = getChildAt(0) instanceof CCDummyInstanceNode ?
                    ((CCDummyInstanceNode) getChildAt(0)).getCloudInstanceType() : CloudAppsInstanceType.SALESFORCE;
        }
        return instanceType;
    }


    /**
     * To identify whether the node belongs to Gmail or GDrive
     * @return boolean GMail  or GDrive
     */
    public boolean isGmailGdrive(){
        // May populate the node as a side effect through getCloudAppsInstanceType.
        CloudAppsInstanceType instanceType= getCloudAppsInstanceType();
        return (instanceType == CloudAppsInstanceType.GOOGLE_DRIVE || instanceType == CloudAppsInstanceType.GOOGLE_MAIL );
    }

    public boolean isOneDrive(){
        // OneDrive is detected from the same first-child type.
        CloudAppsInstanceType instanceType= getCloudAppsInstanceType();
        return (instanceType == CloudAppsInstanceType.ONEDRIVE);
    }
}
