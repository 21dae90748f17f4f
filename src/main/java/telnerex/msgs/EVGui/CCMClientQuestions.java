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
* <p>Description: CCMClientQuestions Java Class definition</p>
*/

@Id(1588757)
@TagId(50)
public class CCMClientQuestions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NEW_CLIENT_NAME = "newClientName";
        String NEW_CLIENT_HOST_NAME = "newClientHostName";
        String OLD_CLIENT_NAME = "oldClientName";
        String OLD_CLIENT_HOST_NAME = "oldClientHostName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef NewClientName = new BinaryFieldDef(Fields.NEW_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3605174, false, false);
        BinaryFieldDef NewClientHostName = new BinaryFieldDef(Fields.NEW_CLIENT_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7359230, false, false);
        BinaryFieldDef OldClientName = new BinaryFieldDef(Fields.OLD_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10242685, false, false);
        BinaryFieldDef OldClientHostName = new BinaryFieldDef(Fields.OLD_CLIENT_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13522757, false, false);
    }

    protected String  newClientName = null;
    protected String  newClientHostName = null;
    protected String  oldClientName = null;
    protected String  oldClientHostName = null;

    public CCMClientQuestions()
    {
    }

   /**
    *Gets the value of the 'NewClientName' property.
    */ 
    public String getNewClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewClientName();
        }
        else{
            return newClientName;
        }
    }

   /**
    *Gets the value of the 'NewClientName' property.
    */      
    public String getNewClientName()
    {
        if(newClientName == null)
        {
            newClientName = "";
        }
        return newClientName;
    }

   /**
    *Sets the value of the 'NewClientName' property.
    */   
    public void setNewClientName(String newClientName)
    {
        String _oldNewClientName = this.newClientName;
        this.newClientName = newClientName;
        firePropertyChange(Fields.NEW_CLIENT_NAME, _oldNewClientName, this.newClientName); 
    }

   /**
    *Gets the value of the 'NewClientHostName' property.
    */ 
    public String getNewClientHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewClientHostName();
        }
        else{
            return newClientHostName;
        }
    }

   /**
    *Gets the value of the 'NewClientHostName' property.
    */      
    public String getNewClientHostName()
    {
        if(newClientHostName == null)
        {
            newClientHostName = "";
        }
        return newClientHostName;
    }

   /**
    *Sets the value of the 'NewClientHostName' property.
    */   
    public void setNewClientHostName(String newClientHostName)
    {
        String _oldNewClientHostName = this.newClientHostName;
        this.newClientHostName = newClientHostName;
        firePropertyChange(Fields.NEW_CLIENT_HOST_NAME, _oldNewClientHostName, this.newClientHostName); 
    }

   /**
    *Gets the value of the 'OldClientName' property.
    */ 
    public String getOldClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldClientName();
        }
        else{
            return oldClientName;
        }
    }

   /**
    *Gets the value of the 'OldClientName' property.
    */      
    public String getOldClientName()
    {
        if(oldClientName == null)
        {
            oldClientName = "";
        }
        return oldClientName;
    }

   /**
    *Sets the value of the 'OldClientName' property.
    */   
    public void setOldClientName(String oldClientName)
    {
        String _oldOldClientName = this.oldClientName;
        this.oldClientName = oldClientName;
        firePropertyChange(Fields.OLD_CLIENT_NAME, _oldOldClientName, this.oldClientName); 
    }

   /**
    *Gets the value of the 'OldClientHostName' property.
    */ 
    public String getOldClientHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldClientHostName();
        }
        else{
            return oldClientHostName;
        }
    }

   /**
    *Gets the value of the 'OldClientHostName' property.
    */      
    public String getOldClientHostName()
    {
        if(oldClientHostName == null)
        {
            oldClientHostName = "";
        }
        return oldClientHostName;
    }

   /**
    *Sets the value of the 'OldClientHostName' property.
    */   
    public void setOldClientHostName(String oldClientHostName)
    {
        String _oldOldClientHostName = this.oldClientHostName;
        this.oldClientHostName = oldClientHostName;
        firePropertyChange(Fields.OLD_CLIENT_HOST_NAME, _oldOldClientHostName, this.oldClientHostName); 
    }

   /**
    *Gets the names of the fields declared in the CCMCLIENTQUESTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NEW_CLIENT_NAME);
        allFields.add(Fields.NEW_CLIENT_HOST_NAME);
        allFields.add(Fields.OLD_CLIENT_NAME);
        allFields.add(Fields.OLD_CLIENT_HOST_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCMCLIENTQUESTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.NewClientName);
        fDefList.add(FieldDefs.NewClientHostName);
        fDefList.add(FieldDefs.OldClientName);
        fDefList.add(FieldDefs.OldClientHostName);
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
                if (id == 7359230)
                    return FieldDefs.NewClientHostName;
            case 4:
                if (id == 3605174)
                    return FieldDefs.NewClientName;
            case 5:
                if (id == 10242685)
                    return FieldDefs.OldClientName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13522757)
                    return FieldDefs.OldClientHostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1588757;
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
            case 0:
                if (id == 7359230)
                        return this.newClientHostName;
            case 4:
                if (id == 3605174)
                        return this.newClientName;
            case 5:
                if (id == 10242685)
                        return this.oldClientName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13522757)
                        return this.oldClientHostName;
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
                if (id == 7359230)
                {
                    this.newClientHostName = (String)value;
                    return;
                }
            case 4:
                if (id == 3605174)
                {
                    this.newClientName = (String)value;
                    return;
                }
            case 5:
                if (id == 10242685)
                {
                    this.oldClientName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13522757)
                {
                    this.oldClientHostName = (String)value;
                    return;
                }
        }
    }
}
