/*
 * Draws one icon made of a base media icon with a status icon laid over its right edge, half way
 * down. The constructor works out the combined size and the status icon's offset once from the two
 * icons' sizes, and paintIcon uses those stored offsets on every paint. The text form is the
 * status icon's name without path or extension, and equality and hashing both depend on the two
 * component icons only.
 */
package telnerex.mediamanagement;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.ImageIcon;

@SuppressWarnings("serial")
public class TapeMediaIcon extends ImageIcon
{
	private Icon baseMediaIcon;
	private Icon volAStatusIcon;
	private int iconWidth;
	private int iconHeight;
	private int volAXIncrement;
	private int volAYIncrement;
	
	public TapeMediaIcon(Icon baseMediaIcon, Icon volAStatusIcon)
	{
		this.volAStatusIcon = volAStatusIcon;
		this.baseMediaIcon = baseMediaIcon;
		
		// Worked numbers: a 32x32 base and a 16x16 status give width 32, height 32+8=40, and the
		// status drawn at offset (24,16).
		iconWidth = this.baseMediaIcon.getIconWidth();
		iconHeight = this.baseMediaIcon.getIconHeight()+volAStatusIcon.getIconHeight()/2;
		
		volAXIncrement = this.baseMediaIcon.getIconWidth()-volAStatusIcon.getIconWidth()/2;
		volAYIncrement = this.baseMediaIcon.getIconHeight()/2;
	}
	public int getIconWidth() { return iconWidth; }
	public int getIconHeight() { return iconHeight; }
	
	public void paintIcon(Component c, Graphics g, int x, int y)
	{
		// The base is painted first so that the status icon is drawn on top of it.
		baseMediaIcon.paintIcon(c,g,x,y);
		volAStatusIcon.paintIcon(c,g,x+volAXIncrement,y+volAYIncrement);
	}
	
	public String toString()
	{
		// For a status text such as "images/ready.gif" this returns "ready"; without both a slash
		// and a dot the full text is returned.
		String tmp = new String(volAStatusIcon.toString());
		
		int lastSlashIndex = tmp.lastIndexOf('/');
		int lastDotIndex = tmp.lastIndexOf('.');
		
		if( lastSlashIndex != -1 && lastDotIndex != -1 )
			return tmp.substring(lastSlashIndex+1,lastDotIndex);
		else
			return volAStatusIcon.toString();
	}
	
	public boolean equals(Object anObject)
	{
		if(this == anObject) return true;
		if(anObject == null) return false;
		
		if( anObject instanceof TapeMediaIcon )
		{
			TapeMediaIcon tp = (TapeMediaIcon)anObject;
			if( (tp.baseMediaIcon==null ? baseMediaIcon==null : tp.baseMediaIcon.equals(baseMediaIcon)) &&
				(tp.volAStatusIcon==null ? volAStatusIcon==null : tp.volAStatusIcon.equals(volAStatusIcon)) )
				return true;
		}
		return false;
	}
	
	public int hashCode()
	{
		int _baseMediaIcon = 0;
		if( baseMediaIcon != null )
			_baseMediaIcon = baseMediaIcon.hashCode();
		 
		int _volAStatusIcon =0;
		if( volAStatusIcon != null )
			_volAStatusIcon = volAStatusIcon.hashCode();
		
		// Summing the two hashes keeps this in step with equals, since equal component icons give
		// equal sums.
		return _baseMediaIcon+_volAStatusIcon;
	}
}
