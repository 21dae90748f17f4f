/*
 * Holds one association entry: its discover type and status, the user mailbox, database, AD group,
 * public folder and content store details it may refer to, its policies, plan, options, subclient,
 * latest job data and paging, plus name/value metadata. Every object-valued field is created empty
 * on its first no-arg get, so a read can add an empty nested object to the entry. discoverType and
 * emailStatus get no default and may read as null. The copy constructor builds each set nested
 * object anew through that type's copy constructor. Setters and addMetaInfo return this for
 * chaining, and getAllFields returns the fifteen Fields names in declaration order.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.DescriptionField;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation carries a function name as class metadata; no method in this class calls it.
 */
@DescriptionField( functionName = "GetIdForEmailAssociation" )
public class EmailAssociation implements Serializable 
{
    /**
     * Each constant equals the name of the field it stands for, and getAllFields lists all
     * fifteen, so a new field needs both a constant here and a line there.
     */
    public static interface Fields {
        
    	public static final String DISCOVER_TYPE             = "discoverType";
    	public static final String USER_MAIL_BOX_INFO        = "userMailBoxInfo";
    	public static final String DATABASE_INFO             = "databaseInfo";
    	public static final String AD_GROUPS_INFO            = "adGroupsInfo";
    	public static final String POLICIES                  = "policies";
    	public static final String ADDITIONAL_OPTIONS        = "additionalOptions";
    	public static final String SUBCLIENT_ENTITY          = "subclientEntity";
    	public static final String CONTENT_STORE_MAILBOX     = "contentStoreMailbox";
    	public static final String PLAN                      = "plan";    	
    	/**
    	 * EmailStatusType
    	 */
    	public static final String EMAIL_STATUS              = "emailStatus"; 
    	
    	/**
    	 * The constants from here on name fields that carry no Text label.
    	 */
    	public static final String GENERIC_ASSOCIATION_INFO  = "genericAssociationInfo";
    	
    	public static final String PST_INGESTION             = "pstIngestion";
    	
    	public static final String PUBLIC_FOLDER_INFO             = "publicFolderInfo";
    	
    	public static final String ENTITY_LATEST_JOB_INFO             = "entityLatestJobInfo";
    	
    	/**
    	 * Last constant, and the last entry getAllFields adds.
    	 */
    	public static final String PAGING_INFO             = "pagingInfo";
    	
    }
    
    
    /**
     * Text gives each labeled field its display label; the label need not match the field name.
     */
    @Text ( text = "Discover Type" )
    protected  EmailDiscoverByType   discoverType   = null ; 
    @Text ( text = "User Mailbox" ) 
    protected  UserMailBoxInfo       userMailBoxInfo      = null ;
    @Text ( text = "Exchange Database" ) 
    protected  ExchangeDatabaseInfo  databaseInfo         = null ; 
    @Text ( text = "AD Groups" ) 
    protected  ADGroupsInfo          adGroupsInfo         = null ;
    @Text ( text = "Policies" ) 
    protected  EmailConfigurationPolicies   policies    = null ; 
    @Text ( text = "Additional Options" ) 
    protected  EmailAdditionalOptions        additionalOptions             =  null;
    /**
     * Like the other nested objects, the subclient is lazily created empty by its no-arg getter.
     */
    @Text ( text = "SubClient" ) 
    protected  SubClientEntity             subclientEntity          = null ;
    @Text ( text = "ContentStore Mailbox" ) 
    protected  ContentStoreMailboxInfo       contentStoreMailbox      = null ;
    @Text ( text = "Plan" ) 
    protected  PlanEntity                  plan          = null ; 
    /**
     * emailStatus behaves like discoverType: it is shared in copies and is null until set.
     */
    @Text ( text = "Status" ) 
    protected EmailStatusType				emailStatus					=  null ;
    
    /**
     * The five fields from here on have no display label but are still listed in Fields and
     * getAllFields.
     */
    protected EmailDiscoveryCommonInfo	    genericAssociationInfo					= null ;
    protected  PSTIngestion             pstIngestion	= null ; 
    protected  PublicFolderInfo       publicFolderInfo      = null ;
    protected Office365EntityLatestJobInfo	entityLatestJobInfo	=  null ;
    
