package telnerex.ida.SDM;

import telnerex.components.StringPath;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.UTF8String;
import telnerex.snrconfig.MountPointWithSize;

public class ServerlessStringPath extends StringPath {
	/**
	 * The control characters 0x15 and 0x12 serve as the volume-name delimiter and the separator,
	 * so they cannot clash with ordinary path text.
	 */
	private static final char VOLUMENAME_DELIMITER_CHAR = 0x15;
	private static final char VOLUME_SEPARATOR_CHAR = 0x12;

	public static final String DELIMITER = new String(new char[]{ VOLUMENAME_DELIMITER_CHAR });
	public static final String SEPARATOR = new String(new char[]{ VOLUME_SEPARATOR_CHAR });
	String volume = UTF8String.emptyString;
	String wwn = UTF8String.emptyString;
	String lun = UTF8String.emptyString;

	boolean useDefault = true;

	private Capacity volumeSize = null;

	public ServerlessStringPath(String path) {
		this(path, DELIMITER, 0, true);
	}

	public String getPath(){
		// Windows-style paths compare case-insensitively elsewhere, so they are reported in upper
		// case.
		if(separator.equals("\\")){
			return super.getPath().toUpperCase();
		}
		else
			return super.getPath();
	} 

	public ServerlessStringPath(String volume, String path, String separator, int i, boolean isString) {
		this(path, separator, i, isString);
		this.volume = volume;
	}

	public ServerlessStringPath(String path, String delimiter, int i, boolean isString) {
		// The i argument is ignored, and 0 is always passed to the superclass.
		super(path, delimiter, 0, isString);
		// A path with no backslash is treated as Unix style. A path with both kinds of slash
		// counts as Windows.
		separator="\\";
		if(path.indexOf(separator) < 0){
			separator = "/";
		}

		if (isString) {
			string = path;
			String converted = path.replace(separator.charAt(0), ServerlessBrowseVolumeName._SLASH);
			//So path is still using unix style i.e. '/'
			if(separator.equals("/")){
				// Extract volume name
				int index = converted.indexOf(ServerlessBrowseVolumeName._SLASH);
				String volumeName = "";
				// A leading slash (index 0) or no slash (-1) gives an empty volume name. For
				// example, "vol/a/b" becomes "vol" + "/" + "a/b".
				if(index > 0){
					volumeName = converted.substring(0, index);
				}
				String remaining = "";
				//First add volume name then the seperator
				this.path = volumeName + separator;

				//Then add the remaining part after Volume name
				if(index+1 < converted.length()){
					remaining = converted.substring(index+1);
					this.path = this.path + remaining;
				}

			}
			else{ //Path is in windows format i.e. `\` seperator
				// After conversion path may have ending `/` char,
				// in that case we should only use `\` as ending as per windows convention
				if(converted.endsWith(""+ServerlessBrowseVolumeName._SLASH)){
					String temp = converted.substring(0, converted.length()-1);
					converted = temp + "\\";
				}
				// Please retain this as is, because path may contain `/` chars which must be handled
				if(converted.startsWith(""+ServerlessBrowseVolumeName._SLASH)){
					String temp = converted.substring(1);
					converted = "\\" + temp;
				}

				//Prepend '\' to paths like c:\dir1\dir2
				if(converted.length() > 3 && !converted.startsWith("\\")){
					converted = "\\" + converted;
				}
				this.path = converted;
			}

		} else {
			this.path = path;
			// In the non-string form, display text is derived from the path, and any size suffix
			// is split off into volumeSize.
			this.string = path.replace(ServerlessBrowseVolumeName._SLASH, separator.charAt(0));
			// This is in case the path has `\` appended in beginning 
			if(this.string.startsWith("\\")){
				this.string = this.string.substring(1);
			}
			MountPointWithSize mpws = new MountPointWithSize();
			ServerlessBrowseVolumeName.extractSizeFromPath(string, mpws);
			this.string = mpws.getMpoint();
			volumeSize = mpws.getCapacity();

		}
	}

	protected boolean isPattern(String p) {
		return false;
	}

	public boolean isSupportsWildCard() {
		return false;
	}

	public String getVolume() {
		return volume;
	}

	public String getWWN() {
		return wwn;
	}

	public String getLUN() {
		return lun;
	}

	public boolean useDefault() {
		return useDefault;
	}

	public StringPath theClone() {
		// The clone is built from getPath() in non-string form, so a Windows path comes back
		// upper-cased.
		return new ServerlessStringPath(getPath(), DELIMITER, 0, false);
	}

	/**
	 * Equality uses only the volume, ignoring case, and also matches a plain String. hashCode is
	 * not overridden alongside it.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ServerlessStringPath) {
			if (((ServerlessStringPath)obj).volume.equalsIgnoreCase(volume)) {
				return true;
			}
			return false;
		}
		if (obj instanceof String) {
			if (volume.equalsIgnoreCase((String)obj)) {
				return true;
			}
			return false;
		}
		return false;
	}

	public String toString() {
		return getDisplayString();
	}

	public String getDisplayString() {
		if (volumeSize != null) {
			return string + " [" + volumeSize + "]";
		}
		return string;
	}

	public String getFullPath() {
		return volume;
	}

	public void setFullPath(String fullPath) {
		volume = fullPath;
	}

}
