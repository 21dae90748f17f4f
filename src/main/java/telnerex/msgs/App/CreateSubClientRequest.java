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
* <p>Description: CreateSubClientRequest Java Class definition</p>
*/

@Id(1670944)
@TagId(30)
public class CreateSubClientRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_PROPERTIES = "subClientProperties";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientProperties = new BinaryFieldDef(Fields.SUB_CLIENT_PROPERTIES, "", "", 515565913, "SubClientInfo", 0, 0, 0, false, false, false, true, 0, 3792318, false, false);
    }

    protected SubClientInfo  subClientProperties = null;

    public CreateSubClientRequest()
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
    *Gets the names of the fields declared in the CREATESUBCLIENTREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_PROPERTIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CREATESUBCLIENTREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientProperties);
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
            case 8:
                if (id == 3792318)
                    return FieldDefs.SubClientProperties;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1670944;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3792318)
                        return this.subClientProperties;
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
            case 8:
                if (id == 3792318)
                {
                    this.subClientProperties = (SubClientInfo)value;
                    return;
                }
        }
    }
}
