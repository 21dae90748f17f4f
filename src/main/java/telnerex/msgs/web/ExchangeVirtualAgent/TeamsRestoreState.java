/*
 * Holds two lists, doc of TeamsObjectInfo items and htmlRestoreState of strings, plus name-value
 * metadata. The no-argument getters create and keep an empty list when none is set, so callers can
 * append straight into the returned list. The copy constructor rebuilds both lists element by
 * element, so changes to the copy's lists or doc items do not reach the source.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsRestoreState implements Serializable 
{
    protected List<TeamsObjectInfo> doc = null;
    protected List<String> htmlRestoreState = null;
    protected List<NameValue> metaInfo;

    public TeamsRestoreState ()
    {
    }

    /**
     * Each new list is sized to the source's length before copying. A doc element goes through the
     * TeamsObjectInfo copy constructor, so a null element becomes an empty TeamsObjectInfo rather
     * than staying null. Each htmlRestoreState entry is copied with new String, which needs every
     * entry to be non-null. metaInfo is not copied.
     */
    public TeamsRestoreState (
        TeamsRestoreState obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.doc != null) {
            // obj.getDoc() returns obj.doc unchanged here because the field was just checked as
            // non-null.
            this.doc = new ArrayList<>(obj.getDoc().size());
            for (TeamsObjectInfo listObj : obj.getDoc()) {
                this.doc.add(new TeamsObjectInfo(listObj));
            }
        }
        if (obj.htmlRestoreState != null) {
            this.htmlRestoreState = new ArrayList<>(obj.getHtmlRestoreState().size());
            for (String listObj : obj.getHtmlRestoreState()) {
                this.htmlRestoreState.add(new String(listObj));
            }
        }
    }

    public List<TeamsObjectInfo> getDoc(
        boolean init)
    {
        if (init) {
            return getDoc();
        }
        return this.doc;
    }

    public List<TeamsObjectInfo> getDoc()
    {
        if (this.doc == null) {
            this.doc = new ArrayList<>();
        }
        return this.doc;
    }

    /**
     * Stores the list reference as given, so the caller and this object then share it.
     */
    public TeamsRestoreState setDoc(
        List<TeamsObjectInfo> doc)
    {
        this.doc = doc;
        return this;
    }

    public List<String> getHtmlRestoreState(
        boolean init)
    {
        if (init) {
            return getHtmlRestoreState();
        }
        return this.htmlRestoreState;
    }

    public List<String> getHtmlRestoreState()
    {
        if (this.htmlRestoreState == null) {
            this.htmlRestoreState = new ArrayList<>();
        }
        return this.htmlRestoreState;
    }

    public TeamsRestoreState setHtmlRestoreState(
        List<String> htmlRestoreState)
    {
        this.htmlRestoreState = htmlRestoreState;
        return this;
    }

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

    public TeamsRestoreState setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public TeamsRestoreState addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public TeamsRestoreState addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        String DOC = "doc";
        String HTML_RESTORE_STATE = "htmlRestoreState";
    }

    /**
     * Returns a new list of the two keys in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(TeamsRestoreState.Fields.DOC);
        list.add(TeamsRestoreState.Fields.HTML_RESTORE_STATE);
       return list;
    }

}
