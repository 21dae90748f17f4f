create table UMGroups (
    id int IDENTITY NOT NULL,
    name nvarchar(255),
    GUID nvarchar(64),
    primary key (id)
);;
