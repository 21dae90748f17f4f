package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreDestination Java Class definition</p>
*/

@Id(8081600)
@TagId(12)
public class RestoreDestination extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DESTINATION_INSTANCE = "destinationInstance";
        String DEST_APP_ID = "destAppId";
        String NO_OF_STREAMS = "noOfStreams";
        String DEST_PATH = "destPath";
        String IN_PLACE = "inPlace";
        String DEST_CLIENT = "destClient";
        String DEST_CLIENT_GROUP = "destClientGroup";
        String IS_LEGAL_HOLD = "isLegalHold";
        String DESTINATION_BACKUPSET = "destinationBackupset";
        String I_SERIES_DESTINATION_ASP = "ISeriesDestinationAsp";
        String I_SERIES_DESTINATION_ASP_VALUE = "ISeriesDestinationAspValue";
        String DESTINATION_SUBCLIENT = "destinationSubclient";
        String IS_OOPTENANT_RESTORE = "isOOPTenantRestore";
        String OOP_TENANT_URL = "oopTenantURL";
        String RESTORE_ONLY_IF_TARGET_EXISTS = "restoreOnlyIfTargetExists";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestinationInstance = new BinaryFieldDef(Fields.DESTINATION_INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 15814339, false, false);
        BinaryFieldDef DestAppId = new BinaryFieldDef(Fields.DEST_APP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12150170, false, false);
        BinaryFieldDef NoOfStreams = new BinaryFieldDef(Fields.NO_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13915, false, false);
        BinaryFieldDef DestPath = new BinaryFieldDef(Fields.DEST_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 9483751, false, false);
        BinaryFieldDef InPlace = new BinaryFieldDef(Fields.IN_PLACE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12405474, false, false);
        BinaryFieldDef DestClient = new BinaryFieldDef(Fields.DEST_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 10607885, false, false);
        BinaryFieldDef DestClientGroup = new BinaryFieldDef(Fields.DEST_CLIENT_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 5065074, false, false);
        BinaryFieldDef IsLegalHold = new BinaryFieldDef(Fields.IS_LEGAL_HOLD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3082510, false, false);
        BinaryFieldDef DestinationBackupset = new BinaryFieldDef(Fields.DESTINATION_BACKUPSET, "", "", 311031587, "BackupSetEntity", 0, 0, 0, false, false, false, true, 0, 4580082, false, false);
        BinaryFieldDef ISeriesDestinationAsp = new BinaryFieldDef(Fields.I_SERIES_DESTINATION_ASP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12615632, false, false);
        BinaryFieldDef ISeriesDestinationAspValue = new BinaryFieldDef(Fields.I_SERIES_DESTINATION_ASP_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9470849, false, false);
        BinaryFieldDef DestinationSubclient = new BinaryFieldDef(Fields.DESTINATION_SUBCLIENT, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 5868957, false, false);
        BinaryFieldDef IsOOPTenantRestore = new BinaryFieldDef(Fields.IS_OOPTENANT_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7158558, false, false);
        BinaryFieldDef OopTenantURL = new BinaryFieldDef(Fields.OOP_TENANT_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5536693, false, false);
        BinaryFieldDef RestoreOnlyIfTargetExists = new BinaryFieldDef(Fields.RESTORE_ONLY_IF_TARGET_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3413252, false, false);
    }

    protected InstanceEntity  destinationInstance = null;
    protected Integer  destAppId = null;
    protected Integer  noOfStreams = null;
    protected List<String>  destPath = null;
    protected Boolean  inPlace = null;
    protected ClientEntity  destClient = null;
    protected ClientGroupEntity  destClientGroup = null;
    protected Boolean  isLegalHold = null;
    protected BackupSetEntity  destinationBackupset = null;
    protected String  ISeriesDestinationAsp = null;
    protected String  ISeriesDestinationAspValue = null;
    protected SubClientEntity  destinationSubclient = null;

    public RestoreDestination()
    {
    }

   /**
    *Gets the value of the 'DestinationInstance' property.
    */ 
    public InstanceEntity getDestinationInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationInstance();
        }
        else{
            return destinationInstance;
        }
    }

   /**
    *Gets the value of the 'DestinationInstance' property.
    */      
    public InstanceEntity getDestinationInstance()
    {
        if(destinationInstance == null)
        {
            destinationInstance = new InstanceEntity();
        }
        return destinationInstance;
    }

   /**
    *Sets the value of the 'DestinationInstance' property.
    */   
    public void setDestinationInstance(InstanceEntity destinationInstance)
    {
        InstanceEntity _oldDestinationInstance = this.destinationInstance;
        this.destinationInstance = destinationInstance;
        firePropertyChange(Fields.DESTINATION_INSTANCE, _oldDestinationInstance, this.destinationInstance); 
    }

   /**
    *Gets the value of the 'DestAppId' property.
    */ 
    public Integer getDestAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestAppId();
        }
        else{
            return destAppId;
        }
    }

   /**
    *Gets the value of the 'DestAppId' property.
    */      
    public int getDestAppId()
    {
        if(destAppId == null)
        {
            destAppId = 0;
        }
        return destAppId;
    }

   /**
    *Sets the value of the 'DestAppId' property.
    */   
    public void setDestAppId(int destAppId)
    {
        Integer _oldDestAppId = this.destAppId;
        this.destAppId = destAppId;
        firePropertyChange(Fields.DEST_APP_ID, _oldDestAppId, this.destAppId); 
    }

   /**
    *Gets the value of the 'NoOfStreams' property.
    */ 
    public Integer getNoOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfStreams();
        }
        else{
            return noOfStreams;
        }
    }

   /**
    *Gets the value of the 'NoOfStreams' property.
    */      
    public int getNoOfStreams()
    {
        if(noOfStreams == null)
        {
            noOfStreams = 0;
        }
        return noOfStreams;
    }

   /**
    *Sets the value of the 'NoOfStreams' property.
    */   
    public void setNoOfStreams(int noOfStreams)
    {
        Integer _oldNoOfStreams = this.noOfStreams;
        this.noOfStreams = noOfStreams;
        firePropertyChange(Fields.NO_OF_STREAMS, _oldNoOfStreams, this.noOfStreams); 
    }

   /**
    *Gets the value of the 'DestPath' property.
    */ 
    public List<String> getDestPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPath();
        }
        else{
            return destPath;
        }
    }

   /**
    *Gets the value of the 'DestPath' property.
    */      
    public List<String> getDestPath()
    {
        if(destPath == null)
        {
            destPath = new ArrayList<String>();
        }
        return destPath;
    }

   /**
    *Sets the value of the 'DestPath' property.
    */   
    public void setDestPath(List<String> destPath)
    {
        List<String> _oldDestPath = this.destPath;
        this.destPath = destPath;
        firePropertyChange(Fields.DEST_PATH, _oldDestPath, this.destPath); 
    }

   /**
    *Gets the value of the 'InPlace' property.
    */ 
    public Boolean getInPlace(boolean checkNull)
    {
        if(checkNull)
        {
            return getInPlace();
        }
        else{
            return inPlace;
        }
    }

   /**
    *Gets the value of the 'InPlace' property.
    */      
    public boolean getInPlace()
    {
        if(inPlace == null)
        {
            inPlace = false;
        }
        return inPlace;
    }

   /**
    *Sets the value of the 'InPlace' property.
    */   
    public void setInPlace(boolean inPlace)
    {
        Boolean _oldInPlace = this.inPlace;
        this.inPlace = inPlace;
        firePropertyChange(Fields.IN_PLACE, _oldInPlace, this.inPlace); 
    }

   /**
    *Gets the value of the 'DestClient' property.
    */ 
    public ClientEntity getDestClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClient();
        }
        else{
            return destClient;
        }
    }

   /**
    *Gets the value of the 'DestClient' property.
    */      
    public ClientEntity getDestClient()
    {
        if(destClient == null)
        {
            destClient = new ClientEntity();
        }
        return destClient;
    }

   /**
    *Sets the value of the 'DestClient' property.
    */   
    public void setDestClient(ClientEntity destClient)
    {
        ClientEntity _oldDestClient = this.destClient;
        this.destClient = destClient;
        firePropertyChange(Fields.DEST_CLIENT, _oldDestClient, this.destClient); 
    }

   /**
    *Gets the value of the 'DestClientGroup' property.
    */ 
    public ClientGroupEntity getDestClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientGroup();
        }
        else{
            return destClientGroup;
        }
    }

   /**
    *Gets the value of the 'DestClientGroup' property.
    */      
    public ClientGroupEntity getDestClientGroup()
    {
        if(destClientGroup == null)
        {
            destClientGroup = new ClientGroupEntity();
        }
        return destClientGroup;
    }

   /**
    *Sets the value of the 'DestClientGroup' property.
    */   
    public void setDestClientGroup(ClientGroupEntity destClientGroup)
    {
        ClientGroupEntity _oldDestClientGroup = this.destClientGroup;
        this.destClientGroup = destClientGroup;
        firePropertyChange(Fields.DEST_CLIENT_GROUP, _oldDestClientGroup, this.destClientGroup); 
    }

   /**
    *Gets the value of the 'IsLegalHold' property.
    */ 
    public Boolean getIsLegalHold(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLegalHold();
        }
        else{
            return isLegalHold;
        }
    }

   /**
    *Gets the value of the 'IsLegalHold' property.
    */      
    public boolean getIsLegalHold()
    {
        if(isLegalHold == null)
        {
            isLegalHold = false;
        }
        return isLegalHold;
    }

   /**
    *Sets the value of the 'IsLegalHold' property.
    */   
    public void setIsLegalHold(boolean isLegalHold)
    {
        Boolean _oldIsLegalHold = this.isLegalHold;
        this.isLegalHold = isLegalHold;
        firePropertyChange(Fields.IS_LEGAL_HOLD, _oldIsLegalHold, this.isLegalHold); 
    }

   /**
    *Gets the value of the 'DestinationBackupset' property.
    */ 
    public BackupSetEntity getDestinationBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationBackupset();
        }
        else{
            return destinationBackupset;
        }
    }

   /**
    *Gets the value of the 'DestinationBackupset' property.
    */      
    public BackupSetEntity getDestinationBackupset()
    {
        if(destinationBackupset == null)
        {
            destinationBackupset = new BackupSetEntity();
        }
        return destinationBackupset;
    }

   /**
    *Sets the value of the 'DestinationBackupset' property.
    */   
    public void setDestinationBackupset(BackupSetEntity destinationBackupset)
    {
        BackupSetEntity _oldDestinationBackupset = this.destinationBackupset;
        this.destinationBackupset = destinationBackupset;
        firePropertyChange(Fields.DESTINATION_BACKUPSET, _oldDestinationBackupset, this.destinationBackupset); 
    }

   /**
    *Gets the value of the 'ISeriesDestinationAsp' property.
    */ 
    public String getISeriesDestinationAsp(boolean checkNull)
    {
        if(checkNull)
        {
            return getISeriesDestinationAsp();
        }
        else{
            return ISeriesDestinationAsp;
        }
    }

   /**
    *Gets the value of the 'ISeriesDestinationAsp' property.
    */      
    public String getISeriesDestinationAsp()
    {
        if(ISeriesDestinationAsp == null)
        {
            ISeriesDestinationAsp = "";
        }
        return ISeriesDestinationAsp;
    }

   /**
    *Sets the value of the 'ISeriesDestinationAsp' property.
    */   
    public void setISeriesDestinationAsp(String ISeriesDestinationAsp)
    {
        String _oldISeriesDestinationAsp = this.ISeriesDestinationAsp;
        this.ISeriesDestinationAsp = ISeriesDestinationAsp;
        firePropertyChange(Fields.I_SERIES_DESTINATION_ASP, _oldISeriesDestinationAsp, this.ISeriesDestinationAsp); 
    }

   /**
    *Gets the value of the 'ISeriesDestinationAspValue' property.
    */ 
    public String getISeriesDestinationAspValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getISeriesDestinationAspValue();
        }
        else{
            return ISeriesDestinationAspValue;
        }
    }

   /**
    *Gets the value of the 'ISeriesDestinationAspValue' property.
    */      
    public String getISeriesDestinationAspValue()
    {
        if(ISeriesDestinationAspValue == null)
        {
            ISeriesDestinationAspValue = "";
        }
        return ISeriesDestinationAspValue;
    }

   /**
    *Sets the value of the 'ISeriesDestinationAspValue' property.
    */   
    public void setISeriesDestinationAspValue(String ISeriesDestinationAspValue)
    {
        String _oldISeriesDestinationAspValue = this.ISeriesDestinationAspValue;
        this.ISeriesDestinationAspValue = ISeriesDestinationAspValue;
        firePropertyChange(Fields.I_SERIES_DESTINATION_ASP_VALUE, _oldISeriesDestinationAspValue, this.ISeriesDestinationAspValue); 
    }

   /**
    *Gets the value of the 'DestinationSubclient' property.
    */ 
    public SubClientEntity getDestinationSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationSubclient();
        }
        else{
            return destinationSubclient;
        }
    }

   /**
    *Gets the value of the 'DestinationSubclient' property.
    */      
    public SubClientEntity getDestinationSubclient()
    {
        if(destinationSubclient == null)
        {
            destinationSubclient = new SubClientEntity();
        }
        return destinationSubclient;
    }

   /**
    *Sets the value of the 'DestinationSubclient' property.
    */   
    public void setDestinationSubclient(SubClientEntity destinationSubclient)
    {
        SubClientEntity _oldDestinationSubclient = this.destinationSubclient;
        this.destinationSubclient = destinationSubclient;
        firePropertyChange(Fields.DESTINATION_SUBCLIENT, _oldDestinationSubclient, this.destinationSubclient); 
    }

    protected Boolean  isOOPTenantRestore = null;

   /**
    *Gets the value of the 'IsOOPTenantRestore' property.
    */ 
    public Boolean getIsOOPTenantRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOOPTenantRestore();
        }
        else{
            return isOOPTenantRestore;
        }
    }

   /**
    *Gets the value of the 'IsOOPTenantRestore' property.
    */      
    public boolean getIsOOPTenantRestore()
    {
        if(isOOPTenantRestore == null)
        {
            isOOPTenantRestore = false;
        }
        return isOOPTenantRestore;
    }

   /**
    *Sets the value of the 'IsOOPTenantRestore' property.
    */ 
    public void setIsOOPTenantRestore(boolean isOOPTenantRestore)
    {
        Boolean _oldIsOOPTenantRestore = this.isOOPTenantRestore;
        this.isOOPTenantRestore = isOOPTenantRestore;
        firePropertyChange(Fields.IS_OOPTENANT_RESTORE, _oldIsOOPTenantRestore, this.isOOPTenantRestore); 
    }

    protected String  oopTenantURL = null;

   /**
    *Gets the value of the 'OopTenantURL' property.
    */ 
    public String getOopTenantURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getOopTenantURL();
        }
        else{
            return oopTenantURL;
        }
    }

   /**
    *Gets the value of the 'OopTenantURL' property.
    */      
    public String getOopTenantURL()
    {
        if(oopTenantURL == null)
        {
            oopTenantURL = "";
        }
        return oopTenantURL;
    }

   /**
    *Sets the value of the 'OopTenantURL' property.
    */ 
    public void setOopTenantURL(String oopTenantURL)
    {
        String _oldOopTenantURL = this.oopTenantURL;
        this.oopTenantURL = oopTenantURL;
        firePropertyChange(Fields.OOP_TENANT_URL, _oldOopTenantURL, this.oopTenantURL); 
    }

    protected Boolean  restoreOnlyIfTargetExists = null;

   /**
    *Gets the value of the 'RestoreOnlyIfTargetExists' property.
    */ 
    public Boolean getRestoreOnlyIfTargetExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOnlyIfTargetExists();
        }
        else{
            return restoreOnlyIfTargetExists;
        }
    }

   /**
    *Gets the value of the 'RestoreOnlyIfTargetExists' property.
    */      
    public boolean getRestoreOnlyIfTargetExists()
    {
        if(restoreOnlyIfTargetExists == null)
        {
            restoreOnlyIfTargetExists = false;
        }
        return restoreOnlyIfTargetExists;
    }

   /**
    *Sets the value of the 'RestoreOnlyIfTargetExists' property.
    */ 
    public void setRestoreOnlyIfTargetExists(boolean restoreOnlyIfTargetExists)
    {
        Boolean _oldRestoreOnlyIfTargetExists = this.restoreOnlyIfTargetExists;
        this.restoreOnlyIfTargetExists = restoreOnlyIfTargetExists;
        firePropertyChange(Fields.RESTORE_ONLY_IF_TARGET_EXISTS, _oldRestoreOnlyIfTargetExists, this.restoreOnlyIfTargetExists); 
    }

   /**
    *Gets the names of the fields declared in the RESTOREDESTINATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_ONLY_IF_TARGET_EXISTS);
        allFields.add(Fields.OOP_TENANT_URL);
        allFields.add(Fields.IS_OOPTENANT_RESTORE);
        allFields.add(Fields.DESTINATION_INSTANCE);
        allFields.add(Fields.DEST_APP_ID);
        allFields.add(Fields.NO_OF_STREAMS);
        allFields.add(Fields.DEST_PATH);
        allFields.add(Fields.IN_PLACE);
        allFields.add(Fields.DEST_CLIENT);
        allFields.add(Fields.DEST_CLIENT_GROUP);
        allFields.add(Fields.IS_LEGAL_HOLD);
        allFields.add(Fields.DESTINATION_BACKUPSET);
        allFields.add(Fields.I_SERIES_DESTINATION_ASP);
        allFields.add(Fields.I_SERIES_DESTINATION_ASP_VALUE);
        allFields.add(Fields.DESTINATION_SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTOREDESTINATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreOnlyIfTargetExists);
        fDefList.add(FieldDefs.OopTenantURL);
        fDefList.add(FieldDefs.IsOOPTenantRestore);
        fDefList.add(FieldDefs.DestinationInstance);
        fDefList.add(FieldDefs.DestAppId);
        fDefList.add(FieldDefs.NoOfStreams);
        fDefList.add(FieldDefs.DestPath);
        fDefList.add(FieldDefs.InPlace);
        fDefList.add(FieldDefs.DestClient);
        fDefList.add(FieldDefs.DestClientGroup);
        fDefList.add(FieldDefs.IsLegalHold);
        fDefList.add(FieldDefs.DestinationBackupset);
        fDefList.add(FieldDefs.ISeriesDestinationAsp);
        fDefList.add(FieldDefs.ISeriesDestinationAspValue);
        fDefList.add(FieldDefs.DestinationSubclient);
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
            case 3:
                if (id == 5536693)
                    return FieldDefs.OopTenantURL;
            case 8:
                if (id == 7158558)
                    return FieldDefs.IsOOPTenantRestore;
            case 0:
                if (id == 3082510)
                    return FieldDefs.IsLegalHold;
                if (id == 12150170)
                    return FieldDefs.DestAppId;
            case 1:
                if (id == 9483751)
                    return FieldDefs.DestPath;
            case 2:
                if (id == 3413252)
                    return FieldDefs.RestoreOnlyIfTargetExists;
                if (id == 12615632)
                    return FieldDefs.ISeriesDestinationAsp;
                if (id == 4580082)
                    return FieldDefs.DestinationBackupset;
            case 4:
                if (id == 5065074)
                    return FieldDefs.DestClientGroup;
                if (id == 12405474)
                    return FieldDefs.InPlace;
            case 5:
                if (id == 13915)
                    return FieldDefs.NoOfStreams;
                if (id == 10607885)
                    return FieldDefs.DestClient;
            case 7:
                if (id == 5868957)
                    return FieldDefs.DestinationSubclient;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9470849)
                    return FieldDefs.ISeriesDestinationAspValue;
                if (id == 15814339)
                    return FieldDefs.DestinationInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8081600;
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
            case 3:
                if (id == 5536693)
                        return this.oopTenantURL;
            case 8:
                if (id == 7158558)
                        return this.isOOPTenantRestore;
            case 0:
                if (id == 3082510)
                        return this.isLegalHold;
                if (id == 12150170)
                        return this.destAppId;
            case 1:
                if (id == 9483751)
                        return this.destPath;
            case 2:
                if (id == 3413252)
                        return this.restoreOnlyIfTargetExists;
                if (id == 12615632)
                        return this.ISeriesDestinationAsp;
                if (id == 4580082)
                        return this.destinationBackupset;
            case 4:
                if (id == 5065074)
                        return this.destClientGroup;
                if (id == 12405474)
                        return this.inPlace;
            case 5:
                if (id == 13915)
                        return this.noOfStreams;
                if (id == 10607885)
                        return this.destClient;
            case 7:
                if (id == 5868957)
                        return this.destinationSubclient;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9470849)
                        return this.ISeriesDestinationAspValue;
                if (id == 15814339)
                        return this.destinationInstance;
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
            case 3:
                if (id == 5536693)
                {
                    this.oopTenantURL = (String)value;
                    return;
                }
            case 8:
                if (id == 7158558)
                {
                    this.isOOPTenantRestore = (Boolean)value;
                    return;
                }
            case 0:
                if (id == 3082510)
                {
                    this.isLegalHold = (Boolean)value;
                    return;
                }
                if (id == 12150170)
                {
                    this.destAppId = (Integer)value;
                    return;
                }
            case 1:
                if (id == 9483751)
                {
                    this.destPath = (List)value;
                    return;
                }
            case 2:
                if (id == 3413252)
                {
                    this.restoreOnlyIfTargetExists = (Boolean)value;
                    return;
                }
                if (id == 12615632)
                {
                    this.ISeriesDestinationAsp = (String)value;
                    return;
                }
                if (id == 4580082)
                {
                    this.destinationBackupset = (BackupSetEntity)value;
                    return;
                }
            case 4:
                if (id == 5065074)
                {
                    this.destClientGroup = (ClientGroupEntity)value;
                    return;
                }
                if (id == 12405474)
                {
                    this.inPlace = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 13915)
                {
                    this.noOfStreams = (Integer)value;
                    return;
                }
                if (id == 10607885)
                {
                    this.destClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 5868957)
                {
                    this.destinationSubclient = (SubClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9470849)
                {
                    this.ISeriesDestinationAspValue = (String)value;
                    return;
                }
                if (id == 15814339)
                {
                    this.destinationInstance = (InstanceEntity)value;
                    return;
                }
        }
    }
}
