package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ChangeCopyDataPathReq Java Class definition</p>
*/

@Id(12521098)
@TagId(30)
public class ChangeCopyDataPathReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
        String DRIVE_POOL = "drivePool";
        String SPARE_MEDIA_GROUP = "spareMediaGroup";
        String LIBRARY = "library";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 503644178, "ArchiveGroupCopy", 0, 0, 0, false, false, false, true, 0, 4242418, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", 519237798, "DrivePool", 0, 0, 0, false, false, false, true, 0, 8442054, false, false);
        BinaryFieldDef SpareMediaGroup = new BinaryFieldDef(Fields.SPARE_MEDIA_GROUP, "", "", 507906834, "SpareMediaGroup", 0, 0, 0, false, false, false, true, 0, 11752242, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 505461915, "Library", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
    }

    protected CommCell  commCell = null;
    protected ArchiveGroupCopy  archiveGroupCopy = null;
    protected DrivePool  drivePool = null;
    protected SpareMediaGroup  spareMediaGroup = null;
    protected Library  library = null;

    public ChangeCopyDataPathReq()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
        CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */ 
    public ArchiveGroupCopy getArchiveGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroupCopy();
        }
        else{
            return archiveGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */      
    public ArchiveGroupCopy getArchiveGroupCopy()
    {
        if(archiveGroupCopy == null)
        {
            archiveGroupCopy = new ArchiveGroupCopy();
        }
        return archiveGroupCopy;
    }

   /**
    *Sets the value of the 'ArchiveGroupCopy' property.
    */   
    public void setArchiveGroupCopy(ArchiveGroupCopy archiveGroupCopy)
    {
        ArchiveGroupCopy _oldArchiveGroupCopy = this.archiveGroupCopy;
        this.archiveGroupCopy = archiveGroupCopy;
        firePropertyChange(Fields.ARCHIVE_GROUP_COPY, _oldArchiveGroupCopy, this.archiveGroupCopy); 
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */ 
    public DrivePool getDrivePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrivePool();
        }
        else{
            return drivePool;
        }
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */      
    public DrivePool getDrivePool()
    {
        if(drivePool == null)
        {
            drivePool = new DrivePool();
        }
        return drivePool;
    }

   /**
    *Sets the value of the 'DrivePool' property.
    */   
    public void setDrivePool(DrivePool drivePool)
    {
        DrivePool _oldDrivePool = this.drivePool;
        this.drivePool = drivePool;
        firePropertyChange(Fields.DRIVE_POOL, _oldDrivePool, this.drivePool); 
    }

   /**
    *Gets the value of the 'SpareMediaGroup' property.
    */ 
    public SpareMediaGroup getSpareMediaGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareMediaGroup();
        }
        else{
            return spareMediaGroup;
        }
    }

   /**
    *Gets the value of the 'SpareMediaGroup' property.
    */      
    public SpareMediaGroup getSpareMediaGroup()
    {
        if(spareMediaGroup == null)
        {
            spareMediaGroup = new SpareMediaGroup();
        }
        return spareMediaGroup;
    }

   /**
    *Sets the value of the 'SpareMediaGroup' property.
    */   
    public void setSpareMediaGroup(SpareMediaGroup spareMediaGroup)
    {
        SpareMediaGroup _oldSpareMediaGroup = this.spareMediaGroup;
        this.spareMediaGroup = spareMediaGroup;
        firePropertyChange(Fields.SPARE_MEDIA_GROUP, _oldSpareMediaGroup, this.spareMediaGroup); 
    }

   /**
    *Gets the value of the 'Library' property.
    */ 
    public Library getLibrary(boolean checkNull)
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
    public Library getLibrary()
    {
        if(library == null)
        {
            library = new Library();
        }
        return library;
    }

   /**
    *Sets the value of the 'Library' property.
    */   
    public void setLibrary(Library library)
    {
        Library _oldLibrary = this.library;
        this.library = library;
        firePropertyChange(Fields.LIBRARY, _oldLibrary, this.library); 
    }

   /**
    *Gets the names of the fields declared in the CHANGECOPYDATAPATHREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.SPARE_MEDIA_GROUP);
        allFields.add(Fields.LIBRARY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CHANGECOPYDATAPATHREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.ArchiveGroupCopy);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.SpareMediaGroup);
        fDefList.add(FieldDefs.Library);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 2:
                if (id == 11752242)
                    return FieldDefs.SpareMediaGroup;
            case 4:
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4242418)
                    return FieldDefs.ArchiveGroupCopy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12521098;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 2:
                if (id == 11752242)
                        return this.spareMediaGroup;
            case 4:
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4242418)
                        return this.archiveGroupCopy;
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
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 2:
                if (id == 11752242)
                {
                    this.spareMediaGroup = (SpareMediaGroup)value;
                    return;
                }
            case 4:
                if (id == 8442054)
                {
                    this.drivePool = (DrivePool)value;
                    return;
                }
            case 5:
                if (id == 15213755)
                {
                    this.library = (Library)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4242418)
                {
                    this.archiveGroupCopy = (ArchiveGroupCopy)value;
                    return;
                }
        }
    }
}
