/*
 * Renders list entries that may be paths. The label text depends on the value's kind: a
 * TFUncStringPath shows its display string, a symbolic-link StringPath gets a "   ->" prefix, and
 * anything else uses toString. The renderer then adjusts the font and enabled state. When it was
 * built with a local-content list, only StringPaths marked isLocalContent are drawn enabled. Each
 * call logs the font before and after.
 */
package telnerex.ida.common.subclient.path;

import telnerex.components.StringPath;
import telnerex.components.TFUncStringPath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;

import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public final class StringPathListCellRenderer extends DefaultListCellRenderer {

	private static final long serialVersionUID = 2618968015976319536L;
	/**
	 * Captured once from a fresh JSLabel; each branch that sets the font derives a plain variant
	 * from it.
	 */
	private Font fnt = new JSLabel().getFont();
    int appType =-1;
    /**
     * Only whether this is null is consulted; the list's contents are never read.
     */
    List contentFromSubcleintPolicy;
    
    public StringPathListCellRenderer(int appType) {
       super();
       this.appType=appType;
    }
    
    public StringPathListCellRenderer(int appType,List localContent) {
        super();
        this.appType=appType;
        contentFromSubcleintPolicy = localContent;
     }

	public StringPathListCellRenderer() {
	}

	public Component getListCellRendererComponent(
			 JList list,
			 Object value,            // value to display
			 int index,               // cell index
			 boolean isSelected,      // is the cell selected
			 boolean cellHasFocus)    // the list and the cell have the focus
	 {
		 String s = null;
		 if (value instanceof TFUncStringPath) {
			 TFUncStringPath tfPath = ((TFUncStringPath)value);
			 s = tfPath.getDisplayString();
		 }
		 else if(value !=null && value instanceof StringPath 
				 && ((StringPath )value).isSymbolicLink()){
			 s = "   ->"+value.toString();
		 }
		 else {
			 // A null value leaves s null, which the superclass renders as empty text.
			 if (value != null) s = value.toString();
		 }
		 // DefaultListCellRenderer returns this renderer itself, so the later setBackground,
		 // setForeground and setBorder calls change c.
		 Component c = super.getListCellRendererComponent(list, s, index, isSelected, cellHasFocus);
		 Object[] args = {"Font before: " + fnt};
        Logger.instance().println(args);
		if (value != null && value instanceof StringPath && (((StringPath)value).isWildCard())) {
			c.setFont(fnt.deriveFont(Font.PLAIN));
		}
		else if(value !=null && value instanceof StringPath && (((StringPath)value).isSymbolicLink())) {
			// A symbolic link is drawn disabled, in the list's normal colours and with no focus
			// border, replacing the selection highlight just applied.
			c.setEnabled(false);
			setBackground(list.getBackground());
			setForeground(list.getForeground());
			setBorder(noFocusBorder);
		}
		else {
			c.setFont(fnt.deriveFont(Font.PLAIN));
		} 
		
		// Local content is re-enabled even when it is a symbolic link.
		if (value != null && value instanceof StringPath && (((StringPath)value).isLocalContent())) {
			c.setEnabled(true);
			if(StringPath.hasWildCard(((StringPath)value).getPath()))
				c.setFont(fnt.deriveFont(Font.PLAIN));
			else 
			   c.setFont(fnt.deriveFont(Font.PLAIN));			
		} 
	    // This runs last, so when a local-content list was supplied the enabled state follows
	    // isLocalContent and overrides the earlier settings.
	    if (value instanceof StringPath) {
			StringPath sp = (StringPath) value;
			if (contentFromSubcleintPolicy != null) {
			   if (sp.isLocalContent() == false) {
				  c.setEnabled(false);
			   } else {
				   c.setEnabled(true);
			   }
			}
		}
         Object[] args2 = {"Font after:"+c.getFont()};
       Logger.instance().println(args2);
		 return c;
	 }

}
