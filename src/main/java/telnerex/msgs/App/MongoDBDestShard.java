package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDBDestShard Java Class definition</p>
*/

@Id(14794282)
@TagId(30)
public class MongoDBDestShard extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_SHARD_NAME = "srcShardName";
        String DEST_SHARD_NAME = "destShardName";
        String DEST_HOST_NAME = "destHostName";
        String BKP_HOST_NAME = "bkpHostName";
        String TARGET = "target";
        String BKP_SECONDARY = "bkpSecondary";
        String DEST_PORT_NUMBER = "destPortNumber";
        String BKP_PORT_NUMBER = "bkpPortNumber";
        String DEST_DATA_DIR = "destDataDir";
        String BKP_DATA_DIR = "bkpDataDir";
        String A_FILE_ID = "AFileId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcShardName = new BinaryFieldDef(Fields.SRC_SHARD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2155013, false, false);
        BinaryFieldDef DestShardName = new BinaryFieldDef(Fields.DEST_SHARD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6133511, false, false);
        BinaryFieldDef DestHostName = new BinaryFieldDef(Fields.DEST_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9203989, false, false);
        BinaryFieldDef BkpHostName = new BinaryFieldDef(Fields.BKP_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1866426, false, false);
        BinaryFieldDef Target = new BinaryFieldDef(Fields.TARGET, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 8286609, false, false);
        BinaryFieldDef BkpSecondary = new BinaryFieldDef(Fields.BKP_SECONDARY, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7345133, false, false);
        BinaryFieldDef DestPortNumber = new BinaryFieldDef(Fields.DEST_PORT_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12104556, false, false);
        BinaryFieldDef BkpPortNumber = new BinaryFieldDef(Fields.BKP_PORT_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7137233, false, false);
        BinaryFieldDef DestDataDir = new BinaryFieldDef(Fields.DEST_DATA_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5456769, false, false);
        BinaryFieldDef BkpDataDir = new BinaryFieldDef(Fields.BKP_DATA_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7926076, false, false);
        BinaryFieldDef AFileId = new BinaryFieldDef(Fields.A_FILE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14845784, false, false);
    }

    protected String  srcShardName = null;
    protected String  destShardName = null;
    protected String  destHostName = null;
    protected String  bkpHostName = null;
    protected ClientEntity  target = null;
    protected ClientEntity  bkpSecondary = null;
    protected Integer  destPortNumber = null;
    protected Integer  bkpPortNumber = null;
    protected String  destDataDir = null;
    protected String  bkpDataDir = null;
    protected Integer  AFileId = null;

    public MongoDBDestShard()
    {
    }

   /**
    *Gets the value of the 'SrcShardName' property.
    */ 
    public String getSrcShardName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcShardName();
        }
        else{
            return srcShardName;
        }
    }

   /**
    *Gets the value of the 'SrcShardName' property.
    */      
    public String getSrcShardName()
    {
        if(srcShardName == null)
        {
            srcShardName = "";
        }
        return srcShardName;
    }

   /**
    *Sets the value of the 'SrcShardName' property.
    */   
    public void setSrcShardName(String srcShardName)
    {
        String _oldSrcShardName = this.srcShardName;
        this.srcShardName = srcShardName;
        firePropertyChange(Fields.SRC_SHARD_NAME, _oldSrcShardName, this.srcShardName); 
    }

   /**
    *Gets the value of the 'DestShardName' property.
    */ 
    public String getDestShardName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestShardName();
        }
        else{
            return destShardName;
        }
    }

   /**
    *Gets the value of the 'DestShardName' property.
    */      
    public String getDestShardName()
    {
        if(destShardName == null)
        {
            destShardName = "";
        }
        return destShardName;
    }

   /**
    *Sets the value of the 'DestShardName' property.
    */   
    public void setDestShardName(String destShardName)
    {
        String _oldDestShardName = this.destShardName;
        this.destShardName = destShardName;
        firePropertyChange(Fields.DEST_SHARD_NAME, _oldDestShardName, this.destShardName); 
    }

   /**
    *Gets the value of the 'DestHostName' property.
    */ 
    public String getDestHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestHostName();
        }
        else{
            return destHostName;
        }
    }

   /**
    *Gets the value of the 'DestHostName' property.
    */      
    public String getDestHostName()
    {
        if(destHostName == null)
        {
            destHostName = "";
        }
        return destHostName;
    }

   /**
    *Sets the value of the 'DestHostName' property.
    */   
    public void setDestHostName(String destHostName)
    {
        String _oldDestHostName = this.destHostName;
        this.destHostName = destHostName;
        firePropertyChange(Fields.DEST_HOST_NAME, _oldDestHostName, this.destHostName); 
    }

   /**
    *Gets the value of the 'BkpHostName' property.
    */ 
    public String getBkpHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpHostName();
        }
        else{
            return bkpHostName;
        }
    }

   /**
    *Gets the value of the 'BkpHostName' property.
    */      
    public String getBkpHostName()
    {
        if(bkpHostName == null)
        {
            bkpHostName = "";
        }
        return bkpHostName;
    }

   /**
    *Sets the value of the 'BkpHostName' property.
    */   
    public void setBkpHostName(String bkpHostName)
    {
        String _oldBkpHostName = this.bkpHostName;
        this.bkpHostName = bkpHostName;
        firePropertyChange(Fields.BKP_HOST_NAME, _oldBkpHostName, this.bkpHostName); 
    }

   /**
    *Gets the value of the 'Target' property.
    */ 
    public ClientEntity getTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getTarget();
        }
        else{
            return target;
        }
    }

   /**
    *Gets the value of the 'Target' property.
    */      
    public ClientEntity getTarget()
    {
        if(target == null)
        {
            target = new ClientEntity();
        }
        return target;
    }

   /**
    *Sets the value of the 'Target' property.
    */   
    public void setTarget(ClientEntity target)
    {
        ClientEntity _oldTarget = this.target;
        this.target = target;
        firePropertyChange(Fields.TARGET, _oldTarget, this.target); 
    }

   /**
    *Gets the value of the 'BkpSecondary' property.
    */ 
    public ClientEntity getBkpSecondary(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpSecondary();
        }
        else{
            return bkpSecondary;
        }
    }

   /**
    *Gets the value of the 'BkpSecondary' property.
    */      
    public ClientEntity getBkpSecondary()
    {
        if(bkpSecondary == null)
        {
            bkpSecondary = new ClientEntity();
        }
        return bkpSecondary;
    }

   /**
    *Sets the value of the 'BkpSecondary' property.
    */   
    public void setBkpSecondary(ClientEntity bkpSecondary)
    {
        ClientEntity _oldBkpSecondary = this.bkpSecondary;
        this.bkpSecondary = bkpSecondary;
        firePropertyChange(Fields.BKP_SECONDARY, _oldBkpSecondary, this.bkpSecondary); 
    }

   /**
    *Gets the value of the 'DestPortNumber' property.
    */ 
    public Integer getDestPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPortNumber();
        }
        else{
            return destPortNumber;
        }
    }

   /**
    *Gets the value of the 'DestPortNumber' property.
    */      
    public int getDestPortNumber()
    {
        if(destPortNumber == null)
        {
            destPortNumber = 0;
        }
        return destPortNumber;
    }

   /**
    *Sets the value of the 'DestPortNumber' property.
    */   
    public void setDestPortNumber(int destPortNumber)
    {
        Integer _oldDestPortNumber = this.destPortNumber;
        this.destPortNumber = destPortNumber;
        firePropertyChange(Fields.DEST_PORT_NUMBER, _oldDestPortNumber, this.destPortNumber); 
    }

   /**
    *Gets the value of the 'BkpPortNumber' property.
    */ 
    public Integer getBkpPortNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpPortNumber();
        }
        else{
            return bkpPortNumber;
        }
    }

   /**
    *Gets the value of the 'BkpPortNumber' property.
    */      
    public int getBkpPortNumber()
    {
        if(bkpPortNumber == null)
        {
            bkpPortNumber = 0;
        }
        return bkpPortNumber;
    }

   /**
    *Sets the value of the 'BkpPortNumber' property.
    */   
    public void setBkpPortNumber(int bkpPortNumber)
    {
        Integer _oldBkpPortNumber = this.bkpPortNumber;
        this.bkpPortNumber = bkpPortNumber;
        firePropertyChange(Fields.BKP_PORT_NUMBER, _oldBkpPortNumber, this.bkpPortNumber); 
    }

   /**
    *Gets the value of the 'DestDataDir' property.
    */ 
    public String getDestDataDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDataDir();
        }
        else{
            return destDataDir;
        }
    }

   /**
    *Gets the value of the 'DestDataDir' property.
    */      
    public String getDestDataDir()
    {
        if(destDataDir == null)
        {
            destDataDir = "";
        }
        return destDataDir;
    }

   /**
    *Sets the value of the 'DestDataDir' property.
    */   
    public void setDestDataDir(String destDataDir)
    {
        String _oldDestDataDir = this.destDataDir;
        this.destDataDir = destDataDir;
        firePropertyChange(Fields.DEST_DATA_DIR, _oldDestDataDir, this.destDataDir); 
    }

   /**
    *Gets the value of the 'BkpDataDir' property.
    */ 
    public String getBkpDataDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpDataDir();
        }
        else{
            return bkpDataDir;
        }
    }

   /**
    *Gets the value of the 'BkpDataDir' property.
    */      
    public String getBkpDataDir()
    {
        if(bkpDataDir == null)
        {
            bkpDataDir = "";
        }
        return bkpDataDir;
    }

   /**
    *Sets the value of the 'BkpDataDir' property.
    */   
    public void setBkpDataDir(String bkpDataDir)
    {
        String _oldBkpDataDir = this.bkpDataDir;
        this.bkpDataDir = bkpDataDir;
        firePropertyChange(Fields.BKP_DATA_DIR, _oldBkpDataDir, this.bkpDataDir); 
    }

   /**
    *Gets the value of the 'AFileId' property.
    */ 
    public Integer getAFileId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAFileId();
        }
        else{
            return AFileId;
        }
    }

   /**
    *Gets the value of the 'AFileId' property.
    */      
    public int getAFileId()
    {
        if(AFileId == null)
        {
            AFileId = 0;
        }
        return AFileId;
    }

   /**
    *Sets the value of the 'AFileId' property.
    */   
    public void setAFileId(int AFileId)
    {
        Integer _oldAFileId = this.AFileId;
        this.AFileId = AFileId;
        firePropertyChange(Fields.A_FILE_ID, _oldAFileId, this.AFileId); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBDESTSHARD class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_SHARD_NAME);
        allFields.add(Fields.DEST_SHARD_NAME);
        allFields.add(Fields.DEST_HOST_NAME);
        allFields.add(Fields.BKP_HOST_NAME);
        allFields.add(Fields.TARGET);
        allFields.add(Fields.BKP_SECONDARY);
        allFields.add(Fields.DEST_PORT_NUMBER);
        allFields.add(Fields.BKP_PORT_NUMBER);
        allFields.add(Fields.DEST_DATA_DIR);
        allFields.add(Fields.BKP_DATA_DIR);
        allFields.add(Fields.A_FILE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBDESTSHARD object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcShardName);
        fDefList.add(FieldDefs.DestShardName);
        fDefList.add(FieldDefs.DestHostName);
        fDefList.add(FieldDefs.BkpHostName);
        fDefList.add(FieldDefs.Target);
        fDefList.add(FieldDefs.BkpSecondary);
        fDefList.add(FieldDefs.DestPortNumber);
        fDefList.add(FieldDefs.BkpPortNumber);
        fDefList.add(FieldDefs.DestDataDir);
        fDefList.add(FieldDefs.BkpDataDir);
        fDefList.add(FieldDefs.AFileId);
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
                if (id == 6133511)
                    return FieldDefs.DestShardName;
            case 3:
                if (id == 2155013)
                    return FieldDefs.SrcShardName;
                if (id == 7137233)
                    return FieldDefs.BkpPortNumber;
                if (id == 7345133)
                    return FieldDefs.BkpSecondary;
            case 4:
                if (id == 14845784)
                    return FieldDefs.AFileId;
            case 6:
                if (id == 1866426)
                    return FieldDefs.BkpHostName;
                if (id == 7926076)
                    return FieldDefs.BkpDataDir;
                if (id == 12104556)
                    return FieldDefs.DestPortNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 5456769)
                    return FieldDefs.DestDataDir;
                if (id == 8286609)
                    return FieldDefs.Target;
                if (id == 9203989)
                    return FieldDefs.DestHostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14794282;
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
            case 1:
                if (id == 6133511)
                        return this.destShardName;
            case 3:
                if (id == 2155013)
                        return this.srcShardName;
                if (id == 7137233)
                        return this.bkpPortNumber;
                if (id == 7345133)
                        return this.bkpSecondary;
            case 4:
                if (id == 14845784)
                        return this.AFileId;
            case 6:
                if (id == 1866426)
                        return this.bkpHostName;
                if (id == 7926076)
                        return this.bkpDataDir;
                if (id == 12104556)
                        return this.destPortNumber;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5456769)
                        return this.destDataDir;
                if (id == 8286609)
                        return this.target;
                if (id == 9203989)
                        return this.destHostName;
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
                if (id == 6133511)
                {
                    this.destShardName = (String)value;
                    return;
                }
            case 3:
                if (id == 2155013)
                {
                    this.srcShardName = (String)value;
                    return;
                }
                if (id == 7137233)
                {
                    this.bkpPortNumber = (Integer)value;
                    return;
                }
                if (id == 7345133)
                {
                    this.bkpSecondary = (ClientEntity)value;
                    return;
                }
            case 4:
                if (id == 14845784)
                {
                    this.AFileId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1866426)
                {
                    this.bkpHostName = (String)value;
                    return;
                }
                if (id == 7926076)
                {
                    this.bkpDataDir = (String)value;
                    return;
                }
                if (id == 12104556)
                {
                    this.destPortNumber = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 5456769)
                {
                    this.destDataDir = (String)value;
                    return;
                }
                if (id == 8286609)
                {
                    this.target = (ClientEntity)value;
                    return;
                }
                if (id == 9203989)
                {
                    this.destHostName = (String)value;
                    return;
                }
        }
    }
}
