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
* <p>Description: MebSettings Java Class definition</p>
*/

@Id(5440493)
@TagId(30)
public class MebSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_MEB = "enableMEB";
        String MEB_BIN_PATH = "mebBinPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableMEB = new BinaryFieldDef(Fields.ENABLE_MEB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5861703, false, false);
        BinaryFieldDef MebBinPath = new BinaryFieldDef(Fields.MEB_BIN_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3421346, false, false);
    }

    protected Boolean  enableMEB = null;
    protected String  mebBinPath = null;

    public MebSettings()
    {
    }

   /**
    *Gets the value of the 'EnableMEB' property.
    */ 
    public Boolean getEnableMEB(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMEB();
        }
        else{
            return enableMEB;
        }
    }

   /**
    *Gets the value of the 'EnableMEB' property.
    */      
    public boolean getEnableMEB()
    {
        if(enableMEB == null)
        {
            enableMEB = false;
        }
        return enableMEB;
    }

   /**
    *Sets the value of the 'EnableMEB' property.
    */   
    public void setEnableMEB(boolean enableMEB)
    {
        Boolean _oldEnableMEB = this.enableMEB;
        this.enableMEB = enableMEB;
        firePropertyChange(Fields.ENABLE_MEB, _oldEnableMEB, this.enableMEB); 
    }

   /**
    *Gets the value of the 'MebBinPath' property.
    */ 
    public String getMebBinPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMebBinPath();
        }
        else{
            return mebBinPath;
        }
    }

   /**
    *Gets the value of the 'MebBinPath' property.
    */      
    public String getMebBinPath()
    {
        if(mebBinPath == null)
        {
            mebBinPath = "";
        }
        return mebBinPath;
    }

   /**
    *Sets the value of the 'MebBinPath' property.
    */   
    public void setMebBinPath(String mebBinPath)
    {
        String _oldMebBinPath = this.mebBinPath;
        this.mebBinPath = mebBinPath;
        firePropertyChange(Fields.MEB_BIN_PATH, _oldMebBinPath, this.mebBinPath); 
    }

   /**
    *Gets the names of the fields declared in the MEBSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_MEB);
        allFields.add(Fields.MEB_BIN_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEBSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableMEB);
        fDefList.add(FieldDefs.MebBinPath);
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
                if (id == 5861703)
                    return FieldDefs.EnableMEB;
            case 6:
                if (id == 3421346)
                    return FieldDefs.MebBinPath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5440493;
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
                if (id == 5861703)
                        return this.enableMEB;
            case 6:
                if (id == 3421346)
                        return this.mebBinPath;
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
            case 3:
                if (id == 5861703)
                {
                    this.enableMEB = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3421346)
                {
                    this.mebBinPath = (String)value;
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
