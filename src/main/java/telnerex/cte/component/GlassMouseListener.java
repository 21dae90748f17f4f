/*
 * Forwards mouse events received by a GlassPane to the component under the pointer in the layered
 * pane beneath it. Each point is converted from glass-pane coordinates to the layered pane, then
 * to the component found there, then to that component's child at the same point. A copy of the
 * event is dispatched to that child. Only two levels are searched, so the target is a direct child
 * of a layered-pane component, or that component itself when no child lies at the point.
 */
package telnerex.cte.component;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

class GlassMouseListener extends MouseMotionAdapter implements MouseListener 
{
    private GlassPane glassPane=null;
    /**
     * Either given at construction or looked up on the first event; once set, it is reused for
     * every later event.
     */
    private Container layeredPane=null;


    public GlassMouseListener(GlassPane glassPane ) 
    {
        this.glassPane = glassPane;
    }

    public GlassMouseListener(GlassPane glassPane, Container layeredPane ) 
    {
        this.glassPane = glassPane;
        this.layeredPane=layeredPane;
    }

    public void mouseClicked(MouseEvent e) 
    {
        redispatchEvent(e);
    }
    
    public void mouseMoved(MouseEvent e) 
    {
        redispatchEvent(e);
    }
    
    public void mouseDragged(MouseEvent e) 
    {
        redispatchEvent(e);
    }
    
    public void mouseEntered(MouseEvent e) 
    {
        redispatchEvent(e);
    }
    
    public void mouseExited(MouseEvent e) 
    {
        redispatchEvent(e);
    }
    
    public void mousePressed(MouseEvent e) 
    {
        redispatchEvent(e);
    }
    
    public void mouseReleased(MouseEvent e) 
    {
        redispatchEvent(e);
    }

    /**
     * The listener receives all the events.
     * It redispatches them to the intended recipients.
    */

    public void redispatchEvent(MouseEvent e) 
    {
        if ( layeredPane==null){
            // Without a supplied layered pane, the glass pane must already be inside a JFrame when
            // the first event arrives.
            layeredPane=((JFrame)SwingUtilities.windowForComponent(glassPane)).getLayeredPane();
        }
        
        MouseEvent newEvent = null;
        Component component = null;
        
        // e.getPoint() returns the point where the mouse event happened in the glass pane.
        
        Point eGlassPanePoint = e.getPoint();

        // convert it into the layered pane's coordinate system
        
        Point eLayeredPanePoint = SwingUtilities.convertPoint(glassPane, eGlassPanePoint, layeredPane);
            
        // Get the container that actually received the event
        
        component = layeredPane.getComponentAt( eLayeredPanePoint.x, eLayeredPanePoint.y);
        
        // A point outside every layered-pane component drops the event.
        if ( component==null) {
            return;
        }

        // Container needs the point where the event took place.
        // This point must be relavent to the Container.
        // So, convert the eGlassPanePoint to a point relavent
        // to that container which received the event
        
        Container container = (Container)component;
        // Each conversion starts from the original glass-pane point, so every target gets
        // coordinates relative to its own origin.
        Point eContainerPoint = SwingUtilities.convertPoint(glassPane,eGlassPanePoint,container);
            
            
        // Find the component within the container that actually 
        // received the event
        
        component = container.getComponentAt(eContainerPoint.x, eContainerPoint.y);
        // If nothing is found, the event is dropped; otherwise the copy keeps the original id,
        // time, modifiers, click count and popup flag, changing only the source and point.
        if ( component==null) {
            return;
        }
        
        // Convert the point to coordinate system used by component
        Point eComponentPoint = SwingUtilities.convertPoint(
            glassPane,eGlassPanePoint,component);

        // Create a new event 
        newEvent = new MouseEvent( component,
            e.getID(),
            e.getWhen(),
            e.getModifiers(),
            eComponentPoint.x,
            eComponentPoint.y,
            e.getClickCount(),
            e.isPopupTrigger() );
        
        // redispatch the event to the newly found component. 
        component.dispatchEvent(newEvent);
    }
}
