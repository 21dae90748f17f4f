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
* <p>Description: ExtendedClientFilter Java Class definition</p>
*/

@Id(4738844)
@TagId(30)
public class ExtendedClientFilter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_COMMNET_CLIENTS = "includeCommnetClients";
        String HIDDENCLIENTS = "hiddenclients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeCommnetClients = new BinaryFieldDef(Fields.INCLUDE_COMMNET_CLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14550143, false, false);
        BinaryFieldDef Hiddenclients = new BinaryFieldDef(Fields.HIDDENCLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2757918, false, false);
    }

    protected Boolean  includeCommnetClients = null;
    protected Boolean  hiddenclients = null;

    public ExtendedClientFilter()
    {
    }

   /**
    *Gets the value of the 'IncludeCommnetClients' property.
    */ 
    public Boolean getIncludeCommnetClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeCommnetClients();
        }
        else{
            return includeCommnetClients;
        }
    }

   /**
    *Gets the value of the 'IncludeCommnetClients' property.
    */      
    public boolean getIncludeCommnetClients()
    {
        if(includeCommnetClients == null)
        {
            includeCommnetClients = false;
        }
        return includeCommnetClients;
    }

   /**
    *Sets the value of the 'IncludeCommnetClients' property.
    */   
    public void setIncludeCommnetClients(boolean includeCommnetClients)
    {
        Boolean _oldIncludeCommnetClients = this.includeCommnetClients;
        this.includeCommnetClients = includeCommnetClients;
        firePropertyChange(Fields.INCLUDE_COMMNET_CLIENTS, _oldIncludeCommnetClients, this.includeCommnetClients); 
    }

   /**
    *Gets the value of the 'Hiddenclients' property.
    */ 
    public Boolean getHiddenclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getHiddenclients();
        }
        else{
            return hiddenclients;
        }
    }

   /**
    *Gets the value of the 'Hiddenclients' property.
    */      
    public boolean getHiddenclients()
    {
        if(hiddenclients == null)
        {
            hiddenclients = false;
        }
        return hiddenclients;
    }

   /**
    *Sets the value of the 'Hiddenclients' property.
    */   
    public void setHiddenclients(boolean hiddenclients)
    {
        Boolean _oldHiddenclients = this.hiddenclients;
        this.hiddenclients = hiddenclients;
        firePropertyChange(Fields.HIDDENCLIENTS, _oldHiddenclients, this.hiddenclients); 
    }

   /**
    *Gets the names of the fields declared in the EXTENDEDCLIENTFILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_COMMNET_CLIENTS);
        allFields.add(Fields.HIDDENCLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTENDEDCLIENTFILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeCommnetClients);
        fDefList.add(FieldDefs.Hiddenclients);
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
                if (id == 14550143)
                    return FieldDefs.IncludeCommnetClients;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2757918)
                    return FieldDefs.Hiddenclients;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4738844;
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
                if (id == 14550143)
                        return this.includeCommnetClients;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2757918)
                        return this.hiddenclients;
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
                if (id == 14550143)
                {
                    this.includeCommnetClients = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2757918)
                {
                    this.hiddenclients = (Boolean)value;
                    return;
                }
        }
    }
}
