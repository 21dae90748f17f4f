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
* <p>Description: CDROutOfBandSyncReq Java Class definition</p>
*/

@Id(4533050)
@TagId(50)
public class CDROutOfBandSyncReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String REP_SET_ID = "repSetId";
        String PAIR_ID = "pairId";
        String SYNC_TYPE = "syncType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef RepSetId = new BinaryFieldDef(Fields.REP_SET_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16475776, false, false);
        BinaryFieldDef PairId = new BinaryFieldDef(Fields.PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10952085, false, false);
        BinaryFieldDef SyncType = new BinaryFieldDef(Fields.SYNC_TYPE, "", "", 841491366, "CdrSyncType", 0, 0, 0, false, true, false, false, 0, 4806773, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  repSetId = null;
    protected Integer  pairId = null;
    protected CdrSyncType  syncType = null;

    public CDROutOfBandSyncReq()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'RepSetId' property.
    */ 
    public Integer getRepSetId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRepSetId();
        }
        else{
            return repSetId;
        }
    }

   /**
    *Gets the value of the 'RepSetId' property.
    */      
    public int getRepSetId()
    {
        if(repSetId == null)
        {
            repSetId = 0;
        }
        return repSetId;
    }

   /**
    *Sets the value of the 'RepSetId' property.
    */   
    public void setRepSetId(int repSetId)
    {
        Integer _oldRepSetId = this.repSetId;
        this.repSetId = repSetId;
        firePropertyChange(Fields.REP_SET_ID, _oldRepSetId, this.repSetId); 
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
    *Gets the value of the 'SyncType' property.
    */ 
    public CdrSyncType getSyncType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncType();
        }
        else{
            return syncType;
        }
    }

   /**
    *Gets the value of the 'SyncType' property.
    */      
    public CdrSyncType getSyncType()
    {
        return syncType;
    }

   /**
    *Sets the value of the 'SyncType' property.
    */   
    public void setSyncType(CdrSyncType syncType)
    {
        CdrSyncType _oldSyncType = this.syncType;
        this.syncType = syncType;
        firePropertyChange(Fields.SYNC_TYPE, _oldSyncType, this.syncType); 
    }

   /**
    *Gets the names of the fields declared in the CDROUTOFBANDSYNCREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.REP_SET_ID);
        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.SYNC_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CDROUTOFBANDSYNCREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.RepSetId);
        fDefList.add(FieldDefs.PairId);
        fDefList.add(FieldDefs.SyncType);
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
                if (id == 4806773)
                    return FieldDefs.SyncType;
            case 5:
                if (id == 10952085)
                    return FieldDefs.PairId;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 16475776)
                    return FieldDefs.RepSetId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4533050;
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
            case 3:
                if (id == 4806773)
                        return this.syncType;
            case 5:
                if (id == 10952085)
                        return this.pairId;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 16475776)
                        return this.repSetId;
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
                if (id == 4806773)
                {
                    this.syncType = (CdrSyncType)value;
                    return;
                }
            case 5:
                if (id == 10952085)
                {
                    this.pairId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 16475776)
                {
                    this.repSetId = (Integer)value;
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
