package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDBInstanceVersionsResp Java Class definition</p>
*/

@Id(751252)
@TagId(118)
public class GetDBInstanceVersionsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VERSION_INFO = "versionInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VersionInfo = new BinaryFieldDef(Fields.VERSION_INFO, "", "", 1980878408, "DBVersionInfo", 0, 0, 0, true, false, false, true, 0, 903590, false, false);
    }

    protected List<DBVersionInfo>  versionInfo = null;

    public GetDBInstanceVersionsResp()
    {
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */ 
    public List<DBVersionInfo> getVersionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionInfo();
        }
        else{
            return versionInfo;
        }
    }

   /**
    *Gets the value of the 'VersionInfo' property.
    */      
    public List<DBVersionInfo> getVersionInfo()
    {
        if(versionInfo == null)
        {
            versionInfo = new ArrayList<DBVersionInfo>();
        }
        return versionInfo;
    }

   /**
    *Sets the value of the 'VersionInfo' property.
    */   
    public void setVersionInfo(List<DBVersionInfo> versionInfo)
    {
        List<DBVersionInfo> _oldVersionInfo = this.versionInfo;
        this.versionInfo = versionInfo;
        firePropertyChange(Fields.VERSION_INFO, _oldVersionInfo, this.versionInfo); 
    }

   /**
    *Gets the names of the fields declared in the GETDBINSTANCEVERSIONSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VERSION_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDBINSTANCEVERSIONSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VersionInfo);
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
                if (id == 903590)
                    return FieldDefs.VersionInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 751252;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 903590)
                        return this.versionInfo;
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
            case 0:
                if (id == 903590)
                {
                    this.versionInfo = (List)value;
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
