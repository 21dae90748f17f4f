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
* <p>Description: GetFTPServicePackInfoResp Java Class definition</p>
*/

@Id(9700416)
@TagId(50)
public class GetFTPServicePackInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MAJOR_SP = "MajorSP";
        String INSTALLED_SP = "InstalledSP";
        String LATEST_CU_NUM_WITH_MAJOR_SP = "LatestCUNumWithMajorSP";
        String INSTALLED_CU_NUM = "InstalledCUNum";
        String MAINSTREAM_SP = "MainstreamSP";
        String MAINSTREAM_RELEASE_NAME = "MainstreamReleaseName";
        String INSTALLED_RELEASE_NAME = "InstalledReleaseName";
        String SPCU_LIST = "SPCUList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MajorSP = new BinaryFieldDef(Fields.MAJOR_SP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13618614, false, false);
        BinaryFieldDef InstalledSP = new BinaryFieldDef(Fields.INSTALLED_SP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3470135, false, false);
        BinaryFieldDef LatestCUNumWithMajorSP = new BinaryFieldDef(Fields.LATEST_CU_NUM_WITH_MAJOR_SP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16511363, false, false);
        BinaryFieldDef InstalledCUNum = new BinaryFieldDef(Fields.INSTALLED_CU_NUM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16592538, false, false);
        BinaryFieldDef MainstreamSP = new BinaryFieldDef(Fields.MAINSTREAM_SP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6097590, false, false);
        BinaryFieldDef MainstreamReleaseName = new BinaryFieldDef(Fields.MAINSTREAM_RELEASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15316697, false, false);
        BinaryFieldDef InstalledReleaseName = new BinaryFieldDef(Fields.INSTALLED_RELEASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7917432, false, false);
        BinaryFieldDef SPCUList = new BinaryFieldDef(Fields.SPCU_LIST, "", "", 840526045, "SPCUInfo", 0, 0, 0, true, false, false, true, 0, 1750221, false, false);
    }

    protected String  MajorSP = null;
    protected String  InstalledSP = null;
    protected Integer  LatestCUNumWithMajorSP = null;
    protected Integer  InstalledCUNum = null;
    protected String  MainstreamSP = null;
    protected String  MainstreamReleaseName = null;
    protected String  InstalledReleaseName = null;
    protected List<SPCUInfo>  SPCUList = null;

    public GetFTPServicePackInfoResp()
    {
    }

   /**
    *Gets the value of the 'MajorSP' property.
    */ 
    public String getMajorSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getMajorSP();
        }
        else{
            return MajorSP;
        }
    }

   /**
    *Gets the value of the 'MajorSP' property.
    */      
    public String getMajorSP()
    {
        if(MajorSP == null)
        {
            MajorSP = "";
        }
        return MajorSP;
    }

   /**
    *Sets the value of the 'MajorSP' property.
    */   
    public void setMajorSP(String MajorSP)
    {
        String _oldMajorSP = this.MajorSP;
        this.MajorSP = MajorSP;
        firePropertyChange(Fields.MAJOR_SP, _oldMajorSP, this.MajorSP); 
    }

   /**
    *Gets the value of the 'InstalledSP' property.
    */ 
    public String getInstalledSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstalledSP();
        }
        else{
            return InstalledSP;
        }
    }

   /**
    *Gets the value of the 'InstalledSP' property.
    */      
    public String getInstalledSP()
    {
        if(InstalledSP == null)
        {
            InstalledSP = "";
        }
        return InstalledSP;
    }

   /**
    *Sets the value of the 'InstalledSP' property.
    */   
    public void setInstalledSP(String InstalledSP)
    {
        String _oldInstalledSP = this.InstalledSP;
        this.InstalledSP = InstalledSP;
        firePropertyChange(Fields.INSTALLED_SP, _oldInstalledSP, this.InstalledSP); 
    }

   /**
    *Gets the value of the 'LatestCUNumWithMajorSP' property.
    */ 
    public Integer getLatestCUNumWithMajorSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getLatestCUNumWithMajorSP();
        }
        else{
            return LatestCUNumWithMajorSP;
        }
    }

   /**
    *Gets the value of the 'LatestCUNumWithMajorSP' property.
    */      
    public int getLatestCUNumWithMajorSP()
    {
        if(LatestCUNumWithMajorSP == null)
        {
            LatestCUNumWithMajorSP = 0;
        }
        return LatestCUNumWithMajorSP;
    }

   /**
    *Sets the value of the 'LatestCUNumWithMajorSP' property.
    */   
    public void setLatestCUNumWithMajorSP(int LatestCUNumWithMajorSP)
    {
        Integer _oldLatestCUNumWithMajorSP = this.LatestCUNumWithMajorSP;
        this.LatestCUNumWithMajorSP = LatestCUNumWithMajorSP;
        firePropertyChange(Fields.LATEST_CU_NUM_WITH_MAJOR_SP, _oldLatestCUNumWithMajorSP, this.LatestCUNumWithMajorSP); 
    }

   /**
    *Gets the value of the 'InstalledCUNum' property.
    */ 
    public Integer getInstalledCUNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstalledCUNum();
        }
        else{
            return InstalledCUNum;
        }
    }

   /**
    *Gets the value of the 'InstalledCUNum' property.
    */      
    public int getInstalledCUNum()
    {
        if(InstalledCUNum == null)
        {
            InstalledCUNum = 0;
        }
        return InstalledCUNum;
    }

   /**
    *Sets the value of the 'InstalledCUNum' property.
    */   
    public void setInstalledCUNum(int InstalledCUNum)
    {
        Integer _oldInstalledCUNum = this.InstalledCUNum;
        this.InstalledCUNum = InstalledCUNum;
        firePropertyChange(Fields.INSTALLED_CU_NUM, _oldInstalledCUNum, this.InstalledCUNum); 
    }

   /**
    *Gets the value of the 'MainstreamSP' property.
    */ 
    public String getMainstreamSP(boolean checkNull)
    {
        if(checkNull)
        {
            return getMainstreamSP();
        }
        else{
            return MainstreamSP;
        }
    }

   /**
    *Gets the value of the 'MainstreamSP' property.
    */      
    public String getMainstreamSP()
    {
        if(MainstreamSP == null)
        {
            MainstreamSP = "";
        }
        return MainstreamSP;
    }

   /**
    *Sets the value of the 'MainstreamSP' property.
    */   
    public void setMainstreamSP(String MainstreamSP)
    {
        String _oldMainstreamSP = this.MainstreamSP;
        this.MainstreamSP = MainstreamSP;
        firePropertyChange(Fields.MAINSTREAM_SP, _oldMainstreamSP, this.MainstreamSP); 
    }

   /**
    *Gets the value of the 'MainstreamReleaseName' property.
    */ 
    public String getMainstreamReleaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMainstreamReleaseName();
        }
        else{
            return MainstreamReleaseName;
        }
    }

   /**
    *Gets the value of the 'MainstreamReleaseName' property.
    */      
    public String getMainstreamReleaseName()
    {
        if(MainstreamReleaseName == null)
        {
            MainstreamReleaseName = "";
        }
        return MainstreamReleaseName;
    }

   /**
    *Sets the value of the 'MainstreamReleaseName' property.
    */   
    public void setMainstreamReleaseName(String MainstreamReleaseName)
    {
        String _oldMainstreamReleaseName = this.MainstreamReleaseName;
        this.MainstreamReleaseName = MainstreamReleaseName;
        firePropertyChange(Fields.MAINSTREAM_RELEASE_NAME, _oldMainstreamReleaseName, this.MainstreamReleaseName); 
    }

   /**
    *Gets the value of the 'InstalledReleaseName' property.
    */ 
    public String getInstalledReleaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstalledReleaseName();
        }
        else{
            return InstalledReleaseName;
        }
    }

   /**
    *Gets the value of the 'InstalledReleaseName' property.
    */      
    public String getInstalledReleaseName()
    {
        if(InstalledReleaseName == null)
        {
            InstalledReleaseName = "";
        }
        return InstalledReleaseName;
    }

   /**
    *Sets the value of the 'InstalledReleaseName' property.
    */   
    public void setInstalledReleaseName(String InstalledReleaseName)
    {
        String _oldInstalledReleaseName = this.InstalledReleaseName;
        this.InstalledReleaseName = InstalledReleaseName;
        firePropertyChange(Fields.INSTALLED_RELEASE_NAME, _oldInstalledReleaseName, this.InstalledReleaseName); 
    }

   /**
    *Gets the value of the 'SPCUList' property.
    */ 
    public List<SPCUInfo> getSPCUList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPCUList();
        }
        else{
            return SPCUList;
        }
    }

   /**
    *Gets the value of the 'SPCUList' property.
    */      
    public List<SPCUInfo> getSPCUList()
    {
        if(SPCUList == null)
        {
            SPCUList = new ArrayList<SPCUInfo>();
        }
        return SPCUList;
    }

   /**
    *Sets the value of the 'SPCUList' property.
    */   
    public void setSPCUList(List<SPCUInfo> SPCUList)
    {
        List<SPCUInfo> _oldSPCUList = this.SPCUList;
        this.SPCUList = SPCUList;
        firePropertyChange(Fields.SPCU_LIST, _oldSPCUList, this.SPCUList); 
    }

   /**
    *Gets the names of the fields declared in the GETFTPSERVICEPACKINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MAJOR_SP);
        allFields.add(Fields.INSTALLED_SP);
        allFields.add(Fields.LATEST_CU_NUM_WITH_MAJOR_SP);
        allFields.add(Fields.INSTALLED_CU_NUM);
        allFields.add(Fields.MAINSTREAM_SP);
        allFields.add(Fields.MAINSTREAM_RELEASE_NAME);
        allFields.add(Fields.INSTALLED_RELEASE_NAME);
        allFields.add(Fields.SPCU_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETFTPSERVICEPACKINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MajorSP);
        fDefList.add(FieldDefs.InstalledSP);
        fDefList.add(FieldDefs.LatestCUNumWithMajorSP);
        fDefList.add(FieldDefs.InstalledCUNum);
        fDefList.add(FieldDefs.MainstreamSP);
        fDefList.add(FieldDefs.MainstreamReleaseName);
        fDefList.add(FieldDefs.InstalledReleaseName);
        fDefList.add(FieldDefs.SPCUList);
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
                if (id == 6097590)
                    return FieldDefs.MainstreamSP;
            case 1:
                if (id == 1750221)
                    return FieldDefs.SPCUList;
            case 2:
                if (id == 7917432)
                    return FieldDefs.InstalledReleaseName;
            case 3:
                if (id == 16511363)
                    return FieldDefs.LatestCUNumWithMajorSP;
            case 4:
                if (id == 13618614)
                    return FieldDefs.MajorSP;
            case 5:
                if (id == 3470135)
                    return FieldDefs.InstalledSP;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15316697)
                    return FieldDefs.MainstreamReleaseName;
            case 8:
                if (id == 16592538)
                    return FieldDefs.InstalledCUNum;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9700416;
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
                if (id == 6097590)
                        return this.MainstreamSP;
            case 1:
                if (id == 1750221)
                        return this.SPCUList;
            case 2:
                if (id == 7917432)
                        return this.InstalledReleaseName;
            case 3:
                if (id == 16511363)
                        return this.LatestCUNumWithMajorSP;
            case 4:
                if (id == 13618614)
                        return this.MajorSP;
            case 5:
                if (id == 3470135)
                        return this.InstalledSP;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15316697)
                        return this.MainstreamReleaseName;
            case 8:
                if (id == 16592538)
                        return this.InstalledCUNum;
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
                if (id == 6097590)
                {
                    this.MainstreamSP = (String)value;
                    return;
                }
            case 1:
                if (id == 1750221)
                {
                    this.SPCUList = (List)value;
                    return;
                }
            case 2:
                if (id == 7917432)
                {
                    this.InstalledReleaseName = (String)value;
                    return;
                }
            case 3:
                if (id == 16511363)
                {
                    this.LatestCUNumWithMajorSP = (Integer)value;
                    return;
                }
            case 4:
                if (id == 13618614)
                {
                    this.MajorSP = (String)value;
                    return;
                }
            case 5:
                if (id == 3470135)
                {
                    this.InstalledSP = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15316697)
                {
                    this.MainstreamReleaseName = (String)value;
                    return;
                }
            case 8:
                if (id == 16592538)
                {
                    this.InstalledCUNum = (Integer)value;
                    return;
                }
        }
    }
}
