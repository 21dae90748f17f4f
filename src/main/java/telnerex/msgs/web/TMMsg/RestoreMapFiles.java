/*
 * Holds the restore map-file options as a serializable bean: whether to use a map file, its path
 * and hosting client, whether unmapped files are restored, and a rename suffix, plus free-form
 * name/value metadata. Each option is a nullable field with three accessors. The plain getter
 * fills in a default and stores it, the getter with a flag returns the raw field when the flag is
 * false, and the setter returns this so calls can be chained. The copy constructor duplicates the
 * non-null options, and getAllFields lists the option names.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise(expandAll=true)
public class RestoreMapFiles implements Serializable{

	public RestoreMapFiles() {
	}

	/* this does not do a member by member comparison
	 * between obj and this, if the variable is not null
	 * it simply clones the member data.
	 */
	public RestoreMapFiles(RestoreMapFiles obj)
	{
		// A null source leaves every option unset, the same as the no-argument constructor.
		if (obj == null) return;
		// Only the five options are copied; metaInfo stays null in the new object.
		if (obj.useMapFile != null) this.useMapFile = new Boolean(obj.useMapFile);
		if (obj.mapFilePath != null) this.mapFilePath = new String(obj.mapFilePath);
		if (obj.restoreUnmappedFiles != null) this.restoreUnmappedFiles = new Boolean(obj.restoreUnmappedFiles);
		if (obj.renameFilesSuffix != null) this.renameFilesSuffix = new String(obj.renameFilesSuffix);
		// The client goes through ClientEntity's copy constructor instead of sharing the source's
		// reference.
		if (obj.mapFileClient != null) this.mapFileClient = new ClientEntity(obj.mapFileClient);
	}

	@Text(text="Use map file")
	protected Boolean useMapFile = null;
	/**
	 * With init false this returns the raw field, so a caller can tell an unset option (null) from
	 * an explicit false.
	 */
	public Boolean getUseMapFile( boolean init)
	{
		if (init) return getUseMapFile();
		return useMapFile;
	}
	public Boolean getUseMapFile()
	{
		// The default false is stored, so after this call getUseMapFile(false) also returns false
		// instead of null.
		if (useMapFile == null) useMapFile = false;
		return useMapFile;
	}
	public RestoreMapFiles setUseMapFile( Boolean input_) {
		useMapFile = input_;
		return this;
	}

	@Text(text="Map File Path")
	protected String mapFilePath = null;
	public String getMapFilePath( boolean init)
	{
		if (init) return getMapFilePath();
		return mapFilePath;
	}
	public String getMapFilePath()
	{
		// The empty-string default is stored in the field, just like the Boolean defaults.
		if (mapFilePath == null) mapFilePath = "";
		return mapFilePath;
	}
	public RestoreMapFiles setMapFilePath( String input_) {
		mapFilePath = input_;
		return this;
	}

	@Text(text="Restore unmapped files")
	protected Boolean restoreUnmappedFiles = null;
	public Boolean getRestoreUnmappedFiles( boolean init)
	{
		if (init) return getRestoreUnmappedFiles();
		return restoreUnmappedFiles;
	}
	public Boolean getRestoreUnmappedFiles()
	{
		if (restoreUnmappedFiles == null) restoreUnmappedFiles = false;
		return restoreUnmappedFiles;
	}
	public RestoreMapFiles setRestoreUnmappedFiles( Boolean input_) {
		restoreUnmappedFiles = input_;
		return this;
	}

	@Text(text="Rename all restore files with suffix")
	protected String renameFilesSuffix = null;
	public String getRenameFilesSuffix( boolean init)
	{
		if (init) return getRenameFilesSuffix();
		return renameFilesSuffix;
	}
	public String getRenameFilesSuffix()
	{
		if (renameFilesSuffix == null) renameFilesSuffix = "";
		return renameFilesSuffix;
	}
	public RestoreMapFiles setRenameFilesSuffix( String input_) {
		renameFilesSuffix = input_;
		return this;
	}

	@Text(text="Client hosting map file")
	protected ClientEntity mapFileClient = null;
	public ClientEntity getMapFileClient( boolean init)
	{
		if (init) return getMapFileClient();
		return mapFileClient;
	}
	public ClientEntity getMapFileClient()
	{
		// The new empty ClientEntity is kept in the field, so changes made through the returned
		// object stay on this instance.
		if (mapFileClient == null) mapFileClient = new ClientEntity();
		return mapFileClient;
	}
	public RestoreMapFiles setMapFileClient( ClientEntity input_) {
		mapFileClient = input_;
		return this;
	}

	protected List<NameValue> metaInfo;	
	public List<NameValue> getMetaInfo() {
		// addMetaInfo goes through this getter, so adding works even when no list was ever set.
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	/**
	 * The caller's list is stored as given, so later addMetaInfo calls append to that same list.
	 */
	public RestoreMapFiles setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public RestoreMapFiles addMetaInfo( NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	public RestoreMapFiles addMetaInfo(String name, String val)
	{
		// Builds the pair with NameValue's chained setters, then appends it through the
		// single-argument overload.
		return addMetaInfo( new NameValue().setName(name).setValue(val));
	}


	
	/**
	 * Builds a new list on every call, in field order; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add( Fields.USE_MAP_FILE );
		list.add( Fields.MAP_FILE_PATH );
		list.add( Fields.RESTORE_UNMAPPED_FILES );
		list.add( Fields.RENAME_FILES_SUFFIX );
		list.add( Fields.MAP_FILE_CLIENT );
		return list;
	}
	/**
	 * Each constant equals the name of the matching Java field.
	 */
	public interface Fields {
		final String USE_MAP_FILE = "useMapFile";
		final String MAP_FILE_PATH = "mapFilePath";
		final String RESTORE_UNMAPPED_FILES = "restoreUnmappedFiles";
		final String RENAME_FILES_SUFFIX = "renameFilesSuffix";
		final String MAP_FILE_CLIENT = "mapFileClient";
	}

}
