package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CmdBrowseInfo Java Class definition</p>
*/

@Id(4454162)
@TagId(96)
public class CmdBrowseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARGUMENTS = "arguments";
        String CMD_PATH = "cmdPath";
        String DOMAIN = "domain";
        String ENABLED = "enabled";
        String ESCLATION_LEVEL = "esclationLevel";
        String IMPERSONATE_USER = "impersonateUser";
        String LOGIN_NAME = "loginName";
        String PASSWORD = "password";
        String USE_NETWORK_SHARE = "useNetworkShare";
        String RUN_COMMAND_FLAG = "runCommandFlag";
        String RUN_DATA_ARCHIVER = "runDataArchiver";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Arguments = new BinaryFieldDef(Fields.ARGUMENTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11303254, false, false);
        BinaryFieldDef CmdPath = new BinaryFieldDef(Fields.CMD_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11545727, false, false);
        BinaryFieldDef Domain = new BinaryFieldDef(Fields.DOMAIN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15979716, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef EsclationLevel = new BinaryFieldDef(Fields.ESCLATION_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10737254, false, false);
        BinaryFieldDef ImpersonateUser = new BinaryFieldDef(Fields.IMPERSONATE_USER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16751076, false, false);
        BinaryFieldDef LoginName = new BinaryFieldDef(Fields.LOGIN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8585620, false, false);
        BinaryFieldDef Password = new BinaryFieldDef(Fields.PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 9026203, false, false);
        BinaryFieldDef UseNetworkShare = new BinaryFieldDef(Fields.USE_NETWORK_SHARE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9320824, false, false);
        BinaryFieldDef RunCommandFlag = new BinaryFieldDef(Fields.RUN_COMMAND_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4533708, false, false);
        BinaryFieldDef RunDataArchiver = new BinaryFieldDef(Fields.RUN_DATA_ARCHIVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16373733, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected String  arguments = null;
    protected String  cmdPath = null;
    protected String  domain = null;
    protected Integer  enabled = null;
    protected Integer  esclationLevel = null;
    protected Integer  impersonateUser = null;
    protected String  loginName = null;
    protected byte[]  password = null;
    protected Integer  useNetworkShare = null;
    protected Integer  runCommandFlag = null;
    protected Boolean  runDataArchiver = null;
    protected Integer  flags = null;

    public CmdBrowseInfo()
    {
    }

   /**
    *Gets the value of the 'Arguments' property.
    */ 
    public String getArguments(boolean checkNull)
    {
        if(checkNull)
        {
            return getArguments();
        }
        else{
            return arguments;
        }
    }

   /**
    *Gets the value of the 'Arguments' property.
    */      
    public String getArguments()
    {
        if(arguments == null)
        {
            arguments = "";
        }
        return arguments;
    }

   /**
    *Sets the value of the 'Arguments' property.
    */   
    public void setArguments(String arguments)
    {
        String _oldArguments = this.arguments;
        this.arguments = arguments;
        firePropertyChange(Fields.ARGUMENTS, _oldArguments, this.arguments); 
    }

   /**
    *Gets the value of the 'CmdPath' property.
    */ 
    public String getCmdPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getCmdPath();
        }
        else{
            return cmdPath;
        }
    }

   /**
    *Gets the value of the 'CmdPath' property.
    */      
    public String getCmdPath()
    {
        if(cmdPath == null)
        {
            cmdPath = "";
        }
        return cmdPath;
    }

   /**
    *Sets the value of the 'CmdPath' property.
    */   
    public void setCmdPath(String cmdPath)
    {
        String _oldCmdPath = this.cmdPath;
        this.cmdPath = cmdPath;
        firePropertyChange(Fields.CMD_PATH, _oldCmdPath, this.cmdPath); 
    }

   /**
    *Gets the value of the 'Domain' property.
    */ 
    public String getDomain(boolean checkNull)
    {
        if(checkNull)
        {
            return getDomain();
        }
        else{
            return domain;
        }
    }

   /**
    *Gets the value of the 'Domain' property.
    */      
    public String getDomain()
    {
        if(domain == null)
        {
            domain = "";
        }
        return domain;
    }

   /**
    *Sets the value of the 'Domain' property.
    */   
    public void setDomain(String domain)
    {
        String _oldDomain = this.domain;
        this.domain = domain;
        firePropertyChange(Fields.DOMAIN, _oldDomain, this.domain); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Integer getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public int getEnabled()
    {
        if(enabled == null)
        {
            enabled = 0;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(int enabled)
    {
        Integer _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'EsclationLevel' property.
    */ 
    public Integer getEsclationLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsclationLevel();
        }
        else{
            return esclationLevel;
        }
    }

   /**
    *Gets the value of the 'EsclationLevel' property.
    */      
    public int getEsclationLevel()
    {
        if(esclationLevel == null)
        {
            esclationLevel = 0;
        }
        return esclationLevel;
    }

   /**
    *Sets the value of the 'EsclationLevel' property.
    */   
    public void setEsclationLevel(int esclationLevel)
    {
        Integer _oldEsclationLevel = this.esclationLevel;
        this.esclationLevel = esclationLevel;
        firePropertyChange(Fields.ESCLATION_LEVEL, _oldEsclationLevel, this.esclationLevel); 
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */ 
    public Integer getImpersonateUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getImpersonateUser();
        }
        else{
            return impersonateUser;
        }
    }

   /**
    *Gets the value of the 'ImpersonateUser' property.
    */      
    public int getImpersonateUser()
    {
        if(impersonateUser == null)
        {
            impersonateUser = 0;
        }
        return impersonateUser;
    }

   /**
    *Sets the value of the 'ImpersonateUser' property.
    */   
    public void setImpersonateUser(int impersonateUser)
    {
        Integer _oldImpersonateUser = this.impersonateUser;
        this.impersonateUser = impersonateUser;
        firePropertyChange(Fields.IMPERSONATE_USER, _oldImpersonateUser, this.impersonateUser); 
    }

   /**
    *Gets the value of the 'LoginName' property.
    */ 
    public String getLoginName(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoginName();
        }
        else{
            return loginName;
        }
    }

   /**
    *Gets the value of the 'LoginName' property.
    */      
    public String getLoginName()
    {
        if(loginName == null)
        {
            loginName = "";
        }
        return loginName;
    }

   /**
    *Sets the value of the 'LoginName' property.
    */   
    public void setLoginName(String loginName)
    {
        String _oldLoginName = this.loginName;
        this.loginName = loginName;
        firePropertyChange(Fields.LOGIN_NAME, _oldLoginName, this.loginName); 
    }

   /**
    *Gets the value of the 'Password' property.
    */ 
    public byte[] getPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassword();
        }
        else{
            return password;
        }
    }

   /**
    *Gets the value of the 'Password' property.
    */      
    public byte[] getPassword()
    {
        return password;
    }

   /**
    *Sets the value of the 'Password' property.
    */   
    public void setPassword(byte[] password)
    {
        byte[] _oldPassword = this.password;
        this.password = password;
        firePropertyChange(Fields.PASSWORD, _oldPassword, this.password); 
    }

   /**
    *Gets the value of the 'UseNetworkShare' property.
    */ 
    public Integer getUseNetworkShare(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseNetworkShare();
        }
        else{
            return useNetworkShare;
        }
    }

   /**
    *Gets the value of the 'UseNetworkShare' property.
    */      
    public int getUseNetworkShare()
    {
        if(useNetworkShare == null)
        {
            useNetworkShare = 0;
        }
        return useNetworkShare;
    }

   /**
    *Sets the value of the 'UseNetworkShare' property.
    */   
    public void setUseNetworkShare(int useNetworkShare)
    {
        Integer _oldUseNetworkShare = this.useNetworkShare;
        this.useNetworkShare = useNetworkShare;
        firePropertyChange(Fields.USE_NETWORK_SHARE, _oldUseNetworkShare, this.useNetworkShare); 
    }

   /**
    *Gets the value of the 'RunCommandFlag' property.
    */ 
    public Integer getRunCommandFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunCommandFlag();
        }
        else{
            return runCommandFlag;
        }
    }

   /**
    *Gets the value of the 'RunCommandFlag' property.
    */      
    public int getRunCommandFlag()
    {
        if(runCommandFlag == null)
        {
            runCommandFlag = 0;
        }
        return runCommandFlag;
    }

   /**
    *Sets the value of the 'RunCommandFlag' property.
    */   
    public void setRunCommandFlag(int runCommandFlag)
    {
        Integer _oldRunCommandFlag = this.runCommandFlag;
        this.runCommandFlag = runCommandFlag;
        firePropertyChange(Fields.RUN_COMMAND_FLAG, _oldRunCommandFlag, this.runCommandFlag); 
    }

   /**
    *Gets the value of the 'RunDataArchiver' property.
    */ 
    public Boolean getRunDataArchiver(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunDataArchiver();
        }
        else{
            return runDataArchiver;
        }
    }

   /**
    *Gets the value of the 'RunDataArchiver' property.
    */      
    public boolean getRunDataArchiver()
    {
        if(runDataArchiver == null)
        {
            runDataArchiver = false;
        }
        return runDataArchiver;
    }

   /**
    *Sets the value of the 'RunDataArchiver' property.
    */   
    public void setRunDataArchiver(boolean runDataArchiver)
    {
        Boolean _oldRunDataArchiver = this.runDataArchiver;
        this.runDataArchiver = runDataArchiver;
        firePropertyChange(Fields.RUN_DATA_ARCHIVER, _oldRunDataArchiver, this.runDataArchiver); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the CMDBROWSEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARGUMENTS);
        allFields.add(Fields.CMD_PATH);
        allFields.add(Fields.DOMAIN);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.ESCLATION_LEVEL);
        allFields.add(Fields.IMPERSONATE_USER);
        allFields.add(Fields.LOGIN_NAME);
        allFields.add(Fields.PASSWORD);
        allFields.add(Fields.USE_NETWORK_SHARE);
        allFields.add(Fields.RUN_COMMAND_FLAG);
        allFields.add(Fields.RUN_DATA_ARCHIVER);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CMDBROWSEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Arguments);
        fDefList.add(FieldDefs.CmdPath);
        fDefList.add(FieldDefs.Domain);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.EsclationLevel);
        fDefList.add(FieldDefs.ImpersonateUser);
        fDefList.add(FieldDefs.LoginName);
        fDefList.add(FieldDefs.Password);
        fDefList.add(FieldDefs.UseNetworkShare);
        fDefList.add(FieldDefs.RunCommandFlag);
        fDefList.add(FieldDefs.RunDataArchiver);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 8585620)
                    return FieldDefs.LoginName;
            case 3:
                if (id == 9026203)
                    return FieldDefs.Password;
                if (id == 16373733)
                    return FieldDefs.RunDataArchiver;
            case 4:
                if (id == 9320824)
                    return FieldDefs.UseNetworkShare;
                if (id == 10737254)
                    return FieldDefs.EsclationLevel;
                if (id == 11303254)
                    return FieldDefs.Arguments;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 15979716)
                    return FieldDefs.Domain;
                if (id == 16751076)
                    return FieldDefs.ImpersonateUser;
            case 7:
                if (id == 11545727)
                    return FieldDefs.CmdPath;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4533708)
                    return FieldDefs.RunCommandFlag;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4454162;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8585620)
                        return this.loginName;
            case 3:
                if (id == 9026203)
                        return this.password;
                if (id == 16373733)
                        return this.runDataArchiver;
            case 4:
                if (id == 9320824)
                        return this.useNetworkShare;
                if (id == 10737254)
                        return this.esclationLevel;
                if (id == 11303254)
                        return this.arguments;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 15979716)
                        return this.domain;
                if (id == 16751076)
                        return this.impersonateUser;
            case 7:
                if (id == 11545727)
                        return this.cmdPath;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4533708)
                        return this.runCommandFlag;
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
                if (id == 8585620)
                {
                    this.loginName = (String)value;
                    return;
                }
            case 3:
                if (id == 9026203)
                {
                    this.password = (byte[])value;
                    return;
                }
                if (id == 16373733)
                {
                    this.runDataArchiver = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 9320824)
                {
                    this.useNetworkShare = (Integer)value;
                    return;
                }
                if (id == 10737254)
                {
                    this.esclationLevel = (Integer)value;
                    return;
                }
                if (id == 11303254)
                {
                    this.arguments = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 15979716)
                {
                    this.domain = (String)value;
                    return;
                }
                if (id == 16751076)
                {
                    this.impersonateUser = (Integer)value;
                    return;
                }
            case 7:
                if (id == 11545727)
                {
                    this.cmdPath = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4533708)
                {
                    this.runCommandFlag = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Integer)value;
                    return;
                }
        }
    }
}
