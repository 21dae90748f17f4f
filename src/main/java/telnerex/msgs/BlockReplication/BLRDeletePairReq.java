package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: BLRDeletePairReq Java Class definition</p>
*/

@Id(7382737)
@TagId(13)
public class BLRDeletePairReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_CLIENT_ID = "subClientId";
        String PAIR_ID = "pairId";
        String HEAD_CLIENT_ID = "headClientId";
        String DELETE_DRVM = "deleteDRVM";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubClientId = new BinaryFieldDef(Fields.SUB_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8329382, false, false);
        BinaryFieldDef PairId = new BinaryFieldDef(Fields.PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10952085, false, false);
        BinaryFieldDef HeadClientId = new BinaryFieldDef(Fields.HEAD_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16025670, false, false);
        BinaryFieldDef DeleteDRVM = new BinaryFieldDef(Fields.DELETE_DRVM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2482160, false, false);
    }

    protected Integer  subClientId = null;
    protected Integer  pairId = null;
    protected Integer  headClientId = null;
    protected Boolean  deleteDRVM = null;

    public BLRDeletePairReq()
    {
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */ 
    public Integer getSubClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientId();
        }
        else{
            return subClientId;
        }
    }

   /**
    *Gets the value of the 'SubClientId' property.
    */      
    public int getSubClientId()
    {
        if(subClientId == null)
        {
            subClientId = 0;
        }
        return subClientId;
    }

   /**
    *Sets the value of the 'SubClientId' property.
    */   
    public void setSubClientId(int subClientId)
    {
        Integer _oldSubClientId = this.subClientId;
        this.subClientId = subClientId;
        firePropertyChange(Fields.SUB_CLIENT_ID, _oldSubClientId, this.subClientId); 
    }

   /**
    *Gets the value of the 'PairId' property.
    */ 
    public Integer getPairId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPairId();
        }
        else{
            return pairId;
        }
    }

   /**
    *Gets the value of the 'PairId' property.
    */      
    public int getPairId()
    {
        if(pairId == null)
        {
            pairId = 0;
        }
        return pairId;
    }

   /**
    *Sets the value of the 'PairId' property.
    */   
    public void setPairId(int pairId)
    {
        Integer _oldPairId = this.pairId;
        this.pairId = pairId;
        firePropertyChange(Fields.PAIR_ID, _oldPairId, this.pairId); 
    }

   /**
    *Gets the value of the 'HeadClientId' property.
    */ 
    public Integer getHeadClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getHeadClientId();
        }
        else{
            return headClientId;
        }
    }

   /**
    *Gets the value of the 'HeadClientId' property.
    */      
    public int getHeadClientId()
    {
        if(headClientId == null)
        {
            headClientId = 0;
        }
        return headClientId;
    }

   /**
    *Sets the value of the 'HeadClientId' property.
    */   
    public void setHeadClientId(int headClientId)
    {
        Integer _oldHeadClientId = this.headClientId;
        this.headClientId = headClientId;
        firePropertyChange(Fields.HEAD_CLIENT_ID, _oldHeadClientId, this.headClientId); 
    }

   /**
    *Gets the value of the 'DeleteDRVM' property.
    */ 
    public Boolean getDeleteDRVM(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteDRVM();
        }
        else{
            return deleteDRVM;
        }
    }

   /**
    *Gets the value of the 'DeleteDRVM' property.
    */      
    public boolean getDeleteDRVM()
    {
        if(deleteDRVM == null)
        {
            deleteDRVM = false;
        }
        return deleteDRVM;
    }

   /**
    *Sets the value of the 'DeleteDRVM' property.
    */   
    public void setDeleteDRVM(boolean deleteDRVM)
    {
        Boolean _oldDeleteDRVM = this.deleteDRVM;
        this.deleteDRVM = deleteDRVM;
        firePropertyChange(Fields.DELETE_DRVM, _oldDeleteDRVM, this.deleteDRVM); 
    }

   /**
    *Gets the names of the fields declared in the BLRDELETEPAIRREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_CLIENT_ID);
        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.HEAD_CLIENT_ID);
        allFields.add(Fields.DELETE_DRVM);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BLRDELETEPAIRREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubClientId);
        fDefList.add(FieldDefs.PairId);
        fDefList.add(FieldDefs.HeadClientId);
        fDefList.add(FieldDefs.DeleteDRVM);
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
                if (id == 2482160)
                    return FieldDefs.DeleteDRVM;
                if (id == 16025670)
                    return FieldDefs.HeadClientId;
            case 2:
                if (id == 8329382)
                    return FieldDefs.SubClientId;
            case 5:
                if (id == 10952085)
                    return FieldDefs.PairId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7382737;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 2482160)
                        return this.deleteDRVM;
                if (id == 16025670)
                        return this.headClientId;
            case 2:
                if (id == 8329382)
                        return this.subClientId;
            case 5:
                if (id == 10952085)
                        return this.pairId;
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
            case 0:
                if (id == 2482160)
                {
                    this.deleteDRVM = (Boolean)value;
                    return;
                }
                if (id == 16025670)
                {
                    this.headClientId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 8329382)
                {
                    this.subClientId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10952085)
                {
                    this.pairId = (Integer)value;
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
