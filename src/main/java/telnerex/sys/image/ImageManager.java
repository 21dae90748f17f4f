package telnerex.sys.image;

import telnerex.cte.util.IconSource;
import telnerex.cte.util.Logger;
import telnerex.oem.OemResourceContainer;
import telnerex.sys.ApplicationXMLReader;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Transparency;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * This class loads and caches images which can be used by the applications.
 */
public class ImageManager implements IconSource
{

    private static ImageManager imageManager;

    /*
     * Key: String (icon name / key) Value: ImageIcon
     */
    private ImageSoftCache cache = new ImageSoftCache(200);

    private Map<String, ImageInfo> imageInfo = new HashMap<String, ImageInfo>();
    private List<ImageInfo> images;

    /**
     * Any failure here becomes an Error, so the class fails to load and getInstance is never
     * reached.
     */
    static
    {
        try
        {
            imageManager = new ImageManager();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new Error("Image manager could not be loaded.");
        }
    }

    private ImageManager() throws Exception
    {
        //put custom icon image
        UIManager.put("JXDatePicker.arrowDown.image", getIcon("combo-arrowdown.png"));
        final ApplicationXMLReader xmlReader = new ApplicationXMLReader();
        final List<ImageInfo> lstImageInfos = xmlReader.getImages();
        setIconInfos(lstImageInfos);
    }

    public static ImageManager getInstance()
    {
        return imageManager;
    }

    public void setIconInfos(final List<ImageInfo> iInfo)
    {
        images = new ArrayList<ImageInfo>(iInfo);
        /*
         * Add each of the icon information to the imageInfo hash table so that we can "lookup" an actual icon later.
         */
        for (ImageInfo ii : iInfo)
        {
            if (ii.getId() == null)
            {
                // Entries without an id are keyed by their file name.
                ii.setId(ii.getFile());
            }
            imageInfo.put(ii.getId(), ii);
        }

    }

    public ImageIcon getIcon(final String iName)
    {
        // On a cache miss, ImageSoftCache.fill loads the icon.
        ImageIcon ii = (ImageIcon) cache.get(iName);
        return ii;
    }

    /**
     * Returns a small icon for the icon name.
     * 
     * The icon name looked up is the given name followed by <code>_16X16.gif</code>.
     * 
     * If the small icon is not found, then the regular icon is returned.
     * 
     * @param iName Name of the small icon file without the _16X16 extension.
     * 
     * @return small icon
     */
    public ImageIcon getSmallIcon(String iName)
    {
        ImageIcon ii = getIcon(iName + "_16X16.gif");
        if (ii == null)
        {
            ii = getIcon(iName);
        }
        return ii;
    }

    public void cleanUp()
    {
        cache.clear();
        imageInfo.clear();

        // After this the instance cannot be used; the next lookup would dereference a null field.
        cache = null;
        imageInfo = null;
    }

    public URL getImageFile(final String fName)
    {
        URL imageFilePath = OemResourceContainer.getInstance().findImage(fName);

        if (imageFilePath == null)
        {
            Logger.instance().println(new Object[] { "Icon Image File Not Found <" + fName + ">" });
            // Unknown names fall back to the commcell16.png image.
            imageFilePath = getImageFile("commcell16.png");
        }
        return imageFilePath;
    }

    public Image getImage(String file)
    {
        ImageIcon icon = getIcon(file);

        if (icon == null)
            return null;

        return icon.getImage();
    }

    public Image getImage(String baseImage, String overlayImage)
    {
        ImageIcon base = getIcon(baseImage);
        ImageIcon overlay = getIcon(overlayImage);

        if (base == null && overlay == null)
            return null;
        
        if(base == null || overlay == null)
            return base.getImage();
            
        OverlayImageIcon merge = new OverlayImageIcon(base, overlay);

        return merge.getImage();
    }

    public ImageIcon getOverlayedImage(String baseImage, String overlayImage, boolean overlap)
    {
        return getOverlayedImage(baseImage, overlayImage, overlap, 0, 0);
    }
    
    public ImageIcon getOverlayedImage(String baseImage, String overlayImage, boolean overlap, int xoffset, int yoffset)
    {
        ImageIcon base = getIcon(baseImage);
        ImageIcon overlay;        
        
        // A null or blank overlay name returns the base icon unchanged.
        if(overlayImage == null || overlayImage.trim().isEmpty())
        {
            return base;
        }
        else   
            overlay = getIcon(overlayImage);

        return getOverlayedImage(base, overlay, overlap, xoffset, yoffset);
    }
    
