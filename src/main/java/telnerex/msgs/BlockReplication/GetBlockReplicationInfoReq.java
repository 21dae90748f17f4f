package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetBlockReplicationInfoReq Java Class definition</p>
*/

@Id(13320955)
@TagId(13)
public class GetBlockReplicationInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SITE_INFO = "siteInfo";
        String LOCALE_ID = "localeID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SiteInfo = new BinaryFieldDef(Fields.SITE_INFO, "", "", 231011949, "BlockReplicationInfo", 0, 0, 0, false, false, false, true, 0, 3783829, false, false);
        BinaryFieldDef LocaleID = new BinaryFieldDef(Fields.LOCALE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4974837, false, false);
    }

    protected BlockReplicationInfo  siteInfo = null;
    protected Integer  localeID = null;

    public GetBlockReplicationInfoReq()
    {
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */ 
    public BlockReplicationInfo getSiteInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiteInfo();
        }
        else{
            return siteInfo;
        }
    }

   /**
    *Gets the value of the 'SiteInfo' property.
    */      
    public BlockReplicationInfo getSiteInfo()
    {
        if(siteInfo == null)
        {
            siteInfo = new BlockReplicationInfo();
        }
        return siteInfo;
    }

   /**
    *Sets the value of the 'SiteInfo' property.
    */   
    public void setSiteInfo(BlockReplicationInfo siteInfo)
    {
        BlockReplicationInfo _oldSiteInfo = this.siteInfo;
        this.siteInfo = siteInfo;
        firePropertyChange(Fields.SITE_INFO, _oldSiteInfo, this.siteInfo); 
    }

   /**
    *Gets the value of the 'LocaleID' property.
    */ 
    public Integer getLocaleID(boolean checkNull)
    {
        if(checkNull)
        {
            return getLocaleID();
        }
        else{
            return localeID;
        }
    }

   /**
    *Gets the value of the 'LocaleID' property.
    */      
    public int getLocaleID()
    {
        if(localeID == null)
        {
            localeID = 0;
        }
        return localeID;
    }

   /**
    *Sets the value of the 'LocaleID' property.
    */   
    public void setLocaleID(int localeID)
    {
        Integer _oldLocaleID = this.localeID;
        this.localeID = localeID;
        firePropertyChange(Fields.LOCALE_ID, _oldLocaleID, this.localeID); 
    }

   /**
    *Gets the names of the fields declared in the GETBLOCKREPLICATIONINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SITE_INFO);
        allFields.add(Fields.LOCALE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETBLOCKREPLICATIONINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SiteInfo);
        fDefList.add(FieldDefs.LocaleID);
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
            case 7:
                if (id == 4974837)
                    return FieldDefs.LocaleID;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3783829)
                    return FieldDefs.SiteInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13320955;
    }

    public int getTagIdValue() 
    {
        return 13;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 4974837)
                        return this.localeID;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3783829)
                        return this.siteInfo;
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
            case 7:
                if (id == 4974837)
                {
                    this.localeID = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3783829)
                {
                    this.siteInfo = (BlockReplicationInfo)value;
                    return;
                }
        }
    }
}
