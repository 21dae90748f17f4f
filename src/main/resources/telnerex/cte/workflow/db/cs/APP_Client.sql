create table APP_Client (
    id int IDENTITY NOT NULL,
    name nvarchar(255),
    net_hostname nvarchar(255),
    GUID nvarchar(64),
    origCCId int,
    cvdPort int,
    evmgrcPort int,
    displayName nvarchar(255),
    primary key (id)
);;
