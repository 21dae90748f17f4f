/*
 * Wraps a table model in a groupable model that also supplies a style for each cell, giving rows
 * alternating background colours and giving grouping rows a label with their descendant count.
 * When the model is given the table that shows it and that table is a GroupTable, each style
 * lookup first maps the view row back to the actual row, so colours follow the data rather than
 * the display order. The user-colour and column-grouping flags are set from outside and together
 * decide whether this model's style or the inherited one is returned. Rows can also be rendered as
 * an HTML paragraph of their non-empty column values.
 */
package telnerex.cte.component.table;

import com.jidesoft.grid.CellStyle;
import com.jidesoft.grid.DefaultGroupRow;
import com.jidesoft.grid.ExpandableRow;
import com.jidesoft.grid.GroupTable;
import com.jidesoft.grid.StyleModel;
import com.jidesoft.grid.SummaryGroupRow;
import com.jidesoft.grid.TreeTableUtils;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableModel;

public class CVGroupableStyledTableModel extends CVGroupableTableModel implements StyleModel, ParagraphText
{
	private boolean styleOn = true;
	
	/**
	 * May be null; only a GroupTable here changes how rows are mapped in getCellStyleAt.
	 */
	private JTable table;
	
	private boolean isUserDefinedColorSet = false;
	
	private boolean isColumnGroupingClicked = false;
	
	/**
	 * One style object is reused and rewritten by every getCellStyleAt call, so a caller must read
	 * it before asking for another cell.
	 */
	CellStyle _cellStyle = new CellStyle();
	
	protected final Color BACKGROUND1 = new Color(253, 253, 244);
	protected final Color BACKGROUND2 = new Color(250, 250, 235);
	protected final Color BACKGROUND3 = new Color(210, 255, 210);
	
	private HighlightPattern highlightPattern = HighlightPattern.TwoColor;	// default: two colors
	/**
	 * Ordinal copy of highlightPattern that getCellStyleAt switches on; 0 is TwoColor and 1 is
	 * ThreeColor.
	 */
	private int _pattern = highlightPattern.ordinal();

	public static enum HighlightPattern{
		TwoColor, ThreeColor
	}

	/**
	 * Constructor for CVGroupableStyledTableModel
	 * 
	 * @param model
	 *            the wrapped table model
	 */
	public CVGroupableStyledTableModel(TableModel model)
	{
		this(model, null);
	}

	/**
	 * Constructor for CVGroupableStyledTableModel
	 * 
	 * @param model
	 *            the wrapped table model
	 */
	public CVGroupableStyledTableModel(TableModel model, JTable table)
	{
		super(model);
		this.styleOn = true;
		this.table = table;
	}

	/**
	 * @see com.jidesoft.grid.StyleModel#getCellStyleAt(int, int)
	 */
	public CellStyle getCellStyleAt(int rowIndex, int columnIndex)
	{

		// because the row has been reordered, we need to change back to
		// original row order in order to get the
		// correct color.
	
			if (table != null && table instanceof GroupTable)
			{
				
				// Converts the displayed row index to the underlying one, so a row keeps its
				// colour when grouping or sorting reorders the view.
				rowIndex = ((GroupTable) table).getActualRowAt(rowIndex);

			}
		
			boolean useCellStyle = true;
		// The inherited style is used only when user colours are set and column grouping is
		// clicked; in every other case this model's style is returned.
		if (isUserDefinedColorSet)
			useCellStyle = isColumnGroupingClicked?false:true; // when column grouping is clicked, fall back to the inherited style
		_cellStyle.setHorizontalAlignment(SwingConstants.CENTER);
		_cellStyle.setIcon(null);
		// The alignment that finally holds is left and top.
		_cellStyle.setHorizontalAlignment(SwingConstants.LEFT);
		_cellStyle.setVerticalAlignment(SwingConstants.TOP);
		if(_pattern == 0) //two colors
		{
			// Even rows get BACKGROUND1 and odd rows get BACKGROUND2; for example, row 4 gives 4 %
			// 2 = 0, so BACKGROUND1.
			if (rowIndex%2 == 0) _cellStyle.setBackground(BACKGROUND1);
			else 	_cellStyle.setBackground(BACKGROUND2);
		}
		else if(_pattern == 1) //three colors
		{
			// Colours repeat every three rows: row 6 gives 0 and so BACKGROUND2, row 4 gives 1 and
			// so BACKGROUND1, and row 5 gives 2 and so BACKGROUND3.
			if (rowIndex%3 == 0) _cellStyle.setBackground(BACKGROUND2);
			else if(rowIndex%3 == 1)_cellStyle.setBackground(BACKGROUND1);
			else _cellStyle.setBackground(BACKGROUND3);
		}
		else if(_pattern == 2) //column color towers
		{
			if (columnIndex%2 == 0) _cellStyle.setBackground(BACKGROUND1);
			else 	_cellStyle.setBackground(BACKGROUND2);
		}
		else //pixel color
		{
			if ((rowIndex%2) ==( columnIndex %2)) _cellStyle.setBackground(BACKGROUND1);
			else 	_cellStyle.setBackground(BACKGROUND2);	
		}

		// Rows whose first column holds an ExpandableRow use a plain label's default background
		// instead of the stripe.
		if(getValueAt(rowIndex, 0) instanceof ExpandableRow)
			_cellStyle.setBackground(new JLabel().getBackground());
		
		if(useCellStyle)
			return _cellStyle;
		else
			return super.getCellStyleAt(rowIndex, columnIndex);
	}
	
