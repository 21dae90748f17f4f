package telnerex.graph;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of a graph drawn by CVGraphPanel (for example a copy of a storage policy): its label,
 * its image, its child nodes (joined to it by lines), and the menu it offers. Subclasses give
 * their own image and menu.
 */
public class GraphNode {

    /** Size of the default image. */
    public static final int IMAGE_SIZE = 32;

    private final String label;
    private final List<GraphNode> children = new ArrayList<GraphNode>();
    private GraphNode parent;

    public GraphNode(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public void addChild(GraphNode child) {
        child.parent = this;
        children.add(child);
    }

    public List<GraphNode> getChildren() {
        return children;
    }

    public GraphNode getParent() {
        return parent;
    }

    /** The node's picture: by default a plain box. */
    public BufferedImage getImage() {
        BufferedImage image = new BufferedImage(IMAGE_SIZE, IMAGE_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(200, 215, 240));
        g.fillRoundRect(1, 1, IMAGE_SIZE - 3, IMAGE_SIZE - 3, 8, 8);
        g.setColor(new Color(60, 80, 130));
        g.drawRoundRect(1, 1, IMAGE_SIZE - 3, IMAGE_SIZE - 3, 8, 8);
        g.dispose();
        return image;
    }

    /**
     * How the line from the parent ends at this node: 0 a plain line, any other value an arrow
     * pointing at this node.
     */
    public int getArrowDirection() {
        return 0;
    }

    /** The items of the node's menu (none by default); the first is its double-click action. */
    public String[] getPopupStrings() {
        return new String[0];
    }

    /** Runs an item of the node's menu. */
    public void menuAction(String action) {
    }

    @Override
    public String toString() {
        return label;
    }
}
