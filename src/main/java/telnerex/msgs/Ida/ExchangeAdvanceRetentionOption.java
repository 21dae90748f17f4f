package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ExchangeAdvanceRetentionOption Java Class definition</p>
*/

@Id(7404148)
@TagId(22)
public class ExchangeAdvanceRetentionOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String B_EXCHANGE_RETENTION_TAGS = "BExchangeRetentionTags";
        String B_EXCHANGE_FOLDERS_RETENTION = "BExchangeFoldersRetention";
        String FOLDERS_RETENTION = "foldersRetention";
        String BAIP_RETENTION_TAGS = "BAIPRetentionTags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BExchangeRetentionTags = new BinaryFieldDef(Fields.B_EXCHANGE_RETENTION_TAGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11675602, false, false);
        BinaryFieldDef BExchangeFoldersRetention = new BinaryFieldDef(Fields.B_EXCHANGE_FOLDERS_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10282366, false, false);
        BinaryFieldDef FoldersRetention = new BinaryFieldDef(Fields.FOLDERS_RETENTION, "", "", 376878640, "FolderRetention", 0, 0, 0, true, false, false, true, 0, 10468057, false, false);
        BinaryFieldDef BAIPRetentionTags = new BinaryFieldDef(Fields.BAIP_RETENTION_TAGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14407761, false, false);
    }
    protected Boolean  BExchangeRetentionTags = null;
    protected Boolean  BExchangeFoldersRetention = null;
    protected List<FolderRetention>  foldersRetention = null;
    protected Boolean  BAIPRetentionTags = null;


    public ExchangeAdvanceRetentionOption()
    {
    }

   /**
    *Gets the value of the 'BExchangeRetentionTags' property.
    */ 
    public Boolean getBExchangeRetentionTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getBExchangeRetentionTags();
        }
        else{
            return BExchangeRetentionTags;
        }
    }

   /**
    *Gets the value of the 'BExchangeRetentionTags' property.
    */      
    public boolean getBExchangeRetentionTags()
    {
        if(BExchangeRetentionTags == null)
        {
            BExchangeRetentionTags = false;
        }
        return BExchangeRetentionTags;
    }

   /**
    *Sets the value of the 'BExchangeRetentionTags' property.
    */   
    public void setBExchangeRetentionTags(boolean BExchangeRetentionTags)
    {
        Boolean _oldBExchangeRetentionTags = this.BExchangeRetentionTags;
        this.BExchangeRetentionTags = BExchangeRetentionTags;
        firePropertyChange(Fields.B_EXCHANGE_RETENTION_TAGS, _oldBExchangeRetentionTags, this.BExchangeRetentionTags); 
    }

   /**
    *Gets the value of the 'BExchangeFoldersRetention' property.
    */ 
    public Boolean getBExchangeFoldersRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getBExchangeFoldersRetention();
        }
        else{
            return BExchangeFoldersRetention;
        }
    }

   /**
    *Gets the value of the 'BExchangeFoldersRetention' property.
    */      
    public boolean getBExchangeFoldersRetention()
    {
        if(BExchangeFoldersRetention == null)
        {
            BExchangeFoldersRetention = false;
        }
        return BExchangeFoldersRetention;
    }

   /**
    *Sets the value of the 'BExchangeFoldersRetention' property.
    */   
    public void setBExchangeFoldersRetention(boolean BExchangeFoldersRetention)
    {
        Boolean _oldBExchangeFoldersRetention = this.BExchangeFoldersRetention;
        this.BExchangeFoldersRetention = BExchangeFoldersRetention;
        firePropertyChange(Fields.B_EXCHANGE_FOLDERS_RETENTION, _oldBExchangeFoldersRetention, this.BExchangeFoldersRetention); 
    }

   /**
    *Gets the value of the 'FoldersRetention' property.
    */ 
    public List<FolderRetention> getFoldersRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getFoldersRetention();
        }
        else{
            return foldersRetention;
        }
    }

   /**
    *Gets the value of the 'FoldersRetention' property.
    */      
    public List<FolderRetention> getFoldersRetention()
    {
        if(foldersRetention == null)
        {
            foldersRetention = new ArrayList<FolderRetention>();
        }
        return foldersRetention;
    }

   /**
    *Sets the value of the 'FoldersRetention' property.
    */   
    public void setFoldersRetention(List<FolderRetention> foldersRetention)
    {
        List<FolderRetention> _oldFoldersRetention = this.foldersRetention;
        this.foldersRetention = foldersRetention;
        firePropertyChange(Fields.FOLDERS_RETENTION, _oldFoldersRetention, this.foldersRetention); 
    }

   /**
    *Gets the value of the 'BAIPRetentionTags' property.
    */ 
    public Boolean getBAIPRetentionTags(boolean checkNull)
    {
        if(checkNull)
        {
            return getBAIPRetentionTags();
        }
        else{
            return BAIPRetentionTags;
        }
    }

   /**
    *Gets the value of the 'BAIPRetentionTags' property.
    */      
    public boolean getBAIPRetentionTags()
    {
        if(BAIPRetentionTags == null)
        {
            BAIPRetentionTags = false;
        }
        return BAIPRetentionTags;
    }

   /**
    *Sets the value of the 'BAIPRetentionTags' property.
    */   
    public void setBAIPRetentionTags(boolean BAIPRetentionTags)
    {
        Boolean _oldBAIPRetentionTags = this.BAIPRetentionTags;
        this.BAIPRetentionTags = BAIPRetentionTags;
        firePropertyChange(Fields.BAIP_RETENTION_TAGS, _oldBAIPRetentionTags, this.BAIPRetentionTags); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEADVANCERETENTIONOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.B_EXCHANGE_RETENTION_TAGS);
        allFields.add(Fields.B_EXCHANGE_FOLDERS_RETENTION);
        allFields.add(Fields.FOLDERS_RETENTION);
        allFields.add(Fields.BAIP_RETENTION_TAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEADVANCERETENTIONOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BExchangeRetentionTags);
        fDefList.add(FieldDefs.BExchangeFoldersRetention);
        fDefList.add(FieldDefs.FoldersRetention);
        fDefList.add(FieldDefs.BAIPRetentionTags);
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
                if (id == 14407761)
                    return FieldDefs.BAIPRetentionTags;
            case 2:
                if (id == 11675602)
                    return FieldDefs.BExchangeRetentionTags;
            case 6:
                if (id == 10282366)
                    return FieldDefs.BExchangeFoldersRetention;
            case 7:
                if (id == 10468057)
                    return FieldDefs.FoldersRetention;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7404148;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 14407761)
                        return this.BAIPRetentionTags;
            case 2:
                if (id == 11675602)
                        return this.BExchangeRetentionTags;
            case 6:
                if (id == 10282366)
                        return this.BExchangeFoldersRetention;
            case 7:
                if (id == 10468057)
                        return this.foldersRetention;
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
            case 1:
                if (id == 14407761)
                {
                    this.BAIPRetentionTags = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 11675602)
                {
                    this.BExchangeRetentionTags = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10282366)
                {
                    this.BExchangeFoldersRetention = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 10468057)
                {
                    this.foldersRetention = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
