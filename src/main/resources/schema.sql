create table if not exists operation (qualitometer float, id float, date timestamp);
create table if not exists indices (qualitometer float, operation float, parameter float, result float, calculated boolean, updatelogin text);
create table if not exists sample (qualitometer float, operation float, refmainlabo text, numlabo text);
create table if not exists qualitometer_location (qualitometer float, x float, y float, projection float);
create table if not exists qualitometer_aquifer (qualitometer float, aquifer float);
create table if not exists qualitometer_hydrological_entity (qualitometer float, hydrologicalentity text);
