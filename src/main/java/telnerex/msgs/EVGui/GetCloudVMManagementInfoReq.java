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
* <p>Description: GetCloudVMManagementInfoReq Java Class definition</p>
*/

@Id(1944151)
@TagId(50)
public class GetCloudVMManagementInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_ID = "hostId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostId = new BinaryFieldDef(Fields.HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13251811, false, false);
    }

    protected Integer  hostId = null;

    public GetCloudVMManagementInfoReq()
    {
    }

   /**
    *Gets the value of the 'HostId' property.
    */ 
    public Integer getHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostId();
        }
        else{
            return hostId;
        }
    }

   /**
    *Gets the value of the 'HostId' property.
    */      
    public int getHostId()
    {
        if(hostId == null)
        {
            hostId = 0;
        }
        return hostId;
    }

   /**
    *Sets the value of the 'HostId' property.
    */   
    public void setHostId(int hostId)
    {
        Integer _oldHostId = this.hostId;
        this.hostId = hostId;
        firePropertyChange(Fields.HOST_ID, _oldHostId, this.hostId); 
    }

   /**
    *Gets the names of the fields declared in the GETCLOUDVMMANAGEMENTINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLOUDVMMANAGEMENTINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostId);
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
                if (id == 13251811)
                    return FieldDefs.HostId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1944151;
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
                if (id == 13251811)
                        return this.hostId;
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
                if (id == 13251811)
                {
                    this.hostId = (Integer)value;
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
