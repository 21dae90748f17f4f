/*
 * Describes one tagging request: a list of tag id strings, an operation type and a list of folder
 * path strings, plus optional name/value metadata. Lists start null and are created empty by their
 * plain getters. getX(boolean) returns the raw field unless init is true. Setters store the given
 * reference and return this. The copy constructor gives the duplicate its own lists of new String
 * copies.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.OperationType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaggingActionInfo implements Serializable
{
    protected List<String> tagIds = null;

    protected OperationType opType = null;

    protected List<String> folderPaths = null;

    public TaggingActionInfo()
    {
    }

    /**
     * A null source leaves all fields null. opType is assigned directly, so both objects share it.
     * tagIds and folderPaths are copied only when non-null, so a null list stays null rather than
     * becoming empty.
     */
    public TaggingActionInfo(TaggingActionInfo obj)
    {

        if(obj == null)
        {
            return;
        }


        if(obj.tagIds != null)
        {
            this.tagIds = new ArrayList<String>(obj.getTagIds().size());
            for(String listObj : obj.getTagIds())
            {
                // new String(null) throws NullPointerException, so tagIds and folderPaths must
                // hold no null entries when copied.
                this.tagIds.add( new String(listObj) );
            }
        }


        this.opType = obj.opType;


        if(obj.folderPaths != null)
        {
            this.folderPaths = new ArrayList<String>(obj.getFolderPaths().size());
            for(String listObj : obj.getFolderPaths())
            {
                this.folderPaths.add( new String(listObj) );
            }
        }

    }

    public interface Fields
    {
        public static final String TAG_IDS = "tagIds";
        public static final String OP_TYPE = "opType";
        public static final String FOLDER_PATHS = "folderPaths";
    }

    public List<String> getTagIds(boolean init) {
        if(init)
        {
            return getTagIds();
        }
        return tagIds;
    }
    /**
     * Returns the live list, so callers add tag ids to it directly; setTagIds instead replaces it
     * with the caller's own list object.
     */
    public List<String> getTagIds() {
        if(tagIds == null)
        {
            tagIds = new ArrayList<String>();
        }
        return tagIds;
    }
    public TaggingActionInfo setTagIds(final List<String> tagIds) {
        this.tagIds = tagIds;
        return this;
    }

    public OperationType getOpType(boolean init) {
        if(init)
        {
            return getOpType();
        }
        return opType;
    }
    /**
     * No default: returns null until setOpType stores a value.
     */
    public OperationType getOpType() {
        return opType;
    }
    public TaggingActionInfo setOpType(final OperationType opType) {
        this.opType = opType;
        return this;
    }

    public List<String> getFolderPaths(boolean init) {
        if(init)
        {
            return getFolderPaths();
        }
        return folderPaths;
    }
    public List<String> getFolderPaths() {
        if(folderPaths == null)
        {
            folderPaths = new ArrayList<String>();
        }
        return folderPaths;
    }
    public TaggingActionInfo setFolderPaths(final List<String> folderPaths) {
        this.folderPaths = folderPaths;
        return this;
    }

    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        if( metaInfo == null ) {
            metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        }
        return metaInfo;
    }

    public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        if( init ) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public TaggingActionInfo setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without a duplicate check and creates the list on first use.
     */
    public TaggingActionInfo addMetaInfo(final telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaggingActionInfo addMetaInfo(final String name, final String val) {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on each call with the three names in field order: "tagIds", "opType",
     * "folderPaths".
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<String>();
        list.add(telnerex.msgs.web.App.TaggingActionInfo.Fields.TAG_IDS);
        list.add(telnerex.msgs.web.App.TaggingActionInfo.Fields.OP_TYPE);
        list.add(telnerex.msgs.web.App.TaggingActionInfo.Fields.FOLDER_PATHS);
        return list;


    }
}
