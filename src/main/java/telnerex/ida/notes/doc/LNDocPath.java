/*
 * Parses a Notes path string into a display string, a path kind and its database part. For non-raw
 * input the constructor walks fields split by the database separator in this order: the folder and
 * parent name before the first separator, a numeric count, the database name, count minus one
 * further fields, and then either a data or design marker suffix or a document name. The results
 * sit in super.string, m_pathType and m_dbPath. The static getPathType repeats the same scan
 * without building strings, and both scans use getNextIndex to find each separator.
 */
package telnerex.ida.notes.doc;

import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.StringPath;
import telnerex.ida.notes.NotesStringBank;

/**
 * This is a path object to retreive data from notes doc
 */
public class LNDocPath extends StringPath
{
    /**
     * Path kinds stored in m_pathType; the constructor can set all five, while the static
     * getPathType returns only the first three.
     */
    public static final int DIRPATH = 1;
    public static final int DBPATH = 2;
    public static final int DATAPATH = 3;
    public static final int DESIGNPATH = 4;
    public static final int DOCUMENTPATH = 5;

    public static final String DATADOC = "d";
    public static final String NONDATADOC = "n";

    /**
     * Suffixes that mark a data or design document view. Both have the same length because DATADOC
     * and NONDATADOC are one character each, and the design branch of the constructor relies on
     * that when it trims with DATA_DOC_PATH.length().
     */
    public static String DATA_DOC_PATH = "\\" +DATADOC + NotesDocDatabaseObject.DB_SEPARATOR + "\\";
    public static String DESIGN_DOC_PATH = "\\" + NONDATADOC + NotesDocDatabaseObject.DB_SEPARATOR + "\\";
    public static String UNIX_DESIGN_DOC_PATH = "/" + NONDATADOC + NotesDocDatabaseObject.DB_SEPARATOR + "/";
    public static String UNIX_DATA_DOC_PATH = "/" + DATADOC + NotesDocDatabaseObject.DB_SEPARATOR + "/";




    public static final String DATA_DOC_STR = NotesStringBank.Data_Documents.getI18n();
    public static final String DESIGN_DOC_STR = NotesStringBank.Design_Documents.getI18n();

    String dbName = null;

    /**
     * Stays DIRPATH, with m_dbPath null, for raw values and for values without a database
     * separator.
     */
    private int m_pathType = DIRPATH;
    private String m_dbPath = null;

