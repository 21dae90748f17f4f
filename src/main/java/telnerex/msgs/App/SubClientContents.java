package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubClientContents Java Class definition</p>
*/

@Id(12620357)
@TagId(30)
public class SubClientContents extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PATH = "path";
        String EXCLUDE_PATH = "excludePath";
        String INCLUDE_PATH = "includePath";
        String EXCHANGE_DB_CONTENT = "exchangeDBContent";
        String SYM_LINK_CONTENT = "symLinkContent";
        String SUBCLIENT_POLICY_EXCLUDE_PATH = "subclientPolicyExcludePath";
        String SUBCLIENT_POLICY_INCLUDE_PATH = "subclientPolicyIncludePath";
        String ORACLE_CONTENT = "oracleContent";
        String CLOUDCONNECTOR_CONTENT = "cloudconnectorContent";
        String MSSQL_DB_CONTENT = "mssqlDbContent";
        String MSSQL_FG_CONTENT = "mssqlFGContent";
        String SUBCLIENT_POLICY_PATH = "subclientPolicyPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef ExcludePath = new BinaryFieldDef(Fields.EXCLUDE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11548959, false, false);
        BinaryFieldDef IncludePath = new BinaryFieldDef(Fields.INCLUDE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6592749, false, false);
        BinaryFieldDef ExchangeDBContent = new BinaryFieldDef(Fields.EXCHANGE_DB_CONTENT, "", "", 507930191, "ExchangeDBInfo", 0, 0, 0, false, false, false, true, 0, 8094552, false, false);
        BinaryFieldDef SymLinkContent = new BinaryFieldDef(Fields.SYM_LINK_CONTENT, "", "", 511543074, "SubclientSymbolicLinkContent", 0, 0, 0, false, false, false, true, 0, 11322840, false, false);
        BinaryFieldDef SubclientPolicyExcludePath = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_EXCLUDE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6659522, false, false);
        BinaryFieldDef SubclientPolicyIncludePath = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_INCLUDE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1703312, false, false);
        BinaryFieldDef OracleContent = new BinaryFieldDef(Fields.ORACLE_CONTENT, "", "", 507409659, "OracleContent", 0, 0, 0, false, false, false, true, 0, 10437915, false, false);
        BinaryFieldDef CloudconnectorContent = new BinaryFieldDef(Fields.CLOUDCONNECTOR_CONTENT, "", "", 509635206, "CloudConnectorInfo", 0, 0, 0, false, false, false, true, 0, 2796449, false, false);
        BinaryFieldDef MssqlDbContent = new BinaryFieldDef(Fields.MSSQL_DB_CONTENT, "", "", 513667251, "MssqlDbContent", 0, 0, 0, false, false, false, true, 0, 5710995, false, false);
        BinaryFieldDef MssqlFGContent = new BinaryFieldDef(Fields.MSSQL_FG_CONTENT, "", "", 509058445, "MSSQLFFGInfo", 0, 0, 0, false, false, false, true, 0, 2115344, false, false);
        BinaryFieldDef SubclientPolicyPath = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10592482, false, false);
    }

    protected String  path = null;
    protected String  excludePath = null;
    protected String  includePath = null;
    protected ExchangeDBInfo  exchangeDBContent = null;
    protected SubclientSymbolicLinkContent  symLinkContent = null;
    protected String  subclientPolicyExcludePath = null;
    protected String  subclientPolicyIncludePath = null;
    protected OracleContent  oracleContent = null;
    protected CloudConnectorInfo  cloudconnectorContent = null;
    protected MssqlDbContent  mssqlDbContent = null;
    protected MSSQLFFGInfo  mssqlFGContent = null;
    protected String  subclientPolicyPath = null;

    public SubClientContents()
    {
    }

   /**
    *Initializes a new instance of the SUBCLIENTCONTENTS class using the data from an existing SUBCLIENTCONTENTS object.
    */   
    public SubClientContents(SubClientContents existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.path = existingObject.path;

        this.excludePath = existingObject.excludePath;

        this.includePath = existingObject.includePath;

        this.exchangeDBContent = existingObject.exchangeDBContent;

        if (existingObject.symLinkContent != null)
            this.symLinkContent = new SubclientSymbolicLinkContent(existingObject.symLinkContent);

        this.subclientPolicyExcludePath = existingObject.subclientPolicyExcludePath;

        this.subclientPolicyIncludePath = existingObject.subclientPolicyIncludePath;

        this.oracleContent = existingObject.oracleContent;

        this.cloudconnectorContent = existingObject.cloudconnectorContent;

        this.mssqlDbContent = existingObject.mssqlDbContent;

        this.mssqlFGContent = existingObject.mssqlFGContent;

    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'ExcludePath' property.
    */ 
    public String getExcludePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludePath();
        }
        else{
            return excludePath;
        }
    }

   /**
    *Gets the value of the 'ExcludePath' property.
    */      
    public String getExcludePath()
    {
        if(excludePath == null)
        {
            excludePath = "";
        }
        return excludePath;
    }

   /**
    *Sets the value of the 'ExcludePath' property.
    */   
    public void setExcludePath(String excludePath)
    {
        String _oldExcludePath = this.excludePath;
        this.excludePath = excludePath;
        firePropertyChange(Fields.EXCLUDE_PATH, _oldExcludePath, this.excludePath); 
    }

   /**
    *Gets the value of the 'IncludePath' property.
    */ 
    public String getIncludePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePath();
        }
        else{
            return includePath;
        }
    }

   /**
    *Gets the value of the 'IncludePath' property.
    */      
    public String getIncludePath()
    {
        if(includePath == null)
        {
            includePath = "";
        }
        return includePath;
    }

   /**
    *Sets the value of the 'IncludePath' property.
    */   
    public void setIncludePath(String includePath)
    {
        String _oldIncludePath = this.includePath;
        this.includePath = includePath;
        firePropertyChange(Fields.INCLUDE_PATH, _oldIncludePath, this.includePath); 
    }

   /**
    *Gets the value of the 'ExchangeDBContent' property.
    */ 
    public ExchangeDBInfo getExchangeDBContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeDBContent();
        }
        else{
            return exchangeDBContent;
        }
    }

   /**
    *Gets the value of the 'ExchangeDBContent' property.
    */      
    public ExchangeDBInfo getExchangeDBContent()
    {
        if(exchangeDBContent == null)
        {
            exchangeDBContent = new ExchangeDBInfo();
        }
        return exchangeDBContent;
    }

   /**
    *Sets the value of the 'ExchangeDBContent' property.
    */   
    public void setExchangeDBContent(ExchangeDBInfo exchangeDBContent)
    {
        ExchangeDBInfo _oldExchangeDBContent = this.exchangeDBContent;
        this.exchangeDBContent = exchangeDBContent;
        firePropertyChange(Fields.EXCHANGE_DB_CONTENT, _oldExchangeDBContent, this.exchangeDBContent); 
    }

   /**
    *Gets the value of the 'SymLinkContent' property.
    */ 
    public SubclientSymbolicLinkContent getSymLinkContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getSymLinkContent();
        }
        else{
            return symLinkContent;
        }
    }

   /**
    *Gets the value of the 'SymLinkContent' property.
    */      
    public SubclientSymbolicLinkContent getSymLinkContent()
    {
        if(symLinkContent == null)
        {
            symLinkContent = new SubclientSymbolicLinkContent();
        }
        return symLinkContent;
    }

   /**
    *Sets the value of the 'SymLinkContent' property.
    */   
    public void setSymLinkContent(SubclientSymbolicLinkContent symLinkContent)
    {
        SubclientSymbolicLinkContent _oldSymLinkContent = this.symLinkContent;
        this.symLinkContent = symLinkContent;
        firePropertyChange(Fields.SYM_LINK_CONTENT, _oldSymLinkContent, this.symLinkContent); 
    }

   /**
    *Gets the value of the 'SubclientPolicyExcludePath' property.
    */ 
    public String getSubclientPolicyExcludePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyExcludePath();
        }
        else{
            return subclientPolicyExcludePath;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyExcludePath' property.
    */      
    public String getSubclientPolicyExcludePath()
    {
        if(subclientPolicyExcludePath == null)
        {
            subclientPolicyExcludePath = "";
        }
        return subclientPolicyExcludePath;
    }

   /**
    *Sets the value of the 'SubclientPolicyExcludePath' property.
    */   
    public void setSubclientPolicyExcludePath(String subclientPolicyExcludePath)
    {
        String _oldSubclientPolicyExcludePath = this.subclientPolicyExcludePath;
        this.subclientPolicyExcludePath = subclientPolicyExcludePath;
        firePropertyChange(Fields.SUBCLIENT_POLICY_EXCLUDE_PATH, _oldSubclientPolicyExcludePath, this.subclientPolicyExcludePath); 
    }

   /**
    *Gets the value of the 'SubclientPolicyIncludePath' property.
    */ 
    public String getSubclientPolicyIncludePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyIncludePath();
        }
        else{
            return subclientPolicyIncludePath;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyIncludePath' property.
    */      
    public String getSubclientPolicyIncludePath()
    {
        if(subclientPolicyIncludePath == null)
        {
            subclientPolicyIncludePath = "";
        }
        return subclientPolicyIncludePath;
    }

   /**
    *Sets the value of the 'SubclientPolicyIncludePath' property.
    */   
    public void setSubclientPolicyIncludePath(String subclientPolicyIncludePath)
    {
        String _oldSubclientPolicyIncludePath = this.subclientPolicyIncludePath;
        this.subclientPolicyIncludePath = subclientPolicyIncludePath;
        firePropertyChange(Fields.SUBCLIENT_POLICY_INCLUDE_PATH, _oldSubclientPolicyIncludePath, this.subclientPolicyIncludePath); 
    }

   /**
    *Gets the value of the 'OracleContent' property.
    */ 
    public OracleContent getOracleContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleContent();
        }
        else{
            return oracleContent;
        }
    }

   /**
    *Gets the value of the 'OracleContent' property.
    */      
    public OracleContent getOracleContent()
    {
        if(oracleContent == null)
        {
            oracleContent = new OracleContent();
        }
        return oracleContent;
    }

   /**
    *Sets the value of the 'OracleContent' property.
    */   
    public void setOracleContent(OracleContent oracleContent)
    {
        OracleContent _oldOracleContent = this.oracleContent;
        this.oracleContent = oracleContent;
        firePropertyChange(Fields.ORACLE_CONTENT, _oldOracleContent, this.oracleContent); 
    }

   /**
    *Gets the value of the 'CloudconnectorContent' property.
    */ 
    public CloudConnectorInfo getCloudconnectorContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudconnectorContent();
        }
        else{
            return cloudconnectorContent;
        }
    }

   /**
    *Gets the value of the 'CloudconnectorContent' property.
    */      
    public CloudConnectorInfo getCloudconnectorContent()
    {
        if(cloudconnectorContent == null)
        {
            cloudconnectorContent = new CloudConnectorInfo();
        }
        return cloudconnectorContent;
    }

   /**
    *Sets the value of the 'CloudconnectorContent' property.
    */   
    public void setCloudconnectorContent(CloudConnectorInfo cloudconnectorContent)
    {
        CloudConnectorInfo _oldCloudconnectorContent = this.cloudconnectorContent;
        this.cloudconnectorContent = cloudconnectorContent;
        firePropertyChange(Fields.CLOUDCONNECTOR_CONTENT, _oldCloudconnectorContent, this.cloudconnectorContent); 
    }

   /**
    *Gets the value of the 'MssqlDbContent' property.
    */ 
    public MssqlDbContent getMssqlDbContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlDbContent();
        }
        else{
            return mssqlDbContent;
        }
    }

   /**
    *Gets the value of the 'MssqlDbContent' property.
    */      
    public MssqlDbContent getMssqlDbContent()
    {
        if(mssqlDbContent == null)
        {
            mssqlDbContent = new MssqlDbContent();
        }
        return mssqlDbContent;
    }

   /**
    *Sets the value of the 'MssqlDbContent' property.
    */   
    public void setMssqlDbContent(MssqlDbContent mssqlDbContent)
    {
        MssqlDbContent _oldMssqlDbContent = this.mssqlDbContent;
        this.mssqlDbContent = mssqlDbContent;
        firePropertyChange(Fields.MSSQL_DB_CONTENT, _oldMssqlDbContent, this.mssqlDbContent); 
    }

   /**
    *Gets the value of the 'MssqlFGContent' property.
    */ 
    public MSSQLFFGInfo getMssqlFGContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlFGContent();
        }
        else{
            return mssqlFGContent;
        }
    }

   /**
    *Gets the value of the 'MssqlFGContent' property.
    */      
    public MSSQLFFGInfo getMssqlFGContent()
    {
        if(mssqlFGContent == null)
        {
            mssqlFGContent = new MSSQLFFGInfo();
        }
        return mssqlFGContent;
    }

   /**
    *Sets the value of the 'MssqlFGContent' property.
    */   
    public void setMssqlFGContent(MSSQLFFGInfo mssqlFGContent)
    {
        MSSQLFFGInfo _oldMssqlFGContent = this.mssqlFGContent;
        this.mssqlFGContent = mssqlFGContent;
        firePropertyChange(Fields.MSSQL_FG_CONTENT, _oldMssqlFGContent, this.mssqlFGContent); 
    }

   /**
    *Gets the value of the 'SubclientPolicyPath' property.
    */ 
    public String getSubclientPolicyPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyPath();
        }
        else{
            return subclientPolicyPath;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyPath' property.
    */      
    public String getSubclientPolicyPath()
    {
        if(subclientPolicyPath == null)
        {
            subclientPolicyPath = "";
        }
        return subclientPolicyPath;
    }

   /**
    *Sets the value of the 'SubclientPolicyPath' property.
    */   
    public void setSubclientPolicyPath(String subclientPolicyPath)
    {
        String _oldSubclientPolicyPath = this.subclientPolicyPath;
        this.subclientPolicyPath = subclientPolicyPath;
        firePropertyChange(Fields.SUBCLIENT_POLICY_PATH, _oldSubclientPolicyPath, this.subclientPolicyPath); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTCONTENTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PATH);
        allFields.add(Fields.EXCLUDE_PATH);
        allFields.add(Fields.INCLUDE_PATH);
        allFields.add(Fields.EXCHANGE_DB_CONTENT);
        allFields.add(Fields.SYM_LINK_CONTENT);
        allFields.add(Fields.SUBCLIENT_POLICY_EXCLUDE_PATH);
        allFields.add(Fields.SUBCLIENT_POLICY_INCLUDE_PATH);
        allFields.add(Fields.ORACLE_CONTENT);
        allFields.add(Fields.CLOUDCONNECTOR_CONTENT);
        allFields.add(Fields.MSSQL_DB_CONTENT);
        allFields.add(Fields.MSSQL_FG_CONTENT);
        allFields.add(Fields.SUBCLIENT_POLICY_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTCONTENTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.ExcludePath);
        fDefList.add(FieldDefs.IncludePath);
        fDefList.add(FieldDefs.ExchangeDBContent);
        fDefList.add(FieldDefs.SymLinkContent);
        fDefList.add(FieldDefs.SubclientPolicyExcludePath);
        fDefList.add(FieldDefs.SubclientPolicyIncludePath);
        fDefList.add(FieldDefs.OracleContent);
        fDefList.add(FieldDefs.CloudconnectorContent);
        fDefList.add(FieldDefs.MssqlDbContent);
        fDefList.add(FieldDefs.MssqlFGContent);
        fDefList.add(FieldDefs.SubclientPolicyPath);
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
                if (id == 11322840)
                    return FieldDefs.SymLinkContent;
            case 2:
                if (id == 10592482)
                    return FieldDefs.SubclientPolicyPath;
                if (id == 1703312)
                    return FieldDefs.SubclientPolicyIncludePath;
                if (id == 6659522)
                    return FieldDefs.SubclientPolicyExcludePath;
                if (id == 8094552)
                    return FieldDefs.ExchangeDBContent;
            case 4:
                if (id == 2115344)
                    return FieldDefs.MssqlFGContent;
            case 5:
                if (id == 5710995)
                    return FieldDefs.MssqlDbContent;
                if (id == 10437915)
                    return FieldDefs.OracleContent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2796449)
                    return FieldDefs.CloudconnectorContent;
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 6592749)
                    return FieldDefs.IncludePath;
                if (id == 11548959)
                    return FieldDefs.ExcludePath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12620357;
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
            case 0:
                if (id == 11322840)
                        return this.symLinkContent;
            case 2:
                if (id == 10592482)
                        return this.subclientPolicyPath;
                if (id == 1703312)
                        return this.subclientPolicyIncludePath;
                if (id == 6659522)
                        return this.subclientPolicyExcludePath;
                if (id == 8094552)
                        return this.exchangeDBContent;
            case 4:
                if (id == 2115344)
                        return this.mssqlFGContent;
            case 5:
                if (id == 5710995)
                        return this.mssqlDbContent;
                if (id == 10437915)
                        return this.oracleContent;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2796449)
                        return this.cloudconnectorContent;
                if (id == 3433509)
                        return this.path;
                if (id == 6592749)
                        return this.includePath;
                if (id == 11548959)
                        return this.excludePath;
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
                if (id == 11322840)
                {
                    this.symLinkContent = (SubclientSymbolicLinkContent)value;
                    return;
                }
            case 2:
                if (id == 10592482)
                {
                    this.subclientPolicyPath = (String)value;
                    return;
                }
                if (id == 1703312)
                {
                    this.subclientPolicyIncludePath = (String)value;
                    return;
                }
                if (id == 6659522)
                {
                    this.subclientPolicyExcludePath = (String)value;
                    return;
                }
                if (id == 8094552)
                {
                    this.exchangeDBContent = (ExchangeDBInfo)value;
                    return;
                }
            case 4:
                if (id == 2115344)
                {
                    this.mssqlFGContent = (MSSQLFFGInfo)value;
                    return;
                }
            case 5:
                if (id == 5710995)
                {
                    this.mssqlDbContent = (MssqlDbContent)value;
                    return;
                }
                if (id == 10437915)
                {
                    this.oracleContent = (OracleContent)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2796449)
                {
                    this.cloudconnectorContent = (CloudConnectorInfo)value;
                    return;
                }
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 6592749)
                {
                    this.includePath = (String)value;
                    return;
                }
                if (id == 11548959)
                {
                    this.excludePath = (String)value;
                    return;
                }
        }
    }
}
