package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FASTCloudGetPropsResp Java Class definition</p>
*/

@Id(9506947)
@TagId(50)
public class FASTCloudGetPropsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUD_PROPS = "fastCloudProps";
        String FAST_CLOUD = "fastCloud";
        String SHARED_CLOUDS = "sharedClouds";
        String STORAGE_POLICY_LIST = "storagePolicyList";
        String SOLR_PARAM = "solrParam";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastCloudProps = new BinaryFieldDef(Fields.FAST_CLOUD_PROPS, "", "", 854413783, "FastCloudProps", 0, 0, 0, false, false, false, true, 0, 10913207, false, false);
        BinaryFieldDef FastCloud = new BinaryFieldDef(Fields.FAST_CLOUD, "", "", 843714329, "FastCloud", 0, 0, 0, false, false, false, true, 0, 14151481, false, false);
        BinaryFieldDef SharedClouds = new BinaryFieldDef(Fields.SHARED_CLOUDS, "", "", 845093499, "SharingCloudEngine", 0, 0, 0, true, false, false, true, 0, 4448675, false, false);
        BinaryFieldDef StoragePolicyList = new BinaryFieldDef(Fields.STORAGE_POLICY_LIST, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, true, false, false, true, 0, 7430603, false, false);
        BinaryFieldDef SolrParam = new BinaryFieldDef(Fields.SOLR_PARAM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10416331, false, false);
    }

    protected FastCloudProps  fastCloudProps = null;
    protected FastCloud  fastCloud = null;
    protected List<SharingCloudEngine>  sharedClouds = null;
    protected List<StoragePolicyEntity>  storagePolicyList = null;
    protected String  solrParam = null;

    public FASTCloudGetPropsResp()
    {
    }

   /**
    *Gets the value of the 'FastCloudProps' property.
    */ 
    public FastCloudProps getFastCloudProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudProps();
        }
        else{
            return fastCloudProps;
        }
    }

   /**
    *Gets the value of the 'FastCloudProps' property.
    */      
    public FastCloudProps getFastCloudProps()
    {
        if(fastCloudProps == null)
        {
            fastCloudProps = new FastCloudProps();
        }
        return fastCloudProps;
    }

   /**
    *Sets the value of the 'FastCloudProps' property.
    */   
    public void setFastCloudProps(FastCloudProps fastCloudProps)
    {
        FastCloudProps _oldFastCloudProps = this.fastCloudProps;
        this.fastCloudProps = fastCloudProps;
        firePropertyChange(Fields.FAST_CLOUD_PROPS, _oldFastCloudProps, this.fastCloudProps); 
    }

   /**
    *Gets the value of the 'FastCloud' property.
    */ 
    public FastCloud getFastCloud(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloud();
        }
        else{
            return fastCloud;
        }
    }

   /**
    *Gets the value of the 'FastCloud' property.
    */      
    public FastCloud getFastCloud()
    {
        if(fastCloud == null)
        {
            fastCloud = new FastCloud();
        }
        return fastCloud;
    }

   /**
    *Sets the value of the 'FastCloud' property.
    */   
    public void setFastCloud(FastCloud fastCloud)
    {
        FastCloud _oldFastCloud = this.fastCloud;
        this.fastCloud = fastCloud;
        firePropertyChange(Fields.FAST_CLOUD, _oldFastCloud, this.fastCloud); 
    }

   /**
    *Gets the value of the 'SharedClouds' property.
    */ 
    public List<SharingCloudEngine> getSharedClouds(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharedClouds();
        }
        else{
            return sharedClouds;
        }
    }

   /**
    *Gets the value of the 'SharedClouds' property.
    */      
    public List<SharingCloudEngine> getSharedClouds()
    {
        if(sharedClouds == null)
        {
            sharedClouds = new ArrayList<SharingCloudEngine>();
        }
        return sharedClouds;
    }

   /**
    *Sets the value of the 'SharedClouds' property.
    */   
    public void setSharedClouds(List<SharingCloudEngine> sharedClouds)
    {
        List<SharingCloudEngine> _oldSharedClouds = this.sharedClouds;
        this.sharedClouds = sharedClouds;
        firePropertyChange(Fields.SHARED_CLOUDS, _oldSharedClouds, this.sharedClouds); 
    }

   /**
    *Gets the value of the 'StoragePolicyList' property.
    */ 
    public List<StoragePolicyEntity> getStoragePolicyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyList();
        }
        else{
            return storagePolicyList;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyList' property.
    */      
    public List<StoragePolicyEntity> getStoragePolicyList()
    {
        if(storagePolicyList == null)
        {
            storagePolicyList = new ArrayList<StoragePolicyEntity>();
        }
        return storagePolicyList;
    }

   /**
    *Sets the value of the 'StoragePolicyList' property.
    */   
    public void setStoragePolicyList(List<StoragePolicyEntity> storagePolicyList)
    {
        List<StoragePolicyEntity> _oldStoragePolicyList = this.storagePolicyList;
        this.storagePolicyList = storagePolicyList;
        firePropertyChange(Fields.STORAGE_POLICY_LIST, _oldStoragePolicyList, this.storagePolicyList); 
    }

   /**
    *Gets the value of the 'SolrParam' property.
    */ 
    public String getSolrParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getSolrParam();
        }
        else{
            return solrParam;
        }
    }

   /**
    *Gets the value of the 'SolrParam' property.
    */      
    public String getSolrParam()
    {
        if(solrParam == null)
        {
            solrParam = "";
        }
        return solrParam;
    }

   /**
    *Sets the value of the 'SolrParam' property.
    */   
    public void setSolrParam(String solrParam)
    {
        String _oldSolrParam = this.solrParam;
        this.solrParam = solrParam;
        firePropertyChange(Fields.SOLR_PARAM, _oldSolrParam, this.solrParam); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDGETPROPSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUD_PROPS);
        allFields.add(Fields.FAST_CLOUD);
        allFields.add(Fields.SHARED_CLOUDS);
        allFields.add(Fields.STORAGE_POLICY_LIST);
        allFields.add(Fields.SOLR_PARAM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDGETPROPSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastCloudProps);
        fDefList.add(FieldDefs.FastCloud);
        fDefList.add(FieldDefs.SharedClouds);
        fDefList.add(FieldDefs.StoragePolicyList);
        fDefList.add(FieldDefs.SolrParam);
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
            case 1:
                if (id == 10416331)
                    return FieldDefs.SolrParam;
                if (id == 14151481)
                    return FieldDefs.FastCloud;
            case 3:
                if (id == 7430603)
                    return FieldDefs.StoragePolicyList;
            case 5:
                if (id == 4448675)
                    return FieldDefs.SharedClouds;
            case 7:
                if (id == 10913207)
                    return FieldDefs.FastCloudProps;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9506947;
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
            case 1:
                if (id == 10416331)
                        return this.solrParam;
                if (id == 14151481)
                        return this.fastCloud;
            case 3:
                if (id == 7430603)
                        return this.storagePolicyList;
            case 5:
                if (id == 4448675)
                        return this.sharedClouds;
            case 7:
                if (id == 10913207)
                        return this.fastCloudProps;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 1:
                if (id == 10416331)
                {
                    this.solrParam = (String)value;
                    return;
                }
                if (id == 14151481)
                {
                    this.fastCloud = (FastCloud)value;
                    return;
                }
            case 3:
                if (id == 7430603)
                {
                    this.storagePolicyList = (List)value;
                    return;
                }
            case 5:
                if (id == 4448675)
                {
                    this.sharedClouds = (List)value;
                    return;
                }
            case 7:
                if (id == 10913207)
                {
                    this.fastCloudProps = (FastCloudProps)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
