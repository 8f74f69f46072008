/*
 * Maps one mail account configuration of a tenant account to the EMAIL table, as a JPA entity that
 * extends TenantConta. It holds a main host and port, an optional second host and port named for
 * POP, the username, and a password. The password passes through Criptografia on every write and
 * every read. Yes/no settings are S/N columns, each paired with a boolean accessor. The account
 * owns its stored messages and its business configurations, and saves and deletes of the account
 * cascade to both lists. isAtivaSincronizacao combines the flags and connection fields into one
 * readiness check.
 */
package br.com.melvetro.db.map.email;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.email.converter.EmailTipoEnvioConverter;
import br.com.melvetro.db.en.email.en.EnEmailTipoEnvio;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.empresa.EMPRESA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;
import br.com.melvetro.db.map.usuario.USUARIO;
import br.com.melvetro.lib.seg.Criptografia;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * allocationSize 1 makes Hibernate ask seq_email for a new value on every insert instead of
 * reserving a block of keys in memory.
 */
@Entity
@SequenceGenerator(
		name = "seq_email_hibernate"
		, sequenceName = "seq_email"
		, allocationSize = 1
		, initialValue = 1)
@Table(name="EMAIL")
public class EMAIL extends TenantConta implements Serializable, IChaveConta {
	
	private static final long serialVersionUID = 3399985956965763699L;
	
	@Id
	@GeneratedValue(generator  ="seq_email_hibernate")
	@Column(name = "ID_EMAIL")
	private Long id_email;
	
	@Column(name = "DS_EMAIL", length = 100, nullable = false)
	private String ds_email;
	
	@Column(name = "DS_USERNAME", length = 50, nullable = false)
	private String ds_username;
	
	/**
	 * Holds the coded form that setDs_password produces, so the 50-character limit applies to the
	 * coded text, whose length depends on Criptografia.codifica.
	 */
	@Column(name = "DS_PASSWORD", length = 50, nullable = false)
	private String ds_password;
	
	@Column(name = "DS_HOST", length = 50, nullable = false)
	private String ds_host;
	
	@Column(name = "NR_PORTA", nullable = false)
	private Long nr_porta;
	
	@Column(name = "DS_HOST_POP", length = 50, nullable = true)
	private String ds_host_pop;
	
	@Column(name = "NR_PORTA_POP", nullable = true)
	private Long nr_porta_pop;
	
	/**
	 * The Java default IMAP covers objects built in code, and the column default 'I' covers rows
	 * inserted by plain SQL; the converter writes the enum as a one-character code.
	 */
	@Column(name = "FL_TIPO_ENVIO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'I'" )
	@Convert(converter = EmailTipoEnvioConverter.class)
	private EnEmailTipoEnvio fl_tipo_envio = EnEmailTipoEnvio.IMAP;
	
