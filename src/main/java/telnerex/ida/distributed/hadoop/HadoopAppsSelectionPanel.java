/*
 * Renders a list of Hadoop app configs as a grid of toggle buttons, one for each app type that has
 * an entry in the supplied image map, inside a vertically scrolling pane. All buttons of one build
 * share a ButtonGroup, so at most one of them is selected. Clicks go to the caller's
 * ActionListener when one is given; otherwise a default listener records the clicked type for
 * getSelectedApp. With selection mode on, the selected button swaps its icon for an overlay of the
 * app image and an "active" mark. initialize can be called again to rebuild the buttons from the
 * current contents of the same list.
 */
package telnerex.ida.distributed.hadoop;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.layout.WrapLayout;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.HadoopAppType;
import telnerex.msgs.App.HadoopAppsConfig;
import telnerex.sys.image.ImageManager;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class HadoopAppsSelectionPanel extends JPanel {
	/**
	 * The caller's list is held as given, so appending to it and then calling initialize shows the
	 * new entry.
	 */
	List<HadoopAppsConfig> hadoopApps;
	/**
	 * Cleared at the start of each initialize so that buttons from an earlier build are not added
	 * again.
	 */
	private List<JToggleButton> configAppButtonList = new ArrayList<JToggleButton>();
	/**
	 * Set only by the default listener; it stays null when a caller listener is supplied or when
	 * nothing has been clicked.
	 */
	private HadoopAppType selectedType = null;
	private ActionListener buttonListener = null;
	private HashMap imageMap;
	private boolean isSelection = false;

	public HadoopAppsSelectionPanel(List<HadoopAppsConfig> configuredApps, HashMap hadoopImageMap)
	{
		this(configuredApps, hadoopImageMap, null);
	}

	public HadoopAppsSelectionPanel(List<HadoopAppsConfig> configuredApps,
			HashMap hadoopImageMap, ActionListener buttonListener) 
	{
		super();
		this.hadoopApps = configuredApps;
		this.buttonListener = buttonListener;
		this.imageMap = hadoopImageMap;
		initialize();	
	}

	public void initialize()
	{
		// Drops the previous grid before adding the rebuilt one.
		this.removeAll();
		configAppButtonList.clear();
		LayoutUtils.addRow(this, getConfigAppsPanel(), true);
	}

	public JComponent getConfigAppsPanel()
	{
		WrapLayout flowLayout = new WrapLayout();
		JPanel configPanel = new JPanel(flowLayout);
		flowLayout.setAlignment(FlowLayout.LEFT);

		for (HadoopAppsConfig temp : hadoopApps) {
			addConfigButton(temp);
		}

		// A new group is created on each build, so selection is exclusive only among the buttons
		// of that build.
		ButtonGroup group = new ButtonGroup();
		for (JToggleButton temp : configAppButtonList) {
			configPanel.add(temp);
			group.add(temp);
		};

		configPanel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// The vertical scroll bar is always shown and the horizontal one never; the pane asks for
		// 550×350.
		JScrollPane scrollPanel = new JScrollPane(configPanel, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPanel.setPreferredSize(new Dimension(550, 350));
		scrollPanel.validate();
		return scrollPanel;
	}

	private void addConfigButton(HadoopAppsConfig appConfig) {
		// When the caller supplies a listener it replaces the default one, so selectedType is
		// never updated in that case.
		ActionListener actionListener = getDefaultActionListener();
		if (buttonListener != null) {
			actionListener = buttonListener;
		}
		// App types without an entry in the image map get no button and are left out of the grid.
		if (imageMap.containsKey(appConfig.getHadoopAppType())) {
			configAppButtonList.add(getAppButton(appConfig.getHadoopAppType(), getResizableIcon((String)imageMap.getOrDefault(appConfig.getHadoopAppType(), "")), actionListener));			
		}
	}
	
	/**
	 * Returns a blank 34×34 icon when the image manager has no image for the name. Otherwise it
	 * loops until the wrapper icon no longer reports loading and then returns it.
	 */
	public ResizableIcon getResizableIcon(String imageName) {
		 Dimension dim = new Dimension(34, 34);
		 Image img =  ImageManager.getInstance().getImage(imageName);
		 if(img == null)
		 {
			 return new EmptyResizableIcon(dim);
		 }
		 ImageWrapperResizableIcon icon = ImageWrapperResizableIcon.getIcon(img, dim);
		 while(icon.isLoading());
		 return icon;
	 }
	
	/**
	 * Combines the app icon with the overlay icon through the image manager's OverlayImageIcon;
	 * used for the selected button in selection mode.
	 */
	public Icon getResizableOverLayIcon(String imageName, String overlay)
	{
		ImageIcon appIcon = ImageManager.getInstance().getIcon(imageName);
		ImageIcon overlayIcon = ImageManager.getInstance().getIcon(overlay);		
		return ImageManager.getInstance().new OverlayImageIcon(appIcon, overlayIcon, 18, 18);
	}

	private JToggleButton getAppButton ( HadoopAppType appType, Icon icon, ActionListener buttonListener ) 
	{
		String appDisplayName = EnumUtil.getI18n(appType);
		PlainButton jBappType = new PlainButton(appDisplayName, icon);
		jBappType.setVerticalTextPosition(JButton.BOTTOM);
		jBappType.setHorizontalTextPosition(JButton.CENTER);
		// Replaces the 80×80 size that PlainButton.initUI has already set.
		jBappType.setPreferredSize(new Dimension(75, 75));
		jBappType.setActionCommand(appDisplayName);
		jBappType.addActionListener(buttonListener);
		jBappType.setHadoopAppType(appType);
		// Acts only in selection mode. Selecting a button swaps in the overlay icon, and
		// deselecting it, including when the ButtonGroup deselects it because another is chosen,
		// restores the original icon.
		jBappType.addItemListener( (e) -> {
			if (e.getSource() instanceof PlainButton && isSelection) {
				PlainButton button = (PlainButton)e.getSource();				
				if (button.isSelected()) {
					button.setIcon(getResizableOverLayIcon((String)imageMap.getOrDefault(button.getHadoopAppType(), ""), "active"));
				} else {
					button.resetIcon();
				}
				button.revalidate();
			}
		});
		jBappType.revalidate();
		return jBappType;
	}

	private ActionListener getDefaultActionListener()
	{
		return new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() instanceof PlainButton) {
					selectedType = ((PlainButton) e.getSource()).getHadoopAppType();					
				}
			}
		};
	}

	public HadoopAppType getSelectedApp()
	{
		return selectedType;
	}	

	/**
	 * A flat toggle button that keeps its original icon for resetIcon and draws a rounded grey
	 * border on hover or keyboard focus. Its own isSelected field tracks keyboard focus, not the
	 * toggle state; while it is set, mouse enter and exit leave the focus styling unchanged.
	 */
	public class PlainButton extends JToggleButton{

		HadoopAppType HadoopAppType;		
		private Icon icon;
		private Border defaultBorder;
		private boolean isSelected = false;
		
		private PlainButton(String text, Icon icon){
			super(text, icon);
			this.icon = icon;
			this.setIcon(icon);			
			this.setActionCommand(text);			
			initUI();
		}

		public void initUI()
		{
			defaultBorder = BorderFactory.createEmptyBorder(7, 8, 7, 8);
			this.setBorder(defaultBorder);
			this.setFont(new Font("Segoe UI", Font.PLAIN, 12));
			this.setContentAreaFilled(false);
			this.setFocusPainted(false);
			this.setForeground(Color.BLACK);
			this.setOpaque(true);
			this.setVerticalTextPosition(JButton.BOTTOM);
			this.setHorizontalTextPosition(JButton.CENTER);
			this.setPreferredSize(new Dimension(80, 80));
			this.addFocusListener(new FocusListener() {
				@Override
				public void focusLost(FocusEvent arg0) {
					offFocus(false);
				}
				@Override
				public void focusGained(FocusEvent arg0) {
					onFocus(false);
				}
			});
			this.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseExited(MouseEvent e) {
					offFocus(true);
				};
				@Override
				public void mouseEntered(MouseEvent e) {
					onFocus(true);
				};
			});
		}
		
		/**
		 * Keyboard focus gives a grey of 215 and sets the focus flag; hover gives a lighter grey
		 * of 230 and is ignored while the button has focus. Both draw a 1-pixel rounded line
		 * border around 5/6 padding.
		 */
		public void onFocus(boolean isMouseEvent)
		{
			if (isMouseEvent && isSelected) return;
			Color colorDefault = new Color(215, 215, 215);
			Border defaultButtonBorder =  BorderFactory.createEmptyBorder(5, 6, 5, 6);
			this.setBorder(new CompoundBorder(
					new LineBorder(colorDefault, 1, true), defaultButtonBorder));
			Color background = colorDefault;
			if (isMouseEvent) {
				background = new Color(230, 230, 230);
			} else {
				isSelected = true;
			}
			this.setBackground(background);
			this.setOpaque(true);
		}
		
		/**
		 * Mouse exit does nothing while the button has focus; losing focus always clears the flag
		 * and restores the empty border and default background.
		 */
		public void offFocus(boolean isMouseEvent)
		{
			if(isMouseEvent && isSelected) return;
			isSelected = false;
			this.setBorder(defaultBorder);			
			this.setBackground(null);
		}
		
		public void resetIcon()
		{
			this.setIcon(icon);
		}

		public HadoopAppType getHadoopAppType() {
			return HadoopAppType;
		}

		public void setHadoopAppType(HadoopAppType hadoopAppType) {
			this.HadoopAppType = hadoopAppType;
		}
	}

	public boolean isSelection() {
		return isSelection;
	}

	public void setSelection(boolean isSelection) {
		this.isSelection = isSelection;
	}
}
