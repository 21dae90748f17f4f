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
* <p>Description: BigtableRestoreItem Java Class definition</p>
*/

@Id(11185907)
@TagId(12)
public class BigtableRestoreItem extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SRC_ENTITY = "srcEntity";
        String DEST_ENTITY = "destEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SrcEntity = new BinaryFieldDef(Fields.SRC_ENTITY, "", "", 211394499, "BigtableRestoreEntity", 0, 0, 0, false, false, false, true, 0, 1020647, false, false);
        BinaryFieldDef DestEntity = new BinaryFieldDef(Fields.DEST_ENTITY, "", "", 211394499, "BigtableRestoreEntity", 0, 0, 0, false, false, false, true, 0, 2936101, false, false);
    }

    protected BigtableRestoreEntity  srcEntity = null;
    protected BigtableRestoreEntity  destEntity = null;

    public BigtableRestoreItem()
    {
    }

   /**
    *Gets the value of the 'SrcEntity' property.
    */ 
    public BigtableRestoreEntity getSrcEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcEntity();
        }
        else{
            return srcEntity;
        }
    }

   /**
    *Gets the value of the 'SrcEntity' property.
    */      
    public BigtableRestoreEntity getSrcEntity()
    {
        if(srcEntity == null)
        {
            srcEntity = new BigtableRestoreEntity();
        }
        return srcEntity;
    }

   /**
    *Sets the value of the 'SrcEntity' property.
    */   
    public void setSrcEntity(BigtableRestoreEntity srcEntity)
    {
        BigtableRestoreEntity _oldSrcEntity = this.srcEntity;
        this.srcEntity = srcEntity;
        firePropertyChange(Fields.SRC_ENTITY, _oldSrcEntity, this.srcEntity); 
    }

   /**
    *Gets the value of the 'DestEntity' property.
    */ 
    public BigtableRestoreEntity getDestEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestEntity();
        }
        else{
            return destEntity;
        }
    }

   /**
    *Gets the value of the 'DestEntity' property.
    */      
    public BigtableRestoreEntity getDestEntity()
    {
        if(destEntity == null)
        {
            destEntity = new BigtableRestoreEntity();
        }
        return destEntity;
    }

   /**
    *Sets the value of the 'DestEntity' property.
    */   
    public void setDestEntity(BigtableRestoreEntity destEntity)
    {
        BigtableRestoreEntity _oldDestEntity = this.destEntity;
        this.destEntity = destEntity;
        firePropertyChange(Fields.DEST_ENTITY, _oldDestEntity, this.destEntity); 
    }

   /**
    *Gets the names of the fields declared in the BIGTABLERESTOREITEM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SRC_ENTITY);
        allFields.add(Fields.DEST_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BIGTABLERESTOREITEM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SrcEntity);
        fDefList.add(FieldDefs.DestEntity);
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
                if (id == 2936101)
                    return FieldDefs.DestEntity;
            case 7:
                if (id == 1020647)
                    return FieldDefs.SrcEntity;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11185907;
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
                if (id == 2936101)
                        return this.destEntity;
            case 7:
                if (id == 1020647)
                        return this.srcEntity;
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
                if (id == 2936101)
                {
                    this.destEntity = (BigtableRestoreEntity)value;
                    return;
                }
            case 7:
                if (id == 1020647)
                {
                    this.srcEntity = (BigtableRestoreEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
