package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: HACClusterListResp Java Class definition</p>
*/

@Id(2465246)
@TagId(30)
public class HACClusterListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLOUD_INFO_LIST = "cloudInfoList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CloudInfoList = new BinaryFieldDef(Fields.CLOUD_INFO_LIST, "", "", 503755875, "CloudInfo", 0, 0, 0, true, false, false, true, 0, 8699841, false, false);
    }

    protected List<CloudInfo>  cloudInfoList = null;

    public HACClusterListResp()
    {
    }

   /**
    *Gets the value of the 'CloudInfoList' property.
    */ 
    public List<CloudInfo> getCloudInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudInfoList();
        }
        else{
            return cloudInfoList;
        }
    }

   /**
    *Gets the value of the 'CloudInfoList' property.
    */      
    public List<CloudInfo> getCloudInfoList()
    {
        if(cloudInfoList == null)
        {
            cloudInfoList = new ArrayList<CloudInfo>();
        }
        return cloudInfoList;
    }

   /**
    *Sets the value of the 'CloudInfoList' property.
    */   
    public void setCloudInfoList(List<CloudInfo> cloudInfoList)
    {
        List<CloudInfo> _oldCloudInfoList = this.cloudInfoList;
        this.cloudInfoList = cloudInfoList;
        firePropertyChange(Fields.CLOUD_INFO_LIST, _oldCloudInfoList, this.cloudInfoList); 
    }

   /**
    *Gets the names of the fields declared in the HACCLUSTERLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLOUD_INFO_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HACCLUSTERLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CloudInfoList);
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
                if (id == 8699841)
                    return FieldDefs.CloudInfoList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2465246;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8699841)
                        return this.cloudInfoList;
            case 7:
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
                if (id == 8699841)
                {
                    this.cloudInfoList = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