    protected  PagingInfo			pagingInfo	= null ; 
    /**
     * metaInfo has neither a label nor a Fields constant, so getAllFields does not list it.
     */
    protected List<NameValue> metaInfo 	= null ;
    
    // Constructors
    
    public EmailAssociation()
    {
    
    }
    
    /**
     * Copy constructor.
     *  
     * @param obj
     */
    public EmailAssociation( EmailAssociation obj)
    {
        // A null source gives an entry with every field null.
        if ( obj == null )
            return;

        // Assigned directly rather than rebuilt, so the copy refers to the same discover type
        // value.
        this.discoverType = obj.discoverType;
        
        // Each set nested object gets a new instance through its own copy constructor, and unset
        // ones stay null, so the copy gains no empty defaults.
        if ( obj.userMailBoxInfo != null ) {
            this.userMailBoxInfo = new  UserMailBoxInfo( obj.userMailBoxInfo);
        }
        
        if ( obj.databaseInfo != null ) {
            this.databaseInfo = new  ExchangeDatabaseInfo( obj.databaseInfo);
        }
        
        if ( obj.adGroupsInfo != null ) {
            this.adGroupsInfo = new  ADGroupsInfo( obj.adGroupsInfo);
        }
        
        if ( obj.policies != null ) {
            // Policies follow the same rule: a new EmailConfigurationPolicies only when the source
            // has one.
            this.policies = new  EmailConfigurationPolicies( obj.policies);
        }
        
        if ( obj.additionalOptions != null ) {
            this.additionalOptions = new   EmailAdditionalOptions( obj.additionalOptions);
        }
        
        if ( obj.subclientEntity != null ) {
            this.subclientEntity = new  SubClientEntity( obj.subclientEntity);
        }
        
        if ( obj.contentStoreMailbox != null ) {
            this.contentStoreMailbox = new  ContentStoreMailboxInfo( obj.contentStoreMailbox);
        }
        
        // A set plan is rebuilt through PlanEntity's copy constructor.
        if ( obj.plan != null ) {
            this.plan = new  PlanEntity( obj.plan);
        }
        
        // Status is assigned directly like discoverType.
        this.emailStatus = obj.emailStatus;
        
        if ( obj.genericAssociationInfo != null ) {
            this.genericAssociationInfo = new  EmailDiscoveryCommonInfo( obj.genericAssociationInfo);
        }
        
        if ( obj.pstIngestion != null ) {
            this.pstIngestion = new   PSTIngestion( obj.pstIngestion);
        }
        
        if ( obj.publicFolderInfo != null ) {
            this.publicFolderInfo = new  PublicFolderInfo( obj.publicFolderInfo);
        }
        
        if ( obj.entityLatestJobInfo != null ) {
            this.entityLatestJobInfo = new  Office365EntityLatestJobInfo( obj.entityLatestJobInfo);
        }
        
        // pagingInfo is the last field handled.
        if ( obj.pagingInfo != null ) {
            this.pagingInfo = new  PagingInfo( obj.pagingInfo);
        }
        

    }
    
    /**
     * Getter for  discoverType. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  EmailDiscoverByType
     */
    public  EmailDiscoverByType getDiscoverType( boolean init)
    { 
        // Since the no-arg getter creates nothing for discoverType, init true and false return the
        // same value.
        if ( init )
        {
            return getDiscoverType();
        
        }
        else
        {
            return this.discoverType;        
        }
    }    

    /**
     * Getter for  discoverType.
     *
     * @return  EmailDiscoverByType 
     */
    public  EmailDiscoverByType getDiscoverType()
    { 
        
        // May return null; callers must check before use.
        return this.discoverType;   
        
    }    

    /**
     * Setter method for discoverType.
     *
     * @param discoverType - The  EmailDiscoverByType variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setDiscoverType( EmailDiscoverByType  discoverType)
    {
        // Null clears the discover type.
        this.discoverType = discoverType;
        return this;
    }
    
    /**
     * Getter for  userMailBoxInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  UserMailBoxInfo
     */
    public  UserMailBoxInfo getUserMailBoxInfo( boolean init)
    { 
        // true may create an empty UserMailBoxInfo; false only reports what is stored.
        if ( init )
        {
            return getUserMailBoxInfo();
        
        }
        else
        {
            return this.userMailBoxInfo;        
        }
    }    

