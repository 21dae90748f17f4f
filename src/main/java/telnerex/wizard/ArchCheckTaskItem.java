/*
 * Holds the settings of one archive-check task (archive group, copy, bar-code verification flag,
 * stream count and check option) and turns them into a read-only Swing summary panel, a plain-text
 * job summary and an app entity. Callers fill the fields through the constructors and setters
 * before getDisplayComponent or getJobDetails read them. Both renderers treat copy id 0 as all
 * copies and stream count 0 as the maximum allowed. As an observer it also reads the server's
 * reply to a save: it shows the name of an id-zero reply item as an error and only logs the rest.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.ArchCheckByBarCodePanel;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.TaskItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class ArchCheckTaskItem extends TaskItem implements ObserverEx
{
	/**
	 * jobId and taskId are set only by the two-argument constructor.
	 */
	long jobId;

	int taskId;

	/**
	 * Starts at id 0, which both renderers show as all copies until setCopyId gives a real copy.
	 */
	IdNameItem copyId = new IdNameItem(0, "");

	/**
	 * The name fills the storage policy row and the job details line, and the id goes into
	 * getAppIdItem.
	 */
	IdNameItem ag = new IdNameItem();

	/**
	 * When true, the option row and line show bar-code verification instead of getOptionsText, and
	 * getOptions returns 1.
	 */
	boolean verifyContentByBarCode;

	/**
	 * Only stored and returned here; no method of this class reads the panel.
	 */
	ArchCheckByBarCodePanel barCodeP;

	/**
	 * Defaults to one stream; 0 stands for the maximum allowed and is rendered by getStreamString.
	 */
	int m_streamCount = 1;

    /**
     * Compared with the ARCHIVE_CHECK_* codes in getOptionsText.
     */
    int m_archiveCheckOptions = 0; // 0 for Newly available

	/**
	 * The value column gets a 40-pixel left inset against 10 for the label column, which opens a
	 * gap between them.
	 */
	private static final Insets nameInsets = new Insets(5,10,5,0);
	private static final Insets valueInsets = new Insets(5,40,5,10);


	/**
	 * Combines the context, the archive group id and the copy id (0 is passed through unchanged
	 * for all copies), with the remaining three arguments fixed at 0.
	 */
	public GenericEntity getAppIdItem()
	{
		CvEntity app = new CvEntity(getContext(), ag.getId(),copyId.getId(),0,0,0);
		return app;
	}


	public ArchCheckTaskItem()
	{
	}

    /**
     * Codes stored in m_archiveCheckOptions; getOptionsText has no text for code 2.
     */
    public static final int ARCHIVE_CHECK_INCLUDE_EXPIRED_JOBS = 1;
    public static final int ARCHIVE_CHECK_EXCLUDE_NON_EXPIRED_JOBS = 2;
    public static final int ARCHIVE_CHECK_ONLY_EXPIRED_JOBS = 3;

    // return option string based on enabled options
	public String getOptionText()
	{
		// Only the bar-code flag is considered; without it the result is an empty string.
		if (verifyContentByBarCode) {
            return StringBank.PICK_VERIFY_CONTENT_BY_BAR_CODE.getI18n();
        }

		return new String();
	}

    /**
     * Maps the stored code to text: 0 gives newly available, 1 gives both, 3 gives expired only.
     * Code 2 or any other value gives an empty string, which leaves the option row blank.
     */
    public String getOptionsText()
    {
        if ( getArchiveCheckOptions() == 0 )    return WizardStringBank.Newly_available.getI18n();

        if ( getArchiveCheckOptions() == ARCHIVE_CHECK_INCLUDE_EXPIRED_JOBS )	return WizardStringBank.Both_Newly_available_and_Verification_expired.getI18n();

        if ( getArchiveCheckOptions() == ARCHIVE_CHECK_ONLY_EXPIRED_JOBS )  return WizardStringBank.Verification_has_expired.getI18n();

        return new String();
    }
	/**
	 * The copy keeps its default id 0, so this item covers all copies.
	 */
	public ArchCheckTaskItem(IdNameItem ag)
	{
		this.ag =ag;
	}

	public ArchCheckTaskItem(long jobId, int taskId)
	{
		this.jobId = jobId;
		this.taskId = taskId;
	}

	public void setArchiveGroup(IdNameItem ag)
	{
		this.ag = ag;
	}

	public IdNameItem getArchiveGroup()
	{
		return ag;
	}

	public void setCopyId(IdNameItem id)
	{
		copyId = id;
	}

	public void setBarCodePanel(ArchCheckByBarCodePanel barCodeP)
	{
		this.barCodeP = barCodeP;
	}
	public ArchCheckByBarCodePanel getBarCodePanel()
	{
		return barCodeP;
	}
	public IdNameItem getCopyId()
	{
		return copyId;
	}

	public void setNumberOfStreams(int num) {
		m_streamCount = num;
	}
	public int getNumberOfStreams(){
		return m_streamCount;
	}
	public void setArchiveCheckOptions(int num) {
		m_archiveCheckOptions = num;
	}
	public int getArchiveCheckOptions(){
		return m_archiveCheckOptions;
	}

	/**
	 * Adds one label/value row: the label sits at column 0, and the value at column 1 fills the
	 * rest of the row and takes all extra width (weightx 1.0). The same gbc is passed to every
	 * call.
	 */
	private void addRow(JPanel panel,
						GridBagConstraints gbc,
						JSLabel labelNeed,
						JSLabel labelGet)
	{
		panel.add(labelNeed,
				Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.NONE,nameInsets) );

		panel.add(labelGet,
				Utilities.getConstraints(gbc, 1, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,GridBagConstraints.BOTH,valueInsets));
	}
	/**
	 * Adds five rows in a fixed order, then an empty filler label whose weights of 1.0 absorb
	 * spare space so the rows stay packed at the top-left. Values are set after the rows are
	 * placed.
	 */
	public JPanel getDisplayComponent()
	{
		JPanel displayTaskP = new JPanel();
		displayTaskP.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		displayTaskP.setBorder(BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n()));

		JSLabel lJobType = new JSLabel(StringBank.JOB_TYPE.getI18n());
		JSLabel lAddressType = new JSLabel(StringBank.STORAGE_POLICY2.getI18n());
		JSLabel lOption = new JSLabel(WizardStringBank.Option7.getI18n());
		JSLabel lCopyName = new JSLabel(WizardStringBank.Copy_Name7.getI18n());
		JSLabel lNumberOfStreamsValue = new JSLabel(WizardStringBank.Number_Of_Streams7.getI18n() );
		JSLabel vJobType = new JSLabel();
		JSLabel vAddressType = new JSLabel();
		JSLabel vOption = new JSLabel();
		JSLabel vCopyName = new JSLabel();
        JSLabel vNumberOfStreamsValue = new JSLabel();

		addRow(displayTaskP, gbc, lJobType, vJobType);
		addRow(displayTaskP, gbc, lAddressType, vAddressType);
        addRow(displayTaskP, gbc, lOption, vOption);
		addRow(displayTaskP, gbc, lCopyName, vCopyName);
		addRow(displayTaskP, gbc, lNumberOfStreamsValue, vNumberOfStreamsValue);

		displayTaskP.add(new JSLabel(""),Utilities.getConstraints(gbc, 0, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER,1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE));

		vJobType.setText(StringBank.ARCHIVE_CHECK.getI18n());
		vAddressType.setText(ag.getName());
        // The bar-code flag takes precedence over the archive check option text.
        if ( verifyContentByBarCode )
            vOption.setText( StringBank.PICK_VERIFY_CONTENT_BY_BAR_CODE.getI18n() );
        else
            vOption.setText(getOptionsText());

		if (copyId.getId() == 0)
			vCopyName.setText(StringBank.ALL_COPIES_1.getI18n());
		else
			vCopyName.setText(copyId.getName());
        // A stored count of 0 shows the max-allowed text rather than "0".
        vNumberOfStreamsValue.setText( getStreamString() );
		return displayTaskP;
	}

	/**
	 * Reflects only the bar-code flag; m_archiveCheckOptions is not part of this value.
	 */
	public int getOptions()
	{
		return isverifyContentByBarCode() ? 1 : 0;
	}
	/**
	 * Builds newline-separated "label : value" lines, padded so the colons line up. The option
	 * line appears only with bar-code verification, and the stream line is always last.
	 */
	public String getJobDetails()
	{
		StringBuffer details = new StringBuffer();
		details.append(StringBank.JOB_TYPE_1.getI18n());
		details.append("       : ");
		details.append(StringBank.ARCHIVE_CHECK.getI18n());
		details.append("\n");
		details.append(StringBank.STORAGE_POLICY.getI18n());
		details.append(" : ");
		details.append(ag.getName());
		details.append("\n");
		details.append(StringBank.COPY_NAME_1.getI18n());
		details.append("      : ");
		if (copyId.getId() == 0) {
            details.append(StringBank.ALL_COPIES_1.getI18n());
        }
		else {
            details.append(copyId.getName());
        }
        if ( verifyContentByBarCode )
            details.append("\n" + WizardStringBank.Option.getI18n()+"         : "+StringBank.PICK_VERIFY_CONTENT_BY_BAR_CODE.getI18n());
        details.append("\n" + WizardStringBank.Number_of_streams.getI18n()+"          :" + getStreamString());
		return details.toString();
	}

	/**
	 * Example: a count of 0 gives the Max_Allowed text, and a count of 4 gives "4".
	 */
	public String getStreamString()
	{
		String streamStr = UTF8String.emptyString;
		if( m_streamCount == 0 ) {
            streamStr = WizardStringBank.Max_Allowed.getI18n();
        } else {
            streamStr = Integer.toString( m_streamCount );
        }

		return streamStr;
	}

	public boolean isMaxStream(){
		if ( m_streamCount == 0 )
			return true;
		return  false;
	}
	/**
	 * Only messages of type 9 are read. Each item of type 2051 is read as an IdNameItem, where id
	 * 0 marks a failure whose name is the error text. Other items are logged and passed to
	 * discard. An IOException stops the loop and is printed.
	 */
	public void update(Observable o, Object arg)
	{
		GUIMessageIterator it = (GUIMessageIterator)arg;

		switch (it.getType())
		{
			case 9:
				try
				{
					int nItems = it.getNoOfItems();
					Logger.instance().println(new Object[]{"Number of Items = "+nItems});
					while (it.next())
					{
						int type = it.getItemType();
						int typeSize = it.getItemSize();
						Logger.instance().println(new Object[]{"Type = "+type+" Size = "+typeSize});

						if (type == 2051)
						{
							IdNameItem item = it.getIdNameItem();
							if (item.getId() == 0)
							{
								String message = item.getName();
								Utilities.showErrorMessage(message, StringBank.SAVE_ERROR_1.getI18n());
							}
							else
							{
								Logger.instance().println(new Object[]{"Received success for ArchCheckTaskItem"});
							}
						}
						else
						{
							Logger.instance().println(new Object[]{"Unrecognized type = ",type});
							it.discard();
						}

					}
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			// Case 9 falls through to here, which only breaks.
			default:
				break;
		}
	}

	public int getTaskType()
	{
		return 7332;
	}

	/**
	 * Any non-zero value turns bar-code verification on.
	 */
	public void setVerifyContentByBarCode(int num)
	{
		this.verifyContentByBarCode=(num != 0);
	}
	public void setVerifyContentByBarCode(boolean f)
	{
		verifyContentByBarCode = f;
	}
	public boolean isverifyContentByBarCode()
	{
		return verifyContentByBarCode;
	}

	//
	//OverRiding the TaskItem toString as we dont want the default
	// behavior as in TaskItem.
	//
	public String toString()
	{
        return WizardStringBank.Admin7_Data_Verification.getI18n();
	}

	/**
	* @see telnerex.oldschedule.TaskItem#getHelpIdForJobSummaryTab()
	*/
	public String getHelpIdForJobSummaryTab()
	{
		return "english-en-us-main-nt-NO_TOCHEADINGS.txt-SummaryforDataVerification";
	}

}
