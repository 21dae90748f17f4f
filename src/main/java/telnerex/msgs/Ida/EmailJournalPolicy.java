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
* <p>Description: EmailJournalPolicy Java Class definition</p>
*/

@Id(4725037)
@TagId(22)
public class EmailJournalPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DELETE_ARCHIVED_MESSAGES = "deleteArchivedMessages";
        String CONTENT_STORE_OPTIONS = "contentStoreOptions";
        String EXCH_MAILBOX_OPTIONS = "exchMailboxOptions";
        String USE_EXCHANGE_RESTRICTION = "useExchangeRestriction";
        String INCLUDE_FOLDER_FILTER = "includeFolderFilter";
        String EXCLUDE_FOLDER_FILTER = "excludeFolderFilter";
        String EXCLUDE_MESSAGE_CLASS_FILTER = "excludeMessageClassFilter";
        String CONTENT_INDEX_PROPS = "contentIndexProps";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DeleteArchivedMessages = new BinaryFieldDef(Fields.DELETE_ARCHIVED_MESSAGES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4042521, false, false);
        BinaryFieldDef ContentStoreOptions = new BinaryFieldDef(Fields.CONTENT_STORE_OPTIONS, "", "", 374077814, "ContentStoreOptions", 0, 0, 0, false, false, false, true, 0, 9974166, false, false);
        BinaryFieldDef ExchMailboxOptions = new BinaryFieldDef(Fields.EXCH_MAILBOX_OPTIONS, "", "", 373746146, "ExchMailboxOptions", 0, 0, 0, false, false, false, true, 0, 8596930, false, false);
        BinaryFieldDef UseExchangeRestriction = new BinaryFieldDef(Fields.USE_EXCHANGE_RESTRICTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9107618, false, false);
        BinaryFieldDef IncludeFolderFilter = new BinaryFieldDef(Fields.INCLUDE_FOLDER_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 10892878, false, false);
        BinaryFieldDef ExcludeFolderFilter = new BinaryFieldDef(Fields.EXCLUDE_FOLDER_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 11502720, false, false);
        BinaryFieldDef ExcludeMessageClassFilter = new BinaryFieldDef(Fields.EXCLUDE_MESSAGE_CLASS_FILTER, "", "", 377790242, "EmailFolderFilter", 0, 0, 0, false, false, false, true, 0, 5581827, false, false);
        BinaryFieldDef ContentIndexProps = new BinaryFieldDef(Fields.CONTENT_INDEX_PROPS, "", "", 382719779, "EmailContentIndexingProps", 0, 0, 0, false, false, false, true, 0, 15003927, false, false);
    }

    protected Boolean  deleteArchivedMessages = null;
    protected ContentStoreOptions  contentStoreOptions = null;
    protected ExchMailboxOptions  exchMailboxOptions = null;
    protected Boolean  useExchangeRestriction = null;
    protected EmailFolderFilter  includeFolderFilter = null;
    protected EmailFolderFilter  excludeFolderFilter = null;
    protected EmailFolderFilter  excludeMessageClassFilter = null;
    protected EmailContentIndexingProps  contentIndexProps = null;

    public EmailJournalPolicy()
    {
    }

   /**
    *Gets the value of the 'DeleteArchivedMessages' property.
    */ 
    public Boolean getDeleteArchivedMessages(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteArchivedMessages();
        }
        else{
            return deleteArchivedMessages;
        }
    }

   /**
    *Gets the value of the 'DeleteArchivedMessages' property.
    */      
    public boolean getDeleteArchivedMessages()
    {
        if(deleteArchivedMessages == null)
        {
            deleteArchivedMessages = false;
        }
        return deleteArchivedMessages;
    }

   /**
    *Sets the value of the 'DeleteArchivedMessages' property.
    */   
    public void setDeleteArchivedMessages(boolean deleteArchivedMessages)
    {
        Boolean _oldDeleteArchivedMessages = this.deleteArchivedMessages;
        this.deleteArchivedMessages = deleteArchivedMessages;
        firePropertyChange(Fields.DELETE_ARCHIVED_MESSAGES, _oldDeleteArchivedMessages, this.deleteArchivedMessages); 
    }

   /**
    *Gets the value of the 'ContentStoreOptions' property.
    */ 
    public ContentStoreOptions getContentStoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentStoreOptions();
        }
        else{
            return contentStoreOptions;
        }
    }

   /**
    *Gets the value of the 'ContentStoreOptions' property.
    */      
    public ContentStoreOptions getContentStoreOptions()
    {
        if(contentStoreOptions == null)
        {
            contentStoreOptions = new ContentStoreOptions();
        }
        return contentStoreOptions;
    }

   /**
    *Sets the value of the 'ContentStoreOptions' property.
    */   
    public void setContentStoreOptions(ContentStoreOptions contentStoreOptions)
    {
        ContentStoreOptions _oldContentStoreOptions = this.contentStoreOptions;
        this.contentStoreOptions = contentStoreOptions;
        firePropertyChange(Fields.CONTENT_STORE_OPTIONS, _oldContentStoreOptions, this.contentStoreOptions); 
    }

   /**
    *Gets the value of the 'ExchMailboxOptions' property.
    */ 
    public ExchMailboxOptions getExchMailboxOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchMailboxOptions();
        }
        else{
            return exchMailboxOptions;
        }
    }

   /**
    *Gets the value of the 'ExchMailboxOptions' property.
    */      
    public ExchMailboxOptions getExchMailboxOptions()
    {
        if(exchMailboxOptions == null)
        {
            exchMailboxOptions = new ExchMailboxOptions();
        }
        return exchMailboxOptions;
    }

   /**
    *Sets the value of the 'ExchMailboxOptions' property.
    */   
    public void setExchMailboxOptions(ExchMailboxOptions exchMailboxOptions)
    {
        ExchMailboxOptions _oldExchMailboxOptions = this.exchMailboxOptions;
        this.exchMailboxOptions = exchMailboxOptions;
        firePropertyChange(Fields.EXCH_MAILBOX_OPTIONS, _oldExchMailboxOptions, this.exchMailboxOptions); 
    }

   /**
    *Gets the value of the 'UseExchangeRestriction' property.
    */ 
    public Boolean getUseExchangeRestriction(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseExchangeRestriction();
        }
        else{
            return useExchangeRestriction;
        }
    }

   /**
    *Gets the value of the 'UseExchangeRestriction' property.
    */      
    public boolean getUseExchangeRestriction()
    {
        if(useExchangeRestriction == null)
        {
            useExchangeRestriction = false;
        }
        return useExchangeRestriction;
    }

   /**
    *Sets the value of the 'UseExchangeRestriction' property.
    */   
    public void setUseExchangeRestriction(boolean useExchangeRestriction)
    {
        Boolean _oldUseExchangeRestriction = this.useExchangeRestriction;
        this.useExchangeRestriction = useExchangeRestriction;
        firePropertyChange(Fields.USE_EXCHANGE_RESTRICTION, _oldUseExchangeRestriction, this.useExchangeRestriction); 
    }

   /**
    *Gets the value of the 'IncludeFolderFilter' property.
    */ 
    public EmailFolderFilter getIncludeFolderFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeFolderFilter();
        }
        else{
            return includeFolderFilter;
        }
    }

   /**
    *Gets the value of the 'IncludeFolderFilter' property.
    */      
    public EmailFolderFilter getIncludeFolderFilter()
    {
        if(includeFolderFilter == null)
        {
            includeFolderFilter = new EmailFolderFilter();
        }
        return includeFolderFilter;
    }

   /**
    *Sets the value of the 'IncludeFolderFilter' property.
    */   
    public void setIncludeFolderFilter(EmailFolderFilter includeFolderFilter)
    {
        EmailFolderFilter _oldIncludeFolderFilter = this.includeFolderFilter;
        this.includeFolderFilter = includeFolderFilter;
        firePropertyChange(Fields.INCLUDE_FOLDER_FILTER, _oldIncludeFolderFilter, this.includeFolderFilter); 
    }

   /**
    *Gets the value of the 'ExcludeFolderFilter' property.
    */ 
    public EmailFolderFilter getExcludeFolderFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeFolderFilter();
        }
        else{
            return excludeFolderFilter;
        }
    }

   /**
    *Gets the value of the 'ExcludeFolderFilter' property.
    */      
    public EmailFolderFilter getExcludeFolderFilter()
    {
        if(excludeFolderFilter == null)
        {
            excludeFolderFilter = new EmailFolderFilter();
        }
        return excludeFolderFilter;
    }

   /**
    *Sets the value of the 'ExcludeFolderFilter' property.
    */   
    public void setExcludeFolderFilter(EmailFolderFilter excludeFolderFilter)
    {
        EmailFolderFilter _oldExcludeFolderFilter = this.excludeFolderFilter;
        this.excludeFolderFilter = excludeFolderFilter;
        firePropertyChange(Fields.EXCLUDE_FOLDER_FILTER, _oldExcludeFolderFilter, this.excludeFolderFilter); 
    }

   /**
    *Gets the value of the 'ExcludeMessageClassFilter' property.
    */ 
    public EmailFolderFilter getExcludeMessageClassFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeMessageClassFilter();
        }
        else{
            return excludeMessageClassFilter;
        }
    }

   /**
    *Gets the value of the 'ExcludeMessageClassFilter' property.
    */      
    public EmailFolderFilter getExcludeMessageClassFilter()
    {
        if(excludeMessageClassFilter == null)
        {
            excludeMessageClassFilter = new EmailFolderFilter();
        }
        return excludeMessageClassFilter;
    }

   /**
    *Sets the value of the 'ExcludeMessageClassFilter' property.
    */   
    public void setExcludeMessageClassFilter(EmailFolderFilter excludeMessageClassFilter)
    {
        EmailFolderFilter _oldExcludeMessageClassFilter = this.excludeMessageClassFilter;
        this.excludeMessageClassFilter = excludeMessageClassFilter;
        firePropertyChange(Fields.EXCLUDE_MESSAGE_CLASS_FILTER, _oldExcludeMessageClassFilter, this.excludeMessageClassFilter); 
    }

   /**
    *Gets the value of the 'ContentIndexProps' property.
    */ 
    public EmailContentIndexingProps getContentIndexProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexProps();
        }
        else{
            return contentIndexProps;
        }
    }

   /**
    *Gets the value of the 'ContentIndexProps' property.
    */      
    public EmailContentIndexingProps getContentIndexProps()
    {
        if(contentIndexProps == null)
        {
            contentIndexProps = new EmailContentIndexingProps();
        }
        return contentIndexProps;
    }

   /**
    *Sets the value of the 'ContentIndexProps' property.
    */   
    public void setContentIndexProps(EmailContentIndexingProps contentIndexProps)
    {
        EmailContentIndexingProps _oldContentIndexProps = this.contentIndexProps;
        this.contentIndexProps = contentIndexProps;
        firePropertyChange(Fields.CONTENT_INDEX_PROPS, _oldContentIndexProps, this.contentIndexProps); 
    }

   /**
    *Gets the names of the fields declared in the EMAILJOURNALPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DELETE_ARCHIVED_MESSAGES);
        allFields.add(Fields.CONTENT_STORE_OPTIONS);
        allFields.add(Fields.EXCH_MAILBOX_OPTIONS);
        allFields.add(Fields.USE_EXCHANGE_RESTRICTION);
        allFields.add(Fields.INCLUDE_FOLDER_FILTER);
        allFields.add(Fields.EXCLUDE_FOLDER_FILTER);
        allFields.add(Fields.EXCLUDE_MESSAGE_CLASS_FILTER);
        allFields.add(Fields.CONTENT_INDEX_PROPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EMAILJOURNALPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DeleteArchivedMessages);
        fDefList.add(FieldDefs.ContentStoreOptions);
        fDefList.add(FieldDefs.ExchMailboxOptions);
        fDefList.add(FieldDefs.UseExchangeRestriction);
        fDefList.add(FieldDefs.IncludeFolderFilter);
        fDefList.add(FieldDefs.ExcludeFolderFilter);
        fDefList.add(FieldDefs.ExcludeMessageClassFilter);
        fDefList.add(FieldDefs.ContentIndexProps);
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
                if (id == 8596930)
                    return FieldDefs.ExchMailboxOptions;
                if (id == 11502720)
                    return FieldDefs.ExcludeFolderFilter;
            case 1:
                if (id == 4042521)
                    return FieldDefs.DeleteArchivedMessages;
            case 6:
                if (id == 9974166)
                    return FieldDefs.ContentStoreOptions;
            case 7:
                if (id == 5581827)
                    return FieldDefs.ExcludeMessageClassFilter;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15003927)
                    return FieldDefs.ContentIndexProps;
            case 8:
                if (id == 9107618)
                    return FieldDefs.UseExchangeRestriction;
                if (id == 10892878)
                    return FieldDefs.IncludeFolderFilter;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4725037;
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
            case 0:
                if (id == 8596930)
                        return this.exchMailboxOptions;
                if (id == 11502720)
                        return this.excludeFolderFilter;
            case 1:
                if (id == 4042521)
                        return this.deleteArchivedMessages;
            case 6:
                if (id == 9974166)
                        return this.contentStoreOptions;
            case 7:
                if (id == 5581827)
                        return this.excludeMessageClassFilter;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15003927)
                        return this.contentIndexProps;
            case 8:
                if (id == 9107618)
                        return this.useExchangeRestriction;
                if (id == 10892878)
                        return this.includeFolderFilter;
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
                if (id == 8596930)
                {
                    this.exchMailboxOptions = (ExchMailboxOptions)value;
                    return;
                }
                if (id == 11502720)
                {
                    this.excludeFolderFilter = (EmailFolderFilter)value;
                    return;
                }
            case 1:
                if (id == 4042521)
                {
                    this.deleteArchivedMessages = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 9974166)
                {
                    this.contentStoreOptions = (ContentStoreOptions)value;
                    return;
                }
            case 7:
                if (id == 5581827)
                {
                    this.excludeMessageClassFilter = (EmailFolderFilter)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15003927)
                {
                    this.contentIndexProps = (EmailContentIndexingProps)value;
                    return;
                }
            case 8:
                if (id == 9107618)
                {
                    this.useExchangeRestriction = (Boolean)value;
                    return;
                }
                if (id == 10892878)
                {
                    this.includeFolderFilter = (EmailFolderFilter)value;
                    return;
                }
        }
    }
}
