/*
 * Advanced tab of the EDB browse dialog holding one page size field; the dialog reads getPageSize
 * when OK is pressed and sets it on the database root node.
 */
package telnerex.ida.xChange.db;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.DatabrowseStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;

public class XdbMiningAdvancedOptionsPanel extends JPanel
{
	private JSLabel pageLb = new JSLabel(DatabrowseStringBank.Page_Size7.getI18n());
	/**
	 * Starts at 300 and accepts only values from 1 to Integer.MAX_VALUE.
	 */
	private JNumericTextField pageSizeField = new JNumericTextField("300", new NumericDocument(1, Integer.MAX_VALUE));
	public XdbMiningAdvancedOptionsPanel(IContext context)
	{
		initGui();
	}
	
	private void initGui()
	{
		setLayout(new FlowLayout(FlowLayout.LEFT));
	    add(pageLb);
	    add(pageSizeField);
	    pageSizeField.setPreferredSize(new Dimension(60, 20));
	}
	
	public int getPageSize()
	{
		return pageSizeField.getInt();
	}
}
