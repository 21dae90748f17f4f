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
* <p>Description: GetVFilerListReq Java Class definition</p>
*/

@Id(3933130)
@TagId(50)
public class GetVFilerListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DFM_DETAIL = "dfmDetail";
        String RESOURCE_POOL_LIST = "resourcePoolList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DfmDetail = new BinaryFieldDef(Fields.DFM_DETAIL, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 4815964, false, false);
        BinaryFieldDef ResourcePoolList = new BinaryFieldDef(Fields.RESOURCE_POOL_LIST, "", "", 853180728, "ResourcePoolInfo", 0, 0, 0, true, false, false, true, 0, 1542408, false, false);
    }

    protected IdName  dfmDetail = null;
    protected List<ResourcePoolInfo>  resourcePoolList = null;

    public GetVFilerListReq()
    {
    }

   /**
    *Gets the value of the 'DfmDetail' property.
    */ 
    public IdName getDfmDetail(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfmDetail();
        }
        else{
            return dfmDetail;
        }
    }

   /**
    *Gets the value of the 'DfmDetail' property.
    */      
    public IdName getDfmDetail()
    {
        if(dfmDetail == null)
        {
            dfmDetail = new IdName();
        }
        return dfmDetail;
    }

   /**
    *Sets the value of the 'DfmDetail' property.
    */   
    public void setDfmDetail(IdName dfmDetail)
    {
        IdName _oldDfmDetail = this.dfmDetail;
        this.dfmDetail = dfmDetail;
        firePropertyChange(Fields.DFM_DETAIL, _oldDfmDetail, this.dfmDetail); 
    }

   /**
    *Gets the value of the 'ResourcePoolList' property.
    */ 
    public List<ResourcePoolInfo> getResourcePoolList(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolList();
        }
        else{
            return resourcePoolList;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolList' property.
    */      
    public List<ResourcePoolInfo> getResourcePoolList()
    {
        if(resourcePoolList == null)
        {
            resourcePoolList = new ArrayList<ResourcePoolInfo>();
        }
        return resourcePoolList;
    }

   /**
    *Sets the value of the 'ResourcePoolList' property.
    */   
    public void setResourcePoolList(List<ResourcePoolInfo> resourcePoolList)
    {
        List<ResourcePoolInfo> _oldResourcePoolList = this.resourcePoolList;
        this.resourcePoolList = resourcePoolList;
        firePropertyChange(Fields.RESOURCE_POOL_LIST, _oldResourcePoolList, this.resourcePoolList); 
    }

   /**
    *Gets the names of the fields declared in the GETVFILERLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DFM_DETAIL);
        allFields.add(Fields.RESOURCE_POOL_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVFILERLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DfmDetail);
        fDefList.add(FieldDefs.ResourcePoolList);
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
            case 4:
                if (id == 4815964)
                    return FieldDefs.DfmDetail;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1542408)
                    return FieldDefs.ResourcePoolList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3933130;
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
            case 4:
                if (id == 4815964)
                        return this.dfmDetail;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1542408)
                        return this.resourcePoolList;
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
            case 4:
                if (id == 4815964)
                {
                    this.dfmDetail = (IdName)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1542408)
                {
                    this.resourcePoolList = (List)value;
                    return;
                }
        }
    }
}
