package telnerex.ida.common.subclient.path;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.CommonStringBank;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class is an input dialog for treefacory to get a path.
 *  
 */
public class TFStringPathInputDialog extends PropertyDialog2 implements BrowseString
{
	private static final long serialVersionUID = 3718968740363504086L;
	FSTextField textField = null, driveTf = null;
	StringPath retPath = null;
	
	JButton browseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n()),
			browseButton2 = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

	static String CONTENT = CommonStringBank.Content7.getI18n() ;

	static String PROXYDRIVE = CommonStringBank.Backup_Host_BCV_Path7
			.getI18n() ;

	BrowseContentInterface caller;

	boolean isProxy = false;

	private int hostAppId;

	
	public void setSrcPath(Object path)
	{
		
			// Browse results go to whichever field's browse button was pressed last, as recorded
			// by isProxy in actionPerformed.
			if(isProxy)
				driveTf.setText(path.toString());
			else
				textField.setText(path.toString());
		
	}
	
	/**
	 * Creates input dialog for entering a path.
	 * 
	 * @param owner
	 *            The IContext.
	 * @param title
	 *            The title of the dialog.
	 * @param source
	 *            The path entered in clients tree.
	 * @param proxyPath
	 *            The corresponding proxy path.
	 * @param caller
	 *            The caller to this operation which can browse the client.
	 */
	public TFStringPathInputDialog(IContext owner, String title,
			String source, String proxyPath, BrowseContentInterface caller,
			int client, int ftype)
	{
		this(owner, title, source, proxyPath, caller, client, ftype, false);
	}

	/**
	 * Creates input dialog for entering a path.
	 * 
	 * @param owner
	 *            The IContext.
	 * @param title
	 *            The title of the dialog.
	 * @param source
	 *            The path entered in clients tree.
	 * @param proxyPath
	 *            The corresponding proxy path.
	 * @param caller
	 *            The caller to this operation which can browse the client.
	 */
	public TFStringPathInputDialog(IContext owner, String title,
			String source, String proxyPath, BrowseContentInterface caller,
			int client, int ftype, boolean acceptW)
	{
		super(owner);
		setTitle(title);

		this.caller = caller;
		this.hostAppId = client;

		// content
		textField = FSTextField.getTextField(client);
		// The same template is formatted twice, once per field, so each field's error names its
		// own label.
		String errorTemplate = CommonStringBank.Please_enter_a_valid_11001216.getI18n() ;
		Object[] name = new Object[1];
		name[0] = CONTENT;
		String errorMsg = MessageFormat.format(errorTemplate, name);
		textField.setErrorString(errorMsg);

		// proxy drive
		driveTf = FSTextField.getTextField(client);
		name[0] = PROXYDRIVE;
		errorMsg = MessageFormat.format(errorTemplate, name);
		driveTf.setErrorString(errorMsg);

		// center panel

		JPanel mainPanel = getCenterPanel();
		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints labelGbc = new GridBagConstraints();
		labelGbc.gridwidth = GridBagConstraints.REMAINDER; //end row
		labelGbc.weightx = 1.0;
		labelGbc.anchor = GridBagConstraints.WEST;
		labelGbc.insets = new Insets(18, 20, 3, 25);
		GridBagConstraints boxGbc = new GridBagConstraints();
		boxGbc.gridwidth = GridBagConstraints.REMAINDER; //end row
		boxGbc.weightx = 1.0;
		boxGbc.anchor = GridBagConstraints.WEST;
		boxGbc.insets = new Insets( 3, 45, 9, 25);

		// text field
		JSLabel contLabel = new JSLabel(CONTENT);

		mainPanel.add(contLabel, labelGbc);
		Box contBox = new Box(BoxLayout.X_AXIS);
		contBox.add(textField);
		contBox.add(Box.createHorizontalStrut(3));
		contBox.add(browseButton);
		mainPanel.add(contBox, boxGbc);

		contLabel.setDisplayedMnemonic(CONTENT.charAt(0));
		contLabel.setLabelFor(textField);

		// browse button
		browseButton.setMnemonic('B');
		browseButton.addActionListener(this);
		textField.setColumns(30);

		// text field
		JSLabel driveLabel = new JSLabel(PROXYDRIVE);
		labelGbc.insets = new Insets( 9, 20, 3, 25);

		mainPanel.add(driveLabel, labelGbc);

		Box proxyBox = new Box(BoxLayout.X_AXIS);
		proxyBox.add(driveTf);
		proxyBox.add(Box.createHorizontalStrut(3));
		proxyBox.add(browseButton2);
		mainPanel.add(proxyBox, boxGbc);

		driveLabel.setDisplayedMnemonic(PROXYDRIVE.charAt(0));
		driveLabel.setLabelFor(driveTf);

		// browse button
		browseButton2.setMnemonic('R');
		browseButton2.addActionListener(this);
		driveTf.setColumns(30);
		
		// filler
		boxGbc.weighty = 1.0;
		boxGbc.fill = GridBagConstraints.BOTH;
		mainPanel.add(new JPanel(), boxGbc);

		if (source != null)
		{
			// One leading backslash is removed from the initial content path before it is shown;
			// only a single one is stripped.
			if (source.startsWith("\\"))
			{
				source = source.substring(1);
			}
			textField.setText(source);
		}
		if (proxyPath != null)
		{
			driveTf.setText(proxyPath);
		}

		// to set the help id
		createHelpBroker(Utilities.PROXYHOSTHELPMODULE);

		setCurrentID("english-en-us-proxyhost-NO_TOCHEADINGS.txt-AddContentforSubclientDialog");

		pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == browseButton)
		{
			isProxy = false;
			// The dialog passes itself both as the BrowseString target for setSrcPath and as the
			// owning dialog.
			caller.browseContentAction(this, false, hostAppId,this);
		}
		else if (e.getSource() == browseButton2)
		{
			isProxy = true;
			caller.browseContentAction(this, true, hostAppId,this);
		}
		else
		{
			// call the superclass's method so that OK and Cancel buttons work.
			super.actionPerformed(e);
		}
	}

	public void okButtonActionPerformed(ActionEvent evt)
	{
		StringPath contentPath = textField.getPath();
		// don't let a blank out
		if (contentPath == null)
		{
			textField.requestFocus();
			return;
		}
		StringPath proxyPath = driveTf.getPath();
		// don't let a blank out
		if (proxyPath == null)
		{
			driveTf.requestFocus();
			return;
		}

		String proxy = proxyPath.getPath();
		// A trailing backslash is added unless the path is already Unix-style or already ends in
		// one, e.g. "C:\data" becomes "C:\data\" while "/data" is unchanged.
		if (!proxy.startsWith("/") && !proxy.endsWith("\\"))
		{
			proxy = proxy + "\\";
		}
		String content = contentPath.getPath();
		if (!content.startsWith("/") && !content.endsWith("\\"))
		{
			content = content + "\\";
		}
		// content and proxy paths are joined by the separator character
		retPath = StringPath.getStringPath(hostAppId, content + '\u0015'
				+ proxy, true);
		dispose();
	}

	public StringPath getPath()
	{
		// retPath stays null if the dialog is closed without a successful OK.
		setVisible(true);
		return retPath;
	}

	/**
	 * Requests the focus for the content text field.
	 */
	public void setFirstFocus()
	{
		textField.requestFocus();
	}

	/**
	 * Implement this interface if you want to be able to receive a path in this
	 * dialog.
	 */
	public interface BrowseContentInterface
	{
		/**
		 * Implement this method so that this dialog can access the tree of this
		 * client.
		 * 
		 * @param isProxy
		 *            If list is to be proxy.
		 * @param target
		 *            The component to accept the path.
		 */
		public void browseContentAction(BrowseString target, boolean isProxy, int client, BasicJDialog bjd);
	}
}
