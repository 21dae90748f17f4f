package telnerex.components;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.JTextComponent;
import javax.swing.text.LayeredHighlighter;
import javax.swing.text.Position;
import javax.swing.text.View;

/**
 * A highlighter for UnderlineHighlightPainter, which underlines the highlighted text instead of
 * filling its background; a painter with a null colour uses the text component's selection colour.
 */
public class UnderlineHighlighter extends DefaultHighlighter
{
    /** Each highlight is drawn by the painter given with it, so color is not used here. */
    public UnderlineHighlighter(Color color)
    {
        setDrawsLayeredHighlights(true);
    }

    /** Draws a two-pixel line under the text of a highlighted range. */
    public static class UnderlineHighlightPainter extends LayeredHighlighter.LayerPainter
    {
        private final Color color;

        public UnderlineHighlightPainter(Color color)
        {
            this.color = color;
        }

        public void paint(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c)
        {
            // Only layered painting is used; see paintLayer.
        }

        public Shape paintLayer(Graphics g, int offs0, int offs1, Shape bounds, JTextComponent c, View view)
        {
            Rectangle alloc;
            if (offs0 == view.getStartOffset() && offs1 == view.getEndOffset())
            {
                alloc = bounds.getBounds();
            }
            else
            {
                try
                {
                    alloc = view.modelToView(offs0, Position.Bias.Forward, offs1, Position.Bias.Backward, bounds).getBounds();
                }
                catch (BadLocationException e)
                {
                    return null;
                }
            }
            g.setColor(color == null ? c.getSelectionColor() : color);
            FontMetrics fm = c.getFontMetrics(c.getFont());
            int baseline = alloc.y + alloc.height - fm.getDescent() + 1;
            g.drawLine(alloc.x, baseline, alloc.x + alloc.width, baseline);
            g.drawLine(alloc.x, baseline + 1, alloc.x + alloc.width, baseline + 1);
            return alloc;
        }
    }
}
