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
* <p>Description: GetBlockReplicationBootInfoReq Java Class definition</p>
*/

@Id(14540329)
@TagId(13)
public class GetBlockReplicationBootInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PAIR_ID = "pairId";
        String GET_LATEST = "getLatest";
        String BOOT_TYPE = "bootType";
        String LOCALE_ID = "localeID";
        String REPLICATION_GROUP_ID = "replicationGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PairId = new BinaryFieldDef(Fields.PAIR_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10952085, false, false);
        BinaryFieldDef GetLatest = new BinaryFieldDef(Fields.GET_LATEST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15708797, false, false);
        BinaryFieldDef BootType = new BinaryFieldDef(Fields.BOOT_TYPE, "", "", 232918923, "BlockReplicationBootType", 0, 0, 0, false, true, false, false, 0, 16479564, false, false);
        BinaryFieldDef LocaleID = new BinaryFieldDef(Fields.LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4974837, false, false);
        BinaryFieldDef ReplicationGroupId = new BinaryFieldDef(Fields.REPLICATION_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3395214, false, false);
    }

    protected Integer  pairId = null;
    protected Boolean  getLatest = null;
    protected BlockReplicationBootType  bootType = null;
    protected Integer  localeID = null;
    protected Integer  replicationGroupId = null;

    public GetBlockReplicationBootInfoReq()
    {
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
    *Gets the value of the 'GetLatest' property.
    */ 
    public Boolean getGetLatest(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetLatest();
        }
        else{
            return getLatest;
        }
    }

   /**
    *Gets the value of the 'GetLatest' property.
    */      
    public boolean getGetLatest()
    {
        if(getLatest == null)
        {
            getLatest = false;
        }
        return getLatest;
    }

   /**
    *Sets the value of the 'GetLatest' property.
    */   
    public void setGetLatest(boolean getLatest)
    {
        Boolean _oldGetLatest = this.getLatest;
        this.getLatest = getLatest;
        firePropertyChange(Fields.GET_LATEST, _oldGetLatest, this.getLatest); 
    }

   /**
    *Gets the value of the 'BootType' property.
    */ 
    public BlockReplicationBootType getBootType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBootType();
        }
        else{
            return bootType;
        }
    }

   /**
    *Gets the value of the 'BootType' property.
    */      
    public BlockReplicationBootType getBootType()
    {
        return bootType;
    }

   /**
    *Sets the value of the 'BootType' property.
    */   
    public void setBootType(BlockReplicationBootType bootType)
    {
        BlockReplicationBootType _oldBootType = this.bootType;
        this.bootType = bootType;
        firePropertyChange(Fields.BOOT_TYPE, _oldBootType, this.bootType); 
    }

   /**
    *Gets the value of the 'LocaleID' property.
    */ 
    public Integer getLocaleID(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleID();
        }
        else{
            return localeID;
        }
    }

   /**
    *Gets the value of the 'LocaleID' property.
    */      
    public int getLocaleID()
    {
        if(localeID == null)
        {
            localeID = 0;
        }
        return localeID;
    }

   /**
    *Sets the value of the 'LocaleID' property.
    */   
    public void setLocaleID(int localeID)
    {
        Integer _oldLocaleID = this.localeID;
        this.localeID = localeID;
        firePropertyChange(Fields.LOCALE_ID, _oldLocaleID, this.localeID); 
    }

   /**
    *Gets the value of the 'ReplicationGroupId' property.
    */ 
    public Integer getReplicationGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReplicationGroupId();
        }
        else{
            return replicationGroupId;
        }
    }

   /**
    *Gets the value of the 'ReplicationGroupId' property.
    */      
    public int getReplicationGroupId()
    {
        if(replicationGroupId == null)
        {
            replicationGroupId = 0;
        }
        return replicationGroupId;
    }

   /**
    *Sets the value of the 'ReplicationGroupId' property.
    */   
    public void setReplicationGroupId(int replicationGroupId)
    {
        Integer _oldReplicationGroupId = this.replicationGroupId;
        this.replicationGroupId = replicationGroupId;
        firePropertyChange(Fields.REPLICATION_GROUP_ID, _oldReplicationGroupId, this.replicationGroupId); 
    }

   /**
    *Gets the names of the fields declared in the GETBLOCKREPLICATIONBOOTINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.GET_LATEST);
        allFields.add(Fields.BOOT_TYPE);
        allFields.add(Fields.LOCALE_ID);
        allFields.add(Fields.REPLICATION_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETBLOCKREPLICATIONBOOTINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PairId);
        fDefList.add(FieldDefs.GetLatest);
        fDefList.add(FieldDefs.BootType);
        fDefList.add(FieldDefs.LocaleID);
        fDefList.add(FieldDefs.ReplicationGroupId);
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
                if (id == 3395214)
                    return FieldDefs.ReplicationGroupId;
                if (id == 16479564)
                    return FieldDefs.BootType;
            case 5:
                if (id == 10952085)
                    return FieldDefs.PairId;
            case 7:
                if (id == 4974837)
                    return FieldDefs.LocaleID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15708797)
                    return FieldDefs.GetLatest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14540329;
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
            case 4:
                if (id == 3395214)
                        return this.replicationGroupId;
                if (id == 16479564)
                        return this.bootType;
            case 5:
                if (id == 10952085)
                        return this.pairId;
            case 7:
                if (id == 4974837)
                        return this.localeID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15708797)
                        return this.getLatest;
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
                if (id == 3395214)
                {
                    this.replicationGroupId = (Integer)value;
                    return;
                }
                if (id == 16479564)
                {
                    this.bootType = (BlockReplicationBootType)value;
                    return;
                }
            case 5:
                if (id == 10952085)
                {
                    this.pairId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 4974837)
                {
                    this.localeID = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15708797)
                {
                    this.getLatest = (Boolean)value;
                    return;
                }
        }
    }
}