    /**
     * Getter for  userMailBoxInfo. If null, initialize it
     *
     * @return  UserMailBoxInfo 
     */
    public  UserMailBoxInfo getUserMailBoxInfo()
    { 
        // First call on an unset entry stores a new empty UserMailBoxInfo, and later calls return
        // that same object.
        if ( this.userMailBoxInfo == null) {
            this.userMailBoxInfo = new  UserMailBoxInfo();
        }
        
        return this.userMailBoxInfo;   
        
    }    

    /**
     * Setter method for userMailBoxInfo.
     *
     * @param userMailBoxInfo - The  UserMailBoxInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setUserMailBoxInfo( UserMailBoxInfo  userMailBoxInfo)
    {
        // The given object is stored as is; changes made to it later through the caller's
        // reference show up here.
        this.userMailBoxInfo = userMailBoxInfo;
        return this;
    }
    
    /**
     * Getter for  databaseInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  ExchangeDatabaseInfo
     */
    public  ExchangeDatabaseInfo getDatabaseInfo( boolean init)
    { 
        // Use false to test whether a database was given without adding an empty one.
        if ( init )
        {
            return getDatabaseInfo();
        
        }
        else
        {
            return this.databaseInfo;        
        }
    }    

    /**
     * Getter for  databaseInfo. If null, initialize it
     *
     * @return  ExchangeDatabaseInfo 
     */
    public  ExchangeDatabaseInfo getDatabaseInfo()
    { 
        if ( this.databaseInfo == null) {
            // Lazily stores an empty ExchangeDatabaseInfo, after which the field is no longer
            // null.
            this.databaseInfo = new  ExchangeDatabaseInfo();
        }
        
        return this.databaseInfo;   
        
    }    

    /**
     * Setter method for databaseInfo.
     *
     * @param databaseInfo - The  ExchangeDatabaseInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setDatabaseInfo( ExchangeDatabaseInfo  databaseInfo)
    {
        this.databaseInfo = databaseInfo;
        return this;
    }
    
    /**
     * Getter for  adGroupsInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  ADGroupsInfo
     */
    public  ADGroupsInfo getAdGroupsInfo( boolean init)
    { 
        // false returns null for an entry with no AD groups.
        if ( init )
        {
            return getAdGroupsInfo();
        
        }
        else
        {
            return this.adGroupsInfo;        
        }
    }    

    /**
     * Getter for  adGroupsInfo. If null, initialize it
     *
     * @return  ADGroupsInfo 
     */
    public  ADGroupsInfo getAdGroupsInfo()
    { 
        if ( this.adGroupsInfo == null) {
            // A read on an unset entry leaves an empty ADGroupsInfo behind.
            this.adGroupsInfo = new  ADGroupsInfo();
        }
        
        return this.adGroupsInfo;   
        
    }    

    /**
     * Setter method for adGroupsInfo.
     *
     * @param adGroupsInfo - The  ADGroupsInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setAdGroupsInfo( ADGroupsInfo  adGroupsInfo)
    {
        // Null makes the next no-arg read create a fresh empty object.
        this.adGroupsInfo = adGroupsInfo;
        return this;
    }
    
    /**
     * Getter for  policies. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  EmailConfigurationPolicies
     */
    public  EmailConfigurationPolicies getPolicies( boolean init)
    { 
        // true may store a new empty policies object.
        if ( init )
        {
            return getPolicies();
        
        }
        else
        {
            return this.policies;        
        }
    }    

    /**
     * Getter for  policies. If null, initialize it
     *
     * @return  EmailConfigurationPolicies 
     */
    public  EmailConfigurationPolicies getPolicies()
    { 
        if ( this.policies == null) {
            // Creates the policies holder on first read so callers can set nested values without a
            // null check.
            this.policies = new  EmailConfigurationPolicies();
        }
        
        return this.policies;   
        
    }    

    /**
     * Setter method for policies.
     *
     * @param policies - The  EmailConfigurationPolicies variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setPolicies( EmailConfigurationPolicies  policies)
    {
        this.policies = policies;
        return this;
    }
    
    /**
     * Getter for  additionalOptions. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return   EmailAdditionalOptions
     */
    public   EmailAdditionalOptions getAdditionalOptions( boolean init)
    { 
        // false gives the stored options or null.
        if ( init )
        {
            return getAdditionalOptions();
        
        }
        else
        {
            return this.additionalOptions;        
        }
    }    

