/*
 * Maps a descriptive type row that DIARIO_IMPLANTACAO can point to through its optional tipo
 * association. Ids come one at a time from seq_diario_implantacao_tipo. The description is
 * required and the column holds up to 100 characters. getId_pk exposes the ID_PK column for
 * IChaveConta.
 */
package br.com.melvetro.db.map.diarioImplantacao;

import br.com.melvetro.db.map.tenant.IChaveConta;
import br.com.melvetro.db.map.tenant.TenantConta;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@SequenceGenerator(name = "seq_diario_implantacao_tipo_hibernate", sequenceName = "seq_diario_implantacao_tipo", allocationSize = 1, initialValue = 1)
@Table(name = "DIARIO_IMPLANTACAO_TIPO")
public class DIARIO_IMPLANTACAO_TIPO extends TenantConta implements Serializable, IChaveConta {

	private static final long serialVersionUID = 2681103779422837677L;

	@Id
	@GeneratedValue(generator = "seq_diario_implantacao_tipo_hibernate")
	@Column(name = "ID_DIARIO_IMPLANTACAO_TIPO")
	private Long id_diario_implantacao_tipo;

	@Column(name = "DS_DESCRICAO", length = 100, nullable = false)
	private String ds_descricao;

	/**
	 * There is no setter for this column; its value reaches the entity only when a row is loaded.
	 */
	@Column(name = "ID_PK")
	private Long id_pk;

	@Override
	public Long getId_pk() {
		return id_pk;
	}

	public Long getId_diario_implantacao_tipo() {
		return id_diario_implantacao_tipo;
	}

	public void setId_diario_implantacao_tipo(Long id_diario_implantacao_tipo) {
		this.id_diario_implantacao_tipo = id_diario_implantacao_tipo;
	}

	public String getDs_descricao() {
		return ds_descricao;
	}

	public void setDs_descricao(String ds_descricao) {
		this.ds_descricao = ds_descricao;
	}

}
