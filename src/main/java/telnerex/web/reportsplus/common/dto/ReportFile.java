/*
 * Response that points to a file to return, with a download name and flags for binary content and
 * temporary status. Its DataResponse methods do nothing or return null. The convenience
 * constructors chain to the four-argument one, and by default a file is temporary and not binary.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.ReportPlus.Field;

import java.io.File;
import java.util.List;

public class ReportFile implements ReportPlusResponse, DataResponse
{
	private File file;
	private String fileName;
	private boolean temporary = true;
	private boolean binary = false;

	public ReportFile()
	{
            super();
	}

	public ReportFile(File file, String fileName)
	{
		// Two arguments give temporary = true and binary = false.
		this(file, fileName, true);
	}

	public ReportFile(File file, String fileName, boolean temporary)
	{
		// The boolean here is the temporary flag; binary is always false on this path.
		this(file, fileName, false, temporary);
	}

	/**
	 * The argument order is binary and then temporary; swapping them flips both flags without a
	 * compile error.
	 */
	public ReportFile(File file, String fileName, boolean binary, boolean temporary)
	{
		this.file = file;
		this.fileName = fileName;
		this.binary = binary;
		this.temporary = temporary;
	}

	public void setFile(File file)
	{
		this.file = file;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public boolean isBinary()
	{
		return binary;
	}

	public void setBinary(boolean binary)
	{
		this.binary = binary;
	}

	public void setTemporary(boolean temporary)
	{
		this.temporary = temporary;
	}

	public boolean isTemporary()
	{
		return temporary;
	}

	public String getFileName()
	{
		return fileName;
	}

	public File getFile()
	{
		return file;
	}

	@Override
	public void setResultData(ResultData data)
	{
	}

	@Override
	public List<Field> getColumns()
	{
		return null;
	}

	@Override
	public List<Object> getRecords()
	{
		return null;
	}
}
