/*
 * Translates between the subclient messages of cloud application subclients and the panel data
 * objects shown in the subclient property screens, specializing the file system handler it
 * extends. getCompositeData reads a SubClientInfo into one composite by calling each panel getter,
 * and the set methods write edited panel values back into a SubClientInfo or a StorageDevice.
 * createNewSubClientInfo seeds a subclient with id -1, which the IntelliSnap getter treats as not
 * yet saved and fills with defaults. Amazon RDS subclients get their own IntelliSnap handling,
 * kept in the RDS part of the cloud apps properties.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.SubClientCompositeData;
import telnerex.ida.common.subclient.FSDataHandler;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.RDSSubclient;
import telnerex.msgs.App.SnapCopyInfo;
import telnerex.msgs.App.StorageDevice;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

public class CADataHandler extends FSDataHandler {

    @Override
    public ISCompositeData getCompositeData (SubClientInfo subClientInfo){
        // Each panel getter reads from the same SubClientInfo; most are the inherited file system
        // versions, while the general and IntelliSnap ones are overridden below.
        SubClientCompositeData compositeData = new SubClientCompositeData ();
        GenericData genericData = new GenericData ();
        genericData.setSubClientEntity (subClientInfo.getSubClientEntity ());
        compositeData.setGenericData (genericData);
        compositeData.setGeneralPanelData (getGeneralPanelData (subClientInfo));
        compositeData.setStorageDevicePanelData (getStorageDevicePanelData (subClientInfo));
        compositeData.setSecurityPanelData (getSecurityPanelData (subClientInfo));
        compositeData.setActivityControlPanelData (getActivityControlPanelData (subClientInfo));
        compositeData.setAdvancedOptionsPanelData (getAdvancedOptionsPanelData (subClientInfo));
        compositeData.setRulesPanelData (getRulesPanelData (subClientInfo));
        compositeData.setIntelliSnapOperationsPanelData (
                getIntelliSnapOperationsPanelData (subClientInfo));
        compositeData.setRetentionPanelData (getRetentionPanelData (subClientInfo));
        compositeData.setPrePostProcessPanelData (getPrePostProcessPanelData (subClientInfo));
        compositeData.setPerformancePanelData (getPerformancePanelData (subClientInfo));
        compositeData.setEncryptionPanelData (getEncryptionPanelData (subClientInfo));

        // Content and filter panels are filled only for instance types that CloudAppFactory
        // reports as storage instances; for other types those panels stay unset in the composite.
        if (CloudAppFactory.isCloudAppStorageInstance (subClientInfo.getCloudAppsSubClientProp()
                .getInstanceType ())) {
            compositeData.setContentPanelData (getContentPanelData (subClientInfo));
            compositeData.setFiltersPanelData (getFiltersPanelData (subClientInfo));
        }
        return compositeData;
    }

    @Override
    public GeneralPanelData getGeneralPanelData (SubClientInfo subClientInfo){
        // Only the description is carried over; the other general panel fields keep the defaults
        // of a new GeneralPanelData.
        GeneralPanelData generalPanelData = new GeneralPanelData ();
        generalPanelData.setDescription (subClientInfo.getCommonProperties ()
                .getDescription ());
        return generalPanelData;
    }


    @Override
    public void setGeneralPanelData (ICommonCompositeData commonCompositeData,
            Object pData){
        // Any other kind of target is ignored, so only a SubClientInfo receives the edited
        // description.
        if (pData instanceof SubClientInfo){
            SubClientInfo subClientData = (SubClientInfo) pData;
            GeneralPanelData generalPanelData = commonCompositeData
                    .getGeneralPanelData ();
            subClientData.getCommonProperties ().setDescription (
                    generalPanelData.getDescription ());
        }
    }

    @Override
    public void setStorageDevicePanelData (ISCompositeData pValue,
            Object subClientData){
        // A SubClientInfo goes through the inherited logic, while a bare StorageDevice is filled
        // field by field below; any other object is left untouched.
        if (subClientData instanceof SubClientInfo){
            super.setStorageDevicePanelData (pValue, subClientData);
        }else if (subClientData instanceof StorageDevice){
            StorageDevice storageDevice = (StorageDevice) subClientData;
            StorageDevicePanelData storageDevicePanelData =
                    pValue.getStorageDevicePanelData ();
            // A policy is written only when it exists and its id is above zero; for example a
            // selected policy with id 0 is sent as null rather than as that policy.
            storageDevice
                    .setDataBackupStoragePolicy (storageDevicePanelData
                            .getDataBackupStoragePolicy () != null
                            && storageDevicePanelData.getDataBackupStoragePolicy ()
                            .getStoragePolicyId () > 0
                            ? storageDevicePanelData.getDataBackupStoragePolicy ()
                            : null);
            storageDevice.setSoftwareCompression (
                    storageDevicePanelData.getSoftwareCompression ());
            storageDevice.setThrottleNetworkBandwidth (
                    storageDevicePanelData.getNetworkThrottle ());
            storageDevice.getDeDuplicationOptions ().setEnableDeduplication (
                    storageDevicePanelData.getEnableDeduplication ());
            storageDevice.getDeDuplicationOptions ().setGenerateSignature (
                    storageDevicePanelData.getGenerateSignature ());
            storageDevice.setDataPath (storageDevicePanelData.getDataPath ());
            storageDevice.setOverrideDataPath (
                    storageDevicePanelData.getOverrideDataPath ());
            storageDevice.setOverrideIncrementalDataPath (
                    storageDevicePanelData.getOverrideIncrementalDataPath ());
            // The reset flag mirrors whether the panel marked the data storage policy reference
            // time as changed.
            storageDevice.setBResetSubClientDataSP (
                    storageDevicePanelData.isDataSPRefTimeMarkedChanged ());
            // The data path list is always marked with the OVERWRITE list operation.
            storageDevice.setDataPathOperationType (ListOperationType.OVERWRITE);
        }

    }

    @Override
    public SubClientInfo createNewSubClientInfo (CvEntity pValue){

        // Only the identifying entity fields are copied from the tree item; the rest of the
        // SubClientInfo keeps its message defaults.
        SubClientInfo scInfo = new SubClientInfo ();
        SubClientEntity entity = new SubClientEntity ();
        entity.setClientId (pValue.getClientId ());
        entity.setClientName (pValue.getClientName ());
        entity.setApplicationId (pValue.getApplicationId ());
        entity.setAppName (pValue.getAppName ());
        entity.setInstanceId (pValue.getInstanceId ());
        entity.setInstanceName (pValue.getInstanceName ());
        entity.setBackupsetId (pValue.getBackupsetId ());
        entity.setBackupsetName (pValue.getBackupsetName ());
        // For application id 134 the cloud instance type is copied from the matching instance
        // node, but only when that node is a CCDummyInstanceNode; otherwise the type stays at its
        // default.
        if (pValue.getApplicationId () == 134){
            CommNetTreeNode instanceNode = ClientsNode.instance (pValue.getContext ())
                    .getInstanceNodeFromAppIdItem (pValue);
            if (instanceNode != null && instanceNode instanceof CCDummyInstanceNode){
                scInfo.getCloudAppsSubClientProp ()
                        .setInstanceType (((CCDummyInstanceNode) instanceNode)
                                .getCloudInstanceType ());
            }
        }
        // An id of -1 fails the id > 0 test in getIntelliSnapOperationsPanelData, so a subclient
        // created here gets the default snap settings there.
        entity.setSubclientId (-1);
        scInfo.setSubClientEntity (entity);
        return scInfo;
    }

    @Override
    public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(
            SubClientInfo subClientInfo)  {
        // Every instance type other than Amazon RDS uses the inherited panel data unchanged.
        if (subClientInfo.getCloudAppsSubClientProp().getInstanceType() !=
                CloudAppsInstanceType.AMAZON_RDS){
            return super.getIntelliSnapOperationsPanelData(subClientInfo);
        }
        IntelliSnapOperationsPanelData intelliSnapPanelData =
                new IntelliSnapOperationsPanelData();
        // A positive id marks a saved subclient, whose snap enabled flag and snap engine come from
        // its snap copy info.
        if (subClientInfo.getSubClientEntity().getSubclientId() > 0){
            SnapCopyInfo snapInfo = subClientInfo.getCommonProperties()
                    .getSnapCopyInfo();
            intelliSnapPanelData.setSnapEnabledOption(
                    snapInfo.getIsSnapBackupEnabled());
            intelliSnapPanelData.setSnapEngine(new IdNameItem(
                    snapInfo.getSnapToTapeSelectedEngine().getSnapShotEngineId(),
                    snapInfo.getSnapToTapeSelectedEngine().getSnapShotEngineName()));
        }else{
            // For a subclient not yet saved, the panel is flagged as modified and snap is enabled
            // with engine id 60 named Amazon AWS.
            intelliSnapPanelData.setIsModified(true);
            intelliSnapPanelData.setSnapEnabledOption(true);
            intelliSnapPanelData.setSnapEngine(
                    new IdNameItem(60,
                            "Amazon AWS"));
        }
        // These four RDS values are read from the RDS subclient whether or not the subclient is
        // saved, and setIntelliSnapOperationsPanelData writes the same four back.
        intelliSnapPanelData.setWaitForSnap(
                subClientInfo.getCloudAppsSubClientProp().getRdsSubclient()
                        .getWaitForSnapshot());
        intelliSnapPanelData.setEnableCrossAccount(
                subClientInfo.getCloudAppsSubClientProp().getRdsSubclient()
                        .getIsCrossAccountEnabled());
        intelliSnapPanelData.setEnableCrossAccountCopy(
                subClientInfo.getCloudAppsSubClientProp().getRdsSubclient()
                        .getIsCrossAccountCopyEnabled());
        intelliSnapPanelData.setCrossAccountDetails(
                subClientInfo.getCloudAppsSubClientProp().getRdsSubclient()
                        .getDestinationAccount());
        return intelliSnapPanelData;
    }

    @Override
    public void setIntelliSnapOperationsPanelData(
            ICommonCompositeData pCommonCompositeData, Object pData){
        if (pData instanceof SubClientInfo) {
            SubClientInfo subClientData = (SubClientInfo) pData;
            // The RDS fields are written for every SubClientInfo, whatever its instance type,
            // mirroring the four values read in the getter.
            RDSSubclient rdsSubclient = subClientData.getCloudAppsSubClientProp().getRdsSubclient();

            rdsSubclient.setWaitForSnapshot(
                    pCommonCompositeData.getIntelliSnapOperationsPanelData().isWaitForSnap());
            rdsSubclient.setIsCrossAccountEnabled(
                    pCommonCompositeData.getIntelliSnapOperationsPanelData().isEnableCrossAccount());
            rdsSubclient.setIsCrossAccountCopyEnabled(
                    pCommonCompositeData.getIntelliSnapOperationsPanelData().isEnableCrossAccountCopy());
            rdsSubclient.setDestinationAccount(
                    pCommonCompositeData.getIntelliSnapOperationsPanelData().getCrossAccountDetails());
        }
        // The inherited setter runs for every pData, after the RDS fields when pData is a
        // SubClientInfo.
        super.setIntelliSnapOperationsPanelData(pCommonCompositeData,pData);
    }
}
