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
* <p>Description: DdlUtilsReference Java Class definition</p>
*/

@Id(5294214)
@TagId(30)
public class DdlUtilsReference extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LOCAL = "local";
        String FOREIGN = "foreign";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Local = new BinaryFieldDef(Fields.LOCAL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2482027, false, false);
        BinaryFieldDef Foreign = new BinaryFieldDef(Fields.FOREIGN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10191060, false, false);
    }

    protected String  local = null;
    protected String  foreign = null;

    public DdlUtilsReference()
    {
    }

   /**
    *Gets the value of the 'Local' property.
    */ 
    public String getLocal(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocal();
        }
        else{
            return local;
        }
    }

   /**
    *Gets the value of the 'Local' property.
    */      
    public String getLocal()
    {
        if(local == null)
        {
            local = "";
        }
        return local;
    }

   /**
    *Sets the value of the 'Local' property.
    */   
    public void setLocal(String local)
    {
        String _oldLocal = this.local;
        this.local = local;
        firePropertyChange(Fields.LOCAL, _oldLocal, this.local); 
    }

   /**
    *Gets the value of the 'Foreign' property.
    */ 
    public String getForeign(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeign();
        }
        else{
            return foreign;
        }
    }

   /**
    *Gets the value of the 'Foreign' property.
    */      
    public String getForeign()
    {
        if(foreign == null)
        {
            foreign = "";
        }
        return foreign;
    }

   /**
    *Sets the value of the 'Foreign' property.
    */   
    public void setForeign(String foreign)
    {
        String _oldForeign = this.foreign;
        this.foreign = foreign;
        firePropertyChange(Fields.FOREIGN, _oldForeign, this.foreign); 
    }

   /**
    *Gets the names of the fields declared in the DDLUTILSREFERENCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LOCAL);
        allFields.add(Fields.FOREIGN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDLUTILSREFERENCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Local);
        fDefList.add(FieldDefs.Foreign);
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
                if (id == 10191060)
                    return FieldDefs.Foreign;
            case 7:
                if (id == 2482027)
                    return FieldDefs.Local;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5294214;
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
                if (id == 10191060)
                        return this.foreign;
            case 7:
                if (id == 2482027)
                        return this.local;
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
                if (id == 10191060)
                {
                    this.foreign = (String)value;
                    return;
                }
            case 7:
                if (id == 2482027)
                {
                    this.local = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
