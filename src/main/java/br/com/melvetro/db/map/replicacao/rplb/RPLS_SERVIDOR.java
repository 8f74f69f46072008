/*
 * Maps table RPLS_SERVIDOR to a JPA entity for one server record: a name, an address, a port, a
 * key and a type enum, plus a lazily loaded list of RPLS_SERV_EMPRESA rows. Each columnDefinition
 * names a database domain, so generated DDL uses that domain instead of a type inferred from the
 * Java field. Values are reached through plain getters and setters, and nothing in the class
 * checks them, so the NOT NULL columns are enforced only at flush or insert.
 */
package br.com.melvetro.db.map.replicacao.rplb;

import br.com.melvetro.db.en.replicacao.rplb.en.EnRPLS_ServidorTipo;
import br.com.melvetro.db.map.BaseEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "RPLS_SERVIDOR")
public class RPLS_SERVIDOR extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -2792039750068150439L;

	@Id
	@Column(name = "ID_RPLS_SERVIDOR", columnDefinition = "do_inteiro")
	private Long id_rpls_servidor;

	@Column(name = "NM_SERVIDOR", nullable = false, columnDefinition = "do_varchar_100")
	private String nm_servidor;

	@Column(name = "DS_ENDERECO", nullable = false, columnDefinition = "do_varchar_250")
	private String ds_endereco;

	/**
	 * New instances start with port 23426, and a row loaded from the table replaces it with the
	 * stored value.
	 */
	@Column(name = "NR_PORTA", nullable = false, columnDefinition = "do_inteiro")
	private Long nr_porta = 23426L;

	@Column(name = "DS_CHAVE", nullable = false, columnDefinition = "do_varchar_32")
	private String ds_chave;

	/**
	 * The smallint that is written and read is decided by EnRPLS_ServidorTipo.Converter, not by
	 * JPA's default mapping of an enum by ordinal or name.
	 */
	@Column(name = "ID_TIPO", nullable = false, columnDefinition = "do_smallint")
	@Convert(converter = EnRPLS_ServidorTipo.Converter.class)
	private EnRPLS_ServidorTipo id_tipo;

	@OneToMany(mappedBy = "id_rpls_servidor", targetEntity = RPLS_SERV_EMPRESA.class, fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	@Fetch(FetchMode.SUBSELECT)
	private List<RPLS_SERV_EMPRESA> servEmpresa;

	public Long getId_rpls_servidor() {
		return id_rpls_servidor;
	}

	public void setId_rpls_servidor(Long id_rpls_servidor) {
		this.id_rpls_servidor = id_rpls_servidor;
	}

	public String getNm_servidor() {
		return nm_servidor;
	}

	public void setNm_servidor(String nm_servidor) {
		this.nm_servidor = nm_servidor;
	}

	public String getDs_endereco() {
		return ds_endereco;
	}

	public void setDs_endereco(String ds_endereco) {
		this.ds_endereco = ds_endereco;
	}

	public Long getNr_porta() {
		return nr_porta;
	}

	public void setNr_porta(Long nr_porta) {
		this.nr_porta = nr_porta;
	}

	public String getDs_chave() {
		return ds_chave;
	}

	public void setDs_chave(String ds_chave) {
		this.ds_chave = ds_chave;
	}

	public EnRPLS_ServidorTipo getId_tipo() {
		return id_tipo;
	}

	public void setId_tipo(EnRPLS_ServidorTipo id_tipo) {
		this.id_tipo = id_tipo;
	}

	public List<RPLS_SERV_EMPRESA> getServEmpresa() {
		return servEmpresa;
	}

	public void setServEmpresa(List<RPLS_SERV_EMPRESA> servEmpresa) {
		this.servEmpresa = servEmpresa;
	}

}
