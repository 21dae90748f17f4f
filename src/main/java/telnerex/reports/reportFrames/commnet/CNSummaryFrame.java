/*
 * Abstract internal frame that shows a summary report as a tree whose nodes are turned into Swing
 * labels and panels. The constructor builds an invisible root holding an optional header-panel
 * node and a "loading" node, converts that tree to components and shows it in a scroll pane.
 * generateSummary later runs on the event thread: sendRequest sends the request that the subclass
 * builds in createRequestMessage, the loading node is removed, fillTree adds the data nodes from
 * the response, and the component tree is rebuilt. Labels for hyperlink nodes call linkAction when
 * the mouse is released over them.
 */
package telnerex.reports.reportFrames.commnet;

import telnerex.components.StringBank;
import telnerex.cte.component.CNSummaryTreeNode;
import telnerex.cte.component.CNTreePanel;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitleLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.reports.components.HeaderItem;
import telnerex.internalFrame.CommInternalFrame;
import telnerex.msgs.CVGui.GetCommNetPropertiesResp;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.reports.components.HeaderPanel;
import telnerex.reports.components.TimeRangePanel;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;

public abstract class CNSummaryFrame extends CommInternalFrame  implements ActionListener
{
	/**
	 * Must be declared before scrollPane, because scrollPane's initializer wraps this panel and
	 * would otherwise receive null.
	 */
	protected CNTreePanel reportTree = new CNTreePanel();
	/**
	 * Invisible root of the report tree: the header node goes first when a header exists, then the
	 * loading node, then whatever fillTree adds.
	 */
	protected CNSummaryTreeNode topLevelNode = null;
	protected CommNetTreeNode treeNode;
	private HeaderItem headerData = null;
	private HeaderPanel headerPanel = null;
	/**
	 * Every JActionLabel that buildComponentTree creates is appended here.
	 */
	private Vector actionLabels = new Vector();
	/**
	 * Built lazily by createRequestMessage through setRequestObject; sendRequest reuses it on
	 * later calls instead of building a new one.
	 */
	private Object requestObject = null;
	/**
	 * Holds the last GetCommNetPropertiesResp that sendRequest received; it stays null, or keeps
	 * an older value, when a request fails or returns another type.
	 */
	private Object responseObject = null;
	private JSLabel loadingMessage = new JSLabel (StringBank.LOADING_DATA_DOTS.getI18n());
	protected CVJScrollpane scrollPane = new CVJScrollpane(reportTree);
	
	public CNSummaryFrame(CommNetTreeNode treeNode)
	{
		super (treeNode); 
		this.treeNode = treeNode;
		initComponents();
	}
	
