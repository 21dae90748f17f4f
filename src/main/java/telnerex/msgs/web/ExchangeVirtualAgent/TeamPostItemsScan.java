/*
 * Holds the result of a scan of one team's posts: the team id, a count of items handled
 * successfully, three lists of per-channel records and a free-form list of name/value pairs.
 * Setters store references and return this. Plain getters replace null with a default that is
 * kept: an empty string, zero, or a new empty list. Getters taking a flag return the raw field
 * when the flag is false. The copy constructor copies the three lists element by element.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TeamPostItemsScan 
        implements Serializable
{
     
    protected String                        teamId;
    /**
     * Read as 0 when unset; getSuccessfulItemsCount() stores that 0, so the unset state is lost
     * after the first plain read.
     */
    protected Long                          successfulItemsCount;
    /**
     * Each of the three lists is created empty on the first plain read and kept, so callers can
     * add records through the returned list.
     */
    protected List<ChannelFailedPosts>      listChannelFailedPosts;
    protected List<PostDeltaLinkInfo>       listDeltaLinkInfo;
    protected List<ChannelPostInfo>         listChannelPostInfo;
    /**
     * metaInfo is set by neither constructor and is not named in getAllFields.
     */
    protected List<NameValue> metaInfo;

    /**
     * metaInfo also stays at its Java default of null, so every property starts unset.
     */
    public TeamPostItemsScan()
    {
        teamId                      = null;
        successfulItemsCount        = null;
        listChannelFailedPosts      = null;
        listDeltaLinkInfo           = null;
        listChannelPostInfo         = null;
     
    }
    
    /**
     * The annotation covers the raw ArrayList constructions below. A null source gives an object
     * with every property unset; teamId and the count become new objects, and metaInfo is not
     * copied.
     */
    @SuppressWarnings("unchecked")
    public TeamPostItemsScan(TeamPostItemsScan obj)
    {
        if(obj == null){return;}
        if(obj.teamId           !=null){this.teamId       = new String(obj.teamId);}
        if(obj.successfulItemsCount           !=null){this.successfulItemsCount       = new Long(obj.successfulItemsCount);}
        
        // getListChannelFailedPosts() is called only after the null check, so it returns the
        // existing list and never adds an empty one to the source. The new list is sized to the
        // source and gets one copy of each element, in order, from the ChannelFailedPosts copy
        // constructor; a source of three records gives a new list of three new records.
        if(obj.listChannelFailedPosts !=null)
        {
            List<ChannelFailedPosts> list = new ArrayList(obj.getListChannelFailedPosts().size());
            List<ChannelFailedPosts> listObj = obj.getListChannelFailedPosts();
            for(Iterator<ChannelFailedPosts> it = listObj.iterator();it.hasNext();) 
            {
                ChannelFailedPosts tObj = it.next();
                ChannelFailedPosts t = new ChannelFailedPosts(tObj);
                list.add(t);
            }
            this.listChannelFailedPosts = list;
        }
        
        // Same element-by-element copy for the delta link records, each rebuilt through the
        // PostDeltaLinkInfo copy constructor.
        if(obj.listDeltaLinkInfo !=null)
        {
            List<PostDeltaLinkInfo> list = new ArrayList(obj.getListDeltaLinkInfo().size());
            List<PostDeltaLinkInfo> listObj = obj.getListDeltaLinkInfo();
            for(Iterator<PostDeltaLinkInfo> it = listObj.iterator();it.hasNext();) 
            {
                PostDeltaLinkInfo tObj = it.next();
                PostDeltaLinkInfo t = new PostDeltaLinkInfo(tObj);
                list.add(t);
            }
            this.listDeltaLinkInfo = list;
        }
        
        // Same again for the channel post records; an empty source list gives an empty but
        // non-null list, so the copy keeps the set-but-empty state.
        if(obj.listChannelPostInfo !=null)
        {
            List<ChannelPostInfo> list = new ArrayList(obj.getListChannelPostInfo().size());
            List<ChannelPostInfo> listObj = obj.getListChannelPostInfo();
            for(Iterator<ChannelPostInfo> it = listObj.iterator();it.hasNext();) 
            {
                ChannelPostInfo tObj = it.next();
                ChannelPostInfo t = new ChannelPostInfo(tObj);
                list.add(t);
            }
            this.listChannelPostInfo = list;
        }
       
    }
    
    /**
     * With init true this defers to getTeamId(), which stores an empty string in place of null;
     * with init false it returns the field, possibly null.
     */
    public String getTeamId(boolean init)
    {
        if(init){return this.getTeamId();}else{return teamId;}
    }
    
    public String getTeamId()
    {
        if(teamId == null){teamId = "";}
        return teamId;
    }
    
    public TeamPostItemsScan setTeamId(String teamId)
    {
        this.teamId = teamId;
        return this;
    }
    
    public Long getSuccessfulItemsCount(boolean init)
    {
        if(init){return this.getSuccessfulItemsCount();}else{return successfulItemsCount;}
    }
    
    public Long getSuccessfulItemsCount()
    {
        if(successfulItemsCount == null){successfulItemsCount = new Long(0L);}
        return successfulItemsCount;
    }
    
    public TeamPostItemsScan setSuccessfulItemsCount(Long successfulItemsCount)
    {
        this.successfulItemsCount = successfulItemsCount;
        return this;
    }
    
    public List<ChannelFailedPosts> getListChannelFailedPosts(boolean init)
    {
        if(init){return this.getListChannelFailedPosts();}else{return listChannelFailedPosts;}
    }
    
    public List<ChannelFailedPosts> getListChannelFailedPosts()
    {
        if(listChannelFailedPosts == null){listChannelFailedPosts = new ArrayList();}
        return listChannelFailedPosts;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    public TeamPostItemsScan setListChannelFailedPosts(List<ChannelFailedPosts> listChannelFailedPosts)
    {
        this.listChannelFailedPosts = listChannelFailedPosts;
        return this;
    }
    
    public List<PostDeltaLinkInfo> getListDeltaLinkInfo(boolean init)
    {
        if(init){return this.getListDeltaLinkInfo();}else{return listDeltaLinkInfo;}
    }
    
    public List<PostDeltaLinkInfo> getListDeltaLinkInfo()
    {
        if(listDeltaLinkInfo == null){listDeltaLinkInfo = new ArrayList();}
        return listDeltaLinkInfo;
    }

    public TeamPostItemsScan setListDeltaLinkInfo(List<PostDeltaLinkInfo> listDeltaLinkInfo)
    {
        this.listDeltaLinkInfo = listDeltaLinkInfo;
        return this;
    }
    
    public List<ChannelPostInfo> getListChannelPostInfo(boolean init)
    {
        if(init){return this.getListChannelPostInfo();}else{return listChannelPostInfo;}
    }
    
    public List<ChannelPostInfo> getListChannelPostInfo()
    {
        if(listChannelPostInfo == null){listChannelPostInfo = new ArrayList();}
        return listChannelPostInfo;
    }

    public TeamPostItemsScan setListChannelPostInfo(List<ChannelPostInfo> listChannelPostInfo)
    {
        this.listChannelPostInfo = listChannelPostInfo;
        return this;
    }
         
    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null) metaInfo = new ArrayList();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();
        else return metaInfo; 
    }

    public TeamPostItemsScan setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
     
    /**
     * Creates the list on demand through getMetaInfo() and appends with no check for repeated
     * names.
     */
    public TeamPostItemsScan addMetaInfo(NameValue fe)
    {
        getMetaInfo().add(fe); 
        return this;
    }
    
    public TeamPostItemsScan addMetaInfo(String name,String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Builds a new list on each call holding the five property names in declaration order;
     * metaInfo is not among them.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.TEAM_ID);
        list.add(Fields.SUCCESSFUL_ITEMS_COUNT);
        list.add(Fields.LIST_CHANNEL_FAILED_POSTS);
        list.add(Fields.LIST_DELTA_LINK_INFO);
        list.add(Fields.LIST_CHANNEL_POST_INFO);
        return list;
    }
    
    /**
     * Each constant equals the Java name of its matching field.
     */
    public interface Fields 
    {
        public final String TEAM_ID                         = "teamId";                   
        public final String SUCCESSFUL_ITEMS_COUNT          = "successfulItemsCount";                  
        public final String LIST_CHANNEL_FAILED_POSTS       = "listChannelFailedPosts";                   
        public final String LIST_DELTA_LINK_INFO            = "listDeltaLinkInfo";                  
        public final String LIST_CHANNEL_POST_INFO          = "listChannelPostInfo";                  
        
    }
}
