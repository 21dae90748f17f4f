package telnerex.cte.component.table;

/**
 * Gives the text of a whole row, shown as a paragraph under the row (paragraph view) and in its
 * tool tip; null when the row has none.
 */
public interface ParagraphText
{
    String getParagraphText(int rowIndex);
}
