package telnerex.components;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Vector;

/**
 * Border layout that keeps several components per side, wrapping north and south into rows and
 * east and west into columns around one center component.
 */
public class ToolBarLayout extends BorderLayout
{
	Vector north = new Vector();	 
	Vector west = new Vector();	 
	Vector east = new Vector();	 
	Vector south = new Vector();	 
	Component center;
	
   /**
    * Selects which bound adjustComponentSize replaces.
    */
   public final static int X = 1;
   public final static int Y = 2;
   public final static int H = 3;
   public final static int W = 4;
   
   /**
    * Used only by checkComponent to detach a component being added a second time.
    */
   protected Container parent = null;

  	public ToolBarLayout(Container parent) {
      this.parent = parent;
  	}
  	
  	/**
  	 * Sets the same bound on every component in the row or column just finished.
  	 */
  	private void adjustComponentSize(Vector components, int index, int param)
  	{
  		for(int i = 0; i < components.size(); ++i) {
  			adjustComponentSize((Component)components.elementAt(i), index, param);
  		}
  		
  	}
  	
  	private void adjustComponentSize(Component component, int index, int param)
  	{
  		Rectangle rectangle = component.getBounds(null);
  		int height = (int)rectangle.getHeight();
  		int width = (int)rectangle.getWidth();
  		int x = (int)rectangle.getX();
  		int y = (int)rectangle.getY();
  		
  		switch(param) 
  		{
  			case X : x = index;
  				break;
  			case Y : y = index;
  				break; 
  			case W : width = index;
  				break; 
  			case H : height = index;
  				break; 
  		}
  		
  		component.setBounds(x, y, width, height);

  	}



  	/**             
  	* Places the north and south components in wrapping rows, then the east
  	* and west components in wrapping columns, and gives the center
  	* component the remaining space.
  	*/
  		
  	public void layoutContainer(Container target)
  	{
    		// Sides are laid out in the order north, south, east, west, center; each shrinks the
    		// free rectangle the next one gets.
    		synchronized (target.getTreeLock())
    		{
			Insets insets = target.getInsets();
			int top = insets.top;
			int bottom = target.getHeight() - insets.bottom;
			int left = insets.left;
			int right = target.getWidth() - insets.right;
			// The result is discarded, so orientation has no effect.
			target.getComponentOrientation().isLeftToRight();
			Component c = null;

			int layoutX = left;
			int layoutY = top;
			int layoutWidth = 0;
			int layoutHeight = 0;
			
			
			//here we place all of the north components
			Vector tbComps = new Vector();
			
			for (int i=0; i<north.size(); ++i) {
				
				c = (Component)north.elementAt(i);
				if (c != null)
				{
					Dimension d = c.getPreferredSize();
					tbComps.addElement(c);
				
					c.setSize((int)d.getWidth(), (int)d.getHeight());
			  	// Wrap when the next component would pass right - left, not right; a component
			  	// never wraps when it is first in its row.
			  	if(layoutX != left && layoutX + (int)d.getWidth() > right - left) {
			  			/*
			  			  *	we must make sure its width+user set "x" does not exceed range
			  			  * if it does, we start over on a new row. LEFT -> RIGHT
			  			  */

			  			//align x to the left edge
			  			layoutX = left;
			  			//drop down one row
			  			layoutY += layoutHeight;
			  			//adjust each panel to have the first row have equal height
			  			adjustComponentSize(tbComps, layoutHeight, H);
			  			// Every component in the finished row is stretched to that row's tallest
			  			// height.
			  			layoutHeight = 0;
			  			tbComps.clear();
			  		}
					
					c.setBounds(layoutX, layoutY, (int)d.getWidth(), (int)d.getHeight());
					
					layoutX += (int)d.getWidth();
					
					layoutHeight = Math.max(layoutHeight, (int)d.getHeight());
					
				}
			}      	
		
			//adjust last row
			adjustComponentSize(tbComps, layoutHeight, H);

			//adjust bounds
			top = layoutY + layoutHeight;

				
			//here we place all of the south components
			layoutX = left;
			layoutY = bottom;
			layoutHeight = 0;
			
			
			tbComps.clear();

			// South is filled from the last element so rows stack upward from the bottom edge.
			for (int i = south.size() - 1; i >= 0; --i) {
				c = (Component)south.elementAt(i);
				if (c != null)
				{
					Dimension d = c.getPreferredSize();
					tbComps.addElement(c);

			  		if(layoutX != left && layoutX + (int)d.getWidth() > right - left) {
			  			/*
			  			  *	we must make sure its width+user set "x" does not exceed range
			  			  * if it does, we start over on a new row. LEFT -> RIGHT
			  			  */

			  			//align x to the left edge
			  			layoutX = left;
			  			//move up one row
			  			layoutY -= layoutHeight;
			  			//align the finished row to the new row position
			  			adjustComponentSize(tbComps, layoutY, Y);
			  			layoutHeight = 0;
			  			tbComps.clear();
			  		}
				
			  		layoutHeight = Math.max(layoutHeight, (int)d.getHeight());
					c.setBounds(layoutX, layoutY - (int)d.getHeight(), 
					   (int)d.getWidth(), (int)d.getHeight());
					layoutX += (int)d.getWidth();
				
				}
			}
			
			//adjust last row
			bottom = layoutY - layoutHeight;
			// After this, bottom is the top of the highest south row and bounds east, west and
			// center.
			adjustComponentSize(tbComps, bottom, Y);

			tbComps.clear();

	    	//here we place all of the east components
			layoutX = right;
			layoutY = top;
			layoutWidth = 0;

			for (int i = east.size() - 1; i >= 0; --i) {
				c = (Component)east.elementAt(i);
				if (c != null)
				{
					Dimension d = c.getPreferredSize();
					tbComps.addElement(c);
			  		// The column limit subtracts insets.bottom again although bottom already
			  		// excludes it.
			  		if(layoutY != top &&
			  			(layoutY + (int)d.getHeight() > 
			  			bottom - insets.bottom - top)) 
			  		{
			  			//align y to the top
			  			layoutY = top;
			  			//move left one column
			  			layoutX -= layoutWidth;
			  			//align the finished column to the new column position
			  			adjustComponentSize(tbComps, layoutX, X);
			  			layoutWidth = 0;
			  			tbComps.clear();
			  		}
				
			  		layoutWidth = Math.max(layoutWidth, (int)d.getWidth());
					c.setBounds(layoutX - (int)d.getWidth(), layoutY, 
					   (int)d.getWidth(), (int)d.getHeight());
					layoutY += (int)d.getHeight();
				
				}
			}
	
			//adjust last column
			right = layoutX - layoutWidth;
			// right becomes the left edge of the leftmost east column.
			adjustComponentSize(tbComps, right, X);

			tbComps.clear();
			
	    	//
	    	//here we place all of the west components
	    	//
	    		layoutX = left;
	    		layoutY = top;
	    		layoutWidth = 0;

			for (int i = 0; i < west.size(); ++i) {
				c = (Component)west.elementAt(i);
				if (c != null)
				{
					Dimension d = c.getPreferredSize();
					tbComps.addElement(c);
				
			  		if(layoutY != top &&
			  			(layoutY + (int)d.getHeight() > 
			  			bottom - insets.bottom - top)) {
			  			//align y to the top
			  			layoutY = top;
			  			//move right one column
			  			layoutX += layoutWidth;
			  			//adjust each panel to have the column have equal width
			  			adjustComponentSize(tbComps, layoutWidth, W);
			  			layoutWidth = 0;
			  			tbComps.clear();
			  		}
			  		
			  		c.setBounds(layoutX, layoutY, 
					   (int)d.getWidth(), (int)d.getHeight());
					layoutY += (int)d.getHeight();
					layoutWidth = Math.max(layoutWidth, (int)d.getWidth());
	
				}
			}			

			//adjust last column
			adjustComponentSize(tbComps, layoutWidth, W);
			// left becomes the right edge of the last west column, so the center gets what
			// remains.
			left = layoutX + layoutWidth;

			//here we place the center components
			c = center;
			if (c != null)
			{
				//setBounds(x,y,w,h)
				c.setBounds(left, top, right - left, bottom - top);
			}
		
	    	} //sync
	}
		

