package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GalaxyRelease;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VersionInfo Java Class definition</p>
*/

@Id(7827846)
@TagId(30)
public class VersionInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GALAXY_RELEASE = "galaxyRelease";
        String VERSION = "version";
        String RELEASE_NAME = "releaseName";
        String UPDATE_STATUS = "updateStatus";
        String PATCH_STATUS = "patchStatus";
        String IS_BASELINE_COMPARED_TO_CLIENT = "isBaselineComparedToClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GalaxyRelease = new BinaryFieldDef(Fields.GALAXY_RELEASE, "", "", 313637559, "GalaxyRelease", 0, 0, 0, false, false, false, true, 0, 1215191, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef ReleaseName = new BinaryFieldDef(Fields.RELEASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11844402, false, false);
        BinaryFieldDef UpdateStatus = new BinaryFieldDef(Fields.UPDATE_STATUS, "", "", 515427899, "UpdateStatus", 0, 0, 0, false, true, false, false, 0, 15563291, false, false);
        BinaryFieldDef PatchStatus = new BinaryFieldDef(Fields.PATCH_STATUS, "", "", 512100991, "AppTypePatchStatus", 0, 0, 0, true, false, false, true, 0, 11765338, false, false);
        BinaryFieldDef IsBaselineComparedToClient = new BinaryFieldDef(Fields.IS_BASELINE_COMPARED_TO_CLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7073556, false, false);
    }

    protected GalaxyRelease  galaxyRelease = null;
    protected String  version = null;
    protected String  releaseName = null;
    protected UpdateStatus  updateStatus = null;
    protected List<AppTypePatchStatus>  patchStatus = null;
    protected Integer  isBaselineComparedToClient = null;

    public VersionInfo()
    {
    }

   /**
    *Gets the value of the 'GalaxyRelease' property.
    */ 
    public GalaxyRelease getGalaxyRelease(boolean checkNull)
    {
        if(checkNull)
        {
            return getGalaxyRelease();
        }
        else{
            return galaxyRelease;
        }
    }

   /**
    *Gets the value of the 'GalaxyRelease' property.
    */      
    public GalaxyRelease getGalaxyRelease()
    {
        if(galaxyRelease == null)
        {
            galaxyRelease = new GalaxyRelease();
        }
        return galaxyRelease;
    }

   /**
    *Sets the value of the 'GalaxyRelease' property.
    */   
    public void setGalaxyRelease(GalaxyRelease galaxyRelease)
    {
GalaxyRelease _oldGalaxyRelease = this.galaxyRelease;
        this.galaxyRelease = galaxyRelease;
        firePropertyChange(Fields.GALAXY_RELEASE, _oldGalaxyRelease, this.galaxyRelease); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'ReleaseName' property.
    */ 
    public String getReleaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleaseName();
        }
        else{
            return releaseName;
        }
    }

   /**
    *Gets the value of the 'ReleaseName' property.
    */      
    public String getReleaseName()
    {
        if(releaseName == null)
        {
            releaseName = "";
        }
        return releaseName;
    }

   /**
    *Sets the value of the 'ReleaseName' property.
    */   
    public void setReleaseName(String releaseName)
    {
        String _oldReleaseName = this.releaseName;
        this.releaseName = releaseName;
        firePropertyChange(Fields.RELEASE_NAME, _oldReleaseName, this.releaseName); 
    }

   /**
    *Gets the value of the 'UpdateStatus' property.
    */ 
    public UpdateStatus getUpdateStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateStatus();
        }
        else{
            return updateStatus;
        }
    }

   /**
    *Gets the value of the 'UpdateStatus' property.
    */      
    public UpdateStatus getUpdateStatus()
    {
        return updateStatus;
    }

   /**
    *Sets the value of the 'UpdateStatus' property.
    */   
    public void setUpdateStatus(UpdateStatus updateStatus)
    {
UpdateStatus _oldUpdateStatus = this.updateStatus;
        this.updateStatus = updateStatus;
        firePropertyChange(Fields.UPDATE_STATUS, _oldUpdateStatus, this.updateStatus); 
    }

   /**
    *Gets the value of the 'PatchStatus' property.
    */ 
    public List<AppTypePatchStatus> getPatchStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatchStatus();
        }
        else{
            return patchStatus;
        }
    }

   /**
    *Gets the value of the 'PatchStatus' property.
    */      
    public List<AppTypePatchStatus> getPatchStatus()
    {
        if(patchStatus == null)
        {
            patchStatus = new ArrayList<AppTypePatchStatus>();
        }
        return patchStatus;
    }

   /**
    *Sets the value of the 'PatchStatus' property.
    */   
    public void setPatchStatus(List<AppTypePatchStatus> patchStatus)
    {
        List<AppTypePatchStatus> _oldPatchStatus = this.patchStatus;
        this.patchStatus = patchStatus;
        firePropertyChange(Fields.PATCH_STATUS, _oldPatchStatus, this.patchStatus); 
    }

   /**
    *Gets the value of the 'IsBaselineComparedToClient' property.
    */ 
    public Integer getIsBaselineComparedToClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsBaselineComparedToClient();
        }
        else{
            return isBaselineComparedToClient;
        }
    }

   /**
    *Gets the value of the 'IsBaselineComparedToClient' property.
    */      
    public int getIsBaselineComparedToClient()
    {
        if(isBaselineComparedToClient == null)
        {
            isBaselineComparedToClient = 0;
        }
        return isBaselineComparedToClient;
    }

   /**
    *Sets the value of the 'IsBaselineComparedToClient' property.
    */   
    public void setIsBaselineComparedToClient(int isBaselineComparedToClient)
    {
        Integer _oldIsBaselineComparedToClient = this.isBaselineComparedToClient;
        this.isBaselineComparedToClient = isBaselineComparedToClient;
        firePropertyChange(Fields.IS_BASELINE_COMPARED_TO_CLIENT, _oldIsBaselineComparedToClient, this.isBaselineComparedToClient); 
    }

   /**
    *Gets the names of the fields declared in the VERSIONINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GALAXY_RELEASE);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.RELEASE_NAME);
        allFields.add(Fields.UPDATE_STATUS);
        allFields.add(Fields.PATCH_STATUS);
        allFields.add(Fields.IS_BASELINE_COMPARED_TO_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VERSIONINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GalaxyRelease);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.ReleaseName);
        fDefList.add(FieldDefs.UpdateStatus);
        fDefList.add(FieldDefs.PatchStatus);
        fDefList.add(FieldDefs.IsBaselineComparedToClient);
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
                if (id == 1215191)
                    return FieldDefs.GalaxyRelease;
                if (id == 15563291)
                    return FieldDefs.UpdateStatus;
            case 2:
                if (id == 11844402)
                    return FieldDefs.ReleaseName;
            case 4:
                if (id == 16063704)
                    return FieldDefs.Version;
            case 6:
                if (id == 7073556)
                    return FieldDefs.IsBaselineComparedToClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11765338)
                    return FieldDefs.PatchStatus;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7827846;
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
            case 1:
                if (id == 1215191)
                        return this.galaxyRelease;
                if (id == 15563291)
                        return this.updateStatus;
            case 2:
                if (id == 11844402)
                        return this.releaseName;
            case 4:
                if (id == 16063704)
                        return this.version;
            case 6:
                if (id == 7073556)
                        return this.isBaselineComparedToClient;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11765338)
                        return this.patchStatus;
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
                if (id == 1215191)
                {
                    this.galaxyRelease = (GalaxyRelease)value;
                    return;
                }
                if (id == 15563291)
                {
                    this.updateStatus = (UpdateStatus)value;
                    return;
                }
            case 2:
                if (id == 11844402)
                {
                    this.releaseName = (String)value;
                    return;
                }
            case 4:
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 6:
                if (id == 7073556)
                {
                    this.isBaselineComparedToClient = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11765338)
                {
                    this.patchStatus = (List<AppTypePatchStatus>)value;
                    return;
                }
        }
    }
}
