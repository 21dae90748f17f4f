/*
 * Shows an optional icon and an optional read-only message side by side in a left-aligned flow
 * with a 5-pixel gap. The constructor sizes the text area from the font metrics of each message
 * line, and setMessage redoes that sizing with a coarser per-character estimate. The panel is made
 * transparent, and its text area always takes the opposite opacity.
 */
package telnerex.cte.component;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * A panel that displays an icon followed by a message.
 * The message is shown in a non-editable JTextArea whose opacity is the
 * inverse of the panel's opacity.
 */
public class MessagePanel extends JPanel 
{
	String message = null;
	Icon icon = null;
	JLabel iconLabel = null;
	JTextArea textArea = new JTextArea();
	
	public MessagePanel(String message)
	{
		this(message,null);
	}
	
	public MessagePanel(String message,Icon icon)
	{
		this(message,icon,null);
	}
	
	public MessagePanel(String message,Icon icon,Font f)
	{
		super(new FlowLayout(FlowLayout.LEFT,5,0));
		
		this.message = message;
		this.icon = icon;
		
		this.setOpaque(false);
		
		if(icon != null)
		{
			iconLabel = new JLabel(icon);
			
			iconLabel.setSize(iconLabel.getPreferredSize());
			
			add(iconLabel);
		}
		
		if(message != null)
		{
			// Without an explicit font the message borrows the default font of a fresh JLabel, so
			// it matches ordinary label text.
			if(f == null)
			{
				JLabel j = new JLabel();
				textArea.setFont(j.getFont());
			}
			else
				textArea.setFont(f);
			textArea.setLineWrap(true);
			
			textArea.setText(message);
			textArea.setEditable(false);
			FontMetrics fm =  textArea.getFontMetrics(textArea.getFont());
			// rows counts newline-separated lines and w keeps the widest in pixels; for "ab\ncd"
			// rows ends at 2 and the preferred size becomes (widest+5, 2*h+10). A trailing newline
			// still adds a row even though its empty segment adds no width.
			int rows = 1;
			int w = 0;
			int h = fm.getHeight();
			
			String tmp = message;
			
			while(tmp.indexOf("\n") != -1)
			{
				String tmpx = tmp.substring(0,tmp.indexOf('\n'));
				if((fm.stringWidth(tmpx)) > w)
					w = (fm.stringWidth(tmpx));
				tmp = tmp.substring(tmp.indexOf('\n')+1);
				rows++;
			}
			if(tmp.length()>0 && (fm.stringWidth(tmp)) > w)
				w = (fm.stringWidth(tmp));
			
			textArea.setPreferredSize(new Dimension(w+5,(h*rows)+10));
			
			textArea.setSize(textArea.getPreferredSize());
			
			add(textArea);
		}
		
		setSize(getPreferredSize());
	}
	
	public Icon getIcon()
	{
		return icon;
	}
	
	public String getMessage()
	{
		return message;
	}
	/**
	 * Removes all its components
	 */
	public void dispose()
	{
		removeAll();
	}
	

	public void setIcon(Icon icon)
	{
		if(iconLabel != null)
			iconLabel.setIcon(icon);
	}
	
	public void setMessage(String message)
	{
		textArea.setText(message);
		this.message = message;
		
		//Now recompute the size
		FontMetrics fm =  textArea.getFontMetrics(textArea.getFont());
		// Width here is the character count of the longest line times the width of 'm', with no
		// padding: for "hello\nhi" w is 5 times that width and the height is 2*h.
		int maxchar = fm.charWidth('m');
		int h = fm.getHeight();
		int rows = 1;
		int w = 0;
		
		String tmp = message;
		
		while(tmp.indexOf('\n') != -1)
		{
			String tmpx = tmp.substring(0,tmp.indexOf('\n'));
			
			if(w < (tmpx.length()*maxchar))
				w = (tmpx.length()*maxchar);
			
			tmp = tmp.substring(tmp.indexOf('\n')+1);
			rows++;
		}
		
		if(w < (tmp.length()*maxchar))
			w = (tmp.length()*maxchar);
		
		
		textArea.setPreferredSize(new Dimension(w,h*rows));
		
		textArea.setSize(textArea.getPreferredSize());
	}
	
	public void setOpaque(boolean b)
	{
		super.setOpaque(b);
		if(iconLabel != null)
			iconLabel.setOpaque(b);
		// textArea is still null while the JPanel constructor runs, because field initializers
		// come after it, so any setOpaque call made then must skip it.
		if(textArea!=null)
			textArea.setOpaque(!b);
			
	}
}