	/**
	 * SSL, TLS and active all start as SIM in Java but have no column default, so rows inserted
	 * outside JPA must supply S or N themselves.
	 */
	@Column(name = "FL_SSL", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ssl = EnSimNao.SIM;
	
	@Column(name = "FL_TLS", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_tls = EnSimNao.SIM;
	
	@Column(name = "FL_ATIVO", length = 1, nullable = false)
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_ativo = EnSimNao.SIM;
	
	/**
	 * The Java default NAO and the column default 'N' agree, so rows created by either route start
	 * with ticket reading off; the same holds for the next three flags.
	 */
	@Column(name = "FL_LEITURA_EMAIL_TICKET", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'" )
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_leitura_email_ticket = EnSimNao.NAO;
	
	@Column(name = "FL_CONTA_AUTENTICACAO", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'" )
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_conta_autenticacao = EnSimNao.NAO;
	
	@Column(name = "FL_SINCRONIZACAO_NEXUS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'" )
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_sincronizacao_nexus = EnSimNao.NAO;
	
	@Column(name = "FL_LEITURA_EMAIL_NEGOCIOS", length = 1, nullable = false, columnDefinition = "character varying(1) default 'N'" )
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_leitura_email_negocios = EnSimNao.NAO;
	
	/**
	 * Optional logo stored as a large object, with no size limit in this mapping.
	 */
	@Column(name = "BL_LOGO", nullable = true)
	@Lob
	private byte[] bl_logo;
	
	/**
	 * Cascade is REFRESH only, so saving or deleting the account never saves or deletes the user;
	 * a refresh of the account also reloads the user.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_USUARIO", nullable = true)
	private USUARIO usuario;	
	
	/**
	 * Stored messages whose ID_EMAIL points here, ordered oldest first by dt_cadastro. With ALL
	 * and orphanRemoval, removing an item from this list deletes its row at flush. SUBSELECT loads
	 * the lists of all accounts fetched by one query with a single extra query.
	 */
	@OneToMany(mappedBy = "email"
			, targetEntity = EMAIL_ARMAZENAMENTO.class
			, fetch = FetchType.LAZY
			, cascade = CascadeType.ALL
			, orphanRemoval = true)	
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("dt_cadastro")
	private List<EMAIL_ARMAZENAMENTO> armazenamentos;	
	
	/**
	 * Same ownership rules as armazenamentos, ordered by key so configurations come back in
	 * insertion order.
	 */
	@OneToMany(mappedBy = "email"
			, targetEntity = EMAIL_NEGOCIO_CONFIG.class
			, fetch = FetchType.LAZY
			, cascade = CascadeType.ALL
			, orphanRemoval = true)	
	@Fetch(FetchMode.SUBSELECT)
	@OrderBy("id_email_negocio_config")
	private List<EMAIL_NEGOCIO_CONFIG> configuracoesNegocios;
	
	/**
	 * Optional company used when creating tickets; like usuario, it is only refreshed, never
	 * cascaded on save.
	 */
	@ManyToOne(optional = true, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_EMPRESA_CRIA_TICKET", nullable = true)
	private EMPRESA empresaParaCriarTicket;
		
	/**
	 * Has no setter here, so its value comes only from the database when the row is loaded.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;
	

	/**
	 * No-argument constructor that JPA needs to build instances when loading rows.
	 */
	public EMAIL() {
		super();
	}


	/**
	 * Sets only the key, so every other field keeps its declared default.
	 */
	public EMAIL(Long id_email) {
		super();
		this.id_email = id_email;
	}


	public Long getId_email() {
		return id_email;
	}


	public void setId_email(Long id_email) {
		this.id_email = id_email;
	}	
	

	public String getDs_email() {
		return ds_email;
	}


	public void setDs_email(String ds_email) {
		this.ds_email = ds_email;
	}	

	public String getDs_username() {
		return ds_username;
	}

	public void setDs_username(String ds_username) {
		this.ds_username = ds_username;
	}
	
	/**
	 * Decodes the stored value on each call, and gives "" rather than null when no password is
	 * stored, so callers can use the result without a null check.
	 */
	public String getDs_password() {
		if (ds_password != null) {
			return Criptografia.decodifica(ds_password);
		}
		return "";
	}
	
	/**
	 * Returns the stored coded text unchanged; passing this value back into setDs_password would
	 * code it a second time.
	 */
	public String getDs_password_semDecodificacao() {
		return ds_password;
	}

	/**
	 * Codes whatever it receives, so callers must pass plain text. What happens on null depends on
	 * Criptografia.codifica.
	 */
	public void setDs_password(String ds_password) {
		this.ds_password = Criptografia.codifica(ds_password);
	}

	public String getDs_host() {
		return ds_host;
	}

	public void setDs_host(String ds_host) {
		this.ds_host = ds_host;
	}

	public Long getNr_porta() {
		return nr_porta;
	}

	public void setNr_porta(Long nr_porta) {
		this.nr_porta = nr_porta;
	}

	public EnSimNao getFl_ssl() {
		return fl_ssl;
	}

	public void setFl_ssl(EnSimNao fl_ssl) {
		this.fl_ssl = fl_ssl;
	}
	
	/**
	 * The boolean view is true only for SIM, so both NAO and null read as false; the setter maps
	 * true to SIM and false to NAO. Every *_boolean pair in this class follows this rule.
	 */
	public boolean getFl_ssl_boolean() {
		return EnSimNao.SIM.equals(this.fl_ssl);
	}
	
	public void setFl_ssl_boolean(boolean fl_ssl_boolean) {
		this.fl_ssl = fl_ssl_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}	

	public EnSimNao getFl_tls() {
		return fl_tls;
	}

	public void setFl_tls(EnSimNao fl_tls) {
		this.fl_tls = fl_tls;
	}
	
	public boolean getFl_tls_boolean() {
		return EnSimNao.SIM.equals(this.fl_tls);
	}
	
	public void setFl_tls_boolean(boolean fl_tls_boolean) {
		this.fl_tls = fl_tls_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public EnSimNao getFl_ativo() {
		return fl_ativo;
	}
	
	public void setFl_ativo(EnSimNao fl_ativo) {
		this.fl_ativo = fl_ativo;
	}
	
	/**
	 * The same flag is the first condition checked by isAtivaSincronizacao.
	 */
	public boolean getFl_ativo_boolean() {
		return EnSimNao.SIM.equals(this.fl_ativo);
	}
	
	public void setFl_ativo_boolean(boolean fl_ativo_boolean) {
		this.fl_ativo = fl_ativo_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}
	

	public byte[] getBl_logo() {
		return bl_logo;
	}


	public void setBl_logo(byte[] bl_logo) {
		this.bl_logo = bl_logo;
	}
	
	public List<EMAIL_ARMAZENAMENTO> getArmazenamentos() {
		return armazenamentos;
	}


	public void setArmazenamentos(List<EMAIL_ARMAZENAMENTO> armazenamentos) {
		this.armazenamentos = armazenamentos;
	}


	public USUARIO getUsuario() {
		return usuario;
	}


	public void setUsuario(USUARIO usuario) {
		this.usuario = usuario;
	}


	public String getDs_host_pop() {
		return ds_host_pop;
	}


	public void setDs_host_pop(String ds_host_pop) {
		this.ds_host_pop = ds_host_pop;
	}


	public Long getNr_porta_pop() {
		return nr_porta_pop;
	}


	public void setNr_porta_pop(Long nr_porta_pop) {
		this.nr_porta_pop = nr_porta_pop;
	}


	public EnSimNao getFl_leitura_email_ticket() {
		return fl_leitura_email_ticket;
	}


	public void setFl_leitura_email_ticket(EnSimNao fl_leitura_email_ticket) {
		this.fl_leitura_email_ticket = fl_leitura_email_ticket;
	}


	public boolean getFl_leitura_email_ticket_boolean() {
		return EnSimNao.SIM.equals(this.fl_leitura_email_ticket);
	}


	public void setFl_leitura_email_ticket_boolean(boolean fl_leitura_email_ticket_boolean) {

		this.fl_leitura_email_ticket = fl_leitura_email_ticket_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}


	/**
	 * Implements the key accessor that the class inherits through TenantConta or IChaveConta.
	 */
	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
	public EMPRESA getEmpresaParaCriarTicket() {
		return empresaParaCriarTicket;
	}

	public void setEmpresaParaCriarTicket(EMPRESA empresaParaCriarTicket) {
		this.empresaParaCriarTicket = empresaParaCriarTicket;
	}


	public EnEmailTipoEnvio getFl_tipo_envio() {
		return fl_tipo_envio;
	}


	public void setFl_tipo_envio(EnEmailTipoEnvio fl_tipo_envio) {
		this.fl_tipo_envio = fl_tipo_envio;
	}	

	/**
	 * Is true only when all conditions hold. The account is active, synchronisation is SIM, both
	 * hosts are non-empty, both ports are above 0, and the username and stored password are
	 * non-empty. For example, with POP port null or 0 the result is false even if everything else
	 * is set. The password test reads the coded field, so no decoding happens here.
	 */
	@Transient
	public boolean isAtivaSincronizacao() {
		return EnSimNao.SIM.equals(this.fl_ativo)
				&& EnSimNao.SIM.equals(this.fl_sincronizacao_nexus)
				&& this.ds_host != null && !this.ds_host.isEmpty()
				&& this.nr_porta != null && this.nr_porta > 0
				&& this.ds_host_pop != null && !this.ds_host_pop.isEmpty()
				&& this.nr_porta_pop != null && this.nr_porta_pop > 0
				&& this.ds_username != null && !this.ds_username.isEmpty()
				&& this.ds_password != null && !this.ds_password.isEmpty();
	}


	public EnSimNao getFl_conta_autenticacao() {
		return fl_conta_autenticacao;
	}


	public void setFl_conta_autenticacao(EnSimNao fl_conta_autenticacao) {
		this.fl_conta_autenticacao = fl_conta_autenticacao;
	}
	
	public boolean getFl_conta_autenticacao_boolean() {
		return EnSimNao.SIM.equals(this.fl_conta_autenticacao);
	}


	public void setFl_conta_autenticacao_boolean(boolean fl_conta_autenticacao_boolean) {
		this.fl_conta_autenticacao = fl_conta_autenticacao_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}


	public EnSimNao getFl_sincronizacao_nexus() {
		return fl_sincronizacao_nexus;
	}


	public void setFl_sincronizacao_nexus(EnSimNao fl_sincronizacao_nexus) {
		this.fl_sincronizacao_nexus = fl_sincronizacao_nexus;
	}


	public boolean getFl_sincronizacao_nexus_boolean() {
		return EnSimNao.SIM.equals(this.fl_sincronizacao_nexus);
	}


	public void setFl_sincronizacao_nexus_boolean(boolean fl_sincronizacao_nexus_boolean) {
		this.fl_sincronizacao_nexus = fl_sincronizacao_nexus_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}


	public EnSimNao getFl_leitura_email_negocios() {
		return fl_leitura_email_negocios;
	}


	public void setFl_leitura_email_negocios(EnSimNao fl_leitura_email_negocios) {
		this.fl_leitura_email_negocios = fl_leitura_email_negocios;
	}


	public boolean getFl_leitura_email_negocios_boolean() {
		return EnSimNao.SIM.equals(this.fl_leitura_email_negocios);
	}


	public void setFl_leitura_email_negocios_boolean(boolean fl_leitura_email_negocios_boolean) {
		this.fl_leitura_email_negocios = fl_leitura_email_negocios_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}


	public List<EMAIL_NEGOCIO_CONFIG> getConfiguracoesNegocios() {
		return configuracoesNegocios;
	}


	public void setConfiguracoesNegocios(List<EMAIL_NEGOCIO_CONFIG> configuracoesNegocios) {
		this.configuracoesNegocios = configuracoesNegocios;
	}
	
	public static void main(String[] args) {
		System.out.println(Criptografia.decodifica("nE#0%+e]HPx G[Gab7/xY3/oH`?%Y1"));
	}
}