    public ImageIcon getOverlayedImage(ImageIcon base, ImageIcon overlay, boolean overlap)
    {
        return getOverlayedImage(base, overlay, overlap, 0, 0);
    }
    public ImageIcon getOverlayedImage(ImageIcon base, ImageIcon overlay, boolean overlap, int xoffset, int yoffset)
    {
        if (base == null && overlay == null)
            return null;
                
        if(base != null && overlay == null)
            return base;
        
        OverlayImageIcon merge;
        if(overlap)
        {
            // The overlay is drawn at the base's origin, inside the base's size.
            merge = new OverlayImageIcon(base, overlay, 0, 0);
        }
        else
        {
            // Places the icons side by side. Example: a 16x16 base and a 16-wide overlay give a
            // 32x16 icon with the overlay drawn at x = 16.
            int iconWidth = base.getIconWidth() + overlay.getIconWidth();
            int iconHeight = base.getIconHeight();
            merge = new OverlayImageIcon(base, overlay, iconWidth, iconHeight, base.getIconWidth(), 0);
        }

        return merge;
    }
    class ImageSoftCache extends MapSoftCache
    {

        public ImageSoftCache()
        {
            super();
        }

        /**
         * Constructs a key map with the specified initial capacity and the specified load factor.
         * 
         * @param initialCapacity the initial capacity of the key map.
         * @param loadFactor the load factor of the key map, see <code>HashMap</code>
         */
        public ImageSoftCache(int initialCapacity, float loadFactor)
        {
            super(initialCapacity, loadFactor);
        }

        /**
         * Constructs a key map with the specified initial capacity.
         * 
         * @param initialCapacity the initial capacity of the key map.
         */
        public ImageSoftCache(int initialCapacity)
        {
            super(initialCapacity);
        }

        protected Object fill(Object key)
        {
            ImageIcon obj = null;
            // Looks up the key as an image id first; if that yields nothing, the key is treated as
            // a file name.
            Object ii = imageInfo.get(key);
            if (ii != null)
            {
                final URL file = getImageFile(((ImageInfo) ii).getFile());

                obj = new ImageIcon(file);

            }
            if (obj == null)
            {

                final URL file = getImageFile((String) key);
                if (file == null)
                    return null;

                obj = new ImageIcon(file);
            }
            // The description is the lookup key, not the file path.
            obj.setDescription(key.toString());
            return obj;
        } // fill() method

    } // ImageSoftCache class

    public class OverlayImageIcon extends ImageIcon
    {
        private final Icon baseIcon;
        private final Icon overlayIcon;
        private final int iconWidth;
        private final int iconHeight;
        private final int xincrement;
        private final int yincrement;

        public OverlayImageIcon(final Icon baseIcon, final Icon overlayIcon)
        {
            this.baseIcon = baseIcon;
            this.overlayIcon = overlayIcon;
            iconWidth = baseIcon.getIconWidth();
            // Example: a 16x16 base with an 8x8 overlay gives a 16x20 icon, with the overlay
            // painted at (12, 8), half past the base's right and bottom edges.
            iconHeight = baseIcon.getIconHeight() + overlayIcon.getIconHeight()/2;
            xincrement = baseIcon.getIconWidth()-overlayIcon.getIconWidth()/2;
            yincrement = baseIcon.getIconHeight()/2;
          
        }
        
        public OverlayImageIcon(final Icon baseIcon, final Icon overlayIcon, int xincr, int yincr)
        {
            this.baseIcon = baseIcon;
            this.overlayIcon = overlayIcon;
            iconWidth = baseIcon.getIconWidth();
            iconHeight = baseIcon.getIconHeight();
            xincrement = xincr;
            yincrement = yincr;
        }
        
        public OverlayImageIcon(final Icon baseIcon, final Icon overlayIcon, int iconWidth, int iconHeight, int xincr, int yincr)
        {
            this.baseIcon = baseIcon;
            this.overlayIcon = overlayIcon;
            this.iconWidth = iconWidth;
            this.iconHeight = iconHeight;
            
            xincrement = xincr;
            yincrement = yincr;
        }
      

        public int getIconWidth()
        {
            return iconWidth;
        }

