package telnerex.cvmmInst.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

/**
 * Non-modal dialog that shows appended log text. Closing it does not dispose it, so the same
 * instance and its text can be shown again.
 */
public class LogDialog extends MMPropertyDialog 
{
    JTextArea infoTextArea = new JTextArea();
    
    private IContext context;
    
	/** Creates the log dialog with an empty text area
	  *
	  */
	public LogDialog(IContext context)
    {
        // The context is passed to super before this.context is assigned. getContext returns null
        // until the assignment that follows.
        super(context, CVMMInstDialog.instance(context), CvmmInstStringBank.Log.getI18n(), false);
        
        this.context = context;

		// init is called after context is assigned because it uses getContext to look up the
		// parent dialog's bounds.
		init();
        
        this.setDisposeOnClose (false);
	}

	/** This method initializes the dialog components
	  */
	public void init () {
        
		setResizable(true);
        
        // re-layout the content pane that we can get what we want
        contentPane.removeAll();        // remove the default components     

        BorderLayout borderLayout = new BorderLayout (10,10);
        contentPane.setLayout(borderLayout);
		
		infoTextArea.setEditable(false);
		JScrollPane scrollPane = new JScrollPane(infoTextArea);

        // determine the best size of the log window
        Rectangle parentBounds = CVMMInstDialog.instance(getContext()).getBounds();
        // The window takes three quarters of the parent's width and four fifths of its height,
        // with minimums of 350 by 500. For example, a 1000 by 500 parent gives 750 by 500.
        int width = parentBounds.width*3/4;
        int height = parentBounds.height*4/5;
        
        if (width < 350)
        {
            width = 350;
        }
        if (height < 500)
        {
            height = 500;
        }
        scrollPane.setPreferredSize (new Dimension (width,height));        
        scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(scrollPane, BorderLayout.CENTER);

        JPanel okCancelPanel = new JPanel ( new FlowLayout (FlowLayout.CENTER, 5, 0));
        okCancelPanel.add (okButton);
        okCancelPanel.add (helpButton);
        
        okButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION); 
        okButton.setText (StringBank.CLOSE.getI18n());
        helpButton.setPreferredSize (Utilities.STANDARD_BUTTON_DIMENSION);
        
        contentPane.add (okCancelPanel, BorderLayout.SOUTH);

		okButton.setDefaultOn(true);

		pack();
        
        createHelpBroker (Utilities.MAINHELPMODULE);
        this.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-Log");

        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));
	}

	public IContext getContext()
    {
        return context;
    }

    /** This method appends any incoming message to its text area
	  *
	  * @param text A string that contains the incoming message
	  */
	void addText(String text){

		String appendString = text + '\n';

		infoTextArea.append(appendString);
		// Moves the caret to the end so the scroll pane follows the newest line.
		infoTextArea.setCaretPosition(infoTextArea.getDocument().getLength());	
	}
	
	/** This method clears the text area
	  */
	void clearText()
	{
		infoTextArea.setText(new String (""));
	}
}
