package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CVGui.IdName;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LibraryDetails Java Class definition</p>
*/

@Id(3897639)
@TagId(50)
public class LibraryDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIBRARY_TYPE = "libraryType";
        String LIBRARY = "library";
        String LIBRARY_CONTROLLER_HOST = "libraryControllerHost";
        String LIBRARY_DESCRIPTION = "libraryDescription";
        String DRIVE_COUNT = "driveCount";
        String LIBRARY_VENDOR = "libraryVendor";
        String LIBRARY_MODEL = "libraryModel";
        String LIBRARY_MEDIA_TYPE = "libraryMediaType";
        String LIBRARY_SOFT_STATE = "librarySoftState";
        String LIBRARY_BARCODE_READER_PRESENT = "libraryBarcodeReaderPresent";
        String LIBRARY_STATUS = "libraryStatus";
        String LIBRARY_OFFLINE_STATUS = "libraryOfflineStatus";
        String LIBRARY_FREE_SLOTS = "libraryFreeSlots";
        String LIBRARY_ATTRIBUTE = "libraryAttribute";
        String LIBRARY_EXTENDED_ATTRIBUTE = "libraryExtendedAttribute";
        String LIBRARY_VTL_TYPE = "libraryVTLType";
        String LIBRARY_ASSOCIATED_MEDIA_AGENTS = "libraryAssociatedMediaAgents";
        String LIBRARY_MOUNT_PATH_TYPE = "libraryMountPathType";
        String LIBRARY_DEVICE_TYPE = "libraryDeviceType";
        String LIBRARY_HAS_SILO_DATA = "libraryHasSiloData";
        String LIBRARY_FREE_SPACE = "libraryFreeSpace";
        String LIBRARY_CAPACITY = "libraryCapacity";
        String LIBRARY_USED_FOR_LOG_CACHING = "libraryUsedForLogCaching";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibraryType = new BinaryFieldDef(Fields.LIBRARY_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11096725, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 841006235, "Library", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef LibraryControllerHost = new BinaryFieldDef(Fields.LIBRARY_CONTROLLER_HOST, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 3419391, false, false);
        BinaryFieldDef LibraryDescription = new BinaryFieldDef(Fields.LIBRARY_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12342337, false, false);
        BinaryFieldDef DriveCount = new BinaryFieldDef(Fields.DRIVE_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14822821, false, false);
        BinaryFieldDef LibraryVendor = new BinaryFieldDef(Fields.LIBRARY_VENDOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15597027, false, false);
        BinaryFieldDef LibraryModel = new BinaryFieldDef(Fields.LIBRARY_MODEL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1680174, false, false);
        BinaryFieldDef LibraryMediaType = new BinaryFieldDef(Fields.LIBRARY_MEDIA_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11337411, false, false);
        BinaryFieldDef LibrarySoftState = new BinaryFieldDef(Fields.LIBRARY_SOFT_STATE, "", "", 850545708, "LibrarySoftState", 0, 0, 0, false, false, false, true, 0, 15599628, false, false);
        BinaryFieldDef LibraryBarcodeReaderPresent = new BinaryFieldDef(Fields.LIBRARY_BARCODE_READER_PRESENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8039219, false, false);
        BinaryFieldDef LibraryStatus = new BinaryFieldDef(Fields.LIBRARY_STATUS, "", "", 1614275174, "IdName", 0, 0, 0, false, false, false, true, 0, 10299533, false, false);
        BinaryFieldDef LibraryOfflineStatus = new BinaryFieldDef(Fields.LIBRARY_OFFLINE_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10577594, false, false);
        BinaryFieldDef LibraryFreeSlots = new BinaryFieldDef(Fields.LIBRARY_FREE_SLOTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9801902, false, false);
        BinaryFieldDef LibraryAttribute = new BinaryFieldDef(Fields.LIBRARY_ATTRIBUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14665761, false, false);
        BinaryFieldDef LibraryExtendedAttribute = new BinaryFieldDef(Fields.LIBRARY_EXTENDED_ATTRIBUTE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6288872, false, false);
        BinaryFieldDef LibraryVTLType = new BinaryFieldDef(Fields.LIBRARY_VTL_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15277197, false, false);
        BinaryFieldDef LibraryAssociatedMediaAgents = new BinaryFieldDef(Fields.LIBRARY_ASSOCIATED_MEDIA_AGENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7639089, false, false);
        BinaryFieldDef LibraryMountPathType = new BinaryFieldDef(Fields.LIBRARY_MOUNT_PATH_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6887229, false, false);
        BinaryFieldDef LibraryDeviceType = new BinaryFieldDef(Fields.LIBRARY_DEVICE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8100299, false, false);
        BinaryFieldDef LibraryHasSiloData = new BinaryFieldDef(Fields.LIBRARY_HAS_SILO_DATA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16317090, false, false);
        BinaryFieldDef LibraryFreeSpace = new BinaryFieldDef(Fields.LIBRARY_FREE_SPACE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9907071, false, false);
        BinaryFieldDef LibraryCapacity = new BinaryFieldDef(Fields.LIBRARY_CAPACITY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5288597, false, false);
        BinaryFieldDef LibraryUsedForLogCaching = new BinaryFieldDef(Fields.LIBRARY_USED_FOR_LOG_CACHING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12975436, false, false);
    }

    protected Integer  libraryType = null;
    protected Library  library = null;
    protected IdName  libraryControllerHost = null;
    protected String  libraryDescription = null;
    protected Integer  driveCount = null;
    protected String  libraryVendor = null;
    protected String  libraryModel = null;
    protected Integer  libraryMediaType = null;
    protected LibrarySoftState  librarySoftState = null;
    protected Integer  libraryBarcodeReaderPresent = null;
    protected IdName  libraryStatus = null;
    protected Integer  libraryOfflineStatus = null;
    protected Integer  libraryFreeSlots = null;
    protected Integer  libraryAttribute = null;
    protected Integer  libraryExtendedAttribute = null;
    protected Integer  libraryVTLType = null;
    protected String  libraryAssociatedMediaAgents = null;
    protected Integer  libraryMountPathType = null;
    protected Integer  libraryDeviceType = null;
    protected Integer  libraryHasSiloData = null;
    protected Long  libraryFreeSpace = null;
    protected Long  libraryCapacity = null;
    protected Boolean  libraryUsedForLogCaching = null;

    public LibraryDetails()
    {
    }

   /**
    *Gets the value of the 'LibraryType' property.
    */ 
    public Integer getLibraryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryType();
        }
        else{
            return libraryType;
        }
    }

   /**
    *Gets the value of the 'LibraryType' property.
    */      
    public int getLibraryType()
    {
        if(libraryType == null)
        {
            libraryType = 0;
        }
        return libraryType;
    }

   /**
    *Sets the value of the 'LibraryType' property.
    */   
    public void setLibraryType(int libraryType)
    {
        Integer _oldLibraryType = this.libraryType;
        this.libraryType = libraryType;
        firePropertyChange(Fields.LIBRARY_TYPE, _oldLibraryType, this.libraryType); 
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
    *Gets the value of the 'LibraryControllerHost' property.
    */ 
    public IdName getLibraryControllerHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryControllerHost();
        }
        else{
            return libraryControllerHost;
        }
    }

   /**
    *Gets the value of the 'LibraryControllerHost' property.
    */      
    public IdName getLibraryControllerHost()
    {
        if(libraryControllerHost == null)
        {
            libraryControllerHost = new IdName();
        }
        return libraryControllerHost;
    }

   /**
    *Sets the value of the 'LibraryControllerHost' property.
    */   
    public void setLibraryControllerHost(IdName libraryControllerHost)
    {
        IdName _oldLibraryControllerHost = this.libraryControllerHost;
        this.libraryControllerHost = libraryControllerHost;
        firePropertyChange(Fields.LIBRARY_CONTROLLER_HOST, _oldLibraryControllerHost, this.libraryControllerHost); 
    }

   /**
    *Gets the value of the 'LibraryDescription' property.
    */ 
    public String getLibraryDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryDescription();
        }
        else{
            return libraryDescription;
        }
    }

   /**
    *Gets the value of the 'LibraryDescription' property.
    */      
    public String getLibraryDescription()
    {
        if(libraryDescription == null)
        {
            libraryDescription = "";
        }
        return libraryDescription;
    }

   /**
    *Sets the value of the 'LibraryDescription' property.
    */   
    public void setLibraryDescription(String libraryDescription)
    {
        String _oldLibraryDescription = this.libraryDescription;
        this.libraryDescription = libraryDescription;
        firePropertyChange(Fields.LIBRARY_DESCRIPTION, _oldLibraryDescription, this.libraryDescription); 
    }

   /**
    *Gets the value of the 'DriveCount' property.
    */ 
    public Integer getDriveCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getDriveCount();
        }
        else{
            return driveCount;
        }
    }

   /**
    *Gets the value of the 'DriveCount' property.
    */      
    public int getDriveCount()
    {
        if(driveCount == null)
        {
            driveCount = 0;
        }
        return driveCount;
    }

   /**
    *Sets the value of the 'DriveCount' property.
    */   
    public void setDriveCount(int driveCount)
    {
        Integer _oldDriveCount = this.driveCount;
        this.driveCount = driveCount;
        firePropertyChange(Fields.DRIVE_COUNT, _oldDriveCount, this.driveCount); 
    }

   /**
    *Gets the value of the 'LibraryVendor' property.
    */ 
    public String getLibraryVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryVendor();
        }
        else{
            return libraryVendor;
        }
    }

   /**
    *Gets the value of the 'LibraryVendor' property.
    */      
    public String getLibraryVendor()
    {
        if(libraryVendor == null)
        {
            libraryVendor = "";
        }
        return libraryVendor;
    }

   /**
    *Sets the value of the 'LibraryVendor' property.
    */   
    public void setLibraryVendor(String libraryVendor)
    {
        String _oldLibraryVendor = this.libraryVendor;
        this.libraryVendor = libraryVendor;
        firePropertyChange(Fields.LIBRARY_VENDOR, _oldLibraryVendor, this.libraryVendor); 
    }

   /**
    *Gets the value of the 'LibraryModel' property.
    */ 
    public String getLibraryModel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryModel();
        }
        else{
            return libraryModel;
        }
    }

   /**
    *Gets the value of the 'LibraryModel' property.
    */      
    public String getLibraryModel()
    {
        if(libraryModel == null)
        {
            libraryModel = "";
        }
        return libraryModel;
    }

   /**
    *Sets the value of the 'LibraryModel' property.
    */   
    public void setLibraryModel(String libraryModel)
    {
        String _oldLibraryModel = this.libraryModel;
        this.libraryModel = libraryModel;
        firePropertyChange(Fields.LIBRARY_MODEL, _oldLibraryModel, this.libraryModel); 
    }

   /**
    *Gets the value of the 'LibraryMediaType' property.
    */ 
    public Integer getLibraryMediaType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryMediaType();
        }
        else{
            return libraryMediaType;
        }
    }

   /**
    *Gets the value of the 'LibraryMediaType' property.
    */      
    public int getLibraryMediaType()
    {
        if(libraryMediaType == null)
        {
            libraryMediaType = 0;
        }
        return libraryMediaType;
    }

   /**
    *Sets the value of the 'LibraryMediaType' property.
    */   
    public void setLibraryMediaType(int libraryMediaType)
    {
        Integer _oldLibraryMediaType = this.libraryMediaType;
        this.libraryMediaType = libraryMediaType;
        firePropertyChange(Fields.LIBRARY_MEDIA_TYPE, _oldLibraryMediaType, this.libraryMediaType); 
    }

   /**
    *Gets the value of the 'LibrarySoftState' property.
    */ 
    public LibrarySoftState getLibrarySoftState(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibrarySoftState();
        }
        else{
            return librarySoftState;
        }
    }

   /**
    *Gets the value of the 'LibrarySoftState' property.
    */      
    public LibrarySoftState getLibrarySoftState()
    {
        if(librarySoftState == null)
        {
            librarySoftState = new LibrarySoftState();
        }
        return librarySoftState;
    }

   /**
    *Sets the value of the 'LibrarySoftState' property.
    */   
    public void setLibrarySoftState(LibrarySoftState librarySoftState)
    {
        LibrarySoftState _oldLibrarySoftState = this.librarySoftState;
        this.librarySoftState = librarySoftState;
        firePropertyChange(Fields.LIBRARY_SOFT_STATE, _oldLibrarySoftState, this.librarySoftState); 
    }

   /**
    *Gets the value of the 'LibraryBarcodeReaderPresent' property.
    */ 
    public Integer getLibraryBarcodeReaderPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryBarcodeReaderPresent();
        }
        else{
            return libraryBarcodeReaderPresent;
        }
    }

   /**
    *Gets the value of the 'LibraryBarcodeReaderPresent' property.
    */      
    public int getLibraryBarcodeReaderPresent()
    {
        if(libraryBarcodeReaderPresent == null)
        {
            libraryBarcodeReaderPresent = 0;
        }
        return libraryBarcodeReaderPresent;
    }

   /**
    *Sets the value of the 'LibraryBarcodeReaderPresent' property.
    */   
    public void setLibraryBarcodeReaderPresent(int libraryBarcodeReaderPresent)
    {
        Integer _oldLibraryBarcodeReaderPresent = this.libraryBarcodeReaderPresent;
        this.libraryBarcodeReaderPresent = libraryBarcodeReaderPresent;
        firePropertyChange(Fields.LIBRARY_BARCODE_READER_PRESENT, _oldLibraryBarcodeReaderPresent, this.libraryBarcodeReaderPresent); 
    }

   /**
    *Gets the value of the 'LibraryStatus' property.
    */ 
    public IdName getLibraryStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryStatus();
        }
        else{
            return libraryStatus;
        }
    }

   /**
    *Gets the value of the 'LibraryStatus' property.
    */      
    public IdName getLibraryStatus()
    {
        if(libraryStatus == null)
        {
            libraryStatus = new IdName();
        }
        return libraryStatus;
    }

   /**
    *Sets the value of the 'LibraryStatus' property.
    */   
    public void setLibraryStatus(IdName libraryStatus)
    {
        IdName _oldLibraryStatus = this.libraryStatus;
        this.libraryStatus = libraryStatus;
        firePropertyChange(Fields.LIBRARY_STATUS, _oldLibraryStatus, this.libraryStatus); 
    }

   /**
    *Gets the value of the 'LibraryOfflineStatus' property.
    */ 
    public Integer getLibraryOfflineStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryOfflineStatus();
        }
        else{
            return libraryOfflineStatus;
        }
    }

   /**
    *Gets the value of the 'LibraryOfflineStatus' property.
    */      
    public int getLibraryOfflineStatus()
    {
        if(libraryOfflineStatus == null)
        {
            libraryOfflineStatus = 0;
        }
        return libraryOfflineStatus;
    }

   /**
    *Sets the value of the 'LibraryOfflineStatus' property.
    */   
    public void setLibraryOfflineStatus(int libraryOfflineStatus)
    {
        Integer _oldLibraryOfflineStatus = this.libraryOfflineStatus;
        this.libraryOfflineStatus = libraryOfflineStatus;
        firePropertyChange(Fields.LIBRARY_OFFLINE_STATUS, _oldLibraryOfflineStatus, this.libraryOfflineStatus); 
    }

   /**
    *Gets the value of the 'LibraryFreeSlots' property.
    */ 
    public Integer getLibraryFreeSlots(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryFreeSlots();
        }
        else{
            return libraryFreeSlots;
        }
    }

   /**
    *Gets the value of the 'LibraryFreeSlots' property.
    */      
    public int getLibraryFreeSlots()
    {
        if(libraryFreeSlots == null)
        {
            libraryFreeSlots = 0;
        }
        return libraryFreeSlots;
    }

   /**
    *Sets the value of the 'LibraryFreeSlots' property.
    */   
    public void setLibraryFreeSlots(int libraryFreeSlots)
    {
        Integer _oldLibraryFreeSlots = this.libraryFreeSlots;
        this.libraryFreeSlots = libraryFreeSlots;
        firePropertyChange(Fields.LIBRARY_FREE_SLOTS, _oldLibraryFreeSlots, this.libraryFreeSlots); 
    }

   /**
    *Gets the value of the 'LibraryAttribute' property.
    */ 
    public Integer getLibraryAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryAttribute();
        }
        else{
            return libraryAttribute;
        }
    }

   /**
    *Gets the value of the 'LibraryAttribute' property.
    */      
    public int getLibraryAttribute()
    {
        if(libraryAttribute == null)
        {
            libraryAttribute = 0;
        }
        return libraryAttribute;
    }

   /**
    *Sets the value of the 'LibraryAttribute' property.
    */   
    public void setLibraryAttribute(int libraryAttribute)
    {
        Integer _oldLibraryAttribute = this.libraryAttribute;
        this.libraryAttribute = libraryAttribute;
        firePropertyChange(Fields.LIBRARY_ATTRIBUTE, _oldLibraryAttribute, this.libraryAttribute); 
    }

   /**
    *Gets the value of the 'LibraryExtendedAttribute' property.
    */ 
    public Integer getLibraryExtendedAttribute(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryExtendedAttribute();
        }
        else{
            return libraryExtendedAttribute;
        }
    }

   /**
    *Gets the value of the 'LibraryExtendedAttribute' property.
    */      
    public int getLibraryExtendedAttribute()
    {
        if(libraryExtendedAttribute == null)
        {
            libraryExtendedAttribute = 0;
        }
        return libraryExtendedAttribute;
    }

   /**
    *Sets the value of the 'LibraryExtendedAttribute' property.
    */   
    public void setLibraryExtendedAttribute(int libraryExtendedAttribute)
    {
        Integer _oldLibraryExtendedAttribute = this.libraryExtendedAttribute;
        this.libraryExtendedAttribute = libraryExtendedAttribute;
        firePropertyChange(Fields.LIBRARY_EXTENDED_ATTRIBUTE, _oldLibraryExtendedAttribute, this.libraryExtendedAttribute); 
    }

   /**
    *Gets the value of the 'LibraryVTLType' property.
    */ 
    public Integer getLibraryVTLType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryVTLType();
        }
        else{
            return libraryVTLType;
        }
    }

   /**
    *Gets the value of the 'LibraryVTLType' property.
    */      
    public int getLibraryVTLType()
    {
        if(libraryVTLType == null)
        {
            libraryVTLType = 0;
        }
        return libraryVTLType;
    }

   /**
    *Sets the value of the 'LibraryVTLType' property.
    */   
    public void setLibraryVTLType(int libraryVTLType)
    {
        Integer _oldLibraryVTLType = this.libraryVTLType;
        this.libraryVTLType = libraryVTLType;
        firePropertyChange(Fields.LIBRARY_VTL_TYPE, _oldLibraryVTLType, this.libraryVTLType); 
    }

   /**
    *Gets the value of the 'LibraryAssociatedMediaAgents' property.
    */ 
    public String getLibraryAssociatedMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryAssociatedMediaAgents();
        }
        else{
            return libraryAssociatedMediaAgents;
        }
    }

   /**
    *Gets the value of the 'LibraryAssociatedMediaAgents' property.
    */      
    public String getLibraryAssociatedMediaAgents()
    {
        if(libraryAssociatedMediaAgents == null)
        {
            libraryAssociatedMediaAgents = "";
        }
        return libraryAssociatedMediaAgents;
    }

   /**
    *Sets the value of the 'LibraryAssociatedMediaAgents' property.
    */   
    public void setLibraryAssociatedMediaAgents(String libraryAssociatedMediaAgents)
    {
        String _oldLibraryAssociatedMediaAgents = this.libraryAssociatedMediaAgents;
        this.libraryAssociatedMediaAgents = libraryAssociatedMediaAgents;
        firePropertyChange(Fields.LIBRARY_ASSOCIATED_MEDIA_AGENTS, _oldLibraryAssociatedMediaAgents, this.libraryAssociatedMediaAgents); 
    }

   /**
    *Gets the value of the 'LibraryMountPathType' property.
    */ 
    public Integer getLibraryMountPathType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryMountPathType();
        }
        else{
            return libraryMountPathType;
        }
    }

   /**
    *Gets the value of the 'LibraryMountPathType' property.
    */      
    public int getLibraryMountPathType()
    {
        if(libraryMountPathType == null)
        {
            libraryMountPathType = 0;
        }
        return libraryMountPathType;
    }

   /**
    *Sets the value of the 'LibraryMountPathType' property.
    */   
    public void setLibraryMountPathType(int libraryMountPathType)
    {
        Integer _oldLibraryMountPathType = this.libraryMountPathType;
        this.libraryMountPathType = libraryMountPathType;
        firePropertyChange(Fields.LIBRARY_MOUNT_PATH_TYPE, _oldLibraryMountPathType, this.libraryMountPathType); 
    }

   /**
    *Gets the value of the 'LibraryDeviceType' property.
    */ 
    public Integer getLibraryDeviceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryDeviceType();
        }
        else{
            return libraryDeviceType;
        }
    }

   /**
    *Gets the value of the 'LibraryDeviceType' property.
    */      
    public int getLibraryDeviceType()
    {
        if(libraryDeviceType == null)
        {
            libraryDeviceType = 0;
        }
        return libraryDeviceType;
    }

   /**
    *Sets the value of the 'LibraryDeviceType' property.
    */   
    public void setLibraryDeviceType(int libraryDeviceType)
    {
        Integer _oldLibraryDeviceType = this.libraryDeviceType;
        this.libraryDeviceType = libraryDeviceType;
        firePropertyChange(Fields.LIBRARY_DEVICE_TYPE, _oldLibraryDeviceType, this.libraryDeviceType); 
    }

   /**
    *Gets the value of the 'LibraryHasSiloData' property.
    */ 
    public Integer getLibraryHasSiloData(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryHasSiloData();
        }
        else{
            return libraryHasSiloData;
        }
    }

   /**
    *Gets the value of the 'LibraryHasSiloData' property.
    */      
    public int getLibraryHasSiloData()
    {
        if(libraryHasSiloData == null)
        {
            libraryHasSiloData = 0;
        }
        return libraryHasSiloData;
    }

   /**
    *Sets the value of the 'LibraryHasSiloData' property.
    */   
    public void setLibraryHasSiloData(int libraryHasSiloData)
    {
        Integer _oldLibraryHasSiloData = this.libraryHasSiloData;
        this.libraryHasSiloData = libraryHasSiloData;
        firePropertyChange(Fields.LIBRARY_HAS_SILO_DATA, _oldLibraryHasSiloData, this.libraryHasSiloData); 
    }

   /**
    *Gets the value of the 'LibraryFreeSpace' property.
    */ 
    public Long getLibraryFreeSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryFreeSpace();
        }
        else{
            return libraryFreeSpace;
        }
    }

   /**
    *Gets the value of the 'LibraryFreeSpace' property.
    */      
    public long getLibraryFreeSpace()
    {
        if(libraryFreeSpace == null)
        {
            libraryFreeSpace = 0L;
        }
        return libraryFreeSpace;
    }

   /**
    *Sets the value of the 'LibraryFreeSpace' property.
    */   
    public void setLibraryFreeSpace(long libraryFreeSpace)
    {
        Long _oldLibraryFreeSpace = this.libraryFreeSpace;
        this.libraryFreeSpace = libraryFreeSpace;
        firePropertyChange(Fields.LIBRARY_FREE_SPACE, _oldLibraryFreeSpace, this.libraryFreeSpace); 
    }

   /**
    *Gets the value of the 'LibraryCapacity' property.
    */ 
    public Long getLibraryCapacity(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryCapacity();
        }
        else{
            return libraryCapacity;
        }
    }

   /**
    *Gets the value of the 'LibraryCapacity' property.
    */      
    public long getLibraryCapacity()
    {
        if(libraryCapacity == null)
        {
            libraryCapacity = 0L;
        }
        return libraryCapacity;
    }

   /**
    *Sets the value of the 'LibraryCapacity' property.
    */   
    public void setLibraryCapacity(long libraryCapacity)
    {
        Long _oldLibraryCapacity = this.libraryCapacity;
        this.libraryCapacity = libraryCapacity;
        firePropertyChange(Fields.LIBRARY_CAPACITY, _oldLibraryCapacity, this.libraryCapacity); 
    }

   /**
    *Gets the value of the 'LibraryUsedForLogCaching' property.
    */ 
    public Boolean getLibraryUsedForLogCaching(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryUsedForLogCaching();
        }
        else{
            return libraryUsedForLogCaching;
        }
    }

   /**
    *Gets the value of the 'LibraryUsedForLogCaching' property.
    */      
    public boolean getLibraryUsedForLogCaching()
    {
        if(libraryUsedForLogCaching == null)
        {
            libraryUsedForLogCaching = false;
        }
        return libraryUsedForLogCaching;
    }

   /**
    *Sets the value of the 'LibraryUsedForLogCaching' property.
    */   
    public void setLibraryUsedForLogCaching(boolean libraryUsedForLogCaching)
    {
        Boolean _oldLibraryUsedForLogCaching = this.libraryUsedForLogCaching;
        this.libraryUsedForLogCaching = libraryUsedForLogCaching;
        firePropertyChange(Fields.LIBRARY_USED_FOR_LOG_CACHING, _oldLibraryUsedForLogCaching, this.libraryUsedForLogCaching); 
    }

   /**
    *Gets the names of the fields declared in the LIBRARYDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIBRARY_TYPE);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.LIBRARY_CONTROLLER_HOST);
        allFields.add(Fields.LIBRARY_DESCRIPTION);
        allFields.add(Fields.DRIVE_COUNT);
        allFields.add(Fields.LIBRARY_VENDOR);
        allFields.add(Fields.LIBRARY_MODEL);
        allFields.add(Fields.LIBRARY_MEDIA_TYPE);
        allFields.add(Fields.LIBRARY_SOFT_STATE);
        allFields.add(Fields.LIBRARY_BARCODE_READER_PRESENT);
        allFields.add(Fields.LIBRARY_STATUS);
        allFields.add(Fields.LIBRARY_OFFLINE_STATUS);
        allFields.add(Fields.LIBRARY_FREE_SLOTS);
        allFields.add(Fields.LIBRARY_ATTRIBUTE);
        allFields.add(Fields.LIBRARY_EXTENDED_ATTRIBUTE);
        allFields.add(Fields.LIBRARY_VTL_TYPE);
        allFields.add(Fields.LIBRARY_ASSOCIATED_MEDIA_AGENTS);
        allFields.add(Fields.LIBRARY_MOUNT_PATH_TYPE);
        allFields.add(Fields.LIBRARY_DEVICE_TYPE);
        allFields.add(Fields.LIBRARY_HAS_SILO_DATA);
        allFields.add(Fields.LIBRARY_FREE_SPACE);
        allFields.add(Fields.LIBRARY_CAPACITY);
        allFields.add(Fields.LIBRARY_USED_FOR_LOG_CACHING);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LIBRARYDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibraryType);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.LibraryControllerHost);
        fDefList.add(FieldDefs.LibraryDescription);
        fDefList.add(FieldDefs.DriveCount);
        fDefList.add(FieldDefs.LibraryVendor);
        fDefList.add(FieldDefs.LibraryModel);
        fDefList.add(FieldDefs.LibraryMediaType);
        fDefList.add(FieldDefs.LibrarySoftState);
        fDefList.add(FieldDefs.LibraryBarcodeReaderPresent);
        fDefList.add(FieldDefs.LibraryStatus);
        fDefList.add(FieldDefs.LibraryOfflineStatus);
        fDefList.add(FieldDefs.LibraryFreeSlots);
        fDefList.add(FieldDefs.LibraryAttribute);
        fDefList.add(FieldDefs.LibraryExtendedAttribute);
        fDefList.add(FieldDefs.LibraryVTLType);
        fDefList.add(FieldDefs.LibraryAssociatedMediaAgents);
        fDefList.add(FieldDefs.LibraryMountPathType);
        fDefList.add(FieldDefs.LibraryDeviceType);
        fDefList.add(FieldDefs.LibraryHasSiloData);
        fDefList.add(FieldDefs.LibraryFreeSpace);
        fDefList.add(FieldDefs.LibraryCapacity);
        fDefList.add(FieldDefs.LibraryUsedForLogCaching);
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
                if (id == 16317090)
                    return FieldDefs.LibraryHasSiloData;
            case 1:
                if (id == 3419391)
                    return FieldDefs.LibraryControllerHost;
                if (id == 9907071)
                    return FieldDefs.LibraryFreeSpace;
                if (id == 11337411)
                    return FieldDefs.LibraryMediaType;
                if (id == 14665761)
                    return FieldDefs.LibraryAttribute;
                if (id == 14822821)
                    return FieldDefs.DriveCount;
            case 2:
                if (id == 6288872)
                    return FieldDefs.LibraryExtendedAttribute;
                if (id == 9801902)
                    return FieldDefs.LibraryFreeSlots;
            case 3:
                if (id == 10299533)
                    return FieldDefs.LibraryStatus;
            case 4:
                if (id == 1680174)
                    return FieldDefs.LibraryModel;
                if (id == 10577594)
                    return FieldDefs.LibraryOfflineStatus;
            case 5:
                if (id == 11096725)
                    return FieldDefs.LibraryType;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 6:
                if (id == 12975436)
                    return FieldDefs.LibraryUsedForLogCaching;
            case 7:
                if (id == 5288597)
                    return FieldDefs.LibraryCapacity;
                if (id == 12342337)
                    return FieldDefs.LibraryDescription;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15277197)
                    return FieldDefs.LibraryVTLType;
                if (id == 15597027)
                    return FieldDefs.LibraryVendor;
            case 8:
                if (id == 15599628)
                    return FieldDefs.LibrarySoftState;
            case 9:
                if (id == 6887229)
                    return FieldDefs.LibraryMountPathType;
                if (id == 7639089)
                    return FieldDefs.LibraryAssociatedMediaAgents;
                if (id == 8039219)
                    return FieldDefs.LibraryBarcodeReaderPresent;
                if (id == 8100299)
                    return FieldDefs.LibraryDeviceType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3897639;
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
            case 0:
                if (id == 16317090)
                        return this.libraryHasSiloData;
            case 1:
                if (id == 3419391)
                        return this.libraryControllerHost;
                if (id == 9907071)
                        return this.libraryFreeSpace;
                if (id == 11337411)
                        return this.libraryMediaType;
                if (id == 14665761)
                        return this.libraryAttribute;
                if (id == 14822821)
                        return this.driveCount;
            case 2:
                if (id == 6288872)
                        return this.libraryExtendedAttribute;
                if (id == 9801902)
                        return this.libraryFreeSlots;
            case 3:
                if (id == 10299533)
                        return this.libraryStatus;
            case 4:
                if (id == 1680174)
                        return this.libraryModel;
                if (id == 10577594)
                        return this.libraryOfflineStatus;
            case 5:
                if (id == 11096725)
                        return this.libraryType;
                if (id == 15213755)
                        return this.library;
            case 6:
                if (id == 12975436)
                        return this.libraryUsedForLogCaching;
            case 7:
                if (id == 5288597)
                        return this.libraryCapacity;
                if (id == 12342337)
                        return this.libraryDescription;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15277197)
                        return this.libraryVTLType;
                if (id == 15597027)
                        return this.libraryVendor;
            case 8:
                if (id == 15599628)
                        return this.librarySoftState;
            case 9:
                if (id == 6887229)
                        return this.libraryMountPathType;
                if (id == 7639089)
                        return this.libraryAssociatedMediaAgents;
                if (id == 8039219)
                        return this.libraryBarcodeReaderPresent;
                if (id == 8100299)
                        return this.libraryDeviceType;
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
                if (id == 16317090)
                {
                    this.libraryHasSiloData = (Integer)value;
                    return;
                }
            case 1:
                if (id == 3419391)
                {
                    this.libraryControllerHost = (IdName)value;
                    return;
                }
                if (id == 9907071)
                {
                    this.libraryFreeSpace = (Long)value;
                    return;
                }
                if (id == 11337411)
                {
                    this.libraryMediaType = (Integer)value;
                    return;
                }
                if (id == 14665761)
                {
                    this.libraryAttribute = (Integer)value;
                    return;
                }
                if (id == 14822821)
                {
                    this.driveCount = (Integer)value;
                    return;
                }
            case 2:
                if (id == 6288872)
                {
                    this.libraryExtendedAttribute = (Integer)value;
                    return;
                }
                if (id == 9801902)
                {
                    this.libraryFreeSlots = (Integer)value;
                    return;
                }
            case 3:
                if (id == 10299533)
                {
                    this.libraryStatus = (IdName)value;
                    return;
                }
            case 4:
                if (id == 1680174)
                {
                    this.libraryModel = (String)value;
                    return;
                }
                if (id == 10577594)
                {
                    this.libraryOfflineStatus = (Integer)value;
                    return;
                }
            case 5:
                if (id == 11096725)
                {
                    this.libraryType = (Integer)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (Library)value;
                    return;
                }
            case 6:
                if (id == 12975436)
                {
                    this.libraryUsedForLogCaching = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 5288597)
                {
                    this.libraryCapacity = (Long)value;
                    return;
                }
                if (id == 12342337)
                {
                    this.libraryDescription = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15277197)
                {
                    this.libraryVTLType = (Integer)value;
                    return;
                }
                if (id == 15597027)
                {
                    this.libraryVendor = (String)value;
                    return;
                }
            case 8:
                if (id == 15599628)
                {
                    this.librarySoftState = (LibrarySoftState)value;
                    return;
                }
            case 9:
                if (id == 6887229)
                {
                    this.libraryMountPathType = (Integer)value;
                    return;
                }
                if (id == 7639089)
                {
                    this.libraryAssociatedMediaAgents = (String)value;
                    return;
                }
                if (id == 8039219)
                {
                    this.libraryBarcodeReaderPresent = (Integer)value;
                    return;
                }
                if (id == 8100299)
                {
                    this.libraryDeviceType = (Integer)value;
                    return;
                }
        }
    }
}
