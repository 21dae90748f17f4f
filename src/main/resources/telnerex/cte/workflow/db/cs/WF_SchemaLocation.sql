create table WF_SchemaLocation (
    LocationId int IDENTITY NOT NULL,
    LocationUrl ntext,
    LocationType int,
    xmlInfo ntext,
    serviceUrl ntext,
    MD5CheckSum ntext,
    Modified int,
    FileTime bigint,
    Version float,
    primary key (LocationId)
);;
