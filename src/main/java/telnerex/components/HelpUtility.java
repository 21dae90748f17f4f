package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintWriter;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * HelpUtility.java
 *
 * This module provides utility methods for accepting path in the Strings for 
 * Header and Footer, which control the text appearing in the Header and Footer
 * of a panel.
 */
public class HelpUtility
{
	protected String m_strHeaderFile = null;
	protected String m_strFooterFile = null;
	protected String m_strHeaderText = null;
	protected String m_strFooterText = null;
	protected String m_strLogFile = "HelpLog.txt";
	protected Dimension headerDim = new Dimension(430,96);
	protected Dimension footerDim = new Dimension(430,144);
	protected JTextArea jtaFooter = new JTextArea();
	protected JTextArea jtaHeader = new JTextArea();
	
	//log file to store stacktrace.
	File m_oLogFile = null;
	
	/**
	 * A null file only gets logged. The object is still built, and the later getters then work
	 * from whatever paths are set.
	 */
	public HelpUtility
	(
		String HeaderFile,
		String FooterFile
	)
	{
		if(HeaderFile == null || FooterFile == null)
		{
			writeToLogFile("Header or Footer file is null");	
		}
		else
		{
			m_strHeaderFile = HeaderFile;
			m_strFooterFile = FooterFile;
			// This return has no effect because it is the last statement either way, so a missing
			// file is only logged.
			if(!(checkForExistence()))
				return;
		}
	}
	
	public HelpUtility()
	{
		m_strHeaderFile = null;
		m_strFooterFile = null;
		m_strHeaderText = null;
		m_strFooterText = null;
	}

	public void setHeaderText(String headerText)
	{
		m_strHeaderText = headerText;
	}

	public void setFooterText(String footerText)
	{
		m_strFooterText = footerText;
	}
	
