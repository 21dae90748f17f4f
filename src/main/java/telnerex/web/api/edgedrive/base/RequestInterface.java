/*
 * Declares the single send operation that every request implements, together with the relative
 * endpoint paths that are appended to the server base URL. Interface fields are implicitly public,
 * static and final, so these values act as shared constants; the upload path equals the literal
 * that the upload chunks set as their URL.
 */
package telnerex.web.api.edgedrive.base;

/**
 * Package-private, so only types in the base package can implement it or refer to it by name.
 */
interface RequestInterface {

    ///<summary>
    ///The AWS signature validation URL for web requests to the CommCell
    ///</summary>
    String SignatureloginAPI = "isAwsSignatureValid";

    ///<summary>
    ///The base login URL for web requests to the CommCell
    ///</summary>
    String loginAPI = "login";

    ///<summary>
    ///The base browse URL for web requests to the CommCell
    ///</summary>
    String browseAPI = "contentstore/action/list";

    ///<summary>
    ///The base configure URL for web requests to the CommCell
    ///</summary>
    String configureAPI = "ConfigureEdgeDrive";

    ///<summary>
    ///The base upload URL for web requests to the CommCell
    ///</summary>
    String uploadAPI = "drive/file";

    ///<summary>
    ///The base file folder info URL for web requests to the CommCell
    ///</summary>
    String fileFolderInfoAPI = "contentstore/action/metadata";

    ///<summary>
    ///The base delete file API for web requests to the CommCell
    ///</summary>
    String deleteFileAPI = "contentstore/action/delete";

    ///<summary>
    ///The base download file API for web requests to the CommCell
    ///</summary>
    String downloadFileAPI = "stream/contentstore/action/download";

    ///<summary>
    ///The base create folder API for web requests to the CommCell
    ///</summary>
    String createFolderAPI = "contentstore/action/createfolder";

    ///<summary>
    ///The base search API for web requests to the CommCell
    ///</summary>
    String searchAPI = "contentstore/action/search";

    ///<summary>
    ///The base file folder properties API for web requests to the CommCell
    ///</summary>
    String fileFolderPropertiesAPI = "contentstore/file";

    ///<summary>
    ///The base shared folders API to get shared folders for the logged in user
    ///</summary>
    String sharedFoldersAPI = "GetSharedFolders";

    /**
     * Returns true on success and false on failure; RequestBase logs errors instead of throwing
     * them.
     */
    boolean sendToServer();
}
