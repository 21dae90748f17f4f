/*
 * Lists the absolute paths of the files in a directory, filtered by extension and optionally
 * searching subfolders. The files list is built fresh on each run.
 */
package telnerex.cte.workflow.supplemental.io;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * list all files in a directory with optional sub folder recursion
 *
 */
public class ListFilesActivity extends IOActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListFilesActivity.class);
	
	@Input
	public String directory;
	@Input(documentation="comma delimetted list of extensions (java,xml)")
	public String extensions;
	@Input(defaultValue="false")
	public Boolean searchSubFolders;
	@Output
	public List<String> files;
	
	@Override
	public AttemptStatus executeOperation(ActivityContext context) throws InterruptedException
	{
		File file = new File(directory);
		String[] ext = null;
		// Extensions are given without dots and are not trimmed, so "java,xml" matches a.java and
		// b.xml, while "java, xml" looks for " xml". A null input leaves ext null, which lists
		// every file.
		if(extensions !=null)
			ext = extensions.split(",");
		if(searchSubFolders==null)
			searchSubFolders=false;
		
		files = new ArrayList<String>();
		Collection<File> coll = FileUtils.listFiles(file, ext, searchSubFolders);
		for( File f: coll )
			files.add(f.getAbsolutePath());
		
		return AttemptStatus.SUCCESS;
	}

}
