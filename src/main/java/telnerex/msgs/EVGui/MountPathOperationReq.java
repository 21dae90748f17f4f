package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MountPathEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MountPathOperationReq Java Class definition</p>
*/

@Id(10175637)
@TagId(50)
public class MountPathOperationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MOUNT_PATH = "mountPath";
        String LIBRARY = "library";
        String OPERATION_TYPE = "operationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MountPath = new BinaryFieldDef(Fields.MOUNT_PATH, "", "", 309725505, "MountPathEntity", 0, 0, 0, false, false, false, true, 0, 3956702, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 852394531, "MountPathOperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
    }

    protected MountPathEntity  mountPath = null;
    protected LibraryEntity  library = null;
    protected MountPathOperationType  operationType = null;

    public MountPathOperationReq()
    {
    }

   /**
    *Gets the value of the 'MountPath' property.
    */ 
    public MountPathEntity getMountPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPath();
        }
        else{
            return mountPath;
        }
    }

   /**
    *Gets the value of the 'MountPath' property.
    */      
    public MountPathEntity getMountPath()
    {
        if(mountPath == null)
        {
            mountPath = new MountPathEntity();
        }
        return mountPath;
    }

   /**
    *Sets the value of the 'MountPath' property.
    */   
    public void setMountPath(MountPathEntity mountPath)
    {
        MountPathEntity _oldMountPath = this.mountPath;
        this.mountPath = mountPath;
        firePropertyChange(Fields.MOUNT_PATH, _oldMountPath, this.mountPath); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public LibraryEntity getLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrary();
        }
        else{
            return library;
        }
    }

   /**
    *Gets the value of the 'Library' property.
    */      
    public LibraryEntity getLibrary()
    {
        if(library == null)
        {
            library = new LibraryEntity();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(LibraryEntity library)
    {
        LibraryEntity _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the value of the 'OperationType' property.
    */ 
    public MountPathOperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public MountPathOperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(MountPathOperationType operationType)
    {
        MountPathOperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
    }

   /**
    *Gets the names of the fields declared in the MOUNTPATHOPERATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MOUNT_PATH);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MOUNTPATHOPERATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MountPath);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.OperationType);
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
            case 2:
                if (id == 3956702)
                    return FieldDefs.MountPath;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10175637;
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
            case 2:
                if (id == 3956702)
                        return this.mountPath;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 5:
                if (id == 15213755)
                        return this.library;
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
            case 2:
                if (id == 3956702)
                {
                    this.mountPath = (MountPathEntity)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (MountPathOperationType)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (LibraryEntity)value;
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
