package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DdbMoveOption Java Class definition</p>
*/

@Id(5336328)
@TagId(12)
public class DdbMoveOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUB_STORE_LIST = "subStoreList";
        String FLAGS = "flags";
        String VSS_DESTINATION_MAP = "vssDestinationMap";
        String DDB_STORE_VERSION = "ddbStoreVersion";
        String COPY_MEDIA_AGENT_ID = "copyMediaAgentId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubStoreList = new BinaryFieldDef(Fields.SUB_STORE_LIST, "", "", 205362849, "SubStore", 0, 0, 0, true, false, false, true, 0, 12070591, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef VssDestinationMap = new BinaryFieldDef(Fields.VSS_DESTINATION_MAP, "", "", 211504677, "vssDestinationForMA", 0, 0, 0, true, false, false, true, 0, 1396068, false, false);
        BinaryFieldDef DdbStoreVersion = new BinaryFieldDef(Fields.DDB_STORE_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1065401, false, false);
        BinaryFieldDef CopyMediaAgentId = new BinaryFieldDef(Fields.COPY_MEDIA_AGENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3824273, false, false);
    }

    protected List<SubStore>  subStoreList = null;
    protected Integer  flags = null;
    protected List<vssDestinationForMA>  vssDestinationMap = null;
    protected Integer  ddbStoreVersion = null;
    protected Integer  copyMediaAgentId = null;

    public DdbMoveOption()
    {
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */ 
    public List<SubStore> getSubStoreList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreList();
        }
        else{
            return subStoreList;
        }
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */      
    public List<SubStore> getSubStoreList()
    {
        if(subStoreList == null)
        {
            subStoreList = new ArrayList<SubStore>();
        }
        return subStoreList;
    }

   /**
    *Sets the value of the 'SubStoreList' property.
    */   
    public void setSubStoreList(List<SubStore> subStoreList)
    {
        List<SubStore> _oldSubStoreList = this.subStoreList;
        this.subStoreList = subStoreList;
        firePropertyChange(Fields.SUB_STORE_LIST, _oldSubStoreList, this.subStoreList); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'VssDestinationMap' property.
    */ 
    public List<vssDestinationForMA> getVssDestinationMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssDestinationMap();
        }
        else{
            return vssDestinationMap;
        }
    }

   /**
    *Gets the value of the 'VssDestinationMap' property.
    */      
    public List<vssDestinationForMA> getVssDestinationMap()
    {
        if(vssDestinationMap == null)
        {
            vssDestinationMap = new ArrayList<vssDestinationForMA>();
        }
        return vssDestinationMap;
    }

   /**
    *Sets the value of the 'VssDestinationMap' property.
    */   
    public void setVssDestinationMap(List<vssDestinationForMA> vssDestinationMap)
    {
List<vssDestinationForMA> _oldVssDestinationMap = this.vssDestinationMap;
        this.vssDestinationMap = vssDestinationMap;
        firePropertyChange(Fields.VSS_DESTINATION_MAP, _oldVssDestinationMap, this.vssDestinationMap); 
    }

   /**
    *Gets the value of the 'DdbStoreVersion' property.
    */ 
    public Integer getDdbStoreVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getDdbStoreVersion();
        }
        else{
            return ddbStoreVersion;
        }
    }

   /**
    *Gets the value of the 'DdbStoreVersion' property.
    */      
    public int getDdbStoreVersion()
    {
        if(ddbStoreVersion == null)
        {
            ddbStoreVersion = 0;
        }
        return ddbStoreVersion;
    }

   /**
    *Sets the value of the 'DdbStoreVersion' property.
    */   
    public void setDdbStoreVersion(int ddbStoreVersion)
    {
        Integer _oldDdbStoreVersion = this.ddbStoreVersion;
        this.ddbStoreVersion = ddbStoreVersion;
        firePropertyChange(Fields.DDB_STORE_VERSION, _oldDdbStoreVersion, this.ddbStoreVersion); 
    }

   /**
    *Gets the value of the 'CopyMediaAgentId' property.
    */ 
    public Integer getCopyMediaAgentId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyMediaAgentId();
        }
        else{
            return copyMediaAgentId;
        }
    }

   /**
    *Gets the value of the 'CopyMediaAgentId' property.
    */      
    public int getCopyMediaAgentId()
    {
        if(copyMediaAgentId == null)
        {
            copyMediaAgentId = 0;
        }
        return copyMediaAgentId;
    }

   /**
    *Sets the value of the 'CopyMediaAgentId' property.
    */   
    public void setCopyMediaAgentId(int copyMediaAgentId)
    {
        Integer _oldCopyMediaAgentId = this.copyMediaAgentId;
        this.copyMediaAgentId = copyMediaAgentId;
        firePropertyChange(Fields.COPY_MEDIA_AGENT_ID, _oldCopyMediaAgentId, this.copyMediaAgentId); 
    }

   /**
    *Gets the names of the fields declared in the DDBMOVEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUB_STORE_LIST);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.VSS_DESTINATION_MAP);
        allFields.add(Fields.DDB_STORE_VERSION);
        allFields.add(Fields.COPY_MEDIA_AGENT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDBMOVEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubStoreList);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.VssDestinationMap);
        fDefList.add(FieldDefs.DdbStoreVersion);
        fDefList.add(FieldDefs.CopyMediaAgentId);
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
                if (id == 1065401)
                    return FieldDefs.DdbStoreVersion;
                if (id == 12070591)
                    return FieldDefs.SubStoreList;
            case 3:
                if (id == 3824273)
                    return FieldDefs.CopyMediaAgentId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1396068)
                    return FieldDefs.VssDestinationMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5336328;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1065401)
                        return this.ddbStoreVersion;
                if (id == 12070591)
                        return this.subStoreList;
            case 3:
                if (id == 3824273)
                        return this.copyMediaAgentId;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1396068)
                        return this.vssDestinationMap;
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
                if (id == 1065401)
                {
                    this.ddbStoreVersion = (Integer)value;
                    return;
                }
                if (id == 12070591)
                {
                    this.subStoreList = (List)value;
                    return;
                }
            case 3:
                if (id == 3824273)
                {
                    this.copyMediaAgentId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1396068)
                {
                    this.vssDestinationMap = (List)value;
                    return;
                }
        }
    }
}
