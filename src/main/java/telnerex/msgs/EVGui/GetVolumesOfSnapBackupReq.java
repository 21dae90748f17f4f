package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVolumesOfSnapBackupReq Java Class definition</p>
*/

@Id(7435064)
@TagId(50)
public class GetVolumesOfSnapBackupReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_ID = "appId";
        String DATABASE_NAME = "databaseName";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String FLAG_JOB_LIST_FOR_WEB_CONSOLE = "flagJobListForWebConsole";
        String JOB_ID = "jobId";
        String COPY_ID = "copyId";
        String SM_SNAP_ID = "smSnapId";
        String COMM_CELL_ID = "commCellId";
        String CONTROL_HOST_ID = "controlHostId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppId = new BinaryFieldDef(Fields.APP_ID, "", "", 852004604, "AppId", 0, 0, 0, false, false, false, true, 0, 9142044, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef FlagJobListForWebConsole = new BinaryFieldDef(Fields.FLAG_JOB_LIST_FOR_WEB_CONSOLE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6223965, false, false);
        BinaryFieldDef JobId = new BinaryFieldDef(Fields.JOB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 633272, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef SmSnapId = new BinaryFieldDef(Fields.SM_SNAP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 818559, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef ControlHostId = new BinaryFieldDef(Fields.CONTROL_HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11160736, false, false);
    }

    protected AppId  appId = null;
    protected String  databaseName = null;
    protected Integer  startTime = null;
    protected Integer  endTime = null;
    protected Integer  flagJobListForWebConsole = null;
    protected Integer  jobId = null;
    protected Integer  copyId = null;
    protected String  smSnapId = null;
    protected Integer  commCellId = null;
    protected Integer  controlHostId = null;

    public GetVolumesOfSnapBackupReq()
    {
    }

   /**
    *Gets the value of the 'AppId' property.
    */ 
    public AppId getAppId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppId();
        }
        else{
            return appId;
        }
    }

   /**
    *Gets the value of the 'AppId' property.
    */      
    public AppId getAppId()
    {
        if(appId == null)
        {
            appId = new AppId();
        }
        return appId;
    }

   /**
    *Sets the value of the 'AppId' property.
    */   
    public void setAppId(AppId appId)
    {
        AppId _oldAppId = this.appId;
        this.appId = appId;
        firePropertyChange(Fields.APP_ID, _oldAppId, this.appId); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return databaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public String getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = "";
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String databaseName)
    {
        String _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Integer getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public int getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(int startTime)
    {
        Integer _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Integer getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public int getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(int endTime)
    {
        Integer _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'FlagJobListForWebConsole' property.
    */ 
    public Integer getFlagJobListForWebConsole(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlagJobListForWebConsole();
        }
        else{
            return flagJobListForWebConsole;
        }
    }

   /**
    *Gets the value of the 'FlagJobListForWebConsole' property.
    */      
    public int getFlagJobListForWebConsole()
    {
        if(flagJobListForWebConsole == null)
        {
            flagJobListForWebConsole = 0;
        }
        return flagJobListForWebConsole;
    }

   /**
    *Sets the value of the 'FlagJobListForWebConsole' property.
    */   
    public void setFlagJobListForWebConsole(int flagJobListForWebConsole)
    {
        Integer _oldFlagJobListForWebConsole = this.flagJobListForWebConsole;
        this.flagJobListForWebConsole = flagJobListForWebConsole;
        firePropertyChange(Fields.FLAG_JOB_LIST_FOR_WEB_CONSOLE, _oldFlagJobListForWebConsole, this.flagJobListForWebConsole); 
    }

   /**
    *Gets the value of the 'JobId' property.
    */ 
    public Integer getJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobId();
        }
        else{
            return jobId;
        }
    }

   /**
    *Gets the value of the 'JobId' property.
    */      
    public int getJobId()
    {
        if(jobId == null)
        {
            jobId = 0;
        }
        return jobId;
    }

   /**
    *Sets the value of the 'JobId' property.
    */   
    public void setJobId(int jobId)
    {
        Integer _oldJobId = this.jobId;
        this.jobId = jobId;
        firePropertyChange(Fields.JOB_ID, _oldJobId, this.jobId); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Integer getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public int getCopyId()
    {
        if(copyId == null)
        {
            copyId = 0;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(int copyId)
    {
        Integer _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'SmSnapId' property.
    */ 
    public String getSmSnapId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmSnapId();
        }
        else{
            return smSnapId;
        }
    }

   /**
    *Gets the value of the 'SmSnapId' property.
    */      
    public String getSmSnapId()
    {
        if(smSnapId == null)
        {
            smSnapId = "";
        }
        return smSnapId;
    }

   /**
    *Sets the value of the 'SmSnapId' property.
    */   
    public void setSmSnapId(String smSnapId)
    {
        String _oldSmSnapId = this.smSnapId;
        this.smSnapId = smSnapId;
        firePropertyChange(Fields.SM_SNAP_ID, _oldSmSnapId, this.smSnapId); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'ControlHostId' property.
    */ 
    public Integer getControlHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlHostId();
        }
        else{
            return controlHostId;
        }
    }

   /**
    *Gets the value of the 'ControlHostId' property.
    */      
    public int getControlHostId()
    {
        if(controlHostId == null)
        {
            controlHostId = 0;
        }
        return controlHostId;
    }

   /**
    *Sets the value of the 'ControlHostId' property.
    */   
    public void setControlHostId(int controlHostId)
    {
        Integer _oldControlHostId = this.controlHostId;
        this.controlHostId = controlHostId;
        firePropertyChange(Fields.CONTROL_HOST_ID, _oldControlHostId, this.controlHostId); 
    }

   /**
    *Gets the names of the fields declared in the GETVOLUMESOFSNAPBACKUPREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_ID);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.FLAG_JOB_LIST_FOR_WEB_CONSOLE);
        allFields.add(Fields.JOB_ID);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.SM_SNAP_ID);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.CONTROL_HOST_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVOLUMESOFSNAPBACKUPREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppId);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.FlagJobListForWebConsole);
        fDefList.add(FieldDefs.JobId);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.SmSnapId);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.ControlHostId);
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
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
            case 2:
                if (id == 633272)
                    return FieldDefs.JobId;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
                if (id == 9142044)
                    return FieldDefs.AppId;
            case 5:
                if (id == 6223965)
                    return FieldDefs.FlagJobListForWebConsole;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 11160736)
                    return FieldDefs.ControlHostId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 818559)
                    return FieldDefs.SmSnapId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7435064;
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
                if (id == 10668710)
                        return this.databaseName;
            case 2:
                if (id == 633272)
                        return this.jobId;
            case 3:
                if (id == 1411663)
                        return this.startTime;
            case 4:
                if (id == 3369544)
                        return this.endTime;
                if (id == 9142044)
                        return this.appId;
            case 5:
                if (id == 6223965)
                        return this.flagJobListForWebConsole;
            case 6:
                if (id == 4239216)
                        return this.copyId;
                if (id == 11160736)
                        return this.controlHostId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 818559)
                        return this.smSnapId;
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
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
            case 2:
                if (id == 633272)
                {
                    this.jobId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Integer)value;
                    return;
                }
                if (id == 9142044)
                {
                    this.appId = (AppId)value;
                    return;
                }
            case 5:
                if (id == 6223965)
                {
                    this.flagJobListForWebConsole = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Integer)value;
                    return;
                }
                if (id == 11160736)
                {
                    this.controlHostId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 818559)
                {
                    this.smSnapId = (String)value;
                    return;
                }
        }
    }
}