	//method to retrieve the text from the Header file
	public String getHeaderText()
	{
		try
		{
			// Text set by a setter or read earlier wins over the file; the file is read only once.
			if(m_strHeaderText != null)
			{
				return m_strHeaderText;
			}
			
			File file = new File(m_strHeaderFile);
			// The file length is cast to int, so files over 2 GB would overflow. A single read may
			// also return fewer characters than requested, in which case the unread tail stays as
			// null chars before trim.
			int len = (int)file.length();

			char [] ac = new char[len];
			FileReader fr = new FileReader(file);
			fr.read(ac,0,len);
			fr.close();
			// trim also strips any unfilled null chars, since they fall below the space character.
			m_strHeaderText = new String(ac).trim();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return m_strHeaderText;	
	}

	//method to retrieve the text from the Footer file
	public String getFooterText()
	{
		try
		{
			if(m_strFooterText != null)
			{
				return m_strFooterText;
			}

			// The footer falls back to "" when no file is set, while the header has no such guard
			// and lets the File constructor fail on null. In that case the error is printed and
			// null is returned.
			if(m_strFooterFile == null)
			{
				return "";
			}
			
			File file = new File(m_strFooterFile);
			int len = (int)file.length();

			char [] ac = new char[len];
			FileReader fr = new FileReader(file);
			fr.read(ac,0,len);
			fr.close();
			m_strFooterText = new String(ac).trim();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return m_strFooterText;	
	}

	//check for the existence of file.
	private boolean checkForExistence()
	{
		boolean bflag = false;

		try
		{
			File headerFile = new File(m_strHeaderFile);
			File footerFile = new File(m_strFooterFile);

			// The result reflects only the footer check, because its result overwrites the
			// header's.
			if(headerFile.exists())
			{
				bflag = true;	
			}
			else
			{
				bflag = false;
				writeToLogFile("Header File = "+m_strHeaderFile+"does not exist");
			}

			if(footerFile.exists())
			{
				bflag = true;
			}
			else
			{
				bflag = false;
				writeToLogFile("Footer File = "+m_strFooterFile+"does not exist");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return bflag;
	}

	//to write to the Log file
	private void writeToLogFile(String strMessage)
	{
		try
		{
			File fileObject = new File(m_strLogFile);
			// The FileOutputStream opens without append, so each message replaces the log file's
			// previous contents.
			PrintWriter pw = new PrintWriter(new FileOutputStream(fileObject));
			pw.println(strMessage);
			pw.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void setHeaderDimension(Dimension headerDim)
	{
		this.headerDim = headerDim;
	}

	public void setFooterDimension(Dimension footerDim)
	{
		this.footerDim = footerDim;
	}

	/**
	Sets and returns the text in the passed DisplayString. Text should 
	be retrieved from the getHeaderText method.
	
	@param DisplayString
		Text for the label, which needs to display top of the Panel on the Dialog
		
	@return jpanelHeaderDisplay
		The panel which has the display string
	*/
	public JPanel getHeaderDisplayComponent(String DisplayString)
	{
		// The header text area is a shared field, so calling this again re-parents the same
		// component into the new panel.
		Font f1 = new Font("Frame",Font.BOLD + Font.ITALIC,16);
		JPanel jpnlHeaderDisplay = new JPanel(new BorderLayout());
		jpnlHeaderDisplay.setSize(430,(int)headerDim.getHeight());
		jpnlHeaderDisplay.setBorder(BorderFactory.createEmptyBorder(10,0,0,0));

		jtaHeader.setText(DisplayString);
		jtaHeader.setOpaque(false);
		jtaHeader.setEnabled(false);
		jtaHeader.setEditable(false);
		jtaHeader.setFont(f1);

		jtaHeader.setDisabledTextColor(UIManager.getColor("Label.foreground"));
		jpnlHeaderDisplay.add(jtaHeader,BorderLayout.CENTER);
		
		return jpnlHeaderDisplay;
	}
	
	/**
	Sets and returns the text in the passed DisplayString. Text should 
	be retrieved from the getFooterText method. The font size is fixed at 12
	
	@param DisplayString
		Text for the label, which needs to display at the bottom of the Panel on the Dialog
		
	@return jpanelFooterDisplay
		The panel which has the display string
	*/
	public JPanel getFooterDisplayComponent(String DisplayString)
	{
		return getFooterDisplayComponent(DisplayString,12);
	}

	/**
	Sets and returns the text in the passed DisplayString. Text should 
	be retrieved from the getFooterText method
	
	@param DisplayString
		Text for the label, which needs to display at the bottom of the Panel on the Dialog
		
	@param FontSize
		The size of the font to be used for text display of the panel
		
	@return jpanelFooterDisplay
		The panel which has the display string
	*/
	public JPanel getFooterDisplayComponent(String DisplayString,int FontSize)
	{
		// The footer likewise reuses one text area. setFooterMessage changes the text shown in
		// whichever panel holds it.
		Font fontLabelStyle = new Font("Frame",Font.PLAIN,FontSize);
		JPanel jpnlFooterDisplay = new JPanel(new BorderLayout());
		jpnlFooterDisplay.setSize(430,(int)footerDim.getHeight());
		jpnlFooterDisplay.setBorder(BorderFactory.createEmptyBorder(10,24,24,24));

		jtaFooter.setText(DisplayString);
		jtaFooter.setOpaque(false);
		jtaFooter.setEnabled(false);
		jtaFooter.setEditable(false);
		jtaFooter.setFont(fontLabelStyle);
		jtaFooter.setDisabledTextColor(UIManager.getColor("Label.foreground"));

		jpnlFooterDisplay.add(jtaFooter,BorderLayout.CENTER);
		
		return jpnlFooterDisplay;
	}

	public void setFooterMessage(String strCaption)
	{
		jtaFooter.setText(strCaption);
	}
	public void setHeaderMessage(String strCaption)
	{
		jtaHeader.setText(strCaption);
	}

	public JPanel getComponentsPanel()
	{
		JPanel jpnlComponents = new JPanel();
		GridBagLayout gb = new GridBagLayout();
		GridBagConstraints gc = new GridBagConstraints();
		jpnlComponents.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
		jpnlComponents.setSize(430,80);

		JSLabel jlb1 = new JSLabel(StringBank.INSTANCE_NAME_1.getI18n());
		SComboBox jcomb1 = new SComboBox();
		jlb1.setPreferredSize(new Dimension(95,24));
		jcomb1.setPreferredSize(new Dimension(180,24));

		jlb1.setLabelFor(jcomb1);

		GridBagConstraints gcLabel = Utilities.getConstraints(gc,-1,-1,1,1,0.0,0.0,GridBagConstraints.NORTHWEST,
									GridBagConstraints.NONE,new Insets(0,0,0,0));
		gb.setConstraints(jlb1,gcLabel);
		jpnlComponents.add(jlb1);
		gb.setConstraints(jcomb1,Utilities.getConstraints(gcLabel,-1,-1,0,1,1.0,1.0,GridBagConstraints.WEST,
									GridBagConstraints.BOTH,new Insets(0,0,0,0)));
		jpnlComponents.add(jcomb1);

		return jpnlComponents;
	}

	//test
	public static void main(String[] args) 
	{
		try
		{
			HelpUtility hu = new HelpUtility("Header.txt","Footer.txt");
			String headerStr = hu.getHeaderText();
			String footerStr = hu.getFooterText();
			
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			
			JFrame frame = new JFrame("Test");

			JPanel jpnlHelp = new JPanel();
			GridBagLayout gb = new GridBagLayout();
			GridBagConstraints gc = new GridBagConstraints();
			jpnlHelp.setLayout(gb);
			jpnlHelp.setSize(430,320);

			frame.setSize(430,320);
			JPanel jpnlHeaderDisplay = hu.getHeaderDisplayComponent(headerStr);
			JPanel jpnlFooterDisplay = hu.getFooterDisplayComponent(footerStr);		
			JPanel jpnlComponents = hu.getComponentsPanel();
		
			GridBagConstraints gcHeader = Utilities.getConstraints(gc,-1,-1,0,1,0.0,0.0,GridBagConstraints.NORTHWEST,
											GridBagConstraints.NONE,new Insets(0,0,0,0));
			gb.setConstraints(jpnlHeaderDisplay, gcHeader);
			jpnlHelp.add(jpnlHeaderDisplay);
			
			GridBagConstraints gcComponents = Utilities.getConstraints(gcHeader,-1,-1,0,1,0.0,0.0,GridBagConstraints.NORTHWEST,
											GridBagConstraints.NONE,new Insets(0,0,0,0));
			gb.setConstraints(jpnlComponents, gcComponents);
			jpnlHelp.add(jpnlComponents);
			
			gb.setConstraints(jpnlFooterDisplay,
						Utilities.getConstraints(gcComponents,-1,-1,0,1,0.0,0.0,GridBagConstraints.NORTHWEST,
											GridBagConstraints.BOTH,new Insets(0,0,0,0)));
			jpnlHelp.add(jpnlFooterDisplay);

			frame.getContentPane().add(jpnlHelp);
			frame.setVisible(true);

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
