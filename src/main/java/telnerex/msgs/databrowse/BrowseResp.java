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
* <p>Description: BrowseResp Java Class definition</p>
*/

@Id(261530)
@TagId(121)
public class BrowseResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_BROWSE_RESP = "spBrowseResp";
        String SQL_MINING_RSP = "sqlMiningRsp";
        String EX_MINING_RSP = "exMiningRsp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpBrowseResp = new BinaryFieldDef(Fields.SP_BROWSE_RESP, "", "", 2041237463, "SpBrowseResp", 0, 0, 0, false, false, false, true, 0, 14646199, false, false);
        BinaryFieldDef SqlMiningRsp = new BinaryFieldDef(Fields.SQL_MINING_RSP, "", "", 2045264040, "DBObjectLevelRsp", 0, 0, 0, false, false, false, true, 0, 340401, false, false);
        BinaryFieldDef ExMiningRsp = new BinaryFieldDef(Fields.EX_MINING_RSP, "", "", 2035973196, "ExMiningRsp", 0, 0, 0, false, false, false, true, 0, 15783020, false, false);
    }

    protected SpBrowseResp  spBrowseResp = null;
    protected DBObjectLevelRsp  sqlMiningRsp = null;
    protected ExMiningRsp  exMiningRsp = null;

    public BrowseResp()
    {
    }

   /**
    *Gets the value of the 'SpBrowseResp' property.
    */ 
    public SpBrowseResp getSpBrowseResp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpBrowseResp();
        }
        else{
            return spBrowseResp;
        }
    }

   /**
    *Gets the value of the 'SpBrowseResp' property.
    */      
    public SpBrowseResp getSpBrowseResp()
    {
        if(spBrowseResp == null)
        {
            spBrowseResp = new SpBrowseResp();
        }
        return spBrowseResp;
    }

   /**
    *Sets the value of the 'SpBrowseResp' property.
    */   
    public void setSpBrowseResp(SpBrowseResp spBrowseResp)
    {
SpBrowseResp _oldSpBrowseResp = this.spBrowseResp;
        this.spBrowseResp = spBrowseResp;
        firePropertyChange(Fields.SP_BROWSE_RESP, _oldSpBrowseResp, this.spBrowseResp); 
    }

   /**
    *Gets the value of the 'SqlMiningRsp' property.
    */ 
    public DBObjectLevelRsp getSqlMiningRsp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlMiningRsp();
        }
        else{
            return sqlMiningRsp;
        }
    }

   /**
    *Gets the value of the 'SqlMiningRsp' property.
    */      
    public DBObjectLevelRsp getSqlMiningRsp()
    {
        if(sqlMiningRsp == null)
        {
            sqlMiningRsp = new DBObjectLevelRsp();
        }
        return sqlMiningRsp;
    }

   /**
    *Sets the value of the 'SqlMiningRsp' property.
    */   
    public void setSqlMiningRsp(DBObjectLevelRsp sqlMiningRsp)
    {
DBObjectLevelRsp _oldSqlMiningRsp = this.sqlMiningRsp;
        this.sqlMiningRsp = sqlMiningRsp;
        firePropertyChange(Fields.SQL_MINING_RSP, _oldSqlMiningRsp, this.sqlMiningRsp); 
    }

   /**
    *Gets the value of the 'ExMiningRsp' property.
    */ 
    public ExMiningRsp getExMiningRsp(boolean checkNull)
    {
        if(checkNull)
        {
            return getExMiningRsp();
        }
        else{
            return exMiningRsp;
        }
    }

   /**
    *Gets the value of the 'ExMiningRsp' property.
    */      
    public ExMiningRsp getExMiningRsp()
    {
        if(exMiningRsp == null)
        {
            exMiningRsp = new ExMiningRsp();
        }
        return exMiningRsp;
    }

   /**
    *Sets the value of the 'ExMiningRsp' property.
    */   
    public void setExMiningRsp(ExMiningRsp exMiningRsp)
    {
        ExMiningRsp _oldExMiningRsp = this.exMiningRsp;
        this.exMiningRsp = exMiningRsp;
        firePropertyChange(Fields.EX_MINING_RSP, _oldExMiningRsp, this.exMiningRsp); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_BROWSE_RESP);
        allFields.add(Fields.SQL_MINING_RSP);
        allFields.add(Fields.EX_MINING_RSP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpBrowseResp);
        fDefList.add(FieldDefs.SqlMiningRsp);
        fDefList.add(FieldDefs.ExMiningRsp);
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
                if (id == 15783020)
                    return FieldDefs.ExMiningRsp;
            case 1:
                if (id == 340401)
                    return FieldDefs.SqlMiningRsp;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 14646199)
                    return FieldDefs.SpBrowseResp;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 261530;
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
                if (id == 15783020)
                        return this.exMiningRsp;
            case 1:
                if (id == 340401)
                        return this.sqlMiningRsp;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 14646199)
                        return this.spBrowseResp;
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
                if (id == 15783020)
                {
                    this.exMiningRsp = (ExMiningRsp)value;
                    return;
                }
            case 1:
                if (id == 340401)
                {
                    this.sqlMiningRsp = (DBObjectLevelRsp)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 14646199)
                {
                    this.spBrowseResp = (SpBrowseResp)value;
                    return;
                }
        }
    }
}
