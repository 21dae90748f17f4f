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
* <p>Description: IdxSIDBSubStoreInfo Java Class definition</p>
*/

@Id(4322016)
@TagId(50)
public class IdxSIDBSubStoreInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SIDB_STORE_ID = "SIDBStoreId";
        String SUB_STORE_ID = "subStoreId";
        String MEDIA_AGENT = "mediaAgent";
        String PATH = "path";
        String OP_TYPE = "opType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SIDBStoreId = new BinaryFieldDef(Fields.SIDB_STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3877352, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12335291, false, false);
    }

    protected String  SIDBStoreId = null;
    protected Integer  subStoreId = null;
    protected IdName  mediaAgent = null;
    protected String  path = null;
    protected Integer  opType = null;

    public IdxSIDBSubStoreInfo()
    {
    }

   /**
    *Gets the value of the 'SIDBStoreId' property.
    */ 
    public String getSIDBStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStoreId();
        }
        else{
            return SIDBStoreId;
        }
    }

   /**
    *Gets the value of the 'SIDBStoreId' property.
    */      
    public String getSIDBStoreId()
    {
        if(SIDBStoreId == null)
        {
            SIDBStoreId = "";
        }
        return SIDBStoreId;
    }

   /**
    *Sets the value of the 'SIDBStoreId' property.
    */   
    public void setSIDBStoreId(String SIDBStoreId)
    {
        String _oldSIDBStoreId = this.SIDBStoreId;
        this.SIDBStoreId = SIDBStoreId;
        firePropertyChange(Fields.SIDB_STORE_ID, _oldSIDBStoreId, this.SIDBStoreId); 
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
    *Gets the value of the 'MediaAgent' property.
    */ 
    public IdName getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public IdName getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new IdName();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(IdName mediaAgent)
    {
        IdName _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'OpType' property.
    */ 
    public Integer getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public int getOpType()
    {
        if(opType == null)
        {
            opType = 0;
        }
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(int opType)
    {
        Integer _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the names of the fields declared in the IDXSIDBSUBSTOREINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SIDB_STORE_ID);
        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.PATH);
        allFields.add(Fields.OP_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXSIDBSUBSTOREINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SIDBStoreId);
        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.OpType);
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
                if (id == 12335291)
                    return FieldDefs.OpType;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 3877352)
                    return FieldDefs.SIDBStoreId;
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4322016;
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
                if (id == 12335291)
                        return this.opType;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 3877352)
                        return this.SIDBStoreId;
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3433509)
                        return this.path;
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
                if (id == 12335291)
                {
                    this.opType = (Integer)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (IdName)value;
                    return;
                }
            case 2:
                if (id == 3877352)
                {
                    this.SIDBStoreId = (String)value;
                    return;
                }
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
        }
    }
}
