-- Database objects the entity mappings use and Hibernate does not generate. Run it on a new
-- database before the first factory build (which creates the tables), as a superuser because of
-- the event trigger at the end. It can be run again.

-- Domains named in columnDefinition. The plain ones are NOT NULL; the _null ones accept null.
do $$
declare d text[];
begin
	foreach d slice 1 in array array[
		['do_inteiro', 'integer not null'], ['do_inteiro_null', 'integer'],
		['do_inteiro_longo', 'bigint not null'],
		['do_smallint', 'smallint not null'], ['do_smallint_null', 'smallint'],
		['do_text', 'text not null'], ['do_text_null', 'text'],
		['do_timestamp', 'timestamp without time zone not null'],
		['do_varchar_32', 'varchar(32) not null'], ['do_varchar_50', 'varchar(50) not null'],
		['do_varchar_50_null', 'varchar(50)'], ['do_varchar_100', 'varchar(100) not null'],
		['do_varchar_250', 'varchar(250) not null'],
		['do_nome_campo', 'varchar(63) not null'], ['do_nome_campo_null', 'varchar(63)'],
		['do_nome_tabela', 'varchar(63) not null'], ['do_nome_tabela_null', 'varchar(63)']]
	loop
		if not exists (select 1 from pg_type where typname = d[1]) then
			execute format('create domain public.%I as %s', d[1], d[2]);
		end if;
	end loop;
end $$;

-- Value of a session setting (BuildAnnotation sends "set app.id_conta to ..."), or padrao when
-- it is unset or empty.
create or replace function getcurrentsession(nome text, padrao text) returns text
language sql stable as $$
	select coalesce(nullif(current_setting(nome, true), ''), padrao)
$$;

-- Minutes as hours and minutes: 90 gives '01:30', 1505 gives '25:05'.
create or replace function fn_min_to_hrs(minutos integer) returns text
language sql immutable as $$
	select case when minutos < 0 then '-' else '' end
		|| lpad((abs(minutos) / 60)::text, 2, '0') || ':' || lpad((abs(minutos) % 60)::text, 2, '0')
$$;

-- Whether the text parses as JSON.
create or replace function is_valid_json(texto text) returns boolean
language plpgsql immutable as $$
begin
	perform texto::json;
	return true;
exception when others then
	return false;
end $$;

-- Replication: which tables replicate, and for each server the server-side id of a web row.
create table if not exists replica_tabela (
	id_replica_tabela integer primary key,
	nm_tabela varchar(63) not null unique
);

create table if not exists replica_serv_tab (
	id_replica_tabela integer not null references replica_tabela,
	id_replica_servidor bigint not null,
	id_sistema text not null,
	id_servidor text not null,
	primary key (id_replica_tabela, id_replica_servidor, id_sistema)
);

-- The ERP (GE) id of row id of tabela, on the lowest-id active server of account conta.
create or replace function fn_busca_id_ge(tabela text, id text, conta integer, out _id_ge text)
language plpgsql stable as $$
begin
	select rst.id_servidor into _id_ge
	from replica_serv_tab rst, replica_tabela rt
	where rt.id_replica_tabela = rst.id_replica_tabela and upper(rt.nm_tabela) = upper(tabela)
		and rst.id_sistema = id
		and rst.id_replica_servidor = (select cs.id_cli_servidor from cli_servidor cs
			where cs.fl_status = 'A' and cs.id_cliente = conta order by 1 limit 1);
end $$;

-- A row saved without an account gets the session's account (app.id_conta). The event trigger
-- puts this on every table with an id_tenant_conta column when it is created or altered.
create or replace function fn_tenant_conta() returns trigger
language plpgsql as $$
begin
	if new.id_tenant_conta is null then
		new.id_tenant_conta := cast(getcurrentsession('app.id_conta', '0') as bigint);
	end if;
	return new;
end $$;

create or replace function fn_evt_tenant_conta() returns event_trigger
language plpgsql as $$
declare t record;
begin
	for t in select c.oid::regclass as tabela from pg_class c join pg_attribute a on a.attrelid = c.oid
		where c.relkind = 'r' and c.relnamespace = 'public'::regnamespace
			and a.attname = 'id_tenant_conta' and not a.attisdropped
			and not exists (select 1 from pg_trigger g where g.tgrelid = c.oid and g.tgname = 'tg_tenant_conta')
	loop
		execute format('create trigger tg_tenant_conta before insert on %s for each row execute function fn_tenant_conta()', t.tabela);
	end loop;
end $$;

drop event trigger if exists evt_tenant_conta;
create event trigger evt_tenant_conta on ddl_command_end when tag in ('CREATE TABLE', 'ALTER TABLE')
	execute function fn_evt_tenant_conta();
