package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MysqlMetaData Java Class definition</p>
*/

@Id(6259185)
@TagId(101)
public class MysqlMetaData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TBL_INFO = "tblInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TblInfo = new BinaryFieldDef(Fields.TBL_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10652044, false, false);
    }

    protected String  tblInfo = null;

    public MysqlMetaData()
    {
    }

   /**
    *Gets the value of the 'TblInfo' property.
    */ 
    public String getTblInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTblInfo();
        }
        else{
            return tblInfo;
        }
    }

   /**
    *Gets the value of the 'TblInfo' property.
    */      
    public String getTblInfo()
    {
        if(tblInfo == null)
        {
            tblInfo = "";
        }
        return tblInfo;
    }

   /**
    *Sets the value of the 'TblInfo' property.
    */   
    public void setTblInfo(String tblInfo)
    {
        String _oldTblInfo = this.tblInfo;
        this.tblInfo = tblInfo;
        firePropertyChange(Fields.TBL_INFO, _oldTblInfo, this.tblInfo); 
    }

   /**
    *Gets the names of the fields declared in the MYSQLMETADATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TBL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MYSQLMETADATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TblInfo);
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
            case 4:
                if (id == 10652044)
                    return FieldDefs.TblInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6259185;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 10652044)
                        return this.tblInfo;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 4:
                if (id == 10652044)
                {
                    this.tblInfo = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
