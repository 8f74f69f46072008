/*
 * Maps one row of ASSINATURA_ELETRONICA_CONFIG. The row holds the credentials and integration type
 * used for electronic signatures, on top of the columns inherited from TenantEmpresa. The @Id sits
 * on a field, so JPA reads and writes the fields directly and the accessors hold no logic. The
 * integration type enum passes through a converter into a one-character column.
 */
package br.com.melvetro.db.map.assinaturaEletronica;

import br.com.melvetro.db.en.assinaturaEletronica.converter.AssinaturaTipoIntegracaoConverter;
import br.com.melvetro.db.en.assinaturaEletronica.en.EnAssinaturaTipoIntegracao;
import br.com.melvetro.db.map.tenant.TenantEmpresa;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * classe para armazenar as informações de configuração para integração de assinatura eletronica
 * para uma empresa
 */
@Entity
@SequenceGenerator(name = "seq_assinatura_eletronica_config_hibernate", sequenceName = "seq_assinatura_eletronica_config", allocationSize = 1, initialValue = 1)
@Table(name = "ASSINATURA_ELETRONICA_CONFIG")
public class ASSINATURA_ELETRONICA_CONFIG  extends TenantEmpresa implements Serializable {
	
	private static final long serialVersionUID = 1261348541273240480L;

	/**
	 * With allocationSize 1, each insert draws exactly one value from
	 * seq_assinatura_eletronica_config, so ids follow the sequence one by one and no block is
	 * reserved in memory.
	 */
	@Id
	@GeneratedValue(generator = "seq_assinatura_eletronica_config_hibernate")
	@Column(name = "ID_ASSINATURA_ELETRONICA_CONFIG")
	private Long id_assinatura_eletronica_config;
	
	/**
	 * Set when the object is constructed, and JPA writes this value on insert, so the now()
	 * default only fills rows inserted without this column. No accessor exposes it.
	 */
	@Column(name="DT_CADASTRO", nullable=false, columnDefinition="timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();
	
	/**
	 * Optional and up to 300 characters; the value is stored as given, with no transformation in
	 * this class.
	 */
	@Column(name="DS_TOKEN_API", length=300, nullable=true)
	private String ds_token_api;
	
	@Column(name="DS_CRYPT_KEY", length=300, nullable=true)
	private String ds_crypt_key;
	
	/**
	 * A new instance starts with a fixed default constant. The converter must turn each enum value
	 * into the single character that the length-1, NOT NULL column accepts.
	 */
	@Column(name = "FL_TIPO_INTEGRACAO", length = 1, nullable = false)
	@Convert(converter = AssinaturaTipoIntegracaoConverter.class)
	private EnAssinaturaTipoIntegracao fl_tipo_integracao = EnAssinaturaTipoIntegracao.D4SIGN;

	public Long getId_assinatura_eletronica_config() {
		return id_assinatura_eletronica_config;
	}

	public void setId_assinatura_eletronica_config(Long id_assinatura_eletronica_config) {
		this.id_assinatura_eletronica_config = id_assinatura_eletronica_config;
	}

	public String getDs_token_api() {
		return ds_token_api;
	}

	public void setDs_token_api(String ds_token_api) {
		this.ds_token_api = ds_token_api;
	}

	public String getDs_crypt_key() {
		return ds_crypt_key;
	}

	public void setDs_crypt_key(String ds_crypt_key) {
		this.ds_crypt_key = ds_crypt_key;
	}

	public EnAssinaturaTipoIntegracao getFl_tipo_integracao() {
		return fl_tipo_integracao;
	}

	public void setFl_tipo_integracao(EnAssinaturaTipoIntegracao fl_tipo_integracao) {
		this.fl_tipo_integracao = fl_tipo_integracao;
	}
	
}
