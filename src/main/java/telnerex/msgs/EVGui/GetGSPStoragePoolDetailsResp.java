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
* <p>Description: GetGSPStoragePoolDetailsResp Java Class definition</p>
*/

@Id(7755529)
@TagId(50)
public class GetGSPStoragePoolDetailsResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIB_AND_DEVICE_INFO = "libAndDeviceInfo";
        String LIBRARY_LIST = "libraryList";
        String ENGINES = "engines";
        String RE_SYNC_DD_BS = "reSyncDDBs";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LibAndDeviceInfo = new BinaryFieldDef(Fields.LIB_AND_DEVICE_INFO, "", "", 851855077, "MMLibraryAndDevicePathInfo", 0, 0, 0, false, false, false, true, 0, 12295894, false, false);
        BinaryFieldDef LibraryList = new BinaryFieldDef(Fields.LIBRARY_LIST, "", "", 842758439, "LibraryDetails", 0, 0, 0, true, false, false, true, 0, 10843129, false, false);
        BinaryFieldDef Engines = new BinaryFieldDef(Fields.ENGINES, "", "", 844955727, "DDBEngines", 0, 0, 0, true, false, false, true, 0, 6770289, false, false);
        BinaryFieldDef ReSyncDDBs = new BinaryFieldDef(Fields.RE_SYNC_DD_BS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13620575, false, false);
    }

    protected MMLibraryAndDevicePathInfo  libAndDeviceInfo = null;
    protected List<LibraryDetails>  libraryList = null;
    protected List<DDBEngines>  engines = null;
    protected Boolean  reSyncDDBs = null;

    public GetGSPStoragePoolDetailsResp()
    {
    }

   /**
    *Gets the value of the 'LibAndDeviceInfo' property.
    */ 
    public MMLibraryAndDevicePathInfo getLibAndDeviceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibAndDeviceInfo();
        }
        else{
            return libAndDeviceInfo;
        }
    }

   /**
    *Gets the value of the 'LibAndDeviceInfo' property.
    */      
    public MMLibraryAndDevicePathInfo getLibAndDeviceInfo()
    {
        if(libAndDeviceInfo == null)
        {
            libAndDeviceInfo = new MMLibraryAndDevicePathInfo();
        }
        return libAndDeviceInfo;
    }

   /**
    *Sets the value of the 'LibAndDeviceInfo' property.
    */   
    public void setLibAndDeviceInfo(MMLibraryAndDevicePathInfo libAndDeviceInfo)
    {
MMLibraryAndDevicePathInfo _oldLibAndDeviceInfo = this.libAndDeviceInfo;
        this.libAndDeviceInfo = libAndDeviceInfo;
        firePropertyChange(Fields.LIB_AND_DEVICE_INFO, _oldLibAndDeviceInfo, this.libAndDeviceInfo); 
    }

   /**
    *Gets the value of the 'LibraryList' property.
    */ 
    public List<LibraryDetails> getLibraryList(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibraryList();
        }
        else{
            return libraryList;
        }
    }

   /**
    *Gets the value of the 'LibraryList' property.
    */      
    public List<LibraryDetails> getLibraryList()
    {
        if(libraryList == null)
        {
            libraryList = new ArrayList<LibraryDetails>();
        }
        return libraryList;
    }

   /**
    *Sets the value of the 'LibraryList' property.
    */   
    public void setLibraryList(List<LibraryDetails> libraryList)
    {
        List<LibraryDetails> _oldLibraryList = this.libraryList;
        this.libraryList = libraryList;
        firePropertyChange(Fields.LIBRARY_LIST, _oldLibraryList, this.libraryList); 
    }

   /**
    *Gets the value of the 'Engines' property.
    */ 
    public List<DDBEngines> getEngines(boolean checkNull)
    {
        if(checkNull)
        {
            return getEngines();
        }
        else{
            return engines;
        }
    }

   /**
    *Gets the value of the 'Engines' property.
    */      
    public List<DDBEngines> getEngines()
    {
        if(engines == null)
        {
            engines = new ArrayList<DDBEngines>();
        }
        return engines;
    }

   /**
    *Sets the value of the 'Engines' property.
    */   
    public void setEngines(List<DDBEngines> engines)
    {
        List<DDBEngines> _oldEngines = this.engines;
        this.engines = engines;
        firePropertyChange(Fields.ENGINES, _oldEngines, this.engines); 
    }

   /**
    *Gets the value of the 'ReSyncDDBs' property.
    */ 
    public Boolean getReSyncDDBs(boolean checkNull)
    {
        if(checkNull)
        {
            return getReSyncDDBs();
        }
        else{
            return reSyncDDBs;
        }
    }

   /**
    *Gets the value of the 'ReSyncDDBs' property.
    */      
    public boolean getReSyncDDBs()
    {
        if(reSyncDDBs == null)
        {
            reSyncDDBs = false;
        }
        return reSyncDDBs;
    }

   /**
    *Sets the value of the 'ReSyncDDBs' property.
    */   
    public void setReSyncDDBs(boolean reSyncDDBs)
    {
        Boolean _oldReSyncDDBs = this.reSyncDDBs;
        this.reSyncDDBs = reSyncDDBs;
        firePropertyChange(Fields.RE_SYNC_DD_BS, _oldReSyncDDBs, this.reSyncDDBs); 
    }

   /**
    *Gets the names of the fields declared in the GETGSPSTORAGEPOOLDETAILSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIB_AND_DEVICE_INFO);
        allFields.add(Fields.LIBRARY_LIST);
        allFields.add(Fields.ENGINES);
        allFields.add(Fields.RE_SYNC_DD_BS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETGSPSTORAGEPOOLDETAILSRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LibAndDeviceInfo);
        fDefList.add(FieldDefs.LibraryList);
        fDefList.add(FieldDefs.Engines);
        fDefList.add(FieldDefs.ReSyncDDBs);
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
                if (id == 12295894)
                    return FieldDefs.LibAndDeviceInfo;
            case 5:
                if (id == 13620575)
                    return FieldDefs.ReSyncDDBs;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6770289)
                    return FieldDefs.Engines;
                if (id == 10843129)
                    return FieldDefs.LibraryList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7755529;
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
            case 4:
                if (id == 12295894)
                        return this.libAndDeviceInfo;
            case 5:
                if (id == 13620575)
                        return this.reSyncDDBs;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6770289)
                        return this.engines;
                if (id == 10843129)
                        return this.libraryList;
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
                if (id == 12295894)
                {
                    this.libAndDeviceInfo = (MMLibraryAndDevicePathInfo)value;
                    return;
                }
            case 5:
                if (id == 13620575)
                {
                    this.reSyncDDBs = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6770289)
                {
                    this.engines = (List)value;
                    return;
                }
                if (id == 10843129)
                {
                    this.libraryList = (List)value;
                    return;
                }
        }
    }
}
