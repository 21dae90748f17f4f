/*
 * Carries the details of one failed item (team name, path, type, name, status, reason, id and
 * retry count) as nullable boxed fields, plus a free-form list of name-value pairs. Each field has
 * a setter that returns this so calls can chain. A no-argument getter replaces null with a default
 * and stores it. A getter taking a flag can instead return the raw, possibly null value. The copy
 * constructor and getAllFields cover the eight scalar fields but not the metadata list.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamViewFailedItemEntry implements Serializable 
{
    protected String teamName = null;
    protected String path = null;
    protected Long  type = null;
    protected String name = null;
    protected String status = null;
    protected String reason = null;
    protected String id = null;
    protected Integer retryCount = null;
    /**
     * Starts null like the other fields, and only getMetaInfo() and the add methods create the
     * list.
     */
    protected List<NameValue> metaInfo;

    public TeamViewFailedItemEntry ()
    {
    }

    /**
     * A null source yields an object with every field null. Fields are read directly rather than
     * through the getters, so a null in the source stays null in the copy instead of becoming a
     * default. metaInfo is not copied, so the new entry starts without metadata.
     */
    public TeamViewFailedItemEntry (
        TeamViewFailedItemEntry obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.teamName != null) {
            this.teamName = new String (obj.teamName);
        }
        if (obj.path != null) {
            this.path = new String (obj.path);
        }
        if (obj.type != null) {
            this.type = new Long (obj.type.longValue());
        }
        if (obj.name != null) {
            this.name = new String (obj.name);
        }
        if (obj.status != null) {
            this.status = new String (obj.status);
        }
        if (obj.reason != null) {
            this.reason = new String (obj.reason);
        }
        if (obj.id != null) {
            this.id = new String (obj.id);
        }
        if (obj.retryCount != null) {
            this.retryCount = new Integer (obj.retryCount.intValue());
        }
    }

    /**
     * With init true this delegates to getTeamName(), which stores and returns an empty string
     * when the field is unset. With false it returns the field as is, so null shows the value was
     * never set. Every field below follows the same pattern.
     */
    public String getTeamName(
        boolean init)
    {
        if (init) {
            return getTeamName();
        }
        return this.teamName;
    }

    public String getTeamName()
    {
        // Storing the default, not just returning it, means later getTeamName(false) calls see an
        // empty string rather than null.
        if (this.teamName == null) {
            this.teamName = "";
        }
        return this.teamName;
    }

    public TeamViewFailedItemEntry setTeamName(
        String teamName)
    {
        this.teamName = teamName;
        return this;
    }

    public String getPath(
        boolean init)
    {
        if (init) {
            return getPath();
        }
        return this.path;
    }

    public String getPath()
    {
        if (this.path == null) {
            this.path = "";
        }
        return this.path;
    }

    public TeamViewFailedItemEntry setPath(
        String path)
    {
        this.path = path;
        return this;
    }

    public Long getType(
        boolean init)
    {
        if (init) {
            return getType();
        }
        return this.type;
    }

    /**
     * On a fresh entry getType(false) returns null, getType() then stores and returns 0, and after
     * that getType(false) also returns 0.
     */
    public Long getType()
    {
        if (this.type == null) {
            this.type = new Long (0);
        }
        return this.type;
    }

    public TeamViewFailedItemEntry setType(
        Long type)
    {
        this.type = type;
        return this;
    }

    public String getName(
        boolean init)
    {
        if (init) {
            return getName();
        }
        return this.name;
    }

    public String getName()
    {
        if (this.name == null) {
            this.name = "";
        }
        return this.name;
    }

    public TeamViewFailedItemEntry setName(
        String name)
    {
        this.name = name;
        return this;
    }

    public String getStatus(
        boolean init)
    {
        if (init) {
            return getStatus();
        }
        return this.status;
    }

    public String getStatus()
    {
        if (this.status == null) {
            this.status = "";
        }
        return this.status;
    }

    public TeamViewFailedItemEntry setStatus(
        String status)
    {
        this.status = status;
        return this;
    }

    public String getReason(
        boolean init)
    {
        if (init) {
            return getReason();
        }
        return this.reason;
    }

    public String getReason()
    {
        if (this.reason == null) {
            this.reason = "";
        }
        return this.reason;
    }

    public TeamViewFailedItemEntry setReason(
        String reason)
    {
        this.reason = reason;
        return this;
    }

    public String getId(
        boolean init)
    {
        if (init) {
            return getId();
        }
        return this.id;
    }

    public String getId()
    {
        if (this.id == null) {
            this.id = "";
        }
        return this.id;
    }

    public TeamViewFailedItemEntry setId(
        String id)
    {
        this.id = id;
        return this;
    }

    public Integer getRetryCount(
        boolean init)
    {
        if (init) {
            return getRetryCount();
        }
        return this.retryCount;
    }

    public Integer getRetryCount()
    {
        // A count that was never set reads as zero retries, and that zero is stored in the field.
        if (this.retryCount == null) {
            this.retryCount = 0;
        }
        return this.retryCount;
    }

    public TeamViewFailedItemEntry setRetryCount(
        Integer retryCount)
    {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Creates and keeps an empty ArrayList on first use, so items added to the returned list stay
     * in this entry.
     */
    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }


    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
       return this.metaInfo;
    }

    /**
     * Stores the caller's list itself, so later addMetaInfo calls append to that same list.
     * Passing null lets the next getMetaInfo() start a new empty one.
     */
    public TeamViewFailedItemEntry setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public TeamViewFailedItemEntry addMetaInfo(NameValue nv)
    {
        // Going through getMetaInfo() makes the first add create the list, and a repeated name is
        // appended again rather than merged.
        getMetaInfo().add(nv);
        return this;
    }

    public TeamViewFailedItemEntry addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Each key is the exact field name, so renaming a field means changing its constant here.
     */
    public interface Fields {
        String TEAM_NAME = "teamName";
        String PATH = "path";
        String TYPE = "type";
        String NAME = "name";
        String STATUS = "status";
        String REASON = "reason";
        String ID = "id";
        String RETRY_COUNT = "retryCount";
    }

    /**
     * Builds a new list on every call, holding the eight keys in declaration order, and metaInfo
     * has no key so it is left out.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(TeamViewFailedItemEntry.Fields.TEAM_NAME);
        list.add(TeamViewFailedItemEntry.Fields.PATH);
        list.add(TeamViewFailedItemEntry.Fields.TYPE);
        list.add(TeamViewFailedItemEntry.Fields.NAME);
        list.add(TeamViewFailedItemEntry.Fields.STATUS);
        list.add(TeamViewFailedItemEntry.Fields.REASON);
        list.add(TeamViewFailedItemEntry.Fields.ID);
        list.add(TeamViewFailedItemEntry.Fields.RETRY_COUNT);
       return list;
    }

}
