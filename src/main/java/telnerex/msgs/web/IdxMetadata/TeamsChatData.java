/*
 * Holds the indexed metadata of one Teams chat: its topic, chat type, last-updated value, member
 * ids and names, and a list of name/value pairs. Each property has a setter that returns the
 * object for chaining and a plain getter that replaces null with a default and stores it. A second
 * getter takes an init flag and, when false, returns the raw field, which may be null. The copy
 * constructor builds new strings and lists from another instance, and getAllFields and Fields give
 * the property names as strings.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsChatData implements Serializable
{
// members
    protected String		topic = null ;
    protected String		chatType = null ;
    protected Integer		lastUpdatedTime = null ;

    /**
     * Ids and names are kept in two separate lists; nothing in this class keeps their lengths or
     * order in step.
     */
    protected List<String>	chatMemberIds = null ;
    protected List<String>	chatMemberNames = null ;

    /**
     * Filled through addMetaInfo, which creates the list on first use.
     */
    protected List<NameValue>	metaInfo ;


    public TeamsChatData()
    {
    }

    public TeamsChatData( TeamsChatData obj )
    {
	    // A null source leaves every field null, the same state as the no-argument constructor.
	    if (obj == null)
	        return ;
	
	    if (obj.topic != null)
	        topic = new String( obj.topic ) ;

	    if (obj.chatType != null)
	        chatType = new String( obj.chatType ) ;

	    if (obj.lastUpdatedTime != null)
	        lastUpdatedTime = new Integer( obj.lastUpdatedTime ) ;

	    // The field is tested directly rather than through the getter, so copying never gives the
	    // source an empty list; past the check the getter just returns the existing list. Each
	    // element goes through new String, so a null element makes the copy throw
	    // NullPointerException.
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


    public String getTopic( boolean init )
    {
	// With init true this defers to the defaulting getter; with false it returns the raw field, so
	// a caller can tell an unset topic (null) from an empty one. Example: on a new object
	// getTopic(false) is null, getTopic() returns "" and stores it, and after that getTopic(false)
	// is "" too.
	if (init)
	    return getTopic() ;

	return topic ;
    }

    public String getTopic( )
    {
        // The default is stored, so the field stays non-null afterwards and the stored value is
        // what gets serialized.
        if (topic == null)
	    topic = "" ;
        return topic ;
    }

    public TeamsChatData setTopic( String topic )
    {
        this.topic = topic ;
        return this ;
    }

    public String getChatType( boolean init )
    {
	if (init)
	    return getChatType() ;

	return chatType ;
    }

    public String getChatType( )
    {
        if (chatType == null)
	    chatType = "" ;
        return chatType ;
    }

    public TeamsChatData setChatType( String chatType )
    {
        this.chatType = chatType ;
        return this ;
    }

    public Integer getLastUpdatedTime( boolean init )
    {
	if (init)
	    return getLastUpdatedTime() ;

	return lastUpdatedTime ;
    }

    public Integer getLastUpdatedTime( )
    {
        if (lastUpdatedTime == null)
	    lastUpdatedTime = 0 ;
        return lastUpdatedTime ;
    }

    public TeamsChatData setLastUpdatedTime( Integer lastUpdatedTime )
    {
        this.lastUpdatedTime = lastUpdatedTime ;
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
        // The created list is kept in the field, so items a caller adds to the returned list stay
        // in this object.
        if (chatMemberIds == null)
	    chatMemberIds = new ArrayList() ;
        return chatMemberIds ;
    }

    public TeamsChatData setChatMemberIds( List<String> chatMemberIds )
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
        if (chatMemberNames == null)
	    chatMemberNames = new ArrayList() ;
        return chatMemberNames ;
    }

    public TeamsChatData setChatMemberNames( List<String> chatMemberNames )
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

    public TeamsChatData setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo ;

	return this ;
    }
    /**
     * Goes through getMetaInfo so the first add creates the list instead of failing on null.
     */
    public TeamsChatData addMetaInfo( NameValue nv )
    {
        getMetaInfo().add( nv ) ;

        return this ;
    }

    public TeamsChatData addMetaInfo( String name, String val)
    {
        return addMetaInfo( new NameValue().setName( name ).setValue( val )) ;
    }

    /**
     * Builds a new list on every call, so callers may change it freely.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>() ;

        list.add("topic") ;
        list.add("chatType") ;
        list.add("lastUpdatedTime") ;
        list.add("chatMemberIds") ;
        list.add("chatMemberNames") ;

        return list ;
    }
		
    /**
     * Each constant equals the string getAllFields returns for the same property, so either can be
     * used to name a field.
     */
    public static interface Fields
    {
            public static final String TOPIC = "topic" ;
            public static final String CHAT_TYPE = "chatType" ;
            public static final String LAST_UPDATED_TIME = "lastUpdatedTime" ;
            public static final String CHAT_MEMBER_IDS = "chatMemberIds" ;
            public static final String CHAT_MEMBER_NAMES = "chatMemberNames" ;

    } ;

}
