package telnerex.frame;

import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

//Static image Icon.
class ImageOverlayIcon extends EmptyResizableIcon
{

    final BufferedImage icon;
    final Dimension overlaySize;

    ImageOverlayIcon(Dimension size, BufferedImage icon, Dimension overlaySize) {
        super(size);
        this.icon = icon;
        this.overlaySize = overlaySize;
    }

    /**
     * Draws the stored image centred on the empty base icon; a null image leaves only the base.
     */
    @Override
    //1. Draw the default empty icon.
    //2. Calculate the offset that centers the overlay image.
    //3. Draw the overlay image in the center.
    public void paintIcon(Component component, Graphics graphics, int x, int y) {
      super.paintIcon(component, graphics, x, y);

      if (icon != null) {
          // Centering offset: a 32 wide icon with a 16 wide overlay gives (32 - 16) / 2 = 8.
          int offsetX = (this.width - (int) overlaySize.getWidth()) / 2;
          int offsetY = (this.height - (int) overlaySize.getHeight()) / 2;

          graphics.drawImage(icon, x + offsetX, y + offsetY, null);
      }
    }//end method

}//end class