    /**
     * Getter for  additionalOptions. If null, initialize it
     *
     * @return   EmailAdditionalOptions 
     */
    public   EmailAdditionalOptions getAdditionalOptions()
    { 
        if ( this.additionalOptions == null) {
            // An empty EmailAdditionalOptions is created and stored on first read.
            this.additionalOptions = new   EmailAdditionalOptions();
        }
        
        return this.additionalOptions;   
        
    }    

    /**
     * Setter method for additionalOptions.
     *
     * @param additionalOptions - The   EmailAdditionalOptions variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setAdditionalOptions(  EmailAdditionalOptions  additionalOptions)
    {
        this.additionalOptions = additionalOptions;
        return this;
    }
    
    /**
     * Getter for  subclientEntity. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  SubClientEntity
     */
    public  SubClientEntity getSubclientEntity( boolean init)
    { 
        // false avoids creating an empty subclient.
        if ( init )
        {
            return getSubclientEntity();
        
        }
        else
        {
            return this.subclientEntity;        
        }
    }    

    /**
     * Getter for  subclientEntity. If null, initialize it
     *
     * @return  SubClientEntity 
     */
    public  SubClientEntity getSubclientEntity()
    { 
        if ( this.subclientEntity == null) {
            // Stores a new empty SubClientEntity when unset.
            this.subclientEntity = new  SubClientEntity();
        }
        
        return this.subclientEntity;   
        
    }    

    /**
     * Setter method for subclientEntity.
     *
     * @param subclientEntity - The  SubClientEntity variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setSubclientEntity( SubClientEntity  subclientEntity)
    {
        this.subclientEntity = subclientEntity;
        return this;
    }
    
    /**
     * Getter for  contentStoreMailbox. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  ContentStoreMailboxInfo
     */
    public  ContentStoreMailboxInfo getContentStoreMailbox( boolean init)
    { 
        // false returns null if no content store mailbox was set.
        if ( init )
        {
            return getContentStoreMailbox();
        
        }
        else
        {
            return this.contentStoreMailbox;        
        }
    }    

    /**
     * Getter for  contentStoreMailbox. If null, initialize it
     *
     * @return  ContentStoreMailboxInfo 
     */
    public  ContentStoreMailboxInfo getContentStoreMailbox()
    { 
        if ( this.contentStoreMailbox == null) {
            // Lazily stores an empty ContentStoreMailboxInfo.
            this.contentStoreMailbox = new  ContentStoreMailboxInfo();
        }
        
        return this.contentStoreMailbox;   
        
    }    

    /**
     * Setter method for contentStoreMailbox.
     *
     * @param contentStoreMailbox - The  ContentStoreMailboxInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setContentStoreMailbox( ContentStoreMailboxInfo  contentStoreMailbox)
    {
        this.contentStoreMailbox = contentStoreMailbox;
        return this;
    }
    
    /**
     * Getter for  plan. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  PlanEntity
     */
    public  PlanEntity getPlan( boolean init)
    { 
        // For example, on a new entry getPlan(false) returns null, but after getPlan() it returns
        // the empty PlanEntity that call stored.
        if ( init )
        {
            return getPlan();
        
        }
        else
        {
            return this.plan;        
        }
    }    

    /**
     * Getter for  plan. If null, initialize it
     *
     * @return  PlanEntity 
     */
    public  PlanEntity getPlan()
    { 
        if ( this.plan == null) {
            // First read on an unset entry stores a new empty PlanEntity.
            this.plan = new  PlanEntity();
        }
        
        return this.plan;   
        
    }    

    /**
     * Setter method for plan.
     *
     * @param plan - The  PlanEntity variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setPlan( PlanEntity  plan)
    {
        // Null clears the plan.
        this.plan = plan;
        return this;
    }
    
    /**
     * Getter for  emailStatus. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  EmailStatusType
     */
    public  EmailStatusType getEmailStatus( boolean init)
    { 
        // Both branches return the same value, since emailStatus has no default.
        if ( init )
        {
            return getEmailStatus();
        
        }
        else
        {
            return this.emailStatus;        
        }
    }    

