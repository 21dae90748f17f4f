package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleCloneEnv Java Class definition</p>
*/

@Id(4008462)
@TagId(12)
public class OracleCloneEnv extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ORA_SID = "oraSID";
        String ORA_HOME = "oraHome";
        String ORA_USER = "oraUser";
        String INSTANCE_ID = "instanceId";
        String STAGING_PATH = "stagingPath";
        String ORA_PFILE = "oraPfile";
        String FORCE_CLEANUP = "forceCleanup";
        String RESRV_TIME_PERIOD = "resrvTimePeriod";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OraSID = new BinaryFieldDef(Fields.ORA_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14531856, false, false);
        BinaryFieldDef OraHome = new BinaryFieldDef(Fields.ORA_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13990109, false, false);
        BinaryFieldDef OraUser = new BinaryFieldDef(Fields.ORA_USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14381001, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef OraPfile = new BinaryFieldDef(Fields.ORA_PFILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4602286, false, false);
        BinaryFieldDef ForceCleanup = new BinaryFieldDef(Fields.FORCE_CLEANUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4019513, false, false);
        BinaryFieldDef ResrvTimePeriod = new BinaryFieldDef(Fields.RESRV_TIME_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12604658, false, false);
    }

    protected String  oraSID = null;
    protected String  oraHome = null;
    protected String  oraUser = null;
    protected Integer  instanceId = null;
    protected String  stagingPath = null;
    protected String  oraPfile = null;
    protected Boolean  forceCleanup = null;
    protected Integer  resrvTimePeriod = null;

    public OracleCloneEnv()
    {
    }

   /**
    *Gets the value of the 'OraSID' property.
    */ 
    public String getOraSID(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraSID();
        }
        else{
            return oraSID;
        }
    }

   /**
    *Gets the value of the 'OraSID' property.
    */      
    public String getOraSID()
    {
        if(oraSID == null)
        {
            oraSID = "";
        }
        return oraSID;
    }

   /**
    *Sets the value of the 'OraSID' property.
    */   
    public void setOraSID(String oraSID)
    {
        String _oldOraSID = this.oraSID;
        this.oraSID = oraSID;
        firePropertyChange(Fields.ORA_SID, _oldOraSID, this.oraSID); 
    }

   /**
    *Gets the value of the 'OraHome' property.
    */ 
    public String getOraHome(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraHome();
        }
        else{
            return oraHome;
        }
    }

   /**
    *Gets the value of the 'OraHome' property.
    */      
    public String getOraHome()
    {
        if(oraHome == null)
        {
            oraHome = "";
        }
        return oraHome;
    }

   /**
    *Sets the value of the 'OraHome' property.
    */   
    public void setOraHome(String oraHome)
    {
        String _oldOraHome = this.oraHome;
        this.oraHome = oraHome;
        firePropertyChange(Fields.ORA_HOME, _oldOraHome, this.oraHome); 
    }

   /**
    *Gets the value of the 'OraUser' property.
    */ 
    public String getOraUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraUser();
        }
        else{
            return oraUser;
        }
    }

   /**
    *Gets the value of the 'OraUser' property.
    */      
    public String getOraUser()
    {
        if(oraUser == null)
        {
            oraUser = "";
        }
        return oraUser;
    }

   /**
    *Sets the value of the 'OraUser' property.
    */   
    public void setOraUser(String oraUser)
    {
        String _oldOraUser = this.oraUser;
        this.oraUser = oraUser;
        firePropertyChange(Fields.ORA_USER, _oldOraUser, this.oraUser); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'OraPfile' property.
    */ 
    public String getOraPfile(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraPfile();
        }
        else{
            return oraPfile;
        }
    }

   /**
    *Gets the value of the 'OraPfile' property.
    */      
    public String getOraPfile()
    {
        if(oraPfile == null)
        {
            oraPfile = "";
        }
        return oraPfile;
    }

   /**
    *Sets the value of the 'OraPfile' property.
    */   
    public void setOraPfile(String oraPfile)
    {
        String _oldOraPfile = this.oraPfile;
        this.oraPfile = oraPfile;
        firePropertyChange(Fields.ORA_PFILE, _oldOraPfile, this.oraPfile); 
    }

   /**
    *Gets the value of the 'ForceCleanup' property.
    */ 
    public Boolean getForceCleanup(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceCleanup();
        }
        else{
            return forceCleanup;
        }
    }

   /**
    *Gets the value of the 'ForceCleanup' property.
    */      
    public boolean getForceCleanup()
    {
        if(forceCleanup == null)
        {
            forceCleanup = false;
        }
        return forceCleanup;
    }

   /**
    *Sets the value of the 'ForceCleanup' property.
    */   
    public void setForceCleanup(boolean forceCleanup)
    {
        Boolean _oldForceCleanup = this.forceCleanup;
        this.forceCleanup = forceCleanup;
        firePropertyChange(Fields.FORCE_CLEANUP, _oldForceCleanup, this.forceCleanup); 
    }

   /**
    *Gets the value of the 'ResrvTimePeriod' property.
    */ 
    public Integer getResrvTimePeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getResrvTimePeriod();
        }
        else{
            return resrvTimePeriod;
        }
    }

   /**
    *Gets the value of the 'ResrvTimePeriod' property.
    */      
    public int getResrvTimePeriod()
    {
        if(resrvTimePeriod == null)
        {
            resrvTimePeriod = 0;
        }
        return resrvTimePeriod;
    }

   /**
    *Sets the value of the 'ResrvTimePeriod' property.
    */   
    public void setResrvTimePeriod(int resrvTimePeriod)
    {
        Integer _oldResrvTimePeriod = this.resrvTimePeriod;
        this.resrvTimePeriod = resrvTimePeriod;
        firePropertyChange(Fields.RESRV_TIME_PERIOD, _oldResrvTimePeriod, this.resrvTimePeriod); 
    }

   /**
    *Gets the names of the fields declared in the ORACLECLONEENV class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ORA_SID);
        allFields.add(Fields.ORA_HOME);
        allFields.add(Fields.ORA_USER);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.ORA_PFILE);
        allFields.add(Fields.FORCE_CLEANUP);
        allFields.add(Fields.RESRV_TIME_PERIOD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLECLONEENV object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OraSID);
        fDefList.add(FieldDefs.OraHome);
        fDefList.add(FieldDefs.OraUser);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.OraPfile);
        fDefList.add(FieldDefs.ForceCleanup);
        fDefList.add(FieldDefs.ResrvTimePeriod);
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
                if (id == 14381001)
                    return FieldDefs.OraUser;
            case 3:
                if (id == 4019513)
                    return FieldDefs.ForceCleanup;
            case 6:
                if (id == 4602286)
                    return FieldDefs.OraPfile;
                if (id == 14531856)
                    return FieldDefs.OraSID;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 12604658)
                    return FieldDefs.ResrvTimePeriod;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
            case 9:
                if (id == 13990109)
                    return FieldDefs.OraHome;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4008462;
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
                if (id == 14381001)
                        return this.oraUser;
            case 3:
                if (id == 4019513)
                        return this.forceCleanup;
            case 6:
                if (id == 4602286)
                        return this.oraPfile;
                if (id == 14531856)
                        return this.oraSID;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 12604658)
                        return this.resrvTimePeriod;
                if (id == 12831888)
                        return this.instanceId;
            case 9:
                if (id == 13990109)
                        return this.oraHome;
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
                if (id == 14381001)
                {
                    this.oraUser = (String)value;
                    return;
                }
            case 3:
                if (id == 4019513)
                {
                    this.forceCleanup = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4602286)
                {
                    this.oraPfile = (String)value;
                    return;
                }
                if (id == 14531856)
                {
                    this.oraSID = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
                if (id == 12604658)
                {
                    this.resrvTimePeriod = (Integer)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 13990109)
                {
                    this.oraHome = (String)value;
                    return;
                }
        }
    }
}
