package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.DrivePoolEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataPathOpt Java Class definition</p>
*/

@Id(15950116)
@TagId(12)
public class DataPathOpt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY = "library";
        String MEDIA_AGENT = "mediaAgent";
        String DRIVE_POOL = "drivePool";
        String DRIVE = "drive";
        String SPARE_GROUP = "spareGroup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", 306981929, "DrivePoolEntity", 0, 0, 0, false, false, false, true, 0, 8442054, false, false);
        BinaryFieldDef Drive = new BinaryFieldDef(Fields.DRIVE, "", "", 304628205, "DriveEntity", 0, 0, 0, false, false, false, true, 0, 11966858, false, false);
        BinaryFieldDef SpareGroup = new BinaryFieldDef(Fields.SPARE_GROUP, "", "", 310691221, "SpareMediaGroupEntity", 0, 0, 0, false, false, false, true, 0, 4080104, false, false);
    }

    protected LibraryEntity  library = null;
    protected MediaAgentEntity  mediaAgent = null;
    protected DrivePoolEntity  drivePool = null;
    protected DriveEntity  drive = null;
    protected SpareMediaGroupEntity  spareGroup = null;

    public DataPathOpt()
    {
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
    *Gets the value of the 'MediaAgent' property.
    */ 
    public MediaAgentEntity getMediaAgent(boolean checkNull)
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
    public MediaAgentEntity getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(MediaAgentEntity mediaAgent)
    {
        MediaAgentEntity _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'DrivePool' property.
    */ 
    public DrivePoolEntity getDrivePool(boolean checkNull)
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
    public DrivePoolEntity getDrivePool()
    {
        if(drivePool == null)
        {
            drivePool = new DrivePoolEntity();
        }
        return drivePool;
    }

   /**
    *Sets the value of the 'DrivePool' property.
    */   
    public void setDrivePool(DrivePoolEntity drivePool)
    {
        DrivePoolEntity _oldDrivePool = this.drivePool;
        this.drivePool = drivePool;
        firePropertyChange(Fields.DRIVE_POOL, _oldDrivePool, this.drivePool); 
    }

   /**
    *Gets the value of the 'Drive' property.
    */ 
    public DriveEntity getDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getDrive();
        }
        else{
            return drive;
        }
    }

   /**
    *Gets the value of the 'Drive' property.
    */      
    public DriveEntity getDrive()
    {
        if(drive == null)
        {
            drive = new DriveEntity();
        }
        return drive;
    }

   /**
    *Sets the value of the 'Drive' property.
    */   
    public void setDrive(DriveEntity drive)
    {
        DriveEntity _oldDrive = this.drive;
        this.drive = drive;
        firePropertyChange(Fields.DRIVE, _oldDrive, this.drive); 
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */ 
    public SpareMediaGroupEntity getSpareGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpareGroup();
        }
        else{
            return spareGroup;
        }
    }

   /**
    *Gets the value of the 'SpareGroup' property.
    */      
    public SpareMediaGroupEntity getSpareGroup()
    {
        if(spareGroup == null)
        {
            spareGroup = new SpareMediaGroupEntity();
        }
        return spareGroup;
    }

   /**
    *Sets the value of the 'SpareGroup' property.
    */   
    public void setSpareGroup(SpareMediaGroupEntity spareGroup)
    {
        SpareMediaGroupEntity _oldSpareGroup = this.spareGroup;
        this.spareGroup = spareGroup;
        firePropertyChange(Fields.SPARE_GROUP, _oldSpareGroup, this.spareGroup); 
    }

   /**
    *Gets the names of the fields declared in the DATAPATHOPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.DRIVE);
        allFields.add(Fields.SPARE_GROUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATAPATHOPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.Drive);
        fDefList.add(FieldDefs.SpareGroup);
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
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 4080104)
                    return FieldDefs.SpareGroup;
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11966858)
                    return FieldDefs.Drive;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15950116;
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
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 4080104)
                        return this.spareGroup;
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11966858)
                        return this.drive;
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
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 4:
                if (id == 4080104)
                {
                    this.spareGroup = (SpareMediaGroupEntity)value;
                    return;
                }
                if (id == 8442054)
                {
                    this.drivePool = (DrivePoolEntity)value;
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
            case 8:
                if (id == 11966858)
                {
                    this.drive = (DriveEntity)value;
                    return;
                }
        }
    }
}
