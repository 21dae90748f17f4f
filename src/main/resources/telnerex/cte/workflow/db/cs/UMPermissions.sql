create table UMPermissions (
    userId int NOT NULL,
    capability int NOT NULL,
    entityType int NOT NULL,
    entityId int NOT NULL,
    primary key (userId, capability, entityType, entityId)
);;
