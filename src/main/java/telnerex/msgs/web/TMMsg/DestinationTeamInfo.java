/*
 * Holds one Integer and ten string properties, plus an optional NameValue list, as a serializable
 * object in which null means unset. The copy constructor, the paired getters and the chaining
 * setters all follow one rule per field. The no-argument getter stores a default on first read: 0
 * for destination and "" for the strings. The flag-taking getter returns either that default or
 * the raw, possibly null value. getAllFields reports the eleven property keys from Fields in the
 * same order as the fields are declared.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationTeamInfo implements Serializable
{
    /**
     * The only numeric property, with a default of 0. A caller reading getDestination() cannot
     * tell a 0 that was set from one that was defaulted without first checking
     * getDestination(false).
     */
    protected Integer destination = null;
    protected String teamId = null;
    protected String channelId = null;
    protected String tabId = null;
    protected String folder = null;
    protected String teamName = null;
    protected String channelName = null;
    protected String tabName = null;
    
    /**
     * These three follow the same null-until-set rule as the fields above. They are included in
     * the copy constructor, in Fields and in getAllFields.
     */
    protected String folderId = null;
    protected String planId = null;
    protected String bucketId = null;

    /**
     * Created lazily, and not part of Fields, the copy constructor or getAllFields.
     */
    protected List<NameValue> metaInfo;

    public static interface Fields {
        public final static String DESTINATION = "destination";
        public final static String TEAM_ID = "teamId";
        public final static String CHANNEL_ID = "channelId";
        public final static String TAB_ID = "tabId";
        public final static String FOLDER = "folder";
        public final static String TEAM_NAME = "teamName";
        public final static String CHANNEL_NAME = "channelName";
        public final static String TAB_NAME = "tabName";
        
        public final static String FOLDER_ID = "folderId";
        public final static String PLAN_ID = "planId";
        public final static String BUCKET_ID = "bucketId";
    }

    public DestinationTeamInfo() {}

    /**
     * Returns early on null, leaving all eleven fields null. Each non-null field is copied into a
     * new Integer or String object, and null ones are skipped instead of defaulted, so a copy of a
     * fresh object is itself entirely unset.
     */
    public DestinationTeamInfo(DestinationTeamInfo obj) {

        if(obj == null) {
            return;
        }

        if(obj.destination != null) {
            this.destination = new Integer(obj.destination);
        }
        if(obj.teamId != null) {
            this.teamId = new String(obj.teamId);
        }
        if(obj.channelId != null) {
            this.channelId = new String(obj.channelId);
        }
        if(obj.tabId != null) {
            this.tabId = new String(obj.tabId);
        }
        if(obj.folder != null) {
            this.folder = new String(obj.folder);
        }
        if(obj.teamName != null) {
            this.teamName = new String(obj.teamName);
        }
        if(obj.channelName != null) {
            this.channelName = new String(obj.channelName);
        }
        if(obj.tabName != null) {
            this.tabName = new String(obj.tabName);
        }
        
        if(obj.folderId != null) {
            this.folderId = new String(obj.folderId);
        }
        if(obj.planId != null) {
            this.planId = new String(obj.planId);
        }
        if(obj.bucketId != null) {
            this.bucketId = new String(obj.bucketId);
        }

    }

    /**
     * Example: on a new object getDestination(false) returns null and leaves the field alone.
     * getDestination(true) returns 0 and stores it, after which both forms return 0.
     */
    public Integer getDestination(boolean init) {
        if (init) {
            return getDestination();
        }
        return destination;
    }

    public Integer getDestination() {
        if (destination == null) {
            destination = (0);
        }
        return destination;
    }

    /**
     * Accepts any Integer, including null, which restores the unset state; no range is checked.
     * Returns this so calls chain, e.g. setDestination(1).setTeamId(id).
     */
    public DestinationTeamInfo setDestination(Integer destination) {
        this.destination = destination;
        return this;
    }

    public String getTeamId(boolean init) {
        if (init) {
            return getTeamId();
        }
        return teamId;
    }

    public String getTeamId() {
        if (teamId == null) {
            teamId = ("");
        }
        return teamId;
    }

    public DestinationTeamInfo setTeamId(String teamId) {
        this.teamId = teamId;
        return this;
    }

    public String getChannelId(boolean init) {
        if (init) {
            return getChannelId();
        }
        return channelId;
    }

    public String getChannelId() {
        if (channelId == null) {
            channelId = ("");
        }
        return channelId;
    }

    public DestinationTeamInfo setChannelId(String channelId) {
        this.channelId = channelId;
        return this;
    }

    public String getTabId(boolean init) {
        if (init) {
            return getTabId();
        }
        return tabId;
    }

    public String getTabId() {
        if (tabId == null) {
            tabId = ("");
        }
        return tabId;
    }

    public DestinationTeamInfo setTabId(String tabId) {
        this.tabId = tabId;
        return this;
    }

    public String getFolder(boolean init) {
        if (init) {
            return getFolder();
        }
        return folder;
    }

    /**
     * A read through this getter changes state: the field becomes "" and stays that way until
     * setFolder(null) is called.
     */
    public String getFolder() {
        if (folder == null) {
            folder = ("");
        }
        return folder;
    }

    public DestinationTeamInfo setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getTeamName(boolean init) {
        if (init) {
            return getTeamName();
        }
        return teamName;
    }

    public String getTeamName() {
        if (teamName == null) {
            teamName = ("");
        }
        return teamName;
    }

    public DestinationTeamInfo setTeamName(String teamName) {
        this.teamName = teamName;
        return this;
    }

    public String getChannelName(boolean init) {
        if (init) {
            return getChannelName();
        }
        return channelName;
    }

    public String getChannelName() {
        if (channelName == null) {
            channelName = ("");
        }
        return channelName;
    }

    public DestinationTeamInfo setChannelName(String channelName) {
        this.channelName = channelName;
        return this;
    }

    public String getTabName(boolean init) {
        if (init) {
            return getTabName();
        }
        return tabName;
    }

    public String getTabName() {
        if (tabName == null) {
            tabName = ("");
        }
        return tabName;
    }

    public DestinationTeamInfo setTabName(String tabName) {
        this.tabName = tabName;
        return this;
    }

    
    public String getFolderId(boolean init) {
        if (init) {
            return getFolderId();
        }
        return folderId;
    }

    public String getFolderId() {
        if (folderId == null) {
            folderId = ("");
        }
        return folderId;
    }

    public DestinationTeamInfo setFolderId(String folderId) {
        this.folderId = folderId;
        return this;
    }
    
    public String getPlanId(boolean init) {
        if (init) {
            return getPlanId();
        }
        return planId;
    }

    public String getPlanId() {
        if (planId == null) {
            planId = ("");
        }
        return planId;
    }

    public DestinationTeamInfo setPlanId(String planId) {
        this.planId = planId;
        return this;
    }
    
    public String getBucketId(boolean init) {
        if (init) {
            return getBucketId();
        }
        return bucketId;
    }

    public String getBucketId() {
        if (bucketId == null) {
            bucketId = ("");
        }
        return bucketId;
    }

    public DestinationTeamInfo setBucketId(String bucketId) {
        this.bucketId = bucketId;
        return this;
    }
    
    /**
     * Returns the stored list, creating and storing an empty ArrayList when none exists, so the
     * returned list can be modified and the changes stay with this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public DestinationTeamInfo setMetaInfo(List<NameValue> list) {
        this.metaInfo = list;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first call creates the list. Entries are added in call
     * order, and duplicates are kept.
     */
    public DestinationTeamInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the two strings in a NameValue built with chained setters, then delegates to
     * addMetaInfo(NameValue) and returns this.
     */
    public DestinationTeamInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new eleven-element list on every call, in the same order as the Fields constants.
     * Changing the result does not affect later calls.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.DESTINATION);
        list.add(Fields.TEAM_ID);
        list.add(Fields.CHANNEL_ID);
        list.add(Fields.TAB_ID);
        list.add(Fields.FOLDER);
        list.add(Fields.TEAM_NAME);
        list.add(Fields.CHANNEL_NAME);
        list.add(Fields.TAB_NAME);
        list.add(Fields.FOLDER_ID);
        list.add(Fields.PLAN_ID);
        list.add(Fields.BUCKET_ID);

        return list;
    }
}
