-- Properties of the store's entities (entity type 0: a category), by name.
create table DCEntityProperty (
    EntityId int NOT NULL,
    EntityType int NOT NULL,
    PropertyName nvarchar(255) NOT NULL,
    PropertyValue nvarchar(max)
);;
