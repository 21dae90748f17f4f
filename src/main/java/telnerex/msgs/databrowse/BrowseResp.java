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
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpBrowseResp = new BinaryFieldDef(Fields.SP_BROWSE_RESP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14646199, false, false);
        BinaryFieldDef SqlMiningRsp = new BinaryFieldDef(Fields.SQL_MINING_RSP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340401, false, false);
    }

    protected String  spBrowseResp = null;
    protected String  sqlMiningRsp = null;

    public BrowseResp()
    {
    }

   /**
    *Gets the value of the 'SpBrowseResp' property.
    */ 
    public String getSpBrowseResp(boolean checkNull)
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
    public String getSpBrowseResp()
    {
        if(spBrowseResp == null)
        {
            spBrowseResp = "";
        }
        return spBrowseResp;
    }

   /**
    *Sets the value of the 'SpBrowseResp' property.
    */   
    public void setSpBrowseResp(String spBrowseResp)
    {
        String _oldSpBrowseResp = this.spBrowseResp;
        this.spBrowseResp = spBrowseResp;
        firePropertyChange(Fields.SP_BROWSE_RESP, _oldSpBrowseResp, this.spBrowseResp); 
    }

   /**
    *Gets the value of the 'SqlMiningRsp' property.
    */ 
    public String getSqlMiningRsp(boolean checkNull)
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
    public String getSqlMiningRsp()
    {
        if(sqlMiningRsp == null)
        {
            sqlMiningRsp = "";
        }
        return sqlMiningRsp;
    }

   /**
    *Sets the value of the 'SqlMiningRsp' property.
    */   
    public void setSqlMiningRsp(String sqlMiningRsp)
    {
        String _oldSqlMiningRsp = this.sqlMiningRsp;
        this.sqlMiningRsp = sqlMiningRsp;
        firePropertyChange(Fields.SQL_MINING_RSP, _oldSqlMiningRsp, this.sqlMiningRsp); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_BROWSE_RESP);
        allFields.add(Fields.SQL_MINING_RSP);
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
            case 1:
                if (id == 340401)
                {
                    this.sqlMiningRsp = (String)value;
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
                    this.spBrowseResp = (String)value;
                    return;
                }
        }
    }
}
