/*
 * Adapters between JGoodies value models that hold server entity objects and UI values expressed
 * as IdNameItem id/name pairs. The list converter turns a list of client, library, media agent,
 * storage policy copy or media entities into IdNameItems on read. On write it builds new typed
 * entities with their type tag set, choosing the branch by the EntityType given at creation. The
 * single-value converter does the same for one media agent entity and falls back to a supplied
 * item when the stored id is 0. convert copies a GenericEntity into another object by encoding it
 * to XML and decoding the result into that object.
 */
package telnerex.schedule;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class EntityConversionFactory
{
    /**
     * Wraps valueModel so that reads return IdNameItems and writes replace the subject with
     * freshly built entities. The type is matched by ordinal and only five entity types have
     * branches; for any other type a read gives an empty list and a write leaves the subject
     * unchanged.
     */
    public static ValueModel createListIdNameItemEntityConverter(ValueModel valueModel,
            final EntityType entityType)
    {
        return new AbstractConverter(valueModel)
        {
            @Override
            public Object convertFromSubject(Object subjectValue)
            {
                if (subjectValue == null) return Integer.valueOf(0);

                return getListOfIdNameItemsFromModel(subjectValue);
            }

            // Each element is cast to the entity class for entityType, and list order is kept; a
            // client entity with id 7 becomes an IdNameItem with id 7 and that client's name. An
            // element of another class throws ClassCastException.
            private List<IdNameItem> getListOfIdNameItemsFromModel(Object subjectValue)
            {
                List<IdNameItem> idNameItems = new ArrayList<IdNameItem>();
                if (entityType.ordinal() == EntityType.CLIENT_ENTITY.ordinal()) {
                    for (Object idNameItem : (List) subjectValue) {
                        idNameItems.add(new IdNameItem(((ClientEntity) idNameItem).getClientId(),
                                ((ClientEntity) idNameItem).getClientName()));
                    }
                } else if (entityType.ordinal() == EntityType.LIBRARY_ENTITY.ordinal()) {
                    for (Object idNameItem : (List) subjectValue) {
                        idNameItems.add(new IdNameItem(((LibraryEntity) idNameItem).getLibraryId(),
                                ((LibraryEntity) idNameItem).getLibraryName()));
                    }
                } else if (entityType.ordinal() == EntityType.MEDIAAGENT_ENTITY.ordinal()) {
                    for (Object idNameItem : (List) subjectValue) {
                        idNameItems.add(new IdNameItem(
                                ((MediaAgentEntity) idNameItem).getMediaAgentId(),
                                ((MediaAgentEntity) idNameItem).getMediaAgentName()));
                    }
                } else if (entityType.ordinal() == EntityType.STORAGE_POLICY_COPY_ENTITY.ordinal()) {
                    for (Object idNameItem : (List) subjectValue) {
                        idNameItems.add(new IdNameItem(((StoragePolicyCopyEntity) idNameItem).getCopyId(),
                                ((StoragePolicyCopyEntity) idNameItem).getCopyName()));
                    }
                } else if (entityType.ordinal() == EntityType.MEDIA_ENTITY.ordinal()) {
                    for (Object idNameItem : (List) subjectValue) {
                        idNameItems.add(new IdNameItem(
                                ((MediaEntity) idNameItem).getMediaId(),
                                ((MediaEntity) idNameItem).getMediaName()));
                    }
                }
                return idNameItems;
            }

            // Expects a list of IdNameItems and dispatches on entityType to a builder that sets a
            // new list on the subject, so the subject never shares the caller's list.
            @Override
            public void setValue(Object value)
            {
                if (entityType.ordinal() == EntityType.CLIENT_ENTITY.ordinal()) {
                    updateModelWithClientEntities(value);
                } else if (entityType.ordinal() == EntityType.LIBRARY_ENTITY.ordinal()) {
                    updateModelWithLibraryEntities(value);
                } else if (entityType.ordinal() == EntityType.MEDIAAGENT_ENTITY.ordinal()) {
                    updateModelWithMediaAgentEntities(value);
                } else if (entityType.ordinal() == EntityType.STORAGE_POLICY_COPY_ENTITY.ordinal()) {
                    updateModelWithStoragePolicyCopyEntities(value);
                } else if (entityType.ordinal() == EntityType.MEDIA_ENTITY.ordinal()) {
                    updateModelWithMediaEntities(value);
                }
            }

            // Each builder creates one new entity per item, copies the id and name, and tags the
            // entity with its EntityType before adding it.
            private void updateModelWithMediaEntities(Object value)
            {
                List<MediaEntity> mediaEntities = new ArrayList<MediaEntity>();
                for (Object idNameItem : (List) value) {
                    MediaEntity mediaEntity = new MediaEntity();
                    mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
                    mediaEntity.setMediaId(((IdNameItem) idNameItem).getId());
                    mediaEntity.setMediaName(((IdNameItem) idNameItem).getName());
                    mediaEntities.add((MediaEntity) mediaEntity);
                }
                subject.setValue(mediaEntities);
            }

            private void updateModelWithStoragePolicyCopyEntities(Object value)
            {
                List<StoragePolicyCopyEntity> copyEntities = new ArrayList<StoragePolicyCopyEntity>();
                for (Object idNameItem : (List) value) {
                    StoragePolicyCopyEntity copyEntity = new StoragePolicyCopyEntity();
                    copyEntity.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
                    copyEntity.setCopyId(((IdNameItem) idNameItem).getId());
                    copyEntity.setCopyName(((IdNameItem) idNameItem).getName());
                    copyEntities.add((StoragePolicyCopyEntity) copyEntity);
                }
                subject.setValue(copyEntities);
            }

            private void updateModelWithMediaAgentEntities(Object value)
            {
                List<MediaAgentEntity> mediaAgentEntities = new ArrayList<MediaAgentEntity>();
                for (Object idNameItem : (List) value) {
                    MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
                    mediaAgentEntity.setMediaAgentId(((IdNameItem) idNameItem).getId());
                    mediaAgentEntity.setMediaAgentName(((IdNameItem) idNameItem).getName());
                    mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
                    mediaAgentEntities.add((MediaAgentEntity) mediaAgentEntity);
                }
                subject.setValue(mediaAgentEntities);
            }

            private void updateModelWithLibraryEntities(Object value)
            {
                List<LibraryEntity> libEntities = new ArrayList<LibraryEntity>();
                for (Object idNameItem : (List) value) {
                    LibraryEntity libEntity = new LibraryEntity();
                    libEntity.set_type_(EntityType.LIBRARY_ENTITY);
                    libEntity.setLibraryId(((IdNameItem) idNameItem).getId());
                    libEntity.setLibraryName(((IdNameItem) idNameItem).getName());
                    libEntity.set_type_(EntityType.LIBRARY_ENTITY);
                    libEntities.add((LibraryEntity) libEntity);
                }
                subject.setValue(libEntities);
            }

            private void updateModelWithClientEntities(Object value)
            {
                List<ClientEntity> clientEntities = new ArrayList<ClientEntity>();
                for (Object idNameItem : (List) value) {
                    ClientEntity clientEntity = new ClientEntity();
                    clientEntity.set_type_(EntityType.CLIENT_ENTITY);
                    clientEntity.setClientId(((IdNameItem) idNameItem).getId());
                    clientEntity.setClientName(((IdNameItem) idNameItem).getName());
                    clientEntity.set_type_(EntityType.CLIENT_ENTITY);
                    clientEntities.add((ClientEntity) clientEntity);
                }
                subject.setValue(clientEntities);
            }
        };
    }

    /**
     * Single-value counterpart that handles media agents only. For any other type, writes are
     * ignored and reads return null.
     */
    public static ValueModel createIdNameItemEntityConverter(ValueModel valuemodel,
            final EntityType entityType, final IdNameItem intialValue)
    {
        return new AbstractConverter(valuemodel)
        {
            @Override
            public void setValue(Object value)
            {
                // The written value must be an IdNameItem; a new MediaAgentEntity is built from it
                // and set on the subject.
                IdNameItem idNameItem = (IdNameItem) value;
                if (entityType == EntityType.MEDIAAGENT_ENTITY) {
                    MediaAgentEntity mediaAgentEntity = new MediaAgentEntity();
                    mediaAgentEntity.setMediaAgentId(idNameItem.getId());
                    mediaAgentEntity.setMediaAgentName(idNameItem.getName());
                    mediaAgentEntity.set_type_(EntityType.MEDIAAGENT_ENTITY);
                    subject.setValue(mediaAgentEntity);
                }
            }

            @Override
            public Object convertFromSubject(Object subjectValue)
            {
                if (subjectValue == null) return null;
                if (entityType == EntityType.MEDIAAGENT_ENTITY) {
                    MediaAgentEntity mediaAgentEntity = (MediaAgentEntity) subjectValue;
                    // An id of 0 counts as unset and returns the caller's intialValue; otherwise a
                    // new IdNameItem is built from the entity's id and name.
                    if (mediaAgentEntity.getMediaAgentId() == 0) return intialValue;
                    return new IdNameItem(mediaAgentEntity.getMediaAgentId(false), mediaAgentEntity
                            .getMediaAgentName(false));
                }
                return null;
            }
        };
    }

    /** Copies the given entity into the given object through XML encoding and returns that object */
    public static <T> T convert(GenericEntity entity, T t)
    {
        // A failure in encoding or decoding is printed and t is still returned, so the result does
        // not show whether the copy succeeded.
        try {
            XMLDecoder.decode(XMLEncoder.encode(entity), t);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }
}
