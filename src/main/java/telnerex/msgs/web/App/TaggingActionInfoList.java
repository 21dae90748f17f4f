/*
 * Wraps a list of TaggingActionInfo requests so several travel as one serializable message, with
 * optional name/value metadata. The list starts null; getTagActionInfos() creates and stores an
 * empty one, while getTagActionInfos(false) returns the field as it is. The copy constructor
 * rebuilds each element through TaggingActionInfo's copy constructor, so the copy shares no
 * request objects with the source.
 */
package telnerex.msgs.web.App;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TaggingActionInfoList implements Serializable
{
    protected List<TaggingActionInfo> tagActionInfos = null;

    public TaggingActionInfoList()
    {
    }

    /**
     * A null source leaves tagActionInfos null. A null element inside the source list becomes a
     * TaggingActionInfo with all fields null, because that constructor returns early on a null
     * source.
     */
    public TaggingActionInfoList(TaggingActionInfoList obj)
    {

        if(obj == null)
        {
            return;
        }


        if(obj.tagActionInfos != null)
        {
            this.tagActionInfos = new ArrayList<TaggingActionInfo>(obj.getTagActionInfos().size());
            for(TaggingActionInfo listObj : obj.getTagActionInfos())
            {
                this.tagActionInfos.add( new TaggingActionInfo(listObj) );
            }
        }

    }

    public interface Fields
    {
        public static final String TAG_ACTION_INFOS = "tagActionInfos";
    }

    public List<TaggingActionInfo> getTagActionInfos(boolean init) {
        if(init)
        {
            return getTagActionInfos();
        }
        return tagActionInfos;
    }
    /**
     * Returns the live list; entries added here become part of this object and are rebuilt by the
     * copy constructor.
     */
    public List<TaggingActionInfo> getTagActionInfos() {
        if(tagActionInfos == null)
        {
            tagActionInfos = new ArrayList<TaggingActionInfo>();
        }
        return tagActionInfos;
    }
    public TaggingActionInfoList setTagActionInfos(final List<TaggingActionInfo> tagActionInfos) {
        this.tagActionInfos = tagActionInfos;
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

    public TaggingActionInfoList setMetaInfo(java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public TaggingActionInfoList addMetaInfo(final telnerex.msgs.web.CvEntities.NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public TaggingActionInfoList addMetaInfo(final String name, final String val) {
        return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a fresh one-element list holding "tagActionInfos"; callers may change it freely.
     */
    public static java.util.List<String> getAllFields()
    {
        java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<String>();
        list.add(telnerex.msgs.web.App.TaggingActionInfoList.Fields.TAG_ACTION_INFOS);
        return list;


    }
}
