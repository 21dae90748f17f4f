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
* <p>Description: HyperScaleHardwareHealth Java Class definition</p>
*/

@Id(2879586)
@TagId(118)
public class HyperScaleHardwareHealth extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TOTAL_NOS_OF_DATA_HD_DS = "totalNosOfDataHDDs";
        String TOTAL_NOS_OF_OFFLINE_DATA_HD_DS = "totalNosOfOfflineDataHDDs";
        String TOTAL_NOS_OF_META_DATA_HD_DS = "totalNosOfMetaDataHDDs";
        String TOTAL_NOS_OF_OFFLINE_META_DATA_HD_DS = "totalNosOfOfflineMetaDataHDDs";
        String TOTAL_NOS_OF_NI_CS = "totalNosOfNICs";
        String TOTAL_NOS_OF_OFFLINE_NI_CS = "totalNosOfOfflineNICs";
        String TOTAL_NOS_OF_FANS = "totalNosOfFans";
        String TOTAL_NOS_OF_OFFLINE_FANS = "totalNosOfOfflineFans";
        String TOTAL_NOS_OF_PWR_SPLYS = "totalNosOfPwrSplys";
        String TOTAL_NOS_OF_OFFLINE_PWR_SPLYS = "totalNosOfOfflinePwrSplys";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef TotalNosOfDataHDDs = new BinaryFieldDef(Fields.TOTAL_NOS_OF_DATA_HD_DS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10675162, false, false);
        BinaryFieldDef TotalNosOfOfflineDataHDDs = new BinaryFieldDef(Fields.TOTAL_NOS_OF_OFFLINE_DATA_HD_DS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9184819, false, false);
        BinaryFieldDef TotalNosOfMetaDataHDDs = new BinaryFieldDef(Fields.TOTAL_NOS_OF_META_DATA_HD_DS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15187583, false, false);
        BinaryFieldDef TotalNosOfOfflineMetaDataHDDs = new BinaryFieldDef(Fields.TOTAL_NOS_OF_OFFLINE_META_DATA_HD_DS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4598872, false, false);
        BinaryFieldDef TotalNosOfNICs = new BinaryFieldDef(Fields.TOTAL_NOS_OF_NI_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15416432, false, false);
        BinaryFieldDef TotalNosOfOfflineNICs = new BinaryFieldDef(Fields.TOTAL_NOS_OF_OFFLINE_NI_CS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16618313, false, false);
        BinaryFieldDef TotalNosOfFans = new BinaryFieldDef(Fields.TOTAL_NOS_OF_FANS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15202501, false, false);
        BinaryFieldDef TotalNosOfOfflineFans = new BinaryFieldDef(Fields.TOTAL_NOS_OF_OFFLINE_FANS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16404382, false, false);
        BinaryFieldDef TotalNosOfPwrSplys = new BinaryFieldDef(Fields.TOTAL_NOS_OF_PWR_SPLYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14542595, false, false);
        BinaryFieldDef TotalNosOfOfflinePwrSplys = new BinaryFieldDef(Fields.TOTAL_NOS_OF_OFFLINE_PWR_SPLYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13052252, false, false);
    }

    protected Integer  totalNosOfDataHDDs = null;
    protected Integer  totalNosOfOfflineDataHDDs = null;
    protected Integer  totalNosOfMetaDataHDDs = null;
    protected Integer  totalNosOfOfflineMetaDataHDDs = null;
    protected Integer  totalNosOfNICs = null;
    protected Integer  totalNosOfOfflineNICs = null;
    protected Integer  totalNosOfFans = null;
    protected Integer  totalNosOfOfflineFans = null;
    protected Integer  totalNosOfPwrSplys = null;
    protected Integer  totalNosOfOfflinePwrSplys = null;

    public HyperScaleHardwareHealth()
    {
    }

   /**
    *Gets the value of the 'TotalNosOfDataHDDs' property.
    */ 
    public Integer getTotalNosOfDataHDDs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfDataHDDs();
        }
        else{
            return totalNosOfDataHDDs;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfDataHDDs' property.
    */      
    public int getTotalNosOfDataHDDs()
    {
        if(totalNosOfDataHDDs == null)
        {
            totalNosOfDataHDDs = 0;
        }
        return totalNosOfDataHDDs;
    }

   /**
    *Sets the value of the 'TotalNosOfDataHDDs' property.
    */   
    public void setTotalNosOfDataHDDs(int totalNosOfDataHDDs)
    {
        Integer _oldTotalNosOfDataHDDs = this.totalNosOfDataHDDs;
        this.totalNosOfDataHDDs = totalNosOfDataHDDs;
        firePropertyChange(Fields.TOTAL_NOS_OF_DATA_HD_DS, _oldTotalNosOfDataHDDs, this.totalNosOfDataHDDs); 
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineDataHDDs' property.
    */ 
    public Integer getTotalNosOfOfflineDataHDDs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfOfflineDataHDDs();
        }
        else{
            return totalNosOfOfflineDataHDDs;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineDataHDDs' property.
    */      
    public int getTotalNosOfOfflineDataHDDs()
    {
        if(totalNosOfOfflineDataHDDs == null)
        {
            totalNosOfOfflineDataHDDs = 0;
        }
        return totalNosOfOfflineDataHDDs;
    }

   /**
    *Sets the value of the 'TotalNosOfOfflineDataHDDs' property.
    */   
    public void setTotalNosOfOfflineDataHDDs(int totalNosOfOfflineDataHDDs)
    {
        Integer _oldTotalNosOfOfflineDataHDDs = this.totalNosOfOfflineDataHDDs;
        this.totalNosOfOfflineDataHDDs = totalNosOfOfflineDataHDDs;
        firePropertyChange(Fields.TOTAL_NOS_OF_OFFLINE_DATA_HD_DS, _oldTotalNosOfOfflineDataHDDs, this.totalNosOfOfflineDataHDDs); 
    }

   /**
    *Gets the value of the 'TotalNosOfMetaDataHDDs' property.
    */ 
    public Integer getTotalNosOfMetaDataHDDs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfMetaDataHDDs();
        }
        else{
            return totalNosOfMetaDataHDDs;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfMetaDataHDDs' property.
    */      
    public int getTotalNosOfMetaDataHDDs()
    {
        if(totalNosOfMetaDataHDDs == null)
        {
            totalNosOfMetaDataHDDs = 0;
        }
        return totalNosOfMetaDataHDDs;
    }

   /**
    *Sets the value of the 'TotalNosOfMetaDataHDDs' property.
    */   
    public void setTotalNosOfMetaDataHDDs(int totalNosOfMetaDataHDDs)
    {
        Integer _oldTotalNosOfMetaDataHDDs = this.totalNosOfMetaDataHDDs;
        this.totalNosOfMetaDataHDDs = totalNosOfMetaDataHDDs;
        firePropertyChange(Fields.TOTAL_NOS_OF_META_DATA_HD_DS, _oldTotalNosOfMetaDataHDDs, this.totalNosOfMetaDataHDDs); 
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineMetaDataHDDs' property.
    */ 
    public Integer getTotalNosOfOfflineMetaDataHDDs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfOfflineMetaDataHDDs();
        }
        else{
            return totalNosOfOfflineMetaDataHDDs;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineMetaDataHDDs' property.
    */      
    public int getTotalNosOfOfflineMetaDataHDDs()
    {
        if(totalNosOfOfflineMetaDataHDDs == null)
        {
            totalNosOfOfflineMetaDataHDDs = 0;
        }
        return totalNosOfOfflineMetaDataHDDs;
    }

   /**
    *Sets the value of the 'TotalNosOfOfflineMetaDataHDDs' property.
    */   
    public void setTotalNosOfOfflineMetaDataHDDs(int totalNosOfOfflineMetaDataHDDs)
    {
        Integer _oldTotalNosOfOfflineMetaDataHDDs = this.totalNosOfOfflineMetaDataHDDs;
        this.totalNosOfOfflineMetaDataHDDs = totalNosOfOfflineMetaDataHDDs;
        firePropertyChange(Fields.TOTAL_NOS_OF_OFFLINE_META_DATA_HD_DS, _oldTotalNosOfOfflineMetaDataHDDs, this.totalNosOfOfflineMetaDataHDDs); 
    }

   /**
    *Gets the value of the 'TotalNosOfNICs' property.
    */ 
    public Integer getTotalNosOfNICs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfNICs();
        }
        else{
            return totalNosOfNICs;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfNICs' property.
    */      
    public int getTotalNosOfNICs()
    {
        if(totalNosOfNICs == null)
        {
            totalNosOfNICs = 0;
        }
        return totalNosOfNICs;
    }

   /**
    *Sets the value of the 'TotalNosOfNICs' property.
    */   
    public void setTotalNosOfNICs(int totalNosOfNICs)
    {
        Integer _oldTotalNosOfNICs = this.totalNosOfNICs;
        this.totalNosOfNICs = totalNosOfNICs;
        firePropertyChange(Fields.TOTAL_NOS_OF_NI_CS, _oldTotalNosOfNICs, this.totalNosOfNICs); 
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineNICs' property.
    */ 
    public Integer getTotalNosOfOfflineNICs(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfOfflineNICs();
        }
        else{
            return totalNosOfOfflineNICs;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineNICs' property.
    */      
    public int getTotalNosOfOfflineNICs()
    {
        if(totalNosOfOfflineNICs == null)
        {
            totalNosOfOfflineNICs = 0;
        }
        return totalNosOfOfflineNICs;
    }

   /**
    *Sets the value of the 'TotalNosOfOfflineNICs' property.
    */   
    public void setTotalNosOfOfflineNICs(int totalNosOfOfflineNICs)
    {
        Integer _oldTotalNosOfOfflineNICs = this.totalNosOfOfflineNICs;
        this.totalNosOfOfflineNICs = totalNosOfOfflineNICs;
        firePropertyChange(Fields.TOTAL_NOS_OF_OFFLINE_NI_CS, _oldTotalNosOfOfflineNICs, this.totalNosOfOfflineNICs); 
    }

   /**
    *Gets the value of the 'TotalNosOfFans' property.
    */ 
    public Integer getTotalNosOfFans(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfFans();
        }
        else{
            return totalNosOfFans;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfFans' property.
    */      
    public int getTotalNosOfFans()
    {
        if(totalNosOfFans == null)
        {
            totalNosOfFans = 0;
        }
        return totalNosOfFans;
    }

   /**
    *Sets the value of the 'TotalNosOfFans' property.
    */   
    public void setTotalNosOfFans(int totalNosOfFans)
    {
        Integer _oldTotalNosOfFans = this.totalNosOfFans;
        this.totalNosOfFans = totalNosOfFans;
        firePropertyChange(Fields.TOTAL_NOS_OF_FANS, _oldTotalNosOfFans, this.totalNosOfFans); 
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineFans' property.
    */ 
    public Integer getTotalNosOfOfflineFans(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfOfflineFans();
        }
        else{
            return totalNosOfOfflineFans;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfOfflineFans' property.
    */      
    public int getTotalNosOfOfflineFans()
    {
        if(totalNosOfOfflineFans == null)
        {
            totalNosOfOfflineFans = 0;
        }
        return totalNosOfOfflineFans;
    }

   /**
    *Sets the value of the 'TotalNosOfOfflineFans' property.
    */   
    public void setTotalNosOfOfflineFans(int totalNosOfOfflineFans)
    {
        Integer _oldTotalNosOfOfflineFans = this.totalNosOfOfflineFans;
        this.totalNosOfOfflineFans = totalNosOfOfflineFans;
        firePropertyChange(Fields.TOTAL_NOS_OF_OFFLINE_FANS, _oldTotalNosOfOfflineFans, this.totalNosOfOfflineFans); 
    }

   /**
    *Gets the value of the 'TotalNosOfPwrSplys' property.
    */ 
    public Integer getTotalNosOfPwrSplys(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfPwrSplys();
        }
        else{
            return totalNosOfPwrSplys;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfPwrSplys' property.
    */      
    public int getTotalNosOfPwrSplys()
    {
        if(totalNosOfPwrSplys == null)
        {
            totalNosOfPwrSplys = 0;
        }
        return totalNosOfPwrSplys;
    }

   /**
    *Sets the value of the 'TotalNosOfPwrSplys' property.
    */   
    public void setTotalNosOfPwrSplys(int totalNosOfPwrSplys)
    {
        Integer _oldTotalNosOfPwrSplys = this.totalNosOfPwrSplys;
        this.totalNosOfPwrSplys = totalNosOfPwrSplys;
        firePropertyChange(Fields.TOTAL_NOS_OF_PWR_SPLYS, _oldTotalNosOfPwrSplys, this.totalNosOfPwrSplys); 
    }

   /**
    *Gets the value of the 'TotalNosOfOfflinePwrSplys' property.
    */ 
    public Integer getTotalNosOfOfflinePwrSplys(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalNosOfOfflinePwrSplys();
        }
        else{
            return totalNosOfOfflinePwrSplys;
        }
    }

   /**
    *Gets the value of the 'TotalNosOfOfflinePwrSplys' property.
    */      
    public int getTotalNosOfOfflinePwrSplys()
    {
        if(totalNosOfOfflinePwrSplys == null)
        {
            totalNosOfOfflinePwrSplys = 0;
        }
        return totalNosOfOfflinePwrSplys;
    }

   /**
    *Sets the value of the 'TotalNosOfOfflinePwrSplys' property.
    */   
    public void setTotalNosOfOfflinePwrSplys(int totalNosOfOfflinePwrSplys)
    {
        Integer _oldTotalNosOfOfflinePwrSplys = this.totalNosOfOfflinePwrSplys;
        this.totalNosOfOfflinePwrSplys = totalNosOfOfflinePwrSplys;
        firePropertyChange(Fields.TOTAL_NOS_OF_OFFLINE_PWR_SPLYS, _oldTotalNosOfOfflinePwrSplys, this.totalNosOfOfflinePwrSplys); 
    }

   /**
    *Gets the names of the fields declared in the HYPERSCALEHARDWAREHEALTH class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TOTAL_NOS_OF_DATA_HD_DS);
        allFields.add(Fields.TOTAL_NOS_OF_OFFLINE_DATA_HD_DS);
        allFields.add(Fields.TOTAL_NOS_OF_META_DATA_HD_DS);
        allFields.add(Fields.TOTAL_NOS_OF_OFFLINE_META_DATA_HD_DS);
        allFields.add(Fields.TOTAL_NOS_OF_NI_CS);
        allFields.add(Fields.TOTAL_NOS_OF_OFFLINE_NI_CS);
        allFields.add(Fields.TOTAL_NOS_OF_FANS);
        allFields.add(Fields.TOTAL_NOS_OF_OFFLINE_FANS);
        allFields.add(Fields.TOTAL_NOS_OF_PWR_SPLYS);
        allFields.add(Fields.TOTAL_NOS_OF_OFFLINE_PWR_SPLYS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HYPERSCALEHARDWAREHEALTH object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.TotalNosOfDataHDDs);
        fDefList.add(FieldDefs.TotalNosOfOfflineDataHDDs);
        fDefList.add(FieldDefs.TotalNosOfMetaDataHDDs);
        fDefList.add(FieldDefs.TotalNosOfOfflineMetaDataHDDs);
        fDefList.add(FieldDefs.TotalNosOfNICs);
        fDefList.add(FieldDefs.TotalNosOfOfflineNICs);
        fDefList.add(FieldDefs.TotalNosOfFans);
        fDefList.add(FieldDefs.TotalNosOfOfflineFans);
        fDefList.add(FieldDefs.TotalNosOfPwrSplys);
        fDefList.add(FieldDefs.TotalNosOfOfflinePwrSplys);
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
                if (id == 15202501)
                    return FieldDefs.TotalNosOfFans;
            case 2:
                if (id == 4598872)
                    return FieldDefs.TotalNosOfOfflineMetaDataHDDs;
                if (id == 10675162)
                    return FieldDefs.TotalNosOfDataHDDs;
                if (id == 13052252)
                    return FieldDefs.TotalNosOfOfflinePwrSplys;
                if (id == 15416432)
                    return FieldDefs.TotalNosOfNICs;
                if (id == 16404382)
                    return FieldDefs.TotalNosOfOfflineFans;
            case 3:
                if (id == 15187583)
                    return FieldDefs.TotalNosOfMetaDataHDDs;
                if (id == 16618313)
                    return FieldDefs.TotalNosOfOfflineNICs;
            case 5:
                if (id == 14542595)
                    return FieldDefs.TotalNosOfPwrSplys;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9184819)
                    return FieldDefs.TotalNosOfOfflineDataHDDs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2879586;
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
            case 1:
                if (id == 15202501)
                        return this.totalNosOfFans;
            case 2:
                if (id == 4598872)
                        return this.totalNosOfOfflineMetaDataHDDs;
                if (id == 10675162)
                        return this.totalNosOfDataHDDs;
                if (id == 13052252)
                        return this.totalNosOfOfflinePwrSplys;
                if (id == 15416432)
                        return this.totalNosOfNICs;
                if (id == 16404382)
                        return this.totalNosOfOfflineFans;
            case 3:
                if (id == 15187583)
                        return this.totalNosOfMetaDataHDDs;
                if (id == 16618313)
                        return this.totalNosOfOfflineNICs;
            case 5:
                if (id == 14542595)
                        return this.totalNosOfPwrSplys;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9184819)
                        return this.totalNosOfOfflineDataHDDs;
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
                if (id == 15202501)
                {
                    this.totalNosOfFans = (Integer)value;
                    return;
                }
            case 2:
                if (id == 4598872)
                {
                    this.totalNosOfOfflineMetaDataHDDs = (Integer)value;
                    return;
                }
                if (id == 10675162)
                {
                    this.totalNosOfDataHDDs = (Integer)value;
                    return;
                }
                if (id == 13052252)
                {
                    this.totalNosOfOfflinePwrSplys = (Integer)value;
                    return;
                }
                if (id == 15416432)
                {
                    this.totalNosOfNICs = (Integer)value;
                    return;
                }
                if (id == 16404382)
                {
                    this.totalNosOfOfflineFans = (Integer)value;
                    return;
                }
            case 3:
                if (id == 15187583)
                {
                    this.totalNosOfMetaDataHDDs = (Integer)value;
                    return;
                }
                if (id == 16618313)
                {
                    this.totalNosOfOfflineNICs = (Integer)value;
                    return;
                }
            case 5:
                if (id == 14542595)
                {
                    this.totalNosOfPwrSplys = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9184819)
                {
                    this.totalNosOfOfflineDataHDDs = (Integer)value;
                    return;
                }
        }
    }
}
