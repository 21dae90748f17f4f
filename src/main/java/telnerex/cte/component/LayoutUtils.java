package telnerex.cte.component;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

//
// A utility class to help in building layouts
//

public class LayoutUtils
{
	private static final String	_HORIZONATAL_FILL	= "_HorizonatalFill";
	private static final String	_TOP_INSET	= "_TopInset";
	private static final String	MARGIN	= "_Margin";
	
	/**
	 * Shared mutable instance reused by most constraint builders: each call overwrites its fields
	 * and returns it, so a returned object is only valid until the next builder call. Parent.add
	 * copies GridBagConstraints, so adding right away is fine, but holding two results at once
	 * makes them alias.
	 */
	private static GridBagConstraints gridBagConstraints =
		new java.awt.GridBagConstraints();

	/**
	 * Passed by reference into getConstraints callers that omit insets; callers that then set
	 * insets.left or insets.top on the result would change this shared object.
	 */
	private static Insets zeroInsets = new Insets( 0, 0, 0, 0 );
	
	/**
	 * Fallback used when getConstraints receives null; it is mutated in place like the shared
	 * instance above, so its constructor values last only until the first call.
	 */
	private final static GridBagConstraints commonConstraints =
		new GridBagConstraints( 0, 0, 1, 1, 1, 1,
		                          GridBagConstraints.CENTER, GridBagConstraints.NONE, zeroInsets, 0, 0);
	
	public static void addComponent(JComponent parent, Component child,
		GridBagConstraints constraints )
	{
		parent.add( child, constraints );
	}
	
	/**
	* Adds an empty panel at the current row to fill the remaining part of the layout.
	* Thereby ensures that the layout components are not stretched because of extra free space.
	* <br>
	* This must be called <i>after</i> all the row level components from all sub panels,
	* are added to the parent panel.
	* @param parent The parent container the panel must be added to.
	*/ 
	public static void fillRemaining( Container parent )
	{
		fillRemaining( parent, new JPanel() );
	}

	/**
	* Fills all the remaining space with the provided filler component.
	* The only difference between this method and {@link #fillRemaining fillRemaining( Container parent )}
	* is that this method allows the provided filler component to be stretched.
	* If the filler component is a JTextPane, the arrangement would allow it displaying
	* the text from top-left corner (as applicable) instead of center-left.
	 * @param parent The parent container the filler must be added to.
	 * @param filler The component filling the remaining space.
	 */
	
	public static void fillRemaining( Container parent, JComponent filler )
	{
		// The insets object is freshly built in fillRemainingConstr, so zeroing its left side here
		// does not leak into other rows.
		GridBagConstraints constraints = fillRemainingConstr();
		
		if( !isMarginOn( parent ) )
			constraints.insets.left = 0;
		
		parent.add( filler, constraints );
	}

