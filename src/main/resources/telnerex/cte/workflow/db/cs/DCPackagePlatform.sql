-- A package's file for a platform, and its readme.
create table DCPackagePlatform (
    PackageId int NOT NULL,
    PlatformId int NOT NULL,
    Attribute int,
    CreateTime datetime,
    ModifiedTime datetime,
    Location nvarchar(1024),
    PackageRepositoryId int,
    PackageSize bigint,
    DownloadTypeId int,
    DownloadAction int,
    ReadMeLocation nvarchar(1024),
    ReadMeRepositoryId int,
    ReadMePreviewStatus int,
    ReadMeUpdatedTime datetime
);;
