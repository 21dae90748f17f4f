package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppParallelDedupConfig Java Class definition</p>
*/

@Id(10373752)
@TagId(30)
public class AppParallelDedupConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MA_INFO_LIST = "maInfoList";
        String MEDIA_AGENTS = "mediaAgents";
        String SIDB_STORE_INFO = "sidbStoreInfo";
        String CV_DISK_PERF_ON = "cvDiskPerfOn";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MaInfoList = new BinaryFieldDef(Fields.MA_INFO_LIST, "", "", 514175863, "AppSIDBMAInfo", 0, 0, 0, true, false, false, true, 0, 10821664, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 519687311, "DataInterface", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
        BinaryFieldDef SidbStoreInfo = new BinaryFieldDef(Fields.SIDB_STORE_INFO, "", "", 509635056, "IdxSIDBStore", 0, 0, 0, false, false, false, true, 0, 7502395, false, false);
        BinaryFieldDef CvDiskPerfOn = new BinaryFieldDef(Fields.CV_DISK_PERF_ON, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5974904, false, false);
    }

    protected List<AppSIDBMAInfo>  maInfoList = null;
    protected List<DataInterface>  mediaAgents = null;
    protected IdxSIDBStore  sidbStoreInfo = null;
    protected Integer  cvDiskPerfOn = null;

    public AppParallelDedupConfig()
    {
    }

   /**
    *Gets the value of the 'MaInfoList' property.
    */ 
    public List<AppSIDBMAInfo> getMaInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaInfoList();
        }
        else{
            return maInfoList;
        }
    }

   /**
    *Gets the value of the 'MaInfoList' property.
    */      
    public List<AppSIDBMAInfo> getMaInfoList()
    {
        if(maInfoList == null)
        {
            maInfoList = new ArrayList<AppSIDBMAInfo>();
        }
        return maInfoList;
    }

   /**
    *Sets the value of the 'MaInfoList' property.
    */   
    public void setMaInfoList(List<AppSIDBMAInfo> maInfoList)
    {
        List<AppSIDBMAInfo> _oldMaInfoList = this.maInfoList;
        this.maInfoList = maInfoList;
        firePropertyChange(Fields.MA_INFO_LIST, _oldMaInfoList, this.maInfoList); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List<DataInterface> getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public List<DataInterface> getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<DataInterface>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List<DataInterface> mediaAgents)
    {
        List<DataInterface> _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'SidbStoreInfo' property.
    */ 
    public IdxSIDBStore getSidbStoreInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbStoreInfo();
        }
        else{
            return sidbStoreInfo;
        }
    }

   /**
    *Gets the value of the 'SidbStoreInfo' property.
    */      
    public IdxSIDBStore getSidbStoreInfo()
    {
        if(sidbStoreInfo == null)
        {
            sidbStoreInfo = new IdxSIDBStore();
        }
        return sidbStoreInfo;
    }

   /**
    *Sets the value of the 'SidbStoreInfo' property.
    */   
    public void setSidbStoreInfo(IdxSIDBStore sidbStoreInfo)
    {
        IdxSIDBStore _oldSidbStoreInfo = this.sidbStoreInfo;
        this.sidbStoreInfo = sidbStoreInfo;
        firePropertyChange(Fields.SIDB_STORE_INFO, _oldSidbStoreInfo, this.sidbStoreInfo); 
    }

   /**
    *Gets the value of the 'CvDiskPerfOn' property.
    */ 
    public Integer getCvDiskPerfOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getCvDiskPerfOn();
        }
        else{
            return cvDiskPerfOn;
        }
    }

   /**
    *Gets the value of the 'CvDiskPerfOn' property.
    */      
    public int getCvDiskPerfOn()
    {
        if(cvDiskPerfOn == null)
        {
            cvDiskPerfOn = 0;
        }
        return cvDiskPerfOn;
    }

   /**
    *Sets the value of the 'CvDiskPerfOn' property.
    */   
    public void setCvDiskPerfOn(int cvDiskPerfOn)
    {
        Integer _oldCvDiskPerfOn = this.cvDiskPerfOn;
        this.cvDiskPerfOn = cvDiskPerfOn;
        firePropertyChange(Fields.CV_DISK_PERF_ON, _oldCvDiskPerfOn, this.cvDiskPerfOn); 
    }

   /**
    *Gets the names of the fields declared in the APPPARALLELDEDUPCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MA_INFO_LIST);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.SIDB_STORE_INFO);
        allFields.add(Fields.CV_DISK_PERF_ON);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPPARALLELDEDUPCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MaInfoList);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.SidbStoreInfo);
        fDefList.add(FieldDefs.CvDiskPerfOn);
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
            case 2:
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
            case 4:
                if (id == 5974904)
                    return FieldDefs.CvDiskPerfOn;
                if (id == 10821664)
                    return FieldDefs.MaInfoList;
            case 5:
                if (id == 7502395)
                    return FieldDefs.SidbStoreInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10373752;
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
            case 2:
                if (id == 7536402)
                        return this.mediaAgents;
            case 4:
                if (id == 5974904)
                        return this.cvDiskPerfOn;
                if (id == 10821664)
                        return this.maInfoList;
            case 5:
                if (id == 7502395)
                        return this.sidbStoreInfo;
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
            case 2:
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
            case 4:
                if (id == 5974904)
                {
                    this.cvDiskPerfOn = (Integer)value;
                    return;
                }
                if (id == 10821664)
                {
                    this.maInfoList = (List)value;
                    return;
                }
            case 5:
                if (id == 7502395)
                {
                    this.sidbStoreInfo = (IdxSIDBStore)value;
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
