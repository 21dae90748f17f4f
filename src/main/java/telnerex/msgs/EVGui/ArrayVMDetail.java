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
* <p>Description: ArrayVMDetail Java Class definition</p>
*/

@Id(1581857)
@TagId(50)
public class ArrayVMDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String ALLOTED_SPACE_MB = "allotedSpaceMb";
        String DATA_USED_SPACE_MB = "dataUsedSpaceMb";
        String SNAPSHOT_USED_SPACE_MB = "snapshotUsedSpaceMb";
        String OTHER_FILES_SPACE_MB = "otherFilesSpaceMb";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 839045123, "Entity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef AllotedSpaceMb = new BinaryFieldDef(Fields.ALLOTED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15820566, false, false);
        BinaryFieldDef DataUsedSpaceMb = new BinaryFieldDef(Fields.DATA_USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10053812, false, false);
        BinaryFieldDef SnapshotUsedSpaceMb = new BinaryFieldDef(Fields.SNAPSHOT_USED_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9211482, false, false);
        BinaryFieldDef OtherFilesSpaceMb = new BinaryFieldDef(Fields.OTHER_FILES_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8979956, false, false);
    }

    protected Entity  entity = null;
    protected Long  allotedSpaceMb = null;
    protected Long  dataUsedSpaceMb = null;
    protected Long  snapshotUsedSpaceMb = null;
    protected Long  otherFilesSpaceMb = null;

    public ArrayVMDetail()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public Entity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public Entity getEntity()
    {
        if(entity == null)
        {
            entity = new Entity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(Entity entity)
    {
        Entity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'AllotedSpaceMb' property.
    */ 
    public Long getAllotedSpaceMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllotedSpaceMb();
        }
        else{
            return allotedSpaceMb;
        }
    }

   /**
    *Gets the value of the 'AllotedSpaceMb' property.
    */      
    public long getAllotedSpaceMb()
    {
        if(allotedSpaceMb == null)
        {
            allotedSpaceMb = 0L;
        }
        return allotedSpaceMb;
    }

   /**
    *Sets the value of the 'AllotedSpaceMb' property.
    */   
    public void setAllotedSpaceMb(long allotedSpaceMb)
    {
        Long _oldAllotedSpaceMb = this.allotedSpaceMb;
        this.allotedSpaceMb = allotedSpaceMb;
        firePropertyChange(Fields.ALLOTED_SPACE_MB, _oldAllotedSpaceMb, this.allotedSpaceMb); 
    }

   /**
    *Gets the value of the 'DataUsedSpaceMb' property.
    */ 
    public Long getDataUsedSpaceMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataUsedSpaceMb();
        }
        else{
            return dataUsedSpaceMb;
        }
    }

   /**
    *Gets the value of the 'DataUsedSpaceMb' property.
    */      
    public long getDataUsedSpaceMb()
    {
        if(dataUsedSpaceMb == null)
        {
            dataUsedSpaceMb = 0L;
        }
        return dataUsedSpaceMb;
    }

   /**
    *Sets the value of the 'DataUsedSpaceMb' property.
    */   
    public void setDataUsedSpaceMb(long dataUsedSpaceMb)
    {
        Long _oldDataUsedSpaceMb = this.dataUsedSpaceMb;
        this.dataUsedSpaceMb = dataUsedSpaceMb;
        firePropertyChange(Fields.DATA_USED_SPACE_MB, _oldDataUsedSpaceMb, this.dataUsedSpaceMb); 
    }

   /**
    *Gets the value of the 'SnapshotUsedSpaceMb' property.
    */ 
    public Long getSnapshotUsedSpaceMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapshotUsedSpaceMb();
        }
        else{
            return snapshotUsedSpaceMb;
        }
    }

   /**
    *Gets the value of the 'SnapshotUsedSpaceMb' property.
    */      
    public long getSnapshotUsedSpaceMb()
    {
        if(snapshotUsedSpaceMb == null)
        {
            snapshotUsedSpaceMb = 0L;
        }
        return snapshotUsedSpaceMb;
    }

   /**
    *Sets the value of the 'SnapshotUsedSpaceMb' property.
    */   
    public void setSnapshotUsedSpaceMb(long snapshotUsedSpaceMb)
    {
        Long _oldSnapshotUsedSpaceMb = this.snapshotUsedSpaceMb;
        this.snapshotUsedSpaceMb = snapshotUsedSpaceMb;
        firePropertyChange(Fields.SNAPSHOT_USED_SPACE_MB, _oldSnapshotUsedSpaceMb, this.snapshotUsedSpaceMb); 
    }

   /**
    *Gets the value of the 'OtherFilesSpaceMb' property.
    */ 
    public Long getOtherFilesSpaceMb(boolean checkNull)
    {
        if(checkNull)
        {
            return getOtherFilesSpaceMb();
        }
        else{
            return otherFilesSpaceMb;
        }
    }

   /**
    *Gets the value of the 'OtherFilesSpaceMb' property.
    */      
    public long getOtherFilesSpaceMb()
    {
        if(otherFilesSpaceMb == null)
        {
            otherFilesSpaceMb = 0L;
        }
        return otherFilesSpaceMb;
    }

   /**
    *Sets the value of the 'OtherFilesSpaceMb' property.
    */   
    public void setOtherFilesSpaceMb(long otherFilesSpaceMb)
    {
        Long _oldOtherFilesSpaceMb = this.otherFilesSpaceMb;
        this.otherFilesSpaceMb = otherFilesSpaceMb;
        firePropertyChange(Fields.OTHER_FILES_SPACE_MB, _oldOtherFilesSpaceMb, this.otherFilesSpaceMb); 
    }

   /**
    *Gets the names of the fields declared in the ARRAYVMDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.ALLOTED_SPACE_MB);
        allFields.add(Fields.DATA_USED_SPACE_MB);
        allFields.add(Fields.SNAPSHOT_USED_SPACE_MB);
        allFields.add(Fields.OTHER_FILES_SPACE_MB);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ARRAYVMDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.AllotedSpaceMb);
        fDefList.add(FieldDefs.DataUsedSpaceMb);
        fDefList.add(FieldDefs.SnapshotUsedSpaceMb);
        fDefList.add(FieldDefs.OtherFilesSpaceMb);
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
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 9211482)
                    return FieldDefs.SnapshotUsedSpaceMb;
                if (id == 10053812)
                    return FieldDefs.DataUsedSpaceMb;
            case 6:
                if (id == 8979956)
                    return FieldDefs.OtherFilesSpaceMb;
                if (id == 15820566)
                    return FieldDefs.AllotedSpaceMb;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1581857;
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
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 9211482)
                        return this.snapshotUsedSpaceMb;
                if (id == 10053812)
                        return this.dataUsedSpaceMb;
            case 6:
                if (id == 8979956)
                        return this.otherFilesSpaceMb;
                if (id == 15820566)
                        return this.allotedSpaceMb;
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
                if (id == 10347491)
                {
                    this.entity = (Entity)value;
                    return;
                }
            case 2:
                if (id == 9211482)
                {
                    this.snapshotUsedSpaceMb = (Long)value;
                    return;
                }
                if (id == 10053812)
                {
                    this.dataUsedSpaceMb = (Long)value;
                    return;
                }
            case 6:
                if (id == 8979956)
                {
                    this.otherFilesSpaceMb = (Long)value;
                    return;
                }
                if (id == 15820566)
                {
                    this.allotedSpaceMb = (Long)value;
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
