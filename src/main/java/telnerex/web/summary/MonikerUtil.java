/*
 * Translates folder monikers (names wrapped in percent signs, such as %Documents%) to and from
 * localized names, and maps bare folder names to icon paths and sprite classes. Localized names
 * come from the default bundle through Util, and both lookup maps are rebuilt on every call, so
 * they reflect whatever the bundle returns at that moment. The display-path methods act only on
 * paths that begin with a fixed GUID followed by SmartContent. They strip that prefix, pass the
 * moniker segments through getLocalizedMonikerString, and put the localized library label in
 * front. Other paths are returned unchanged.
 */
package telnerex.web.summary;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;

import jakarta.servlet.http.HttpServletRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MonikerUtil {
	private static Logger logger = LoggerFactory.getLogger(MonikerUtil.class);
	/**
	 * Moniker examples: %Documents% = Documents/%Documents% =
	 * \%Documents%
	 */
	public static final boolean isMoniker(final String raw) {
		// Anything shorter than two characters is rejected first, so a lone "%" is not a moniker
		// while "%%" is.
		if (raw == null || raw.length() < 2) {
			return false;
		}
		// The trailing percent sign is required, and the leading one may stand alone or follow a
		// single slash or backslash: "\%Music%" passes, but "Music%" and "%Music" do not.
		if (raw.endsWith("%")
				&& (raw.startsWith("%") || raw.startsWith("/%") || raw
						.startsWith("\\%"))) {
			return true;
		}
		return false;
	}

	/**
	 * Takes a localized string(language-specific) and returns the reverse
	 * moniker string.
	 */
	public static final String getReverseLocalizedMonikerString(
			final String monikerString) {
		// The localized names are read again on each call; for example, if moniker.Documents
		// resolves to "Documents", the input "Documents" maps to "%Documents%".
		String DESKTOP_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Desktop");
		String DOCUMENTS_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Documents");
		String MUSIC_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Music");
		String PICTURES_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Pictures");
		String PHOTO_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Photo");
		String VIDEOS_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Videos");
		String HOME_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Home");
		String LIBRARIES_NAME = Util.getLocalizedStringFromDefaultBundle("library");

		Map<String, String> monikerMap = null;
		if (monikerMap == null) {
			HashMap<String, String> temp = new HashMap<String, String>();
			temp = new HashMap<String, String>();

			// Keys are localized display names, so two names that localize to the same text
			// collapse into one entry, and the later put wins. There is no Downloads entry here,
			// so a localized Downloads name comes back unchanged, and the library label maps to
			// the plain word "library" rather than to a percent moniker.
			temp.put(DESKTOP_NAME, "%Desktop%");
			temp.put(DOCUMENTS_NAME, "%Documents%");
			temp.put(MUSIC_NAME, "%Music%");
			temp.put(PICTURES_NAME, "%Pictures%");
			temp.put(PHOTO_NAME, "%Photo%");
			temp.put(VIDEOS_NAME, "%Videos%");
			temp.put(HOME_NAME, "%Home%");
			temp.put(LIBRARIES_NAME, "library");
			monikerMap = (temp);
		}

		if (monikerString == null) {
			return null;
		}
		// The lookup is exact and case-sensitive, and any name that is not a key falls back to the
		// input itself.
		String returnVal = monikerMap.get(monikerString);
		if (returnVal == null || returnVal.length() == 0) {
			returnVal = monikerString;
		}
		return returnVal;
	}

	/**
	 * Matches the bare folder name regardless of case, so "Documents" and "DOCUMENTS" both match,
	 * but "%Documents%" falls to the default and yields null. The argument must be non-null
	 * because toLowerCase is called on it. Movies and videos share one image.
	 */
	public static final String getSmartFolderIcon(String smartFolderName) {
		String icon;
		switch (smartFolderName.toLowerCase()) {
		case "desktop":
			icon = "/../../clientDetails/img/moniker_desktop.png";
			break;
		case "music":
			icon = "/../../clientDetails/img/moniker_music.png";
			break;
		case "pictures":
			icon = "/../../clientDetails/img/moniker_pictures.png";
			break;
		case "photo":
			icon = "/../../clientDetails/img/moniker_photo.png";
			break;
		case "documents":
			icon = "/../../clientDetails/img/moniker_documents.png";
			break;
		case "movies":
		case "videos":
			icon = "/../../clientDetails/img/moniker_videos.png";
			break;
		case "home":
			icon = "/../../clientDetails/img/moniker_home.png";
			break;
		default:
			icon = null;
		}

		return icon;
	}

	/**
	 * Matches names the same way as getSmartFolderIcon, but an unmatched name keeps the generic
	 * folder sprite instead of yielding null.
	 */
	public static final String getSmartFolderSprite(String smartFolderName) {
		String spriteClass = "sprite filetype-folder";
		switch (smartFolderName.toLowerCase()) {
		case "desktop":
			spriteClass = "sprite icon-moniker_32_desktop";
			break;
		case "music":
			spriteClass = "sprite icon-moniker_32_music";
			break;
		case "pictures":
			spriteClass = "sprite icon-moniker_32_pictures";
			break;
		case "photo":
			spriteClass = "sprite icon-moniker_32_photo";
			break;
		case "documents":
			spriteClass = "sprite icon-moniker_32_documents";
			break;
		case "movies":
		case "videos":
			spriteClass = "sprite icon-moniker_32_video";
			break;
		case "home":
			spriteClass = "sprite icon-moniker_32_home";
			break;
		}

		return spriteClass;
	}

	/**
	 * Takes a moniker string (with its leading delimiter) and returns the
	 * localized (language-specific) name, or the input if it is not a known
	 * moniker.
	 */
	public static final String getLocalizedMonikerString(final String moniker) {
		// Works as the inverse of getReverseLocalizedMonikerString and adds an entry for
		// Downloads.
		String DESKTOP_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Desktop");
		String DOCUMENTS_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Documents");
		String MUSIC_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Music");
		String PICTURES_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Pictures");
		String PHOTO_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Photo");
		String VIDEOS_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Videos");
		String HOME_NAME = Util.getLocalizedStringFromDefaultBundle("moniker.Home");
		String LIBRARIES_NAME = Util.getLocalizedStringFromDefaultBundle("library");
		String DOWNLOADS_NAME = Util.getLocalizedStringFromDefaultBundle(
				"moniker.Downloads");

		Map<String, String> reverseMonikerMap = null;
		if (reverseMonikerMap == null) {
			HashMap<String, String> temp = new HashMap<String, String>();
			temp.put("%Desktop%", DESKTOP_NAME);
			temp.put("%Documents%", DOCUMENTS_NAME);
			temp.put("%Music%", MUSIC_NAME);
			temp.put("%Pictures%", PICTURES_NAME);
			temp.put("%Photo%", PHOTO_NAME);
			temp.put("%Videos%", VIDEOS_NAME);
			temp.put("%Home%", HOME_NAME);
			temp.put("library", LIBRARIES_NAME);
			temp.put("%Downloads%", DOWNLOADS_NAME);

			reverseMonikerMap = temp;
		}

		// The first character is always dropped before the lookup, so callers pass the moniker
		// with one leading delimiter: "\%Documents%" looks up "%Documents%". A bare "%Documents%"
		// becomes "Documents%" and is returned unchanged. The input must be non-null and
		// non-empty.
		if (reverseMonikerMap.get(moniker.substring(1, moniker.length())) != null) {
			return reverseMonikerMap.get(moniker.substring(1,
					moniker.length()));
		} else {
			return moniker;
		}
	}

	/**
	 * Takes a UNC Path and outputs a user friendly path to remove moniker naming
	 */
	public static String getDisplayPathForMoniker(String path,
			String userProfileMappingName, String osDelim,
			HttpServletRequest request) {

		// Paths without the GUID prefix, or calls with a null mapping name or delimiter, pass
		// through unchanged. A GUID path whose prefix does not match the mapping name returns null
		// instead.
		String displayPath = path;

		if (path != null && userProfileMappingName != null && osDelim != null
				&& path.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}")) {

			String librariesLabel = CVCoreUtil.getLocalizedStringFromDefaultBundle(
					"library", request) + osDelim;
			String initalPath = "{20d03aa2-7726-42d8-8381-fdda7a8a1c47}"
					+ osDelim + "SmartContent" + osDelim
					+ userProfileMappingName;
			// This prefix match ignores case while the GUID check above does not; cutting at idx
			// works because both strings have the same length.
			if (userProfileMappingName != null
					&& path.toLowerCase().startsWith(initalPath.toLowerCase())) {
				int idx = initalPath.length();
				String remainingPath = path.substring(idx, path.length());
				int monikerEndIndex = remainingPath.indexOf(osDelim, 1);
				String monikerName = "";
				if (monikerEndIndex > 0) {
					monikerName = remainingPath.substring(0, monikerEndIndex);
					remainingPath = remainingPath.substring(monikerName
							.length());
				} else {
					// With no further delimiter, the whole remainder is the moniker and nothing
					// follows it.
					monikerName = remainingPath;
					remainingPath = "";
				}
				if (logger.isDebugEnabled()) {
					logger.debug("remainingPath" + remainingPath);
					logger.debug("monikerName" + monikerName);
				}
				// The label already ends with the delimiter and the localized name has none, which
				// gives label + "Documents\a.txt" for the example above.
				displayPath = librariesLabel
						+ MonikerUtil.getLocalizedMonikerString(monikerName)
						+ remainingPath;
			} else {
				return null;
			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("displayPath" + displayPath);
		}
		return displayPath;
	}

	
	/**
	 * This is the common method to get localized string 
	 * Taking the input guid_path and return localized string
	 */
	public static String getDisplayPathForMoniker(String path,
			HttpServletRequest request ) {

		// The delimiter is not passed in; it is read as the single character right after the GUID,
		// so the path must be longer than the GUID.
		String displayPath = path;

		if (path != null
				&& path.startsWith("{20d03aa2-7726-42d8-8381-fdda7a8a1c47}")) {

			String libraryString = CVCoreUtil.getLocalizedStringFromDefaultBundle(
					"library", request);
			String osDelim = path
					.substring(
							"{20d03aa2-7726-42d8-8381-fdda7a8a1c47}"
									.length(),
							"{20d03aa2-7726-42d8-8381-fdda7a8a1c47}"
									.length() + 1);
			String librariesLabel = libraryString;
			String initalPath = "{20d03aa2-7726-42d8-8381-fdda7a8a1c47}"
					+ osDelim + "SmartContent" + osDelim;

			int idx = initalPath.length();
			// Everything after GUID, delimiter, SmartContent and delimiter is kept; unlike the
			// other overload, no user mapping name is expected here.
			String remainingPath = path.substring(idx);

			// the delimiter is literal text, not a regular expression
			String[] pathParts = remainingPath.split(Pattern.quote(osDelim));
			String fixedPath = "";
			// Each part gets the delimiter in front before it is localized, because
			// getLocalizedMonikerString drops the first character. A translated result has lost
			// that delimiter, so it is added back, while an untranslated part still carries it.
			// For example, "{GUID}\SmartContent\%Documents%\a.txt" splits into "%Documents%" and
			// "a.txt" and builds "\Documents\a.txt". split drops trailing empty parts, so a
			// trailing delimiter is not kept.
			for (int i = 0; i < pathParts.length; i++) {
				String notASmartString = (osDelim + pathParts[i]);
				String monikerString = MonikerUtil
						.getLocalizedMonikerString(notASmartString);
				if (!notASmartString.equals(monikerString)) {
					monikerString = osDelim + monikerString;
				}
				fixedPath += monikerString;
			}

			// The label has no trailing delimiter here because fixedPath already starts with one.
			displayPath = librariesLabel + fixedPath;
		}

		return displayPath;
	}
}
