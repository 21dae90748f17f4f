/*
 * Handles DELETE on a file version: it removes the object by guid through ApiCalls and answers
 * with placeholder file metadata built locally. On success the placeholder carries the deleted
 * version guid; on any other reply it carries an empty version id. A thrown exception gives null.
 * The endpoint and token come from the usercontext request attribute, which must exist before the
 * try block runs.
 */
package telnerex.web.api.jive.esf.services;

import telnerex.web.api.jive.esf.model.ExStorageFileEntity;
import telnerex.web.api.jive.esf.model.ExStorageFileVersionEntity;
import telnerex.web.api.jive.esf.model.ExStorageUserEntity;
import telnerex.web.api.jive.esf.model.UserContext;
import telnerex.web.api.jive.esf.util.ApiCalls;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.HeaderParam;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Path("/JiveEsf/version")
public class FileVersionServices {

  private static final Logger logger = LoggerFactory.getLogger(FileVersionServices.class);

  @DELETE
  @Produces(MediaType.APPLICATION_JSON)
  public ExStorageFileEntity deleteFileVersion(@Context HttpServletRequest servletRequest,
      @HeaderParam(value = "Authorization") String authorization,
      @QueryParam(value = "versionGuid") String versionGuid) {
    logger.info("Request for deleting file version: " + versionGuid);
    UserContext usercontext;
    usercontext = (UserContext)servletRequest.getAttribute("usercontext");

    try {
      // Both outcomes return a non-null body; only the version id tells success apart from
      // failure.
      String apiResponse = ApiCalls.deleteFileOrFolderByGuid(versionGuid, usercontext.getEndpoint(),
          usercontext.getQsdkToken());
      if (apiResponse.equals("Success")) {
        logger.info("File version successfully deleted");
        return createDummyMetadata(versionGuid);
      }
      else {
        logger.info("Problem with file version delete");
        // The empty string here marks a failed delete in the returned version id.
        return createDummyMetadata("");
      }
    } catch (Exception e) {
      logger.error("Delete File Version endpoint failing due to Exception ", e);
      return null;
    }
  }

// Builds placeholder metadata carrying only the version guid
  private ExStorageFileEntity createDummyMetadata(String versionGuid) {
    logger.info("Creating dummy metadata with versionGuid " + versionGuid);
    ExStorageFileVersionEntity version = new ExStorageFileVersionEntity();
    version.setExternalId(versionGuid);
    
    ExStorageFileEntity metadata = new ExStorageFileEntity();
    // The file's own id is unknown at this point, so fixed placeholders fill the external id, the
    // id of -1 and the creator name.
    metadata.setExternalId("UNKNOWN");
    metadata.setVersion(version);
    metadata.setId(-1L);

 
        ExStorageUserEntity exStorageUserEntity = new ExStorageUserEntity();
        exStorageUserEntity.setDisplayName("USER DISPLAY NAME");
        metadata.setCreator(exStorageUserEntity);
    
    return metadata;
  }

}
