/*
 * Wraps a table or other view in a JIDE scroll pane whose viewport is always a CVJViewPort, so
 * callers can show a "no items" text or message panel in place of the view through the delegating
 * setters. The vertical bar is a QuickScrollingBar: it wraps the UI's mouse listeners, holds back
 * model change events while the thumb is dragged, and shows a per-row tooltip during the drag.
 * showPageScrollButtonsForTable can also shrink that bar and stack page-up and page-down buttons
 * under it.
 */
package telnerex.cte.component;

import com.jidesoft.swing.JideScrollPane;

import telnerex.cte.component.table.NTable;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneLayout;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

public final class CVJScrollpane extends JideScrollPane {

    public CVJScrollpane() {
        super();
    }

    public CVJScrollpane(Component view) {
        super(view);
    }

    /**
     * The implicit superclass constructor has already installed the viewport through
     * createViewport, so getCVJViewPort can be called here before the view is set.
     */
    public CVJScrollpane(Component view, boolean showDisplayString, String displayString) {
        getCVJViewPort().setDisplayParams(showDisplayString, displayString);
        setViewportView(view);
    }

    public CVJScrollpane(Component view, int vsbPolicy, int hsbPolicy) {
        this(view);
        setVerticalScrollBarPolicy(vsbPolicy);
        setHorizontalScrollBarPolicy(hsbPolicy);
    }

    public CVJScrollpane(JTable table, int vsbPolicy, int hsbPolicy) {
        super(table, vsbPolicy, hsbPolicy);
    }
    
    /**
     * Every scroll pane starts with a CVJViewPort, which is what lets setViewport accept the
     * superclass's own initial call.
     */
    @Override
    protected final JViewport createViewport() {
        JViewport cvjViewPort =  new CVJViewPort();
        return cvjViewPort;
    }
    
    /**
     * Any other viewport, null included, is rejected, so the cast in getCVJViewPort cannot fail on
     * a viewport set through this method.
     */
    @Override
    public final void setViewport(JViewport viewport) {
        if(viewport instanceof CVJViewPort) {
            super.setViewport(viewport);
        } else { throw new IllegalArgumentException("View Port for CVJScrollpane has to be an instanceof CVJViewPort"); }
    }
    
    public final CVJViewPort getCVJViewPort() {
        return (CVJViewPort) this.getViewport();
    }
    
    public final void setNoItemDisplay(boolean enableNoItemDisplay) {
        getCVJViewPort().setNoItemDisplay(enableNoItemDisplay);
    }
    
    public final boolean getNoItemDisplay() {
        return getCVJViewPort().getNoItemDisplay();
    }
    
    public final void setDisplayString(String displayString) {
        getCVJViewPort().setDisplayString(displayString);
    }
    
    public final String getDisplayString() {
        return getCVJViewPort().getDisplayString();
    }
    
    @Override
    public JScrollBar createVerticalScrollBar() {
        return new QuickScrollingBar(JScrollBar.VERTICAL);
    }
    