    /**
     * Getter for  emailStatus.
     *
     * @return  EmailStatusType 
     */
    public  EmailStatusType getEmailStatus()
    { 
        
        // Returns null until a status is set.
        return this.emailStatus;   
        
    }    

    /**
     * Setter method for emailStatus.
     *
     * @param emailStatus - The  EmailStatusType variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setEmailStatus( EmailStatusType  emailStatus)
    {
        this.emailStatus = emailStatus;
        return this;
    }
    
    /**
     * Getter for  genericAssociationInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  EmailDiscoveryCommonInfo
     */
    public  EmailDiscoveryCommonInfo getGenericAssociationInfo( boolean init)
    { 
        // false reports whether common info was given without creating it.
        if ( init )
        {
            return getGenericAssociationInfo();
        
        }
        else
        {
            return this.genericAssociationInfo;        
        }
    }    

    /**
     * Getter for  genericAssociationInfo. If null, initialize it
     *
     * @return  EmailDiscoveryCommonInfo 
     */
    public  EmailDiscoveryCommonInfo getGenericAssociationInfo()
    { 
        if ( this.genericAssociationInfo == null) {
            // Stores a new empty EmailDiscoveryCommonInfo on first read.
            this.genericAssociationInfo = new  EmailDiscoveryCommonInfo();
        }
        
        return this.genericAssociationInfo;   
        
    }    

    /**
     * Setter method for genericAssociationInfo.
     *
     * @param genericAssociationInfo - The  EmailDiscoveryCommonInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setGenericAssociationInfo( EmailDiscoveryCommonInfo  genericAssociationInfo)
    {
        this.genericAssociationInfo = genericAssociationInfo;
        return this;
    }
    
    /**
     * Getter for  pstIngestion. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return   PSTIngestion
     */
    public   PSTIngestion getPstIngestion( boolean init)
    { 
        // false leaves an unset PST ingestion as null.
        if ( init )
        {
            return getPstIngestion();
        
        }
        else
        {
            return this.pstIngestion;        
        }
    }    

    /**
     * Getter for  pstIngestion. If null, initialize it
     *
     * @return   PSTIngestion 
     */
    public   PSTIngestion getPstIngestion()
    { 
        if ( this.pstIngestion == null) {
            // Lazily creates and keeps an empty PSTIngestion.
            this.pstIngestion = new   PSTIngestion();
        }
        
        return this.pstIngestion;   
        
    }    

    /**
     * Setter method for pstIngestion.
     *
     * @param pstIngestion - The   PSTIngestion variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setPstIngestion(  PSTIngestion  pstIngestion)
    {
        this.pstIngestion = pstIngestion;
        return this;
    }
    
    /**
     * Getter for  publicFolderInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  PublicFolderInfo
     */
    public  PublicFolderInfo getPublicFolderInfo( boolean init)
    { 
        // false returns null when no public folder data was set.
        if ( init )
        {
            return getPublicFolderInfo();
        
        }
        else
        {
            return this.publicFolderInfo;        
        }
    }    

    /**
     * Getter for  publicFolderInfo. If null, initialize it
     *
     * @return  PublicFolderInfo 
     */
    public  PublicFolderInfo getPublicFolderInfo()
    { 
        if ( this.publicFolderInfo == null) {
            // Lazily stores an empty PublicFolderInfo.
            this.publicFolderInfo = new  PublicFolderInfo();
        }
        
        return this.publicFolderInfo;   
        
    }    

    /**
     * Setter method for publicFolderInfo.
     *
     * @param publicFolderInfo - The  PublicFolderInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setPublicFolderInfo( PublicFolderInfo  publicFolderInfo)
    {
        this.publicFolderInfo = publicFolderInfo;
        return this;
    }
    
    /**
     * Getter for  entityLatestJobInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  Office365EntityLatestJobInfo
     */
    public  Office365EntityLatestJobInfo getEntityLatestJobInfo( boolean init)
    { 
        // false skips creating latest job data.
        if ( init )
        {
            return getEntityLatestJobInfo();
        
        }
        else
        {
            return this.entityLatestJobInfo;        
        }
    }    

