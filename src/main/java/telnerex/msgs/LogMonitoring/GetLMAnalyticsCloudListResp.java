package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetLMAnalyticsCloudListResp Java Class definition</p>
*/

@Id(6013204)
@TagId(71)
public class GetLMAnalyticsCloudListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LM_CLOUDS = "LMClouds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LMClouds = new BinaryFieldDef(Fields.LM_CLOUDS, "", "", 1203817302, "LMAnalyticsCloudNameId", 0, 0, 0, true, false, false, true, 0, 9697727, false, false);
    }

    protected List<LMAnalyticsCloudNameId>  LMClouds = null;

    public GetLMAnalyticsCloudListResp()
    {
    }

   /**
    *Gets the value of the 'LMClouds' property.
    */ 
    public List<LMAnalyticsCloudNameId> getLMClouds(boolean checkNull)
    {
        if(checkNull)
        {
            return getLMClouds();
        }
        else{
            return LMClouds;
        }
    }

   /**
    *Gets the value of the 'LMClouds' property.
    */      
    public List<LMAnalyticsCloudNameId> getLMClouds()
    {
        if(LMClouds == null)
        {
            LMClouds = new ArrayList<LMAnalyticsCloudNameId>();
        }
        return LMClouds;
    }

   /**
    *Sets the value of the 'LMClouds' property.
    */   
    public void setLMClouds(List<LMAnalyticsCloudNameId> LMClouds)
    {
        List<LMAnalyticsCloudNameId> _oldLMClouds = this.LMClouds;
        this.LMClouds = LMClouds;
        firePropertyChange(Fields.LM_CLOUDS, _oldLMClouds, this.LMClouds); 
    }

   /**
    *Gets the names of the fields declared in the GETLMANALYTICSCLOUDLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LM_CLOUDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETLMANALYTICSCLOUDLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LMClouds);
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
            case 7:
                if (id == 9697727)
                    return FieldDefs.LMClouds;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6013204;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 9697727)
                        return this.LMClouds;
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
            case 7:
                if (id == 9697727)
                {
                    this.LMClouds = (List)value;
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
