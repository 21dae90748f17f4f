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
* <p>Description: CDRFanInGetPairsUnderRecoveryPointReq Java Class definition</p>
*/

@Id(33393)
@TagId(50)
public class CDRFanInGetPairsUnderRecoveryPointReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RPID = "rpid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Rpid = new BinaryFieldDef(Fields.RPID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3507161, false, false);
    }

    protected Integer  rpid = null;

    public CDRFanInGetPairsUnderRecoveryPointReq()
    {
    }

   /**
    *Gets the value of the 'Rpid' property.
    */ 
    public Integer getRpid(boolean checkNull)
    {
        if(checkNull)
        {
            return getRpid();
        }
        else{
            return rpid;
        }
    }

   /**
    *Gets the value of the 'Rpid' property.
    */      
    public int getRpid()
    {
        if(rpid == null)
        {
            rpid = 0;
        }
        return rpid;
    }

   /**
    *Sets the value of the 'Rpid' property.
    */   
    public void setRpid(int rpid)
    {
        Integer _oldRpid = this.rpid;
        this.rpid = rpid;
        firePropertyChange(Fields.RPID, _oldRpid, this.rpid); 
    }

   /**
    *Gets the names of the fields declared in the CDRFANINGETPAIRSUNDERRECOVERYPOINTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RPID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDRFANINGETPAIRSUNDERRECOVERYPOINTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Rpid);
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
            case 1:
                if (id == 3507161)
                    return FieldDefs.Rpid;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 33393;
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
            case 1:
                if (id == 3507161)
                        return this.rpid;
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
            case 1:
                if (id == 3507161)
                {
                    this.rpid = (Integer)value;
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
