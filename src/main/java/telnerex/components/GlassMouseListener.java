package telnerex.components;

import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.menu.MainMenuBar;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

//---------------------------------------------------------------------------------------

class GlassMouseListener extends MouseMotionAdapter implements MouseListener
{
	private GlassPane glassPane = null;
	public GlassMouseListener(GlassPane glassPane)
	{
		this.glassPane = glassPane;
	}
	/*
	 *  The listener interface for receiving mouse events.
	*/
	public void mouseClicked(MouseEvent mouseEvent) 
	{
		Object args[] = {"Mouse Clicked"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent);
	}
	public void mouseMoved(MouseEvent mouseEvent)
	{
		Object args[] = {"Mouse Moved"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent);
    }        
	public void mouseDragged(MouseEvent mouseEvent)
	{
		Object args[] = {"Mouse Dragged"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent);
    }
	public void mouseEntered(MouseEvent mouseEvent)
	{
		Object args[] = {"Mouse Entered"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent); 
    }
	public void mouseExited(MouseEvent mouseEvent)
	{
		Object args[] = {"Mouse Exited"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent);
    }    
	public void mousePressed(MouseEvent mouseEvent)
	{
		Object args[] = {"Mouse Pressed"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent);
    }    
	public void mouseReleased(MouseEvent mouseEvent)
	{
		Object args[] = {"Mouse Released"};
		Logger.instance().println(args);
		redispatchEvent(mouseEvent);
    }    
	
	/**
	 * Finds the target in two levels: the top-level child of the layered pane at the point, then
	 * that child's child at the same point. Events stop there and never reach anything more deeply
	 * nested.
	 */
	public void redispatchEvent(MouseEvent mouseEvent)
	{
		MainMenuBar menuBar = MainMenuBar.instance();
		JRootPane rootPane = BaseFrame.instance().getRootPane();
		Container contentPane = BaseFrame.instance().getContentPane();
		Container layeredPane = (Container)BaseFrame.instance().getLayeredPane();
		Component component = null;
		Component liveComponent = null;

		// Get the location of the component in the GlassPane coordinates.
		Point point = mouseEvent.getPoint();

		// Get the location in the coordinates of the LayeredPane...
		Point targetPoint = SwingUtilities.convertPoint(glassPane, point, layeredPane);
		// ...which makes it easy to obtain the component by providing the same
		// coordinates! Note that that this is the exact component that would get
		// the event's dispatch without the GlassPane.
		component = layeredPane.getComponentAt(targetPoint.x, targetPoint.y);

		// Nothing under the pointer, so the event is dropped.
		if(component == null)
			return;

		liveComponent = component;

		{
			// This cast assumes every top-level child of the layered pane is a Container, which
			// holds for Swing components.
			Container childContainer = (Container)liveComponent;

			// The point is converted from glass-pane coordinates straight into each target's own
			// space, so no running offsets need to be kept.
			targetPoint = SwingUtilities.convertPoint(glassPane, point, childContainer);
			component = childContainer.getComponentAt(targetPoint.x, targetPoint.y);

			if(component == null)
				return;

			Object args[] = {"component:" + component};
			Logger.instance().println(args);
	
			// The new event carries the target as its source and the point in the target's
			// coordinates; otherwise the receiver would read glass-pane coordinates.
			targetPoint = SwingUtilities.convertPoint(glassPane, point, component);
			// Dispatch the event to the component in the proper window.
			component.dispatchEvent(new MouseEvent(component,
			mouseEvent.getID(), mouseEvent.getWhen(),
			mouseEvent.getModifiers(), targetPoint.x, targetPoint.y,
			mouseEvent.getClickCount(),
			mouseEvent.isPopupTrigger()));
		}

		
	}

}//end GlassMouseListener class.