    public LNDocPath(String value, String separator,int os, boolean isRaw)
    {
        super(value, separator, 0, isRaw);
        this.path = value;
        if(isRaw)
        {
            super.string = value;
        }
        else
        {
            int firstIndex = value.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);

            // in case of folders
            if(firstIndex == -1)
            {
                super.string = value;
                return;
            }

            String firstSegment = value.substring(0, firstIndex);

            // When the first segment holds no path separator, lastIndexOf is -1, so dirPath is
            // empty and parentName is the whole segment.
            int lastIndexOf = firstSegment.lastIndexOf(separator);

            String parentName = firstSegment.substring(lastIndexOf+1);
            String dirPath = firstSegment.substring(0, lastIndexOf + 1);

            int startPoint = firstIndex;

            int secondIndex = getNextIndex(value, startPoint);

            // The field right after the first separator must be an integer count; anything else
            // makes parseInt throw NumberFormatException.
            int endPoint = Integer.parseInt(value.substring(startPoint +1, secondIndex));

            startPoint = secondIndex;

            secondIndex = getNextIndex(value, startPoint);

            // With a count of zero the database name stops two characters before the next
            // separator, unless it runs to the end of the string; secondIndex keeps that shortened
            // position for the scan below.
            if (endPoint == 0)
            {
                if(secondIndex == value.length())
                {
                    dbName = value.substring(startPoint + 1, secondIndex);
                }
                else
                {
                    secondIndex -= 2;
                    dbName = value.substring(startPoint + 1,secondIndex);
                }
            }
            else
            {
                dbName = value.substring(startPoint + 1,secondIndex);
            }

            super.string = dirPath + parentName;

            int pathIndex = secondIndex;
            // Skips count minus one further fields: a count of 3 runs the loop twice, and a count
            // of 0 or 1 skips it.
            for(int i=0; i<endPoint-1; i++)
            {
                pathIndex = getNextIndex(value, pathIndex);
            }

            if(pathIndex == value.length() - 1)
            {
                m_pathType = DBPATH;
                m_dbPath = value;
                return;
            }


            int possibleEndIndx = value.indexOf(NotesDocDatabaseObject.DB_SEPARATOR, pathIndex+1);

            if(possibleEndIndx == -1)
            {
                m_pathType = DBPATH;
                m_dbPath = value;
                return;
            }

            // Marker suffixes are checked before the document case, and in both branches the
            // database path is the input with the suffix removed.
            if(value.endsWith(DATA_DOC_PATH))
            {
                super.string = super.string + separator + DATA_DOC_STR;
                m_pathType = DATAPATH;
                m_dbPath = value.substring(0, value.length() - DATA_DOC_PATH.length());
                return;
            }else if(value.endsWith(DESIGN_DOC_PATH))
            {
                super.string = super.string + separator + DESIGN_DOC_STR;
                m_pathType = DESIGNPATH;
                m_dbPath = value.substring(0, value.length() - DATA_DOC_PATH.length());
                return;
            }

            // check if this is a real path of form $DB$*\
            m_dbPath = value.substring(0, (possibleEndIndx - 2));


            // Any other trailing content is a document. The database path ends two characters
            // before the separator found after the database part, and the document name runs from
            // two characters past that separator up to the next one or the end.
            m_pathType = DOCUMENTPATH;
            possibleEndIndx+=1;
            int lastEndIndex = getNextIndex(value, possibleEndIndx);
            String parentDocName = value.substring(possibleEndIndx+1, lastEndIndex);
            super.string += separator;
            super.string += DATA_DOC_STR;
            super.string += separator;
            super.string += parentDocName;


        }
    }

    protected boolean isPattern(String pattern) {
        return false;
    }

    public boolean isSupportsWildCard() {
        return false;
    }


    /**
     * Returns the index of the next database separator strictly after indx, or the string length
     * when there is none, so callers can use the result as a substring end.
     */
    protected static int getNextIndex(String str, int indx)
    {
        int endIndex = str.indexOf(NotesDocDatabaseObject.DB_SEPARATOR, indx+1);

        if(endIndex == -1)
            endIndex = str.length();

        return endIndex;
    }

    public int getPathType()
    {
        return m_pathType;
    }

    public String getDatabasePath()
    {
        if(m_dbPath == null)
        {
            return null;
        }
        return m_dbPath;
    }

    /**
     *
     * returns if the path is a folder/db/doc path
     * works with db path of form $DB$*\
     * fast however based upon above assumption
     */
    public static int getPathType(String value)
    {
        // Uses a backslash as the path separator and does not check the marker suffixes, so data,
        // design and document paths all come back as DATAPATH.
        int firstIndex = value.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);

        // in case of folders
        if(firstIndex == -1)
        {
            return  DIRPATH;
        }

        String firstSegment = value.substring(0, firstIndex);

        int lastIndexOf = firstSegment.lastIndexOf("\\");

        String parentName = firstSegment.substring(0,lastIndexOf + 1);

        int startPoint = firstIndex;

        int secondIndex = getNextIndex(value, startPoint);

        int endPoint = Integer.parseInt(value.substring(startPoint +1, secondIndex));

        startPoint = secondIndex;

        secondIndex = getNextIndex(value, startPoint);


        int pathIndex = secondIndex;
        for(int i=0; i<endPoint-1; i++)
        {
            pathIndex = getNextIndex(value, pathIndex);
        }

        if(pathIndex == value.length() - 1)
            return DBPATH;


        int possibleEndIndx = value.indexOf(NotesDocDatabaseObject.DB_SEPARATOR, pathIndex+1);

        if(possibleEndIndx == -1)
        {
            return DBPATH;
        }

        return DATAPATH;
    }

    /**
     * Returns the directory prefix plus the name before the first database separator in the last
     * backslash segment. It returns the stored path unchanged when the path has no database
     * separator, or when the last separator's index in the whole path equals the first separator's
     * index within that segment, as with one separator and no backslash.
     */
    public String getRelativePath()
    {
        String val = super.path;
        int firstIndx = val.lastIndexOf("\\");
        int firstIndex = val.lastIndexOf(NotesDBDatabaseObject.DB_SEPARATOR);

        // check if valid
        if(firstIndex == -1)
            return val;

        String tmp = val.substring(firstIndx+1);

        int firstIndex2 = tmp.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);

        if(firstIndex == firstIndex2)
        {
            return super.path;
        }

        String dbName = tmp.substring(0, firstIndex2);

        String pPath = path.substring(0, firstIndx+1);

        return pPath + dbName;
    }
}
