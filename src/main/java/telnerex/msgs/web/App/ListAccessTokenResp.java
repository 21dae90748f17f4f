/*
 * Returns a list of session details together with name/value metadata. getSessions supplies and
 * keeps an empty list when none was set, getSessions(false) returns the raw field, and setters
 * chain.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListAccessTokenResp implements Serializable
{

    protected List<SessionDetail> sessions = null;
    protected List<NameValue> metaInfo = null;

    public ListAccessTokenResp()
    {
    }

    /**
     * Copies element by element: a new list sized to the source, with each SessionDetail rebuilt
     * through its copy constructor, so the two responses share no session objects. A null source
     * or a null list leaves sessions null; metaInfo is not copied.
     */
    public ListAccessTokenResp(ListAccessTokenResp obj)
    {
        if(null == obj)
        {
            return;
        }

        if(null != obj.sessions)
        {
            this.sessions = new ArrayList<>(obj.getSessions().size());
            // The check above ruled out null, so obj.getSessions() just returns the existing field
            // and creates nothing on the source.
            for (SessionDetail listObj : obj.getSessions())
            {
                this.sessions.add(new SessionDetail(listObj));
            }
        }
    }

    /**
     * Gets the sessions value for this ListAccessTokenResp.
     * 
     * @return sessions
     */
    public List<SessionDetail> getSessions(boolean init)
    {
        if(init)
        {
            return getSessions();
        }
        return this.sessions;
    }

    /**
     * Creates the list lazily, so callers can add to it directly and the additions stay in this
     * response.
     */
    public List<SessionDetail> getSessions()
    {
        if(null == this.sessions)
        {
            this.sessions = new ArrayList<SessionDetail>();
        }
        return this.sessions;
    }

    /**
     * Sets the sessions value for this ListAccessTokenResp.
     * 
     * @param sessions
     */
    public ListAccessTokenResp setSessions(List<SessionDetail> sessions)
    {
        this.sessions = sessions;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public ListAccessTokenResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public ListAccessTokenResp addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    public ListAccessTokenResp addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns only the sessions name, in a new list on each call.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.SESSIONS);
        return list;
    }

    public static interface Fields
    {
        public static final String SESSIONS = "sessions";
    }
}
