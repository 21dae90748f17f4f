package telnerex.components;
import telnerex.cte.common.DesktopBrowserLauncher;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.Utils;
import telnerex.frame.BaseFrame;
import telnerex.net.DataCollector;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.LayoutFocusTraversalPolicy;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * Instances act as the Comparator handed to the TreeSet in getOrderedList; the dialog and
 * formatting helpers are static and need no instance.
 */
final public class Utilities
		implements ObserverEx, DataCollector, Comparator, ResponseListener
{

	/**
	 * Localized labels read once when the class loads; they serve both as button captions and as
	 * the values a returned selection is compared against, so both sides use the same text.
	 */
	public static final String OK = StringBank.OK.getI18n();
	public static final String CANCEL = StringBank.CANCEL.getI18n();

	/**
	 * Shared formatter in the default locale, so the grouping separator follows that locale, e.g.
	 * 1234567 becomes "1,234,567" under a US locale.
	 */
	private static NumberFormat format = NumberFormat.getNumberInstance();
	private static boolean isFromTestCode;

	/**
	 * Exists only to make BasicOptionPaneUI.resetInputValue public, so the input dialogs can call
	 * it on their own pane after the dialog closes.
	 */
	private static class MyOptionPaneUI
			extends BasicOptionPaneUI
	{
		/**
		 * Copies the text typed into the pane's input field into the pane's input value; the input
		 * dialogs call it after closing so getInputValue returns what was typed.
		 */
		@Override
		public void resetInputValue()
		{
			super.resetInputValue();
		}
	}

    /**
     * Strings not starting with "<html>" (any case) come back unchanged; otherwise, when
     * isStringHtmlFormatted accepts them, lowercase <p> and <br> become line breaks, and then
     * every tag is removed by the non-greedy pattern, e.g. "<html>a<br>b</html>" gives "a",
     * newline, "b".
     */
    private static String unwrapHtmlString(String str){
        String newstr = str;
        if (!str.toLowerCase().startsWith("<html>"))
            return str;

        if (isStringHtmlFormatted(str)){
            newstr = newstr.replaceAll("<p>" , "\n");
            newstr = newstr.replaceAll("<br>" , "\n");
        }

        if (str.toLowerCase().startsWith("<html>"))
            newstr = newstr.replaceAll("\\<.*?\\>", "");
        return newstr;
    }
    
	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 * Shows OK and Cancel buttons
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showOKCancelMessage(String msg, String title, int messageType)
	{
		// Parents the dialog on the main frame; the result is the translated option from
		// showConfirmMessage, YES_OPTION for OK and CANCEL_OPTION for Cancel or a closed window.
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.OK_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 * Shows OK and Cancel buttons
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showOKCancelMessage(Component parent, String msg, String title, int messageType)
	{
		return showConfirmMessage(parent, msg, title, messageType, JOptionPane.OK_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showOKCancelMessage(IContext context, String msg, String title, int messageType, int optionType)
	{
		// Fills in the main frame as parent and passes on the caller's option type unchanged.
		return showOKCancelMessage(context, BaseFrame.instance(), msg, title, messageType, optionType);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @return
	 */
	public static int showOKCancelMessage(IContext context,
			String msg,
			String title,
			int messageType,
			int optionType,
			int height)
	{
		return showOKCancelMessage(context, BaseFrame.instance(), msg, title, messageType, optionType, height);
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showOKCancelMessage(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType)
	{
		// A height of -1 tells the seven-argument overload to keep the dialog's own height.
		return showOKCancelMessage(context, parent, msg, title, messageType, optionType, -1);
	}

	//==================================================================================================
	// METHOD: showContinueCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @return
	 */
	public static int showContinueCancelMessage(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType,
			int height)
	{
		// The Continue label must stay first, since the result is decided by comparing the
		// selection with it.
		String[] options = new String[] { StringBank.CONTINUE_1.getI18n(), CANCEL };

		// The empty options array means JOptionPane draws no buttons of its own; message type
		// still picks the icon, and -1 is DEFAULT_OPTION.
		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// Only a real height overrides the dialog's size; the width stays as the dialog set it. In
		// an applet 30 is added, so a requested 200 becomes 230.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;

			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}

			dialog.setSize(size);
		}

		// Runs after any height override, so an over-wide HTML message can still replace both
		// width and height.
		checkDialogSize(dialog, msg, parent);

		// The dialog is modal, so this call blocks until a button or close ends it and the
		// selection is final.
		dialog.setVisible(true);

		// Anything other than the Continue label, including a different button, is reported as
		// CANCEL_OPTION.
		if (dialog.getSelection().equals(StringBank.CONTINUE_1.getI18n()))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.CANCEL_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showOKCancelMessage
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @return
	 */
	public static int showOKCancelMessage(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType,
			int height)
	{
		// OK must match the label tested after the dialog closes; any other selection maps to
		// CANCEL_OPTION.
		String[] options = new String[] { OK, CANCEL };

		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);
		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// Same height rule as showContinueCancelMessage: -1 keeps the size, and applets get 30
		// extra pixels.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;

			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}

			dialog.setSize(size);
		}

		Dimension size = dialog.getSize();
		checkDialogSize(dialog, msg, parent);
		dialog.setVisible(true);

		// YES_OPTION is returned for OK because JOptionPane.OK_OPTION and YES_OPTION share the
		// value 0.
		if (dialog.getSelection().equals(OK))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.CANCEL_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showInputDialog
	//==================================================================================================
	/**
	 * Shows a input dialog with a input text field
	 *
	 * @param msg
	 * @param title
	 * @return
	 */
	public static String showInputDialog(String msg, String title)
	{
		// Null options give the pane its standard OK and Cancel buttons; the dialog is owned by
		// the main frame.
		JOptionPane optionPane = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION, null, null, null);
		final JDialog dialog = optionPane.createDialog(BaseFrame.instance(), title);
		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		//Make the text field get focus when the dialog is displayed
		optionPane.setWantsInput(true);
		// Must follow setWantsInput, since the input field only exists once the pane wants input.
		optionPane.selectInitialValue();

		dialog.setModal(true);

		checkDialogSize(dialog, msg, BaseFrame.instance());
		dialog.setVisible(true);

		// An input value still at UNINITIALIZED_VALUE means none was set, and the caller gets
		// null; otherwise its text form is returned.
		Object value = optionPane.getInputValue();
		if (value == JOptionPane.UNINITIALIZED_VALUE)
		{
			return null;
		}
		else
		{
			return value.toString();
		}
	}

	//==================================================================================================
	// METHOD: showInputDialogWithHelp
	//==================================================================================================
	/**
	 * Shows an input dialog with Help button.
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param helpTopicID
	 * @return
	 */
	public static String showInputDialogWithHelp(IContext context,
			Component parent,
			String msg,
			String title,
			int messageType,
			int optionType,
			String helpTopicID)
	{

		// Help is offered as a third label next to OK and Cancel; only OK yields the typed text.
		String[] options = new String[] { Utilities.OK, Utilities.CANCEL,
				StringBank.HELP.getI18n() };

		final JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
		// The custom UI is kept in a local so resetInputValue can be called on it after the dialog
		// closes.
		MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
		optionDialog.setUI(optionDialogUI);
		optionDialog.setWantsInput(true);

		// setFirstFocus is overridden with an empty body, so the base dialog's first-focus
		// handling is skipped for this input dialog.
		final MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType, helpTopicID)
		{
			@Override
			public void setFirstFocus()
			{
			}
		};

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		checkDialogSize(dialog, msg, parent);

		dialog.setVisible(true);

		// Pulls the typed text into the pane's input value; without it getInputValue would not
		// reflect the field contents.
		optionDialogUI.resetInputValue();

		String selection = dialog.getSelection();
		// A null selection and any label other than OK, including Help, produce null.
		if (selection != null && selection.equals(OK))
		{
			return optionDialog.getInputValue().toString();
		}
		else
		{
			return null;
		}
	}

    	//==================================================================================================
	// METHOD: showInputDialogWithLink
	//==================================================================================================
	/**
	 * Shows an input dialog with link in the middle of the text.
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param MessageL1 text before the link
	 * @param MessageL2 text of the link
	 * @param url address opened when the link is clicked
	 * @param MessageL3 text after the link
	 * @param MessageL4 text shown below the link line
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static String showInputDialogWithLink(IContext context,
			Component parent,
			String msg,
                        final String MessageL1,
			final String MessageL2,
                        final String url,
                        final String MessageL3,
                        final String MessageL4,
			final String title,
			int messageType,
			int optionType)
	{

		String[] options = new String[] { Utilities.OK, Utilities.CANCEL };


                // The link text sits in its own label so only it reacts to clicks and shows the
                // hand cursor.
                JLabel linkLabel =  new JLabel(MessageL2);

                linkLabel.addMouseListener(new MouseAdapter() {
                    public void mouseClicked (MouseEvent e) {
                        try{
                            // Opens url in the desktop browser; an IOException is only printed,
                            // and the dialog stays open.
                            DesktopBrowserLauncher.openURL( url);
                        } catch (IOException ieo){
                            ieo.printStackTrace();
                        }
                    }
                });
                
                linkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));

                JPanel secondPanel = new JPanel();
                // Zero gaps in the flow row, so the single-space labels between the parts provide
                // the only spacing.
                FlowLayout fl = new FlowLayout(FlowLayout.LEFT, 0, 0);
                secondPanel.setLayout(new GridBagLayout());

                JPanel secondPanelfl = new JPanel(fl);
              
                JLabel MessageLabel1 = new JLabel( MessageL1);
                JLabel MessageLabel3 = new JLabel( MessageL3);
                JLabel blankLabel = new JLabel(" ");

                // Order in the row is MessageL1, a space, the link, a space, then MessageL3.
                secondPanelfl.add(MessageLabel1);
                secondPanelfl.add(blankLabel);                
                secondPanelfl.add(linkLabel);
                secondPanelfl.add(new JLabel(" "));
                secondPanelfl.add(MessageLabel3);

                GridBagConstraints gbc = new GridBagConstraints();
                // The panel stacks three rows in order: msg, the flow row holding the link, then
                // MessageL4, with top insets of 5, 2 and 10.
                JLabel jLabelMessage = new JLabel(msg);
                // Add label
                secondPanel.add(jLabelMessage,getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH, new Insets(5, 0, 0, 5)));
                secondPanel.add(secondPanelfl,getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH, new Insets(2, 0, 0, 5)));
                secondPanel.add(new JLabel(MessageL4),getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0d, 0.0d, GridBagConstraints.NORTHWEST,  GridBagConstraints.BOTH, new Insets(10, 0, 0, 5)));

		// The whole panel becomes the pane's message, and setWantsInput below places a text field
		// beneath it.
		final JOptionPane optionDialog = new JOptionPane(secondPanel, messageType, -1, null, new String[0]);
		MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
		optionDialog.setUI(optionDialogUI);
		optionDialog.setWantsInput(true);

		final MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType)
		{
			@Override
			public void setFirstFocus()
			{
			}
		};

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// msg is passed only to decide on HTML resizing; the link row itself does not take part in
		// that check.
		checkDialogSize(dialog, msg, parent);

		dialog.setVisible(true);

		// Same step as in the help dialog: copies the field text into the input value before it is
		// read.
		optionDialogUI.resetInputValue();

		String selection = dialog.getSelection();
		if (selection != null && selection.equals(OK))
		{
			return optionDialog.getInputValue().toString();
		}
		else
		{
			return null;
		}
	}
	
	//==================================================================================================
	// METHOD: showInputDialog
	//==================================================================================================
	/**
	 *
	 * @param context
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static String showInputDialog(IContext context, Component parent, String msg, String title,
			int messageType, int optionType)
	{
		// Delegates with the standard OK text as the confirming label.
		return showInputDialog(context, parent, msg, title, messageType, optionType, OK);
	}

    //==================================================================================================
    // METHOD: showInputDialog
    //==================================================================================================
    /**
     *
     * @param context
     * @param parent
     * @param msg
     * @param title
     * @param messageType
     * @param optionType
     * @param OKlabel
     * @return
     */
    public static String showInputDialog(IContext context, Component parent, String msg, String title,
            int messageType, int optionType, String OKlabel)
    {
        // OKlabel replaces the OK caption and is also the value the selection is compared against,
        // so both must be the same string.
        String[] options = new String[] { OKlabel, Utilities.CANCEL };

        final JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
        MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
        optionDialog.setUI(optionDialogUI);
        optionDialog.setWantsInput(true);

        final MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType)
        {
            @Override
            public void setFirstFocus()
            {
            }
        };

        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setModal(true);

        // widen the default button for long labels
        if (OKlabel.length() > 10)
            dialog.defaultButton.setPreferredSize(new Dimension(120,24));
            
        // Resizing happens after the button width change, using msg to decide whether the dialog
        // is too wide.
        checkDialogSize(dialog, msg, parent);

        dialog.setVisible(true);

        optionDialogUI.resetInputValue();

        String selection = dialog.getSelection();
        // Only the caller's OKlabel counts as confirmation; Cancel, a null selection or a closed
        // window return null.
        if (selection != null && selection.equals(OKlabel))
        {
            return optionDialog.getInputValue().toString();
        }
        else
        {
            return null;
        }
    }

    /**
     * Shows an input dialog with an extra panel next to the option pane.
     *
     * @param extraPanel
     * @param context
     * @param parent
     * @param msg
     * @param title
     * @param messageType
     * @param optionType
     * @param OKlabel
     * @return
     */
    public static String showInputDialogForWORM(JPanel extraPanel, IContext context, Component parent, String msg, String title,
            int messageType, int optionType, String OKlabel)
    {
        String[] options = new String[] { OKlabel, Utilities.CANCEL };

        final JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);
        MyOptionPaneUI optionDialogUI = new MyOptionPaneUI();
        optionDialog.setUI(optionDialogUI);
        optionDialog.setWantsInput(true);

        // The side panel goes to MyConfirmDialogForWORM together with the pane and labels; its
        // empty setFirstFocus override matches the other input dialogs.
        final MyConfirmDialogForWORM dialog = new MyConfirmDialogForWORM(context, optionDialog, options, optionType, null, true, extraPanel)
        {
            @Override
            public void setFirstFocus()
            {
            }
        };

        dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
        dialog.setTitle(title);
        dialog.setModal(true);

        // widen the default button for long labels
        if (OKlabel.length() > 10)
            dialog.defaultButton.setPreferredSize(new Dimension(120,24));

        // A fixed 850 by 400 size replaces checkDialogSize, so this dialog is never shrunk for
        // wide HTML.
        Dimension size = new Dimension(850, 400);
        dialog.setSize(size);

        dialog.setVisible(true);

        optionDialogUI.resetInputValue();

        String selection = dialog.getSelection();
        // Same rule as the plain input dialog: only OKlabel returns the typed text, after
        // resetInputValue has copied it in.
        if (selection != null && selection.equals(OKlabel))
        {
            return optionDialog.getInputValue().toString();
        }
        else
        {
            return null;
        }
    }

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoMessage(String msg, String title, int messageType)
	{
		// Parents on the main frame; the result is YES_OPTION, NO_OPTION, or NO_OPTION when the
		// window is closed.
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons.
	 *
	 * @param msg
	 * @param title
	 * @return
	 */
	public static int showYesNoMessage(String msg, String title)
	{
		// Same as the three-argument form with QUESTION_MESSAGE as the icon type.
		return showConfirmMessage(BaseFrame.instance(), msg, title, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows yes and no buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoMessage(Object parent, String msg, String title, int messageType)
	{
		// parent is an Object; a non-null value that is not a Component makes showConfirmMessage
		// return NO_OPTION without showing anything.
		return showConfirmMessage(parent, msg, title, messageType, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows yes and no buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @return
	 */
	public static int showYesNoMessage(Object parent, String msg, String title)
	{
		return showConfirmMessage(parent, msg, title, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoCancelMessage
	//==================================================================================================
	/**
	 * Shows yes, no and cancel buttons.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoCancelMessage(String msg, String title, int messageType)
	{
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoCancelMessage
	//==================================================================================================
	/**
	 * Shows yes, no and cancel labels.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoCancelMessage(String msg, String title, int messageType, Object[] options)
	{
		// Caller-supplied labels replace Yes, No and Cancel; their order maps to YES_OPTION,
		// NO_OPTION and CANCEL_OPTION in showConfirmMessage.
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION,
				options);
	}

	//==================================================================================================
	// METHOD: showYesNoCancelMessage
	//==================================================================================================
	/**
	 * Shows yes, no and cancel buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @return
	 */
	public static int showYesNoCancelMessage(Component parent, String msg, String title, int messageType)
	{
		// Returns CANCEL_OPTION when the dialog is closed without a button.
		return showConfirmMessage(parent, msg, title, messageType, JOptionPane.YES_NO_CANCEL_OPTION);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows yes and no buttons.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @return
	 */
	public static int showYesNoMessage(IContext context, Component parent, String msg, String title,
			int messageType, int optionType, int height)
	{
		// Yes must stay first, since only a selection equal to the Yes label returns YES_OPTION.
		String[] options = new String[] { StringBank.YES.getI18n(), StringBank.NO.getI18n() };

		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
		dialog.setTitle(title);
		dialog.setModal(true);

		// -1 keeps the dialog's height; an applet adds 30 pixels to a requested height.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;
			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}
			dialog.setSize(size);
		}

		Dimension size = dialog.getSize();
		checkDialogSize(dialog, msg, parent);

		dialog.setVisible(true);

		// Every outcome other than the Yes label, including Cancel-like closes, collapses to
		// NO_OPTION.
		if (dialog.getSelection().equals(StringBank.YES.getI18n()))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.NO_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons with message box of width and height specified
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @param width
	 * @return
	 */
	public static int showYesNoMessage(IContext context, Component parent, String msg, String title,
			int messageType, int optionType, int height, int width)
	{
		// Delegates with window closing allowed.
		return showYesNoMessage(context, parent, msg, title, messageType, optionType, height, width, false);
	}

	//==================================================================================================
	// METHOD: showYesNoMessage
	//==================================================================================================
	/**
	 * Shows Yes and No buttons with message box of width and height specified
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param height
	 * @param width
	 * @param preventWindowClose - if true, prevents the user from closing the window
	 * @return
	 */
	public static int showYesNoMessage(IContext context, Component parent, String msg, String title,
			int messageType, int optionType, int height, int width, boolean preventWindowClose)
	{
		String[] options = new String[] { StringBank.YES.getI18n(), StringBank.NO.getI18n() };

		JOptionPane optionDialog = new JOptionPane(msg, messageType, -1, null, new String[0]);

		MyConfirmOptionDialog dialog = new MyConfirmOptionDialog(context, optionDialog, options, optionType);

		dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());

		dialog.setTitle(title);

		dialog.setModal(true);

		// With DO_NOTHING_ON_CLOSE the title-bar close does nothing, so the user must press Yes or
		// No.
		if (preventWindowClose)
		{
			dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		}

		// Height is applied before width, and each reads the current size, so both overrides
		// combine: height 300 and width 500 in an applet give 500 by 330.
		if (height != -1)
		{
			Dimension size = dialog.getSize();
			size.height = height;
			if (RuntimeContext.instance().isApplet())
			{
				size.height += 30;
			}
			dialog.setSize(size);
		}

		if (width != -1)
		{
			Dimension size = dialog.getSize();
			size.width = width;
			dialog.setSize(size);
		}

		Dimension dialogSize = dialog.getSize();
		// May replace the requested size when msg is HTML and wider than 90% of the main frame.
		checkDialogSize(dialog, msg, parent);

		// Centers over parent after the final size is known, so the position matches the resized
		// dialog.
		dialog.setLocationRelativeTo(parent);

		dialog.setVisible(true);

		// Only the Yes label gives YES_OPTION; anything else gives NO_OPTION.
		if (dialog.getSelection().equals(StringBank.YES.getI18n()))
		{
			return JOptionPane.YES_OPTION;
		}
		else
		{
			return JOptionPane.NO_OPTION;
		}
	}

	//==================================================================================================
	// METHOD: showConfirmMessage
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showConfirmMessage(String msg, String title, int messageType, int optionType)
	{
		return showConfirmMessage(BaseFrame.instance(), msg, title, messageType, optionType);
	}

	//==================================================================================================
	// METHOD: showConfirmMessage
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showConfirmMessage(Object parent, String msg, String title, int messageType, int optionType) {
		// Labels come from getExternalizedOptions, so for an option type it does not know the
		// array is null and JOptionPane falls back to its own buttons.
		return showConfirmMessage(parent, msg, title, messageType, optionType, getExternalizedOptions(optionType));
	}

	/**
	 * Shows a dialog with "ok" button
	 * @param msg
	 * @return
	 */
	public static int showModalWarningMessage(String msg) {
		// A single OK label is shown under YES_NO_OPTION; pressing it matches index 0 and returns
		// YES_OPTION, while closing returns NO_OPTION.
		return showConfirmMessage(BaseFrame.instance(), msg, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE,
				JOptionPane.YES_NO_OPTION, new String[] { StringBank.OK.getI18n() });
	}

	/**
	 * @param parent Component
	 * @param msg Object
	 * @param title String
	 * @param optYesNo Integer
	 * @return int
	 */
	public static int showConfirmMessage(Component parent, Object msg, String title, Integer optYesNo) {
		// Uses the standard JOptionPane.showOptionDialog; optYesNo is passed as the message type
		// and as the key for the labels, while the option type is OK_CANCEL_OPTION. The result is
		// the index of the clicked label or CLOSED_OPTION.
		return JOptionPane.showOptionDialog(parent, msg, title, JOptionPane.OK_CANCEL_OPTION,
				optYesNo,
				null,
				getExternalizedOptions(optYesNo),
				null);
	}

	/**
	 * Shrinks a dialog whose HTML message made it wider than 90% of the main frame to 70% of that
	 * width and recomputes its height; other dialogs are left as they are.
	 */
	private static void checkDialogSize(final JDialog dialog, String msg, Component parent)
	{
		Dimension size = dialog.getSize();

		// Reference width when the main frame cannot be used; it also covers the case where
		// reading the frame's width throws, since the exception is ignored.
		int width = 400;

		if (!isFromTestCode())
		{
			try
			{
				width = BaseFrame.instance().getWidth();
			}
			catch (Exception e)
			{
			}
		}

		// The "<html>" test is case-sensitive here. Example: frame width 1200 makes the limit
		// 1080, so a 1300-wide dialog is resized to 840.
		if (msg.startsWith("<html>") && size.width > width * 0.9) // html formatted msg that is too wide
		{
			Dimension contentSize = dialog.getContentPane().getSize();
			// The part of the outer height not taken by the content pane, i.e. title bar and
			// window borders, is kept so the new height covers the whole window.
			int titleBarHeight = size.height - contentSize.height;
			size.width = (int) (width * .7);

			// 400 is the minimum width: with a 500-wide frame the limit is 450, and 70% gives 350,
			// which is raised to 400.
			if (size.width < 400)
			{
				size.width = 400;
			}

			// The paragraph height for the new width, plus 40 pixels of room, plus the window
			// decoration; then the dialog is re-centered on parent.
			size.height = Utils.getParagraphHeight(dialog.getRootPane(), msg, size.width) + 40 + titleBarHeight;

			dialog.setSize(size);

			dialog.setLocationRelativeTo(parent);
		}
	}

	//==================================================================================================
	// METHOD: showOptionDialog
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @return
	 */
	public static int showOptionDialog(Component parent, Object msg, String title, int messageType, int optionType)
	{
		// Wraps JOptionPane.showOptionDialog with localized labels; the result is the index of the
		// clicked label, or CLOSED_OPTION.
		return JOptionPane.showOptionDialog(parent, msg, title, optionType, messageType, null, getExternalizedOptions(optionType), null);
	}

	/**
	 * creates an array of externalized labels for the options associated with the optionType
	 * @param optionType
	 * @return
	 */
	public static String[] getExternalizedOptions(int optionType) {
		// Stays null for option types other than the three handled, e.g. DEFAULT_OPTION (-1), so
		// callers then get JOptionPane's own buttons and an Integer value.
		String[] options = null;
		final String yes = StringBank.YES.getI18n();
		final String no = StringBank.NO.getI18n();
		final String cancel = StringBank.CANCEL.getI18n();
		final String ok = StringBank.OK.getI18n();

		// Label order matches the option constants' order, which showConfirmMessage relies on when
		// mapping the clicked label back by index.
		switch (optionType) {
			case JOptionPane.YES_NO_CANCEL_OPTION:
				options = new String[] { yes, no, cancel };
				break;
			case JOptionPane.YES_NO_OPTION:
				options = new String[] { yes, no };
				break;
			case JOptionPane.OK_CANCEL_OPTION:
				options = new String[] { ok, cancel };
				break;
		}

		return options;
	}

	//==================================================================================================
	// METHOD: showConfirmMessage
	//==================================================================================================
	/**
	 * Shows confirm message.
	 *
	 * @param parent
	 * @param msg
	 * @param title
	 * @param messageType
	 * @param optionType
	 * @param options
	 * @return
	 */
	public static int showConfirmMessage(Object parent, String msg, String title, int messageType, int optionType,
			Object[] options)
	{
		// A non-null parent that is not a Component cannot own a dialog, so NO_OPTION is returned
		// at once and nothing is shown.
		if (parent != null)
		{
			if (!(parent instanceof Component))
			{
				return JOptionPane.NO_OPTION;
			}

		}

		final Component parentComponent = (Component) parent;
		// Unlike the MyConfirmOptionDialog helpers, the pane here builds its own buttons from
		// options or, when options is null, from optionType.
		JOptionPane optionPane = new JOptionPane(msg, messageType, optionType, null, options);
		// Frame and dialog owners get a hand-built JDialog with the pane as content; any other
		// parent, including null, uses createDialog.
		if (parentComponent != null && (parentComponent instanceof JFrame || parentComponent instanceof JDialog))
		{
			if (parentComponent instanceof JFrame)
			{
				final JDialog dialog = new JDialog((JFrame) parentComponent, title, true);
				dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
				dialog.setContentPane(optionPane);
				// Nothing else closes this hand-built dialog when a button is pressed; the
				// listener hides it once the pane's value or input value changes, which also ends
				// the modal wait.
				optionPane.addPropertyChangeListener(
						new PropertyChangeListener() {
							public void propertyChange(PropertyChangeEvent e)
							{
								String prop = e.getPropertyName();
								if (dialog.isVisible()
										&& (e.getSource() == optionPane)
										&& (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY)))
								{
									dialog.setVisible(false);
								}
							}
						});
				// Packing first gives the dialog a real size, so checkDialogSize compares
				// meaningful widths.
				dialog.pack();
				checkDialogSize(dialog, msg, parentComponent);
				dialog.setLocationRelativeTo(parentComponent);
				// DISPOSE_ON_CLOSE frees the window after the close button; the pane's value is
				// then left unchanged, which is handled below.
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dialog.setModal(true);
				dialog.setVisible(true);
			}
			else if (parentComponent instanceof JDialog)
			{
				// Same construction as the frame branch, but owned by the parent dialog so it
				// stays above it.
				final JDialog dialog = new JDialog((JDialog) parentComponent, title, true);
				dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
				dialog.setContentPane(optionPane);
				optionPane.addPropertyChangeListener(
						new PropertyChangeListener() {
							public void propertyChange(PropertyChangeEvent e)
							{
								String prop = e.getPropertyName();
								if (dialog.isVisible()
										&& (e.getSource() == optionPane)
										&& (prop.equals(JOptionPane.VALUE_PROPERTY) || prop.equals(JOptionPane.INPUT_VALUE_PROPERTY)))
								{
									dialog.setVisible(false);
								}
							}
						});
				dialog.pack();
				checkDialogSize(dialog, msg, parentComponent);
				dialog.setLocationRelativeTo(parentComponent);
				dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				dialog.setModal(true);
				dialog.setVisible(true);
			}
		}
		else
		{
			// createDialog supplies its own close handling and value listener, so no listener is
			// added in this branch.
			JDialog dialog = optionPane.createDialog(parentComponent, title);
			dialog.setFocusTraversalPolicy(new LayoutFocusTraversalPolicy());
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			checkDialogSize(dialog, msg, parentComponent);
			dialog.setModal(true);
			dialog.setVisible(true);
		}

		// Read after the modal dialog returns; it is the clicked label when options were given, an
		// Integer for standard buttons, or unchanged when no button set it.
		Object selectedValue = optionPane.getValue();
		// A null value, or one that is neither an Integer nor a label from a supplied options
		// array, goes to the default branch below.
		if (selectedValue != null && (options != null || selectedValue instanceof Integer))
		{

			// A value still equal to UNINITIALIZED_VALUE means the window closed without a button,
			// so the safest answer for the option type is returned.
			if (selectedValue == null || selectedValue.equals(JOptionPane.UNINITIALIZED_VALUE))
			{
				if (optionType == JOptionPane.YES_NO_CANCEL_OPTION || optionType == JOptionPane.OK_CANCEL_OPTION)
				{ // if the optionType is YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION than return cancel for default
					return JOptionPane.CANCEL_OPTION;
				}
				else if (optionType == JOptionPane.YES_NO_OPTION)
				{ // if the optionType is YES_NO_OPTION than return No for default
					return JOptionPane.NO_OPTION;
				}
				else
				{
					return JOptionPane.CLOSED_OPTION;
				}
			}

			// Standard buttons already set an option constant, which is passed through unchanged.
			if (selectedValue instanceof Integer)
			{
				return ((Integer) selectedValue).intValue();
			}

			int option;
			Object optionValue = null;
			Integer[] integers;

			// Translate option
			if (optionType == JOptionPane.OK_CANCEL_OPTION)
			{
				// For OK/Cancel the first label maps to YES_OPTION, equal to OK_OPTION, and the
				// second to CANCEL_OPTION.
				integers = new Integer[] { new Integer(JOptionPane.YES_OPTION), new Integer(JOptionPane.CANCEL_OPTION) };
			}
			else
			{
				// Every other option type maps by position: first label YES_OPTION, second
				// NO_OPTION, third CANCEL_OPTION.
				integers = new Integer[] { new Integer(JOptionPane.YES_OPTION), new Integer(JOptionPane.NO_OPTION),
						new Integer(JOptionPane.CANCEL_OPTION) };
			}

			// Finds the clicked label's position in options. Example: labels Yes, No, Cancel with
			// No clicked matches at index 1 and returns NO_OPTION (1).
			for (option = 0; option < integers.length; option++)
			{
				if (options[option].equals(selectedValue))
				{
					return integers[option].intValue();
				}
			}
		}
		else
		{
			// The defaults mirror the uninitialized case: Cancel for types with a cancel button,
			// No for yes/no, and CLOSED_OPTION otherwise.
			if (optionType == JOptionPane.YES_NO_CANCEL_OPTION || optionType == JOptionPane.OK_CANCEL_OPTION)
			{ // if the optionType is YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION than return cancel for default
				return JOptionPane.CANCEL_OPTION;
			}
			else if (optionType == JOptionPane.YES_NO_OPTION)
			{ // if the optionType is YES_NO_OPTION than return No for default
				return JOptionPane.NO_OPTION;
			}
		}

		return JOptionPane.CLOSED_OPTION;
	}

	//==================================================================================================
	// METHOD: getOrderedVector
	//==================================================================================================
	/**
	 *
	 * @param node
	 * @return
	 */
	public Vector getOrderedVector(CommNetTreeNode node)
	{
		// Capacity is the child count, but the result can hold fewer entries because
		// getOrderedList drops names that compare equal.
		Vector rc = new Vector(node.getChildCount());

		Iterator i = getOrderedList(node);

		while (i.hasNext())
		{
			rc.addElement(i.next());
		}

		return rc;
	}

	//==================================================================================================
	// METHOD: getOrderedList
	//==================================================================================================
	/**
	 *
	 * @param parent
	 * @return
	 */
	public Iterator getOrderedList(CommNetTreeNode parent)
	{
		// The set orders children with this instance's compare. Children whose text differs only
		// in case compare as 0, so only the first one added is kept, e.g. "Alpha" and then "alpha"
		// leave just "Alpha".
		TreeSet orderedSet = new TreeSet(this);

		for (int i = 0; i < parent.getChildCount(); i++)
		{
			orderedSet.add(parent.getChildAt(i));
		}

		return orderedSet.iterator();
	}

	//==================================================================================================
	// METHOD: compare
	//==================================================================================================
	public int compare(Object o1, Object o2)
	{
		// Compares the toString forms ignoring case, so "beta" sorts after "Alpha"; a null element
		// throws NullPointerException.
		return o1.toString().compareToIgnoreCase(o2.toString());
	}

	//==================================================================================================
	// METHOD: equals
	//==================================================================================================
	public boolean equals(Object rhs)
	{
		// Keeps Object identity as equality; two Utilities instances are never equal.
		return super.equals(rhs);
	}

	/**
	 * Removes the spaces in the input from the ends and also in between and
	 * returns an input string with no spaces at all
	 * @param str The input string which is to be modified.
	 * @return The resulting string with no spaces
	 */
	public static String trimSpace(String str)
	{
		// The assertion only runs when assertions are enabled; otherwise a null str fails at the
		// tokenizer and an empty one yields "".
		assert (str != null && !str.equals(""));

		// Only the space character is a delimiter, so tabs and line breaks stay; " a b  c "
		// becomes "abc".
		StringTokenizer st = new StringTokenizer(str, " ");
		StringBuffer strBuffer = new StringBuffer();
		while (st.hasMoreTokens())
		{
			strBuffer.append(st.nextToken());
		}    //End While

		// Every call logs the result through the shared Logger.
		Object logMessage[] = new Object[] { "modified string with no space : " + strBuffer.toString() };
		Logger.instance().println(logMessage);

		return strBuffer.toString();
	}

	/**
	 * Adds comma separator for thousands to a String containing a Number.
	 */
	public static String addCommasToNumber(String strNumber)
	{
		// Long.parseLong accepts only plain digits with an optional sign, so input that already
		// has separators or decimals throws NumberFormatException.
		return addCommasToNumber(Long.parseLong(strNumber));
	}

	/**
	 * Adds comma separator for thousands to a long number.
	 */
	public static String addCommasToNumber(long number)
	{
		// Formats with the shared locale-aware instance, e.g. 1234567 as "1,234,567" with a comma
		// grouping separator.
		return format.format(number);
	}

	/**
	 * Adds comma separator for thousands to a long number.
	 */
	public static String addCommasToNumber(Long number)
	{
		// Unboxing with longValue throws NullPointerException for a null argument.
		return addCommasToNumber(number.longValue());
	}

	/**
	 * Adds comma separator for thousands to a double.
	 */
	public static String addCommasToNumber(double number)
	{
		// The default number instance keeps at most three fraction digits, so 1234.5678 becomes
		// "1,234.568".
		return format.format(number);
	}

	/**
	 * Adds comma separator for thousands to an int.
	 */
	public static String addCommasToNumber(Integer number)
	{
		// The int is widened and handled by the long overload; a null argument throws
		// NullPointerException.
		return addCommasToNumber(number.intValue());
	}

	/**
	 * Pads values below 10 with a leading zero; multiples of ten lose their trailing zero.
	 */
	public static String get2DigitMin(int minutes)
	{
		// Values below 10 get a leading zero, so 0 gives "00" and 5 gives "05"; this test runs
		// first, so single digits never reach the multiple-of-ten branch.
		if (minutes < 10)
		{
			return "0" + Integer.toString(minutes);
		}
		else if (minutes % 10 == 0)
		{
			// Multiples of ten from 10 upward drop the trailing zero: 30 gives "3"; other values
			// such as 45 are returned as is.
			return Integer.toString(minutes / 10);
		}
		else
		{
			return Integer.toString(minutes);
		}
	}

	/**
	 * This method removes the default button capability from all jbuttons in the specified container. Nested containers
	 * are also handled.
	 *
	 * @param container the container to remove the default button capability
	 */
	public static void removeDefaultCapability(Container container)
	{
		// Visits direct children and recurses into each one; since JButton is itself a Container,
		// its own children are visited too.
		for (int i = 0; i < container.getComponentCount(); i++)
		{
			Component component = container.getComponent(i);
			if (component instanceof JButton)
			{
				((JButton) component).setDefaultCapable(false);
			}

			if (component instanceof Container)
			{
				removeDefaultCapability((Container) component);
			}
		}
	}

	/**
	 * Selects the next enabled tab in the given direction, wrapping around at either end.
	 * It does not do anything if there is no tab pane or no tab is selected.
	 */
	public static void moveTab(JTabbedPane tabPane, final boolean forward)
	{

		// A null pane means there is nothing to switch.
		if (tabPane == null)
		{
			// This container doesnot have any tab.
			return;
		}

		// With no selection there is no start point for the search, so nothing changes.
		int selectedIndex = tabPane.getSelectedIndex();
		if (selectedIndex == -1)
		{
			// we cannot move the tab since no tab is currently selected
			return;
		}
		try
		{
			// Steps one tab at a time from the current one until it reaches an enabled tab, and
			// selects that tab.
			while (true)
			{
				if (forward)
				{
					// Going forward past the last tab wraps to index 0; e.g. with 4 tabs, from 3
					// with tab 0 disabled, tab 1 is selected.
					selectedIndex++;
					if (selectedIndex >= tabPane.getTabCount())
					{
						selectedIndex = 0;
					}
					if (tabPane.isEnabledAt(selectedIndex))
					{
						tabPane.setSelectedIndex(selectedIndex);
						break;
					}
				}
				else
				{
					// Going back from index 0 wraps to the last tab, i.e. getTabCount() - 1.
					selectedIndex--;
					if (selectedIndex == -1)
					{
						selectedIndex = tabPane.getTabCount() - 1;
					}
					if (tabPane.isEnabledAt(selectedIndex))
					{
						tabPane.setSelectedIndex(selectedIndex);
						break;
					}
				}
			}
		}
		catch (Exception ex)
		{
		}
	}

}
