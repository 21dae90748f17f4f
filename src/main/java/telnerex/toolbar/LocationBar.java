/*
 * Singleton toolbar holding a search field, a location combo box, and a search button. The
 * location combo is backed by LocationBarComboBoxModel and drawn by LocationBarRenderer. setTree
 * hands a JTree to both, and the model then keeps the combo list and the tree selection in step.
 * The bar registers as an exit listener so appExit can drop the singleton, and the next instance()
 * call builds a new one.
 */
package telnerex.toolbar;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.SoftBevelBorder;

public class LocationBar extends ToolBar implements RuntimeContext.ExitApplicationListener
{
	SComboBox locationComboBox = null;
	JSLabel locationLabel = new JSLabel("  " + ToolbarStringBank.Search_In.getI18n() + "  ");
	JTree tree = null;
	
  	LocationBarRenderer renderer = null;
    LocationBarComboBoxModel model = null;
	/**
	 * Holds the single instance; appExit sets it back to null.
	 */
	private static LocationBar self = null;

	/**
	 * Synchronized so that concurrent first calls create a single bar.
	 */
	public static synchronized LocationBar instance()
	{
		if(self == null)
			self = new LocationBar();
		return self;
	}
	private LocationBar()
	{
	    setFloatable(false);
        add(new JSLabel(ToolbarStringBank.Search_For7.getI18n()));
        add(new SComboBox());
		add(locationLabel);
        setBorder(new SoftBevelBorder(0));
        // The model is kept in a field because setTree and updateModel forward to it.
        locationComboBox = new SComboBox(model = new LocationBarComboBoxModel());
        // On the first focus gain, the listener removes itself and sends the combo a synthetic
        // FOCUS_LOST. This happens only once; later focus changes are left alone.
        locationComboBox.addFocusListener(new FocusListener(){
            private boolean firstTime = true;
            public void focusGained(FocusEvent e)
            {
                if(firstTime)
                {
                    locationComboBox.removeFocusListener(this);
                    locationComboBox.dispatchEvent(new FocusEvent(locationComboBox, FocusEvent.FOCUS_LOST));
                    firstTime = false;
                }

            }
            public void focusLost(FocusEvent e)
            {
            }
        });
                                                   
        locationComboBox.setRenderer(renderer = new LocationBarRenderer());
        // The model must have the combo before setTree, because setTree registers the model as the
        // combo's item listener.
        model.setComboBox(locationComboBox);
        add(locationComboBox);
        add(new JButton(StringBank.SEARCH_1.getI18n()));
		locationLabel.setDisplayedMnemonic('L');
		locationLabel.setLabelFor(locationComboBox);
		setMinimumSize(new Dimension(24, 24));
		super.setOrientation();
			
		RuntimeContext.instance().addExitApplicationListener(this);
	}
	
	public void setTree(JTree tree)
	{
	    setTree(tree, true);
	}
    /**
     * With showPopupItems false, the model lists only the selected node's path instead of the
     * tree's top levels.
     */
    public void setTree(JTree tree, boolean showPopupItems)
    {
        renderer.setTree(tree);
        renderer.setShowPopupItems(showPopupItems);
		model.setTree(tree, showPopupItems);
    }
    public void updateModel()
    {
        model.updateModel();
    }
	
	public JTree getRendererTree()
	{
		return renderer.getTree();
	}
	
	/**
	 * The repaint is queued on the Swing event thread, so callers on other threads do not touch
	 * the combo directly.
	 */
	public void refresh()
	{
		SwingUtilities.invokeLater(new Runnable(){
			public void run()
			{
				locationComboBox.repaint();
			}
		});
	}
	
    public String toString()
    {
        return StringBank.LOCATION_1.getI18n() + " ";
    }     
	/**
	 * Drops the singleton so the next instance() call builds a new bar.
	 */
	public void appExit()
	{
		self = null;
	}
}
