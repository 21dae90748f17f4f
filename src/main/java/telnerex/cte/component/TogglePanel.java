/*
 * Panel whose content is enabled or disabled by a toggle button drawn in its titled border. The
 * button sits in a north strip and the content in the center. The overridden add and setLayout
 * methods redirect to the inner _content panel, so callers fill the content as if it were this
 * panel. setChildState walks the content tree to apply the button's state, stopping at nested
 * TogglePanels and CheckBoxPanels. The border is painted in paint rather than installed, because
 * setBorder ignores its argument.
 */
package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.PopupMenu;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TogglePanel extends JPanel {
	
	protected JToggleButton _togglebtn = null;
	private JPanel _content = null; 
	private static final int BORDER_OFFSET = 2;
	private static final int DBL_BORDER_OFFSET = BORDER_OFFSET+BORDER_OFFSET;
	private Border border=null;
	private boolean toggleControls = true;
	private JPanel eastPanel=new JPanel();
	private JPanel westPanel=new JPanel();
	private JPanel tglpnl=new JPanel();
	/**
	 * With 1, disabling also deselects the buttons of nested TogglePanels; any other value leaves
	 * their selection alone.
	 */
	private int changeChildState=1;
	
	JPanel southPanel = new JPanel();
	
	/**
	 * When false, setChildState does nothing.
	 */
	private boolean controllState = true;
	private boolean initialized=true;		//used by the location correction code.
	private boolean doNotShowBorder;
	
	public TogglePanel(JToggleButton btn, Border innBorder){
		_togglebtn = btn;
		
		_togglebtn.addChangeListener(new ChangeListener() {

			@Override
			public void stateChanged(ChangeEvent e) {
				// Skipped when the content already matches, which avoids a full tree walk on every
				// change event.
				if (_content.isEnabled() != _togglebtn.isSelected())
					setChildState(_content, _togglebtn.isSelected());
			}
			
		});
		
		_content = new JPanel(new BorderLayout());
		_content.getInsets(new Insets(1,1,1,1));
		border = new ComponentTitledBorder(innBorder, btn);
		initDisplay();

	}
	
	public TogglePanel(JToggleButton btn, boolean setStateTrigger){
		_togglebtn = btn;
		
		// When false, the button does not drive the content, and callers use setEnable instead.
		if (setStateTrigger) {
			_togglebtn.addChangeListener(new ChangeListener() {
				
				public void stateChanged(ChangeEvent e) {
					if (_content.isEnabled() != _togglebtn.isSelected())
						setChildState(_content, _togglebtn.isSelected());
				}
				
			});
		}
		
		_content = new JPanel(new BorderLayout());
		_content.getInsets(new Insets(1,1,1,1));
		border = new ComponentTitledBorder(btn);
		initDisplay();

	}
	
	public TogglePanel(JToggleButton btn) {
		this(btn, (Border)null);
	}
	
	public TogglePanel(JToggleButton btn, int flag){
		this(btn,(Border)null);
		this.changeChildState = flag;
	}
	
	public TogglePanel(JToggleButton btn, JComponent toggleOption){
		this(btn);
		// setLayout and add act on _content, so toggleOption fills the content's center under a
		// BorderLayout.
		this.setLayout(new BorderLayout());
		this.add(toggleOption);
	}
	
	public TogglePanel(){
		this (new JToggleButton());
	}
	
	
	public JToggleButton getToggleButton(){
		return this._togglebtn;
	}
	
	private void initDisplay(){
		// The super calls bypass the redirects, so the strips are placed on this panel itself,
		// with the east, west and south panels framing the content.
		super.setLayout(new BorderLayout());
		tglpnl.setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
		tglpnl.add(this._togglebtn);
		
		super.add(tglpnl, BorderLayout.NORTH);
		super.add(eastPanel, BorderLayout.EAST);
		super.add(westPanel, BorderLayout.WEST);
		super.add(southPanel, BorderLayout.SOUTH);
		super.add(_content, BorderLayout.CENTER);
		// This call goes through the override, so GridBagLayout is set on _content and not on this
		// panel.
		setLayout(new GridBagLayout());
		// Matches the content to the button's initial selection.
		this.setChildState(_content, _togglebtn.isSelected());
	
	}
	
	protected void setChildState(Container comp, boolean state){

		if (!controllState) return;
		
		
		if (comp!=null&&toggleControls){
			//A CheckBoxPanel updates its own state
			if (comp instanceof CheckBoxPanel)
				((CheckBoxPanel)comp).setState();
			else {
				// Only the button of a nested panel is changed; that panel's own listener, if it
				// has one, updates its content.
				if (comp instanceof TogglePanel){ //Set only the _togglebtn state
					((TogglePanel)comp).getToggleButton().setEnabled(state); 
					//Clear the selection of the nested toggle button when it is disabled
					if (changeChildState==1 &&  !state ) 
						((TogglePanel)comp).getToggleButton().setSelected(state);
				}else {
					//otherwise set the state of comp and all of its children recursively
					Component[] comps = comp.getComponents();
					// Each child's subtree is set before the child itself.
					for (int i=comps.length -1;i>=0; i--){
						if (comps[i] instanceof Container)
							setChildState((Container)comps[i], state);
						comps[i].setEnabled(state);
					}
					comp.setEnabled(state);
				}
			}
		}
		
	}
	
	public void setControllState(boolean val){
		this.controllState = val;
	}
	
	
	public void paint(Graphics g){
		if (!this.initialized){
			// Correct the location of _togglebtn.
			_togglebtn.setLocation(_togglebtn.getLocation().x+DBL_BORDER_OFFSET, _togglebtn.getLocation().y-3*BORDER_OFFSET);
			initialized = true;
		}
		// The border is drawn after the children so it appears over them, shifted down by
		// BORDER_OFFSET.
		super.paint(g);
		// Repaint the border so that it is drawn inside the component.
		if (!this.doNotShowBorder)
			border.paintBorder(this, g, 0, BORDER_OFFSET, this.getWidth(),this.getHeight());

	}

	public void setLayout(LayoutManager layout){
		// JPanel's constructor calls setLayout before _content is assigned, so this null check is
		// required.
		if (_content!=null )
			_content.setLayout(layout);
	}
	
	public Component add(Component component){
		if (_content!=null){
			_content.add(component);
		}
		// Every add reapplies the button state, so a newly added control starts in the matching
		// enabled state.
		this.setChildState(_content, _togglebtn.isSelected());
		return component;
	}
	public Component add(String name, Component comp){
		if (_content!=null){
			_content.add(name, comp);
			this.setChildState(_content, this._togglebtn.isSelected());
		}
		return comp;
	}
	public Component add(Component comp, int index){
		if (_content!=null){
			_content.add(comp, index);
			this.setChildState(_content, this._togglebtn.isSelected());
		}
		return comp;
	}
	public void add(Component comp, Object constraints){
		if (_content!=null){
			_content.add(comp,constraints);
			this.setChildState(_content, this._togglebtn.isSelected());
		}
	}
	
	public void add(Component comp, Object constraints, int index){
		if (_content!=null){
			_content.add(comp,constraints, index);
			this.setChildState(_content, this._togglebtn.isSelected());
		}
	}
	
	/**
	 * Popup menus are left out of the enable walk.
	 */
	public void add(PopupMenu popupMenu){
		if (_content!=null)
			_content.add(popupMenu);
	}
	
	public void setToggleControls(boolean val){
		toggleControls = val;
	}
	
	public boolean getToggleControls(){
		return this.toggleControls;
	}

	public void setSouthPanelSize(int x, int y){
		this.southPanel.setSize(x,y);
	}
	
	public void removeSouthPanelSize(){
		southPanel.setPreferredSize(new Dimension(5, 2));
		this.invalidate();
		this.revalidate();
	}
	
	public Border getBorder(){
		return border;
	}
	/**
	 * The argument is ignored; getBorder always returns the ComponentTitledBorder built in the
	 * constructor.
	 */
	public void setBorder(Border innBorder){

	}
	
	/**
	 * Besides hiding the border, this empties the content panel.
	 */
	public void setDoNotShowBorder(boolean val){
		super.setBorder(BorderFactory.createEmptyBorder());
		doNotShowBorder = val;
		this._content.removeAll();
	}

	/**
	 * Applies b to the content without changing the button's selection.
	 */
	public void setEnable(boolean b) {
		this.setChildState(_content, b);
	}
	
	public void setOpaque(boolean isOpaque) {
		super.setOpaque(isOpaque);
		// The null checks let this run before the fields are assigned.
		if (_content!= null)
			_content.setOpaque(isOpaque);
		if (southPanel!=null)
			southPanel.setOpaque(isOpaque);
		if (_togglebtn!=null)
			_togglebtn.setOpaque(isOpaque);
		if (eastPanel!=null)
			eastPanel.setOpaque(isOpaque);
		if (westPanel!=null)
			westPanel.setOpaque(isOpaque);
		if (tglpnl!=null)
			tglpnl.setOpaque(isOpaque);
	}
}
