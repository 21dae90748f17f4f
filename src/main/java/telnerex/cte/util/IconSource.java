/*
 * Supplies a Swing icon or an AWT image for a given name.
 */
package telnerex.cte.util;

import java.awt.Image;

import javax.swing.ImageIcon;

public interface IconSource {
	public ImageIcon getIcon(String name);
	public Image getImage(String name);
}
