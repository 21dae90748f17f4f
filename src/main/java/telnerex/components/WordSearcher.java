/*
 * Underlines every case-insensitive occurrence of a word in a text component and reports where the
 * first one starts. Each search first removes the underlines left by the previous call, then scans
 * the lowercased document text.
 */
package telnerex.components;

import java.awt.Color;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

 class WordSearcher {

    protected JTextComponent comp;
    protected Highlighter.HighlightPainter painter;

    public WordSearcher(JTextComponent comp) {
        this.comp = comp;
        painter = new UnderlineHighlighter.UnderlineHighlightPainter(Color.blue);
    }

    public int search(String word) {
        int firstOffset = -1;
        Highlighter highlighter = comp.getHighlighter();

        // Remove any existing highlights for last word
        Highlighter.Highlight[] highlights = highlighter.getHighlights();
        // Only highlights drawn by the underline painter are removed, so highlights added by other
        // painters stay.
        for (int i = 0; i < highlights.length; i++) {
            Highlighter.Highlight h = highlights[i];
            if (h.getPainter() instanceof UnderlineHighlighter.UnderlineHighlightPainter) {
                highlighter.removeHighlight(h);
            }
        }

        // Checked after clearing, so a null or empty word just removes the old underlines and
        // returns -1.
        if (word == null || word.equals("")) {
            return -1;
        }

        // Look for the word we are given - insensitive search
        word = word.toLowerCase();
        String content = null;
        try {
            Document d = comp.getDocument();
            content = d.getText(0, d.getLength()).toLowerCase();
        } catch (BadLocationException e) {
            return -1;
        }

        int lastIndex = 0;
        int wordSize = word.length();

        while ((lastIndex = content.indexOf(word, lastIndex)) != -1) {
            int endIndex = lastIndex + wordSize;
            try {
                highlighter.addHighlight(lastIndex, endIndex, painter);
            } catch (BadLocationException e) {
                // Nothing to do
            }
            if (firstOffset == -1) {
                firstOffset = lastIndex;
            }
            // Resuming at the match end keeps matches from overlapping: searching "aa" in "aaaa"
            // underlines offsets 0-2 and 2-4, never 1-3.
            lastIndex = endIndex;
        }

        // Offset of the first match, or -1 when the word never occurs.
        return firstOffset;
    }
}
