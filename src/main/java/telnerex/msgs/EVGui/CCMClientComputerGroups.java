package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCMClientComputerGroups Java Class definition</p>
*/

@Id(5047559)
@TagId(50)
public class CCMClientComputerGroups extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_NAME = "clientGroupName";
        String CLIENT_GROUP_ID = "clientGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupName = new BinaryFieldDef(Fields.CLIENT_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14011935, false, false);
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
    }

    protected String  clientGroupName = null;
    protected Integer  clientGroupId = null;

    public CCMClientComputerGroups()
    {
    }

   /**
    *Initializes a new instance of the CCMCLIENTCOMPUTERGROUPS class using the data from an existing CCMCLIENTCOMPUTERGROUPS object.
    */   
    public CCMClientComputerGroups(CCMClientComputerGroups existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.clientGroupName = existingObject.clientGroupName;

        this.clientGroupId = existingObject.clientGroupId;

    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */ 
    public String getClientGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupName();
        }
        else{
            return clientGroupName;
        }
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */      
    public String getClientGroupName()
    {
        if(clientGroupName == null)
        {
            clientGroupName = "";
        }
        return clientGroupName;
    }

   /**
    *Sets the value of the 'ClientGroupName' property.
    */   
    public void setClientGroupName(String clientGroupName)
    {
        String _oldClientGroupName = this.clientGroupName;
        this.clientGroupName = clientGroupName;
        firePropertyChange(Fields.CLIENT_GROUP_NAME, _oldClientGroupName, this.clientGroupName); 
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public Integer getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public int getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = 0;
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(int clientGroupId)
    {
        Integer _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the names of the fields declared in the CCMCLIENTCOMPUTERGROUPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_NAME);
        allFields.add(Fields.CLIENT_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCLIENTCOMPUTERGROUPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupName);
        fDefList.add(FieldDefs.ClientGroupId);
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
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 5:
                if (id == 14011935)
                    return FieldDefs.ClientGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5047559;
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
                if (id == 9057711)
                        return this.clientGroupId;
            case 5:
                if (id == 14011935)
                        return this.clientGroupName;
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
                if (id == 9057711)
                {
                    this.clientGroupId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 14011935)
                {
                    this.clientGroupName = (String)value;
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
