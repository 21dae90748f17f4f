create table WF_Schema (
    SchemaId int IDENTITY NOT NULL,
    Namespace ntext,
    XsdSchema ntext,
    LocationId int,
    Modified datetime,
    primary key (SchemaId)
);;
