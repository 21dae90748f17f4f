package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ApplicationMiningBrowseReq Java Class definition</p>
*/

@Id(14719988)
@TagId(121)
public class ApplicationMiningBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EX_MINING_REQ = "exMiningReq";
        String EX_RESTORE_REQ = "exRestoreReq";
        String INSTANCE = "instance";
        String DATABASE = "database";
        String SQL_MINING_REQ = "sqlMiningReq";
        String SP_BROWSE_REQ = "spBrowseReq";
        String AD_MINING_REQ = "adMiningReq";
        String AD_RESTORE_REQ = "adRestoreReq";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExMiningReq = new BinaryFieldDef(Fields.EX_MINING_REQ, "", "", 2037196273, "ExMiningBrowseReq", 0, 0, 0, false, false, false, true, 0, 15782587, false, false);
        BinaryFieldDef ExRestoreReq = new BinaryFieldDef(Fields.EX_RESTORE_REQ, "", "", 2031301267, "ExMiningRestoreReq", 0, 0, 0, false, false, false, true, 0, 2728003, false, false);
        BinaryFieldDef Instance = new BinaryFieldDef(Fields.INSTANCE, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 1479829, false, false);
        BinaryFieldDef Database = new BinaryFieldDef(Fields.DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11080059, false, false);
        BinaryFieldDef SqlMiningReq = new BinaryFieldDef(Fields.SQL_MINING_REQ, "", "", 2045263607, "DBObjectLevelReq", 0, 0, 0, false, false, false, true, 0, 339968, false, false);
        BinaryFieldDef SpBrowseReq = new BinaryFieldDef(Fields.SP_BROWSE_REQ, "", "", 2040145847, "SpBrowseReq", 0, 0, 0, false, false, false, true, 0, 3178455, false, false);
        BinaryFieldDef AdMiningReq = new BinaryFieldDef(Fields.AD_MINING_REQ, "", "", 2036357249, "AdMiningBrowseReq", 0, 0, 0, false, false, false, true, 0, 10563915, false, false);
        BinaryFieldDef AdRestoreReq = new BinaryFieldDef(Fields.AD_RESTORE_REQ, "", "", 2038845955, "AdMiningRestoreReq", 0, 0, 0, false, false, false, true, 0, 8721331, false, false);
    }

    protected ExMiningBrowseReq  exMiningReq = null;
    protected ExMiningRestoreReq  exRestoreReq = null;
    protected InstanceEntity  instance = null;
    protected String  database = null;
    protected DBObjectLevelReq  sqlMiningReq = null;
    protected SpBrowseReq  spBrowseReq = null;
    protected AdMiningBrowseReq  adMiningReq = null;
    protected AdMiningRestoreReq  adRestoreReq = null;

    public ApplicationMiningBrowseReq()
    {
    }

   /**
    *Gets the value of the 'ExMiningReq' property.
    */ 
    public ExMiningBrowseReq getExMiningReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getExMiningReq();
        }
        else{
            return exMiningReq;
        }
    }

   /**
    *Gets the value of the 'ExMiningReq' property.
    */      
    public ExMiningBrowseReq getExMiningReq()
    {
        if(exMiningReq == null)
        {
            exMiningReq = new ExMiningBrowseReq();
        }
        return exMiningReq;
    }

   /**
    *Sets the value of the 'ExMiningReq' property.
    */   
    public void setExMiningReq(ExMiningBrowseReq exMiningReq)
    {
        ExMiningBrowseReq _oldExMiningReq = this.exMiningReq;
        this.exMiningReq = exMiningReq;
        firePropertyChange(Fields.EX_MINING_REQ, _oldExMiningReq, this.exMiningReq); 
    }

   /**
    *Gets the value of the 'ExRestoreReq' property.
    */ 
    public ExMiningRestoreReq getExRestoreReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getExRestoreReq();
        }
        else{
            return exRestoreReq;
        }
    }

   /**
    *Gets the value of the 'ExRestoreReq' property.
    */      
    public ExMiningRestoreReq getExRestoreReq()
    {
        if(exRestoreReq == null)
        {
            exRestoreReq = new ExMiningRestoreReq();
        }
        return exRestoreReq;
    }

   /**
    *Sets the value of the 'ExRestoreReq' property.
    */   
    public void setExRestoreReq(ExMiningRestoreReq exRestoreReq)
    {
        ExMiningRestoreReq _oldExRestoreReq = this.exRestoreReq;
        this.exRestoreReq = exRestoreReq;
        firePropertyChange(Fields.EX_RESTORE_REQ, _oldExRestoreReq, this.exRestoreReq); 
    }

   /**
    *Gets the value of the 'Instance' property.
    */ 
    public InstanceEntity getInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstance();
        }
        else{
            return instance;
        }
    }

   /**
    *Gets the value of the 'Instance' property.
    */      
    public InstanceEntity getInstance()
    {
        if(instance == null)
        {
            instance = new InstanceEntity();
        }
        return instance;
    }

   /**
    *Sets the value of the 'Instance' property.
    */   
    public void setInstance(InstanceEntity instance)
    {
        InstanceEntity _oldInstance = this.instance;
        this.instance = instance;
        firePropertyChange(Fields.INSTANCE, _oldInstance, this.instance); 
    }

   /**
    *Gets the value of the 'Database' property.
    */ 
    public String getDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabase();
        }
        else{
            return database;
        }
    }

   /**
    *Gets the value of the 'Database' property.
    */      
    public String getDatabase()
    {
        if(database == null)
        {
            database = "";
        }
        return database;
    }

   /**
    *Sets the value of the 'Database' property.
    */   
    public void setDatabase(String database)
    {
        String _oldDatabase = this.database;
        this.database = database;
        firePropertyChange(Fields.DATABASE, _oldDatabase, this.database); 
    }

   /**
    *Gets the value of the 'SqlMiningReq' property.
    */ 
    public DBObjectLevelReq getSqlMiningReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlMiningReq();
        }
        else{
            return sqlMiningReq;
        }
    }

   /**
    *Gets the value of the 'SqlMiningReq' property.
    */      
    public DBObjectLevelReq getSqlMiningReq()
    {
        if(sqlMiningReq == null)
        {
            sqlMiningReq = new DBObjectLevelReq();
        }
        return sqlMiningReq;
    }

   /**
    *Sets the value of the 'SqlMiningReq' property.
    */   
    public void setSqlMiningReq(DBObjectLevelReq sqlMiningReq)
    {
        DBObjectLevelReq _oldSqlMiningReq = this.sqlMiningReq;
        this.sqlMiningReq = sqlMiningReq;
        firePropertyChange(Fields.SQL_MINING_REQ, _oldSqlMiningReq, this.sqlMiningReq); 
    }

   /**
    *Gets the value of the 'SpBrowseReq' property.
    */ 
    public SpBrowseReq getSpBrowseReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpBrowseReq();
        }
        else{
            return spBrowseReq;
        }
    }

   /**
    *Gets the value of the 'SpBrowseReq' property.
    */      
    public SpBrowseReq getSpBrowseReq()
    {
        if(spBrowseReq == null)
        {
            spBrowseReq = new SpBrowseReq();
        }
        return spBrowseReq;
    }

   /**
    *Sets the value of the 'SpBrowseReq' property.
    */   
    public void setSpBrowseReq(SpBrowseReq spBrowseReq)
    {
        SpBrowseReq _oldSpBrowseReq = this.spBrowseReq;
        this.spBrowseReq = spBrowseReq;
        firePropertyChange(Fields.SP_BROWSE_REQ, _oldSpBrowseReq, this.spBrowseReq); 
    }

   /**
    *Gets the value of the 'AdMiningReq' property.
    */ 
    public AdMiningBrowseReq getAdMiningReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdMiningReq();
        }
        else{
            return adMiningReq;
        }
    }

   /**
    *Gets the value of the 'AdMiningReq' property.
    */      
    public AdMiningBrowseReq getAdMiningReq()
    {
        if(adMiningReq == null)
        {
            adMiningReq = new AdMiningBrowseReq();
        }
        return adMiningReq;
    }

   /**
    *Sets the value of the 'AdMiningReq' property.
    */   
    public void setAdMiningReq(AdMiningBrowseReq adMiningReq)
    {
        AdMiningBrowseReq _oldAdMiningReq = this.adMiningReq;
        this.adMiningReq = adMiningReq;
        firePropertyChange(Fields.AD_MINING_REQ, _oldAdMiningReq, this.adMiningReq); 
    }

   /**
    *Gets the value of the 'AdRestoreReq' property.
    */ 
    public AdMiningRestoreReq getAdRestoreReq(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdRestoreReq();
        }
        else{
            return adRestoreReq;
        }
    }

   /**
    *Gets the value of the 'AdRestoreReq' property.
    */      
    public AdMiningRestoreReq getAdRestoreReq()
    {
        if(adRestoreReq == null)
        {
            adRestoreReq = new AdMiningRestoreReq();
        }
        return adRestoreReq;
    }

   /**
    *Sets the value of the 'AdRestoreReq' property.
    */   
    public void setAdRestoreReq(AdMiningRestoreReq adRestoreReq)
    {
        AdMiningRestoreReq _oldAdRestoreReq = this.adRestoreReq;
        this.adRestoreReq = adRestoreReq;
        firePropertyChange(Fields.AD_RESTORE_REQ, _oldAdRestoreReq, this.adRestoreReq); 
    }

   /**
    *Gets the names of the fields declared in the APPLICATIONMININGBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EX_MINING_REQ);
        allFields.add(Fields.EX_RESTORE_REQ);
        allFields.add(Fields.INSTANCE);
        allFields.add(Fields.DATABASE);
        allFields.add(Fields.SQL_MINING_REQ);
        allFields.add(Fields.SP_BROWSE_REQ);
        allFields.add(Fields.AD_MINING_REQ);
        allFields.add(Fields.AD_RESTORE_REQ);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPLICATIONMININGBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExMiningReq);
        fDefList.add(FieldDefs.ExRestoreReq);
        fDefList.add(FieldDefs.Instance);
        fDefList.add(FieldDefs.Database);
        fDefList.add(FieldDefs.SqlMiningReq);
        fDefList.add(FieldDefs.SpBrowseReq);
        fDefList.add(FieldDefs.AdMiningReq);
        fDefList.add(FieldDefs.AdRestoreReq);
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
                if (id == 8721331)
                    return FieldDefs.AdRestoreReq;
            case 3:
                if (id == 2728003)
                    return FieldDefs.ExRestoreReq;
            case 5:
                if (id == 3178455)
                    return FieldDefs.SpBrowseReq;
                if (id == 10563915)
                    return FieldDefs.AdMiningReq;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15782587)
                    return FieldDefs.ExMiningReq;
            case 8:
                if (id == 339968)
                    return FieldDefs.SqlMiningReq;
            case 9:
                if (id == 1479829)
                    return FieldDefs.Instance;
                if (id == 11080059)
                    return FieldDefs.Database;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14719988;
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
            case 1:
                if (id == 8721331)
                        return this.adRestoreReq;
            case 3:
                if (id == 2728003)
                        return this.exRestoreReq;
            case 5:
                if (id == 3178455)
                        return this.spBrowseReq;
                if (id == 10563915)
                        return this.adMiningReq;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15782587)
                        return this.exMiningReq;
            case 8:
                if (id == 339968)
                        return this.sqlMiningReq;
            case 9:
                if (id == 1479829)
                        return this.instance;
                if (id == 11080059)
                        return this.database;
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
                if (id == 8721331)
                {
                    this.adRestoreReq = (AdMiningRestoreReq)value;
                    return;
                }
            case 3:
                if (id == 2728003)
                {
                    this.exRestoreReq = (ExMiningRestoreReq)value;
                    return;
                }
            case 5:
                if (id == 3178455)
                {
                    this.spBrowseReq = (SpBrowseReq)value;
                    return;
                }
                if (id == 10563915)
                {
                    this.adMiningReq = (AdMiningBrowseReq)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15782587)
                {
                    this.exMiningReq = (ExMiningBrowseReq)value;
                    return;
                }
            case 8:
                if (id == 339968)
                {
                    this.sqlMiningReq = (DBObjectLevelReq)value;
                    return;
                }
            case 9:
                if (id == 1479829)
                {
                    this.instance = (InstanceEntity)value;
                    return;
                }
                if (id == 11080059)
                {
                    this.database = (String)value;
                    return;
                }
        }
    }
}
