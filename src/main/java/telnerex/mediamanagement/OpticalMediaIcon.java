package telnerex.mediamanagement;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icon representing optical media, in addition to base media, there can also be
 * side specific icons such as to represent a bad side.
 */
public class OpticalMediaIcon extends ImageIcon
{
    /**
     * Icon made of an optional side-A status icon drawn at the left, the base media icon, and a
     * required side-B status icon overlapping the base icon's right edge.
     */
    private Icon volAStatusIcon;
    private Icon baseMediaIcon;
    private Icon volBStatusIcon;

    private int iconWidth, iconHeight;
    private int volAYIncrement, baseMediaXIncrement, volBXIncrement, volBYIncrement;
    
    /**
     * Constructor
     * @param baseMediaIcon Represents the basic media image (without any side info such as bad side)
     * @param volAStatusIcon Represents either a good side or a generic disk side. Can be null
     * @param volBStatusIcon Represents either a good side or a generic disk side (to be painted on side B). Cannot be null.
     */
    public OpticalMediaIcon(Icon baseMediaIcon, Icon volAStatusIcon, Icon volBStatusIcon)
    {
        this.baseMediaIcon = baseMediaIcon;
        this.volAStatusIcon = volAStatusIcon;
        this.volBStatusIcon = volBStatusIcon;
        
        if (this.volAStatusIcon == null)
        {
            // With no side A, the icon reserves a fixed 5 pixel left margin instead of half of
            // side A's width. For example, a 16-wide base and a 10-wide side B give 16 + 5 + 5 =
            // 26.
            iconWidth = this.baseMediaIcon.getIconWidth() + 5 + this.volBStatusIcon.getIconWidth()/2;            
        }
        else
        {
            iconWidth = this.baseMediaIcon.getIconWidth() + this.volAStatusIcon.getIconWidth()/2 + this.volBStatusIcon.getIconWidth()/2;        
        }
        iconHeight = this.baseMediaIcon.getIconHeight();
        // Both status icons start one pixel above the vertical middle of the base icon.
        volAYIncrement = (iconHeight/2 - 1);
        
        if (this.volAStatusIcon == null)
        {
            baseMediaXIncrement = 5;
        }
        else
        {
            baseMediaXIncrement = this.volAStatusIcon.getIconWidth()/2;        
        }
        // Side B is placed so that half of it, plus one pixel, overlaps the base icon's right
        // edge.
        volBXIncrement = (this.baseMediaIcon.getIconWidth() - this.volBStatusIcon.getIconWidth()/2 - 1);
        volBYIncrement = (iconHeight/2 - 1);
    }
    
    /** Overridden */
    public int getIconWidth()
    {
        return iconWidth;        
    }
    
    /** Overridden */
    public int getIconHeight()
    {
        return iconHeight;
    }
    
    /** Overridden */
    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        if (this.volAStatusIcon != null)
        {
            volAStatusIcon.paintIcon(c, g, x, y + volAYIncrement);            
        }  
        
        int tmp_x = x + baseMediaXIncrement;        
        baseMediaIcon.paintIcon(c, g, tmp_x, y);

        // Both offsets are relative to the base icon's x position, so side B lands at x +
        // baseMediaXIncrement + volBXIncrement.
        tmp_x += volBXIncrement; y+= volBYIncrement;   
        this.volBStatusIcon.paintIcon(c, g, tmp_x, y);     
   }
    
    /** Overridden */
    public String toString()
    {
        if (volAStatusIcon != null)
        {
            // The name shown is the file name without its path or extension, taken from each
            // icon's toString. If that cannot be extracted, the full strings are returned.
            String aString = new String(volAStatusIcon.toString());
            String bString = new String(volBStatusIcon.toString());
            
            //parse out the 'notGood.gif' or 'genericdisk.gif'
            int slashIndex = aString.lastIndexOf('/');
            int dotIndex = aString.lastIndexOf('.');
            String aToReturn = new String();
            if (slashIndex != -1 && dotIndex != -1)
            {
                aToReturn = aString.substring(slashIndex + 1, dotIndex);
            }
            
            slashIndex = bString.lastIndexOf('/');
            dotIndex = bString.lastIndexOf('.');
            String bToReturn = new String();
            if (slashIndex != -1 && dotIndex != -1)
            {
                bToReturn = bString.substring(slashIndex + 1, dotIndex);
            }
    
            //join the names of both sides
            if (aToReturn.length() != 0 && bToReturn.length() != 0)
            {
                return aToReturn + " : " + bToReturn;                
            }
            else
            {
                // something went wrong just return the icons
                return (volAStatusIcon.toString() + volBStatusIcon.toString()); 
            }       
        }
        else
        {
            String bString = new String(volBStatusIcon.toString());
            
            //parse out the 'notGood.gif' or 'genericdisk.gif'
            int slashIndex = bString.lastIndexOf('/');
            int dotIndex = bString.lastIndexOf('.');
            String bToReturn = new String();
            if (slashIndex != -1 && dotIndex != -1)
            {
                bToReturn = bString.substring(slashIndex + 1, dotIndex);
            }
    
            if (bToReturn.length() != 0)
            {
                return bToReturn;              
            }
            else
            {
                // something went wrong just return the icon
                return volBStatusIcon.toString(); 
            }       
        }
    }
    
    /** Overridden */
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        
        if (obj == null)
        {
            return false;
        }
        
        if (obj instanceof OpticalMediaIcon)
        {
            OpticalMediaIcon oi = (OpticalMediaIcon)obj;           
            // Equality and hashCode both use the same three icons, so they stay consistent. The
            // sum in hashCode is order-insensitive, which is allowed.
            if ( (  oi.baseMediaIcon == null ? 
                baseMediaIcon == null : oi.baseMediaIcon.equals(baseMediaIcon)) &&
                 (  oi.volAStatusIcon == null ? 
                volAStatusIcon == null : oi.volAStatusIcon.equals(volAStatusIcon)) &&
                 (  oi.volBStatusIcon == null ? 
                volBStatusIcon == null : oi.volBStatusIcon.equals(volBStatusIcon)) )
            {
                
                return true;
            }
            else
            {
                return false;
            }            
        }
        else
        {
            return false;
        }
    }
    
    public int hashCode()
    {
        return (baseMediaIcon == null ? 0 : baseMediaIcon.hashCode()) +
               (volAStatusIcon == null ? 0 : volAStatusIcon.hashCode()) +
               (volBStatusIcon == null ? 0 : volBStatusIcon.hashCode());
    }
}
