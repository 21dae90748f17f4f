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
* <p>Description: ClientsListPerAgentType Java Class definition</p>
*/

@Id(6894856)
@TagId(50)
public class ClientsListPerAgentType extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String APP_GROUP = "appGroup";
        String APP_TYPE_ID = "appTypeId";
        String CLIENT_ID = "clientId";
        String APP = "app";
        String PSEUDO_RAC = "pseudoRAC";
        String PSEUDO_DPF = "pseudoDpf";
        String MARKED_FOR_DELETE = "markedForDelete";
        String IS_VIRTUAL = "isVirtual";
        String IS_PRE_CONFIGURED = "isPreConfigured";
        String NO_VALID_IDAS_PRESENT = "noValidIdasPresent";
        String BKP_ACTIVITY_ENABLED = "bkpActivityEnabled";
        String RST_ACTIVITY_ENABLED = "rstActivityEnabled";
        String CI_ACTIVITY_ENABLED = "ciActivityEnabled";
        String OS_GROUP = "osGroup";
        String CLIENT_NAME = "clientName";
        String IDA_NAME = "IDAName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AppGroup = new BinaryFieldDef(Fields.APP_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4765918, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef(Fields.APP_TYPE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef App = new BinaryFieldDef(Fields.APP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 96801, false, false);
        BinaryFieldDef PseudoRAC = new BinaryFieldDef(Fields.PSEUDO_RAC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4782454, false, false);
        BinaryFieldDef PseudoDpf = new BinaryFieldDef(Fields.PSEUDO_DPF, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4770492, false, false);
        BinaryFieldDef MarkedForDelete = new BinaryFieldDef(Fields.MARKED_FOR_DELETE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10748168, false, false);
        BinaryFieldDef IsVirtual = new BinaryFieldDef(Fields.IS_VIRTUAL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3827329, false, false);
        BinaryFieldDef IsPreConfigured = new BinaryFieldDef(Fields.IS_PRE_CONFIGURED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5845047, false, false);
        BinaryFieldDef NoValidIdasPresent = new BinaryFieldDef(Fields.NO_VALID_IDAS_PRESENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6945715, false, false);
        BinaryFieldDef BkpActivityEnabled = new BinaryFieldDef(Fields.BKP_ACTIVITY_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10654955, false, false);
        BinaryFieldDef RstActivityEnabled = new BinaryFieldDef(Fields.RST_ACTIVITY_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5709407, false, false);
        BinaryFieldDef CiActivityEnabled = new BinaryFieldDef(Fields.CI_ACTIVITY_ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8258540, false, false);
        BinaryFieldDef OsGroup = new BinaryFieldDef(Fields.OS_GROUP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3081979, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef IDAName = new BinaryFieldDef(Fields.IDA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6903345, false, false);
    }

    protected String  appGroup = null;
    protected Integer  appTypeId = null;
    protected Integer  clientId = null;
    protected String  app = null;
    protected Integer  pseudoRAC = null;
    protected Integer  pseudoDpf = null;
    protected Integer  markedForDelete = null;
    protected Integer  isVirtual = null;
    protected Integer  isPreConfigured = null;
    protected Integer  noValidIdasPresent = null;
    protected Integer  bkpActivityEnabled = null;
    protected Integer  rstActivityEnabled = null;
    protected Integer  ciActivityEnabled = null;
    protected String  osGroup = null;
    protected String  clientName = null;
    protected String  IDAName = null;

    public ClientsListPerAgentType()
    {
    }

   /**
    *Gets the value of the 'AppGroup' property.
    */ 
    public String getAppGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppGroup();
        }
        else{
            return appGroup;
        }
    }

   /**
    *Gets the value of the 'AppGroup' property.
    */      
    public String getAppGroup()
    {
        if(appGroup == null)
        {
            appGroup = "";
        }
        return appGroup;
    }

   /**
    *Sets the value of the 'AppGroup' property.
    */   
    public void setAppGroup(String appGroup)
    {
        String _oldAppGroup = this.appGroup;
        this.appGroup = appGroup;
        firePropertyChange(Fields.APP_GROUP, _oldAppGroup, this.appGroup); 
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */ 
    public Integer getAppTypeId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppTypeId();
        }
        else{
            return appTypeId;
        }
    }

   /**
    *Gets the value of the 'AppTypeId' property.
    */      
    public int getAppTypeId()
    {
        if(appTypeId == null)
        {
            appTypeId = 0;
        }
        return appTypeId;
    }

   /**
    *Sets the value of the 'AppTypeId' property.
    */   
    public void setAppTypeId(int appTypeId)
    {
        Integer _oldAppTypeId = this.appTypeId;
        this.appTypeId = appTypeId;
        firePropertyChange(Fields.APP_TYPE_ID, _oldAppTypeId, this.appTypeId); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'App' property.
    */ 
    public String getApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getApp();
        }
        else{
            return app;
        }
    }

   /**
    *Gets the value of the 'App' property.
    */      
    public String getApp()
    {
        if(app == null)
        {
            app = "";
        }
        return app;
    }

   /**
    *Sets the value of the 'App' property.
    */   
    public void setApp(String app)
    {
        String _oldApp = this.app;
        this.app = app;
        firePropertyChange(Fields.APP, _oldApp, this.app); 
    }

   /**
    *Gets the value of the 'PseudoRAC' property.
    */ 
    public Integer getPseudoRAC(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoRAC();
        }
        else{
            return pseudoRAC;
        }
    }

   /**
    *Gets the value of the 'PseudoRAC' property.
    */      
    public int getPseudoRAC()
    {
        if(pseudoRAC == null)
        {
            pseudoRAC = 0;
        }
        return pseudoRAC;
    }

   /**
    *Sets the value of the 'PseudoRAC' property.
    */   
    public void setPseudoRAC(int pseudoRAC)
    {
        Integer _oldPseudoRAC = this.pseudoRAC;
        this.pseudoRAC = pseudoRAC;
        firePropertyChange(Fields.PSEUDO_RAC, _oldPseudoRAC, this.pseudoRAC); 
    }

   /**
    *Gets the value of the 'PseudoDpf' property.
    */ 
    public Integer getPseudoDpf(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoDpf();
        }
        else{
            return pseudoDpf;
        }
    }

   /**
    *Gets the value of the 'PseudoDpf' property.
    */      
    public int getPseudoDpf()
    {
        if(pseudoDpf == null)
        {
            pseudoDpf = 0;
        }
        return pseudoDpf;
    }

   /**
    *Sets the value of the 'PseudoDpf' property.
    */   
    public void setPseudoDpf(int pseudoDpf)
    {
        Integer _oldPseudoDpf = this.pseudoDpf;
        this.pseudoDpf = pseudoDpf;
        firePropertyChange(Fields.PSEUDO_DPF, _oldPseudoDpf, this.pseudoDpf); 
    }

   /**
    *Gets the value of the 'MarkedForDelete' property.
    */ 
    public Integer getMarkedForDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getMarkedForDelete();
        }
        else{
            return markedForDelete;
        }
    }

   /**
    *Gets the value of the 'MarkedForDelete' property.
    */      
    public int getMarkedForDelete()
    {
        if(markedForDelete == null)
        {
            markedForDelete = 0;
        }
        return markedForDelete;
    }

   /**
    *Sets the value of the 'MarkedForDelete' property.
    */   
    public void setMarkedForDelete(int markedForDelete)
    {
        Integer _oldMarkedForDelete = this.markedForDelete;
        this.markedForDelete = markedForDelete;
        firePropertyChange(Fields.MARKED_FOR_DELETE, _oldMarkedForDelete, this.markedForDelete); 
    }

   /**
    *Gets the value of the 'IsVirtual' property.
    */ 
    public Integer getIsVirtual(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtual();
        }
        else{
            return isVirtual;
        }
    }

   /**
    *Gets the value of the 'IsVirtual' property.
    */      
    public int getIsVirtual()
    {
        if(isVirtual == null)
        {
            isVirtual = 0;
        }
        return isVirtual;
    }

   /**
    *Sets the value of the 'IsVirtual' property.
    */   
    public void setIsVirtual(int isVirtual)
    {
        Integer _oldIsVirtual = this.isVirtual;
        this.isVirtual = isVirtual;
        firePropertyChange(Fields.IS_VIRTUAL, _oldIsVirtual, this.isVirtual); 
    }

   /**
    *Gets the value of the 'IsPreConfigured' property.
    */ 
    public Integer getIsPreConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPreConfigured();
        }
        else{
            return isPreConfigured;
        }
    }

   /**
    *Gets the value of the 'IsPreConfigured' property.
    */      
    public int getIsPreConfigured()
    {
        if(isPreConfigured == null)
        {
            isPreConfigured = 0;
        }
        return isPreConfigured;
    }

   /**
    *Sets the value of the 'IsPreConfigured' property.
    */   
    public void setIsPreConfigured(int isPreConfigured)
    {
        Integer _oldIsPreConfigured = this.isPreConfigured;
        this.isPreConfigured = isPreConfigured;
        firePropertyChange(Fields.IS_PRE_CONFIGURED, _oldIsPreConfigured, this.isPreConfigured); 
    }

   /**
    *Gets the value of the 'NoValidIdasPresent' property.
    */ 
    public Integer getNoValidIdasPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoValidIdasPresent();
        }
        else{
            return noValidIdasPresent;
        }
    }

   /**
    *Gets the value of the 'NoValidIdasPresent' property.
    */      
    public int getNoValidIdasPresent()
    {
        if(noValidIdasPresent == null)
        {
            noValidIdasPresent = 0;
        }
        return noValidIdasPresent;
    }

   /**
    *Sets the value of the 'NoValidIdasPresent' property.
    */   
    public void setNoValidIdasPresent(int noValidIdasPresent)
    {
        Integer _oldNoValidIdasPresent = this.noValidIdasPresent;
        this.noValidIdasPresent = noValidIdasPresent;
        firePropertyChange(Fields.NO_VALID_IDAS_PRESENT, _oldNoValidIdasPresent, this.noValidIdasPresent); 
    }

   /**
    *Gets the value of the 'BkpActivityEnabled' property.
    */ 
    public Integer getBkpActivityEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpActivityEnabled();
        }
        else{
            return bkpActivityEnabled;
        }
    }

   /**
    *Gets the value of the 'BkpActivityEnabled' property.
    */      
    public int getBkpActivityEnabled()
    {
        if(bkpActivityEnabled == null)
        {
            bkpActivityEnabled = 0;
        }
        return bkpActivityEnabled;
    }

   /**
    *Sets the value of the 'BkpActivityEnabled' property.
    */   
    public void setBkpActivityEnabled(int bkpActivityEnabled)
    {
        Integer _oldBkpActivityEnabled = this.bkpActivityEnabled;
        this.bkpActivityEnabled = bkpActivityEnabled;
        firePropertyChange(Fields.BKP_ACTIVITY_ENABLED, _oldBkpActivityEnabled, this.bkpActivityEnabled); 
    }

   /**
    *Gets the value of the 'RstActivityEnabled' property.
    */ 
    public Integer getRstActivityEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getRstActivityEnabled();
        }
        else{
            return rstActivityEnabled;
        }
    }

   /**
    *Gets the value of the 'RstActivityEnabled' property.
    */      
    public int getRstActivityEnabled()
    {
        if(rstActivityEnabled == null)
        {
            rstActivityEnabled = 0;
        }
        return rstActivityEnabled;
    }

   /**
    *Sets the value of the 'RstActivityEnabled' property.
    */   
    public void setRstActivityEnabled(int rstActivityEnabled)
    {
        Integer _oldRstActivityEnabled = this.rstActivityEnabled;
        this.rstActivityEnabled = rstActivityEnabled;
        firePropertyChange(Fields.RST_ACTIVITY_ENABLED, _oldRstActivityEnabled, this.rstActivityEnabled); 
    }

   /**
    *Gets the value of the 'CiActivityEnabled' property.
    */ 
    public Integer getCiActivityEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getCiActivityEnabled();
        }
        else{
            return ciActivityEnabled;
        }
    }

   /**
    *Gets the value of the 'CiActivityEnabled' property.
    */      
    public int getCiActivityEnabled()
    {
        if(ciActivityEnabled == null)
        {
            ciActivityEnabled = 0;
        }
        return ciActivityEnabled;
    }

   /**
    *Sets the value of the 'CiActivityEnabled' property.
    */   
    public void setCiActivityEnabled(int ciActivityEnabled)
    {
        Integer _oldCiActivityEnabled = this.ciActivityEnabled;
        this.ciActivityEnabled = ciActivityEnabled;
        firePropertyChange(Fields.CI_ACTIVITY_ENABLED, _oldCiActivityEnabled, this.ciActivityEnabled); 
    }

   /**
    *Gets the value of the 'OsGroup' property.
    */ 
    public String getOsGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsGroup();
        }
        else{
            return osGroup;
        }
    }

   /**
    *Gets the value of the 'OsGroup' property.
    */      
    public String getOsGroup()
    {
        if(osGroup == null)
        {
            osGroup = "";
        }
        return osGroup;
    }

   /**
    *Sets the value of the 'OsGroup' property.
    */   
    public void setOsGroup(String osGroup)
    {
        String _oldOsGroup = this.osGroup;
        this.osGroup = osGroup;
        firePropertyChange(Fields.OS_GROUP, _oldOsGroup, this.osGroup); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'IDAName' property.
    */ 
    public String getIDAName(boolean checkNull)
    {
        if(checkNull)
        {
            return getIDAName();
        }
        else{
            return IDAName;
        }
    }

   /**
    *Gets the value of the 'IDAName' property.
    */      
    public String getIDAName()
    {
        if(IDAName == null)
        {
            IDAName = "";
        }
        return IDAName;
    }

   /**
    *Sets the value of the 'IDAName' property.
    */   
    public void setIDAName(String IDAName)
    {
        String _oldIDAName = this.IDAName;
        this.IDAName = IDAName;
        firePropertyChange(Fields.IDA_NAME, _oldIDAName, this.IDAName); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTSLISTPERAGENTTYPE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.APP_GROUP);
        allFields.add(Fields.APP_TYPE_ID);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.APP);
        allFields.add(Fields.PSEUDO_RAC);
        allFields.add(Fields.PSEUDO_DPF);
        allFields.add(Fields.MARKED_FOR_DELETE);
        allFields.add(Fields.IS_VIRTUAL);
        allFields.add(Fields.IS_PRE_CONFIGURED);
        allFields.add(Fields.NO_VALID_IDAS_PRESENT);
        allFields.add(Fields.BKP_ACTIVITY_ENABLED);
        allFields.add(Fields.RST_ACTIVITY_ENABLED);
        allFields.add(Fields.CI_ACTIVITY_ENABLED);
        allFields.add(Fields.OS_GROUP);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.IDA_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTSLISTPERAGENTTYPE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AppGroup);
        fDefList.add(FieldDefs.AppTypeId);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.App);
        fDefList.add(FieldDefs.PseudoRAC);
        fDefList.add(FieldDefs.PseudoDpf);
        fDefList.add(FieldDefs.MarkedForDelete);
        fDefList.add(FieldDefs.IsVirtual);
        fDefList.add(FieldDefs.IsPreConfigured);
        fDefList.add(FieldDefs.NoValidIdasPresent);
        fDefList.add(FieldDefs.BkpActivityEnabled);
        fDefList.add(FieldDefs.RstActivityEnabled);
        fDefList.add(FieldDefs.CiActivityEnabled);
        fDefList.add(FieldDefs.OsGroup);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.IDAName);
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
                if (id == 8258540)
                    return FieldDefs.CiActivityEnabled;
            case 1:
                if (id == 96801)
                    return FieldDefs.App;
            case 2:
                if (id == 4770492)
                    return FieldDefs.PseudoDpf;
            case 4:
                if (id == 4782454)
                    return FieldDefs.PseudoRAC;
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 6903345)
                    return FieldDefs.IDAName;
                if (id == 6945715)
                    return FieldDefs.NoValidIdasPresent;
                if (id == 10654955)
                    return FieldDefs.BkpActivityEnabled;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 5709407)
                    return FieldDefs.RstActivityEnabled;
                if (id == 5845047)
                    return FieldDefs.IsPreConfigured;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4765918)
                    return FieldDefs.AppGroup;
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 10748168)
                    return FieldDefs.MarkedForDelete;
            case 9:
                if (id == 3081979)
                    return FieldDefs.OsGroup;
                if (id == 3827329)
                    return FieldDefs.IsVirtual;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6894856;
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
                if (id == 8258540)
                        return this.ciActivityEnabled;
            case 1:
                if (id == 96801)
                        return this.app;
            case 2:
                if (id == 4770492)
                        return this.pseudoDpf;
            case 4:
                if (id == 4782454)
                        return this.pseudoRAC;
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 6903345)
                        return this.IDAName;
                if (id == 6945715)
                        return this.noValidIdasPresent;
                if (id == 10654955)
                        return this.bkpActivityEnabled;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 5709407)
                        return this.rstActivityEnabled;
                if (id == 5845047)
                        return this.isPreConfigured;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4765918)
                        return this.appGroup;
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 10748168)
                        return this.markedForDelete;
            case 9:
                if (id == 3081979)
                        return this.osGroup;
                if (id == 3827329)
                        return this.isVirtual;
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
                if (id == 8258540)
                {
                    this.ciActivityEnabled = (Integer)value;
                    return;
                }
            case 1:
                if (id == 96801)
                {
                    this.app = (String)value;
                    return;
                }
            case 2:
                if (id == 4770492)
                {
                    this.pseudoDpf = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4782454)
                {
                    this.pseudoRAC = (Integer)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 6903345)
                {
                    this.IDAName = (String)value;
                    return;
                }
                if (id == 6945715)
                {
                    this.noValidIdasPresent = (Integer)value;
                    return;
                }
                if (id == 10654955)
                {
                    this.bkpActivityEnabled = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 5709407)
                {
                    this.rstActivityEnabled = (Integer)value;
                    return;
                }
                if (id == 5845047)
                {
                    this.isPreConfigured = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4765918)
                {
                    this.appGroup = (String)value;
                    return;
                }
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 10748168)
                {
                    this.markedForDelete = (Integer)value;
                    return;
                }
            case 9:
                if (id == 3081979)
                {
                    this.osGroup = (String)value;
                    return;
                }
                if (id == 3827329)
                {
                    this.isVirtual = (Integer)value;
                    return;
                }
        }
    }
}
