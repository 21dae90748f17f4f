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
* <p>Description: IsForceClientSideDownloadSetResp Java Class definition</p>
*/

@Id(3858631)
@TagId(30)
public class IsForceClientSideDownloadSetResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHOW_FORCE_CLIENT_SIDE_DOWNLOAD = "showForceClientSideDownload";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShowForceClientSideDownload = new BinaryFieldDef(Fields.SHOW_FORCE_CLIENT_SIDE_DOWNLOAD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13247736, false, false);
    }

    protected Integer  showForceClientSideDownload = null;

    public IsForceClientSideDownloadSetResp()
    {
    }

   /**
    *Gets the value of the 'ShowForceClientSideDownload' property.
    */ 
    public Integer getShowForceClientSideDownload(boolean checkNull)
    {
        if(checkNull)
        {
            return getShowForceClientSideDownload();
        }
        else{
            return showForceClientSideDownload;
        }
    }

   /**
    *Gets the value of the 'ShowForceClientSideDownload' property.
    */      
    public int getShowForceClientSideDownload()
    {
        if(showForceClientSideDownload == null)
        {
            showForceClientSideDownload = 0;
        }
        return showForceClientSideDownload;
    }

   /**
    *Sets the value of the 'ShowForceClientSideDownload' property.
    */   
    public void setShowForceClientSideDownload(int showForceClientSideDownload)
    {
        Integer _oldShowForceClientSideDownload = this.showForceClientSideDownload;
        this.showForceClientSideDownload = showForceClientSideDownload;
        firePropertyChange(Fields.SHOW_FORCE_CLIENT_SIDE_DOWNLOAD, _oldShowForceClientSideDownload, this.showForceClientSideDownload); 
    }

   /**
    *Gets the names of the fields declared in the ISFORCECLIENTSIDEDOWNLOADSETRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHOW_FORCE_CLIENT_SIDE_DOWNLOAD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ISFORCECLIENTSIDEDOWNLOADSETRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShowForceClientSideDownload);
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
            case 6:
                if (id == 13247736)
                    return FieldDefs.ShowForceClientSideDownload;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3858631;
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
            case 6:
                if (id == 13247736)
                        return this.showForceClientSideDownload;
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
            case 6:
                if (id == 13247736)
                {
                    this.showForceClientSideDownload = (Integer)value;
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
