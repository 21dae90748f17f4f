create table GXGlobalParam (
    name nvarchar(255) NOT NULL,
    value ntext,
    modified int,
    primary key (name)
);;
