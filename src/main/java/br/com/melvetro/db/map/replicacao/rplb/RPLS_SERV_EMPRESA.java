/*
 * Maps table RPLS_SERV_EMPRESA, which ties a server id and a company number to a CLI_EMPRESA row.
 * The two @Id fields together form the primary key, so each pair of server and company number can
 * be stored once.
 */
package br.com.melvetro.db.map.replicacao.rplb;

import br.com.melvetro.db.map.BaseEntity;
import br.com.melvetro.db.map.favo.CLI_EMPRESA;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "RPLS_SERV_EMPRESA")
public class RPLS_SERV_EMPRESA extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -739738134765813780L;

	@Id
	@Column(name = "ID_RPLS_SERVIDOR", columnDefinition = "do_inteiro")
	private Long id_rpls_servidor;

	@Id
	@Column(name = "ID_EMPRESA", nullable = false, columnDefinition = "do_smallint")
	private Long id_empresa;

	/**
	 * This link is required, and its cascade is REFRESH only, so persist, merge and remove never
	 * reach the CLI_EMPRESA, which must already exist. Refreshing this row reloads the linked
	 * company as well.
	 */
	@ManyToOne(optional = false, cascade = CascadeType.REFRESH)
	@JoinColumn(name = "ID_CLI_EMPRESA", nullable = false, columnDefinition = "do_inteiro_longo")
	private CLI_EMPRESA cli_empresa;

	public Long getId_rpls_servidor() {
		return id_rpls_servidor;
	}

	public void setId_rpls_servidor(Long id_rpls_servidor) {
		this.id_rpls_servidor = id_rpls_servidor;
	}

	public Long getId_empresa() {
		return id_empresa;
	}

	public void setId_empresa(Long id_empresa) {
		this.id_empresa = id_empresa;
	}

	public CLI_EMPRESA getCli_empresa() {
		return cli_empresa;
	}

	public void setCli_empresa(CLI_EMPRESA cli_empresa) {
		this.cli_empresa = cli_empresa;
	}

}