    /**
     * Getter for  entityLatestJobInfo. If null, initialize it
     *
     * @return  Office365EntityLatestJobInfo 
     */
    public  Office365EntityLatestJobInfo getEntityLatestJobInfo()
    { 
        if ( this.entityLatestJobInfo == null) {
            // Stores an empty Office365EntityLatestJobInfo on first read.
            this.entityLatestJobInfo = new  Office365EntityLatestJobInfo();
        }
        
        return this.entityLatestJobInfo;   
        
    }    

    /**
     * Setter method for entityLatestJobInfo.
     *
     * @param entityLatestJobInfo - The  Office365EntityLatestJobInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setEntityLatestJobInfo( Office365EntityLatestJobInfo  entityLatestJobInfo)
    {
        this.entityLatestJobInfo = entityLatestJobInfo;
        return this;
    }
    
    /**
     * Getter for  pagingInfo. If null, in some cases initialize it based on param passed 
     *
     * @param  init    -   If true, initialize when the object is null.
     *                     Do not change object if already set.
     * @return  PagingInfo
     */
    public  PagingInfo getPagingInfo( boolean init)
    { 
        // false returns null when no paging was given.
        if ( init )
        {
            return getPagingInfo();
        
        }
        else
        {
            return this.pagingInfo;        
        }
    }    

    /**
     * Getter for  pagingInfo. If null, initialize it
     *
     * @return  PagingInfo 
     */
    public  PagingInfo getPagingInfo()
    { 
        if ( this.pagingInfo == null) {
            // Lazily stores an empty PagingInfo, so a read alone attaches paging to the entry.
            this.pagingInfo = new  PagingInfo();
        }
        
        return this.pagingInfo;   
        
    }    

    /**
     * Setter method for pagingInfo.
     *
     * @param pagingInfo - The  PagingInfo variable.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setPagingInfo( PagingInfo  pagingInfo)
    {
        // Stored as given; null removes paging.
        this.pagingInfo = pagingInfo;
        return this;
    }
    
    /**
     * Getter for metaInfo.
     *
     * @return List<NameValue>.
     */
    public List<NameValue> getMetaInfo()
    {
    	// Created on first use so appends never meet a null list.
    	if(metaInfo == null)
    		metaInfo = new ArrayList<NameValue>();
    	
    	return metaInfo;
    }

	/**
	 * Getter for metaInfo.
	 *
	 * @return List<NameValue>.
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
    	// false returns the raw list, which may be null.
    	if(init)
    		return getMetaInfo();
    	else
    		return metaInfo;
	}

     /**
     * Setter method for metaInfo.
     *
     * @param metaInfo.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list, so later appends change it too.
        this.metaInfo = metaInfo;
        return this ;
    }
    
    /**
     * Add for metaInfo.
     *
     * @param nv.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation addMetaInfo(NameValue nv)
    {
    	// Appends even when the name already exists.
    	getMetaInfo().add(nv);
        return this ;
    }

    /**
     * Add for metaInfo.
     *
     * @param name, val.
     * @return EmailAssociation - The member which has been modified.
     */
    public EmailAssociation addMetaInfo(String name, String val)
    {
        // Builds the pair with chained setters and delegates to the single-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    
    /**
     * Returns the list of all fields.
     * 
     * @return list of fields
     */
	public static List<String> getAllFields() {
    	// A new list per call, holding all fifteen names in Fields order.
    	ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.DISCOVER_TYPE);
		list.add(Fields.USER_MAIL_BOX_INFO);
		list.add(Fields.DATABASE_INFO);
		list.add(Fields.AD_GROUPS_INFO);
		list.add(Fields.POLICIES);
		list.add(Fields.ADDITIONAL_OPTIONS);
		list.add(Fields.SUBCLIENT_ENTITY);
		list.add(Fields.CONTENT_STORE_MAILBOX);
		list.add(Fields.PLAN);
		list.add(Fields.EMAIL_STATUS);
		list.add(Fields.GENERIC_ASSOCIATION_INFO);
		list.add(Fields.PST_INGESTION);
		list.add(Fields.PUBLIC_FOLDER_INFO);
		list.add(Fields.ENTITY_LATEST_JOB_INFO);
		list.add(Fields.PAGING_INFO);
        return list;
    }
    
}
