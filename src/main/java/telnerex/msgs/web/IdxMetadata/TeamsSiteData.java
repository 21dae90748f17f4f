/*
 * Carries a site's display name and a lazily created list of name/value pairs, with chaining
 * setters and a null-to-default getter pair. getSiteDisplayName() turns a null name into a stored
 * empty string, while getSiteDisplayName(false) returns the field untouched, possibly null.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsSiteData implements Serializable {

    public interface Fields {

        public static final String SITE_DISPLAY_NAME = "siteDisplayName";
    }


    protected   String  siteDisplayName = null;

    protected   List<NameValue>  metaInfo;



    public TeamsSiteData()
    {

    }

    /**
     * Copies only the display name, as a new String; metaInfo stays null in the copy.
     */
    public TeamsSiteData(TeamsSiteData obj)
    {
        if ( obj == null )
        { return; }

        if ( obj.siteDisplayName != null )
        { this.siteDisplayName = new String(obj.siteDisplayName); }

    }

    public String getSiteDisplayName(boolean init)
    {
        if ( init )
        { return getSiteDisplayName(); }
        return this.siteDisplayName;
    }

    public String getSiteDisplayName()
    {
        if ( siteDisplayName == null )
        { this.siteDisplayName = ""; }
        return this.siteDisplayName;
    }

    public TeamsSiteData setSiteDisplayName( String siteDisplayName )
    {

        this.siteDisplayName = siteDisplayName;
        return this;
    }


    public List<NameValue> getMetaInfo()
    {
        if ( metaInfo == null )
        { metaInfo = new ArrayList<NameValue>(); }
        return metaInfo;
    }

    /**
     * False returns null if no list has been created yet, without creating one.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if ( init )
        { return getMetaInfo() ; }
        return metaInfo;
    }

    /**
     * Holds the caller's list by reference, so addMetaInfo appends to that same list.
     */
    public TeamsSiteData setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public TeamsSiteData addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public TeamsSiteData addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a fresh single-entry list matching Fields.SITE_DISPLAY_NAME; metaInfo is not listed.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add( "siteDisplayName" );
        return list;
    }
}
