package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ApplicationMining Java Class definition</p>
*/

@Id(14904736)
@TagId(121)
public class ApplicationMining extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_TYPE = "appType";
        String IS_APPLICATION_MINING_REQ = "isApplicationMiningReq";
        String BROWSE_REQ = "browseReq";
        String BROWSE_INIT_REQ = "browseInitReq";
        String BROWSE_DE_INIT_REQ = "browseDeInitReq";
        String CONNECTION_INFO = "connectionInfo";
        String AGENT_VERSION = "agentVersion";
        String BROWSE_RESP = "browseResp";
        String USER = "user";
        String BROWSE_INIT_RESP = "browseInitResp";
        String BROWSE_DE_INIT_RESP = "browseDeInitResp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        BinaryFieldDef IsApplicationMiningReq = new BinaryFieldDef(Fields.IS_APPLICATION_MINING_REQ, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10699528, false, false);
        BinaryFieldDef BrowseReq = new BinaryFieldDef(Fields.BROWSE_REQ, "", "", 2044763124, "ApplicationMiningBrowseReq", 0, 0, 0, false, false, false, true, 0, 14718388, false, false);
        BinaryFieldDef BrowseInitReq = new BinaryFieldDef(Fields.BROWSE_INIT_REQ, "", "", 2039630276, "ApplicationMiningBrowseInitReq", 0, 0, 0, false, false, false, true, 0, 8348548, false, false);
        BinaryFieldDef BrowseDeInitReq = new BinaryFieldDef(Fields.BROWSE_DE_INIT_REQ, "", "", 2032940163, "ApplicationMiningBrowseDeInitReq", 0, 0, 0, false, false, false, true, 0, 3792451, false, false);
        BinaryFieldDef ConnectionInfo = new BinaryFieldDef(Fields.CONNECTION_INFO, "", "", 2046466668, "ApplicationMiningConnectionInfo", 0, 0, 0, false, false, false, true, 0, 11581612, false, false);
        BinaryFieldDef AgentVersion = new BinaryFieldDef(Fields.AGENT_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15397395, false, false);
        BinaryFieldDef BrowseResp = new BinaryFieldDef(Fields.BROWSE_RESP, "", "", 2030304666, "BrowseResp", 0, 0, 0, false, false, false, true, 0, 3285370, false, false);
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3599307, false, false);
        BinaryFieldDef BrowseInitResp = new BinaryFieldDef(Fields.BROWSE_INIT_RESP, "", "", 2041829834, "BrowseInitResp", 0, 0, 0, false, false, false, true, 0, 7146922, false, false);
        BinaryFieldDef BrowseDeInitResp = new BinaryFieldDef(Fields.BROWSE_DE_INIT_RESP, "", "", 2043031275, "BrowseDeInitResp", 0, 0, 0, false, false, false, true, 0, 125643, false, false);
    }

    protected Integer  appType = null;
    protected Boolean  isApplicationMiningReq = null;
    protected ApplicationMiningBrowseReq  browseReq = null;
    protected ApplicationMiningBrowseInitReq  browseInitReq = null;
    protected ApplicationMiningBrowseDeInitReq  browseDeInitReq = null;
    protected ApplicationMiningConnectionInfo  connectionInfo = null;
    protected Integer  agentVersion = null;
    protected BrowseResp  browseResp = null;
    protected String  user = null;
    protected BrowseInitResp  browseInitResp = null;
    protected BrowseDeInitResp  browseDeInitResp = null;

    public ApplicationMining()
    {
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public Integer getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public int getAppType()
    {
        if(appType == null)
        {
            appType = 0;
        }
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(int appType)
    {
        Integer _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'IsApplicationMiningReq' property.
    */ 
    public Boolean getIsApplicationMiningReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsApplicationMiningReq();
        }
        else{
            return isApplicationMiningReq;
        }
    }

   /**
    *Gets the value of the 'IsApplicationMiningReq' property.
    */      
    public boolean getIsApplicationMiningReq()
    {
        if(isApplicationMiningReq == null)
        {
            isApplicationMiningReq = false;
        }
        return isApplicationMiningReq;
    }

   /**
    *Sets the value of the 'IsApplicationMiningReq' property.
    */   
    public void setIsApplicationMiningReq(boolean isApplicationMiningReq)
    {
        Boolean _oldIsApplicationMiningReq = this.isApplicationMiningReq;
        this.isApplicationMiningReq = isApplicationMiningReq;
        firePropertyChange(Fields.IS_APPLICATION_MINING_REQ, _oldIsApplicationMiningReq, this.isApplicationMiningReq); 
    }

   /**
    *Gets the value of the 'BrowseReq' property.
    */ 
    public ApplicationMiningBrowseReq getBrowseReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseReq();
        }
        else{
            return browseReq;
        }
    }

   /**
    *Gets the value of the 'BrowseReq' property.
    */      
    public ApplicationMiningBrowseReq getBrowseReq()
    {
        if(browseReq == null)
        {
            browseReq = new ApplicationMiningBrowseReq();
        }
        return browseReq;
    }

   /**
    *Sets the value of the 'BrowseReq' property.
    */   
    public void setBrowseReq(ApplicationMiningBrowseReq browseReq)
    {
        ApplicationMiningBrowseReq _oldBrowseReq = this.browseReq;
        this.browseReq = browseReq;
        firePropertyChange(Fields.BROWSE_REQ, _oldBrowseReq, this.browseReq); 
    }

   /**
    *Gets the value of the 'BrowseInitReq' property.
    */ 
    public ApplicationMiningBrowseInitReq getBrowseInitReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseInitReq();
        }
        else{
            return browseInitReq;
        }
    }

   /**
    *Gets the value of the 'BrowseInitReq' property.
    */      
    public ApplicationMiningBrowseInitReq getBrowseInitReq()
    {
        if(browseInitReq == null)
        {
            browseInitReq = new ApplicationMiningBrowseInitReq();
        }
        return browseInitReq;
    }

   /**
    *Sets the value of the 'BrowseInitReq' property.
    */   
    public void setBrowseInitReq(ApplicationMiningBrowseInitReq browseInitReq)
    {
        ApplicationMiningBrowseInitReq _oldBrowseInitReq = this.browseInitReq;
        this.browseInitReq = browseInitReq;
        firePropertyChange(Fields.BROWSE_INIT_REQ, _oldBrowseInitReq, this.browseInitReq); 
    }

   /**
    *Gets the value of the 'BrowseDeInitReq' property.
    */ 
    public ApplicationMiningBrowseDeInitReq getBrowseDeInitReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseDeInitReq();
        }
        else{
            return browseDeInitReq;
        }
    }

   /**
    *Gets the value of the 'BrowseDeInitReq' property.
    */      
    public ApplicationMiningBrowseDeInitReq getBrowseDeInitReq()
    {
        if(browseDeInitReq == null)
        {
            browseDeInitReq = new ApplicationMiningBrowseDeInitReq();
        }
        return browseDeInitReq;
    }

   /**
    *Sets the value of the 'BrowseDeInitReq' property.
    */   
    public void setBrowseDeInitReq(ApplicationMiningBrowseDeInitReq browseDeInitReq)
    {
ApplicationMiningBrowseDeInitReq _oldBrowseDeInitReq = this.browseDeInitReq;
        this.browseDeInitReq = browseDeInitReq;
        firePropertyChange(Fields.BROWSE_DE_INIT_REQ, _oldBrowseDeInitReq, this.browseDeInitReq); 
    }

   /**
    *Gets the value of the 'ConnectionInfo' property.
    */ 
    public ApplicationMiningConnectionInfo getConnectionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectionInfo();
        }
        else{
            return connectionInfo;
        }
    }

   /**
    *Gets the value of the 'ConnectionInfo' property.
    */      
    public ApplicationMiningConnectionInfo getConnectionInfo()
    {
        if(connectionInfo == null)
        {
            connectionInfo = new ApplicationMiningConnectionInfo();
        }
        return connectionInfo;
    }

   /**
    *Sets the value of the 'ConnectionInfo' property.
    */   
    public void setConnectionInfo(ApplicationMiningConnectionInfo connectionInfo)
    {
        ApplicationMiningConnectionInfo _oldConnectionInfo = this.connectionInfo;
        this.connectionInfo = connectionInfo;
        firePropertyChange(Fields.CONNECTION_INFO, _oldConnectionInfo, this.connectionInfo); 
    }

   /**
    *Gets the value of the 'AgentVersion' property.
    */ 
    public Integer getAgentVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentVersion();
        }
        else{
            return agentVersion;
        }
    }

   /**
    *Gets the value of the 'AgentVersion' property.
    */      
    public int getAgentVersion()
    {
        if(agentVersion == null)
        {
            agentVersion = 0;
        }
        return agentVersion;
    }

   /**
    *Sets the value of the 'AgentVersion' property.
    */   
    public void setAgentVersion(int agentVersion)
    {
        Integer _oldAgentVersion = this.agentVersion;
        this.agentVersion = agentVersion;
        firePropertyChange(Fields.AGENT_VERSION, _oldAgentVersion, this.agentVersion); 
    }

   /**
    *Gets the value of the 'BrowseResp' property.
    */ 
    public BrowseResp getBrowseResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseResp();
        }
        else{
            return browseResp;
        }
    }

   /**
    *Gets the value of the 'BrowseResp' property.
    */      
    public BrowseResp getBrowseResp()
    {
        if(browseResp == null)
        {
            browseResp = new BrowseResp();
        }
        return browseResp;
    }

   /**
    *Sets the value of the 'BrowseResp' property.
    */   
    public void setBrowseResp(BrowseResp browseResp)
    {
        BrowseResp _oldBrowseResp = this.browseResp;
        this.browseResp = browseResp;
        firePropertyChange(Fields.BROWSE_RESP, _oldBrowseResp, this.browseResp); 
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public String getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public String getUser()
    {
        if(user == null)
        {
            user = "";
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(String user)
    {
        String _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'BrowseInitResp' property.
    */ 
    public BrowseInitResp getBrowseInitResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseInitResp();
        }
        else{
            return browseInitResp;
        }
    }

   /**
    *Gets the value of the 'BrowseInitResp' property.
    */      
    public BrowseInitResp getBrowseInitResp()
    {
        if(browseInitResp == null)
        {
            browseInitResp = new BrowseInitResp();
        }
        return browseInitResp;
    }

   /**
    *Sets the value of the 'BrowseInitResp' property.
    */   
    public void setBrowseInitResp(BrowseInitResp browseInitResp)
    {
        BrowseInitResp _oldBrowseInitResp = this.browseInitResp;
        this.browseInitResp = browseInitResp;
        firePropertyChange(Fields.BROWSE_INIT_RESP, _oldBrowseInitResp, this.browseInitResp); 
    }

   /**
    *Gets the value of the 'BrowseDeInitResp' property.
    */ 
    public BrowseDeInitResp getBrowseDeInitResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseDeInitResp();
        }
        else{
            return browseDeInitResp;
        }
    }

   /**
    *Gets the value of the 'BrowseDeInitResp' property.
    */      
    public BrowseDeInitResp getBrowseDeInitResp()
    {
        if(browseDeInitResp == null)
        {
            browseDeInitResp = new BrowseDeInitResp();
        }
        return browseDeInitResp;
    }

   /**
    *Sets the value of the 'BrowseDeInitResp' property.
    */   
    public void setBrowseDeInitResp(BrowseDeInitResp browseDeInitResp)
    {
        BrowseDeInitResp _oldBrowseDeInitResp = this.browseDeInitResp;
        this.browseDeInitResp = browseDeInitResp;
        firePropertyChange(Fields.BROWSE_DE_INIT_RESP, _oldBrowseDeInitResp, this.browseDeInitResp); 
    }

   /**
    *Gets the names of the fields declared in the APPLICATIONMINING class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.IS_APPLICATION_MINING_REQ);
        allFields.add(Fields.BROWSE_REQ);
        allFields.add(Fields.BROWSE_INIT_REQ);
        allFields.add(Fields.BROWSE_DE_INIT_REQ);
        allFields.add(Fields.CONNECTION_INFO);
        allFields.add(Fields.AGENT_VERSION);
        allFields.add(Fields.BROWSE_RESP);
        allFields.add(Fields.USER);
        allFields.add(Fields.BROWSE_INIT_RESP);
        allFields.add(Fields.BROWSE_DE_INIT_RESP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPLICATIONMINING object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.IsApplicationMiningReq);
        fDefList.add(FieldDefs.BrowseReq);
        fDefList.add(FieldDefs.BrowseInitReq);
        fDefList.add(FieldDefs.BrowseDeInitReq);
        fDefList.add(FieldDefs.ConnectionInfo);
        fDefList.add(FieldDefs.AgentVersion);
        fDefList.add(FieldDefs.BrowseResp);
        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.BrowseInitResp);
        fDefList.add(FieldDefs.BrowseDeInitResp);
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
                if (id == 3285370)
                    return FieldDefs.BrowseResp;
            case 1:
                if (id == 3792451)
                    return FieldDefs.BrowseDeInitReq;
                if (id == 11371771)
                    return FieldDefs.AppType;
            case 2:
                if (id == 7146922)
                    return FieldDefs.BrowseInitResp;
                if (id == 11581612)
                    return FieldDefs.ConnectionInfo;
            case 3:
                if (id == 125643)
                    return FieldDefs.BrowseDeInitResp;
            case 5:
                if (id == 15397395)
                    return FieldDefs.AgentVersion;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8348548)
                    return FieldDefs.BrowseInitReq;
                if (id == 10699528)
                    return FieldDefs.IsApplicationMiningReq;
                if (id == 14718388)
                    return FieldDefs.BrowseReq;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14904736;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3285370)
                        return this.browseResp;
            case 1:
                if (id == 3792451)
                        return this.browseDeInitReq;
                if (id == 11371771)
                        return this.appType;
            case 2:
                if (id == 7146922)
                        return this.browseInitResp;
                if (id == 11581612)
                        return this.connectionInfo;
            case 3:
                if (id == 125643)
                        return this.browseDeInitResp;
            case 5:
                if (id == 15397395)
                        return this.agentVersion;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8348548)
                        return this.browseInitReq;
                if (id == 10699528)
                        return this.isApplicationMiningReq;
                if (id == 14718388)
                        return this.browseReq;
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
                if (id == 3285370)
                {
                    this.browseResp = (BrowseResp)value;
                    return;
                }
            case 1:
                if (id == 3792451)
                {
                    this.browseDeInitReq = (ApplicationMiningBrowseDeInitReq)value;
                    return;
                }
                if (id == 11371771)
                {
                    this.appType = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7146922)
                {
                    this.browseInitResp = (BrowseInitResp)value;
                    return;
                }
                if (id == 11581612)
                {
                    this.connectionInfo = (ApplicationMiningConnectionInfo)value;
                    return;
                }
            case 3:
                if (id == 125643)
                {
                    this.browseDeInitResp = (BrowseDeInitResp)value;
                    return;
                }
            case 5:
                if (id == 15397395)
                {
                    this.agentVersion = (Integer)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8348548)
                {
                    this.browseInitReq = (ApplicationMiningBrowseInitReq)value;
                    return;
                }
                if (id == 10699528)
                {
                    this.isApplicationMiningReq = (Boolean)value;
                    return;
                }
                if (id == 14718388)
                {
                    this.browseReq = (ApplicationMiningBrowseReq)value;
                    return;
                }
        }
    }
}
