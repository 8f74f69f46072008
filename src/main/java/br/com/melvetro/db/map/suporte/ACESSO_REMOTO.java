/*
 * JPA entity for the ACESSO_REMOTO table, where each row is a remote-access record with a required
 * person and optional contract and server links. Identifiers come from the seq_acesso_remoto
 * sequence, one value per insert. Lombok generates the accessors, both constructors and an
 * equality that includes superclass state, and the hand-written getters and setters below take the
 * place of the generated ones. Two of those getters ignore their own field and build command lines
 * from ds_alias and ds_ip.
 */
package br.com.melvetro.db.map.suporte;

import br.com.melvetro.db.en.converter.SimNaoConverter;
import br.com.melvetro.db.en.en.EnSimNao;
import br.com.melvetro.db.map.favo.CLI_SERVIDOR;
import br.com.melvetro.db.map.favo.CONTRATO;
import br.com.melvetro.db.map.pessoa.PESSOA;
import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Entity
@SequenceGenerator(name="seq_acesso_remoto_hibernate", sequenceName="seq_acesso_remoto", allocationSize=1, initialValue=1)
@Table(name="ACESSO_REMOTO")
@Data
@EqualsAndHashCode(callSuper=true)
@AllArgsConstructor
@NoArgsConstructor
public class ACESSO_REMOTO extends TenantConta implements Serializable, IChaveConta{

	private static final long serialVersionUID = -2647448204870195424L;
	
	@Id
	@Column(name = "ID_ACESSO_REMOTO")
	@GeneratedValue(generator="seq_acesso_remoto_hibernate")
	private Long id_acesso_remoto;
	
	/**
	 * The cascade is REFRESH only, so refreshing this record reloads the linked contract, but
	 * saves and deletes are not passed on.
	 */
	@OneToOne(optional=true, cascade= CascadeType.REFRESH)
	@JoinColumn(name="ID_CONTRATO", nullable=true)
	private CONTRATO contrato;
	
	/**
	 * optional=false and the non-null column mean a record cannot be stored without a person.
	 */
	@ManyToOne(optional=false, cascade= CascadeType.REFRESH)
	@JoinColumn(name="ID_PESSOA", nullable=false)
	private PESSOA pessoa;
	
	@ManyToOne(optional=true, cascade= CascadeType.REFRESH)
	@JoinColumn(name="ID_CLI_SERVIDOR", nullable=true)
	private CLI_SERVIDOR cli_servidor;

	@Column(name = "DS_ALIAS", length=80, nullable = true)
	private String ds_alias;
	
	@Column(name = "DS_IP", length=80, nullable = true)
	private String ds_ip;
	
	@Column(name = "DS_SENHA", length=80, nullable = true)
	private String ds_senha;
	
	@Column(name = "DS_OBSERVACAO", length=5000, nullable = true)
	private String ds_observacao;

	/**
	 * Stored as one character through SimNaoConverter, and the field starts as NAO, so a new
	 * record is not a server until it is set.
	 */
	@Column(name = "FL_SERVIDOR", length=1, nullable = false, columnDefinition = "character varying(1) default 'N'")
	@Convert(converter = SimNaoConverter.class)
	private EnSimNao fl_servidor = EnSimNao.NAO;

	private String ds_executa_anydesk;
	private String ds_executa_wts;
	private String ds_wts_aethos;
	
	@Column(name = "ID_PK")
	private Long id_pk;
	
	@Override
	public Long getId_pk() {
		return id_pk;
	}
	
	// Command line built from ds_alias; the stored value is not used
	public String getDs_executa_anydesk() {
		
		// The alias must be longer than two characters: "ab" gives an empty string, and "123456"
		// gives the AnyDesk path, a space, then 123456.
		if(this.ds_alias != null && ds_alias.length() > 2)
			return "C:\\Anydesk\\AnyDesk.exe "+this.ds_alias;
		else
			return "";
		
	}
	
	/**
	 * getDs_executa_anydesk never reads the value stored here.
	 */
	public void setDs_executa_anydesk(String ds_executa_anydesk) {
		this.ds_executa_anydesk = ds_executa_anydesk;
	}
	
	// Command line built from ds_ip; the stored value is not used
	public String getDs_executa_wts() {
		
		if(this.ds_ip != null && this.ds_ip.length() > 2)
			return "mstsc /v:"+this.ds_ip+" /f";
		else
			return "";
		
	}
	
	public void setDs_executa_wts(String ds_executa_wts) {
		this.ds_executa_wts = ds_executa_wts;
	}
	
	public boolean isFl_servidor_boolean() {
		// Calling equals on the constant makes this return false instead of throwing when
		// fl_servidor is null.
		return EnSimNao.SIM.equals(fl_servidor);
	}

	public void setFl_servidor_boolean(boolean fl_servidor_boolean) {
		// Boolean view of fl_servidor: true stores SIM and false stores NAO.
		this.fl_servidor = fl_servidor_boolean ? EnSimNao.SIM : EnSimNao.NAO;
	}

	public String getDs_wts_aethos() {
		
		// Unlike the other command getters, this one uses its own field and checks only for null,
		// so an empty value still yields "mstsc /v: /f".
		if(this.ds_wts_aethos != null)
			return "mstsc /v:"+this.ds_wts_aethos+" /f";
		else
			return "";
		
	}
	
	public void setDs_wts_aethos(String ds_wts_aethos) {
		this.ds_wts_aethos = ds_wts_aethos;
	}
	
	
}
