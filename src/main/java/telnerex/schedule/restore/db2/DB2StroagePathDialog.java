package telnerex.schedule.restore.db2;

import telnerex.components.FSTextField;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.schedule.common.TaskDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Modal dialog that collects several storage paths, one per line, and checks each through an
 * FSTextField before accepting.
 */
public class DB2StroagePathDialog extends PDialog
{
	private IContext context;
	private JTextArea storagePathTextArea = new JTextArea();
	private JSLabel headerLabel = new JSLabel();
	private ArrayList<String> paths = new ArrayList<String>();
	
	public DB2StroagePathDialog(IContext context, TaskDialog parent)
	{
		super(context, parent, CommonStringBank.Add_Multiple_Contents.getI18n(), true);
		this.context = context;
		
		initUI();
		setResizable(false);
	}
	
	
	 /**
     * Initialize dialog and create its gui components.
     */
	
	private void initUI()
	{
		JScrollPane jScroll = new JScrollPane(this.storagePathTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		storagePathTextArea.setMinimumSize(new Dimension(500, 200));
		storagePathTextArea.setPreferredSize(new Dimension(500, 200));
		
		storagePathTextArea.setLineWrap(true);
		storagePathTextArea.setWrapStyleWord(true);
		
		GridBagLayout gbL = new GridBagLayout();        
        JPanel mainPanel = new JPanel(gbL);
        
        JPanel topPanel = new JPanel(new GridBagLayout());
        
		GridBagConstraints gbc = new GridBagConstraints();
		
		headerLabel.setText(CommonStringBank.Enter_multiple_paths_with_new_line_as_a_separator.getI18n());
		topPanel.add(headerLabel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0, 0.0,
                 GridBagConstraints.WEST, GridBagConstraints.BOTH,  new Insets(5,10,5,10)));
		
		topPanel.add(jScroll, Utilities.getConstraints(gbc, 0, 2, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5,10,5,10)));
		
		
		LayoutUtils.addRow(mainPanel, topPanel);
		
		// Give the text area the focus once the dialog is shown
		SwingUtilities.invokeLater(new Runnable() {
			
			public void run() {
				DB2StroagePathDialog.this.storagePathTextArea.requestFocus();
				DB2StroagePathDialog.this.storagePathTextArea.setCaretPosition(0);
			}
		});
		
		
		this.add(mainPanel);
		this.pack();
		this.setVisible(true);
	}


	 /**
     * getter of Context
     * @return the context of this dialog
     */
	public IContext getContext() {
		return this.context;
	}


	 /**
     * Handles the OK and Cancel actions of the dialog.
     * @param e the action event
     */
	public void actionPerformed(ActionEvent e) 
	{
		// The action command is compared by reference, so it must be the same OK or CANCEL
		// constant instance.
		if(e.getActionCommand() == OK){
			if(processData()){
				// no error
				setVisible(false);
				dispose();
			}
		}else if(e.getActionCommand() == CANCEL){
			setVisible(false);
			
			// Cancel empties the collected paths, so the caller adds nothing.
			paths.clear();
			dispose();
		} else {
			super.actionPerformed(e);	
		}

	}
	
	/**
	 * Process the data.
	 * Breaks down the token depending upon new line character.
	 * Validate and add it to arrayList for correct path
	 * add it to another arrayList(infalid paths) for incorrect paths entered
	 * 
	 * @return true if no invalid paths were entered
	 */
	private boolean processData()
	{
		if(storagePathTextArea.getText() != null && storagePathTextArea.getText().trim().length() > 0)
		{
			// StringTokenizer skips empty lines. A line ending in "\r" keeps that character in its
			// token.
			StringTokenizer tkn = new StringTokenizer(storagePathTextArea.getText(),"\n");
			ArrayList<String> invalidPaths = new ArrayList<String>();
			FSTextField l_field = newTextField();
			
			while (tkn.hasMoreTokens()) 
			{
				l_field.setText(tkn.nextToken());
				String path = null;
				if( l_field.getValidPath() != null ) 
				{
					path = l_field.getValidPath().getPath();
				}
				// A path that resolves to an empty string is silently ignored. Only lines with no
				// valid path are reported, and each is reported once.
				if(path == null || path.toString().length() == 0){
					if(path == null)
					{
						if(!invalidPaths.contains(l_field.getText())) { 
							invalidPaths.add(l_field.getText());
						}
					}
				}
				else
				{
					// Valid paths are added as they are found. When some other line is invalid,
					// they remain in the list, and the next OK adds the corrected lines to them.
					paths.add(path);
				}
			}
			
			if(invalidPaths.size() > 0)
			{
				StringBuilder l_builder = new StringBuilder();

				Iterator l_it = invalidPaths.iterator();

				while(l_it.hasNext())
				{
					l_builder.append(l_it.next());
					l_builder.append("\n");
				}
				
				headerLabel.setText(CommonStringBank.Please_correct_following_paths_and_click_Ok.getI18n());
				// The text area is replaced with only the invalid lines, so the user corrects just
				// those. Valid ones were already collected.
				storagePathTextArea.setText(l_builder.toString());				
				return false;
			}else {
				invalidPaths.clear();
				return true;
			}
		}

		// Empty or whitespace-only input is accepted and closes the dialog with no paths.
		return true;
	}
	
	
	
	/**
	 * Protected method to allow overriding the method for generating the FSTextField.
	 * 
	 * @return FSTextField, the Textfield for error notification
	 */
	protected FSTextField newTextField( ) {
		return FSTextField.getTextField( 0 ) ;
	}
	
	
	public ArrayList<String> getPaths()
	{
		return paths;
	}

}
