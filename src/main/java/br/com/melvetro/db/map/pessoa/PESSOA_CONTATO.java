package br.com.melvetro.db.map.pessoa;

import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Contact row owned by one PESSOA. With allocationSize 1, each insert takes exactly one value from
 * seq_pessoa_contato, so Hibernate never reserves ids in blocks.
 */
@Entity
@SequenceGenerator(name="seq_pessoa_contato_hibernate", sequenceName="seq_pessoa_contato", allocationSize = 1, initialValue = 1)
@Table(name="PESSOA_CONTATO")
public class PESSOA_CONTATO extends TenantConta implements Serializable {

	private static final long serialVersionUID = 8893226387404417974L;
	@Id
	@Column(name="ID_PESSOA_CONTATO")
	@GeneratedValue(generator="seq_pessoa_contato_hibernate")
	private Long id_pessoa_contato;
	/**
	 * A PESSOA must be set before persisting. Only REFRESH cascades, so saving or deleting a
	 * contact never saves or deletes the person.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name="ID_PESSOA", nullable = false)
	private PESSOA pessoa;
	@Column(name="NM_CONTATO", length = 100, nullable = true)
	private String nm_contato;
	/**
	 * Filled from the JVM clock when the object is built, and that value is what Hibernate
	 * inserts. The column default now() only applies to inserts that leave the column out.
	 */
	@Column(name="DT_CADASTRO", nullable = false, columnDefinition="timestamp without time zone default now()")
	private Date dt_cadastro = Calendar.getInstance().getTime();
	@Column(name="DS_SKYPE", length = 100, nullable = true)
	private String ds_skype;
	@Column(name="DS_EMAIL", length = 300, nullable = true)
	private String ds_email;
	@Column(name="NR_CELULAR", length = 17, nullable = true)
	private String nr_celular;
	@Column(name="NR_TELEFONE", length = 17, nullable = true)
	private String nr_telefone;
	/**
	 * @return the id_pessoa_contato
	 */
	public Long getId_pessoa_contato() {
		return id_pessoa_contato;
	}
	/**
	 * @param id_pessoa_contato the id_pessoa_contato to set
	 */
	public void setId_pessoa_contato(Long id_pessoa_contato) {
		this.id_pessoa_contato = id_pessoa_contato;
	}
	/**
	 * @return the pessoa
	 */
	public PESSOA getPessoa() {
		return pessoa;
	}
	/**
	 * @param pessoa the pessoa to set
	 */
	public void setPessoa(PESSOA pessoa) {
		this.pessoa = pessoa;
	}
	/**
	 * @return the nm_contato
	 */
	public String getNm_contato() {
		return nm_contato;
	}
	/**
	 * @param nm_contato the nm_contato to set
	 */
	public void setNm_contato(String nm_contato) {
		this.nm_contato = nm_contato;
	}
	/**
	 * @return the dt_cadastro
	 */
	public Date getDt_cadastro() {
		return dt_cadastro;
	}
	/**
	 * @param dt_cadastro the dt_cadastro to set
	 */
	public void setDt_cadastro(Date dt_cadastro) {
		this.dt_cadastro = dt_cadastro;
	}
	/**
	 * @return the ds_skype
	 */
	public String getDs_skype() {
		return ds_skype;
	}
	/**
	 * @param ds_skype the ds_skype to set
	 */
	public void setDs_skype(String ds_skype) {
		this.ds_skype = ds_skype;
	}
	/**
	 * @return the ds_email
	 */
	public String getDs_email() {
		return ds_email;
	}
	/**
	 * @param ds_email the ds_email to set
	 */
	public void setDs_email(String ds_email) {
		this.ds_email = ds_email;
	}
	/**
	 * @return the nr_celular
	 */
	public String getNr_celular() {
		return nr_celular;
	}
	/**
	 * @param nr_celular the nr_celular to set
	 */
	public void setNr_celular(String nr_celular) {
		this.nr_celular = nr_celular;
	}
	/**
	 * @return the nr_telefone
	 */
	public String getNr_telefone() {
		return nr_telefone;
	}
	/**
	 * @param nr_telefone the nr_telefone to set
	 */
	public void setNr_telefone(String nr_telefone) {
		this.nr_telefone = nr_telefone;
	}
}
