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
* <p>Description: DedupStoreHistoryReq Java Class definition</p>
*/

@Id(9054605)
@TagId(50)
public class DedupStoreHistoryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMMCELL_ID = "commcellId";
        String STORE_ID = "storeId";
        String SUB_STORE_ID = "subStoreId";
        String N_LASTDAYS = "NLastdays";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef NLastdays = new BinaryFieldDef(Fields.N_LASTDAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12484187, false, false);
    }

    protected Integer  commcellId = null;
    protected Integer  storeId = null;
    protected Integer  subStoreId = null;
    protected Integer  NLastdays = null;

    public DedupStoreHistoryReq()
    {
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public Integer getStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreId();
        }
        else{
            return storeId;
        }
    }

   /**
    *Gets the value of the 'StoreId' property.
    */      
    public int getStoreId()
    {
        if(storeId == null)
        {
            storeId = 0;
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(int storeId)
    {
        Integer _oldStoreId = this.storeId;
        this.storeId = storeId;
        firePropertyChange(Fields.STORE_ID, _oldStoreId, this.storeId); 
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */ 
    public Integer getSubStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreId();
        }
        else{
            return subStoreId;
        }
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */      
    public int getSubStoreId()
    {
        if(subStoreId == null)
        {
            subStoreId = 0;
        }
        return subStoreId;
    }

   /**
    *Sets the value of the 'SubStoreId' property.
    */   
    public void setSubStoreId(int subStoreId)
    {
        Integer _oldSubStoreId = this.subStoreId;
        this.subStoreId = subStoreId;
        firePropertyChange(Fields.SUB_STORE_ID, _oldSubStoreId, this.subStoreId); 
    }

   /**
    *Gets the value of the 'NLastdays' property.
    */ 
    public Integer getNLastdays(boolean checkNull)
    {
        if(checkNull)
        {
            return getNLastdays();
        }
        else{
            return NLastdays;
        }
    }

   /**
    *Gets the value of the 'NLastdays' property.
    */      
    public int getNLastdays()
    {
        if(NLastdays == null)
        {
            NLastdays = 0;
        }
        return NLastdays;
    }

   /**
    *Sets the value of the 'NLastdays' property.
    */   
    public void setNLastdays(int NLastdays)
    {
        Integer _oldNLastdays = this.NLastdays;
        this.NLastdays = NLastdays;
        firePropertyChange(Fields.N_LASTDAYS, _oldNLastdays, this.NLastdays); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPSTOREHISTORYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.STORE_ID);
        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.N_LASTDAYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPSTOREHISTORYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.StoreId);
        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.NLastdays);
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
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
            case 7:
                if (id == 12484187)
                    return FieldDefs.NLastdays;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11554268)
                    return FieldDefs.StoreId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9054605;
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
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
            case 7:
                if (id == 12484187)
                        return this.NLastdays;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11554268)
                        return this.storeId;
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
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 12484187)
                {
                    this.NLastdays = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11554268)
                {
                    this.storeId = (Integer)value;
                    return;
                }
        }
    }
}
