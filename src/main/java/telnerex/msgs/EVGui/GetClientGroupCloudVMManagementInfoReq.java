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
* <p>Description: GetClientGroupCloudVMManagementInfoReq Java Class definition</p>
*/

@Id(9004927)
@TagId(50)
public class GetClientGroupCloudVMManagementInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CG_ID = "cgId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CgId = new BinaryFieldDef(Fields.CG_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3050655, false, false);
    }

    protected Integer  cgId = null;

    public GetClientGroupCloudVMManagementInfoReq()
    {
    }

   /**
    *Gets the value of the 'CgId' property.
    */ 
    public Integer getCgId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCgId();
        }
        else{
            return cgId;
        }
    }

   /**
    *Gets the value of the 'CgId' property.
    */      
    public int getCgId()
    {
        if(cgId == null)
        {
            cgId = 0;
        }
        return cgId;
    }

   /**
    *Sets the value of the 'CgId' property.
    */   
    public void setCgId(int cgId)
    {
        Integer _oldCgId = this.cgId;
        this.cgId = cgId;
        firePropertyChange(Fields.CG_ID, _oldCgId, this.cgId); 
    }

   /**
    *Gets the names of the fields declared in the GETCLIENTGROUPCLOUDVMMANAGEMENTINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CG_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLIENTGROUPCLOUDVMMANAGEMENTINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CgId);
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
            case 5:
                if (id == 3050655)
                    return FieldDefs.CgId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9004927;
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
            case 5:
                if (id == 3050655)
                        return this.cgId;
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
            case 5:
                if (id == 3050655)
                {
                    this.cgId = (Integer)value;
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