	/**
	 * Both isCellStyleOn and isStyleOn report the same styleOn flag.
	 */
	public boolean isCellStyleOn() {
		return styleOn;
	}

	public boolean isStyleOn() {
		return styleOn;
	}

	public void setStyleOn(boolean styleOn) {
		this.styleOn = styleOn;
	}

	
	/**
	 * @return the highlightPattern
	 */
	public HighlightPattern getHighlightPattern() {
		return highlightPattern;
	}

	/**
	 * @param highlightPattern the highlightPattern to set
	 */
	public void setHighlightPattern(HighlightPattern highlightPattern) {
		// A null pattern is stored but leaves _pattern unchanged, so striping keeps the last
		// non-null pattern.
		this.highlightPattern = highlightPattern;
		if (highlightPattern != null)
			_pattern = highlightPattern.ordinal();
	}
	
	/**
	 * gets the whole paragraph text for an entire row
	 * @param rowIndex What row to construct the paragraph text for
	 * @return a string object for the paragraph text
	 */
	@Override
	public String getParagraphText(int rowIndex) {
		this.getRowAt(rowIndex);
		int columnCount = getColumnCount();
		// Builds an HTML table with one "name: value" row per column, skipping null values and
		// values equal to the empty string; a row whose values are all blank yields an empty
		// table.
		StringBuilder rowText = new StringBuilder("<html><table>");
		for (int columnIndex = 0; columnIndex < columnCount; columnIndex++) {
			Object obj = this.getValueAt(rowIndex, columnIndex);
			String columnName = this.getColumnName(columnIndex);
			if(obj != null && !obj.equals(""))
				rowText.append("<tr><td>"+ columnName + ": </td><td>" + obj + "</td></tr>"); 
		}
		rowText.append("</table></html>");
		return rowText.toString();
	}
	
	@Override
	public Class getColumnClass(int columnIndex) {
		// Column classes come from the wrapped model when one is present, so editors and renderers
		// match the source data.
		if(getActualModel() != null)
			return getActualModel().getColumnClass(columnIndex);
		return super.getColumnClass(columnIndex);
	}
	
    /**
     * Creates a new GroupRow. In summary mode a SummaryGroupRow is used; otherwise the group row
     * shows its text followed by the number of its descendants.
     *
     * @return new GroupRow.
     */
	@Override
    protected DefaultGroupRow createGroupRow() {
        DefaultGroupRow row;
        // Summary mode uses SummaryGroupRow. Otherwise an anonymous row appends its descendant
        // count to its text, so "Group" with 12 descendants shows "Group (12)", while blank text
        // is returned unchanged.
        if (isSummaryMode()) {
            row = new SummaryGroupRow();
        }
        else {
            row = new DefaultGroupRow() {
                public Object getValueAt(int column) {
                    String text = toString();
                    if (text != null && text.trim().length() > 0) {
                        int count = TreeTableUtils.getDescendantCount(CVGroupableStyledTableModel.this, this, true, true);
                        text = text + " (" + count + ")";
                    }
                    return text;
                }
                
            };
        }
        // New group rows start expanded exactly when auto-expand is on.
        row.setExpanded(isAutoExpand());
        return row;
    }

	/**
	 * @return the isUserDefinedColorSet
	 */
	public boolean isUserDefinedColorSet() {
		return isUserDefinedColorSet;
	}

	/**
	 * @param isUserDefinedColorSet the isUserDefinedColorSet to set
	 */
	public void setUserDefinedColorSet(boolean isUserDefinedColorSet) {
		this.isUserDefinedColorSet = isUserDefinedColorSet;
	}

	/**
	 * @return the isColumnGroupingClicked
	 */
	public boolean isColumnGroupingClicked() {
		return isColumnGroupingClicked;
	}

	/**
	 * @param isColumnGroupingClicked the isColumnGroupingClicked to set
	 */
	public void setColumnGroupingClicked(boolean isColumnGroupingClicked) {
		this.isColumnGroupingClicked = isColumnGroupingClicked;
	}
}
