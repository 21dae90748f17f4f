package telnerex.msgs.QSMGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DvdDrive Java Class definition</p>
*/

@Id(8880824)
@TagId(23)
public class DvdDrive extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LABEL = "label";
        String IS_CONNECTED = "isConnected";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Label = new BinaryFieldDef(Fields.LABEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2064116, false, false);
        BinaryFieldDef IsConnected = new BinaryFieldDef(Fields.IS_CONNECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12006655, false, false);
    }

    protected String  label = null;
    protected Boolean  isConnected = null;

    public DvdDrive()
    {
    }

   /**
    *Gets the value of the 'Label' property.
    */ 
    public String getLabel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLabel();
        }
        else{
            return label;
        }
    }

   /**
    *Gets the value of the 'Label' property.
    */      
    public String getLabel()
    {
        if(label == null)
        {
            label = "";
        }
        return label;
    }

   /**
    *Sets the value of the 'Label' property.
    */   
    public void setLabel(String label)
    {
        String _oldLabel = this.label;
        this.label = label;
        firePropertyChange(Fields.LABEL, _oldLabel, this.label); 
    }

   /**
    *Gets the value of the 'IsConnected' property.
    */ 
    public Boolean getIsConnected(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConnected();
        }
        else{
            return isConnected;
        }
    }

   /**
    *Gets the value of the 'IsConnected' property.
    */      
    public boolean getIsConnected()
    {
        if(isConnected == null)
        {
            isConnected = false;
        }
        return isConnected;
    }

   /**
    *Sets the value of the 'IsConnected' property.
    */   
    public void setIsConnected(boolean isConnected)
    {
        Boolean _oldIsConnected = this.isConnected;
        this.isConnected = isConnected;
        firePropertyChange(Fields.IS_CONNECTED, _oldIsConnected, this.isConnected); 
    }

   /**
    *Gets the names of the fields declared in the DVDDRIVE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LABEL);
        allFields.add(Fields.IS_CONNECTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DVDDRIVE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Label);
        fDefList.add(FieldDefs.IsConnected);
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
                if (id == 12006655)
                    return FieldDefs.IsConnected;
            case 6:
                if (id == 2064116)
                    return FieldDefs.Label;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8880824;
    }

    public int getTagIdValue() 
    {
        return 23;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 12006655)
                        return this.isConnected;
            case 6:
                if (id == 2064116)
                        return this.label;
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
                if (id == 12006655)
                {
                    this.isConnected = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2064116)
                {
                    this.label = (String)value;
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
