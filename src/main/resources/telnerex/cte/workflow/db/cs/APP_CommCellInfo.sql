create table APP_CommCellInfo (
    commcellId int NOT NULL,
    CCHostName nvarchar(255),
    ProxyHostName nvarchar(255),
    ProxyPortNumber int,
    sqlInstance nvarchar(255),
    sqlAccessInfo nvarchar(1024),
    primary key (commcellId)
);;
