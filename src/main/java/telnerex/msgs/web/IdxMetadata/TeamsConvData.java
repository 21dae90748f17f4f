/*
 * Holds the indexed metadata of one Teams conversation item: message type, subject, importance,
 * sender details, attachment data, reply and hosted-content flags, topic and chat identifiers,
 * backup mode, member lists and name/value pairs. Each property has a chaining setter and a pair
 * of getters. For strings, numbers, booleans and lists, the plain getter swaps null for "", 0,
 * false or an empty list and stores it. The init-flag getter returns the raw field when the flag
 * is false. The three typed properties get no default. The copy constructor rebuilds strings,
 * boxed values and lists from another instance, and getAllFields and Fields give the property
 * names.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsConvData implements Serializable
{
// members
    protected TeamsConvItemType		convItemType = null ;
    protected String		        teamsConvMessageType = null ;
    protected String		        teamsConvSubject = null ;
    protected String		        teamsConvImportance = null ;
    protected TeamsSourceType           teamsConvSenderType = null ;
    protected String		        teamsConvSenderId = null ;
    protected String		        teamsConvSenderName = null ;
    /**
     * The attachment list is a single string, and the count is held separately; nothing in this
     * class keeps the two consistent.
     */
    protected String		        teamsConvAttachmentList = null ;
    protected Integer		        teamsConvAttachmentCount = null ;
    protected Boolean		        teamsConvHasReplies = null ;
    protected Boolean		        teamsConvHasHostedContents = null ;
    protected String		        topicId = null ;
    protected String		        orgChatId = null ;
    protected String		        orgChatTopic = null ;
    /**
     * Like convItemType and teamsConvSenderType, this typed field has a getter with no default, so
     * it reads null until set.
     */
    protected TeamsUserChatBackupMode   userChatBackupMode = null ;

    protected List<String>	        chatMemberIds = null ;
    protected List<String>	        chatMemberNames = null ;

    protected List<NameValue>	metaInfo ;



    public TeamsConvData()
    {
    }

    /**
     * The result shares no string or list object with the source, except the three typed fields,
     * which are assigned directly.
     */
    public TeamsConvData( TeamsConvData obj )
    {
	    // A null source leaves every field null, matching the no-argument constructor.
	    if (obj == null)
	        return ;

            // Assigned by reference, not rebuilt, so the copy and the source hold the same object;
            // a null source value copies as null.
            convItemType = obj.convItemType ;

	    if (obj.teamsConvMessageType != null)
	        teamsConvMessageType = new String( obj.teamsConvMessageType ) ;

	    if (obj.teamsConvSubject != null)
	        teamsConvSubject = new String( obj.teamsConvSubject ) ;

	    if (obj.teamsConvImportance != null)
	        teamsConvImportance = new String( obj.teamsConvImportance ) ;

            teamsConvSenderType = obj.teamsConvSenderType ;

	    if (obj.teamsConvSenderId != null)
	        teamsConvSenderId = new String( obj.teamsConvSenderId ) ;

	    if (obj.teamsConvSenderName != null)
	        teamsConvSenderName = new String( obj.teamsConvSenderName ) ;

	    if (obj.teamsConvAttachmentList != null)
	        teamsConvAttachmentList = new String( obj.teamsConvAttachmentList ) ;

	    // The null check matters here because new Integer unboxes its argument, and unboxing null
	    // would throw NullPointerException; the same holds for the two Boolean copies below.
	    if (obj.teamsConvAttachmentCount != null)
	        teamsConvAttachmentCount = new Integer( obj.teamsConvAttachmentCount ) ;

	    if (obj.teamsConvHasReplies != null)
	        teamsConvHasReplies = new Boolean( obj.teamsConvHasReplies ) ;

	    if (obj.teamsConvHasHostedContents != null)
	        teamsConvHasHostedContents = new Boolean( obj.teamsConvHasHostedContents ) ;

	    if (obj.topicId != null)
	        topicId = new String( obj.topicId ) ;

	    if (obj.orgChatId != null)
	        orgChatId = new String( obj.orgChatId ) ;

	    if (obj.orgChatTopic != null)
	        orgChatTopic = new String( obj.orgChatTopic ) ;

	    // Shared by reference like convItemType and teamsConvSenderType.
	    userChatBackupMode = obj.userChatBackupMode ;

	    // The field is read directly so the source is not given an empty list; each element is
	    // rebuilt with new String, so a null element makes the copy throw NullPointerException.
	    if (obj.chatMemberIds != null)
	    {
                    chatMemberIds =  new ArrayList<String>(obj.getChatMemberIds().size()) ;
                    for (String listObj : obj.getChatMemberIds())
                    {
                        chatMemberIds.add(new String(listObj)) ;
                    }
	    }

	    if (obj.chatMemberNames != null)
	    {
                    chatMemberNames =  new ArrayList<String>(obj.getChatMemberNames().size()) ;
                    for (String listObj : obj.getChatMemberNames())
                    {
                        chatMemberNames.add(new String(listObj)) ;
                    }
	    }

    }

    public TeamsConvItemType getConvItemType( boolean init )
    {
	// getConvItemType() applies no default, so both branches return the same raw field and init
	// has no effect.
	if (init)
	    return getConvItemType() ;

	return convItemType ;
    }

    /**
     * Returns null until setConvItemType is called; callers must handle null themselves.
     */
    public TeamsConvItemType getConvItemType( )
    {
        return convItemType ;
    }

    public TeamsConvData setConvItemType( TeamsConvItemType convItemType )
    {
        this.convItemType = convItemType ;
        return this ;
    }


    public String getTeamsConvMessageType( boolean init )
    {
	if (init)
	    return getTeamsConvMessageType() ;

	return teamsConvMessageType ;
    }

    public String getTeamsConvMessageType( )
    {
        // Example: on a new object getTeamsConvMessageType(false) is null; this call stores "" and
        // returns it, after which getTeamsConvMessageType(false) also returns "".
        if (teamsConvMessageType == null)
	    teamsConvMessageType = "" ;
        return teamsConvMessageType ;
    }

    public TeamsConvData setTeamsConvMessageType( String teamsConvMessageType )
    {
        this.teamsConvMessageType = teamsConvMessageType ;
        return this ;
    }

    public String getTeamsConvSubject( boolean init )
    {
	if (init)
	    return getTeamsConvSubject() ;

	return teamsConvSubject ;
    }

    public String getTeamsConvSubject( )
    {
        if (teamsConvSubject == null)
	    teamsConvSubject = "" ;
        return teamsConvSubject ;
    }

    public TeamsConvData setTeamsConvSubject( String teamsConvSubject )
    {
        this.teamsConvSubject = teamsConvSubject ;
        return this ;
    }


    public String getTeamsConvImportance( boolean init )
    {
	if (init)
	    return getTeamsConvImportance() ;

	return teamsConvImportance ;
    }

    public String getTeamsConvImportance( )
    {
        if (teamsConvImportance == null)
	    teamsConvImportance = "" ;
        return teamsConvImportance ;
    }

    public TeamsConvData setTeamsConvImportance( String teamsConvImportance )
    {
        this.teamsConvImportance = teamsConvImportance ;
        return this ;
    }


    public TeamsSourceType getTeamsConvSenderType( boolean init )
    {
	if (init)
	    return getTeamsConvSenderType() ;

	return teamsConvSenderType ;
    }

    /**
     * No default is substituted, so the init flag changes nothing for this property either.
     */
    public TeamsSourceType getTeamsConvSenderType( )
    {
        return teamsConvSenderType ;
    }

    public TeamsConvData setTeamsConvSenderType( TeamsSourceType teamsConvSenderType )
    {
        this.teamsConvSenderType = teamsConvSenderType ;
        return this ;
    }


    public String getTeamsConvSenderId( boolean init )
    {
	if (init)
	    return getTeamsConvSenderId() ;

	return teamsConvSenderId ;
    }

    public String getTeamsConvSenderId( )
    {
        if (teamsConvSenderId == null)
	    teamsConvSenderId = "" ;
        return teamsConvSenderId ;
    }

    public TeamsConvData setTeamsConvSenderId( String teamsConvSenderId )
    {
        this.teamsConvSenderId = teamsConvSenderId ;
        return this ;
    }


    public String getTeamsConvSenderName( boolean init )
    {
	if (init)
	    return getTeamsConvSenderName() ;

	return teamsConvSenderName ;
    }

    public String getTeamsConvSenderName( )
    {
        if (teamsConvSenderName == null)
	    teamsConvSenderName = "" ;
        return teamsConvSenderName ;
    }

    public TeamsConvData setTeamsConvSenderName( String teamsConvSenderName )
    {
        this.teamsConvSenderName = teamsConvSenderName ;
        return this ;
    }


    public String getTeamsConvAttachmentList( boolean init )
    {
	if (init)
	    return getTeamsConvAttachmentList() ;

	return teamsConvAttachmentList ;
    }

    public String getTeamsConvAttachmentList( )
    {
        // An unset attachment list reads as an empty string through this getter, and that empty
        // string is then stored in the field.
        if (teamsConvAttachmentList == null)
	    teamsConvAttachmentList = "" ;
        return teamsConvAttachmentList ;
    }

    public TeamsConvData setTeamsConvAttachmentList( String teamsConvAttachmentList )
    {
        this.teamsConvAttachmentList = teamsConvAttachmentList ;
        return this ;
    }

    public Integer getTeamsConvAttachmentCount( boolean init )
    {
	if (init)
	    return getTeamsConvAttachmentCount() ;

	return teamsConvAttachmentCount ;
    }

    public Integer getTeamsConvAttachmentCount( )
    {
        // An unset count reads as 0 and is stored. Afterwards getTeamsConvAttachmentCount(false)
        // also returns 0, so the raw getter no longer shows that the count was never set.
        if (teamsConvAttachmentCount == null)
	    teamsConvAttachmentCount = 0 ;
        return teamsConvAttachmentCount ;
    }

    public TeamsConvData setTeamsConvAttachmentCount( Integer teamsConvAttachmentCount )
    {
        this.teamsConvAttachmentCount = teamsConvAttachmentCount ;
        return this ;
    }

    public Boolean getTeamsConvHasReplies( boolean init )
    {
	if (init)
	    return getTeamsConvHasReplies() ;

	return teamsConvHasReplies ;
    }

    public Boolean getTeamsConvHasReplies( )
    {
        // Unset reads as false and is stored. To learn whether the flag was ever set, call
        // getTeamsConvHasReplies(false) before any call to this getter.
        if (teamsConvHasReplies == null)
	    teamsConvHasReplies = false ;
        return teamsConvHasReplies ;
    }

    public TeamsConvData setTeamsConvHasReplies( Boolean teamsConvHasReplies )
    {
        this.teamsConvHasReplies = teamsConvHasReplies ;
        return this ;
    }

    public Boolean getTeamsConvHasHostedContents( boolean init )
    {
	if (init)
	    return getTeamsConvHasHostedContents() ;

	return teamsConvHasHostedContents ;
    }

    public Boolean getTeamsConvHasHostedContents( )
    {
        // Same defaulting as teamsConvHasReplies: null becomes false and is kept in the field.
        if (teamsConvHasHostedContents == null)
	    teamsConvHasHostedContents = false ;
        return teamsConvHasHostedContents ;
    }

    public TeamsConvData setTeamsConvHasHostedContents( Boolean teamsConvHasHostedContents )
    {
        this.teamsConvHasHostedContents = teamsConvHasHostedContents ;
        return this ;
    }

    public String getTopicId( boolean init )
    {
	if (init)
	    return getTopicId() ;

	return topicId ;
    }

    public String getTopicId( )
    {
        if (topicId == null)
	    topicId = "" ;
        return topicId ;
    }

    public TeamsConvData setTopicId( String topicId )
    {
        this.topicId = topicId ;
        return this ;
    }

    public String getOrgChatId( boolean init )
    {
	if (init)
	    return getOrgChatId() ;

	return orgChatId ;
    }

    public String getOrgChatId( )
    {
        if (orgChatId == null)
	    orgChatId = "" ;
        return orgChatId ;
    }

    public TeamsConvData setOrgChatId( String orgChatId )
    {
        this.orgChatId = orgChatId ;
        return this ;
    }

    public String getOrgChatTopic( boolean init )
    {
	if (init)
	    return getOrgChatTopic() ;

	return orgChatTopic ;
    }

    public String getOrgChatTopic( )
    {
        if (orgChatTopic == null)
	    orgChatTopic = "" ;
        return orgChatTopic ;
    }

    public TeamsConvData setOrgChatTopic( String orgChatTopic )
    {
        this.orgChatTopic = orgChatTopic ;
        return this ;
    }

    public TeamsUserChatBackupMode getUserChatBackupMode( boolean init )
    {
	if (init)
	    return getUserChatBackupMode() ;

	return userChatBackupMode ;
    }

    /**
     * No default: the value is null until setUserChatBackupMode is called.
     */
    public TeamsUserChatBackupMode getUserChatBackupMode( )
    {
        return userChatBackupMode ;
    }

    public TeamsConvData setUserChatBackupMode( TeamsUserChatBackupMode userChatBackupMode )
    {
        this.userChatBackupMode = userChatBackupMode ;
        return this ;
    }


    public List<String> getChatMemberIds( boolean init )
    {
	if (init)
	    return getChatMemberIds() ;

	return chatMemberIds ;
    }

    public List<String> getChatMemberIds( )
    {
        // The created list is kept, so items a caller adds to the returned list stay in this
        // object.
        if (chatMemberIds == null)
	    chatMemberIds = new ArrayList() ;
        return chatMemberIds ;
    }

    public TeamsConvData setChatMemberIds( List<String> chatMemberIds )
    {
        this.chatMemberIds = chatMemberIds ;
        return this ;
    }

    public List<String> getChatMemberNames( boolean init )
    {
	if (init)
	    return getChatMemberNames() ;

	return chatMemberNames ;
    }

    public List<String> getChatMemberNames( )
    {
        // Same lazy creation as the id list; the two lists are created independently.
        if (chatMemberNames == null)
	    chatMemberNames = new ArrayList() ;
        return chatMemberNames ;
    }

    public TeamsConvData setChatMemberNames( List<String> chatMemberNames )
    {
        this.chatMemberNames = chatMemberNames ;
        return this ;
    }

    public List<NameValue> getMetaInfo( )
    {
        if (metaInfo == null)
		metaInfo = new ArrayList() ;

        return metaInfo ;
    }

    public List<NameValue> getMetaInfo( boolean init)
    {
	if (init)
		return getMetaInfo() ;

	return metaInfo ;
    }

    public TeamsConvData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo ;

	return this ;
    }
    public TeamsConvData addMetaInfo( NameValue nv )
    {
        // Going through getMetaInfo creates the list on the first add instead of failing on null.
        getMetaInfo().add( nv ) ;

        return this ;
    }

    /**
     * Wraps the pair in a new NameValue and hands it to the single-argument form, so the list is
     * created the same way.
     */
    public TeamsConvData addMetaInfo( String name, String val)
    {
        return addMetaInfo( new NameValue().setName( name ).setValue( val )) ;
    }

    /**
     * Builds a new list on every call, in the same order as the field declarations, so callers may
     * change it without affecting later calls.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>() ;

        list.add("convItemType") ;
        list.add("teamsConvMessageType") ;
        list.add("teamsConvSubject") ;
        list.add("teamsConvImportance") ;
        list.add("teamsConvSenderType") ;
        list.add("teamsConvSenderId") ;
        list.add("teamsConvSenderName") ;
        list.add("teamsConvAttachmentList") ;
        list.add("teamsConvAttachmentCount") ;
        list.add("teamsConvHasReplies") ;
        list.add("teamsConvHasHostedContents") ;
        list.add("topicId") ;
        list.add("orgChatId") ;
        list.add("orgChatTopic") ;
        list.add("userChatBackupMode") ;

        list.add("chatMemberIds") ;
        list.add("chatMemberNames") ;

        return list ;
    }
		
    /**
     * Each constant equals the string getAllFields returns for the same property, so code may name
     * a field through either.
     */
    public static interface Fields
    {
            public static final String CONV_ITEM_TYPE = "convItemType" ;
            public static final String TEAMS_CONV_MESSAGE_TYPE = "teamsConvMessageType" ;
            public static final String TEAMS_CONV_SUBJECT = "teamsConvSubject" ;
            public static final String TEAMS_CONV_IMPORTANCE = "teamsConvImportance" ;
            public static final String TEAMS_CONV_SENDER_TYPE = "teamsConvSenderType" ;
            public static final String TEAMS_CONV_SENDER_ID = "teamsConvSenderId" ;
            public static final String TEAMS_CONV_SENDER_NAME = "teamsConvSenderName" ;
            public static final String TEAMS_CONV_ATTACHMENT_LIST = "teamsConvAttachmentList" ;
            public static final String TEAMS_CONV_ATTACHMENT_COUNT = "teamsConvAttachmentCount" ;
            public static final String TEAMS_CONV_HAS_REPLIES = "teamsConvHasReplies" ;
            public static final String TEAMS_CONV_HAS_HOSTED_CONTENTS = "teamsConvHasHostedContents" ;
            public static final String TOPIC_ID = "topicId" ;
            public static final String ORG_CHAT_ID = "orgChatId" ;
            public static final String ORG_CHAT_TOPIC = "orgChatTopic" ;
            public static final String USER_CHAT_BACKUP_MODE = "userChatBackupMode" ;
            public static final String CHAT_MEMBER_IDS = "chatMemberIds" ;
            public static final String CHAT_MEMBER_NAMES = "chatMemberNames" ;

    } ;

}