	/**
	  * Adds the specified component to the layout, using the specified
	  * constraint object.
	  * @param comp the component to be added
	  * @param constraints  where/how the component is added to the layout.
	  */
	 public void addLayoutComponent(Component comp, Object constraints) 
	 {
	 	synchronized (comp.getTreeLock())
	 	{
		 	// Only String constraints or null are accepted; anything else throws.
		 	if ((constraints == null) || (constraints instanceof String)) 
		 	{
			 	addLayoutComp((String)constraints, comp);
			} 
			else 
			{
		    	throw new IllegalArgumentException("cannot add to layout: constraint must be a string (or null)");
		    }
	    }
	}

  /**
   *  Adds the specified component with the specified name to
   *  the layout. A null name places the component in the center.
   */
public void addLayoutComp(String name, Component comp) {
    // Null names are placed in the center, like BorderLayout.
    synchronized (comp.getTreeLock()) {
      if (name == null) {
	name = "Center";
      }
    }
    if ("Center".equals(name)) {
      center = comp;
    } else if ("North".equals(name)) {
	// A component already on any side is first removed from the parent, which should also drop it
	// from these lists, before it is added again.
	checkComponent(comp);
    	north.addElement(comp);
    } else if ("South".equals(name)) {
	checkComponent(comp);
    	south.addElement(comp);
    } else if ("East".equals(name)) {
	    checkComponent(comp);
    	east.addElement(comp);
    } else if ("West".equals(name)) {
	    checkComponent(comp);
   		west.addElement(comp);
    } else {
       throw new IllegalArgumentException("cannot add to layout: unknown constraint: " + name);
    }
  }

  /**
   * Removes the specified component from the toolBar layout.
   * @param comp   the component to be removed.
   * @see java.awt.Container#removeAll
   */
  public void removeLayoutComponent(Component comp) {
    synchronized (comp.getTreeLock()) {
	// The center is cleared by identity; a side component is removed from whichever list holds it.
	if (comp == center) { 
	    center = null;
	} else {
      north.removeElement(comp);
      south.removeElement(comp);
      east.removeElement(comp);
      west.removeElement(comp);
	}
    }
  }
  
  private void checkComponent(Component comp){
        if (north.contains(comp) ||
        	south.contains(comp) ||
        	east.contains(comp) ||
        	west.contains(comp) )
        	{
	            parent.remove(comp);
    	    }
  }  
}