    /**
     * The up button moves the table up by one viewport height, stopping at the top. The down
     * button moves it down by one height, jumping to the last full page near the end. Both go
     * through scrollRectToVisible.
     */
    public void showPageScrollButtonsForTable(final JTable table){
    	final StickyButton up = new StickyButton(SwingConstants.NORTH);
    	up.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Example: visible y 150 and viewport height 400 gives -250, so y is clamped to 0.
				Rectangle rect = table.getVisibleRect();
				if(rect.y-getViewport().getHeight()<0) {
					rect.y=0;
				}else {
					rect.y-= getViewport().getHeight();
				}
				
				table.scrollRectToVisible(rect);
			}
		});
    	up.setEnabled(false);
    	final StickyButton down = new StickyButton(SwingConstants.SOUTH);
    	down.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Example: table height 1000 and visible height 400. From y 300 the bottom, 700,
				// exceeds 600, so y becomes 600. From y 100 the bottom is 500, so y moves to 500.
				Rectangle rect = table.getVisibleRect();
				if(rect.y+rect.height>table.getHeight()-rect.height) {
					rect.y=table.getHeight()-rect.height;
				}else {
					rect.y+= getViewport().getHeight();
				}
				
				table.scrollRectToVisible(rect);
			}
		});
    	
    	this.add(up);
    	this.add(down);
    	
		// The replacement layout first lays out normally, then takes two button heights off the
		// bottom of the vertical bar and places up and then down in that space. Both use up's
		// preferred height and the bar's width.
		this.setLayout(new ScrollPaneLayout(){
			@Override
			public void layoutContainer(Container parent) {
				super.layoutContainer(parent);
				 Rectangle r = getVerticalScrollBar().getBounds();
				 int h= up.getPreferredSize().height;
				 r.height-=(h*2);
				 getVerticalScrollBar().setBounds(r);
				 r.y+=r.height;
				 r.height=h;
				 up.setBounds( r.x, r.y, r.width, r.height);
				 r.y+=r.height;
				 down.setBounds( r.x, r.y, r.width, r.height);
			}
		});
    }

    public class  QuickScrollingBar extends JScrollPane.ScrollBar{
        /**
         * Shared by the wrapping listeners and CVBoundedRangeModel. It is set on every drag event
         * and cleared on press and release.
         */
        boolean dragging=false;
        public QuickScrollingBar(int orientation){
            super(orientation);
            // delete all mouse event listeners and replace with our custom mouse actions
            this.setModel(new CVBoundedRangeModel());
            // Listeners are collected after the model swap and re-added in their original order,
            // each wrapped, so the UI's own scrolling behaviour still runs through the wrappers.
            MouseMotionListener[] mouseMotionListeners = this.getMouseMotionListeners();
            for (int i = 0; i < mouseMotionListeners.length; i++) {
                this.removeMouseMotionListener(mouseMotionListeners[i]);
            }
            for (int i = 0; i < mouseMotionListeners.length; i++) {
                this.addMouseMotionListener(new ScrollMouseMoveListener(mouseMotionListeners[i]) );
            }
            
            MouseListener[] mouseListeners = this.getMouseListeners();
            for (int i = 0; i < mouseListeners.length; i++) {
                this.removeMouseListener(mouseListeners[i]);
            }
            for (int i = 0; i < mouseListeners.length; i++) {
                this.addMouseListener(new ScrollMouseListener(mouseListeners[i]) );
            }
            
            // Registration is needed for getToolTipText to be asked at all. The drag listener
            // below re-triggers the manager during drags.
            ToolTipManager.sharedInstance().registerComponent(this);
        }
        
        /**
         * The tooltip text comes from the "tooltipRenderer" client property of a JTable view. The
         * row is the one at the bar's model value, not at the viewport's current position. During
         * a drag the model has already moved while the viewport has not, so the tooltip names the
         * row the thumb points at. The row index may be -1 and is passed on unchanged.
         */
        @Override
        public String getToolTipText()
		{
			final JViewport viewport = CVJScrollpane.this.getViewport();
			if (viewport == null)
				return super.getToolTipText();
			
			final Component view = viewport.getView();
			if (view != null && view instanceof JTable){
				final JTable table = (JTable)view;
				final NTable.ScrollTooltipRenderer sttr = (NTable.ScrollTooltipRenderer)table.getClientProperty("tooltipRenderer");
				if (sttr == null)
					return super.getToolTipText();
				
				final BoundedRangeModel brm = getModel();
				final Point viewPosition = viewport.getViewPosition();
				viewPosition.y = brm.getValue();
				final int ri = table.rowAtPoint(viewPosition);
				return sttr.getTooltipText(ri, table);
			}
			return super.getToolTipText();
		}
        
        class CVBoundedRangeModel extends DefaultBoundedRangeModel{
            /**
             * While dragging is true, change events are dropped, so the viewport does not follow
             * the thumb. The value itself still changes, and a later event fired after press or
             * release clears the flag carries it.
             */
            protected void fireStateChanged() {
                if(dragging) return; 
                super.fireStateChanged();
            }
        }
        
        class ScrollMouseListener implements MouseListener {
            MouseListener source;
            public ScrollMouseListener(MouseListener s){
                this.source=s;
            }
            public void mouseClicked(MouseEvent e) {
                try{ source.mouseClicked(e); }catch(Exception error){ error.printStackTrace(); }
            }
            public void mouseEntered(MouseEvent e) {
                try{ source.mouseEntered(e); }catch(Exception error){ error.printStackTrace(); }
            }
            public void mouseExited(MouseEvent e) {
                try{ source.mouseExited(e); }catch(Exception error){ error.printStackTrace(); }

            }
            public void mousePressed(MouseEvent e) {
                // Exceptions from the wrapped press and release handlers are dropped silently,
                // unlike the click, enter and exit handlers, which print them.
                try{ dragging=false; source.mousePressed(e); }catch(Exception error){  }
                
            }
            public void mouseReleased(MouseEvent e) {
                try{ dragging=false; source.mouseReleased(e); }catch(Exception error){ }
            }
        }
        
        class ScrollMouseMoveListener implements MouseMotionListener {
            MouseMotionListener source;
            public ScrollMouseMoveListener(MouseMotionListener s){
                this.source=s;
            }
            public void mouseDragged(MouseEvent e) {
                dragging=true;
                try{ source.mouseDragged(e); }catch(Exception error){ }
                // Feeding the drag to the tooltip manager as an enter event keeps the row tooltip
                // showing while the thumb moves.
                ToolTipManager.sharedInstance().mouseEntered(e);
            }
            public void mouseMoved(MouseEvent e) {
                // Moves reported at negative coordinates, above or left of the bar, are not
                // forwarded.
                if(e.getX()<0 || e.getY()<0) return;
                try{ source.mouseMoved(e); }catch(Exception error){ }
            }
        }
    }
}
