/*
 * Represents an Active Directory object as a paged browse folder node, and creates child object
 * folders and attribute file nodes from browse results. For remote browses,
 * RemoteBrowseAttributeHandler splits each incoming string into a main part and attributes, and
 * both pass through ADPath.replacecvgxCommaWithComma before display. The unconverted main string
 * is kept in m_originalString and joined to the parent's source path in getSourcePath, so display
 * text and restore path can differ. The constructors trim the inherited property and column lists
 * to fit the AD layout.
 */
package telnerex.ida.activeDirectory;

import telnerex.components.ADPath;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.treenode.BrowseDirNode;
import telnerex.treenode.BrowseFileNode;

import java.util.Iterator;

public class ADBrowseDirNode extends BrowseDirNode
{
    /**
     * Unconverted name used to build getSourcePath; it stays empty for nodes made with the
     * context-only constructor.
     */
    protected String m_originalString = UTF8String.emptyString;

    public ADBrowseDirNode(IContext context, boolean unix, String path, String originalString,
            long refTime, String lastModified, int size, int pageSize)
    {
        // The unix flag is dropped, and an empty attribute string is appended as the last
        // property.
        this(context, path, originalString, refTime, lastModified, size, "",
              pageSize);
    }

    public ADBrowseDirNode(IContext context)
    {
        super(context);
    }    
      
    public ADBrowseDirNode(IContext context, String path, String originalString, long refTime,
            String lastModified, int size, String lastAttributeRtime, int pageSize)
    {
        super(context, path, refTime, lastModified, size, pageSize);
        m_originalString = originalString;
        // The higher index is removed first so that index 2 still points at the intended element;
        // the other order would remove a different one. The attribute string then becomes the last
        // property.
        properties.removeElementAt(4);
        properties.removeElementAt(2);
        properties.addElement(lastAttributeRtime);

        columnNames.removeElementAt(4);
        columnNames.removeElementAt(2);
    }

    public ADBrowseDirNode(IContext context, String path, String originalString, long refTime,
            boolean displayType, int nFiles, boolean triState, int pageSize)
    {
        super(context, path, refTime, displayType, nFiles, triState, pageSize);
        m_originalString = originalString;
        // Same high-then-low removal order as above, so removing index 3 does not shift index 1.
        properties.removeElementAt(3);
        properties.removeElementAt(1);
    }

    protected BrowseFileNode newBrowseFileNode(BrowseFileInfoHolder browseInfo)
    {
        // The holder fields are filled only once. This block rewrites browseInfo.string, so a
        // second call with the same holder skips it instead of splitting an already converted
        // string.
        if (browseInfo.activeDirectoryBrowseString == null ||
                browseInfo.activeDirectoryAttributes == null)
        {
            browseInfo.activeDirectoryBrowseString = browseInfo.string;
            browseInfo.activeDirectoryAttributes  = "";
            if(isRemoteBrowse())
            {
                RemoteBrowseAttributeHandler remoteAttribHandler = new RemoteBrowseAttributeHandler(
                        browseInfo.string);
                browseInfo.activeDirectoryBrowseString = remoteAttribHandler.getMainString();
                browseInfo.activeDirectoryAttributes = remoteAttribHandler.getAttributes();
                browseInfo.activeDirectoryAttributes = ADPath.replacecvgxCommaWithComma(
                        browseInfo.activeDirectoryAttributes);
            }
            // The holder's string now holds the converted browse string, which ADBrowseFileNode
            // then takes as its original string.
            browseInfo.string = ADPath.replacecvgxCommaWithComma(browseInfo.activeDirectoryBrowseString);
        }

        return new ADBrowseFileNode(getContext(), browseInfo, browseInfo.activeDirectoryBrowseString ,
                browseInfo.activeDirectoryAttributes);
    }