	public static GridBagConstraints fillRemainingConstr()
	{
		// Zero gridwidth (RELATIVE width) with both weights at 1 and BOTH fill lets the filler
		// soak up all spare space, so earlier rows keep their preferred sizes.
		return ( getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
		GridBagConstraints.RELATIVE, 0, 1, 1, 1,
		GridBagConstraints.WEST, GridBagConstraints.BOTH,
		new Insets( 10, 15, 0, 10 ) ) );
	}
	
	/**
	 * Delegates to fillRemaining, not to the two-argument fillRemainingRows, so it uses gridx
	 * RELATIVE rather than 0 and honours the margin setting.
	 */
	public static void fillRemainingRows( Container parent )
	{
		fillRemaining( parent, new JPanel() );
	}
	
	public static void fillRemainingRows( Container parent, JComponent filler )
	{
		// Unlike fillRemaining, gridx is pinned to 0 so the filler starts at the first column, and
		// the margin client property is not consulted.
		parent.add( filler, getConstraints( gridBagConstraints,
		0, GridBagConstraints.RELATIVE, 0, 1, 1, 1,
		GridBagConstraints.WEST, GridBagConstraints.BOTH,
		new Insets( 10, 15, 0, 10 ) ) );
	}
	
	/**
	 * A convenient method to add two objects as a row in the parent
	 * container.
	 * The second component is anchored at the west and is not resized.
	 * @see #addRow(Container, JComponent, JComponent, int, boolean, int)
	 * @param parent The parent.
	 * @param first The first component. Can be null.
	 * @param second The right side component.
	 */
	
	public static void addRow( Container parent, JComponent first,
		JComponent second )
	{
		addRow( parent, first, second, GridBagConstraints.WEST, false, 0, 10 );
	}
	
	public static void addRowNoFillLeftAligned( Container parent, JComponent first,
		JComponent second )
	{
		addRowLeftAlign( parent, first, second, GridBagConstraints.WEST, 
					false, 0, 10 );
	}

	public static void addRowNoFillLeftAlignedWithNoLeftInset( Container parent, JComponent first,
		JComponent second )
	{
		// Silently does nothing when any argument is null, unlike the other row methods that
		// accept a null first component.
		if( parent == null || first == null || second == null )
			return ;
		
		parent.add( first,
			new GridBagConstraints(GridBagConstraints.RELATIVE, 
				GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 
				new Insets( 10, 0, 0, 0 ), 0, 0) );
		
		parent.add(second, getRightConstraintsLeftAlign( GridBagConstraints.WEST, false, 0, 10 ) );
	}

	/**
	 * Adds two components as a row.
	 * @see #addRow(Container, JComponent, JComponent, int, boolean, int)
	 * @param parent The parent container.
	 * @param first The left side component. May be null.
	 * @param second The right side component.
	 * @param expand If the right side component should be filled horizontally.
	 * @param gap Extra space at the right of the right side component.
	 */
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, boolean expand, int gap )
	{
		addRow( parent, first, second, GridBagConstraints.WEST, expand, gap, 0 );
	}
	
	/**
	 * @see #addRow(Container, JComponent, JComponent, int, boolean, int)
	 * @param parent The parent container.
	 * @param first The left side component. May be null.
	 * @param second The right side component.
	 * @param expand If the second component should be expanded horizontally.
	 */
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, boolean expand )
	{
		addRow( parent, first, second, GridBagConstraints.WEST, expand, 0, 10 );
	}
	
	
	/**
	 * Same as {@link #addRow( Container, JComponent, JComponent, boolean )} method, 
	 * except the anchor (alignment) for the second component is right (GridBagConstraints.EAST).
	 * @param parent The parent container.
	 * @param first The left side component. May be null.
	 * @param second The right side component.
	 * @param expand If the second component should be expanded horizontally.
	 */
	public static void addRowRightAlign(Container parent, JComponent first,
		JComponent second, boolean expand )
	{
		addRow( parent, first, second, GridBagConstraints.EAST, expand, 0, 10 );
	}
	
	public static void addRow( Container parent, JComponent component )
	{
		addRow( parent, null, component, true );
	}
	
	public static void addRow( Container parent, JComponent component, boolean expand )
	{
		addRow( parent, null, component, expand );
	}
	
	public static void addRow( Container parent, JComponent component, boolean expand,
		boolean expandVertical )
	{
		addRow( parent, null, component, expand, expandVertical );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, boolean expand, boolean expandVertical )
	{
		addRow( parent, first, second, GridBagConstraints.WEST, expand, expandVertical, 0, 10 );
	}
	
	/**
	 * Adds two components as a row; the right side component may be filled
	 * horizontally, vertically or in both directions.
	 */
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, int anchor, boolean expand, boolean expandVertical,
		int right, int topInset )
	{
		// A row with neither component adds nothing; a null second with a non-null first still
		// reaches parent.add below with null.
		if( first == null && second == null )
			return;
		
		if( first != null )
		{
			GridBagConstraints constr = getLeftConstraints( topInset );
			// A component marked by fillHorizontal overrides the default NONE fill and zero weight
			// of the left cell.
			if( isHorizontalFill( first ) )
			{
				constr.weightx = 1;
				constr.fill = GridBagConstraints.HORIZONTAL;
			}
			// With margins off, the left cell loses its 15 pixel indent; a topInset of 0 is mapped
			// to 10, so a true zero top gap is not possible here.
			if( !isMarginOn( parent ) )
				constr.insets = new Insets( (topInset==0?10:topInset), 0, 0, 0 );
			
			parent.add( first, constr );
		}
		
		GridBagConstraints constr = getRightConstraints( anchor, expand, expandVertical, right, topInset );
		
		// With margins off the right cell also drops its right inset, and its left gap is 15 only
		// when a left component precedes it, e.g. topInset 0 and first null gives Insets(10, 0, 0,
		// 0).
		if( !isMarginOn( parent ) )
			constr.insets = new Insets( (topInset==0?10:topInset), (first==null?0:15), 0, 0 );
		
		parent.add( second, constr );
	}
	
	public static GridBagConstraints getRightConstraints( int anchor, boolean expand,
		boolean expandVertical, int right, int topInset )
	{
		// Zero gridwidth ends the row: the next added component starts on a new row. Fill follows
		// the two flags, e.g. expand true and expandVertical false gives HORIZONTAL with weightx
		// 1.
		return ( getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
		GridBagConstraints.RELATIVE, 0, 1, (expand?1:0), (expandVertical?1:0), anchor,
		(expand && expandVertical ? GridBagConstraints.BOTH :
			expand ? GridBagConstraints.HORIZONTAL :
			expandVertical ? GridBagConstraints.VERTICAL : GridBagConstraints.NONE),
		new Insets( (topInset==0?10:topInset), 15, 0, (right==0?10:right) ) ) );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, int anchor )
	{
		addRow( parent, first, second, anchor, false, 0, 10 );
	}
	
	public static GridBagConstraints getLeftConstraints()
	{
		return ( getLeftConstraints( 10 ) );
	}
	
	public static GridBagConstraints getLeftConstraints( int topInset )
	{
		return ( getLeftConstraints( topInset, false ) );
	}
	
	public static GridBagConstraints getLeftConstraints( boolean expand )
	{
		return ( getLeftConstraints( 10, expand ) );
	}
	
	public static GridBagConstraints getLeftConstraints( int topInset, boolean expand )
	{
		return ( getLeftConstraints( topInset, 0, expand ) );
	}
	
	public static GridBagConstraints getLeftConstraints( int topInset, int leftInset, boolean expand )
	{
		// A left cell spans one column, never grows vertically and is anchored NORTHWEST; zero
		// insets are treated as unset, so topInset 0 gives 10 and leftInset 0 gives 15.
		return ( getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
		GridBagConstraints.RELATIVE, 1, 1, (expand?1:0), 0,
		GridBagConstraints.NORTHWEST,
		(expand ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE),
		new Insets( (topInset==0?10:topInset), (leftInset==0?15:leftInset), 0, 0 ) ) );
	}
	
	public static GridBagConstraints getRightConstraints()
	{
		return ( getRightConstraints( GridBagConstraints.NORTHWEST, false, 0, 10 ) );
	}
	
	public static GridBagConstraints getRightConstraints( int anchor, boolean expand, int right )
	{
		return ( getRightConstraints( anchor, expand, right, 10 ) );
	}
	
	public static GridBagConstraints getRightConstraints( int anchor, boolean expand, int right,
		int topInset )
	{
		// The 15 passed here fills the leftInset slot of the five-argument overload.
		return ( getRightConstraints( anchor, expand, 15, right, topInset ) );
	}
	
	public static GridBagConstraints getRightConstraints( int anchor, boolean expand, int leftInset,
		int right, int topInset )
	{
		// Right cells always end the row via zero gridwidth; right 0 becomes a 10 pixel right
		// inset, e.g. (WEST, false, 15, 0, 0) gives Insets(10, 15, 0, 10).
		return ( getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
		GridBagConstraints.RELATIVE, 0, 1, (expand?1:0), 0, anchor,
		(expand ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE),
		new Insets( (topInset==0?10:topInset), (leftInset==0?15:leftInset), 0, (right==0?10:right) ) ) );
	}
	
	public static GridBagConstraints getRightConstraintsLeftAlign( int anchor, boolean expand, int right,
		int topInset )
	{
		// Unlike getRightConstraints, weightx is always 1, so the cell takes spare width even when
		// not filled, keeping the component at the left edge of its cell.
		return ( getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
		GridBagConstraints.RELATIVE, 0, 1, 1, 0, anchor,
		(expand ? GridBagConstraints.HORIZONTAL : GridBagConstraints.NONE),
		new Insets( (topInset==0?10:topInset), 15, 0, (right==0?10:right) ) ) );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, int anchor, boolean expand, int right )
	{
		addRow( parent, first, second, anchor, expand, right, 10 );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, int anchor, boolean expand, int right, int topInset )
	{
		if( first == null && second == null )
			return;
		
		if( first != null )
		{
			GridBagConstraints constr = getLeftConstraints( topInset );
			if( isHorizontalFill( first ) )
			{
				constr.weightx = 1;
				constr.fill = GridBagConstraints.HORIZONTAL;
			}
			if( !isMarginOn( parent ) )
				constr.insets = new Insets( (topInset==0?10:topInset), 0, 0, 0 );
			
			parent.add( first, constr );
		}
		
		GridBagConstraints constr = getRightConstraints( anchor, expand, right, topInset );
		
		if( !isMarginOn( parent ) )
			constr.insets = new Insets( (topInset==0?10:topInset), (first==null?0:15), 0, 0 );
		
		parent.add( second, constr );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, int anchor, boolean expand, int right, int topInset, int leftInset )
	{
		if( first == null && second == null )
			return;
		
		if( first != null )
		{
			// The leftInset argument only shapes the left cell's default insets; with margins off
			// the insets are replaced and leftInset is ignored.
			GridBagConstraints constr = getLeftConstraints( topInset, leftInset, false );
			if( isHorizontalFill( first ) )
			{
				constr.weightx = 1;
				constr.fill = GridBagConstraints.HORIZONTAL;
			}
			if( !isMarginOn( parent ) )
				constr.insets = new Insets( (topInset==0?10:topInset), 0, 0, 0 );
			
			parent.add( first, constr );
		}
		
		GridBagConstraints constr = getRightConstraints( anchor, expand, right, topInset );
		
		if( !isMarginOn( parent ) )
			constr.insets = new Insets( (topInset==0?10:topInset), (first==null?0:15), 0, 0 );
		
		parent.add( second, constr );
	}
	
	public static void addRowLeftAlign( Container parent, JComponent first,
		JComponent second, int anchor, boolean expand, int right, int topInset )
	{
		if( first == null && second == null )
			return;
		
		// Neither the margin setting nor the horizontal-fill marker is consulted for this variant.
		if( first != null )
			parent.add( first, getLeftConstraints( topInset ) );
		
		parent.add( second, getRightConstraintsLeftAlign( anchor, expand, right, topInset ) );
	}
	
	public static void addRow( Container parent, JComponent[] components,
		int left )
	{
		addRow( parent, components, left, false, 0 );
	}
	
	public static void addRow( Container parent, JComponent[] components,
		int left, int topInset )
	{
		addRow( parent, components, left, false, topInset );
	}

	/**
	 * Adds a row of components.
	 * <br>
	 * The method arranges the supplied components horizontally (similar to usual rows)
	 * except that:
	 * <ol>
	 * <li>Any null component in the element array is skipped.
	 * <li>The component that is to be resized to fill the width is assumed
	 * to be the last component in the array. If there is no null component,
	 * then it is the last non-null component.
	 * </ol>
	 *<br>
	 *It is however the client's responsibility to ensure that the correct component
	 * is the last component in the list that is not null.
	 * @see #addRow(Container, JComponent[], int, boolean, int)
	 * @param parent The parent container.
	 * @param components The components to be arranged as a row.
	 * If any component is null, it is skipped and not added to the parent container.
	 * @param expand If the last component should be expanded horizontally.
	 */
	
	public static void addRow( Container parent, JComponent[] components,
		boolean expand )
	{
		addRow( parent, components, -1, expand, 10 );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, JComponent third, boolean expand )
	{
		JComponent[] list = new JComponent[3];
		list[0] = first;
		list[1] = second;
		list[2] = third;
		addRow( parent, list, expand );
	}
	
	public static void addRow( Container parent, JComponent first,
		JComponent second, JComponent third, JComponent fourth,
		boolean expand )
	{
		JComponent[] list = new JComponent[4];
		list[0] = first;
		list[1] = second;
		list[2] = third;
		list[3] = fourth;
		addRow( parent, list, expand );
	}
	
	/**
	 * The left most component will get left inset.
	 * The last <b>non-null</b> component will get (preferred) right inset.
	 */
	
	public static void addRow( Container parent, JComponent[] components,
		int left, boolean expand )
	{
		addRow( parent, components, left, expand, 10 );
	}
	/**
	 * Indentation added at the left of the row. Space is added only to
	 * the leftmost component in the row.
	 */

	public static void addRow( Container parent, JComponent[] components,
		int left, boolean expand, int topInset )
	{
		addRow( -1, parent, components, left, expand, topInset );
	}


	public static void addRow( int gridy, Container parent, JComponent[] components,
		int left, boolean expand, int topInset, int[] gridwidths )
	{
		// Null arrays and arrays holding only nulls add nothing; gaps from null entries do not
		// leave empty cells.
		if( components == null )
			return;
		
		// Skip null components.
		
		Vector componentList = new Vector( components.length );
		for( int i = 0; i < components.length; i ++ )
			if( components[i] != null )
				componentList.add( components[i] );
		
		if( componentList.size() == 0 )
			return;
		
		// Every non-null component but the last gets a left cell; the last always takes the
		// row-ending right cell.
		for( int i = 0; i < componentList.size() - 1; i ++ )
		{
			GridBagConstraints constr = getLeftConstraints( topInset );
			// Only a positive gridy pins the row; -1 and 0 leave gridy RELATIVE, so row 0 cannot
			// be targeted explicitly.
			if( gridy > 0 )
				constr.gridy = gridy;

			if( isHorizontalFill( (JComponent)componentList.get(i) ) )
			{
				constr.fill = GridBagConstraints.HORIZONTAL;
				constr.weightx = 1;
			}
			
			// A per-component top inset from setTopInset overrides the row topInset; the insets
			// object is new per call, so the change stays with this cell.
			if( getTopInset( (JComponent)componentList.get(i) ) != null )
				constr.insets.top = getTopInset( (JComponent)componentList.get(i) );
			
			// Indentation on left.
			if( i == 0 && left != -1 )
				constr.insets.left = left;

			// gridwidths is indexed by position among the non-null components, not the original
			// array, and must be at least as long as that count.
			if( gridwidths[i] != 0 )
				constr.gridwidth = gridwidths[i];

			parent.add( (JComponent)componentList.get( i ), constr );
			
		}
		GridBagConstraints constr = getRightConstraints( GridBagConstraints.NORTHWEST, expand, 0, topInset );
		
		if( gridy > 0 )
			constr.gridy = gridy;
		
		// Indentation on left.
		if( componentList.size() == 1 && left != -1 )
			constr.insets.left = left;
		
		if( getTopInset( (JComponent)componentList.get(componentList.size() - 1) ) != null )
			constr.insets.top = getTopInset( (JComponent)componentList.get(componentList.size() - 1) );

		// The inner add appends the component and returns it; the outer add then re-adds it, which
		// Container treats as removing and inserting it again with these constraints.
		parent.add( parent.add( (JComponent)componentList.get( componentList.size() - 1 ) ), constr );
	}
	
	public static void addRow( int gridy, Container parent, JComponent[] components,
		int left, boolean expand, int topInset )
	{
		// All zeros means every left cell keeps its default width of 1.
		addRow(gridy, parent, components, left, expand, topInset, new int[components.length]);
	}
	
	public static JPanel addRow( JPanel parent, JComponent left,
		JComponent[] right )
	{
		return addRow( parent, left, 1, right );
	}
	
	public static JPanel addRow( JPanel parent, JComponent left, int width,
		JComponent[] right )
	{
		GridBagConstraints constr = getLeftConstraints( 10, true );
		
		// The parent must use GridBagLayout or the cast fails.
		GridBagLayout layout =(GridBagLayout)parent.getLayout();
		// Need to do to get the appropriate row count.
		
		layout.layoutContainer( parent );
		// Laying out first makes the layout's row count current, so the new rows start below all
		// existing ones; this count is the number of rows currently occupied.
		int row = layout.getLayoutDimensions()[1].length;
		
//		Add the left component if specified.
		
		if( left != null )
		{
			// The left component spans as many rows as the right array has entries, and with
			// weighty 1 it stretches vertically across them.
			constr.gridheight = right.length;
			constr.gridwidth = width;
			constr.fill = GridBagConstraints.BOTH;
			constr.weighty = 1;
			parent.add( left, constr );
		}

		// Now add the right side components, in consecutive rows.		
	
		GridBagConstraints rightConstr =
			getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
			    GridBagConstraints.RELATIVE, 0, 1, 0.01, 0,
			    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			    new Insets( 10, 15, 0, 10 ) );
		// Each right entry gets its own row; a null entry is replaced by an empty label so the
		// following rows and the left component's span stay aligned.
		for( int i = 0; i < right.length; i ++ )		
		{
			rightConstr.gridy = row + i;
			if( right[i] != null )
				parent.add( right[i], rightConstr );
			else
				parent.add( new JLabel(), rightConstr );
		}
		return parent;
	}
	
	public static JPanel addRow( JPanel parent, JComponent left, int width,
		JComponent[] right, boolean fillRight )
	{
		// Same as the previous overload except the left component fills only horizontally and
		// takes no extra height; fillRight is never read.
		GridBagConstraints constr = getLeftConstraints( 10, true );
		
		GridBagLayout layout =(GridBagLayout)parent.getLayout();
		// Need to do to get the appropriate row count.
		
		layout.layoutContainer( parent );
		int row = layout.getLayoutDimensions()[1].length;
		
//		Add the left component if specified.
		
		if( left != null )
		{
			constr.gridheight = right.length;
			constr.gridwidth = width;
			constr.fill = GridBagConstraints.HORIZONTAL;
			constr.weighty = 0;
			parent.add( left, constr );
		}

		// Now add the right side components, in consecutive rows.		
	
		GridBagConstraints rightConstr =
			getConstraints( gridBagConstraints, GridBagConstraints.RELATIVE,
			    GridBagConstraints.RELATIVE, 0, 1, 0.01, 0,
			    GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
			    new Insets( 10, 15, 0, 10 ) );
		for( int i = 0; i < right.length; i ++ )		
		{
			rightConstr.gridy = row + i;
			if( right[i] != null )
				parent.add( right[i], rightConstr );
			else
				parent.add( new JLabel(), rightConstr );
		}
		return parent;
	}

	public static void addRowAfter( JComponent afterThis, JPanel parent,
		JComponent[] components, int left, boolean expand,  int topInset )
	{
		int components_here_gridy = -1;

		LayoutManager lm = parent.getLayout();
		
		// AbstractMethodError is used here just to reject any layout that is not GridBagLayout.
		if( !(lm instanceof GridBagLayout ) )
			throw new AbstractMethodError( " Not implemented for layout other than GridBagLayout" );
		
		GridBagLayout gridBagLayout = (GridBagLayout)lm;

// Increment gridy for the components after this one.

		for( int c = 0; c < parent.getComponentCount(); c ++ )
		{
			if( parent.getComponent( c ) == afterThis )
				components_here_gridy = c;
			
			Component component = parent.getComponent( c );
			GridBagConstraints constr = gridBagLayout.getConstraints( component );
	
			// If afterThis is absent, nothing shifts and the row is appended with RELATIVE
			// placement since gridy stays -1.
			if( components_here_gridy >= 0 )
			{
				constr.gridy ++;
				gridBagLayout.setConstraints( component, constr );
			}
		}

// Add the components in the free row.
		
		addRow( components_here_gridy, parent, components, left, expand, topInset );

		parent.validate();		
	}
	
	// Returns the components laid out in the row of the given component, searching nested panels first.

	public static Component[] getRowHavingComponent( JPanel parent, Component component )
	{
		LayoutManager lm = parent.getLayout();
		
		int components_here_gridy = -1;
		
		// Search inside EVERY nested JPanel.

		for( int c = 0; c < parent.getComponentCount(); c ++ )
		{			
			if( parent.getComponent( c ) instanceof JPanel )
			{
				Component[] nestedPair = getRowHavingComponent( (JPanel)parent.getComponent( c ), component );
				if( nestedPair != null )
					return nestedPair;				
			}
			if( parent.getComponent( c ) == component )
				components_here_gridy = c;
		}
		
		if( !(lm instanceof GridBagLayout ) )
			return null;
		
		GridBagLayout gridBagLayout = (GridBagLayout)lm;

		// Like addRowAfter, the container index stands in for the gridy of the row, so the match
		// only holds when index and gridy coincide.
		if( components_here_gridy < 0 )
			return null;
		
		// Get the components laid along components_here_gridy.
		
		List nestedList = new ArrayList();

		for( int c = 0; c < parent.getComponentCount(); c ++ )
		{
			if( parent.getComponent( c ) == component )
				components_here_gridy = c;
			
			Component aComponent = parent.getComponent( c );
			GridBagConstraints constr = gridBagLayout.getConstraints( aComponent );
	
			if( constr.gridy == components_here_gridy )
				nestedList.add( aComponent );
		}

		if( nestedList.size() == 0 )
			return null;
		else
			return (Component[])nestedList.toArray( new Component[0] );
	}
	
	public static GridBagConstraints getConstraints(
		GridBagConstraints constraint, int x, int y, int width, int height,
		double weightx, double weighty, int anchor, int fill )
	{
		return ( getConstraints( constraint, x, y, width, height, weightx, weighty,
		anchor, fill, zeroInsets ) );
	}
	
	public static GridBagConstraints getConstraints(
		GridBagConstraints constraint, int x, int y, int width, int height,
		double weightx, double weighty, int anchor, int fill, Insets insets )
	{
		// A null argument makes callers mutate and share the static commonConstraints object.
		if( constraint == null )
			constraint = commonConstraints;
		
		constraint.gridx = x;
		constraint.gridy = y;
		constraint.gridwidth = width;
		constraint.gridheight = height;
		constraint.weightx = weightx;
		constraint.weighty = weighty;
		constraint.insets = insets;
		constraint.anchor = anchor;
		constraint.fill = fill;
		return ( constraint );
	}
	
	public static GridBagConstraints getPanelConstraints()
	{
		// Writes into commonConstraints, so each call changes the object returned by earlier calls
		// and the null fallback of getConstraints.
		return ( getConstraints( commonConstraints, 0, GridBagConstraints.RELATIVE, 1, 1, 0,
		0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		new Insets( 5, 5, 5, 5 ) ) );
	}
	
	public static void addRowWithoutInsets( JPanel parent,
		JComponent left, JComponent right, boolean expand )
	{
		if( left != null )
		{
			GridBagConstraints constr = getLeftConstraints();
			constr.insets.left = 0;
			parent.add( left, constr );
		}
		parent.add( right, getRightConstraints( GridBagConstraints.WEST,
		expand, 0 ) );
	}

	public static void addRowWithoutInsets( JComponent right,
		JComponent left, boolean expand )
	{
		
		// Despite the names, the first parameter is the container and the second the component
		// added to it.
		GridBagConstraints constr = getRightConstraints( GridBagConstraints.WEST,
		expand, 0 );
		constr.insets.left = 0;
		
		right.add( left, constr );	
	}
	
	/**
	* Sets whether rows added to this container get the default left margins.
	* Margins are on by default.

	* This property is not recursive. 
	 * @param parent The container the property is set on.
	 * @param on Whether the margins are given.
	 */
	
	public static void setMarginOn( Container parent, boolean on )
	{
		// Non-JComponent containers cannot hold client properties, so the call is ignored for them
		// and isMarginOn reports true.
		if( parent instanceof JComponent )
			((JComponent)parent).putClientProperty( MARGIN, on );
	}
	
	/**
	* Returns {@code true} by default.
	 * @param parent The container to check.
	 * @return whether the margins are given for the container
	 */
	
	public static boolean isMarginOn( Container parent )
	{
		if( !(parent instanceof JComponent) )
			return( true );
		Object value = ((JComponent)parent).getClientProperty( MARGIN );
		if( value == null )
			return( true );
		// The stored value must be a Boolean, as setMarginOn stores; any other type fails the
		// cast.
		return( (Boolean)value );		
	}
	
	/**
	* Marks the component to be filled horizontally when it is added as a row component.
	* Once set, this client property cannot be unset.
	 * @param target The component to be filled horizontally.
	 */
	
	public static void fillHorizontal( JComponent target )
	{
		// Stored under a private key; as isHorizontalFill reads it, only components given to row
		// methods as non-last cells are affected.
		target.putClientProperty( _HORIZONATAL_FILL, true );
	}
	
	private static boolean isHorizontalFill( JComponent target )
	{
		Object value = target.getClientProperty( _HORIZONATAL_FILL );
		if( value == null )
			return( false );
		return( (Boolean)value );
	}
	
	public static void setTopInset( JComponent target, int inset )
	{
		target.putClientProperty( _TOP_INSET, inset );
	}
	
	private static Integer getTopInset( JComponent target )
	{
		Object value = target.getClientProperty( _TOP_INSET );
		if( value == null )
			return( null );
		// A non-Integer value under this key would fail the cast; setTopInset always stores an
		// Integer.
		return( (Integer)value );
	}
	
	public static JSeparator addHorizontalSeparator(Container parent, GridBagConstraints constraints, int row,
		int height )
	{
		JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        separator.setBackground( Color.GRAY.brighter());
        // The row argument is used as the preferred width in pixels, not a row index.
        separator.setPreferredSize(new Dimension(row, height ));
        separator.setOpaque(true);
        separator.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // REMAINDER width with weightx 1 makes the separator span the rest of the row and end it.
        parent.add(separator, Utilities.getConstraints(constraints,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
            1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL));
        return( separator );
	}

	public static JSeparator addHorizontalSeparator(Container parent, GridBagConstraints constraints, int row,
		int height, Insets insets )
	{
		JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
        separator.setBackground( Color.GRAY.brighter());
        separator.setPreferredSize(new Dimension(row, height ));
        separator.setOpaque(true);
        separator.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        parent.add(separator, Utilities.getConstraints(constraints,
            GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1,
            1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, insets));
        return( separator );
	}

	public static void addRow( JPanel parent, JComponent left, JComponent right)
	{
		addRow( parent, left, right, -1, -1, -1, -1, -1, false );
	}
	/**
	 * Adds two components as a row.
	 * Any of the anchor, rightInset, leftInset, topInset parameters can be {@code -1},
	 * in which case the default value is used.
	 * 
	 * @param leftAnchor The alignment of the left component.
	 * @param rightAnchor The alignment of the right component.
	 * @param leftInset The inset of the left component.
	 * @param rightInset The inset at the right, if the right component does not expand.
	 * @param topInset The top inset for both components.
	 * 
	 * @param parent The panel to which the row belongs to.
	 */
	public static void addRow(JPanel parent, JComponent left, JComponent right,
		int leftAnchor, int rightAnchor, int leftInset, int rightInset, int topInset, boolean expandRight)
	{
		// Each -1 is replaced by a default before use; other values, including 0, are taken as
		// given except topInset 0, which later becomes 10.
		if( leftAnchor == -1 )
			leftAnchor = GridBagConstraints.WEST;
		if( rightAnchor == -1 )
			rightAnchor = GridBagConstraints.WEST;
		if( leftInset == -1 )
			leftInset = 15;
		if( rightInset == -1 )
			rightInset = 0;
		if( topInset == -1 )
			topInset = 10;

		if( left == null && right == null )
			return;

		if( left != null )
		{
			GridBagConstraints constr = getLeftConstraints( topInset );
			if( isHorizontalFill( left ) )
			{
				constr.weightx = 1;
				constr.fill = GridBagConstraints.HORIZONTAL;
			}
			if( !isMarginOn( parent ) )
				constr.insets = new Insets( (topInset==0?10:topInset), leftInset, 0, 0 );
			
			// Applied after the margin check, so leftInset wins even when margins are off.
			constr.insets.left = leftInset;
			constr.anchor = leftAnchor;

			parent.add( left, constr );
		}

		// rightInset is passed into the right slot, where 0 becomes 10; the defaulted 0 therefore
		// still yields a 10 pixel right inset.
		GridBagConstraints constr = getRightConstraints( rightAnchor, expandRight, rightInset, topInset  );
		
		// With margins off the replaced insets drop rightInset, and the left gap is 15 only when a
		// left component exists.
		if( !isMarginOn( parent ) )
			constr.insets = new Insets( (topInset==0?10:topInset), (left==null?0:15), 0, 0 );

		constr.anchor = rightAnchor;

		parent.add( right, constr );
	}
	
	/**
	 *  An empty panel at the current row to fill the remaining part of the layout with a small gap. 
	 * <p>
	 * This must be called <i>after</i> all the row level components from all sub panels,
	 * are added to the parent panel.
	 * @param parent The parent container the panel must be added to.
	 */
	public static void fillRemainingSmallGap(Container parent)
	{
		JPanel panel = new JPanel();
		panel.setPreferredSize(new Dimension(5,5));
		GridBagConstraints fillRemainingconstr = fillRemainingConstr();
		// Zero insets drop the 10 pixel top and side gaps of fillRemaining, leaving the 5 by 5
		// panel as the only gap.
		fillRemainingconstr.insets = new Insets(0,0,0,0);
		parent.add( panel, fillRemainingconstr);
		
	}

}