	private void initComponents()
	{
		// A null result means the frame has no header panel, so getHeaderPanel and
		// getTimeRangePanel return null.
		headerData = treeNode.createReportHeaderData(false);
			
		loadingMessage.setIcon(ImageManager.getInstance().getIcon("Progress-Blue"));
		
		
		//	Top Level view
		topLevelNode = new CNSummaryTreeNode(new JSLabel(NewreportsStringBank.InvisibleRootNode.getI18n()));
		scrollPane.getCVJViewPort().setView(reportTree);
		
		GridBagConstraints gbc = new GridBagConstraints();	
		getContentPane().setLayout(new GridBagLayout());
				
		if (headerData != null)
		{
			headerPanel = new HeaderPanel(headerData);
			// The time-range panel's refresh events arrive in actionPerformed, which does nothing
			// here.
			if (headerData.isShowTimeRange())
				headerPanel.getTimeRangePanel().addRefreshListener(this);
			
			CNSummaryTreeNode headderPanelNode = new CNSummaryTreeNode(headerPanel);
			headderPanelNode.setDataObject(headerData);
			topLevelNode.add(headderPanelNode);
		}
		
		// Placeholder row shown until generateSummary removes it and fills the tree.
		topLevelNode.add(new CNSummaryTreeNode(loadingMessage));
		
						
		// Create the componet tree from the tree datastructure.
		buildComponentTree(topLevelNode);
		
		// buildComponentTree must run first, so the model handed to the tree panel already holds
		// components rather than plain strings.
		reportTree.initComponents(new DefaultTreeModel(topLevelNode));
		reportTree.revalidate();
		
		
		// Scroll pane gets weight 1.0 both ways and fills both directions, so it takes the whole
		// content pane.
		getContentPane().add(scrollPane, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH));
		scrollPane.setOpaque(false);
		scrollPane.getCVJViewPort().setOpaque(false);
		
	}
	
	public void refresh()
	{
	}
	
	protected void setRequestObject(Object reqObj)
	{
		requestObject = reqObj;
	}
	
	public Object getResponseMessage()
	{
		return responseObject;
	}
	
	/**
	 *  Creates the XML request message and hands it over through setRequestObject.
	 */
	public abstract void createRequestMessage();
	
	
	public abstract void fillTree(Object respObj);
	
	
	
	
	/**
	 * This method does the following :
	 * a)create the request message
	 * b)Sents this message to the server and waits for the response.
	 * C)Parses that response and creates the tables and the panels that is needed for the display.
	 */
	
	public void generateSummary()
	{		
		// Deferred to the event thread so that the node removal, fillTree and the tree rebuild all
		// happen there.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				sendRequest();
				
					// remove the 'Loading data' node
					topLevelNode.remove(1);
					
					//	fill the tree
					fillTree(responseObject);
					
					// The String nodes fillTree added become labels in this rebuild, and a fresh
					// model makes the tree panel show the new structure.
					revalidate();
					
					buildComponentTree(topLevelNode);
					reportTree.initComponents(new DefaultTreeModel(topLevelNode));
					reportTree.revalidate();
					SwingUtilities.updateComponentTreeUI(reportTree);	
				
			}
		});
	
	

			
		
		
	}
	
	/**
	 * sendRequest: This method is invoked by the generateSummary method.
	 * It takes the responsibility of sending request message to the XMLServerObject.
	 * Only a GetCommNetPropertiesResp response is kept; anything else is ignored.
	 */
	public void sendRequest()
	{
		// Builds the request only once; if createRequestMessage still leaves it null, nothing is
		// sent.
		if (requestObject == null) 		       
		       createRequestMessage();
		if (requestObject != null)
		{
			try
			{
				// A RemoteException is swallowed, and any response that isn't a
				// GetCommNetPropertiesResp is dropped, leaving responseObject unchanged in both
				// cases.
				Object response = XMLServerObject.getInstance(treeNode.getContext()).requestServer(requestObject);				
				if (response != null)
				{
					
					if (response instanceof GetCommNetPropertiesResp)
						{
							responseObject = (GetCommNetPropertiesResp) response;
						}
				}	   
			}	
		       catch (RemoteException re) 
			{  
			}		       
		}		
	}//method sendRequest ends here
	
	
	
	
	/**
	 * Same text as a plain JSLabel, but with the label's current font derived to bold.
	 */
	protected JSLabel getTitleLabel(String txt)
	{
		JSLabel lable = new JSLabel(txt);
		lable.setFont(lable.getFont().deriveFont(Font.BOLD));
		return lable;		
	}
	
	public CommNetTreeNode getTreeNode()
	{
		return treeNode;
	}
	
	public TimeRangePanel getTimeRangePanel()
	{
		if (headerPanel != null)
			return headerPanel.getTimeRangePanel();
		return null;
	}
	
	public HeaderPanel getHeaderPanel()
	{
		return headerPanel;
	}
	
	
	public void linkAction( CNSummaryTreeNode node)
	{
		
	}
	
	
	/**
	 * Wraps text in HTML; tags close in reverse order, so a top-level, non-red hyperlink "Sites"
	 * becomes "<html><b><u>Sites</u></b></html>".
	 */
	public String getFormattedText( CNSummaryTreeNode node, String text)
	{
		String value = "<html>";
		if (node.isTopLevelNode())
		{
			value += "<b>";
		}	
		if (node.isHyperLink())
		{
			if (node.isHyperLinkRed())
				value += "<u>" + "<font color=#FF0000>";
			else
				value += "<u>";
		}
		
		value += text;		
		// The else pairs with the inner if, matching the red and non-red openings above.
		if (node.isHyperLink())
			if (node.isHyperLinkRed())
				value += "</font>" + "</u>";
			else
				value += "</u>";		
		if (node.isTopLevelNode())
		{
			value += "</b>";
		}		
		value += "</html>";
		
		return value;
	}
	
	
	/**
	 * This method creates the components tree from the tree of datastructures.
	 * @param node the top level node of the datastructure tree.
	 */
	public void buildComponentTree(CNSummaryTreeNode node)
	{
		
		// There are no components inside this node. So put the data object as a label and go on with the children.
		if (node.getLogicalChildren() == null)
		{			
			
			// We have to check whether the data object is a our custom component or not.
			// if it is not, than it has to be converted to a JLabel.
			if (node.getUserObject() instanceof String)
			{
				// Only String user objects are converted; leaves holding components or other
				// objects are left as they are.
				JComponent component = null;	
				if (node.isTitleBackground())					
					component = new TitleLabel( getFormattedText(node, node.toString()));
				
				else
					component = new JLabel( getFormattedText(node, node.toString()));
				
				((JLabel)component).setOpaque(false);
				// Replacing the user object means a second build of the same node skips it, since
				// it is no longer a String.
				node.setUserObject(component);
			}
			
		}
		else
		{
			
			// A node with logical children becomes one panel, each logical child laid out as a
			// row; the node's tree children are still handled by the recursion at the end.
			GridBagConstraints gbc = new GridBagConstraints();
			JPanel panel = new JPanel(new GridBagLayout());
			panel.setOpaque(false);
			int indentation = 0;
			Vector logicalChildren = node.getLogicalChildren();
			Vector logicalHorizontalNodes = new Vector();
			int i = 0;
			// Stops one short of the end; the last child is laid out below with zero bottom insets
			// and a final label that takes the extra weight, so leftover space sits under the
			// rows.
			for (i = 0; i < logicalChildren.size() - 1; i++)
			{
				// Reset per row: the first cell of a row gets no left inset and each later cell
				// gets 20 pixels.
				indentation = 0;
				CNSummaryTreeNode childNode = (CNSummaryTreeNode) logicalChildren.elementAt(i);
				if (childNode.getUserObject() instanceof JComponent)
					panel.add( (JComponent) childNode.getUserObject(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
				else if (childNode.getUserObject() instanceof Vector)
				{			
					// Each element but the last is passed 1 where the last is passed 0, which
					// matches GridBagConstraints.REMAINDER and closes the row.
					Vector horizontalComponents = (Vector)childNode.getUserObject(); 
					int x = 0;
					for (x = 0; x < horizontalComponents.size() - 1; x++)
					{
						panel.add( (Component)horizontalComponents.elementAt(x), Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
						indentation++;
					}
					panel.add( (Component)horizontalComponents.elementAt(horizontalComponents.size() - 1), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
					
				}
				
				else
				{
					// Each tab-separated piece becomes a plain label and the rest becomes the
					// action label: "CPU\t42%\tHigh" gives "CPU", "42%" and a formatted "High",
					// with 20-pixel left insets on the second and third.
					String str = childNode.toString();
					while (str.indexOf("\t") != -1)
					{
						String valueStr = str.substring(0, str.indexOf("\t"));
						JLabel valueLbl = new JLabel(valueStr);
						panel.add( valueLbl, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
						str = str.substring(str.indexOf("\t") + 1);
						indentation++;
					}
					// Only hyperlink nodes get this frame as a target, so other labels never
					// trigger linkAction.
					JActionLabel lable = new JActionLabel(getFormattedText(childNode, str), childNode, (childNode.isHyperLink() ? this : null));
					actionLabels.add(lable);
					panel.add(lable, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
				}
			}
			
			if (i < logicalChildren.size())
			{
				indentation = 0;
				CNSummaryTreeNode childNode = (CNSummaryTreeNode) logicalChildren.elementAt(i);
				if (childNode.getUserObject() instanceof JComponent)
					panel.add( (JComponent) childNode.getUserObject(), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
				else if (childNode.getUserObject() instanceof Vector)
				{			
					Vector horizontalComponents = (Vector)childNode.getUserObject(); 
					int x = 0;
					for (x = 0; x < horizontalComponents.size() - 1; x++)
					{
						panel.add( (Component)horizontalComponents.elementAt(x), Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
						indentation++;
					}
					panel.add( (Component)horizontalComponents.elementAt(horizontalComponents.size() - 1), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 3, 0))); 
					
				}
				
				else
				{
					String str = childNode.toString();
					while (str.indexOf("\t") != -1)
					{
						String valueStr = str.substring(0, str.indexOf("\t"));
						JLabel valueLbl = new JLabel(valueStr);
						panel.add( valueLbl, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 0, 0))); 
						str = str.substring(str.indexOf("\t") + 1);
						indentation++;
					}
					JActionLabel lable = new JActionLabel(getFormattedText(childNode, str), childNode, (childNode.isHyperLink() ? this : null));
					actionLabels.add(lable);
					panel.add(lable, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, (indentation > 0 ? 20 : 0), 0, 0))); 
				}
			}
			// Stops the panel from being squeezed below its preferred size inside the tree.
			panel.setMinimumSize(panel.getPreferredSize());
			node.setUserObject(panel);
			
			
		}
		
		// Recurses over the real tree children, independent of the logical children used for
		// layout.
		for (int i = 0; i < node.getChildCount(); i++)
			buildComponentTree( (CNSummaryTreeNode)node.getChildAt(i));
	}
	
	/**
	 * Label that shows a hand cursor over hyperlink nodes, repaints its area as the mouse moves,
	 * and reports a mouse release to its frame.
	 */
	public class JActionLabel extends JLabel implements MouseListener, MouseMotionListener
	{
		int selectedHashCode = 0;		
		/**
		 * Bounds seen at the last mouse move, repainted again when the mouse moves or leaves.
		 */
		Rectangle oldRectangle;
		Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
		Cursor handCursor = new Cursor(Cursor.HAND_CURSOR);
		
		CNSummaryTreeNode treeNode = null;
		CNSummaryFrame summaryFrame = null;
		
		/**
		 * Has no frame, so releasing the mouse over this label does nothing.
		 */
		public JActionLabel(String str, CNSummaryTreeNode node)
		{
			super(str);
			treeNode = node;
			this.addMouseListener(this);
			this.addMouseMotionListener(this);
		}
		
		public JActionLabel(String str, CNSummaryTreeNode node, CNSummaryFrame report)
		{
			super(str);
			this.treeNode = node;
			this.summaryFrame = report;
			this.addMouseListener(this);
			this.addMouseMotionListener(this);
		}
		
		
		
		public CNSummaryTreeNode getTreeNode()
		{
			return treeNode;
		}
		
		public void mouseClicked(MouseEvent me) {}
		public void mouseEntered(MouseEvent me){}
		public void mouseExited(MouseEvent me)
		{
			setCursor(defaultCursor);
			if (oldRectangle != null)
				paintImmediately(oldRectangle);
		}
		public void mousePressed(MouseEvent me) {}
		/**
		 * Fires on release, not on click, and only when a frame was given.
		 */
		public void mouseReleased(MouseEvent me)
		{			
			if (summaryFrame != null)
				summaryFrame.linkAction(treeNode);
		}
		public void mouseDragged(MouseEvent me){}
		public void mouseMoved(MouseEvent me)
		{
			if (treeNode.isHyperLink())
				setCursor(handCursor);
			else
				setCursor(defaultCursor);
			// Repaints the previous area before saving and repainting the new one, so nothing
			// stale is left behind.
			Rectangle rect = getBounds();
			if (oldRectangle != null)
				paintImmediately(oldRectangle);
			oldRectangle = rect;
			
			if (oldRectangle != null)
				paintImmediately(oldRectangle);
		}
		
		/**
		 * Detaches both listeners first, so no later mouse event reaches the fields cleared below.
		 */
		public void dispose()
		{
			this.removeMouseListener(this);
			this.removeMouseMotionListener(this);
			treeNode = null;
			summaryFrame = null;
			defaultCursor = null;
			handCursor = null;
			oldRectangle = null;
		}
	}
	
	/**
	 * Receives the refresh events registered in initComponents; it does nothing unless overridden.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		
	}
	/**
	 * The new node holds a String, so the next buildComponentTree turns it into a label formatted
	 * from these two flags.
	 */
	public CNSummaryTreeNode addNode( CNSummaryTreeNode parent, String label, boolean isHyperLink, boolean isTopLevelNode)
	{
		CNSummaryTreeNode newNode = new CNSummaryTreeNode(label);
		newNode.setHyperLink(isHyperLink);
		newNode.setTopLevelNode(isTopLevelNode);
		parent.add(newNode);
		return newNode;
	}
			
	
	
}
