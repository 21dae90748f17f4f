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
* <p>Description: UpdateSubClientPropertiesRequest Java Class definition</p>
*/

@Id(2644666)
@TagId(30)
public class UpdateSubClientPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_PROPERTIES = "subClientProperties";
        String NEW_NAME = "newName";
        String ASSOCIATION = "association";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientProperties = new BinaryFieldDef(Fields.SUB_CLIENT_PROPERTIES, "", "", 515565913, "SubClientInfo", 0, 0, 0, false, false, false, true, 0, 3792318, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
    }

    protected SubClientInfo  subClientProperties = null;
    protected String  newName = null;
    protected Associations  association = null;

    public UpdateSubClientPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'SubClientProperties' property.
    */ 
    public SubClientInfo getSubClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientProperties();
        }
        else{
            return subClientProperties;
        }
    }

   /**
    *Gets the value of the 'SubClientProperties' property.
    */      
    public SubClientInfo getSubClientProperties()
    {
        if(subClientProperties == null)
        {
            subClientProperties = new SubClientInfo();
        }
        return subClientProperties;
    }

   /**
    *Sets the value of the 'SubClientProperties' property.
    */   
    public void setSubClientProperties(SubClientInfo subClientProperties)
    {
        SubClientInfo _oldSubClientProperties = this.subClientProperties;
        this.subClientProperties = subClientProperties;
        firePropertyChange(Fields.SUB_CLIENT_PROPERTIES, _oldSubClientProperties, this.subClientProperties); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public Associations getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public Associations getAssociation()
    {
        if(association == null)
        {
            association = new Associations();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(Associations association)
    {
        Associations _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the names of the fields declared in the UPDATESUBCLIENTPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_PROPERTIES);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.ASSOCIATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATESUBCLIENTPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientProperties);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.Association);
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
            case 3:
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3792318)
                    return FieldDefs.SubClientProperties;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2644666;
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
            case 3:
                if (id == 16304203)
                        return this.newName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3792318)
                        return this.subClientProperties;
            case 9:
                if (id == 13163649)
                        return this.association;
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
            case 3:
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3792318)
                {
                    this.subClientProperties = (SubClientInfo)value;
                    return;
                }
            case 9:
                if (id == 13163649)
                {
                    this.association = (Associations)value;
                    return;
                }
        }
    }
}
