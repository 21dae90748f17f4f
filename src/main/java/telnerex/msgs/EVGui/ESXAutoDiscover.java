package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ESXAutoDiscover Java Class definition</p>
*/

@Id(13446466)
@TagId(50)
public class ESXAutoDiscover extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WILDCARD_AUTO_DISCOVER = "wildcardAutoDiscover";
        String DISCOVER_TYPE = "discoverType";
        String RESOURCE_POOL_AUTO_DISCOVER = "resourcePoolAutoDiscover";
        String V_APP_AUTO_DISCOVER = "VAppAutoDiscover";
        String DATA_STORE_AUTO_DISCOVER = "dataStoreAutoDiscover";
        String CLUSTER_AUTO_DISCOVER = "clusterAutoDiscover";
        String DATA_CENTER_AUTO_DISCOVER = "dataCenterAutoDiscover";
        String ESX_AUTO_DISCOVER_CONFIG = "esxAutoDiscoverConfig";
        String ESX_AUTO_DISCOVER_CONFIG2 = "esxAutoDiscoverConfig2";
        String AUTO_DISCOVER = "autoDiscover";
        String HANDLE_UNASSOCIATE_GUEST_HOSTS = "handleUnassociateGuestHosts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WildcardAutoDiscover = new BinaryFieldDef(Fields.WILDCARD_AUTO_DISCOVER, "", "", 841974277, "WildCardGuestHostSubclient", 0, 0, 0, true, false, false, true, 0, 3681714, false, false);
        BinaryFieldDef DiscoverType = new BinaryFieldDef(Fields.DISCOVER_TYPE, "", "", 850441967, "VSAutoDiscoverType", 0, 0, 0, false, true, false, false, 0, 3169987, false, false);
        BinaryFieldDef ResourcePoolAutoDiscover = new BinaryFieldDef(Fields.RESOURCE_POOL_AUTO_DISCOVER, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 13527330, false, false);
        BinaryFieldDef VAppAutoDiscover = new BinaryFieldDef(Fields.V_APP_AUTO_DISCOVER, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 13140035, false, false);
        BinaryFieldDef DataStoreAutoDiscover = new BinaryFieldDef(Fields.DATA_STORE_AUTO_DISCOVER, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 522159, false, false);
        BinaryFieldDef ClusterAutoDiscover = new BinaryFieldDef(Fields.CLUSTER_AUTO_DISCOVER, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 9755090, false, false);
        BinaryFieldDef DataCenterAutoDiscover = new BinaryFieldDef(Fields.DATA_CENTER_AUTO_DISCOVER, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 15907063, false, false);
        BinaryFieldDef EsxAutoDiscoverConfig = new BinaryFieldDef(Fields.ESX_AUTO_DISCOVER_CONFIG, "", "", 848661441, "ESXSubclient", 0, 0, 0, true, false, false, true, 0, 1890116, false, false);
        BinaryFieldDef EsxAutoDiscoverConfig2 = new BinaryFieldDef(Fields.ESX_AUTO_DISCOVER_CONFIG2, "", "", 851953168, "VMEntitySubclientAssociation", 0, 0, 0, true, false, false, true, 0, 8261998, false, false);
        BinaryFieldDef AutoDiscover = new BinaryFieldDef(Fields.AUTO_DISCOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15440568, false, false);
        BinaryFieldDef HandleUnassociateGuestHosts = new BinaryFieldDef(Fields.HANDLE_UNASSOCIATE_GUEST_HOSTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8569360, false, false);
    }

    protected List<WildCardGuestHostSubclient>  wildcardAutoDiscover = null;
    protected VSAutoDiscoverType  discoverType = null;
    protected List<VMEntitySubclientAssociation>  resourcePoolAutoDiscover = null;
    protected List<VMEntitySubclientAssociation>  VAppAutoDiscover = null;
    protected List<VMEntitySubclientAssociation>  dataStoreAutoDiscover = null;
    protected List<VMEntitySubclientAssociation>  clusterAutoDiscover = null;
    protected List<VMEntitySubclientAssociation>  dataCenterAutoDiscover = null;
    protected List<ESXSubclient>  esxAutoDiscoverConfig = null;
    protected List<VMEntitySubclientAssociation>  esxAutoDiscoverConfig2 = null;
    protected Boolean  autoDiscover = null;
    protected Boolean  handleUnassociateGuestHosts = null;

    public ESXAutoDiscover()
    {
    }

   /**
    *Gets the value of the 'WildcardAutoDiscover' property.
    */ 
    public List<WildCardGuestHostSubclient> getWildcardAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getWildcardAutoDiscover();
        }
        else{
            return wildcardAutoDiscover;
        }
    }

   /**
    *Gets the value of the 'WildcardAutoDiscover' property.
    */      
    public List<WildCardGuestHostSubclient> getWildcardAutoDiscover()
    {
        if(wildcardAutoDiscover == null)
        {
            wildcardAutoDiscover = new ArrayList<WildCardGuestHostSubclient>();
        }
        return wildcardAutoDiscover;
    }

   /**
    *Sets the value of the 'WildcardAutoDiscover' property.
    */   
    public void setWildcardAutoDiscover(List<WildCardGuestHostSubclient> wildcardAutoDiscover)
    {
        List<WildCardGuestHostSubclient> _oldWildcardAutoDiscover = this.wildcardAutoDiscover;
        this.wildcardAutoDiscover = wildcardAutoDiscover;
        firePropertyChange(Fields.WILDCARD_AUTO_DISCOVER, _oldWildcardAutoDiscover, this.wildcardAutoDiscover); 
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */ 
    public VSAutoDiscoverType getDiscoverType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverType();
        }
        else{
            return discoverType;
        }
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */      
    public VSAutoDiscoverType getDiscoverType()
    {
        return discoverType;
    }

   /**
    *Sets the value of the 'DiscoverType' property.
    */   
    public void setDiscoverType(VSAutoDiscoverType discoverType)
    {
        VSAutoDiscoverType _oldDiscoverType = this.discoverType;
        this.discoverType = discoverType;
        firePropertyChange(Fields.DISCOVER_TYPE, _oldDiscoverType, this.discoverType); 
    }

   /**
    *Gets the value of the 'ResourcePoolAutoDiscover' property.
    */ 
    public List<VMEntitySubclientAssociation> getResourcePoolAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolAutoDiscover();
        }
        else{
            return resourcePoolAutoDiscover;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolAutoDiscover' property.
    */      
    public List<VMEntitySubclientAssociation> getResourcePoolAutoDiscover()
    {
        if(resourcePoolAutoDiscover == null)
        {
            resourcePoolAutoDiscover = new ArrayList<VMEntitySubclientAssociation>();
        }
        return resourcePoolAutoDiscover;
    }

   /**
    *Sets the value of the 'ResourcePoolAutoDiscover' property.
    */   
    public void setResourcePoolAutoDiscover(List<VMEntitySubclientAssociation> resourcePoolAutoDiscover)
    {
        List<VMEntitySubclientAssociation> _oldResourcePoolAutoDiscover = this.resourcePoolAutoDiscover;
        this.resourcePoolAutoDiscover = resourcePoolAutoDiscover;
        firePropertyChange(Fields.RESOURCE_POOL_AUTO_DISCOVER, _oldResourcePoolAutoDiscover, this.resourcePoolAutoDiscover); 
    }

   /**
    *Gets the value of the 'VAppAutoDiscover' property.
    */ 
    public List<VMEntitySubclientAssociation> getVAppAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getVAppAutoDiscover();
        }
        else{
            return VAppAutoDiscover;
        }
    }

   /**
    *Gets the value of the 'VAppAutoDiscover' property.
    */      
    public List<VMEntitySubclientAssociation> getVAppAutoDiscover()
    {
        if(VAppAutoDiscover == null)
        {
            VAppAutoDiscover = new ArrayList<VMEntitySubclientAssociation>();
        }
        return VAppAutoDiscover;
    }

   /**
    *Sets the value of the 'VAppAutoDiscover' property.
    */   
    public void setVAppAutoDiscover(List<VMEntitySubclientAssociation> VAppAutoDiscover)
    {
        List<VMEntitySubclientAssociation> _oldVAppAutoDiscover = this.VAppAutoDiscover;
        this.VAppAutoDiscover = VAppAutoDiscover;
        firePropertyChange(Fields.V_APP_AUTO_DISCOVER, _oldVAppAutoDiscover, this.VAppAutoDiscover); 
    }

   /**
    *Gets the value of the 'DataStoreAutoDiscover' property.
    */ 
    public List<VMEntitySubclientAssociation> getDataStoreAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStoreAutoDiscover();
        }
        else{
            return dataStoreAutoDiscover;
        }
    }

   /**
    *Gets the value of the 'DataStoreAutoDiscover' property.
    */      
    public List<VMEntitySubclientAssociation> getDataStoreAutoDiscover()
    {
        if(dataStoreAutoDiscover == null)
        {
            dataStoreAutoDiscover = new ArrayList<VMEntitySubclientAssociation>();
        }
        return dataStoreAutoDiscover;
    }

   /**
    *Sets the value of the 'DataStoreAutoDiscover' property.
    */   
    public void setDataStoreAutoDiscover(List<VMEntitySubclientAssociation> dataStoreAutoDiscover)
    {
        List<VMEntitySubclientAssociation> _oldDataStoreAutoDiscover = this.dataStoreAutoDiscover;
        this.dataStoreAutoDiscover = dataStoreAutoDiscover;
        firePropertyChange(Fields.DATA_STORE_AUTO_DISCOVER, _oldDataStoreAutoDiscover, this.dataStoreAutoDiscover); 
    }

   /**
    *Gets the value of the 'ClusterAutoDiscover' property.
    */ 
    public List<VMEntitySubclientAssociation> getClusterAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterAutoDiscover();
        }
        else{
            return clusterAutoDiscover;
        }
    }

   /**
    *Gets the value of the 'ClusterAutoDiscover' property.
    */      
    public List<VMEntitySubclientAssociation> getClusterAutoDiscover()
    {
        if(clusterAutoDiscover == null)
        {
            clusterAutoDiscover = new ArrayList<VMEntitySubclientAssociation>();
        }
        return clusterAutoDiscover;
    }

   /**
    *Sets the value of the 'ClusterAutoDiscover' property.
    */   
    public void setClusterAutoDiscover(List<VMEntitySubclientAssociation> clusterAutoDiscover)
    {
        List<VMEntitySubclientAssociation> _oldClusterAutoDiscover = this.clusterAutoDiscover;
        this.clusterAutoDiscover = clusterAutoDiscover;
        firePropertyChange(Fields.CLUSTER_AUTO_DISCOVER, _oldClusterAutoDiscover, this.clusterAutoDiscover); 
    }

   /**
    *Gets the value of the 'DataCenterAutoDiscover' property.
    */ 
    public List<VMEntitySubclientAssociation> getDataCenterAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenterAutoDiscover();
        }
        else{
            return dataCenterAutoDiscover;
        }
    }

   /**
    *Gets the value of the 'DataCenterAutoDiscover' property.
    */      
    public List<VMEntitySubclientAssociation> getDataCenterAutoDiscover()
    {
        if(dataCenterAutoDiscover == null)
        {
            dataCenterAutoDiscover = new ArrayList<VMEntitySubclientAssociation>();
        }
        return dataCenterAutoDiscover;
    }

   /**
    *Sets the value of the 'DataCenterAutoDiscover' property.
    */   
    public void setDataCenterAutoDiscover(List<VMEntitySubclientAssociation> dataCenterAutoDiscover)
    {
        List<VMEntitySubclientAssociation> _oldDataCenterAutoDiscover = this.dataCenterAutoDiscover;
        this.dataCenterAutoDiscover = dataCenterAutoDiscover;
        firePropertyChange(Fields.DATA_CENTER_AUTO_DISCOVER, _oldDataCenterAutoDiscover, this.dataCenterAutoDiscover); 
    }

   /**
    *Gets the value of the 'EsxAutoDiscoverConfig' property.
    */ 
    public List<ESXSubclient> getEsxAutoDiscoverConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxAutoDiscoverConfig();
        }
        else{
            return esxAutoDiscoverConfig;
        }
    }

   /**
    *Gets the value of the 'EsxAutoDiscoverConfig' property.
    */      
    public List<ESXSubclient> getEsxAutoDiscoverConfig()
    {
        if(esxAutoDiscoverConfig == null)
        {
            esxAutoDiscoverConfig = new ArrayList<ESXSubclient>();
        }
        return esxAutoDiscoverConfig;
    }

   /**
    *Sets the value of the 'EsxAutoDiscoverConfig' property.
    */   
    public void setEsxAutoDiscoverConfig(List<ESXSubclient> esxAutoDiscoverConfig)
    {
List<ESXSubclient> _oldEsxAutoDiscoverConfig = this.esxAutoDiscoverConfig;
        this.esxAutoDiscoverConfig = esxAutoDiscoverConfig;
        firePropertyChange(Fields.ESX_AUTO_DISCOVER_CONFIG, _oldEsxAutoDiscoverConfig, this.esxAutoDiscoverConfig); 
    }

   /**
    *Gets the value of the 'EsxAutoDiscoverConfig2' property.
    */ 
    public List<VMEntitySubclientAssociation> getEsxAutoDiscoverConfig2(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxAutoDiscoverConfig2();
        }
        else{
            return esxAutoDiscoverConfig2;
        }
    }

   /**
    *Gets the value of the 'EsxAutoDiscoverConfig2' property.
    */      
    public List<VMEntitySubclientAssociation> getEsxAutoDiscoverConfig2()
    {
        if(esxAutoDiscoverConfig2 == null)
        {
            esxAutoDiscoverConfig2 = new ArrayList<VMEntitySubclientAssociation>();
        }
        return esxAutoDiscoverConfig2;
    }

   /**
    *Sets the value of the 'EsxAutoDiscoverConfig2' property.
    */   
    public void setEsxAutoDiscoverConfig2(List<VMEntitySubclientAssociation> esxAutoDiscoverConfig2)
    {
        List<VMEntitySubclientAssociation> _oldEsxAutoDiscoverConfig2 = this.esxAutoDiscoverConfig2;
        this.esxAutoDiscoverConfig2 = esxAutoDiscoverConfig2;
        firePropertyChange(Fields.ESX_AUTO_DISCOVER_CONFIG2, _oldEsxAutoDiscoverConfig2, this.esxAutoDiscoverConfig2); 
    }

   /**
    *Gets the value of the 'AutoDiscover' property.
    */ 
    public Boolean getAutoDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscover();
        }
        else{
            return autoDiscover;
        }
    }

   /**
    *Gets the value of the 'AutoDiscover' property.
    */      
    public boolean getAutoDiscover()
    {
        if(autoDiscover == null)
        {
            autoDiscover = false;
        }
        return autoDiscover;
    }

   /**
    *Sets the value of the 'AutoDiscover' property.
    */   
    public void setAutoDiscover(boolean autoDiscover)
    {
        Boolean _oldAutoDiscover = this.autoDiscover;
        this.autoDiscover = autoDiscover;
        firePropertyChange(Fields.AUTO_DISCOVER, _oldAutoDiscover, this.autoDiscover); 
    }

   /**
    *Gets the value of the 'HandleUnassociateGuestHosts' property.
    */ 
    public Boolean getHandleUnassociateGuestHosts(boolean checkNull)
    {
        if(checkNull)
        {
            return getHandleUnassociateGuestHosts();
        }
        else{
            return handleUnassociateGuestHosts;
        }
    }

   /**
    *Gets the value of the 'HandleUnassociateGuestHosts' property.
    */      
    public boolean getHandleUnassociateGuestHosts()
    {
        if(handleUnassociateGuestHosts == null)
        {
            handleUnassociateGuestHosts = false;
        }
        return handleUnassociateGuestHosts;
    }

   /**
    *Sets the value of the 'HandleUnassociateGuestHosts' property.
    */   
    public void setHandleUnassociateGuestHosts(boolean handleUnassociateGuestHosts)
    {
        Boolean _oldHandleUnassociateGuestHosts = this.handleUnassociateGuestHosts;
        this.handleUnassociateGuestHosts = handleUnassociateGuestHosts;
        firePropertyChange(Fields.HANDLE_UNASSOCIATE_GUEST_HOSTS, _oldHandleUnassociateGuestHosts, this.handleUnassociateGuestHosts); 
    }

   /**
    *Gets the names of the fields declared in the ESXAUTODISCOVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WILDCARD_AUTO_DISCOVER);
        allFields.add(Fields.DISCOVER_TYPE);
        allFields.add(Fields.RESOURCE_POOL_AUTO_DISCOVER);
        allFields.add(Fields.V_APP_AUTO_DISCOVER);
        allFields.add(Fields.DATA_STORE_AUTO_DISCOVER);
        allFields.add(Fields.CLUSTER_AUTO_DISCOVER);
        allFields.add(Fields.DATA_CENTER_AUTO_DISCOVER);
        allFields.add(Fields.ESX_AUTO_DISCOVER_CONFIG);
        allFields.add(Fields.ESX_AUTO_DISCOVER_CONFIG2);
        allFields.add(Fields.AUTO_DISCOVER);
        allFields.add(Fields.HANDLE_UNASSOCIATE_GUEST_HOSTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ESXAUTODISCOVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WildcardAutoDiscover);
        fDefList.add(FieldDefs.DiscoverType);
        fDefList.add(FieldDefs.ResourcePoolAutoDiscover);
        fDefList.add(FieldDefs.VAppAutoDiscover);
        fDefList.add(FieldDefs.DataStoreAutoDiscover);
        fDefList.add(FieldDefs.ClusterAutoDiscover);
        fDefList.add(FieldDefs.DataCenterAutoDiscover);
        fDefList.add(FieldDefs.EsxAutoDiscoverConfig);
        fDefList.add(FieldDefs.EsxAutoDiscoverConfig2);
        fDefList.add(FieldDefs.AutoDiscover);
        fDefList.add(FieldDefs.HandleUnassociateGuestHosts);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8569360)
                    return FieldDefs.HandleUnassociateGuestHosts;
                if (id == 9755090)
                    return FieldDefs.ClusterAutoDiscover;
                if (id == 13527330)
                    return FieldDefs.ResourcePoolAutoDiscover;
            case 3:
                if (id == 15907063)
                    return FieldDefs.DataCenterAutoDiscover;
            case 4:
                if (id == 3681714)
                    return FieldDefs.WildcardAutoDiscover;
            case 5:
                if (id == 13140035)
                    return FieldDefs.VAppAutoDiscover;
            case 6:
                if (id == 1890116)
                    return FieldDefs.EsxAutoDiscoverConfig;
            case 7:
                if (id == 3169987)
                    return FieldDefs.DiscoverType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8261998)
                    return FieldDefs.EsxAutoDiscoverConfig2;
                if (id == 15440568)
                    return FieldDefs.AutoDiscover;
            case 9:
                if (id == 522159)
                    return FieldDefs.DataStoreAutoDiscover;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13446466;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8569360)
                        return this.handleUnassociateGuestHosts;
                if (id == 9755090)
                        return this.clusterAutoDiscover;
                if (id == 13527330)
                        return this.resourcePoolAutoDiscover;
            case 3:
                if (id == 15907063)
                        return this.dataCenterAutoDiscover;
            case 4:
                if (id == 3681714)
                        return this.wildcardAutoDiscover;
            case 5:
                if (id == 13140035)
                        return this.VAppAutoDiscover;
            case 6:
                if (id == 1890116)
                        return this.esxAutoDiscoverConfig;
            case 7:
                if (id == 3169987)
                        return this.discoverType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8261998)
                        return this.esxAutoDiscoverConfig2;
                if (id == 15440568)
                        return this.autoDiscover;
            case 9:
                if (id == 522159)
                        return this.dataStoreAutoDiscover;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8569360)
                {
                    this.handleUnassociateGuestHosts = (Boolean)value;
                    return;
                }
                if (id == 9755090)
                {
                    this.clusterAutoDiscover = (List)value;
                    return;
                }
                if (id == 13527330)
                {
                    this.resourcePoolAutoDiscover = (List)value;
                    return;
                }
            case 3:
                if (id == 15907063)
                {
                    this.dataCenterAutoDiscover = (List)value;
                    return;
                }
            case 4:
                if (id == 3681714)
                {
                    this.wildcardAutoDiscover = (List)value;
                    return;
                }
            case 5:
                if (id == 13140035)
                {
                    this.VAppAutoDiscover = (List)value;
                    return;
                }
            case 6:
                if (id == 1890116)
                {
                    this.esxAutoDiscoverConfig = (List)value;
                    return;
                }
            case 7:
                if (id == 3169987)
                {
                    this.discoverType = (VSAutoDiscoverType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8261998)
                {
                    this.esxAutoDiscoverConfig2 = (List)value;
                    return;
                }
                if (id == 15440568)
                {
                    this.autoDiscover = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 522159)
                {
                    this.dataStoreAutoDiscover = (List)value;
                    return;
                }
        }
    }
}
