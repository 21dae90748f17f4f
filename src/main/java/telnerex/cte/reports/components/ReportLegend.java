/*
 * Collects colored legend entries in insertion order, together with the number of columns the
 * legend is laid out in.
 */
package telnerex.cte.reports.components;

import java.util.Vector;

/**
 * 
 *  Defines report legend info
 */
public class ReportLegend {
	/**
	 * Defaults to one column; the int constructor stores any value unchecked.
	 */
	private int columns=1;
	
	private Vector<LegendItem> legends=new Vector<LegendItem>();
	
	public ReportLegend() {		
	}
	
	public ReportLegend(int numOfColumns) {
		columns=numOfColumns;
	}
	
	public void addLegend(ColorEnum color, String label) {		
		legends.add(new LegendItem(color,label));
	}
	
	public int getNumberOfColumns() {
		return columns;
	}
	
	public int getNumberOfLegends() {
		return legends.size();
	}
	
	/**
	 * Indexes follow insertion order; an index outside 0 to getNumberOfLegends()-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public LegendItem getLegendAt(int index) {
		return legends.elementAt(index);
	}
}
