package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathPerCommcellId Java Class definition</p>
*/

@Id(1128968)
@TagId(12)
public class MountPathPerCommcellId extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SOURCE_COMMCELL = "sourceCommcell";
        String MOUNT_PATHS = "mountPaths";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SourceCommcell = new BinaryFieldDef(Fields.SOURCE_COMMCELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 13718441, false, false);
        BinaryFieldDef MountPaths = new BinaryFieldDef(Fields.MOUNT_PATHS, "", "", 212118718, "MountPathMap", 0, 0, 0, true, false, false, true, 0, 5217365, false, false);
    }

    protected CommCellEntity  sourceCommcell = null;
    protected List<MountPathMap>  mountPaths = null;

    public MountPathPerCommcellId()
    {
    }

   /**
    *Gets the value of the 'SourceCommcell' property.
    */ 
    public CommCellEntity getSourceCommcell(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceCommcell();
        }
        else{
            return sourceCommcell;
        }
    }

   /**
    *Gets the value of the 'SourceCommcell' property.
    */      
    public CommCellEntity getSourceCommcell()
    {
        if(sourceCommcell == null)
        {
            sourceCommcell = new CommCellEntity();
        }
        return sourceCommcell;
    }

   /**
    *Sets the value of the 'SourceCommcell' property.
    */   
    public void setSourceCommcell(CommCellEntity sourceCommcell)
    {
        CommCellEntity _oldSourceCommcell = this.sourceCommcell;
        this.sourceCommcell = sourceCommcell;
        firePropertyChange(Fields.SOURCE_COMMCELL, _oldSourceCommcell, this.sourceCommcell); 
    }

   /**
    *Gets the value of the 'MountPaths' property.
    */ 
    public List<MountPathMap> getMountPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPaths();
        }
        else{
            return mountPaths;
        }
    }

   /**
    *Gets the value of the 'MountPaths' property.
    */      
    public List<MountPathMap> getMountPaths()
    {
        if(mountPaths == null)
        {
            mountPaths = new ArrayList<MountPathMap>();
        }
        return mountPaths;
    }

   /**
    *Sets the value of the 'MountPaths' property.
    */   
    public void setMountPaths(List<MountPathMap> mountPaths)
    {
        List<MountPathMap> _oldMountPaths = this.mountPaths;
        this.mountPaths = mountPaths;
        firePropertyChange(Fields.MOUNT_PATHS, _oldMountPaths, this.mountPaths); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHPERCOMMCELLID class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SOURCE_COMMCELL);
        allFields.add(Fields.MOUNT_PATHS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHPERCOMMCELLID object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SourceCommcell);
        fDefList.add(FieldDefs.MountPaths);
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
                if (id == 13718441)
                    return FieldDefs.SourceCommcell;
            case 5:
                if (id == 5217365)
                    return FieldDefs.MountPaths;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1128968;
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
                if (id == 13718441)
                        return this.sourceCommcell;
            case 5:
                if (id == 5217365)
                        return this.mountPaths;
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
                if (id == 13718441)
                {
                    this.sourceCommcell = (CommCellEntity)value;
                    return;
                }
            case 5:
                if (id == 5217365)
                {
                    this.mountPaths = (List)value;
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
