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
* <p>Description: VMSecurityGroupInfo Java Class definition</p>
*/

@Id(9069174)
@TagId(50)
public class VMSecurityGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUP_NAME = "groupName";
        String GROUP_ID = "groupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GroupName = new BinaryFieldDef(Fields.GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9997738, false, false);
        BinaryFieldDef GroupId = new BinaryFieldDef(Fields.GROUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8215546, false, false);
    }

    protected String  groupName = null;
    protected String  groupId = null;

    public VMSecurityGroupInfo()
    {
    }

   /**
    *Initializes a new instance of the VMSECURITYGROUPINFO class using the data from an existing VMSECURITYGROUPINFO object.
    */   
    public VMSecurityGroupInfo(VMSecurityGroupInfo existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.groupName = existingObject.groupName;

        this.groupId = existingObject.groupId;

    }

   /**
    *Gets the value of the 'GroupName' property.
    */ 
    public String getGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupName();
        }
        else{
            return groupName;
        }
    }

   /**
    *Gets the value of the 'GroupName' property.
    */      
    public String getGroupName()
    {
        if(groupName == null)
        {
            groupName = "";
        }
        return groupName;
    }

   /**
    *Sets the value of the 'GroupName' property.
    */   
    public void setGroupName(String groupName)
    {
        String _oldGroupName = this.groupName;
        this.groupName = groupName;
        firePropertyChange(Fields.GROUP_NAME, _oldGroupName, this.groupName); 
    }

   /**
    *Gets the value of the 'GroupId' property.
    */ 
    public String getGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupId();
        }
        else{
            return groupId;
        }
    }

   /**
    *Gets the value of the 'GroupId' property.
    */      
    public String getGroupId()
    {
        if(groupId == null)
        {
            groupId = "";
        }
        return groupId;
    }

   /**
    *Sets the value of the 'GroupId' property.
    */   
    public void setGroupId(String groupId)
    {
        String _oldGroupId = this.groupId;
        this.groupId = groupId;
        firePropertyChange(Fields.GROUP_ID, _oldGroupId, this.groupId); 
    }

   /**
    *Gets the names of the fields declared in the VMSECURITYGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUP_NAME);
        allFields.add(Fields.GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSECURITYGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GroupName);
        fDefList.add(FieldDefs.GroupId);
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
            case 6:
                if (id == 8215546)
                    return FieldDefs.GroupId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9997738)
                    return FieldDefs.GroupName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9069174;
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
            case 6:
                if (id == 8215546)
                        return this.groupId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9997738)
                        return this.groupName;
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
            case 6:
                if (id == 8215546)
                {
                    this.groupId = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9997738)
                {
                    this.groupName = (String)value;
                    return;
                }
        }
    }
}
