/*
 * Label that shows its text in bold beside the infoIcon image from ImageManager.
 */
package telnerex.jobmanager;

import telnerex.cte.component.JSLabel;
import telnerex.sys.image.ImageManager;

import java.awt.Font;

class InfoLabel extends JSLabel {
public InfoLabel(String text) {
    super(text);
    setFont(getFont().deriveFont(Font.BOLD));
    setIcon(ImageManager.getInstance().getIcon("infoIcon"));
}
}
