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
* <p>Description: JVMParamsReq Java Class definition</p>
*/

@Id(3903927)
@TagId(50)
public class JVMParamsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FAST_CLOUD_SERVER_ID = "fastCloudServerId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FastCloudServerId = new BinaryFieldDef(Fields.FAST_CLOUD_SERVER_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12811799, false, false);
    }

    protected Long  fastCloudServerId = null;

    public JVMParamsReq()
    {
    }

   /**
    *Gets the value of the 'FastCloudServerId' property.
    */ 
    public Long getFastCloudServerId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFastCloudServerId();
        }
        else{
            return fastCloudServerId;
        }
    }

   /**
    *Gets the value of the 'FastCloudServerId' property.
    */      
    public long getFastCloudServerId()
    {
        if(fastCloudServerId == null)
        {
            fastCloudServerId = 0L;
        }
        return fastCloudServerId;
    }

   /**
    *Sets the value of the 'FastCloudServerId' property.
    */   
    public void setFastCloudServerId(long fastCloudServerId)
    {
        Long _oldFastCloudServerId = this.fastCloudServerId;
        this.fastCloudServerId = fastCloudServerId;
        firePropertyChange(Fields.FAST_CLOUD_SERVER_ID, _oldFastCloudServerId, this.fastCloudServerId); 
    }

   /**
    *Gets the names of the fields declared in the JVMPARAMSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FAST_CLOUD_SERVER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the JVMPARAMSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FastCloudServerId);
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
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12811799)
                    return FieldDefs.FastCloudServerId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3903927;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12811799)
                        return this.fastCloudServerId;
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
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12811799)
                {
                    this.fastCloudServerId = (Long)value;
                    return;
                }
        }
    }
}
