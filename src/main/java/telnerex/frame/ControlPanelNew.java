/*
 * Builds a Flamingo panel of command toggle buttons from a map of grouped Swing actions, with a
 * lazily created shared instance. The public constructor still lets callers make separate panels.
 * setActions rebuilds the panel from scratch on each call: it makes one button group per map key
 * and one button per non-null action. Each button is cleared right after it is clicked, so it acts
 * like a push button. The icon helpers scale images to the same 32x32 size used for action icons.
 */
package telnerex.frame;

import telnerex.controlpanel.ControlPanelActions;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import org.pushingpixels.flamingo.api.common.JCommandButtonPanel;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.common.RichTooltip;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

public class ControlPanelNew extends JCommandButtonPanel {
		/**
		 * Size for every icon this panel builds, both from actions and from the resource helpers,
		 * so buttons line up.
		 */
		private Dimension defaultDim = new Dimension(32, 32);
		private static ControlPanelNew instance;

		/**
		 * The null check is repeated inside the class lock so a thread that waited on the lock
		 * sees the panel already made and does not create a second one.
		 */
		public static ControlPanelNew getInstance() {
			if(instance == null) {
				synchronized(ControlPanelNew.class) {
					if(instance == null) {
						instance = new ControlPanelNew();
					}
				}
			}
			return instance;
		}
		
		public ControlPanelNew() {
			super(32);
		}
		
		public void setActions(final Map<String, Action[]> actions) {
			//Clear existing
			removeAllGroups();
			Iterator<String> iter = actions.keySet().iterator();
			while(iter.hasNext()) {
				final String key = iter.next();
				Action[] ainfo = actions.get(key);
				// Groups appear in the map's key iteration order; addButtonToLastGroup below
				// depends on this group having just been added.
				addButtonGroup(key);
				for (Action actioninfo : ainfo) {
					// Null array entries are skipped, so no blank button is left in the group.
					if(actioninfo == null) {
						continue;
					}
					// Every non-null action must be a ControlPanelActions.ActionImpl; any other
					// type throws ClassCastException here, leaving the groups built so far in
					// place.
					final ControlPanelActions.ActionImpl ai = (ControlPanelActions.ActionImpl)actioninfo;
					final ResizableIcon icon;
					// A missing icon or image falls back to a blank icon of the same 32x32 size,
					// which keeps the button layout even.
					if(ai.getIcon() != null && ai.getIcon().getImage() != null) {
						icon = ImageWrapperResizableIcon.getIcon(ai.getIcon().getImage(), defaultDim);
					} else {
						icon = new EmptyResizableIcon(defaultDim);
					}
					final JCommandToggleButton jrb = new JCommandToggleButton(ai.getTitle(), icon);
					final String title = ai.getTitle();
					// The action's short description becomes the tooltip body under the title.
					final String riTip = (String)ai.getValue(Action.SHORT_DESCRIPTION);
					jrb.setActionRichTooltip(new RichTooltip(title, riTip));
					jrb.setName(ai.getTitle());
					jrb.setEnabled(ai.isEnabled());
					// The action itself is registered as a listener, so a click runs its own
					// actionPerformed.
					jrb.addActionListener(ai);
					Object cmd = ai.getValue(Action.ACTION_COMMAND_KEY);
					// These three commands get a fixed width of 102 pixels, keeping the preferred
					// height.
					if(cmd != null && (cmd.toString().equalsIgnoreCase(ControlpanelStringBank.EMail_Webserver_FTP_Server.toString()) 
							|| cmd.toString().equalsIgnoreCase(ControlpanelStringBank.Troubleshooting_Settings.toString())
							|| cmd.toString().equalsIgnoreCase(ControlpanelStringBank.Browse26Search26Recovery.toString()))) {
						jrb.setPreferredSize(new Dimension(102, jrb.getPreferredSize().height));
					}
					// Deselecting is deferred with invokeLater so it runs after the toggle's own
					// click handling, which would otherwise leave the button shown as selected.
					jrb.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									jrb.getActionModel().setSelected(false);
								}
							});
						}
					});
					addButtonToLastGroup(jrb);
				}
			}
			setSingleSelectionMode(true);
			revalidate();
			repaint();
		}
		
		public ResizableIcon getResizableIconFromResource(String resource) {
			return ImageWrapperResizableIcon.getIcon(ImageManager.getInstance().getImage(resource), defaultDim);
		}
		
		public ResizableIcon getResizableIcon(String resource) {
			// Looks for the file under "images/" on the class path; when it is missing, an error
			// line is printed and null is returned, so callers must handle null.
			URL url = this.getClass().getClassLoader().getResource("images/" + resource);
			if(url != null) {
				ImageIcon img = new ImageIcon(url);
				return ImageWrapperResizableIcon.getIcon(img.getImage(), defaultDim);
			}
			System.err.println("Couldn't find file: " + resource);
			return null;
		}
		
		protected IContext getContext() {
			return RuntimeContext.instance().getMasterCSContext();
		}
}
