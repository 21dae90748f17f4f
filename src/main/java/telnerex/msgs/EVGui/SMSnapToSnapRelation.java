package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SMSnapToSnapRelation Java Class definition</p>
*/

@Id(4938853)
@TagId(50)
public class SMSnapToSnapRelation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_COPY = "spCopy";
        String SNAP_TO_SNAP_ID = "snapToSnapId";
        String FLAGS = "flags";
        String SRC_CTRL_HOST_ID = "srcCtrlHostId";
        String SRC_CTRL_HOST_NAME = "srcCtrlHostName";
        String SRC_PATH = "srcPath";
        String TGT_CTRL_HOST_ID = "tgtCtrlHostId";
        String TGT_CTRL_HOST_NAME = "tgtCtrlHostName";
        String TGT_PATH = "tgtPath";
        String RELATION_TYPE = "relationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 308709125, "StoragePolicyCopyEntity", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef SnapToSnapId = new BinaryFieldDef(Fields.SNAP_TO_SNAP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7015114, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef SrcCtrlHostId = new BinaryFieldDef(Fields.SRC_CTRL_HOST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3781682, false, false);
        BinaryFieldDef SrcCtrlHostName = new BinaryFieldDef(Fields.SRC_CTRL_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10467298, false, false);
        BinaryFieldDef SrcPath = new BinaryFieldDef(Fields.SRC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9307177, false, false);
        BinaryFieldDef TgtCtrlHostId = new BinaryFieldDef(Fields.TGT_CTRL_HOST_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4882031, false, false);
        BinaryFieldDef TgtCtrlHostName = new BinaryFieldDef(Fields.TGT_CTRL_HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10938079, false, false);
        BinaryFieldDef TgtPath = new BinaryFieldDef(Fields.TGT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10387494, false, false);
        BinaryFieldDef RelationType = new BinaryFieldDef(Fields.RELATION_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5676886, false, false);
    }

    protected StoragePolicyCopyEntity  spCopy = null;
    protected Integer  snapToSnapId = null;
    protected Integer  flags = null;
    protected String  srcCtrlHostId = null;
    protected String  srcCtrlHostName = null;
    protected String  srcPath = null;
    protected String  tgtCtrlHostId = null;
    protected String  tgtCtrlHostName = null;
    protected String  tgtPath = null;
    protected Integer  relationType = null;

    public SMSnapToSnapRelation()
    {
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public StoragePolicyCopyEntity getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public StoragePolicyCopyEntity getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new StoragePolicyCopyEntity();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(StoragePolicyCopyEntity spCopy)
    {
        StoragePolicyCopyEntity _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'SnapToSnapId' property.
    */ 
    public Integer getSnapToSnapId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapToSnapId();
        }
        else{
            return snapToSnapId;
        }
    }

   /**
    *Gets the value of the 'SnapToSnapId' property.
    */      
    public int getSnapToSnapId()
    {
        if(snapToSnapId == null)
        {
            snapToSnapId = 0;
        }
        return snapToSnapId;
    }

   /**
    *Sets the value of the 'SnapToSnapId' property.
    */   
    public void setSnapToSnapId(int snapToSnapId)
    {
        Integer _oldSnapToSnapId = this.snapToSnapId;
        this.snapToSnapId = snapToSnapId;
        firePropertyChange(Fields.SNAP_TO_SNAP_ID, _oldSnapToSnapId, this.snapToSnapId); 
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
    *Gets the value of the 'SrcCtrlHostId' property.
    */ 
    public String getSrcCtrlHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcCtrlHostId();
        }
        else{
            return srcCtrlHostId;
        }
    }

   /**
    *Gets the value of the 'SrcCtrlHostId' property.
    */      
    public String getSrcCtrlHostId()
    {
        if(srcCtrlHostId == null)
        {
            srcCtrlHostId = "";
        }
        return srcCtrlHostId;
    }

   /**
    *Sets the value of the 'SrcCtrlHostId' property.
    */   
    public void setSrcCtrlHostId(String srcCtrlHostId)
    {
        String _oldSrcCtrlHostId = this.srcCtrlHostId;
        this.srcCtrlHostId = srcCtrlHostId;
        firePropertyChange(Fields.SRC_CTRL_HOST_ID, _oldSrcCtrlHostId, this.srcCtrlHostId); 
    }

   /**
    *Gets the value of the 'SrcCtrlHostName' property.
    */ 
    public String getSrcCtrlHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcCtrlHostName();
        }
        else{
            return srcCtrlHostName;
        }
    }

   /**
    *Gets the value of the 'SrcCtrlHostName' property.
    */      
    public String getSrcCtrlHostName()
    {
        if(srcCtrlHostName == null)
        {
            srcCtrlHostName = "";
        }
        return srcCtrlHostName;
    }

   /**
    *Sets the value of the 'SrcCtrlHostName' property.
    */   
    public void setSrcCtrlHostName(String srcCtrlHostName)
    {
        String _oldSrcCtrlHostName = this.srcCtrlHostName;
        this.srcCtrlHostName = srcCtrlHostName;
        firePropertyChange(Fields.SRC_CTRL_HOST_NAME, _oldSrcCtrlHostName, this.srcCtrlHostName); 
    }

   /**
    *Gets the value of the 'SrcPath' property.
    */ 
    public String getSrcPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrcPath();
        }
        else{
            return srcPath;
        }
    }

   /**
    *Gets the value of the 'SrcPath' property.
    */      
    public String getSrcPath()
    {
        if(srcPath == null)
        {
            srcPath = "";
        }
        return srcPath;
    }

   /**
    *Sets the value of the 'SrcPath' property.
    */   
    public void setSrcPath(String srcPath)
    {
        String _oldSrcPath = this.srcPath;
        this.srcPath = srcPath;
        firePropertyChange(Fields.SRC_PATH, _oldSrcPath, this.srcPath); 
    }

   /**
    *Gets the value of the 'TgtCtrlHostId' property.
    */ 
    public String getTgtCtrlHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTgtCtrlHostId();
        }
        else{
            return tgtCtrlHostId;
        }
    }

   /**
    *Gets the value of the 'TgtCtrlHostId' property.
    */      
    public String getTgtCtrlHostId()
    {
        if(tgtCtrlHostId == null)
        {
            tgtCtrlHostId = "";
        }
        return tgtCtrlHostId;
    }

   /**
    *Sets the value of the 'TgtCtrlHostId' property.
    */   
    public void setTgtCtrlHostId(String tgtCtrlHostId)
    {
        String _oldTgtCtrlHostId = this.tgtCtrlHostId;
        this.tgtCtrlHostId = tgtCtrlHostId;
        firePropertyChange(Fields.TGT_CTRL_HOST_ID, _oldTgtCtrlHostId, this.tgtCtrlHostId); 
    }

   /**
    *Gets the value of the 'TgtCtrlHostName' property.
    */ 
    public String getTgtCtrlHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTgtCtrlHostName();
        }
        else{
            return tgtCtrlHostName;
        }
    }

   /**
    *Gets the value of the 'TgtCtrlHostName' property.
    */      
    public String getTgtCtrlHostName()
    {
        if(tgtCtrlHostName == null)
        {
            tgtCtrlHostName = "";
        }
        return tgtCtrlHostName;
    }

   /**
    *Sets the value of the 'TgtCtrlHostName' property.
    */   
    public void setTgtCtrlHostName(String tgtCtrlHostName)
    {
        String _oldTgtCtrlHostName = this.tgtCtrlHostName;
        this.tgtCtrlHostName = tgtCtrlHostName;
        firePropertyChange(Fields.TGT_CTRL_HOST_NAME, _oldTgtCtrlHostName, this.tgtCtrlHostName); 
    }

   /**
    *Gets the value of the 'TgtPath' property.
    */ 
    public String getTgtPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTgtPath();
        }
        else{
            return tgtPath;
        }
    }

   /**
    *Gets the value of the 'TgtPath' property.
    */      
    public String getTgtPath()
    {
        if(tgtPath == null)
        {
            tgtPath = "";
        }
        return tgtPath;
    }

   /**
    *Sets the value of the 'TgtPath' property.
    */   
    public void setTgtPath(String tgtPath)
    {
        String _oldTgtPath = this.tgtPath;
        this.tgtPath = tgtPath;
        firePropertyChange(Fields.TGT_PATH, _oldTgtPath, this.tgtPath); 
    }

   /**
    *Gets the value of the 'RelationType' property.
    */ 
    public Integer getRelationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelationType();
        }
        else{
            return relationType;
        }
    }

   /**
    *Gets the value of the 'RelationType' property.
    */      
    public int getRelationType()
    {
        if(relationType == null)
        {
            relationType = 0;
        }
        return relationType;
    }

   /**
    *Sets the value of the 'RelationType' property.
    */   
    public void setRelationType(int relationType)
    {
        Integer _oldRelationType = this.relationType;
        this.relationType = relationType;
        firePropertyChange(Fields.RELATION_TYPE, _oldRelationType, this.relationType); 
    }

   /**
    *Gets the names of the fields declared in the SMSNAPTOSNAPRELATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.SNAP_TO_SNAP_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.SRC_CTRL_HOST_ID);
        allFields.add(Fields.SRC_CTRL_HOST_NAME);
        allFields.add(Fields.SRC_PATH);
        allFields.add(Fields.TGT_CTRL_HOST_ID);
        allFields.add(Fields.TGT_CTRL_HOST_NAME);
        allFields.add(Fields.TGT_PATH);
        allFields.add(Fields.RELATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SMSNAPTOSNAPRELATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.SnapToSnapId);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.SrcCtrlHostId);
        fDefList.add(FieldDefs.SrcCtrlHostName);
        fDefList.add(FieldDefs.SrcPath);
        fDefList.add(FieldDefs.TgtCtrlHostId);
        fDefList.add(FieldDefs.TgtCtrlHostName);
        fDefList.add(FieldDefs.TgtPath);
        fDefList.add(FieldDefs.RelationType);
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
                if (id == 4882031)
                    return FieldDefs.TgtCtrlHostId;
            case 2:
                if (id == 3781682)
                    return FieldDefs.SrcCtrlHostId;
            case 4:
                if (id == 7015114)
                    return FieldDefs.SnapToSnapId;
                if (id == 10387494)
                    return FieldDefs.TgtPath;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 5676886)
                    return FieldDefs.RelationType;
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 9307177)
                    return FieldDefs.SrcPath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10467298)
                    return FieldDefs.SrcCtrlHostName;
            case 9:
                if (id == 10938079)
                    return FieldDefs.TgtCtrlHostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4938853;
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
                if (id == 4882031)
                        return this.tgtCtrlHostId;
            case 2:
                if (id == 3781682)
                        return this.srcCtrlHostId;
            case 4:
                if (id == 7015114)
                        return this.snapToSnapId;
                if (id == 10387494)
                        return this.tgtPath;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 5676886)
                        return this.relationType;
                if (id == 8895346)
                        return this.spCopy;
            case 7:
                if (id == 9307177)
                        return this.srcPath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10467298)
                        return this.srcCtrlHostName;
            case 9:
                if (id == 10938079)
                        return this.tgtCtrlHostName;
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
                if (id == 4882031)
                {
                    this.tgtCtrlHostId = (String)value;
                    return;
                }
            case 2:
                if (id == 3781682)
                {
                    this.srcCtrlHostId = (String)value;
                    return;
                }
            case 4:
                if (id == 7015114)
                {
                    this.snapToSnapId = (Integer)value;
                    return;
                }
                if (id == 10387494)
                {
                    this.tgtPath = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 5676886)
                {
                    this.relationType = (Integer)value;
                    return;
                }
                if (id == 8895346)
                {
                    this.spCopy = (StoragePolicyCopyEntity)value;
                    return;
                }
            case 7:
                if (id == 9307177)
                {
                    this.srcPath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10467298)
                {
                    this.srcCtrlHostName = (String)value;
                    return;
                }
            case 9:
                if (id == 10938079)
                {
                    this.tgtCtrlHostName = (String)value;
                    return;
                }
        }
    }
}
