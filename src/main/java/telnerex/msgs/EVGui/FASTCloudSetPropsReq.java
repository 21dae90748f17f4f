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
* <p>Description: FASTCloudSetPropsReq Java Class definition</p>
*/

@Id(9142935)
@TagId(50)
public class FASTCloudSetPropsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_SEARCH_ENGINE_NAME = "newSearchEngineName";
        String SOLR_PARAM = "solrParam";
        String SHARED_CLOUDS = "sharedClouds";
        String FAST_CLOUD = "fastCloud";
        String FAST_CLOUD_PROPS = "fastCloudProps";
        String UNITY_SERVER = "unityServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewSearchEngineName = new BinaryFieldDef(Fields.NEW_SEARCH_ENGINE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3667317, false, false);
        BinaryFieldDef SolrParam = new BinaryFieldDef(Fields.SOLR_PARAM, "", "", 853522826, "SolrConfigParams", 0, 0, 0, false, false, false, true, 0, 10416331, false, false);
        BinaryFieldDef SharedClouds = new BinaryFieldDef(Fields.SHARED_CLOUDS, "", "", 845093499, "SharingCloudEngine", 0, 0, 0, true, false, false, true, 0, 4448675, false, false);
        BinaryFieldDef FastCloud = new BinaryFieldDef(Fields.FAST_CLOUD, "", "", 853522711, "utf8IdName", 0, 0, 0, false, false, false, true, 0, 14151481, false, false);
        BinaryFieldDef FastCloudProps = new BinaryFieldDef(Fields.FAST_CLOUD_PROPS, "", "", 851541431, "FASTCloudProps", 0, 0, 0, false, false, false, true, 0, 10913207, false, false);
        BinaryFieldDef UnityServer = new BinaryFieldDef(Fields.UNITY_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6768408, false, false);
    }

    protected String  newSearchEngineName = null;
    protected SolrConfigParams  solrParam = null;
    protected List<SharingCloudEngine>  sharedClouds = null;
    protected utf8IdName  fastCloud = null;
    protected FASTCloudProps  fastCloudProps = null;
    protected Boolean  unityServer = null;

    public FASTCloudSetPropsReq()
    {
    }

   /**
    *Gets the value of the 'NewSearchEngineName' property.
    */ 
    public String getNewSearchEngineName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewSearchEngineName();
        }
        else{
            return newSearchEngineName;
        }
    }

   /**
    *Gets the value of the 'NewSearchEngineName' property.
    */      
    public String getNewSearchEngineName()
    {
        if(newSearchEngineName == null)
        {
            newSearchEngineName = "";
        }
        return newSearchEngineName;
    }

   /**
    *Sets the value of the 'NewSearchEngineName' property.
    */   
    public void setNewSearchEngineName(String newSearchEngineName)
    {
        String _oldNewSearchEngineName = this.newSearchEngineName;
        this.newSearchEngineName = newSearchEngineName;
        firePropertyChange(Fields.NEW_SEARCH_ENGINE_NAME, _oldNewSearchEngineName, this.newSearchEngineName); 
    }

   /**
    *Gets the value of the 'SolrParam' property.
    */ 
    public SolrConfigParams getSolrParam(boolean checkNull)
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
    public SolrConfigParams getSolrParam()
    {
        if(solrParam == null)
        {
            solrParam = new SolrConfigParams();
        }
        return solrParam;
    }

   /**
    *Sets the value of the 'SolrParam' property.
    */   
    public void setSolrParam(SolrConfigParams solrParam)
    {
SolrConfigParams _oldSolrParam = this.solrParam;
        this.solrParam = solrParam;
        firePropertyChange(Fields.SOLR_PARAM, _oldSolrParam, this.solrParam); 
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
    *Gets the value of the 'FastCloud' property.
    */ 
    public utf8IdName getFastCloud(boolean checkNull)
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
    public utf8IdName getFastCloud()
    {
        if(fastCloud == null)
        {
            fastCloud = new utf8IdName();
        }
        return fastCloud;
    }

   /**
    *Sets the value of the 'FastCloud' property.
    */   
    public void setFastCloud(utf8IdName fastCloud)
    {
utf8IdName _oldFastCloud = this.fastCloud;
        this.fastCloud = fastCloud;
        firePropertyChange(Fields.FAST_CLOUD, _oldFastCloud, this.fastCloud); 
    }

   /**
    *Gets the value of the 'FastCloudProps' property.
    */ 
    public FASTCloudProps getFastCloudProps(boolean checkNull)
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
    public FASTCloudProps getFastCloudProps()
    {
        if(fastCloudProps == null)
        {
            fastCloudProps = new FASTCloudProps();
        }
        return fastCloudProps;
    }

   /**
    *Sets the value of the 'FastCloudProps' property.
    */   
    public void setFastCloudProps(FASTCloudProps fastCloudProps)
    {
        FASTCloudProps _oldFastCloudProps = this.fastCloudProps;
        this.fastCloudProps = fastCloudProps;
        firePropertyChange(Fields.FAST_CLOUD_PROPS, _oldFastCloudProps, this.fastCloudProps); 
    }

   /**
    *Gets the value of the 'UnityServer' property.
    */ 
    public Boolean getUnityServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnityServer();
        }
        else{
            return unityServer;
        }
    }

   /**
    *Gets the value of the 'UnityServer' property.
    */      
    public boolean getUnityServer()
    {
        if(unityServer == null)
        {
            unityServer = false;
        }
        return unityServer;
    }

   /**
    *Sets the value of the 'UnityServer' property.
    */   
    public void setUnityServer(boolean unityServer)
    {
        Boolean _oldUnityServer = this.unityServer;
        this.unityServer = unityServer;
        firePropertyChange(Fields.UNITY_SERVER, _oldUnityServer, this.unityServer); 
    }

   /**
    *Gets the names of the fields declared in the FASTCLOUDSETPROPSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_SEARCH_ENGINE_NAME);
        allFields.add(Fields.SOLR_PARAM);
        allFields.add(Fields.SHARED_CLOUDS);
        allFields.add(Fields.FAST_CLOUD);
        allFields.add(Fields.FAST_CLOUD_PROPS);
        allFields.add(Fields.UNITY_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FASTCLOUDSETPROPSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewSearchEngineName);
        fDefList.add(FieldDefs.SolrParam);
        fDefList.add(FieldDefs.SharedClouds);
        fDefList.add(FieldDefs.FastCloud);
        fDefList.add(FieldDefs.FastCloudProps);
        fDefList.add(FieldDefs.UnityServer);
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
            case 5:
                if (id == 4448675)
                    return FieldDefs.SharedClouds;
            case 7:
                if (id == 3667317)
                    return FieldDefs.NewSearchEngineName;
                if (id == 10913207)
                    return FieldDefs.FastCloudProps;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6768408)
                    return FieldDefs.UnityServer;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9142935;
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
            case 5:
                if (id == 4448675)
                        return this.sharedClouds;
            case 7:
                if (id == 3667317)
                        return this.newSearchEngineName;
                if (id == 10913207)
                        return this.fastCloudProps;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6768408)
                        return this.unityServer;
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
                    this.solrParam = (SolrConfigParams)value;
                    return;
                }
                if (id == 14151481)
                {
                    this.fastCloud = (utf8IdName)value;
                    return;
                }
            case 5:
                if (id == 4448675)
                {
                    this.sharedClouds = (List)value;
                    return;
                }
            case 7:
                if (id == 3667317)
                {
                    this.newSearchEngineName = (String)value;
                    return;
                }
                if (id == 10913207)
                {
                    this.fastCloudProps = (FASTCloudProps)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6768408)
                {
                    this.unityServer = (Boolean)value;
                    return;
                }
        }
    }
}
