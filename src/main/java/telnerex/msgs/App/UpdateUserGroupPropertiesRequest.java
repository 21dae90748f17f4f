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
* <p>Description: UpdateUserGroupPropertiesRequest Java Class definition</p>
*/

@Id(5923473)
@TagId(30)
public class UpdateUserGroupPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GROUPS = "groups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Groups = new BinaryFieldDef(Fields.GROUPS, "", "", 503879597, "GroupInfo", 0, 0, 0, true, false, false, true, 0, 4053460, false, false);
    }

    protected List<GroupInfo>  groups = null;

    public UpdateUserGroupPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'Groups' property.
    */ 
    public List<GroupInfo> getGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroups();
        }
        else{
            return groups;
        }
    }

   /**
    *Gets the value of the 'Groups' property.
    */      
    public List<GroupInfo> getGroups()
    {
        if(groups == null)
        {
            groups = new ArrayList<GroupInfo>();
        }
        return groups;
    }

   /**
    *Sets the value of the 'Groups' property.
    */   
    public void setGroups(List<GroupInfo> groups)
    {
        List<GroupInfo> _oldGroups = this.groups;
        this.groups = groups;
        firePropertyChange(Fields.GROUPS, _oldGroups, this.groups); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEUSERGROUPPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEUSERGROUPPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Groups);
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
            case 0:
                if (id == 4053460)
                    return FieldDefs.Groups;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5923473;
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
            case 0:
                if (id == 4053460)
                        return this.groups;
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
            case 0:
                if (id == 4053460)
                {
                    this.groups = (List)value;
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
