package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppTypes
    implements Serializable
{
    /*
     * App groups the web console names. The app type ids are those of commonForAllAgents
     * AppTypesUtil; 35 is the file system group the console sends (GetStartedServerInteraction),
     * Notes Database is the console's group (GUIMessage); the other group numbers follow the
     * console's rule of numbering a group by its first app type (no file gives them).
     */
    public static final AppGroupDef APPGRP_UnixFileSystem = new AppGroupDef(17, "Unix File System", 17, 18, 19, 20, 21, 29, 36, 38, 63, 74);
    public static final AppGroupDef APPGRP_FileSystemIDA = new AppGroupDef(35, "File System", 1, 11, 33, 34, 42, 43, 17, 18, 19, 20, 21, 29, 36, 38, 63, 74);
    public static final AppGroupDef APPGRP_NotesDb = new AppGroupDef(6, "Notes Database", 6, 51, 59, 77);
    public static final AppGroupDef APPGRP_SharePointDoc = new AppGroupDef(78, "SharePoint Server", 78);

    protected List<NameValue> metaInfo;

    public AppTypes()
    {
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public AppTypes setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public AppTypes addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public AppTypes addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        return list;
    }

    public interface Fields
    {
    }

}
