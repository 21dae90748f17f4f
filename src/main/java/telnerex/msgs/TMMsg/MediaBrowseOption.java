package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.App.DrivePool;
import telnerex.msgs.CvEntities.DrivePoolEntity;
import telnerex.msgs.CvEntities.LibraryEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MediaBrowseOption Java Class definition</p>
*/

@Id(7264643)
@TagId(12)
public class MediaBrowseOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COPY_PRECEDENCE = "copyPrecedence";
        String MEDIA_AGENT = "mediaAgent";
        String PROXY_FOR_SNAP_CLIENTS = "proxyForSnapClients";
        String DRIVE_POOL = "drivePool";
        String LIBRARY = "library";
        String USE_ISCSI_MOUNT = "useISCSIMount";
        String ISCSI_SERVER = "ISCSIServer";
        String DRIVE = "drive";
        String STREAM_COUNT = "streamCount";
        String PASS_PHRASE = "passPhrase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CopyPrecedence = new BinaryFieldDef(Fields.COPY_PRECEDENCE, "", "", 201526143, "CopyPrecedence", 0, 0, 0, false, false, false, true, 0, 12336991, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef ProxyForSnapClients = new BinaryFieldDef(Fields.PROXY_FOR_SNAP_CLIENTS, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 7923811, false, false);
        BinaryFieldDef DrivePool = new BinaryFieldDef(Fields.DRIVE_POOL, "", "", 306981929, "DrivePoolEntity", 0, 0, 0, false, false, false, true, 0, 8442054, false, false);
        BinaryFieldDef Library = new BinaryFieldDef(Fields.LIBRARY, "", "", 302804062, "LibraryEntity", 0, 0, 0, false, false, false, true, 0, 15213755, false, false);
        BinaryFieldDef UseISCSIMount = new BinaryFieldDef(Fields.USE_ISCSI_MOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10620337, false, false);
        BinaryFieldDef ISCSIServer = new BinaryFieldDef(Fields.ISCSI_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 16728210, false, false);
        BinaryFieldDef Drive = new BinaryFieldDef(Fields.DRIVE, "", "", 304628205, "DriveEntity", 0, 0, 0, false, false, false, true, 0, 11966858, false, false);
        BinaryFieldDef StreamCount = new BinaryFieldDef(Fields.STREAM_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7651695, false, false);
        BinaryFieldDef PassPhrase = new BinaryFieldDef(Fields.PASS_PHRASE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 1433130, false, false);
    }

    protected CopyPrecedence  copyPrecedence = null;
    protected MediaAgentEntity  mediaAgent = null;
    protected ClientEntity  proxyForSnapClients = null;
    protected DrivePoolEntity  drivePool = null;
    protected LibraryEntity  library = null;
    protected Boolean  useISCSIMount = null;
    protected ClientEntity  ISCSIServer = null;
    protected DriveEntity  drive = null;
    protected Integer  streamCount = null;
    protected byte[]  passPhrase = null;

    public MediaBrowseOption()
    {
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */ 
    public CopyPrecedence getCopyPrecedence(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPrecedence();
        }
        else{
            return copyPrecedence;
        }
    }

   /**
    *Gets the value of the 'CopyPrecedence' property.
    */      
    public CopyPrecedence getCopyPrecedence()
    {
        if(copyPrecedence == null)
        {
            copyPrecedence = new CopyPrecedence();
        }
        return copyPrecedence;
    }

   /**
    *Sets the value of the 'CopyPrecedence' property.
    */   
    public void setCopyPrecedence(CopyPrecedence copyPrecedence)
    {
        CopyPrecedence _oldCopyPrecedence = this.copyPrecedence;
        this.copyPrecedence = copyPrecedence;
        firePropertyChange(Fields.COPY_PRECEDENCE, _oldCopyPrecedence, this.copyPrecedence); 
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
    *Gets the value of the 'ProxyForSnapClients' property.
    */ 
    public ClientEntity getProxyForSnapClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyForSnapClients();
        }
        else{
            return proxyForSnapClients;
        }
    }

   /**
    *Gets the value of the 'ProxyForSnapClients' property.
    */      
    public ClientEntity getProxyForSnapClients()
    {
        if(proxyForSnapClients == null)
        {
            proxyForSnapClients = new ClientEntity();
        }
        return proxyForSnapClients;
    }

   /**
    *Sets the value of the 'ProxyForSnapClients' property.
    */   
    public void setProxyForSnapClients(ClientEntity proxyForSnapClients)
    {
        ClientEntity _oldProxyForSnapClients = this.proxyForSnapClients;
        this.proxyForSnapClients = proxyForSnapClients;
        firePropertyChange(Fields.PROXY_FOR_SNAP_CLIENTS, _oldProxyForSnapClients, this.proxyForSnapClients); 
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
    *Gets the value of the 'UseISCSIMount' property.
    */ 
    public Boolean getUseISCSIMount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseISCSIMount();
        }
        else{
            return useISCSIMount;
        }
    }

   /**
    *Gets the value of the 'UseISCSIMount' property.
    */      
    public boolean getUseISCSIMount()
    {
        if(useISCSIMount == null)
        {
            useISCSIMount = false;
        }
        return useISCSIMount;
    }

   /**
    *Sets the value of the 'UseISCSIMount' property.
    */   
    public void setUseISCSIMount(boolean useISCSIMount)
    {
Boolean _oldUseISCSIMount = this.useISCSIMount;
        this.useISCSIMount = useISCSIMount;
        firePropertyChange(Fields.USE_ISCSI_MOUNT, _oldUseISCSIMount, this.useISCSIMount); 
    }

   /**
    *Gets the value of the 'ISCSIServer' property.
    */ 
    public ClientEntity getISCSIServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getISCSIServer();
        }
        else{
            return ISCSIServer;
        }
    }

   /**
    *Gets the value of the 'ISCSIServer' property.
    */      
    public ClientEntity getISCSIServer()
    {
        if(ISCSIServer == null)
        {
            ISCSIServer = new ClientEntity();
        }
        return ISCSIServer;
    }

   /**
    *Sets the value of the 'ISCSIServer' property.
    */   
    public void setISCSIServer(ClientEntity ISCSIServer)
    {
        ClientEntity _oldISCSIServer = this.ISCSIServer;
        this.ISCSIServer = ISCSIServer;
        firePropertyChange(Fields.ISCSI_SERVER, _oldISCSIServer, this.ISCSIServer); 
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
    *Gets the value of the 'StreamCount' property.
    */ 
    public Integer getStreamCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getStreamCount();
        }
        else{
            return streamCount;
        }
    }

   /**
    *Gets the value of the 'StreamCount' property.
    */      
    public int getStreamCount()
    {
        if(streamCount == null)
        {
            streamCount = 0;
        }
        return streamCount;
    }

   /**
    *Sets the value of the 'StreamCount' property.
    */   
    public void setStreamCount(int streamCount)
    {
        Integer _oldStreamCount = this.streamCount;
        this.streamCount = streamCount;
        firePropertyChange(Fields.STREAM_COUNT, _oldStreamCount, this.streamCount); 
    }

   /**
    *Gets the value of the 'PassPhrase' property.
    */      
    public byte[] getPassPhrase()
    {
        return passPhrase;
    }

   /**
    *Sets the value of the 'PassPhrase' property.
    */   
    public void setPassPhrase(byte[] passPhrase)
    {
        byte[] _oldPassPhrase = this.passPhrase;
        this.passPhrase = passPhrase;
        firePropertyChange(Fields.PASS_PHRASE, _oldPassPhrase, this.passPhrase); 
    }

   /**
    *Gets the names of the fields declared in the MEDIABROWSEOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COPY_PRECEDENCE);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.PROXY_FOR_SNAP_CLIENTS);
        allFields.add(Fields.DRIVE_POOL);
        allFields.add(Fields.LIBRARY);
        allFields.add(Fields.USE_ISCSI_MOUNT);
        allFields.add(Fields.ISCSI_SERVER);
        allFields.add(Fields.DRIVE);
        allFields.add(Fields.STREAM_COUNT);
        allFields.add(Fields.PASS_PHRASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MEDIABROWSEOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CopyPrecedence);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.ProxyForSnapClients);
        fDefList.add(FieldDefs.DrivePool);
        fDefList.add(FieldDefs.Library);
        fDefList.add(FieldDefs.UseISCSIMount);
        fDefList.add(FieldDefs.ISCSIServer);
        fDefList.add(FieldDefs.Drive);
        fDefList.add(FieldDefs.StreamCount);
        fDefList.add(FieldDefs.PassPhrase);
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
                if (id == 16728210)
                    return FieldDefs.ISCSIServer;
                if (id == 1433130)
                    return FieldDefs.PassPhrase;
            case 1:
                if (id == 7923811)
                    return FieldDefs.ProxyForSnapClients;
                if (id == 12336991)
                    return FieldDefs.CopyPrecedence;
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 4:
                if (id == 8442054)
                    return FieldDefs.DrivePool;
            case 5:
                if (id == 7651695)
                    return FieldDefs.StreamCount;
                if (id == 15213755)
                    return FieldDefs.Library;
            case 7:
                if (id == 10620337)
                    return FieldDefs.UseISCSIMount;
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
        return 7264643;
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
                if (id == 16728210)
                        return this.ISCSIServer;
                if (id == 1433130)
                        return this.passPhrase;
            case 1:
                if (id == 7923811)
                        return this.proxyForSnapClients;
                if (id == 12336991)
                        return this.copyPrecedence;
                if (id == 15937921)
                        return this.mediaAgent;
            case 4:
                if (id == 8442054)
                        return this.drivePool;
            case 5:
                if (id == 7651695)
                        return this.streamCount;
                if (id == 15213755)
                        return this.library;
            case 7:
                if (id == 10620337)
                        return this.useISCSIMount;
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
            case 0:
                if (id == 16728210)
                {
                    this.ISCSIServer = (ClientEntity)value;
                    return;
                }
                if (id == 1433130)
                {
                    this.passPhrase = (byte[])value;
                    return;
                }
            case 1:
                if (id == 7923811)
                {
                    this.proxyForSnapClients = (ClientEntity)value;
                    return;
                }
                if (id == 12336991)
                {
                    this.copyPrecedence = (CopyPrecedence)value;
                    return;
                }
                if (id == 15937921)
                {
                    this.mediaAgent = (MediaAgentEntity)value;
                    return;
                }
            case 4:
                if (id == 8442054)
                {
                    this.drivePool = (DrivePoolEntity)value;
                    return;
                }
            case 5:
                if (id == 7651695)
                {
                    this.streamCount = (Integer)value;
                    return;
                }
                if (id == 15213755)
                {
                    this.library = (LibraryEntity)value;
                    return;
                }
            case 7:
                if (id == 10620337)
                {
                    this.useISCSIMount = (Boolean)value;
                    return;
                }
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
