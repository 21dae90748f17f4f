package telnerex.cvmmInst.dialog;

import telnerex.components.IdDisplayNameNameItem;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.net.IdNameItem;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Combo box whose entries with a negative id are drawn as non-data category headers between
 * ordinary items.
 */
public class CategorizedMediaAgentComboBox extends SComboBox
{
	public CategorizedMediaAgentComboBox(ComboBoxModel comboBoxModel){
		super(comboBoxModel);
		setRenderer(new CategorizedComboBoxRenderer());
	}
	
	class CategorizedComboBoxRenderer extends BasicComboBoxRenderer
	{  
	    /** The default cell renderer operated by this renderer. */  
	    private DefaultListCellRenderer defaultRenderer = new DefaultListCellRenderer();  
	  
	    /** 
	     * For each cell in the scope of this combo box renderer determine if the object 
	     * represented by that cell (i.e. {@code value}) is a marker (category) object or an 
	     * ordinary data object and delegate the rendering of that cell to the appropriate 
	     * instance of the {@link Component} subclass. 
	     *  
	     * <br><br>This method conforms to the {@code ListCellRenderer} interface and is 
	     * called automatically when this combo box renderer is invoked. 
	     */  
	    public Component getListCellRendererComponent(JList list, Object value, int index,  
	        boolean isSelected, boolean cellHasFocus) { 
	
	    	// A null entry, such as an empty selection, renders as a blank label instead of
	    	// reaching value.toString() below.
	    	if (value == null)
	    	{
	    		JSLabel label = new JSLabel();
	    		
	    	
	            return label;
	    	}
	    	
	        JLabel cell;  
	      
	        
	        // The default renderer supplies the normal text, colours and selection highlight that
	        // the category branches copy the text from.
	        cell = (JLabel)defaultRenderer.getListCellRendererComponent(  
	            list, value, index, isSelected, cellHasFocus);  
	  
	        // Check if the object from the data collection is a marker object (e.g. category).
	        if (value instanceof MediaAgentNode) {
	            // A negative id marks a category header. It gets its own centred, bold, bevelled
	            // grey label with fixed colours, so it never shows selection highlighting.
	            if (((MediaAgentNode)value).getIdNameItem().getId() < 0)
	            {  
	                cell = new JLabel(cell.getText(), SwingConstants.CENTER);  
	                
	                Border border = BorderFactory.createRaisedBevelBorder();
	  
	                cell.setBorder(border);  
	                cell.setBackground(new Color(0xE5, 0xE5, 0xE5));  
	                cell.setFont(new Font(cell.getFont().getName(), Font.BOLD,  
	                    cell.getFont().getSize()));  
	                cell.setOpaque(true);  
	                return cell;
	            }
	            else
	            {
	            	// Ordinary media agents show their IdNameItem text instead of the node's own
	            	// toString().
	            	cell.setText(((MediaAgentNode)value).getIdNameItem().toString());
	            }
	        } 
	        else if (value instanceof IdDisplayNameNameItem)
	        {
	            if (((IdDisplayNameNameItem)value).getId() < 0)
	            {  
	                cell = new JLabel(cell.getText(), SwingConstants.CENTER);  
	                
	                Border border = BorderFactory.createRaisedBevelBorder();
	  
	                cell.setBorder(border);  
	                cell.setBackground(new Color(0xE5, 0xE5, 0xE5));  
	                cell.setFont(new Font(cell.getFont().getName(), Font.BOLD,  
	                    cell.getFont().getSize()));  
	                cell.setOpaque(true);  
	                return cell;
	            }
	            else
	            {
	            	cell.setText(((IdDisplayNameNameItem)value).toString());
	            }
	        }
	        else if (value instanceof IdNameItem)
	        {
	            if (((IdNameItem)value).getId() < 0)
	            {  
	                cell = new JLabel(cell.getText(), SwingConstants.CENTER);  
	                
	                Border border = BorderFactory.createRaisedBevelBorder();
	  
	                cell.setBorder(border);  
	                cell.setBackground(new Color(0xE5, 0xE5, 0xE5));  
	                cell.setFont(new Font(cell.getFont().getName(), Font.BOLD,  
	                    cell.getFont().getSize()));  
	                cell.setOpaque(true);  
	                return cell;
	            }
	            else
	            {
	            	cell.setText(((IdNameItem)value).toString());
	            }
	        }
	        else
	        {
	        	// Any other type falls back to its toString() text.
	        	cell.setText(value.toString());
	        }
	  
	        return defaultRenderer;  
	    }  
	} 
	
	
	/**
	 * Uses the default model; the categorized renderer is installed the same way as with a
	 * supplied model.
	 */
	public CategorizedMediaAgentComboBox()
	{
		setRenderer(new CategorizedComboBoxRenderer());
	}
}
