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
* <p>Description: SILOSummaryReq Java Class definition</p>
*/

@Id(9963089)
@TagId(50)
public class SILOSummaryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIB_ID = "libId";
        String SP_COPY_ID = "spCopyId";
        String SP_ID = "spId";
        String NEEDED_STEARM_DATA_ALSO = "neededStearmDataAlso";
        String RESP_FLAG = "respFlag";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibId = new BinaryFieldDef(Fields.LIB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2301568, false, false);
        BinaryFieldDef SpCopyId = new BinaryFieldDef(Fields.SP_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8826925, false, false);
        BinaryFieldDef SpId = new BinaryFieldDef(Fields.SP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3535960, false, false);
        BinaryFieldDef NeededStearmDataAlso = new BinaryFieldDef(Fields.NEEDED_STEARM_DATA_ALSO, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4141950, false, false);
        BinaryFieldDef RespFlag = new BinaryFieldDef(Fields.RESP_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10774364, false, false);
    }

    protected Integer  libId = null;
    protected Integer  spCopyId = null;
    protected Integer  spId = null;
    protected Integer  neededStearmDataAlso = null;
    protected Integer  respFlag = null;

    public SILOSummaryReq()
    {
    }

   /**
    *Gets the value of the 'LibId' property.
    */ 
    public Integer getLibId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibId();
        }
        else{
            return libId;
        }
    }

   /**
    *Gets the value of the 'LibId' property.
    */      
    public int getLibId()
    {
        if(libId == null)
        {
            libId = 0;
        }
        return libId;
    }

   /**
    *Sets the value of the 'LibId' property.
    */   
    public void setLibId(int libId)
    {
        Integer _oldLibId = this.libId;
        this.libId = libId;
        firePropertyChange(Fields.LIB_ID, _oldLibId, this.libId); 
    }

   /**
    *Gets the value of the 'SpCopyId' property.
    */ 
    public Integer getSpCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopyId();
        }
        else{
            return spCopyId;
        }
    }

   /**
    *Gets the value of the 'SpCopyId' property.
    */      
    public int getSpCopyId()
    {
        if(spCopyId == null)
        {
            spCopyId = 0;
        }
        return spCopyId;
    }

   /**
    *Sets the value of the 'SpCopyId' property.
    */   
    public void setSpCopyId(int spCopyId)
    {
        Integer _oldSpCopyId = this.spCopyId;
        this.spCopyId = spCopyId;
        firePropertyChange(Fields.SP_COPY_ID, _oldSpCopyId, this.spCopyId); 
    }

   /**
    *Gets the value of the 'SpId' property.
    */ 
    public Integer getSpId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpId();
        }
        else{
            return spId;
        }
    }

   /**
    *Gets the value of the 'SpId' property.
    */      
    public int getSpId()
    {
        if(spId == null)
        {
            spId = 0;
        }
        return spId;
    }

   /**
    *Sets the value of the 'SpId' property.
    */   
    public void setSpId(int spId)
    {
        Integer _oldSpId = this.spId;
        this.spId = spId;
        firePropertyChange(Fields.SP_ID, _oldSpId, this.spId); 
    }

   /**
    *Gets the value of the 'NeededStearmDataAlso' property.
    */ 
    public Integer getNeededStearmDataAlso(boolean checkNull)
    {
        if(checkNull)
        {
            return getNeededStearmDataAlso();
        }
        else{
            return neededStearmDataAlso;
        }
    }

   /**
    *Gets the value of the 'NeededStearmDataAlso' property.
    */      
    public int getNeededStearmDataAlso()
    {
        if(neededStearmDataAlso == null)
        {
            neededStearmDataAlso = 0;
        }
        return neededStearmDataAlso;
    }

   /**
    *Sets the value of the 'NeededStearmDataAlso' property.
    */   
    public void setNeededStearmDataAlso(int neededStearmDataAlso)
    {
        Integer _oldNeededStearmDataAlso = this.neededStearmDataAlso;
        this.neededStearmDataAlso = neededStearmDataAlso;
        firePropertyChange(Fields.NEEDED_STEARM_DATA_ALSO, _oldNeededStearmDataAlso, this.neededStearmDataAlso); 
    }

   /**
    *Gets the value of the 'RespFlag' property.
    */ 
    public Integer getRespFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRespFlag();
        }
        else{
            return respFlag;
        }
    }

   /**
    *Gets the value of the 'RespFlag' property.
    */      
    public int getRespFlag()
    {
        if(respFlag == null)
        {
            respFlag = 0;
        }
        return respFlag;
    }

   /**
    *Sets the value of the 'RespFlag' property.
    */   
    public void setRespFlag(int respFlag)
    {
        Integer _oldRespFlag = this.respFlag;
        this.respFlag = respFlag;
        firePropertyChange(Fields.RESP_FLAG, _oldRespFlag, this.respFlag); 
    }

   /**
    *Gets the names of the fields declared in the SILOSUMMARYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIB_ID);
        allFields.add(Fields.SP_COPY_ID);
        allFields.add(Fields.SP_ID);
        allFields.add(Fields.NEEDED_STEARM_DATA_ALSO);
        allFields.add(Fields.RESP_FLAG);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SILOSUMMARYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibId);
        fDefList.add(FieldDefs.SpCopyId);
        fDefList.add(FieldDefs.SpId);
        fDefList.add(FieldDefs.NeededStearmDataAlso);
        fDefList.add(FieldDefs.RespFlag);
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
                if (id == 3535960)
                    return FieldDefs.SpId;
                if (id == 4141950)
                    return FieldDefs.NeededStearmDataAlso;
            case 4:
                if (id == 10774364)
                    return FieldDefs.RespFlag;
            case 5:
                if (id == 8826925)
                    return FieldDefs.SpCopyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2301568)
                    return FieldDefs.LibId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9963089;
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
                if (id == 3535960)
                        return this.spId;
                if (id == 4141950)
                        return this.neededStearmDataAlso;
            case 4:
                if (id == 10774364)
                        return this.respFlag;
            case 5:
                if (id == 8826925)
                        return this.spCopyId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2301568)
                        return this.libId;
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
                if (id == 3535960)
                {
                    this.spId = (Integer)value;
                    return;
                }
                if (id == 4141950)
                {
                    this.neededStearmDataAlso = (Integer)value;
                    return;
                }
            case 4:
                if (id == 10774364)
                {
                    this.respFlag = (Integer)value;
                    return;
                }
            case 5:
                if (id == 8826925)
                {
                    this.spCopyId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2301568)
                {
                    this.libId = (Integer)value;
                    return;
                }
        }
    }
}
