/*
 * Holds one media record from a prediction browse result. It is built from a BrowseItem whose name
 * packs several text fields separated by DELIMITER and whose flag word carries status bits. The
 * constructor splits the name into barcode, export location, library, subclient and container,
 * then copies the flag. The boolean queries, getIcon and getMediaType all read that flag. The
 * other public fields are not set by this class, and hashCode depends on uniqueId alone.
 */
package telnerex.components;

import telnerex.cte.net.BooleanName;
import telnerex.net.BrowseItem;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class MediaPredictionReturnData
{
    /**
     * Each mask is a distinct power of two, so several can be set in flag at once; for example,
     * flag 5 means both in library and in cache.
     */
    public static final int BIT_IN_LIBRARY                   = 1;
    public static final int BIT_INDEX_MEDIA                  = 2;
    public static final int BIT_IN_CACHE                     = 4;
    public static final int BIT_DATA_MEDIA                   = 8;
    public static final int BIT_DBLOG_Media                  = 16;
    public static final int BIT_MAGNETIC                     = 32;
    public static final int BIT_INTERMEDIATE_INDEX_FOUND     = 64;
    public int flag = 0;
    
    public String barcode;
    public BooleanNameIcon exportLocation;
    public String library;
    public IdNameItem subclient;
    public IdNameItem container;
    
    public static final String IN_LIBRARY = ComponentsStringBank.Media_In_Library.getI18n();

    /**
     * Field separator inside the BrowseItem name; parseInfo splits the name on this character.
     */
    public static final char DELIMITER = 0x12;
    public long dataSize;
    public String uniqueId;
    
    public int mediagent;
    
    public IdNameItem storagePolicy;
    public int copyPrecedence;
    public IdNameItem copy;
    public int mediaId = 0;
    
    public MediaPredictionReturnData()
    { }
    public MediaPredictionReturnData(BrowseItem bi)
    {
        parseInfo(bi);
        this.flag = bi.flag;
    }
    
    
    /**
     * Picks between the two image keys using only the in-library bit.
     */
    public ImageIcon getIcon()
    {
        if (inLibrary())
        {
            return ImageManager.getInstance().getIcon("inLibraryIcon");
        }
        else
        {
            return ImageManager.getInstance().getIcon("outOfLibraryIcon");
        }
        
    }
    public static ImageIcon getOutOflibraryIcon()
    {
        return ImageManager.getInstance().getIcon("outOfLibraryIcon");
    }
    public static ImageIcon getInlibraryIcon()
    {
        return ImageManager.getInstance().getIcon("inLibraryIcon");
    }
    /**
     * Splits the name at each DELIMITER. Text before each delimiter is assigned by its position.
     * The text after the last delimiter goes to subclient when exactly three delimiters were seen,
     * and to container otherwise.
     */
    private void parseInfo(BrowseItem bi)
    {
        
        String name = bi.getName();
        StringBuffer buf = new StringBuffer();
        int fieldCounter = 0, fieldNum = 0;
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            if (c == DELIMITER)
            {
                // cases fall through; later fields overwrite the earlier assignments
                switch (fieldNum)
                {
                    // Example for A, B, C, D joined by three delimiters: the first pass sets all
                    // four fields to A; the second overwrites export location, library and
                    // subclient with B; the third sets library and subclient to C; the tail D then
                    // lands in subclient.
                    case 0:
                        barcode = buf.toString();
                    case 1:
                        exportLocation = new BooleanNameIcon(inLibrary(), inLibrary() ? 
                            IN_LIBRARY : buf.toString());  
                    case 2:
                        library = buf.toString();
                    case 3:
                        subclient = new IdNameItem(0, buf.toString()); 
                        break;
                }
                // A fresh buffer is started for each field. fieldNum values above 3 match no case,
                // so fields between the fourth delimiter and the last are dropped.
                buf = new StringBuffer();
                fieldNum++;
                fieldCounter++;
            }
            else
            {
                buf.append(c);
            }  
        }
        // With four delimiters, case 3 has already stored the fourth field as subclient, so the
        // tail becomes container. With no delimiter at all, the whole name becomes container.
        if (fieldCounter == 3)
        {
            subclient = new IdNameItem(0, buf.toString());
        }
        else
        {
            container = new IdNameItem(0, buf.toString());    
        }   
    }
    
    public BooleanName getExportLocation()
    {
        return exportLocation;
    }
    /**
     * Wraps the value in a new BooleanNameIcon, so any icon set on the previous export location is
     * not carried over.
     */
    public void setExportLocation(BooleanName bn)
    {
        this.exportLocation = new BooleanNameIcon(bn.getB(), bn.getName());
    }
    public boolean inLibrary()
    {
        return (flag & BIT_IN_LIBRARY) != 0;
    }
    public boolean inCache()
    {
        return (flag & BIT_IN_CACHE) != 0;
    }
    /**
     * True only when neither the library bit nor the cache bit is set.
     */
    public boolean isOutofPlace()
    {
        return !inLibrary() && !inCache();
    }
    public boolean isIndexData()
    {
        return (flag & BIT_INDEX_MEDIA) != 0;
    }
    public boolean isIntermediateIndexWasUsed() 
    {
        return (flag & BIT_INTERMEDIATE_INDEX_FOUND) != 0;
    }
        
    public boolean isDataData()
    {
        return (flag & BIT_DATA_MEDIA) != 0;
    }
    public boolean isLogData()
    {
        return (flag & BIT_DBLOG_Media) != 0;
    }
    public String getMediaType()
    {
        if ((flag & BIT_MAGNETIC) > 0)
        {
            return ComponentsStringBank.Magnetic.getI18n();
        }
        else
        {
            return ComponentsStringBank.Non_Magnetic.getI18n();
        }
    }
    
    /**
     * Inner class, so each instance is tied to its enclosing record. The icon starts null and is
     * changed only through setIcon.
     */
    public class BooleanNameIcon extends BooleanName
    {
        Icon icon;
        public BooleanNameIcon(boolean b, String name)
        {
            super(b, name);
        }
        public void setIcon(Icon icon)
        {
            this.icon = icon;
        }
        public Icon getIcon()
        {
            return icon;
        }
    }
    public int getMediaId() 
    {
        return mediaId;
    }

    public boolean equals(Object obj)
    {
        MediaPredictionReturnData compareTo = (MediaPredictionReturnData) obj;
        if (compareTo.uniqueId == this.uniqueId)
        {
            return true;
        }
        else if (this.subclient == compareTo.subclient)
        {
            return true;
        }
        else if (compareTo.uniqueId.equals(this.uniqueId) && 
            compareTo.subclient.getId() == this.subclient.getId())
        {
            return true;
        }            
        return false;
    }
    /**
     * Returns 0 when uniqueId is null; otherwise returns the string's hash code.
     */
    public int hashCode()
    {
        return this.uniqueId == null ? 0 : this.uniqueId.hashCode();    
    }
}
