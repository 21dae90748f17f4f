package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: EZConfigureTapeLibraryReq Java Class definition</p>
*/

@Id(7677110)
@TagId(96)
public class EZConfigureTapeLibraryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_CONFIG_REQUIRED = "isConfigRequired";
        String NEW_PICK_LIB_OBJ_ADDRESS = "newPickLibObjAddress";
        String CUR_CFG_LIB_OBJ_ADDRESS = "curCfgLibObjAddress";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsConfigRequired = new BinaryFieldDef(Fields.IS_CONFIG_REQUIRED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13121739, false, false);
        BinaryFieldDef NewPickLibObjAddress = new BinaryFieldDef(Fields.NEW_PICK_LIB_OBJ_ADDRESS, "", "", 1619749188, "EZTapeLibrary", 0, 0, 0, false, false, false, true, 0, 4318977, false, false);
        BinaryFieldDef CurCfgLibObjAddress = new BinaryFieldDef(Fields.CUR_CFG_LIB_OBJ_ADDRESS, "", "", 1619749188, "EZTapeLibrary", 0, 0, 0, false, false, false, true, 0, 4384702, false, false);
    }

    protected Integer  isConfigRequired = null;
    protected EZTapeLibrary  newPickLibObjAddress = null;
    protected EZTapeLibrary  curCfgLibObjAddress = null;

    public EZConfigureTapeLibraryReq()
    {
    }

   /**
    *Gets the value of the 'IsConfigRequired' property.
    */ 
    public Integer getIsConfigRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConfigRequired();
        }
        else{
            return isConfigRequired;
        }
    }

   /**
    *Gets the value of the 'IsConfigRequired' property.
    */      
    public int getIsConfigRequired()
    {
        if(isConfigRequired == null)
        {
            isConfigRequired = 0;
        }
        return isConfigRequired;
    }

   /**
    *Sets the value of the 'IsConfigRequired' property.
    */   
    public void setIsConfigRequired(int isConfigRequired)
    {
        Integer _oldIsConfigRequired = this.isConfigRequired;
        this.isConfigRequired = isConfigRequired;
        firePropertyChange(Fields.IS_CONFIG_REQUIRED, _oldIsConfigRequired, this.isConfigRequired); 
    }

   /**
    *Gets the value of the 'NewPickLibObjAddress' property.
    */ 
    public EZTapeLibrary getNewPickLibObjAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewPickLibObjAddress();
        }
        else{
            return newPickLibObjAddress;
        }
    }

   /**
    *Gets the value of the 'NewPickLibObjAddress' property.
    */      
    public EZTapeLibrary getNewPickLibObjAddress()
    {
        if(newPickLibObjAddress == null)
        {
            newPickLibObjAddress = new EZTapeLibrary();
        }
        return newPickLibObjAddress;
    }

   /**
    *Sets the value of the 'NewPickLibObjAddress' property.
    */   
    public void setNewPickLibObjAddress(EZTapeLibrary newPickLibObjAddress)
    {
        EZTapeLibrary _oldNewPickLibObjAddress = this.newPickLibObjAddress;
        this.newPickLibObjAddress = newPickLibObjAddress;
        firePropertyChange(Fields.NEW_PICK_LIB_OBJ_ADDRESS, _oldNewPickLibObjAddress, this.newPickLibObjAddress); 
    }

   /**
    *Gets the value of the 'CurCfgLibObjAddress' property.
    */ 
    public EZTapeLibrary getCurCfgLibObjAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getCurCfgLibObjAddress();
        }
        else{
            return curCfgLibObjAddress;
        }
    }

   /**
    *Gets the value of the 'CurCfgLibObjAddress' property.
    */      
    public EZTapeLibrary getCurCfgLibObjAddress()
    {
        if(curCfgLibObjAddress == null)
        {
            curCfgLibObjAddress = new EZTapeLibrary();
        }
        return curCfgLibObjAddress;
    }

   /**
    *Sets the value of the 'CurCfgLibObjAddress' property.
    */   
    public void setCurCfgLibObjAddress(EZTapeLibrary curCfgLibObjAddress)
    {
        EZTapeLibrary _oldCurCfgLibObjAddress = this.curCfgLibObjAddress;
        this.curCfgLibObjAddress = curCfgLibObjAddress;
        firePropertyChange(Fields.CUR_CFG_LIB_OBJ_ADDRESS, _oldCurCfgLibObjAddress, this.curCfgLibObjAddress); 
    }

   /**
    *Gets the names of the fields declared in the EZCONFIGURETAPELIBRARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_CONFIG_REQUIRED);
        allFields.add(Fields.NEW_PICK_LIB_OBJ_ADDRESS);
        allFields.add(Fields.CUR_CFG_LIB_OBJ_ADDRESS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EZCONFIGURETAPELIBRARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsConfigRequired);
        fDefList.add(FieldDefs.NewPickLibObjAddress);
        fDefList.add(FieldDefs.CurCfgLibObjAddress);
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
            case 2:
                if (id == 4384702)
                    return FieldDefs.CurCfgLibObjAddress;
            case 7:
                if (id == 4318977)
                    return FieldDefs.NewPickLibObjAddress;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13121739)
                    return FieldDefs.IsConfigRequired;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7677110;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4384702)
                        return this.curCfgLibObjAddress;
            case 7:
                if (id == 4318977)
                        return this.newPickLibObjAddress;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13121739)
                        return this.isConfigRequired;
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
            case 2:
                if (id == 4384702)
                {
                    this.curCfgLibObjAddress = (EZTapeLibrary)value;
                    return;
                }
            case 7:
                if (id == 4318977)
                {
                    this.newPickLibObjAddress = (EZTapeLibrary)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13121739)
                {
                    this.isConfigRequired = (Integer)value;
                    return;
                }
        }
    }
}
