create table WF_ActivityPackages (
    PackageId int NOT NULL,
    PackageName ntext,
    Imported int,
    primary key (PackageId)
);;
