package telnerex.mediamanagement.treenode;

import telnerex.components.Utilities;
import telnerex.graph.GraphNode;
import telnerex.sys.image.ImageManager;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * Graph node representing a copy node.
 *
 */

public class CopyGraphNode extends GraphNode {

    private static final String TAPE_LIBRARY = "TapeLibrary.png";
    private static final String MAGNETIC_LIBRARY = "MagneticLibrary.png";

    private CopyNode copyNode;

    /**
     * Constructor.
     *
     * @param copyNode the copy node shown by this graph node
     */
    public CopyGraphNode(
            CopyNode copyNode) {
        // A null copy node gives a null label; otherwise the label is the name followed by the
        // copy type name in parentheses, e.g. "Primary(Synchronous)".
        super(copyNode == null ? null:(copyNode.getName() + "(" + copyNode.getArchiveCopyTypeName() + ")"));
        this.copyNode = copyNode;
    }

    /**
     * Return the copy node.
     * @return The copy node.
     */
    public CopyNode getCopyNode() {
        return copyNode;
    }

    /**
     * Returns the popupstrings value
     *
     * @return the popup strings
     */
    public String[] getPopupStrings() {
        return new String[]{
                Utilities.PROPERTIES
        };

    }

    /**
     * Menu action
     *
     * @param action
     */
    public void menuAction(String action) {
        if (Utilities.PROPERTIES.equals(action)) {
            // A null copy node here throws a NullPointerException, unlike getImage, which
            // tolerates it.
            copyNode.menuAction(Utilities.PROPERTIES);
        }
    }

    /**
     * Display the appropriate icon.
     *
     * @return The appropriate icon.
     */
    @Override
    public BufferedImage getImage()
    {
        Image image = null;
        if (copyNode != null)
        {
            int mediaType = copyNode.getCopyLibraryType ();
            // Library type 3 shows the magnetic icon and 1 the tape icon; any other type, or an
            // image that fails to load, falls back to the default image.
            if (mediaType == 3)
                image = ImageManager.getInstance().getImage(MAGNETIC_LIBRARY);
            else if (mediaType == 1)
                image = ImageManager.getInstance().getImage(TAPE_LIBRARY);
            if (image != null)
                return ImageManager.toBufferedImage(image);
        }
        return super.getImage();
    }

    public int getArrowDirection()
    {
        return 4;
    }

}
