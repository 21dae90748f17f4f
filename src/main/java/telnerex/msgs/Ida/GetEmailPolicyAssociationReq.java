package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.databrowse.BrowsePaging;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetEmailPolicyAssociationReq Java Class definition</p>
*/

@Id(13518165)
@TagId(22)
public class GetEmailPolicyAssociationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LEVEL = "level";
        String EMAIL_ASSOCIATION = "emailAssociation";
        String DISCOVER_TYPE = "discoverType";
        String DISCOVER_MAILBOXES = "discoverMailboxes";
        String PAGING = "paging";
        String FILTER = "filter";
        String PAGING_INFO = "pagingInfo";
        String SEARCH_INFO = "searchInfo";
        String FILTER_INFO_LIST = "filterInfoList";
        String B_INCLUDE_DELETED = "bIncludeDeleted";
        String SORT_INFO = "sortInfo";
        String SLA_FILTER = "slaFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Level = new BinaryFieldDef(Fields.LEVEL, "", "", 376371202, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2202500, false, false);
        BinaryFieldDef EmailAssociation = new BinaryFieldDef(Fields.EMAIL_ASSOCIATION, "", "", 379443155, "EmailPolicyAssociation", 0, 0, 0, false, false, false, true, 0, 14950213, false, false);
        BinaryFieldDef DiscoverType = new BinaryFieldDef(Fields.DISCOVER_TYPE, "", "", 383941654, "EmailDiscoverByType", 0, 0, 0, false, true, false, false, 0, 3169987, false, false);
        BinaryFieldDef DiscoverMailboxes = new BinaryFieldDef(Fields.DISCOVER_MAILBOXES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6272633, false, false);
        BinaryFieldDef Paging = new BinaryFieldDef(Fields.PAGING, "", "", 2035510998, "BrowsePaging", 0, 0, 0, false, false, false, true, 0, 10885004, false, false);
        BinaryFieldDef Filter = new BinaryFieldDef(Fields.FILTER, "", "", 383728477, "EmailDiscoverFilter", 0, 0, 0, false, false, false, true, 0, 576376, false, false);
        BinaryFieldDef PagingInfo = new BinaryFieldDef(Fields.PAGING_INFO, "", "", 376186490, "PagingInfo", 0, 0, 0, false, false, false, true, 0, 10111578, false, false);
        BinaryFieldDef SearchInfo = new BinaryFieldDef(Fields.SEARCH_INFO, "", "", 376702614, "SearchInfo", 0, 0, 0, false, false, false, true, 0, 10627702, false, false);
        BinaryFieldDef FilterInfoList = new BinaryFieldDef(Fields.FILTER_INFO_LIST, "", "", 372966502, "FilterInfo", 0, 0, 0, true, false, false, true, 0, 9681412, false, false);
        BinaryFieldDef BIncludeDeleted = new BinaryFieldDef(Fields.B_INCLUDE_DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8249171, false, false);
        BinaryFieldDef SortInfo = new BinaryFieldDef(Fields.SORT_INFO, "", "", 383988620, "SortInfo", 0, 0, 0, false, false, false, true, 0, 577388, false, false);
        BinaryFieldDef SlaFilter = new BinaryFieldDef(Fields.SLA_FILTER, "", "", 370710863, "Office365ItemsSelectionBySLA", 0, 0, 0, false, false, false, true, 0, 6747840, false, false);
    }

    protected ListPropertyLevels  level = null;
    protected EmailPolicyAssociation  emailAssociation = null;
    protected EmailDiscoverByType  discoverType = null;
    protected Boolean  discoverMailboxes = null;
    protected BrowsePaging  paging = null;
    protected EmailDiscoverFilter  filter = null;
    protected PagingInfo  pagingInfo = null;
    protected SearchInfo  searchInfo = null;
    protected List<FilterInfo>  filterInfoList = null;
    protected Boolean  bIncludeDeleted = null;
    protected SortInfo  sortInfo = null;
    protected Office365ItemsSelectionBySLA  slaFilter = null;

    public GetEmailPolicyAssociationReq()
    {
    }

   /**
    *Gets the value of the 'Level' property.
    */ 
    public ListPropertyLevels getLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel();
        }
        else{
            return level;
        }
    }

   /**
    *Gets the value of the 'Level' property.
    */      
    public ListPropertyLevels getLevel()
    {
        return level;
    }

   /**
    *Sets the value of the 'Level' property.
    */   
    public void setLevel(ListPropertyLevels level)
    {
        ListPropertyLevels _oldLevel = this.level;
        this.level = level;
        firePropertyChange(Fields.LEVEL, _oldLevel, this.level); 
    }

   /**
    *Gets the value of the 'EmailAssociation' property.
    */ 
    public EmailPolicyAssociation getEmailAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailAssociation();
        }
        else{
            return emailAssociation;
        }
    }

   /**
    *Gets the value of the 'EmailAssociation' property.
    */      
    public EmailPolicyAssociation getEmailAssociation()
    {
        if(emailAssociation == null)
        {
            emailAssociation = new EmailPolicyAssociation();
        }
        return emailAssociation;
    }

   /**
    *Sets the value of the 'EmailAssociation' property.
    */   
    public void setEmailAssociation(EmailPolicyAssociation emailAssociation)
    {
        EmailPolicyAssociation _oldEmailAssociation = this.emailAssociation;
        this.emailAssociation = emailAssociation;
        firePropertyChange(Fields.EMAIL_ASSOCIATION, _oldEmailAssociation, this.emailAssociation); 
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */ 
    public EmailDiscoverByType getDiscoverType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverType();
        }
        else{
            return discoverType;
        }
    }

   /**
    *Gets the value of the 'DiscoverType' property.
    */      
    public EmailDiscoverByType getDiscoverType()
    {
        return discoverType;
    }

   /**
    *Sets the value of the 'DiscoverType' property.
    */   
    public void setDiscoverType(EmailDiscoverByType discoverType)
    {
        EmailDiscoverByType _oldDiscoverType = this.discoverType;
        this.discoverType = discoverType;
        firePropertyChange(Fields.DISCOVER_TYPE, _oldDiscoverType, this.discoverType); 
    }

   /**
    *Gets the value of the 'DiscoverMailboxes' property.
    */ 
    public Boolean getDiscoverMailboxes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverMailboxes();
        }
        else{
            return discoverMailboxes;
        }
    }

   /**
    *Gets the value of the 'DiscoverMailboxes' property.
    */      
    public boolean getDiscoverMailboxes()
    {
        if(discoverMailboxes == null)
        {
            discoverMailboxes = false;
        }
        return discoverMailboxes;
    }

   /**
    *Sets the value of the 'DiscoverMailboxes' property.
    */   
    public void setDiscoverMailboxes(boolean discoverMailboxes)
    {
        Boolean _oldDiscoverMailboxes = this.discoverMailboxes;
        this.discoverMailboxes = discoverMailboxes;
        firePropertyChange(Fields.DISCOVER_MAILBOXES, _oldDiscoverMailboxes, this.discoverMailboxes); 
    }

   /**
    *Gets the value of the 'Paging' property.
    */ 
    public BrowsePaging getPaging(boolean checkNull)
    {
        if(checkNull)
        {
            return getPaging();
        }
        else{
            return paging;
        }
    }

   /**
    *Gets the value of the 'Paging' property.
    */      
    public BrowsePaging getPaging()
    {
        if(paging == null)
        {
            paging = new BrowsePaging();
        }
        return paging;
    }

   /**
    *Sets the value of the 'Paging' property.
    */   
    public void setPaging(BrowsePaging paging)
    {
        BrowsePaging _oldPaging = this.paging;
        this.paging = paging;
        firePropertyChange(Fields.PAGING, _oldPaging, this.paging); 
    }

   /**
    *Gets the value of the 'Filter' property.
    */ 
    public EmailDiscoverFilter getFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilter();
        }
        else{
            return filter;
        }
    }

   /**
    *Gets the value of the 'Filter' property.
    */      
    public EmailDiscoverFilter getFilter()
    {
        if(filter == null)
        {
            filter = new EmailDiscoverFilter();
        }
        return filter;
    }

   /**
    *Sets the value of the 'Filter' property.
    */   
    public void setFilter(EmailDiscoverFilter filter)
    {
        EmailDiscoverFilter _oldFilter = this.filter;
        this.filter = filter;
        firePropertyChange(Fields.FILTER, _oldFilter, this.filter); 
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */ 
    public PagingInfo getPagingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPagingInfo();
        }
        else{
            return pagingInfo;
        }
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */      
    public PagingInfo getPagingInfo()
    {
        if(pagingInfo == null)
        {
            pagingInfo = new PagingInfo();
        }
        return pagingInfo;
    }

   /**
    *Sets the value of the 'PagingInfo' property.
    */   
    public void setPagingInfo(PagingInfo pagingInfo)
    {
        PagingInfo _oldPagingInfo = this.pagingInfo;
        this.pagingInfo = pagingInfo;
        firePropertyChange(Fields.PAGING_INFO, _oldPagingInfo, this.pagingInfo); 
    }

   /**
    *Gets the value of the 'SearchInfo' property.
    */ 
    public SearchInfo getSearchInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchInfo();
        }
        else{
            return searchInfo;
        }
    }

   /**
    *Gets the value of the 'SearchInfo' property.
    */      
    public SearchInfo getSearchInfo()
    {
        if(searchInfo == null)
        {
            searchInfo = new SearchInfo();
        }
        return searchInfo;
    }

   /**
    *Sets the value of the 'SearchInfo' property.
    */   
    public void setSearchInfo(SearchInfo searchInfo)
    {
        SearchInfo _oldSearchInfo = this.searchInfo;
        this.searchInfo = searchInfo;
        firePropertyChange(Fields.SEARCH_INFO, _oldSearchInfo, this.searchInfo); 
    }

   /**
    *Gets the value of the 'FilterInfoList' property.
    */ 
    public List<FilterInfo> getFilterInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterInfoList();
        }
        else{
            return filterInfoList;
        }
    }

   /**
    *Gets the value of the 'FilterInfoList' property.
    */      
    public List<FilterInfo> getFilterInfoList()
    {
        if(filterInfoList == null)
        {
            filterInfoList = new ArrayList<FilterInfo>();
        }
        return filterInfoList;
    }

   /**
    *Sets the value of the 'FilterInfoList' property.
    */   
    public void setFilterInfoList(List<FilterInfo> filterInfoList)
    {
        List<FilterInfo> _oldFilterInfoList = this.filterInfoList;
        this.filterInfoList = filterInfoList;
        firePropertyChange(Fields.FILTER_INFO_LIST, _oldFilterInfoList, this.filterInfoList); 
    }

   /**
    *Gets the value of the 'BIncludeDeleted' property.
    */ 
    public Boolean getBIncludeDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getBIncludeDeleted();
        }
        else{
            return bIncludeDeleted;
        }
    }

   /**
    *Gets the value of the 'BIncludeDeleted' property.
    */      
    public boolean getBIncludeDeleted()
    {
        if(bIncludeDeleted == null)
        {
            bIncludeDeleted = false;
        }
        return bIncludeDeleted;
    }

   /**
    *Sets the value of the 'BIncludeDeleted' property.
    */   
    public void setBIncludeDeleted(boolean bIncludeDeleted)
    {
        Boolean _oldBIncludeDeleted = this.bIncludeDeleted;
        this.bIncludeDeleted = bIncludeDeleted;
        firePropertyChange(Fields.B_INCLUDE_DELETED, _oldBIncludeDeleted, this.bIncludeDeleted); 
    }

   /**
    *Gets the value of the 'SortInfo' property.
    */ 
    public SortInfo getSortInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortInfo();
        }
        else{
            return sortInfo;
        }
    }

   /**
    *Gets the value of the 'SortInfo' property.
    */      
    public SortInfo getSortInfo()
    {
        if(sortInfo == null)
        {
            sortInfo = new SortInfo();
        }
        return sortInfo;
    }

   /**
    *Sets the value of the 'SortInfo' property.
    */   
    public void setSortInfo(SortInfo sortInfo)
    {
        SortInfo _oldSortInfo = this.sortInfo;
        this.sortInfo = sortInfo;
        firePropertyChange(Fields.SORT_INFO, _oldSortInfo, this.sortInfo); 
    }

   /**
    *Gets the value of the 'SlaFilter' property.
    */ 
    public Office365ItemsSelectionBySLA getSlaFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getSlaFilter();
        }
        else{
            return slaFilter;
        }
    }

   /**
    *Gets the value of the 'SlaFilter' property.
    */      
    public Office365ItemsSelectionBySLA getSlaFilter()
    {
        if(slaFilter == null)
        {
            slaFilter = new Office365ItemsSelectionBySLA();
        }
        return slaFilter;
    }

   /**
    *Sets the value of the 'SlaFilter' property.
    */   
    public void setSlaFilter(Office365ItemsSelectionBySLA slaFilter)
    {
        Office365ItemsSelectionBySLA _oldSlaFilter = this.slaFilter;
        this.slaFilter = slaFilter;
        firePropertyChange(Fields.SLA_FILTER, _oldSlaFilter, this.slaFilter); 
    }

   /**
    *Gets the names of the fields declared in the GETEMAILPOLICYASSOCIATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LEVEL);
        allFields.add(Fields.EMAIL_ASSOCIATION);
        allFields.add(Fields.DISCOVER_TYPE);
        allFields.add(Fields.DISCOVER_MAILBOXES);
        allFields.add(Fields.PAGING);
        allFields.add(Fields.FILTER);
        allFields.add(Fields.PAGING_INFO);
        allFields.add(Fields.SEARCH_INFO);
        allFields.add(Fields.FILTER_INFO_LIST);
        allFields.add(Fields.B_INCLUDE_DELETED);
        allFields.add(Fields.SORT_INFO);
        allFields.add(Fields.SLA_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETEMAILPOLICYASSOCIATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Level);
        fDefList.add(FieldDefs.EmailAssociation);
        fDefList.add(FieldDefs.DiscoverType);
        fDefList.add(FieldDefs.DiscoverMailboxes);
        fDefList.add(FieldDefs.Paging);
        fDefList.add(FieldDefs.Filter);
        fDefList.add(FieldDefs.PagingInfo);
        fDefList.add(FieldDefs.SearchInfo);
        fDefList.add(FieldDefs.FilterInfoList);
        fDefList.add(FieldDefs.BIncludeDeleted);
        fDefList.add(FieldDefs.SortInfo);
        fDefList.add(FieldDefs.SlaFilter);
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
                if (id == 2202500)
                    return FieldDefs.Level;
                if (id == 6747840)
                    return FieldDefs.SlaFilter;
            case 1:
                if (id == 8249171)
                    return FieldDefs.BIncludeDeleted;
            case 2:
                if (id == 9681412)
                    return FieldDefs.FilterInfoList;
                if (id == 10627702)
                    return FieldDefs.SearchInfo;
            case 3:
                if (id == 6272633)
                    return FieldDefs.DiscoverMailboxes;
                if (id == 14950213)
                    return FieldDefs.EmailAssociation;
            case 4:
                if (id == 10885004)
                    return FieldDefs.Paging;
            case 6:
                if (id == 576376)
                    return FieldDefs.Filter;
            case 7:
                if (id == 3169987)
                    return FieldDefs.DiscoverType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 577388)
                    return FieldDefs.SortInfo;
                if (id == 10111578)
                    return FieldDefs.PagingInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13518165;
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
                if (id == 2202500)
                        return this.level;
                if (id == 6747840)
                        return this.slaFilter;
            case 1:
                if (id == 8249171)
                        return this.bIncludeDeleted;
            case 2:
                if (id == 9681412)
                        return this.filterInfoList;
                if (id == 10627702)
                        return this.searchInfo;
            case 3:
                if (id == 6272633)
                        return this.discoverMailboxes;
                if (id == 14950213)
                        return this.emailAssociation;
            case 4:
                if (id == 10885004)
                        return this.paging;
            case 6:
                if (id == 576376)
                        return this.filter;
            case 7:
                if (id == 3169987)
                        return this.discoverType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 577388)
                        return this.sortInfo;
                if (id == 10111578)
                        return this.pagingInfo;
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
                if (id == 2202500)
                {
                    this.level = (ListPropertyLevels)value;
                    return;
                }
                if (id == 6747840)
                {
                    this.slaFilter = (Office365ItemsSelectionBySLA)value;
                    return;
                }
            case 1:
                if (id == 8249171)
                {
                    this.bIncludeDeleted = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 9681412)
                {
                    this.filterInfoList = (List)value;
                    return;
                }
                if (id == 10627702)
                {
                    this.searchInfo = (SearchInfo)value;
                    return;
                }
            case 3:
                if (id == 6272633)
                {
                    this.discoverMailboxes = (Boolean)value;
                    return;
                }
                if (id == 14950213)
                {
                    this.emailAssociation = (EmailPolicyAssociation)value;
                    return;
                }
            case 4:
                if (id == 10885004)
                {
                    this.paging = (BrowsePaging)value;
                    return;
                }
            case 6:
                if (id == 576376)
                {
                    this.filter = (EmailDiscoverFilter)value;
                    return;
                }
            case 7:
                if (id == 3169987)
                {
                    this.discoverType = (EmailDiscoverByType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 577388)
                {
                    this.sortInfo = (SortInfo)value;
                    return;
                }
                if (id == 10111578)
                {
                    this.pagingInfo = (PagingInfo)value;
                    return;
                }
        }
    }
}
