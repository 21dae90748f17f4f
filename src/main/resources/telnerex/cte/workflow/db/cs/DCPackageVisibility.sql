-- Who sees a package: a user (entity type 3) or a user group (1), by GUID.
create table DCPackageVisibility (
    SecuredEntityGuid nvarchar(64),
    SecuredEntityType int,
    PackageId int NOT NULL,
    VisbilityFlags int,
    CreateTime datetime,
    SecuredEntityLoginName nvarchar(255)
);;