    protected BrowseDirNode newBrowseDirNode(String path, long refTime, String lastModified,
            int size, boolean displayType, int pageSize)
    {
        // The unconverted main part is kept as the source-path name, while its converted form
        // becomes the displayed path.
        String originalString = path;
        String remoteAdditionalInfo  = "";
        if(isRemoteBrowse())
        {
            RemoteBrowseAttributeHandler remoteAttribSetHandler = new RemoteBrowseAttributeHandler(
                    path);
            originalString = remoteAttribSetHandler.getMainString();
            remoteAdditionalInfo = ADPath.replacecvgxCommaWithComma(
                    remoteAttribSetHandler.getAttributes());
        }
        String replacedPath = ADPath.replacecvgxCommaWithComma(originalString);

        return new ADBrowseDirNode(getContext(), replacedPath, originalString, refTime, lastModified,
               size, remoteAdditionalInfo, pageSize);
    }

    @Override
    public String getSourcePath()
    {
        // A single popup entry marks the top node
        if (getPopupStrings().length == 1)
        {
            // A find reference time of -1 means none; otherwise a time of 1234 on name "X" gives
            // "1234:X".
            if (getFindRefTime() == -1)
            {
                return m_originalString;
            }
            return getFindRefTime() + ":" + m_originalString;
        }
        else if (parent instanceof ADFsBrowseBackupSetNode)
        {
            // Under a backup set node, the parent path is joined to this name with no comma
            // between them.
            return parent.getSourcePath() + m_originalString;
        }
        // Elsewhere names are comma-joined, so parent path "P" and name "X" give "P,X".
        return parent.getSourcePath() + "," + m_originalString;
    }

    public int[] getColumnSizeMap()
    {
        int[] columns =
        { 20, 280, 200 };
        return columns;
    }
    
    
    
    ////////////////////////////////////////////////////////////////////////
    // 
    // Localizable routines.
    //
    ////////////////////////////////////////////////////////////////////////
    
    public static final String  OBJECT = StringBank.OBJECT.getI18n();
    public static final String D_OBJECT = "Deleted_Object";
    
   @Override
   protected String getTypeName(boolean notDelete) 
   {
       return notDelete ? OBJECT : D_OBJECT;
   }
    
    protected String folderName()
    {
        return OBJECT;
    }
    
   @Override
    protected String  dFolderName()
    {
        return D_OBJECT;
    }
    
    protected int getActualPageRowCount()
    {
        // Counts rows from the start of the current page to the end of the data: 250 rows, page 2
        // and page size 100 give 50.
        return getActualRowCount() - getPage() * getPageSize();
    }

    protected int getObjectCount()
    {
        // Counts only child object folders. Attribute nodes are skipped, and a null child list
        // gives 0.
        int count = 0;
        if(childVector != null)
        {
            Iterator it = childVector.iterator();
            while (it.hasNext())
            {
                Object child = it.next();
                if(child instanceof ADBrowseDirNode)
                {
                    count++;
                }
            }
        }
        return count;
    }
    
    @Override
    public String[] getPopupStrings()
    {
        if (isRemoteBrowse())
        {
            // Remote browses get five entries, the second one empty, so the one-entry top-node
            // check in getSourcePath does not match for them.
            return new String[]
            { Utilities.EXPLORE, "",
                  StringBank.RESTORE_CURRENT_SELECTED.getI18n(),
                  StringBank.RESTORE_ALL_SELECTED.getI18n(),
                  StringBank.FIND.getI18n() };
        }
        else
        {
            return super.getPopupStrings();
        }
    }

    /**
     * Splits a remote browse string at the first occurrence of the delimiter. parse runs in the
     * constructor, so the getters are ready right after construction.
     */
    private static class RemoteBrowseAttributeHandler
    {

        private String passed;
        private String mainString;
        private String attributes;

        public RemoteBrowseAttributeHandler(String what)
        {
            this.passed = what;
            parse();
        }

        private void parse()
        {
            // attributes follow this delimiter
            String delimString = "&#x0013";
            int beginIndex = passed.indexOf(delimString);
            // Without the delimiter the whole string is the main part and the attributes are
            // empty. Any text after a second delimiter stays inside the attributes.
            if (beginIndex > -1)
            {
                mainString = passed.substring(0, beginIndex);
                attributes = passed.substring(beginIndex + delimString.length());
            }
            else
            {
                mainString = passed;
                attributes = "";
            }
        }

        public String getMainString()
        {
            return mainString;
        }

        public String getAttributes()
        {
            return attributes;
        }
    }

}// end ADBrowseDirNode
