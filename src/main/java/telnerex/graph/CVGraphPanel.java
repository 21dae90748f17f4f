package telnerex.graph;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Draws a tree of GraphNodes from left to right: the root at the left, each level of children in
 * the next column, a node's children stacked below one another and the node level with the middle
 * of them. Each node shows its image with its label below; lines join parents to children. A
 * right click opens the node's menu, a double click runs the first item of it.
 */
public class CVGraphPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private static final int COLUMN_WIDTH = 180;
    private static final int ROW_HEIGHT = 80;
    private static final int MARGIN = 20;

    private final GraphNode root;
    /** Where each node's image is drawn, in drawing order (parents before children). */
    private final Map<GraphNode, Rectangle> bounds = new LinkedHashMap<GraphNode, Rectangle>();
    private int rows;
    private int columns;

    public CVGraphPanel(GraphNode root) {
        this.root = root;
        setBackground(Color.white);
        layoutNodes();
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                showPopup(e);
            }

            public void mouseReleased(MouseEvent e) {
                showPopup(e);
            }

            public void mouseClicked(MouseEvent e) {
                GraphNode node = getNodeAt(e.getPoint());
                if (node != null && e.getClickCount() == 2 && node.getPopupStrings().length > 0) {
                    node.menuAction(node.getPopupStrings()[0]);
                }
            }
        });
    }

    public GraphNode getRoot() {
        return root;
    }

    /** Places the nodes again (after nodes were added). */
    public void layoutNodes() {
        bounds.clear();
        rows = 0;
        columns = 0;
        if (root != null) {
            place(root, 0);
        }
        revalidate();
        repaint();
    }

    /** Places node and its children; returns the row the node is drawn at. */
    private double place(GraphNode node, int column) {
        columns = Math.max(columns, column + 1);
        double row;
        if (node.getChildren().isEmpty()) {
            row = rows++;
        } else {
            double first = -1, last = 0;
            for (GraphNode child : node.getChildren()) {
                last = place(child, column + 1);
                if (first < 0) {
                    first = last;
                }
            }
            row = (first + last) / 2;
        }
        int size = GraphNode.IMAGE_SIZE;
        bounds.put(node, new Rectangle(MARGIN + column * COLUMN_WIDTH, MARGIN + (int) (row * ROW_HEIGHT), size, size));
        return row;
    }

    public GraphNode getNodeAt(Point p) {
        for (Map.Entry<GraphNode, Rectangle> entry : bounds.entrySet()) {
            if (entry.getValue().contains(p)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private void showPopup(MouseEvent e) {
        GraphNode node = getNodeAt(e.getPoint());
        if (!e.isPopupTrigger() || node == null || node.getPopupStrings().length == 0) {
            return;
        }
        JPopupMenu menu = new JPopupMenu();
        for (final String action : node.getPopupStrings()) {
            final GraphNode target = node;
            menu.add(new AbstractAction(action) {
                public void actionPerformed(ActionEvent evt) {
                    target.menuAction(action);
                }
            });
        }
        menu.show(this, e.getX(), e.getY());
    }

    @Override
    public Dimension getPreferredSize() {
        if (isPreferredSizeSet()) {
            return super.getPreferredSize();
        }
        return new Dimension(2 * MARGIN + Math.max(columns, 1) * COLUMN_WIDTH, 2 * MARGIN + Math.max(rows, 1) * ROW_HEIGHT);
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        Graphics2D g = (Graphics2D) graphics.create();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(Color.gray);
        for (Map.Entry<GraphNode, Rectangle> entry : bounds.entrySet()) {
            Rectangle from = entry.getValue();
            for (GraphNode child : entry.getKey().getChildren()) {
                Rectangle to = bounds.get(child);
                int x1 = from.x + from.width, y1 = from.y + from.height / 2;
                int x2 = to.x, y2 = to.y + to.height / 2;
                g.drawLine(x1, y1, x2, y2);
                if (child.getArrowDirection() != 0) {
                    drawArrowHead(g, x1, y1, x2, y2);
                }
            }
        }
        FontMetrics fm = g.getFontMetrics();
        for (Map.Entry<GraphNode, Rectangle> entry : bounds.entrySet()) {
            Rectangle r = entry.getValue();
            g.drawImage(entry.getKey().getImage(), r.x, r.y, r.width, r.height, null);
            String label = entry.getKey().getLabel() == null ? "" : entry.getKey().getLabel();
            g.setColor(Color.black);
            g.drawString(label, r.x + r.width / 2 - fm.stringWidth(label) / 2, r.y + r.height + fm.getAscent() + 2);
            g.setColor(Color.gray);
        }
        g.dispose();
    }

    private static void drawArrowHead(Graphics2D g, int x1, int y1, int x2, int y2) {
        double angle = Math.atan2(y2 - y1, x2 - x1);
        int length = 8;
        int[] xs = {x2, (int) (x2 - length * Math.cos(angle - 0.4)), (int) (x2 - length * Math.cos(angle + 0.4))};
        int[] ys = {y2, (int) (y2 - length * Math.sin(angle - 0.4)), (int) (y2 - length * Math.sin(angle + 0.4))};
        g.fillPolygon(xs, ys, 3);
    }
}