        public int getIconHeight()
        {
            return iconHeight;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            baseIcon.paintIcon(c, g, x, y);
            // The base is painted first, so the overlay is drawn on top.
            overlayIcon.paintIcon(c, g, x+xincrement, y+yincrement);
        }

        @Override
        public String toString()
        {
            String ico = new String(overlayIcon.toString());
            // Example: ".../lock.png" yields "lock". Without both a slash and a dot, the full
            // toString is used.
            final int lastSlash = ico.lastIndexOf('/');
            final int lastDot = ico.lastIndexOf('.');
            String description = overlayIcon.toString();
            if (lastSlash != -1 && lastDot != -1)
                description = ico.substring(lastSlash + 1, lastDot);

            return description;
        }

        @Override
        public boolean equals(final Object o)
        {
            if (this == o)
            {
                return true;
            }

            if (o == null)
            {
                return false;
            }

            if (o instanceof OverlayImageIcon)
            {
                final OverlayImageIcon oii = (OverlayImageIcon) o;
                // Equality uses both icons, and hashCode adds their hashes, so equal overlays hash
                // alike.
                return ((oii.baseIcon == null ? baseIcon == null : oii.baseIcon.equals(baseIcon)) && (oii.overlayIcon == null ? overlayIcon == null : oii
                        .overlayIcon.equals(overlayIcon)));
            }

            return false;
        }

        @Override
        public int hashCode()
        {
            return (baseIcon == null ? 0 : baseIcon.hashCode()) + (overlayIcon == null ? 0 : overlayIcon.hashCode());
        }
    }

    public List<ImageInfo> getImages()
    {
        return images;
    }

    
    public Image createGrayscaleImage(Image image)
    {
        BufferedImage src = toBufferedImage(image);
        // Drawing the source into a TYPE_BYTE_GRAY image converts it to grayscale.
        BufferedImage dest = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        Graphics g = dest.getGraphics();
        g.drawImage(src, 0, 0, null);
        g.dispose();

        return dest;
    }

    /**
     * This method returns a buffered image with the contents of an image
     */
    public static BufferedImage toBufferedImage(Image image)
    {
        if (image instanceof BufferedImage)
        {
            return (BufferedImage) image;
        }

        // This code ensures that all the pixels in the image are loaded
        image = new ImageIcon(image).getImage();

        // Determine if the image has transparent pixels
        boolean hasAlpha = hasAlpha(image);

        // Create a buffered image with a format that's compatible with the
        // screen
        BufferedImage bimage = null;
        GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
        try
        {
            // Determine the type of transparency of the new buffered image
            int transparency = Transparency.OPAQUE;
            if (hasAlpha)
            {
                transparency = Transparency.BITMASK;
            }

            // Create the buffered image
            GraphicsDevice gs = ge.getDefaultScreenDevice();
            GraphicsConfiguration gc = gs.getDefaultConfiguration();
            // In a headless environment this throws, leaving bimage null for the fallback below.
            bimage = gc.createCompatibleImage(image.getWidth(null), image.getHeight(null), transparency);
        }
        catch (HeadlessException e)
        {
            // The system does not have a screen
        }

        if (bimage == null)
        {
            // Create a buffered image using the default color model
            int type = BufferedImage.TYPE_INT_RGB;
            if (hasAlpha)
            {
                type = BufferedImage.TYPE_INT_ARGB;
            }
            // Fallback path: TYPE_INT_ARGB keeps transparency; TYPE_INT_RGB is used otherwise.
            bimage = new BufferedImage(image.getWidth(null), image.getHeight(null), type);
        }

        // Copy image to buffered image
        Graphics g = bimage.createGraphics();

        // Paint the image onto the buffered image
        g.drawImage(image, 0, 0, null);
        g.dispose();

        return bimage;
    }

    /**
     * This method returns true if the specified image has transparent pixels
     */
    public static boolean hasAlpha(Image image)
    {
        // If buffered image, the color model is readily available
        if (image instanceof BufferedImage)
        {
            BufferedImage bimage = (BufferedImage) image;
            return bimage.getColorModel().hasAlpha();
        }

        // Use a pixel grabber to retrieve the image's color model;
        // grabbing a single pixel is usually sufficient
        PixelGrabber pg = new PixelGrabber(image, 0, 0, 1, 1, false);
        try
        {
            pg.grabPixels();
        }
        catch (InterruptedException e)
        {
        }

        // Get the image's color model
        return pg.getColorModel().hasAlpha();
    }
}
