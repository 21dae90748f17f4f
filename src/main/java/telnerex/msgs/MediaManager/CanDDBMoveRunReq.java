package telnerex.msgs.MediaManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CanDDBMoveRunReq Java Class definition</p>
*/

@Id(8735990)
@TagId(10)
public class CanDDBMoveRunReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STORE_ID = "storeId";
        String SUB_STORE_ID = "subStoreId";
        String SOURCE_MA_ID = "sourceMaId";
        String SOURCE_PATH = "sourcePath";
        String TARGET_MA_ID = "targetMAId";
        String TARGET_PATH = "targetPath";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef SourceMaId = new BinaryFieldDef(Fields.SOURCE_MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12408970, false, false);
        BinaryFieldDef SourcePath = new BinaryFieldDef(Fields.SOURCE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12499680, false, false);
        BinaryFieldDef TargetMAId = new BinaryFieldDef(Fields.TARGET_MA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16596704, false, false);
        BinaryFieldDef TargetPath = new BinaryFieldDef(Fields.TARGET_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16718166, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected String  storeId = null;
    protected Integer  subStoreId = null;
    protected Integer  sourceMaId = null;
    protected String  sourcePath = null;
    protected Integer  targetMAId = null;
    protected String  targetPath = null;
    protected Integer  flags = null;

    public CanDDBMoveRunReq()
    {
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public String getStoreId(boolean checkNull)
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
    public String getStoreId()
    {
        if(storeId == null)
        {
            storeId = "";
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(String storeId)
    {
        String _oldStoreId = this.storeId;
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
    *Gets the value of the 'SourceMaId' property.
    */ 
    public Integer getSourceMaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceMaId();
        }
        else{
            return sourceMaId;
        }
    }

   /**
    *Gets the value of the 'SourceMaId' property.
    */      
    public int getSourceMaId()
    {
        if(sourceMaId == null)
        {
            sourceMaId = 0;
        }
        return sourceMaId;
    }

   /**
    *Sets the value of the 'SourceMaId' property.
    */   
    public void setSourceMaId(int sourceMaId)
    {
        Integer _oldSourceMaId = this.sourceMaId;
        this.sourceMaId = sourceMaId;
        firePropertyChange(Fields.SOURCE_MA_ID, _oldSourceMaId, this.sourceMaId); 
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */ 
    public String getSourcePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePath();
        }
        else{
            return sourcePath;
        }
    }

   /**
    *Gets the value of the 'SourcePath' property.
    */      
    public String getSourcePath()
    {
        if(sourcePath == null)
        {
            sourcePath = "";
        }
        return sourcePath;
    }

   /**
    *Sets the value of the 'SourcePath' property.
    */   
    public void setSourcePath(String sourcePath)
    {
        String _oldSourcePath = this.sourcePath;
        this.sourcePath = sourcePath;
        firePropertyChange(Fields.SOURCE_PATH, _oldSourcePath, this.sourcePath); 
    }

   /**
    *Gets the value of the 'TargetMAId' property.
    */ 
    public Integer getTargetMAId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetMAId();
        }
        else{
            return targetMAId;
        }
    }

   /**
    *Gets the value of the 'TargetMAId' property.
    */      
    public int getTargetMAId()
    {
        if(targetMAId == null)
        {
            targetMAId = 0;
        }
        return targetMAId;
    }

   /**
    *Sets the value of the 'TargetMAId' property.
    */   
    public void setTargetMAId(int targetMAId)
    {
        Integer _oldTargetMAId = this.targetMAId;
        this.targetMAId = targetMAId;
        firePropertyChange(Fields.TARGET_MA_ID, _oldTargetMAId, this.targetMAId); 
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */ 
    public String getTargetPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetPath();
        }
        else{
            return targetPath;
        }
    }

   /**
    *Gets the value of the 'TargetPath' property.
    */      
    public String getTargetPath()
    {
        if(targetPath == null)
        {
            targetPath = "";
        }
        return targetPath;
    }

   /**
    *Sets the value of the 'TargetPath' property.
    */   
    public void setTargetPath(String targetPath)
    {
        String _oldTargetPath = this.targetPath;
        this.targetPath = targetPath;
        firePropertyChange(Fields.TARGET_PATH, _oldTargetPath, this.targetPath); 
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
    *Gets the names of the fields declared in the CANDDBMOVERUNREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STORE_ID);
        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.SOURCE_MA_ID);
        allFields.add(Fields.SOURCE_PATH);
        allFields.add(Fields.TARGET_MA_ID);
        allFields.add(Fields.TARGET_PATH);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CANDDBMOVERUNREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StoreId);
        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.SourceMaId);
        fDefList.add(FieldDefs.SourcePath);
        fDefList.add(FieldDefs.TargetMAId);
        fDefList.add(FieldDefs.TargetPath);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 12408970)
                    return FieldDefs.SourceMaId;
                if (id == 12499680)
                    return FieldDefs.SourcePath;
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
                if (id == 16596704)
                    return FieldDefs.TargetMAId;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 16718166)
                    return FieldDefs.TargetPath;
            case 7:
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
        return 8735990;
    }

    public int getTagIdValue() 
    {
        return 10;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12408970)
                        return this.sourceMaId;
                if (id == 12499680)
                        return this.sourcePath;
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
                if (id == 16596704)
                        return this.targetMAId;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 16718166)
                        return this.targetPath;
            case 7:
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
            case 0:
                if (id == 12408970)
                {
                    this.sourceMaId = (Integer)value;
                    return;
                }
                if (id == 12499680)
                {
                    this.sourcePath = (String)value;
                    return;
                }
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
                if (id == 16596704)
                {
                    this.targetMAId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 16718166)
                {
                    this.targetPath = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11554268)
                {
                    this.storeId = (String)value;
                    return;
                }
        }
    }
}
