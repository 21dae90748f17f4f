package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVGui.GetEncryptedString;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MountPathEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LibraryOption Java Class definition</p>
*/

@Id(3739888)
@TagId(12)
public class LibraryOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OPERATION = "operation";
        String MEDIA = "media";
        String LIBRARY = "library";
        String CATALOG_MEDIA = "catalogMedia";
        String DRIVE_IDS = "driveIds";
        String MEDIA_AGENT = "mediaAgent";
        String CATALOG_PREFIX = "catalogPrefix";
        String MEDIA_PASSWORD = "mediaPassword";
        String DISCOVER_NEW_MEDIA_OPTION = "discoverNewMediaOption";
        String DISCOVER_NEW_MEDIA_BY_SLOT = "discoverNewMediaBySlot";
        String COMMCELL_ID = "commcellId";
        String VALIDATION_FLAGS = "validationFlags";
        String VALIDATTION_RESERVED_FLAGS = "validattionReservedFlags";
        String JOB_TYPE_ID = "jobTypeId";
        String ORIG_JOB_ID = "origJobId";
        String MAGNETIC_LIBRARY_MAINTANANCE_OPTION = "magneticLibraryMaintananceOption";
        String VERIFY_MEDIA = "verifyMedia";
        String STAMP_MEDIA = "stampMedia";
        String DISCOVER_BLIND_MEDIA = "discoverBlindMedia";
        String RECALL_MEDIA = "recallMedia";
        String MOVE_MP_OPTION = "moveMPOption";
        String ERASE_MEDIA = "eraseMedia";
        String TAPE2_TAPE_COPY_OPTION = "tape2TapeCopyOption";
        String CLEAN_DRIVES_OPTION = "cleanDrivesOption";
        String INVENTORY_OPTION = "inventoryOption";
        String VALIDATE_DRIVE = "validateDrive";
        String DDB_MOVE_OPTION = "ddbMoveOption";
        String MOUNTPATH_IDS = "mountpathIds";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Operation = new BinaryFieldDef(Fields.OPERATION, "", "", 206885990, "LibraryOperationType", 0, 0, 0, false, true, false, false, 0, 1758567, false, false);
        BinaryFieldDef Media = new BinaryFieldDef(Fields.MEDIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 3108836, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef CatalogMedia = new BinaryFieldDef(Fields.CATALOG_MEDIA, "", "", 207461227, "CatalogMedia", 0, 0, 0, false, false, false, true, 0, 9586507, false, false);
        BinaryFieldDef DriveIds = new BinaryFieldDef(Fields.DRIVE_IDS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 5677262, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef CatalogPrefix = new BinaryFieldDef(Fields.CATALOG_PREFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9226251, false, false);
        BinaryFieldDef MediaPassword = new BinaryFieldDef(Fields.MEDIA_PASSWORD, "", "", 1611051231, "GetEncryptedString", 0, 0, 0, true, false, false, true, 0, 10971807, false, false);
        BinaryFieldDef DiscoverNewMediaOption = new BinaryFieldDef(Fields.DISCOVER_NEW_MEDIA_OPTION, "", "", 214403106, "DiscoverNewMediaOption", 0, 0, 0, false, false, false, true, 0, 8313858, false, false);
        BinaryFieldDef DiscoverNewMediaBySlot = new BinaryFieldDef(Fields.DISCOVER_NEW_MEDIA_BY_SLOT, "", "", 201877154, "DiscoverNewMediaBySlot", 0, 0, 0, false, false, false, true, 0, 12565122, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef ValidationFlags = new BinaryFieldDef(Fields.VALIDATION_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7149966, false, false);
        BinaryFieldDef ValidattionReservedFlags = new BinaryFieldDef(Fields.VALIDATTION_RESERVED_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5718076, false, false);
        BinaryFieldDef JobTypeId = new BinaryFieldDef(Fields.JOB_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5224466, false, false);
        BinaryFieldDef OrigJobId = new BinaryFieldDef(Fields.ORIG_JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6966263, false, false);
        BinaryFieldDef MagneticLibraryMaintananceOption = new BinaryFieldDef(Fields.MAGNETIC_LIBRARY_MAINTANANCE_OPTION, "", "", 213620405, "MagneticLibraryMaintananceOption", 0, 0, 0, false, false, false, true, 0, 12817045, false, false);
        BinaryFieldDef VerifyMedia = new BinaryFieldDef(Fields.VERIFY_MEDIA, "", "", 205849291, "VerifyMedia", 0, 0, 0, false, false, false, true, 0, 14375659, false, false);
        BinaryFieldDef StampMedia = new BinaryFieldDef(Fields.STAMP_MEDIA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14982625, false, false);
        BinaryFieldDef DiscoverBlindMedia = new BinaryFieldDef(Fields.DISCOVER_BLIND_MEDIA, "", "", 208805496, "DiscoverBlindMedia", 0, 0, 0, false, false, false, true, 0, 11428440, false, false);
        BinaryFieldDef RecallMedia = new BinaryFieldDef(Fields.RECALL_MEDIA, "", "", 215790387, "RecallMedia", 0, 0, 0, false, false, false, true, 0, 7539539, false, false);
        BinaryFieldDef MoveMPOption = new BinaryFieldDef(Fields.MOVE_MP_OPTION, "", "", 204150276, "MountPathMoveOption", 0, 0, 0, false, false, false, true, 0, 8606409, false, false);
        BinaryFieldDef EraseMedia = new BinaryFieldDef(Fields.ERASE_MEDIA, "", "", 214532350, "EraseMedia", 0, 0, 0, false, false, false, true, 0, 16229598, false, false);
        BinaryFieldDef Tape2TapeCopyOption = new BinaryFieldDef(Fields.TAPE2_TAPE_COPY_OPTION, "", "", 212827740, "Tape2TapeCopyOption", 0, 0, 0, false, false, false, true, 0, 16496252, false, false);
        BinaryFieldDef CleanDrivesOption = new BinaryFieldDef(Fields.CLEAN_DRIVES_OPTION, "", "", 202026695, "CleanDrivesOption", 0, 0, 0, false, false, false, true, 0, 4615911, false, false);
        BinaryFieldDef InventoryOption = new BinaryFieldDef(Fields.INVENTORY_OPTION, "", "", 215535825, "InventoryOption", 0, 0, 0, false, false, false, true, 0, 4593905, false, false);
        BinaryFieldDef ValidateDrive = new BinaryFieldDef(Fields.VALIDATE_DRIVE, "", "", 211549684, "ValidateDrive", 0, 0, 0, false, false, false, true, 0, 16567828, false, false);
        BinaryFieldDef DdbMoveOption = new BinaryFieldDef(Fields.DDB_MOVE_OPTION, "", "", 206662920, "DdbMoveOption", 0, 0, 0, false, false, false, true, 0, 11681064, false, false);
        BinaryFieldDef MountpathIds = new BinaryFieldDef(Fields.MOUNTPATH_IDS, "", "", 309725505, "MountPathEntity", 0, 0, 0, true, false, false, true, 0, 10531354, false, false);
    }

    protected LibraryOperationType  operation = null;
    protected List  media = null;
    protected LibraryEntity  library = null;
    protected CatalogMedia  catalogMedia = null;
    protected List  driveIds = null;
    protected MediaAgentEntity  mediaAgent = null;
    protected String  catalogPrefix = null;
    protected List<GetEncryptedString>  mediaPassword = null;
    protected DiscoverNewMediaOption  discoverNewMediaOption = null;
    protected DiscoverNewMediaBySlot  discoverNewMediaBySlot = null;
    protected Integer  commcellId = null;
    protected Integer  validationFlags = null;
    protected Integer  validattionReservedFlags = null;
    protected Integer  jobTypeId = null;
    protected Integer  origJobId = null;
    protected MagneticLibraryMaintananceOption  magneticLibraryMaintananceOption = null;
    protected VerifyMedia  verifyMedia = null;
    protected String  stampMedia = null;
    protected DiscoverBlindMedia  discoverBlindMedia = null;
    protected RecallMedia  recallMedia = null;
    protected MountPathMoveOption  moveMPOption = null;
    protected EraseMedia  eraseMedia = null;
    protected Tape2TapeCopyOption  tape2TapeCopyOption = null;
    protected CleanDrivesOption  cleanDrivesOption = null;
    protected InventoryOption  inventoryOption = null;
    protected ValidateDrive  validateDrive = null;
    protected DdbMoveOption  ddbMoveOption = null;
    protected List<MountPathEntity>  mountpathIds = null;

    public LibraryOption()
    {
    }

   /**
    *Gets the value of the 'Operation' property.
    */ 
    public LibraryOperationType getOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperation();
        }
        else{
            return operation;
        }
    }

   /**
    *Gets the value of the 'Operation' property.
    */      
    public LibraryOperationType getOperation()
    {
        return operation;
    }

   /**
    *Sets the value of the 'Operation' property.
    */   
    public void setOperation(LibraryOperationType operation)
    {
        LibraryOperationType _oldOperation = this.operation;
        this.operation = operation;
        firePropertyChange(Fields.OPERATION, _oldOperation, this.operation); 
    }

   /**
    *Gets the value of the 'Media' property.
    */ 
    public List getMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getMedia();
        }
        else{
            return media;
        }
    }

   /**
    *Gets the value of the 'Media' property.
    */      
    public List getMedia()
    {
        if(media == null)
        {
            media = new ArrayList<Object>();
        }
        return media;
    }

   /**
    *Sets the value of the 'Media' property.
    */   
    public void setMedia(List media)
    {
        List _oldMedia = this.media;
        this.media = media;
        firePropertyChange(Fields.MEDIA, _oldMedia, this.media); 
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
    *Gets the value of the 'CatalogMedia' property.
    */ 
    public CatalogMedia getCatalogMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogMedia();
        }
        else{
            return catalogMedia;
        }
    }

   /**
    *Gets the value of the 'CatalogMedia' property.
    */      
    public CatalogMedia getCatalogMedia()
    {
        if(catalogMedia == null)
        {
            catalogMedia = new CatalogMedia();
        }
        return catalogMedia;
    }

   /**
    *Sets the value of the 'CatalogMedia' property.
    */   
    public void setCatalogMedia(CatalogMedia catalogMedia)
    {
        CatalogMedia _oldCatalogMedia = this.catalogMedia;
        this.catalogMedia = catalogMedia;
        firePropertyChange(Fields.CATALOG_MEDIA, _oldCatalogMedia, this.catalogMedia); 
    }

   /**
    *Gets the value of the 'DriveIds' property.
    */ 
    public List getDriveIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveIds();
        }
        else{
            return driveIds;
        }
    }

   /**
    *Gets the value of the 'DriveIds' property.
    */      
    public List getDriveIds()
    {
        if(driveIds == null)
        {
            driveIds = new ArrayList<Object>();
        }
        return driveIds;
    }

   /**
    *Sets the value of the 'DriveIds' property.
    */   
    public void setDriveIds(List driveIds)
    {
        List _oldDriveIds = this.driveIds;
        this.driveIds = driveIds;
        firePropertyChange(Fields.DRIVE_IDS, _oldDriveIds, this.driveIds); 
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
    *Gets the value of the 'CatalogPrefix' property.
    */ 
    public String getCatalogPrefix(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogPrefix();
        }
        else{
            return catalogPrefix;
        }
    }

   /**
    *Gets the value of the 'CatalogPrefix' property.
    */      
    public String getCatalogPrefix()
    {
        if(catalogPrefix == null)
        {
            catalogPrefix = "";
        }
        return catalogPrefix;
    }

   /**
    *Sets the value of the 'CatalogPrefix' property.
    */   
    public void setCatalogPrefix(String catalogPrefix)
    {
        String _oldCatalogPrefix = this.catalogPrefix;
        this.catalogPrefix = catalogPrefix;
        firePropertyChange(Fields.CATALOG_PREFIX, _oldCatalogPrefix, this.catalogPrefix); 
    }

   /**
    *Gets the value of the 'MediaPassword' property.
    */ 
    public List<GetEncryptedString> getMediaPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaPassword();
        }
        else{
            return mediaPassword;
        }
    }

   /**
    *Gets the value of the 'MediaPassword' property.
    */      
    public List<GetEncryptedString> getMediaPassword()
    {
        if(mediaPassword == null)
        {
            mediaPassword = new ArrayList<GetEncryptedString>();
        }
        return mediaPassword;
    }

   /**
    *Sets the value of the 'MediaPassword' property.
    */   
    public void setMediaPassword(List<GetEncryptedString> mediaPassword)
    {
        List<GetEncryptedString> _oldMediaPassword = this.mediaPassword;
        this.mediaPassword = mediaPassword;
        firePropertyChange(Fields.MEDIA_PASSWORD, _oldMediaPassword, this.mediaPassword); 
    }

   /**
    *Gets the value of the 'DiscoverNewMediaOption' property.
    */ 
    public DiscoverNewMediaOption getDiscoverNewMediaOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverNewMediaOption();
        }
        else{
            return discoverNewMediaOption;
        }
    }

   /**
    *Gets the value of the 'DiscoverNewMediaOption' property.
    */      
    public DiscoverNewMediaOption getDiscoverNewMediaOption()
    {
        if(discoverNewMediaOption == null)
        {
            discoverNewMediaOption = new DiscoverNewMediaOption();
        }
        return discoverNewMediaOption;
    }

   /**
    *Sets the value of the 'DiscoverNewMediaOption' property.
    */   
    public void setDiscoverNewMediaOption(DiscoverNewMediaOption discoverNewMediaOption)
    {
        DiscoverNewMediaOption _oldDiscoverNewMediaOption = this.discoverNewMediaOption;
        this.discoverNewMediaOption = discoverNewMediaOption;
        firePropertyChange(Fields.DISCOVER_NEW_MEDIA_OPTION, _oldDiscoverNewMediaOption, this.discoverNewMediaOption); 
    }

   /**
    *Gets the value of the 'DiscoverNewMediaBySlot' property.
    */ 
    public DiscoverNewMediaBySlot getDiscoverNewMediaBySlot(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverNewMediaBySlot();
        }
        else{
            return discoverNewMediaBySlot;
        }
    }

   /**
    *Gets the value of the 'DiscoverNewMediaBySlot' property.
    */      
    public DiscoverNewMediaBySlot getDiscoverNewMediaBySlot()
    {
        if(discoverNewMediaBySlot == null)
        {
            discoverNewMediaBySlot = new DiscoverNewMediaBySlot();
        }
        return discoverNewMediaBySlot;
    }

   /**
    *Sets the value of the 'DiscoverNewMediaBySlot' property.
    */   
    public void setDiscoverNewMediaBySlot(DiscoverNewMediaBySlot discoverNewMediaBySlot)
    {
        DiscoverNewMediaBySlot _oldDiscoverNewMediaBySlot = this.discoverNewMediaBySlot;
        this.discoverNewMediaBySlot = discoverNewMediaBySlot;
        firePropertyChange(Fields.DISCOVER_NEW_MEDIA_BY_SLOT, _oldDiscoverNewMediaBySlot, this.discoverNewMediaBySlot); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'ValidationFlags' property.
    */ 
    public Integer getValidationFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidationFlags();
        }
        else{
            return validationFlags;
        }
    }

   /**
    *Gets the value of the 'ValidationFlags' property.
    */      
    public int getValidationFlags()
    {
        if(validationFlags == null)
        {
            validationFlags = 0;
        }
        return validationFlags;
    }

   /**
    *Sets the value of the 'ValidationFlags' property.
    */   
    public void setValidationFlags(int validationFlags)
    {
        Integer _oldValidationFlags = this.validationFlags;
        this.validationFlags = validationFlags;
        firePropertyChange(Fields.VALIDATION_FLAGS, _oldValidationFlags, this.validationFlags); 
    }

   /**
    *Gets the value of the 'ValidattionReservedFlags' property.
    */ 
    public Integer getValidattionReservedFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidattionReservedFlags();
        }
        else{
            return validattionReservedFlags;
        }
    }

   /**
    *Gets the value of the 'ValidattionReservedFlags' property.
    */      
    public int getValidattionReservedFlags()
    {
        if(validattionReservedFlags == null)
        {
            validattionReservedFlags = 0;
        }
        return validattionReservedFlags;
    }

   /**
    *Sets the value of the 'ValidattionReservedFlags' property.
    */   
    public void setValidattionReservedFlags(int validattionReservedFlags)
    {
        Integer _oldValidattionReservedFlags = this.validattionReservedFlags;
        this.validattionReservedFlags = validattionReservedFlags;
        firePropertyChange(Fields.VALIDATTION_RESERVED_FLAGS, _oldValidattionReservedFlags, this.validattionReservedFlags); 
    }

   /**
    *Gets the value of the 'JobTypeId' property.
    */ 
    public Integer getJobTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobTypeId();
        }
        else{
            return jobTypeId;
        }
    }

   /**
    *Gets the value of the 'JobTypeId' property.
    */      
    public int getJobTypeId()
    {
        if(jobTypeId == null)
        {
            jobTypeId = 0;
        }
        return jobTypeId;
    }

   /**
    *Sets the value of the 'JobTypeId' property.
    */   
    public void setJobTypeId(int jobTypeId)
    {
        Integer _oldJobTypeId = this.jobTypeId;
        this.jobTypeId = jobTypeId;
        firePropertyChange(Fields.JOB_TYPE_ID, _oldJobTypeId, this.jobTypeId); 
    }

   /**
    *Gets the value of the 'OrigJobId' property.
    */ 
    public Integer getOrigJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getOrigJobId();
        }
        else{
            return origJobId;
        }
    }

   /**
    *Gets the value of the 'OrigJobId' property.
    */      
    public int getOrigJobId()
    {
        if(origJobId == null)
        {
            origJobId = 0;
        }
        return origJobId;
    }

   /**
    *Sets the value of the 'OrigJobId' property.
    */   
    public void setOrigJobId(int origJobId)
    {
        Integer _oldOrigJobId = this.origJobId;
        this.origJobId = origJobId;
        firePropertyChange(Fields.ORIG_JOB_ID, _oldOrigJobId, this.origJobId); 
    }

   /**
    *Gets the value of the 'MagneticLibraryMaintananceOption' property.
    */ 
    public MagneticLibraryMaintananceOption getMagneticLibraryMaintananceOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getMagneticLibraryMaintananceOption();
        }
        else{
            return magneticLibraryMaintananceOption;
        }
    }

   /**
    *Gets the value of the 'MagneticLibraryMaintananceOption' property.
    */      
    public MagneticLibraryMaintananceOption getMagneticLibraryMaintananceOption()
    {
        if(magneticLibraryMaintananceOption == null)
        {
            magneticLibraryMaintananceOption = new MagneticLibraryMaintananceOption();
        }
        return magneticLibraryMaintananceOption;
    }

   /**
    *Sets the value of the 'MagneticLibraryMaintananceOption' property.
    */   
    public void setMagneticLibraryMaintananceOption(MagneticLibraryMaintananceOption magneticLibraryMaintananceOption)
    {
        MagneticLibraryMaintananceOption _oldMagneticLibraryMaintananceOption = this.magneticLibraryMaintananceOption;
        this.magneticLibraryMaintananceOption = magneticLibraryMaintananceOption;
        firePropertyChange(Fields.MAGNETIC_LIBRARY_MAINTANANCE_OPTION, _oldMagneticLibraryMaintananceOption, this.magneticLibraryMaintananceOption); 
    }

   /**
    *Gets the value of the 'VerifyMedia' property.
    */ 
    public VerifyMedia getVerifyMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getVerifyMedia();
        }
        else{
            return verifyMedia;
        }
    }

   /**
    *Gets the value of the 'VerifyMedia' property.
    */      
    public VerifyMedia getVerifyMedia()
    {
        if(verifyMedia == null)
        {
            verifyMedia = new VerifyMedia();
        }
        return verifyMedia;
    }

   /**
    *Sets the value of the 'VerifyMedia' property.
    */   
    public void setVerifyMedia(VerifyMedia verifyMedia)
    {
        VerifyMedia _oldVerifyMedia = this.verifyMedia;
        this.verifyMedia = verifyMedia;
        firePropertyChange(Fields.VERIFY_MEDIA, _oldVerifyMedia, this.verifyMedia); 
    }

   /**
    *Gets the value of the 'StampMedia' property.
    */ 
    public String getStampMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getStampMedia();
        }
        else{
            return stampMedia;
        }
    }

   /**
    *Gets the value of the 'StampMedia' property.
    */      
    public String getStampMedia()
    {
        if(stampMedia == null)
        {
            stampMedia = "";
        }
        return stampMedia;
    }

   /**
    *Sets the value of the 'StampMedia' property.
    */   
    public void setStampMedia(String stampMedia)
    {
        String _oldStampMedia = this.stampMedia;
        this.stampMedia = stampMedia;
        firePropertyChange(Fields.STAMP_MEDIA, _oldStampMedia, this.stampMedia); 
    }

   /**
    *Gets the value of the 'DiscoverBlindMedia' property.
    */ 
    public DiscoverBlindMedia getDiscoverBlindMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverBlindMedia();
        }
        else{
            return discoverBlindMedia;
        }
    }

   /**
    *Gets the value of the 'DiscoverBlindMedia' property.
    */      
    public DiscoverBlindMedia getDiscoverBlindMedia()
    {
        if(discoverBlindMedia == null)
        {
            discoverBlindMedia = new DiscoverBlindMedia();
        }
        return discoverBlindMedia;
    }

   /**
    *Sets the value of the 'DiscoverBlindMedia' property.
    */   
    public void setDiscoverBlindMedia(DiscoverBlindMedia discoverBlindMedia)
    {
        DiscoverBlindMedia _oldDiscoverBlindMedia = this.discoverBlindMedia;
        this.discoverBlindMedia = discoverBlindMedia;
        firePropertyChange(Fields.DISCOVER_BLIND_MEDIA, _oldDiscoverBlindMedia, this.discoverBlindMedia); 
    }

   /**
    *Gets the value of the 'RecallMedia' property.
    */ 
    public RecallMedia getRecallMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecallMedia();
        }
        else{
            return recallMedia;
        }
    }

   /**
    *Gets the value of the 'RecallMedia' property.
    */      
    public RecallMedia getRecallMedia()
    {
        if(recallMedia == null)
        {
            recallMedia = new RecallMedia();
        }
        return recallMedia;
    }

   /**
    *Sets the value of the 'RecallMedia' property.
    */   
    public void setRecallMedia(RecallMedia recallMedia)
    {
        RecallMedia _oldRecallMedia = this.recallMedia;
        this.recallMedia = recallMedia;
        firePropertyChange(Fields.RECALL_MEDIA, _oldRecallMedia, this.recallMedia); 
    }

   /**
    *Gets the value of the 'MoveMPOption' property.
    */ 
    public MountPathMoveOption getMoveMPOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoveMPOption();
        }
        else{
            return moveMPOption;
        }
    }

   /**
    *Gets the value of the 'MoveMPOption' property.
    */      
    public MountPathMoveOption getMoveMPOption()
    {
        if(moveMPOption == null)
        {
            moveMPOption = new MountPathMoveOption();
        }
        return moveMPOption;
    }

   /**
    *Sets the value of the 'MoveMPOption' property.
    */   
    public void setMoveMPOption(MountPathMoveOption moveMPOption)
    {
        MountPathMoveOption _oldMoveMPOption = this.moveMPOption;
        this.moveMPOption = moveMPOption;
        firePropertyChange(Fields.MOVE_MP_OPTION, _oldMoveMPOption, this.moveMPOption); 
    }

   /**
    *Gets the value of the 'EraseMedia' property.
    */ 
    public EraseMedia getEraseMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getEraseMedia();
        }
        else{
            return eraseMedia;
        }
    }

   /**
    *Gets the value of the 'EraseMedia' property.
    */      
    public EraseMedia getEraseMedia()
    {
        if(eraseMedia == null)
        {
            eraseMedia = new EraseMedia();
        }
        return eraseMedia;
    }

   /**
    *Sets the value of the 'EraseMedia' property.
    */   
    public void setEraseMedia(EraseMedia eraseMedia)
    {
        EraseMedia _oldEraseMedia = this.eraseMedia;
        this.eraseMedia = eraseMedia;
        firePropertyChange(Fields.ERASE_MEDIA, _oldEraseMedia, this.eraseMedia); 
    }

   /**
    *Gets the value of the 'Tape2TapeCopyOption' property.
    */ 
    public Tape2TapeCopyOption getTape2TapeCopyOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getTape2TapeCopyOption();
        }
        else{
            return tape2TapeCopyOption;
        }
    }

   /**
    *Gets the value of the 'Tape2TapeCopyOption' property.
    */      
    public Tape2TapeCopyOption getTape2TapeCopyOption()
    {
        if(tape2TapeCopyOption == null)
        {
            tape2TapeCopyOption = new Tape2TapeCopyOption();
        }
        return tape2TapeCopyOption;
    }

   /**
    *Sets the value of the 'Tape2TapeCopyOption' property.
    */   
    public void setTape2TapeCopyOption(Tape2TapeCopyOption tape2TapeCopyOption)
    {
        Tape2TapeCopyOption _oldTape2TapeCopyOption = this.tape2TapeCopyOption;
        this.tape2TapeCopyOption = tape2TapeCopyOption;
        firePropertyChange(Fields.TAPE2_TAPE_COPY_OPTION, _oldTape2TapeCopyOption, this.tape2TapeCopyOption); 
    }

   /**
    *Gets the value of the 'CleanDrivesOption' property.
    */ 
    public CleanDrivesOption getCleanDrivesOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleanDrivesOption();
        }
        else{
            return cleanDrivesOption;
        }
    }

   /**
    *Gets the value of the 'CleanDrivesOption' property.
    */      
    public CleanDrivesOption getCleanDrivesOption()
    {
        if(cleanDrivesOption == null)
        {
            cleanDrivesOption = new CleanDrivesOption();
        }
        return cleanDrivesOption;
    }

   /**
    *Sets the value of the 'CleanDrivesOption' property.
    */   
    public void setCleanDrivesOption(CleanDrivesOption cleanDrivesOption)
    {
        CleanDrivesOption _oldCleanDrivesOption = this.cleanDrivesOption;
        this.cleanDrivesOption = cleanDrivesOption;
        firePropertyChange(Fields.CLEAN_DRIVES_OPTION, _oldCleanDrivesOption, this.cleanDrivesOption); 
    }

   /**
    *Gets the value of the 'InventoryOption' property.
    */ 
    public InventoryOption getInventoryOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryOption();
        }
        else{
            return inventoryOption;
        }
    }

   /**
    *Gets the value of the 'InventoryOption' property.
    */      
    public InventoryOption getInventoryOption()
    {
        if(inventoryOption == null)
        {
            inventoryOption = new InventoryOption();
        }
        return inventoryOption;
    }

   /**
    *Sets the value of the 'InventoryOption' property.
    */   
    public void setInventoryOption(InventoryOption inventoryOption)
    {
        InventoryOption _oldInventoryOption = this.inventoryOption;
        this.inventoryOption = inventoryOption;
        firePropertyChange(Fields.INVENTORY_OPTION, _oldInventoryOption, this.inventoryOption); 
    }

   /**
    *Gets the value of the 'ValidateDrive' property.
    */ 
    public ValidateDrive getValidateDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidateDrive();
        }
        else{
            return validateDrive;
        }
    }

   /**
    *Gets the value of the 'ValidateDrive' property.
    */      
    public ValidateDrive getValidateDrive()
    {
        if(validateDrive == null)
        {
            validateDrive = new ValidateDrive();
        }
        return validateDrive;
    }

   /**
    *Sets the value of the 'ValidateDrive' property.
    */   
    public void setValidateDrive(ValidateDrive validateDrive)
    {
        ValidateDrive _oldValidateDrive = this.validateDrive;
        this.validateDrive = validateDrive;
        firePropertyChange(Fields.VALIDATE_DRIVE, _oldValidateDrive, this.validateDrive); 
    }

   /**
    *Gets the value of the 'DdbMoveOption' property.
    */ 
    public DdbMoveOption getDdbMoveOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getDdbMoveOption();
        }
        else{
            return ddbMoveOption;
        }
    }

   /**
    *Gets the value of the 'DdbMoveOption' property.
    */      
    public DdbMoveOption getDdbMoveOption()
    {
        if(ddbMoveOption == null)
        {
            ddbMoveOption = new DdbMoveOption();
        }
        return ddbMoveOption;
    }

   /**
    *Sets the value of the 'DdbMoveOption' property.
    */   
    public void setDdbMoveOption(DdbMoveOption ddbMoveOption)
    {
        DdbMoveOption _oldDdbMoveOption = this.ddbMoveOption;
        this.ddbMoveOption = ddbMoveOption;
        firePropertyChange(Fields.DDB_MOVE_OPTION, _oldDdbMoveOption, this.ddbMoveOption); 
    }

   /**
    *Gets the value of the 'MountpathIds' property.
    */ 
    public List<MountPathEntity> getMountpathIds(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountpathIds();
        }
        else{
            return mountpathIds;
        }
    }

   /**
    *Gets the value of the 'MountpathIds' property.
    */      
    public List<MountPathEntity> getMountpathIds()
    {
        if(mountpathIds == null)
        {
            mountpathIds = new ArrayList<MountPathEntity>();
        }
        return mountpathIds;
    }

   /**
    *Sets the value of the 'MountpathIds' property.
    */   
    public void setMountpathIds(List<MountPathEntity> mountpathIds)
    {
        List<MountPathEntity> _oldMountpathIds = this.mountpathIds;
        this.mountpathIds = mountpathIds;
        firePropertyChange(Fields.MOUNTPATH_IDS, _oldMountpathIds, this.mountpathIds); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OPERATION);
        allFields.add(Fields.MEDIA);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.CATALOG_MEDIA);
        allFields.add(Fields.DRIVE_IDS);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.CATALOG_PREFIX);
        allFields.add(Fields.MEDIA_PASSWORD);
        allFields.add(Fields.DISCOVER_NEW_MEDIA_OPTION);
        allFields.add(Fields.DISCOVER_NEW_MEDIA_BY_SLOT);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.VALIDATION_FLAGS);
        allFields.add(Fields.VALIDATTION_RESERVED_FLAGS);
        allFields.add(Fields.JOB_TYPE_ID);
        allFields.add(Fields.ORIG_JOB_ID);
        allFields.add(Fields.MAGNETIC_LIBRARY_MAINTANANCE_OPTION);
        allFields.add(Fields.VERIFY_MEDIA);
        allFields.add(Fields.STAMP_MEDIA);
        allFields.add(Fields.DISCOVER_BLIND_MEDIA);
        allFields.add(Fields.RECALL_MEDIA);
        allFields.add(Fields.MOVE_MP_OPTION);
        allFields.add(Fields.ERASE_MEDIA);
        allFields.add(Fields.TAPE2_TAPE_COPY_OPTION);
        allFields.add(Fields.CLEAN_DRIVES_OPTION);
        allFields.add(Fields.INVENTORY_OPTION);
        allFields.add(Fields.VALIDATE_DRIVE);
        allFields.add(Fields.DDB_MOVE_OPTION);
        allFields.add(Fields.MOUNTPATH_IDS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Operation);
        fDefList.add(FieldDefs.Media);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.CatalogMedia);
        fDefList.add(FieldDefs.DriveIds);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.CatalogPrefix);
        fDefList.add(FieldDefs.MediaPassword);
        fDefList.add(FieldDefs.DiscoverNewMediaOption);
        fDefList.add(FieldDefs.DiscoverNewMediaBySlot);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.ValidationFlags);
        fDefList.add(FieldDefs.ValidattionReservedFlags);
        fDefList.add(FieldDefs.JobTypeId);
        fDefList.add(FieldDefs.OrigJobId);
        fDefList.add(FieldDefs.MagneticLibraryMaintananceOption);
        fDefList.add(FieldDefs.VerifyMedia);
        fDefList.add(FieldDefs.StampMedia);
        fDefList.add(FieldDefs.DiscoverBlindMedia);
        fDefList.add(FieldDefs.RecallMedia);
        fDefList.add(FieldDefs.MoveMPOption);
        fDefList.add(FieldDefs.EraseMedia);
        fDefList.add(FieldDefs.Tape2TapeCopyOption);
        fDefList.add(FieldDefs.CleanDrivesOption);
        fDefList.add(FieldDefs.InventoryOption);
        fDefList.add(FieldDefs.ValidateDrive);
        fDefList.add(FieldDefs.DdbMoveOption);
        fDefList.add(FieldDefs.MountpathIds);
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
                if (id == 11428440)
                    return FieldDefs.DiscoverBlindMedia;
            case 1:
                if (id == 4615911)
                    return FieldDefs.CleanDrivesOption;
                if (id == 9226251)
                    return FieldDefs.CatalogPrefix;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 16496252)
                    return FieldDefs.Tape2TapeCopyOption;
                if (id == 5677262)
                    return FieldDefs.DriveIds;
                if (id == 12565122)
                    return FieldDefs.DiscoverNewMediaBySlot;
            case 3:
                if (id == 6966263)
                    return FieldDefs.OrigJobId;
            case 4:
                if (id == 10531354)
                    return FieldDefs.MountpathIds;
                if (id == 11681064)
                    return FieldDefs.DdbMoveOption;
            case 5:
                if (id == 4593905)
                    return FieldDefs.InventoryOption;
                if (id == 14982625)
                    return FieldDefs.StampMedia;
                if (id == 12817045)
                    return FieldDefs.MagneticLibraryMaintananceOption;
                if (id == 11270185)
                    return FieldDefs.CommcellId;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 6:
                if (id == 3108836)
                    return FieldDefs.Media;
                if (id == 5224466)
                    return FieldDefs.JobTypeId;
                if (id == 5718076)
                    return FieldDefs.ValidattionReservedFlags;
                if (id == 7149966)
                    return FieldDefs.ValidationFlags;
            case 7:
                if (id == 1758567)
                    return FieldDefs.Operation;
                if (id == 9586507)
                    return FieldDefs.CatalogMedia;
                if (id == 10971807)
                    return FieldDefs.MediaPassword;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16567828)
                    return FieldDefs.ValidateDrive;
                if (id == 16229598)
                    return FieldDefs.EraseMedia;
                if (id == 8313858)
                    return FieldDefs.DiscoverNewMediaOption;
            case 9:
                if (id == 8606409)
                    return FieldDefs.MoveMPOption;
                if (id == 7539539)
                    return FieldDefs.RecallMedia;
                if (id == 14375659)
                    return FieldDefs.VerifyMedia;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3739888;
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
            case 0:
                if (id == 11428440)
                        return this.discoverBlindMedia;
            case 1:
                if (id == 4615911)
                        return this.cleanDrivesOption;
                if (id == 9226251)
                        return this.catalogPrefix;
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 16496252)
                        return this.tape2TapeCopyOption;
                if (id == 5677262)
                        return this.driveIds;
                if (id == 12565122)
                        return this.discoverNewMediaBySlot;
            case 3:
                if (id == 6966263)
                        return this.origJobId;
            case 4:
                if (id == 10531354)
                        return this.mountpathIds;
                if (id == 11681064)
                        return this.ddbMoveOption;
            case 5:
                if (id == 4593905)
                        return this.inventoryOption;
                if (id == 14982625)
                        return this.stampMedia;
                if (id == 12817045)
                        return this.magneticLibraryMaintananceOption;
                if (id == 11270185)
                        return this.commcellId;
                if (id == 15213755)
                        return this.library;
            case 6:
                if (id == 3108836)
                        return this.media;
                if (id == 5224466)
                        return this.jobTypeId;
                if (id == 5718076)
                        return this.validattionReservedFlags;
                if (id == 7149966)
                        return this.validationFlags;
            case 7:
                if (id == 1758567)
                        return this.operation;
                if (id == 9586507)
                        return this.catalogMedia;
                if (id == 10971807)
                        return this.mediaPassword;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16567828)
                        return this.validateDrive;
                if (id == 16229598)
                        return this.eraseMedia;
                if (id == 8313858)
                        return this.discoverNewMediaOption;
            case 9:
                if (id == 8606409)
                        return this.moveMPOption;
                if (id == 7539539)
                        return this.recallMedia;
                if (id == 14375659)
                        return this.verifyMedia;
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
                if (id == 11428440)
                {
                    this.discoverBlindMedia = (DiscoverBlindMedia)value;
                    return;
                }
            case 1:
                if (id == 4615911)
                {
                    this.cleanDrivesOption = (CleanDrivesOption)value;
                    return;
                }
                if (id == 9226251)
                {
                    this.catalogPrefix = (String)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 2:
                if (id == 16496252)
                {
                    this.tape2TapeCopyOption = (Tape2TapeCopyOption)value;
                    return;
                }
                if (id == 5677262)
                {
                    this.driveIds = (List)value;
                    return;
                }
                if (id == 12565122)
                {
                    this.discoverNewMediaBySlot = (DiscoverNewMediaBySlot)value;
                    return;
                }
            case 3:
                if (id == 6966263)
                {
                    this.origJobId = (Integer)value;
                    return;
                }
            case 4:
                if (id == 10531354)
                {
                    this.mountpathIds = (List)value;
                    return;
                }
                if (id == 11681064)
                {
                    this.ddbMoveOption = (DdbMoveOption)value;
                    return;
                }
            case 5:
                if (id == 4593905)
                {
                    this.inventoryOption = (InventoryOption)value;
                    return;
                }
                if (id == 14982625)
                {
                    this.stampMedia = (String)value;
                    return;
                }
                if (id == 12817045)
                {
                    this.magneticLibraryMaintananceOption = (MagneticLibraryMaintananceOption)value;
                    return;
                }
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (LibraryEntity)value;
                    return;
                }
            case 6:
                if (id == 3108836)
                {
                    this.media = (List)value;
                    return;
                }
                if (id == 5224466)
                {
                    this.jobTypeId = (Integer)value;
                    return;
                }
                if (id == 5718076)
                {
                    this.validattionReservedFlags = (Integer)value;
                    return;
                }
                if (id == 7149966)
                {
                    this.validationFlags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1758567)
                {
                    this.operation = (LibraryOperationType)value;
                    return;
                }
                if (id == 9586507)
                {
                    this.catalogMedia = (CatalogMedia)value;
                    return;
                }
                if (id == 10971807)
                {
                    this.mediaPassword = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16567828)
                {
                    this.validateDrive = (ValidateDrive)value;
                    return;
                }
                if (id == 16229598)
                {
                    this.eraseMedia = (EraseMedia)value;
                    return;
                }
                if (id == 8313858)
                {
                    this.discoverNewMediaOption = (DiscoverNewMediaOption)value;
                    return;
                }
            case 9:
                if (id == 8606409)
                {
                    this.moveMPOption = (MountPathMoveOption)value;
                    return;
                }
                if (id == 7539539)
                {
                    this.recallMedia = (RecallMedia)value;
                    return;
                }
                if (id == 14375659)
                {
                    this.verifyMedia = (VerifyMedia)value;
                    return;
                }
        }
    }
}
