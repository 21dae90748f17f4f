package telnerex.frame;

import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * HealthBuffOverlayIcon icon draws the health buff image centered over an empty icon.
 */
class HealthBuffOverlayIcon extends EmptyResizableIcon
{

    final BufferedImage healthBuffImage;
    final Dimension overlaySize;

    HealthBuffOverlayIcon(Dimension size, BufferedImage healthBuffImage, Dimension overlaySize) {
        super(size);
        this.healthBuffImage = healthBuffImage;
        this.overlaySize = overlaySize;
    }

    /**
     * Same drawing as ImageOverlayIcon; a null health buff image leaves only the empty base icon.
     */
    @Override
    //1. Draw the default empty icon.
    //2. Calculate the offset that centers the overlay image.
    //3. Draw the overlay image in the center.
    public void paintIcon(Component component, Graphics graphics, int x, int y) {
      super.paintIcon(component, graphics, x, y);

      if (healthBuffImage != null) {
          // For example a 24 high icon and a 16 high overlay give an offset of (24 - 16) / 2 = 4.
          int offsetX = (this.width - (int) overlaySize.getWidth()) / 2;
          int offsetY = (this.height - (int) overlaySize.getHeight()) / 2;

          graphics.drawImage(healthBuffImage, x + offsetX, y + offsetY, null);
      }
    }//end method

}//end class
