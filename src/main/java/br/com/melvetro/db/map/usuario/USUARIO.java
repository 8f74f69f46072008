/*
 * Maps one user row of the USUARIO table to a Hibernate/JPA entity whose login is unique per
 * nm_login and id_tenant_conta pair. Yes/no settings are stored as EnSimNao values through
 * SimNaoConverter, and most have a matching pair of boolean accessors that treat only SIM as true.
 * Several fields are read-only subquery results computed at load time from PESSOA, CIDADE,
 * CONTRATO and RAMO_ATIVIDADE, each with a search expression for filtering. Child collections
 * cascade all operations and are loaded lazily by subselect. Transient helpers derive the photo
 * URL, birthday check and age from stored fields.
 */
package br.com.melvetro.db.map.usuario;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.en.usuario.converter.StatusUsuarioConverter;
import br.com.melvetro.db.en.usuario.en.EnStatusUsuario;
import br.com.melvetro.db.map.atendimento.IHistoricoAtendimento;
import br.com.melvetro.db.map.email.EMAIL;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.favo.SIS_USUARIO_PER;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.sistema.lista.FormulaPesquisa;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantRevendaUsuario;
import br.com.melvetro.lib.anexo.BeeStorage;
import br.com.melvetro.lib.log4j.BeeLog;
import br.com.melvetro.lib.seg.MD5;

import java.io.Serializable;
import java.math.BigDecimal;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Formula;
import org.hibernate.annotations.SelectBeforeUpdate;
import org.jetbrains.annotations.NotNull;

/**
 * SelectBeforeUpdate makes Hibernate read the row before updating a detached instance, so an
 * unchanged object issues no UPDATE. DynamicInsert and DynamicUpdate build SQL with only the
 * non-null or changed columns. A null field is therefore left out of the INSERT, and the
 * columnDefinition default applies in its place.
 */
@Entity
@SequenceGenerator(name = "seq_usuario_hibernate", sequenceName = "seq_usuario", allocationSize = 1, initialValue = 1)
@Table(name = "USUARIO", uniqueConstraints = {
		@UniqueConstraint(name = "unq_usuario", columnNames = {"nm_login", "id_tenant_conta"})})
@SelectBeforeUpdate
@DynamicInsert
@DynamicUpdate
public class USUARIO extends TenantRevendaUsuario implements Serializable, IHistoricoAtendimento, IChaveConta {

	// Kept fixed so that serialized instances stay readable when fields are added.
	private static final long serialVersionUID = -7978259387186664897L;

	// The sequence has allocationSize 1, so each insert draws one value from seq_usuario and no
	// block of ids is cached in memory.
	@Id
	@Column(name = "ID_USUARIO")
	@GeneratedValue(generator = "seq_usuario_hibernate")
	private Long id_usuario;

	// This NotNull is the JetBrains annotation, which is read by static analysis tools. JPA does
	// not enforce it at persist, and the column mapping does not set nullable=false.
	@Column(name = "NM_LOGIN", length = 100)
	@NotNull
	private String nm_login;
	
	// May be null or empty; getNm_pessoa then falls back to the login, but getValorHistorico
	// returns this raw value.
	@Column(name = "NM_PESSOA", length = 100)
	private String nm_pessoa;

	@Column(name = "DS_SENHA", length = 50)
	private String ds_senha;
	
	// Filled with the current time by the no-arg constructor. When the row is loaded, Hibernate
	// overwrites it with the stored value.
	@Column(name = "DT_CADASTRO")
	@NotNull
	private Date dt_cadastro;

	// Used by JPA when loading and by callers creating a new user; stamps the registration time so
	// a fresh user has it before its first insert.
	public USUARIO() {
		dt_cadastro = new Date();
	}

	// Sets only the key, leaving dt_cadastro null and every other field at its initializer. This
	// suits pointing at an existing row by id.
	public USUARIO(Long id_usuario) {
		this.id_usuario = id_usuario;
	}

	// Defaults to SIM, so a new user is active unless told otherwise.
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	// Has no default and is nullable, so it has three states: null, SIM and NAO.
	@Column(name = "FL_ATIVO_REF_CONTRATO", length = 1, nullable = true)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo_ref_contrato;

