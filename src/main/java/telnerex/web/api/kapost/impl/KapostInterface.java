/*
 * Declares one handler per XML-RPC method, named by the dotted method name with its dot replaced
 * by an underscore. Each handler takes the caller's Account and the parsed MethodCall and returns
 * a MethodResponse. The file handlers also take the parentFolder their paths and share lookups are
 * built from.
 */
package telnerex.web.api.kapost.impl;

import telnerex.web.api.kapost.model.Account;
import telnerex.web.api.kapost.model.xmlrpc.MethodCall;
import telnerex.web.api.kapost.model.xmlrpc.MethodResponse;

public interface KapostInterface
{
	MethodResponse blogger_getUsersBlogs(Account account, MethodCall methodCall);
	MethodResponse system_listMethods(Account account, MethodCall methodCall);
	MethodResponse metaWeblog_newPost(Account account, MethodCall methodCall);
	MethodResponse metaWeblog_editPost(Account account, MethodCall methodCall);
	MethodResponse metaWeblog_getPost(Account account, MethodCall methodCall);
	MethodResponse metaWeblog_newMediaObject(Account account, MethodCall methodCall, String parentFolder);
	MethodResponse metaWeblog_getCategories(Account account, MethodCall methodCall);
	MethodResponse kapost_getPreview(Account account, MethodCall methodCall, String parentFolder);
	MethodResponse kapost_newFile(Account account, MethodCall methodCall, String parentFolder);
	MethodResponse kapost_editFile(Account account, MethodCall methodCall, String parentFolder);
	MethodResponse kapost_getFile(Account account, MethodCall methodCall, String parentFolder);
	MethodResponse kapost_getFilePermalink(Account account, MethodCall methodCall, String parentFolder);
	
	/**
	 * Base URL prefixed to every permalink that kapost_getFilePermalink builds.
	 */
	String getWebconsoleBaseURL();
	void setWebconsoleBaseURL(String webConsoleBaseURL);
	
	/**
	 * Pre-upload subfolder that kapost_newFile and kapost_editFile check before uploading, kept
	 * starting with "/".
	 */
	String getPreUploadFolder();
	void setPreUploadFolder(String preUploadFolder);
}