	// Only REFRESH cascades, so persisting or merging a user never saves the PESSOA; it must
	// already exist. The formula fields below join on this same id_pessoa column.
	@ManyToOne(optional = true, cascade = {
			CascadeType.REFRESH
	})
	@JoinColumn(name = "ID_PESSOA", nullable = true)
	private PESSOA pessoa;

	// New users start as DISPONIVEL; the column is nullable, so loaded rows may still hold null.
	@Column(name = "FL_STATUS", length = 1, nullable = true)
	@Convert(converter = StatusUsuarioConverter.class)
	private EnStatusUsuario fl_status = EnStatusUsuario.DISPONIVEL;

	// A ManyToOne with no fetch setting is loaded eagerly, and no operation cascades to the EMAIL.
	@ManyToOne
	@JoinColumn(name = "ID_EMAIL", nullable = true)
	private EMAIL email;

	// Lazy, so reading it outside an open session can fail if it has not been initialized.
	@ManyToOne(optional = true, cascade = {
			CascadeType.REFRESH
	}, fetch = FetchType.LAZY)
	@JoinColumn(name = "ID_CONTRATO", nullable = true)
	private CONTRATO contrato;

	// Each Java initializer here matches the column's database default, so new objects and rows
	// inserted without this column agree.
	@Column(name = "FL_VISIVEL_PELO_GE", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_visivel_pelo_ge = EnSimNao.NAO;

	@Column(name = "FL_ATENDER_ATENDIMENTO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_atender_atendimento = EnSimNao.NAO;

	@Column(name = "FL_PERMITIR_CHAT_CLIENTE", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_permitir_chat_cliente = EnSimNao.NAO;

	@Column(name = "FL_VISUALIZA_TIPO_AGENDA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_visualiza_tipo_agenda = EnSimNao.SIM;

	@Column(name = "FL_TIPO_ORDENACAO_ATENDIMENTO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_tipo_ordenacao_atendimento = EnSimNao.SIM;

	@Column(name = "FL_PERMISSAO_REINICIAR_SENHA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_permissao_reiniciar_senha = EnSimNao.NAO;

	@Column(name = "VL_CUSTO_HORA", nullable = true)
	private BigDecimal vl_custo_hora;

	@Column(name = "DT_NASCIMENTO", nullable = true)
	private Date dt_nascimento;

	@Column(name = "DS_PERSONALIDADE", nullable = true, columnDefinition = "text")
	private String ds_personalidade;

	// Sent as the vh query value by getCaminhoFoto. Changing it changes the resulting URL even
	// though the path stays the same.
	@Column(name = "DS_HASH_FOTO", length = 60, nullable = true)
	private String ds_hash_foto;

	// Removing an element from this list deletes its row, because of orphanRemoval. Hibernate
	// expects the same collection instance to be changed in place, and assigning a new list
	// through the setter on a managed entity can make it raise an error at flush. SUBSELECT loads
	// the collections of all users fetched by one query in a single extra query.
	@OneToMany(mappedBy = "usuario", targetEntity = USUARIO_EMPRESA.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("id_empresa")
	private List<USUARIO_EMPRESA> usuario_empresa;

	@Column(name = "FL_OCULTA_ICONE_AGENDA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_oculta_icone_agenda = EnSimNao.NAO;

	@Column(name = "FL_RECEBER_EMAIL_AGENDA_ATRASADA", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_receber_email_agenda_atrasada = EnSimNao.NAO;

	@Column(name = "FL_VISUALIZAR_TODOS_TICKETS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_visualizar_todos_tickets = EnSimNao.NAO;

	// Same ownership rules as usuario_empresa: the list owns its SIS_USUARIO_PER rows, and
	// removing an element deletes the row.
	@OneToMany(mappedBy = "usuario", targetEntity = SIS_USUARIO_PER.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<SIS_USUARIO_PER> permissoes;

	// Owns its USUARIO_GRUPO rows in the same way, with cascade ALL and orphan removal.
	@OneToMany(mappedBy = "usuario", targetEntity = USUARIO_GRUPO.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<USUARIO_GRUPO> grupos;

	@Column(name = "NR_WHATSAPP", length = 19, nullable = true)
	private String nr_whatsapp;

	@Column(name = "FL_ORIGEM_WHATSAPP", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_origem_whatsapp = EnSimNao.NAO;

	// Has no initializer, so it is null on new objects. DynamicInsert then omits it, and the
	// column default 'N' fills the row; isFl_revendedor_boolean reports null as false.
	@Column(name = "FL_REVENDEDOR", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_revendedor;

	// Read-only: Hibernate evaluates the subquery on load, where the unqualified id_pessoa is this
	// row's column, and never writes it back. The result is the name of the PESSOA whose id is the
	// user's PESSOA id_revenda; it is null when any link is missing. In the search expression,
	// {alias} and the trailing ? are placeholders. TRANSLATE strips accents from the uppercased
	// name, so 'JOÃO' compares as 'JOAO'.
	@Formula("(select r.nm_pessoa from PESSOA r, PESSOA v where r.id_pessoa = v.id_revenda and v.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA v where r.id_pessoa = v.id_revenda and v.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String revenda_nm_pessoa;

	// Same pattern as revenda_nm_pessoa, but follows the PESSOA id_vendedor link.
	@Formula("(select r.nm_pessoa from PESSOA r, PESSOA v where r.id_pessoa = v.id_vendedor and v.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA r, PESSOA v where r.id_pessoa = v.id_vendedor and v.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.nm_pessoa), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String vendedor_nm_pessoa;

	@Column(name = "FL_LOJA_PROXIMO_CICLO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_loja_proximo_ciclo = EnSimNao.SIM;

	@Column(name = "FL_LOJA_REPOSICAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'S'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_loja_reposicao = EnSimNao.SIM;

	@Column(name = "DS_SETOR", length = 100, nullable = true)
	private String ds_setor;

	// Read-only; the state code of the city of the user's PESSOA. It is null when there is no
	// PESSOA or city.
	@Formula("(select c.uf_estado from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(c.uf_estado), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_uf_estado;

	// Read-only; the city name, found the same way as cliente_uf_estado.
	@Formula("(select c.nm_cidade from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join CIDADE c on (c.id_cidade = p.id_cidade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(c.nm_cidade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_cidade;

	// Read-only; the newest CONTRATO dt_cadastro for the user's PESSOA, chosen by descending order
	// with limit 1. The search form matches on max(dt_cadastro) instead, so any contract sharing
	// that newest date qualifies.
	@Formula("(select c.dt_cadastro from CONTRATO c where c.id_pessoa = id_pessoa ORDER BY c.dt_cadastro desc limit 1)")
	@FormulaPesquisa("exists(select 1 from CONTRATO c where c.id_pessoa = {alias}.id_pessoa and c.dt_cadastro = (select max(m.dt_cadastro) from CONTRATO m where m.id_pessoa = {alias}.id_pessoa) and c.dt_cadastro ?)")
	private Date dt_contrato;

	// Read-only; the activity-sector description linked to the user's PESSOA.
	@Formula("(select r.ds_ramo_atividade from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = id_pessoa)")
	@FormulaPesquisa("exists(select 1 from PESSOA p join RAMO_ATIVIDADE r on (r.id_ramo_atividade = p.id_ramo_atividade) where p.id_pessoa = {alias}.id_pessoa and TRANSLATE(upper(r.ds_ramo_atividade), 'ÂÁÀÄÃÊÉÈËÎÍÌÏÔÓÒÖÕÛÚÙÜÇ', 'AAAAAEEEEIIIIOOOOOUUUUC') ?)")
	private String cliente_ramo;

	// Exposed only through the getId_pk override; this class has no setter for it.
	@Column(name = "ID_PK")
	private Long id_pk;

	public Long getId_usuario() {
		return id_usuario;
	}

	public void setId_usuario(Long id_usuario) {
		this.id_usuario = id_usuario;
	}

	public String getNm_login() {
		return nm_login;
	}

	public void setNm_login(String nm_login) {
		this.nm_login = nm_login;
	}

	public Date getDt_cadastro() {
		return dt_cadastro;
	}

	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}

	public PESSOA getPessoa() {
		return pessoa;
	}

	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}

	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}

	public String getDs_senha() {
		return ds_senha;
	}

	public void setDs_senha(String ds_senha) {
		this.ds_senha = ds_senha;
	}

	// Falls back to the login when the name is null or empty; for example, name "" and login
	// "jsilva" gives "jsilva". Because the mapping uses field access, Hibernate reads the field
	// and not this getter.
	public String getNm_pessoa() {
		if(this.nm_pessoa != null && !this.nm_pessoa.isEmpty()) {
			return nm_pessoa;
		}
		
		return this.nm_login;
	}
	
	public void setNm_pessoa(String nm_pessoa) {
		this.nm_pessoa = nm_pessoa;
	}

	// Null counts as false, so a missing value reads as inactive.
	public boolean isFl_ativo_boolean() {
		return EnSimNao.SIM.equals(fl_ativo);
	}

	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	// Returns the raw field, without the login fallback of getNm_pessoa, so the result can be
	// null.
	@Override
	public String getValorHistorico() {
		return nm_pessoa;
	}

	public EnStatusUsuario getFl_status() {
		return fl_status;
	}

	public void setFl_status(EnStatusUsuario fl_status) {
		this.fl_status = fl_status;
	}

	// Returns null for an unsaved user with no id. Otherwise it builds the storage URL from the
	// id's text passed through MD5.encript, using "1" as the vh value when no photo hash is set.
	// For id 42 with no hash, this gives URL_GOOGLE_STORAGE + "anexos/usuario/" + encript("42") +
	// "?vh=1". If the digest is unavailable, the error is logged and null is returned.
	@Transient
	public String getCaminhoFoto() {
		if (this.id_usuario != null) {
			try {
				String hashFoto = this.getDs_hash_foto();
				if (hashFoto == null) {
					hashFoto = "1";
				}
				return BeeStorage.URL_GOOGLE_STORAGE + "anexos/usuario/" + MD5.encript(id_usuario.toString()) + "?vh=" + hashFoto;
			} catch (NoSuchAlgorithmException e) {
				BeeLog.getLog().error("", e);
			}
		}

		return null;
	}

	public EMAIL getEmail() {
		return email;
	}

	public void setEmail(EMAIL email) {
		this.email = email;
	}

	public CONTRATO getContrato() {
		return contrato;
	}

	public void setContrato(CONTRATO contrato) {
		this.contrato = contrato;
	}

	public EnSimNao getFl_ativo_ref_contrato() {
		return fl_ativo_ref_contrato;
	}

	public void setFl_ativo_ref_contrato(EnSimNao fl_ativo_ref_contrato) {
		this.fl_ativo_ref_contrato = fl_ativo_ref_contrato;
	}

	public EnSimNao getFl_visivel_pelo_ge() {
		return fl_visivel_pelo_ge;
	}

	public void setFl_visivel_pelo_ge(EnSimNao fl_visivel_pelo_ge) {
		this.fl_visivel_pelo_ge = fl_visivel_pelo_ge;
	}

	public boolean isFl_visivel_pelo_ge_boolean() {
		return EnSimNao.SIM.equals(fl_visivel_pelo_ge);
	}

	public void setFl_visivel_pelo_ge_boolean(boolean fl_visivel_pelo_ge_boolean) {
		fl_visivel_pelo_ge = fl_visivel_pelo_ge_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	public EnSimNao getFl_atender_atendimento() {
		return fl_atender_atendimento;
	}

	public void setFl_atender_atendimento(EnSimNao fl_atender_atendimento) {
		this.fl_atender_atendimento = fl_atender_atendimento;
	}

	public boolean isFl_atender_atendimento_boolean() {
		return EnSimNao.SIM.equals(fl_atender_atendimento);
	}

	public void setFl_atender_atendimento_boolean(boolean fl_atender_atendimento_boolean) {
		this.fl_atender_atendimento = fl_atender_atendimento_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnSimNao getFl_permitir_chat_cliente() {
		return fl_permitir_chat_cliente;
	}

	public void setFl_permitir_chat_cliente(EnSimNao fl_permitir_chat_cliente) {
		this.fl_permitir_chat_cliente = fl_permitir_chat_cliente;
	}
	
	public boolean isFl_permitir_chat_cliente_boolean() {
		return EnSimNao.SIM.equals(fl_permitir_chat_cliente);
	}

	public void setFl_permitir_chat_cliente_boolean(boolean fl_permitir_chat_cliente_boolean) {
		this.fl_permitir_chat_cliente = fl_permitir_chat_cliente_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public BigDecimal getVl_custo_hora() {
		return vl_custo_hora;
	}

	public void setVl_custo_hora(BigDecimal vl_custo_hora) {
		this.vl_custo_hora = vl_custo_hora;
	}

	public Date getDt_nascimento() {
		return dt_nascimento;
	}

	public void setDt_nascimento(Date dt_nascimento) {
		this.dt_nascimento = dt_nascimento;
	}

	public String getDs_personalidade() {
		return ds_personalidade;
	}

	public void setDs_personalidade(String ds_personalidade) {
		this.ds_personalidade = ds_personalidade;
	}
	// An empty string counts as having no personality text.
	@Transient
	public boolean isTemPersonalidade() {
		return ds_personalidade != null && !ds_personalidade.isEmpty();
	}

	// Compares only month and day of the current date in the default time zone, ignoring the year.
	// A birthday on day 29 of month 2 therefore matches only in leap years. Returns false when no
	// birth date is set.
	@Transient
	public boolean isAniversario() {
		if (dt_nascimento != null) {
			Calendar hoje = Calendar.getInstance();
			Calendar nascimento = Calendar.getInstance();
			nascimento.setTime(dt_nascimento);

			return (hoje.get(Calendar.MONTH) == nascimento.get(Calendar.MONTH) && hoje.get(Calendar.DAY_OF_MONTH) == nascimento.get(Calendar.DAY_OF_MONTH));
		}
		return false;
	}

	// Subtracts the years, then takes one off if this year's birthday has not yet come. Born on
	// day 15 of month 8 and today on day 14 of month 8, 24 years later, gives 24 - 1 = 23. Returns
	// 0 without a birth date; a birth date in the future gives a negative value.
	@Transient
	public int getIdade() {
		if (dt_nascimento != null) {
			Calendar dataNascimento = Calendar.getInstance();
			dataNascimento.setTime(dt_nascimento);
			Calendar hoje = Calendar.getInstance();

			int idade = hoje.get(Calendar.YEAR) - dataNascimento.get(Calendar.YEAR);
			if (hoje.get(Calendar.MONTH) < dataNascimento.get(Calendar.MONTH)) {
				idade--;
			} else if (hoje.get(Calendar.MONTH) == dataNascimento.get(Calendar.MONTH) && hoje.get(Calendar.DAY_OF_MONTH) < dataNascimento.get(Calendar.DAY_OF_MONTH)) {
				idade--;
			}
			return idade;
		}
		return 0;
	}

	// Yields an empty string when getIdade is zero or less, which covers both no birth date and an
	// age under one year.
	@Transient
	public String getIdadeTexto() {
		int idade = this.getIdade();
		if (idade > 0) {
			return "Anivers\ufffdrio: " + idade + " anos";
		}

		return "";
	}

	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public String getDs_hash_foto() {
		return ds_hash_foto;
	}

	public void setDs_hash_foto(String ds_hash_foto) {
		this.ds_hash_foto = ds_hash_foto;
	}
	
	public EnSimNao getFl_visualiza_tipo_agenda() {
		return fl_visualiza_tipo_agenda;
	}

	public void setFl_visualiza_tipo_agenda(EnSimNao fl_visualiza_tipo_agenda) {
		this.fl_visualiza_tipo_agenda = fl_visualiza_tipo_agenda;
	}
	
	public boolean isFl_visualiza_tipo_agenda_boolean() {
		return EnSimNao.SIM.equals(fl_visualiza_tipo_agenda);
	}

	public void setFl_visualiza_tipo_agenda_boolean(boolean fl_visualiza_tipo_agenda_boolean) {
		this.fl_visualiza_tipo_agenda = fl_visualiza_tipo_agenda_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	public EnSimNao getFl_tipo_ordenacao_atendimento() {
		return fl_tipo_ordenacao_atendimento;
	}

	public void setFl_tipo_ordenacao_atendimento(EnSimNao fl_tipo_ordenacao_atendimento) {
		this.fl_tipo_ordenacao_atendimento = fl_tipo_ordenacao_atendimento;
	}
	
	public boolean isFl_tipo_ordenacao_atendimento_boolean() {
		return EnSimNao.SIM.equals(fl_tipo_ordenacao_atendimento);
	}

	public void setFl_tipo_ordenacao_atendimento_boolean(boolean fl_tipo_ordenacao_atendimento_boolean) {
		this.fl_tipo_ordenacao_atendimento = fl_tipo_ordenacao_atendimento_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public List<USUARIO_EMPRESA> getUsuario_empresa() {
		return usuario_empresa;
	}

	public void setUsuario_empresa(List<USUARIO_EMPRESA> usuario_empresa) {
		this.usuario_empresa = usuario_empresa;
	}

	public EnSimNao getFl_oculta_icone_agenda() {
		return fl_oculta_icone_agenda;
	}

	public void setFl_oculta_icone_agenda(EnSimNao fl_oculta_icone_agenda) {
		this.fl_oculta_icone_agenda = fl_oculta_icone_agenda;
	}
	
	public boolean isFl_oculta_icone_agenda_boolean() {
		return EnSimNao.SIM.equals(fl_oculta_icone_agenda);
	}

	public void setFl_oculta_icone_agenda_boolean(boolean fl_oculta_icone_agenda_boolean) {
		this.fl_oculta_icone_agenda = fl_oculta_icone_agenda_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	public EnSimNao getFl_receber_email_agenda_atrasada() {
		return fl_receber_email_agenda_atrasada;
	}

	public void setFl_receber_email_agenda_atrasada(EnSimNao fl_receber_email_agenda_atrasada) {
		this.fl_receber_email_agenda_atrasada = fl_receber_email_agenda_atrasada;
	}
	
	public boolean isFl_receber_email_agenda_atrasada_boolean() {
		return EnSimNao.SIM.equals(fl_receber_email_agenda_atrasada);
	}

	public void setFl_receber_email_agenda_atrasada_boolean(boolean fl_receber_email_agenda_atrasada_boolean) {
		this.fl_receber_email_agenda_atrasada = fl_receber_email_agenda_atrasada_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public List<SIS_USUARIO_PER> getPermissoes() {
		return permissoes;
	}

	public void setPermissoes(List<SIS_USUARIO_PER> permissoes) {
		this.permissoes = permissoes;
	}

	public List<USUARIO_GRUPO> getGrupos() {
		return grupos;
	}

	public void setGrupos(List<USUARIO_GRUPO> grupos) {
		this.grupos = grupos;
	}

	public String getNr_whatsapp() {
		return nr_whatsapp;
	}

	public void setNr_whatsapp(String nr_whatsapp) {
		this.nr_whatsapp = nr_whatsapp;
	}

	public EnSimNao getFl_origem_whatsapp() {
		return fl_origem_whatsapp;
	}

	public void setFl_origem_whatsapp(EnSimNao fl_origem_whatsapp) {
		this.fl_origem_whatsapp = fl_origem_whatsapp;
	}
	
	// Unlike the other flags, this boolean view keeps the plain is-name and has no boolean setter;
	// null reads as false.
	public boolean isFl_origem_whatsapp() {
		return EnSimNao.SIM.equals(fl_origem_whatsapp);
	}

	public EnSimNao getFl_revendedor() {
		return fl_revendedor;
	}

	public void setFl_revendedor(EnSimNao fl_revendedor) {
		this.fl_revendedor = fl_revendedor;
	}
	
	public boolean isFl_revendedor_boolean() {
		return EnSimNao.SIM.equals(fl_revendedor);
	}

	// Maps true to SIM and false to NAO, so after this call the flag is never null.
	public void setFl_revendedor_boolean(boolean Fl_revendedor_boolean) {
		this.fl_revendedor = Fl_revendedor_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnSimNao getFl_visualizar_todos_tickets() {
		return fl_visualizar_todos_tickets;
	}

	public void setFl_visualizar_todos_tickets(EnSimNao fl_visualizar_todos_tickets) {
		this.fl_visualizar_todos_tickets = fl_visualizar_todos_tickets;
	}
	
	public boolean isFl_visualizar_todos_tickets_boolean() {
		return EnSimNao.SIM.equals(fl_visualizar_todos_tickets);
	}

	public void setFl_visualizar_todos_tickets_boolean(boolean fl_visualizar_todos_tickets_boolean) {
		this.fl_visualizar_todos_tickets = fl_visualizar_todos_tickets_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnSimNao getFl_permissao_reiniciar_senha() {
		return fl_permissao_reiniciar_senha;
	}

	public void setFl_permissao_reiniciar_senha(EnSimNao fl_permissao_reiniciar_senha) {
		this.fl_permissao_reiniciar_senha = fl_permissao_reiniciar_senha;
	}
	
	public boolean isFl_permissao_reiniciar_senha_boolean() {
		return EnSimNao.SIM.equals(fl_permissao_reiniciar_senha);
	}

	public void setFl_permissao_reiniciar_senha_boolean(boolean fl_permissao_reiniciar_senha_boolean) {
		this.fl_permissao_reiniciar_senha = fl_permissao_reiniciar_senha_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	// Formula properties are not written by Hibernate, so this setter only changes the in-memory
	// value until the next load.
	public String getRevenda_nm_pessoa() {
		return revenda_nm_pessoa;
	}

	public void setRevenda_nm_pessoa(String revenda_nm_pessoa) {
		this.revenda_nm_pessoa = revenda_nm_pessoa;
	}

	public EnSimNao getFl_loja_proximo_ciclo() {
		return fl_loja_proximo_ciclo;
	}
	
	public void setFl_loja_proximo_ciclo(EnSimNao fl_loja_proximo_ciclo) {
		this.fl_loja_proximo_ciclo = fl_loja_proximo_ciclo;
	}
	
	public boolean isFl_loja_proximo_ciclo_boolean() {
		return EnSimNao.SIM.equals(fl_loja_proximo_ciclo);
	}
	
	public void setFl_loja_proximo_ciclo_boolean(boolean fl_loja_proximo_ciclo_boolean) {
		this.fl_loja_proximo_ciclo = fl_loja_proximo_ciclo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	
	public EnSimNao getFl_loja_reposicao() {
		return fl_loja_reposicao;
	}
	
	public void setFl_loja_reposicao(EnSimNao fl_loja_reposicao) {
		this.fl_loja_reposicao = fl_loja_reposicao;
	}
	
	public boolean isFl_loja_reposicao_boolean() {
		return EnSimNao.SIM.equals(fl_loja_reposicao);
	}
	
	public void setFl_loja_reposicao_boolean(boolean fl_loja_reposicao_boolean) {
		this.fl_loja_reposicao = fl_loja_reposicao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public String getVendedor_nm_pessoa() {
		return vendedor_nm_pessoa;
	}

	public void setVendedor_nm_pessoa(String vendedor_nm_pessoa) {
		this.vendedor_nm_pessoa = vendedor_nm_pessoa;
	}

	public String getDs_setor() {
		return ds_setor;
	}

	public void setDs_setor(String ds_setor) {
		this.ds_setor = ds_setor;
	}

	// Holds the value computed by the cliente_uf_estado formula; setting it is not persisted.
	public String getCliente_uf_estado() {
		return cliente_uf_estado;
	}

	public void setCliente_uf_estado(String cliente_uf_estado) {
		this.cliente_uf_estado = cliente_uf_estado;
	}

	public String getCliente_cidade() {
		return cliente_cidade;
	}

	public void setCliente_cidade(String cliente_cidade) {
		this.cliente_cidade = cliente_cidade;
	}

	// Holds the newest contract date from the formula, or null when the PESSOA has no CONTRATO.
	public Date getDt_contrato() {
		return dt_contrato;
	}

	public void setDt_contrato(Date dt_contrato) {
		this.dt_contrato = dt_contrato;
	}

	public String getCliente_ramo() {
		return cliente_ramo;
	}

	public void setCliente_ramo(String cliente_ramo) {
		this.cliente_ramo = cliente_ramo;
	}

}
